/*
 * Holds one record keyed by six strings (glpaypfx, glpaycoy and glpaynum, then glinvpfx, glinvcoy
 * and glinvnum), with four Double amounts and four more strings layered on top of Kcphpf. A new
 * instance takes its first two key values from resource properties; every other field starts empty
 * or at the shared default double. equals looks only at the six key strings. clone copies every
 * field declared here plus the inherited userProfile, jobName and datime, and toString prints most
 * of them for debugging.
 */
package com.jalrarix.artran.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;

public class Kcptpf extends Kcphpf {

	/**
	 * Both of these key fields are read from the DEFAULT_PAYMENT_PREFIX and DEFAULT_AR_COMPANY
	 * properties each time an instance is built. The other four key strings start empty, so a
	 * fresh object's identity rests on these two lookups alone.
	 */
	private String glpaypfx = Resource.getProperty("DEFAULT_PAYMENT_PREFIX");
	private String glpaycoy = Resource.getProperty("DEFAULT_AR_COMPANY");
	private String glpaynum = "";
	private String glinvpfx = "";
	private String glinvcoy = "";
	private String glinvnum = "";
	/**
	 * The amounts start at GlobalConstant.DB_DEFAULT_DOUBLE instead of null. The setters below
	 * store whatever they are given, null included, without checks.
	 */
	private Double glnewcomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glpayamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltaxcomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gladjamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glremark = "";
	private String glpolnum = "";
	private String glpaywtax = "";
	private String lsurname = "";
	
	// <GETTER & SETTER>
	public String getGlpaypfx() {
		return glpaypfx;
	}
	public void setGlpaypfx(String glpaypfx) {
		this.glpaypfx = glpaypfx;
	}
	public String getGlpaycoy() {
		return glpaycoy;
	}
	public void setGlpaycoy(String glpaycoy) {
		this.glpaycoy = glpaycoy;
	}
	public String getGlpaynum() {
		return glpaynum;
	}
	public void setGlpaynum(String glpaynum) {
		this.glpaynum = glpaynum;
	}
	public String getGlinvpfx() {
		return glinvpfx;
	}
	public void setGlinvpfx(String glinvpfx) {
		this.glinvpfx = glinvpfx;
	}
	public String getGlinvcoy() {
		return glinvcoy;
	}
	public void setGlinvcoy(String glinvcoy) {
		this.glinvcoy = glinvcoy;
	}
	public String getGlinvnum() {
		return glinvnum;
	}
	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}
	public Double getGlnewcomm() {
		return glnewcomm;
	}
	public void setGlnewcomm(Double glnewcomm) {
		this.glnewcomm = glnewcomm;
	}
	public Double getGlpayamt() {
		return glpayamt;
	}
	public void setGlpayamt(Double glpayamt) {
		this.glpayamt = glpayamt;
	}
	public String getGlremark() {
		return glremark;
	}
	public void setGlremark(String glremark) {
		this.glremark = glremark;
	}
	public String getGlpolnum() {
		return glpolnum;
	}
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	
	public Double getGltaxcomm() {
		return gltaxcomm;
	}
	public void setGltaxcomm(Double gltaxcomm) {
		this.gltaxcomm = gltaxcomm;
	}
	
	// </GETTER & SETTER>
	
	/**
	 * Standard utility method for debug printing pojo
	 */
	public String toString() {
		// Writes ClassName[name:value|...|], passing each value through the inherited toString
		// helper. glpaywtax and lsurname are left out; the inherited userProfile, jobName and
		// datime are included.
		StringBuffer retStr = new StringBuffer();
		retStr.append(getClass().getName())
			.append("[glpaypfx:").append(toString(this.glpaypfx))
			.append("|glpaycoy:").append(toString(this.glpaycoy))
			.append("|glpaynum:").append(toString(this.glpaynum))
			.append("|glinvpfx:").append(toString(this.glinvpfx))
			.append("|glinvcoy:").append(toString(this.glinvcoy))
			.append("|glinvnum:").append(toString(this.glinvnum))
			.append("|glnewcomm:").append(toString(this.glnewcomm))
			.append("|glpayamt:").append(toString(this.glpayamt))
			.append("|gladjamt:").append(toString(this.gladjamt))
			.append("|userProfile:").append(toString(this.userProfile))
			.append("|jobName:").append(toString(this.jobName))
			.append("|datime:").append(toString(this.datime))
			.append("|glremark:").append(toString(this.glremark))
			.append("|glpolnum:").append(toString(this.glpolnum))
			.append("|gltaxcomm:").append(toString(this.gltaxcomm))
			.append("|]");
		return retStr.toString();
	} // end toString
	
	public Object clone() {
		// The new instance's initialisers re-read the two property defaults, and the setters below
		// then overwrite them along with every other field. String and Double references are
		// shared rather than duplicated, and both types are immutable.
		Kcptpf obj = new Kcptpf();
		obj.setGlpaypfx(this.getGlpaypfx());
		obj.setGlpaycoy(this.getGlpaycoy());
		obj.setGlpaynum(this.getGlpaynum());
		obj.setGlinvpfx(this.getGlinvpfx());
		obj.setGlinvcoy(this.getGlinvcoy());
		obj.setGlinvnum(this.getGlinvnum());
		obj.setGlnewcomm(this.getGlnewcomm());
		obj.setGlpayamt(this.getGlpayamt());
		obj.setGladjamt(this.getGladjamt());
		obj.setGlpolnum(this.getGlpolnum());
		obj.setGlremark(this.getGlremark());
		obj.setGlpaywtax(this.getGlpaywtax());
		obj.setLsurname(this.getLsurname());
		obj.setUserProfile(this.getUserProfile());
		obj.setJobName(this.getJobName());
		obj.setDatime(this.getDatime());
		obj.setGltaxcomm(this.getGltaxcomm());
		return obj;
	} // end clone()
	
	public boolean equals(Object o) {
		if (o instanceof Kcptpf) {
			// The class-name test means a subclass instance never equals a Kcptpf. Every key
			// string on o must be non-null and equal to this object's, so a null key on either
			// side gives false, even when an object is compared with itself. Amounts and the other
			// fields are ignored: two records with the same six keys but glpayamt 100.0 and 250.0
			// compare equal.
			return (null != o 
					&& o.getClass().getName().equals(this.getClass().getName()) 
					&& null != ((Kcptpf) o).getGlpaypfx() && ((Kcptpf) o).getGlpaypfx().equals(this.getGlpaypfx())
					&& null != ((Kcptpf) o).getGlpaycoy() && ((Kcptpf) o).getGlpaycoy().equals(this.getGlpaycoy())
					&& null != ((Kcptpf) o).getGlpaynum() && ((Kcptpf) o).getGlpaynum().equals(this.getGlpaynum())
					&& null != ((Kcptpf) o).getGlinvpfx() && ((Kcptpf) o).getGlinvpfx().equals(this.getGlinvpfx())
					&& null != ((Kcptpf) o).getGlinvcoy() && ((Kcptpf) o).getGlinvcoy().equals(this.getGlinvcoy())
					&& null != ((Kcptpf) o).getGlinvnum() && ((Kcptpf) o).getGlinvnum().equals(this.getGlinvnum()));
		} else {
			return false;
		}
	} // end equals
	
	/**
	 * Getter
	 * @return gladjamt
	 */
	public Double getGladjamt() {
		return gladjamt;
	} // end getGladjamt
	
	/**
	 * Setter
	 * @param gladjamt
	 */
	public void setGladjamt(Double gladjamt) {
		this.gladjamt = gladjamt;
	} // end setGladjamt()

	public String getGlpaywtax() {
		return glpaywtax;
	}

	public void setGlpaywtax(String glpaywtax) {
		this.glpaywtax = glpaywtax;
	}

	public String getLsurname() {
		return lsurname;
	}

	public void setLsurname(String lsurname) {
		this.lsurname = lsurname;
	}
	
} // end class
