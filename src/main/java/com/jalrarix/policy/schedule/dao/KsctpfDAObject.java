/*
 * Reads the KSCTPF benefit schedule rows of a policy and reshapes them for callers. Simple filters
 * are built as a condition plus a parallel value list and handed to the inherited
 * getListByCondition. The methods returning plans, distinct benefits or Hashtables run their own
 * PreparedStatement on the shared dbConn, map rows to Ksctpf through getResultsetValues and close
 * the statement in finally. Certificate, class and plan queries add a GLBRANCH condition only when
 * the static ScheduleVO.byBranch switch is on, while the readers that take only a policy year
 * never filter by branch. getHashPlanList and getHashInPlanLevel share one private grouping
 * routine.
 */
package com.jalrarix.policy.schedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.schedule.bean.Kbgrpf;
import com.jalrarix.policy.schedule.bean.Ksctpf;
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
 * DAO of KSCTPF, the benefit schedule of each class and coverage of a policy year.
 */
public class KsctpfDAObject extends ScheduleDAO {

    public static final String TABLE_NAME = "KSCTPF";

    /**
     * The key spans branch, class, coverage, plan, benefit and transaction number, so the same
     * benefit can appear in several rows of a class, one for each coverage, plan or transaction.
     */
    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLBRANCH", "GLCLASS", "GLCOVERAGE", "GLPLAN", "GLBENE", "GLTRANNO" };

    public KsctpfDAObject() {
        super();
    }

    public KsctpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KSCTPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Ksctpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLBRANCH");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLCLASS");
        vecDBColumn.add("GLCOVERAGE");
        vecDBColumn.add("GLLIMTYPE");
        vecDBColumn.add("GLLIMIT");
        vecDBColumn.add("GLMAXATYPE");
        vecDBColumn.add("GLMAXAMT");
        vecDBColumn.add("GLMAXITYPE");
        vecDBColumn.add("GLMAXIAMT");
        vecDBColumn.add("GLACMLVL");
        vecDBColumn.add("GLEFFDAYS");
        vecDBColumn.add("GLWAITPD01");
        vecDBColumn.add("GLWAITPD02");
        vecDBColumn.add("GLREIMB");
        vecDBColumn.add("GLDEDUCT");
        vecDBColumn.add("GLBENEFACT");
        vecDBColumn.add("GLBENEADJ");
        vecDBColumn.add("GLINDA");
        vecDBColumn.add("GLINDB");
        vecDBColumn.add("GLINDC");
        vecDBColumn.add("GLAMTA");
        vecDBColumn.add("GLAMTB");
        vecDBColumn.add("GLFLUPDAYS");
        vecDBColumn.add("GLWVPRORTA");
        vecDBColumn.add("GLLEGENTY");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLCOPAY");
        vecDBColumn.add("GLAFFCOPAY");
        vecDBColumn.add("GLSMMAXAMT");
        vecDBColumn.add("GLEXCLDSMM");
        vecDBColumn.add("GLSMMREIMB");
        vecDBColumn.add("GLPTYPE");
        vecDBColumn.add("GLENDTNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCERTSEQ");
        vecDBColumn.add("GLSALMULTI");
        vecDBColumn.add("GLRATING");
        vecDBColumn.add("GLRATETAB");
        vecDBColumn.add("GLPREMRATE");
        vecDBColumn.add("GLMINSA");
        vecDBColumn.add("GLMAXSA");
        vecDBColumn.add("GLGIL");
        vecDBColumn.add("GLMINAGE");
        vecDBColumn.add("GLMAXAGE");
        vecDBColumn.add("GLCOMM");
        vecDBColumn.add("GLPRORATA");
        vecDBColumn.add("GLCHECKAMT");
        vecDBColumn.add("GLEFFDAYD");
        vecDBColumn.add("GLREMARK");
        vecDBColumn.add("GLSMMIND");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
    }

    /**
     * Returns the schedules of the certificate: its policy year, class and coverage (glescp).
     */
    public synchronized List getList(Kcerpf cert) throws ApplicationException {
        // The condition text and the value list are built side by side, because getListByCondition
        // pairs each placeholder with the value in the same position.
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        // The certificate's glescp is matched against GLCOVERAGE, and the values below are added
        // in the same order as these placeholders.
        condition.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCLASS = ? AND GLCOVERAGE = ?");
        // The branch clause and its value are each guarded by the same static flag, so the number
        // of placeholders always matches the number of values; the branch value must stay last
        // because its clause is appended last.
        if (ScheduleVO.byBranch) {
            condition.append(" AND GLBRANCH = ?");
        }
        condition.append(" ORDER BY GLPLAN, GLBENE");
        values.add(cert.getGlpolpfx());
        values.add(cert.getGlpolcoy());
        values.add(cert.getGlpolnum());
        values.add(cert.getGlrenno());
        values.add(cert.getGlclass());
        values.add(cert.getGlescp());
        if (ScheduleVO.byBranch) {
            values.add(cert.getGlbranch());
        }
        // Ordered by plan and then benefit; an empty list comes back when the certificate's class
        // and coverage have no schedule.
        return getListByCondition(condition.toString(), values.toArray());
    }

    /**
     * Returns the schedules of the policy year by class and coverage: each key is
     * Ksctpf.getScheduleKey(company, policy, prefix, renewal, branch, class, coverage) and each
     * value the ArrayList of its Ksctpf.
     */
    public synchronized Hashtable getHashPlanList(String glpolpfx, String glpolnum, String glpolcoy, Integer glrenno) throws ApplicationException {
        // planLevel false groups the rows by class and coverage only, so each list mixes all plans
        // of that coverage.
        return getHashByScheduleKey(glpolpfx, glpolnum, glpolcoy, glrenno, false);
    }

    /**
     * Returns the schedules of the policy year, each under its benefit-level schedule key
     * (Ksctpf.getScheduleKeyInBenefitLevel()).
     */
    public synchronized Hashtable getHashInScheduleKeyByPolicyKey(String glpolpfx, String glpolnum, String glpolcoy, Integer glrenno) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        // Each benefit-level key maps to a single Ksctpf here, not to a list as in
        // getHashByScheduleKey.
        Hashtable result = new Hashtable();
        int i = 1;

        synchronized (dbConn) {
            try {
                // getSelectClause supplies the SELECT and FROM part; only the policy-year
                // condition and the order are added here.
                sqlStat.append(getSelectClause());
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ?");
                // Rows come in class, plan and benefit order, which decides which row survives
                // when two rows share a key below.
                sqlStat.append(" ORDER BY GLCLASS, GLPLAN, GLBENE");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                // Parameters are bound in placeholder order (prefix, company, number, renewal),
                // not in the order of the method's arguments.
                setPrepareStatement(preStat, i++, glpolpfx);
                setPrepareStatement(preStat, i++, glpolcoy);
                setPrepareStatement(preStat, i++, glpolnum);
                setPrepareStatement(preStat, i++, glrenno);
                rs = preStat.executeQuery();
                while (rs.next()) {
                    Ksctpf ksctpf = (Ksctpf) getResultsetValues(rs);
                    // Hashtable.put replaces an earlier entry with the same key, so only the last
                    // row of a benefit-level key in query order is kept.
                    result.put(ksctpf.getScheduleKeyInBenefitLevel(), ksctpf);
                }
            } catch (ApplicationException appEx) {
                // Errors already raised as ApplicationException, such as from setPrepareStatement,
                // pass through unchanged instead of being wrapped by the catch-all.
                throw appEx;
            } catch (SQLException sqle) {
                // SQL failures are logged and rethrown as common.E00001 with the SQLException as
                // cause; anything else becomes common.E00009.
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                // rs or preStat may still be null if preparing or executing failed; the exception
                // that close then throws is swallowed so the original error propagates.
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
     * Returns the plans of the certificate's schedule (its policy year, class and coverage),
     * one Kcrepf per plan, keyed by the certificate.
     */
    public synchronized List getPlanList(Kcerpf cert) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List result = new ArrayList();
        int i = 1;

        synchronized (dbConn) {
            try {
                // DISTINCT collapses the many benefit rows of a plan into one row per plan.
                sqlStat.append("SELECT DISTINCT GLPLAN FROM " + dbName + "." + baseTableName);
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCLASS = ? AND GLCOVERAGE = ?");
                if (ScheduleVO.byBranch) {
                    sqlStat.append(" AND GLBRANCH = ?");
                }
                sqlStat.append(" ORDER BY GLPLAN");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, cert.getGlpolpfx());
                setPrepareStatement(preStat, i++, cert.getGlpolcoy());
                setPrepareStatement(preStat, i++, cert.getGlpolnum());
                setPrepareStatement(preStat, i++, cert.getGlrenno());
                setPrepareStatement(preStat, i++, cert.getGlclass());
                // glescp fills the GLCOVERAGE placeholder, as in getList.
                setPrepareStatement(preStat, i++, cert.getGlescp());
                // The branch parameter is bound last, matching the clause appended last, and only
                // under the same flag.
                if (ScheduleVO.byBranch) {
                    setPrepareStatement(preStat, i++, cert.getGlbranch());
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    // Each Kcrepf copies the certificate's identifying fields and takes only its
                    // plan from the row: a schedule with plans A and B gives two Kcrepf, A then B.
                    Kcrepf kcrepf = new Kcrepf();
                    kcrepf.setGlpolpfx(cert.getGlpolpfx());
                    kcrepf.setGlpolcoy(cert.getGlpolcoy());
                    kcrepf.setGlptype(cert.getGlptype());
                    kcrepf.setGlpolnum(cert.getGlpolnum());
                    kcrepf.setGltranno(cert.getGltranno());
                    kcrepf.setGlrenno(cert.getGlrenno());
                    kcrepf.setGlcert(cert.getGlcert());
                    kcrepf.setGlcertpfix(cert.getGlcertpfix());
                    kcrepf.setGlcertseq(cert.getGlcertseq());
                    kcrepf.setGlccdate(cert.getGlccdate());
                    kcrepf.setGlplan(getResultSetString(rs, "GLPLAN"));
                    result.add(kcrepf);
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
        // The list is in plan order and is empty when the certificate's class and coverage have no
        // schedule.
        return result;
    }

    /**
     * Returns the plan codes (String) of the schedules of the policy year, in plan order.
     */
    public synchronized List getPlanCodeInSeqNo(String glpolpfx, String glpolnum, String glpolcoy, Integer glrenno) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List result = new ArrayList();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT DISTINCT GLPLAN FROM " + dbName + "." + baseTableName);
                // There is no class, coverage or branch filter, so the plans of every class of the
                // year are merged: class 1 with plans A and B and class 2 with plan B give [A, B].
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ?");
                sqlStat.append(" ORDER BY GLPLAN");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                // Bound as prefix, company, number, renewal to follow the placeholders, whatever
                // the argument order.
                setPrepareStatement(preStat, i++, glpolpfx);
                setPrepareStatement(preStat, i++, glpolcoy);
                setPrepareStatement(preStat, i++, glpolnum);
                setPrepareStatement(preStat, i++, glrenno);
                rs = preStat.executeQuery();
                while (rs.next()) {
                    // Returns an empty list when the policy year has no schedule.
                    result.add(getResultSetString(rs, "GLPLAN"));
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
        return result;
    }

    /**
     * Returns the schedules of the policy year by class, coverage and plan: each key is
     * Ksctpf.getScheduleKey(company, policy, prefix, renewal, branch, class, coverage, plan) and
     * each value the List of its Ksctpf.
     */
    public synchronized Hashtable getHashInPlanLevel(String glpolpfx, String glpolnum, String glpolcoy, Integer glrenno) throws ApplicationException {
        // planLevel true adds the plan to the key, so each list holds one plan's benefits for one
        // class and coverage.
        return getHashByScheduleKey(glpolpfx, glpolnum, glpolcoy, glrenno, true);
    }

    /**
     * Reads the schedules of the policy year for getHashPlanList and getHashInPlanLevel, grouped
     * by the schedule key of their class and coverage, and of their plan too when planLevel.
     */
    private Hashtable getHashByScheduleKey(String glpolpfx, String glpolnum, String glpolcoy, Integer glrenno, boolean planLevel)
            throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        // Keys are only created for rows that exist, so an empty year gives an empty Hashtable.
        Hashtable result = new Hashtable();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ?");
                // Rows are appended to their list in query order, so each list is in plan and then
                // benefit order within its class and coverage.
                sqlStat.append(" ORDER BY GLCLASS, GLCOVERAGE, GLPLAN, GLBENE");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, glpolpfx);
                setPrepareStatement(preStat, i++, glpolcoy);
                setPrepareStatement(preStat, i++, glpolnum);
                setPrepareStatement(preStat, i++, glrenno);
                rs = preStat.executeQuery();
                while (rs.next()) {
                    Ksctpf ksctpf = (Ksctpf) getResultsetValues(rs);
                    // With planLevel the plan joins the key: class 1, coverage C and plans A and B
                    // give two keys when true, and one key holding both plans' rows when false.
                    String key = planLevel
                            ? Ksctpf.getScheduleKey(ksctpf.getGlpolcoy(), ksctpf.getGlpolnum(), ksctpf.getGlpolpfx(), ksctpf.getGlrenno(),
                                    ksctpf.getGlbranch(), ksctpf.getGlclass(), ksctpf.getGlcoverage(), ksctpf.getGlplan())
                            : Ksctpf.getScheduleKey(ksctpf.getGlpolcoy(), ksctpf.getGlpolnum(), ksctpf.getGlpolpfx(), ksctpf.getGlrenno(),
                                    ksctpf.getGlbranch(), ksctpf.getGlclass(), ksctpf.getGlcoverage());
                    List plans = (List) result.get(key);
                    // The first row of a key creates its list; later rows of that key are appended
                    // to the same list.
                    if (plans == null) {
                        plans = new ArrayList();
                        result.put(key, plans);
                    }
                    plans.add(ksctpf);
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
        return result;
    }

    /**
     * Checks that each benefit of the list (Ksctpf holding the policy year, branch, class and
     * benefit) has a schedule in its class. Throws common.E00004 with the benefit and class of the
     * first one that has none.
     */
    public synchronized void checkByBeneAndClass(List ksctpfList) throws ApplicationException {
        // An empty list passes without a query, and checking stops at the first benefit with no
        // schedule in its class, so later ones are not reported.
        for (Iterator it = ksctpfList.iterator(); it.hasNext();) {
            Ksctpf ksctpf = (Ksctpf) it.next();
            // The lookup honours ScheduleVO.byBranch, so with the switch on, a schedule in another
            // branch of the same class does not count.
            if (getListByBeneAndClass(ksctpf).isEmpty()) {
                throw new ApplicationException("common.E00004", new String[] { ksctpf.getGlbene(), ksctpf.getGlclass() });
            }
        }
    }

    /**
     * Returns for each benefit group line (Kbgrpf) one copy per coverage that the schedules of its
     * class give the benefit, with the coverage set.
     */
    public synchronized List getListByKbgrpfList(List kbgrpfList) throws ApplicationException {
        // An empty group line list gives an empty result without any query.
        List result = new ArrayList();
        for (Iterator it = kbgrpfList.iterator(); it.hasNext();) {
            Kbgrpf kbgrpf = (Kbgrpf) it.next();
            // Only the fields that getListByBeneAndClass reads are set on this lookup bean;
            // coverage and plan stay unset because that query leaves them free.
            Ksctpf key = new Ksctpf();
            key.setGlpolpfx(kbgrpf.getGlpolpfx());
            key.setGlpolcoy(kbgrpf.getGlpolcoy());
            key.setGlpolnum(kbgrpf.getGlpolnum());
            key.setGlrenno(kbgrpf.getGlrenno());
            key.setGlbranch(kbgrpf.getGlbranch());
            key.setGlclass(kbgrpf.getGlclass());
            key.setGlbene(kbgrpf.getGlbene());
            // A fresh table per group line drops repeated coverages: a benefit scheduled under
            // coverage C1 for plans A and B and under C2 for plan A yields two lines, C1 and C2.
            Hashtable coverages = new Hashtable();
            for (Iterator itSchedule = getListByBeneAndClass(key).iterator(); itSchedule.hasNext();) {
                Ksctpf ksctpf = (Ksctpf) itSchedule.next();
                if (!coverages.containsKey(ksctpf.getGlcoverage())) {
                    coverages.put(ksctpf.getGlcoverage(), ksctpf.getGlcoverage());
                    // The coverage is set on the object that clone returns, not on the line from
                    // the caller's list; a line whose benefit has no schedule adds nothing.
                    Kbgrpf line = (Kbgrpf) kbgrpf.clone();
                    line.setGlcoverage(ksctpf.getGlcoverage());
                    result.add(line);
                }
            }
        }
        // Lines come out grouped by input line, in input order, and within each group in coverage
        // order.
        return result;
    }

    /**
     * Returns the schedules of the policy year, class and benefit of the given Ksctpf.
     */
    protected synchronized List getListByBeneAndClass(Ksctpf ksctpf) throws ApplicationException {
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        condition.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCLASS = ? AND GLBENE = ?");
        if (ScheduleVO.byBranch) {
            condition.append(" AND GLBRANCH = ?");
        }
        // Coverage-first ordering gives getListByKbgrpfList its lines in coverage order for each
        // group line.
        condition.append(" ORDER BY GLCOVERAGE, GLPLAN");
        values.add(ksctpf.getGlpolpfx());
        values.add(ksctpf.getGlpolcoy());
        values.add(ksctpf.getGlpolnum());
        values.add(ksctpf.getGlrenno());
        values.add(ksctpf.getGlclass());
        values.add(ksctpf.getGlbene());
        if (ScheduleVO.byBranch) {
            values.add(ksctpf.getGlbranch());
        }
        return getListByCondition(condition.toString(), values.toArray());
    }

    /**
     * Returns the benefits that the schedules of the policy year, class and plan of the given
     * Ksctpf hold, one Ksctpf per benefit.
     */
    public synchronized List getListInBenefitGroup(Ksctpf ksctpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List result = new ArrayList();
        int i = 1;
        // benefits keeps the first row seen per benefit code, so each benefit appears once even
        // when it is scheduled under several coverages.
        Hashtable benefits = new Hashtable();

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCLASS = ? AND GLPLAN = ?");
                if (ScheduleVO.byBranch) {
                    sqlStat.append(" AND GLBRANCH = ?");
                }
                // With rows in benefit and then coverage order, the row kept for a benefit is the
                // one of its first coverage in sort order, so C1 wins over C2.
                sqlStat.append(" ORDER BY GLBENE, GLCOVERAGE");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, ksctpf.getGlpolpfx());
                setPrepareStatement(preStat, i++, ksctpf.getGlpolcoy());
                setPrepareStatement(preStat, i++, ksctpf.getGlpolnum());
                setPrepareStatement(preStat, i++, ksctpf.getGlrenno());
                setPrepareStatement(preStat, i++, ksctpf.getGlclass());
                setPrepareStatement(preStat, i++, ksctpf.getGlplan());
                if (ScheduleVO.byBranch) {
                    setPrepareStatement(preStat, i++, ksctpf.getGlbranch());
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    // Each row is mapped to a full Ksctpf, so the kept row carries every column of
                    // that first coverage's schedule, not just the benefit code.
                    Ksctpf schedule = (Ksctpf) getResultsetValues(rs);
                    if (!benefits.containsKey(schedule.getGlbene())) {
                        benefits.put(schedule.getGlbene(), schedule);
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
        return result;
    }
    /**
     * Returns the schedules of the policy, all renewals, of the branch where given, in renewal,
     * class, coverage, plan and benefit order.
     */
    public synchronized List getListByPolicyAndBranch(String glpolpfx, String glpolcoy, String glpolnum, String glbranch) throws ApplicationException {
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        condition.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ?");
        // The branch filter here depends on the argument, not on ScheduleVO.byBranch: a branch
        // that TextUtil.isEmpty accepts returns the rows of every branch.
        if (!TextUtil.isEmpty(glbranch)) {
            condition.append(" AND GLBRANCH = ?");
        }
        // Renewal leads the order because this query spans every renewal of the policy.
        condition.append(" ORDER BY GLRENNO, GLCLASS, GLCOVERAGE, GLPLAN, GLBENE");
        values.add(glpolpfx);
        values.add(glpolcoy);
        values.add(glpolnum);
        // Same test as above, so the value is added exactly when its placeholder was.
        if (!TextUtil.isEmpty(glbranch)) {
            values.add(glbranch);
        }
        return getListByCondition(condition.toString(), values.toArray());
    }
}
