package com.jalrarix.claims.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/*
 * File: Krcxpf<br>
 * <pre>
 * PURPOSE :
 *    
 * VO class with getters and setters, used to hold the KRCXPF data
 * records.
 * </pre>
 */
 public class Krcxpf extends AbstractBaseObject {
    /**
     * String columns start as empty strings and numeric columns at the GlobalConstant database
     * defaults, so a new object holds no null String until a setter stores one.
     */
    private String glpolpfx                         = "";
    private String glpolcoy                         = "";
    private Integer glrtxnum                        
= GlobalConstant.DB_DEFAULT_INTEGER;
    private String glpolnum                         = "";
    private Integer gltranno                        
= GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glrenno                         
= GlobalConstant.DB_DEFAULT_INTEGER;
    private String glcert                           = "";
    private String glcertpfix                       = "";
    private Integer glcertseq                       
   = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glcoverfm                       
= GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glcoverto                       
= GlobalConstant.DB_DEFAULT_INTEGER;
    private String glreinsur                        = "";
    private String glritype                         = "";
    private Double glcrate                          
= GlobalConstant.DB_DEFAULT_DOUBLE;
    private String glplan                           = "";
    private String glbene                           = "";
    private Double glsa                             
= GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double glrirefund                       
= GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double glripc                           
= GlobalConstant.DB_DEFAULT_DOUBLE;
    private String glclmpfx                         = "";
    private String glclmcoy                         = "";
    private String glclaim                          = "";
    private Integer glcseqno                        
= GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glrirefno                       
= GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glridate                        
= GlobalConstant.DB_DEFAULT_INTEGER;
    private String glvflag                          = "";
    private Integer glsaextdte                      
= GlobalConstant.DB_DEFAULT_INTEGER;
    private String gldivcode                        = "";
    private String glinda                           = "";
    private Double glamta                           
= GlobalConstant.DB_DEFAULT_DOUBLE;


    /**
     * Known values for glvflag. A new object holds an empty string there, which matches neither
     * constant until a setter assigns one.
     */
    public final static String GLVFLAG_VALID = "1";
    public final static String GLVFLAG_INVALID = "2";

    /**
     * Return the <code>GLPOLPFX</code> field value associated with this object
     * @return Current field value
     */
    public String getGlpolpfx() {
        return glpolpfx;
    }

    /**
    * Set the new value of <code>GLPOLPFX</code> field
     * @param glpolpfx New field value to be assigned
     */
    public void setGlpolpfx(String glpolpfx) {
        // glpolpfx is one of the seven key fields compared by equals. A null stored here makes
        // this object unequal to every object, itself included.
        this.glpolpfx = glpolpfx;
    }

    /**
     * Return the <code>GLPOLCOY</code> field value associated with this object
     * @return Current field value
     */
    public String getGlpolcoy() {
        return glpolcoy;
    }

    /**
    * Set the new value of <code>GLPOLCOY</code> field
     * @param glpolcoy New field value to be assigned
     */
    public void setGlpolcoy(String glpolcoy) {
        // Key field for equals. The value is stored as given, null included.
        this.glpolcoy = glpolcoy;
    }

    /**
     * Return the <code>GLRTXNUM</code> field value associated with this object
     * @return Current field value
     */
    public Integer getGlrtxnum() {
        return glrtxnum;
    }

    /**
    * Set the new value of <code>GLRTXNUM</code> field
     * @param glrtxnum New field value to be assigned
     */
    public void setGlrtxnum(Integer glrtxnum) {
        // Key field for equals. The value is stored as given, null included.
        this.glrtxnum = glrtxnum;
    }

    /**
     * Return the <code>GLPOLNUM</code> field value associated with this object
     * @return Current field value
     */
    public String getGlpolnum() {
        return glpolnum;
    }

    /**
    * Set the new value of <code>GLPOLNUM</code> field
     * @param glpolnum New field value to be assigned
     */
    public void setGlpolnum(String glpolnum) {
        // Key field for equals. The value is stored as given, null included.
        this.glpolnum = glpolnum;
    }

    /**
     * Return the <code>GLTRANNO</code> field value associated with this object
     * @return Current field value
     */
    public Integer getGltranno() {
        return gltranno;
    }

    /**
    * Set the new value of <code>GLTRANNO</code> field
     * @param gltranno New field value to be assigned
     */
    public void setGltranno(Integer gltranno) {
        // gltranno is not part of the equals key, so two records that differ only here compare
        // equal.
        this.gltranno = gltranno;
    }

    /**
     * Return the <code>GLRENNO</code> field value associated with this object
     * @return Current field value
     */
    public Integer getGlrenno() {
        return glrenno;
    }

    /**
    * Set the new value of <code>GLRENNO</code> field
     * @param glrenno New field value to be assigned
     */
    public void setGlrenno(Integer glrenno) {
        // Key field for equals. The value is stored as given, null included.
        this.glrenno = glrenno;
    }

    /**
     * Return the <code>GLCERT</code> field value associated with this object
     * @return Current field value
     */
    public String getGlcert() {
        return glcert;
    }

    /**
    * Set the new value of <code>GLCERT</code> field
     * @param glcert New field value to be assigned
     */
    public void setGlcert(String glcert) {
        // Key field for equals. The value is stored as given, null included.
        this.glcert = glcert;
    }

    /**
     * Return the <code>GLCERTPFIX</code> field value associated with this object
     * @return Current field value
     */
    public String getGlcertpfix() {
        return glcertpfix;
    }

    /**
    * Set the new value of <code>GLCERTPFIX</code> field
     * @param glcertpfix New field value to be assigned
     */
    public void setGlcertpfix(String glcertpfix) {
        // Key field for equals. The value is stored as given, null included.
        this.glcertpfix = glcertpfix;
    }

    /**
     * Return the <code>GLCERTSEQ</code> field value associated with this object
     * @return Current field value
     */
    public Integer getGlcertseq() {
        return glcertseq;
    }

    /**
    * Set the new value of <code>GLCERTSEQ</code> field
     * @param glcertseq New field value to be assigned
     */
    public void setGlcertseq(Integer glcertseq) {
        this.glcertseq = glcertseq;
    }

    /**
     * Return the <code>GLCOVERFM</code> field value associated with this object
     * @return Current field value
     */
    public Integer getGlcoverfm() {
        return glcoverfm;
    }

    /**
    * Set the new value of <code>GLCOVERFM</code> field
     * @param glcoverfm New field value to be assigned
     */
    public void setGlcoverfm(Integer glcoverfm) {
        this.glcoverfm = glcoverfm;
    }

    /**
     * Return the <code>GLCOVERTO</code> field value associated with this object
     * @return Current field value
     */
    public Integer getGlcoverto() {
        return glcoverto;
    }

    /**
    * Set the new value of <code>GLCOVERTO</code> field
     * @param glcoverto New field value to be assigned
     */
    public void setGlcoverto(Integer glcoverto) {
        this.glcoverto = glcoverto;
    }

    /**
     * Return the <code>GLREINSUR</code> field value associated with this object
     * @return Current field value
     */
    public String getGlreinsur() {
        return glreinsur;
    }

    /**
    * Set the new value of <code>GLREINSUR</code> field
     * @param glreinsur New field value to be assigned
     */
    public void setGlreinsur(String glreinsur) {
        this.glreinsur = glreinsur;
    }

    /**
     * Return the <code>GLRITYPE</code> field value associated with this object
     * @return Current field value
     */
    public String getGlritype() {
        return glritype;
    }

    /**
    * Set the new value of <code>GLRITYPE</code> field
     * @param glritype New field value to be assigned
     */
    public void setGlritype(String glritype) {
        this.glritype = glritype;
    }

    /**
     * Return the <code>GLCRATE</code> field value associated with this object
     * @return Current field value
     */
    public Double getGlcrate() {
        return glcrate;
    }

    /**
    * Set the new value of <code>GLCRATE</code> field
     * @param glcrate New field value to be assigned
     */
    public void setGlcrate(Double glcrate) {
        this.glcrate = glcrate;
    }

    /**
     * Return the <code>GLPLAN</code> field value associated with this object
     * @return Current field value
     */
    public String getGlplan() {
        return glplan;
    }

    /**
    * Set the new value of <code>GLPLAN</code> field
     * @param glplan New field value to be assigned
     */
    public void setGlplan(String glplan) {
        this.glplan = glplan;
    }

    /**
     * Return the <code>GLBENE</code> field value associated with this object
     * @return Current field value
     */
    public String getGlbene() {
        return glbene;
    }

    /**
    * Set the new value of <code>GLBENE</code> field
     * @param glbene New field value to be assigned
     */
    public void setGlbene(String glbene) {
        this.glbene = glbene;
    }

    /**
     * Return the <code>GLSA</code> field value associated with this object
     * @return Current field value
     */
    public Double getGlsa() {
        return glsa;
    }

    /**
    * Set the new value of <code>GLSA</code> field
     * @param glsa New field value to be assigned
     */
    public void setGlsa(Double glsa) {
        this.glsa = glsa;
    }

    /**
     * Return the <code>GLRIREFUND</code> field value associated with this
     * object
     * @return Current field value
     */
    public Double getGlrirefund() {
        return glrirefund;
    }

    /**
    * Set the new value of <code>GLRIREFUND</code> field
     * @param glrirefund New field value to be assigned
     */
    public void setGlrirefund(Double glrirefund) {
        this.glrirefund = glrirefund;
    }

    /**
     * Return the <code>GLRIPC</code> field value associated with this object
     * @return Current field value
     */
    public Double getGlripc() {
        return glripc;
    }

    /**
    * Set the new value of <code>GLRIPC</code> field
     * @param glripc New field value to be assigned
     */
    public void setGlripc(Double glripc) {
        this.glripc = glripc;
    }

    /**
     * Return the <code>GLCLMPFX</code> field value associated with this object
     * @return Current field value
     */
    public String getGlclmpfx() {
        return glclmpfx;
    }

    /**
    * Set the new value of <code>GLCLMPFX</code> field
     * @param glclmpfx New field value to be assigned
     */
    public void setGlclmpfx(String glclmpfx) {
        this.glclmpfx = glclmpfx;
    }

    /**
     * Return the <code>GLCLMCOY</code> field value associated with this object
     * @return Current field value
     */
    public String getGlclmcoy() {
        return glclmcoy;
    }

    /**
    * Set the new value of <code>GLCLMCOY</code> field
     * @param glclmcoy New field value to be assigned
     */
    public void setGlclmcoy(String glclmcoy) {
        this.glclmcoy = glclmcoy;
    }

    /**
     * Return the <code>GLCLAIM</code> field value associated with this object
     * @return Current field value
     */
    public String getGlclaim() {
        return glclaim;
    }

    /**
    * Set the new value of <code>GLCLAIM</code> field
     * @param glclaim New field value to be assigned
     */
    public void setGlclaim(String glclaim) {
        this.glclaim = glclaim;
    }

    /**
     * Return the <code>GLCSEQNO</code> field value associated with this object
     * @return Current field value
     */
    public Integer getGlcseqno() {
        return glcseqno;
    }

    /**
    * Set the new value of <code>GLCSEQNO</code> field
     * @param glcseqno New field value to be assigned
     */
    public void setGlcseqno(Integer glcseqno) {
        this.glcseqno = glcseqno;
    }

    /**
     * Return the <code>GLRIREFNO</code> field value associated with this
     * object
     * @return Current field value
     */
    public Integer getGlrirefno() {
        return glrirefno;
    }

    /**
    * Set the new value of <code>GLRIREFNO</code> field
     * @param glrirefno New field value to be assigned
     */
    public void setGlrirefno(Integer glrirefno) {
        this.glrirefno = glrirefno;
    }

    /**
     * Return the <code>GLRIDATE</code> field value associated with this object
     * @return Current field value
     */
    public Integer getGlridate() {
        return glridate;
    }

    /**
    * Set the new value of <code>GLRIDATE</code> field
     * @param glridate New field value to be assigned
     */
    public void setGlridate(Integer glridate) {
        this.glridate = glridate;
    }

    /**
     * Return the <code>GLVFLAG</code> field value associated with this object
     * @return Current field value
     */
    public String getGlvflag() {
        return glvflag;
    }

    /**
    * Set the new value of <code>GLVFLAG</code> field
     * @param glvflag New field value to be assigned
     */
    public void setGlvflag(String glvflag) {
        // No check against GLVFLAG_VALID or GLVFLAG_INVALID is made here, so any string, null
        // included, is stored.
        this.glvflag = glvflag;
    }

    /**
     * Return the <code>GLSAEXTDTE</code> field value associated with this
     * object
     * @return Current field value
     */
    public Integer getGlsaextdte() {
        return glsaextdte;
    }

    /**
    * Set the new value of <code>GLSAEXTDTE</code> field
     * @param glsaextdte New field value to be assigned
     */
    public void setGlsaextdte(Integer glsaextdte) {
        this.glsaextdte = glsaextdte;
    }

    /**
     * Return the <code>GLDIVCODE</code> field value associated with this
     * object
     * @return Current field value
     */
    public String getGldivcode() {
        return gldivcode;
    }

    /**
    * Set the new value of <code>GLDIVCODE</code> field
     * @param gldivcode New field value to be assigned
     */
    public void setGldivcode(String gldivcode) {
        this.gldivcode = gldivcode;
    }

    /**
     * Return the <code>GLINDA</code> field value associated with this object
     * @return Current field value
     */
    public String getGlinda() {
        return glinda;
    }

    /**
    * Set the new value of <code>GLINDA</code> field
     * @param glinda New field value to be assigned
     */
    public void setGlinda(String glinda) {
        this.glinda = glinda;
    }

    /**
     * Return the <code>GLAMTA</code> field value associated with this object
     * @return Current field value
     */
    public Double getGlamta() {
        return glamta;
    }

    /**
    * Set the new value of <code>GLAMTA</code> field
     * @param glamta New field value to be assigned
     */
    public void setGlamta(Double glamta) {
        this.glamta = glamta;
    }

    /**
     * Dump as a string.
     * @return Dump as a string.
     */
    public String toString() {
        // Output has the form ClassName[name:value|name:value|...|], with a pipe after the last
        // pair as well. Each value goes through the inherited toString helper.
        StringBuffer sb = new StringBuffer(this.getClass().getName());
        sb.append("[");
        sb.append("glpolpfx").append(":").append(toString(this.glpolpfx));
        sb.append("|");
        sb.append("glpolcoy").append(":").append(toString(this.glpolcoy));
        sb.append("|");
        sb.append("glrtxnum").append(":").append(toString(this.glrtxnum));
        sb.append("|");
        sb.append("gltranno").append(":").append(toString(this.gltranno));
        sb.append("|");
        sb.append("glrenno").append(":").append(toString(this.glrenno));
        sb.append("|");
        sb.append("glcert").append(":").append(toString(this.glcert));
        sb.append("|");
        sb.append("glcertseq").append(":").append(toString(this.glcertseq));
        sb.append("|");
        sb.append("glcoverfm").append(":").append(toString(this.glcoverfm));
        sb.append("|");
        sb.append("glcoverto").append(":").append(toString(this.glcoverto));
        sb.append("|");
        sb.append("glritype").append(":").append(toString(this.glritype));
        sb.append("|");
        sb.append("glcrate").append(":").append(toString(this.glcrate));
        sb.append("|");
        sb.append("glplan").append(":").append(toString(this.glplan));
        sb.append("|");
        sb.append("glsa").append(":").append(toString(this.glsa));
        sb.append("|");
        sb.append("glrirefund").append(":").append(toString(this.glrirefund));
        sb.append("|");
        sb.append("glripc").append(":").append(toString(this.glripc));
        sb.append("|");
        sb.append("glclmcoy").append(":").append(toString(this.glclmcoy));
        sb.append("|");
        sb.append("glclaim").append(":").append(toString(this.glclaim));
        sb.append("|");
        sb.append("glcseqno").append(":").append(toString(this.glcseqno));
        sb.append("|");
        sb.append("glridate").append(":").append(toString(this.glridate));
        sb.append("|");
        sb.append("glvflag").append(":").append(toString(this.glvflag));
        sb.append("|");
        sb.append("glsaextdte").append(":").append(toString(this.glsaextdte));
        sb.append("|");
        sb.append("glinda").append(":").append(toString(this.glinda));
        sb.append("|");
        sb.append("glamta").append(":").append(toString(this.glamta));
        sb.append("|");
        // userProfile and datime are inherited fields, not declared in this class.
        sb.append("userProfile").append(":").append(toString(this.userProfile));
        sb.append("|");
        sb.append("datime").append(":").append(toString(this.datime));
        sb.append("|");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Clone this object
     * @return Clone object
     */
    public Object clone() {
        // A new Krcxpf is built instead of calling super.clone(). The copy is therefore always
        // exactly a Krcxpf, even when called on a subclass, and no CloneNotSupportedException is
        // involved.
        Krcxpf clone = new Krcxpf();
        // Every field is carried over through its getter and setter. A field added to the class
        // needs a line here, or the copy keeps that field's initial default.
        clone.setGlpolpfx(this.getGlpolpfx());
        clone.setGlpolcoy(this.getGlpolcoy());
        // String, Integer and Double are immutable, so sharing these values leaves original and
        // copy independent. A later setter on one replaces only its own reference.
        clone.setGlrtxnum(this.getGlrtxnum());
        clone.setGlpolnum(this.getGlpolnum());
        clone.setGltranno(this.getGltranno());
        clone.setGlrenno(this.getGlrenno());
        clone.setGlcert(this.getGlcert());
        clone.setGlcertpfix(this.getGlcertpfix());
        clone.setGlcertseq(this.getGlcertseq());
        clone.setGlcoverfm(this.getGlcoverfm());
        clone.setGlcoverto(this.getGlcoverto());
        clone.setGlreinsur(this.getGlreinsur());
        clone.setGlritype(this.getGlritype());
        clone.setGlcrate(this.getGlcrate());
        clone.setGlplan(this.getGlplan());
        clone.setGlbene(this.getGlbene());
        clone.setGlsa(this.getGlsa());
        clone.setGlrirefund(this.getGlrirefund());
        clone.setGlripc(this.getGlripc());
        clone.setGlclmpfx(this.getGlclmpfx());
        clone.setGlclmcoy(this.getGlclmcoy());
        clone.setGlclaim(this.getGlclaim());
        clone.setGlcseqno(this.getGlcseqno());
        clone.setGlrirefno(this.getGlrirefno());
        clone.setGlridate(this.getGlridate());
        clone.setGlvflag(this.getGlvflag());
        clone.setGlsaextdte(this.getGlsaextdte());
        clone.setGldivcode(this.getGldivcode());
        clone.setGlinda(this.getGlinda());
        clone.setGlamta(this.getGlamta());
        // The inherited userProfile, jobName and datime are carried over as well.
        clone.setUserProfile(this.getUserProfile());
        clone.setJobName(this.getJobName());
        clone.setDatime(this.getDatime());
        return clone;
    }

    /**
     * Test whether object is equal to this object.
     * @param other Object to compare with
     * @return True if compare object equal to this object.
     */
    public boolean equals(Object other) {
        // instanceof is false for null and for unrelated types, so both fall through to the final
        // false.
        if (other instanceof Krcxpf) {
            Krcxpf vo = (Krcxpf) other;
            // Equality uses only glpolpfx, glpolcoy, glrtxnum, glpolnum, glrenno, glcert and
            // glcertpfix. The class names must also match exactly, so a subclass instance never
            // equals a plain Krcxpf. A null in any key field on either object yields false, so
            // such an object does not equal itself.
            return vo != null
                    && 
vo.getClass().getName().equals(this.getClass().getName())
                    && 
(vo.getGlpolpfx()!=null&&vo.getGlpolpfx().equals(this.getGlpolpfx()))
                    && 
(vo.getGlpolcoy()!=null&&vo.getGlpolcoy().equals(this.getGlpolcoy()))
                    && 
(vo.getGlrtxnum()!=null&&vo.getGlrtxnum().equals(this.getGlrtxnum()))
                    && 
(vo.getGlpolnum()!=null&&vo.getGlpolnum().equals(this.getGlpolnum()))
                    && 
(vo.getGlrenno()!=null&&vo.getGlrenno().equals(this.getGlrenno()))
                    && 
(vo.getGlcert()!=null&&vo.getGlcert().equals(this.getGlcert()))
                    && 
(vo.getGlcertpfix()!=null&&vo.getGlcertpfix().equals(this.getGlcertpfix()));
        }
        return false;
    }
}
