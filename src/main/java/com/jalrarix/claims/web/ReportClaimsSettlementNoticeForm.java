/*
 * Holds the search fields of the claims settlement notice screen as strings and turns them into a
 * ClaimspaymentCriteria for the report query. Each field starts as an empty string. getFormData
 * copies the text fields through with an empty default and converts the three date fields from the
 * display date format to the AS400 format. The action then passes the criteria on to the report
 * utility.
 */
package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.ClaimspaymentCriteria;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.report.web.AbstractReportForm;

public class ReportClaimsSettlementNoticeForm extends AbstractReportForm {
    /**
     * Every field starts empty, so getters return an empty string rather than null until a setter
     * stores null.
     */
    private String printType = "";
    private String srchPolicyNo = "";
    private String srchCertId = "";
    private String srchProcessDateFrom = "";
    private String srchProcessDateTo = "";
    private String srchType = "";
    private String srchIncResend = "";
    private String srchResendReqDate = "";
    private String srchDeclineOnly = "";
    private String srchClaimStatus = "";

    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    public String getSrchCertId() {
        return srchCertId;
    }

    public void setSrchCertId(String srchCertId) {
        this.srchCertId = srchCertId;
    }

    public String getSrchPolicyNo() {
        return srchPolicyNo;
    }

    public void setSrchPolicyNo(String srchPolicyNo) {
        this.srchPolicyNo = srchPolicyNo;
    }

    public String getSrchProcessDateFrom() {
        return srchProcessDateFrom;
    }

    public void setSrchProcessDateFrom(String srchProcessDateFrom) {
        this.srchProcessDateFrom = srchProcessDateFrom;
    }

    public String getSrchProcessDateTo() {
        return srchProcessDateTo;
    }

    public void setSrchProcessDateTo(String srchProcessDateTo) {
        this.srchProcessDateTo = srchProcessDateTo;
    }

    public String getSrchType() {
        return srchType;
    }

    public void setSrchType(String srchType) {
        this.srchType = srchType;
    }

    public String getSrchIncResend() {
        return srchIncResend;
    }

    public void setSrchIncResend(String srchIncResend) {
        this.srchIncResend = srchIncResend;
    }

    public String getSrchResendReqDate() {
        return srchResendReqDate;
    }

    public void setSrchResendReqDate(String srchResendReqDate) {
        this.srchResendReqDate = srchResendReqDate;
    }

    public String getSrchDeclineOnly() {
        return srchDeclineOnly;
    }

    public void setSrchDeclineOnly(String srchDeclineOnly) {
        this.srchDeclineOnly = srchDeclineOnly;
    }

    public String getSrchClaimStatus() {
        return srchClaimStatus;
    }

    public void setSrchClaimStatus(String srchClaimStatus) {
        this.srchClaimStatus = srchClaimStatus;
    }

    /**
     * Fills a fresh criteria object on each call, so changing one returned criteria does not
     * affect later calls.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        return getFormData(new ClaimspaymentCriteria());
    }

    /**
     * Takes the criteria to fill and returns that same object, so a caller can supply an instance
     * it has already prepared.
     */
    protected AbstractBaseObject getFormData(ClaimspaymentCriteria criteria) throws ApplicationException {
        // Text fields pass through safeParseString with an empty default; the dates below are
        // converted instead.
        criteria.setPrintType(TextUtil.safeParseString(getPrintType(), ""));
        criteria.setSrchPolicyNo(TextUtil.safeParseString(getSrchPolicyNo(), ""));
        criteria.setSrchCertId(TextUtil.safeParseString(getSrchCertId(), ""));
        // Both process date bounds are converted from the display format to the AS400 format.
        // Unlike the text fields they get no empty default here, so blank input is left to the
        // converter.
        criteria.setSrchProcessDateFrom(
                DateUtil.covertDateToAS400Format(
                        getSrchProcessDateFrom(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        criteria.setSrchProcessDateTo(
                DateUtil.covertDateToAS400Format(
                        getSrchProcessDateTo(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        criteria.setSrchType(TextUtil.safeParseString(getSrchType(), ""));
        criteria.setSrchIncResend(TextUtil.safeParseString(getSrchIncResend(), ""));
        // The resend request date gets the same conversion. When the user left it blank, it
        // normally holds the action's yesterday default by the time this runs.
        criteria.setSrchResendReqDate(
                DateUtil.covertDateToAS400Format(
                        getSrchResendReqDate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        criteria.setSrchDeclineOnly(TextUtil.safeParseString(getSrchDeclineOnly(), ""));
        criteria.setSrchClaimStatus(TextUtil.safeParseString(getSrchClaimStatus(), ""));
        return criteria;
    }
}
