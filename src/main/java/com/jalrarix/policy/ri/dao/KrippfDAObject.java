package com.jalrarix.policy.ri.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.ri.bean.Krippf;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * DAO of KRIPPF, the reinsurance set-up of a policy year and of its certificates.
 */
public class KrippfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KRIPPF";

    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLCERT", "GLCERTPFIX", "GLREINSUR", "GLRITYPE", "GLBENE", "GLPTYPE", "GLCLASS" };

    public KrippfDAObject() {
        super();
    }

    public KrippfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KRIPPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Krippf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCERTSEQ");
        vecDBColumn.add("GLRIPSEQ");
        vecDBColumn.add("GLREINSUR");
        vecDBColumn.add("GLRITYPE");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLCLASS");
        vecDBColumn.add("GLRATING");
        vecDBColumn.add("GLRATETAB");
        vecDBColumn.add("GLPREMRATE");
        vecDBColumn.add("GLDISCOUNT");
        vecDBColumn.add("GLRIPC");
        vecDBColumn.add("GLMINRISA");
        vecDBColumn.add("GLMAXRISA");
        vecDBColumn.add("GLRICOMM");
        vecDBColumn.add("GLPTYPE");
        vecDBColumn.add("GLDSNPCT");
        vecDBColumn.add("GLCOVERAGE");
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
     * Returns the RI set-up of the policy year of the given policy: the policy-level set-up
     * (no certificate), or with certificateLevel the set-up of its certificates.
     */
    public synchronized List getListByPolicyKey(MTPolicy policy, boolean certificateLevel) throws ApplicationException {
        return getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? "
                + (certificateLevel ? "AND GLCERT <> ? " : "AND GLCERT = ? ") + "ORDER BY GLCERT, GLCERTPFIX, GLRIPSEQ",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getZrenno(), "" });
    }

    /**
     * Creates the RI set-up of a renewal year from the given records, leaving out those the
     * renewal year already holds. Returns the records created.
     */
    public synchronized List createListForRenewal(List list) throws ApplicationException {
        List newRecords = new ArrayList();
        for (Iterator it = list.iterator(); it.hasNext();) {
            AbstractBaseObject krippf = (AbstractBaseObject) it.next();
            if (getNullableObjectByPK(krippf) == null) {
                newRecords.add(krippf);
            }
        }
        return newRecords.isEmpty() ? newRecords : createObjectList(newRecords);
    }

    /**
     * Deletes the RI set-up of the given policy transaction.
     */
    public synchronized void deleteByPolicyKey(String chdrcoy, String chdrpfx, String chdrnum, Integer tranno, Integer zrenno)
            throws ApplicationException {
        deleteByPolicyYearAndTranno(chdrcoy, chdrpfx, chdrnum, tranno, zrenno);
    }

    /**
     * Moves every RI set-up of the policy from the certificate number held by the given record
     * to newCertNo, whatever the renewal.
     */
    public synchronized void updateCertNoForAllPolicy(Krippf krippf, String newCertNo) throws ApplicationException {
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLCERT = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLCERT = ?",
                new Object[] { newCertNo, getProfileName(), Utility.getCurrentTimestamp(), krippf.getGlpolpfx(),
                        krippf.getGlpolcoy(), krippf.getGlpolnum(), krippf.getGlcert() });
    }
}
