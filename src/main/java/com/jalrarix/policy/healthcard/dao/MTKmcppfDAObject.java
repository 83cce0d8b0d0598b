/*
 * Lists the health cards printed for one certificate, newest print first, each carrying the
 * description of its policy class. It reuses the KMCPPF table settings of KmcppfDAObject but swaps
 * the bean class, so the inherited row mapper is set up for MTKmcppf. getListByCert then casts
 * each mapped row and fills in the class description read by a correlated subquery on KCLSPF.
 */
package com.jalrarix.policy.healthcard.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.healthcard.bean.Kmcppf;
import com.jalrarix.policy.healthcard.bean.MTKmcppf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the health cards printed (KMCPPF) read with the description of their policy class
 * (KCLSPF).
 */
public class MTKmcppfDAObject extends KmcppfDAObject {

    public MTKmcppfDAObject() {
        super();
    }

    public MTKmcppfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the KMCPPF settings with MTKmcppf as the bean class.
     */
    protected void initDBSetting() {
        // The parent runs first so the table, columns and keys it sets stay in place, and the bean
        // class assigned afterwards is the one left.
        super.initDBSetting();
        beanClass = MTKmcppf.class;
    }

    /**
     * Returns the health cards printed for the certificate of the given record, the latest print
     * first, each with the description of its class.
     */
    public synchronized List getListByCert(Kmcppf kmcppf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();
        int i = 1;

        synchronized (dbConn) {
            try {
                // The subquery matches KCLSPF on the full class key of each card row. MAX yields
                // one description when several rows match and null when none does, so a card is
                // never dropped or repeated for want of a class.
                sqlStat.append("SELECT P.*, (SELECT MAX(C.GLDESC) FROM " + dbName + ".KCLSPF C");
                sqlStat.append(" WHERE C.GLPOLPFX = P.GLPOLPFX AND C.GLPOLCOY = P.GLPOLCOY AND C.GLPTYPE = P.GLPTYPE");
                sqlStat.append(" AND C.GLPOLNUM = P.GLPOLNUM AND C.GLRENNO = P.GLRENNO AND C.GLCLASS = P.GLCLASS) AS GLCLASSDESC");
                sqlStat.append(" FROM " + dbName + "." + baseTableName + " P");
                sqlStat.append(" WHERE P.GLPTYPE = ? AND P.GLPOLPFX = ? AND P.GLPOLCOY = ? AND P.GLPOLNUM = ? AND P.GLRENNO = ?");
                sqlStat.append(" AND P.GLCERT = ? AND P.GLCERTPFIX = ? ORDER BY P.GLPRTDATE DESC");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                // The seven values are bound in the order of the placeholders in the WHERE clause,
                // type first and certificate prefix last, so a new condition needs its binding
                // inserted at the same position.
                setPrepareStatement(preStat, i++, kmcppf.getGlptype());
                setPrepareStatement(preStat, i++, kmcppf.getGlpolpfx());
                setPrepareStatement(preStat, i++, kmcppf.getGlpolcoy());
                setPrepareStatement(preStat, i++, kmcppf.getGlpolnum());
                setPrepareStatement(preStat, i++, kmcppf.getGlrenno());
                setPrepareStatement(preStat, i++, kmcppf.getGlcert());
                setPrepareStatement(preStat, i++, kmcppf.getGlcertpfix());
                rs = preStat.executeQuery();
                while (rs.next()) {
                    // The cast relies on the bean class set in initDBSetting being the type the
                    // mapper builds.
                    MTKmcppf printed = (MTKmcppf) getResultsetValues(rs);
                    printed.setGlclassdesc(getResultSetString(rs, "GLCLASSDESC"));
                    list.add(printed);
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
                    // If preparing fails, rs and preStat are still null and these close calls
                    // throw inside their own tries. Those throws are absorbed, so the original
                    // exception is the one that reaches the caller.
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
        // With no matching row the list is empty, never null.
        return list;
    }
}
