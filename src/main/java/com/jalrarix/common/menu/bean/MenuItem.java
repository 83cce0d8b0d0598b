/*
 * Bean for one menu link, holding its label, link target, icon, position data and an optional
 * SubMenu that opens beneath it. getKey builds the "id|itemOrder" string under which SubMenu
 * stores its items and which MenuItemComparator splits to order them. setVisible cascades to the
 * attached SubMenu, and haveRequiredTrancode checks the session to decide whether the user may use
 * the item.
 */
package com.jalrarix.common.menu.bean;

import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * Each menu item handles one link item.
 * 
 * Contains the menu option link and the associated sub menu.
 * The menu id and item order together form the item's key.
 */
public class MenuItem extends AbstractBaseObject
{
	private String menuName = null;
  private Integer id = null;
  private Integer itemOrder = null;  
  private String label = null;
  private Integer iconIndex = null;
  private String link = null;
  private Integer menuItemIndex = null;
  private String[] requiredTrancode=null;
  
  private SubMenu subMenu = null;
   
  /**
   * Starts as Boolean.FALSE through autoboxing, so getVisible returns false rather than null
   * before any setter call.
   */
  private Boolean visible=false;
  private Integer parentID=null;
  private Integer width=null;
  
  public MenuItem()
  {
	  super();
  }


  public String getLabel()
  {
    return label;
  }

  public void setLabel(String label)
  {
    this.label = label;
  }

  public String getMenuName()
  {
    return menuName;
  }

  public void setMenuName(String menuName)
  {
    this.menuName = menuName;
  }

  public Integer getId()
  {
    return id;
  }

  public void setId(Integer id)
  {
    this.id = id;
  }

  public Integer getItemOrder()
  {
    return itemOrder;
  }

  public void setItemOrder(Integer itemOrder)
  {
    this.itemOrder = itemOrder;
  }

  public Integer getIconIndex()
  {
    return iconIndex;
  }

  public void setIconIndex(Integer iconInedx)
  {
    this.iconIndex = iconInedx;
  }

  public String getLink()
  {
    return link;
  }

  public void setLink(String link)
  {
    this.link = link;
  }

  public Integer getMenuItemIndex()
  {
    return menuItemIndex;
  }

  public void setMenuItemIndex(Integer menuItemIndex)
  {
    this.menuItemIndex = menuItemIndex;
  }
  
  public void setSubMenu(SubMenu subMenu)
  {
    this.subMenu = subMenu;
  }
  
  public SubMenu getSubMenu()
  {
    return this.subMenu;
  }

public String[] getRequiredTrancode()
{
	return requiredTrancode;
}

public void setRequiredTrancode(String[] requiredTrancode)
{
	this.requiredTrancode = requiredTrancode;
}


public Boolean getVisible()
{
	return visible;
}


/**
 * The cascade reaches only a SubMenu that is already attached; calling setSubMenu afterwards
 * leaves the new sub menu's visibility as it was.
 */
public void setVisible(Boolean visible)
{
	this.visible = visible;
	if(this.subMenu!=null){
	  this.subMenu.setVisible(visible);
	}	
}


public Integer getParentID()
{
	return parentID;
}


public void setParentID(Integer parentID)
{
	this.parentID = parentID;
}


public Integer getWidth()
{
	return width;
}


public void setWidth(Integer width)
{
	this.width = width;
}


/**
 * Example: id 3 and itemOrder 10 give "3|10"; a null part is appended as the text "null", so a
 * missing item order gives "3|null".
 */
public String getKey(){
	return new StringBuffer().append(this.id).append("|").append(this.itemOrder).toString();
}
  
/**
 * Returns true as soon as one listed trancode is held by the session user or is the literal "N/A".
 * A null or empty array, or no match at all, gives false.
 */
public boolean haveRequiredTrancode(SessionContext sContext){
	boolean found = false;
	
	if(this.requiredTrancode==null){
		return false;
	}
	
	for(int idx = 0; idx < this.requiredTrancode.length ; idx++){
		if(sContext.userHaveTrancode(this.requiredTrancode[idx])|| "N/A".equals(this.requiredTrancode[idx])){
			return true;
		}
	}
	
	return found;
	
}


public String toString()
{    
  return new StringBuffer()
    .append(this.getClass().getName())
    .append("[")
    .append("id:")
    .append(toString(this.id))
    .append("[")
    .append("itemOrder:")
    .append(toString(this.itemOrder ))
    .append("[")
    .append("menuName:")
    .append(toString(this.menuName ))
    .append("[")
    .append("label:")
    .append(toString(this.label ))
    .append("|")
    .append("iconIndex:")
    .append(toString(this.iconIndex))
    .append("|")
    .append("link:")
    .append(toString(this.link))
    .append("|")
    .append("menuItemIndex:")
    .append(toString(this.menuItemIndex))
    .append("|")
    .append("visible:")
    .append(toString(this.visible))
    .append("|")
    .append("requiredTrancode:")
    .append(toString(this.requiredTrancode))
    .append("|")
    .append("parentID:")
    .append(toString(this.parentID))   
    .append("|")
    .append("width:")
    .append(toString(this.width))
    .append("]")
    .toString();
}


/**
 * Two items are equal only when they have exactly the same class and share menuName, id and
 * parentID, each of which must be non-null on the other item; itemOrder, label and link are
 * ignored. An item whose menuName, id or parentID is null is therefore not equal even to itself.
 */
public boolean equals(Object obj){
	if(!(obj instanceof MenuItem)) return false;
	
	if((obj != null)
		&& (obj.getClass().getName().equals(this.getClass().getName()))
		&& (((MenuItem)obj).getMenuName() != null)
		&& (((MenuItem) obj).getMenuName().equals(this.getMenuName()))
		&& (((MenuItem)obj).getId() != null)
		&& (((MenuItem) obj).getId().equals(this.getId()))
        && (((MenuItem)obj).getParentID() != null)
        && (((MenuItem) obj).getParentID().equals(this.getParentID()))
		) return true;

	return false;

}

  
  
}
