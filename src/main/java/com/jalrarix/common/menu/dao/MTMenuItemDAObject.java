package com.jalrarix.common.menu.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.menu.bean.MenuItem;
import com.jalrarix.common.menu.bean.SubMenu;
import com.jalrarix.common.menu.util.MenuManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the menu structure, over two tables: MENUITEM (one row per menu item of a menu, with its
 * parent item, 0 for the top level) and SUBMENU (position and width of the sub menu that opens
 * under an item). The required transaction codes of an item are held comma separated in
 * REQUIREDTRANCODE, and VISIBLE holds "Y" for a visible item.
 */
public class MTMenuItemDAObject extends StandardDAObject {

	public static final String TABLE_NAME = "MENUITEM";
	public static final String SUB_MENU_TABLE_NAME = "SUBMENU";

	public static final String[] KEY_FIELDS = { "MENUNAME", "ID" };

	/** Parent id of the top level items. */
	public static final Integer TOP_LEVEL_PARENT_ID = new Integer(0);

	public static final String VISIBLE_YES = "Y";
	public static final String TRANCODE_DELIMITER = ",";

	public MTMenuItemDAObject() {
		super();
	}

	public MTMenuItemDAObject(SessionContext sessionContext, Connection conn) {
		super(sessionContext, conn);
	}

	/**
	 * initializes the database settings for this particular StandardDAO object
	 */
	protected void initDBSetting() {
		baseTableName = TABLE_NAME;
		dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
		beanClass = MenuItem.class;
		keyFields = KEY_FIELDS;
		vecDBColumn.add("MENUNAME");
		vecDBColumn.add("ID");
		vecDBColumn.add("ITEMORDER");
		vecDBColumn.add("LABEL");
		vecDBColumn.add("ICONINDEX");
		vecDBColumn.add("LINK");
		vecDBColumn.add("REQUIREDTRANCODE");
		vecDBColumn.add("VISIBLE");
		vecDBColumn.add("PARENTID");
		vecDBColumn.add("WIDTH");
	}

	/**
	 * @return the top level items of the given menu, by item order, without their sub menus
	 */
	public List getTopLevelMenuItemsByMenuName(String menuName) throws ApplicationException {
		return getMenuItemsByParent(menuName, TOP_LEVEL_PARENT_ID);
	}

	/**
	 * Attaches to the given item its sub menu, holding the items whose parent it is, and so on down
	 * to MenuManager.MAX_SUBMENU_LEVEL. An item without sub menu row and without child items is
	 * returned as it is. The sub menu takes the visibility of its item.
	 *
	 * @param menuItem item to complete
	 * @param subMenuLevel level of the item's sub menu (MenuManager.INITIAL_SUBMENU_LEVEL for a top level item)
	 */
	public MenuItem getSubMenuByMenuItem(MenuItem menuItem, int subMenuLevel) throws ApplicationException {
		SubMenu subMenu = getSubMenu(menuItem.getMenuName(), menuItem.getId());
		List children = getMenuItemsByParent(menuItem.getMenuName(), menuItem.getId());

		if (subMenu == null && children.isEmpty())
			return menuItem;

		if (subMenu == null) {
			subMenu = new SubMenu();
			subMenu.setMenuName(menuItem.getMenuName());
			subMenu.setMenuItemID(menuItem.getId());
		}

		MenuItem child = null;
		for (int i = 0; i < children.size(); i++) {
			child = (MenuItem) children.get(i);
			if (subMenuLevel + 1 < MenuManager.MAX_SUBMENU_LEVEL) {
				child = getSubMenuByMenuItem(child, subMenuLevel + 1);
			}
			subMenu.addSubMenuItem(child);
		}

		// the sub menu first, so that setVisible passes the visibility on to it
		menuItem.setSubMenu(subMenu);
		menuItem.setVisible(menuItem.getVisible());
		return menuItem;
	}

	// items of a menu with the given parent, by item order
	private List getMenuItemsByParent(String menuName, Integer parentID) throws ApplicationException {
		PreparedStatement preStat = null;
		ResultSet rs = null;
		List list = new ArrayList();
		StringBuffer sqlStat = new StringBuffer();

		synchronized (dbConn) {
			try {
				sqlStat.append(getSelectClause());
				sqlStat.append("WHERE MENUNAME = ? AND PARENTID = ? ORDER BY ITEMORDER, ID");

				preStat = dbConn.prepareStatement(sqlStat.toString());
				setPrepareStatement(preStat, 1, menuName);
				setPrepareStatement(preStat, 2, parentID);
				rs = preStat.executeQuery();
				while (rs.next()) {
					list.add(getMenuItem(rs));
				}
			} catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException("common.E00001", sqle);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException("common.E00009", e);
			} finally {
				try {
					rs.close();
				} catch (Exception ignore) {
				}
				rs = null;
				try {
					preStat.close();
				} catch (Exception ignore) {
				}
				preStat = null;
			}
		}
		return list;
	}

	// sub menu row of an item, or null
	private SubMenu getSubMenu(String menuName, Integer menuItemID) throws ApplicationException {
		PreparedStatement preStat = null;
		ResultSet rs = null;
		SubMenu subMenu = null;
		StringBuffer sqlStat = new StringBuffer();

		synchronized (dbConn) {
			try {
				sqlStat.append("SELECT MENUNAME, MENUITEMID, XCOORDINATE, YCOORDINATE, MENUWIDTH FROM ");
				sqlStat.append(dbName).append(".").append(SUB_MENU_TABLE_NAME);
				sqlStat.append(" WHERE MENUNAME = ? AND MENUITEMID = ?");

				preStat = dbConn.prepareStatement(sqlStat.toString());
				setPrepareStatement(preStat, 1, menuName);
				setPrepareStatement(preStat, 2, menuItemID);
				rs = preStat.executeQuery();
				if (rs.next()) {
					subMenu = new SubMenu();
					subMenu.setMenuName(getResultSetString(rs, "MENUNAME"));
					subMenu.setMenuItemID(getResultSetInteger(rs, "MENUITEMID"));
					subMenu.setXCoordinate(getResultSetInteger(rs, "XCOORDINATE"));
					subMenu.setYCoordinate(getResultSetInteger(rs, "YCOORDINATE"));
					subMenu.setMenuWidth(getResultSetInteger(rs, "MENUWIDTH"));
				}
			} catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException("common.E00001", sqle);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException("common.E00009", e);
			} finally {
				try {
					rs.close();
				} catch (Exception ignore) {
				}
				rs = null;
				try {
					preStat.close();
				} catch (Exception ignore) {
				}
				preStat = null;
			}
		}
		return subMenu;
	}

	// one MENUITEM row
	private MenuItem getMenuItem(ResultSet rs) throws Exception {
		MenuItem item = new MenuItem();
		item.setMenuName(getResultSetString(rs, "MENUNAME"));
		item.setId(getResultSetInteger(rs, "ID"));
		item.setItemOrder(getResultSetInteger(rs, "ITEMORDER"));
		item.setLabel(getResultSetString(rs, "LABEL"));
		item.setIconIndex(getResultSetInteger(rs, "ICONINDEX"));
		item.setLink(getResultSetString(rs, "LINK"));
		item.setParentID(getResultSetInteger(rs, "PARENTID"));
		item.setWidth(getResultSetInteger(rs, "WIDTH"));
		item.setVisible(Boolean.valueOf(VISIBLE_YES.equalsIgnoreCase(getResultSetString(rs, "VISIBLE"))));

		String trancodes = getResultSetString(rs, "REQUIREDTRANCODE");
		String[] requiredTrancode = (trancodes == null) ? new String[0] : trancodes.split(TRANCODE_DELIMITER);
		for (int i = 0; i < requiredTrancode.length; i++) {
			requiredTrancode[i] = requiredTrancode[i].trim();
		}
		item.setRequiredTrancode(requiredTrancode);
		return item;
	}

	protected void validateCreate(AbstractBaseObject obj) throws ApplicationException {
		// the menu is maintained on the database side; this DAO only reads it
	}

	protected void validateUpdate(AbstractBaseObject obj) throws ApplicationException {
		// the menu is maintained on the database side; this DAO only reads it
	}

	protected void validateDelete(AbstractBaseObject obj) throws ApplicationException {
		// the menu is maintained on the database side; this DAO only reads it
	}

	protected synchronized AbstractBaseObject delete(AbstractBaseObject obj) throws ApplicationException {
		return deleteCore(obj);
	}

	protected synchronized List deleteList(List list) throws ApplicationException {
		deleteListCore(list);
		return list;
	}
}
