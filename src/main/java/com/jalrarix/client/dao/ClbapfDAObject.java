/*
 * Maps the CLBAPF table, which holds a client's bank account details, onto the Clbapf bean for the
 * inherited StandardDAObject operations. initDBSetting names the table, library, bean class, key
 * and column list. The create, update and delete hooks add no checks, so delete and deleteList go
 * straight to the inherited delete0 and deleteListCore.
 */
package com.jalrarix.client.dao;

import com.jalrarix.client.bean.Clbapf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of CLBAPF, the bank account details of a client, keyed by the client key.
 */
public class ClbapfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "CLBAPF";

    /**
     * The key is the same three fields that Clntpf compares in equals, so a bank row is found by
     * the key of the client it belongs to.
     */
    public static final String[] KEY_FIELDS = { "CLNTPFX", "CLNTCOY", "CLNTNUM" };

    public ClbapfDAObject() {
        super();
    }

    public ClbapfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of CLBAPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Clbapf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("CLNTPFX");
        vecDBColumn.add("CLNTCOY");
        vecDBColumn.add("CLNTNUM");
        vecDBColumn.add("CURRFROM");
        vecDBColumn.add("CURRTO");
        vecDBColumn.add("CLNTREL");
        vecDBColumn.add("VALIDFLAG");
        vecDBColumn.add("BILLDATE01");
        vecDBColumn.add("BILLDATE02");
        vecDBColumn.add("BILLDATE03");
        vecDBColumn.add("BILLDATE04");
        vecDBColumn.add("BILLAMT01");
        vecDBColumn.add("BILLAMT02");
        vecDBColumn.add("BILLAMT03");
        vecDBColumn.add("BILLAMT04");
        vecDBColumn.add("REMITTYPE");
        vecDBColumn.add("NEWRQST");
        vecDBColumn.add("FACTHOUS");
        // These three columns are the values that Clntpf carries as non-column fields (bankkey,
        // bankacckey, bankaccdsc) for the client list.
        vecDBColumn.add("BANKKEY");
        vecDBColumn.add("BANKACCKEY");
        vecDBColumn.add("BANKACCDSC");
        vecDBColumn.add("CURRCODE");
        vecDBColumn.add("DD_TRAN_CODE");
        vecDBColumn.add("ACCVALID");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
    }

    /**
     * Left empty, so any Clbapf reaches the insert with no table-specific check; a rule added here
     * runs before every create of this DAO.
     */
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

    /**
     * Hands back the very list it was given once deleteListCore has processed it, and builds no
     * new result.
     */
    protected List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }
}
