/*
 * Sub menu attached to a MenuItem, holding its screen position, width, visibility and child items.
 * The children sit in a TreeMap keyed by each item's getKey string and sorted by
 * MenuItemComparator. The map is created on the first addSubMenuItem; until then size reports 0,
 * keyed lookups return null and removals do nothing.
 */
package com.jalrarix.common.menu.bean;

import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.ObjUtil;

import java.util.TreeMap;

/**
 * A tree map define sub menu data:
 *   a sub menu contains one or more sub menu item.
 */
public class SubMenu extends AbstractBaseObject
{
	private String menuName = null; // links to menu name
	private Integer menuItemID = null;
	private Integer xCoordinate = null;
	private Integer yCoordinate = null;
	private Integer menuWidth = null;
	private TreeMap subMenuItems = null;
	private Boolean visible=false;
	
	public SubMenu()
	{		
	}
	
  public String getMenuName()
  {
    return menuName;
  }

  public void setMenuName(String menuName)
  {
    this.menuName = menuName;
  }

  public Integer getMenuItemID()
  {
    return menuItemID;
  }

  public void setMenuItemID(Integer menuItemID)
  {
    this.menuItemID = menuItemID;
  }

  public Integer getXCoordinate()
  {
    return xCoordinate;
  }

  public void setXCoordinate(Integer coordinate)
  {
    xCoordinate = coordinate;
  }

  public Integer getYCoordinate()
  {
    return yCoordinate;
  }

  public void setYCoordinate(Integer coordinate)
  {
    yCoordinate = coordinate;
  }

  public Integer getMenuWidth()
  {
    return menuWidth;
  }

  public void setMenuWidth(Integer menuWidth)
  {
    this.menuWidth = menuWidth;
  }
  
  public int size(){
  	if(this.subMenuItems == null) return 0;
  	
  	return this.subMenuItems.size();
  }
  
  public void addSubMenuItem(MenuItem anItem){
  	if(this.subMenuItems == null) {
      this.subMenuItems = new TreeMap(new MenuItemComparator());
  	}
  	
  	// Because the comparator looks only at item order, adding "5|10" while "3|10" is present
  	// replaces the stored item, and the map keeps the first key.
  	this.subMenuItems.put(anItem.getKey(), anItem);
  	
  }
  
  public MenuItem getSubMenuItem(String key){
  	
  	if(ObjUtil.isEmpty(subMenuItems)) return null;
  	
  	// The lookup also goes through the comparator, so any key with the same item order finds the
  	// item.
  	return (MenuItem)this.subMenuItems.get(key); 
  }
  
  public TreeMap getSubMenuItem(){
    
    // Returns the map itself, or null before the first add, so changes made through it alter this
    // sub menu.
    return this.subMenuItems; 
  }
  
  public void removeSubMenuItem(String key){
    if(!ObjUtil.isEmpty(this.subMenuItems)){
    	this.subMenuItems.remove(key);
    }
  }
  
  public Boolean getVisible()
  {
	return visible;
  }
	
 public void setVisible(Boolean visible)
 {
	// Only this flag changes; the visibility of the child items is left as it was.
	this.visible = visible;				
 }
 
 
 public String toString()
{    
  return new StringBuffer()
    .append(this.getClass().getName())
    .append("|")
    .append("xCoordinate:")
    .append(toString(this.xCoordinate))
    .append("|")
    .append("yCoordinate:")
    .append(toString(this.yCoordinate))
    .append("|")
    .append("visible:")
    .append(toString(this.visible))
    .append("|")
    .append("menuWidth:")
    .append(toString(this.menuWidth))
    .append("]")
    .toString();
}
 
/**
 * Equality rests on the x and y coordinates alone, both of which must be non-null on the other
 * object; menuName, width and the items are ignored.
 */
public boolean equals(Object obj){
	if(!(obj instanceof SubMenu)) return false;
	if((obj != null)
		&& (obj.getClass().getName().equals(this.getClass().getName()))
		&& (((SubMenu)obj).getXCoordinate() != null)
		&& (((SubMenu) obj).getXCoordinate().equals(this.getXCoordinate()))
		&& (((SubMenu)obj).getYCoordinate() != null)
		&& (((SubMenu) obj).getYCoordinate().equals(this.getYCoordinate()))
 
		) return true;

	return false;
}
  
  
}
