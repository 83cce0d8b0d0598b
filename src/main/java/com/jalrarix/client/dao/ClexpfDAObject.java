package com.jalrarix.client.dao;

import com.jalrarix.client.bean.Clexpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of CLEXPF, the optional extension of a client record (fax, internet, mobile phone and
 * pager), keyed by the client number.
 */
public class ClexpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "CLEXPF";

    public static final String[] KEY_FIELDS = { "CLNTNUM" };

    public ClexpfDAObject() {
        super();
    }

    public ClexpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of CLEXPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Clexpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("CLNTNUM");
        vecDBColumn.add("FAXNO");
        vecDBColumn.add("RINTERNET");
        vecDBColumn.add("RMBLPHONE");
        vecDBColumn.add("RPAGER");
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
     * Returns the extension record of the given client number, or null when the client has none:
     * the record is optional.
     */
    public synchronized AbstractBaseObject getObjectByPK(AbstractBaseObject bvo) throws ApplicationException {
        return getNullableObjectByPK(bvo);
    }
}
