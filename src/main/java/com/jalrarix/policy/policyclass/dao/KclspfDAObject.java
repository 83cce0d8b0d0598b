/*
 * Maps KCLSPF, the classes of a policy year, and reads them by policy key, with optional policy
 * type and transaction number filters. The insert, update and delete checks are empty, and delete
 * and deleteList go straight to the inherited delete0 and deleteListCore. A duplicate key is
 * caught by a key lookup that throws common.E00006. getListByFields builds its own statement on
 * the shared connection, adding a condition and its bound value only for each filter that is not
 * empty. The other readers pass a WHERE text and its values to getListByCondition.
 */
package com.jalrarix.policy.policyclass.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.policyclass.bean.Kclspf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of KCLSPF, the classes of a policy year.
 */
public class KclspfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KCLSPF";

    /**
     * Five key columns without GLTRANNO, so a policy year holds at most one row per class whatever
     * the transaction.
     */
    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLCLASS" };

    public KclspfDAObject() {
        super();
    }

    public KclspfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KCLSPF.
     */
    protected void initDBSetting() {
        // The table, library, bean class and key must be set here before any read or write of this
        // DAO uses them.
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kclspf.class;
        keyFields = KEY_FIELDS;
        // Column list of KCLSPF: the key columns, the policy type and transaction number, the
        // class description, eligibility and age range values, and the audit columns.
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPTYPE");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLCLASS");
        vecDBColumn.add("GLDESC");
        vecDBColumn.add("GLELIGIB");
        vecDBColumn.add("GLMINAGE");
        vecDBColumn.add("GLMAXAGE");
        vecDBColumn.add("GLPUBIND");
        vecDBColumn.add("GLPUBAMT");
        vecDBColumn.add("GLEXTPANEL");
        vecDBColumn.add("GLCLSGRP");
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

    /**
     * Deletes through the inherited delete0 with no step of its own before or after.
     */
    protected AbstractBaseObject delete(AbstractBaseObject bvo) throws ApplicationException {
        return delete0(bvo);
    }

    /**
     * deleteListCore works on the given list, and the same list object is returned.
     */
    protected List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }

    /**
     * Throws common.E00006 when a row with the key of the given bean exists already.
     */
    public synchronized void checkDuplicateKey(AbstractBaseObject abo) throws ApplicationException {
        // getNullableObjectByPK gives null when no row has the bean's five key values, so only an
        // existing key makes this throw.
        if (getNullableObjectByPK(abo) != null) {
            throw new ApplicationException("common.E00006");
        }
    }

    /**
     * Deletes the rows of the policy year written under the transaction number.
     */
    public synchronized int deleteByPolicyKey(String glpolcoy, String glpolpfx, String glpolnum, Integer gltranno, Integer glrenno) throws ApplicationException {
        // The arguments pass on in the same order, company before prefix, to the inherited delete
        // by policy year and transaction number.
        return deleteByPolicyYearAndTranno(glpolcoy, glpolpfx, glpolnum, gltranno, glrenno);
    }

    /**
     * Returns the classes of the policy year; see the six-argument form.
     */
    public synchronized List getListByFields(String glpolnum, String glptype, String glrenno, String glpolpfx, String glpolcoy) throws ApplicationException {
        // A null transaction number makes the six-argument form leave out the GLTRANNO condition.
        return getListByFields(glpolnum, glptype, glrenno, glpolpfx, glpolcoy, null);
    }

    /**
     * Returns the classes of the policy year, for the policy type and the transaction number
     * where given, in class order.
     */
    public synchronized List getListByFields(String glpolnum, String glptype, String glrenno, String glpolpfx, String glpolcoy, String gltranno) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List result = new ArrayList();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ?");
                // Each optional condition is decided by TextUtil.isEmpty, and the same test guards
                // its bind below, so every added ? gets exactly one value in the same order.
                if (!TextUtil.isEmpty(glptype)) {
                    sqlStat.append(" AND GLPTYPE = ?");
                }
                if (!TextUtil.isEmpty(gltranno)) {
                    sqlStat.append(" AND GLTRANNO = ?");
                }
                sqlStat.append(" ORDER BY GLCLASS");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, glpolpfx);
                setPrepareStatement(preStat, i++, glpolcoy);
                setPrepareStatement(preStat, i++, glpolnum);
                // The renewal arrives as text and goes through TextUtil.safeParseInteger, with
                // GlobalConstant.DB_DEFAULT_INTEGER as the fallback value passed in.
                setPrepareStatement(preStat, i++, TextUtil.safeParseInteger(glrenno, GlobalConstant.DB_DEFAULT_INTEGER));
                if (!TextUtil.isEmpty(glptype)) {
                    setPrepareStatement(preStat, i++, glptype);
                }
                if (!TextUtil.isEmpty(gltranno)) {
                    // Integer.valueOf throws NumberFormatException on text that is not a number.
                    // That lands in the generic catch and comes back as common.E00009.
                    setPrepareStatement(preStat, i++, Integer.valueOf(gltranno));
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    result.add(getResultsetValues(rs));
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
                // Each close has its own try, so a null result set (left null when prepare or bind
                // failed) or a failing close still lets the statement be closed.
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
     * Returns the classes of the policy's policy year.
     */
    public synchronized List getListByPolicyKey(MTPolicy policy) throws ApplicationException {
        // The key comes from the policy's MT fields in placeholder order: prefix, company, number
        // and renewal; there is no policy type or transaction filter here.
        return getListByCondition(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? ORDER BY GLCLASS",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getZrenno() });
    }
}
