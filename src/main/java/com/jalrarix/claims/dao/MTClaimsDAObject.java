/*
 * Builds and runs claim searches and claim-figure queries on KCLMPF (the base table of this DAO),
 * joined to the claim details, certificates, certificate schedules and provider contract tables.
 * Each method assembles its SQL in a StringBuffer and, in the searches, collects the bind values
 * in a list in the same order as the placeholders, then binds them one by one and reads the rows.
 * The protected append methods hold the shared pieces of the WHERE clause and can be overridden
 * one by one to change a single rule of the advance search. Every query locks the shared
 * connection, maps SQL errors to common.E00001 and any other failure to common.E00009, and closes
 * the result set and statement in all cases.
 */
package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.ClaimsAdvanceSearchBean;
import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.util.ClaimsUtil;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.panelschedule.bean.Kscppf;
import com.jalrarix.provider.contract.bean.Kcthpf;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * DAO of the claim searches and claim figures that read KCLMPF together with the claim details,
 * the certificates, the schedules and the provider contracts. The rows it returns are Kclmpf
 * beans, read with the column settings of KclmpfDAObject.
 */
public class MTClaimsDAObject extends KclmpfDAObject {

    /**
     * Keys of the map returned by getContractFee.
     */
    public static final String CONTRACT_NO = "GLCNTNO";
    /**
     * The key strings equal the column names the values come from, so a map value can be matched
     * back to its table column.
     */
    public static final String FEE_SCHEDULE_NO = "GLFSCNO";
    public static final String NETWORK_PAY_AMOUNT = "GLMAXAMT";
    public static final String CONTRACT_TYPE = "GLCNTTYPE";

    public MTClaimsDAObject() {
        super();
    }

    public MTClaimsDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Returns the claims of the claim prefix, claim company, policy prefix and policy company of
     * the given bean whose column named by keyFilter starts with the given value (text columns)
     * or equals it (number columns). A keyFilter that is not a KCLMPF column, or an empty value,
     * filters nothing. Only invalid claims are returned when the bean is marked invalid, only
     * valid ones otherwise, and the plans are limited to the claims mode of the bean.
     */
    public synchronized List searchClaimsByKeyword(Kclmpf kclmpf, String keyFilter, String value) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List list = new ArrayList();
        List params = new ArrayList();

        // Locks the connection itself as well as this DAO, so no other code that synchronizes on
        // the same connection can run its statements while this search is prepared and read.
        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append("WHERE GLCLMPFX = ? AND GLCLMCOY = ? AND GLPOLPFX = ? AND GLPOLCOY = ? AND GLVFLAG = ? ");
                params.add(kclmpf.getGlclmpfx());
                params.add(kclmpf.getGlclmcoy());
                params.add(kclmpf.getGlpolpfx());
                params.add(kclmpf.getGlpolcoy());
                // The bean's invalid flag picks the flag value: true searches GLVFLAG_INVALID rows
                // only, false GLVFLAG_VALID rows only; there is no way to get both.
                params.add(kclmpf.getInvalid() ? Kclmpf.GLVFLAG_INVALID : Kclmpf.GLVFLAG_VALID);

                // The filter name is trimmed and upper-cased before the lookup, so "glcert " and
                // "GLCERT" find the same column; a name not in the column list gives -1 and adds
                // no condition.
                int idx = TextUtil.isEmpty(keyFilter) ? -1 : vecDBColumn.indexOf(keyFilter.trim().toUpperCase());
                if (idx >= 0 && !TextUtil.isEmpty(value)) {
                    // The bean field name sits at the same index as its column, which lets the
                    // property type decide between a text prefix match and an exact number match.
                    String fieldName = (String) vecFieldName.get(idx);
                    Class type = PropertyUtils.getPropertyDescriptor(kclmpf, fieldName).getPropertyType();
                    if (String.class.equals(type)) {
                        sqlStat.append("AND ").append(vecDBColumn.get(idx)).append(" LIKE ? ");
                        // Text columns match by prefix: value " 0012" on GLCERT gives "AND GLCERT
                        // LIKE ?" bound to "0012%".
                        params.add(value.trim() + "%");
                    } else {
                        sqlStat.append("AND ").append(vecDBColumn.get(idx)).append(" = ? ");
                        // Any other column type is compared as a Double; a value that does not
                        // parse throws NumberFormatException, which the generic catch below turns
                        // into common.E00009.
                        params.add(Double.valueOf(value.trim()));
                    }
                }
                // No alias is passed because this query reads the table without one, unlike the
                // advance search, which passes "A.".
                appendPlanCondition(sqlStat, params, "", kclmpf.getClmode());
                // Sorts by claim number, highest first.
                sqlStat.append("ORDER BY GLCLAIM DESC");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                // Binds in list order with 1-based indexes; this works only because each condition
                // above adds its values in the same order as its placeholders.
                for (int i = 0; i < params.size(); i++) {
                    setPrepareStatementValues(preStat, i + 1, params.get(i));
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    // Builds one Kclmpf bean per row from the KCLMPF column settings.
                    list.add(getResultsetValues(rs));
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
                    // When the failure came before the query ran, rs is still null; the exception
                    // from close is swallowed and only the reference is cleared.
                    rs.close();
                    rs = null;
                } catch (Exception ignore) {
                    rs = null;
                }
                try {
                    // Closed in a separate try so a failure closing the result set still lets the
                    // statement be closed.
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
        return list;
    }

    /**
     * Returns the claims matching the advance search criteria, the latest claim first.
     */
    public synchronized List getListByAdvanceSearchCriteria(ClaimsAdvanceSearchBean criteria) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List list = new ArrayList();
        List params = new ArrayList();

        synchronized (dbConn) {
            try {
                // The header is aliased A so the EXISTS subqueries added by
                // appendAdvanceSearchCondition can refer to its columns.
                sqlStat.append("SELECT A.* FROM ").append(dbName).append(".").append(baseTableName).append(" A ");
                // The always-true condition lets every optional condition start with "AND" whether
                // or not one came before it.
                sqlStat.append("WHERE 1 = 1 ");
                appendAdvanceSearchCondition(sqlStat, params, criteria);
                sqlStat.append("ORDER BY A.GLCLAIM DESC");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                for (int i = 0; i < params.size(); i++) {
                    setPrepareStatementValues(preStat, i + 1, params.get(i));
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    list.add(getResultsetValues(rs));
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
        return list;
    }

    /**
     * Appends the conditions of the advance search criteria on the claim header A, with their
     * values in params. Empty criteria filter nothing.
     */
    protected void appendAdvanceSearchCondition(StringBuffer sqlStat, List params, ClaimsAdvanceSearchBean criteria)
            throws ApplicationException {
        // Goes through an overridable hook; with the base hook every advance search is limited to
        // valid claims.
        if (isValidClaimsOnly(criteria)) {
            sqlStat.append("AND A.GLVFLAG = ? ");
            params.add(Kclmpf.GLVFLAG_VALID);
        }
        if (!TextUtil.isEmpty(criteria.getGlpolnum())) {
            sqlStat.append("AND A.GLPOLNUM = ? ");
            params.add(criteria.getGlpolnum().trim());
        }
        // The renewal is left out both when null and when it equals
        // DEFAULT_EMPTY_VALUE_FOR_GLRENNO, the value the criteria bean uses for no renewal chosen.
        if (criteria.getGlrenno() != null && !criteria.getGlrenno().equals(ClaimsAdvanceSearchBean.DEFAULT_EMPTY_VALUE_FOR_GLRENNO)) {
            sqlStat.append("AND A.GLRENNO = ? ");
            params.add(criteria.getGlrenno());
        }
        if (!TextUtil.isEmpty(criteria.getGlcert())) {
            sqlStat.append("AND A.GLCERT = ? ");
            params.add(criteria.getGlcert().trim());
        }
        if (!TextUtil.isEmpty(criteria.getGlprocflg())) {
            sqlStat.append("AND A.GLPROCFLG = ? ");
            params.add(criteria.getGlprocflg());
        }
        // Any non-empty value switches this on; it adds no placeholder, so params is not touched
        // and the bind order stays in step.
        if (!TextUtil.isEmpty(criteria.getWithShortfall())) {
            sqlStat.append("AND A.GLSHORTFAL <> 0 ");
        }
        appendPlanCondition(sqlStat, params, "A.", criteria.getClmode());
        if (!TextUtil.isEmpty(criteria.getGlbene())) {
            // EXISTS rather than a join keeps each claim once even when several of its details
            // carry the benefit.
            sqlStat.append("AND EXISTS (SELECT 1 FROM ").append(dbName).append(".").append(KcldpfDAObject.TABLE_NAME).append(" D ");
            sqlStat.append("WHERE D.GLCLMPFX = A.GLCLMPFX AND D.GLCLMCOY = A.GLCLMCOY AND D.GLCLAIM = A.GLCLAIM AND D.GLBENE = ?) ");
            params.add(criteria.getGlbene().trim());
        }
        // All certificate criteria share one EXISTS, so surname, given name and VIP code must all
        // hold on the same certificate row, found through the six policy and certificate key
        // columns of the claim.
        if (!TextUtil.isEmpty(criteria.getGlsurname()) || !TextUtil.isEmpty(criteria.getGlgivname()) || !TextUtil.isEmpty(criteria.getGlvip())) {
            sqlStat.append("AND EXISTS (SELECT 1 FROM ").append(dbName).append(".KCERPF C ");
            sqlStat.append("WHERE C.GLPOLPFX = A.GLPOLPFX AND C.GLPOLCOY = A.GLPOLCOY AND C.GLPOLNUM = A.GLPOLNUM ");
            sqlStat.append("AND C.GLRENNO = A.GLRENNO AND C.GLCERT = A.GLCERT AND C.GLCERTPFIX = A.GLCERTPFIX ");
            if (!TextUtil.isEmpty(criteria.getGlsurname())) {
                // Name matching goes through an overridable method, which receives the whole
                // criteria bean in case an override needs other fields.
                appendNameCondition(sqlStat, params, "C.GLSURNAME", criteria.getGlsurname(), criteria);
            }
            if (!TextUtil.isEmpty(criteria.getGlgivname())) {
                appendNameCondition(sqlStat, params, "C.GLGIVNAME", criteria.getGlgivname(), criteria);
            }
            if (!TextUtil.isEmpty(criteria.getGlvip())) {
                sqlStat.append("AND C.GLVIP = ? ");
                params.add(criteria.getGlvip());
            }
            // Closes the EXISTS subquery opened above; without it the statement would not parse.
            sqlStat.append(") ");
        }
    }

    /**
     * True when only valid claims are searched; the base search always leaves invalid ones out.
     */
    protected boolean isValidClaimsOnly(ClaimsAdvanceSearchBean criteria) {
        return true;
    }

    /**
     * Appends a name condition; the name given is the start of the name, case ignored.
     */
    protected void appendNameCondition(StringBuffer sqlStat, List params, String column, String name,
            ClaimsAdvanceSearchBean criteria) {
        // Both sides are upper-cased: name " smith" becomes "SMITH%" and matches "Smithers" as
        // well as "SMITH".
        sqlStat.append("AND UPPER(").append(column).append(") LIKE ? ");
        params.add(name.trim().toUpperCase() + "%");
    }

    /**
     * Appends the limit to the plans of a claims mode on the GLPLAN column of the given alias.
     * A claims mode naming no plan limits nothing.
     */
    protected void appendPlanCondition(StringBuffer sqlStat, List params, String alias, String clmode) {
        // The plan codes come from the claims utility for the given mode; each is trimmed before
        // binding.
        String[] planCodes = ClaimsUtil.getPlanCodes(clmode);
        if (planCodes.length == 0) {
            return;
        }
        // With two plan codes this appends "AND A.GLPLAN IN (?, ?) " and adds both codes to params
        // in the same order.
        sqlStat.append("AND ").append(alias).append("GLPLAN IN (");
        for (int i = 0; i < planCodes.length; i++) {
            sqlStat.append(i == 0 ? "?" : ", ?");
            params.add(planCodes[i].trim());
        }
        sqlStat.append(") ");
    }

    /**
     * Returns the total already paid for the plan of the given claim to its member in the policy
     * year (valid claims that are not declined, cancelled, invalid or withdrawn, the given claim
     * left out) and the maximum amount of that plan in the certificate schedule.
     * @return { total paid, plan maximum }
     */
    public synchronized BigDecimal[] getPaidAndMaxClaimAmount(Kclmpf kclmpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        // Both figures start at zero and stay there if the query returns no row or null values.
        BigDecimal totalPaid = BigDecimal.valueOf(0);
        BigDecimal planMax = BigDecimal.valueOf(0);
        int i = 1;

        synchronized (dbConn) {
            try {
                // Two scalar subqueries read against the one-row SYSIBM.SYSDUMMY1 table give
                // exactly one row with both figures; COALESCE turns an empty sum or max into 0.
                sqlStat.append("SELECT (SELECT COALESCE(SUM(D.GLPAYAMT), 0) FROM ").append(dbName).append(".").append(baseTableName).append(" A, ");
                sqlStat.append(dbName).append(".").append(KcldpfDAObject.TABLE_NAME).append(" D ");
                sqlStat.append("WHERE D.GLCLMPFX = A.GLCLMPFX AND D.GLCLMCOY = A.GLCLMCOY AND D.GLCLAIM = A.GLCLAIM ");
                sqlStat.append("AND A.GLPOLPFX = ? AND A.GLPOLCOY = ? AND A.GLPOLNUM = ? AND A.GLRENNO = ? ");
                sqlStat.append("AND A.GLCERT = ? AND A.GLCERTPFIX = ? AND A.GLPLAN = ? AND A.GLVFLAG = ? ");
                // The exclusions work at two levels: a whole claim is left out by its process
                // flag, a single detail by its own claim status.
                sqlStat.append("AND A.GLPROCFLG NOT IN (?, ?, ?, ?) AND D.GLCLMSTAT NOT IN (?, ?, ?) ");
                // Leaves the claim being checked out of its own total, so its current amounts are
                // never counted as already paid.
                sqlStat.append("AND NOT (A.GLCLMPFX = ? AND A.GLCLMCOY = ? AND A.GLCLAIM = ?)), ");
                sqlStat.append("(SELECT COALESCE(MAX(S.GLMAXAMT), 0) FROM ").append(dbName).append(".KSCTPF S ");
                sqlStat.append("WHERE S.GLPOLPFX = ? AND S.GLPOLCOY = ? AND S.GLPOLNUM = ? AND S.GLRENNO = ? ");
                sqlStat.append("AND S.GLCERT = ? AND S.GLCERTPFIX = ? AND S.GLPLAN = ?) ");
                sqlStat.append("FROM SYSIBM.SYSDUMMY1");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                // 25 values in placeholder order: 18 for the paid subquery (8 keys and flag, 4
                // process flags, 3 detail statuses, 3 claim keys), then 7 for the schedule
                // subquery; adding a condition means adding its value at the matching position.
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
                setPrepareStatement(preStat, i++, Kcldpf.KCLDPF_GLCLMSTAT_DECLINE);
                setPrepareStatement(preStat, i++, Kcldpf.KCLDPF_GLCLMSTAT_INVALID);
                setPrepareStatement(preStat, i++, Kcldpf.KCLDPF_GLCLMSTAT_WITHDRAW);
                setPrepareStatement(preStat, i++, kclmpf.getGlclmpfx());
                setPrepareStatement(preStat, i++, kclmpf.getGlclmcoy());
                setPrepareStatement(preStat, i++, kclmpf.getGlclaim());
                setPrepareStatement(preStat, i++, kclmpf.getGlpolpfx());
                setPrepareStatement(preStat, i++, kclmpf.getGlpolcoy());
                setPrepareStatement(preStat, i++, kclmpf.getGlpolnum());
                setPrepareStatement(preStat, i++, kclmpf.getGlrenno());
                setPrepareStatement(preStat, i++, kclmpf.getGlcert());
                setPrepareStatement(preStat, i++, kclmpf.getGlcertpfix());
                setPrepareStatement(preStat, i++, kclmpf.getGlplan());
                rs = preStat.executeQuery();
                // Example: two other valid claims with paid details of 300 and 200, plus a
                // declined detail of 100, give totalPaid 500; a schedule maximum of 2000 gives
                // planMax 2000.
                if (rs.next()) {
                    if (rs.getBigDecimal(1) != null) {
                        totalPaid = rs.getBigDecimal(1);
                    }
                    if (rs.getBigDecimal(2) != null) {
                        planMax = rs.getBigDecimal(2);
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
        return new BigDecimal[] { totalPaid, planMax };
    }

    /**
     * Returns the network fee of the claim detail under the contract of the provider of the
     * claim: the panel link of the provider and of the panel schedule leads to the contract and
     * its fee schedule, each valid on the treatment date, and the fee schedule gives the maximum
     * amount of the plan and benefit of the detail. The map holds the contract number
     * (CONTRACT_NO), the fee schedule number (FEE_SCHEDULE_NO), the network pay amount as a Double
     * (NETWORK_PAY_AMOUNT) and the contract type (CONTRACT_TYPE); null when no fee applies.
     */
    public synchronized HashMap getContractFee(Kclmpf kclmpf, Kcldpf kcldpf, Kscppf kscppf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        HashMap result = null;
        int i = 1;

        synchronized (dbConn) {
            try {
                // The join chain is panel link, contract header, contract detail of the same
                // contract version, fee schedule, then fee schedule detail of the same fee
                // version.
                sqlStat.append("SELECT H.GLCNTNO, D.GLCNTTYPE, S.GLFSCNO, F.GLMAXAMT ");
                sqlStat.append("FROM ").append(dbName).append(".KPLKPF P, ").append(dbName).append(".KCTHPF H, ");
                sqlStat.append(dbName).append(".KCTDPF D, ").append(dbName).append(".KFSCPF S, ").append(dbName).append(".KFSDPF F ");
                sqlStat.append("WHERE P.GLPVDPFX = ? AND P.GLPVDCOY = ? AND P.GLPVDID = ? AND P.GLPCTNO = ? AND P.GLPLINK = ? ");
                // The same treatment date of the detail is checked against the effective and
                // expiry dates of the link, the contract header and the fee schedule, so all three
                // must be in force on that day.
                sqlStat.append("AND P.GLVFLAG = ? AND P.GLEFFDATE <= ? AND P.GLEXPDATE >= ? ");
                sqlStat.append("AND H.GLCNTNO = P.GLCNTNO AND H.GLVFLAG = ? AND H.GLEFFDATE <= ? AND H.GLEXPDATE >= ? ");
                sqlStat.append("AND D.GLCNTNO = H.GLCNTNO AND D.GLVERNO = H.GLVERNO ");
                sqlStat.append("AND S.GLFSCNO = D.GLFSCNO AND S.GLVFLAG = ? AND S.GLEFFDATE <= ? AND S.GLEXPDATE >= ? ");
                sqlStat.append("AND F.GLFSCNO = S.GLFSCNO AND F.GLFVERNO = S.GLFVERNO AND F.GLPLAN = ? AND F.GLBENE = ? ");
                // Highest contract version first, then highest fee version; only the first row is
                // read, so the latest versions win when several are in force.
                sqlStat.append("ORDER BY H.GLVERNO DESC, S.GLFVERNO DESC");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kclmpf.getGlpvdpfx());
                setPrepareStatement(preStat, i++, kclmpf.getGlpvdcoy());
                setPrepareStatement(preStat, i++, kclmpf.getGlpvdid());
                setPrepareStatement(preStat, i++, kclmpf.getGlpctno());
                setPrepareStatement(preStat, i++, kscppf.getGlplink());
                setPrepareStatement(preStat, i++, Kcthpf.DEFAULT_VALID_FLAG);
                // The treatment date is bound six times, twice for each of the three date windows,
                // in the placeholder order of the WHERE clause.
                setPrepareStatement(preStat, i++, kcldpf.getGlconsultd());
                setPrepareStatement(preStat, i++, kcldpf.getGlconsultd());
                setPrepareStatement(preStat, i++, Kcthpf.DEFAULT_VALID_FLAG);
                setPrepareStatement(preStat, i++, kcldpf.getGlconsultd());
                setPrepareStatement(preStat, i++, kcldpf.getGlconsultd());
                setPrepareStatement(preStat, i++, Kcthpf.DEFAULT_VALID_FLAG);
                setPrepareStatement(preStat, i++, kcldpf.getGlconsultd());
                setPrepareStatement(preStat, i++, kcldpf.getGlconsultd());
                setPrepareStatement(preStat, i++, kcldpf.getGlplan());
                setPrepareStatement(preStat, i++, kcldpf.getGlbene());
                rs = preStat.executeQuery();
                // The map is created only when a row is found; otherwise result stays null, which
                // callers get as no fee.
                if (rs.next()) {
                    result = new HashMap();
                    result.put(CONTRACT_NO, getResultSetString(rs, "GLCNTNO"));
                    result.put(CONTRACT_TYPE, getResultSetString(rs, "GLCNTTYPE"));
                    result.put(FEE_SCHEDULE_NO, getResultSetString(rs, "GLFSCNO"));
                    result.put(NETWORK_PAY_AMOUNT, getResultSetDouble(rs, "GLMAXAMT"));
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
}
