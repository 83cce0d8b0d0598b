/*
 * Holds one KSMMPF row as plain String, Integer and Double fields, each with a getter and setter,
 * and no logic beyond three Object methods. toString dumps every field plus the inherited
 * userProfile, jobName and datime audit fields, clone copies them all into a new instance, and
 * equals compares only the four-part claim key. Fields start at non-null defaults, so a new object
 * can be dumped, cloned and compared before any setter runs.
 */
package com.jalrarix.claims.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * <br/>
 * A VO for the table KSMMPF, which is used for storing the claims.<br/>
 * <br/>
 */

 public class Ksmmpf extends AbstractBaseObject {

    /**
     * glclmpfx, glclmcoy, glclaim and glcseqno together form the key that equals compares; the
     * remaining fields are carried data only.
     */
    private String glclmpfx = "";
    private String glclmcoy = "";
    private String glclaim = "";
    /**
     * Numeric fields start at the GlobalConstant database defaults instead of null, and strings
     * start empty, so the key checks in equals pass for a freshly built object.
     */
    private Integer glcseqno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glvflag = "";
    private String glbene = "";
    private String glplan = "";
    private Double gltclmamt = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double glpayamt = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double gllmtused = GlobalConstant.DB_DEFAULT_DOUBLE;
    private String glexcldsmm = "";
    private Double glexcesamt = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double glexcesday = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double glsmmincur = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double glsmmreimb = GlobalConstant.DB_DEFAULT_DOUBLE;
    private String glsmmrfclm = "";
    private String smmclmno = "";

    /*
     * Dump as a string.
     */
    public String toString() {
        // Starting the buffer with getClass().getName() means a subclass dump shows the subclass
        // name, e.g. "com.jalrarix.claims.bean.Ksmmpf[glclmpfx:...|".
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append("[");
        sb.append("glclmpfx");
                sb.append(":");
                sb.append(toString(glclmpfx));                sb.append("|");
        sb.append("glclmcoy");
                sb.append(":");
                sb.append(toString(glclmcoy));                sb.append("|");
        sb.append("glclaim");
                sb.append(":");
                sb.append(toString(glclaim));                sb.append("|");
        sb.append("glcseqno");
                sb.append(":");
                sb.append(toString(glcseqno));                sb.append("|");
        sb.append("glvflag");
                sb.append(":");
                sb.append(toString(glvflag));                sb.append("|");
        sb.append("glbene");
                sb.append(":");
                sb.append(toString(glbene));                sb.append("|");
        sb.append("glplan");
                sb.append(":");
                sb.append(toString(glplan));                sb.append("|");
        sb.append("gltclmamt");
                sb.append(":");
                sb.append(toString(gltclmamt));                sb.append("|");
        sb.append("glpayamt");
                sb.append(":");
                sb.append(toString(glpayamt));                sb.append("|");
        sb.append("gllmtused");
                sb.append(":");
                sb.append(toString(gllmtused));                sb.append("|");
        sb.append("glexcldsmm");
                sb.append(":");
                sb.append(toString(glexcldsmm));                sb.append("|");
        sb.append("glexcesamt");
                sb.append(":");
                sb.append(toString(glexcesamt));                sb.append("|");
        sb.append("glexcesday");
                sb.append(":");
                sb.append(toString(glexcesday));                sb.append("|");
        sb.append("glsmmincur");
                sb.append(":");
                sb.append(toString(glsmmincur));                sb.append("|");
        sb.append("glsmmreimb");
                sb.append(":");
                sb.append(toString(glsmmreimb));                sb.append("|");
        sb.append("glsmmrfclm");
                sb.append(":");
                sb.append(toString(glsmmrfclm));                sb.append("|");
        sb.append("smmclmno");
                sb.append(":");
                sb.append(toString(smmclmno));                sb.append("|");
        // userProfile, jobName and datime are not declared in this class, so they are inherited
        // from AbstractBaseObject and appear after the table fields in every dump.
        sb.append("userProfile");
        sb.append(":");
        sb.append(toString(userProfile));
        sb.append("|");
        sb.append("jobName");
        sb.append(":");
        sb.append(toString(jobName));
        sb.append("|");
        sb.append("datime");
        sb.append(":");
        sb.append(toString(datime));
        // Closing with "|]" gives the last field a trailing separator like every other field, so
        // each entry has the form name:value|.
        sb.append("|]");
        return sb.toString();
    }

    /*
     * Clone this object.
     * @return Clone object.
     */
    public Object clone() {
        // A new field must be added here as well, or clones silently revert it to its default.
        Ksmmpf mt = new Ksmmpf();

        // Every copied value is a String, Integer or Double, all immutable in Java, so sharing the
        // references still leaves the clone independent of this object.
        mt.setGlclmpfx(this.getGlclmpfx());
        mt.setGlclmcoy(this.getGlclmcoy());
        mt.setGlclaim(this.getGlclaim());
        mt.setGlcseqno(this.getGlcseqno());
        mt.setGlvflag(this.getGlvflag());
        mt.setGlbene(this.getGlbene());
        mt.setGlplan(this.getGlplan());
        mt.setGltclmamt(this.getGltclmamt());
        mt.setGlpayamt(this.getGlpayamt());
        mt.setGllmtused(this.getGllmtused());
        mt.setGlexcldsmm(this.getGlexcldsmm());
        mt.setGlexcesamt(this.getGlexcesamt());
        mt.setGlexcesday(this.getGlexcesday());
        mt.setGlsmmincur(this.getGlsmmincur());
        mt.setGlsmmreimb(this.getGlsmmreimb());
        mt.setGlsmmrfclm(this.getGlsmmrfclm());
        mt.setSmmclmno(this.getSmmclmno());
        // The inherited audit fields are copied too, so a clone keeps the same user, job and
        // timestamp values as the source.
        mt.setUserProfile(this.getUserProfile());
        mt.setJobName(this.getJobName());
        mt.setDatime(this.getDatime());

        return mt;
    }

    /*
    * Compare the key value.
    * @param o Ksmmpf object.
    * @return the result of comparison.
    */
    public boolean equals(Object o) {
        // A null argument fails instanceof and falls through to return false.
        if (o instanceof Ksmmpf) {
            Ksmmpf k = (Ksmmpf) o;
            // Comparing class names rejects a subclass instance even when its key matches. Only
            // the four key fields count: two rows with key P/C/123/1 but glpayamt 10.0 and 20.0
            // are equal. A null key part on either side makes the result false, so an object whose
            // glclaim was set to null is not equal even to itself.
            return o != null && o.getClass().getName().equals(this.getClass().getName()) 
                    && k.getGlclmpfx() != null && k.getGlclmpfx().equals(this.getGlclmpfx()) 
                    && k.getGlclmcoy() != null && k.getGlclmcoy().equals(this.getGlclmcoy()) 
                    && k.getGlclaim() != null && k.getGlclaim().equals(this.getGlclaim()) 
                    && k.getGlcseqno() != null && k.getGlcseqno().equals(this.getGlcseqno());
        }
        // Any object that is not a Ksmmpf, including null, is never equal to this one.
        return false;
    }
public String getGlbene() {
	return glbene;
}

public void setGlbene(String glbene) {
	this.glbene = glbene;
}

public String getGlclaim() {
	return glclaim;
}

public void setGlclaim(String glclaim) {
	this.glclaim = glclaim;
}

public String getGlclmcoy() {
	return glclmcoy;
}

public void setGlclmcoy(String glclmcoy) {
	this.glclmcoy = glclmcoy;
}

public String getGlclmpfx() {
	return glclmpfx;
}

public void setGlclmpfx(String glclmpfx) {
	this.glclmpfx = glclmpfx;
}

public Integer getGlcseqno() {
	return glcseqno;
}

public void setGlcseqno(Integer glcseqno) {
	this.glcseqno = glcseqno;
}

public Double getGlexcesamt() {
	return glexcesamt;
}

public void setGlexcesamt(Double glexcesamt) {
	this.glexcesamt = glexcesamt;
}

public Double getGlexcesday() {
	return glexcesday;
}

public void setGlexcesday(Double glexcesday) {
	this.glexcesday = glexcesday;
}

public String getGlexcldsmm() {
	return glexcldsmm;
}

public void setGlexcldsmm(String glexcldsmm) {
	this.glexcldsmm = glexcldsmm;
}

public Double getGllmtused() {
	return gllmtused;
}

public void setGllmtused(Double gllmtused) {
	this.gllmtused = gllmtused;
}

public Double getGlpayamt() {
	return glpayamt;
}

public void setGlpayamt(Double glpayamt) {
	this.glpayamt = glpayamt;
}

public String getGlplan() {
	return glplan;
}

public void setGlplan(String glplan) {
	this.glplan = glplan;
}

public Double getGlsmmincur() {
	return glsmmincur;
}

public void setGlsmmincur(Double glsmmincur) {
	this.glsmmincur = glsmmincur;
}

public Double getGlsmmreimb() {
	return glsmmreimb;
}

public void setGlsmmreimb(Double glsmmreimb) {
	this.glsmmreimb = glsmmreimb;
}

public Double getGltclmamt() {
	return gltclmamt;
}

public void setGltclmamt(Double gltclmamt) {
	this.gltclmamt = gltclmamt;
}

public String getGlvflag() {
	return glvflag;
}

public void setGlvflag(String glvflag) {
	this.glvflag = glvflag;
}
    /**
     * glsmmrfclm and smmclmno appear in the dump and the clone but are not part of the key that
     * equals checks.
     */
    public String getGlsmmrfclm() {
        return glsmmrfclm;
    }


    public void setGlsmmrfclm(String glsmmrfclm) {
        this.glsmmrfclm = glsmmrfclm;
    }
    public String getSmmclmno() {
        return smmclmno;
    }


    public void setSmmclmno(String smmclmno) {
        this.smmclmno = smmclmno;
    }
 }
