/*
 * Holds the basic plan value of a guideline record, sized by its position and width constants as a
 * four-character field at position 1, and prints it after the superclass text.
 */
package com.jalrarix.sys.bean;

/**
 * (guideline table) Basic Plan
 */
public class SysTG240 extends SysItemcode{

	/** Position of basicPlan */
	final static public int POSITION_OF_BASIC_PLAN = 1;
	/** Width of basicPlan */
	final static public int WIDTH_OF_BASIC_PLAN = 4;

	/** ex.)1210 */
	private String basicPlan = null;

	public SysTG240(){
	}

	public String getBasicPlan(){
		return basicPlan;
	}

	public void setBasicPlan(String basicPlan){
		this.basicPlan = basicPlan;
	}

	public String toString(){
		StringBuffer buff = new StringBuffer(this.getClass().getName());

		buff.append("[SuperClass:").append(super.toString());

		buff.append("{ThisClass:");
		// The value goes through the inherited toString(String) helper and ends with a pipe, like
		// every field in these dumps.
		buff.append("basicPlan:").append(toString(basicPlan)).append("|");
		buff.append("}]");

		return buff.toString();
	}
}
