/*
 * Base class for premium adjustments when a certificate's coverages change. The constructor
 * captures the policy, certificate, data-access objects and session, parses the certificate
 * commencement date and records today's date. Subclasses supply the per-plan and per-cover
 * calculations and the prorata factor for refunds. createNewPremium pairs each schedule row with
 * its uncovered coverage row by plan, recomputes and caps the sum assured, then hands off to
 * performCalForEachPlan with the caller's transaction list. createRefundPremium clones each
 * earlier premium transaction into a record carrying prorated premium, commission and sum-assured
 * amounts, and lowers the coverage's sum assured to match.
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
import com.jalrarix.policy.process.core.ProcessUtil;
import com.jalrarix.policy.process.core.ProrataUtil;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.sys.bean.SysTG027;
import com.jalrarix.sys.util.SysTG011Util;
import com.jalrarix.sys.util.SysTG014Util;
import com.jalrarix.sys.util.SysTG196Util;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Abstract super class for adjustment premium calculation method for certificate level coverages change.
 */
public abstract class AdjustPremCalculationMethodForChangeCoverage {
	protected Log log						= new LogFactoryImpl().getInstance(getClass());
	protected Integer adjNo					= null;	
	protected MTPolicy mtPolicy 			= null; 
	protected Kcerpf kcerpf					= null;
	protected SessionContext sessionCtx 	= null;	
	protected ProcessUtil processUtil 		= null;
	protected KptxpfDAObject kptxpfDAO		= null;
	protected KmpbpfDAObject kmpbpfDAO		= null;
	protected KsstpfDAObject ksstpfDAO		= null;
	protected KsctpfDAObject ksctpfDAO		= null;
	protected KcrepfDAObject kcrepfDAO		= null;
	protected SysTG011Util sysTG011Util		= null;
	protected SysTG196Util sysTG196Util 	= null;
	protected KptxpfBuilder kptxpfBuilder 	= null;

	protected ProrataUtil prorataUtil		= null;
	/**
	 * Decimal places kept when commission is divided by 100, so the intermediate value keeps 30
	 * digits before the final rounding to 2 places.
	 */
	int	premiumScale						= 30;

	/**
	 * Filled by the constructor in AS400 date format and written as the transaction date of every
	 * refund record.
	 */
	protected Integer currDate 				= null;

	protected String adjType				= null;
	/**
	 * Parsed once in the constructor and used as the baseline for the refund prorata date; the
	 * refund path clones it instead of handing out the shared instance.
	 */
	protected Calendar kcerpfCcdate			= null;

	/**
	 * Filled by the static initializer; index 8 is the date pattern for the commencement date, and
	 * the other entries feed exception messages.
	 */
	private static String[] decodedStrings;

	// Strings are stored encoded and decoded once when the class is loaded
	static {
		String[] encoded = {"", "", "", "", "", "", "", "", "", ""};
		String[] decoded = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			decoded[i] = decode(encoded[i]);
		}
		decodedStrings = decoded;
	}

	/**
	 * XORs each character with a key picked by its position modulo 5, cycling 17, 23, 110, 65, 72,
	 * so positions 0 and 5 share key 17. XOR undoes itself, so the same routine turns plain text
	 * into stored text and back. The result is interned.
	 */
	private static String decode(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 17;
					break;
				case 1:
					key = 23;
					break;
				case 2:
					key = 110;
					break;
				case 3:
					key = 65;
					break;
				default:
					key = 72;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * adjNo goes through Integer.valueOf, so a null or non-numeric value throws
	 * NumberFormatException here. The helper utilities are all built around the given session.
	 */
	public AdjustPremCalculationMethodForChangeCoverage(MTPolicy mtPolicy, Kcerpf kcerpfBean, String adjNo, SessionContext sessionCtx, 
			KptxpfDAObject kptxpfDAO, KmpbpfDAObject kmpbpfDAO, KsstpfDAObject ksstpfDAO, KsctpfDAObject ksctpfDAO, KcrepfDAObject kcrepfDAO, 
			KptxpfBuilder kptxpfBuilder, String adType){

		this.sessionCtx		= sessionCtx;
		this.kptxpfDAO		= kptxpfDAO;		
		this.kmpbpfDAO 		= kmpbpfDAO;
		this.ksstpfDAO 		= ksstpfDAO;
		this.ksctpfDAO 		= ksctpfDAO;
		this.adjNo			= Integer.valueOf(adjNo);
		this.mtPolicy		= mtPolicy;
		this.kcerpf 		= kcerpfBean;			
		this.processUtil	= new ProcessUtil(this.sessionCtx);
		this.sysTG011Util	= new SysTG011Util(this.sessionCtx);
		this.sysTG196Util	= new SysTG196Util(this.sessionCtx);
		this.kptxpfBuilder	= kptxpfBuilder;
		this.kcrepfDAO		= kcrepfDAO;

		this.prorataUtil	= new ProrataUtil();
		
		this.adjType = adType;
		
		try {
			// A null or unparseable certificate commencement date lands in the catch below and
			// becomes an IllegalArgumentException naming the concrete subclass.
			this.kcerpfCcdate	= DateUtil.parseCalendar(kcerpf.getGlccdate().toString(), decodedStrings[8]);
		}catch(Exception e){
			log.error(e, e);
			throw new IllegalArgumentException(decodedStrings[7]+getClass().getName()+decodedStrings[9]+e);
		}
		
		this.currDate = Integer.valueOf(DateUtil.getCurrentDateInAS400Format());
	}


	/**
	 * Scans the coverage list for each schedule row and stops at the first coverage with the same
	 * plan and an empty covered field, so each schedule row drives at most one plan calculation.
	 * Returns the same list it was given, after performCalForEachPlan has added to it.
	 * ApplicationExceptions pass through unchanged; any other failure is logged and wrapped.
	 */
	protected List createNewPremium(String itemCode, Kcerpf newKcerpf, Kcerpf oldKcerpf, 
			MTPolicy mtPolicy, List ksctpfs,List premiumTransactions, KmpbpfDAObject kmpbpfDAO,List kcrepfs) throws ApplicationException{

		BigDecimal newSa = null;
		
		try{
			for(int i=0; i<ksctpfs.size();i++){
				Ksctpf ksctpf = (Ksctpf)ksctpfs.get(i);
					
				for(int j=0;j<kcrepfs.size();j++){
					Kcrepf 	kcrepf = (Kcrepf) kcrepfs.get(j);

					if(ksctpf.getGlplan().equals(kcrepf.getGlplan())&& kcrepf.getGlcovered().equals("")){
						newSa = processUtil.calculateSumAssured(ksctpf, newKcerpf, kcrepf,false);
						// The coverage row keeps the uncapped sum assured; only the value passed
						// on to the plan calculation is capped below.
						kcrepf.setGlsa(Double.valueOf(newSa.doubleValue()));
						kcrepfs.set(j,kcrepf);
						
						// Caps at the coverage's glgil value: a computed 150000 against a limit of
						// 100000 passes 100000 on, while the coverage row still holds 150000.
						if(newSa.doubleValue() > kcrepf.getGlgil()){
							newSa = new BigDecimal(kcrepf.getGlgil().toString());	
						}
						
						performCalForEachPlan(ksctpf,newKcerpf,oldKcerpf,kcrepf,newSa,premiumTransactions);					
						break;
					}					
				}					
				
			}
			
			return premiumTransactions;
		} catch (ApplicationException e) {
			throw (e);
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(decodedStrings[6]);
		}
	}
	
	public abstract void performCalForEachCoverChange(Kcerpf newKcerpf,Kcrepf polcovt, List chdrPremiumTransactions,
			List premiumTransactions, List ksctpfsForPremCalc, List ksctpfsForSa,List kcrepfs,List kcrepfsNonTrad) throws ApplicationException;
	/**
	 * createNewPremium calls this once per matched plan with the capped sum assured, passing its
	 * premium transaction list as the last argument.
	 */
	public abstract void performCalForEachPlan(Ksctpf ksctpf,Kcerpf oldKcerpf,Kcerpf newKcerpf, Kcrepf kcrepf, BigDecimal newSa,List datasourceList) throws ApplicationException;

	/**
	 * Every record produced here takes the same effective date, taken from the cover and adjusted
	 * certificate dates. Each earlier transaction in the input list is also appended to
	 * adjExpCcdateKcrepfDatas. An empty input list produces no records.
	 */
	protected void createRefundPremium(Kcerpf oldKcerpf, List ksctpfForRefundOldPremium,
			String adjustNo, MTPolicy mtPolicy, Kcerpf adjExpCcdateKcerpf, String adjExpDate,
			Kcrepf polcovt, List adjExpCcdateKcrepfDatas, List premiumTransactions)
	throws ApplicationException {

		Kptxpf oldPremiumTran = null, premiumTrans = null;
		BigDecimal oldSum = null;
		BigDecimal oldPrem = BigDecimal.valueOf(0L), oldComm = null;
		String oldExpDate = null;
		SysTG014Util sysTG014Util = null;
		Kcrepf kcrepf = null;
		Ksctpf ksctpf = null;
		Calendar oldCcdateCal = null;
		Calendar newCcdateCal = null;
		Calendar prorataEffDate = null;
		Calendar productRefundEffDate = null;
		Integer intProductRefundEffDate = null;
		SysTG027 sysTG027 = null;
		try{
			oldExpDate 	= oldKcerpf.getGlescp();
			newCcdateCal 	= DateUtil.parseCalendarInAS400DateFormat(adjExpCcdateKcerpf.getGlccdate().toString());
			// When the cover has its own valid commencement date, each effective date is the later
			// of that date and the matching certificate date, so a cover that started after the
			// certificate uses its own start. Otherwise clones of the certificate dates are used
			// directly.
			if(!ObjUtil.isNull(polcovt.getGlccdate()) && DateUtil.isInAS400DateFormat(polcovt.getGlccdate().toString())){
				kcrepf = polcovt;
				oldCcdateCal	= DateUtil.parseCalendarInAS400DateFormat(kcrepf.getGlccdate().toString());	
				prorataEffDate	= prorataUtil.getLatestEffDate(kcerpfCcdate, oldCcdateCal);
				productRefundEffDate	= prorataUtil.getLatestEffDate(newCcdateCal, oldCcdateCal);
			}
			else {
				kcrepf = polcovt;
				prorataEffDate = (Calendar)kcerpfCcdate.clone();
				productRefundEffDate = (Calendar)newCcdateCal.clone();
			}
			// Converted to an AS400 integer, falling back to null if the formatted text does not
			// parse.
			intProductRefundEffDate	= TextUtil.safeParseInteger(DateUtil.parseToAS400Format(productRefundEffDate), null);
			sysTG014Util = new SysTG014Util(sessionCtx);
			if(ksctpfForRefundOldPremium.size() > 0){
				for(int i=0;i<ksctpfForRefundOldPremium.size();i++){
					oldPremiumTran = (Kptxpf) ksctpfForRefundOldPremium.get(i);
					adjExpCcdateKcrepfDatas.add(oldPremiumTran);
					// Switches the old certificate's expiry for each transaction: the adjusted
					// expiry for sum-assured plans when one is given, otherwise the original. This
					// expiry then affects the schedule lookup by certificate and beneficiary
					// below.
					if(adjExpDate != null && sysTG014Util.isSumAssured(oldPremiumTran.getGlplan()))
						oldKcerpf.setGlescp(adjExpDate);
					else
						oldKcerpf.setGlescp(oldExpDate);
					
					// get oldPrem,oldComm
					ksctpf = (Ksctpf) ksctpfDAO.getByCertandBene(oldKcerpf, oldPremiumTran.getGlbene());
					
					BigDecimal prorata = this.getProrataForPremRefund(oldPremiumTran,prorataEffDate);
					
					// Sum-assured change is new minus old, so 120000 new and 100000 old gives
					// 20000; installment transactions count as zero.
					if(!oldPremiumTran.getGltctype().equals(Kptxpf.GLTCTYPE_INSTALLMENT))
						oldSum	= (new BigDecimal(oldPremiumTran.getGlnewsa().toString())).subtract(new BigDecimal(oldPremiumTran.getGloldsa().toString()));
					else
						oldSum = BigDecimal.valueOf(0);

					// Premium change is prorated only when the policy's admin code is empty: a new
					// premium of 1200 against 1000, with prorata 0.5, gives 100.
					if (mtPolicy.getGladmin().equals("")) {
						oldPrem	=(new BigDecimal(oldPremiumTran.getGlnewprem().toString())).subtract(new BigDecimal(oldPremiumTran.getGloldprem().toString()));
												
						oldPrem	= oldPrem.multiply(prorata);
					}

					// Commission applies the schedule's percentage rate: a premium of 100 at 15
					// gives 15.
					oldComm	=(oldPrem.multiply(new BigDecimal(ksctpf.getGlcomm().toString()))).divide(BigDecimal.valueOf(100), premiumScale,BigDecimal.ROUND_HALF_UP);

					if(ObjUtil.isNull(sessionCtx))
						throw new ApplicationException(decodedStrings[4]);
					// Looks up the TG027 entry for the company, language and adjustment number; a
					// missing session, a missing entry or an empty adjust number below stops the
					// refund with an ApplicationException.
					sysTG027 = (SysTG027) sessionCtx.getApplicationContext().getItemExtraData(decodedStrings[3], sessionCtx.getLangExpInAS400Format(), sessionCtx.getLoginCompany()).get(sessionCtx.getLoginCompany()+decodedStrings[2]+sessionCtx.getLangExpInAS400Format()+""+adjustNo);
					if (ObjUtil.isNull(sysTG027))
						throw new ApplicationException(decodedStrings[0]);
					String tg027AdjustNo = TextUtil.safeParseString(sysTG027.getAdjustNo(), "");

					// Cloning carries over fields not set below, such as plan and beneficiary,
					// while policy, certificate and date keys are replaced with current values.
					premiumTrans	= (Kptxpf)oldPremiumTran.clone();

					premiumTrans.setGlpolpfx(mtPolicy.getMtChdrpfx());
					premiumTrans.setGlpolcoy(mtPolicy.getMtChdrcoy());
					premiumTrans.setGlpolnum(mtPolicy.getMtChdrnum());
					premiumTrans.setGlptype(mtPolicy.getMtCnttype());
					premiumTrans.setGltranno(mtPolicy.getMtTranno());

					premiumTrans.setGlrenno(mtPolicy.getZrenno());
					premiumTrans.setGladjustno(adjNo);
					premiumTrans.setGlcert(adjExpCcdateKcerpf.getGlcert());
					premiumTrans.setGlcertpfix(adjExpCcdateKcerpf.getGlcertpfix());
					premiumTrans.setGlcertseq(adjExpCcdateKcerpf.getGlcertseq());
					premiumTrans.setGleffdate(intProductRefundEffDate);
					if(TextUtil.isEmpty(tg027AdjustNo))
						throw new ApplicationException(decodedStrings[5]);
					premiumTrans.setGltctype(Integer.valueOf(tg027AdjustNo));

					premiumTrans.setGlcurr(mtPolicy.getGlcurr());
					premiumTrans.setGlcrate(mtPolicy.getGlcrate());

					// The earlier transaction's new class and branch become this record's old
					// values; the new ones come from the adjusted certificate.
					premiumTrans.setGloldcls(oldPremiumTran.getGlnewcls());
					premiumTrans.setGloldbrch(oldPremiumTran.getGlnewbrch());
					premiumTrans.setGlnewcls(adjExpCcdateKcerpf.getGlclass());
					premiumTrans.setGlnewbrch(adjExpCcdateKcerpf.getGlbranch());					
					premiumTrans.setGlrefdate(adjExpCcdateKcerpf.getGlccdate());					

					premiumTrans.setGlinvnum("");
					premiumTrans.setGltxdate(currDate);
					// The refund amounts go into the old columns, rounded to 2 places, and the new
					// columns take the database default.
					premiumTrans.setGloldsa(new Double(oldSum.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()));
					premiumTrans.setGloldprem(new Double(oldPrem.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()));
					premiumTrans.setGloldcomm(new Double(oldComm.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()));
					premiumTrans.setGlnewsa(GlobalConstant.DB_DEFAULT_DOUBLE);
					premiumTrans.setGlnewprem(GlobalConstant.DB_DEFAULT_DOUBLE);
					premiumTrans.setGlnewcomm(GlobalConstant.DB_DEFAULT_DOUBLE);

					// Lowers the coverage's sum assured by the rounded change, for example 150000
					// less 20000 gives 130000; across the loop these cuts add up on the same
					// coverage row.
					kcrepf.setGlsa(Double.valueOf(
							(new BigDecimal(kcrepf.getGlsa().toString())).subtract(
									(new BigDecimal(premiumTrans.getGloldsa().toString())))
									.toString()));

					premiumTransactions.add(premiumTrans);
				}				
			}		
		}
		catch(ApplicationException ae){
			log.error(ae, ae);
			throw ae;
		}
		catch(Exception e){
			log.error(e, e);
			throw new ApplicationException(decodedStrings[1],e);
		}				
	}

	/**
	 * Returns the factor multiplied into each premium change; effDate is the later of the
	 * certificate and cover commencement dates chosen above.
	 */
	abstract BigDecimal getProrataForPremRefund(Kptxpf tran,Calendar effDate) throws ApplicationException;
}
