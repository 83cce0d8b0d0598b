/*
 * Carries the values of a claims payment record that Claimspayment does not hold. Wrapper types
 * are used, so each field starts as null, meaning no value. Copying goes through clone, which lets
 * the parent copy its own state into a fresh instance via cloneObj and then sets each field
 * declared here by hand. A field added to this class but not to clone is left out of copies.
 */
package com.jalrarix.claims.bean;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ThaiClaimspayment extends Claimspayment {

	private String glpaynum = null;
	/**
	 * Integer and Double wrappers are used instead of primitives, so an unset value stays null
	 * instead of becoming zero.
	 */
	private Integer glappdate = null;
	private String glcertpfix = null;
	private String glbene = null;
	private Integer gldischrgd = null;
	private Double glorigclm = null;
	private String glfilno = null;
	private String glhospcd = null;
	private String glpayename = null;
	private String glccrnum = null;
	private String glcostcentername = null;
	private String glptype = null;

	public String getGlptype() {
		return glptype;
	}

	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	/**
	 * @return the gldischrgd
	 */
	public Integer getGldischrgd() {
		return gldischrgd;
	}

	/**
	 * @param gldischrgd
	 *            the gldischrgd to set
	 */
	public void setGldischrgd(Integer gldischrgd) {
		this.gldischrgd = gldischrgd;
	}

	/**
	 * @return the glbene
	 */
	public String getGlbene() {
		return glbene;
	}

	/**
	 * @param glbene
	 *            the glbene to set
	 */
	public void setGlbene(String glbene) {
		this.glbene = glbene;
	}

	/**
	 * @return the glappdate
	 */
	public Integer getGlappdate() {
		return glappdate;
	}

	/**
	 * @param glappdate
	 *            the glappdate to set
	 */
	public void setGlappdate(Integer glappdate) {
		this.glappdate = glappdate;
	}

	/**
	 * @return the glpaynum
	 */
	public String getGlpaynum() {
		return glpaynum;
	}

	/**
	 * @param glpaynum
	 *            the glpaynum to set
	 */
	public void setGlpaynum(String glpaynum) {
		this.glpaynum = glpaynum;
	}

	/**
	 * Nothing is appended to the ToStringBuilder, so the text holds only the class name and
	 * identity hash code, with no field values.
	 */
	public String toString() {
		return new ToStringBuilder(this).toString();
	}

	public Object clone() {
		// The fresh ThaiClaimspayment passed in is what the cast below expects back. If cloneObj
		// returned any other type, the cast would throw ClassCastException.
		Claimspayment advPymt = (Claimspayment) super
				.cloneObj(new ThaiClaimspayment());
		ThaiClaimspayment thaiClaimspayment = (ThaiClaimspayment) advPymt;
		// All twelve fields declared in this class are copied. They are Strings and boxed numbers,
		// which are immutable, so sharing the references leaves the copy with no link back to this
		// object.
		thaiClaimspayment.setGlpaynum(getGlpaynum());
		thaiClaimspayment.setGlappdate(getGlappdate());
		thaiClaimspayment.setGlcertpfix(getGlcertpfix());
		thaiClaimspayment.setGlbene(getGlbene());
		thaiClaimspayment.setGldischrgd(getGldischrgd());
		thaiClaimspayment.setGlorigclm(getGlorigclm());
		thaiClaimspayment.setGlfilno(getGlfilno());
		thaiClaimspayment.setGlhospcd(getGlhospcd());
		thaiClaimspayment.setGlpayename(getGlpayename());
		thaiClaimspayment.setGlccrnum(getGlccrnum());
		thaiClaimspayment.setGlcostcentername(getGlcostcentername());
        thaiClaimspayment.setGlptype(getGlptype());
        return thaiClaimspayment;
	}

	public String getGlcertpfix() {
		return glcertpfix;
	}

	public void setGlcertpfix(String glcertpfix) {
		this.glcertpfix = glcertpfix;
	}

	public Double getGlorigclm() {
		return glorigclm;
	}

	public void setGlorigclm(Double glorigclm) {
		this.glorigclm = glorigclm;
	}

	public String getGlfilno() {
		return glfilno;
	}

	public void setGlfilno(String glfilno) {
		this.glfilno = glfilno;
	}

	public String getGlhospcd() {
		return glhospcd;
	}

	public void setGlhospcd(String glhospcd) {
		this.glhospcd = glhospcd;
	}

	public String getGlpayename() {
		return glpayename;
	}

	public void setGlpayename(String glpayename) {
		this.glpayename = glpayename;
	}

	public String getGlccrnum() {
		return glccrnum;
	}

	public void setGlccrnum(String glccrnum) {
		this.glccrnum = glccrnum;
	}

	public String getGlcostcentername() {
		return glcostcentername;
	}

	public void setGlcostcentername(String glcostcentername) {
		this.glcostcentername = glcostcentername;
	}

}
