/*
 * Builds cost centre transfer adjustment premium records on a yearly base, one per installment
 * premium, where each record covers the whole installment that holds the effective date.
 * createNewPremium first resolves installment dates from the certificate's glccdate and fails with
 * IllegalArgumentException if they cannot be computed. For each installment row it then looks up
 * the plan's new glccdate, picks an effective date through getLatestEffDate, and computes that
 * date's installment again. It passes the formatted start and end to kptxpfBuilder.
 * getProrataForPremRefund prorates a refund from an existing record's gleffdate to glcoverto.
 */
package com.jalrarix.policy.cert.core.calculation.costcentretransfer;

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
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;

/**
 * Class to create premium with business group effDate from and business group transfer date
 *
 */
public class AdjustPremCalForFamilyRateCostcentTransferOnYearBase extends AdjustPremCalculationMethodForCostcentreTransfer {
	/**
	 * @param mtPolicy
	 * @param adjNo
	 * @param sessionContext
	 * @param kptxpfDAO
	 * @param ksctpfDAO
	 * @param kcrepfDAO
	 * @param kptxpfBuilder
	 * @param adjType
	 */
	public AdjustPremCalForFamilyRateCostcentTransferOnYearBase(MTPolicy mtPolicy, String adjNo, SessionContext sessionContext,
	      KptxpfDAObject kptxpfDAO, KsctpfDAObject ksctpfDAO, KcrepfDAObject kcrepfDAO, KptxpfBuilder kptxpfBuilder,String adjType) {
		// Only passes its arguments to the superclass, which supplies processUtil, prorataUtil,
		// kptxpfBuilder, log and the other shared members.
		super(mtPolicy, adjNo, sessionContext, kptxpfDAO, ksctpfDAO, kcrepfDAO, kptxpfBuilder, adjType);
	}

	/*
	 * Builds one adjustment premium per installment, covering the installment
	 * that contains the latest cost centre effective date.
	 */
	public List createNewPremium(Kcerpf kcerpf, Kcerpf newKcerpf, List installments, List kcrepfList) throws ApplicationException {
		List kpltxList              = new ArrayList();
		Date effDateTo            = null;
		String glplan               = null;
		String glpremSuspQ          = null;
		String glpremSuspS          = null;
		Object glpremium            = null;
		Calendar coverFrom          = null;
		Calendar coverTo            = null;
		Kcrepf kcrepf               = null;
		Integer newGlccdate         = null;
		List installmentPeriods     = null;
		String coverageStartDate    = null;
		String coverageEndDate      = null;
		try {
			// Computed from the certificate's glccdate alone; the loop below sets both coverage
			// strings again for each installment.
			GregorianCalendar[] installmentDates = processUtil.getInstallmentStartAndEndDate(mtPolicy.getChdrpf(), mtPolicy.getKpolpf(), mtPolicy.getPtdate(), kcerpf.getGlccdate(), kcerpf);
			coverageStartDate = DateUtil.formatDate(installmentDates[0].getTime(), strings[2]);
			coverageEndDate   = DateUtil.formatDate(installmentDates[1].getTime(),   strings[2]);
		}
		catch (ParseException e) {
			log.error(e, e);
			// A parse failure is logged and becomes an unchecked IllegalArgumentException; an
			// ApplicationException is not logged and contributes only its msg code to the message.
			throw new IllegalArgumentException(strings[0] + e);
		}
		catch (ApplicationException e) {
			throw new IllegalArgumentException(strings[0] + e.getMsgCode());
		}
		// Maps each plan code to its new glccdate from kcrepfList.
		Hashtable businessGroupHashtable = prorataUtil.buildKcrepfGlccdateHash(kcrepfList);

		// One Kcrepf is shared by every builder call, with glccdate reset on each pass.
		kcrepf      = new Kcrepf();
		for (int i = 0; i < installments.size(); i++) {
			Kptxpf kptxpf = (Kptxpf) installments.get(i);
			glplan = kptxpf.getGlplan();
			// A plan missing from the hash falls back to GlobalConstant.DB_DEFAULT_INTEGER.
			newGlccdate = ObjUtil.isNull(businessGroupHashtable.get(glplan))? GlobalConstant.DB_DEFAULT_INTEGER: (Integer)businessGroupHashtable.get(glplan);
			// getLatestEffDate runs outside the try below, so its exceptions propagate unwrapped;
			// the Calendar is turned into an AS400 style Integer, with null as the parse fallback.
			Integer as400Date = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(kcerpf.getGlccdate(), newGlccdate)), null);
			GregorianCalendar[] installmentDates = null;
			try {
				// Unlike the period based start in the other yearly class, both coverage dates
				// here come from this installment array.
				installmentDates = processUtil.getInstallmentStartAndEndDate(mtPolicy.getChdrpf(), mtPolicy.getKpolpf(), mtPolicy.getPtdate(),as400Date, kcerpf);
			}
			catch (Exception e) {
				// Any failure is logged and rethrown as ApplicationException with strings[1],
				// ending the loop with no partial result.
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			}
			// Index 0 is the installment start and index 1 its end, both formatted with
			// strings[2].
			coverageStartDate = DateUtil.formatDate(installmentDates[0].getTime(), strings[2]);
			coverageEndDate   = DateUtil.formatDate(installmentDates[1].getTime(),   strings[2]);
			kcrepf.setGlccdate(newGlccdate);
			Kptxpf adjKpltxpf = kptxpfBuilder.fillKptxpfForSubsidCostcentTransferAdj(mtPolicy.getChdrpf(), mtPolicy.getKpolpf(), adjNo, adjType, kcerpf, 
																																						kcrepf, kptxpf, newKcerpf, 
																																						coverageStartDate, coverageEndDate, sessionCtx, prorataUtil);
			// Output keeps the order and count of installments.
			kpltxList.add(adjKpltxpf); 
		}
		return kpltxList;
	}
	
	/*
	 * Prorata of the refunded premium between the effective date and the cover end date.
	 */
	protected BigDecimal getProrataForPremRefund(Kptxpf kpltxpf, Calendar newGlccdate) throws ApplicationException {
		BigDecimal retProrata = null;
		Integer prorataCalMethod = null;
		String coverageEndDate = kpltxpf.getGlcoverto().toString();
		String coverageStartDate = kpltxpf.getGleffdate().toString();
		// The end date goes first and the start second, using the string form of the record's
		// stored values.
		retProrata = prorataUtil.calculateProrataForAdjustment(coverageEndDate, coverageStartDate, newGlccdate, false, null, null, null);
		return retProrata;
	}	
	
	/**
	 * Index 0 prefixes IllegalArgumentException messages, index 1 is an ApplicationException
	 * message, and index 2 is the date format pattern.
	 */
	private static String[] strings;
	static {
	  // Each of the three entries is made by XOR-ing its characters with a key that repeats every
	  // five positions, then interning the result.
	  String[] out = new String[3];
	  String s;
	  char[] chars;
	  int length;
	  int i;
	  s = "";
	  chars= s.toCharArray();
	  for (length = chars.length, i = 0; length > i; ++i)
	    switch (i % 5) {
	    case 0: chars[i] = (char)(chars[i] ^ 'f'); break;
	    case 1: chars[i] = (char)(chars[i] ^ 'y'); break;
	    case 2: chars[i] = (char)(chars[i] ^ 'G'); break;
	    case 3: chars[i] = (char)(chars[i] ^ '}'); break;
	    default: chars[i] = (char)(chars[i] ^ '~');break;
	    }
	  out[0] = new String(chars).intern();
	  s = "";
	  chars= s.toCharArray();
	  for (length = chars.length, i = 0; length > i; ++i)
	    switch (i % 5) {
	    case 0: chars[i] = (char)(chars[i] ^ 'f'); break;
	    case 1: chars[i] = (char)(chars[i] ^ 'y'); break;
	    case 2: chars[i] = (char)(chars[i] ^ 'G'); break;
	    case 3: chars[i] = (char)(chars[i] ^ '}'); break;
	    default: chars[i] = (char)(chars[i] ^ '~');break;
	    }
	  out[1] = new String(chars).intern();
	  s = "";
	  chars= s.toCharArray();
	  for (length = chars.length, i = 0; length > i; ++i)
	    switch (i % 5) {
	    case 0: chars[i] = (char)(chars[i] ^ 'f'); break;
	    case 1: chars[i] = (char)(chars[i] ^ 'y'); break;
	    case 2: chars[i] = (char)(chars[i] ^ 'G'); break;
	    case 3: chars[i] = (char)(chars[i] ^ '}'); break;
	    default: chars[i] = (char)(chars[i] ^ '~');break;
	    }
	  out[2] = new String(chars).intern();
	  strings = out;
	}
}
