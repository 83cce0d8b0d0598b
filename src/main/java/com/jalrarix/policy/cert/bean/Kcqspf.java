/*
 * Holds one KCQSPF row as a mutable bean, with each column in a private field behind a getter and
 * setter. AbstractBaseObject supplies the userProfile, jobName and datime fields and the
 * toString(Object) helper used here. toString and clone cover every column plus those three
 * inherited fields. equals compares only glpolpfx, glpolcoy, glpolnum, glrenno, glcert,
 * glcertpfix, glplan and glritype, so two beans that differ only in amounts, dates or sequence
 * numbers count as equal.
 */
package com.jalrarix.policy.cert.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * Bean for KCQSPF table
 */
public class Kcqspf extends AbstractBaseObject {

    /**
     * Integer columns start at GlobalConstant.DB_DEFAULT_INTEGER, Double columns at
     * DB_DEFAULT_DOUBLE and String columns at an empty string, so a new bean returns no nulls
     * until a setter is handed one.
     */
    private Integer glptxnum = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glpolpfx = "";
    private String glpolcoy = "";
    private String glptype = "";
    private String glpolnum = "";
    private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glcert = "";
    private String glcertpfix = "";
    private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glplan = "";
    private String glbene = "";
    private String glritype = "";
    /**
     * These are wrapper types rather than primitives, so a setter can store null and the getter
     * returns it unchanged; callers that unbox the value must check for null first.
     */
    private Double glsa = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double glretent = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Integer gltermdate = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer gltxdate = GlobalConstant.DB_DEFAULT_INTEGER;
    private Double glclmrtn = GlobalConstant.DB_DEFAULT_DOUBLE;
    /**
     * Static final and read from the resource properties when the class is first loaded, so every
     * instance and caller sees one value for as long as the class stays loaded.
     */
    public final static int SCALE_GLCLMRTN = Resource.getPropertyInt("KCQSPF_SCALE_GLCLMRTN");

    public Integer getGlptxnum() {
        return glptxnum;
    }

    /**
     * Setters store the given reference as is, with no check. A null in any field that equals
     * compares makes equals return false whichever side holds it, even when a bean is compared
     * with itself.
     */
    public void setGlptxnum(Integer glptxnum) {
        this.glptxnum = glptxnum;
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

    public String getGlptype() {
        return glptype;
    }

    public void setGlptype(String glptype) {
        this.glptype = glptype;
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

    public Integer getGlcertseq() {
        return glcertseq;
    }

    public void setGlcertseq(Integer glcertseq) {
        this.glcertseq = glcertseq;
    }

    public String getGlplan() {
        return glplan;
    }

    public void setGlplan(String glplan) {
        this.glplan = glplan;
    }

    public String getGlbene() {
        return glbene;
    }

    public void setGlbene(String glbene) {
        this.glbene = glbene;
    }

    public String getGlritype() {
        return glritype;
    }

    public void setGlritype(String glritype) {
        this.glritype = glritype;
    }

    public Double getGlsa() {
        return glsa;
    }

    public void setGlsa(Double glsa) {
        this.glsa = glsa;
    }

    public Double getGlretent() {
        return glretent;
    }

    public void setGlretent(Double glretent) {
        this.glretent = glretent;
    }

    public Integer getGltermdate() {
        return gltermdate;
    }

    public void setGltermdate(Integer gltermdate) {
        this.gltermdate = gltermdate;
    }

    public Integer getGltxdate() {
        return gltxdate;
    }

    public void setGltxdate(Integer gltxdate) {
        this.gltxdate = gltxdate;
    }

    public Double getGlclmrtn() {
        return glclmrtn;
    }

    public void setGlclmrtn(Double glclmrtn) {
        this.glclmrtn = glclmrtn;
    }


    //toString
    public String toString() {
        // Builds text of the form
        // "com.jalrarix.policy.cert.bean.Kcqspf[glptxnum:<v>|glpolpfx:<v>|...|datime:<v>|]". Every
        // column is listed in declaration order, followed by the three inherited fields, and each
        // value is rendered by the inherited toString(Object) helper.
        return new StringBuffer().append(this.getClass().getName()).append("[").append("glptxnum").append(":").append(toString(this.glptxnum)).append("|").append("glpolpfx").append(":").append(toString(this.glpolpfx)).append("|").append("glpolcoy").append(":").append(toString(this.glpolcoy)).append("|").append("glptype").append(":").append(toString(this.glptype)).append("|").append("glpolnum").append(":").append(toString(this.glpolnum)).append("|").append("gltranno").append(":").append(toString(this.gltranno)).append("|").append("glrenno").append(":").append(toString(this.glrenno)).append("|").append("glcert").append(":").append(toString(this.glcert)).append("|").append("glcertpfix").append(":").append(toString(this.glcertpfix)).append("|").append("glcertseq").append(":").append(toString(this.glcertseq)).append("|").append("glplan").append(":").append(toString(this.glplan)).append("|").append("glbene").append(":").append(toString(this.glbene)).append("|").append("glritype").append(":").append(toString(this.glritype)).append("|").append("glsa").append(":").append(toString(this.glsa)).append("|").append("glretent").append(":").append(toString(this.glretent)).append("|").append("gltermdate").append(":").append(toString(this.gltermdate)).append("|").append("gltxdate").append(":").append(toString(this.gltxdate)).append("|").append("glclmrtn").append(":").append(toString(this.glclmrtn)).append("|").append("userProfile").append(":").append(toString(this.userProfile)).append("|").append("jobName").append(":").append(toString(this.jobName)).append("|").append("datime").append(":").append(toString(this.datime)).append("|").append("]").toString();
    }

    /**
     * Makes a new Kcqspf directly instead of calling super.clone(), so the result is always
     * exactly a Kcqspf. Field values are copied by reference, which for String, Integer and Double
     * leaves the copy independent because those types are immutable.
     */
    public Object clone() {
        Kcqspf argclone = new Kcqspf();
        argclone.setGlptxnum(this.getGlptxnum());
        argclone.setGlpolpfx(this.getGlpolpfx());
        argclone.setGlpolcoy(this.getGlpolcoy());
        argclone.setGlptype(this.getGlptype());
        argclone.setGlpolnum(this.getGlpolnum());
        argclone.setGltranno(this.getGltranno());
        argclone.setGlrenno(this.getGlrenno());
        argclone.setGlcert(this.getGlcert());
        argclone.setGlcertpfix(this.getGlcertpfix());
        argclone.setGlcertseq(this.getGlcertseq());
        argclone.setGlplan(this.getGlplan());
        argclone.setGlbene(this.getGlbene());
        argclone.setGlritype(this.getGlritype());
        argclone.setGlsa(this.getGlsa());
        argclone.setGlretent(this.getGlretent());
        argclone.setGltermdate(this.getGltermdate());
        argclone.setGlclmrtn(this.getGlclmrtn());
        argclone.setGltxdate(this.getGltxdate());
        // The three inherited fields are copied too, so the clone's toString output matches the
        // source field for field.
        argclone.setUserProfile(this.getUserProfile());
        argclone.setJobName(this.getJobName());
        argclone.setDatime(this.getDatime());
        return argclone;
    }

    /**
     * Equality works on a fixed set of key columns, and the method gives no matching hashCode
     * here. For example, two beans with the same policy, certificate, plan and glritype values but
     * different glsa are equal.
     */
    public boolean equals(Object argobj) {
        // A null argument fails instanceof and gives false. The class-name check also rejects a
        // subclass instance, even though instanceof accepts it. Each key column of the argument is
        // then tested for null before it is compared with this bean's value, and the first
        // mismatch gives false.
        return argobj instanceof Kcqspf ?
                (argobj == null ? false :
                        (!argobj.getClass().getName().equals(this.getClass().getName()) ? false :
                                ((Kcqspf) argobj).getGlpolpfx() == null ? false :
                                        (!((Kcqspf) argobj).getGlpolpfx().equals(this.getGlpolpfx()) ? false :
                                                ((Kcqspf) argobj).getGlpolcoy() == null ? false :
                                                        (!((Kcqspf) argobj).getGlpolcoy().equals(this.getGlpolcoy()) ? false :
                                                                ((Kcqspf) argobj).getGlpolnum() == null ? false :
                                                                        (!((Kcqspf) argobj).getGlpolnum().equals(this.getGlpolnum()) ? false :
                                                                                ((Kcqspf) argobj).getGlrenno() == null ? false :
                                                                                        (!((Kcqspf) argobj).getGlrenno().equals(this.getGlrenno()) ? false :
                                                                                                ((Kcqspf) argobj).getGlcert() == null ? false :
                                                                                                        (!((Kcqspf) argobj).getGlcert().equals(this.getGlcert()) ? false :
                                                                                                                ((Kcqspf) argobj).getGlcertpfix() == null ? false :
                                                                                                                        (!((Kcqspf) argobj).getGlcertpfix().equals(this.getGlcertpfix()) ? false :
                                                                                                                                ((Kcqspf) argobj).getGlplan() == null ? false :
                                                                                                                                        (!((Kcqspf) argobj).getGlplan().equals(this.getGlplan()) ? false :
                                                                                                                                                ((Kcqspf) argobj).getGlritype() == null ? false :
                                                                                                                                                        ((Kcqspf) argobj).getGlritype().equals(this.getGlritype()) == true))))))))) : false;
    }

}
