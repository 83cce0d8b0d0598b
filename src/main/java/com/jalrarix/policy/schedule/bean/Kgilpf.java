/*
 * Mutable value bean for a row that pairs a policy key and glplan with an age range (glage01,
 * glage02) and a Double glgil. It also carries glptype and gltranno. Fields start as "" or
 * GlobalConstant's database defaults and are read and written only through plain accessors.
 * Equality identifies a row by its key plus plan and both ages, so two rows with the same range
 * but different glgil amounts count as equal. There is no branch switch here.
 */
package com.jalrarix.policy.schedule.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kgilpf  extends AbstractBaseObject
{

    /**
     * glptype is copied and printed but is not part of equals, so rows that differ only in glptype
     * compare equal.
     */
    private String glptype = "";
    private String glpolpfx = "";
    private String glpolcoy = "";
    private String glpolnum = "";
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glplan = "";
    /**
     * Both age bounds are part of the equals key, and their Integers compare by value. A row with
     * the range 18 to 60 equals another 18 to 60 row but not one with 18 to 65. A null in either
     * bound makes the comparison false.
     */
    private Integer glage01 = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glage02 = GlobalConstant.DB_DEFAULT_INTEGER;
    /**
     * glgil is data only: it is printed and copied but never compared.
     */
    private Double glgil = GlobalConstant.DB_DEFAULT_DOUBLE;

    // ---- Getter and Setter ----
    public String getGlptype() {
        return glptype;
    }
    public void setGlptype(String glptype) {
        this.glptype = glptype;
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
    public Integer getGltranno() {
        return gltranno;
    }
    public void setGltranno(Integer gltranno) {
        this.gltranno = gltranno;
    }
    public String getGlplan() {
        return glplan;
    }
    public void setGlplan(String glplan) {
        this.glplan = glplan;
    }
    public Integer getGlage01() {
        return glage01;
    }
    public void setGlage01(Integer glage01) {
        this.glage01 = glage01;
    }
    public Integer getGlage02() {
        return glage02;
    }
    public void setGlage02(Integer glage02) {
        this.glage02 = glage02;
    }
    public Double getGlgil() {
        return glgil;
    }
    public void setGlgil(Double glgil) {
        this.glgil = glgil;
    }
    // ---- Override from Object ----
    public String toString() {
        StringBuffer buffer = new StringBuffer(getClass().getName());
        buffer.append("[");
        buffer.append("glptype:").append(toString(glptype)).append("|")
              .append("glpolpfx:").append(toString(glpolpfx)).append("|")
              .append("glpolcoy:").append(toString(glpolcoy)).append("|")
              .append("glpolnum:").append(toString(glpolnum)).append("|");
        buffer.append("glrenno:").append(toString(glrenno)).append("|")
              .append("gltranno:").append(toString(gltranno)).append("|")
              .append("glplan:").append(toString(glplan)).append("|");
        buffer.append("glage01:").append(toString(glage01)).append("|")
              .append("glage02:").append(toString(glage02)).append("|")
              .append("glgil:").append(toString(glgil)).append("|")
              .append("userProfile:").append(toString(userProfile)).append("|");
        buffer.append("datime:").append(toString(datime)).append("|");
        buffer.append("]");
        return buffer.toString();
    }
    /**
     * Copies every declared field and the inherited userProfile, jobName and datime into a fresh
     * instance through the setters. The declared values are immutable Strings, Integers and
     * Doubles, so no field's state is shared between the copy and the original.
     */
    public Object clone() {
        Kgilpf obj = new Kgilpf();
        obj.setGlptype(this.getGlptype());
        obj.setGlpolpfx(this.getGlpolpfx());
        obj.setGlpolcoy(this.getGlpolcoy());
        obj.setGlpolnum(this.getGlpolnum());
        obj.setGlrenno(this.getGlrenno());
        obj.setGltranno(this.getGltranno());
        obj.setGlplan(this.getGlplan());
        obj.setGlage01(this.getGlage01());
        obj.setGlage02(this.getGlage02());
        obj.setGlgil(this.getGlgil());
        obj.setUserProfile(this.getUserProfile());
        obj.setJobName(this.getJobName());
        obj.setDatime(this.getDatime());
        return obj;
   }


    /**
     * NOTE    : Compare only key fields
     * @param obj - Object
     */
    public boolean equals(Object obj) {
        // Matching requires the exact same runtime class. The key is glpolpfx, glpolcoy, glpolnum,
        // glrenno, glplan, glage01 and glage02, and each must be non-null on the other object.
        // gltranno, glptype and glgil are ignored.
        if(obj instanceof Kgilpf) {
            return obj != null
                   && obj.getClass().getName().equals(getClass().getName())
                   && ((Kgilpf)obj).getGlpolpfx() != null
                   && ((Kgilpf)obj).getGlpolpfx().equals(getGlpolpfx())
                   && ((Kgilpf)obj).getGlpolcoy() != null
                   && ((Kgilpf)obj).getGlpolcoy().equals(getGlpolcoy())
                   && ((Kgilpf)obj).getGlpolnum() != null
                   && ((Kgilpf)obj).getGlpolnum().equals(getGlpolnum())
                   && ((Kgilpf)obj).getGlrenno() != null
                   && ((Kgilpf)obj).getGlrenno().equals(getGlrenno())
                   && ((Kgilpf)obj).getGlplan() != null
                   && ((Kgilpf)obj).getGlplan().equals(getGlplan())
                   && ((Kgilpf)obj).getGlage01() != null
                   && ((Kgilpf)obj).getGlage01().equals(getGlage01())
                   && ((Kgilpf)obj).getGlage02() != null
                   && ((Kgilpf)obj).getGlage02().equals(getGlage02());
        } else {
            // Returned for null and for every non-Kgilpf argument.
            return false;
        }
    }
}
