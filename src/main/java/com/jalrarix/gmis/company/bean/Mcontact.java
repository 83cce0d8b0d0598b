/*
 * Holds one contact record as a mutable bean of string, integer and timestamp fields. It sits on
 * top of AbstractBaseObject, whose inherited jobName, userProfile and datime values it also reads
 * and writes. The fields are private and reached only through paired getters and setters, with no
 * checks, so any of them may be null. clone copies every field declared here, plus the inherited
 * ones, into a new instance through those same accessors. toString builds a pipe-separated dump,
 * and equals treats two instances as one record when their five key fields match.
 */
package com.jalrarix.gmis.company.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

import java.sql.Timestamp;

public class Mcontact extends AbstractBaseObject {

	private String fcompany = null;;

	private String fprefix = null;;

	private String frecnum = null;;

	/**
	 * Together with fcompany, fprefix, frecnum and fseqno this forms the key that equals compares;
	 * no other field affects equality.
	 */
	private Integer ftranno = null;

	private Integer fseqno = null;

	private String fsurname = null;;

	private String fname = null;;

	private String fmain = null;;

	private String fphone = null;;

	private String fmobile = null;;

	private String femail = null;;

	private String fposition = null;;

	private String fresponse = null;;

	private String fother = null;;

	private String faction = null;;

	/**
	 * The only mutable value type among these fields; clone hands the copy this same Timestamp
	 * object, so changing it through one instance shows in the other.
	 */
	private Timestamp fcrtdate = null;


	public String getFcompany() {
		return fcompany;
	}


	public void setFcompany(String val) {
		fcompany = val;
	}


	public String getFprefix() {
		return fprefix;
	}


	public void setFprefix(String val) {
		fprefix = val;
	}


	public String getFrecnum() {
		return frecnum;
	}


	public void setFrecnum(String val) {
		frecnum = val;
	}


	public Integer getFtranno() {
		return ftranno;
	}


	public void setFtranno(Integer val) {
		ftranno = val;
	}


	public Integer getFseqno() {
		return fseqno;
	}


	public void setFseqno(Integer val) {
		fseqno = val;
	}


	public String getFsurname() {
		return fsurname;
	}


	public void setFsurname(String val) {
		fsurname = val;
	}


	public String getFname() {
		return fname;
	}


	public void setFname(String val) {
		fname = val;
	}


	public String getFmain() {
		return fmain;
	}


	public void setFmain(String val) {
		fmain = val;
	}


	public String getFphone() {
		return fphone;
	}


	public void setFphone(String val) {
		fphone = val;
	}


	public String getFmobile() {
		return fmobile;
	}


	public void setFmobile(String val) {
		fmobile = val;
	}


	public String getFemail() {
		return femail;
	}


	public void setFemail(String val) {
		femail = val;
	}


	public String getFposition() {
		return fposition;
	}


	public void setFposition(String val) {
		fposition = val;
	}


	public String getFresponse() {
		return fresponse;
	}


	public void setFresponse(String val) {
		fresponse = val;
	}


	public String getFother() {
		return fother;
	}


	public void setFother(String val) {
		fother = val;
	}


	public String getFaction() {
		return faction;
	}


	public void setFaction(String val) {
		faction = val;
	}


	public Timestamp getFcrtdate() {
		return fcrtdate;
	}


	public void setFcrtdate(Timestamp val) {
		fcrtdate = val;
	}


	/**
	 * Writes a fixed sequence of name:value pairs, each ended by a pipe, inside brackets after the
	 * fully qualified class name, e.g. com.jalrarix.gmis.company.bean.Mcontact[fcompany:A|...|];
	 * every value goes through the inherited toString helper.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(getClass().getName());

		sb.append("[").append("fcompany:").append(toString(fcompany)).append(
				"|").append("fprefix:").append(toString(fprefix)).append("|")
				.append("frecnum:").append(toString(frecnum)).append("|")
				.append("fseqno:").append(toString(fseqno)).append("|")
				.append("fsurname:").append(toString(fsurname)).append("|")
				.append("fname:").append(toString(fname)).append("|").append(
						"fmobile:").append(toString(fmobile)).append("|")
				.append("femail:").append(toString(femail)).append("|")
				.append("fposition:").append(toString(fposition)).append("|")
				.append("fresponse:").append(toString(fresponse)).append("|")
				.append("fother:").append(toString(fother)).append("|")
				.append("fmain:").append(toString(fmain)).append("|").append(
						"fphone:").append(toString(fphone)).append("|").append(
						"faction:").append(toString(faction)).append("|")
				.append("fcrtdate:").append(toString(fcrtdate)).append("|")
				.append("jobName:").append(toString(jobName)).append("|");

		sb.append("userProfile:").append(toString(userProfile)).append("|");
		sb.append("datime:").append(toString(datime)).append("|");
		sb.append("]");

		return sb.toString();
	}


	/**
	 * Builds a new instance field by field through the setters instead of calling Object.clone, so
	 * no CloneNotSupportedException is thrown here; strings, Integers and the Timestamp are shared
	 * by reference, not duplicated.
	 */
	public Object clone() {
		Mcontact ret = new Mcontact();
		ret.setFcompany(getFcompany());
		ret.setFprefix(getFprefix());
		ret.setFrecnum(getFrecnum());
		ret.setFtranno(getFtranno());
		ret.setFseqno(getFseqno());
		ret.setFsurname(getFsurname());
		ret.setFname(getFname());
		ret.setFmain(getFmain());
		ret.setFphone(getFphone());
		ret.setFmobile(getFmobile());
		ret.setFemail(getFemail());
		ret.setFposition(getFposition());
		ret.setFresponse(getFresponse());
		ret.setFother(getFother());
		ret.setFaction(getFaction());
		ret.setFcrtdate(getFcrtdate());
		// Inherited state is carried over too, so the copy keeps the same job name, user profile
		// and datime as the source.
		ret.setJobName(getJobName());
		ret.setUserProfile(getUserProfile());
		ret.setDatime(getDatime());

		return ret;
	}


	/**
	 * Matches only an object of exactly the same class, since the class-name check rejects
	 * subclasses, that has equal fcompany, fprefix, frecnum, ftranno and fseqno. Each key is read
	 * from obj first and must be non-null, so an instance with any null key is not equal even to
	 * itself. Example: two contacts keyed A, P, R, 1, 2 with different surnames are equal; if obj
	 * has a null fseqno the result is false.
	 */
	public boolean equals(Object obj) {
		boolean ret = false;
		if (obj instanceof Mcontact) {
			ret = (obj != null && obj.getClass().getName().equals(
					getClass().getName())
					&& ((Mcontact) obj).getFcompany() != null
					&& ((Mcontact) obj).getFcompany().equals(getFcompany())
					&& ((Mcontact) obj).getFprefix() != null
					&& ((Mcontact) obj).getFprefix().equals(getFprefix())
					&& ((Mcontact) obj).getFrecnum() != null
					&& ((Mcontact) obj).getFrecnum().equals(getFrecnum())
					&& ((Mcontact) obj).getFtranno() != null
					&& ((Mcontact) obj).getFtranno().equals(getFtranno())
					&& ((Mcontact) obj).getFseqno() != null
					&& ((Mcontact) obj).getFseqno().equals(getFseqno()));
		}

		return ret;
	}
}
