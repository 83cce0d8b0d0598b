package com.jalrarix.claims.eclaims.web;

import com.jalrarix.claims.eclaims.bean.EclaimsInquiry;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Form behind the e-claims inquiry list. Every text field starts as an empty string, so the
 * getters return null only after a setter has been handed null.
 */
public class ListEclaimsInquiryForm extends AbstractActionForm {

    private String glpolnum  = "";
    private String glrenno = "";
    private String policyHolder = "";
    private String glccdate = "";
    private String glcrdate = "";
    private String coverPeriod = "";
    private String glcert = "";
    private String subscriberName = "";
    private String currency = "";
    private String planType = "";
    private String sortBy = "";
    private String renewalYear = "";
    private String member = "";
    /**
     * The selection boxes, retrievedTime and allPlanList are view state only. setFormData and
     * getFormData never read or write them, so they are lost in both directions of the conversion.
     */
    private SelectionBox yearSelectionBox = new SelectionBox();
    private SelectionBox memberSelectionBox = new SelectionBox();
    private String retrievedTime = "";
    private List allPlanList = new ArrayList();

    private SelectionBox sortSelectionBox = new SelectionBox();

    /**
     * @return Returns the retrievedTime.
     */
    public String getRetrievedTime() {
        return retrievedTime;
    }
    /**
     * @param retrievedTime The retrievedTime to set.
     */
    public void setRetrievedTime(String retrievedTime) {
        this.retrievedTime = retrievedTime;
    }
    /**
     * @return Returns the memberSelectionBox.
     */
    public SelectionBox getMemberSelectionBox() {
        return memberSelectionBox;
    }
    /**
     * @param memberSelectionBox The memberSelectionBox to set.
     */
    public void setMemberSelectionBox(SelectionBox memberSelectionBox) {
        this.memberSelectionBox = memberSelectionBox;
    }
    /**
     * @return Returns the glccdate.
     */
    public String getGlccdate() {
        return glccdate;
    }
    /**
     * @param glccdate The glccdate to set.
     */
    public void setGlccdate(String glccdate) {
        this.glccdate = glccdate;
    }
    /**
     * @return Returns the glcert.
     */
    public String getGlcert() {
        return glcert;
    }
    /**
     * @param glcert The glcert to set.
     */
    public void setGlcert(String glcert) {
        this.glcert = glcert;
    }
    /**
     * @return Returns the glcrdate.
     */
    public String getGlcrdate() {
        return glcrdate;
    }
    /**
     * @param glcrdate The glcrdate to set.
     */
    public void setGlcrdate(String glcrdate) {
        this.glcrdate = glcrdate;
    }
    /**
     * @return Returns the glpolnum.
     */
    public String getGlpolnum() {
        return glpolnum;
    }
    /**
     * @param glpolnum The glpolnum to set.
     */
    public void setGlpolnum(String glpolnum) {
        this.glpolnum = glpolnum;
    }
    /**
     * @return Returns the glrenno.
     */
    public String getGlrenno() {
        return glrenno;
    }
    /**
     * @param glrenno The glrenno to set.
     */
    public void setGlrenno(String glrenno) {
        this.glrenno = glrenno;
    }
    /**
     * @return Returns the member.
     */
    public String getMember() {
        return member;
    }
    /**
     * @param member The member to set.
     */
    public void setMember(String member) {
        this.member = member;
    }
    /**
     * @return Returns the planType.
     */
    public String getPlanType() {
        return planType;
    }
    /**
     * @param planType The planType to set.
     */
    public void setPlanType(String planType) {
        this.planType = planType;
    }
    /**
     * @return Returns the policyHolder.
     */
    public String getPolicyHolder() {
        return policyHolder;
    }
    /**
     * @param policyHolder The policyHolder to set.
     */
    public void setPolicyHolder(String policyHolder) {
        this.policyHolder = policyHolder;
    }
    /**
     * @return Returns the sortBy.
     */
    public String getSortBy() {
        return sortBy;
    }
    /**
     * @param sortBy The sortBy to set.
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }
    /**
     * @return Returns the subscriberName.
     */
    public String getSubscriberName() {
        return subscriberName;
    }
    /**
     * @param subscriberName The subscriberName to set.
     */
    public void setSubscriberName(String subscriberName) {
        this.subscriberName = subscriberName;
    }
    /**
     * @return Returns the coverPeriod.
     */
    public String getCoverPeriod() {
        return coverPeriod;
    }
    /**
     * @param coverPeriod The coverPeriod to set.
     */
    public void setCoverPeriod(String coverPeriod) {
        this.coverPeriod = coverPeriod;
    }
    /**
     * @return Returns the currency.
     */
    public String getCurrency() {
        return currency;
    }
    /**
     * @param currency The currency to set.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }
    /**
     * @return Returns the renewalYear.
     */
    public String getRenewalYear() {
        return renewalYear;
    }
    /**
     * @param renewalYear The renewalYear to set.
     */
    public void setRenewalYear(String renewalYear) {
        this.renewalYear = renewalYear;
    }
    public SelectionBox getYearSelectionBox() {
        return yearSelectionBox;
    }
    public void setYearSelectionBox(SelectionBox yearSelectionBox) {
        this.yearSelectionBox = yearSelectionBox;
    }

    /**
     * @return Returns the allPlanList.
     */
    public List getAllPlanList() {
        return allPlanList;
    }
    /**
     * @param allPlanList The allPlanList to set.
     */
    public void setAllPlanList(List allPlanList) {
        this.allPlanList = allPlanList;
    }
    /**
     * @return Returns the sortSelectionBox.
     */
    public SelectionBox getSortSelectionBox() {
        return sortSelectionBox;
    }
    /**
     * @param sortSelectionBox The sortSelectionBox to set.
     */
    public void setSortSelectionBox(SelectionBox sortSelectionBox) {
        this.sortSelectionBox = sortSelectionBox;
    }
    /*
     * (non-Javadoc)
     * @see com.jalrarix.common.web.AbstractActionForm#setFormData(com.jalrarix.common.bean.AbstractBaseObject)
     */
    public void setFormData(AbstractBaseObject obj) throws ApplicationException {
        // Any object that is not an EclaimsInquiry fails here with ClassCastException, before any
        // form field has been changed.
        EclaimsInquiry eclaimsInquiry = (EclaimsInquiry) obj;
        setGlpolnum(TextUtil.safeParseString(eclaimsInquiry.getGlpolnum(), ""));
        // Glrenno, glccdate and glcrdate have toString() called on them before safeParseString, so
        // these three values must be non-null on the bean. A null throws NullPointerException, and
        // fields set on earlier lines, such as glpolnum, stay overwritten.
        setGlrenno(TextUtil.safeParseString(eclaimsInquiry.getGlrenno().toString(), ""));
        setPolicyHolder(TextUtil.safeParseString(eclaimsInquiry.getPolicyHolder(), ""));
        setGlccdate(TextUtil.safeParseString(eclaimsInquiry.getGlccdate().toString(), ""));
        setGlcrdate(TextUtil.safeParseString(eclaimsInquiry.getGlcrdate().toString(), ""));
        setCoverPeriod(TextUtil.safeParseString(eclaimsInquiry.getCoverPeriod(), ""));
        setGlcert(TextUtil.safeParseString(eclaimsInquiry.getGlcert(), ""));
        setSubscriberName(TextUtil.safeParseString(eclaimsInquiry.getSubscriberName(), ""));
        setCurrency(TextUtil.safeParseString(eclaimsInquiry.getCurrency(), ""));
        setPlanType(TextUtil.safeParseString(eclaimsInquiry.getPlanType(), ""));
        setSortBy(TextUtil.safeParseString(eclaimsInquiry.getSortBy(), ""));
        setRenewalYear(TextUtil.safeParseString(eclaimsInquiry.getRenewalYear(), ""));
        setMember(TextUtil.safeParseString(eclaimsInquiry.getMember(), ""));
    }

    /*
     * (non-Javadoc)
     * @see com.jalrarix.common.web.AbstractActionForm#getFormData()
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        // A new bean is built on every call and the form keeps no reference to it, so changes to
        // the returned object do not reach the form.
        EclaimsInquiry eclaimsInquiry = new EclaimsInquiry();
        eclaimsInquiry.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
        // The three numeric fields are turned back into Integer here, with DB_DEFAULT_INTEGER
        // passed as the default. Round trip: a bean glrenno of 3 becomes the text "3" in
        // setFormData and is parsed back to 3 here.
        eclaimsInquiry.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
        eclaimsInquiry.setPolicyHolder(TextUtil.safeParseString(getPolicyHolder(), ""));
        eclaimsInquiry.setGlccdate(TextUtil.safeParseInteger(getGlccdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        eclaimsInquiry.setGlcrdate(TextUtil.safeParseInteger(getGlcrdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        eclaimsInquiry.setCoverPeriod(TextUtil.safeParseString(getCoverPeriod(), ""));
        eclaimsInquiry.setGlcert(TextUtil.safeParseString(getGlcert(), ""));
        eclaimsInquiry.setSubscriberName(TextUtil.safeParseString(getSubscriberName(), ""));
        eclaimsInquiry.setCurrency(TextUtil.safeParseString(getCurrency(), ""));
        eclaimsInquiry.setPlanType(TextUtil.safeParseString(getPlanType(), ""));
        eclaimsInquiry.setSortBy(TextUtil.safeParseString(getSortBy(), ""));
        eclaimsInquiry.setRenewalYear(TextUtil.safeParseString(getRenewalYear(), ""));
        eclaimsInquiry.setMember(TextUtil.safeParseString(getMember(), ""));
        return eclaimsInquiry;
    }

}
