package com.jalrarix.sys.bean;

/**
 * Product Premium Rate (TG058)
 * 
 * Relation to Original Application
 * QTG058, 
 * 
 * Relation to Physical File 
 * CHEAD
 */
public class SysTG058 extends SysItemcode {
	/**
	 * 90 rates of 5 characters from position 1 fill positions 1 to 450 (90 × 5). That is why the
	 * premium unit starts at 451 (3 characters, to 453) and unit at 454 (9 characters, to 462).
	 */
	public static final int OCCURS_OF_PREMIUM_RATE = 90;

	public static final int POSITION_OF_PREMIUM_RATE = 1;
	public static final int WIDTH_OF_PREMIUM_RATE = 5;

	public static final int POSITION_OF_PREMIUM_UNIT = 451;
	public static final int WIDTH_OF_PREMIUM_UNIT = 3;
	public static final int POSITION_OF_UNIT = 454;
	public static final int WIDTH_OF_UNIT = 9;

	private String[] premiumRates = null;
	private String premiumUnit = null;
	private String unit = null;

	/**
	 * Get premiumRate
	 */
	public String[] getPremiumRates() {
		return premiumRates;
	}

	/**
	 * Set premiumRate
	 */
	public void setPremiumRates(String[] premiumRates) {
		this.premiumRates = premiumRates;
	}

	/**
	 * Get one premiumRate with subscript
	 */
	public String getPremiumRate(int i) {
		// The subscript is 1-based: getPremiumRate(1) returns premiumRates[0]. Valid values run
		// from 1 to the array length, and the array must be set first.
		return premiumRates[i - 1];
	}

	/**
	 * Set one premiumRate with subscript
	 */
	public void setPremiumRate(int i, String premiumRate) {
		// 1-based like the getter. Writes into the existing array and never grows it.
		premiumRates[i - 1] = premiumRate;
	}

	/**
	 * Get premiumUnit
	 */
	public String getPremiumUnit() {
		return premiumUnit;
	}

	/**
	 * Set premiumUnit
	 */
	public void setPremiumUnit(String premiumUnit) {
		this.premiumUnit = premiumUnit;
	}

	/**
	 * Get unit
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * Set unit
	 */
	public void setUnit(String unit) {
		this.unit = unit;
	}

	/**
	 * Debug
	 */
	public String toString() {
		return new StringBuffer(getClass().getName()).append(
			"[premiumRate:").append(toString(this.premiumRates)).append(
			"|premiumUnit:").append(toString(this.premiumUnit)).append(
			"|unit:").append(toString(this.unit)).append(
			"]").toString();
	}
}
