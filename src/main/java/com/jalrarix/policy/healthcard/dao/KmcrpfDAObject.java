package com.jalrarix.policy.healthcard.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.healthcard.bean.Kmcrpf;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KMCRPF, the health card print requests of the certificates.
 */
public class KmcrpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KMCRPF";

    public static final String[] KEY_FIELDS = { "GLSRVBRCH", "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLBRANCH", "GLCERT", "GLCERTPFIX", "GLSEQNO" };

    public KmcrpfDAObject() {
        super();
    }

    public KmcrpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KMCRPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kmcrpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLSRVBRCH");
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLBRANCH");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLSEQNO");
        vecDBColumn.add("GLRQDATE");
        vecDBColumn.add("GLUSERID");
        vecDBColumn.add("GLSCODE");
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
     * Returns the largest request sequence number, 0 when there is no request.
     */
    public synchronized Integer getLargestValue() throws ApplicationException {
        return getLargestValue("GLSEQNO");
    }

    /**
     * Returns the health card print requests of the certificate of the given request, in the
     * order they were made.
     */
    public synchronized List getListByCert(Kmcrpf kmcrpf) throws ApplicationException {
        return getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCERT = ? "
                + "AND GLCERTPFIX = ? ORDER BY GLSEQNO",
                new Object[] { kmcrpf.getGlpolpfx(), kmcrpf.getGlpolcoy(), kmcrpf.getGlpolnum(), kmcrpf.getGlrenno(),
                        kmcrpf.getGlcert(), kmcrpf.getGlcertpfix() });
    }

    /**
     * Deletes the health card print requests of the given policy year.
     */
    public synchronized void deleteByPolicyKey(String chdrcoy, String chdrpfx, String chdrnum, Integer zrenno)
            throws ApplicationException {
        deleteByPolicyYear(chdrcoy, chdrpfx, chdrnum, zrenno);
    }

    /**
     * Moves every request of the policy from the certificate number held by the given request
     * to newCertNo, whatever the renewal.
     */
    public synchronized void updateCertNoForAllPolicy(Kmcrpf kmcrpf, String newCertNo) throws ApplicationException {
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLCERT = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLCERT = ?",
                new Object[] { newCertNo, getProfileName(), Utility.getCurrentTimestamp(), kmcrpf.getGlpolpfx(),
                        kmcrpf.getGlpolcoy(), kmcrpf.getGlpolnum(), kmcrpf.getGlcert() });
    }
}
