package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.ThaiClaimspayment;
import com.jalrarix.claims.bean.ThaiClaimspaymentCriteria;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * Claimspayment DAO whose rows are ThaiClaimspayment beans, which also carry the payment number
 * and date, the certificate prefix, the discharge date, the original claim amount, the file
 * number, the hospital, the payee, the cost centre and the policy type of the payment.
 */
public class ThaiClaimspaymentDAObject extends ClaimspaymentDAObject {

    public ThaiClaimspaymentDAObject() {
        super();
    }

    public ThaiClaimspaymentDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Adds the columns of ThaiClaimspayment to those of CLAIMSPAYMENT.
     */
    protected void initDBSetting() {
        super.initDBSetting();
        beanClass = ThaiClaimspayment.class;
        vecDBColumn.add("GLPAYNUM");
        vecDBColumn.add("GLAPPDATE");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLDISCHRGD");
        vecDBColumn.add("GLORIGCLM");
        vecDBColumn.add("GLFILNO");
        vecDBColumn.add("GLHOSPCD");
        vecDBColumn.add("GLPAYENAME");
        vecDBColumn.add("GLCCRNUM");
        vecDBColumn.add("GLCOSTCENTERNAME");
        vecDBColumn.add("GLPTYPE");
    }

    /**
     * Returns the claim payments of the Thai settlement notice criteria: processed in the date
     * range (print date format), of the policy (with its renewal and policy type when given),
     * cost centre and file number range, pending (no payment number yet) or settled, in policy,
     * branch, certificate and claim order.
     */
    public synchronized List getListByThaiCriteria(ThaiClaimspaymentCriteria criteria) throws ApplicationException {
        StringBuffer sqlStat = new StringBuffer();
        List params = new ArrayList();

        sqlStat.append(getSelectClause());
        sqlStat.append("WHERE 1 = 1 ");
        if (!TextUtil.isEmpty(criteria.getSrchDateFrom())) {
            sqlStat.append("AND GLPROCDATE >= ? ");
            params.add(DateUtil.covertDateToAS400Format(criteria.getSrchDateFrom().trim(), GlobalConstant.DEFAULT_PRINT_DATE_FORMAT));
        }
        if (!TextUtil.isEmpty(criteria.getSrchDateTo())) {
            sqlStat.append("AND GLPROCDATE <= ? ");
            params.add(DateUtil.covertDateToAS400Format(criteria.getSrchDateTo().trim(), GlobalConstant.DEFAULT_PRINT_DATE_FORMAT));
        }
        String policyNo = !TextUtil.isEmpty(criteria.getGlpolnum()) ? criteria.getGlpolnum() : criteria.getSrchPolicyNo();
        if (!TextUtil.isEmpty(policyNo)) {
            sqlStat.append("AND GLPOLNUM = ? ");
            params.add(policyNo.trim());
        }
        if (!TextUtil.isEmpty(criteria.getGlrenno())) {
            sqlStat.append("AND GLRENNO = ? ");
            params.add(TextUtil.safeParseInteger(criteria.getGlrenno().trim(), GlobalConstant.DB_DEFAULT_INTEGER));
        }
        if (!TextUtil.isEmpty(criteria.getGlptype())) {
            sqlStat.append("AND GLPTYPE = ? ");
            params.add(criteria.getGlptype().trim());
        }
        if (!TextUtil.isEmpty(criteria.getSrchSubsidiaryNo())) {
            sqlStat.append("AND GLCCRNUM = ? ");
            params.add(criteria.getSrchSubsidiaryNo().trim());
        }
        if (!TextUtil.isEmpty(criteria.getSrchFilFrom())) {
            sqlStat.append("AND GLFILNO >= ? ");
            params.add(criteria.getSrchFilFrom().trim());
        }
        if (!TextUtil.isEmpty(criteria.getSrchFilTo())) {
            sqlStat.append("AND GLFILNO <= ? ");
            params.add(criteria.getSrchFilTo().trim());
        }
        if (ThaiClaimspaymentCriteria.STATUS_PENDING.equals(criteria.getSrchStatus())) {
            sqlStat.append("AND GLPAYNUM = ? ");
            params.add("");
        } else if (ThaiClaimspaymentCriteria.STATUS_SETTLE.equals(criteria.getSrchStatus())) {
            sqlStat.append("AND GLPAYNUM <> ? ");
            params.add("");
        }
        sqlStat.append("ORDER BY GLPOLNUM, GLRENNO, GLBRANCH, SUB_GLCERT, SUB_GLCERTPFIX, GLCLAIM, GLCSEQNO");
        return getList(sqlStat.toString(), params);
    }
}
