package com.jalrarix.sys.bean;

import com.jalrarix.common.Resource;

/**
 * Beneficiary Cancellation Codes (TG036)
 * 
 * Relation to Original Application
 * QTG036, 
 * 
 * Relation to Physical File 
 * CHEAD
 */
public class SysTG036 extends SysItemcode {

	/**
	 * Read once from the TG036_BENEFICIARY property when the class is initialised.
	 */
	public static final String BENEFICIARY =
		Resource.getProperty("TG036_BENEFICIARY");

	/**
	 * The general area holds only this field: 1 character at position 1.
	 */
	public static final int POSITION_OF_AUTOPAY = 1;
	public static final int WIDTH_OF_AUTOPAY = 1;

	private String autopay = null;

	/**
	 * Get autopay
	 */
	public String getAutopay() {
		return autopay;
	}

	/**
	 * Set autopay
	 */
	public void setAutopay(String autopay) {
		this.autopay = autopay;
	}

	/**
	 * Debug
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(getClass().getName());
		sb.append( "[SuperClass:").append( super.toString());
		sb.append( "{ThisClass:");
 		sb.append( "autopay:").append( toString( this.autopay)).append( "|");
		sb.append( "}]");
		return sb.toString();
	}
}
