package com.jalrarix.policy.process.web;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractUploadExcelAction;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.core.BankAccAdjustmentUtil;
import com.jalrarix.policy.cert.core.CertUtil;
import com.jalrarix.policy.cert.core.ClassAdjustmentUtil;
import com.jalrarix.policy.cert.core.calculation.AdjustmentUtil;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.dao.ChdrpfDAObject;
import com.jalrarix.policy.dao.KpolpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.policyclass.dao.KclspfDAObject;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.bean.MTCertMassUploadAdjust;
import com.jalrarix.policy.process.core.ProcessUtil;

import java.sql.Connection;
import java.util.Hashtable;
import java.util.List;

/**
 * Validates rows of an adjustment mass upload. Each validate method marks "Y" at fixed indexes of
 * the row's error and warning arrays and returns whether the row is free of errors.
 */
public class MaintCertMassUploadAdjustAction extends AbstractUploadExcelAction{

    // Lazily loaded classes whose names key the DAO and utility lookups
    static Class mtPolicyDaoClass;
    static Class kcerpfDaoClass;
    static Class chdrpfDaoClass;
    static Class kpolpfDaoClass;
    static Class kptxpfDaoClass;
    static Class lazyLoadedClass;
    static Class ksstpfDaoClass;
    static Class kclspfDaoClass;
    static Class certUtilClass;
    static Class processUtilClass;
    static Class adjustmentUtilClass;
    static Class classAdjustmentUtilClass;
    static Class bankAccAdjustmentUtilClass;

    /**
     * Performs salary adjustment validation on a mass-upload row.
     * @param sessionContext the user session context
     * @param conn the opened database connection
     * @param dbParams the DAO and utility objects keyed by class name
     * @param certKeys the adjustment counts keyed by adjust key
     * @param adjusts the full list of adjust rows (for duplication check)
     * @param adjust the adjust row to validate
     * @return true if valid, false if errors exist
     * @throws ApplicationException if a lookup or check fails
     */
    private boolean validateSalaryAdjust(SessionContext sessionContext, Connection conn, Hashtable dbParams, Hashtable certKeys, List adjusts, MTCertMassUploadAdjust adjust) throws ApplicationException
    {
        MTPolicyDAObject policyDao = null;
        KcerpfDAObject kcerpfDao = null;
        ChdrpfDAObject chdrpfDao = null;
        KpolpfDAObject kpolpfDao = null;
        KptxpfDAObject kptxpfDao = null;
        KclspfDAObject kclspfDao = null;
        KsstpfDAObject ksstpfDao = null;

        CertUtil certUtil = null;
        ProcessUtil processUtil = null;
        AdjustmentUtil adjustmentUtil = null;
        ClassAdjustmentUtil classAdjustmentUtil = null;

        MTPolicy temp = null;
        MTPolicy policy = null;
        Kcerpf tempKcerpf = null;
        Kcerpf currKcerpf = null;

        Double currentGlsalaryVal = null;
        Double rwsalVal = null;
        Integer latestCrDate = null;

        Integer firstSeqCcDate = null;
        boolean policyFound = false;
        boolean policyValid = false;
        boolean certExist = false;
        boolean certPosted = false;

        boolean validRow = false;
        boolean warningExist = false;
        // These three default to true so that a row that skips the certificate checks (no policy,
        // no certificate, or an effective date not in AS400 format) is not also given errors 15,
        // 16 and 19.
        boolean adjEffDateFallInCertEffPeriod = true;
        boolean adjStartAfterLastAdj = true;
        boolean certEffDateFallInPolicyEffPeriod = true;
        boolean hasTerminationAdjustment = false;
        boolean duplicateAdj = false;
        boolean salaryUnChg = false;
        boolean latestInforcedCertStatusCheck = false;
        String keyToFind = null;

        try
        {
            /** Load DAO **/
            policyDao = (MTPolicyDAObject) dbParams.get(mtPolicyDaoClass == null ? (mtPolicyDaoClass = loadClass(strings[7])).getName() : mtPolicyDaoClass.getName());
            // On the first call the class is loaded from strings[] and cached in the static field.
            // Later calls reuse the cached class. The class name is the key of the matching object
            // in dbParams.
            kcerpfDao = (KcerpfDAObject) dbParams.get(kcerpfDaoClass == null ? (kcerpfDaoClass = loadClass(strings[24])).getName() : kcerpfDaoClass.getName());
            chdrpfDao = (ChdrpfDAObject) dbParams.get(chdrpfDaoClass == null ? (chdrpfDaoClass = loadClass(strings[23])).getName() : chdrpfDaoClass.getName());
            kpolpfDao = (KpolpfDAObject) dbParams.get(kpolpfDaoClass == null ? (kpolpfDaoClass = loadClass(strings[25])).getName() : kpolpfDaoClass.getName());
            kptxpfDao = (KptxpfDAObject) dbParams.get(kptxpfDaoClass == null ? (kptxpfDaoClass = loadClass(strings[26])).getName() : kptxpfDaoClass.getName());
            kclspfDao = (KclspfDAObject) dbParams.get(kclspfDaoClass == null ? (kclspfDaoClass = loadClass(strings[31])).getName() : kclspfDaoClass.getName());
            ksstpfDao = (KsstpfDAObject) dbParams.get(ksstpfDaoClass == null ? (ksstpfDaoClass = loadClass(strings[21])).getName() : ksstpfDaoClass.getName());
            certUtil = (CertUtil) dbParams.get(certUtilClass == null ? (certUtilClass = loadClass(strings[18])).getName() : certUtilClass.getName());
            processUtil = (ProcessUtil) dbParams.get(processUtilClass == null ? (processUtilClass = loadClass(strings[19])).getName() : processUtilClass.getName());
            adjustmentUtil = (AdjustmentUtil) dbParams.get(adjustmentUtilClass == null ? (adjustmentUtilClass = loadClass(strings[22])).getName() : adjustmentUtilClass.getName());
            classAdjustmentUtil = (ClassAdjustmentUtil) dbParams.get(classAdjustmentUtilClass == null ? (classAdjustmentUtilClass = loadClass(strings[33])).getName() : classAdjustmentUtilClass.getName());
            
        }
        catch (Exception e)
        {
            log.error(e, e);
            // Any failure while resolving the objects is rethrown under the message key
            // strings[4], with the cause attached.
            throw new ApplicationException(strings[4],e);
        }

        /** Policy Validation **/
        try
        {
            temp = populatePolicy(sessionContext,adjust,temp);
            // Only an inforced policy counts. A null result leaves both policy flags false, so the
            // row gets error 13.
            policy = (MTPolicy)policyDao.getInforcedPolicyByPolicyNo(chdrpfDao, kpolpfDao, temp);
            if(!ObjUtil.isNull(policy))
            {
                adjust.setMtPolicy(policy);
                policy.getGllastadj();
                policyFound = true;
                policyValid = true;
            }
            
            if(policyFound && policyValid)
            {
                tempKcerpf = populateKcerpf(adjust, (MTPolicy)policy, tempKcerpf);
                
                // The row's salary is read from tempKcerpf, which is filled from the uploaded row.
                // It is the new value compared with the certificate's current salary below.
                rwsalVal = (Double) tempKcerpf.getGlsalary();
                tempKcerpf.getGlccdate();
                currKcerpf = (Kcerpf)certUtil.getLatestInforcedCert(kcerpfDao, tempKcerpf);
                if (!ObjUtil.isNull(currKcerpf))
                {   
                    // The check-init date, creation date and current salary must be read before
                    // populateKcerpf applies the row to this certificate at the next steps.
                    currKcerpf.setCheckInitDate(currKcerpf.getGlccdate()); // keep the original glccdate as check_init_date
                    certExist = true;
                    latestInforcedCertStatusCheck = true;
                    currKcerpf.getGlccdate();
                    latestCrDate = currKcerpf.getGlcrdate();
                    currentGlsalaryVal = currKcerpf.getGlsalary();
                    currKcerpf = populateKcerpf(adjust, (MTPolicy)policy, currKcerpf);
                    adjust.setKcerpf(currKcerpf);
                }
                // The first-sequence certificate is looked up whenever the policy is found, even
                // if no inforced certificate exists. Its cc date is the lower bound for the
                // effective-date checks.
                Kcerpf firstSeqCert = (Kcerpf)kcerpfDao.getFirstSeqCert(tempKcerpf);
                firstSeqCcDate = firstSeqCert.getGlccdate();

            }
        }
        catch (Exception e)
        {
            log.error(e, e);
            throw new ApplicationException(strings[4], e);
        }

        /** Certificate Validation **/
        try
        {
            // Every certificate-level check needs both the policy and the latest inforced
            // certificate. Without them, only the termination and duplicate checks below run.
            if (policyFound && policyValid && certExist && latestInforcedCertStatusCheck)
            {
                // The date-range checks run only when eff_date is in AS400 format. Otherwise their
                // flags stay true and this method raises no date error.
                boolean validFormatDate = DateUtil.isInAS400DateFormat(adjust.getEff_date().toString());
                String excelStringKey = resolveAdjustNoFromPolicy((MTPolicy)policy, adjust);
                // excelStringKey becomes null when it is not a valid integer.
                certPosted = certUtil.isCertPosted(kptxpfDao, currKcerpf, TextUtil.parseInteger(excelStringKey,null));
                String chgSalOpCode = Kcerpf.OP_ADJUSTMENT_CHANGE_SALARY_SA;
                
                if (validFormatDate)
                {
                    certEffDateFallInPolicyEffPeriod = certUtil.isCertEffDateFallInPolicyEffPeriod(firstSeqCcDate, currKcerpf, processUtil,  chgSalOpCode, (MTPolicy)policy);
                }
                else
                {
                    certEffDateFallInPolicyEffPeriod = true;
                }
                    
                if (validFormatDate)
                {
                    adjEffDateFallInCertEffPeriod = adjustmentUtil.isAdjEffDateFallInCertEffPeriod(firstSeqCcDate, latestCrDate, adjust.getEff_date());
                    adjStartAfterLastAdj = adjustmentUtil.isAdjStartAfterLastAdj(kcerpfDao, currKcerpf, adjust.getEff_date());
                }
                else
                {
                    adjEffDateFallInCertEffPeriod = true;
                    adjStartAfterLastAdj = true;
                }
                
                if(!ObjUtil.isNull(rwsalVal)&&(!ObjUtil.isNull(currentGlsalaryVal)))
                {
                    // Exact double comparison. A new salary equal to the current one gives error
                    // 35. This check and the two warnings below run only when both salaries are
                    // present.
                    salaryUnChg = rwsalVal.doubleValue() == currentGlsalaryVal.doubleValue();

                    // Warning 4 is raised only when the configured switch is "Y" and the salary
                    // equals the configured integer.
                    if (Resource.getProperty(strings[35]).equals("Y"))
                    {
                        if(rwsalVal.doubleValue() == Resource.getPropertyInt(strings[36]))
                        {
                            adjust.getUploadExcelWarns()[4] = "Y";
                        }
                    }

                    // warn when the salary has more decimal places than allowed
                    if (Resource.getProperty(strings[32]).equals("Y"))
                    {
                        // This counts the digits after the last '.' of Double.toString. For
                        // example, 1234.567 gives 8 - 1 - 4 = 3, and 1500.0 gives 1. The row is
                        // warned when the count is more than the configured limit.
                        if ((rwsalVal.toString().length() - 1 - rwsalVal.toString().lastIndexOf('.')) > Resource.getPropertyInt(strings[34]))
                        {
                            adjust.getUploadExcelWarns()[5]="Y";
                        }
                    }
                }

                // Record Outstanding Checking
                boolean recordOutstandingExist = certUtil.isRecordOutstanding(ksstpfDao, currKcerpf);
                // An outstanding record only raises warning 1. It does not make the row invalid.
                if(recordOutstandingExist)
                {
                     adjust.getUploadExcelWarns()[1]="Y";
                }
            }
            
            // The termination check is against the whole upload list, so it runs even when the
            // policy or certificate was not found.
            hasTerminationAdjustment = hasTerminationAdjustment(adjusts, adjust);

            keyToFind = buildAdjustKey(adjust, true);
            // certKeys holds how many upload rows share each key. A key not in the table counts as
            // DB_DEFAULT_INTEGER, and only a count above 1 is a duplicate.
            Integer adjCount = certKeys.containsKey(keyToFind) ? (Integer) certKeys.get(keyToFind) : GlobalConstant.DB_DEFAULT_INTEGER;
            duplicateAdj = adjCount.intValue() > 1;
        }
        catch (ApplicationException e)
        {
        	// An ApplicationException is passed on unchanged so its own message is kept instead of
        	// being wrapped under strings[4].
        	throw e;
        }
        catch (Exception e)
        {
            log.error(e, e);
            throw new ApplicationException(strings[4], e);
        }

       /************************************************ Error Encounter **************************************************/
        if (!policyFound  || !policyValid)
        {
            // Each index of uploadExcelErrors stands for one error type. The same index must mean
            // the same error wherever these rows are reported.
            adjust.getUploadExcelErrors()[13] = "Y";
        }

        if (!certExist || ! latestInforcedCertStatusCheck)
        {
            adjust.getUploadExcelErrors()[14] = "Y";
        }

        if (!adjEffDateFallInCertEffPeriod)
        {
            adjust.getUploadExcelErrors()[15] = "Y";
        }

        if (!adjStartAfterLastAdj)
        {
            adjust.getUploadExcelErrors()[16] = "Y";
        }

         if (!certEffDateFallInPolicyEffPeriod)
        {
            adjust.getUploadExcelErrors()[19] = "Y";
        }

        if (certPosted)
        {
            adjust.getUploadExcelErrors()[22] = "Y";
        }

        if(hasTerminationAdjustment)
        {
            adjust.getUploadExcelErrors()[29]="Y";
        }

        if(duplicateAdj)
        {
            adjust.getUploadExcelErrors()[34]="Y";
        }

        if(salaryUnChg)
        {
            adjust.getUploadExcelErrors()[35]="Y";
        }

        // Validity is read from the row itself rather than from the local flags alone.
        if(adjust.isErrorMsgExist())
        {
            validRow = false;
        }
        else
        {
            validRow = true;
        }

        if(adjust.isWarningMsgExist())
        {
            warningExist = true;
        }

        // This is set on every path, so a row without warnings is marked false.
        adjust.setHasWarning(warningExist);

        return validRow;
    }

    /**
     * Performs bank account adjustment validation on a mass-upload row.
     * @param sessionContext the user session context
     * @param conn the opened database connection
     * @param dbParams the DAO and utility objects keyed by class name
     * @param certKeys the adjustment counts keyed by adjust key
     * @param adjusts the full list of adjust rows (for duplication check)
     * @param adjust the adjust row to validate
     * @return true if valid, false if errors exist
     * @throws ApplicationException if a lookup or check fails
     */
    private boolean validateBankAccAdjust(SessionContext sessionContext, Connection conn, Hashtable dbParams, Hashtable certKeys, List adjusts, MTCertMassUploadAdjust adjust) throws ApplicationException
    {
        MTPolicyDAObject policyDao = null;
        KcerpfDAObject kcerpfDao = null;
        ChdrpfDAObject chdrpfDao = null;
        KpolpfDAObject kpolpfDao = null;
        KptxpfDAObject kptxpfDao = null;
        CertUtil certUtil = null;
        ProcessUtil processUtil = null;
        AdjustmentUtil adjustmentUtil = null;
        BankAccAdjustmentUtil  bankAccAdjustmentUtil  = null;

        MTPolicy temp = null;
        MTPolicy policy = null;
        Kcerpf tempKcerpf = null;
        Kcerpf currKcerpf = null;

        Integer latestCrDate = null;
        Integer firstSeqCcDate = null;
        boolean policyFound = false;
        boolean policyValid = false;
        boolean certExist = false;
        boolean certPosted = false;

        boolean validRow = false;
        boolean warningExist = false;
        boolean adjEffDateFallInCertEffPeriod = true;
        boolean adjStartAfterLastAdj = true;
        boolean certEffDateFallInPolicyEffPeriod = true;
        boolean hasTerminationAdjustment = false;
        boolean duplicateAdj = false;
        boolean latestInforcedCertStatusCheck = false;
        String keyToFind = null;
        boolean validBankAccNo = true;
        boolean validBankAccNameLength = true;
        boolean validBankAccNoLength = true;
        // bankInfoChg defaults to true so that rows skipping the certificate checks do not get
        // error 36. The three validity flags default to true for the same reason.
        boolean bankInfoChg = true;
        String currGlacno = null;
        String currGlacdesc = null;
        String newGlacno = null;
        String newGlacdesc = null;

        try
        {
            /** Load DAO **/
            policyDao = (MTPolicyDAObject) dbParams.get(mtPolicyDaoClass == null ? (mtPolicyDaoClass = loadClass(strings[7])).getName() : mtPolicyDaoClass.getName());
            kcerpfDao = (KcerpfDAObject) dbParams.get(kcerpfDaoClass == null ? (kcerpfDaoClass = loadClass(strings[24])).getName() : kcerpfDaoClass.getName());
            chdrpfDao = (ChdrpfDAObject) dbParams.get(chdrpfDaoClass == null ? (chdrpfDaoClass = loadClass(strings[23])).getName() : chdrpfDaoClass.getName());
            kpolpfDao = (KpolpfDAObject) dbParams.get(kpolpfDaoClass == null ? (kpolpfDaoClass = loadClass(strings[25])).getName() : kpolpfDaoClass.getName());
            kptxpfDao = (KptxpfDAObject) dbParams.get(kptxpfDaoClass == null ? (kptxpfDaoClass = loadClass(strings[26])).getName() : kptxpfDaoClass.getName());
            certUtil = (CertUtil) dbParams.get(certUtilClass == null ? (certUtilClass = loadClass(strings[18])).getName() : certUtilClass.getName());
            processUtil = (ProcessUtil) dbParams.get(processUtilClass == null ? (processUtilClass = loadClass(strings[19])).getName() : processUtilClass.getName());
            adjustmentUtil = (AdjustmentUtil) dbParams.get(adjustmentUtilClass == null ? (adjustmentUtilClass = loadClass(strings[22])).getName() : adjustmentUtilClass.getName());
            bankAccAdjustmentUtil = (BankAccAdjustmentUtil) dbParams.get(bankAccAdjustmentUtilClass == null ? (bankAccAdjustmentUtilClass = loadClass(strings[37])).getName() : bankAccAdjustmentUtilClass.getName());
            
        }
        catch (Exception e)
        {
            log.error(e, e);
            throw new ApplicationException(strings[4],e);
        }

        /** Policy Validation **/
        try
        {
            temp = populatePolicy(sessionContext,adjust,temp);
            policy = (MTPolicy)policyDao.getInforcedPolicyByPolicyNo(chdrpfDao, kpolpfDao, temp);
            if(!ObjUtil.isNull(policy))
            {
                adjust.setMtPolicy(policy);
                policy.getGllastadj();
                policyFound = true;
                policyValid = true;
            }
            
            if(policyFound && policyValid)
            {
                
                tempKcerpf = populateKcerpf(adjust, (MTPolicy)policy, tempKcerpf);
                
                // The new account number and name come from the uploaded row, filled into
                // tempKcerpf before the certificate lookup.
                newGlacno = tempKcerpf.getGlacno();
                newGlacdesc = tempKcerpf.getGlacdesc();
                tempKcerpf.getGlccdate();
                currKcerpf = (Kcerpf)certUtil.getLatestInforcedCert(kcerpfDao, tempKcerpf);
                if (!ObjUtil.isNull(currKcerpf))
                {
                    currKcerpf.setCheckInitDate(currKcerpf.getGlccdate()); // keep the original glccdate as check_init_date
                    certExist = true;
                    latestInforcedCertStatusCheck = true;
                    currKcerpf.getGlccdate();
                    latestCrDate = currKcerpf.getGlcrdate();
                    // The current account details must be read before populateKcerpf applies the
                    // row to this certificate.
                    currGlacno = currKcerpf.getGlacno();
                    currGlacdesc = currKcerpf.getGlacdesc();
                    currKcerpf = populateKcerpf(adjust, (MTPolicy)policy, currKcerpf);
                    adjust.setKcerpf(currKcerpf);
                }
                Kcerpf firstSeqCert = (Kcerpf)kcerpfDao.getFirstSeqCert(tempKcerpf);
                firstSeqCcDate = firstSeqCert.getGlccdate();

            }
        }
        catch (Exception e)
        {
            log.error(e, e);
            throw new ApplicationException(strings[4], e);
        }

        /** Certificate Validation **/
        try
        {
            if (policyFound && policyValid && certExist && latestInforcedCertStatusCheck)
            {
                boolean validFormatDate = DateUtil.isInAS400DateFormat(adjust.getEff_date().toString());
                String excelStringKey = resolveAdjustNoFromPolicy((MTPolicy)policy, adjust);
                certPosted = certUtil.isCertPosted(kptxpfDao, currKcerpf, TextUtil.parseInteger(excelStringKey, null));
                String chgBankAccOpCode = Kcerpf.OP_ADJUSTMENT_CHANGE_BANK_ACC;
                if (validFormatDate)
                {
                    certEffDateFallInPolicyEffPeriod = certUtil.isCertEffDateFallInPolicyEffPeriod(firstSeqCcDate, currKcerpf, processUtil,  chgBankAccOpCode, (MTPolicy)policy);
                }
                else
                {
                    certEffDateFallInPolicyEffPeriod = true;
                }
                if (validFormatDate)
                {
                    adjEffDateFallInCertEffPeriod = adjustmentUtil.isAdjEffDateFallInCertEffPeriod(firstSeqCcDate, latestCrDate, adjust.getEff_date());
                    adjStartAfterLastAdj = adjustmentUtil.isAdjStartAfterLastAdj(kcerpfDao, currKcerpf, adjust.getEff_date());
                }
                else
                {
                    adjEffDateFallInCertEffPeriod = true;
                    adjStartAfterLastAdj = true;
                }
                // The row counts as unchanged only when both the account number and the account
                // name equal the current ones.
                bankInfoChg = !newGlacno.equals(currGlacno) || !newGlacdesc.equals(currGlacdesc);
                // Account number format and the lengths of the number and name are checked only
                // for rows that passed the policy and certificate lookups.
                validBankAccNo = bankAccAdjustmentUtil.isValidBankAccNo(newGlacno);
                validBankAccNoLength = bankAccAdjustmentUtil.isBankAccNoLengthValid(newGlacno);
                validBankAccNameLength = bankAccAdjustmentUtil.isBankAccNameLengthValid(newGlacdesc);
            }
            
            hasTerminationAdjustment = hasTerminationAdjustment(adjusts, adjust);

            keyToFind = buildAdjustKey(adjust, true);
            Integer adjCount = certKeys.containsKey(keyToFind) ? (Integer) certKeys.get(keyToFind) : GlobalConstant.DB_DEFAULT_INTEGER;
            duplicateAdj = adjCount.intValue() > 1;
        }
        catch (ApplicationException e)
        {
        	throw e;
        }
        catch (Exception e)
        {
            log.error(e, e);
            throw new ApplicationException(strings[4], e);
        }

       /************************************************ Error Encounter **************************************************/
        if (!policyFound  || !policyValid)
        {
            adjust.getUploadExcelErrors()[13] = "Y";
        }

        if (!certExist || ! latestInforcedCertStatusCheck)
        {
            adjust.getUploadExcelErrors()[14] = "Y";
        }

        if (!adjEffDateFallInCertEffPeriod)
        {
            adjust.getUploadExcelErrors()[15] = "Y";
        }

        if (!adjStartAfterLastAdj)
        {
            adjust.getUploadExcelErrors()[16] = "Y";
        }

         if (!certEffDateFallInPolicyEffPeriod)
        {
            adjust.getUploadExcelErrors()[19] = "Y";
        }

        if (certPosted)
        {
            adjust.getUploadExcelErrors()[22] = "Y";
        }

        if(hasTerminationAdjustment)
        {
            adjust.getUploadExcelErrors()[29]="Y";
        }
        // Bank-account errors use indexes 36 to 40.
        if(!bankInfoChg)
        {
            adjust.getUploadExcelErrors()[36]="Y";
        }
        if(!validBankAccNo)
        {
            adjust.getUploadExcelErrors()[37]="Y";
        }
        if(duplicateAdj)
        {
            // Here a duplicate is error 38, while the salary adjustment uses index 34 for
            // duplicates.
            adjust.getUploadExcelErrors()[38]="Y";
        }
        
        if(!validBankAccNoLength)
        {
            adjust.getUploadExcelErrors()[39]="Y";
        }
        if(!validBankAccNameLength)
        {
            adjust.getUploadExcelErrors()[40]="Y";
        }
        
        if(adjust.isErrorMsgExist())
        {
            validRow = false;
        }
        else
        {
            validRow = true;
        }

        if(adjust.isWarningMsgExist())
        {
            warningExist = true;
        }

        adjust.setHasWarning(warningExist);

        return validRow;
    }
    
}
