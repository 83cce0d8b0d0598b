/*
 * Reads and writes KRTTPF rows, one per invoice that a receipt settles, through the generic
 * StandardDAObject machinery set up in initDBSetting. getListByReceipt fetches all detail rows of
 * a receipt header (Krthpf), ordered by invoice number. getSuspaccByRefReceipt totals the suspense
 * column over the details of the receipt that the header points to through its reference fields.
 * That custom SQL path holds the lock on the shared dbConn, so its statement does not interleave
 * with other users of the same connection.
 */
package com.jalrarix.artran.dao;

import com.jalrarix.artran.bean.Krthpf;
import com.jalrarix.artran.bean.Krttpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * DAO of KRTTPF, the receipt details: the amounts a receipt applies to each invoice.
 */
public class KrttpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KRTTPF";

    /**
     * The first three fields are the receipt key of KRTHPF and the last three the invoice, so a
     * receipt holds at most one detail row per invoice.
     */
    public static final String[] KEY_FIELDS = { "GLRECPFX", "GLRECCOY", "GLRECNUM", "GLINVPFX", "GLINVCOY", "GLINVNUM" };

    public KrttpfDAObject() {
        super();
    }

    public KrttpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KRTTPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Krttpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLRECPFX");
        vecDBColumn.add("GLRECCOY");
        vecDBColumn.add("GLRECNUM");
        vecDBColumn.add("GLINVPFX");
        vecDBColumn.add("GLINVCOY");
        vecDBColumn.add("GLINVNUM");
        vecDBColumn.add("GLCURR");
        vecDBColumn.add("GLCRATE");
        vecDBColumn.add("GLGROSSPRM");
        vecDBColumn.add("GLGROSSCOM");
        vecDBColumn.add("GLTAXCOMM");
        vecDBColumn.add("GLTAXPREM");
        vecDBColumn.add("GLNETPREM");
        vecDBColumn.add("GLOSAMT");
        vecDBColumn.add("GLRECAMT");
        vecDBColumn.add("GLEXCHDIFF");
        vecDBColumn.add("GLWRITEOFF");
        vecDBColumn.add("GLADJAMT");
        vecDBColumn.add("GLCOMMDATE");
        vecDBColumn.add("GLGROSSNET");
        vecDBColumn.add("GLPOLNUM");
        // GLSUSPACC is the column that getSuspaccByRefReceipt sums across a receipt's details.
        vecDBColumn.add("GLSUSPACC");
        vecDBColumn.add("GLRECDADV");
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
     * Returns the details (invoices) of the given receipt, by invoice number.
     */
    public synchronized List getListByReceipt(Krthpf krthpf) throws ApplicationException {
        // Binds the header's own receipt prefix, company and number, unlike
        // getSuspaccByRefReceipt, which binds the GLRF reference fields.
        return getListByCondition("WHERE GLRECPFX = ? AND GLRECCOY = ? AND GLRECNUM = ? ORDER BY GLINVNUM",
                new Object[] { krthpf.getGlrecpfx(), krthpf.getGlreccoy(), krthpf.getGlrecnum() });
    }

    /**
     * Returns the suspense amount held on the receipt that the given receipt refers to (its
     * reference receipt prefix, company and number; a blank prefix or company is the default
     * receipt prefix or company), or null when that receipt has no details.
     */
    public synchronized Double getSuspaccByRefReceipt(Krthpf krthpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        Double suspacc = null;
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                // SUM with no GROUP BY returns exactly one row even when nothing matches, and the
                // sum is then SQL NULL, so the if below only guards against a missing row.
                sqlStat.append("SELECT SUM(GLSUSPACC) AS GLSUSPACC FROM ").append(dbName).append(".").append(baseTableName);
                sqlStat.append(" WHERE GLRECPFX = ? AND GLRECCOY = ? AND GLRECNUM = ?");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                int i = 1;
                // A blank reference prefix or company falls back to Krthpf.RECPFX or RECCOY, the
                // values under which KrthpfDAObject.nextNum numbers receipts. The reference number
                // has no fallback, so a blank one matches only details stored with that same
                // value.
                setPrepareStatement(preStat, i++, TextUtil.isEmpty(krthpf.getGlrfrecpfx()) ? Krthpf.RECPFX : krthpf.getGlrfrecpfx());
                setPrepareStatement(preStat, i++, TextUtil.isEmpty(krthpf.getGlrfreccoy()) ? Krthpf.RECCOY : krthpf.getGlrfreccoy());
                setPrepareStatement(preStat, i++, krthpf.getGlrfrecnum());

                rs = preStat.executeQuery();
                if (rs.next()) {
                    suspacc = getResultSetDouble(rs, "GLSUSPACC");
                }
            } catch (SQLException sqle) {
                // SQL failures map to E00001 and any other exception to E00009, both wrapping the
                // cause after logging it.
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    // If prepareStatement or executeQuery threw, rs is still null and close raises
                    // a NullPointerException. The catch absorbs it, so the original exception is
                    // the one that propagates.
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
        return suspacc;
    }
}
