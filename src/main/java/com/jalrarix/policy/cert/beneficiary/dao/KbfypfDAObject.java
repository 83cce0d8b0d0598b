package com.jalrarix.policy.cert.beneficiary.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.beneficiary.bean.Kbfypf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KBFYPF, the beneficiaries (clients with their share and relation) of each certificate.
 */
public class KbfypfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KBFYPF";

    /**
     * A row is one client of one certificate of the policy year.
     */
    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLCERT", "GLCERTPFIX",
            "GLCLNTPFX", "GLCLNTCOY", "GLCLNTNUM" };

    public KbfypfDAObject() {
        super();
    }

    public KbfypfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KBFYPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kbfypf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPTYPE");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCERTSEQ");
        vecDBColumn.add("GLCLNTPFX");
        vecDBColumn.add("GLCLNTCOY");
        vecDBColumn.add("GLCLNTNUM");
        vecDBColumn.add("GLSHARE");
        vecDBColumn.add("GLRELATION");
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
     * Returns the beneficiaries of every certificate of the policy year of the given policy, by
     * certificate and client.
     */
    public synchronized List getListByPolicyKey(MTPolicy policy) throws ApplicationException {
        return getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? "
                + "ORDER BY GLCERT, GLCERTPFIX, GLCLNTNUM",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getZrenno() });
    }

    /**
     * Gives newCertNo to every row of its policy that holds the certificate number of the given
     * row.
     */
    public synchronized void updateCertNoForAllPolicy(Kbfypf kbfypf, String newCertNo) throws ApplicationException {
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLCERT = ? "
                + "WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLCERT = ?",
                new Object[] { newCertNo, kbfypf.getGlpolpfx(), kbfypf.getGlpolcoy(), kbfypf.getGlpolnum(),
                        kbfypf.getGlcert() });
    }

    /**
     * Deletes the beneficiaries of the given policy transaction and year.
     */
    public synchronized void deleteByPolicyKey(String chdrcoy, String chdrpfx, String chdrnum, Integer tranno,
            Integer zrenno) throws ApplicationException {
        deleteByPolicyYearAndTranno(chdrcoy, chdrpfx, chdrnum, tranno, zrenno);
    }
}
