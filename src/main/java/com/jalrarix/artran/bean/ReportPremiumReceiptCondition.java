/*
 * Holds the selection criteria for a premium receipt report as a mutable bean: policy keys,
 * transaction and renewal numbers, agent keys, a receipt-number range, a print type and an as-of
 * date. String fields start empty and Integer fields start at GlobalConstant.DB_DEFAULT_INTEGER,
 * so a fresh instance has no null fields. Setters store whatever they are given without checks.
 * clone, equals and toString each walk all sixteen fields in declaration order, so any field added
 * here must also be added to all three.
 */
package com.jalrarix.artran.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.ObjUtil;

public class ReportPremiumReceiptCondition extends AbstractBaseObject {
	/**
	 * Both print-type values are read once, at class initialisation, through Resource.getProperty;
	 * a later change to the property is not seen here, and printType is a plain field that nothing
	 * checks against them.
	 */
	public static final String PRINT_TYPE_PRINT = Resource.getProperty(
																"INVOICE_PREMIUM_RECEIPT_PRINT_TYPE_VALUE_PRINT");
	public static final String PRINT_TYPE_RE_PRINT = Resource.getProperty(
															"INVOICE_PREMIUM_RECEIPT_PRINT_TYPE_VALUE_RE_PRINT");
	
	private String glpolpfx 	= "";
	private String glpolcoy 	= "";
	private String glpolnum 	= "";
	/**
	 * Integer fields default to DB_DEFAULT_INTEGER rather than null, which lets clone, equals and
	 * toString call methods on them without null checks.
	 */
	private Integer gltranno 	= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glrenno 	= GlobalConstant.DB_DEFAULT_INTEGER;
	private String glptype 		= "";
	private Integer mtCurrfrom 	= GlobalConstant.DB_DEFAULT_INTEGER;
	private String mtValidflag 	= "";
	private String agntcoy 		= "";
	private String agntpfx 		= "";
	private String agntnum 		= "";
	private String agentName 	= "";
	/**
	 * The lower and upper receipt-number bounds are kept as strings, and nothing here compares or
	 * orders them.
	 */
	private String glrecnumFrom = "";
	private String glrecnumTo  	= "";
	private String printType 	= ""; 
	private Integer asofdate 	= GlobalConstant.DB_DEFAULT_INTEGER;

	public String getGlpolpfx() {
		return glpolpfx;
	}
	public String getGlpolcoy() {
		return glpolcoy;
	}
	public String getGlpolnum() {
		return glpolnum;
	}
	public Integer getGltranno() {
		return gltranno;
	}
	public Integer getGlrenno() {
		return glrenno;
	}
	public String getGlptype() {
		return glptype;
	}
	public Integer getMtCurrfrom() {
		return mtCurrfrom;
	}
	public String getMtValidflag() {
		return mtValidflag;
	}
	public String getAgntcoy() {
		return agntcoy;
	}
	public String getAgntpfx() {
		return agntpfx;
	}
	public String getAgntnum() {
		return agntnum;
	}
	public String getAgentName() {
		return agentName;
	}
	public String getGlrecnumFrom() {
		return glrecnumFrom;
	}
	public String getGlrecnumTo() {
		return glrecnumTo;
	}
	public String getPrintType() {
		return printType;
	}
	public Integer getAsofdate() {
		return asofdate;
	}
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}
	public void setMtCurrfrom(Integer mtCurrfrom) {
		this.mtCurrfrom = mtCurrfrom;
	}
	public void setMtValidflag(String mtValidflag) {
		this.mtValidflag = mtValidflag;
	}
	public void setAgntcoy(String agntcoy) {
		this.agntcoy = agntcoy;
	}
	public void setAgntpfx(String agntpfx) {
		this.agntpfx = agntpfx;
	}
	public void setAgntnum(String agntnum) {
		this.agntnum = agntnum;
	}
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}
	public void setGlrecnumFrom(String glrecnumFrom) {
		this.glrecnumFrom = glrecnumFrom;
	}
	public void setGlrecnumTo(String glrecnumTo) {
		this.glrecnumTo = glrecnumTo;
	}
	public void setPrintType(String printType) {
		this.printType = printType;
	}
	public void setAsofdate(Integer asofdate) {
		this.asofdate = asofdate;
	}
	
	/**
	 * Builds a field-by-field copy with fresh String and Integer objects, so the copy shares no
	 * field object with this one. The copy comes from the no-argument constructor, so the result
	 * is always a plain ReportPremiumReceiptCondition, even when called on a subclass. A field set
	 * to null through its setter makes this throw NullPointerException, from new String(null) or
	 * from intValue().
	 */
	public Object clone() {
		ReportPremiumReceiptCondition valueCopy = new ReportPremiumReceiptCondition();
		valueCopy.setGlpolpfx(new String(glpolpfx));
		valueCopy.setGlpolcoy(new String(glpolcoy));
		valueCopy.setGlpolnum(new String(glpolnum));
		valueCopy.setGltranno(new Integer(gltranno.intValue()));
		valueCopy.setGlrenno(new Integer(glrenno.intValue()));
		valueCopy.setGlptype(new String(glptype));
		valueCopy.setMtCurrfrom(new Integer(mtCurrfrom.intValue()));
		valueCopy.setMtValidflag(new String(mtValidflag));
		valueCopy.setAgntcoy(new String(agntcoy));
		valueCopy.setAgntpfx(new String(agntpfx));
		valueCopy.setAgntnum(new String(agntnum));
		valueCopy.setAgentName(new String(agentName));
		valueCopy.setGlrecnumFrom(new String(glrecnumFrom));
		valueCopy.setGlrecnumTo(new String(glrecnumTo));
		valueCopy.setPrintType(new String(printType));
		valueCopy.setAsofdate(new Integer(asofdate.intValue()));
		
		return valueCopy;
	}
	
	public boolean equals(Object obj) {
		// Null and objects of other types return false before the cast; an instance of a subclass
		// passes the instanceof test.
		if ((ObjUtil.isNull(obj)) || !(obj instanceof ReportPremiumReceiptCondition)) return false;
		
		ReportPremiumReceiptCondition cnd = (ReportPremiumReceiptCondition)obj;
		// Each check calls equals on obj's value, so a null field in obj throws
		// NullPointerException while a null field in this object only yields false. Integer fields
		// compare by value, so gltranno 5 against a separate Integer 5 passes. String.equals is
		// case-sensitive, so agentName "A" against "a" fails.
		if (!cnd.getGlpolpfx().equals(this.glpolpfx))				return false;
		if (!cnd.getGlpolcoy().equals(this.glpolcoy))				return false;
		if (!cnd.getGlpolnum().equals(this.glpolnum))				return false;
		if (!cnd.getGltranno().equals(this.gltranno))				return false;
		if (!cnd.getGlrenno().equals(this.glrenno))					return false;
		if (!cnd.getGlptype().equals(this.glptype))					return false;
		if (!cnd.getMtCurrfrom().equals(this.mtCurrfrom))			return false;
		if (!cnd.getMtValidflag().equals(this.mtValidflag))			return false;
		if (!cnd.getAgntcoy().equals(this.agntcoy))					return false;
		if (!cnd.getAgntpfx().equals(this.agntpfx))					return false;
		if (!cnd.getAgntnum().equals(this.agntnum))					return false;
		if (!cnd.getAgentName().equals(this.agentName))				return false;
		if (!cnd.getGlrecnumFrom().equals(this.glrecnumFrom))		return false;
		if (!cnd.getGlrecnumTo().equals(this.glrecnumTo))			return false;
		if (!cnd.getPrintType().equals(this.printType))				return false;
		if (!cnd.getAsofdate().equals(this.asofdate))				return false;
		
		return true;
	}

	/**
	 * Produces the class name followed by "|name:value" pairs in declaration order; on a fresh
	 * instance every String value is empty, so nothing follows its colon. A null String field
	 * prints as null, but a null Integer field throws NullPointerException at its toString call.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(this.getClass().getName());
		sb.append("|glpolpfx:").append(this.glpolpfx);
		sb.append("|glpolcoy:").append(this.glpolcoy);
		sb.append("|glpolnum:").append(this.glpolnum);
		sb.append("|gltranno:").append(this.gltranno.toString());
		sb.append("|glrenno:").append(this.glrenno.toString());
		sb.append("|glptype:").append(this.glptype);
		sb.append("|mtCurrfrom:").append(this.mtCurrfrom.toString());
		sb.append("|mtValidflag:").append(this.mtValidflag);
		sb.append("|agntcoy:").append(this.agntcoy);
		sb.append("|agntpfx:").append(this.agntpfx);
		sb.append("|agntnum:").append(this.agntnum);
		sb.append("|agentName:").append(agentName);
		sb.append("|glrecnumFrom:").append(this.glrecnumFrom);
		sb.append("|glrecnumTo:").append(this.glrecnumTo);
		sb.append("|printType:").append(this.printType);
		sb.append("|asofdate:").append(this.asofdate.toString());
		
		return sb.toString();
	}
}
