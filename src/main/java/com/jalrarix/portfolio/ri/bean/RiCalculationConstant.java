/*
 * Shared constants for the calculation job: two operation names, the request attribute name
 * "RI_DETAIL", and three integer calculation modes numbered 0 to 2.
 */
package com.jalrarix.portfolio.ri.bean;

public class RiCalculationConstant {
	
//Operations
	public static final String OP_VIEW_STATUS = "";
	public static final String OP_START_CALCULATION = "";
	
//	Attribute
	public static final String ATT_NAME_RI_DETAIL_FINISHED_IN_REQUEST = "RI_DETAIL";
//	Calculation Method
	public static final int MODE_CAL_RI_MEDI_PREM = 0;
	public static final int MODE_CAL_RI_LIFE_PREM_04 = 1;
	public static final int MODE_CAL_RI_COMM = 2;
	
}
