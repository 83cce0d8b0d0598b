/*
 * Search criteria for claims payments that add glpolnum, glrenno, gltranno and glptype, plus
 * srch-prefixed search inputs, to ClaimspaymentCriteria. Each String field starts as the empty
 * string, and the accessors store values unchanged.
 */
package com.jalrarix.claims.bean;

public class ThaiClaimspaymentCriteria extends ClaimspaymentCriteria {

	/**
	 * Two-letter status codes published as constants, so callers can use the same literals without
	 * retyping them.
	 */
	public static final String STATUS_PENDING = "PN";
	public static final String STATUS_SETTLE = "ST";

	private String glpolnum = "";
	private String glrenno = "";
	private String gltranno = "";
	private String glptype = "";
	private String srchPolicyNo = "";
	private String srchSubsidiaryNo = "";
	/**
	 * File and date range bounds are stored as raw text; no ordering or format check is made
	 * between From and To.
	 */
	private String srchFilFrom = "";
	private String srchFilTo = "";
	private String srchDateFrom = "";
	private String srchDateTo = "";
	private String srchStatus = "";

	/**
	 * Defaults to false. The is/set accessor pair follows the JavaBeans boolean pattern, so bean
	 * tools see this as a property named quartzJob.
	 */
	private boolean isQuartzJob = false;

	public String getSrchDateTo() {
		return srchDateTo;
	}

	public void setSrchDateTo(String srchDateTo) {
		this.srchDateTo = srchDateTo;
	}

	public String getSrchDateFrom() {
		return srchDateFrom;
	}

	public void setSrchDateFrom(String srchDateFrom) {
		this.srchDateFrom = srchDateFrom;
	}

	public String getSrchFilFrom() {
		return srchFilFrom;
	}

	public void setSrchFilFrom(String srchFilFrom) {
		this.srchFilFrom = srchFilFrom;
	}

	public String getSrchFilTo() {
		return srchFilTo;
	}

	public void setSrchFilTo(String srchFilTo) {
		this.srchFilTo = srchFilTo;
	}

	public String getSrchSubsidiaryNo() {
		return srchSubsidiaryNo;
	}

	public void setSrchSubsidiaryNo(String srchSubsidiaryNo) {
		this.srchSubsidiaryNo = srchSubsidiaryNo;
	}

	public String getSrchStatus() {
		return srchStatus;
	}

	public void setSrchStatus(String srchStatus) {
		this.srchStatus = srchStatus;
	}

	public String getGlpolnum() {
		return glpolnum;
	}

	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	public String getGlptype() {
		return glptype;
	}

	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	public String getGlrenno() {
		return glrenno;
	}

	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}

	public String getGltranno() {
		return gltranno;
	}

	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}

	public String getSrchPolicyNo() {
		return srchPolicyNo;
	}

	public void setSrchPolicyNo(String srchPolicyNo) {
		this.srchPolicyNo = srchPolicyNo;
	}

	public boolean isQuartzJob() {
		return isQuartzJob;
	}

	public void setQuartzJob(boolean isQuartzJob) {
		this.isQuartzJob = isQuartzJob;
	}

}
