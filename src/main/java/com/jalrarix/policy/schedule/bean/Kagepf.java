/*
 * Holds one row's worth of policy age-limit data: identifiers, branch, plan, a minimum type, and
 * minimum, maximum and another age value, each held behind simple accessors. equals treats seven
 * identifying fields as the key. The static getAgeKey joins the same identifiers into an
 * underscore-separated string. Whether the branch is part of that string is decided once, when the
 * class is initialized, from a configuration property. toString and clone walk every field,
 * including the inherited audit values.
 */
package com.jalrarix.policy.schedule.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * <p>Title: Kagepf.java</p>
 * <p>Description: This class handles the information from KAGEPF table.</p>
 */

public class Kagepf extends AbstractBaseObject {

    /**
     * Read once when the class is initialized and held in a static final field, so the value seen
     * at startup holds for the life of the JVM. Only the exact, case-sensitive value "Y" turns
     * branch keying on.
     */
    private static final boolean isBranchKey = Resource.getProperty("BRANCH_AS_KEY_OF_AGE").equals("Y");

    private String glpolpfx = "";
    private String glpolcoy = "";
    private String glpolnum = "";
    /**
     * gltranno is carried in toString and clone but is part of neither equals nor getAgeKey, which
     * use glrenno instead.
     */
    private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glbranch = "";
    private String glplan = "";
    private String glescp = "";
    private String glmintyp = "";
    /**
     * The three age fields, like gltranno and glrenno, start at the shared database default
     * integer rather than null.
     */
    private Integer glminage = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glmaxage = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glcpage = GlobalConstant.DB_DEFAULT_INTEGER;

    public Kagepf() {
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

    public Integer getGltranno() {
        return gltranno;
    }

    public void setGltranno(Integer gltranno) {
        this.gltranno = gltranno;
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

    public String getGlplan() {
        return glplan;
    }

    public void setGlplan(String glplan) {
        this.glplan = glplan;
    }

    public String getGlescp() {
        return glescp;
    }

    public void setGlescp(String glescp) {
        this.glescp = glescp;
    }

    public String getGlmintyp() {
        return glmintyp;
    }

    public void setGlmintyp(String glmintyp) {
        this.glmintyp = glmintyp;
    }

    public Integer getGlminage() {
        return glminage;
    }

    public void setGlminage(Integer glminage) {
        this.glminage = glminage;
    }

    public Integer getGlmaxage() {
        return glmaxage;
    }

    public void setGlmaxage(Integer glmaxage) {
        this.glmaxage = glmaxage;
    }

    public Integer getGlcpage() {
        return glcpage;
    }

    public void setGlcpage(Integer glcpage) {
        this.glcpage = glcpage;
    }

    /**
     * This method returns the String representation of this object.
     *
     * @return String Contains each field of this class.
     */
    public String toString() {
        // Produces ClassName[label:value|...|], with the fields in declaration order followed by
        // the inherited userProfile, jobName and datime.
        return new StringBuffer().append(getClass().getName()).append("[").append("glpolpfx:").append(toString(glpolpfx)).append("|")
                .append("glpolcoy:").append(toString(glpolcoy)).append("|")
                .append("glpolnum:").append(toString(glpolnum)).append("|")
                .append("gltranno:").append(toString(gltranno)).append("|")
                .append("glrenno:").append(toString(glrenno)).append("|")
                .append("glbranch:").append(toString(glbranch)).append("|")
                .append("glplan:").append(toString(glplan)).append("|")
                .append("glescp:").append(toString(glescp)).append("|")
                .append("glmintyp:").append(toString(glmintyp)).append("|")
                .append("glminage:").append(toString(glminage)).append("|")
                .append("glmaxage:").append(toString(glmaxage)).append("|")
                .append("glcpage:").append(toString(glcpage)).append("|")
                .append("userProfile:").append(toString(userProfile)).append("|")
                .append("jobName:").append(toString(jobName)).append("|")
                .append("datime:").append(toString(datime)).append("|")
                .append("]").toString();
    }

    /**
     * This method does the clone-ing operation of this class.
     *
     * @return Kagepf The cloned object.
     */
    public Object clone() {
        // Copies each field through the setters into a new instance instead of calling
        // super.clone; a field added later must be added here as well.
        Kagepf kagepf = new Kagepf();
        kagepf.setGlpolpfx(getGlpolpfx());
        kagepf.setGlpolcoy(getGlpolcoy());
        kagepf.setGlpolnum(getGlpolnum());
        kagepf.setGltranno(getGltranno());
        kagepf.setGlrenno(getGlrenno());
        kagepf.setGlbranch(getGlbranch());
        kagepf.setGlplan(getGlplan());
        kagepf.setGlescp(getGlescp());
        kagepf.setGlmintyp(getGlmintyp());
        kagepf.setGlminage(getGlminage());
        kagepf.setGlmaxage(getGlmaxage());
        kagepf.setGlcpage(getGlcpage());
        kagepf.setUserProfile(getUserProfile());
        kagepf.setJobName(getJobName());
        kagepf.setDatime(getDatime());
        return kagepf;
    }

    /**
     * This method does the equals operation of this class.
     *
     * @param o An object which will compare to this class. 
     * @return boolean Return true when the key of this class is equal tho that object.
     */
    public boolean equals(Object o) {
        // instanceof excludes null, so the o != null test below always passes inside this branch.
        if (o instanceof Kagepf) {
            // The key is glpolpfx, glpolcoy, glpolnum, glrenno, glbranch, glplan and glescp;
            // gltranno, glmintyp and the age fields are ignored. glbranch is compared whatever the
            // BRANCH_AS_KEY_OF_AGE setting, unlike in getAgeKey. A null value in any key field on
            // either side makes the result false.
            return ((o != null && o.getClass().getName().equals(getClass().getName()))
                    && (((Kagepf) o).getGlpolpfx() != null && ((Kagepf) o).getGlpolpfx().equals(getGlpolpfx()))
                    && (((Kagepf) o).getGlpolcoy() != null && ((Kagepf) o).getGlpolcoy().equals(getGlpolcoy()))
                    && (((Kagepf) o).getGlpolnum() != null && ((Kagepf) o).getGlpolnum().equals(getGlpolnum()))
                    && (((Kagepf) o).getGlrenno() != null && ((Kagepf) o).getGlrenno().equals(getGlrenno()))
                    && (((Kagepf) o).getGlbranch() != null && ((Kagepf) o).getGlbranch().equals(getGlbranch()))
                    && (((Kagepf) o).getGlplan() != null && ((Kagepf) o).getGlplan().equals(getGlplan()))
                    && (((Kagepf) o).getGlescp() != null && ((Kagepf) o).getGlescp().equals(getGlescp())));
        }
        return false;
    }

    /**
     * Joins the identifiers with underscores in a fixed order. For example, ("P", "1", "123", 2,
     * "B", "PL", "E") gives "P_1_123_2_B_PL_E" when branch keying is on and "P_1_123_2_PL_E" when
     * it is off. A null argument is appended by StringBuffer as the text "null".
     */
    public static final String getAgeKey(String glpolpfx, String glpolcoy, String glpolnum, Integer glrenno, String glbranch, String glplan, String glescp) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(glpolpfx).append("_").append(glpolcoy).append("_").append(glpolnum)
                .append("_").append(glrenno);
        // The branch and its separator are inserted between the renewal number and the plan only
        // when the configuration flag was "Y" at class initialization.
        if (isBranchKey) {
            buffer.append("_");
            buffer.append(glbranch);
        }
        buffer.append("_").append(glplan).append("_").append(glescp);
        return buffer.toString();
    }
}
