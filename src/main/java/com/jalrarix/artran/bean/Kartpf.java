/*
 * Holds one record of account values as a mutable bean: String, Integer and Double fields, each
 * with a getter and setter, on top of the user profile, job name and datime fields inherited from
 * AbstractBaseObject. Two string fields take their starting values from properties read through
 * Resource whenever an instance is built, and the rest start empty or at GlobalConstant defaults.
 * clone copies every field into a new instance, toString renders a pipe-separated dump, and equals
 * treats glarpfx, glarcoy and glarnum as the identity, so callers must set those three before
 * comparing beans.
 */
package com.jalrarix.artran.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kartpf extends AbstractBaseObject {
	public static final int DEFAULT_SCALE = 2;
	/**
	 * Read through Resource each time a Kartpf is constructed, including inside clone, so a
	 * property changed at runtime affects beans built afterwards but not existing ones. This is
	 * one of the three fields equals compares.
	 */
	private String glarpfx = Resource.getProperty("DEFAULT_AR_TRANSCATION_PREFIX");
	/**
	 * Second key field for equals, also seeded from a Resource property on every construction.
	 */
	private String glarcoy = Resource.getProperty("DEFAULT_AR_COMPANY");
	/**
	 * Third key field for equals. It starts empty, so two fresh beans built under the same
	 * non-null properties compare equal until one is given a number.
	 */
	private String glarnum = "";
	/**
	 * Numeric fields start from the GlobalConstant database defaults and string fields from the
	 * empty string. No setter applies a range or null check, so whatever a caller passes is stored
	 * as given.
	 */
	private Integer glardate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glinvpfx = "";
	private String glinvcoy = "";
	private String glinvnum = "";
	private Integer glinvdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glptype = "";
	private String glpolnum = "";
	private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glbranch = "";
	private String agntpfx = "";
	private String agntcoy = "";
	private String agntnum = "";
	private Integer glcoverfm = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glcoverto = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glcurr = "";
	private Double glcrate = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glgrossprm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glgrosscom = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glnetprem = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glrecamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glcommpaid = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Integer glcommdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Double glccompaid = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Integer glccomdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gllettera = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glletterb = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glletterc = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gllastrec = GlobalConstant.DB_DEFAULT_INTEGER;
	private Double glexchdiff = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glwriteoff = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gladjamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glsuspacc = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glrecdadv = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glgrossnet = "";
	private Double gltaxcomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltaxprem = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String gldivcode = "";
	private String glagntcls = "";
	// Cede pfx
	private String glcedcpfx = "";
	// Cede coy
	private String glcedccoy = "";
	// Cede num
	private String glcedcnum = "";
	// Cede com
	private Double glcedcom = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * Getters hand back the stored reference. Because String, Integer and Double are immutable, a
	 * caller cannot change the bean through the returned value.
	 */
	public String getGlarpfx() {
		return glarpfx;
	}

	/**
	 * Replaces the property-supplied default. Passing null is accepted, but a bean holding a null
	 * prefix then compares unequal to everything except itself whenever it is the argument to
	 * equals.
	 */
	public void setGlarpfx(String string) {
		glarpfx = string;
	}

	public String getGlarcoy() {
		return glarcoy;
	}

	public void setGlarcoy(String string) {
		glarcoy = string;
	}

	public String getGlarnum() {
		return glarnum;
	}

	/**
	 * Changing any of the three key fields changes which other beans this one is equal to. Every
	 * other setter leaves equality untouched.
	 */
	public void setGlarnum(String string) {
		glarnum = string;
	}

	public Integer getGlardate() {
		return glardate;
	}

	public void setGlardate(Integer integer) {
		glardate = integer;
	}

	public String getGlinvpfx() {
		return glinvpfx;
	}

	public void setGlinvpfx(String string) {
		glinvpfx = string;
	}

	public String getGlinvcoy() {
		return glinvcoy;
	}

	public void setGlinvcoy(String string) {
		glinvcoy = string;
	}

	public String getGlinvnum() {
		return glinvnum;
	}

	public void setGlinvnum(String string) {
		glinvnum = string;
	}

	public Integer getGlinvdate() {
		return glinvdate;
	}

	public void setGlinvdate(Integer integer) {
		glinvdate = integer;
	}

	public String getGlpolpfx() {
		return glpolpfx;
	}

	public void setGlpolpfx(String string) {
		glpolpfx = string;
	}

	public String getGlpolcoy() {
		return glpolcoy;
	}

	public void setGlpolcoy(String string) {
		glpolcoy = string;
	}

	public String getGlptype() {
		return glptype;
	}

	public void setGlptype(String string) {
		glptype = string;
	}

	public String getGlpolnum() {
		return glpolnum;
	}

	public void setGlpolnum(String string) {
		glpolnum = string;
	}

	public Integer getGltranno() {
		return gltranno;
	}

	public void setGltranno(Integer integer) {
		gltranno = integer;
	}

	public Integer getGlrenno() {
		return glrenno;
	}

	public void setGlrenno(Integer integer) {
		glrenno = integer;
	}

	public String getGlbranch() {
		return glbranch;
	}

	public void setGlbranch(String string) {
		glbranch = string;
	}

	public String getAgntpfx() {
		return agntpfx;
	}

	public void setAgntpfx(String string) {
		agntpfx = string;
	}

	public String getAgntcoy() {
		return agntcoy;
	}

	public void setAgntcoy(String string) {
		agntcoy = string;
	}

	public String getAgntnum() {
		return agntnum;
	}

	public void setAgntnum(String string) {
		agntnum = string;
	}

	public Integer getGlcoverfm() {
		return glcoverfm;
	}

	public void setGlcoverfm(Integer integer) {
		glcoverfm = integer;
	}

	public Integer getGlcoverto() {
		return glcoverto;
	}

	public void setGlcoverto(Integer integer) {
		glcoverto = integer;
	}

	public String getGlcurr() {
		return glcurr;
	}

	public void setGlcurr(String string) {
		glcurr = string;
	}

	public Double getGlcrate() {
		return glcrate;
	}

	/**
	 * Like the other numeric setters, this accepts null and stores it. Arithmetic that unboxes the
	 * value later would then throw a NullPointerException.
	 */
	public void setGlcrate(Double double1) {
		glcrate = double1;
	}

	public Double getGlgrossprm() {
		return glgrossprm;
	}

	public void setGlgrossprm(Double double1) {
		glgrossprm = double1;
	}

	public Double getGlgrosscom() {
		return glgrosscom;
	}

	public void setGlgrosscom(Double double1) {
		glgrosscom = double1;
	}

	public Double getGltaxcomm() {
		return gltaxcomm;
	}

	public void setGltaxcomm(Double double1) {
		gltaxcomm = double1;
	}
	
	public Double getGltaxprem() {
		return gltaxprem;
	}

	public void setGltaxprem(Double double1) {
		gltaxprem = double1;
	}

	public Double getGlnetprem() {
		return glnetprem;
	}

	public void setGlnetprem(Double double1) {
		glnetprem = double1;
	}

	public Double getGlrecamt() {
		return glrecamt;
	}

	public void setGlrecamt(Double double1) {
		glrecamt = double1;
	}

	public Double getGlcommpaid() {
		return glcommpaid;
	}

	public void setGlcommpaid(Double double1) {
		glcommpaid = double1;
	}

	public Integer getGlcommdate() {
		return glcommdate;
	}

	public void setGlcommdate(Integer integer) {
		glcommdate = integer;
	}

	public Integer getGllettera() {
		return gllettera;
	}

	public void setGllettera(Integer integer) {
		gllettera = integer;
	}

	public Integer getGlletterb() {
		return glletterb;
	}

	public void setGlletterb(Integer integer) {
		glletterb = integer;
	}

	public Integer getGlletterc() {
		return glletterc;
	}

	public void setGlletterc(Integer integer) {
		glletterc = integer;
	}

	public Integer getGllastrec() {
		return gllastrec;
	}

	public void setGllastrec(Integer integer) {
		gllastrec = integer;
	}

    public Double getGlexchdiff() {
        return glexchdiff;
    }

    /**
     * Uses this-qualified assignment because the parameter shares the field's name. Most other
     * setters avoid the clash by naming the parameter after its type.
     */
    public void setGlexchdiff(Double glexchdiff) {
        this.glexchdiff = glexchdiff;
    }

    public Double getGlwriteoff() {
        return glwriteoff;
    }

    public void setGlwriteoff(Double glwriteoff) {
        this.glwriteoff = glwriteoff;
    }

	public String getGlgrossnet() {
		return glgrossnet;
	}

	public void setGlgrossnet(String string) {
		glgrossnet = string;
	}

	public String getGlagntcls() {
		return glagntcls;
	}

	public void setGlagntcls(String string) {
		glagntcls = string;
	}

	public String getGldivcode() {
		return gldivcode;
	}

	public void setGldivcode(String string) {
		gldivcode = string;
	}

	public Double getGlrecdadv() {
		return glrecdadv;
	}

	public void setGlrecdadv(Double double1) {
		glrecdadv = double1;
	}

	public Double getGlsuspacc() {
		return glsuspacc;
	}

	public void setGlsuspacc(Double double1) {
		glsuspacc = double1;
	}

	public Double getGlccompaid() {
		return glccompaid;
	}

	public void setGlccompaid(Double double1) {
		glccompaid = double1;
	}

	public Integer getGlccomdate() {
		return glccomdate;
	}

	public void setGlccomdate(Integer integer) {
		glccomdate = integer;
	}
	
	public Double getGlcedcom() {
		return glcedcom;
	}

	public void setGlcedcom(Double double1) {
		glcedcom = double1;
	}
	
	public String getGlcedccoy() {
		return glcedccoy;
	}

	public void setGlcedccoy(String string) {
		glcedccoy = string;
	}
	
	public String getGlcedcnum() {
		return glcedcnum;
	}

	public void setGlcedcnum(String string) {
		glcedcnum = string;
	}

	public String getGlcedcpfx() {
		return glcedcpfx;
	}

	public void setGlcedcpfx(String string) {
		glcedcpfx = string;
	}


	/**
	 * Builds a one-line dump in the form class name, then "[name:value|name:value|...|]". Each
	 * value goes through the inherited toString helper, and the inherited userProfile, jobName and
	 * datime fields come last.
	 */
	public String toString() {
		// Uses a single StringBuffer chain so the whole dump is assembled in one pass. For
		// example, a bean whose key fields are P, C and N starts
		// "com.jalrarix.artran.bean.Kartpf[glarpfx:" followed by the helper's rendering of P, then
		// "|glarcoy:", and so on.
		return new StringBuffer().append(getClass().getName()).append("[glarpfx:").append(toString(this.glarpfx)).append("|glarcoy:").append(toString(this.glarcoy)).append("|glarnum:").append(toString(this.glarnum)).append("|glardate:").append(toString(this.glardate)).append("|glinvpfx:").append(toString(this.glinvpfx)).append("|glinvcoy:").append(toString(this.glinvcoy)).append("|glinvnum:").append(toString(this.glinvnum)).append("|glinvdate:").append(toString(this.glinvdate)).append("|glpolpfx:").append(toString(this.glpolpfx)).append("|glpolcoy:").append(toString(this.glpolcoy)).append("|glptype:").append(toString(this.glptype)).append("|glpolnum:").append(toString(this.glpolnum)).append("|gltranno:").append(toString(this.gltranno)).append("|glrenno:").append(toString(this.glrenno)).append("|glbranch:").append(toString(this.glbranch)).append("|agntpfx:").append(toString(this.agntpfx)).append("|agntcoy:").append(toString(this.agntcoy)).append("|agntnum:").append(toString(this.agntnum)).append("|glcoverfm:").append(toString(this.glcoverfm)).append("|glcoverto:").append(toString(this.glcoverto)).append("|glcurr:").append(toString(this.glcurr)).append("|glcrate:").append(toString(this.glcrate)).append("|glgrossprm:").append(toString(this.glgrossprm)).append("|glgrosscom:").append(toString(this.glgrosscom)).append("|glnetprem:").append(toString(this.glnetprem)).append("|glrecamt:").append(toString(this.glrecamt)).append("|glcommpaid:").append(toString(this.glcommpaid)).append("|glcommdate:").append(toString(this.glcommdate)).append("|gllettera:").append(toString(this.gllettera)).append("|glletterb:").append(toString(this.glletterb)).append("|glletterc:").append(toString(this.glletterc)).append("|gllastrec:").append(toString(this.gllastrec)).append("|glexchdiff:").append(toString(this.glexchdiff)).append("|glwriteoff:").append(toString(this.glwriteoff)).append("|gladjamt:").append(toString(this.gladjamt)).append("|glsuspacc:").append(toString(this.glsuspacc)).append("|glrecdadv:").append(toString(this.glrecdadv)).append("|glgrossnet:").append(toString(this.glgrossnet)).append("|gltaxcomm:").append(toString(this.gltaxcomm)).append("|gltaxprem:").append(toString(this.gltaxprem)).append("|gldivcode:").append(toString(this.gldivcode)).append("|glagntcls:").append(toString(this.glagntcls)).append("|userProfile:").append(toString(this.userProfile)).append("|jobName:").append(toString(this.jobName)).append("|datime:").append(toString(this.datime)).append("|").append("]").toString();
	}

	/**
	 * Builds the copy with new rather than super.clone, so no Cloneable declaration or
	 * CloneNotSupportedException handling is involved. A subclass that does not override this
	 * method gets a plain Kartpf back.
	 */
	public Object clone() {
		// The constructor runs the field initializers, including both Resource lookups. Those
		// values are overwritten by the next two setters, so the copy keeps the source's prefix
		// and company rather than the current properties.
		Kartpf bean = new Kartpf();
		// Copies references, not new objects. Because every field holds an immutable String,
		// Integer or Double, later setter calls on either bean never show up in the other.
		bean.setGlarpfx(this.getGlarpfx());
		bean.setGlarcoy(this.getGlarcoy());
		bean.setGlarnum(this.getGlarnum());
		bean.setGlardate(this.getGlardate());
		bean.setGlinvpfx(this.getGlinvpfx());
		bean.setGlinvcoy(this.getGlinvcoy());
		bean.setGlinvnum(this.getGlinvnum());
		bean.setGlinvdate(this.getGlinvdate());
		bean.setGlpolpfx(this.getGlpolpfx());
		bean.setGlpolcoy(this.getGlpolcoy());
		bean.setGlptype(this.getGlptype());
		bean.setGlpolnum(this.getGlpolnum());
		bean.setGltranno(this.getGltranno());
		bean.setGlrenno(this.getGlrenno());
		bean.setGlbranch(this.getGlbranch());
		bean.setAgntpfx(this.getAgntpfx());
		bean.setAgntcoy(this.getAgntcoy());
		bean.setAgntnum(this.getAgntnum());
		bean.setGlcoverfm(this.getGlcoverfm());
		bean.setGlcoverto(this.getGlcoverto());
		bean.setGlcurr(this.getGlcurr());
		bean.setGlcrate(this.getGlcrate());
		bean.setGlgrossprm(this.getGlgrossprm());
		bean.setGlgrosscom(this.getGlgrosscom());
		bean.setGlnetprem(this.getGlnetprem());
		bean.setGlrecamt(this.getGlrecamt());
		bean.setGlcommpaid(this.getGlcommpaid());
		bean.setGlcommdate(this.getGlcommdate());
		bean.setGlccompaid(this.getGlccompaid());
		bean.setGlccomdate(this.getGlccomdate());
		bean.setGllettera(this.getGllettera());
		bean.setGlletterb(this.getGlletterb());
		bean.setGlletterc(this.getGlletterc());
		bean.setGllastrec(this.getGllastrec());
		bean.setGlexchdiff(this.getGlexchdiff());
		bean.setGlwriteoff(this.getGlwriteoff());
		bean.setGladjamt(this.getGladjamt());
		bean.setGlsuspacc(this.getGlsuspacc());
		bean.setGlrecdadv(this.getGlrecdadv());		
		bean.setGlgrossnet(this.getGlgrossnet());
		bean.setGltaxcomm(this.getGltaxcomm());
		bean.setGltaxprem(this.getGltaxprem());
		bean.setGldivcode(this.getGldivcode());
		bean.setGlagntcls(this.getGlagntcls());
		bean.setGlcedcpfx(this.getGlcedcpfx());
		bean.setGlcedccoy(this.getGlcedccoy());
		bean.setGlcedcnum(this.getGlcedcnum());
		bean.setGlcedcom(this.getGlcedcom());
		// Carries over the inherited audit fields through their accessors, so the copy records the
		// same user, job and time as the source.
		bean.setUserProfile(this.getUserProfile());
		bean.setJobName(this.getJobName());
		bean.setDatime(this.getDatime());
		// Returned as Object to match Object.clone, so callers cast the result to Kartpf.
		return bean;
	}

	/**
	 * Identity is the triple of glarpfx, glarcoy and glarnum. Amounts, dates, agent and cede
	 * fields are ignored, so two beans that differ only in glgrossprm are still equal.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so a null argument also returns false here.
		if (obj instanceof Kartpf == false) {
			return false;
		}

		// Requires the exact same runtime class name. For example, an instance of a subclass of
		// Kartpf passed in is rejected even though the instanceof test above passed.
		if (obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false) {
			return false;
		}

		// Each key check calls equals on the argument's value, which is why a null there is tested
		// first and yields false. If this bean's value is null while the argument's is not,
		// String.equals returns false as well.
		if (((Kartpf) obj).getGlarpfx() == null
				|| ((Kartpf) obj).getGlarpfx().equals(this.getGlarpfx()) == false) {
			return false;
		}
		if (((Kartpf) obj).getGlarcoy() == null
				|| ((Kartpf) obj).getGlarcoy().equals(this.getGlarcoy()) == false) {
			return false;
		}
		if (((Kartpf) obj).getGlarnum() == null
				|| ((Kartpf) obj).getGlarnum().equals(this.getGlarnum()) == false) {
			return false;
		}

		// Reached only when all three key fields match.
		return true;
	}
    /**
     * Accessors for gladjamt. clone copies this field and toString prints it between glwriteoff
     * and glsuspacc.
     */
    public Double getGladjamt() {
        return gladjamt;
    }
    public void setGladjamt(Double gladjamt) {
        this.gladjamt = gladjamt;
    }    

}
