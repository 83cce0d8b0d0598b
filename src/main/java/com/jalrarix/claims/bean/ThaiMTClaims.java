package com.jalrarix.claims.bean;

import com.jalrarix.common.GlobalConstant;

public class ThaiMTClaims extends MTClaims {

	/**
	 * Each instance gets its own arrays. Writes must use indexes 0 to 40 in uploadExcelErrors,
	 * only 0 in uploadExcelWarns, and 0 to 4 in dataToPrintInReport. Any higher index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public ThaiMTClaims() {
		// Sizes the upload error/warning slots and the report data slots
		uploadExcelErrors = new String[41];
		uploadExcelWarns = new String[1];
		dataToPrintInReport = new String[5];
	}

	private String glcertpfix = "";
	private String glhospcd = "";
	private String glpaymeth = "";
	/**
	 * Dates are held as Integer and default to GlobalConstant.DB_DEFAULT_INTEGER, not null.
	 */
	private Integer glrecvdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glaccidate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glfullpay = "";
	private String gladvcde = "";
	private String glplan = "";

	/**
	 * Produces "<runtime class name>[<super.toString()>|glcertpfix:...|glplan:|]", with a "|"
	 * after every entry including the last. A null field prints as "null". getClass() is used, so
	 * a subclass shows its own name.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer(this.getClass().getName());
		buffer.append("[");
		buffer.append(super.toString()).append("|");
		buffer.append("glcertpfix:").append(glcertpfix).append("|");
		buffer.append("glhospcd:").append(glhospcd).append("|");
		buffer.append("glpaymeth:").append(glpaymeth).append("|");
		buffer.append("glrecvdate:").append(glrecvdate).append("|");
		buffer.append("glaccidate:").append(glaccidate).append("|");
		buffer.append("glfullpay:").append(glfullpay).append("|");
		buffer.append("gladvcde:").append(gladvcde).append("|");
		buffer.append("glplan:").append(glplan).append("|");
		buffer.append("]");
		return buffer.toString();
	}

	/**
	 * The cast relies on super.clone() returning an object of this runtime class. The fields of
	 * this class are then set on it explicitly, and a new field needs its own line here.
	 */
	public Object clone() {
		Object obj = super.clone();
		ThaiMTClaims claims = (ThaiMTClaims) obj;
		claims.setGlcertpfix(this.glcertpfix);
		claims.setGlhospcd(this.glhospcd);
		claims.setGlpaymeth(this.glpaymeth);
		claims.setGlrecvdate(this.glrecvdate);
		claims.setGlaccidate(this.glaccidate);
		claims.setGlfullpay(this.glfullpay);
		claims.setGladvcde(this.gladvcde);
		claims.setGlplan(this.glplan);
		return claims;
	}

	/**
	 * This method returns the value of glaccidate
	 */
	public Integer getGlaccidate() {
		return glaccidate;
	}

	/**
	 * This method sets the value to glaccidate
	 * 
	 * @param glaccidate
	 */
	public void setGlaccidate(Integer glaccidate) {
		this.glaccidate = glaccidate;
	}

	/**
	 * This method returns the value of gladvcde
	 */
	public String getGladvcde() {
		return gladvcde;
	}

	/**
	 * This method sets the value to gladvcde
	 * 
	 * @param gladvcde
	 */
	public void setGladvcde(String gladvcde) {
		this.gladvcde = gladvcde;
	}

	/**
	 * This method returns the value of glcertpfix
	 */
	public String getGlcertpfix() {
		return glcertpfix;
	}

	/**
	 * This method sets the value to glcertpfix
	 * 
	 * @param glcertpfix
	 */
	public void setGlcertpfix(String glcertpfix) {
		this.glcertpfix = glcertpfix;
	}

	/**
	 * This method returns the value of glfullpay
	 */
	public String getGlfullpay() {
		return glfullpay;
	}

	/**
	 * This method sets the value to glfullpay
	 * 
	 * @param glfullpay
	 */
	public void setGlfullpay(String glfullpay) {
		this.glfullpay = glfullpay;
	}

	/**
	 * This method returns the value of glhospcd
	 */
	public String getGlhospcd() {
		return glhospcd;
	}

	/**
	 * This method sets the value to glhospcd
	 * 
	 * @param glhospcd
	 */
	public void setGlhospcd(String glhospcd) {
		this.glhospcd = glhospcd;
	}

	/**
	 * This method returns the value of glpaymeth
	 */
	public String getGlpaymeth() {
		return glpaymeth;
	}

	/**
	 * This method sets the value to glpaymeth
	 * 
	 * @param glpaymeth
	 */
	public void setGlpaymeth(String glpaymeth) {
		this.glpaymeth = glpaymeth;
	}

	/**
	 * This method returns the value of glrecvdate
	 */
	public Integer getGlrecvdate() {
		return glrecvdate;
	}

	/**
	 * This method sets the value to glrecvdate
	 * 
	 * @param glrecvdate
	 */
	public void setGlrecvdate(Integer glrecvdate) {
		this.glrecvdate = glrecvdate;
	}

	public String getGlplan() {
		return glplan;
	}

	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}

}
