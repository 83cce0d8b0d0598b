/*
 * Loads every entry of code table T1698 and unpacks its fixed-width general area into the
 * accounting periods, years, flags, continuation item and date arrays of each SysT1698 bean.
 * getItemcode reads the rows through the base getItems and cuts each field with the base cut and
 * cutArray helpers, using the bean's position, width and capacity constants. It then files each
 * bean under getItemKey.
 */
package com.jalrarix.sys.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysT1698;

import java.sql.Connection;
import java.util.Hashtable;
import java.util.List;

/**
 * DAO of the code table T1698 (accounting periods), read when the application context holds no
 * item tables.
 */
public class SysT1698DAObject extends AbstractSysItemcodeDAObject {

    public static final String ITEM_TABLE = "T1698";

    public SysT1698DAObject() {
        super();
    }

    public SysT1698DAObject(Connection conn) {
        super(conn);
    }

    public SysT1698DAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * The base class sets the table, key fields and columns; only the bean class is set here.
     */
    protected void initDBSetting() {
        super.initDBSetting();
        beanClass = SysT1698.class;
    }

    protected String getItemTable() {
        return ITEM_TABLE;
    }

    /**
     * @return every entry of T1698, of all companies and languages, by the key
     *         company|T1698|language|item
     */
    public Hashtable getItemcode() throws ApplicationException {
        // The null filters leave only DESCTABL = 'T1698' in the condition, so rows of every
        // company and language are read.
        List items = getItems(ITEM_TABLE, null, null, null);
        Hashtable itemcode = new Hashtable();
        for (int i = 0; i < items.size(); i++) {
            SysT1698 sysT1698 = (SysT1698) items.get(i);
            // cutArray takes capacity consecutive fields of the given width from a 1-based
            // position: position 1, width 2 and capacity 3 cut characters 1-2, 3-4 and 5-6.
            sysT1698.setAcctPeriods(cutArray(sysT1698, SysT1698.POSITION_OF_ACCT_PERIODS,
                    SysT1698.WIDTH_OF_ACCT_PERIODS, SysT1698.CAPACITY_OF_ACCT_PERIODS));
            sysT1698.setAcctYears(cutArray(sysT1698, SysT1698.POSITION_OF_ACCT_YEARS,
                    SysT1698.WIDTH_OF_ACCT_YEARS, SysT1698.CAPACITY_OF_ACCT_YEARS));
            sysT1698.setProFlags(cutArray(sysT1698, SysT1698.POSITION_OF_PRO_FLAGS,
                    SysT1698.WIDTH_OF_PRO_FLAGS, SysT1698.CAPACITY_OF_PRO_FLAGS));
            sysT1698.setContinuationItem(cut(sysT1698, SysT1698.POSITION_OF_CONTINUATION_ITEM,
                    SysT1698.WIDTH_OF_CONTINUATION_ITEM));
            sysT1698.setFromDates(cutArray(sysT1698, SysT1698.POSITION_OF_FROM_DATE,
                    SysT1698.WIDTH_OF_FROM_DATE, SysT1698.CAPACITY_OF_FROM_DATE));
            sysT1698.setToDates(cutArray(sysT1698, SysT1698.POSITION_OF_TO_DATES,
                    SysT1698.WIDTH_OF_TO_DATES, SysT1698.CAPACITY_OF_TO_DATES));
            // The key joins all four key fields of THEITEMCODE, so no two rows share an entry.
            itemcode.put(getItemKey(sysT1698), sysT1698);
        }
        return itemcode;
    }
}
