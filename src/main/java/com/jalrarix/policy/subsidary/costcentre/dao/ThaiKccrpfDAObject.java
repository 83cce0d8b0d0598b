/*
 * Extends the cost centre DAO with one query that finds which branch of a policy year holds a cost
 * centre given by its prefix, company and number. The query runs on the inherited connection while
 * holding its lock, and the statement and result set are closed whatever the outcome.
 */
package com.jalrarix.policy.subsidary.costcentre.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.subsidary.costcentre.bean.Kccrpf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * KCCRPF DAO of the Thai reports: adds the look-up of the branch a cost centre belongs to.
 */
public class ThaiKccrpfDAObject extends KccrpfDAObject {

    public ThaiKccrpfDAObject() {
        super();
    }

    public ThaiKccrpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Returns the branch (subsidiary) of the policy year that holds the given cost centre, or an
     * empty string when none does.
     */
    public synchronized String getBranchCodeByCostCentre(Kccrpf kccrpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        int i = 1;

        // Locking dbConn itself serialises this query with any other code that locks the same
        // connection object.
        synchronized (dbConn) {
            try {
                // The schema and table come from dbName and baseTableName, which initDBSetting
                // sets to the IGEB environment and KCCRPF.
                sqlStat.append("SELECT GLBRANCH FROM " + dbName + "." + baseTableName + " ");
                sqlStat.append("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? ");
                sqlStat.append("AND GLCCRPFX = ? AND GLCCRCOY = ? AND GLCCRNUM = ? ORDER BY GLBRANCH");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                // Bind order follows the placeholders: the four policy year fields, then the cost
                // centre prefix, company and number; the branch is the value sought, so it is not
                // bound.
                setPrepareStatement(preStat, i++, kccrpf.getGlpolpfx());
                setPrepareStatement(preStat, i++, kccrpf.getGlpolcoy());
                setPrepareStatement(preStat, i++, kccrpf.getGlpolnum());
                setPrepareStatement(preStat, i++, kccrpf.getGlrenno());
                setPrepareStatement(preStat, i++, kccrpf.getGlccrpfx());
                setPrepareStatement(preStat, i++, kccrpf.getGlccrcoy());
                setPrepareStatement(preStat, i++, kccrpf.getGlccrnum());
                rs = preStat.executeQuery();
                // If the cost centre appears under several branches, ORDER BY GLBRANCH makes the
                // lowest branch code the one returned.
                if (rs.next()) {
                    return getResultSetString(rs, "GLBRANCH");
                }
                return "";
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                // When prepareStatement or executeQuery failed, rs or preStat is still null; the
                // NullPointerException from close is caught and ignored like any other close
                // error.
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
}
