package com.jalrarix.policy.cert.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.ThaiMemberListingReport;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * MTCertDAObject with the finders of the Thai member listing report (ThaiMemberListingReport
 * rows): the members, and their counts by class, by plan and by coverage code, each broken down
 * by subsidiary or cost centre as the report asks.
 */
public class ThaiMTCertDAObject extends MTCertDAObject {

    /**
     * The coverage codes in report order: employee, spouse, child, parent.
     */
    private static final String[] ESCP_ORDER = { Kcerpf.GLESCP_EMPLOYEE, Kcerpf.GLESCP_SPOUSE, Kcerpf.GLESCP_CHILD,
            Kcerpf.GLESCP_PARENT };

    public ThaiMTCertDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Returns the members of the policy year of the given certificate that meet the criteria, in
     * the order of the report break and then by certificate.
     */
    public synchronized List getMemberListing(Kcerpf criteria, String rptBreakBy, Integer asOfDate,
            String ageRangeFlag, String lifeCategory, String sexCategory, String certificateNo, String statusCategory)
            throws ApplicationException {
        List values = new ArrayList();
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT C.* FROM ").append(dbName).append(".KCERPF C ");
        appendCriteria(sql, values, criteria.getGlpolnum(), criteria, asOfDate, lifeCategory, sexCategory,
                certificateNo, statusCategory, null);
        sql.append("ORDER BY ").append(breakColumns(rptBreakBy)).append("C.GLCERT, C.GLCERTPFIX, C.GLCERTSEQ");
        return prepare(query(sql.toString(), values, ThaiMemberListingReport.class), rptBreakBy, asOfDate);
    }

    /**
     * Returns the number of members and their sum assured for each class, coverage code and plan
     * of the policy version, broken down as the report asks.
     */
    public synchronized List getByClassList(Kcerpf criteria, Integer asOfDate, String ageRangeFlag,
            String lifeCategory, String sexCategory, String certificateNo, String statusCategory, String rptBreakBy,
            MTPolicy policy, Integer tranNo) throws ApplicationException {
        return countByPlan(criteria, policy.getMtChdrnum(), asOfDate, lifeCategory, sexCategory, certificateNo,
                statusCategory, rptBreakBy, tranNo, "C.GLCLASS, C.GLESCP, R.GLPLAN");
    }

    /**
     * Returns the number of members and their sum assured for each plan of the policy version,
     * broken down as the report asks.
     */
    public synchronized List getByPlanList(Kcerpf criteria, Integer asOfDate, String ageRangeFlag,
            String lifeCategory, String sexCategory, String certificateNo, String statusCategory, String rptBreakBy,
            Integer tranNo) throws ApplicationException {
        return countByPlan(criteria, criteria.getGlpolnum(), asOfDate, lifeCategory, sexCategory, certificateNo,
                statusCategory, rptBreakBy, tranNo, "R.GLPLAN");
    }

    /**
     * Returns the number of members of each coverage code, broken down as the report asks.
     */
    public synchronized List getGlescpCountList(Kcerpf criteria, Integer asOfDate, String ageRangeFlag,
            String lifeCategory, String sexCategory, String certificateNo, String statusCategory, String rptBreakBy)
            throws ApplicationException {
        List values = new ArrayList();
        StringBuffer sql = new StringBuffer();
        String groupBy = breakColumns(rptBreakBy) + "C.GLESCP";
        sql.append("SELECT C.GLPOLNUM, C.GLRENNO, ").append(groupBy).append(", COUNT(*) AS NO_OF_LIVES FROM ");
        sql.append(dbName).append(".KCERPF C ");
        appendCriteria(sql, values, criteria.getGlpolnum(), criteria, asOfDate, lifeCategory, sexCategory,
                certificateNo, statusCategory, null);
        sql.append("GROUP BY C.GLPOLNUM, C.GLRENNO, ").append(groupBy);
        sql.append(" ORDER BY C.GLPOLNUM, C.GLRENNO, ").append(groupBy);
        return prepare(query(sql.toString(), values, ThaiMemberListingReport.class), rptBreakBy, asOfDate);
    }

    /**
     * The number of members (certificates) and their sum assured of each group of the given
     * columns and of the report break, over the plans (KCREPF as R) of the certificates.
     */
    private List countByPlan(Kcerpf criteria, String glpolnum, Integer asOfDate, String lifeCategory,
            String sexCategory, String certificateNo, String statusCategory, String rptBreakBy, Integer tranNo,
            String columns) throws ApplicationException {
        List values = new ArrayList();
        StringBuffer sql = new StringBuffer();
        String groupBy = breakColumns(rptBreakBy) + columns;
        sql.append("SELECT C.GLPOLNUM, C.GLRENNO, ").append(groupBy);
        sql.append(", COUNT(*) AS NO_OF_LIVES, SUM(R.GLSA) AS SUM_ASSURED FROM ").append(dbName).append(".KCERPF C ");
        sql.append("INNER JOIN ").append(dbName).append(".KCREPF R ON R.GLPOLPFX = C.GLPOLPFX ");
        sql.append("AND R.GLPOLCOY = C.GLPOLCOY AND R.GLPOLNUM = C.GLPOLNUM AND R.GLRENNO = C.GLRENNO ");
        sql.append("AND R.GLCERT = C.GLCERT AND R.GLCERTPFIX = C.GLCERTPFIX AND R.GLCERTSEQ = C.GLCERTSEQ ");
        appendCriteria(sql, values, glpolnum, criteria, asOfDate, lifeCategory, sexCategory, certificateNo,
                statusCategory, tranNo);
        sql.append("GROUP BY C.GLPOLNUM, C.GLRENNO, ").append(groupBy);
        sql.append(" ORDER BY C.GLPOLNUM, C.GLRENNO, ").append(groupBy);
        return prepare(query(sql.toString(), values, ThaiMemberListingReport.class), rptBreakBy, asOfDate);
    }

    /**
     * Adds the WHERE clause of the report criteria on the certificates (KCERPF as C); an empty
     * criterion is not applied. tranNo, when given, keeps the records up to that policy
     * transaction.
     */
    private void appendCriteria(StringBuffer sql, List values, String glpolnum, Kcerpf criteria, Integer asOfDate,
            String lifeCategory, String sexCategory, String certificateNo, String statusCategory, Integer tranNo) {
        sql.append("WHERE C.GLPOLPFX = ? AND C.GLPOLCOY = ? AND C.GLPOLNUM = ? AND C.GLRENNO = ? ");
        values.add(criteria.getGlpolpfx());
        values.add(criteria.getGlpolcoy());
        values.add(glpolnum);
        values.add(criteria.getGlrenno());
        appendAsOfDate(sql, values, asOfDate);
        if (!TextUtil.isEmpty(criteria.getGlbranch())) {
            sql.append("AND C.GLBRANCH = ? ");
            values.add(criteria.getGlbranch());
        }
        if (!TextUtil.isEmpty(lifeCategory)) {
            sql.append("AND C.GLESCP = ? ");
            values.add(lifeCategory);
        }
        if (!TextUtil.isEmpty(sexCategory)) {
            sql.append("AND C.GLSEX = ? ");
            values.add(sexCategory);
        }
        if (!TextUtil.isEmpty(certificateNo)) {
            sql.append("AND C.GLCERT = ? ");
            values.add(certificateNo);
        }
        if (!TextUtil.isEmpty(statusCategory)) {
            sql.append("AND C.GLSCODE = ? ");
            values.add(statusCategory);
        }
        if (tranNo != null) {
            sql.append("AND C.GLTRANNO <= ? ");
            values.add(tranNo);
        }
    }

    /**
     * The leading ORDER BY / GROUP BY columns of the given report break.
     */
    private String breakColumns(String rptBreakBy) {
        if (Kcerpf.REPORT_BREAK_BY_SUBSIDIARY.equals(rptBreakBy)) {
            return "C.GLBRANCH, ";
        }
        if (Kcerpf.REPORT_BREAK_BY_COSTCENTER.equals(rptBreakBy)) {
            return "C.GLBRANCH, C.GLCCRNUM, ";
        }
        return "";
    }

    /**
     * Sets the report break, the as-of date and the order of the coverage code on each row.
     */
    private List prepare(List rows, String rptBreakBy, Integer asOfDate) {
        for (Iterator it = rows.iterator(); it.hasNext();) {
            ThaiMemberListingReport row = (ThaiMemberListingReport) it.next();
            row.setReportBreakBy(TextUtil.safeParseString(rptBreakBy, ""));
            row.setAsofdate(String.valueOf(asOfDate));
            for (int i = 0; i < ESCP_ORDER.length; i++) {
                if (ESCP_ORDER[i].equals(row.getGlescp())) {
                    row.setEscpOrder(new Integer(i));
                }
            }
        }
        return rows;
    }
}
