/*
 * Holds one accumulation entry as a mutable bean: a String key, a date kept as text and two boxed
 * Double totals, all stored and returned unchanged.
 */
package com.jalrarix.claims.uhcdatainquiry.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class UHCMemAccumDetailVO extends AbstractBaseObject {

	private String auditNbr;
	private String dos;
	/**
	 * Both totals may be null when unset, and unboxing null into a double throws
	 * NullPointerException.
	 */
	private Double accumAmt;
	private Double accumUnits;

	public String getAuditNbr() {
		return auditNbr;
	}

	public String getDos() {
		return dos;
	}

	public Double getAccumAmt() {
		return accumAmt;
	}

	public Double getAccumUnits() {
		return accumUnits;
	}

	public void setAuditNbr(String auditNbr) {
		this.auditNbr = auditNbr;
	}

	public void setDos(String dos) {
		this.dos = dos;
	}

	public void setAccumAmt(Double accumAmt) {
		this.accumAmt = accumAmt;
	}

	public void setAccumUnits(Double accumUnits) {
		this.accumUnits = accumUnits;
	}

	// An instance is equal only to itself.
	public boolean equals(Object o) {
		return this == o;
	}

}
