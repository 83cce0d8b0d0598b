package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.Kducpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KDUCPF, the deductible used per benefit, kept either for the certificate (yearly)
 * or for the claim (per disability), as the indicator GLINDA says.
 */
public class KducpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KDUCPF";

    public static final String[] KEY_FIELDS = { "GLINDA", "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLCERT", "GLCERTPFIX", "GLCLMPFX", "GLCLMCOY", "GLCLAIM", "GLBENE" };

    public KducpfDAObject() {
        super();
    }

    public KducpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KDUCPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kducpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLINDA");
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCLMPFX");
        vecDBColumn.add("GLCLMCOY");
        vecDBColumn.add("GLCLAIM");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLDEDUCT");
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
