/*
 * Holds one cover record as a mutable bean: four key fields plus a cover value, a user name and a
 * timestamp. It sits on top of AbstractBaseObject's inherited jobName, userProfile and datime. All
 * state passes through plain getters and setters with no checks. clone copies each field into a
 * new instance, toString dumps fields pipe-separated after the class name, and equals compares the
 * four keys together with fcover.
 */
package com.jalrarix.gmis.company.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

import java.sql.Timestamp;

public class Mcoverpf extends AbstractBaseObject {
	private String fcompany = null;;

	private String fprefix = null;;

	private String frecnum = null;;

	private Integer ftranno = null;

	private String fcover = null;;

	private String fusername = null;;

	/**
	 * clone shares this Timestamp object with the copy rather than duplicating it, so changes to
	 * it show in both.
	 */
	private Timestamp fdatetime = null;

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

	public String getFcover() {
		return fcover;
	}

	public void setFcover(String val) {
		fcover = val;
	}

	public String getFusername() {
		return fusername;
	}

	public void setFusername(String val) {
		fusername = val;
	}

	public Timestamp getFdatetime() {
		return fdatetime;
	}

	public void setFdatetime(Timestamp val) {
		fdatetime = val;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(getClass().getName());

		sb.append("[").append("fcompany:").append(toString(fcompany)).append(
				"|").append("fprefix:").append(toString(fprefix)).append("|")
				.append("frecnum:").append(toString(frecnum)).append("|")
				.append("fcover:").append(toString(fcover)).append("|").append(
						"fusername:").append(toString(fusername)).append("|")
				.append("fdatetime:").append(toString(fdatetime)).append("|");

		sb.append("userProfile:").append(toString(userProfile)).append("|");
		sb.append("datime:").append(toString(datime)).append("|");
		sb.append("]");

		return sb.toString();
	}

	/**
	 * Copies field by field through the setters, including the inherited jobName, userProfile and
	 * datime, so the copy shares each value by reference with the source.
	 */
	public Object clone() {
		Mcoverpf ret = new Mcoverpf();
		ret.setFcompany(getFcompany());
		ret.setFprefix(getFprefix());
		ret.setFrecnum(getFrecnum());
		ret.setFtranno(getFtranno());
		ret.setFcover(getFcover());
		ret.setFusername(getFusername());
		ret.setFdatetime(getFdatetime());
		ret.setJobName(getJobName());
		ret.setUserProfile(getUserProfile());
		ret.setDatime(getDatime());

		return ret;
	}

	/**
	 * Here fcover is part of identity: a match needs exactly the same class plus equal, non-null
	 * fcompany, fprefix, frecnum, ftranno and fcover. Records with identical keys but different
	 * fcover values are not equal, and any null among obj's compared fields gives false, even
	 * against itself.
	 */
	public boolean equals(Object obj) {
		boolean ret = false;
		if (obj instanceof Mcoverpf) {
			ret = (obj != null
					&& obj.getClass().getName().equals(getClass().getName())
					&& ((Mcoverpf) obj).getFcompany() != null
					&& ((Mcoverpf) obj).getFcompany().equals(getFcompany())
					&& ((Mcoverpf) obj).getFprefix() != null
					&& ((Mcoverpf) obj).getFprefix().equals(getFprefix())
					&& ((Mcoverpf) obj).getFrecnum() != null
					&& ((Mcoverpf) obj).getFrecnum().equals(getFrecnum())
					&& ((Mcoverpf) obj).getFtranno() != null
					&& ((Mcoverpf) obj).getFtranno().equals(getFtranno())
					&& ((Mcoverpf) obj).getFcover() != null && ((Mcoverpf) obj)
					.getFcover().equals(getFcover()));
		}

		return ret;
	}
}
