/*
 * Holds a contitem code with its salary income limits and its maximum and minimum ages, laid out
 * as a fixed-width record. contitem sits at positions 1–8, ten 12-wide income limits start at 9,
 * ten 2-wide maximum ages start at 129, and ten minimum ages start at 149, ending at 168.
 */
package com.jalrarix.sys.bean;

/**
 * (guideline table) Salary Income limit
 */
public class SysTG279 extends SysItemcode{
	/** Position of contItem */
	final static public int POSITION_OF_CONTITEM = 1;
	/** Width of contItem */
	final static public int WIDTH_OF_CONTITEM = 8;

	/** Position of glgil */
	final static public int POSITION_OF_GLGIL = 9;
	/** Width of glgil */
	final static public int WIDTH_OF_GLGIL = 12;
	/** Capacity of glgil */
	final static public int CAPACITY_OF_GLGIL = 10;

	/** Position of glmaxages */
	final static public int POSITION_OF_GLMAXAGES = POSITION_OF_GLGIL + WIDTH_OF_GLGIL * CAPACITY_OF_GLGIL; // 9 + (12 * 10) = 129
	/** Width of glmaxages */
	final static public int WIDTH_OF_GLMAXAGES = 2;
	/** Capacity of glmaxages */
	final static public int CAPACITY_OF_GLMAXAGES = 10;

	/** Position of glminage */
	final static public int POSITION_OF_GLMINAGE = POSITION_OF_GLMAXAGES + WIDTH_OF_GLMAXAGES * CAPACITY_OF_GLMAXAGES; // 129 + (2 * 10) = 149
	/** Width of glminage */
	final static public int WIDTH_OF_GLMINAGE = 2;
	/** Capacity of glminage */
	final static public int CAPACITY_OF_GLMINAGE = 10;
	
	private String contitem = null;

	/**
	 * Income limits are held as Double, while both age groups stay strings, so a two-digit age
	 * written as 05 keeps its leading zero.
	 */
	private Double[] glgil = null;
	private String[] glmaxages = null;
	private String[] glminage = null;

	public SysTG279(){
	}

	public String getContitem(){
		return contitem;
	}

	public void setContitem(String contitem){
		this.contitem = contitem;
	}

	public Double[] getGlgil(){
		return glgil;
	}

	/**
	 * Stores the caller's array itself, not a copy, and checks neither its length against
	 * CAPACITY_OF_GLGIL nor its entries for null.
	 */
	public void setGlgil(Double[] glgil){
		this.glgil = glgil;
	}

	public String[] getGlmaxages(){
		return glmaxages;
	}

	public void setGlmaxages(String[] glmaxages){
		this.glmaxages = glmaxages;
	}

	public String[] getGlminage(){
		return glminage;
	}

	public void setGlminage(String[] glminage){
		this.glminage = glminage;
	}

	/**
	 * The arrays are printed through the inherited array overloads of toString, after the
	 * superclass dump.
	 */
	public String toString(){
		StringBuffer buff = new StringBuffer(this.getClass().getName());
		buff.append("[SuperClass:").append(super.toString());

		buff.append("{ThisClass:");
		buff.append("contitem:").append(toString(this.contitem)).append("|");
		buff.append("glgil:").append(toString(this.glgil)).append("|");
		buff.append("glmaxages:").append(toString(this.glmaxages)).append("|");
		buff.append("glminage:").append(toString(this.glminage)).append("|");
		buff.append("}]");

		return buff.toString();
	}
}
