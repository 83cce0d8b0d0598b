package com.jalrarix.claims.util;

import com.jalrarix.claims.bean.Claimspayment;
import com.jalrarix.claims.bean.ClaimspaymentCriteria;
import com.jalrarix.claims.bean.MTClaimsSettlementNotice;
import com.jalrarix.claims.dao.ClaimspaymentDAObject;
import com.jalrarix.claims.eobresend.bean.Kerspf;
import com.jalrarix.claims.eobresend.dao.KerspfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BeanFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the claims settlement notices (remittance and settlement advices): the claim payments
 * processed in the period of the criteria, plus, when the criteria ask for them, the payments of
 * the certificates whose EOB was asked to be sent again on the resend request date, one notice
 * line per claim detail in policy, branch, certificate and claim order.
 */
public class ClaimsSettlementNoticeUtil {

    /**
     * Report parameter holding the print date.
     */
    public static final String PARAM_PRINT_DATE = "PRINT_DATE";

    public ClaimsSettlementNoticeUtil() {
    }

    /**
     * Same as getPrintList with one connection for the claim payments and the resend requests.
     */
    public List getPrintList(SessionContext sessionContext, Connection conn, ClaimspaymentCriteria criteria)
            throws ApplicationException {
        return getPrintList(sessionContext, conn, conn, criteria);
    }

    /**
     * Returns the notice lines (MTClaimsSettlementNotice) of the criteria; the claim payments are
     * read on paymentConn and the resend requests on as400Conn.
     */
    public List getPrintList(SessionContext sessionContext, Connection paymentConn, Connection as400Conn,
            ClaimspaymentCriteria criteria) throws ApplicationException {
        ClaimspaymentDAObject paymentDao = DAOFactory.newClaimspaymentDAObject(sessionContext, paymentConn);
        List payments = new ArrayList(paymentDao.getSettlementNoticeList(criteria));
        if (!TextUtil.isEmpty(criteria.getSrchIncResend())) {
            Set keys = new HashSet();
            for (int i = 0; i < payments.size(); i++) {
                keys.add(getKey((Claimspayment) payments.get(i)));
            }
            List requests = new KerspfDAObject(sessionContext, as400Conn).getListByRequestDate(criteria.getSrchResendReqDate());
            for (int i = 0; i < requests.size(); i++) {
                List resent = paymentDao.getResendList((Kerspf) requests.get(i));
                for (int j = 0; j < resent.size(); j++) {
                    Claimspayment payment = (Claimspayment) resent.get(j);
                    if (keys.add(getKey(payment))) {
                        payments.add(payment);
                    }
                }
            }
            Collections.sort(payments, new Comparator() {
                public int compare(Object o1, Object o2) {
                    return getSortKey((Claimspayment) o1).compareTo(getSortKey((Claimspayment) o2));
                }
            });
        }
        List notices = new ArrayList();
        for (int i = 0; i < payments.size(); i++) {
            MTClaimsSettlementNotice notice = BeanFactory.newMTClaimsSettlementNotice();
            notice.setData(sessionContext, (Claimspayment) payments.get(i));
            notices.add(notice);
        }
        return notices;
    }

    /**
     * Returns the parameters of the notice reports: the print date.
     */
    public Map getReportParameters() throws ApplicationException {
        Map parameters = new HashMap();
        parameters.put(PARAM_PRINT_DATE, DateUtil.formatDate(DateUtil.getCurrentTimestamp(), MTClaimsSettlementNotice.DATE_DISPLAY_FORMAT));
        return parameters;
    }

    private static String getKey(Claimspayment payment) {
        return payment.getGlpolnum() + "|" + payment.getGlrenno() + "|" + payment.getGlclaim() + "|" + payment.getGlcseqno();
    }

    private static String getSortKey(Claimspayment payment) {
        StringBuffer key = new StringBuffer();
        key.append(TextUtil.rightPadString(payment.getGlpolnum(), 15, " "));
        key.append(TextUtil.leftPadString(payment.getGlrenno(), 3, "0"));
        key.append(TextUtil.rightPadString(payment.getGlbranch(), 2, " "));
        key.append(TextUtil.rightPadString(payment.getSubGlcert(), 15, " "));
        key.append(TextUtil.rightPadString(payment.getSubGlcertpfix(), 2, " "));
        key.append(TextUtil.rightPadString(payment.getGlclaim(), 15, " "));
        key.append(TextUtil.leftPadString(payment.getGlcseqno(), 5, "0"));
        return key.toString();
    }
}
