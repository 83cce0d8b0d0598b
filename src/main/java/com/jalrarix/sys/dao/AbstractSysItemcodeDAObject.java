package com.jalrarix.sys.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.sys.bean.SysItemcode;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the DAOs of the code tables (T1698, TG011, TG017 ...). The entries of every code table
 * are rows of the item code table THEITEMCODE (the columns of SysItemcode); a DAO reads the rows
 * of its own code table (DESCTABL) into its SysItemcode subclass and cuts the fields of that
 * class out of the general area, by the POSITION_OF_ and WIDTH_OF_ constants of the bean.
 */
public abstract class AbstractSysItemcodeDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "THEITEMCODE";

    public static final String[] KEY_FIELDS = { "DESCCOY", "DESCTABL", "DESCITEM", "LANGUAGE" };

    public AbstractSysItemcodeDAObject() {
        super();
    }

    public AbstractSysItemcodeDAObject(Connection conn) {
        super(conn);
    }

    public AbstractSysItemcodeDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * @return the code table whose entries this DAO reads, e.g. TG017
     */
    protected abstract String getItemTable();

    /**
     * Sets the table, key fields and columns of the item code table; the subclass adds its bean
     * class.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("DESCCOY");
        vecDBColumn.add("DESCTABL");
        vecDBColumn.add("DESCITEM");
        vecDBColumn.add("LANGUAGE");
        vecDBColumn.add("ITEM_FROM");
        vecDBColumn.add("ITEM_TO");
        vecDBColumn.add("SHORTDESC");
        vecDBColumn.add("LONGDESC");
        vecDBColumn.add("GENERAL_AREA");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
    }

    protected void validateCreate(AbstractBaseObject bvo) throws ApplicationException {
        // no check of its own before insert
    }

    protected void validateUpdate(AbstractBaseObject bvo) throws ApplicationException {
        // no check of its own before update
    }

    protected void validateDelete(AbstractBaseObject bvo) throws ApplicationException {
        // no check of its own before delete
    }

    protected AbstractBaseObject delete(AbstractBaseObject bvo) throws ApplicationException {
        return delete0(bvo);
    }

    protected List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }

    /**
     * Reads the general area untrimmed, as its fields are cut by position.
     */
    protected AbstractBaseObject getResultsetValues(ResultSet rs) throws SQLException, Exception {
        SysItemcode item = (SysItemcode) super.getResultsetValues(rs);
        item.setGeneralArea(getResultSetStringWithoutTrim(rs, "GENERAL_AREA"));
        return item;
    }

    /**
     * Reads the entries of a code table, ordered by company, language and item. A null company,
     * language or item reads the entries of every company, language or item.
     *
     * @return list of beans of this DAO's bean class, general area not yet cut
     */
    protected synchronized List getItems(String itemTable, String company, String language, String item)
            throws ApplicationException {
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        condition.append(" WHERE DESCTABL = ?");
        values.add(itemTable);
        if (company != null) {
            condition.append(" AND DESCCOY = ?");
            values.add(company);
        }
        if (language != null) {
            condition.append(" AND LANGUAGE = ?");
            values.add(language);
        }
        if (item != null) {
            condition.append(" AND DESCITEM = ?");
            values.add(item);
        }
        condition.append(" ORDER BY DESCCOY, LANGUAGE, DESCITEM");
        return getListByCondition(condition.toString(), values.toArray());
    }

    /**
     * @return the entry of this DAO's code table for the login company and language of the
     *         session, or null when the table has no such item
     */
    protected SysItemcode getSessionItem(String item) throws ApplicationException {
        List items = getItems(getItemTable(), sessionCtx.getLoginCompany(), sessionCtx.getLangExpInAS400Format(), item);
        return items.isEmpty() ? null : (SysItemcode) items.get(0);
    }

    /**
     * @return the key of the entry in the item tables of the application context:
     *         company|table|language|item, as SysItemcode.constructKey builds it for the session
     */
    protected String getItemKey(SysItemcode item) {
        StringBuffer key = new StringBuffer(item.getDesccoy());
        key.append("|").append(item.getDesctabl());
        key.append("|").append(item.getLanguage());
        key.append("|").append(item.getDescitem());
        return key.toString();
    }

    /**
     * @return the trimmed field at the 1-based position of the general area, "" past its end
     */
    protected String cut(SysItemcode item, int position, int width) {
        String area = item.getGeneralArea() == null ? "" : item.getGeneralArea();
        return TextUtil.substring(area, position - 1, width).trim();
    }

    /**
     * @return the capacity fields of a repeating block that starts at the 1-based position
     */
    protected String[] cutArray(SysItemcode item, int position, int width, int capacity) {
        String[] values = new String[capacity];
        for (int i = 0; i < capacity; i++) {
            values[i] = cut(item, position + i * width, width);
        }
        return values;
    }
}
