/*
 * Holds the twenty-five KCBGPF values as request text for a Struts form and converts them to and
 * from a Kcbgpf bean. Struts calls reset before copying request parameters into the setters, so
 * every field starts blank on each submit. getFormData turns the text into typed bean values
 * (strings, integers, doubles, AS400-format dates and a timestamp), and setFormData turns a loaded
 * bean back into display text. reset and both conversions also handle the inherited user profile,
 * job name and timestamp, so a new column must be added to all three methods or it will be lost on
 * one side of the round trip.
 */
package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.Kcbgpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * This is the form corresponding to the KCBGPF
 records.
 *
 */
public class MaintKcbgpfForm extends AbstractActionForm{
	
	/**
	 * Every field is kept as a String holding exactly what the page sends or shows. Typing happens
	 * only in getFormData and setFormData, so a value that cannot be parsed sits here unchanged
	 * until conversion.
	 */
	private String glinda ="";
	private String glpolpfx ="";
	private String glpolcoy ="";
	private String glpolnum ="";
	private String gltranno ="";
	/**
	 * gltranno, glrenno and glcertseq are parsed as integers in getFormData, and the other plain
	 * text fields are copied as strings.
	 */
	private String glrenno ="";
	private String glcert ="";
	private String glcertpfix ="";
	private String glcertseq ="";
	private String glclmpfx ="";
	private String glclmcoy ="";
	private String glclaim ="";
	private String glvflag ="";
	private String glbenegrp ="";
	private String glplan ="";
	private String gldiag ="";
	private String glopercode ="";
	/**
	 * The two date fields hold text in GlobalConstant.DISPLAY_VIEW_DATE_FORMAT, which is the
	 * format getFormData reads and setFormData writes.
	 */
	private String glccdate ="";
	private String glcrdate ="";
	private String gllimtype ="";
	/**
	 * gllmtused, glpaidamta and glpaidamtb hold amounts as formatted text that getFormData parses
	 * into doubles.
	 */
	private String gllmtused ="";
	private String glmaxatype ="";
	private String glpaidamta ="";
	private String glmaxitype ="";
	private String glpaidamtb ="";

	/**
	 * Constructor
	 */
	public MaintKcbgpfForm(){
		// Two names are added to the keyFields collection inherited from AbstractActionForm. How
		// the superclass uses that collection is decided there.
		keyFields.add("SampleHiddenField1");
		keyFields.add("SampleHiddenField2");
	}
	
	// ==============================================================
	//	The getters and setters
	// ==============================================================
	public String getGlinda(){
		return(this.glinda);
	}
	
	public void setGlinda(String value){
		this.glinda = value;
	}
	
	public String getGlpolpfx(){
		return(this.glpolpfx);
	}
	
	public void setGlpolpfx(String value){
		this.glpolpfx = value;
	}
	
	public String getGlpolcoy(){
		return(this.glpolcoy);
	}
	
	public void setGlpolcoy(String value){
		this.glpolcoy = value;
	}
	
	public String getGlpolnum(){
		return(this.glpolnum);
	}
	
	public void setGlpolnum(String value){
		this.glpolnum = value;
	}
	
	public String getGltranno(){
		return(this.gltranno);
	}
	
	public void setGltranno(String value){
		this.gltranno = value;
	}
	
	public String getGlrenno(){
		return(this.glrenno);
	}
	
	public void setGlrenno(String value){
		this.glrenno = value;
	}
	
	public String getGlcert(){
		return(this.glcert);
	}
	
	public void setGlcert(String value){
		this.glcert = value;
	}
	
	public String getGlcertpfix(){
		return(this.glcertpfix);
	}
	
	public void setGlcertpfix(String value){
		this.glcertpfix = value;
	}
	
	public String getGlcertseq(){
		return(this.glcertseq);
	}
	
	public void setGlcertseq(String value){
		this.glcertseq = value;
	}
	
	public String getGlclmpfx(){
		return(this.glclmpfx);
	}
	
	public void setGlclmpfx(String value){
		this.glclmpfx = value;
	}
	
	public String getGlclmcoy(){
		return(this.glclmcoy);
	}
	
	public void setGlclmcoy(String value){
		this.glclmcoy = value;
	}
	
	public String getGlclaim(){
		return(this.glclaim);
	}
	
	public void setGlclaim(String value){
		this.glclaim = value;
	}
	
	public String getGlvflag(){
		return(this.glvflag);
	}
	
	public void setGlvflag(String value){
		this.glvflag = value;
	}
	
	public String getGlbenegrp(){
		return(this.glbenegrp);
	}
	
	public void setGlbenegrp(String value){
		this.glbenegrp = value;
	}
	
	public String getGlplan(){
		return(this.glplan);
	}
	
	public void setGlplan(String value){
		this.glplan = value;
	}
	
	public String getGldiag(){
		return(this.gldiag);
	}
	
	public void setGldiag(String value){
		this.gldiag = value;
	}
	
	public String getGlopercode(){
		return(this.glopercode);
	}
	
	public void setGlopercode(String value){
		this.glopercode = value;
	}
	
	public String getGlccdate(){
		return(this.glccdate);
	}
	
	public void setGlccdate(String value){
		this.glccdate = value;
	}
	
	public String getGlcrdate(){
		return(this.glcrdate);
	}
	
	public void setGlcrdate(String value){
		this.glcrdate = value;
	}
	
	public String getGllimtype(){
		return(this.gllimtype);
	}
	
	public void setGllimtype(String value){
		this.gllimtype = value;
	}
	
	public String getGllmtused(){
		return(this.gllmtused);
	}
	
	public void setGllmtused(String value){
		this.gllmtused = value;
	}
	
	public String getGlmaxatype(){
		return(this.glmaxatype);
	}
	
	public void setGlmaxatype(String value){
		this.glmaxatype = value;
	}
	
	public String getGlpaidamta(){
		return(this.glpaidamta);
	}
	
	public void setGlpaidamta(String value){
		this.glpaidamta = value;
	}
	
	public String getGlmaxitype(){
		return(this.glmaxitype);
	}
	
	public void setGlmaxitype(String value){
		this.glmaxitype = value;
	}
	
	public String getGlpaidamtb(){
		return(this.glpaidamtb);
	}
	
	public void setGlpaidamtb(String value){
		this.glpaidamtb = value;
	}
	
	public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request){
		// Adds no checks of its own, so any error returned comes from AbstractActionForm. The
		// fields are still raw text at this point, and bad numbers or dates are only dealt with by
		// the conversions in getFormData.
		ActionErrors actionErrors = super.validate(mapping, request);
		return actionErrors;
	}
	
 public void reset(ActionMapping mapping,HttpServletRequest request){
		// The superclass reset runs first, and the field blanking follows it. Blank strings are
		// used rather than null so the getters and the parsing in getFormData never see null from
		// a cleared form.
		super.reset(mapping, request);
		setGlinda("");
		setGlpolpfx("");
		setGlpolcoy("");
		setGlpolnum("");
		setGltranno("");
		setGlrenno("");
		setGlcert("");
		setGlcertpfix("");
		setGlcertseq("");
		setGlclmpfx("");
		setGlclmcoy("");
		setGlclaim("");
		setGlvflag("");
		setGlbenegrp("");
		setGlplan("");
		setGldiag("");
		setGlopercode("");
		setGlccdate("");
		setGlcrdate("");
		setGllimtype("");
		setGllmtused("");
		setGlmaxatype("");
		setGlpaidamta("");
		setGlmaxitype("");
		setGlpaidamtb("");
		// These three are inherited audit fields. They are cleared here along with the record
		// fields so that none carries over between requests.
		setUserProfile("");
		setJobName("");
		setDatime("");
	}
	
	/**
	 * Builds a new Kcbgpf on each call, so later changes to the form do not reach a bean that was
	 * already returned. Each value passes through a TextUtil or DateUtil helper that is given a
	 * default. Strings use "" as their default, integers use GlobalConstant.DB_DEFAULT_INTEGER,
	 * doubles use GlobalConstant.DB_DEFAULT_DOUBLE, and the two dates are converted from the
	 * display format to AS400 format.
	 */
	public AbstractBaseObject getFormData() throws ApplicationException{
		Kcbgpf kcbgpf = new Kcbgpf();
		kcbgpf.setGlinda(TextUtil.safeParseString(getGlinda(),""));
		kcbgpf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(),""));
		kcbgpf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(),""));
		kcbgpf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(),""));
		// Transaction, renewal and certificate sequence numbers are the integer columns. For
		// these, safeParseInteger is given DB_DEFAULT_INTEGER as its fallback, not "".
		kcbgpf.setGltranno(TextUtil.safeParseInteger(getGltranno(),GlobalConstant.DB_DEFAULT_INTEGER));
		kcbgpf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(),GlobalConstant.DB_DEFAULT_INTEGER));
		kcbgpf.setGlcert(TextUtil.safeParseString(getGlcert(),""));
		kcbgpf.setGlcertpfix(TextUtil.safeParseString(getGlcertpfix(),""));
		kcbgpf.setGlcertseq(TextUtil.safeParseInteger(getGlcertseq(),GlobalConstant.DB_DEFAULT_INTEGER));
		kcbgpf.setGlclmpfx(TextUtil.safeParseString(getGlclmpfx(),""));
		kcbgpf.setGlclmcoy(TextUtil.safeParseString(getGlclmcoy(),""));
		kcbgpf.setGlclaim(TextUtil.safeParseString(getGlclaim(),""));
		kcbgpf.setGlvflag(TextUtil.safeParseString(getGlvflag(),""));
		kcbgpf.setGlbenegrp(TextUtil.safeParseString(getGlbenegrp(),""));
		kcbgpf.setGlplan(TextUtil.safeParseString(getGlplan(),""));
		kcbgpf.setGldiag(TextUtil.safeParseString(getGldiag(),""));
		kcbgpf.setGlopercode(TextUtil.safeParseString(getGlopercode(),""));
		// The display format passed here must match the one setFormData uses in displayDate.
		// Otherwise a date shown to the user would not convert back on submit.
		kcbgpf.setGlccdate(DateUtil.covertDateToAS400Format(getGlccdate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kcbgpf.setGlcrdate(DateUtil.covertDateToAS400Format(getGlcrdate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kcbgpf.setGllimtype(TextUtil.safeParseString(getGllimtype(),""));
		kcbgpf.setGllmtused(TextUtil.safeParseDouble(getGllmtused(),GlobalConstant.DB_DEFAULT_DOUBLE));
		kcbgpf.setGlmaxatype(TextUtil.safeParseString(getGlmaxatype(),""));
		kcbgpf.setGlpaidamta(TextUtil.safeParseDouble(getGlpaidamta(),GlobalConstant.DB_DEFAULT_DOUBLE));
		kcbgpf.setGlmaxitype(TextUtil.safeParseString(getGlmaxitype(),""));
		kcbgpf.setGlpaidamtb(TextUtil.safeParseDouble(getGlpaidamtb(),GlobalConstant.DB_DEFAULT_DOUBLE));
		kcbgpf.setUserProfile(TextUtil.safeParseString(getUserProfile(),""));
		kcbgpf.setJobName(TextUtil.safeParseString(getJobName(),""));
		// The timestamp is read with DateUtil.safeParseTimestamp, which takes no default argument,
		// unlike the other fields.
		kcbgpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
		return kcbgpf;
	}
	
	/**
	 * The cast requires a Kcbgpf. Any other AbstractBaseObject subtype causes a ClassCastException
	 * before any field is changed.
	 */
	public void setFormData(AbstractBaseObject baseObject) throws ApplicationException{
		Kcbgpf kcbgpf = (Kcbgpf)baseObject;
		setGlinda(TextUtil.safeParseString(kcbgpf.getGlinda(),""));
		setGlpolpfx(TextUtil.safeParseString(kcbgpf.getGlpolpfx(),""));
		setGlpolcoy(TextUtil.safeParseString(kcbgpf.getGlpolcoy(),""));
		setGlpolnum(TextUtil.safeParseString(kcbgpf.getGlpolnum(),""));
		// The integer columns are formatted with DB_DEFAULT_INTEGER passed to
		// TextUtil.formatInteger alongside the value.
		setGltranno(TextUtil.formatInteger(kcbgpf.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlrenno(TextUtil.formatInteger(kcbgpf.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlcert(TextUtil.safeParseString(kcbgpf.getGlcert(),""));
		setGlcertpfix(TextUtil.safeParseString(kcbgpf.getGlcertpfix(),""));
		setGlcertseq(TextUtil.formatInteger(kcbgpf.getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlclmpfx(TextUtil.safeParseString(kcbgpf.getGlclmpfx(),""));
		setGlclmcoy(TextUtil.safeParseString(kcbgpf.getGlclmcoy(),""));
		setGlclaim(TextUtil.safeParseString(kcbgpf.getGlclaim(),""));
		setGlvflag(TextUtil.safeParseString(kcbgpf.getGlvflag(),""));
		setGlbenegrp(TextUtil.safeParseString(kcbgpf.getGlbenegrp(),""));
		setGlplan(TextUtil.safeParseString(kcbgpf.getGlplan(),""));
		setGldiag(TextUtil.safeParseString(kcbgpf.getGldiag(),""));
		setGlopercode(TextUtil.safeParseString(kcbgpf.getGlopercode(),""));
		setGlccdate(DateUtil.displayDate(kcbgpf.getGlccdate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		setGlcrdate(DateUtil.displayDate(kcbgpf.getGlcrdate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		setGllimtype(TextUtil.safeParseString(kcbgpf.getGllimtype(),""));
		// Each amount uses its own number pattern, read at call time through Resource.getProperty
		// under a per-column key. Changing that property alters how the amount is displayed and
		// therefore the text that getFormData later parses.
		setGllmtused(TextUtil.formatDouble(kcbgpf.getGllmtused(),Resource.getProperty("KCBGPF_NUMBER_FORMAT_GLLMTUSED")));
		setGlmaxatype(TextUtil.safeParseString(kcbgpf.getGlmaxatype(),""));
		setGlpaidamta(TextUtil.formatDouble(kcbgpf.getGlpaidamta(),Resource.getProperty("KCBGPF_NUMBER_FORMAT_GLPAIDAMTA")));
		setGlmaxitype(TextUtil.safeParseString(kcbgpf.getGlmaxitype(),""));
		setGlpaidamtb(TextUtil.formatDouble(kcbgpf.getGlpaidamtb(),Resource.getProperty("KCBGPF_NUMBER_FORMAT_GLPAIDAMTB")));
		// Unlike the other string columns, user profile and job name are copied from the bean
		// without passing through safeParseString.
		setUserProfile(kcbgpf.getUserProfile());
		setJobName(kcbgpf.getJobName());
		setDatime(DateUtil.formatTimestamp(kcbgpf.getDatime()));
	}
	
}
