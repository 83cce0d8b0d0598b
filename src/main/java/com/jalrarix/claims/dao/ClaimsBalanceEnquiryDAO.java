/*
 * Builds and runs SQL over the claim headers (KCLMPF), claim details (KCLDPF) and certificates
 * (KCERPF) on one shared connection. searchClaimsBalance groups the detail amounts per certificate
 * and benefit. getBalanceDetailList lists the detail lines behind one such row. Both share
 * appendFromAndWhere, which writes the joins and conditions and adds each bind value to a
 * parameter list in the same order as its placeholder. The family rating flag of the criteria
 * decides, in both methods, which certificate row a claim is joined to.
 */
package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.ClaimsBalanceEnquiryDetailVO;
import com.jalrarix.claims.bean.ClaimsBalanceEnquiryVO;
import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.dao.AbstractDAObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.sys.bean.SysTG151;
import com.jalrarix.sys.util.SysItemcodeUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the claims balance of certificates: per certificate and benefit the amount paid and the
 * limit used by the valid claims, and the claim details behind each of those figures. Declined,
 * cancelled, invalid and withdrawn claims and detail lines are left out. Under a family rating
 * the balance is kept for the whole family and read on the employee certificate.
 */
public class ClaimsBalanceEnquiryDAO extends AbstractDAObject {

    /**
     * Schema prefix of every table named in the queries.
     */
    private String dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;

    /**
     * Only stores the session and connection. Every query runs on this connection and locks it
     * while it runs.
     */
    public ClaimsBalanceEnquiryDAO(SessionContext sessionContext, Connection conn) {
        super();
        this.sessionCtx = sessionContext;
        this.dbConn = conn;
    }

    /**
     * Returns the balance per certificate and benefit (ClaimsBalanceEnquiryVO) of the claims
     * matching the criteria.
     */
    public synchronized List searchClaimsBalance(ClaimsBalanceEnquiryCriteria criteria) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List params = new ArrayList();
        List list = new ArrayList();
        // Any non-empty family rating value switches both the join and the certificate prefix
        // handling.
        boolean familyRating = !TextUtil.isEmpty(criteria.getSrchFamilyRating());

        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT C.GLPOLPFX, C.GLPOLCOY, C.GLPOLNUM, C.GLRENNO, C.GLCERT, C.GLCERTPFIX, ");
                sqlStat.append("C.GLSURNAME, C.GLGIVNAME, C.GLCLASS, C.GLVIP, D.GLBENE, A.GLNETWORK, ");
                // The sums add up the paid amounts and limits used across all detail lines in a
                // group.
                sqlStat.append("SUM(D.GLPAYAMT) AS USEDAMT, SUM(D.GLLMTUSED) AS USEDLIMIT ");
                appendFromAndWhere(sqlStat, params, criteria, familyRating);
                // The prefix condition is appended after appendFromAndWhere, so its value is added
                // last and binds to the last placeholder. Under family rating it is skipped: C is
                // then fixed to the employee prefix, and claims of every prefix sharing the
                // certificate number count together.
                if (!TextUtil.isEmpty(criteria.getSrchCertPrefix()) && !familyRating) {
                    sqlStat.append("AND A.GLCERTPFIX = ? ");
                    params.add(criteria.getSrchCertPrefix().trim());
                }
                // Groups on every selected column that is not summed, so each result row is one
                // certificate and benefit.
                sqlStat.append("GROUP BY C.GLPOLPFX, C.GLPOLCOY, C.GLPOLNUM, C.GLRENNO, C.GLCERT, C.GLCERTPFIX, ");
                sqlStat.append("C.GLSURNAME, C.GLGIVNAME, C.GLCLASS, C.GLVIP, D.GLBENE, A.GLNETWORK ");
                sqlStat.append("ORDER BY C.GLCERT, C.GLCERTPFIX, D.GLBENE");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                // Binds the values in the order they were added, from JDBC index 1.
                for (int i = 0; i < params.size(); i++) {
                    setPrepareStatementValues(preStat, i + 1, params.get(i));
                }
                rs = preStat.executeQuery();
                // Used to look up each row's benefit description in table TG151.
                SysItemcodeUtil itemcodeUtil = new SysItemcodeUtil(sessionCtx);
                while (rs.next()) {
                    ClaimsBalanceEnquiryVO vo = new ClaimsBalanceEnquiryVO();
                    vo.setGlpolpfx(getResultSetString(rs, "GLPOLPFX"));
                    vo.setGlpolcoy(getResultSetString(rs, "GLPOLCOY"));
                    vo.setGlpolnum(getResultSetString(rs, "GLPOLNUM"));
                    vo.setGlrenno(TextUtil.safeParseString(getResultSetString(rs, "GLRENNO"), ""));
                    vo.setGlcert(getResultSetString(rs, "GLCERT"));
                    vo.setGlcertpfix(getResultSetString(rs, "GLCERTPFIX"));
                    // A missing part becomes "", so a surname "Tan" with no given name gives "Tan
                    // " with a trailing space.
                    vo.setCertName(TextUtil.safeParseString(getResultSetString(rs, "GLSURNAME"), "") + " "
                            + TextUtil.safeParseString(getResultSetString(rs, "GLGIVNAME"), ""));
                    vo.setGlclass(getResultSetString(rs, "GLCLASS"));
                    vo.setGlvip(getResultSetString(rs, "GLVIP"));
                    vo.setGlbene(getResultSetString(rs, "GLBENE"));
                    vo.setBeneDesc(itemcodeUtil.getItemDesc(SysTG151.TABLE_NAME, vo.getGlbene()));
                    vo.setGlnetwork(getResultSetString(rs, "GLNETWORK"));
                    vo.setUsedAmt(getResultSetDouble(rs, "USEDAMT"));
                    vo.setUsedLimit(getResultSetDouble(rs, "USEDLIMIT"));
                    list.add(vo);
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
     * Returns the claim details (ClaimsBalanceEnquiryDetailVO) behind one balance row: the
     * details of its certificate and benefit that match the date range of the criteria, in
     * treatment date order.
     */
    public synchronized List getBalanceDetailList(ClaimsBalanceEnquiryCriteria criteria, ClaimsBalanceEnquiryVO vo)
            throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List params = new ArrayList();
        List list = new ArrayList();
        boolean familyRating = !TextUtil.isEmpty(criteria.getSrchFamilyRating());

        synchronized (dbConn) {
            try {
                // Narrows the search to the clicked row's policy, renewal, certificate and
                // benefit, keeping only the date range of the original criteria. The class
                // criterion is not copied, so no class condition is added here.
                ClaimsBalanceEnquiryCriteria rowCriteria = new ClaimsBalanceEnquiryCriteria();
                rowCriteria.setSrchPolicyNo(vo.getGlpolnum());
                rowCriteria.setSrchRenewal(vo.getGlrenno());
                rowCriteria.setSrchCertNo(vo.getGlcert());
                rowCriteria.setSrchBenefit(vo.getGlbene());
                rowCriteria.setSrchFromDate(criteria.getSrchFromDate());
                rowCriteria.setSrchToDate(criteria.getSrchToDate());

                sqlStat.append("SELECT D.GLBENE, D.GLCLAIM, D.GLCLMSTAT, D.GLCONSULTD, D.GLPAYAMT, D.GLLMTUSED, D.GLSHORTFAL ");
                appendFromAndWhere(sqlStat, params, rowCriteria, familyRating);
                // Without family rating, the row's own certificate prefix keeps out other prefixes
                // that share the certificate number. Under family rating it is left out so that
                // the lines match the family-wide totals of the balance row.
                if (!familyRating) {
                    sqlStat.append("AND A.GLCERTPFIX = ? ");
                    params.add(vo.getGlcertpfix());
                }
                // Orders by treatment date, then by claim and detail sequence, so lines of one
                // claim stay together.
                sqlStat.append("ORDER BY D.GLCONSULTD, D.GLCLAIM, D.GLCSEQNO");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                for (int i = 0; i < params.size(); i++) {
                    setPrepareStatementValues(preStat, i + 1, params.get(i));
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    ClaimsBalanceEnquiryDetailVO detail = new ClaimsBalanceEnquiryDetailVO();
                    detail.setGlbene(getResultSetString(rs, "GLBENE"));
                    // Copied from the balance row rather than looked up again for each detail
                    // line.
                    detail.setBeneDesc(vo.getBeneDesc());
                    detail.setGlclaim(getResultSetString(rs, "GLCLAIM"));
                    detail.setGlclmstat(getResultSetString(rs, "GLCLMSTAT"));
                    detail.setGlconsultd(getResultSetInteger(rs, "GLCONSULTD"));
                    detail.setPaidAmt(getResultSetDouble(rs, "GLPAYAMT"));
                    detail.setUsedLimit(getResultSetDouble(rs, "GLLMTUSED"));
                    detail.setShortfall(getResultSetDouble(rs, "GLSHORTFAL"));
                    list.add(detail);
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
     * Appends the claim header A, its details D and the certificate C of the claim (the employee
     * certificate under a family rating), with the conditions of the criteria.
     */
    private void appendFromAndWhere(StringBuffer sqlStat, List params, ClaimsBalanceEnquiryCriteria criteria,
            boolean familyRating) throws ApplicationException {
        // Comma joins; the join conditions follow in the WHERE clause.
        sqlStat.append("FROM ").append(dbName).append(".").append(KclmpfDAObject.TABLE_NAME).append(" A, ");
        sqlStat.append(dbName).append(".").append(KcldpfDAObject.TABLE_NAME).append(" D, ");
        sqlStat.append(dbName).append(".KCERPF C ");
        sqlStat.append("WHERE D.GLCLMPFX = A.GLCLMPFX AND D.GLCLMCOY = A.GLCLMCOY AND D.GLCLAIM = A.GLCLAIM ");
        sqlStat.append("AND C.GLPOLPFX = A.GLPOLPFX AND C.GLPOLCOY = A.GLPOLCOY AND C.GLPOLNUM = A.GLPOLNUM ");
        sqlStat.append("AND C.GLRENNO = A.GLRENNO AND C.GLCERT = A.GLCERT ");
        // Under family rating, C is the employee certificate with the highest GLCERTSEQ for that
        // policy, renewal and certificate number. A claim of any family member therefore joins one
        // employee row. Otherwise C must have the claim's own prefix and sequence.
        if (familyRating) {
            sqlStat.append("AND C.GLCERTPFIX = ? AND C.GLCERTSEQ = (SELECT MAX(E.GLCERTSEQ) FROM ").append(dbName).append(".KCERPF E ");
            sqlStat.append("WHERE E.GLPOLPFX = C.GLPOLPFX AND E.GLPOLCOY = C.GLPOLCOY AND E.GLPOLNUM = C.GLPOLNUM ");
            sqlStat.append("AND E.GLRENNO = C.GLRENNO AND E.GLCERT = C.GLCERT AND E.GLCERTPFIX = C.GLCERTPFIX) ");
            // Added before the status values because its placeholder comes first in the SQL.
            params.add(Kcerpf.CERT_PREFIX_EMPLOYEE);
        } else {
            sqlStat.append("AND C.GLCERTPFIX = A.GLCERTPFIX AND C.GLCERTSEQ = A.GLCERTSEQ ");
        }
        // The eight placeholders take the next eight values, in order: the valid flag, four
        // excluded header statuses and three excluded detail statuses.
        sqlStat.append("AND A.GLVFLAG = ? AND A.GLPROCFLG NOT IN (?, ?, ?, ?) AND D.GLCLMSTAT NOT IN (?, ?, ?) ");
        params.add(Kclmpf.GLVFLAG_VALID);
        params.add(Kclmpf.DECLINE_STATUS);
        params.add(Kclmpf.CANCEL_STATUS);
        params.add(Kclmpf.INVALID_STATUS);
        params.add(Kclmpf.WITHDRAW_STATUS);
        params.add(Kcldpf.KCLDPF_GLCLMSTAT_DECLINE);
        params.add(Kcldpf.KCLDPF_GLCLMSTAT_INVALID);
        params.add(Kcldpf.KCLDPF_GLCLMSTAT_WITHDRAW);
        // The policy number condition is always added; a null policy number is bound as "".
        sqlStat.append("AND A.GLPOLNUM = ? ");
        params.add(TextUtil.safeParseString(criteria.getSrchPolicyNo(), "").trim());
        if (!TextUtil.isEmpty(criteria.getSrchRenewal())) {
            sqlStat.append("AND A.GLRENNO = ? ");
            // The renewal is bound as an integer; text that does not parse is replaced by
            // GlobalConstant.DB_DEFAULT_INTEGER.
            params.add(TextUtil.safeParseInteger(criteria.getSrchRenewal().trim(), GlobalConstant.DB_DEFAULT_INTEGER));
        }
        if (!TextUtil.isEmpty(criteria.getSrchCertNo())) {
            sqlStat.append("AND A.GLCERT = ? ");
            params.add(criteria.getSrchCertNo().trim());
        }
        if (!TextUtil.isEmpty(criteria.getSrchBenefit())) {
            sqlStat.append("AND D.GLBENE = ? ");
            params.add(criteria.getSrchBenefit().trim());
        }
        if (!TextUtil.isEmpty(criteria.getSrchGroup())) {
            sqlStat.append("AND C.GLCLASS = ? ");
            params.add(criteria.getSrchGroup().trim());
        }
        // Both dates are converted from display format to AS400 format to compare with GLCONSULTD.
        // Both ends are inclusive.
        if (!TextUtil.isEmpty(criteria.getSrchFromDate())) {
            sqlStat.append("AND D.GLCONSULTD >= ? ");
            params.add(DateUtil.covertDateToAS400Format(criteria.getSrchFromDate().trim(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        }
        if (!TextUtil.isEmpty(criteria.getSrchToDate())) {
            sqlStat.append("AND D.GLCONSULTD <= ? ");
            params.add(DateUtil.covertDateToAS400Format(criteria.getSrchToDate().trim(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        }
    }
}
