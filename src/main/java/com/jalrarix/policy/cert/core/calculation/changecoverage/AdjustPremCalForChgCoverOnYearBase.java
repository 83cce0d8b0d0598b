/*
 * Computes the premium adjustment for a certificate's coverage change as one record that runs to
 * the end of the current instalment term, rather than one record per period. The constructor loads
 * an instalment start and end date pair. performCalForEachPlan recomputes that pair from the
 * change effective date and stores it, and also stores the prorata in the instance. Each call then
 * prices premium and commission and appends a single Kptxpf record. The refund branch works as in
 * the per-period variant, but refund prorata always starts at the transaction's premium effective
 * date.
 */
package com.jalrarix.policy.cert.core.calculation.changecoverage;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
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
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class AdjustPremCalForChgCoverOnYearBase extends AdjustPremCalculationMethodForChangeCoverage {
    /**
     * Overwritten by each performCalForEachPlan call with that call's prorata.
     */
    private BigDecimal prorata = null;
    /**
     * Index 1 is the instalment end date, used as the prorating end and the recorded cover end.
     */
    private GregorianCalendar[] installmentDates = null;
    private static String[] strings;

    static {
        // Index 0 is the cover date pattern, 1 is the parse failure message, and 3 and 2 go before
        // and after the class name in constructor errors.
        strings = new String[] { decode(""), decode(""), decode(""), decode("") };
    }

    // Reverses the XOR masking applied to the class's string constants
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        // Each character is XORed with one of five masks chosen by its position modulo 5.
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 13;
                    break;
                case 1:
                    mask = 51;
                    break;
                case 2:
                    mask = 50;
                    break;
                case 3:
                    mask = 34;
                    break;
                default:
                    mask = 57;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }
    
    /**
     * Initialize data for premium calculation for change coverage adjustment on year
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
    public AdjustPremCalForChgCoverOnYearBase(MTPolicy mtPol, Kcerpf kcerpf, String adjType, SessionContext sessionCtx,
            KptxpfDAObject kptxpfDAO, KmpbpfDAObject kmpbpfDAO, KsstpfDAObject ksstpfDAO, KsctpfDAObject ksctpfDAO,
            KcrepfDAObject kcrepfDAO, KptxpfBuilder kptxpfBuilder, String adjNo){
        super(mtPol, kcerpf, adjNo, sessionCtx, kptxpfDAO, kmpbpfDAO, ksstpfDAO, ksctpfDAO, kcrepfDAO, kptxpfBuilder, adjType);
        
        try {
            // These dates come from the certificate start date and are replaced on each
            // performCalForEachPlan call.
            installmentDates = processUtil.getInstallmentStartAndEndDate(mtPol.getChdrpf(), mtPol.getKpolpf(), mtPol.getPtdate(), kcerpf.getGlccdate(), kcerpf);
            prorata = null;
        } catch (ParseException e) {
            log.error(e, e);
            throw new IllegalArgumentException(strings[3] + this.getClass().getName() + strings[2] + e);
        } catch (ApplicationException e) {
            throw new IllegalArgumentException(strings[3] + this.getClass().getName() + strings[2] + e);
        }
    }
    
    /**
     * Perform premium calculation for change coverage 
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
        Calendar effectiveDate = null;
        Integer rteDate = null;        
        String coverStartDate = null;
        String coverEndDate = null;       
        BigDecimal premium = null;
        BigDecimal comm = null;
        GregorianCalendar premCalStartDate = null;
        GregorianCalendar prorataEffDate = null;

        try {
            // With a valid change date, the effective date is the later of the old certificate
            // start and the change date; e.g. 20230101 and 20230401 give 20230401.
            if (!ObjUtil.isNull(kcrepf.getGlccdate()) && DateUtil.isInAS400DateFormat(kcrepf.getGlccdate().toString())) {
                effectiveDate = prorataUtil.getLatestEffDate(kcerpfOld.getGlccdate(), kcrepf.getGlccdate());
            } else {
                // Without a usable change date, the effective date is the old certificate start.
                effectiveDate = DateUtil.parseCalendarInAS400DateFormat(kcerpfOld.getGlccdate().toString());
            }
            rteDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(effectiveDate));
            // The dates are recomputed with the rate date in place of the certificate start the
            // constructor used.
            installmentDates = processUtil.getInstallmentStartAndEndDate(mtPolicy.getChdrpf(), mtPolicy.getKpolpf(), mtPolicy.getPtdate(), rteDate, kcerpfOld);
            premCalStartDate = DateUtil.parseGregorianCalendarInAS400DateFormat(kcerpfOld.getGlccdate().toString());
            // A copy is used so proration and the later period lookup do not share the
            // effectiveDate object.
            prorataEffDate = (GregorianCalendar) effectiveDate.clone();
            // Prorates from the old certificate start to the instalment end, passing the effective
            // date and the policy commencement date.
            prorata = prorataUtil.calculateProrataByDates(premCalStartDate, installmentDates[1], prorataEffDate, mtPolicy.getCcdate(), false, null, null, null);
        } catch (ParseException e) {
            log.error(e, e);
            // Only parse failures are wrapped here; ApplicationException from the helpers
            // propagates as declared.
            throw new ApplicationException(strings[1], e);
        } 

        // The cover start is the start of the instalment period that processUtil picks for the
        // effective date in the policy payment mode, so it can differ from the certificate start.
        coverStartDate = DateUtil.formatDate(processUtil.getInstallmentPeriodByEffectiveDate(prorataEffDate, mtPolicy.getKpolpf().getGlpaymode(), mtPolicy.getChdrpf()).getStart().getTime(), strings[0]);
        coverEndDate = DateUtil.formatDate(installmentDates[1].getTime(), strings[0]);
        
        // Priced from the old certificate's data at the rate date, scaled by the stored prorata.
        premium = processUtil.calculatePremium(ksctpf, kcerpfOld, prorata, policyRateForRounding, kmpbpfDAO, rteDate);
        // Commission is the premium times the rate divided by 100, rounded half-up; e.g. a premium
        // of 250.00 at a rate of 10 gives 25.00.
        comm = premium.multiply(new BigDecimal(ksctpf.getGlcomm().toString())).divide(BigDecimal.valueOf(100L), premiumScale, BigDecimal.ROUND_HALF_UP);
        // Because this variant writes one record per plan, that record always asks the builder to
        // refresh the value date.
        kptxpfList.add(kptxpfBuilder.fillKptxpfForChangeCoverageAdj(mtPolicy.getChdrpf(), mtPolicy.getKpolpf(), adjType, kcerpfOld, kcrepf,
                ksctpf, policyRateForRounding, comm, premium, kcerpf, coverStartDate, coverEndDate, sysTG196Util, prorataUtil, currDate, adjNo, true, sessionCtx));           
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
            // Fetches earlier change-coverage premium transactions, passing the database default
            // integer for both numeric filters.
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
        String preEffDateStr = null;
        String coverEndDateStr = null;
        
        // Unlike the per-period variant, the cover-from date is ignored: prorating starts at the
        // premium effective date even when that date is earlier than cover-from.
        preEffDateStr = kptx.getGleffdate().toString();
        coverEndDateStr = kptx.getGlcoverto().toString();
        
        // Prorates up to the transaction's cover-to date, measured against refDate.
        return prorataUtil.calculateProrataForAdjustment(coverEndDateStr, preEffDateStr, refDate, false, null, null, null);
    }    
}
