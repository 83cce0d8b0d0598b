/*
 * Creates new versions of group-certificate records when a member's certificate is adjusted, and
 * writes the matching plan rows, premium transactions, substandard records and reinsurance
 * transactions. performClassAndSubsidAdjForFamilyRating drives the main flow. It creates the
 * family's new certificate rows through createCertListAdj and builds plan rows with
 * createKcrepfRec. It then hands each certificate to a premium calculator, and on one branch also
 * calls createRefundRIRec and createRIrec before updating the policy. DAOs and helpers come from a
 * caller-supplied Hashtable keyed by class name, with the Class objects cached lazily in static
 * fields through loadClass. Most methods log any exception other than ApplicationException, wrap
 * it in ApplicationException, and several roll back the connection first.
 */
package com.jalrarix.policy.cert.core.calculation;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.DBConnectionService;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.core.CertUtil;
import com.jalrarix.policy.cert.core.calculation.classadjustment.AdjustPremCalForFamilyRatingClassAndSubsidAdjOnPaymodeBase;
import com.jalrarix.policy.cert.core.calculation.classadjustment.AdjustPremCalForFamilyRatingClassAndSubsidAdjOnYearBase;
import com.jalrarix.policy.cert.core.calculation.classadjustment.AdjustPremCalculationMethodForClassAndSubsidAdj;
import com.jalrarix.policy.cert.core.calculation.costcentretransfer.AdjustPremCalForCostcentTransferOnPaymodeBase;
import com.jalrarix.policy.cert.core.calculation.costcentretransfer.AdjustPremCalForCostcentTransferOnYearBase;
import com.jalrarix.policy.cert.core.calculation.costcentretransfer.AdjustPremCalculationMethodForCostcentreTransfer;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcqspfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.substandard.bean.Ksstpf;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.premium.core.RiderPremiumOverLimitException;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.core.FamilyRateManager;
import com.jalrarix.policy.process.core.FamilyRateUtil;
import com.jalrarix.policy.process.core.ProrataUtil;
import com.jalrarix.policy.process.core.RiCalculationUtil;
import com.jalrarix.policy.ripremium.bean.Krtxpf;
import com.jalrarix.policy.ripremium.dao.KrtxpfDAObject;
import com.jalrarix.policy.schedule.bean.ScheduleVO;
import com.jalrarix.policy.schedule.dao.KgilpfDAObject;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.schedule.dao.MTKsctpfDAObject;
import com.jalrarix.policy.schedule.util.MaintGilUtil;
import com.jalrarix.sys.bean.SysT3583;
import com.jalrarix.sys.util.SysTG011Util;
import com.jalrarix.sys.util.SysTG028Util;
import com.jalrarix.sys.util.SysTG196Util;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Stateless apart from the logger and the static class cache, so one instance can serve several
 * adjustments as long as callers pass a populated DAO Hashtable each time.
 */
public class AdjustmentUtil {

    /**
     * Built from getClass(), so a subclass logs under its own runtime class name rather than this
     * one.
     */
    protected Log log = new LogFactoryImpl().getInstance(getClass());

    /**
     * Passed as source to createCertAdj: with this value an empty discType is replaced by the
     * default prefix and salary amounts are read from hshTempSa.
     */
    public static final int SOURCE_SINGLE_CERT_ADJ = 0;

    /**
     * With this source, createCertAdj leaves discType untouched and does not set glaccuramt on the
     * plan rows.
     */
    public static final int SOURCE_MASS_CERT_ADJ = 1;

    /**
     * Final with no initializer, so it is assigned in the static block; createCertAdj joins it
     * with a 1-based plan index to build hshTempSa keys.
     */
    public static final String DEFAULT_GLACCURAMT_HASH_KEY_PREFIX;

    /**
     * Adjusts every certificate in the current member's family, writes all resulting rows and
     * updates the policy; it returns the plan rows of the last certificate processed, or an empty
     * list when the family yields no certificates. hshDAOs must already hold the DAOs and helpers
     * fetched below, and three entries are added or replaced in it as a side effect.
     */
    public List performClassAndSubsidAdjForFamilyRating(Hashtable hshDAOs, Kcerpf kcerpf_tmp, Kcerpf currentCert,
            Connection conn, SessionContext sessionContext, String glscode, MTPolicy policy, String glnxadseq,
            Integer paramInt) throws RiderPremiumOverLimitException, ApplicationException {

        MTKsctpfDAObject mtKsctpfDAO = null;
        KptxpfDAObject kptxpfDAO = null;
        KsctpfDAObject ksctpfDAO = null;
        KsstpfDAObject ksstpfDAO = null;
        KcrepfDAObject kcrepfDAO = null;
        KcerpfDAObject kcerpfDAO = null;
        KrtxpfDAObject krtxpfDAO = null;
        KmpbpfDAObject kmpbpfDAO = null;

        SysTG011Util sysTG011Util = null;
        KptxpfBuilder kptxpfBuilder = null;
        MTPolicyDAObject mtPolicyDAO = null;
        CertUtil certUtil = null;
        RiCalculationUtil riCalculationUtil = null;

        // Set once any certificate produces next-period premiums, then handed to FamilyRateManager
        // after the loop.
        boolean riCreated = false;

        SysTG196Util sysTG196Util = null;

        // Declared outside the loop, so a certificate with no new substandard rows passes on the
        // value left by an earlier certificate, or null if none had any.
        Integer lastSubStdSeqNo = null;

        String familyCoverage = null;
        List certs = null;

        ProrataUtil prorataUtil = null;

        try {
            // DAOs and helpers are looked up by class name
            mtKsctpfDAO = (MTKsctpfDAObject) hshDAOs.get((mtKsctpfDaoClass == null
                    ? (mtKsctpfDaoClass = loadClass(decodedStrings[18])) : mtKsctpfDaoClass).getName());
            kptxpfDAO = (KptxpfDAObject) hshDAOs.get((kptxpfDaoClass == null
                    ? (kptxpfDaoClass = loadClass(decodedStrings[19])) : kptxpfDaoClass).getName());
            ksctpfDAO = (KsctpfDAObject) hshDAOs.get((ksctpfDaoClass == null
                    ? (ksctpfDaoClass = loadClass(decodedStrings[13])) : ksctpfDaoClass).getName());
            ksstpfDAO = (KsstpfDAObject) hshDAOs.get((ksstpfDaoClass == null
                    ? (ksstpfDaoClass = loadClass(decodedStrings[16])) : ksstpfDaoClass).getName());
            kcrepfDAO = (KcrepfDAObject) hshDAOs.get((kcrepfDaoClass == null
                    ? (kcrepfDaoClass = loadClass(decodedStrings[2])) : kcrepfDaoClass).getName());
            kcerpfDAO = (KcerpfDAObject) hshDAOs.get((kcerpfDaoClass == null
                    ? (kcerpfDaoClass = loadClass(decodedStrings[14])) : kcerpfDaoClass).getName());
            krtxpfDAO = (KrtxpfDAObject) hshDAOs.get((krtxpfDaoClass == null
                    ? (krtxpfDaoClass = loadClass(decodedStrings[7])) : krtxpfDaoClass).getName());
            kmpbpfDAO = (KmpbpfDAObject) hshDAOs.get((kmpbpfDaoClass == null
                    ? (kmpbpfDaoClass = loadClass(decodedStrings[12])) : kmpbpfDaoClass).getName());

            sysTG011Util = (SysTG011Util) hshDAOs.get((sysTG011UtilClass == null
                    ? (sysTG011UtilClass = loadClass(decodedStrings[11])) : sysTG011UtilClass).getName());
            kptxpfBuilder = (KptxpfBuilder) hshDAOs.get((kptxpfBuilderClass == null
                    ? (kptxpfBuilderClass = loadClass(decodedStrings[17])) : kptxpfBuilderClass).getName());
            mtPolicyDAO = (MTPolicyDAObject) hshDAOs.get((mtPolicyDaoClass == null
                    ? (mtPolicyDaoClass = loadClass(decodedStrings[20])) : mtPolicyDaoClass).getName());
            certUtil = (CertUtil) hshDAOs.get((certUtilClass == null
                    ? (certUtilClass = loadClass(decodedStrings[15])) : certUtilClass).getName());
            // The SysTG028Util entry is put back only if absent; createRefundRIRec later reads it
            // from the same Hashtable.
            String sysTG028UtilKey = (sysTG028UtilClass == null
                    ? (sysTG028UtilClass = loadClass(decodedStrings[8])) : sysTG028UtilClass).getName();
            hshDAOs.put(sysTG028UtilKey,
                    (ObjUtil.isNull(hshDAOs.get(sysTG028UtilKey)) ? new SysTG028Util(sessionContext)
                            : (SysTG028Util) hshDAOs.get(sysTG028UtilKey)));
            // Always replaced with a fresh instance bound to this connection, so createRefundRIRec
            // and createRIrec use the connection of this adjustment.
            riCalculationUtil = new RiCalculationUtil(sessionContext, conn);
            hshDAOs.put((riCalculationUtilClass == null
                    ? (riCalculationUtilClass = loadClass(decodedStrings[0])) : riCalculationUtilClass).getName(),
                    riCalculationUtil);
            // Put-if-absent, like the SysTG028Util entry; createRefundRIRec reads this DAO for
            // retention refunds.
            String kcqspfDaoKey = (kcqspfDaoClass == null
                    ? (kcqspfDaoClass = loadClass(decodedStrings[3])) : kcqspfDaoClass).getName();
            hshDAOs.put(kcqspfDaoKey,
                    (ObjUtil.isNull(hshDAOs.get(kcqspfDaoKey))
                            ? new KcqspfDAObject(sessionContext, conn)
                            : (KcqspfDAObject) hshDAOs.get(kcqspfDaoKey)));

            prorataUtil = new ProrataUtil();

            sysTG196Util = new SysTG196Util(sessionContext);

            List listOfCurrentCertsByFamily = new ArrayList();
            List kcrepfRecs = new ArrayList();
            Kcerpf kcerpf = new Kcerpf();

            List firstNewObjList = new ArrayList();
            List nextNewObjList = new ArrayList();

            List premiumTransactionObjList = new ArrayList();

            List firstSubStdList = new ArrayList();

            List listOfAllNewObjs = new ArrayList();

            // GlobalConstant.DB_DEFAULT_INTEGER is passed as the fallback for a glnxadseq that
            // cannot be parsed.
            Integer nextAdjSeq = TextUtil.safeParseInteger(glnxadseq, GlobalConstant.DB_DEFAULT_INTEGER);

            // Runs before any row is created, so a rejected start date leaves nothing
            // half-written.
            certUtil.checkAdjustmentIsStartAfterLastAdjustment(kcerpfDAO, kcerpf_tmp);

            // Supplies the per-plan glccdate values that createKcrepfRec uses to fill gaps in the
            // new plan rows.
            Kcerpf oldCert = (Kcerpf) kcerpfDAO.getLatestInforcedCert(kcerpf_tmp);
            // Captured before createCertListAdj assigns new sequence numbers, so it still
            // identifies the pre-adjustment version.
            Integer currentCertSeqNum = currentCert.getGlcertseq();

            listOfCurrentCertsByFamily = kcerpfDAO.getCertFamily(currentCert);

            // Each returned certificate is already inserted and carries a new sequence number one
            // step above its member's highest existing one.
            certs = createCertListAdj(conn, sessionContext, glscode, currentCert, listOfCurrentCertsByFamily,
                    policy);

            // The static byBranch flag chooses the flow: when false, a cost-centre transfer per
            // certificate; when true, the family-rating class and subsidiary adjustment followed
            // by a family rate recalculation.
            if (!ScheduleVO.byBranch) {
                Kcerpf certpfPrev = null;
                Kcerpf certpfCurr = null;
                List kptxpfList = null;
                Hashtable accuGlccdate = null;
                List prevPTransaction = null;
                AdjustPremCalculationMethodForCostcentreTransfer ctc = null;

                for (int i = 0; i < certs.size(); i++) {
                    certpfCurr = (Kcerpf) certs.get(i);
                    // Loads the member's row at the pre-adjustment sequence; its sequence is then
                    // used when building the plan rows.
                    certpfPrev = getPastCert(certpfCurr, kcerpfDAO, currentCertSeqNum);

                    kcrepfRecs = createKcrepfRec(conn, sessionContext, certpfCurr, oldCert, kcrepfDAO, ksctpfDAO,
                            prorataUtil, certpfPrev.getGlcertseq());
                    // The paymode-based calculator is used when glpromth equals the literal, and
                    // the year-based one otherwise.
                    if ("".equals(policy.getGlpromth()))
                        ctc = new AdjustPremCalForCostcentTransferOnPaymodeBase(policy, certpfCurr, glnxadseq,
                                sessionContext, kptxpfDAO, ksctpfDAO, kcrepfDAO, kptxpfBuilder, glscode);
                    else
                        ctc = new AdjustPremCalForCostcentTransferOnYearBase(policy, certpfCurr, glnxadseq,
                                sessionContext, kptxpfDAO, ksctpfDAO, kcrepfDAO, kptxpfBuilder, glscode);

                    // Premium transactions of the previous certificate version; the refund is
                    // calculated from these.
                    kptxpfList = kptxpfDAO.getListFromAdjustment(certpfPrev, null, null,
                            GlobalConstant.DB_DEFAULT_INTEGER, GlobalConstant.DB_DEFAULT_INTEGER);

                    // Maps each plan to its glccdate; the refund uses it to find per-plan
                    // effective dates.
                    accuGlccdate = prorataUtil.buildKcrepfGlccdateHash(kcrepfRecs);
                    // The refund must be computed first because createNewPremium takes its result
                    // as input.
                    prevPTransaction = ctc.createRefundPremium(certpfPrev,
                            DateUtil.parseCalendarInAS400DateFormat(certpfCurr.getGlccdate().toString()), accuGlccdate,
                            kptxpfList, certpfCurr, null, ksctpfDAO, kptxpfDAO);
                    premiumTransactionObjList = ctc.createNewPremium(certpfCurr, certpfPrev, prevPTransaction,
                            kcrepfRecs);

                    // Replaced by the list the DAO returns, so later steps in this iteration see
                    // the stored rows.
                    if (!ObjUtil.isEmpty(kcrepfRecs)) {
                        kcrepfRecs = kcrepfDAO.createObjectList(kcrepfRecs);
                    }
                    if (!ObjUtil.isEmpty(premiumTransactionObjList)) {
                        kptxpfDAO.createObjectList(premiumTransactionObjList);
                    }
                    // Updates the member's past certificate record once the new rows for this
                    // certificate are stored.
                    certUtil.updatePastCertRec(conn, sessionContext, certpfCurr, currentCertSeqNum);
                }
                // The adjustment counter is set and the policy saved once, after all certificates
                // are done.
                policy.setGllastadj(nextAdjSeq);
                mtPolicyDAO.updateObject(policy);
            } else {// if (!ScheduleVO.byBranch)
                // familyCoverage is computed only when glprating equals the literal; otherwise it
                // stays null and is passed to the calculator as null.
                if (policy.getGlprating().equals(""))
                    familyCoverage = (new FamilyRateUtil(sessionContext)).getFamilyCoverage(policy.getMtChdrnum(),
                            currentCert.getGlrenno(), currentCert.getGlcert(), certs);

                // Same paymode/year choice as the cost-centre branch; only the paymode variant
                // receives paramInt.
                AdjustPremCalculationMethodForClassAndSubsidAdj pcal = null;
                if ("".equals(policy.getGlpromth()))
                    pcal = new AdjustPremCalForFamilyRatingClassAndSubsidAdjOnPaymodeBase(policy, glnxadseq, glscode,
                            sessionContext, kptxpfDAO, kmpbpfDAO, ksstpfDAO, ksctpfDAO, kcrepfDAO, kptxpfBuilder,
                            mtKsctpfDAO, paramInt);
                else
                    pcal = new AdjustPremCalForFamilyRatingClassAndSubsidAdjOnYearBase(policy, glnxadseq, glscode,
                            sessionContext, kptxpfDAO, kmpbpfDAO, ksstpfDAO, ksctpfDAO, kcrepfDAO, kptxpfBuilder,
                            mtKsctpfDAO);

                // Seeds certUtil's running substandard counter from the latest stored policy;
                // certUtil keeps advancing it across the loop and it is read back after each
                // certificate.
                MTPolicy polIndikPtn = (MTPolicy) mtPolicyDAO.getLatestPolicy(policy);

                certUtil.resetAndInitGllastsstd(polIndikPtn.getGllastsstd());

                for (int i = 0; i < certs.size(); i++) {

                    Kcerpf certToAdj = (Kcerpf) certs.get(i);
                    // Unlike the cost-centre branch, the plan rows here are built with the
                    // pre-adjustment sequence of the current certificate for every family member.
                    kcrepfRecs = createKcrepfRec(conn, sessionContext, certToAdj, oldCert, kcrepfDAO, ksctpfDAO,
                            prorataUtil, currentCertSeqNum);
                    // Checks the plan rows through certUtil before any premium is calculated from
                    // them.
                    certUtil.checkIfBasicPlanExists(kcrepfRecs, sessionContext);

                    // Null is passed as the sequence, so the lookup key cloned from certToAdj
                    // carries a null glcertseq.
                    Kcerpf prevCert = getPastCert(certToAdj, kcerpfDAO, null);
                    // prevEndDt and effDate below both come from the new certificate's glccdate;
                    // prevEndDt is used to prorate the reinsurance refund.
                    Calendar prevEndDt = DateUtil.parseCalendarInAS400DateFormat(certToAdj.getGlccdate().toString());

                    // Carries the request's check-init date onto each certificate before the
                    // calculator reads it.
                    certToAdj.setCheckInitDate(kcerpf_tmp.getCheckInitDate());

                    // The lists are reused across iterations and cleared here, so objects from the
                    // previous certificate are not written again.
                    firstNewObjList.clear();
                    nextNewObjList.clear();
                    premiumTransactionObjList.clear();
                    listOfAllNewObjs.clear();

                    Calendar effDate = DateUtil
                            .parseCalendarInAS400DateFormat(certToAdj.getGlccdate().toString());

                    Hashtable accuGlccdate = prorataUtil.buildKcrepfGlccdateHash(kcrepfRecs);
                    // Fills three output lists: first-period and next-period new transactions, and
                    // existing transactions to update.
                    pcal.performCalForEachCert(certToAdj, prevCert, effDate, accuGlccdate, null, null, familyCoverage,
                            kcrepfRecs, firstNewObjList, premiumTransactionObjList, nextNewObjList);

                    if (firstNewObjList != null)
                        listOfAllNewObjs.addAll(firstNewObjList);
                    if (nextNewObjList != null)
                        listOfAllNewObjs.addAll(nextNewObjList);

                    // Existing transactions are updated, while new ones from both periods are
                    // inserted together in one createObjectList call.
                    if (premiumTransactionObjList != null)
                        kptxpfDAO.updatePastRec(premiumTransactionObjList);

                    if (listOfAllNewObjs.size() > 0)
                        listOfAllNewObjs = kptxpfDAO.createObjectList(listOfAllNewObjs);

                    // Substandard records are derived from the next-period transactions and the
                    // plan rows just built.
                    firstSubStdList = certUtil.createSStd(ksstpfDAO, nextAdjSeq, policy, kcrepfRecs, nextNewObjList,
                            certToAdj, sysTG011Util);

                    if (firstSubStdList.size() > 0)
                        ksstpfDAO.createObjectList(firstSubStdList);

                    if (kcrepfRecs.size() > 0) {
                        kcrepfRecs = kcrepfDAO.createObjectList(kcrepfRecs);
                    }

                    // Called with the substandard rows just created, before reinsurance is
                    // processed.
                    updateCertSubstandardList(firstSubStdList, sessionContext, conn);

                    // Always true here, so createRefundRIRec and createRIrec roll back the
                    // connection if they fail.
                    boolean isAdminFeePaied = true;

                    // The refund for the previous version's reinsurance is written before any new
                    // reinsurance, for every certificate.
                    createRefundRIRec(sessionContext, conn, policy, prevCert, prevEndDt, hshDAOs, accuGlccdate,
                            isAdminFeePaied);

                    // New reinsurance is created only from next-period transactions; an empty list
                    // skips it and leaves riCreated unchanged.
                    if (!nextNewObjList.isEmpty()) {
                        riCreated = true;
                        createRIrec(sessionContext, conn, policy, certToAdj, kcrepfRecs, nextNewObjList, hshDAOs,
                                isAdminFeePaied);
                    }

                    // The lowest unique number among the new substandard rows is passed to
                    // updateGlstatus.
                    if (!ObjUtil.isEmpty(firstSubStdList)) {
                        lastSubStdSeqNo = getFirstSeqNumCreated(firstSubStdList);
                    }

                    // Sets the terminate status on the member's substandard records, using
                    // lastSubStdSeqNo as the boundary.
                    ksstpfDAO.updateGlstatus(certToAdj, Ksstpf.TERMINATE_STATUS, lastSubStdSeqNo);

                    certUtil.updatePastCertRec(conn, sessionContext, certToAdj, currentCertSeqNum);

                    // Set on every iteration, so the values from the last certificate are the ones
                    // saved after the loop.
                    policy.setGllastadj(nextAdjSeq);
                    policy.setGllastsstd(new Integer(certUtil.getGllastsstd()));
                }
                mtPolicyDAO.updateObject(policy);

                // Runs after all certificates and the policy are stored, so the rate manager works
                // on the completed adjustment.
                FamilyRateManager rateManager = new FamilyRateManager(certs, nextAdjSeq, policy.getChdrpf(),
                        policy.getKpolpf(), sessionContext, conn, sysTG196Util);
                rateManager.preformFamilyRateCalForClassAdj(riCreated);
            }// if (!ScheduleVO.byBranch)

            // On the cost-centre branch this is the list returned by the last createObjectList
            // call, or the last createKcrepfRec result when that list was empty.
            return kcrepfRecs;
        } catch (ApplicationException applicationException) {
            // Rethrown as is, so messages raised by the DAOs reach the caller unchanged.
            throw applicationException;
        } catch (Exception exception) {
            log.error(exception, exception);
            // Other exceptions are logged with their stack trace and wrapped, with the original
            // kept as the cause.
            throw new ApplicationException(decodedStrings[6], exception);
        }
    }

    /**
     * Convenience overload that builds its own KcerpfDAObject from the connection and asks for a
     * rollback on failure.
     */
    public List createCertListAdj(Connection conn, SessionContext sessionContext, String glscode, Kcerpf currentCert,
            List listOfCurrentCertsByFamily, MTPolicy policy) throws ApplicationException {
        KcerpfDAObject kcerpfDAO = null;
        List currentCertsListCreated = null;
        boolean needRollback = true;

        try {
            kcerpfDAO = DAOFactory.newKcerpfDAObject(sessionContext, conn);
            currentCertsListCreated = createCertListAdj(conn, sessionContext, kcerpfDAO, glscode, currentCert,
                    listOfCurrentCertsByFamily, policy, needRollback);
            return currentCertsListCreated;
        } catch (ApplicationException applicationException) {
            throw applicationException;
        } catch (Exception exception) {
            log.error(exception, exception);
            throw new ApplicationException(decodedStrings[6], exception);
        }
    }

    /**
     * Creates one new certificate row for each family member, copying the adjustment's date,
     * class, branch and cost-centre from currentCert and the endorsement and transaction numbers
     * from policy. Rows are returned in the order of listOfCurrentCertsByFamily.
     */
    public List createCertListAdj(Connection conn, SessionContext sessionContext, KcerpfDAObject kcerpfDAO,
            String glscode, Kcerpf currentCert, List listOfCurrentCertsByFamily, MTPolicy policy, boolean needRollback)
            throws ApplicationException {

        Hashtable hshTableOfSysT3583 = null;
        SysT3583 t3583 = null;
        List currentCertsListCreated = new ArrayList();

        try {
            // Table T3583 entries for the session's language and company are loaded once and
            // reused for every member.
            hshTableOfSysT3583 = sessionContext.getApplicationContext().getItemExtraData(
                    decodedStrings[21], sessionContext.getLangExpInAS400Format(),
                    sessionContext.getLoginCompany());

            for (int i = 0; i < listOfCurrentCertsByFamily.size(); i++) {

                Kcerpf certToManipulate = (Kcerpf) listOfCurrentCertsByFamily.get(i);

                // The key joins a resource property, a fixed part, the language and the member's
                // gltitle; a title with no entry leaves t3583 null, and the resulting exception is
                // handled by the generic catch below.
                t3583 = (SysT3583) hshTableOfSysT3583.get(Resource.getProperty(decodedStrings[23])
                        + decodedStrings[22] + sessionContext.getLangExpInAS400Format() + ""
                        + certToManipulate.getGltitle());

                // Sex is taken from the title table rather than kept from the stored row.
                certToManipulate.setGlsex(t3583.getGlsex());
                certToManipulate.setGlccdate(currentCert.getGlccdate());
                certToManipulate.setGlclass(currentCert.getGlclass());
                certToManipulate.setGlbranch(currentCert.getGlbranch());
                certToManipulate.setGlccrnum(currentCert.getGlccrnum());
                certToManipulate.setGlendtno(policy.getZendno());
                certToManipulate.setGltranno(policy.getMtTranno());
                certToManipulate.setGlscode(glscode);
                certToManipulate.setGlcurrto(Chdrpf.DEFAULT_POLICY_CURRTO);

                // Example: with a highest stored sequence of 3 and CERT_SEQNO parsing to 1, this
                // member's new row gets 4.
                Kcerpf maxCert = (Kcerpf) kcerpfDAO.getCertByMaxSeq(certToManipulate);
                int maxCertInt = maxCert.getGlcertseq().intValue();
                maxCertInt = maxCertInt + Integer.parseInt(Kcerpf.CERT_SEQNO);
                certToManipulate.setGlcertseq(new Integer(maxCertInt));

                // Rows are inserted one at a time, so a failure partway leaves earlier inserts in
                // place unless the connection is rolled back.
                Kcerpf currentCertCreated = (Kcerpf) kcerpfDAO.createObject(certToManipulate);

                currentCertsListCreated.add(currentCertCreated);

            }// for(int i = 0; i < listOfCurrentCertsByFamily.size(); i++)
        }
        catch (ApplicationException ae) {
            throw ae;
        } catch (Exception exception) {
            log.error(exception, exception);
            // Only non-ApplicationException failures roll back, and only when needRollback is set;
            // an ApplicationException is rethrown without a rollback.
            if (needRollback) {
                DBConnectionService.rollback(conn);
            }
            throw new ApplicationException(decodedStrings[6], exception);
        }
        return currentCertsListCreated;
    }// createCertListAdj

    /**
     * Builds, without saving, the plan rows for the new certificate version. It starts from the
     * plan list of currentCert, resets glcovered, stamps the new sequence and sets the GIL. Any
     * plan glccdate still missing is then filled from the rows of oldCert.
     */
    public List createKcrepfRec(Connection conn, SessionContext sessionContext, Kcerpf currentCert, Kcerpf oldCert,
            KcrepfDAObject kcrepfDAO, KsctpfDAObject ksctpfDAO, ProrataUtil prorataUtil, Integer currentCertSeqNum)
            throws ApplicationException {

        List listOfPlans = null;
        List listOfKcrepfCreated = new ArrayList();
        Kcrepf kcrepf = null;

        KgilpfDAObject kgilpfDAObject = null;
        MaintGilUtil maintGilUtil = null;

        try {
            listOfPlans = new ArrayList();

            // The plan list comes from the ksct DAO as Kcrepf objects, which are then edited in
            // place.
            listOfPlans = ksctpfDAO.getPlanList(currentCert);

            kgilpfDAObject = new KgilpfDAObject(sessionContext, conn);
            maintGilUtil = BussObjFactory.newMaintGilUtil(sessionContext);

            for (int y = 0; y < listOfPlans.size(); y++) {
                kcrepf = (Kcrepf) listOfPlans.get(y);
                kcrepf.setGlcovered("");
                kcrepf.setGlcertseq(currentCert.getGlcertseq());
                setKcrepf(kcrepf, currentCert, kcrepfDAO, currentCertSeqNum);

                // GIL is computed after the sequence is stamped, so the lookup sees the plan row
                // as it belongs to the new certificate.
                kcrepf.setGlgil(maintGilUtil.getGilbyCert(kgilpfDAObject, kcrepf, currentCert));

                listOfKcrepfCreated.add(kcrepf);
            }

            // The fill step matches plans against oldCert's per-plan glccdate values; the returned
            // list replaces the one just built.
            Hashtable glccdateHash = kcrepfDAO.getHashKcrepfGlccdate(oldCert);
            listOfKcrepfCreated = prorataUtil.fillMissingKcrepfGlccdate(listOfKcrepfCreated, glccdateHash);
            return listOfKcrepfCreated;

        } catch (ApplicationException applicationException) {
            throw applicationException;
        } catch (Exception exception) {
            log.error(exception, exception);
            throw new ApplicationException(decodedStrings[6], exception);
        }
    }

    /**
     * Clears glcovered and stamps the certificate's sequence number on the plan row.
     */
    public void setKcrepf(Kcrepf kcrepf, Kcerpf currentCert, KcrepfDAObject kcrepfDAO, Integer currentCertSeqNum)
            throws ApplicationException {

        kcrepf.setGlcovered("");
        kcrepf.setGlcertseq(currentCert.getGlcertseq());
    }

    /**
     * Loads the stored version of certToManipulate at sequence certsq. The key is built on a
     * clone, so the caller's certificate keeps its own sequence number.
     */
    public Kcerpf getPastCert(Kcerpf certToManipulate, KcerpfDAObject kcerpfDAO, Integer certsq)
            throws ApplicationException {

        Kcerpf certPk = null;
        Kcerpf beforeAdjCert = null;
        try {
            certPk = (Kcerpf) certToManipulate.clone();
            certPk.setGlcertseq(certsq);
            beforeAdjCert = (Kcerpf) kcerpfDAO.getObjectByPK(certPk);
        } catch (ApplicationException applicationException) {
            throw applicationException;
        } catch (Exception exception) {
            log.error(exception, exception);
            throw new ApplicationException(decodedStrings[9], exception);
        }
        return beforeAdjCert;
    }

    /**
     * Same as getPastCert, except that the row is loaded with getNullableObjectByPK.
     */
    public Kcerpf getNullablePastCert(Kcerpf certToManipulate, KcerpfDAObject kcerpfDAO, Integer certsq)
            throws ApplicationException {

        Kcerpf certPk = null;
        Kcerpf beforeAdjCert = null;
        try {
            certPk = (Kcerpf) certToManipulate.clone();
            certPk.setGlcertseq(certsq);
            beforeAdjCert = (Kcerpf) kcerpfDAO.getNullableObjectByPK(certPk);
        } catch (ApplicationException applicationException) {
            throw applicationException;
        } catch (Exception exception) {
            log.error(exception, exception);
            throw new ApplicationException(decodedStrings[9], exception);
        }
        return beforeAdjCert;
    }

    /**
     * Writes reversing reinsurance transactions for prevCert's records whose paycode equals the
     * literal, then links each original to its reversal. The method returns at once with an empty
     * list when gladmin differs from the literal. Example: a premium of 120.00 with a prorate
     * factor of 0.25 becomes -30.00, while the sum assured is negated in full without prorating.
     */
    public List createRefundRIRec(SessionContext sessionContext, Connection conn, MTPolicy policy, Kcerpf prevCert,
            Calendar prevEndDt, Hashtable hshDAOs, Hashtable accuGlccdate, boolean isAdminFeePaied)
            throws ApplicationException {

        List listOfRiTranToCreate = null;
        List listOfPastRiTrans = null;
        List listOfRiTrans = null;

        BigDecimal bdRiSa = null;
        BigDecimal bdRiPrem = null;
        BigDecimal bdRiComm = null;
        BigDecimal tmp2 = null;
        BigDecimal bdDay = null;
        // Multiplier of -1 that turns each copied amount into a reversal.
        BigDecimal bdYear = BigDecimal.valueOf(-1);
        BigDecimal bdAmnt = null;

        String remPaycode = null;

        BigDecimal bdProRatePercent = null;
        BigDecimal totalRiSa = null;
        BigDecimal totalRiPrem = null;
        BigDecimal totalRiComm = null;
        BigDecimal totalProRatePercent = null;

        KrtxpfDAObject krtxpfDAO = null;
        KcrepfDAObject kcrepfDAO = null;

        Integer saExtDate = Integer.valueOf("");
        List allRetentionObjList = null;

        RiCalculationUtil riCalcUtil = null;

        KcqspfDAObject kcqspfDAObject = null;
        SysTG028Util sysTG028Util = null;
        ProrataUtil prorataUtil = null;

        try {
            if (!policy.getGladmin().equals("")) {
                return new ArrayList();
            }

            listOfRiTranToCreate = new ArrayList();
            listOfPastRiTrans = new ArrayList();
            allRetentionObjList = new ArrayList();

            tmp2 = BigDecimal.valueOf(0);
            bdDay = BigDecimal.valueOf(0);
            bdAmnt = BigDecimal.valueOf(0);

            sysTG028Util = (SysTG028Util) hshDAOs.get((sysTG028UtilClass == null
                    ? (sysTG028UtilClass = loadClass(decodedStrings[8])) : sysTG028UtilClass).getName());
            riCalcUtil = (RiCalculationUtil) hshDAOs.get((riCalculationUtilClass == null
                    ? (riCalculationUtilClass = loadClass(decodedStrings[0])) : riCalculationUtilClass).getName());

            kcqspfDAObject = (KcqspfDAObject) hshDAOs.get((kcqspfDaoClass == null
                    ? (kcqspfDaoClass = loadClass(decodedStrings[3])) : kcqspfDaoClass).getName());

            krtxpfDAO = (KrtxpfDAObject) hshDAOs.get((krtxpfDaoClass == null
                    ? (krtxpfDaoClass = loadClass(decodedStrings[7])) : krtxpfDaoClass).getName());
            kcrepfDAO = (KcrepfDAObject) hshDAOs.get((kcrepfDaoClass == null
                    ? (kcrepfDaoClass = loadClass(decodedStrings[2])) : kcrepfDaoClass).getName());
            prorataUtil = new ProrataUtil();

            // The plan glccdate hash is attached to prevCert before prevCert is passed to the DAO
            // lookup.
            prevCert.setHashKcrepfGlccdate(accuGlccdate);

            listOfRiTrans = krtxpfDAO.getListFromAdjustment(prevCert, null);

            for (int i = 0; i < listOfRiTrans.size(); i++) {

                Krtxpf riTranToOperate = (Krtxpf) listOfRiTrans.get(i);
                String plan = riTranToOperate.getGlplan();
                remPaycode = riTranToOperate.getGlpaycode();

                if (remPaycode.equals("")) {

                    // The snapshot is added to listOfPastRiTrans in the same order as its reversal
                    // is added to listOfRiTranToCreate; the pairing by index further down depends
                    // on this.
                    Krtxpf pPastRecAdj = (Krtxpf) riTranToOperate.clone();
                    listOfPastRiTrans.add(pPastRecAdj);

                    // get plan ccdate and effective date
                    Integer planGlccDate = null;
                    if (ObjUtil.isNull(accuGlccdate.get(plan))) {
                        planGlccDate = GlobalConstant.DB_DEFAULT_INTEGER;
                    } else {
                        planGlccDate = (Integer) accuGlccdate.get(plan);
                    }
                    // Per-plan effective date derived from the adjustment date and the plan's
                    // glccdate.
                    Calendar planEffDate = prorataUtil.getLatestEffDate(prevEndDt, accuGlccdate, plan);

                    // get pro rate
                    String riTranCoverFm = riTranToOperate.getGlcoverfm().toString();
                    String riTranCoverTo = riTranToOperate.getGlcoverto().toString();

                    // Prorate factor over the cover period from planEffDate; it scales premium and
                    // commission but not the sum assured.
                    bdProRatePercent = prorataUtil.calculateProrataForAdjustment(riTranCoverTo, riTranCoverFm,
                            planEffDate, false, null, null, null);

                    bdRiSa = new BigDecimal(riTranToOperate.getGlrisa().toString());
                    bdRiSa = bdRiSa.multiply(bdYear);

                    bdRiPrem = new BigDecimal(riTranToOperate.getGlriprem().toString());
                    bdRiPrem = bdRiPrem.multiply(bdProRatePercent);
                    bdRiPrem = bdRiPrem.multiply(bdYear);

                    bdRiComm = new BigDecimal(riTranToOperate.getGlricomm().toString());
                    bdRiComm = bdRiComm.multiply(bdProRatePercent);
                    bdRiComm = bdRiComm.multiply(bdYear);

                    Krtxpf krtxpf = (Krtxpf) riTranToOperate.clone();

                    // The reversal's paycode points back to the record it reverses.
                    krtxpf.setGlpaycode(riTranToOperate.getGlrtxnum().toString());
                    // Each amount is rounded half-up to two decimals before being stored as
                    // Double.
                    krtxpf.setGlrisa(new Double(bdRiSa.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                    krtxpf.setGlriprem(new Double(bdRiPrem.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                    krtxpf.setGlricomm(new Double(bdRiComm.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                    krtxpf.setGlsaextdte(saExtDate);
                    listOfRiTranToCreate.add(krtxpf);

                    // Retention refunds are computed only for reinsurance types whose calculation
                    // method equals the literal, using the unrounded negated sum assured.
                    String calculationMethod = sysTG028Util.getCalculationMethodByRiType(pPastRecAdj.getGlritype());

                    if ("".equals(calculationMethod)) {
                        allRetentionObjList = riCalcUtil.calRiRetentionRefund(kcqspfDAObject, pPastRecAdj, bdRiSa,
                                allRetentionObjList, false);
                    }

                }
            }

            // When no record qualified, nothing is written and the empty list is returned.
            if (listOfRiTranToCreate.size() > 0) {

                // Reassigned to the DAO's result so that the new records' glrtxnum values can be
                // read below.
                listOfRiTranToCreate = krtxpfDAO.createObjectList(listOfRiTranToCreate);

                log.debug(decodedStrings[1] + listOfRiTranToCreate);
                log.debug(decodedStrings[5] + listOfPastRiTrans);

                Integer krtxpfTranno = null;

                // The t-th created record is paired with the t-th original, which relies on the
                // returned list keeping the order in which records were added.
                for (int t = 0; t < listOfRiTranToCreate.size(); t++) {

                    Krtxpf pastKrtxpf = (Krtxpf) listOfPastRiTrans.get(t);
                    krtxpfTranno = ((Krtxpf) listOfRiTranToCreate.get(t)).getGlrtxnum();
                    pastKrtxpf.setGlpaycode(krtxpfTranno.toString());
                    log.debug(decodedStrings[4] + pastKrtxpf.getGlpaycode());
                    listOfPastRiTrans.set(t, pastKrtxpf);
                }

                // Originals are updated only after their paycodes point at the new reversal
                // numbers.
                krtxpfDAO.updatePastRec(listOfPastRiTrans);

                // Retention updates are written only when at least one reversal was created.
                if (!ObjUtil.isEmpty(allRetentionObjList)) {
                    kcqspfDAObject.updateObjectList(allRetentionObjList);
                }
            } // end of if (listOfRiTranToCreate.size()>0)

            return listOfRiTranToCreate;
        } catch (ApplicationException applicationException) {
            // The rollback depends on the caller's isAdminFeePaied flag; otherwise the connection
            // is left for the caller to handle.
            if (isAdminFeePaied)
                DBConnectionService.rollback(conn);
            throw applicationException;
        } catch (Exception exception) {
            log.error(exception, exception);
            if (isAdminFeePaied)
                DBConnectionService.rollback(conn);
            throw new ApplicationException(decodedStrings[6], exception);
        }
    }

    /**
     * Calculates new reinsurance transactions from the given premium transactions through
     * RiCalculationUtil, using the policy header's crdate and ccdate, and inserts them. It returns
     * the calculated list, not the list the DAO returns. The main flow passes the next-period
     * premium transactions here.
     */
    public List createRIrec(SessionContext sessionContext, Connection conn, MTPolicy policy, Kcerpf currentCert,
            List kcrepfRecs, List premiumTransactionObjList, Hashtable hshDAOs, boolean isAdminFeePaied)
            throws ApplicationException {

        List listOfRiTranTocreate = null;
        KrtxpfDAObject krtxpfDAO = null;

        RiCalculationUtil riCalcUtil = null;
        Chdrpf chdrObj = null;
        Kpolpf kpolpf = null;

        try {

            chdrObj = policy.getChdrpf();
            kpolpf = policy.getKpolpf();

            riCalcUtil = (RiCalculationUtil) hshDAOs.get((riCalculationUtilClass == null
                    ? (riCalculationUtilClass = loadClass(decodedStrings[0])) : riCalculationUtilClass).getName());
            krtxpfDAO = (KrtxpfDAObject) hshDAOs.get((krtxpfDaoClass == null
                    ? (krtxpfDaoClass = loadClass(decodedStrings[7])) : krtxpfDaoClass).getName());

            // An empty list is passed as the starting accumulator, so only records for this
            // certificate are returned.
            listOfRiTranTocreate = riCalcUtil.calculateAndPutRecToRiPremiumList(chdrObj, kpolpf,
                    premiumTransactionObjList, new ArrayList(), chdrObj.getCrdate(), chdrObj.getCcdate(), currentCert,
                    kcrepfRecs);

            krtxpfDAO.createObjectList(listOfRiTranTocreate);

            return listOfRiTranTocreate;
        } catch (ApplicationException applicationException) {
            if (isAdminFeePaied)
                DBConnectionService.rollback(conn);
            throw applicationException;
        } catch (Exception exception) {
            log.error(exception, exception);
            if (isAdminFeePaied)
                DBConnectionService.rollback(conn);
            throw new ApplicationException(decodedStrings[6], exception);
        }
    }

    /**
     * Returns the smallest value of one property across the substandard records, by extracting,
     * sorting ascending and taking the first. An empty list fails at get(0) and is reported as
     * ApplicationException; the main flow calls this only for non-empty lists.
     */
    public Integer getFirstSeqNumCreated(List firstSubStdList) throws ApplicationException {

        Integer firstRecSeqNum = null;

        try {

            List listOfGlunumToSort = ObjUtil.getPropertyList(firstSubStdList, decodedStrings[25]);
            Collections.sort(listOfGlunumToSort);

            firstRecSeqNum = (Integer) listOfGlunumToSort.get(0);
        } catch (Exception exception) {
            log.error(exception, exception);
            throw new ApplicationException(decodedStrings[24]);
        }
        return firstRecSeqNum;
    }

    /**
     * Range semantics, including whether the ends count, are those of DateUtil.dateIsBetween.
     */
    public boolean isAdjEffDateFallInCertEffPeriod(Integer adjEffDate, Integer certEfffm, Integer certEffto)
            throws ApplicationException {
        return DateUtil.dateIsBetween(adjEffDate, certEfffm, certEffto);
    }

    /**
     * The certificate's period runs from glccdate to glcrdate.
     */
    public boolean isAdjEffDateFallInCertEffPeriod(Kcerpf certObj, Integer adjEffDate) throws ApplicationException {

        Integer certEfffm = certObj.getGlccdate();
        Integer certEffto = certObj.getGlcrdate();
        return isAdjEffDateFallInCertEffPeriod(adjEffDate, certEfffm, certEffto);
    }

    /**
     * Returns false only when startingDt is strictly before lastCert's glccdate, so a start on the
     * same day counts as after. Any failure, including ApplicationException, is wrapped with the
     * same message.
     */
    public boolean isAdjStartAfterLastAdj(KcerpfDAObject kcerpfDAO, Kcerpf certToAdj, Kcerpf lastCert,
            Integer startingDt) throws ApplicationException {

        Calendar lastestStartEffDate = null;
        Calendar inputStartEffDate = null;
        boolean isAdjStartAfterLastAdj = true;
        boolean needRollback = true;

        try {
            lastestStartEffDate = DateUtil.parseCalendarInAS400DateFormat(lastCert.getGlccdate().toString());
            inputStartEffDate = DateUtil.parseCalendarInAS400DateFormat(startingDt.toString());

            if (inputStartEffDate.before(lastestStartEffDate)) {
                isAdjStartAfterLastAdj = false;
            } else {
                isAdjStartAfterLastAdj = true;
            }

            return isAdjStartAfterLastAdj;
        } catch (Exception exception) {
            log.error(exception, exception);
            throw new ApplicationException(decodedStrings[10]);
        }
    }

    /**
     * Finds the member's latest certificate through getNullableLatestCert and delegates the date
     * comparison. A null result makes the other overload throw, and that exception is reported as
     * ApplicationException.
     */
    public boolean isAdjStartAfterLastAdj(KcerpfDAObject kcerpfDAO, Kcerpf certToAdj, Integer startingDt)
            throws ApplicationException {

        Kcerpf lastCert = null;
        boolean isAdjStartAfterLastAdj = true;
        boolean needRollback = true;

        try {
            lastCert = (Kcerpf) kcerpfDAO.getNullableLatestCert(certToAdj, true, true);
            isAdjStartAfterLastAdj = isAdjStartAfterLastAdj(kcerpfDAO, certToAdj, lastCert, startingDt);
            return isAdjStartAfterLastAdj;
        } catch (ApplicationException ae) {
            throw ae;
        } catch (Exception exception) {
            log.error(exception, exception);
            throw new ApplicationException(decodedStrings[10]);
        }
    }

    /**
     * Inserts a new certificate version for one adjustment and returns {created certificate, plan
     * rows}. Both carry the new sequence number. Plan rows are inserted here only for a
     * bank-account change; for other types they are returned unsaved for the caller to complete. A
     * salary change whose amount equals the stored salary is rejected before anything is written.
     */
    public Object[] createCertAdj(Connection conn, SessionContext sessionContext, Kcerpf currentCert, Hashtable hshDAOs,
            Hashtable hshTempSa, String discType, String adjType, String glchdrnum, Integer fromProcess,
            Integer toProcess, int source, boolean isAdminFeePaied) throws ApplicationException {

        Kcerpf kcerpfPK = null;
        Kcerpf beforeAdjCert = null;
        Kcerpf afterthisadj = null;

        List beforeAdjCertRecs = null;

        MTPolicyDAObject mtPolicyDAO = null;
        KcerpfDAObject kcerpfDAO = null;
        KcrepfDAObject kcrepfDAO = null;
        CertUtil certUtil = null;

        KcrepfDAObject kcrepfDAObject = null;
        MaintGilUtil maintGilUtil = null;
        KgilpfDAObject kgilpfDAObject = null;

        try {

            mtPolicyDAO = (MTPolicyDAObject) hshDAOs.get((mtPolicyDaoClass == null
                    ? (mtPolicyDaoClass = loadClass(decodedStrings[20])) : mtPolicyDaoClass).getName());
            kcerpfDAO = (KcerpfDAObject) hshDAOs.get((kcerpfDaoClass == null
                    ? (kcerpfDaoClass = loadClass(decodedStrings[14])) : kcerpfDaoClass).getName());
            kcrepfDAO = (KcrepfDAObject) hshDAOs.get((kcrepfDaoClass == null
                    ? (kcrepfDaoClass = loadClass(decodedStrings[2])) : kcrepfDaoClass).getName());
            certUtil = (CertUtil) hshDAOs.get((certUtilClass == null
                    ? (certUtilClass = loadClass(decodedStrings[15])) : certUtilClass).getName());

            if (adjType.equals(Kcerpf.ADJTYPE_CHANGE_SALARY_SA)) {

                Double newSA = currentCert.getGlsalary();
                Integer adjEffDte = currentCert.getGlccdate();

                // Loaded by currentCert's own key before its sequence is changed, so this is the
                // stored version being adjusted.
                Kcerpf dbCurrentCert = (Kcerpf) kcerpfDAO.getObjectByPK(currentCert);

                if (newSA.equals(dbCurrentCert.getGlsalary())) {

                    log.error(decodedStrings[33]);
                    log.error(decodedStrings[29] + getClass().getName() + decodedStrings[30]);
                    log.error(decodedStrings[34]);
                    log.error(decodedStrings[32]);
                    log.debug(decodedStrings[27] + dbCurrentCert + "");
                    log.debug(decodedStrings[31] + dbCurrentCert.getGlsalary() + "");
                    log.debug(decodedStrings[26] + newSA + "");
                    log.error(decodedStrings[33]);

                    throw new ApplicationException(decodedStrings[28]);
                } else {
                    currentCert.setGlsalary(newSA);
                    currentCert.setGlccdate(adjEffDte);
                }
            }

            // The policy supplies the endorsement and transaction numbers stamped on the new
            // version.
            MTPolicy mtPolicy = certUtil.getMTPolicy(mtPolicyDAO, currentCert, glchdrnum, fromProcess, toProcess);

            currentCert.setGlcurrfrom(currentCert.getGlccdate());
            currentCert.setGlendtno(mtPolicy.getZendno());
            currentCert.setGltranno(mtPolicy.getMtTranno());
            currentCert.setGlscode(adjType);
            currentCert.setGlcurrto(Chdrpf.DEFAULT_POLICY_CURRTO);

            // Saved before the sequence is increased, so the previous version's plan rows can
            // still be read.
            int previousSequenceNo = currentCert.getGlcertseq().intValue();
            // New sequence is the member's highest stored sequence plus CERT_SEQNO, as in
            // createCertListAdj.
            Kcerpf maxCert = (Kcerpf) kcerpfDAO.getCertByMaxSeq(currentCert);
            int maxCertInt = maxCert.getGlcertseq();
            maxCertInt = maxCertInt + Integer.parseInt(Kcerpf.CERT_SEQNO);
            currentCert.setGlcertseq(new Integer(maxCertInt));

            Kcerpf currentCertCreated = (Kcerpf) kcerpfDAO.createObject(currentCert);

            switch (source) {
                case SOURCE_SINGLE_CERT_ADJ:
                    if (TextUtil.isEmpty(discType))
                        discType = DEFAULT_GLACCURAMT_HASH_KEY_PREFIX;
                    break;
                case SOURCE_MASS_CERT_ADJ:
                    break;
            }

            // Temporarily switched back to the old sequence so getList returns the previous
            // version's plan rows; it is restored before returning.
            currentCertCreated.setGlcertseq(new Integer(previousSequenceNo));
            List listOfKcrepfs = kcrepfDAO.getList(currentCertCreated);

            kcrepfDAObject = kcrepfDAO;
            maintGilUtil = BussObjFactory.newMaintGilUtil(kcrepfDAObject.getSessionCtx());
            kgilpfDAObject = new KgilpfDAObject(sessionContext, conn);

            Kcrepf eachPlan = null;

            for (int m = 0; m < listOfKcrepfs.size(); m++) {
                eachPlan = (Kcrepf) listOfKcrepfs.get(m);
                // update glcertseq of kcrepfRecs
                eachPlan.setGlcertseq(new Integer(maxCertInt));
                eachPlan.setGltranno(currentCertCreated.getGltranno());
                eachPlan.setGlgil(maintGilUtil.getGilbyCert(kgilpfDAObject, eachPlan, currentCertCreated));

                // set the accumulated amount on each plan from the temporary hash
                if (adjType.equals(Kcerpf.ADJTYPE_CHANGE_SALARY_SA)) {
                    Double salaryRate = null;
                    switch (source) {
                        case SOURCE_SINGLE_CERT_ADJ:
                            // Key is discType plus the 1-based plan index, e.g. prefix P and the
                            // first plan give P1; a missing key leaves DB_DEFAULT_DOUBLE.
                            String recKey = discType + String.valueOf(m + 1);
                            salaryRate = GlobalConstant.DB_DEFAULT_DOUBLE;
                            if (hshTempSa.containsKey(recKey)) {
                                salaryRate = (Double) hshTempSa.get(recKey);
                            }
                            eachPlan.setGlaccuramt(salaryRate);
                            break;
                        case SOURCE_MASS_CERT_ADJ:
                            break;
                    }

                }
                listOfKcrepfs.set(m, eachPlan);
            }

            // Only this adjustment type persists the plan rows here.
            if (adjType.equals(Kcerpf.ADJTYPE_CHANGE_BANK_ACC)) {
                kcrepfDAO.createObjectList(listOfKcrepfs);
            }

            currentCertCreated.setGlcertseq(new Integer(maxCertInt));

            return new Object[] { currentCertCreated, listOfKcrepfs };
        } catch (ApplicationException applicationException) {
            throw applicationException;
        } catch (Exception exception) {
            log.error(exception, exception);
            if (isAdminFeePaied)
                DBConnectionService.rollback(conn);
            throw new ApplicationException(decodedStrings[6], exception);
        }
    }// createCertAdj

    /**
     * Resets glrptxnum to the default integer on each transaction and returns a new list holding
     * the same objects. The passed objects are changed in place, and nothing is saved.
     */
    public List writeOffPastPremiumTransaction(List ptxList) {

        Kptxpf oldPtxpf = null;
        List ptxAdjst = null;

        ptxAdjst = new ArrayList();
        for (int n = 0; n < ptxList.size(); n++) {
            oldPtxpf = (Kptxpf) ptxList.get(n);
            oldPtxpf.setGlrptxnum(GlobalConstant.DB_DEFAULT_INTEGER);
            ptxAdjst.add(oldPtxpf);
        }
        return ptxAdjst;
    }

    /**
     * Protected with an empty body, so it has an effect only when a subclass overrides it; the
     * main flow calls it after the substandard rows are saved.
     */
    protected void updateCertSubstandardList(List ksstpfList, SessionContext sessionContext, Connection conn)
            throws ApplicationException {

    }

    /**
     * Class objects cached on first use through loadClass and shared by all instances; their names
     * are the keys into the DAO Hashtable.
     */
    static Class mtKsctpfDaoClass;

    static Class kptxpfDaoClass;

    static Class ksctpfDaoClass;

    static Class ksstpfDaoClass;

    static Class kcrepfDaoClass;

    static Class kcerpfDaoClass;

    static Class krtxpfDaoClass;

    static Class kmpbpfDaoClass;

    static Class sysTG011UtilClass;

    static Class kptxpfBuilderClass;

    static Class mtPolicyDaoClass;

    static Class certUtilClass;

    static Class sysTG028UtilClass;

    static Class riCalculationUtilClass;

    static Class kcqspfDaoClass;

    /**
     * Table of 35 class names and messages indexed by the methods above, filled in the static
     * block.
     */
    private static String decodedStrings[] = new String[35];

    static {
        DEFAULT_GLACCURAMT_HASH_KEY_PREFIX = "".intern();
        for (int i = 0; i < 35; i++) {
            decodedStrings[i] = "".intern();
        }

    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, an Error, so it passes through
     * the catch (Exception) blocks instead of being wrapped in ApplicationException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}// end of class
