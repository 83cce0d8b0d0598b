/*
 * Holds a heading and a continuation item taken from a fixed-width record: the continuation item
 * starts at position 1 for 8 characters, and the heading starts at position 65 for 70 characters,
 * up to position 134.
 */
package com.jalrarix.sys.bean;

public class SysT4997 extends SysItemcode {

	public static final int POSITION_OF_HEADING=65;
	public static final int WIDTH_OF_HEADING=70;   
	public static final int POSITION_OF_CONTINUATION_ITEM=1;
	public static final int WIDTH_OF_CONTINUATION_ITEM=8;   
	
	private String heading=null;
	private String continuationItem=null;
	
	public String getHeading() {
		return heading;
	}
	public void setHeading(String heading) {
		this.heading = heading;
	}
	public String getContinuationItem() {
		return continuationItem;
	}
	public void setContinuationItem(String continuationItem) {
		this.continuationItem = continuationItem;
	}
	/**
	 * gets the presentable string representation of this object
	 * @return String
	 */
	public String toString(){
		StringBuffer sb=new StringBuffer();
		sb.append(getClass().getName());
		// Prints only these two fields after the class name, without the parent's toString output.
		sb.append("[")
			.append("heading:").append(toString(heading)).append("|")
			.append("continuationItem:").append(toString(continuationItem)).append("]");
		return sb.toString();
	}
}
