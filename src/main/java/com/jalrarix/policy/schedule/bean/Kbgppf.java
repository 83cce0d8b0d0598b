/*
 * Mutable value bean that holds one row of gl-prefixed values: key fields, limit and maximum
 * amounts, indicator and amount pairs, prorated and outstanding amounts, and two pairs of benefit
 * codes with their long descriptions. Callers fill and read it only through plain getters and
 * setters, and no field depends on another. Equality looks only at a key subset, and whether
 * glbranch belongs to that key depends on the byBranch switch, which is read from configuration
 * once per class. clone builds an independent copy through the setters, and toString renders a
 * pipe-separated dump using the base class's toString helper.
 */
package com.jalrarix.policy.schedule.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;

public class Kbgppf extends AbstractBaseObject
{
    /**
     * Decided once, when the class is initialised, because the field is static final; a later
     * change to SCHED_SCHEDULE_BY_BRANCH has no effect until the class is loaded again. Only the
     * exact text "Y" turns the switch on, so "y", "Yes" or a missing property all leave it false.
     * When it is false, equals ignores glbranch entirely.
     */
    public static final boolean byBranch = TextUtil.safeParseString(Resource.getProperty("SCHED_SCHEDULE_BY_BRANCH"), "").equals("Y");

    public static final String ACTION_CHANGE_ITEM = "CI";

    /**
     * Every field starts non-null: strings start as "" and numbers as GlobalConstant's database
     * defaults. A bean created with new and only partly filled therefore passes the null checks in
     * equals. A key field becomes null only if a setter is given null.
     */
    private String  glpolpfx = "";
    private String  glpolcoy = "";
    private String  glpolnum = "";
    /**
     * gltranno and glendtno are copied and printed but are not part of equals. Two beans that
     * differ only in these numbers therefore compare equal.
     */
    private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glendtno = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String  glbranch = "";
    private String  glclass = "";
    private String  glbenegrp = "";
    private String  glplan = "";
    private String  glcoverage = "";
    private String  gllimtype = "";
    private Integer gllimit = GlobalConstant.DB_DEFAULT_INTEGER;
    private String  glmaxatype = "";
    private Double  glmaxamt = GlobalConstant.DB_DEFAULT_DOUBLE;
    private String  glmaxitype = "";
    private Double  glmaxiamt = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Integer gleffdays = GlobalConstant.DB_DEFAULT_INTEGER;
    private String  glinda = "";
    private String  glindb = "";
    private Double  glamta = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double  glamtb = GlobalConstant.DB_DEFAULT_DOUBLE;
    /**
     * glwvprorta and the fields from gllimitprorata down to groupindicator are copied by clone but
     * left out of toString, so a logged dump does not show them.
     */
    private String  glwvprorta = "";
    private String  tg100_glbene = "";
    private String  ksctpf_glbene = "";
    private String  tg100_longdesc = "";
    private String  ksctpf_longdesc = "";
    private Double  gllimitprorata  = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double  glmaxamtprorata  = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double  glmaxiamtprorata  = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double  oslimit = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double  osamount = GlobalConstant.DB_DEFAULT_DOUBLE;
    private String unitlimit = "";

    private String groupindicator="";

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
    public Integer getGlendtno() {
        return this.glendtno;
    }
    public void setGlendtno(Integer glendtno) {
        this.glendtno = glendtno;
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
    public String getGlplan() {
        return this.glplan;
    }
    public void setGlplan(String glplan) {
        this.glplan = glplan;
    }
    public String getGlcoverage() {
        return this.glcoverage;
    }
    public void setGlcoverage(String glcoverage) {
        this.glcoverage = glcoverage;
    }
    public String getGllimtype() {
        return this.gllimtype;
    }
    public void setGllimtype(String gllimtype) {
        this.gllimtype = gllimtype;
    }
    public Integer getGllimit() {
        return this.gllimit;
    }
    public void setGllimit(Integer gllimit) {
        this.gllimit = gllimit;
    }
    public String getGlmaxatype() {
        return this.glmaxatype;
    }
    public void setGlmaxatype(String glmaxatype) {
        this.glmaxatype = glmaxatype;
    }
    public Double getGlmaxamt() {
        return this.glmaxamt;
    }
    public void setGlmaxamt(Double glmaxamt) {
        this.glmaxamt = glmaxamt;
    }
    public String getGlmaxitype() {
        return this.glmaxitype;
    }
    public void setGlmaxitype(String glmaxitype) {
        this.glmaxitype = glmaxitype;
    }
    public Double getGlmaxiamt() {
        return this.glmaxiamt;
    }
    public void setGlmaxiamt(Double glmaxiamt) {
        this.glmaxiamt = glmaxiamt;
    }
    public Integer getGleffdays() {
        return this.gleffdays;
    }
    public void setGleffdays(Integer gleffdays) {
        this.gleffdays = gleffdays;
    }
    public String getGlinda() {
        return this.glinda;
    }
    public void setGlinda(String glinda) {
        this.glinda = glinda;
    }
    public String getGlindb() {
        return this.glindb;
    }
    public void setGlindb(String glindb) {
        this.glindb = glindb;
    }
    public Double getGlamta() {
        return this.glamta;
    }
    public void setGlamta(Double glamta) {
        this.glamta = glamta;
    }
    public Double getGlamtb() {
        return this.glamtb;
    }
    public void setGlamtb(Double glamtb) {
        this.glamtb = glamtb;
    }
    public String getGlwvprorta() {
        return this.glwvprorta;
    }
    public void setGlwvprorta(String glwvprorta) {
        this.glwvprorta = glwvprorta;
    }
    /**
     * The accessors here spell the prefixes as TG100_ and Ksctpf_, while the fields behind them
     * are all lower case, so callers must use the accessor spelling to reach these values.
     */
    public String getTG100_Glbene() {
        return tg100_glbene;
    }
    public void setTG100_Glbene(String tg100_glbene) {
        this.tg100_glbene = tg100_glbene;
    }
    public String getKsctpf_Glbene() {
        return ksctpf_glbene;
    }
    public void setKsctpf_Glbene(String ksctpf_glbene) {
        this.ksctpf_glbene = ksctpf_glbene;
    }
    public String getTG100_LongDesc() {
        return tg100_longdesc;
    }
    public void setTG100_LongDesc(String tg100_longdesc) {
        this.tg100_longdesc = tg100_longdesc;
    }
    public String getKsctpf_LongDesc() {
        return ksctpf_longdesc;
    }
    public void setKsctpf_LongDesc(String ksctpf_longdesc) {
        this.ksctpf_longdesc = ksctpf_longdesc;
    }
    

    public Double getGllimitprorata() {
        return gllimitprorata;
    }
    public void setGllimitprorata(Double pgllimitprorata) {
        this.gllimitprorata = pgllimitprorata;
    }
    public Double getGlmaxamtprorata() {
        return glmaxamtprorata;
    }
    public void setGlmaxamtprorata(Double pglmaxamtprorata) {
        this.glmaxamtprorata = pglmaxamtprorata;
    }
    public Double getGlmaxiamtprorata() {
        return glmaxiamtprorata;
    }
    public void setGlmaxiamtprorata(Double pglmaxiamtprorata) {
        this.glmaxiamtprorata = pglmaxiamtprorata;
    }
   
    public Double getOslimit() {
        return oslimit;
    }
    public void setOslimit(Double pOslimit) {
        this.oslimit = pOslimit;
    }    

    public String getGroupindicator() {
		return groupindicator;
	}
	public void setGroupindicator(String groupindicator) {
		this.groupindicator = groupindicator;
	}

	public Double getOsamount() {
		return osamount;
	}
	public void setOsamount(Double osamount) {
		this.osamount = osamount;
	}

	public void setUnitlimit(String unitlimit) {
       this.unitlimit = unitlimit;
    }
    public String getUnitlimit() {
        return unitlimit;
    }

    /**
     * Builds the class name followed by a bracketed list of name:value pairs. Each pair ends with
     * "|", the last one included, so the output looks like "…Kbgppf[glpolpfx:X|…|datime:Y|]". The
     * values are formatted by the one-argument toString helper inherited from AbstractBaseObject.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer(getClass().getName());
        buffer.append("[");
        // userProfile, jobName and datime are not declared in this class; they are the inherited
        // fields, and they are appended after the class's own fields.
        buffer.append("glpolpfx:").append(toString(glpolpfx)).append("|")
              .append("glpolcoy:").append(toString(glpolcoy)).append("|")
              .append("glpolnum:").append(toString(glpolnum)).append("|")
              .append("gltranno:").append(toString(gltranno)).append("|")
              .append("glendtno:").append(toString(glendtno)).append("|")
              .append("glrenno:").append(toString(glrenno)).append("|")
              .append("glbranch:").append(toString(glbranch)).append("|")              
              .append("glclass:").append(toString(glclass)).append("|")
              .append("glbenegrp:").append(toString(glbenegrp)).append("|")
              .append("glplan:").append(toString(glplan)).append("|")
              .append("glcoverage:").append(toString(glcoverage)).append("|")
              .append("gllimtype:").append(toString(gllimtype)).append("|")
              .append("gllimit:").append(toString(gllimit)).append("|")
              .append("glmaxatype:").append(toString(glmaxatype)).append("|")
              .append("glmaxamt:").append(toString(glmaxamt)).append("|")
              .append("glmaxitype:").append(toString(glmaxitype)).append("|")
              .append("glmaxiamt:").append(toString(glmaxiamt)).append("|")
              .append("gleffdays:").append(toString(gleffdays)).append("|")
              .append("glinda:").append(toString(glinda)).append("|")
              .append("glindb:").append(toString(glindb)).append("|")
              .append("glamta:").append(toString(glamta)).append("|")
              .append("glamtb:").append(toString(glamtb)).append("|")
              .append("tg100_glbene:").append(toString(tg100_glbene)).append("|")
              .append("ksctpf_glbene:").append(toString(ksctpf_glbene)).append("|")
              .append("tg100_longdesc:").append(toString(tg100_longdesc)).append("|")
              .append("ksctpf_longdesc:").append(toString(ksctpf_longdesc)).append("|")
              .append("userProfile:").append(toString(userProfile)).append("|")
              .append("jobName:").append(toString(jobName)).append("|")
              .append("datime:").append(toString(datime)).append("|");
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Creates a new instance and copies every field declared in this class, plus the inherited
     * userProfile, jobName and datime, through their setters. The declared fields are all String,
     * Integer or Double, which are immutable, so sharing these references never lets a change to
     * the copy show up in the original.
     */
    public Object clone() {
    	Kbgppf obj = new Kbgppf();
        obj.setGlpolpfx(this.getGlpolpfx());
        obj.setGlpolcoy(this.getGlpolcoy());
        obj.setGlpolnum(this.getGlpolnum());
        obj.setGltranno(this.getGltranno());
        obj.setGlendtno(this.getGlendtno());
        obj.setGlrenno(this.getGlrenno());
        obj.setGlbranch(this.getGlbranch());        
        obj.setGlclass(this.getGlclass());
        obj.setGlbenegrp(this.getGlbenegrp());
        obj.setGlplan(this.getGlplan());
        obj.setGlcoverage(this.getGlcoverage());
        obj.setGllimtype(this.getGllimtype());
        obj.setGllimit(this.getGllimit());
        obj.setGlmaxatype(this.getGlmaxatype());
        obj.setGlmaxamt(this.getGlmaxamt());
        obj.setGlmaxitype(this.getGlmaxitype());
        obj.setGlmaxiamt(this.getGlmaxiamt());
        obj.setGleffdays(this.getGleffdays());
        obj.setGlinda(this.getGlinda());
        obj.setGlindb(this.getGlindb());
        obj.setGlamta(this.getGlamta());
        obj.setGlamtb(this.getGlamtb());
        obj.setTG100_Glbene(this.getTG100_Glbene());
        obj.setKsctpf_Glbene(this.getKsctpf_Glbene());
        obj.setTG100_LongDesc(this.getTG100_LongDesc());
        obj.setKsctpf_LongDesc(this.getKsctpf_LongDesc());
        // These three values come from the inherited accessors. Without them the copy would keep
        // whatever defaults a new Kbgppf gets from the base class.
        obj.setUserProfile(this.getUserProfile());
        obj.setJobName(this.getJobName());
        obj.setDatime(this.getDatime());
        obj.setGlwvprorta(this.getGlwvprorta());
        obj.setGllimitprorata(this.getGllimitprorata());
        obj.setGlmaxamtprorata(this.getGlmaxamtprorata());
        obj.setGlmaxiamtprorata(this.getGlmaxiamtprorata());
        obj.setOslimit(this.getOslimit());
        obj.setOsamount(this.getOsamount());
        obj.setUnitlimit(this.getUnitlimit());
        obj.setGroupindicator(this.getGroupindicator());
        return obj;
   }
    
    /**
     * NOTE    : Compare only key fields
     * @param obj - Object
     */
    public boolean equals(Object obj) {
        // The class-name comparison inside the match adds a second rule: a subclass instance never
        // equals a plain Kbgppf, even when every key field matches. The key is glpolpfx, glpolcoy,
        // glpolnum, glrenno, glclass and glbenegrp, plus glbranch when byBranch is true. glplan,
        // glcoverage, the amounts and gltranno play no part.
        if(obj instanceof Kbgppf) {
            // Each key value on the other object must be non-null and equal to this one's, so a
            // null key field on either side makes the result false. For example, suppose two rows
            // share policy, glrenno 1, glclass "A" and glbenegrp "G", but have branches "01" and
            // "02". They are equal while byBranch is false and unequal when it is true. Integer
            // renewal numbers compare by value, so 1 equals 1 even across different Integer
            // objects.
            return obj != null
                   && obj.getClass().getName().equals(getClass().getName())
                   && ((Kbgppf)obj).getGlpolpfx() != null
                   && ((Kbgppf)obj).getGlpolpfx().equals(getGlpolpfx())
                   && ((Kbgppf)obj).getGlpolcoy() != null
                   && ((Kbgppf)obj).getGlpolcoy().equals(getGlpolcoy())
                   && ((Kbgppf)obj).getGlpolnum() != null
                   && ((Kbgppf)obj).getGlpolnum().equals(getGlpolnum())
                   && ((Kbgppf)obj).getGlrenno() != null
                   && ((Kbgppf)obj).getGlrenno().equals(getGlrenno())
                   && (!byBranch
                        || (((Kbgppf)obj).getGlbranch() != null
                        && ((Kbgppf)obj).getGlbranch().equals(getGlbranch())))
                   && ((Kbgppf)obj).getGlclass() != null
                   && ((Kbgppf)obj).getGlclass().equals(getGlclass())
                   && ((Kbgppf)obj).getGlbenegrp() != null
                   && ((Kbgppf)obj).getGlbenegrp().equals(getGlbenegrp());
        } else {
            // Reached for null as well as for other types, because instanceof is false for null.
            return false;
        }
    }

}
