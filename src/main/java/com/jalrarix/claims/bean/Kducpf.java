/*
 * Carries policy, certificate, claim, plan and deduction values as a mutable bean on top of
 * AbstractBaseObject, which supplies userProfile, jobName and datime. Callers fill it through the
 * setters, which store whatever they are given, null included. clone builds a new instance from
 * the getters. toString renders a bracketed, pipe-separated dump. equals compares the own fields
 * one by one, together with the inherited values.
 */
package com.jalrarix.claims.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kducpf extends AbstractBaseObject{

	/**
	 * Every field starts as an empty string or a GlobalConstant default rather than null, so a
	 * freshly built instance passes the null checks in equals until a setter stores null.
	 */
	private String glinda = "";
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glpolnum = "";
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glcert = "";
	private String glcertpfix = "";
	private String glclmpfx = "";
	private String glclmcoy = "";
	private String glclaim = "";
	private String glvflag = "";
	private String glbene = "";
	private String glplan = "";
	/**
	 * This is a boxed Double, so setGldeduct accepts null, and equals then reports the object
	 * unequal to every other object.
	 */
	private Double gldeduct = GlobalConstant.DB_DEFAULT_DOUBLE;
	/**
	 * These are public code constants. This class neither assigns them nor compares anything with
	 * them, so their meaning is decided by callers.
	 */
	public static final String INDICATOR_DAY = "D";
	public static final String INDICATOR_YEAR = "Y";

	public Kducpf(){
	}

	public String getGlinda(){
		return glinda;
	}
	public void setGlinda(String glinda){
		this.glinda=glinda;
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
	public String getGlclmpfx(){
		return glclmpfx;
	}
	public void setGlclmpfx(String glclmpfx){
		this.glclmpfx=glclmpfx;
	}
	public String getGlclmcoy(){
		return glclmcoy;
	}
	public void setGlclmcoy(String glclmcoy){
		this.glclmcoy=glclmcoy;
	}
	public String getGlclaim(){
		return glclaim;
	}
	public void setGlclaim(String glclaim){
		this.glclaim=glclaim;
	}
	public String getGlvflag(){
		return glvflag;
	}
	public void setGlvflag(String glvflag){
		this.glvflag=glvflag;
	}
	public String getGlbene(){
		return glbene;
	}
	public void setGlbene(String glbene){
		this.glbene=glbene;
	}
	public String getGlplan(){
		return glplan;
	}
	public void setGlplan(String glplan){
		this.glplan=glplan;
	}
	public Double getGldeduct(){
		return gldeduct;
	}
	public void setGldeduct(Double gldeduct){
		this.gldeduct=gldeduct;
	}

	@Override
	public String toString() {
		// The output is the class name followed by label:value pairs, each ending in "|", inside
		// square brackets, as in com.jalrarix.claims.bean.Kducpf[glinda:x|...|datime:y|]. Each
		// value is passed through the inherited toString helper first.
		StringBuffer buffer = new StringBuffer(getClass().getName());
		buffer.append("[");
		buffer.append("glinda:").append(toString(glinda)).append("|").append("glpolpfx:").append(toString(glpolpfx)).append("|").append("glpolcoy:").append(toString(glpolcoy)).append("|");
		buffer.append("glrenno:").append(toString(glrenno)).append("|").append("glcert:").append(toString(glcert)).append("|").append("glcertpfix:").append(toString(glcertpfix)).append("|");
		buffer.append("glclmcoy:").append(toString(glclmcoy)).append("|").append("glclaim:").append(toString(glclaim)).append("|").append("glvflag:").append(toString(glvflag)).append("|");
		buffer.append("glplan:").append(toString(glplan)).append("|").append("gldeduct:").append(toString(gldeduct)).append("|").append("userProfile:").append(toString(userProfile)).append("|");
		buffer.append("datime:").append(toString(datime)).append("|");
		buffer.append("]");
		return buffer.toString();
	}

	 /**
	  * Builds a new Kducpf through the no-argument constructor and copies each value across
	  * through the setters, so super.clone is never called and no CloneNotSupportedException can
	  * arise. The result is always exactly a Kducpf, even when called on a subclass, and it holds
	  * the same value references as this object.
	  */
	 public Object clone(){
		Kducpf obj = new Kducpf();
		obj.setGlinda(getGlinda());
		obj.setGlpolpfx(getGlpolpfx());
		obj.setGlpolcoy(getGlpolcoy());
		obj.setGlpolnum(getGlpolnum());
		obj.setGlrenno(getGlrenno());
		obj.setGlcert(getGlcert());
		obj.setGlcertpfix(getGlcertpfix());
		obj.setGlclmpfx(getGlclmpfx());
		obj.setGlclmcoy(getGlclmcoy());
		obj.setGlclaim(getGlclaim());
		obj.setGlvflag(getGlvflag());
		obj.setGlbene(getGlbene());
		obj.setGlplan(getGlplan());
		obj.setGldeduct(getGldeduct());
		// The inherited values are copied after the own fields, through the accessors of
		// AbstractBaseObject.
		obj.setUserProfile(getUserProfile());
		obj.setJobName(getJobName());
		obj.setDatime(getDatime());
		 return obj;
	}

	/**
	 * Two objects are equal only when the other has the very same class name and each of the
	 * fourteen own fields, plus userProfile, jobName and datime, is non-null on the other side and
	 * equal to this side. A null in any of them on either side makes the result false, so an
	 * object holding a null field is not even equal to itself.
	 */
	public boolean equals(Object obj){
		if(obj instanceof Kducpf){
			Kducpf tmp = (Kducpf)obj;
			 // Comparing class names makes a subclass instance unequal to a plain Kducpf, even
			 // though instanceof accepted it.
			 return tmp!= null && tmp.getClass().getName().equals(getClass().getName())&&
			((Kducpf) obj).getGlinda() != null &&((Kducpf) obj).getGlinda().equals(this.getGlinda()) &&
			((Kducpf) obj).getGlpolpfx() != null &&((Kducpf) obj).getGlpolpfx().equals(this.getGlpolpfx()) &&
			((Kducpf) obj).getGlpolcoy() != null &&((Kducpf) obj).getGlpolcoy().equals(this.getGlpolcoy()) &&
			((Kducpf) obj).getGlpolnum() != null &&((Kducpf) obj).getGlpolnum().equals(this.getGlpolnum()) &&
			((Kducpf) obj).getGlrenno() != null &&((Kducpf) obj).getGlrenno().equals(this.getGlrenno()) &&
			((Kducpf) obj).getGlcert() != null &&((Kducpf) obj).getGlcert().equals(this.getGlcert()) &&
			((Kducpf) obj).getGlcertpfix() != null &&((Kducpf) obj).getGlcertpfix().equals(this.getGlcertpfix()) &&
			((Kducpf) obj).getGlclmpfx() != null &&((Kducpf) obj).getGlclmpfx().equals(this.getGlclmpfx()) &&
			((Kducpf) obj).getGlclmcoy() != null &&((Kducpf) obj).getGlclmcoy().equals(this.getGlclmcoy()) &&
			((Kducpf) obj).getGlclaim() != null &&((Kducpf) obj).getGlclaim().equals(this.getGlclaim()) &&
			((Kducpf) obj).getGlvflag() != null &&((Kducpf) obj).getGlvflag().equals(this.getGlvflag()) &&
			((Kducpf) obj).getGlbene() != null &&((Kducpf) obj).getGlbene().equals(this.getGlbene()) &&
			((Kducpf) obj).getGlplan() != null &&((Kducpf) obj).getGlplan().equals(this.getGlplan()) &&
			((Kducpf) obj).getGldeduct() != null &&((Kducpf) obj).getGldeduct().equals(this.getGldeduct()) &&
			((Kducpf) obj).getUserProfile() != null &&((Kducpf) obj).getUserProfile().equals(this.getUserProfile()) &&
			((Kducpf) obj).getJobName() != null &&((Kducpf) obj).getJobName().equals(this.getJobName()) &&
			((Kducpf) obj).getDatime() != null &&((Kducpf) obj).getDatime().equals(this.getDatime());
			}
			// Reached for null and for any object that is not a Kducpf.
			return false;
		}

}
