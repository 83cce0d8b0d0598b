package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.Claimspayment;
import com.jalrarix.claims.bean.ClaimspaymentCriteria;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.eclaims.bean.EclaimsInquiry;
import com.jalrarix.claims.eobresend.bean.Kerspf;
import com.jalrarix.claims.util.ClaimsUtil;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of CLAIMSPAYMENT, the claim payments (one row per claim detail, with the policy, holder,
 * subscriber, patient and provider data the e-claims website and the settlement notices show).
 */
public class ClaimspaymentDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "CLAIMSPAYMENT";

    public static final String[] KEY_FIELDS = { "GLPOLNUM", "GLRENNO", "GLCLAIM", "GLCSEQNO" };

    private static final String ORDER_BY_NOTICE = "ORDER BY GLPOLNUM, GLRENNO, GLBRANCH, SUB_GLCERT, SUB_GLCERTPFIX, GLCLAIM, GLCSEQNO";

    public ClaimspaymentDAObject() {
        super();
    }

    public ClaimspaymentDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the session context and connection of a DAO built with the no-argument constructor.
     */
    public void initVariable(SessionContext sessionContext, Connection conn) {
        this.sessionCtx = sessionContext;
        this.dbConn = conn;
    }

    /**
     * Sets the table, bean class, key fields and columns of CLAIMSPAYMENT.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_MSSQL_IGEB;
        beanClass = Claimspayment.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCLAIM");
        vecDBColumn.add("GLBRANCH");
        vecDBColumn.add("BRANCH_NAME");
        vecDBColumn.add("CONTRACT_CCDATE");
        vecDBColumn.add("CONTRACT_CRDATE");
        vecDBColumn.add("HOLDER_SURNAME");
        vecDBColumn.add("HOLDER_GIVNAME");
        vecDBColumn.add("BROKER_NUM");
        vecDBColumn.add("BROKER_SURNAME");
        vecDBColumn.add("BROKER_GIVNAME");
        vecDBColumn.add("GLCURR");
        vecDBColumn.add("PAY_METHOD");
        vecDBColumn.add("GLHLDNOTCE");
        vecDBColumn.add("GLNETWORK");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLPROCFLG");
        vecDBColumn.add("GLPROCDATE");
        vecDBColumn.add("GLPAYDATE");
        vecDBColumn.add("GLREGDATE");
        vecDBColumn.add("GLADJDATE");
        vecDBColumn.add("GLADJCLMNO");
        vecDBColumn.add("ADJUST_REASON");
        vecDBColumn.add("GLADJRSN");
        vecDBColumn.add("GLPVDID");
        vecDBColumn.add("PROVIDER_NAME");
        vecDBColumn.add("PANEL_ID");
        vecDBColumn.add("KCLM_GLSHORTFAL");
        vecDBColumn.add("GLDIVCODE");
        vecDBColumn.add("GLHARDCPY");
        vecDBColumn.add("GLCSEQNO");
        vecDBColumn.add("GLRECVDATE");
        vecDBColumn.add("GLCONSULTD");
        vecDBColumn.add("GLTCLMAMT");
        vecDBColumn.add("GLDSALWAMT");
        vecDBColumn.add("GLPAYAMT");
        vecDBColumn.add("GLSHORTFAL");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("BENE_DESC");
        vecDBColumn.add("ADVICE_DESC");
        vecDBColumn.add("ADVICE_CD");
        vecDBColumn.add("SUB_GLCERT");
        vecDBColumn.add("SUB_GLCERTPFIX");
        vecDBColumn.add("SUB_GLADDR01");
        vecDBColumn.add("SUB_GLADDR02");
        vecDBColumn.add("SUB_GLADDR03");
        vecDBColumn.add("SUB_GLADDR04");
        vecDBColumn.add("SUB_GLADDR05");
        vecDBColumn.add("SUB_GLSURNAME");
        vecDBColumn.add("SUB_GLGIVNAME");
        vecDBColumn.add("SUB_GLDBIRTH");
        vecDBColumn.add("PAT_GLCERT");
        vecDBColumn.add("PAT_GLCERTPFIX");
        vecDBColumn.add("PAT_GLSURNAME");
        vecDBColumn.add("PAT_GLGIVNAME");
        vecDBColumn.add("EOB_TYPE");
        vecDBColumn.add("GLEMTYPE");
        vecDBColumn.add("GLEMAIL");
        vecDBColumn.add("GLEMAILA");
        vecDBColumn.add("GLEMAILB");
        vecDBColumn.add("HOLDER_TYPE");
        vecDBColumn.add("GLCREMTYPE");
        vecDBColumn.add("HOLDER_MAIL");
        vecDBColumn.add("HOLDER_MAILA");
        vecDBColumn.add("HOLDER_MAILB");
        vecDBColumn.add("GLINDA");
        vecDBColumn.add("GLPAYMETH");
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
     * Returns the claim payments of the member of the e-claims inquiry: the policy year and the
     * subscriber certificate of the inquiry, narrowed to one patient and to the out-patient or
     * hospital plan when the inquiry asks for them, sorted by benefit type or by treatment date
     * (latest first).
     */
    public synchronized List getEclaimsPaymentListByCriteria(EclaimsInquiry inquiry) throws ApplicationException {
        StringBuffer sqlStat = new StringBuffer();
        List params = new ArrayList();

        sqlStat.append(getSelectClause());
        sqlStat.append("WHERE GLPOLNUM = ? AND GLRENNO = ? AND SUB_GLCERT = ? ");
        params.add(inquiry.getGlpolnum());
        params.add(inquiry.getGlrenno());
        params.add(inquiry.getGlcert());
        if (!TextUtil.isEmpty(inquiry.getMember()) && !EclaimsInquiry.OPTION_ALL.equals(inquiry.getMember())) {
            sqlStat.append("AND PAT_GLCERTPFIX = ? ");
            params.add(inquiry.getMember());
        }
        if (!TextUtil.isEmpty(inquiry.getPlanType()) && inquiry.getPlanType().equals(EclaimsInquiry.INCLUDE_OP)) {
            sqlStat.append("AND GLPLAN = ? ");
            params.add(ClaimsUtil.CLAIM_PLAN_CODE_OP);
        } else if (!TextUtil.isEmpty(inquiry.getPlanType()) && inquiry.getPlanType().equals(EclaimsInquiry.INCLUDE_HOSP)) {
            sqlStat.append("AND GLPLAN = ? ");
            params.add(ClaimsUtil.CLAIM_PLAN_CODE_HOSP);
        }
        if (EclaimsInquiry.SORT_BY_TYPE.equals(inquiry.getSortBy())) {
            sqlStat.append("ORDER BY GLPLAN, GLBENE, GLCONSULTD DESC, GLCLAIM, GLCSEQNO");
        } else {
            sqlStat.append("ORDER BY GLCONSULTD DESC, GLCLAIM, GLCSEQNO");
        }
        return getList(sqlStat.toString(), params);
    }

    /**
     * Returns the claim payments for the settlement notices: the claims processed in the
     * processing date range of the criteria, narrowed to a policy, a subscriber certificate, an
     * EOB type, the declined claims or a claim status when the criteria give them, in policy,
     * branch, certificate and claim order.
     */
    public synchronized List getSettlementNoticeList(ClaimspaymentCriteria criteria) throws ApplicationException {
        StringBuffer sqlStat = new StringBuffer();
        List params = new ArrayList();

        sqlStat.append(getSelectClause());
        sqlStat.append("WHERE GLPROCDATE >= ? AND GLPROCDATE <= ? ");
        params.add(criteria.getSrchProcessDateFrom());
        params.add(criteria.getSrchProcessDateTo());
        if (!TextUtil.isEmpty(criteria.getSrchPolicyNo())) {
            sqlStat.append("AND GLPOLNUM = ? ");
            params.add(criteria.getSrchPolicyNo().trim());
        }
        if (!TextUtil.isEmpty(criteria.getSrchCertId())) {
            sqlStat.append("AND SUB_GLCERT = ? ");
            params.add(criteria.getSrchCertId().trim());
        }
        if (!TextUtil.isEmpty(criteria.getSrchType())) {
            sqlStat.append("AND EOB_TYPE = ? ");
            params.add(criteria.getSrchType());
        }
        if (!TextUtil.isEmpty(criteria.getSrchDeclineOnly())) {
            sqlStat.append("AND GLPROCFLG = ? ");
            params.add(Kclmpf.DECLINE_STATUS);
        } else if (!TextUtil.isEmpty(criteria.getSrchClaimStatus())) {
            sqlStat.append("AND GLPROCFLG = ? ");
            params.add(criteria.getSrchClaimStatus());
        }
        sqlStat.append(ORDER_BY_NOTICE);
        return getList(sqlStat.toString(), params);
    }

    /**
     * Returns the claim payments of the certificate of an EOB resend request processed on the
     * processing date of the request.
     */
    public synchronized List getResendList(Kerspf kerspf) throws ApplicationException {
        StringBuffer sqlStat = new StringBuffer();
        List params = new ArrayList();

        sqlStat.append(getSelectClause());
        sqlStat.append("WHERE GLPOLNUM = ? AND GLRENNO = ? AND SUB_GLCERT = ? AND SUB_GLCERTPFIX = ? AND GLPROCDATE = ? ");
        params.add(kerspf.getGlpolnum());
        params.add(kerspf.getGlrenno());
        params.add(kerspf.getGlcert());
        params.add(kerspf.getGlcertpfix());
        params.add(kerspf.getGlprocdate());
        sqlStat.append(ORDER_BY_NOTICE);
        return getList(sqlStat.toString(), params);
    }

    /**
     * Runs a select of this table with the given values and returns its rows as beans.
     */
    protected List getList(String sql, List params) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();

        synchronized (dbConn) {
            try {
                preStat = dbConn.prepareStatement(sql);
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
}
