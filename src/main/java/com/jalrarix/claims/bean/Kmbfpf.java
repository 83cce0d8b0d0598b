/*
 * Holds a claim key with a payee name, an account number and five address lines as a mutable bean
 * over AbstractBaseObject. equals and hashCode both depend only on the three claim key fields, so
 * the two stay consistent with each other. clone and toString cover the remaining fields as well.
 */
package com.jalrarix.claims.bean;

import java.util.Objects;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kmbfpf extends AbstractBaseObject {

	/**
	 * Fields start as empty strings, so none is null until a setter stores null.
	 */
	private String glclmpfx = "";
	private String glclmcoy = "";
	private String glclaim = "";
	private String glpayename = "";
	private String glacno = "";
	private String gladdr01 = "";
	private String gladdr02 = "";
	private String gladdr03 = "";
	private String gladdr04 = "";
	private String gladdr05 = "";

	public Kmbfpf(){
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
	public String getGlpayename(){
		return glpayename;
	}
	public void setGlpayename(String glpayename){
		this.glpayename=glpayename;
	}
	public String getGlacno(){
		return glacno;
	}
	public void setGlacno(String glacno){
		this.glacno=glacno;
	}
	public String getGladdr01(){
		return gladdr01;
	}
	public void setGladdr01(String gladdr01){
		this.gladdr01=gladdr01;
	}
	public String getGladdr02(){
		return gladdr02;
	}
	public void setGladdr02(String gladdr02){
		this.gladdr02=gladdr02;
	}
	public String getGladdr03(){
		return gladdr03;
	}
	public void setGladdr03(String gladdr03){
		this.gladdr03=gladdr03;
	}
	public String getGladdr04(){
		return gladdr04;
	}
	public void setGladdr04(String gladdr04){
		this.gladdr04=gladdr04;
	}
	public String getGladdr05(){
		return gladdr05;
	}
	public void setGladdr05(String gladdr05){
		this.gladdr05=gladdr05;
	}

	@Override
	public String toString() {
		// Uses the same bracketed label:value| layout, with userProfile and datime taken from the
		// inherited fields.
		StringBuffer buffer = new StringBuffer(getClass().getName());
		buffer.append("[");
		buffer.append("glclmpfx:").append(toString(glclmpfx)).append("|").append("glclmcoy:").append(toString(glclmcoy)).append("|").append("glclaim:").append(toString(glclaim)).append("|");
		buffer.append("glpayename:").append(toString(glpayename)).append("|").append("glacno:").append(toString(glacno)).append("|").append("gladdr01:").append(toString(gladdr01)).append("|").append("gladdr02:").append(toString(gladdr02)).append("|");
		buffer.append("gladdr03:").append(toString(gladdr03)).append("|").append("gladdr04:").append(toString(gladdr04)).append("|").append("gladdr05:").append(toString(gladdr05)).append("|").append("userProfile:").append(toString(userProfile)).append("|");
		buffer.append("datime:").append(toString(datime)).append("|");
		buffer.append("]");
		return buffer.toString();
	}

	 /**
	  * Copies each own field and the inherited userProfile, jobName and datime into a new Kmbfpf
	  * through the setters.
	  */
	 public Object clone(){
		Kmbfpf obj = new Kmbfpf();
		obj.setGlclmpfx(getGlclmpfx());
		obj.setGlclmcoy(getGlclmcoy());
		obj.setGlclaim(getGlclaim());
		obj.setGlpayename(getGlpayename());
		obj.setGlacno(getGlacno());
		obj.setGladdr01(getGladdr01());
		obj.setGladdr02(getGladdr02());
		obj.setGladdr03(getGladdr03());
		obj.setGladdr04(getGladdr04());
		obj.setGladdr05(getGladdr05());
		obj.setUserProfile(getUserProfile());
		obj.setJobName(getJobName());
		obj.setDatime(getDatime());
		 return obj;
	}

	/**
	 * Two objects are equal when the other has the same class name and the same non-null glclmpfx,
	 * glclmcoy and glclaim. Payee, account and address fields are ignored, so records that differ
	 * only in glpayename or the address lines compare equal.
	 */
	public boolean equals(Object obj){
		if(obj instanceof Kmbfpf){
			Kmbfpf tmp = (Kmbfpf)obj;
			 return tmp!= null && tmp.getClass().getName().equals(getClass().getName())&&
			((Kmbfpf) obj).getGlclmpfx() != null &&((Kmbfpf) obj).getGlclmpfx().equals(this.getGlclmpfx()) &&
			((Kmbfpf) obj).getGlclmcoy() != null &&((Kmbfpf) obj).getGlclmcoy().equals(this.getGlclmcoy()) &&
			((Kmbfpf) obj).getGlclaim() != null &&((Kmbfpf) obj).getGlclaim().equals(this.getGlclaim());
			}
			return false;
		}

	/**
	 * Hashes exactly the three fields that equals compares, so equal objects get equal hash codes.
	 * Objects.hash accepts nulls, so a null key field still hashes without error, even though such
	 * an object never compares equal. If a key field is changed after the object is put into a
	 * HashMap or HashSet, its hash no longer matches its stored position and the entry is not
	 * found.
	 */
	public int hashCode(){
		return Objects.hash(getGlclmpfx(), getGlclmcoy(), getGlclaim());
	}

}
