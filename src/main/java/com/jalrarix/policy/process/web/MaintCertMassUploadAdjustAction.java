package com.jalrarix.policy.process.web;
import com.jalrarix.claims.dao.KclmpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.bean.AbstractUploadExcelObject;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.general.dao.KgnppfDAObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractUploadExcelAction;
import com.jalrarix.common.web.ReportStat;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.core.BankAccAdjustmentUtil;
import com.jalrarix.policy.cert.core.CertUtil;
import com.jalrarix.policy.cert.core.ClassAdjustmentUtil;
import com.jalrarix.policy.cert.core.CostcentreAdjustmentUtil;
import com.jalrarix.policy.cert.core.DOBAdjustmentUtil;
import com.jalrarix.policy.cert.core.SalaryAdjustmentUtil;
import com.jalrarix.policy.cert.core.SubsidiaryAdjustmentUtil;
import com.jalrarix.policy.cert.core.calculation.AdjustmentUtil;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcqspfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.cert.web.MaintKcerpfForm;
import com.jalrarix.policy.dao.ChdrpfDAObject;
import com.jalrarix.policy.dao.KpolpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.policyclass.dao.KclspfDAObject;
import com.jalrarix.policy.premium.bean.RiderPremiumErrorBean;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.premium.core.PremiumUtil;
import com.jalrarix.policy.premium.core.RiderPremiumOverLimitException;
import com.jalrarix.policy.premium.core.RiderPremiumOverLimitReport;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.premium.web.ReportRiderPremiumOverLimitAction;
import com.jalrarix.policy.process.bean.CertMassUploadAdjustInitialValuesBean;
import com.jalrarix.policy.process.bean.MTCertMassUploadAdjust;
import com.jalrarix.policy.process.core.CertMassAdjustUtil;
import com.jalrarix.policy.process.core.ProcessUtil;
import com.jalrarix.policy.process.core.ProrataUtil;
import com.jalrarix.policy.process.core.RiCalculationUtil;
import com.jalrarix.policy.process.core.TerminationUtil;
import com.jalrarix.policy.ripremium.dao.KrtxpfDAObject;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.schedule.dao.MTKsctpfDAObject;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;
import com.jalrarix.policy.subsidary.costcentre.bean.Kccrpf;
import com.jalrarix.policy.subsidary.costcentre.dao.KccrpfDAObject;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;
import com.jalrarix.sys.util.SysTG011Util;
import com.jalrarix.sys.util.SysTG014Util;
import com.jalrarix.sys.util.SysTG028Util;
import com.jalrarix.sys.util.SysTG163Util;
import com.jalrarix.sys.util.SysTG196Util;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;

/**
 * Upload action for mass certificate adjustments. Every row is validated first, and adjustments
 * are written only when no row failed and the choice is not yet confirmed. Helpers are passed
 * around in a Hashtable keyed by class name.
 * <p>
 * Action for uploading adjustment records Excel File
 * 
 * <p>
 * Validates one row of a certificate-adjustment mass upload, for termination and for class change.
 * Each failed check sets its slot in the row's error or warning array to "Y". Flags are only ever
 * set here, never cleared, so flags already on the row stay.
 * <p>
 * Validates rows of an adjustment mass upload. Each validate method marks "Y" at fixed indexes of
 * the row's error and warning arrays and returns whether the row is free of errors.
 * <p>
 * Validates rows of an uploaded Excel sheet for two mass adjustments: subsidiary (branch) transfer
 * and cost centre transfer. Each failed check writes "Y" into a fixed slot of the row's error or
 * warning code array.
 * <p>
 * Validates and applies adjustment rows from an uploaded spreadsheet. Each row records its
 * failures as "Y" at fixed positions in its error and warning arrays.
 * <p>
 * Applies certificate adjustments from an uploaded Excel sheet, one MTCertMassUploadAdjust row at
 * a time. The helpers build lookup keys, resolve adjust numbers and check earlier rows in the same
 * upload.
 */
@SuppressWarnings("unchecked")
public class MaintCertMassUploadAdjustAction extends AbstractUploadExcelAction {
    /**
     * terminateAdjust passes this to TerminationUtil.terminateCert as its whole-family argument;
     * no other method reads it.
     */
    public static final boolean TERMINATION_TERMINATE_WHOLE_FAMILY;
    /**
     * Read only by terminateAdjust, which passes it to terminateCert as the refund argument; no
     * class-change path in this class reads it.
     */
    public static final boolean CHANGE_CLASS_CALC_REFUND;
    static {
        // One cert per row: validateTerminationAdjust checks dependants as for a single-cert
        // termination, and the refund follows what the termination type allows.
        TERMINATION_TERMINATE_WHOLE_FAMILY = false;
        CHANGE_CLASS_CALC_REFUND = true;
    }

    /**
     * The string table of this class, read as STRINGS, messageKeys and strings (one table, indexes
     * 0 to 114). Its entries are hidden text for decodeChars and are not in the sources, so the
     * table is declared here without them.
     */
    private static final String[] STRINGS = new String[115];
    /**
     * messageKeys and strings hold the same array object as STRINGS, so an index means the same
     * entry whichever name a method uses: messageKeys[11], strings[11] and STRINGS[11] are all the
     * failed status.
     */
    private static final String[] messageKeys = STRINGS;
    private static final String[] strings = STRINGS;

    // lazily resolved classes whose names key the handler lookups
    /**
     * Each Class is loaded on first use and then reused. Its name serves as the tools key.
     * Each of these fields caches a class loaded by the name held in messageKeys. Its getName() is
     * the key used to fetch the matching DAO or helper from the daos table.
     * Each DAO or util class is loaded on first use from the name in messageKeys and kept in these
     * static fields. daoTable is keyed by that class name.
     * Each class is resolved on first use and then shared by all instances. daoList is keyed by
     * the class name.
     */
    static Class mtPolicyDaoClass;
    static Class mtKsctpfDaoClass;
    static Class kcerpfDaoClass;
    static Class chdrpfDaoClass;
    static Class kpolpfDaoClass;
    static Class kptxpfDaoClass;
    static Class kcrepfDaoClass;
    static Class krtxpfDaoClass;
    static Class ksstpfDaoClass;
    static Class ksctpfDaoClass;
    static Class kmpbpfDaoClass;
    static Class kcqspfDaoClass;
    static Class kclspfDaoClass;
    static Class kgnppfDaoClass;
    static Class kbrcpfDaoClass;
    static Class kccrpfDaoClass;
    static Class certUtilClass;
    static Class terminationUtilClass;
    static Class processUtilClass;
    static Class sysTg196UtilClass;
    static Class sysTg011UtilClass;
    static Class sysTg014UtilClass;
    static Class sysTg028UtilClass;
    static Class sysTg163UtilClass;
    static Class riCalculationUtilClass;
    static Class adjustmentUtilClass;
    static Class certMassAdjustUtilClass;
    static Class classAdjustmentUtilClass;
    static Class salaryAdjustmentUtilClass;
    static Class bankAccAdjustmentUtilClass;
    static Class subsidiaryAdjustmentUtilClass;
    static Class costcentreAdjustmentUtilClass;
    static Class dobAdjustmentUtilClass;
    static Class kptxpfBuilderClass;
    static Class prorataUtilClass;
    static Class premiumUtilClass;
    // Lazily loaded classes whose names key the DAO and utility lookups
    static Class lazyLoadedClass;

	/**
	 * Runs both phases and returns the list it was given, with each row replaced by what
	 * processRow returned and with its status and flags filled in. Phase one never writes
	 * adjustments. Phase two runs only when the failure count is zero and the choice is not
	 * confirmed, and inside it any exception other than ApplicationException or the over-limit
	 * exception is logged and rethrown under the code at entry 3.
	 */
	protected List processExcel(Connection con, SessionContext context, ActionForm form, List objectList) throws ApplicationException 
	{
		// Status that marks a row as failed; validateAdjustRow and the apply methods write the
		// same entry 11 through messageKeys and STRINGS.
		final String FAILED_STATUS = STRINGS[11];
		final String ERROR_CODE = STRINGS[3];
		final int ZERO = 0;

		// Counts what blocks the apply phase: one for each failed row and one more for each row
		// whose warnings are not ignored. A row with both an error and an unignored warning
		// therefore adds 2; only whether the total is zero matters.
		int unPassCount = 0;
		Integer.valueOf(DateUtil.getCurrentDateInAS400Format());
		MaintCertMassUploadAdjustForm maintCertMassUploadAdjustForm = (MaintCertMassUploadAdjustForm) form;
		// Only the form's choice is copied into the bean that processRow receives for every row.
		CertMassUploadAdjustInitialValuesBean certMassUploadAdjustInitialValuesBean = (CertMassUploadAdjustInitialValuesBean) initializeValuesForFieldProcessing(maintCertMassUploadAdjustForm);
		// Built once for the whole upload, so every row's validation and apply share the same DAO
		// and helper instances on this connection.
		Hashtable tools = initializeToolsForFieldProcessing(context, con);
		// isChoiceConfirmed compares the form choice with the message at entry 2, so adjustments
		// are written only when the choice is something other than that message.
		boolean choiceNotConfirmed = !isChoiceConfirmed(context, maintCertMassUploadAdjustForm);
		// Only the exact value Y ignores warnings; any other value, lower case y included, keeps a
		// warning blocking the apply phase.
		boolean ignoreWarn = maintCertMassUploadAdjustForm.getIgnoreWarning().equals("Y");

		// Counted before any row is validated, so the duplicate checks see the whole upload,
		// including rows after the current one. Example: two termination rows for the same cert
		// give that key a count of 2, and both rows are flagged, not only the second.
		Hashtable adjustCountTable = countAdjustments(objectList); 
		MTCertMassUploadAdjust certMassUploadAdjust = null;
		// Kept for the apply phase, where it supplies the last adjustment number of each policy in
		// one call.
		MTPolicyDAObject policyDAObject = (MTPolicyDAObject) tools.get((mtPolicyDaoClass == null ? (mtPolicyDaoClass = loadClass(STRINGS[7])): mtPolicyDaoClass).getName());
		
		for (int index = 0; index < objectList.size(); index++) 
		{	
			certMassUploadAdjust = (MTCertMassUploadAdjust) objectList.get(index);
			
			// The object processRow returns replaces the one taken from the list; it is written
			// back at the end of the iteration, so later phases see the processed row.
			certMassUploadAdjust = (MTCertMassUploadAdjust) processRow(certMassUploadAdjust, certMassUploadAdjustInitialValuesBean, tools);
			
			// A row that already carries a data-type error, an error message or the failed status
			// skips all database checks and simply counts as failed.
			if(certMassUploadAdjust.isDataTypeErrorExist() ||
			   certMassUploadAdjust.isErrorMsgExist() ||
			   certMassUploadAdjust.getStatus().equals(FAILED_STATUS))
			{
				certMassUploadAdjust.setStatus(FAILED_STATUS);
				unPassCount++;
			}
			else
			{
				// The tools table and the count table go into the parameters named errorMsgMap and
				// warningMsgMap, and the index lets the adjust-number check compare this row with
				// the rows before it.
				if (!validateAdjustRow(context, con, tools, adjustCountTable, objectList, certMassUploadAdjust, index))
					unPassCount++;
				
				// Counted even when the row has just failed, so a failed row with warnings adds 2;
				// an error-free row with a warning still blocks the apply phase unless warnings
				// are ignored.
				if (certMassUploadAdjust.isHasWarning() && !ignoreWarn)
					unPassCount++;
			}
			
			// Stores the processed row, which may be a different object from the one read at the
			// top of the loop.
			objectList.set(index, certMassUploadAdjust);
		}

		
		
		// No Field Error, apply adjustment
		if (choiceNotConfirmed && unPassCount == ZERO) {
			try {
				RiderPremiumOverLimitException riderPremiumOverLimitException = null;
				
				// Over-limit errors are collected per policy from all certificates
				// and thrown together once every row has been applied.
				riderPremiumOverLimitException = new RiderPremiumOverLimitException();
				// Keyed by the policy grouping key from PremiumUtil; a later over-limit exception
				// with the same key replaces the earlier one, so at most one exception per key is
				// kept for the report.
				Hashtable additionalOverLimitErrorMap = new Hashtable();
				
				
				
				// Last adjustment number per policy
				List policynoList = new ArrayList();
				// Collects each row's inforced policy, which the type-specific validator stored on
				// the row when it found it during phase one.
				for (int index = 0; index < objectList.size(); index++) 
					policynoList.add(((MTCertMassUploadAdjust) objectList.get(index)).getMtPolicy());
				// One DAO call yields the last adjustment number of each policy; resolveAdjustNo
				// reads it with a key of policy number followed by renewal number, keeping it for
				// LAST rows and adding 1 for NEW rows.
				Hashtable policyLastAdjNoHashtable = policyDAObject.getPolicyLastAdjNo(policynoList);
				
				
				
				// Rows are applied in upload order. Each apply method validates its row again
				// before writing and returns without writing if that fails.
				for (int index = 0; index < objectList.size(); index++) 
				{
					certMassUploadAdjust = (MTCertMassUploadAdjust) objectList.get(index);
					// A row whose type matches none of the branches below is neither applied nor
					// failed here and keeps the status it had.
					Integer adjust_type = certMassUploadAdjust.getAdjust_type();
					
					
					// This inner try catches only the over-limit exception, so one policy's
					// over-limit does not stop the remaining rows; every other exception leaves
					// the loop and reaches the outer handlers.
					try {
						if (adjust_type.equals(Kcerpf.ADJTYPE_TERMINATION_INT))
						{
							// Termination Adjustment
							certMassUploadAdjust = terminateAdjust(context, con, maintCertMassUploadAdjustForm, certMassUploadAdjust, objectList, tools, adjustCountTable, policyLastAdjNoHashtable);
							// Called after every termination row, including one that
							// terminateAdjust returned without applying. It is empty in this class
							// but protected, so a subclass can override it.
							updateTotalCertificate(context, con, maintCertMassUploadAdjustForm);
						}
						else if (adjust_type.equals(Kcerpf.ADJTYPE_CHANGE_CLASS_INT))
						{
							// Class Adjustment
							certMassUploadAdjust = applyClassChange(context, con, maintCertMassUploadAdjustForm, certMassUploadAdjust, objectList, tools, adjustCountTable, policyLastAdjNoHashtable);
						}
						else if (adjust_type.equals(Kcerpf.ADJTYPE_CHANGE_SALARY_SA_INT))
						{
							// Salary Adjustment
							certMassUploadAdjust = applySalaryChange(context, con, maintCertMassUploadAdjustForm, certMassUploadAdjust, objectList, tools, adjustCountTable, policyLastAdjNoHashtable);
						}
						else if (adjust_type.equals(Kcerpf.ADJTYPE_CHANGE_BANK_ACC_INT))
						{
							// Bank Account Adjustment
							certMassUploadAdjust = applyBankAccChange(context, con, maintCertMassUploadAdjustForm, certMassUploadAdjust, objectList, tools, adjustCountTable, policyLastAdjNoHashtable);
						}
						else if (adjust_type.equals(Kcerpf.ADJTYPE_SUBSIDIARY_TRANSFER_INT))
						{
							// Subsidiary Transfer Adjustment
							certMassUploadAdjust = applySubsidiaryTransfer(context, con, maintCertMassUploadAdjustForm, certMassUploadAdjust, objectList, tools, adjustCountTable, policyLastAdjNoHashtable);
						}
						else if (adjust_type.equals(Kcerpf.ADJTYPE_COSTCENTRE_TRANSFER_INT))
						{
							// Costcentre Transfer Adjustment
							certMassUploadAdjust = applyCostCentreTransfer(context, con, maintCertMassUploadAdjustForm, certMassUploadAdjust, objectList, tools, adjustCountTable, policyLastAdjNoHashtable);
						}
						else if (adjust_type.equals(Kcerpf.ADJTYPE_CHANGE_DOB_INT))
						{
							// Date of birth adjustment.
							certMassUploadAdjust = applyDobAdjustment(context, con, maintCertMassUploadAdjustForm, certMassUploadAdjust, objectList, tools, adjustCountTable, policyLastAdjNoHashtable);
						}

					} catch (RiderPremiumOverLimitException ex) {
						// Only the first error bean is read, to derive the policy grouping key;
						// the whole exception is stored so all of its beans reach the report
						// later.
						RiderPremiumErrorBean riderPremiumErrorBean = (RiderPremiumErrorBean) ex.getRiderPremiumErrorBeanList().get(0);
						additionalOverLimitErrorMap.put(PremiumUtil.getPolicyKeyForKptxpfGrouping(riderPremiumErrorBean), ex);
					}


					
					// A row that failed re-validation stops the whole run. The lowest slot flagged
					// Y is turned into the thrown code by toPaddedCode, and the outer handler
					// rethrows that ApplicationException unchanged. Example: a flag in slot 22
					// raises the error code built from 22.
					if(certMassUploadAdjust.getStatus().equals(FAILED_STATUS) || certMassUploadAdjust.isErrorMsgExist())
					{
						String CLASSNAME = getClass().getName();
						int nFieldErrors = certMassUploadAdjust.getUploadExcelErrors() == null ? 0: certMassUploadAdjust.getUploadExcelErrors().length;
						//Common Logging
						log.debug(STRINGS[16]);
						log.debug(STRINGS[9] + CLASSNAME + STRINGS[12]);
						log.debug(STRINGS[9] + CLASSNAME + STRINGS[5] + certMassUploadAdjust.getStatus());
						log.debug(STRINGS[9] + CLASSNAME + STRINGS[6] + nFieldErrors);
						log.debug(STRINGS[9] + CLASSNAME + certMassUploadAdjust.printErrorMsg());
						log.debug(STRINGS[16]);
						
						String tmpErrorFlagArray[] = certMassUploadAdjust.getUploadExcelErrors();
						// Stops at the lowest flagged slot. If the status is failed but no slot
						// holds Y, nothing is thrown here and the loop goes on to the next row.
						for (int i = 0; i < tmpErrorFlagArray.length; i++) 
						{
							if (tmpErrorFlagArray[i].equals("Y"))
								throw new ApplicationException(toPaddedCode((short)i));
						}
					}

					// A warning still present after re-validation stops the run the same way,
					// except that the code comes from toPaddedCodeAlt and so uses the warning
					// prefix.
					if (certMassUploadAdjust.isHasWarning() && !ignoreWarn)
						{
							String CLASSNAME = getClass().getName();
							int nFieldwarnes = certMassUploadAdjust.getUploadExcelWarns() == null ? 0: certMassUploadAdjust.getUploadExcelWarns().length;
							log.debug(STRINGS[16]);
							log.debug(STRINGS[9] + CLASSNAME + STRINGS[8]);
							log.debug(STRINGS[9] + CLASSNAME + STRINGS[10] + certMassUploadAdjust.isHasWarning());
							log.debug(STRINGS[17] + ignoreWarn);
							log.debug(STRINGS[9] + CLASSNAME + STRINGS[14] + nFieldwarnes);
							log.debug(STRINGS[9] + CLASSNAME + certMassUploadAdjust.printWarningMsg());
							log.debug(STRINGS[16]);
							
							String tmpWarningFlagArray[] = certMassUploadAdjust.getUploadExcelWarns();
							for (int i = 0; i < tmpWarningFlagArray.length; i++) 
							{
								if (tmpWarningFlagArray[i].equals("Y"))
									throw new ApplicationException(toPaddedCodeAlt((short)i));
							}
						}
				}

			
				// Collect all additional over limit error records.
				Object[] additionalOverLimitErrorMapRecords = additionalOverLimitErrorMap.values().toArray();

				// Merges every per-policy exception into one collector, so a single report lists
				// all policies whose rider premium went over the limit.
				for (int index = 0; index < additionalOverLimitErrorMapRecords.length; index++) 
				{
					riderPremiumOverLimitException.add((RiderPremiumOverLimitException) additionalOverLimitErrorMapRecords[index]);
				}
				// Thrown only after every row has been applied; the handler below turns it into a
				// report link.
				if (riderPremiumOverLimitException.hasErrorBean())
				{
					throw riderPremiumOverLimitException;
				}

				
				// Update status at this stage
				if (!ObjUtil.isNull(objectList) && !objectList.isEmpty()) 
				{
					// Every row gets the status at entry 13, and only after all rows were applied
					// without any exception.
					for (int index = 0; index < objectList.size(); index++) 
					{
						((MTCertMassUploadAdjust) objectList.get(index)).setStatus(STRINGS[13]);
					}
				}
			} catch (RiderPremiumOverLimitException ex) {
				// Writes the over-limit report and raises an ApplicationException with the code at
				// entry 15, whose message arguments are the download link and the report
				// directory. Both report calls receive the same value 2.
				RiderPremiumOverLimitReport riderPremiumOverLimitReport = new RiderPremiumOverLimitReport();
				String reportDirectory = riderPremiumOverLimitReport.generateReport(context, ex.getRiderPremiumErrorBeanList(), 2);
				ReportRiderPremiumOverLimitAction reportRiderPremiumOverLimitAction = new ReportRiderPremiumOverLimitAction();
				String excelLink= reportRiderPremiumOverLimitAction.getUrlPathForReportDownload(context, reportDirectory, 2);
				throw new ApplicationException(STRINGS[15],new String[]{excelLink,reportDirectory});
				
			
			} catch (ApplicationException ex) {
				// Codes raised by the apply methods or by the flag checks above pass through
				// unchanged instead of being wrapped.
				throw ex;
			} catch (Exception ex) {
				// Anything else is logged with its stack trace and wrapped under the generic code
				// at entry 3.
				log.error(ex,ex);
				throw new ApplicationException(ERROR_CODE,ex);
			}
		}

		// The same list object that was passed in, now holding the processed rows with their
		// statuses and flags.
		return objectList;
	}

	// No per-field processing: the object is returned unchanged
	protected AbstractUploadExcelObject processField(int row, AbstractUploadExcelObject fieldObject, AbstractBaseObject uploadObject, Hashtable tools) throws ApplicationException {
		return fieldObject;
	}

	/**
	 * Copies only the choice from the form into a new bean. A form of another type fails the cast,
	 * and that failure is reported under the code at entry 3.
	 */
	protected Object initializeValuesForFieldProcessing(ActionForm form) throws ApplicationException {
		final String ERROR_CODE = STRINGS[3];
		CertMassUploadAdjustInitialValuesBean certMassUploadAdjustInitialValuesBean = null;
		try {
			MaintCertMassUploadAdjustForm maintCertMassUploadAdjustForm = (MaintCertMassUploadAdjustForm) form;
			// Setup class attributes
			certMassUploadAdjustInitialValuesBean = new CertMassUploadAdjustInitialValuesBean();
			certMassUploadAdjustInitialValuesBean.setChoice(maintCertMassUploadAdjustForm.getChoice());
			return certMassUploadAdjustInitialValuesBean;
		} catch (Exception ex) {
			log.error(ex,ex);
			throw new ApplicationException(ERROR_CODE,ex);
		}
	}

	/**
	 * Creates one instance of each DAO and helper for one upload and stores each under getName()
	 * of the class loaded from a fixed entry of the string table. A caller must use the same
	 * static field and entry index, for example entry 7 for the policy DAO, or Hashtable.get
	 * returns null.
	 */
	protected Hashtable initializeToolsForFieldProcessing(SessionContext context, Connection con) throws ApplicationException 
	{
		final String ERROR_CODE = STRINGS[3];
		MTPolicyDAObject mtPolicyDAObject = null;
		MTKsctpfDAObject mtKsctpfDAObject = null;
		KcerpfDAObject kcerpfDAObject = null;
		ChdrpfDAObject chdrpfDAObject = null;
		KpolpfDAObject kpolpfDAObject = null;
		KptxpfDAObject kptxpfDAObject = null;
		KcrepfDAObject kcrepfDAObject = null;
		KrtxpfDAObject krtxpfDAObject = null;
		KsstpfDAObject ksstpfDAObject = null;
		KsctpfDAObject ksctpfDAObject = null;
		KmpbpfDAObject kmpbpfDAObject = null;
		KcqspfDAObject kcqspfDAObject = null;
		KclspfDAObject kclspfDAObject = null;
		KgnppfDAObject kgnppfDAObject = null;
		KbrcpfDAObject kbrcpfDAObject = null;
		KccrpfDAObject kccrpfDAObject = null;
		Hashtable hashtable = null;
		KptxpfBuilder kptxpfBuilder = null;
		ProrataUtil prorataUtil = null;
		PremiumUtil premiumUtil = null;

		CertUtil certUtil = null;
		TerminationUtil terminationUtil = null;
		ProcessUtil processUtil = null;
		SysTG196Util sysTG196Util = null;
		SysTG011Util sysTG011Util = null;
		SysTG014Util sysTG014Util = null;
		SysTG028Util sysTG028Util = null;
		SysTG163Util sysTG163Util = null;
		RiCalculationUtil riCalculationUtil = null;
		AdjustmentUtil adjustmentUtil = null;
		CertMassAdjustUtil certMassAdjustUtil = null;
		ClassAdjustmentUtil classAdjustmentUtil = null;
		SalaryAdjustmentUtil salaryAdjustmentUtil = null;
		BankAccAdjustmentUtil bankAccAdjustmentUtil = null;
		SubsidiaryAdjustmentUtil subsidaryAdjustmentUtil = null;
		CostcentreAdjustmentUtil costcentreAdjustmentUtil = null;
		DOBAdjustmentUtil dobAdjustmentUtil = null;

		try {
			// Setup data access objects
			mtPolicyDAObject = DAOFactory.newMTPolicyDAObject(context, con);
			mtKsctpfDAObject = new MTKsctpfDAObject(context, con);
			kcerpfDAObject = DAOFactory.newKcerpfDAObject(context, con);
			chdrpfDAObject = DAOFactory.newChdrpfDAObject(context, con);
			kpolpfDAObject = new KpolpfDAObject(context, con);
			kptxpfDAObject = DAOFactory.newKptxpfDAObject(context, con);
			kcrepfDAObject = DAOFactory.newKcrepfDAObject(context, con);
			krtxpfDAObject = new KrtxpfDAObject(context, con);
			ksstpfDAObject = DAOFactory.newKsstpfDAObject(context, con);
			ksctpfDAObject = new KsctpfDAObject(context, con);
			kmpbpfDAObject = new KmpbpfDAObject(context, con);
			kcqspfDAObject = new KcqspfDAObject(context, con);
			kclspfDAObject = new KclspfDAObject(context, con);
			kgnppfDAObject = DAOFactory.newKgnppfDAObject(context, con);
			kbrcpfDAObject = new KbrcpfDAObject(context, con);
			kccrpfDAObject = new KccrpfDAObject(context, con);

			// Most helpers need only the session or no argument; TerminationUtil and
			// RiCalculationUtil also take the connection.
			certUtil = BussObjFactory.newCertUtil();
			terminationUtil = new TerminationUtil(context, con);
			processUtil = new ProcessUtil(context);
			sysTG196Util = new SysTG196Util(context);
			sysTG011Util = new SysTG011Util(context);
			sysTG014Util = new SysTG014Util(context);
			sysTG028Util = new SysTG028Util(context);
			sysTG163Util = new SysTG163Util(context);
			riCalculationUtil = new RiCalculationUtil(context,con);
			adjustmentUtil = BussObjFactory.newAdjustmentUtil();
			certMassAdjustUtil = new CertMassAdjustUtil();
			classAdjustmentUtil = BussObjFactory.newClassAdjustmentUtil(context);
			salaryAdjustmentUtil = BussObjFactory.newSalaryAdjustmentUtil(context);
			bankAccAdjustmentUtil = new BankAccAdjustmentUtil(context);
			subsidaryAdjustmentUtil = BussObjFactory.newSubsidiaryAdjustmentUtil(context);
			costcentreAdjustmentUtil = new CostcentreAdjustmentUtil(context);
			dobAdjustmentUtil = BussObjFactory.newDOBAdjustmentUtil(context);
			kptxpfBuilder = new KptxpfBuilder();
			prorataUtil = new ProrataUtil();
			premiumUtil = new PremiumUtil();
			
			hashtable = new Hashtable();

			// Tools are keyed by class name
			hashtable.put((mtKsctpfDaoClass == null ? (mtKsctpfDaoClass = loadClass(STRINGS[52])): mtKsctpfDaoClass).getName(), mtKsctpfDAObject);
			hashtable.put((mtPolicyDaoClass == null ? (mtPolicyDaoClass = loadClass(STRINGS[7])): mtPolicyDaoClass).getName(), mtPolicyDAObject);
			hashtable.put((kcerpfDaoClass == null ? (kcerpfDaoClass = loadClass(STRINGS[24])): kcerpfDaoClass).getName(), kcerpfDAObject);
			hashtable.put((chdrpfDaoClass == null ? (chdrpfDaoClass = loadClass(STRINGS[23])): chdrpfDaoClass).getName(), chdrpfDAObject);
			hashtable.put((kpolpfDaoClass == null ? (kpolpfDaoClass = loadClass(STRINGS[25])): kpolpfDaoClass).getName(), kpolpfDAObject);
			hashtable.put((kptxpfDaoClass== null ? (kptxpfDaoClass = loadClass(STRINGS[26])): kptxpfDaoClass).getName(), kptxpfDAObject);
			hashtable.put((kcrepfDaoClass == null ? (kcrepfDaoClass = loadClass(STRINGS[46])): kcrepfDaoClass).getName(), kcrepfDAObject);
			hashtable.put((krtxpfDaoClass == null ? (krtxpfDaoClass = loadClass(STRINGS[59])): krtxpfDaoClass).getName(), krtxpfDAObject);
			hashtable.put((ksstpfDaoClass == null ? (ksstpfDaoClass = loadClass(STRINGS[21])): ksstpfDaoClass).getName(), ksstpfDAObject);
			hashtable.put((ksctpfDaoClass == null ? (ksctpfDaoClass = loadClass(STRINGS[62])): ksctpfDaoClass).getName(), ksctpfDAObject);
			hashtable.put((kmpbpfDaoClass == null ? (kmpbpfDaoClass = loadClass(STRINGS[47])): kmpbpfDaoClass).getName(), kmpbpfDAObject);
			hashtable.put((kcqspfDaoClass == null ? (kcqspfDaoClass = loadClass(STRINGS[51])): kcqspfDaoClass).getName(), kcqspfDAObject);
			hashtable.put((kclspfDaoClass == null ? (kclspfDaoClass = loadClass(STRINGS[31])): kclspfDaoClass).getName(), kclspfDAObject);
			hashtable.put((kgnppfDaoClass == null ? (kgnppfDaoClass = loadClass(STRINGS[30])): kgnppfDaoClass).getName(), kgnppfDAObject);
			hashtable.put((kbrcpfDaoClass == null ? (kbrcpfDaoClass = loadClass(STRINGS[39])): kbrcpfDaoClass).getName(), kbrcpfDAObject);
			hashtable.put((kccrpfDaoClass == null ? (kccrpfDaoClass = loadClass(STRINGS[56])): kccrpfDaoClass).getName(), kccrpfDAObject);
			hashtable.put((certUtilClass == null ? (certUtilClass = loadClass(STRINGS[18])): certUtilClass).getName(), certUtil);
			hashtable.put((terminationUtilClass == null ? (terminationUtilClass = loadClass(STRINGS[65])): terminationUtilClass).getName(), terminationUtil);
			hashtable.put((processUtilClass == null ? (processUtilClass = loadClass(STRINGS[19])): processUtilClass).getName(), processUtil);
			hashtable.put((sysTg196UtilClass == null ? (sysTg196UtilClass = loadClass(STRINGS[58])): sysTg196UtilClass).getName(), sysTG196Util);
			hashtable.put((sysTg011UtilClass == null ? (sysTg011UtilClass = loadClass(STRINGS[64])): sysTg011UtilClass).getName(), sysTG011Util);
			hashtable.put((sysTg014UtilClass == null ? (sysTg014UtilClass = loadClass(STRINGS[50])): sysTg014UtilClass).getName(), sysTG014Util);
			hashtable.put((sysTg028UtilClass == null ? (sysTg028UtilClass = loadClass(STRINGS[49])): sysTg028UtilClass).getName(), sysTG028Util);
			hashtable.put((sysTg163UtilClass == null ? (sysTg163UtilClass = loadClass(STRINGS[61])): sysTg163UtilClass).getName(), sysTG163Util);

			hashtable.put((riCalculationUtilClass == null ? (riCalculationUtilClass = loadClass(STRINGS[57])): riCalculationUtilClass).getName(), riCalculationUtil);
			hashtable.put((adjustmentUtilClass == null ? (adjustmentUtilClass = loadClass(STRINGS[22])): adjustmentUtilClass).getName(), adjustmentUtil);
			hashtable.put((certMassAdjustUtilClass == null ? (certMassAdjustUtilClass = loadClass(STRINGS[55])): certMassAdjustUtilClass).getName(), certMassAdjustUtil);
			hashtable.put((classAdjustmentUtilClass == null ? (classAdjustmentUtilClass = loadClass(STRINGS[33])): classAdjustmentUtilClass).getName(), classAdjustmentUtil);
			hashtable.put((salaryAdjustmentUtilClass == null ? (salaryAdjustmentUtilClass = loadClass(STRINGS[54])): salaryAdjustmentUtilClass).getName(), salaryAdjustmentUtil);
			hashtable.put((bankAccAdjustmentUtilClass == null ? (bankAccAdjustmentUtilClass = loadClass(STRINGS[37])): bankAccAdjustmentUtilClass).getName(), bankAccAdjustmentUtil);
			hashtable.put((subsidiaryAdjustmentUtilClass == null ? (subsidiaryAdjustmentUtilClass = loadClass(STRINGS[29])): subsidiaryAdjustmentUtilClass).getName(), subsidaryAdjustmentUtil);
			hashtable.put((costcentreAdjustmentUtilClass == null ? (costcentreAdjustmentUtilClass = loadClass(STRINGS[63])): costcentreAdjustmentUtilClass).getName(), costcentreAdjustmentUtil);
			hashtable.put((dobAdjustmentUtilClass == null ? (dobAdjustmentUtilClass = loadClass(STRINGS[20])): dobAdjustmentUtilClass).getName(), dobAdjustmentUtil);
			
			hashtable.put((kptxpfBuilderClass == null ? (kptxpfBuilderClass = loadClass(STRINGS[53])): kptxpfBuilderClass).getName(), kptxpfBuilder);
			hashtable.put((prorataUtilClass == null ? (prorataUtilClass = loadClass(STRINGS[48])): prorataUtilClass).getName(), prorataUtil);
			hashtable.put((premiumUtilClass == null ? (premiumUtilClass = loadClass(STRINGS[60])): premiumUtilClass).getName(), premiumUtil);

			
			return hashtable;
		} catch (Exception ex) {
			// Any failure while building the tools is logged and raised under entry 3, and no
			// partly filled table is returned.
			log.error(ex,ex);
			throw new ApplicationException(ERROR_CODE,ex);
		}
	}

	// No additional information is printed in the report
	protected Hashtable getAdditionalInformationToPrintInReport(SessionContext context, ActionForm form) throws ApplicationException 
	{
		// The cast still runs, so a form of the wrong type fails here even though the returned
		// table is always empty.
		MaintCertMassUploadAdjustForm maintCertMassUpdateAdjustForm = (MaintCertMassUploadAdjustForm) form;
		return new Hashtable();
	}

	/**
	 * Turns an error slot index into its message. The message key is the padded code from
	 * toPaddedCode; for slot 22 it is the prefix at entry 70 followed by 00022.
	 */
	protected String getExcelErrorMessage(short errorCode, SessionContext context) throws ApplicationException 
	{
		final String ERROR_CODE = STRINGS[3];
		// Entry 44 opens and closes the log block; the middle lines report the raw slot index and
		// the padded code that had no message.
		final String[] MISSING_MESSAGE_LOG = new String[] { STRINGS[44], STRINGS[43], STRINGS[42], STRINGS[45], STRINGS[44] };
		String errorMsg = null;
		String error_code = null;
		try {
			error_code = toPaddedCode(errorCode);
			errorMsg = Resource.getErrorMessage(error_code, context);
			// An empty or missing message is not returned: it is logged and raised as the code at
			// entry 41.
			if (!TextUtil.isEmpty(errorMsg)) {
				return errorMsg;
			} else {
				log.error(MISSING_MESSAGE_LOG[0]);
				log.error(MISSING_MESSAGE_LOG[1]);
				log.error(MISSING_MESSAGE_LOG[2] + errorCode);
				log.error(MISSING_MESSAGE_LOG[3] + error_code);
				log.error(MISSING_MESSAGE_LOG[4]);
				throw new ApplicationException(STRINGS[41]);
			}
		} catch (ApplicationException ae) {
			// Rethrown as is, so the entry 41 code is not wrapped again under the generic code by
			// the handler below.
			throw ae;
		} catch (Exception ex) {
			log.error(ex,ex);
			throw new ApplicationException(ERROR_CODE,ex);
		}
	}

	/**
	 * Works like getExcelErrorMessage, but the key comes from toPaddedCodeAlt, so warning slot 3
	 * and error slot 3 resolve to different message keys.
	 */
	protected String getExcelWarningMessage(short warnCode, SessionContext context) throws ApplicationException 
	{
		final String ERROR_CODE = STRINGS[3];
		// Differs from the error version only in the second log line, entry 114 instead of 43.
		final String[] MISSING_MESSAGE_LOG = new String[] { STRINGS[44], STRINGS[114], STRINGS[42], STRINGS[45], STRINGS[44] };
		String errorMsg = null;
		String warn_code = null;
		try {
			warn_code = toPaddedCodeAlt(warnCode);				
			errorMsg = Resource.getErrorMessage(warn_code, context);
			if (!TextUtil.isEmpty(errorMsg)) {
				return errorMsg;
			} else {
				log.error(MISSING_MESSAGE_LOG[0]);
				log.error(MISSING_MESSAGE_LOG[1]);
				log.error(MISSING_MESSAGE_LOG[2] + warnCode);
				log.error(MISSING_MESSAGE_LOG[3] + warn_code);
				log.error(MISSING_MESSAGE_LOG[4]);
				throw new ApplicationException(STRINGS[41]);
			}
		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception ex) {
			log.error(ex,ex);
			throw new ApplicationException(ERROR_CODE,ex);
		}
	}

	/**
	 * Save report message
	 * @param form ActionForm
	 * @param request HttpServletRequest
	 * @param reportStat ReportStat
	 */
	protected void saveMessageOfReportStat(ActionForm form,
			HttpServletRequest request, ReportStat reportStat) {

		String checked_or_saved_message = null;
		// Starts true, so if isChoiceConfirmed throws, the error is only logged and the confirmed
		// message is shown.
		boolean confirm_flag = true;
		boolean ignor_warning = false;
		int noOfCheckedRecord = reportStat.getNoOfCheckedRecord();
		int noOfErrorRecord = reportStat.getNoOfErrorRecord();
		int noOfWarnRecord = reportStat.getNoOfWarnRecord();
		int noOfSavedRecord = reportStat.getNoOfSavedRecord();

		SessionContext sessionContext = getSessionContext(request);
		String message_saved = Resource.getMessage(STRINGS[99], sessionContext);
		String message_checked = Resource.getMessage(STRINGS[97], sessionContext);

		String[] args = null;

		MaintCertMassUploadAdjustForm f = (MaintCertMassUploadAdjustForm) form;

		try {
			confirm_flag = isChoiceConfirmed(sessionContext, f);
			ignor_warning = isIgnoreWarning(f);
		} catch (ApplicationException ae) {
			log.error(ae, ae);
		}

		// When the choice is confirmed, the message is the one at entry 2 with no counts.
		if (confirm_flag) {
			checked_or_saved_message = Resource.getMessage(STRINGS[2], sessionContext);
		} else {
			// With errors, the count shown is checked plus error records. Example: 8 checked and 2
			// errors give 10 between the texts at entries 95 and 98.
			if (noOfErrorRecord > 0) {
				StringBuffer sb = new StringBuffer();
				sb.append(message_checked).append(STRINGS[95]).append(
						String.valueOf(noOfCheckedRecord + noOfErrorRecord))
						.append(STRINGS[98]);

				checked_or_saved_message = sb.toString();

			} else if (noOfErrorRecord <= 0 && noOfWarnRecord > 0) {
				StringBuffer sb = new StringBuffer();
				// With warnings only, ignoring them reports the saved count; otherwise the checked
				// count.
				if (ignor_warning) {
					sb.append(message_saved).append(STRINGS[95]).append(
							String.valueOf(noOfSavedRecord)).append(STRINGS[98]);
				} else {
					sb.append(message_checked).append(STRINGS[95]).append(
							String.valueOf(noOfCheckedRecord)).append(STRINGS[98]);
				}

				checked_or_saved_message = sb.toString();
			} else if (noOfErrorRecord <= 0 && noOfWarnRecord <= 0) {
				StringBuffer sb = new StringBuffer();
				sb.append(message_saved).append(STRINGS[95]).append(
						String.valueOf(noOfSavedRecord)).append(STRINGS[98]);
				
				checked_or_saved_message = sb.toString();
			} else {
				checked_or_saved_message = STRINGS[94];
			}

		}

		// The four arguments are the checked, error and warning counts and the message chosen
		// above, saved under the key at entry 96.
		args = new String[4];

		args[0] = String.valueOf(noOfCheckedRecord);
		args[1] = String.valueOf(noOfErrorRecord);
		args[2] = String.valueOf(noOfWarnRecord);
		args[3] = checked_or_saved_message;

		saveMessage(request, STRINGS[96], args);
	}

	/**
	 * @param adjustType
	 *            short
	 * @return String
	 * @throws ApplicationException
	 */
	private String toPaddedCode(short adjustType) throws ApplicationException {

		String result = null;

		try {
			// Callers pass the index of a flagged slot, whatever the parameter is named. Its
			// decimal form is left-padded with zeros to five digits, so 7 becomes 00007.
			String code = java.lang.Integer.toString(adjustType);
			result = TextUtil.leftPadString(code, 5, "0");
			// The prefix at entry 70 goes in front. The result is both the message key that
			// getExcelErrorMessage looks up and the code processExcel throws for a failed row.
			result = STRINGS[70] + result;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(STRINGS[3], e);
		}

		return result;
	}

	// pads the code with leading zeros to five digits and adds the prefix
	private String toPaddedCodeAlt(short adjustNoType)
			throws ApplicationException {

		String result = null;

		try {
			String code = java.lang.Integer.toString(adjustNoType);
			result = TextUtil.leftPadString(code, 5, "0");
			// Uses the prefix at entry 113, so a warning code never equals the error code for the
			// same index, assuming the two prefixes differ.
			result = STRINGS[113] + result;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(STRINGS[3], e);
		}

		return result;
	}

	/**
	 * Validates one uploaded adjustment row
	 * 
	 * @param sessionContext
	 *            SessionContext
	 * @param conn
	 *            Connection
	 * @param errorMsgMap
	 *            Hashtable
	 * @param warningMsgMap
	 *            Hashtable
	 * @param group
	 *            MTCertMassUploadAdjust
	 * @return boolean
	 * @throws ApplicationException
	 */
	private boolean validateAdjustRow(SessionContext sessionContext,
			Connection conn, Hashtable errorMsgMap, Hashtable warningMsgMap,
			List<MTCertMassUploadAdjust> ls, MTCertMassUploadAdjust group, int i)
			throws ApplicationException {

		// Starts true and is overwritten first by checkDeathClaimRegistered and then by the
		// type-specific validator. For a type that matches no branch, the death-claim result is
		// what gets returned.
		boolean validate_result = true;

		try {
			group.clearWarningMsgArray();
			group.clearErrorMsgArray();

			// Common
			validateRowCommonField(sessionContext, conn, errorMsgMap,
					warningMsgMap, group, ls, i);

			// Check Death Claim Request
			validate_result = checkDeathClaimRegistered(sessionContext, conn,
					ls.get(i));

			Integer adj_type_code_int;

			adj_type_code_int = group.getAdjust_type();

			// Termination Adjustment
			if (adj_type_code_int.equals(Kcerpf.ADJTYPE_TERMINATION_INT)) {
				// The termination validator does not receive the row list, so unlike the other
				// types it runs no termination-in-upload check.
				validate_result = validateTerminationAdjust(sessionContext,
						conn, errorMsgMap, warningMsgMap, group);
				// Class Change Adjustment
			} else if (adj_type_code_int
					.equals(Kcerpf.ADJTYPE_CHANGE_CLASS_INT)) {
				validate_result = validateClassChangeAdjust(sessionContext,
						conn, errorMsgMap, warningMsgMap, ls, group);
				// Salary / SA Change Adjustment
			} else if (adj_type_code_int
					.equals(Kcerpf.ADJTYPE_CHANGE_SALARY_SA_INT)) {
				validate_result = validateSalaryAdjust(sessionContext, conn,
						errorMsgMap, warningMsgMap, ls, group);
				// Bank Account Adjustment
			} else if (adj_type_code_int
					.equals(Kcerpf.ADJTYPE_CHANGE_BANK_ACC_INT)) {
				validate_result = validateBankAccAdjust(sessionContext, conn,
						errorMsgMap, warningMsgMap, ls, group);
				// Subsidiary Transfer Adjustment
			} else if (adj_type_code_int
					.equals(Kcerpf.ADJTYPE_SUBSIDIARY_TRANSFER_INT)) {
				validate_result = validateSubsidiaryTransfer(sessionContext,
						conn, errorMsgMap, warningMsgMap, ls, group);
				// Cost Centre Transfer Adjustment
			} else if (adj_type_code_int
					.equals(Kcerpf.ADJTYPE_COSTCENTRE_TRANSFER_INT)) {
				validate_result = validateCostCentreTransfer(sessionContext,
						conn, errorMsgMap, warningMsgMap, ls, group);
				// Change DOB Adjustment
			} else if (adj_type_code_int
					.equals(Kcerpf.ADJTYPE_CHANGE_DOB_INT)) {
				validate_result = validateAdjust(sessionContext,
						conn, errorMsgMap, warningMsgMap, ls, group);
			}

			// The status is the failed one at entry 11 or the passed one at entry 82; processExcel
			// counts the row from the returned value, not from this status.
			if (!validate_result)
				group.setStatus(STRINGS[11]);
			else
				group.setStatus(STRINGS[82]);

			// Set from any Y in the warning array, whichever check wrote it.
			group.setHasWarning((Boolean.valueOf(group.isWarningMsgExist()))
					.booleanValue());

		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception e) {
			log.error(e, e);
			// Unexpected failures use the code at entry 4 here, while the apply path uses entry 3.
			throw new ApplicationException(STRINGS[4], e);
		}

		return validate_result;

	}

	/**
	 * @param sessionContext
	 *            SessionContext
	 * @param conn
	 *            Connection
	 * @param errorMsgMap
	 *            Hashtable
	 * @param warningMsgMap
	 *            Hashtable
	 * @param group
	 *            MTCertMassUploadAdjust
	 * @return boolean
	 * @throws ApplicationException
	 */
	protected boolean validateRowCommonField(SessionContext sessionContext,
			Connection conn, Hashtable errorMsgMap, Hashtable warningMsgMap,
			MTCertMassUploadAdjust group, List<MTCertMassUploadAdjust> ls, int i)
			throws ApplicationException {

		// Becomes false when any error flag is set once these checks finish; validateAdjustRow
		// ignores the result and relies on the flags alone.
		boolean validate_result = true;
		String adj_type_code_desc = null;

		try {
			String[] errorMsgArray = group.getUploadExcelErrors();
			String[] warningMsgArray = group.getUploadExcelWarns();

			// Policy No
			if (ObjUtil.isNull(group.getPolicy())
					|| TextUtil.isEmpty(group.getPolicy()))
				errorMsgArray[0] = "Y";

			// Version No
			if (ObjUtil.isNull(group.getVersion()))
				errorMsgArray[2] = "Y";

			// Cert Number
			if (ObjUtil.isNull(group.getCert_no())
					|| TextUtil.isEmpty(group.getCert_no()))
				errorMsgArray[4] = "Y";

			// Cert Pfix
			if (ObjUtil.isNull(group.getCert_pfix())
					|| TextUtil.isEmpty(group.getCert_pfix()))
				errorMsgArray[6] = "Y";

			// Adjust Type
			if (ObjUtil.isNull(group.getAdjust_type()))
				errorMsgArray[8] = "Y";
			// A type outside the set CertMassAdjustUtil accepts sets slot 12; a missing type was
			// already flagged in slot 8 above. Slots 0, 2, 4 and 6 cover a missing policy,
			// version, cert number and cert prefix.
			if (!CertMassAdjustUtil.isSupportedInMassAdjustment(group
					.getAdjust_type()))
				errorMsgArray[12] = "Y";

			// Adjust No, defaulted when blank
			if (ObjUtil.isNull(group.getAdjust_no())
					|| TextUtil.isEmpty(group.getAdjust_no()))
				group
						.setAdjust_no(MTCertMassUploadAdjust.CERT_MASS_ADJUST_UPLOAD_ADJUST_NO_TYPE_DEFAULT);

			// A blank adjust number was replaced by the default just above, so only a non-blank
			// value other than LAST or NEW sets slot 57. Slot 58 is checked only for valid values:
			// it is set when this row says LAST and an earlier row for the same policy and version
			// said NEW. Example: row 0 NEW and row 2 LAST on one policy flag row 2.
			if (!isValidAdjustNoType(group.getAdjust_no()))
				errorMsgArray[57] = "Y";
			// forbid uploading the same new adjust no twice for one policy
			else if (isSamePolicyAdjNoAlreadyDefinedAsNew(ls, group, i))
				errorMsgArray[58] = "Y";

			// Effective Date
			adj_type_code_desc = ObjUtil.isNull(group.getAdjust_type()) ? ""
					: group.getAdjust_type().toString();

			// Termination || Change Class || Change Salary/SA || Bank
			// Account|| SubsideryTransfer || ChangeCostCentre || Change DOB
			if (adj_type_code_desc.equals(Kcerpf.ADJTYPE_TERMINATION)
					|| adj_type_code_desc.equals(Kcerpf.ADJTYPE_CHANGE_CLASS)
					|| adj_type_code_desc
							.equals(Kcerpf.ADJTYPE_CHANGE_SALARY_SA)
					|| adj_type_code_desc
							.equals(Kcerpf.ADJTYPE_SUBSIDIARY_TRANSFER)
					|| adj_type_code_desc
							.equals(Kcerpf.ADJTYPE_CHANGE_BANK_ACC)
					|| adj_type_code_desc
							.equals(Kcerpf.ADJTYPE_COSTCENTRE_TRANSFER)
					|| adj_type_code_desc.equals(Kcerpf.ADJTYPE_CHANGE_DOB)) {
				// For the seven types listed, a missing effective date sets slot 10 and a date not
				// in AS400 format sets slot 11. Only a well-formed date reaches
				// idnValidateEffDate, which is empty here. Any other type skips the date checks.
				if (ObjUtil.isNull(group.getEff_date()))
					errorMsgArray[10] = "Y";
				else if (!DateUtil.isInAS400DateFormat(group.getEff_date()
						.toString()))
					errorMsgArray[11] = "Y";
				else
					idnValidateEffDate(group, errorMsgArray);
			}

			// Class Change
			if (adj_type_code_desc.equals(Kcerpf.ADJTYPE_CHANGE_CLASS)) {
				// new_info1 carries the new value for each type, and an empty one sets that type's
				// own slot: 30 for class, 31 for salary, 41 for subsidiary, 45 for cost centre and
				// 54 for date of birth.
				if (TextUtil.isEmpty(group.getNew_info1()))
					errorMsgArray[30] = "Y";
			}
			// Salary Amount/ Sum Assured Change
			else if (adj_type_code_desc.equals(Kcerpf.ADJTYPE_CHANGE_SALARY_SA)) {
				if (TextUtil.isEmpty(group.getNew_info1()))
					errorMsgArray[31] = "Y";
				// A salary that does not parse to a number also sets slot 32, in addition to any
				// slot 31 flag for an empty value.
				if (ObjUtil.isNull(TextUtil.safeParseDouble(group.getNew_info1(),
						null)))
					errorMsgArray[32] = "Y";
			}

			// SubsideryTransfer
			else if (adj_type_code_desc
					.equals(Kcerpf.ADJTYPE_SUBSIDIARY_TRANSFER)) {
				if (TextUtil.isEmpty(group.getNew_info1()))
					errorMsgArray[41] = "Y";
			}

			// Change Cost Centre
			else if (adj_type_code_desc
					.equals(Kcerpf.ADJTYPE_COSTCENTRE_TRANSFER)) {
				if (TextUtil.isEmpty(group.getNew_info1()))
					errorMsgArray[45] = "Y";
			}
			// Change DOB
			else if (adj_type_code_desc
					.equals(Kcerpf.ADJTYPE_CHANGE_DOB)) {
				if (ObjUtil.isNull(group.getNew_info1()) || TextUtil.isEmpty(group.getNew_info1()))
					errorMsgArray[54] = "Y";
				// The new birth date must also be in AS400 date format, or slot 55 is set.
				if (!DateUtil.isInAS400DateFormat(group.getNew_info1()))
					errorMsgArray[55] = "Y";
			}

			// Counts every error flag on the row, including those from processRow that were not
			// cleared.
			if (group.isErrorMsgExist())
				validate_result = false;

		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(STRINGS[4], e);
		}

		return validate_result;

	}


    /**
     * Checks one termination row against the database and the upload, setting error slots 13 to 26
     * (except 23) and warning slot 3. It finds the inforced policy and the latest inforced cert.
     * Only when both exist do the date, dependant, title, installment, premium, term type and
     * posting checks run; otherwise they take passing values, so a missing policy or cert reports
     * only slots 13 and 14. Returns true when no error flag is set on the row, common-field flags
     * included.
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
            // Each helper is fetched by the name of its lazily loaded class; a name that was never
            // put into the table yields null.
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
            // Any failure while fetching helpers is logged and raised under entry 4.
            log.error(ex, ex);
            throw new ApplicationException(messageKeys[4], ex);
        }

        try
        {
            // The lookup key comes from populatePolicy: login company, uploaded policy number,
            // version as renewal number, and default prefix, valid flag, currto and transaction
            // number.
            adjPolicy = (MTPolicy) mtPolicyDao.getInforcedPolicyByPolicyNo(chdrpfDao, kpolpfDao,
                    populatePolicy(context, adjust, adjPolicy));

            if (!ObjUtil.isNull(adjPolicy))
            {
                // Stored on the row so that the apply phase can read the policy back with
                // getMtPolicy.
                adjust.setMtPolicy(adjPolicy);
                adjPolicy.getGllastadj();
                // Both flags are set together from the lookup result, so they always agree and
                // either one alone decides the slot 13 check.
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
                // The lookup cert carries the row's keys plus the termination fields: end date and
                // termination date both set to the effective date, and term type from new_info1.
                findCert = populateKcerpf(adjust, adjPolicy, findCert);
                findLastCert = certUtil.getLatestInforcedCert(kcerpfDao, findCert);

                if (!ObjUtil.isNull(findLastCert))
                {
                    findLastCert.setCheckInitDate(findLastCert.getGlccdate());
                    certFound = true;
                    testFindCert = true;
                    certStartDate = findLastCert.getGlccdate();
                    // Start and end are read before populateKcerpf below puts the effective date
                    // into the end date, so the period check uses the cert's stored period.
                    certEndDate = findLastCert.getGlcrdate();

                    findLastCert = populateKcerpf(adjust, adjPolicy, findLastCert);

                    // The database cert, now carrying the termination fields, is what
                    // terminateAdjust later passes to terminateCert.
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

            // Debug trace of the lookup flags, each line prefixed with the class name.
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
            if (policyFound && lastAdjustmentIsZero && certFound && testFindCert)
            {
                // A badly formatted date was already flagged by the common checks; here it only
                // switches off the date-based checks, which then count as passed.
                boolean inAS400DateFormat = DateUtil.isInAS400DateFormat(adjust.getEff_date().toString());

                // Posting is checked against the number this row would use, resolved from the
                // policy's own last adjustment number, not from the batch map of the apply phase.
                // Example: last adjustment 4 on a NEW row checks number 5.
                certPosted = certUtil.isCertPosted(kptxpfDao, findLastCert,
                        TextUtil.parseInteger(resolveAdjustNoFromPolicy(adjPolicy, adjust), null));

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
                        // This call signals failure by throwing. Only the message code at entry 73
                        // means the termination starts before the last adjustment (slot 16); any
                        // other code propagates.
                        certUtil.checkAdjustmentIsStartAfterLastAdjustmentForTermination(kcerpfDao, findLastCert);
                        termDateStartAfterLastAdj = true;
                    }
                    catch (ApplicationException e)
                    {
                        // The code is compared exactly here, unlike the case-insensitive
                        // comparison in the installment check below.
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

                // false asks about a single-cert termination, the same value as
                // TERMINATION_TERMINATE_WHOLE_FAMILY; a true answer sets slot 17.
                certHasDependant = terminationUtil.isCertHasDependantAndShouldTerminatedFirst(kcerpfDao, findLastCert,
                        false);

                // An empty sex derived from the cert's member title sets slot 18.
                unknownSex = TextUtil.isEmpty(terminationUtil.getSexByMemberTitle(context, findLastCert.getGltitle()));

                // the installment check is done with the cert marked as a termination, then the code is restored
                String clntnum = findLastCert.getGlscode();
                findLastCert.setGlscode(Kcerpf.ADJTYPE_TERMINATION);
                try
                {
                    // The installment period is computed only when the cert's start and end dates
                    // are both well-formed; otherwise it stays null and the cert period is marked
                    // invalid, slot 21.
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
                    // Codes at entries 78 and 76, compared without case, mean the installment
                    // dates are invalid, slot 19; any other code propagates.
                    if (!msgCode.equalsIgnoreCase(messageKeys[78]) && !msgCode.equalsIgnoreCase(messageKeys[76]))
                    {
                        throw ex;
                    }
                    installmentDateValid = false;
                }

                if (!certPeriodInvalid)
                {
                    pastPremiumTransactions = terminationUtil.getPastPremiumTransactions(kptxpfDao, processUtil,
                            installmentPeriod, adjPolicy, findLastCert);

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
                    // With an invalid period there is nothing to search, and slot 20 is set
                    // together with slot 21.
                    pastPremiumTransactions = null;
                    habitualDueInvoice = true;
                }

                // When termination types are enabled and the row gave none, the default type goes
                // onto both the lookup cert and the cert on the row and counts as existing.
                // Otherwise the given type must be found by SysTG163Util, or slot 24 is set.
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

                if (!ObjUtil.isNull(pastPremiumTransactions) && !pastPremiumTransactions.isEmpty())
                {
                    // With no past premium or a badly formatted date this check passes; a failure
                    // sets slot 25.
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
                    // Always true here, because only termination rows reach this method. An
                    // effective date after the current moment is a warning, slot 3, not an error.
                    if (adjust.getAdjust_type().equals(Kcerpf.ADJTYPE_TERMINATION_INT))
                    {
                        Calendar now = Calendar.getInstance();
                        // Parsed with the pattern at entry 74 and compared with the current moment
                        // from Calendar.getInstance.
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
                    log.error(e, e);
                    // Rethrown unchanged; the outer handler wraps anything but an
                    // ApplicationException under entry 4.
                    throw e;
                }
            }
            else
            {
                // Policy or cert missing: every dependent check gets its passing value so that
                // only slots 13 and 14 report.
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

            // A count of 2 or more for the same policy, version, cert, prefix and type sets slot
            // 26 on every such row.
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

        // Flags map to slots as follows: policyFound 13, certFound 14, termDateWithCertPeriod 15,
        // termDateStartAfterLastAdj 16, certHasDependant 17, unknownSex 18, installmentDateValid
        // 19, habitualDueInvoice 20, certPeriodInvalid 21, certPosted 22, existTermType 24,
        // termDateFallInPremiumPeriod 25, duplicatedRecordFound 26.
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

        // The only warning this check writes is slot 3, for an effective date after now.
        String[] uploadExcelWarns = adjust.getUploadExcelWarns();
        if (effDateAfterToday)
        {
            uploadExcelWarns[3] = "Y";
        }

        // Warnings do not affect the result. Unlike the other validators, this one does not update
        // hasWarning itself; validateAdjustRow sets it after the call.
        return !adjust.isErrorMsgExist();

    }

    /**
     * Checks one class-change row, setting error slots 13 to 16, 19, 22, 27 to 29 and 33, and
     * warning slots 0 and 1. The new class comes from the row and the old one from the latest
     * inforced cert. The cert period runs from the first cert in the sequence to the latest cert's
     * end date. The result is fixed before the warnings are written and is true only when no error
     * flag is set; hasWarning is updated at the end.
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
                // The uploaded class, taken from the lookup cert after populateKcerpf; findCert
                // keeps it, and the same-class test below reads it from there.
                newclass = findCert.getGlclass();
                findLastCert = certUtil.getLatestInforcedCert(kcerpfDao, findCert);

                if (!ObjUtil.isNull(findLastCert))
                {
                    findLastCert.setCheckInitDate(findLastCert.getGlccdate());
                    certFound = true;
                    testFindCert = true;
                    findLastCert.getGlccdate();
                    certEndDate = findLastCert.getGlcrdate();
                    // Read before populateKcerpf puts the uploaded class onto the database cert.
                    oldclass = findLastCert.getGlclass();
                    findLastCert = populateKcerpf(adjust, adjPolicy, findLastCert);
                    adjust.setKcerpf(findLastCert);
                }
                else
                {
                    certFound = false;
                    testFindCert = false;
                }

                // The period start is the start date of the first cert in the sequence, looked up
                // whenever the policy was found.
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
                        TextUtil.parseInteger(resolveAdjustNoFromPolicy(adjPolicy, adjust), null));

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

                // An uploaded class equal to the current one sets slot 27.
                if (findCert.getGlclass().equals(oldclass))
                {
                    classChangeExist = true;
                }

                // Validated with a Kclspf key built from the database cert and the uploaded class;
                // an invalid class sets slot 28.
                validCertClass = certUtil.isCertClassValid(kclspfDao,
                        certUtil.buildKclspfWithCertKeyValues(findLastCert, newclass));

                // the plan check runs against the old class, then the class is restored
                String slclas = findLastCert.getGlclass();
                findLastCert.setGlclass(oldclass);

                // Asked with the old class in place. A member on a different plan is a warning,
                // slot 0, not an error.
                certHasCvsOut = classAdjustmentUtil.isCertMemberWithDifferentPlanExist(kcerpfDao, findLastCert);

                findLastCert.setGlclass(slclas);

                String opCode = Kcerpf.OP_ADJUSTMENT_CHANGE_CLASS;
                if (inAS400DateFormat)
                {
                    // Uses the class-change operation code and the first cert's start date; a
                    // failure sets slot 19.
                    certEffDateFallInPolicyEffPeriod = certUtil.isCertEffDateFallInPolicyEffPeriod(certStartDate,
                            findLastCert, processUtil, opCode, adjPolicy);
                }
                else
                {
                    certEffDateFallInPolicyEffPeriod = true;
                }

                // An outstanding record is a warning, slot 1.
                recordOutstanding = certUtil.isRecordOutstanding(ksstpfDao, findLastCert);
            }
            else
            {
                // Policy or cert missing: the dependent checks take passing values so that only
                // slots 13 and 14 report.
                certPosted = false;
                certEffInPeriod = true;
                chkCertDate = true;
                classChangeExist = false;
                validCertClass = true;
                certHasCvsOut = false;
                certEffDateFallInPolicyEffPeriod = true;
                recordOutstanding = false;
            }

            // True when any row in the upload for the same policy, version, cert and prefix is a
            // termination; sets slot 29.
            terminationExist = hasTerminationAdjustment(allAdjusts, adjust);

            // More than one row with the same key and type sets slot 33.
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

        // Fixed before the warnings below are written, so they never change the result.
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

        // Set from every warning flag on the row, not only the two written here.
        adjust.setHasWarning(adjust.isWarningMsgExist());

        return valReturn;

    }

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
            throw new ApplicationException(strings[4],e);
        }

        /** Policy Validation **/
        try
        {
            // The lookup policy is built from the row, and the inforced one found with it is
            // stored on the row.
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
                tempKcerpf = populateKcerpf(adjust, policy, tempKcerpf);
                
                // The uploaded salary as populateKcerpf parsed it from new_info1.
                rwsalVal = tempKcerpf.getGlsalary();
                tempKcerpf.getGlccdate();
                currKcerpf = certUtil.getLatestInforcedCert(kcerpfDao, tempKcerpf);
                if (!ObjUtil.isNull(currKcerpf))
                {   
                    currKcerpf.setCheckInitDate(currKcerpf.getGlccdate()); // keep the original glccdate as check_init_date
                    certExist = true;
                    latestInforcedCertStatusCheck = true;
                    currKcerpf.getGlccdate();
                    latestCrDate = currKcerpf.getGlcrdate();
                    // Read before populateKcerpf puts the uploaded salary onto the database cert.
                    currentGlsalaryVal = currKcerpf.getGlsalary();
                    currKcerpf = populateKcerpf(adjust, policy, currKcerpf);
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
                // The number this row would use, resolved from the policy's last adjustment
                // number; example: last 4 with NEW gives 5.
                String excelStringKey = resolveAdjustNoFromPolicy(policy, adjust);
                certPosted = certUtil.isCertPosted(kptxpfDao, currKcerpf, TextUtil.parseInteger(excelStringKey,null));
                String chgSalOpCode = Kcerpf.OP_ADJUSTMENT_CHANGE_SALARY_SA;
                
                if (validFormatDate)
                {
                    certEffDateFallInPolicyEffPeriod = certUtil.isCertEffDateFallInPolicyEffPeriod(firstSeqCcDate, currKcerpf, processUtil,  chgSalOpCode, policy);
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
                
                // The salary checks need both the uploaded and the current salary.
                if(!ObjUtil.isNull(rwsalVal)&&(!ObjUtil.isNull(currentGlsalaryVal)))
                {
                    // Exact double comparison: 5000 against 5000.0 counts as unchanged and sets
                    // slot 35, while 5000.01 does not.
                    salaryUnChg = rwsalVal.doubleValue() == currentGlsalaryVal.doubleValue();

                    // When the property at entry 35 is Y, an uploaded salary equal to the integer
                    // property at entry 36 is a warning, slot 4, not an error.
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
                        // This counts the decimal places of the salary. For example, 1234.567
                        // gives 3, and 1500.0 gives none. The row is warned when the count is more
                        // than the configured limit.
                        if (java.math.BigDecimal.valueOf(rwsalVal.doubleValue()).stripTrailingZeros().scale() > Resource.getPropertyInt(strings[34]))
                        {
                            // Set when the scale exceeds the integer property at entry 34.
                            // stripTrailingZeros can give a negative scale, for example 1500.0
                            // becomes 1.5E+3 with scale -2, so whole amounts stay below any
                            // non-negative limit.
                            adjust.getUploadExcelWarns()[5]="Y";
                        }
                    }
                }

                // Record Outstanding Checking
                boolean recordOutstandingExist = certUtil.isRecordOutstanding(ksstpfDao, currKcerpf);
                // An outstanding record is a warning, slot 1.
                if(recordOutstandingExist)
                {
                     adjust.getUploadExcelWarns()[1]="Y";
                }
            }
            
            // Runs even when the policy or cert was not found, like the duplicate count below.
            hasTerminationAdjustment = hasTerminationAdjustment(adjusts, adjust);

            keyToFind = buildAdjustKey(adjust, true);
            Integer adjCount = certKeys.containsKey(keyToFind) ? (Integer) certKeys.get(keyToFind) : GlobalConstant.DB_DEFAULT_INTEGER;
            // More than one row with the same key and type sets slot 34.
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
            // Slots written below: 13 policy, 14 cert, 15 cert period, 16 start after last
            // adjustment, 19 policy period, 22 posted, 29 termination in upload, 34 duplicate, 35
            // unchanged salary.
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

        // Every error flag counts, including those the common checks set before this method.
        if(adjust.isErrorMsgExist())
        {
            validRow = false;
        }
        else
        {
            validRow = true;
        }

        // Set from all warning flags, so warnings from earlier checks on this row count too.
        if(adjust.isWarningMsgExist())
        {
            warningExist = true;
        }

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
                
                tempKcerpf = populateKcerpf(adjust, policy, tempKcerpf);
                
                // The uploaded account number and name, which populateKcerpf took from new_info1
                // and new_info2.
                newGlacno = tempKcerpf.getGlacno();
                newGlacdesc = tempKcerpf.getGlacdesc();
                tempKcerpf.getGlccdate();
                currKcerpf = certUtil.getLatestInforcedCert(kcerpfDao, tempKcerpf);
                if (!ObjUtil.isNull(currKcerpf))
                {
                    currKcerpf.setCheckInitDate(currKcerpf.getGlccdate()); // keep the original glccdate as check_init_date
                    certExist = true;
                    latestInforcedCertStatusCheck = true;
                    currKcerpf.getGlccdate();
                    latestCrDate = currKcerpf.getGlcrdate();
                    // The current values are read before populateKcerpf overwrites them with the
                    // uploaded ones.
                    currGlacno = currKcerpf.getGlacno();
                    currGlacdesc = currKcerpf.getGlacdesc();
                    currKcerpf = populateKcerpf(adjust, policy, currKcerpf);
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
            // The bank account checks run only when both the policy and the cert were found;
            // otherwise they keep their passing initial values.
            if (policyFound && policyValid && certExist && latestInforcedCertStatusCheck)
            {
                boolean validFormatDate = DateUtil.isInAS400DateFormat(adjust.getEff_date().toString());
                String excelStringKey = resolveAdjustNoFromPolicy(policy, adjust);
                certPosted = certUtil.isCertPosted(kptxpfDao, currKcerpf, TextUtil.parseInteger(excelStringKey, null));
                String chgBankAccOpCode = Kcerpf.OP_ADJUSTMENT_CHANGE_BANK_ACC;
                if (validFormatDate)
                {
                    certEffDateFallInPolicyEffPeriod = certUtil.isCertEffDateFallInPolicyEffPeriod(firstSeqCcDate, currKcerpf, processUtil,  chgBankAccOpCode, policy);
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
                // Null-safe comparison of both fields; the row counts as a change when either
                // differs. Example: same number with a new name counts as changed, while equal
                // values on both, or null on both, set slot 36.
                bankInfoChg = !(newGlacno == null ? currGlacno == null : newGlacno.equals(currGlacno))
                        || !(newGlacdesc == null ? currGlacdesc == null : newGlacdesc.equals(currGlacdesc));
                // Format and length checks on the uploaded values set slots 37, 39 and 40.
                validBankAccNo = bankAccAdjustmentUtil.isValidBankAccNo(newGlacno);
                validBankAccNoLength = bankAccAdjustmentUtil.isBankAccNoLengthValid(newGlacno);
                validBankAccNameLength = bankAccAdjustmentUtil.isBankAccNameLengthValid(newGlacdesc);
            }
            
            // Runs whether or not the policy and cert were found.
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
            // Slots written below: 13 policy, 14 cert, 15 cert period, 16 after last adjustment,
            // 19 policy period, 22 posted, 29 termination in upload, 36 unchanged, 37 account
            // number, 38 duplicate, 39 number length, 40 name length.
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
        // Not set when the cert was not found, since bankInfoChg then keeps its initial true.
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
    

    /**
     * Checks one subsidiary transfer row, setting error slots 13 to 16, 19, 22, 29, 42 to 44 and
     * 47, and warning slots 2 and 6. count rises once for the policy and once for the cert, so
     * count equal to 2 means both were found, while policyDetailCount and certCount drive slots 13
     * and 14. The requested branch and cost centre come from new_info1 and new_info2. Returns true
     * when no error flag is set, which is what the local named hasError holds.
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
            // Unlike the other helpers, this DAO is created here on the given connection instead
            // of being taken from the tools table.
            kccrpfDao = new KccrpfDAObject(sessionContext, conn);
        }
        catch(Exception e)
        {
            log.error(e, e);
            throw new ApplicationException(messageKeys[4], e);
        }

        try
        {
            // policy starts as null, so populatePolicy creates a new lookup object.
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

            // Taken before the branch check so that warning slot 6 can be written even when no
            // latest cert is found.
            warnCodes = mtCertMassUploadAdjust.getUploadExcelWarns();

            if(policyDetailCount == 1)
            {
                // The requested branch and cost centre come off this lookup cert.
                requestCert = populateKcerpf(mtCertMassUploadAdjust, mtpolicyTemp, requestCert);
                requestBranch = requestCert.getGlbranch();
                latestCertNo = requestCert.getGlccrnum();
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

                // A second lookup cert with the same policy keys and cert number but the prefix
                // from the property at entry 40; its latest inforced record supplies the branch
                // compared below.
                cert = new Kcerpf();
                cert.setGlpolpfx(requestCert.getGlpolpfx());
                cert.setGlpolcoy(requestCert.getGlpolcoy());
                cert.setGlpolnum(requestCert.getGlpolnum());
                cert.setGlrenno(requestCert.getGlrenno());
                cert.setGlcert(requestCert.getGlcert());
                cert.setGlcertpfix(Resource.getProperty(messageKeys[40]));

                earlierCert = (Kcerpf) kcerpfDao.getLatestInforcedCert(cert);

                // Warn when the requested branch differs from the branch of the latest inforced cert,
                // or when no such cert exists
                if(Resource.getProperty(messageKeys[38]).equals("Y"))
                {
                    // When the property at entry 38 is Y, a missing cert gives null and so sets
                    // warning slot 6, just as a different branch does.
                    String RAWADJBHCHKA = ObjUtil.isNull(earlierCert) ? null : earlierCert.getGlbranch();
                    if(RAWADJBHCHKA == null || !RAWADJBHCHKA.equals(requestCert.getGlbranch()))
                    {
                        warnCodes[6] = "Y";
                    }
                }

                // The first cert in the sequence gives the start of the cert period.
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
                // The checks below run only when both the policy and the cert were found.
                String atradate = mtCertMassUploadAdjust.getEff_date().toString();
                boolean isInAS400DateFormat = DateUtil.isInAS400DateFormat(atradate);

                // The number this row would use, resolved from the policy's last adjustment
                // number; it decides the posted check, slot 22.
                Integer policyNum = TextUtil.parseInteger(resolveAdjustNoFromPolicy(mtpolicyTemp, mtCertMassUploadAdjust), null);

                certPosted = certUtil.isCertPosted(kptxpfDao, latestPolicy, policyNum);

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

                // Requesting the branch the cert already has sets slot 44 through branchCount.
                if(requestBranch.equals(certBranch))
                {
                    branchCount++;
                }

                // The branch is checked with the policy keys, the policy's transaction number and
                // the requested branch; a failure sets slot 42.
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
                kccrpf.setGlbranch(requestCert.getGlbranch());
                kccrpf.setGlccrnum(requestCert.getGlccrnum());

                // isCostCentreNumExist is asked only when isCostCentreExist is true and is
                // otherwise taken as true, so slot 47 needs the first to hold and the second to
                // fail.
                isCostCentreExist = kccrpfDao.isCostCentreExist(kccrpf);
                if(isCostCentreExist)
                {
                    isCostCentreNumExist = kccrpfDao.isCostCentreNumExist(kccrpf);
                }
                else
                {
                    isCostCentreNumExist = true;
                }

                // A member with a different branch is a warning, slot 2.
                isCertMemberWithDifferentBranchExist = subsidiaryAdjustmentUtil.isCertMemberWithDifferentBranchExist(kcerpfDao, latestPolicy);
            }
            else
            {
                certPosted = false;
                isCertEffDateFallInPolicyEffPeriod = true;
                isAdjEffDateFallInCertEffPeriod = true;
                isAdjStartAfterLastAdj = true;
                isValidBranch = true;
                isCostCentreNumExist = true;
            }

            isTerminationExist = this.hasTerminationAdjustment(certTermList, mtCertMassUploadAdjust);

            String adjValidateKey = buildAdjustKey(mtCertMassUploadAdjust, true);
            // More than one row with the same key and type sets slot 43.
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

        // A missing policy leaves both counts at 0, so it sets slot 13 and, since no cert is
        // searched, slot 14 as well.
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

        if(isTerminationExist)
        {
            errCodes[29] = "Y";
        }

        // True when the row is free of error flags, despite the local's name.
        boolean hasError = !mtCertMassUploadAdjust.isErrorMsgExist();

        if(isCertMemberWithDifferentBranchExist)
        {
            warnCodes[2] = "Y"; //"Cert's members with different Branch exist when perform Subsidiary Transfer...";
        }

        mtCertMassUploadAdjust.setHasWarning(mtCertMassUploadAdjust.isWarningMsgExist());

        return hasError;
    }

    /**
     * Checks one cost centre transfer row, setting error slots 13 to 16, 19, 22, 29 and 46 to 49.
     * The requested cost centre comes from new_info1 and is checked under the branch of the latest
     * inforced cert. This method writes no warning slot. Returns true when no error flag is set,
     * which is what the local named hasError holds.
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
                // The requested cost centre, taken from new_info1 by populateKcerpf.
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

                // Requesting the cost centre the cert already has sets slot 49; the counter is
                // named branchCount here too.
                if(requestCostCentre.equals(certCostCentre))
                {
                    branchCount++;
                }

                // The key uses the cert's current branch, not a branch from the row.
                kccrpf = new Kccrpf();
                kccrpf.setGlpolpfx(mtpolicyTemp.getChdrpfx());
                kccrpf.setGlpolcoy(mtpolicyTemp.getChdrcoy());
                kccrpf.setGlpolnum(mtpolicyTemp.getChdrnum());
                kccrpf.setGlrenno(mtpolicyTemp.getZrenno());
                kccrpf.setGlbranch(latestPolicy.getGlbranch());
                kccrpf.setGlccrnum(requestCostCentre);

                isCostCentreExist = kccrpfDao.isCostCentreExist(kccrpf);

                // Unlike the subsidiary check, both existence tests always run here, setting slots
                // 46 and 47 independently.
                isCostCentreNumExist = kccrpfDao.isCostCentreNumExist(kccrpf);
            }
            else
            {
                // Policy or cert missing: the dependent checks take passing values so that only
                // slots 13 and 14 report.
                certPosted = false;
                isCertEffDateFallInPolicyEffPeriod = true;
                isAdjEffDateFallInCertEffPeriod = true;
                isAdjStartAfterLastAdj = true;
                isCostCentreExist = true;
                isCostCentreNumExist = true;
            }

            isTerminationExist = this.hasTerminationAdjustment(certTermList, mtCertMassUploadAdjust);

            String adjValidateKey = buildAdjustKey(mtCertMassUploadAdjust, true);
            // More than one row with the same key and type sets slot 48.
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

        boolean hasError = !mtCertMassUploadAdjust.isErrorMsgExist();

        // This method sets no warning, so hasWarning reflects only flags already on the row.
        mtCertMassUploadAdjust.setHasWarning(mtCertMassUploadAdjust.isWarningMsgExist());

        return hasError;
    }


    /**
     * Checks one date-of-birth row, setting error slots 13 to 16, 19, 22, 29 and 50 to 53, and
     * warning slot 1. The cert period runs from the first cert in the sequence to the latest
     * cert's end date. The uploaded and current birth dates are compared only when the uploaded
     * one is well-formed. Returns true when no error flag is set, fixed before the warning is
     * written.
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
                // Replaced below by the first cert's start date whenever the policy is found, so
                // the checks always use that start date.
                origEffDate = policyRtn.getGllastadj();
                isPolicyFound = true;
                isPolicyLoaded = true;
            }
            if (isPolicyFound && isPolicyLoaded) {
                certPara = populateKcerpf(adj, policyRtn, null);
                // The uploaded birth date, which populateKcerpf parsed from new_info1.
                adjBirthDate = certPara.getGldbirth();
                certRtn = certUtil.getLatestInforcedCert(kcerpfDao, certPara);
                if (!ObjUtil.isNull(certRtn)) {
                    certRtn.setCheckInitDate(certRtn.getGlccdate());
                    isCertFound = true;
                    isCertLoaded = true;
                    certDate = certRtn.getGlccdate();
                    recordDate = certRtn.getGlcrdate();
                    // Read before populateKcerpf overwrites the database cert with the uploaded
                    // values.
                    currBirthDate = certRtn.getGldbirth();
                    cert = populateKcerpf(adj, policyRtn, certRtn);
                    adj.setKcerpf(cert);
                }
                // certPara is reused to hold the first cert in the sequence.
                certPara = (Kcerpf) kcerpfDao.getFirstSeqCert(certPara);
                origEffDate = certPara.getGlccdate();
            }
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messageKeys[4], e);
        }

        try {
            if (isPolicyFound && isPolicyLoaded && isCertFound && isCertLoaded) {
                // True when the effective date is in AS400 format; false leaves the period and
                // policy-period checks at their passing values.
                boolean isInteger = DateUtil.isInAS400DateFormat(adj.getEff_date().toString());
                Integer adjNo = TextUtil.parseInteger(resolveAdjustNoFromPolicy(policyRtn, adj), null);
                isPolicyPosted = certUtil.isCertPosted(kptxpfDao, cert, adjNo);
                if (isInteger) {
                    effDateFallInCertEffPeriod = adjustmentUtil.isAdjEffDateFallInCertEffPeriod(origEffDate, recordDate, adj.getEff_date());
                    adjStartOnOrAfterLastAdj = adjustmentUtil.isAdjStartAfterLastAdj(kcerpfDao, cert, adj.getEff_date());
                }
                // A rating type the DOB helper does not support sets slot 50.
                supportedPolicyRatingType = dobAdjustmentUtil.isSupportedPolicyRatingType(policyRtn.getGlprating());
                // Runs only when the uploaded birth date is present and well-formed; otherwise
                // slots 51 and 52 stay clear, and the common checks have already set slot 54 or
                // 55.
                if (!ObjUtil.isNull(adjBirthDate) && !TextUtil.isEmpty(adjBirthDate.toString()) && DateUtil.isInAS400DateFormat(adjBirthDate.toString())) {
                    Calendar currBirthDate_cal = DateUtil.parseCalendarInAS400DateFormat(currBirthDate.toString());
                    Calendar adjBirthDate_cal = DateUtil.parseCalendarInAS400DateFormat(adjBirthDate.toString());
                    // A birth date the helper reports as already recorded sets slot 51.
                    isDOBExisting = dobAdjustmentUtil.isDOBAlreadyRecorded(currBirthDate_cal, adjBirthDate_cal);
                    // Needs a well-formed effective date too; a false answer sets slot 52.
                    if (isInteger)
                        newDOBSameAsAdjEff = dobAdjustmentUtil.isAdjEffectiveStartAfterNewDOB(DateUtil.parseCalendarInAS400DateFormat(adj.getEff_date().toString()), adjBirthDate_cal);
                }
                effDateFallInValidEffRange = true;
                String operation = Kcerpf.OP_ADJUSTMENT_CHANGE_DOB;
                if (isInteger)
                    effDateFallInValidEffRange = certUtil.isCertEffDateFallInPolicyEffPeriod(origEffDate, cert, processUtil, operation, policyRtn);
                hasMATOutstanding = certUtil.isRecordOutstanding(ksstpfDao, cert);
            }
            hasAnyAdjTerm = hasTerminationAdjustment(adjList, adj);
            String uniqueIdentByPolicy = buildAdjustKey(adj, true);
            // The same duplicate count as the other types; more than one row sets slot 53.
            isExceedUploadAdjLimit = ((!adjustCount.containsKey(uniqueIdentByPolicy) ? GlobalConstant.DB_DEFAULT_INTEGER : (Integer) adjustCount.get(uniqueIdentByPolicy)).intValue() > 1);
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messageKeys[4], e);
        }

        // each failed check flags its position in the upload error array
        String[] msg = adj.getUploadExcelErrors();
        // Slots written below: 13 policy, 14 cert, 15 cert period, 16 after last adjustment, 19
        // policy period, 22 posted, 29 termination in upload, then 50 to 53 for the birth date
        // checks.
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

        // Fixed before the warning slot is written.
        originalState = !adj.isErrorMsgExist();

        // The only warning here is slot 1, for an outstanding record.
        msg = adj.getUploadExcelWarns();
        if (hasMATOutstanding)
            msg[1] = "Y";

        adj.setHasWarning(adj.isWarningMsgExist());
        return originalState;
    }

    /**
     * Applies one termination row. It validates the row again with the upload's count table, sets
     * the failed status and returns if that fails, and returns without writing when a warning
     * exists and the form does not ignore warnings. Otherwise it passes the policy, the cert
     * stored on the row, the resolved adjustment number, the policy's ptdate as a string (null
     * when absent), the transaction number and the two class flags to terminateCert. The first
     * element of the result replaces the row's cert.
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
        // The flag arrays are not cleared before this call, so flags from the first validation
        // pass stay and this pass can only add to them.
        processNext = validateTerminationAdjust(context, conn, handlerKeyPODAO, adjustCount, adj);
        if (!processNext) {
            adj.setStatus(messageKeys[11]);
            return adj;
        }

        // The row is returned unchanged, without the failed status; processExcel then throws from
        // its warning check, since forceProcess and its ignoreWarn come from the same form value.
        if (adj.isHasWarning() && !forceProcess)
            return adj;

        try {
            termUtil = (TerminationUtil) handlerKeyPODAO.get((terminationUtilClass == null ? (terminationUtilClass = loadClass(messageKeys[65])) : terminationUtilClass).getName());
            policy = adj.getMtPolicy();
            cert = adj.getKcerpf();
            // Reads the map built in processExcel: LAST keeps the policy's last number and NEW
            // adds one.
            adjNo = resolveAdjustNo(policy, adj, adjustNoMap);
            tranNo = policy.getMtTranno();
            // Only the first cert of the returned array is kept.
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
     * Applies one class-change row after validating it again, with the same early returns as
     * terminateAdjust. It builds the new Kcrepf records for the changed class, passes them as
     * report rows to performChangeClass with the resolved adjustment number and the policy's valid
     * flag, current-from date and transaction number as strings, then copies remarks onto the
     * first returned cert and stores that cert on the row.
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
            // The cert passed in already carries the uploaded class, which populateKcerpf placed
            // on it during validation.
            newClassChangeKcrepfs = classAdjustUtil.createNewKcrepfForClassChanged(kcrepfDao, ksctpfDao, changeClassCert);
            // Each Kcrepf becomes a row of plan, gil, accuramt, sa and covered values.
            Object[][] extraReportPara = buildReportRows(newClassChangeKcrepfs);
            MaintKcerpfForm kcerpfForm = new MaintKcerpfForm();
            kcerpfForm.setFormData(changeClassCert);
            kcerpfForm.setKpolpfGlprating(policy.getGlprating());
            // The form carries the cert and the policy's rating; performChangeClass also gets the
            // tools table for its own lookups.
            newChangeClassCerts = classAdjustUtil.performChangeClass(conn, kcerpfForm, policy, handlerKeyPODAO, extraReportPara, adjNo, Kcerpf.ADJTYPE_CHANGE_CLASS, Kcerpf.OP_ADJUSTMENT_CHANGE_CLASS, policy.getMtValidflag(), policy.getMtCurrfrom().toString(), policy.getMtTranno().toString(), false);
            changeClassCert = (Kcerpf) newChangeClassCerts[0];
            // Remarks are copied onto the new cert through the Kgnppf DAO before it is stored on
            // the row.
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
     * Applies one salary or sum assured row after validating it again, with the same early returns
     * as terminateAdjust. performChangeSalSA gets a form built from the cert on the row, the tools
     * table, the resolved adjustment number and the policy's valid flag, current-from date and
     * transaction number as strings. Remarks are then copied onto the first returned cert, which
     * is stored on the row.
     */
    private MTCertMassUploadAdjust applySalaryChange(SessionContext sessionContext, Connection conn, MaintCertMassUploadAdjustForm form, MTCertMassUploadAdjust adj, List adjList, Hashtable handlerKeyPODAO, Hashtable adjustCount, Hashtable adjustNoMap) throws RiderPremiumOverLimitException, ApplicationException {
        MTPolicy policy = null;
        Kcerpf cert = null;
        String adjNo = null;
        Object[] newChangeSalarySACerts = null;
        Kcerpf salaryAdjCert = null;
        boolean processNext = true;
        boolean forceProcess = false;

        // Passed unchanged as the statement number argument of performChangeSalSA.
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
            // null goes in as the extra report data, as in the subsidiary and cost centre calls.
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
     * Applies one bank account row after validating it again, with the same early returns as
     * terminateAdjust. performChangeBankAcc gets the connection, session, a form built from the
     * cert on the row, the policy, the tools table, the resolved adjustment number, the policy's
     * valid flag, current-from date and transaction number as strings, and the mandate number.
     * Remarks are then copied onto the first returned cert, which is stored on the row.
     */
    private MTCertMassUploadAdjust applyBankAccChange(SessionContext sessionContext, Connection conn, MaintCertMassUploadAdjustForm form, MTCertMassUploadAdjust adj, List adjList, Hashtable handlerKeyPODAO, Hashtable adjustCount, Hashtable adjustNoMap) throws RiderPremiumOverLimitException, ApplicationException {
        MTPolicy policy = null;
        Kcerpf cert = null;
        String adjNo = null;
        Object[] newChangeBankAccCerts = null;
        Kcerpf bankAccChgCert = null;
        boolean processNext = true;
        boolean forceProcess = false;

        // Passed unchanged as the last argument of performChangeBankAcc.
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
            // The cert on the form already holds the uploaded account number and name from
            // validation.
            newChangeBankAccCerts = bankAccAdjUtil.performChangeBankAcc(conn, sessionContext, kcerpfForm, policy, handlerKeyPODAO, adjNo, policy.getMtValidflag(), policy.getMtCurrfrom().toString(), policy.getMtTranno().toString(), mandateNo);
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

	/**
	 * Applies one subsidiary transfer row after validating it again. A failed validation sets the
	 * failed status and returns, and an unignored warning returns the row untouched. Otherwise the
	 * cert on the row, which already carries the requested branch and cost centre, goes to
	 * performChangeSubsidiary through a confirmed form. Remarks are then copied onto the first
	 * returned cert, which replaces the row's cert.
	 */
	private MTCertMassUploadAdjust applySubsidiaryTransfer(SessionContext sessionContext,
															Connection con,
															MaintCertMassUploadAdjustForm form,
															MTCertMassUploadAdjust adjust,
															List adjustList,
															Hashtable daoList,
															Hashtable bizExtraData,
															Hashtable currentPolicyAdjNoList)
	throws RiderPremiumOverLimitException, ApplicationException {

		MTPolicy policy			= null;
		Kcerpf kcer				= null;
		
		boolean hasWarningErr 	= false;
		
		String ignoreWarning = form.getIgnoreWarning();
		boolean ignoreWarningFlag = ignoreWarning.equals("Y") ? true : false;		
		
		// Holds the negated validation result, so it is true only when an error flag is set;
		// warnings alone leave it false.
		hasWarningErr = !validateSubsidiaryTransfer(sessionContext,
													con,
													daoList,
													bizExtraData,
													adjustList,
													adjust);	
		if (hasWarningErr) { 
			adjust.setStatus(messageKeys[11]);
			return adjust; // on error, return
		} 
		// ------ no error or has Warning, continue ------

		if (adjust.isHasWarning() && !ignoreWarningFlag) { // has warning and not ignore, return to ask still want to process or not
			return adjust;
		}

		try {
			KgnppfDAObject kgnppfDAO = (KgnppfDAObject)daoList.get((kgnppfDaoClass == null ? (kgnppfDaoClass = loadClass(messageKeys[30])) : kgnppfDaoClass).getName());			
			CertUtil certUtil = (CertUtil)daoList.get((certUtilClass == null ? (certUtilClass = loadClass(messageKeys[18])) : certUtilClass).getName());			
			
			SubsidiaryAdjustmentUtil subsidiaryAdjustmentUtil = (SubsidiaryAdjustmentUtil)daoList.get(
							(subsidiaryAdjustmentUtilClass == null ? (subsidiaryAdjustmentUtilClass = loadClass(messageKeys[29])) : subsidiaryAdjustmentUtilClass).getName());			
		
			policy 				= adjust.getMtPolicy();
			kcer 				= adjust.getKcerpf();
			
			String adjustNo = resolveAdjustNo(policy, adjust, currentPolicyAdjNoList);
			
			MaintKcerpfForm maintKcerpfForm = null;
			maintKcerpfForm = new MaintKcerpfForm();
			maintKcerpfForm.setFormData(kcer);								
			maintKcerpfForm.setKpolpfGlprating(policy.getGlprating());
	
			// The form is marked confirmed before performChangeSubsidiary runs.
			maintKcerpfForm.setConfirm("Y");
			
			// Called with null for the extra report data and 1 as the last argument, exactly as
			// performChangeCostCentre is.
			Object[] kcers 						= subsidiaryAdjustmentUtil.performChangeSubsidiary(
																con,
																sessionContext,
																maintKcerpfForm, 
																daoList, 
																null,
																adjustNo,
																Kcerpf.ADJTYPE_SUBSIDIARY_TRANSFER,
																policy.getMtValidflag(),
																(policy.getMtCurrfrom()).toString(),
																(policy.getMtTranno()).toString(),
																1);
			
			kcer = (Kcerpf)kcers[0];			
			
			certUtil.copyRemark(kgnppfDAO, kcer);
			
			adjust.setKcerpf(kcer);
			
			return adjust;
		} catch (RiderPremiumOverLimitException e) {		
			throw e;
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messageKeys[3], e);
		}
	}
	
	/**
	 * Applies one cost centre transfer row after validating it again, with the same early returns
	 * and the same confirmed-form call pattern as applySubsidiaryTransfer, but through
	 * CostcentreAdjustmentUtil; the cert on the row already carries the requested cost centre.
	 * Remarks are copied onto the first returned cert, which replaces the row's cert.
	 */
	private MTCertMassUploadAdjust applyCostCentreTransfer(SessionContext sessionContext,
															Connection con,
															MaintCertMassUploadAdjustForm form,
															MTCertMassUploadAdjust adjust,
															List adjustList,
															Hashtable daoList,
															Hashtable bizExtraData,
															Hashtable currentPolicyAdjNoList)
	throws RiderPremiumOverLimitException, ApplicationException {

		MTPolicy policy			= null;
		Kcerpf kcer				= null;
		
		boolean hasWarningErr 	= false;
		
		String ignoreWarning = form.getIgnoreWarning();
		boolean ignoreWarningFlag = ignoreWarning.equals("Y") ? true : false;				

		// Holds the negated validation result, so it is true only when an error flag is set.
		hasWarningErr = !validateCostCentreTransfer(sessionContext,
													con,
													daoList,
													bizExtraData,
													adjustList,
													adjust);	
		
		if (hasWarningErr) { 
			adjust.setStatus(messageKeys[11]);
			return adjust; // on error, return
		} 
		// ------ no error or has Warning, continue ------

		if (adjust.isHasWarning() && !ignoreWarningFlag) { // has warning and not ignore, return to ask still want to process or not
			return adjust;
		}

		try {
			KgnppfDAObject kgnppfDAO = (KgnppfDAObject)daoList.get((kgnppfDaoClass == null ? (kgnppfDaoClass = loadClass(messageKeys[30])) : kgnppfDaoClass).getName());			
			CertUtil certUtil = (CertUtil)daoList.get((certUtilClass == null ? (certUtilClass = loadClass(messageKeys[18])) : certUtilClass).getName());			
			
			CostcentreAdjustmentUtil costcentreAdjustmentUtil = (CostcentreAdjustmentUtil)daoList.get(
							(costcentreAdjustmentUtilClass == null ? (costcentreAdjustmentUtilClass = loadClass(messageKeys[63])) : costcentreAdjustmentUtilClass).getName());			
		
			policy 				= adjust.getMtPolicy();			
			kcer 				= adjust.getKcerpf();
	
			String adjustNo = resolveAdjustNo(policy, adjust, currentPolicyAdjNoList);
			
			MaintKcerpfForm maintKcerpfForm = null;
			maintKcerpfForm = new MaintKcerpfForm();
			maintKcerpfForm.setFormData(kcer);								
			maintKcerpfForm.setKpolpfGlprating(policy.getGlprating());
	
			// The form is marked confirmed before performChangeCostCentre runs.
			maintKcerpfForm.setConfirm("Y");
			
			Object[] kcers 						= costcentreAdjustmentUtil.performChangeCostCentre(
																con,
																sessionContext,
																maintKcerpfForm, 
																daoList, 
																null,
																adjustNo,
																Kcerpf.ADJTYPE_COSTCENTRE_TRANSFER,
																policy.getMtValidflag(),
																(policy.getMtCurrfrom()).toString(),
																(policy.getMtTranno()).toString(),
																1);
			
			kcer = (Kcerpf)kcers[0];			
		
			certUtil.copyRemark(kgnppfDAO, kcer);
			
			adjust.setKcerpf(kcer);
			
			return adjust;
			
		} catch (RiderPremiumOverLimitException e) {		
			throw e;
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messageKeys[3], e);
		}
	}		
	
	/**
	 * Applies one date-of-birth row after validating it again, with the same early returns as the
	 * other apply methods. performDOBAdjustment gets a form built from the cert on the row, which
	 * already carries the new birth date, plus the policy, the tools table and the resolved
	 * adjustment number. Unlike the other apply methods, no remark is copied.
	 */
	private MTCertMassUploadAdjust applyDobAdjustment(SessionContext sessionContext,
														Connection con,
														MaintCertMassUploadAdjustForm form,
														MTCertMassUploadAdjust adjust,
														List adjustList,
														Hashtable daoList,
														Hashtable bizExtraData,
														Hashtable currentPolicyAdjNoList)
	throws RiderPremiumOverLimitException, ApplicationException {

		MTPolicy policy			= null;
		Kcerpf kcer				= null;
		
		boolean hasWarningErr 	= false;
		
		String ignoreWarning = form.getIgnoreWarning();
		boolean ignoreWarningFlag = ignoreWarning.equals("Y") ? true : false;
		
		// Holds the negated validation result, so it is true only when an error flag is set.
		hasWarningErr = !validateAdjust(sessionContext,
										con,
										daoList,
										bizExtraData,
										adjustList,
										adjust);

		if (hasWarningErr) { 
			adjust.setStatus(messageKeys[11]);
			return adjust; // on error, return
		} 
		// ------ no error or has Warning, continue ------

		if (adjust.isHasWarning() && !ignoreWarningFlag) { // has warning and not ignore, return to ask still want to process or not
			return adjust;
		}

		try {
			DOBAdjustmentUtil dobAdjustmentUtil = (DOBAdjustmentUtil)daoList.get(
										(dobAdjustmentUtilClass == null ? (dobAdjustmentUtilClass = loadClass(messageKeys[20])) : dobAdjustmentUtilClass).getName());			
		
			policy 				= adjust.getMtPolicy();
			kcer 				= adjust.getKcerpf();
			
			String adjustNo = resolveAdjustNo(policy, adjust, currentPolicyAdjNoList);
			
			MaintKcerpfForm maintKcerpfForm = new MaintKcerpfForm();
			maintKcerpfForm.setFormData(kcer);	
			maintKcerpfForm.setKpolpfGlprating(policy.getGlprating());
			
			// Only the first cert of the returned array is kept.
			Object[] kcers =  dobAdjustmentUtil.performDOBAdjustment(
			con, 
			maintKcerpfForm, 
			policy, 
			daoList, 
			adjustNo);
			
			kcer = (Kcerpf)kcers[0];
				
			adjust.setKcerpf(kcer);
			
			return adjust;
		} catch (RiderPremiumOverLimitException e) {		
			throw e;
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messageKeys[3], e);
		}
	}

	/**
	 * Fills a cert with the row's policy and cert keys and the type-specific new values, creating
	 * a new Kcerpf when null is passed. Given a database cert, it overwrites just those fields,
	 * which is how the validators lay the upload over the stored record. Termination sets the end
	 * date, termination date and term type. The other types set the start date to the effective
	 * date plus class, salary, account number and name, branch and cost centre, cost centre alone,
	 * or birth date, from new_info1 and new_info2.
	 */
	private Kcerpf populateKcerpf(MTCertMassUploadAdjust uploadAdjust, MTPolicy policy, Kcerpf kcer)
		throws ApplicationException {

		try {
			if (ObjUtil.isNull(kcer)) {
				kcer = new Kcerpf();
			}
			
			// A missing adjust type fails the first equals below and is reported under entry 3.
			Integer adjustType = uploadAdjust.getAdjust_type();
			
			kcer.setGlpolpfx(policy.getChdrpfx());
			kcer.setGlpolcoy(policy.getChdrcoy());
			kcer.setGlpolnum(policy.getChdrnum());
			kcer.setGlrenno(policy.getZrenno());
			kcer.setGlcert(uploadAdjust.getCert_no());
			kcer.setGlcertpfix(uploadAdjust.getCert_pfix());		
			
			if (adjustType.equals(Kcerpf.ADJTYPE_TERMINATION_INT)) {
				kcer.setGlcrdate(uploadAdjust.getEff_date());
				kcer.setGltermdate(uploadAdjust.getEff_date());
				kcer.setGltrmtyp(uploadAdjust.getNew_info1());
			} else if (adjustType.equals(Kcerpf.ADJTYPE_CHANGE_CLASS_INT)) {
				kcer.setGlccdate(uploadAdjust.getEff_date());
				kcer.setGlclass(uploadAdjust.getNew_info1());
			} else if (adjustType.equals(Kcerpf.ADJTYPE_CHANGE_SALARY_SA_INT)) {
				kcer.setGlccdate(uploadAdjust.getEff_date());
				// The uploaded text is parsed with null as the fallback, so an unparsable salary
				// leaves the cert's salary null.
				Double salaryAmt = TextUtil.safeParseDouble(uploadAdjust.getNew_info1(), null);
				kcer.setGlsalary(salaryAmt);
			} else if (adjustType.equals(Kcerpf.ADJTYPE_CHANGE_BANK_ACC_INT)) {
				kcer.setGlccdate(uploadAdjust.getEff_date());
				kcer.setGlacno(uploadAdjust.getNew_info1());
				kcer.setGlacdesc(uploadAdjust.getNew_info2());
			} else if (adjustType.equals(Kcerpf.ADJTYPE_SUBSIDIARY_TRANSFER_INT)) {
				kcer.setGlccdate(uploadAdjust.getEff_date());
				kcer.setGlbranch(uploadAdjust.getNew_info1());
				kcer.setGlccrnum(uploadAdjust.getNew_info2());
			} else if (adjustType.equals(Kcerpf.ADJTYPE_COSTCENTRE_TRANSFER_INT)) {
				kcer.setGlccdate(uploadAdjust.getEff_date());
				kcer.setGlccrnum(uploadAdjust.getNew_info1());
			} else if (adjustType.equals(Kcerpf.ADJTYPE_CHANGE_DOB_INT)) {
				kcer.setGlccdate(uploadAdjust.getEff_date());
				Integer dob = TextUtil.safeParseInteger(uploadAdjust.getNew_info1(), null);
				kcer.setGldbirth(dob);
			} 
			return kcer;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messageKeys[3], e);
		}		
	}

	/**
	 * Builds the key used to find the inforced policy, creating a new MTPolicy when null is
	 * passed. Number and renewal number come from the row's policy and version, the company from
	 * the session login, and the prefix, valid flag, currto and transaction number from Chdrpf
	 * defaults.
	 */
	private MTPolicy populatePolicy(SessionContext sessionContext, MTCertMassUploadAdjust uploadAdjust, MTPolicy policy) 
		throws ApplicationException {

		try {
			if (ObjUtil.isNull(policy)) {
				policy = new MTPolicy();
			}
			
			policy.setMtChdrpfx(Chdrpf.DEFAULT_CHDRPFX);
			// The company comes from the session, not from the upload, so a row can only match
			// policies of the logged-in company.
			policy.setMtChdrcoy(sessionContext.getLoginCompany());
			policy.setMtChdrnum(uploadAdjust.getPolicy());
			policy.setZrenno(uploadAdjust.getVersion());
			policy.setMtValidflag(Chdrpf.DEFAULT_VALID_FLAG);
			policy.setCurrto(Chdrpf.DEFAULT_POLICY_CURRTO);
			policy.setTranno(Chdrpf.DEFAULT_POLICY_TRAN_NO);			
			
			return policy;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messageKeys[3], e);
		}	
	}
	
	/**
	 * True only when the form's choice equals, by compareTo, the message at entry 2 for this
	 * session. A null choice fails the call and is reported under entry 3.
	 */
	private boolean isChoiceConfirmed(SessionContext sessionContext, MaintCertMassUploadAdjustForm form)
		throws ApplicationException {
		
		try {
			if (form.getChoice().compareTo(Resource.getMessage(messageKeys[2], sessionContext)) != 0) {
				return false;
			} 
			return true;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messageKeys[3], e);
		}
	}

	/**
	 * Only the exact value Y counts; a null value is reported under entry 3.
	 */
	private boolean isIgnoreWarning(MaintCertMassUploadAdjustForm form)
		throws ApplicationException {
		
		try {
			return form.getIgnoreWarning().equals("Y");
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messageKeys[3], e);
		}		
	}
	
	/**
	 * Maps each row's full key, type included, to the number of rows that share it, skipping null
	 * rows. Example: rows with keys A, A and B give A to 2 and B to 1.
	 */
	private Hashtable countAdjustments(List adjustList)
		throws ApplicationException {
		
		MTCertMassUploadAdjust adjust = null;
		Hashtable adjustCount = null;
		Integer typeCounter = null;
		
		try {
			adjustCount = new Hashtable();
			for (int i = 0; i < adjustList.size(); i++) {
				adjust = (MTCertMassUploadAdjust)adjustList.get(i);
				if (!ObjUtil.isNull(adjust)) {
					String adjKey = buildAdjustKey(adjust, true);
					if (adjustCount.containsKey(adjKey)) {
						Integer typeCount = (Integer) adjustCount.get(adjKey);
						typeCounter = new Integer(typeCount.intValue() + 1);
					} else {
						typeCounter = new Integer(1);
					}					
					
					adjustCount.put(adjKey, typeCounter);
				}
			}
			return adjustCount;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messageKeys[4], e);
		}
	}
	
	/**
	 * Joins policy, version, cert number and prefix, plus the adjust type when asked, with no
	 * separator. Example: policy P1, version 1, cert 10, prefix A and type 2 give P1110A2.
	 * StringBuffer appends a null field as the text null, and a null row gives an empty key.
	 */
	private String buildAdjustKey(MTCertMassUploadAdjust adjust, boolean appendAdjType)
		throws ApplicationException {

		String adjKey = null;
		StringBuffer buf = null;
		
		try {
			buf = new StringBuffer();
			if (!ObjUtil.isNull(adjust)) {
				buf.append(adjust.getPolicy());
				buf.append(adjust.getVersion()); 
				buf.append(adjust.getCert_no());
				buf.append(adjust.getCert_pfix());
				if (appendAdjType) {
					buf.append(adjust.getAdjust_type());
				}
				adjKey = buf.toString();
			} else {
				adjKey = "";
			}
			return adjKey;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messageKeys[4], e);
		}
	}
	
	/**
	 * Scans the whole upload, the probed row included, for a row with the same key without type
	 * whose adjust type is termination. Example: a salary row and a termination row for the same
	 * cert make the salary row set slot 29.
	 */
	private boolean hasTerminationAdjustment(List adjustList, MTCertMassUploadAdjust adjProbe)
		throws ApplicationException {

		MTCertMassUploadAdjust adjust = null;
		
		try {
			String adjKeyProbe = buildAdjustKey(adjProbe, false);
			for (int i = 0; i < adjustList.size(); i++) {
				adjust = (MTCertMassUploadAdjust)adjustList.get(i);
				String adjKey = buildAdjustKey(adjust, false);
				if (adjKey.equals(adjKeyProbe)) {
					if (adjust.getAdjust_type().equals(Kcerpf.ADJTYPE_TERMINATION_INT)) {
						return true;
					}
				}
			}
			return false;
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messageKeys[4], e);
		}
	}
	
	/**
	 * Turns each Kcrepf into a five-column row of plan, gil, accuramt, sa and covered, in list
	 * order; an empty list gives an empty array.
	 */
	private Object[][] buildReportRows(List rtnUploadAdjList)
		throws ApplicationException {

		Object[][] rows = null;
		
		Kcrepf rtnUploadAdj = null;
		
		rows = new Object[rtnUploadAdjList.size()][5];
		for (int i = 0; i<rtnUploadAdjList.size(); i++) {
			rtnUploadAdj = (Kcrepf)rtnUploadAdjList.get(i);
			rows[i][0] = rtnUploadAdj.getGlplan();
			rows[i][1] = rtnUploadAdj.getGlgil();
			rows[i][2] = rtnUploadAdj.getGlaccuramt();
			rows[i][3] = rtnUploadAdj.getGlsa();
			rows[i][4] = rtnUploadAdj.getGlcovered();
		}
		return rows;
	}	
	
	/**
	 * LAST and NEW are compared exactly, and an empty value also passes. A null value fails the
	 * first equals and is reported under entry 4.
	 */
	public boolean isValidAdjustNoType(String adjustNoType)
	throws ApplicationException {

		try {
			if (adjustNoType.equals(MTCertMassUploadAdjust.CERT_MASS_ADJUST_UPLOAD_ADJUST_NO_TYPE_LAST)
					|| adjustNoType.equals(MTCertMassUploadAdjust.CERT_MASS_ADJUST_UPLOAD_ADJUST_NO_TYPE_NEW)
					|| TextUtil.isEmpty(adjustNoType)) {
				return true;
			}
			return false;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messageKeys[4], e);
		}
	}
	
	/**
	 * Returns the adjustment number a row uses, from a map keyed by policy number plus renewal
	 * number. LAST and any other value return the stored number, and NEW returns one more.
	 * Example: stored 7 gives 7 for LAST and 8 for NEW. A key missing from the map fails and is
	 * reported under entry 4.
	 */
	private String resolveAdjustNo(MTPolicy policy, MTCertMassUploadAdjust adjust, Hashtable currentPolicyAdjNoList)
	throws ApplicationException {
		
		String resolvedAdjustNo = null;
		try {
			// Example: policy P100 with renewal number 2 gives the key P1002.
			String policyAdjKey = new StringBuffer().append(policy.getChdrnum())
													 .append((policy.getZrenno()).toString()).toString();
			Integer newAdjNo = (Integer)currentPolicyAdjNoList.get(policyAdjKey);
			
			// LAST is compared exactly here, so a lower-case last falls into the final branch,
			// which gives the same result.
			if (adjust.getAdjust_no().equals(MTCertMassUploadAdjust.CERT_MASS_ADJUST_UPLOAD_ADJUST_NO_TYPE_LAST)) {				
				resolvedAdjustNo = newAdjNo.toString();
			} else if (adjust.getAdjust_no().equals(MTCertMassUploadAdjust.CERT_MASS_ADJUST_UPLOAD_ADJUST_NO_TYPE_NEW)) {		
				resolvedAdjustNo = String.valueOf(newAdjNo.intValue() + 1);
			} else {
				resolvedAdjustNo = newAdjNo.toString();
			}
			
			// Debug trace of the inputs and of the resolved number.
			log.debug(messageKeys[87]);
			log.debug(new StringBuffer().append(messageKeys[9]).append(((Object)this).getClass().getName()).append(messageKeys[83]).toString());
			log.debug(new StringBuffer().append(messageKeys[92]).append(policyAdjKey).toString());
			log.debug(new StringBuffer().append(messageKeys[93]).append(adjust.getPolicy()).toString());					
			log.debug(new StringBuffer().append(messageKeys[88]).append(adjust.getVersion()).toString());
			log.debug(new StringBuffer().append(messageKeys[84]).append(adjust.getCert_no()).toString());
			log.debug(new StringBuffer().append(messageKeys[89]).append(adjust.getCert_pfix()).toString());			
			log.debug(new StringBuffer().append(messageKeys[86]).append(adjust.getAdjust_no()).toString());			  
			log.debug(new StringBuffer().append(messageKeys[91]).append(adjust.getAdjust_type()).toString());
			log.debug(new StringBuffer().append(messageKeys[85]).append(newAdjNo).toString());
			log.debug(new StringBuffer().append(messageKeys[90]).append(resolvedAdjustNo).toString());
			log.debug(messageKeys[87]);

			return resolvedAdjustNo;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messageKeys[4], e);
		}
	}
	
	/**
	 * Builds a one-entry map from the policy's own last adjustment number, so the validators can
	 * resolve a row's number without the batch map the apply phase uses.
	 */
	private String resolveAdjustNoFromPolicy(MTPolicy policy, MTCertMassUploadAdjust adjust)
	throws ApplicationException {

		try {
			String policyAdjKey = new StringBuffer().append(policy.getChdrnum())
													 .append((policy.getZrenno()).toString()).toString();
			Hashtable policyAdjList = new Hashtable();
			policyAdjList.put(policyAdjKey, policy.getGllastadj());
			return resolveAdjustNo(policy, adjust, policyAdjList);
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messageKeys[4], e);
		}
	}	
	
	/**
	 * rowLen is the index of the current row, so only the rows before it are searched and row 0
	 * returns false at once. True when this row says LAST exactly and an earlier row for the same
	 * policy and version says NEW, in any case.
	 */
	public boolean isSamePolicyAdjNoAlreadyDefinedAsNew(
												List adjustList, 
												MTCertMassUploadAdjust adjust, 
												int rowLen)
	throws ApplicationException {

		try {
			if (rowLen < 1) {
				return false;
			}

			String policyKey = new StringBuffer().append(adjust.getPolicy())
				 					  .append(adjust.getVersion()).toString();
			for (int i = 0; i < rowLen; i++) {
				MTCertMassUploadAdjust prevAdjust = (MTCertMassUploadAdjust)adjustList.get(i);
				String prevPolicyKey = new StringBuffer().append(prevAdjust.getPolicy())
				 					  	  .append(prevAdjust.getVersion()).toString();
				// Policy and version are joined and compared ignoring case.
				if (prevPolicyKey.equalsIgnoreCase(policyKey)) {
					if (adjust.getAdjust_no().equals(MTCertMassUploadAdjust.CERT_MASS_ADJUST_UPLOAD_ADJUST_NO_TYPE_LAST)) {
						if (prevAdjust.getAdjust_no().equalsIgnoreCase(MTCertMassUploadAdjust.CERT_MASS_ADJUST_UPLOAD_ADJUST_NO_TYPE_NEW)) {
							return true;
						}	
					}
				}
			}
			return false;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messageKeys[4], e);
		}
	}
	
	/**
	 * Builds a cert key from the row alone, without a database lookup, stores it on the row and
	 * asks the claims DAO whether a death claim is registered at member level. When one is, error
	 * slot 60 is set. Returns the DAO's answer.
	 */
	private boolean checkDeathClaimRegistered(
							SessionContext sessionContext, 
							Connection con,
							MTCertMassUploadAdjust adjust)
		throws ApplicationException {

		// The lookup policy from populatePolicy supplies the policy keys copied into the cert.
		MTPolicy policy = populatePolicy(sessionContext, adjust, null);
		adjust.setKcerpf(populateKcerpf(adjust, policy, null));

		Kcerpf kcer = adjust.getKcerpf();
		
		log.debug(messageKeys[109]);
		log.debug(new StringBuffer().append(messageKeys[103]).append(((Object)this).getClass().getName()).append(messageKeys[100]).toString());	
		log.debug(messageKeys[111]);
		log.debug(new StringBuffer().append(messageKeys[102]).append(kcer.getGlpolpfx()).append("'").toString());   	
		log.debug(new StringBuffer().append(messageKeys[101]).append(kcer.getGlpolcoy()).append("'").toString());
		log.debug(new StringBuffer().append(messageKeys[104]).append(kcer.getGlpolnum()).append("'").toString());		
		log.debug(new StringBuffer().append(messageKeys[108]).append(kcer.getGlrenno()).append("'").toString());		
		log.debug(new StringBuffer().append(messageKeys[110]).append(kcer.getGlcert()).append("'").toString());		
		log.debug(new StringBuffer().append(messageKeys[105]).append(kcer.getGlcertpfix()).append("'").toString());		
		
		// A new claims DAO is created and initialised on the given connection for each row
		// checked.
		KclmpfDAObject KclmpfDAO = DAOFactory.newKclmpfDAObject();
		KclmpfDAO.initVariable(sessionContext, con);	
		boolean deathClaimRegisteredFlag = KclmpfDAO.isDeathClaimRegisteredCheckByMemberLevel(kcer);	
		
		String[] saArray = adjust.getUploadExcelErrors();
		log.debug(new StringBuffer().append(messageKeys[106]).append(deathClaimRegisteredFlag).append("'").toString());
		// A registered claim is an error, slot 60, not a warning.
		if (deathClaimRegisteredFlag) {
			saArray[60] = "Y";
			log.debug(messageKeys[112]);
		} else {
			log.debug(messageKeys[107]);
		}
		log.debug(messageKeys[109]);
		
		return deathClaimRegisteredFlag;
	}

	/**
	 * Empty here; processExcel calls it after each termination row, so a subclass can override it.
	 */
	protected void updateTotalCertificate(SessionContext sessionContext,
													  Connection conn,
													  MaintCertMassUploadAdjustForm form)
	throws ApplicationException {
		//do nothing
	}	
	
	
	/**
	 * Empty here; validateRowCommonField calls it with the row's error array only for a
	 * well-formed effective date, so an override can add its own flags.
	 */
	public void idnValidateEffDate(MTCertMassUploadAdjust adjust, String message[])
	throws ApplicationException {
		// do nothing
	}
	
	
	/**
	 * Resolves a class by name for the cached Class fields whose names key the tools table.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			// NoClassDefFoundError is an Error, so the catch (Exception) blocks in the callers do
			// not intercept it.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
	
	// string table decoding: single-char input is pre-masked, then every char is XORed with a rotating key
	private static char[] prepareChars(String s) {
		char[] chars = s.toCharArray();
		// Only a one-character string takes this extra step; a longer string is returned as its
		// plain char array.
		if (chars.length < 2) {
			chars[0] ^= 0x3e;
		}
		return chars;
	}
	
	/**
	 * Changes the array in place and returns it as an interned string. XOR with the same key
	 * undoes itself, so running the method on its own output gives back the original characters.
	 */
	private static String decodeChars(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
			// The key depends only on the position modulo 5: positions 0 to 4 use 16, 3, 41, 64
			// and 62, and position 5 starts over with 16.
			switch (i % 5) {
				case 0:
					key = 16;
					break;
				case 1:
					key = 3;
					break;
				case 2:
					key = 41;
					break;
				case 3:
					key = 64;
					break;
				default:
					key = 62;
					break;
			}
			chars[i] = (char) (c ^ key);
		}
		// Interning returns the canonical instance, so equal results share one String object.
		return new String(chars).intern();
	}
	
}
