/*
 * Supplies Thai subclasses of the policy, claims, reinsurance, schedule and spreadsheet helpers,
 * declared as the base types that CommonBussObjFactory returns. Each method with the same
 * signature as one in CommonBussObjFactory hides it, so a caller naming BussObjFactory gets the
 * Thai object and a caller naming CommonBussObjFactory gets the base object. Overloads not
 * redeclared here, such as the request-taking claims calculators, newTaxCalculationUtil or
 * newUploadManager, are still reachable through this class but return base types. Initialising
 * overloads build the Thai object, initialise it, then return it as the base type.
 */
package com.jalrarix.common.classfactory;

import com.jalrarix.claims.util.ClaimsSettlementNoticeUtil;
import com.jalrarix.claims.util.ThaiClaimsSettlementNoticeUtil;
import com.jalrarix.claims.util.core.ClaimsCalculationUtil;
import com.jalrarix.claims.util.core.ThaiClaimsCalculationUtil;
import com.jalrarix.claims.util.web.ClaimsProrataUtil;
import com.jalrarix.claims.util.web.CommonClaimsDeleteCalc;
import com.jalrarix.claims.util.web.CommonClaimsInsertCalc;
import com.jalrarix.claims.util.web.CommonClaimsUpdateCalc;
import com.jalrarix.claims.util.web.ThaiClaimsProrataUtil;
import com.jalrarix.claims.util.web.ThaiCommonClaimsDeleteCalc;
import com.jalrarix.claims.util.web.ThaiCommonClaimsInsertCalc;
import com.jalrarix.claims.util.web.ThaiCommonClaimsUpdateCalc;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.SpreadSheetUtil;
import com.jalrarix.common.util.ThaiSpreadSheetUtil;
import com.jalrarix.policy.cert.core.ChangeCoverageUtil;
import com.jalrarix.policy.cert.core.ClassAdjustmentUtil;
import com.jalrarix.policy.cert.core.DOBAdjustmentUtil;
import com.jalrarix.policy.cert.core.SalaryAdjustmentUtil;
import com.jalrarix.policy.cert.core.SubsidiaryAdjustmentUtil;
import com.jalrarix.policy.cert.core.ThaiChangeCoverageUtil;
import com.jalrarix.policy.cert.core.ThaiClassAdjustmentUtil;
import com.jalrarix.policy.cert.core.ThaiDOBAdjustmentUtil;
import com.jalrarix.policy.cert.core.ThaiSalaryAdjustmentUtil;
import com.jalrarix.policy.cert.core.ThaiSubsidiaryAdjustmentUtil;
import com.jalrarix.policy.cert.core.calculation.AdjustmentUtil;
import com.jalrarix.policy.cert.core.calculation.ThaiAdjustmentUtil;
import com.jalrarix.policy.process.core.IssueManager;
import com.jalrarix.policy.process.core.ThaiIssueManager;
import com.jalrarix.policy.schedule.BenefitScheduleXMLGenerator;
import com.jalrarix.policy.schedule.PremiumScheduleXMLGenerator;
import com.jalrarix.policy.schedule.ThaiBenefitScheduleXMLGenerator;
import com.jalrarix.policy.schedule.ThaiPremiumScheduleXMLGenerator;
import com.jalrarix.portfolio.ri.core.RiCalculationManager;
import com.jalrarix.portfolio.ri.core.ThaiRiCalculationManager;

import java.sql.Connection;

public class BussObjFactory extends com.jalrarix.common.classfactory.CommonBussObjFactory{
	
	
	/**
	 * Returns a bare ThaiIssueManager with no initVariable call, unlike the overloads below.
	 */
	public static IssueManager newIssueManager()
	{
		return new ThaiIssueManager();
	}
	
	/**
	 * Hides the CommonBussObjFactory overload with identical parameter types. All fourteen
	 * arguments go positionally to initVariable, so only their order and types must line up with
	 * that overload, whatever they are called there. The byte-then-boolean tail tells it apart
	 * from the other long overloads.
	 */
	public static IssueManager newIssueManager(java.sql.Connection connection, 
            com.jalrarix.common.SessionContext context,
            String companyToCreate, 
            String chdrnum, 
            Integer batchNo, 
            String country, 
            String coverage, 
            String currency, 
            Integer term, 
            String channel, 
            java.util.ArrayList lifePropList, 
            Integer userNo, 
            byte policyBatch, 
            boolean bypassPaymentController)
	{
		ThaiIssueManager issueManager = new ThaiIssueManager();
		issueManager.initVariable(connection, context, companyToCreate, chdrnum, batchNo, country, coverage, currency, term, channel, lifePropList,
                userNo, policyBatch, bypassPaymentController);
		return issueManager;
	}
	
	/**
	 * The boolean, byte, boolean tail selects this overload; for example (conn, ctx, ..., userNo,
	 * true, (byte) 1, false) lands here, while an uncast 1 would not compile because method
	 * arguments get no int-to-byte narrowing.
	 */
	public static IssueManager newIssueManager(java.sql.Connection connection, 
            com.jalrarix.common.SessionContext context,
            String companyToCreate, 
            String chdrnum, 
            Integer batchNo, 
            String country, 
            String coverage, 
            String currency, 
            Integer term, 
            String channel, 
            java.util.ArrayList lifePropList, 
            Integer userNo, 
            boolean validateRetreiveFlag,
            byte policyBatch,
            boolean bypassPaymentController)
    {
		ThaiIssueManager issueManager = new ThaiIssueManager();
		issueManager.initVariable(connection, context, companyToCreate, chdrnum, batchNo, country, coverage, currency, term, channel, lifePropList,
                userNo, validateRetreiveFlag, policyBatch, bypassPaymentController);
		return issueManager;
    }
	
	/**
	 * Three trailing booleans select this overload; autoGenCertNo, bypassPaymentController and
	 * batchFlag are forwarded in that order.
	 */
	public static IssueManager newIssueManager(java.sql.Connection connection, 
            com.jalrarix.common.SessionContext context,
            String companyToCreate, 
            String chdrnum, 
            Integer batchNo, 
            String country, 
            String coverage, 
            String currency, 
            Integer term, 
            String channel, 
            java.util.ArrayList lifePropList, 
            Integer userNo, 
            boolean autoGenCertNo, 
            boolean bypassPaymentController,
    boolean batchFlag)
    {
		ThaiIssueManager issueManager = new ThaiIssueManager();
		issueManager.initVariable(connection, context, companyToCreate, chdrnum, batchNo, country, coverage, currency, term, channel, lifePropList,
                userNo, autoGenCertNo, bypassPaymentController, batchFlag);
		return issueManager;
    }
	
	/**
	 * Takes the session context plus one flag and hides the two-argument form in
	 * CommonBussObjFactory.
	 */
	public static IssueManager newIssueManager(com.jalrarix.common.SessionContext context, 
    		boolean tranController)
	{
		ThaiIssueManager issueManager = new ThaiIssueManager();
		issueManager.initVariable(context, tranController);
		return issueManager;
	}
	
	/**
	 * Has the same parameter types as the CommonBussObjFactory (SessionContext, Connection,
	 * boolean) overload, which it hides; the flag is forwarded unchanged as the third argument.
	 */
	public static IssueManager newIssueManager(com.jalrarix.common.SessionContext context,
			java.sql.Connection connection,
			boolean commitController)
	{
		ThaiIssueManager issueManager = new ThaiIssueManager();
		issueManager.initVariable(context, connection, commitController);
		return issueManager;
	}
	
	
	/**
     * @return new ThaiSalaryAdjustmentUtil
     */
    public static SalaryAdjustmentUtil newSalaryAdjustmentUtil()
    {
        // Unlike the CommonBussObjFactory method it hides, this declares no ApplicationException,
        // so callers naming BussObjFactory need not catch one.
        return new ThaiSalaryAdjustmentUtil();
    }

    /**
     * initVariable with SessionContext
     *
     * @param sessionContext session context
     * @return new ThaiSalaryAdjustmentUtil
     */
    public static SalaryAdjustmentUtil newSalaryAdjustmentUtil(SessionContext sessionContext)
    {
        // The object is held in a Thai-typed local so it can be initialised before it is returned
        // under the base type; the coverage, class, DOB, subsidiary, schedule and reinsurance
        // overloads here follow the same construct, initialise, return order.
        ThaiSalaryAdjustmentUtil obj = new ThaiSalaryAdjustmentUtil();
        obj.initVariable(sessionContext);
        return obj;
    }
    
    public static ChangeCoverageUtil newChangeCoverageUtil()
    {
        return new ThaiChangeCoverageUtil();
    }

    /**
     * initVariable with SessionContext
     *
     * @param sessionContext session context
     * @return new ThaiChangeCoverageUtil
     */
    public static ChangeCoverageUtil newChangeCoverageUtil(SessionContext sessionContext)
    {
        ThaiChangeCoverageUtil obj = new ThaiChangeCoverageUtil();
        obj.initVariable(sessionContext);
        return obj;
    }
    
    /**
     * @return new ThaiClassAdjustmentUtil
     */
    public static ClassAdjustmentUtil newClassAdjustmentUtil()
    {
        return new ThaiClassAdjustmentUtil();
    }

    /**
     * initVariable with SessionContext
     *
     * @param commonContext session context
     * @return new ThaiClassAdjustmentUtil
     */
    public static ClassAdjustmentUtil newClassAdjustmentUtil(SessionContext commonContext)
    {
        ThaiClassAdjustmentUtil obj = new ThaiClassAdjustmentUtil();
        obj.initVariable(commonContext);
        return obj;
    }
    
    /**
     * @return new ThaiDOBAdjustmentUtil
     */
    public static DOBAdjustmentUtil newDOBAdjustmentUtil() throws ApplicationException
    {
        // This one still declares ApplicationException, unlike the Thai salary and coverage
        // factories, so calls through either factory class must handle it.
        return new ThaiDOBAdjustmentUtil();
    }

    /**
     * initVariable with SessionContext
     *
     * @param commonContext session context
     * @return new ThaiDOBAdjustmentUtil
     */
    public static DOBAdjustmentUtil newDOBAdjustmentUtil(SessionContext commonContext) throws ApplicationException
    {
        ThaiDOBAdjustmentUtil obj = new ThaiDOBAdjustmentUtil();
        obj.initVariable(commonContext);
        return obj;
    }
    
	/**
     * @return new ThaiAdjustmentUtil
     */
    public static AdjustmentUtil newAdjustmentUtil()
    {
        // Hides the base no-argument method; neither factory has a context-taking overload for
        // AdjustmentUtil.
        return new ThaiAdjustmentUtil();
    }
    
    /**
     * @return new ThaiSubsidiaryAdjustmentUtil
     */
    public static SubsidiaryAdjustmentUtil newSubsidiaryAdjustmentUtil()
    {
        return new ThaiSubsidiaryAdjustmentUtil();
    }

    /**
     * initVariable with SessionContext
     *
     * @param sessionContext session context
     * @return new ThaiSubsidiaryAdjustmentUtil
     */
    public static SubsidiaryAdjustmentUtil newSubsidiaryAdjustmentUtil(SessionContext sessionContext)
    {
        ThaiSubsidiaryAdjustmentUtil obj = new ThaiSubsidiaryAdjustmentUtil();
        obj.initVariable(sessionContext);
        return obj;
    }
    
    /**
     * @return new ThaiBenefitScheduleXMLGenerator
     */
    public static BenefitScheduleXMLGenerator newBenefitScheduleXMLGenerator()
    {
        return new ThaiBenefitScheduleXMLGenerator();
    }

    /**
     * initVariable with SessionContext
     *
     * @param sessionContext session context
     * @return new ThaiBenefitScheduleXMLGenerator
     */
    public static BenefitScheduleXMLGenerator newBenefitScheduleXMLGenerator(SessionContext sessionContext)
    {
    	ThaiBenefitScheduleXMLGenerator gen = new ThaiBenefitScheduleXMLGenerator();
        gen.initVariable(sessionContext);
        return gen;
    }
    
    /**
     * @return new ThaiPremiumScheduleXMLGenerator
     */
    public static PremiumScheduleXMLGenerator newPremiumScheduleXMLGenerator()
    {
        return new ThaiPremiumScheduleXMLGenerator();
    }

    /**
     * initVariable with SessionContext
     *
     * @param sessionContext session context
     * @return new ThaiPremiumScheduleXMLGenerator
     */
    public static PremiumScheduleXMLGenerator newPremiumScheduleXMLGenerator(SessionContext sessionContext)
    {
    	ThaiPremiumScheduleXMLGenerator gen = new ThaiPremiumScheduleXMLGenerator();
        gen.initVariable(sessionContext);
        return gen;
    }
    
     /**
      * The bare form skips initVariable; the overload below calls it with the session context.
      */
     public static RiCalculationManager newRiCalculationManager()
    {
        return new ThaiRiCalculationManager();
    }

    public static RiCalculationManager newRiCalculationManager(SessionContext sessionContext)
    {
    	ThaiRiCalculationManager gen = new ThaiRiCalculationManager();
        gen.initVariable(sessionContext);
        return gen;
    }
   	
    /**
     * Passes connection and context to the ThaiClaimsProrataUtil constructor, where the base
     * factory calls initVariable instead. This method hides that base method, so which
     * initialisation path runs depends on the class the caller names.
     */
    public static ClaimsProrataUtil newClaimProrataUtil(Connection connection, SessionContext sessionContext)
    {
    	return new ThaiClaimsProrataUtil(connection,sessionContext);
    }
    
    public static CommonClaimsInsertCalc newCommonClaimsInsertCalc(Connection connection, SessionContext commonContext)
    {
        // The object is built, then initialised with initVariable(connection, context), whereas
        // the base method this hides calls initValue. The request-taking and no-argument insert
        // overloads are not redeclared here and still return the base CommonClaimsInsertCalc.
        ThaiCommonClaimsInsertCalc obj = new ThaiCommonClaimsInsertCalc();
        obj.initVariable(connection, commonContext);
        return obj;
    }
    
    public static CommonClaimsUpdateCalc newCommonClaimsUpdateCalc(Connection connection, SessionContext commonContext)
    {
        // Follows the same pattern as the insert calculator, a Thai object plus initVariable; the
        // base versions taking a request or no arguments remain inherited and return
        // CommonClaimsUpdateCalc.
        ThaiCommonClaimsUpdateCalc obj = new ThaiCommonClaimsUpdateCalc();
        obj.initVariable(connection, commonContext);
        return obj;
    }
    
    public static ClaimsSettlementNoticeUtil newClaimsSettlementNoticeUtil() {
        // Declares no checked exception, unlike the base method it hides.
        return new ThaiClaimsSettlementNoticeUtil();
    }
    
    public static SpreadSheetUtil newSpreadSheetUtil()
    {
        // Hides the base newSpreadSheetUtil, so callers naming this class get a
        // ThaiSpreadSheetUtil.
        return new ThaiSpreadSheetUtil();
    }
    
    public static CommonClaimsDeleteCalc newCommonClaimsDeleteCalc(Connection conn,SessionContext commonSessionContext)
    {
    	// The Thai constructor takes the context first and the connection second, the reverse of
    	// this method's parameter order. The no-argument base overload is not redeclared and still
    	// returns a CommonClaimsDeleteCalc.
    	return new ThaiCommonClaimsDeleteCalc(commonSessionContext,conn);
    }
    
    /**
     * Constructor-initialised like the base version it hides, but returns the Thai calculator.
     */
    public static ClaimsCalculationUtil newClaimsCalculationUtil(Connection connection, SessionContext commonContext) {
        return new ThaiClaimsCalculationUtil(connection,commonContext);
    }
    
}
