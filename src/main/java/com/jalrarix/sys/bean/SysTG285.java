package com.jalrarix.sys.bean;

/**
 * (guideline table) Gross written code and reinsurance information
 */
public class SysTG285 extends SysItemcode{
	/** Position of GLGWG */
	final static public int POSITION_OF_GLGWG = 1;
	/** Width of GLGWG */
	final static public int WIDTH_OF_GLGWG = 1;

	/** Position of GLREINSUR */
	final static public int POSITION_OF_GLREINSUR = POSITION_OF_GLGWG + WIDTH_OF_GLGWG;
	/** Width of GLREINSUR */
	final static public int WIDTH_OF_GLREINSUR = 6;

	/** The code of gross written based on risk */
	private String glgwg = null;

	/** reinsurance information */
	private String glreinsur = null;
	
	/**
	 * Record layout, counting from 1: GLGWG is the single character at 1 and GLREINSUR takes 2 to
	 * 7, making a 7-character record.
	 */
	public SysTG285(){
	}

	public String getGlgwg(){
		return glgwg;
	}

	public void setGlgwg(String glgwg){
		this.glgwg = glgwg;
	}

	public String getGlreinsur(){
		return glreinsur;
	}

	public void setGlreinsur(String glreinsur){
		this.glreinsur = glreinsur;
	}

	public String toString(){
		StringBuffer buff = new StringBuffer(this.getClass().getName());
		buff.append("[SuperClass:").append(super.toString());

		buff.append("{ThisClass:");
		buff.append("glgwg:").append(toString(this.glgwg)).append("|");
		buff.append("glreinsur:").append(toString(this.glreinsur)).append("|");
		buff.append("}]");

		return buff.toString();
	}
}
