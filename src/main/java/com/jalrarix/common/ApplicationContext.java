package com.jalrarix.common;

import com.jalrarix.common.bean.MaintainanceDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Application-wide state shared by all sessions: the components that SystemUtil loads, the item
 * tables (code tables) with the time they were loaded, the maintenance window in force and the
 * list of administrators.
 */
public class ApplicationContext implements Serializable {

    /* property that lists the user names of the administrators */
    public static final String ADMIN_LIST_KEY = "ADMIN_LIST";

    /* components of the application, by name */
    private Hashtable attributes = new Hashtable();

    /* item code lists (SysItemcode), by table|language|company */
    private Hashtable hashItemcodeList = new Hashtable();

    /* item extra data by table name, each keyed company|table|language|item */
    private Hashtable hashItemExtraDataList = new Hashtable();

    private Calendar itemTableLastLoadedTime = Calendar.getInstance();

    private boolean reloadingItemTable = false;

    private MaintainanceDetail maintainanceDetail = null;

    /**
     * @return the user names of the administrators, from the property ADMIN_LIST
     */
    public static List getAdminList() {
        String[] admins = Resource.getPropertyArray(ADMIN_LIST_KEY);
        return admins == null ? new ArrayList() : new ArrayList(Arrays.asList(admins));
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    private static String itemcodeListKey(String tableName, String language, String company) {
        return new StringBuffer(tableName).append(CoreConstant.KEY_DELIMITER).append(language)
                .append(CoreConstant.KEY_DELIMITER).append(company).toString();
    }

    /**
     * @return the item code list of the table in the language and company, or null when that list
     *         is not loaded
     */
    public List getItemcodeList(String tableName, String language, String company) {
        return (List) hashItemcodeList.get(itemcodeListKey(tableName, language, company));
    }

    public boolean itemcodeListExists(String tableName, String language, String company) {
        return hashItemcodeList.containsKey(itemcodeListKey(tableName, language, company));
    }

    /**
     * @return the extra data of the table for the language and company, keyed
     *         company|table|language|item, or null when the table is not loaded
     */
    public Hashtable getItemExtraData(String tableName, String language, String company) {
        Hashtable table = (Hashtable) hashItemExtraDataList.get(tableName);
        if (table == null) {
            return null;
        }
        String prefix = new StringBuffer(company).append(CoreConstant.KEY_DELIMITER).append(tableName)
                .append(CoreConstant.KEY_DELIMITER).append(language).append(CoreConstant.KEY_DELIMITER).toString();
        Hashtable result = new Hashtable();
        for (Enumeration keys = table.keys(); keys.hasMoreElements();) {
            String key = (String) keys.nextElement();
            if (key.startsWith(prefix)) {
                result.put(key, table.get(key));
            }
        }
        return result;
    }

    public boolean itemExtraDataExists(String tableName, String language, String company) {
        return hashItemExtraDataList.containsKey(tableName);
    }

    /**
     * @return the extra data of every loaded table, by table name
     */
    public Hashtable getHashItemExtraDataList() {
        return hashItemExtraDataList;
    }

    public Calendar getItemTableLastLoadedTimeInCalendar() {
        return itemTableLastLoadedTime;
    }

    public boolean isReloadingItemTable() {
        return reloadingItemTable;
    }

    public MaintainanceDetail getMaintainanceDetail() {
        return maintainanceDetail;
    }

    public void setMaintainanceDetail(MaintainanceDetail maintainanceDetail) {
        this.maintainanceDetail = maintainanceDetail;
    }
}
