/*
 * A data holder for one detail record: a key string, two integer values, premium and amount
 * figures, two double rates and a linked Krtxpf record. The key and the two integers together
 * decide equality and the hash code. riPrem starts at zero and can be built up with addRiPrem,
 * while every other field starts null until set.
 */
package com.jalrarix.portfolio.ri.bean;

import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.ripremium.bean.Krtxpf;

import java.math.BigDecimal;
import java.util.Objects;

public class RiCommFixAmtDetail extends AbstractBaseObject {

	/**
	 * Together with ccdate and crdate this forms the identity used by equals and hashCode, so
	 * changing any of the three while the object sits in a hash-based collection leaves it under
	 * its old hash.
	 */
	private String combinedPolicyKey = null;
	private Integer ccdate = null;
	private Integer crdate = null;
	private BigDecimal riPrem = null;
	private BigDecimal glripc = null;
	private Double fixAmountFromTG158 = null;
	private BigDecimal grossPremium = null;
	private Double glcrate = null;

	private Krtxpf krtxpfForBasicInfo = null;
	
	/**
	 * riPrem is the only field given a value here, so addRiPrem can be called on a new object
	 * without setting it first.
	 */
	public RiCommFixAmtDetail(){
		this.riPrem = BigDecimal.valueOf(0);
	}
	

	public Integer getCcdate() {
		return ccdate;
	}

	public void setCcdate(Integer ccdate) {
		this.ccdate = ccdate;
	}

	public Integer getCrdate() {
		return crdate;
	}

	public void setCrdate(Integer crdate) {
		this.crdate = crdate;
	}

	
	public String getCombinedPolicyKey() {
		return combinedPolicyKey;
	}

	public void setCombinedPolicyKey(String combinedPolicyKey) {
		this.combinedPolicyKey = combinedPolicyKey;
	}

	public BigDecimal getGlripc() {
		return glripc;
	}
	public void setGlripc(BigDecimal glripc) {
		this.glripc = glripc;
	}
	
	public BigDecimal getRiPrem() {
		return riPrem;
	}

	public void setRiPrem(BigDecimal riPrem) {
		this.riPrem = riPrem;
	}
	
	/**
	 * Adds onto the running total, e.g. 0 then 120.50 then 30 gives 150.50. BigDecimal.add throws
	 * NullPointerException if the argument is null, or if setRiPrem has set the total to null.
	 */
	public void addRiPrem(BigDecimal riPrem) {
		this.riPrem = this.riPrem.add(riPrem);
	}


	public Double getFixAmountFromTG158() {
		return fixAmountFromTG158;
	}


	public void setFixAmountFromTG158(Double fixAmountFromTG158) {
		this.fixAmountFromTG158 = fixAmountFromTG158;
	}


	public BigDecimal getGrossPremium() {
		return grossPremium;
	}


	public void setGrossPremium(BigDecimal grossPremium) {
		this.grossPremium = grossPremium;
	}


	public Double getGlcrate() {
		return glcrate;
	}


	public void setGlcrate(Double glcrate) {
		this.glcrate = glcrate;
	}


	public Krtxpf getKrtxpfForBasicInfo() {
		return krtxpfForBasicInfo;
	}
	public void setKrtxpfForBasicInfo(
			Krtxpf krtxpfForBasicInfo) {
		this.krtxpfForBasicInfo = krtxpfForBasicInfo;
	}
	
	public String toString(){
		StringBuffer result=new StringBuffer(this.getClass().getName());
		result.append("[");
		result.append("combinedPolicyKey:").append(toString(combinedPolicyKey)).append("|");
		result.append("ccdate:").append(toString(ccdate)).append("|");
		result.append("crdate:").append(toString(crdate)).append("|");
		result.append("riPrem:").append(toString(riPrem)).append("|");
		// glripc and fixAmountFromTG158 are appended without a label, so the output shows them
		// only by their position between riPrem and grossPremium.
		result.append("").append(toString(glripc)).append("|");
		result.append("").append(toString(fixAmountFromTG158)).append("|");
		result.append("grossPremium:").append(toString(grossPremium)).append("|");
		result.append("glcrate:").append(toString(glcrate)).append("|");
		result.append("krtxpfForBasicInfo:").append(toString(krtxpfForBasicInfo));
		result.append("]");
		return result.toString();
	}


	/**
	 * Builds the copy through the setters rather than super.clone. The Krtxpf reference is shared,
	 * so changes made to that record show in both objects.
	 */
	public Object clone() {
		RiCommFixAmtDetail riCommFixAmtDetail = new RiCommFixAmtDetail();

		riCommFixAmtDetail.setCombinedPolicyKey(this.getCombinedPolicyKey());
		riCommFixAmtDetail.setRiPrem(this.getRiPrem());
		riCommFixAmtDetail.setCcdate(this.getCcdate());
		riCommFixAmtDetail.setCrdate(this.getCrdate());
		riCommFixAmtDetail.setGlripc(this.getGlripc());
		riCommFixAmtDetail.setFixAmountFromTG158(this.getFixAmountFromTG158());
		riCommFixAmtDetail.setGrossPremium(this.getGrossPremium());
		riCommFixAmtDetail.setGlcrate(this.getGlcrate());
		riCommFixAmtDetail.setKrtxpfForBasicInfo(this.getKrtxpfForBasicInfo());
		riCommFixAmtDetail.setUserProfile(this.getUserProfile());
		riCommFixAmtDetail.setJobName(this.getJobName());
		riCommFixAmtDetail.setDatime(this.getDatime());
		return riCommFixAmtDetail;
	}
	
	/**
	 * True only when the argument has exactly this runtime class, so a subclass instance never
	 * matches. Its key, ccdate and crdate must each be non-null and equal to this object's, which
	 * means an object with any of them null is not equal even to itself.
	 */
	public boolean equals(Object obj){
		if (obj instanceof RiCommFixAmtDetail){
			return (obj != null
					&& obj.getClass().getName().equals(this.getClass().getName())
					&& ((RiCommFixAmtDetail)obj).getCombinedPolicyKey() != null
					&& ((RiCommFixAmtDetail)obj).getCombinedPolicyKey().equals(this.getCombinedPolicyKey())
					&& ((RiCommFixAmtDetail)obj).getCcdate() != null
					&& ((RiCommFixAmtDetail)obj).getCcdate().equals(this.getCcdate())
					&& ((RiCommFixAmtDetail)obj).getCrdate() != null
					&& ((RiCommFixAmtDetail)obj).getCrdate().equals(this.getCrdate()));
		}
		return false;
	}

	// Built from the same fields as equals, so equal details give the same hash code.
	public int hashCode() {
		return Objects.hash(getCombinedPolicyKey(), getCcdate(), getCrdate());
	}
	
}
