package com.jalrarix.sys.bean;

import com.jalrarix.common.Resource;

/**
 * Fixed-width layout for the scheduled benefit table. Positions are assigned in the static block
 * so that most can be chained off the field before.
 */
public class SysTG011 extends SysItemcode {
    
    /**start positions of the fields in the record*/
    public static final int START_OF_EFFDAYS;
    public static final int START_OF_LIMIT;
    public static final int START_OF_LIMITTYPE;
    public static final int START_OF_MAXAAMT;
    public static final int START_OF_MAXATYPE;
    public static final int START_OF_MAXIAMT;
    public static final int START_OF_MAXITYPE;
    public static final int START_OF_PLANCODE;
    public static final int START_OF_RATING;
    public static final int START_OF_GLSIND;
    public static final int START_OF_GLZNAME;
    public static final int START_OF_GLZOBNF;
    public static final int START_OF_GLZOBNFADJ;
    public static final int START_OF_GLZOAUTSMM;
    
    /**widths of the fields in the record*/
    public static final int WIDTH_OF_EFFDAYS;
    public static final int WIDTH_OF_LIMIT;
    public static final int WIDTH_OF_LIMITTYPE;
    public static final int WIDTH_OF_MAXAAMT;
    public static final int WIDTH_OF_MAXATYPE;
    public static final int WIDTH_OF_MAXIAMT;
    public static final int WIDTH_OF_MAXITYPE;
    public static final int WIDTH_OF_PLANCODE;
    public static final int WIDTH_OF_RATING;
    public static final int WIDTH_OF_GLSIND;
    public static final int WIDTH_OF_GLZNAME;
    public static final int WIDTH_OF_GLZOBNF;
    public static final int WIDTH_OF_GLZOBNFADJ;
    public static final int WIDTH_OF_GLZOAUTSMM;
    
    /**
     * Resolved once at class load from the SCHED_BENEFIT_TABLE property.
     */
    public static final String TABLE_NAME;

    private String defaultPremRate = null;
    private String defaultTable = null;
    private String planCode = null;
    private String benefitCode = null;
    private String limit = null;
    private String limitType = null;
    private String maxAAmt = null;
    private String maxAType = null;
    private String maxIAmt = null;
    private String maxIType = null;
    private String effDays = null;
    private String rating = null;
    private String glsind = null;
    private String glzname = null;
    private String glzobnf = null;
    private Double glzobnfadj = null;
    private String glzoautsmm = null;

    static{
        /**get the table name which defined in the properties file*/
        TABLE_NAME = Resource.getProperty("SCHED_BENEFIT_TABLE");
        // Order matters here. Each chained start reads the start and width assigned above it, and
        // a blank final cannot be read before it is assigned. The chain gives effDays 1–3, limit
        // 4–8, limitType 9, maxAAmt 10–21, maxAType 22, maxIAmt 23–34, maxIType 35 and planCode
        // 36–39.
        START_OF_EFFDAYS = 1;
        WIDTH_OF_EFFDAYS = 3;
        START_OF_LIMIT= START_OF_EFFDAYS + WIDTH_OF_EFFDAYS;
        WIDTH_OF_LIMIT = 5;
        START_OF_LIMITTYPE= START_OF_LIMIT + WIDTH_OF_LIMIT;
        WIDTH_OF_LIMITTYPE = 1;
        START_OF_MAXAAMT= START_OF_LIMITTYPE + WIDTH_OF_LIMITTYPE;
        WIDTH_OF_MAXAAMT = 12;
        START_OF_MAXATYPE= START_OF_MAXAAMT + WIDTH_OF_MAXAAMT;
        WIDTH_OF_MAXATYPE = 1;
        START_OF_MAXIAMT= START_OF_MAXATYPE + WIDTH_OF_MAXATYPE;
        WIDTH_OF_MAXIAMT = 12;
        START_OF_MAXITYPE= START_OF_MAXIAMT + WIDTH_OF_MAXIAMT;
        WIDTH_OF_MAXITYPE = 1;
        START_OF_PLANCODE= START_OF_MAXITYPE + WIDTH_OF_MAXITYPE;
        WIDTH_OF_PLANCODE = 4;
        // Rating is pinned at 47 rather than chained, so positions 40 to 46 fall outside every
        // field defined here.
        START_OF_RATING= 47;
        WIDTH_OF_RATING = 1;
        START_OF_GLSIND= START_OF_RATING + WIDTH_OF_RATING;
        WIDTH_OF_GLSIND = 1;
        // The name field takes positions 49 to 98 (48 + 1 = 49, width 50).
        START_OF_GLZNAME= START_OF_GLSIND + WIDTH_OF_GLSIND;
        WIDTH_OF_GLZNAME = 50;
        // Fixed again at 100–104, followed by the adjustment field at 105–109.
        START_OF_GLZOBNF = 100;
        WIDTH_OF_GLZOBNF = 5;
        START_OF_GLZOBNFADJ = START_OF_GLZOBNF + WIDTH_OF_GLZOBNF;
        WIDTH_OF_GLZOBNFADJ = 5;
        // Declared last but placed at 99, the single position between the name field and glzobnf.
        START_OF_GLZOAUTSMM = 99;
        WIDTH_OF_GLZOAUTSMM = 1;
    }
    /**
     * constructor
     */
    public SysTG011() {
        super();
    }

    /**
     * @return Returns the defaultPremRate.
     */
    public String getDefaultPremRate() {
        return defaultPremRate;
    }
    /**
     * @param defaultPremRate The defaultPremRate to set.
     */
    public void setDefaultPremRate(String defaultPremRate) {
        this.defaultPremRate = defaultPremRate;
    }
    
    /**
     * @return Returns the planCode.
     */
    public String getPlanCode() {
        return planCode;
    }
    /**
     * @param planCode The planCode to set.
     */
    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }
    /**
     * @return Returns the defaultTable.
     */
    public String getDefaultTable() {
        return defaultTable;
    }
    /**
     * @param defaultTable The defaultTable to set.
     */
    public void setDefaultTable(String defaultTable) {
        this.defaultTable = defaultTable;
    }
    /*
	 * Merge hook; returns this object unchanged
	 */
	public SysTG011 merge(SysTG011 sysTG011) {
		// The argument is never read. Callers get the receiver itself back, not a combined copy.
		return this;
	}
    /**
     * @return Returns the limit.
     */
    public String getLimit() {
        return limit;
    }
    /**
     * @param limit The limit to set.
     */
    public void setLimit(String limit) {
        this.limit = limit;
    }
    /**
     * @return Returns the limitType.
     */
    public String getLimitType() {
        return limitType;
    }
    /**
     * @param limitType The limitType to set.
     */
    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }
    /**
     * @return Returns the maxAAmt.
     */
    public String getMaxAAmt() {
        return maxAAmt;
    }
    /**
     * @param maxAAmt The maxAAmt to set.
     */
    public void setMaxAAmt(String maxAAmt) {
        this.maxAAmt = maxAAmt;
    }
    /**
     * @return Returns the maxAType.
     */
    public String getMaxAType() {
        return maxAType;
    }
    /**
     * @param maxAType The maxAType to set.
     */
    public void setMaxAType(String maxAType) {
        this.maxAType = maxAType;
    }
    /**
     * @return Returns the maxIAmt.
     */
    public String getMaxIAmt() {
        return maxIAmt;
    }
    /**
     * @param maxIAmt The maxIAmt to set.
     */
    public void setMaxIAmt(String maxIAmt) {
        this.maxIAmt = maxIAmt;
    }
    /**
     * @return Returns the maxIType.
     */
    public String getMaxIType() {
        return maxIType;
    }
    /**
     * @param maxIType The maxIType to set.
     */
    public void setMaxIType(String maxIType) {
        this.maxIType = maxIType;
    }
    /**
     * @return Returns the benefitCode.
     */
    public String getBenefitCode() {
        return benefitCode;
    }
    /**
     * @param benefitCode The benefitCode to set.
     */
    public void setBenefitCode(String benefitCode) {
        this.benefitCode = benefitCode;
    }
    /**
     * @return Returns the effDays.
     */
    public String getEffDays() {
        return effDays;
    }
    /**
     * @param effDays The effDays to set.
     */
    public void setEffDays(String effDays) {
        this.effDays = effDays;
    }
    /**
     * @return Returns the rating.
     */
    public String getRating() {
        return rating;
    }
    /**
     * @param rating The rating to set.
     */
    public void setRating(String rating) {
        this.rating = rating;
    }
    /**
     * @return Returns the glsind.
     */
    public String getGlsind() {
        return glsind;
    }
    /**
     * @param glsind The glsind to set.
     */
    public void setGlsind(String glsind) {
        this.glsind = glsind;
    }
    /**
     * @return Returns the glzname.
     */
    public String getGlzname() {
        return glzname;
    }
    /**
     * @param glzname The glzname to set.
     */
    public void setGlzname(String glzname) {
        this.glzname = glzname;
    }
    /**
     * @return Returns the glzobnf.
     */
    public String getGlzobnf() {
        return glzobnf;
    }
    /**
     * @param glzobnf The glzobnf to set.
     */
    public void setGlzobnf(String glzobnf) {
        this.glzobnf = glzobnf;
    }
    /**
     * @return Returns the glzobnfadj.
     */
    public Double getGlzobnfadj() {
        return glzobnfadj;
    }
    /**
     * @param glzobnfadj The glzobnfadj to set.
     */
    public void setGlzobnfadj(Double glzobnfadj) {
        this.glzobnfadj = glzobnfadj;
    }
    /**
     * @return Returns the glzoautsmm.
     */
    public String getGlzoautsmm() {
        return glzoautsmm;
    }
    /**
     * @param glzoautsmm The glzoautsmm to set.
     */
    public void setGlzoautsmm(String glzoautsmm) {
        this.glzoautsmm = glzoautsmm;
    }
    public String toString() 
    {
        // Starts with the superclass text, then appends "|name:value" pairs through the inherited
        // toString helper.
        StringBuffer buffer = new StringBuffer("[");
        
        buffer.append(super.toString());
        buffer.append("|defaultPremRate:");
        buffer.append(toString(this.defaultPremRate));
        buffer.append("|planCode:");
        buffer.append(toString(this.planCode));
        buffer.append("|defaultTable:");
        buffer.append(toString(this.defaultTable));
        buffer.append("|limit:");
        buffer.append(toString(this.limit));
        buffer.append("|limitType:");
        buffer.append(toString(this.limitType));
        buffer.append("|defaultTable:");
        buffer.append(toString(this.defaultTable));
        buffer.append("|maxAAmt:");
        buffer.append(toString(this.maxAAmt));          
        buffer.append("|maxAType:");
        buffer.append(toString(this.maxAType));
        buffer.append("|maxIAmt:");
        buffer.append(toString(this.maxIAmt));
        buffer.append("|maxIType:");
        buffer.append(toString(this.maxIType));
        buffer.append("|benefitCode:");
        buffer.append(toString(this.benefitCode));
        buffer.append("|effDays:");
        buffer.append(toString(this.effDays));
        buffer.append("|rating:");
        buffer.append(toString(this.rating));
        buffer.append("|glsind:");
        buffer.append(toString(this.glsind));
        buffer.append("|glzobnf:");
        buffer.append(toString(this.glzobnf));
        buffer.append("|glzobnfadj:");
        buffer.append(toString(this.glzobnfadj));
        buffer.append("|glzoautsmm:");
        buffer.append(toString(this.glzoautsmm));
        buffer.append("]");
        return buffer.toString();
    }

}
