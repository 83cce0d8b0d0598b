/*
 * Issues the certificates of one policy transaction. The caller binds the transaction key,
 * connection and certificates through a constructor or initVariable, then calls execute, which
 * loads the policy header and policy record by that key and builds premiums either through
 * FamilyRateManager or certificate by certificate. Each certificate's premiums pass through
 * savePremiumList, and the saved rows feed the reinsurance records saved through
 * saveRiPremiumList. Once premiums are built outside trial bill mode, a PN policy is moved to IF.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.DBConnectionService;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.prgframe.bean.AbstractProgram;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.dao.ChdrpfDAObject;
import com.jalrarix.policy.dao.KpolpfDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.ripremium.dao.KrtxpfDAObject;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.sys.util.SysTG196Util;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Issues certificates of a policy transaction: builds the premium transactions (KPTXPF) of each
 * certificate from the schedule of its plans (family-rated policies through FamilyRateManager),
 * the reinsurance records (KRTXPF) of those premiums, and puts a pending policy in force. In trial
 * bill mode the premium is built for printing only and nothing is saved. With commit control the
 * manager commits what it saves; otherwise its caller commits.
 */
public class IssueManager extends AbstractProgram {

    /**
     * Scale handed to KptxpfBuilder with every premium built here, both for single certificates
     * and in combinePremiumRec.
     */
    private static final int PREMIUM_SCALE = 2;

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    /**
     * Connection shared by every DAO that execute opens; the save methods take their own
     * connection argument instead.
     */
    protected Connection connection = null;
    protected SessionContext sessionContext = null;

    /**
     * Key of the policy transaction, from policy number to valid flag; execute reads both the
     * policy header and the policy record by it.
     */
    protected String policyNumber = null;
    protected String planType = null;
    protected Integer tranNo = null;
    protected String renewalNo = null;
    protected String policyPrefix = null;
    protected String policyCoy = null;
    protected Integer currFrom = null;
    protected String validFlag = null;

    /**
     * Certificates to issue; read from the policy when retrieveCerts is set.
     */
    protected List certs = new ArrayList();
    /**
     * When true, execute replaces certs with the policy's active certificates before any premium
     * is built.
     */
    protected boolean retrieveCerts = false;

    /**
     * Adjustment number of the premium; the policy's last adjustment number when null.
     */
    protected Integer adjustNo = null;

    /**
     * When true, execute, savePremiumList and saveRiPremiumList commit the connection themselves;
     * only the two short initVariable forms set it.
     */
    protected boolean commitControl = false;
    /**
     * execute overwrites this with its own argument; in this mode nothing is saved, committed or
     * put in force.
     */
    protected boolean trialBillMode = false;

    /**
     * noOfKptxpfGenerated only grows across runs; noOfCertProcessed grows per certificate issued
     * individually but is set to the list size on the family-rated path.
     */
    protected int noOfCertProcessed = 0;
    protected int noOfKptxpfGenerated = 0;

    private KptxpfBuilder kptxpfBuilder = new KptxpfBuilder();

    public IssueManager() {
        super();
    }

    /**
     * The form ProgramFactory constructs, with the parameters of an upload issue.
     */
    public IssueManager(Connection connection, SessionContext sessionContext, String policyNumber, String planType,
            Integer tranNo, String renewalNo, String policyPrefix, String policyCoy, Integer currFrom, String validFlag,
            ArrayList certs, Integer adjustNo) {
        // retrieveCerts is passed as false and commitControl keeps its default false, so the
        // caller of this form must commit.
        super();
        initVariable(connection, sessionContext, policyNumber, planType, tranNo, renewalNo, policyPrefix, policyCoy,
                currFrom, validFlag, certs, adjustNo, false, false, false);
    }

    /**
     * The batch source and contract flag make no difference to this issue.
     */
    public void initVariable(Connection connection, SessionContext sessionContext, String policyNumber, String planType,
            Integer tranNo, String renewalNo, String policyPrefix, String policyCoy, Integer currFrom, String validFlag,
            ArrayList certs, Integer adjustNo, byte batchSource, boolean outOfContract) {
        initVariable(connection, sessionContext, policyNumber, planType, tranNo, renewalNo, policyPrefix, policyCoy,
                currFrom, validFlag, certs, adjustNo, false, batchSource, outOfContract);
    }

    /**
     * @param retrieveCerts true to issue the policy's certificates in force instead of the given ones
     */
    public void initVariable(Connection connection, SessionContext sessionContext, String policyNumber, String planType,
            Integer tranNo, String renewalNo, String policyPrefix, String policyCoy, Integer currFrom, String validFlag,
            ArrayList certs, Integer adjustNo, boolean retrieveCerts, byte batchSource, boolean outOfContract) {
        this.connection = connection;
        this.sessionContext = sessionContext;
        this.policyNumber = policyNumber;
        this.planType = planType;
        this.tranNo = tranNo;
        this.renewalNo = renewalNo;
        this.policyPrefix = policyPrefix;
        this.policyCoy = policyCoy;
        this.currFrom = currFrom;
        this.validFlag = validFlag;
        // A null list becomes an empty one, so execute and issueIndividually can read its size
        // without a null check.
        this.certs = certs == null ? new ArrayList() : certs;
        this.adjustNo = adjustNo;
        // commitControl and trialBillMode are not touched here and keep whatever they held.
        this.retrieveCerts = retrieveCerts;
    }

    /**
     * The certificates come numbered, and the contract and batch flags make no difference to this
     * issue.
     */
    public void initVariable(Connection connection, SessionContext sessionContext, String policyNumber, String planType,
            Integer tranNo, String renewalNo, String policyPrefix, String policyCoy, Integer currFrom, String validFlag,
            ArrayList certs, Integer adjustNo, boolean autoGenCertNo, boolean outOfContract, boolean batchFlag) {
        // autoGenCertNo and batchFlag are dropped, and the batch source passed on is 0.
        initVariable(connection, sessionContext, policyNumber, planType, tranNo, renewalNo, policyPrefix, policyCoy,
                currFrom, validFlag, certs, adjustNo, false, (byte) 0, outOfContract);
    }

    /**
     * For saving premium built by others (savePremiumList, saveRiPremiumList, combinePremiumRec).
     */
    public void initVariable(SessionContext sessionContext, boolean commitControl) {
        // The connection is not set here; the save methods do not need it because each takes its
        // own.
        this.sessionContext = sessionContext;
        this.commitControl = commitControl;
    }

    public void initVariable(SessionContext sessionContext, Connection connection, boolean commitControl) {
        this.sessionContext = sessionContext;
        this.connection = connection;
        this.commitControl = commitControl;
    }

    public void setTrialBillMode(boolean trialBillMode) {
        this.trialBillMode = trialBillMode;
    }

    public int getNoOfCertProcessed() {
        return noOfCertProcessed;
    }

    public int getNoOfKptxpfGenerated() {
        return noOfKptxpfGenerated;
    }

    /**
     * Issues the certificates.
     *
     * @param trialBill true to build the premium for the trial bill only
     */
    public void execute(boolean trialBill) throws ApplicationException {
        // The argument wins over any earlier setTrialBillMode call.
        trialBillMode = trialBill;
        try {
            ChdrpfDAObject chdrpfDAO = DAOFactory.newChdrpfDAObject(sessionContext, connection);
            Chdrpf chdrpf = new Chdrpf();
            chdrpf.setChdrnum(policyNumber);
            chdrpf.setCnttype(planType);
            // For example "3" becomes 3 for the header key, while text that does not parse gives
            // the database default integer.
            chdrpf.setZrenno(TextUtil.safeParseInteger(renewalNo, GlobalConstant.DB_DEFAULT_INTEGER));
            chdrpf.setTranno(tranNo);
            chdrpf.setValidflag(validFlag);
            chdrpf.setCurrfrom(currFrom);
            // The header is read by number, type, renewal, transaction, valid flag and start date,
            // and the result is tested below before any use.
            chdrpf = (Chdrpf) chdrpfDAO.getForUploadByPK(chdrpf);

            Kpolpf kpolpf = new Kpolpf();
            kpolpf.setGlpolnum(policyNumber);
            kpolpf.setGlptype(planType);
            kpolpf.setGltranno(tranNo);
            kpolpf.setGlvflag(validFlag);
            kpolpf.setGlcurrfm(currFrom);
            // The policy record's key has no renewal number; its last adjustment number and rating
            // method drive the rest of the run.
            kpolpf = (Kpolpf) new KpolpfDAObject(sessionContext, connection).getForUploadByPK(kpolpf);

            // Without both records nothing is built, and the caller receives the issue error
            // through the first catch below.
            if (ObjUtil.isNull(chdrpf) || ObjUtil.isNull(kpolpf)) {
                log.error("policy " + policyPrefix + policyCoy + policyNumber + " transaction " + tranNo + " not found");
                throw new ApplicationException(Process.ISSUE_ERROR_CODE);
            }
            // The field itself is filled, so a second execute on the same manager keeps this
            // adjustment number.
            if (adjustNo == null)
                adjustNo = kpolpf.getGllastadj();
            if (retrieveCerts) {
                Kcerpf policyCert = new Kcerpf();
                policyCert.setGlpolpfx(policyPrefix);
                policyCert.setGlpolcoy(policyCoy);
                policyCert.setGlpolnum(policyNumber);
                policyCert.setGlptype(planType);
                policyCert.setGlrenno(chdrpf.getZrenno());
                // The key certificate carries the header's renewal number and the default
                // current-to date of Chdrpf, and the list that getActiveCert returns replaces
                // certs.
                policyCert.setGlcurrto(Chdrpf.DEFAULT_POLICY_CURRTO);
                certs = DAOFactory.newKcerpfDAObject(sessionContext, connection).getActiveCert(policyCert, null, null);
            }

            SysTG196Util sysTG196Util = new SysTG196Util(sessionContext);
            // Family-rated policies hand every certificate to FamilyRateManager at once; any other
            // rating issues each certificate on its own.
            if (Kpolpf.FAMILY_RATING.equals(kpolpf.getGlprating())) {
                // With no certificates the family path builds nothing and leaves both counters as
                // they were.
                if (!certs.isEmpty()) {
                    List premiums = new FamilyRateManager(certs, adjustNo, chdrpf, kpolpf, sessionContext, connection,
                            sysTG196Util).preformFamilyRateCal(trialBillMode, false, commitControl);
                    noOfKptxpfGenerated += premiums == null ? 0 : premiums.size();
                    // This is set rather than added: the count is the list size whether or not
                    // each certificate produced a premium.
                    noOfCertProcessed = certs.size();
                }
            } else {
                issueIndividually(chdrpf, kpolpf, sysTG196Util);
            }

            // Only a PN header is changed, and only outside trial bill mode; any other status is
            // left alone.
            if (!trialBillMode && Chdrpf.PN_STATUS.equals(chdrpf.getStatcode())) {
                chdrpf.setStatcode(Chdrpf.IF_STATUS);
                chdrpfDAO.updateObject(chdrpf);
            }
            // With commit control the status update is committed here; without it the caller's
            // commit covers every write of the run.
            if (commitControl && !trialBillMode)
                DBConnectionService.commit(connection);
            log.debug("policy " + policyNumber + " issued: " + noOfCertProcessed + " certificates, " + noOfKptxpfGenerated
                    + " premium transactions" + (trialBillMode ? " (trial bill)" : ""));
        } catch (ApplicationException e) {
            // Application errors pass through unchanged so their message reaches the user; nothing
            // is rolled back here.
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            // Any other failure is logged and wrapped in the issue error code.
            throw new ApplicationException(Process.ISSUE_ERROR_CODE, e);
        }
    }

    /**
     * Premium of each certificate on its own: for every plan of its schedule that the certificate
     * covers, the schedule's premium for the sum assured and the instalment period.
     */
    private void issueIndividually(Chdrpf chdrpf, Kpolpf kpolpf, SysTG196Util sysTG196Util) throws Exception {
        KsctpfDAObject ksctpfDAO = new KsctpfDAObject(sessionContext, connection);
        KcrepfDAObject kcrepfDAO = DAOFactory.newKcrepfDAObject(sessionContext, connection);
        KmpbpfDAObject kmpbpfDAO = new KmpbpfDAObject(sessionContext, connection);
        ProcessUtil processUtil = new ProcessUtil(sessionContext);
        ProrataUtil prorataUtil = new ProrataUtil();
        RiCalculationUtil riCalculationUtil = new RiCalculationUtil(sessionContext, connection);

        // Each certificate is saved, and with commit control committed, before the next is built,
        // so a failure part way leaves the earlier certificates' premiums in place.
        for (int c = 0; c < certs.size(); c++) {
            Kcerpf cert = (Kcerpf) certs.get(c);
            List schedules = ksctpfDAO.getList(cert);
            List covers = kcrepfDAO.getList(cert);
            List premiums = new ArrayList();
            for (int s = 0; s < schedules.size(); s++) {
                Ksctpf schedule = (Ksctpf) schedules.get(s);
                // A scheduled plan the certificate has no cover for is skipped; e.g. schedules for
                // plans A and B with a cover for A only give one premium.
                Kcrepf cover = findCover(covers, schedule.getGlplan());
                if (cover == null)
                    continue;
                BigDecimal sumAssured = processUtil.calculateSumAssured(schedule, cert, cover, true);
                // The result holds the premium at index 0 and the cover start and end Calendars at
                // 1 and 2, converted below to the AS400 date format.
                Object[] premiumAndDates = processUtil.calculatePremiumAndCoverDates(schedule, cert, sumAssured, chdrpf,
                        kpolpf, kmpbpfDAO, kcrepfDAO, prorataUtil);
                premiums.add(kptxpfBuilder.fillKptxpfForIssue(schedule, cert, cover, chdrpf, kpolpf,
                        (BigDecimal) premiumAndDates[0], sumAssured,
                        DateUtil.parseToAS400Format((Calendar) premiumAndDates[1]),
                        DateUtil.parseToAS400Format((Calendar) premiumAndDates[2]), true, trialBillMode, adjustNo,
                        sysTG196Util, prorataUtil, PREMIUM_SCALE));
            }
            // In trial bill mode this returns the unsaved list; otherwise it returns the saved
            // rows with their numbers.
            List saved = savePremiumList(premiums, connection);
            // Reinsurance is computed only from saved premiums, so trial bills and certificates
            // without any covered plan produce no KRTXPF rows.
            if (!trialBillMode && !saved.isEmpty()) {
                saveRiPremiumList(riCalculationUtil.calculateAndPutRecToRiPremiumList(chdrpf, kpolpf, saved,
                        new ArrayList(), chdrpf.getCrdate(), chdrpf.getCcdate(), cert, covers), connection);
            }
            // Counted even when no plan of the certificate was covered.
            noOfCertProcessed++;
        }
    }

    private static Kcrepf findCover(List covers, String glplan) {
        for (int i = 0; i < covers.size(); i++) {
            Kcrepf cover = (Kcrepf) covers.get(i);
            // The first cover with the plan wins; null comes back when there is none.
            if (cover.getGlplan().equals(glplan))
                return cover;
        }
        return null;
    }

    /**
     * Builds the premium transaction of a family-rated plan for one member of the family.
     *
     * @param kcrepfGlccdate commencement date of the member's cover of the plan
     */
    public Kptxpf combinePremiumRec(Integer adjustNo, Integer kcrepfGlccdate, Ksctpf ksctpf, Kcerpf cert, Chdrpf chdrpf,
            Kpolpf kpolpf, BigDecimal premium, BigDecimal sumAssured, GregorianCalendar coverFrom,
            GregorianCalendar coverTo, ProrataUtil prorataUtil) throws ApplicationException {
        // A minimal cover holding only the plan and commencement date; a null date becomes the
        // database default integer.
        Kcrepf cover = new Kcrepf();
        cover.setGlplan(ksctpf.getGlplan());
        cover.setGlccdate(kcrepfGlccdate == null ? GlobalConstant.DB_DEFAULT_INTEGER : kcrepfGlccdate);
        // Uses the manager's trialBillMode, so set it before calling; a fresh SysTG196Util is made
        // on each call.
        return kptxpfBuilder.fillKptxpfForFamilyRateInstalment(adjustNo, ksctpf, cert, cover, chdrpf, kpolpf, premium,
                sumAssured, DateUtil.parseToAS400Format(coverFrom), DateUtil.parseToAS400Format(coverTo), trialBillMode,
                new SysTG196Util(sessionContext), prorataUtil, PREMIUM_SCALE, sessionContext);
    }

    /**
     * Saves the premium transactions (not in trial bill mode).
     *
     * @return the saved transactions, with their numbers; the given ones in trial bill mode
     */
    public List savePremiumList(List premiums, Connection conn) throws ApplicationException {
        // Trial mode or an empty list saves nothing and returns the input, or a new empty list for
        // null input.
        if (trialBillMode || ObjUtil.isEmpty(premiums))
            return premiums == null ? new ArrayList() : premiums;
        List saved = DAOFactory.newKptxpfDAObject(sessionContext, conn).createObjectList(premiums);
        // Counts the rows the DAO returns as saved.
        noOfKptxpfGenerated += saved.size();
        // With commit control each call commits at once, so a certificate's premiums are permanent
        // before its reinsurance rows are written.
        if (commitControl)
            DBConnectionService.commit(conn);
        return saved;
    }

    /**
     * Saves the reinsurance records (not in trial bill mode).
     *
     * @return the saved records; the given ones in trial bill mode
     */
    public List saveRiPremiumList(List riPremiums, Connection conn) throws ApplicationException {
        if (trialBillMode || ObjUtil.isEmpty(riPremiums))
            return riPremiums == null ? new ArrayList() : riPremiums;
        // Reinsurance rows add nothing to the counters.
        List saved = new KrtxpfDAObject(sessionContext, conn).createObjectList(riPremiums);
        // With commit control these are committed separately from the premiums they derive from.
        if (commitControl)
            DBConnectionService.commit(conn);
        return saved;
    }
}
