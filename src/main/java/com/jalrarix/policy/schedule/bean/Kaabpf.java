/*
 * Holds one row's worth of policy coverage data: identifying fields, coverage, benefit and plan
 * codes, and six numbered next-benefit and next-plan slots, each read and written through plain
 * accessors. Three methods build on those accessors. toString lists every field, including the
 * inherited audit values, in a pipe-separated form. clone copies every field into a fresh instance
 * through the setters. equals treats a subset of the fields as the record's key. Because
 * glcoverageKey is declared at the end of the class, a maintainer adding a field must update
 * toString, clone and, if it is a key, equals by hand.
 */
package com.jalrarix.policy.schedule.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * <p>Title: Kaabpf.java</p>
 * <p>Description: This class handles the information from KAABPF table.</p>
 */

public class Kaabpf extends AbstractBaseObject {

    /**
     * Every String field starts as an empty string rather than null, so a freshly built bean
     * passes the non-null checks in equals; storing null through a setter into a key field makes
     * every equals call involving that field return false.
     */
    private String glpolpfx = "";
    private String glpolcoy = "";
    private String glpolnum = "";
    /**
     * Starts at the shared database default integer instead of null, so two freshly built beans
     * still compare equal on this key field.
     */
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glclass = "";
    private String glcoverage = "";
    private String glbene = "";
    private String glplan = "";
    /**
     * The six next-benefit slots (01 to 06) and the six next-plan slots below are independent
     * fields with their own accessors; none of them takes part in equals.
     */
    private String glnxtben01 = "";
    private String glnxtben02 = "";
    private String glnxtben03 = "";
    private String glnxtben04 = "";
    private String glnxtben05 = "";
    private String glnxtben06 = "";
    private String glnxtpln01 = "";
    private String glnxtpln02 = "";
    private String glnxtpln03 = "";
    private String glnxtpln04 = "";
    private String glnxtpln05 = "";
    private String glnxtpln06 = "";

    public Kaabpf() {
    }

    public String getGlpolpfx() {
        return glpolpfx;
    }

    public void setGlpolpfx(String glpolpfx) {
        this.glpolpfx = glpolpfx;
    }

    public String getGlpolcoy() {
        return glpolcoy;
    }

    public void setGlpolcoy(String glpolcoy) {
        this.glpolcoy = glpolcoy;
    }

    public String getGlpolnum() {
        return glpolnum;
    }

    public void setGlpolnum(String glpolnum) {
        this.glpolnum = glpolnum;
    }

    public Integer getGlrenno() {
        return glrenno;
    }

    public void setGlrenno(Integer glrenno) {
        this.glrenno = glrenno;
    }

    public String getGlclass() {
        return glclass;
    }

    public void setGlclass(String glclass) {
        this.glclass = glclass;
    }

    public String getGlcoverage() {
        return glcoverage;
    }

    public void setGlcoverage(String glcoverage) {
        this.glcoverage = glcoverage;
    }

    public String getGlbene() {
        return glbene;
    }

    public void setGlbene(String glbene) {
        this.glbene = glbene;
    }

    public String getGlplan() {
        return glplan;
    }

    public void setGlplan(String glplan) {
        this.glplan = glplan;
    }

    public String getGlnxtben01() {
        return glnxtben01;
    }

    public void setGlnxtben01(String glnxtben01) {
        this.glnxtben01 = glnxtben01;
    }

    public String getGlnxtben02() {
        return glnxtben02;
    }

    public void setGlnxtben02(String glnxtben02) {
        this.glnxtben02 = glnxtben02;
    }

    public String getGlnxtben03() {
        return glnxtben03;
    }

    public void setGlnxtben03(String glnxtben03) {
        this.glnxtben03 = glnxtben03;
    }

    public String getGlnxtben04() {
        return glnxtben04;
    }

    public void setGlnxtben04(String glnxtben04) {
        this.glnxtben04 = glnxtben04;
    }

    public String getGlnxtben05() {
        return glnxtben05;
    }

    public void setGlnxtben05(String glnxtben05) {
        this.glnxtben05 = glnxtben05;
    }

    public String getGlnxtben06() {
        return glnxtben06;
    }

    public void setGlnxtben06(String glnxtben06) {
        this.glnxtben06 = glnxtben06;
    }

    public String getGlnxtpln01() {
        return glnxtpln01;
    }

    public void setGlnxtpln01(String glnxtpln01) {
        this.glnxtpln01 = glnxtpln01;
    }

    public String getGlnxtpln02() {
        return glnxtpln02;
    }

    public void setGlnxtpln02(String glnxtpln02) {
        this.glnxtpln02 = glnxtpln02;
    }

    public String getGlnxtpln03() {
        return glnxtpln03;
    }

    public void setGlnxtpln03(String glnxtpln03) {
        this.glnxtpln03 = glnxtpln03;
    }

    public String getGlnxtpln04() {
        return glnxtpln04;
    }

    public void setGlnxtpln04(String glnxtpln04) {
        this.glnxtpln04 = glnxtpln04;
    }

    public String getGlnxtpln05() {
        return glnxtpln05;
    }

    public void setGlnxtpln05(String glnxtpln05) {
        this.glnxtpln05 = glnxtpln05;
    }

    public String getGlnxtpln06() {
        return glnxtpln06;
    }

    public void setGlnxtpln06(String glnxtpln06) {
        this.glnxtpln06 = glnxtpln06;
    }

    /**
     * This method returns the String representation of this object.
     *
     * @return String Contains each field of this class.
     */
    public String toString() {
        // Output takes the form ClassName[label:value|label:value|...|], with each value passed
        // through the inherited toString helper.
        StringBuffer sb = new StringBuffer(getClass().getName());

        sb.append("[");
        sb.append("glpolpfx:").append(toString(glpolpfx)).append("|");
        sb.append("glpolcoy:").append(toString(glpolcoy)).append("|");
        sb.append("glpolnum:").append(toString(glpolnum)).append("|");
        sb.append("glrenno:").append(toString(glrenno)).append("|");
        sb.append("glclass:").append(toString(glclass)).append("|");
        sb.append("glcoverage:").append(toString(glcoverage)).append("|");
        sb.append("glbene:").append(toString(glbene)).append("|");
        sb.append("glplan:").append(toString(glplan)).append("|");
        sb.append("glnxtben01:").append(toString(glnxtben01)).append("|");
        sb.append("glnxtben02:").append(toString(glnxtben02)).append("|");
        sb.append("glnxtben03:").append(toString(glnxtben03)).append("|");
        sb.append("glnxtben04:").append(toString(glnxtben04)).append("|");
        sb.append("glnxtben05:").append(toString(glnxtben05)).append("|");
        sb.append("glnxtben06:").append(toString(glnxtben06)).append("|");
        sb.append("glnxtpln01:").append(toString(glnxtpln01)).append("|");
        sb.append("glnxtpln02:").append(toString(glnxtpln02)).append("|");
        sb.append("glnxtpln03:").append(toString(glnxtpln03)).append("|");
        sb.append("glnxtpln04:").append(toString(glnxtpln04)).append("|");
        sb.append("glnxtpln05:").append(toString(glnxtpln05)).append("|");
        sb.append("glnxtpln06:").append(toString(glnxtpln06)).append("|");
        // glcoverageKey is listed after the plan slots even though it is declared at the bottom of
        // the class.
        sb.append("glcoverageKey:").append(toString(glcoverageKey)).append("|");
        // userProfile, jobName and datime are not declared here, so they are read directly from
        // fields of the superclass.
        sb.append("userProfile:").append(toString(userProfile)).append("|");
        sb.append("jobName:").append(toString(jobName)).append("|");
        sb.append("datime:").append(toString(datime)).append("|");
        sb.append("]");

        return sb.toString();
    }

    /**
     * This method does the clone-ing operation of this class.
     *
     * @return Kaabpf The cloned object.
     */
    public Object clone() {
        // Builds a new instance and copies through the setters rather than calling super.clone.
        // For the String and Integer fields, sharing the same references still gives an
        // independent copy in effect, because those types are immutable.
        Kaabpf kaabpf = new Kaabpf();
        kaabpf.setGlpolpfx(getGlpolpfx());
        kaabpf.setGlpolcoy(getGlpolcoy());
        kaabpf.setGlpolnum(getGlpolnum());
        kaabpf.setGlrenno(getGlrenno());
        kaabpf.setGlclass(getGlclass());
        kaabpf.setGlcoverage(getGlcoverage());
        kaabpf.setGlbene(getGlbene());
        kaabpf.setGlplan(getGlplan());
        kaabpf.setGlnxtben01(getGlnxtben01());
        kaabpf.setGlnxtben02(getGlnxtben02());
        kaabpf.setGlnxtben03(getGlnxtben03());
        kaabpf.setGlnxtben04(getGlnxtben04());
        kaabpf.setGlnxtben05(getGlnxtben05());
        kaabpf.setGlnxtben06(getGlnxtben06());
        kaabpf.setGlnxtpln01(getGlnxtpln01());
        kaabpf.setGlnxtpln02(getGlnxtpln02());
        kaabpf.setGlnxtpln03(getGlnxtpln03());
        kaabpf.setGlnxtpln04(getGlnxtpln04());
        kaabpf.setGlnxtpln05(getGlnxtpln05());
        kaabpf.setGlnxtpln06(getGlnxtpln06());
        // The inherited audit fields are copied as the same references their getters return.
        kaabpf.setUserProfile(getUserProfile());
        kaabpf.setJobName(getJobName());
        kaabpf.setDatime(getDatime());
        // A field added to the class without a matching line here silently falls back to its
        // default value in the clone.
        kaabpf.setGlcoverageKey(getGlcoverageKey());
        return kaabpf;
    }

    /**
     * This method does the equals operation of this class.
     *
     * @param o An object which will compare to this class. 
     * @return boolean Return true when the key of this class is equal tho that object.
     */
    public boolean equals(Object o) {
        // instanceof is false for null, so the o != null test that follows is always true once
        // this branch is entered.
        if (o instanceof Kaabpf) {
            // Comparing class names makes an instance of a subclass unequal even when its keys
            // match. The key consists of glpolpfx, glpolcoy, glpolnum, glrenno, glclass,
            // glcoverage, glcoverageKey and glbene; glplan and the next-benefit and next-plan
            // slots are ignored. For each key field, the other object's value must be non-null and
            // must equal this object's value, so a null on either side gives false. For example,
            // two beans whose glbene are both null are unequal.
            return ((o != null && o.getClass().getName().equals(getClass().getName())) &&
                    (((Kaabpf) o).getGlpolpfx() != null &&
                            ((Kaabpf) o).getGlpolpfx().equals(getGlpolpfx())) &&
                    (((Kaabpf) o).getGlpolcoy() != null &&
                            ((Kaabpf) o).getGlpolcoy().equals(getGlpolcoy())) &&
                    (((Kaabpf) o).getGlpolnum() != null &&
                            ((Kaabpf) o).getGlpolnum().equals(getGlpolnum())) &&
                    (((Kaabpf) o).getGlrenno() != null &&
                            ((Kaabpf) o).getGlrenno().equals(getGlrenno())) &&
                    (((Kaabpf) o).getGlclass() != null &&
                            ((Kaabpf) o).getGlclass().equals(getGlclass())) &&
                    (((Kaabpf) o).getGlcoverage() != null &&
                            ((Kaabpf) o).getGlcoverage().equals(getGlcoverage())) &&
                    (((Kaabpf) o).getGlcoverageKey() != null &&
                            ((Kaabpf) o).getGlcoverageKey().equals(getGlcoverageKey())) &&
                    (((Kaabpf) o).getGlbene() != null &&
                            ((Kaabpf) o).getGlbene().equals(getGlbene())));
        } else {
            // Any object that is not a Kaabpf, including null, is never equal.
            return false;
        }
    }
    
    /**
     * Part of the equals key and included in toString and clone, although it is declared after
     * those methods.
     */
    private String glcoverageKey = "";

	/**
	 * @return Returns the glcoverageKey.
	 */
	public String getGlcoverageKey() {
		return glcoverageKey;
	}
	/**
	 * @param glcoverageKey The glcoverageKey to set.
	 */
	public void setGlcoverageKey(String glcoverageKey) {
		this.glcoverageKey = glcoverageKey;
	}
}
