/*
 * Reads KINTPF invoice lines for the Thai processes in two ways: by the three-part key of one
 * invoice header, or joined to that header to build commission statement lines. The first query
 * passes a WHERE text and its values, in placeholder order, to the inherited getListByCondition.
 * The second builds its own join and binds five policy-year and invoice values with a running
 * index. It then maps each row by hand into a ThaiCommissionStatement. Both methods are
 * synchronized on the DAO, and the join also locks the shared connection while its statement is
 * open.
 */
package com.jalrarix.policy.invoice.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.invoice.bean.Kinhpf;
import com.jalrarix.policy.invoice.bean.ThaiCommissionStatement;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * KINTPF DAO of the Thai processes: adds the lines of one invoice header and the plan lines of a
 * commission statement.
 */
public class ThaiKintpfDAObject extends KintpfDAObject {

    public ThaiKintpfDAObject() {
        super();
    }

    public ThaiKintpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Returns the lines of the given invoice header.
     */
    public synchronized List getKintpfListFromInvoice(Kinhpf kinhpf) throws ApplicationException {
        // The three values must stay in the order of the placeholders: invoice number, then
        // company, then prefix; swapping two of them still runs but matches other rows or none.
        return getListByCondition("WHERE GLINVNUM = ? AND GLINVCOY = ? AND GLINVPFX = ?",
                new Object[] { kinhpf.getGlinvnum(), kinhpf.getGlinvcoy(), kinhpf.getGlinvpfx() });
    }

    /**
     * Returns the commission statement lines of the given invoice of the policy year: one
     * ThaiCommissionStatement for each plan line, with the premium and commission of the line and
     * the subsidiary and cost centre of the invoice header.
     */
    public synchronized List getListByCriteria(String glpolpfx, String glpolcoy, String glpolnum, Integer glrenno,
            String glinvnum) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();
        // Running placeholder index: each setPrepareStatement call below uses the current value
        // and then moves it on by one, so the calls must follow the order of the ? marks in the
        // WHERE clause.
        int i = 1;

        // Locks the connection that other DAOs built on it may share, so no other synchronized
        // statement runs on it while this one is prepared, read and closed.
        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT H.GLPOLPFX, H.GLPOLCOY, H.GLPTYPE, H.GLPOLNUM, H.GLRENNO, H.GLBRANCH, H.GLCCRNUM, ");
                sqlStat.append("T.GLINVNUM, T.GLPLAN, T.GLNEWPREM, T.GLNEWCOMM ");
                // The inner join keeps only lines whose header row exists. The header supplies the
                // policy key, branch and cost centre; the line supplies the invoice number, plan,
                // premium and commission.
                sqlStat.append("FROM " + dbName + "." + baseTableName + " T INNER JOIN " + dbName + "." + KinhpfDAObject.TABLE_NAME);
                sqlStat.append(" H ON H.GLINVPFX = T.GLINVPFX AND H.GLINVCOY = T.GLINVCOY AND H.GLINVNUM = T.GLINVNUM ");
                // The policy-year columns come from the header and the invoice number from the
                // line, so one invoice of one policy year is chosen. An invoice with the same
                // number under another policy year is filtered out by the H conditions.
                sqlStat.append("WHERE H.GLPOLPFX = ? AND H.GLPOLCOY = ? AND H.GLPOLNUM = ? AND H.GLRENNO = ? AND T.GLINVNUM = ? ");
                // One statement row per line, in plan code order; two lines with the same plan
                // code both appear.
                sqlStat.append("ORDER BY T.GLPLAN");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, glpolpfx);
                setPrepareStatement(preStat, i++, glpolcoy);
                setPrepareStatement(preStat, i++, glpolnum);
                setPrepareStatement(preStat, i++, glrenno);
                setPrepareStatement(preStat, i++, glinvnum);
                rs = preStat.executeQuery();
                while (rs.next()) {
                    ThaiCommissionStatement line = new ThaiCommissionStatement();
                    line.setGlpolpfx(getResultSetString(rs, "GLPOLPFX"));
                    line.setGlpolcoy(getResultSetString(rs, "GLPOLCOY"));
                    line.setGlptype(getResultSetString(rs, "GLPTYPE"));
                    line.setGlpolnum(getResultSetString(rs, "GLPOLNUM"));
                    line.setGlrenno(getResultSetInteger(rs, "GLRENNO"));
                    // The header's GLBRANCH is carried on the bean as the subsidiary code, and
                    // GLCCRNUM as the cost centre code.
                    line.setSubsiCode(getResultSetString(rs, "GLBRANCH"));
                    line.setCostCenterCode(getResultSetString(rs, "GLCCRNUM"));
                    line.setGlinvnum(getResultSetString(rs, "GLINVNUM"));
                    line.setGlplan(getResultSetString(rs, "GLPLAN"));
                    line.setPlanPrem(getResultSetDouble(rs, "GLNEWPREM"));
                    line.setPlanComm(getResultSetDouble(rs, "GLNEWCOMM"));
                    list.add(line);
                }
            } catch (SQLException sqle) {
                // A database error is logged and rethrown as common.E00001; any other failure,
                // such as a mapping error, is logged and rethrown as common.E00009.
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                // Each close has its own try, so a null result set (for example when
                // prepareStatement failed) or a failing close still lets the statement be closed.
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
        // An invoice with no matching lines gives an empty list, never null.
        return list;
    }
}
