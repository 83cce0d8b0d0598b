/*
 * Krttpf holds one record keyed by two three-part references, a prefix, company and number in the
 * glrec fields and another in the glinv fields, alongside currency, rate, monetary amounts and the
 * userProfile, jobName and datime fields inherited from Krthpf. Every field starts non-null: the
 * receipt prefix and company come from configuration, and the rest start as empty strings or
 * GlobalConstant defaults. Callers fill it through setters. equals looks only at the six key
 * strings, and clone rebuilds a full copy through the same setters.
 */
package com.jalrarix.artran.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;

public class Krttpf extends Krthpf {

	/**
	 * Single-letter codes. No method in this class reads them, and setGlgrossnet stores any string
	 * without checking it against them.
	 */
	public static final String GROSS = "G";
	public static final String NET = "N";
	public static final String PARTIAL = "P";
	public static final String PARTIAL_ON_NET = "Q";

	/**
	 * Read from configuration each time an instance is constructed. Any new Krttpf, including the
	 * one built inside clone, carries the configured prefix and company until a setter replaces
	 * them.
	 */
	private String glrecpfx = Resource.getProperty("DEFAULT_RECEIPT_PREFIX");
	private String glreccoy = Resource.getProperty("DEFAULT_AR_COMPANY");
	/**
	 * The other key fields start as empty strings rather than null, so they pass the non-null
	 * checks in equals before any setter runs.
	 */
	private String glrecnum = "";
	private String glinvpfx = "";
	private String glinvcoy = "";
	private String glinvnum = "";

	private String glcurr = "";
	/**
	 * Amounts and rates default to GlobalConstant.DB_DEFAULT_DOUBLE, and glcommdate to
	 * DB_DEFAULT_INTEGER, instead of null. The setters accept null, and unboxing such a value
	 * afterwards throws NullPointerException.
	 */
	private Double glcrate = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glgrossprm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glgrosscom = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltaxcomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltaxprem = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glnetprem = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glosamt = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double glrecamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glexchdiff = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glwriteoff = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gladjamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Integer glcommdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glgrossnet = "";
	private String glpolnum = "";
	private Double glsuspacc = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glrecdadv = GlobalConstant.DB_DEFAULT_DOUBLE;

/**
 *  Krttpf gets/sets start here...
 */
	public String getGlrecpfx() {
		return glrecpfx;
	}
	public void setGlrecpfx(String glrecpfx) {
		this.glrecpfx = glrecpfx;
	}

	public String getGlreccoy() {
		return glreccoy;
	}
	public void setGlreccoy(String glreccoy) {
		this.glreccoy = glreccoy;
	}

	public String getGlrecnum() {
		return glrecnum;
	}
	public void setGlrecnum(String glrecnum) {
		this.glrecnum = glrecnum;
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

	public String getGlcurr() {
		return glcurr;
	}
	public void setGlcurr(String glcurr) {
		this.glcurr = glcurr;
	}

	public Double getGlcrate() {
		return glcrate;
	}
	public void setGlcrate(Double glcrate) {
		this.glcrate = glcrate;
	}

	public Double getGlgrossprm() {
		return glgrossprm;
	}
	public void setGlgrossprm(Double glgrossprm) {
		this.glgrossprm = glgrossprm;
	}

	public Double getGlgrosscom() {
		return glgrosscom;
	}
	public void setGlgrosscom(Double glgrosscom) {
		this.glgrosscom = glgrosscom;
	}

	public Double getGltaxcomm() {
		return gltaxcomm;
	}
	public void setGltaxcomm(Double gltaxcomm) {
		this.gltaxcomm = gltaxcomm;
	}

	public Double getGltaxprem() {
		return gltaxprem;
	}
	public void setGltaxprem(Double gltaxprem) {
		this.gltaxprem = gltaxprem;
	}

	public Double getGlnetprem() {
		return glnetprem;
	}
	public void setGlnetprem(Double glnetprem) {
		this.glnetprem = glnetprem;
	}

	public Double getGlosamt() {
		return glosamt;
	}
	public void setGlosamt(Double glosamt) {
		this.glosamt = glosamt;
	}

	public Double getGlrecamt() {
		return glrecamt;
	}
	public void setGlrecamt(Double glrecamt) {
		this.glrecamt = glrecamt;
	}

	public Double getGlexchdiff() {
		return glexchdiff;
	}
	public void setGlexchdiff(Double glexchdiff) {
		this.glexchdiff = glexchdiff;
	}

	public Double getGlwriteoff() {
		return glwriteoff;
	}
	public void setGlwriteoff(Double glwriteoff) {
		this.glwriteoff = glwriteoff;
	}

	public Integer getGlcommdate() {
		return glcommdate;
	}
	public void setGlcommdate(Integer glcommdate) {
		this.glcommdate = glcommdate;
	}

	public String getGlgrossnet() {
		return glgrossnet;
	}
	public void setGlgrossnet(String glgrossnet) {
		this.glgrossnet = glgrossnet;
	}

	public String getGlpolnum() {
		return glpolnum;
	}
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	public Double getGlrecdadv() {
		return glrecdadv;
	}
	public void setGlrecdadv(Double glrecdadv) {
		this.glrecdadv = glrecdadv;
	}

 	public Double getGlsuspacc() {
 		return glsuspacc;
 	}
	public void setGlsuspacc(Double glsuspacc) {
		this.glsuspacc = glsuspacc;
	}

	/**
	 * Builds a pipe-separated dump by passing each field to the inherited toString helper.
	 * userProfile, jobName and datime are read straight from the superclass fields.
	 */
	public String toString() {

		return getClass().getName()
			+ "[glrecpfx:" + toString(glrecpfx)
			+ "|glreccoy:" + toString(glreccoy)
			+ "|glrecnum:" + toString(glrecnum)
			+ "|glinvpfx:" + toString(glinvpfx)
			+ "|glinvcoy:" + toString(glinvcoy)
			+ "|glinvnum:" + toString(glinvnum)
			+ "|glcurr:" + toString(glcurr)
			+ "|glcrate:" + toString(glcrate)
			+ "|glgrossprm:" + toString(glgrossprm)
			+ "|glgrosscom:" + toString(glgrosscom)
			+ "|glnetprem:" + toString(glnetprem)
			+ "|glosamt:" + toString(glosamt)
			+ "|glrecamt:" + toString(glrecamt)
			+ "|glexchdiff:" + toString(glexchdiff)
			+ "|glwriteoff:" + toString(glwriteoff)
			+ "|glcommdate:" + toString(glcommdate)
			+ "|glgrossnet:" + toString(glgrossnet)
			+ "|gltaxcomm:" + toString(gltaxcomm)
			+ "|gltaxprem:" + toString(gltaxprem)
			+ "|glsuspacc:" + toString(glsuspacc)
			+ "|glrecdadv:" + toString(glrecdadv)
			+ "|gladjamt:" + toString(gladjamt)
			+ "|userProfile:" + toString(userProfile)
			+ "|jobName:" + toString(jobName)
			+"|datime:" + toString(datime)
			+ "|]";
	}

	/**
	 * Copies by constructing a new Krttpf and passing each getter's value to the matching setter,
	 * which overwrites the configured defaults from the constructor. Every field is a String,
	 * Double or Integer, all immutable, so later setter calls on either object leave the other
	 * unchanged. A field added to this class or to Krthpf keeps its default in the copy unless it
	 * is also set here.
	 */
	public Object clone() {

		Krttpf o = new Krttpf();
		o.setGlrecpfx(getGlrecpfx());
		o.setGlreccoy(getGlreccoy());
		o.setGlrecnum(getGlrecnum());
		o.setGlinvpfx(getGlinvpfx());
		o.setGlinvcoy(getGlinvcoy());
		o.setGlinvnum(getGlinvnum());
		o.setGlcurr(getGlcurr());
		o.setGlcrate(getGlcrate());
		o.setGlgrossprm(getGlgrossprm());
		o.setGlgrosscom(getGlgrosscom());
		o.setGlnetprem(getGlnetprem());
		o.setGlosamt(getGlosamt());
		o.setGlrecamt(getGlrecamt());
		o.setGlexchdiff(getGlexchdiff());
		o.setGlwriteoff(getGlwriteoff());
		o.setGlcommdate(getGlcommdate());
		o.setGlgrossnet(getGlgrossnet());
		o.setGlpolnum(getGlpolnum());
		o.setGltaxcomm(getGltaxcomm());
		o.setGltaxprem(getGltaxprem());
		o.setGlsuspacc(getGlsuspacc());
		o.setGlrecdadv(getGlrecdadv());
		o.setGladjamt(getGladjamt());
		o.setUserProfile(getUserProfile());
		o.setJobName(getJobName());
		o.setDatime(getDatime());
		return o;
	}

	/**
	 * Equality rests only on glrecpfx, glreccoy, glrecnum, glinvpfx, glinvcoy and glinvnum. The
	 * class-name check means a subclass instance never equals a plain Krttpf, even when the keys
	 * match. Each key of the argument must be non-null, and a null key on this side fails the
	 * equals call against the argument's value. For example, two objects with the same six keys
	 * but glrecamt 100.0 and 250.0 are equal.
	 */
	public boolean equals(Object o) {

		if (o instanceof Krttpf) {
			return (o != null && o.getClass().getName().equals(getClass().getName())
				&& ((Krttpf) o).getGlrecpfx() != null && ((Krttpf) o).getGlrecpfx().equals(getGlrecpfx())
				&& ((Krttpf) o).getGlreccoy() != null && ((Krttpf) o).getGlreccoy().equals(getGlreccoy())
				&& ((Krttpf) o).getGlrecnum() != null && ((Krttpf) o).getGlrecnum().equals(getGlrecnum())
				&& ((Krttpf) o).getGlinvpfx() != null && ((Krttpf) o).getGlinvpfx().equals(getGlinvpfx())
				&& ((Krttpf) o).getGlinvcoy() != null && ((Krttpf) o).getGlinvcoy().equals(getGlinvcoy())
				&& ((Krttpf) o).getGlinvnum() != null && ((Krttpf) o).getGlinvnum().equals(getGlinvnum()));
		} else {
			// Reached for null and for any object that is not a Krttpf.
			return false;
		}
	}
	public Double getGladjamt() {
		return gladjamt;
	}
	public void setGladjamt(Double gladjamt) {
		this.gladjamt = gladjamt;
	}
}
