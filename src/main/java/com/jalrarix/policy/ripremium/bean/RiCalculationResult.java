/*
 * Holds the figures produced by one reinsurance calculation as ten nullable Double fields. Each
 * field has a getter and two setters: one takes a Double and one takes a primitive double, which
 * is boxed. Every field starts null except calculatedTPA, which starts at
 * GlobalConstant.DB_DEFAULT_DOUBLE, and resetBean returns an instance to exactly that starting
 * state so it can be reused. equals compares all ten fields, and toString lists them in
 * declaration order.
 */
package com.jalrarix.policy.ripremium.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * The result of RI process
 * 
 */
public class RiCalculationResult extends AbstractBaseObject {
	private Double newSumAssured     = null;   //new/increased insurance sum
	private Double oldSumAssured     = null;   //old(existing) insurance sum
	private Double netSumAssured     = null;   //net sum assured after Ceding
	private Double riSumAssured      = null;   //the sum assured for reinsurance
	private Double riPremium         = null;   //premium
	private Double riCommAmount      = null;   //commission amount
	private Double riPremiumRate     = null;   //rate
	private Double calculatedAge     = null;   //calculated age
	private Double retention         = null;   //retention
	/**
	 * This is the only field with a non-null default. getCalculatedTPA returns
	 * GlobalConstant.DB_DEFAULT_DOUBLE rather than null until it is set, and resetBean restores
	 * this value instead of null.
	 */
	private Double calculatedTPA     = GlobalConstant.DB_DEFAULT_DOUBLE;   //TPA

	public Double getNewSumAssured() {
		return newSumAssured;
	}
	public void setNewSumAssured(Double newSumAssured) {
		this.newSumAssured = newSumAssured;
	}
	/**
	 * Primitive overload: the value is boxed into a new Double, so the field is non-null after
	 * this call. Every field has the same pair of setters.
	 */
	public void setNewSumAssured(double newSumAssured) {
		this.newSumAssured = new Double(newSumAssured);
	}

	public Double getOldSumAssured() {
		return oldSumAssured;
	}
	public void setOldSumAssured(Double oldSumAssured) {
		this.oldSumAssured = oldSumAssured;
	}
	public void setOldSumAssured(double oldSumAssured) {
		this.oldSumAssured = new Double(oldSumAssured);
	}

	public Double getNetSumAssured() {
		return netSumAssured;
	}
	public void setNetSumAssured(Double netSumAssured) {
		this.netSumAssured = netSumAssured;
	}
	public void setNetSumAssured(double netSumAssured) {
		this.netSumAssured = new Double(netSumAssured);
	}

	public Double getRiSumAssured() {
		return riSumAssured;
	}
	public void setRiSumAssured(Double riSumAssured) {
		this.riSumAssured = riSumAssured;
	}
	public void setRiSumAssured(double riSumAssured) {
		this.riSumAssured = new Double(riSumAssured);
	}

	public Double getRiPremium() {
		return riPremium;
	}
	public void setRiPremium(Double riPremium) {
		this.riPremium = riPremium;
	}
	public void setRiPremium(double riPremium) {
		this.riPremium = new Double(riPremium);
	}

	public Double getRiCommAmount() {
		return riCommAmount;
	}
	public void setRiCommAmount(Double riCommAmount) {
		this.riCommAmount = riCommAmount;
	}
	public void setRiCommAmount(double riCommAmount) {
		this.riCommAmount = new Double(riCommAmount);
	}

	public Double getRiPremiumRate() {
		return riPremiumRate;
	}
	public void setRiPremiumRate(Double riPremiumRate) {
		this.riPremiumRate = riPremiumRate;
	}
	public void setRiPremiumRate(double riPremiumRate) {
		this.riPremiumRate = new Double(riPremiumRate);
	}

	public Double getCalculatedAge() {
		return calculatedAge;
	}
	public void setCalculatedAge(Double calculatedAge) {
		this.calculatedAge = calculatedAge;
	}
	public void setCalculatedAge(double calculatedAge) {
		this.calculatedAge = new Double(calculatedAge);
	}

	public Double getRetention() {
		return retention;
	}
	public void setRetention(Double retention) {
		this.retention = retention;
	}
	public void setRetention(double retention) {
		this.retention = new Double(retention);
	}

	public Double getCalculatedTPA() {
		return calculatedTPA;
	}
	public void setCalculatedTPA(Double calculatedTPA) {
		this.calculatedTPA = calculatedTPA;
	}
	public void setCalculatedTPA(double calculatedTPA) {
		this.calculatedTPA = new Double(calculatedTPA);
	}

	public String toString() {
		// Prints the runtime class name followed by all ten fields in declaration order, separated
		// by "|" inside square brackets.
		return new StringBuffer().append(getClass().getName())
			.append("[newSumAssured:").append(toString(newSumAssured))
			.append("|oldSumAssured:").append(toString(oldSumAssured))
			.append("|netSumAssured:").append(toString(netSumAssured))
			.append("|riSumAssured:").append(toString(riSumAssured))
			.append("|riPremium:").append(toString(riPremium))
			.append("|riCommAmount:").append(toString(riCommAmount))
			.append("|riPremiumRate:").append(toString(riPremiumRate))
			.append("|calculatedAge:").append(toString(calculatedAge))
			.append("|retention:").append(toString(retention))
			.append("|calculatedTPA:").append(toString(calculatedTPA))
			.append("]").toString();
	}

	/**
	 * Equal only to an object of exactly the same runtime class whose ten fields are all non-null
	 * and equal, by Double.equals, to this object's fields. A null field on either side makes the
	 * result false, so an instance with any null field compares unequal to every object, itself
	 * included. Example: two results with every field set to 100.0 are equal, but setting
	 * riPremium to null on either one makes the comparison false. Double.equals also treats 0.0
	 * and -0.0 as different.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof RiCalculationResult) {
			return (obj != null
				    && obj.getClass().getName().equals(getClass().getName())
					&& ((RiCalculationResult) obj).getNewSumAssured() != null 
					&& ((RiCalculationResult) obj).getNewSumAssured().equals(getNewSumAssured())
					&& ((RiCalculationResult) obj).getOldSumAssured() != null 
					&& ((RiCalculationResult) obj).getOldSumAssured().equals(getOldSumAssured())
					&& ((RiCalculationResult) obj).getNetSumAssured() != null 
					&& ((RiCalculationResult) obj).getNetSumAssured().equals(getNetSumAssured())
					&& ((RiCalculationResult) obj).getRiSumAssured() != null 
					&& ((RiCalculationResult) obj).getRiSumAssured().equals(getRiSumAssured())
					&& ((RiCalculationResult) obj).getRiPremium() != null 
					&& ((RiCalculationResult) obj).getRiPremium().equals(getRiPremium())
					&& ((RiCalculationResult) obj).getRiCommAmount() != null 
					&& ((RiCalculationResult) obj).getRiCommAmount().equals(getRiCommAmount())
					&& ((RiCalculationResult) obj).getRiPremiumRate() != null 
					&& ((RiCalculationResult) obj).getRiPremiumRate().equals(getRiPremiumRate())
					&& ((RiCalculationResult) obj).getCalculatedAge() != null 
					&& ((RiCalculationResult) obj).getCalculatedAge().equals(getCalculatedAge())
					&& ((RiCalculationResult) obj).getRetention() != null 
					&& ((RiCalculationResult) obj).getRetention().equals(getRetention())
					&& ((RiCalculationResult) obj).getCalculatedTPA() != null 
					&& ((RiCalculationResult) obj).getCalculatedTPA().equals(getCalculatedTPA())
			);
		} else
			return false;
	}

	/**
	 * Reset the bean
	 */
	public void resetBean() {
		// Restores the state of a newly built instance: calculatedTPA goes back to
		// GlobalConstant.DB_DEFAULT_DOUBLE and the other nine fields go back to null. Each null
		// literal selects the Double setter, because null is not applicable to the primitive
		// double overload.
		setCalculatedAge(null);
		setCalculatedTPA(GlobalConstant.DB_DEFAULT_DOUBLE);
		setNetSumAssured(null);
		setNewSumAssured(null);
		setOldSumAssured(null);
		setRetention(null);
		setRiCommAmount(null);
		setRiPremium(null);
		setRiPremiumRate(null);
		setRiSumAssured(null);
	}
}
