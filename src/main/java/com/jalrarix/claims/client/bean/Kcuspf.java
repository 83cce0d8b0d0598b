/*
 * Holds one user record as a mutable bean: a user id and group, several user, branch and company
 * codes, a Double limit, and policy, certificate and client keys, plus the audit fields
 * userProfile, jobName and datime from AbstractBaseObject. Every field starts as an empty string,
 * or the shared default double, so getters return non-null until a setter stores null. toString
 * and clone walk all these fields in declaration order, while equals compares only the user id.
 */
package com.jalrarix.claims.client.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kcuspf extends AbstractBaseObject {
	/**
	 * The only field equals looks at; ListClientClaimsAction fills it with the session user name
	 * to fetch the logged-in user's record.
	 */
	private String gluserid = "";

	private String glusrgrp = "";

	private String glvflag = "";

	private String glusrtyp = "";

	private String glusrcoy = "";

	private String glbranch = "";

	/**
	 * The one non-string field; it starts at GlobalConstant.DB_DEFAULT_DOUBLE rather than null, so
	 * toString and clone never see a null here unless a caller sets one.
	 */
	private Double glauthlmt = GlobalConstant.DB_DEFAULT_DOUBLE;

	private String glinda = "";

	/**
	 * This key, with glpolcoy, glpolnum and glcert below, is copied by ListClientClaimsAction onto
	 * the claim query, so these four decide which claims that screen lists.
	 */
	private String glpolpfx = "";

	private String glpolcoy = "";

	private String glpolnum = "";

	private String glcert = "";

	private String glcertpfix = "";

	private String glclntpfx = "";

	private String glclntcoy = "";

	private String glclntnum = "";

	private String gllmtind = "";

	private String glamtind = "";

	public String getGluserid() {
		return gluserid;
	}

	public void setGluserid(String gluserid) {
		this.gluserid = gluserid;
	}

	public String getGlusrgrp() {
		return glusrgrp;
	}

	public void setGlusrgrp(String glusrgrp) {
		this.glusrgrp = glusrgrp;
	}

	public String getGlvflag() {
		return glvflag;
	}

	public void setGlvflag(String glvflag) {
		this.glvflag = glvflag;
	}

	public String getGlusrtyp() {
		return glusrtyp;
	}

	public void setGlusrtyp(String glusrtyp) {
		this.glusrtyp = glusrtyp;
	}

	public String getGlusrcoy() {
		return glusrcoy;
	}

	public void setGlusrcoy(String glusrcoy) {
		this.glusrcoy = glusrcoy;
	}

	public String getGlbranch() {
		return glbranch;
	}

	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}

	public Double getGlauthlmt() {
		return glauthlmt;
	}

	public void setGlauthlmt(Double glauthlmt) {
		this.glauthlmt = glauthlmt;
	}

	public String getGlinda() {
		return glinda;
	}

	public void setGlinda(String glinda) {
		this.glinda = glinda;
	}

	public String getGlpolpfx() {
		return glpolpfx;
	}

	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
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

	public String getGlcert() {
		return glcert;
	}

	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}

	public String getGlcertpfix() {
		return glcertpfix;
	}

	public void setGlcertpfix(String glcertpfix) {
		this.glcertpfix = glcertpfix;
	}

	public String getGlclntpfx() {
		return glclntpfx;
	}

	public void setGlclntpfx(String glclntpfx) {
		this.glclntpfx = glclntpfx;
	}

	public String getGlclntcoy() {
		return glclntcoy;
	}

	public void setGlclntcoy(String glclntcoy) {
		this.glclntcoy = glclntcoy;
	}

	public String getGlclntnum() {
		return glclntnum;
	}

	public void setGlclntnum(String glclntnum) {
		this.glclntnum = glclntnum;
	}

	public String getGllmtind() {
		return gllmtind;
	}

	public void setGllmtind(String gllmtind) {
		this.gllmtind = gllmtind;
	}

	public String getGlamtind() {
		return glamtind;
	}

	public void setGlamtind(String glamtind) {
		this.glamtind = glamtind;
	}

	/**
	 * Builds the class name, then every field in declaration order, then the three inherited audit
	 * fields, each value passed through the inherited toString helper, and closes with "|]"; a
	 * field added to the class must be appended here by hand to show up.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append(getClass().getName()).append("[");
		sb.append("gluserid:").append(toString(gluserid)).append("").append(
				toString(glusrgrp)).append("").append(toString(glvflag)).append(
				"|glusrtyp:").append(toString(glusrtyp)).append("|glusrcoy:")
				.append(toString(glusrcoy)).append("|glbranch:").append(
						toString(glbranch)).append("").append(
						toString(glauthlmt)).append("|glinda:").append(
						toString(glinda)).append("").append(
						toString(glpolpfx)).append("|glpolcoy:").append(
						toString(glpolcoy)).append("").append(
						toString(glpolnum)).append("|glcert:").append(
						toString(glcert)).append("").append(
						toString(glcertpfix)).append("").append(
						toString(glclntpfx)).append("").append(
						toString(glclntcoy)).append("").append(
						toString(glclntnum)).append("|gllmtind:").append(
						toString(gllmtind)).append("|glamtind:").append(
						toString(glamtind));
		sb.append("|userProfile:").append(toString(userProfile));
		sb.append("|jobName:").append(toString(jobName));
		sb.append("|datime:").append(toString(datime));
		sb.append("|").append("]");
		return sb.toString();
	}

	/**
	 * Copies field by field through the setters instead of calling super.clone, so the copy shares
	 * the same String and Double references and any new field must be added here or clones will
	 * silently drop it.
	 */
	public Object clone() {
		Kcuspf obj = new Kcuspf();
		obj.setGluserid(getGluserid());
		obj.setGlusrgrp(getGlusrgrp());
		obj.setGlvflag(getGlvflag());
		obj.setGlusrtyp(getGlusrtyp());
		obj.setGlusrcoy(getGlusrcoy());
		obj.setGlbranch(getGlbranch());
		obj.setGlauthlmt(getGlauthlmt());
		obj.setGlinda(getGlinda());
		obj.setGlpolpfx(getGlpolpfx());
		obj.setGlpolcoy(getGlpolcoy());
		obj.setGlpolnum(getGlpolnum());
		obj.setGlcert(getGlcert());
		obj.setGlcertpfix(getGlcertpfix());
		obj.setGlclntpfx(getGlclntpfx());
		obj.setGlclntcoy(getGlclntcoy());
		obj.setGlclntnum(getGlclntnum());
		obj.setGllmtind(getGllmtind());
		obj.setGlamtind(getGlamtind());
		obj.setUserProfile(getUserProfile());
		obj.setJobName(getJobName());
		obj.setDatime(getDatime());
		return obj;
	}

	/**
	 * Two records are equal only when the other is a Kcuspf of exactly the same runtime class and
	 * has a non-null user id equal to this one's; for example two records with user id U1 but
	 * different branches compare equal, while null or any other type gives false.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof Kcuspf) {
			// The class-name test rejects subclasses that instanceof let through, so a subclass
			// instance never equals a plain Kcuspf with the same id.
			if (obj != null && obj.getClass().getName().equals(
					this.getClass().getName())) {
				// Only the other record's id is null-checked; if it is null the result is false
				// even when this record's id is also null.
				if (((Kcuspf) obj).getGluserid() != null
						&& ((Kcuspf) obj).getGluserid().equals(this.getGluserid())) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
		return false;
	}

}
