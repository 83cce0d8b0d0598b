/*
 * Checks that each rider plan's premium and sum assured stay within a configured percentage of its
 * base plan's totals, and turns any breaches into Struts action errors. The overloads for a
 * certificate key, a single policy, a policy record or a list of certificate records each build a
 * list of MTPolicy objects and pass it to the central check. The central check loads per-plan
 * totals through the DAO and adds any pending Kptxpf entries to them. It then finds each plan's
 * base plan through SysTG014Util and compares the two, collecting one RiderPremiumErrorBean per
 * offending plan. Static switches set once at class initialisation decide whether the premium and
 * SA checks run at all.
 */
package com.jalrarix.policy.premium.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.bean.PremiumAndSABean;
import com.jalrarix.policy.premium.bean.RiderPremiumErrorBean;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.sys.bean.SysTG014;
import com.jalrarix.sys.util.SysTG014Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.struts.action.ActionError;

/**
 * Instance methods keep no fields of their own; every setting they read is a static value resolved
 * once when the class is initialised.
 */
public class PremiumUtil {

	//XOR key used to decode the string table; must be set up before any decoding
	private static char lookupArray[]={119,32,110,12,42,'*'};

	/**
	*Following object will hold the String content
	*as constructed in static block.
	*/
	private static String stringTable[];
	static{
	  // Static initialisers run in textual order, so this table is filled after the key array
	  // above and before the log and the Resource-backed constants below. Index 0 is the message
	  // for failures in the central check and its helpers, index 1 for failures in toActionError,
	  // and indexes 2 to 5 are the message keys of the four kinds of ActionError.
	  stringTable=new String[] {
	    decodeString( prepareChars(""))
	    ,decodeString( prepareChars(""))
	    ,decodeString( prepareChars(""))
	    ,decodeString( prepareChars(""))
	    ,decodeString( prepareChars(""))
	    ,decodeString( prepareChars(""))
	    };
	}

	/**
	 * Cached Class object, filled on first use by the log initialiser below so the class is loaded
	 * only once.
	 */
	static Class ownClass;

	/**
	 * The conditional assigns ownClass as a side effect, so any later code that reads it gets the
	 * same Class instance.
	 */
	private static Log log = new LogFactoryImpl().getInstance((ownClass == null ? (ownClass = loadClass(decodeString(prepareChars("")))) : ownClass).getName());
	
	/**
	 * Used as the BigDecimal scale for every division in the percentage checks, both for
	 * converting the caps and for the rider-to-base ratios.
	 */
	public static final int    RIDER_PREMIUM_MAX_PERCENT_DECIMAL_PLACE = Resource.getPropertyInt(decodeString(prepareChars("")));
	public static final String RIDER_PREMIUM_NUMBER_FORMAT_PERCENT = Resource.getProperty(decodeString(prepareChars("")));
	public static final String RIDER_PREMIUM_ALLOW_BASE_PLAN_ZERO_PREMIUM = Resource.getProperty(decodeString(prepareChars("")));
	public static final String RIDER_PREMIUM_ALLOW_BASE_PLAN_ZERO_SA = Resource.getProperty(decodeString(prepareChars("")));
	/**
	 * Master switch: when it is not the empty string, the static block clears both per-check
	 * settings and the central check returns at once without checking anything.
	 */
	public static final String RIDER_PREMIUM_PERCENTAGE_CHECK = Resource.getProperty(decodeString(prepareChars("")));
	/**
	 * Left non-final because the static block below may overwrite it.
	 */
	public static String RIDER_PREMIUM_PERCENTAGE_CHECK_SA = Resource.getProperty(decodeString(prepareChars("")));
	public static String RIDER_PREMIUM_PERCENTAGE_CHECK_PREMIUM = Resource.getProperty(decodeString(prepareChars("")));
	public static final String KPTXPF_NUMBER_FORMAT_SUMGLNEWSA = Resource.getProperty(decodeString(prepareChars("")));
	public static final String KPTXPF_NUMBER_FORMAT_SUMGLNEWPREM = Resource.getProperty(decodeString(prepareChars("")));
	
	public static final BigDecimal HUNDRED = BigDecimal.valueOf(100);
	public static final BigDecimal ZERO = BigDecimal.valueOf(0);
	
	/**
	 * These defaults are replaced by the static block, so their effective values depend only on
	 * the configuration read above.
	 */
	public static boolean checkPremium = true;
	public static boolean checkSA      = true;
	
	static{
		// Runs after all the Resource lookups above, so the settings it tests are already loaded.
		if (!RIDER_PREMIUM_PERCENTAGE_CHECK.equals("")){
			RIDER_PREMIUM_PERCENTAGE_CHECK_SA = "";
			RIDER_PREMIUM_PERCENTAGE_CHECK_PREMIUM = "";
		}
		// A check is enabled only when its own setting is empty. When the master switch is set,
		// both settings are cleared, so both flags end up true, but the central check has already
		// returned by then.
		checkSA = RIDER_PREMIUM_PERCENTAGE_CHECK_SA.equals("");
		checkPremium = RIDER_PREMIUM_PERCENTAGE_CHECK_PREMIUM.equals("");
	}

	/**
	 * Central check. The policies list holds MTPolicy objects and the entries list holds Kptxpf
	 * records. Every plan is examined before anything is thrown, so the
	 * RiderPremiumOverLimitException reports all offending plans and not just the first one. The
	 * method returns normally when no plan breaches a cap.
	 */
	public void isRiderPremiumAndSAExceedLimit(SessionContext sessionContext, 
												   KptxpfDAObject kptxpfDAO,
												   SysTG014Util sysTG014Util, 
												   List policies,
												   List entries,
												   boolean iSBASICPLANZERO,
												   boolean iSBASICSAZERO)
													throws RiderPremiumOverLimitException, ApplicationException {
		boolean isBasePlanPremiumEqualZero = false; 
		boolean isBasePlanSAEqualZero = false; 		
		BigDecimal premiumToCheck = null; 	BigDecimal basePremium = null; 	BigDecimal calculatedPercentOnBasePremium = null; boolean isPercentOnBasePremiumOverLimit = false;
		BigDecimal saToCheck      = null; 	BigDecimal baseSA = null; 		BigDecimal calculatedPercentOnBaseSA = null;      boolean isPercentOnBaseSAOverLimit      = false;
		BigDecimal maxPercentPrem = null;   BigDecimal maxPercentSA = null;

		// Nothing is checked when the master switch is set or when there are no policies.
		if (RIDER_PREMIUM_PERCENTAGE_CHECK.equals("")) {
			if( ObjUtil.isNull(policies)|| policies.isEmpty()) { return; }
		}else{
			return;
		}
		
		List errorBeans;
		try{
			// When the caller passes no lookup helper, a local one is built from the session; the
			// caller's reference is unaffected.
			if (ObjUtil.isNull(sysTG014Util))
				sysTG014Util = new SysTG014Util(sessionContext);		
		
			//Identify list of plans to check
			List plansToCheck = kptxpfDAO.getTotalPremiumAndSAForEachPolicyPlan(
																  policies					
																);
			
			//Consolidate List of plans to check with List of plans having existin premium and SA
			if (!ObjUtil.isNull(entries)&&(entries.size() > 0)) {
				// Adds the pending entries to the stored totals so the caps are tested against the
				// combined amounts; the DAO's list is modified in place.
				plansToCheck = mergeKptxpfIntoPlans(plansToCheck, entries);
			}
			
			//If the Total Premium for Riders is not a certain percentage of Total Premium Basic Plan, issue an error
			errorBeans = new ArrayList();
			
			// The list contains base plans as well as riders; base plans are skipped below because
			// they have no base plan of their own.
			for(int i = 0; i < plansToCheck.size(); i++){
				PremiumAndSABean nextPlan = (PremiumAndSABean)plansToCheck.get(i);
				String planToCheck = nextPlan.getGlplan();
								
				// The item's plan field names the base plan that this plan is attached to.
				SysTG014 itemPlan = sysTG014Util.getItemPlan(planToCheck);
				
				String basePlan = itemPlan.getPlan();
				
				if(ObjUtil.isNull(basePlan)||TextUtil.isEmpty(basePlan))
					//No base plan, so this must be the basic plan.
					continue;
				
				//Obtain the maximum percentage
				maxPercentSA = new BigDecimal(itemPlan.getMaxPercentSA().toString()).divide(HUNDRED,PremiumUtil.RIDER_PREMIUM_MAX_PERCENT_DECIMAL_PLACE,BigDecimal.ROUND_HALF_UP);
				maxPercentPrem = new BigDecimal(itemPlan.getMaxPercentPrem().toString()).divide(HUNDRED,PremiumUtil.RIDER_PREMIUM_MAX_PERCENT_DECIMAL_PLACE,BigDecimal.ROUND_HALF_UP);
				
				//Obtain the premium for the Rider
				premiumToCheck = nextPlan.getPremium();
				// Looked up in the same merged list; a base plan that is missing from the list
				// yields ZERO and so takes one of the zero-base branches.
				basePremium = getPremiumForPlan(plansToCheck, basePlan);
				
				if(checkPremium){
					// There are three cases: a zero base with a non-zero rider, both zero (never
					// over the limit), or a non-zero base where a real percentage is computed.
					if ((basePremium.compareTo(ZERO)==0)&&(premiumToCheck.compareTo(ZERO)!=0)){
						//base plan has zero premium but premium to check is not zero
						
						isBasePlanPremiumEqualZero = true;
						// The caller's flag decides whether a non-zero rider on a zero-premium
						// base plan is accepted or counted as over the limit.
						if(iSBASICPLANZERO){
							isPercentOnBasePremiumOverLimit = false;
							calculatedPercentOnBasePremium = ZERO;							
						} else {
							isPercentOnBasePremiumOverLimit = true;
							//no percentage can be computed against a zero base premium
							calculatedPercentOnBasePremium = ZERO;
						}
					} else if ((basePremium.compareTo(ZERO)==0)&&(premiumToCheck.compareTo(ZERO)==0)) {
						//base plan and premium to check have zero premium
						
						isBasePlanPremiumEqualZero = true;
						isPercentOnBasePremiumOverLimit = false;
						calculatedPercentOnBasePremium = ZERO;
					} else {
						isBasePlanPremiumEqualZero = false;
						// The ratio is rounded before it is multiplied by a hundred. With a scale
						// of 4, a rider of 1 on a base of 3 gives 0.3333 and then 33.3300, so
						// precision is lost to rounding.
						calculatedPercentOnBasePremium = (premiumToCheck.divide(basePremium,PremiumUtil.RIDER_PREMIUM_MAX_PERCENT_DECIMAL_PLACE,BigDecimal.ROUND_HALF_UP)).multiply(HUNDRED);
						// compareTo returning 1 means strictly greater, so a percentage exactly
						// equal to the cap passes.
						isPercentOnBasePremiumOverLimit = (calculatedPercentOnBasePremium.compareTo(maxPercentPrem)==1);
					}
				} else {
					// When the premium check is disabled, the premium fields are reset so that
					// stale values from the previous plan in the loop never reach an error bean.
					isPercentOnBasePremiumOverLimit = false;
					isBasePlanPremiumEqualZero = false;
					calculatedPercentOnBasePremium = ZERO;
				}
				
				//Obtain the SA for the Rider
				saToCheck = nextPlan.getSA();
				baseSA = getSAForPlan(plansToCheck, basePlan);
				// Mirrors the premium logic using sum assured, the SA cap and the caller's zero-SA
				// flag.
				if(checkSA){
					if ((baseSA.compareTo(ZERO)==0)&&(saToCheck.compareTo(ZERO)!=0)){
						//base plan has zero SA but SA to check is not zero
						
						isBasePlanSAEqualZero = true;
						if(iSBASICSAZERO){
							isPercentOnBaseSAOverLimit = false;
							calculatedPercentOnBaseSA = ZERO;
						} else {
							isPercentOnBaseSAOverLimit = true;
							//no percentage can be computed against a zero base SA
							calculatedPercentOnBaseSA = ZERO;
						}
					} else if ((baseSA.compareTo(ZERO)==0)&&(saToCheck.compareTo(ZERO)==0)) {
						//base plan and SA to check have zero SA

						isBasePlanSAEqualZero = true;
						isPercentOnBaseSAOverLimit = false;
						calculatedPercentOnBaseSA = ZERO;
					} else {
						isBasePlanSAEqualZero = false;
						calculatedPercentOnBaseSA = (saToCheck.divide(baseSA,PremiumUtil.RIDER_PREMIUM_MAX_PERCENT_DECIMAL_PLACE,BigDecimal.ROUND_HALF_UP)).multiply(HUNDRED);
						isPercentOnBaseSAOverLimit = (calculatedPercentOnBaseSA.compareTo(maxPercentSA)==1);
					}
				} else {
					// Resets the SA fields when the SA check is disabled, for the same reason as
					// the premium branch.
					isPercentOnBaseSAOverLimit = false;
					isBasePlanSAEqualZero = false;
					calculatedPercentOnBaseSA = ZERO;
				}

				//Add an actionError if necessary
				if ((isPercentOnBasePremiumOverLimit)||(isPercentOnBaseSAOverLimit)){
					
					// The bean records the inputs, the caps, the results and the zero-base flags
					// so that toActionError can choose and fill the messages without recomputing
					// anything.
					RiderPremiumErrorBean errorBean = new RiderPremiumErrorBean();
				
					//Policy attributes
					errorBean.setGlpolpfx(nextPlan.getGlpolpfx());
					errorBean.setGlpolcoy(nextPlan.getGlpolcoy());
					errorBean.setGlpolnum(nextPlan.getGlpolnum());
					errorBean.setGlptype(nextPlan.getGlptype());
					errorBean.setGlrenno(nextPlan.getGlrenno());
	
					//Plan attributes
					errorBean.setPlanToCheck(planToCheck);
					errorBean.setBasePlan(basePlan);
					errorBean.setPremiumToCheck(premiumToCheck);
					errorBean.setSaToCheck(saToCheck);
					errorBean.setBasePremium(basePremium);
					errorBean.setBaseSA(baseSA);
					errorBean.setMaxPercentOnBaseSA(maxPercentSA);
					errorBean.setMaxPercentOnBasePrem(maxPercentPrem);
					errorBean.setCalculatedPercentOnBasePremium(calculatedPercentOnBasePremium);
					errorBean.setCalculatedPercentOnBaseSA(calculatedPercentOnBaseSA);
				
					//Premium, SA checking outputs
					errorBean.setIsPercentOnBasePremiumOverLimit(isPercentOnBasePremiumOverLimit);
					errorBean.setIsPercentOnBaseSAOverLimit(isPercentOnBaseSAOverLimit);
					
					errorBean.setIsBasePlanZeroPremiumAllowed(iSBASICPLANZERO);
					errorBean.setIsBasePlanZeroSAAllowed(iSBASICSAZERO);
					
					errorBean.setIsBasePlanPremiumEqualZero(isBasePlanPremiumEqualZero);
					errorBean.setIsBasePlanSAEqualZero(isBasePlanSAEqualZero);
					
					errorBeans.add(errorBean);
				}
			}
		} catch (ApplicationException exception){
			// Application exceptions pass through unchanged; any other failure is logged and
			// wrapped with the table's first message.
			throw exception;
		} catch (Exception exception) {
			log.error(exception, exception);
			throw new ApplicationException(stringTable[0], exception);
		}
		
		// The exception carries both the raw error beans and their ActionError translations, so
		// callers can use either.
		if ((!ObjUtil.isNull(errorBeans))&&(errorBeans.size()>0)){
			RiderPremiumOverLimitException exception = new RiderPremiumOverLimitException(errorBeans);
			exception.addActionError(toActionError(errorBeans));
			throw exception;
		}
	}

	/**
	 * Builds a key-only policy from the certificate record and runs the central check on that
	 * single policy.
	 */
	public void isRiderPremiumAndSAExceedLimit(SessionContext sessionContext, 
			   KptxpfDAObject kptxpfDAO,
			   SysTG014Util sysTG014Util, 
			   Kcerpf kcerpf,
			   List entries,
			   boolean iSBASICPLANZERO,
			   boolean iSBASICSAZERO)
				throws RiderPremiumOverLimitException, ApplicationException {

			//Step 1. Construct a policy object
			MTPolicy policy = constructPolicyByCertKey(kcerpf);
			
			//Step 2. Construct a list
			List policies = new ArrayList();
			policies.add(policy);
			
			//Step 3. Call the central method
			isRiderPremiumAndSAExceedLimit(sessionContext, kptxpfDAO, sysTG014Util, policies, entries, iSBASICPLANZERO, iSBASICSAZERO);
}

/**
 * Wraps the given policy in a one-element list for the central check.
 */
public void isRiderPremiumAndSAExceedLimit(SessionContext sessionContext, 
		   KptxpfDAObject kptxpfDAO,
		   SysTG014Util sysTG014Util, 
		   MTPolicy mtpolicy,
		   List entries,
		   boolean iSBASICPLANZERO,
		   boolean iSBASICSAZERO)
			throws RiderPremiumOverLimitException, ApplicationException {

			///Step 1. Construct a list
			List policies = new ArrayList();
			policies.add(mtpolicy);
			
			//Step 2. Call the central method
			isRiderPremiumAndSAExceedLimit(sessionContext, kptxpfDAO, sysTG014Util, policies, entries, iSBASICPLANZERO, iSBASICSAZERO);
}

/**
 * The wrapper policy has only its Kpolpf set; the key fields that constructPolicyByCertKey fills
 * are left untouched here.
 */
public void isRiderPremiumAndSAExceedLimit(SessionContext sessionContext, 
		   KptxpfDAObject kptxpfDAO,
		   SysTG014Util sysTG014Util, 
		   Kpolpf kpolpf,
		   List entries,
		   boolean iSBASICPLANZERO,
		   boolean iSBASICSAZERO)
			throws RiderPremiumOverLimitException, ApplicationException {

			///Step 1. Construct a List
			List policies = new ArrayList();
			
			///Step 2. Construct a MT Policy
			MTPolicy mtpolicy = new MTPolicy();
			
			///Step 3. Assign kpolpf to MTPolicy
			mtpolicy.setKpolpf(kpolpf);
			
			///Step 4. Add MTPolicy to List
			policies.add(mtpolicy);

			//Step 5. Call the central method
			isRiderPremiumAndSAExceedLimit(sessionContext, kptxpfDAO, sysTG014Util, policies, entries, iSBASICPLANZERO, iSBASICSAZERO);
}
	
/**
 * Collapses the certificate records to one policy per grouping key before running the central
 * check. The first certificate seen for each key wins, and order is preserved. For example, three
 * certificates of which two share a policy key yield two policies.
 */
public void isRiderPremiumAndSAExceedLimit(SessionContext sessionContext, 
		   KptxpfDAObject kptxpfDAO,
		   SysTG014Util sysTG014Util, 
		   List kcerpfs,
		   List entries,
		   byte iSApplyLineNumberCheck,
		   boolean iSBASICPLANZERO,
		   boolean iSBASICSAZERO)
			throws RiderPremiumOverLimitException, ApplicationException {
		
		//Step 1. Get only unique policies from list of kcerpf objects
		Kcerpf kcerpfHolder = null;
		MTPolicy mtpolicyHolder = null;
		String uniqueKey = null;
		// Used only as a set of keys already seen; the keys are built by a StringBuffer and so are
		// never null.
		Hashtable uniqueId = new Hashtable();
		List mtpolicies = new ArrayList();
		
		for (int i = 0; i < kcerpfs.size(); i++)
		{
			//1.1 Get the kcerpf
			kcerpfHolder = (Kcerpf)kcerpfs.get(i);

			//1.2 Construct a MTPolicy using kcerpfs
			mtpolicyHolder = constructPolicyByCertKey(kcerpfHolder);
			
			//1.3 Build the grouping key of the policy
			uniqueKey = getPolicyKeyForKptxpfGrouping(mtpolicyHolder);
			
			if (uniqueId.containsKey(uniqueKey))
			{
				//uniqueKey found
			}
			else
			{
				//1.4 Add the unique ID
				uniqueId.put(uniqueKey, uniqueKey);
			
				//1.5 Add the unique MTPolicy objects
				mtpolicies.add(mtpolicyHolder);
			}
		}
		
		//Step 2. Call the main validation method
		isRiderPremiumAndSAExceedLimit(sessionContext, kptxpfDAO, sysTG014Util, mtpolicies, entries, iSBASICPLANZERO, iSBASICSAZERO);	
}

	/**
	 * Produces up to two errors per bean: one for premium and one for SA. Within each measure, the
	 * zero-base message takes precedence over the percentage message. For example, a bean with a
	 * zero base premium that is not allowed and an SA over its cap yields the message keyed by
	 * index 4 followed by the one keyed by index 2.
	 */
	public List toActionError(List errorBeans) throws ApplicationException {
		List actionErrors = null;
		ActionError actionError = null;
		RiderPremiumErrorBean errorBean = null;
		String[] errorArgs = null;
		
		try{
			actionErrors = new ArrayList();
			
			for (int i=0; i < errorBeans.size(); i++){
				errorBean = (RiderPremiumErrorBean)errorBeans.get(i);

				if ((errorBean.getIsBasePlanPremiumEqualZero())&&
					(!errorBean.getIsBasePlanZeroPremiumAllowed())) {
					
					errorArgs = new String[4];
					errorArgs[0] = errorBean.getBasePlan();
					// Policy number and renewal number are joined into a single message argument,
					// as are the certificate fields in the next argument.
					errorArgs[1] = errorBean.getGlpolnum() + "" + errorBean.getGlrenno();
					errorArgs[2] = errorBean.getGlcert() + "" + errorBean.getGlcertpfix();
					errorArgs[3] = errorBean.getPlanToCheck();
									
					actionErrors.add(new ActionError(stringTable[4],errorArgs));
				} else
				if (errorBean.getIsPercentOnBasePremiumOverLimit()){
					// The eight arguments are: the plan, the base plan, the cap, then the plan
					// with its premium, then the base plan with its premium, and finally the
					// computed percentage. The caps and percentages use the percent format and the
					// amounts use the premium format.
					errorArgs = new String[8];
					errorArgs[0] = errorBean.getPlanToCheck();
					errorArgs[1] = errorBean.getBasePlan();
					errorArgs[2] = TextUtil.formatBigDecimal(errorBean.getMaxPercentOnBasePrem(),PremiumUtil.RIDER_PREMIUM_NUMBER_FORMAT_PERCENT);
					errorArgs[3] = errorBean.getPlanToCheck();
					errorArgs[4] = TextUtil.formatBigDecimal(errorBean.getPremiumToCheck(),PremiumUtil.KPTXPF_NUMBER_FORMAT_SUMGLNEWPREM);
					errorArgs[5] = errorBean.getBasePlan();
					errorArgs[6] = TextUtil.formatBigDecimal(errorBean.getBasePremium(),PremiumUtil.KPTXPF_NUMBER_FORMAT_SUMGLNEWPREM);
					errorArgs[7] = TextUtil.formatBigDecimal(errorBean.getCalculatedPercentOnBasePremium(), PremiumUtil.RIDER_PREMIUM_NUMBER_FORMAT_PERCENT);
									
					actionErrors.add(new ActionError(stringTable[3], errorArgs));
				}

				if ((errorBean.getIsBasePlanSAEqualZero())&&
					(!errorBean.getIsBasePlanZeroSAAllowed())) {
					
					errorArgs = new String[4];
					errorArgs[0] = errorBean.getBasePlan();
					errorArgs[1] = errorBean.getGlpolnum() + "" + errorBean.getGlrenno();
					errorArgs[2] = errorBean.getGlcert() + "" + errorBean.getGlcertpfix();
					errorArgs[3] = errorBean.getPlanToCheck();
									
					actionErrors.add(new ActionError(stringTable[5],errorArgs));
				} else
				if (errorBean.getIsPercentOnBaseSAOverLimit()){
					// Same argument layout as the premium message, with SA amounts formatted using
					// the SA number format.
					errorArgs = new String[8];
					errorArgs[0] = errorBean.getPlanToCheck();
					errorArgs[1] = errorBean.getBasePlan();
					errorArgs[2] = TextUtil.formatBigDecimal(errorBean.getMaxPercentOnBaseSA(),PremiumUtil.RIDER_PREMIUM_NUMBER_FORMAT_PERCENT);
					errorArgs[3] = errorBean.getPlanToCheck();
					errorArgs[4] = TextUtil.formatBigDecimal(errorBean.getSaToCheck(),PremiumUtil.KPTXPF_NUMBER_FORMAT_SUMGLNEWSA);
					errorArgs[5] = errorBean.getBasePlan();
					errorArgs[6] = TextUtil.formatBigDecimal(errorBean.getBaseSA(),PremiumUtil.KPTXPF_NUMBER_FORMAT_SUMGLNEWSA);
					errorArgs[7] = TextUtil.formatBigDecimal(errorBean.getCalculatedPercentOnBaseSA(), PremiumUtil.RIDER_PREMIUM_NUMBER_FORMAT_PERCENT);
									
					actionErrors.add(new ActionError(stringTable[2], errorArgs));
				}
			}
			
		} catch (Exception exception) {
			log.error(exception, exception);
			// Any failure while building the messages, such as a bean of the wrong type, is logged
			// and wrapped with the table's second message.
			throw new ApplicationException(stringTable[1], exception);
		}
		
		return actionErrors;
	}
	
	/**
	 * Copies only the five policy key fields from the certificate record into a new policy.
	 */
	public MTPolicy constructPolicyByCertKey(Kcerpf aKcerpf)
	{
		MTPolicy policy = new MTPolicy();
		
		 policy.setChdrpfx(aKcerpf.getGlpolpfx());
		 policy.setChdrcoy(aKcerpf.getGlpolcoy());
		 policy.setCnttype(aKcerpf.getGlptype());
		 policy.setChdrnum(aKcerpf.getGlpolnum());
		 policy.setZrenno(aKcerpf.getGlrenno());
		
		return policy;
	}


	/**
	 * Each entry is tested against every plan, so an entry whose match succeeds for several plans
	 * is added to each of them. The same list object is returned after being updated in place.
	 */
	private List mergeKptxpfIntoPlans(List list, List entries) throws ApplicationException {

		Kptxpf nextEntry = null;
		PremiumAndSABean nextPlan = null;
		
		try{
			for(int i = 0; i < entries.size(); i++){
				nextEntry = (Kptxpf)entries.get(i);
				
				for(int j = 0; j < list.size(); j++){
					nextPlan = (PremiumAndSABean)list.get(j);
					
					if(nextPlan.match(nextEntry)){
						nextPlan.addPremiumAndSA(nextEntry);
						list.set(j, nextPlan);
					}
				}
			}
			
			return list;
		} catch (Exception exception) {
			log.error(exception, exception);
			throw new ApplicationException(stringTable[0], exception);
		}
	}
	
	/**
	 * Linear search that returns the first plan with the given code, or ZERO when none matches. A
	 * plan whose code is null causes a failure that is wrapped in an ApplicationException.
	 */
	private BigDecimal getPremiumForPlan(List list, String aPlan) throws ApplicationException {
		PremiumAndSABean nextPlan = null;
		
		try{
			for (int i = 0; i < list.size(); i++){
				nextPlan = (PremiumAndSABean)list.get(i);
				
				if (nextPlan.getGlplan().equals(aPlan))
					return nextPlan.getPremium();
			}
		} catch (Exception exception) {
			log.error(exception, exception);
			throw new ApplicationException(stringTable[0], exception);
		}
		
		return ZERO;
	}   	
	
	/**
	 * Sum-assured counterpart of getPremiumForPlan, with the same first-match and
	 * ZERO-when-missing behaviour.
	 */
	private BigDecimal getSAForPlan(List list, String aPlan) throws ApplicationException {
		PremiumAndSABean nextPlan = null;
		
		try{
			for (int i = 0; i < list.size(); i++){
				nextPlan = (PremiumAndSABean)list.get(i);
				
				if (nextPlan.getGlplan().equals(aPlan))
					return nextPlan.getSA();
			}
		} catch (Exception exception) {
			log.error(exception, exception);
			throw new ApplicationException(stringTable[0], exception);
		}
		
		return ZERO;
	}

	/**
	 * The parts are concatenated in a fixed order. For example, prefix "CH", company "1", type
	 * "T", number "123", renewal 0 and an empty plan give "CH1T1230". A null part is appended as
	 * the text "null".
	 */
	public static String getPolicyKeyForKptxpfGrouping(String chdrpfx,
			String chdrcoy, String cnttype, String chdrnum, Integer zrenno,
			String plan) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(chdrpfx).append("");
		buffer.append(chdrcoy).append("");
		buffer.append(cnttype).append("");
		buffer.append(chdrnum).append("");
		buffer.append(zrenno).append("");
		buffer.append(plan);
		return buffer.toString();
	}

	/**
	 * Includes the plan code, so the key identifies a single plan within a policy.
	 */
	public static String getPolicyKeyForKptxpfGrouping(Kptxpf kptxpf) {
		return getPolicyKeyForKptxpfGrouping(kptxpf.getGlpolpfx(), kptxpf
				.getGlpolcoy(), kptxpf.getGlptype(), kptxpf.getGlpolnum(), kptxpf
				.getGlrenno(), kptxpf.getGlplan());
	}
	
	/**
	 * Passes an empty plan so the key identifies the policy alone; the certificate-list overload
	 * uses this to deduplicate policies.
	 */
	public static String getPolicyKeyForKptxpfGrouping(MTPolicy mtpolicy) {
		return getPolicyKeyForKptxpfGrouping(mtpolicy.getChdrpfx(), mtpolicy
				.getChdrcoy(), mtpolicy.getCnttype(), mtpolicy.getChdrnum(), mtpolicy
				.getZrenno(), "");
	}
	
	/**
	 * Same policy-only key as the MTPolicy variant, so error beans can be grouped by the same keys
	 * as the policies.
	 */
	public static String getPolicyKeyForKptxpfGrouping(RiderPremiumErrorBean riderPremiumErrorBean) {
		return getPolicyKeyForKptxpfGrouping(riderPremiumErrorBean.getGlpolpfx(), riderPremiumErrorBean
				.getGlpolcoy(),riderPremiumErrorBean.getGlptype(), riderPremiumErrorBean.getGlpolnum(), riderPremiumErrorBean
				.getGlrenno(), "");
	}
/**
     * Following method loads the required class.
     *
     * @param  className Name of the class to be loaded 
     *
     * @return a Class object for class name passed.
     */
    static Class loadClass(String className) {
        // The checked exception is rethrown as an Error so the method can be called from a static
        // field initialiser, which cannot throw checked exceptions.
        try{
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception){
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
    
private static String decodeString(char[] ac){
    // Decodes in place, cycling through the first five key entries by position; the sixth entry is
    // used only by prepareChars. The result is interned.
    for(int i=0,j=ac.length; i<j; ac[i]^=lookupArray[i++%5]);
    return new String(ac).intern();
}

private static char[] prepareChars(String s){
    char ac[]=s.toCharArray();
    // For an input shorter than two characters, the first character is additionally XORed with the
    // sixth key entry before decodeString runs.
    if(ac.length<2)ac[0]^=lookupArray[5];
    return ac;
}

}
