/*
 * Holds one record of 25 fields as a mutable bean: identifying strings, an Integer sequence value,
 * a flag, four more Integer values, and name, contact, phone, fax, five address lines, city,
 * postcode, country and a final string. The constructor fills every field with an empty string or
 * GlobalConstant.DB_DEFAULT_INTEGER, so a new instance starts without nulls. Besides accessors, it
 * offers a labelled one-line dump and a copy made through the setters that also carries the
 * inherited userProfile, jobName and datime. It also has an equality test that looks at only four
 * of its fields.
 */
package com.jalrarix.provider.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kpvdpf extends AbstractBaseObject {
    private String glpvdpfx;
    private String glpvdcoy;
    private String glpvdid;
    /**
     * The numeric fields are Integer rather than int, so a setter can store null; the
     * constructor's default keeps them non-null until that happens.
     */
    private Integer glpctno;
    private String glvflag;
    /**
     * glcurrfrom, glcurrto, gleffdate and glexpdate carry no range or ordering check here, and any
     * Integer can be stored in them.
     */
    private Integer glcurrfrom;
    private Integer glcurrto;
    private Integer gleffdate;
    private Integer glexpdate;
    private String glpctname;
    private String glsptya;
    private String glsptyb;
    private String glcontact;
    private String glphone01;
    private String glphone02;
    private String glfax;
    private String gladdr01;
    private String gladdr02;
    private String gladdr03;
    private String gladdr04;
    private String gladdr05;
    private String glcity;
    private String glpostcde;
    private String glcountry;
    private String glpaye;
    
    /**
     * Every String starts empty and every Integer starts at the shared database default, so
     * toString, clone and equals work on non-null values for a freshly built object.
     */
    public Kpvdpf() {
        this.glpvdpfx = "";
        this.glpvdcoy = "";
        this.glpvdid = "";
        this.glpctno = GlobalConstant.DB_DEFAULT_INTEGER;
        this.glvflag = "";
        this.glcurrfrom = GlobalConstant.DB_DEFAULT_INTEGER;
        this.glcurrto = GlobalConstant.DB_DEFAULT_INTEGER;
        this.gleffdate = GlobalConstant.DB_DEFAULT_INTEGER;
        this.glexpdate = GlobalConstant.DB_DEFAULT_INTEGER;
        this.glpctname = "";
        this.glsptya = "";
        this.glsptyb = "";
        this.glcontact = "";
        this.glphone01 = "";
        this.glphone02 = "";
        this.glfax = "";
        this.gladdr01 = "";
        this.gladdr02 = "";
        this.gladdr03 = "";
        this.gladdr04 = "";
        this.gladdr05 = "";
        this.glcity = "";
        this.glpostcde = "";
        this.glcountry = "";
        this.glpaye = "";
    }
    
    public String getGlpvdpfx() {
        return glpvdpfx;
    }
    
    /**
     * Setters store the argument exactly as given, with no trimming, length check or null check.
     */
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
    
    public void setGlpvdid(String glpvdid) {
        this.glpvdid = glpvdid;
    }
    
    public Integer getGlpctno() {
        return glpctno;
    }
    
    /**
     * glpctno is one of the four fields that decide equality, so changing it on an object already
     * held in a collection changes which objects it matches.
     */
    public void setGlpctno(Integer glpctno) {
        this.glpctno = glpctno;
    }
    
    public String getGlvflag() {
        return glvflag;
    }
    
    public void setGlvflag(String glvflag) {
        this.glvflag = glvflag;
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
    
    public String getGlpctname() {
        return glpctname;
    }
    
    public void setGlpctname(String glpctname) {
        this.glpctname = glpctname;
    }
    
    public String getGlsptya() {
        return glsptya;
    }
    
    public void setGlsptya(String glsptya) {
        this.glsptya = glsptya;
    }
    
    public String getGlsptyb() {
        return glsptyb;
    }
    
    public void setGlsptyb(String glsptyb) {
        this.glsptyb = glsptyb;
    }
    
    public String getGlcontact() {
        return glcontact;
    }
    
    public void setGlcontact(String glcontact) {
        this.glcontact = glcontact;
    }
    
    public String getGlphone01() {
        return glphone01;
    }
    
    public void setGlphone01(String glphone01) {
        this.glphone01 = glphone01;
    }
    
    public String getGlphone02() {
        return glphone02;
    }
    
    public void setGlphone02(String glphone02) {
        this.glphone02 = glphone02;
    }
    
    public String getGlfax() {
        return glfax;
    }
    
    public void setGlfax(String glfax) {
        this.glfax = glfax;
    }
    
    public String getGladdr01() {
        return gladdr01;
    }
    
    public void setGladdr01(String gladdr01) {
        this.gladdr01 = gladdr01;
    }
    
    public String getGladdr02() {
        return gladdr02;
    }
    
    public void setGladdr02(String gladdr02) {
        this.gladdr02 = gladdr02;
    }
    
    public String getGladdr03() {
        return gladdr03;
    }
    
    public void setGladdr03(String gladdr03) {
        this.gladdr03 = gladdr03;
    }
    
    public String getGladdr04() {
        return gladdr04;
    }
    
    public void setGladdr04(String gladdr04) {
        this.gladdr04 = gladdr04;
    }
    
    public String getGladdr05() {
        return gladdr05;
    }
    
    public void setGladdr05(String gladdr05) {
        this.gladdr05 = gladdr05;
    }
    
    public String getGlcity() {
        return glcity;
    }
    
    public void setGlcity(String glcity) {
        this.glcity = glcity;
    }
    
    public String getGlpostcde() {
        return glpostcde;
    }
    
    public void setGlpostcde(String glpostcde) {
        this.glpostcde = glpostcde;
    }
    
    public String getGlcountry() {
        return glcountry;
    }
    
    public void setGlcountry(String glcountry) {
        this.glcountry = glcountry;
    }
    
    public String getGlpaye() {
        return glpaye;
    }
    
    public void setGlpaye(String glpaye) {
        this.glpaye = glpaye;
    }
    
    // *****************************************************************
    // ユーティリティ
    // *****************************************************************
    
    /** Stringに変換する */
    public String toString() {
        // Builds one line that starts with the class name and then lists the field values, each
        // converted by the inherited toString helper. Some values carry a "|name:" label, while
        // others follow an empty separator and join the preceding text directly. gleffdate and
        // glexpdate are not written, and the inherited userProfile, jobName and datime come last
        // before the closing "|]".
        return new StringBuffer()
            .append(this.getClass().getName()).append("")
            .append(toString(this.glpvdpfx))
            .append("").append(toString(this.glpvdcoy))
            .append("").append(toString(this.glpvdid))
            .append("").append(toString(this.glpctno))
            .append("").append(toString(this.glvflag))
            .append("|glcurrfrom:").append(toString(this.glcurrfrom))
            .append("|glcurrto:").append(toString(this.glcurrto))
            .append("|glpctname:").append(toString(this.glpctname))
            .append("").append(toString(this.glsptya))
            .append("|glsptyb:").append(toString(this.glsptyb))
            .append("|glcontact:").append(toString(this.glcontact))
            .append("|glphone01:").append(toString(this.glphone01))
            .append("|glphone02:").append(toString(this.glphone02))
            .append("").append(toString(this.glfax))
            .append("|gladdr01:").append(toString(this.gladdr01))
            .append("|gladdr02:").append(toString(this.gladdr02))
            .append("|gladdr03:").append(toString(this.gladdr03))
            .append("|gladdr04:").append(toString(this.gladdr04))
            .append("|gladdr05:").append(toString(this.gladdr05))
            .append("|glcity:").append(toString(this.glcity))
            .append("|glpostcde:").append(toString(this.glpostcde))
            .append("|glcountry:").append(toString(this.glcountry))
            .append("|glpaye:").append(toString(this.glpaye))
            .append("|userProfile:").append(toString(this.userProfile))
            .append("|jobName:").append(toString(this.jobName))
            .append("|datime:").append(toString(this.datime))
            .append("|]")
            .toString();
    }
    
    /**
     * クラスのコピーを作成する
     *
     * @return コピー
     */
    public Object clone() {
        // Builds a new instance through the constructor and copies each field across with its
        // setter instead of calling Object.clone, so no CloneNotSupportedException can occur.
        // String and Integer values are immutable, so for these fields the copy can be changed
        // without affecting the source.
        Kpvdpf copied = new Kpvdpf();
        copied.setGlpvdpfx(this.getGlpvdpfx());
        copied.setGlpvdcoy(this.getGlpvdcoy());
        copied.setGlpvdid(this.getGlpvdid());
        copied.setGlpctno(this.getGlpctno());
        copied.setGlvflag(this.getGlvflag());
        copied.setGlcurrfrom(this.getGlcurrfrom());
        copied.setGlcurrto(this.getGlcurrto());
        copied.setGleffdate(this.getGleffdate());
        copied.setGlexpdate(this.getGlexpdate());
        copied.setGlpctname(this.getGlpctname());
        copied.setGlsptya(this.getGlsptya());
        copied.setGlsptyb(this.getGlsptyb());
        copied.setGlcontact(this.getGlcontact());
        copied.setGlphone01(this.getGlphone01());
        copied.setGlphone02(this.getGlphone02());
        copied.setGlfax(this.getGlfax());
        copied.setGladdr01(this.getGladdr01());
        copied.setGladdr02(this.getGladdr02());
        copied.setGladdr03(this.getGladdr03());
        copied.setGladdr04(this.getGladdr04());
        copied.setGladdr05(this.getGladdr05());
        copied.setGlcity(this.getGlcity());
        copied.setGlpostcde(this.getGlpostcde());
        copied.setGlcountry(this.getGlcountry());
        copied.setGlpaye(this.getGlpaye());
        // These three values come from AbstractBaseObject and are handed to the setters exactly as
        // the getters return them. Without these calls, the copy would not carry them from the
        // source.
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
        
        // instanceof already rejects null. The class-name test then limits a match to exactly this
        // class, so a subclass instance is never equal. Only glpvdpfx, glpvdid, glpctno (compared
        // by value through Integer.equals) and glvflag are compared. For example, two objects with
        // glpvdpfx "A", glpvdid "1", glpctno 2 and glvflag "Y" are equal even if glpvdcoy or
        // glpctname differ. A null in any compared field on either side gives false, even for
        // x.equals(x).
        if (other instanceof Kpvdpf) {
            return ((other != null) && (other.getClass().getName().equals(this.getClass().getName()))
                    && (((Kpvdpf)other).getGlpvdpfx() != null) && (((Kpvdpf)other).getGlpvdpfx().equals(this.getGlpvdpfx()))
                    && (((Kpvdpf)other).getGlpvdid() != null) && (((Kpvdpf)other).getGlpvdid().equals(this.getGlpvdid()))
                    && (((Kpvdpf)other).getGlpctno() != null) && (((Kpvdpf)other).getGlpctno().equals(this.getGlpctno()))
                    && (((Kpvdpf)other).getGlvflag() != null) && (((Kpvdpf)other).getGlvflag().equals(this.getGlvflag())));
        } else {
            // Reached for a null argument and for any object that is not a Kpvdpf.
            return false;
        }
    }
}
