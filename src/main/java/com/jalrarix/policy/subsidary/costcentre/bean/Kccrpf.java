/*
 * A bean for one row of KCCRPF: the policy year key (prefix, company, number, policy year), the
 * branch, the cost centre's own prefix, company and number, and its description. Every field
 * starts non-null, strings as empty and the policy year as GlobalConstant.DB_DEFAULT_INTEGER, and
 * equals compares the eight key fields.
 */
package com.jalrarix.policy.subsidary.costcentre.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * One cost centre of a subsidiary (branch) of a policy year: table KCCRPF.
 */
public class Kccrpf extends AbstractBaseObject {

    /**
     * Read once from the DEFAULT_COST_CENTRE_PREFIX property when the class is loaded.
     */
    public static final String DEFAULT_GLCCRPFX = Resource.getProperty("DEFAULT_COST_CENTRE_PREFIX");

    private String glpolpfx = "";

    private String glpolcoy = "";

    private String glpolnum = "";

    /**
     * An Integer rather than an int, so a caller can set it to null, and equals then returns
     * false.
     */
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;

    private String glbranch = "";

    private String glccrpfx = "";

    private String glccrcoy = "";

    private String glccrnum = "";

    /**
     * The description is not part of the key, so two cost centres that differ only here are equal.
     */
    private String glccrdsc = "";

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

    public String getGlbranch() {
        return glbranch;
    }

    public void setGlbranch(String glbranch) {
        this.glbranch = glbranch;
    }

    public String getGlccrpfx() {
        return glccrpfx;
    }

    public void setGlccrpfx(String glccrpfx) {
        this.glccrpfx = glccrpfx;
    }

    public String getGlccrcoy() {
        return glccrcoy;
    }

    public void setGlccrcoy(String glccrcoy) {
        this.glccrcoy = glccrcoy;
    }

    public String getGlccrnum() {
        return glccrnum;
    }

    public void setGlccrnum(String glccrnum) {
        this.glccrnum = glccrnum;
    }

    public String getGlccrdsc() {
        return glccrdsc;
    }

    public void setGlccrdsc(String glccrdsc) {
        this.glccrdsc = glccrdsc;
    }

    /**
     * Two cost centres are equal when their policy year, branch and cost centre prefix, company
     * and number are equal; a null key on either side gives false.
     */
    public boolean equals(Object object) {
        // Classes are compared by name, so an instance of a subclass of Kccrpf is never equal to a
        // plain Kccrpf, even with the same key.
        if (object == null || !object.getClass().getName().equals(getClass().getName())) {
            return false;
        }
        Kccrpf kccrpf = (Kccrpf) object;
        // Only the other object's fields are null-checked; a null field on this side reaches
        // String.equals(null) or Integer.equals(null), which also yields false.
        return kccrpf.getGlpolpfx() != null && kccrpf.getGlpolpfx().equals(getGlpolpfx())
                && kccrpf.getGlpolcoy() != null && kccrpf.getGlpolcoy().equals(getGlpolcoy())
                && kccrpf.getGlpolnum() != null && kccrpf.getGlpolnum().equals(getGlpolnum())
                && kccrpf.getGlrenno() != null && kccrpf.getGlrenno().equals(getGlrenno())
                && kccrpf.getGlbranch() != null && kccrpf.getGlbranch().equals(getGlbranch())
                && kccrpf.getGlccrpfx() != null && kccrpf.getGlccrpfx().equals(getGlccrpfx())
                && kccrpf.getGlccrcoy() != null && kccrpf.getGlccrcoy().equals(getGlccrcoy())
                && kccrpf.getGlccrnum() != null && kccrpf.getGlccrnum().equals(getGlccrnum());
    }
}
