/*
 * Holds one KCREPF row as a mutable bean and builds string keys from its identifying columns. Each
 * key comes from a static method that takes the column values and an instance method that passes
 * in this bean's own fields, so a key can be built with or without a bean in hand. The three key
 * forms differ in their columns, their order and their prefix, so a key from one form never
 * matches a key from another. equals compares a narrower set of columns than the keys use.
 */
package com.jalrarix.policy.cert.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * Bean for the KCREPF table
 */
public class Kcrepf extends AbstractBaseObject {

    /**
     * Both defaults are fixed when the class loads: the policy prefix comes from the resource
     * properties and the company from GlobalConstant. Neither is applied to a new bean, whose
     * glpolpfx and glpolcoy start as empty strings.
     */
    public final static String DEFAULT_GLPOLPFX = Resource.getProperty("DEFAULT_POLICY_PREFIX");
    public final static String DEFAULT_GLPOLCOY = GlobalConstant.COMPANY_NUMBER_DEFAULT;

    /**
     * Numeric columns start at the GlobalConstant database defaults and text columns at empty
     * strings, so a new bean returns no nulls until a setter stores one.
     */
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
    private Double glgil = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double glaccuramt = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double glsa = GlobalConstant.DB_DEFAULT_DOUBLE;
    private String glcovered = "";
    private Double gldeductsa = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Integer glccdate = GlobalConstant.DB_DEFAULT_INTEGER;
    /**
     * The getters and setters for glpexist, glccdate and gloldsa sit near the end of the class,
     * and clone copies all three.
     */
    private String glpexist="";
    private Double gloldsa = GlobalConstant.DB_DEFAULT_DOUBLE;
    
    /**
     * Read once from the resource properties at class load and shared by all callers as a fixed
     * plan code.
     */
    public final static String PLAN_CODE_LIFE = Resource.getProperty("CERT_PLAN_CODE_LIFE");
    /**
     * planSeqNo is copied by clone, but neither toString nor equals includes it.
     */
    private Integer planSeqNo = GlobalConstant.DB_DEFAULT_INTEGER;
    public Integer getPlanSeqNo() {
        return planSeqNo;
    }

    /**
     * The parameter name differs from the field, but the value is stored in planSeqNo with no
     * conversion.
     */
    public void setPlanSeqNo(Integer glplseqno) {
        this.planSeqNo = glplseqno;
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

    public Double getGlgil() {
        return glgil;
    }

    public void setGlgil(Double glgil) {
        this.glgil = glgil;
    }

    public Double getGlaccuramt() {
        return glaccuramt;
    }

    public void setGlaccuramt(Double glaccuramt) {
        this.glaccuramt = glaccuramt;
    }

    public Double getGlsa() {
        return glsa;
    }

    public void setGlsa(Double glsa) {
        this.glsa = glsa;
    }
    
    public Double getGldeductsa() {
        return gldeductsa;
    }

    public void setGldeductsa(Double v) {
        this.gldeductsa = v;
    }

    public String getGlcovered() {
        return glcovered;
    }

    public void setGlcovered(String glcovered) {
        this.glcovered = glcovered;
    }

    //toString()
    public String toString() {
        // Lists the columns from glpolpfx to glcovered, then the inherited userProfile, jobName
        // and datime, then glpexist, gldeductsa and glccdate, in the form
        // "Name[field:value|...|]". gloldsa and planSeqNo are not part of the text.
        return new StringBuffer().append(this.getClass().getName()).append("[").append("glpolpfx").append(":").append(toString(this.glpolpfx)).append("|").append("glpolcoy").append(":").append(toString(this.glpolcoy)).append("|").append("glptype").append(":").append(toString(this.glptype)).append("|").append("glpolnum").append(":").append(toString(this.glpolnum)).append("|").append("gltranno").append(":").append(toString(this.gltranno)).append("|").append("glrenno").append(":").append(toString(this.glrenno)).append("|").append("glcert").append(":").append(toString(this.glcert)).append("|").append("glcertpfix").append(":").append(toString(this.glcertpfix)).append("|").append("glcertseq").append(":").append(toString(this.glcertseq)).append("|").append("glplan").append(":").append(toString(this.glplan)).append("|").append("glgil").append(":").append(toString(this.glgil)).append("|").append("glaccuramt").append(":").append(toString(this.glaccuramt)).append("|").append("glsa").append(":").append(toString(this.glsa)).append("|").append("glcovered").append(":").append(toString(this.glcovered)).append("|").append("userProfile").append(":").append(toString(this.userProfile)).append("|").append("jobName").append(":").append(toString(this.jobName)).append("|").append("datime").append(":").append(toString(this.datime)).append("|").append("glpexist").append(":").append(toString(this.glpexist)).append("|").append("gldeductsa").append(":").append(toString(this.gldeductsa)).
        append("|").append("glccdate").append(":").append(toString(this.glccdate)).append("|").append("]").toString();
    }

    /**
     * Get Kcrepf key for identifying this bean
     *
     * @param argGlpolpfx
     * @param argGlpolcoy
     * @param argGlpolnum
     * @param argGlrenno
     * @param argGlcert
     * @param argGlcertpfix
     * @param argGlcertseq
     * @param argGlplan
     * @return
     */
    public final static String getKcrepfKeyWithPlan(
            String argGlpolpfx,
            String argGlpolcoy,
            String argGlpolnum,
            Integer argGlrenno,
            String argGlcert,
            String argGlcertpfix,
            Integer argGlcertseq,
            String argGlplan) {
        // Joins the eight values with "_" in the order the parameters are given. For example "CH",
        // "1", "P001", 2, "C1", "A", 3, "L" gives "CH_1_P001_2_C1_A_3_L". A null String is
        // appended as "null", but a null argGlrenno or argGlcertseq throws NullPointerException at
        // toString().
        StringBuffer key = new StringBuffer();
        key.append(argGlpolpfx)
                .append("_")
                .append(argGlpolcoy)
                .append("_")
                .append(argGlpolnum)
                .append("_")
                .append(argGlrenno.toString())
                .append("_")
                .append(argGlcert)
                .append("_")
                .append(argGlcertpfix)
                .append("_")
                .append(argGlcertseq.toString())
                .append("_")
                .append(argGlplan);
        return key.toString();
    }
    
    /**
     * Get Kcrepf key for identifying this bean
     *
     * @return
     */
    public final String getKcrepfKeyWithPlan() {
        // Passes this bean's own columns in the order the static form expects, so it throws the
        // same NullPointerException if glrenno or glcertseq has been set to null.
        return getKcrepfKeyWithPlan(glpolpfx,
                glpolcoy,
                glpolnum,
                glrenno,
                glcert,
                glcertpfix,
                glcertseq,
                glplan);
    }

    /**
     * Get Kcrepf key for identifying this bean without comparing by Glcertseq.
     *
     * @param argGlpolpfx
     * @param argGlpolcoy
     * @param argGlpolnum
     * @param argGlrenno
     * @param argGlcert
     * @param argGlcertpfix
     * @param argGlplan
     * @return
     */
    public final static String getKcrepfKeyWithPlanAndNoSeq(
            String argGlpolpfx,
            String argGlpolcoy,
            String argGlpolnum,
            Integer argGlrenno,
            String argGlcert,
            String argGlcertpfix,
            String argGlplan) {
        // Builds the same key as getKcrepfKeyWithPlan but drops the sequence number. For example,
        // the values above give "CH_1_P001_2_C1_A_L", so rows that differ only in glcertseq share
        // this key. A null argGlrenno still throws NullPointerException.
        StringBuffer key = new StringBuffer();
        key.append(argGlpolpfx)
                .append("_")
                .append(argGlpolcoy)
                .append("_")
                .append(argGlpolnum)
                .append("_")
                .append(argGlrenno.toString())
                .append("_")
                .append(argGlcert)
                .append("_")
                .append(argGlcertpfix)
                .append("_")
                .append(argGlplan);
        return key.toString();
    }

    /**
     * Get Kcrepf key for identifying this bean without comparing by Glcertseq.
     *
     * @return
     */
    public final String getKcrepfKeyWithPlanAndNoSeq() {
        // Uses this bean's fields, so every certificate sequence of one plan on one certificate
        // maps to a single key.
        return getKcrepfKeyWithPlanAndNoSeq(glpolpfx,
                glpolcoy,
                glpolnum,
                glrenno,
                glcert,
                glcertpfix,
                glplan);
    }

    //clone()
    public Object clone() {
        // Makes a new Kcrepf directly instead of calling super.clone(), and copies every column,
        // the inherited fields and planSeqNo by reference. Because String, Integer and Double are
        // immutable, changing the copy through its setters does not affect this bean.
        Kcrepf argclone = new Kcrepf();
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
        argclone.setGlgil(this.getGlgil());
        argclone.setGlaccuramt(this.getGlaccuramt());
        argclone.setGlsa(this.getGlsa());
        argclone.setGldeductsa(this.getGldeductsa());
        argclone.setGlcovered(this.getGlcovered());
        argclone.setUserProfile(this.getUserProfile());
        argclone.setJobName(this.getJobName());
        argclone.setDatime(this.getDatime());
        argclone.setGlpexist(this.getGlpexist());
        argclone.setGlccdate(this.getGlccdate());
        argclone.setGloldsa(this.getGloldsa());
        argclone.setPlanSeqNo(this.getPlanSeqNo());
        return argclone;
    }

    /**
     * Method used to identify same Kcrepf instance.
     */
    public boolean equals(Object argobj) {
        // Compares only glpolpfx, glpolcoy, glpolnum, glcert, glcertpfix and glplan, so rows that
        // differ only in glrenno, glcertseq, gltranno or amounts are equal. A null argument fails
        // instanceof, a subclass fails the class-name check, and a null in any compared field of
        // either bean gives false.
        return argobj instanceof Kcrepf ?
                (argobj == null ? false :
                        (!argobj.getClass().getName().equals(this.getClass().getName()) ? false :
                                ((Kcrepf) argobj).getGlpolpfx() == null ? false :
                                        (!((Kcrepf) argobj).getGlpolpfx().equals(this.getGlpolpfx()) ? false :
                                                ((Kcrepf) argobj).getGlpolcoy() == null ? false :
                                                        (!((Kcrepf) argobj).getGlpolcoy().equals(this.getGlpolcoy()) ? false :
                                                                ((Kcrepf) argobj).getGlpolnum() == null ? false :
                                                                        (!((Kcrepf) argobj).getGlpolnum().equals(this.getGlpolnum()) ? false :
                                                                                ((Kcrepf) argobj).getGlcert() == null ? false :
                                                                                        (!((Kcrepf) argobj).getGlcert().equals(this.getGlcert()) ? false :
                                                                                                ((Kcrepf) argobj).getGlcertpfix() == null ? false :
                                                                                                        (!((Kcrepf) argobj).getGlcertpfix().equals(this.getGlcertpfix()) ? false :
                                                                                                                ((Kcrepf) argobj).getGlplan() == null ? false :
                                                                                                                    ((Kcrepf) argobj).getGlplan().equals(this.getGlplan()) == true))))))) : false;
    }
    
    /**
     * Note the column order here, company then policy number then prefix, which differs from the
     * other two key forms.
     */
    public final String getCertDetailKeyWithoutGlcertseq() {
        return getCertDetailKeyWithoutGlcertseq (
                glpolcoy,
                glpolnum,
                glpolpfx,
                glrenno,
                glcert,
                glcertpfix,
                glplan
                );
    }
    
    public static final String getCertDetailKeyWithoutGlcertseq (
            final String polCoy, 
            final String polNum, 
            final String polPfx, 
            final Integer renNo, 
            final String cert, 
            final String certPfix, 
            final String plan) {
        // The literal prefix is followed directly by the company with no separator. For example,
        // "1", "P001", "CH", 2, "C1", "A", "L" gives "KCREPF_KEY1_P001_CH_2_C1_A_L". renNo goes
        // through append(Object), so a null becomes "null" rather than throwing.
        StringBuffer key = new StringBuffer("KCREPF_KEY");
        key.append(polCoy);
        key.append("_");
        key.append(polNum);
        key.append("_");
        key.append(polPfx);
        key.append("_");
        key.append(renNo);
        key.append("_");
        key.append(cert);
        key.append("_");
        key.append(certPfix);
        key.append("_");
        key.append(plan);

        return key.toString();
    }
    
    /**
     * glpexist, glccdate and gloldsa accept null like the other setters, with no check.
     */
    public void setGlpexist(String v) {
        glpexist = v;
    }

    public String getGlpexist() {
        return glpexist;
    }
    
    public void setGlccdate(Integer v) {
        glccdate = v;
    }

    public Integer getGlccdate() {
        return glccdate;
    }

    public Double getGloldsa() {
        return gloldsa;
    }

    public void setGloldsa(Double gloldsa) {
        this.gloldsa = gloldsa;
    }
}
