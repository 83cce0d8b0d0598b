/*
 * Builds Kptxpf premium transaction records, with one builder per kind of movement: issue,
 * instalment, substandard, family-rate instalment, salary, coverage, class or subsidiary,
 * cost-centre transfer and date-of-birth adjustments, plus refund builders that rework a passed-in
 * record or a clone of it. Identity comes from Chdrpf or MTPolicy and Kcerpf, currency from Kpolpf
 * or the policy, and benefit and plan from Ksctpf, while amounts are rounded HALF_UP to two
 * places. Effective dates come from ProrataUtil.getLatestEffDate over the certificate and Kcrepf
 * commencement dates, converted to AS400 text and parsed to Integer. When a SessionContext is
 * given, the transaction type is resolved through the application item cache into the instance
 * fields below, which later steps of the same call read; without one, the type code is parsed
 * directly. Overloads that take no context delegate with null.
 */
package com.jalrarix.policy.premium.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.process.bean.KptxpfPrint;
import com.jalrarix.policy.process.core.ProrataUtil;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.sys.bean.SysTG027;
import com.jalrarix.sys.util.SysTG196Util;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Responsible for preparing the KPTXPF. Provided different methods
 * for different situations.
 *
 */
public class KptxpfBuilder {
    /**
     * Created from the runtime class, so a subclass logs under its own name.
     */
    protected Log log = new LogFactoryImpl().getInstance(getClass());

    /**
     * Item table fetched from the application context; every context-based lookup replaces it, so
     * it only reflects the latest lookup on this instance.
     */
    private Hashtable itemCache = null;
    /**
     * SysTG027 entry found by the latest lookup on this instance; it is overwritten on each call
     * that has a context and is not read outside the method that set it.
     */
    private SysTG027 adjustRecord = null;
    /**
     * Adjustment number resolved by the latest context-based lookup. Builders set it first and
     * read it later in the same call to fill Gltctype, so calls sharing one instance must not
     * interleave.
     */
    private String adjustNo = "";    

    /**
     * Sets the available data of an issue into a KPTXPF object.
     */
    public Kptxpf fillKptxpfForIssue(Ksctpf ksctpf, Kcerpf kcerpf, Kcrepf kcrepf, Chdrpf chdrpf, Kpolpf kpolpf, BigDecimal premium, BigDecimal sumAssured, String coverFrom, String coverTo, boolean noPrtf, boolean printOnly, Integer adjustNumber, SysTG196Util sysUtil, ProrataUtil prorataUtil, int scale)
            throws ApplicationException {
        // Delegates with a null context, so the transaction type comes from the certificate's
        // Glscode. The noPrtf argument lands in the withSumAssured position, so passing true makes
        // the full overload store the sum assured.
        return fillKptxpfForIssue(ksctpf, kcerpf, kcrepf, chdrpf, kpolpf, premium, sumAssured, coverFrom, coverTo, noPrtf, printOnly, adjustNumber, sysUtil, prorataUtil, scale, null);
    }

    /**
     * Used for instalment billing,set the available data into KPTXPF table.
     */
    public Kptxpf fillKptxpfForInstalment(Ksctpf ksctpf, Chdrpf chdrpf, Kpolpf kpolpf, Kcerpf kcerpf, Kcrepf kcrepf, String coverFrom, String coverTo, BigDecimal amount, BigDecimal amount1, BigDecimal premium, Kptxpf kptxpf, SysTG196Util sysUtil, int scale)
            throws ApplicationException {
        // Delegates with a new ProrataUtil for each call, so the effective date is chosen by a
        // fresh instance rather than one the caller configured.
        return fillKptxpfForInstalment(ksctpf, chdrpf, kpolpf, kcerpf, kcrepf, coverFrom, coverTo, amount, amount1, premium, kptxpf, sysUtil, new ProrataUtil(), scale);
    }

    /**
     * Used for substandard billing,set the available data into KPTXPF table.
     */
    public Kptxpf fillKptxpfForSubstandard(Ksctpf ksctpf, Chdrpf chdrpf, Kpolpf kpolpf, Kcerpf kcerpf, String coverFrom, String coverTo, BigDecimal amount, BigDecimal amount1, BigDecimal premium, Kptxpf kptxpf, SysTG196Util sysUtil, int scale,
            BigDecimal sstdrate) throws ApplicationException {
        // Fills the caller's record in place and returns the same object. The adjustment number is
        // one past the policy's last adjustment, so a Gllastadj of 4 gives 5. Both the effective
        // date and cover-from are the parsed coverFrom string, which must therefore be numeric.
        final int ROUNDING = BigDecimal.ROUND_HALF_UP;
        BigDecimal newCommp = new BigDecimal(0);

        kptxpf.setGlpolpfx(chdrpf.getChdrpfx());
        kptxpf.setGlpolcoy(chdrpf.getChdrcoy());
        kptxpf.setGlpolnum(chdrpf.getChdrnum());
        kptxpf.setGlptype(chdrpf.getCnttype());
        kptxpf.setGltranno(chdrpf.getTranno());
        kptxpf.setGlrenno(chdrpf.getZrenno());
        kptxpf.setGlcert(kcerpf.getGlcert());
        kptxpf.setGlcertpfix(kcerpf.getGlcertpfix());
        kptxpf.setGlcertseq(kcerpf.getGlcertseq());
        kptxpf.setGleffdate(new Integer(coverFrom));
        kptxpf.setGladjustno(new Integer(kpolpf.getGllastadj().intValue() + 1));
        kptxpf.setGlcoverfm(new Integer(coverFrom));
        kptxpf.setGlcoverto(new Integer(coverTo));
        kptxpf.setGlcurr(kpolpf.getGlcurr());
        kptxpf.setGlcrate(kpolpf.getGlcrate());
        kptxpf.setGlbene(ksctpf.getGlbene());
        kptxpf.setGlplan(ksctpf.getGlplan());
        kptxpf.setGlnewcls(kcerpf.getGlclass());
        kptxpf.setGlnewbrch(kcerpf.getGlbranch());
        kptxpf.setGlnewprem(new Double(premium.setScale(2, ROUNDING).doubleValue()));
        // Commission is premium times the plan's commission rate over 100, held at the caller's
        // scale before the two-place rounding. For example, premium 1234.50 at rate 10 gives
        // 12345.00 / 100 = 123.45.
        newCommp = (premium.multiply(new BigDecimal(ksctpf.getGlcomm().toString()))).divide(BigDecimal.valueOf(100), scale, ROUNDING);
        kptxpf.setGlnewcomm(new Double(newCommp.setScale(2, ROUNDING).doubleValue()));
        // The transaction date is always today's date in AS400 form, not a date supplied by the
        // caller.
        kptxpf.setGltxdate((Integer.valueOf(DateUtil.getCurrentDateInAS400Format())));
        // The rate goes through its decimal string, so the stored double is the one nearest the
        // written decimal value; sstdrate must not be null.
        kptxpf.setGlsstdrate(Double.valueOf(sstdrate.toString()));

        // The division code is only derived from the plan, the contract commencement date and the
        // policy division when the resource property named by lookupKeys[0] is empty; otherwise
        // the record keeps the division it already had.
        if ("".equals(Resource.getProperty(lookupKeys[0])))
            kptxpf.setGldivcode(sysUtil.getDivisionByPlan(ksctpf.getGlplan(), chdrpf.getCcdate(), kpolpf.getGldivision()));

        return kptxpf;
    }

    /**
     * Used for instalment billing,set the available data into KPTXPF table.
     */
    public Kptxpf fillKptxpfForInstalment(Ksctpf ksctpf, Chdrpf chdrpf, Kpolpf kpolpf, Kcerpf kcerpf, Kcrepf kcrepf, String coverFrom, String coverTo, BigDecimal amount, BigDecimal amount1, BigDecimal premium, Kptxpf kptxpf, SysTG196Util sysUtil,
            ProrataUtil prorataUtil, int scale) throws ApplicationException {
        // Unlike the substandard builder, the effective date is the one ProrataUtil picks from
        // coverFrom and the Kcrepf commencement date, while cover-from keeps the raw coverFrom
        // value.
        final int ROUNDING = BigDecimal.ROUND_HALF_UP;

        BigDecimal newCommp = new BigDecimal(0);
        // The second argument is the fallback for text that does not parse, so fmDate, and with it
        // Glcoverfm, can be null.
        Integer fmDate = TextUtil.safeParseInteger(coverFrom, null);

        // The chosen date is turned back into AS400 text and reparsed, so Gleffdate is stored in
        // the same numeric form as the cover dates.
        String effDate = DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(fmDate, kcrepf.getGlccdate()));
        Integer newfmDate = TextUtil.safeParseInteger(effDate, null);

        kptxpf.setGlpolpfx(chdrpf.getChdrpfx());
        kptxpf.setGlpolcoy(chdrpf.getChdrcoy());
        kptxpf.setGlpolnum(chdrpf.getChdrnum());
        kptxpf.setGlptype(chdrpf.getCnttype());
        kptxpf.setGltranno(chdrpf.getTranno());
        kptxpf.setGlrenno(chdrpf.getZrenno());
        kptxpf.setGlcert(kcerpf.getGlcert());
        kptxpf.setGlcertpfix(kcerpf.getGlcertpfix());
        kptxpf.setGlcertseq(kcerpf.getGlcertseq());
        kptxpf.setGleffdate(newfmDate);
        // As in the substandard builder, the adjustment number is derived from Kpolpf rather than
        // passed in; Gllastadj must not be null.
        kptxpf.setGladjustno(new Integer(kpolpf.getGllastadj().intValue() + 1));
        kptxpf.setGlcoverfm(fmDate);
        kptxpf.setGlcoverto(new Integer(coverTo));
        kptxpf.setGlcurr(kpolpf.getGlcurr());
        kptxpf.setGlcrate(kpolpf.getGlcrate());
        kptxpf.setGlbene(ksctpf.getGlbene());
        kptxpf.setGlplan(ksctpf.getGlplan());
        kptxpf.setGlnewcls(kcerpf.getGlclass());
        kptxpf.setGlnewbrch(kcerpf.getGlbranch());
        // This builder also carries the certificate's Glccrnum into Glnewccr, which the
        // substandard builder leaves untouched.
        kptxpf.setGlnewccr(kcerpf.getGlccrnum());
        kptxpf.setGlnewprem(new Double(premium.setScale(2, ROUNDING).doubleValue()));
        // Same commission rule as the substandard builder: premium times the rate divided by 100
        // at the given scale, then rounded to two places.
        newCommp = (premium.multiply(new BigDecimal(ksctpf.getGlcomm().toString()))).divide(BigDecimal.valueOf(100), scale, ROUNDING);
        kptxpf.setGlnewcomm(new Double(newCommp.setScale(2, ROUNDING).doubleValue()));
        kptxpf.setGltxdate((Integer.valueOf(DateUtil.getCurrentDateInAS400Format())));

        // The division code is derived only when the lookupKeys[0] property is empty; otherwise
        // the caller's record keeps its division.
        if ("".equals(Resource.getProperty(lookupKeys[0])))
            kptxpf.setGldivcode(sysUtil.getDivisionByPlan(ksctpf.getGlplan(), chdrpf.getCcdate(), kpolpf.getGldivision()));

        return kptxpf;
    }

    public Kptxpf fillKptxpfForFamilyRateInstalment(Integer adjustNumber, Ksctpf ksctpf, Kcerpf kcerpf, Kcrepf kcrepf, Chdrpf chdrpf, Kpolpf kpolpf, BigDecimal premium, BigDecimal sumAssured, String coverFrom, String coverTo, boolean printOnly, SysTG196Util sysUtil,
            ProrataUtil prorataUtil, int scale) throws ApplicationException {
        // Delegates with a null context, so the full overload takes the transaction type from the
        // certificate's Glscode.
        return fillKptxpfForFamilyRateInstalment(adjustNumber, ksctpf, kcerpf, kcrepf, chdrpf, kpolpf, premium, sumAssured, coverFrom, coverTo, printOnly, sysUtil, prorataUtil, scale, null);
    }

    /**
     * Used for salary increase adjustment,set the available data into KPTXPF
     * table.
     */
    public Kptxpf fillKptxpfForSalaryAdj(Kptxpf kptxpf, MTPolicy policy, Kcerpf kcerpf, Kcrepf kcrepf, Ksctpf ksctpf, String adjustNumber, Calendar coverFromCal, Calendar coverToCal, SysTG196Util sysUtil, ProrataUtil prorataUtil)
            throws ApplicationException {
        // Delegates with a null context, so Gltctype comes from the certificate's Glscode instead
        // of the item-cache lookup.
        return fillKptxpfForSalaryAdj(kptxpf, policy, kcerpf, kcrepf, ksctpf, adjustNumber, coverFromCal, coverToCal, sysUtil, prorataUtil, null);
    }

    /**
     * Used for change coverage Adjustment,set the available data into KPTXPF
     * table.
     */
    public Kptxpf fillKptxpfForChangeCoverageAdj(Chdrpf chdrpf, Kpolpf kpolpf, String adjustType, Kcerpf kcerpf, Kcrepf kcrepf, Ksctpf ksctpf, BigDecimal newSumAssured, BigDecimal newCommission, BigDecimal newPremium, Kcerpf oldCert, String coverFrom, String coverTo,
            SysTG196Util sysUtil, ProrataUtil prorataUtil, Integer txDate, Integer adjustNumber, boolean withSumAssured) throws ApplicationException {
        // Delegates with a null context, so Gltctype is adjustType parsed as an integer.
        return fillKptxpfForChangeCoverageAdj(chdrpf, kpolpf, adjustType, kcerpf, kcrepf, ksctpf, newSumAssured, newCommission, newPremium, oldCert, coverFrom, coverTo, sysUtil, prorataUtil, txDate, adjustNumber, withSumAssured, null);
    }

    /**
     * Used for change class/subsid Adjustment,set the available data into KPTXPF
     * table.
     * 
     * @param adjustType
     *            as transaction type
     */
    public Kptxpf buildKptxpfForClassAndSubsidAdj(Chdrpf chdrpf, Kpolpf kpolpf, Integer adjustNumber, String adjustType, Kcerpf kcerpf, Kcrepf kcrepf, Ksctpf ksctpf, BigDecimal newSumAssured, BigDecimal newCommission, BigDecimal newPremium, Kcerpf oldCert,
            Calendar coverFromCal, GregorianCalendar coverToCal, SysTG196Util sysUtil, ProrataUtil prorataUtil, boolean withSumAssured) throws ApplicationException {
        // Delegates with a null context. Apart from the class-group type, Gltctype is then
        // adjustType parsed directly.
        return buildKptxpfForClassAndSubsidAdj(chdrpf, kpolpf, adjustNumber, adjustType, kcerpf, kcrepf, ksctpf, newSumAssured, newCommission, newPremium, oldCert, coverFromCal, coverToCal, sysUtil, prorataUtil, withSumAssured, null);
    }

    /**
     * Responsible for fill the transaction data at subsid cost centre transfer
     * refund.
     * 
     * @param adjustType
     *            as transaction type
     */
    public Kptxpf fillKptxpfForSubsidCostcentTransferAdjRefund(Kptxpf kptxpf, MTPolicy policy, Integer adjustNumber, String adjustType, Kcerpf kcerpf, Kcrepf kcrepf, BigDecimal oldTotal, BigDecimal oldSumAssured, BigDecimal oldPremium,
            BigDecimal oldCommission, Integer txDate, ProrataUtil prorataUtil) throws ApplicationException {
        // The full overload takes the context before prorataUtil, so the null goes in
        // second-to-last position.
        return fillKptxpfForSubsidCostcentTransferAdjRefund(kptxpf, policy, adjustNumber, adjustType, kcerpf, kcrepf, oldTotal, oldSumAssured, oldPremium, oldCommission, txDate, null, prorataUtil);
    }

    /**
     * Responsible for fill the transaction data at subsidiary cost centre
     * transfer new transaction.
     * 
     * @param adjustType
     *            as transaction type
     */
    public Kptxpf fillKptxpfForSubsidCostcentTransferAdj(Chdrpf chdrpf, Kpolpf kpolpf, Integer adjustNumber, String adjustType, Kcerpf kcerpf, Kcrepf kcrepf, Kptxpf kptxpf, Kcerpf oldCert, String coverFrom, String coverTo, ProrataUtil prorataUtil)
            throws ApplicationException {
        // Passes a null context ahead of prorataUtil, which is the parameter order of the full
        // overload.
        return fillKptxpfForSubsidCostcentTransferAdj(chdrpf, kpolpf, adjustNumber, adjustType, kcerpf, kcrepf, kptxpf, oldCert, coverFrom, coverTo, null, prorataUtil);
    }

    /**
     * Used for Issue,set the available data into KPTXPF table.
     */
    public Kptxpf fillKptxpfForIssue(Ksctpf ksctpf, Kcerpf kcerpf, Kcrepf kcrepf, Chdrpf chdrpf, Kpolpf kpolpf, BigDecimal premium, BigDecimal sumAssured, String coverFrom, String coverTo, boolean withSumAssured, boolean printOnly, Integer adjustNumber,
            SysTG196Util sysUtil, ProrataUtil prorataUtil, int scale, SessionContext context) throws ApplicationException {
        // Every amount on the record is rounded HALF_UP to two places. For example, 10.005 becomes
        // 10.01 and 10.004 becomes 10.00.
        final int ROUNDING = BigDecimal.ROUND_HALF_UP;        
        Kptxpf kptxpf = null;

        // Using KptxpfPrint for Print Process
        if (printOnly) {
            // Print runs get a KptxpfPrint that also carries the member's names and class for
            // output. They skip the adjustment lookup entirely.
            kptxpf = new KptxpfPrint();
            ((KptxpfPrint) kptxpf).setGlgivname(kcerpf.getGlgivname());
            ((KptxpfPrint) kptxpf).setGlsurname(kcerpf.getGlsurname());
            ((KptxpfPrint) kptxpf).setGlclass(kcerpf.getGlclass());
        } else {
            kptxpf = new Kptxpf();
            // With a context, the lookup runs here, before any field is set, so a missing SysTG027
            // entry fails the call early with no partial record returned.
            if(context != null) adjustNo = lookupAdjustNo(context, kcerpf.getGlscode());
            
        }

        BigDecimal newCommp = new BigDecimal(0);
        // Commission is premium times the plan commission rate, divided by the number held in
        // lookupKeys[1] at the caller's scale.
        newCommp = (premium.multiply(new BigDecimal(ksctpf.getGlcomm().toString()))).divide(new BigDecimal(lookupKeys[1]), scale, ROUNDING);

        // The policy type comes from Kpolpf here, whereas the substandard, instalment and
        // adjustment builders take Chdrpf's contract type.
        kptxpf.setGlptype(kpolpf.getGlptype());
        kptxpf.setGlpolpfx(chdrpf.getChdrpfx());
        kptxpf.setGlpolcoy(chdrpf.getChdrcoy());
        kptxpf.setGlpolnum(chdrpf.getChdrnum());
        kptxpf.setGltranno(chdrpf.getTranno());
        // The adjustment number is stored as passed, not derived from Gllastadj as the instalment
        // builders do.
        kptxpf.setGladjustno(adjustNumber);
        kptxpf.setGlrenno(chdrpf.getZrenno());
        kptxpf.setGlcert(kcerpf.getGlcert());
        kptxpf.setGlcertpfix(kcerpf.getGlcertpfix());
        kptxpf.setGlcertseq(kcerpf.getGlcertseq());
        // Unlike the instalment builder, the effective date compares the certificate's own
        // commencement date with the Kcrepf date; the cover dates play no part.
        Integer effDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(kcerpf.getGlccdate(), kcrepf.getGlccdate())), null);
        // On a non-print run with a context, the looked-up number becomes the type, and an empty
        // number raises ApplicationException. Print runs and runs without a context parse the
        // certificate's Glscode instead, with CERT_TRAN_TYPE taken from the constant.
        if(!printOnly && context != null){
            if(TextUtil.isEmpty(adjustNo)) throw new ApplicationException(KptxpfBuilder.lookupKeys[2]);
            kptxpf.setGltctype(Integer.valueOf(adjustNo));
        }else{
            if ((kcerpf.getGlscode()).equals(Kcerpf.CERT_TRAN_TYPE)) 
                kptxpf.setGltctype(Integer.valueOf(Kcerpf.CERT_TRAN_TYPE));
            else
                kptxpf.setGltctype(Integer.valueOf(kcerpf.getGlscode()));
        }
        
        kptxpf.setGleffdate(effDate);
        // The transfer type is blank because this record is not part of a transfer.
        kptxpf.setGltrftype("");
        // Integer.valueOf raises NumberFormatException for a non-numeric coverFrom or coverTo, so
        // both must be AS400-style digit strings.
        kptxpf.setGlcoverfm(Integer.valueOf(coverFrom));
        kptxpf.setGlcoverto(Integer.valueOf(coverTo));
        kptxpf.setGlcurr(kpolpf.getGlcurr());
        kptxpf.setGlcrate(kpolpf.getGlcrate());
        kptxpf.setGlplan(ksctpf.getGlplan());
        kptxpf.setGlbene(ksctpf.getGlbene());
        kptxpf.setGlsstdseq(Integer.valueOf(""));
        kptxpf.setGlexmorta(Double.valueOf(""));
        kptxpf.setGlsstdrate(Double.valueOf(""));
        kptxpf.setGlnewcls(kcerpf.getGlclass());
        kptxpf.setGlnewbrch(kcerpf.getGlbranch());
        // Amounts pass through their two-place decimal string into Double, whereas the adjustment
        // builders call doubleValue; both give the nearest double to the rounded value.
        kptxpf.setGlnewprem(Double.valueOf(premium.setScale(2, ROUNDING).toString()));
        kptxpf.setGlnewcomm(Double.valueOf(newCommp.setScale(2, ROUNDING).toString()));
        // The sum assured is stored only when withSumAssured is true. Otherwise Glnewsa keeps
        // whatever a new record starts with, and sumAssured may be null.
        if (withSumAssured)
            kptxpf.setGlnewsa(Double.valueOf(sumAssured.setScale(2, ROUNDING).toString()));

        kptxpf.setGloldcls("");
        kptxpf.setGloldbrch("");
        kptxpf.setGloldprem(Double.valueOf(""));
        kptxpf.setGloldcomm(Double.valueOf(""));
        kptxpf.setGloldsa(Double.valueOf(""));
        kptxpf.setGlinvnum("");
        kptxpf.setGlrtxnum(Integer.valueOf(""));

        // The transaction date is today's date, taken at build time.
        kptxpf.setGltxdate(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
        kptxpf.setGlnewccr(kcerpf.getGlccrnum());

        // The division is derived from the plan just set on the record, and only when the
        // lookupKeys[0] property is empty.
        if ("".equals(Resource.getProperty(lookupKeys[0])))
            kptxpf.setGldivcode(sysUtil.getDivisionByPlan(kptxpf.getGlplan(), chdrpf.getCcdate(), kpolpf.getGldivision()));

        return kptxpf;
    }

    /**
     * Used for Instalment Family Rate,set the available data into KPTXPF table.
     */
    public Kptxpf fillKptxpfForFamilyRateInstalment(Integer adjustNumber, Ksctpf ksctpf, Kcerpf kcerpf, Kcrepf kcrepf, Chdrpf chdrpf, Kpolpf kpolpf, BigDecimal premium, BigDecimal sumAssured, String coverFrom, String coverTo, boolean printOnly,
            SysTG196Util sysUtil, ProrataUtil prorataUtil, int scale, SessionContext context) throws ApplicationException {
        // Same layout as the issue builder, with these differences: commission is divided by 100
        // directly, the sum assured is always stored, and a null adjustNumber gets its own branch.
        // For example, premium 200.00 at rate 7.5 gives 1500.000 / 100 = 15.00 at scale 2.
        final int ROUNDING = BigDecimal.ROUND_HALF_UP;
        BigDecimal newCommp = (premium.multiply(new BigDecimal(ksctpf.getGlcomm().toString()))).divide(BigDecimal.valueOf(100), scale, ROUNDING);

        Kptxpf kptxpf = null;
        // Print runs get the KptxpfPrint subtype carrying names and class; other runs resolve the
        // adjustment number first when a context is present.
        if (printOnly) {
            kptxpf = new KptxpfPrint();
            ((KptxpfPrint) kptxpf).setGlgivname(kcerpf.getGlgivname());
            ((KptxpfPrint) kptxpf).setGlsurname(kcerpf.getGlsurname());
            ((KptxpfPrint) kptxpf).setGlclass(kcerpf.getGlclass());
        } else {
            kptxpf = new Kptxpf();
            if(context != null) adjustNo = lookupAdjustNo(context, kcerpf.getGlscode());
        }

        kptxpf.setGlptype(kpolpf.getGlptype());
        kptxpf.setGlpolpfx(chdrpf.getChdrpfx());
        kptxpf.setGlpolcoy(chdrpf.getChdrcoy());
        kptxpf.setGlpolnum(chdrpf.getChdrnum());
        kptxpf.setGltranno(chdrpf.getTranno());

        if (adjustNumber == null) {
            kptxpf.setGladjustno(Integer.valueOf(""));
        } else {
            kptxpf.setGladjustno(adjustNumber);
        }
        kptxpf.setGlrenno(chdrpf.getZrenno());
        kptxpf.setGlcert(kcerpf.getGlcert());
        kptxpf.setGlcertpfix(kcerpf.getGlcertpfix());
        kptxpf.setGlcertseq(kcerpf.getGlcertseq());

        // The effective date comes from the certificate and Kcrepf commencement dates, so it can
        // differ from coverFrom.
        Integer effDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(kcerpf.getGlccdate(), kcrepf.getGlccdate())), null);
        // With a context off the print path, an empty looked-up number is an error and the
        // looked-up number becomes the type. Otherwise the certificate's Glscode is parsed, so a
        // non-numeric Glscode raises NumberFormatException.
        if(!printOnly && context != null){
            if(TextUtil.isEmpty(adjustNo)) throw new ApplicationException(KptxpfBuilder.lookupKeys[2]);
            if (adjustNo.equals(Kcerpf.ADJTYPE_SUBSIDIARY_TRANSFER))
                kptxpf.setGltrftype("");                 
            else
                kptxpf.setGltrftype("");

            kptxpf.setGltctype(Integer.valueOf(adjustNo));
        }else{
            if ((kcerpf.getGlscode()).equals(Kcerpf.ADJTYPE_SUBSIDIARY_TRANSFER))
                kptxpf.setGltrftype("");
            else
                kptxpf.setGltrftype("");       
            kptxpf.setGltctype(Integer.valueOf(kcerpf.getGlscode()));
        }
        
        kptxpf.setGleffdate(effDate);
        kptxpf.setGlcoverfm(Integer.valueOf(coverFrom));
        kptxpf.setGlcoverto(Integer.valueOf(coverTo));

        kptxpf.setGlcurr(kpolpf.getGlcurr());
        kptxpf.setGlcrate(kpolpf.getGlcrate());
        kptxpf.setGlplan(ksctpf.getGlplan());
        kptxpf.setGlbene(ksctpf.getGlbene());
        kptxpf.setGlsstdseq(Integer.valueOf(""));
        kptxpf.setGlexmorta(Double.valueOf(""));
        kptxpf.setGlsstdrate(Double.valueOf(""));
        kptxpf.setGlnewcls(kcerpf.getGlclass());
        kptxpf.setGlnewbrch(kcerpf.getGlbranch());
        kptxpf.setGlnewprem(Double.valueOf(premium.setScale(2, ROUNDING).toString()));
        kptxpf.setGlnewcomm(Double.valueOf(newCommp.setScale(2, ROUNDING).toString()));
        // The sum assured is set unconditionally here, so sumAssured must not be null, or setScale
        // raises NullPointerException.
        kptxpf.setGlnewsa(Double.valueOf(sumAssured.setScale(2, ROUNDING).toString()));
        kptxpf.setGloldcls("");
        kptxpf.setGloldbrch("");
        kptxpf.setGloldprem(Double.valueOf(""));
        kptxpf.setGloldcomm(Double.valueOf(""));
        kptxpf.setGloldsa(Double.valueOf(""));
        kptxpf.setGlinvnum("");
        kptxpf.setGlrtxnum(Integer.valueOf(""));

        kptxpf.setGltxdate(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
        kptxpf.setGlnewccr(kcerpf.getGlccrnum());

        // The division is derived only when the lookupKeys[0] property is empty; it uses Kpolpf's
        // division together with the record's plan.
        if ("".equals(Resource.getProperty(lookupKeys[0])))
            kptxpf.setGldivcode(sysUtil.getDivisionByPlan(kptxpf.getGlplan(), chdrpf.getCcdate(), kpolpf.getGldivision()));

        return kptxpf;
    }

    /**
     * Used for Salary Adjustment,set the available data into KPTXPF table.
     */
    public Kptxpf fillKptxpfForSalaryAdj(Kptxpf kptxpf, MTPolicy policy, Kcerpf kcerpf, Kcrepf kcrepf, Ksctpf ksctpf, String adjustNumber, Calendar coverFromCal, Calendar coverToCal, SysTG196Util sysUtil, ProrataUtil prorataUtil,
            SessionContext context) throws ApplicationException {
        // Works on a record the caller has already filled with new and old amounts. It rounds
        // those six amounts in place, moves the record's current class and branch to the old side,
        // and overwrites identity, dates and type from the policy and certificate.
        if(context != null) adjustNo = lookupAdjustNo(context, kcerpf.getGlscode());

        kptxpf.setGlrptxnum(Integer.valueOf(""));

        // Round off the amount
        kptxpf.setGlnewsa(Double.valueOf(new BigDecimal(kptxpf.getGlnewsa().toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
        // Each amount goes from Double to string to BigDecimal, is rounded, and goes back through
        // the string to Double. For example, 99.995 becomes 100.0. All six getters must return
        // non-null values.
        kptxpf.setGlnewcomm(Double.valueOf(new BigDecimal(kptxpf.getGlnewcomm().toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
        kptxpf.setGlnewprem(Double.valueOf(new BigDecimal(kptxpf.getGlnewprem().toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
        kptxpf.setGloldsa(Double.valueOf(new BigDecimal(kptxpf.getGloldsa().toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
        kptxpf.setGloldcomm(Double.valueOf(new BigDecimal(kptxpf.getGloldcomm().toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
        kptxpf.setGloldprem(Double.valueOf(new BigDecimal(kptxpf.getGloldprem().toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));

        kptxpf.setGlpolpfx(policy.getMtChdrpfx());
        kptxpf.setGlpolcoy(policy.getMtChdrcoy());
        kptxpf.setGlpolnum(policy.getMtChdrnum());
        kptxpf.setGltranno(policy.getMtTranno());
        kptxpf.setGlrenno(policy.getZrenno());
        // The adjustment number arrives as text and is parsed, so a non-numeric adjustNumber
        // raises NumberFormatException.
        kptxpf.setGladjustno(Integer.valueOf(adjustNumber));
        kptxpf.setGlcert(kcerpf.getGlcert());
        kptxpf.setGlcertpfix(kcerpf.getGlcertpfix());
        kptxpf.setGlcertseq(kcerpf.getGlcertseq());

        // The effective date is picked by ProrataUtil from the certificate and Kcrepf commencement
        // dates.
        Integer effDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(kcerpf.getGlccdate(), kcrepf.getGlccdate())), null);
        kptxpf.setGleffdate(effDate);
        // The policy type here comes from the certificate, not from the policy.
        kptxpf.setGlptype(kcerpf.getGlptype());

        kptxpf.setGlcurr(policy.getGlcurr());
        kptxpf.setGlcrate(policy.getGlcrate());
        // A context makes the looked-up number mandatory and uses it as the type; without a
        // context, the certificate's Glscode is parsed instead.
        if(context != null) {
            if(TextUtil.isEmpty(adjustNo)) throw new ApplicationException(KptxpfBuilder.lookupKeys[2]);
            kptxpf.setGltctype(Integer.valueOf(adjustNo));
        } else
            kptxpf.setGltctype(Integer.valueOf(kcerpf.getGlscode()));
        
        kptxpf.setGlbene(ksctpf.getGlbene());
        kptxpf.setGlplan(ksctpf.getGlplan());

        // The record's current class and branch must be copied to the old side before the new ones
        // are overwritten from the certificate; otherwise both sides would hold the certificate's
        // values.
        kptxpf.setGloldcls(kptxpf.getGlnewcls());
        kptxpf.setGloldbrch(kptxpf.getGlnewbrch());
        kptxpf.setGlnewcls(kcerpf.getGlclass());
        kptxpf.setGlnewbrch(kcerpf.getGlbranch());
        kptxpf.setGlinvnum("");
        // Cover dates are formatted with the pattern in lookupKeys[7] and parsed as integers, so
        // that pattern must produce digits only.
        kptxpf.setGlcoverfm(Integer.valueOf(DateUtil.formatDate((coverFromCal.getTime()), KptxpfBuilder.lookupKeys[7])));
        kptxpf.setGlcoverto(Integer.valueOf(DateUtil.formatDate((coverToCal.getTime()), lookupKeys[7])));

        kptxpf.setGltxdate(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));

        // The division is derived from the policy's commencement date and division, not from a
        // Chdrpf or Kpolpf as the other builders use.
        if ("".equals(Resource.getProperty(KptxpfBuilder.lookupKeys[0])))
            kptxpf.setGldivcode(sysUtil.getDivisionByPlan(kptxpf.getGlplan(), policy.getCcdate(), policy.getGldivision()));

        return kptxpf;
    }

    /**
     * Used for Change Coverage Adjustment,set the available data into KPTXPF
     * table.
     * 
     * @param adjustType
     *            as transaction type
     */
    public Kptxpf fillKptxpfForChangeCoverageAdj(Chdrpf chdrpf, Kpolpf kpolpf, String adjustType, Kcerpf kcerpf, Kcrepf kcrepf, Ksctpf ksctpf, BigDecimal newSumAssured, BigDecimal newCommission, BigDecimal newPremium, Kcerpf oldCert, String coverFrom,
            String coverTo, SysTG196Util sysUtil, ProrataUtil prorataUtil, Integer txDate, Integer adjustNumber, boolean withSumAssured, SessionContext context) throws ApplicationException {
        // Builds a fresh record. The new-side class, branch and amounts come from the certificate
        // and the passed figures, the old-side class and branch come from oldCert, and the old
        // amounts are set to DB_DEFAULT_DOUBLE.
        final int ROUNDING = BigDecimal.ROUND_HALF_UP;
        Kptxpf kptxpf;
        // The lookup uses adjustType rather than the certificate's Glscode, so the type follows
        // the adjustment being made.
        if(context != null) adjustNo = lookupAdjustNo(context, adjustType);
        
        kptxpf = new Kptxpf();

        kptxpf.setGlpolpfx(chdrpf.getChdrpfx());
        kptxpf.setGlpolcoy(chdrpf.getChdrcoy());
        kptxpf.setGlpolnum(chdrpf.getChdrnum());
        kptxpf.setGlptype(chdrpf.getCnttype());
        kptxpf.setGltranno(chdrpf.getTranno());
        kptxpf.setGlrenno(chdrpf.getZrenno());

        kptxpf.setGladjustno(adjustNumber);

        kptxpf.setGlcert(kcerpf.getGlcert());
        kptxpf.setGlcertpfix(kcerpf.getGlcertpfix());
        kptxpf.setGlcertseq(kcerpf.getGlcertseq());
        Integer effDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(kcerpf.getGlccdate(), kcrepf.getGlccdate())), null);
        // A context makes the looked-up number the type and an empty one an error; without a
        // context, adjustType must be numeric text.
        if(context != null){
            if(TextUtil.isEmpty(adjustNo)) throw new ApplicationException(KptxpfBuilder.lookupKeys[2]);
            kptxpf.setGltctype(Integer.valueOf(adjustNo));
        }else{
            kptxpf.setGltctype(new Integer(adjustType));    
        }
        
        kptxpf.setGleffdate(effDate);
        kptxpf.setGlcoverfm(Integer.valueOf(coverFrom));
        kptxpf.setGlcoverto(Integer.valueOf(coverTo));
        kptxpf.setGlcurr(kpolpf.getGlcurr());
        kptxpf.setGlcrate(kpolpf.getGlcrate());
        kptxpf.setGlbene(ksctpf.getGlbene());
        kptxpf.setGlplan(ksctpf.getGlplan());
        kptxpf.setGlnewcls(kcerpf.getGlclass());
        kptxpf.setGlnewbrch(kcerpf.getGlbranch());
        // newPremium and newCommission are always rounded and must not be null; newSumAssured is
        // only needed when withSumAssured is true.
        kptxpf.setGlnewprem(new Double(newPremium.setScale(2, ROUNDING).doubleValue()));
        if (withSumAssured)
            kptxpf.setGlnewsa(new Double(newSumAssured.setScale(2, ROUNDING).doubleValue()));
        kptxpf.setGlnewcomm(new Double(newCommission.setScale(2, ROUNDING).doubleValue()));
        kptxpf.setGloldcls(oldCert.getGlclass());
        kptxpf.setGloldbrch(oldCert.getGlbranch());
        // The old amounts are not carried here; the refund builders record them on their own
        // record.
        kptxpf.setGloldprem(GlobalConstant.DB_DEFAULT_DOUBLE);
        kptxpf.setGloldsa(GlobalConstant.DB_DEFAULT_DOUBLE);
        kptxpf.setGloldcomm(GlobalConstant.DB_DEFAULT_DOUBLE);
        // The transaction date is the caller's txDate, not today, unlike the class/subsid and DOB
        // builders.
        kptxpf.setGltxdate(txDate);
        kptxpf.setGlnewccr(kcerpf.getGlccrnum());

        // Division derivation depends on the lookupKeys[0] property being empty; otherwise the new
        // record has no division set here.
        if ("".equals(Resource.getProperty(KptxpfBuilder.lookupKeys[0])))
            kptxpf.setGldivcode(sysUtil.getDivisionByPlan(kptxpf.getGlplan(), chdrpf.getCcdate(), kpolpf.getGldivision()));

        return kptxpf;
    }

    /**
     * Used for Class And Subsid Adjustment,set the available data into KPTXPF
     * table.
     * 
     * @param adjustType
     *            as transaction type
     */
    public Kptxpf buildKptxpfForClassAndSubsidAdj(Chdrpf chdrpf, Kpolpf kpolpf, Integer adjustNumber, String adjustType, Kcerpf kcerpf, Kcrepf kcrepf, Ksctpf ksctpf, BigDecimal newSumAssured, BigDecimal newCommission, BigDecimal newPremium, Kcerpf oldCert,
            Calendar coverFromCal, GregorianCalendar coverToCal, SysTG196Util sysUtil, ProrataUtil prorataUtil, boolean withSumAssured, SessionContext context) throws ApplicationException {
        // Like the change-coverage builder, but the cover dates come from calendars formatted with
        // the lookupKeys[7] pattern, and the transaction date is today.
        final int ROUNDING = BigDecimal.ROUND_HALF_UP;
        // The lookup runs before the class-group check below, so even a class-group adjustment
        // with a context fails when no SysTG027 entry exists for adjustType.
        if(context != null) adjustNo = lookupAdjustNo(context, adjustType);
        
        Kptxpf kptxpf;
        kptxpf = new Kptxpf();

        kptxpf.setGlpolpfx(chdrpf.getChdrpfx());
        kptxpf.setGlpolcoy(chdrpf.getChdrcoy());
        kptxpf.setGlpolnum(chdrpf.getChdrnum());
        kptxpf.setGlptype(chdrpf.getCnttype());
        kptxpf.setGltranno(chdrpf.getTranno());
        kptxpf.setGlrenno(chdrpf.getZrenno());

        kptxpf.setGladjustno(adjustNumber);

        kptxpf.setGlcert(kcerpf.getGlcert());
        kptxpf.setGlcertpfix(kcerpf.getGlcertpfix());
        kptxpf.setGlcertseq(kcerpf.getGlcertseq());
        Integer effDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(kcerpf.getGlccdate(), kcrepf.getGlccdate())), null);
        // A class-group adjustment always stores adjustType itself as the type, ignoring the
        // looked-up number. Every other type follows the usual choice between the looked-up number
        // and parsing adjustType.
        if(Kcerpf.ADJTYPE_CHANGE_CLASS_GROUP.equals(adjustType)){
            kptxpf.setGltctype(new Integer(adjustType)); 
        } else {
            if (context != null) {
                if (TextUtil.isEmpty(adjustNo)) throw new ApplicationException(KptxpfBuilder.lookupKeys[2]);
                kptxpf.setGltctype(Integer.valueOf(adjustNo));
            } else {
                kptxpf.setGltctype(new Integer(adjustType));
            }
        }
        
        kptxpf.setGleffdate(effDate);
        // Both calendars must be non-null; their dates become integers through the lookupKeys[7]
        // pattern.
        kptxpf.setGlcoverfm(new Integer(DateUtil.formatDate((coverFromCal.getTime()), KptxpfBuilder.lookupKeys[7])));
        kptxpf.setGlcoverto(new Integer(DateUtil.formatDate((coverToCal.getTime()), KptxpfBuilder.lookupKeys[7])));

        kptxpf.setGlcurr(kpolpf.getGlcurr());
        kptxpf.setGlcrate(kpolpf.getGlcrate());
        kptxpf.setGlbene(ksctpf.getGlbene());
        kptxpf.setGlplan(ksctpf.getGlplan());
        kptxpf.setGlnewcls(kcerpf.getGlclass());
        kptxpf.setGlnewbrch(kcerpf.getGlbranch());
        kptxpf.setGlnewprem(new Double(newPremium.setScale(2, ROUNDING).doubleValue()));
        if (withSumAssured)
            kptxpf.setGlnewsa(new Double(newSumAssured.setScale(2, ROUNDING).doubleValue()));
        kptxpf.setGlnewcomm(new Double(newCommission.setScale(2, ROUNDING).doubleValue()));

        // The old class and branch come from the certificate as it was before the change, while
        // the old amounts are defaults.
        kptxpf.setGloldcls(oldCert.getGlclass());
        kptxpf.setGloldbrch(oldCert.getGlbranch());
        kptxpf.setGloldprem(GlobalConstant.DB_DEFAULT_DOUBLE);
        kptxpf.setGloldsa(GlobalConstant.DB_DEFAULT_DOUBLE);
        kptxpf.setGloldcomm(GlobalConstant.DB_DEFAULT_DOUBLE);

        kptxpf.setGltxdate(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
        kptxpf.setGlnewccr(kcerpf.getGlccrnum());

        // The division is derived from the plan, the commencement date and Kpolpf's division only
        // when the lookupKeys[0] property is empty.
        if ("".equals(Resource.getProperty(KptxpfBuilder.lookupKeys[0])))
            kptxpf.setGldivcode(sysUtil.getDivisionByPlan(kptxpf.getGlplan(), chdrpf.getCcdate(), kpolpf.getGldivision()));

        return kptxpf;
    }

    /**
     * Responsible to set the transaction data at subsidiary cost centre transfer
     * refund
     * 
     * @param adjustType
     *            as transaction type
     */
    public Kptxpf fillKptxpfForSubsidCostcentTransferAdjRefund(Kptxpf kptxpf, MTPolicy policy, Integer adjustNumber, String adjustType, Kcerpf kcerpf, Kcrepf kcrepf, BigDecimal oldTotal, BigDecimal oldSumAssured, BigDecimal oldPremium,
            BigDecimal oldCommission, Integer txDate, SessionContext context, ProrataUtil prorataUtil) throws ApplicationException {
        // Mutates and returns the caller's record. Identity is refreshed from the policy, the
        // current new-side class, branch and ccr shift to the old side as the type requires, the
        // old amounts come from the passed figures when oldTotal is positive, and all new amounts
        // are reset.
        if(context != null) adjustNo = lookupAdjustNo(context, adjustType);

        kptxpf.setGlpolpfx(policy.getMtChdrpfx());
        kptxpf.setGlpolcoy(policy.getMtChdrcoy());
        kptxpf.setGlpolnum(policy.getMtChdrnum());
        kptxpf.setGlptype(policy.getMtCnttype());
        kptxpf.setGltranno(policy.getMtTranno());
        kptxpf.setGlrenno(policy.getZrenno());
        kptxpf.setGladjustno(adjustNumber);
        kptxpf.setGlcert(kcerpf.getGlcert());
        kptxpf.setGlcertpfix(kcerpf.getGlcertpfix());
        kptxpf.setGlcertseq(kcerpf.getGlcertseq());
        // The effective date is computed before the type is set, but it is stored after the type
        // is chosen.
        Integer effDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(kcerpf.getGlccdate(), kcrepf.getGlccdate())), null);
        if(context != null){
            if(TextUtil.isEmpty(adjustNo)) throw new ApplicationException(KptxpfBuilder.lookupKeys[2]);
            kptxpf.setGltctype(Integer.valueOf(adjustNo));
        } else
            kptxpf.setGltctype(Integer.valueOf(adjustType));
        
        kptxpf.setGleffdate(effDate);
        kptxpf.setGlcurr(policy.getGlcurr());
        kptxpf.setGlcrate(policy.getGlcrate());

        // For a subsidiary transfer, the record's present class and branch move to the old side
        // before the new class is taken from the certificate, and the new branch stays as it was.
        // Other types blank all four fields. adjustType must not be null.
        if (adjustType.equalsIgnoreCase(Kcerpf.ADJTYPE_SUBSIDIARY_TRANSFER)) {
            kptxpf.setGloldcls(kptxpf.getGlnewcls());
            kptxpf.setGlnewcls(kcerpf.getGlclass());
            kptxpf.setGloldbrch(kptxpf.getGlnewbrch());
            kptxpf.setGltrftype("");
        } else {
            kptxpf.setGloldcls("");
            kptxpf.setGlnewcls("");
            kptxpf.setGloldbrch("");
            kptxpf.setGlnewbrch("");
        }

        // The old ccr takes the record's current new ccr first. For a subsidiary transfer, the new
        // ccr is then left unchanged, so both sides end up equal; other types refresh it from the
        // certificate.
        kptxpf.setGloldccr(kptxpf.getGlnewccr());

        if (!adjustType.equalsIgnoreCase(Kcerpf.ADJTYPE_SUBSIDIARY_TRANSFER)) {
            kptxpf.setGlnewccr(kcerpf.getGlccrnum());
        }
        // The reference date is the certificate's commencement date, whereas the class and DOB
        // refund builders reset it to the default integer.
        kptxpf.setGlrefdate(kcerpf.getGlccdate());
        kptxpf.setGlinvnum("");
        kptxpf.setGltrftype("");
        // Old amounts are taken over only when there is a positive old total
        if (oldTotal.doubleValue() > 0) {
            kptxpf.setGloldsa(new Double(oldSumAssured.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
            kptxpf.setGloldprem(new Double(oldPremium.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
            kptxpf.setGloldcomm(new Double(oldCommission.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        } else
            kptxpf.setGloldsa(kptxpf.getGlnewsa());

        // On the path without a positive oldTotal, the new sum assured was moved to the old side
        // before this reset, and old premium and commission were left as they were. For example,
        // oldTotal 0 with Glnewsa 5000.0 ends with Gloldsa 5000.0.
        kptxpf.setGlnewsa(GlobalConstant.DB_DEFAULT_DOUBLE);
        kptxpf.setGlnewprem(GlobalConstant.DB_DEFAULT_DOUBLE);
        kptxpf.setGlnewcomm(GlobalConstant.DB_DEFAULT_DOUBLE);
        // The transaction date is the caller's txDate, so the refund and its matching new record
        // can share or differ in date as the caller chooses.
        kptxpf.setGltxdate(txDate);

        return kptxpf;
    }

    /**
     * Responsible to set the transaction data at subsidiary cost centre transfer
     * new transaction
     * 
     * @param adjustType
     *            as transaction type
     */
    public Kptxpf fillKptxpfForSubsidCostcentTransferAdj(Chdrpf chdrpf, Kpolpf kpolpf, Integer adjustNumber, String adjustType, Kcerpf kcerpf, Kcrepf kcrepf, Kptxpf kptxpf, Kcerpf oldCert, String coverFrom, String coverTo, SessionContext context, ProrataUtil prorataUtil)
            throws ApplicationException {
        // Builds a new record from the source record passed as kptxpf. The source's old amounts
        // become the new amounts here, its benefit, plan and division code are copied, and the new
        // record's own old amounts are reset. The source is expected to carry the amounts to move
        // on its old side, as the refund builder leaves them.
        if(context != null) 
            adjustNo = lookupAdjustNo(context, adjustType);
        
        Kptxpf newKptxpf;
        newKptxpf = new Kptxpf();

        newKptxpf.setGlpolpfx(chdrpf.getChdrpfx());
        newKptxpf.setGlpolcoy(chdrpf.getChdrcoy());
        newKptxpf.setGlpolnum(chdrpf.getChdrnum());
        newKptxpf.setGlptype(chdrpf.getCnttype());
        newKptxpf.setGltranno(chdrpf.getTranno());
        newKptxpf.setGlrenno(chdrpf.getZrenno());
        newKptxpf.setGladjustno(adjustNumber);
        newKptxpf.setGlcert(kcerpf.getGlcert());
        newKptxpf.setGlcertpfix(kcerpf.getGlcertpfix());
        newKptxpf.setGlcertseq(kcerpf.getGlcertseq());
        Integer effDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(kcerpf.getGlccdate(), kcrepf.getGlccdate())), null);
        // With a context, the looked-up number must be non-empty and becomes the type; without
        // one, adjustType is parsed and must be numeric.
        if(context != null){
            if(TextUtil.isEmpty(adjustNo)) throw new ApplicationException(KptxpfBuilder.lookupKeys[2]);
            newKptxpf.setGltctype(Integer.valueOf(adjustNo));    
        } else {
            newKptxpf.setGltctype(new Integer(adjustType));
        }
        
        newKptxpf.setGleffdate(effDate);        
        newKptxpf.setGlcoverfm(Integer.valueOf(coverFrom));
        newKptxpf.setGlcoverto(Integer.valueOf(coverTo));

        newKptxpf.setGlcurr(kpolpf.getGlcurr());
        newKptxpf.setGlcrate(kpolpf.getGlcrate());
        newKptxpf.setGlbene(kptxpf.getGlbene());
        newKptxpf.setGlplan(kptxpf.getGlplan());

        // For a subsidiary transfer, class and branch come from the current certificate on the new
        // side and from oldCert on the old side. Other types blank all four fields and the
        // transfer type.
        if (adjustType.equalsIgnoreCase(Kcerpf.ADJTYPE_SUBSIDIARY_TRANSFER)) {
            newKptxpf.setGlnewcls(kcerpf.getGlclass());
            newKptxpf.setGloldcls(oldCert.getGlclass());
            newKptxpf.setGlnewbrch(kcerpf.getGlbranch());
            newKptxpf.setGloldbrch(oldCert.getGlbranch());
        } else {
            newKptxpf.setGlnewcls("");
            newKptxpf.setGloldcls("");
            newKptxpf.setGlnewbrch("");
            newKptxpf.setGloldbrch("");
            newKptxpf.setGltrftype(""); 
        }

        // The source's old amounts become this record's new amounts, so the money removed by the
        // refund reappears here.
        newKptxpf.setGlnewprem(kptxpf.getGloldprem());
        newKptxpf.setGlnewsa(kptxpf.getGloldsa());
        newKptxpf.setGlnewcomm(kptxpf.getGloldcomm());
        newKptxpf.setGlnewccr(kcerpf.getGlccrnum());
        newKptxpf.setGloldprem(GlobalConstant.DB_DEFAULT_DOUBLE);
        newKptxpf.setGloldsa(GlobalConstant.DB_DEFAULT_DOUBLE);
        newKptxpf.setGloldcomm(GlobalConstant.DB_DEFAULT_DOUBLE);
        // The old ccr comes from oldCert while the new ccr comes from the current certificate,
        // recording the cost-centre move.
        newKptxpf.setGloldccr(oldCert.getGlccrnum());

        // The division code is copied from the source record rather than derived from the plan, so
        // this builder takes no SysTG196Util.
        newKptxpf.setGldivcode(kptxpf.getGldivcode());
        newKptxpf.setGltxdate(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));

        return newKptxpf;
    }

    /**
     * Resolves a transaction type into its configured adjustment number. It fetches the item table
     * named by lookupKeys[3] for the session's language and company, then reads the entry keyed by
     * company, lookupKeys[6], language and the type concatenated. A missing entry raises
     * ApplicationException with lookupKeys[5], and a null context raises it with lookupKeys[4].
     * The table and the entry are also kept in the instance fields.
     */
    private String lookupAdjustNo(SessionContext context, String adjustType) throws ApplicationException {
        if (!ObjUtil.isNull(context)) {
            itemCache = context.getApplicationContext().getItemExtraData(lookupKeys[3],
                context.getLangExpInAS400Format(), context.getLoginCompany());

            adjustRecord = (SysTG027) itemCache.get(new StringBuffer().append(context.getLoginCompany()).append(lookupKeys[6]).append(context.getLangExpInAS400Format()).append("").append(adjustType).toString());

            // The entry's adjust number goes through safeParseString with a fallback, so a null
            // number on the entry does not cause NullPointerException here.
            if (ObjUtil.isNull(adjustRecord)) throw new ApplicationException(lookupKeys[5]);
            else
                return TextUtil.safeParseString(adjustRecord.getAdjustNo(), "");
        } else
            throw new ApplicationException(lookupKeys[4]);
    }

    /**
     * Static table read by index across the class: 0 is the property that gates division
     * derivation, 1 the commission divisor in the issue builder, 2 the empty-number error, 3 the
     * item table, 4 the no-context error, 5 and 8 the missing-entry errors, 6 the cache-key part,
     * and 7 the cover-date pattern.
     */
    private static String[] lookupKeys = new String[] { 
        // 0
        "".intern(), 
        // 1
        "".intern(),
        // 2
        "".intern(), 
        // 3
        "".intern(), 
        // 4
        "".intern(), 
        // 5
        "".intern(), 
        // 6
        "".intern(),
        // 7
        "".intern(), 
        // 8
        "".intern()
    };

    /**
     * Responsible for prepare the transaction data at class adjustment refund.
     * 
     * @param adjustType
     *            as transaction code
     */
    public Kptxpf buildKptxpfForClassAndSubsidAdjRefund(Kptxpf kptxpf, MTPolicy policy, Integer adjustNumber, Kcerpf kcerpf, Kcrepf kcrepf, String adjustType, String oldClass, String newClass, boolean fromCert, BigDecimal oldTotal,
            BigDecimal oldSumAssured, BigDecimal oldPremium, BigDecimal oldCommission, Integer txDate, SessionContext context, ProrataUtil prorataUtil, boolean withOldSumAssured) throws ApplicationException {

        // Refund side of a class or subsidiary adjustment. It looks up the type inline instead of
        // calling lookupAdjustNo, clones the caller's record, and fills the clone with identity,
        // moved class and branch, old amounts and reset new amounts. A missing entry raises
        // ApplicationException with lookupKeys[8] rather than lookupKeys[5].
        Kptxpf clonedKptxpf;
        if (!ObjUtil.isNull(context)) {
            itemCache = context.getApplicationContext().getItemExtraData(lookupKeys[3],
                context.getLangExpInAS400Format(), context.getLoginCompany());

            adjustRecord = (SysTG027) itemCache.get(new StringBuffer().append(context.getLoginCompany()).append(lookupKeys[6]).append(context.getLangExpInAS400Format()).append("").append(adjustType).toString());

            if (ObjUtil.isNull(adjustRecord)) {
                throw new ApplicationException(lookupKeys[8]);
            } else {
                adjustNo = TextUtil.safeParseString(adjustRecord.getAdjustNo(), "");
                // The clone is taken before the subsidiary-transfer update below, so it starts
                // from the caller's values as they were passed in.
                clonedKptxpf = (Kptxpf) kptxpf.clone();

                clonedKptxpf.setGlpolpfx(policy.getMtChdrpfx());
                clonedKptxpf.setGlpolcoy(policy.getMtChdrcoy());
                clonedKptxpf.setGlpolnum(policy.getMtChdrnum());
                clonedKptxpf.setGlptype(policy.getMtCnttype());
                clonedKptxpf.setGltranno(policy.getMtTranno());
                clonedKptxpf.setGlrenno(policy.getZrenno());
                clonedKptxpf.setGladjustno(adjustNumber);
                clonedKptxpf.setGlcert(kcerpf.getGlcert());
                clonedKptxpf.setGlcertpfix(kcerpf.getGlcertpfix());
                clonedKptxpf.setGlcertseq(kcerpf.getGlcertseq());

                // For a subsidiary transfer, the caller's own record, not the clone, has its
                // branch and ccr shifted to the old side and refreshed from the certificate. The
                // caller sees this change after the call, and the clone picks these values up
                // further down.
                if (Kcerpf.ADJTYPE_SUBSIDIARY_TRANSFER.equals(adjustType)) {
                    kptxpf.setGloldbrch(kptxpf.getGlnewbrch());
                    kptxpf.setGloldccr(kptxpf.getGlnewccr());

                    kptxpf.setGlnewbrch(kcerpf.getGlbranch());
                    kptxpf.setGlnewccr(kcerpf.getGlccrnum());
                }

                Integer effDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(kcerpf.getGlccdate(), kcrepf.getGlccdate())), null);
                clonedKptxpf.setGleffdate(effDate);

                // Only a non-empty looked-up number lets the build continue. Gltctype is set from
                // it and then set again from adjustType, so the value stored is adjustType, which
                // must be numeric text.
                if (!TextUtil.isEmpty(adjustNo)) {
                    clonedKptxpf.setGltctype(new Integer(adjustNo));
                    clonedKptxpf.setGlcurr(policy.getGlcurr());
                    clonedKptxpf.setGlcrate(policy.getGlcrate());
                    clonedKptxpf.setGltctype(Integer.valueOf(adjustType));
                    // For a class change or class-group change, fromCert chooses the source of the
                    // classes: the record's class and the certificate's class, or the oldClass and
                    // newClass strings. The branch always shifts from the record to the
                    // certificate.
                    if (Kcerpf.ADJTYPE_CHANGE_CLASS.equals(adjustType) || Kcerpf.ADJTYPE_CHANGE_CLASS_GROUP.equals(adjustType)) {
                        if (fromCert){
                            clonedKptxpf.setGloldcls(kptxpf.getGlnewcls());
                            clonedKptxpf.setGlnewcls(kcerpf.getGlclass());
                        }
                        else{
                            clonedKptxpf.setGloldcls(oldClass);
                            clonedKptxpf.setGlnewcls(newClass);
                        }
                        clonedKptxpf.setGloldbrch(kptxpf.getGlnewbrch());
                        clonedKptxpf.setGlnewbrch(kcerpf.getGlbranch());
                        
                    } else if(Kcerpf.ADJTYPE_SUBSIDIARY_TRANSFER.equals(adjustType)) {
                        // A subsidiary transfer copies the branch and ccr values just updated on
                        // the caller's record, which is why that update had to run first.
                        clonedKptxpf.setGloldcls(kptxpf.getGlnewcls());
                        clonedKptxpf.setGlnewcls(kcerpf.getGlclass());
                        clonedKptxpf.setGloldbrch(kptxpf.getGloldbrch());
                        clonedKptxpf.setGloldccr(kptxpf.getGloldccr());                        
                        clonedKptxpf.setGlnewbrch(kptxpf.getGlnewbrch());
                        clonedKptxpf.setGltrftype("");
                    }
                    
                    // The reference date is reset to the default integer, unlike the cost-centre
                    // refund, which stores the certificate commencement date.
                    clonedKptxpf.setGlrefdate(GlobalConstant.DB_DEFAULT_INTEGER);
                    clonedKptxpf.setGlinvnum("");

                    // With a positive oldTotal, premium and commission come from the passed
                    // amounts; otherwise they are reset. In both cases the old sum assured follows
                    // withOldSumAssured alone, so oldTotal 0 with withOldSumAssured true still
                    // stores oldSumAssured rounded to two places.
                    if (oldTotal.doubleValue() > 0) {
                        if(withOldSumAssured) clonedKptxpf.setGloldsa(Double.valueOf(oldSumAssured.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                        else clonedKptxpf.setGloldsa(GlobalConstant.DB_DEFAULT_DOUBLE);
                        clonedKptxpf.setGloldprem(Double.valueOf(oldPremium.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                        clonedKptxpf.setGloldcomm(Double.valueOf(oldCommission.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                    } else {
                        clonedKptxpf.setGloldprem(GlobalConstant.DB_DEFAULT_DOUBLE);
                        clonedKptxpf.setGloldcomm(GlobalConstant.DB_DEFAULT_DOUBLE);
                        if(withOldSumAssured) clonedKptxpf.setGloldsa(Double.valueOf(oldSumAssured.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                        else clonedKptxpf.setGloldsa(GlobalConstant.DB_DEFAULT_DOUBLE);
                    }

                    // All new-side amounts are reset, so the refund record carries only the money
                    // being taken off.
                    clonedKptxpf.setGlnewsa(GlobalConstant.DB_DEFAULT_DOUBLE);
                    clonedKptxpf.setGlnewprem(GlobalConstant.DB_DEFAULT_DOUBLE);
                    clonedKptxpf.setGlnewcomm(GlobalConstant.DB_DEFAULT_DOUBLE);
                    clonedKptxpf.setGltxdate(txDate);
                    // The new ccr on the clone follows the current certificate, whatever the
                    // adjustment type.
                    clonedKptxpf.setGlnewccr(kcerpf.getGlccrnum());
                    return clonedKptxpf;
                } else
                    throw new ApplicationException(KptxpfBuilder.lookupKeys[2]);
            }
        } else
            throw new ApplicationException(KptxpfBuilder.lookupKeys[4]);

    }

    public Kptxpf buildKptxpfForDOBAdjRefund(Kptxpf kptxpf, MTPolicy policy, Integer adjustNumber, Kcerpf kcerpf, Kcrepf kcrepf, BigDecimal amount, BigDecimal oldSumAssured, BigDecimal oldPremium, BigDecimal oldCommission, Integer txDate,
            SessionContext context, ProrataUtil prorataUtil, Integer certSeq) throws ApplicationException {
        // Same shape as the class refund, with four differences: the type is fixed to
        // ADJTYPE_CHANGE_DOB, the certificate sequence comes from certSeq, the old amounts always
        // come from the passed figures, and class and branch stay as cloned. The caller's record
        // is not modified.
        Kptxpf clonedKptxpf;

        if (!ObjUtil.isNull(context)) {
            itemCache = context.getApplicationContext().getItemExtraData(lookupKeys[3],
                context.getLangExpInAS400Format(), context.getLoginCompany());
            StringBuffer buffer = new StringBuffer();
            // The key is built the same way lookupAdjustNo builds it, with ADJTYPE_CHANGE_DOB as
            // the type.
            buffer.append(context.getLoginCompany()).append(lookupKeys[6]).append(context.getLangExpInAS400Format()).append("").append(Kcerpf.ADJTYPE_CHANGE_DOB);
            adjustRecord = (SysTG027) itemCache.get(buffer.toString());

            if (ObjUtil.isNull(adjustRecord)) {
                throw new ApplicationException(lookupKeys[8]);
            } else {
                adjustNo = TextUtil.safeParseString(adjustRecord.getAdjustNo(), "");
                // Cloning leaves the caller's record untouched; every change below goes to the
                // copy.
                clonedKptxpf = (Kptxpf) kptxpf.clone();

                clonedKptxpf.setGlpolpfx(policy.getMtChdrpfx());
                clonedKptxpf.setGlpolcoy(policy.getMtChdrcoy());
                clonedKptxpf.setGlpolnum(policy.getMtChdrnum());
                clonedKptxpf.setGlptype(policy.getMtCnttype());
                clonedKptxpf.setGltranno(policy.getMtTranno());
                clonedKptxpf.setGlrenno(policy.getZrenno());

                clonedKptxpf.setGladjustno(adjustNumber);
                clonedKptxpf.setGlcert(kcerpf.getGlcert());
                clonedKptxpf.setGlcertpfix(kcerpf.getGlcertpfix());
                // The certificate sequence comes from certSeq rather than the certificate, so the
                // refund can target a sequence other than the certificate's current one.
                clonedKptxpf.setGlcertseq(certSeq);

                Integer effDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(kcerpf.getGlccdate(), kcrepf.getGlccdate())), null);
                clonedKptxpf.setGleffdate(effDate);

                if (!TextUtil.isEmpty(adjustNo)) {
                    // The type stays the looked-up number, unlike the class refund, where a later
                    // assignment replaces it with the raw type code.
                    clonedKptxpf.setGltctype(new Integer(adjustNo));
                    clonedKptxpf.setGlcurr(policy.getGlcurr());
                    clonedKptxpf.setGlcrate(policy.getGlcrate());

                    clonedKptxpf.setGlrefdate(GlobalConstant.DB_DEFAULT_INTEGER);
                    clonedKptxpf.setGlinvnum("");

                    // The old amounts are always taken from the arguments with no oldTotal check,
                    // so all three must be non-null.
                    clonedKptxpf.setGloldsa(Double.valueOf(oldSumAssured.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                    clonedKptxpf.setGloldprem(Double.valueOf(oldPremium.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                    clonedKptxpf.setGloldcomm(Double.valueOf(oldCommission.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));

                    clonedKptxpf.setGlnewsa(GlobalConstant.DB_DEFAULT_DOUBLE);
                    clonedKptxpf.setGlnewprem(GlobalConstant.DB_DEFAULT_DOUBLE);
                    clonedKptxpf.setGlnewcomm(GlobalConstant.DB_DEFAULT_DOUBLE);
                    // The transaction date is the caller's txDate rather than today.
                    clonedKptxpf.setGltxdate(txDate);
                    clonedKptxpf.setGlnewccr(kcerpf.getGlccrnum());
                    return clonedKptxpf;
                } else
                    throw new ApplicationException(lookupKeys[2]);
            }
        } else
            throw new ApplicationException(lookupKeys[4]);
    }

    public Kptxpf buildKptxpfForDOBAdj(SessionContext context, SysTG196Util sysUtil, ProrataUtil prorataUtil, Chdrpf chdrpf, Kpolpf kpolpf, Kcerpf kcerpf, Kcerpf oldCert, Kcrepf kcrepf, Ksctpf ksctpf, Integer adjustNumber, BigDecimal newSumAssured,
            BigDecimal newCommission, BigDecimal newPremium, Calendar coverFromCal, GregorianCalendar coverToCal, boolean withSumAssured) throws ApplicationException {
        // Builds a fresh record for the new side of a date-of-birth adjustment. The type
        // ADJTYPE_CHANGE_DOB is resolved through the lookup when a context is given and parsed
        // otherwise. The old class and branch come from oldCert and the old amounts are reset,
        // mirroring the class/subsid builder without its class-group branch.
        final int ROUNDING = BigDecimal.ROUND_HALF_UP;
        String adjustType = Kcerpf.ADJTYPE_CHANGE_DOB;
        Kptxpf kptxpf;

        // The lookup runs before the record is created, so a missing SysTG027 entry raises
        // ApplicationException before any work is done.
        if (context != null) {
            adjustNo = lookupAdjustNo(context, adjustType);
        }
        kptxpf = new Kptxpf();        

        kptxpf.setGlpolpfx(chdrpf.getChdrpfx());
        kptxpf.setGlpolcoy(chdrpf.getChdrcoy());
        kptxpf.setGlpolnum(chdrpf.getChdrnum());
        kptxpf.setGlptype(chdrpf.getCnttype());
        kptxpf.setGltranno(chdrpf.getTranno());
        kptxpf.setGlrenno(chdrpf.getZrenno());

        kptxpf.setGladjustno(adjustNumber);

        kptxpf.setGlcert(kcerpf.getGlcert());
        kptxpf.setGlcertpfix(kcerpf.getGlcertpfix());
        kptxpf.setGlcertseq(kcerpf.getGlcertseq());

        Integer effDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(kcerpf.getGlccdate(), kcrepf.getGlccdate())), null);

        // With a context, an empty looked-up number is an error and the number becomes the type;
        // without one, the type is the ADJTYPE_CHANGE_DOB code parsed as an integer.
        if (context != null) {
            if (TextUtil.isEmpty(adjustNo)) throw new ApplicationException(KptxpfBuilder.lookupKeys[2]);
            kptxpf.setGltctype(Integer.valueOf(adjustNo));
        } 
        else {
            kptxpf.setGltctype(new Integer(adjustType));
        }

        kptxpf.setGleffdate(effDate);
        // Cover dates are formatted with the lookupKeys[7] pattern and parsed, so both calendars
        // must be non-null and the pattern must yield digits.
        kptxpf.setGlcoverfm(new Integer(DateUtil.formatDate((coverFromCal.getTime()), KptxpfBuilder.lookupKeys[7])));
        kptxpf.setGlcoverto(new Integer(DateUtil.formatDate((coverToCal.getTime()), KptxpfBuilder.lookupKeys[7])));

        kptxpf.setGlcurr(kpolpf.getGlcurr());
        kptxpf.setGlcrate(kpolpf.getGlcrate());
        kptxpf.setGlbene(ksctpf.getGlbene());
        kptxpf.setGlplan(ksctpf.getGlplan());
        kptxpf.setGlnewcls(kcerpf.getGlclass());
        kptxpf.setGlnewbrch(kcerpf.getGlbranch());
        kptxpf.setGloldcls(oldCert.getGlclass());
        kptxpf.setGloldbrch(oldCert.getGlbranch());

        kptxpf.setGlnewprem(new Double(newPremium.setScale(2, ROUNDING).doubleValue()));

        // The new sum assured is only stored when withSumAssured is true; otherwise newSumAssured
        // may be null.
        if (withSumAssured) {
            kptxpf.setGlnewsa(new Double(newSumAssured.setScale(2, ROUNDING).doubleValue()));
        }

        kptxpf.setGlnewcomm(new Double(newCommission.setScale(2, ROUNDING).doubleValue()));
        // The old amounts are defaults here; the matching DOB refund record carries the real old
        // figures.
        kptxpf.setGloldprem(GlobalConstant.DB_DEFAULT_DOUBLE);
        kptxpf.setGloldsa(GlobalConstant.DB_DEFAULT_DOUBLE);
        kptxpf.setGloldcomm(GlobalConstant.DB_DEFAULT_DOUBLE);
        kptxpf.setGltxdate(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
        kptxpf.setGlnewccr(kcerpf.getGlccrnum());

        // The division is derived from the record's plan, Chdrpf's commencement date and Kpolpf's
        // division when the lookupKeys[0] property is empty.
        if ("".equals(Resource.getProperty(KptxpfBuilder.lookupKeys[0]))) {
            kptxpf.setGldivcode(sysUtil.getDivisionByPlan(kptxpf.getGlplan(), chdrpf.getCcdate(), kpolpf.getGldivision()));
        }

        return kptxpf;

    }
}
