package com.jalrarix.policy.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.bean.MTPolicy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * DAO of a policy as one MTPolicy: the CHDRPF record with the KPOLPF record of the same prefix,
 * company, type, number, valid flag and transaction number. Records are written through
 * ChdrpfDAObject and KpolpfDAObject; the finders read both tables joined, column by column
 * through the result set meta data.
 */
public class MTPolicyDAObject extends AbstractPolicyDAObject {

    public static final String[] KEY_FIELDS = { "CHDRPFX", "CHDRCOY", "CHDRNUM", "TRANNO", "VALIDFLAG" };

    public MTPolicyDAObject() {
        super();
    }

    public MTPolicyDAObject(SessionContext sessionContext, Connection conn) {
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
     * Sets the main table, bean class and key fields. The columns are not listed: a policy spans
     * CHDRPF and KPOLPF, so the rows are read through the result set meta data.
     */
    protected void initDBSetting() {
        baseTableName = ChdrpfDAObject.TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = MTPolicy.class;
        keyFields = KEY_FIELDS;
    }

    protected void validateCreate(AbstractBaseObject bvo) throws ApplicationException {
        // checked by ChdrpfDAObject and KpolpfDAObject
    }

    protected void validateUpdate(AbstractBaseObject bvo) throws ApplicationException {
        // checked by ChdrpfDAObject and KpolpfDAObject
    }

    protected void validateDelete(AbstractBaseObject bvo) throws ApplicationException {
        // checked by ChdrpfDAObject and KpolpfDAObject
    }

    /**
     * Deletes the CHDRPF record and then the KPOLPF record of the given policy.
     */
    protected AbstractBaseObject delete(AbstractBaseObject bvo) throws ApplicationException {
        MTPolicy policy = (MTPolicy) bvo;
        getChdrpfDAO().deleteObject(policy.getChdrpf());
        new KpolpfDAObject(sessionCtx, dbConn).deleteObject(policy.getKpolpf());
        return policy;
    }

    protected List deleteList(List list) throws ApplicationException {
        for (Iterator it = list.iterator(); it.hasNext();) {
            delete((AbstractBaseObject) it.next());
        }
        return list;
    }

    /**
     * Returns the policy of the given number, transaction number and valid flag (under the
     * default prefix and the login company, as ChdrpfDAObject reads it). Throws E00004 when
     * there is none.
     */
    public synchronized AbstractBaseObject getByPK(AbstractBaseObject vo) throws ApplicationException {
        Chdrpf chdrpf = (Chdrpf) getChdrpfDAO().getObjectByPK(((MTPolicy) vo).getChdrpf());
        Kpolpf kpolpf = (Kpolpf) new KpolpfDAObject(sessionCtx, dbConn).getObjectByPK(toKpolpfKey(chdrpf));
        return toMTPolicy(new MTPolicy(), chdrpf, kpolpf);
    }

    /**
     * Creates the policy under a new policy number.
     */
    public synchronized AbstractBaseObject createObject(AbstractBaseObject vo) throws ApplicationException {
        return create((MTPolicy) vo, false);
    }

    /**
     * Creates the policy under the policy number it holds (a renewal or a copy).
     */
    public synchronized AbstractBaseObject createWithPolicyNumber(AbstractBaseObject vo) throws ApplicationException {
        return create((MTPolicy) vo, true);
    }

    /**
     * Updates the CHDRPF and the KPOLPF record of the policy.
     */
    public synchronized AbstractBaseObject updateObject(AbstractBaseObject vo) throws ApplicationException {
        MTPolicy policy = (MTPolicy) vo;
        Chdrpf chdrpf = (Chdrpf) getChdrpfDAO().updateObject(policy.getChdrpf());
        Kpolpf kpolpf = (Kpolpf) new KpolpfDAObject(sessionCtx, dbConn).updateObject(policy.getKpolpf());
        return toMTPolicy(policy, chdrpf, kpolpf);
    }

    /**
     * Updates the fields of an inforce policy that may still change, which are all on CHDRPF.
     */
    public synchronized AbstractBaseObject updateInforcePolicy(AbstractBaseObject vo) throws ApplicationException {
        MTPolicy policy = (MTPolicy) vo;
        Chdrpf chdrpf = (Chdrpf) getChdrpfDAO().updateInforcePolicy(policy.getChdrpf());
        return toMTPolicy(policy, chdrpf, null);
    }

    /**
     * Returns the policy record a claim was registered against: its prefix, company, number,
     * transaction number and renewal number. Throws E00004 when there is none.
     */
    public synchronized AbstractBaseObject getClaimHeaderPolicy(MTPolicy policy) throws ApplicationException {
        List list = getPolicyList("WHERE A.CHDRPFX = ? AND A.CHDRCOY = ? AND A.CHDRNUM = ? AND A.TRANNO = ? AND A.ZRENNO = ? "
                + "ORDER BY A.VALIDFLAG",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getMtTranno(),
                        policy.getZrenno() });
        return firstOf(list, policy);
    }

    /**
     * Returns the latest valid record (highest transaction number) of the policy's renewal year.
     * Throws E00004 when there is none.
     */
    public synchronized AbstractBaseObject getLatestPolicy(MTPolicy policy) throws ApplicationException {
        List list = getPolicyList("WHERE A.CHDRPFX = ? AND A.CHDRCOY = ? AND A.CHDRNUM = ? AND A.ZRENNO = ? "
                + "AND A.VALIDFLAG = ? ORDER BY A.TRANNO DESC",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getZrenno(),
                        Chdrpf.DEFAULT_VALID_FLAG });
        return firstOf(list, policy);
    }

    /**
     * Returns the latest valid record of the policy's contract type and renewal year. Throws
     * E00004 when there is none.
     */
    public synchronized AbstractBaseObject getPolicyRecord(MTPolicy policy) throws ApplicationException {
        List list = getPolicyList("WHERE A.CHDRPFX = ? AND A.CHDRCOY = ? AND A.CNTTYPE = ? AND A.CHDRNUM = ? "
                + "AND A.ZRENNO = ? AND A.VALIDFLAG = ? ORDER BY A.TRANNO DESC",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtCnttype(), policy.getMtChdrnum(),
                        policy.getZrenno(), Chdrpf.DEFAULT_VALID_FLAG });
        return firstOf(list, policy);
    }

    /**
     * Returns the policy records a cover letter is printed for: those of the prefix, company,
     * number, transaction number and valid flag of the given CHDRPF fields.
     */
    public synchronized List getListForCoverLetter(MTPolicy policy) throws ApplicationException {
        return getPolicyList("WHERE A.CHDRPFX = ? AND A.CHDRCOY = ? AND A.CHDRNUM = ? AND A.TRANNO = ? AND A.VALIDFLAG = ?",
                new Object[] { policy.getChdrpfx(), policy.getChdrcoy(), policy.getChdrnum(), policy.getTranno(),
                        policy.getValidflag() });
    }

    /**
     * Returns the inforce record of the policy and renewal number, read through the given DAOs,
     * or null when the policy is not inforce.
     */
    public synchronized AbstractBaseObject getInforcedPolicyByPolicyNo(ChdrpfDAObject chdrpfDAO, KpolpfDAObject kpolpfDAO,
            MTPolicy policy) throws ApplicationException {
        Chdrpf chdrpf = (Chdrpf) chdrpfDAO.getInforcedPolicyByPolicyNo(policy.getChdrpf());
        if (chdrpf == null) {
            return null;
        }
        Kpolpf kpolpf = (Kpolpf) kpolpfDAO.getNullableObjectByPK(toKpolpfKey(chdrpf));
        if (kpolpf == null) {
            return null;
        }
        return toMTPolicy(new MTPolicy(), chdrpf, kpolpf);
    }

    /**
     * Returns the last adjustment number of each policy of the list, keyed by policy number and
     * renewal number.
     */
    public synchronized Hashtable getPolicyLastAdjNo(List policies) throws ApplicationException {
        Hashtable lastAdjNos = new Hashtable();
        for (Iterator it = policies.iterator(); it.hasNext();) {
            MTPolicy policy = (MTPolicy) it.next();
            if (policy == null) {
                continue;
            }
            String key = new StringBuffer().append(policy.getChdrnum()).append(policy.getZrenno().toString()).toString();
            if (!lastAdjNos.containsKey(key)) {
                lastAdjNos.put(key, ((MTPolicy) getLatestPolicy(policy)).getGllastadj());
            }
        }
        return lastAdjNos;
    }

    /**
     * Tells whether a policy of the given number exists.
     */
    public synchronized boolean isPolicyExist(MTPolicy policy) throws ApplicationException {
        return getChdrpfDAO().checkPolicyExistsByPolicyNo(policy.getMtChdrnum());
    }

    /**
     * Tells whether the policy is inforce in its renewal year.
     */
    public synchronized boolean policyIsInforced(MTPolicy policy) throws ApplicationException {
        return getChdrpfDAO().getInforcedPolicyByPolicyNo(policy.getChdrpf()) != null;
    }

    /**
     * Tells whether the policy's transaction number is the highest one of the policy, that is,
     * whether no later transaction was made on it.
     */
    public synchronized boolean obtainMaxTranno(MTPolicy policy) throws ApplicationException {
        Integer maxTranno = getIntegerValue("SELECT MAX(TRANNO) FROM " + dbName + "." + baseTableName
                + " WHERE CHDRPFX = ? AND CHDRCOY = ? AND CHDRNUM = ?",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum() });
        return maxTranno != null && maxTranno.equals(policy.getMtTranno());
    }

    /**
     * Returns a ChdrpfDAObject on the session and connection of this DAO.
     */
    protected ChdrpfDAObject getChdrpfDAO() throws ApplicationException {
        return DAOFactory.newChdrpfDAObject(sessionCtx, dbConn);
    }

    /**
     * Returns the FROM clause joining CHDRPF (A) with its KPOLPF record (B).
     */
    protected String getJoinClause() {
        return new StringBuffer().append(" FROM ").append(dbName).append(".").append(baseTableName).append(" A INNER JOIN ")
                .append(dbName).append(".").append(KpolpfDAObject.TABLE_NAME)
                .append(" B ON B.GLPOLPFX = A.CHDRPFX AND B.GLPOLCOY = A.CHDRCOY AND B.GLPTYPE = A.CNTTYPE")
                .append(" AND B.GLPOLNUM = A.CHDRNUM AND B.GLVFLAG = A.VALIDFLAG AND B.GLTRANNO = A.TRANNO ").toString();
    }

    /**
     * Returns the single number the given query selects, or null when it selects none.
     */
    protected Integer getIntegerValue(String sql, Object[] values) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;

        synchronized (dbConn) {
            try {
                preStat = dbConn.prepareStatement(sql);
                for (int i = 0; i < values.length; i++) {
                    setPrepareStatementValues(preStat, i + 1, values[i]);
                }
                rs = preStat.executeQuery();
                return rs.next() ? getResultSetInteger(rs, 1) : null;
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
    }

    /**
     * Returns the policies of the joined records that meet the given condition.
     */
    private List getPolicyList(String condition, Object[] values) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT A.*, B.*");
                sqlStat.append(getJoinClause());
                sqlStat.append(condition);

                preStat = dbConn.prepareStatement(sqlStat.toString());
                for (int i = 0; i < values.length; i++) {
                    setPrepareStatementValues(preStat, i + 1, values[i]);
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    MTPolicy policy = new MTPolicy();
                    getBeanFromResultsetMetaData(policy, rs);
                    // the keys read into the CHDRPF fields are the keys of the policy
                    policy.setChdrpf(policy);
                    list.add(policy);
                }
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
        return list;
    }

    /**
     * Returns the first policy of the list, or throws E00004 naming the searched policy.
     */
    private AbstractBaseObject firstOf(List list, MTPolicy policy) throws ApplicationException {
        if (list.isEmpty()) {
            log.error("No policy record of " + policy.getMtChdrpfx() + "/" + policy.getMtChdrcoy() + "/"
                    + policy.getMtChdrnum() + " renewal " + policy.getZrenno() + " in " + getClass().getName());
            throw new ApplicationException("common.E00004");
        }
        return (AbstractBaseObject) list.get(0);
    }

    /**
     * Returns the new policy made of the base policy with the fields of the given CHDRPF record
     * and, when given, of the KPOLPF record laid over them.
     */
    private MTPolicy toMTPolicy(MTPolicy base, Chdrpf chdrpf, Kpolpf kpolpf) throws ApplicationException {
        MTPolicy policy = (MTPolicy) base.clone();
        try {
            PropertyUtils.copyProperties(policy, chdrpf);
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        }
        policy.setChdrpf(chdrpf);
        if (kpolpf != null) {
            policy.setKpolpf(kpolpf);
        }
        return policy;
    }

    /**
     * Returns the KPOLPF key of the given CHDRPF record.
     */
    private Kpolpf toKpolpfKey(Chdrpf chdrpf) {
        Kpolpf key = new Kpolpf();
        key.setGlpolpfx(chdrpf.getChdrpfx());
        key.setGlpolcoy(chdrpf.getChdrcoy());
        key.setGlptype(chdrpf.getCnttype());
        key.setGlpolnum(chdrpf.getChdrnum());
        key.setGlvflag(chdrpf.getValidflag());
        key.setGltranno(chdrpf.getTranno());
        return key;
    }

    /**
     * Creates the CHDRPF record (under a new number unless withPolicyNumber) and then the KPOLPF
     * record of the same number, carrying the CHDRPF time stamp.
     */
    private MTPolicy create(MTPolicy policy, boolean withPolicyNumber) throws ApplicationException {
        ChdrpfDAObject chdrpfDAO = getChdrpfDAO();
        Chdrpf chdrpf = (Chdrpf) (withPolicyNumber ? chdrpfDAO.createWithPolicyNumber(policy.getChdrpf())
                : chdrpfDAO.createWithoutPolicyNumber(policy.getChdrpf()));
        Kpolpf kpolpf = policy.getKpolpf();
        kpolpf.setGlpolnum(chdrpf.getChdrnum());
        kpolpf.setDatime(chdrpf.getDatime());
        kpolpf = (Kpolpf) new KpolpfDAObject(sessionCtx, dbConn).createObject(kpolpf);
        return toMTPolicy(policy, chdrpf, kpolpf);
    }
}
