package com.jalrarix.agent.dao;

import com.jalrarix.agent.bean.Agplpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of AGPLPF, the account details of an agent (credit limit and term, statement and
 * settlement basis, reinsurer account), one record per agent.
 */
public class AgplpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "AGPLPF";

    public static final String[] KEY_FIELDS = { "AGNTPFX", "AGNTCOY", "AGNTNUM" };

    public AgplpfDAObject() {
        super();
    }

    public AgplpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of AGPLPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Agplpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("AGNTPFX");
        vecDBColumn.add("AGNTCOY");
        vecDBColumn.add("AGNTNUM");
        vecDBColumn.add("ACCOUNT_RECONCILIATION");
        vecDBColumn.add("CRLIMIT");
        vecDBColumn.add("CREDTERM");
        vecDBColumn.add("EXPIRY_NOTICE");
        vecDBColumn.add("LICENCE");
        vecDBColumn.add("RIDESC");
        vecDBColumn.add("RLRPFX");
        vecDBColumn.add("RLRCOY");
        vecDBColumn.add("RLRACC");
        vecDBColumn.add("STLBASIS");
        vecDBColumn.add("STATEMENT_REQD");
        vecDBColumn.add("START_DATE");
        vecDBColumn.add("DATEEND");
        vecDBColumn.add("ZSTMTOSIND");
        vecDBColumn.add("ZTOFLG");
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
}
