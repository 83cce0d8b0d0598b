package com.jalrarix.claims.eclaims.common.dao;

import com.jalrarix.claims.eclaims.common.bean.EclaimKcerpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of ECLAIMKCERPF, the members registered for the e-claims website.
 */
public class EclaimKcerpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "ECLAIMKCERPF";

    public static final String[] KEY_FIELDS = { "GLPOLNUM", "GLCERT" };

    public EclaimKcerpfDAObject() {
        super();
    }

    public EclaimKcerpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of ECLAIMKCERPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_MSSQL_IGEB;
        beanClass = EclaimKcerpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLEMAIL");
        vecDBColumn.add("GLCRDATE");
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
     * Returns the e-claims member record of the policy number and certificate of the given bean,
     * or null when the member is not registered for e-claims.
     */
    public synchronized AbstractBaseObject getEclaimKcerpf(EclaimKcerpf eclaimKcerpf) throws ApplicationException {
        return getNullableObjectByPK(eclaimKcerpf);
    }
}
