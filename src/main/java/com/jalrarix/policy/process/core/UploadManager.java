/*
 * Uploads a spreadsheet of member rows for a group policy. It checks the policy header (Chdrpf)
 * and policy (Kpolpf) records, validates every data row, and turns valid rows into certificate
 * records (Kcerpf) with per-plan detail records (Kcrepf). It writes them in one transaction and,
 * for one policy status, passes them to IssueManager. The sheet layout is class-wide state:
 * initStaticVariables fixes each column index and the expected header text once, and every
 * instance reads them. An instance made through getInstance and keyed by initVairable runs either
 * performBizCheck, which validates rows in memory, or performNewBizCheck, which stages rows in
 * K271PF and lets the AS/400 CG271 command check them; both record stages, counters, errors and
 * report text that getUploadDetail hands back.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.DBConnectionService;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.as400.access.StandardCommandOperator;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.prgframe.core.ProgramFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.SpreadSheetUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.KcerpfForUpload;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.core.CertUtil;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.dao.ChdrpfDAObject;
import com.jalrarix.policy.dao.KpolpfDAObject;
import com.jalrarix.policy.healthcard.bean.Kmcrpf;
import com.jalrarix.policy.healthcard.dao.KmcrpfDAObject;
import com.jalrarix.policy.policyclass.bean.Kclspf;
import com.jalrarix.policy.policyclass.dao.KclspfDAObject;
import com.jalrarix.policy.premium.core.PremiumUtil;
import com.jalrarix.policy.process.bean.CG271Command;
import com.jalrarix.policy.process.bean.K271pf;
import com.jalrarix.policy.process.bean.UploadDetail;
import com.jalrarix.policy.process.dao.K271pfDAObject;
import com.jalrarix.policy.process.dao.K272pfDAObject;
import com.jalrarix.policy.process.web.UploadForm;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KagepfDAObject;
import com.jalrarix.policy.schedule.dao.KgilpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.schedule.util.MaintGilUtil;
import com.jalrarix.policy.subsidary.costcentre.dao.KccrpfDAObject;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;
import com.jalrarix.sys.bean.SysTG014;
import com.jalrarix.sys.util.SysTG014Util;
import com.jalrarix.sys.util.SysTG034Util;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.struts.action.ActionError;

/**
 * Each instance serves one upload keyed by policy prefix, company, number, renewal, tran number
 * and plan type. Both check methods are synchronized, so one instance runs one check at a time.
 * The column map and header list are static and shared by every instance.
 */
public class UploadManager {
    /**
     * Set to true only at the end of initStaticVariables, after the plan codes, column indexes and
     * header names are all built. Until then every column index stays -1.
     */
    private static boolean initialized;

    /**
     * Number of plan codes, read from the property named by messages[30]. It sizes planCodes and
     * sets how many accur columns and how many GIL columns sit in each row.
     */
    private static int planCount;

    /**
     * Plan codes in column order: element i names the i-th accur column after salary and the i-th
     * GIL column after period-to.
     */
    private static String[] planCodes;

    /**
     * Zero-based sheet column indexes, -1 until initStaticVariables assigns them. The policy
     * column also marks the end of data: a blank policy cell stops row reading and is not counted
     * by countDataRows.
     */
    private static int policyColumn = -1;

    private static int versionColumn = -1;

    private static int referenceColumn = -1;

    private static int branchColumn = -1;

    private static int costCentreColumn = -1;

    private static int certNoColumn = -1;

    private static int certPrefixColumn = -1;

    private static int clientColumn = -1;

    private static int titleColumn = -1;

    private static int lastNameColumn = -1;

    private static int firstNameColumn = -1;

    private static int idColumn = -1;

    private static int dobColumn = -1;

    private static int sexColumn = -1;

    /**
     * Assigned only when isMaritalStatus is true at initialization; otherwise it stays -1 and
     * readUploadRow never reads it.
     */
    private static int maritalColumn = -1;

    private static int classColumn = -1;

    private static int escColumn = -1;

    private static int accNoColumn = -1;

    private static int salaryColumn = -1;

    private static int pFromColumn = -1;

    private static int pToColumn = -1;

    private static int acdescColumn = -1;

    private static int payeeNameColumn = -1;

    private static int emailColumn = -1;

    private static int address01Column = -1;

    private static int address02Column = -1;

    private static int address03Column = -1;

    private static int address04Column = -1;

    private static int address05Column = -1;

    private static int phoneColumn = -1;

    private static int emailTypeColumn = -1;

    private static int medicalClaimColumn = -1;

    private static int vipColumn = -1;

    // encoded message table, indexed throughout the class
    private static String[] messages = {
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")) };

    /**
     * Expected header text for row 0, one entry per column in the same order as the column
     * indexes, since findMismatchedHeaders compares entry i with cell i. It is filled once and
     * never cleared.
     */
    private static ArrayList headerNames = new ArrayList();

    /**
     * Created during class initialization from a class name that loadClass resolves. A missing
     * class becomes NoClassDefFoundError and fails the whole class.
     */
    private static Log debugLog = new LogFactoryImpl().getInstance(loadClass(decodeString(prepareChars(""))).getName());

    /**
     * Must stay declared after messages: static fields initialize in source order, so moving this
     * above would read messages[55] from a null array.
     */
    private static Log logger = new LogFactoryImpl().getInstance(loadClass(messages[55]).getName());

    /**
     * The key fields below are set by initVairable and feed getID and getUploadDetail; the check
     * methods read their own copies of the keys from uploadForm.
     */
    private String policyNumber = null;

    private String planType = null;

    private Integer tranNo = null;

    private String renewalNo = null;

    private String policyPrefix = null;

    private String policyCoy = null;

    private boolean started = false;

    private boolean finished = false;

    /**
     * User name taken from the session in initVairable and reported by getUploadDetail.
     */
    private String startedBy = "";

    private String remarks = "";

    /**
     * startTime is stamped in initVairable. finishTime stays null until a check ends without
     * isErrorFlag or finalizeWithException runs.
     */
    private Calendar startTime = null;

    private Calendar finishTime = null;

    /**
     * ActionErrors gathered during a run. getUploadDetail reports status messages[64] whenever
     * this list is non-empty, whatever the finished flag says.
     */
    private List actionErrors = new ArrayList();

    /**
     * Request attributes handed to the caller through getUploadDetail: the form under
     * messages[78], and report text under messages[155], plus numbered keys and a line count for
     * the K272 report. Hashtable rejects null keys and values, so every value put here must be
     * non-null.
     */
    private Hashtable attributesToSave = new Hashtable();

    /**
     * Stage markers appended in run order, starting with messages[66] from initVairable.
     */
    private List stagesCompleted = new ArrayList();

    /**
     * Progress counters reported by getUploadDetail: rows counted on the sheet, rows processed,
     * and certificate records queued for saving. getUploadDetail is not synchronized, so it can be
     * called while a check holds the lock.
     */
    private int certCountToUpload = 0;

    private int certsChecked = 0;

    private int certsToSave = 0;

    /**
     * Row totals, null until a check reaches its counting step. performBizCheck counts rows that
     * had errors; performNewBizCheck counts rows absent from the K271 success list.
     */
    private Integer totalRecords = null;

    private Integer successRecords = null;

    private Integer errorRecords = null;

    /**
     * Compared with the cost-centre property messages[154] on each row in performBizCheck; a match
     * turns costCentreEnabled on.
     */
    private static String flagValue = decodeString(prepareChars(""));

    /**
     * Once true, it stays true for the rest of this instance's life. performNewBizCheck reads it
     * but never sets it.
     */
    boolean costCentreEnabled = false;

    /**
     * Form holding the upload keys and the user's choices. The check methods read their keys from
     * it and replace it with the copy returned by updateReportFlags.
     */
    UploadForm uploadForm = null;

    /**
     * Read only while initStaticVariables builds the layout. When true, a marital column is
     * inserted after sex, shifting every later index by one; changing it after initialization does
     * not change the column map.
     */
    protected static boolean isMaritalStatus = false;
    
    /**
     * Stores the upload keys, the form, the session user and the start time. Call it before either
     * check method, since the checks read uploadForm and getUploadDetail reads the keys and start
     * time.
     */
    public void initVairable(String policyNumber, String planType, Integer tranNo, String renewalNo, String policyPrefix, String policyCoy, UploadForm form, SessionContext sessionContext) {
        this.policyNumber = policyNumber;
        this.planType = planType;
        this.tranNo = tranNo;
        this.renewalNo = renewalNo;
        this.policyPrefix = policyPrefix;
        this.policyCoy = policyCoy;
        // Adds the first stage marker; the check methods append their own markers after it.
        this.stagesCompleted.add(messages[66]);
        this.uploadForm = form;
        this.startedBy = sessionContext.getUserName();
        this.startTime = Calendar.getInstance();
    }
    
    static {
        // initStaticVariables flips this to true only after a full build. A failure in
        // loadPlanCodes therefore leaves it false, and the next call retries.
        initialized = false;
    }

    /**
     * Builds the sheet layout once per class. Fixed columns get sequential zero-based indexes,
     * then come planCount accur columns after salary, period-from, period-to, planCount GIL
     * columns and the trailing contact columns; header names follow in the same order. With
     * isMaritalStatus false and planCount 3: policy 0 up to salary 17, accur 18-20, period-from
     * 21, period-to 22, GIL 23-25, acdesc 26 and vip 37. Synchronized so that concurrent first
     * calls build it only once.
     */
    protected synchronized static void initStaticVariables() {
        if (!initialized) {
            // The plan count must be read before loadPlanCodes, which sizes its array from it.
            planCount = Resource.getPropertyInt(messages[30]);
            planCodes = loadPlanCodes();
            // parseInt holds the next free index and columnNumber the one being assigned. Each
            // group of three lines hands out one index and advances by one.
            int parseInt = 0;
            int columnNumber = parseInt;
            parseInt++;
            policyColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            versionColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            referenceColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            branchColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            costCentreColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            certNoColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            certPrefixColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            clientColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            titleColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            lastNameColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            firstNameColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            idColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            dobColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            sexColumn = columnNumber;
            // The optional marital column takes the slot after sex. Its header is added under the
            // same condition further down, keeping headers and indexes aligned.
            if (isMaritalStatus) {
                columnNumber = parseInt;
                parseInt++;
                maritalColumn = columnNumber;
            }
            columnNumber = parseInt;
            parseInt++;
            classColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            escColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            accNoColumn = columnNumber;
            columnNumber = parseInt;
            parseInt++;
            salaryColumn = columnNumber;
            // Skips the accur block. After salary (17 in the example) parseInt is 18, so
            // period-from lands at 18 + planCount, leaving 18 to 17 + planCount for the accur
            // cells that readUploadRow reads at salaryColumn + i + 1.
            int columnNumber2 = parseInt + planCount;
            columnNumber = columnNumber2;
            columnNumber2++;
            pFromColumn = columnNumber;
            columnNumber = columnNumber2;
            columnNumber2++;
            pToColumn = columnNumber;
            // Skips the GIL block that readUploadRow reads at pToColumn + i + 1. With pToColumn 22
            // and planCount 3, GIL is 23-25 and acdesc becomes 26.
            columnNumber2 += planCount;
            columnNumber = columnNumber2;
            columnNumber2++;
            acdescColumn = columnNumber;
            columnNumber = columnNumber2;
            columnNumber2++;
            payeeNameColumn = columnNumber;
            columnNumber = columnNumber2;
            columnNumber2++;
            emailColumn = columnNumber;
            columnNumber = columnNumber2;
            columnNumber2++;
            address01Column = columnNumber;
            columnNumber = columnNumber2;
            columnNumber2++;
            address02Column = columnNumber;
            columnNumber = columnNumber2;
            columnNumber2++;
            address03Column = columnNumber;
            columnNumber = columnNumber2;
            columnNumber2++;
            address04Column = columnNumber;
            columnNumber = columnNumber2;
            columnNumber2++;
            address05Column = columnNumber;
            columnNumber = columnNumber2;
            columnNumber2++;
            phoneColumn = columnNumber;
            columnNumber = columnNumber2;
            columnNumber2++;
            emailTypeColumn = columnNumber;
            columnNumber = columnNumber2;
            columnNumber2++;
            medicalClaimColumn = columnNumber;
            columnNumber = columnNumber2;
            columnNumber2++;
            vipColumn = columnNumber;
            // Header order below must match the index order above: 14 fixed names, the optional
            // marital name, four more, planCount accur names, two period names, planCount GIL
            // names and 12 trailing names. That is 32 + 2 × planCount entries without the marital
            // column, 38 for planCount 3, matching vip at index 37.
            headerNames.add(messages[33]);
            headerNames.add(messages[50]);
            headerNames.add(messages[19]);
            headerNames.add(messages[41]);
            headerNames.add(messages[36]);
            headerNames.add(messages[27]);
            headerNames.add(messages[21]);
            headerNames.add(messages[46]);
            headerNames.add(messages[48]);
            headerNames.add(messages[53]);
            headerNames.add(messages[43]);
            headerNames.add(messages[34]);
            headerNames.add(messages[35]);
            headerNames.add(messages[38]);
            if (isMaritalStatus) {
                headerNames.add(messages[44]);
            }
            headerNames.add(messages[40]);
            headerNames.add(messages[28]);
            headerNames.add(messages[24]);
            headerNames.add(messages[23]);
            // Each accur header is the plan code followed by the messages[31] suffix, so these
            // headers follow planCodes order.
            for (int i = 0; i < planCount; i++) {
                headerNames.add(new StringBuffer().append(planCodes[i]).append(messages[31]).toString());
            }
            headerNames.add(messages[39]);
            headerNames.add(messages[49]);
            // GIL headers are each plan code followed by the messages[51] suffix, in the same
            // order.
            for (int i = 0; i < planCount; i++) {
                headerNames.add(new StringBuffer().append(planCodes[i]).append(messages[51]).toString());
            }
            headerNames.add(messages[20]);
            headerNames.add(messages[29]);
            headerNames.add(messages[26]);
            headerNames.add(messages[37]);
            headerNames.add(messages[42]);
            headerNames.add(messages[52]);
            headerNames.add(messages[47]);
            headerNames.add(messages[22]);
            headerNames.add(messages[18]);
            headerNames.add(messages[32]);
            headerNames.add(messages[25]);
            headerNames.add(messages[45]);
            initialized = true;
        }
    }

    /**
     * Creates an instance through BussObjFactory, then makes sure the static sheet layout exists.
     * Use this rather than getPlainInstance before reading a sheet, because every cell read
     * depends on the column indexes.
     */
    public static UploadManager getInstance(String policyNumber, String planType, Integer tranNo, String renewalNo, String policyPrefix, String policyCoy, UploadForm form, SessionContext sessionContext) {
        UploadManager instance = BussObjFactory.newUploadManager(policyNumber, planType, tranNo, renewalNo, policyPrefix, policyCoy, form, sessionContext);
        initStaticVariables();
        return instance;
    }

    /**
     * Creates an instance without building the sheet layout. Column indexes and header names stay
     * as they are: -1 and empty if no getInstance has run yet.
     */
    public static UploadManager getPlainInstance(String policyNumber, String planType, Integer tranNo, String renewalNo, String policyPrefix, String policyCoy, UploadForm form, SessionContext sessionContext) {
        return BussObjFactory.newUploadManager(policyNumber, planType, tranNo, renewalNo, policyPrefix, policyCoy, form, sessionContext);
    }

    /**
     * Validates each row of the uploaded spreadsheet and, unless only a check
     * was requested, saves the new certificates with their details and issues
     * them when the policy status calls for it.
     * 
     * @param csvFile
     *            full file path of the uploading file.
     * @param sessionContext
     *            session context information.
     */
    public synchronized void performBizCheck(String csvFile, SessionContext sessionContext) throws ApplicationException {
        // Runs in phases: header and policy checks that collect errors, a row loop that validates
        // and builds records, a write phase, a last-cert and adjustment update, an optional issue
        // step, then commit or rollback. Check-only mode (bln_checkFlag) validates and reports but
        // writes nothing. An invalid header, policy or file only adds errors and skips the phases,
        // so the method then returns normally with those errors recorded.
        logger.debug(messages[87]);
        long start = -1L;
        long end = -2L;
        long si = -1L;
        long ms = -1L;
        long ss = 0L;
        long mi = -1L;
        long hh = -2L;
        long dd = -1L;
        long mm = -2L;
        long yy = -1L;
        stagesCompleted.add(messages[152]);

        // isErrorFlag is set by a failure on the saving side. It blocks building, saving, the
        // policy update and issuing for every later step, and the run then ends in rollback and an
        // exception.
        boolean isValid = true;
        boolean isErrorFlag = false;
        boolean isRenewal = false;
        boolean isRowValid = true;
        boolean rowError = false;
        boolean bln_errorRpt = false;
        boolean bln_warnrpt = false;
        boolean compareIssuedMember = false;
        boolean certKeyDuplicated = false;
        // Keeps the largest certificate number seen on the sheet, used to raise the policy's last
        // certificate number.
        int versionNo = 0;
        String t_statAllow = "";
        StringBuffer sb = null;
        UploadFileBean row = null;
        UploadValidation validation = getUploadValidation();
        ArrayList submitErrLst = new ArrayList();
        int totErrors = 0;
        int totWarnings = 0;
        Kcerpf c_Kcvspf = null;
        ArrayList c_Kcrevpflst = null;
        Kcerpf p_kcvspf = null;
        ArrayList p_Kcrevpflst = null;
        ArrayList changedKcrevpflst = null;
        Kcerpf certRenewal = null;
        ArrayList renewalDetailList = null;
        CertUtil certUtil = null;
        Kcerpf certTerminate = null;
        Hashtable lastTerminatedCertList = null;
        List memberForReport = null;
        UploadReport uploadReport = new UploadReport();
        ArrayList prepareRecords = new ArrayList();
        List checkBackRecord = new ArrayList();
        List checkForTrue = new ArrayList();
        List finalDetailList = new ArrayList();
        boolean t081Flag = PremiumUtil.RIDER_PREMIUM_ALLOW_BASE_PLAN_ZERO_PREMIUM.equals("");
        boolean t160Flag = PremiumUtil.RIDER_PREMIUM_ALLOW_BASE_PLAN_ZERO_SA.equals("");
        FamilyRateUtil familyRateUtil = null;
        
        // The keys are re-read from the form and trimmed; these locals shadow the instance fields
        // of the same names. Each form getter must return non-null, since trim is called on it.
        String policyNumber = uploadForm.getGlpolnum().trim();
        String renewalNo = uploadForm.getGlrenno().trim();
        String planType = uploadForm.getGlptype().trim();
        String tranNo = uploadForm.getGltranno().trim();
        String policyPrefix = uploadForm.getGlpolpfx().trim();
        String policyCoy = uploadForm.getGlpolcoy().trim();
        String validFlag = uploadForm.getMtvalidflag().trim();
        String currFrom = uploadForm.getMtcurrfrom().trim();
        String filePath = csvFile;
        // Check-only mode is chosen when the form's choice equals messages[75], ignoring case. In
        // that mode rows are validated and reported, but nothing is written, committed or rolled
        // back.
        boolean bln_checkFlag = uploadForm.getChoice().equalsIgnoreCase(messages[75]);
        Connection connection = null;
        try {
            // Opened before the try/finally, so a failure here records messages[80] and throws
            // with nothing to close.
            connection = DBConnectionService.getConnection(messages[127]);
        } catch (Exception e2) {
            logger.error(e2, e2);
            addError(new ActionError(messages[80]));
            throw new ApplicationException(messages[119]);
        }

        // The finally block below closes this connection on every exit, including the thrown
        // paths.
        try {
            ChdrpfDAObject chdrpfDAO = DAOFactory.newChdrpfDAObject(sessionContext, connection);
            Chdrpf _chdrpfForUpload = findPolicyHeader(chdrpfDAO, uploadForm);
            if (ObjUtil.isNull(_chdrpfForUpload)) {
                addError(new ActionError(messages[88]));
                isValid = false;
            }
            // The header's current-to date must equal Chdrpf.DEFAULT_POLICY_CURRTO. A renewal
            // number of 0 accepts PN_STATUS or IF_STATUS; any other or missing renewal number
            // marks a renewal and accepts PR_STATUS or IF_STATUS. A null status passes both tests.
            // For example, renewal 0 with IF_STATUS passes, while renewal 2 with PN_STATUS records
            // messages[139].
            if (_chdrpfForUpload != null) {
                if (!ObjUtil.isNull(_chdrpfForUpload.getCurrto())) {
                    if (_chdrpfForUpload.getCurrto().intValue() != Chdrpf.DEFAULT_POLICY_CURRTO.intValue()) {
                        addError(new ActionError(messages[92]));
                        isValid = false;
                    }
                }
                if (!ObjUtil.isNull(_chdrpfForUpload.getZrenno()) && _chdrpfForUpload.getZrenno().intValue() == 0) {
                    if (!ObjUtil.isNull(_chdrpfForUpload.getStatcode())) {
                        if (!(_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.PN_STATUS))) {
                            if (!(_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS))) {
                                addError(new ActionError(messages[141]));
                                isValid = false;
                            }
                        }
                    }
                } else {
                    isRenewal = true;
                    if (_chdrpfForUpload.getStatcode() != null) {
                        if (!(_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.PR_STATUS))) {
                            if (!(_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS))) {
                                addError(new ActionError(messages[139]));
                                isValid = false;
                            }
                        }
                    }
                }
            }
            // Failures here and above only set isValid to false. Every header, policy and file
            // problem is therefore reported together instead of stopping at the first one.
            KpolpfDAObject kpolpfDAO = new KpolpfDAObject(sessionContext, connection);
            Kpolpf kpolpf = findPolicy(kpolpfDAO, uploadForm);

            if (ObjUtil.isNull(kpolpf)) {
                addError(new ActionError(messages[137]));
                isValid = false;
            }

            // A missing path, or a path to a file that does not exist, adds an error; for a
            // missing file the path is logged as well.
            if ((filePath == null) || (filePath.length() == 0)) {
                addError(new ActionError(messages[120]));
                isValid = false;
            } else {
                File uploadFile = new File(filePath);
                if (!uploadFile.exists()) {
                    logger.error(messages[59]);
                    logger.error(new StringBuffer().append(messages[69]).append(getClass().getName()).append(messages[54]).toString());
                    logger.error(messages[62]);
                    logger.error(new StringBuffer().append(messages[84]).append(filePath).append("").toString());
                    logger.error(messages[59]);
                    addError(new ActionError(messages[105]));
                    isValid = false;
                }
            }
            // With isValid false, the whole body is skipped. Control reaches the final block,
            // which marks the run finished with the errors already recorded.
            if (isValid) {
                boolean bln_dependCheck = false;
                // The policy rating decides bln_dependCheck. The first matching value turns on the
                // dependant-limit check and lets rows with no schedule plans pass with an empty
                // detail list; the second leaves it off. Any other rating logs the value and
                // aborts with messages[126] naming the policy.
                if (kpolpf.getGlprating().equals("")) {
                    bln_dependCheck = true;
                } else if (kpolpf.getGlprating().equals("")) {
                } else {
                    logger.error(messages[13]);
                    logger.error(new StringBuffer().append(messages[125]).append(getClass().getName()).append(messages[144]).toString());
                    logger.error(messages[115]);
                    logger.error(messages[102]);
                    logger.error(new StringBuffer().append(messages[103]).append(kpolpf.getGlprating()).append("").toString());
                    logger.error(messages[13]);
                    addError(new ActionError(messages[126], kpolpf.getGlpolnum()));
                    throw new ApplicationException(messages[119]);
                }
                SpreadSheetUtil excelFile = new SpreadSheetUtil();
                Hashtable ht_finalSchdList = new Hashtable();

                KmcrpfDAObject kmcrpfDAO = new KmcrpfDAObject(sessionContext, connection);
                KclspfDAObject kclspfDAO = new KclspfDAObject(sessionContext, connection);
                KgilpfDAObject gilpfDAO = new KgilpfDAObject(sessionContext, connection);
                CertUtil cu = BussObjFactory.newCertUtil();
                // New Kmcrpf rows are numbered from one above the largest existing value. Each row
                // takes headerContract plus the count already queued, so with a largest value of
                // 40 the first row gets 41 and the second 42.
                int headerContract = kmcrpfDAO.getLargestValue().intValue() + 1;
                // Lookup tables are loaded once before the row loop and passed to validateByLine:
                // the policy classes, the allowed branches and the TG014 items in sequence order.
                ArrayList i_getList = (ArrayList) kclspfDAO.getListByFields(_chdrpfForUpload.getChdrnum(), _chdrpfForUpload.getCnttype(), _chdrpfForUpload.getZrenno().toString(), _chdrpfForUpload.getChdrpfx(), _chdrpfForUpload.getChdrcoy());
                KbrcpfDAObject kbrcpfDAO = new KbrcpfDAObject(sessionContext, connection);
                ArrayList allowBchList = (ArrayList) kbrcpfDAO.getlistByFields(_chdrpfForUpload.getChdrnum(), _chdrpfForUpload.getCnttype(), _chdrpfForUpload.getZrenno(), _chdrpfForUpload.getChdrpfx(), _chdrpfForUpload.getChdrcoy());
                SysTG014Util tg014 = new SysTG014Util(sessionContext);
                ArrayList allPFall = (ArrayList) tg014.getItemBySeqNo();
                ArrayList zeroSALst = new ArrayList();

                // zeroSALst keeps the TG014 items whose sum-assured setting equals the fixed value
                // compared here; it is handed to row validation.
                for (int a1 = 0; a1 < allPFall.size(); a1++) {
                    if ("".equalsIgnoreCase(((SysTG014) allPFall.get(a1)).getSumAssured())) {
                        zeroSALst.add(allPFall.get(a1));
                    }
                }

                try {
                    KsctpfDAObject ksctpfKAO = new KsctpfDAObject(sessionContext, connection);
                    // Schedule plans for the policy, keyed by schedule key. buildCertDetails picks
                    // each row's plan list by company, number, prefix, renewal, branch, class and
                    // ESC.
                    Hashtable x_ht = ksctpfKAO.getHashPlanList(policyPrefix, policyNumber, policyCoy, Integer.valueOf(renewalNo));
                    KcerpfDAObject kcerpfKAO = DAOFactory.newKcerpfDAObject(sessionContext, connection);
                    // Existing certificates of the policy and plan type. Row validation uses them,
                    // and getHashName reduces them to a set of name keys.
                    Hashtable hash = kcerpfKAO.getHashForUploadByFields(policyPrefix, policyCoy, policyNumber, planType);

                    // Extra data of item messages[159], in the session's AS400-format language and
                    // login company, for row validation.
                    Hashtable ht_resource = sessionContext.getApplicationContext().getItemExtraData(messages[159], sessionContext.getLangExpInAS400Format(), sessionContext.getLoginCompany());

                    // The last-terminated table is loaded only for IF_STATUS. For other statuses
                    // it stays null and is read later only under the same IF_STATUS test.
                    if ((_chdrpfForUpload.getStatcode() != null) && (_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS))) {
                        lastTerminatedCertList = kcerpfKAO.getHashLastTerminatedCert(policyCoy, policyPrefix, policyNumber, Integer.valueOf(renewalNo));
                    }
                    HashSet hashSet = getHashName(hash);

                    // Member counts keyed by policy, passed to row validation.
                    Hashtable mbrCountList = new KagepfDAObject(sessionContext, connection).getHashByPolicyKey(policyPrefix, policyCoy, policyNumber, Integer.valueOf(renewalNo));
                    // Opens the workbook and selects the sheet named by property messages[104];
                    // every cell read below uses this sheet.
                    excelFile.openExcelFile(filePath);
                    excelFile.selectXlsSheet(Resource.getProperty(messages[104]));
                    stagesCompleted.add(messages[128]);
                    // Rows are counted first because checkDependantLimit and the loop bound both
                    // use certCountToUpload.
                    certCountToUpload = countDataRows(excelFile);
                    logger.debug(new StringBuffer().append(messages[148]).append(certCountToUpload).append("").toString());
                    // The dependant-limit check runs over every counted row before any row is
                    // validated. An over-limit result turns its error beans into action errors and
                    // aborts the whole upload.
                    if (bln_dependCheck) {
                        try {
                            familyRateUtil = new FamilyRateUtil(sessionContext);
                            SysTG034Util t034u = new SysTG034Util(sessionContext);
                            checkDependantLimit(kcerpfKAO, familyRateUtil, t034u, excelFile);
                        } catch (DependantOverLimitException e) {
                            addErrors(familyRateUtil.populateDependantOverLimitErrorBean(e.getDependantOverLimitErrorBeanList()));
                            throw new ApplicationException(messages[119]);
                        }
                    }
                    // These DAOs are rebuilt whenever the loop finds the connection closed, since
                    // each is bound to the connection it was created with.
                    KccrpfDAObject kccrpfDAO = new KccrpfDAObject(sessionContext, connection);
                    KcrepfDAObject kcrepfDAO = DAOFactory.newKcrepfDAObject(sessionContext, connection);

                    // Row 0 is the header and rows 1 to certCountToUpload are data, hence the
                    // inclusive bound. The loop stops at the first blank policy cell, so rows
                    // after a gap are not processed even though countDataRows counted them: with
                    // rows 1, 2 and 4 filled, the count is 3 and the loop stops at row 3.
                    for (int counter = 0; counter <= certCountToUpload; counter++) {
                        try {
                            // If the connection has closed, a new one is opened and the loop's
                            // DAOs are recreated on it. A failure to reconnect aborts with
                            // messages[80].
                            if ((connection == null) || (connection.isClosed())) {
                                logger.debug(messages[59]);
                                logger.debug(new StringBuffer().append(messages[100]).append(getClass().getName()).append(messages[54]).toString());
                                logger.debug(messages[62]);
                                debugLog.debug(new StringBuffer().append(messages[114]).append(connection).append("").toString());
                                connection = DBConnectionService.getConnection(messages[127]);
                                logger.debug(messages[109]);
                           
                                kccrpfDAO = new KccrpfDAObject(sessionContext, connection);
                                kcrepfDAO = DAOFactory.newKcrepfDAObject(sessionContext, connection);
                                kpolpfDAO = new KpolpfDAObject(sessionContext, connection);
                                kcerpfKAO = DAOFactory.newKcerpfDAObject(sessionContext, connection);
                                kclspfDAO = new KclspfDAObject(sessionContext, connection);
                                kmcrpfDAO = new KmcrpfDAObject(sessionContext, connection);
                                debugLog.debug(messages[59]);
                            }
                        } catch (Exception e1) {
                            logger.error(e1, e1);
                            addError(new ActionError(messages[80]));
                            throw new ApplicationException(messages[119]);
                        }

                        // In the header row, each of the first headerNames.size() cells is stored
                        // under its index as text and compared with the expected names. Any
                        // mismatch aborts with messages[158] listing the expected names.
                        if (counter == 0) {
                            for (int i = 0; i < headerNames.size(); i++) {
                                ht_finalSchdList.put(new StringBuffer().append("").append(i).toString(), excelFile.getSafeStringCellValue(0, i));
                            }

                            String array = findMismatchedHeaders(ht_finalSchdList);
                            if (!TextUtil.isEmpty(array)) {
                                addError(new ActionError(messages[158], array));
                                throw new ApplicationException(messages[119]);
                            }
                        } else {
                            // A blank policy cell ends the data.
                            if (TextUtil.isEmpty(excelFile.getTruncatedStringCellValue(counter, policyColumn))) {
                                break;
                            }
                            // Fills the bean from this row using the static column indexes.
                            UploadFileBean uploadBean = readUploadRow(excelFile, counter);
                            // When the policy's auto-generate setting equals the fixed value,
                            // certificate numbers come from the sheet and must be integers; the
                            // largest is kept in versionNo. With certificate numbers 12, 7 and 30,
                            // versionNo ends at 30. A non-numeric number aborts the upload with
                            // messages[111].
                            if (kpolpf.getGlautogen().equalsIgnoreCase("")) {
                                try {
                                    if (Integer.parseInt(uploadBean.getCert_no()) > versionNo) {
                                        versionNo = Integer.parseInt(uploadBean.getCert_no());
                                    }
                                } catch (NumberFormatException e2) {
                                    addError(new ActionError(messages[111]));
                                    throw new ApplicationException(messages[119]);
                                }
                            }
                            // Read on every row. Once the property equals flagValue,
                            // costCentreEnabled stays true for later rows and later runs on this
                            // instance.
                            String costCentreValue = Resource.getProperty(messages[154]);
                            if (costCentreValue.equals(flagValue)) costCentreEnabled = true;
                            boolean bln_validRow = true;
                            // Row validation returns the bean with its error and warning lists
                            // filled; all lookup tables loaded above are passed in.
                            uploadBean = validation.validateByLine(sessionContext, policyNumber, renewalNo, planType, validFlag, tranNo, uploadBean, x_ht, _chdrpfForUpload, i_getList, allowBchList, hash, zeroSALst, ht_resource, hashSet, cu, mbrCountList, planCodes, bln_dependCheck, kpolpfDAO, kccrpfDAO, kcrepfDAO, kcerpfKAO);

                            // A row adds one to totErrors however many messages it carries, and a
                            // row with errors skips record building.
                            if (uploadBean.getErrorList().size() > 0) {
                                totErrors++;
                                bln_errorRpt = true;
                                bln_validRow = false;
                                for (int x1 = 0; x1 < uploadBean.getErrorList().size(); x1++) {
                                    logger.debug(new StringBuffer().append(messages[157]).append(uploadBean.getCert_no()).append(messages[153]).append(uploadBean.getErrorList().get(x1)).toString());
                                }
                            }

                            // Warnings are counted per row too, but they do not stop the row from
                            // being built or saved.
                            if (uploadBean.getWarningList().size() > 0) {
                                totWarnings++;
                                bln_warnrpt = true;
                            }

                            // A certificate record and its details are built only for rows that
                            // passed validation, and only while no saving failure has set
                            // isErrorFlag.
                            if (bln_validRow) {
                                if (!isErrorFlag) {
                                    p_kcvspf = new Kcerpf();
                                    p_kcvspf.setGlpolpfx(Kcerpf.DEFAULT_GLPOLPFX);
                                    p_kcvspf.setGlpolcoy(Kcerpf.DEFAULT_GLPOLCOY);
                                    p_kcvspf.setGlptype(TextUtil.safeParseString(planType, ""));
                                    p_kcvspf.setGlpolnum(TextUtil.safeParseString(uploadBean.getPolicy(), ""));
                                    p_kcvspf.setGlcert(TextUtil.safeParseString(uploadBean.getCert_no(), ""));
                                    p_kcvspf.setGlcertpfix(TextUtil.safeParseString(uploadBean.getCert_pfix(), ""));

                                    // Finds the existing certificate with the highest sequence
                                    // number for this key. If there is none, the row is a new
                                    // member and a blank Kcerpf is filled instead.
                                    Kcerpf tempKcerpf = (Kcerpf) kcerpfKAO.getCertWithMaxCertSeqNoByPK(p_kcvspf);

                                    if (tempKcerpf == null) {
                                        uploadBean.setNewMember(true);
                                        tempKcerpf = new Kcerpf();
                                    } else {
                                        uploadBean.setNewMember(false);
                                    }

                                    // Renewals use fillCertRecord, which keeps the former
                                    // commencement date for existing members; new business uses
                                    // fillCertRecordNew.
                                    if (isRenewal) p_kcvspf = fillCertRecord(tempKcerpf, uploadBean, _chdrpfForUpload, kpolpf);
                                    else p_kcvspf = fillCertRecordNew(tempKcerpf, uploadBean, _chdrpfForUpload, kpolpf);

                                    // With cost centres on, the number comes from the validation
                                    // object, read after this row's validateByLine call.
                                    if (costCentreEnabled) {
                                        p_kcvspf.setGlccrnum(validation.getKccrpfForCostCentreName().getGlccrnum());
                                    }
                                    // One detail is built per schedule plan. Each then gets its
                                    // GIL from MaintGilUtil, replacing the value
                                    // fillInKcrepfForCreate set.
                                    p_Kcrevpflst = buildCertDetails(x_ht, _chdrpfForUpload, kpolpf, uploadBean, p_kcvspf, validation, tg014, bln_dependCheck);
                                    MaintGilUtil maintGilUtil = BussObjFactory.newMaintGilUtil(sessionContext);
                                    for (int m = 0; m < p_Kcrevpflst.size(); m++) {
                                        Kcrepf NewKcrevpf = (Kcrepf) p_Kcrevpflst.get(m);
                                        NewKcrevpf.setGlgil(maintGilUtil.getGilbyCert(gilpfDAO, NewKcrevpf, p_kcvspf));
                                    }
                                    // The details get a second validation. It runs only for rows
                                    // that passed the first, so each row still adds at most one to
                                    // totErrors.
                                    uploadBean = validation.validateCertDetailByLine(p_Kcrevpflst, sessionContext, cu, uploadBean);
                                    if (uploadBean.getErrorList().size() > 0) {
                                        totErrors++;
                                        bln_errorRpt = true;
                                        bln_validRow = false;
                                        for (int x2 = 0; x2 < uploadBean.getErrorList().size(); x2++) {
                                            logger.debug(new StringBuffer().append(messages[157]).append(uploadBean.getCert_no()).append(messages[153]).append(uploadBean.getErrorList().get(x2)).toString());
                                        }
                                    }
                                }
                                // Records are queued only outside check-only mode, with no earlier
                                // failure, and for rows still valid after the detail check.
                                if (!bln_checkFlag && !isErrorFlag) {
                                    if (bln_validRow) {
                                        try {
                                            // Under IF_STATUS, the record's init date is the date
                                            // stored for its key in the last-terminated table, or
                                            // the policy commencement date when the key has no
                                            // entry.
                                            if ((_chdrpfForUpload.getStatcode() != null) && (_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS))) {
                                                Integer jointDate = (Integer) lastTerminatedCertList.get(Kcerpf.getCertKeyForLastTerminatedDateCheck(p_kcvspf));

                                                if (jointDate == null) {
                                                    p_kcvspf.setCheckInitDate(_chdrpfForUpload.getCcdate());
                                                } else {
                                                    p_kcvspf.setCheckInitDate(jointDate);
                                                }
                                            }
                                            // A key not yet on file is queued. A key already on
                                            // file is queued only when certJoinAfterTerminate
                                            // allows it; otherwise the row is logged and skipped
                                            // without an action error or a row error, so it still
                                            // counts toward successRecords.
                                            if (kcerpfKAO.checkDuplicateKeyForUpload(p_kcvspf)) {
                                                prepareRecords.add(p_kcvspf);
                                                if (_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
                                                    // Under IF_STATUS, a member whose class has an extra
                                                    // panel also gets a Kmcrpf row, numbered from
                                                    // headerContract.
                                                    if (hasExtraPanel(kclspfDAO, p_kcvspf)) checkForTrue.add(buildKmcrpfForCreate(sessionContext, kmcrpfDAO, p_kcvspf, headerContract + checkForTrue.size()));
                                                }
                                            } else {
                                                if (kcerpfKAO.certJoinAfterTerminate(p_kcvspf)) {
                                                    logger.debug(new StringBuffer().append(messages[99]).append(p_kcvspf.getGlcert()).append(messages[113]).toString());
                                                    prepareRecords.add(p_kcvspf);
                                                    if (_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
                                                        if (hasExtraPanel(kclspfDAO, p_kcvspf)) {
                                                            checkForTrue.add(buildKmcrpfForCreate(sessionContext, kmcrpfDAO, p_kcvspf, headerContract + checkForTrue.size()));
                                                        }
                                                    }
                                                } else {
                                                    logger.error(messages[108]);
                                                    logger.error(messages[133]);
                                                    logger.error(new StringBuffer().append(messages[97]).append(p_kcvspf.getGlcert()).append("").toString());
                                                    logger.error(new StringBuffer().append(messages[110]).append(p_kcvspf.getGlcertpfix()).append("").toString());
                                                    logger.error(new StringBuffer().append(messages[98]).append(p_kcvspf.getGlptype()).append("").toString());
                                                    logger.error(messages[108]);
                                                }
                                            }

                                            if (bln_dependCheck) {
                                                if (!ObjUtil.isEmpty(p_Kcrevpflst)) finalDetailList.addAll(p_Kcrevpflst);
                                            } else finalDetailList.addAll(p_Kcrevpflst);
                                        } catch (ApplicationException e3) {
                                            // An ApplicationException from the steps above records
                                            // messages[95]; any other exception only sets
                                            // isErrorFlag. Either way the loop goes on, but no
                                            // later row is built or queued, and the run ends in
                                            // rollback.
                                            logger.error(e3, e3);
                                            addError(new ActionError(messages[95]));
                                            isErrorFlag = true;
                                        } catch (Exception e4) {
                                            logger.error(e4, e4);
                                            isErrorFlag = true;
                                        }
                                    }
                                }
                            }
                            // Every data row, valid or not, goes into checkBackRecord for the
                            // report and the totals. p_kcvspf and p_Kcrevpflst are cleared so the
                            // next row starts fresh.
                            Object[] tempArray = new Object[2];
                            tempArray[0] = p_kcvspf;
                            tempArray[1] = p_Kcrevpflst;
                            submitErrLst.add(tempArray);
                            checkBackRecord.add(uploadBean);
                            p_kcvspf = null;
                            p_Kcrevpflst = null;
                            bln_validRow = true;
                            // certsChecked is the progress figure getUploadDetail reports while
                            // the loop runs.
                            certsChecked += 1;
                            logger.debug(new StringBuffer().append(messages[156]).append(certsChecked).toString());
                        }
                    }
                } catch (ApplicationException e5) {
                    // An ApplicationException keeps its own ActionError and is rethrown; anything
                    // else becomes messages[130]. The outer finally still closes the connection.
                    logger.error(e5, e5);
                    addError(e5.getActionError());
                    throw e5;
                } catch (Exception e6) {
                    logger.error(e6, e6);
                    addError(new ActionError(messages[130]));
                    throw new ApplicationException(messages[119]);
                }

                // Totals: 10 data rows of which 3 had errors give total 10, success 7 and error 3.
                totalRecords = new Integer(checkBackRecord.size());
                successRecords = new Integer(checkBackRecord.size() - totErrors);
                errorRecords = new Integer(totErrors);
                // Write phase: certificate records, then detail records, then Kmcrpf rows, all on
                // one connection so that they commit or roll back together.
                if (!bln_checkFlag) {
                    if (!isErrorFlag) {
                        // certsToSave is set before the writes, so getUploadDetail can report it
                        // while they run.
                        certsToSave = prepareRecords.size();
                        try {
                            // The connection is checked again because the row loop may have
                            // replaced it, or it may have closed since.
                            if ((connection == null) || (connection.isClosed())) {
                                debugLog.debug(new StringBuffer().append(messages[89]).append(connection).append("").toString());
                                connection = DBConnectionService.getConnection(messages[127]);
                            }
                        } catch (Exception e9) {
                            logger.error(e9, e9);
                            this.addError(new ActionError(messages[80]));
                            throw new ApplicationException(messages[119]);
                        }
                        try {
                            KcerpfDAObject kcerpfKAO = DAOFactory.newKcerpfDAObject(sessionContext, connection);
                            if (!ObjUtil.isEmpty(prepareRecords)) {
                                stagesCompleted.add(messages[134]);
                                kcerpfKAO.createList(prepareRecords);
                            }
                            // With the dependant check on, an empty detail list is not written;
                            // otherwise createObjectList runs even for an empty list.
                            if (bln_dependCheck) {
                                if (!ObjUtil.isEmpty(finalDetailList)) {
                                    DAOFactory.newKcrepfDAObject(sessionContext, connection).createObjectList(finalDetailList);
                                }
                            } else {
                                DAOFactory.newKcrepfDAObject(sessionContext, connection).createObjectList(finalDetailList);
                            }
                            if (!ObjUtil.isEmpty(checkForTrue)) {
                                kmcrpfDAO.createObjectList(checkForTrue);
                            }
                        } catch (ApplicationException e7) {
                            // An ApplicationException keeps its message code and rolls back at
                            // once. Other exceptions only set isErrorFlag, and their rollback
                            // happens at the commit step below.
                            logger.error(e7, e7);
                            this.addErrorMessage(e7.getMsgCode());
                            isErrorFlag = true;
                            DBConnectionService.rollback(connection);
                        } catch (Exception e8) {
                            logger.error(e8, e8);
                            this.addErrorMessage(messages[95]);
                            isErrorFlag = true;
                        }
                    }
                }

                // When the sheet's largest certificate number exceeds the policy's last number and
                // auto-generate matches, the last number is raised: stored 25 with a sheet maximum
                // of 30 gives 30. Under IF_STATUS the adjustment number also rises by one and the
                // whole policy record is rewritten; otherwise only the last number is updated.
                // Without a raise, IF_STATUS still increases the adjustment number.
                if (!bln_checkFlag && !isErrorFlag) {
                    if (kpolpf.getGllastcert().intValue() < versionNo && kpolpf.getGlautogen().equalsIgnoreCase("")) {
                        try {
                            if ((connection == null) || (connection.isClosed())) {
                                debugLog.debug(new StringBuffer().append(messages[136]).append(connection).append("").toString());
                                connection = DBConnectionService.getConnection(messages[127]);
                            }
                        } catch (Exception e10) {
                            logger.error(e10, e10);
                            this.addError(new ActionError(messages[80]));
                            throw new ApplicationException(messages[119]);
                        }

                        logger.debug(messages[123]);
                        KpolpfDAObject kpolpfK = new KpolpfDAObject(sessionContext, connection);
                        kpolpf.setGllastcert(new Integer(versionNo));
                        if (_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
                            logger.debug(messages[68]);
                            // The adjustment number is raised before the issue step, so
                            // IssueManager receives the new value as lastAdjNo.
                            kpolpf.setGllastadj(new Integer(kpolpf.getGllastadj().intValue() + 1));
                            kpolpfK.updateObject(kpolpf);
                        } else {
                            kpolpfK.updateLastCertNo(kpolpf);
                        }
                    } else {
                        if (_chdrpfForUpload.getStatcode() != null) {
                            if (_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
                                try {
                                    if ((connection == null) || (connection.isClosed())) {
                                        debugLog.debug(new StringBuffer().append(messages[85]).append(connection).append("").toString());
                                        connection = DBConnectionService.getConnection(messages[127]);
                                    }
                                } catch (Exception e11) {
                                    logger.error(e11, e11);
                                    addError(new ActionError(messages[80]));
                                    throw new ApplicationException(messages[119]);
                                }
                                logger.debug(messages[73]);
                                KpolpfDAObject kpolpfK = new KpolpfDAObject(sessionContext, connection);
                                kpolpf.setGllastadj(new Integer(kpolpf.getGllastadj().intValue() + 1));
                                kpolpfK.updateObject(kpolpf);
                            }
                        }
                    }
                }

                // A closed connection at this point aborts with messages[140] unless an error is
                // already flagged. Otherwise the form's report flags are set from the error and
                // warning row counts. isClosed can throw SQLException, which becomes messages[74].
                try {
                    if (!isErrorFlag && ((connection == null) || (connection.isClosed()))) {
                        addError(new ActionError(messages[140]));
                        throw new ApplicationException(messages[119]);
                    } else {
                        uploadForm = updateReportFlags(uploadForm, totErrors, totWarnings);
                    }
                } catch (SQLException e1) {
                    logger.error(e1, e1);
                    addError(new ActionError(messages[74]));
                    throw new ApplicationException(messages[119]);
                }

                // Issuing runs only outside check-only mode, with no failure, at least one queued
                // record, and a policy status equal to messages[94].
                if (!bln_checkFlag && !isErrorFlag) {
                    if (!ObjUtil.isEmpty(prepareRecords)) {
                        try {
                            if (_chdrpfForUpload.getStatcode() != null) {
                                if (_chdrpfForUpload.getStatcode().equalsIgnoreCase(messages[94])) {
                                    if ((connection == null) || (connection.isClosed())) {
                                        debugLog.debug(new StringBuffer().append(messages[82]).append(connection).append("").toString());
                                        connection = DBConnectionService.getConnection(messages[127]);
                                    }
                                    stagesCompleted.add(messages[146]);
                                    IssueManager issueMgr = null;
                                    // The form's tran number and current-from date must parse as
                                    // integers. A NumberFormatException lands in the generic catch
                                    // and records messages[112].
                                    Integer tranno = Integer.valueOf(tranNo);
                                    Integer currFromInit = Integer.valueOf(currFrom);
                                    Integer lastAdjNo = kpolpf.getGllastadj();
                                    String approvedBy = null;
                                    // With the dynamic program flow on, IssueManager comes from
                                    // ProgramFactory with the same parameters in an Object array;
                                    // otherwise it comes from BussObjFactory. Both receive this
                                    // connection and the queued records, and the commit or
                                    // rollback below follows the run.
                                    if (GlobalConstant.START_DYNAMIC_PROGRAM_FLOW) {
                                        Object[] params = new Object[] { connection, sessionContext, policyNumber, planType, tranno, renewalNo, policyPrefix, policyCoy, currFromInit, validFlag, prepareRecords, lastAdjNo };
                                        issueMgr = (IssueManager) ProgramFactory.getProgram(Integer.valueOf(""), messages[33], messages[72], messages[145], sessionContext, params, "");
                                    } else {
                                        issueMgr = BussObjFactory.newIssueManager(connection, sessionContext, policyNumber, planType, tranno, renewalNo, policyPrefix, policyCoy, currFromInit, validFlag, prepareRecords, lastAdjNo, false, false, false);
                                    }
                                    logger.debug(new StringBuffer().append(messages[81]).append(sessionContext.getUserName()).append("").append(sessionContext.getUserIPAddresss()).append(messages[90]).toString());

                                    // An ApplicationException from the issue keeps its ActionError
                                    // and sets isErrorFlag, which turns the commit below into a
                                    // rollback.
                                    issueMgr.execute(false);

                                    logger.debug(new StringBuffer().append(messages[121]).append(sessionContext.getUserName()).append("").append(sessionContext.getUserIPAddresss()).append(messages[86]).toString());
                                }
                            }
                        } catch (ApplicationException e3) {
                            addError(e3.getActionError());
                            isErrorFlag = true;
                        } catch (Exception e12) {
                            logger.error(e12, e12);
                            addError(new ActionError(messages[112]));
                            isErrorFlag = true;
                        }
                    } else {
                        logger.debug(messages[142]);
                    }
                } else {
                    logger.debug(messages[132]);
                    logger.debug(messages[124]);
                    logger.debug(new StringBuffer().append(messages[106]).append(bln_checkFlag).append("").toString());
                    logger.debug(new StringBuffer().append(messages[101]).append(isErrorFlag).append("").toString());
                    logger.debug(messages[132]);
                }

                // Only a saving run with no failure commits, and any failure rolls back.
                // Check-only mode does neither.
                if (!bln_checkFlag) {
                    if (!isErrorFlag) {
                        DBConnectionService.commit(connection);
                        logger.debug(new StringBuffer().append(messages[77]).append(sessionContext.getUserName()).append("").append(sessionContext.getUserIPAddresss()).append(messages[83]).toString());
                    } else {
                        DBConnectionService.rollback(connection);
                    }
                }

                // A report is built from every row bean whenever any row had an error or a
                // warning, and it is stored under messages[155] for the caller.
                if (bln_errorRpt || bln_warnrpt) {
                    stagesCompleted.add(messages[70]);
                    String errorList = uploadReport.generateUploadReport(checkBackRecord);
                    attributesToSave.put(messages[155], errorList);
                }
            }

            // A flagged failure records messages[129] and throws after the rollback above.
            // Otherwise the form is saved for the caller and the run is marked finished.
            if (isErrorFlag) {
                addError(new ActionError(messages[129]));
                throw new ApplicationException(messages[119]);
            } else {
                attributesToSave.put(messages[78], uploadForm);
                stagesCompleted.add(messages[107]);
                finishTime = Calendar.getInstance();
                finished = true;
                logger.debug(messages[117]);
            }
        } finally {
            // Close failures are caught and ignored, so an exception already in flight is not
            // replaced by one from the close.
            try {
                DBConnectionService.closeConnection(connection);
                connection = null;
            } catch (Exception e) {
                connection = null;
            }
        }
    }

    /**
     * Runs the same header checks and the same write, issue and commit phases as performBizCheck,
     * but the rows are checked on the AS/400. The sheet is copied into K271PF and the CG271
     * command runs; the successful K271PF rows are read back and built into records. Error and
     * information counts and the report come from K272PF. Unlike performBizCheck, check-only mode
     * skips the record-building loop entirely.
     */
    public synchronized void performNewBizCheck(String filePath, SessionContext sessionContext) throws ApplicationException {
        logger.debug(messages[87]);
        long start = -1L;
        long end = -2L;
        long si = -1L;
        long ms = -1L;
        long ss = 0L;
        long mi = -1L;
        long hh = -2L;
        long dd = -1L;
        long mm = -2L;
        long yy = -1L;
        stagesCompleted.add(messages[128]);

        boolean isValid = true;
        boolean isErrorFlag = false;
        boolean isRenewal = false;
        boolean rowError = false;
        boolean bln_errorRpt = false;
        boolean bln_warnrpt = false;
        boolean certKeyDuplicated = false;
        int versionNo = 0;
        String t_statAllow = "";
        StringBuffer sb = null;
        UploadFileBean row = null;
        UploadValidation validation = getUploadValidation();
        int totErrors = 0;
        int totWarnings = 0;
        Kcerpf c_Kcvspf = null;
        ArrayList c_Kcrevpflst = null;
        Kcerpf p_kcvspf = null;
        ArrayList p_Kcrevpflst = null;
        ArrayList changedKcrevpflst = null;
        Kcerpf certRenewal = null;
        ArrayList renewalDetailList = null;
        CertUtil certUtil = null;
        Kcerpf certTerminate = null;
        Hashtable lastTerminatedCertList = null;
        List memberForReport = null;
        UploadReport uploadReport = new UploadReport();
        List submitErrLst = new ArrayList();
        ArrayList checkBackRecord = new ArrayList();
        ArrayList prepareRecords = new ArrayList();
        ArrayList checkForTrue = new ArrayList();
        List finalDetailList = new ArrayList();
        FamilyRateUtil familyRateUtil = null;
        
        String policyNumber = uploadForm.getGlpolnum().trim();
        String renewalNo = uploadForm.getGlrenno().trim();
        String planType = uploadForm.getGlptype().trim();
        String tranNo = uploadForm.getGltranno().trim();
        String policyPrefix = uploadForm.getGlpolpfx().trim();
        String policyCoy = uploadForm.getGlpolcoy().trim();
        String validFlag = uploadForm.getMtvalidflag().trim();
        String currFrom = uploadForm.getMtcurrfrom().trim();
        String csvFile = filePath;
        // Same check-only choice as performBizCheck: the form's choice compared with messages[75],
        // ignoring case.
        boolean bln_checkFlag = uploadForm.getChoice().equalsIgnoreCase(messages[75]);
        Connection connection = null;
        try {
            connection = DBConnectionService.getConnection(messages[127]);
        } catch (Exception e1) {
            logger.error(e1, e1);
            addError(new ActionError(messages[80]));
            throw new ApplicationException(messages[119]);
        }

        try {
            boolean bln_dependCheck = false;
            KpolpfDAObject kpolpfDAO = null;

            // firstStart and the later timestamps split the run into phases whose lengths are
            // logged in milliseconds; firstStart to sixthStart covers the whole run.
            Timestamp firstStart = DateUtil.getCurrentTimestamp();
            logger.debug(messages[122]);
            logger.debug(new StringBuffer().append(messages[131]).append(DateUtil.getCurrentTimeInAS400Format()).toString());
            logger.debug(messages[122]);
          
            ChdrpfDAObject chdrpfDAO = DAOFactory.newChdrpfDAObject(sessionContext, connection);
            KgilpfDAObject gilpfDAO = new KgilpfDAObject(sessionContext, connection);
            Chdrpf _chdrpfForUpload = findPolicyHeader(chdrpfDAO, uploadForm);
            if (ObjUtil.isNull(_chdrpfForUpload)) {
                addError(new ActionError(messages[88]));
                isValid = false;
            }
            if (_chdrpfForUpload != null) {
                if (!ObjUtil.isNull(_chdrpfForUpload.getCurrto())) {
                    if (_chdrpfForUpload.getCurrto().intValue() != Chdrpf.DEFAULT_POLICY_CURRTO.intValue()) {
                        addError(new ActionError(messages[92]));
                        isValid = false;
                    }
                }
                if (!ObjUtil.isNull(_chdrpfForUpload.getZrenno()) && _chdrpfForUpload.getZrenno().intValue() == 0) {
                    if (!ObjUtil.isNull(_chdrpfForUpload.getStatcode())) {
                        if (!(_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.PN_STATUS))) {
                            if (!(_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS))) {
                                addError(new ActionError(messages[141]));
                                isValid = false;
                            }
                        }
                    }
                } else {
                    isRenewal = true;
                    if (_chdrpfForUpload.getStatcode() != null) {
                        if (!(_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.PR_STATUS))) {
                            if (!(_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS))) {
                                addError(new ActionError(messages[139]));
                                isValid = false;
                            }
                        }
                    }
                }
            }

            kpolpfDAO = new KpolpfDAObject(sessionContext, connection);
            Kpolpf kpolpf = findPolicy(kpolpfDAO, uploadForm);
            if (ObjUtil.isNull(kpolpf)) {
                addError(new ActionError(messages[137]));
                isValid = false;
            }
            if ((csvFile == null) || (csvFile.length() == 0)) {
                addError(new ActionError(messages[120]));
                isValid = false;
            } else {
                File uploadFile = new File(csvFile);
                if (!uploadFile.exists()) {
                    logger.error(messages[59]);
                    logger.error(new StringBuffer().append(messages[69]).append(getClass().getName()).append(messages[54]).toString());
                    logger.error(messages[62]);
                    logger.error(new StringBuffer().append(messages[84]).append(csvFile).append("").toString());
                    logger.error(messages[59]);
                    addError(new ActionError(messages[105]));
                    isValid = false;
                }
            }

            // The rating rule and its abort are the same as in performBizCheck.
            if (isValid) {
                if (kpolpf.getGlprating().equals("")) {
                    bln_dependCheck = true;
                } else if (kpolpf.getGlprating().equals("")) {
                    bln_dependCheck = false;
                } else {
                    logger.error(messages[13]);
                    logger.error(new StringBuffer().append(messages[125]).append(getClass().getName()).append(messages[144]).toString());
                    logger.error(messages[115]);
                    logger.error(messages[102]);
                    logger.error(new StringBuffer().append(messages[103]).append(kpolpf.getGlprating()).append("").toString());
                    logger.error(messages[13]);
                    addError(new ActionError(messages[126], kpolpf.getGlpolnum()));
                    throw new ApplicationException(messages[119]);
                }
                SpreadSheetUtil excelFile = new SpreadSheetUtil();

                KmcrpfDAObject kmcrpfDAO = new KmcrpfDAObject(sessionContext, connection);
                KclspfDAObject kclspfDAO = new KclspfDAObject(sessionContext, connection);

                CertUtil cu = BussObjFactory.newCertUtil();
                // New Kmcrpf rows are numbered from one above the largest existing value, as in
                // performBizCheck.
                int headerContract = kmcrpfDAO.getLargestValue().intValue() + 1;

                SysTG014Util tg014 = new SysTG014Util(sessionContext);

                KcrepfDAObject kcrepfDAO = DAOFactory.newKcrepfDAObject(sessionContext, connection);

                KcerpfDAObject kcerpfKAO = DAOFactory.newKcerpfDAObject(sessionContext, connection);
                // DAOs for the staging tables: K271PF holds the successful rows read back, and
                // K272PF is read for the error and information counts and for the report.
                K271pfDAObject k271pfDAO = new K271pfDAObject(sessionContext, connection);
                K272pfDAObject k272pfDAO = new K272pfDAObject(sessionContext, connection);
                Timestamp fourthStart;
                List k271pfList;
                int noOfInformation;
                int noOfError;
                try {
                    KsctpfDAObject ksctpfKAO = new KsctpfDAObject(sessionContext, connection);
                    Hashtable x_ht = ksctpfKAO.getHashPlanList(policyPrefix, policyNumber, policyCoy, Integer.valueOf(renewalNo));

                    // As in performBizCheck, the last-terminated table is loaded only for
                    // IF_STATUS.
                    if (_chdrpfForUpload.getStatcode() != null) {
                        if ((_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS))) {
                            lastTerminatedCertList = kcerpfKAO.getHashLastTerminatedCert(policyCoy, policyPrefix, policyNumber, Integer.valueOf(renewalNo));
                        }
                    }

                    Timestamp secondStart = DateUtil.getCurrentTimestamp();
                    logger.debug(messages[122]);
                    logger.debug(new StringBuffer().append(messages[118]).append(DateUtil.getCurrentTimeInAS400Format()).toString());

                    logger.debug(messages[135]);
                    logger.debug(messages[122]);
                    // Opens the same sheet as performBizCheck; on this path the header row is not
                    // compared with headerNames.
                    excelFile.openExcelFile(filePath);
                    excelFile.selectXlsSheet(Resource.getProperty(messages[104]));

                    // Order matters. The CG271 command runs first with the check-only flag;
                    // loadUploadRecords then writes the sheet rows to K271PF and commits them on
                    // its own connection; the command runs again with preview off before the
                    // results are read.
                    runCertCommand(policyCoy, policyNumber, renewalNo, bln_checkFlag, "");
                    logger.debug(new StringBuffer().append(messages[138]).append(DateUtil.getCurrentTimeInAS400Format()).toString());

                    // Also sets certCountToUpload, which checkDependantLimit and the totals rely
                    // on, so it must run before them.
                    loadUploadRecords(excelFile, sessionContext);
                    if (bln_dependCheck) {
                        try {
                            familyRateUtil = new FamilyRateUtil(sessionContext);
                            SysTG034Util t034u = new SysTG034Util(sessionContext);
                            checkDependantLimit(kcerpfKAO, familyRateUtil, t034u, excelFile);
                        } catch (DependantOverLimitException e) {
                            addErrors(familyRateUtil.populateDependantOverLimitErrorBean(e.getDependantOverLimitErrorBeanList()));
                            throw new ApplicationException(messages[119]);
                        }
                    }

                    Timestamp thirdStart = DateUtil.getCurrentTimestamp();
                    logger.debug(messages[122]);
                    logger.debug(new StringBuffer().append(messages[67]).append(DateUtil.getCurrentTimeInAS400Format()).toString());

                    // Elapsed time of the load phase in milliseconds, from secondStart to
                    // thirdStart.
                    si = (thirdStart.getTime() - secondStart.getTime());
                    logger.debug(new StringBuffer().append(messages[93]).append(si).toString());

                    logger.debug(new StringBuffer().append(messages[143]).append(DateUtil.getCurrentTimeInAS400Format()).toString());
                    logger.debug(messages[122]);

                    runCertCommand(policyCoy, policyNumber, renewalNo, false, "");

                    // All counted rows are reported as checked once the second command returns.
                    certsChecked = certCountToUpload;
                    fourthStart = DateUtil.getCurrentTimestamp();
                    logger.debug(messages[122]);
                    logger.debug(new StringBuffer().append(messages[96]).append(DateUtil.getCurrentTimeInAS400Format()).toString());

                    si = (fourthStart.getTime() - thirdStart.getTime());
                    logger.debug(new StringBuffer().append(messages[93]).append(si).toString());

                    logger.debug(new StringBuffer().append(messages[116]).append(DateUtil.getCurrentTimeInAS400Format()).toString());
                    logger.debug(messages[122]);

                    // Reads the rows that passed the AS/400 check; their count becomes
                    // successRecords.
                    k271pfList = k271pfDAO.getListOfSuccessRecords();

                    // hasErrorOrWarning(false) gives the information count and
                    // hasErrorOrWarning(true) the error count. A positive count switches on the
                    // matching report flag.
                    noOfInformation = k272pfDAO.hasErrorOrWarning(false);

                    noOfError = k272pfDAO.hasErrorOrWarning(true);

                    if (noOfError > 0) {
                        bln_errorRpt = true;
                    }

                    if (noOfInformation > 0) {
                        bln_warnrpt = true;
                    }

                    // Records are built only for a saving run; check-only mode goes straight to
                    // the totals.
                    if (!bln_checkFlag) {
                        for (int counter = 0; counter < k271pfList.size(); counter++) {
                            try {
                                // Same reconnect rule as performBizCheck: a closed connection is
                                // replaced and the loop's DAOs are recreated on the new one.
                                if ((connection == null) || (connection.isClosed())) {
                                    logger.debug(messages[59]);
                                    logger.debug(new StringBuffer().append(messages[100]).append(getClass().getName()).append(messages[54]).toString());
                                    logger.debug(messages[62]);
                                    debugLog.debug(new StringBuffer().append(messages[114]).append(connection).append("").toString());
                                    connection = DBConnectionService.getConnection(messages[127]);
                                    logger.debug(messages[109]);
                                
                                    kcrepfDAO = DAOFactory.newKcrepfDAObject(sessionContext, connection);
                                    kpolpfDAO = new KpolpfDAObject(sessionContext, connection);
                                    kcerpfKAO = DAOFactory.newKcerpfDAObject(sessionContext, connection);
                                    kclspfDAO = new KclspfDAObject(sessionContext, connection);
                                    kmcrpfDAO = new KmcrpfDAObject(sessionContext, connection);
                                    debugLog.debug(messages[59]);
                                }
                            } catch (Exception e1) {
                                logger.error(e1, e1);
                                addError(new ActionError(messages[80]));
                                throw new ApplicationException(messages[119]);
                            }

                            // The stop test reads the sheet cell at the loop index in the policy
                            // column, while the record comes from k271pfList at the same index.
                            if (TextUtil.isEmpty(excelFile.getTruncatedStringCellValue(counter, policyColumn))) {
                                break;
                            }

                            // Rebuilds an upload bean from the staged K271PF row, so record
                            // building sees the same fields performBizCheck reads from the sheet.
                            UploadFileBean uploadBean = convertToUploadFileBean((K271pf) k271pfList.get(counter));

                            // Same auto-generate rule as performBizCheck: sheet certificate
                            // numbers must be integers, and the largest is kept in versionNo.
                            if (kpolpf.getGlautogen().equalsIgnoreCase("")) {
                                try {
                                    if (Integer.parseInt(uploadBean.getCert_no()) > versionNo) {
                                        versionNo = Integer.parseInt(uploadBean.getCert_no());
                                    }
                                } catch (NumberFormatException e2) {
                                    addError(new ActionError(messages[111]));
                                    throw new ApplicationException(messages[119]);
                                }
                            }

                            // Rows in k271pfList have already passed the AS/400 check, so no row
                            // validation runs here before building.
                            if (!rowError) {
                                if (!isErrorFlag) {
                                    p_kcvspf = new Kcerpf();
                                    p_kcvspf.setGlpolpfx(Kcerpf.DEFAULT_GLPOLPFX);
                                    p_kcvspf.setGlpolcoy(Kcerpf.DEFAULT_GLPOLCOY);
                                    p_kcvspf.setGlptype(TextUtil.safeParseString(planType, ""));
                                    p_kcvspf.setGlpolnum(TextUtil.safeParseString(uploadBean.getPolicy(), ""));
                                    p_kcvspf.setGlcert(TextUtil.safeParseString(uploadBean.getCert_no(), ""));
                                    p_kcvspf.setGlcertpfix(TextUtil.safeParseString(uploadBean.getCert_pfix(), ""));          
                                    // The lookup result replaces the key object; null means a new
                                    // member, and a blank Kcerpf is used instead.
                                    p_kcvspf = (Kcerpf) kcerpfKAO.getCertWithMaxCertSeqNoByPK(p_kcvspf);

                                    if (p_kcvspf == null) {
                                        uploadBean.setNewMember(true);
                                        p_kcvspf = new Kcerpf();
                                    } else {
                                        uploadBean.setNewMember(false);
                                    }

                                    if (isRenewal) p_kcvspf = fillCertRecord(p_kcvspf, uploadBean, _chdrpfForUpload, kpolpf);
                                    else p_kcvspf = fillCertRecordNew(p_kcvspf, uploadBean, _chdrpfForUpload, kpolpf);

                                    if (costCentreEnabled) {
                                        p_kcvspf.setGlccrnum(validation.getKccrpfForCostCentreName().getGlccrnum());
                                    }

                                    // Details are built and given GIL values as in
                                    // performBizCheck, but no detail validation follows on this
                                    // path.
                                    p_Kcrevpflst = buildCertDetails(x_ht, _chdrpfForUpload, kpolpf, uploadBean, p_kcvspf, validation, tg014, bln_dependCheck);

                                    for (int m = 0; m < p_Kcrevpflst.size(); m++) {
                                        Kcrepf NewKcrevpf = (Kcrepf) p_Kcrevpflst.get(m);
                                        NewKcrevpf.setGlgil(BussObjFactory.newMaintGilUtil(sessionContext).getGilbyCert(gilpfDAO, NewKcrevpf, p_kcvspf));
                                    }

                                }

                                if (!bln_checkFlag && !isErrorFlag) {

                                    try {

                                        // Here the last-terminated table is read as Kcerpf values.
                                        // The init date is that certificate's glcrdate, or the
                                        // policy commencement date when the key has no entry.
                                        if ((_chdrpfForUpload.getStatcode() != null) && (_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS))) {
                                            Kcerpf lastTerminated = (Kcerpf) lastTerminatedCertList.get(Kcerpf.getCertKeyForLastTerminatedDateCheck(p_kcvspf));
                                            if (lastTerminated == null) {
                                                p_kcvspf.setCheckInitDate(_chdrpfForUpload.getCcdate());
                                            } else {
                                                p_kcvspf.setCheckInitDate(lastTerminated.getGlcrdate());
                                            }

                                        }

                                        // Same queueing rule as performBizCheck: new keys are
                                        // queued, existing keys only when certJoinAfterTerminate
                                        // allows, and the rest are logged and skipped.
                                        if (kcerpfKAO.checkDuplicateKeyForUpload(p_kcvspf)) {
                                            prepareRecords.add(p_kcvspf);
                                            if (_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
                                                if (hasExtraPanel(kclspfDAO, p_kcvspf)) {
                                                    checkForTrue.add(buildKmcrpfForCreate(sessionContext, kmcrpfDAO, p_kcvspf, headerContract + checkForTrue.size()));
                                                }
                                            }
                                    
                                        } else {
                                            if (kcerpfKAO.certJoinAfterTerminate(p_kcvspf)) {
                                                logger.debug(new StringBuffer().append(messages[99]).append(p_kcvspf.getGlcert()).append(messages[113]).toString());
                                                prepareRecords.add(p_kcvspf);
                                                if (_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
                                                    if (hasExtraPanel(kclspfDAO, p_kcvspf)) {
                                                        checkForTrue.add(buildKmcrpfForCreate(sessionContext, kmcrpfDAO, p_kcvspf, headerContract + checkForTrue.size()));
                                                    }
                                                }
                                            } else {
                                                logger.error(messages[108]);
                                                logger.error(messages[133]);
                                                logger.error(new StringBuffer().append(messages[97]).append(p_kcvspf.getGlcert()).append("").toString());
                                                logger.error(new StringBuffer().append(messages[110]).append(p_kcvspf.getGlcertpfix()).append("").toString());
                                                logger.error(new StringBuffer().append(messages[98]).append(p_kcvspf.getGlptype()).append("").toString());
                                                logger.error(messages[108]);
                                            }
                                        }

                                        if (bln_dependCheck) {
                                            if (!ObjUtil.isEmpty(p_Kcrevpflst)) finalDetailList.addAll(p_Kcrevpflst);
                                        } else finalDetailList.addAll(p_Kcrevpflst);
                                
                                    } catch (ApplicationException e3) {
                                        // As in performBizCheck, a failure here sets isErrorFlag,
                                        // so no later row is queued and the run ends in rollback.
                                        logger.error(e3, e3);
                                        addError(new ActionError(messages[95]));
                                        isErrorFlag = true;
                                    } catch (Exception e4) {
                                        logger.error(e4, e4);
                                        isErrorFlag = true;
                                    }
                                }

                            }
                            // Each record and its details are kept as a pair, then both are
                            // cleared for the next row.
                            Object[] tempArray = new Object[2];
                            tempArray[0] = p_kcvspf;
                            tempArray[1] = p_Kcrevpflst;
                            submitErrLst.add(tempArray);
                            p_kcvspf = null;
                            p_Kcrevpflst = null;
                            rowError = false;
                        }
                    }
                } catch (ApplicationException e5) {
                    logger.error(e5, e5);
                    addError(e5.getActionError());
                    throw e5;
                } catch (Exception e6) {
                    logger.error(e6, e6);
                    addError(new ActionError(messages[130]));
                    throw new ApplicationException(messages[119]);
                }
                // Totals come from the AS/400 result: 10 counted rows with 8 successful K271PF
                // rows give total 10, success 8 and error 2.
                totalRecords = new Integer(certCountToUpload);
                successRecords = new Integer(k271pfList.size());
                errorRecords = new Integer(certCountToUpload - k271pfList.size());

                // Same write phase as performBizCheck, on one connection so that all three writes
                // commit or roll back together.
                if (!bln_checkFlag) {
                    if (!isErrorFlag) {
                        certsToSave = prepareRecords.size();

                        try {
                            if ((connection == null) || (connection.isClosed())) {
                                debugLog.debug(new StringBuffer().append(messages[89]).append(connection).append("").toString());
                                connection = DBConnectionService.getConnection(messages[127]);
                            }
                        } catch (Exception e1) {
                            logger.error(e1, e1);
                            addError(new ActionError(messages[80]));
                            throw new ApplicationException(messages[119]);
                        }

                        try {
                            KcerpfDAObject kcerpfKAO2 = DAOFactory.newKcerpfDAObject(sessionContext, connection);
                            if (!ObjUtil.isEmpty(prepareRecords)) {
                                stagesCompleted.add(messages[134]);
                                kcerpfKAO2.createList(prepareRecords);
                            }
                            if (bln_dependCheck) {
                                if (!ObjUtil.isEmpty(finalDetailList)) {
                                    DAOFactory.newKcrepfDAObject(sessionContext, connection).createObjectList(finalDetailList);
                                }
                            } else {
                                DAOFactory.newKcrepfDAObject(sessionContext, connection).createObjectList(finalDetailList);
                            }
                            if (!ObjUtil.isEmpty(checkForTrue)) {
                                kmcrpfDAO.createObjectList(checkForTrue);
                            }
                        } catch (ApplicationException e8) {
                            // An ApplicationException keeps its message code and rolls back at
                            // once; other exceptions roll back at the commit step.
                            logger.error(e8, e8);
                            addErrorMessage(e8.getMsgCode());
                            isErrorFlag = true;
                            DBConnectionService.rollback(connection);
                        } catch (Exception e9) {
                            logger.error(e9, e9);
                            addErrorMessage(messages[95]);
                            isErrorFlag = true;
                        }
                    }
                }

                // Same last-certificate and adjustment-number update as performBizCheck.
                if (!bln_checkFlag && !isErrorFlag) {
                    if (kpolpf.getGllastcert().intValue() < versionNo && kpolpf.getGlautogen().equalsIgnoreCase("")) {
                        try {
                            if ((connection == null) || (connection.isClosed())) {
                                debugLog.debug(new StringBuffer().append(messages[136]).append(connection).append("").toString());
                                connection = DBConnectionService.getConnection(messages[127]);
                            }
                        } catch (Exception e1) {
                            logger.error(e1, e1);
                            addError(new ActionError(messages[80]));
                            throw new ApplicationException(messages[119]);
                        }
                        logger.debug(messages[123]);
                        KpolpfDAObject kpolpfK = new KpolpfDAObject(sessionContext, connection);
                        kpolpf.setGllastcert(new Integer(versionNo));
                        if (_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
                            logger.debug(messages[68]);
                            kpolpf.setGllastadj(new Integer(kpolpf.getGllastadj().intValue() + 1));
                            kpolpfK.updateObject(kpolpf);
                        } else {
                            kpolpfK.updateLastCertNo(kpolpf);
                        }
                    } else {
                        if (_chdrpfForUpload.getStatcode() != null) {
                            if (_chdrpfForUpload.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
                                try {
                                    if ((connection == null) || (connection.isClosed())) {
                                        debugLog.debug(new StringBuffer().append(messages[85]).append(connection).append("").toString());
                                        connection = DBConnectionService.getConnection(messages[127]);
                                    }
                                } catch (Exception e1) {
                                    logger.error(e1, e1);
                                    addError(new ActionError(messages[80]));
                                    throw new ApplicationException(messages[119]);
                                }
                                logger.debug(messages[73]);
                                KpolpfDAObject kpolpfK = new KpolpfDAObject(sessionContext, connection);
                                kpolpf.setGllastadj(new Integer(kpolpf.getGllastadj().intValue() + 1));
                                kpolpfK.updateObject(kpolpf);
                            }
                        }
                    }
                }

                try {
                    if (!isErrorFlag && ((connection == null) || (connection.isClosed()))) {
                        addError(new ActionError(messages[140]));
                        throw new ApplicationException(messages[119]);
                    } else {
                        // Here the report flags use the K272PF error and information counts rather
                        // than per-row counts.
                        uploadForm = updateReportFlags(uploadForm, noOfError, noOfInformation);
                    }
                } catch (SQLException e1) {
                    logger.error(e1, e1);
                    addError(new ActionError(messages[74]));
                    throw new ApplicationException(messages[119]);
                }

                // Same issue conditions as performBizCheck: saving run, no failure, queued records
                // and status messages[94].
                if (!bln_checkFlag && !isErrorFlag) {
                    if (!ObjUtil.isEmpty(prepareRecords)) {
                        try {
                            if (_chdrpfForUpload.getStatcode() != null) {
                                if (_chdrpfForUpload.getStatcode().equalsIgnoreCase(messages[94])) {
                                    if ((connection == null) || (connection.isClosed())) {
                                        debugLog.debug(new StringBuffer().append(messages[82]).append(connection).append("").toString());
                                        connection = DBConnectionService.getConnection(messages[127]);
                                    }
                                    stagesCompleted.add(messages[146]);
                                    IssueManager issueMgr = null;
                                    Integer tranno = Integer.valueOf(tranNo);
                                    Integer currFromInit = Integer.valueOf(currFrom);
                                    Integer lastAdjNo = kpolpf.getGllastadj();
                                    String approvedBy = null;
                                    if (GlobalConstant.START_DYNAMIC_PROGRAM_FLOW) {
                                        Object[] params = new Object[] { connection, sessionContext, policyNumber, planType, tranno, renewalNo, policyPrefix, policyCoy, currFromInit, validFlag, prepareRecords, lastAdjNo };
                                        issueMgr = (IssueManager) ProgramFactory.getProgram(Integer.valueOf(""), messages[33], messages[72], messages[145], sessionContext, params, "");
                                    } else {
                                        issueMgr = BussObjFactory.newIssueManager(connection, sessionContext, policyNumber, planType, tranno, renewalNo, policyPrefix, policyCoy, currFromInit, validFlag, prepareRecords, lastAdjNo, false, false, false);
                                    }
                                    logger.debug(new StringBuffer().append(messages[81]).append(sessionContext.getUserName()).append("").append(sessionContext.getUserIPAddresss()).append(messages[90]).toString());
                                    issueMgr.execute(false);
                                    logger.debug(new StringBuffer().append(messages[121]).append(sessionContext.getUserName()).append("").append(sessionContext.getUserIPAddresss()).append(messages[86]).toString());
                                }
                            }
                        } catch (ApplicationException e3) {
                            addError(e3.getActionError());
                            isErrorFlag = true;
                        } catch (Exception e12) {
                            logger.error(e12, e12);
                            addError(new ActionError(messages[112]));
                            isErrorFlag = true;
                        }
                    } else {
                        logger.debug(messages[142]);
                    }
                } else {
                    logger.debug(messages[132]);
                    logger.debug(messages[124]);
                    logger.debug(new StringBuffer().append(messages[106]).append(bln_checkFlag).append("").toString());
                    logger.debug(new StringBuffer().append(messages[101]).append(isErrorFlag).append("").toString());
                    logger.debug(messages[132]);
                }

                // Same rule as performBizCheck: commit only for a saving run with no failure,
                // rollback after a failure, and neither in check-only mode.
                if (!bln_checkFlag) {
                    if (!isErrorFlag) {
                        DBConnectionService.commit(connection);
                        logger.debug(new StringBuffer().append(messages[77]).append(sessionContext.getUserName()).append("").append(sessionContext.getUserIPAddresss()).append(messages[83]).toString());
                    } else {
                        DBConnectionService.rollback(connection);
                    }
                }

                Timestamp fifthStart = DateUtil.getCurrentTimestamp();
                logger.debug(messages[122]);
                logger.debug(new StringBuffer().append(messages[76]).append(DateUtil.getCurrentTimeInAS400Format()).toString());

                si = (fifthStart.getTime() - fourthStart.getTime());
                logger.debug(new StringBuffer().append(messages[93]).append(si).toString());

                logger.debug(new StringBuffer().append(messages[71]).append(DateUtil.getCurrentTimeInAS400Format()).toString());
                logger.debug(messages[122]);

                // writeK272Report reads the report from K272PF and stores it as numbered request
                // attributes.
                if (bln_errorRpt || bln_warnrpt) {
                    stagesCompleted.add(messages[70]);
                    writeK272Report(sessionContext, policyNumber, renewalNo);
                }

                Timestamp sixthStart = DateUtil.getCurrentTimestamp();
                logger.debug(messages[122]);

                logger.debug(new StringBuffer().append(messages[79]).append(DateUtil.getCurrentTimeInAS400Format()).toString());

                si = (sixthStart.getTime() - fifthStart.getTime());
                logger.debug(new StringBuffer().append(messages[93]).append(si).toString());

                // Whole-run time in milliseconds, measured from firstStart.
                si = (sixthStart.getTime() - firstStart.getTime());
                logger.debug(new StringBuffer().append(messages[91]).append(si).toString());

                logger.debug(messages[122]);
            } 

            // Same ending as performBizCheck: a flagged failure throws, otherwise the form is
            // saved and the run is marked finished.
            if (isErrorFlag) {
                addError(new ActionError(messages[129]));
                throw new ApplicationException(messages[119]);
            } else {
                attributesToSave.put(messages[78], uploadForm);
                stagesCompleted.add(messages[107]);
                finishTime = Calendar.getInstance();
                finished = true;
                logger.debug(messages[117]);
            }
        } finally {
            // Close failures are ignored, so an exception already in flight is not replaced.
            try {
                DBConnectionService.closeConnection(connection);
                connection = null;
            } catch (Exception e) {
                connection = null;
            }
        }
    }

    /**
     * These helpers all add to actionErrors, which getUploadDetail hands back and uses to choose a
     * failure status.
     */
    private void addError(ActionError err) {
        actionErrors.add(err);
    }

    private void addErrorMessage(String err) {
        actionErrors.add(new ActionError(err));
    }

    private void addErrors(List newErrors) {
        actionErrors.addAll(newErrors);
    }

    /**
     * Protected, so a subclass can supply another validation object; each check method asks for
     * one at its start.
     */
    protected UploadValidation getUploadValidation() {
        return BussObjFactory.newUploadValidation();
    }

    /*
     * search and get the policy header information from CHDR; key fields that
     * cannot be parsed are set to the db default
     */
    private Chdrpf findPolicyHeader(ChdrpfDAObject chdrpfDAO, UploadForm uploadForm) throws ApplicationException {
        String policyNo = null;
        String renewalNo = null;
        String planType = null;
        String tranNo = null;
        String validFlag = null;
        String currFrom = null;
        // Form values are trimmed. Numeric keys that do not parse fall back to
        // GlobalConstant.DB_DEFAULT_INTEGER, so a non-numeric renewal number looks up a header
        // under that default instead of throwing.
        policyNo = uploadForm.getGlpolnum().trim();
        renewalNo = uploadForm.getGlrenno().trim();
        planType = uploadForm.getGlptype().trim();
        tranNo = uploadForm.getGltranno().trim();
        validFlag = uploadForm.getMtvalidflag().trim();
        currFrom = uploadForm.getMtcurrfrom().trim();

        Chdrpf chdrpf = new Chdrpf();
        chdrpf.setChdrnum(TextUtil.safeParseString(policyNo, ""));
        chdrpf.setCnttype(TextUtil.safeParseString(planType, ""));
        chdrpf.setZrenno(TextUtil.safeParseInteger(renewalNo, GlobalConstant.DB_DEFAULT_INTEGER));
        chdrpf.setTranno(TextUtil.safeParseInteger(tranNo, GlobalConstant.DB_DEFAULT_INTEGER));
        chdrpf.setValidflag(TextUtil.safeParseString(validFlag, ""));
        chdrpf.setCurrfrom(TextUtil.safeParseInteger(currFrom, GlobalConstant.DB_DEFAULT_INTEGER));

        return (Chdrpf) chdrpfDAO.getForUploadByPK(chdrpf);

    }

    /*
     * search and get the policy information from KPOL; numeric key fields that
     * cannot be parsed are set to the db default
     */
    private Kpolpf findPolicy(KpolpfDAObject kpolpfDAO, UploadForm uploadForm) throws ApplicationException {
        String policyNo = null;
        String renewalNo = null;
        String planType = null;
        String tranNo = null;
        String validFlag = null;
        String currFrom = null;
        // Unlike findPolicyHeader, the Kpolpf key carries no renewal number. Policy number, plan
        // type and valid flag are set as trimmed, without safeParseString.
        policyNo = uploadForm.getGlpolnum().trim();
        planType = uploadForm.getGlptype().trim();
        tranNo = uploadForm.getGltranno().trim();
        validFlag = uploadForm.getMtvalidflag().trim();
        currFrom = uploadForm.getMtcurrfrom().trim();

        Kpolpf kpolpf = new Kpolpf();
        kpolpf.setGlpolnum(policyNo);
        kpolpf.setGlptype(planType);
        kpolpf.setGltranno(TextUtil.safeParseInteger(tranNo, GlobalConstant.DB_DEFAULT_INTEGER));
        kpolpf.setGlvflag(validFlag);
        kpolpf.setGlcurrfm(TextUtil.safeParseInteger(currFrom, GlobalConstant.DB_DEFAULT_INTEGER));

        return (Kpolpf) kpolpfDAO.getForUploadByPK(kpolpf);
    }

    /**
     * Reduces the existing certificates to a set of name keys built from given name and surname;
     * two certificates with the same names give one entry.
     */
    public HashSet getHashName(Hashtable hashtable) {
        Iterator it = hashtable.values().iterator();
        HashSet hashSet = new HashSet();
        String gender = null;
        String marital = null;
        while (it.hasNext()) {
            KcerpfForUpload kcerpfForUpload = (KcerpfForUpload) it.next();
            hashSet.add(Kcerpf.getNameKey(kcerpfForUpload.getGlgivname(), kcerpfForUpload.getGlsurname()));
        }
        return hashSet;
    }

    /**
     * Builds a Kmcrpf row for a certificate. Keys are copied from the certificate; service branch
     * and user come from the session; it gets today's date in AS400 format, the given sequence
     * number and status code Kmcrpf.GLSCODE_ADJ_ADD. Nothing is written here: callers collect the
     * rows and write them in the write phase.
     */
    protected Kmcrpf buildKmcrpfForCreate(SessionContext sessionContext, KmcrpfDAObject kmcrpfDAO, Kcerpf kcvspf, int seqno) throws ApplicationException {
        Kmcrpf kmcrpf = new Kmcrpf();
        kmcrpf.setGlsrvbrch(sessionContext.getLoginBranch());
        kmcrpf.setGlpolpfx(kcvspf.getGlpolpfx());
        kmcrpf.setGlpolcoy(kcvspf.getGlpolcoy());
        kmcrpf.setGlpolnum(kcvspf.getGlpolnum());
        kmcrpf.setGlrenno(kcvspf.getGlrenno());
        kmcrpf.setGlbranch(kcvspf.getGlbranch());
        kmcrpf.setGlcert(kcvspf.getGlcert());
        kmcrpf.setGlcertpfix(kcvspf.getGlcertpfix());
        kmcrpf.setGlseqno(new Integer(seqno));
        kmcrpf.setGlrqdate(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
        kmcrpf.setGluserid(sessionContext.getUserName());
        kmcrpf.setGlscode(Kmcrpf.GLSCODE_ADJ_ADD);
        return kmcrpf;
    }

    /**
     * Looks up the certificate's class by policy prefix, company, number, renewal and class.
     * Returns true when the class's extra-panel text contains the marker searched for; a null
     * panel value is replaced by safeParseString's default before the search.
     */
    private boolean hasExtraPanel(KclspfDAObject kclspfDAO, Kcerpf kcvspf) throws ApplicationException {
        boolean returnValue = false;
        Kclspf key = new Kclspf();
        key.setGlpolpfx(kcvspf.getGlpolpfx());
        key.setGlpolcoy(kcvspf.getGlpolcoy());
        key.setGlpolnum(kcvspf.getGlpolnum());
        key.setGlrenno(kcvspf.getGlrenno());
        key.setGlclass(kcvspf.getGlclass());
        key = (Kclspf) kclspfDAO.getObjectByPK(key);
        String extPanel = TextUtil.safeParseString(key.getGlextpanel(), "");
        int index = extPanel.indexOf("");
        if (index != -1) return true;
        return returnValue;
    }

    /**
     * Sets the error/warning report flags of the form from the counts found.
     */
    private UploadForm updateReportFlags(UploadForm form, int errorsFound, int warningsFound) {
        // Errors take precedence: 2 errors and 5 warnings give the error report only. Warnings
        // alone give the warning report, and neither clears both flags.
        if (errorsFound > 0) {
            form.setIserrorreport(true);
            form.setIswarningreport(false);
        } else if (warningsFound > 0) {
            form.setIserrorreport(false);
            form.setIswarningreport(true);
        } else {
            form.setIserrorreport(false);
            form.setIswarningreport(false);
        }
        return form;
    }

    /**
     * Builds a list of the rows that carry an ESC value and checks it against
     * the dependant limit.
     * 
     * @throws DependantOverLimitException
     */
    private void checkDependantLimit(KcerpfDAObject kcerpfKAO, FamilyRateUtil familyRateUtil, SysTG034Util t034u, SpreadSheetUtil excelFile) throws DependantOverLimitException, ApplicationException {
        Kcerpf _5044bean = null;
        List resultList = new ArrayList();
        // Scans rows 1 to certCountToUpload, so certCountToUpload must already be set; unlike the
        // row loops, this scan does not stop at a blank policy cell. A row is added when its ESC
        // differs from the fixed value, carrying policy number, renewal (the default when not
        // numeric), certificate number and ESC.
        for (int i = 1; i <= certCountToUpload; i++) {
            String esc = excelFile.getSafeStringCellValue(i, escColumn);
            if (!esc.equals("")) {
                if (!esc.equals("")) {
                    _5044bean = new Kcerpf();
                    _5044bean.setGlpolpfx(Kcerpf.DEFAULT_GLPOLPFX);
                    _5044bean.setGlpolcoy(Kcerpf.DEFAULT_GLPOLCOY);
                    _5044bean.setGlpolnum(excelFile.getTruncatedStringCellValue(i, policyColumn));
                    _5044bean.setGlrenno(TextUtil.safeParseInteger(excelFile.getTruncatedStringCellValue(i, versionColumn), GlobalConstant.DB_DEFAULT_INTEGER));
                    _5044bean.setGlcert(excelFile.getTruncatedStringCellValue(i, certNoColumn).trim());
                    _5044bean.setGlescp(excelFile.getSafeStringCellValue(i, escColumn));
                    resultList.add(_5044bean);
                }
            }
        }
        // Throws DependantOverLimitException when the list breaks the limit; both callers turn it
        // into action errors and abort.
        familyRateUtil.isDependantOverLimit(kcerpfKAO, t034u, resultList, false);
    }

    /*
     * read one spreadsheet row into an upload bean
     */
    private UploadFileBean readUploadRow(SpreadSheetUtil spreadSheetUtil, int rowNumber) {
        UploadFileBean record = new UploadFileBean();
        // Cells are read with the static column indexes, so initStaticVariables must have run
        // first.
        record.setPolicy(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, policyColumn));
        record.setVersion(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, versionColumn));
        record.setReference(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, referenceColumn));
        record.setBranch(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, branchColumn));
        record.setCost_centre(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, costCentreColumn));
        record.setCert_no(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, certNoColumn).trim());
        record.setCert_pfix(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, certPrefixColumn));
        record.setClient(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, clientColumn));
        record.setTitle(spreadSheetUtil.getSafeStringCellValue(rowNumber, titleColumn));
        // Names longer than 30 characters are cut to their first 30: a 35-character surname keeps
        // characters 0 to 29.
        String cellValue = spreadSheetUtil.getSafeStringCellValue(rowNumber, lastNameColumn);
        if (!TextUtil.isEmpty(cellValue) && cellValue.length() > 30) {
            record.setLastname(cellValue.substring(0, 30));
        } else {
            record.setLastname(cellValue);
        }
        cellValue = spreadSheetUtil.getSafeStringCellValue(rowNumber, firstNameColumn);
        if (!TextUtil.isEmpty(cellValue) && cellValue.length() > 30) {
            record.setFirstname(cellValue.substring(0, 30));
        } else {
            record.setFirstname(cellValue);
        }
        record.setId(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, idColumn));
        record.setDob(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, dobColumn));
        record.setSex(spreadSheetUtil.getSafeStringCellValue(rowNumber, sexColumn));
        if (isMaritalStatus) {
            record.setGlmarital(spreadSheetUtil.getSafeStringCellValue(rowNumber, maritalColumn));
        }
        record.setM_class(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, classColumn));
        record.setEsc(spreadSheetUtil.getSafeStringCellValue(rowNumber, escColumn));
        record.setAcc_no(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, accNoColumn));
        record.setSalary(spreadSheetUtil.getSafeStringCellValue(rowNumber, salaryColumn));
        String planCode = null;
        // Accur values for plan i come from column salaryColumn + i + 1: with salary at 17 and
        // planCount 3, that is columns 18, 19 and 20.
        for (int i = 0; i < planCount; i++) {
            planCode = planCodes[i];
            String cellContent = spreadSheetUtil.getTruncatedStringCellValue(rowNumber, salaryColumn + i + 1);
            record.setAccurByPlan(planCode, cellContent);
        }

        record.setP_from(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, pFromColumn));
        record.setP_to(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, pToColumn));
        // GIL values for plan i come from pToColumn + i + 1, which is columns 23 to 25 when
        // period-to is 22.
        for (int i = 0; i < planCount; i++) {
            planCode = planCodes[i];
            String cellContent = spreadSheetUtil.getTruncatedStringCellValue(rowNumber, pToColumn + i + 1);
            record.setGilByPlan(planCode, cellContent);
        }
        record.setGlacdesc(spreadSheetUtil.getSafeStringCellValue(rowNumber, acdescColumn));
        record.setGlpayeenam(spreadSheetUtil.getSafeStringCellValue(rowNumber, payeeNameColumn));
        record.setGlemail(spreadSheetUtil.getSafeStringCellValue(rowNumber, emailColumn));
        record.setGladdr01(spreadSheetUtil.getSafeStringCellValue(rowNumber, address01Column));
        record.setGladdr02(spreadSheetUtil.getSafeStringCellValue(rowNumber, address02Column));
        record.setGladdr03(spreadSheetUtil.getSafeStringCellValue(rowNumber, address03Column));
        record.setGladdr04(spreadSheetUtil.getSafeStringCellValue(rowNumber, address04Column));
        record.setGladdr05(spreadSheetUtil.getSafeStringCellValue(rowNumber, address05Column));
        record.setGlphone(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, phoneColumn));
        record.setGlemtype(spreadSheetUtil.getSafeStringCellValue(rowNumber, emailTypeColumn));
        record.setGlmedclm(spreadSheetUtil.getTruncatedStringCellValue(rowNumber, medicalClaimColumn));
        record.setGlvip(spreadSheetUtil.getSafeStringCellValue(rowNumber, vipColumn));
        return record;
    }

    /**
     * Compares each expected header with the cell stored under its index, case-sensitively, and
     * joins the expected names of every mismatched position. Cells beyond the expected count are
     * never examined. An empty result means the header row matches.
     */
    private String findMismatchedHeaders(Hashtable ht) {
        String mismatchedHeaders = "";
        for (int i = 0; i < headerNames.size(); i++) {
            String expected = (String) headerNames.get(i);
            String found = TextUtil.safeParseString((String) ht.get(new StringBuffer().append("").append(i).toString()), "");
            if (!expected.equals(found)) {
                mismatchedHeaders = new StringBuffer().append(mismatchedHeaders).append(TextUtil.isEmpty(mismatchedHeaders) ? "" : "").append(expected).toString();
            }
        }
        return mismatchedHeaders;
    }

    /**
     * Fills the record for a renewal upload. The sequence is set to the starting value for a new
     * member and to one above the existing sequence otherwise, so an existing sequence of 3 gives
     * 4.
     */
    private Kcerpf fillCertRecord(Kcerpf p_kcvspf, UploadFileBean uploadBean, Chdrpf _chdrpfForUpload, Kpolpf kpolpf) {
        p_kcvspf.setGlpolpfx(Kcerpf.DEFAULT_GLPOLPFX);
        p_kcvspf.setGlpolcoy(Kcerpf.DEFAULT_GLPOLCOY);
        p_kcvspf.setGlpolnum(TextUtil.safeParseString(uploadBean.getPolicy(), ""));
        p_kcvspf.setGlrenno(TextUtil.safeParseInteger(uploadBean.getVersion(), GlobalConstant.DB_DEFAULT_INTEGER));
        p_kcvspf.setGltranno(_chdrpfForUpload.getTranno() == null ? GlobalConstant.DB_DEFAULT_INTEGER : _chdrpfForUpload.getTranno());
        p_kcvspf.setGlcert(TextUtil.safeParseString(uploadBean.getCert_no(), ""));
        p_kcvspf.setGlcertpfix(TextUtil.safeParseString(uploadBean.getCert_pfix(), ""));

        if (uploadBean.isNewMember()) p_kcvspf.setGlcertseq(new Integer(""));
        else p_kcvspf.setGlcertseq(new Integer(new StringBuffer().append("").append(p_kcvspf.getGlcertseq().intValue() + 1).toString()));

        p_kcvspf.setGlcurrfrom(TextUtil.safeParseInteger(uploadBean.getP_from(), GlobalConstant.DB_DEFAULT_INTEGER));
        p_kcvspf.setGlcurrto(Chdrpf.DEFAULT_POLICY_CURRTO);
        p_kcvspf.setGlbranch(TextUtil.safeParseString(uploadBean.getBranch(), ""));
        p_kcvspf.setGlccrnum(TextUtil.safeParseString(uploadBean.getCost_centre(), ""));
        p_kcvspf.setGlrefno(TextUtil.safeParseString(uploadBean.getReference(), ""));
        p_kcvspf.setGlsurname(TextUtil.safeParseString(uploadBean.getLastname(), ""));
        p_kcvspf.setGlgivname(TextUtil.safeParseString(uploadBean.getFirstname(), ""));
        p_kcvspf.setGlclntpfx(uploadBean.getClient().equalsIgnoreCase("") ? "" : Kcerpf.DEFAULT_GLPOLPFX);
        p_kcvspf.setGlclntcoy(uploadBean.getClient().equalsIgnoreCase("") ? "" : Kcerpf.DEFAULT_GLPOLCOY);
        p_kcvspf.setGlclntnum(TextUtil.safeParseString(uploadBean.getClient(), ""));

        // Must stay before the next line. An existing member keeps the commencement date read from
        // the record before glccdate is overwritten with the new period-from; a new member gets
        // period-from for both.
        p_kcvspf.setGloccdate(uploadBean.isNewMember() ? TextUtil.safeParseInteger(uploadBean.getP_from(), GlobalConstant.DB_DEFAULT_INTEGER) : p_kcvspf.getGlccdate());
        p_kcvspf.setGlccdate(TextUtil.safeParseInteger(uploadBean.getP_from(), GlobalConstant.DB_DEFAULT_INTEGER));
       
        p_kcvspf.setGlcrdate(TextUtil.safeParseInteger(uploadBean.getP_to(), GlobalConstant.DB_DEFAULT_INTEGER));

        p_kcvspf.setGlclass(TextUtil.safeParseString(uploadBean.getM_class(), ""));
        p_kcvspf.setGlescp(TextUtil.safeParseString(uploadBean.getEsc(), ""));
        p_kcvspf.setGlsalary(TextUtil.safeParseDouble(uploadBean.getSalary(), GlobalConstant.DB_DEFAULT_DOUBLE));
        p_kcvspf.setGldbirth(TextUtil.safeParseInteger(uploadBean.getDob(), GlobalConstant.DB_DEFAULT_INTEGER));
        p_kcvspf.setGlsex(TextUtil.safeParseString(uploadBean.getSex(), ""));
        // glmedclm is set from the policy here and overwritten from the row further down, so the
        // row value is the one kept.
        p_kcvspf.setGlmedclm(TextUtil.safeParseString(kpolpf.getGlmedclm(), ""));
        p_kcvspf.setGllifeclm(TextUtil.safeParseString(kpolpf.getGllifeclm(), ""));
        p_kcvspf.setGlacno(TextUtil.safeParseString(uploadBean.getAcc_no(), ""));
        p_kcvspf.setGlptype(TextUtil.safeParseString(kpolpf.getGlptype(), ""));
        p_kcvspf.setGlid(TextUtil.safeParseString(uploadBean.getId(), ""));
        p_kcvspf.setGltitle(TextUtil.safeParseString(uploadBean.getTitle(), ""));
     
        p_kcvspf.setGlscode("");

        p_kcvspf.setGlacdesc(TextUtil.safeParseString(uploadBean.getGlacdesc(), ""));
        p_kcvspf.setGlpayeenam(TextUtil.safeParseString(uploadBean.getGlpayeenam(), ""));
        p_kcvspf.setGlemail(TextUtil.safeParseString(uploadBean.getGlemail(), ""));
        p_kcvspf.setGladdr01(TextUtil.safeParseString(uploadBean.getGladdr01(), ""));
        p_kcvspf.setGladdr02(TextUtil.safeParseString(uploadBean.getGladdr02(), ""));
        p_kcvspf.setGladdr03(TextUtil.safeParseString(uploadBean.getGladdr03(), ""));
        p_kcvspf.setGladdr04(TextUtil.safeParseString(uploadBean.getGladdr04(), ""));
        p_kcvspf.setGladdr05(TextUtil.safeParseString(uploadBean.getGladdr05(), ""));
        p_kcvspf.setGlphone(TextUtil.safeParseString(uploadBean.getGlphone(), ""));
        p_kcvspf.setGlemtype(TextUtil.safeParseString(uploadBean.getGlemtype(), ""));
        p_kcvspf.setGlmedclm(TextUtil.safeParseString(uploadBean.getGlmedclm(), ""));
        p_kcvspf.setGlvip(TextUtil.safeParseString(uploadBean.getGlvip(), ""));
        p_kcvspf.setGlmarital(TextUtil.safeParseString(uploadBean.getGlmarital(), ""));
        return p_kcvspf;
    }

    /**
     * build the certificate record for new business
     * 
     * @param p_kcvspf
     *            Kcerpf
     * @param uploadBean
     *            UploadFileBean
     * @param _chdrpfForUpload
     *            Chdrpf
     * @param kpolpf
     *            Kpolpf
     * @return Kcerpf
     */
    private Kcerpf fillCertRecordNew(Kcerpf p_kcvspf, UploadFileBean uploadBean, Chdrpf _chdrpfForUpload, Kpolpf kpolpf) {
        // A new member gets a fresh Kcerpf, discarding the passed object, with the header's tran
        // number and the starting sequence. An existing member keeps its record, with sequence +
        // 1. On this path both commencement dates come from period-from.
        if (uploadBean.isNewMember()) {
            p_kcvspf = new Kcerpf();
            p_kcvspf.setGltranno(_chdrpfForUpload.getTranno());
            p_kcvspf.setGlcertseq(new Integer(""));
        } else {
            p_kcvspf.setGltranno(_chdrpfForUpload.getTranno() == null ? GlobalConstant.DB_DEFAULT_INTEGER : _chdrpfForUpload.getTranno());
            p_kcvspf.setGlcertseq(new Integer(new StringBuffer().append("").append(p_kcvspf.getGlcertseq().intValue() + 1).toString()));
        }
        p_kcvspf.setGlpolpfx(Kcerpf.DEFAULT_GLPOLPFX);
        p_kcvspf.setGlpolcoy(Kcerpf.DEFAULT_GLPOLCOY);
        p_kcvspf.setGlpolnum(TextUtil.safeParseString(uploadBean.getPolicy(), ""));
        p_kcvspf.setGlrenno(TextUtil.safeParseInteger(uploadBean.getVersion(), GlobalConstant.DB_DEFAULT_INTEGER));

        p_kcvspf.setGlcert(TextUtil.safeParseString(uploadBean.getCert_no(), ""));
        p_kcvspf.setGlcertpfix(TextUtil.safeParseString(uploadBean.getCert_pfix(), ""));

        p_kcvspf.setGlcurrfrom(TextUtil.safeParseInteger(uploadBean.getP_from(), GlobalConstant.DB_DEFAULT_INTEGER));
 
        p_kcvspf.setGlcurrto(Chdrpf.DEFAULT_POLICY_CURRTO);
        p_kcvspf.setGlbranch(TextUtil.safeParseString(uploadBean.getBranch(), ""));
        p_kcvspf.setGlccrnum(TextUtil.safeParseString(uploadBean.getCost_centre(), ""));
        p_kcvspf.setGlrefno(TextUtil.safeParseString(uploadBean.getReference(), ""));
        p_kcvspf.setGlsurname(TextUtil.safeParseString(uploadBean.getLastname(), ""));
        p_kcvspf.setGlgivname(TextUtil.safeParseString(uploadBean.getFirstname(), ""));
        p_kcvspf.setGlclntpfx(uploadBean.getClient().equalsIgnoreCase("") ? "" : Kcerpf.DEFAULT_GLPOLPFX);
        p_kcvspf.setGlclntcoy(uploadBean.getClient().equalsIgnoreCase("") ? "" : Kcerpf.DEFAULT_GLPOLCOY);
        p_kcvspf.setGlclntnum(TextUtil.safeParseString(uploadBean.getClient(), ""));

        p_kcvspf.setGloccdate(TextUtil.safeParseInteger(uploadBean.getP_from(), GlobalConstant.DB_DEFAULT_INTEGER));
        p_kcvspf.setGlccdate(TextUtil.safeParseInteger(uploadBean.getP_from(), GlobalConstant.DB_DEFAULT_INTEGER));
        p_kcvspf.setGlcrdate(TextUtil.safeParseInteger(uploadBean.getP_to(), GlobalConstant.DB_DEFAULT_INTEGER));

        p_kcvspf.setGlclass(TextUtil.safeParseString(uploadBean.getM_class(), ""));
        p_kcvspf.setGlescp(TextUtil.safeParseString(uploadBean.getEsc(), ""));
        p_kcvspf.setGlsalary(TextUtil.safeParseDouble(uploadBean.getSalary(), GlobalConstant.DB_DEFAULT_DOUBLE));
        p_kcvspf.setGldbirth(TextUtil.safeParseInteger(uploadBean.getDob(), GlobalConstant.DB_DEFAULT_INTEGER));
        p_kcvspf.setGlsex(TextUtil.safeParseString(uploadBean.getSex(), ""));
        p_kcvspf.setGlmedclm(kpolpf.getGlmedclm());
        p_kcvspf.setGllifeclm(kpolpf.getGllifeclm());
        p_kcvspf.setGlacno(TextUtil.safeParseString(uploadBean.getAcc_no(), ""));
        p_kcvspf.setGlptype(kpolpf.getGlptype());
        p_kcvspf.setGlid(TextUtil.safeParseString(uploadBean.getId(), ""));
        p_kcvspf.setGltitle(TextUtil.safeParseString(uploadBean.getTitle(), ""));
     
        p_kcvspf.setGlscode("");

        p_kcvspf.setGlacdesc(TextUtil.safeParseString(uploadBean.getGlacdesc(), ""));
        p_kcvspf.setGlpayeenam(TextUtil.safeParseString(uploadBean.getGlpayeenam(), ""));
        p_kcvspf.setGlemail(TextUtil.safeParseString(uploadBean.getGlemail(), ""));
        p_kcvspf.setGladdr01(TextUtil.safeParseString(uploadBean.getGladdr01(), ""));
        p_kcvspf.setGladdr02(TextUtil.safeParseString(uploadBean.getGladdr02(), ""));
        p_kcvspf.setGladdr03(TextUtil.safeParseString(uploadBean.getGladdr03(), ""));
        p_kcvspf.setGladdr04(TextUtil.safeParseString(uploadBean.getGladdr04(), ""));
        p_kcvspf.setGladdr05(TextUtil.safeParseString(uploadBean.getGladdr05(), ""));
        p_kcvspf.setGlphone(TextUtil.safeParseString(uploadBean.getGlphone(), ""));
        p_kcvspf.setGlemtype(TextUtil.safeParseString(uploadBean.getGlemtype(), ""));
        p_kcvspf.setGlmedclm(TextUtil.safeParseString(uploadBean.getGlmedclm(), ""));
        p_kcvspf.setGlvip(TextUtil.safeParseString(uploadBean.getGlvip(), ""));
        p_kcvspf.setGlmarital(TextUtil.safeParseString(uploadBean.getGlmarital(), ""));
        return p_kcvspf;
    }

    private ArrayList buildCertDetails(Hashtable x_ht, Chdrpf _chdrpfForUpload, Kpolpf kpolpf, UploadFileBean uploadBean, Kcerpf kcvspf, UploadValidation validation, SysTG014Util tg014Util, boolean bln_dependCheck) throws ApplicationException {
        // Selects this row's schedule plans by the header's company, number, prefix and renewal
        // plus the row's branch, class and ESC.
        List lst2 = (ArrayList) x_ht.get(Ksctpf.getScheduleKey(_chdrpfForUpload.getChdrcoy(), _chdrpfForUpload.getChdrnum(), _chdrpfForUpload.getChdrpfx(), _chdrpfForUpload.getZrenno(), uploadBean.getBranch(), uploadBean.getM_class(), uploadBean.getEsc()));
        ArrayList newDetailList = new ArrayList();
        Kcrepf NewKcrevpf = null;
        Integer sequenceNo = null;
        Integer nullInteger = Integer.valueOf("");
        // With the dependant check on, a row with no schedule plans only logs a warning and gets
        // an empty detail list.
        if (ObjUtil.isEmpty(lst2) && bln_dependCheck) {
            logger.warn(messages[13]);
            logger.warn(new StringBuffer().append(messages[15]).append(getClass().getName()).append("").toString());
            logger.warn(messages[12]);
            logger.warn(messages[8]);
            logger.warn(new StringBuffer().append(messages[3]).append(_chdrpfForUpload.getChdrnum()).append("").toString());
            logger.warn(new StringBuffer().append(messages[5]).append(_chdrpfForUpload.getZrenno()).append("").toString());
            logger.warn(new StringBuffer().append(messages[9]).append(uploadBean.getM_class()).append("").toString());
            logger.warn(new StringBuffer().append(messages[14]).append(uploadBean.getEsc()).append("").toString());
            logger.warn(messages[13]);
        } else {
            logger.debug(new StringBuffer().append(messages[17]).append(lst2.size()).append(messages[6]).append(kcvspf.getGlcert()).append("").toString());
            // Builds one detail per plan. When TG014 marks the plan as sum assured, its accur
            // amount comes from the row's column for that plan, falling back to the double default
            // when the value is not numeric.
            for (Iterator it = lst2.iterator(); it.hasNext();) {
                Ksctpf ksctpf = (Ksctpf) it.next();
                NewKcrevpf = new Kcrepf();
                fillInKcrepfForCreate(NewKcrevpf, kcvspf, kpolpf, ksctpf, uploadBean, validation, tg014Util, nullInteger);
                logger.debug(new StringBuffer().append(messages[4]).append(NewKcrevpf.getGlplan()).append(messages[2]).append(tg014Util.isSumAssured(NewKcrevpf.getGlplan())).toString());
                if (tg014Util.isSumAssured(NewKcrevpf.getGlplan())) {
                    sequenceNo = tg014Util.getSequenceNo(NewKcrevpf.getGlplan());
                    logger.debug(new StringBuffer().append(messages[11]).append(NewKcrevpf.getGlcert()).append(messages[16]).append(sequenceNo).append(messages[7]).append(NewKcrevpf.getGlplan()).append("").toString());
                    logger.debug(new StringBuffer().append(messages[10]).append(uploadBean).append("").toString());
                    NewKcrevpf.setGlaccuramt(TextUtil.safeParseDouble(validation.getAccurByPlan(NewKcrevpf.getGlplan(), uploadBean), GlobalConstant.DB_DEFAULT_DOUBLE));
                }
                newDetailList.add(NewKcrevpf);
            }
        }
        return newDetailList;
    }

    /**
     * fill in a new certificate detail record from the upload row, the
     * certificate record and the schedule plan
     * 
     * @throws ApplicationException
     */
    protected void fillInKcrepfForCreate(Kcrepf kcrepf, Kcerpf kcvspf, Kpolpf kpolpf, Ksctpf ksctpf, UploadFileBean uploadBean, UploadValidation validation, SysTG014Util tg014u, Integer certTranNo) throws ApplicationException {
        String glPlan = null;
        kcrepf.setGlpolpfx(Kcerpf.DEFAULT_GLPOLPFX);
        kcrepf.setGlpolcoy(Kcerpf.DEFAULT_GLPOLCOY);
 
        kcrepf.setGlpolnum(TextUtil.safeParseString(uploadBean.getPolicy(), ""));
        kcrepf.setGlptype(TextUtil.safeParseString(kpolpf.getGlptype(), ""));
        kcrepf.setGlrenno(TextUtil.safeParseInteger(uploadBean.getVersion(), GlobalConstant.DB_DEFAULT_INTEGER));
        // The tran number is the one passed in, not the certificate's.
        kcrepf.setGltranno(certTranNo);
        kcrepf.setGlcert(TextUtil.safeParseString(uploadBean.getCert_no(), ""));
        kcrepf.setGlcertpfix(TextUtil.safeParseString(uploadBean.getCert_pfix(), ""));
        // The sequence comes from the certificate record, so the certificate must be filled before
        // its details.
        kcrepf.setGlcertseq(kcvspf.getGlcertseq());
        kcrepf.setGlplan(TextUtil.safeParseString(ksctpf.getGlplan(), ""));

        // The covered flag follows TG014's covered test for the plan.
        kcrepf.setGlcovered(tg014u.isCovered(ksctpf.getGlplan()) ? "" : "");
        kcrepf.setGlgil(GlobalConstant.DB_DEFAULT_DOUBLE);

        kcrepf.setGlccdate(kcvspf.getGlccdate());
        // The existence flag depends on whether the certificate's renewal number is 0.
        if (kcvspf.getGlrenno().intValue() == 0) {
            kcrepf.setGlpexist("");
        } else {
            kcrepf.setGlpexist("");
        }
        // Audit fields are copied from the certificate record.
        kcrepf.setUserProfile(kcvspf.getUserProfile());
        kcrepf.setJobName(kcvspf.getJobName());
        kcrepf.setDatime(kcvspf.getDatime());
        // For sum-assured plans, GIL comes from the row's GIL column for that plan; both callers
        // later replace it with MaintGilUtil's value.
        if (tg014u.isSumAssured(kcrepf.getGlplan())) {
            tg014u.getSequenceNo(kcrepf.getGlplan());
            kcrepf.setGlgil(TextUtil.safeParseDouble(validation.getGilByPlan(kcrepf.getGlplan(), uploadBean), GlobalConstant.DB_DEFAULT_DOUBLE));
        }
    }

    /**
     * The key passed to Process.getUploadManagerID comes from the fields set by initVairable, not
     * from the form.
     */
    public String getID() {
        return Process.getUploadManagerID(policyNumber, planType, tranNo, renewalNo, policyPrefix, policyCoy);
    }

    /**
     * Snapshot of the run for the caller. The status is messages[64] when any error is recorded,
     * messages[63] once the run has finished, and messages[65] otherwise.
     */
    public UploadDetail getUploadDetail() {
        UploadDetail detail = new UploadDetail();
        detail.setGlpolcoy(policyCoy);
        detail.setGlpolpfx(policyPrefix);
        detail.setGlpolnum(policyNumber);
        detail.setGlrenno(renewalNo);
        detail.setGltranno(tranNo);
        detail.setGlptype(planType);
        detail.setStartedBy(startedBy);
        detail.setFinishTime(finishTime); 
        detail.setNoOfCertsChecked(new Integer(certsChecked));
        detail.setNoOfCertsToUpload(new Integer(certCountToUpload));
        detail.setNoOfCertsToSave(new Integer(certsToSave));
        detail.setStagesCompleted(stagesCompleted);
        detail.setAttributesToSaveInRequest(attributesToSave);
        detail.setTotalRecord(totalRecords);
        detail.setSuccessRecord(successRecords);
        detail.setErrorRecord(errorRecords);
        detail.setStartTime(startTime);
        detail.setActionErrList(actionErrors);
        if (!ObjUtil.isEmpty(actionErrors)) {
            detail.setStatus(messages[64]);
        } else if (finished) {
            detail.setStatus(messages[63]);
        } else {
            detail.setStatus(messages[65]);
        }
        return detail;
    }

    /*
     * @param sheet Excel worksheet @return the number of non-blank rows
     * (excluding header one)
     */
    private int countDataRows(SpreadSheetUtil sheet) {
        int col,
        row = 0;
        int count = 0;
        // Counts rows 1 to getLastRowNum that have a non-blank policy cell; blank rows in between
        // are skipped, so rows 1, 2 and 4 filled give 3.
        for (row = 1; row <= sheet.getLastRowNum(); row++) {
            if (!TextUtil.isEmpty(sheet.getTruncatedStringCellValue(row, policyColumn)))
                count++;
        }
        return count;
    }

    /**
     * @return Returns the startTime.
     */
    public Calendar getStartTime() {
        return startTime;
    }

    /**
     * @return Returns the finishTime.
     */
    public Calendar getFinishTime() {
        return finishTime;
    }

    /**
     * Marks the run finished after a failure, saving the form and recording messages[168] with the
     * exception text. Because an error is now recorded, getUploadDetail reports the failure
     * status. uploadForm must be non-null, since Hashtable rejects null values.
     */
    public void finalizeWithException(Exception ex) {
        attributesToSave.put(messages[78], uploadForm);
        stagesCompleted.add(messages[107]);
        finishTime = Calendar.getInstance();
        finished = true;
        addError(new ActionError(messages[168], ex.toString()));
    }

    // reads the configured plan codes; each one must be defined
    private static String[] loadPlanCodes() throws IllegalArgumentException {
        int i;
        // Property names are messages[60] followed by the index, 0 to planCount - 1; with
        // planCount 3 the suffixes are 0, 1 and 2.
        String[] codes = new String[planCount];
        for (i = 0; i < codes.length; i++) {
            codes[i] = Resource.getProperty(new StringBuffer().append(messages[60]).append(i).toString());
            // A missing code logs the failing index and throws IllegalArgumentException with
            // messages[56], leaving initialized false.
            if (codes[i] == null) {
                logger.error(messages[59]);
                logger.error(new StringBuffer().append(messages[58]).append(loadClass(messages[55]).getName()).append(messages[54]).toString());
                logger.error(messages[62]);
                logger.error(new StringBuffer().append(messages[57]).append(i).append(messages[61]).append(Resource.getProperty(new StringBuffer().append(messages[60]).append(i).toString())).append("").toString());
                logger.error(messages[59]);
                String msg = messages[56];
                throw new IllegalArgumentException(msg);
            }
        }
        return codes;
    }

    /*
     * reads the data rows of the sheet and stores them in K271PF
     */
    private List loadUploadRecords(SpreadSheetUtil spreadSheetUtil, SessionContext sessionContext) throws Exception {
        Connection connection = null;
        K271pfDAObject k271pfDAO = null;
        List msgList = null;
        List recordList = new ArrayList();
        List beanList = new ArrayList();
        try {
            // Uses its own connection, separate from the caller's, and commits on it so that the
            // staged rows are in place before the second CG271 run.
            connection = DBConnectionService.getConnection(messages[127]);
        } catch (Exception e1) {
            logger.error(e1, e1);
            addError(new ActionError(messages[80]));
            throw new ApplicationException(messages[119]);
        }

        logger.debug(messages[149]);
        logger.debug(new StringBuffer().append(messages[151]).append(DateUtil.getCurrentTimeInAS400Format()).toString());
        logger.debug(messages[149]);
        // Sets certCountToUpload for the caller, then reads rows 1 upward until the first blank
        // policy cell, converting each row to a K271pf record.
        certCountToUpload = countDataRows(spreadSheetUtil);

        logger.debug(new StringBuffer().append(messages[148]).append(certCountToUpload).append("").toString());
        UploadFileBean uploadFileBean = null;
        for (int i = 0; i <= certCountToUpload; i++) {
            if (i == 0) continue;
            else if (!TextUtil.isEmpty(spreadSheetUtil.getTruncatedStringCellValue(i, policyColumn))) {
                uploadFileBean = readUploadRow(spreadSheetUtil, i);
                recordList.add(convertFromUploadFileBean(uploadFileBean));
                beanList.add(uploadFileBean);
            } else break;
        }

        logger.debug(messages[149]);
        logger.debug(new StringBuffer().append(messages[150]).append(DateUtil.getCurrentTimeInAS400Format()).toString());
        logger.debug(messages[149]);
        try {
            if (k271pfDAO == null) {
                k271pfDAO = new K271pfDAObject(sessionContext, connection);
            }

            // Writes all staged rows in one call and commits. A failure while writing records an
            // error and returns normally, without an exception reaching the caller.
            k271pfDAO.createObjectList(recordList);
            DBConnectionService.commit(connection);
            DBConnectionService.closeConnection(connection);
            logger.debug(messages[147]);

        } catch (ApplicationException e7) {
            logger.error(e7, e7);
            addErrorMessage(e7.getMsgCode());
            DBConnectionService.rollback(connection);
        } catch (Exception e8) {
            logger.error(e8, e8);
            addErrorMessage(messages[95]);
        } finally {
            connection = null;
        }

        return beanList;
    }

    // runs the CG271 command on the AS/400 for the given policy
    private void runCertCommand(String policyCoy, String policyNo, String renewalNo, boolean isPreview, String reportFileName) throws ApplicationException {
        // Builds the CG271 command: status messages[167], company and policy number, and the
        // renewal left-padded with spaces to 2 characters ("3" becomes " 3"). The report value is
        // chosen by isPreview, and the action is set to reportFileName.
        CG271Command as400Command = new CG271Command();
        as400Command.setStatus(messages[167]);
        as400Command.setGlpolcoy(policyCoy);
        as400Command.setGlpolnum(policyNo);
        as400Command.setGlrenno(TextUtil.leftPadString(renewalNo, 2, " "));
        if (isPreview) as400Command.setReport("");
        else as400Command.setReport("");
        as400Command.setAction(reportFileName);
        logger.debug(new StringBuffer().append(messages[165]).append(as400Command).append("").toString());
    
        logger.debug(new StringBuffer().append(messages[163]).append(as400Command.getCommand()).toString());
        StandardCommandOperator as400CmdOperator = new StandardCommandOperator(as400Command);
        // Runs the command through StandardCommandOperator. An ApplicationException passes through
        // unchanged, and any other exception becomes messages[166].
        try {
            as400CmdOperator.operate(messages[162]);
            logger.debug(messages[164]);
        } catch (ApplicationException e) {
            logger.debug(e, e);
            throw e;
        } catch (Exception e1) {
            logger.debug(e1, e1);
            throw new ApplicationException(messages[166]);
        }
    }

    private void writeK272Report(SessionContext sessionContext, String policyNo, String contNo) throws ApplicationException {
        K272pfDAObject k272pfDAO = null;
        Connection connection = null;
        UploadReport report = new UploadReport();
        String[] reportLines = null;
        List list = new ArrayList();
        try {
            connection = DBConnectionService.getConnection(messages[127]);
            k272pfDAO = new K272pfDAObject(sessionContext, connection);
            // Reads every K272PF row for the policy and the given number. If the read fails, the
            // error is recorded and the report is built from an empty list.
            list = k272pfDAO.getAllRecord(policyNo, contNo);
            logger.debug(new StringBuffer().append(messages[160]).append(list.size()).toString());
            DBConnectionService.closeConnection(connection);
        } catch (ApplicationException e7) {
            logger.error(e7, e7);
            addErrorMessage(e7.getMsgCode());
        } catch (Exception e8) {
            logger.error(e8, e8);
            addErrorMessage(messages[95]);
        } finally {
            connection = null;
        }

        // The line count goes under messages[161], the first line under messages[155], and line i
        // under messages[155] followed by i, so three lines give the keys base, base1 and base2.
        // The first line is read whatever the length, so generateUploadReportForK272pf must return
        // at least one line.
        reportLines = report.generateUploadReportForK272pf(list);
        attributesToSave.put(messages[161], String.valueOf(reportLines.length));
        attributesToSave.put(messages[155], reportLines[0]);
        if (reportLines.length > 1) {
            for (int i = 1; i < reportLines.length; i++) {
                attributesToSave.put(new StringBuffer().append(messages[155]).append(i).toString(), reportLines[i]);
            }
        }
    }

    /**
     * Copies an upload bean into a staging K271pf row. Plan values go into properties named
     * messages[1] and messages[0] followed by the plan's 1-based position, set with
     * BeanUtils.copyProperty, which converts the text to the property's type. Surname takes the
     * bean's first name and given name its last name; convertToUploadFileBean swaps them back the
     * same way, so the two methods must change together.
     */
    public static K271pf convertFromUploadFileBean(UploadFileBean u) throws Exception {
        K271pf k = new K271pf();
        k.setGlpolnum(u.getPolicy());
        k.setGlrenno(TextUtil.safeParseInteger(u.getVersion(), GlobalConstant.DB_DEFAULT_INTEGER));
        k.setGlrefno(u.getReference());
        k.setGlbranch(u.getBranch());
        k.setGlccrnum(u.getCost_centre());
        k.setGlcert(u.getCert_no());
        k.setGlcertpfix(u.getCert_pfix());
        k.setGlclntnum(u.getClient());
        k.setGltitle(u.getTitle());
        k.setGlsurname(u.getFirstname());
        k.setGlgivname(u.getLastname());
        k.setGlid(u.getId());
        k.setGldbirth(TextUtil.safeParseInteger(u.getDob(), GlobalConstant.DB_DEFAULT_INTEGER));
        k.setGlsex(u.getSex());
        k.setGlclass(u.getM_class());
        k.setGlescp(u.getEsc());
        k.setGlacno(u.getAcc_no());
        k.setGlsalary(TextUtil.safeParseDouble(u.getSalary(), GlobalConstant.DB_DEFAULT_DOUBLE));
        String accurPropertyName = null;
        String gilPropertyName = null;
        // Plan index 0 writes the properties with suffix 1, index 1 with suffix 2, and so on up to
        // planCount.
        for (int i = 0; i < planCount; i++) {
            accurPropertyName = new StringBuffer().append(messages[1]).append(i + 1).toString();
            gilPropertyName = new StringBuffer().append(messages[0]).append(i + 1).toString();
            BeanUtils.copyProperty(k, accurPropertyName, u.getAccurByPlan(planCodes[i]));
            BeanUtils.copyProperty(k, gilPropertyName, u.getGilByPlan(planCodes[i]));
        }
        k.setGlccdate(TextUtil.safeParseInteger(u.getP_from(), GlobalConstant.DB_DEFAULT_INTEGER));
        k.setGlcrdate(TextUtil.safeParseInteger(u.getP_to(), GlobalConstant.DB_DEFAULT_INTEGER));
        k.setGlacdesc(u.getGlacdesc());
        k.setGlpayeenam(u.getGlpayeenam());
        k.setGlemail(u.getGlemail());
        k.setGladdr01(u.getGladdr01());
        k.setGladdr02(u.getGladdr02());
        k.setGladdr03(u.getGladdr03());
        k.setGladdr04(u.getGladdr04());
        k.setGladdr05(u.getGladdr05());
        k.setGlphone(u.getGlphone());
        k.setGlemtype(u.getGlemtype());
        k.setGlmedclm(u.getGlmedclm());
        k.setGlvip(u.getGlvip());
        return k;
    }

    /**
     * Rebuilds an upload bean from a K271pf row, reversing convertFromUploadFileBean. Renewal,
     * birth date, salary and both period dates are turned to text with toString, so these fields
     * must be non-null in the row.
     */
    public static UploadFileBean convertToUploadFileBean(K271pf k) throws Exception {
        UploadFileBean u = new UploadFileBean();
        u.setPolicy(k.getGlpolnum());
        u.setVersion(TextUtil.safeParseString(k.getGlrenno().toString(), ""));
        u.setReference(k.getGlrefno());
        u.setBranch(k.getGlbranch());
        u.setCost_centre(k.getGlccrnum());
        u.setCert_no(k.getGlcert());
        u.setCert_pfix(k.getGlcertpfix());
        u.setClient(k.getGlclntnum());
        u.setTitle(k.getGltitle());
        u.setFirstname(k.getGlsurname());
        u.setLastname(k.getGlgivname());
        u.setId(k.getGlid());
        u.setDob(TextUtil.safeParseString(k.getGldbirth().toString(), ""));
        u.setSex(k.getGlsex());
        u.setM_class(k.getGlclass());
        u.setEsc(k.getGlescp());
        u.setAcc_no(k.getGlacno());
        u.setSalary(TextUtil.safeParseString(k.getGlsalary().toString(), ""));
        String accurPropertyName = null;
        String gilPropertyName = null;
        for (int i = 0; i < planCount; i++) {
            accurPropertyName = new StringBuffer().append(messages[1]).append(i + 1).toString();
            gilPropertyName = new StringBuffer().append(messages[0]).append(i + 1).toString();
            // Plan values are read back through the same property names, with safeParseString
            // supplying its default when a property is null.
            u.setAccurByPlan(planCodes[i], TextUtil.safeParseString(BeanUtils.getProperty(k, accurPropertyName), ""));
            u.setGilByPlan(planCodes[i], TextUtil.safeParseString(BeanUtils.getProperty(k, gilPropertyName), ""));
        }
        u.setP_from(TextUtil.safeParseString(k.getGlccdate().toString(), ""));
        u.setP_to(TextUtil.safeParseString(k.getGlcrdate().toString(), ""));
        u.setGlacdesc(k.getGlacdesc());
        u.setGlpayeenam(k.getGlpayeenam());
        u.setGlemail(k.getGlemail());
        u.setGladdr01(k.getGladdr01());
        u.setGladdr02(k.getGladdr02());
        u.setGladdr03(k.getGladdr03());
        u.setGladdr04(k.getGladdr04());
        u.setGladdr05(k.getGladdr05());
        u.setGlphone(k.getGlphone());
        u.setGlemtype(k.getGlemtype());
        u.setGlmedclm(k.getGlmedclm());
        u.setGlvip(k.getGlvip());
        return u;
    }

    /**
     * Loads a class by name. ClassNotFoundException becomes NoClassDefFoundError, an Error, so a
     * failure during static initialization fails the whole class.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Turns the text into a char array; a one-character input has that character XORed with 0x53
     * before decodeString applies its key.
     */
    private static char[] prepareChars(String message) {
        char[] chars = message.toCharArray();
        if (chars.length < 2) chars[0] ^= 0x53;
        return chars;
    }

    /**
     * XORs each character in place with a key that repeats every five positions: 8, 'w', '.', '}'
     * and 'S' for index mod 5 equal to 0 through 4, so position 7 uses '.'. Applying the same XOR
     * twice restores the input. The result is interned, so equal texts share one String instance.
     */
    private static String decodeString(char[] chars) {
        int len = chars.length;
        char[] await = chars;
        for (int i = 0; i < (len = await.length); i++) {
            await[i] ^= (i % 5 == 0 ? 8 : (i % 5 == 1 ? 'w' : (i % 5 == 2 ? '.' : (i % 5 == 3 ? '}' : 'S'))));
        }
        String message = new String(await);
        message = message.intern();
        return message;
    }

}
