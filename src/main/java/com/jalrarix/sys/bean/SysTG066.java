package com.jalrarix.sys.bean;

/**
 *  Universal Address Format (TG066)
 * 	Relation to Original Application
 * 	QTG066,
 * 
 * 	Relation to Physical File
 * 	CHEAD
 */
public class SysTG066 extends SysItemcode {
	
	/**
	 * Eight 60-character slots sit back to back, so slot n starts at 1 + (n − 1) × 60. For
	 * example, slot 8 starts at 421 and ends at 480.
	 */
	public static final int WIDTH_OF_DESC = 60;
	
	public static final int POSITION_OF_DESC_1 = 1;
	public static final int POSITION_OF_DESC_2 = 61;
	public static final int POSITION_OF_DESC_3 = 121;
	public static final int POSITION_OF_DESC_4 = 181;
	public static final int POSITION_OF_DESC_5 = 241;
	public static final int POSITION_OF_DESC_6 = 301;
	public static final int POSITION_OF_DESC_7 = 361;
	public static final int POSITION_OF_DESC_8 = 421;
	
	private String desc = null;
	/**
	 * Get DESC
	 */
	public String getDesc() {
		return desc;
	}
	
	/**
	 * Set DESC
	 */
	public void setDesc(String val){
		desc = val;
	}
}
