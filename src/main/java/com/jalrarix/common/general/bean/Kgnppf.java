/*
 * Holds one row of page text for a policy or claim as a plain bean, with sixteen key, sequence and
 * text fields plus the userProfile, jobName and datime audit fields inherited from
 * AbstractBaseObject. The constructor gives every field a non-null default, which matters because
 * the three equality methods treat a null field on the compared object as a mismatch. equals
 * matches on the policy and certificate key, while equalsClaim and equalsCustomerService match on
 * claim fields, so callers pick the method that fits the record. clone and toString walk the same
 * fields plus the audit trio.
 */
package com.jalrarix.common.general.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kgnppf extends AbstractBaseObject {
    /**
     * glpolpfx through glgenpseq, except glrenno, are the fields equals compares; a null in any of
     * them on the other object makes equals return false.
     */
    private String glpolpfx;
    private String glpolcoy;
    private String glpolnum;
    private Integer glrenno;
    private Integer gltranno;
    private String glcert;
    private String glcertpfix;
    private Integer glcertseq;
    private Integer glgenpseq;
    private String glpagetype;
    private String gltextline;
    /**
     * The claim group: equalsClaim compares these four fields, and equalsCustomerService compares
     * the first three without glcseqno.
     */
    private String glclmpfx;
    private String glclmcoy;
    private String glclaim;
    private Integer glcseqno;
    private Integer glseqno;

    /**
     * Read once when the class loads, from the Resource property of the same name, and kept as a
     * String, so any caller that needs a number must parse it itself.
     */
    public static final String TEXTLINE_MAX_LENGTH = Resource.getProperty("TEXTLINE_MAX_LENGTH");

    /**
     * Page-type codes for comparison with glpagetype; as static final Strings set from literals
     * they are compile-time constants, so classes that use them embed the values and must be
     * recompiled if these change.
     */
    public static final String PAGE_TYPE_P = "";
    public static final String PAGE_TYPE_C = "";
    public static final String PAGE_TYPE_E = "";
    public static final String PAGE_TYPE_K = "";
    public static final String PAGE_TYPE_D = "";
    public static final String PAGE_TYPE_T = "";
    public static final String PAGE_TYPE_S = "";
    public static final String PAGE_TYPE_M = "";
    public static final String PAGE_TYPE_N = "";



    /**
     * Strings start empty and integers start at GlobalConstant.DB_DEFAULT_INTEGER, so a freshly
     * built bean has no null field and can pass the null checks in equals and its variants.
     */
    public Kgnppf() {
        glpolpfx="";glpolcoy="";glpolnum="";
        glrenno=GlobalConstant.DB_DEFAULT_INTEGER;gltranno=GlobalConstant.DB_DEFAULT_INTEGER;
        glcert="";glcertpfix="";glcertseq=GlobalConstant.DB_DEFAULT_INTEGER;
        glgenpseq=GlobalConstant.DB_DEFAULT_INTEGER;glpagetype="";gltextline="";
        glclmpfx="";glclmcoy="";glclaim="";
        glcseqno=GlobalConstant.DB_DEFAULT_INTEGER;glseqno=GlobalConstant.DB_DEFAULT_INTEGER;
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
    public void setGlpolcoy(String glPolcoy) {
        glpolcoy = glPolcoy;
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
    public void setGlrenno(Integer glRenno) {
        glrenno = glRenno;
    }
    public Integer getGltranno() {
        return gltranno;
    }
    public void setGltranno(Integer glTranno) {
        gltranno = glTranno;
    }
    public String getGlcert() {
        return glcert;
    }
    public void setGlcert(String glCert) {
        glcert = glCert;
    }
    public String getGlcertpfix() {
        return glcertpfix;
    }
    public void setGlcertpfix(String glcertpfix) {
        this.glcertpfix = glcertpfix;
    }
    public Integer getGlcertseq() {
        return glcertseq;
    }
    public void setGlcertseq(Integer glCertseq) {
        glcertseq = glCertseq;
    }
    public Integer getGlgenpseq() {
        return glgenpseq;
    }
    public void setGlgenpseq(Integer glgenpseq) {
        this.glgenpseq = glgenpseq;
    }
    public String getGlpagetype() {
        return glpagetype;
    }
    public void setGlpagetype(String glPagetype) {
        glpagetype = glPagetype;
    }
    public String getGltextline() {
        return gltextline;
    }
    public void setGltextline(String glTextline) {
        gltextline = glTextline;
    }
    public String getGlclmpfx() {
        return glclmpfx;
    }
    public void setGlclmpfx(String glclmpfx) {
        this.glclmpfx = glclmpfx;
    }
    public String getGlclmcoy() {
        return glclmcoy;
    }
    public void setGlclmcoy(String glclmcoy) {
        this.glclmcoy = glclmcoy;
    }
    public String getGlclaim() {
        return glclaim;
    }
    public void setGlclaim(String glClaim) {
        glclaim = glClaim;
    }
    public Integer getGlcseqno() {
        return glcseqno;
    }
    public void setGlcseqno(Integer glcseqno) {
        this.glcseqno = glcseqno;
    }
    public Integer getGlseqno() {
        return glseqno;
    }
    public void setGlseqno(Integer glseqno) {
        this.glseqno = glseqno;
    }

    
    
    /**
     * Builds a single-line description that starts with the fully qualified class name, then lists
     * each own field, some with "|name:" labels, then the inherited audit fields, and closes with
     * "]"; a null field prints as the text null, as StringBuffer.append(Object) does.
     */
    public String toString() {
        StringBuffer buff = new StringBuffer(this.getClass().getName());
        buff.append("")
            .append(glpolpfx);
        buff.append("|glpolcoy:")
            .append(glpolcoy);
        buff.append("")
            .append(glpolnum);
        buff.append("|glrenno:")
            .append(glrenno);
        buff.append("|gltranno:")
            .append(gltranno);
        buff.append("|glcert:")
            .append(glcert);
        buff.append("")
            .append(glcertpfix);
        buff.append("|glcertseq:")
            .append(glcertseq);
        buff.append("")
            .append(glgenpseq);
        buff.append("|glpagetype:")
            .append(glpagetype);
        buff.append("|gltextline:")
            .append(gltextline);
        buff.append("")
            .append(glclmpfx);
        buff.append("")
            .append(glclmcoy);
        buff.append("|glclaim:")
            .append(glclaim);
        buff.append("")
            .append(glcseqno);
        buff.append("")
            .append(glseqno);
        buff.append("|userProfile:")
            .append(userProfile);
        buff.append("|jobName:")
            .append(jobName);
        buff.append("|datime:")
            .append(datime);
        buff.append("]");
        return buff.toString();
    }

    /**
     * Builds a new Kgnppf through setters rather than super.clone, copying every own field and the
     * three audit fields; the String and Integer values are shared, which is harmless because both
     * types are immutable. Called on a ThaiKgnppf, it still returns a plain Kgnppf.
     */
    public Object clone() {
        Kgnppf bean = new Kgnppf();
        bean.setGlpolpfx(getGlpolpfx());
        bean.setGlpolcoy(getGlpolcoy());
        bean.setGlpolnum(getGlpolnum());
        bean.setGlrenno(getGlrenno());
        bean.setGltranno(getGltranno());
        bean.setGlcert(getGlcert());
        bean.setGlcertpfix(getGlcertpfix());
        bean.setGlcertseq(getGlcertseq());
        bean.setGlgenpseq(getGlgenpseq());
        bean.setGlpagetype(getGlpagetype());
        bean.setGltextline(getGltextline());
        bean.setGlclmpfx(getGlclmpfx());
        bean.setGlclmcoy(getGlclmcoy());
        bean.setGlclaim(getGlclaim());
        bean.setGlcseqno(getGlcseqno());
        bean.setGlseqno(getGlseqno());
        bean.setUserProfile(getUserProfile());
        bean.setJobName(getJobName());
        bean.setDatime(getDatime());
        return bean;
    }

    /**
     * Two beans of the same runtime class are equal when the three policy fields, gltranno and the
     * four certificate fields match; glrenno, page type, text line, the claim fields and glseqno
     * are ignored. For example, two beans that differ only in gltextline are equal. Each checked
     * field of the argument must be non-null, so two beans that both hold null in glcert compare
     * unequal.
     */
    public boolean equals(Object object) {
        if (object instanceof Kgnppf) {
            Kgnppf obj = (Kgnppf) object;
            // The class-name test rejects a ThaiKgnppf compared with a plain Kgnppf, even though
            // the instanceof check above accepts it.
            return null != object
                && object.getClass().getName().equals(
                    this.getClass().getName())
                && null != obj.getGlpolpfx()
                && obj.getGlpolpfx().equals(this.getGlpolpfx())
                && null != obj.getGlpolcoy()
                && obj.getGlpolcoy().equals(this.getGlpolcoy())
                && null != obj.getGlpolnum()
                && obj.getGlpolnum().equals(this.getGlpolnum())
                && null != obj.getGltranno()
                && obj.getGltranno().equals(this.getGltranno())
                && null != obj.getGlcert()
                && obj.getGlcert().equals(this.getGlcert())
                && null != obj.getGlcertpfix()
                && obj.getGlcertpfix().equals(this.getGlcertpfix())
                && null != obj.getGlcertseq()
                && obj.getGlcertseq().equals(this.getGlcertseq())
                && null != obj.getGlgenpseq()
                && obj.getGlgenpseq().equals(this.getGlgenpseq())
                ;
        }

        return false;
    }

    /**
     * Matches on the claim key (glclmpfx, glclmcoy, glclaim and glcseqno) under the same
     * same-class and non-null rules as equals; policy fields are not consulted, so beans for
     * different policies with the same claim and sequence are equal here.
     */
    public boolean equalsClaim(Object object) {
        if (object instanceof Kgnppf) {
            Kgnppf obj = (Kgnppf) object;
            return null != object
                && object.getClass().getName().equals(
                    this.getClass().getName())
                && null != obj.getGlclmpfx()
                && obj.getGlclmpfx().equals(this.getGlclmpfx())
                && null != obj.getGlclmcoy()
                && obj.getGlclmcoy().equals(this.getGlclmcoy())
                && null != obj.getGlclaim()
                && obj.getGlclaim().equals(this.getGlclaim())
                && null != obj.getGlcseqno()
                && obj.getGlcseqno().equals(this.getGlcseqno())
                ;
        }

        return false;
    }
    
    /**
     * Like equalsClaim but without glcseqno, so beans for the same claim with sequence numbers
     * such as 1 and 2 still match.
     */
    public boolean equalsCustomerService(Object object) {
        if (object instanceof Kgnppf) {
            Kgnppf obj = (Kgnppf) object;
            return null != object
                && object.getClass().getName().equals(
                    this.getClass().getName())
                && null != obj.getGlclmpfx()
                && obj.getGlclmpfx().equals(this.getGlclmpfx())
                && null != obj.getGlclmcoy()
                && obj.getGlclmcoy().equals(this.getGlclmcoy())
                && null != obj.getGlclaim()
                && obj.getGlclaim().equals(this.getGlclaim()); 
        }

        return false;
    }
    
    

}
