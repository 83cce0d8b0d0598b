/*
 * Reads a member spreadsheet for a policy, checks each row, and in upload mode builds Kcerpf,
 * Kcrepf and Kmcrpf records, writes them in one transaction, moves the policy's last cert number
 * and adjustment counter, and may run issuing. getInstance fills a static column layout and
 * expected header list once per class load, and both run methods depend on it. performBizCheck
 * validates rows in memory through ThaiUploadValidation; performNewBizCheck copies rows to a
 * staging table, runs a host command, and builds records only from the staged rows marked
 * successful. Both runs record progress in stages, errors in actionErrors and outputs in
 * attributes, and getUploadDetail packs these into a ThaiUploadDetail.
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
import com.jalrarix.policy.process.bean.ThaiUploadDetail;
import com.jalrarix.policy.process.dao.K271pfDAObject;
import com.jalrarix.policy.process.dao.K272pfDAObject;
import com.jalrarix.policy.process.web.UploadForm;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KagepfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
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
 * One instance serves one upload run for one policy key; the two run methods are synchronized, so
 * calls on the same instance never overlap, but the column layout below is static and shared by
 * every instance.
 */
public class ThaiUploadManager {

	/**
	 * Identity of the policy this manager was created for, read by getID and getUploadDetail; the
	 * run methods read their keys from the form instead.
	 */
	private String policyNumber = null;
	private String policyType = null;
	private Integer tranNo = null;
	private String renewalNo = null;

	private String policyPrefix = null;
	private String companyCode = null;

	private boolean pending = false;
	/**
	 * Set only at the end of a run that got past every failure check, or by finalizeWithException;
	 * getUploadDetail uses it to pick the status when no errors were recorded.
	 */
	private boolean completed = false;

	// reporting

	private String startedBy = "";
	
	private String unusedText = "";

	/**
	 * startTime is set once in the constructor; finishTime stays null until the run completes or
	 * finalizeWithException is called.
	 */
	private Calendar startTime = null;
	private Calendar finishTime = null;
	/**
	 * Collects every error of the run, from pre-checks, rows, writes and issuing; one entry is
	 * enough for getUploadDetail to report an error status.
	 */
	private List actionErrors = new ArrayList();
	/**
	 * Holds the form and any generated report text under string keys, handed to the caller through
	 * getUploadDetail for the request.
	 */
	private Hashtable attributes = new Hashtable();

	/**
	 * Stage labels appended in the order the run reaches them; the constructor adds the first, so
	 * a fresh instance already shows one stage.
	 */
	private List stages = new ArrayList();

	/**
	 * totalCerts is the number of data rows with a policy cell; checkedCerts counts rows processed
	 * (performBizCheck) or equals totalCerts after the host check (performNewBizCheck);
	 * uploadedCerts is the size of the cert create list.
	 */
	private int totalCerts = 0;
	private int checkedCerts = 0;
	private int uploadedCerts = 0;

	/**
	 * Stay null until a run gets past its row step; performBizCheck derives them from row results,
	 * performNewBizCheck from staged success records.
	 */
	private Integer totalRecord = null;
	private Integer successRecord = null;
	private Integer errorRecord = null;

	/**
	 * constructor
	 */
	private ThaiUploadManager(String a_polNumber, String a_polType, Integer a_tranNo, String a_renewalNo,
			String a_polPrefix, String a_polComp, UploadForm form, SessionContext context) {

		// Only the policy identity, form, starting user and start time are captured here; the
		// column layout is not touched, which is why getInstance initializes statics separately.
		this.policyNumber = a_polNumber;
		this.policyType = a_polType;
		this.tranNo = a_tranNo;
		this.renewalNo = a_renewalNo;
		this.policyPrefix = a_polPrefix;
		this.companyCode = a_polComp;

		// First progress stage, present before any run method is called.
		this.stages.add(z(z("")));
		this.form = form;
		// context must be non-null; its user name is reported as the starter of the upload.
		this.startedBy = context.getUserName();
		this.startTime = Calendar.getInstance();
	}

	/**
	 * Once switched on by a row in performBizCheck it stays on for the rest of the instance's
	 * life; performNewBizCheck only reads it.
	 */
	boolean costCentreSet = false;
	/**
	 * The form that drives both runs; setReportFlags returns it after updating the report flags,
	 * and it is stored in attributes at the end.
	 */
	UploadForm form = null;

	// ///////////////////////////////////////////////////////////////////
	// // static fields

	// spreadsheet column layout
	private static boolean initialized = false;
	/**
	 * Number of plans configured in the resource properties; each plan adds three columns to the
	 * sheet (accrual, gil, old sum assured).
	 */
	private static int planCount = 0;
	private static String[] planCodes = null;
	/**
	 * All column indexes stay -1 until initializeStatics assigns them in sheet order; instances
	 * from getPlainInstance see -1 unless some getInstance call already ran.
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
	private static int classColumn = -1;
	private static int escColumn = -1;
	private static int accountColumn = -1;
	private static int salaryColumn = -1;
	private static int pFromColumn = -1;
	private static int pToColumn = -1;
	private static int acDescColumn = -1;
	private static int payeeColumn = -1;
	private static int emailColumn = -1;
	private static int address1Column = -1;
	private static int address2Column = -1;
	private static int address3Column = -1;
	private static int address4Column = -1;
	private static int address5Column = -1;
	private static int phoneColumn = -1;
	private static int emailTypeColumn = -1;
	private static int medclmColumn = -1;
	private static int vipColumn = -1;

	/**
	 * Expected header text per column, in the same order as the column indexes; its size is 32 + 3
	 * × planCount, so 4 plans give 44 headers.
	 */
	private static ArrayList expectedHeaders = new ArrayList();

	/**
	 * Lazily filled Class caches used to name the two loggers and, in loadPlanCodes, to log which
	 * class failed.
	 */
	static Class connectionLogClass;
	static Class logClass;
	static Class resourceClass;

	/**
	 * Separate logger for connection reopen messages, so connection churn can be traced apart from
	 * the main log.
	 */
	private static Log connectionLog = new LogFactoryImpl().getInstance((connectionLogClass == null
			? (connectionLogClass = loadClass(z(z("")))) : connectionLogClass).getName());

	private static Log log = new LogFactoryImpl().getInstance((logClass == null
			? (logClass = loadClass(z(z("")))) : logClass).getName());

	/**
	 * Compared with a resource property on each row of performBizCheck; a match turns
	 * costCentreSet on.
	 */
	private static String expectedFlag = z(z(""));

	/**
	 * initialize static fields
	 */
	private static synchronized void initializeStatics() {
		if (!initialized) {
			// planCount must be read before loadPlanCodes, which sizes its array from it; if
			// loadPlanCodes throws, initialized stays false and the next call retries.
			planCount = Resource.getPropertyInt(z(z("")));
			planCodes = loadPlanCodes();

			int colCounter = 0;

			// The order of these assignments defines the sheet layout: with planCount 4, salary is
			// column 17, accrual columns 18–21, pFrom 22, pTo 23, gil 24–27, acDesc 28 through vip
			// 39, old sum assured 40–43.
			policyColumn = colCounter++;
			versionColumn = colCounter++;
			referenceColumn = colCounter++;
			branchColumn = colCounter++;
			costCentreColumn = colCounter++;
			certNoColumn = colCounter++;
			certPrefixColumn = colCounter++;
			clientColumn = colCounter++;
			titleColumn = colCounter++;
			lastNameColumn = colCounter++;
			firstNameColumn = colCounter++;
			idColumn = colCounter++;
			dobColumn = colCounter++;
			sexColumn = colCounter++;
			classColumn = colCounter++;
			escColumn = colCounter++;
			accountColumn = colCounter++;
			salaryColumn = colCounter++;
			// Leaves room for the per-plan accrual columns that readUploadRow reads at
			// salaryColumn + j + 1.
			colCounter += planCount;

			pFromColumn = colCounter++;
			pToColumn = colCounter++;
			// Leaves room for the per-plan gil columns read at pToColumn + j + 1.
			colCounter += planCount;

			acDescColumn = colCounter++;
			payeeColumn = colCounter++;
			emailColumn = colCounter++;
			address1Column = colCounter++;
			address2Column = colCounter++;
			address3Column = colCounter++;
			address4Column = colCounter++;
			address5Column = colCounter++;
			phoneColumn = colCounter++;
			emailTypeColumn = colCounter++;
			medclmColumn = colCounter++;
			vipColumn = colCounter++;
			// Leaves room for the per-plan old sum assured columns read at vipColumn + j + 1; the
			// final counter value is not kept.
			colCounter += planCount;

			// Headers must be added in exactly the column order above, because findHeaderMismatch
			// compares header cell i with entry i.
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));

			// Per-plan header text is built from each plan code plus a fixed suffix, so the
			// sheet's plan columns must follow the configured plan order.
			for (int i = 0; i < planCount; i++) {
				expectedHeaders.add(planCodes[i] + z(z("")));
			}

			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));

			for (int i = 0; i < planCount; i++) {
				expectedHeaders.add(planCodes[i] + z(z("")));
			}
			
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));
			expectedHeaders.add(z(z("")));

			for (int i = 0; i < planCount; i++) {
				expectedHeaders.add(planCodes[i] + z(z("")));
			}

			// Set only after every header is added, so a partially built list never counts as
			// initialized.
			initialized = true;
		}
	}

	/**
	 * get instance, to be called from outside package
	 */
	public static ThaiUploadManager getInstance(String a_polNumber, String a_polType, Integer a_tranNo, String a_renewalNo,
			String a_polPrefix, String a_polComp, UploadForm form, SessionContext context) {

		// Builds the instance first, then makes sure the static layout exists; the layout work
		// happens only on the first call.
		ThaiUploadManager mgr = new ThaiUploadManager(a_polNumber, a_polType, a_tranNo, a_renewalNo, a_polPrefix, a_polComp, form,
				context);
		// check static fields
		initializeStatics();

		// return new instance
		return mgr;
	}

	/**
	 * get instance without initializing the static fields
	 */
	public static ThaiUploadManager getPlainInstance(String a_polNumber, String a_polType, Integer a_tranNo, String a_renewalNo,
			String a_polPrefix, String a_polComp, UploadForm form, SessionContext context) {

		// Skips the static layout, so only calls that do not read columns or headers, such as
		// getID, getUploadDetail and finalizeWithException, can rely on this instance.
		return new ThaiUploadManager(a_polNumber, a_polType, a_tranNo, a_renewalNo, a_polPrefix, a_polComp, form, context);
	}

	/**
	 * do business check and report result
	 * 
	 * @param xlsFilePath
	 * @param context
	 * @throws ApplicationException
	 */
	public synchronized void performBizCheck(String xlsFilePath, SessionContext context) throws ApplicationException {

		// Runs the policy pre-checks, then walks the sheet row by row: each row is validated,
		// turned into a cert and its plan records, and validated again; in upload mode passing
		// rows are queued. After the loop the queues are written together, the policy record is
		// updated, issuing may run, and the connection is committed or rolled back; a report is
		// built if any row had errors or warnings. The connection is closed in the finally block
		// on every path.
		log.debug(z(z("")));

		long start1 = -1;
		long start2 = -2;
		long start3 = -1;
		long start4 = -1;
		long start5 = -0;
		long start6 = -1;
		long start7 = -2;
		long start8 = -1;
		long start9 = -2;
		long start10 = -1;

		stages.add(z(z("")));

		// Any failed pre-check sets validValues to 0 but the other checks still run, so all
		// pre-check errors are reported together; row processing needs it still at 1.
		int validValues = 1;
		// chdrpfRenewalNo becomes 1 when the header's renewal number is nonzero or null, which
		// selects fillRenewalCert over fillNewCert for every row.
		int chdrpfRenewalNo = 0;
		int kpolpfRenewalNo = 1;
		// failed is sticky: once a save step or write fails, no further rows are built, nothing
		// more is written, the connection is rolled back and the run ends with an exception.
		boolean failed = false;
		// currentError is a per-row flag reset after each row; hasErrorReport and hasWarningReport
		// stay set once any row has errors or warnings.
		int currentError = 0;
		int hasErrorReport = 0;
		int hasWarningReport = 0;
		int currentWarning = 0;
		// Highest numeric cert number seen in the sheet, used afterwards to raise the policy's
		// stored last cert number.
		int lastCertNo = 0;

		// Obtained through an overridable factory method so a subclass can supply its own
		// validation.
		ThaiUploadValidation thaiValidation = getUploadValidation();

		// One output bean per data row, kept for the downloadable report and the record counts.
		ArrayList reports = new ArrayList();
		int errRowCount = 0;
		int warnRowCount = 0;

		Kcerpf kcerpf = null;
		ArrayList kcrepfRecords = null;
		Hashtable kcerpfs_list = null;

		ThaiUploadReport uploadReport = new ThaiUploadReport();
		List certRows = new ArrayList();

		PremiumUtil.RIDER_PREMIUM_ALLOW_BASE_PLAN_ZERO_PREMIUM.equals("");
		PremiumUtil.RIDER_PREMIUM_ALLOW_BASE_PLAN_ZERO_SA.equals("");
		FamilyRateUtil familyRateUtl = null;

		// get parameters from form object
		String policyNum = form.getGlpolnum().trim();
		// Every form getter read here must return non-null, since each value is trimmed.
		String renewal = form.getGlrenno().trim();
		String polType = form.getGlptype().trim();
		String tranNum = form.getGltranno().trim();
		String polPrefix = form.getGlpolpfx().trim();
		String polCompany = form.getGlpolcoy().trim();
		String validFlag = form.getMtvalidflag().trim();
		String currFrom = form.getMtcurrfrom().trim();

		// get excel file path
		String filePath = xlsFilePath;

		// report if its biz check or upload
		boolean checkOnly = form.getChoice().equalsIgnoreCase(z(z("")));

		// If no connection can be had, the error is recorded and the run ends before the
		// try/finally, so there is nothing to close.
		Connection con;
		try {
			con = DBConnectionService.getConnection(z(z("")));
		} catch (Exception e) {
			log.error(e, e);
			this.addActionError(new ActionError(z(z(""))));
			throw new ApplicationException(z(z("")));
		}

		try {
			// check in CHDR
			Chdrpf chdrpf = loadPolicyHeader(DAOFactory.newChdrpfDAObject(context, con), form);
			// A missing header records an error but the later checks still run; the null guard
			// below keeps them from failing.
			if (ObjUtil.isNull(chdrpf)) {
				this.addActionError(new ActionError(z(z(""))));
				validValues = 0;
			}
			if (chdrpf != null) {
				// A currto other than the default end date means the header found is not the
				// current version, so the upload is refused.
				if (!ObjUtil.isNull(chdrpf.getCurrto())) {
					if (chdrpf.getCurrto().intValue() != Chdrpf.DEFAULT_POLICY_CURRTO.intValue()) {
						this.addActionError(new ActionError(z(z(""))));
						validValues = 0;
					}
				}

				// Renewal number 0 is new business and needs PN or IF status; any other value
				// needs PR or IF; a null status passes either check.
				if (!ObjUtil.isNull(chdrpf.getZrenno()) && chdrpf.getZrenno().intValue() == 0) {
					if (!ObjUtil.isNull(chdrpf.getStatcode())) {
						if (!chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.PN_STATUS)
								&& !chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
							this.addActionError(new ActionError(z(z(""))));
							validValues = 0;
						}
					}
				} else {
					chdrpfRenewalNo = 1;
					if (chdrpf.getStatcode() != null) {
						if (!chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.PR_STATUS)
								&& !chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
							this.addActionError(new ActionError(z(z(""))));
							validValues = 0;
						}
					}
				}
			}

			// check kpolpf
			KpolpfDAObject kpolpfDAO = new KpolpfDAObject(context, con);

			// The policy record must exist; its rating, autogen flag, last cert number and
			// adjustment counter are all used later.
			Kpolpf kpolpf = loadPolicyRecord(kpolpfDAO, form);
			if (ObjUtil.isNull(kpolpf)) {
				this.addActionError(new ActionError(z(z(""))));
				validValues = 0;
			}

			// check if xls file exists in path specified
			if ((filePath == null) || (filePath.length() == 0)) {
				this.addActionError(new ActionError(z(z(""))));
				validValues = 0;
			} else if (!(new File(filePath).exists())) {
				log.error(z(z("")));
				log.error(z(z("")) + this.getClass().getName() + z(z("")));
				log.error(z(z("")));
				log.error(z(z("")) + filePath + "");
				log.error(z(z("")));
				this.addActionError(new ActionError(z(z(""))));
				validValues = 0;
			}

			// Reached only when every pre-check passed, which also guarantees chdrpf and kpolpf
			// are non-null in the code below.
			if (validValues != 0) {
				boolean isPremBass;
				// When glprating matches the compared literal, premium-based mode is on; any other
				// rating is logged and stops the run with an ApplicationException.
				if (kpolpf.getGlprating().equals("")) {
					isPremBass = true;
				} else {
					if (!kpolpf.getGlprating().equals("")) {
						log.error(z(z("")));
						log.error(z(z("")) + this.getClass().getName() + z(z("")));
						log.error(z(z("")));
						log.error(z(z("")));
						log.error(z(z("")) + kpolpf.getGlprating() + "");
						log.error(z(z("")));

						this.addActionError(new ActionError(z(z("")), kpolpf.getGlpolnum()));
						throw new ApplicationException(z(z("")));
					}
					isPremBass = false;
				}

				SpreadSheetUtil xlsUtil = new SpreadSheetUtil();

				// add columns to match headers
				Hashtable header = new Hashtable();

				KmcrpfDAObject kmcrpfDAObj = new KmcrpfDAObject(context, con);

				KclspfDAObject kclspfDAObj = new KclspfDAObject(context, con);

				// Create lists grow across all rows and are written only after the loop, so a
				// failure in any write can roll back the whole upload.
				ArrayList kcerpfForCreates = new ArrayList();
				ArrayList kcrepfForCreates = new ArrayList();
				ArrayList kmcrpfForCreates = new ArrayList();

				CertUtil certUtil = BussObjFactory.newCertUtil();

				// for first Kmcrpf ID, increment from this id
				int kmcrpfNextID = kmcrpfDAObj.getLargestValue().intValue() + 1;

				// Class and branch lists for this policy version are loaded once and handed to
				// every row's validation.
				ArrayList kclspfs = (ArrayList) kclspfDAObj.getListByFields(chdrpf.getChdrnum(),
						chdrpf.getCnttype(), chdrpf.getZrenno().toString(),
						chdrpf.getChdrpfx(), chdrpf.getChdrcoy());
			
				ArrayList kbrcpfs = (ArrayList) (new KbrcpfDAObject(context, con))
					.getlistByFields(chdrpf.getChdrnum(),
					 chdrpf.getCnttype(), chdrpf.getZrenno(),
					 chdrpf.getChdrpfx(), chdrpf.getChdrcoy());

				// amPlans keeps the TG014 items whose sum-assured setting matches the compared
				// literal; validateByLine receives this subset.
				SysTG014Util sysTG014Util = new SysTG014Util(context);
				ArrayList tg014s = (ArrayList) sysTG014Util.getItemBySeqNo();
				ArrayList amPlans = new ArrayList();
				for (int seq = 0; seq < tg014s.size(); seq++) {
					if ("".equalsIgnoreCase(((SysTG014) tg014s.get(seq)).getSumAssured())) {
						amPlans.add(tg014s.get(seq));
					}
				}

				// check excel file for errors
				try {
					// hash key: glpolpfx|glpolcoy|glpolnum|glrenno|glbranch|glclass|glescp
					Hashtable planHash = new KsctpfDAObject(context, con)
							.getHashPlanList(polPrefix, policyNum, polCompany, Integer.valueOf(renewal));
					KcerpfDAObject kcerpfDAObj = DAOFactory.newKcerpfDAObject(context, con);
					// Certificates already on file for the policy, used by the row validation and
					// to build the name key set below.
					Hashtable kcerpfForUpload = kcerpfDAObj.getHashForUploadByFields(polPrefix, polCompany, policyNum, polType);
					Hashtable itemExtraData = context.getApplicationContext()
							.getItemExtraData(z(z("")), context.getLangExpInAS400Format(), context.getLoginCompany());
					// Only for an IF policy are the last terminated certs loaded; kcerpfs_list
					// stays null otherwise and is read only under the same IF test.
					if (chdrpf.getStatcode() != null && chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
						kcerpfs_list = kcerpfDAObj.getHashLastTerminatedCert(polCompany, polPrefix, policyNum,
								Integer.valueOf(renewal));
					}
					// Name keys of existing certs, so validation can look up a row's name without
					// scanning every cert.
					HashSet uploadCertHashName = getHashName(kcerpfForUpload);
					Hashtable kagepfHash = new KagepfDAObject(context, con)
							.getHashByPolicyKey(polPrefix, polCompany, policyNum, Integer.valueOf(renewal));

					// The sheet is selected by a configured name, so the workbook must contain
					// that sheet.
					xlsUtil.openExcelFile(filePath);
					xlsUtil.selectXlsSheet(Resource.getProperty(z(z(""))));

					stages.add(z(z("")));

					// access each row
					totalCerts = countDataRows(xlsUtil);
					// totalCerts counts rows with a policy cell from row 1 to the last row; the
					// loop below uses it as its upper bound.
					log.debug(z(z("")) + totalCerts + "");
				
					// The dependant limit check runs over all rows before any row is processed; an
					// over-limit result is turned into error beans and aborts the whole run.
					if (isPremBass) {
						try {
							familyRateUtl = new FamilyRateUtil(context);
							checkDependantLimits(kcerpfDAObj, familyRateUtl, new SysTG034Util(context), xlsUtil);
						} catch (DependantOverLimitException depEx) {
							this.addErrors(familyRateUtl.populateDependantOverLimitErrorBean(depEx.getDependantOverLimitErrorBeanList()));
							throw new ApplicationException(z(z("")));
						}
					}
				
					KccrpfDAObject kccrpfDAO = new KccrpfDAObject(context, con);

					KcrepfDAObject kcrepfDAO = DAOFactory.newKcrepfDAObject(context, con);

					// Row 0 is the header and rows 1 to totalCerts are data. Because the loop
					// stops at the first blank policy cell, data after a gap is not read: with
					// rows 1, 2 and 4 filled, totalCerts is 3 and row 4 is never processed.
					for (int i = 0; i <= totalCerts; i++) {

						// reopen connection and DAOs if the connection was closed
						try {
							// If the connection was closed mid-run, a new one is opened and every
							// DAO used in the loop is rebuilt on it, since the old DAOs hold the
							// closed connection.
							if (con == null || con.isClosed()) {
								log.debug(z(z("")));
								log.debug(z(z("")) + this.getClass().getName() + z(z("")));
								log.debug(z(z("")));
								connectionLog.debug(z(z("")) + con + "");

								con = DBConnectionService.getConnection(z(z("")));
								log.debug(z(z("")));

								kccrpfDAO = new KccrpfDAObject(context, con);
								kcrepfDAO = DAOFactory.newKcrepfDAObject(context, con);
								kpolpfDAO = new KpolpfDAObject(context, con);
								kcerpfDAObj = DAOFactory.newKcerpfDAObject(context, con);

								kclspfDAObj = new KclspfDAObject(context, con);

								kmcrpfDAObj = new KmcrpfDAObject(context, con);

								connectionLog.debug(z(z("")));
							}
						} catch (Exception e) {
							log.error(e, e);
							this.addActionError(new ActionError(z(z(""))));
							throw new ApplicationException(z(z("")));
						}

						// Reads as many header cells as there are expected headers, keyed by
						// column index as text.
						if (i == 0) {
							// first row, store header data
							for (int j = 0; j < expectedHeaders.size(); j++) {
								header.put("" + j, xlsUtil.getSafeStringCellValue(0, j));
							}

							// check headers match
							String mismatch = findHeaderMismatch(header);
							// Any mismatch stops the whole run, naming the expected headers that
							// were not found.
							if (!TextUtil.isEmpty(mismatch)) {

								this.addActionError(new ActionError(z(z("")), mismatch));
								throw new ApplicationException(z(z("")));
							}
						} else {

							if (TextUtil.isEmpty(xlsUtil.getTruncatedStringCellValue(i, policyColumn))) {
								// finish processing if end of excel sheet
								break;
							}

							// convert excel row to record object
							ThaiUploadFileBean inputBean = readUploadRow(xlsUtil, i);

							// When glautogen matches the compared literal, cert numbers come from
							// the sheet and must be numeric; a non-numeric one aborts the run.
							if (kpolpf.getGlautogen().equalsIgnoreCase("")) {
								try {
									if (Integer.parseInt(inputBean.getCert_no()) > lastCertNo) {
										lastCertNo = Integer.parseInt(inputBean.getCert_no());
									}
								} catch (NumberFormatException n) {
									this.addActionError(new ActionError(z(z(""))));
									throw new ApplicationException(z(z("")));
								}
							}

							// Re-tested on every row, but once a match sets costCentreSet it is
							// never cleared.
							if (Resource.getProperty(z(z(""))).equals(expectedFlag)) {
								costCentreSet = true;
							}

							// First-pass validation of the row against the lookups loaded before
							// the loop; errors and warnings are returned on the bean.
							ThaiUploadFileBean outputBean = thaiValidation.validateByLine(context, policyNum, renewal, polType,
									tranNum, inputBean, planHash, chdrpf, kclspfs, kbrcpfs, kcerpfForUpload, amPlans,
									itemExtraData, uploadCertHashName, certUtil, kagepfHash, isPremBass, kpolpfDAO, kccrpfDAO,
									kcrepfDAO, kcerpfDAObj);
							// A row with errors counts once as an error row and marks it so no
							// cert is built for it.
							if (outputBean.getErrorList().size() > 0) {
								++errRowCount;
								currentError = 1;
								hasErrorReport = 1;

								for (int temp = 0; temp < outputBean.getErrorList().size(); temp++) {
									log.debug(z(z("")) + outputBean.getCert_no() + z(z("")) + outputBean.getErrorList().get(temp));
								}
							}

							if (outputBean.getWarningList().size() > 0) {
								++warnRowCount;
								hasWarningReport = 1;
							}

							// Only rows with no first-pass errors, and only while nothing has
							// failed, get a cert and plan records.
							if (currentError == 0) {
								if (!failed) {
									// read last kcerpf record to check if this is member join after terminate
									Kcerpf kcerpfKey = new Kcerpf();
									// The lookup key is the policy and cert identity; the DAO
									// returns the record with the highest cert sequence for that
									// cert.
									kcerpfKey.setGlpolpfx(Kcerpf.DEFAULT_GLPOLPFX);
									kcerpfKey.setGlpolcoy(Kcerpf.DEFAULT_GLPOLCOY);
									kcerpfKey.setGlptype(TextUtil.safeParseString(polType, ""));
									kcerpfKey.setGlpolnum(TextUtil.safeParseString(outputBean.getPolicy(), ""));
									kcerpfKey.setGlcert(TextUtil.safeParseString(outputBean.getCert_no(), ""));
									kcerpfKey.setGlcertpfix(TextUtil.safeParseString(outputBean.getCert_pfix(), ""));
									Kcerpf kcerpfFound = (Kcerpf) kcerpfDAObj.getCertWithMaxCertSeqNoByPK(kcerpfKey);

									// No record means a new member with a fresh Kcerpf; otherwise
									// the found record is refilled, so any field the fill methods
									// do not set keeps its stored value.
									if (kcerpfFound == null) {
										// new member
										outputBean.setNewMember(true);
										kcerpfFound = new Kcerpf();
									} else {
										// member joins after terminate
										outputBean.setNewMember(false);
									}
									if (chdrpfRenewalNo != 0) {
										// renewal
										kcerpf = fillRenewalCert(kcerpfFound, outputBean, chdrpf, kpolpf);
									} else {
										// new business
										kcerpf = fillNewCert(kcerpfFound, outputBean, chdrpf, kpolpf);
									}

									// When the cost centre switch is on, the cost centre found by
									// validation replaces the one read from the sheet.
									if (costCentreSet) {
										kcerpf.setGlccrnum(thaiValidation.getKccrpfForCostCentreName().getGlccrnum());
									}

									// Plan records come from the schedule for the row's branch,
									// class and esc; the result is null when no schedule exists in
									// premium-based mode.
									kcrepfRecords = buildPlanRecords(planHash, chdrpf, kpolpf, outputBean, kcerpf, thaiValidation,
											sysTG014Util, isPremBass);
									// A row reaches here only with no first-pass errors, so
									// errRowCount grows at most once per row.
									outputBean = thaiValidation.validateCertDetailByLine(kcrepfRecords, context, certUtil, outputBean);
									if (outputBean.getErrorList().size() > 0) {
										++errRowCount;
										currentError = 1;
										hasErrorReport = 1;

										for (int temp = 0; temp < outputBean.getErrorList().size(); temp++) {
											log.debug(z(z("")) + outputBean.getCert_no() + z(z(""))
													+ outputBean.getErrorList().get(temp));
										}
									}
								}

								// Only upload mode queues records, and only for rows that passed
								// both validations while nothing has failed.
								if (!checkOnly && !failed && currentError == 0) {
									try {
										// For an IF policy the check date is the last terminated
										// cert's glcrdate when one exists, otherwise the policy's
										// commencement date.
										if (chdrpf.getStatcode() != null
												&& chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
											Kcerpf lastTerminated = (Kcerpf) kcerpfs_list.get(Kcerpf.getCertKey(kcerpf));
											if (lastTerminated == null) {
												kcerpf.setCheckInitDate(chdrpf.getCcdate());
											} else {
												kcerpf.setCheckInitDate(lastTerminated.getGlcrdate());
											}
										}

										// cert can be added if it does not exist yet or joins after terminate
										if (kcerpfDAObj.checkDuplicateKeyForUpload(kcerpf)) {
											// A cert whose key is free is queued; an IF policy
											// whose class has the extra panel also gets a Kmcrpf
											// record.
											kcerpfForCreates.add(kcerpf);
											if (chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)
													&& hasExtraPanel(kclspfDAObj, kcerpf)) {
												// Each Kmcrpf gets kmcrpfNextID plus the number
												// already queued: with a largest stored value of
												// 120, the first gets 121 and the next 122.
												kmcrpfForCreates.add(buildKmcrpfForCreate(context, kmcrpfDAObj, kcerpf,
														kmcrpfNextID + kmcrpfForCreates.size()));
											}
										} else if (kcerpfDAObj.certJoinAfterTerminate(kcerpf)) {
											log.debug(z(z("")) + kcerpf.getGlcert() + z(z("")));
											// A cert that rejoins after termination is queued the
											// same way as a new one.
											kcerpfForCreates.add(kcerpf);
											if (chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)
													&& hasExtraPanel(kclspfDAObj, kcerpf)) {
												kmcrpfForCreates.add(buildKmcrpfForCreate(context, kmcrpfDAObj, kcerpf,
														kmcrpfNextID + kmcrpfForCreates.size()));
											}
										} else {
											// A cert that is neither new nor rejoining is only
											// logged; its plan records are still queued by the
											// step below.
											log.error(z(z("")));
											log.error(z(z("")));
											log.error(z(z("")) + kcerpf.getGlcert() + "");
											log.error(z(z("")) + kcerpf.getGlcertpfix() + "");
											log.error(z(z("")) + kcerpf.getGlptype() + "");
											log.error(z(z("")));
										}

										// Plan records are queued unless premium-based mode is on
										// and the list is null or empty.
										if (!isPremBass || !ObjUtil.isEmpty(kcrepfRecords)) {
											kcrepfForCreates.addAll(kcrepfRecords);
										}
									
									} catch (ApplicationException a) {
										log.error(a, a);
										this.addActionError(new ActionError(z(z(""))));
										// A failed save step sets the sticky flag, so remaining
										// rows are only validated and reported.
										failed = true;
									} catch (Exception e) {
										log.error(e, e);
										failed = true;
									}
								}
							}

							// Pairs the row's cert with its plan records; rows that were not built
							// hold nulls.
							Object[] certRow = new Object[2];
							certRow[0] = kcerpf;
							certRow[1] = kcrepfRecords;
							certRows.add(certRow);

							// to be used for creating result file to download
							reports.add(outputBean);

							// Cleared so the next row cannot pick up this row's cert or plan
							// records.
							kcerpf = null;

							kcrepfRecords = null;

							currentError = 0;

							// Counts every data row processed, whether it passed or not.
							++checkedCerts;
							log.debug(z(z("")) + checkedCerts);
						}
					}
				} catch (ApplicationException e) {
					log.error(e, e);
					// Failures from anywhere in the row loop are recorded and rethrown, skipping
					// the writes, commit and report.
					this.addActionError(e.getActionError());
					throw e;
				} catch (Exception e) {
					log.error(e, e);
					this.addActionError(new ActionError(z(z(""))));
					throw new ApplicationException(z(z("")));
				}

				// Success is rows minus error rows: 50 rows with 3 error rows give 47 successful
				// records.
				totalRecord = new Integer(reports.size());
				successRecord = new Integer(reports.size() - errRowCount);
				errorRecord = new Integer(errRowCount);

				if (!checkOnly && !failed) {
					// writing to DB
					uploadedCerts = kcerpfForCreates.size();
					try {
						// The connection may have been replaced in the loop; this makes sure one
						// is open before writing.
						if (con == null || con.isClosed()) {
							connectionLog.debug(z(z("")) + con + "");
							con = DBConnectionService.getConnection(z(z("")));
						}
					} catch (Exception e1) {
						log.error(e1, e1);
						this.addActionError(new ActionError(z(z(""))));
						throw new ApplicationException(z(z("")));
					}

					try {
						KcerpfDAObject kcerpfDAO2 = DAOFactory.newKcerpfDAObject(context, con);

						// Certs, then plan records, then Kmcrpf records are written on the same
						// connection, so the final commit or rollback covers all three.
						if (!ObjUtil.isEmpty(kcerpfForCreates)) {
							stages.add(z(z("")));
							kcerpfDAO2.createList(kcerpfForCreates);
						}
						if (!isPremBass || !ObjUtil.isEmpty(kcrepfForCreates)) {
							DAOFactory.newKcrepfDAObject(context, con).createObjectList(kcrepfForCreates);
						}
						if (!ObjUtil.isEmpty(kmcrpfForCreates)) {
							kmcrpfDAObj.createObjectList(kmcrpfForCreates);
						}

					} catch (ApplicationException e) {
						log.error(e, e);
						this.addErrorMessage(e.getMsgCode());
						failed = true;

						// An ApplicationException rolls back at once; any write failure also marks
						// the run failed, which rolls back again before the connection closes.
						DBConnectionService.rollback(con);
					} catch (Exception e) {
						log.error(e, e);
						this.addErrorMessage(z(z("")));
						failed = true;
					}
				}

				// set last cert no in headers
				if (!checkOnly && !failed) {
					// max cert no from upload exceeded last cert no in headers
					if (kpolpf.getGllastcert().intValue() < lastCertNo && kpolpf.getGlautogen().equalsIgnoreCase("")) {
						// The stored last cert number is raised only when the sheet's highest
						// exceeds it: stored 100 and sheet maximum 105 give 105. An IF policy also
						// gets its adjustment counter raised and the whole record updated;
						// otherwise only the last cert number is written.
						try {
							if (con == null || con.isClosed()) {
								connectionLog.debug(z(z("")) + con + "");
								con = DBConnectionService.getConnection(z(z("")));
							}
						} catch (Exception e1) {
							log.error(e1, e1);
							this.addActionError(new ActionError(z(z(""))));
							throw new ApplicationException(z(z("")));
						}

						log.debug(z(z("")));
						KpolpfDAObject kpolpfDAO2 = new KpolpfDAObject(context, con);
						kpolpf.setGllastcert(new Integer(lastCertNo));
						if (chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
							log.debug(z(z("")));
							kpolpf.setGllastadj(new Integer(kpolpf.getGllastadj().intValue() + 1));
							kpolpfDAO2.updateObject(kpolpf);
						} else {
							kpolpfDAO2.updateLastCertNo(kpolpf);
						}
					} else if (chdrpf.getStatcode() != null && chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
						// An IF policy whose last cert number is unchanged still has its
						// adjustment counter raised by one.
						try {
							if (con == null || con.isClosed()) {
								connectionLog.debug(z(z("")) + con + "");
								con = DBConnectionService.getConnection(z(z("")));
							}
						} catch (Exception e2) {
							log.error(e2, e2);
							this.addActionError(new ActionError(z(z(""))));
							throw new ApplicationException(z(z("")));
						}
						log.debug(z(z("")));
						KpolpfDAObject kpolpfDAO3 = new KpolpfDAObject(context, con);
						kpolpf.setGllastadj(new Integer(kpolpf.getGllastadj().intValue() + 1));
						kpolpfDAO3.updateObject(kpolpf);
					}
				}

				// A connection found closed at this point cannot commit the writes, so the run is
				// stopped; a SQLException while testing it also stops the run.
				try {
					// connection closed unexpectedly
					if (!failed && (con == null || con.isClosed())) {
						this.addActionError(new ActionError(z(z(""))));
						throw new ApplicationException(z(z("")));
					}
				
					// Sets the form's error or warning report flag from the row counts.
					form = setReportFlags(form, errRowCount, warnRowCount);
				
				} catch (SQLException s) {
					log.error(s, s);
					this.addActionError(new ActionError(z(z(""))));
					throw new ApplicationException(z(z("")));
				}

				// issue case
				if (!checkOnly && !failed) {
					// Issuing runs only when certs were queued and the header's status matches the
					// compared code.
					if (!ObjUtil.isEmpty(kcerpfForCreates)) {
						try {
							if (chdrpf.getStatcode() != null && chdrpf.getStatcode().equalsIgnoreCase(z(z("")))) {

								if (con == null || con.isClosed()) {
									connectionLog.debug(z(z("")) + con + "");
									con = DBConnectionService.getConnection(z(z("")));
								}

								// issuing
								stages.add(z(z("")));

								// The transaction number and currency-from date come from the
								// form; a non-numeric value fails the issuing step through the
								// generic handler.
								Integer newGltranno = Integer.valueOf(tranNum);

								Integer newGlcurrfm = Integer.valueOf(currFrom);

								Integer lastAdj = kpolpf.getGllastadj();

								IssueManager issuing;
								// The global flag picks between building IssueManager through the
								// program factory and building it directly; both get the same
								// policy keys, cert list and adjustment counter.
								if (GlobalConstant.START_DYNAMIC_PROGRAM_FLOW) {
									Object[] constructorParameters = new Object[] { con, context, policyNum, polType, newGltranno,
											renewal, polPrefix, polCompany, newGlcurrfm, validFlag, kcerpfForCreates, lastAdj };
									issuing = (IssueManager) ProgramFactory.getProgram(Integer.valueOf(""), z(z("")),
											z(z("")), z(z("")), context, constructorParameters, "");
								} else {
									issuing = BussObjFactory.newIssueManager(con, context, policyNum, polType, newGltranno, renewal,
											polPrefix, polCompany, newGlcurrfm, validFlag, kcerpfForCreates, lastAdj, false, false,
											false);
								}
								log.debug(z(z("")) + context.getUserName() + ""
										+ context.getUserIPAddresss() + z(z("")));

								// Issuing runs on the same connection that is committed or rolled
								// back below.
								issuing.execute(false);

								log.debug(z(z("")) + context.getUserName() + ""
										+ context.getUserIPAddresss() + z(z("")));
							}
						} catch (ApplicationException a) {
							this.addActionError(a.getActionError());
							failed = true;
						} catch (Exception e) {
							log.error(e, e);
							this.addActionError(new ActionError(z(z(""))));
							failed = true;
						}
					} else {
						log.debug(z(z("")));
					}
				} else {
					log.debug(z(z("")));
					log.debug(z(z("")));
					log.debug(z(z("")) + checkOnly + "");
					log.debug(z(z("")) + failed + "");
					log.debug(z(z("")));
				}

				// Check-only runs never commit; an upload commits only when nothing failed and
				// rolls back otherwise.
				if (!checkOnly) {
					if (!failed) {
						DBConnectionService.commit(con);
						log.debug(z(z("")) + context.getUserName() + ""
								+ context.getUserIPAddresss() + z(z("")));
					} else {
						DBConnectionService.rollback(con);
					}
				}

				// generate report if there were any warnings / errors and store
				// in attributes
				if (hasErrorReport != 0 || hasWarningReport != 0) {
					// The report is built from every row's output bean, passing and failing alike.
					stages.add(z(z("")));

					String report = uploadReport.generateUploadReport(reports);

					attributes.put(z(z("")), report);
				}
			}

			// A failed upload ends with an exception after the rollback, so the form is not stored
			// and the run is not marked complete.
			if (failed) {
				this.addActionError(new ActionError(z(z(""))));
				throw new ApplicationException(z(z("")));
			}

			attributes.put(z(z("")), form);

			// finished check
			stages.add(z(z("")));
			// Completion is marked only here, on the path where nothing failed.
			finishTime = Calendar.getInstance();
			completed = true;

			log.debug(z(z("")));
		} finally {
			// handle DB connection closing
			try {
				// Closes whichever connection is current, including one reopened mid-run; a
				// failure to close is ignored.
				DBConnectionService.closeConnection(con);
				con = null;
			} catch (Exception e) {
				// ignore this
				con = null;
			}
		}
	}

	/**
	 * do business check through the staging tables and report result
	 * 
	 * @param xlsFilePath
	 * @param context
	 * @throws ApplicationException
	 */
	public synchronized void performNewBizCheck(String xlsFilePath, SessionContext context) throws ApplicationException {

		// Runs the same pre-checks as performBizCheck, then lets the host do the row checks: a
		// first host command runs before the rows are copied into the staging table on a separate
		// connection, a second runs after them, and the rows the host marks successful are read
		// back. In upload mode those rows are rebuilt into certs and plan records and written as
		// in performBizCheck. Error and warning counts come from the result table, and the report
		// is built from it by generateK272Report.
		log.debug(z(z("")));

		long start1 = -1;
		long start2 = -2;
		long start3 = -1;
		long start4 = -1;
		long start5 = -0;
		long start6 = -1;
		long start7 = -2;
		long start8 = -1;
		long start9 = -2;
		long start10 = -1;

		stages.add(z(z("")));

		// Same flags as in performBizCheck; here currentError is never raised inside the row loop,
		// so every staged success record is built.
		int validValues = 1;
		int chdrpfRenewalNo = 0;
		int kpolpfRenewalNo = 1;
		boolean failed = false;
		int currentError = 0;
		int hasErrorReport = 0;
		int hasWarningReport = 0;
		int currentWarning = 0;
		int lastCertNo = 0;

		ThaiUploadValidation thaiValidation = getUploadValidation();

		int errRowCount = 0;
		int warnRowCount = 0;

		Kcerpf kcerpf = null;
		ArrayList kcrepfRecords = null;
		Hashtable kcerpfs_list = null;

		new ThaiUploadReport();
		new ArrayList();
		new ArrayList();
		new ArrayList();
		List certRows = new ArrayList();

		FamilyRateUtil familyRateUtl = null;

		// get parameters from form object
		String policyNum = form.getGlpolnum().trim();
		String renewal = form.getGlrenno().trim();
		String polType = form.getGlptype().trim();
		String tranNum = form.getGltranno().trim();
		String polPrefix = form.getGlpolpfx().trim();
		String polCompany = form.getGlpolcoy().trim();
		String validFlag = form.getMtvalidflag().trim();
		String currFrom = form.getMtcurrfrom().trim();

		// get excel file path
		String filePath = xlsFilePath;

		// report if its biz check or upload
		boolean checkOnly = form.getChoice().equalsIgnoreCase(z(z("")));

		// Connection failure is recorded and the run ends before the try/finally, so nothing is
		// left open.
		Connection con;
		try {
			con = DBConnectionService.getConnection(z(z("")));
		} catch (Exception e) {
			log.error(e, e);
			this.addActionError(new ActionError(z(z(""))));
			throw new ApplicationException(z(z("")));
		}

		try {
			// Start time for the elapsed-time figures logged at the end.
			Timestamp startTS = DateUtil.getCurrentTimestamp();
			log.debug(z(z("")));
			log.debug(z(z("")) + DateUtil.getCurrentTimeInAS400Format());
			log.debug(z(z("")));

			// check in CHDR
			Chdrpf chdrpf = loadPolicyHeader(DAOFactory.newChdrpfDAObject(context, con), form);
			// Same header checks as performBizCheck: a null header, a non-current version or a
			// status that does not fit the renewal number each record an error.
			if (ObjUtil.isNull(chdrpf)) {
				this.addActionError(new ActionError(z(z(""))));
				validValues = 0;
			}
			if (chdrpf != null) {
				if (!ObjUtil.isNull(chdrpf.getCurrto())) {
					if (chdrpf.getCurrto().intValue() != Chdrpf.DEFAULT_POLICY_CURRTO.intValue()) {
						this.addActionError(new ActionError(z(z(""))));
						validValues = 0;
					}
				}

				if (!ObjUtil.isNull(chdrpf.getZrenno()) && chdrpf.getZrenno().intValue() == 0) {
					if (!ObjUtil.isNull(chdrpf.getStatcode())) {
						if (!chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.PN_STATUS)
								&& !chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
							this.addActionError(new ActionError(z(z(""))));
							validValues = 0;
						}
					}
				} else {
					chdrpfRenewalNo = 1;
					if (chdrpf.getStatcode() != null) {
						if (!chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.PR_STATUS)
								&& !chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
							this.addActionError(new ActionError(z(z(""))));
							validValues = 0;
						}
					}
				}
			}

			// check kpolpf
			Kpolpf kpolpf = loadPolicyRecord(new KpolpfDAObject(context, con), form);
			// The policy record must exist; its rating, autogen flag, last cert number and
			// adjustment counter are used later.
			if (ObjUtil.isNull(kpolpf)) {
				this.addActionError(new ActionError(z(z(""))));
				validValues = 0;
			}

			// check if xls file exists in path specified
			if ((filePath == null) || (filePath.length() == 0)) {
				this.addActionError(new ActionError(z(z(""))));
				validValues = 0;
			} else if (!(new File(filePath).exists())) {
				log.error(z(z("")));
				log.error(z(z("")) + this.getClass().getName() + z(z("")));
				log.error(z(z("")));
				log.error(z(z("")) + filePath + "");
				log.error(z(z("")));
				this.addActionError(new ActionError(z(z(""))));
				validValues = 0;
			}

			// Reached only when all pre-checks passed, so chdrpf and kpolpf are non-null below.
			if (validValues != 0) {
				boolean isPremBass;
				// Same rating rule as performBizCheck: a non-matching glprating stops the run.
				if (kpolpf.getGlprating().equals("")) {
					isPremBass = true;
				} else {
					if (!kpolpf.getGlprating().equals("")) {
						log.error(z(z("")));
						log.error(z(z("")) + this.getClass().getName() + z(z("")));
						log.error(z(z("")));
						log.error(z(z("")));
						log.error(z(z("")) + kpolpf.getGlprating() + "");
						log.error(z(z("")));

						this.addActionError(new ActionError(z(z("")), kpolpf.getGlpolnum()));
						throw new ApplicationException(z(z("")));
					}
					isPremBass = false;
				}

				SpreadSheetUtil xlsUtil = new SpreadSheetUtil();

				KmcrpfDAObject kmcrpfDAObj = new KmcrpfDAObject(context, con);

				// for kclspf check
				KclspfDAObject kclspfDAObj = new KclspfDAObject(context, con);

				// Records are queued across all success rows and written together after the loop.
				ArrayList kcerpfForCreates = new ArrayList();
				ArrayList kcrepfForCreates = new ArrayList();
				ArrayList kmcrpfForCreates = new ArrayList();

				BussObjFactory.newCertUtil();

				// for first Kmcrpf ID, increment from this id
				int kmcrpfNextID = kmcrpfDAObj.getLargestValue().intValue() + 1;

				SysTG014Util sysTG014Util = new SysTG014Util(context);
				DAOFactory.newKcrepfDAObject(context, con);
				KcerpfDAObject kcerpfDAObj = DAOFactory.newKcerpfDAObject(context, con);
				// K271 holds the staged rows and their host check results; K272 holds the error
				// and warning lines used for counts and the report.
				K271pfDAObject k271pfDAO = new K271pfDAObject(context, con);
				K272pfDAObject k272pfDAO = new K272pfDAObject(context, con);

				// Declared outside the try so they can be used after it; every failure inside the
				// try rethrows, so they are always set when read.
				Timestamp stagedTS;
				List successRecords;
				int warningCount;
				int errorCount;

				try {
					// hash key: glpolpfx|glpolcoy|glpolnum|glrenno|glbranch|glclass|glescp
					Hashtable planHash = new KsctpfDAObject(context, con)
							.getHashPlanList(polPrefix, policyNum, polCompany, Integer.valueOf(renewal));
					// Only for an IF policy are the last terminated certs loaded; the same IF test
					// guards their use below.
					if (chdrpf.getStatcode() != null && chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
						kcerpfs_list = kcerpfDAObj.getHashLastTerminatedCert(polCompany, polPrefix, policyNum,
								Integer.valueOf(renewal));
					}

					Timestamp readStartTS = DateUtil.getCurrentTimestamp();
					log.debug(z(z("")));
					log.debug(z(z("")) + DateUtil.getCurrentTimeInAS400Format());
					log.debug(z(z("")));
					log.debug(z(z("")));

					xlsUtil.openExcelFile(xlsFilePath);
					xlsUtil.selectXlsSheet(Resource.getProperty(z(z(""))));

					// The first host command runs with the report flag set from checkOnly, before
					// the staging rows are written.
					runCertCommand(polCompany, policyNum, renewal, checkOnly, "");
					log.debug(z(z("")) + DateUtil.getCurrentTimeInAS400Format());

					// copy the spreadsheet rows to the staging table
					readRowsToStage(xlsUtil, context);

					// Rows are already committed to the staging table by this point, so an
					// over-limit abort leaves them there.
					if (isPremBass) {
						try {
							familyRateUtl = new FamilyRateUtil(context);
							checkDependantLimits(kcerpfDAObj, familyRateUtl, new SysTG034Util(context), xlsUtil);
						} catch (DependantOverLimitException depEx) {
							this.addErrors(familyRateUtl.populateDependantOverLimitErrorBean(depEx.getDependantOverLimitErrorBeanList()));
							throw new ApplicationException(z(z("")));
						}
					}

					Timestamp checkTS = DateUtil.getCurrentTimestamp();
					log.debug(z(z("")));
					log.debug(z(z("")) + DateUtil.getCurrentTimeInAS400Format());
					log.debug(z(z("")) + (checkTS.getTime() - readStartTS.getTime()));
					log.debug(z(z("")) + DateUtil.getCurrentTimeInAS400Format());
					log.debug(z(z("")));

					// The second host command checks the staged rows; all staged rows count as
					// checked.
					runCertCommand(polCompany, policyNum, renewal, false, "");
					checkedCerts = totalCerts;

					stagedTS = DateUtil.getCurrentTimestamp();
					log.debug(z(z("")));
					log.debug(z(z("")) + DateUtil.getCurrentTimeInAS400Format());
					log.debug(z(z("")) + (stagedTS.getTime() - checkTS.getTime()));
					log.debug(z(z("")) + DateUtil.getCurrentTimeInAS400Format());
					log.debug(z(z("")));

					// The success list drives the build loop; the two counts only decide whether a
					// report is produced and which flag the form gets.
					successRecords = k271pfDAO.getListOfSuccessRecords();
					warningCount = k272pfDAO.hasErrorOrWarning(false);
					errorCount = k272pfDAO.hasErrorOrWarning(true);
					if (errorCount > 0) {
						hasErrorReport = 1;
					}
					if (warningCount > 0) {
						hasWarningReport = 1;
					}

					// Check-only runs stop after the host check; only uploads build records from
					// the success list.
					if (!checkOnly) {
						for (int i = 0; i < successRecords.size(); i++) {

							// reopen connection and DAOs if the connection was closed
							try {
								// Rebuilds the connection and the DAOs used below if the
								// connection was closed.
								if (con == null || con.isClosed()) {
									log.debug(z(z("")));
									log.debug(z(z("")) + this.getClass().getName() + z(z("")));
									log.debug(z(z("")));
									connectionLog.debug(z(z("")) + con + "");

									con = DBConnectionService.getConnection(z(z("")));
									log.debug(z(z("")));

									DAOFactory.newKcrepfDAObject(context, con);
									new KpolpfDAObject(context, con);
									kcerpfDAObj = DAOFactory.newKcerpfDAObject(context, con);

									kclspfDAObj = new KclspfDAObject(context, con);

									kmcrpfDAObj = new KmcrpfDAObject(context, con);

									connectionLog.debug(z(z("")));
								}
							} catch (Exception e) {
								log.error(e, e);
								this.addActionError(new ActionError(z(z(""))));
								throw new ApplicationException(z(z("")));
							}

							// The stop test reads sheet row i, the same index used for the success
							// list, where sheet row 0 is the header.
							if (TextUtil.isEmpty(xlsUtil.getTruncatedStringCellValue(i, policyColumn))) {
								break;
							}

							// Turns the staged record back into an upload bean so the shared fill
							// and build methods can be used.
							ThaiUploadFileBean uploadBean = convertToUploadFileBean((K271pf) successRecords.get(i));

							// Same autogen rule as performBizCheck: cert numbers must be numeric,
							// and the highest is kept.
							if (kpolpf.getGlautogen().equalsIgnoreCase("")) {
								try {
									if (Integer.parseInt(uploadBean.getCert_no()) > lastCertNo) {
										lastCertNo = Integer.parseInt(uploadBean.getCert_no());
									}
								} catch (NumberFormatException n) {
									this.addActionError(new ActionError(z(z(""))));
									throw new ApplicationException(z(z("")));
								}
							}

							if (currentError == 0) {
								if (!failed) {
									// read last kcerpf record to check if this is member join after terminate
									Kcerpf kcerpfKey = new Kcerpf();
									kcerpfKey.setGlpolpfx(Kcerpf.DEFAULT_GLPOLPFX);
									kcerpfKey.setGlpolcoy(Kcerpf.DEFAULT_GLPOLCOY);
									kcerpfKey.setGlptype(TextUtil.safeParseString(polType, ""));
									kcerpfKey.setGlpolnum(TextUtil.safeParseString(uploadBean.getPolicy(), ""));
									kcerpfKey.setGlcert(TextUtil.safeParseString(uploadBean.getCert_no(), ""));
									kcerpfKey.setGlcertpfix(TextUtil.safeParseString(uploadBean.getCert_pfix(), ""));
									// The record with the highest cert sequence decides between a
									// new member and a member rejoining after termination.
									Kcerpf kcerpfFound = (Kcerpf) kcerpfDAObj.getCertWithMaxCertSeqNoByPK(kcerpfKey);

									if (kcerpfFound == null) {
										// new member
										uploadBean.setNewMember(true);
										kcerpfFound = new Kcerpf();
									} else {
										// member joins after terminate
										uploadBean.setNewMember(false);
									}
									// The header's renewal number picks renewal or new business
									// filling, as in performBizCheck.
									if (chdrpfRenewalNo != 0) {
										// renewal
										kcerpf = fillRenewalCert(kcerpfFound, uploadBean, chdrpf, kpolpf);
									} else {
										// new business
										kcerpf = fillNewCert(kcerpfFound, uploadBean, chdrpf, kpolpf);
									}

									if (costCentreSet) {
										kcerpf.setGlccrnum(thaiValidation.getKccrpfForCostCentreName().getGlccrnum());
									}

									// No second validation runs here; the host check has already
									// passed these rows.
									kcrepfRecords = buildPlanRecords(planHash, chdrpf, kpolpf, uploadBean, kcerpf, thaiValidation,
											sysTG014Util, isPremBass);
								}

								// Same queueing rules as performBizCheck: a free key or a rejoin
								// is queued, and Kmcrpf records only for IF policies with an extra
								// panel class.
								if (!checkOnly && !failed && currentError == 0) {
									try {
										if (chdrpf.getStatcode() != null
												&& chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
											Kcerpf lastTerminated = (Kcerpf) kcerpfs_list.get(Kcerpf.getCertKey(kcerpf));
											if (lastTerminated == null) {
												kcerpf.setCheckInitDate(chdrpf.getCcdate());
											} else {
												kcerpf.setCheckInitDate(lastTerminated.getGlcrdate());
											}
										}

										// cert can be added if it does not exist yet or joins after terminate
										if (kcerpfDAObj.checkDuplicateKeyForUpload(kcerpf)) {
											kcerpfForCreates.add(kcerpf);
											if (chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)
													&& hasExtraPanel(kclspfDAObj, kcerpf)) {
												kmcrpfForCreates.add(buildKmcrpfForCreate(context, kmcrpfDAObj, kcerpf,
														kmcrpfNextID + kmcrpfForCreates.size()));
											}
										} else if (kcerpfDAObj.certJoinAfterTerminate(kcerpf)) {
											log.debug(z(z("")) + kcerpf.getGlcert() + z(z("")));
											kcerpfForCreates.add(kcerpf);
											if (chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)
													&& hasExtraPanel(kclspfDAObj, kcerpf)) {
												kmcrpfForCreates.add(buildKmcrpfForCreate(context, kmcrpfDAObj, kcerpf,
														kmcrpfNextID + kmcrpfForCreates.size()));
											}
										} else {
											log.error(z(z("")));
											log.error(z(z("")));
											log.error(z(z("")) + kcerpf.getGlcert() + "");
											log.error(z(z("")) + kcerpf.getGlcertpfix() + "");
											log.error(z(z("")) + kcerpf.getGlptype() + "");
											log.error(z(z("")));
										}

										// Plan records are queued unless premium-based mode is on
										// and the list is null or empty.
										if (!isPremBass || !ObjUtil.isEmpty(kcrepfRecords)) {
											kcrepfForCreates.addAll(kcrepfRecords);
										}

									} catch (ApplicationException a) {
										log.error(a, a);
										this.addActionError(new ActionError(z(z(""))));
										failed = true;
									} catch (Exception e) {
										log.error(e, e);
										failed = true;
									}
								}
							}

							Object[] certRow = new Object[2];
							certRow[0] = kcerpf;
							certRow[1] = kcrepfRecords;
							certRows.add(certRow);

							kcerpf = null;

							kcrepfRecords = null;

							currentError = 0;
						}
					}
				} catch (ApplicationException e) {
					log.error(e, e);
					this.addActionError(e.getActionError());
					throw e;
				} catch (Exception e) {
					log.error(e, e);
					this.addActionError(new ActionError(z(z(""))));
					throw new ApplicationException(z(z("")));
				}

				// Counts come from the staging results: 50 staged rows with 46 successful give 4
				// error records.
				totalRecord = new Integer(totalCerts);
				successRecord = new Integer(successRecords.size());
				errorRecord = new Integer(totalCerts - successRecords.size());

				// Writes certs, plan records and Kmcrpf records on one connection so a single
				// rollback covers them.
				if (!checkOnly && !failed) {
					// writing to DB
					uploadedCerts = kcerpfForCreates.size();
					try {
						if (con == null || con.isClosed()) {
							connectionLog.debug(z(z("")) + con + "");
							con = DBConnectionService.getConnection(z(z("")));
						}
					} catch (Exception e1) {
						log.error(e1, e1);
						this.addActionError(new ActionError(z(z(""))));
						throw new ApplicationException(z(z("")));
					}

					try {
						KcerpfDAObject kcerpfDAO2 = DAOFactory.newKcerpfDAObject(context, con);

						if (!ObjUtil.isEmpty(kcerpfForCreates)) {
							stages.add(z(z("")));
							kcerpfDAO2.createList(kcerpfForCreates);
						}
						if (!isPremBass || !ObjUtil.isEmpty(kcrepfForCreates)) {
							DAOFactory.newKcrepfDAObject(context, con).createObjectList(kcrepfForCreates);
						}
						if (!ObjUtil.isEmpty(kmcrpfForCreates)) {
							kmcrpfDAObj.createObjectList(kmcrpfForCreates);
						}

					} catch (ApplicationException e) {
						log.error(e, e);
						this.addErrorMessage(e.getMsgCode());
						failed = true;

						DBConnectionService.rollback(con);
					} catch (Exception e) {
						log.error(e, e);
						this.addErrorMessage(z(z("")));
						failed = true;
					}
				}

				// set last cert no in headers
				if (!checkOnly && !failed) {
					// max cert no from upload exceeded last cert no in headers
					if (kpolpf.getGllastcert().intValue() < lastCertNo && kpolpf.getGlautogen().equalsIgnoreCase("")) {
						try {
							if (con == null || con.isClosed()) {
								connectionLog.debug(z(z("")) + con + "");
								con = DBConnectionService.getConnection(z(z("")));
							}
						} catch (Exception e1) {
							log.error(e1, e1);
							this.addActionError(new ActionError(z(z(""))));
							throw new ApplicationException(z(z("")));
						}
						log.debug(z(z("")));
						KpolpfDAObject kpolpfDAO2 = new KpolpfDAObject(context, con);
						kpolpf.setGllastcert(new Integer(lastCertNo));
						if (chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
							log.debug(z(z("")));
							kpolpf.setGllastadj(new Integer(kpolpf.getGllastadj().intValue() + 1));
							kpolpfDAO2.updateObject(kpolpf);
						} else {
							kpolpfDAO2.updateLastCertNo(kpolpf);
						}
					} else if (chdrpf.getStatcode() != null && chdrpf.getStatcode().equalsIgnoreCase(Chdrpf.IF_STATUS)) {
						try {
							if (con == null || con.isClosed()) {
								connectionLog.debug(z(z("")) + con + "");
								con = DBConnectionService.getConnection(z(z("")));
							}
						} catch (Exception e2) {
							log.error(e2, e2);
							this.addActionError(new ActionError(z(z(""))));
							throw new ApplicationException(z(z("")));
						}
						log.debug(z(z("")));
						KpolpfDAObject kpolpfDAO3 = new KpolpfDAObject(context, con);
						kpolpf.setGllastadj(new Integer(kpolpf.getGllastadj().intValue() + 1));
						kpolpfDAO3.updateObject(kpolpf);
					}
				}

				// A closed connection here stops the run; otherwise the form flags are set from
				// the result-table counts.
				try {
					// connection closed unexpectedly
					if (!failed && (con == null || con.isClosed())) {
						this.addActionError(new ActionError(z(z(""))));
						throw new ApplicationException(z(z("")));
					}

					form = setReportFlags(form, errorCount, warningCount);

				} catch (SQLException s) {
					log.error(s, s);
					this.addActionError(new ActionError(z(z(""))));
					throw new ApplicationException(z(z("")));
				}

				// issue case
				if (!checkOnly && !failed) {
					// Issuing follows the same rules as performBizCheck and shares the upload's
					// connection.
					if (!ObjUtil.isEmpty(kcerpfForCreates)) {
						try {
							if (chdrpf.getStatcode() != null && chdrpf.getStatcode().equalsIgnoreCase(z(z("")))) {

								if (con == null || con.isClosed()) {
									connectionLog.debug(z(z("")) + con + "");
									con = DBConnectionService.getConnection(z(z("")));
								}

								// issuing
								stages.add(z(z("")));

								Integer newGltranno = Integer.valueOf(tranNum);

								Integer newGlcurrfm = Integer.valueOf(currFrom);

								Integer lastAdj = kpolpf.getGllastadj();

								IssueManager issuing;
								if (GlobalConstant.START_DYNAMIC_PROGRAM_FLOW) {
									Object[] constructorParameters = new Object[] { con, context, policyNum, polType, newGltranno,
											renewal, polPrefix, polCompany, newGlcurrfm, validFlag, kcerpfForCreates, lastAdj };
									issuing = (IssueManager) ProgramFactory.getProgram(Integer.valueOf(""), z(z("")),
											z(z("")), z(z("")), context, constructorParameters, "");
								} else {
									issuing = BussObjFactory.newIssueManager(con, context, policyNum, polType, newGltranno, renewal,
											polPrefix, polCompany, newGlcurrfm, validFlag, kcerpfForCreates, lastAdj, false, false,
											false);
								}
								log.debug(z(z("")) + context.getUserName() + ""
										+ context.getUserIPAddresss() + z(z("")));

								issuing.execute(false);

								log.debug(z(z("")) + context.getUserName() + ""
										+ context.getUserIPAddresss() + z(z("")));
							}
						} catch (ApplicationException a) {
							this.addActionError(a.getActionError());
							failed = true;
						} catch (Exception e) {
							log.error(e, e);
							this.addActionError(new ActionError(z(z(""))));
							failed = true;
						}
					} else {
						log.debug(z(z("")));
					}
				} else {
					log.debug(z(z("")));
					log.debug(z(z("")));
					log.debug(z(z("")) + checkOnly + "");
					log.debug(z(z("")) + failed + "");
					log.debug(z(z("")));
				}

				// Check-only runs never commit; an upload commits only when nothing failed.
				if (!checkOnly) {
					if (!failed) {
						DBConnectionService.commit(con);
						log.debug(z(z("")) + context.getUserName() + ""
								+ context.getUserIPAddresss() + z(z("")));
					} else {
						DBConnectionService.rollback(con);
					}
				}

				Timestamp commitTS = DateUtil.getCurrentTimestamp();
				log.debug(z(z("")));
				log.debug(z(z("")) + DateUtil.getCurrentTimeInAS400Format());
				log.debug(z(z("")) + (commitTS.getTime() - stagedTS.getTime()));
				log.debug(z(z("")) + DateUtil.getCurrentTimeInAS400Format());
				log.debug(z(z("")));

				// generate report if there were any warnings / errors and store
				// in attributes
				if (hasErrorReport != 0 || hasWarningReport != 0) {
					stages.add(z(z("")));
					generateK272Report(context, policyNum, renewal);
				}

				Timestamp reportTS = DateUtil.getCurrentTimestamp();
				log.debug(z(z("")));
				log.debug(z(z("")) + DateUtil.getCurrentTimeInAS400Format());
				log.debug(z(z("")) + (reportTS.getTime() - commitTS.getTime()));
				log.debug(z(z("")) + (reportTS.getTime() - startTS.getTime()));
				log.debug(z(z("")));
			}

			// A failed upload ends with an exception after rollback, without marking the run
			// complete.
			if (failed) {
				this.addActionError(new ActionError(z(z(""))));
				throw new ApplicationException(z(z("")));
			}

			attributes.put(z(z("")), form);

			// finished check
			stages.add(z(z("")));
			finishTime = Calendar.getInstance();
			completed = true;

			log.debug(z(z("")));
		} finally {
			// handle DB connection closing
			try {
				// Closes the current connection, including one reopened mid-run; close failures
				// are ignored.
				DBConnectionService.closeConnection(con);
				con = null;
			} catch (Exception e) {
				// ignore this
				con = null;
			}
		}
	}

	// ///////////////////////////////////////////////////////////////////
	// // support functions

	/**
	 * add an action error
	 */
	private void addActionError(ActionError actionError) {
		// All error helpers append to the same list that getUploadDetail reports.
		this.actionErrors.add(actionError);
	}

	/**
	 * add an error message
	 */
	private void addErrorMessage(String errorMessage) {
		this.actionErrors.add(new ActionError(errorMessage));
	}

	/**
	 * add a list of action errors
	 */
	private void addErrors(List errorMessages) {
		// Adds the error beans built by FamilyRateUtil for dependants over the limit.
		this.actionErrors.addAll(errorMessages);
	}

	/**
	 * get an upload validation object, for testability
	 */
	protected ThaiUploadValidation getUploadValidation() {
		// Overridable so a subclass can supply different validation.
		return new ThaiUploadValidation();
	}

	/**
	 * Builds the policy header key from the form; numbers that cannot be parsed fall back to the
	 * database default integer, which then fails the lookup instead of throwing.
	 */
	private Chdrpf loadPolicyHeader(ChdrpfDAObject chdrpfDAObj, UploadForm form) throws ApplicationException {
		String policyNum = null;
		String renewal = null;
		String polType = null;
		String tranNum = null;
		String validFlag = null;
		String currFrom = null;

		// get parameters from form object
		policyNum = form.getGlpolnum().trim();
		renewal = form.getGlrenno().trim();
		polType = form.getGlptype().trim();
		tranNum = form.getGltranno().trim();
		validFlag = form.getMtvalidflag().trim();
		currFrom = form.getMtcurrfrom().trim();

		Chdrpf key = new Chdrpf();
		key.setChdrnum(TextUtil.safeParseString(policyNum, ""));
		key.setCnttype(TextUtil.safeParseString(polType, ""));
		key.setZrenno(TextUtil.safeParseInteger(renewal, GlobalConstant.DB_DEFAULT_INTEGER));
		key.setTranno(TextUtil.safeParseInteger(tranNum, GlobalConstant.DB_DEFAULT_INTEGER));
		key.setValidflag(TextUtil.safeParseString(validFlag, ""));
		key.setCurrfrom(TextUtil.safeParseInteger(currFrom, GlobalConstant.DB_DEFAULT_INTEGER));
		return (Chdrpf) chdrpfDAObj.getForUploadByPK(key);
	}

	/**
	 * Builds the policy record key from the form; unlike the header key it has no renewal number.
	 */
	private Kpolpf loadPolicyRecord(KpolpfDAObject kpolpfDAObj, UploadForm form) throws ApplicationException {
		String policyNum = null;
		String polType = null;
		String tranNum = null;
		String validFlag = null;
		String currFrom = null;

		policyNum = form.getGlpolnum().trim();
		polType = form.getGlptype().trim();
		tranNum = form.getGltranno().trim();
		validFlag = form.getMtvalidflag().trim();
		currFrom = form.getMtcurrfrom().trim();

		Kpolpf key = new Kpolpf();
		key.setGlpolnum(policyNum);
		key.setGlptype(polType);
		key.setGltranno(TextUtil.safeParseInteger(tranNum, GlobalConstant.DB_DEFAULT_INTEGER));
		key.setGlvflag(validFlag);
		key.setGlcurrfm(TextUtil.safeParseInteger(currFrom, GlobalConstant.DB_DEFAULT_INTEGER));
		return (Kpolpf) kpolpfDAObj.getForUploadByPK(key);
	}

	/**
	 * collect the name keys of the certificates already on file
	 */
	public HashSet getHashName(Hashtable certsForUpload) {
		// Builds one name key per existing cert from given name and surname; certs with the same
		// names collapse into one entry.
		Iterator iterator = certsForUpload.values().iterator();
		HashSet uploadCertHashName = new HashSet();
		while (iterator.hasNext()) {
			KcerpfForUpload kcerpfForUpload = (KcerpfForUpload) iterator.next();
			uploadCertHashName.add(Kcerpf.getNameKey(kcerpfForUpload.getGlgivname(), kcerpfForUpload.getGlsurname()));
		}
		return uploadCertHashName;
	}

	/**
	 * Copies the cert's policy and cert keys, uses id as the sequence number, and stamps today's
	 * date, the user and the adjustment-add code.
	 */
	protected Kmcrpf buildKmcrpfForCreate(SessionContext context, KmcrpfDAObject kmcrpfDAObj, Kcerpf kcerpf, int id) 
			throws ApplicationException {
		Kmcrpf kmcrpf = new Kmcrpf();
		kmcrpf.setGlsrvbrch(context.getLoginBranch());
		kmcrpf.setGlpolpfx(kcerpf.getGlpolpfx());
		kmcrpf.setGlpolcoy(kcerpf.getGlpolcoy());
		kmcrpf.setGlpolnum(kcerpf.getGlpolnum());
		kmcrpf.setGlrenno(kcerpf.getGlrenno());
		kmcrpf.setGlbranch(kcerpf.getGlbranch());

		kmcrpf.setGlcert(kcerpf.getGlcert());
		kmcrpf.setGlcertpfix(kcerpf.getGlcertpfix());

		kmcrpf.setGlseqno(new Integer(id));
		kmcrpf.setGlrqdate(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
		kmcrpf.setGluserid(context.getUserName());
		kmcrpf.setGlscode(Kmcrpf.GLSCODE_ADJ_ADD);

		return kmcrpf;
	}

	/**
	 * Reads the class record for the cert's policy, version and class and tests its glextpanel
	 * text with indexOf.
	 */
	private boolean hasExtraPanel(KclspfDAObject kclspfDAObj, Kcerpf kcerpf) throws ApplicationException {
		Kclspf kclspf = new Kclspf();
		kclspf.setGlpolpfx(kcerpf.getGlpolpfx());
		kclspf.setGlpolcoy(kcerpf.getGlpolcoy());
		kclspf.setGlpolnum(kcerpf.getGlpolnum());
		kclspf.setGlrenno(kcerpf.getGlrenno());
		kclspf.setGlclass(kcerpf.getGlclass());

		kclspf = (Kclspf) kclspfDAObj.getObjectByPK(kclspf);

		if (TextUtil.safeParseString(kclspf.getGlextpanel(), "").indexOf("") != -1) {
			return true;
		}

		return false;
	}

	/**
	 * Errors win over warnings: 2 error rows and 5 warning rows give an error report only.
	 */
	private UploadForm setReportFlags(UploadForm form, int errRowCount, int warnRowCount) {
		if (errRowCount > 0) {
			form.setIserrorreport(true);
			form.setIswarningreport(false);
		} else if (warnRowCount > 0) {
			form.setIserrorreport(false);
			form.setIswarningreport(true);
		} else {
			form.setIserrorreport(false);
			form.setIswarningreport(false);
		}
		
		return form;
	}

	/**
	 * totalCerts must already be set, since rows 1 to totalCerts are read; each row whose esc cell
	 * passes the two literal checks adds a cert with key and esc only. isDependantOverLimit throws
	 * DependantOverLimitException when a limit is exceeded.
	 */
	private void checkDependantLimits(KcerpfDAObject kcerpfDAO, FamilyRateUtil familyRateUtl, SysTG034Util sysTG034Util, 
			SpreadSheetUtil xlsUtil) 
			throws DependantOverLimitException, ApplicationException {
		
		List kcerpfList = new ArrayList();
		
		for (int i = 1; i <= totalCerts; i++) {
			String escp = xlsUtil.getSafeStringCellValue(i, escColumn);
			if (!escp.equals("") && !escp.equals("")) {
				Kcerpf kcerpf = new Kcerpf();
				kcerpf.setGlpolpfx(Kcerpf.DEFAULT_GLPOLPFX);
				kcerpf.setGlpolcoy(Kcerpf.DEFAULT_GLPOLCOY);
				kcerpf.setGlpolnum(xlsUtil.getTruncatedStringCellValue(i, policyColumn));
				kcerpf.setGlrenno(TextUtil.safeParseInteger(xlsUtil.getTruncatedStringCellValue(i, versionColumn),
						GlobalConstant.DB_DEFAULT_INTEGER));
				kcerpf.setGlcert(xlsUtil.getTruncatedStringCellValue(i, certNoColumn).trim());
				kcerpf.setGlescp(xlsUtil.getSafeStringCellValue(i, escColumn));
				kcerpfList.add(kcerpf);
			}
		}
		familyRateUtl.isDependantOverLimit(kcerpfDAO, sysTG034Util, kcerpfList, false);
	}

	/**
	 * Reads one sheet row into a bean using the static column layout, so initializeStatics must
	 * have run.
	 */
	private ThaiUploadFileBean readUploadRow(SpreadSheetUtil xlsUtil, int i) {
		ThaiUploadFileBean returnBean = new ThaiUploadFileBean();
		returnBean.setPolicy(xlsUtil.getTruncatedStringCellValue(i, policyColumn));
		returnBean.setVersion(xlsUtil.getTruncatedStringCellValue(i, versionColumn));
		returnBean.setReference(xlsUtil.getTruncatedStringCellValue(i, referenceColumn));
		returnBean.setBranch(xlsUtil.getTruncatedStringCellValue(i, branchColumn));
		returnBean.setCost_centre(xlsUtil.getTruncatedStringCellValue(i, costCentreColumn));
		returnBean.setCert_no(xlsUtil.getTruncatedStringCellValue(i, certNoColumn).trim());
		returnBean.setCert_pfix(xlsUtil.getTruncatedStringCellValue(i, certPrefixColumn));
		returnBean.setClient(xlsUtil.getTruncatedStringCellValue(i, clientColumn));
		returnBean.setTitle(xlsUtil.getSafeStringCellValue(i, titleColumn));

		// names are cut to 30 characters
		String lastnameStr = xlsUtil.getSafeStringCellValue(i, lastNameColumn);
		if (!TextUtil.isEmpty(lastnameStr) && lastnameStr.length() > 30) {
			returnBean.setLastname(lastnameStr.substring(0, 30));
		} else {
			returnBean.setLastname(lastnameStr);
		}
		String firstnameStr = xlsUtil.getSafeStringCellValue(i, firstNameColumn);
		if (!TextUtil.isEmpty(firstnameStr) && firstnameStr.length() > 30) {
			returnBean.setFirstname(firstnameStr.substring(0, 30));
		} else {
			returnBean.setFirstname(firstnameStr);
		}

		returnBean.setId(xlsUtil.getTruncatedStringCellValue(i, idColumn));

		returnBean.setDob(xlsUtil.getTruncatedStringCellValue(i, dobColumn));
		returnBean.setSex(xlsUtil.getSafeStringCellValue(i, sexColumn));
		returnBean.setM_class(xlsUtil.getTruncatedStringCellValue(i, classColumn));
		returnBean.setEsc(xlsUtil.getSafeStringCellValue(i, escColumn));
		returnBean.setAcc_no(xlsUtil.getTruncatedStringCellValue(i, accountColumn));
		returnBean.setSalary(xlsUtil.getSafeStringCellValue(i, salaryColumn));

		// Per-plan accrual values sit in the columns right after salary, in configured plan order.
		for (int j = 0; j < planCount; j++) {
			returnBean.setAccurByPlan(planCodes[j], xlsUtil.getTruncatedStringCellValue(i, salaryColumn + j + 1));
		}

		returnBean.setP_from(xlsUtil.getTruncatedStringCellValue(i, pFromColumn));
		returnBean.setP_to(xlsUtil.getTruncatedStringCellValue(i, pToColumn));
		
		// Per-plan gil values sit right after the policy-to column.
		for (int j = 0; j < planCount; j++) {
			returnBean.setGilByPlan(planCodes[j], xlsUtil.getTruncatedStringCellValue(i, pToColumn + j + 1));
		}

		returnBean.setGlacdesc(xlsUtil.getSafeStringCellValue(i, acDescColumn));
		returnBean.setGlpayeenam(xlsUtil.getSafeStringCellValue(i, payeeColumn));
		returnBean.setGlemail(xlsUtil.getSafeStringCellValue(i, emailColumn));
		returnBean.setGladdr01(xlsUtil.getSafeStringCellValue(i, address1Column));
		returnBean.setGladdr02(xlsUtil.getSafeStringCellValue(i, address2Column));
		returnBean.setGladdr03(xlsUtil.getSafeStringCellValue(i, address3Column));
		returnBean.setGladdr04(xlsUtil.getSafeStringCellValue(i, address4Column));
		returnBean.setGladdr05(xlsUtil.getSafeStringCellValue(i, address5Column));
		returnBean.setGlphone(xlsUtil.getTruncatedStringCellValue(i, phoneColumn));
		returnBean.setGlemtype(xlsUtil.getSafeStringCellValue(i, emailTypeColumn));
		returnBean.setGlmedclm(xlsUtil.getTruncatedStringCellValue(i, medclmColumn));
		returnBean.setGlvip(xlsUtil.getSafeStringCellValue(i, vipColumn));

		// Per-plan old sum assured values sit right after the vip column.
		for (int j = 0; j < planCount; j++) {
			returnBean.setOldsaByPlan(planCodes[j], xlsUtil.getTruncatedStringCellValue(i, vipColumn + j + 1));
		}

		return returnBean;
	}

	/**
	 * check headers match, returns the expected headers that were not found
	 */
	private String findHeaderMismatch(Hashtable header) {
		// Joins the expected headers whose cell differs, using a separator after the first; a
		// missing cell counts as empty. An empty result means every header matched.
		String returnValue = "";
		for (int i = 0; i < expectedHeaders.size(); i++) {
			String expected = (String) expectedHeaders.get(i);
			String actual = TextUtil.safeParseString((String) header.get("" + i), "");
			if (!expected.equals(actual)) {
				returnValue = returnValue + (TextUtil.isEmpty(returnValue) ? "" : "") + expected;
			}
		}
		return returnValue;
	}

	/**
	 * Refills the passed record in place. For a returning member the cert sequence is the stored
	 * one plus 1, e.g. 2 becomes 3.
	 */
	private Kcerpf fillRenewalCert(Kcerpf preFound, ThaiUploadFileBean outputBean, Chdrpf chdrpf, Kpolpf kpolpf) {
		Kcerpf krcrpf = preFound;

		krcrpf.setGlpolpfx(Kcerpf.DEFAULT_GLPOLPFX);
		krcrpf.setGlpolcoy(Kcerpf.DEFAULT_GLPOLCOY);
		krcrpf.setGlpolnum(TextUtil.safeParseString(outputBean.getPolicy(), ""));
		krcrpf.setGlrenno(TextUtil.safeParseInteger(outputBean.getVersion(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcrpf.setGltranno(chdrpf.getTranno() == null ? GlobalConstant.DB_DEFAULT_INTEGER : chdrpf.getTranno());
		krcrpf.setGlcert(TextUtil.safeParseString(outputBean.getCert_no(), ""));
		krcrpf.setGlcertpfix(TextUtil.safeParseString(outputBean.getCert_pfix(), ""));
		if (outputBean.isNewMember())
			krcrpf.setGlcertseq(new Integer(""));
		else
			krcrpf.setGlcertseq(new Integer("" + (krcrpf.getGlcertseq().intValue() + 1)));
		krcrpf.setGlcurrfrom(TextUtil.safeParseInteger(outputBean.getP_from(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcrpf.setGlcurrto(Chdrpf.DEFAULT_POLICY_CURRTO);
		krcrpf.setGlbranch(TextUtil.safeParseString(outputBean.getBranch(), ""));
		krcrpf.setGlccrnum(TextUtil.safeParseString(outputBean.getCost_centre(), ""));
		krcrpf.setGlrefno(TextUtil.safeParseString(outputBean.getReference(), ""));
		krcrpf.setGlsurname(TextUtil.safeParseString(outputBean.getLastname(), ""));
		krcrpf.setGlgivname(TextUtil.safeParseString(outputBean.getFirstname(), ""));
		// Client prefix and company are taken from the defaults unless the client value matches
		// the compared literal.
		krcrpf.setGlclntpfx(outputBean.getClient().equalsIgnoreCase("") ? "" : Kcerpf.DEFAULT_GLPOLPFX);
		krcrpf.setGlclntcoy(outputBean.getClient().equalsIgnoreCase("") ? "" : Kcerpf.DEFAULT_GLPOLCOY);
		krcrpf.setGlclntnum(TextUtil.safeParseString(outputBean.getClient(), ""));
		// a member joining after terminate keeps the original commencement date
		krcrpf.setGloccdate(outputBean.isNewMember() ? TextUtil.safeParseInteger(outputBean.getP_from(),
				GlobalConstant.DB_DEFAULT_INTEGER) : krcrpf.getGlccdate());
		krcrpf.setGlccdate(TextUtil.safeParseInteger(outputBean.getP_from(), GlobalConstant.DB_DEFAULT_INTEGER));

		krcrpf.setGlcrdate(TextUtil.safeParseInteger(outputBean.getP_to(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcrpf.setGlclass(TextUtil.safeParseString(outputBean.getM_class(), ""));
		krcrpf.setGlescp(TextUtil.safeParseString(outputBean.getEsc(), ""));
		krcrpf.setGlsalary(TextUtil.safeParseDouble(outputBean.getSalary(), GlobalConstant.DB_DEFAULT_DOUBLE));
		krcrpf.setGldbirth(TextUtil.safeParseInteger(outputBean.getDob(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcrpf.setGlsex(TextUtil.safeParseString(outputBean.getSex(), ""));
		// glmedclm is set here from the policy and again below from the sheet; the later sheet
		// value wins.
		krcrpf.setGlmedclm(TextUtil.safeParseString(kpolpf.getGlmedclm(), ""));
		krcrpf.setGllifeclm(TextUtil.safeParseString(kpolpf.getGllifeclm(), ""));
		krcrpf.setGlacno(TextUtil.safeParseString(outputBean.getAcc_no(), ""));

		krcrpf.setGlptype(TextUtil.safeParseString(kpolpf.getGlptype(), ""));
		krcrpf.setGlid(TextUtil.safeParseString(outputBean.getId(), ""));
		krcrpf.setGltitle(TextUtil.safeParseString(outputBean.getTitle(), ""));
		krcrpf.setGlscode("");

		krcrpf.setGlacdesc(TextUtil.safeParseString(outputBean.getGlacdesc(), ""));
		krcrpf.setGlpayeenam(TextUtil.safeParseString(outputBean.getGlpayeenam(), ""));
		krcrpf.setGlemail(TextUtil.safeParseString(outputBean.getGlemail(), ""));
		krcrpf.setGladdr01(TextUtil.safeParseString(outputBean.getGladdr01(), ""));
		krcrpf.setGladdr02(TextUtil.safeParseString(outputBean.getGladdr02(), ""));
		krcrpf.setGladdr03(TextUtil.safeParseString(outputBean.getGladdr03(), ""));
		krcrpf.setGladdr04(TextUtil.safeParseString(outputBean.getGladdr04(), ""));
		krcrpf.setGladdr05(TextUtil.safeParseString(outputBean.getGladdr05(), ""));
		krcrpf.setGlphone(TextUtil.safeParseString(outputBean.getGlphone(), ""));
		krcrpf.setGlemtype(TextUtil.safeParseString(outputBean.getGlemtype(), ""));
		krcrpf.setGlmedclm(TextUtil.safeParseString(outputBean.getGlmedclm(), ""));
		krcrpf.setGlvip(TextUtil.safeParseString(outputBean.getGlvip(), ""));

		return krcrpf;
	}

	/**
	 * A new member gets a fresh Kcerpf in place of the passed record; a returning member reuses
	 * the found record with its sequence raised by one.
	 */
	private Kcerpf fillNewCert(Kcerpf preFound, ThaiUploadFileBean outputBean, Chdrpf chdrpf, Kpolpf kpolpf) {
		Kcerpf krcrpf = preFound;
		if (outputBean.isNewMember()) {
			krcrpf = new Kcerpf();
			krcrpf.setGltranno(chdrpf.getTranno());
			krcrpf.setGlcertseq(new Integer(""));
		} else {
			krcrpf.setGltranno(chdrpf.getTranno() == null ? GlobalConstant.DB_DEFAULT_INTEGER : chdrpf.getTranno());
			krcrpf.setGlcertseq(new Integer("" + (krcrpf.getGlcertseq().intValue() + 1)));
		}

		krcrpf.setGlpolpfx(Kcerpf.DEFAULT_GLPOLPFX);
		krcrpf.setGlpolcoy(Kcerpf.DEFAULT_GLPOLCOY);
		krcrpf.setGlpolnum(TextUtil.safeParseString(outputBean.getPolicy(), ""));
		krcrpf.setGlrenno(TextUtil.safeParseInteger(outputBean.getVersion(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcrpf.setGlcert(TextUtil.safeParseString(outputBean.getCert_no(), ""));
		krcrpf.setGlcertpfix(TextUtil.safeParseString(outputBean.getCert_pfix(), ""));
		krcrpf.setGlcurrfrom(TextUtil.safeParseInteger(outputBean.getP_from(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcrpf.setGlcurrto(Chdrpf.DEFAULT_POLICY_CURRTO);
		krcrpf.setGlbranch(TextUtil.safeParseString(outputBean.getBranch(), ""));
		krcrpf.setGlccrnum(TextUtil.safeParseString(outputBean.getCost_centre(), ""));
		krcrpf.setGlrefno(TextUtil.safeParseString(outputBean.getReference(), ""));
		krcrpf.setGlsurname(TextUtil.safeParseString(outputBean.getLastname(), ""));
		krcrpf.setGlgivname(TextUtil.safeParseString(outputBean.getFirstname(), ""));
		krcrpf.setGlclntpfx(outputBean.getClient().equalsIgnoreCase("") ? "" : Kcerpf.DEFAULT_GLPOLPFX);
		krcrpf.setGlclntcoy(outputBean.getClient().equalsIgnoreCase("") ? "" : Kcerpf.DEFAULT_GLPOLCOY);
		krcrpf.setGlclntnum(TextUtil.safeParseString(outputBean.getClient(), ""));
		// In new business the original commencement date is the row's from date for new and
		// returning members alike.
		krcrpf.setGloccdate(TextUtil.safeParseInteger(outputBean.getP_from(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcrpf.setGlccdate(TextUtil.safeParseInteger(outputBean.getP_from(), GlobalConstant.DB_DEFAULT_INTEGER));

		krcrpf.setGlcrdate(TextUtil.safeParseInteger(outputBean.getP_to(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcrpf.setGlclass(TextUtil.safeParseString(outputBean.getM_class(), ""));
		krcrpf.setGlescp(TextUtil.safeParseString(outputBean.getEsc(), ""));
		krcrpf.setGlsalary(TextUtil.safeParseDouble(outputBean.getSalary(), GlobalConstant.DB_DEFAULT_DOUBLE));
		krcrpf.setGldbirth(TextUtil.safeParseInteger(outputBean.getDob(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcrpf.setGlsex(TextUtil.safeParseString(outputBean.getSex(), ""));
		// Set again below from the sheet, which overrides the policy value.
		krcrpf.setGlmedclm(kpolpf.getGlmedclm());
		krcrpf.setGllifeclm(kpolpf.getGllifeclm());
		krcrpf.setGlacno(TextUtil.safeParseString(outputBean.getAcc_no(), ""));

		krcrpf.setGlptype(kpolpf.getGlptype());
		krcrpf.setGlid(TextUtil.safeParseString(outputBean.getId(), ""));
		krcrpf.setGltitle(TextUtil.safeParseString(outputBean.getTitle(), ""));
		krcrpf.setGlscode("");

		krcrpf.setGlacdesc(TextUtil.safeParseString(outputBean.getGlacdesc(), ""));
		krcrpf.setGlpayeenam(TextUtil.safeParseString(outputBean.getGlpayeenam(), ""));
		krcrpf.setGlemail(TextUtil.safeParseString(outputBean.getGlemail(), ""));
		krcrpf.setGladdr01(TextUtil.safeParseString(outputBean.getGladdr01(), ""));
		krcrpf.setGladdr02(TextUtil.safeParseString(outputBean.getGladdr02(), ""));
		krcrpf.setGladdr03(TextUtil.safeParseString(outputBean.getGladdr03(), ""));
		krcrpf.setGladdr04(TextUtil.safeParseString(outputBean.getGladdr04(), ""));
		krcrpf.setGladdr05(TextUtil.safeParseString(outputBean.getGladdr05(), ""));
		krcrpf.setGlphone(TextUtil.safeParseString(outputBean.getGlphone(), ""));
		krcrpf.setGlemtype(TextUtil.safeParseString(outputBean.getGlemtype(), ""));
		krcrpf.setGlmedclm(TextUtil.safeParseString(outputBean.getGlmedclm(), ""));
		krcrpf.setGlvip(TextUtil.safeParseString(outputBean.getGlvip(), ""));

		return krcrpf;
	}

	/**
	 * build the cert plan records for a cert from its schedule plans; returns null if none are scheduled
	 */
	private ArrayList buildPlanRecords(Hashtable ksctpfList, Chdrpf chdrpf, Kpolpf kpolpf, ThaiUploadFileBean outputBean, Kcerpf kcerpfFound, 
			ThaiUploadValidation thaiValidation, SysTG014Util sysTG014Util, boolean zeroPremium) throws ApplicationException {
		// The schedule key combines the header's policy keys with the row's branch, class and esc.
		List ksctpfs = (ArrayList) ksctpfList.get(Ksctpf.getScheduleKey(chdrpf.getChdrcoy(), chdrpf.getChdrnum(), 
				chdrpf.getChdrpfx(), chdrpf.getZrenno(), outputBean.getBranch(), outputBean.getM_class(), outputBean.getEsc()));
		ArrayList kcrepfRecords = null;
		Integer ppp = Integer.valueOf("");

		// With no schedule in premium-based mode only warnings are logged and null is returned;
		// otherwise one plan record is built per schedule plan.
		if (ObjUtil.isEmpty(ksctpfs) && zeroPremium) {
			log.warn(z(z("")));
			log.warn(z(z("")) + this.getClass().getName() + "");
			log.warn(z(z("")));
			log.warn(z(z("")));
			log.warn(z(z("")) + chdrpf.getChdrnum() + "");
			log.warn(z(z("")) + chdrpf.getZrenno() + "");
			log.warn(z(z("")) + outputBean.getM_class() + "");
			log.warn(z(z("")) + outputBean.getEsc() + "");
			log.warn(z(z("")));
		} else {
			log.debug(z(z("")) + ksctpfs.size() + z(z("")) + kcerpfFound.getGlcert() + "");
			kcrepfRecords = new ArrayList();
			for (int i = 0; i < ksctpfs.size(); i++) {
				Kcrepf kcrepf = new Kcrepf();
				Ksctpf ksctpfFound = (Ksctpf) ksctpfs.get(i);
				fillInKcrepfForCreate(kcrepf, kcerpfFound, kpolpf, ksctpfFound, outputBean, thaiValidation, sysTG014Util, ppp);
				log.debug(z(z("")) + kcrepf.getGlplan() + z(z("")) + sysTG014Util.isSumAssured(kcrepf.getGlplan()));
				// Plans that TG014 marks as sum assured also take their accrual amount from the
				// row.
				if (sysTG014Util.isSumAssured(kcrepf.getGlplan())) {
					Integer sequenceNo = sysTG014Util.getSequenceNo(kcrepf.getGlplan());
					log.debug(z(z("")) + kcrepf.getGlcert() + z(z("")) + sequenceNo
							+ z(z("")) + kcrepf.getGlplan() + "");
					log.debug(z(z("")) + outputBean + "");
					kcrepf.setGlaccuramt(TextUtil.safeParseDouble(
							thaiValidation.getAccurByPlan(kcrepf.getGlplan(), outputBean), GlobalConstant.DB_DEFAULT_DOUBLE));
				}
				kcrepfRecords.add(kcrepf);
			}
		}
		return kcrepfRecords;
	}

	/**
	 * fill in a cert plan record from the cert, the policy and the schedule plan
	 */
	protected void fillInKcrepfForCreate(Kcrepf kcrepfForCreate, Kcerpf kcerpfFound, Kpolpf kpolpf, Ksctpf ksctpf, ThaiUploadFileBean uploadBean,
			ThaiUploadValidation thaiValidation, SysTG014Util sysTG014Util, Integer registDate) throws ApplicationException {
		// Policy and cert keys come from the row; sequence, commencement date and audit fields
		// come from the cert, so the cert must be filled first. registDate goes into gltranno.
		kcrepfForCreate.setGlpolpfx(Kcerpf.DEFAULT_GLPOLPFX);
		kcrepfForCreate.setGlpolcoy(Kcerpf.DEFAULT_GLPOLCOY);
		kcrepfForCreate.setGlpolnum(TextUtil.safeParseString(uploadBean.getPolicy(), ""));
		kcrepfForCreate.setGlptype(TextUtil.safeParseString(kpolpf.getGlptype(), ""));
		kcrepfForCreate.setGlrenno(TextUtil.safeParseInteger(uploadBean.getVersion(), GlobalConstant.DB_DEFAULT_INTEGER));
		kcrepfForCreate.setGltranno(registDate);
		kcrepfForCreate.setGlcert(TextUtil.safeParseString(uploadBean.getCert_no(), ""));
		kcrepfForCreate.setGlcertpfix(TextUtil.safeParseString(uploadBean.getCert_pfix(), ""));
		kcrepfForCreate.setGlcertseq(kcerpfFound.getGlcertseq());
		kcrepfForCreate.setGlplan(TextUtil.safeParseString(ksctpf.getGlplan(), ""));
		// The covered flag follows the TG014 setting for the plan.
		kcrepfForCreate.setGlcovered(sysTG014Util.isCovered(ksctpf.getGlplan()) ? "" : "");
		kcrepfForCreate.setGlgil(GlobalConstant.DB_DEFAULT_DOUBLE);
		kcrepfForCreate.setGlccdate(kcerpfFound.getGlccdate());
		// glpexist is chosen by whether the cert's renewal number is 0.
		if (kcerpfFound.getGlrenno().intValue() == 0) {
			kcrepfForCreate.setGlpexist("");
		} else {
			kcrepfForCreate.setGlpexist("");
		}

		// audit fields
		kcrepfForCreate.setUserProfile(kcerpfFound.getUserProfile());
		kcrepfForCreate.setJobName(kcerpfFound.getJobName());
		kcrepfForCreate.setDatime(kcerpfFound.getDatime());

		// Sum-assured plans take gil and old sum assured from the row; other plans keep the
		// default gil.
		if (sysTG014Util.isSumAssured(kcrepfForCreate.getGlplan())) {
			sysTG014Util.getSequenceNo(kcrepfForCreate.getGlplan());
			kcrepfForCreate.setGlgil(TextUtil.safeParseDouble(thaiValidation.getGilByPlan(kcrepfForCreate.getGlplan(), uploadBean),
					GlobalConstant.DB_DEFAULT_DOUBLE));
			kcrepfForCreate.setGloldsa(TextUtil.safeParseDouble(thaiValidation.getOldsaByPlan(kcrepfForCreate.getGlplan(), uploadBean),
					GlobalConstant.DB_DEFAULT_DOUBLE));
		}
	}

	/**
	 * get a unique id for this manager that identifies the policy
	 */
	public String getID() {
		// Delegates to Process with the policy identity given at construction, not the form
		// values.
		return Process.getUploadManagerID(policyNumber, policyType, tranNo, renewalNo, policyPrefix, companyCode);
	}

	/**
	 * Gathers the run's identity, counters, times, stages, attributes and errors into a detail
	 * object for the caller.
	 */
	public ThaiUploadDetail getUploadDetail() {
		ThaiUploadDetail detail = new ThaiUploadDetail();

		detail.setGlpolcoy(this.companyCode);
		detail.setGlpolpfx(this.policyPrefix);
		detail.setGlpolnum(this.policyNumber);
		detail.setGlrenno(this.renewalNo);
		detail.setGltranno(this.tranNo);
		detail.setGlptype(this.policyType);

		detail.setStartedBy(startedBy);

		detail.setFinishTime(finishTime);
		detail.setNoOfCertsChecked(new Integer(this.checkedCerts));
		detail.setNoOfCertsToUpload(new Integer(this.totalCerts));
		detail.setNoOfCertsToSave(new Integer(this.uploadedCerts));
		detail.setStagesCompleted(stages);

		detail.setAttributesToSaveInRequest(attributes);
		detail.setTotalRecord(this.totalRecord);
		detail.setSuccessRecord(this.successRecord);
		detail.setErrorRecord(this.errorRecord);

		detail.setStartTime(this.startTime);

		detail.setActionErrList(this.actionErrors);

		// Errors are tested before completion, so a completed run with any recorded error still
		// reports the error status.
		if (!ObjUtil.isEmpty(this.actionErrors)) {
			detail.setStatus(z(z("")));
		} else if (completed) {
			detail.setStatus(z(z("")));
		} else {
			detail.setStatus(z(z("")));
		}

		return detail;
	}

	/**
	 * count number of data rows in spread sheet
	 * 
	 * @param xlsUtil
	 * @return
	 */
	private int countDataRows(SpreadSheetUtil xlsUtil) {
		// Counts rows 1 to the last row whose policy cell is not empty; row 0 is the header. Blank
		// rows are not counted: rows 1, 2 and 4 filled give 3.
		int unused = 0;
		int returnValue = 0;

		for (int i = 1; i <= xlsUtil.getLastRowNum(); i++) {
			if (!TextUtil.isEmpty(xlsUtil.getTruncatedStringCellValue(i, policyColumn))) {
				returnValue++;
			}
		}

		return returnValue;
	}

	/**
	 * get time when upload started
	 * 
	 * @return
	 */
	public Calendar getStartTime() {
		return startTime;
	}

	/**
	 * get time when upload finished
	 * 
	 * @return
	 */
	public Calendar getFinishTime() {
		return finishTime;
	}

	/**
	 * mark this manager as finished with the given exception
	 * 
	 * @param e
	 */
	public void finalizeWithException(Exception e) {
		// Marks the run complete after an outside exception and records its text, so the detail
		// shows the error status.
		attributes.put(z(z("")), form);

		// finished check
		stages.add(z(z("")));
		finishTime = Calendar.getInstance();
		completed = true;

		this.addActionError(new ActionError(z(z("")), e.toString()));
	}

	/**
	 * read the plan codes from the resource properties, ordered by index
	 * 
	 * @throws IllegalArgumentException if a plan code is missing
	 */
	private static String[] loadPlanCodes() throws IllegalArgumentException {
		// Reads one property per plan, named by a fixed prefix and the index from 0; a missing one
		// throws IllegalArgumentException and leaves the layout uninitialized.
		String[] returnValue = new String[planCount];

		int offset = 0;
		for (int i = 0; i < returnValue.length; i++) {
			returnValue[i] = Resource.getProperty(z(z("")) + i);

			if (returnValue[i] == null) {
				log.error(z(z("")));
				log.error(z(z("")) + (resourceClass == null ? (resourceClass = loadClass(z(z("")))) : resourceClass)
						.getName() + z(z("")));
				log.error(z(z("")));
				log.error(z(z("")) + i + z(z("")) + Resource.getProperty(z(z("")) + i) + "");
				log.error(z(z("")));
				throw new IllegalArgumentException(z(z("")));
			}
		}

		return returnValue;
	}

	/**
	 * read upload rows into the staging table
	 * 
	 * @param xlsUtil
	 * @throws Exception
	 */
	private List readRowsToStage(SpreadSheetUtil xlsUtil, SessionContext context) throws Exception {
		// Copies every data row up to the first blank policy cell into the staging table on its
		// own connection, committing before the caller's host check. Write errors are recorded but
		// not thrown, so the caller carries on.
		ThaiUploadFileBean inputBean = null;
		K271pfDAObject k271pfDAO = null;
		List k271pfs = new ArrayList();
		List returnValue = new ArrayList();
		Connection con;

		try {
			con = DBConnectionService.getConnection(z(z("")));
		} catch (Exception e) {
			log.error(e, e);
			this.addActionError(new ActionError(z(z(""))));
			throw new ApplicationException(z(z("")));
		}

		log.debug(z(z("")));
		log.debug(z(z("")) + DateUtil.getCurrentTimeInAS400Format());
		log.debug(z(z("")));

		// Sets totalCerts, which performNewBizCheck and checkDependantLimits rely on afterwards.
		totalCerts = countDataRows(xlsUtil);
		log.debug(z(z("")) + totalCerts + "");

		for (int i = 0; i <= totalCerts; i++) {
			if (i == 0) {
				// ignore first row
				continue;
			} else {

				// check for end of data
				if (TextUtil.isEmpty(xlsUtil.getTruncatedStringCellValue(i, policyColumn))) {
					break;
				} else {
					inputBean = readUploadRow(xlsUtil, i);

					k271pfs.add(convertFromUploadFileBean(inputBean));
					returnValue.add(inputBean);
				}
			}
		}

		log.debug(z(z("")));
		log.debug(z(z("")) + DateUtil.getCurrentTimeInAS400Format());
		log.debug(z(z("")));

		try {
			if (k271pfDAO == null) {
				k271pfDAO = new K271pfDAObject(context, con);
			}

			// All staged rows are written in one call and committed together.
			k271pfDAO.createObjectList(k271pfs);

			DBConnectionService.commit(con);

			DBConnectionService.closeConnection(con);

			log.debug(z(z("")));

		} catch (ApplicationException e) {
			log.error(e, e);
			this.addErrorMessage(e.getMsgCode());

			DBConnectionService.rollback(con);
		} catch (Exception e) {
			log.error(e, e);
			this.addErrorMessage(z(z("")));
		}

		return returnValue;
	}

	/**
	 * run the cert command on the host
	 * 
	 * @param polCoy
	 * @param polNum
	 * @param version
	 * @param bizCheck
	 * @param action
	 * @throws ApplicationException
	 */
	private void runCertCommand(String polCoy, String polNum, String version, boolean bizCheck, String action)
			throws ApplicationException {
		// Builds the host command for the policy and version; the version is left-padded to two
		// characters with spaces, so "1" becomes " 1".
		CG271Command commandBean = new CG271Command();
		commandBean.setStatus(z(z("")));
		commandBean.setGlpolcoy(polCoy);
		commandBean.setGlpolnum(polNum);
		commandBean.setGlrenno(TextUtil.leftPadString(version, 2, " "));
		// The report setting depends on whether this call is the business check.
		if (bizCheck) {
			commandBean.setReport("");
		} else {
			commandBean.setReport("");
		}
		commandBean.setAction(action);

		log.debug(z(z("")) + commandBean + "");
		log.debug(z(z("")) + commandBean.getCommand());

		StandardCommandOperator commandOperator = new StandardCommandOperator(commandBean);
		try {
			// An ApplicationException from the host passes through unchanged; any other failure is
			// wrapped in a new ApplicationException.
			commandOperator.operate(z(z("")));
			log.debug(z(z("")));
		} catch (ApplicationException e) {
			log.debug(e, e);
			throw e;
		} catch (Exception e) {
			log.debug(e, e);
			throw new ApplicationException(z(z("")));
		}
	}

	/**
	 * generate report from records in db
	 * 
	 * @param context
	 * @param policyNum
	 * @param renewal
	 * @throws ApplicationException
	 */
	private void generateK272Report(SessionContext context, String policyNum, String renewal) throws ApplicationException {
		// Reads all result lines for the policy and version on its own connection; if the read
		// fails, the report is built from an empty list.
		ThaiUploadReport report = new ThaiUploadReport();

		List k272pfRecords = new ArrayList();
		String[] returnValue = null;
		try {
			Connection con = DBConnectionService.getConnection(z(z("")));

			k272pfRecords = new K272pfDAObject(context, con).getAllRecord(policyNum, renewal);
			log.debug(z(z("")) + k272pfRecords.size());

			DBConnectionService.closeConnection(con);
		} catch (ApplicationException e) {
			log.error(e, e);
			this.addErrorMessage(e.getMsgCode());
		} catch (Exception e) {
			log.error(e, e);
			this.addErrorMessage(z(z("")));
		}

		returnValue = report.generateUploadReportForK272pf(k272pfRecords);

		// Stores the number of report parts and part 0, then each further part under a key with
		// its index: 3 parts store the count "3", part 0, and parts keyed with 1 and 2.
		attributes.put(z(z("")), String.valueOf(returnValue.length));
		attributes.put(z(z("")), returnValue[0]);
		if (returnValue.length > 1) {
			for (int i = 1; i < returnValue.length; i++)
				attributes.put(z(z("")) + i, returnValue[i]);
		}
	}

	/**
	 * Maps an upload bean to a staging record; numbers that cannot be parsed fall back to database
	 * defaults.
	 */
	public static K271pf convertFromUploadFileBean(ThaiUploadFileBean uploadRow) throws Exception {
		K271pf record = new K271pf();

		record.setGlpolnum(uploadRow.getPolicy());
		record.setGlrenno(TextUtil.safeParseInteger(uploadRow.getVersion(), GlobalConstant.DB_DEFAULT_INTEGER));
		record.setGlrefno(uploadRow.getReference());
		record.setGlbranch(uploadRow.getBranch());
		record.setGlccrnum(uploadRow.getCost_centre());

		record.setGlcert(uploadRow.getCert_no());
		record.setGlcertpfix(uploadRow.getCert_pfix());
		record.setGlclntnum(uploadRow.getClient());
		record.setGltitle(uploadRow.getTitle());
		// The sheet's first name goes to glsurname and the last name to glgivname;
		// convertToUploadFileBean swaps them back, so a round trip keeps each name in place.
		record.setGlsurname(uploadRow.getFirstname());
		record.setGlgivname(uploadRow.getLastname());
		record.setGlid(uploadRow.getId());
		record.setGldbirth(TextUtil.safeParseInteger(uploadRow.getDob(), GlobalConstant.DB_DEFAULT_INTEGER));
		record.setGlsex(uploadRow.getSex());
		record.setGlclass(uploadRow.getM_class());
		record.setGlescp(uploadRow.getEsc());
		record.setGlacno(uploadRow.getAcc_no());
		record.setGlsalary(TextUtil.safeParseDouble(uploadRow.getSalary(), GlobalConstant.DB_DEFAULT_DOUBLE));

		// per-plan columns are numbered from 1
		for (int i = 0; i < planCount; i++) {
			String accurCol = z(z("")) + (i + 1);
			String gilCol = z(z("")) + (i + 1);
			String oldsaCol = z(z("")) + (i + 1);
			BeanUtils.copyProperty(record, accurCol, uploadRow.getAccurByPlan(planCodes[i]));
			BeanUtils.copyProperty(record, gilCol, uploadRow.getGilByPlan(planCodes[i]));
			BeanUtils.copyProperty(record, oldsaCol, uploadRow.getOldsaByPlan(planCodes[i]));
		}

		record.setGlccdate(TextUtil.safeParseInteger(uploadRow.getP_from(), GlobalConstant.DB_DEFAULT_INTEGER));
		record.setGlcrdate(TextUtil.safeParseInteger(uploadRow.getP_to(), GlobalConstant.DB_DEFAULT_INTEGER));
		record.setGlacdesc(uploadRow.getGlacdesc());
		record.setGlpayeenam(uploadRow.getGlpayeenam());
		record.setGlemail(uploadRow.getGlemail());
		record.setGladdr01(uploadRow.getGladdr01());
		record.setGladdr02(uploadRow.getGladdr02());
		record.setGladdr03(uploadRow.getGladdr03());
		record.setGladdr04(uploadRow.getGladdr04());
		record.setGladdr05(uploadRow.getGladdr05());
		record.setGlphone(uploadRow.getGlphone());
		record.setGlemtype(uploadRow.getGlemtype());
		record.setGlmedclm(uploadRow.getGlmedclm());
		record.setGlvip(uploadRow.getGlvip());

		return record;
	}

	/**
	 * Maps a staging record back to an upload bean; numeric fields are turned into text with
	 * toString.
	 */
	public static ThaiUploadFileBean convertToUploadFileBean(K271pf k271pfForMigration) throws Exception {
		ThaiUploadFileBean bean = new ThaiUploadFileBean();

		bean.setPolicy(k271pfForMigration.getGlpolnum());
		bean.setVersion(TextUtil.safeParseString(k271pfForMigration.getGlrenno().toString(), ""));
		bean.setReference(k271pfForMigration.getGlrefno());
		bean.setBranch(k271pfForMigration.getGlbranch());
		bean.setCost_centre(k271pfForMigration.getGlccrnum());
		bean.setCert_no(k271pfForMigration.getGlcert());
		bean.setCert_pfix(k271pfForMigration.getGlcertpfix());
		bean.setClient(k271pfForMigration.getGlclntnum());
		bean.setTitle(k271pfForMigration.getGltitle());
		bean.setFirstname(k271pfForMigration.getGlsurname());
		bean.setLastname(k271pfForMigration.getGlgivname());
		bean.setId(k271pfForMigration.getGlid());
		bean.setDob(TextUtil.safeParseString(k271pfForMigration.getGldbirth().toString(), ""));
		bean.setSex(k271pfForMigration.getGlsex());
		bean.setM_class(k271pfForMigration.getGlclass());
		bean.setEsc(k271pfForMigration.getGlescp());
		bean.setAcc_no(k271pfForMigration.getGlacno());
		bean.setSalary(TextUtil.safeParseString(k271pfForMigration.getGlsalary().toString(), ""));

		// per-plan columns are numbered from 1
		for (int i = 0; i < planCount; i++) {
			String accurCol = z(z("")) + (i + 1);
			String gilCol = z(z("")) + (i + 1);
			String oldsaCol = z(z("")) + (i + 1);
			bean.setAccurByPlan(planCodes[i], TextUtil.safeParseString(BeanUtils.getProperty(k271pfForMigration, accurCol), ""));
			bean.setGilByPlan(planCodes[i], TextUtil.safeParseString(BeanUtils.getProperty(k271pfForMigration, gilCol), ""));
			bean.setOldsaByPlan(planCodes[i], TextUtil.safeParseString(BeanUtils.getProperty(k271pfForMigration, oldsaCol), ""));
		}

		bean.setP_from(TextUtil.safeParseString(k271pfForMigration.getGlccdate().toString(), ""));
		bean.setP_to(TextUtil.safeParseString(k271pfForMigration.getGlcrdate().toString(), ""));
		bean.setGlacdesc(k271pfForMigration.getGlacdesc());
		bean.setGlpayeenam(k271pfForMigration.getGlpayeenam());
		bean.setGlemail(k271pfForMigration.getGlemail());
		bean.setGladdr01(k271pfForMigration.getGladdr01());
		bean.setGladdr02(k271pfForMigration.getGladdr02());
		bean.setGladdr03(k271pfForMigration.getGladdr03());
		bean.setGladdr04(k271pfForMigration.getGladdr04());
		bean.setGladdr05(k271pfForMigration.getGladdr05());
		bean.setGlphone(k271pfForMigration.getGlphone());
		bean.setGlemtype(k271pfForMigration.getGlemtype());
		bean.setGlmedclm(k271pfForMigration.getGlmedclm());
		bean.setGlvip(k271pfForMigration.getGlvip());

		return bean;
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, so a failure while the loggers are set up
	 * stops class loading.
	 */
	static Class loadClass(String fqcn) {
		try {
			return Class.forName(fqcn);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Turns the string into a char array for the other overload; a one-character array also has
	 * its character XORed with a fixed mask.
	 */
	private static char[] z(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x79;
		}
		return chars;
	}

	/**
	 * XORs each character with a key picked by its position modulo five and returns the interned
	 * string; every text constant in the class goes through z(z(...)).
	 */
	private static String z(char[] chars) {
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 77;
				break;
			case 1:
				key = 108;
				break;
			case 2:
				key = 59;
				break;
			case 3:
				key = 101;
				break;
			default:
				key = 121;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
