/*
 * Reads benefit schedule rows of a policy year and reduces them to one row per plan or one row per
 * class. Both queries start from the inherited select clause and bind parameters in placeholder
 * order through an index i. Each walks rows sorted so the wanted row comes first in its group, and
 * keeps only that row by checking a Hashtable of keys already seen. getScheduleForDOBAdjustment
 * narrows to the certificate's class, coverage and optional branch, and to plans that also appear
 * in the schedule header table for the same policy year; getClassList takes the whole policy year.
 */
package com.jalrarix.policy.schedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.bean.ScheduleVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Reads KSCTPF together with the schedule headers (KSCHPF) and the classes of a policy year.
 */
public class MTKsctpfDAObject extends KsctpfDAObject {

    public MTKsctpfDAObject() {
        super();
    }

    public MTKsctpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Returns the plan schedules of the certificate for a date of birth adjustment: for each plan
     * of its class and coverage (glescp) that has a schedule header in the policy year, the first
     * schedule of the plan, in plan order.
     */
    public synchronized List getScheduleForDOBAdjustment(Kcerpf cert) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List result = new ArrayList();
        int i = 1;
        Hashtable plans = new Hashtable();

        // Locking the shared connection keeps this statement and its result set from interleaving
        // with another DAO method that uses the same connection.
        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCLASS = ? AND GLCOVERAGE = ?");
                if (ScheduleVO.byBranch) {
                    sqlStat.append(" AND GLBRANCH = ?");
                }
                // The subquery limits plans to those with a header row under the same policy
                // prefix, company, number and renewal; it does not look at class, coverage or
                // branch.
                sqlStat.append(" AND GLPLAN IN (SELECT H.GLPLAN FROM " + dbName + "." + KschpfDAObject.TABLE_NAME + " H");
                sqlStat.append(" WHERE H.GLPOLPFX = ? AND H.GLPOLCOY = ? AND H.GLPOLNUM = ? AND H.GLRENNO = ?)");
                sqlStat.append(" ORDER BY GLPLAN, GLBENE");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, cert.getGlpolpfx());
                setPrepareStatement(preStat, i++, cert.getGlpolcoy());
                setPrepareStatement(preStat, i++, cert.getGlpolnum());
                setPrepareStatement(preStat, i++, cert.getGlrenno());
                setPrepareStatement(preStat, i++, cert.getGlclass());
                setPrepareStatement(preStat, i++, cert.getGlescp());
                if (ScheduleVO.byBranch) {
                    setPrepareStatement(preStat, i++, cert.getGlbranch());
                }
                // These four values fill the subquery's placeholders, so they must be bound after
                // all the outer ones, including the optional branch, or every later parameter
                // shifts by one.
                setPrepareStatement(preStat, i++, cert.getGlpolpfx());
                setPrepareStatement(preStat, i++, cert.getGlpolcoy());
                setPrepareStatement(preStat, i++, cert.getGlpolnum());
                setPrepareStatement(preStat, i++, cert.getGlrenno());
                rs = preStat.executeQuery();
                while (rs.next()) {
                    Ksctpf ksctpf = (Ksctpf) getResultsetValues(rs);
                    // Sorting by plan and then benefit makes the first row of each plan the one
                    // with the lowest benefit code; stored rows (P1,B2),(P2,B3),(P1,B1) come back
                    // as P1/B1, P1/B2, P2/B3, so the result is P1/B1 and then P2/B3.
                    if (!plans.containsKey(ksctpf.getGlplan())) {
                        plans.put(ksctpf.getGlplan(), ksctpf);
                        result.add(ksctpf);
                    }
                }
            } catch (ApplicationException appEx) {
                // An ApplicationException raised inside passes through unchanged; a SQLException
                // becomes common.E00001 and any other exception becomes common.E00009, each logged
                // first.
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                // Close failures are swallowed, including the case where the result set or
                // statement was never created, so an exception thrown earlier is not replaced.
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

    /**
     * Returns the classes that the schedules of the policy year of the given Ksctpf hold, one
     * Ksctpf per class, in class order.
     */
    public synchronized List getClassList(Ksctpf ksctpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List result = new ArrayList();
        int i = 1;
        Hashtable classes = new Hashtable();

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                // Only the policy year filters here, so every class with any schedule row appears,
                // whatever its branch or coverage.
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ?");
                sqlStat.append(" ORDER BY GLCLASS, GLPLAN, GLBENE");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, ksctpf.getGlpolpfx());
                setPrepareStatement(preStat, i++, ksctpf.getGlpolcoy());
                setPrepareStatement(preStat, i++, ksctpf.getGlpolnum());
                setPrepareStatement(preStat, i++, ksctpf.getGlrenno());
                rs = preStat.executeQuery();
                while (rs.next()) {
                    Ksctpf schedule = (Ksctpf) getResultsetValues(rs);
                    // Because rows are sorted by class first, the first row of each class is the
                    // one with the lowest plan and benefit in that class, and that row stands for
                    // the class.
                    if (!classes.containsKey(schedule.getGlclass())) {
                        classes.put(schedule.getGlclass(), schedule);
                        result.add(schedule);
                    }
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
        // An empty list, not null, is returned when the policy year has no rows.
        return result;
    }
}
