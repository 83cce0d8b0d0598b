package com.jalrarix.policy.cert.core.calculation.salaryadjustment;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.Period;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Kpolpf;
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
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;

public class AdjustPremCalForSalaryAdjOnYearBase extends
		AdjustPremCalculationMethodForSalaryAdj {

	/**
	 * The prorata to used on the calculation
	 */
	private BigDecimal prorata = null;
	/**
	 * The installment dates start and end date
	 */
	private GregorianCalendar[] installmentDates = null;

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
				mask = 56;
				break;
			case 1:
				mask = 64;
				break;
			case 2:
				mask = 43;
				break;
			case 3:
				mask = 97;
				break;
			default:
				mask = 66;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}

	/**
	 * Constructor
	 * @param mtPolicy  MTPolicy object
	 * @param kcerpf   Kcerpf record
	 * @param planCode  planCode to work on
	 * @param sessionContext sessionContext
	 * @param kptxpfDAO KptxpfDAO object
	 * @param kmpbpfDAO KmpbpfDAO object 
	 * @param ksstpfDAO KsstpfDAO object
	 * @param kcrepfDAO KcrepfDAO object
	 * @param kcerpfDAO KcerpfDAO object
	 * @param kptxpfBuilder KptxpfBuilder object
	 * @param adjNo  adjustment no
	 * @throws IllegalArgumentException
	 * @see KmpbpfDAObject
	 */
	public AdjustPremCalForSalaryAdjOnYearBase(MTPolicy mtPolicy,
			Kcerpf kcerpf, String planCode, SessionContext sessionContext,
			KptxpfDAObject kptxpfDAO, KmpbpfDAObject kmpbpfDAO,
			KsstpfDAObject ksstpfDAO, KcrepfDAObject kcrepfDAO,
			KcerpfDAObject kcerpfDAO, KptxpfBuilder kptxpfBuilder, int adjNo) {
		super(mtPolicy, kcerpf, planCode, sessionContext, kptxpfDAO,kmpbpfDAO, ksstpfDAO,
				kcrepfDAO, kcerpfDAO, kptxpfBuilder, adjNo);
		Calendar applyDate = null;
		String ccdate = null;
		Integer ccdateInt = null;
		GregorianCalendar glccdate = null;
		try {
			applyDate = DateUtil.parseCalendarInAS400DateFormat(kcerpf.getGlccdate().toString());
			installmentDates = processUtil.getInstallmentStartAndEndDate(mtPolicy.getChdrpf(),
					mtPolicy.getKpolpf(), mtPolicy.getPtdate(), kcerpf.getGlccdate(),kcerpf);
			ccdate = mtPolicy.getCcdate().toString();
			glccdate = DateUtil.parseGregorianCalendarInAS400DateFormat(kcerpf.getGlccdate().toString());
			ccdateInt = TextUtil.safeParseInteger(ccdate,null);
			prorata = prorataUtil.calculateProrataByDates(glccdate,
					installmentDates[1], (GregorianCalendar) applyDate,
					ccdateInt,false,null,null,null);
		} catch (ParseException e) {
			log.error(e,e);
			throw new IllegalArgumentException(new StringBuffer()
					.append(MESSAGES[1]).append(this.getClass().getName())
					.append(MESSAGES[2]).append(e).toString());
		} catch (ApplicationException e) {
			throw new IllegalArgumentException(new StringBuffer()
					.append(MESSAGES[1]).append(this.getClass().getName())
					.append(MESSAGES[2]).append(e).toString());
		}

	}

	/**
	 * perform calculation for SalaryAdjustment by year
	 * @param kcrepf  Kcrepf record to be performed saving
	 * @param ksctpf  Ksctpf record to be performed saving
	 * @param kptxList list of KptxpfPD obj
	 * @param kcrepfList list of Kcrepf record
	 * @param ksstpfList list of Ksstpf pd rec
	 * @param kptxpfList list of KptxpfPD
	 * @param ksstpfPXList list of Ksstpf px rec
	 * @param planIndex planIndex
	 * @throws ApplicationException
	 */
	@SuppressWarnings("deprecation")
	public void performCalForEachPlan(Kcrepf kcrepf, Ksctpf ksctpf,
			List kptxList, List kcrepfList, List ksstpfList, List kptxpfList,
			List ksstpfPXList, int planIndex) throws ApplicationException {
		Kpolpf kpolpf = null;
		Ksstpf tempKsstpf = null;
		Calendar adjustDate = null;
		Kptxpf kptxCurPD = null;
		Integer maxGlptxnum = kptxpfDAO.getMaxGlptxnum();
		Integer maxSumInsuredEffdate = null;
		// get value from policy master file
		String ccdate = mtPolicy.getCcdate().toString();
		String effdate = kcerpf.getGlccdate().toString();
		GregorianCalendar glccdate = null;
		Hashtable maxEffDt_kcrepf = prorataUtil.buildKcrepfGlccdateHash(kcrepfList);
		try {
			// get maximum effdate of kcerpf and kcrepf
			Calendar maxEffdate = prorataUtil.getLatestEffDate (kcerpf.getGlccdate(), kcrepf.getGlccdate());
			// max effdate for calculate the next saving
			maxSumInsuredEffdate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(maxEffdate),null);			
			// generate start date and end date
			installmentDates = processUtil.getInstallmentStartAndEndDate(
					mtPolicy.getChdrpf(), mtPolicy.getKpolpf(), mtPolicy
							.getPtdate(), maxSumInsuredEffdate, kcerpf);

			adjustDate = (GregorianCalendar) maxEffdate.clone();
			Integer ccdateInt = TextUtil.safeParseInteger(ccdate,null);
			glccdate = DateUtil.parseGregorianCalendarInAS400DateFormat(effdate);
			
				// calculate prorata				
			prorata = prorataUtil.calculateProrataByDates(glccdate,
					installmentDates[1], (GregorianCalendar) adjustDate, ccdateInt,false,null,null,null);

		} catch (Exception e) {
			log.error(e,e);
			throw new ApplicationException(MESSAGES[0], e);
		}
		Object returnedObj[] = calculateNewValue(prorata, kcrepf, ksctpf, kcerpf, mtPolicy, kmpbpfDAO,true);
		List kptx = kptxpfDAO.getListFromAdjustment(kcerpf, ksctpf.getGlbene(),null, null, null);
		if (kptx.size() > 0) {
			kptxCurPD = calculateOldValue(kptx, kcerpf, (Kptxpf) returnedObj[0],(Boolean)returnedObj[3], mtPolicy,maxEffDt_kcrepf,false,null);
		} else {
			kptxCurPD = (Kptxpf) returnedObj[0];
		}
		BigDecimal grosssa = new BigDecimal(kcrepf.getGlsa().toString());
		BigDecimal newPrem = new BigDecimal(kptxCurPD.getGlnewsa().toString());
		BigDecimal curPrem = new BigDecimal(kptxCurPD.getGloldsa().toString());
		BigDecimal resultPrem = grosssa.add(newPrem).subtract(curPrem);

		kcrepf.setGlsa(Double.valueOf(resultPrem.toString()));
		String payMode = null;
		Period id = null;

		kpolpf = mtPolicy.getKpolpf();
		payMode = kpolpf.getGlpaymode();
		id = processUtil.getInstallmentPeriodByEffectiveDate(adjustDate,
				payMode, mtPolicy.getChdrpf());
		// create kptxpf with installment period
		Kptxpf newKptxpf = kptxpfBuilder.fillKptxpfForSalaryAdj(kptxCurPD, mtPolicy, kcerpf, kcrepf,
				ksctpf, adjNo, id.getStart(), installmentDates[1], sysTG196Util,prorataUtil,sessionCtx);
		// update the approved ksstpf records when flagged, otherwise build a new one
		if (((Boolean) returnedObj[4]).booleanValue()) {
			List ksstpf = ksstpfDAO.getApprovedListByPlan(kcrepf);
			// first update sumins
			ksstpf = updateApprovedList(ksstpf, kcerpf, newKptxpf,kcrepf);
			// to delete the old record and create the new record in ksstpf
			ksstpfDAO.terminateOutstandingRecByKcrepf(kcerpf, new Integer(getMaxGlseqno()), kcrepf);
			ksstpfDAO.createObjectList(ksstpf);
		} else {
			tempKsstpf = buildKssptf(returnedObj[1], mtPolicy, kcerpf, ksctpf,
					adjNo, maxGlptxnum, planIndex, sysTG011Util,kcrepf);
			// to delete the old record and create the new record in ksstpf
			ksstpfDAO.terminateOutstandingRecByKcrepf(kcerpf, new Integer(getMaxGlseqno()), kcrepf);
			if (tempKsstpf != null) {
				ksstpfDAO.createObject(tempKsstpf);
			}
		}

		// update kpstpf sumins
		updateKsstpf(returnedObj[2], ksctpf, kcerpf, ksstpfDAO, ksstpfList);

		kptxpfList.add(newKptxpf);
		if (tempKsstpf != null) {
			ksstpfPXList.add(tempKsstpf);
		}
		
		// update kcrepf sumins
		kcrepfList.set(planIndex, kcrepf);

	}

	/**
	 * Get the prorata for the adjustment calculation 
	 * 
	 * @param kptxpf  the KptxpfPD record 
	 * @param sysdate the system date
	 */
		protected BigDecimal getProrataForPremRefund (Kptxpf kptxpf, Calendar sysdate) throws ApplicationException{
			String strCoverTo = null;
			String strEffDate = null;
			strCoverTo =  kptxpf.getGlcoverto().toString();
			strEffDate = kptxpf.getGleffdate().toString();

			// calculate prorata
			return prorataUtil.calculateProrataForAdjustment(strCoverTo, strEffDate, sysdate,false,null,null,null);

		}

}
