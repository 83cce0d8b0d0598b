package com.jalrarix.claims.bean;

/**
 * Criteria and result bean for the payment approval report. It adds its fields to those of
 * ThaiClaimTransactionReportBean.
 */
public class ThaiClaimPaymentApproveReportBean extends
        ThaiClaimTransactionReportBean {

	// Data Attributes
	private String glpaynumFrom;
	/**
	 * From/To pairs and dates are plain strings. Nothing here parses them or checks their format
	 * or order.
	 */
	private String glpaynumTo;
	private String glpayappdateFrom;
	private String glpayappdateTo;
	private String glappuser;
	private String glpaystat;
	private String glpdreason;
	private String glappdate;

	/**
	 * The superclass constructor runs first and sets its own defaults. Every field here then
	 * starts as "" rather than null.
	 */
	public ThaiClaimPaymentApproveReportBean() {
		this.glpaynumFrom = "";
		this.glpaynumTo = "";
		this.glpayappdateFrom = "";
		this.glpayappdateTo = "";
		this.glappuser = "";
		this.glpaystat = "";
		this.glpdreason = "";
		this.glappdate = "";
	}

	public String getGlpaynumFrom() {
		return glpaynumFrom;
	}

	/**
	 * @param glpaynumFrom
	 *            The glpaynumFrom to set.
	 */
	public void setGlpaynumFrom(String glpaynumFrom) {
		this.glpaynumFrom = glpaynumFrom;
	}

	/**
	 * @return Returns the glpaynumTo.
	 */
	public String getGlpaynumTo() {
		return glpaynumTo;
	}

	/**
	 * @param glpaynumTo
	 *            The glpaynumTo to set.
	 */
	public void setGlpaynumTo(String glpaynumTo) {
		this.glpaynumTo = glpaynumTo;
	}

	/**
	 * @return Returns the glpayappdateFrom.
	 */
	public String getGlpayappdateFrom() {
		return glpayappdateFrom;
	}

	/**
	 * @param glpayappdateFrom
	 *            The glpayappdateFrom to set.
	 */
	public void setGlpayappdateFrom(String glpayappdateFrom) {
		this.glpayappdateFrom = glpayappdateFrom;
	}

	/**
	 * @return Returns the glpayappdateTo.
	 */
	public String getGlpayappdateTo() {
		return glpayappdateTo;
	}

	/**
	 * @param glpayappdateTo
	 *            The glpayappdateTo to set.
	 */
	public void setGlpayappdateTo(String glpayappdateTo) {
		this.glpayappdateTo = glpayappdateTo;
	}

	/**
	 * @return Returns the glappuser.
	 */
	public String getGlappuser() {
		return glappuser;
	}

	/**
	 * @param glappuser
	 *            The glappuser to set.
	 */
	public void setGlappuser(String glappuser) {
		this.glappuser = glappuser;
	}

	/**
	 * @return Returns the glpaystat.
	 */
	public String getGlpaystat() {
		return glpaystat;
	}

	/**
	 * @param glpaystat
	 *            The glpaystat to set.
	 */
	public void setGlpaystat(String glpaystat) {
		this.glpaystat = glpaystat;
	}

	/**
	 * @return Returns the glpdreason.
	 */
	public String getGlpdreason() {
		return glpdreason;
	}

	/**
	 * @param glpdreason
	 *            The glpdreason to set.
	 */
	public void setGlpdreason(String glpdreason) {
		this.glpdreason = glpdreason;
	}

	/**
	 * @return Returns the glappdate.
	 */
	public String getGlappdate() {
		return glappdate;
	}

	/**
	 * @param glappdate
	 *            The glappdate to set.
	 */
	public void setGlappdate(String glappdate) {
		this.glappdate = glappdate;
	}

}
