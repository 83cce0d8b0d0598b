/*
 * Cost centre transfer calculator on a payment-mode basis: it builds new premium transactions from
 * old ones and supplies the prorata factor for refunds. The constructor computes installment
 * periods from the policy's payment mode and dates and from the removed member's certificate, and
 * construction fails if that cannot be done. createNewPremium first calls prorataUtil with the
 * added members' certificates, then asks the builder for one new record per old record with a
 * non-zero old premium, passing along that record's cover period. getProrataForPremRefund prorates
 * from the later of the record's cover start and effective date up to its cover-to date.
 */
package com.jalrarix.policy.cert.core.calculation.costcentretransfer;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.Periods;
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
import java.util.List;

public class AdjustPremCalForCostcentTransferOnPaymodeBase extends AdjustPremCalculationMethodForCostcentreTransfer {

	// Attribute
	private Periods installmentPeriods = null;

	private static String[] messages;

	static {
		// Filled at class load by decode, which XORs each character with one of five
		// position-based masks; the entries appear in exception messages.
		String[] decoded = new String[3];
		decoded[0] = decode("");
		decoded[1] = decode("");
		decoded[2] = decode("");
		messages = decoded;
	}

	/*
	 * Reverses the character masking applied to the message texts.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
				case 0:
					mask = 72;
					break;
				case 1:
					mask = 88;
					break;
				case 2:
					mask = 120;
					break;
				case 3:
					mask = 42;
					break;
				default:
					mask = 45;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}
	
	//Constructor
	public AdjustPremCalForCostcentTransferOnPaymodeBase(
			  MTPolicy mtPolicy, 
			  Kcerpf kcertMemMinusHashM,
			  String adjNo,
			  SessionContext sessionContext, 
			  KptxpfDAObject kptxpfDAO,
			  KsctpfDAObject ksctpfDAO,
			  KcrepfDAObject kcrepfDAO,
			  KptxpfBuilder kptxpfBuilder,
			  String adjType) {
		
		super(mtPolicy,
			  adjNo,
			  sessionContext, 
			  kptxpfDAO,
			  ksctpfDAO,
			  kcrepfDAO,
			  kptxpfBuilder,
			  adjType
		);
		
		// A ParseException is logged before being wrapped, and an ApplicationException is wrapped
		// without logging; both become IllegalArgumentException naming the concrete class.
		try {
			this.installmentPeriods = processUtil.getInstallmentPeriodsWithProrata(
				kcrepfDAO,
				mtPolicy.getGlpaymode(), 
				mtPolicy.getCcdate(), 
				mtPolicy.getCrdate(), 
				kcertMemMinusHashM.getGlccdate(),
				kcertMemMinusHashM,
				mtPolicy.getPtdate(),
				"");
		}
		catch (ParseException e) {
			log.error(e, e);
			throw new IllegalArgumentException(
				messages[1] + this.getClass().getName() +
				messages[2] + e);
		}
		catch (ApplicationException e) {
			throw new IllegalArgumentException(
				messages[1] + this.getClass().getName() +
				messages[2] + e);
		}
	}

	/**
	 * Returns a new list, which is empty when oldPremList is empty or every old premium is zero.
	 * Failures other than ApplicationException are logged and wrapped.
	 */
	public List createNewPremium(Kcerpf certsForReverseHashM,
								 Kcerpf certBeforeRecalcHashM,
								 List oldPremList,
								 List kcertForMemAddHashM)
	throws ApplicationException {
	
		List newDataList = new ArrayList();

		Kptxpf newKptxpfData = null;
		String premFreq = null;
		Double tempDouble = Double.valueOf("0");
		int adjNoInt = 0;
		Double factorDouble = null;
		String premAdjDesc = null;
		Double prem = null;
		Integer glccdate = null;
		
		Kcrepf kcrepf = new Kcrepf();
		
		// Called on the shared prorataUtil before the loop, because each builder call below is
		// handed that same instance.
		prorataUtil.buildKcrepfGlccdateHash(kcertForMemAddHashM);  
	  
		try {
			for (int i = 0; i < oldPremList.size(); i++) {

				Kptxpf oldKptxpfData = (Kptxpf)
									   oldPremList.get(i);

				String planCode = oldKptxpfData.getGlplan();

				// premium transactions are generated only for a non-zero old premium
				if (tempDouble.compareTo(oldKptxpfData.getGloldprem()) != 0) {

					kcrepf.setGlccdate(glccdate);					
					// The cover-from and cover-to values are taken from the old record and passed
					// to the builder as strings.
					newKptxpfData = kptxpfBuilder.fillKptxpfForSubsidCostcentTransferAdj(
						mtPolicy.getChdrpf(),
						mtPolicy.getKpolpf(),
						adjNo, 
						adjType,
						certsForReverseHashM,
						kcrepf,
						oldKptxpfData,
						certBeforeRecalcHashM,
						oldKptxpfData.getGlcoverfm().toString(), 
						oldKptxpfData.getGlcoverto().toString(),
						sessionCtx,
						prorataUtil
					);
					newDataList.add(newKptxpfData);
					
				}
			}
		}
		catch (ApplicationException ae) {
			throw ae;
		}
		catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messages[0], e);
		}
		return newDataList;
	}
	
	/**
	 * The prorated span starts at the later of cover start and effective date, e.g. cover start
	 * 100 and effective date 150 give 150. Both must be non-null, or the comparison throws.
	 */
	protected BigDecimal getProrataForPremRefund(Kptxpf kptxpf, Calendar coverEnd) throws ApplicationException {
		Integer glccdate = null;
	
		BigDecimal ratio = null;
	
		Long planEffDate = null;
	
			   glccdate = kptxpf.getGleffdate();
	
			   String coverTo = kptxpf.getGlcoverto().toString();
	
			   Integer coverStartDate = kptxpf.getGlcoverfm();
	
			   if (coverStartDate.compareTo(glccdate) < 0) {
				   planEffDate = glccdate.longValue();
			   }
			   else {
				   planEffDate = coverStartDate.longValue();
			   }

		// The factor is computed from that start to the record's cover-to date against coverEnd;
		// the false flag and the three nulls are fixed for this calculator.
		return prorataUtil.calculateProrataForAdjustment(coverTo, planEffDate.toString(),
			coverEnd, false, null, null, null);
	}
	
}
