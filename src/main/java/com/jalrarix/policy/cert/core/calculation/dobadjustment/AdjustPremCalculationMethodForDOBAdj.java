package com.jalrarix.policy.cert.core.calculation.dobadjustment;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.bean.ValueObjForDOBAdjustment;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.process.core.ProrataUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Premium calculation of a date of birth adjustment: the premium of the past transactions of the
 * certificate is refunded from the adjustment date, and the subclass (on payment mode or on year
 * base) builds the new premium at the member's new age.
 */
public abstract class AdjustPremCalculationMethodForDOBAdj {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    protected SessionContext sessionCtx = null;

    /**
     * The adjustment number of the transactions built.
     */
    protected Integer adjNo = null;

    /**
     * Scale of the divisions of the commission and premium amounts.
     */
    protected int pt = 30;

    /**
     * @param sessionCtx the session context
     * @param tranCd     the adjustment number
     */
    public AdjustPremCalculationMethodForDOBAdj(SessionContext sessionCtx, String tranCd) {
        super();
        this.sessionCtx = sessionCtx;
        this.adjNo = Integer.valueOf(tranCd);
    }

    /**
     * Works out the premium transactions of the adjustment of one certificate: the refunds to
     * create, the past transactions to update, the new premiums and the plans of the new record.
     */
    public abstract ValueObjForDOBAdjustment performCalForEachCert(MTPolicy mtPolicy, Kcerpf oldCert, Kcerpf cert,
            Kcerpf newCert, List kcrepfs, Integer adjustDate, Integer refundDate, Integer endDate, String adjFmDate,
            Hashtable daoObjs) throws ApplicationException;

    /**
     * Prorata factor of the given past transaction to refund from refundDate.
     */
    protected abstract BigDecimal getProrataForPremRefund(ProrataUtil prorataUtil, Kptxpf kptxpf, Integer refundDate)
            throws ApplicationException;

    /**
     * Builds the refund of each of the given past premium transactions of the certificate from
     * adjustDate: its premium and commission times the prorata of the refund, with its sum
     * assured (or refundSumAssured, when given, on the first one). The past transactions are
     * returned to update as written off.
     *
     * @param refundSumAssured the sum assured to refund on the first transaction, or null
     */
    protected ValueObjForDOBAdjustment getRefundPremium(MTPolicy mtPolicy, Kcerpf oldCert, Kcerpf cert, Kcerpf newCert,
            List pastKptxpfs, Integer adjustDate, Integer refundDate, Integer endDate, String adjFmDate,
            Hashtable daoObjs, boolean onPaymode, Double refundSumAssured) throws ApplicationException {
        List refunds = new ArrayList();
        try {
            KptxpfBuilder kptxpfBuilder = (KptxpfBuilder) daoObjs.get(KptxpfBuilder.class.getName());
            ProrataUtil prorataUtil = new ProrataUtil();
            Integer today = Integer.valueOf(DateUtil.getCurrentDateInAS400Format());
            Hashtable planCcdates = cert.getHashKcrepfGlccdate();

            for (int i = 0; i < pastKptxpfs.size(); i++) {
                Kptxpf kptxpf = (Kptxpf) pastKptxpfs.get(i);
                BigDecimal prorata = getProrataForPremRefund(prorataUtil, kptxpf, adjustDate);
                BigDecimal premium = new BigDecimal(kptxpf.getGlnewprem().toString())
                        .subtract(new BigDecimal(kptxpf.getGloldprem().toString())).multiply(prorata);
                BigDecimal commission = new BigDecimal(kptxpf.getGlnewcomm().toString())
                        .subtract(new BigDecimal(kptxpf.getGloldcomm().toString())).multiply(prorata);
                BigDecimal sumAssured = (i == 0 && refundSumAssured != null) ? new BigDecimal(refundSumAssured.toString())
                        : new BigDecimal(kptxpf.getGlnewsa().toString());

                Kcrepf kcrepf = new Kcrepf();
                kcrepf.setGlplan(kptxpf.getGlplan());
                Object ccdate = ObjUtil.isNull(planCcdates) ? null : planCcdates.get(kptxpf.getGlplan());
                kcrepf.setGlccdate(ccdate == null ? GlobalConstant.DB_DEFAULT_INTEGER : (Integer) ccdate);

                refunds.add(kptxpfBuilder.buildKptxpfForDOBAdjRefund(kptxpf, mtPolicy, adjNo, cert, kcrepf, prorata,
                        sumAssured, premium, commission, today, sessionCtx, prorataUtil, newCert.getGlcertseq()));
            }
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("cert.dob.E00001", e);
        }
        ValueObjForDOBAdjustment result = new ValueObjForDOBAdjustment();
        result.setRefundKptxpfToCreate(refunds);
        result.setRefundKptxpfToUpdate(BussObjFactory.newAdjustmentUtil().writeOffPastPremiumTransaction(pastKptxpfs));
        return result;
    }
}
