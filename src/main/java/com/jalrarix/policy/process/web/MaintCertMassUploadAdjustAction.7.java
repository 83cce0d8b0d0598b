package com.jalrarix.policy.process.web;

import com.jalrarix.claims.dao.KclmpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.general.dao.KgnppfDAObject;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractUploadExcelAction;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.core.CertUtil;
import com.jalrarix.policy.cert.core.CostcentreAdjustmentUtil;
import com.jalrarix.policy.cert.core.DOBAdjustmentUtil;
import com.jalrarix.policy.cert.core.SubsidiaryAdjustmentUtil;
import com.jalrarix.policy.cert.web.MaintKcerpfForm;
import com.jalrarix.policy.premium.core.RiderPremiumOverLimitException;
import com.jalrarix.policy.process.bean.MTCertMassUploadAdjust;

import java.sql.Connection;
import java.util.Hashtable;
import java.util.List;

/**
 * Applies certificate adjustments from an uploaded Excel sheet, one MTCertMassUploadAdjust row at
 * a time. The helpers build lookup keys, resolve adjust numbers and check earlier rows in the same
 * upload.
 */
public class MaintCertMassUploadAdjustAction extends AbstractUploadExcelAction {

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
		// Only an exact "Y" counts as ignoring warnings. This line is outside the try, so a null
		// value escapes as a NullPointerException instead of an ApplicationException.
		boolean ignoreWarningFlag = ignoreWarning.equals("Y") ? true : false;		
		
		hasWarningErr = !validateSubsidiaryTransfer(sessionContext,
													con,
													daoList,
													bizExtraData,
													adjustList,
													adjust);	
		// A failed validation marks the row with messageKeys[11] and leaves the certificate
		// untouched.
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
	
			// The change is applied with confirm already set, so no further confirmation step is
			// taken for an uploaded row.
			maintKcerpfForm.setConfirm("Y");
			
			Object[] kcers 						= subsidiaryAdjustmentUtil.performChangeSubsidiary(
																con,
																sessionContext,
																(MaintKcerpfForm)maintKcerpfForm, 
																daoList, 
																null,
																adjustNo,
																Kcerpf.ADJTYPE_SUBSIDIARY_TRANSFER,
																policy.getMtValidflag(),
																(policy.getMtCurrfrom()).toString(),
																(policy.getMtTranno()).toString(),
																1);
			
			// The first returned element replaces the row's certificate. Later steps and the
			// caller see the updated record.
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
	
			// Same flow as the subsidiary transfer, using messageKeys[63] and the cost-centre
			// adjust type.
			maintKcerpfForm.setConfirm("Y");
			
			Object[] kcers 						= costcentreAdjustmentUtil.performChangeCostCentre(
																con,
																sessionContext,
																(MaintKcerpfForm)maintKcerpfForm, 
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
			
			// Unlike the transfer paths, this path neither sets confirm nor copies the remark.
			MaintKcerpfForm maintKcerpfForm = new MaintKcerpfForm();
			maintKcerpfForm.setFormData(kcer);	
			maintKcerpfForm.setKpolpfGlprating(policy.getGlprating());
			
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
	 * Always fills the key fields. The effective date and new_info1 and new_info2 are then mapped
	 * to the field that this adjust type changes. An unlisted type gets only the key fields. A
	 * null adjust type fails and is wrapped with messageKeys[3].
	 */
	private Kcerpf populateKcerpf(MTCertMassUploadAdjust uploadAdjust, MTPolicy policy, Kcerpf kcer)
		throws ApplicationException {

		try {
			if (ObjUtil.isNull(kcer)) {
				kcer = new Kcerpf();
			}
			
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
	 * Overwrites the key and default fields on the given policy, creating a new one when null. A
	 * passed-in instance is changed in place.
	 */
	private MTPolicy populatePolicy(SessionContext sessionContext, MTCertMassUploadAdjust uploadAdjust, MTPolicy policy) 
		throws ApplicationException {

		try {
			if (ObjUtil.isNull(policy)) {
				policy = new MTPolicy();
			}
			
			policy.setMtChdrpfx(Chdrpf.DEFAULT_CHDRPFX);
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
	 * The choice must equal the localized text for messageKeys[2] exactly, case included. A null
	 * choice is wrapped as an ApplicationException.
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
	 * Counts rows per certificate and adjust type. Two rows for the same certificate with the same
	 * type give a count of 2. Null entries are skipped.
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
	 * Concatenates the fields with no separator. For example, policy "P1", version 2, cert 10 and
	 * prefix "A" give "P1210A", or "P1210A3" with adjust type 3. A null row gives "".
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
	 * The key leaves out the adjust type, so any row for the same certificate matches. The probe
	 * itself also matches if it is in the list.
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
	 * Builds one row per entry with five columns in fixed order: plan, gil, accuramt, sa, covered.
	 * An empty list gives a zero-length array. Every entry must be a Kcrepf.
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
	 * Accepts LAST, NEW or empty. A null value fails on equals and raises ApplicationException
	 * instead of returning false.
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
	 * Looks up the policy's current adjust number under the key chdrnum + zrenno. With a current
	 * number of 7, LAST gives "7" and NEW gives "8". Any other value, including the empty value
	 * that isValidAdjustNoType accepts, also gives "7".
	 */
	private String resolveAdjustNo(MTPolicy policy, MTCertMassUploadAdjust adjust, Hashtable currentPolicyAdjNoList)
	throws ApplicationException {
		
		String resolvedAdjustNo = null;
		try {
			String policyAdjKey = new StringBuffer().append(policy.getChdrnum())
													 .append((policy.getZrenno()).toString()).toString();
			// If the table has no entry for this key, newAdjNo is null. The dereference below then
			// fails and is rethrown wrapped with messageKeys[4].
			Integer newAdjNo = (Integer)currentPolicyAdjNoList.get(policyAdjKey);
			
			if (adjust.getAdjust_no().equals(MTCertMassUploadAdjust.CERT_MASS_ADJUST_UPLOAD_ADJUST_NO_TYPE_LAST)) {				
				resolvedAdjustNo = newAdjNo.toString();
			} else if (adjust.getAdjust_no().equals(MTCertMassUploadAdjust.CERT_MASS_ADJUST_UPLOAD_ADJUST_NO_TYPE_NEW)) {		
				// The incremented value is not written back to the table, so every NEW row for the
				// same policy and version in this pass resolves to the same number.
				resolvedAdjustNo = String.valueOf(newAdjNo.intValue() + 1);
			} else {
				resolvedAdjustNo = newAdjNo.toString();
			}
			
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
	 * Seeds a one-entry table from the policy's gllastadj, so LAST and NEW are resolved against
	 * the policy's stored last adjust number rather than the running upload table.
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
	 * Looks only at rows 0 to rowLen-1, the rows before the current one. It returns true only when
	 * this row asks for LAST and an earlier row for the same policy and version asked for NEW.
	 * rowLen must not exceed the list size.
	 */
	public boolean isSamePolicyAdjNoAlreadyDefinedAsNew(
												List adjustList, 
												MTCertMassUploadAdjust adjust, 
												int rowLen)
	throws ApplicationException {

		try {
			// The first row has no earlier rows to conflict with.
			if (rowLen < 1) {
				return false;
			}

			String policyKey = new StringBuffer().append(adjust.getPolicy())
				 					  .append(adjust.getVersion()).toString();
			for (int i = 0; i < rowLen; i++) {
				MTCertMassUploadAdjust prevAdjust = (MTCertMassUploadAdjust)adjustList.get(i);
				String prevPolicyKey = new StringBuffer().append(prevAdjust.getPolicy())
				 					  	  .append(prevAdjust.getVersion()).toString();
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
	 * Replaces the row's certificate with a fresh one built from the upload fields, so any earlier
	 * Kcerpf on the row is lost.
	 */
	private boolean checkDeathClaimRegistered(
							SessionContext sessionContext, 
							Connection con,
							MTCertMassUploadAdjust adjust)
		throws ApplicationException {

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
		
		KclmpfDAObject KclmpfDAO = DAOFactory.newKclmpfDAObject();
		KclmpfDAO.initVariable(sessionContext, con);	
		boolean deathClaimRegisteredFlag = KclmpfDAO.isDeathClaimRegisteredCheckByMemberLevel(kcer);	
		
		String[] saArray = adjust.getUploadExcelErrors();
		log.debug(new StringBuffer().append(messageKeys[106]).append(deathClaimRegisteredFlag).append("'").toString());
		if (deathClaimRegisteredFlag) {
			// Flags error slot 60 on the row. The array from getUploadExcelErrors must have at
			// least 61 entries.
			saArray[60] = "Y";
			log.debug(messageKeys[112]);
		} else {
			log.debug(messageKeys[107]);
		}
		log.debug(messageKeys[109]);
		
		return deathClaimRegisteredFlag;
	}

	protected void updateTotalCertificate(SessionContext sessionContext,
													  Connection conn,
													  MaintCertMassUploadAdjustForm form)
	throws ApplicationException {
		//do nothing
	}	
	
	
	public void idnValidateEffDate(MTCertMassUploadAdjust adjust, String message[])
	throws ApplicationException {
		// do nothing
	}
	
	/**
	 * Each class is resolved on first use and then shared by all instances. daoList is keyed by
	 * the class name.
	 */
	static Class kcrepfDaoClass;
	static Class kgnppfDaoClass;
	static Class certUtilClass;
	static Class subsidiaryAdjustmentUtilClass;
	static Class costcentreAdjustmentUtilClass;	
	static Class dobAdjustmentUtilClass;
	
	/**
	 * Failure becomes NoClassDefFoundError, an Error. It passes through the catch (Exception)
	 * blocks in the callers and is not wrapped in ApplicationException.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
	
	// string table decoding: single-char input is pre-masked, then every char is XORed with a rotating key
	private static char[] prepareChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x3e;
		}
		return chars;
	}
	
	/**
	 * Changes the given array in place. The mask depends on i % 5, so the same character maps
	 * differently at different positions. The result is interned, so equal outputs share one
	 * instance.
	 */
	private static String decodeChars(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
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
		return new String(chars).intern();
	}
	
}
