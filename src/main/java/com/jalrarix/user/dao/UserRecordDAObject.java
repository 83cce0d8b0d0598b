package com.jalrarix.user.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.user.bean.UserRecord;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of USER_RECORD, the login account of a user (password, status, name, e-mail, defaults),
 * keyed by the user name.
 */
public class UserRecordDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "USER_RECORD";

    public static final String[] KEY_FIELDS = { "USER_NAME" };

    public UserRecordDAObject() {
        super();
    }

    public UserRecordDAObject(Connection conn) {
        super(conn);
    }

    public UserRecordDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of USER_RECORD.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_MSSQL_IGEB;
        beanClass = UserRecord.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("USER_NAME");
        vecDBColumn.add("PASSWD");
        vecDBColumn.add("PASS_CHG_DATE");
        vecDBColumn.add("STATUS");
        vecDBColumn.add("NUM_OF_FAIL");
        vecDBColumn.add("MAX_ATTEMPT");
        vecDBColumn.add("FIRST_NAME");
        vecDBColumn.add("LAST_NAME");
        vecDBColumn.add("LOCALE");
        vecDBColumn.add("EMAIL");
        vecDBColumn.add("PREFERENCE");
        vecDBColumn.add("MAP_USER_GROUP");
        vecDBColumn.add("MAP_USER_NAME");
        vecDBColumn.add("DEFAULT_COMPANY");
        vecDBColumn.add("DEFAULT_BRANCH");
        vecDBColumn.add("USER_TYPE");
        vecDBColumn.add("ROLE");
        vecDBColumn.add("COUNTRY");
        vecDBColumn.add("CREATE_DATIME");
        vecDBColumn.add("LAST_LOGIN");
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
