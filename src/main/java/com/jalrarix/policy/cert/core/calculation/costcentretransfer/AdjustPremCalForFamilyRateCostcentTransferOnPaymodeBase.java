package com.jalrarix.policy.cert.core.calculation.costcentretransfer;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.Periods;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.bean.InstalmentPeriodWithProrata;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

/**
 * Class to create adjustment premium for simplified family rate
 *
 */
public class AdjustPremCalForFamilyRateCostcentTransferOnPaymodeBase extends AdjustPremCalculationMethodForCostcentreTransfer {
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
	public AdjustPremCalForFamilyRateCostcentTransferOnPaymodeBase(MTPolicy mtPolicy, String adjNo, SessionContext sessionContext,
	      KptxpfDAObject kptxpfDAO, KsctpfDAObject ksctpfDAO, KcrepfDAObject kcrepfDAO, KptxpfBuilder kptxpfBuilder, String adjType) {
		super(mtPolicy, adjNo, sessionContext, kptxpfDAO, ksctpfDAO, kcrepfDAO, kptxpfBuilder, adjType);
	}

	/*
	 * Builds one adjustment premium per installment period, recalculating each
	 * period's prorata from the latest cost centre effective date.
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
		Periods periods;
		
      try {
	      periods = processUtil.getInstallmentPeriodsWithProrata(kcrepfDAO, mtPolicy.getGlpaymode(), mtPolicy.getCcdate(), mtPolicy.getCrdate(), kcerpf.getGlccdate(), kcerpf, mtPolicy.getPtdate(), "");
      }
      catch (ParseException e) {
         log.error(e, e);
         throw new IllegalArgumentException(strings[3] + this.getClass().getName() + strings[2] + e);
      }
      catch (ApplicationException e) {
         throw new IllegalArgumentException(strings[3] + this.getClass().getName() + strings[2] + e);
		}
      
		Hashtable businessGroupHashtable = prorataUtil.buildKcrepfGlccdateHash(kcrepfList);
		kcrepf = new Kcrepf();
		try {
			InstalmentPeriodWithProrata instalmentPeriodWithProrata = null;
			for (int i = 0; i < installments.size(); i++) {
				Kptxpf kptxpf = (Kptxpf) installments.get(i);
				glplan = kptxpf.getGlplan();
				instalmentPeriodWithProrata = (InstalmentPeriodWithProrata)periods.getPeriod(i);
				newGlccdate = ObjUtil.isNull(businessGroupHashtable.get(glplan))? GlobalConstant.DB_DEFAULT_INTEGER: (Integer)businessGroupHashtable.get(glplan);
				Calendar latestEffDate = prorataUtil.getLatestEffDate(instalmentPeriodWithProrata.getCoverStartDate(), businessGroupHashtable, glplan);
				instalmentPeriodWithProrata.calculateProrata(prorataUtil, latestEffDate, instalmentPeriodWithProrata.getCoverEndDate());
				
				String coverageStartDate = DateUtil.formatDate(instalmentPeriodWithProrata.getCoverStartDate().getTime(), strings[0]);
				String coverageEndDate = DateUtil.formatDate(instalmentPeriodWithProrata.getCoverEndDate().getTime(), strings[0]);
				
				kcrepf.setGlccdate(newGlccdate);
				Kptxpf adjKpltxpf = kptxpfBuilder.fillKptxpfForSubsidCostcentTransferAdj(mtPolicy.getChdrpf(), mtPolicy.getKpolpf(), adjNo, adjType, kcerpf, 
						kcrepf, kptxpf, newKcerpf, coverageStartDate, coverageEndDate, sessionCtx, prorataUtil);
				kpltxList.add(adjKpltxpf);
			}
			return kpltxList;
		}
		catch (ApplicationException e){
			throw e;
		}
		catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[1], e);
		}
	}
	
	/*
	 * Prorata of the refunded premium between the cover start and end dates.
	 */
	protected BigDecimal getProrataForPremRefund(Kptxpf kpltxpf, Calendar newGlccdate) throws ApplicationException {
		BigDecimal retProrata = null;
		Integer prorataCalMethod = null;
		String coverageFrom = kpltxpf.getGlcoverto().toString();
		String coverageTo = kpltxpf.getGlcoverfm().toString();
		retProrata = prorataUtil.calculateProrataForAdjustment(coverageFrom, coverageTo, newGlccdate, false, null, null, null);
		return retProrata;
	}	
	
	private static String[] strings;
	static {
	  String[] out = new String[4];
	  String s;
	  char[] chars;
	  int length;
	  int i;
	  s = "";
	  chars= s.toCharArray();
	  for (length = chars.length, i = 0; length > i; ++i)
	    switch (i % 5) {
	    case 0: chars[i] = (char)(chars[i] ^ 'E'); break;
	    case 1: chars[i] = (char)(chars[i] ^ '\u000f'); break;
	    case 2: chars[i] = (char)(chars[i] ^ 'k'); break;
	    case 3: chars[i] = (char)(chars[i] ^ '\u0006'); break;
	    default: chars[i] = (char)(chars[i] ^ '\u000f');break;
	    }
	  out[0] = new String(chars).intern();
	  s = "";
	  chars= s.toCharArray();
	  for (length = chars.length, i = 0; length > i; ++i)
	    switch (i % 5) {
	    case 0: chars[i] = (char)(chars[i] ^ 'E'); break;
	    case 1: chars[i] = (char)(chars[i] ^ '\u000f'); break;
	    case 2: chars[i] = (char)(chars[i] ^ 'k'); break;
	    case 3: chars[i] = (char)(chars[i] ^ '\u0006'); break;
	    default: chars[i] = (char)(chars[i] ^ '\u000f');break;
	    }
	  out[1] = new String(chars).intern();
	  s = "";
	  chars= s.toCharArray();
	  for (length = chars.length, i = 0; length > i; ++i)
	    switch (i % 5) {
	    case 0: chars[i] = (char)(chars[i] ^ 'E'); break;
	    case 1: chars[i] = (char)(chars[i] ^ '\u000f'); break;
	    case 2: chars[i] = (char)(chars[i] ^ 'k'); break;
	    case 3: chars[i] = (char)(chars[i] ^ '\u0006'); break;
	    default: chars[i] = (char)(chars[i] ^ '\u000f');break;
	    }
	  out[2] = new String(chars).intern();
	  s = "";
	  chars= s.toCharArray();
	  for (length = chars.length, i = 0; length > i; ++i)
	    switch (i % 5) {
	    case 0: chars[i] = (char)(chars[i] ^ 'E'); break;
	    case 1: chars[i] = (char)(chars[i] ^ '\u000f'); break;
	    case 2: chars[i] = (char)(chars[i] ^ 'k'); break;
	    case 3: chars[i] = (char)(chars[i] ^ '\u0006'); break;
	    default: chars[i] = (char)(chars[i] ^ '\u000f');break;
	    }
	  out[3] = new String(chars).intern();
	  strings = out;
	}
}
