/*
 * A mutable holder for one payment header, extending AbstractBaseObject and its inherited
 * userProfile, jobName and datime fields. A new instance takes its payment prefix and company from
 * Resource properties; every other field starts at "" or a GlobalConstant default. The accessors
 * can be called in any order. toString and clone build on them, equals and hashCode share the key
 * glpaypfx, glpaycoy and glpaynum, and no method validates any value.
 */
package com.jalrarix.artran.bean;

import java.util.Objects;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kcphpf extends AbstractBaseObject {
	
	/* Private attributes */
	private String glpaypfx = Resource.getProperty("DEFAULT_PAYMENT_PREFIX");
	private String glpaycoy = Resource.getProperty("DEFAULT_AR_COMPANY");
	private String glpaynum = "";
	private Integer glpaydate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String agntpfx = "";
	private String agntcoy = "";
	private String agntnum = "";
	/**
	 * The cheque, tax and adjustment amounts are boxed Doubles, so setters accept null. Nothing
	 * here relates the three amounts to one another.
	 */
	private Double glcheckamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glchqnum = "";
	private String glremark = "";
	private String glbankcde = "";
	private Double gltaxcomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Integer batcactyr = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer batcactmn = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glsaextdte = GlobalConstant.DB_DEFAULT_INTEGER;
	private String gldivcode = "";
	private Double gladjamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glcmpuser = "";
	private Integer glcmpdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glcmptime = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glauthuser = "";
	private Integer glauthdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glauthtime = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glpaytype = "";
	private String glcontra = "";
	
	
	public String getGlcmpuser() {
		return glcmpuser;
	}
	public void setGlcmpuser(String glcmpuser) {
		this.glcmpuser = glcmpuser;
	}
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
	public Integer getGlpaydate() {
		return glpaydate;
	}
	public void setGlpaydate(Integer glpaydate) {
		this.glpaydate = glpaydate;
	}
	public String getAgntpfx() {
		return agntpfx;
	}
	public void setAgntpfx(String agntpfx) {
		this.agntpfx = agntpfx;
	}
	public String getAgntcoy() {
		return agntcoy;
	}
	public void setAgntcoy(String agntcoy) {
		this.agntcoy = agntcoy;
	}
	public String getAgntnum() {
		return agntnum;
	}
	public void setAgntnum(String agntnum) {
		this.agntnum = agntnum;
	}
	public Double getGlcheckamt() {
		return glcheckamt;
	}
	public void setGlcheckamt(Double glcheckamt) {
		this.glcheckamt = glcheckamt;
	}

	public String getGlchqnum() {
		return glchqnum;
	}

	public void setGlchqnum(String glchqnum) {
		this.glchqnum = glchqnum;
	}

	public String getGlremark() {
		return glremark;
	}

	public void setGlremark(String glremark) {
		this.glremark = glremark;
	}

	public String getGlbankcde() {
		return glbankcde;
	}

	public void setGlbankcde(String glbankcde) {
		this.glbankcde = glbankcde;
	}

	public Double getGltaxcomm() {
		return gltaxcomm;
	}

	public void setGltaxcomm(Double gltaxcomm) {
		this.gltaxcomm = gltaxcomm;
	}

	public String getGldivcode() {
		return gldivcode;
	}

	public void setGldivcode(String gldivcode) {
		this.gldivcode = gldivcode;
	}

	public Integer getGlsaextdte() {
		return glsaextdte;
	}

	public void setGlsaextdte(Integer glsaextdte) {
		this.glsaextdte = glsaextdte;
	}

	public Integer getBatcactmn() {
		return batcactmn;
	}

	public void setBatcactmn(Integer batcactmn) {
		this.batcactmn = batcactmn;
	}

	public Integer getBatcactyr() {
		return batcactyr;
	}

	public void setBatcactyr(Integer batcactyr) {
		this.batcactyr = batcactyr;
	}

	/**
	 * Writes the class name, then label:value pairs ending in "|" inside square brackets, with a
	 * trailing "|" before "]". The glcmp*, glauth*, glpaytype and glcontra values are not written,
	 * so this text shows none of them.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getClass().getName()).append("[");
		buffer.append("glpaypfx:").append(toString(this.glpaypfx)).append("|");
		buffer.append("glpaycoy:").append(toString(this.glpaycoy)).append("|");
		buffer.append("glpaynum:").append(toString(this.glpaynum)).append("|");
		buffer.append("glpaydate:").append(toString(this.glpaydate)).append("|");
		buffer.append("agntpfx:").append(toString(this.agntpfx)).append("|");
		buffer.append("agntcoy:").append(toString(this.agntcoy)).append("|");
		buffer.append("agntnum:").append(toString(this.agntnum)).append("|");
		buffer.append("glcheckamt:").append(toString(this.glcheckamt)).append("|");
		buffer.append("glchqnum:").append(toString(this.glchqnum)).append("|");
		buffer.append("glremark:").append(toString(this.glremark)).append("|");
		buffer.append("glbankcde:").append(toString(this.glbankcde)).append("|");
		buffer.append("glsaextdte:").append(toString(this.glsaextdte)).append("|");
		buffer.append("gltaxcomm:").append(toString(this.gltaxcomm)).append("|");
		buffer.append("gldivcode:").append(toString(this.gldivcode)).append("|");
		buffer.append("gladjamt:").append(toString(this.gladjamt)).append("|");
		buffer.append("batcactyr:").append(toString(this.batcactyr)).append("|");
		buffer.append("batcactmn:").append(toString(this.batcactmn)).append("|");
		// These three values are fields inherited from AbstractBaseObject.
		buffer.append("userProfile:").append(toString(this.userProfile)).append("|");
		buffer.append("jobName:").append(toString(this.jobName)).append("|");
		buffer.append("datime:").append(toString(this.datime)).append("|");
		buffer.append("]");
		
		return buffer.toString();
	}
	
	/**
	 * Creates the copy with new Kcphpf(), which first reads the Resource defaults again. The next
	 * two setters then overwrite those defaults with this object's prefix and company, so the copy
	 * keeps the source's key even if the configuration has changed. The result is always a plain
	 * Kcphpf.
	 */
	public Object clone() {
		Kcphpf object = new Kcphpf();
		
		object.setGlpaypfx(this.getGlpaypfx());
		object.setGlpaycoy(this.getGlpaycoy());
		object.setGlpaynum(this.getGlpaynum());
		object.setGlpaydate(this.getGlpaydate());
		object.setAgntpfx(this.getAgntpfx());
		object.setAgntcoy(this.getAgntcoy());
		object.setAgntnum(this.getAgntnum());
		object.setGlcheckamt(this.getGlcheckamt());
		object.setGlchqnum(this.getGlchqnum());
		object.setGlremark(this.getGlremark());
		object.setGlbankcde(this.getGlbankcde());
		object.setGlsaextdte(this.getGlsaextdte());
		object.setGltaxcomm(this.getGltaxcomm());
		object.setGldivcode(this.getGldivcode());
		object.setGladjamt(this.getGladjamt());
		object.setBatcactmn(this.getBatcactmn());
		object.setBatcactyr(this.getBatcactyr());
		// Copies the inherited audit values too, so the copy matches the source in every field it
		// has.
		object.setUserProfile(this.getUserProfile());
		object.setJobName(this.getJobName());
		object.setDatime(this.getDatime());
		object.setGlcmpuser(this.getGlcmpuser());
		object.setGlcmpdate(this.getGlcmpdate());
		object.setGlcmptime(this.getGlcmptime());
		object.setGlauthuser(this.getGlauthuser());
		object.setGlauthdate(this.getGlauthdate());
		object.setGlauthtime(this.getGlauthtime());
		object.setGlpaytype(this.getGlpaytype());
		object.setGlcontra(this.getGlcontra());
		
		return object;
				
	}

/**
 * Two headers are equal when o has the exact same class and non-null glpaypfx, glpaycoy and
 * glpaynum equal to this object's. Amounts, dates and every other field are ignored. A null key
 * field in o makes the result false, even when o is this object.
 */
public boolean equals(Object o) {
		
		if (o instanceof Kcphpf) {
			return o != null &&
				o.getClass().getName().equals(this.getClass().getName()) &&
				((Kcphpf)o).getGlpaypfx() != null && ((Kcphpf)o).getGlpaypfx().equals(this.getGlpaypfx()) &&
				((Kcphpf)o).getGlpaycoy() != null && ((Kcphpf)o).getGlpaycoy().equals(this.getGlpaycoy()) &&
				((Kcphpf)o).getGlpaynum() != null && ((Kcphpf)o).getGlpaynum().equals(this.getGlpaynum());
		} else {
			return false;
		}
	}

	/**
	 * Hashes the same three key fields that equals compares, so equal headers always give equal
	 * hash codes and can be used as HashMap or HashSet keys. Objects.hash accepts nulls, so this
	 * never fails on a null field. Changing a key field after insertion changes the hash, and the
	 * entry can then no longer be found.
	 */
	public int hashCode() {
		return Objects.hash(this.getGlpaypfx(), this.getGlpaycoy(), this.getGlpaynum());
	}
	public Double getGladjamt() {
		return gladjamt;
	}
	public void setGladjamt(Double gladjamt) {
		this.gladjamt = gladjamt;
	}
		public Integer getGlauthdate() {
		return glauthdate;
	}
	public void setGlauthdate(Integer glauthdate) {
		this.glauthdate = glauthdate;
	}
	public Integer getGlauthtime() {
		return glauthtime;
	}
	public void setGlauthtime(Integer glauthtime) {
		this.glauthtime = glauthtime;
	}
	public String getGlauthuser() {
		return glauthuser;
	}
	public void setGlauthuser(String glauthuser) {
		this.glauthuser = glauthuser;
	}
	/**
	 * The completion date and time are Integers, stored apart from glcmpuser. Nothing here checks
	 * their format or range.
	 */
	public Integer getGlcmpdate() {
		return glcmpdate;
	}
	public void setGlcmpdate(Integer glcmpdate) {
		this.glcmpdate = glcmpdate;
	}
	public Integer getGlcmptime() {
		return glcmptime;
	}
	public void setGlcmptime(Integer glcmptime) {
		this.glcmptime = glcmptime;
	}
	public String getGlcontra() {
		return glcontra;
	}
	public void setGlcontra(String glcontra) {
		this.glcontra = glcontra;
	}
	public String getGlpaytype() {
		return glpaytype;
	}
	public void setGlpaytype(String glpaytype) {
		this.glpaytype = glpaytype;
	}


}
