/*
 * Holds a single code description, laid out as a 30-character field at position 1, and prints it
 * after the superclass dump for logging.
 */
package com.jalrarix.sys.bean;

/**
 * (guideline table) Code description
 */
public class SysTG287 extends SysItemcode{
	/** Position of GLDESC */
	final static public int POSITION_OF_GLDESC = 1;
	/** Width of GLDESC */
	final static public int WIDTH_OF_GLDESC = 30;
	
	/** Description of code */
	private String gldesc = null;

	public SysTG287(){
	}
	
	public String getGldesc(){
		return gldesc;
	}

	/**
	 * No length check is made, so a description longer than WIDTH_OF_GLDESC is stored whole.
	 */
	public void setGldesc(String gldesc){
		this.gldesc = gldesc;
	}
	public String toString(){
		StringBuffer buff = new StringBuffer(this.getClass().getName());
		buff.append("[SuperClass:").append(super.toString());

		buff.append("{ThisClass:");
		buff.append("gldesc:").append(toString(this.gldesc)).append("|");
		buff.append("}]");

		return buff.toString();
	}
}
