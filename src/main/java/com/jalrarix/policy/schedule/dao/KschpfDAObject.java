/*
 * Reads and deletes the KSCHPF schedule header rows of a policy. initDBSetting tells the inherited
 * ScheduleHeaderDAO code which table, bean class, key and columns to use. getListKschpf and
 * deleteByPolicyKey pass only a condition or the policy key to inherited helpers.
 * getDefaultBCValue writes and runs its own aggregate query on the shared dbConn and turns SQL
 * errors into ApplicationException codes.
 */
package com.jalrarix.policy.schedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.er.bean.Kertpf;
import com.jalrarix.policy.schedule.bean.Kschpf;
import java.math.BigDecimal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * DAO of KSCHPF, the schedule header of each plan of a policy year.
 */
public class KschpfDAObject extends ScheduleHeaderDAO {

    public static final String TABLE_NAME = "KSCHPF";

    /**
     * GLTRANNO is part of the key, so one plan of a policy year can hold a separate header for
     * each transaction number.
     */
    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLPLAN", "GLTRANNO" };

    public KschpfDAObject() {
        super();
    }

    public KschpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KSCHPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kschpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLSGCALMTH");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLDEDUCT");
        vecDBColumn.add("GLREIMB");
        vecDBColumn.add("GLMAXAMT");
        vecDBColumn.add("GLENDTNO");
        vecDBColumn.add("GLCCDATE");
        vecDBColumn.add("GLCRDATE");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCERTSEQ");
        vecDBColumn.add("GLMINAGE");
        vecDBColumn.add("GLMAXAGE");
        vecDBColumn.add("GLCOMM");
        vecDBColumn.add("GLPTYPE");
        vecDBColumn.add("GLWVPEXIST");
        vecDBColumn.add("GLSUBDAY");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
    }

    /**
     * Returns the schedule headers of the policy written under the transaction number of the
     * given bean, whatever the renewal.
     */
    public synchronized List getListKschpf(Kschpf kschpf) throws ApplicationException {
        // Renewal is not in the condition, so headers of every renewal written under that
        // transaction come back, sorted by renewal and then plan.
        return getListByCondition(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLTRANNO = ? ORDER BY GLRENNO, GLPLAN",
                new Object[] { kschpf.getGlpolpfx(), kschpf.getGlpolcoy(), kschpf.getGlpolnum(), kschpf.getGltranno() });
    }

    /**
     * Deletes the rows of the policy year written under the transaction number.
     */
    public synchronized int deleteByPolicyKey(String glpolcoy, String glpolpfx, String glpolnum, Integer gltranno, Integer glrenno) throws ApplicationException {
        return deleteByPolicyYearAndTranno(glpolcoy, glpolpfx, glpolnum, gltranno, glrenno);
    }

    /**
     * Returns the default BC value of an experience rating: the highest commission rate of the
     * schedule headers of its policy year, or the database default when there is none.
     */
    public synchronized Double getDefaultBCValue(Kertpf kertpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        Double result = null;
        int i = 1;
        // Starts from the database default, so that value is what the caller gets when no header
        // of the year has a commission.
        result = GlobalConstant.DB_DEFAULT_DOUBLE;

        // Locks the shared connection for the whole prepare, execute and close sequence, so other
        // code that also synchronizes on dbConn cannot run a statement on it in between.
        synchronized (dbConn) {
            try {
                // MAX returns a single row, and that row holds NULL when the policy year has no
                // headers; the null check below then keeps the default.
                sqlStat.append("SELECT MAX(GLCOMM) FROM " + dbName + "." + baseTableName);
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ?");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kertpf.getGlpolpfx());
                setPrepareStatement(preStat, i++, kertpf.getGlpolcoy());
                setPrepareStatement(preStat, i++, kertpf.getGlpolnum());
                setPrepareStatement(preStat, i++, kertpf.getGlrenno());
                rs = preStat.executeQuery();
                // Example: headers with GLCOMM 10.00 and 12.50 give 12.50, returned as 12.5, while
                // a year with no headers leaves the default.
                if (rs.next() && rs.getBigDecimal(1) != null) {
                    result = Double.valueOf(rs.getBigDecimal(1).toString());
                }
            } catch (ApplicationException appEx) {
                // Rethrown unchanged, so errors already raised by setPrepareStatement are not
                // rewrapped as common.E00009 by the catch-all below.
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                // If prepareStatement or executeQuery failed, rs or preStat is still null and
                // close throws; those errors are swallowed so the exception from the try block is
                // the one that propagates.
                try {
                    rs.close();
                    rs = null;
                } catch (Exception ignore) {
                    rs = null;
                }
                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
        return result;
    }
}
