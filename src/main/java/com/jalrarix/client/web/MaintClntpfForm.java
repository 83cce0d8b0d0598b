/*
 * Holds a client record as text for Struts request binding and converts it to and from the Clntpf
 * bean. Struts calls reset before it populates the form, so every field is blanked first,
 * including the inherited user profile, job name and timestamp. getFormData builds a fresh Clntpf
 * from the fields, and setFormData copies a bean back, turning its timestamp into text.
 */
package com.jalrarix.client.web;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form of a client record (Clntpf) for the web layer. Every field is held as a String;
 * getFormData and setFormData convert to and from the Clntpf bean. The client, agent and company
 * forms extend it.
 */
public class MaintClntpfForm extends AbstractActionForm {

    /**
     * The client record fields. Every field starts as "" so a getter on a fresh form never
     * returns null.
     */
    private String clntpfx = "";
    private String clntcoy = "";
    /**
     * May stay blank for a new client: ClntpfDAObject.create then fills in the default prefix and
     * company and draws the next client number, so the form need not supply one.
     */
    private String clntnum = "";
    private String validflag = "";
    private String clttype = "";
    private String surname = "";
    private String givname = "";
    private String lsurname = "";
    private String lgivname = "";
    private String cltaddr01 = "";
    private String cltaddr02 = "";
    private String cltaddr03 = "";
    private String cltaddr04 = "";
    private String cltaddr05 = "";
    private String payrollno = "";
    private String faxno = "";
    private String servbrh = "";
    private String roleflag02 = "";

    /**
     * Terminal and transaction stamp of the maintenance, kept as form fields for the records the
     * subclass forms build; the client record itself does not carry them.
     */
    private String termid = "";
    private String transactionDate = "";
    private String transactionTime = "";
    private String user = "";

    public String getClntpfx() {
        return this.clntpfx;
    }

    public void setClntpfx(String p) {
        this.clntpfx = p;
    }

    public String getClntcoy() {
        return this.clntcoy;
    }

    public void setClntcoy(String p) {
        this.clntcoy = p;
    }

    public String getClntnum() {
        return this.clntnum;
    }

    public void setClntnum(String p) {
        this.clntnum = p;
    }

    public String getValidflag() {
        return this.validflag;
    }

    public void setValidflag(String p) {
        this.validflag = p;
    }

    public String getClttype() {
        return this.clttype;
    }

    public void setClttype(String p) {
        this.clttype = p;
    }

    public String getSurname() {
        return this.surname;
    }

    public void setSurname(String p) {
        this.surname = p;
    }

    public String getGivname() {
        return this.givname;
    }

    public void setGivname(String p) {
        this.givname = p;
    }

    public String getLsurname() {
        return this.lsurname;
    }

    public void setLsurname(String p) {
        this.lsurname = p;
    }

    public String getLgivname() {
        return this.lgivname;
    }

    public void setLgivname(String p) {
        this.lgivname = p;
    }

    public String getCltaddr01() {
        return this.cltaddr01;
    }

    public void setCltaddr01(String p) {
        this.cltaddr01 = p;
    }

    public String getCltaddr02() {
        return this.cltaddr02;
    }

    public void setCltaddr02(String p) {
        this.cltaddr02 = p;
    }

    public String getCltaddr03() {
        return this.cltaddr03;
    }

    public void setCltaddr03(String p) {
        this.cltaddr03 = p;
    }

    public String getCltaddr04() {
        return this.cltaddr04;
    }

    public void setCltaddr04(String p) {
        this.cltaddr04 = p;
    }

    public String getCltaddr05() {
        return this.cltaddr05;
    }

    public void setCltaddr05(String p) {
        this.cltaddr05 = p;
    }

    public String getPayrollno() {
        return this.payrollno;
    }

    public void setPayrollno(String p) {
        this.payrollno = p;
    }

    public String getFaxno() {
        return this.faxno;
    }

    public void setFaxno(String p) {
        this.faxno = p;
    }

    public String getServbrh() {
        return this.servbrh;
    }

    public void setServbrh(String p) {
        this.servbrh = p;
    }

    public String getRoleflag02() {
        return this.roleflag02;
    }

    public void setRoleflag02(String p) {
        this.roleflag02 = p;
    }

    public String getTermid() {
        return this.termid;
    }

    public void setTermid(String p) {
        this.termid = p;
    }

    public String getTransactionDate() {
        return this.transactionDate;
    }

    public void setTransactionDate(String p) {
        this.transactionDate = p;
    }

    public String getTransactionTime() {
        return this.transactionTime;
    }

    public void setTransactionTime(String p) {
        this.transactionTime = p;
    }

    public String getUser() {
        return this.user;
    }

    public void setUser(String p) {
        this.user = p;
    }

    /**
     * Validates the fields of the form for the request.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // Only the superclass checks run; this form adds no field rules of its own, so a blank
        // number, name or type is not rejected here.
        return super.validate(mapping, request);
    }

    /**
     * Resets every field of the form to "" before the form is populated from a request.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // The superclass reset runs first, then every field is blanked here, so nothing typed in
        // an earlier request survives into the next binding.
        super.reset(mapping, request);

        this.setClntpfx("");
        this.setClntcoy("");
        this.setClntnum("");
        this.setValidflag("");
        this.setClttype("");
        this.setSurname("");
        this.setGivname("");
        this.setLsurname("");
        this.setLgivname("");
        this.setCltaddr01("");
        this.setCltaddr02("");
        this.setCltaddr03("");
        this.setCltaddr04("");
        this.setCltaddr05("");
        this.setPayrollno("");
        this.setFaxno("");
        this.setServbrh("");
        this.setRoleflag02("");
        // These four stamp fields are cleared with the rest, but getFormData and setFormData never
        // copy them, so they travel only between the request and subclass code.
        this.setTermid("");
        this.setTransactionDate("");
        this.setTransactionTime("");
        this.setUser("");
        // userProfile, jobName and datime are inherited form fields matching the USER_PROFILE,
        // JOB_NAME and DATIME columns; they are blanked here whatever the superclass reset does
        // with them.
        this.setUserProfile("");
        this.setJobName("");
        this.setDatime("");
    }

    /**
     * Returns a new Clntpf built from the form fields.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        // Each call returns a new bean, so changes made to it later do not reach the form, and its
        // bank fields keep their "" defaults because the form has none.
        Clntpf bo = new Clntpf();

        // Values are copied as typed, without trimming and without key defaults; ClntpfDAObject
        // supplies the default prefix and company for a blank key and trims the number and local
        // names itself when searching.
        bo.setClntpfx(TextUtil.safeParseString(this.getClntpfx(), ""));
        bo.setClntcoy(TextUtil.safeParseString(this.getClntcoy(), ""));
        bo.setClntnum(TextUtil.safeParseString(this.getClntnum(), ""));
        bo.setValidflag(TextUtil.safeParseString(this.getValidflag(), ""));
        bo.setClttype(TextUtil.safeParseString(this.getClttype(), ""));
        bo.setSurname(TextUtil.safeParseString(this.getSurname(), ""));
        bo.setGivname(TextUtil.safeParseString(this.getGivname(), ""));
        bo.setLsurname(TextUtil.safeParseString(this.getLsurname(), ""));
        bo.setLgivname(TextUtil.safeParseString(this.getLgivname(), ""));
        bo.setCltaddr01(TextUtil.safeParseString(this.getCltaddr01(), ""));
        bo.setCltaddr02(TextUtil.safeParseString(this.getCltaddr02(), ""));
        bo.setCltaddr03(TextUtil.safeParseString(this.getCltaddr03(), ""));
        bo.setCltaddr04(TextUtil.safeParseString(this.getCltaddr04(), ""));
        bo.setCltaddr05(TextUtil.safeParseString(this.getCltaddr05(), ""));
        bo.setPayrollno(TextUtil.safeParseString(this.getPayrollno(), ""));
        bo.setFaxno(TextUtil.safeParseString(this.getFaxno(), ""));
        bo.setServbrh(TextUtil.safeParseString(this.getServbrh(), ""));
        bo.setRoleflag02(TextUtil.safeParseString(this.getRoleflag02(), ""));
        bo.setUserProfile(TextUtil.safeParseString(this.getUserProfile(), ""));
        bo.setJobName(TextUtil.safeParseString(this.getJobName(), ""));
        // The timestamp is the one field that changes type: the form keeps it as text and
        // DateUtil.safeParseTimestamp turns it back into the bean's timestamp, the reverse of
        // formatTimestamp in setFormData.
        bo.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));
        return bo;
    }

    /**
     * Copies the fields of the given Clntpf into the form.
     */
    public void setFormData(AbstractBaseObject value) throws ApplicationException {
        // The cast requires a Clntpf or a subclass; any other bean type throws ClassCastException
        // here, and a null value fails at the first getter below.
        Clntpf bo = (Clntpf) value;

        // Only table fields are copied; the bean's bank fields and the form's terminal and
        // transaction stamp are left as they were.
        this.setClntpfx(TextUtil.safeParseString(bo.getClntpfx(), ""));
        this.setClntcoy(TextUtil.safeParseString(bo.getClntcoy(), ""));
        this.setClntnum(TextUtil.safeParseString(bo.getClntnum(), ""));
        this.setValidflag(TextUtil.safeParseString(bo.getValidflag(), ""));
        this.setClttype(TextUtil.safeParseString(bo.getClttype(), ""));
        this.setSurname(TextUtil.safeParseString(bo.getSurname(), ""));
        this.setGivname(TextUtil.safeParseString(bo.getGivname(), ""));
        this.setLsurname(TextUtil.safeParseString(bo.getLsurname(), ""));
        this.setLgivname(TextUtil.safeParseString(bo.getLgivname(), ""));
        this.setCltaddr01(TextUtil.safeParseString(bo.getCltaddr01(), ""));
        this.setCltaddr02(TextUtil.safeParseString(bo.getCltaddr02(), ""));
        this.setCltaddr03(TextUtil.safeParseString(bo.getCltaddr03(), ""));
        this.setCltaddr04(TextUtil.safeParseString(bo.getCltaddr04(), ""));
        this.setCltaddr05(TextUtil.safeParseString(bo.getCltaddr05(), ""));
        this.setPayrollno(TextUtil.safeParseString(bo.getPayrollno(), ""));
        this.setFaxno(TextUtil.safeParseString(bo.getFaxno(), ""));
        this.setServbrh(TextUtil.safeParseString(bo.getServbrh(), ""));
        this.setRoleflag02(TextUtil.safeParseString(bo.getRoleflag02(), ""));
        this.setUserProfile(TextUtil.safeParseString(bo.getUserProfile(), ""));
        this.setJobName(TextUtil.safeParseString(bo.getJobName(), ""));
        // Formats the bean's timestamp as text so that getFormData can later read the same value
        // back into a timestamp when the form is submitted.
        this.setDatime(DateUtil.formatTimestamp(bo.getDatime()));
    }
}
