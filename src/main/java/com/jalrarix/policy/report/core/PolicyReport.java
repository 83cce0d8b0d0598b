/*
 * Declares two public string constants, with no state or behavior.
 */
package com.jalrarix.policy.report.core;

public class PolicyReport {
	
	public final static String OP_MODE_PRINT_SCHEDULE = "";
	public final static String OP_MODE_PRINT_CERT_LIST ="";
}
