/*
 * Extends the KCPTPF detail DAO with two operations that work on the payment key of a Kcphpf
 * header. One is a bulk DELETE of all the payment's detail rows. The other is a display query that
 * reads each detail and adds the policy owner's surname and copies of the header's fields.
 * deleteObjectByPayment is the detail half of removing a payment and
 * ThaiKcphpfDAObject.deletePayment removes the header, but the code imposes no order between them.
 * Both methods hold the lock on the shared dbConn for the whole statement.
 */
package com.jalrarix.artran.dao;

import com.jalrarix.artran.bean.Kcphpf;
import com.jalrarix.artran.bean.Kcptpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.dao.ChdrpfDAObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Thai DAO of KCPTPF, the commission payment details: adds the deletion of all details of a
 * payment and the detail list shown for a payment.
 */
public class ThaiKcptpfDAObject extends KcptpfDAObject {

    public ThaiKcptpfDAObject() {
        super();
    }

    public ThaiKcptpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Deletes every detail of the given payment.
     */
    public synchronized void deleteObjectByPayment(Kcphpf kcphpf) throws ApplicationException {
        PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                sqlStat.append("DELETE FROM ").append(dbName).append(".").append(baseTableName);
                // Only the three payment key columns are bound, so one statement removes every
                // invoice row of that payment; a payment with no details deletes nothing and
                // raises no error.
                sqlStat.append(" WHERE GLPAYPFX = ? AND GLPAYCOY = ? AND GLPAYNUM = ?");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                int i = 1;
                setPrepareStatement(preStat, i++, kcphpf.getGlpaypfx());
                setPrepareStatement(preStat, i++, kcphpf.getGlpaycoy());
                setPrepareStatement(preStat, i++, kcphpf.getGlpaynum());

                // executeUpdate returns the affected row count, which is only logged at debug
                // level; zero is not treated as a failure.
                int deleted = preStat.executeUpdate();
                deleteLog.debug("Details of payment " + kcphpf.getGlpaynum() + " deleted: " + deleted);
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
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
     * Returns the details of the given payment for display, by invoice number: each carries the
     * header fields of the given payment (date, agent, cheque, completion and authorisation) and,
     * as lsurname, the surname of the owner of the invoice's policy.
     */
    public synchronized List getPaymentDetailList(Kcphpf kcphpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                String selectClause = getSelectClause();
                // The base select list is cut at its first " FROM " so that the surname subquery
                // can be added as an extra column before the FROM with alias T is rebuilt. The
                // select clause must therefore contain that exact text.
                sqlStat.append(selectClause.substring(0, selectClause.indexOf(" FROM ")));
                // MAX reduces the subquery to one value when several contract headers share the
                // policy number, and yields NULL when none does. The match is on CHDRNUM alone.
                sqlStat.append(", (SELECT MAX(C.LSURNAME) FROM ").append(dbName).append(".").append(ChdrpfDAObject.TABLE_NAME).append(" A");
                sqlStat.append(" INNER JOIN ").append(dbName).append(".").append(ClntpfDAObject.TABLE_NAME).append(" C");
                sqlStat.append(" ON C.CLNTPFX = A.COWNPFX AND C.CLNTCOY = A.COWNCOY AND C.CLNTNUM = A.COWNNUM");
                sqlStat.append(" WHERE A.CHDRNUM = T.GLPOLNUM) AS LSURNAME");
                sqlStat.append(" FROM ").append(dbName).append(".").append(baseTableName).append(" T");
                sqlStat.append(" WHERE T.GLPAYPFX = ? AND T.GLPAYCOY = ? AND T.GLPAYNUM = ? ORDER BY T.GLINVNUM");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                int i = 1;
                setPrepareStatement(preStat, i++, kcphpf.getGlpaypfx());
                setPrepareStatement(preStat, i++, kcphpf.getGlpaycoy());
                setPrepareStatement(preStat, i++, kcphpf.getGlpaynum());

                rs = preStat.executeQuery();
                while (rs.next()) {
                    Kcptpf kcptpf = (Kcptpf) getResultsetValues(rs);
                    // A NULL surname, from a policy with no matching contract or owner, goes
                    // through safeParseString with an empty-string default.
                    kcptpf.setLsurname(TextUtil.safeParseString(getResultSetString(rs, "LSURNAME"), ""));
                    // These header fields come from the kcphpf passed in, not from the database,
                    // so the caller must supply a fully loaded header. Every row of the list gets
                    // the same values.
                    kcptpf.setGlpaydate(kcphpf.getGlpaydate());
                    kcptpf.setAgntpfx(kcphpf.getAgntpfx());
                    kcptpf.setAgntcoy(kcphpf.getAgntcoy());
                    kcptpf.setAgntnum(kcphpf.getAgntnum());
                    kcptpf.setGlcheckamt(kcphpf.getGlcheckamt());
                    kcptpf.setGlchqnum(kcphpf.getGlchqnum());
                    kcptpf.setGlbankcde(kcphpf.getGlbankcde());
                    kcptpf.setGldivcode(kcphpf.getGldivcode());
                    kcptpf.setGlcmpuser(kcphpf.getGlcmpuser());
                    kcptpf.setGlcmpdate(kcphpf.getGlcmpdate());
                    kcptpf.setGlcmptime(kcphpf.getGlcmptime());
                    kcptpf.setGlauthuser(kcphpf.getGlauthuser());
                    kcptpf.setGlauthdate(kcphpf.getGlauthdate());
                    kcptpf.setGlauthtime(kcphpf.getGlauthtime());
                    kcptpf.setGlpaytype(kcphpf.getGlpaytype());
                    kcptpf.setGlcontra(kcphpf.getGlcontra());
                    list.add(kcptpf);
                }
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    // rs is null when the prepare or the query threw. The NullPointerException
                    // from close is swallowed here, so the original error is the one that
                    // propagates.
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
}
