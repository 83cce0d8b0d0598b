/*
 * Carries the KFUPPF values as request text for a Struts form and converts them to and from a
 * Kfuppf bean, with the same reset, getFormData and setFormData round trip as the other record
 * forms. Dates move between DISPLAY_VIEW_DATE_FORMAT text and AS400 format, and the sequence
 * number moves between text and an integer. The form also has two extra properties, a
 * pending-claim flag and a next sequence number. None of reset, getFormData or setFormData reads
 * or writes these two, so they keep their values across resets and never reach the bean.
 */
package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.Kfuppf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * This is the form corresponding to the KFUPPF
 records.
 *
 */
public class MaintKfuppfForm extends AbstractActionForm{
	
	/**
	 * All record fields are Strings holding page text. Only glseqno is parsed as an integer, and
	 * the three date fields are converted in getFormData.
	 */
	private String glclmpfx ="";
	private String glclmcoy ="";
	private String glclaim ="";
	private String glseqno ="";
	private String glflup ="";
	private String glflupstat ="";
	private String glrecdate ="";
	private String glremark ="";
	private String glletter ="";
	private String gllet1dte ="";
	private String gllet2dte ="";
	
	/**
	 * Set only through setPendingClaim and read through isPendingClaim. It starts false and keeps
	 * whatever value it was last given, because reset does not touch it.
	 */
	private boolean isPendingClaim = false;
	/**
	 * Starts as GlobalConstant.DB_DEFAULT_INTEGER and changes only through setNextSeqNo. It is an
	 * Integer, so null can be stored through the setter.
	 */
	private Integer nextSeqNo = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * Constructor
	 */
	public MaintKfuppfForm(){
		// Registers two names in the inherited keyFields collection. Their meaning is defined by
		// AbstractActionForm.
		keyFields.add("SampleHiddenField1");
		keyFields.add("SampleHiddenField2");
	}
	
	// ==============================================================
	//	The getters and setters
	// ==============================================================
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
	
	public String getGlseqno(){
		return(this.glseqno);
	}
	
	public void setGlseqno(String value){
		this.glseqno = value;
	}
	
	public String getGlflup(){
		return(this.glflup);
	}
	
	public void setGlflup(String value){
		this.glflup = value;
	}
	
	public String getGlflupstat(){
		return(this.glflupstat);
	}
	
	public void setGlflupstat(String value){
		this.glflupstat = value;
	}
	
	public String getGlrecdate(){
		return(this.glrecdate);
	}
	
	public void setGlrecdate(String value){
		this.glrecdate = value;
	}
	
	public String getGlremark(){
		return(this.glremark);
	}
	
	public void setGlremark(String value){
		this.glremark = value;
	}
	
	public String getGlletter(){
		return(this.glletter);
	}
	
	public void setGlletter(String value){
		this.glletter = value;
	}
	
	public String getGllet1dte(){
		return(this.gllet1dte);
	}
	
	public void setGllet1dte(String value){
		this.gllet1dte = value;
	}
	
	public String getGllet2dte(){
		return(this.gllet2dte);
	}
	
	public void setGllet2dte(String value){
		this.gllet2dte = value;
	}
	
	public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request){
		// No form-specific checks are made, so all errors come from the superclass.
		ActionErrors actionErrors = super.validate(mapping, request);
		return actionErrors;
	}
	
 public void reset(ActionMapping mapping,HttpServletRequest request){
		// The record and audit fields are blanked to "" after the superclass reset. isPendingClaim
		// and nextSeqNo are left unchanged.
		super.reset(mapping, request);
		setGlclmpfx("");
		setGlclmcoy("");
		setGlclaim("");
		setGlseqno("");
		setGlflup("");
		setGlflupstat("");
		setGlrecdate("");
		setGlremark("");
		setGlletter("");
		setGllet1dte("");
		setGllet2dte("");
		setUserProfile("");
		setJobName("");
		setDatime("");
	}
	
	/**
	 * Returns a new Kfuppf each call. glseqno falls back to DB_DEFAULT_INTEGER, the three dates
	 * are converted from display format to AS400 format, and the text columns fall back to "".
	 */
	public AbstractBaseObject getFormData() throws ApplicationException{
		Kfuppf kfuppf = new Kfuppf();
		kfuppf.setGlclmpfx(TextUtil.safeParseString(getGlclmpfx(),""));
		kfuppf.setGlclmcoy(TextUtil.safeParseString(getGlclmcoy(),""));
		kfuppf.setGlclaim(TextUtil.safeParseString(getGlclaim(),""));
		kfuppf.setGlseqno(TextUtil.safeParseInteger(getGlseqno(),GlobalConstant.DB_DEFAULT_INTEGER));
		kfuppf.setGlflup(TextUtil.safeParseString(getGlflup(),""));
		kfuppf.setGlflupstat(TextUtil.safeParseString(getGlflupstat(),""));
		kfuppf.setGlrecdate(DateUtil.covertDateToAS400Format(getGlrecdate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kfuppf.setGlremark(TextUtil.safeParseString(getGlremark(),""));
		kfuppf.setGlletter(TextUtil.safeParseString(getGlletter(),""));
		kfuppf.setGllet1dte(DateUtil.covertDateToAS400Format(getGllet1dte(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kfuppf.setGllet2dte(DateUtil.covertDateToAS400Format(getGllet2dte(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kfuppf.setUserProfile(TextUtil.safeParseString(getUserProfile(),""));
		kfuppf.setJobName(TextUtil.safeParseString(getJobName(),""));
		kfuppf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
		return kfuppf;
	}
	
	public void setFormData(AbstractBaseObject baseObject) throws ApplicationException{
		// Throws ClassCastException unless the argument is a Kfuppf.
		Kfuppf kfuppf = (Kfuppf)baseObject;
		setGlclmpfx(TextUtil.safeParseString(kfuppf.getGlclmpfx(),""));
		setGlclmcoy(TextUtil.safeParseString(kfuppf.getGlclmcoy(),""));
		setGlclaim(TextUtil.safeParseString(kfuppf.getGlclaim(),""));
		// Here formatInteger is called with the value alone, with no DB_DEFAULT_INTEGER argument
		// as in the other form.
		setGlseqno(TextUtil.formatInteger(kfuppf.getGlseqno()));
		setGlflup(TextUtil.safeParseString(kfuppf.getGlflup(),""));
		setGlflupstat(TextUtil.safeParseString(kfuppf.getGlflupstat(),""));
		// Uses the same DISPLAY_VIEW_DATE_FORMAT as getFormData, so a displayed date can be
		// submitted back unchanged.
		setGlrecdate(DateUtil.displayDate(kfuppf.getGlrecdate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		setGlremark(TextUtil.safeParseString(kfuppf.getGlremark(),""));
		setGlletter(TextUtil.safeParseString(kfuppf.getGlletter(),""));
		setGllet1dte(DateUtil.displayDate(kfuppf.getGllet1dte(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		setGllet2dte(DateUtil.displayDate(kfuppf.getGllet2dte(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		// User profile and job name are copied from the bean as-is, without safeParseString.
		setUserProfile(kfuppf.getUserProfile());
		setJobName(kfuppf.getJobName());
		setDatime(DateUtil.formatTimestamp(kfuppf.getDatime()));
	}

	/**
	 * The getter follows the boolean "is" naming, so the bean property is named pendingClaim.
	 */
	public boolean isPendingClaim() {
		return isPendingClaim;
	}

	public void setPendingClaim(boolean isPendingClaim) {
		this.isPendingClaim = isPendingClaim;
	}

	/**
	 * Returns the Integer last stored, which may be DB_DEFAULT_INTEGER if setNextSeqNo was never
	 * called.
	 */
	public Integer getNextSeqNo() {
		return nextSeqNo;
	}

	public void setNextSeqNo(Integer nextSeqNo) {
		this.nextSeqNo = nextSeqNo;
	}
}
