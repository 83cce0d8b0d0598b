package com.jalrarix.provider.contract.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kctdpf extends AbstractBaseObject {

	private String glcntno = "";
	private Integer glverno = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glcnttype = "";
	private String glfscno = "";
	private String glusesg = ""; 
	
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
	 * @return Returns the glcnttype.
	 */
	public String getGlcnttype() {
		return glcnttype;
	}
	/**
	 * @param glcnttype The glcnttype to set.
	 */
	public void setGlcnttype(String glcnttype) {
		this.glcnttype = glcnttype;
	}
	/**
	 * @return Returns the glfscno.
	 */
	public String getGlfscno() {
		return glfscno;
	}
	/**
	 * @param glfscno The glfscno to set.
	 */
	public void setGlfscno(String glfscno) {
		this.glfscno = glfscno;
	}
	
	
	/**
	 * @return Returns the glusesg.
	 */
	public String getGlusesg() {
		return glusesg;
	}
	/**
	 * @param glusesg The glusesg to set.
	 */
	public void setGlusesg(String glusesg) {
		this.glusesg = glusesg;
	}
	/**
	 * @return a text form of this bean's fields
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName())
		.append("").append(toString(glcntno))
		.append("|glverno:").append(toString(glverno))
		.append("|glcnttype:").append(toString(glcnttype))
		.append("").append(toString(glfscno))
		.append("|glusesg:").append(toString(glusesg))
		.append("|userProfile:").append(toString(userProfile))
		.append("|jobName:").append(toString(jobName))
		.append("|datime:").append(toString(datime))
		.append("|]");
		return sb.toString();
	}
	/**
	 * Creates and returns a copy of this object.  
	 * A new Kctdpf bean is created and all fields are copied into it.
	 * @return New object.. but the new object isn't of type of Kctdpf.
	 * It is of type of java.lang.Object
	 */   
	public Object clone(){	
		Kctdpf kctdpf = new Kctdpf();
		kctdpf.setGlcntno(this.getGlcntno());
		kctdpf.setGlverno(this.getGlverno());
		kctdpf.setGlcnttype(this.getGlcnttype());	
		kctdpf.setGlfscno(this.getGlfscno());
		kctdpf.setGlusesg(this.getGlusesg());
		//-- base bean --//
		kctdpf.setUserProfile(this.getUserProfile());
		kctdpf.setJobName(this.getJobName());
		kctdpf.setDatime(this.getDatime());
		return kctdpf;
	}
	/**
	 * Indicates whether some other object is "equal to" this one.
	 * Compares the glcntno, glverno and glfscno
	 * @return true if the parameter object is the same as this object 
	 * or false otherwise.
	 */

	public boolean equals(Object object)
	{                
		if (!(object instanceof Kctdpf))
		{
			return false;
		}
		return object != null &&
		object.getClass().getName().equals(getClass().getName()) &&
		((Kctdpf) object).getGlcntno() != null && 
		((Kctdpf) object).getGlcntno().equals(this.getGlcntno()) &&
		((Kctdpf) object).getGlverno() != null &&
		((Kctdpf) object).getGlverno().equals(this.getGlverno()) &&
		((Kctdpf) object).getGlfscno() != null && 
		((Kctdpf) object).getGlfscno().equals(this.getGlfscno());
	}		

}
