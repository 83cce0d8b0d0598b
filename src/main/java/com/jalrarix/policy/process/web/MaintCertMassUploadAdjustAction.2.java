package com.jalrarix.policy.process.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractUploadExcelAction;
import com.jalrarix.common.web.ReportStat;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.process.bean.MTCertMassUploadAdjust;
import com.jalrarix.policy.process.core.CertMassAdjustUtil;

import java.sql.Connection;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;

/**
 * Action for uploading adjustment records Excel File
 * 
 */
public class MaintCertMassUploadAdjustAction extends AbstractUploadExcelAction {

	/**
	 * Save report message
	 * @param form ActionForm
	 * @param request HttpServletRequest
	 * @param reportStat ReportStat
	 */
	protected void saveMessageOfReportStat(ActionForm form,
			HttpServletRequest request, ReportStat reportStat) {

		String checked_or_saved_message = null;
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
			// If either check throws, the exception is only logged, so the message falls back to
			// confirm_flag true and ignor_warning false.
			confirm_flag = isChoiceConfirmed(sessionContext, f);
			ignor_warning = isIgnoreWarning(f);
		} catch (ApplicationException ae) {
			log.error(ae, ae);
		}

		// A confirmed choice shows only the fixed message, whatever the record counts are.
		if (confirm_flag) {
			checked_or_saved_message = Resource.getMessage(STRINGS[2], sessionContext);
		} else {
			if (noOfErrorRecord > 0) {
				StringBuffer sb = new StringBuffer();
				// With any error, the count shown is checked plus error records, e.g. 8 checked
				// and 2 errors shows 10.
				sb.append(message_checked).append(STRINGS[95]).append(
						String.valueOf(noOfCheckedRecord + noOfErrorRecord))
						.append(STRINGS[98]);

				checked_or_saved_message = sb.toString();

			} else if (noOfErrorRecord <= 0 && noOfWarnRecord > 0) {
				StringBuffer sb = new StringBuffer();
				// With warnings but no errors, ignoring warnings reports the saved count;
				// otherwise only the checked count is reported.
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

		// The message arguments are, in order, checked, error and warning counts, then the
		// composed text, and the STRINGS[96] template relies on this order.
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
			// The code is left-padded with zeros to five characters before the prefix, e.g. 12
			// becomes "00012".
			String code = java.lang.Integer.toString(adjustType);
			result = TextUtil.leftPadString(code, 5, "0");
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

		boolean validate_result = true;

		try {
			// Flags are cleared first so a row validated again does not keep flags from an earlier
			// pass.
			group.clearWarningMsgArray();
			group.clearErrorMsgArray();

			// Common
			validateRowCommonField(sessionContext, conn, errorMsgMap,
					warningMsgMap, group, ls, i);

			// Check Death Claim Request
			validate_result = checkDeathClaimRegistered(sessionContext, conn,
					ls.get(i));

			Integer adj_type_code_int;

			// A null adjust type makes the equals call below throw, which then leaves as the
			// wrapped ApplicationException.
			adj_type_code_int = group.getAdjust_type();

			// Termination Adjustment
			if (adj_type_code_int.equals(Kcerpf.ADJTYPE_TERMINATION_INT)) {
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

			// The status follows the last assigned validate_result, so it reflects the
			// type-specific check when one ran.
			if (!validate_result)
				group.setStatus(STRINGS[11]);
			else
				group.setStatus(STRINGS[82]);

			// The warning flag covers warnings set by any check during this call.
			group.setHasWarning((Boolean.valueOf(group.isWarningMsgExist()))
					.booleanValue());

		} catch (ApplicationException ae) {
			// ApplicationException passes through unchanged; only other exceptions are logged and
			// wrapped.
			throw ae;
		} catch (Exception e) {
			log.error(e, e);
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

		boolean validate_result = true;
		String adj_type_code_desc = null;

		try {
			// Each index in these arrays marks one message, set to "Y" when that check fails.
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
			// This check runs even when the adjust type is null, so both index 8 and index 12 can
			// be set.
			if (!CertMassAdjustUtil.isSupportedInMassAdjustment(group
					.getAdjust_type()))
				errorMsgArray[12] = "Y";

			// Adjust No, defaulted when blank
			if (ObjUtil.isNull(group.getAdjust_no())
					|| TextUtil.isEmpty(group.getAdjust_no()))
				group
						.setAdjust_no(MTCertMassUploadAdjust.CERT_MASS_ADJUST_UPLOAD_ADJUST_NO_TYPE_DEFAULT);

			// The blank value has already been replaced by the default, so a blank adjust no is
			// checked as the default type.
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
				// The effective date is checked for presence, then format, and only a well-formed
				// date reaches idnValidateEffDate.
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
				if (TextUtil.isEmpty(group.getNew_info1()))
					errorMsgArray[30] = "Y";
			}
			// Salary Amount/ Sum Assured Change
			else if (adj_type_code_desc.equals(Kcerpf.ADJTYPE_CHANGE_SALARY_SA)) {
				if (TextUtil.isEmpty(group.getNew_info1()))
					errorMsgArray[31] = "Y";
				// A value that cannot be parsed as a number is flagged separately from an empty
				// one.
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
				// The date format check runs even after an empty value has been flagged.
				if (!DateUtil.isInAS400DateFormat(group.getNew_info1()))
					errorMsgArray[55] = "Y";
			}

			// The result is false when any error flag is set for the row.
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

}
