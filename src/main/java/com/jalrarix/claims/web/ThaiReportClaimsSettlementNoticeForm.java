package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.ThaiClaimspaymentCriteria;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;

public class ThaiReportClaimsSettlementNoticeForm
	extends ReportClaimsSettlementNoticeForm {
	private String glpolnum = "";
	private String glrenno = "";
	private String gltranno = "";
	private String glptype = "";
	private String fromPage = "";
	private String  srchPolicyNo="";
	private String  srchSubsidiaryNo="";
	private String  srchFilFrom="";
	private String  srchFilTo="";
	private String  srchDateFrom="";
	private String  srchDateTo="";
	private String  srchStatus="";
	private boolean isQuartzJob = false;
	
	
	

	/**
	 * @return Returns the srchPolicyNo.
	 */
	public String getSrchPolicyNo() {
		return srchPolicyNo;
	}
	/**
	 * @param srchPolicyNo The srchPolicyNo to set.
	 */
	public void setSrchPolicyNo(String srchPolicyNo) {
		this.srchPolicyNo = srchPolicyNo;
	}
	/**
	 * @return Returns the srchDateFrom.
	 */
	public String getSrchDateFrom() {
		return srchDateFrom;
	}
	/**
	 * @return Returns the srchStatus.
	 */
	public String getSrchStatus() {
		return srchStatus;
	}
	/**
	 * @param srchStatus The srchStatus to set.
	 */
	public void setSrchStatus(String srchStatus) {
		this.srchStatus = srchStatus;
	}
	/**
	 * @param srchDateFrom The srchDateFrom to set.
	 */
	public void setSrchDateFrom(String srchDateFrom) {
		this.srchDateFrom = srchDateFrom;
	}
	/**
	 * @return Returns the srchFilFrom.
	 */
	public String getSrchFilFrom() {
		return srchFilFrom;
	}
	/**
	 * @param srchFilFrom The srchFilFrom to set.
	 */
	public void setSrchFilFrom(String srchFilFrom) {
		this.srchFilFrom = srchFilFrom;
	}

	/**
	 * @return Returns the srchDateTo.
	 */
	public String getSrchDateTo() {
		return srchDateTo;
	}
	/**
	 * @param srchDateTo The srchDateTo to set.
	 */
	public void setSrchDateTo(String srchDateTo) {
		this.srchDateTo = srchDateTo;
	}
	/**
	 * @return Returns the srchFilTo.
	 */
	public String getSrchFilTo() {
		return srchFilTo;
	}
	/**
	 * @param srchFilTo The srchFilTo to set.
	 */
	public void setSrchFilTo(String srchFilTo) {
		this.srchFilTo = srchFilTo;
	}
	/**
	 * @return Returns the srchSubsidiaryNo.
	 */
	public String getSrchSubsidiaryNo() {
		return srchSubsidiaryNo;
	}
	/**
	 * @param srchSubsidiaryNo The srchSubsidiaryNo to set.
	 */
	public void setSrchSubsidiaryNo(String srchSubsidiaryNo) {
		this.srchSubsidiaryNo = srchSubsidiaryNo;
	}
	/**
	 * @return Returns the glpolnum.
	 */
	public String getGlpolnum() {
		return glpolnum;
	}

	/**
	 * @return Returns the glptype.
	 */
	public String getGlptype() {
		return glptype;
	}
	/**
	 * @param glptype The glptype to set.
	 */
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}
	/**
	 * @return Returns the gltranno.
	 */
	public String getGltranno() {
		return gltranno;
	}
	/**
	 * @param gltranno The gltranno to set.
	 */
	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}
	/**
	 * @param glpolnum The glpolnum to set.
	 */
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	/**
	 * @return Returns the glrenno.
	 */
	public String getGlrenno() {
		return glrenno;
	}
	/**
	 * @param glrenno The glrenno to set.
	 */
	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}
	/**
	 * Builds the search criteria from this form's values.
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		ThaiClaimspaymentCriteria formData =
			(ThaiClaimspaymentCriteria) super.getFormData(new ThaiClaimspaymentCriteria());

		formData.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		formData.setGlrenno(TextUtil.safeParseString(getGlrenno(), ""));
		formData.setGltranno(TextUtil.safeParseString(getGltranno(), ""));
		formData.setGlptype(TextUtil.safeParseString(getGlptype(), ""));
		formData.setSrchPolicyNo(TextUtil.safeParseString(getSrchPolicyNo(), ""));
		formData.setSrchSubsidiaryNo(TextUtil.safeParseString(getSrchSubsidiaryNo(), ""));
		formData.setSrchFilFrom(TextUtil.safeParseString(getSrchFilFrom(), ""));
		formData.setSrchFilTo(TextUtil.safeParseString(getSrchFilTo(), ""));
		formData.setSrchDateFrom(TextUtil.safeParseString(getSrchDateFrom(), ""));
		formData.setSrchDateTo(TextUtil.safeParseString(getSrchDateTo(), ""));
		formData.setSrchStatus(TextUtil.safeParseString(getSrchStatus(), ""));
		formData.setQuartzJob(isQuartzJob());
		return formData;
	}
	/**
	 * @return Returns the fromPage.
	 */
	public String getFromPage() {
		return fromPage;
	}
	/**
	 * @param fromPage The fromPage to set.
	 */
	public void setFromPage(String fromPage) {
		this.fromPage = fromPage;
	}
	/**
	 * @return Returns the isQuartzJob.
	 */
	public boolean isQuartzJob() {
		return isQuartzJob;
	}
	/**
	 * @param isQuartzJob The isQuartzJob to set.
	 */
	public void setQuartzJob(boolean isQuartzJob) {
		this.isQuartzJob = isQuartzJob;
	}
}
