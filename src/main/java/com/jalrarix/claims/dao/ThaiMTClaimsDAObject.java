/*
 * Extends the claims advance search by appending optional AND conditions to the SQL that the base
 * search builds, and adding each bound value to params in placeholder order. The base conditions
 * are written first, so the Thai placeholders always follow them. Criteria of any other bean type
 * get only the base conditions. The class also overrides two base hooks: one lets the search
 * include deleted claims, and the other compares names exactly, ignoring case.
 */
package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.ClaimsAdvanceSearchBean;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.bean.ThaiClaimsAdvanceSearchBean;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.util.List;

/**
 * MTClaims DAO whose advance search also takes the criteria of ThaiClaimsAdvanceSearchBean:
 * claim, file and payment number ranges, registration, receipt and payment date ranges, hospital,
 * payment method, registering and approving users, pending claims, deleted claims and exact name
 * matching.
 */
public class ThaiMTClaimsDAObject extends MTClaimsDAObject {

    public ThaiMTClaimsDAObject() {
        super();
    }

    public ThaiMTClaimsDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Adds the Thai criteria to the conditions of the base search.
     */
    protected void appendAdvanceSearchCondition(StringBuffer sqlStat, List params, ClaimsAdvanceSearchBean criteria)
            throws ApplicationException {
        // The base conditions must go in first, because params is positional and its values have
        // to line up with the earlier placeholders in sqlStat.
        super.appendAdvanceSearchCondition(sqlStat, params, criteria);
        if (!(criteria instanceof ThaiClaimsAdvanceSearchBean)) {
            return;
        }
        ThaiClaimsAdvanceSearchBean thai = (ThaiClaimsAdvanceSearchBean) criteria;
        // Either bound may be empty. For example, a from of "100" with an empty to adds only "AND
        // A.GLCLAIM >= ?", bound to "100".
        appendRange(sqlStat, params, "A.GLCLAIM", thai.getGlclaimFrom(), thai.getGlclaimTo());
        appendRange(sqlStat, params, "A.GLFILNO", thai.getGlfilnoFrom(), thai.getGlfilnoTo());
        appendRange(sqlStat, params, "A.GLPAYNUM", thai.getGlpaynumFrom(), thai.getGlpaynumTo());
        // Dates typed in the display format are converted by DateUtil into the stored format
        // before they are bound.
        appendDateRange(sqlStat, params, "A.GLREGDATE", thai.getGldateFrom(), thai.getGldateTo());
        appendDateRange(sqlStat, params, "A.GLRECVDATE", thai.getGlrecvdateFrom(), thai.getGlrecvdateTo());
        appendDateRange(sqlStat, params, "A.GLPAYDATE", thai.getGlpayappdateFrom(), thai.getGlpayappdateTo());
        if (!TextUtil.isEmpty(thai.getGlhospcd())) {
            sqlStat.append("AND A.GLHOSPCD = ? ");
            params.add(thai.getGlhospcd().trim());
        }
        if (!TextUtil.isEmpty(thai.getGlpaymeth())) {
            sqlStat.append("AND A.GLPAYMETH = ? ");
            params.add(thai.getGlpaymeth().trim());
        }
        if (!TextUtil.isEmpty(thai.getGlreguser())) {
            sqlStat.append("AND A.GLREGUSER = ? ");
            params.add(thai.getGlreguser().trim());
        }
        // Any non-empty flag value selects pending claims. The bound value is always
        // Kclmpf.PENDING_STATUS, never the flag itself.
        if (!TextUtil.isEmpty(thai.getSelectPendingClaim())) {
            sqlStat.append("AND A.GLPROCFLG = ? ");
            params.add(Kclmpf.PENDING_STATUS);
        }
        // The approving user is taken from glappuser, and from claimApprovedUser only when
        // glappuser is empty.
        String approvedUser = !TextUtil.isEmpty(thai.getGlappuser()) ? thai.getGlappuser() : thai.getClaimApprovedUser();
        // A single EXISTS subquery on the Kcldpf table, joined on claim prefix, company and
        // number, holds both the user test and the reason test. When both are given, one detail
        // row must match both.
        if (!TextUtil.isEmpty(approvedUser) || !TextUtil.isEmpty(thai.getGlpdreason())) {
            sqlStat.append("AND EXISTS (SELECT 1 FROM ").append(dbName).append(".").append(KcldpfDAObject.TABLE_NAME).append(" T ");
            sqlStat.append("WHERE T.GLCLMPFX = A.GLCLMPFX AND T.GLCLMCOY = A.GLCLMCOY AND T.GLCLAIM = A.GLCLAIM ");
            if (!TextUtil.isEmpty(approvedUser)) {
                sqlStat.append("AND T.GLAUTHUSER = ? ");
                params.add(approvedUser.trim());
            }
            if (!TextUtil.isEmpty(thai.getGlpdreason())) {
                sqlStat.append("AND T.GLPDREASON = ? ");
                params.add(thai.getGlpdreason().trim());
            }
            sqlStat.append(") ");
        }
    }

    /**
     * Deleted (invalid) claims are searched as well when the criteria ask for them.
     */
    protected boolean isValidClaimsOnly(ClaimsAdvanceSearchBean criteria) {
        // A non-empty showDeletedClaim drops the valid-only filter. Any other bean type keeps the
        // base rule.
        if (criteria instanceof ThaiClaimsAdvanceSearchBean) {
            return TextUtil.isEmpty(((ThaiClaimsAdvanceSearchBean) criteria).getShowDeletedClaim());
        }
        return super.isValidClaimsOnly(criteria);
    }

    /**
     * With exact match asked for, the name must equal the given one, case ignored.
     */
    protected void appendNameCondition(StringBuffer sqlStat, List params, String column, String name,
            ClaimsAdvanceSearchBean criteria) {
        // Exact matching needs both the Thai bean and a non-empty exactMatch. The name is trimmed
        // and upper-cased, so " smith " matches a stored "Smith". In this branch, name must not be
        // null.
        if (criteria instanceof ThaiClaimsAdvanceSearchBean
                && !TextUtil.isEmpty(((ThaiClaimsAdvanceSearchBean) criteria).getExactMatch())) {
            sqlStat.append("AND UPPER(").append(column).append(") = ? ");
            params.add(name.trim().toUpperCase());
        } else {
            super.appendNameCondition(sqlStat, params, column, name, criteria);
        }
    }

    /**
     * Adds a >= and/or a <= condition on the trimmed text. An empty bound adds nothing.
     */
    private void appendRange(StringBuffer sqlStat, List params, String column, String from, String to) {
        if (!TextUtil.isEmpty(from)) {
            sqlStat.append("AND ").append(column).append(" >= ? ");
            params.add(from.trim());
        }
        if (!TextUtil.isEmpty(to)) {
            sqlStat.append("AND ").append(column).append(" <= ? ");
            params.add(to.trim());
        }
    }

    /**
     * Works the same way as appendRange, but each bound is converted from the display date format
     * first.
     */
    private void appendDateRange(StringBuffer sqlStat, List params, String column, String from, String to)
            throws ApplicationException {
        if (!TextUtil.isEmpty(from)) {
            sqlStat.append("AND ").append(column).append(" >= ? ");
            params.add(DateUtil.covertDateToAS400Format(from.trim(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        }
        if (!TextUtil.isEmpty(to)) {
            sqlStat.append("AND ").append(column).append(" <= ? ");
            params.add(DateUtil.covertDateToAS400Format(to.trim(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        }
    }
}
