/*
 * Describes one claim line as a mutable bean: identifiers, codes and descriptions as Strings,
 * eight amounts as boxed Double, a String flag and a raw List. Values move only through setters
 * and getters, which store and return them untouched. The one derived answer, hasAdjustment, looks
 * only at the list. The String flag hasAuthEvent and the list are therefore independent, and a
 * caller that needs them to agree must set each one.
 */
package com.jalrarix.claims.uhcdatainquiry.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

import java.util.List;

public class UHCClaimDetailVO extends AbstractBaseObject {
	private String memId;
	private String auditNbr;
	private String lineNbr;
	/**
	 * Held as text, so nothing here parses or checks it, and sorting by it compares characters.
	 */
	private String dos;
	private String pos;
	private String diagCode;
	private String diagDesc;
	private String procCode;
	private String procDesc;
	private String autNbr;
	/**
	 * Every amount is a boxed Double: null means the value was never set, and unboxing null into a
	 * double throws NullPointerException.
	 */
	private Double amtClaimed;
	private Double amtCopay;
	private Double amtDeduct;
	private Double amtDisallow;
	private Double amtDiscount;
	private Double amtWithhold;
	private Double amtPaid;
	private String benNbr;
	private String hospCode;
	private String hospDesc;
	private String rsnType;
	private String rsnCode;
	private String rsnDesc;
	private String serviceCode;
	private String serviceIntName;
	private String serviceExtName;
	private String ocpId;
	private Double amtOcpPaid;
	/**
	 * A String flag rather than a boolean, so any test of it depends on the exact text the caller
	 * stored, and it may also be null.
	 */
	private String hasAuthEvent;
	/**
	 * Raw List, so its element type is not enforced here, and callers reading it must cast each
	 * element.
	 */
	private List lsAdjust;

	public String getMemId() {
		return memId;
	}

	public String getAuditNbr() {
		return auditNbr;
	}

	public String getLineNbr() {
		return lineNbr;
	}

	public String getDos() {
		return dos;
	}

	public String getPos() {
		return pos;
	}

	public String getDiagCode() {
		return diagCode;
	}

	public String getDiagDesc() {
		return diagDesc;
	}

	public String getProcCode() {
		return procCode;
	}

	public String getProcDesc() {
		return procDesc;
	}

	public String getAutNbr() {
		return autNbr;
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

	public String getBenNbr() {
		return benNbr;
	}

	public String getHospCode() {
		return hospCode;
	}

	public String getHospDesc() {
		return hospDesc;
	}

	public String getRsnType() {
		return rsnType;
	}

	public String getRsnCode() {
		return rsnCode;
	}

	public String getRsnDesc() {
		return rsnDesc;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public String getServiceIntName() {
		return serviceIntName;
	}

	public String getServiceExtName() {
		return serviceExtName;
	}

	public String getOcpId() {
		return ocpId;
	}

	public Double getAmtOcpPaid() {
		return amtOcpPaid;
	}

	public String getHasAuthEvent() {
		return hasAuthEvent;
	}

	public void setMemId(String memId) {
		this.memId = memId;
	}

	public void setAuditNbr(String auditNbr) {
		this.auditNbr = auditNbr;
	}

	public void setLineNbr(String lineNbr) {
		this.lineNbr = lineNbr;
	}

	public void setDos(String dos) {
		this.dos = dos;
	}

	public void setPos(String pos) {
		this.pos = pos;
	}

	public void setDiagCode(String diagCode) {
		this.diagCode = diagCode;
	}

	public void setDiagDesc(String diagDesc) {
		this.diagDesc = diagDesc;
	}

	public void setProcCode(String procCode) {
		this.procCode = procCode;
	}

	public void setProcDesc(String procDesc) {
		this.procDesc = procDesc;
	}

	public void setAutNbr(String autNbr) {
		this.autNbr = autNbr;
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

	public void setBenNbr(String benNbr) {
		this.benNbr = benNbr;
	}

	public void setHospCode(String hospCode) {
		this.hospCode = hospCode;
	}

	public void setHospDesc(String hospDesc) {
		this.hospDesc = hospDesc;
	}

	public void setRsnType(String rsnType) {
		this.rsnType = rsnType;
	}

	public void setRsnCode(String rsnCode) {
		this.rsnCode = rsnCode;
	}

	public void setRsnDesc(String rsnDesc) {
		this.rsnDesc = rsnDesc;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public void setServiceIntName(String serviceIntName) {
		this.serviceIntName = serviceIntName;
	}

	public void setServiceExtName(String serviceExtName) {
		this.serviceExtName = serviceExtName;
	}

	public void setOcpId(String ocpId) {
		this.ocpId = ocpId;
	}

	public void setAmtOcpPaid(Double amtOcpPaid) {
		this.amtOcpPaid = amtOcpPaid;
	}

	public void setHasAuthEvent(String hasAuthEvent) {
		this.hasAuthEvent = hasAuthEvent;
	}

	public List getLsAdjust() {
		return lsAdjust;
	}

	/**
	 * The caller's list reference is kept as it is, so adding to or clearing that list later
	 * changes what getLsAdjust and hasAdjustment report.
	 */
	public void setLsAdjust(List lsAdjust) {
		this.lsAdjust = lsAdjust;
	}
	
	/**
	 * True only for a non-null list with at least one element: null gives false, an empty list
	 * gives false, and a list of two entries gives true.
	 */
	public boolean hasAdjustment() {
		return (this.lsAdjust != null && !this.lsAdjust.isEmpty());
	}

	// An instance is equal only to itself.
	public boolean equals(Object o) {
		// Identity comparison means two lines built from the same values are unequal, so
		// List.contains or indexOf finds only the same object.
		return this == o;
	}

}
