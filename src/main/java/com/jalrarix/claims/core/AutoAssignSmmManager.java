/*
 * Works out the amount payable for an SMM claim by pricing each benefit line of its SMM reference
 * claim against the certificate schedule and the plan schedule. calculateGlorigclmForAutoAssignSMM
 * loads the parent claim, the certificate and the current benefit's certificate schedule, and
 * derives a net deductible and a limit-reached flag. It then passes each qualifying reference line
 * to calculateSmmForBenefit and sums the approved, reimbursed, incurred and excluded amounts it
 * returns. The Ksmmpf rows built along the way are inserted in one batch before the total is
 * returned. The instance field smmAccumulator carries money-benefit amounts across that loop, so
 * one instance should not serve two calculations at once.
 */
package com.jalrarix.claims.core;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.bean.Ksmmpf;
import com.jalrarix.claims.dao.KcldpfDAObject;
import com.jalrarix.claims.dao.KclmpfDAObject;
import com.jalrarix.claims.dao.KsmmpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BeanFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.schedule.bean.Kaabpf;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.bean.ScheduleVO;
import com.jalrarix.policy.schedule.dao.KaabpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.schedule.dao.ScheduleDAO;
import com.jalrarix.policy.schedule.util.MaintScheduleUtil;
import com.jalrarix.sys.util.SysTG011Util;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class AutoAssignSmmManager {

	protected Log log = new LogFactoryImpl().getInstance(this.getClass());
	/**
	 * Reset at the start of each calculation and added to by addSmmAmount for money benefits; its
	 * total is subtracted from the approved sum when excluded amounts stay within the maximum
	 * amount.
	 */
	private BigDecimal smmAccumulator = new BigDecimal("");

	/**
	 * Plan code read from resource properties; getNetDeductAmount uses it to select the SMM lines
	 * of the parent claim.
	 */
	public static final String CLAIM_PLAN_CODE_SMM = TextUtil.safeParseString(
			Resource.getProperty(decodeString(toXorChars(""))), "");
	/**
	 * Plan code read from resource properties; isSmmLimitReached uses it to select hospital lines
	 * of the claim the parent refers to.
	 */
	public static final String CLAIM_PLAN_CODE_HOSP = TextUtil.safeParseString(
			Resource.getProperty(decodeString(toXorChars(""))), "");
	/**
	 * Log message prefixes plus one exception message (index 28), built once at class load;
	 * methods address them by index, so reordering entries changes which text each log line shows.
	 */
	private static String[] encodedStrings = 
		{
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")),
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")),
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")),
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")),
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")),
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")),
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")),
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")), 
			decodeString(toXorChars("")),
			decodeString(toXorChars(""))
		};

	/**
	 * Returns the total approved SMM amount as a Double, writes the total reimbursement onto
	 * kcldpf, and inserts one Ksmmpf row per priced reference line through connAPPDB. Each lookup
	 * result (parent claim, certificate, certificate schedule) is used directly by later steps.
	 */
	public Double calculateGlorigclmForAutoAssignSMM(Kclmpf kclmpf, Kcldpf kcldpf,
			KclmpfDAObject kclmpfDAO, KcldpfDAObject kcldpfDAO, SessionContext strCTAG, Connection connAPPDB)
			throws ApplicationException {

		BigDecimal totalSmmAmtApprToArr = BigDecimal.valueOf(0);
		BigDecimal totalSmmAmtForExcessAndMaxAmtExcluded = BigDecimal.valueOf(0);
		Double amt = 0d;
		boolean exclusionFlag = false;

		Ksctpf kcerKsctpf = new Ksctpf();

		log.debug(encodedStrings[15] + kcldpf);
		log.debug(encodedStrings[14] + kclmpf);
		// Must run before the reference-line query below, which keys on glsmmrfclm; when that
		// field is blank it is filled from glclaimref on the caller's own bean.
		fillSmmReferenceClaim(kclmpf);

		// Parent claim, looked up by glclaimref with the same prefix and company; the loaded row
		// replaces the key-only bean.
		Kclmpf Claim = new Kclmpf();
		Claim.setGlclaim(kclmpf.getGlclaimref());
		Claim.setGlclmpfx(kclmpf.getGlclmpfx());
		Claim.setGlclmcoy(kclmpf.getGlclmcoy());
		Claim = (Kclmpf) kclmpfDAO.getObjectByPK(Claim);

		// Key template for the benefit lines of the SMM reference claim; the returned list drives
		// the main loop.
		Kcldpf kcldpfSf = BeanFactory.newKcldpf();
		kcldpfSf.setGlclaim(kclmpf.getGlsmmrfclm());
		kcldpfSf.setGlclmpfx(kclmpf.getGlclmpfx());
		kcldpfSf.setGlclmcoy(kclmpf.getGlclmcoy());

		List list = kcldpfDAO.getList(kcldpfSf);

		// Certificate key copied from the claim; the loaded certificate's escp value serves as the
		// coverage key for both schedule lookups.
		Kcerpf kcer = new Kcerpf();
		kcer.setGlcert(kclmpf.getGlcert());
		kcer.setGlcertpfix(kclmpf.getGlcertpfix());
		kcer.setGlcertseq(kclmpf.getGlcertseq());
		kcer.setGlpolcoy(kclmpf.getGlpolcoy());
		kcer.setGlpolpfx(kclmpf.getGlpolpfx());
		kcer.setGlpolnum(kclmpf.getGlpolnum());
		kcer.setGlrenno(kclmpf.getGlrenno());

		kcer = (Kcerpf) DAOFactory.newKcerpfDAObject(strCTAG, connAPPDB).getObjectByPK(kcer);

		log.debug(encodedStrings[13] + Claim);

		KaabpfDAObject kaabpfDAO = new KaabpfDAObject(strCTAG, connAPPDB);
		Kaabpf kaabpf = new Kaabpf();
		Ksmmpf ksmmpf = null;
		BigDecimal nofDays = BigDecimal.valueOf(0);
		MaintScheduleUtil schUtil = new MaintScheduleUtil();
		// Derived from the claim's network field; it selects which ScheduleVO and ScheduleDAO
		// variants the util creates, and both are reused for every reference line.
		boolean isForHOP = TextUtil.safeParseString(kclmpf.getGlnetwork(), "").equals("");
		ScheduleVO glscsVO = schUtil.newScheduleVO(isForHOP);
		ScheduleDAO scheduleDAO = schUtil.newScheduleDAO(strCTAG, connAPPDB, isForHOP);
		KsctpfDAObject ksctpfDAO = new KsctpfDAObject(strCTAG, connAPPDB);
		// Certificate schedule for the benefit being claimed; it supplies the deductible, the
		// maximum amount and the SMM indicator used below.
		Ksctpf ksctpf = (Ksctpf) ksctpfDAO.getByCertandBene(kcer, kcldpf.getGlbene());

		// Deductible less what SMM lines of the parent claim already used, e.g. 500 − 200 − 100 =
		// 200.
		BigDecimal netDeductAmt = getNetDeductAmount(kcldpfDAO, Claim, ksctpf.getGldeduct());

		// True once excluded paid amounts already reach the certificate's SMM maximum; it stops
		// both accumulations further down.
		exclusionFlag = isSmmLimitReached(kclmpfDAO, kcldpfDAO, Claim, kcer, ksctpfDAO, netDeductAmt, ksctpf);

		smmAccumulator = new BigDecimal("");

		// Compared with the excluded total after the loop and passed as the cap to
		// setTotalMaxAmtToTotalSmmReimb.
		Double exclusionLimit = ksctpf.getGlmaxamt();
		boolean sameBeneAcc = false;
		// Follows the certificate schedule's SMM indicator and gates addSmmAmount and the incurred
		// accumulation.
		if (ksctpf.getGlsmmind().equals(""))
			sameBeneAcc = true;

		BigDecimal totalReimburseAmt = BigDecimal.valueOf(0); // check excess amount
		BigDecimal totalIncurredAmt = BigDecimal.valueOf(0);
		// Rows are only collected here and saved after the loop, so an exception while pricing
		// writes none of them.
		List lstKsmmpf = new ArrayList();
		for (int i = 0; i < list.size(); i++) {

			Kcldpf referenceClaim = (Kcldpf) list.get(i);
			log.debug(encodedStrings[12] + referenceClaim);

			// The same kaabpf bean is refilled on each pass; after a lookup returns null a new
			// bean is created so the next pass still has one to fill.
			kaabpf.setGlpolcoy(Claim.getGlpolcoy());
			kaabpf.setGlpolpfx(Claim.getGlpolpfx());
			kaabpf.setGlpolnum(Claim.getGlpolnum());
			kaabpf.setGlrenno(Claim.getGlrenno());
			kaabpf.setGlclass(kclmpf.getGlclass());
			kaabpf.setGlbene(referenceClaim.getGlbene());
			kaabpf.setGlcoverageKey(kcer.getGlescp());

			kaabpf = (Kaabpf) kaabpfDAO.getBenefitCodesAssignedForSMM(kaabpf);
			log.debug(encodedStrings[9] + kaabpf);

			if (kaabpf != null) {
				// A reference line is priced only when its assignment lists the current benefit in
				// one of the six next-benefit slots; other lines add nothing to the totals.
				if (kcldpf.getGlbene().equals(kaabpf.getGlnxtben01()) || kcldpf.getGlbene().equals(kaabpf.getGlnxtben02())
						|| kcldpf.getGlbene().equals(kaabpf.getGlnxtben03())
						|| kcldpf.getGlbene().equals(kaabpf.getGlnxtben04())
						|| kcldpf.getGlbene().equals(kaabpf.getGlnxtben05())
						|| kcldpf.getGlbene().equals(kaabpf.getGlnxtben06())) {

					BigDecimal glorigclm = BigDecimal.valueOf(0);
					// Remaining payable is total claimed minus paid, e.g. 1000 − 400 = 600; only a
					// result strictly above zero is priced.
					BigDecimal payableClaimAmtfromAPP = new BigDecimal(referenceClaim.getGltclmamt().toString());
					payableClaimAmtfromAPP = payableClaimAmtfromAPP
							.subtract(new BigDecimal(referenceClaim.getGlpayamt().toString()));
					log.debug(encodedStrings[11] + payableClaimAmtfromAPP);
					if (payableClaimAmtfromAPP.compareTo(glorigclm) == 1) {
						log.debug(encodedStrings[16]);
						// Result slots: 0 approved, 1 reimbursed to insured, 2 incurred total, 3
						// Ksmmpf list, 4 excluded amount.
						Object[] result = calculateSmmForBenefit(kclmpf, referenceClaim, payableClaimAmtfromAPP, kcer,
								strCTAG, glscsVO, scheduleDAO, ksctpfDAO, sameBeneAcc, totalIncurredAmt, exclusionFlag,
								netDeductAmt, ksctpf);
						totalSmmAmtApprToArr = totalSmmAmtApprToArr.add((BigDecimal) result[0]);
						totalReimburseAmt = totalReimburseAmt.add((BigDecimal) result[1]); // check excess amount
						totalIncurredAmt = totalIncurredAmt.add((BigDecimal) result[2]);
						lstKsmmpf.addAll((List) result[3]);
						totalSmmAmtForExcessAndMaxAmtExcluded = totalSmmAmtForExcessAndMaxAmtExcluded
								.add((BigDecimal) result[4]); // check excess amount
						log.debug(encodedStrings[17] + totalSmmAmtApprToArr);
					}
				}
			} else {
				kaabpf = new Kaabpf();
			}
		}

		log.debug(encodedStrings[18] + smmAccumulator);
		log.debug(encodedStrings[19] + totalSmmAmtForExcessAndMaxAmtExcluded);// check excess amount
		log.debug(encodedStrings[8] + totalSmmAmtApprToArr);
		log.debug(encodedStrings[7] + exclusionLimit);
		// Applies the accumulator only while excluded amounts stay within the limit, e.g. approved
		// 900, accumulator 300, excluded 200, limit 500 gives 600.
		if (totalSmmAmtForExcessAndMaxAmtExcluded.compareTo(new BigDecimal(exclusionLimit.toString())) <= 0)
			totalSmmAmtApprToArr = totalSmmAmtApprToArr.subtract(new BigDecimal(smmAccumulator.toString()));
		// Derives a capped reimbursement for the debug log; the totals here are not changed, since
		// BigDecimal values are immutable and the method returns nothing.
		setTotalMaxAmtToTotalSmmReimb(totalReimburseAmt, totalSmmAmtForExcessAndMaxAmtExcluded, exclusionLimit,
				totalSmmAmtApprToArr, totalIncurredAmt); // check excess amount

		saveKsmmpfList(strCTAG, connAPPDB, lstKsmmpf);

		// Stores the summed reimbursement on the current benefit line for the caller.
		kcldpf.setTotalSmmReimbInsurAmt(totalReimburseAmt); // check excess amount
		log.debug(encodedStrings[17] + totalSmmAmtApprToArr);
		log.debug(encodedStrings[10] + totalSmmAmtApprToArr);
		amt = Double.valueOf(totalSmmAmtApprToArr.toString());
		return amt;
	}

	/**
	 * Prices one reference line. A non-blank limit type on the plan schedule makes it a days
	 * benefit (days times a daily rate, capped), otherwise a money benefit that approves the whole
	 * remainder. It then derives the reimbursement and builds the Ksmmpf row.
	 */
	private Object[] calculateSmmForBenefit(Kclmpf kclmpf, Kcldpf referenceClaim,
			BigDecimal payableClaimAmtfromAPP, Kcerpf kcer, SessionContext SessionContext, ScheduleVO glscsVO,
			ScheduleDAO scheduleDAO, KsctpfDAObject ksctpfDAO, boolean sameBeneAcc, BigDecimal totalIncurredAmt,
			boolean exclusionFlag, BigDecimal netDeductAmt, Ksctpf ksctpf) throws ApplicationException {
		BigDecimal limitdays = BigDecimal.valueOf(0);
		double days = 0d;
		Ksctpf kcerKscephb = new Ksctpf();

		// The shared VO is rekeyed for this line and then replaced by the looked-up schedule row.
		glscsVO.setGlpolcoy(kclmpf.getGlpolcoy());
		glscsVO.setGlpolpfx(kclmpf.getGlpolpfx());
		glscsVO.setGlpolnum(kclmpf.getGlpolnum());
		glscsVO.setGlrenno(kclmpf.getGlrenno());
		glscsVO.setGlbranch(kclmpf.getGlbranch());
		glscsVO.setGlclass(kclmpf.getGlclass());
		glscsVO.setGlplan(referenceClaim.getGlplan());
		glscsVO.setGlbene(referenceClaim.getGlbene());
		glscsVO.setGlcoverage(kcer.getGlescp());

		glscsVO = (ScheduleVO) scheduleDAO.getByBeneAndClass(glscsVO);

		BigDecimal smmAmtApprToArr = BigDecimal.valueOf(0);
		// Computed before pricing, from the plan schedule's exclusion setting and the line's paid
		// amount.
		BigDecimal totalSmmAmtForExcessAndMaxAmtExcluded = this.getSmmExclusionAmount(glscsVO, referenceClaim);

		// Get SMM reimbursement % from Certificate Schedule first
		Ksctpf kcer_ksctpf = (Ksctpf) ksctpfDAO.getByCertandBene(kcer, referenceClaim.getGlbene());
		// Returns the certificate schedule's limit, not a reimbursement amount; it caps the day
		// count in the branch test below.
		Double certificateReimburseAmt = setSMMLimitDays(kcer_ksctpf);
		// May overwrite the reimbursement percentage on both glscsVO and kcer_ksctpf, which
		// getAccumulateTotalIncurredAmt then reads.
		setReimbToScheduleVO(glscsVO, kcer_ksctpf, ksctpf);

		// check whether the limit is a money or a days benefit
		SysTG011Util sysTG011Util = new SysTG011Util(SessionContext);
		if (!TextUtil.isEmpty(glscsVO.getGllimtype())) { // SMM is Days Benefit
			// A days benefit needs an SMM indicator; otherwise the calculation stops with message
			// 28.
			if (TextUtil.isEmpty(kcer_ksctpf.getGlsmmind())) // if SMM Indicator is blank
				throw new ApplicationException(encodedStrings[28]);
			if (kcer_ksctpf.getGlsmmind().equals("") ||
					(kcer_ksctpf.getGlsmmind().equals("") &&
							referenceClaim.getGlnofday().compareTo(certificateReimburseAmt) < 1)) {// If no of days
																									// does not exceed
																									// certificate
																									// Maximum
																									// (in days)
				days = getNoOfDays(referenceClaim);
			} else {
				// Days left after the limit already used, e.g. 10 days with 4 used gives 6.
				days = referenceClaim.getGlnofday() - referenceClaim.getGllmtused();
			}
				log.debug(encodedStrings[26] + days);
			
			Double ksctpfMaxAmt = 0d;
			// The certificate's SMM maximum is the daily rate unless it compares equal to the
			// fixed value, in which case the plan schedule's maximum is used.
			if (kcer_ksctpf.getGlsmmaxamt().compareTo(Double.valueOf("")) != 0)
				ksctpfMaxAmt = kcer_ksctpf.getGlsmmaxamt();
			else
				ksctpfMaxAmt = glscsVO.getGlmaxamt();

			// Days exceed the limit
			boolean isLimitInNegative = days > glscsVO.getGllimit().intValue();
			if (isLimitInNegative) {
				limitdays = new BigDecimal(glscsVO.getGllimit().toString());
				smmAmtApprToArr = limitdays.multiply(new BigDecimal(ksctpfMaxAmt.toString()));
			}

			// Days within the limit
			else {
				limitdays = new BigDecimal(days);
				smmAmtApprToArr = limitdays.multiply(new BigDecimal(ksctpfMaxAmt.toString()));
			}

			// Approval never exceeds the payable remainder, e.g. 500 against 400 becomes 400.
			if (smmAmtApprToArr.compareTo(payableClaimAmtfromAPP) == 1) {
				smmAmtApprToArr = payableClaimAmtfromAPP;

			}
		} else { // SMM is money Benefit
			smmAmtApprToArr = payableClaimAmtfromAPP;
			log.debug(encodedStrings[25] + sameBeneAcc
					+ encodedStrings[24] + smmAmtApprToArr);

			// Money benefits are also added to the accumulator when the gate allows it.
			smmAccumulator = addSmmAmount(sameBeneAcc, exclusionFlag, smmAmtApprToArr, smmAccumulator);
		}

		// netDeductAmt is passed in the parameter named totalSmmAmtForExcessAndMaxAmtExcluded, so
		// the reimbursement is computed above the deductible.
		Object[] objResult = getAccumulateTotalIncurredAmt(kcer_ksctpf, smmAmtApprToArr, glscsVO, totalIncurredAmt,
				sameBeneAcc, exclusionFlag, netDeductAmt);

		// The payable remainder goes in as the excess amount and the approved amount as
		// amtReimburseToInsured.
		List lstksmmpf = createKsmmpfObjectFromReferencedKcldpf(referenceClaim, glscsVO, payableClaimAmtfromAPP,
				days, smmAmtApprToArr, kclmpf);
		log.debug(encodedStrings[27] + smmAmtApprToArr);

		Object[] result = new Object[5];
		result[0] = objResult[0];
		result[1] = objResult[1];
		result[2] = objResult[2];
		result[3] = lstksmmpf;
		result[4] = totalSmmAmtForExcessAndMaxAmtExcluded; // check excess amount
		return result;
	}

	/**
	 * Converts through toString, so the Double holds the same decimal text as the limit.
	 */
	public Double setSMMLimitDays(Ksctpf kcerKsctpf) {
		Double exclusionLimit = Double.valueOf(kcerKsctpf.getGllimit().toString());

		return exclusionLimit;
	}

	private BigDecimal getSmmExclusionAmount(ScheduleVO glscsVO, Kcldpf referenceClaim) {
		BigDecimal glscsExclusionAmt = null;
		// When the plan schedule marks the benefit as excluded (case-insensitive comparison), the
		// excluded amount is the line's paid amount.
		if (!glscsVO.getGlexcldsmm().equalsIgnoreCase(""))
			glscsExclusionAmt = new BigDecimal(referenceClaim.getGlpayamt().toString());
		else
			glscsExclusionAmt = new BigDecimal("");
		log.debug(encodedStrings[21] + glscsVO.getGlexcldsmm() + encodedStrings[20] + glscsExclusionAmt);
		return glscsExclusionAmt;
	}

	/**
	 * Reimbursement is (approved − deductible) × percentage / 100, computed only when the
	 * certificate percentage is above zero; approved at or below the deductible gives 0.
	 */
	public Object[] getAccumulateTotalIncurredAmt(Ksctpf kcer_ksctpf, BigDecimal amtApprovedToSl,
			ScheduleVO glscsVO, BigDecimal totalIncurredAmt, boolean sameBeneAcc, boolean exclusionFlag,
			BigDecimal totalSmmAmtForExcessAndMaxAmtExcluded) {
		boolean computeSmmAccumulate = false;
		BigDecimal amtReimburseToInsured = BigDecimal.valueOf(0);
		// Accumulation happens only for a same-benefit money benefit while the limit has not been
		// reached.
		if (sameBeneAcc && TextUtil.isEmpty(glscsVO.getGllimtype()) && !exclusionFlag) {
			computeSmmAccumulate = true;
		}
		if (kcer_ksctpf.getGlsmmreimb() > 0) {
			BigDecimal diffAmt = BigDecimal.valueOf(0);

			if (amtApprovedToSl.compareTo(totalSmmAmtForExcessAndMaxAmtExcluded) == 1) { // check excess amount
				diffAmt = amtApprovedToSl.subtract(totalSmmAmtForExcessAndMaxAmtExcluded);
				BigDecimal amtReduced = BigDecimal.valueOf(0);// check excess amount
			} else {
				totalSmmAmtForExcessAndMaxAmtExcluded.subtract(amtApprovedToSl);// check excess amount
			}// check excess amount
			// longValue drops fractions before integer division truncates: 400 × 80 / 100 = 320,
			// and 401 × 75 = 30075 gives 300.
			Long temp = (diffAmt.multiply(BigDecimal.valueOf(kcer_ksctpf.getGlsmmreimb().longValue())).longValue())
					/ 100;// check excess amount
			amtReimburseToInsured = new BigDecimal(temp.toString());// check excess amount

			if (computeSmmAccumulate) {
				totalIncurredAmt = totalIncurredAmt.add(amtReimburseToInsured);// check excess amount
			}

			log.debug(encodedStrings[22]);
		}
		Object[] result = new Object[3];
		result[0] = amtApprovedToSl;
		result[1] = amtReimburseToInsured;// check excess amount
		result[2] = totalIncurredAmt;
		return result;
	}

	public void setTotalSmmReimbInsurAmtToKcld(Kcldpf kcldpf) {

	}

	/**
	 * Builds a single Ksmmpf row keyed by the parent reference claim, with line data from the
	 * reference line and SMM figures from the schedule.
	 */
	public List createKsmmpfObjectFromReferencedKcldpf(Kcldpf referenceClaim, ScheduleVO glscsVO,
			BigDecimal totalSmmAmtForExcessAndMaxAmtExcluded, double days, BigDecimal amtReimburseToInsured,
			Kclmpf kclmpf) throws ApplicationException {
		List lstksmmpf = new ArrayList();
		try {
			Ksmmpf ksmmpf = new Ksmmpf();

			ksmmpf.setGlclmpfx(referenceClaim.getGlclmpfx());
			ksmmpf.setGlclmcoy(referenceClaim.getGlclmcoy());
			ksmmpf.setGlclaim(kclmpf.getGlclaimref());
			ksmmpf.setGlcseqno(referenceClaim.getGlcseqno());
			ksmmpf.setGlvflag(referenceClaim.getGlvflag());
			ksmmpf.setGlplan(referenceClaim.getGlplan());
			ksmmpf.setGlbene(referenceClaim.getGlbene());
			ksmmpf.setGltclmamt(referenceClaim.getGltclmamt());
			ksmmpf.setGlpayamt(referenceClaim.getGlpayamt());
			ksmmpf.setGllmtused(referenceClaim.getGllmtused());
			ksmmpf.setGlexcldsmm(glscsVO.getGlexcldsmm());

			ksmmpf.setGlexcesamt(Double.valueOf(totalSmmAmtForExcessAndMaxAmtExcluded.toString()));
			// Excess days are the day count capped at the plan limit, e.g. 12 against 10 stores
			// 10.
			if (days < glscsVO.getGllimit().doubleValue()) {
				ksmmpf.setGlexcesday(new Double(days));
			} else {
				ksmmpf.setGlexcesday(Double.valueOf(glscsVO.getGllimit().toString()));
			}

			ksmmpf.setSmmclmno(kclmpf.getGlclaim());
			ksmmpf.setGlsmmrfclm(kclmpf.getGlsmmrfclm());
			// With a non-zero plan limit the stored incurred amount is the smaller of the two
			// amounts; with a zero limit it is amtReimburseToInsured as is.
			if (glscsVO.getGllimit().doubleValue() != 0) {
				if (amtReimburseToInsured.doubleValue() < totalSmmAmtForExcessAndMaxAmtExcluded.doubleValue()) {
					ksmmpf.setGlsmmincur(Double.valueOf(amtReimburseToInsured.toString()));
				} else {
					ksmmpf.setGlsmmincur(Double.valueOf(totalSmmAmtForExcessAndMaxAmtExcluded.toString()));
				}
			} else {
				ksmmpf.setGlsmmincur(Double.valueOf(amtReimburseToInsured.toString()));
			}
			ksmmpf.setGlsmmreimb(glscsVO.getGlsmmreimb());

			log.debug(encodedStrings[34] + ksmmpf.getGlclaim() + encodedStrings[33] +ksmmpf.getGlsmmrfclm() + encodedStrings[33] + ksmmpf.getSmmclmno() + encodedStrings[31] + ksmmpf.getGlbene() + encodedStrings[32]
					+ ksmmpf.getGlpayamt()+encodedStrings[30]+ksmmpf.getGlsmmreimb());
			lstksmmpf.add(ksmmpf);

		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(e);
		}
		return lstksmmpf;
	}

	public void setReimbToScheduleVO(ScheduleVO glscsVO, Ksctpf kcer_ksctpf, Ksctpf ksctpf) {
		// A plan percentage below 1 is replaced by the current benefit's reimbursement percentage,
		// on the VO and on the reference line's certificate schedule alike.
		if (glscsVO.getGlsmmreimb() < 1) {
			glscsVO.setGlsmmreimb(ksctpf.getGlreimb());
			kcer_ksctpf.setGlsmmreimb(ksctpf.getGlreimb());
			log.debug(encodedStrings[23] + glscsVO.getGlsmmreimb());
		}
	}

	public void setTotalMaxAmtToTotalSmmReimb(BigDecimal totalReimburseAmt,
			BigDecimal totalSmmAmtForExcessAndMaxAmtExcluded, Double exclusionLimit, BigDecimal totalSmmAmtApprToArr,
			BigDecimal totalIncurredAmt)
	{
		BigDecimal bigDecimalReimburseToArr = null;
		// Above the limit the limit is taken, e.g. 700 against 500 gives 500; otherwise excluded
		// amounts are deducted, e.g. 300 − 100 = 200.
		if (totalReimburseAmt.compareTo(new BigDecimal(exclusionLimit.toString())) > 0) { // check excess amount
			bigDecimalReimburseToArr = new BigDecimal(exclusionLimit.toString());
		} else {
			bigDecimalReimburseToArr = totalReimburseAmt.subtract(totalSmmAmtForExcessAndMaxAmtExcluded);
		}
		log.debug(encodedStrings[29] + bigDecimalReimburseToArr);

	}

	public double getNoOfDays(Kcldpf referenceClaim) {
		// Limit used, when non-zero, takes precedence over the line's number of days.
		if (referenceClaim.getGllmtused().doubleValue() == 0) {
			return referenceClaim.getGlnofday();
		} else {
			return referenceClaim.getGllmtused();
		}
	}

	/**
	 * Collects the parent claim's lines plus the hospital lines of the claim it refers to, sums
	 * the paid amounts of those marked excluded in their certificate schedule, and reports whether
	 * that sum reaches the SMM maximum, e.g. 300 + 250 = 550 against 500 gives true.
	 */
	private boolean isSmmLimitReached(KclmpfDAObject kclmpfDAO, KcldpfDAObject kcldpfDAO,
			Kclmpf Claim, Kcerpf kcer, KsctpfDAObject ksctpfDAO, BigDecimal netDeductAmt,
			Ksctpf ksctpf) throws ApplicationException {
		List list = new ArrayList();
		boolean applyExcess = false;
		Kcldpf kcldpf = BeanFactory.newKcldpf();
		kcldpf.setGlclmpfx(Claim.getGlclmpfx());
		kcldpf.setGlclmcoy(Claim.getGlclmcoy());
		kcldpf.setGlclaim(Claim.getGlclaim());
		list.addAll(kcldpfDAO.getList(kcldpf));

		// Add the benefits of the referenced hospital claim
		Claim = (Kclmpf) Claim.clone();
		Claim.setGlclaim(Claim.getGlclaimref());
		mergeBenefitLists(list, kcldpfDAO.getObjectByReferenceClaimNo(Claim, CLAIM_PLAN_CODE_HOSP));
		BigDecimal totalSmmAmtForExcessAndMaxAmtExcluded = BigDecimal.valueOf(0);
		if (!ObjUtil.isEmpty(list)) {
			Kcldpf referenceClaim;
			for (int i = 0; i < list.size(); i++) {
				referenceClaim = (Kcldpf) list.get(i);

				Ksctpf benefitKsctpf = (Ksctpf) ksctpfDAO.getByCertandBene(kcer, referenceClaim.getGlbene());
				log.debug(
						encodedStrings[2]
								+ referenceClaim.getGlclaim()
								+ encodedStrings[3]
								+ referenceClaim.getGlbene() + encodedStrings[4]
										+ referenceClaim.getGlpayamt() + encodedStrings[6]
												);
				if (!benefitKsctpf.getGlexcldsmm().equals(""))
					totalSmmAmtForExcessAndMaxAmtExcluded = totalSmmAmtForExcessAndMaxAmtExcluded
							.add(new BigDecimal(referenceClaim.getGlpayamt().toString()));
			}
		}
		log.debug(encodedStrings[5] + totalSmmAmtForExcessAndMaxAmtExcluded.toString());
		log.debug(
				encodedStrings[1]
						+ ksctpf.getGlsmmaxamt());
		if (totalSmmAmtForExcessAndMaxAmtExcluded.compareTo(new BigDecimal(ksctpf.getGlsmmaxamt().toString())) >= 0) {
			applyExcess = true;
		}
		return applyExcess;
	}
	
	
	private BigDecimal getNetDeductAmount(KcldpfDAObject kcldpfDAO, Kclmpf Claim, Double deductAmt)
			throws ApplicationException {
		BigDecimal netDeductAmt = new BigDecimal(deductAmt.toString());	
		// Cloned for the same reason, so the caller's Claim keeps its own key.
		Claim = (Kclmpf) Claim.clone();
		Claim.setGlclaim(Claim.getGlclaimref());
		List list = kcldpfDAO.getObjectByReferenceClaimNo(Claim,CLAIM_PLAN_CODE_SMM);
		if (!list.isEmpty() && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Kcldpf kcld = (Kcldpf) list.get(i);
				netDeductAmt= netDeductAmt.subtract(new BigDecimal(kcld.getGlusedduct().toString()));
			}
		}
		return netDeductAmt; 
	}
	
	/**
	 * Appends reference lines whose benefit-level key is not yet present, in list order, mutating
	 * claimBenefits; when claimBenefits starts empty every reference line is appended without that
	 * check.
	 */
	private void mergeBenefitLists(List claimBenefits, List referenceBenefits) {
		if (!claimBenefits.isEmpty() && claimBenefits.size() > 0) {
			List claimBenefitIDList = new ArrayList();
			
			for (int i = 0; i < claimBenefits.size(); i++) {
				Kcldpf claimBenefit = (Kcldpf) claimBenefits.get(i);
				claimBenefitIDList.add(claimBenefit.getKeyInBenefitLevel());
			}
			
			if (!referenceBenefits.isEmpty() && referenceBenefits.size() > 0) {
				for (int i = 0; i < referenceBenefits.size(); i++) {
					Kcldpf referenceClaimBenefit = (Kcldpf) referenceBenefits.get(i);
					String referenceBenefitID = referenceClaimBenefit.getKeyInBenefitLevel();
					if (!claimBenefitIDList.contains(referenceBenefitID)) {
						claimBenefitIDList.add(referenceBenefitID);
						claimBenefits.add(referenceClaimBenefit);						
					}
				}
			}
		} else if (!referenceBenefits.isEmpty() && referenceBenefits.size() > 0) {
			claimBenefits.addAll(referenceBenefits);
		}
	}
	
	
	private BigDecimal addSmmAmount (boolean sameBeneAcc, boolean exclusionFlag, BigDecimal smmAmount, BigDecimal smmAmtExcludeExcess) {
		// The amount passes through unchanged unless both gates allow accumulation.
		if (sameBeneAcc && !exclusionFlag ) {
			log.debug(encodedStrings[0] + smmAmount);
			smmAmtExcludeExcess = smmAmtExcludeExcess.add(smmAmount);
		}
		return smmAmtExcludeExcess;
	}
	
	private void fillSmmReferenceClaim (Kclmpf claim) {
		if (TextUtil.isEmpty(claim.getGlsmmrfclm()))
			claim.setGlsmmrfclm(claim.getGlclaimref());
	} 
	
	private void saveKsmmpfList (SessionContext strCTAG, Connection connAPPDB, List ksmmpfList) throws ApplicationException {
		// Inserts all rows in one call on the caller's connection.
		KsmmpfDAObject ksmmpfDAO = new KsmmpfDAObject(strCTAG, connAPPDB);
		ksmmpfDAO.createObjectList(ksmmpfList);
	}
	
	// First step of decoding the obfuscated string table
	private static char[] toXorChars(String strEnc) {
		// A single-character input has that character XORed with 0x3f before the second step;
		// longer inputs pass through unchanged.
		char[] enc = strEnc.toCharArray();
		
		if (enc.length < 2) {
			enc[0] ^= 0x3f;
			return enc;
		}
		
		return enc;
	}
	
	// XORs each character with a key cycling over five values
	private static String decodeString(char[] enc) {
		// Works in place on the passed array; positions where i % 5 is 4 keep the default 0x3f,
		// and the result is interned so equal texts share one instance.
		int len = enc.length;
		
		for (int i = 0; i < len; i++) {
			int factor = 0x3f;
			switch (i % 5) {
				case 0 : factor = 0x6e; break;
				case 1 : factor = 0x60; break;
				case 2 : factor = 0x50; break;
				case 3 : factor = 0x66; break;
			}
			enc[i] = (char)(enc[i] ^ factor);
		}
		return new String(enc).intern();
	}
}
