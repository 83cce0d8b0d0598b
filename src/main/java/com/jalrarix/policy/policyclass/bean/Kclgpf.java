/*
 * Holds one record of eight fields plus the audit fields userProfile, jobName and datime inherited
 * from AbstractBaseObject, all reached through plain getters and setters. Strings start empty and
 * the two Integer fields start at GlobalConstant.DB_DEFAULT_INTEGER, so a new instance has no null
 * field until a setter stores one. clone copies every field, the inherited ones included, into a
 * new instance. equals compares only five identifying fields, so records that differ only in
 * glptype, gltranno or gldesc still count as equal. toString prints a subset of the fields.
 */
package com.jalrarix.policy.policyclass.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kclgpf extends AbstractBaseObject {


    private String glpolpfx = "";
    private String glpolcoy = "";
    private String glptype = "";
    private String glpolnum = "";
    /**
     * The Integer fields start at GlobalConstant.DB_DEFAULT_INTEGER rather than null, so toString
     * and clone see that value until a setter replaces it.
     */
    private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glclsgrp = "";
    private String gldesc = "";

    /**
     * constructor
     */
    public Kclgpf() {}

    /** Java bean properties */

    /**
     * getter
     * @return
     */
    public String getGlpolpfx() {
        return glpolpfx;
    }

    /**
     * setter
     * @param glpolpfx
     */
    public void setGlpolpfx(String glpolpfx) {
        this.glpolpfx = glpolpfx;
    }

    /**
     * getter
     * @return
     */
    public String getGlpolcoy() {
        return glpolcoy;
    }

    /**
     * setter
     * @param glpolcoy
     */
    public void setGlpolcoy(String glpolcoy) {
        this.glpolcoy = glpolcoy;
    }

    /**
     * getter
     * @return
     */
    public String getGlptype() {
        return glptype;
    }

    /**
     * setter
     * @param glptype
     */
    public void setGlptype(String glptype) {
        this.glptype = glptype;
    }

    /**
     * getter
     * @return
     */
    public String getGlpolnum() {
        return glpolnum;
    }

    /**
     * setter
     * @param glpolnum
     */
    public void setGlpolnum(String glpolnum) {
        this.glpolnum = glpolnum;
    }

    /**
     * getter
     * @return
     */
    public Integer getGltranno() {
        return gltranno;
    }

    /**
     * setter
     * @param gltranno
     */
    public void setGltranno(Integer gltranno) {
        this.gltranno = gltranno;
    }

    /**
     * getter
     * @return
     */
    public Integer getGlrenno() {
        return glrenno;
    }

    /**
     * setter
     * @param glrenno
     */
    public void setGlrenno(Integer glrenno) {
        this.glrenno = glrenno;
    }

    /**
     * getter
     * @return
     */
    public String getGlclsgrp() {
        return this.glclsgrp;
    }

    /**
     * setter
     * @param glclsgrp
     */
    public void setGlclsgrp(String glclsgrp) {
        this.glclsgrp = glclsgrp;
    }


    /**
     * getter
     * @return
     */
    public String getGldesc() {
        return gldesc;
    }

    /**
     * setter
     * @param gldesc
     */
    public void setGldesc(String gldesc) {
        this.gldesc = gldesc;
    }


    /* Java Utility Methods */


    /**
     * toString - cater for "null" fields as well
     */
    public String toString() {
        // The text starts with the fully qualified class name, puts "|" after each value and ends
        // with "]".
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append("[");
        // glpolpfx and glclsgrp are appended with an empty label, so only their values appear;
        // glpolnum and gldesc are not printed at all.
        sb.append("").append(toString(glpolpfx)).append("|");
        sb.append("glpolcoy:").append(toString(glpolcoy)).append("|");
        sb.append("glptype:").append(toString(glptype)).append("|");

        sb.append("gltranno:").append(toString(gltranno)).append("|");
        sb.append("glrenno:").append(toString(glrenno)).append("|");
        sb.append("").append(toString(glclsgrp)).append("|");

        // userProfile, jobName and datime come from AbstractBaseObject, as does the toString
        // overload that formats each value.
        sb.append("userProfile:").append(toString(userProfile)).append("|");
        sb.append("jobName:").append(toString(jobName)).append("|");
        sb.append("datime:").append(toString(datime)).append("|");
        sb.append("]");

        return sb.toString();
    }


    /**
     * clone
     */
    public Object clone() {
        // The copy is built through setters rather than super.clone(). String and Integer values
        // are immutable, so the original and the copy sharing the same references cannot change
        // each other.
        Kclgpf that = new Kclgpf();

        that.setGlpolpfx(this.getGlpolpfx());
        that.setGlpolcoy(this.getGlpolcoy());
        that.setGlptype(this.getGlptype());

        that.setGlpolnum(this.getGlpolnum());
        that.setGltranno(this.getGltranno());
        that.setGlrenno(this.getGlrenno());
        that.setGlclsgrp(this.getGlclsgrp());
        that.setGldesc(this.getGldesc());
        // The inherited audit fields are copied too, so the clone matches the original field for
        // field.
        that.setUserProfile(this.getUserProfile());
        that.setJobName(this.getJobName());
        that.setDatime(this.getDatime());

        return that;
    }



    /* equals */


    public boolean equals(Object obj) {

        // The instanceof test already turns away null, and the class-name check below also turns
        // away subclasses, so only exact Kclgpf instances can match.
        if (obj instanceof Kclgpf ) {
            // Each field of the argument is null-checked before equals is called on it, so a null
            // there gives false rather than an exception. Example: two records with the same
            // prefix, company, number and class group and glrenno 1 compare equal even if their
            // gltranno values are 3 and 4.
            return obj != null &&
                    obj.getClass().getName().equals( this.getClass().getName()) &&
                    ( (Kclgpf) obj).getGlpolpfx() != null && ( (Kclgpf) obj).getGlpolpfx().equals(getGlpolpfx()) &&
                    ( (Kclgpf) obj).getGlpolcoy() != null && ( (Kclgpf) obj).getGlpolcoy().equals(getGlpolcoy()) &&
                    ( (Kclgpf) obj).getGlpolnum() != null && ( (Kclgpf) obj).getGlpolnum().equals(getGlpolnum()) &&

                    ( (Kclgpf) obj).getGlrenno() != null && ( (Kclgpf) obj).getGlrenno().equals(getGlrenno()) &&
                    ( (Kclgpf) obj).getGlclsgrp() != null && ( (Kclgpf) obj).getGlclsgrp().equals(this.getGlclsgrp());
        }
        // Reached for any argument that is not a Kclgpf, null included.
        return false;
    }

}
