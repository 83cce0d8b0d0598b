/*
 * Computes the premium adjustment for a certificate's coverage change by splitting the cover into
 * instalment periods of the policy's payment mode. The constructor builds the period list once
 * from the policy and certificate dates. performCalForEachPlan then walks those periods, prorates
 * each one from the change effective date, prices premium and commission, and appends one built
 * Kptxpf record per period to the caller's list. performCalForEachCoverChange chooses between
 * refunding earlier premium transactions and creating new premium. getProrataForPremRefund
 * supplies the prorata used for a refunded transaction.
 */
package com.jalrarix.policy.cert.core.calculation.changecoverage;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.Periods;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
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

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

public class AdjustPremCalForChgCoverOnPaymodeBase extends AdjustPremCalculationMethodForChangeCoverage {
    /**
     * Built once in the constructor and read by every performCalForEachPlan call; the constructor
     * throws rather than finishing without it.
     */
    private Periods periods = null;
    /**
     * Filled by the static block: index 0 is the date pattern for cover dates, 1 is the message
     * for date parsing failures, and 2 and 3 go before and after the class name in constructor
     * errors.
     */
    private static String[] strings;

    static {
        strings = new String[] { decode(""), decode(""), decode(""), decode("") };
    }

    // Reverses the XOR masking applied to the class's string constants
    private static String decode(String masked) {
        // Each character is XORed with one of five masks chosen by its position modulo 5, so
        // positions 0 and 5 share a mask; because XOR is its own inverse, the same routine masks
        // and unmasks.
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 75;
                    break;
                case 1:
                    mask = 74;
                    break;
                case 2:
                    mask = 88;
                    break;
                case 3:
                    mask = 75;
                    break;
                default:
                    mask = 25;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // Interning lets equal constants share one String instance.
        return new String(chars).intern();
    }
    
    /**
     * Initialize data for premium calculation for change coverage adjustment with payment mode
     * @param mtPol
     * @param kcerpf
     * @param adjType
     * @param sessionCtx
     * @param kptxpfDAO
     * @param kmpbpfDAO
     * @param ksstpfDAO
     * @param ksctpfDAO
     * @param kcrepfDAO
     * @param kptxpfBuilder
     */   
    public AdjustPremCalForChgCoverOnPaymodeBase(MTPolicy mtPol, Kcerpf kcerpf, String adjType, SessionContext sessionCtx,
            KptxpfDAObject kptxpfDAO, KmpbpfDAObject kmpbpfDAO, KsstpfDAObject ksstpfDAO, KsctpfDAObject ksctpfDAO,
            KcrepfDAObject kcrepfDAO, KptxpfBuilder kptxpfBuilder, String adjNo){
        super(mtPol, kcerpf, adjNo, sessionCtx, kptxpfDAO, kmpbpfDAO, ksstpfDAO, ksctpfDAO, kcrepfDAO, kptxpfBuilder, adjType);

        try {
            // Periods are derived from the policy payment mode, commencement, renewal and paid-to
            // dates, together with the certificate start date.
            periods = processUtil.getInstallmentPeriodsWithProrata(kcrepfDAO, mtPol.getGlpaymode(), 
                    mtPol.getCcdate(), mtPol.getCrdate(), kcerpf.getGlccdate(), kcerpf, mtPol.getPtdate(), "");
        } catch (ParseException e) {
            // Only the parse failure is logged; both failures become an unchecked
            // IllegalArgumentException, so a bad date stops construction.
            log.error(e, e);
            throw new IllegalArgumentException(strings[2] + this.getClass().getName() + strings[3] + e);
        } catch (ApplicationException e) {
            throw new IllegalArgumentException(strings[2] + this.getClass().getName() + strings[3] + e);
        }
    }
    
    /**
     * Perform premium calculation for change coverage with payment mode
     * @param ksctpf
     * @param kcerpfOld
     * @param kcerpf
     * @param kcrepf
     * @param policyRateForRounding
     * @param kptxpfList
     * @throws ApplicationException 
     */
    public void performCalForEachPlan(Ksctpf ksctpf, Kcerpf kcerpfOld, Kcerpf kcerpf, 
            Kcrepf kcrepf, BigDecimal policyRateForRounding, List kptxpfList) throws ApplicationException {         
        Integer rteDate = null;
        Calendar chgCovEffDate = null;
        Calendar latestEffDate = null;
        BigDecimal prorata = null;
        InstalmentPeriodWithProrata period = null;
        BigDecimal premium = null;
        BigDecimal comm = null;
        String coverStartDate = null;
        String coverEndDate = null;
        boolean refreshValueDate = false;
        
        try {
            // The old certificate start is the fallback when the change record has no usable date;
            // cloning keeps the two Calendars independent.
            Calendar certEffDate = DateUtil.parseCalendarInAS400DateFormat(kcerpfOld.getGlccdate().toString());
            if (!ObjUtil.isNull(kcrepf.getGlccdate()) && DateUtil.isInAS400DateFormat(kcrepf.getGlccdate().toString())) {
                chgCovEffDate = DateUtil.parseCalendarInAS400DateFormat(kcrepf.getGlccdate().toString());
            } else {
                chgCovEffDate = (Calendar) certEffDate.clone();
            }
            // The rate date is the later of the certificate start and the change date, as an AS400
            // integer; e.g. 20230101 and 20230315 give 20230315, which is used to price every
            // period.
            rteDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(certEffDate, chgCovEffDate)), null);
        } catch (Exception e) {
            log.error(e, e);
            // Any failure here, including a missing certificate start date, becomes an
            // ApplicationException.
            throw new ApplicationException(strings[1], e);
        }
        
        for (int i = 0; i < periods.getSize(); i++) {
            // Only the first period's record asks the builder to refresh the value date.
            refreshValueDate = i == 0;
            period = (InstalmentPeriodWithProrata) periods.getPeriod(i);
            // Calculate the prorata from the change coverage effective date.
            latestEffDate = prorataUtil.getLatestEffDate(period.getCoverStartDate(), chgCovEffDate);
            // This call changes the period object's own prorata, which is read back on the next
            // line; e.g. a period from 1 Jan to 31 Mar with a change on 15 Feb is prorated from 15
            // Feb, while later periods start from their own start date.
            period.calculateProrata(prorataUtil, latestEffDate, period.getCoverEndDate());
            prorata = period.getProrata();
            // The recorded cover start is the period's instalment start, not the prorated start
            // date.
            coverStartDate = DateUtil.formatDate(period.getStart().getTime(), strings[0]);
            coverEndDate = DateUtil.formatDate(period.getCoverEndDate().getTime(), strings[0]);
            // The price comes from the old certificate's data at the rate date fixed before the
            // loop.
            premium = processUtil.calculatePremium(ksctpf, kcerpfOld, prorata, policyRateForRounding, kmpbpfDAO, rteDate);
            // Commission is the premium times the rate divided by 100, rounded half-up to
            // premiumScale; e.g. a premium of 250.00 at a rate of 10 gives 25.00.
            comm = premium.multiply(new BigDecimal(ksctpf.getGlcomm().toString())).divide(BigDecimal.valueOf(100L), premiumScale, BigDecimal.ROUND_HALF_UP);
            kptxpfList.add(kptxpfBuilder.fillKptxpfForChangeCoverageAdj(mtPolicy.getChdrpf(), mtPolicy.getKpolpf(), adjType, kcerpfOld, kcrepf, 
                    ksctpf, policyRateForRounding, comm, premium, kcerpf, coverStartDate, coverEndDate, sysTG196Util, prorataUtil, currDate, adjNo, refreshValueDate, sessionCtx));
        }
    }
    
    /**
     * Perform premium calculation for each cover change record
     * @param kcerpfOld
     * @param kcrepf
     * @param chdrpfList
     * @param kcanpfList
     * @param kcrepfList
     * @param kpolpfList
     * @param ksctpfList
     * @param kptxpfList
     * @throws ApplicationException 
     */
    public void performCalForEachCoverChange(Kcerpf kcerpfOld, Kcrepf kcrepf, List chdrpfList, List kcanpfList, List kcrepfList,
            List kpolpfList, List ksctpfList, List kptxpfList) throws ApplicationException {
        List oldPremTransList = null;

        // Empty covered flag: refund the old premium; otherwise create the new premium
        if (kcrepf.getGlcovered().equals("")) {
            // Fetches earlier change-coverage premium transactions for the certificate, passing
            // the database default integer for both numeric filters.
            oldPremTransList = kptxpfDAO.getListFromAdjustmentForChangeCoverage(kcerpf, chdrpfList, GlobalConstant.DB_DEFAULT_INTEGER, GlobalConstant.DB_DEFAULT_INTEGER);
            createRefundPremium(kcerpfOld, oldPremTransList, adjType, mtPolicy,
                    kcerpf, null, kcrepf, kptxpfList, ksctpfList);
        }
        else {
            // The new premium for the changed cover is created from the plan schedules in
            // ksctpfList.
            createNewPremium(adjType, kcerpf, kcerpfOld, mtPolicy, ksctpfList, kptxpfList, kmpbpfDAO, kcrepfList);
        }
    }

    /**
     * @param kptx
     * @param refDate
     * @return prorata
     */
    protected BigDecimal getProrataForPremRefund(Kptxpf kptx, Calendar refDate) throws ApplicationException {    	
        Integer coverFromDate = kptx.getGlcoverfm();
        Integer premEffDate = kptx.getGleffdate();
        Integer prorataStartDate = null;
        String coverEndDateStr = null;

        // Prorate from the later of the cover start date and the premium effective date
        if (coverFromDate.compareTo(premEffDate) < 0) {
            prorataStartDate = premEffDate;
        } else {
            prorataStartDate = coverFromDate;
        }
        coverEndDateStr = kptx.getGlcoverto().toString();
        
        // Prorates from the chosen start to the transaction's cover-to date, measured against
        // refDate.
        return prorataUtil.calculateProrataForAdjustment(coverEndDateStr, prorataStartDate.toString(), refDate, false, null, null, null);
    }    
}
