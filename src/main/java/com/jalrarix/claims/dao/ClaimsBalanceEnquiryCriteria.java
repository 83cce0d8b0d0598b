/*
 * Holds the search values of the claims balance enquiry as strings, each empty by default.
 * ClaimsBalanceEnquiryDAO reads them when it builds its SQL, and an empty value leaves that
 * condition out. The policy number is always applied, and any non-empty family rating switches the
 * DAO to the family-wide query. equals compares all nine values with a null-aware test.
 */
package com.jalrarix.claims.dao;

import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * Criteria of the claims balance enquiry: policy, renewal, certificate and prefix, benefit,
 * treatment date range (display format), class and the family rating flag of the policy.
 */
public class ClaimsBalanceEnquiryCriteria extends AbstractBaseObject {

    private String srchPolicyNo = "";

    private String srchRenewal = "";

    private String srchCertNo = "";

    private String srchCertPrefix = "";

    private String srchBenefit = "";

    /**
     * Dates are kept as display text. The DAO converts them to AS400 format only when it builds
     * the query.
     */
    private String srchFromDate = "";

    private String srchToDate = "";

    private String srchGroup = "";

    /**
     * The DAO tests only whether this is empty. Any non-blank text turns on the family rating
     * query, whatever its value.
     */
    private String srchFamilyRating = "";

    public ClaimsBalanceEnquiryCriteria() {
    }

    public String getSrchPolicyNo() {
        return srchPolicyNo;
    }

    public void setSrchPolicyNo(String srchPolicyNo) {
        this.srchPolicyNo = srchPolicyNo;
    }

    public String getSrchRenewal() {
        return srchRenewal;
    }

    public void setSrchRenewal(String srchRenewal) {
        this.srchRenewal = srchRenewal;
    }

    public String getSrchCertNo() {
        return srchCertNo;
    }

    public void setSrchCertNo(String srchCertNo) {
        this.srchCertNo = srchCertNo;
    }

    public String getSrchCertPrefix() {
        return srchCertPrefix;
    }

    public void setSrchCertPrefix(String srchCertPrefix) {
        this.srchCertPrefix = srchCertPrefix;
    }

    public String getSrchBenefit() {
        return srchBenefit;
    }

    public void setSrchBenefit(String srchBenefit) {
        this.srchBenefit = srchBenefit;
    }

    public String getSrchFromDate() {
        return srchFromDate;
    }

    public void setSrchFromDate(String srchFromDate) {
        this.srchFromDate = srchFromDate;
    }

    public String getSrchToDate() {
        return srchToDate;
    }

    public void setSrchToDate(String srchToDate) {
        this.srchToDate = srchToDate;
    }

    public String getSrchGroup() {
        return srchGroup;
    }

    public void setSrchGroup(String srchGroup) {
        this.srchGroup = srchGroup;
    }

    public String getSrchFamilyRating() {
        return srchFamilyRating;
    }

    public void setSrchFamilyRating(String srchFamilyRating) {
        this.srchFamilyRating = srchFamilyRating;
    }

    /**
     * Criteria are equal when every criterion matches.
     */
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(obj instanceof ClaimsBalanceEnquiryCriteria)) {
            return false;
        }
        ClaimsBalanceEnquiryCriteria other = (ClaimsBalanceEnquiryCriteria) obj;
        return same(srchPolicyNo, other.getSrchPolicyNo()) && same(srchRenewal, other.getSrchRenewal())
                && same(srchCertNo, other.getSrchCertNo()) && same(srchCertPrefix, other.getSrchCertPrefix())
                && same(srchBenefit, other.getSrchBenefit()) && same(srchFromDate, other.getSrchFromDate())
                && same(srchToDate, other.getSrchToDate()) && same(srchGroup, other.getSrchGroup())
                && same(srchFamilyRating, other.getSrchFamilyRating());
    }

    /**
     * Two nulls count as equal, but null and "" do not. For example, a policy number of null
     * against "" makes the criteria unequal, even though the DAO treats both as no value.
     */
    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
