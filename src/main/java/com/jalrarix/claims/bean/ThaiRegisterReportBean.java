/*
 * Holds one row of a registration report together with the selection values used to produce it, on
 * top of AbstractBaseObject. Row fields run from glpolnum to glremark, followed by glpaynum,
 * glptype, glrenno, glcertpfix, glhospcd and the user and plan values. groupBy and the From/To
 * pairs for file number, claim and receive date carry the selection. Text fields, dates included,
 * start as the empty string and numeric fields as GlobalConstant.DB_DEFAULT_DOUBLE, so reading an
 * unset value yields that default rather than null. Apart from equals, each method only reads or
 * replaces a single field.
 */
package com.jalrarix.claims.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class ThaiRegisterReportBean extends AbstractBaseObject {

	private String glpolnum = "";
	private String glcert = "";
	private String gltitle = "";
	private String glgivname = "";
	private String glsurname = "";
	private String glclass = "";
	private String glconsultd = "";
	/**
	 * Dates in this bean are kept as Strings, so they read back exactly as set and are never
	 * parsed here.
	 */
	private String gldischrgd = "";
	private String glaccidate = "";
	private String gldiag = "";
	/**
	 * Amounts are boxed Doubles starting at the shared default. Arithmetic on them unboxes, and it
	 * throws NullPointerException only if null was set.
	 */
	private Double glpayamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glorigclm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glshortfal = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String gladvcde = "";
	private String glremark = "";

	private String glpaynum = "";
	private String glptype = "";
	/**
	 * glrenno is a Double here, while ThaiClaimspaymentCriteria holds a field of the same name as
	 * a String, so values must be converted when moved between them.
	 */
	private Double glrenno = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	private Double glcertpfix = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glhospcd = "";

	private String glreguser = "";
	private String glauthuser = "";
	private String glplan = "";

	/**
	 * Selection values share this object with the row data, and the bean does not link them, so
	 * each one must be set on every row that needs it.
	 */
	private String groupBy = "";

	private String glfilnoFrom = "";
	private String glfilnoTo = "";

	private String glclaimFrom = "";
	private String glclaimTo = "";

	private String glrecvdateFrom = "";
	private String glrecvdateTo = "";

	public String getGlauthuser() {
		return glauthuser;
	}

	public void setGlauthuser(String glauthuser) {
		this.glauthuser = glauthuser;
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

	public String getGlpolnum() {
		return glpolnum;
	}

	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	public String getGlcert() {
		return glcert;
	}

	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}

	public String getGltitle() {
		return gltitle;
	}

	public void setGltitle(String gltitle) {
		this.gltitle = gltitle;
	}

	public String getGlgivname() {
		return glgivname;
	}

	public void setGlgivname(String glgivname) {
		this.glgivname = glgivname;
	}

	public String getGlsurname() {
		return glsurname;
	}

	public void setGlsurname(String glsurname) {
		this.glsurname = glsurname;
	}

	public String getGlclass() {
		return glclass;
	}

	public void setGlclass(String glclass) {
		this.glclass = glclass;
	}

	public String getGlconsultd() {
		return glconsultd;
	}

	public void setGlconsultd(String glconsultd) {
		this.glconsultd = glconsultd;
	}

	public String getGldischrgd() {
		return gldischrgd;
	}

	public void setGldischrgd(String gldischrgd) {
		this.gldischrgd = gldischrgd;
	}

	public String getGlaccidate() {
		return glaccidate;
	}

	public void setGlaccidate(String glaccidate) {
		this.glaccidate = glaccidate;
	}

	public String getGldiag() {
		return gldiag;
	}

	public void setGldiag(String gldiag) {
		this.gldiag = gldiag;
	}

	public Double getGlpayamt() {
		return glpayamt;
	}

	public void setGlpayamt(Double glpayamt) {
		this.glpayamt = glpayamt;
	}

	public Double getGlorigclm() {
		return glorigclm;
	}

	public void setGlorigclm(Double glorigclm) {
		this.glorigclm = glorigclm;
	}

	public Double getGlshortfal() {
		return glshortfal;
	}

	public void setGlshortfal(Double glshortfal) {
		this.glshortfal = glshortfal;
	}

	public String getGladvcde() {
		return gladvcde;
	}

	public void setGladvcde(String gladvcde) {
		this.gladvcde = gladvcde;
	}

	public String getGlremark() {
		return glremark;
	}

	public void setGlremark(String glremark) {
		this.glremark = glremark;
	}

	public String getGlhospcd() {
		return glhospcd;
	}

	public void setGlhospcd(String glhospcd) {
		this.glhospcd = glhospcd;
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

	/**
	 * @return the glplan
	 */
	public String getGlplan() {
		return glplan;
	}

	/**
	 * @param glplan
	 *            the glplan to set
	 */
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}

	public String getGroupBy() {
		return groupBy;
	}

	public void setGroupBy(String groupBy) {
		this.groupBy = groupBy;
	}

	// Report rows are never considered equal to any other object
	public boolean equals(Object o) {
		// A row is equal only to itself, so ArrayList.contains, indexOf and remove(Object)
		// match the same instance.
		return this == o;
	}

	/**
	 * Payment values placed after the row data; glpaynum and glptype default to "" like the other
	 * text fields.
	 */
	public String getGlpaynum() {
		return glpaynum;
	}

	public void setGlpaynum(String glpaynum) {
		this.glpaynum = glpaynum;
	}

	public String getGlptype() {
		return glptype;
	}

	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	public Double getGlrenno() {
		return glrenno;
	}

	public void setGlrenno(Double glrenno) {
		this.glrenno = glrenno;
	}

	/**
	 * Returns a Double, while ThaiClaimspayment keeps glcertpfix as a String, so a value read here
	 * needs conversion before the two are compared.
	 */
	public Double getGlcertpfix() {
		return glcertpfix;
	}

	public void setGlcertpfix(Double glcertpfix) {
		this.glcertpfix = glcertpfix;
	}

}
