/*
 * Holds one description line of an invoice: prefix, company and invoice number identify the
 * invoice, while line number, description text and amount describe a single entry under it.
 * Instances are mutable beans. clone copies the six fields declared here together with the
 * base-class userProfile, jobName and datime, toString prints all of them, and equals matches on
 * the three invoice keys alone.
 */
package com.jalrarix.policy.invoice.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kindpf extends AbstractBaseObject {

	public static final String NAV_GETNEW = "GN";
	public static final String NAV_CHANGE_PAGE = "CP";
	public static final int DESCRIPTION_SIZE = 16;

	private String glinvpfx = "";
	private String glinvcoy = "";
	private String glinvnum = "";
	private Integer glindline = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glinddesc = "";
	private Double glindamt = GlobalConstant.DB_DEFAULT_DOUBLE;

	public String getGlinvpfx() {
		return glinvpfx;
	}

	public void setGlinvpfx(String glinvpfx) {
		this.glinvpfx = glinvpfx;
	}

	public String getGlinvcoy() {
		return glinvcoy;
	}

	public void setGlinvcoy(String glinvcoy) {
		this.glinvcoy = glinvcoy;
	}

	public String getGlinvnum() {
		return glinvnum;
	}

	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}

	public Integer getGlindline() {
		return glindline;
	}

	public void setGlindline(Integer glindline) {
		this.glindline = glindline;
	}

	public String getGlinddesc() {
		return glinddesc;
	}

	public void setGlinddesc(String glinddesc) {
		this.glinddesc = glinddesc;
	}

	public Double getGlindamt() {
		return glindamt;
	}

	public void setGlindamt(Double glindamt) {
		this.glindamt = glindamt;
	}

	/**
	 * Unlike K228pf's toString, the text ends with the base-class userProfile, jobName and datime
	 * after the line fields.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer(this
				.getClass().getName());
		ret.append("[")
				.append("glinvpfx:")
				.append(this.toString(this.glinvpfx))
				.append("|")
				.append("glinvcoy:")
				.append(this.toString(this.glinvcoy))
				.append("|")
				.append("glinvnum:")
				.append(this.toString(this.glinvnum))
				.append("|")
				.append("glindline:")
				.append(this.toString(this.glindline))
				.append("|")
				.append("glinddesc:")
				.append(this.toString(this.glinddesc))
				.append("|")
				.append("glindamt:")
				.append(this.toString(this.glindamt)).append("|")
				.append("userProfile:")
				.append(this.toString(this.userProfile))
				.append("|").append("jobName:").append(this.toString(this.jobName)).append("|")
				.append("datime:")
				.append(this.toString(this.datime)).append("|]");
		return ret.toString();
	}

	public Object clone() {
		Kindpf newKindpf = new Kindpf();
		newKindpf.setGlinvpfx(this.getGlinvpfx());
		newKindpf.setGlinvcoy(this.getGlinvcoy());
		newKindpf.setGlinvnum(this.getGlinvnum());
		newKindpf.setGlindline(this.getGlindline());
		newKindpf.setGlinddesc(this.getGlinddesc());
		newKindpf.setGlindamt(this.getGlindamt());
		newKindpf.setUserProfile(this.getUserProfile());
		newKindpf.setJobName(this.getJobName());
		newKindpf.setDatime(this.getDatime());
		return newKindpf;
	}

	/**
	 * Unlike K228pf, a null key never matches: if the other object's prefix, company or invoice
	 * number is null, the result is false even when this object's value is null too, so such a
	 * record does not even equal itself. Line number, description and amount are not compared, so
	 * every line of one invoice compares equal to every other.
	 */
	public boolean equals(Object object) {
		if (object instanceof Kindpf) {
			Kindpf obj = (Kindpf) object;
			if (obj != null
					&& obj.getClass().getName().equals(this.getClass().getName())
					&& obj.getGlinvpfx() != null
					&& obj.getGlinvpfx().equals(getGlinvpfx())
					&& obj.getGlinvcoy() != null
					&& obj.getGlinvcoy().equals(getGlinvcoy())
					&& obj.getGlinvnum() != null
					&& obj.getGlinvnum().equals(getGlinvnum()))
				return true;
			else
				return false;
		} else
			return false;
	}
}
