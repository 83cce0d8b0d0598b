package com.jalrarix.claims.eclaims.dao;

import com.jalrarix.claims.eclaims.bean.PolicySnap;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of POLICYSNAP, the copy of the policy headers (period, currency, holder name) the
 * e-claims website reads.
 */
public class PolicySnapDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "POLICYSNAP";

    public static final String[] KEY_FIELDS = { "CHDRPFX", "CHDRCOY", "CHDRNUM", "ZRENNO", "TRANNO" };

    public PolicySnapDAObject() {
        super();
    }

    public PolicySnapDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of POLICYSNAP.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_MSSQL_IGEB;
        beanClass = PolicySnap.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("CHDRPFX");
        vecDBColumn.add("CHDRCOY");
        vecDBColumn.add("CHDRNUM");
        vecDBColumn.add("ZRENNO");
        vecDBColumn.add("TRANNO");
        vecDBColumn.add("CCDATE");
        vecDBColumn.add("CRDATE");
        vecDBColumn.add("GLCURR");
        vecDBColumn.add("HOLDERNAME");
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
     * Returns the latest record of the policy: the latest transaction of its latest renewal,
     * or null.
     */
    public synchronized AbstractBaseObject getLatestEndorsementRecord(String chdrnum) throws ApplicationException {
        List list = getListByCondition("WHERE CHDRNUM = ? ORDER BY ZRENNO DESC, TRANNO DESC", new Object[] { chdrnum });
        return list.isEmpty() ? null : (PolicySnap) list.get(0);
    }

    /**
     * Returns the record of the renewal before the given one (its latest transaction), or null.
     */
    public synchronized AbstractBaseObject getPreviousRenewalRec(String chdrnum, Integer zrenno) throws ApplicationException {
        List list = getListByCondition("WHERE CHDRNUM = ? AND ZRENNO = ? ORDER BY TRANNO DESC",
                new Object[] { chdrnum, new Integer(zrenno.intValue() - 1) });
        return list.isEmpty() ? null : (PolicySnap) list.get(0);
    }
}
