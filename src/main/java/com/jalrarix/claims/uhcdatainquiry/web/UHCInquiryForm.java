/*
 * A Struts form bean holding the inquiry screen's search inputs and the key values of a record
 * picked for viewing. getFormData turns the form into a new UHCInquiryCriteria through
 * BeanUtil.copyProperties, and UHCInquiryAction casts that result and hands it to the DAO.
 * setFormData goes the other way, copying a business object's properties onto the form.
 */
package com.jalrarix.claims.uhcdatainquiry.web;

import com.jalrarix.claims.uhcdatainquiry.dao.UHCInquiryCriteria;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.BeanUtil;
import com.jalrarix.common.web.AbstractActionForm;

public class UHCInquiryForm extends AbstractActionForm {
	
	/**
	 * Search inputs are kept as the raw strings posted by the page. This class does no parsing or
	 * validation, so empty or malformed dates reach the criteria unchanged.
	 */
	private String srchMemId;
	private String srchFromDate;
	private String srchThruDate;
	
	/**
	 * These fields identify a selected record for the detail and authorization views.
	 */
	private String viewAuditNbr;
	private String viewMemId;
	private String viewAutNbr;
	private String viewLtdSrvNbr;
	
	public UHCInquiryForm() {
		super();
	}

	public String getSrchMemId() {
		return srchMemId;
	}

	public String getSrchFromDate() {
		return srchFromDate;
	}

	public String getSrchThruDate() {
		return srchThruDate;
	}

	public void setSrchMemId(String srchMemId) {
		this.srchMemId = srchMemId;
	}

	public void setSrchFromDate(String srchFromDate) {
		this.srchFromDate = srchFromDate;
	}

	public void setSrchThruDate(String srchThruDate) {
		this.srchThruDate = srchThruDate;
	}

	public String getViewAuditNbr() {
		return viewAuditNbr;
	}

	public void setViewAuditNbr(String viewAuditNbr) {
		this.viewAuditNbr = viewAuditNbr;
	}

	public String getViewMemId() {
		return viewMemId;
	}

	public String getViewAutNbr() {
		return viewAutNbr;
	}

	public void setViewMemId(String viewMemId) {
		this.viewMemId = viewMemId;
	}

	public void setViewAutNbr(String viewAutNbr) {
		this.viewAutNbr = viewAutNbr;
	}

	public String getViewLtdSrvNbr() {
		return viewLtdSrvNbr;
	}

	public void setViewLtdSrvNbr(String viewLtdSrvNbr) {
		this.viewLtdSrvNbr = viewLtdSrvNbr;
	}
	
	/**
	 * BeanUtil takes the form as its first argument here, the reverse of the order in getFormData.
	 */
	public void setFormData(AbstractBaseObject pObject)
			throws ApplicationException {
		BeanUtil.copyProperties(this, pObject);
	}

	public AbstractBaseObject getFormData() throws ApplicationException {
		// A new criteria object is made on every call, so changing the returned object never
		// changes this form's fields.
		UHCInquiryCriteria crit = new UHCInquiryCriteria();
		BeanUtil.copyProperties(crit, this);
		return crit;
	}
}
