/*
 * Holds one receipt header row as a mutable bean: three key fields, then the policy and
 * certificate references, amounts, cheque and bank details, accounting period, a second
 * prefix/company/number triple and a remark. Every field has a plain getter and setter with no
 * checks. toString, clone and equals build on those fields, together with the userProfile, jobName
 * and datime audit values inherited from AbstractBaseObject. Equality looks only at the three key
 * fields. clone copies every field, audit values included.
 */
package com.jalrarix.claims.receipt.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Krshpf extends AbstractBaseObject {

    /**
     * Both constants are fixed when the class is first loaded, so a change to the
     * DEFAULT_RECEIPT_PREFIX property later in the run is not seen here.
     */
    public static final String DEFAULT_PREFIX = Resource.getProperty("DEFAULT_RECEIPT_PREFIX");
    public static final String DEFAULT_COMPANY = GlobalConstant.COMPANY_NUMBER_DEFAULT;

    //PK-Begin
    private String glrecpfx = "";
    private String glreccoy = "";
    private String glrecnum = "";
    //PK-End

    private String glsrvbrch = "";
    private String glrecfrtyp = "";
    private String glpolpfx = "";
    private String glpolcoy = "";
    private String glpolnum = "";
    private String glcert = "";
    private String glcertpfix = "";
    /**
     * Integer and Double fields start at the shared GlobalConstant defaults, not at an unassigned
     * wrapper. A field no caller sets carries that default through clone and toString.
     */
    private Integer glrecdate = GlobalConstant.DB_DEFAULT_INTEGER;

    private String glcurr = "";
    private Double glrecamt = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double glexchdiff = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double glwriteoff = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double glbankchrg = GlobalConstant.DB_DEFAULT_DOUBLE;

    private String glchqcurr = "";
    private Double glcheckamt = GlobalConstant.DB_DEFAULT_DOUBLE;
    private String glchqnum = "";
    private String glbankcde = "";
    private Integer glsaextdte = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glremark = "";

    private Double glsuspacc = GlobalConstant.DB_DEFAULT_DOUBLE;

    /**
     * Year and month are kept as two separate Integer fields rather than one combined period
     * value.
     */
    private Integer batcactyr = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer batcactmn = GlobalConstant.DB_DEFAULT_INTEGER;
    private String gldivcode = "";

    private Double glcrate = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double glclprepaid = GlobalConstant.DB_DEFAULT_DOUBLE;

    /**
     * This second prefix/company/number triple has the same shape as the key, but equals ignores
     * it.
     */
    private String glrfrecpfx = "";
    private String glrfreccoy = "";
    private String glrfrecnum = "";

    public String getGlrecpfx() {
        return glrecpfx;
    }
    public void setGlrecpfx(String glrecpfx) {
        this.glrecpfx = glrecpfx;
    }

    public String getGlreccoy() {
        return glreccoy;
    }
    public void setGlreccoy(String glreccoy) {
        this.glreccoy = glreccoy;
    }

    public String getGlrecnum() {
        return glrecnum;
    }
    public void setGlrecnum(String glrecnum) {
        this.glrecnum = glrecnum;
    }

    public String getGlsrvbrch() {
        return glsrvbrch;
    }
    public void setGlsrvbrch(String glsrvbrch) {
        this.glsrvbrch = glsrvbrch;
    }

    public String getGlrecfrtyp() {
        return glrecfrtyp;
    }
    public void setGlrecfrtyp(String glrecfrtyp) {
        this.glrecfrtyp = glrecfrtyp;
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

    public Integer getGlrecdate() {
        return glrecdate;
    }
    public void setGlrecdate(Integer glrecdate) {
        this.glrecdate = glrecdate;
    }

    public String getGlcurr() {
        return glcurr;
    }
    public void setGlcurr(String glcurr) {
        this.glcurr = glcurr;
    }

    public Double getGlrecamt() {
        return glrecamt;
    }
    public void setGlrecamt(Double glrecamt) {
        this.glrecamt = glrecamt;
    }

    public Double getGlexchdiff() {
        return glexchdiff;
    }
    public void setGlexchdiff(Double glexchdiff) {
        this.glexchdiff = glexchdiff;
    }

    public Double getGlwriteoff() {
        return glwriteoff;
    }
    public void setGlwriteoff(Double glwriteoff) {
        this.glwriteoff = glwriteoff;
    }

    public Double getGlbankchrg() {
        return glbankchrg;
    }
    public void setGlbankchrg(Double glbankchrg) {
        this.glbankchrg = glbankchrg;
    }

    public String getGlchqcurr() {
        return glchqcurr;
    }
    public void setGlchqcurr(String glchqcurr) {
        this.glchqcurr = glchqcurr;
    }

    public Double getGlcheckamt() {
        return glcheckamt;
    }
    public void setGlcheckamt(Double glcheckamt) {
        this.glcheckamt = glcheckamt;
    }

    public String getGlchqnum() {
        return glchqnum;
    }
    public void setGlchqnum(String glchqnum) {
        this.glchqnum = glchqnum;
    }

    public String getGlbankcde() {
        return glbankcde;
    }
    public void setGlbankcde(String glbankcde) {
        this.glbankcde = glbankcde;
    }

    public Integer getGlsaextdte() {
        return glsaextdte;
    }
    public void setGlsaextdte(Integer glsaextdte) {
        this.glsaextdte = glsaextdte;
    }

    public String getGlremark() {
        return glremark;
    }
    public void setGlremark(String glremark) {
        this.glremark = glremark;
    }

    public Integer getBatcactmn() {
        return batcactmn;
    }
    public void setBatcactmn(Integer batcactmn) {
        this.batcactmn = batcactmn;
    }

    public Integer getBatcactyr() {
        return batcactyr;
    }
    public void setBatcactyr(Integer batcactyr) {
        this.batcactyr = batcactyr;
    }

    public Double getGlclprepaid() {
        return glclprepaid;
    }
    public void setGlclprepaid(Double glclprepaid) {
        this.glclprepaid = glclprepaid;
    }

    public String getGldivcode() {
        return gldivcode;
    }
    public void setGldivcode(String gldivcode) {
        this.gldivcode = gldivcode;
    }

    public String getGlrfreccoy() {
        return glrfreccoy;
    }
    public void setGlrfreccoy(String glrfreccoy) {
        this.glrfreccoy = glrfreccoy;
    }

    public String getGlrfrecnum() {
        return glrfrecnum;
    }
    public void setGlrfrecnum(String glrfrecnum) {
        this.glrfrecnum = glrfrecnum;
    }

    public String getGlrfrecpfx() {
        return glrfrecpfx;
    }
    public void setGlrfrecpfx(String glrfrecpfx) {
        this.glrfrecpfx = glrfrecpfx;
    }

    public Double getGlsuspacc() {
        return glsuspacc;
    }
    public void setGlsuspacc(Double glsuspacc) {
        this.glsuspacc = glsuspacc;
    }

    /**
     * Builds a single pipe-separated line that starts with the runtime class name, formats each
     * value with the inherited toString helper, and ends with "|]". glbankchrg does not appear in
     * the output, although clone copies it.
     */
    public String toString() {
        StringBuffer s = new StringBuffer();
        s.append(this.getClass().getName());
        // Fields appended after an empty label run straight onto the previous value with no name
        // or separator. For example, glrecnum follows the glreccoy value directly, so code that
        // parses this text cannot split those values apart.
        s.append("").append(toString(glrecpfx));
        s.append("|glreccoy:").append(toString(glreccoy));
        s.append("").append(toString(glrecnum));

        s.append("").append(toString(glsrvbrch));
        s.append("|glrecfrtyp:").append(toString(glrecfrtyp));
        s.append("").append(toString(glpolpfx));
        s.append("|glpolcoy:").append(toString(glpolcoy));
        s.append("").append(toString(glpolnum));

        s.append("|glcert:").append(toString(glcert));
        s.append("").append(toString(glcertpfix));
        s.append("|glrecdate:").append(toString(glrecdate));

        s.append("|glcurr:").append(toString(glcurr));
        s.append("|glrecamt:").append(toString(glrecamt));
        s.append("|glexchdiff:").append(toString(glexchdiff));
        s.append("|glwriteoff:").append(toString(glwriteoff));

        s.append("|glsuspacc:").append(toString(glsuspacc));

        s.append("").append(toString(glchqcurr));
        s.append("|glcheckamt:").append(toString(glcheckamt));
        s.append("").append(toString(glchqnum));
        s.append("|glbankcde:").append(toString(glbankcde));

        s.append("|batcactyr:").append(toString(batcactyr));
        s.append("|batcactmn:").append(toString(batcactmn));
        s.append("").append(toString(glsaextdte));
        s.append("|gldivcode:").append(toString(gldivcode));

        s.append("|glcrate:").append(toString(glcrate));
        s.append("|glclprepaid:").append(toString(glclprepaid));

        s.append("").append(toString(glrfrecpfx));
        s.append("|glrfreccoy:").append(toString(glrfreccoy));
        s.append("").append(toString(glrfrecnum));

        s.append("|glremark:").append(toString(glremark));

        // The audit fields come from AbstractBaseObject and are read directly, not through
        // getters, and they are always written last.
        s.append("|userProfile:").append(toString(userProfile));
        s.append("|jobName:").append(toString(jobName));
        s.append("|datime:").append(toString(datime));
        //-- Audit --//
        return s.append("|]").toString();
    }

    /**
     * Creates a new instance through the no-argument constructor and setters instead of
     * super.clone(). A field added to the class must also be added here, or the copy keeps its
     * default. String, Integer and Double are immutable, so sharing them means a later setter call
     * on either object leaves the other unchanged.
     */
    public Object clone() {
        Krshpf krshpf = new Krshpf();
        krshpf.setGlrecpfx(getGlrecpfx());
        krshpf.setGlreccoy(getGlreccoy());
        krshpf.setGlrecnum(getGlrecnum());
        krshpf.setGlsrvbrch(getGlsrvbrch());
        krshpf.setGlrecfrtyp(getGlrecfrtyp());
        krshpf.setGlpolpfx(getGlpolpfx());
        krshpf.setGlpolcoy(getGlpolcoy());
        krshpf.setGlpolnum(getGlpolnum());
        krshpf.setGlcert(getGlcert());
        krshpf.setGlcertpfix(getGlcertpfix());
        krshpf.setGlrecdate(getGlrecdate());

        krshpf.setGlcurr(getGlcurr());
        krshpf.setGlrecamt(getGlrecamt());
        krshpf.setGlexchdiff(getGlexchdiff());
        krshpf.setGlwriteoff(getGlwriteoff());
        krshpf.setGlbankchrg(getGlbankchrg());

        krshpf.setGlsuspacc(getGlsuspacc());

        krshpf.setGlchqcurr(getGlchqcurr());
        krshpf.setGlcheckamt(getGlcheckamt());
        krshpf.setGlchqnum(getGlchqnum());
        krshpf.setGlbankcde(getGlbankcde());

        krshpf.setBatcactyr(getBatcactyr());
        krshpf.setBatcactmn(getBatcactmn());
        krshpf.setGlsaextdte(getGlsaextdte());
        krshpf.setGldivcode(getGldivcode());

        krshpf.setGlcrate(getGlcrate());
        krshpf.setGlclprepaid(getGlclprepaid());

        krshpf.setGlrfrecpfx(getGlrfrecpfx());
        krshpf.setGlrfreccoy(getGlrfreccoy());
        krshpf.setGlrfrecnum(getGlrfrecnum());

        krshpf.setGlremark(getGlremark());

        // The audit values are copied as well, so the clone keeps the original's userProfile,
        // jobName and datime.
        krshpf.setUserProfile(getUserProfile());
        krshpf.setJobName(getJobName());
        krshpf.setDatime(getDatime());
        //-- Audit --//

        return krshpf;
    }

    /**
     * Equality is decided only by the receipt key. The argument must have exactly this runtime
     * class, so an instance of a subclass never equals a plain Krshpf. A null key field on either
     * side makes the result false: a null on the other object fails its null check, and a null
     * here fails the equals call against the other object's non-null value.
     */
    public boolean equals(Object o) {
        if (o instanceof Krshpf) {
            return (
                o != null
                    && o.getClass().getName().equals(this.getClass().getName())
                    && ((Krshpf) o).getGlrecpfx() != null
                    && ((Krshpf) o).getGlrecpfx().equals(this.getGlrecpfx())
                    && ((Krshpf) o).getGlreccoy() != null
                    && ((Krshpf) o).getGlreccoy().equals(this.getGlreccoy())
                    && ((Krshpf) o).getGlrecnum() != null
                    && ((Krshpf) o).getGlrecnum().equals(this.getGlrecnum()));
        }
        return false;
    }
    /**
     * glcrate is also copied by clone and printed by toString, even though its accessors sit after
     * equals.
     */
    public Double getGlcrate() {
        return glcrate;
    }
    public void setGlcrate(Double glcrate) {
        this.glcrate = glcrate;
    }
}
