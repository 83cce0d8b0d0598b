/*
 * Holds one level of a sum-assured scale: fromSa and toSa bounds, premrate, the premium
 * accumulated by the previous level, and a flat-rate flag. Every value starts as null, or false
 * for the flag, until it is set. clone copies all five values into a new instance, while equals
 * compares only fromSa, toSa and premrate.
 */
package com.jalrarix.portfolio.ri.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

import java.math.BigDecimal;

public class ApprovedSumAssured extends AbstractBaseObject{

	private BigDecimal fromSa = null;
	private BigDecimal toSa = null;
	private BigDecimal premrate = null;
	/**
	 * Stored as given; this class neither computes nor checks it.
	 */
	private BigDecimal accumulatedPremiumOfPreviousLevel = null;
	private boolean isFlatRate = false;
	public ApprovedSumAssured(){
	}
	public BigDecimal getFromSa() {
		return fromSa;
	}
	public void setFromSa(BigDecimal fromSa) {
		this.fromSa = fromSa;
	}
	public BigDecimal getToSa() {
		return toSa;
	}
	public void setToSa(BigDecimal toSa) {
		this.toSa = toSa;
	}
	public BigDecimal getPremrate() {
		return premrate;
	}
	public void setPremrate(BigDecimal premrate) {
		this.premrate = premrate;
	}
	public BigDecimal getAccumulatedPremiumOfPreviousLevel() {
		return accumulatedPremiumOfPreviousLevel;
	}
	public void setAccumulatedPremiumOfPreviousLevel(BigDecimal accumulatedPremiumOfPreviousLevel) {
		this.accumulatedPremiumOfPreviousLevel = accumulatedPremiumOfPreviousLevel;
	}
	public boolean getIsFlatRate() {
		return isFlatRate;
	}
	public void setFlatRate(boolean isFlatRate) {
		this.isFlatRate = isFlatRate;
	}
	public String toString(){
		StringBuffer returnString = new StringBuffer(getClass().getName());
		returnString.append("[");
		returnString.append("fromSa:").append(fromSa);
        returnString.append("").append(toSa);
        returnString.append("|premrate:").append(premrate);
        returnString.append("|accumulatedPremiumOfPreviousLevel:").append(accumulatedPremiumOfPreviousLevel);
        returnString.append("|isFlatRate:").append(isFlatRate);
		returnString.append("]");
		return returnString.toString();
	}
	/**
	 * Shares the BigDecimal values with the copy, which is harmless because BigDecimal is
	 * immutable.
	 */
	public Object clone(){
		ApprovedSumAssured copy = new ApprovedSumAssured();
		copy.setFromSa(fromSa);
		copy.setToSa(toSa);
		copy.setPremrate(premrate);
		copy.setAccumulatedPremiumOfPreviousLevel(getAccumulatedPremiumOfPreviousLevel());
		copy.setFlatRate(isFlatRate);
		return copy;
	}
	/**
	 * Compares fromSa, toSa and premrate with BigDecimal.equals, which also checks scale, so 1.0
	 * and 1.00 are unequal. The accumulated premium and the flat-rate flag are ignored. A null in
	 * any of the three fields of obj makes the result false, even when obj is this object.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof ApprovedSumAssured)) return false;
		// Requires the exact same runtime class, so a subclass instance never equals a base
		// instance.
		if((obj == null) || !(obj.getClass().getName().equals(this.getClass().getName()))) return false;
        return  (((ApprovedSumAssured)obj).getFromSa() !=null ) && (((ApprovedSumAssured)obj).getFromSa().equals(this.getFromSa())) &&
        		(((ApprovedSumAssured)obj).getToSa() !=null ) && (((ApprovedSumAssured)obj).getToSa().equals(this.getToSa())) &&
        		(((ApprovedSumAssured)obj).getPremrate() !=null ) && (((ApprovedSumAssured)obj).getPremrate().equals(this.getPremrate()));
	}
}
