package com.jalrarix.client.dao;

import com.jalrarix.client.bean.Clrrpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of CLRRPF, the roles of clients: the record (agent, policy) a client stands for, keyed by
 * that record's prefix, company and number and the used-to-be flag.
 */
public class ClrrpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "CLRRPF";

    public static final String[] KEY_FIELDS = { "FOREPFX", "FORECOY", "FORENUM", "USED_TO_BE" };

    public ClrrpfDAObject() {
        super();
    }

    public ClrrpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of CLRRPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Clrrpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("CLNTPFX");
        vecDBColumn.add("CLNTCOY");
        vecDBColumn.add("CLNTNUM");
        vecDBColumn.add("CLRRROLE");
        vecDBColumn.add("FOREPFX");
        vecDBColumn.add("FORECOY");
        vecDBColumn.add("FORENUM");
        vecDBColumn.add("USED_TO_BE");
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
