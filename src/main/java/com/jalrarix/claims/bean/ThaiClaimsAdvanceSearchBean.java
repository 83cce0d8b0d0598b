/*
 * Holds the extra filter values for an advanced claims search, on top of those inherited from
 * ClaimsAdvanceSearchBean. Every field here is a String that starts as the empty string. Each
 * accessor pair only reads or replaces one field, so a getter returns "" until its setter is
 * called, and returns null only if null was set. Range filters come as From/To pairs, and each
 * bound is stored exactly as given, with no parsing and no comparison between the two. Option
 * fields such as exactMatch, groupBy, showDeletedClaim and selectPendingClaim are also kept as raw
 * text, so callers decide which values they accept.
 */
package com.jalrarix.claims.bean;

import com.jalrarix.common.ApplicationException;

public class ThaiClaimsAdvanceSearchBean extends ClaimsAdvanceSearchBean {
	/**
	 * Lower and upper bounds of the claim range are held independently. An empty bound and a
	 * filled one can exist side by side, and whatever reads the bean decides how to treat that.
	 */
	private String glclaimFrom = "";
	private String glclaimTo = "";
	private String glreguser = "";
	private String groupBy = "";
	/**
	 * Kept as a String rather than a boolean, so the flag accepts whatever text the caller writes.
	 * The default empty string is distinct from any value set explicitly.
	 */
	private String showDeletedClaim = "";
	private String glhospcd = "";
	private String glrecvdateFrom = "";
	private String glrecvdateTo = "";
	private String glfilnoFrom = "";
	private String glfilnoTo = "";
	private String glpaymeth = "";

	private String selectPendingClaim = "";

	public String getExactMatch() {
		return exactMatch;
	}

	public void setExactMatch(String exactMatch) {
		this.exactMatch = exactMatch;
	}

	/**
	 * Declared below its accessors, but its position has no effect on behaviour; like the other
	 * fields it starts as "".
	 */
	private String exactMatch = "";

	public String getGlhospcd() {
		return glhospcd;
	}

	public void setGlhospcd(String glhospcd) {
		this.glhospcd = glhospcd;
	}

	public String getGlrecvdateFrom() {
		return glrecvdateFrom;
	}

	public void setGlrecvdateFrom(String glrecvdateFrom) {
		this.glrecvdateFrom = glrecvdateFrom;
	}

	public String getGlrecvdateTo() {
		return glrecvdateTo;
	}

	public void setGlrecvdateTo(String glrecvdateTo) {
		this.glrecvdateTo = glrecvdateTo;
	}

	public String getGlfilnoFrom() {
		return glfilnoFrom;
	}

	public void setGlfilnoFrom(String glfilnoFrom) {
		this.glfilnoFrom = glfilnoFrom;
	}

	public String getGlfilnoTo() {
		return glfilnoTo;
	}

	public void setGlfilnoTo(String glfilnoTo) {
		this.glfilnoTo = glfilnoTo;
	}

	public String getGlpaymeth() {
		return glpaymeth;
	}

	public void setGlpaymeth(String glpaymeth) {
		this.glpaymeth = glpaymeth;
	}

	public String getSelectPendingClaim() {
		return selectPendingClaim;
	}

	public void setSelectPendingClaim(String selectPendingClaim) {
		this.selectPendingClaim = selectPendingClaim;
	}

	/**
	 * @return the showDeletedClaim
	 */
	public String getShowDeletedClaim() {
		return showDeletedClaim;
	}

	/**
	 * @param showDeletedClaim
	 *            the showDeletedClaim to set
	 */
	public void setShowDeletedClaim(String showDeletedClaim) {
		this.showDeletedClaim = showDeletedClaim;
	}

	/**
	 * A second group of date and user filters, with the same empty-string default, so unset
	 * filters read back as "" rather than null.
	 */
	private String gldateFrom = "";
	private String gldateTo = "";
	private String claimApprovedUser = "";

	public String getGldateFrom() {
		return gldateFrom;
	}

	public void setGldateFrom(String gldateFrom) {
		this.gldateFrom = gldateFrom;
	}

	public String getGldateTo() {
		return gldateTo;
	}

	public void setGldateTo(String gldateTo) {
		this.gldateTo = gldateTo;
	}

	public String getClaimApprovedUser() {
		return claimApprovedUser;
	}

	public void setClaimApprovedUser(String claimApprovedUser) {
		this.claimApprovedUser = claimApprovedUser;
	}

	public void setSearchValueAccordingToSearchMode()
			throws ApplicationException {

	}

	public String getGlclaimFrom() {
		return glclaimFrom;
	}

	public void setGlclaimFrom(String glclaimFrom) {
		this.glclaimFrom = glclaimFrom;
	}

	public String getGlclaimTo() {
		return glclaimTo;
	}

	public void setGlclaimTo(String glclaimTo) {
		this.glclaimTo = glclaimTo;
	}

	/**
	 * @return the glreguser
	 */
	public String getGlreguser() {
		return glreguser;
	}

	/**
	 * @param glreguser
	 *            the glreguser to set
	 */
	public void setGlreguser(String glreguser) {
		this.glreguser = glreguser;
	}

	public String getGroupBy() {
		return groupBy;
	}

	public void setGroupBy(String groupBy) {
		this.groupBy = groupBy;
	}

	/**
	 * Payment filters: number and approval-date ranges plus glappuser, glpaystat and glpdreason,
	 * all plain Strings with no format enforced here.
	 */
	private String glpaynumFrom = "";
	private String glpaynumTo = "";
	private String glpayappdateFrom = "";
	private String glpayappdateTo = "";
	private String glappuser = "";
	private String glpaystat = "";
	private String glpdreason = "";

	public String getGlpaynumFrom() {
		return glpaynumFrom;
	}

	public void setGlpaynumFrom(String glpaynumFrom) {
		this.glpaynumFrom = glpaynumFrom;
	}

	public String getGlpaynumTo() {
		return glpaynumTo;
	}

	public void setGlpaynumTo(String glpaynumTo) {
		this.glpaynumTo = glpaynumTo;
	}

	public String getGlpayappdateFrom() {
		return glpayappdateFrom;
	}

	public void setGlpayappdateFrom(String glpayappdateFrom) {
		this.glpayappdateFrom = glpayappdateFrom;
	}

	public String getGlpayappdateTo() {
		return glpayappdateTo;
	}

	public void setGlpayappdateTo(String glpayappdateTo) {
		this.glpayappdateTo = glpayappdateTo;
	}

	public String getGlappuser() {
		return glappuser;
	}

	public void setGlappuser(String glappuser) {
		this.glappuser = glappuser;
	}

	public String getGlpaystat() {
		return glpaystat;
	}

	public void setGlpaystat(String glpaystat) {
		this.glpaystat = glpaystat;
	}

	public String getGlpdreason() {
		return glpdreason;
	}

	public void setGlpdreason(String glpdreason) {
		this.glpdreason = glpdreason;
	}

}
