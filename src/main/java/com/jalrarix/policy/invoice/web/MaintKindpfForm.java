/*
 * Struts form that holds one Kindpf detail line as strings for the page and converts to and from
 * the typed bean. getFormData parses each field with a fallback default, and setFormData formats
 * bean values back into strings. detailRecExists lives only on the form and is not copied in
 * either direction. MaintInvoiceDescAction reads getFormData for the header keys it copies onto
 * each detail row.
 */
package com.jalrarix.policy.invoice.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.invoice.bean.Kindpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintKindpfForm extends AbstractActionForm {

    /**
     * Fields start as empty strings, so the page never shows null and the parsers receive their
     * fallback input.
     */
    private String glinvpfx = "";
    private String glinvcoy = "";
    private String glinvnum = "";
    private String glindline = "";
    private String glinddesc = "";
    private String glindamt = "";
    /**
     * Form-only flag that getFormData and setFormData ignore; MaintInvoiceDescAction.createRecord
     * clears it.
     */
    private String detailRecExists = "";

    public String getGlinvpfx() {
	return glinvpfx;
    }

    public void setGlinvpfx(String glinvpfx) {
	this.glinvpfx = glinvpfx;
    }

    public String getGlinvcoy() {
	return glinvcoy;
    }

    public void setGlinvcoy(String glinvcoy) {
	this.glinvcoy = glinvcoy;
    }

    public String getGlinvnum() {
	return glinvnum;
    }

    public void setGlinvnum(String glinvnum) {
	this.glinvnum = glinvnum;
    }

    public String getGlindline() {
	return glindline;
    }

    public void setGlindline(String glindline) {
	this.glindline = glindline;
    }

    public String getGlinddesc() {
	return glinddesc;
    }

    public void setGlinddesc(String glinddesc) {
	this.glinddesc = glinddesc;
    }

    public String getGlindamt() {
	return glindamt;
    }

    public void setGlindamt(String glindamt) {
	this.glindamt = glindamt;
    }

    public String getDetailRecExists() {
	return detailRecExists;
    }

    public void setDetailRecExists(String detailRecExists) {
	this.detailRecExists = detailRecExists;
    }


    /**
     * Adds no checks beyond the inherited validation.
     */
    public ActionErrors validate(ActionMapping mapping,
				 HttpServletRequest request) {
	return super.validate(mapping, request);
    }

    /**
     * Clears every field, including the inherited userProfile, jobName and datime, so values from
     * an earlier request do not carry into the next population.
     */
    public void reset(ActionMapping mapping,
		      HttpServletRequest request) {
	super.reset(mapping, request);
	this.setGlinvpfx("");
	this.setGlinvcoy("");
	this.setGlinvnum("");
	this.setGlindline("");
	this.setGlinddesc("");
	this.setGlindamt("");
	this.setDetailRecExists("");
	this.setUserProfile("");
	this.setJobName("");
	this.setDatime("");
    }

    /**
     * Builds a new Kindpf on each call. Text fields fall back to "", the line number to
     * DB_DEFAULT_INTEGER and the amount to DB_DEFAULT_DOUBLE. For example, an empty glindline
     * gives DB_DEFAULT_INTEGER.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
	Kindpf data = new Kindpf();
	data.setGlinvpfx(TextUtil.safeParseString(getGlinvpfx(), ""));
	data.setGlinvcoy(TextUtil.safeParseString(getGlinvcoy(), ""));
	data.setGlinvnum(TextUtil.safeParseString(getGlinvnum(), ""));
	data.setGlindline(TextUtil.safeParseInteger(getGlindline(), GlobalConstant.DB_DEFAULT_INTEGER));
	data.setGlinddesc(TextUtil.safeParseString(getGlinddesc(), ""));
	data.setGlindamt(TextUtil.safeParseDouble(getGlindamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
	data.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
	data.setJobName(TextUtil.safeParseString(getJobName(), ""));
	data.setDatime(DateUtil.safeParseTimestamp(getDatime()));
	return data;
    }

    /**
     * Casts to Kindpf, so any other bean type throws ClassCastException. userProfile and jobName
     * are copied without the empty-string fallback used for the other text fields.
     */
    public void setFormData(AbstractBaseObject formData) throws ApplicationException {
	Kindpf data = (Kindpf)formData;
	setGlinvpfx(TextUtil.safeParseString(data.getGlinvpfx(), ""));
	setGlinvcoy(TextUtil.safeParseString(data.getGlinvcoy(), ""));
	setGlinvnum(TextUtil.safeParseString(data.getGlinvnum(), ""));
	setGlindline(TextUtil.formatInteger(data.getGlindline(), GlobalConstant.DB_DEFAULT_INTEGER));
	setGlinddesc(TextUtil.safeParseString(data.getGlinddesc(), ""));
	setGlindamt(TextUtil.formatDouble(data.getGlindamt()));
	setUserProfile(data.getUserProfile());
	setJobName(data.getJobName());
	setDatime(DateUtil.formatTimestamp(data.getDatime()));
    }
}
