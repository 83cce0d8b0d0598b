/*
 * A mutable bean of ten fields (seven String, two Integer, one Double), plus the userProfile,
 * jobName and datime values it inherits from AbstractBaseObject. The String fields default to the
 * empty string and the numeric ones to GlobalConstant defaults. toString and clone both cover all
 * thirteen values. equals looks only at the eight fields from glpolpfx through agntnum, so
 * glshare, glremark and the inherited values never affect equality. MTPolicyAgent in the same
 * package wraps one instance and forwards its accessors to it.
 */
package com.jalrarix.policy.agent.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kagtpf extends AbstractBaseObject {
    
    /**
     * The String fields start as the empty string rather than null, so a new instance already
     * passes the null checks that equals applies to them.
     */
    private String glpolpfx = "";

    private String glpolcoy = "";

    private String glpolnum = "";

    /**
     * glrenno and gltranno take part in equals and are compared with Integer.equals, by value
     * rather than identity, so two separately boxed Integers holding the same number match.
     */
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;

    private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;

    private String agntpfx = "";

    private String agntcoy = "";

    private String agntnum = "";

    private Double glshare = GlobalConstant.DB_DEFAULT_DOUBLE;

    private String glremark = "";

    public String getGlpolpfx() {
        return glpolpfx;
    }

    public void setGlpolpfx(String string) {
        glpolpfx = string;
    }

    public String getGlpolcoy() {
        return glpolcoy;
    }

    public void setGlpolcoy(String string) {
        glpolcoy = string;
    }

    public String getGlpolnum() {
        return glpolnum;
    }

    public void setGlpolnum(String string) {
        glpolnum = string;
    }

    public Integer getGlrenno() {
        return glrenno;
    }

    public void setGlrenno(Integer integer) {
        glrenno = integer;
    }

    public Integer getGltranno() {
        return gltranno;
    }

    public void setGltranno(Integer integer) {
        gltranno = integer;
    }

    public String getAgntpfx() {
        return agntpfx;
    }

    public void setAgntpfx(String string) {
        agntpfx = string;
    }

    public String getAgntcoy() {
        return agntcoy;
    }

    public void setAgntcoy(String string) {
        agntcoy = string;
    }

    public String getAgntnum() {
        return agntnum;
    }

    public void setAgntnum(String string) {
        agntnum = string;
    }

    public Double getGlshare() {
        return glshare;
    }

    public void setGlshare(Double decimal) {
        glshare = decimal;
    }

    public String getGlremark() {
        return glremark;
    }

    public void setGlremark(String string) {
        glremark = string;
    }

    /**
     * @see com.jalrarix.common.bean.AbstractBaseObject#toString()
     */
    public String toString() {
        // Uses the same bracketed label:value format as the other beans, but also appends the
        // inherited userProfile, jobName and datime. Every entry, including the last, is followed
        // by '|', so the text ends in '|]'.
        StringBuffer buffer = new StringBuffer(getClass().getName());

        buffer.append("[");
        buffer.append("glpolpfx:").append(toString(glpolpfx)).append("|");
        buffer.append("glpolcoy:").append(toString(glpolcoy)).append("|");
        buffer.append("glpolnum:").append(toString(glpolnum)).append("|");
        buffer.append("glrenno:").append(toString(glrenno)).append("|");
        buffer.append("gltranno:").append(toString(gltranno)).append("|");
        buffer.append("agntpfx:").append(toString(agntpfx)).append("|");
        buffer.append("agntcoy:").append(toString(agntcoy)).append("|");
        buffer.append("agntnum:").append(toString(agntnum)).append("|");
        buffer.append("glshare:").append(toString(glshare)).append("|");
        buffer.append("glremark:").append(toString(glremark)).append("|");
        buffer.append("userProfile:").append(toString(userProfile)).append("|");
        buffer.append("jobName:").append(toString(jobName)).append("|");
        buffer.append("datime:").append(toString(datime)).append("|");
        buffer.append("]");
        
        return buffer.toString();
    }

    public Object clone() {
        // Builds the copy field by field through the setters rather than through Object.clone. The
        // String, Integer and Double values are immutable and the setters replace references, so a
        // later setter call on either object leaves the other unchanged.
        Kagtpf kagtpf = new Kagtpf();

        kagtpf.setGlpolpfx(getGlpolpfx());
        kagtpf.setGlpolcoy(getGlpolcoy());
        kagtpf.setGlpolnum(getGlpolnum());
        kagtpf.setGlrenno(getGlrenno());
        kagtpf.setGltranno(getGltranno());
        kagtpf.setAgntpfx(getAgntpfx());
        kagtpf.setAgntcoy(getAgntcoy());
        kagtpf.setAgntnum(getAgntnum());
        kagtpf.setGlshare(getGlshare());
        kagtpf.setGlremark(getGlremark());

        // The inherited audit values are copied as well, so the clone renders the same text in
        // toString as the original.
        kagtpf.setUserProfile(getUserProfile());
        kagtpf.setJobName(getJobName());
        kagtpf.setDatime(getDatime());

        return kagtpf;

    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object object) {

        // Only the argument's eight fields from glpolpfx through agntnum are null-checked and then
        // compared with equals against this object's values. glshare, glremark and the inherited
        // fields are ignored, so two records that differ only in glremark are equal. The
        // class-name test excludes subclasses.
        if (object instanceof Kagtpf && object != null
                && object.getClass().getName().equals(getClass().getName())
                && ((Kagtpf) object).getGlpolpfx() != null
                && ((Kagtpf) object).getGlpolpfx().equals(getGlpolpfx())
                && ((Kagtpf) object).getGlpolcoy() != null
                && ((Kagtpf) object).getGlpolcoy().equals(getGlpolcoy())
                && ((Kagtpf) object).getGlpolnum() != null
                && ((Kagtpf) object).getGlpolnum().equals(getGlpolnum())
                && ((Kagtpf) object).getGlrenno() != null
                && ((Kagtpf) object).getGlrenno().equals(getGlrenno())
                && ((Kagtpf) object).getGltranno() != null
                && ((Kagtpf) object).getGltranno().equals(getGltranno())
                && ((Kagtpf) object).getAgntpfx() != null
                && ((Kagtpf) object).getAgntpfx().equals(getAgntpfx())
                && ((Kagtpf) object).getAgntcoy() != null
                && ((Kagtpf) object).getAgntcoy().equals(getAgntcoy())
                && ((Kagtpf) object).getAgntnum() != null
                && ((Kagtpf) object).getAgntnum().equals(getAgntnum())) {

            return true;
        }

        return false;
    }
}
