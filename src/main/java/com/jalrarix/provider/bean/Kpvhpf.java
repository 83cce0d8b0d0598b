/*
 * Holds one record of 14 fields as a mutable bean: seven strings, four Integer values and three
 * further strings. The constructor sets every String to empty and every Integer to
 * GlobalConstant.DB_DEFAULT_INTEGER, so no field is null until a setter stores one. toString,
 * clone and equals follow the same pattern as Kpvdpf, here with equality decided by glpvdpfx,
 * glpvdid and glvflag.
 */
package com.jalrarix.provider.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kpvhpf extends AbstractBaseObject {
    private String glpvdpfx;
    private String glpvdcoy;
    private String glpvdid;
    private String glvflag;
    private String glpvdbr;
    private String glpvdtype;
    private String glpvdname;
    /**
     * These four are Integer rather than int, so their setters accept null; none of them takes
     * part in equals.
     */
    private Integer glcurrfrom;
    private Integer glcurrto;
    private Integer gleffdate;
    private Integer glexpdate;
    private String glsex;
    private String glgpregno;
    private String glspregno;
    
    public Kpvhpf() {
        this.glpvdpfx = "";
        this.glpvdcoy = "";
        this.glpvdid = "";
        this.glvflag = "";
        this.glpvdbr = "";
        this.glpvdtype = "";
        this.glpvdname = "";
        this.glcurrfrom = GlobalConstant.DB_DEFAULT_INTEGER;
        this.glcurrto = GlobalConstant.DB_DEFAULT_INTEGER;
        this.gleffdate = GlobalConstant.DB_DEFAULT_INTEGER;
        this.glexpdate = GlobalConstant.DB_DEFAULT_INTEGER;
        this.glsex = "";
        this.glgpregno = "";
        this.glspregno = "";
    }
    
    public String getGlpvdpfx() {
        return glpvdpfx;
    }
    
    public void setGlpvdpfx(String glpvdpfx) {
        this.glpvdpfx = glpvdpfx;
    }
    
    public String getGlpvdcoy() {
        return glpvdcoy;
    }
    
    public void setGlpvdcoy(String glpvdcoy) {
        this.glpvdcoy = glpvdcoy;
    }
    
    public String getGlpvdid() {
        return glpvdid;
    }
    
    /**
     * glpvdid, together with glpvdpfx and glvflag, decides equality, so changing it on an object
     * already held in a collection changes what it matches.
     */
    public void setGlpvdid(String glpvdid) {
        this.glpvdid = glpvdid;
    }
    
    public String getGlvflag() {
        return glvflag;
    }
    
    public void setGlvflag(String glvflag) {
        this.glvflag = glvflag;
    }
    
    public String getGlpvdbr() {
        return glpvdbr;
    }
    
    public void setGlpvdbr(String glpvdbr) {
        this.glpvdbr = glpvdbr;
    }
    
    public String getGlpvdtype() {
        return glpvdtype;
    }
    
    public void setGlpvdtype(String glpvdtype) {
        this.glpvdtype = glpvdtype;
    }
    
    public String getGlpvdname() {
        return glpvdname;
    }
    
    public void setGlpvdname(String glpvdname) {
        this.glpvdname = glpvdname;
    }
    
    public Integer getGlcurrfrom() {
        return glcurrfrom;
    }
    
    public void setGlcurrfrom(Integer glcurrfrom) {
        this.glcurrfrom = glcurrfrom;
    }
    
    public Integer getGlcurrto() {
        return glcurrto;
    }
    
    public void setGlcurrto(Integer glcurrto) {
        this.glcurrto = glcurrto;
    }
    
    public Integer getGleffdate() {
        return gleffdate;
    }
    
    public void setGleffdate(Integer gleffdate) {
        this.gleffdate = gleffdate;
    }
    
    public Integer getGlexpdate() {
        return glexpdate;
    }
    
    public void setGlexpdate(Integer glexpdate) {
        this.glexpdate = glexpdate;
    }
    
    public String getGlsex() {
        return glsex;
    }
    
    public void setGlsex(String glsex) {
        this.glsex = glsex;
    }
    
    public String getGlgpregno() {
        return glgpregno;
    }
    
    public void setGlgpregno(String glgpregno) {
        this.glgpregno = glgpregno;
    }
    
    public String getGlspregno() {
        return glspregno;
    }
    
    public void setGlspregno(String glspregno) {
        this.glspregno = glspregno;
    }
    
    // *****************************************************************
    // ユーティリティ
    // *****************************************************************
    
    /** Stringに変換する */
    public String toString() {
        // Several values follow an empty separator and so join the preceding text directly.
        // gleffdate and glexpdate are not written, and the inherited userProfile, jobName and
        // datime end the line.
        return new StringBuffer()
            .append(this.getClass().getName()).append("")
            .append(toString(this.glpvdpfx))
            .append("").append(toString(this.glpvdcoy))
            .append("").append(toString(this.glpvdid))
            .append("").append(toString(this.glvflag))
            .append("").append(toString(this.glpvdbr))
            .append("").append(toString(this.glpvdtype))
            .append("").append(toString(this.glpvdname))
            .append("|glcurrfrom:").append(toString(this.glcurrfrom))
            .append("|glcurrto:").append(toString(this.glcurrto))
            .append("|glsex:").append(toString(this.glsex))
            .append("").append(toString(this.glgpregno))
            .append("|glspregno:").append(toString(this.glspregno))
            .append("|userProfile:").append(toString(this.userProfile))
            .append("|jobName:").append(toString(this.jobName))
            .append("|datime:").append(toString(this.datime))
            .append("")
            .toString();
    }
    
    /**
     * クラスのコピーを作成する
     *
     * @return コピー
     */
    public Object clone() {
        // Copies all 14 fields and the three inherited values onto a freshly constructed object
        // through the setters. A field added to the class needs a matching line here, or the copy
        // keeps the constructor default for it. String and Integer values are immutable, so the
        // copy's fields can change independently.
        Kpvhpf copied = new Kpvhpf();
        copied.setGlpvdpfx(this.getGlpvdpfx());
        copied.setGlpvdcoy(this.getGlpvdcoy());
        copied.setGlpvdid(this.getGlpvdid());
        copied.setGlvflag(this.getGlvflag());
        copied.setGlpvdbr(this.getGlpvdbr());
        copied.setGlpvdtype(this.getGlpvdtype());
        copied.setGlpvdname(this.getGlpvdname());
        copied.setGlcurrfrom(this.getGlcurrfrom());
        copied.setGlcurrto(this.getGlcurrto());
        copied.setGleffdate(this.getGleffdate());
        copied.setGlexpdate(this.getGlexpdate());
        copied.setGlsex(this.getGlsex());
        copied.setGlgpregno(this.getGlgpregno());
        copied.setGlspregno(this.getGlspregno());
        copied.setUserProfile(this.getUserProfile());
        copied.setJobName(this.getJobName());
        copied.setDatime(this.getDatime());
        return copied;
    }
    
    /**
     * オブジェクトが等しいか判定する
     *
     * @param other 比較対象
     * @return 等しい場合にtrue
     */
    public boolean equals(Object other) {
        
        // A null argument or an unrelated type goes to the else branch, and a subclass passes
        // instanceof but fails the class-name test. Each of the three compared fields must be
        // non-null on the other object and equal to this one's. So a null in any of them, on
        // either side, gives false even when an object is compared with itself. glpvdcoy, the
        // other strings and all Integer fields are ignored; for example, two objects that differ
        // only in glcurrfrom are equal.
        if (other instanceof Kpvhpf) {
            return ((other != null) && (other.getClass().getName().equals(this.getClass().getName()))
                    && (((Kpvhpf)other).getGlpvdpfx() != null) && (((Kpvhpf)other).getGlpvdpfx().equals(this.getGlpvdpfx()))
                    && (((Kpvhpf)other).getGlpvdid() != null) && (((Kpvhpf)other).getGlpvdid().equals(this.getGlpvdid()))
                    && (((Kpvhpf)other).getGlvflag() != null) && (((Kpvhpf)other).getGlvflag().equals(this.getGlvflag())));
        } else {
            // Reached for a null argument and for any object that is not a Kpvhpf.
            return false;
        }
    }
}
