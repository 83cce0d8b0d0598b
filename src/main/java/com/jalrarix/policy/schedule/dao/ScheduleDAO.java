package com.jalrarix.policy.schedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.schedule.bean.ScheduleVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the benefit schedule DAOs (KSCTPF, the certificate schedule, and KSCPPF, the panel
 * schedule). Both tables hold ScheduleVO rows keyed by policy, renewal, branch, class, coverage,
 * plan, benefit and transaction number; the subclass sets the table and its columns.
 */
public abstract class ScheduleDAO extends AbstractPolicyDAObject {

    public ScheduleDAO() {
        super();
    }

    public ScheduleDAO(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the session context and the connection of a DAO built without them.
     */
    public void initVariable(SessionContext sessionContext, Connection conn) {
        sessionCtx = sessionContext;
        dbConn = conn;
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
     * Returns the schedule of the certificate's class for the benefit, whatever the coverage.
     */
    public synchronized AbstractBaseObject getByCertandBene(Kcerpf cert, String bene) throws ApplicationException {
        return getByCertandBene(cert, bene, false);
    }

    /**
     * Returns the schedule of the certificate's policy year and class for the benefit; with
     * byCoverage the coverage must be the one of the certificate (glescp) too. Throws
     * common.E00004 when there is none.
     */
    public synchronized AbstractBaseObject getByCertandBene(Kcerpf cert, String bene, boolean byCoverage) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        AbstractBaseObject result = null;
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCLASS = ? AND GLBENE = ?");
                if (ScheduleVO.byBranch) {
                    sqlStat.append(" AND GLBRANCH = ?");
                }
                if (byCoverage) {
                    sqlStat.append(" AND GLCOVERAGE = ?");
                }
                sqlStat.append(" ORDER BY GLTRANNO DESC");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, cert.getGlpolpfx());
                setPrepareStatement(preStat, i++, cert.getGlpolcoy());
                setPrepareStatement(preStat, i++, cert.getGlpolnum());
                setPrepareStatement(preStat, i++, cert.getGlrenno());
                setPrepareStatement(preStat, i++, cert.getGlclass());
                setPrepareStatement(preStat, i++, bene);
                if (ScheduleVO.byBranch) {
                    setPrepareStatement(preStat, i++, cert.getGlbranch());
                }
                if (byCoverage) {
                    setPrepareStatement(preStat, i++, cert.getGlescp());
                }
                rs = preStat.executeQuery();
                if (rs.next()) {
                    result = getResultsetValues(rs);
                } else {
                    throw new ApplicationException("common.E00004");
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
     * Returns the schedule of the policy year, class, coverage, plan and benefit of the given
     * bean. Throws common.E00004 when there is none.
     */
    public synchronized AbstractBaseObject getByBeneAndClass(AbstractBaseObject abo) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        AbstractBaseObject result = null;
        int i = 1;
        ScheduleVO vo = (ScheduleVO) abo;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCLASS = ? AND GLCOVERAGE = ? AND GLPLAN = ? AND GLBENE = ?");
                if (ScheduleVO.byBranch) {
                    sqlStat.append(" AND GLBRANCH = ?");
                }
                sqlStat.append(" ORDER BY GLTRANNO DESC");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, vo.getGlpolpfx());
                setPrepareStatement(preStat, i++, vo.getGlpolcoy());
                setPrepareStatement(preStat, i++, vo.getGlpolnum());
                setPrepareStatement(preStat, i++, vo.getGlrenno());
                setPrepareStatement(preStat, i++, vo.getGlclass());
                setPrepareStatement(preStat, i++, vo.getGlcoverage());
                setPrepareStatement(preStat, i++, vo.getGlplan());
                setPrepareStatement(preStat, i++, vo.getGlbene());
                if (ScheduleVO.byBranch) {
                    setPrepareStatement(preStat, i++, vo.getGlbranch());
                }
                rs = preStat.executeQuery();
                if (rs.next()) {
                    result = getResultsetValues(rs);
                } else {
                    throw new ApplicationException("common.E00004");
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
     * Returns the schedules of the certificate's policy year, class and coverage (glescp) for
     * the plan.
     */
    public synchronized List getByCertandPlan(Kcerpf cert, String plan) throws ApplicationException {
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        condition.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCLASS = ? AND GLCOVERAGE = ? AND GLPLAN = ?");
        if (ScheduleVO.byBranch) {
            condition.append(" AND GLBRANCH = ?");
        }
        condition.append(" ORDER BY GLBENE");
        values.add(cert.getGlpolpfx());
        values.add(cert.getGlpolcoy());
        values.add(cert.getGlpolnum());
        values.add(cert.getGlrenno());
        values.add(cert.getGlclass());
        values.add(cert.getGlescp());
        values.add(plan);
        if (ScheduleVO.byBranch) {
            values.add(cert.getGlbranch());
        }
        return getListByCondition(condition.toString(), values.toArray());
    }

    /**
     * Returns the schedules of the policy year, in plan and benefit order.
     */
    public synchronized List getListByPolicyKey(String glpolpfx, String glpolnum, String glpolcoy, String glrenno) throws ApplicationException {
        return getListByPolicyKey(glpolpfx, glpolnum, glpolcoy, TextUtil.safeParseInteger(glrenno, GlobalConstant.DB_DEFAULT_INTEGER));
    }

    /**
     * Returns the schedules of the policy year, in class, coverage, plan and benefit order.
     */
    public synchronized List getListByPolicyKey(String glpolpfx, String glpolnum, String glpolcoy, Integer glrenno) throws ApplicationException {
        return getListByCondition(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ?"
                + " ORDER BY GLCLASS, GLCOVERAGE, GLPLAN, GLBENE",
                new Object[] { glpolpfx, glpolcoy, glpolnum, glrenno });
    }

    /**
     * Returns the schedules of the policy written under the transaction number of the given
     * bean, whatever the renewal.
     */
    public synchronized List getListByPolicyTranNo(AbstractBaseObject abo) throws ApplicationException {
        ScheduleVO vo = (ScheduleVO) abo;

        return getListByCondition(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLTRANNO = ?",
                new Object[] { vo.getGlpolpfx(), vo.getGlpolcoy(), vo.getGlpolnum(), vo.getGltranno() });
    }

    /**
     * Deletes the schedules of the policy year written under the transaction number.
     */
    public synchronized int deleteByPolicyKey(String glpolcoy, String glpolpfx, String glpolnum, Integer gltranno, Integer glrenno) throws ApplicationException {
        return deleteByPolicyYearAndTranno(glpolcoy, glpolpfx, glpolnum, gltranno, glrenno);
    }

}
