package com.jalrarix.policy.cert.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.panelschedule.bean.Kscppf;
import com.jalrarix.policy.process.core.ProrataUtil;
import com.jalrarix.policy.schedule.bean.ScheduleVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * DAO of KCREPF, the plans (coverage items) of each certificate record: one row for each plan of
 * a certificate sequence.
 */
public class KcrepfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KCREPF";

    /**
     * A row is one plan of one certificate sequence of the policy year.
     */
    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLCERT", "GLCERTPFIX",
            "GLCERTSEQ", "GLPLAN" };

    /**
     * Condition on the certificate key of a row.
     */
    private static final String WHERE_CERT = "WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? "
            + "AND GLCERT = ? AND GLCERTPFIX = ? AND GLCERTSEQ = ? ";

    public KcrepfDAObject() {
        super();
    }

    public KcrepfDAObject(SessionContext sessionContext, Connection conn) {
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
     * Sets the table, bean class, key fields and columns of KCREPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kcrepf.class;
        keyFields = KEY_FIELDS;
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
        vecDBColumn.add("GLGIL");
        vecDBColumn.add("GLACCURAMT");
        vecDBColumn.add("GLSA");
        vecDBColumn.add("GLCOVERED");
        vecDBColumn.add("GLDEDUCTSA");
        vecDBColumn.add("GLCCDATE");
        vecDBColumn.add("GLPEXIST");
        vecDBColumn.add("GLOLDSA");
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
     * Returns the plans of the given certificate sequence, by plan.
     */
    public synchronized List getList(Kcerpf kcerpf) throws ApplicationException {
        return getListByCondition(WHERE_CERT + "ORDER BY GLPLAN", certKey(kcerpf));
    }

    /**
     * Returns the rows of the given plan of each of the given certificates (Kcerpf).
     */
    public synchronized List getList(List certs, String glplan) throws ApplicationException {
        List list = new ArrayList();
        for (Iterator it = certs.iterator(); it.hasNext();) {
            Kcerpf kcerpf = (Kcerpf) it.next();
            Object[] key = certKey(kcerpf);
            Object[] values = new Object[key.length + 1];
            System.arraycopy(key, 0, values, 0, key.length);
            values[key.length] = glplan;
            list.addAll(getListByCondition(WHERE_CERT + "AND GLPLAN = ?", values));
        }
        return list;
    }

    /**
     * Returns the cover start date (GLCCDATE) of each plan of the given certificate sequence,
     * keyed by plan, as ProrataUtil builds it from a list of plans.
     */
    public synchronized Hashtable getHashKcrepfGlccdate(Kcerpf kcerpf) throws ApplicationException {
        return new ProrataUtil().buildKcrepfGlccdateHash(getList(kcerpf));
    }

    /**
     * Returns the plans of every certificate of the policy year of the given certificate, by
     * certificate and sequence.
     */
    public synchronized List getListByPolicyKey(Kcerpf kcerpf) throws ApplicationException {
        return getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? "
                + "ORDER BY GLCERT, GLCERTPFIX, GLCERTSEQ, GLPLAN",
                new Object[] { kcerpf.getGlpolpfx(), kcerpf.getGlpolcoy(), kcerpf.getGlpolnum(), kcerpf.getGlrenno() });
    }

    /**
     * Returns the plans of every certificate of the policy year of the given policy.
     */
    public synchronized List getListByPolicyKey(MTPolicy policy) throws ApplicationException {
        return getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? "
                + "ORDER BY GLCERT, GLCERTPFIX, GLCERTSEQ, GLPLAN",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getZrenno() });
    }

    /**
     * Returns the plans of each of the given certificates (Kcerpf), keyed by the plan key of
     * Kcrepf and the certificate sequence.
     */
    public synchronized Hashtable getCertDetailsByMainCert(List certs) throws ApplicationException {
        Hashtable details = new Hashtable();
        for (Iterator it = certs.iterator(); it.hasNext();) {
            for (Iterator plans = getList((Kcerpf) it.next()).iterator(); plans.hasNext();) {
                Kcrepf kcrepf = (Kcrepf) plans.next();
                details.put(kcrepf.getCertDetailKeyWithoutGlcertseq() + "_" + kcrepf.getGlcertseq(), kcrepf);
            }
        }
        return details;
    }

    /**
     * Inserts every plan held as a value of the given table.
     */
    public synchronized List createHashtable(Hashtable kcrepfs) throws ApplicationException {
        return createObjectList(new ArrayList(kcrepfs.values()));
    }

    /**
     * Builds the new rows of the plan of the given panel schedule for the active certificates of
     * its class (and subsidiary, when schedules are by subsidiary) whose coverage code is one of
     * the codes in coverage and which do not hold the plan yet.
     */
    public synchronized List getListByCert(Kscppf schedule, String coverage) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT C.GLPOLPFX, C.GLPOLCOY, C.GLPTYPE, C.GLPOLNUM, C.GLTRANNO, C.GLRENNO, C.GLCERT, ");
                sqlStat.append("C.GLCERTPFIX, C.GLCERTSEQ, C.GLCCDATE FROM ").append(dbName).append(".KCERPF C ");
                sqlStat.append(whereCertOfSchedule(coverage));
                sqlStat.append("AND NOT EXISTS (SELECT 1 FROM ").append(dbName).append(".").append(baseTableName);
                sqlStat.append(" R WHERE R.GLPOLPFX = C.GLPOLPFX AND R.GLPOLCOY = C.GLPOLCOY AND R.GLPOLNUM = C.GLPOLNUM");
                sqlStat.append(" AND R.GLRENNO = C.GLRENNO AND R.GLCERT = C.GLCERT AND R.GLCERTPFIX = C.GLCERTPFIX");
                sqlStat.append(" AND R.GLCERTSEQ = C.GLCERTSEQ AND R.GLPLAN = ?) ");
                sqlStat.append("ORDER BY C.GLCERT, C.GLCERTPFIX, C.GLCERTSEQ");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                i = setScheduleValues(preStat, i, schedule, coverage);
                setPrepareStatement(preStat, i++, schedule.getGlplan());
                rs = preStat.executeQuery();
                while (rs.next()) {
                    Kcrepf kcrepf = new Kcrepf();
                    kcrepf.setGlpolpfx(getResultSetString(rs, "GLPOLPFX"));
                    kcrepf.setGlpolcoy(getResultSetString(rs, "GLPOLCOY"));
                    kcrepf.setGlptype(getResultSetString(rs, "GLPTYPE"));
                    kcrepf.setGlpolnum(getResultSetString(rs, "GLPOLNUM"));
                    kcrepf.setGltranno(getResultSetInteger(rs, "GLTRANNO"));
                    kcrepf.setGlrenno(getResultSetInteger(rs, "GLRENNO"));
                    kcrepf.setGlcert(getResultSetString(rs, "GLCERT"));
                    kcrepf.setGlcertpfix(getResultSetString(rs, "GLCERTPFIX"));
                    kcrepf.setGlcertseq(getResultSetInteger(rs, "GLCERTSEQ"));
                    kcrepf.setGlccdate(getResultSetInteger(rs, "GLCCDATE"));
                    kcrepf.setGlplan(schedule.getGlplan());
                    list.add(kcrepf);
                }
            } catch (ApplicationException appEx) {
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                close(rs, preStat);
            }
        }
        return list;
    }

    /**
     * Returns the rows of the plan of the given panel schedule held by the active certificates of
     * its class (and subsidiary, when schedules are by subsidiary) whose coverage code is one of
     * the codes in coverage.
     */
    public synchronized List getListBySchedule(Kscppf schedule, String coverage) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append("R WHERE R.GLPLAN = ? AND EXISTS (SELECT 1 FROM ").append(dbName).append(".KCERPF C ");
                sqlStat.append(whereCertOfSchedule(coverage));
                sqlStat.append("AND C.GLPOLPFX = R.GLPOLPFX AND C.GLPOLCOY = R.GLPOLCOY AND C.GLPOLNUM = R.GLPOLNUM");
                sqlStat.append(" AND C.GLRENNO = R.GLRENNO AND C.GLCERT = R.GLCERT AND C.GLCERTPFIX = R.GLCERTPFIX");
                sqlStat.append(" AND C.GLCERTSEQ = R.GLCERTSEQ)");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, schedule.getGlplan());
                setScheduleValues(preStat, i, schedule, coverage);
                rs = preStat.executeQuery();
                while (rs.next()) {
                    list.add(getResultsetValues(rs));
                }
            } catch (ApplicationException appEx) {
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                close(rs, preStat);
            }
        }
        return list;
    }

    /**
     * Gives newCertNo to every row of its policy that holds the certificate number of the given
     * row.
     */
    public synchronized void updateCertNoForAllPolicy(Kcrepf kcrepf, String newCertNo) throws ApplicationException {
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLCERT = ? "
                + "WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLCERT = ?",
                new Object[] { newCertNo, kcrepf.getGlpolpfx(), kcrepf.getGlpolcoy(), kcrepf.getGlpolnum(),
                        kcrepf.getGlcert() });
    }

    /**
     * Deletes the rows of the given policy transaction and year.
     */
    public synchronized void deleteByPolicyKey(String chdrcoy, String chdrpfx, String chdrnum, Integer tranno,
            Integer zrenno) throws ApplicationException {
        deleteByPolicyYearAndTranno(chdrcoy, chdrpfx, chdrnum, tranno, zrenno);
    }

    /**
     * Values of WHERE_CERT for the given certificate.
     */
    private Object[] certKey(Kcerpf kcerpf) {
        return new Object[] { kcerpf.getGlpolpfx(), kcerpf.getGlpolcoy(), kcerpf.getGlpolnum(), kcerpf.getGlrenno(),
                kcerpf.getGlcert(), kcerpf.getGlcertpfix(), kcerpf.getGlcertseq() };
    }

    /**
     * Condition on the active certificates (KCERPF as C) of the policy year and class of a panel
     * schedule, and of its subsidiary when schedules are by subsidiary, whose coverage code is
     * one of the characters of coverage (one placeholder for each).
     */
    private String whereCertOfSchedule(String coverage) {
        StringBuffer where = new StringBuffer();
        where.append("WHERE C.GLPOLPFX = ? AND C.GLPOLCOY = ? AND C.GLPOLNUM = ? AND C.GLRENNO = ? AND C.GLCLASS = ? ");
        where.append("AND C.GLCURRTO = ? ");
        if (ScheduleVO.byBranch) {
            where.append("AND C.GLBRANCH = ? ");
        }
        where.append("AND C.GLESCP IN (");
        for (int i = 0; i < coverage.length(); i++) {
            where.append(i == 0 ? "?" : ", ?");
        }
        where.append(") ");
        return where.toString();
    }

    /**
     * Binds the values of whereCertOfSchedule from index i on and returns the next index.
     */
    private int setScheduleValues(PreparedStatement preStat, int i, Kscppf schedule, String coverage) throws Exception {
        setPrepareStatement(preStat, i++, schedule.getGlpolpfx());
        setPrepareStatement(preStat, i++, schedule.getGlpolcoy());
        setPrepareStatement(preStat, i++, schedule.getGlpolnum());
        setPrepareStatement(preStat, i++, schedule.getGlrenno());
        setPrepareStatement(preStat, i++, schedule.getGlclass());
        setPrepareStatement(preStat, i++, Kcerpf.GLCURRTO_ACTIVE_CERT);
        if (ScheduleVO.byBranch) {
            setPrepareStatement(preStat, i++, schedule.getGlbranch());
        }
        for (int c = 0; c < coverage.length(); c++) {
            setPrepareStatement(preStat, i++, coverage.substring(c, c + 1));
        }
        return i;
    }
}
