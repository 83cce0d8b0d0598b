/*
 * Holds one record keyed by glrecpfx, glreccoy and glrecnum, plus two further
 * prefix/company/number string triples and a long run of Double amounts, Integer date-like values
 * and text fields. The first two key fields default to static constants that are read from
 * resource properties once, when the class loads. Every other field starts empty or at the shared
 * database defaults. equals compares the three key strings only. clone copies every declared field
 * plus the inherited userProfile, jobName and datime, and toString prints most fields for
 * debugging.
 */
package com.jalrarix.artran.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Krthpf extends AbstractBaseObject {

	// Resource property for key values
	static final public String RECPFX = Resource.getProperty("DEFAULT_RECEIPT_PREFIX");
	static final public String RECCOY = Resource.getProperty("DEFAULT_AR_COMPANY");
	/**
	 * These are two public values offered for glrectype, which itself starts as an empty string
	 * rather than either of them.
	 */
	static final public String RECTYPE_Y = "Y";
	static final public String RECTYPE_X = "X";
	
	/**
	 * These three are the equals key. Two freshly built objects share glreccoy, glrecpfx and an
	 * empty glrecnum, so they compare equal until one key is changed, provided both property
	 * lookups gave non-null values.
	 */
	private String glreccoy = RECCOY;
	private String glrecpfx = RECPFX;
	private String glrecnum = "";
	/**
	 * Integer fields default to GlobalConstant.DB_DEFAULT_INTEGER and Double fields to
	 * DB_DEFAULT_DOUBLE, not null, so unset values still read back as numbers. The setters accept
	 * null without checks.
	 */
	private Integer glrecdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glpayrpfx = "";
	private String glpayrcoy = "";
	private String glpayrnum = "";
	private Double glgrossprm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glgrosscom = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glnetprem = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glrecamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glexchdiff = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glwriteoff = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glcheckamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glchqnum = "";
	private String glremark = "";
	private String glbankcde = "";
	private String glrecfrom = "";
	private Integer glprtdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glinda = "";
	private Double glamta = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Integer glsaextdte = GlobalConstant.DB_DEFAULT_INTEGER;
	private Double gltaxcomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltaxprem = GlobalConstant.DB_DEFAULT_DOUBLE;
	/**
	 * This triple mirrors the glpayr triple above: plain strings starting empty, settable
	 * independently, and neither triple takes part in equals.
	 */
	private String glrfrecpfx = "";
	private String glrfreccoy = "";
	private String glrfrecnum = "";
	private String gldivcode = "";
	private Double glsuspacc = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glrecdadv = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Integer glprtrdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer batcactyr = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer batcactmn = GlobalConstant.DB_DEFAULT_INTEGER;
	private Double gladjamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Integer glchqdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gldrwdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String gldrwon = "";
	private String glchqsts = "";
	private Integer glclrdte = GlobalConstant.DB_DEFAULT_INTEGER;
	
	/**
	 * Though declared last, these two are printed and cloned right after glrecdate, which puts
	 * them next to the key fields in toString output.
	 */
	private String glrectype = "";
	private String glrcontra = "";
	// <GETTER & SETTER>
	
    /** 
     *	@return the glrcontra
     */
    public String getGlrcontra() {
        return glrcontra;
    }
    /** 
     *	@param glrcontra the glrcontra to set
     */
    public void setGlrcontra(String glrcontra) {
        this.glrcontra = glrcontra;
    }
    /** 
     *	@return the glrectype
     */
    public String getGlrectype() {
        return glrectype;
    }
    /** 
     *	@param glrectype the glrectype to set
     */
    public void setGlrectype(String glrectype) {
        this.glrectype = glrectype;
    }
    

	/**
     * @return the glchqdate
     */
    public Integer getGlchqdate() {
        return glchqdate;
    }
    /**
     * @param glchqdate the glchqdate to set
     */
    public void setGlchqdate(Integer glchqdate) {
        this.glchqdate = glchqdate;
    }
    /**
     * @return the gldrwdate
     */
    public Integer getGldrwdate() {
        return gldrwdate;
    }
    /**
     * @param gldrwdate the gldrwdate to set
     */
    public void setGldrwdate(Integer gldrwdate) {
        this.gldrwdate = gldrwdate;
    }
    
	public String getGlrecpfx() {
		return glrecpfx;
	}
	/**
	 * A null stored in any of the three key fields makes equals false in both directions, even
	 * when an object is compared with itself. Changing a key also changes which records this
	 * object is equal to.
	 */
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
	public Integer getGlrecdate() {
		return glrecdate;
	}
	public void setGlrecdate(Integer glrecdate) {
		this.glrecdate = glrecdate;
	}
	public String getGlpayrpfx() {
		return glpayrpfx;
	}
	public void setGlpayrpfx(String glpayrpfx) {
		this.glpayrpfx = glpayrpfx;
	}
	public String getGlpayrcoy() {
		return glpayrcoy;
	}
	public void setGlpayrcoy(String glpayrcoy) {
		this.glpayrcoy = glpayrcoy;
	}
	public String getGlpayrnum() {
		return glpayrnum;
	}
	public void setGlpayrnum(String glpayrnum) {
		this.glpayrnum = glpayrnum;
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
	public Double getGlnetprem() {
		return glnetprem;
	}
	public void setGlnetprem(Double glnetprem) {
		this.glnetprem = glnetprem;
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
	public String getGlrecfrom() {
		return glrecfrom;
	}
	public void setGlrecfrom(String glrecfrom) {
		this.glrecfrom = glrecfrom;
	}
	public Integer getGlprtdate() {
		return glprtdate;
	}
	public void setGlprtdate(Integer glprtdate) {
		this.glprtdate = glprtdate;
	}
	public String getGlinda() {
		return glinda;
	}
	public void setGlinda(String glinda) {
		this.glinda = glinda;
	}
	public Double getGlamta() {
		return glamta;
	}
	public void setGlamta(Double glamta) {
		this.glamta = glamta;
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
	public Integer getGlsaextdte() {
		return glsaextdte;
	}
	public void setGlsaextdte(Integer glsaextdte) {
		this.glsaextdte = glsaextdte;
	}
	public String getGlrfrecpfx() {
		return glrfrecpfx;
	}
	public void setGlrfrecpfx(String glrfrecpfx) {
		this.glrfrecpfx = glrfrecpfx;
	}
	public String getGlrfreccoy() {
		return glrfreccoy;
	}
	public void setGlrfreccoy(String glrfreccoy) {
		this.glrfreccoy = glrfreccoy;
	}
	public String getGlrfrecnum() {
		return glrfrecnum;
	}
	public void setGlrfrecnum(String glrfrecnum) {
		this.glrfrecnum = glrfrecnum;
	}
	public String getGldivcode() {
		return gldivcode;
	}
	public void setGldivcode(String gldivcode) {
		this.gldivcode = gldivcode;
	}
	public Double getGlsuspacc() {
		return glsuspacc;
	}
	public void setGlsuspacc(Double glsuspacc) {
		this.glsuspacc = glsuspacc;
	}
	public Double getGlrecdadv() {
		return glrecdadv;
	}
	public void setGlrecdadv(Double glrecdadv) {
		this.glrecdadv = glrecdadv;
	}
	public Integer getBatcactmn() {
		return batcactmn;
	}
	public void setBatcactmn(Integer batcactmn) {
		this.batcactmn = batcactmn;
	}
	public Integer getGlprtrdate() {
		return glprtrdate;
	}
	public void setGlprtrdate(Integer glprtrdate) {
		this.glprtrdate = glprtrdate;
	}
	public Integer getBatcactyr() {
		return batcactyr;
	}
	public void setBatcactyr(Integer batcactyr) {
		this.batcactyr = batcactyr;
	}
	
	// </GETTER & SETTER>
	
	/**
	 * Standard utility method for debug printing pojo
	 */
	public String toString() {
		// Writes ClassName[name:value|...|], passing each value through the inherited toString
		// helper. glprtrdate, glchqsts and glclrdte are not printed; the inherited userProfile,
		// jobName and datime close the list.
		StringBuffer retStr = new StringBuffer();
		retStr.append(getClass().getName())
			.append("[glrecpfx:").append(toString(this.glrecpfx))
			.append("|glreccoy:").append(toString(this.glreccoy))
			.append("|glrecnum:").append(toString(this.glrecnum))
			.append("|glrecdate:").append(toString(this.glrecdate))
			.append("|glrectype:").append(toString(this.glrectype))
			.append("|glrcontra:").append(toString(this.glrcontra))
			.append("|glpayrpfx:").append(toString(this.glpayrpfx))
			.append("|glpayrcoy:").append(toString(this.glpayrcoy))
			.append("|glpayrnum:").append(toString(this.glpayrnum))
			.append("|glrfrecpfx:").append(toString(this.glrfrecpfx))
			.append("|glrfreccoy:").append(toString(this.glrfreccoy))
			.append("|glrfrecnum:").append(toString(this.glrfrecnum))
			.append("|glgrossprm:").append(toString(this.glgrossprm))
			.append("|glgrosscom:").append(toString(this.glgrosscom))
			.append("|glnetprem:").append(toString(this.glnetprem))
			.append("|glrecamt:").append(toString(this.glrecamt))
			.append("|glexchdiff:").append(toString(this.glexchdiff))
			.append("|glwriteoff:").append(toString(this.glwriteoff))
			.append("|gladjamt:").append(toString(this.gladjamt))
			.append("|glcheckamt:").append(toString(this.glcheckamt))
			.append("|glchqnum:").append(toString(this.glchqnum))
			.append("|glremark:").append(toString(this.glremark))
			.append("|glbankcde:").append(toString(this.glbankcde))
			.append("|glrecfrom:").append(toString(this.glrecfrom))
			.append("|glprtdate:").append(toString(this.glprtdate))
			.append("|glinda:").append(toString(this.glinda))
			.append("|glamta:").append(toString(this.glamta))
			.append("|glsaextdte:").append(toString(this.glsaextdte))
			.append("|gltaxcomm:").append(toString(this.gltaxcomm))
			.append("|gltaxprem:").append(toString(this.gltaxprem))
			.append("|gldivcode:").append(toString(this.gldivcode))
			.append("|glsuspacc:").append(toString(this.glsuspacc))
			.append("|glrecdadv:").append(toString(this.glrecdadv))
			.append("|glchqdate:").append(toString(this.glchqdate))
			.append("|gldrwdate:").append(toString(this.gldrwdate))
			.append("|gldrwon:").append(toString(this.gldrwon))
			.append("|batcactyr:").append(toString(this.batcactyr))
			.append("|batcactmn:").append(toString(this.batcactmn))
			.append("|userProfile:").append(toString(this.userProfile))
			.append("|jobName:").append(toString(this.jobName))
			.append("|datime:").append(toString(this.datime))
			.append("|]");
		return retStr.toString();
	} // end toString method
	
	public java.lang.Object clone() {
		// The new instance's initialisers re-apply the static key defaults. All 41 fields declared
		// here, plus userProfile, jobName and datime, are then overwritten with this object's
		// values. References are shared rather than deep-copied, but every field is an immutable
		// String, Integer or Double, so changing the copy through its setters leaves the source as
		// it was.
		Krthpf obj = new Krthpf();
		obj.setGlrecpfx(this.getGlrecpfx());
		obj.setGlreccoy(this.getGlreccoy());
		obj.setGlrecnum(this.getGlrecnum());
		obj.setGlrecdate(this.getGlrecdate());
		obj.setGlrectype(this.getGlrectype());
		obj.setGlrcontra(this.getGlrcontra());
		obj.setGlpayrpfx(this.getGlpayrpfx());
		obj.setGlpayrcoy(this.getGlpayrcoy());
		obj.setGlpayrnum(this.getGlpayrnum());
		obj.setGlrfrecpfx(this.getGlrfrecpfx());
		obj.setGlrfreccoy(this.getGlrfreccoy());
		obj.setGlrfrecnum(this.getGlrfrecnum());
		obj.setGlgrossprm(this.getGlgrossprm());
		obj.setGlgrosscom(this.getGlgrosscom());
		obj.setGlnetprem(this.getGlnetprem());
		obj.setGlrecamt(this.getGlrecamt());
		obj.setGlexchdiff(this.getGlexchdiff());
		obj.setGlwriteoff(this.getGlwriteoff());
		obj.setGladjamt(this.getGladjamt());
		obj.setGlcheckamt(this.getGlcheckamt());
		obj.setGlchqnum(this.getGlchqnum());
		obj.setGlremark(this.getGlremark());
		obj.setGlbankcde(this.getGlbankcde());
		obj.setGlrecfrom(this.getGlrecfrom());
		obj.setGlprtdate(this.getGlprtdate());
		obj.setGlinda(this.getGlinda());
		obj.setGlamta(this.getGlamta());
		obj.setGlsaextdte(this.getGlsaextdte());
		obj.setGltaxcomm(this.getGltaxcomm());
		obj.setGltaxprem(this.getGltaxprem());
		obj.setGldivcode(this.getGldivcode());
		obj.setGlsuspacc(this.getGlsuspacc());
		obj.setGlrecdadv(this.getGlrecdadv());
		obj.setGlprtrdate(this.getGlprtrdate());
		obj.setGlchqdate(this.getGlchqdate());
		obj.setGldrwdate(this.getGldrwdate());
		// These three read the fields directly instead of through getters. The result is the same
		// here, because the getters return the fields unchanged.
		obj.setGldrwon(this.gldrwon);
		obj.setGlchqsts(this.glchqsts);
		obj.setGlclrdte(this.glclrdte);
		obj.setBatcactmn(this.getBatcactmn());
		obj.setBatcactyr(this.getBatcactyr());
		obj.setUserProfile(this.getUserProfile());
		obj.setJobName(this.getJobName());
		obj.setDatime(this.getDatime());
		return obj;
	} // end clone
	
	public boolean equals(Object o) {
		if (o instanceof Krthpf) {
			// The class-name test means a subclass instance never equals a Krthpf. Only glrecpfx,
			// glreccoy and glrecnum are compared, and o's values must be non-null. Two objects
			// with identical keys but glrecamt 50.0 and 75.0 are equal; the same prefix and
			// company with glrecnum A1 and A2 are not.
			return (null != o 
					&& o.getClass().getName().equals(this.getClass().getName()) 
					&& null != ((Krthpf) o).getGlrecpfx() && ((Krthpf) o).getGlrecpfx().equals(this.getGlrecpfx())
					&& null != ((Krthpf) o).getGlreccoy() && ((Krthpf) o).getGlreccoy().equals(this.getGlreccoy())
					&& null != ((Krthpf) o).getGlrecnum() && ((Krthpf) o).getGlrecnum().equals(this.getGlrecnum()));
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
	
	
	/**
	 * gldrwon, glchqsts and glclrdte are all carried over by clone. Only gldrwon appears in
	 * toString, and none of the three affects equals.
	 */
	public String getGldrwon() {
		return gldrwon;
	}
	public void setGldrwon(String gldrwon) {
		this.gldrwon = gldrwon;
	}
	
	public String getGlchqsts() {
        return glchqsts;
    }
    
    public void setGlchqsts(String glchqsts) {
        this.glchqsts = glchqsts;
    }

    public Integer getGlclrdte() {
        return glclrdte;
    }
    
    public void setGlclrdte(Integer glclrdte) {
        this.glclrdte = glclrdte;
    }
	
} // end class
