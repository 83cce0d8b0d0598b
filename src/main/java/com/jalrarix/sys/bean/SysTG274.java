package com.jalrarix.sys.bean;

/**
 * (guideline table) the extra rate of premium
 */
public class SysTG274 extends SysItemcode{
	/** Position of glfextra */
	final static public int POSITION_OF_GLFEXTRA = 1;
	/** Width of glfextra */
	final static public int WIDTH_OF_GLFEXTRA  = 10;
	/** Capacity of glfextra */
	final static public int CAPACITY_OF_GLFEXTRA  = 5;
	/** integer digit size of double value of GLFEXTRA */
	final static public int INT_DIGIT_SIZE_OF_GLFEXTRA  = 8;
	/** decimal digit size of double value of GLFEXTRA */
	final static public int DECIMAL_DIGIT_SIZE_OF_GLFEXTRA  = 2;

	/** Position of glmulti */
	final static public int POSITION_OF_GLMULTI = POSITION_OF_GLFEXTRA + WIDTH_OF_GLFEXTRA * CAPACITY_OF_GLFEXTRA;
	/** Width of glmulti */
	final static public int WIDTH_OF_GLMULTI  = 6;
	/** Capacity of glmulti */
	final static public int CAPACITY_OF_GLMULTI  = 5;
	/** integer digit size of double value of GLMULTI */
	final static public int INT_DIGIT_SIZE_OF_GLMULTI  = 4;
	/** decimal digit size of double value of GLMULTI */
	final static public int DECIMAL_DIGIT_SIZE_OF_GLMULTI  = 2;

	/** Position of gltextra */
	final static public int POSITION_OF_GLTEXTRA = POSITION_OF_GLMULTI + WIDTH_OF_GLMULTI * CAPACITY_OF_GLMULTI;
	/** Width of gltextra */
	final static public int WIDTH_OF_GLTEXTRA  = 10;
	/** Capacity of gltextra */
	final static public int CAPACITY_OF_GLTEXTRA  = 5;
	/** integer digit size of double value of GLTEXTRA */
	final static public int INT_DIGIT_SIZE_OF_GLTEXTRA  = 8;
	/** decimal digit size of double value of GLTEXTRA */
	final static public int DECIMAL_DIGIT_SIZE_OF_GLTEXTRA  = 2;

	/** for FIXED AMOUNT */
	private Double[] glfextra = null;

	/** its unit is the number of person */
	private Double[] glmulti = null;

	/** every age has rate */
	private Double[] gltextra = null;

	/**
	 * Record layout, counting from 1: five 10-wide glfextra values start at 1, five 6-wide glmulti
	 * values at 51 and five 10-wide gltextra values at 81, ending at 130. Integer plus decimal
	 * digits equal each width (8+2=10, 4+2=6), so a change to either must be matched in the other.
	 */
	public SysTG274(){
	}

	public Double[] getGlfextra(){
		return glfextra;
	}

	/**
	 * Stores the caller's array without copying. Elements are boxed Double, so any slot may hold
	 * null.
	 */
	public void setGlfextra(Double[] glfextra){
		this.glfextra = glfextra;

	}

	public Double[] getGlmulti(){
		return glmulti;
	}

	public void setGlmulti(Double[] glmulti){
		this.glmulti = glmulti;
	}

	public Double[] getGltextra(){
		return gltextra;
	}

	public void setGltextra(Double[] gltextra){
		this.gltextra = gltextra;
	}

	public String toString(){
		StringBuffer buff = new StringBuffer(this.getClass().getName());

		buff.append("[SuperClass:").append(super.toString());


		buff.append("{ThisClass:");
		buff.append("glfextra:").append(toString(glfextra)).append("|");
		buff.append("glmulti:").append(toString(glmulti)).append("|");
		buff.append("gltextra:").append(toString(gltextra)).append("|");
		buff.append("}]");

		return buff.toString();
	}
}
