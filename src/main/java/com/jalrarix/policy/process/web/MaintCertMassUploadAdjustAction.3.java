package com.jalrarix.policy.process.web;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractUploadExcelAction;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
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
import com.jalrarix.policy.process.core.ProrataUtil;
import com.jalrarix.policy.process.core.TerminationUtil;
import com.jalrarix.sys.util.SysTG163Util;

import java.sql.Connection;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;

/**
 * Validates one row of a certificate-adjustment mass upload, for termination and for class change.
 * Each failed check sets its slot in the row's error or warning array to "Y". Flags are only ever
 * set here, never cleared, so flags already on the row stay.
 */
public class MaintCertMassUploadAdjustAction extends AbstractUploadExcelAction
{
    /**
     * Each of these fields caches a class loaded by the name held in messageKeys. Its getName() is
     * the key used to fetch the matching DAO or helper from the daos table.
     */
    static Class mtPolicyDaoClass;

    static Class kcerpfDaoClass;

    static Class chdrpfDaoClass;

    static Class kpolpfDaoClass;

    static Class kptxpfDaoClass;

    static Class kcrepfDaoClass;

    static Class ksstpfDaoClass;

    static Class kclspfDaoClass;

    static Class certUtilClass;

    static Class terminationUtilClass;

    static Class processUtilClass;

    static Class sysTg163UtilClass;

    static Class adjustmentUtilClass;

    static Class classAdjustmentUtilClass;

    static Class prorataUtilClass;

    /**
     * Runs the termination checks for one row and returns true when the row has no error flags. On
     * success it leaves the found policy and latest cert attached to the row. Conn is not used
     * here.
     */
    private boolean validateTerminationAdjust(SessionContext context, Connection conn, Hashtable daos,
            Hashtable adjustKeys, MTCertMassUploadAdjust adjust) throws ApplicationException
    {

        MTPolicyDAObject mtPolicyDao = null;
        KcerpfDAObject kcerpfDao = null;
        ChdrpfDAObject chdrpfDao = null;
        KpolpfDAObject kpolpfDao = null;
        KptxpfDAObject kptxpfDao = null;

        CertUtil certUtil = null;
        TerminationUtil terminationUtil = null;
        ProcessUtil processUtil = null;
        ProrataUtil prorataUtil = null;
        SysTG163Util sysTg163Util = null;

        MTPolicy adjPolicy = null;
        Kcerpf findCert = null;
        Kcerpf findLastCert = null;
        Integer certStartDate = null;
        Integer certEndDate = null;
        List pastPremiumTransactions = null;
        GregorianCalendar[] installmentPeriod = null;
        String subShort = null;
        String key = null;

        boolean lastAdjustmentIsZero = false;
        boolean policyFound = false;
        boolean certPosted = false;
        boolean certFound = false;
        boolean testFindCert = false;
        boolean termDateWithCertPeriod = false;
        boolean termDateStartAfterLastAdj = false;
        boolean certHasDependant = false;
        boolean unknownSex = false;
        boolean installmentDateValid = false;
        boolean termDateFallInPremiumPeriod = false;
        boolean certPeriodInvalid = false;
        boolean habitualDueInvoice = false;
        boolean existTermType = false;
        boolean duplicatedRecordFound = false;
        boolean effDateAfterToday = false;

        int dupenum = 0;

        try
        {
            // A class is loaded only on first use and reused afterwards. Any failure while loading
            // or fetching is logged and rethrown as an ApplicationException with code
            // messageKeys[4].
            mtPolicyDao = (MTPolicyDAObject) daos
                    .get((mtPolicyDaoClass == null ? mtPolicyDaoClass = loadClass(messageKeys[7])
                            : mtPolicyDaoClass).getName());
            kcerpfDao = (KcerpfDAObject) daos
                    .get((kcerpfDaoClass == null ? kcerpfDaoClass = loadClass(messageKeys[24])
                            : kcerpfDaoClass).getName());
            chdrpfDao = (ChdrpfDAObject) daos
                    .get((chdrpfDaoClass == null ? chdrpfDaoClass = loadClass(messageKeys[23])
                            : chdrpfDaoClass).getName());
            kpolpfDao = (KpolpfDAObject) daos
                    .get((kpolpfDaoClass == null ? kpolpfDaoClass = loadClass(messageKeys[25])
                            : kpolpfDaoClass).getName());
            kptxpfDao = (KptxpfDAObject) daos
                    .get((kptxpfDaoClass == null ? kptxpfDaoClass = loadClass(messageKeys[26])
                            : kptxpfDaoClass).getName());
            certUtil = (CertUtil) daos.get((certUtilClass == null ? certUtilClass = loadClass(messageKeys[18])
                    : certUtilClass).getName());
            terminationUtil = (TerminationUtil) daos
                    .get((terminationUtilClass == null ? terminationUtilClass = loadClass(messageKeys[65])
                            : terminationUtilClass).getName());
            processUtil = (ProcessUtil) daos
                    .get((processUtilClass == null ? processUtilClass = loadClass(messageKeys[19])
                            : processUtilClass).getName());
            prorataUtil = (ProrataUtil) daos
                    .get((prorataUtilClass == null ? prorataUtilClass = loadClass(messageKeys[48])
                            : prorataUtilClass).getName());
            sysTg163Util = (SysTG163Util) daos
                    .get((sysTg163UtilClass == null ? sysTg163UtilClass = loadClass(messageKeys[61])
                            : sysTg163UtilClass).getName());
        }
        catch (Exception ex)
        {
            log.error(ex, ex);
            throw new ApplicationException(messageKeys[4], ex);
        }

        try
        {
            // Any exception while looking up the policy or cert is wrapped as messageKeys[4], so
            // the caller never sees the raw cause.
            adjPolicy = (MTPolicy) mtPolicyDao.getInforcedPolicyByPolicyNo(chdrpfDao, kpolpfDao,
                    populatePolicy(context, adjust, adjPolicy));

            if (!ObjUtil.isNull(adjPolicy))
            {
                adjust.setMtPolicy(adjPolicy);
                adjPolicy.getGllastadj();
                policyFound = true;
                lastAdjustmentIsZero = true;
            }
            else
            {
                policyFound = false;
                lastAdjustmentIsZero = false;
            }
            if (policyFound && lastAdjustmentIsZero)
            {
                // The lookup cert is built from the row. The latest in-force cert found with it is
                // then refilled from the row and attached to the row. Its start and end dates are
                // read before that refill.
                findCert = populateKcerpf(adjust, adjPolicy, findCert);
                findLastCert = certUtil.getLatestInforcedCert(kcerpfDao, findCert);

                if (!ObjUtil.isNull(findLastCert))
                {
                    findLastCert.setCheckInitDate(findLastCert.getGlccdate());
                    certFound = true;
                    testFindCert = true;
                    certStartDate = findLastCert.getGlccdate();
                    certEndDate = findLastCert.getGlcrdate();

                    findLastCert = populateKcerpf(adjust, adjPolicy, findLastCert);

                    adjust.setKcerpf(findLastCert);
                }
                else
                {
                    certFound = false;
                    testFindCert = false;
                }
            }
            else
            {
                certFound = false;
                testFindCert = false;
            }

            // The class name is only a prefix for the debug lines below.
            subShort = this.getClass().getName();

            log.debug(messageKeys[72]);
            log.debug(messageKeys[9] + subShort + messageKeys[79]);
            log.debug(messageKeys[9] + subShort + messageKeys[80] + policyFound);
            log.debug(messageKeys[9] + subShort + messageKeys[75] + lastAdjustmentIsZero);
            log.debug(messageKeys[9] + subShort + messageKeys[81] + certFound);
            log.debug(messageKeys[9] + subShort + messageKeys[71] + testFindCert);
            log.debug(messageKeys[72]);
        }
        catch (Exception ex)
        {
            log.error(ex, ex);
            throw new ApplicationException(messageKeys[4], ex);
        }

        try
        {
            // Every check below needs both the policy and the latest cert. Otherwise all of them
            // count as passed in the else branch, so only errors 13 and 14 are reported.
            if (policyFound && lastAdjustmentIsZero && certFound && testFindCert)
            {
                // An effective date not in AS400 format skips the date comparisons. Those
                // comparisons then count as passed.
                boolean inAS400DateFormat = DateUtil.isInAS400DateFormat(adjust.getEff_date().toString());

                // The posting date string is parsed with a null fallback before it is passed to
                // isCertPosted.
                certPosted = certUtil.isCertPosted(kptxpfDao, findLastCert,
                        TextUtil.parseInteger(getPostingDate(adjPolicy, adjust), null));

                log.debug(messageKeys[72]);
                log.debug(messageKeys[9] + subShort + messageKeys[79]);
                log.debug(messageKeys[9] + subShort + messageKeys[77] + certPosted);
                log.debug(messageKeys[72]);

                if (inAS400DateFormat)
                {
                    termDateWithCertPeriod = terminationUtil.isTermDateWithinCertEffPeriod(certStartDate, certEndDate,
                            adjust.getEff_date());
                    try
                    {
                        certUtil.checkAdjustmentIsStartAfterLastAdjustmentForTermination(kcerpfDao, findLastCert);
                        termDateStartAfterLastAdj = true;
                    }
                    catch (ApplicationException e)
                    {
                        // Only message code messageKeys[73] means "not after the last adjustment".
                        // Any other code is a real failure and propagates.
                        if (!e.getMsgCode().equals(messageKeys[73]))
                        {
                            throw e;
                        }
                        termDateStartAfterLastAdj = false;
                    }
                }
                else
                {
                    termDateWithCertPeriod = true;
                    termDateStartAfterLastAdj = true;
                }

                certHasDependant = terminationUtil.isCertHasDependantAndShouldTerminatedFirst(kcerpfDao, findLastCert,
                        false);

                unknownSex = TextUtil.isEmpty(terminationUtil.getSexByMemberTitle(context, findLastCert.getGltitle()));

                // the installment check is done with the cert marked as a termination, then the code is restored
                String clntnum = findLastCert.getGlscode();
                findLastCert.setGlscode(Kcerpf.ADJTYPE_TERMINATION);
                try
                {
                    // If either cert date is not in AS400 format, installmentPeriod stays null,
                    // and the cert period is then flagged invalid.
                    if (DateUtil.isInAS400DateFormat(findLastCert.getGlccdate().toString())
                            && DateUtil.isInAS400DateFormat(findLastCert.getGlcrdate().toString()))
                    {
                        installmentPeriod = terminationUtil.validateInstallmentStartAndEndDateForAdjustment(processUtil,
                                adjPolicy, findLastCert);
                    }

                    if (ObjUtil.isNull(installmentPeriod))
                    {
                        certPeriodInvalid = true;
                    }
                    else
                    {
                        certPeriodInvalid = false;
                    }
                    findLastCert.setGlscode(clntnum);
                    installmentDateValid = true;
                }
                catch (ApplicationException ex)
                {
                    String msgCode = ex.getMsgCode();
                    // Only codes messageKeys[78] and [76] mark the installment dates as invalid
                    // (error 19). Other codes propagate.
                    if (!msgCode.equalsIgnoreCase(messageKeys[78]) && !msgCode.equalsIgnoreCase(messageKeys[76]))
                    {
                        throw ex;
                    }
                    installmentDateValid = false;
                }

                // With no installment period there are no premium transactions to read. The
                // due-invoice flag is forced on, so errors 20 and 21 are both raised.
                if (!certPeriodInvalid)
                {
                    pastPremiumTransactions = terminationUtil.getPastPremiumTransactions(kptxpfDao, processUtil,
                            installmentPeriod, adjPolicy, findLastCert);

                    // A cert with no past premium transactions on a policy whose glprating is "I"
                    // is flagged with error 20.
                    if (ObjUtil.isEmpty(pastPremiumTransactions) && adjPolicy.getGlprating().equals("I"))
                    {
                        habitualDueInvoice = true;
                    }
                    else
                    {
                        habitualDueInvoice = false;
                    }
                }
                else
                {
                    pastPremiumTransactions = null;
                    habitualDueInvoice = true;
                }

                // When termination types are enabled, a blank type gets the default. It is set on
                // both the lookup cert and the cert attached to the row, so later steps see it.
                // Otherwise the type must have a SysTG163 detail entry, or error 24 is raised.
                if (TerminationUtil.TERMINATION_TYPE_ENABLE && TextUtil.isEmpty(findCert.getGltrmtyp()))
                {
                    findCert.setGltrmtyp(MTCertMassUploadAdjust.DEFAULT_TERM_TYPE);

                    adjust.getKcerpf().setGltrmtyp(MTCertMassUploadAdjust.DEFAULT_TERM_TYPE);

                    existTermType = true;
                }
                else if (sysTg163Util.getDetail(findCert.getGltrmtyp()) != null)
                {
                    existTermType = true;
                }
                else
                {
                    existTermType = false;
                }

                // With no past premium transactions, or a non-AS400 date, the covered-period check
                // counts as passed.
                if (!ObjUtil.isNull(pastPremiumTransactions) && !pastPremiumTransactions.isEmpty())
                {
                    if (inAS400DateFormat)
                    {
                        termDateFallInPremiumPeriod = terminationUtil.isEffectiveDateWithinCoveredPeriod(processUtil,
                                prorataUtil, adjust.getEff_date(), pastPremiumTransactions);
                    }
                    else
                    {
                        termDateFallInPremiumPeriod = true;
                    }
                }
                else
                {
                    termDateFallInPremiumPeriod = true;
                }

                try
                {
                    // The future-date warning applies only to ADJTYPE_TERMINATION_INT rows. The
                    // date is parsed with pattern messageKeys[74] and compared with the current
                    // time, including time of day.
                    if (adjust.getAdjust_type().equals(Kcerpf.ADJTYPE_TERMINATION_INT))
                    {
                        Calendar now = Calendar.getInstance();
                        if (DateUtil.parseCalendar(adjust.getEff_date().toString(), messageKeys[74]).after(now))
                        {
                            effDateAfterToday = true;
                        }
                        else
                        {
                            effDateAfterToday = false;
                        }
                    }
                }
                catch (Exception e)
                {
                    // A parse failure is logged here. If it is not an ApplicationException, it is
                    // rewrapped as messageKeys[4] by the outer catch.
                    log.error(e, e);
                    throw e;
                }
            }
            else
            {
                termDateWithCertPeriod = true;
                termDateStartAfterLastAdj = true;
                certHasDependant = false;
                unknownSex = false;
                habitualDueInvoice = false;
                certPeriodInvalid = false;
                certPosted = false;
                existTermType = true;
                termDateFallInPremiumPeriod = true;
                installmentDateValid = true;
                effDateAfterToday = false;
            }

            // adjustKeys maps each row key to the number of rows in the upload that share it. An
            // absent key falls back to DB_DEFAULT_INTEGER. Every copy is flagged, the first
            // included. For example, a key seen twice has count 2, so both rows get error 26.
            key = buildAdjustKey(adjust, true);
            dupenum = (adjustKeys.containsKey(key) ? (Integer) adjustKeys.get(key)
                    : GlobalConstant.DB_DEFAULT_INTEGER).intValue();

            if (dupenum > 1)
            {
                duplicatedRecordFound = true;
            }
            else
            {
                duplicatedRecordFound = false;
            }
        }
        catch (ApplicationException ex)
        {
            // Rethrown as is, so its message code is not replaced by messageKeys[4].
            throw ex;
        }
        catch (Exception ex)
        {
            log.error(ex, ex);
            throw new ApplicationException(messageKeys[4], ex);
        }

        // The error slots used here (13 to 22 and 24 to 26) share positions with the class-change
        // checks. The array must be at least 27 long.
        String[] uploadExcelErrors = adjust.getUploadExcelErrors();
        if (!policyFound || !lastAdjustmentIsZero)
        {
            uploadExcelErrors[13] = "Y";
        }

        if (!certFound || !testFindCert)
        {
            uploadExcelErrors[14] = "Y";
        }
        if (!termDateWithCertPeriod)
        {
            uploadExcelErrors[15] = "Y";
        }
        if (!termDateStartAfterLastAdj)
        {
            uploadExcelErrors[16] = "Y";
        }
        if (certHasDependant)
        {
            uploadExcelErrors[17] = "Y";
        }
        if (unknownSex)
        {
            uploadExcelErrors[18] = "Y";
        }
        if (!installmentDateValid)
        {
            uploadExcelErrors[19] = "Y";
        }
        if (habitualDueInvoice)
        {
            uploadExcelErrors[20] = "Y";
        }
        if (certPeriodInvalid)
        {
            uploadExcelErrors[21] = "Y";
        }
        if (certPosted)
        {
            uploadExcelErrors[22] = "Y";
        }
        if (!existTermType)
        {
            uploadExcelErrors[24] = "Y";
        }
        if (!termDateFallInPremiumPeriod)
        {
            uploadExcelErrors[25] = "Y";
        }
        if (duplicatedRecordFound)
        {
            uploadExcelErrors[26] = "Y";
        }

        // The warning does not affect the return value.
        String[] uploadExcelWarns = adjust.getUploadExcelWarns();
        if (effDateAfterToday)
        {
            uploadExcelWarns[3] = "Y";
        }

        // The result reflects every error flag on the row, including flags set before this call.
        return !adjust.isErrorMsgExist();

    }

    /**
     * Runs the class-change checks for one row against the whole upload. Returns true when the row
     * has no error flags. Warnings are recorded but never fail the row. Conn is not used here.
     */
    private boolean validateClassChangeAdjust(SessionContext context, Connection conn, Hashtable daos,
            Hashtable adjustKeys, List allAdjusts, MTCertMassUploadAdjust adjust)
            throws ApplicationException
    {

        MTPolicyDAObject mtPolicyDao = null;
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

        MTPolicy adjPolicy = null;
        Kcerpf findCert = null;
        Kcerpf findLastCert = null;
        Integer certStartDate = null;
        Integer certEndDate = null;
        String oldclass = null;
        String newclass = null;
        String key = null;
        boolean lastAdjustmentIsZero = false;
        boolean policyFound = false;
        boolean certPosted = false;
        boolean certFound = false;
        boolean testFindCert = false;
        boolean certHasCvsOut = false;
        boolean validCertClass = true;
        boolean certEffInPeriod = false;
        boolean chkCertDate = true;
        boolean certEffDateFallInPolicyEffPeriod = true;
        boolean recordOutstanding = false;
        boolean classChangeExist = false;
        boolean terminationExist = false;
        boolean duplicatedRecordFound = false;
        boolean valReturn = false;
        int dupenum = 0;

        try
        {
            mtPolicyDao = (MTPolicyDAObject) daos
                    .get((mtPolicyDaoClass == null ? mtPolicyDaoClass = loadClass(messageKeys[7])
                            : mtPolicyDaoClass).getName());
            kcerpfDao = (KcerpfDAObject) daos
                    .get((kcerpfDaoClass == null ? kcerpfDaoClass = loadClass(messageKeys[24])
                            : kcerpfDaoClass).getName());
            chdrpfDao = (ChdrpfDAObject) daos
                    .get((chdrpfDaoClass == null ? chdrpfDaoClass = loadClass(messageKeys[23])
                            : chdrpfDaoClass).getName());
            kpolpfDao = (KpolpfDAObject) daos
                    .get((kpolpfDaoClass == null ? kpolpfDaoClass = loadClass(messageKeys[25])
                            : kpolpfDaoClass).getName());
            kptxpfDao = (KptxpfDAObject) daos
                    .get((kptxpfDaoClass == null ? kptxpfDaoClass = loadClass(messageKeys[26])
                            : kptxpfDaoClass).getName());

            // The class and substandard DAOs are needed only by this method.
            kclspfDao = (KclspfDAObject) daos
                    .get((kclspfDaoClass == null ? kclspfDaoClass = loadClass(messageKeys[31])
                            : kclspfDaoClass).getName());
            ksstpfDao = (KsstpfDAObject) daos
                    .get((ksstpfDaoClass == null ? ksstpfDaoClass = loadClass(messageKeys[21])
                            : ksstpfDaoClass).getName());

            certUtil = (CertUtil) daos.get((certUtilClass == null ? certUtilClass = loadClass(messageKeys[18])
                    : certUtilClass).getName());
            processUtil = (ProcessUtil) daos.get((processUtilClass == null ? processUtilClass = loadClass(messageKeys[19])
                    : processUtilClass).getName());
            adjustmentUtil = (AdjustmentUtil) daos
                    .get((adjustmentUtilClass == null ? adjustmentUtilClass = loadClass(messageKeys[22])
                            : adjustmentUtilClass).getName());
            classAdjustmentUtil = (ClassAdjustmentUtil) daos.get((classAdjustmentUtilClass == null ? classAdjustmentUtilClass = loadClass(messageKeys[33])
                    : classAdjustmentUtilClass).getName());
        }
        catch (Exception ex)
        {
            log.error(ex, ex);
            throw new ApplicationException(messageKeys[4], ex);
        }

        try
        {
            adjPolicy = (MTPolicy) mtPolicyDao.getInforcedPolicyByPolicyNo(chdrpfDao, kpolpfDao,
                    populatePolicy(context, adjust, adjPolicy));

            if (!ObjUtil.isNull(adjPolicy))
            {
                adjust.setMtPolicy(adjPolicy);
                adjPolicy.getGllastadj();
                policyFound = true;
                lastAdjustmentIsZero = true;
            }
            else
            {
                policyFound = false;
                lastAdjustmentIsZero = false;
            }

            if (policyFound && lastAdjustmentIsZero)
            {
                findCert = populateKcerpf(adjust, adjPolicy, findCert);
                // The requested class is taken from the row before the lookup.
                newclass = findCert.getGlclass();
                findLastCert = certUtil.getLatestInforcedCert(kcerpfDao, findCert);

                if (!ObjUtil.isNull(findLastCert))
                {
                    findLastCert.setCheckInitDate(findLastCert.getGlccdate());
                    certFound = true;
                    testFindCert = true;
                    findLastCert.getGlccdate();
                    certEndDate = findLastCert.getGlcrdate();
                    // The current class is captured before populateKcerpf refills the cert from
                    // the row.
                    oldclass = findLastCert.getGlclass();
                    findLastCert = populateKcerpf(adjust, adjPolicy, findLastCert);
                    adjust.setKcerpf(findLastCert);
                }
                else
                {
                    certFound = false;
                    testFindCert = false;
                }

                // The period start comes from the cert's first-sequence record, not the latest
                // one. This runs whether or not a latest cert was found.
                certStartDate = ((Kcerpf) kcerpfDao.getFirstSeqCert(findCert)).getGlccdate();
            }
            else
            {
                certFound = false;
                testFindCert = false;
            }
        }
        catch (Exception ex)
        {
            log.error(ex, ex);
            throw new ApplicationException(messageKeys[4], ex);
        }

        try
        {
            if (policyFound && lastAdjustmentIsZero && certFound && testFindCert)
            {
                boolean inAS400DateFormat = DateUtil.isInAS400DateFormat(adjust.getEff_date().toString());

                certPosted = certUtil.isCertPosted(kptxpfDao, findLastCert,
                        TextUtil.parseInteger(getPostingDate(adjPolicy, adjust), null));

                // For a non-AS400 effective date, the period and last-adjustment checks count as
                // passed.
                if (inAS400DateFormat)
                {
                    certEffInPeriod = adjustmentUtil.isAdjEffDateFallInCertEffPeriod(certStartDate, certEndDate,
                            adjust.getEff_date());
                    chkCertDate = adjustmentUtil.isAdjStartAfterLastAdj(kcerpfDao, findLastCert, adjust.getEff_date());
                }
                else
                {
                    certEffInPeriod = true;
                    chkCertDate = true;
                }

                // A requested class equal to the current class sets error 27.
                if (findCert.getGlclass().equals(oldclass))
                {
                    classChangeExist = true;
                }

                // Validity is checked for the requested class, keyed on the latest cert.
                validCertClass = certUtil.isCertClassValid(kclspfDao,
                        certUtil.buildKclspfWithCertKeyValues(findLastCert, newclass));

                // the plan check runs against the old class, then the class is restored
                String slclas = findLastCert.getGlclass();
                findLastCert.setGlclass(oldclass);

                certHasCvsOut = classAdjustmentUtil.isCertMemberWithDifferentPlanExist(kcerpfDao, findLastCert);

                findLastCert.setGlclass(slclas);

                String opCode = Kcerpf.OP_ADJUSTMENT_CHANGE_CLASS;
                // opCode tells isCertEffDateFallInPolicyEffPeriod that this is a change-class
                // adjustment.
                if (inAS400DateFormat)
                {
                    certEffDateFallInPolicyEffPeriod = certUtil.isCertEffDateFallInPolicyEffPeriod(certStartDate,
                            findLastCert, processUtil, opCode, adjPolicy);
                }
                else
                {
                    certEffDateFallInPolicyEffPeriod = true;
                }

                // An outstanding record only raises warning 1. It never raises an error.
                recordOutstanding = certUtil.isRecordOutstanding(ksstpfDao, findLastCert);
            }
            else
            {
                // Without a policy and cert, every check counts as passed, so only errors 13 and
                // 14 are reported.
                certPosted = false;
                certEffInPeriod = true;
                chkCertDate = true;
                classChangeExist = false;
                validCertClass = true;
                certHasCvsOut = false;
                certEffDateFallInPolicyEffPeriod = true;
                recordOutstanding = false;
            }

            // This is checked even when the lookups failed. Error 29 is raised if
            // hasTerminationAdjustment finds a termination for this row among allAdjusts.
            terminationExist = hasTerminationAdjustment(allAdjusts, adjust);

            // The count rule matches the termination check: any key shared by more than one row is
            // flagged on every copy. Here it is error 33, not 26.
            key = buildAdjustKey(adjust, true);
            dupenum = (adjustKeys.containsKey(key) ? (Integer) adjustKeys.get(key)
                    : GlobalConstant.DB_DEFAULT_INTEGER).intValue();

            if (dupenum > 1)
            {
                duplicatedRecordFound = true;
            }
            else
            {
                duplicatedRecordFound = false;
            }
        }
        catch (ApplicationException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            log.error(ex, ex);
            throw new ApplicationException(messageKeys[4], ex);
        }

        // This reuses slots 13 to 16, 19 and 22 with the class-change meanings and adds 27 to 29
        // and 33. The array must be at least 34 long.
        String[] uploadExcelErrors = adjust.getUploadExcelErrors();
        if (!policyFound || !lastAdjustmentIsZero)
        {
            uploadExcelErrors[13] = "Y";
        }

        if (!certFound || !testFindCert)
        {
            uploadExcelErrors[14] = "Y";
        }
        if (!certEffInPeriod)
        {
            uploadExcelErrors[15] = "Y";
        }
        if (!chkCertDate)
        {
            uploadExcelErrors[16] = "Y";
        }
        if (!certEffDateFallInPolicyEffPeriod)
        {
            uploadExcelErrors[19] = "Y";
        }
        if (certPosted)
        {
            uploadExcelErrors[22] = "Y";
        }
        if (classChangeExist)
        {
            uploadExcelErrors[27] = "Y";
        }
        if (!validCertClass)
        {
            uploadExcelErrors[28] = "Y";
        }
        if (terminationExist)
        {
            uploadExcelErrors[29] = "Y";
        }
        if (duplicatedRecordFound)
        {
            uploadExcelErrors[33] = "Y";
        }

        // Taken before the warnings are set, so warnings cannot change the result.
        valReturn = !adjust.isErrorMsgExist();

        String[] uploadExcelWarns = adjust.getUploadExcelWarns();
        if (certHasCvsOut)
        {
            uploadExcelWarns[0] = "Y";
        }
        if (recordOutstanding)
        {
            uploadExcelWarns[1] = "Y";
        }

        // hasWarning is true if any warning slot on the row is set, not only the two set here.
        adjust.setHasWarning(adjust.isWarningMsgExist());

        return valReturn;

    }
}
