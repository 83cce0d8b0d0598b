/*
 * Holds one coverage schedule row: endorsement, certificate, rating, sum-assured, age, commission
 * and pro-rata settings for a class, plan and benefit, on top of the policy and plan keys read
 * through the ScheduleVO getters. clone rebuilds a new instance by copying values through getter
 * and setter pairs, while equals compares only the identifying key fields. The static
 * getScheduleKey and getScheduleKeyInBenefitLevel overloads join key parts with underscores into
 * lookup strings, and the instance versions feed them the record's own fields. Whether the branch
 * appears in a key or in equals depends on the shared byBranch flag at the moment of the call.
 */
package com.jalrarix.policy.schedule.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.util.TextUtil;

/**
 * Coverage Schedule (KSCTPF)
 *
 */
public class Ksctpf extends ScheduleVO {
    
    /**
     * Single-letter codes for the rating method kept in glrating; T, E and N are three separate
     * table-rate codes, so a test for table rating has to cover all three values.
     */
    public static final String GLRATING_FLAT_RATE = "A";
    public static final String GLRATING_RATE_PER_MILLION = "R";
    public static final String GLRATING_TABLE_RATE_T = "T";
    public static final String GLRATING_TABLE_RATE_E = "E";
    public static final String GLRATING_TABLE_RATE_N = "N";
    public static final String GLRATING_MEDICAL_INDEPENDENT_PLAN = "M";
    
    /**
     * Codes kept in glsmmind; like the rating codes they are one-letter strings, so comparisons
     * need equals rather than ==.
     */
    public static final String GLSMMIND_UNLIMITED_BASIC_PLAN = "B";
    
    public static final String GLSMMIND_COMPARE_CORRIDOR = "D";
    
    /**
     * DEFAULT_SCALE_GLPREMRATE gives premium rates two more places than DEFAULT_SCALE; for example
     * a rate of 0.0125 survives at scale 4 but rounded to 2 places becomes 0.01.
     */
    public static final int DEFAULT_SCALE = 2;
    public static final int DEFAULT_SCALE_GLPREMRATE = 4;

    /**
     * String fields start as empty strings and numeric ones as the GlobalConstant database
     * defaults, so getters return non-null values until a setter stores null.
     */
    private String glptype = "";                            // Policy type
    private Integer glendtno = GlobalConstant.DB_DEFAULT_INTEGER;                            // Endorsement no.
    private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;                             //Tranno
    private String glcert = "";                             // Certificate no.
    private String glcertpfix = "";                         // Certificate no. prefix
    private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;                      // Certificate sub-number
    private Double glsalmulti = GlobalConstant.DB_DEFAULT_DOUBLE;                        // Salary multiple
    private String glrating = "";                           // Rating method
    private String glratetab = "";                          // Rating table
    private Double glpremrate = GlobalConstant.DB_DEFAULT_DOUBLE;                         // Premium rate
    private Double glminsa = GlobalConstant.DB_DEFAULT_DOUBLE;                           // Minimum sum assured
    private Double glmaxsa = GlobalConstant.DB_DEFAULT_DOUBLE;                          // Maximum sum assured
    private Double glgil = GlobalConstant.DB_DEFAULT_DOUBLE;                            // Guaranteed insured limit
    private Integer glminage = GlobalConstant.DB_DEFAULT_INTEGER;                     // Minimum age
    private Integer glmaxage = GlobalConstant.DB_DEFAULT_INTEGER;                     // Maximum age
    private Double glcomm = GlobalConstant.DB_DEFAULT_DOUBLE;                           // Commission rate
    private String glprorata = "";                          // Pro-rata computation indicator
    private Double glcheckamt = GlobalConstant.DB_DEFAULT_DOUBLE;                        // Check amount
    private Integer gleffdayd = GlobalConstant.DB_DEFAULT_INTEGER;                      // No. of effective days for dependents
    private String glremark = "";                           // Remark

    /**
     * glcoverageKey and beneLongDesc are outside the key fields, so equals ignores them, but clone
     * copies them.
     */
    private String glcoverageKey = "";
    private String beneLongDesc = "";
    
        private String glsmmind = "";
    
    /**
     * planSeqNo and plantype are copied by clone but ignored by equals, so two rows that differ
     * only here compare equal.
     */
    private Integer planSeqNo = GlobalConstant.DB_DEFAULT_INTEGER;
    
    private String plantype = "";
    
    /**
     * glexcldsmm, glsmmreimb and glsmmaxamt, like glsmmind, are copied by clone and compared by
     * none of the equality or key methods.
     */
    private String glexcldsmm = "";
    private Double glsmmreimb = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double glsmmaxamt = GlobalConstant.DB_DEFAULT_DOUBLE;
    
    // Key for the plan list
    public static final String PLAN_LIST_KEY = "PLANLIST_INSEQNO";
    
    public String getGlptype() {
        return glptype;
    }

    public void setGlptype(String glptype) {
        this.glptype = glptype;
    }
    
    public Integer getGlendtno() {
        return glendtno;
    }

    public void setGlendtno(Integer glendtno) {
        this.glendtno = glendtno;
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

    public Double getGlsalmulti() {
        return glsalmulti;
    }

    public void setGlsalmulti(Double glsalmulti) {
        this.glsalmulti = glsalmulti;
    }
    
    public String getGlrating() {
        return glrating;
    }

    public void setGlrating(String glrating) {
        this.glrating = glrating;
    }
    
    public String getGlratetab() {
        return glratetab;
    }

    public void setGlratetab(String glratetab) {
        this.glratetab = glratetab;
    }

    public Double getGlpremrate() {
        return glpremrate;
    }

    public void setGlpremrate(Double glpremrate) {
        this.glpremrate = glpremrate;
    }
    
    public Double getGlminsa() {
        return glminsa;
    }

    public void setGlminsa(Double glminsa) {
        this.glminsa = glminsa;
    }
    
    public Double getGlmaxsa() {
        return glmaxsa;
    }

    public void setGlmaxsa(Double glmaxsa) {
        this.glmaxsa = glmaxsa;
    }
    
    public Double getGlgil() {
        return glgil;
    }

    public void setGlgil(Double glgil) {
        this.glgil = glgil;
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
    
    public Double getGlcomm() {
        return glcomm;
    }

    public void setGlcomm(Double glcomm) {
        this.glcomm = glcomm;
    }
    
    public String getGlprorata() {
        return glprorata;
    }

    public void setGlprorata(String glprorata) {
        this.glprorata = glprorata;
    }
    
    public Double getGlcheckamt() {
        return glcheckamt;
    }

    public void setGlcheckamt(Double glcheckamt) {
        this.glcheckamt = glcheckamt;
    }

    public String getGlcoverageKey() {
        return glcoverageKey;
    }

    public void setGlcoverageKey(String glcoverageKey) {
        this.glcoverageKey = glcoverageKey;
    }
    
    public String getBeneLongDesc() {
        return beneLongDesc;
    }

    public void setBeneLongDesc(String beneLongDesc) {
        this.beneLongDesc = beneLongDesc;
    }
    
    public Integer getGleffdayd() {
        return gleffdayd;
    }

    public void setGleffdayd(Integer gleffdayd) {
        this.gleffdayd = gleffdayd;
    }

    public String getGlremark() {
        return glremark;
    }

    public void setGlremark(String glremark) {
        this.glremark = glremark;
    }

    public String toString() {
        return TextUtil.toString(this);
    }

    /**
     * Builds a new Ksctpf and copies each value through getter and setter pairs instead of calling
     * Object.clone, so the copy is exactly a Ksctpf even when called on a subclass. Values are
     * shared references; Strings, Integers, Doubles and the Boolean are immutable, so changing a
     * field on the copy leaves the source alone. A field added to this class or to ScheduleVO has
     * to be added here too, or the copy keeps its default.
     */
    public Object clone() {
        Ksctpf ksctpfVO = new Ksctpf();

        ksctpfVO.setGlptype(getGlptype());
        ksctpfVO.setGlpolpfx(getGlpolpfx());
        ksctpfVO.setGlpolcoy(getGlpolcoy());
        ksctpfVO.setGlpolnum(getGlpolnum());
        
        ksctpfVO.setGltranno(getGltranno());
        ksctpfVO.setGlendtno(getGlendtno());
        ksctpfVO.setGlrenno(getGlrenno());

        ksctpfVO.setGlcert(getGlcert());
        ksctpfVO.setGlcertpfix(getGlcertpfix());
        ksctpfVO.setGlcertseq(getGlcertseq());
        
        ksctpfVO.setGlbranch(getGlbranch());
        ksctpfVO.setGlplan(getGlplan());
        ksctpfVO.setGlbene(getGlbene());
        ksctpfVO.setGlclass(getGlclass());
        ksctpfVO.setGlcoverage(getGlcoverage());
        ksctpfVO.setGllimtype(getGllimtype());
        ksctpfVO.setGllimit(getGllimit());
        ksctpfVO.setGlmaxatype(getGlmaxatype());
        ksctpfVO.setGlmaxamt(getGlmaxamt());
        ksctpfVO.setGlmaxitype(getGlmaxitype());
        ksctpfVO.setGlmaxiamt(getGlmaxiamt());
        ksctpfVO.setGlacmlvl(getGlacmlvl());
        ksctpfVO.setGleffdays(getGleffdays());
        ksctpfVO.setGlwaitpd01(getGlwaitpd01());
        ksctpfVO.setGlwaitpd02(getGlwaitpd02());
        ksctpfVO.setGlreimb(getGlreimb());
        ksctpfVO.setGldeduct(getGldeduct());
        
        ksctpfVO.setGlsalmulti(getGlsalmulti());
        ksctpfVO.setGlrating(getGlrating());
        ksctpfVO.setGlratetab(getGlratetab());
        ksctpfVO.setGlpremrate(getGlpremrate());
        ksctpfVO.setGlminsa(getGlminsa());
        ksctpfVO.setGlmaxsa(getGlmaxsa());
        ksctpfVO.setGlgil(getGlgil());
        ksctpfVO.setGlminage(getGlminage());
        ksctpfVO.setGlmaxage(getGlmaxage());
        ksctpfVO.setGlcomm(getGlcomm());
        ksctpfVO.setGlprorata(getGlprorata());
        ksctpfVO.setGlbenefact(getGlbenefact());
        ksctpfVO.setGlbeneadj(getGlbeneadj());
        ksctpfVO.setGlinda(getGlinda());
        ksctpfVO.setGlindb(getGlindb());
        ksctpfVO.setGlindc(getGlindc());
        ksctpfVO.setGlamta(getGlamta());
        ksctpfVO.setGlamtb(getGlamtb());
        ksctpfVO.setGlcheckamt(getGlcheckamt());
        ksctpfVO.setGleffdayd(getGleffdayd());
        ksctpfVO.setGlflupdays(getGlflupdays());
        ksctpfVO.setGlwvprorta(getGlwvprorta());
        ksctpfVO.setGllegenty(getGllegenty());
        ksctpfVO.setGlremark(getGlremark());

        // The user profile, job name and datime are carried over as well, so the copy keeps the
        // same record stamp as its source.
        ksctpfVO.setUserProfile(getUserProfile());
        ksctpfVO.setJobName(getJobName());
        ksctpfVO.setDatime(getDatime());
        
        ksctpfVO.setGlcoverageKey(getGlcoverageKey());
        ksctpfVO.setBeneLongDesc(getBeneLongDesc());
        ksctpfVO.setIsLifePlan(getIsLifePlan());
        
        ksctpfVO.setGlsmmind(getGlsmmind());
        
        ksctpfVO.setGlsmmaxamt(getGlsmmaxamt());
        
        ksctpfVO.setGlexcldsmm(getGlexcldsmm());
        ksctpfVO.setGlsmmreimb(getGlsmmreimb());
        
        ksctpfVO.setPlanSeqNo(getPlanSeqNo());
        ksctpfVO.setPlantype(getPlantype());
        
        return ksctpfVO;
    }

    /**
     * Two rows match when both are exactly this class and agree on prefix, company, policy number,
     * transaction number, renewal number, plan, benefit, class and coverage; the branch joins the
     * comparison only while byBranch is true. Endorsement number, certificate and all rating
     * values are not compared.
     */
    public boolean equals(Object obj) {
        boolean isObjectSame = false;
        
        if (obj instanceof Ksctpf) {
            // The class-name test means a subclass instance never equals a plain Ksctpf. Each
            // field is null-checked on the other object first, so a null key field makes the
            // result false even when both sides hold null. For example, rows with the same keys
            // but tranno 3 and 4 are unequal, while rows differing only in glpremrate are equal.
            isObjectSame = obj != null && obj.getClass().getName().equals(getClass().getName())
                        && ((Ksctpf) obj).getGlpolpfx() != null && ((Ksctpf) obj).getGlpolpfx().equals(getGlpolpfx())
                        && ((Ksctpf) obj).getGlpolcoy() != null && ((Ksctpf) obj).getGlpolcoy().equals(getGlpolcoy())
                        && ((Ksctpf) obj).getGlpolnum() != null && ((Ksctpf) obj).getGlpolnum().equals(getGlpolnum())
                        && ((Ksctpf) obj).getGltranno() != null && ((Ksctpf) obj).getGltranno().equals(getGltranno())
                        && ((Ksctpf) obj).getGlrenno() != null && ((Ksctpf) obj).getGlrenno().equals(getGlrenno())
                        && (!byBranch
                            || ((Ksctpf) obj).getGlbranch() != null && ((Ksctpf) obj).getGlbranch().equals(getGlbranch()))
                        && ((Ksctpf) obj).getGlplan() != null && ((Ksctpf) obj).getGlplan().equals(getGlplan())
                        && ((Ksctpf) obj).getGlbene() != null && ((Ksctpf) obj).getGlbene().equals(getGlbene())
                        && ((Ksctpf) obj).getGlclass() != null && ((Ksctpf) obj).getGlclass().equals(getGlclass())
                        && ((Ksctpf) obj).getGlcoverage() != null && ((Ksctpf) obj).getGlcoverage().equals(getGlcoverage());
        }

        return isObjectSame;
    }
    
    /**
     * Generates schedule key
     * @param glpolcoy
     * @param glpolnum
     * @param glpolpfx
     * @param glrenno
     * @param glbranch
     * @param clazz
     * @param plan
     * 
     * @return
     */
    public static final String getScheduleKey(String glpolcoy, String glpolnum, String glpolpfx, Integer glrenno, String glbranch, String clazz, String plan) {
    	// Joins the policy number, renewal number, optional branch, class and plan with
    	// underscores. With byBranch false, policy P1, renewal 0, class C and plan A give
    	// P1_0_C_A.
    	StringBuffer sb = new StringBuffer();
    	sb.append(glpolnum);
    	sb.append("_").append(glrenno);
    	// byBranch is read at call time, so keys built before and after it changes have different
    	// shapes and will not match each other.
    	if (byBranch) 
    		sb.append("_").append(glbranch);
    	sb.append("_").append(clazz);
    	sb.append("_").append(plan);
    	
        return sb.toString();
    }
    
    /**
     * Generates schedule key for KSCTPF 
     * @param glpolcoy
     * @param glpolnum
     * @param glpolpfx
     * @param glrenno
     * @param glbranch
     * @param clazz
     * @return
     */
    public static final String getScheduleKey(String glpolcoy, String glpolnum, String glpolpfx, Integer glrenno, String glbranch, String clazz) {
        // Starts with the literal KSCTPF_KEY, followed directly by the company with no separator,
        // then policy number, prefix, renewal, optional branch and class. Plan is not part of this
        // key, so every plan and benefit of a class maps to one key. Company 1, policy P1, prefix
        // GP, renewal 0, class C and byBranch false give KSCTPF_KEY1_P1_GP_0_C.
        StringBuffer sb = new StringBuffer("KSCTPF_KEY");
        sb.append(glpolcoy);
        sb.append("_").append(glpolnum);
        sb.append("_").append(glpolpfx);
        sb.append("_").append(glrenno);
        if (byBranch)
        	sb.append("_").append(glbranch);
        sb.append("_").append(clazz);
        
        return sb.toString();
    }
    
    /**
     * Generates schedule key from current record
     * @return
     */
    public final String getScheduleKey() {
        // Uses the record's own inherited key fields and its class code, so it equals the
        // six-argument static key built from the same values.
        return Ksctpf.getScheduleKey(glpolcoy, glpolnum, glpolpfx, glrenno, glbranch, glclass);
    }
    
    /**
     * Generates schedule key 
     * @param glpolcoy
     * @param glpolnum
     * @param glpolpfx
     * @param glrenno
     * @param glbranch
     * @param clazz
     * @param plan
     * @param bene
     * 
     * @return
     */
    public static final String getScheduleKey(String glpolcoy, String glpolnum, String glpolpfx, Integer glrenno, String glbranch, String clazz, String plan, String bene) {
    	// Produces the same string as getScheduleKeyInBenefitLevel with omitBranch false, because
    	// the parts and their order are identical, so keys from either method can be mixed in one
    	// lookup.
    	StringBuffer sb = new StringBuffer();
    	sb.append(glpolcoy);
    	sb.append("_").append(glpolnum);
    	sb.append("_").append(glpolpfx);
    	sb.append("_").append(glrenno);
    	if (byBranch)
    		sb.append("_").append(glbranch);
    	sb.append("_").append(clazz);
    	sb.append("_").append(plan);
    	sb.append("_").append(bene);
        return sb.toString();
    }
    
    /**
     * Generates schedule key using benefit level
     * @param glpolcoy
     * @param glpolnum
     * @param glpolpfx
     * @param glrenno
     * @param glbranch
     * @param clazz
     * @param plan
     * @param bene
     * 
     * @return
     */
    public static final String getScheduleKeyInBenefitLevel(String glpolcoy, String glpolnum, String glpolpfx, Integer glrenno, String glbranch, String clazz, String plan, String bene) {
    	// Passes omitBranch false, so the branch is kept whenever byBranch is set.
    	return getScheduleKeyInBenefitLevel(glpolcoy, glpolnum, glpolpfx, glrenno, glbranch, clazz, plan, bene, false);
    }
    
    
    /**
     * Generates schedule key without branch
     * @param glpolcoy
     * @param glpolnum
     * @param glpolpfx
     * @param glrenno
     * @param clazz
     * @param plan
     * @param bene
     * @return
     */
    public static final String getScheduleKeyInBenefitLevel(String glpolcoy, String glpolnum, String glpolpfx, Integer glrenno, String clazz, String plan, String bene) {
    	// Passes null for the branch and forces omitBranch, so the branch is left out even when
    	// byBranch is true, and the null is never appended.
    	return getScheduleKeyInBenefitLevel(glpolcoy, glpolnum, glpolpfx, glrenno, null, clazz, plan, bene, true);
    }
    
    /**
     * Generates schedule key using benefit level
     * @param glpolcoy
     * @param glpolnum
     * @param glpolpfx
     * @param glrenno
     * @param glbranch
     * @param clazz
     * @param plan
     * @param bene
     * @param omitBranch
     * 
     * @return
     */
    public static final String getScheduleKeyInBenefitLevel(String glpolcoy, String glpolnum, String glpolpfx, Integer glrenno, String glbranch, String clazz, String plan, String bene, boolean omitBranch) {
    	// With company 1, policy P1, prefix GP, renewal 0, branch B1, class C, plan A and benefit
    	// X, byBranch true and omitBranch false give 1_P1_GP_0_B1_C_A_X, while omitBranch true
    	// gives 1_P1_GP_0_C_A_X.
    	StringBuffer sb = new StringBuffer();
    	sb.append(glpolcoy);
    	sb.append("_").append(glpolnum);
    	sb.append("_").append(glpolpfx);
    	sb.append("_").append(glrenno);
    	// StringBuffer appends a null part as the text null, so a missing plan still yields a key
    	// such as 1_P1_GP_0_C_null_X rather than failing.
    	if (byBranch && !omitBranch)
    		sb.append("_").append(glbranch);
    	sb.append("_").append(clazz);
    	sb.append("_").append(plan);
    	sb.append("_").append(bene);
        return sb.toString();
    }
    
    /**
     * Generates schedule key in benefit level from current record
     * @return
     */
    public final String getScheduleKeyInBenefitLevel() {
        // Feeds the record's fields to the eight-argument overload, so the branch follows byBranch
        // and is never forced out.
        return Ksctpf.getScheduleKeyInBenefitLevel(glpolcoy, glpolnum, glpolpfx, glrenno, glbranch, glclass, glplan, glbene);
    }
    

	/**
	 * Taken from Kschpf, so the two schedule types share one value for this setting.
	 */
	public static final int GROSS_PREMIUM_COMMISSION_DECIMAL_PLACE = Kschpf.GROSS_PREMIUM_COMMISSION_DECIMAL_PLACE;
   
               // whether the current plan belongs to a life plan
    private Boolean isLifePlan = null;
    
    
	/**
	 * @return the isLifePlan
	 */
	public Boolean getIsLifePlan() {
		// Unlike the other fields this starts as null, so unboxing it in a boolean test throws
		// NullPointerException until setIsLifePlan has been called with a non-null value.
		return isLifePlan;
	}

	/**
	 * @param isLifePlan the isLifePlan to set
	 */
	public void setIsLifePlan(Boolean isLifePlan) {
		this.isLifePlan = isLifePlan;
	}

	/**
	 * @return the gltranno
	 */
	public Integer getGltranno() {
		return gltranno;
	}

	/**
	 * @param gltranno the gltranno to set
	 */
	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}

	public String getGlsmmind() {
		return glsmmind;
	}

	public void setGlsmmind(String glsmmind) {
		this.glsmmind = glsmmind;
	}
	
	/**
	 * @return the planSeqNo
	 */
	public Integer getPlanSeqNo() {
		return planSeqNo;
	}

	/**
	 * @param planSeqNo the planSeqNo to set
	 */
	public void setPlanSeqNo(Integer planSeqNo) {
		this.planSeqNo = planSeqNo;
	}
	
	public String getPlantype() {
		return plantype;
	}

	public void setPlantype(String plantype) {
		this.plantype = plantype;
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

	public Double getGlsmmaxamt() {
		return glsmmaxamt;
	}

	public void setGlsmmaxamt(Double glsmmaxamt) {
		this.glsmmaxamt = glsmmaxamt;
	}
    
}
