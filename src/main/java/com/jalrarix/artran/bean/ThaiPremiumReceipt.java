/*
 * Carries one row of premium receipt data as a mutable bean: policy and invoice identifiers, agent
 * and client names, an address, a premium amount, a print status and several Integer fields, most
 * paired with a String twin whose name ends in Str. Each pair is set independently, so nothing
 * here keeps the two in step. String fields start empty, Integer fields at
 * GlobalConstant.DB_DEFAULT_INTEGER and the premium at GlobalConstant.DB_DEFAULT_DOUBLE. Setters
 * store values unchecked, null included. equals ignores every field and matches on runtime class
 * alone.
 */
package com.jalrarix.artran.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class ThaiPremiumReceipt extends AbstractBaseObject {
	
	private String glptype 		= "";
	private String glpolnum 	= "";
	/**
	 * glrenno is a String here, unlike the Integer field of the same name in
	 * ReportPremiumReceiptCondition, so a value moved between the two needs an explicit
	 * conversion.
	 */
	private String glrenno 		= "";
	private String glinvnum 	= "";
	/**
	 * glinvdate, ccdate, glcoverfm, glcoverto and glcurrfm each have a String twin further down.
	 * Setting one never updates the other, so a caller that changes the Integer must also set the
	 * String if both are read.
	 */
	private Integer glinvdate   = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer ccdate 		= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glcoverfm 	= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glcoverto 	= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glcurrfm 	= GlobalConstant.DB_DEFAULT_INTEGER;
	private String glpaymode 	= "";
	private String agntnum 		= "";
	private String agntname 	= "";
	private String policyholder = "";
	private String address 		= "";
	/**
	 * premium is a boxed Double and may be set to null; nothing here rounds or checks it.
	 */
	private Double premium 		= GlobalConstant.DB_DEFAULT_DOUBLE;
	private String printSta 	= "";
	private String ccdateStr 	= "";
	private String glcoverfmStr = "";
	private String glcovertoStr = "";
	private String glcurrfmStr  = "";
	private String glinvdateStr = "";
	/**
	 * glinvdatefrom and glinvdateto are separate bounds held next to glinvdate; no code here
	 * checks that from is not after to.
	 */
	private Integer glinvdatefrom = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glinvdateto = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glprtdate    = "";
	/**
	 * glinvnumVal is stored apart from glinvnum, and neither is derived from the other.
	 */
	private String glinvnumVal  ="";
	private String glbranch     ="";
	private String glclntnum     ="";
	private String glccrnum     ="";
	private String glccrdsc     ="";
	private String glchrgto     ="";
	private String givname     ="";
	private String surname     ="";
	private String subandcostname     ="";

	public String getGivname() {
		return givname;
	}

	public void setGivname(String givname) {
		this.givname = givname;
	}

	public String getSurname() {
		return surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public String getGlclntnum() {
		return glclntnum;
	}

	public void setGlclntnum(String glclntnum) {
		this.glclntnum = glclntnum;
	}

	/**
	 * Any two ThaiPremiumReceipt objects of the same runtime class are equal whatever their field
	 * values; receipts with premiums 100.0 and 250.0 compare equal. A null obj fails the
	 * instanceof test and returns false, so the later null check never decides the result. A
	 * subclass instance compared with a plain ThaiPremiumReceipt returns false, because the class
	 * names differ.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof ThaiPremiumReceipt)) return false;
		
		return ((obj != null) && obj.getClass().getName().equals(this.getClass().getName()));
	}


	public Integer getGlinvdatefrom() {
		return glinvdatefrom;
	}

	public void setGlinvdatefrom(Integer glinvdatefrom) {
		this.glinvdatefrom = glinvdatefrom;
	}

	public String getGlinvnum() {
		return glinvnum;
	}

	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}

	public String getGlpolnum() {
		return glpolnum;
	}

	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	public String getPolicyholder() {
		return policyholder;
	}

	public void setPolicyholder(String policyholder) {
		this.policyholder = policyholder;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAgntnum() {
		return agntnum;
	}

	public void setAgntnum(String agntnum) {
		this.agntnum = agntnum;
	}

	public Integer getGlcoverfm() {
		return glcoverfm;
	}

	public void setGlcoverfm(Integer glcoverfm) {
		this.glcoverfm = glcoverfm;
	}

	public String getGlcoverfmStr() {
		return glcoverfmStr;
	}

	public void setGlcoverfmStr(String glcoverfmStr) {
		this.glcoverfmStr = glcoverfmStr;
	}

	public Integer getGlcoverto() {
		return glcoverto;
	}

	public void setGlcoverto(Integer glcoverto) {
		this.glcoverto = glcoverto;
	}

	public String getGlcovertoStr() {
		return glcovertoStr;
	}

	public void setGlcovertoStr(String glcovertoStr) {
		this.glcovertoStr = glcovertoStr;
	}

	public Integer getGlcurrfm() {
		return glcurrfm;
	}

	public void setGlcurrfm(Integer glcurrfm) {
		this.glcurrfm = glcurrfm;
	}

	public String getGlcurrfmStr() {
		return glcurrfmStr;
	}

	public void setGlcurrfmStr(String glcurrfmStr) {
		this.glcurrfmStr = glcurrfmStr;
	}

	public String getGlpaymode() {
		return glpaymode;
	}

	public void setGlpaymode(String glpaymode) {
		this.glpaymode = glpaymode;
	}

	public Double getPremium() {
		return premium;
	}

	/**
	 * Null is accepted, so a caller that unboxes getPremium must allow for it or get a
	 * NullPointerException.
	 */
	public void setPremium(Double premium) {
		this.premium = premium;
	}

	public String getCcdateStr() {
		return ccdateStr;
	}

	public void setCcdateStr(String ccdateStr) {
		this.ccdateStr = ccdateStr;
	}

	public Integer getGlinvdateto() {
		return glinvdateto;
	}

	public void setGlinvdateto(Integer glinvdateto) {
		this.glinvdateto = glinvdateto;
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

	/**
	 * Stores the text as given; no numeric parsing takes place.
	 */
	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}




	public Integer getCcdate() {
		return ccdate;
	}

	public void setCcdate(Integer ccdate) {
		this.ccdate = ccdate;
	}

	public Integer getGlinvdate() {
		return glinvdate;
	}

	public void setGlinvdate(Integer glinvdate) {
		this.glinvdate = glinvdate;
	}

	public String getGlinvdateStr() {
		return glinvdateStr;
	}

	public void setGlinvdateStr(String glinvdateStr) {
		this.glinvdateStr = glinvdateStr;
	}

	public String getAgntname() {
		return agntname;
	}

	public void setAgntname(String agntname) {
		this.agntname = agntname;
	}

	public String getPrintSta() {
		return printSta;
	}

	public void setPrintSta(String printSta) {
		this.printSta = printSta;
	}

	/**
	 * glprtdate is a String with no Integer twin, unlike the paired fields above.
	 */
	public String getGlprtdate() {
		return glprtdate;
	}

	public void setGlprtdate(String glprtdate) {
		this.glprtdate = glprtdate;
	}

	public String getGlinvnumVal() {
		return glinvnumVal;
	}

	public void setGlinvnumVal(String glinvnumVal) {
		this.glinvnumVal = glinvnumVal;
	}

	public String getGlbranch() {
		return glbranch;
	}

	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}

	public String getGlccrdsc() {
		return glccrdsc;
	}

	public void setGlccrdsc(String glccrdsc) {
		this.glccrdsc = glccrdsc;
	}

	public String getGlccrnum() {
		return glccrnum;
	}

	public void setGlccrnum(String glccrnum) {
		this.glccrnum = glccrnum;
	}

	public String getGlchrgto() {
		return glchrgto;
	}

	public void setGlchrgto(String glchrgto) {
		this.glchrgto = glchrgto;
	}

	public String getSubandcostname() {
		return subandcostname;
	}

	public void setSubandcostname(String subandcostname) {
		this.subandcostname = subandcostname;
	}

	
}
