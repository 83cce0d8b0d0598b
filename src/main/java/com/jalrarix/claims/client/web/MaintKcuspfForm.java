/*
 * Holds a multi-value Struts form whose user-authority fields each bind to a String array, one
 * array per request parameter. The constructor registers two key field names with the base class,
 * and reset nulls every array plus the inherited audit fields. Struts calls reset before it
 * populates the form, so values from an earlier request do not carry over. getFormData and
 * setFormData always throw, so this form cannot be turned into or filled from a business bean.
 */
package com.jalrarix.claims.client.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintKcuspfForm extends AbstractActionForm {



	public MaintKcuspfForm () {
		super();
		// keyFields is inherited, and these two names are appended each time a form instance is
		// built.
		keyFields.add("SampleHiddenField1");
		keyFields.add("SampleHiddenField2");
	}

    /**
     * Eighteen entries, the same count as the array fields declared below.
     */
    public static final String[] REPEATED_ATTRIBUTES = new String[] {
		"",	"",	"",	"",	"","",	"",	"",	"",	"",	"",	"",	"",	"",	"",	"","",	""
    };

	/**
	 * Each array starts null and stays null until Struts or a caller sets it; setters store the
	 * array reference given and getters return that same reference, so changes by a caller are
	 * seen by the form.
	 */
	private String[] gluserid = null;
	private String[] glusrgrp = null;
	private String[] glvflag = null;
	private String[] glusrtyp = null;
	private String[] glusrcoy = null;
	private String[] glbranch = null;
	private String[] glauthlmt = null;
	private String[] glinda = null;
	private String[] glpolpfx = null;
	private String[] glpolcoy = null;
	private String[] glpolnum = null;
	private String[] glcert = null;
	private String[] glcertpfix = null;
	private String[] glclntpfx = null;
	private String[] glclntcoy = null;
	private String[] glclntnum = null;
	private String[] gllmtind = null;
	private String[] glamtind = null;
	public String[] getGluserid() {
	  return gluserid;
	}
	public void setGluserid(String[] gluserid) {
	  this.gluserid = gluserid;
	}

	public String[] getGlusrgrp() {
	  return glusrgrp;
	}
	public void setGlusrgrp(String[] glusrgrp) {
	  this.glusrgrp = glusrgrp;
	}

	public String[] getGlvflag() {
	  return glvflag;
	}
	public void setGlvflag(String[] glvflag) {
	  this.glvflag = glvflag;
	}

	public String[] getGlusrtyp() {
	  return glusrtyp;
	}
	public void setGlusrtyp(String[] glusrtyp) {
	  this.glusrtyp = glusrtyp;
	}

	public String[] getGlusrcoy() {
	  return glusrcoy;
	}
	public void setGlusrcoy(String[] glusrcoy) {
	  this.glusrcoy = glusrcoy;
	}

	public String[] getGlbranch() {
	  return glbranch;
	}
	public void setGlbranch(String[] glbranch) {
	  this.glbranch = glbranch;
	}

	public String[] getGlauthlmt() {
	  return glauthlmt;
	}
	public void setGlauthlmt(String[] glauthlmt) {
	  this.glauthlmt = glauthlmt;
	}

	public String[] getGlinda() {
	  return glinda;
	}
	public void setGlinda(String[] glinda) {
	  this.glinda = glinda;
	}

	public String[] getGlpolpfx() {
	  return glpolpfx;
	}
	public void setGlpolpfx(String[] glpolpfx) {
	  this.glpolpfx = glpolpfx;
	}

	public String[] getGlpolcoy() {
	  return glpolcoy;
	}
	public void setGlpolcoy(String[] glpolcoy) {
	  this.glpolcoy = glpolcoy;
	}

	public String[] getGlpolnum() {
	  return glpolnum;
	}
	public void setGlpolnum(String[] glpolnum) {
	  this.glpolnum = glpolnum;
	}

	public String[] getGlcert() {
	  return glcert;
	}
	public void setGlcert(String[] glcert) {
	  this.glcert = glcert;
	}

	public String[] getGlcertpfix() {
	  return glcertpfix;
	}
	public void setGlcertpfix(String[] glcertpfix) {
	  this.glcertpfix = glcertpfix;
	}

	public String[] getGlclntpfx() {
	  return glclntpfx;
	}
	public void setGlclntpfx(String[] glclntpfx) {
	  this.glclntpfx = glclntpfx;
	}

	public String[] getGlclntcoy() {
	  return glclntcoy;
	}
	public void setGlclntcoy(String[] glclntcoy) {
	  this.glclntcoy = glclntcoy;
	}

	public String[] getGlclntnum() {
	  return glclntnum;
	}
	public void setGlclntnum(String[] glclntnum) {
	  this.glclntnum = glclntnum;
	}

	public String[] getGllmtind() {
	  return gllmtind;
	}
	public void setGllmtind(String[] gllmtind) {
	  this.gllmtind = gllmtind;
	}

	public String[] getGlamtind() {
	  return glamtind;
	}
	public void setGlamtind(String[] glamtind) {
	  this.glamtind = glamtind;
	}

	
	/**
	 * Adds no checks of its own; all validation comes from the base class.
	 */
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		return super.validate(actionMapping, httpServletRequest);
	}

	/**
	 * Setting each array to null, rather than to an empty array, means a field absent from the
	 * next request reads as null afterwards.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		setGluserid(null);
		setGlusrgrp(null);
		setGlvflag(null);
		setGlusrtyp(null);
		setGlusrcoy(null);
		setGlbranch(null);
		setGlauthlmt(null);
		setGlinda(null);
		setGlpolpfx(null);
		setGlpolcoy(null);
		setGlpolnum(null);
		setGlcert(null);
		setGlcertpfix(null);
		setGlclntpfx(null);
		setGlclntcoy(null);
		setGlclntnum(null);
		setGllmtind(null);
		setGlamtind(null);
		setUserProfile(null);
		setJobName(null);
		setDatime(null);
	};


    /**
     * Both conversions fail with the same fixed error key, so any code path that expects form data
     * from this form ends in an ApplicationException.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        throw new ApplicationException("fatal.E00006");
    }

    public void setFormData(AbstractBaseObject formData) throws ApplicationException {
        throw new ApplicationException("fatal.E00006");
    }
}
