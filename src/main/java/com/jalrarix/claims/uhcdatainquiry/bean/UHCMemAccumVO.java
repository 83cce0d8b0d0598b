/*
 * Holds one member accumulation summary as a mutable bean: four String values and two boxed Double
 * totals. Each is stored by its setter and returned unchanged by its getter, with no checks or
 * derived values.
 */
package com.jalrarix.claims.uhcdatainquiry.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class UHCMemAccumVO extends AbstractBaseObject {
	private String memId;
	private String memName;
	private String accumNbr;
	private String limitSvcName;
	/**
	 * A null total means it was never set, not zero, and unboxing it into a double throws
	 * NullPointerException, so callers adding totals must handle null.
	 */
	private Double accumAmt;
	private Double accumUnits;

	public String getMemId() {
		return memId;
	}

	public String getMemName() {
		return memName;
	}

	public String getAccumNbr() {
		return accumNbr;
	}

	public String getLimitSvcName() {
		return limitSvcName;
	}

	public Double getAccumAmt() {
		return accumAmt;
	}

	public Double getAccumUnits() {
		return accumUnits;
	}

	public void setMemId(String memId) {
		this.memId = memId;
	}

	public void setMemName(String memName) {
		this.memName = memName;
	}

	public void setAccumNbr(String accumNbr) {
		this.accumNbr = accumNbr;
	}

	public void setLimitSvcName(String limitSvcName) {
		this.limitSvcName = limitSvcName;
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
