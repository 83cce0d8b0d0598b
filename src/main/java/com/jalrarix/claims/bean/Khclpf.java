/*
 * Holds policy identifiers, a certificate, branch values, an integer date field and further string
 * fields as a mutable bean over AbstractBaseObject. The setters store values without any check.
 * clone copies every field into a new instance, and toString chains one StringBuffer through all
 * the fields. equals compares only the first ten declared fields.
 */
package com.jalrarix.claims.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Khclpf extends AbstractBaseObject {

	/**
	 * These are string code values "1" and "2". Nothing in this class compares glinda or any other
	 * field with them, so callers decide where they apply.
	 */
	public static final String GLINDA_POLICY_LEVEL = "1";
	public static final String GLINDA_CERT_LEVEL = "2";

	/**
	 * All string fields start empty and both integer fields start at
	 * GlobalConstant.DB_DEFAULT_INTEGER, so a fresh instance passes the null checks in equals.
	 */
	private String glsrvbrch = "";
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glpolnum = "";
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glbranch = "";
	private String glcert = "";
	private String glcertpfix = "";
	private Integer gltxdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glinda = "";
	private String glhldclm = "";
	private String gluserid = "";

	public Khclpf(){
	}

	public String getGlsrvbrch(){
		return glsrvbrch;
	}
	public void setGlsrvbrch(String glsrvbrch){
		this.glsrvbrch=glsrvbrch;
	}
	public String getGlpolpfx(){
		return glpolpfx;
	}
	public void setGlpolpfx(String glpolpfx){
		this.glpolpfx=glpolpfx;
	}
	public String getGlpolcoy(){
		return glpolcoy;
	}
	public void setGlpolcoy(String glpolcoy){
		this.glpolcoy=glpolcoy;
	}
	public String getGlpolnum(){
		return glpolnum;
	}
	public void setGlpolnum(String glpolnum){
		this.glpolnum=glpolnum;
	}
	public Integer getGlrenno(){
		return glrenno;
	}
	public void setGlrenno(Integer glrenno){
		this.glrenno=glrenno;
	}
	public String getGlbranch(){
		return glbranch;
	}
	public void setGlbranch(String glbranch){
		this.glbranch=glbranch;
	}
	public String getGlcert(){
		return glcert;
	}
	public void setGlcert(String glcert){
		this.glcert=glcert;
	}
	public String getGlcertpfix(){
		return glcertpfix;
	}
	public void setGlcertpfix(String glcertpfix){
		this.glcertpfix=glcertpfix;
	}
	public Integer getGltxdate(){
		return gltxdate;
	}
	public void setGltxdate(Integer gltxdate){
		this.gltxdate=gltxdate;
	}
	public String getGlinda(){
		return glinda;
	}
	public void setGlinda(String glinda){
		this.glinda=glinda;
	}
	public String getGlhldclm(){
		return glhldclm;
	}
	public void setGlhldclm(String glhldclm){
		this.glhldclm=glhldclm;
	}
	public String getGluserid(){
		return gluserid;
	}
	public void setGluserid(String gluserid){
		this.gluserid=gluserid;
	}

	@Override
	public String toString() {
		// One chained expression builds ClassName[label:value|...|] from every own field and the
		// inherited userProfile, jobName and datime. Each value is passed through the inherited
		// toString helper first.
		return new StringBuffer(getClass().getName()).append("[").append("glsrvbrch:").append(toString(glsrvbrch)).append("|")
				.append("glpolpfx:").append(toString(glpolpfx)).append("|")
				.append("glpolcoy:").append(toString(glpolcoy)).append("|")
				.append("glpolnum:").append(toString(glpolnum)).append("|")
				.append("glrenno:").append(toString(glrenno)).append("|")
				.append("glbranch:").append(toString(glbranch)).append("|")
				.append("glcert:").append(toString(glcert)).append("|")
				.append("glcertpfix:").append(toString(glcertpfix)).append("|")
				.append("gltxdate:").append(toString(gltxdate)).append("|")
				.append("glinda:").append(toString(glinda)).append("|")
				.append("glhldclm:").append(toString(glhldclm)).append("|")
				.append("gluserid:").append(toString(gluserid)).append("|")
				.append("userProfile:").append(toString(userProfile)).append("|")
				.append("jobName:").append(toString(jobName)).append("|")
				.append("datime:").append(toString(datime)).append("|")
				.append("]")
				.toString();
	}

	 /**
	  * Builds a new Khclpf and copies all twelve own fields and the three inherited ones through
	  * the setters. Because it constructs a fresh object, it returns a Khclpf even when called on
	  * a subclass and never throws CloneNotSupportedException.
	  */
	 public Object clone(){
		Khclpf obj = new Khclpf();
		obj.setGlsrvbrch(getGlsrvbrch());
		obj.setGlpolpfx(getGlpolpfx());
		obj.setGlpolcoy(getGlpolcoy());
		obj.setGlpolnum(getGlpolnum());
		obj.setGlrenno(getGlrenno());
		obj.setGlbranch(getGlbranch());
		obj.setGlcert(getGlcert());
		obj.setGlcertpfix(getGlcertpfix());
		obj.setGltxdate(getGltxdate());
		obj.setGlinda(getGlinda());
		obj.setGlhldclm(getGlhldclm());
		obj.setGluserid(getGluserid());
		obj.setUserProfile(getUserProfile());
		obj.setJobName(getJobName());
		obj.setDatime(getDatime());
		 return obj;
	}

	/**
	 * Equality covers glsrvbrch through glinda in declaration order. glhldclm, gluserid and the
	 * inherited values are not compared, so two records that differ only in gluserid are equal. A
	 * null in any compared field on either side gives false.
	 */
	public boolean equals(Object obj){
		if(obj instanceof Khclpf){
			Khclpf tmp = (Khclpf)obj;
			 // Comparing class names rejects subclass instances that passed the instanceof check.
			 return tmp!= null && tmp.getClass().getName().equals(getClass().getName())&&
			((Khclpf) obj).getGlsrvbrch() != null &&((Khclpf) obj).getGlsrvbrch().equals(this.getGlsrvbrch()) &&
			((Khclpf) obj).getGlpolpfx() != null &&((Khclpf) obj).getGlpolpfx().equals(this.getGlpolpfx()) &&
			((Khclpf) obj).getGlpolcoy() != null &&((Khclpf) obj).getGlpolcoy().equals(this.getGlpolcoy()) &&
			((Khclpf) obj).getGlpolnum() != null &&((Khclpf) obj).getGlpolnum().equals(this.getGlpolnum()) &&
			((Khclpf) obj).getGlrenno() != null &&((Khclpf) obj).getGlrenno().equals(this.getGlrenno()) &&
			((Khclpf) obj).getGlbranch() != null &&((Khclpf) obj).getGlbranch().equals(this.getGlbranch()) &&
			((Khclpf) obj).getGlcert() != null &&((Khclpf) obj).getGlcert().equals(this.getGlcert()) &&
			((Khclpf) obj).getGlcertpfix() != null &&((Khclpf) obj).getGlcertpfix().equals(this.getGlcertpfix()) &&
			((Khclpf) obj).getGltxdate() != null &&((Khclpf) obj).getGltxdate().equals(this.getGltxdate()) &&
			((Khclpf) obj).getGlinda() != null &&((Khclpf) obj).getGlinda().equals(this.getGlinda());
			}
			// Reached for null or any argument that is not a Khclpf.
			return false;
		}

}
