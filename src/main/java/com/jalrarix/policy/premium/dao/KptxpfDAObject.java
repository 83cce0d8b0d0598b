/*
 * Reads and writes KPTXPF, the premium transactions of certificates, for adjustment, refund,
 * schedule printing and reinsurance runs. A row counts as unrefunded while GLREFDATE holds
 * GlobalConstant.DB_DEFAULT_INTEGER. Several readers filter on that, and updateRefundDate,
 * updatePastRec and its two wrappers write a refund date over it. Readers either pass a WHERE text
 * with values in placeholder order to the inherited getListByCondition, or build a statement on
 * the shared connection under a lock on it. Optional filters are left out when empty or, for
 * Integer criteria, when isGiven says they were not given.
 */
package com.jalrarix.policy.premium.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.bean.PremiumAndSABean;
import com.jalrarix.policy.ripremium.dao.KrtxpfDAObject;
import com.jalrarix.policy.schedule.bean.MTFGSchedulePrint;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * DAO of KPTXPF, the premium transactions of the certificates.
 */
public class KptxpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KPTXPF";

    /**
     * Prefix, company and the premium transaction number form the key, so within one prefix and
     * company GLPTXNUM alone picks a row; getMaxGlptxnum reads its current top value across the
     * whole table.
     */
    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPTXNUM" };

    public KptxpfDAObject() {
        super();
    }

    public KptxpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the session context and the connection of a DAO built without them.
     */
    public void initVariable(SessionContext sessionContext, Connection conn) {
        // Sets the two fields directly, for a DAO built with the no-argument constructor. It must
        // run before any method that locks dbConn, since synchronizing on a null connection throws
        // NullPointerException.
        sessionCtx = sessionContext;
        dbConn = conn;
    }

    /**
     * Sets the table, bean class, key fields and columns of KPTXPF.
     */
    protected void initDBSetting() {
        // The table, library, bean class and key must be set here before any read or write of this
        // DAO uses them.
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kptxpf.class;
        keyFields = KEY_FIELDS;
        // Column list of KPTXPF: the key and policy-year columns, certificate and cover dates, new
        // and old class, branch, premium, commission, sum assured and cost centre, refund links,
        // five tax codes and amounts, and the audit columns.
        vecDBColumn.add("GLSSTDSEQ");
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPTXNUM");
        vecDBColumn.add("GLPTYPE");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLADJUSTNO");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCERTSEQ");
        vecDBColumn.add("GLEFFDATE");
        vecDBColumn.add("GLTXDATE");
        vecDBColumn.add("GLTCTYPE");
        vecDBColumn.add("GLTRFTYPE");
        vecDBColumn.add("GLCOVERFM");
        vecDBColumn.add("GLCOVERTO");
        vecDBColumn.add("GLCURR");
        vecDBColumn.add("GLCRATE");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLEXMORTA");
        vecDBColumn.add("GLSSTDRATE");
        vecDBColumn.add("GLNEWCLS");
        vecDBColumn.add("GLNEWBRCH");
        vecDBColumn.add("GLNEWPREM");
        vecDBColumn.add("GLNEWCOMM");
        vecDBColumn.add("GLNEWSA");
        vecDBColumn.add("GLNEWCCR");
        vecDBColumn.add("GLCLSGRP");
        vecDBColumn.add("GLOLDCLS");
        vecDBColumn.add("GLOLDBRCH");
        vecDBColumn.add("GLOLDPREM");
        vecDBColumn.add("GLOLDCOMM");
        vecDBColumn.add("GLOLDSA");
        vecDBColumn.add("GLOLDCCR");
        vecDBColumn.add("GLINVNUM");
        vecDBColumn.add("GLRTXNUM");
        vecDBColumn.add("GLPTRANNO");
        vecDBColumn.add("GLREFDATE");
        vecDBColumn.add("GLRPTXNUM");
        vecDBColumn.add("GLTAXCDE01");
        vecDBColumn.add("GLTAXCDE02");
        vecDBColumn.add("GLTAXCDE03");
        vecDBColumn.add("GLTAXCDE04");
        vecDBColumn.add("GLTAXCDE05");
        vecDBColumn.add("GLTAX01");
        vecDBColumn.add("GLTAX02");
        vecDBColumn.add("GLTAX03");
        vecDBColumn.add("GLTAX04");
        vecDBColumn.add("GLTAX05");
        vecDBColumn.add("GLTPA");
        vecDBColumn.add("GLWOCOMM");
        vecDBColumn.add("GLDIVCODE");
        vecDBColumn.add("BATCACTYR");
        vecDBColumn.add("BATCACTMN");
        vecDBColumn.add("GLFMTRANNO");
        vecDBColumn.add("GLRVDATE");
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
     * Deletes through the inherited delete0 with no step of its own.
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
     * Tells whether an optional Integer criterion was given: neither null nor the database default.
     */
    private boolean isGiven(Integer value) {
        // For example, null or a value equal to DB_DEFAULT_INTEGER gives false and the caller
        // drops that filter; any other value gives true and is bound.
        return value != null && !GlobalConstant.DB_DEFAULT_INTEGER.equals(value);
    }

    /**
     * The AS/400 date (yyyyMMdd) of a calendar, or null for none.
     */
    private Integer toAS400Date(Calendar calendar) throws ApplicationException {
        // The converted date is parsed to an Integer so it compares with the numeric date columns;
        // a null calendar stays null instead of reaching the converter.
        return calendar == null ? null : Integer.valueOf(DateUtil.parseToAS400Format(calendar));
    }

    /**
     * Returns the premium transactions of the certificate that are not refunded yet, for the
     * benefit, the cover period [from, to], the policy transaction and the adjustment number where
     * given (an empty benefit, a null period and null or default numbers select all).
     */
    public synchronized List getListFromAdjustment(Kcerpf cert, String glbene, GregorianCalendar[] period, Integer gltranno, Integer gladjustno) throws ApplicationException {
        // False here means every unrefunded transaction, not only those that change the sum
        // assured.
        return getListFromAdjustment(cert, glbene, period, gltranno, gladjustno, false);
    }

    /**
     * Returns, like getListFromAdjustment, the sum assured transactions of the certificate that
     * are not refunded yet (those that change the sum assured).
     */
    public synchronized List getSumAssuredListFromAdjustment(Kcerpf cert, String glbene, GregorianCalendar[] period, Integer gltranno, Integer gladjustno) throws ApplicationException {
        return getListFromAdjustment(cert, glbene, period, gltranno, gladjustno, true);
    }

    /**
     * Reads the transactions for getListFromAdjustment and getSumAssuredListFromAdjustment; the
     * latter only those that change the sum assured.
     */
    private List getListFromAdjustment(Kcerpf cert, String glbene, GregorianCalendar[] period, Integer gltranno, Integer gladjustno,
            boolean sumAssuredOnly) throws ApplicationException {
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        // GLREFDATE is bound to the default integer, which keeps only unrefunded rows.
        condition.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCERT = ? AND GLCERTPFIX = ? AND GLREFDATE = ?");
        if (sumAssuredOnly) {
            // This compares one column with another, so no value is added for it below.
            condition.append(" AND GLNEWSA <> GLOLDSA");
        }
        if (!TextUtil.isEmpty(glbene)) {
            condition.append(" AND GLBENE = ?");
        }
        // The period is used only when the array has at least two entries; a one-entry array is
        // ignored like null. The two tests keep each row whose cover overlaps the period: a row
        // covering days 10 to 20 is kept for a period of 15 to 30, because 20 >= 15 and 10 <= 30.
        if (period != null && period.length > 1) {
            condition.append(" AND GLCOVERTO >= ? AND GLCOVERFM <= ?");
        }
        if (isGiven(gltranno)) {
            condition.append(" AND GLTRANNO = ?");
        }
        if (isGiven(gladjustno)) {
            condition.append(" AND GLADJUSTNO = ?");
        }
        condition.append(" ORDER BY GLPLAN, GLBENE, GLCOVERFM, GLPTXNUM");
        // Values are added under the same tests and in the same order as the conditions above, so
        // entry n of the array fills the n-th ?.
        values.add(cert.getGlpolpfx());
        values.add(cert.getGlpolcoy());
        values.add(cert.getGlpolnum());
        values.add(cert.getGlrenno());
        values.add(cert.getGlcert());
        values.add(cert.getGlcertpfix());
        values.add(GlobalConstant.DB_DEFAULT_INTEGER);
        if (!TextUtil.isEmpty(glbene)) {
            values.add(glbene);
        }
        if (period != null && period.length > 1) {
            // period[0] is bound against the row's cover end and period[1] against its cover
            // start; entries past the second are not read.
            values.add(toAS400Date(period[0]));
            values.add(toAS400Date(period[1]));
        }
        if (isGiven(gltranno)) {
            values.add(gltranno);
        }
        if (isGiven(gladjustno)) {
            values.add(gladjustno);
        }
        return getListByCondition(condition.toString(), values.toArray());
    }

    /**
     * Returns the premium transactions of the certificate written under the policy transactions
     * (Chdrpf) of the list that are not refunded yet, for the adjustment numbers where given.
     */
    public synchronized List getListFromAdjustmentForChangeCoverage(Kcerpf cert, List chdrpfList, Integer gltranno, Integer gladjustno) throws ApplicationException {
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        condition.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCERT = ? AND GLCERTPFIX = ? AND GLREFDATE = ?");
        // One ? is added per Chdrpf in the list; three entries give GLTRANNO IN (?, ?, ?). An
        // empty list adds no IN clause at all, so then transactions of every transaction number
        // match rather than none.
        if (!chdrpfList.isEmpty()) {
            condition.append(" AND GLTRANNO IN (");
            for (int j = 0; j < chdrpfList.size(); j++) {
                condition.append(j == 0 ? "?" : ", ?");
            }
            condition.append(")");
        }
        if (isGiven(gltranno)) {
            // Unlike getListFromAdjustment, the gltranno argument is matched here against
            // GLPTRANNO, because GLTRANNO is already tied to the list.
            condition.append(" AND GLPTRANNO = ?");
        }
        if (isGiven(gladjustno)) {
            condition.append(" AND GLADJUSTNO = ?");
        }
        condition.append(" ORDER BY GLPLAN, GLBENE, GLCOVERFM, GLPTXNUM");
        values.add(cert.getGlpolpfx());
        values.add(cert.getGlpolcoy());
        values.add(cert.getGlpolnum());
        values.add(cert.getGlrenno());
        values.add(cert.getGlcert());
        values.add(cert.getGlcertpfix());
        values.add(GlobalConstant.DB_DEFAULT_INTEGER);
        // The transaction numbers are added in list order right after the seven fixed values, so
        // they fill the IN marks in the same order; the later optional values follow them.
        for (Iterator it = chdrpfList.iterator(); it.hasNext();) {
            values.add(((Chdrpf) it.next()).getTranno());
        }
        if (isGiven(gltranno)) {
            values.add(gltranno);
        }
        if (isGiven(gladjustno)) {
            values.add(gladjustno);
        }
        return getListByCondition(condition.toString(), values.toArray());
    }

    /**
     * Returns the unrefunded premium transactions of the certificate whose cover period is exactly
     * [coverFrom, coverTo]; see the seven-argument form.
     */
    public synchronized List getListFromAdjustmentForExactPeriodRefund(Kcerpf cert, String glbene, Calendar coverFrom, Calendar coverTo,
            Integer gltranno, Integer gleffdate) throws ApplicationException {
        return getListFromAdjustmentForExactPeriodRefund(cert, glbene, coverFrom, coverTo, gltranno, gleffdate, null);
    }

    /**
     * Returns the unrefunded premium transactions of the certificate whose cover period is exactly
     * [coverFrom, coverTo], for the benefit, the policy transaction, the effective date and the
     * cover end (expiryDate, yyyyMMdd, the last day covered) where given.
     */
    public synchronized List getListFromAdjustmentForExactPeriodRefund(Kcerpf cert, String glbene, Calendar coverFrom, Calendar coverTo,
            Integer gltranno, Integer gleffdate, String expiryDate) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List result = new ArrayList();
        int i = 1;

        // Locks the shared connection so no other synchronized statement runs on it while this one
        // is prepared, read and closed.
        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                // Cover start and end are tested for equality, not overlap: only a row whose cover
                // starts on coverFrom and ends on coverTo is kept.
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCERT = ? AND GLCERTPFIX = ? AND GLREFDATE = ? AND GLCOVERFM = ? AND GLCOVERTO = ?");
                if (!TextUtil.isEmpty(glbene)) {
                    sqlStat.append(" AND GLBENE = ?");
                }
                if (isGiven(gltranno)) {
                    sqlStat.append(" AND GLTRANNO = ?");
                }
                if (isGiven(gleffdate)) {
                    sqlStat.append(" AND GLEFFDATE = ?");
                }
                // Since GLCOVERTO must already equal coverTo, this test keeps every matching row
                // when coverTo is on or before expiryDate, and none otherwise. For example,
                // coverTo 20 keeps all rows with expiryDate 25 and none with expiryDate 15.
                if (!TextUtil.isEmpty(expiryDate)) {
                    sqlStat.append(" AND GLCOVERTO <= ?");
                }
                sqlStat.append(" ORDER BY GLPLAN, GLBENE, GLPTXNUM");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, cert.getGlpolpfx());
                setPrepareStatement(preStat, i++, cert.getGlpolcoy());
                setPrepareStatement(preStat, i++, cert.getGlpolnum());
                setPrepareStatement(preStat, i++, cert.getGlrenno());
                setPrepareStatement(preStat, i++, cert.getGlcert());
                setPrepareStatement(preStat, i++, cert.getGlcertpfix());
                // The refund date is bound to the default integer, so only unrefunded rows match.
                setPrepareStatement(preStat, i++, GlobalConstant.DB_DEFAULT_INTEGER);
                setPrepareStatement(preStat, i++, toAS400Date(coverFrom));
                setPrepareStatement(preStat, i++, toAS400Date(coverTo));
                if (!TextUtil.isEmpty(glbene)) {
                    setPrepareStatement(preStat, i++, glbene);
                }
                if (isGiven(gltranno)) {
                    setPrepareStatement(preStat, i++, gltranno);
                }
                if (isGiven(gleffdate)) {
                    setPrepareStatement(preStat, i++, gleffdate);
                }
                if (!TextUtil.isEmpty(expiryDate)) {
                    // Integer.valueOf throws on text that is not a number; the generic catch turns
                    // that into common.E00009.
                    setPrepareStatement(preStat, i++, Integer.valueOf(expiryDate));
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
     * Returns the sum assured of the certificate to refund: with isMax the largest new sum assured
     * of its unrefunded transactions, else their net sum assured (new less old), for the benefit
     * and the cover period [coverFrom, coverTo] (yyyyMMdd) where given; null when there is none.
     */
    public synchronized Double getRefundSaForAdjustment(Kcerpf cert, String glbene, String coverFrom, String coverTo, boolean isMax) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        Double result = null;
        int i = 1;

        synchronized (dbConn) {
            try {
                // An aggregate with no GROUP BY always gives one row. Its value is NULL when no
                // row matches, and result then stays null. With isMax the result is the largest
                // new sum assured; otherwise new less old is summed, for example 100 to 150 and
                // 150 to 120 give 50 + -30 = 20.
                sqlStat.append(isMax ? "SELECT MAX(GLNEWSA)" : "SELECT SUM(GLNEWSA - GLOLDSA)");
                sqlStat.append(" FROM " + dbName + "." + baseTableName);
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCERT = ? AND GLCERTPFIX = ? AND GLREFDATE = ?");
                if (!TextUtil.isEmpty(glbene)) {
                    sqlStat.append(" AND GLBENE = ?");
                }
                if (!TextUtil.isEmpty(coverFrom)) {
                    // coverFrom is tested against the row's cover end and coverTo against its
                    // start. Either bound may be given alone, and a row is kept when its cover
                    // reaches the bounds that were given.
                    sqlStat.append(" AND GLCOVERTO >= ?");
                }
                if (!TextUtil.isEmpty(coverTo)) {
                    sqlStat.append(" AND GLCOVERFM <= ?");
                }
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, cert.getGlpolpfx());
                setPrepareStatement(preStat, i++, cert.getGlpolcoy());
                setPrepareStatement(preStat, i++, cert.getGlpolnum());
                setPrepareStatement(preStat, i++, cert.getGlrenno());
                setPrepareStatement(preStat, i++, cert.getGlcert());
                setPrepareStatement(preStat, i++, cert.getGlcertpfix());
                setPrepareStatement(preStat, i++, GlobalConstant.DB_DEFAULT_INTEGER);
                if (!TextUtil.isEmpty(glbene)) {
                    setPrepareStatement(preStat, i++, glbene);
                }
                if (!TextUtil.isEmpty(coverFrom)) {
                    // Integer.valueOf throws on text that is not a number; the generic catch turns
                    // that into common.E00009.
                    setPrepareStatement(preStat, i++, Integer.valueOf(coverFrom));
                }
                if (!TextUtil.isEmpty(coverTo)) {
                    setPrepareStatement(preStat, i++, Integer.valueOf(coverTo));
                }
                rs = preStat.executeQuery();
                if (rs.next()) {
                    BigDecimal value = rs.getBigDecimal(1);
                    if (value != null) {
                        // The Double is built from the BigDecimal's text, so a sum of 1500.50
                        // comes back as 1500.5.
                        result = Double.valueOf(value.toString());
                    }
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
     * Returns the largest premium transaction number of the table, or 0.
     */
    public synchronized Integer getMaxGlptxnum() throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        Integer result = null;
        int i = 1;
        // Preset to 0, so an empty table, where MAX gives NULL, returns 0.
        result = Integer.valueOf(0);

        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT MAX(GLPTXNUM) FROM " + dbName + "." + baseTableName);
                preStat = dbConn.prepareStatement(sqlStat.toString());
                rs = preStat.executeQuery();
                // getObject is checked because getInt turns SQL NULL into 0 with no sign; the
                // preset 0 is kept in that case.
                if (rs.next() && rs.getObject(1) != null) {
                    result = Integer.valueOf(rs.getInt(1));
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
        return result;
    }

    /**
     * Returns the unrefunded premium transactions of the policy year by certificate: each key is
     * Kptxpf.getTransactionKey(certificate, certificate prefix) and each value the ArrayList of
     * its transactions, for the policy transaction and adjustment number where given.
     */
    public synchronized Hashtable getHashFromAdjustment(String glpolpfx, String glpolcoy, String glpolnum, Integer glrenno, Integer gltranno, Integer gladjustno) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        Hashtable result = new Hashtable();
        int i = 1;

        // Locks the shared connection so no other synchronized statement runs on it while this one
        // is prepared, read and closed.
        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLREFDATE = ?");
                if (isGiven(gltranno)) {
                    sqlStat.append(" AND GLTRANNO = ?");
                }
                if (isGiven(gladjustno)) {
                    sqlStat.append(" AND GLADJUSTNO = ?");
                }
                // Ordering by certificate, prefix and then transaction number leaves each
                // certificate's list in transaction number order.
                sqlStat.append(" ORDER BY GLCERT, GLCERTPFIX, GLPTXNUM");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, glpolpfx);
                setPrepareStatement(preStat, i++, glpolcoy);
                setPrepareStatement(preStat, i++, glpolnum);
                setPrepareStatement(preStat, i++, glrenno);
                setPrepareStatement(preStat, i++, GlobalConstant.DB_DEFAULT_INTEGER);
                if (isGiven(gltranno)) {
                    setPrepareStatement(preStat, i++, gltranno);
                }
                if (isGiven(gladjustno)) {
                    setPrepareStatement(preStat, i++, gladjustno);
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    Kptxpf kptxpf = (Kptxpf) getResultsetValues(rs);
                    // Rows of the same certificate and prefix share one key: the first row creates
                    // the ArrayList and later rows append to it. A certificate with no unrefunded
                    // row gets no entry, so callers must handle a null from get.
                    String key = Kptxpf.getTransactionKey(kptxpf.getGlcert(), kptxpf.getGlcertpfix());
                    List transactions = (List) result.get(key);
                    if (transactions == null) {
                        transactions = new ArrayList();
                        result.put(key, transactions);
                    }
                    transactions.add(kptxpf);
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
     * Returns the premium transactions of the policy year, each under its transaction number.
     */
    public synchronized Hashtable getHashPremiumsByPolicyKey(String glpolpfx, String glpolcoy, String glpolnum, Integer glrenno) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        Hashtable result = new Hashtable();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ?");
                sqlStat.append(" ORDER BY GLPTXNUM");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, glpolpfx);
                setPrepareStatement(preStat, i++, glpolcoy);
                setPrepareStatement(preStat, i++, glpolnum);
                setPrepareStatement(preStat, i++, glrenno);
                rs = preStat.executeQuery();
                while (rs.next()) {
                    Kptxpf kptxpf = (Kptxpf) getResultsetValues(rs);
                    // Each row is keyed by its GLPTXNUM; with prefix and company fixed by the
                    // WHERE, that number is unique, so no row replaces another. A Hashtable keeps
                    // no order, so the ORDER BY does not carry into the result.
                    result.put(kptxpf.getGlptxnum(), kptxpf);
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
     * Returns the premium of the policy year by plan for the FG schedule: one MTFGSchedulePrint
     * per plan with its plan code, its number of members, its total sum assured and its premium.
     */
    public synchronized List getListForFGSchedule(MTPolicy policy) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List result = new ArrayList();
        int i = 1;

        synchronized (dbConn) {
            try {
                // COUNT(DISTINCT GLCERT) counts each certificate number once per plan, however
                // many transactions it has. SA and PREM are net sums of new less old, so a raise
                // followed by a cut counts only their difference. There is no refund date filter,
                // so refunded rows are counted too.
                sqlStat.append("SELECT GLPLAN, COUNT(DISTINCT GLCERT) AS MEMBERS, SUM(GLNEWSA - GLOLDSA) AS SA, SUM(GLNEWPREM - GLOLDPREM) AS PREM");
                sqlStat.append(" FROM " + dbName + "." + baseTableName);
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ?");
                sqlStat.append(" GROUP BY GLPLAN ORDER BY GLPLAN");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, policy.getMtChdrpfx());
                setPrepareStatement(preStat, i++, policy.getMtChdrcoy());
                setPrepareStatement(preStat, i++, policy.getMtChdrnum());
                setPrepareStatement(preStat, i++, policy.getZrenno());
                rs = preStat.executeQuery();
                while (rs.next()) {
                    MTFGSchedulePrint row = new MTFGSchedulePrint();
                    // The plan code goes into the print row's benefits field, and the member
                    // count, sum assured and premium into theirs.
                    row.setRbenefits(getResultSetString(rs, "GLPLAN"));
                    row.setRnumberofmembers(getResultSetInteger(rs, "MEMBERS"));
                    row.setRtotalsumassured(getResultSetDouble(rs, "SA"));
                    row.setRpremiums(getResultSetDouble(rs, "PREM"));
                    result.add(row);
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
     * Returns the premium transactions of the certificate to refund on a family rate change; see
     * the four-argument form.
     */
    public synchronized List getListForFamilyRefund(Kcerpf cert, Calendar coverFrom, Calendar coverTo) throws ApplicationException {
        // A null plan makes the four-argument form leave out the plan filter.
        return getListForFamilyRefund(cert, coverFrom, coverTo, null);
    }

    /**
     * Returns the unrefunded premium transactions of the certificate whose cover period overlaps
     * [coverFrom, coverTo] where given, for the plan where given.
     */
    public synchronized List getListForFamilyRefund(Kcerpf cert, Calendar coverFrom, Calendar coverTo, String glplan) throws ApplicationException {
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        condition.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCERT = ? AND GLCERTPFIX = ? AND GLREFDATE = ?");
        // Each bound is optional on its own: coverFrom is tested against the row's cover end and
        // coverTo against its start. With both null, every unrefunded row of the certificate is
        // returned.
        if (coverFrom != null) {
            condition.append(" AND GLCOVERTO >= ?");
        }
        if (coverTo != null) {
            condition.append(" AND GLCOVERFM <= ?");
        }
        if (!TextUtil.isEmpty(glplan)) {
            condition.append(" AND GLPLAN = ?");
        }
        condition.append(" ORDER BY GLPLAN, GLBENE, GLCOVERFM, GLPTXNUM");
        values.add(cert.getGlpolpfx());
        values.add(cert.getGlpolcoy());
        values.add(cert.getGlpolnum());
        values.add(cert.getGlrenno());
        values.add(cert.getGlcert());
        values.add(cert.getGlcertpfix());
        values.add(GlobalConstant.DB_DEFAULT_INTEGER);
        if (coverFrom != null) {
            values.add(toAS400Date(coverFrom));
        }
        if (coverTo != null) {
            values.add(toAS400Date(coverTo));
        }
        if (!TextUtil.isEmpty(glplan)) {
            values.add(glplan);
        }
        return getListByCondition(condition.toString(), values.toArray());
    }

    /**
     * Sets the refund date of the unrefunded premium transactions of the certificate to the date
     * it ceases (glcrdate).
     */
    public synchronized int updateRefundDate(Kcerpf cert) throws ApplicationException {
        // Only rows whose refund date still holds the default integer change, so rows already
        // refunded keep their date and refund link.
        return executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLREFDATE = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCERT = ? AND GLCERTPFIX = ? AND GLREFDATE = ?",
                new Object[] { cert.getGlcrdate(), getProfileName(), Utility.getCurrentTimestamp(), cert.getGlpolpfx(),
                        cert.getGlpolcoy(), cert.getGlpolnum(), cert.getGlrenno(), cert.getGlcert(), cert.getGlcertpfix(),
                        GlobalConstant.DB_DEFAULT_INTEGER });
    }

    /**
     * Writes the refund of each past premium transaction of the list: its refund date and the
     * number of the transaction that refunds it (glrefdate, glrptxnum).
     */
    public synchronized List updatePastRec(List kptxpfList) throws ApplicationException {
        PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                // One timestamp is used for the whole batch, so every updated row and every bean
                // gets the same DATIME.
                Timestamp now = Utility.getCurrentTimestamp();
                sqlStat.append("UPDATE " + dbName + "." + baseTableName);
                sqlStat.append(" SET GLREFDATE = ?, GLRPTXNUM = ?, USER_PROFILE = ?, DATIME = ?");
                // The key WHERE clause follows the four SET values, so
                // setPrepareStatementByKeyFields is handed index 5 and binds the key columns from
                // there.
                sqlStat.append(getWhereClauseByPK());
                preStat = dbConn.prepareStatement(sqlStat.toString());
                for (Iterator it = kptxpfList.iterator(); it.hasNext();) {
                    Kptxpf kptxpf = (Kptxpf) it.next();
                    // The index restarts at 1 for each bean, since each addBatch queues a fresh
                    // set of values for the same statement.
                    int i = 1;
                    setPrepareStatement(preStat, i++, kptxpf.getGlrefdate());
                    setPrepareStatement(preStat, i++, kptxpf.getGlrptxnum());
                    setPrepareStatement(preStat, i++, getProfileName());
                    setPrepareStatement(preStat, i++, now);
                    setPrepareStatementByKeyFields(preStat, kptxpf, i);
                    preStat.addBatch();
                    // The bean's datime is set as soon as it is queued, before executeBatch runs,
                    // so beans carry the new timestamp even if the batch then fails.
                    kptxpf.setDatime(now);
                }
                // All queued updates are sent in a single executeBatch, and the returned counts
                // are not checked.
                preStat.executeBatch();
            } catch (ApplicationException appEx) {
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                // A non-SQL failure here is reported as common.E00011, whereas the readers of this
                // class use E00009.
                throw new ApplicationException("common.E00011", e);
            } finally {
                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
        // The same list is returned, with each bean's datime now set.
        return kptxpfList;
    }

    /**
     * Writes the refund of the premium transactions that a termination refunds.
     */
    public synchronized List updateRefundedRecForTerminaion(List kptxpfList) throws ApplicationException {
        return updatePastRec(kptxpfList);
    }

    /**
     * Writes the refund of the premium transactions that a family rate termination refunds, as at
     * the date the certificate ceases.
     */
    public synchronized List updateRefundedRecForFamilyRateTerminaion(List kptxpfList, Integer glcrdate) throws ApplicationException {
        // Every bean's refund date is overwritten with glcrdate before the batch runs, so all rows
        // share that date while each keeps its own glrptxnum.
        for (Iterator it = kptxpfList.iterator(); it.hasNext();) {
            ((Kptxpf) it.next()).setGlrefdate(glcrdate);
        }
        return updatePastRec(kptxpfList);
    }

    /**
     * Returns the premium transactions of the policy year written under the policy's transaction.
     */
    public synchronized List getListFromPolicy(MTPolicy policy) throws ApplicationException {
        // There is no refund date filter: both refunded and unrefunded rows of the transaction
        // come back, in transaction number order.
        return getListByCondition(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLTRANNO = ?"
                + " ORDER BY GLPTXNUM",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getZrenno(),
                        policy.getMtTranno() });
    }

    /**
     * Returns for each policy year of the list (MTPolicy) its net premium and sum assured by plan,
     * one PremiumAndSABean per plan.
     */
    public synchronized List getTotalPremiumAndSAForEachPolicyPlan(List policies) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List result = new ArrayList();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT GLPOLPFX, GLPOLCOY, GLPTYPE, GLPOLNUM, GLRENNO, GLPLAN, SUM(GLNEWPREM - GLOLDPREM) AS PREM, SUM(GLNEWSA - GLOLDSA) AS SA");
                sqlStat.append(" FROM " + dbName + "." + baseTableName);
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ?");
                // Grouping by the whole policy key plus the plan gives one row per plan and policy
                // type. A policy year holding two policy types under one plan would therefore give
                // two beans for that plan.
                sqlStat.append(" GROUP BY GLPOLPFX, GLPOLCOY, GLPTYPE, GLPOLNUM, GLRENNO, GLPLAN ORDER BY GLPLAN");
                // The statement is prepared once and reused for every policy; only the bound
                // values change.
                preStat = dbConn.prepareStatement(sqlStat.toString());
                for (Iterator it = policies.iterator(); it.hasNext();) {
                    MTPolicy policy = (MTPolicy) it.next();
                    // Reset to 1 for each policy, because its four values are bound again from the
                    // first placeholder.
                    i = 1;
                    setPrepareStatement(preStat, i++, policy.getMtChdrpfx());
                    setPrepareStatement(preStat, i++, policy.getMtChdrcoy());
                    setPrepareStatement(preStat, i++, policy.getMtChdrnum());
                    setPrepareStatement(preStat, i++, policy.getZrenno());
                    rs = preStat.executeQuery();
                    while (rs.next()) {
                        PremiumAndSABean plan = new PremiumAndSABean();
                        plan.setGlpolpfx(getResultSetString(rs, "GLPOLPFX"));
                        plan.setGlpolcoy(getResultSetString(rs, "GLPOLCOY"));
                        plan.setGlptype(getResultSetString(rs, "GLPTYPE"));
                        plan.setGlpolnum(getResultSetString(rs, "GLPOLNUM"));
                        plan.setGlrenno(getResultSetInteger(rs, "GLRENNO"));
                        plan.setGlplan(getResultSetString(rs, "GLPLAN"));
                        // A NULL sum becomes zero. Otherwise getBigDecimal is read a second time
                        // to take the value.
                        plan.setPremium(rs.getBigDecimal("PREM") == null ? BigDecimal.valueOf(0) : rs.getBigDecimal("PREM"));
                        plan.setSA(rs.getBigDecimal("SA") == null ? BigDecimal.valueOf(0) : rs.getBigDecimal("SA"));
                        result.add(plan);
                    }
                    // Each result set is closed before the next executeQuery. An empty policies
                    // list runs no query and returns an empty list.
                    rs.close();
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
     * Returns the premium transactions effective in [coverFrom, coverTo] that have no reinsurance
     * record (KRTXPF) yet, of the policy and renewal where given, in policy and certificate order.
     */
    public synchronized List getListForRiCalculation(Integer coverFrom, Integer coverTo, String glpolnum, String glrenno) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List result = new ArrayList();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                // Both effective date bounds are inclusive and always bound; this query does not
                // test the refund date.
                sqlStat.append(" WHERE GLEFFDATE >= ? AND GLEFFDATE <= ?");
                if (!TextUtil.isEmpty(glpolnum)) {
                    sqlStat.append(" AND GLPOLNUM = ?");
                }
                if (!TextUtil.isEmpty(glrenno)) {
                    sqlStat.append(" AND GLRENNO = ?");
                }
                // NOT EXISTS keeps a premium row only while KRTXPF has no row with the same
                // prefix, company and transaction number, so a rerun over the same period skips
                // the rows already written there.
                sqlStat.append(" AND NOT EXISTS (SELECT 1 FROM " + dbName + "." + KrtxpfDAObject.TABLE_NAME + " R");
                // The outer table has no alias, so the subquery reaches its columns through the
                // bare table name held in baseTableName.
                sqlStat.append(" WHERE R.GLPOLPFX = " + baseTableName + ".GLPOLPFX AND R.GLPOLCOY = " + baseTableName + ".GLPOLCOY AND R.GLPTXNUM = " + baseTableName + ".GLPTXNUM)");
                sqlStat.append(" ORDER BY GLPOLPFX, GLPOLCOY, GLPOLNUM, GLRENNO, GLCERT, GLCERTPFIX, GLPTXNUM");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, coverFrom);
                setPrepareStatement(preStat, i++, coverTo);
                if (!TextUtil.isEmpty(glpolnum)) {
                    setPrepareStatement(preStat, i++, glpolnum);
                }
                if (!TextUtil.isEmpty(glrenno)) {
                    // Integer.valueOf throws on a renewal that is not a number; the generic catch
                    // turns that into common.E00009.
                    setPrepareStatement(preStat, i++, Integer.valueOf(glrenno));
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
     * Returns the policy years (a Kptxpf holding the policy key) that have premium transactions
     * effective in [coverFrom, coverTo], of the policy and renewal where given.
     */
    public synchronized List getPolicyYearsForPeriod(Integer coverFrom, Integer coverTo, String glpolnum, String glrenno) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List result = new ArrayList();
        int i = 1;

        synchronized (dbConn) {
            try {
                // DISTINCT gives one row per policy year, however many of its transactions fall in
                // the period.
                sqlStat.append("SELECT DISTINCT GLPOLPFX, GLPOLCOY, GLPOLNUM, GLRENNO FROM " + dbName + "." + baseTableName);
                sqlStat.append(" WHERE GLEFFDATE >= ? AND GLEFFDATE <= ?");
                if (!TextUtil.isEmpty(glpolnum)) {
                    sqlStat.append(" AND GLPOLNUM = ?");
                }
                if (!TextUtil.isEmpty(glrenno)) {
                    sqlStat.append(" AND GLRENNO = ?");
                }
                sqlStat.append(" ORDER BY GLPOLPFX, GLPOLCOY, GLPOLNUM, GLRENNO");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, coverFrom);
                setPrepareStatement(preStat, i++, coverTo);
                if (!TextUtil.isEmpty(glpolnum)) {
                    setPrepareStatement(preStat, i++, glpolnum);
                }
                if (!TextUtil.isEmpty(glrenno)) {
                    setPrepareStatement(preStat, i++, Integer.valueOf(glrenno));
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    // Only the four key fields are set on each bean; every other field keeps the
                    // value a new Kptxpf starts with.
                    Kptxpf kptxpf = new Kptxpf();
                    kptxpf.setGlpolpfx(getResultSetString(rs, "GLPOLPFX"));
                    kptxpf.setGlpolcoy(getResultSetString(rs, "GLPOLCOY"));
                    kptxpf.setGlpolnum(getResultSetString(rs, "GLPOLNUM"));
                    kptxpf.setGlrenno(getResultSetInteger(rs, "GLRENNO"));
                    result.add(kptxpf);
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
     * Moves every premium transaction of the policy from the certificate number held by the bean
     * to newCertNo, whatever the renewal.
     */
    public synchronized int updateCertNoForAllPolicy(Kptxpf kptxpf, String newCertNo) throws ApplicationException {
        // The WHERE has no renewal or certificate prefix, so rows of every renewal and prefix
        // under the old number move. The bean's glcert must still hold the old number when this
        // runs.
        return executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLCERT = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLCERT = ?",
                new Object[] { newCertNo, getProfileName(), Utility.getCurrentTimestamp(), kptxpf.getGlpolpfx(),
                        kptxpf.getGlpolcoy(), kptxpf.getGlpolnum(), kptxpf.getGlcert() });
    }
}
