/*
 * Reads and writes the claim header table KCLMPF on top of StandardDAObject. initDBSetting
 * supplies the table, bean class, key and column list that the inherited create, delete and
 * getListByCondition work from. The hand-built queries and updates take a lock on the shared
 * connection, bind their parameters in placeholder order through a running one-based index, and
 * turn SQLException into ApplicationException "common.E00001" and other failures into
 * "common.E00009" (or "common.E00011" for the batch update). Several methods also read the detail
 * table KCLDPF or the receipt allocation table to derive header values. create assigns a claim
 * number from the auto-number store when the bean has none.
 */
package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.receipt.bean.Krsdpf;
import com.jalrarix.claims.receipt.dao.KrsdpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.er.bean.Kertpf;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

/**
 * DAO of KCLMPF, the claim headers.
 */
public class KclmpfDAObject extends StandardDAObject {

    /**
     * baseTableName is set to this value, and the hand-built SQL below qualifies it with dbName as
     * the schema.
     */
    public static final String TABLE_NAME = "KCLMPF";

    /**
     * This three-part claim key is also what the WHERE clauses of the custom updates match on, so
     * every update touches one header per claim.
     */
    public static final String[] KEY_FIELDS = { "GLCLMPFX", "GLCLMCOY", "GLCLAIM" };

    /**
     * Header amount columns and the detail columns whose sums they hold.
     */
    private static final String[][] TOTAL_COLUMNS = {
        { "GLTOTCLAMT", "GLTCLMAMT" }, { "GLTOTPYAMT", "GLPAYAMT" }, { "GLSHORTFAL", "GLSHORTFAL" },
        { "GLDSCAMT", "GLDSCAMT" }, { "GLDSALWAMT", "GLDSALWAMT" } };

    /**
     * Leaves the session and connection unset; initVariable must be called before any query runs
     * against dbConn.
     */
    public KclmpfDAObject() {
        super();
    }

    /**
     * The base constructor receives the session and connection.
     */
    public KclmpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the session context and connection of a DAO built with the no-argument constructor.
     */
    public void initVariable(SessionContext sessionContext, Connection conn) {
        // A null session context is allowed: the custom updates then write
        // GlobalConstant.DB_DEFAULT_USER_PROFILE into USER_PROFILE.
        this.sessionCtx = sessionContext;
        this.dbConn = conn;
    }

    /**
     * Sets the table, bean class, key fields and columns of KCLMPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        // dbName is the schema prefix that every hand-built statement in this class puts before
        // the table names.
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kclmpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLCLMPFX");
        vecDBColumn.add("GLCLMCOY");
        vecDBColumn.add("GLCLAIM");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLSRVBRCH");
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLREGDATE");
        vecDBColumn.add("GLPROCFLG");
        vecDBColumn.add("GLBRANCH");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCERTSEQ");
        vecDBColumn.add("GLCURR");
        vecDBColumn.add("GLPLAN");
        // GLTOTCLAMT and GLTOTPYAMT are rewritten by updateTotalPayment from detail sums, and
        // GLTOTPYAMT is what getDefaultCPValue adds up.
        vecDBColumn.add("GLTOTCLAMT");
        vecDBColumn.add("GLTOTPYAMT");
        // GLSHORTFAL is also recomputed by updateTotalPayment from the detail GLSHORTFAL column.
        vecDBColumn.add("GLSHORTFAL");
        // GLSFREPAID is overwritten by updateOsSettleAmount with the sum of the receipt
        // allocations.
        vecDBColumn.add("GLSFREPAID");
        vecDBColumn.add("GLSFAUTORP");
        vecDBColumn.add("GLPHHEALTH");
        vecDBColumn.add("GLRECVDATE");
        vecDBColumn.add("GLBPGPYAMT");
        vecDBColumn.add("GLSMGPYAMT");
        vecDBColumn.add("GLUSEDDUCT");
        vecDBColumn.add("GLSMUSDUCT");
        vecDBColumn.add("GLSFPAYDTE");
        vecDBColumn.add("GLDSCAMT");
        // GLDSCAMT and GLDSALWAMT are the last two of the five header totals that
        // updateTotalPayment derives.
        vecDBColumn.add("GLDSALWAMT");
        vecDBColumn.add("GLPDOCTOR");
        vecDBColumn.add("GLHOSPCD");
        vecDBColumn.add("GLACMLVL");
        vecDBColumn.add("GLPAYMETH");
        vecDBColumn.add("GLPAYDATE");
        vecDBColumn.add("GLPAYPFX");
        vecDBColumn.add("GLPAYCOY");
        vecDBColumn.add("GLPAYNUM");
        vecDBColumn.add("GLCLMRPFX");
        vecDBColumn.add("GLCLMRCOY");
        vecDBColumn.add("GLCLAIMREF");
        vecDBColumn.add("GLCMPUSER");
        vecDBColumn.add("GLCMPDATE");
        vecDBColumn.add("GLCMPTIME");
        vecDBColumn.add("GLPROCDATE");
        vecDBColumn.add("GLSAEXTDTE");
        vecDBColumn.add("GLFILNO");
        vecDBColumn.add("GLADJRSN");
        vecDBColumn.add("GLRFDAMT");
        vecDBColumn.add("GLADJCLMPFX");
        vecDBColumn.add("GLADCLMCOY");
        vecDBColumn.add("GLADJCLMNO");
        vecDBColumn.add("GLADJUSER");
        vecDBColumn.add("GLADJDATE");
        vecDBColumn.add("GLLEGENTY");
        vecDBColumn.add("GLPVDPFX");
        vecDBColumn.add("GLPVDCOY");
        vecDBColumn.add("GLPVDID");
        vecDBColumn.add("GLPCTNO");
        vecDBColumn.add("GLHLDNOTCE");
        vecDBColumn.add("GLHARDCPY");
        vecDBColumn.add("GLAUTOPAY");
        vecDBColumn.add("GLNETWORK");
        vecDBColumn.add("GLDCEXTDTE");
        vecDBColumn.add("GLREINPUT");
        vecDBColumn.add("GLINDA");
        vecDBColumn.add("GLINDB");
        vecDBColumn.add("GLAMTA");
        vecDBColumn.add("GLAMTB");
        vecDBColumn.add("GLSMMCLAMT");
        vecDBColumn.add("GLSMMPYAMT");
        vecDBColumn.add("GLSMMSHSFL");
        vecDBColumn.add("GLSAEXFILE");
        vecDBColumn.add("BATCACTYR");
        vecDBColumn.add("BATCACTMN");
        vecDBColumn.add("GLDIVCODE");
        vecDBColumn.add("GLPAYENAME");
        vecDBColumn.add("GLINDC");
        vecDBColumn.add("GLINDD");
        vecDBColumn.add("GLINDE");
        vecDBColumn.add("GLSMXCLMNO");
        vecDBColumn.add("GLPAYAMTMB");
        vecDBColumn.add("GLMBPAYNO");
        vecDBColumn.add("GLHSPINVNO");
        vecDBColumn.add("GLREGUSER");
        vecDBColumn.add("GLAOFFSET");
        vecDBColumn.add("GLSHREMARK");
        vecDBColumn.add("GLTORIGCLM");
        vecDBColumn.add("GLADJCLM");
        vecDBColumn.add("GLCONSULTD");
        vecDBColumn.add("GLSMMRFCLM");
        // The custom updates set USER_PROFILE and DATIME but leave JOB_NAME as it was.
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
     * The delete goes through delete0 of the base class, which works from the key fields set
     * above.
     */
    protected AbstractBaseObject delete(AbstractBaseObject bvo) throws ApplicationException {
        return delete0(bvo);
    }

    /**
     * The same list object is returned after deleteListCore has removed its rows.
     */
    protected List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }

    /**
     * Returns the claims of the policy and certificate of the given bean, the latest claim first.
     */
    public synchronized List getList(Kclmpf kclmpf) throws ApplicationException {
        // The filter has no GLRENNO, so claims of every policy year are returned, and ORDER BY
        // GLCLAIM DESC puts the highest claim number first.
        return getListByCondition("WHERE GLCLMPFX = ? AND GLCLMCOY = ? AND GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLCERT = ? ORDER BY GLCLAIM DESC",
                new Object[] { kclmpf.getGlclmpfx(), kclmpf.getGlclmcoy(), kclmpf.getGlpolpfx(), kclmpf.getGlpolcoy(), kclmpf.getGlpolnum(),
                        kclmpf.getGlcert() });
    }

    /**
     * Tells whether the member of the given claim has another valid claim under the same plan
     * in the same policy year that is not declined, cancelled, invalid or withdrawn.
     */
    public synchronized boolean isKclmpfWithSamePlanExist(Kclmpf kclmpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        int count = 0;
        // JDBC parameter indexes start at 1, and each bind below advances i, so the order of the
        // bind calls must follow the order of the placeholders.
        int i = 1;

        // Locking the connection stops other code that locks the same connection from interleaving
        // statements on it while this query runs.
        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT COUNT(*) FROM " + dbName + "." + baseTableName + " ");
                sqlStat.append("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCERT = ? AND GLCERTPFIX = ? ");
                sqlStat.append("AND GLPLAN = ? AND GLVFLAG = ? ");
                sqlStat.append("AND GLPROCFLG NOT IN (?, ?, ?, ?) ");
                // This excludes the claim itself, so checking a claim that is already stored does
                // not find itself. For example, claim 100 with no other claim under that plan
                // counts 0 and returns false.
                sqlStat.append("AND NOT (GLCLMPFX = ? AND GLCLMCOY = ? AND GLCLAIM = ?)");

                // The bind calls fill 15 placeholders: six policy and certificate fields, the
                // plan, the valid flag, four excluded statuses and the three key columns of the
                // claim itself.
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kclmpf.getGlpolpfx());
                setPrepareStatement(preStat, i++, kclmpf.getGlpolcoy());
                setPrepareStatement(preStat, i++, kclmpf.getGlpolnum());
                setPrepareStatement(preStat, i++, kclmpf.getGlrenno());
                setPrepareStatement(preStat, i++, kclmpf.getGlcert());
                setPrepareStatement(preStat, i++, kclmpf.getGlcertpfix());
                setPrepareStatement(preStat, i++, kclmpf.getGlplan());
                setPrepareStatement(preStat, i++, Kclmpf.GLVFLAG_VALID);
                setPrepareStatement(preStat, i++, Kclmpf.DECLINE_STATUS);
                setPrepareStatement(preStat, i++, Kclmpf.CANCEL_STATUS);
                setPrepareStatement(preStat, i++, Kclmpf.INVALID_STATUS);
                setPrepareStatement(preStat, i++, Kclmpf.WITHDRAW_STATUS);
                setPrepareStatement(preStat, i++, kclmpf.getGlclmpfx());
                setPrepareStatement(preStat, i++, kclmpf.getGlclmcoy());
                setPrepareStatement(preStat, i++, kclmpf.getGlclaim());
                rs = preStat.executeQuery();
                // COUNT(*) yields one row even when nothing matches, so count stays 0 only when no
                // other claim qualifies.
                if (rs.next()) {
                    count = rs.getInt(1);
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
                // Each close sits in its own try, so a failure closing the result set still lets
                // the statement close. A null result set from a failed prepare is caught here as
                // well.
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
        return count > 0;
    }

    /**
     * Sets the shortfall repaid of the claim of the given receipt allocation to the sum of all
     * receipt allocations of that claim.
     */
    public synchronized void updateOsSettleAmount(Krsdpf krsdpf) throws ApplicationException {
        // The correlated subquery adds up GLRECAMT over all allocations of the claim, and COALESCE
        // writes 0 when there are none. For example, receipts of 100 and 50 give GLSFREPAID 150.
        // The claim key is bound twice: once for the subquery and once for the outer WHERE.
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " "
                + "SET GLSFREPAID = (SELECT COALESCE(SUM(R.GLRECAMT), 0) FROM " + dbName + "." + KrsdpfDAObject.TABLE_NAME + " R "
                + "WHERE R.GLCLMPFX = ? AND R.GLCLMCOY = ? AND R.GLCLAIM = ?), USER_PROFILE = ?, DATIME = ? "
                + "WHERE GLCLMPFX = ? AND GLCLMCOY = ? AND GLCLAIM = ?",
                new Object[] { krsdpf.getGlclmpfx(), krsdpf.getGlclmcoy(), krsdpf.getGlclaim(),
                        sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName(), Utility.getCurrentTimestamp(),
                        krsdpf.getGlclmpfx(), krsdpf.getGlclmcoy(), krsdpf.getGlclaim() });
    }

    /**
     * Returns the default claims paid (CP) of an experience rating: the total paid of the valid,
     * completed claims of the policy year of the given record.
     */
    public synchronized Double getDefaultCPValue(Kertpf kertpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        // Starting at zero means a policy year without completed claims returns 0.0, not null.
        BigDecimal total = BigDecimal.valueOf(0);
        int i = 1;

        synchronized (dbConn) {
            try {
                // SUM over no rows gives SQL NULL, which is why the value read below is checked
                // for null.
                sqlStat.append("SELECT SUM(GLTOTPYAMT) FROM " + dbName + "." + baseTableName + " ");
                // Only valid headers in COMPLETE_STATUS count, and the filter keeps to the renewal
                // number of the given record.
                sqlStat.append("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLVFLAG = ? AND GLPROCFLG = ?");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kertpf.getGlpolpfx());
                setPrepareStatement(preStat, i++, kertpf.getGlpolcoy());
                setPrepareStatement(preStat, i++, kertpf.getGlpolnum());
                setPrepareStatement(preStat, i++, kertpf.getGlrenno());
                setPrepareStatement(preStat, i++, Kclmpf.GLVFLAG_VALID);
                setPrepareStatement(preStat, i++, Kclmpf.COMPLETE_STATUS);
                rs = preStat.executeQuery();
                if (rs.next()) {
                    // The sum is read as BigDecimal and turned into a double only on return, so up
                    // to that point the decimal amount keeps its scale.
                    BigDecimal value = rs.getBigDecimal(1);
                    if (value != null) {
                        total = value;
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
        // Converting to Double can round amounts that a double cannot hold exactly.
        return new Double(total.doubleValue());
    }

    /**
     * Tells whether a death has been registered on a valid claim of the member (certificate and
     * prefix of the policy, in any policy year) that is not declined, cancelled, invalid or
     * withdrawn.
     */
    public synchronized boolean isDeathClaimRegisteredCheckByMemberLevel(Kcerpf kcerpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        int count = 0;
        int i = 1;

        synchronized (dbConn) {
            try {
                // The header is joined to its detail lines on the claim key, so a claim counts
                // once per qualifying detail line. Only whether the count exceeds zero matters.
                sqlStat.append("SELECT COUNT(*) FROM " + dbName + "." + baseTableName + " A, " + dbName + "." + KcldpfDAObject.TABLE_NAME + " B ");
                sqlStat.append("WHERE B.GLCLMPFX = A.GLCLMPFX AND B.GLCLMCOY = A.GLCLMCOY AND B.GLCLAIM = A.GLCLAIM ");
                // The filter has no GLRENNO, so claims of every policy year of the member are
                // searched.
                sqlStat.append("AND A.GLPOLPFX = ? AND A.GLPOLCOY = ? AND A.GLPOLNUM = ? AND A.GLCERT = ? AND A.GLCERTPFIX = ? ");
                sqlStat.append("AND A.GLVFLAG = ? AND A.GLPROCFLG NOT IN (?, ?, ?, ?) ");
                // A detail line counts as a registered death when GLDDEATH is greater than zero.
                // At line level only declined, invalid and withdrawn lines are left out, while the
                // header level also excludes cancelled claims.
                sqlStat.append("AND B.GLDDEATH > 0 AND B.GLCLMSTAT NOT IN (?, ?, ?)");

                // The bind calls fill 13 placeholders: five member fields, the valid flag, four
                // header statuses and three detail statuses.
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kcerpf.getGlpolpfx());
                setPrepareStatement(preStat, i++, kcerpf.getGlpolcoy());
                setPrepareStatement(preStat, i++, kcerpf.getGlpolnum());
                setPrepareStatement(preStat, i++, kcerpf.getGlcert());
                setPrepareStatement(preStat, i++, kcerpf.getGlcertpfix());
                setPrepareStatement(preStat, i++, Kclmpf.GLVFLAG_VALID);
                setPrepareStatement(preStat, i++, Kclmpf.DECLINE_STATUS);
                setPrepareStatement(preStat, i++, Kclmpf.CANCEL_STATUS);
                setPrepareStatement(preStat, i++, Kclmpf.INVALID_STATUS);
                setPrepareStatement(preStat, i++, Kclmpf.WITHDRAW_STATUS);
                setPrepareStatement(preStat, i++, Kcldpf.KCLDPF_GLCLMSTAT_DECLINE);
                setPrepareStatement(preStat, i++, Kcldpf.KCLDPF_GLCLMSTAT_INVALID);
                setPrepareStatement(preStat, i++, Kcldpf.KCLDPF_GLCLMSTAT_WITHDRAW);
                rs = preStat.executeQuery();
                if (rs.next()) {
                    count = rs.getInt(1);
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
        return count > 0;
    }

    /**
     * Moves every row of the policy from the certificate number held by the bean
     * to newCertNo, whatever the renewal.
     */
    public synchronized void updateCertNoForAllPolicy(AbstractBaseObject abstractBaseObject, String newCertNo) throws ApplicationException {
        // The cast throws ClassCastException for any bean that is not a Kclmpf.
        Kclmpf bean = (Kclmpf) abstractBaseObject;
        // The WHERE matches only the policy and the old GLCERT held by the bean. GLRENNO,
        // GLCERTPFIX and the claim key are not checked, so every claim of the policy under that
        // certificate number moves. The bean's own GLCERT is left unchanged.
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLCERT = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLCERT = ?",
                new Object[] { newCertNo, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName(),
                        Utility.getCurrentTimestamp(), bean.getGlpolpfx(), bean.getGlpolcoy(), bean.getGlpolnum(), bean.getGlcert() });
    }

    /**
     * Sets the total claimed, total paid, shortfall, discount and disallowed amounts of each
     * claim of the list to the sums of its detail lines, leaving out declined, invalid and
     * withdrawn lines.
     */
    public synchronized void updateTotalPayment(List kclmpfList) throws ApplicationException {
        // A single prepared statement is reused for every claim in the list and sent as one batch.
        PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                sqlStat.append("UPDATE " + dbName + "." + baseTableName + " SET ");
                // Each pair in TOTAL_COLUMNS adds a SET clause holding its own correlated subquery
                // with six placeholders. The trailing comma after each clause is closed off by the
                // USER_PROFILE assignment that follows.
                for (int n = 0; n < TOTAL_COLUMNS.length; n++) {
                    sqlStat.append(TOTAL_COLUMNS[n][0]).append(" = (SELECT COALESCE(SUM(D.").append(TOTAL_COLUMNS[n][1])
                        .append("), 0) FROM ").append(dbName).append(".").append(KcldpfDAObject.TABLE_NAME)
                        .append(" D WHERE D.GLCLMPFX = ? AND D.GLCLMCOY = ? AND D.GLCLAIM = ? AND D.GLCLMSTAT NOT IN (?, ?, ?)), ");
                }
                sqlStat.append("USER_PROFILE = ?, DATIME = ? ");
                sqlStat.append("WHERE GLCLMPFX = ? AND GLCLMCOY = ? AND GLCLAIM = ?");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                // One timestamp is taken for the whole batch, so every claim updated in a call
                // gets the same DATIME.
                Timestamp currTime = Utility.getCurrentTimestamp();
                for (int k = 0; k < kclmpfList.size(); k++) {
                    Kclmpf kclmpf = (Kclmpf) kclmpfList.get(k);
                    // i restarts at 1 for each claim. Each row of the batch binds 5 × 6 + 5 = 35
                    // parameters.
                    int i = 1;
                    // The claim key and the three excluded line statuses are bound again for every
                    // subquery, in the same order the loop above wrote them. Changing either loop
                    // alone would misalign the parameters.
                    for (int n = 0; n < TOTAL_COLUMNS.length; n++) {
                        setPrepareStatement(preStat, i++, kclmpf.getGlclmpfx());
                        setPrepareStatement(preStat, i++, kclmpf.getGlclmcoy());
                        setPrepareStatement(preStat, i++, kclmpf.getGlclaim());
                        setPrepareStatement(preStat, i++, Kcldpf.KCLDPF_GLCLMSTAT_DECLINE);
                        setPrepareStatement(preStat, i++, Kcldpf.KCLDPF_GLCLMSTAT_INVALID);
                        setPrepareStatement(preStat, i++, Kcldpf.KCLDPF_GLCLMSTAT_WITHDRAW);
                    }
                    setPrepareStatement(preStat, i++, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName());
                    setPrepareStatement(preStat, i++, currTime);
                    setPrepareStatement(preStat, i++, kclmpf.getGlclmpfx());
                    setPrepareStatement(preStat, i++, kclmpf.getGlclmcoy());
                    setPrepareStatement(preStat, i++, kclmpf.getGlclaim());
                    // An empty list adds nothing to the batch, so no header is changed.
                    preStat.addBatch();
                }
                preStat.executeBatch();
            } catch (ApplicationException appEx) {
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                // Failures other than SQLException are reported here as "common.E00011", unlike
                // the query methods, which use "common.E00009".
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
    }

    /**
     * Inserts the claim. A claim without a number is given the default claim prefix and company
     * when those are blank and the next auto number of its division, and that number is then
     * taken out of ANUMPF.
     */
    protected synchronized AbstractBaseObject create(AbstractBaseObject obj) throws ApplicationException {
        // The bean passed in is changed in place, so the caller sees the prefix, company and claim
        // number that were assigned.
        Kclmpf kclmpf = (Kclmpf) obj;
        // When the claim number is already set, the insert goes ahead without touching the
        // auto-number store or filling in defaults.
        if (!TextUtil.isEmpty(kclmpf.getGlclaim())) {
            return super.create(kclmpf);
        }
        if (TextUtil.isEmpty(kclmpf.getGlclmpfx())) {
            kclmpf.setGlclmpfx(Kclmpf.DEFAULT_PERFIX);
        }
        if (TextUtil.isEmpty(kclmpf.getGlclmcoy())) {
            kclmpf.setGlclmcoy(Kclmpf.DEFAULT_COMPANY);
        }
        // The division code is the key of the auto-number sequence, and the same key must be
        // passed to deleteAutonumAndLock below.
        String genKey = TextUtil.safeParseString(kclmpf.getGldivcode(), "");
        // The number is trimmed before it becomes the claim key and before it is used to remove
        // the entry from ANUMPF.
        String claimNo = getNextAutonumWithSynLock(kclmpf.getGlclmpfx(), kclmpf.getGlclmcoy(), genKey).trim();
        kclmpf.setGlclaim(claimNo);
        // The insert runs before the auto number is removed. If it throws, deleteAutonumAndLock is
        // never reached and the number stays in ANUMPF.
        AbstractBaseObject result = super.create(kclmpf);
        deleteAutonumAndLock(claimNo, kclmpf.getGlclmpfx(), kclmpf.getGlclmcoy(), genKey);
        return result;
    }
}
