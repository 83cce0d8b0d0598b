/*
 * Base Struts form for screens using the validator framework, holding request fields shared by all
 * screens (operation, navigation, user, job, timestamp, sort settings, record key, confirmation)
 * plus a per-instance list of key field entries. Subclasses move data between the form and an
 * AbstractBaseObject through setFormData and getFormData. validate and reset only forward to
 * ValidatorForm, so subclasses override them to add checks or clear their own fields.
 */
package com.jalrarix.common.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

public abstract class AbstractActionForm extends ValidatorForm {

	/** Apache Commons Logging instance for the concrete form class */
	protected Log log = new LogFactoryImpl().getInstance(this.getClass());
	
	private String op;
	private String nav;
	private String userProfile;
	private String jobName;
	private String datime;
	private String sortMode;
	private String sortAttribute;
	/**
	 * Raw list seeded with two entries by the constructor, the second being "nav"; getKeyFields
	 * returns this same list, so additions by callers stay on the form.
	 */
	protected ArrayList keyFields = new ArrayList();
	protected String key = new String();
	protected String noOfElements = "";
	protected String confirm = "";

	/**
	 * Held as text rather than boolean and defaults to "false" until a request or caller sets it.
	 */
	protected String skipCheckUnlockRecord = "false";

	public AbstractActionForm() {
		keyFields.add("");
		keyFields.add("nav");
	}

	public String getOp() {
		return op;
	}
	public void setOp(String newOp) {
		op = newOp;
	}
	public String getNav() {
		return nav;
	}
	public void setNav(String newNav) {
		nav = newNav;
	}

	public String getUserProfile() {
		return userProfile;
	}

	public void setUserProfile(String userProfile) {
		this.userProfile = userProfile;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getDatime() {
		return datime;
	}

	public void setDatime(String datime) {
		this.datime = datime;
	}

	public String getSortMode() {
		return sortMode;
	}

	public void setSortMode(String sortMode) {
		this.sortMode = sortMode;
	}

	public String getSortAttribute() {
		return sortAttribute;
	}

	public void setSortAttribute(String sortAttribute) {
		this.sortAttribute = sortAttribute;
	}
	public ArrayList getKeyFields() {
		return keyFields;
	}

	public String getKey() {
		return key;
	}
	public void setKey(String newKey) {
		key = newKey;
	}

	public String getNoOfElements() {
		return noOfElements;
	}
	public void setNoOfElements(String newNoOfElements) {
		noOfElements = newNoOfElements;
	}
	public String getConfirm() {
		return confirm;
	}
	public void setConfirm(String newConfirm) {
		confirm = newConfirm;
	}

	public String getSkipCheckUnlockRecord() {
		return skipCheckUnlockRecord;
	}

	public void setSkipCheckUnlockRecord(String newSkipCheckUnlockRecord) {
		skipCheckUnlockRecord = newSkipCheckUnlockRecord;
	}

	/** Validation of HTML-fields; delegates to the validator framework. */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		return super.validate( mapping, request);
	}


	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		super.reset( mapping, request);
	}

	public abstract void setFormData(AbstractBaseObject atBase) throws ApplicationException;

	/**
	 * The session context is dropped here and the call falls through to the one-argument
	 * setFormData; subclasses needing the session override this overload.
	 */
	public void setFormData(AbstractBaseObject atBase, SessionContext sessionContext) throws ApplicationException {
		setFormData(atBase);
	}
	

	public abstract AbstractBaseObject getFormData() throws ApplicationException;

	/**
	 * Returns the bean unchanged and ignores referenceMode; subclasses override it to copy extra
	 * fields onto the bean.
	 */
	protected AbstractBaseObject putSpecialFieldsToBean(AbstractBaseObject ob, int referenceMode) {
		return ob;
	}

}
