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
import com.jalrarix.policy.cert.core.CertUtil;
import com.jalrarix.policy.cert.core.CostcentreAdjustmentUtil;
import com.jalrarix.policy.cert.core.SubsidiaryAdjustmentUtil;
import com.jalrarix.policy.cert.core.calculation.AdjustmentUtil;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.dao.ChdrpfDAObject;
import com.jalrarix.policy.dao.KpolpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.bean.MTCertMassUploadAdjust;
import com.jalrarix.policy.process.core.ProcessUtil;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;
import com.jalrarix.policy.subsidary.costcentre.bean.Kccrpf;
import com.jalrarix.policy.subsidary.costcentre.dao.KccrpfDAObject;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;

import java.sql.Connection;
import java.util.Hashtable;
import java.util.List;

/**
 * Validates rows of an uploaded Excel sheet for two mass adjustments: subsidiary (branch) transfer
 * and cost centre transfer. Each failed check writes "Y" into a fixed slot of the row's error or
 * warning code array.
 */
public class MaintCertMassUploadAdjustAction extends AbstractUploadExcelAction
{
    /**
     * Each DAO or util class is loaded on first use from the name in messageKeys and kept in these
     * static fields. daoTable is keyed by that class name.
     */
    static Class mtPolicyDaoClass;

    static Class kcerpfDaoClass;
    static Class chdrpfDaoClass;
    static Class kpolpfDaoClass;
    static Class kptxpfDaoClass;
    static Class kbrcpfDaoClass;

    static Class kccrpfDaoClass;
    static Class certUtilClass;
    static Class processUtilClass;
    static Class adjustmentUtilClass;

    static Class subsidiaryAdjustmentUtilClass;
    static Class costcentreAdjustmentUtilClass;

    /**
     * Checks one subsidiary transfer row. Returns true only when the row ends with no error flag
     * set. Warnings do not affect the result. Lookup or DB failures are logged and rethrown as
     * ApplicationException with messageKeys[4].
     */
    private boolean validateSubsidiaryTransfer(SessionContext sessionContext, Connection conn, Hashtable daoTable, Hashtable adjustHashTable, List certTermList, MTCertMassUploadAdjust mtCertMassUploadAdjust) throws ApplicationException
    {
        MTPolicyDAObject mtPolicyDao;
        KcerpfDAObject kcerpfDao = null;
        ChdrpfDAObject chdrpfDao = null;
        KpolpfDAObject kpolpfDao = null;
        KptxpfDAObject kptxpfDao = null;
        KbrcpfDAObject kbrcpfDao = null;
        KccrpfDAObject kccrpfDao = null;

        CertUtil certUtil = null;
        ProcessUtil processUtil = null;
        AdjustmentUtil adjustmentUtil = null;
        SubsidiaryAdjustmentUtil subsidiaryAdjustmentUtil = null;

        MTPolicy mtpolicyTemp = null;
        Kcerpf latestPolicy = null;
        Kcerpf firstPolicy = null;
        MTPolicy policy;
        Kcerpf cert = null;
        Kcerpf requestCert = null;
        Kcerpf earlierCert = null;
        Kbrcpf kbrcpf = null;
        Kccrpf kccrpf = null;

        Integer firstCertEffDate = null;
        Integer certEffDate = null;
        Integer certRegDate = null;
        Integer requestCertEffDate = null;

        String opType = Kcerpf.OP_ADJUSTMENT_SUBSIDIARY_TRANSFER;
        String latestCertNo = null;
        String certBranch = null;
        String requestBranch= null;
        String certCostCentre = null;
        String warnCodes[];

        int count = 0;
        int policyDetailCount = 0;
        int certCount = 0;
        int branchCount = 0;
        boolean certPosted;
        boolean isCertEffDateFallInPolicyEffPeriod;
        boolean isAdjEffDateFallInCertEffPeriod;
        boolean isAdjStartAfterLastAdj;
        boolean isValidBranch;
        boolean isCostCentreExist;
        boolean isCostCentreNumExist;
        boolean isTerminationExist;
        boolean isAdjustFound = false;
        boolean isCertMemberWithDifferentBranchExist = false;

        try
        {
            mtPolicyDao = (MTPolicyDAObject) daoTable.get((mtPolicyDaoClass==null? (mtPolicyDaoClass = loadClass(messageKeys[7])):mtPolicyDaoClass).getName());
            kcerpfDao = (KcerpfDAObject) daoTable.get((kcerpfDaoClass==null? (kcerpfDaoClass = loadClass(messageKeys[24])):kcerpfDaoClass).getName());
            chdrpfDao = (ChdrpfDAObject) daoTable.get((chdrpfDaoClass==null? (chdrpfDaoClass = loadClass(messageKeys[23])):chdrpfDaoClass).getName());
            kpolpfDao = (KpolpfDAObject) daoTable.get((kpolpfDaoClass==null? (kpolpfDaoClass = loadClass(messageKeys[25])):kpolpfDaoClass).getName());
            kptxpfDao = (KptxpfDAObject) daoTable.get((kptxpfDaoClass==null? (kptxpfDaoClass = loadClass(messageKeys[26])):kptxpfDaoClass).getName());
            kbrcpfDao = (KbrcpfDAObject) daoTable.get((kbrcpfDaoClass==null? (kbrcpfDaoClass = loadClass(messageKeys[39])):kbrcpfDaoClass).getName());
            certUtil = (CertUtil) daoTable.get((certUtilClass==null? (certUtilClass = loadClass(messageKeys[18])):certUtilClass).getName());
            processUtil = (ProcessUtil) daoTable.get((processUtilClass==null? (processUtilClass = loadClass(messageKeys[19])):processUtilClass).getName());
            adjustmentUtil = (AdjustmentUtil) daoTable.get((adjustmentUtilClass==null? (adjustmentUtilClass = loadClass(messageKeys[22])):adjustmentUtilClass).getName());
            subsidiaryAdjustmentUtil = (SubsidiaryAdjustmentUtil) daoTable.get((subsidiaryAdjustmentUtilClass==null? (subsidiaryAdjustmentUtilClass = loadClass(messageKeys[29])):subsidiaryAdjustmentUtilClass).getName());
            // Unlike the other DAOs, the cost centre DAO here is built on the caller's connection
            // rather than taken from daoTable.
            kccrpfDao = new KccrpfDAObject(sessionContext, conn);
        }
        catch(Exception e)
        {
            log.error(e, e);
            throw new ApplicationException(messageKeys[4], e);
        }

        try
        {
            // policy starts as null. populatePolicy fills the search key from the uploaded row.
            policy = mtpolicyTemp;

            policy = populatePolicy(sessionContext, mtCertMassUploadAdjust, policy);
            mtpolicyTemp = (MTPolicy) mtPolicyDao.getInforcedPolicyByPolicyNo(chdrpfDao, kpolpfDao, policy);
            if(!ObjUtil.isNull(mtpolicyTemp))
            {
                mtCertMassUploadAdjust.setMtPolicy(mtpolicyTemp);

                mtpolicyTemp.getGllastadj();

                // count gets one step for the policy and one for the cert. Only a value of 2
                // enables the detailed checks below.
                count++;
                policyDetailCount++;
            }

            warnCodes = mtCertMassUploadAdjust.getUploadExcelWarns();

            if(policyDetailCount == 1)
            {
                // The cert lookup runs only when the policy was found. So a missing policy also
                // leaves certCount at 0 and raises error 14 as well as 13.
                requestCert = populateKcerpf(mtCertMassUploadAdjust, mtpolicyTemp, requestCert);
                requestBranch = requestCert.getGlbranch();
                latestCertNo = requestCert.getGlccrnum();
                requestCertEffDate = requestCert.getGlccdate();

                latestPolicy = certUtil.getLatestInforcedCert(kcerpfDao, requestCert);
                if(!ObjUtil.isNull(latestPolicy))
                {
                    // Date, branch and cost centre are read before latestPolicy is replaced by the
                    // result of populateKcerpf. That way they hold the values of the stored cert.
                    latestPolicy.setCheckInitDate(latestPolicy.getGlccdate());

                    count++;
                    certCount++;
                    certEffDate = latestPolicy.getGlccdate();
                    certRegDate = latestPolicy.getGlcrdate();
                    certBranch = latestPolicy.getGlbranch();

                    certCostCentre = latestPolicy.getGlccrnum();
                    latestPolicy = populateKcerpf(mtCertMassUploadAdjust, mtpolicyTemp, latestPolicy);
                    mtCertMassUploadAdjust.setKcerpf(latestPolicy);
                }

                cert = new Kcerpf();
                cert.setGlpolpfx(requestCert.getGlpolpfx());
                cert.setGlpolcoy(requestCert.getGlpolcoy());
                cert.setGlpolnum(requestCert.getGlpolnum());
                cert.setGlrenno(requestCert.getGlrenno());
                cert.setGlcert(requestCert.getGlcert());
                // This lookup uses the request's keys but the cert prefix from the property named
                // by messageKeys[40]. The result feeds only the branch warning below.
                cert.setGlcertpfix(Resource.getProperty(messageKeys[40]));

                earlierCert = (Kcerpf) kcerpfDao.getLatestInforcedCert(cert);

                // Warn when the requested branch differs from the branch of the latest inforced cert
                if(Resource.getProperty(messageKeys[38]).equals("Y"))
                {
                    String RAWADJBHCHKA = earlierCert.getGlbranch();
                    if(!RAWADJBHCHKA.equals(requestCert.getGlbranch()))
                    {
                        warnCodes[6] = "Y";
                    }
                }

                // The period checks start from the first cert in the sequence, not from the latest
                // one.
                firstPolicy = (Kcerpf) kcerpfDao.getFirstSeqCert(requestCert);

                firstCertEffDate = firstPolicy.getGlccdate();
            }
        }
        catch(Exception e)
        {
            log.error(e, e);
            throw new ApplicationException(messageKeys[4], e);
        }

        try
        {
            // Policy and certificate were both found
            if(count == 2)
            {
                String atradate = mtCertMassUploadAdjust.getEff_date().toString();
                boolean isInAS400DateFormat = DateUtil.isInAS400DateFormat(atradate);

                // The adjustment number comes from the policy and the row. null is passed as the
                // fallback when it does not parse.
                Integer policyNum = TextUtil.parseInteger(resolveAdjustNoFromPolicy(mtpolicyTemp, mtCertMassUploadAdjust), null);

                certPosted = certUtil.isCertPosted(kptxpfDao, latestPolicy, policyNum);

                // The three period checks run only for an effective date in AS400 format. Any
                // other date skips them, and they count as passed.
                if (isInAS400DateFormat)
                {
                    isCertEffDateFallInPolicyEffPeriod = certUtil.isCertEffDateFallInPolicyEffPeriod(firstCertEffDate, latestPolicy, processUtil, opType, mtpolicyTemp);
                    isAdjEffDateFallInCertEffPeriod = adjustmentUtil.isAdjEffDateFallInCertEffPeriod(firstCertEffDate, certRegDate, mtCertMassUploadAdjust.getEff_date());
                    isAdjStartAfterLastAdj = adjustmentUtil.isAdjStartAfterLastAdj(kcerpfDao, latestPolicy, mtCertMassUploadAdjust.getEff_date());
                }
                else
                {
                    isCertEffDateFallInPolicyEffPeriod = true;
                    isAdjEffDateFallInCertEffPeriod = true;
                    isAdjStartAfterLastAdj = true;
                }

                // branchCount here means "requested branch equals the cert's current branch". Any
                // match raises error 44.
                if(requestBranch.equals(certBranch))
                {
                    branchCount++;
                }

                kbrcpf = new Kbrcpf();
				kbrcpf.setGlpolpfx(mtpolicyTemp.getChdrpfx());
				kbrcpf.setGlpolcoy(mtpolicyTemp.getChdrcoy());
				kbrcpf.setGlpolnum(mtpolicyTemp.getChdrnum());
				kbrcpf.setGlrenno(mtpolicyTemp.getZrenno());
				kbrcpf.setGltranno(mtpolicyTemp.getTranno());
				kbrcpf.setGlbranch(requestCert.getGlbranch());

				isValidBranch = kbrcpfDao.isValidBranch(kbrcpf);

                kccrpf = new Kccrpf();
                kccrpf.setGlpolpfx(mtpolicyTemp.getChdrpfx());
                kccrpf.setGlpolcoy(mtpolicyTemp.getChdrcoy());
                kccrpf.setGlpolnum(mtpolicyTemp.getChdrnum());
                kccrpf.setGlrenno(mtpolicyTemp.getZrenno());
                // The cost centre is validated under the requested branch, the one the cert moves
                // to.
                kccrpf.setGlbranch(requestCert.getGlbranch());
                kccrpf.setGlccrnum(requestCert.getGlccrnum());

                isCostCentreExist = kccrpfDao.isCostCentreExist(kccrpf);
                // The cost centre number is checked only when a cost centre exists for that
                // branch. Otherwise it counts as passed. This method never raises error 46.
                if(isCostCentreExist)
                {
                    isCostCentreNumExist = kccrpfDao.isCostCentreNumExist(kccrpf);
                }
                else
                {
                    isCostCentreNumExist = true;
                }

                // This only leads to warning 2; it does not block the row.
                isCertMemberWithDifferentBranchExist = subsidiaryAdjustmentUtil.isCertMemberWithDifferentBranchExist(kcerpfDao, latestPolicy);
            }
            else
            {
                // Without both policy and cert, these checks count as passed. The row still fails
                // through errors 13 and 14.
                certPosted = false;
                isCertEffDateFallInPolicyEffPeriod = true;
                isAdjEffDateFallInCertEffPeriod = true;
                isAdjStartAfterLastAdj = true;
                isValidBranch = true;
                isCostCentreNumExist = true;
            }

            isTerminationExist = this.hasTerminationAdjustment(certTermList, mtCertMassUploadAdjust);

            String adjValidateKey = buildAdjustKey(mtCertMassUploadAdjust, true);
            // The table holds how often each adjustment key occurs in the upload. A missing key
            // falls back to GlobalConstant.DB_DEFAULT_INTEGER. Only a count above 1 marks a
            // duplicate. For example, two rows with the same key give 2, so both rows get the
            // error.
            Integer tempAdjCount = adjustHashTable.containsKey(adjValidateKey)? (Integer) adjustHashTable.get(adjValidateKey) : GlobalConstant.DB_DEFAULT_INTEGER;
            if(tempAdjCount.intValue() > 1)
            {
                isAdjustFound = true;
            }
        }
        catch(ApplicationException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            log.error(e, e);
            throw new ApplicationException(messageKeys[4], e);
        }

        String errCodes[] = mtCertMassUploadAdjust.getUploadExcelErrors();

        if(policyDetailCount != 1)
        {
            errCodes[13] = "Y";  //"Policy Details not Found...";
        }

        if(certCount != 1)
        {
            errCodes[14] = "Y";  //"Certificate Details not Found...";
        }

        if(!isAdjEffDateFallInCertEffPeriod)
        {
            errCodes[15] = "Y";  //"Adjust Effective Date doesn't fall in Certificate Effective Period...";
        }

        if(!isAdjStartAfterLastAdj)
        {
            errCodes[16] = "Y";  //"Adjustment Start Date is before previous Adjustment Effective Date for this Certificate...";
        }

        if(!isCertEffDateFallInPolicyEffPeriod)
        {
            errCodes[19] = "Y";  //"Certificate Effective Date doesn't fall in Policy Effective Period";
        }

        if(certPosted)
        {
            errCodes[22] = "Y";  //"Certificate had Received Premium";
        }

        if(!isValidBranch)
        {
            errCodes[42] = "Y";  //"Invalid Branch keyed-in";
        }

        if(!isCostCentreNumExist)
		{
			errCodes[47] = "Y";  //"Invalid Cost Centre keyed-in";
		}

        if(isAdjustFound)
        {
            errCodes[43] = "Y";  //"Same Adjustment appears more than once...";
        }

        if(branchCount >= 1)
        {
            errCodes[44] = "Y";  //"The Branch selected is the same as the current Branch";
        }

        // Error 29 is set when certTermList holds a termination adjustment matching this row.
        if(isTerminationExist)
        {
            errCodes[29] = "Y";
        }

        // True means the row passed: no error flag is set on it.
        boolean hasError = !mtCertMassUploadAdjust.isErrorMsgExist();

        if(isCertMemberWithDifferentBranchExist)
        {
            warnCodes[2] = "Y"; //"Cert's members with different Branch exist when perform Subsidiary Transfer...";
        }

        // The warning flag is recomputed after warnings 6 and 2 may have been set above.
        mtCertMassUploadAdjust.setHasWarning(mtCertMassUploadAdjust.isWarningMsgExist());

        return hasError;
    }

    /**
     * Checks one cost centre transfer row. The steps are the same as for a subsidiary transfer,
     * but this compares and validates the cost centre, and there is no branch check or warning.
     * Returns true only when the row ends with no error flag set.
     */
    private boolean validateCostCentreTransfer(SessionContext sessionContext, Connection conn, Hashtable daoTable, Hashtable adjustHashTable, List certTermList, MTCertMassUploadAdjust mtCertMassUploadAdjust) throws ApplicationException
    {
        MTPolicyDAObject mtPolicyDao;
        KcerpfDAObject kcerpfDao = null;
        ChdrpfDAObject chdrpfDao = null;
        KpolpfDAObject kpolpfDao = null;
        KptxpfDAObject kptxpfDao = null;
        KccrpfDAObject kccrpfDao = null;

        CertUtil certUtil = null;
        ProcessUtil processUtil = null;
        AdjustmentUtil adjustmentUtil = null;
        CostcentreAdjustmentUtil costcentreAdjustmentUtil = null;

        MTPolicy mtpolicyTemp = null;
        Kcerpf latestPolicy = null;
        Kcerpf firstPolicy = null;
        MTPolicy policy;
        Kcerpf requestCert = null;
        Kccrpf kccrpf = null;

        Integer firstCertEffDate = null;
        Integer certEffDate = null;
        Integer certRegDate = null;
        Integer requestCertEffDate = null;

        String opType = Kcerpf.OP_ADJUSTMENT_COSTCENTRE_TRANSFER;
        String certBranch = null;
        String requestCostCentre= null;
        String certCostCentre = null;

        int count = 0;
        int policyDetailCount = 0;
        int certCount = 0;
        int branchCount = 0;
        boolean certPosted;
        boolean isCertEffDateFallInPolicyEffPeriod;
        boolean isAdjEffDateFallInCertEffPeriod;
        boolean isAdjStartAfterLastAdj;
        boolean isCostCentreExist;
        boolean isCostCentreNumExist;
        boolean isTerminationExist;
        boolean isAdjustFound = false;

        try
        {
            mtPolicyDao = (MTPolicyDAObject) daoTable.get((mtPolicyDaoClass==null? (mtPolicyDaoClass = loadClass(messageKeys[7])):mtPolicyDaoClass).getName());
            kcerpfDao = (KcerpfDAObject) daoTable.get((kcerpfDaoClass==null? (kcerpfDaoClass = loadClass(messageKeys[24])):kcerpfDaoClass).getName());
            chdrpfDao = (ChdrpfDAObject) daoTable.get((chdrpfDaoClass==null? (chdrpfDaoClass = loadClass(messageKeys[23])):chdrpfDaoClass).getName());
            kpolpfDao = (KpolpfDAObject) daoTable.get((kpolpfDaoClass==null? (kpolpfDaoClass = loadClass(messageKeys[25])):kpolpfDaoClass).getName());
            kptxpfDao = (KptxpfDAObject) daoTable.get((kptxpfDaoClass==null? (kptxpfDaoClass = loadClass(messageKeys[26])):kptxpfDaoClass).getName());
            // Here the cost centre DAO comes from daoTable under messageKeys[56].
            kccrpfDao = (KccrpfDAObject) daoTable.get((kccrpfDaoClass==null? (kccrpfDaoClass = loadClass(messageKeys[56])):kccrpfDaoClass).getName());
            certUtil = (CertUtil) daoTable.get((certUtilClass==null? (certUtilClass = loadClass(messageKeys[18])):certUtilClass).getName());
            processUtil = (ProcessUtil) daoTable.get((processUtilClass==null? (processUtilClass = loadClass(messageKeys[19])):processUtilClass).getName());
            adjustmentUtil = (AdjustmentUtil) daoTable.get((adjustmentUtilClass==null? (adjustmentUtilClass = loadClass(messageKeys[22])):adjustmentUtilClass).getName());
            costcentreAdjustmentUtil = (CostcentreAdjustmentUtil) daoTable.get((costcentreAdjustmentUtilClass==null? (costcentreAdjustmentUtilClass = loadClass(messageKeys[63])):costcentreAdjustmentUtilClass).getName());
        }
        catch(Exception e)
        {
            log.error(e, e);
            throw new ApplicationException(messageKeys[4], e);
        }

        try
        {
            policy = mtpolicyTemp;

            policy = populatePolicy(sessionContext, mtCertMassUploadAdjust, policy);
            mtpolicyTemp = (MTPolicy) mtPolicyDao.getInforcedPolicyByPolicyNo(chdrpfDao, kpolpfDao, policy);
            if(!ObjUtil.isNull(mtpolicyTemp))
            {
                mtCertMassUploadAdjust.setMtPolicy(mtpolicyTemp);

                mtpolicyTemp.getGllastadj();

                count++;
                policyDetailCount++;
            }

            if(policyDetailCount == 1)
            {
                requestCert = populateKcerpf(mtCertMassUploadAdjust, mtpolicyTemp, requestCert);
                requestCostCentre = requestCert.getGlccrnum();
                requestCertEffDate = requestCert.getGlccdate();

                latestPolicy = certUtil.getLatestInforcedCert(kcerpfDao, requestCert);
                if(!ObjUtil.isNull(latestPolicy))
                {
                    latestPolicy.setCheckInitDate(latestPolicy.getGlccdate());

                    count++;
                    certCount++;
                    certEffDate = latestPolicy.getGlccdate();
                    certRegDate = latestPolicy.getGlcrdate();
                    certBranch = latestPolicy.getGlbranch();
                    certCostCentre = latestPolicy.getGlccrnum();
                    latestPolicy = populateKcerpf(mtCertMassUploadAdjust, mtpolicyTemp, latestPolicy);
                    mtCertMassUploadAdjust.setKcerpf(latestPolicy);
                }

                firstPolicy = (Kcerpf) kcerpfDao.getFirstSeqCert(requestCert);

                firstCertEffDate = firstPolicy.getGlccdate();
            }
        }
        catch(Exception e)
        {
            log.error(e, e);
            throw new ApplicationException(messageKeys[4], e);
        }

        try
        {
            // Policy and certificate were both found
            if(count == 2)
            {
                String atradate = mtCertMassUploadAdjust.getEff_date().toString();
                boolean isInAS400DateFormat = DateUtil.isInAS400DateFormat(atradate);

                Integer policyNum = TextUtil.parseInteger(resolveAdjustNoFromPolicy(mtpolicyTemp, mtCertMassUploadAdjust), null);

                certPosted = certUtil.isCertPosted(kptxpfDao, latestPolicy, policyNum);

                // A non-AS400 effective date skips the three period checks, and they count as
                // passed.
                if (isInAS400DateFormat)
                {
                    isCertEffDateFallInPolicyEffPeriod = certUtil.isCertEffDateFallInPolicyEffPeriod(firstCertEffDate, latestPolicy, processUtil, opType, mtpolicyTemp);
                    isAdjEffDateFallInCertEffPeriod = adjustmentUtil.isAdjEffDateFallInCertEffPeriod(firstCertEffDate, certRegDate, mtCertMassUploadAdjust.getEff_date());
                    isAdjStartAfterLastAdj = adjustmentUtil.isAdjStartAfterLastAdj(kcerpfDao, latestPolicy, mtCertMassUploadAdjust.getEff_date());
                }
                else
                {
                    isCertEffDateFallInPolicyEffPeriod = true;
                    isAdjEffDateFallInCertEffPeriod = true;
                    isAdjStartAfterLastAdj = true;
                }

                // branchCount here counts a requested cost centre equal to the cert's current one.
                // Any match raises error 49.
                if(requestCostCentre.equals(certCostCentre))
                {
                    branchCount++;
                }

                kccrpf = new Kccrpf();
                kccrpf.setGlpolpfx(mtpolicyTemp.getChdrpfx());
                kccrpf.setGlpolcoy(mtpolicyTemp.getChdrcoy());
                kccrpf.setGlpolnum(mtpolicyTemp.getChdrnum());
                kccrpf.setGlrenno(mtpolicyTemp.getZrenno());
                // The cost centre is checked under the branch the cert has now, not one from the
                // upload.
                kccrpf.setGlbranch(latestPolicy.getGlbranch());
                kccrpf.setGlccrnum(requestCostCentre);

                // Both results are used: error 46 covers the cost centre missing in the branch,
                // and error 47 covers an unknown number.
                isCostCentreExist = kccrpfDao.isCostCentreExist(kccrpf);

                isCostCentreNumExist = kccrpfDao.isCostCentreNumExist(kccrpf);
            }
            else
            {
                // Without both policy and cert, these checks count as passed. The row still fails
                // through errors 13 and 14.
                certPosted = false;
                isCertEffDateFallInPolicyEffPeriod = true;
                isAdjEffDateFallInCertEffPeriod = true;
                isAdjStartAfterLastAdj = true;
                isCostCentreExist = true;
                isCostCentreNumExist = true;
            }

            isTerminationExist = this.hasTerminationAdjustment(certTermList, mtCertMassUploadAdjust);

            String adjValidateKey = buildAdjustKey(mtCertMassUploadAdjust, true);
            // Same duplicate rule: a key counted more than once in the upload raises error 48 on
            // each such row.
            Integer tempAdjCount = adjustHashTable.containsKey(adjValidateKey)? (Integer) adjustHashTable.get(adjValidateKey) : GlobalConstant.DB_DEFAULT_INTEGER;
            if(tempAdjCount.intValue() > 1)
            {
                isAdjustFound = true;
            }
        }
        catch(ApplicationException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            log.error(e, e);
            throw new ApplicationException(messageKeys[4], e);
        }

        String errCodes[] = mtCertMassUploadAdjust.getUploadExcelErrors();

        if(policyDetailCount != 1)
        {
            errCodes[13] = "Y";  //"Policy Details not Found...";
        }

        if(certCount != 1)
        {
            errCodes[14] = "Y";  //"Certificate Details not Found...";
        }

        if(!isAdjEffDateFallInCertEffPeriod)
        {
            errCodes[15] = "Y";  //"Adjust Effective Date doesn't fall in Certificate Effective Period...";
        }

        if(!isAdjStartAfterLastAdj)
        {
            errCodes[16] = "Y";  //"Adjustment Start Date is before previous Adjustment Effective Date for this Certificate...";
        }

        if(!isCertEffDateFallInPolicyEffPeriod)
        {
            errCodes[19] = "Y";  //"Certificate Effective Date doesn't fall in Policy Effective Period";
        }

        if(certPosted)
        {
            errCodes[22] = "Y";  //"Certificate had Received Premium";
        }

        if(!isCostCentreExist)
        {
            errCodes[46] = "Y";  //"Cost Centre not found in the entered Branch";
        }

        if(!isCostCentreNumExist)
        {
            errCodes[47] = "Y";  //"Invalid Cost Centre keyed-in";
        }

        if(isAdjustFound)
        {
            errCodes[48] = "Y";  //"Same Adjustment appears more than once...";
        }

        if(branchCount >= 1)
        {
            errCodes[49] = "Y";  //"The Cost Centre selected is the same as the current Cost Centre";
        }

        if(isTerminationExist)
        {
            errCodes[29] = "Y";
        }

        // True means the row passed: no error flag is set on it.
        boolean hasError = !mtCertMassUploadAdjust.isErrorMsgExist();

        mtCertMassUploadAdjust.setHasWarning(mtCertMassUploadAdjust.isWarningMsgExist());

        return hasError;
    }

}
