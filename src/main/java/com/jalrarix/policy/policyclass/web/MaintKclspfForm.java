package com.jalrarix.policy.policyclass.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.policyclass.bean.Kclspf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * <h1>MaintKclspfForm</h1>
 * 
 * Form for maintaining Kclspf records.
 *
 */
public class MaintKclspfForm extends AbstractActionForm {
	
	private String glpolpfx   = ""; 
	private String glpolcoy  = ""; 
	private String glptype  = ""; 
	private String glpolnum  = ""; 
	private String gltranno  = ""; 
	private String glrenno  = ""; 
	private String glclass  = ""; 
	private String gldesc  = ""; 
	private String gleligib  = ""; 
	private String glminage  = ""; 
	private String glmaxage  = ""; 
	private String glpubind  = ""; 
	private String glpubamt  = ""; 
	private String glextpanel  = ""; 
	private String glclsgrp  = "";

	/**
	 * Constructor; registers the key fields.
	 */ 
	public MaintKclspfForm()
	{
		keyFields.add("SampleHiddenField1");
		keyFields.add("SampleHiddenField2");
	}
	
	/**
	 * Get the glpolpfx 
	 *
	 * @return String
	 */
	public String getGlpolpfx() {
		return glpolpfx;
	}

	/**
	 * Set the glpolpfx
	 *
	 */
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}

	/**
	 * Get the glpolcoy 
	 *
	 * @return String
	 */
	public String getGlpolcoy() {
		return glpolcoy;
	}

	/**
	 * Set the glpolcoy
	 *
	 */
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}

	/**
	 * Get the glptype 
	 *
	 * @return String
	 */
	public String getGlptype() {
		return glptype;
	}

	/**
	 * Set the glptype
	 *
	 */
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	/**
	 * Get the glpolnum 
	 *
	 * @return String
	 */
	public String getGlpolnum() {
		return glpolnum;
	}

	/**
	 * Set the glpolnum
	 *
	 */
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	/**
	 * Get the gltranno 
	 *
	 * @return String
	 */
	public String getGltranno() {
		return gltranno;
	}

	/**
	 * Set the gltranno
	 *
	 */
	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}

	/**
	 * Get the glrenno 
	 *
	 * @return String
	 */
	public String getGlrenno() {
		return glrenno;
	}

	/**
	 * Set the glrenno
	 *
	 */
	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}

	/**
	 * Get the glclass 
	 *
	 * @return String
	 */
	public String getGlclass() {
		return glclass;
	}

	/**
	 * Set the glclass
	 *
	 */
	public void setGlclass(String glclass) {
		this.glclass = glclass;
	}

	/**
	 * Get the gldesc 
	 *
	 * @return String
	 */
	public String getGldesc() {
		return gldesc;
	}

	/**
	 * Set the gldesc
	 *
	 */
	public void setGldesc(String gldesc) {
		this.gldesc = gldesc;
	}

	/**
	 * Get the gleligib 
	 *
	 * @return String
	 */
	public String getGleligib() {
		return gleligib;
	}

	/**
	 * Set the gleligib
	 *
	 */
	public void setGleligib(String gleligib) {
		this.gleligib = gleligib;
	}

	/**
	 * Get the glminage 
	 *
	 * @return String
	 */
	public String getGlminage() {
		return glminage;
	}

	/**
	 * Set the glminage
	 *
	 */
	public void setGlminage(String glminage) {
		this.glminage = glminage;
	}

	/**
	 * Get the glmaxage 
	 *
	 * @return String
	 */
	public String getGlmaxage() {
		return glmaxage;
	}

	/**
	 * Set the glmaxage
	 *
	 */
	public void setGlmaxage(String glmaxage) {
		this.glmaxage = glmaxage;
	}

	/**
	 * Get the glpubind 
	 *
	 * @return String
	 */
	public String getGlpubind() {
		return glpubind;
	}

	/**
	 * Set the glpubind
	 *
	 */
	public void setGlpubind(String glpubind) {
		this.glpubind = glpubind;
	}

	/**
	 * Get the glpubamt 
	 *
	 * @return String
	 */
	public String getGlpubamt() {
		return glpubamt;
	}

	/**
	 * Set the glpubamt
	 *
	 */
	public void setGlpubamt(String glpubamt) {
		this.glpubamt = glpubamt;
	}

	/**
	 * Get the glextpanel 
	 *
	 * @return String
	 */
	public String getGlextpanel() {
		return glextpanel;
	}

	/**
	 * Set the glextpanel
	 *
	 */
	public void setGlextpanel(String glextpanel) {
		this.glextpanel = glextpanel;
	}

	/**
	 * <p>This method is for validating form.</p>
	 * @param  ActionMapping mapping, HttpServletRequest request
	 * @return ActionErrors
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		return super.validate(mapping, request);
	}
	
	/**
	 * <p>This method is for resetting the form fields.</p>
	 * @param  ActionMapping mapping, HttpServletRequest request
	 * @return void
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		    setGlpolpfx("");
        	setGlpolcoy("");
        	setGlptype("");
        	setGlpolnum("");
        	setGltranno("");
        	setGlrenno("");
        	setGlclass("");
        	setGldesc("");
        	setGleligib("");
        	setGlminage("");
        	setGlmaxage("");
        	setGlpubind("");
        	setGlpubamt("");
        	setGlextpanel("");
			setUserProfile("");
			setJobName("");
			setDatime("");
			setGlclsgrp("");
	}
	
	/**
	 * <p>This method builds a Kclspf bean from the form fields.</p>
	 * @return AbstractBaseObject
	 * @throws ApplicationException
	 */ 
	public AbstractBaseObject getFormData() throws ApplicationException{
		Kclspf  kclspfForm = new Kclspf();

		kclspfForm.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
		kclspfForm.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
		kclspfForm.setGlptype(TextUtil.safeParseString(getGlptype(), ""));
		kclspfForm.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		kclspfForm.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kclspfForm.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kclspfForm.setGlclass(TextUtil.safeParseString(getGlclass(), ""));
		kclspfForm.setGldesc(TextUtil.safeParseString(getGldesc(), ""));
		kclspfForm.setGleligib(TextUtil.safeParseString(getGleligib(), ""));
		kclspfForm.setGlminage(TextUtil.safeParseInteger(getGlminage(), GlobalConstant.DB_DEFAULT_INTEGER));
		kclspfForm.setGlmaxage(TextUtil.safeParseInteger(getGlmaxage(), GlobalConstant.DB_DEFAULT_INTEGER));
		kclspfForm.setGlpubind(TextUtil.safeParseString(getGlpubind(), ""));
		kclspfForm.setGlpubamt(TextUtil.safeParseDouble(getGlpubamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclspfForm.setGlextpanel(TextUtil.safeParseString(getGlextpanel(), ""));
		kclspfForm.setUserProfile(TextUtil.safeParseString(getUserProfile(),""));  
		kclspfForm.setJobName(TextUtil.safeParseString(getJobName(),""));
		kclspfForm.setDatime(DateUtil.safeParseTimestamp(getDatime()));
		kclspfForm.setGlclsgrp(TextUtil.safeParseString(getGlclsgrp(), ""));

		return kclspfForm;
	}
	
	/**
	 * <p>This method fills the form fields from the given bean.</p>
	 * @param  AbstractBaseObject aObject
	 * @return void
	 * @throws ApplicationException
	 */   
	public void setFormData(AbstractBaseObject aObject) throws ApplicationException {
		
		Kclspf kclspf = (Kclspf)aObject;
		
		setGlpolpfx(TextUtil.safeParseString(kclspf.getGlpolpfx(),""));
		setGlpolcoy(TextUtil.safeParseString(kclspf.getGlpolcoy(),""));
		setGlptype(TextUtil.safeParseString(kclspf.getGlptype(),""));
		setGlpolnum(TextUtil.safeParseString(kclspf.getGlpolnum(),""));
		
		setGltranno(TextUtil.formatInteger(kclspf.getGltranno(),GlobalConstant.DB_DEFAULT_INTEGER));
		setGlrenno(TextUtil.formatInteger(kclspf.getGlrenno(),GlobalConstant.DB_DEFAULT_INTEGER));
		setGlclass(TextUtil.safeParseString(kclspf.getGlclass(),""));
		setGldesc(TextUtil.safeParseString(kclspf.getGldesc(),""));
		setGleligib(TextUtil.safeParseString(kclspf.getGleligib(),""));
		
		setGlminage(TextUtil.formatInteger(kclspf.getGlminage(),GlobalConstant.DB_DEFAULT_INTEGER));
		setGlmaxage(TextUtil.formatInteger(kclspf.getGlmaxage(),GlobalConstant.DB_DEFAULT_INTEGER));
		setGlpubind(TextUtil.safeParseString(kclspf.getGlpubind(),""));
		setGlpubamt(TextUtil.formatDouble(kclspf.getGlpubamt()));
		setGlextpanel(TextUtil.safeParseString(kclspf.getGlextpanel(),""));

		setUserProfile(kclspf.getUserProfile());
		setJobName(kclspf.getJobName());
		setDatime(DateUtil.formatTimestamp(kclspf.getDatime()));
		setGlclsgrp(TextUtil.safeParseString(kclspf.getGlclsgrp(), ""));
		
	}

	/**
	 * Get the glclsgrp 
	 *
	 * @return String
	 */
	public String getGlclsgrp() {
		return glclsgrp;
	}

	/**
	 * Set the glclsgrp
	 *
	 */
	public void setGlclsgrp(String glclsgrp) {
		this.glclsgrp = glclsgrp;
	}
	

}
