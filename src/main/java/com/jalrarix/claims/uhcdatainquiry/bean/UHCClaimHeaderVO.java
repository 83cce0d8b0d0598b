/*
 * Describes one claim header as a mutable bean of Strings, boxed Double amounts, one Timestamp and
 * a raw List, each set and read through plain accessors. No code here links fromDate to
 * xxFromDate, or hasClaimNotes to lsClaimNotes. Each of these is set on its own, so a caller that
 * needs them to agree must set both. Nothing here sums the amounts or derives a flag from the
 * list.
 */
package com.jalrarix.claims.uhcdatainquiry.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

import java.sql.Timestamp;
import java.util.List;

public class UHCClaimHeaderVO extends AbstractBaseObject {

	private String auditNbr;
	/**
	 * A String flag, so tests of it depend on the exact stored text, and unlike hasAdjustment on
	 * the detail bean nothing here computes it.
	 */
	private String hasAdjust;
	private String fromDate;
	private String submitPrvId;
	private String spty;
	private Double amtClaimed;
	private Double amtCopay;
	private Double amtDeduct;
	private Double amtDisallow;
	private Double amtDiscount;
	private Double amtPaid;
	private String paidDate;
	private String memClinicId;
	/**
	 * Timestamp is mutable and the getter returns this same object, so changing it through the
	 * returned reference changes the bean's value too.
	 */
	private Timestamp xxFromDate;
	private String hasClaimNotes;
	private List lsClaimNotes;

	public String getAuditNbr() {
		return auditNbr;
	}

	public String getHasAdjust() {
		return hasAdjust;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getSubmitPrvId() {
		return submitPrvId;
	}

	public String getSpty() {
		return spty;
	}

	public Double getAmtClaimed() {
		return amtClaimed;
	}

	public Double getAmtCopay() {
		return amtCopay;
	}

	public Double getAmtDeduct() {
		return amtDeduct;
	}

	public Double getAmtDisallow() {
		return amtDisallow;
	}

	public Double getAmtDiscount() {
		return amtDiscount;
	}

	public Double getAmtPaid() {
		return amtPaid;
	}

	public String getPaidDate() {
		return paidDate;
	}

	public String getMemClinicId() {
		return memClinicId;
	}

	public Timestamp getXxFromDate() {
		return xxFromDate;
	}

	public String getHasClaimNotes() {
		return hasClaimNotes;
	}

	public void setAuditNbr(String auditNbr) {
		this.auditNbr = auditNbr;
	}

	public void setHasAdjust(String hasAdjust) {
		this.hasAdjust = hasAdjust;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setSubmitPrvId(String submitPrvId) {
		this.submitPrvId = submitPrvId;
	}

	public void setSpty(String spty) {
		this.spty = spty;
	}

	public void setAmtClaimed(Double amtClaimed) {
		this.amtClaimed = amtClaimed;
	}

	public void setAmtCopay(Double amtCopay) {
		this.amtCopay = amtCopay;
	}

	public void setAmtDeduct(Double amtDeduct) {
		this.amtDeduct = amtDeduct;
	}

	public void setAmtDisallow(Double amtDisallow) {
		this.amtDisallow = amtDisallow;
	}

	public void setAmtDiscount(Double amtDiscount) {
		this.amtDiscount = amtDiscount;
	}

	public void setAmtPaid(Double amtPaid) {
		this.amtPaid = amtPaid;
	}

	public void setPaidDate(String paidDate) {
		this.paidDate = paidDate;
	}

	public void setMemClinicId(String memClinicId) {
		this.memClinicId = memClinicId;
	}

	public void setXxFromDate(Timestamp xxFromDate) {
		this.xxFromDate = xxFromDate;
	}

	public void setHasClaimNotes(String hasClaimNotes) {
		this.hasClaimNotes = hasClaimNotes;
	}

	public List getLsClaimNotes() {
		return lsClaimNotes;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through
	 * getLsClaimNotes, and the raw type leaves element types unchecked.
	 */
	public void setLsClaimNotes(List lsClaimNotes) {
		this.lsClaimNotes = lsClaimNotes;
	}

	// An instance is equal only to itself.
	public boolean equals(Object o) {
		return this == o;
	}

}
