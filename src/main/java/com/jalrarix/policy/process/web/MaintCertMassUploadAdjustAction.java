package com.jalrarix.policy.process.web;
import com.jalrarix.common.ApplicationException;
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
import com.jalrarix.policy.cert.bean.Kcerpf;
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
import com.jalrarix.policy.subsidary.costcentre.dao.KccrpfDAObject;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;
import com.jalrarix.sys.util.SysTG011Util;
import com.jalrarix.sys.util.SysTG014Util;
import com.jalrarix.sys.util.SysTG028Util;
import com.jalrarix.sys.util.SysTG163Util;
import com.jalrarix.sys.util.SysTG196Util;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.struts.action.ActionForm;

/**
 * Upload action for mass certificate adjustments. Every row is validated first, and adjustments
 * are written only when no row failed and the choice is not yet confirmed. Helpers are passed
 * around in a Hashtable keyed by class name.
 */
@SuppressWarnings("unchecked")
public class MaintCertMassUploadAdjustAction extends AbstractUploadExcelAction {
    /**
     * Each Class is loaded on first use and then reused. Its name serves as the tools key.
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

	/**
	 * Returns the same list, with each slot replaced by the processed row. If any row fails, or
	 * the choice is already confirmed, nothing is applied and only row statuses change.
	 */
	protected List processExcel(Connection con, SessionContext context, ActionForm form, List objectList) throws ApplicationException 
	{
		final String FAILED_STATUS = STRINGS[11];
		final String ERROR_CODE = STRINGS[3];
		final int ZERO = 0;

		int unPassCount = 0;
		Integer.valueOf(DateUtil.getCurrentDateInAS400Format());
		MaintCertMassUploadAdjustForm maintCertMassUploadAdjustForm = (MaintCertMassUploadAdjustForm) form;
		CertMassUploadAdjustInitialValuesBean certMassUploadAdjustInitialValuesBean = (CertMassUploadAdjustInitialValuesBean) initializeValuesForFieldProcessing(maintCertMassUploadAdjustForm);
		Hashtable tools = initializeToolsForFieldProcessing(context, con);
		// The apply phase below runs only while this is true.
		boolean choiceNotConfirmed = !isChoiceConfirmed(context, maintCertMassUploadAdjustForm);
		// Warnings are ignored only when the form value is exactly "Y". A null value fails here.
		boolean ignoreWarn = maintCertMassUploadAdjustForm.getIgnoreWarning().equals("Y");

		// Counts are taken over the whole list before any row is processed, so each row's
		// validation sees totals across all rows.
		Hashtable adjustCountTable = countAdjustments(objectList); 
		MTCertMassUploadAdjust certMassUploadAdjust = null;
		// Looked up with the same class-name key that initializeToolsForFieldProcessing stores it
		// under.
		MTPolicyDAObject policyDAObject = (MTPolicyDAObject) tools.get((mtPolicyDaoClass == null ? (mtPolicyDaoClass = loadClass(STRINGS[7])): mtPolicyDaoClass).getName());
		
		for (int index = 0; index < objectList.size(); index++) 
		{	
			certMassUploadAdjust = (MTCertMassUploadAdjust) objectList.get(index);
			
			certMassUploadAdjust = (MTCertMassUploadAdjust) processRow(certMassUploadAdjust, certMassUploadAdjustInitialValuesBean, tools);
			
			// A row with a type error, an error message or an already failed status is marked
			// failed. validateAdjustRow is never called for it.
			if(certMassUploadAdjust.isDataTypeErrorExist() ||
			   certMassUploadAdjust.isErrorMsgExist() ||
			   certMassUploadAdjust.getStatus().equals(FAILED_STATUS))
			{
				certMassUploadAdjust.setStatus(FAILED_STATUS);
				unPassCount++;
			}
			else
			{
				// Rows that passed the field checks are also validated against the whole list,
				// using the counts taken beforehand.
				if (!validateAdjustRow(context, con, tools, adjustCountTable, objectList, certMassUploadAdjust, index))
					unPassCount++;
				
				// unPassCount is only compared with zero, so a row counted twice here has no
				// further effect.
				if (certMassUploadAdjust.isHasWarning() && !ignoreWarn)
					unPassCount++;
			}
			
			// processRow may return a different object, so it is written back into the list.
			objectList.set(index, certMassUploadAdjust);
		}

		
		
		// No Field Error, apply adjustment
		if (choiceNotConfirmed && unPassCount == ZERO) {
			try {
				RiderPremiumOverLimitException riderPremiumOverLimitException = null;
				
				// Over-limit errors are collected per policy from all certificates
				// and thrown together once every row has been applied.
				riderPremiumOverLimitException = new RiderPremiumOverLimitException();
				Hashtable additionalOverLimitErrorMap = new Hashtable();
				
				
				
				// Last adjustment number per policy
				List policynoList = new ArrayList();
				// One entry per row, duplicates included. Last adjustment numbers are fetched
				// once, before any adjustment is written, and the same table is passed to every
				// apply call.
				for (int index = 0; index < objectList.size(); index++) 
					policynoList.add(((MTCertMassUploadAdjust) objectList.get(index)).getMtPolicy());
				Hashtable policyLastAdjNoHashtable = policyDAObject.getPolicyLastAdjNo(policynoList);
				
				
				
				for (int index = 0; index < objectList.size(); index++) 
				{
					certMassUploadAdjust = (MTCertMassUploadAdjust) objectList.get(index);
					Integer adjust_type = certMassUploadAdjust.getAdjust_type();
					
					
					try {
						// A type matching none of these branches applies nothing to the row. A
						// null type fails with the generic error code via the catch below.
						if (adjust_type.equals(Kcerpf.ADJTYPE_TERMINATION_INT))
						{
							// Termination Adjustment
							certMassUploadAdjust = terminateAdjust(context, con, maintCertMassUploadAdjustForm, certMassUploadAdjust, objectList, tools, adjustCountTable, policyLastAdjNoHashtable);
							// The total is refreshed after each termination row, not once per
							// upload.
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
							certMassUploadAdjust = applyDobAdjustment(context, con, maintCertMassUploadAdjustForm, certMassUploadAdjust, objectList, tools, adjustCountTable, policyLastAdjNoHashtable);
						}

					} catch (RiderPremiumOverLimitException ex) {
						RiderPremiumErrorBean riderPremiumErrorBean = (RiderPremiumErrorBean) ex.getRiderPremiumErrorBeanList().get(0);
						additionalOverLimitErrorMap.put(PremiumUtil.getPolicyKeyForKptxpfGrouping(riderPremiumErrorBean), ex);
					}


					
					// Applying stops at the first flagged error: the code comes from the lowest
					// index whose flag is "Y". Rows before it in the list have already been
					// applied. A failed row with no "Y" flag throws nothing, and the loop moves
					// on.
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
						for (int i = 0; i < tmpErrorFlagArray.length; i++) 
						{
							// Flag index i becomes the thrown code through toPaddedCode, the same
							// mapping getExcelErrorMessage uses.
							if (tmpErrorFlagArray[i].equals("Y"))
								throw new ApplicationException(toPaddedCode((short)i));
						}
					}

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
								// Warning flags map through toPaddedCodeAlt, matching
								// getExcelWarningMessage.
								if (tmpWarningFlagArray[i].equals("Y"))
									throw new ApplicationException(toPaddedCodeAlt((short)i));
							}
						}
				}

			
				// Collect all additional over limit error records.
				Object[] additionalOverLimitErrorMapRecords = additionalOverLimitErrorMap.values().toArray();

				for (int index = 0; index < additionalOverLimitErrorMapRecords.length; index++) 
				{
					riderPremiumOverLimitException.add((RiderPremiumOverLimitException) additionalOverLimitErrorMapRecords[index]);
				}
				if (riderPremiumOverLimitException.hasErrorBean())
				{
					throw riderPremiumOverLimitException;
				}

				
				// Update status at this stage
				if (!ObjUtil.isNull(objectList) && !objectList.isEmpty()) 
				{
					for (int index = 0; index < objectList.size(); index++) 
					{
						((MTCertMassUploadAdjust) objectList.get(index)).setStatus(STRINGS[13]);
					}
				}
			} catch (RiderPremiumOverLimitException ex) {
				RiderPremiumOverLimitReport riderPremiumOverLimitReport = new RiderPremiumOverLimitReport();
				// The report is generated from all collected error beans. The same second argument
				// is passed to getUrlPathForReportDownload below.
				String reportDirectory = riderPremiumOverLimitReport.generateReport(context, ex.getRiderPremiumErrorBeanList(), 2);
				ReportRiderPremiumOverLimitAction reportRiderPremiumOverLimitAction = new ReportRiderPremiumOverLimitAction();
				String excelLink= reportRiderPremiumOverLimitAction.getUrlPathForReportDownload(context, reportDirectory, 2);
				// The download link and report directory are passed as message parameters.
				throw new ApplicationException(STRINGS[15],new String[]{excelLink,reportDirectory});
				
			
			} catch (ApplicationException ex) {
				throw ex;
			} catch (Exception ex) {
				log.error(ex,ex);
				throw new ApplicationException(ERROR_CODE,ex);
			}
		}

		return objectList;
	}

	// No per-field processing: the object is returned unchanged
	protected AbstractUploadExcelObject processField(int row, AbstractUploadExcelObject fieldObject, AbstractBaseObject uploadObject, Hashtable tools) throws ApplicationException {
		return fieldObject;
	}

	/**
	 * The bean carries only the form's choice. Any failure is rethrown with the generic error
	 * code.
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
	 * Builds the helper table for one call. Most data access objects and several utilities are
	 * created with this context and connection, so the table belongs to this connection.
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
			log.error(ex,ex);
			throw new ApplicationException(ERROR_CODE,ex);
		}
	}

	// No additional information is printed in the report
	protected Hashtable getAdditionalInformationToPrintInReport(SessionContext context, ActionForm form) throws ApplicationException 
	{
		MaintCertMassUploadAdjustForm maintCertMassUpdateAdjustForm = (MaintCertMassUploadAdjustForm) form;
		return new Hashtable();
	}

	/**
	 * Maps an error flag index to its message through toPaddedCode. A missing or empty message is
	 * logged with both the raw and padded codes before an exception is thrown.
	 */
	protected String getExcelErrorMessage(short errorCode, SessionContext context) throws ApplicationException 
	{
		final String ERROR_CODE = STRINGS[3];
		// Five log lines, the first and last from the same entry.
		final String[] MISSING_MESSAGE_LOG = new String[] { STRINGS[44], STRINGS[43], STRINGS[42], STRINGS[45], STRINGS[44] };
		String errorMsg = null;
		String error_code = null;
		try {
			error_code = toPaddedCode(errorCode);
			errorMsg = Resource.getErrorMessage(error_code, context);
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
		} catch (Exception ex) {
			log.error(ex,ex);
			throw new ApplicationException(ERROR_CODE,ex);
		}
	}

	/**
	 * Same lookup as getExcelErrorMessage, but uses toPaddedCodeAlt for warning codes.
	 */
	protected String getExcelWarningMessage(short warnCode, SessionContext context) throws ApplicationException 
	{
		final String ERROR_CODE = STRINGS[3];
		// Differs from the error log only in the second line.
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
		} catch (Exception ex) {
			log.error(ex,ex);
			throw new ApplicationException(ERROR_CODE,ex);
		}
	}
}
