/*
 * Plain data holder for one item record made of text columns and one timestamp, plus audit fields
 * inherited from AbstractBaseObject. Values are set through setters only. clone builds a
 * field-by-field copy, toString gives a pipe-separated dump, and equals compares records by five
 * key text fields alone.
 */
package com.jalrarix.gmis.item.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

import java.sql.Timestamp;

public class Mitempf extends AbstractBaseObject {

	/**
	 * Every field starts null rather than empty, so callers must allow for null until a setter
	 * runs.
	 */
	private String fcompany = null;
	private String fprefix = null;
	private String fitemtabl = null;
	private String fitemitem = null;
	private String flanguage = null;
	private String fshortdesc = null;
	private String flongdesc = null;
	private String fsubitem = null;
	private String fusername = null;
	private Timestamp fdatetime = null;

	public String getFcompany() {
		return fcompany;
	}

	public void setFcompany(String fcompany) {
		this.fcompany = fcompany;
	}

	public String getFprefix() {
		return fprefix;
	}

	public void setFprefix(String fprefix) {
		this.fprefix = fprefix;
	}

	public String getFitemtabl() {
		return fitemtabl;
	}

	public void setFitemtabl(String fitemtabl) {
		this.fitemtabl = fitemtabl;
	}

	public String getFitemitem() {
		return fitemitem;
	}

	public void setFitemitem(String fitemitem) {
		this.fitemitem = fitemitem;
	}

	public String getFlanguage() {
		return flanguage;
	}

	public void setFlanguage(String flanguage) {
		this.flanguage = flanguage;
	}

	public String getFshortdesc() {
		return fshortdesc;
	}

	public void setFshortdesc(String fshortdesc) {
		this.fshortdesc = fshortdesc;
	}

	public String getFlongdesc() {
		return flongdesc;
	}

	public void setFlongdesc(String flongdesc) {
		this.flongdesc = flongdesc;
	}

	public String getFsubitem() {
		return fsubitem;
	}

	public void setFsubitem(String fsubitem) {
		this.fsubitem = fsubitem;
	}

	public String getFusername() {
		return fusername;
	}

	public void setFusername(String fusername) {
		this.fusername = fusername;
	}

	public Timestamp getFdatetime() {
		return fdatetime;
	}

	public void setFdatetime(Timestamp fdatetime) {
		this.fdatetime = fdatetime;
	}

	public Mitempf() {
		super();
	}

	public String toString() {
		// Output is the full class name, then name:value pairs each ended by "|" inside brackets,
		// such as ...Mitempf[fcompany:X|...|], with each value passed through the inherited
		// toString helper.
		StringBuffer buffer = new StringBuffer(getClass().getName());
		buffer.append("[");
		buffer.append("fcompany:").append(toString(fcompany)).append("|");
		buffer.append("fprefix:").append(toString(fprefix)).append("|");
		buffer.append("fitemtabl:").append(toString(fitemtabl)).append("|");
		buffer.append("flanguage:").append(toString(flanguage)).append("|");
		buffer.append("fshortdesc:").append(toString(fshortdesc)).append("|");
		buffer.append("flongdesc:").append(toString(flongdesc)).append("|");
		buffer.append("fusername:").append(toString(fusername)).append("|");
		buffer.append("fdatetime:").append(toString(fdatetime)).append("|");
		buffer.append("jobName:").append(toString(jobName)).append("|");
		buffer.append("datime:").append(toString(datime)).append("|");
		buffer.append("]");
		return buffer.toString();
	}

	public Object clone() {
		// The copy is shallow: both entities hold the same String and Timestamp references, so
		// changing the Timestamp object through one changes what the other sees.
		Mitempf entity = new Mitempf();
		entity.setFcompany(getFcompany());
		entity.setFprefix(getFprefix());
		entity.setFitemtabl(getFitemtabl());
		entity.setFitemitem(getFitemitem());
		entity.setFlanguage(getFlanguage());
		entity.setFshortdesc(getFshortdesc());
		entity.setFlongdesc(getFlongdesc());
		entity.setFsubitem(getFsubitem());
		entity.setFusername(getFusername());
		entity.setFdatetime(getFdatetime());

		// Base-class audit fields are copied too, so the clone carries the same job name, user
		// profile and datime.
		entity.setJobName(getJobName());
		entity.setUserProfile(getUserProfile());
		entity.setDatime(getDatime());
		return entity;
	}

	public boolean equals(Object obj) {
		// Rejects null and any object that is not a Mitempf before the casts below.
		if (!(obj instanceof Mitempf)) {
			return false;
		}
		boolean equal = true;
		equal &= (obj != null);
		// Comparing class names makes a subclass instance unequal to a Mitempf even though
		// instanceof accepted it.
		equal &= obj.getClass().getName().equals(getClass().getName());
		// Each key field must be non-null on obj and equal to this one's value, so a null key
		// field on obj gives false even when obj is this object. Descriptions, sub-item, user name
		// and timestamp are ignored, so two records differing only in fshortdesc are equal.
		equal &= (((Mitempf) obj).getFcompany() != null && ((Mitempf) obj).getFcompany().equals(getFcompany()));
		equal &= (((Mitempf) obj).getFprefix() != null && ((Mitempf) obj).getFprefix().equals(getFprefix()));
		equal &= (((Mitempf) obj).getFitemtabl() != null && ((Mitempf) obj).getFitemtabl().equals(getFitemtabl()));
		equal &= (((Mitempf) obj).getFitemitem() != null && ((Mitempf) obj).getFitemitem().equals(getFitemitem()));
		equal &= (((Mitempf) obj).getFlanguage() != null && ((Mitempf) obj).getFlanguage().equals(getFlanguage()));
		return equal;
	}
}
