package com.jalrarix.policy.cert.core.calculation.salaryadjustment;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.Periods;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.substandard.bean.Ksstpf;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.bean.InstalmentPeriodWithProrata;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

public class AdjustPremCalForSalaryAdjOnPaymodeBase extends AdjustPremCalculationMethodForSalaryAdj {
	/**
	 * The period classes
	 */
	Periods periods = null;

	/**
	 * Messages used when building the exceptions, kept masked and decoded on class load
	 */
	private static final String[] MESSAGES = { decode(""), decode(""), decode("") };

	/**
	 * Unmask a message by xor-ing each character with a rotating mask
	 * @param encoded the masked message
	 * @return the plain message
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 125;
				break;
			case 1:
				mask = 92;
				break;
			case 2:
				mask = 108;
				break;
			case 3:
				mask = 122;
				break;
			default:
				mask = 96;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}

	/**
	 * Constructor
	 * @param mtPolicy
	 * @param kcerpf
	 * @param planCode
	 * @param sessionContext
	 * @param kptxpfDAO
	 * @param kmpbpfDAO 
	 * @param ksstpfDAO
	 * @param kcrepfDAO
	 * @param kcerpfDAO
	 * @param kptxpfBuilder
	 * @param adjNo
	 */
	public AdjustPremCalForSalaryAdjOnPaymodeBase(MTPolicy mtPolicy,
			Kcerpf kcerpf, String planCode, SessionContext sessionContext,
			KptxpfDAObject kptxpfDAO, KmpbpfDAObject kmpbpfDAO, KsstpfDAObject ksstpfDAO,
			KcrepfDAObject kcrepfDAO, KcerpfDAObject kcerpfDAO,
			KptxpfBuilder kptxpfBuilder, int adjNo) {
		super(mtPolicy, kcerpf, planCode, sessionContext, kptxpfDAO,kmpbpfDAO, ksstpfDAO,
				kcrepfDAO, kcerpfDAO, kptxpfBuilder, adjNo);
		try {
			periods = processUtil.getInstallmentPeriodsWithProrata(kcrepfDAO,
					mtPolicy.getGlpaymode(), mtPolicy.getCcdate(),
					mtPolicy.getCrdate(), kcerpf.getGlccdate(),kcerpf, mtPolicy.getPtdate(), "");
		} catch (ParseException e) {
			log.error(e,e);
			throw new IllegalArgumentException(new StringBuffer()
					.append(MESSAGES[0]).append(this.getClass().getName())
					.append(MESSAGES[1]).append(e).toString());
		} catch (ApplicationException e) {
			throw new IllegalArgumentException(new StringBuffer()
					.append(MESSAGES[0]).append(this.getClass().getName())
					.append(MESSAGES[1]).append(e).toString());
		}
	}

	/**
	 * perform calculation for SalaryAdjustment by pay mode
	 * @param kcrepf  Kcrepf record
	 * @param ksctpf Ksctpf record
	 * @param kptxList list of KptxpfPD object
	 * @param kcrepfList list of Kcrepf record
	 * @param ksstpfList list of Ksstpf old rec
	 * @param kptxpfList list of KptxpfPD object
	 * @param ksstpfPXList list of Ksstpf px rec
	 * @param planIndex plan index
	 * @throws ApplicationException 
	 */
	public void performCalForEachPlan(Kcrepf kcrepf, Ksctpf ksctpf,
			List kptxList, List kcrepfList, List ksstpfList, List kptxpfList,
			List ksstpfPXList, int planIndex) throws ApplicationException {
		InstalmentPeriodWithProrata temp = null;
		Object returnedObj[] = null;
		Kptxpf kptxCurPD = null;
		BigDecimal grossPrem = null;
		Integer maxSumInsuredEffdate = null;
		
		String strMTPolicyPaymode = mtPolicy.getGlpaymode();
		String strKCRPlan = kcrepf.getGlplan();
		Integer sysdate = mtPolicy.getCcdate();
		Integer intMaxEffdate = mtPolicy.getCrdate();
		Calendar maxEffdate;
		Hashtable maxEffDt_kcrepf = prorataUtil.buildKcrepfGlccdateHash(kcrepfList);
		boolean isFirstPeriod;
		try {
			// validate the effective date of the plan, or of the certificate when the plan has none
			if (ObjUtil.isNull(kcrepf) || ObjUtil.isNull(kcrepf.getGlccdate())  || ! DateUtil.isInAS400DateFormat(kcrepf.getGlccdate().toString())){
				DateUtil.parseCalendarInAS400DateFormat(kcerpf.getGlccdate().toString());
			}else{
				DateUtil.parseCalendarInAS400DateFormat(kcrepf.getGlccdate().toString());

			}
			// get maximum effdate of kcerpf and kcrepf
			maxEffdate = prorataUtil.getLatestEffDate(kcerpf.getGlccdate(), kcrepf.getGlccdate());
			// max effdate for calculate the next saving
			maxSumInsuredEffdate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(maxEffdate),null);
			// generate period with prorata
			periods = processUtil.getInstallmentPeriodsWithProrata(kcrepfDAO,
					strMTPolicyPaymode, sysdate, intMaxEffdate, maxSumInsuredEffdate, kcerpf, mtPolicy.getPtdate(), strKCRPlan);
		} catch (Exception e) {
			log.error(e,e);
			throw new ApplicationException(MESSAGES[2], e);
		}

		// loop each period to do the saving
		for (int i = 0; i < periods.getSize(); i++) {
			isFirstPeriod = (i == 0) ? true:false;
			temp = (InstalmentPeriodWithProrata) periods.getPeriod(i);
			// calculate the new values for this period
			returnedObj = calculateNewValue(temp.getProrata(),
					kcrepf, ksctpf, kcerpf, mtPolicy, kmpbpfDAO, isFirstPeriod);
			
			// calculate kptxCurPD
			List kptx = kptxpfDAO.getListFromAdjustmentForExactPeriodRefund(kcerpf, ksctpf.getGlbene(), temp.getCoverStartDate(),
					temp.getCoverEndDate(), null, null);
			Double refundSa = null;
			if(isFirstPeriod)
				// get the max glsa value in kptxpf
				refundSa = kptxpfDAO.getRefundSaForAdjustment( kcerpf, ksctpf.getGlbene(), null, null,  true);
				
			if (ObjUtil.isEmpty(kptx) && refundSa == null) {
				kptxCurPD = (Kptxpf) returnedObj[0];
			} else {
				kptxCurPD = calculateOldValue(kptx, kcerpf, (Kptxpf) returnedObj[0],(Boolean)returnedObj[3], mtPolicy,maxEffDt_kcrepf,true,refundSa);
			}
			
			// update sa in kcrepf
			if (isFirstPeriod) {
				grossPrem = new BigDecimal(kcrepf.getGlsa().toString());
				BigDecimal newPrem = new BigDecimal(kptxCurPD.getGlnewsa().toString());
				BigDecimal curPrem = new BigDecimal(kptxCurPD.getGloldsa().toString());
				BigDecimal resultPrem = grossPrem.add(newPrem).subtract(curPrem);
				kcrepf.setGlsa(Double.valueOf(resultPrem.toString()));
			}
			// create kptxpf with installment period
			Kptxpf newKptxpf = kptxpfBuilder.fillKptxpfForSalaryAdj(kptxCurPD, mtPolicy, kcerpf,
					kcrepf, ksctpf, adjNo, temp.getStart(),
					temp.getCoverEndDate(), sysTG196Util,prorataUtil,sessionCtx);

			// create ksstpf with any period
			Ksstpf tempKsstpf = null;
			if (isFirstPeriod) {
				// get the new max glptxnum in database
				Integer maxGlptxnum = kptxpfDAO.getMaxGlptxnum();
				// build KSSPTF
				tempKsstpf = buildKssptf(returnedObj[1], mtPolicy, kcerpf, ksctpf, adjNo, maxGlptxnum, planIndex, sysTG011Util,kcrepf);
			} 
			
			// update ksstpf
			ksstpfList = updateKsstpf(returnedObj[2], ksctpf, kcerpf, ksstpfDAO, ksstpfList);
			kptxpfList.add(newKptxpf);
			if (tempKsstpf != null) {
				ksstpfPXList.add(tempKsstpf);
			}
			// update kcrepf
			kcrepfList.set(planIndex, kcrepf);
		}
	}
	
  /**
   * Get the prorata for the adjustment calculation 
   * 
   * @param kptxpf  the KptxpfPD record 
   * @param sysdate the system date
   */
	protected BigDecimal getProrataForPremRefund (Kptxpf kptxpf, Calendar sysdate) throws ApplicationException{
		BigDecimal prorata = null;
		String glCoverFm = null;
		String strCoverTo = kptxpf.getGlcoverto().toString();
		Integer intCoverFm = kptxpf.getGlcoverfm();
		Integer intEffdate = kptxpf.getGleffdate();
		if (intCoverFm.compareTo(intEffdate) < 0) {
			glCoverFm = intEffdate.toString();
		} else {
			glCoverFm = intCoverFm.toString();
		}
		// calculate prorata
		prorata = prorataUtil.calculateProrataForAdjustment(strCoverTo, glCoverFm, 
					sysdate ,false,null,null,null);
				return prorata;
	}
	
}
