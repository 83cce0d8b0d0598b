/*
 * A mutable holder for one payment voucher's fields: policy and agent identifiers, cheque and bank
 * details, a remark, an invoice number, and commission, tax, payment and adjustment values. Each
 * field has a plain getter and setter, so callers fill the form and read it back in any order.
 * Before any setter runs, the text fields hold empty strings and the numeric fields hold the
 * shared database defaults from GlobalConstant, so reads return those values rather than null.
 */
package com.jalrarix.artran.web;

import com.jalrarix.common.GlobalConstant;

public class ThaiPaymentVoucherForm {

	/**
	 * Text fields start as empty strings, so reading one before it is set gives "" rather than
	 * null.
	 */
	private String glpolpfx = "";
	private String glpolnum = "";
	/**
	 * Numeric fields use the boxed Integer and Double types, initialised to the GlobalConstant
	 * database defaults, so an unset number reads as that default.
	 */
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glpaydate = "";	
	private String glpaynum = "";
	private String agntpfx = "";
	private String agntcoy = "";
	private String agntnum = "";
	private String agentname = "";
	private String glchqnum = "";
	private Double glcheckamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glbankcde = "";
	private String bankname = "";
	private String glremark = "";
	private String glinvnum = "";
	private Double glnewcomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltaxcomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	/**
	 * This field is held as a String while the amounts around it are Double; no conversion between
	 * text and numbers happens in this class.
	 */
	private String glpaywtax = "";
	private Double glpayamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gladjamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	/**
	 * agnt_nm is kept apart from agentname; setting one leaves the other unchanged, so callers
	 * must fill whichever one they later read.
	 */
	private String agnt_nm = "";
	
	
	/**
	 * Every accessor passes the value straight through with no checks; passing null to a setter
	 * replaces the non-null default.
	 */
	public String getAgntcoy() {
		return agntcoy;
	}
	public void setAgntcoy(String agntcoy) {
		this.agntcoy = agntcoy;
	}
	public String getAgntpfx() {
		return agntpfx;
	}
	public void setAgntpfx(String agntpfx) {
		this.agntpfx = agntpfx;
	}
	public String getAgentname() {
		return agentname;
	}
	public void setAgentname(String agentname) {
		this.agentname = agentname;
	}
	public String getAgntnum() {
		return agntnum;
	}
	public void setAgntnum(String agntnum) {
		this.agntnum = agntnum;
	}
	public String getBankname() {
		return bankname;
	}
	public void setBankname(String bankname) {
		this.bankname = bankname;
	}
	public Double getGladjamt() {
		return gladjamt;
	}
	public void setGladjamt(Double gladjamt) {
		this.gladjamt = gladjamt;
	}
	public String getGlbankcde() {
		return glbankcde;
	}
	public void setGlbankcde(String glbankcde) {
		this.glbankcde = glbankcde;
	}
	public Double getGlcheckamt() {
		return glcheckamt;
	}
	public void setGlcheckamt(Double glcheckamt) {
		this.glcheckamt = glcheckamt;
	}
	public String getGlchqnum() {
		return glchqnum;
	}
	public void setGlchqnum(String glchqnum) {
		this.glchqnum = glchqnum;
	}
	public String getGlinvnum() {
		return glinvnum;
	}
	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}
	public Double getGlnewcomm() {
		return glnewcomm;
	}
	public void setGlnewcomm(Double glnewcomm) {
		this.glnewcomm = glnewcomm;
	}
	public Double getGlpayamt() {
		return glpayamt;
	}
	public void setGlpayamt(Double glpayamt) {
		this.glpayamt = glpayamt;
	}
	public String getGlpaydate() {
		return glpaydate;
	}
	public void setGlpaydate(String glpaydate) {
		this.glpaydate = glpaydate;
	}
	public String getGlpaynum() {
		return glpaynum;
	}
	public void setGlpaynum(String glpaynum) {
		this.glpaynum = glpaynum;
	}
	public String getGlpaywtax() {
		return glpaywtax;
	}
	public void setGlpaywtax(String glpaywtax) {
		this.glpaywtax = glpaywtax;
	}
	public String getGlpolnum() {
		return glpolnum;
	}
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	public String getGlpolpfx() {
		return glpolpfx;
	}
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}
	public String getGlremark() {
		return glremark;
	}
	public void setGlremark(String glremark) {
		this.glremark = glremark;
	}
	public Integer getGlrenno() {
		return glrenno;
	}
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}
	public Double getGltaxcomm() {
		return gltaxcomm;
	}
	public void setGltaxcomm(Double gltaxcomm) {
		this.gltaxcomm = gltaxcomm;
	}
	
	public String getAgnt_nm() {
		return agnt_nm;
	}
	public void setAgnt_nm(String agnt_nm) {
		this.agnt_nm = agnt_nm;
	}

	
	
}
