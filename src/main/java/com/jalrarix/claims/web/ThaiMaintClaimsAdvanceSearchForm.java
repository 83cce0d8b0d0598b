/*
 * Holds the advanced claims-search criteria for this screen variant as plain strings and converts
 * them to and from a ThaiClaimsAdvanceSearchBean. Struts fills the form through the setters. reset
 * clears every criterion declared here after the parent has cleared its own. getFormData lets the
 * parent build the bean and then copies each criterion onto it, and setFormData runs the same copy
 * in reverse after the parent has loaded its part. Both directions also carry the surname and
 * given-name criteria that the parent class keeps. Adding a criterion means touching the field,
 * its accessors, reset, getFormData and setFormData together.
 */
package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.ThaiClaimsAdvanceSearchBean;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Adds claim-number, receive-date, file-number, payment and approval filters to the parent search
 * form; the parent's getFormData must create a ThaiClaimsAdvanceSearchBean.
 */
public class ThaiMaintClaimsAdvanceSearchForm extends MaintClaimsAdvanceSearchForm {
    /**
     * Every criterion starts as an empty string, so a fresh form applies no filter. The setters
     * store whatever they are given, including null.
     */
    private String claimApprovedUser = "";
    private String exactMatch = "";
    /**
     * The From/To pairs hold range bounds as raw text. This class neither parses them nor checks
     * that From comes before To.
     */
    private String gldateFrom = "";
    private String gldateTo = "";
    private String glfilnoFrom = "";
    private String glfilnoTo = "";
    private String glhospcd = "";
    private String glpaymeth = "";
    private String glrecvdateFrom = "";
    private String glrecvdateTo = "";
    private String showDeletedClaim = "";
    private String glclaimFrom = "";
    private String glclaimTo = "";
    private String glreguser = "";
    private String groupBy = "";
    private String glpaynumFrom = "";
    private String selectPendingClaim = "";

    public String getExactMatch() {
        return this.exactMatch;
    }

    /**
     * No trimming or validation happens here; the value is only normalized later, when getFormData
     * copies it.
     */
    public void setExactMatch(String str) {
        this.exactMatch = str;
    }

    public String getGlhospcd() {
        return this.glhospcd;
    }

    public void setGlhospcd(String str) {
        this.glhospcd = str;
    }

    public String getGlrecvdateFrom() {
        return this.glrecvdateFrom;
    }

    public void setGlrecvdateFrom(String str) {
        this.glrecvdateFrom = str;
    }

    public String getGlrecvdateTo() {
        return this.glrecvdateTo;
    }

    public void setGlrecvdateTo(String str) {
        this.glrecvdateTo = str;
    }

    public String getGlfilnoFrom() {
        return this.glfilnoFrom;
    }

    public void setGlfilnoFrom(String str) {
        this.glfilnoFrom = str;
    }

    public String getGlfilnoTo() {
        return this.glfilnoTo;
    }

    public void setGlfilnoTo(String str) {
        this.glfilnoTo = str;
    }

    public String getGlpaymeth() {
        return this.glpaymeth;
    }

    public void setGlpaymeth(String str) {
        this.glpaymeth = str;
    }

    /**
     * Stored and returned as a raw string flag; how the DAO interprets it is outside this form.
     */
    public String getSelectPendingClaim() {
        return this.selectPendingClaim;
    }

    public void setSelectPendingClaim(String str) {
        this.selectPendingClaim = str;
    }

    public String getShowDeletedClaim() {
        return this.showDeletedClaim;
    }

    public void setShowDeletedClaim(String str) {
        this.showDeletedClaim = str;
    }

    /**
     * Struts calls this before populating the form from a request. The parent reset runs first,
     * then all 23 criteria declared in this class are set back to empty. Without this step, a
     * value from a previous request held in session scope would leak into the next search.
     */
    public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
        super.reset(actionMapping, httpServletRequest);
        setShowDeletedClaim("");
        setGlhospcd("");
        setGlrecvdateFrom("");
        setGlrecvdateTo("");
        setGlfilnoFrom("");
        setGlfilnoTo("");
        setGlpaymeth("");
        setSelectPendingClaim("");
        setExactMatch("");
        setGlclaimFrom("");
        setGlclaimTo("");
        setGlreguser("");
        setGroupBy("");
        setGldateFrom("");
        setGldateTo("");
        setClaimApprovedUser("");
        setGlpaynumFrom("");
        setGlpaynumTo("");
        setGlpayappdateFrom("");
        setGlpayappdateTo("");
        setGlappuser("");
        setGlpaystat("");
        setGlpdreason("");
    }

    /**
     * Builds the search bean by letting the parent create and fill it, then copying 25 criteria
     * onto it. Each value passes through TextUtil.safeParseString with an empty default, so a null
     * left by a setter reaches the bean as that default rather than as null.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        // If the parent returns any other bean type, this cast throws ClassCastException before
        // anything is copied.
        ThaiClaimsAdvanceSearchBean thaiClaimsAdvanceSearchBean = (ThaiClaimsAdvanceSearchBean) super.getFormData();
        thaiClaimsAdvanceSearchBean.setShowDeletedClaim(TextUtil.safeParseString(getShowDeletedClaim(), ""));
        // Surname and given name are read through the parent's getters, but they are mapped here
        // because the Thai bean carries them.
        thaiClaimsAdvanceSearchBean.setGlsurname(TextUtil.safeParseString(getGlsurname(), ""));
        thaiClaimsAdvanceSearchBean.setGlgivname(TextUtil.safeParseString(getGlgivname(), ""));
        thaiClaimsAdvanceSearchBean.setGlhospcd(TextUtil.safeParseString(getGlhospcd(), ""));
        thaiClaimsAdvanceSearchBean.setGlrecvdateFrom(TextUtil.safeParseString(getGlrecvdateFrom(), ""));
        thaiClaimsAdvanceSearchBean.setGlrecvdateTo(TextUtil.safeParseString(getGlrecvdateTo(), ""));
        thaiClaimsAdvanceSearchBean.setGlfilnoFrom(TextUtil.safeParseString(getGlfilnoFrom(), ""));
        thaiClaimsAdvanceSearchBean.setGlfilnoTo(TextUtil.safeParseString(getGlfilnoTo(), ""));
        thaiClaimsAdvanceSearchBean.setGlpaymeth(TextUtil.safeParseString(getGlpaymeth(), ""));
        thaiClaimsAdvanceSearchBean.setSelectPendingClaim(TextUtil.safeParseString(getSelectPendingClaim(), ""));
        thaiClaimsAdvanceSearchBean.setExactMatch(TextUtil.safeParseString(getExactMatch(), ""));
        thaiClaimsAdvanceSearchBean.setGlclaimFrom(TextUtil.safeParseString(getGlclaimFrom(), ""));
        thaiClaimsAdvanceSearchBean.setGlclaimTo(TextUtil.safeParseString(getGlclaimTo(), ""));
        thaiClaimsAdvanceSearchBean.setGlreguser(TextUtil.safeParseString(getGlreguser(), ""));
        thaiClaimsAdvanceSearchBean.setGroupBy(TextUtil.safeParseString(getGroupBy(), ""));
        thaiClaimsAdvanceSearchBean.setGldateFrom(TextUtil.safeParseString(getGldateFrom(), ""));
        thaiClaimsAdvanceSearchBean.setGldateTo(TextUtil.safeParseString(getGldateTo(), ""));
        thaiClaimsAdvanceSearchBean.setClaimApprovedUser(TextUtil.safeParseString(getClaimApprovedUser(), ""));
        // The payment-number, payment-approval-date, approver, payment-status and pending-reason
        // criteria are copied the same way as the others, one field each.
        thaiClaimsAdvanceSearchBean.setGlpaynumFrom(TextUtil.safeParseString(getGlpaynumFrom(), ""));
        thaiClaimsAdvanceSearchBean.setGlpaynumTo(TextUtil.safeParseString(getGlpaynumTo(), ""));
        thaiClaimsAdvanceSearchBean.setGlpayappdateFrom(TextUtil.safeParseString(getGlpayappdateFrom(), ""));
        thaiClaimsAdvanceSearchBean.setGlpayappdateTo(TextUtil.safeParseString(getGlpayappdateTo(), ""));
        thaiClaimsAdvanceSearchBean.setGlappuser(TextUtil.safeParseString(getGlappuser(), ""));
        thaiClaimsAdvanceSearchBean.setGlpaystat(TextUtil.safeParseString(getGlpaystat(), ""));
        thaiClaimsAdvanceSearchBean.setGlpdreason(TextUtil.safeParseString(getGlpdreason(), ""));
        // Returns the very object the parent produced, modified in place, not a new copy.
        return thaiClaimsAdvanceSearchBean;
    }

    /**
     * Loads the form from a bean, for example to redisplay the criteria of an earlier search. The
     * argument must be a ThaiClaimsAdvanceSearchBean.
     */
    public void setFormData(AbstractBaseObject abstractBaseObject) throws ApplicationException {
        // The parent runs first, so its fields are set even if the cast below then fails on a bean
        // of another type.
        super.setFormData(abstractBaseObject);
        ThaiClaimsAdvanceSearchBean thaiClaimsAdvanceSearchBean = (ThaiClaimsAdvanceSearchBean) abstractBaseObject;
        // Each value is normalized with the empty default before storing, so after this call every
        // criterion below holds the parsed value and not the bean's raw null.
        setShowDeletedClaim(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getShowDeletedClaim(), ""));
        // Surname and given name go back through the parent's setters, mirroring getFormData.
        setGlsurname(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlsurname(), ""));
        setGlgivname(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlgivname(), ""));
        setGlhospcd(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlhospcd(), ""));
        setGlrecvdateFrom(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlrecvdateFrom(), ""));
        setGlrecvdateTo(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlrecvdateTo(), ""));
        setGlfilnoFrom(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlfilnoFrom(), ""));
        setGlfilnoTo(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlfilnoTo(), ""));
        setGlpaymeth(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlpaymeth(), ""));
        setSelectPendingClaim(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getSelectPendingClaim(), ""));
        setExactMatch(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getExactMatch(), ""));
        setGlclaimFrom(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlclaimFrom(), ""));
        setGlclaimTo(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlclaimTo(), ""));
        setGlreguser(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlreguser(), ""));
        setGroupBy(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGroupBy(), ""));
        setGldateFrom(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGldateFrom(), ""));
        setGldateTo(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGldateTo(), ""));
        setClaimApprovedUser(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getClaimApprovedUser(), ""));
        setGlpaynumFrom(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlpaynumFrom(), ""));
        setGlpaynumTo(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlpaynumTo(), ""));
        setGlpayappdateFrom(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlpayappdateFrom(), ""));
        setGlpayappdateTo(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlpayappdateTo(), ""));
        setGlappuser(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlappuser(), ""));
        setGlpaystat(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlpaystat(), ""));
        setGlpdreason(TextUtil.safeParseString(thaiClaimsAdvanceSearchBean.getGlpdreason(), ""));
    }

    public String getGlclaimFrom() {
        return this.glclaimFrom;
    }

    public void setGlclaimFrom(String str) {
        this.glclaimFrom = str;
    }

    public String getGlclaimTo() {
        return this.glclaimTo;
    }

    public void setGlclaimTo(String str) {
        this.glclaimTo = str;
    }

    public String getGlreguser() {
        return this.glreguser;
    }

    public void setGlreguser(String str) {
        this.glreguser = str;
    }

    public String getGroupBy() {
        return this.groupBy;
    }

    public void setGroupBy(String str) {
        this.groupBy = str;
    }

    public String getGldateFrom() {
        return this.gldateFrom;
    }

    public void setGldateFrom(String str) {
        this.gldateFrom = str;
    }

    public String getGldateTo() {
        return this.gldateTo;
    }

    public void setGldateTo(String str) {
        this.gldateTo = str;
    }

    public String getClaimApprovedUser() {
        return this.claimApprovedUser;
    }

    public void setClaimApprovedUser(String str) {
        this.claimApprovedUser = str;
    }

    public String getGlpaynumFrom() {
        return this.glpaynumFrom;
    }

    public void setGlpaynumFrom(String str) {
        this.glpaynumFrom = str;
    }

    public String getGlpaynumTo() {
        return this.glpaynumTo;
    }

    public void setGlpaynumTo(String str) {
        this.glpaynumTo = str;
    }

    public String getGlpayappdateFrom() {
        return this.glpayappdateFrom;
    }

    public void setGlpayappdateFrom(String str) {
        this.glpayappdateFrom = str;
    }

    public String getGlpayappdateTo() {
        return this.glpayappdateTo;
    }

    public void setGlpayappdateTo(String str) {
        this.glpayappdateTo = str;
    }

    public String getGlappuser() {
        return this.glappuser;
    }

    public void setGlappuser(String str) {
        this.glappuser = str;
    }

    public String getGlpaystat() {
        return this.glpaystat;
    }

    public void setGlpaystat(String str) {
        this.glpaystat = str;
    }

    public String getGlpdreason() {
        return this.glpdreason;
    }

    public void setGlpdreason(String str) {
        this.glpdreason = str;
    }

    /**
     * These fields are declared after the methods, but they are still initialized when the form is
     * constructed. Their position in the file does not change when they are set.
     */
    private String glpaynumTo = "";

    private String glpayappdateFrom = "";

    private String glpayappdateTo = "";

    private String glappuser = "";

    private String glpaystat = "";

    private String glpdreason = "";
}
