package com.jalrarix.policy.cert.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.general.bean.Kgnppf;
import com.jalrarix.common.general.bean.ThaiKgnppf;
import com.jalrarix.common.general.dao.KgnppfDAObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.premium.core.RiderPremiumOverLimitException;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.substandard.bean.Ksstpf;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.policyclass.bean.Kclspf;
import com.jalrarix.policy.policyclass.dao.KclspfDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.core.ProcessUtil;
import com.jalrarix.policy.schedule.bean.Kagepf;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.sys.bean.SysTG011;
import com.jalrarix.sys.util.SysTG011Util;
import com.jalrarix.sys.util.SysTG014Util;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.struts.action.ActionError;

/**
 * Checks and record keeping shared by the certificate adjustments, terminations and uploads: the
 * order of adjustments, the latest certificate record, basic plans, ages, prefixes and bank
 * accounts, the substandard records carried to a new certificate record and its remark.
 */
public class CertUtil {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    /**
     * Error of an adjustment or termination dated before the start of the latest adjustment of
     * the certificate.
     */
    public static final String ERROR_BEFORE_LAST_ADJUSTMENT = "cert.E00101";

    /**
     * Error of a certificate record without a basic plan.
     */
    public static final String ERROR_NO_BASIC_PLAN = "cert.E00102";

    /**
     * Error of a member whose age is outside the age range of a plan (plan, age).
     */
    public static final String ERROR_AGE_OUT_OF_RANGE = "cert.E00103";

    /**
     * Error of a certificate prefix that does not match the member's coverage (employee or
     * dependant).
     */
    public static final String ERROR_INVALID_CERT_PREFIX = "cert.E00104";

    /**
     * Error of a bank account number that is not all digits or too long.
     */
    public static final String ERROR_INVALID_BANK_ACCOUNT = "cert.E00105";

    /**
     * Premium method (KPOLPF GLPROMTH) of the policies whose premium is worked out on year base.
     */
    public static final String PREMIUM_METHOD_YEAR_BASE = "Y";

    /**
     * The last substandard sequence number given out on the policy (KPOLPF GLLASTSSTD).
     */
    private int gllastsstd = 0;

    public CertUtil() {
        super();
    }

    /**
     * Throws ERROR_BEFORE_LAST_ADJUSTMENT when the adjustment of the given certificate starts
     * (GLCCDATE) before the latest adjustment of the certificate.
     */
    public void checkAdjustmentIsStartAfterLastAdjustment(KcerpfDAObject kcerpfDAO, Kcerpf kcerpf)
            throws ApplicationException {
        checkStartAfterLastAdjustment(kcerpfDAO, kcerpf, kcerpf.getGlccdate());
    }

    /**
     * Throws ERROR_BEFORE_LAST_ADJUSTMENT when the termination of the given certificate (GLCRDATE)
     * falls before the start of the latest adjustment of the certificate.
     */
    public void checkAdjustmentIsStartAfterLastAdjustmentForTermination(KcerpfDAObject kcerpfDAO, Kcerpf kcerpf)
            throws ApplicationException {
        checkStartAfterLastAdjustment(kcerpfDAO, kcerpf, kcerpf.getGlcrdate());
    }

    /**
     * Throws ERROR_BEFORE_LAST_ADJUSTMENT when startingDt is before the start of the latest record
     * of the certificate.
     */
    private void checkStartAfterLastAdjustment(KcerpfDAObject kcerpfDAO, Kcerpf kcerpf, Integer startingDt)
            throws ApplicationException {
        Kcerpf lastCert = (Kcerpf) kcerpfDAO.getNullableLatestCert(kcerpf, true, true);
        if (lastCert != null
                && !BussObjFactory.newAdjustmentUtil().isAdjStartAfterLastAdj(kcerpfDAO, kcerpf, lastCert, startingDt)) {
            throw new ApplicationException(ERROR_BEFORE_LAST_ADJUSTMENT, null, String.valueOf(lastCert.getGlccdate()));
        }
    }

    /**
     * Returns the latest in-force record of the given certificate, or null.
     */
    public Kcerpf getLatestInforcedCert(KcerpfDAObject kcerpfDAO, Kcerpf kcerpf) throws ApplicationException {
        return (Kcerpf) kcerpfDAO.getLatestInforcedCert(kcerpf);
    }

    /**
     * Closes the record currentCertSeqNum of the given certificate: it stays current until the
     * day before the given record starts.
     */
    public void updatePastCertRec(Connection conn, SessionContext sessionContext, Kcerpf kcerpf,
            Integer currentCertSeqNum) throws ApplicationException {
        KcerpfDAObject kcerpfDAO = DAOFactory.newKcerpfDAObject(sessionContext, conn);
        Kcerpf key = (Kcerpf) kcerpf.clone();
        key.setGlcertseq(currentCertSeqNum);
        Kcerpf pastCert = (Kcerpf) kcerpfDAO.getObjectByPK(key);
        pastCert.setGlcurrto(Integer.valueOf(DateUtil.add(kcerpf.getGlccdate().toString(), Calendar.DATE, -1)));
        kcerpfDAO.updateObject(pastCert);
    }

    /**
     * Returns the policy version of the given certificate: its policy under the given valid flag,
     * current-from date and transaction number.
     */
    public MTPolicy getMTPolicy(MTPolicyDAObject mtPolicyDAO, Kcerpf kcerpf, String validflag, Integer currfrom,
            Integer tranno) throws ApplicationException {
        MTPolicy key = new MTPolicy();
        key.setMtChdrpfx(kcerpf.getGlpolpfx());
        key.setMtChdrcoy(kcerpf.getGlpolcoy());
        key.setMtChdrnum(kcerpf.getGlpolnum());
        key.setMtCnttype(kcerpf.getGlptype());
        key.setMtValidflag(validflag);
        key.setMtCurrfrom(currfrom);
        key.setMtTranno(tranno);
        return (MTPolicy) mtPolicyDAO.getByPK(key);
    }

    /**
     * Starts the substandard numbering from the last number given out on the policy.
     */
    public void resetAndInitGllastsstd(Integer lastNo) {
        gllastsstd = ObjUtil.isNull(lastNo) ? 0 : lastNo.intValue();
    }

    /**
     * @return the last substandard sequence number given out
     */
    public int getGllastsstd() {
        return gllastsstd;
    }

    /**
     * Carries the substandard records in force of the given certificate over to its new record:
     * one new record for each whose plan the new record still holds, numbered from the last
     * substandard number and tied to the adjustment and its premium transaction (Kptxpf of the
     * same benefit).
     */
    public List createSStd(KsstpfDAObject ksstpfDAO, Integer adjSeq, MTPolicy policy, List kcrepfs,
            List newPremiums, Kcerpf kcerpf, SysTG011Util sysTG011Util) throws ApplicationException {
        List plans = new ArrayList();
        for (Iterator it = kcrepfs.iterator(); it.hasNext();) {
            plans.add(((Kcrepf) it.next()).getGlplan());
        }
        List created = new ArrayList();
        for (Iterator it = ksstpfDAO.getListForGlstatusAndGltrmseqUpdate(kcerpf).iterator(); it.hasNext();) {
            Ksstpf ksstpf = (Ksstpf) it.next();
            String plan = ksstpf.getGlplan();
            if (TextUtil.isEmpty(plan)) {
                SysTG011 bene = sysTG011Util.getDetail(ksstpf.getGlbene());
                plan = bene == null ? "" : bene.getPlanCode();
            }
            if (!plans.contains(plan)) {
                continue;
            }
            Ksstpf newKsstpf = (Ksstpf) ksstpf.clone();
            newKsstpf.setGltranno(policy.getMtTranno());
            newKsstpf.setGlcertseq(kcerpf.getGlcertseq());
            newKsstpf.setGlseqno(new Integer(++gllastsstd));
            newKsstpf.setGlfmadjno(adjSeq);
            newKsstpf.setGleffdate(kcerpf.getGlccdate());
            for (Iterator premiums = newPremiums.iterator(); premiums.hasNext();) {
                Kptxpf kptxpf = (Kptxpf) premiums.next();
                if (kptxpf.getGlbene().equals(ksstpf.getGlbene())) {
                    newKsstpf.setGlfmtranno(kptxpf.getGlptxnum());
                }
            }
            created.add(newKsstpf);
        }
        return created;
    }

    /**
     * Throws ERROR_NO_BASIC_PLAN when basic plans are required and none of the given plans
     * (Kcrepf) is one.
     */
    public void checkIfBasicPlanExists(List kcrepfs, SessionContext sessionContext) throws ApplicationException {
        if (!Kcerpf.checkbasicPlanCoverage) {
            return;
        }
        List plans = new ArrayList();
        for (Iterator it = kcrepfs.iterator(); it.hasNext();) {
            plans.add(((Kcrepf) it.next()).getGlplan());
        }
        if (!basicPlanExists(plans, sessionContext)) {
            throw new ApplicationException(ERROR_NO_BASIC_PLAN);
        }
    }

    /**
     * Tells whether one of the given plan codes is a basic plan (TG014).
     */
    public boolean basicPlanExists(List planCodes, SessionContext sessionContext) throws ApplicationException {
        SysTG014Util sysTG014Util = new SysTG014Util(sessionContext);
        for (Iterator it = planCodes.iterator(); it.hasNext();) {
            if ("Y".equals(sysTG014Util.getItemPlan((String) it.next()).getBasicPlan())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the age of the given member at the start of its certificate against the age range
     * (Kagepf, keyed as Kagepf.getAgeKey) of each plan of the given schedules (Ksctpf) that covers
     * the member's coverage code. Returns one list, the errors (ActionError ERROR_AGE_OUT_OF_RANGE
     * with the plan and the age).
     */
    public List[] checkAgeOfMemberForEachPlanBySchedules(List schedules, Kcerpf kcerpf, Hashtable ageByPlanTable,
            SessionContext sessionContext) throws ApplicationException {
        List errors = new ArrayList();
        int age = 0;
        try {
            age = DateUtil.calculateExactAge(kcerpf.getGldbirth().toString(), kcerpf.getGlccdate().toString());
        } catch (ParseException e) {
            log.error(e, e);
            throw new ApplicationException(ERROR_AGE_OUT_OF_RANGE, e);
        }
        for (Iterator it = schedules.iterator(); it.hasNext();) {
            Ksctpf schedule = (Ksctpf) it.next();
            if (schedule.getGlcoverage() == null || schedule.getGlcoverage().indexOf(kcerpf.getGlescp()) < 0) {
                continue;
            }
            Kagepf range = (Kagepf) ageByPlanTable.get(Kagepf.getAgeKey(kcerpf.getGlpolpfx(), kcerpf.getGlpolcoy(),
                    kcerpf.getGlpolnum(), kcerpf.getGlrenno(), schedule.getGlbranch(), schedule.getGlplan(),
                    kcerpf.getGlescp()));
            if (range == null) {
                continue;
            }
            boolean belowMin = age < range.getGlminage().intValue();
            boolean aboveMax = range.getGlmaxage().intValue() > 0 && age > range.getGlmaxage().intValue();
            if (belowMin || aboveMax) {
                errors.add(new ActionError(ERROR_AGE_OUT_OF_RANGE, schedule.getGlplan(), String.valueOf(age)));
            }
        }
        return new List[] { errors };
    }

    /**
     * Throws ERROR_INVALID_CERT_PREFIX when the certificate prefix does not match the coverage of
     * the member: the employee prefix for the employee, another prefix for a dependant.
     */
    public void validateCertPrefix(SessionContext sessionContext, Kcerpf kcerpf) throws ApplicationException {
        boolean employee = Kcerpf.GLESCP_EMPLOYEE.equals(kcerpf.getGlescp());
        boolean employeePrefix = Kcerpf.CERT_PREFIX_EMPLOYEE.equals(kcerpf.getGlcertpfix());
        if (TextUtil.isEmpty(kcerpf.getGlcertpfix()) || employee != employeePrefix) {
            throw new ApplicationException(ERROR_INVALID_CERT_PREFIX, null, kcerpf.getGlcertpfix());
        }
    }

    /**
     * Throws ERROR_INVALID_BANK_ACCOUNT when a given bank account number is not valid.
     */
    public void checkBankAccount(String accountNo) throws ApplicationException {
        BankAccAdjustmentUtil bankAccUtil = new BankAccAdjustmentUtil(null);
        if (!TextUtil.isEmpty(accountNo)
                && (!bankAccUtil.isValidBankAccNo(accountNo) || !bankAccUtil.isBankAccNoLengthValid(accountNo))) {
            throw new ApplicationException(ERROR_INVALID_BANK_ACCOUNT, null, accountNo);
        }
    }

    /**
     * Tells whether the adjustment adjNo of the given certificate is posted: one of its premium
     * transactions of that adjustment is on an invoice.
     */
    public boolean isCertPosted(KptxpfDAObject kptxpfDAO, Kcerpf kcerpf, Integer adjNo) throws ApplicationException {
        List premiums = kptxpfDAO.getListFromAdjustment(kcerpf, null, null, GlobalConstant.DB_DEFAULT_INTEGER,
                GlobalConstant.DB_DEFAULT_INTEGER);
        for (Iterator it = premiums.iterator(); it.hasNext();) {
            Kptxpf kptxpf = (Kptxpf) it.next();
            if (kptxpf.getGladjustno().equals(adjNo) && !TextUtil.isEmpty(kptxpf.getGlinvnum())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells whether the class of the given key is a class of its policy.
     */
    public boolean isCertClassValid(KclspfDAObject kclspfDAO, Kclspf kclspf) throws ApplicationException {
        return kclspfDAO.getNullableObjectByPK(kclspf) != null;
    }

    /**
     * Returns the key of the class newClass of the policy version of the given certificate.
     */
    public Kclspf buildKclspfWithCertKeyValues(Kcerpf kcerpf, String newClass) {
        Kclspf kclspf = new Kclspf();
        kclspf.setGlpolpfx(kcerpf.getGlpolpfx());
        kclspf.setGlpolcoy(kcerpf.getGlpolcoy());
        kclspf.setGlptype(kcerpf.getGlptype());
        kclspf.setGlpolnum(kcerpf.getGlpolnum());
        kclspf.setGltranno(kcerpf.getGltranno());
        kclspf.setGlrenno(kcerpf.getGlrenno());
        kclspf.setGlclass(newClass);
        return kclspf;
    }

    /**
     * Tells whether the given certificate start date falls in the policy period (cover start to
     * cover end) of the given policy.
     */
    public boolean isCertEffDateFallInPolicyEffPeriod(Integer certEffDate, Kcerpf kcerpf, ProcessUtil processUtil,
            String opCode, MTPolicy policy) throws ApplicationException {
        return DateUtil.dateIsBetween(policy.getCcdate(), policy.getCrdate(), certEffDate);
    }

    /**
     * Tells whether the given certificate has a substandard record in force whose underwriting is
     * still outstanding (pending, in review or waiting for confirmation).
     */
    public boolean isRecordOutstanding(KsstpfDAObject ksstpfDAO, Kcerpf kcerpf) throws ApplicationException {
        for (Iterator it = ksstpfDAO.getListForGlstatusAndGltrmseqUpdate(kcerpf).iterator(); it.hasNext();) {
            String status = ((Ksstpf) it.next()).getGlstatus();
            if (Ksstpf.UW_STATUS_P1.equals(status) || Ksstpf.UW_STATUS_R1.equals(status)
                    || Ksstpf.UW_STATUS_A1.equals(status)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the remark (general page of type R) of the previous record of the given certificate
     * to the given record.
     */
    public void copyRemark(KgnppfDAObject kgnppfDAO, Kcerpf kcerpf) throws ApplicationException {
        KcerpfDAObject kcerpfDAO = DAOFactory.newKcerpfDAObject(kgnppfDAO.getSessionCtx(), kgnppfDAO.getDbConn());
        Kcerpf previous = (Kcerpf) kcerpfDAO.getPreviousCert(kcerpf);
        if (previous == null) {
            return;
        }
        Kgnppf key = new Kgnppf();
        key.setGlpolpfx(previous.getGlpolpfx());
        key.setGlpolcoy(previous.getGlpolcoy());
        key.setGlpolnum(previous.getGlpolnum());
        key.setGlrenno(previous.getGlrenno());
        key.setGltranno(previous.getGltranno());
        key.setGlcert(previous.getGlcert());
        key.setGlcertpfix(previous.getGlcertpfix());
        key.setGlcertseq(previous.getGlcertseq());
        key.setGlpagetype(ThaiKgnppf.PAGE_TYPE_R);
        Kgnppf remark = kgnppfDAO.getGeneralPageByPK(key);
        if (remark == null || TextUtil.isEmpty(remark.getGltextline())) {
            return;
        }
        remark.setGltranno(kcerpf.getGltranno());
        remark.setGlcertseq(kcerpf.getGlcertseq());
        kgnppfDAO.createGeneralPageByPK(remark);
    }

    /**
     * Tells whether the premium of the given policy is worked out on year base (premium method
     * PREMIUM_METHOD_YEAR_BASE) rather than by payment mode.
     */
    public boolean isPremiumOnYearBase(MTPolicy policy) {
        return PREMIUM_METHOD_YEAR_BASE.equals(policy.getGlpromth());
    }

    /**
     * Runs a class, subsidiary or cost centre adjustment of the given certificate (holding the
     * new class, subsidiary or cost centre and the adjustment date) through
     * AdjustmentUtil.performClassAndSubsidAdjForFamilyRating, with the DAOs and utilities of daos
     * keyed by class name. Returns the new record of the certificate and its plans.
     */
    public Object[] performClassAndSubsidAdjustment(Connection conn, SessionContext sessionContext, Kcerpf kcerpf,
            MTPolicy policy, Hashtable daos, String adjNo, String adjType)
            throws RiderPremiumOverLimitException, ApplicationException {
        List kcrepfs = BussObjFactory.newAdjustmentUtil().performClassAndSubsidAdjForFamilyRating(daos, kcerpf,
                kcerpf, conn, sessionContext, adjType, policy, adjNo, policy.getPtdate());
        KcerpfDAObject kcerpfDAO = (KcerpfDAObject) daos.get(KcerpfDAObject.class.getName());
        return new Object[] { kcerpfDAO.getCertByMaxSeq(kcerpf), kcrepfs };
    }

    /**
     * Ends an adjustment of one certificate: closes its record previousSeq at the start of the new
     * record and records the adjustment on the policy.
     */
    public void completeAdjustment(Connection conn, SessionContext sessionContext, Kcerpf newCert,
            Integer previousSeq, MTPolicy policy, MTPolicyDAObject mtPolicyDAO, String adjNo)
            throws ApplicationException {
        updatePastCertRec(conn, sessionContext, newCert, previousSeq);
        policy.setGllastadj(Integer.valueOf(adjNo));
        mtPolicyDAO.updateObject(policy);
    }
}
