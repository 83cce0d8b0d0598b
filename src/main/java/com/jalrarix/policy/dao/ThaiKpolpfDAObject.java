/*
 * Looks up the KPOLPF row that matches one CHDRPF row on prefix, company, contract type, number
 * and transaction number, extending the inherited KPOLPF DAO. The query is built from the
 * inherited select clause, bound with setPrepareStatement, run on the shared dbConn and mapped by
 * getResultsetValues. Failures become ApplicationException codes E00004, E00001 or E00009.
 */
package com.jalrarix.policy.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * KPOLPF DAO of the Thai processes: adds the look-up of the record beside a CHDRPF record.
 */
public class ThaiKpolpfDAObject extends KpolpfDAObject {

    public ThaiKpolpfDAObject() {
        super();
    }

    public ThaiKpolpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Returns the KPOLPF record of the same prefix, company, type, number and transaction number
     * as the given CHDRPF record. Throws E00004 when there is none.
     */
    public synchronized Kpolpf getObjectByChdrpf(Chdrpf chdrpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        int i = 1;

        // Locking dbConn keeps any other code that locks the same connection from running
        // statements on it while this query is open.
        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPTYPE = ? AND GLPOLNUM = ? AND GLTRANNO = ? ");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                // i counts the placeholders from 1 in the order of the WHERE clause, so the five
                // bindings must stay in that order; the CHDRPF contract type fills GLPTYPE.
                setPrepareStatement(preStat, i++, chdrpf.getChdrpfx());
                setPrepareStatement(preStat, i++, chdrpf.getChdrcoy());
                setPrepareStatement(preStat, i++, chdrpf.getCnttype());
                setPrepareStatement(preStat, i++, chdrpf.getChdrnum());
                setPrepareStatement(preStat, i++, chdrpf.getTranno());
                rs = preStat.executeQuery();
                // Only the first matching row is read, and it is mapped before the finally block
                // closes the result set.
                if (rs.next()) {
                    return (Kpolpf) getResultsetValues(rs);
                }
                log.error("No KPOLPF record for CHDRPF " + chdrpf.getChdrnum() + " transaction " + chdrpf.getTranno());
                throw new ApplicationException("common.E00004");
            } catch (ApplicationException appEx) {
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                // If preparing or running the statement failed, rs or preStat is still null. Close
                // then throws, and the catch only clears the reference, so the exception already
                // leaving the method is kept.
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
