/*
 * Builds cost centre transfer adjustment premium records on a yearly base, one record per existing
 * installment premium. The constructor resolves the installment start and end dates from the
 * policy's paid-to date and the certificate's glccdate, and keeps them in fields. createNewPremium
 * looks up each installment plan's new glccdate in a hash built from kcrepfList and picks an
 * effective date from it and the certificate's date through getLatestEffDate. It then takes the
 * coverage start from the payment-mode period that holds that date and the coverage end from its
 * installment, and hands both to kptxpfBuilder. getProrataForPremRefund prorates a refund over an
 * existing record's gleffdate to glcoverto span.
 */
package com.jalrarix.policy.cert.core.calculation.costcentretransfer;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Kpolpf;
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
 *  
 * Class to create premium with costcent transfered effDate to 
 * and costcent transfered date
 */
public class AdjustPremCalForCostcentTransferOnYearBase extends AdjustPremCalculationMethodForCostcentreTransfer {
	/**
	 * Constructor. Get installment date based on ptdate and costcent transfer effDate.
	 * 
	 * @param mtPolicy Policy value object
	 * @param kcerpf 
	 * @param adjNo  Adjustment number
	 * @param sessionContext
	 * @param kptxpfDAO
	 * @param ksctpfDAO
	 * @param kcrepfDAO
	 * @param kptxpfBuilder
	 * @param adjType
	 */
	public AdjustPremCalForCostcentTransferOnYearBase(MTPolicy mtPolicy, Kcerpf kcerpf, String adjNo, SessionContext sessionContext,
	      KptxpfDAObject kptxpfDAO,KsctpfDAObject ksctpfDAO, KcrepfDAObject kcrepfDAO,KptxpfBuilder kptxpfBuilder, String adjType) {
		// The superclass constructor must run first because processUtil, used on the next line, is
		// an inherited member.
		super(mtPolicy, adjNo, sessionContext, kptxpfDAO, ksctpfDAO, kcrepfDAO, kptxpfBuilder, adjType);
		try {
	      // The returned array is read as start at index 0 and end at index 1, computed from the
	      // paid-to date and the certificate's glccdate.
	      installmentDates = processUtil.getInstallmentStartAndEndDate(mtPolicy.getChdrpf(), mtPolicy.getKpolpf(), mtPolicy.getPtdate(), kcerpf.getGlccdate(), kcerpf);
	      // The static initialiser has already filled strings, so strings[0] is ready here as the
	      // format pattern for both dates.
	      startDate = DateUtil.formatDate(installmentDates[0].getTime(), strings[0]);
	      endDate   = DateUtil.formatDate(installmentDates[1].getTime(), strings[0]);
      }
      catch (ParseException e) {
         // Only the parse failure is logged; both failures become an unchecked
         // IllegalArgumentException, so the object is never constructed.
         log.error(e, e);
         throw new IllegalArgumentException(strings[3] + this.getClass().getName() + strings[2] + e);
      }
      catch (ApplicationException e) {
         throw new IllegalArgumentException(strings[3] + this.getClass().getName() + strings[2] + e);
      }
	}

	/*
	 * Builds one adjustment premium per installment, covering the period from the
	 * latest cost centre effective date to the end of its installment.
	 */
	public List createNewPremium(Kcerpf kcerpf, Kcerpf newKcerpf, List installments, List kcrepfList)  throws ApplicationException {
		List kptxList               = new ArrayList();
		Date effDateTo            = null;
		String glplan               = null;
		String glpremSuspQ          = null;
		String glpremSuspS          = null;
		Object glpremium            = null;
		String coverageStartDate    = null;
		String coverageEndDate      = null;
		String installmentStartDate = null;
		String installmentEndDate   = null;
		Kcrepf kcrepf               = null;
		Integer newGlccdate         = null;
		// Keyed by plan code (glplan); each value is that plan's new glccdate taken from
		// kcrepfList.
		Hashtable businessGroupHashtable = prorataUtil.buildKcrepfGlccdateHash(kcrepfList);

		// One Kcrepf instance is passed to every builder call; its glccdate is set again before
		// each call.
		kcrepf = new Kcrepf();
		Calendar latestEffDate = null;
		for (int i = 0; i < installments.size(); i++) {
			Kptxpf kptxpf = (Kptxpf) installments.get(i);
			glplan = kptxpf.getGlplan();
			// A plan with no entry in the hash gets GlobalConstant.DB_DEFAULT_INTEGER as its new
			// glccdate.
			newGlccdate = ObjUtil.isNull(businessGroupHashtable.get(glplan))? GlobalConstant.DB_DEFAULT_INTEGER: (Integer)businessGroupHashtable.get(glplan);
			kcrepf.setGlccdate(newGlccdate);
			try {
				latestEffDate = prorataUtil.getLatestEffDate(kcerpf.getGlccdate(), newGlccdate);;
				// The chosen Calendar is turned into an AS400 style integer because
				// getInstallmentStartAndEndDate takes the date as an Integer; null is the fallback
				// passed to safeParseInteger.
				Integer as400Date = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(latestEffDate), null);
				// This local array hides the installmentDates field, which keeps the constructor's
				// result.
				GregorianCalendar[] installmentDates = processUtil.getInstallmentStartAndEndDate(mtPolicy.getChdrpf(), mtPolicy.getKpolpf(), mtPolicy.getPtdate(), as400Date, kcerpf);
				Kpolpf kpolpf = mtPolicy.getKpolpf();
				// Coverage start is the start of the payment-mode period that contains the chosen
				// date, not index 0 of the installment array, so it can differ from the
				// installment start.
				coverageStartDate = DateUtil.formatDate(processUtil.getInstallmentPeriodByEffectiveDate(latestEffDate, kpolpf.getGlpaymode(), mtPolicy.getChdrpf()).getStart().getTime(), strings[0]);
				coverageEndDate = DateUtil.formatDate(installmentDates[1].getTime(), strings[0]);
			}
			catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			}			
			Kptxpf adjKpltxpf = kptxpfBuilder.fillKptxpfForSubsidCostcentTransferAdj(
					mtPolicy.getChdrpf(),
					mtPolicy.getKpolpf(),
					adjNo, adjType, 
					kcerpf, 
					kcrepf, 
					kptxpf, 
					newKcerpf, 
					coverageStartDate, 
					coverageEndDate,
					sessionCtx, 
					prorataUtil);
			// The result list has the same order and size as installments.
			kptxList.add(adjKpltxpf);
		}
		return kptxList;
	}
	
	/*
	 * Prorata of the refunded premium between the effective date and the cover end date.
	 */
	protected BigDecimal getProrataForPremRefund(Kptxpf kpltxpf, Calendar newGlccdate) throws ApplicationException {
		BigDecimal retProrata = null;
		Integer prorataCalMethod = null;
		String coverageEndDate = kpltxpf.getGlcoverto().toString();
		String coverageStartDate = kpltxpf.getGleffdate().toString();
		// The end date is passed before the start date, both as the string form of the stored
		// values, and the date range is that of the existing record.
		retProrata = prorataUtil.calculateProrataForAdjustment(coverageEndDate, coverageStartDate, newGlccdate, false, null, null, null);
		return retProrata;
	}	
	
	private String startDate; //Installment start date 
	private String endDate; //Installment end date 
	/**
	 * Filled by the constructor; index 0 is the installment start and index 1 the end.
	 */
	private GregorianCalendar[] installmentDates = null;
	/**
	 * Index 0 is the date format pattern, index 1 an ApplicationException message, and indexes 2
	 * and 3 parts of the constructor's error message.
	 */
	private static String[] strings;
	static {
	  // Each of the four entries is made by XOR-ing its characters with a key that repeats every
	  // five positions, then interning the result.
	  String[] out = new String[4];
	  String s;
	  char[] chars;
	  int length;
	  int i;
	  s = "";
	  chars= s.toCharArray();
	  for (length = chars.length, i = 0; length > i; ++i)
	    switch (i % 5) {
	    case 0: chars[i] = (char)(chars[i] ^ 'Z'); break;
	    case 1: chars[i] = (char)(chars[i] ^ '%'); break;
	    case 2: chars[i] = (char)(chars[i] ^ '\n'); break;
	    case 3: chars[i] = (char)(chars[i] ^ '.'); break;
	    default: chars[i] = (char)(chars[i] ^ 14);break;
	    }
	  out[0] = new String(chars).intern();
	  s = "";
	  chars= s.toCharArray();
	  for (length = chars.length, i = 0; length > i; ++i)
	    switch (i % 5) {
	    case 0: chars[i] = (char)(chars[i] ^ 'Z'); break;
	    case 1: chars[i] = (char)(chars[i] ^ '%'); break;
	    case 2: chars[i] = (char)(chars[i] ^ '\n'); break;
	    case 3: chars[i] = (char)(chars[i] ^ '.'); break;
	    default: chars[i] = (char)(chars[i] ^ 14);break;
	    }
	  out[1] = new String(chars).intern();
	  s = "";
	  chars= s.toCharArray();
	  for (length = chars.length, i = 0; length > i; ++i)
	    switch (i % 5) {
	    case 0: chars[i] = (char)(chars[i] ^ 'Z'); break;
	    case 1: chars[i] = (char)(chars[i] ^ '%'); break;
	    case 2: chars[i] = (char)(chars[i] ^ '\n'); break;
	    case 3: chars[i] = (char)(chars[i] ^ '.'); break;
	    default: chars[i] = (char)(chars[i] ^ 14);break;
	    }
	  out[2] = new String(chars).intern();
	  s = "";
	  chars= s.toCharArray();
	  for (length = chars.length, i = 0; length > i; ++i)
	    switch (i % 5) {
	    case 0: chars[i] = (char)(chars[i] ^ 'Z'); break;
	    case 1: chars[i] = (char)(chars[i] ^ '%'); break;
	    case 2: chars[i] = (char)(chars[i] ^ '\n'); break;
	    case 3: chars[i] = (char)(chars[i] ^ '.'); break;
	    default: chars[i] = (char)(chars[i] ^ 14);break;
	    }
	  out[3] = new String(chars).intern();
	  strings = out;
	}
}
