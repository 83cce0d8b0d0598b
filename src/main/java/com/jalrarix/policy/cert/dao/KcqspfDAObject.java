package com.jalrarix.policy.cert.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcqspf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;

import java.sql.Connection;
import java.util.Iterator;
import java.util.List;

/**
 * DAO of KCQSPF, the reinsurance retention of each plan of a certificate, one row for each
 * premium transaction, plan, benefit and reinsurance type.
 */
public class KcqspfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KCQSPF";

    public static final String[] KEY_FIELDS = { "GLPTXNUM", "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLCERT",
            "GLCERTPFIX", "GLPLAN", "GLBENE", "GLRITYPE" };

    public KcqspfDAObject() {
        super();
    }

    public KcqspfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KCQSPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kcqspf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPTXNUM");
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPTYPE");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCERTSEQ");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLRITYPE");
        vecDBColumn.add("GLSA");
        vecDBColumn.add("GLRETENT");
        vecDBColumn.add("GLTERMDATE");
        vecDBColumn.add("GLTXDATE");
        vecDBColumn.add("GLCLMRTN");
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
     * Ends the retentions of the given certificate that are still open: their termination date
     * becomes the certificate's current-to date (GLCRDATE) and their retention zero.
     */
    public synchronized Kcerpf updateTerminationDateAndGlRetentByCert(Kcerpf cert) throws ApplicationException {
        terminate(cert, cert.getGlcrdate());
        return cert;
    }

    /**
     * Ends the retentions still open of each of the given certificates (Kcerpf) at termDate, with
     * a zero retention.
     */
    public synchronized List updateTerminationDateAndGlRetentByCertList(List certList, Integer termDate)
            throws ApplicationException {
        for (Iterator it = certList.iterator(); it.hasNext();) {
            terminate((Kcerpf) it.next(), termDate);
        }
        return certList;
    }

    /**
     * Gives newCertNo to every row of its policy that holds the certificate number of the given
     * row.
     */
    public synchronized void updateCertNoForAllPolicy(Kcqspf kcqspf, String newCertNo) throws ApplicationException {
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLCERT = ? "
                + "WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLCERT = ?",
                new Object[] { newCertNo, kcqspf.getGlpolpfx(), kcqspf.getGlpolcoy(), kcqspf.getGlpolnum(),
                        kcqspf.getGlcert() });
    }

    /**
     * Sets the termination date and a zero retention on the open retentions (no termination date
     * yet) of the certificate.
     */
    private void terminate(Kcerpf cert, Integer termDate) throws ApplicationException {
        executeUpdate("UPDATE " + dbName + "." + baseTableName
                + " SET GLTERMDATE = ?, GLRETENT = ? WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ?"
                + " AND GLRENNO = ? AND GLCERT = ? AND GLCERTPFIX = ? AND GLTERMDATE = ?",
                new Object[] { termDate, Double.valueOf(0), cert.getGlpolpfx(), cert.getGlpolcoy(), cert.getGlpolnum(),
                        cert.getGlrenno(), cert.getGlcert(), cert.getGlcertpfix(), GlobalConstant.DB_DEFAULT_INTEGER });
    }
}
