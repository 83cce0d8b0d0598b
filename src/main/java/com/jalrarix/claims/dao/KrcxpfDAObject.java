package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.Krcxpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KRCXPF, the reinsurance recoveries of the claims of a certificate.
 */
public class KrcxpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KRCXPF";

    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLRTXNUM", "GLPOLNUM", "GLRENNO", "GLCERT", "GLCERTPFIX" };

    public KrcxpfDAObject() {
        super();
    }

    public KrcxpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KRCXPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Krcxpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLRTXNUM");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCERTSEQ");
        vecDBColumn.add("GLCOVERFM");
        vecDBColumn.add("GLCOVERTO");
        vecDBColumn.add("GLREINSUR");
        vecDBColumn.add("GLRITYPE");
        vecDBColumn.add("GLCRATE");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLSA");
        vecDBColumn.add("GLRIREFUND");
        vecDBColumn.add("GLRIPC");
        vecDBColumn.add("GLCLMPFX");
        vecDBColumn.add("GLCLMCOY");
        vecDBColumn.add("GLCLAIM");
        vecDBColumn.add("GLCSEQNO");
        vecDBColumn.add("GLRIREFNO");
        vecDBColumn.add("GLRIDATE");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLSAEXTDTE");
        vecDBColumn.add("GLDIVCODE");
        vecDBColumn.add("GLINDA");
        vecDBColumn.add("GLAMTA");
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
     * Returns the reinsurance recovery of the claim, benefit and claim sequence of the given
     * bean, or null.
     */
    public synchronized Krcxpf getByClaimNo(Krcxpf krcxpf) throws ApplicationException {
        List list = getListByCondition("WHERE GLCLAIM = ? AND GLBENE = ? AND GLCSEQNO = ? ",
                new Object[] { krcxpf.getGlclaim(), krcxpf.getGlbene(), krcxpf.getGlcseqno() });
        return list.isEmpty() ? null : (Krcxpf) list.get(0);
    }

    /**
     * Moves every row of the policy from the certificate number held by the bean
     * to newCertNo, whatever the renewal.
     */
    public synchronized void updateCertNoForAllPolicy(AbstractBaseObject abstractBaseObject, String newCertNo) throws ApplicationException {
        Krcxpf bean = (Krcxpf) abstractBaseObject;
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLCERT = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLCERT = ?",
                new Object[] { newCertNo, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName(),
                        Utility.getCurrentTimestamp(), bean.getGlpolpfx(), bean.getGlpolcoy(), bean.getGlpolnum(), bean.getGlcert() });
    }
}
