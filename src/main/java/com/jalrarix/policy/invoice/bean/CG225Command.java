/*
 * Carries policy and invoice key values as strings and turns them into one request string:
 * getCommand puts the inherited status, userID and trancode first and then these five fields,
 * while toString gives a labelled text form.
 */
package com.jalrarix.policy.invoice.bean;

import com.jalrarix.common.as400.access.AbstractCommand;

public class CG225Command extends AbstractCommand {
	private String glpolcoy = null;
	private String glpolnum = null;
	private String glrenno = null;
	private String glinvnum = null;
	private String pageBreakBy = null;

	/**
	 * Extends the superclass text and closes it with "]"; pageBreakBy is sent by getCommand but
	 * not shown here.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString())
		.append("|glpolcoy:").append(toString(glpolcoy))
		.append("|glpolnum:").append(toString(glpolnum))
		.append("|glrenno:").append(toString(glrenno))
		.append("|glinvnum:").append(toString(glinvnum))
		.append("]");
		return sb.toString();
	}

	public String getCommand() {
		StringBuffer sb = new StringBuffer();
		// Values are joined with no separators, so their order alone fixes their place in the
		// result; a field never set is written as the four letters null, as StringBuffer does for
		// a null String.
		sb.append(status).append(userID).append(trancode)
		.append(glpolcoy)
		.append(glpolnum)
		.append(glrenno)
		.append(glinvnum)
		.append(pageBreakBy);
		return sb.toString();
	}

	public String getGlinvnum() {
		return glinvnum;
	}
	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}
	public String getGlpolcoy() {
		return glpolcoy;
	}
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}
	public String getGlpolnum() {
		return glpolnum;
	}
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	public String getGlrenno() {
		return glrenno;
	}
	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}

	public String getPageBreakBy() {
		return pageBreakBy;
	}

	public void setPageBreakBy(String pageBreakBy) {
		this.pageBreakBy = pageBreakBy;
	}

}
