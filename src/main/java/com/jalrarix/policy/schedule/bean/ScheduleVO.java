/*
 * Holds one policy schedule row as a mutable value object. It carries the policy key parts
 * (prefix, company, number, renewal number), the branch, plan, benefit, class and coverage, and
 * the limits, amounts, waiting periods, indicators, copay and pro-rata values that go with them.
 * The no-argument constructor gives every field an empty string or a GlobalConstant database
 * default, so a fresh instance returns no null until a setter stores one. Each getter and setter
 * reads or writes one field directly, with no check or conversion. Two static flags are fixed from
 * resource properties when the class loads, and equality is object identity.
 */
package com.jalrarix.policy.schedule.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;

public class ScheduleVO extends AbstractBaseObject {

    /**
     * Computed once, when the class loads, from the SCHED_SCHEDULE_BY_BRANCH property through
     * Resource. The parsed value is compared with the same string that is passed as the parse
     * default. A later change to the property is not seen until the class is loaded again.
     */
    public static final boolean byBranch=TextUtil.safeParseString(Resource.getProperty("SCHED_SCHEDULE_BY_BRANCH"),"").equals("");
    /**
     * Loaded once, like byBranch, but from the SCHED_MULTI_SET_SCHEDULE property, with the same
     * comparison against the parse default.
     */
    public static final boolean multiSetSchedule=TextUtil.safeParseString(Resource.getProperty("SCHED_MULTI_SET_SCHEDULE"),"").equals("");

    /**
     * glpolpfx, glpolcoy, glpolnum and glrenno are the policy key parts, as their accessor
     * comments name them. They are protected, like most fields here, so subclasses can read and
     * write them without the accessors.
     */
    protected String  glpolpfx;
    protected String  glpolcoy;
    protected String  glpolnum;
    /**
     * The numeric fields use wrapper types (Integer, Double, Float) rather than primitives. A
     * setter can therefore store null, and unboxing such a value in a caller would throw.
     */
    protected Integer glrenno;
    protected String  glbranch;
    protected String  glplan;
    protected String  glbene;
    protected String  glclass;
    protected String  glcoverage;
    protected String  gllimtype;
    /**
     * gllimit is a whole number, while the amount fields around it are Double.
     */
    protected Integer gllimit;
    protected String  glmaxatype;
    protected Double  glmaxamt;
    protected String  glmaxitype;
    protected Double  glmaxiamt;
    protected String  glacmlvl;
    protected Integer gleffdays;

    protected Integer glwaitpd01;
    protected Integer glwaitpd02;
    protected Double  glreimb;
    protected Double  gldeduct;
    protected String  glbenefact;
    protected Double  glbeneadj;
    protected String  glinda;
    protected String  glindb;
    protected String  glindc;
    protected Double  glamta;
    protected Double  glamtb;
    protected Integer glflupdays;
    protected String  glwvprorta;
    protected String  gllegenty;
    /**
     * gltranno and the copay and secondary amount fields below are private, unlike most fields.
     * Subclasses can reach them only through their accessors.
     */
    private   Integer gltranno;
    /**
     * The pro-rata value for the limit is a Double although gllimit itself is an Integer, so a
     * pro-rated limit can carry a fraction, for example 0.5 of a limit of 3 gives 1.5.
     */
    protected Double  gllimitprorata;
    protected Double  glmaxamtprorata;
    protected Double  glmaxiamtprorata;
    /**
     * glcopay and glaffcopay are Float, not Double, so they hold single precision and start from
     * DB_DEFAULT_FLOAT.
     */
    private   Float   glcopay;
    private   Float   glaffcopay;
    
    protected Double  glsmmaxamt;
    private   String  glexcldsmm; 
    private   Double  glsmmreimb; 
 
    /**
     * Initialises all fields to their database defaults.
     */
    public ScheduleVO() {
        // String fields start as empty strings and numeric fields start at the matching
        // GlobalConstant default. A new instance therefore never hands out null from its getters.
        glpolpfx = "";
        glpolcoy = "";
        glpolnum = "";
        glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
        glbranch = "";
        glplan = "";
        glbene = "";
        glclass = "";
        glcoverage = "";
        gllimtype = "";
        gllimit = GlobalConstant.DB_DEFAULT_INTEGER;
        glmaxatype = "";
        glmaxamt = GlobalConstant.DB_DEFAULT_DOUBLE;
        glmaxitype = "";
        glmaxiamt = GlobalConstant.DB_DEFAULT_DOUBLE;
        glacmlvl = "";
        gleffdays = GlobalConstant.DB_DEFAULT_INTEGER;
        glwaitpd01 = GlobalConstant.DB_DEFAULT_INTEGER;
        glwaitpd02 = GlobalConstant.DB_DEFAULT_INTEGER;
        glreimb = GlobalConstant.DB_DEFAULT_DOUBLE;
        gldeduct = GlobalConstant.DB_DEFAULT_DOUBLE;
        glbenefact = "";
        glbeneadj = GlobalConstant.DB_DEFAULT_DOUBLE;
        glinda = "";
        glindb = "";
        glindc = "";
        glamta = GlobalConstant.DB_DEFAULT_DOUBLE;
        glamtb = GlobalConstant.DB_DEFAULT_DOUBLE;
        glflupdays = GlobalConstant.DB_DEFAULT_INTEGER;
        glwvprorta = "";
        gllegenty = "";
        gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
        gllimitprorata = GlobalConstant.DB_DEFAULT_DOUBLE;
        glmaxamtprorata = GlobalConstant.DB_DEFAULT_DOUBLE;
        glmaxiamtprorata = GlobalConstant.DB_DEFAULT_DOUBLE;
        // The Float fields need the Float default, because assigning a Double constant to a Float
        // field would not compile.
        glcopay = GlobalConstant.DB_DEFAULT_FLOAT;
        glaffcopay = GlobalConstant.DB_DEFAULT_FLOAT;
        
        // Initialised after the copay fields, in the same order as the field declarations. None of
        // these defaults depends on another, so the order does not matter.
        glsmmaxamt = GlobalConstant.DB_DEFAULT_DOUBLE;
        glexcldsmm = "";
        glsmmreimb = GlobalConstant.DB_DEFAULT_DOUBLE;
    }

    public String getGlacmlvl() {
        return glacmlvl;
    }

    /**
     * Setters store the argument exactly as given, null included, with no range or format check.
     * The same holds for every setter in this class, so any validation must happen in the caller.
     */
    public void setGlacmlvl(String acmlvl) {
        glacmlvl = acmlvl;
    }

    public Double getGlamta() {
        return glamta;
    }

    public void setGlamta(Double b) {
        glamta = b;
    }

    public Double getGlamtb() {
        return glamtb;
    }

    public void setGlamtb(Double b) {
        glamtb = b;
    }

    public String getGlbene() {
        return glbene;
    }

    public void setGlbene(String bene) {
        glbene = bene;
    }

    public Double getGlbeneadj() {
        return glbeneadj;
    }

    public void setGlbeneadj(Double beneadj) {
        glbeneadj = beneadj;
    }

    /**
     * Get benefit factor.
     */
    public String getGlbenefact() {
        return glbenefact;
    }

    /**
     * Set benefit factor.
     */
    public void setGlbenefact(String benefact) {
        glbenefact = benefact;
    }

    /**
     * Get branch.
     */
    public String getGlbranch() {
        return glbranch;
    }

    /**
     * Set branch.
     */
    public void setGlbranch(String branch) {
        glbranch = branch;
    }

    /**
     * Get class.
     */
    public String getGlclass() {
        return glclass;
    }

    /**
     * Set class.
     */
    public void setGlclass(String cls) {
        glclass = cls;
    }

    /**
     * Get coverage.
     */
    public String getGlcoverage() {
        return glcoverage;
    }

    /**
     * Set coverage.
     */
    public void setGlcoverage(String cvg) {
        glcoverage = cvg;
    }

    /**
     * Get deductible.
     */
    public Double getGldeduct() {
        return gldeduct;
    }

    /**
     * Set deductible.
     */
    public void setGldeduct(Double deduct) {
        gldeduct = deduct;
    }

    /**
     * Get effective days.
     */
    public Integer getGleffdays() {
        return gleffdays;
    }

    /**
     * Set effective days.
     */
    public void setGleffdays(Integer effdays) {
        gleffdays = effdays;
    }

    /**
     * Get follow up days.
     */
    public Integer getGlflupdays() {
        return glflupdays;
    }

    /**
     * Set follow up days.
     */
    public void setGlflupdays(Integer flupdays) {
        glflupdays = flupdays;
    }

    public String getGlinda() {
        return glinda;
    }

    public void setGlinda(String inda) {
        glinda = inda;
    }

    public String getGlindb() {
        return glindb;
    }

    public void setGlindb(String indb) {
        glindb = indb;
    }

    public String getGlindc() {
        return glindc;
    }

    public void setGlindc(String indc) {
        glindc = indc;
    }

    public String getGllegenty() {
        return gllegenty;
    }

    public void setGllegenty(String legenty) {
        gllegenty = legenty;
    }

    /**
     * Get limit.
     */
    public Integer getGllimit() {
        return gllimit;
    }

    /**
     * Set limit.
     */
    public void setGllimit(Integer limit) {
        gllimit = limit;
    }

    /**
     * Get limit pro-rata.
     */
    public Double getGllimitprorata() {
        return gllimitprorata;
    }

    /**
     * Set limit pro-rata.
     */
    public void setGllimitprorata(Double limitprorata) {
        gllimitprorata = limitprorata;
    }

    /**
     * Get limit type.
     */
    public String getGllimtype() {
        return gllimtype;
    }

    /**
     * Set limit type.
     */
    public void setGllimtype(String limtype) {
        gllimtype = limtype;
    }

    /**
     * Get maximum amount.
     */
    public Double getGlmaxamt() {
        return glmaxamt;
    }

    /**
     * Set maximum amount.
     */
    public void setGlmaxamt(Double maxamt) {
        glmaxamt = maxamt;
    }

    /**
     * Get maximum amount pro-rata.
     */
    public Double getGlmaxamtprorata() {
        return glmaxamtprorata;
    }

    /**
     * Set maximum amount pro-rata.
     */
    public void setGlmaxamtprorata(Double maxamtprorata) {
        glmaxamtprorata = maxamtprorata;
    }

    /**
     * Get maximum amount type.
     */
    public String getGlmaxatype() {
        return glmaxatype;
    }

    /**
     * Set maximum amount type.
     */
    public void setGlmaxatype(String maxatype) {
        glmaxatype = maxatype;
    }

    public Double getGlmaxiamt() {
        return glmaxiamt;
    }

    public void setGlmaxiamt(Double maxiamt) {
        glmaxiamt = maxiamt;
    }

    public Double getGlmaxiamtprorata() {
        return glmaxiamtprorata;
    }

    public void setGlmaxiamtprorata(Double maxiamtprorata) {
        glmaxiamtprorata = maxiamtprorata;
    }

    public String getGlmaxitype() {
        return glmaxitype;
    }

    public void setGlmaxitype(String maxitype) {
        glmaxitype = maxitype;
    }

    /**
     * Get plan.
     */
    public String getGlplan() {
        return glplan;
    }

    /**
     * Set plan.
     */
    public void setGlplan(String plan) {
        glplan = plan;
    }

    /**
     * Get policy company.
     */
    public String getGlpolcoy() {
        return glpolcoy;
    }

    /**
     * Set policy company.
     */
    public void setGlpolcoy(String polcoy) {
        glpolcoy = polcoy;
    }

    /**
     * Get policy number.
     */
    public String getGlpolnum() {
        return glpolnum;
    }

    /**
     * Set policy number.
     */
    public void setGlpolnum(String polnum) {
        glpolnum = polnum;
    }

    /**
     * Get policy prefix.
     */
    public String getGlpolpfx() {
        return glpolpfx;
    }

    /**
     * Set policy prefix.
     */
    public void setGlpolpfx(String polpfx) {
        glpolpfx = polpfx;
    }

    /**
     * Get reimbursement.
     */
    public Double getGlreimb() {
        return glreimb;
    }

    /**
     * Set reimbursement.
     */
    public void setGlreimb(Double reimb) {
        glreimb = reimb;
    }

    /**
     * Get renewal number.
     */
    public Integer getGlrenno() {
        return glrenno;
    }

    /**
     * Set renewal number.
     */
    public void setGlrenno(Integer renno) {
        glrenno = renno;
    }

    public String getGlwvprorta() {
        return glwvprorta;
    }

    /**
     * The flag is stored as a plain String, so any text is accepted.
     */
    public void setGlwvprorta(String bx) {
        glwvprorta = bx;
    }

    /**
     * Get copay.
     */
    public Float getGlcopay() {
        return glcopay;
    }
    
    /**
     * Set copay.
     */
    public void setGlcopay(Float glcopay) {
        // The parameter shadows the field, so the this. qualifier is what makes the assignment
        // reach the field. The later setters written in this form rely on it too.
        this.glcopay = glcopay;
    }
    
    public Float getGlaffcopay() {
        return glaffcopay;
    }
    
    public void setGlaffcopay(Float glaffcopay) {
        this.glaffcopay = glaffcopay;
    }
    
    /**
     * Get transaction number.
     */
    public Integer getGltranno() {
        return gltranno;
    }
    
    /**
     * Set transaction number.
     */
    public void setGltranno(Integer gltranno) {
        this.gltranno = gltranno;
    }
    
    /**
     * Equality is identity only. Two instances with identical field values are unequal, so
     * List.contains or List.remove with a copy will not find the stored object.
     */
    public boolean equals(Object obj) {
        return this == obj;
    }

    /**
     * The two waiting periods are separate Integer fields, each starting at DB_DEFAULT_INTEGER.
     */
    public Integer getGlwaitpd01() {
        return glwaitpd01;
    }

    public void setGlwaitpd01(Integer glwaitpd01) {
        this.glwaitpd01 = glwaitpd01;
    }

    public Integer getGlwaitpd02() {
        return glwaitpd02;
    }

    public void setGlwaitpd02(Integer glwaitpd02) {
        this.glwaitpd02 = glwaitpd02;
    }

    /**
     * glsmmaxamt is protected, while its companions glexcldsmm and glsmmreimb are private.
     */
    public Double getGlsmmaxamt() {
        return glsmmaxamt;
    }

    public void setGlsmmaxamt(Double glsmmaxamt) {
        this.glsmmaxamt = glsmmaxamt;
    }

    public String getGlexcldsmm() {
        return glexcldsmm;
    }

    public void setGlexcldsmm(String glexcldsmm) {
        this.glexcldsmm = glexcldsmm;
    }

    public Double getGlsmmreimb() {
        return glsmmreimb;
    }

    public void setGlsmmreimb(Double glsmmreimb) {
        this.glsmmreimb = glsmmreimb;
    }
}
