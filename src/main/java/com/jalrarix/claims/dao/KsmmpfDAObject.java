package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.Ksmmpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KSMMPF, the benefits of a referenced claim assigned to a supplementary major medical claim.
 */
public class KsmmpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KSMMPF";

    public static final String[] KEY_FIELDS = { "GLCLMPFX", "GLCLMCOY", "GLCLAIM", "GLCSEQNO" };

    public KsmmpfDAObject() {
        super();
    }

    public KsmmpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KSMMPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Ksmmpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLCLMPFX");
        vecDBColumn.add("GLCLMCOY");
        vecDBColumn.add("GLCLAIM");
        vecDBColumn.add("GLCSEQNO");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLTCLMAMT");
        vecDBColumn.add("GLPAYAMT");
        vecDBColumn.add("GLLMTUSED");
        vecDBColumn.add("GLEXCLDSMM");
        vecDBColumn.add("GLEXCESAMT");
        vecDBColumn.add("GLEXCESDAY");
        vecDBColumn.add("GLSMMINCUR");
        vecDBColumn.add("GLSMMREIMB");
        vecDBColumn.add("GLSMMRFCLM");
        vecDBColumn.add("SMMCLMNO");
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
