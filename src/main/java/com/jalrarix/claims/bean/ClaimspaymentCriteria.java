/*
 * Holds filter values for a claim payment query: print type, policy and certificate, a
 * process-date range, type, resend and decline flags, a resend request date and claim status.
 * String fields start as empty strings and Integer fields start as
 * GlobalConstant.DB_DEFAULT_INTEGER, so a field is null only if a setter passes null. equals
 * compares identity only, and toString lists every field.
 */
package com.jalrarix.claims.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class ClaimspaymentCriteria extends AbstractBaseObject{

	/**
	 * String criteria default to non-null values, so string methods can be called on an untouched
	 * field without a null check.
	 */
	private String printType = "";
    private String srchPolicyNo = "";
    private String srchCertId = "";
    /**
     * Integer criteria start at GlobalConstant.DB_DEFAULT_INTEGER rather than null, so code that
     * tests whether a date was supplied must compare against that constant instead of testing for
     * null.
     */
    private Integer srchProcessDateFrom = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer srchProcessDateTo = GlobalConstant.DB_DEFAULT_INTEGER;
    private String srchType = "";
    private String srchIncResend = "";
    private Integer srchResendReqDate = GlobalConstant.DB_DEFAULT_INTEGER;
    private String srchDeclineOnly = "";
    private String srchClaimStatus = "";

    public String getSrchClaimStatus() {
		return srchClaimStatus;
	}

	public void setSrchClaimStatus(String srchClaimStatus) {
		this.srchClaimStatus = srchClaimStatus;
	}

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

    public Integer getSrchProcessDateFrom() {
        return srchProcessDateFrom;
    }

    public void setSrchProcessDateFrom(Integer srchProcessDateFrom) {
        this.srchProcessDateFrom = srchProcessDateFrom;
    }

    public Integer getSrchProcessDateTo() {
        return srchProcessDateTo;
    }

    public void setSrchProcessDateTo(Integer srchProcessDateTo) {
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

    public Integer getSrchResendReqDate() {
        return srchResendReqDate;
    }

    public void setSrchResendReqDate(Integer srchResendReqDate) {
        this.srchResendReqDate = srchResendReqDate;
    }

    public String getSrchDeclineOnly() {
        return srchDeclineOnly;
    }

    public void setSrchDeclineOnly(String srchDeclineOnly) {
        this.srchDeclineOnly = srchDeclineOnly;
    }

    /**
     * Only identity counts: two criteria built from the same inputs compare unequal, so they
     * cannot be matched by value in lists or sets.
     */
    public boolean equals(Object o) {
        
        return this == o;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer(this.getClass().getName());
        buffer.append("[");
        buffer.append("printType:").append(toString(this.printType)).append("|")
        .append("srchPolicyNo:").append(toString(this.srchPolicyNo)).append("|")
        .append("srchCertId:").append(toString(this.srchCertId)).append("|");
        buffer.append("srchProcessDateFrom:").append(toString(this.srchProcessDateFrom)).append("|")
        .append("srchProcessDateTo:").append(toString(this.srchProcessDateTo)).append("|")
        .append("srchType:").append(toString(this.srchType)).append("|");
        buffer.append("srchIncResend:").append(toString(this.srchIncResend)).append("|")
        .append("srchResendReqDate:").append(toString(this.srchResendReqDate)).append("|")
        .append("srchDeclineOnly:").append(toString(this.srchDeclineOnly)).append("|");
        // Unlike Claimspayment.toString, this output keeps a "|" after srchClaimStatus, so the
        // string ends with "|]".
        buffer.append("srchClaimStatus:").append(toString(this.srchClaimStatus)).append("|")
        .append("]");
        return buffer.toString();
    }
}
