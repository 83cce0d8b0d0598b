/*
 * Holds a claim key (prefix, company and claim number) with a sequence number, plus further string
 * and integer fields, as a mutable bean over AbstractBaseObject. Equality is narrower than
 * content: equals looks only at the three claim fields and glseqno, while clone and toString carry
 * every field. Values are stored exactly as they are set.
 */
package com.jalrarix.claims.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kfuppf extends AbstractBaseObject {

	private String glclmpfx = "";
	private String glclmcoy = "";
	private String glclaim = "";
	/**
	 * This is a boxed Integer, so null can be stored, and equals then treats the record as unequal
	 * to everything, itself included.
	 */
	private Integer glseqno = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glflup = "";
	private String glflupstat = "";
	/**
	 * The integer fields all start at GlobalConstant.DB_DEFAULT_INTEGER, so a new instance never
	 * holds null in them.
	 */
	private Integer glrecdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glremark = "";
	private String glletter = "";
	private Integer gllet1dte = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gllet2dte = GlobalConstant.DB_DEFAULT_INTEGER;

	public Kfuppf(){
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
	public Integer getGlseqno(){
		return glseqno;
	}
	public void setGlseqno(Integer glseqno){
		this.glseqno=glseqno;
	}
	public String getGlflup(){
		return glflup;
	}
	public void setGlflup(String glflup){
		this.glflup=glflup;
	}
	public String getGlflupstat(){
		return glflupstat;
	}
	public void setGlflupstat(String glflupstat){
		this.glflupstat=glflupstat;
	}
	public Integer getGlrecdate(){
		return glrecdate;
	}
	public void setGlrecdate(Integer glrecdate){
		this.glrecdate=glrecdate;
	}
	public String getGlremark(){
		return glremark;
	}
	public void setGlremark(String glremark){
		this.glremark=glremark;
	}
	public String getGlletter(){
		return glletter;
	}
	public void setGlletter(String glletter){
		this.glletter=glletter;
	}
	public Integer getGllet1dte(){
		return gllet1dte;
	}
	public void setGllet1dte(Integer gllet1dte){
		this.gllet1dte=gllet1dte;
	}
	public Integer getGllet2dte(){
		return gllet2dte;
	}
	public void setGllet2dte(Integer gllet2dte){
		this.gllet2dte=gllet2dte;
	}

	@Override
	public String toString() {
		// Uses the same bracketed label:value| layout as the other beans, with jobName and datime
		// appended from the inherited fields.
		StringBuffer buffer = new StringBuffer(getClass().getName());
		buffer.append("[");
		buffer.append("glclmpfx:").append(toString(glclmpfx)).append("|").append("glclmcoy:").append(toString(glclmcoy)).append("|").append("glclaim:").append(toString(glclaim)).append("|").append("glseqno:").append(toString(glseqno)).append("|");
		buffer.append("glflup:").append(toString(glflup)).append("|").append("glflupstat:").append(toString(glflupstat)).append("|").append("glrecdate:").append(toString(glrecdate)).append("|");
		buffer.append("glremark:").append(toString(glremark)).append("|").append("glletter:").append(toString(glletter)).append("|").append("gllet1dte:").append(toString(gllet1dte)).append("|").append("gllet2dte:").append(toString(gllet2dte)).append("|");
		buffer.append("jobName:").append(toString(jobName)).append("|").append("datime:").append(toString(datime)).append("|");
		buffer.append("]");
		return buffer.toString();
	}

	 /**
	  * Copies field by field through the setters into a new instance, so the result is always a
	  * plain Kfuppf and shares the same value references.
	  */
	 public Object clone(){
		Kfuppf obj = new Kfuppf();
		obj.setGlclmpfx(getGlclmpfx());
		obj.setGlclmcoy(getGlclmcoy());
		obj.setGlclaim(getGlclaim());
		obj.setGlseqno(getGlseqno());
		obj.setGlflup(getGlflup());
		obj.setGlflupstat(getGlflupstat());
		obj.setGlrecdate(getGlrecdate());
		obj.setGlremark(getGlremark());
		obj.setGlletter(getGlletter());
		obj.setGllet1dte(getGllet1dte());
		obj.setGllet2dte(getGllet2dte());
		obj.setUserProfile(getUserProfile());
		obj.setJobName(getJobName());
		obj.setDatime(getDatime());
		 return obj;
	}

	/**
	 * Equality uses only the claim prefix, company, claim number and glseqno. For example, two
	 * records with equal claim fields and glseqno 3 on both sides compare equal whatever
	 * glflupstat, glremark or the date fields hold.
	 */
	public boolean equals(Object obj){
		if(obj instanceof Kfuppf){
			Kfuppf tmp = (Kfuppf)obj;
			 // The other side's key fields must be non-null, and a null key field on this side
			 // makes the equals call fail, so any null key makes the result false.
			 return tmp!= null && tmp.getClass().getName().equals(getClass().getName())&&
			((Kfuppf) obj).getGlclmpfx() != null &&((Kfuppf) obj).getGlclmpfx().equals(this.getGlclmpfx()) &&
			((Kfuppf) obj).getGlclmcoy() != null &&((Kfuppf) obj).getGlclmcoy().equals(this.getGlclmcoy()) &&
			((Kfuppf) obj).getGlclaim() != null &&((Kfuppf) obj).getGlclaim().equals(this.getGlclaim()) &&
			((Kfuppf) obj).getGlseqno() != null &&((Kfuppf) obj).getGlseqno().equals(this.getGlseqno());
			}
			// Null and any argument that is not a Kfuppf end here.
			return false;
		}

}
