package com.jalrarix.sys.bean;

/**
 * (guideline table) Sum insured type
 */
public class SysTG267 extends SysItemcode{
	/** Position of Glamta */
	final static public int POSITION_OF_GLAMTA = 1;
	/** Width of Glamta */
	final static public int WIDTH_OF_GLAMTA = 12;
	/** Position of Glinda */
	final static public int POSITION_OF_GLINDA = POSITION_OF_GLAMTA + WIDTH_OF_GLAMTA;
	/** Width of Glinda */
	final static public int WIDTH_OF_GLINDA = 1;
	/** Position of Filler */
	final static public int POSITION_OF_FILLER = POSITION_OF_GLINDA + WIDTH_OF_GLINDA;
	/** Width of Filler */
	final static public int WIDTH_OF_FILLER = 487;

	/** DL Variable : ADM ADMIN COST */
	static public String VARIABLE_ADM = "ADM";
	/** DL Variable : GP GROSS PREMIUM */
	static public String VARIABLE_GP = "GP";
	/** DL Variable : CP CORE PREMIUM */
	static public String VARIABLE_CP = "CP";
	/** DL Variable : LCF LIVING COST FEE */
	static public String VARIABLE_LCF = "LCF";
	/** DL Variable : RIP RISK PREMIUM */
	static public String VARIABLE_RIP = "RIP";
	/** DL Variable : BC BASIC COST */
	static public String VARIABLE_BC = "BC";

	/**
	 * Held as text, 12 characters wide in the record; this class does no numeric conversion.
	 */
	private String glamta = null;

	/** DL Variable : GP, CP */
	private String glinda = null;

	/** FILLER */
	private String filler = null;

	/**
	 * Record layout, counting from 1: GLAMTA takes 1 to 12, GLINDA is the single character at 13
	 * and FILLER takes 14 to 500, so the record is 500 characters wide.
	 */
	public SysTG267(){
	}

	public String getGlamta(){
		return glamta;
	}

	public void setGlamta(String glamta){
		this.glamta = glamta;
	}

	public String getGlinda(){
		return glinda;
	}

	public void setGlinda(String glinda){
		this.glinda = glinda;
	}

	public String getFiller(){
		return filler;
	}

	public void setFiller(String filler){
		this.filler = filler;
	}

	public String toString(){
		StringBuffer buff = new StringBuffer(this.getClass().getName());
		buff.append("[SuperClass:").append(super.toString());

		buff.append("{ThisClass:");
		buff.append("GLAMTA:").append(toString(this.glamta)).append("|");
		buff.append("GLINDA:").append(toString(this.glinda)).append("|");
		buff.append("FILLER:").append(toString(this.filler)).append("|");

		buff.append("}]");

		return buff.toString();
	}
}
