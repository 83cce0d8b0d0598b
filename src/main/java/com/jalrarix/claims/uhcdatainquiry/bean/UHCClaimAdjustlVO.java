/*
 * Carries one sequence number and ten amounts as a mutable bean. Each value goes in through a
 * setter and comes back unchanged through a getter, and nothing in the class adds up, checks or
 * relates the amounts to one another.
 */
package com.jalrarix.claims.uhcdatainquiry.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class UHCClaimAdjustlVO extends AbstractBaseObject {
	/**
	 * The sequence number is a String, so sorting beans by it puts "10" before "9" unless the
	 * caller converts it.
	 */
	private String seqNbr;
	/**
	 * The amounts are boxed Double, so an unset amount is null rather than zero, and unboxing it
	 * into a primitive double throws NullPointerException; a caller summing amounts must handle
	 * null first.
	 */
	private Double amtClaimed;
	private Double amtCopay;
	private Double amtDeduct;
	private Double amtDisallow;
	private Double amtDiscount;
	private Double amtWithhold;
	private Double amtPaid;
	private Double amtTxt;
	private Double amtOcpPaid;
	private Double amtOriginalBilled;

	public String getSeqNbr() {
		return seqNbr;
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

	public Double getAmtWithhold() {
		return amtWithhold;
	}

	public Double getAmtPaid() {
		return amtPaid;
	}

	public Double getAmtTxt() {
		return amtTxt;
	}

	public Double getAmtOcpPaid() {
		return amtOcpPaid;
	}

	public Double getAmtOriginalBilled() {
		return amtOriginalBilled;
	}

	public void setSeqNbr(String seqNbr) {
		this.seqNbr = seqNbr;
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

	public void setAmtWithhold(Double amtWithhold) {
		this.amtWithhold = amtWithhold;
	}

	public void setAmtPaid(Double amtPaid) {
		this.amtPaid = amtPaid;
	}

	public void setAmtTxt(Double amtTxt) {
		this.amtTxt = amtTxt;
	}

	public void setAmtOcpPaid(Double amtOcpPaid) {
		this.amtOcpPaid = amtOcpPaid;
	}

	public void setAmtOriginalBilled(Double amtOriginalBilled) {
		this.amtOriginalBilled = amtOriginalBilled;
	}

	// An instance is equal only to itself.
	public boolean equals(Object o) {
		return this == o;
	}

}
