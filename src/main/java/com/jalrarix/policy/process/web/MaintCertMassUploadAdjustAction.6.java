package com.jalrarix.policy.process.web;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.general.dao.KgnppfDAObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractUploadExcelAction;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.core.BankAccAdjustmentUtil;
import com.jalrarix.policy.cert.core.CertUtil;
import com.jalrarix.policy.cert.core.ClassAdjustmentUtil;
import com.jalrarix.policy.cert.core.DOBAdjustmentUtil;
import com.jalrarix.policy.cert.core.SalaryAdjustmentUtil;
import com.jalrarix.policy.cert.core.calculation.AdjustmentUtil;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.cert.web.MaintKcerpfForm;
import com.jalrarix.policy.dao.ChdrpfDAObject;
import com.jalrarix.policy.dao.KpolpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.premium.core.RiderPremiumOverLimitException;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.bean.MTCertMassUploadAdjust;
import com.jalrarix.policy.process.core.ProcessUtil;
import com.jalrarix.policy.process.core.TerminationUtil;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;

import java.sql.Connection;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

/**
 * Validates and applies adjustment rows from an uploaded spreadsheet. Each row records its
 * failures as "Y" at fixed positions in its error and warning arrays.
 */
public class MaintCertMassUploadAdjustAction extends AbstractUploadExcelAction {
    /**
     * Fixed for every terminated row and passed straight into terminateCert as the family and
     * refund arguments.
     */
    public static final boolean TERMINATION_TERMINATE_WHOLE_FAMILY;
    public static final boolean CHANGE_CLASS_CALC_REFUND;
    // lazily resolved classes whose names key the handler lookups
    static Class mtPolicyDaoClass;
    static Class kcerpfDaoClass;
    static Class chdrpfDaoClass;
    static Class kpolpfDaoClass;
    static Class kptxpfDaoClass;
    static Class kcrepfDaoClass;
    static Class ksstpfDaoClass;
    static Class ksctpfDaoClass;
    static Class kgnppfDaoClass;
    static Class certUtilClass;
    static Class terminationUtilClass;
    static Class processUtilClass;
    static Class adjustmentUtilClass;
    static Class classAdjustmentUtilClass;
    static Class salaryAdjustmentUtilClass;
    static Class bankAccAdjustmentUtilClass;
    static Class dobAdjustmentUtilClass;

    /**
     * Looks up the policy and its latest cert for one upload row and attaches them to the row. It
     * marks error and warning flags by position and returns true only when the row carries no
     * error. Warnings only set hasWarning.
     */
    private boolean validateAdjust(SessionContext context, Connection conn, Hashtable handlerTypePODAO, Hashtable adjustCount, List adjList, MTCertMassUploadAdjust adj) throws ApplicationException {
        MTPolicyDAObject mtPolicyDao = null;
        KcerpfDAObject kcerpfDao = null;
        ChdrpfDAObject chdrDao = null;
        KpolpfDAObject kpolpfDao = null;
        KptxpfDAObject kptxpfDao = null;
        KsstpfDAObject ksstpfDao = null;
        CertUtil certUtil = null;
        ProcessUtil processUtil = null;
        AdjustmentUtil adjustmentUtil = null;
        DOBAdjustmentUtil dobAdjustmentUtil = null;
        MTPolicy policy = null;
        MTPolicy policyRtn = null;
        Kcerpf certPara = null;
        Kcerpf certRtn = null;
        Kcerpf cert = null;
        Integer origEffDate = null;
        Integer certDate = null;
        Integer recordDate = null;
        Integer currBirthDate = null;
        Integer adjBirthDate = null;

        boolean isPolicyFound = false;
        boolean isCertFound = false;
        boolean isPolicyPosted = false;
        boolean isPolicyLoaded = false;
        boolean isCertLoaded = false;
        boolean effDateFallInCertEffPeriod = true;
        boolean adjStartOnOrAfterLastAdj = true;
        boolean hasMATOutstanding = false;
        boolean supportedPolicyRatingType = true;
        boolean isDOBExisting = false;
        boolean newDOBSameAsAdjEff = true;
        boolean effDateFallInValidEffRange = true;
        boolean hasAnyAdjTerm = false;
        boolean isExceedUploadAdjLimit = false;

        boolean originalState = true;

        try {
            mtPolicyDao = (MTPolicyDAObject) handlerTypePODAO.get((mtPolicyDaoClass == null ? (mtPolicyDaoClass = loadClass(messageKeys[7])) : mtPolicyDaoClass).getName());
            kcerpfDao = (KcerpfDAObject) handlerTypePODAO.get((kcerpfDaoClass == null ? (kcerpfDaoClass = loadClass(messageKeys[24])) : kcerpfDaoClass).getName());
            chdrDao = (ChdrpfDAObject) handlerTypePODAO.get((chdrpfDaoClass == null ? (chdrpfDaoClass = loadClass(messageKeys[23])) : chdrpfDaoClass).getName());
            kpolpfDao = (KpolpfDAObject) handlerTypePODAO.get((kpolpfDaoClass == null ? (kpolpfDaoClass = loadClass(messageKeys[25])) : kpolpfDaoClass).getName());
            kptxpfDao = (KptxpfDAObject) handlerTypePODAO.get((kptxpfDaoClass == null ? (kptxpfDaoClass = loadClass(messageKeys[26])) : kptxpfDaoClass).getName());
            ksstpfDao = (KsstpfDAObject) handlerTypePODAO.get((ksstpfDaoClass == null ? (ksstpfDaoClass = loadClass(messageKeys[21])) : ksstpfDaoClass).getName());
            certUtil = (CertUtil) handlerTypePODAO.get((certUtilClass == null ? (certUtilClass = loadClass(messageKeys[18])) : certUtilClass).getName());
            processUtil = (ProcessUtil) handlerTypePODAO.get((processUtilClass == null ? (processUtilClass = loadClass(messageKeys[19])) : processUtilClass).getName());
            adjustmentUtil = (AdjustmentUtil) handlerTypePODAO.get((adjustmentUtilClass == null ? (adjustmentUtilClass = loadClass(messageKeys[22])) : adjustmentUtilClass).getName());
            dobAdjustmentUtil = (DOBAdjustmentUtil) handlerTypePODAO.get((dobAdjustmentUtilClass == null ? (dobAdjustmentUtilClass = loadClass(messageKeys[20])) : dobAdjustmentUtilClass).getName());
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messageKeys[4], e);
        }
        try {
            policyRtn = (MTPolicy) mtPolicyDao.getInforcedPolicyByPolicyNo(chdrDao, kpolpfDao, populatePolicy(context, adj, policy));
            if (!ObjUtil.isNull(policyRtn)) {
                adj.setMtPolicy(policyRtn);
                origEffDate = policyRtn.getGllastadj();
                isPolicyFound = true;
                isPolicyLoaded = true;
            }
            if (isPolicyFound && isPolicyLoaded) {
                certPara = populateKcerpf(adj, policyRtn, null);
                // Taken from the record built from the upload row before the stored cert is read,
                // so it holds the uploaded DOB. currBirthDate holds the stored one.
                adjBirthDate = certPara.getGldbirth();
                certRtn = certUtil.getLatestInforcedCert(kcerpfDao, certPara);
                if (!ObjUtil.isNull(certRtn)) {
                    // Set on the stored cert before it is merged with the upload row by
                    // populateKcerpf.
                    certRtn.setCheckInitDate(certRtn.getGlccdate());
                    isCertFound = true;
                    isCertLoaded = true;
                    certDate = certRtn.getGlccdate();
                    recordDate = certRtn.getGlcrdate();
                    currBirthDate = certRtn.getGldbirth();
                    cert = populateKcerpf(adj, policyRtn, certRtn);
                    adj.setKcerpf(cert);
                }
                // Runs whenever the policy is found, even with no current cert, and replaces
                // origEffDate. The period checks below use this first-sequence commencement date,
                // not the policy's gllastadj.
                certPara = (Kcerpf) kcerpfDao.getFirstSeqCert(certPara);
                origEffDate = certPara.getGlccdate();
            }
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messageKeys[4], e);
        }

        try {
            // Needs both the policy and the current cert. If either is missing, every dependent
            // check keeps its passing default, and only flags 13/14 plus the termination and limit
            // checks below can fire.
            if (isPolicyFound && isPolicyLoaded && isCertFound && isCertLoaded) {
                // The date checks run only when the effective date is in AS400 format. Otherwise
                // their flags keep the passing default true and add no error here.
                boolean isInteger = DateUtil.isInAS400DateFormat(adj.getEff_date().toString());
                Integer adjNo = TextUtil.parseInteger(resolveAdjustNoFromPolicy(policyRtn, adj), null);
                isPolicyPosted = certUtil.isCertPosted(kptxpfDao, cert, adjNo);
                if (isInteger) {
                    effDateFallInCertEffPeriod = adjustmentUtil.isAdjEffDateFallInCertEffPeriod(origEffDate, recordDate, adj.getEff_date());
                    adjStartOnOrAfterLastAdj = adjustmentUtil.isAdjStartAfterLastAdj(kcerpfDao, cert, adj.getEff_date());
                }
                supportedPolicyRatingType = dobAdjustmentUtil.isSupportedPolicyRatingType(policyRtn.getGlprating());
                // The DOB checks run only when the uploaded birth date is present and in AS400
                // format. Otherwise isDOBExisting stays false and newDOBSameAsAdjEff stays true,
                // so flags 51 and 52 stay clear.
                if (!ObjUtil.isNull(adjBirthDate) && !TextUtil.isEmpty(adjBirthDate.toString()) && DateUtil.isInAS400DateFormat(adjBirthDate.toString())) {
                    Calendar currBirthDate_cal = DateUtil.parseCalendarInAS400DateFormat(currBirthDate.toString());
                    Calendar adjBirthDate_cal = DateUtil.parseCalendarInAS400DateFormat(adjBirthDate.toString());
                    isDOBExisting = dobAdjustmentUtil.isDOBAlreadyRecorded(currBirthDate_cal, adjBirthDate_cal);
                    if (isInteger)
                        newDOBSameAsAdjEff = dobAdjustmentUtil.isAdjEffectiveStartAfterNewDOB(DateUtil.parseCalendarInAS400DateFormat(adj.getEff_date().toString()), adjBirthDate_cal);
                }
                // Reset to the passing default so that a row with a non-AS400 effective date does
                // not fail the policy-period check.
                effDateFallInValidEffRange = true;
                String operation = Kcerpf.OP_ADJUSTMENT_CHANGE_DOB;
                if (isInteger)
                    effDateFallInValidEffRange = certUtil.isCertEffDateFallInPolicyEffPeriod(origEffDate, cert, processUtil, operation, policyRtn);
                hasMATOutstanding = certUtil.isRecordOutstanding(ksstpfDao, cert);
            }
            // Runs whether or not the lookups succeeded, so duplicate and termination conflicts
            // are reported even for rows whose policy or cert is missing.
            hasAnyAdjTerm = hasTerminationAdjustment(adjList, adj);
            String uniqueIdentByPolicy = buildAdjustKey(adj, true);
            // A key missing from adjustCount falls back to DB_DEFAULT_INTEGER. Only a count above
            // 1 flags the row, e.g. two upload rows giving the same policy-keyed identity have
            // count 2 and both get flag 53.
            isExceedUploadAdjLimit = ((!adjustCount.containsKey(uniqueIdentByPolicy) ? GlobalConstant.DB_DEFAULT_INTEGER : (Integer) adjustCount.get(uniqueIdentByPolicy)).intValue() > 1);
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messageKeys[4], e);
        }

        // each failed check flags its position in the upload error array
        String[] msg = adj.getUploadExcelErrors();
        if (!isPolicyFound || !isPolicyLoaded)
            msg[13] = "Y";
        if (!isCertFound || !isCertLoaded)
            msg[14] = "Y";
        if (!effDateFallInCertEffPeriod)
            msg[15] = "Y";
        if (!adjStartOnOrAfterLastAdj)
            msg[16] = "Y";
        if (!effDateFallInValidEffRange)
            msg[19] = "Y";
        if (isPolicyPosted)
            msg[22] = "Y";
        if (hasAnyAdjTerm)
            msg[29] = "Y";

        if (!supportedPolicyRatingType)
            msg[50] = "Y";
        if (isDOBExisting)
            msg[51] = "Y";
        if (!newDOBSameAsAdjEff)
            msg[52] = "Y";
        if (isExceedUploadAdjLimit)
            msg[53] = "Y";

        // Read after the error flags are set but before the warning flags, so warnings never make
        // validation fail. It checks the whole error array, so a flag set earlier by another check
        // also returns false.
        originalState = !adj.isErrorMsgExist();

        // The same variable now points at the warning array. Its flags feed hasWarning, not the
        // return value.
        msg = adj.getUploadExcelWarns();
        if (hasMATOutstanding)
            msg[1] = "Y";

        adj.setHasWarning(adj.isWarningMsgExist());
        return originalState;
    }

    /**
     * Validates a termination row, then terminates its cert and stores the updated cert back on
     * the row.
     */
    private MTCertMassUploadAdjust terminateAdjust(SessionContext context, Connection conn, MaintCertMassUploadAdjustForm form, MTCertMassUploadAdjust adj, List adjList, Hashtable handlerKeyPODAO, Hashtable adjustCount, Hashtable adjustNoMap) throws ApplicationException {
        TerminationUtil termUtil = null;
        MTPolicy policy = null;
        Kcerpf cert = null;
        Integer tranNo = null;
        Kcerpf updatedCert = null;

        String adjNo = null;
        boolean processNext = true;
        boolean forceProcess = false;
        boolean terminateWholeFamily = TERMINATION_TERMINATE_WHOLE_FAMILY;
        boolean calcRefund = CHANGE_CLASS_CALC_REFUND;
        boolean isMigrationProcess = false;
        forceProcess = form.getIgnoreWarning().equals("Y");
        processNext = validateTerminationAdjust(context, conn, handlerKeyPODAO, adjustCount, adj);
        // A row that fails validation is marked with messageKeys[11] and nothing is applied.
        if (!processNext) {
            adj.setStatus(messageKeys[11]);
            return adj;
        }

        // A row with warnings is left untouched, with no status set, unless the form's
        // ignore-warning value is exactly "Y".
        if (adj.isHasWarning() && !forceProcess)
            return adj;

        try {
            termUtil = (TerminationUtil) handlerKeyPODAO.get((terminationUtilClass == null ? (terminationUtilClass = loadClass(messageKeys[65])) : terminationUtilClass).getName());
            policy = adj.getMtPolicy();
            cert = adj.getKcerpf();
            // Resolved only for rows that passed validation and were not stopped by a warning.
            adjNo = resolveAdjustNo(policy, adj, adjustNoMap);
            tranNo = policy.getMtTranno();
            // The family and refund choices come from the static flags, and this path always
            // passes false for migration. A missing ptdate is passed as null. Element 0 of the
            // returned array is the updated cert that replaces the row's cert.
            updatedCert = (Kcerpf) termUtil.terminateCert(context, conn, handlerKeyPODAO, policy, cert, adjNo, ObjUtil.isNull(policy.getPtdate()) ? null : TextUtil.safeParseString(policy.getPtdate().toString(), null), tranNo, terminateWholeFamily, calcRefund, isMigrationProcess)[0];
            adj.setKcerpf(updatedCert);
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messageKeys[3], e);
        }
        return adj;
    }

    /**
     * Validates a class-change row, then builds the new Kcrepf records and applies the class
     * change to its cert.
     */
    private MTCertMassUploadAdjust applyClassChange(SessionContext sessionContext, Connection conn, MaintCertMassUploadAdjustForm form, MTCertMassUploadAdjust adj, List adjList, Hashtable handlerKeyPODAO, Hashtable adjustCount, Hashtable adjustNoMap) throws RiderPremiumOverLimitException, ApplicationException {
        MTPolicy policy = null;
        Kcerpf cert = null;
        String adjNo = null;
        Object[] newChangeClassCerts = null;
        List newClassChangeKcrepfs = null;
        Kcerpf changeClassCert = null;

        boolean processNext = true;
        boolean forceProcess = false;

        KcrepfDAObject kcrepfDao = null;

        forceProcess = form.getIgnoreWarning().equals("Y");
        processNext = validateClassChangeAdjust(sessionContext, conn, handlerKeyPODAO, adjustCount, adjList, adj);
        if (!processNext) {
            adj.setStatus(messageKeys[11]);
            return adj;
        }

        if (adj.isHasWarning() && !forceProcess)
            return adj;

        try {
            kcrepfDao = (KcrepfDAObject) handlerKeyPODAO.get((kcrepfDaoClass == null ? (kcrepfDaoClass = loadClass(messageKeys[46])) : kcrepfDaoClass).getName());
            KsctpfDAObject ksctpfDao = (KsctpfDAObject) handlerKeyPODAO.get((ksctpfDaoClass == null ? (ksctpfDaoClass = loadClass(messageKeys[62])) : ksctpfDaoClass).getName());
            KgnppfDAObject kgnppfDao = (KgnppfDAObject) handlerKeyPODAO.get((kgnppfDaoClass == null ? (kgnppfDaoClass = loadClass(messageKeys[30])) : kgnppfDaoClass).getName());
            ClassAdjustmentUtil classAdjustUtil = (ClassAdjustmentUtil) handlerKeyPODAO.get((classAdjustmentUtilClass == null ? (classAdjustmentUtilClass = loadClass(messageKeys[33])) : classAdjustmentUtilClass).getName());
            CertUtil certUtil = (CertUtil) handlerKeyPODAO.get((certUtilClass == null ? (certUtilClass = loadClass(messageKeys[18])) : certUtilClass).getName());
            policy = adj.getMtPolicy();
            cert = adj.getKcerpf();
            adjNo = resolveAdjustNo(policy, adj, adjustNoMap);
            changeClassCert = cert;
            // The new Kcrepf records are built from the cert before the change is performed,
            // because they are passed in as the report rows.
            newClassChangeKcrepfs = classAdjustUtil.createNewKcrepfForClassChanged(kcrepfDao, ksctpfDao, changeClassCert);
            Object[][] extraReportPara = buildReportRows(newClassChangeKcrepfs);
            MaintKcerpfForm kcerpfForm = new MaintKcerpfForm();
            kcerpfForm.setFormData(changeClassCert);
            kcerpfForm.setKpolpfGlprating(policy.getGlprating());
            newChangeClassCerts = classAdjustUtil.performChangeClass(conn, kcerpfForm, policy, handlerKeyPODAO, extraReportPara, adjNo, Kcerpf.ADJTYPE_CHANGE_CLASS, Kcerpf.OP_ADJUSTMENT_CHANGE_CLASS, policy.getMtValidflag(), policy.getMtCurrfrom().toString(), policy.getMtTranno().toString(), false);
            // Element 0 of the returned array is the changed cert. The remark is copied onto it,
            // not onto the cert that was loaded.
            changeClassCert = (Kcerpf) newChangeClassCerts[0];
            certUtil.copyRemark(kgnppfDao, changeClassCert);
            adj.setKcerpf(changeClassCert);
        } catch (RiderPremiumOverLimitException e) {
            throw e;
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messageKeys[3], e);
        }
        return adj;
    }

    /**
     * Validates a salary row and applies the salary change through SalaryAdjustmentUtil, using the
     * same warning and override rules as the other adjustments.
     */
    private MTCertMassUploadAdjust applySalaryChange(SessionContext sessionContext, Connection conn, MaintCertMassUploadAdjustForm form, MTCertMassUploadAdjust adj, List adjList, Hashtable handlerKeyPODAO, Hashtable adjustCount, Hashtable adjustNoMap) throws RiderPremiumOverLimitException, ApplicationException {
        MTPolicy policy = null;
        Kcerpf cert = null;
        String adjNo = null;
        Object[] newChangeSalarySACerts = null;
        Kcerpf salaryAdjCert = null;
        boolean processNext = true;
        boolean forceProcess = false;

        // Every uploaded salary change is sent as policy statement 1.
        int policyStatementNo = 1;
        forceProcess = form.getIgnoreWarning().equals("Y");
        processNext = validateSalaryAdjust(sessionContext, conn, handlerKeyPODAO, adjustCount, adjList, adj);
        if (!processNext) {
            adj.setStatus(messageKeys[11]);
            return adj;
        }

        if (adj.isHasWarning() && !forceProcess)
            return adj;

        try {
            KgnppfDAObject kgnppfDao = (KgnppfDAObject) handlerKeyPODAO.get((kgnppfDaoClass == null ? (kgnppfDaoClass = loadClass(messageKeys[30])) : kgnppfDaoClass).getName());
            CertUtil certUtil = (CertUtil) handlerKeyPODAO.get((certUtilClass == null ? (certUtilClass = loadClass(messageKeys[18])) : certUtilClass).getName());
            SalaryAdjustmentUtil salUtil = (SalaryAdjustmentUtil) handlerKeyPODAO.get((salaryAdjustmentUtilClass == null ? (salaryAdjustmentUtilClass = loadClass(messageKeys[54])) : salaryAdjustmentUtilClass).getName());
            policy = adj.getMtPolicy();
            cert = adj.getKcerpf();
            adjNo = resolveAdjustNo(policy, adj, adjustNoMap);
            salaryAdjCert = cert;
            MaintKcerpfForm kcerpfForm = new MaintKcerpfForm();
            kcerpfForm.setFormData(salaryAdjCert);
            kcerpfForm.setKpolpfGlprating(policy.getGlprating());
            // Passes no extra report rows, unlike the class change.
            newChangeSalarySACerts = salUtil.performChangeSalSA(conn, kcerpfForm, handlerKeyPODAO, null, policyStatementNo, adjNo, Kcerpf.ADJTYPE_CHANGE_SALARY_SA, policy.getMtValidflag(), policy.getMtCurrfrom().toString(), policy.getMtTranno().toString());
            salaryAdjCert = (Kcerpf) newChangeSalarySACerts[0];
            certUtil.copyRemark(kgnppfDao, salaryAdjCert);
            adj.setKcerpf(salaryAdjCert);
        } catch (RiderPremiumOverLimitException e) {
            throw e;
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messageKeys[3], e);
        }
        return adj;
    }

    /**
     * Validates a bank-account row and applies the change through BankAccAdjustmentUtil.
     */
    private MTCertMassUploadAdjust applyBankAccChange(SessionContext sessionContext, Connection conn, MaintCertMassUploadAdjustForm form, MTCertMassUploadAdjust adj, List adjList, Hashtable handlerKeyPODAO, Hashtable adjustCount, Hashtable adjustNoMap) throws RiderPremiumOverLimitException, ApplicationException {
        MTPolicy policy = null;
        Kcerpf cert = null;
        String adjNo = null;
        Object[] newChangeBankAccCerts = null;
        Kcerpf bankAccChgCert = null;
        boolean processNext = true;
        boolean forceProcess = false;

        // Every uploaded bank-account change is sent as mandate 1.
        int mandateNo = 1;
        forceProcess = form.getIgnoreWarning().equals("Y");
        processNext = validateBankAccAdjust(sessionContext, conn, handlerKeyPODAO, adjustCount, adjList, adj);
        if (!processNext) {
            adj.setStatus(messageKeys[11]);
            return adj;
        }

        if (adj.isHasWarning() && !forceProcess)
            return adj;

        try {
            KgnppfDAObject kgnppfDao = (KgnppfDAObject) handlerKeyPODAO.get((kgnppfDaoClass == null ? (kgnppfDaoClass = loadClass(messageKeys[30])) : kgnppfDaoClass).getName());
            CertUtil certUtil = (CertUtil) handlerKeyPODAO.get((certUtilClass == null ? (certUtilClass = loadClass(messageKeys[18])) : certUtilClass).getName());
            BankAccAdjustmentUtil bankAccAdjUtil = (BankAccAdjustmentUtil) handlerKeyPODAO.get((bankAccAdjustmentUtilClass == null ? (bankAccAdjustmentUtilClass = loadClass(messageKeys[37])) : bankAccAdjustmentUtilClass).getName());
            policy = adj.getMtPolicy();
            cert = adj.getKcerpf();
            adjNo = resolveAdjustNo(policy, adj, adjustNoMap);
            bankAccChgCert = cert;
            MaintKcerpfForm kcerpfForm = new MaintKcerpfForm();
            kcerpfForm.setFormData(bankAccChgCert);
            kcerpfForm.setKpolpfGlprating(policy.getGlprating());
            newChangeBankAccCerts = bankAccAdjUtil.performChangeBankAcc(conn, sessionContext, kcerpfForm, policy, handlerKeyPODAO, adjNo, policy.getMtValidflag(), policy.getMtCurrfrom().toString(), policy.getMtTranno().toString(), mandateNo);
            // Element 0 of the returned array is the changed cert. The remark is copied onto it
            // before it replaces the row's cert.
            bankAccChgCert = (Kcerpf) newChangeBankAccCerts[0];
            certUtil.copyRemark(kgnppfDao, bankAccChgCert);
            adj.setKcerpf(bankAccChgCert);
        } catch (RiderPremiumOverLimitException e) {
            throw e;
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messageKeys[3], e);
        }
        return adj;
    }
}
