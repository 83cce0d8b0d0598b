/*
 * Shared base for premium adjustment calculators used in class and subsidiary adjustments.
 * Subclasses implement performCalForEachCert and the refund prorata factor, while getRefundPremium
 * does the common work of turning each old premium transaction into an adjustment record. The
 * constructor wires in the DAOs, builder and helper utilities, and stores the adjustment number,
 * type and current date that later calls reuse. For each old record, getRefundPremium picks the
 * certificate's glescp, looks up the schedule row for its benefit, asks the subclass for a prorata
 * factor, and derives sum assured, premium and commission before handing them to the builder. The
 * old records are then passed to a write-off routine, and its output is added to the caller's
 * list.
 */
package com.jalrarix.policy.cert.core.calculation.classadjustment;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.core.ProcessUtil;
import com.jalrarix.policy.process.core.ProrataUtil;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.schedule.dao.MTKsctpfDAObject;
import com.jalrarix.sys.util.SysTG011Util;
import com.jalrarix.sys.util.SysTG014Util;
import com.jalrarix.sys.util.SysTG196Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Subclasses must supply performCalForEachCert and getProrataForPremRefund;
 * getProrataForPremRefund is called once per old record inside getRefundPremium.
 */
abstract public class AdjustPremCalculationMethodForClassAndSubsidAdj {
	// Attribute
	protected Log log = new LogFactoryImpl().getInstance(this.getClass());
	
	/**
	 * Parsed from the string argument in the constructor, so a non-numeric adjustment number makes
	 * construction fail with NumberFormatException.
	 */
	protected Integer adjNo = null;
	
	protected MTPolicy mtPolicy = null;
  	protected SessionContext sessionCtx = null;
  	protected ProcessUtil processUtil = null;
  	protected ProrataUtil prorataUtil = null;
  	
  	protected KptxpfDAObject kptxpfDAO = null;
  	protected KmpbpfDAObject kmpbpfDAO = null;
  	protected KsstpfDAObject ksstpfDAO = null;
  	protected KsctpfDAObject ksctpfDAO = null;
	protected MTKsctpfDAObject mtKsctpfDAO = null;
	protected KcrepfDAObject kcrepfDAO = null;
  	
  	protected SysTG011Util sysTG011Util = null;
  	protected SysTG196Util sysTG196Util = null;
  	protected SysTG014Util sysTG014Util = null;
  	
	protected KptxpfBuilder kptxpfBuilder = null;
	
	/**
	 * Scale used when dividing commission by one hundred, with half-up rounding.
	 */
	int divideScale = 30;
	
	protected Integer currDate = null;
	
	protected String adjType = null;
	/**
	 * Passed to the builder for every refund record; it stays false unless a subclass sets it.
	 */
	protected boolean isFamilyRating = false;

	private static String[] messages;

	static {
		String[] decoded = new String[4];
		decoded[0] = decode("");
		decoded[1] = decode("");
		decoded[2] = decode("");
		decoded[3] = decode("");
		messages = decoded;
	}

	/*
	 * Reverses the character masking applied to the message texts.
	 */
	private static String decode(String encoded) {
		// Each character is XORed with one of five masks chosen by its position modulo five, so
		// applying the routine twice returns the input; the result is interned.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
				case 0:
					mask = 7;
					break;
				case 1:
					mask = 31;
					break;
				case 2:
					mask = 27;
					break;
				case 3:
					mask = 115;
					break;
				default:
					mask = 87;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}
  	
	/*
	 * Constructor
	 */
	public AdjustPremCalculationMethodForClassAndSubsidAdj(MTPolicy mtPolicy,
		String adjNo, 
		SessionContext sessionContext, 
		KptxpfDAObject kptxpfDAO,
		KmpbpfDAObject kmpbpfDAO,
		KsstpfDAObject ksstpfDAO,
		KsctpfDAObject ksctpfDAO,
		KcrepfDAObject kcrepfDAO,
		KptxpfBuilder kptxpfBuilder,
		String adjType, 
		MTKsctpfDAObject mtKsctpfDAO) {
		
		// The utilities are built from the session context. A failure to build SysTG014Util is
		// logged and rethrown as IllegalArgumentException naming the concrete class.
		super ();
		this.sessionCtx = sessionContext;
		this.kptxpfDAO = kptxpfDAO;
		this.kmpbpfDAO = kmpbpfDAO;
		this.ksstpfDAO = ksstpfDAO;
		this.ksctpfDAO = ksctpfDAO;
		this.mtKsctpfDAO = mtKsctpfDAO;
		this.adjNo =  Integer.valueOf(adjNo);
		this.mtPolicy = mtPolicy;
		this.processUtil = new ProcessUtil(this.sessionCtx);
		this.sysTG011Util = new SysTG011Util(this.sessionCtx);
		this.sysTG196Util = new SysTG196Util(this.sessionCtx);
		try {
			this.sysTG014Util = new SysTG014Util(this.sessionCtx);
		} catch (Exception e) {
			log.error(e, e);
			throw new IllegalArgumentException(
			messages[0] + this.getClass().getName() +
			messages[1] + e);
						}
		this.kptxpfBuilder = kptxpfBuilder;
		this.adjType = adjType;
		// Captured once, so it holds the date of construction for the life of the instance;
		// getRefundPremium reads its own current date on each call.
		this.currDate = Integer.valueOf(DateUtil.getCurrentDateInAS400Format());
		this.prorataUtil = new ProrataUtil();
		
		this.kcrepfDAO = kcrepfDAO;
	}
	
	//Method (abstract method)
	/**
	 * To calculate new data
	 * @param certsForMemAdj           Kcerpf for the member/cert to be adjusted
	 * @param certAfterClassChange     Kcerpf for the member/cert after change
	 * @param effDate                  Effective date of the transaction
	 * @param planChangeEffDateHashM   it contains Hashtable that contains effdate for transactions
	 *                                 split by respective plancodes.
	 */
	abstract public void performCalForEachCert(
		Kcerpf certsForMemAdj, 
		Kcerpf certAfterClassChange, 
		Calendar effDate, 
		Hashtable planChangeEffDateHashM,
		String flexCoverageOrNot,
		String changeType,
		String changeDesc,
		List kcertForMemAddHashM,
		List kcertForMemMinusHashM,
		List refundableCertList,
		List refundableCertListFinal) throws ApplicationException;
	
	/**
	 * Builds one adjustment record per old premium transaction in oldDataList and appends them to
	 * newDataList, then writes the old transactions off into kmpbpfList. With an empty
	 * oldDataList, nothing is added to either list.
	 */
	protected void getRefundPremium(Kcerpf certsForMemAdj, 
		Calendar effDate, 
		Hashtable planChangeEffDateHashM,
		List oldDataList,
		Kcerpf certAfterClassChange, 
		Kcrepf kcrepf, 
		String glescp,
		String changeType,
		String changeDesc,
		List newDataList,
		List kmpbpfList,
		boolean refundOnly,
		Double newSa) throws ApplicationException{

			BigDecimal positiveSa = BigDecimal.valueOf(0);
			BigDecimal negativeSa = BigDecimal.valueOf(0);
			BigDecimal totalSa = BigDecimal.valueOf(0);
			BigDecimal hundred = BigDecimal.valueOf(100);

			List oldDataFinalList = (List)
							  new ArrayList();

			Ksctpf ksctpf = null;

			String planCode = null;

			Object premDebitDM = null;

			// The original glescp is saved because the loop overwrites it on the caller's
			// certificate; after the loop, the certificate keeps the value set for the last
			// record.
			String gladmin = certsForMemAdj.getGlescp();

			Integer currentDate = Integer.valueOf(DateUtil.getCurrentDateInAS400Format());

			Integer effDateReq = null;

			String badnumTriad = null;

			Kcrepf kcrepfTemp = new Kcrepf();

			try {
						
				if (oldDataList.size() > 0) {
					for (int i = 0; i < oldDataList.size(); i++) {
						Kptxpf kptxpf = (Kptxpf) oldDataList.get(i);

						String oldRecordPlanCode = kptxpf.getGlplan();

						// sum assured plans keep the certificate's original glescp
						if (sysTG014Util.isSumAssured(oldRecordPlanCode)) {
							certsForMemAdj.setGlescp(gladmin);
						}
						else {
							certsForMemAdj.setGlescp(glescp);
						}

						// The glescp set just above is already on the certificate handed to this
						// lookup, so the two steps must stay in this order.
						ksctpf = (Ksctpf)
								 ksctpfDAO.getByCertandBene(certsForMemAdj,
															kptxpf.getGlbene());

						// Plan-specific change date, or the database default integer when the
						// table has no entry for this plan code.
						Integer glccdate = ObjUtil.isNull(planChangeEffDateHashM.get(oldRecordPlanCode))?GlobalConstant.DB_DEFAULT_INTEGER:(Integer)planChangeEffDateHashM.get(oldRecordPlanCode);
						Calendar coverEnd = prorataUtil.getLatestEffDate(effDate,
															 planChangeEffDateHashM,
															 oldRecordPlanCode);
						// The factor comes from the subclass, using the cover end that prorataUtil
						// derives from effDate and the plan's entry in planChangeEffDateHashM.
						BigDecimal prorateFactor = getProrataForPremRefund(kptxpf, coverEnd);
						BigDecimal sumAssured;
						// In refund-only mode, sum assured is newSa truncated to a whole number
						// (1500.75 becomes 1500), or zero when newSa is null. In adjust mode it is
						// new minus old sum assured (80000 - 50000 = 30000), or zero for
						// installment records.
						if(refundOnly) {
							if(newSa == null) sumAssured = BigDecimal.valueOf(0);
							else sumAssured = BigDecimal.valueOf(newSa.longValue());
						}
						else { // adjust
							if (!(kptxpf.getGltctype()).equals(Kptxpf.GLTCTYPE_INSTALLMENT))
								sumAssured = new BigDecimal(kptxpf.getGlnewsa().toString()).subtract(new BigDecimal(kptxpf.getGloldsa().toString()));
							else
								sumAssured = BigDecimal.valueOf(0);
						}
						BigDecimal prem;
						// When the policy's gladmin test passes, premium is the premium change
						// scaled by the factor, e.g. (120 - 100) x 0.5 = 10; otherwise it is zero.
						if (mtPolicy.getGladmin().equals("") 
							||(mtPolicy.getGladmin().equals("")&& Kcerpf.ADJTYPE_EXCESS_AMOUNT_INT.equals(kptxpf.getGltctype())))
							prem = new BigDecimal(kptxpf.getGlnewprem().toString()).subtract(new BigDecimal(kptxpf.getGloldprem().toString())).multiply(prorateFactor);
						else
							prem = BigDecimal.valueOf(0);

						// Commission is the premium times the schedule's glcomm percent, e.g. 10 x
						// 15 / 100 = 1.5, kept to 30 decimals. A missing schedule row makes this
						// step throw, which reaches the caller as ApplicationException.
						BigDecimal comm = prem.multiply(new BigDecimal(ksctpf.getGlcomm().toString())).divide(hundred, divideScale, BigDecimal.ROUND_HALF_UP);
						
						// One Kcrepf is reused across iterations, so its glccdate is overwritten
						// for each record before the object is handed to the builder.
						kcrepfTemp.setGlccdate(glccdate);
							
						newDataList.add(kptxpfBuilder.buildKptxpfForClassAndSubsidAdjRefund(
							kptxpf,
							mtPolicy,
							adjNo,
							certAfterClassChange,
							kcrepfTemp,
							adjType,
							changeType,
							changeDesc,
							isFamilyRating,
							prorateFactor,
							sumAssured,
							prem,
							comm,
							currentDate,
							sessionCtx,
							prorataUtil,
							(!refundOnly) || i==0
							));
					}

					// Write-off runs only when oldDataList had records, and its result goes to
					// kmpbpfList rather than newDataList.
					List oldDataFinalListTemp = BussObjFactory.newAdjustmentUtil().writeOffPastPremiumTransaction(oldDataList);
					kmpbpfList.addAll(oldDataFinalListTemp);
					log.debug(messages[3]+oldDataFinalListTemp);
				}
			}
			catch (ApplicationException ae) {
				throw ae;
			}
			catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(messages[2], e);
			}
		
		
	}
	
	 /**
	  * The returned factor multiplies each record's premium change in getRefundPremium and is also
	  * passed to the builder.
	  */
	 abstract BigDecimal getProrataForPremRefund(Kptxpf kptxpf, Calendar coverEnd) throws ApplicationException;
}
