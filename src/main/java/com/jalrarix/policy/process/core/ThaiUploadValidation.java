/*
 * Checks one line of a certificate upload file against the policy header, the schedules for the
 * policy, reference lists and earlier uploads, and records coded errors and warnings on a bean
 * that it returns. The connection-based validateByLine builds the four DAOs on that connection and
 * hands off to the full overload, which runs the checks in a fixed order. A missing schedule, an
 * unparsable date or an unexpected failure in the coverage-item lookup throws ApplicationException
 * and stops that line; every other failed check is recorded and the remaining checks still run.
 * certNoTable and the last cost centre matched by name live on the instance, so one instance
 * should validate every line of one file. All codes, messages and lookup strings are built once in
 * the static initializer.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.KcerpfForUpload;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.core.CertUtil;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.dao.KpolpfDAObject;
import com.jalrarix.policy.policyclass.bean.Kclspf;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;
import com.jalrarix.policy.subsidary.costcentre.bean.Kccrpf;
import com.jalrarix.policy.subsidary.costcentre.dao.KccrpfDAObject;
import com.jalrarix.sys.bean.SysT3583;
import com.jalrarix.sys.bean.SysTG014;
import com.jalrarix.sys.bean.SysTG035;
import com.jalrarix.sys.util.SysItemcodeUtil;
import com.jalrarix.sys.util.SysTG035Util;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.struts.action.ActionError;

/**
 * Utility class contains method / attribute for Certificate Upload validation.
 * 
 */
public class ThaiUploadValidation {
    /**
     * Read once per instance from a configured property. When true, containsLettersOrSpaceOnly
     * accepts every name, so the name character check (ERRCODE09) can never fire. It is safe to
     * read stringTable in a field initializer because the static initializer has always run before
     * any instance is built.
     */
    private boolean bypassNameCheck = TextUtil.safeParseString( Resource.getProperty(stringTable[36]), "" ).equals(stringTable[37]);
    
	/**
	 * Compared with a configured property in step 23 to decide whether the keyed cost centre is
	 * matched against names or against codes. It is assigned only in the static initializer.
	 */
	private static String costCentreMode;

    /**
     * Compared with the policy header's change flag in check F01. When they are equal, every
     * plan's old sum assured must be at least the default double.
     */
    private static String noChangeFlag;

    /**
     * Compared with the policy header's change flag in check F02. When they are equal, every
     * plan's old sum assured must equal the default double exactly.
     */
    private static String chgFlagDelete;

    /**
     * This method validates each line of certificate upload file.
     * 
     * @param context The session context
     * @param conn The JDBC Connection object the DAOs work on.
     * @param policyNo The policy no.
     * @param version The version no.
     * @param pType The upload product type.
     * @param tranNo The tranno.
     * @param bean The bean contains the data to be validated
     * @param schedulesByKey schedules found for this policy
     * @param chdrpf chdrpf
     * @param clsList Class codes (for validation)
     * @param branchList branch list
     * @param uploadsByKey a hashtable containing cert uploads of same policy
     * @param planList plan list
     * @param titleTable a hashtable containing titles
     * @param nameKeys a hashset containing certificate names
     * @param certUtil a util containing helper method to validate age / amount
     * @param ageTable a hashtable containing master / plan age information
     * @return ThaiUploadFileBean with error / warnings or error for the given bean
     * @throws ApplicationException when unable to perform validation
     */
    public ThaiUploadFileBean validateByLine(
        SessionContext context,
        Connection conn,
        String policyNo,
        String version,
        String pType,
        String tranNo,
        ThaiUploadFileBean bean,
        Hashtable schedulesByKey,
        Chdrpf chdrpf,
        ArrayList clsList,
        ArrayList branchList,
        Hashtable uploadsByKey,
        ArrayList planList,
        Hashtable titleTable,
        HashSet nameKeys,
        CertUtil certUtil,
        Hashtable ageTable)
        throws ApplicationException {

        // Always passes isTest as false, so through this overload a line whose schedule key has no
        // schedules always throws. It creates fresh DAOs on the caller's connection for each call,
        // and the caller keeps ownership of that connection.
        return this.validateByLine(context, policyNo, version, pType, tranNo,
                                   bean, schedulesByKey, chdrpf, clsList,
                                   branchList, uploadsByKey, planList,
                                   titleTable, nameKeys, certUtil, ageTable,
                                   false, new KpolpfDAObject(context, conn), new KccrpfDAObject(context, conn),
                                   DAOFactory.newKcrepfDAObject(context, conn), DAOFactory.newKcerpfDAObject(context, conn));
    }

    /**
     * Validates each line of certificate upload file using the given DAO objects.
     * 
     * @param context The session context
     * @param policyNo The policy no.
     * @param version The version no.
     * @param pType The upload product type.
     * @param tranNo The tranno.
     * @param bean The bean contains the data to be validated
     * @param schedulesByKey schedules found for this policy
     * @param chdrpf chdrpf
     * @param clsList Class codes (for validation)
     * @param branchList branch list
     * @param uploadsByKey a hashtable containing cert uploads of same policy
     * @param planList plan list
     * @param titleTable a hashtable containing titles
     * @param nameKeys a hashset containing certificate names
     * @param certUtil a util containing helper method to validate age / amount
     * @param ageTable a hashtable containing master / plan age information
     * @param isTest true when a missing schedule is tolerated
     * @param policyDao policy DAO
     * @param cccDao cost centre DAO
     * @param crepfDao certificate coverage item DAO
     * @param cerpfDao certificate DAO
     * @return ThaiUploadFileBean with error / warnings or error for the given bean
     * @throws ApplicationException if failed
     */
    public ThaiUploadFileBean validateByLine(
        SessionContext context,
        String policyNo,
        String version,
        String pType,
        String tranNo,
        ThaiUploadFileBean bean,
        Hashtable schedulesByKey,
        Chdrpf chdrpf,
        ArrayList clsList,
        ArrayList branchList,
        Hashtable uploadsByKey,
        ArrayList planList,
        Hashtable titleTable,
        HashSet nameKeys,
        CertUtil certUtil,
        Hashtable ageTable,
        boolean isTest,
        // Test Data
        KpolpfDAObject policyDao,
        KccrpfDAObject cccDao,
        KcrepfDAObject crepfDao,
        KcerpfDAObject cerpfDao) throws ApplicationException {

        StringBuffer temp = null;
        Iterator it = null;
        KcerpfForUpload upload = null;
        int count = 0;
        SysTG035 classInfo = null;
        List[] age_gil_errors = null;

        // Every error and warning below is added to the bean built here, and this bean is what the
        // method returns, not the argument the caller passed in.
        bean = new ThaiUploadFileBean(bean);

        log.debug(stringTable[35]);
        
        // 0. Schedule
        String key = Ksctpf.getScheduleKey(
                chdrpf.getChdrcoy(),
                TextUtil.safeParseString( policyNo, "" ), 
                chdrpf.getChdrpfx(), 
                TextUtil.safeParseInteger( version, GlobalConstant.DB_DEFAULT_INTEGER ), 
                TextUtil.safeParseString( bean.getBranch(), "" ), 
                TextUtil.safeParseString( bean.getM_class(), "" ), 
                TextUtil.safeParseString( bean.getEsc(), "" ));
        
        // The key combines company, policy number, prefix, version, branch, class and ESC. Blank
        // or null parts become empty strings, and a version that will not parse becomes the
        // database default integer. schedulesByKey must have been filled by the caller using the
        // same Ksctpf.getScheduleKey layout, or nothing will be found.
        ArrayList schedules = (ArrayList) schedulesByKey.get( key );
        
        // Without schedules the age and GIL checks cannot run, so outside test mode the whole line
        // fails. The message argument carries the certificate number, prefix and class. In test
        // mode execution continues and schedules may be null.
        if ( ObjUtil.isEmpty( schedules ) && ! isTest ) {
            log.error( stringTable[12] );
            log.error( stringTable[13] + this.getClass().getName() + "" );
            log.error( stringTable[18] );
            log.error( stringTable[25] );
            log.error( stringTable[30] + key + "" );
            log.error( stringTable[12] );
            
            StringBuffer certNoBuff = new StringBuffer( bean.getCert_no() );
            certNoBuff.append( "" ).append( bean.getCert_pfix() ).append( "" ).append( bean.getM_class() )
                .append( stringTable[24] );
            throw new ApplicationException( stringTable[21],
                    certNoBuff.toString() );
        }
        
        // 1a. DOB
        try {
            // The date of birth must parse as an int and also pass the AS400 conversion with the
            // configured format. A null value fails through the caught exception as well. Any
            // failure is logged and thrown, so no further checks run for this line.
            Integer.parseInt( bean.getDob() );
            DateUtil.covertDateToAS400Format( bean.getDob().toString(), stringTable[14] );
        }
        catch( Exception e ) {
            log.error( stringTable[5] );
            log.error( stringTable[2] + this.getClass().getName() + stringTable[7] );
            log.error( stringTable[19] );
            log.error( stringTable[3] + bean.getDob() + "" );
            log.error( stringTable[5] );
            throw new ApplicationException( stringTable[32] );
        }
        
        // 1b. Period From
        try {
            // The same two-stage check as for the date of birth, applied to the period-from date.
            // The later Integer.valueOf calls on this field rely on it having passed here.
            Integer.parseInt( bean.getP_from() );
            DateUtil.covertDateToAS400Format( bean.getP_from().toString(), stringTable[14] );
        }
        catch( Exception e ) {
            log.error( stringTable[5] );
            log.error( stringTable[2] + this.getClass().getName() + stringTable[7] );
            log.error( stringTable[19] );
            log.error( stringTable[0] + bean.getP_from() + "" );
            log.error( stringTable[5] );
            throw new ApplicationException( stringTable[33] );
        }
        
        // 1c. Period To
        try {
            // The same check for the period-to date. Step 5 and the Kcerpf fields below parse this
            // value again without guarding it.
            Integer.parseInt( bean.getP_to() );
            DateUtil.covertDateToAS400Format( bean.getP_to().toString(), stringTable[14] );
        }
        catch( Exception e ) {
            log.error( stringTable[5] );
            log.error( stringTable[2] + this.getClass().getName() + stringTable[7] );
            log.error( stringTable[19] );
            log.error( stringTable[16] + bean.getP_to() + "" );
            log.error( stringTable[5] );
            throw new ApplicationException( stringTable[23] );
        }
        
        // 2. Policy header must exist
        if ( null == chdrpf ) {
            // A missing header only records an error at this point. Step 3 and the period check
            // below skip themselves when chdrpf is null.
            bean.addError( ERRCODE01, ERRMSG01 );
        }
        
        // 3.----------------Find Final Policy Status---------------------
        if ( (null != chdrpf) && 
                ((chdrpf.getCurrto().intValue() != Chdrpf.DEFAULT_POLICY_CURRTO.intValue()) ||
                 (!chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.PN_STATUS) &&
                  !chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.PR_STATUS) &&
                  !chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS))) ) {
            // An error is recorded when the header is not the current record (its currto differs
            // from the default) or when its status is none of PN, PR or IF. The status comparison
            // ignores case.
            bean.addError( ERRCODE02, ERRMSG02 );
        }
        //5.2 Policy No must be same as policy no keyed in step 1a.
        if ( ( null == bean.getPolicy() ) || 
                ( 0 == bean.getPolicy().trim().length() ) || 
                ( null == policyNo ) ||
                ( 0 == policyNo.trim().length() ) ||
                !bean.getPolicy().trim().equalsIgnoreCase( policyNo.trim() ) ) {
            // Both policy numbers are trimmed and compared without regard to case. A blank or null
            // value on either side is also an error.
            bean.addError( ERRCODE03, ERRMSG03 );
        }
        
        //5.3 Version No must be same as step 1a.
        
        if ( ( null == bean.getVersion() ) || 
                ( 0 == bean.getVersion().trim().length() ) || 
                ( null == version ) ||
                ( 0 == version.trim().length() ) ||
                ( Integer.parseInt( bean.getVersion().trim() ) != Integer.parseInt( version.trim() ) ) ) {
            // Versions are compared as integers, so "01" and "1" match. A non-numeric version is
            // not caught here, and the NumberFormatException leaves the method.
            bean.addError( ERRCODE04, ERRMSG04 );
        }
        
        // This passes when there is no header. Otherwise the period-from date must lie within the
        // header's commencement-to-renewal range as DateUtil.dateIsBetween defines it, and the
        // period-to date must equal the renewal date exactly. Failing either part gives ERRCODE05.
        if ( !((null == chdrpf) || 
                (DateUtil.dateIsBetween( chdrpf.getCcdate(), chdrpf.getCrdate(), 
                        Integer.valueOf( bean.getP_from() )) && 
                 (chdrpf.getCrdate().intValue() == Integer.parseInt(bean.getP_to()))))) {
            bean.addError( ERRCODE05, ERRMSG05 );
        }
        // Only for a current header in PN or PR status: a period-from date that differs from the
        // commencement date gives a warning, not an error.
        if ( null != chdrpf && ( chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.PN_STATUS) || 
                chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.PR_STATUS) ) && 
                chdrpf.getCurrto().equals(Chdrpf.DEFAULT_POLICY_CURRTO) ) {
            if ( chdrpf.getCcdate().intValue() != Integer.parseInt(bean.getP_from()) ) {
                bean.addWarning( WARNCODE14, WARNMSG14 );
            }
        }
        
        //----------CERTIFICATE DATA--------------//
          
        //Checking for first duplicate record
        temp = new StringBuffer();
        // The lookup key joins policy, certificate number and certificate prefix, with null parts
        // treated as empty. It must match the key layout the caller used to fill uploadsByKey.
        temp.append( TextUtil.safeParseString( bean.getPolicy(), "" ) )
            .append( "" )
            .append( TextUtil.safeParseString( bean.getCert_no(), "" ) )
            .append( "" )
            .append( TextUtil.safeParseString( bean.getCert_pfix(), "" ) );
        
        // The matched earlier upload is kept in upload. Checks F07 to F11 compare this line's
        // fields with it, and all of those checks are skipped when it is null.
        upload = (KcerpfForUpload) uploadsByKey.get( temp.toString() );
        
        // A certificate already uploaded is an error only when its renewal number equals this
        // line's version. An upload from another version lets the line through and only feeds the
        // comparison warnings.
        if ( ( null != upload ) && upload.getGlrenno().toString().equals( version ) ) {
            bean.addError( ERRCODE06, ERRMSG06 );
        }

        //Checking certificate no with any record in upload file. If it exists, give error.
        if ( certNoTable.get(bean.getCert_no().concat(bean.getCert_pfix())) != null ) {
            bean.addError( ERRCODE07, ERRMSG07 );
        }
        else {
            certNoTable.put( bean.getCert_no().concat(bean.getCert_pfix()), new Boolean( true ) );
        }

        // An error only when both first and last name are null or empty; either name alone is
        // enough.
        if ( ( ( null == bean.getFirstname() ) || ( 0 == bean.getFirstname().length() ) ) && 
                ( ( null == bean.getLastname() ) || ( 0 == bean.getLastname().length() ) ) ) {
            bean.addError( ERRCODE08, ERRMSG08 );
        }

        // Both names go through the character check. A null or empty name passes it, so a missing
        // name is reported only by the check above.
        if (! ( containsLettersOrSpaceOnly(bean.getFirstname()) && 
        		containsLettersOrSpaceOnly(bean.getLastname())  ) )
        	bean.addError( ERRCODE09, ERRMSG09 );

        SysItemcodeUtil sysItemcodeUtil = new SysItemcodeUtil(context);
        // The sex code is looked up as an item in a system table, in the session's language, under
        // a configured company. An empty description, or one containing the marker string, counts
        // as an unknown sex.
        String tableDescription = sysItemcodeUtil.getItemDesc( stringTable[1], 
                bean.getSex(), 
                "", 
                context.getLangExpInAS400Format(), 
                Resource.getProperty( stringTable[27] ) );

        if ( TextUtil.isEmpty( tableDescription ) ||
                ( tableDescription.indexOf(stringTable[11]) != -1 ) ) {
            bean.addError( ERRCODE10, ERRMSG10 );
        }
        
        if ( (! bean.getEsc().equalsIgnoreCase("")) &&
    		 (! bean.getEsc().equalsIgnoreCase("")) &&
    		 (! bean.getEsc().equalsIgnoreCase("")) &&
    		 (! bean.getEsc().equalsIgnoreCase("")) )
        	bean.addError( ERRCODE11, ERRMSG11 );
        	
        
        // 14.CLASS
        it = clsList.iterator();
        Kclspf clsTable = null;
        boolean found = false;
        String class_to_be_checked = "";
        
        // A one-character class code is padded with a space, but the trim that follows removes it
        // again. In effect the trimmed class code is compared, with case, against each Kclspf
        // class code. An empty clsList always gives ERRCODE12.
        if ( bean.getM_class().length() > 1 ) {
            class_to_be_checked = bean.getM_class();
        }
        else {
            class_to_be_checked = new StringBuffer().append(bean.getM_class()).append(" ").toString();
        }

        class_to_be_checked = class_to_be_checked.trim();
        
        while ( it.hasNext() ) {
            if ( ((Kclspf) it.next()).getGlclass().equals( class_to_be_checked ) ) {
                found = true;
                break;
            }
        }
        
        if ( found == false ) {
            bean.addError( ERRCODE12, ERRMSG12 );
        }

        // 15.BRANCH
        it = branchList.iterator();
        Kbrcpf branchTable = null;
        String glbranch = "";
        glbranch = TextUtil.safeParseString( bean.getBranch(), "" );
        found = false;
        
        while ( it.hasNext() ) {
            branchTable = (Kbrcpf) it.next();
            
            if ( (branchTable.getGlbranch().equals( glbranch )) ) {
                found = true;
                break;
            }
        }
        
        if ( found == false ) {
            bean.addError( ERRCODE13, ERRMSG13 );
        }

        // This Kcerpf carries only the policy key, ESC, period dates and date of birth, which is
        // what the age check needs. The dates were checked above. The version is parsed again here
        // without a guard.
        Kcerpf kcerpf = new Kcerpf();
        kcerpf.setGlpolpfx(Kcerpf.DEFAULT_GLPOLPFX);
        kcerpf.setGlpolcoy(Kcerpf.DEFAULT_GLPOLCOY);
        kcerpf.setGlpolnum(policyNo);
        kcerpf.setGlrenno(Integer.valueOf(version));
        kcerpf.setGlescp(bean.getEsc());
        kcerpf.setGlccdate(Integer.valueOf(bean.getP_from()));
        kcerpf.setGlcrdate(Integer.valueOf(bean.getP_to()));
        kcerpf.setGldbirth(Integer.valueOf(bean.getDob()));

        // Outside test mode this always runs. In test mode it runs only when schedules were found,
        // and otherwise age_gil_errors stays null. The result holds two lists: index 0 holds
        // ActionErrors, added as errors here, and index 1 holds strings, added as warnings further
        // down.
        if ( !ObjUtil.isEmpty( schedules ) || ! isTest ) {
            try {
                age_gil_errors = certUtil.checkAgeOfMemberForEachPlanBySchedules( schedules, kcerpf, 
                                                                                  ageTable, context );
                if ( !age_gil_errors[0].isEmpty() ) {
                    Object[] value = null;
                    ActionError err = null;
                    String mesg = null;
    
                    String[] newValue = null;
    
                    // Each ActionError's replacement values are copied into a String array so that
                    // Resource.getErrorMessage can build the message in the session's language.
                    // The cast assumes every value is a String.
                    for ( int c=0; c<age_gil_errors[0].size(); c++ ) {
                        err = (ActionError) age_gil_errors[0].get(c);
                        
                        value = err.getValues();
                        newValue = new String[value.length];
                        
                        for ( int i=0; i<newValue.length; i++ ) {
                            newValue[i] = (String) err.getValues()[i];
                        }
    
                        mesg = Resource.getErrorMessage( err.getKey(), newValue, context );
                        bean.addError( ERRCODE14, mesg );
                    }
                }
            }
            catch ( ApplicationException ae ) {
                // If the age check itself throws, the line gets the single generic ERRCODE14
                // message instead of the per-plan messages.
                bean.addError( ERRCODE14, ERRMSG14 );
            }
        }

        //17.TITLE
        if ( !TextUtil.isEmpty( bean.getTitle() ) ) {
            String title = bean.getTitle();
            // The title key joins a configured company, a separator, the session language and the
            // keyed title. titleTable must be keyed the same way. A title with no entry gives
            // ERRCODE16.
            SysT3583 tableInfo = (SysT3583) titleTable.get( new StringBuffer()
                .append( Resource.getProperty( stringTable[26] ) )
                .append( stringTable[10] )
                .append( context.getLangExpInAS400Format() )
                .append( "" )
                .append( title ).toString() );
    
            if ( tableInfo == null ) {
                bean.addError( ERRCODE16, ERRMSG16 );
            }
            else if ( !bean.getSex().equalsIgnoreCase( tableInfo.getGlsex() ) ) {
                // A known title whose sex differs from the line's sex code, ignoring case, gives
                // ERRCODE17. An empty title skips both title checks.
                bean.addError( ERRCODE17, ERRMSG17 );
            }
        }

        //18.CERT NO
        kcerpf.setGlcert(bean.getCert_no());
        // The certificate number and prefix are added to the same Kcerpf so CertUtil can check the
        // prefix. Any ApplicationException from that check becomes ERRCODE18.
        kcerpf.setGlcertpfix(bean.getCert_pfix());
        
        try {
            certUtil.validateCertPrefix( context, kcerpf );
        }
        catch ( ApplicationException ae ) {
            bean.addError( ERRCODE18, ERRMSG18 );
        }

        //19.ACCNO
        try {
            // A bank account rejected by CertUtil becomes ERRCODE19. The account value is passed
            // through unchanged.
            certUtil.checkBankAccount( bean.getAcc_no() );
        }
        catch ( ApplicationException ae ) {
            bean.addError( ERRCODE19, ERRMSG19 );
        }

        if ( bean.getGlemtype().equalsIgnoreCase("") && TextUtil.isEmpty( bean.getGlemail() ) ) {
            bean.addError( ERRCODE20, ERRMSG20 );
        }
    
        if ( (! (bean.getGlvip().trim().length() == 0)) && 
             (! (bean.getGlvip().equalsIgnoreCase("")  || bean.getGlvip().equalsIgnoreCase("")) ) ) {
        	bean.addError( ERRCODE21, ERRMSG21 );
        }
        
        try {
            found = false;
            // A medical-claim value passes when it matches the description item of any TG035
            // entry, ignoring case. A blank value also counts as found whenever at least one entry
            // exists. An empty TG035 list therefore always gives ERRCODE22.
            SysTG035Util tg035Util = new SysTG035Util( context );
            List listOfTG035 = tg035Util.getListOfTG035();
            
            for ( int c=0; c<listOfTG035.size(); c++ ) {
                classInfo = (SysTG035) listOfTG035.get(c);
                
                if ( bean.getGlmedclm().equalsIgnoreCase(classInfo.getDescitem()) ||
                     (bean.getGlmedclm().trim().length() == 0) ) {
                    found = true;
                    count++;
                }
            }

            
            if ( found ) {
            	if(bean.getGlmedclm().trim().length() == 0) {
            		// A blank medical-claim value on the line is filled from the policy record
            		// (Kpolpf) looked up by policy key, default version flag and tranNo. Any
            		// failure here, including a missing record or a tranNo that will not parse, is
            		// caught below as ERRCODE22.
            		Kpolpf kpolpf = new Kpolpf();
            		kpolpf.setGlpolpfx(kcerpf.getGlpolpfx());
            		kpolpf.setGlpolcoy(kcerpf.getGlpolcoy());
            		kpolpf.setGlpolnum(policyNo);
            		kpolpf.setGlvflag(Kpolpf.DEFAULT_GLVFLAG);
            		kpolpf.setGltranno(Integer.valueOf(tranNo));
            		bean.setGlmedclm(((Kpolpf)policyDao.getNullableObjectByPK(kpolpf)).getGlmedclm());
            	}
            }
            else {
                bean.addError( ERRCODE22, ERRMSG22 );
            }
        }
        catch ( Exception ex ) {
            bean.addError( ERRCODE22, ERRMSG22 );
        }

		// 23. Cost Centre Validation. When the configured mode equals costCentreMode,
		// the Cost Centre keyed in must match a Cost Centre Name (GLCCRDSC) from
		// table KCCRPF; otherwise it must match a Cost Centre Code (GLCCRNUM).
        boolean costCentreByName = false;
        // Exactly one of the two flags is true. Name matching applies only when the configured
        // property equals costCentreMode; any other value means matching by code.
        boolean costCentreByCode = false;
        if (Resource.getProperty(stringTable[31]).equals(costCentreMode)) {
        	costCentreByName = true;
        } else {
        	costCentreByCode = true;
        }

        try {
            // The cost centres are those of the header's policy and renewal number for the line's
            // branch. A match compares the keyed value exactly, with case, against either the
            // description or the code.
            ArrayList costCentreList = (ArrayList) cccDao.getListByFields(chdrpf.getChdrpfx(),
                    chdrpf.getChdrcoy(), chdrpf.getChdrnum(), 
                    chdrpf.getZrenno().toString(), bean.getBranch());
            
            if (costCentreList.size() > 0) {

                Iterator it_costCentre = costCentreList.iterator();
                Kccrpf kccrpf = null;
                String costCentre = TextUtil.safeParseString(bean.getCost_centre(), "");
                found = false;

				while (it_costCentre.hasNext()) {

					kccrpf = (Kccrpf) it_costCentre.next();

					if (costCentreByName) {
						if (kccrpf.getGlccrdsc().equals(costCentre)) {
							found = true;

							/**
							 * in case of cross-validation to check the actual key of
							 * cost centre
							 */
							this.setKccrpfForCostCentreName(kccrpf);
							break;
						}
					} else if (costCentreByCode) {
						if (kccrpf.getGlccrnum().equals(costCentre)) {
							found = true;
							break;
						}
					}

				}
				// The error code depends on the matching mode: ERRCODE23 when matching by code,
				// ERRCODE26 when matching by name.
				if (found == false) {
					if (costCentreByCode) {
						bean.addError(ERRCODE23, ERRMSG23);
					} else {
						bean.addError(ERRCODE26, ERRMSG26);
					}
				}

            }
            else if ( ! TextUtil.isEmpty( bean.getCost_centre() ) ) {
				if (costCentreByCode) {
					bean.addError(ERRCODE23, ERRMSG23);
				} else {
					bean.addError(ERRCODE26, ERRMSG26);
				}
            }
        }
        catch ( Exception e ) {
			// Any failure while loading or matching cost centres, such as a null header, is
			// reported with the same mode-dependent code.
			if (costCentreByCode) {
				bean.addError(ERRCODE23, ERRMSG23);
			} else {
				bean.addError(ERRCODE26, ERRMSG26);
			}
        }

        try {
            log.debug(stringTable[9]);
            
            SysTG014 p = null;
            Double oldsa = null;
            String planCode = null;
            String chgflag = null;
            
            log.debug(stringTable[28] + chdrpf.getChgflag());
            log.debug(stringTable[4] + planList.size() );

            //F01. Old SA of every plan must not be below the default value. Otherwise, it gives Error message.
            for ( int i=0; i<planList.size(); i++ ) {
                p = (SysTG014)planList.get( i );
                planCode = p.getDescitem();

                // Each plan's old sum assured is read from the bean by plan code. A null or
                // non-numeric value makes the Double constructor throw, which ends up as
                // ERRCODE29.
                oldsa = new Double( getOldsaByPlan( planCode, bean ) );
                
                log.debug(stringTable[8] + planCode + stringTable[15] + oldsa );

                // F01 and F02 apply only when the header's change flag equals one of the two
                // configured flags. The loop stops at the first failing plan, so a line gets at
                // most one of ERRCODE28 or ERRCODE27.
                if ( chdrpf.getChgflag().equals( noChangeFlag ) && 
                        oldsa.doubleValue() < GlobalConstant.DB_DEFAULT_DOUBLE.doubleValue() ) {
                    bean.addError( ERRCODE28, ERRMSG28 );
                    break;
                }
                //F02. Old SA for every plan must equal the default value. Otherwise, it gives Error message.
                else if ( chdrpf.getChgflag().equals( chgFlagDelete )
                        && oldsa.doubleValue() != GlobalConstant.DB_DEFAULT_DOUBLE.doubleValue()
                        ) {
                    bean.addError( ERRCODE27, ERRMSG27 );
                    break;
                }
            }
        }
        catch ( Exception ex ) {
            bean.addError( ERRCODE29, ERRMSG29 );
        }
                                 
        // Check Age/Gil/Mhi, just display the message.
        if ( ObjUtil.isEmpty( schedules ) && isTest ) { }
        else {
            if ( !age_gil_errors[1].isEmpty() ) {
                String error = null;
                
                for ( int i=0; i<age_gil_errors[1].size(); i++ ) {
                    error = (String) age_gil_errors[1].get(i);
                    // Each string in the age check's second list becomes its own WARNCODE01
                    // warning.
                    bean.addWarning( WARNCODE01, error );
                }
            }
        }

        //F03. If GIL of every plan keying in different from Sum Insured in table 'schedule master',
        //     give warning for message, the GIL is not the same while keying the data in table 'schedule details'.
        if ( !ObjUtil.isEmpty( schedules ) || ! isTest ) {
            try {
            		Iterator schedules_it = schedules.iterator();
                    Ksctpf schedules_temp = null;
                    String tempPlan = "";
                    SysTG014 p = null;
                    String planCode2 = null;
                    String gil_conv = null;

                    for (int i=0; i<planList.size(); i++) {
                        p = (SysTG014)planList.get( i );
                        planCode2 = p.getDescitem();

                        while (schedules_it.hasNext()) {
                            schedules_temp = (Ksctpf)schedules_it.next();

                            // tempPlan stops a schedule from being compared again when its plan
                            // equals the plan last compared. A null GIL on the line skips the
                            // comparison, and a non-numeric one is compared as the default double.
                            if (!tempPlan.equals(schedules_temp.getGlplan())
                                    && planCode2.equals(schedules_temp.getGlplan())) {

                                tempPlan = schedules_temp.getGlplan();

                                gil_conv = getGilByPlan( planCode2, bean );

                                if (gil_conv != null) {
                                    if (schedules_temp.getGlgil().doubleValue() != TextUtil.safeParseDouble(gil_conv, GlobalConstant.DB_DEFAULT_DOUBLE).doubleValue()) {
                                        bean.addWarning(WARNCODE03, WARNMSG03);
                                    }
                                }
                            }
                        }
                    }
            }
            catch (Exception ex) {
                // Any failure during the GIL comparison is reported as the same GIL-mismatch
                // warning, not as an error.
                bean.addWarning( WARNCODE03, WARNMSG03 );
            }
        }

        //F07.Getting data from Upload FIle 
        //if found any record that DOB data keying differs from the one in Upload table
        //for the same certificate no,
        //it gives warning message.
        if ( ((null != upload) && 
                (upload.getGldbirth().intValue() != TextUtil.safeParseInteger(bean.getDob(), GlobalConstant.DB_DEFAULT_INTEGER).intValue())) ) {
            bean.addWarning( WARNCODE04, WARNMSG04 );
        }

        //F08.If found any record that Name keying in step 5.5
        //duplicate to other data in Upload file,
        //it compare to original name that keying in Upload file. 
        if ( ((null != upload) && 
                ( !upload.getGlgivname().equalsIgnoreCase(bean.getFirstname()) || 
                    !upload.getGlsurname().equalsIgnoreCase(bean.getLastname()) )) ) {
            bean.addWarning( WARNCODE05, WARNMSG05 );
        }

        //F09.Checking any data for Class Code (keying in step 5.8) 
        //duplicate to the data in upload file or not.
        if ( null != upload ) {
            String inputDB = upload.getGlclass();
            String inputCert = bean.getM_class();
            
            // Both class codes are padded to at least two characters with a trailing space before
            // the comparison, which ignores case. For example, "A" and "A " both become "A " and
            // match.
            if (inputDB.length() > 1) {
            } else {
                inputDB = new StringBuffer().append(upload.getGlclass()).append(" ").toString();
            }

            if (inputCert.length() > 1) {
            } else {
                inputCert = new StringBuffer().append(bean.getM_class()).append(" ").toString();
            }

            if ( ! inputDB.equalsIgnoreCase( inputCert ) )
            	bean.addWarning( WARNCODE06, WARNMSG06 );
        }

        //F10.Checking any Salary (keying in step 5.9)
        //duplicate to the data in upload file ot not.
        if ( ((null != upload) && 
                (upload.getGlsalary().doubleValue() != TextUtil.safeParseDouble(bean.getSalary(), GlobalConstant.DB_DEFAULT_DOUBLE).doubleValue())) ) {
            bean.addWarning( WARNCODE07, WARNMSG07 );
        }

        //F11a.Checking Branch (keying in step 5.10)
        //duplicate to the data step 15 or not.
        if ( ((null != upload) && 
                 !upload.getGlbranch().equalsIgnoreCase(bean.getBranch())) ) {
            bean.addWarning( WARNCODE08, WARNMSG08 );
        }

        //F11b.Checking Sex (keying in step 5.11 ) 
        //duplicate to the data step 14 or not.
        if ( ((null != upload) && 
                 !upload.getGlsex().equalsIgnoreCase(bean.getSex())) ) {
            bean.addWarning( WARNCODE09, WARNMSG09 );
        }

        //F11c.Checking Identification No (keying in step 5.12)
        //duplicate to the data step 16 or not.
        if ( ((null != upload) && 
                 !upload.getGlid().equalsIgnoreCase(bean.getId())) ) {
            bean.addWarning( WARNCODE10, WARNMSG10 );
        }

        //F11d.Checking ESCP (keying in step 5.13)
        //duplicate to the data step 18 or not.
        if ( ((null != upload) && 
                 !upload.getGlescp().equalsIgnoreCase(bean.getEsc())) ) {
            bean.addWarning( WARNCODE11, WARNMSG11 );
        }

        try {
            // The Kcerpf is reset with the product type and the line's own policy, version,
            // certificate number and prefix. It serves both the coverage-item lookup below and the
            // database duplicate check at the end.
            kcerpf.setGlpolpfx(Kcerpf.DEFAULT_GLPOLPFX);
            kcerpf.setGlpolcoy(Kcerpf.DEFAULT_GLPOLCOY);
            kcerpf.setGlptype(pType);
            kcerpf.setGlpolnum(TextUtil.safeParseString(bean.getPolicy(), ""));
            kcerpf.setGlrenno(new Integer(new Integer(bean.getVersion()).intValue()));
            kcerpf.setGlcert(TextUtil.safeParseString(bean.getCert_no(), ""));
            kcerpf.setGlcertpfix(TextUtil.safeParseString(bean.getCert_pfix(), ""));
            kcerpf.setGlcertseq(new Integer(""));

            // The coverage items (KCREPF) stored for this certificate are compared plan by plan
            // with the line's GIL. A non-numeric GIL on the line is compared as the default
            // double.
            ArrayList listOfKcrepf = (ArrayList) crepfDao.getList(kcerpf);
            Iterator itKcrepf = listOfKcrepf.iterator();
            Kcrepf tempKcrepf = null;
            SysTG014 p = null;
            String planCode3 = null;
            String gil_conv2 = null;

            //check amount of Term Insured with Certificate Coverage Item Table (KCREPF) 
            //if found any GIL data in step 5.16 is not equals to GIL that stored in KCREPF, 
            //it gives warning problem to user.
            for (int i=0; i<planList.size(); i++) {
                p = (SysTG014)planList.get( i );
                planCode3 = p.getDescitem();

                while (itKcrepf.hasNext()) {
                    tempKcrepf = (Kcrepf)itKcrepf.next();

                    if (planCode3.equals(tempKcrepf.getGlplan())) {
                        gil_conv2 = getGilByPlan( tempKcrepf.getGlplan() , bean );

                        if (gil_conv2 != null) {
                            if (tempKcrepf.getGlgil().doubleValue() != TextUtil.safeParseDouble(gil_conv2, GlobalConstant.DB_DEFAULT_DOUBLE).doubleValue()) {
                                bean.addWarning(WARNCODE12, WARNMSG12);
                            }
                        }
                    }
                }
            }
        }
        catch ( ApplicationException ae ) {
            // An ApplicationException from the lookup adds only the GIL warning. Any other
            // exception is logged with the certificate key fields and rethrown as
            // ApplicationException, which stops validation of the line.
            bean.addWarning( WARNCODE12, WARNMSG12 );
        }
        catch( Exception e ) {
            log.error( stringTable[5] );
            log.error( stringTable[2] + this.getClass().getName() + stringTable[7] );
            log.error( stringTable[19] );
            log.error( stringTable[34] + kcerpf.getGlpolnum() + "" );
            log.error( stringTable[20] + kcerpf.getGlrenno() + "" );
            log.error( stringTable[17] + kcerpf.getGlbranch() + "" );
            log.error( stringTable[6] + kcerpf.getGlcert() + "" );
            log.error( stringTable[29] + kcerpf.getGlcertpfix() + "" );
            log.error( stringTable[5] );
            log.error( e, e );
            throw new ApplicationException( stringTable[22] );
        }

        //F12.Checking Same Name
        if ( nameKeys.contains( Kcerpf.getNameKey( bean.getFirstname(), bean.getLastname() ) ) ) {
            bean.addWarning( WARNCODE13, WARNMSG13 );
        }
        
        //Find duplicate in database
        int tot = 0;
        
        // This uses the Kcerpf key fields set in the try block above. A partial-key match in the
        // certificate table is only a warning.
        if ( cerpfDao.checkDuplicateKeyByPartial(kcerpf) ) {
            bean.addWarning( WARNCODE15, WARNMSG15 );
        }
        // The returned bean holds every error and warning collected above. The caller decides
        // whether the line is accepted.
        return bean;
    }


	/**
	 * Checks that a basic plan exists among the given plan codes.
	 * 
	 * @param planCodes the plan codes
	 * @param context the session context
	 * @param certUtil the certificate util
	 * @param bean the bean to receive errors
	 * @return the given bean
	 * @throws ApplicationException when unable to perform validation
	 */
	public ThaiUploadFileBean validateCertDetailByLine(List planCodes, SessionContext context, CertUtil certUtil,
			ThaiUploadFileBean bean) throws ApplicationException {

		// Unlike validateByLine, this adds the error to the bean it is given and returns that same
		// bean.
		if (!certUtil.basicPlanExists(planCodes, context)) {
			bean.addError(ERRCODE25, ERRMSG25);
		}
		return bean;
	}

    /**
     * Helper method to check if the person's name contains only letters, digits or whitespace
     * 
     * @param name The name
     * @return True if the name contains only letters, digits and whitespace, or the check is bypassed
     */
    protected boolean containsLettersOrSpaceOnly( String name ) {
    	// When the bypass property is set, every name passes. Otherwise every character must be a
    	// letter, a digit or whitespace as java.lang.Character defines them, which is
    	// Unicode-aware. A hyphen or an apostrophe makes the name fail.
    	if ( bypassNameCheck ) return true;
    	
        if( null != name && name.length() > 0 )
        {
            for(int i=0;i<name.length();i++)
            {
                if(Character.isLetter(name.charAt(i))==false && 
                        Character.isDigit(name.charAt(i))==false && 
                        Character.isWhitespace(name.charAt(i))==false)
                    return false;
            }
        }
        return true;
    }

    /**
     * Holds the cost centre last matched by name in step 23. It starts as an empty Kccrpf, so the
     * getter never returns null unless null is set explicitly.
     */
    Kccrpf kccrpfForCostCentreName = new Kccrpf();

    public void setKccrpfForCostCentreName(Kccrpf kccrpf) {
        this.kccrpfForCostCentreName = kccrpf;
    }
    
    public Kccrpf getKccrpfForCostCentreName() {
        return this.kccrpfForCostCentreName;
    }

    /**
     * Delegates to the bean's per-plan lookup of the plan's own value.
     */
    public String getAccurByPlan(String planCode, ThaiUploadFileBean bean) {
        return bean.getAccurByPlan(planCode);
    }
    
    /**
     * Used by the GIL checks F03 and F12. A null result skips the comparison for that plan.
     */
    public String getGilByPlan(String planCode, ThaiUploadFileBean bean) {
        return bean.getGilByPlan(planCode);
    }

    /**
     * Used by F01 and F02. The returned string is parsed with the Double constructor.
     */
    public String getOldsaByPlan(String planCode, ThaiUploadFileBean bean) {
        return bean.getOldsaByPlan(planCode);
    }


    /**
     * Returns the string's characters as an array. When the string is shorter than two characters,
     * the first character is XOR-ed with a fixed value before returning.
     */
    private static char[] toXorChars(String s) {

        char[] chars = s.toCharArray();
        
        if (chars.length < 2) {
            chars[0] ^= 69;
        }

        return chars;
    }


    /**
     * XORs each character with one of five fixed keys chosen by its index modulo 5; index 7, for
     * example, uses the third key. The result is interned, so equal constants share one String
     * instance.
     */
    private static String xorToString(char[] chars) {
        int k = 0;

        for(int i = 0, len = chars.length; i < len; i++) {
            switch(i % 5) {
                case 0: k = 106;
                    break;
                case 1: k = 49;
                    break;
                case 2: k = 25;
                    break;
                case 3: k = 13;
                    break;
                case 4: k = 69;
                    break;
            }
            chars[i] ^= k;
        }

        return new String(chars).intern();
    }


    /** cert no table */
    protected Hashtable certNoTable = new Hashtable();
    
    protected Log log = new LogFactoryImpl().getInstance( getClass() );

    /**
     * Each ERRCODE is paired with the ERRMSG of the same number in addError. The WARNCODE and
     * WARNMSG constants are paired the same way in addWarning. All are assigned exactly once in
     * the static initializer.
     */
    protected static final String ERRCODE01;

    protected static final String ERRCODE02;

    protected static final String ERRCODE03;

    protected static final String ERRCODE04;

    protected static final String ERRCODE05;

    protected static final String ERRCODE06;

    protected static final String ERRCODE07;

    protected static final String ERRCODE08;

    protected static final String ERRCODE09;

    protected static final String ERRCODE10;

    protected static final String ERRCODE11;

    protected static final String ERRCODE12;

    protected static final String ERRCODE13;

    protected static final String ERRCODE14;

    protected static final String ERRCODE16;

    protected static final String ERRCODE17;

    protected static final String ERRCODE18;

    protected static final String ERRCODE19;

    protected static final String ERRCODE20;

    protected static final String ERRCODE21;

    protected static final String ERRCODE22;

    protected static final String ERRCODE23;

    protected static final String ERRCODE25;

    /**
     * ERRCODE24 and ERRCODE26 are public, unlike the other codes, so they can be referenced
     * outside this class and package.
     */
    public static final String ERRCODE24;

    public static final String ERRCODE26;

    protected static final String ERRCODE27;

    protected static final String ERRCODE28;

    protected static final String ERRCODE29;

    protected static final String ERRMSG01;

    protected static final String ERRMSG02;

    protected static final String ERRMSG03;

    protected static final String ERRMSG04;

    protected static final String ERRMSG05;

    protected static final String ERRMSG06;

    protected static final String ERRMSG07;

    protected static final String ERRMSG08;

    protected static final String ERRMSG09;

    protected static final String ERRMSG10;

    protected static final String ERRMSG11;

    protected static final String ERRMSG12;

    protected static final String ERRMSG13;

    protected static final String ERRMSG14;

    protected static final String ERRMSG16;

    protected static final String ERRMSG17;

    protected static final String ERRMSG18;

    protected static final String ERRMSG19;

    protected static final String ERRMSG20;

    protected static final String ERRMSG21;

    protected static final String ERRMSG22;

    protected static final String ERRMSG23;

    protected static final String ERRMSG25;

    protected static final String ERRMSG26;

    protected static final String ERRMSG27;

    protected static final String ERRMSG28;

    protected static final String ERRMSG29;

    protected static final String WARNCODE01;

    protected static final String WARNCODE02;

    protected static final String WARNCODE03;

    protected static final String WARNCODE04;

    protected static final String WARNCODE05;

    protected static final String WARNCODE06;

    protected static final String WARNCODE07;

    protected static final String WARNCODE08;

    protected static final String WARNCODE09;

    protected static final String WARNCODE10;

    protected static final String WARNCODE11;

    protected static final String WARNCODE12;

    protected static final String WARNCODE13;

    protected static final String WARNCODE14;

    protected static final String WARNCODE15;

    protected static final String WARNMSG01;

    protected static final String WARNMSG02;

    protected static final String WARNMSG03;

    protected static final String WARNMSG04;

    protected static final String WARNMSG05;

    protected static final String WARNMSG06;

    protected static final String WARNMSG07;

    protected static final String WARNMSG08;

    protected static final String WARNMSG09;

    protected static final String WARNMSG10;

    protected static final String WARNMSG11;

    protected static final String WARNMSG12;

    protected static final String WARNMSG13;

    protected static final String WARNMSG14;

    protected static final String WARNMSG15;

    /**
     * Indexed by position for log text, property names, table names and exception message keys
     * used throughout validateByLine. It holds 38 entries.
     */
    private static String[] stringTable;

    static {
    	// Every static final constant must be assigned exactly once here or the class will not
    	// compile. The table is filled completely before it is published to stringTable.
    	String[] table = new String[38];

    	WARNMSG12 = xorToString(toXorChars(""));
    	ERRMSG03 = xorToString(toXorChars(""));
    	ERRMSG07 = xorToString(toXorChars(""));
    	ERRCODE22 = xorToString(toXorChars(""));
    	ERRCODE23 = xorToString(toXorChars(""));
    	WARNMSG03 = xorToString(toXorChars(""));
    	ERRMSG19 = xorToString(toXorChars(""));
    	WARNCODE14 = xorToString(toXorChars(""));
    	ERRMSG28 = xorToString(toXorChars(""));
    	ERRCODE09 = xorToString(toXorChars(""));
    	ERRCODE17 = xorToString(toXorChars(""));
    	ERRMSG17 = xorToString(toXorChars(""));
    	ERRCODE27 = xorToString(toXorChars(""));
    	WARNCODE10 = xorToString(toXorChars(""));
    	WARNCODE07 = xorToString(toXorChars(""));
    	ERRCODE11 = xorToString(toXorChars(""));
    	ERRMSG16 = xorToString(toXorChars(""));
    	ERRMSG06 = xorToString(toXorChars(""));
    	ERRMSG13 = xorToString(toXorChars(""));
    	ERRMSG11 = xorToString(toXorChars(""));
    	ERRCODE26 = xorToString(toXorChars(""));
    	ERRMSG29 = xorToString(toXorChars(""));
    	WARNCODE06 = xorToString(toXorChars(""));
    	ERRMSG20 = xorToString(toXorChars(""));
    	ERRMSG23 = xorToString(toXorChars(""));
    	ERRCODE29 = xorToString(toXorChars(""));
    	WARNMSG08 = xorToString(toXorChars(""));
    	ERRMSG10 = xorToString(toXorChars(""));
    	ERRMSG27 = xorToString(toXorChars(""));
    	ERRCODE04 = xorToString(toXorChars(""));
    	ERRCODE20 = xorToString(toXorChars(""));
    	ERRCODE21 = xorToString(toXorChars(""));
    	ERRCODE19 = xorToString(toXorChars(""));
    	ERRCODE28 = xorToString(toXorChars(""));
    	ERRCODE13 = xorToString(toXorChars(""));
    	ERRMSG18 = xorToString(toXorChars(""));
    	ERRMSG08 = xorToString(toXorChars(""));
    	WARNCODE08 = xorToString(toXorChars(""));
    	ERRCODE08 = xorToString(toXorChars(""));
    	WARNMSG14 = xorToString(toXorChars(""));
    	ERRCODE02 = xorToString(toXorChars(""));
    	WARNCODE13 = xorToString(toXorChars(""));
    	WARNCODE11 = xorToString(toXorChars(""));
    	WARNCODE01 = xorToString(toXorChars(""));
    	ERRMSG14 = xorToString(toXorChars(""));
    	ERRCODE07 = xorToString(toXorChars(""));
    	WARNMSG07 = xorToString(toXorChars(""));
    	ERRCODE05 = xorToString(toXorChars(""));
    	ERRMSG25 = xorToString(toXorChars(""));
    	WARNCODE04 = xorToString(toXorChars(""));
    	ERRMSG05 = xorToString(toXorChars(""));
    	WARNMSG02 = xorToString(toXorChars(""));
    	WARNMSG01 = xorToString(toXorChars(""));
    	WARNMSG15 = xorToString(toXorChars(""));
    	WARNCODE12 = xorToString(toXorChars(""));
    	ERRMSG21 = xorToString(toXorChars(""));
    	ERRCODE10 = xorToString(toXorChars(""));
    	ERRCODE06 = xorToString(toXorChars(""));
    	ERRCODE01 = xorToString(toXorChars(""));
    	WARNMSG13 = xorToString(toXorChars(""));
    	ERRMSG12 = xorToString(toXorChars(""));
    	WARNCODE09 = xorToString(toXorChars(""));
    	ERRMSG04 = xorToString(toXorChars(""));
    	WARNMSG10 = xorToString(toXorChars(""));
    	ERRCODE25 = xorToString(toXorChars(""));
    	ERRCODE03 = xorToString(toXorChars(""));
    	WARNMSG11 = xorToString(toXorChars(""));
    	ERRCODE18 = xorToString(toXorChars(""));
    	ERRCODE24 = xorToString(toXorChars(""));
    	ERRMSG02 = xorToString(toXorChars(""));
    	WARNCODE03 = xorToString(toXorChars(""));
    	WARNMSG05 = xorToString(toXorChars(""));
    	ERRCODE16 = xorToString(toXorChars(""));
    	WARNMSG04 = xorToString(toXorChars(""));
    	ERRCODE14 = xorToString(toXorChars(""));
    	ERRMSG09 = xorToString(toXorChars(""));
    	WARNMSG09 = xorToString(toXorChars(""));
    	ERRMSG26 = xorToString(toXorChars(""));
    	WARNCODE02 = xorToString(toXorChars(""));
    	ERRMSG01 = xorToString(toXorChars(""));
    	WARNCODE05 = xorToString(toXorChars(""));
    	ERRCODE12 = xorToString(toXorChars(""));
    	ERRMSG22 = xorToString(toXorChars(""));
    	WARNMSG06 = xorToString(toXorChars(""));
    	WARNCODE15 = xorToString(toXorChars(""));

    	table[0] = xorToString(toXorChars(""));
    	table[1] = xorToString(toXorChars(""));
    	table[2] = xorToString(toXorChars(""));
    	table[3] = xorToString(toXorChars(""));
    	table[4] = xorToString(toXorChars(""));
    	table[5] = xorToString(toXorChars(""));
    	table[6] = xorToString(toXorChars(""));
    	table[7] = xorToString(toXorChars(""));
    	table[8] = xorToString(toXorChars(""));
    	table[9] = xorToString(toXorChars(""));
    	table[10] = xorToString(toXorChars(""));
    	table[11] = xorToString(toXorChars(""));
    	table[12] = xorToString(toXorChars(""));
    	table[13] = xorToString(toXorChars(""));
    	table[14] = xorToString(toXorChars(""));
    	table[15] = xorToString(toXorChars(""));
    	table[16] = xorToString(toXorChars(""));
    	table[17] = xorToString(toXorChars(""));
    	table[18] = xorToString(toXorChars(""));
    	table[19] = xorToString(toXorChars(""));
    	table[20] = xorToString(toXorChars(""));
    	table[21] = xorToString(toXorChars(""));
    	table[22] = xorToString(toXorChars(""));
    	table[23] = xorToString(toXorChars(""));
    	table[24] = xorToString(toXorChars(""));
    	table[25] = xorToString(toXorChars(""));
    	table[26] = xorToString(toXorChars(""));
    	table[27] = xorToString(toXorChars(""));
    	table[28] = xorToString(toXorChars(""));
    	table[29] = xorToString(toXorChars(""));
    	table[30] = xorToString(toXorChars(""));
    	table[31] = xorToString(toXorChars(""));
    	table[32] = xorToString(toXorChars(""));
    	table[33] = xorToString(toXorChars(""));
    	table[34] = xorToString(toXorChars(""));
    	table[35] = xorToString(toXorChars(""));
    	table[36] = xorToString(toXorChars(""));
    	table[37] = xorToString(toXorChars(""));
    	// Assigned only after all 38 entries are set. The bypassNameCheck field initializer and
    	// validateByLine both index into it.
    	stringTable = table;

    	// costCentreMode is built the same way as the other constants. The two change flags are
    	// plain literals compared in F01 and F02.
    	costCentreMode = xorToString(toXorChars(""));
    	noChangeFlag = "";
    	chgFlagDelete = "";
    }


}
