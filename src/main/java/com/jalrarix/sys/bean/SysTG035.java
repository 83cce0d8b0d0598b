/*
 * Holds one TG035 item's autopay flag and payment method as strings, with the fixed position and
 * width of each field in the item data, and prints both after the superclass text for debugging.
 */
package com.jalrarix.sys.bean;

import com.jalrarix.common.Resource;

/**
 * Payable Payment Methods (TG035)
 * 
 * Relation to Original Application
 * QTG035, 
 * 
 * Relation to Physical File 
 * CHEAD
 */
public class SysTG035 extends SysItemcode {

	/**
	 * Read once, when the class is initialised, from the property keyed TG035_AUTOPAY.
	 */
	public static final String AUTOPAY =
		Resource.getProperty("TG035_AUTOPAY");

	public static final int POSITION_OF_AUTOPAY = 1;
	public static final int WIDTH_OF_AUTOPAY = 1;

	/**
	 * Starts right after autopay: position 1 plus width 1 gives 2.
	 */
	public static final int POSITION_OF_PAYMETH = 2;

	public static final int WIDTH_OF_PAYMETH = 2;

	private String autopay = null;
	
	private String paymeth = null;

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
	 * Get paymeth
	 */
	public String getPaymeth() {
		return paymeth;
	}

	/**
	 * Set paymeth
	 */
	public void setPaymeth(String paymeth) {
		this.paymeth = paymeth;
	}

	/**
	 * Debug
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(getClass().getName());
		sb.append( "[SuperClass:").append( super.toString());
		sb.append( "{ThisClass:");
 		sb.append( "autopay:").append( toString( this.autopay)).append( "|");
 		sb.append( "paymeth:").append( toString( this.paymeth)).append( "|");
		sb.append( "}]");
		return sb.toString();
	}
}
