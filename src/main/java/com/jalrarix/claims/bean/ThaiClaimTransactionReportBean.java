package com.jalrarix.claims.bean;

import com.jalrarix.common.GlobalConstant;

/**
 * Criteria and result bean for the claim transaction report, extending ThaiRegisterReportBean with
 * amount, payment and range fields.
 */
public class ThaiClaimTransactionReportBean extends ThaiRegisterReportBean {
	// Data Attributes
	private String glccdate;
	/**
	 * Amounts start at GlobalConstant.DB_DEFAULT_DOUBLE, not null.
	 */
	private Double gltorigclm;
	private Double gltotpyamt;
	private String glprocflg;
	private String glpaymeth;
	private String glpayename;
	private String glacno;
	private String glbankcode;
	private String glcmpuser;
	/**
	 * Dates in this bean are held as strings. glccdate here is a String, while
	 * MemberExtractedForPanel holds a field of the same name as an Integer, so values moved
	 * between the two need converting.
	 */
	private String glcmpdate;
	private String glcandate;

	/**
	 * From/To pairs are stored exactly as given. Nothing here checks that From comes before To or
	 * that either is filled in.
	 */
	private String glfilnoFrom;
	private String glfilnoTo;
	private String gldateFrom;
	private String gldateTo;

	/**
	 * Every field starts with a non-null default, so a getter returns null only after a setter has
	 * been given null.
	 */
	public ThaiClaimTransactionReportBean() {
		this.glccdate = "";
		this.gltorigclm = GlobalConstant.DB_DEFAULT_DOUBLE;
		this.gltotpyamt = GlobalConstant.DB_DEFAULT_DOUBLE;
		this.glprocflg = "";
		this.glpaymeth = "";
		this.glpayename = "";
		this.glacno = "";
		this.glbankcode = "";
		this.glcmpuser = "";
		this.glcmpdate = "";
		this.glcandate = "";
		this.glfilnoFrom = "";
		this.glfilnoTo = "";
		this.gldateFrom = "";
		this.gldateTo = "";
	}

	public String getGlfilnoFrom() {
		return glfilnoFrom;
	}

	/**
	 * @param glfilnoFrom
	 *            The glfilnoFrom to set.
	 */
	public void setGlfilnoFrom(String glfilnoFrom) {
		this.glfilnoFrom = glfilnoFrom;
	}

	/**
	 * @return Returns the glfilnoTo.
	 */
	public String getGlfilnoTo() {
		return glfilnoTo;
	}

	/**
	 * @param glfilnoTo
	 *            The glfilnoTo to set.
	 */
	public void setGlfilnoTo(String glfilnoTo) {
		this.glfilnoTo = glfilnoTo;
	}

	/**
	 * @return Returns the glccdate.
	 */
	public String getGlccdate() {
		return glccdate;
	}

	/**
	 * @param glccdate
	 *            The glccdate to set.
	 */
	public void setGlccdate(String glccdate) {
		this.glccdate = glccdate;
	}

	/**
	 * @return Returns the gltorigclm.
	 */
	public Double getGltorigclm() {
		return gltorigclm;
	}

	/**
	 * @param gltorigclm
	 *            The gltorigclm to set.
	 */
	public void setGltorigclm(Double gltorigclm) {
		this.gltorigclm = gltorigclm;
	}

	/**
	 * @return Returns the gltotpyamt.
	 */
	public Double getGltotpyamt() {
		return gltotpyamt;
	}

	/**
	 * @param gltotpyamt
	 *            The gltotpyamt to set.
	 */
	public void setGltotpyamt(Double gltotpyamt) {
		this.gltotpyamt = gltotpyamt;
	}

	/**
	 * @return Returns the glprocflg.
	 */
	public String getGlprocflg() {
		return glprocflg;
	}

	/**
	 * @param glprocflg
	 *            The glprocflg to set.
	 */
	public void setGlprocflg(String glprocflg) {
		this.glprocflg = glprocflg;
	}

	/**
	 * @return Returns the glpaymeth.
	 */
	public String getGlpaymeth() {
		return glpaymeth;
	}

	/**
	 * @param glpaymeth
	 *            The glpaymeth to set.
	 */
	public void setGlpaymeth(String glpaymeth) {
		this.glpaymeth = glpaymeth;
	}

	/**
	 * @return Returns the glpayename.
	 */
	public String getGlpayename() {
		return glpayename;
	}

	/**
	 * @param glpayename
	 *            The glpayename to set.
	 */
	public void setGlpayename(String glpayename) {
		this.glpayename = glpayename;
	}

	/**
	 * @return Returns the glacno.
	 */
	public String getGlacno() {
		return glacno;
	}

	/**
	 * @param glacno
	 *            The glacno to set.
	 */
	public void setGlacno(String glacno) {
		this.glacno = glacno;
	}

	/**
	 * @return Returns the glbankcode.
	 */
	public String getGlbankcode() {
		return glbankcode;
	}

	/**
	 * @param glbankcode
	 *            The glbankcode to set.
	 */
	public void setGlbankcode(String glbankcode) {
		this.glbankcode = glbankcode;
	}

	public String getGldateFrom() {
		return gldateFrom;
	}

	/**
	 * @param gldateFrom
	 *            The gldateFrom to set.
	 */
	public void setGldateFrom(String gldateFrom) {
		this.gldateFrom = gldateFrom;
	}

	/**
	 * @return Returns the gldateTo.
	 */
	public String getGldateTo() {
		return gldateTo;
	}

	/**
	 * @param gldateTo
	 *            The gldateTo to set.
	 */
	public void setGldateTo(String gldateTo) {
		this.gldateTo = gldateTo;
	}

	/**
	 * @return Returns the glcmpuser.
	 */
	public String getGlcmpuser() {
		return glcmpuser;
	}

	/**
	 * @param glcmpuser
	 *            The glcmpuser to set.
	 */
	public void setGlcmpuser(String glcmpuser) {
		this.glcmpuser = glcmpuser;
	}

	/**
	 * @return Returns the glcmpdate.
	 */
	public String getGlcmpdate() {
		return glcmpdate;
	}

	/**
	 * @param glcmpdate
	 *            The glcmpdate to set.
	 */
	public void setGlcmpdate(String glcmpdate) {
		this.glcmpdate = glcmpdate;
	}

	/**
	 * @return Returns the glcandate.
	 */
	public String getGlcandate() {
		return glcandate;
	}

	/**
	 * @param glcandate
	 *            The glcandate to set.
	 */
	public void setGlcandate(String glcandate) {
		this.glcandate = glcandate;
	}
}
