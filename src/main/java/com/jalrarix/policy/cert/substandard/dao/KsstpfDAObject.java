package com.jalrarix.policy.cert.substandard.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.substandard.bean.Ksstpf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.schedule.bean.Ksctpf;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * DAO of KSSTPF, the substandard (underwriting loading) records of each certificate: one row for
 * each sequence and benefit, with its underwriting status.
 */
public class KsstpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KSSTPF";

    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLCERT", "GLCERTPFIX",
            "GLSEQNO", "GLBENE" };

    /**
     * Condition on the certificate (all sequences) of a row.
     */
    protected static final String WHERE_CERT = "WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? "
            + "AND GLCERT = ? AND GLCERTPFIX = ? ";

    /**
     * Condition on the records still in force: neither terminated nor cancelled.
     */
    protected static final String AND_NOT_ENDED = "AND GLSTATUS NOT IN (?, ?) ";

    /**
     * Condition on the records of which underwriting is still outstanding (pending, in review or
     * waiting for the reviewer's confirmation).
     */
    protected static final String AND_OUTSTANDING = "AND GLSTATUS IN (?, ?, ?) ";

    /**
     * Condition on the records that underwriting approved.
     */
    protected static final String AND_APPROVED = "AND GLSTATUS IN (?, ?, ?) ";

    public KsstpfDAObject() {
        super();
    }

    public KsstpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Binds the DAO to the caller's session and connection, as the DAO factories do.
     */
    public void initVariable(SessionContext sessionContext, Connection conn) {
        sessionCtx = sessionContext;
        dbConn = conn;
    }

    /**
     * Sets the table, bean class, key fields and columns of KSSTPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Ksstpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLENDNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCERTSEQ");
        vecDBColumn.add("GLSEQNO");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLREPDATE");
        vecDBColumn.add("GLEFFDATE");
        vecDBColumn.add("GLAPRDATE");
        vecDBColumn.add("GLSA");
        vecDBColumn.add("GLEMRCLS");
        vecDBColumn.add("GLEXMORTA");
        vecDBColumn.add("GLPREMRATE");
        vecDBColumn.add("GLSTDRATE");
        vecDBColumn.add("GLFMADJNO");
        vecDBColumn.add("GLFMTRANNO");
        vecDBColumn.add("GLTOADJNO");
        vecDBColumn.add("GLTOTRANNO");
        vecDBColumn.add("GLLET1DATE");
        vecDBColumn.add("GLLET2DATE");
        vecDBColumn.add("GLLET3DATE");
        vecDBColumn.add("GLLET1CDE");
        vecDBColumn.add("GLLET2CDE");
        vecDBColumn.add("GLSETDATE");
        vecDBColumn.add("GLSTATUS");
        vecDBColumn.add("GLTERMDATE");
        vecDBColumn.add("GLTRMSEQ");
        vecDBColumn.add("GLTOTSA");
        vecDBColumn.add("GLOLDSA");
        vecDBColumn.add("GLAPPSA");
        vecDBColumn.add("GLEMPCT");
        vecDBColumn.add("GLTRMTYP");
        vecDBColumn.add("GLAPRTYP");
        vecDBColumn.add("GLNEWSA");
        vecDBColumn.add("GLNEWPRATE");
        vecDBColumn.add("GLSSTDRATE");
        vecDBColumn.add("GLMULTI");
        vecDBColumn.add("GLTOSEQNO");
        vecDBColumn.add("GLSSRATE01");
        vecDBColumn.add("GLSSRATE02");
        vecDBColumn.add("GLSSRATE03");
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
     * Returns the records of the certificate of the given criteria, by sequence.
     */
    public synchronized List getList(Ksstpf criteria) throws ApplicationException {
        return getListByCondition(WHERE_CERT + "ORDER BY GLSEQNO, GLBENE",
                new Object[] { criteria.getGlpolpfx(), criteria.getGlpolcoy(), criteria.getGlpolnum(),
                        criteria.getGlrenno(), criteria.getGlcert(), criteria.getGlcertpfix() });
    }

    /**
     * Returns the records of every certificate of the policy year of the given policy.
     */
    public synchronized List getListByPolicyKey(MTPolicy policy) throws ApplicationException {
        return getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? "
                + "ORDER BY GLCERT, GLCERTPFIX, GLSEQNO, GLBENE",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getZrenno() });
    }

    /**
     * Returns the approved records of the plan of the given certificate plan.
     */
    public synchronized List getApprovedListByPlan(Kcrepf kcrepf) throws ApplicationException {
        return getListByCondition(WHERE_CERT + "AND GLPLAN = ? " + AND_APPROVED + "ORDER BY GLSEQNO",
                new Object[] { kcrepf.getGlpolpfx(), kcrepf.getGlpolcoy(), kcrepf.getGlpolnum(), kcrepf.getGlrenno(),
                        kcrepf.getGlcert(), kcrepf.getGlcertpfix(), kcrepf.getGlplan(), Ksstpf.UW_STATUS_U1,
                        Ksstpf.UW_STATUS_L1, Ksstpf.UW_STATUS_L2 });
    }

    /**
     * Returns the records in force of the given certificate for the benefit of the given schedule.
     */
    public synchronized List getListFromAdjustment(Ksctpf ksctpf, Kcerpf kcerpf) throws ApplicationException {
        return getListByCondition(WHERE_CERT + "AND GLBENE = ? " + AND_NOT_ENDED + "ORDER BY GLSEQNO",
                new Object[] { kcerpf.getGlpolpfx(), kcerpf.getGlpolcoy(), kcerpf.getGlpolnum(), kcerpf.getGlrenno(),
                        kcerpf.getGlcert(), kcerpf.getGlcertpfix(), ksctpf.getGlbene(), Ksstpf.TERMINATE_STATUS,
                        Ksstpf.CANCEL_STATUS });
    }

    /**
     * Returns the records in force of the given certificate, whose status and terminating
     * sequence the caller sets.
     */
    public synchronized List getListForGlstatusAndGltrmseqUpdate(Kcerpf kcerpf) throws ApplicationException {
        return getListByCondition(WHERE_CERT + AND_NOT_ENDED + "ORDER BY GLSEQNO, GLBENE",
                new Object[] { kcerpf.getGlpolpfx(), kcerpf.getGlpolcoy(), kcerpf.getGlpolnum(), kcerpf.getGlrenno(),
                        kcerpf.getGlcert(), kcerpf.getGlcertpfix(), Ksstpf.TERMINATE_STATUS, Ksstpf.CANCEL_STATUS });
    }

    /**
     * Terminates, at the sequence of the given certificate, the outstanding records of the plan of
     * kcrepf older than the record glseqno.
     */
    public synchronized void terminateOutstandingRecByKcrepf(Kcerpf kcerpf, Integer glseqno, Kcrepf kcrepf)
            throws ApplicationException {
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLSTATUS = ?, GLTRMSEQ = ? " + WHERE_CERT
                + "AND GLPLAN = ? AND GLSEQNO < ? " + AND_OUTSTANDING,
                new Object[] { Ksstpf.TERMINATE_STATUS, kcerpf.getGlcertseq(), kcerpf.getGlpolpfx(),
                        kcerpf.getGlpolcoy(), kcerpf.getGlpolnum(), kcerpf.getGlrenno(), kcerpf.getGlcert(),
                        kcerpf.getGlcertpfix(), kcrepf.getGlplan(), glseqno, Ksstpf.UW_STATUS_P1,
                        Ksstpf.UW_STATUS_R1, Ksstpf.UW_STATUS_A1 });
    }

    /**
     * Gives the status glstatus, at the sequence of the given certificate, to its records in
     * force; only to those older than the record lastSeqNo when it is given.
     */
    public synchronized void updateGlstatus(Kcerpf kcerpf, String glstatus, Integer lastSeqNo)
            throws ApplicationException {
        List values = new ArrayList();
        values.add(glstatus);
        values.add(kcerpf.getGlcertseq());
        values.add(kcerpf.getGlpolpfx());
        values.add(kcerpf.getGlpolcoy());
        values.add(kcerpf.getGlpolnum());
        values.add(kcerpf.getGlrenno());
        values.add(kcerpf.getGlcert());
        values.add(kcerpf.getGlcertpfix());
        values.add(Ksstpf.TERMINATE_STATUS);
        values.add(Ksstpf.CANCEL_STATUS);
        StringBuffer sql = new StringBuffer();
        sql.append("UPDATE ").append(dbName).append(".").append(baseTableName);
        sql.append(" SET GLSTATUS = ?, GLTRMSEQ = ? ").append(WHERE_CERT).append(AND_NOT_ENDED);
        if (lastSeqNo != null) {
            sql.append("AND GLSEQNO < ?");
            values.add(lastSeqNo);
        }
        executeUpdate(sql.toString(), values.toArray());
    }

    /**
     * Terminates the records in force of each of the given terminated certificates (Kcerpf) at
     * its current-to date, sequence and termination type.
     */
    public synchronized void updateListForTermination(List certs) throws ApplicationException {
        for (Iterator it = certs.iterator(); it.hasNext();) {
            Kcerpf kcerpf = (Kcerpf) it.next();
            executeUpdate("UPDATE " + dbName + "." + baseTableName
                    + " SET GLSTATUS = ?, GLTERMDATE = ?, GLTRMSEQ = ?, GLTRMTYP = ? " + WHERE_CERT + AND_NOT_ENDED,
                    new Object[] { Ksstpf.TERMINATE_STATUS, kcerpf.getGlcrdate(), kcerpf.getGlcertseq(),
                            kcerpf.getGltrmtyp(), kcerpf.getGlpolpfx(), kcerpf.getGlpolcoy(), kcerpf.getGlpolnum(),
                            kcerpf.getGlrenno(), kcerpf.getGlcert(), kcerpf.getGlcertpfix(), Ksstpf.TERMINATE_STATUS,
                            Ksstpf.CANCEL_STATUS });
        }
    }

    /**
     * Gives newCertNo to every record of its policy that holds the certificate number of the given
     * record.
     */
    public synchronized void updateCertNoForAllPolicy(Ksstpf ksstpf, String newCertNo) throws ApplicationException {
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLCERT = ? "
                + "WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLCERT = ?",
                new Object[] { newCertNo, ksstpf.getGlpolpfx(), ksstpf.getGlpolcoy(), ksstpf.getGlpolnum(),
                        ksstpf.getGlcert() });
    }

    /**
     * Deletes the records of the given policy transaction and year.
     */
    public synchronized void deleteByPolicyKey(String chdrcoy, String chdrpfx, String chdrnum, Integer tranno,
            Integer zrenno) throws ApplicationException {
        deleteByPolicyYearAndTranno(chdrcoy, chdrpfx, chdrnum, tranno, zrenno);
    }
}
