/*
 * Carries the posting details of one policy transaction between the layers that use it: the key
 * fields, the valid flag and start date, and three arrays about adjustment numbers. equals
 * identifies a posting by its transaction key alone.
 */
package com.jalrarix.policy.process.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * Posting details of a policy transaction: the policy key, and per adjustment number whether its
 * premium is to be posted and the new premium entered for it.
 */
public class PostingDetail extends AbstractBaseObject {

    /**
     * Policy prefix, company, plan type, policy number and renewal number default to "", while the
     * transaction number and start date default to null.
     */
    private String glpolpfx = "";
    private String glpolcoy = "";
    private String glptype = "";
    private String glpolnum = "";
    private String glrenno = "";
    private Integer gltranno = null;
    private String mtValidflag = "";
    private Integer mtCurrfrom = null;
    /**
     * The three arrays start as null, and the setters keep the caller's array itself, so a change
     * the caller makes later is visible through the getters.
     */
    private String[] gladjustno = null;
    private String[] postPremium = null;
    private String[] glnewprem = null;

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

    public String getGlptype() {
        return glptype;
    }

    public void setGlptype(String glptype) {
        this.glptype = glptype;
    }

    public String getGlpolnum() {
        return glpolnum;
    }

    public void setGlpolnum(String glpolnum) {
        this.glpolnum = glpolnum;
    }

    public String getGlrenno() {
        return glrenno;
    }

    public void setGlrenno(String glrenno) {
        this.glrenno = glrenno;
    }

    public Integer getGltranno() {
        return gltranno;
    }

    public void setGltranno(Integer gltranno) {
        this.gltranno = gltranno;
    }

    public String getMtValidflag() {
        return mtValidflag;
    }

    public void setMtValidflag(String mtValidflag) {
        this.mtValidflag = mtValidflag;
    }

    public Integer getMtCurrfrom() {
        return mtCurrfrom;
    }

    public void setMtCurrfrom(Integer mtCurrfrom) {
        this.mtCurrfrom = mtCurrfrom;
    }

    public String[] getGladjustno() {
        return gladjustno;
    }

    public void setGladjustno(String[] gladjustno) {
        this.gladjustno = gladjustno;
    }

    public String[] getPostPremium() {
        return postPremium;
    }

    public void setPostPremium(String[] postPremium) {
        this.postPremium = postPremium;
    }

    public String[] getGlnewprem() {
        return glnewprem;
    }

    public void setGlnewprem(String[] glnewprem) {
        this.glnewprem = glnewprem;
    }

    /**
     * Two posting details are equal when they are for the same policy transaction.
     */
    public boolean equals(Object obj) {
        // Anything that is not a PostingDetail, null included, is unequal.
        if (!(obj instanceof PostingDetail))
            return false;
        PostingDetail other = (PostingDetail) obj;
        // Plan type, valid flag, start date and the three arrays are not compared, so two details
        // with the same key but different new premiums are equal.
        return isEqual(glpolpfx, other.glpolpfx) && isEqual(glpolcoy, other.glpolcoy)
                && isEqual(glpolnum, other.glpolnum) && isEqual(glrenno, other.glrenno)
                && isEqual(gltranno, other.gltranno);
    }

    private static boolean isEqual(Object a, Object b) {
        // A null field equals only a null field, so "" and null differ; otherwise equals decides,
        // e.g. Integer 5 equals Integer 5.
        return a == null ? b == null : a.equals(b);
    }
}
