/*
 * Carries a policy number and an invoice number for a commission statement report between the web
 * layer and a ThaiCommissionStatement bean. getFormData copies both strings into a new bean, and
 * setFormData copies them back. getInvoiceNumber turns the chosen invoice value into its display
 * label through selectionGlinvnum, so that box must be set before the call.
 */
package com.jalrarix.policy.invoice.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.invoice.bean.ThaiCommissionStatement;
import com.jalrarix.report.web.AbstractReportForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class ThaiCommissionStatementForm extends AbstractReportForm {

	private String glpolnum = "";
	private String glinvnum = "";
	private SelectionBox selectionGlinvnum = null;
	private SelectionBox selectionBox = null;

	private String[] glinvnumArray = null;

	/**
	 * Scans the box's values for the first one that equals glinvnum, trimming both sides, and
	 * returns the label at the same index, or null when nothing matches. For example, with values
	 * {"A1 ", "B2"}, labels {"Inv A", "Inv B"} and glinvnum " B2", the result is "Inv B".
	 */
	public String getInvoiceNumber(){
        String invno = null;
        String[] invnoValue = selectionGlinvnum.getValues();
        for(int i=0; i<invnoValue.length;i++){
        	if(this.glinvnum.trim().equals(invnoValue[i].trim())){
        		invno = selectionGlinvnum.getLabels()[i];
        		break;
        	}
        }
		return invno;
	}
	public String getGlinvnum() {
		return glinvnum;
	}

	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}


    public String getGlpolnum() {
		return glpolnum;
	}

	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return super.validate(mapping, request);
	}

	/**
	 * Only the parent reset runs, so glpolnum, glinvnum, glinvnumArray and both selection boxes
	 * keep their values here.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
	}

	public AbstractBaseObject getFormData() throws ApplicationException {
		ThaiCommissionStatement commissionStatement = new ThaiCommissionStatement();
		commissionStatement.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		commissionStatement.setGlinvnum(TextUtil.safeParseString(getGlinvnum(), ""));
		return commissionStatement;
	}

	/**
	 * The cast requires aboj to be a ThaiCommissionStatement; any other type throws
	 * ClassCastException before either field changes.
	 */
	public void setFormData(AbstractBaseObject aboj) throws ApplicationException {
		ThaiCommissionStatement commissionStatement = (ThaiCommissionStatement) aboj;
		setGlpolnum(TextUtil.safeParseString(commissionStatement.getGlpolnum(), ""));
		setGlinvnum(TextUtil.safeParseString(commissionStatement.getGlinvnum(), ""));
	}

	public String[] getGlinvnumArray() {
		return glinvnumArray;
	}

	public void setGlinvnumArray(String[] glinvnumArray) {
		this.glinvnumArray = glinvnumArray;
	}

	public SelectionBox getSelectionGlinvnum() {
		return selectionGlinvnum;
	}

	public void setSelectionGlinvnum(SelectionBox selectionGlinvnum) {
		this.selectionGlinvnum = selectionGlinvnum;
	}

	public SelectionBox getSelectionBox() {
		return selectionBox;
	}

	public void setSelectionBox(SelectionBox selectionBox) {
		this.selectionBox = selectionBox;
	}

}
