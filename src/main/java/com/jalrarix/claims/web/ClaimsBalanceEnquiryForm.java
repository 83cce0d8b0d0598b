/*
 * Carries the claims balance enquiry search fields and the selected row index between the page and
 * ClaimsBalanceEnquiryAction. getFormData builds a fresh ClaimsBalanceEnquiryCriteria and copies
 * this form's properties into it with BeanUtil; the action passes that object to the DAO.
 * setFormData copies in the other direction, from a given object into this form.
 */
package com.jalrarix.claims.web;

import com.jalrarix.claims.dao.ClaimsBalanceEnquiryCriteria;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.BeanUtil;
import com.jalrarix.common.web.AbstractActionForm;

public class ClaimsBalanceEnquiryForm extends AbstractActionForm {

	private String srchPolicyNo;

	private String srchRenewal;

	private String srchCertNo;

	private String srchCertPrefix;

	private String srchBenefit;

	private String srchFromDate;

	private String srchToDate;

	private String srchGroup;
	
	private String srchFamilyRating;

	/**
	 * Kept as text and parsed by the action into an index into the search list held in the
	 * session.
	 */
	private String viewIdx;

	public String getSrchPolicyNo() {
		return srchPolicyNo;
	}

	public String getSrchRenewal() {
		return srchRenewal;
	}

	public String getSrchCertNo() {
		return srchCertNo;
	}

	public String getSrchCertPrefix() {
		return srchCertPrefix;
	}

	public String getSrchBenefit() {
		return srchBenefit;
	}

	public String getSrchFromDate() {
		return srchFromDate;
	}

	public String getSrchToDate() {
		return srchToDate;
	}

	public String getSrchGroup() {
		return srchGroup;
	}

	public String getSrchFamilyRating() {
		return srchFamilyRating;
	}

	public void setSrchFamilyRating(String srchFamilyRating) {
		this.srchFamilyRating = srchFamilyRating;
	}

	public void setSrchPolicyNo(String srchPolicyNo) {
		this.srchPolicyNo = srchPolicyNo;
	}

	public void setSrchRenewal(String srchRenewal) {
		this.srchRenewal = srchRenewal;
	}

	public void setSrchCertNo(String srchCertNo) {
		this.srchCertNo = srchCertNo;
	}

	public void setSrchCertPrefix(String srchCertPrefix) {
		this.srchCertPrefix = srchCertPrefix;
	}

	public void setSrchBenefit(String srchBenefit) {
		this.srchBenefit = srchBenefit;
	}

	public void setSrchFromDate(String srchFromDate) {
		this.srchFromDate = srchFromDate;
	}

	public void setSrchToDate(String srchToDate) {
		this.srchToDate = srchToDate;
	}

	public void setSrchGroup(String srchGroup) {
		this.srchGroup = srchGroup;
	}

	public String getViewIdx() {
		return viewIdx;
	}

	public void setViewIdx(String viewIdx) {
		this.viewIdx = viewIdx;
	}

	@Override
	public void setFormData(AbstractBaseObject baseobj)
			throws ApplicationException {
		// Fills this form from baseobj; only properties that BeanUtil can match between the two
		// objects are copied.
		BeanUtil.copyProperties(this, baseobj);
	}

	@Override
	public AbstractBaseObject getFormData() throws ApplicationException {
		// A new criteria object is built on each call, so the DAO never shares state with the form
		// or with earlier calls.
		ClaimsBalanceEnquiryCriteria vo = new ClaimsBalanceEnquiryCriteria();
		BeanUtil.copyProperties(vo, this);
		return vo;
	}
}
