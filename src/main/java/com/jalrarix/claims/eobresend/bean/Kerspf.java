/*
 * Holds one record's key and date values as a plain bean with nine fields and their getters and
 * setters; userProfile, jobName and datime come from AbstractBaseObject. Strings start empty and
 * Integers start at GlobalConstant.DB_DEFAULT_INTEGER, so a new instance has no null fields until
 * a setter passes one in. toString, clone and equals read every value through the getters: clone
 * and equals cover all nine own fields, while toString writes a subset plus inherited values.
 */
package com.jalrarix.claims.eobresend.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kerspf extends AbstractBaseObject {

    private String glpolcoy = "";
    private String glpolpfx = "";
    private String glpolnum = "";
    /**
     * Integer fields start at DB_DEFAULT_INTEGER rather than null, so a new instance passes the
     * non-null checks in equals.
     */
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glbranch = "";
    private String glcert = "";
    private String glcertpfix = "";
    private Integer glprocdate = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glrqdate = GlobalConstant.DB_DEFAULT_INTEGER;

    public String getGlpolcoy() {
        return glpolcoy;
    }
    public void setGlpolcoy(String glpolcoy) {
        this.glpolcoy = glpolcoy;
    }
    public String getGlpolpfx() {
        return glpolpfx;
    }
    public void setGlpolpfx(String glpolpfx) {
        this.glpolpfx = glpolpfx;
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
    public Integer getGlprocdate() {
        return glprocdate;
    }
    public void setGlprocdate(Integer glprocdate) {
        this.glprocdate = glprocdate;
    }
    public Integer getGlrqdate() {
        return glrqdate;
    }
    public void setGlrqdate(Integer glrqdate) {
        this.glrqdate = glrqdate;
    }

    /**
     * Builds text of the form "ClassName[name:value|...|]", with each value passed through the
     * inherited toString helper. glrenno and glprocdate are not written, while the inherited
     * userProfile and jobName are.
     */
    public String toString() {
        StringBuffer output = new StringBuffer(this.getClass().getName());
        output.append("[");
        output.append("glpolcoy:").append(toString(glpolcoy)).append("|");
        output.append("glpolpfx:").append(toString(glpolpfx)).append("|");
        output.append("glpolnum:").append(toString(glpolnum)).append("|");
        output.append("glbranch:").append(toString(glbranch)).append("|");
        output.append("glcert:").append(toString(glcert)).append("|");
        output.append("glcertpfix:").append(toString(glcertpfix)).append("|");
        output.append("glrqdate:").append(toString(glrqdate)).append("|");
        output.append("userProfile:").append(toString(userProfile)).append("|");
        output.append("jobName:").append(toString(jobName)).append("|");
        output.append("]");
        return output.toString();
    }

    /**
     * Copies each field by reference into a new Kerspf, including the inherited userProfile,
     * jobName and datime. String and Integer values are immutable, so a later setter call on
     * either object does not change the other. The copy is always exactly a Kerspf, even when
     * called on a subclass instance.
     */
    public Object clone() {
        Kerspf clonedObj = new Kerspf();
        clonedObj.setGlpolcoy(this.getGlpolcoy());
        clonedObj.setGlpolpfx(this.getGlpolpfx());
        clonedObj.setGlpolnum(this.getGlpolnum());
        clonedObj.setGlrenno(this.getGlrenno());
        clonedObj.setGlbranch(this.getGlbranch());
        clonedObj.setGlcert(this.getGlcert());
        clonedObj.setGlcertpfix(this.getGlcertpfix());
        clonedObj.setGlprocdate(this.getGlprocdate());
        clonedObj.setGlrqdate(this.getGlrqdate());
        clonedObj.setUserProfile(this.getUserProfile());
        clonedObj.setJobName(this.getJobName());
        clonedObj.setDatime(this.getDatime());
        return clonedObj;
    }

    /**
     * Equality compares only the nine own fields; userProfile, jobName and datime are ignored.
     */
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof Kerspf) {
            // Both objects must have the same runtime class name, so a subclass instance never
            // equals a plain Kerspf. Every field of obj must be non-null and equal to this
            // object's value. A null on either side gives false, so an instance with any null
            // field is not equal even to itself. Two freshly built instances are equal, since all
            // their defaults match.
            if (obj != null &&
                    obj.getClass().getName().equals(this.getClass().getName()) &&
                    ((Kerspf) obj).getGlpolcoy() != null && (((Kerspf) obj).getGlpolcoy().equals(this.getGlpolcoy())) &&
                    ((Kerspf) obj).getGlpolpfx() != null && (((Kerspf) obj).getGlpolpfx().equals(this.getGlpolpfx())) &&
                    ((Kerspf) obj).getGlpolnum() != null && (((Kerspf) obj).getGlpolnum().equals(this.getGlpolnum())) &&
                    ((Kerspf) obj).getGlrenno() != null && (((Kerspf) obj).getGlrenno().equals(this.getGlrenno())) &&
                    ((Kerspf) obj).getGlbranch() != null && (((Kerspf) obj).getGlbranch().equals(this.getGlbranch())) &&
                    ((Kerspf) obj).getGlcert() != null && (((Kerspf) obj).getGlcert().equals(this.getGlcert())) &&
                    ((Kerspf) obj).getGlcertpfix() != null && (((Kerspf) obj).getGlcertpfix().equals(this.getGlcertpfix())) &&
                    ((Kerspf) obj).getGlprocdate() != null && (((Kerspf) obj).getGlprocdate().equals(this.getGlprocdate())) &&
                    ((Kerspf) obj).getGlrqdate() != null && (((Kerspf) obj).getGlrqdate().equals(this.getGlrqdate())) &&
                    true) {
                result = true;
            }
        }
        return result;
    }

}
