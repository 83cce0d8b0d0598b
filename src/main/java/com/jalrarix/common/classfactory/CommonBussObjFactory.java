/*
 * Builds base policy, claims, reinsurance, upload and schedule helpers, returning a new instance
 * on each call. A bare no-argument version returns the object with no init call. The other
 * overloads construct it, then call its init method (initVariable, initValue or initVairable) with
 * the supplied connection, session context and other arguments before returning it. BussObjFactory
 * subclasses this class and hides many of these static methods with versions that return Thai
 * subclasses. Calls bind to the class named at the call site, so the type that comes back depends
 * on whether the caller names this class or BussObjFactory.
 */
package com.jalrarix.common.classfactory;

import com.jalrarix.claims.util.ClaimsSettlementNoticeUtil;
import com.jalrarix.claims.util.core.ClaimsCalculationUtil;
import com.jalrarix.claims.util.web.ClaimsProrataUtil;
import com.jalrarix.claims.util.web.CommonClaimsDeleteCalc;
import com.jalrarix.claims.util.web.CommonClaimsInsertCalc;
import com.jalrarix.claims.util.web.CommonClaimsUpdateCalc;
import com.jalrarix.claims.util.web.PerformCalculation;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.SpreadSheetUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.cert.core.CertUtil;
import com.jalrarix.policy.cert.core.ChangeCoverageUtil;
import com.jalrarix.policy.cert.core.ClassAdjustmentUtil;
import com.jalrarix.policy.cert.core.DOBAdjustmentUtil;
import com.jalrarix.policy.cert.core.SalaryAdjustmentUtil;
import com.jalrarix.policy.cert.core.SubsidiaryAdjustmentUtil;
import com.jalrarix.policy.cert.core.calculation.AdjustmentUtil;
import com.jalrarix.policy.cert.web.MaintCertAction;
import com.jalrarix.policy.invoice.core.TaxCalculationUtil;
import com.jalrarix.policy.process.core.IssueManager;
import com.jalrarix.policy.process.core.UploadManager;
import com.jalrarix.policy.process.core.UploadValidation;
import com.jalrarix.policy.process.web.UploadForm;
import com.jalrarix.policy.schedule.BenefitScheduleXMLGenerator;
import com.jalrarix.policy.schedule.PremiumScheduleXMLGenerator;
import com.jalrarix.policy.schedule.util.MaintGilUtil;
import com.jalrarix.portfolio.ri.core.RiCalculationManager;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

public class CommonBussObjFactory {
	/**
	 * Passes the connection and context straight to the constructor, so the object needs no
	 * separate init call; BussObjFactory hides this with a Thai version built the same way.
	 */
	public static ClaimsCalculationUtil newClaimsCalculationUtil(Connection connection, SessionContext commonContext) {
        return new ClaimsCalculationUtil(connection,commonContext);
    }

    /**
     * Also constructor-initialised: the Chdrpf is handed over as given, and any
     * ApplicationException from the constructor propagates to the caller. No subclass version is
     * declared, so BussObjFactory.newTaxCalculationUtil also lands here.
     */
    public static TaxCalculationUtil newTaxCalculationUtil(SessionContext commonContext,
            Chdrpf chdrpf)
        throws ApplicationException
    {
        return new TaxCalculationUtil(commonContext, chdrpf);
    }

    /**
     * Returns an IssueManager on which no initVariable overload has been called, unlike the
     * overloads below.
     */
    public static IssueManager newIssueManager()
    {
        return new IssueManager();
    }

    /**
     * Forwards all fourteen arguments in the same order to the matching initVariable overload;
     * what tells these long overloads apart is the parameter types at the tail, here byte then
     * boolean.
     */
    public static IssueManager newIssueManager(java.sql.Connection conn, SessionContext commonSessionContext, String company, String branch, Integer language, String location, String cnttype, String crtables, Integer longDesc, String currency, java.util.ArrayList itemKeyList, Integer userId, byte batchSource, boolean outOfContract)
    {
    	IssueManager obj = new IssueManager();
        obj.initVariable(conn, commonSessionContext, company, branch, language, location, cnttype,
            crtables, longDesc, currency, itemKeyList, userId,batchSource, outOfContract);
        return obj;
    }

    /**
     * Adds a boolean before the byte, and the boolean, byte, boolean tail separates this overload
     * from the next one, whose tail is three booleans. A call such as (..., 5, true, (byte) 1,
     * false) selects this overload; without the cast an int literal does not match a byte
     * parameter.
     */
    public static IssueManager newIssueManager(java.sql.Connection conn,
            SessionContext commonSessionContext,
            String company,
            String branch,
            Integer language,
            String location,
            String cnttype,
            String crtables,
            Integer longDesc,
            String currency,
            java.util.ArrayList itemKeyList,
            Integer userId,
            boolean retrieveDetails, 
            byte batchSource,
            boolean outofContract)
    {
        IssueManager obj = new IssueManager();
        obj.initVariable(conn, commonSessionContext, company, branch, language, location, cnttype,
            crtables, longDesc, currency, itemKeyList, userId, retrieveDetails, batchSource, outofContract);
        return obj;
    }
    
    /**
     * Takes fifteen arguments ending in three booleans and forwards them in order to the
     * initVariable overload of the same shape.
     */
    public static IssueManager newIssueManager(java.sql.Connection conn, SessionContext commonSessionContext, String company, String branch, Integer language, String location, String cnttype, String crtables, Integer longDesc, String currency, java.util.ArrayList itemKeyList, Integer userId, boolean autoGenCertNo, boolean outfContract, boolean batchFlag)
    {
    	IssueManager obj = new IssueManager();
        obj.initVariable(conn, commonSessionContext, company, branch, language, location, cnttype,
            crtables, longDesc, currency, itemKeyList, userId, autoGenCertNo, outfContract, batchFlag);
        return obj;
    }

    /**
     * Initialises from the session context and one flag only; no connection is given here.
     */
    public static IssueManager newIssueManager(SessionContext commonSessionContext, boolean commitControl)
    {
        IssueManager obj = new IssueManager();
        obj.initVariable(commonSessionContext, commitControl);
        return obj;
    }

    /**
     * Context first, then connection, then one flag, all forwarded in that order; the
     * BussObjFactory version of this signature names its flag differently but passes it in the
     * same position.
     */
    public static IssueManager newIssueManager(SessionContext commonSessionContext, java.sql.Connection conn, boolean autoGenCertNo)
    {
        IssueManager obj = new IssueManager();
        obj.initVariable(commonSessionContext, conn, autoGenCertNo);
        return obj;
    }

    /**
     * @return new SalaryAdjustmentUtil
     */
    public static SalaryAdjustmentUtil newSalaryAdjustmentUtil()
        throws ApplicationException
    {
        return new SalaryAdjustmentUtil();
    }

    /**
     * initVariable with SessionContext
     *
     * @param sessionContext session context
     * @return new SalaryAdjustmentUtil
     */
    public static SalaryAdjustmentUtil newSalaryAdjustmentUtil(SessionContext sessionContext)
        throws ApplicationException
    {
        // Construction is followed by initVariable with the context, a step the no-argument
        // variant above skips; the coverage, class, DOB, subsidiary, schedule, reinsurance and
        // MaintGil factories below follow the same two steps.
        SalaryAdjustmentUtil obj = new SalaryAdjustmentUtil();
        obj.initVariable(sessionContext);
        return obj;
    }

    /**
     * @return new ChangeCoverageUtil
     */
    public static ChangeCoverageUtil newChangeCoverageUtil()
        throws ApplicationException
    {
        return new ChangeCoverageUtil();
    }

    /**
     * initVariable with SessionContext
     *
     * @param sessionContext session context
     * @return new ChangeCoverageUtil
     */
    public static ChangeCoverageUtil newChangeCoverageUtil(SessionContext sessionContext)
        throws ApplicationException
    {
        ChangeCoverageUtil obj = new ChangeCoverageUtil();
        obj.initVariable(sessionContext);
        return obj;
    }

    /**
     * @return new ClassAdjustmentUtil
     */
    public static ClassAdjustmentUtil newClassAdjustmentUtil()
        throws ApplicationException
    {
        return new ClassAdjustmentUtil();
    }

    /**
     * initVariable with SessionContext
     *
     * @param sessionContext session context
     * @return new ClassAdjustmentUtil
     */
    public static ClassAdjustmentUtil newClassAdjustmentUtil(SessionContext sessionContext)
        throws ApplicationException
    {
        ClassAdjustmentUtil obj = new ClassAdjustmentUtil();
        obj.initVariable(sessionContext);
        return obj;
    }

    /**
     * @return new DOBAdjustmentUtil
     */
    public static DOBAdjustmentUtil newDOBAdjustmentUtil()
        throws ApplicationException
    {
        return new DOBAdjustmentUtil();
    }

    /**
     * initVariable with SessionContext
     *
     * @param sessionContext session context
     * @return new DOBAdjustmentUtil
     */
    public static DOBAdjustmentUtil newDOBAdjustmentUtil(SessionContext sessionContext)
        throws ApplicationException
    {
        DOBAdjustmentUtil obj = new DOBAdjustmentUtil();
        obj.initVariable(sessionContext);
        return obj;
    }

    /**
     * @return new AdjustmentUtil
     */
    public static AdjustmentUtil newAdjustmentUtil()
    {
        // This class has only this no-argument factory for AdjustmentUtil and no
        // context-initialising overload.
        return new AdjustmentUtil();
    }

    /**
     * @return new SubsidiaryAdjustmentUtil
     */
    public static SubsidiaryAdjustmentUtil newSubsidiaryAdjustmentUtil()
    {
        return new SubsidiaryAdjustmentUtil();
    }

    /**
     * initVariable with SessionContext
     *
     * @param sessionContext session context
     * @return new SubsidiaryAdjustmentUtil
     */
    public static SubsidiaryAdjustmentUtil newSubsidiaryAdjustmentUtil(SessionContext sessionContext)
    {
        SubsidiaryAdjustmentUtil obj = new SubsidiaryAdjustmentUtil();
        obj.initVariable(sessionContext);
        return obj;
    }

    /**
     * @return new BenefitScheduleXMLGenerator
     */
    public static BenefitScheduleXMLGenerator newBenefitScheduleXMLGenerator()
    {
        return new BenefitScheduleXMLGenerator();
    }

    /**
     * initVariable with SessionContext
     *
     * @param sessionContext session context
     * @return new BenefitScheduleXMLGenerator
     */
    public static BenefitScheduleXMLGenerator newBenefitScheduleXMLGenerator(SessionContext sessionContext)
    {
        BenefitScheduleXMLGenerator obj = new BenefitScheduleXMLGenerator();
        obj.initVariable(sessionContext);
        return obj;
    }

    /**
     * @return new PremiumScheduleXMLGenerator
     */
    public static PremiumScheduleXMLGenerator newPremiumScheduleXMLGenerator()
    {
        return new PremiumScheduleXMLGenerator();
    }

    /**
     * initVariable with SessionContext
     *
     * @param sessionContext session context
     * @return new PremiumScheduleXMLGenerator
     */
    public static PremiumScheduleXMLGenerator newPremiumScheduleXMLGenerator(SessionContext sessionContext)
    {
        PremiumScheduleXMLGenerator obj = new PremiumScheduleXMLGenerator();
        obj.initVariable(sessionContext);
        return obj;
    }

    /**
     * @return new RiCalculationManager
     */
    public static RiCalculationManager newRiCalculationManager()
    {
        return new RiCalculationManager();
    }

    /**
     * initVariable with SessionContext
     *
     * @param sessionContext session context
     * @return new RiCalculationManager
     */
    public static RiCalculationManager newRiCalculationManager(SessionContext sessionContext)
    {
        RiCalculationManager obj = new RiCalculationManager();
        obj.initVariable(sessionContext);
        return obj;
    }

    /**
     * @throws ApplicationException
     * @return new ClaimsSettlementNoticeUtil
     */
    public static ClaimsSettlementNoticeUtil newClaimsSettlementNoticeUtil()
        throws ApplicationException
    {
        // Declares ApplicationException around a no-argument construction; the BussObjFactory
        // version that hides it declares none, which Java allows because a hiding method may throw
        // fewer checked exceptions.
        return new ClaimsSettlementNoticeUtil();
    }

    /**
     * No param constructor of MaintCertAction
     * @return MaintCertAction
     */
    public static MaintCertAction newMaintCertAction()
    {
        // MaintCertAction is built with no connection or context, and neither factory class
        // supplies a Thai subtype for it.
        return new MaintCertAction();
    }

    /**
     * Not initialised here; the overload below adds the initValue call.
     */
    public static CommonClaimsDeleteCalc newCommonClaimsDeleteCalc()
    {
        return new CommonClaimsDeleteCalc();
    }

    public static CommonClaimsDeleteCalc newCommonClaimsDeleteCalc(Connection connection,
            SessionContext commonContext)
    {
        // Uses the no-argument constructor, then initValue(connection, context). The
        // BussObjFactory version that hides it instead passes context then connection to a
        // ThaiCommonClaimsDeleteCalc constructor, so the two paths initialise differently.
        CommonClaimsDeleteCalc obj = new CommonClaimsDeleteCalc();
        obj.initValue(connection, commonContext);
        return obj;
    }

    /**
     * The no-argument insert and update variants are not redeclared in BussObjFactory and return
     * base types from either class.
     */
    public static CommonClaimsInsertCalc newCommonClaimsInsertCalc()
    {
        return new CommonClaimsInsertCalc();
    }

    public static CommonClaimsInsertCalc newCommonClaimsInsertCalc(Connection connection,
            SessionContext commonContext)
    {
        CommonClaimsInsertCalc obj = new CommonClaimsInsertCalc();
        obj.initValue(connection, commonContext);
        return obj;
    }

    /**
     * Also hands the servlet request to initValue. BussObjFactory declares no such overload, so
     * BussObjFactory.newCommonClaimsInsertCalc(conn, ctx, request) resolves here and returns the
     * base CommonClaimsInsertCalc.
     */
    public static CommonClaimsInsertCalc newCommonClaimsInsertCalc(Connection connection,
            SessionContext commonContext,
            HttpServletRequest request)
    {
        CommonClaimsInsertCalc obj = new CommonClaimsInsertCalc();
        obj.initValue(connection, commonContext, request);
        return obj;
    }

    public static CommonClaimsUpdateCalc newCommonClaimsUpdateCalc()
    {
        return new CommonClaimsUpdateCalc();
    }

    public static CommonClaimsUpdateCalc newCommonClaimsUpdateCalc(Connection connection,
            SessionContext commonContext)
    {
        CommonClaimsUpdateCalc obj = new CommonClaimsUpdateCalc();
        obj.initValue(connection, commonContext);
        return obj;
    }

    public static CommonClaimsUpdateCalc newCommonClaimsUpdateCalc(Connection connection,
            SessionContext commonContext,
            HttpServletRequest request)
    {
        // As with the insert calculator, this request-taking overload has no Thai counterpart, so
        // it returns the base type even when called through BussObjFactory.
        CommonClaimsUpdateCalc obj = new CommonClaimsUpdateCalc();
        obj.initValue(connection, commonContext, request);
        return obj;
    }

    public static PerformCalculation newPerformCalculation()
    {
        return new PerformCalculation();
    }

    public static PerformCalculation newPerformCalculation(Connection connection,
            SessionContext commonContext)
    {
        // Connection and context go to initValue, as with the claims calculators above.
        PerformCalculation obj = new PerformCalculation();
        obj.initValue(connection, commonContext);
        return obj;
    }

    public static CertUtil newCertUtil()
        throws ApplicationException
    {
        return new CertUtil();
    }
    
    /**
     * MaintGilUtil has only a context-taking form, so every instance from here has had
     * initVariable called on it.
     */
    public static MaintGilUtil newMaintGilUtil(SessionContext commonSessionContext)
    {
    	MaintGilUtil obj = new MaintGilUtil();
        obj.initVariable(commonSessionContext);
        return obj;
    }

    public static UploadValidation newUploadValidation()
    {
        return new UploadValidation();
    }

    public static UploadManager newUploadManager(String country, 
            String currency, 
            Integer language, 
            String subproduct, 
            String cnttype, 
            String crtable, 
            UploadForm uploadForm, 
            SessionContext commonContext)
    {
        // All eight arguments, including the UploadForm, are passed to initVairable in the same
        // order as this method's parameters.
        UploadManager uploadManager = new UploadManager();
        uploadManager.initVairable(country, currency, language, subproduct, cnttype, crtable,
            uploadForm, commonContext);
        return uploadManager;
    }
    
    /**
     * Uses the no-argument constructor, then initVariable(connection, context), whereas the
     * BussObjFactory version passes both to a ThaiClaimsProrataUtil constructor instead.
     */
    public static ClaimsProrataUtil newClaimProrataUtil(Connection connection, SessionContext sessionContext){
    	ClaimsProrataUtil obj = new ClaimsProrataUtil();
    	obj.initVariable(connection,sessionContext);
    	return obj;
    }
    
    /**
     * Plain construction; BussObjFactory hides this with a version that returns a
     * ThaiSpreadSheetUtil.
     */
    public static SpreadSheetUtil newSpreadSheetUtil()
    {
        return new SpreadSheetUtil();
    }
}
