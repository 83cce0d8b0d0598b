/*
 * Holds one record with the fields glpolpfx, glpolcoy, glptype, glpolnum, gltranno, glrenno and
 * glclsgrp plus glclass, gldesc, gleligib, glminage, glmaxage, glpubind, the Double glpubamt and
 * glextpanel, together with the audit fields inherited from AbstractBaseObject. Two class
 * constants provide a default prefix taken from configuration and a default company number;
 * neither is applied to the instance fields, which start empty or at the GlobalConstant defaults.
 * clone copies all fifteen fields and the audit fields. equals matches on glclass, prefix,
 * company, number and glrenno, and writes both objects to standard output each time it runs.
 * toString prints most fields.
 */
package com.jalrarix.policy.policyclass.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;

public class Kclspf extends AbstractBaseObject {

    public static final String GENERALI_PANEL = "";

    /**
     * Read once from the DEFAULT_POLICY_PREFIX resource property when the class is initialised, so
     * later changes to the property do not reach this constant. An exception thrown at that point
     * stops the class from loading.
     */
    public static final String DEFAULT_GLPOLPFX = Resource.getProperty("DEFAULT_POLICY_PREFIX"); //from resource
    /**
     * Taken from GlobalConstant.COMPANY_NUMBER_DEFAULT; like the prefix above, it is not copied
     * into glpolcoy by the constructor.
     */
    public static final String DEFAULT_GLPOLCOY = GlobalConstant.COMPANY_NUMBER_DEFAULT;

    private String glpolpfx = "";
    private String glpolcoy = "";
    private String glptype = "";
    private String glpolnum = "";
    /**
     * The Integer fields start at GlobalConstant.DB_DEFAULT_INTEGER, so they stay non-null until a
     * setter stores null.
     */
    private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glclass = "";
    private String gldesc = "";
    private String gleligib = "";
    private Integer glminage = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glmaxage = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glpubind = "";
    /**
     * glpubamt is a Double that starts at GlobalConstant.DB_DEFAULT_DOUBLE rather than null.
     */
    private Double glpubamt = GlobalConstant.DB_DEFAULT_DOUBLE;
    private String glextpanel = "";
    /**
     * glclsgrp is declared here, but its accessors come after equals. clone copies it, yet equals
     * and toString both leave it out.
     */
    private String glclsgrp = "";

    /**
     * constructor
     */
    public Kclspf() {}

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
    public String getGlclass() {
        return glclass;
    }

    /**
     * setter
     * @param glclass
     */
    public void setGlclass(String glclass) {
        this.glclass = glclass;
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

    /**
     * getter
     * @return
     */
    public String getGleligib() {
        return gleligib;
    }

    /**
     * setter
     * @param gleligib
     */
    public void setGleligib(String gleligib) {
        this.gleligib = gleligib;
    }

    /**
     * getter
     * @return
     */
    public Integer getGlminage() {
        return glminage;
    }

    /**
     * setter
     * @param glminage
     */
    public void setGlminage(Integer glminage) {
        this.glminage = glminage;
    }

    /**
     * getter
     * @return
     */
    public Integer getGlmaxage() {
        return glmaxage;
    }

    /**
     * setter
     * @param glmaxage
     */
    public void setGlmaxage(Integer glmaxage) {
        this.glmaxage = glmaxage;
    }

    /**
     * getter
     * @return
     */
    public String getGlpubind() {
        return glpubind;
    }

    /**
     * setter
     * @param glpubind
     */
    public void setGlpubind(String glpubind) {
        this.glpubind = glpubind;
    }

    /**
     * getter
     * @return
     */
    public Double getGlpubamt() {
        return glpubamt;
    }

    /**
     * setter
     * @param glpubamt
     */
    public void setGlpubamt(Double glpubamt) {
        this.glpubamt = glpubamt;
    }

    /**
     * getter
     * @return
     */
    public String getGlextpanel() {
        return glextpanel;
    }

    /**
     * setter
     * @param glextpanel
     */
    public void setGlextpanel(String glextpanel) {
        this.glextpanel = glextpanel;
    }


    /* Java Utility Methods */


    /**
     * toString - cater for "null" fields as well
     */
    public String toString() {
        // Unlike Kclgpf, no "[" follows the class name here, although "]" still closes the text.
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append("").append(toString(glpolpfx)).append("|");
        sb.append("glpolcoy:").append(toString(glpolcoy)).append("|");
        // glptype is followed by an empty string instead of "|", so its value runs straight into
        // the unlabelled glpolnum. glpubind and glpubamt below are joined the same way.
        sb.append("glptype:").append(toString(glptype)).append("");

        sb.append(toString(glpolnum)).append("|");
        sb.append("gltranno:").append(toString(gltranno)).append("|");
        sb.append("glrenno:").append(toString(glrenno)).append("|");
        sb.append("glclass:").append(toString(glclass)).append("|");
        sb.append("gldesc:").append(toString(gldesc)).append("|");
        sb.append("gleligib:").append(toString(gleligib)).append("|");
        sb.append("glminage:").append(toString(glminage)).append("|");
        sb.append("glmaxage:").append(toString(glmaxage)).append("|");
        sb.append("glpubind:").append(toString(glpubind)).append("");

        sb.append(toString(glpubamt)).append("|");
        sb.append("glextpanel:").append(toString(glextpanel)).append("|");
        // The audit fields inherited from AbstractBaseObject are printed after the bean's own
        // fields.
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
        // Copies all fifteen bean fields and the three inherited audit fields through setters.
        // glclsgrp is set last, but the order does not matter because each setter touches only its
        // own field.
        Kclspf that = new Kclspf();

        that.setGlpolpfx(this.getGlpolpfx());
        that.setGlpolcoy(this.getGlpolcoy());
        that.setGlptype(this.getGlptype());

        that.setGlpolnum(this.getGlpolnum());
        that.setGltranno(this.getGltranno());
        that.setGlrenno(this.getGlrenno());
        that.setGlclass(this.getGlclass());
        that.setGldesc(this.getGldesc());
        that.setGleligib(this.getGleligib());
        that.setGlminage(this.getGlminage());
        that.setGlmaxage(this.getGlmaxage());
        that.setGlpubind(this.getGlpubind());
        that.setGlpubamt(this.getGlpubamt());
        that.setGlextpanel(this.getGlextpanel());

        that.setUserProfile(this.getUserProfile());
        that.setJobName(this.getJobName());
        that.setDatime(this.getDatime());
        that.setGlclsgrp(this.getGlclsgrp());

        return that;
    }



    /* equals */


    public boolean equals(Object obj) {
        // Prints the argument and this object to standard output on every call, each through
        // toString. That includes calls made by collection methods such as List.contains or
        // indexOf, and a null argument prints as "null".
        System.out.println("# obj=" + obj);
        System.out.println("# this=" + this);

        if (obj instanceof Kclspf ) {
            // glclass is compared only after both sides pass through TextUtil.safeParseString with
            // the same default, and the argument's glclass must be non-null. Prefix, company,
            // number and glrenno need exact equals. Example: two records with glrenno 2 that
            // differ only in glminage, 18 against 21, are equal.
            return obj != null &&
                    obj.getClass().getName().equals( this.getClass().getName()) &&
                    ( (Kclspf) obj).getGlclass() != null && TextUtil.safeParseString( ( (Kclspf) obj).getGlclass(),"" ).equals(TextUtil.safeParseString( getGlclass(),"" )) &&
                    ( (Kclspf) obj).getGlpolpfx() != null && ( (Kclspf) obj).getGlpolpfx().equals(getGlpolpfx()) &&
                    ( (Kclspf) obj).getGlpolcoy() != null && ( (Kclspf) obj).getGlpolcoy().equals(getGlpolcoy()) &&
                    ( (Kclspf) obj).getGlpolnum() != null && ( (Kclspf) obj).getGlpolnum().equals(getGlpolnum()) &&

                    ( (Kclspf) obj).getGlrenno() != null && ( (Kclspf) obj).getGlrenno().equals(getGlrenno());

        }
        // Reached for any argument that is not a Kclspf, null included.
        return false;
    }
    /**
     * These accessors for glclsgrp feed clone only; neither toString nor equals reads this field.
     */
    public String getGlclsgrp() {
        return glclsgrp;
    }

    public void setGlclsgrp(String glclsgrp) {
        this.glclsgrp = glclsgrp;
    }
}
