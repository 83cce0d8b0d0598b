/*
 * Maps rows of KCBFPF to Kcbfpf beans on top of StandardDAObject: initDBSetting supplies the
 * table, schema, bean class, key fields and column list that the inherited helpers such as
 * getSelectClause and getWhereClauseByPK build their SQL from. Beyond the inherited operations, it
 * adds a lookup that narrows the key by indicator, diagnosis and sometimes claim, and a bulk
 * rename of a certificate number across a policy.
 */
package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.Kcbfpf;
import com.jalrarix.claims.bean.Kducpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * DAO of KCBFPF, the limit used and amounts paid per certificate and benefit.
 */
public class KcbfpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KCBFPF";

    /**
     * GLCLAIM and GLDIAG are not in the key, so several rows can share one key;
     * getByPKAndDiagnosticCode narrows by them.
     */
    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLCERT", "GLCERTPFIX", "GLBENE" };

    public KcbfpfDAObject() {
        super();
    }

    public KcbfpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KCBFPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        // dbName also serves as the schema prefix of the table in the UPDATE of
        // updateCertNoForAllPolicy.
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kcbfpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLINDA");
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCERTSEQ");
        vecDBColumn.add("GLCLMPFX");
        vecDBColumn.add("GLCLMCOY");
        vecDBColumn.add("GLCLAIM");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLNETWORK");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLDIAG");
        vecDBColumn.add("GLOPERCODE");
        vecDBColumn.add("GLCCDATE");
        vecDBColumn.add("GLCRDATE");
        vecDBColumn.add("GLLIMTYPE");
        vecDBColumn.add("GLLMTUSED");
        vecDBColumn.add("GLMAXATYPE");
        vecDBColumn.add("GLPAIDAMTA");
        vecDBColumn.add("GLMAXITYPE");
        vecDBColumn.add("GLPAIDAMTB");
        vecDBColumn.add("GLBENEGRP");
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
     * Returns the benefit usage of the certificate and benefit of the given bean for its
     * indicator and diagnosis code, or null. Usage kept per claim (any indicator but the
     * yearly one) is looked up by the claim number of the bean as well.
     */
    public synchronized AbstractBaseObject getByPKAndDiagnosticCode(AbstractBaseObject abstractBaseObject) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        Kcbfpf result = null;
        // JDBC parameter indexes start at 1.
        int i = 1;
        Kcbfpf bean = (Kcbfpf) abstractBaseObject;

        // Serializes statement use with any other code that locks the same connection.
        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(getWhereClauseByPK());
                // The placeholders must appear in the order they are bound below: key fields, then
                // GLINDA, GLDIAG, then the claim fields.
                sqlStat.append("AND GLINDA = ? AND GLDIAG = ? ");
                // This test is repeated when binding; both must agree or the count of placeholders
                // and bound values differs. A null indicator is not equal to the yearly one, so it
                // gets the claim conditions too.
                if (!Kducpf.INDICATOR_YEAR.equals(bean.getGlinda())) {
                    sqlStat.append("AND GLCLMPFX = ? AND GLCLMCOY = ? AND GLCLAIM = ? ");
                }

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatementByKeyFields(preStat, bean, i);
                // With the seven key fields bound at 1 to 7, i becomes 8: GLINDA goes to 8, GLDIAG
                // to 9, and the claim prefix, company and number to 10, 11 and 12 when they apply.
                i += keyFields.length;
                setPrepareStatement(preStat, i++, bean.getGlinda());
                setPrepareStatement(preStat, i++, bean.getGldiag());
                if (!Kducpf.INDICATOR_YEAR.equals(bean.getGlinda())) {
                    setPrepareStatement(preStat, i++, bean.getGlclmpfx());
                    setPrepareStatement(preStat, i++, bean.getGlclmcoy());
                    setPrepareStatement(preStat, i++, bean.getGlclaim());
                }
                rs = preStat.executeQuery();
                // Only the first matching row is kept; with no ORDER BY, which one is up to the
                // database.
                if (rs.next()) {
                    result = (Kcbfpf) getResultsetValues(rs);
                }
            } catch (ApplicationException appEx) {
                // Rethrown as is so it is not wrapped again as common.E00009 by the general catch
                // below.
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                // If prepareStatement failed, rs and preStat are still null and close throws
                // NullPointerException, which is caught and ignored.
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
        // Null when no row matched.
        return result;
    }

    /**
     * Moves every row of the policy from the certificate number held by the bean
     * to newCertNo, whatever the renewal.
     */
    public synchronized void updateCertNoForAllPolicy(AbstractBaseObject abstractBaseObject, String newCertNo) throws ApplicationException {
        Kcbfpf bean = (Kcbfpf) abstractBaseObject;
        // The WHERE has no GLRENNO or GLCERTPFIX, so rows of every renewal and every member prefix
        // under the old certificate move. USER_PROFILE falls back to the default profile when no
        // session context was given.
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLCERT = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLCERT = ?",
                new Object[] { newCertNo, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName(),
                        Utility.getCurrentTimestamp(), bean.getGlpolpfx(), bean.getGlpolcoy(), bean.getGlpolnum(), bean.getGlcert() });
    }
}
