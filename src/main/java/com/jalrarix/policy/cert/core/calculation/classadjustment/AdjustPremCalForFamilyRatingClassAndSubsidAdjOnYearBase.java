package com.jalrarix.policy.cert.core.calculation.classadjustment;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.schedule.dao.MTKsctpfDAObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Premium of a class or subsidiary adjustment of a family rated policy billed on year base: as on
 * payment mode, but the new premium of each plan is one transaction from the adjustment date to
 * the end of the policy year, prorated on the year.
 */
public class AdjustPremCalForFamilyRatingClassAndSubsidAdjOnYearBase extends
        AdjustPremCalForFamilyRatingClassAndSubsidAdjOnPaymodeBase {

    public AdjustPremCalForFamilyRatingClassAndSubsidAdjOnYearBase(MTPolicy mtPolicy, String adjNo, String adjType,
            SessionContext sessionContext, KptxpfDAObject kptxpfDAO, KmpbpfDAObject kmpbpfDAO,
            KsstpfDAObject ksstpfDAO, KsctpfDAObject ksctpfDAO, KcrepfDAObject kcrepfDAO, KptxpfBuilder kptxpfBuilder,
            MTKsctpfDAObject mtKsctpfDAO) {
        super(mtPolicy, adjNo, adjType, sessionContext, kptxpfDAO, kmpbpfDAO, ksstpfDAO, ksctpfDAO, kcrepfDAO,
                kptxpfBuilder, mtKsctpfDAO, null);
    }

    /**
     * One premium period: from the start of the installment holding effDate to the end of the
     * installments of the record, prorated on the year from effDate.
     */
    protected List getPremiumPeriods(Kcerpf cert, Calendar effDate) throws Exception {
        GregorianCalendar[] installments = processUtil.getInstallmentStartAndEndDateForAdjustment(mtPolicy.getChdrpf(),
                mtPolicy.getKpolpf(), cert);
        BigDecimal prorata = prorataUtil.calculateNewPremProrataOnYearBaseForAdj(effDate, installments[1],
                mtPolicy.getCcdate().toString(), false, null, null, null);
        Calendar coverFrom = processUtil.getInstallmentPeriodByEffectiveDate(effDate, mtPolicy.getGlpaymode(),
                mtPolicy.getChdrpf()).getStart();
        List list = new ArrayList();
        list.add(new Object[] { coverFrom, installments[1], prorata });
        return list;
    }

    /**
     * Prorata of the refund of a past transaction on the year, from the given date.
     */
    BigDecimal getProrataForPremRefund(Kptxpf kptxpf, Calendar coverEnd) throws ApplicationException {
        return prorataUtil.calculateProrataForAdjPremiumRefund(kptxpf, Integer.valueOf(
                DateUtil.parseToAS400Format(coverEnd)), false, null, null, null);
    }
}
