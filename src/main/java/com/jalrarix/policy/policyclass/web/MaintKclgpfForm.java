package com.jalrarix.policy.policyclass.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.policyclass.bean.Kclgpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * <h1>MaintKclgpfForm</h1>
 * 
 * Form for maintaining Kclgpf records.
 *
 */
public class MaintKclgpfForm extends AbstractActionForm {
	
	private String glpolpfx   = ""; 
	private String glpolcoy  = ""; 
	private String glptype  = ""; 
	private String glpolnum  = ""; 
	private String gltranno  = ""; 
	private String glrenno  = ""; 
	private String glclsgrp  = "";
	private String gldesc  = "";
	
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
	 * 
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
        	setGlclsgrp("");
        	setGldesc("");
			setUserProfile("");
			setJobName("");
			setDatime("");
	}
	
	/**
	 * <p>This method builds a Kclgpf bean from the form fields.</p>
	 * @return AbstractBaseObject
	 * @throws ApplicationException
	 */ 
	public AbstractBaseObject getFormData() throws ApplicationException{
		Kclgpf  kclgpfForm = new Kclgpf();

		kclgpfForm.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
		kclgpfForm.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
		kclgpfForm.setGlptype(TextUtil.safeParseString(getGlptype(), ""));
		kclgpfForm.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		kclgpfForm.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kclgpfForm.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kclgpfForm.setGlclsgrp(TextUtil.safeParseString(getGlclsgrp(), ""));
		kclgpfForm.setGldesc(TextUtil.safeParseString(getGldesc(), ""));

		kclgpfForm.setUserProfile(TextUtil.safeParseString(getUserProfile(),""));  
		kclgpfForm.setJobName(TextUtil.safeParseString(getJobName(),""));
		kclgpfForm.setDatime(DateUtil.safeParseTimestamp(getDatime()));
		
		return kclgpfForm;
	}
	
	/**
	 * <p>This method fills the form fields from the given bean.</p>
	 * @param  AbstractBaseObject aObject
	 * @return void
	 * @throws ApplicationException
	 */   
	public void setFormData(AbstractBaseObject aObject) throws ApplicationException {
		Kclgpf kclgpf = (Kclgpf)aObject;
		setGlpolpfx(TextUtil.safeParseString(kclgpf.getGlpolpfx(),""));
		setGlpolcoy(TextUtil.safeParseString(kclgpf.getGlpolcoy(),""));
		setGlptype(TextUtil.safeParseString(kclgpf.getGlptype(),""));
		setGlpolnum(TextUtil.safeParseString(kclgpf.getGlpolnum(),""));
		setGltranno(TextUtil.formatInteger(kclgpf.getGltranno()));
		setGlrenno(TextUtil.formatInteger(kclgpf.getGlrenno()));
		setGlclsgrp(TextUtil.safeParseString(kclgpf.getGlclsgrp(),""));
		setGldesc(TextUtil.safeParseString(kclgpf.getGldesc(),""));

		setUserProfile(kclgpf.getUserProfile());
		setJobName(kclgpf.getJobName());
		setDatime(DateUtil.formatTimestamp(kclgpf.getDatime()));
	}

	
}
