package com.jalrarix.policy.cert.core.calculation.classadjustment;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.Periods;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.bean.InstalmentPeriodWithProrata;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.schedule.dao.MTKsctpfDAObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Premium of a class or subsidiary adjustment of a family rated policy billed by payment mode:
 * the past premium of the certificate is refunded from the adjustment date and the new premium of
 * each of its plans is built for each remaining installment period, at the rate of the family
 * coverage.
 */
public class AdjustPremCalForFamilyRatingClassAndSubsidAdjOnPaymodeBase extends
        AdjustPremCalculationMethodForClassAndSubsidAdj {

    /**
     * The date the installment periods are checked against (the paid-to date of the policy).
     */
    protected Integer checkDate = null;

    public AdjustPremCalForFamilyRatingClassAndSubsidAdjOnPaymodeBase(MTPolicy mtPolicy, String adjNo, String adjType,
            SessionContext sessionContext, KptxpfDAObject kptxpfDAO, KmpbpfDAObject kmpbpfDAO,
            KsstpfDAObject ksstpfDAO, KsctpfDAObject ksctpfDAO, KcrepfDAObject kcrepfDAO, KptxpfBuilder kptxpfBuilder,
            MTKsctpfDAObject mtKsctpfDAO, Integer checkDate) {
        super(mtPolicy, adjNo, sessionContext, kptxpfDAO, kmpbpfDAO, ksstpfDAO, ksctpfDAO, kcrepfDAO, kptxpfBuilder,
                adjType, mtKsctpfDAO);
        this.checkDate = checkDate;
        this.isFamilyRating = true;
    }

    /**
     * Refunds the past premium of the previous record (prevCert) from effDate into refunds, with
     * the past transactions into writtenOff, and builds the new premium of each plan (kcrepfs) of
     * the new record (cert) into newPremiums.
     *
     * @param familyCoverage the coverage code the family is rated at, or null
     */
    public void performCalForEachCert(Kcerpf cert, Kcerpf prevCert, Calendar effDate, Hashtable planCcdates,
            String flexCoverageOrNot, String changeType, String familyCoverage, List kcrepfs, List refunds,
            List writtenOff, List newPremiums) throws ApplicationException {
        List pastPremiums = kptxpfDAO.getListFromAdjustment(prevCert, null, null, null, null);
        String glescp = TextUtil.isEmpty(familyCoverage) ? cert.getGlescp() : familyCoverage;
        getRefundPremium(prevCert, effDate, planCcdates, pastPremiums, cert, null, glescp, changeType, familyCoverage,
                refunds, writtenOff, false, null);

        Kcerpf ratedCert = (Kcerpf) cert.clone();
        ratedCert.setGlescp(glescp);
        List schedules = mtKsctpfDAO.getScheduleForDOBAdjustment(cert);
        for (Iterator plans = kcrepfs.iterator(); plans.hasNext();) {
            Kcrepf kcrepf = (Kcrepf) plans.next();
            Ksctpf ksctpf = findSchedule(schedules, kcrepf.getGlplan());
            if (ksctpf == null) {
                continue;
            }
            newPremiums.addAll(createNewPremium(ratedCert, prevCert, kcrepf, ksctpf, effDate));
        }
    }

    /**
     * The new premium transactions of one plan: its sum assured (up to the plan's limit), and its
     * premium (none under simplified admin) and commission for each premium period.
     */
    protected List createNewPremium(Kcerpf cert, Kcerpf prevCert, Kcrepf kcrepf, Ksctpf ksctpf, Calendar effDate)
            throws ApplicationException {
        List premiums = new ArrayList();
        try {
            BigDecimal sumAssured = processUtil.calculateSumAssured(ksctpf, cert, kcrepf, false);
            if (sumAssured.doubleValue() > ksctpf.getGlgil().doubleValue()) {
                sumAssured = new BigDecimal(ksctpf.getGlgil().toString());
            }
            Calendar planEffDate = prorataUtil.getLatestEffDate(effDate, kcrepf.getGlccdate());
            Integer rateDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(planEffDate), null);
            List periods = getPremiumPeriods(cert, planEffDate);
            for (int i = 0; i < periods.size(); i++) {
                Object[] period = (Object[]) periods.get(i);
                BigDecimal premium = Kpolpf.NORMAL_ADMIN.equals(mtPolicy.getGladmin())
                        ? processUtil.calculatePremium(ksctpf, cert, (BigDecimal) period[2], sumAssured, kmpbpfDAO, rateDate)
                        : BigDecimal.valueOf(0);
                BigDecimal commission = premium.multiply(new BigDecimal(ksctpf.getGlcomm().toString()))
                        .divide(BigDecimal.valueOf(100), divideScale, BigDecimal.ROUND_HALF_UP);
                premiums.add(kptxpfBuilder.buildKptxpfForClassAndSubsidAdj(mtPolicy.getChdrpf(), mtPolicy.getKpolpf(),
                        adjNo, adjType, cert, kcrepf, ksctpf, sumAssured, commission, premium, prevCert,
                        (Calendar) period[0], (GregorianCalendar) period[1], sysTG196Util, prorataUtil, i == 0,
                        sessionCtx));
            }
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("cert.classadj.E00001", e);
        }
        return premiums;
    }

    /**
     * The premium periods of the new record from effDate: for each remaining installment period,
     * its start, its end and the prorata of the period from effDate (Object[3]).
     */
    protected List getPremiumPeriods(Kcerpf cert, Calendar effDate) throws Exception {
        List list = new ArrayList();
        Periods periods = processUtil.getInstallmentPeriodsWithProrata(kcrepfDAO, mtPolicy.getGlpaymode(),
                mtPolicy.getCcdate(), mtPolicy.getCrdate(), cert.getGlccdate(), cert, checkDate, "");
        for (int i = 0; i < periods.getSize(); i++) {
            InstalmentPeriodWithProrata period = (InstalmentPeriodWithProrata) periods.getPeriod(i);
            period.calculateProrata(prorataUtil, prorataUtil.getLatestEffDate(period.getCoverStartDate(), effDate),
                    period.getCoverEndDate());
            GregorianCalendar coverTo = new GregorianCalendar();
            coverTo.setTime(period.getCoverEndDate().getTime());
            list.add(new Object[] { period.getStart(), coverTo, period.getProrata() });
        }
        return list;
    }

    /**
     * Prorata of the refund of a past transaction from its cover start to its cover end, from the
     * given date.
     */
    BigDecimal getProrataForPremRefund(Kptxpf kptxpf, Calendar coverEnd) throws ApplicationException {
        return prorataUtil.calculateProrataForAdjustment(kptxpf.getGlcoverfm().toString(),
                kptxpf.getGlcoverto().toString(), coverEnd, false, null, null, null);
    }

    /**
     * The schedule of the given plan, or null.
     */
    private Ksctpf findSchedule(List schedules, String glplan) {
        for (Iterator it = schedules.iterator(); it.hasNext();) {
            Ksctpf ksctpf = (Ksctpf) it.next();
            if (ksctpf.getGlplan().equals(glplan)) {
                return ksctpf;
            }
        }
        return null;
    }
}
