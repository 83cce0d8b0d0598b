package com.jalrarix.policy.premium.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

import java.math.BigDecimal;

/**
 * Holds the inputs and outcome of one check of a plan's premium and sum assured against its base
 * plan, keyed by policy and certificate fields. Nothing here calculates anything: the percentages
 * and every flag are whatever the caller set. Nothing keeps them consistent with each other or
 * with the amounts.
 */
public class RiderPremiumErrorBean extends AbstractBaseObject {
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glptype = "";
	private String glpolnum = "";
	private String glcert = "";
	private String glcertpfix = "";
	/**
	 * Integer keys default to GlobalConstant.DB_DEFAULT_INTEGER and String keys to empty, so an
	 * unset key still prints and compares as a value rather than as null.
	 */
	private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * From here on, plan names and amounts start null. Code reading them before they are set must
	 * handle null, and toString prints them as "null".
	 */
	private String planToCheck = null;
	private String basePlan = null;
	private BigDecimal premiumToCheck = null;
	private BigDecimal saToCheck =  null;
	private BigDecimal basePremium = null;
	private BigDecimal baseSA = null;
	private BigDecimal maxPercentOnBaseSA = null;
	private BigDecimal maxPercentOnBasePrem = null;
	/**
	 * Stored as the caller computed them, with no scale applied here. They must use the same scale
	 * as maxPercentOnBasePrem and maxPercentOnBaseSA, or an over-limit result means nothing.
	 */
	private BigDecimal calculatedPercentOnBasePremium = null;
	private BigDecimal calculatedPercentOnBaseSA = null;
	/**
	 * Every flag defaults to false. An unchecked bean therefore reads as within both limits, with
	 * a zero base premium or SA neither present nor allowed.
	 */
	private boolean isPercentOnBasePremiumOverLimit = false;
	private boolean isPercentOnBaseSAOverLimit = false;
	private boolean isBasePlanZeroPremiumAllowed = false;
	private boolean isBasePlanZeroSAAllowed = false;
	private boolean isBasePlanPremiumEqualZero = false;
	private boolean isBasePlanSAEqualZero = false;	

	
	/**
	 * @return the glpolpfx
	 */
	public String getGlpolpfx() {
		return glpolpfx;
	}

	/**
	 * @param glpolpfx the glpolpfx to set
	 */
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}

	/**
	 * @return the glpolcoy
	 */
	public String getGlpolcoy() {
		return glpolcoy;
	}

	/**
	 * @param glpolcoy the glpolcoy to set
	 */
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}

	/**
	 * @return the glptype
	 */
	public String getGlptype() {
		return glptype;
	}

	/**
	 * @param glptype the glptype to set
	 */
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	/**
	 * @return the glpolnum
	 */
	public String getGlpolnum() {
		return glpolnum;
	}

	/**
	 * @param glpolnum the glpolnum to set
	 */
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	/**
	 * @return the glcert
	 */
	public String getGlcert() {
		return glcert;
	}

	/**
	 * @param glcert the glcert to set
	 */
	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}
	
	/**
	 * @return the glcertpfix
	 */
	public String getGlcertpfix() {
		return glcertpfix;
	}

	/**
	 * @param glcertpfix the glcertpfix to set
	 */
	public void setGlcertpfix(String glcertpfix) {
		this.glcertpfix = glcertpfix;
	}

	/**
	 * @return the glcertseq
	 */
	public Integer getGlcertseq() {
		return glcertseq;
	}

	/**
	 * @param glcertseq the glcertseq to set
	 */
	public void setGlcertseq(Integer glcertseq) {
		this.glcertseq = glcertseq;
	}
	
	/**
	 * @return the glrenno
	 */
	public Integer getGlrenno() {
		return glrenno;
	}

	/**
	 * @param glrenno the glrenno to set
	 */
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}

	/**
	 * @return the planToCheck
	 */
	public String getPlanToCheck() {
		return planToCheck;
	}

	/**
	 * @param planToCheck the planToCheck to set
	 */
	public void setPlanToCheck(String planToCheck) {
		this.planToCheck = planToCheck;
	}

	/**
	 * @return the basePlan
	 */
	public String getBasePlan() {
		return basePlan;
	}

	/**
	 * @param basePlan the basePlan to set
	 */
	public void setBasePlan(String basePlan) {
		this.basePlan = basePlan;
	}
	
	/**
	 * @return the premiumToCheck
	 */
	public BigDecimal getPremiumToCheck() {
		return premiumToCheck;
	}

	/**
	 * @param premiumToCheck the premiumToCheck to set
	 */
	public void setPremiumToCheck(BigDecimal premiumToCheck) {
		this.premiumToCheck = premiumToCheck;
	}

	/**
	 * @return the saToCheck
	 */
	public BigDecimal getSaToCheck() {
		return saToCheck;
	}

	/**
	 * @param saToCheck the saToCheck to set
	 */
	public void setSaToCheck(BigDecimal saToCheck) {
		this.saToCheck = saToCheck;
	}

	/**
	 * @return the basePremium
	 */
	public BigDecimal getBasePremium() {
		return basePremium;
	}

	/**
	 * @param basePremium the basePremium to set
	 */
	public void setBasePremium(BigDecimal basePremium) {
		this.basePremium = basePremium;
	}

	/**
	 * @return the baseSA
	 */
	public BigDecimal getBaseSA() {
		return baseSA;
	}

	/**
	 * @param baseSA the baseSA to set
	 */
	public void setBaseSA(BigDecimal baseSA) {
		this.baseSA = baseSA;
	}

	/**
	 * @return the maxPercentOnBaseSA
	 */
	public BigDecimal getMaxPercentOnBaseSA() {
		return maxPercentOnBaseSA;
	}

	/**
	 * @param maxPercentOnBaseSA the maxPercentOnBaseSA to set
	 */
	public void setMaxPercentOnBaseSA(BigDecimal maxPercentOnBaseSA) {
		this.maxPercentOnBaseSA = maxPercentOnBaseSA;
	}

	/**
	 * @return the maxPercentOnBasePrem
	 */
	public BigDecimal getMaxPercentOnBasePrem() {
		return maxPercentOnBasePrem;
	}

	/**
	 * @param maxPercentOnBasePrem the maxPercentOnBasePrem to set
	 */
	public void setMaxPercentOnBasePrem(BigDecimal maxPercentOnBasePrem) {
		this.maxPercentOnBasePrem = maxPercentOnBasePrem;
	}
	
	/**
	 * @return the calculatedPercentOnBasePremium
	 */
	public BigDecimal getCalculatedPercentOnBasePremium() {
		return calculatedPercentOnBasePremium;
	}

	/**
	 * @param calculatedPercentOnBasePremium the calculatedPercentOnBasePremium to set
	 */
	public void setCalculatedPercentOnBasePremium(BigDecimal calculatedPercentOnBasePremium) {
		this.calculatedPercentOnBasePremium = calculatedPercentOnBasePremium;
	}

	/**
	 * @return the calculatedPercentOnBaseSA
	 */
	public BigDecimal getCalculatedPercentOnBaseSA() {
		return calculatedPercentOnBaseSA;
	}

	/**
	 * @param calculatedPercentOnBaseSA the calculatedPercentOnBaseSA to set
	 */
	public void setCalculatedPercentOnBaseSA(BigDecimal calculatedPercentOnBaseSA) {
		this.calculatedPercentOnBaseSA = calculatedPercentOnBaseSA;
	}

	/**
	 * @return the isPercentOnBasePremiumOverLimit
	 */
	public boolean getIsPercentOnBasePremiumOverLimit() {
		// The boolean getters use the get prefix, so bean introspection names this property
		// isPercentOnBasePremiumOverLimit. The same pattern holds for the other five flags.
		return isPercentOnBasePremiumOverLimit;
	}

	/**
	 * @param isPercentOnBasePremiumOverLimit the isPercentOnBasePremiumOverLimit to set
	 */
	public void setIsPercentOnBasePremiumOverLimit(boolean isPercentOnBasePremiumOverLimit) {
		this.isPercentOnBasePremiumOverLimit = isPercentOnBasePremiumOverLimit;
	}
	
	/**
	 * @return the isPercentOnBaseSAOverLimit
	 */
	public boolean getIsPercentOnBaseSAOverLimit() {
		return isPercentOnBaseSAOverLimit;
	}

	/**
	 * @param isPercentOnBaseSAOverLimit the isPercentOnBaseSAOverLimit to set
	 */
	public void setIsPercentOnBaseSAOverLimit(boolean isPercentOnBaseSAOverLimit) {
		this.isPercentOnBaseSAOverLimit = isPercentOnBaseSAOverLimit;
	}
	
	/**
	 * @return the isBasePlanZeroPremiumAllowed
	 */
	public boolean getIsBasePlanZeroPremiumAllowed() {
		return isBasePlanZeroPremiumAllowed;
	}

	/**
	 * @param zero the isBasePlanZeroPremiumAllowed to set
	 */
	public void setIsBasePlanZeroPremiumAllowed(boolean zero) {
		this.isBasePlanZeroPremiumAllowed = zero;
	}
	
	/**
	 * @return the isBasePlanZeroSAAllowed
	 */
	public boolean getIsBasePlanZeroSAAllowed() {
		return isBasePlanZeroSAAllowed;
	}

	/**
	 * @param zero the isBasePlanZeroSAAllowed to set
	 */
	public void setIsBasePlanZeroSAAllowed(boolean zero) {
		this.isBasePlanZeroSAAllowed = zero;
	}

	/**
	 * @return the isBasePlanPremiumEqualZero
	 */
	public boolean getIsBasePlanPremiumEqualZero() {
		return isBasePlanPremiumEqualZero;
	}

	/**
	 * @param isBasePlanPremiumEqualZero the isBasePlanPremiumEqualZero to set
	 */
	public void setIsBasePlanPremiumEqualZero(boolean isBasePlanPremiumEqualZero) {
		this.isBasePlanPremiumEqualZero = isBasePlanPremiumEqualZero;
	}
	
	/**
	 * @return the isBasePlanSAEqualZero
	 */
	public boolean getIsBasePlanSAEqualZero() {
		return isBasePlanSAEqualZero;
	}

	/**
	 * @param isBasePlanSAEqualZero the isBasePlanSAEqualZero to set
	 */
	public void setIsBasePlanSAEqualZero(boolean isBasePlanSAEqualZero) {
		this.isBasePlanSAEqualZero = isBasePlanSAEqualZero;
	}
	
	/**
	 * True only for the same instance. Two beans with identical fields are never equal, and
	 * collection lookups by equals find a bean only by identity.
	 */
	public boolean equals(Object obj) {
		return this == obj;
	}
	
	/**
	 * Every field gets its own name|value| line, nulls included. A newly added field appears here
	 * only if a matching line is added.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer(this.getClass().getName())
		.append(" : \n");
		sb.append("glpolpfx|").append(this.glpolpfx).append("|\n");
		sb.append("glpolcoy|").append(this.glpolcoy).append("|\n");
		sb.append("glptype|").append(this.glptype).append("|\n");
		sb.append("glpolnum|").append(this.glpolnum).append("|\n");
		sb.append("glcert|").append(this.glcert).append("|\n");
		sb.append("glcertpfix|").append(this.glcertpfix).append("|\n");
		sb.append("glcertseq|").append(this.glcertseq).append("|\n");
		sb.append("glrenno|").append(this.glrenno).append("|\n");
		sb.append("planToCheck|").append(this.planToCheck).append("|\n");
		sb.append("basePlan|").append(this.basePlan).append("|\n");
		sb.append("premiumToCheck|").append(this.premiumToCheck).append("|\n");
		sb.append("saToCheck|").append(this.saToCheck).append("|\n");
		sb.append("basePremium|").append(this.basePremium).append("|\n");
		sb.append("baseSA|").append(this.baseSA).append("|\n");
		sb.append("maxPercentOnBaseSA|").append(this.maxPercentOnBaseSA).append("|\n");
		sb.append("maxPercentOnBasePrem|").append(this.maxPercentOnBasePrem).append("|\n");
		sb.append("calculatedPercentOnBasePremium|").append(this.calculatedPercentOnBasePremium).append("|\n");
		sb.append("calculatedPercentOnBaseSA|").append(this.calculatedPercentOnBaseSA).append("|\n");
		sb.append("isPercentOnBasePremiumOverLimit|").append(this.isPercentOnBasePremiumOverLimit)
		.append("|\n");
		sb.append("isPercentOnBaseSAOverLimit|").append(this.isPercentOnBaseSAOverLimit).append("|\n");
		sb.append("isBasePlanZeroPremiumAllowed|").append(this.isBasePlanZeroPremiumAllowed).append("|\n");
		sb.append("isBasePlanZeroSAAllowed|").append(this.isBasePlanZeroSAAllowed).append("|\n");
		sb.append("isBasePlanPremiumEqualZero|").append(this.isBasePlanPremiumEqualZero).append("|\n");
		sb.append("isBasePlanSAEqualZero|").append(this.isBasePlanSAEqualZero).append("|\n");

		return sb.toString();
	}
}
