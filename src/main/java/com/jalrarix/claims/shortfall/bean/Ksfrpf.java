/*
 * Holds one shortfall row as a mutable bean of strings, boxed integers and doubles, with no checks
 * in its getters or setters. The Thai DAO reads its policy and certificate fields as query
 * parameters and casts each mapped result row to this type. clone copies every field plus the
 * inherited user profile, job name and datime. equals compares only the three claim fields, and
 * toString renders a pipe-separated subset for logs.
 */
package com.jalrarix.claims.shortfall.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * <p>Title: Ksfrpf</p>
 *
 */
public class Ksfrpf extends AbstractBaseObject {    
    
    /**
     * String fields start as empty strings, so getters return non-null values until a caller sets
     * null. glpolpfx, glpolcoy and glpolnum, together with glrenno, glcert and glcertpfix, are the
     * six values the Thai DAO binds, in that order, to look up a row.
     */
    private String glpolpfx = "";    
    private String glpolcoy = "";    
    private String glpolnum = "";    
    /**
     * Numeric fields start at the shared database default constants from GlobalConstant rather
     * than null, so an unset field still has a value to bind or print.
     */
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;    
    private String glcert = "";    
    private String glcertpfix = "";    
    /**
     * glclmpfx, glclmcoy and glclaim form the claim key that equals compares, and each must be
     * non-null on the other object for a match.
     */
    private String glclmpfx = "";    
    private String glclmcoy = "";    
    private String glclaim = "";    
    /**
     * gltotpyamt, glshortfal and glsfrepaid are boxed Double values, and none of them takes part
     * in equals.
     */
    private Double gltotpyamt = GlobalConstant.DB_DEFAULT_DOUBLE;    
    private Double glshortfal = GlobalConstant.DB_DEFAULT_DOUBLE;    
    private Double glsfrepaid = GlobalConstant.DB_DEFAULT_DOUBLE;    
    private Integer glsfpaydte = GlobalConstant.DB_DEFAULT_INTEGER;    
    private String glpaymeth = "";    
    private String glpaypfx = "";    
    private String glpaycoy = "";    
    private String glpaynum = "";    
    private String gldivcode = "";    
    private Integer batcactyr = GlobalConstant.DB_DEFAULT_INTEGER;    
    private Integer batcactmn = GlobalConstant.DB_DEFAULT_INTEGER;    
    private Integer glsaextdte = GlobalConstant.DB_DEFAULT_INTEGER;
    
    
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
    public String getGlcert() {
        return glcert;
    }
    public void setGlcert(String glcert) {
        this.glcert = glcert;
    }
    public String getGlcertpfix() {
        return glcertpfix;
    }
    public void setGlcertpfix(String glcertpfix) {
        this.glcertpfix = glcertpfix;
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
    public void setGlclaim(String glclaim) {
        this.glclaim = glclaim;
    }
    public Double getGltotpyamt() {
        return gltotpyamt;
    }
    public void setGltotpyamt(Double gltotpyamt) {
        this.gltotpyamt = gltotpyamt;
    }
    public Double getGlshortfal() {
        return glshortfal;
    }
    public void setGlshortfal(Double glshortfal) {
        this.glshortfal = glshortfal;
    }
    public Double getGlsfrepaid() {
        return glsfrepaid;
    }
    public void setGlsfrepaid(Double glsfrepaid) {
        this.glsfrepaid = glsfrepaid;
    }
    public Integer getGlsfpaydte() {
        return glsfpaydte;
    }
    public void setGlsfpaydte(Integer glsfpaydte) {
        this.glsfpaydte = glsfpaydte;
    }
    public String getGlpaymeth() {
        return glpaymeth;
    }
    public void setGlpaymeth(String glpaymeth) {
        this.glpaymeth = glpaymeth;
    }
    public String getGlpaypfx() {
        return glpaypfx;
    }
    public void setGlpaypfx(String glpaypfx) {
        this.glpaypfx = glpaypfx;
    }
    public String getGlpaycoy() {
        return glpaycoy;
    }
    public void setGlpaycoy(String glpaycoy) {
        this.glpaycoy = glpaycoy;
    }
    public String getGlpaynum() {
        return glpaynum;
    }
    public void setGlpaynum(String glpaynum) {
        this.glpaynum = glpaynum;
    }
    public String getGldivcode() {
        return gldivcode;
    }
    public void setGldivcode(String gldivcode) {
        this.gldivcode = gldivcode;
    }
    public Integer getBatcactyr() {
        return batcactyr;
    }
    public void setBatcactyr(Integer batcactyr) {
        this.batcactyr = batcactyr;
    }
    public Integer getBatcactmn() {
        return batcactmn;
    }
    public void setBatcactmn(Integer batcactmn) {
        this.batcactmn = batcactmn;
    }
    public Integer getGlsaextdte() {
        return glsaextdte;
    }
    public void setGlsaextdte(Integer glsaextdte) {
        this.glsaextdte = glsaextdte;
    }
    
    /**
     * Builds ClassName[value|label:value|...|] with the inherited toString helper for each value.
     * Some entries carry a label and some are bare. glrenno, glclmcoy, glsfrepaid, glpaycoy and
     * batcactmn are not included, so the output cannot be parsed back into a bean.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer(this.getClass().getName());
        buffer.append("[");
        buffer.append("").append(toString(glpolpfx)).append("|");
        buffer.append("glpolcoy:").append(toString(glpolcoy)).append("|");
        buffer.append("").append(toString(glpolnum)).append("|");
        buffer.append("glcert:").append(toString(glcert)).append("|");
        buffer.append("").append(toString(glcertpfix)).append("|");
        buffer.append("").append(toString(glclmpfx)).append("|");
        buffer.append("glclaim:").append(toString(glclaim)).append("|");
        buffer.append("").append(toString(gltotpyamt)).append("|");
        buffer.append("glshortfal:").append(toString(glshortfal)).append("|");
        buffer.append("").append(toString(glsfpaydte)).append("|");
        buffer.append("glpaymeth:").append(toString(glpaymeth)).append("|");
        buffer.append("").append(toString(glpaypfx)).append("|");
        buffer.append("glpaynum:").append(toString(glpaynum)).append("|");
        buffer.append("gldivcode:").append(toString(gldivcode)).append("|");
        buffer.append("batcactyr:").append(toString(batcactyr)).append("|");
        buffer.append("").append(toString(glsaextdte)).append("|");
        // userProfile and jobName are inherited and appended after the bean's own fields, while
        // datime is not printed.
        buffer.append("userProfile:").append(toString(userProfile)).append("|");
        buffer.append("jobName:").append(toString(jobName)).append("|");
        buffer.append("]");
        return buffer.toString();
    }
    
    /**
     * Builds a new instance through the no-arg constructor and setters rather than Object.clone,
     * so each field holds the same reference as the source. Strings and boxed numbers are
     * immutable, so a later setter call on one bean does not change the other.
     */
    public Object clone() {
        Ksfrpf object = new Ksfrpf();
        object.setGlpolpfx(this.getGlpolpfx());
        object.setGlpolcoy(this.getGlpolcoy());
        object.setGlpolnum(this.getGlpolnum());
        object.setGlrenno(this.getGlrenno());
        object.setGlcert(this.getGlcert());
        object.setGlcertpfix(this.getGlcertpfix());
        object.setGlclmpfx(this.getGlclmpfx());
        object.setGlclmcoy(this.getGlclmcoy());
        object.setGlclaim(this.getGlclaim());
        object.setGltotpyamt(this.getGltotpyamt());
        object.setGlshortfal(this.getGlshortfal());
        object.setGlsfrepaid(this.getGlsfrepaid());
        object.setGlsfpaydte(this.getGlsfpaydte());
        object.setGlpaymeth(this.getGlpaymeth());
        object.setGlpaypfx(this.getGlpaypfx());
        object.setGlpaycoy(this.getGlpaycoy());
        object.setGlpaynum(this.getGlpaynum());
        object.setGldivcode(this.getGldivcode());
        object.setBatcactyr(this.getBatcactyr());
        object.setBatcactmn(this.getBatcactmn());
        object.setGlsaextdte(this.getGlsaextdte());
        // The inherited values are copied too, so a clone keeps the user profile, job name and
        // datime of its source.
        object.setUserProfile(this.getUserProfile());
        object.setJobName(this.getJobName());
        object.setDatime(this.getDatime());
        return object;
    }
    
    /**
     * Equal only when o has exactly this runtime class and its three claim fields are non-null and
     * equal to this one's. For example, beans with claim fields ("A","B","C") but different
     * glpolnum or amounts compare equal. A bean whose glclaim is null equals nothing, not even
     * itself.
     */
    public boolean equals(Object o) {
        boolean isEqual = false;
        
        if(o instanceof Ksfrpf) {
            // Comparing class names shuts out subclasses, which instanceof alone would accept.
            if(o != null && o.getClass().getName().equals(getClass().getName())) {
                if(((Ksfrpf)o).getGlclmpfx() != null && ((Ksfrpf)o).getGlclmpfx().equals(this.getGlclmpfx())) {
                    if(((Ksfrpf)o).getGlclmcoy() != null && ((Ksfrpf)o).getGlclmcoy().equals(this.getGlclmcoy())) {
                        if(((Ksfrpf)o).getGlclaim() != null && ((Ksfrpf)o).getGlclaim().equals(this.getGlclaim())) {
                            isEqual = true;
                        }
                    }
                }
            }
        }
        
        return isEqual;
    }

}
