/*
 * Validates one parsed line of a certificate upload against policy, schedule, code tables and
 * existing certificate records. validateByLine builds a schedule key from the line and stops with
 * an ApplicationException when no schedule matches, and also when a date field cannot be parsed.
 * Every other problem it finds is recorded as an error or warning code on the bean it returns.
 * certNoTable and the cost-centre bean are instance state kept between calls, so one instance
 * should validate all lines of an upload in order. validateMaritalStatus is an empty hook that
 * subclasses can fill.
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
 * Holds per-upload state, so a fresh instance gives a fresh duplicate-certificate check.
 */
public class UploadValidation {

    /**
     * Read once per instance. It is true when the property named by strings[1] equals strings[0],
     * and then containsLettersOrSpaceOnly accepts any name.
     */
    private boolean skipLetterCheck = TextUtil.safeParseString ( Resource.getProperty ( strings[1] ), "" ).equals ( strings[0] ) ;
    /**
     * Value of the property strings[29] that switches cost-centre matching from centre number to
     * centre description.
     */
    private static String byCentreName = unscramble ( scrambleToChars ( "" ) ) ;


    
    /**
     * Convenience overload. It builds the four DAOs on the given connection and delegates to the
     * full validateByLine with certAdded false, so a line with no matching schedule always throws.
     */
    public UploadFileBean validateByLine (SessionContext context,
                                          Connection conn,
                                          String policyNo,
                                          String version,
                                          String planType,
                                          String spareStatFlag,
                                          String tranno,
                                          UploadFileBean finalizedLine,
                                          Hashtable scheduleByPKValueTable,
                                          Chdrpf chdrpfBean,
                                          ArrayList policyClassList,
                                          ArrayList branchList,
                                          Hashtable kcerpfBeanTable,
                                          ArrayList basicPlanList,
                                          Hashtable sysT3583ByKeyTable,
                                          HashSet cert000, 
                                          CertUtil certUtil,
                                          Hashtable ageByPlanTable,
                                          String coveragePlan[]) throws ApplicationException {
        // Each call creates new DAO objects bound to conn. Callers that validate many lines can
        // use the full overload to reuse one set.
        return validateByLine (context, policyNo, version, planType, spareStatFlag, tranno, finalizedLine, scheduleByPKValueTable, chdrpfBean, policyClassList, branchList, kcerpfBeanTable, basicPlanList, sysT3583ByKeyTable, cert000, certUtil, ageByPlanTable, coveragePlan, false, new KpolpfDAObject ( context, conn ), new KccrpfDAObject ( context, conn ), DAOFactory.newKcrepfDAObject ( context, conn ), DAOFactory.newKcerpfDAObject ( context, conn ) );

    }

    /**
     * Full validation of one line. Checks run in a fixed order, and any check that fails appends
     * an error or warning to fl. Only a missing schedule (when certAdded is false), an unparsable
     * date, a non-numeric version, or an unexpected failure in the Kcrepf GIL comparison leaves
     * the method by exception. Duplicate certificate numbers are remembered in certNoTable across
     * calls.
     */
    public UploadFileBean validateByLine (SessionContext context,
                                          String policyNo,
                                          String version,
                                          String planType,
                                          String spareStatFlag,
                                          String tranno,
                                          UploadFileBean finalizedLine,
                                          Hashtable scheduleByPKValueTable,
                                          Chdrpf chdrpfBean,
                                          ArrayList policyClassList,
                                          ArrayList branchList,
                                          Hashtable kcerpfBeanTable,
                                          ArrayList basicPlanList,
                                          Hashtable sysT3583ByKeyTable,
                                          HashSet cert000, 
                                          CertUtil certUtil,
                                          Hashtable ageByPlanTable,
                                          String coveragePlan[],
                                          boolean certAdded,
                                          KpolpfDAObject kpolpfDAObject,
                                          KccrpfDAObject kccrpfDAObject,
                                          KcrepfDAObject kcrepfDAObject,
                                          KcerpfDAObject kcerpfDAObject) throws ApplicationException {


        // Filled by certUtil.checkAgeOfMemberForEachPlanBySchedules. Index 0 holds ActionError
        // objects that become errors, and index 1 holds warning strings.
        List checkAgeLessThanBasicWholeScheduleWithAllCoveragePlanErrMsgList[] = null;

        ArrayList schedule = null ;

        // All findings are added to fl, which is the bean the method returns.
        UploadFileBean fl = new UploadFileBean ( finalizedLine );

        String policyPFix = chdrpfBean.getChdrpfx ();
        String policyCompany = chdrpfBean.getChdrcoy ();

        String policyNoKey = policyNo;
        policyNoKey = TextUtil.safeParseString ( policyNoKey, "" );

        String policyVersionKey = version;
        // A missing or non-numeric version becomes GlobalConstant.DB_DEFAULT_INTEGER, so the key
        // below is still built and the lookup simply fails.
        Integer policyVersionKeyInt = TextUtil.safeParseInteger ( policyVersionKey, GlobalConstant.DB_DEFAULT_INTEGER );

        String policyBranchKey = fl.getBranch ();
        policyBranchKey = TextUtil.safeParseString ( policyBranchKey, "" );

        String policyClassKey = fl.getM_class ();
        policyClassKey = TextUtil.safeParseString ( policyClassKey, "" );

        String policyEscalaltionKey = fl.getEsc ();
        policyEscalaltionKey = TextUtil.safeParseString ( policyEscalaltionKey, "" );

        // The key combines company, policy number, prefix, version, branch, class and escalation.
        // It must be built the same way the caller built the keys of scheduleByPKValueTable, or no
        // line will find its schedule.
        String ksctpfBeankey = Ksctpf.getScheduleKey ( policyCompany, policyNoKey, policyPFix, policyVersionKeyInt, policyBranchKey, policyClassKey, policyEscalaltionKey );

        schedule = ( ArrayList ) scheduleByPKValueTable.get ( ksctpfBeankey );

        // A line with no schedule cannot be age-checked or plan-checked. Unless certAdded is set,
        // the whole line is rejected by exception rather than by an added error.
        if(  ( ObjUtil.isEmpty (schedule) ) && !certAdded) {
                log.error ( strings[7] );
                log.error ( strings[16] + getClass ().getName () + "" );
                log.error ( strings[20] );
                log.error ( strings[24] );
                log.error ( new StringBuffer ().append ( strings[5] ).append ( ksctpfBeankey ).append ( "" ).toString () );
                log.error ( strings[7] );
                // The exception message names the certificate number, prefix and class of the
                // rejected line.
                StringBuffer localErrMsg9 = new StringBuffer ( fl.getCert_no () );
                localErrMsg9.append ( "" ).append ( fl.getCert_pfix () ).append ( "" ).append ( fl.getM_class () ).append ( strings[10] );
                throw new ApplicationException ( strings[13], localErrMsg9.toString () );

         }



        // Each of the three date fields must parse as an int and pass DateUtil's conversion with
        // format strings[3]. Because a failure throws here, the Integer.valueOf calls on dob,
        // p_from and p_to further down only receive numeric text.
        try {
        	Integer.parseInt ( fl.getDob () );
        	DateUtil.covertDateToAS400Format ( fl.getDob (), strings[3] );
        } catch ( Exception e ) {
                log.error ( strings[2] );
                log.error ( strings[31] + getClass ().getName () + strings[19] );
                log.error ( strings[6] );
                log.error ( new StringBuffer ().append ( strings[21] ).append ( fl.getDob () ).append ( "" ).toString () );
                log.error ( strings[2] );
                throw new ApplicationException ( strings[18] );
        }
         try {
        	Integer.parseInt ( fl.getP_from () );
        	DateUtil.covertDateToAS400Format ( fl.getP_from (), strings[3] ) ;
        } catch ( Exception e ) {
                log.error ( strings[2] );
                log.error ( strings[31] + getClass ().getName () + strings[19] );
                log.error ( strings[6] );
                log.error ( new StringBuffer ().append ( strings[23] ).append ( fl.getP_from () ).append ( "" ).toString () );
                log.error ( strings[2] );
                throw new ApplicationException ( strings[14] );
        }
        try {
        	Integer.parseInt ( fl.getP_to () );
        	DateUtil.covertDateToAS400Format ( fl.getP_to (), strings[3] );
        } catch ( Exception e ) {
                log.error ( strings[2] );
                log.error ( strings[31] + getClass ().getName () + strings[19] );
                log.error ( strings[6] );
                log.error ( new StringBuffer ().append ( strings[8] ).append ( fl.getP_to () ).append ( "" ).toString () );
                log.error ( strings[2] );
                throw new ApplicationException ( strings[4] );
        }


        if ( chdrpfBean == null ) {
            fl.addError ( ERRCODE01, ERRMSG01 ) ;
        }
        // Flags the policy when its currto is not Chdrpf.DEFAULT_POLICY_CURRTO, or when its status
        // is none of PN, PR or IF. The status comparisons ignore case.
        if ( ( chdrpfBean != null ) && ( ( chdrpfBean.getCurrto ().intValue () != Chdrpf.DEFAULT_POLICY_CURRTO.intValue () ) || ( ( !chdrpfBean.getStatcode ().equalsIgnoreCase ( Chdrpf.PN_STATUS ) ) && ( !chdrpfBean.getStatcode ().equalsIgnoreCase ( Chdrpf.PR_STATUS ) ) && ( !chdrpfBean.getStatcode ().equalsIgnoreCase ( Chdrpf.IF_STATUS ) ) ) ) ) {
            fl.addError ( ERRCODE02, ERRMSG02 ) ;
        }

        // The line's policy number must match the policy being uploaded. Both values are trimmed
        // and compared ignoring case, and a blank value on either side counts as a mismatch.
        if ( ( fl.getPolicy () == null ) || ( fl.getPolicy ().trim ().length () == 0 ) || ( policyNo == null ) || ( policyNo.trim ().length () == 0 ) || ( !fl.getPolicy ().trim ().equalsIgnoreCase ( policyNo.trim () ) ) ) {
            fl.addError ( ERRCODE03, ERRMSG03 ) ;
        }

        // Blank values add ERRCODE04. A non-blank but non-numeric version on either side throws
        // NumberFormatException out of the method.
        if ( ( fl.getVersion () == null ) || ( fl.getVersion ().trim ().length () == 0 ) || ( version == null ) || ( version.trim ().length () == 0 ) || ( Integer.parseInt ( fl.getVersion ().trim () ) != Integer.parseInt ( version.trim () ) ) ) {
            fl.addError ( ERRCODE04, ERRMSG04 ) ;
        }



        if ( chdrpfBean != null ) {
        	Integer p_from = Integer.valueOf(fl.getP_from());
            // The period start must fall within the policy's ccdate..crdate range as
            // DateUtil.dateIsBetween defines it, and the period end must equal crdate exactly.
            // Failing either part adds ERRCODE05.
            if (!(DateUtil.dateIsBetween ( chdrpfBean.getCcdate (), chdrpfBean.getCrdate (), p_from ) && chdrpfBean.getCrdate ().intValue () == Integer.parseInt ( fl.getP_to () )))
                    fl.addError ( ERRCODE05, ERRMSG05 ) ;

            // Only for pending-status policies still at the default currto: a period start that
            // differs from ccdate is a warning, not an error.
            if ( ( ( chdrpfBean.getStatcode ().equalsIgnoreCase ( Chdrpf.PN_STATUS ) ) || ( chdrpfBean.getStatcode ().equalsIgnoreCase ( Chdrpf.PR_STATUS ) ) ) && ( chdrpfBean.getCurrto ().equals ( Chdrpf.DEFAULT_POLICY_CURRTO ) ) ) {
                if ( chdrpfBean.getCcdate ().intValue () != Integer.parseInt ( fl.getP_from () ) ) {
                    fl.addWarning ( WARNCODE14, WARNMSG14 );
                }
            }


        }

        StringBuffer sbKcertpfBeanKey = null ;
        sbKcertpfBeanKey = new StringBuffer ();
        // Builds the key for kcerpfBeanTable from policy, certificate number and prefix, with
        // nulls turned into empty text. It must match the key format the caller used to fill the
        // table.
        sbKcertpfBeanKey.append ( TextUtil.safeParseString ( fl.getPolicy (), "" ) )
        .append ( "" )
        .append ( TextUtil.safeParseString ( fl.getCert_no (), "" ) )
        .append ( "" )
        .append ( TextUtil.safeParseString ( fl.getCert_pfix (), "" ) );
        KcerpfForUpload kcerpfUploadBean = ( KcerpfForUpload ) kcerpfBeanTable.get ( sbKcertpfBeanKey.toString () );

        // A certificate that already exists on this same version number is an error. One that
        // exists on another version only feeds the comparison warnings further down.
        if ( ( kcerpfUploadBean != null ) && ( kcerpfUploadBean.getGlrenno ().toString ().equals ( version ) ) ) {
            fl.addError ( ERRCODE06, ERRMSG06 ) ;
        }

        // certNoTable lives on the instance, so a repeat within the same upload is caught. For
        // example, a second line with certificate 123 and prefix A finds key 123A already present
        // and gets ERRCODE07, while the first line is left unflagged.
        if ( certNoTable.get ( fl.getCert_no ().concat ( fl.getCert_pfix () ) ) != null ) {
            fl.addError ( ERRCODE07, ERRMSG07 ) ;
        } else {
            certNoTable.put ( fl.getCert_no ().concat ( fl.getCert_pfix () ), new Boolean ( true ) ) ;
        }


        // The error needs both names to be null or empty. Either one alone is enough to pass.
        if ( ( ( fl.getFirstname () == null ) || ( fl.getFirstname ().length () == 0 ) ) && ( ( fl.getLastname () == null ) || ( fl.getLastname ().length () == 0 ) ) ) {
            fl.addError ( ERRCODE08, ERRMSG08 ) ;
        }

        // Null or empty names pass this test, so blanks are only caught by the check above.
        if ( ( !containsLettersOrSpaceOnly ( fl.getFirstname () ) ) || ( !containsLettersOrSpaceOnly ( fl.getLastname () ) ) ) {
            fl.addError ( ERRCODE09, ERRMSG09 ) ;
        }


        SysItemcodeUtil sysItemCodeUtil = new SysItemcodeUtil ( context );
        // Looks up the description of the line's sex code in code table strings[17], using the
        // session language. An empty description, or one containing strings[11], means the code is
        // not valid.
        String sex_desc = sysItemCodeUtil.getItemDesc ( strings[17], fl.getSex (), "", context.getLangExpInAS400Format (), Resource.getProperty ( strings[30] ) );
        if ( TextUtil.isEmpty ( sex_desc ) || sex_desc.indexOf ( strings[11] ) != -1 ) {
            fl.addError ( ERRCODE10, ERRMSG10 ) ;
        }

        // Adds ERRCODE11 when the escalation code equals none of the four accepted values. The
        // comparisons ignore case.
        if ( ( !fl.getEsc ().equalsIgnoreCase ( "" ) ) && ( !fl.getEsc ().equalsIgnoreCase ( "" ) ) && ( !fl.getEsc ().equalsIgnoreCase ( "" ) ) && ( !fl.getEsc ().equalsIgnoreCase ( "" ) ) ) {
            fl.addError ( ERRCODE11, ERRMSG11 ) ;
        }

        Iterator policyClassIterator = policyClassList.iterator ();
        Kclspf kclspfTemp = null;
        String policyClassToBeCheck = null;
        // Both branches end in trim(), so the class is compared in trimmed form. For example, A
        // becomes "A " and is trimmed back to A, and " B" becomes B. The Kclspf codes must be
        // stored trimmed for a match.
        if(fl.getM_class().length()>1){
            policyClassToBeCheck = fl.getM_class() ;
        }else{
            policyClassToBeCheck = new StringBuffer().append(fl.getM_class()).append(" ").toString();
        }
        policyClassToBeCheck = policyClassToBeCheck.trim();
        boolean bClassContained = false;
        // Linear scan of the policy's classes that stops at the first exact, case-sensitive match.
        while ( policyClassIterator.hasNext () ) {
            kclspfTemp = ( ( Kclspf ) policyClassIterator.next () );
            if ( kclspfTemp.getGlclass ().equals ( policyClassToBeCheck ) ) {
                bClassContained = true ;
                break;
            }
        }

        if ( !bClassContained ) {
            fl.addError ( ERRCODE12, ERRMSG12 ) ;
        }

        // Reuses bClassContained as the found flag for the branch scan, so it is reset to false
        // first.
        Iterator it2 = branchList.iterator ();
        Kbrcpf kbrcpfBeanTemp = null ;
        String branch_no = TextUtil.safeParseString ( fl.getBranch (), "" ) ;
        bClassContained = false ;
        while ( it2.hasNext () ) {
            kbrcpfBeanTemp = ( ( Kbrcpf ) it2.next () );
            if ( kbrcpfBeanTemp.getGlbranch ().equals ( branch_no ) ) {
                bClassContained = true ;
                break ;
            }
        }
        if ( !bClassContained ) {
            fl.addError ( ERRCODE13, ERRMSG13 ) ;
        }


        // Builds a Kcerpf from the line for the age check, the prefix check and the DAO lookups
        // below. Later steps overwrite and add fields on the same bean.
        Kcerpf kcerpfBean = new Kcerpf () ;

        kcerpfBean.setGlpolpfx ( Kcerpf.DEFAULT_GLPOLPFX ) ;
        kcerpfBean.setGlpolcoy ( Kcerpf.DEFAULT_GLPOLCOY ) ;
        kcerpfBean.setGlpolnum ( policyNo ) ;
        kcerpfBean.setGlrenno ( Integer.valueOf ( version ) ) ;
        kcerpfBean.setGlescp ( fl.getEsc () ) ;
        kcerpfBean.setGlccdate ( Integer.valueOf ( fl.getP_from () ) ) ;
        kcerpfBean.setGlcrdate ( Integer.valueOf ( fl.getP_to () ) ) ;
        kcerpfBean.setGldbirth ( Integer.valueOf ( fl.getDob () ) );


        // Each ActionError is turned into text through Resource.getErrorMessage, using its values
        // as message arguments. Each one is added as a separate ERRCODE14 error. If the age check
        // itself throws ApplicationException, a single generic ERRCODE14 is added instead.
        if ( !ObjUtil.isEmpty (schedule) || !certAdded ) {

            try {
                checkAgeLessThanBasicWholeScheduleWithAllCoveragePlanErrMsgList = certUtil.checkAgeOfMemberForEachPlanBySchedules ( schedule, kcerpfBean, ageByPlanTable, context );

                if ( !checkAgeLessThanBasicWholeScheduleWithAllCoveragePlanErrMsgList[0].isEmpty () ) {



                    ActionError actionError = null;
                    String err = null;
                    String tempStr[] = null;

                    for ( int k = 0; k < checkAgeLessThanBasicWholeScheduleWithAllCoveragePlanErrMsgList[0].size (); k ++ ) {
                        actionError = ( ActionError ) checkAgeLessThanBasicWholeScheduleWithAllCoveragePlanErrMsgList[0].get ( k );
                        // Copies the ActionError values into a String array because
                        // getErrorMessage takes String arguments. The cast fails if a value is not
                        // a String.
                        tempStr = new String[actionError.getValues ().length];

                        for ( int j = 0; j < tempStr.length; j ++ ) {
                            tempStr[j] = ( String ) actionError.getValues ()[j];
                        }



                        err = Resource.getErrorMessage ( actionError.getKey (), tempStr, context );

                        fl.addError ( ERRCODE14, err ) ;

                    }

                }


            } catch ( ApplicationException e ) {

                fl.addError ( ERRCODE14, ERRMSG14 ) ;

            }
        }



        // The title is optional. When present, it must exist in the T3583 table for this language,
        // and its sex must match the line's sex ignoring case.
        if ( !TextUtil.isEmpty ( fl.getTitle () ) )
           {
            String title = fl.getTitle ();

            // The lookup key joins the property strings[12], the separator strings[27], the
            // session language and the title. It has to mirror how the caller keyed
            // sysT3583ByKeyTable.
            String keyOfsysT3583Bean = Resource.getProperty ( strings[12] ) + strings[27] + context.getLangExpInAS400Format () + "" + title;
            SysT3583 sysT3583Bean = ( SysT3583 ) sysT3583ByKeyTable.get ( keyOfsysT3583Bean );

            if ( sysT3583Bean == null )
                fl.addError ( ERRCODE16, ERRMSG16 ) ;

            else {
                String sex = fl.getSex ();
                String sexCheck = sysT3583Bean.getGlsex ();
                if ( !sex.equalsIgnoreCase ( sexCheck ) ) {
                    fl.addError ( ERRCODE17, ERRMSG17 ) ;
                }

            }

        }

        // Certificate number and prefix are set only now, just before validateCertPrefix, which
        // reads them from kcerpfBean.
        kcerpfBean.setGlcert ( fl.getCert_no () ) ;
        kcerpfBean.setGlcertpfix ( fl.getCert_pfix () ) ;

        try {
            certUtil.validateCertPrefix ( context, kcerpfBean );
        } catch ( ApplicationException e1 ) {
            fl.addError ( ERRCODE18, ERRMSG18 ) ;
        }


        try {
            // checkBankAccount signals an invalid account number by throwing ApplicationException,
            // which becomes ERRCODE19 here.
            certUtil.checkBankAccount ( fl.getAcc_no () );

        } catch ( ApplicationException a ) {

            fl.addError ( ERRCODE19, ERRMSG19 ) ;

        }


        // The email address is required only when the email type equals the value tested here.
        if ( fl.getGlemtype ().equalsIgnoreCase ( "" ) &&
                TextUtil.isEmpty ( fl.getGlemail () ) ) {
            fl.addError ( ERRCODE20, ERRMSG20 ) ;
        }


        // A blank VIP flag is allowed. A non-blank flag must equal one of the two accepted values,
        // ignoring case.
        if ( fl.getGlvip ().trim ().length () != 0 ) {

            if ( !fl.getGlvip ().equalsIgnoreCase ( "" ) && !fl.getGlvip ().equalsIgnoreCase ( "" ) ) {

                fl.addError ( ERRCODE21, ERRMSG21 ) ;
            }
        }


        // Counts the TG035 entries whose description matches the medical-claim flag. A blank flag
        // counts every entry. A count of zero, including an empty TG035 list, means the flag is
        // invalid. Any exception, including the Kpolpf lookup, also yields ERRCODE22.
        try {
            List TG035List = null;
            TG035List = new SysTG035Util ( context ).getListOfTG035 ();


            int ttlCountOfRecord = 0;
            for ( int i = 0; i < TG035List.size (); i ++ ) {

                SysTG035 sysTG035Bean = ( SysTG035 ) TG035List.get ( i );

                if ( fl.getGlmedclm ().equalsIgnoreCase ( sysTG035Bean.getDescitem () ) || fl.getGlmedclm ().trim ().length () == 0 ) {
                    ttlCountOfRecord ++;
                }

            }

            if ( ttlCountOfRecord > 0 ) {
                // When the line leaves the flag blank, it is filled from the policy record found
                // by prefix, company, policy number, GLVFLAG and tranno. A non-numeric tranno
                // throws and is reported as ERRCODE22.
                if ( fl.getGlmedclm ().trim ().length () == 0 ) {
                    {
                        // take the medical claim indicator from the policy record when the line leaves it blank
                        Kpolpf kpolpxBean = new Kpolpf ();
                        kpolpxBean.setGlpolpfx ( kcerpfBean.getGlpolpfx () );
                        kpolpxBean.setGlpolcoy ( kcerpfBean.getGlpolcoy () );
                        kpolpxBean.setGlpolnum ( policyNo );
                        kpolpxBean.setGlvflag ( Kpolpf.DEFAULT_GLVFLAG );
                        kpolpxBean.setGltranno ( Integer.valueOf ( tranno ) );
                        kpolpxBean = ( ( Kpolpf ) kpolpfDAObject.getNullableObjectByPK ( kpolpxBean ) );

                        fl.setGlmedclm ( kpolpxBean.getGlmedclm () );

                    }

                }
            } else
                fl.addError ( ERRCODE22, ERRMSG22 ) ;

        } catch ( Exception e ) {

            fl.addError ( ERRCODE22, ERRMSG22 ) ;

        }




        int dataCostCentreByName = 0;

        // Chooses how the line's cost centre is matched: by description (1) when the property
        // equals byCentreName, otherwise by centre number (0). The error code below depends on
        // this choice.
        if ( Resource.getProperty ( strings[29] ).equals ( byCentreName ) ) {

            dataCostCentreByName = 1;
        } else
            dataCostCentreByName = 0;


        // Subclass hook, run for every line between the medical-claim and cost-centre checks.
        validateMaritalStatus ( context, fl );


        ArrayList costCentreNameStyle = null;
        try {
            // Fetches the cost centres defined for this policy, renewal and the line's branch.
            // When none are defined, a blank cost centre is accepted and a non-blank one is an
            // error.
            costCentreNameStyle = ( ArrayList ) kccrpfDAObject.getListByFields ( chdrpfBean.getChdrpfx (), chdrpfBean.getChdrcoy (), chdrpfBean.getChdrnum (), chdrpfBean.getZrenno ().toString (), fl.getBranch () );

            if ( costCentreNameStyle.size () > 0 ) {

                Iterator costItNameStyle = costCentreNameStyle.iterator ();
                Kccrpf kccrpfBeanTempNameStyle = null ;
                Kccrpf kccrpfBeanNameStyle = null ;
                String costCentre = TextUtil.safeParseString ( fl.getCost_centre (), "" ) ;
                bClassContained = false ;
                while ( costItNameStyle.hasNext () ) {
                    kccrpfBeanTempNameStyle = ( ( Kccrpf ) costItNameStyle.next () );


                    // A match by description also stores the matched Kccrpf in the costCentre
                    // field, where callers can read it through getKccrpfForCostCentreName after
                    // this line.
                    if ( dataCostCentreByName == 1 && kccrpfBeanTempNameStyle.getGlccrdsc ().equals ( costCentre ) ) {

                        bClassContained = true ;
                        kccrpfBeanNameStyle = kccrpfBeanTempNameStyle;
                        setKccrpfForCostCentreName ( kccrpfBeanNameStyle );
                        break ;

                    }
                    if ( dataCostCentreByName == 0 && kccrpfBeanTempNameStyle.getGlccrnum ().equals ( costCentre ) ) {
                        bClassContained = true ;
                        break ;
                    }

                }
                // Number-style matching reports ERRCODE23 and description-style matching reports
                // ERRCODE26. The same split applies to the empty-list and exception paths below.
                if ( !bClassContained ) {

                    if ( dataCostCentreByName == 0 ) {
                        fl.addError ( ERRCODE23, ERRMSG23 ) ;
                    } else {
                        fl.addError ( ERRCODE26, ERRMSG26 ) ;
                    }
                }
            } else if ( !TextUtil.isEmpty ( fl.getCost_centre () ) ) {

                if ( dataCostCentreByName == 0 ) {
                    fl.addError ( ERRCODE23, ERRMSG23 ) ;
                } else {
                    fl.addError ( ERRCODE26, ERRMSG26 ) ;
                }

            }

        } catch ( Exception e ) {

            if ( dataCostCentreByName == 0 ) {
                fl.addError ( ERRCODE23, ERRMSG23 ) ;
            } else {
                fl.addError ( ERRCODE26, ERRMSG26 ) ;
            }
        }


        Ksctpf tempScheduleBean = null;
        Hashtable scheduleByKeyTable = new Hashtable ();

        // Indexes the schedule rows by plan code. When several rows share a plan, the last row
        // wins, which is harmless because only containsKey is used.
        for ( int i = 0; i < schedule.size (); i ++ ) {
            tempScheduleBean = ( ( Ksctpf ) schedule.get ( i ) );

            scheduleByKeyTable.put ( tempScheduleBean.getGlplan (), tempScheduleBean );

        }

        // Any coverage plan carrying a positive accumulation or GIL amount on the line must exist
        // in the schedule. For example, with plans P1 and P2 and a schedule holding only P1, a GIL
        // of 100 on P2 adds ERRCODE27. The loop stops at the first such plan, so the error is
        // added at most once.
        for ( int i = 0; i < coveragePlan.length; i ++ ) {
            if ( TextUtil.safeParseDouble ( fl.getAccurByPlan ( coveragePlan[i] ), GlobalConstant.DB_DEFAULT_DOUBLE ) > 0.0 )
                if ( !scheduleByKeyTable.containsKey ( coveragePlan[i] ) ) {
                    fl.addError ( ERRCODE27, ERRMSG27 ) ;
                    break;
                }
            if ( TextUtil.safeParseDouble ( fl.getGilByPlan ( coveragePlan[i] ), GlobalConstant.DB_DEFAULT_DOUBLE ) > 0.0 )
                if ( !scheduleByKeyTable.containsKey ( coveragePlan[i] ) ) {
                    fl.addError ( ERRCODE27, ERRMSG27 ) ;
                    break;
                }
        }


        // Age warnings from index 1 of the earlier result are added one per message, all with
        // WARNCODE01.
        if ( ( !ObjUtil.isEmpty (schedule) || !certAdded ) && !checkAgeLessThanBasicWholeScheduleWithAllCoveragePlanErrMsgList[1].isEmpty () ) {

            for ( int k = 0; k < checkAgeLessThanBasicWholeScheduleWithAllCoveragePlanErrMsgList[1].size (); k ++ ) {
                String warningMsg = ( String ) checkAgeLessThanBasicWholeScheduleWithAllCoveragePlanErrMsgList[1].get ( k );
                fl.addWarning ( WARNCODE01, warningMsg ) ;


            }
        }


        if ( !ObjUtil.isEmpty (schedule) || !certAdded ) {

            try {


                // Compares the schedule's GIL amount for basic plans with the GIL the line gives
                // for that plan. A difference is only a warning. The check is skipped for plans
                // where the line has no GIL value (getGilByPlan returns null).
                Iterator itA = schedule.iterator ();
                String planId = "";
                Ksctpf ksctpfBeanTempA = null;

                String planNewList = null;

                String checkExchangeStr = null;


                // The iterator itA is created once outside this loop, so rows consumed while
                // checking one basic plan are not revisited for the next.
                for ( int i = 0; i < basicPlanList.size (); i ++ ) {
                    planNewList = ( ( SysTG014 ) basicPlanList.get ( i ) ).getDescitem ();
                    while ( itA.hasNext () ) {

                        ksctpfBeanTempA = ( ( Ksctpf ) itA.next () );


                        // planId holds the last plan matched, so repeated rows for the same plan
                        // are skipped once it has been compared.
                        if ( !planId.equals ( ksctpfBeanTempA.getGlplan () ) ) {

                            if ( planNewList.equals ( ksctpfBeanTempA.getGlplan () ) ) {
                                planId = ksctpfBeanTempA.getGlplan ();

                                checkExchangeStr = getGilByPlan ( planNewList, fl );
                                if ( checkExchangeStr == null )
                                    continue;


                                if ( ksctpfBeanTempA.getGlgil ().doubleValue () != ( TextUtil.safeParseDouble ( checkExchangeStr, GlobalConstant.DB_DEFAULT_DOUBLE ) ).doubleValue () ) {
                                    fl.addWarning ( WARNCODE03, WARNMSG03 ) ;

                                }
                            }

                        }

                    }
                }
            } catch ( Exception k ) {
                fl.addWarning ( WARNCODE03, WARNMSG03 ) ;
            }

        }


// From here to the end of the block, an existing certificate for this policy, number and prefix is
// compared field by field with the line. Each difference in birth date, name, class, salary,
// branch, sex, ID or escalation adds its own warning.
if ( kcerpfUploadBean != null && kcerpfUploadBean.getGldbirth ().intValue () != TextUtil.safeParseInteger ( fl.getDob (), GlobalConstant.DB_DEFAULT_INTEGER ).intValue () )
         {
            fl.addWarning ( WARNCODE04, WARNMSG04 ) ;
        }


        if ( kcerpfUploadBean != null && ( ( !kcerpfUploadBean.getGlgivname ().equalsIgnoreCase ( fl.getFirstname () ) ) || ( !kcerpfUploadBean.getGlsurname ().equalsIgnoreCase ( fl.getLastname () ) ) ) ) {

            fl.addWarning ( WARNCODE05, WARNMSG05 ) ;

        }
        if ( kcerpfUploadBean != null ) {
            String classTemp = kcerpfUploadBean.getGlclass ();
            String classTempToCheck = fl.getM_class ();

            // Pads a class of length 0 or 1 with a trailing space before comparing. For example, a
            // stored A and a line value "A " then both read "A " and compare equal.
            if(classTemp.length()<=1){
                classTemp = new StringBuffer().append(classTemp).append(" ").toString() ;
            }
            if(classTempToCheck.length()<=1){
                 classTempToCheck = new StringBuffer().append(classTempToCheck).append(" ").toString();
            }

            if ( !classTemp.equalsIgnoreCase ( classTempToCheck ) ) {
                fl.addWarning ( WARNCODE06, WARNMSG06 ) ;
            }

        }

        if ( kcerpfUploadBean != null && kcerpfUploadBean.getGlsalary ().doubleValue () != ( TextUtil.safeParseDouble ( fl.getSalary (), GlobalConstant.DB_DEFAULT_DOUBLE ) ).doubleValue () ) {
            fl.addWarning ( WARNCODE07, WARNMSG07 ) ;
        }

        if ( kcerpfUploadBean != null && !kcerpfUploadBean.getGlbranch ().equalsIgnoreCase ( fl.getBranch () ) ) {
            fl.addWarning ( WARNCODE08, WARNMSG08 ) ;

        }

        if ( kcerpfUploadBean != null && !kcerpfUploadBean.getGlsex ().equalsIgnoreCase ( fl.getSex () ) ) {
            fl.addWarning ( WARNCODE09, WARNMSG09 ) ;
        }

        if ( kcerpfUploadBean != null && !kcerpfUploadBean.getGlid ().equalsIgnoreCase ( fl.getId () ) ) {
            fl.addWarning ( WARNCODE10, WARNMSG10 ) ;
        }

        if ( kcerpfUploadBean != null && !kcerpfUploadBean.getGlescp ().equalsIgnoreCase ( fl.getEsc () ) ) {
            fl.addWarning ( WARNCODE11, WARNMSG11 ) ;
        }



        // Re-keys kcerpfBean with plan type, policy, version, certificate number, prefix and
        // sequence, then reads the certificate's existing Kcrepf coverage rows. For basic plans, a
        // GIL on file that differs from the line's GIL is a warning.
        try {


            kcerpfBean.setGlpolpfx ( Kcerpf.DEFAULT_GLPOLPFX ) ;
            kcerpfBean.setGlpolcoy ( Kcerpf.DEFAULT_GLPOLCOY ) ;
            kcerpfBean.setGlptype ( planType );
            kcerpfBean.setGlpolnum ( TextUtil.safeParseString ( fl.getPolicy (), "" ) ) ;
            kcerpfBean.setGlrenno ( new Integer ( new Integer ( fl.getVersion () ).intValue () ) ) ;
            kcerpfBean.setGlcert ( TextUtil.safeParseString ( fl.getCert_no (), "" ) ) ;
            kcerpfBean.setGlcertpfix ( TextUtil.safeParseString ( fl.getCert_pfix (), "" ) ) ;
            kcerpfBean.setGlcertseq ( new Integer ( "" ) ) ;




            Iterator kcrepfFileItLocal = ( ( ArrayList ) kcrepfDAObject.getList ( kcerpfBean ) ).iterator ();

            Kcrepf kcrepfBeanForLocal = null;
            String planNewListForLocal = null;
            String gilStrForLocal = null;


            for ( int i = 0; i < basicPlanList.size (); i ++ ) {
                planNewListForLocal = ( ( SysTG014 ) basicPlanList.get ( i ) ).getDescitem ();

                // As above, the Kcrepf iterator is shared across basic plans and is not restarted
                // for each one.
                while ( kcrepfFileItLocal.hasNext () ) {
                    kcrepfBeanForLocal = ( ( Kcrepf ) kcrepfFileItLocal.next () );
                    if ( planNewListForLocal.equals ( kcrepfBeanForLocal.getGlplan () ) ) {


                        gilStrForLocal = getGilByPlan ( kcrepfBeanForLocal.getGlplan (), fl );
                        if ( gilStrForLocal == null )
                            continue;


                        if ( kcrepfBeanForLocal.getGlgil ().doubleValue () != ( TextUtil.safeParseDouble ( gilStrForLocal, GlobalConstant.DB_DEFAULT_DOUBLE ) ).doubleValue () ) {

                            fl.addWarning ( WARNCODE12, WARNMSG12 ) ;
                        }
                    }

                }
            }
        } catch ( ApplicationException PE ) {
            fl.addWarning ( WARNCODE12, WARNMSG12 ) ;
        } catch ( Exception S ) {
            log.error ( strings[2] );
            log.error ( strings[31] + getClass ().getName () + strings[19] );
            log.error ( strings[6] );
            log.error ( new StringBuffer ().append ( strings[22] ).append ( kcerpfBean.getGlpolnum () ).append ( "" ).toString () );
            log.error ( new StringBuffer ().append ( strings[15] ).append ( kcerpfBean.getGlrenno () ).append ( "" ).toString () );
            log.error ( new StringBuffer ().append ( strings[26] ).append ( kcerpfBean.getGlbranch () ).append ( "" ).toString () );
            log.error ( new StringBuffer ().append ( strings[28] ).append ( kcerpfBean.getGlcert () ).append ( "" ).toString () );
            log.error ( new StringBuffer ().append ( strings[9] ).append ( kcerpfBean.getGlcertpfix () ).append ( "" ).toString () );

            log.error ( strings[2] );
            log.error ( S , S );
            throw new ApplicationException ( strings[25] );
        }



        // cert000 holds name keys built with Kcerpf.getNameKey. Building the key the same way from
        // the line's names lets it be found in that set, and a hit adds a warning.
        String fullName = Kcerpf.getNameKey ( fl.getFirstname (), fl.getLastname () );
        if ( cert000.contains ( fullName ) ) {
            fl.addWarning ( WARNCODE13, WARNMSG13 ) ;
        }


        // Uses the fully keyed kcerpfBean from the block above to look for an existing record with
        // a partly matching key. A match is reported as WARNCODE15.
        if(  kcerpfDAObject.checkDuplicateKeyByPartial(kcerpfBean)){
            fl.addWarning(WARNCODE15, WARNMSG15);
        }

        return fl;

    }

    /**
     * Adds ERRCODE25 to the given bean when certUtil finds no basic plan among the benefit types.
     * It then returns that same bean.
     */
    public UploadFileBean validateCertDetailByLine (List benefitType,
                                                    SessionContext context,
                                                    CertUtil certUtil,
                                                    UploadFileBean finalizedLine) throws ApplicationException {

        boolean isOnePlanAtLeast = certUtil.basicPlanExists ( benefitType, context );

        if ( !isOnePlanAtLeast ) {
            finalizedLine.addError ( ERRCODE25, ERRMSG25 ) ;
        }
        return finalizedLine;
    }


    /**
     * Despite its name, this accepts letters, digits and whitespace, judged by Character's Unicode
     * rules. Null or empty input returns true, and skipLetterCheck makes every input pass.
     */
    protected boolean containsLettersOrSpaceOnly ( String str ) {
        if ( this.skipLetterCheck ){
            return true;
        }
        if ( ( str != null ) && ( str.length () > 0 ) ) {
            for ( int i = 0 ; i < str.length () ; i ++ ) {
                char ch = str.charAt ( i );
                if ( ( !Character.isLetter ( ch ) ) && ( !Character.isDigit(ch) ) && ( !Character.isWhitespace ( ch ) ) ) return false;
            }
        }
        return true;
    }


    /**
     * Last cost centre matched by description in validateByLine. It starts as an empty Kccrpf and
     * is not cleared when a later line matches by number or fails, so it can still hold an earlier
     * line's match.
     */
    Kccrpf costCentre = new Kccrpf ();

    public void setKccrpfForCostCentreName ( Kccrpf costCentre ) {
        this.costCentre = costCentre;
    }

    public Kccrpf getKccrpfForCostCentreName () {
        return costCentre;
    }

    /**
     * Delegates to the line bean. It returns the accumulation amount the line gives for plan
     * glplan.
     */
    public String getAccurByPlan ( String glplan, UploadFileBean errorLine ) {
        return errorLine.getAccurByPlan ( glplan );
    }

    /**
     * Delegates to the line bean. A null result means the line has no GIL for glplan, and the
     * comparison loops in validateByLine skip such plans.
     */
    public String getGilByPlan ( String glplan, UploadFileBean errorLine ) {
        return errorLine.getGilByPlan ( glplan );
    }




    /**
     * Maps certificate number plus prefix to TRUE for every line validated by this instance. It is
     * never cleared, so it spans the whole upload.
     */
    protected Hashtable certNoTable = new Hashtable ();


    /**
     * Logger named after the runtime class, so subclasses log under their own name.
     */
    protected Log log = new LogFactoryImpl().getInstance ( getClass () );

    /**
     * Error codes passed to addError, each used with the ERRMSG constant of the same number.
     */
    protected static final String ERRCODE01 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE02 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE03 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE04 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE05 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE06 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE07 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE08 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE09 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE10 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE11 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE12 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE13 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE14 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE16 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE17 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE18 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE19 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE20 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE21 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE22 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE23 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRCODE25 = unscramble ( scrambleToChars ( "" ) ) ;


    /**
     * These three codes are public, unlike the rest, so other classes can refer to them.
     */
    public static final String ERRCODE24 = unscramble ( scrambleToChars ( "" ) ) ;
    public static final String ERRCODE26 = unscramble ( scrambleToChars ( "" ) ) ;
    public static final String ERRCODE27 = unscramble ( scrambleToChars ( "" ) ) ;


    protected static final String ERRCODE28 = unscramble ( scrambleToChars ( "" ) ) ;

    /**
     * Error messages paired by number with the ERRCODE constants.
     */
    protected static final String ERRMSG01 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG02 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG03 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG04 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG05 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG06 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG07 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG08 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG09 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG10 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG11 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG12 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG13 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG14 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG16 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG17 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG18 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG19 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG20 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG21 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG22 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG23 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG25 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG26 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG27 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String ERRMSG28 = unscramble ( scrambleToChars ( "" ) ) ;



    /**
     * Warning codes passed to addWarning, paired by number with the WARNMSG constants.
     */
    protected static final String WARNCODE01 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNCODE02 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNCODE03 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNCODE04 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNCODE05 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNCODE06 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNCODE07 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNCODE08 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNCODE09 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNCODE10 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNCODE11 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNCODE12 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNCODE13 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNCODE14 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNCODE15 = unscramble ( scrambleToChars ( "" ) ) ;

    protected static final String WARNMSG01 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNMSG02 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNMSG03 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNMSG04 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNMSG05 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNMSG06 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNMSG07 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNMSG08 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNMSG09 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNMSG10 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNMSG11 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNMSG12 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNMSG13 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNMSG14 = unscramble ( scrambleToChars ( "" ) ) ;
    protected static final String WARNMSG15 = unscramble ( scrambleToChars ( "" ) ) ;


    /**
     * Indexed table of property keys, log texts, exception messages and a date format used
     * throughout validateByLine. It is filled in the static block, so the entries are ready before
     * any instance field initializer such as skipLetterCheck reads them.
     */
    private static String[] strings = new String[32];
    static {
        strings[0] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[1] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[2] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[3] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[4] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[5] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[6] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[7] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[8] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[9] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[10] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[11] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[12] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[13] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[14] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[15] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[16] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[17] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[18] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[19] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[20] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[21] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[22] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[23] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[24] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[25] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[26] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[27] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[28] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[29] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[30] = unscramble ( scrambleToChars ( "" ) ) ;
        strings[31] = unscramble ( scrambleToChars ( "" ) ) ;

    }




    /**
     * Empty hook, called once per line from validateByLine. Subclasses override it to add
     * marital-status errors to fl.
     */
    protected void validateMaritalStatus(SessionContext context, UploadFileBean fl) throws ApplicationException {


    }


    // first step of decoding a scrambled string constant
    private static char[] scrambleToChars ( String s ) {
        // For a one-character input, XORs that character with 0x4B before unscramble applies its
        // own mask. Longer inputs pass through unchanged.
        char[] ch = s.toCharArray ();

        if ( ch.length < 2 ) {
            ch[0] = ( char ) ( ch[0] ^ 0x4B );
        }

        return ch;
    }

    // second step: XOR every char with a key that cycles over five values
    private static String unscramble ( char[] ach ) {

        // XORs each character with a mask picked by its position modulo 5. For example, position 7
        // gives 7 % 5 = 2 and mask 85. The array is changed in place.
        int i = ach.length;
        char[] ach1 = ach;
        for ( int k = 0; ( i = i ) > k; k ++ )
            ach1[k] = ( char ) ( ach1[k] ^ scrambleMask ( ( long ) ( k % 5 ) ) );

        // intern() returns the pooled String, so constants with equal text share one instance.
        return new String ( ach1 ).intern ();
    }

    /**
     * Maps positions 0 to 3 to masks 16, 90, 85 and 50. Position 4, and any other value, falls to
     * the default 75.
     */
    private static int scrambleMask ( long i ) {

        int mask = 0x4B;
        switch ( ( int ) i ) {
            case 0:
                mask = 16;
                break;
            case 1:
                mask = 90;
                break;
            case 2:
                mask = 85;
                break;
            case 3:
                mask = 50;
                break;
            default:
                mask = 75;

        }
        return mask;
    }


}
