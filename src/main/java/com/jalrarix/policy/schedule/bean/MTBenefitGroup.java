package com.jalrarix.policy.schedule.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * One benefit group, with the class, benefit, plan and coverage codes it applies to and its limit
 * and overall annual limit.
 */
public class MTBenefitGroup extends AbstractBaseObject {
    
    private String    glbenegrp = "";       // Benefits grouping
    
    private String    glclass = "";         // Class code
    private String    glbene = "";          // Benefits code
    private String    glplan = "";          // Limits / Plans code
    private String    glcoverage = "";            // Coverage code
    private String    glwvprorta = "";      // Waive pro-rata

    private String    gllimtype = "";       // Limit type
    private Integer   gllimit = GlobalConstant.DB_DEFAULT_INTEGER;              // Limit
    private String    glmaxatype = "";      // Overall annual limit type
    private Double    glmaxamt = GlobalConstant.DB_DEFAULT_DOUBLE;              // Overall annual limit
    
    /**
     * Unlike the other strings here, this starts null, so read it with a null check.
     */
    private String    beneLongDesc;
    
    /**
     * Starts at the database default, not null.
     */
    private Integer planSeqNo = GlobalConstant.DB_DEFAULT_INTEGER;
    
    private String plantype = "";
    /**
     * @return the glbene
     */
    public String getGlbene() {
        return glbene;
    }
    /**
     * @param glbene the glbene to set
     */
    public void setGlbene(String glbene) {
        this.glbene = glbene;
    }
    /**
     * @return the glcoverage
     */
    public String getGlcoverage() {
        return glcoverage;
    }
    /**
     * @param glcoverage the glcoverage to set
     */
    public void setGlcoverage(String glcoverage) {
        this.glcoverage = glcoverage;
    }
    /**
     * @return the glbenegrp
     */
    public String getGlbenegrp() {
        return glbenegrp;
    }
    /**
     * @param glbenegrp the glbenegrp to set
     */
    public void setGlbenegrp(String glbenegrp) {
        this.glbenegrp = glbenegrp;
    }
    /**
     * @return the gllimit
     */
    public Integer getGllimit() {
        return gllimit;
    }
    /**
     * @param gllimit the gllimit to set
     */
    public void setGllimit(Integer gllimit) {
        this.gllimit = gllimit;
    }
    /**
     * @return the gllimtype
     */
    public String getGllimtype() {
        return gllimtype;
    }
    /**
     * @param gllimtype the gllimtype to set
     */
    public void setGllimtype(String gllimtype) {
        this.gllimtype = gllimtype;
    }
    
    
    /**
     * @return the glmaxamt
     */
    public Double getGlmaxamt() {
        return glmaxamt;
    }
    /**
     * @param glmaxamt the glmaxamt to set
     */
    public void setGlmaxamt(Double glmaxamt) {
        this.glmaxamt = glmaxamt;
    }
    
    /**
     * @return the glmaxatype
     */
    public String getGlmaxatype() {
        return glmaxatype;
    }
    /**
     * @param glmaxatype the glmaxatype to set
     */
    public void setGlmaxatype(String glmaxatype) {
        this.glmaxatype = glmaxatype;
    }
    /**
     * @return the glwvprorta
     */
    public String getGlwvprorta() {
        return glwvprorta;
    }
    /**
     * @param glwvprorta the glwvprorta to set
     */
    public void setGlwvprorta(String glwvprorta) {
        this.glwvprorta = glwvprorta;
    }
    /**
     * @return the beneLongDesc
     */
    public String getBeneLongDesc() {
        return beneLongDesc;
    }
    /**
     * @param beneLongDesc the beneLongDesc to set
     */
    public void setBeneLongDesc(String beneLongDesc) {
        this.beneLongDesc = beneLongDesc;
    }
    
    /**
     * @return the glclass
     */
    public String getGlclass() {
        return glclass;
    }
    /**
     * @param glclass the glclass to set
     */
    public void setGlclass(String glclass) {
        this.glclass = glclass;
    }
    
    /**
     * @return the glplan
     */
    public String getGlplan() {
        return glplan;
    }
    /**
     * @param glplan the glplan to set
     */
    public void setGlplan(String glplan) {
        this.glplan = glplan;
    }
    
    /**
     * Returns true only for the same object. List.contains, indexOf and remove(Object)
     * therefore find an instance of this class only by identity.
     */
    public boolean equals(Object obj) {
        return this == obj;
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
}
