package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.Kcbgpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KCBGPF, the limit used and amounts paid per certificate and benefit group.
 */
public class KcbgpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KCBGPF";

    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLCERT", "GLCERTPFIX", "GLBENEGRP" };

    public KcbgpfDAObject() {
        super();
    }

    public KcbgpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KCBGPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kcbgpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLINDA");
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCERTSEQ");
        vecDBColumn.add("GLCLMPFX");
        vecDBColumn.add("GLCLMCOY");
        vecDBColumn.add("GLCLAIM");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLBENEGRP");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLDIAG");
        vecDBColumn.add("GLOPERCODE");
        vecDBColumn.add("GLCCDATE");
        vecDBColumn.add("GLCRDATE");
        vecDBColumn.add("GLLIMTYPE");
        vecDBColumn.add("GLLMTUSED");
        vecDBColumn.add("GLMAXATYPE");
        vecDBColumn.add("GLPAIDAMTA");
        vecDBColumn.add("GLMAXITYPE");
        vecDBColumn.add("GLPAIDAMTB");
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
     * Returns the usage of the benefit group of the given bean, or null when the certificate has
     * none yet.
     */
    public synchronized AbstractBaseObject getByPK(AbstractBaseObject abstractBaseObject) throws ApplicationException {
        return getNullableByPK(abstractBaseObject);
    }

    /**
     * Moves every row of the policy from the certificate number held by the bean
     * to newCertNo, whatever the renewal.
     */
    public synchronized void updateCertNoForAllPolicy(AbstractBaseObject abstractBaseObject, String newCertNo) throws ApplicationException {
        Kcbgpf bean = (Kcbgpf) abstractBaseObject;
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLCERT = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLCERT = ?",
                new Object[] { newCertNo, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName(),
                        Utility.getCurrentTimestamp(), bean.getGlpolpfx(), bean.getGlpolcoy(), bean.getGlpolnum(), bean.getGlcert() });
    }
}
