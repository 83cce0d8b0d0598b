/*
 * Holds the premium receipt report criteria as strings for a Struts form and converts them to and
 * from a ReportPremiumReceiptCondition. getFormData builds the condition: it parses the
 * transaction, renewal and currency fields to integers and turns the as-of date from display
 * format into AS400 format. setFormData reverses each of these conversions when it fills the form
 * from a condition. validate and reset add nothing and leave all behaviour to AbstractReportForm.
 */
package com.jalrarix.artran.web;

import com.jalrarix.artran.bean.ReportPremiumReceiptCondition;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.report.web.AbstractReportForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class ReportPremiumReceiptForm extends AbstractReportForm  {
	
	private String glpolpfx  = "";						//Policy Prefix
	private String	glpolcoy = "";						//Company
	private String glpolnum  = "";						//Policy Number
	/**
	 * gltranno, glrenno and mtCurrfrom are text here so the page can bind them, but getFormData
	 * hands them to the condition as integers.
	 */
	private String gltranno  = "";  					//Transaction Number
	private String glrenno   = "";		  				//Renewal Number
	private String glptype   = ""; 						//Premium Type
    private String mtCurrfrom = "";						//Currency From 
    private String mtValidflag = "";					//Valid Flag
    private String agntcoy = "";						//Agent Company
    private String agntpfx = "";						//Agent Prefix
    private String agntnum = "";						//Agent Number
    private String agentName = "";						//Agent Name
    /**
     * The receipt number range bounds go to the condition as strings, not parsed like the
     * transaction number.
     */
    private String glrecnumFrom = ""; 					//Receipt Number From
    private String glrecnumTo = ""; 					//Receipt Number To
    private String printType = ""; 						//Print Type
    /**
     * As-of date, held in DISPLAY_VIEW_DATE_FORMAT while on the form and converted only in
     * getFormData and setFormData.
     */
    private String asofdate = ""; 						
    	
	public String getGlpolpfx() {
		return glpolpfx;
	}

	public String getGlpolcoy() {
		return glpolcoy;
	}

	public String getGlpolnum() {
		return glpolnum;
	}

	public String getGltranno() {
		return gltranno;
	}

	public String getGlrenno() {
		return glrenno;
	}

	public String getGlptype() {
		return glptype;
	}

	public String getMtCurrfrom() {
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

	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}

	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}

	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}

	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}

	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	public void setMtCurrfrom(String mtCurrfrom) {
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

	public String getPrintType() {
		return printType;
	}

	public void setPrintType(String printType) {
		this.printType = printType;
	}

	public String getAsofdate() {
		return asofdate;
	}

	public void setAsofdate(String asofdate) {
		this.asofdate = asofdate;
	}

	/**
	 * Adds no checks of its own, so any errors come from AbstractReportForm.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {		
		return super.validate(mapping, request);
	}

	/**
	 * Clears nothing here; any reset of these fields must come from the superclass.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
	}

	/**
	 * Builds a new condition on each call, so changes made to it later do not flow back into the
	 * form.
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		ReportPremiumReceiptCondition obj=new ReportPremiumReceiptCondition();
	
		obj.setGlpolpfx(glpolpfx);
		obj.setGlpolcoy(glpolcoy);
		obj.setGlpolnum(glpolnum);
		// DB_DEFAULT_INTEGER is passed as the default value for the parse; the same constant is
		// used in setFormData so the two directions match.
		obj.setGltranno(TextUtil.safeParseInteger(gltranno, GlobalConstant.DB_DEFAULT_INTEGER));
		obj.setGlrenno(TextUtil.safeParseInteger(glrenno, GlobalConstant.DB_DEFAULT_INTEGER));
		obj.setGlptype(glptype);
		obj.setMtCurrfrom(TextUtil.safeParseInteger(mtCurrfrom, GlobalConstant.DB_DEFAULT_INTEGER));
		obj.setMtValidflag(mtValidflag);
		obj.setAgntcoy(agntcoy);
		obj.setAgntpfx(agntpfx);
		obj.setAgntnum(agntnum);
		obj.setAgentName(agentName);
		obj.setGlrecnumFrom(glrecnumFrom);
		obj.setGlrecnumTo(glrecnumTo);
		obj.setPrintType(printType);
		// The display format given here is the one displayDate uses in setFormData, so a date
		// survives a form-to-condition-to-form round trip in the same layout.
		obj.setAsofdate(DateUtil.covertDateToAS400Format(asofdate, GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));

		
		return obj;
	}

	/**
	 * The cast requires a ReportPremiumReceiptCondition; any other AbstractBaseObject subtype
	 * throws ClassCastException.
	 */
	public void setFormData(AbstractBaseObject baseObject)
			throws ApplicationException {
		
		ReportPremiumReceiptCondition obj=(ReportPremiumReceiptCondition) baseObject;
		
		setGlpolpfx(obj.getGlpolpfx());
		setGlpolcoy(obj.getGlpolcoy());
		setGlpolnum(obj.getGlpolnum());
		// formatInteger gets the same DB_DEFAULT_INTEGER that getFormData used as the parse
		// default, mirroring that step.
		setGltranno(TextUtil.formatInteger(obj.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlrenno(TextUtil.formatInteger(obj.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlptype(obj.getGlptype());
		setMtCurrfrom(TextUtil.formatInteger(obj.getMtCurrfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setMtValidflag(obj.getMtValidflag());
		setAgntcoy(obj.getAgntcoy());
		setAgntpfx(obj.getAgntpfx());
		setAgntnum(obj.getAgntnum());
		setAgentName(obj.getAgentName());
		setGlrecnumFrom(obj.getGlrecnumFrom());
		setGlrecnumTo(obj.getGlrecnumTo());
		setPrintType(obj.getPrintType());
		// Converts the stored AS400-format date back into the display format the form uses.
		setAsofdate(DateUtil.displayDate(obj.getAsofdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		
	}
}
