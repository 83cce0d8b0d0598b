/*
 * Builds the data for a Jasper schedule report of one policy and passes it to the parent report
 * action. The policy is identified by request parameters. It is loaded with its owner client,
 * branches, classes, plan and coverage rates, general-page text and tax totals over one
 * connection, which is always closed at the end. performTask sets the template name and delegates
 * to the parent. The parent then obtains data through getDataSource, which is the detail builder
 * here, and sub-report paths through getReportParameters. Most literal text (property keys,
 * parameter names, log text) comes by index from the static stringTable, so indices must stay
 * aligned with their uses.
 */
package com.jalrarix.policy.schedule.web;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.general.bean.Kgnppf;
import com.jalrarix.common.general.dao.KgnppfDAObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.invoice.dao.MTInvoiceDAObject;
import com.jalrarix.policy.policyclass.dao.KclspfDAObject;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.bean.MTFGSchedulePrint;
import com.jalrarix.policy.schedule.bean.MTSchedule;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.schedule.dao.MTKsctpfDAObject;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;
import com.jalrarix.report.core.JRBeanCollectionDataSourceWrapper;
import com.jalrarix.report.web.AbstractJasperReportAction;
import com.jalrarix.sys.util.SysItemcodeUtil;
import com.jalrarix.sys.util.SysTG014Util;

import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action class for generating the FG schedule report.
 * 
 */
public class ReportFGScheduleAction extends AbstractJasperReportAction {

    /**
     * Assigned in the static block below from stringTable. Its last two entries are the same
     * stringTable entries (10 and 9) that getDataSourceForFGSchedule reads as the current-from and
     * valid-flag request parameters.
     */
    static final String[] keyFields;

    /**
	 * Constructor, to assign some property items to the fields of parent class.
	 */
    public ReportFGScheduleAction() {
        // The template folder is also the base directory for every sub-report path built in
        // getReportParameters.
        templateFolder = Resource.getProperty( stringTable[ 34 ] );
        reportNameForDownload = stringTable[ 33 ];
        // Registers keyFields under a stringTable key in the parent's keyFieldsArray map.
        keyFieldsArray.put( stringTable[ 32 ], keyFields );
    }

    /**
     * Because only 1 template
     * ,we need to assign whole filename here,and give the real filename to
     * templateName for reference.
     * 
     */
    public ActionForward performTask( ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response ) throws ServletException {

        // Set on the shared instance field on every request, before delegating, so the parent sees
        // the current property value.
        templateName = Resource.getProperty( stringTable[ 3 ] );
        log.debug( stringTable[ 2 ] + reportNameForDownload );
        return super.performTask( mapping, form, request, response );
    }

    /**
	 * No parameter need to check
	 */
    protected void checkRequiredParameters( HttpServletRequest request ) throws ApplicationException {
    }

    /**
	 * Implementation in the subclass to treat differently by given report name
	 */
    protected JRDataSource getDataSource( HttpServletRequest request, String reportNameForDownload,
            ActionForm actionForm ) throws ApplicationException {
        // Delegates directly, so every report name yields the same FG schedule data source.
        return getDataSourceForFGSchedule( request, reportNameForDownload, actionForm );
    }

    /**
	 * Builds the data source for the FG schedule report.
	 * 
	 * @param request
	 *            the user request
	 * @param actionForm
	 *            the Action Form
	 * @param reportNameForDownload
	 *            the name of the report downloaded
	 * @return data source for report
	 */
    protected JRDataSource getDataSourceForFGSchedule( HttpServletRequest request, String reportNameForDownload,
            ActionForm actionForm ) throws ApplicationException {

        // Starts the report pipeline: request parameters, then policy and client lookups, then
        // plan-by-class rate rows, then header fields, all returned in a single report record.
        log.debug( stringTable[ 22 ] + this.getClass().getName() + stringTable[ 16 ] );
        SessionContext sessionContext = getSessionContext( request );
        Connection conn = null;
        // Report list, could only exactly 1 row.
        List reportList = new ArrayList();
        // ReportMain will link to Report
        MTFGSchedulePrint reportMain = null;
        SysItemcodeUtil itemCodeUtilByCompany = new SysItemcodeUtil( sessionContext );
        /** Start of logic ****/
        try {
            // This connection is shared by every DAO created below and is closed in the finally
            // block whatever happens.
            conn = getConnection( stringTable[ 14 ] );

            reportMain = new MTFGSchedulePrint();

            // transform the parameters which came from request.
            String prefix = TextUtil.safeParseString( request.getParameter( stringTable[ 17 ] ), "" );
            // Blank or missing string parameters become empty strings, while missing numeric ones
            // become null. Those nulls are passed unchanged into the policy key and DAO queries.
            String companyCode = TextUtil.safeParseString( request.getParameter( stringTable[ 12 ] ), "" );
            String chdrnum = TextUtil.safeParseString( request.getParameter( stringTable[ 21 ] ), "" );
            String cnttype = TextUtil.safeParseString( request.getParameter( stringTable[ 4  ] ), "" );
            // The renewal number is part of each lookup key below (branches, plans, schedule
            // hash), so a null here is carried into all of them.
            Integer renewalNo = TextUtil.safeParseInteger( request.getParameter( stringTable[ 5  ] ), null);

            Integer tranno = TextUtil.safeParseInteger( request.getParameter( stringTable[ 13 ] ), null );

            Integer currentFrom = TextUtil.safeParseInteger( request.getParameter( stringTable[ 10 ] ), null );

            String validFlag = TextUtil.safeParseString( request.getParameter( stringTable[ 9  ] ), ""  );

            // Only the key fields are set on this probe object; getByPK returns the fully loaded
            // policy used from here on.
            MTPolicy p = new MTPolicy();
            p.setMtChdrpfx( prefix );
            p.setMtChdrcoy( companyCode );
            p.setMtChdrnum( chdrnum );
            p.setMtTranno( tranno );
            p.setMtCnttype( cnttype );
            p.setZrenno( renewalNo );
            p.setMtCurrfrom( currentFrom );
            p.setMtValidflag( validFlag );

            MTPolicyDAObject policyDAO = DAOFactory.newMTPolicyDAObject( sessionContext, conn );
            KptxpfDAObject kptxpfDAO = DAOFactory.newKptxpfDAObject( sessionContext, conn);

            // retrive policy information
            MTPolicy policy = (MTPolicy)policyDAO.getByPK( p );
            // The contract header supplies the owner's company, prefix and number used to look up
            // the client.
            Chdrpf chdrpf = policy.getChdrpf();

            // set owner details in order to get owner's information
            com.jalrarix.client.bean.Clntpf clntpfkey = new com.jalrarix.client.bean.Clntpf();
            // The owner key is copied field by field into a fresh Clntpf key object for the
            // primary-key lookup.
            clntpfkey.setClntcoy( chdrpf.getCowncoy() );
            clntpfkey.setClntpfx( chdrpf.getCownpfx() );
            clntpfkey.setClntnum( chdrpf.getCownnum() );

            // retrive client information
            com.jalrarix.client.bean.Clntpf clntpf =
                ( com.jalrarix.client.bean.Clntpf )DAOFactory.newClntpfDAObject( sessionContext, conn ).getObjectByPK( clntpfkey );
            // set the retrived client information into the policy
            policy.setClntpf( clntpf );

            List rateList = new ArrayList();
            List extraRateList = new ArrayList();
            List premRateList=new ArrayList();
            List sumassuredlst = new ArrayList();
            List coveragelst = new ArrayList();
            List dataObject = null;
            String lastPlan = null;
            int counter = 1;
            int i = 0, j = 0;
            double proCess = 0;
            List planList = null;
            List classList = null;
            List coverageList = null;
            StringBuffer sArea = new StringBuffer();
            StringBuffer sArea1 = new StringBuffer();

            SysTG014Util sysTG014Util = new SysTG014Util(sessionContext);
            String[] coverageArray ={ "", "", "", "" };
            String gpaymode = policy.getGlpaymode();
            // factor applied to the rates according to the payment mode
            double percent=0.0;
            // The first matching branch sets the factor; if none matches, percent stays 0.0 and
            // every rate computed below becomes zero. Example: a stored rate of 12.0 with factor
            // 0.25 is shown as 3.0.
            if(gpaymode.equals("")){
                percent=1.0;
            }else if(gpaymode.equals("")){
                percent=0.5;
            }else if(gpaymode.equals("")){
                percent=0.25;
            }else if(gpaymode.equals("")){
                percent=0.0833333;
            }
            List branchList=null;
            
            // All these DAOs share the one connection opened above.
            KbrcpfDAObject kbrcpfDAO=new KbrcpfDAObject(sessionContext,conn);
            KsctpfDAObject ksctpfDAO=new KsctpfDAObject(sessionContext,conn);
            KclspfDAObject kclspfDAO=new KclspfDAObject(sessionContext,conn);
            MTKsctpfDAObject mtKsctpfDAO=new MTKsctpfDAObject(sessionContext,conn);
            KgnppfDAObject generalPageDAO= DAOFactory.newKgnppfDAObject(sessionContext,conn);
            // The general page is looked up by policy prefix, number, company, page type and
            // transaction number. Its text line becomes the report's generalpage field.
            Kgnppf gpkey = new Kgnppf();
            gpkey.setGlpolpfx( prefix );
            gpkey.setGlpolnum(chdrnum);
            gpkey.setGlpolcoy(companyCode);
            gpkey.setGlpagetype("");
            gpkey.setGltranno(tranno);
            Kgnppf gp=generalPageDAO.getGeneralPageByPK(gpkey);

            // The branch list is later wrapped as the subsidiary sub-report data.
            branchList=kbrcpfDAO.getBranchByPolicyKey( prefix, chdrnum, companyCode, renewalNo );

            // Class codes come from the form's Ksctpf, not from the policy key, so the action form
            // must be a MaintKsctpfForm holding an MTSchedule. Any other form raises a cast
            // exception, which the generic catch turns into an ApplicationException.
            classList=mtKsctpfDAO.getClassList(((MTSchedule)((MaintKsctpfForm)actionForm).getFormData()).getKsctpf());
            // Plan codes come back in sequence-number order, which fixes the row order of the
            // premium-rate sub-report.
            planList = ksctpfDAO.getPlanCodeInSeqNo( prefix, chdrnum, companyCode, renewalNo );
            // Maps a composite schedule key to the list of Ksctpf rows for one class, coverage and
            // plan. It is read with Ksctpf.getScheduleKey below.
            Hashtable planLevelHashtable = ksctpfDAO.getHashInPlanLevel( prefix, chdrnum, companyCode, renewalNo);
            
            List glclassList = kclspfDAO.getListByPolicyKey( policy );
            
            // For each plan and each of the four coverage slots, one rate cell is collected per
            // class. A row is emitted only if at least one class has schedule rows for that
            // combination.
            for( i = 0; i < planList.size(); i++ ){
            	MTFGSchedulePrint scheduleObj = new MTFGSchedulePrint();
            	String plancode = ( String ) planList.get( i );
            	// The plan description is resolved once per plan and copied into every row
            	// produced for that plan.
            	scheduleObj.setPlandes( itemCodeUtilByCompany.getItemDesc(Resource.getProperty( stringTable[ 18 ]), plancode, "", "", "" ) );
            	scheduleObj.setPlancode(plancode);
            	for( j = 0; j < coverageArray.length; j++ ){
            		boolean flag = false;
            		// The list is reused across coverages, so it must be emptied first. Otherwise
            		// cells from earlier coverages would shift the columns.
            		extraRateList.clear();
		            // Exactly one cell is added per class, even when a class has no rows. Because
		            // of this, cell k in every row lines up with header column k.
		            for ( int m = 0; m < classList.size(); m++ ) {
		                Ksctpf class2Obj = ( Ksctpf ) classList.get( m );
		                // The class header is appended only on the first plan and first coverage,
		                // so each class appears once. If planList is empty the header stays blank.
		                String glclass = class2Obj.getGlclass();
		                // the class header is built only once, on the first plan and coverage
		                if (i==0 && j==0)
		                	sArea.append( TextUtil.rightPadString( stringTable[ 11 ] + glclass, 20, " " ) );
		                // The key combines company, policy number, prefix, renewal, the policy's
		                // bank code, class, coverage and plan. A null result means no schedule
		                // rows exist for that combination.
		                List planObj = ( List ) planLevelHashtable.get( Ksctpf.getScheduleKey(companyCode, chdrnum, prefix, renewalNo, policy.getBankcode(), glclass, coverageArray[ j ] ,plancode) );
		                
		                if(planObj != null){
		                	flag = true;
		                }
		                
		                // Sum-assured plans take only the first row's rate. Other plans sum all
		                // rows. Example: rows 2.0 and 3.0 with factor 0.5 give 1.0 on the
		                // sum-assured path and 2.5 on the premium path.
		                if(sysTG014Util.isSumAssured(plancode)){
		                	addSumAssuredRate(extraRateList,planObj,glclass,percent);
		                }
		                else{
		                	addPremiumRate(extraRateList,planObj,glclass,percent);
		                }
		                
		            }
		            // Each cell is right-padded to 20 characters, the same width used for the
		            // class header cells, so rates align under their class names.
		            StringBuffer sb = new StringBuffer();
		            if ( flag == true ){
		            	scheduleObj.setCoverage(itemCodeUtilByCompany.getItemDesc(Resource.getProperty( stringTable[ 8  ] ), coverageArray[ j ], "", "", ""));
		            	for(int k = 0; k < extraRateList.size(); k++ ){
		            		sb.append( TextUtil.rightPadString(((MTFGSchedulePrint)extraRateList.get(k)).getPrate(), 20, " " ) );
		            	}
		            	// A fresh object is copied for each row because scheduleObj's coverage is
		            	// overwritten on every coverage pass; adding scheduleObj itself would make
		            	// its rows share one coverage.
		            	MTFGSchedulePrint newScheduleObj = new MTFGSchedulePrint();
		            	newScheduleObj.setPlancode(scheduleObj.getPlancode());
		            	newScheduleObj.setPlandes(scheduleObj.getPlandes());
		            	newScheduleObj.setCoverage(scheduleObj.getCoverage());
		            	newScheduleObj.setPrate(sb.toString());
		            	premRateList.add(newScheduleObj);
		            }
		            
            	}
            }
            
            // These rows feed the benefit-premium sub-report, and each one is stamped with the
            // invoice tax totals.
            List rateDataObj=kptxpfDAO.getListForFGSchedule(policy);
            MTInvoiceDAObject mtInvoiceDAO= new MTInvoiceDAObject(sessionContext,conn);
            // A single tax-total object for the policy is copied onto every row.
            MTFGSchedulePrint midtl=mtInvoiceDAO.getTaxTotal(policy);
            for(int o=0;o<rateDataObj.size();o++){
            	MTFGSchedulePrint bankChargesObj=(MTFGSchedulePrint)rateDataObj.get(o);
            	bankChargesObj.setServicetax(midtl.getServicetax());
            	bankChargesObj.setEducationcess(midtl.getEducationcess());
            	bankChargesObj.setHighersecondarycess(midtl.getHighersecondarycess());
            	// Only the final row is flagged as last, so the template can tell it apart from
            	// the others. With three rows, indexes 0 and 1 get false and index 2 gets true.
            	if(o==rateDataObj.size()-1){
                	bankChargesObj.setRlastrow(new Boolean(true));
                }else{
                	bankChargesObj.setRlastrow(new Boolean(false));
                }
            	
            	rateDataObj.set(o,bankChargesObj);
            }
            // get the header information for The Report(End here)
            
            MTFGSchedulePrint scheduleDetail = new MTFGSchedulePrint();
            
            // The policy number is the contract type, contract number and renewal number joined
            // with no separator, e.g. type A, number 123 and renewal 2 give A1232.
            scheduleDetail.setPolicynumber( policy.getMtCnttype() + "" +
                           policy.getMtChdrnum() + "" + policy.getZrenno() );
           
            // The surname and given name are joined with no separator.
            scheduleDetail.setPolicyholder( policy.getClntpf().getLsurname()
                    + policy.getClntpf().getLgivname() );
            
            scheduleDetail.setSubsidiarywrapper( new JRBeanCollectionDataSourceWrapper( branchList ) );
            
            // Each date is formatted only when its text passes the AS400 date check. Otherwise the
            // field is left blank.
            if (DateUtil.isInAS400DateFormat(policy.getCcdate().toString())) {
            	scheduleDetail.setEffdate(DateUtil.formatDate(policy.getCcdate(), stringTable[ 19 ]));
            } else {
            	scheduleDetail.setEffdate("");
            }
            if (DateUtil.isInAS400DateFormat(policy.getCrdate().toString())) {
            	scheduleDetail.setRenewdate(DateUtil.formatDate(policy.getCrdate(), stringTable[ 19 ]));
            } else {
            	scheduleDetail.setRenewdate("");
            }
            
            scheduleDetail.setGeneralpage(gp.getGltextline());
            scheduleDetail.setGlgil(policy.getGlgil().toString());
            // The payment mode code is shown as its item description; the raw code is used only to
            // choose the rate factor.
            scheduleDetail.setGlpaymode(itemCodeUtilByCompany.getItemDesc(Resource.getProperty( stringTable[ 15 ]), gpaymode, "", "", ""));
            
            if (DateUtil.isInAS400DateFormat(policy.getPtdate().toString())) {
            	scheduleDetail.setPaiddate(DateUtil.formatDate(policy.getPtdate(), stringTable[ 19 ]));
            } else {
            	scheduleDetail.setPaiddate("");
            }
            
            // Holds the padded class header built during the first plan-and-coverage pass.
            scheduleDetail.setPrclass(sArea.toString());
            scheduleDetail.setPremratewrapper( new JRBeanCollectionDataSourceWrapper( premRateList ) );

            scheduleDetail.setRetireagewrapper(new JRBeanCollectionDataSourceWrapper(glclassList));
            
            // Form ReportMain, which is base unit of a report, a report record 
            // could link to itself's details of array ("underline") or reference
            // to other inter-related reports.

            scheduleDetail.setBenepremwrapper(new JRBeanCollectionDataSourceWrapper(rateDataObj));
            
            // Exactly one report record is produced; all detail lists reach the report through its
            // sub-report wrappers.
            reportList.add( scheduleDetail );

            if ( reportList.size() == 0 ) {
                reportList.add( new MTFGSchedulePrint() );
            }

            log.debug( stringTable[ 20 ] + reportList.size() + stringTable[ 7 ]
                    + reportList );

        } catch ( ApplicationException ae ) {
            throw ae;
        } catch ( Exception e ) {
            // Any non-application failure, including lookups returning null, is logged and
            // replaced by a generic ApplicationException. Application exceptions pass through
            // unchanged.
            log.debug( e, e );
            throw new ApplicationException( stringTable[ 6 ] );
        } finally {
            // Close failures are swallowed so they cannot hide the result or an exception from the
            // try block.
            try {
                closeConnection( conn );
                conn = null;
            } catch ( Exception e ) {
                conn = null;
            }
        }

        // The data source wraps the single-record list built above.
        return new JRBeanCollectionDataSourceWrapper( reportList );
    }

    /**
	 * Builds the sub-report template paths passed to the report.
	 */
    protected Map getReportParameters( HttpServletRequest request, String reportNameForDownload,
            ActionForm actionForm ) throws ApplicationException {
         /** Start of logic ****/
        HashMap params = null;
        // Each of the four parameters is the template folder, the platform file separator and a
        // property-defined file name.
        try {
            params = new HashMap();
            StringBuffer sb = new StringBuffer();

            sb.append( templateFolder ).append( File.separator ).append( Resource.getProperty( stringTable[ 29 ] ) );
            params.put( stringTable[ 26 ], sb.toString() );

            // Reset the buffer so each path starts fresh instead of being appended to the previous
            // one.
            sb.setLength(0);
            sb.append( templateFolder ).append( File.separator ).append( Resource.getProperty(stringTable[23] ) );
            params.put( stringTable[ 27 ], sb.toString() );

            sb.setLength(0);
            sb.append( templateFolder ).append( File.separator ).append( Resource.getProperty(stringTable[28] ) );
            params.put( stringTable[ 25 ], sb.toString() );

            sb.setLength(0);
            sb.append( templateFolder ).append( File.separator ).append( Resource.getProperty(stringTable[24] ) );
            params.put( stringTable[ 30 ], sb.toString() );
            return params;
        } catch ( Exception ex ) {
            // Failures are reported on stderr and in the log, then rethrown as a message-less
            // ApplicationException.
            System.err.println( stringTable[ 31 ] + ex );
            log.error( ex, ex );
            throw new ApplicationException();
        }
    }
    /**
     * Appends exactly one cell for the class, so the column count in the premium-rate rows stays
     * equal to the number of classes.
     */
    private void addSumAssuredRate(List rateList, List planList,String classCode,double percent){
    	
    	MTFGSchedulePrint fgSObj = new MTFGSchedulePrint();
    	double rate = 0.0;
    	fgSObj.setPrclass(classCode);
    	if(planList != null && !planList.isEmpty()){
    		// Only the first matching row's rate is used; any further rows for the same class,
    		// coverage and plan are ignored.
    		Ksctpf ksctpf = (Ksctpf)planList.get(0);
    		rate = ksctpf.getGlpremrate();
    		rate = rate*percent;
    		// The rate is formatted with a property-defined pattern and a stringTable suffix is
    		// added. Premium-rate cells in addPremiumRate have no such suffix.
    		fgSObj.setPrate(TextUtil.formatDouble(new Double(rate),Resource.getProperty(stringTable[1])).toString()+stringTable[0]);
    		rateList.add(fgSObj);
    	}
    	else{
    		rate = 0;
    		fgSObj.setPrate(TextUtil.formatDouble(new Double(""),Resource.getProperty(stringTable[1])).toString()+stringTable[0]);
    		rateList.add(fgSObj);
    	}
    }
    
    /**
     * Always appends one cell. A class with no rows gets a formatted zero, because sumPremiumRates
     * returns 0.0 for null.
     */
    private void addPremiumRate(List rateList, List planList,String classCode,double percent){
    	
    	MTFGSchedulePrint fgSObj = new MTFGSchedulePrint();
    	double sumrate = 0;
    	sumrate = sumPremiumRates(planList);
        // The factor is applied once to the total, which equals applying it to each row. Example:
        // 4.0 + 6.0 = 10.0, times 0.5 gives 5.0.
        sumrate = sumrate*percent;
        fgSObj.setPrclass(classCode);
    	fgSObj.setPrate(TextUtil.formatDouble(new Double(sumrate),Resource.getProperty(stringTable[1])).toString());
    	rateList.add(fgSObj);
    	
    }
    /**
     * Returns 0.0 for null or empty input, otherwise the plain sum of every row's premium rate.
     */
    private double sumPremiumRates(List planList){
    	double sumrate=0.0;
    	if(planList == null)
    		return sumrate;
    	for(int i = 0; i < planList.size();i++){
    		Ksctpf ksctpf = (Ksctpf)planList.get(i);
    		sumrate += ksctpf.getGlpremrate(); 
    	}
    	return sumrate;
    }

 /**
  * Built during class initialization, before the static block below that reads entries 9 and 10.
  * Each literal goes through toCharArray and then decodeString, and every use in the class refers
  * to an entry by its index.
  */
 private static String[] stringTable = { decodeString(toCharArray("")),
   decodeString(toCharArray("")), decodeString(toCharArray("")),
   decodeString(toCharArray("")), decodeString(toCharArray("")),
   decodeString(toCharArray("")), decodeString(toCharArray("")),
   decodeString(toCharArray("")), decodeString(toCharArray("")),
   decodeString(toCharArray("")), decodeString(toCharArray("")),
   decodeString(toCharArray("")), decodeString(toCharArray("")),
   decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
   decodeString(toCharArray("")), decodeString(toCharArray("")),
   decodeString(toCharArray("")), decodeString(toCharArray("")),
   decodeString(toCharArray("")),
   decodeString(toCharArray("")),
   decodeString(toCharArray("")),
   decodeString(toCharArray("")),
   decodeString(toCharArray("")),
   decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
   decodeString(toCharArray("")),
   decodeString(toCharArray("")), decodeString(toCharArray("")),
   decodeString(toCharArray("")),
   decodeString(toCharArray("")), decodeString(toCharArray("")),
   decodeString(toCharArray("")) };

 static {
  // The first five key fields are stored in the same way as stringTable. The last two reuse
  // existing stringTable entries instead of repeating them.
  keyFields = new String[] { decodeString(toCharArray("")),
    decodeString(toCharArray("")), decodeString(toCharArray("")),
    decodeString(toCharArray("")), decodeString(toCharArray("")), stringTable[ 10 ],
    stringTable[ 9 ] };
 }

 /**
  * Converts the literal to a char array that decodeString then changes in place. Literals of one
  * character get an extra XOR of their first character with ':'.
  */
 private static char[] toCharArray( String s ) {
  char[] chars = s.toCharArray();
  // strings shorter than two characters get an extra xor on their first character
  if ( chars.length < 2 ) {
   chars[ 0 ] ^= ':';
  }
  return chars;
 }
 /**
  * XORs each character in place with a five-value key repeated by index modulo 5, then returns the
  * interned string. Equal results therefore share one String instance.
  */
 private static String decodeString( char[] chars ) {
  final char[] key = { 126, 123, 127, 105, 58 };
  final int length = chars.length;
  for ( int i = 0; i < length; i++ ) {
   chars[ i ] ^= key[ i % 5 ];
  }
  return new String( chars ).intern();
 }
}
