package com.jalrarix.common.menu.util;

import com.jalrarix.common.ApplicationContext;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.menu.bean.MenuItem;
import com.jalrarix.common.menu.bean.MenuItemComparator;
import com.jalrarix.common.menu.bean.SubMenu;
import com.jalrarix.common.menu.dao.MTMenuItemDAObject;
import com.jalrarix.common.util.ErrorUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Menu Manager for the web application framework.
 * The menu system builds the menu trees from the stored menu items and renders them for the page.
 * The menu is built on the multi-tier structure.
 * <ul>
 * <li>Every menu item may have a sub menu. And the sub menu may also have menu items. The menu level is provided for controlling the recursive calls of the menu structure.</li>
 * <li>The menu name for the top level menu is always taken from SessionContext.getCurrentSystem.</li>
 * <li>The generated menu trees are cached per company.</li>
 * </ul>
 */
public class MenuManager {
	protected ApplicationContext appCtx = null;
	protected static Log log;
	public static final int INITIAL_SUBMENU_LEVEL = 0;
	public static final int MAX_SUBMENU_LEVEL;

    // menu trees cached by company
    private Hashtable menuCache = new Hashtable();

	static Class loggerClass;

	private static String[] stringTable = {decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars("")),decodeString(toXorChars(""))};

	static {
		log = new LogFactoryImpl().getInstance((loggerClass == null ? (loggerClass = loadClass(decodeString(toXorChars("")))) : loggerClass).getName());
		MAX_SUBMENU_LEVEL = Resource.getPropertyInt(decodeString(toXorChars("")));
	}

	protected MenuManager() {
		super();
	}
	
	public MenuManager(ApplicationContext appCtx) {
		this.appCtx = appCtx;
	}

	public static String convertLink(String link, SessionContext ctx) throws ApplicationException {
		String menuLink = "";

		if (TextUtil.isEmpty(link)) {
			return "";
		}

		// a link containing either marker is used as it is
		if (link.indexOf(stringTable[16]) > -1 || link.indexOf(stringTable[15]) > -1){
			menuLink = link;
		} else{
			menuLink = ctx.getHTML().getLinkWithContextPath(link);
		}

		return menuLink;
	}

	public static String convertLabel(String label, SessionContext ctx) {
		String menuLabel = Resource.getMessage(label, ctx);

		return menuLabel;
	}
	
	public static TreeMap generateMenu(String menuName, SessionContext ctx) throws ApplicationException {
		Connection con = null;
		MTMenuItemDAObject myDAObject = null;
		TreeMap menuItems = null;
		List menuItemList = null;
		MenuItem menuItem = null;

		menuItems = new TreeMap(new MenuItemComparator());

		try {
			con = ctx.getConnection(stringTable[8]);
			myDAObject = new MTMenuItemDAObject(ctx, con);

			// populate the menu structure
			menuItemList = myDAObject.getTopLevelMenuItemsByMenuName(menuName);
			for (int i = 0; i < menuItemList.size(); i++) {
				menuItem = myDAObject.getSubMenuByMenuItem(((MenuItem)menuItemList.get(i)), INITIAL_SUBMENU_LEVEL);
				menuItems.put(menuItem.getKey(), menuItem);
			}

		}catch (Exception e) {
			String logID = ErrorUtil.getErrorCode(ctx);
			log.error(logID, e);

			throw new ApplicationException(stringTable[9], null, logID); 
		} finally {
			try {
				ctx.closeConnection(con);
			} catch (Exception ignored) {}
		}

		return menuItems;
	}

	private String renderTopLevelItems(Collection menuItemList, SessionContext ctx){
		Iterator itr = null;
		StringBuffer menuProperties = new StringBuffer();
		MenuItem menuItem = null;
		int i = 0, trancodeCount = 0;

		itr = menuItemList.iterator();
		i=0;

		while (itr.hasNext()){
			menuItem = (MenuItem)itr.next();
			trancodeCount = menuItem.getRequiredTrancode().length;

			// Generate the menu item entries
			// only generate the menu item that the user could execute
			if (menuItem.haveRequiredTrancode(ctx) && menuItem.getVisible() ){

				// If width was defined, then add them into menu properties
				// If the menu width value was null or zero, ignore it and use the default value
				menuItem.setMenuItemIndex(Integer.valueOf(Integer.toString(i)));
				menuProperties.append(stringTable[34]).append(i)
				.append(stringTable[21]).append(menuItem.getLabel()).append("").append(stringTable[0]);
				menuProperties.append(stringTable[33]).append(i)
				.append(stringTable[32]).append(menuItem.getIconIndex()).append(stringTable[0]);
				menuProperties.append(stringTable[24]).append(i)
				.append(stringTable[21]).append(menuItem.getLink()).append("").append(stringTable[0]);
				if(menuItem.getWidth() != null){
					if(menuItem.getWidth().intValue() != 0){
						menuProperties.append(stringTable[31]).append(i)
						.append(stringTable[35]).append(menuItem.getWidth()).append("").append(stringTable[0]);
					}
				}
				i++;
			}
		}

		return menuProperties.toString();
	}

	/**
	 * Constructs the menu system.
	 * The menu tree of the login company is generated once and kept in the cache.
	 * Sub-classes select the menu items to show through getMenuItems, and then the top level items and the sub menus are rendered.
	 * Nothing is rendered unless the user name is set and the login status is empty.
	 * 
	 * @param ctx context set between the session
	 * @param req HttpServletRequest page request object
	 * @param rewrite not used
	 * @throws ApplicationException when the menu cannot be generated or rendered.
	 */
	public String constructMenu(SessionContext ctx, HttpServletRequest req, boolean rewrite) throws ApplicationException {
		String menuScript = "";
		String user = ctx.getUserName();
		String loginStatus = ctx.getLoginStatus();
		String logMessage =  null;

		// List of menu items
		TreeMap menuItems = null;
		Collection topLevelItems = null;
		String menuKey = new StringBuffer().append(user).append(ctx.getLoginCompany()).toString();

		if(!TextUtil.isEmpty(user) & !TextUtil.isEmpty(loginStatus) & "".equals(loginStatus)){
			if (menuCache.get(ctx.getLoginCompany()) == null) {
				logMessage = new StringBuffer().append(stringTable[37]).append(ctx.getLoginCompany()).append(stringTable[38]).toString();
				log.debug(logMessage);
				menuItems = generateMenu(ctx.getCurrentSystem(), ctx);
				menuCache.put(ctx.getLoginCompany(), menuItems);

			} else {
				menuItems =(TreeMap)menuCache.get(ctx.getLoginCompany());
			}
			
			// get the required menu items including displaying and hiding items and altering labels.
			topLevelItems = getMenuItems(ctx, menuItems, req);

			logMessage = new StringBuffer().append(stringTable[36]).append(menuKey).append(stringTable[38]).toString();
			log.debug(logMessage);
			menuScript = new StringBuffer().append(renderTopLevelItems(topLevelItems, ctx)).append(renderSubMenus(topLevelItems, ctx)).toString();
		}

		return menuScript;
	}

	/**
	 * Sub-classes modify the whole menu system (including hiding items and showing items, and changing labels) using this method.
	 * 
	 * @param ctx current session context
	 * @param menuItems The whole menu items.
	 * @param req HttpServletRequest request object
	 * @return Return the collection of top level menu items to render.
	 * @throws ApplicationException always, unless a sub-class overrides this method.
	 */
	protected Collection getMenuItems(SessionContext ctx, TreeMap menuItems, HttpServletRequest req) throws ApplicationException{
		
		throw new ApplicationException(stringTable[7]);
	}

	/**
	 * Generates sub menus by recursive method.
	 * Only the top level items that were given a menu item index are rendered.
	 * 
	 * @param menuItems top-level menu items
	 * @param ctx SessionContext
	 * @return String generated menu definitions
	 * @throws ApplicationException
	 */
	private String renderSubMenus(Collection menuItems, SessionContext ctx) throws ApplicationException{

		Iterator itr = menuItems.iterator();
		StringBuffer menuProperties = new StringBuffer();
		String menuIndexBase = "";
		int subMenuLevel = INITIAL_SUBMENU_LEVEL;
		MenuItem menuItem = null;

		// Generate the sub menu properties
		while (itr.hasNext()){
			menuItem = (MenuItem)itr.next();
			if ( menuItem.getMenuItemIndex() != null ){
				menuIndexBase = menuItem.getMenuItemIndex().toString();
				menuProperties.append(renderSubMenu(menuItem, ctx, menuIndexBase, subMenuLevel));
			}
		}

		return menuProperties.toString();
	}

	/**
	 * Renders the sub menu of the given menu item recursively.
	 * 
	 * @param menuItemBase base menu item
	 * @param ctx current session context
	 * @param menuIndexBase render string saying menu hierarchy
	 * @param subMenuLevel current menu level
	 * @throws ApplicationException when the sub menu has no items or the level limit is reached
	 */
	private String renderSubMenu(MenuItem menuItemBase, SessionContext ctx, String menuIndexBase, int subMenuLevel) throws ApplicationException{
		StringBuffer menuProperties = new StringBuffer();
		int indexCount = 0;

		SubMenu subMenu = menuItemBase.getSubMenu();
		TreeMap submenuItems = null;

		Iterator subItr = null;
		MenuItem menuItem = null;

		if( subMenu != null && subMenu.getVisible() ){
			// Write the sub menu properties
			menuProperties.append(stringTable[28])
			.append(menuIndexBase).append(stringTable[19])
			.append(subMenu.getXCoordinate()).append("").append(subMenu.getYCoordinate())
			.append("").append(stringTable[0]);

			menuProperties.append(stringTable[22]).append(menuIndexBase).append("")
			.append(subMenu.getMenuWidth()).append(stringTable[0]);

			// Write the sub menu item properties
			submenuItems = subMenu.getSubMenuItem();
			if(ObjUtil.isEmpty(submenuItems) ) {
				log.error(stringTable[23]);
				log.error(stringTable[25]);
				log.error(stringTable[30]);
				log.error(new StringBuffer().append(stringTable[20]).append(subMenu.getMenuName()).toString());
				log.error(new StringBuffer().append(stringTable[27]).append(subMenu.getMenuItemID()).toString());
				log.error(stringTable[23]);

				throw new ApplicationException("");

			}else{
				subItr = submenuItems.values().iterator();
			}

			while(subItr.hasNext()){
				menuItem = ((MenuItem)subItr.next());
				if (menuItem.haveRequiredTrancode(ctx) && menuItem.getVisible()){
					menuProperties.append(stringTable[26]).append(menuIndexBase)
					.append("").append(indexCount).append(stringTable[18]).append(menuItem.getLabel())
					.append("").append(stringTable[0]);
					menuProperties.append(stringTable[29]).append(menuIndexBase)
					.append("").append(indexCount).append(stringTable[17]).append(stringTable[0]);
					menuProperties.append(stringTable[24]).append(menuIndexBase)
					.append("").append(indexCount).append(stringTable[21]).append(menuItem.getLink()).append("").append(stringTable[0]);

					// Check the sub menu level
					subMenuLevel++;
					if ( subMenuLevel < MAX_SUBMENU_LEVEL ){
						menuProperties.append(renderSubMenu( menuItem, ctx, new StringBuffer().append(menuIndexBase).append("").append(indexCount).toString(), subMenuLevel));
						indexCount++;
					}else{
						log.error(stringTable[11]);
						log.error(stringTable[14]);
						log.error(new StringBuffer().append(stringTable[13]).append(MAX_SUBMENU_LEVEL).toString());
						log.error(stringTable[11]);
						throw new ApplicationException(stringTable[10]);
					}
				}
			}
		}

		return menuProperties.toString();
	}

	/**
	 * Prints the menu system for debugging.
	 * The menu information does not contain the levels of the sub menu items.
	 * 
	 * @param menuStructure Menu Collection to print
	 * @return String printed menu
	 */
	public String printMenuStructure(Collection menuStructure) throws ApplicationException{
		Iterator topLeveMenuItems = null;
		MenuItem menuItem = null;

		topLeveMenuItems = menuStructure.iterator();
		StringBuffer menuProperties = new StringBuffer();

		while(topLeveMenuItems.hasNext()){
			menuItem =((MenuItem) topLeveMenuItems.next());
			menuProperties.append(menuItem.getLabel());
			if (menuItem.getSubMenu() != null ){
				menuProperties.append(describeSubMenu(menuItem.getSubMenu(), 0));
			}
			menuProperties.append(stringTable[0]);
		}
		return menuProperties.toString();
	}

	/**
	 * Sub menu for recursive printing method.
	 * 
	 * @param subMenu
	 * @param subMenuLevel indicate the level of the menu items.
	 * @return String menu information string
	 * @throws ApplicationException when an item has no sub menu or the level limit is reached.
	 */
	private String describeSubMenu(SubMenu subMenu, int subMenuLevel) throws ApplicationException{
		StringBuffer menuProps = new StringBuffer("");
		MenuItem subMenuItem = null;

		Iterator subMenuItemItr = null;

		if(subMenu.size() > 0){
			subMenuItemItr = subMenu.getSubMenuItem().values().iterator();
			while(subMenuItemItr.hasNext()){
				subMenuItem = ((MenuItem)subMenuItemItr.next());
				menuProps.append(subMenuItem.getLabel());
				if(subMenuItem.getSubMenu() != null && subMenuLevel < MAX_SUBMENU_LEVEL){
					subMenuLevel++;
					menuProps.append(describeSubMenu(subMenuItem.getSubMenu(), subMenuLevel));
					menuProps.append(stringTable[0]);
				}else{
					log.error(stringTable[11]);
					log.error(stringTable[14]);
					log.error(new StringBuffer().append(stringTable[13]).append(MAX_SUBMENU_LEVEL).toString());
					log.error(stringTable[11]);
					throw new ApplicationException(stringTable[10]);

				}

			}
		}else{
			menuProps.append(stringTable[12]);
		}

		return menuProps.toString();
	}

	/**
	 * Change the visibility of the top level menu item.
	 * This is only used in the getMenuItems method in sub-classes.
	 * @param menuItems Menu collection
	 * @param topLevelItemKey key of the top level item
	 */
	protected void hideMenuItem(TreeMap menuItems, String topLevelItemKey){
		MenuItem topMenuItem = null;

		topMenuItem = (MenuItem)menuItems.get(topLevelItemKey);
		topMenuItem.setVisible(Boolean.FALSE);
	}

	/**
	 * Change the visibility of the top level menu item.
	 * This is only used in the getMenuItems method in sub-classes.
	 * 
	 * @param menuItems Menu collection
	 * @param topLevelItemKey key of the top level item
	 */
	protected void showMenuItem(TreeMap menuItems, String topLevelItemKey){
		MenuItem topMenuItem = null;

		topMenuItem = (MenuItem)menuItems.get(topLevelItemKey);
		topMenuItem.setVisible(Boolean.TRUE);
	}


	/**
	 * Change the visibility of top level sub menu.
	 * When the parent top level item is hidden, the sub menu is supposed to be hidden.
	 * When showing the top level menu item, this method should be called to show the sub menu.
	 * This is only used in the getMenuItems method in sub-classes.
	 * 
	 * @param menuItems Menu collection
	 * @param topLevelItemKey key of the top level item
	 */
	protected void hideSubMenu(TreeMap menuItems, String topLevelItemKey){
		MenuItem topMenuItem = null;

		topMenuItem = (MenuItem)menuItems.get(topLevelItemKey);
		topMenuItem.getSubMenu().setVisible(Boolean.FALSE);
	}


	/**
	 * Change the visibility of top level sub menu.
	 * Showing the sub menu also shows its top level item.
	 * This is only used in the getMenuItems method in sub-classes.
	 * 
	 * @param menuItems Menu collection
	 * @param topLevelItemKey key of the top level item
	 */
	protected void showSubMenu(TreeMap menuItems, String topLevelItemKey){
		MenuItem topMenuItem = null;

		topMenuItem = (MenuItem)menuItems.get(topLevelItemKey);
		topMenuItem.setVisible(Boolean.TRUE);
		topMenuItem.getSubMenu().setVisible(Boolean.TRUE);
	}


	/**
	 * Change the visibility of the sub menu item.
	 * This is only used in the getMenuItems method in sub-classes.
	 * 
	 * @param menuItems Menu collection
	 * @param menuItemHierarchy menu item hierarchy string
	 * @param menuItemToHide menu item to hide
	 */
	protected void hideSubMenuItem(TreeMap menuItems, String[] menuItemHierarchy, String menuItemToHide){
		changeSubMenuItemVisibility(menuItems, menuItemHierarchy, menuItemToHide, Boolean.FALSE, false);
	}

	/**
	 * Change the visibility of the sub menu item.
	 * This is only used in the getMenuItems method in sub-classes.
	 * 
	 * @param menuItems Menu collection
	 * @param menuItemHierarchy menu item hierarchy string
	 * @param menuItemToShow menu item to show
	 */
	protected void showSubMenuItem(TreeMap menuItems, String[] menuItemHierarchy, String menuItemToShow){
		changeSubMenuItemVisibility(menuItems, menuItemHierarchy, menuItemToShow, Boolean.TRUE, true);
	}

	/**
	 * Change the visibility of the sub menu item.
	 * This is only supposed to be used in hideSubMenuItem and showSubMenuItem methods.
	 * 
	 * @param menuItems Menu collection
	 * @param menuItemHierarchy menu item hierarchy string
	 * @param menuItemToChange menu item to change
	 * @param visibility set true for displaying
	 * @param isShow also apply the visibility to the parent items
	 */
	protected void changeSubMenuItemVisibility(TreeMap menuItems, String[] menuItemHierarchy, String menuItemToChange, Boolean visibility, boolean isShow){
		MenuItem toHide = null;
		MenuItem parentItem = null;

		// Set the top level item
		parentItem = (MenuItem)menuItems.get(menuItemHierarchy[0]);
		if (isShow) {
			parentItem.setVisible(visibility);
		}

		// Get the bottom level parent item
		for(int i = 1; i < menuItemHierarchy.length; ++i){
			parentItem = (parentItem.getSubMenu().getSubMenuItem(menuItemHierarchy[i]));
			if (isShow) {
				parentItem.setVisible(visibility);
			}
		}

		// Set the menu item to change
		toHide = parentItem.getSubMenu().getSubMenuItem(menuItemToChange);

		toHide.setVisible(visibility);
	}
	
	/**
	 * Clears the menu cache.
	 * @param system system to clear the cache for
	 * @param company company to clear the cache for
	 */
	public final void clearMenuCached(String system, String company) {

		log.debug(stringTable[6]);
		log.debug(new StringBuffer().append(stringTable[1]).append(system).append("").append(company).append(stringTable[5]).toString());
		log.debug(stringTable[4]);
		log.debug(new StringBuffer().append(stringTable[3]).append(menuCache.size()).append("").toString());

		menuCache.clear();
		
		log.debug(new StringBuffer().append(stringTable[2]).append(menuCache.size()).append("").toString());
		log.debug(stringTable[6]);
    }

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	static private char[] toXorChars(String source) {
		char[] chars = source.toCharArray();
		if (chars.length < 2) chars[0] ^= 0x7d;
		return chars;
	}
	static private String decodeString(final char[] chars) {
		int myLen = chars.length;
		for (int i = 0; i < myLen; i++) {
			char temp = chars[i];
				switch (i%5) {
				case 0:
					temp ^= 0x66;
					break;
				case 1:
					temp ^= 0x1f;
					break;
				case 2:
					temp ^= 0x72;
					break;
				case 3:
					temp ^= 0x50;
					break;
				default:
					temp ^= 0x7d;
					break;
				}
			chars[i] = temp;
		}
		return new String(chars).intern();
	}
}
