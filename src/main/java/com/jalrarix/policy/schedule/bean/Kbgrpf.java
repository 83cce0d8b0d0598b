/*
 * Mutable value bean for a row keyed by glpolpfx, glpolcoy, glpolnum and glrenno, which also
 * carries glbene, glclass, glbenegrp, glcoverage, a ksctpf_ benefit code, two long descriptions
 * and glcoverageKey. Fields default to non-null values and are reached through plain accessors.
 * Equality uses a key that includes glbene and glclass but not glbenegrp. As in the sibling bean,
 * the SCHED_SCHEDULE_BY_BRANCH switch decides whether glbranch joins the key.
 */
package com.jalrarix.policy.schedule.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;

public class Kbgrpf extends AbstractBaseObject
{

    /**
     * This class reads its own copy of the switch when it is initialised. It agrees with the
     * matching flag in Kbgppf only if the property does not change between the loading of the two
     * classes. Only the exact text "Y" enables branch comparison.
     */
    public static final boolean byBranch = TextUtil.safeParseString(Resource.getProperty("SCHED_SCHEDULE_BY_BRANCH"), "").equals("Y");

    private String glpolpfx = "";
    private String glpolcoy = "";
    private String glpolnum = "";
    private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glbranch = "";
    /**
     * glbene is part of the equals key here, while glbenegrp is not. This is the reverse of
     * Kbgppf, where glbenegrp is compared and glbene does not exist.
     */
    private String glbene = "";
    private String glclass = "";
    private String glbenegrp = "";
    private String glcoverage = "";
    private String ksctpf_glbene = "";

    private String longDesc = "";
    private String ksctpf_longDesc = "";

    /**
     * glcoverageKey is copied by clone but neither printed by toString nor compared in equals. Two
     * beans that differ only here count as equal.
     */
    private String glcoverageKey = "";

    public String getGlpolpfx() {
        return glpolpfx;
    }
    public void setGlpolpfx(String glpolpfx) {
        this.glpolpfx = glpolpfx;
    }
    public String getGlpolcoy() {
        return this.glpolcoy;
    }
    public void setGlpolcoy(String glpolcoy) {
        this.glpolcoy = glpolcoy;
    }
    public String getGlpolnum() {
        return this.glpolnum;
    }
    public void setGlpolnum(String glpolnum) {
        this.glpolnum = glpolnum;
    }
    public Integer getGltranno() {
        return this.gltranno;
    }
    public void setGltranno(Integer gltranno) {
        this.gltranno = gltranno;
    }
    public Integer getGlrenno() {
        return this.glrenno;
    }
    public void setGlrenno(Integer glrenno) {
        this.glrenno = glrenno;
    }
    public String getGlbranch() {
        return this.glbranch;
    }
    public void setGlbranch(String glbranch) {
        this.glbranch = glbranch;
    }
    public String getGlbene() {
        return this.glbene;
    }
    public void setGlbene(String glbene) {
        this.glbene = glbene;
    }
    public String getGlclass() {
        return this.glclass;
    }
    public void setGlclass(String glclass) {
        this.glclass = glclass;
    }
    public String getGlbenegrp() {
        return this.glbenegrp;
    }
    public void setGlbenegrp(String glbenegrp) {
        this.glbenegrp = glbenegrp;
    }
    public String getGlcoverage() {
        return this.glcoverage;
    }
    public void setGlcoverage(String glcoverage) {
        this.glcoverage = glcoverage;
    }
    public String getKsctpf_Glbene() {
        return ksctpf_glbene;
    }
    public void setKsctpf_Glbene(String ksctpf_glbene) {
        this.ksctpf_glbene = ksctpf_glbene;
    }
    public String getLongDesc() {
        return longDesc;
    }
    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }
    public String getKsctpf_LongDesc() {
        return ksctpf_longDesc;
    }
    public void setKsctpf_LongDesc(String ksctpf_longDesc) {
        this.ksctpf_longDesc = ksctpf_longDesc;
    }
    /**
     * Produces "…Kbgrpf[name:value|…|datime:value|]", ending with the inherited userProfile,
     * jobName and datime. glcoverageKey is the one declared field that is not printed.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer(getClass().getName());
        buffer.append("[");
        buffer.append("glpolpfx:").append(toString(glpolpfx)).append("|")
              .append("glpolcoy:").append(toString(glpolcoy)).append("|")
              .append("glpolnum:").append(toString(glpolnum)).append("|")
              .append("gltranno:").append(toString(gltranno)).append("|")
              .append("glrenno:").append(toString(glrenno)).append("|")
              .append("glbranch:").append(toString(glbranch)).append("|")
              .append("glbene:").append(toString(glbene)).append("|")
              .append("glclass:").append(toString(glclass)).append("|")
              .append("glbenegrp:").append(toString(glbenegrp)).append("|")
              .append("glcoverage:").append(toString(glcoverage)).append("|")
              .append("ksctpf_glbene:").append(toString(ksctpf_glbene)).append("|")
              .append("longDesc:").append(toString(longDesc)).append("|")
              .append("ksctpf_longDesc:").append(toString(ksctpf_longDesc)).append("|")
              .append("userProfile:").append(toString(userProfile)).append("|")
              .append("jobName:").append(toString(jobName)).append("|")
              .append("datime:").append(toString(datime)).append("|");
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Copies every declared field, glcoverageKey included, and the three inherited audit values
     * into a fresh instance through the setters. All the declared values are immutable Strings or
     * Integers, so the copy and the original can change independently.
     */
    public Object clone() {
        Kbgrpf obj = new Kbgrpf();
        obj.setGlpolpfx(this.getGlpolpfx());
        obj.setGlpolcoy(this.getGlpolcoy());
        obj.setGlpolnum(this.getGlpolnum());
        obj.setGltranno(this.getGltranno());
        obj.setGlrenno(this.getGlrenno());
        obj.setGlbranch(this.getGlbranch());
        obj.setGlbene(this.getGlbene());
        obj.setGlclass(this.getGlclass());
        obj.setGlbenegrp(this.getGlbenegrp());
        obj.setGlcoverage(this.getGlcoverage());
        obj.setUserProfile(this.getUserProfile());
        obj.setKsctpf_Glbene(this.getKsctpf_Glbene());
        obj.setLongDesc(this.getLongDesc());
        obj.setKsctpf_LongDesc(this.getKsctpf_LongDesc());
        obj.setJobName(this.getJobName());
        obj.setDatime(this.getDatime());
        obj.setGlcoverageKey(this.getGlcoverageKey());
        return obj;
   }
    /**
     * NOTE    : Compare only key fields
     * @param obj - Object
     */
    public boolean equals(Object obj) {
      // Matching requires the exact same runtime class, so a subclass never equals a Kbgrpf. The
      // key is glpolpfx, glpolcoy, glpolnum, glrenno, glbene and glclass, plus glbranch when
      // byBranch is on. Two rows that differ only in gltranno, glbenegrp or glcoverage are equal.
      if(obj instanceof Kbgrpf) {
            // Every key value taken from the other object must be non-null, so a null key field on
            // either side makes the result false. Integer glrenno compares by value, so renewal 2
            // equals renewal 2.
            return obj != null
                   && obj.getClass().getName().equals(getClass().getName())
                   && ((Kbgrpf)obj).getGlpolpfx() != null
                   && ((Kbgrpf)obj).getGlpolpfx().equals(getGlpolpfx())
                   && ((Kbgrpf)obj).getGlpolcoy() != null
                   && ((Kbgrpf)obj).getGlpolcoy().equals(getGlpolcoy())
                   && ((Kbgrpf)obj).getGlpolnum() != null
                   && ((Kbgrpf)obj).getGlpolnum().equals(getGlpolnum())
                   && ((Kbgrpf)obj).getGlrenno() != null
                   && ((Kbgrpf)obj).getGlrenno().equals(getGlrenno())
                   && (!byBranch
                        || (((Kbgrpf)obj).getGlbranch() != null
                        && ((Kbgrpf)obj).getGlbranch().equals(getGlbranch())))
                   && ((Kbgrpf)obj).getGlbene() != null
                   && ((Kbgrpf)obj).getGlbene().equals(getGlbene())
                   && ((Kbgrpf)obj).getGlclass() != null
                   && ((Kbgrpf)obj).getGlclass().equals(getGlclass());
        } else {
            // Covers null and every non-Kbgrpf argument.
            return false;
        }
    }
//  ==== Getter & Setter ====================================================

    public String getGlcoverageKey() {
        return this.glcoverageKey;
    }

    public void setGlcoverageKey(String glcoverageKey) {
        this.glcoverageKey = glcoverageKey;
    }
}
