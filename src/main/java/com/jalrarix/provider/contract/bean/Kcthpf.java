package com.jalrarix.provider.contract.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kcthpf extends AbstractBaseObject {

	public static final String DEFAULT_VALID_FLAG = Resource.getProperty("DEFAULT_VALID_FLAG");
	public static final String DEFAULT_INVALID_FLAG = Resource.getProperty("DEFAULT_INVALID_FLAG");
	public static final String DEFAULT_CURR_TO = Resource.getProperty("DEFAULT_PROVIDER_CURRTO");
    public static final String DEFAULT_EXP_DATE = Resource.getProperty("DEFAULT_PROVIDER_EXPDATE");
	public static final String DEFAULT_VERSION_NO = Resource.getProperty("DEFAULT_PROVIDER_VERSION_NO");

	private String glcntno = "";
	private Integer glverno = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glvflag = "";
	private String glcntdesc = "";
	private Integer glcurrfrom = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glcurrto = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gleffdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glexpdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Float glclmperc = GlobalConstant.DB_DEFAULT_FLOAT;
	
	/**
	 * @return Returns the glcntno.
	 */
	public String getGlcntno() {
		return glcntno;
	}
	/**
	 * @param glcntno The glcntno to set.
	 */
	public void setGlcntno(String glcntno) {
		this.glcntno = glcntno;
	}
	/**
	 * @return Returns the glverno.
	 */
	public Integer getGlverno() {
		return glverno;
	}
	/**
	 * @param glverno The glverno to set.
	 */
	public void setGlverno(Integer glverno) {
		this.glverno = glverno;
	}
	/**
	 * @return Returns the glvflag.
	 */
	public String getGlvflag() {
		return glvflag;
	}
	/**
	 * @param glvflag The glvflag to set.
	 */
	public void setGlvflag(String glvflag) {
		this.glvflag = glvflag;
	}
	
	/**
	 * @return Returns the glcntdesc.
	 */
	public String getGlcntdesc() {
		return glcntdesc;
	}
	/**
	 * @param glcntdesc The glcntdesc to set.
	 */
	public void setGlcntdesc(String glcntdesc) {
		this.glcntdesc = glcntdesc;
	}
	/**
	 * @return Returns the glcurrfrom.
	 */
	public Integer getGlcurrfrom() {
		return glcurrfrom;
	}
	/**
	 * @param glcurrfrom The glcurrfrom to set.
	 */
	public void setGlcurrfrom(Integer glcurrfrom) {
		this.glcurrfrom = glcurrfrom;
	}
	/**
	 * @return Returns the glcurrto.
	 */
	public Integer getGlcurrto() {
		return glcurrto;
	}
	/**
	 * @param glcurrto The glcurrto to set.
	 */
	public void setGlcurrto(Integer glcurrto) {
		this.glcurrto = glcurrto;
	}
	/**
	 * @return Returns the gleffdate.
	 */
	public Integer getGleffdate() {
		return gleffdate;
	}
	/**
	 * @param gleffdate The gleffdate to set.
	 */
	public void setGleffdate(Integer gleffdate) {
		this.gleffdate = gleffdate;
	}
	/**
	 * @return Returns the glexpdate.
	 */
	public Integer getGlexpdate() {
		return glexpdate;
	}
	/**
	 * @param glexpdate The glexpdate to set.
	 */
	public void setGlexpdate(Integer glexpdate) {
		this.glexpdate = glexpdate;
	}
	/**
	 * @return Returns the glclmperc.
	 */
	public Float getGlclmperc() {
		return glclmperc;
	}
	/**
	 * @param glclmperc The glclmperc to set.
	 */
	public void setGlclmperc(Float glclmperc) {
		this.glclmperc = glclmperc;
	}
	
	
	/**
	 * @return a text form of this bean's fields
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName())
		.append("").append(toString(glcntno))
		.append("|glverno:").append(toString(glverno))
		.append("").append(toString(glvflag))
		.append("").append(toString(glcntdesc))
		.append("|glcurrfrom:").append(toString(glcurrfrom))
		.append("|glcurrto:").append(toString(glcurrto))
		.append("|glclmperc:").append(toString(glclmperc))
		.append("|userProfile:").append(toString(userProfile))
		.append("|jobName:").append(toString(jobName))
		.append("|datime:").append(toString(datime))
		.append("|]");
		return sb.toString();
	}
	/**
	 * Creates and returns a copy of this object.  
	 * A new Kcthpf bean is created and all fields are copied into it.
	 * @return New object.. but the new object isn't of type of Kcthpf.
	 * It is of type of java.lang.Object
	 */   
	public Object clone(){	
		Kcthpf kcthpf = new Kcthpf();
		kcthpf.setGlcntno(this.getGlcntno());
		kcthpf.setGlverno(this.getGlverno());
		kcthpf.setGlvflag(this.getGlvflag());	
		kcthpf.setGlcntdesc(this.getGlcntdesc());
		kcthpf.setGlcurrfrom(this.getGlcurrfrom());
		kcthpf.setGlcurrto(this.getGlcurrto());
		kcthpf.setGleffdate(this.getGleffdate());
		kcthpf.setGlexpdate(this.getGlexpdate());
		kcthpf.setGlclmperc(this.getGlclmperc());

		//-- base bean --//
		kcthpf.setUserProfile(this.getUserProfile());
		kcthpf.setJobName(this.getJobName());
		kcthpf.setDatime(this.getDatime());
		return kcthpf;
	}
	/**
	 * Indicates whether some other object is "equal to" this one.
	 * Compares the glcntno, glverno and glvflag
	 * @return true if the parameter object is the same as this object 
	 * or false otherwise.
	 */

	public boolean equals(Object object)
	{                
		if (!(object instanceof Kcthpf))
		{
			return false;
		}
		return object != null &&
		object.getClass().getName().equals(getClass().getName()) &&
		((Kcthpf) object).getGlcntno() != null && 
		((Kcthpf) object).getGlcntno().equals(this.getGlcntno()) &&
		((Kcthpf) object).getGlvflag() != null &&
		((Kcthpf) object).getGlvflag().equals(this.getGlvflag()) &&
		((Kcthpf) object).getGlverno() != null &&
		((Kcthpf) object).getGlverno().equals(this.getGlverno());
	}		

}
