/*
 * Reads and writes KERTPF rows through the generic policy DAO: initDBSetting names the table,
 * library, bean class, one-column key and column list that the inherited create, read, update and
 * delete code works from. The validate hooks add no checks, and delete and deleteList hand
 * straight to the inherited core delete code. Two queries of its own work on one policy year,
 * chosen by prefix, company, policy number and renewal number. One lists that year's transactions,
 * and the other sums the amounts of those not terminated, running its own statement on the shared
 * connection.
 */
package com.jalrarix.policy.er.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.er.bean.Kertpf;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * DAO of KERTPF, the experience rating transactions of the policies.
 */
public class KertpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KERTPF";

    /**
     * GLETXNUM alone identifies a row, so a key look-up needs only the transaction number, not the
     * policy fields.
     */
    public static final String[] KEY_FIELDS = { "GLETXNUM" };

    public KertpfDAObject() {
        super();
    }

    public KertpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KERTPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kertpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLETXNUM");
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPTYPE");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLERF");
        vecDBColumn.add("GLTXDATE");
        vecDBColumn.add("GLPROD");
        vecDBColumn.add("GLERVAR01");
        vecDBColumn.add("GLERVAR02");
        vecDBColumn.add("GLERVAR03");
        vecDBColumn.add("GLERVAR04");
        vecDBColumn.add("GLERVAR05");
        vecDBColumn.add("GLERVAR06");
        vecDBColumn.add("GLERVAR07");
        vecDBColumn.add("GLERVAR08");
        vecDBColumn.add("GLERVAR09");
        vecDBColumn.add("GLERVAR10");
        vecDBColumn.add("GLERVAMT01");
        vecDBColumn.add("GLERVAMT02");
        vecDBColumn.add("GLERVAMT03");
        vecDBColumn.add("GLERVAMT04");
        vecDBColumn.add("GLERVAMT05");
        vecDBColumn.add("GLERVAMT06");
        vecDBColumn.add("GLERVAMT07");
        vecDBColumn.add("GLERVAMT08");
        vecDBColumn.add("GLERVAMT09");
        vecDBColumn.add("GLERVAMT10");
        vecDBColumn.add("GLERAMT");
        vecDBColumn.add("GLINVNUM");
        vecDBColumn.add("GLSTATUS");
        vecDBColumn.add("GLTERMDATE");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
    }

    /**
     * Empty, so inserts go ahead without KERTPF-specific checks; the same holds for update and
     * delete below.
     */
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

    /**
     * Returns the same list it was given, after deleteListCore has removed its rows.
     */
    protected List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }

    /**
     * Returns the experience rating transactions of the policy year of the given record, by
     * transaction number.
     */
    public synchronized List getAllTransaction(Kertpf kertpf) throws ApplicationException {
        // Unlike the total below, this list keeps terminated transactions; GLPTYPE and the
        // transaction number of the given record play no part in the filter.
        return getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? ORDER BY GLETXNUM",
                new Object[] { kertpf.getGlpolpfx(), kertpf.getGlpolcoy(), kertpf.getGlpolnum(), kertpf.getGlrenno() });
    }

    /**
     * Returns the experience rating amount of the policy year of the given record: the total of
     * its transactions that are not terminated.
     */
    public synchronized Double getERAmountByPolicyAndRenewalYear(Kertpf kertpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        // Starting at zero makes a policy year with no counted transaction return 0.0, since SUM
        // over no rows gives one row holding NULL.
        BigDecimal total = BigDecimal.valueOf(0);
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT SUM(GLERAMT) FROM " + dbName + "." + baseTableName + " ");
                // Rows whose GLSTATUS is NULL are left out too, because a <> comparison with NULL
                // is not true in SQL. For example, amounts 100.50, 200.00 and a terminated 50.00
                // give 300.50.
                sqlStat.append("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLSTATUS <> ?");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kertpf.getGlpolpfx());
                setPrepareStatement(preStat, i++, kertpf.getGlpolcoy());
                setPrepareStatement(preStat, i++, kertpf.getGlpolnum());
                setPrepareStatement(preStat, i++, kertpf.getGlrenno());
                setPrepareStatement(preStat, i++, Kertpf.STATUS_TEMINATED);
                rs = preStat.executeQuery();
                if (rs.next()) {
                    // Read as BigDecimal so the database's decimal sum stays exact until the final
                    // conversion to Double.
                    BigDecimal value = rs.getBigDecimal(1);
                    if (value != null) {
                        total = value;
                    }
                }
            } catch (ApplicationException appEx) {
                // Rethrown as is so an ApplicationException raised in the try block is not wrapped
                // as E00009.
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                // A null rs or preStat, left by a failed prepare or query, makes close throw; the
                // catch clears the reference and lets the earlier exception continue.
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
        // Reached only when no exception was thrown, after the lock on dbConn has been released.
        return new Double(total.doubleValue());
    }
}
