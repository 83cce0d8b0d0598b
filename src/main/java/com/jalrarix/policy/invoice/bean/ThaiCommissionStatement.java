/*
 * Carries one row of a commission statement: policy and invoice keys, holder and agent-or-broker
 * names, effective and transaction periods, plan premium and commission, and subsidiary and
 * cost-center codes. Most fields start as empty strings or GlobalConstant defaults, while
 * holdername, agentBrokerName, policyNo and printType start null. The only logic is in clone,
 * which copies fields through setters, and in equals, which compares by identity.
 * ThaiCommissionStatementPlanComparator orders rows by planSeqNo.
 */
package com.jalrarix.policy.invoice.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class ThaiCommissionStatement extends AbstractBaseObject {
	private String premiumStatement = "";
	private String holderSurname = "";
	private String holderGivename = "";
	/**
	 * Period and date fields such as these and glissdate are held as strings, so this class does
	 * no date parsing or range checking.
	 */
	private String effPeriodFrom = "";
	private String effPeriodTo = "";
	private String TranPeriodFrom = "";
	private String TranPeriodTo = "";
	private String glpaymode = "";
	private String ABSurname = "";
	private String ABGivename = "";
	private String sourceOfBusiness = "";
	private String glissdate = "";
	private String glptype = "";
	private String glpolnum = "";
	/**
	 * planPrem and planComm are stored exactly as given. No method here sums or derives them.
	 */
	private Double planPrem = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double planComm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glinvnum = "";
	private String glplan = "";
	private String gltype = "";
	private String glpolpfx = "";
	private String glpolcoy = "";
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer mtCurrfrom = GlobalConstant.DB_DEFAULT_INTEGER;
	private String mtValidflag = "";
	
	/**
	 * These four have no initializer, so they read null until they are set.
	 */
	private String holdername;
	private String agentBrokerName;
	private String policyNo;
	private String printType;
	private String subsidiaryName = "";
	private String subsiCode = "";
	private String costCenterName = "";
	private String costCenterCode = "";
	
	/**
	 * This is the sort key for ThaiCommissionStatementPlanComparator. A null value makes that
	 * comparator throw NullPointerException, so it must stay set on any row that will be sorted.
	 */
	private Integer planSeqNo = GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * Holds the string N by default. The class attaches no meaning to it and checks no other
	 * value.
	 */
	private String isGeneralAgent = "N";
	
	public String getCostCenterCode() {
		return costCenterCode;
	}
	public void setCostCenterCode(String costCenterCode) {
		this.costCenterCode = costCenterCode;
	}	
	public String getSubsiCode() {
		return subsiCode;
	}
	public void setSubsiCode(String subsiCode) {
		this.subsiCode = subsiCode;
	}
	public String getCostCenterName() {
		return costCenterName;
	}
	public void setCostCenterName(String costCenterName) {
		this.costCenterName = costCenterName;
	}
	
	
	public String getSubsidiaryName() {
		return subsidiaryName;
	}
	public void setSubsidiaryName(String subsidiaryName) {
		this.subsidiaryName = subsidiaryName;
	}	
	public String getGlissdate() {
		return glissdate;
	}
	public void setGlissdate(String glissdate) {
		this.glissdate = glissdate;
	}
	public String getGlpaymode() {
		return glpaymode;
	}
	public void setGlpaymode(String glpaymode) {
		this.glpaymode = glpaymode;
	}
	public String getPremiumStatement() {
		return premiumStatement;
	}
	public void setPremiumStatement(String premiumStatement) {
		this.premiumStatement = premiumStatement;
	}
	public String getSourceOfBusiness() {
		return sourceOfBusiness;
	}
	public void setSourceOfBusiness(String sourceOfBusiness) {
		this.sourceOfBusiness = sourceOfBusiness;
	}
	public String getEffPeriodFrom() {
		return effPeriodFrom;
	}
	public void setEffPeriodFrom(String effPeriodFrom) {
		this.effPeriodFrom = effPeriodFrom;
	}
	public String getEffPeriodTo() {
		return effPeriodTo;
	}
	public void setEffPeriodTo(String effPeriodTo) {
		this.effPeriodTo = effPeriodTo;
	}
	public String getHolderGivename() {
		return holderGivename;
	}
	public void setHolderGivename(String holderGivename) {
		this.holderGivename = holderGivename;
	}
	public String getHolderSurname() {
		return holderSurname;
	}
	public void setHolderSurname(String holderSurname) {
		this.holderSurname = holderSurname;
	}
	public String getTranPeriodFrom() {
		return TranPeriodFrom;
	}
	/**
	 * The setter assigns the capitalized field TranPeriodFrom without this, which works because
	 * the parameter name differs in case.
	 */
	public void setTranPeriodFrom(String tranPeriodFrom) {
		TranPeriodFrom = tranPeriodFrom;
	}
	public String getTranPeriodTo() {
		return TranPeriodTo;
	}
	public void setTranPeriodTo(String tranPeriodTo) {
		TranPeriodTo = tranPeriodTo;
	}
	public String getABGivename() {
		return ABGivename;
	}
	/**
	 * setABGivname and setABGivename below both write ABGivename, and clone calls this spelling.
	 */
	public void setABGivname(String abGivename) {
		ABGivename = abGivename;
	}
	public String getABSurname() {
		return ABSurname;
	}
	public void setABSurname(String abSurname) {
		ABSurname = abSurname;
	}
	public String getGlpolnum() {
		return glpolnum;
	}
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	public String getGlptype() {
		return glptype;
	}
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}
	public String getGlinvnum() {
		return glinvnum;
	}
	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}
	/**
	 * Has the same effect as setABGivname, so either name may be used.
	 */
	public void setABGivename(String abGivename) {
		ABGivename = abGivename;
	}
	public String getGlplan() {
		return glplan;
	}
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}
	public String getGltype() {
		return gltype;
	}
	public void setGltype(String gltype) {
		this.gltype = gltype;
	}


	public Double getPlanComm() {
		return planComm;
	}
	public void setPlanComm(Double planComm) {
		this.planComm = planComm;
	}
	public Double getPlanPrem() {
		return planPrem;
	}
	public void setPlanPrem(Double planPrem) {
		this.planPrem = planPrem;
	}
	public String getGlpolcoy() {
		return glpolcoy;
	}
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}
	public String getGlpolpfx() {
		return glpolpfx;
	}
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}
	public Integer getGlrenno() {
		return glrenno;
	}
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}
	public Integer getGltranno() {
		return gltranno;
	}
	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}
	public Integer getMtCurrfrom() {
		return mtCurrfrom;
	}
	public void setMtCurrfrom(Integer mtCurrfrom) {
		this.mtCurrfrom = mtCurrfrom;
	}
	public String getMtValidflag() {
		return mtValidflag;
	}
	public void setMtValidflag(String mtValidflag) {
		this.mtValidflag = mtValidflag;
	}
	
	public String getAgentBrokerName() {
		return agentBrokerName;
	}
	public void setAgentBrokerName(String agentBrokerName) {
		this.agentBrokerName = agentBrokerName;
	}
	public String getHoldername() {
		return holdername;
	}
	public void setHoldername(String holdername) {
		this.holdername = holdername;
	}
	public String getPolicyNo() {
		return policyNo;
	}
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}
	public String getPrintType() {
		return printType;
	}
	public void setPrintType(String printType) {
		this.printType = printType;
	}
	/**
	 * Builds a new instance and copies each field through its setter. Under the identity-based
	 * equals, the copy is never equal to the original. Strings and boxed numbers cannot change, so
	 * sharing their references lets neither object alter the other's values. holdername,
	 * agentBrokerName, policyNo and printType are not copied and stay null in the copy.
	 */
	public Object clone() {
		ThaiCommissionStatement tcs = new ThaiCommissionStatement();
		tcs.setGlpolpfx(this.getGlpolpfx());
		tcs.setGlpolcoy(this.getGlpolcoy());
		tcs.setGlrenno(this.getGlrenno());
		tcs.setPremiumStatement(this.getPremiumStatement());
		tcs.setHolderSurname(this.getHolderSurname());
		tcs.setHolderGivename(this.getHolderGivename());
		tcs.setEffPeriodFrom(this.getEffPeriodFrom());
		tcs.setEffPeriodTo(this.getEffPeriodTo());
		tcs.setGlpaymode(this.getGlpaymode());
		tcs.setABSurname(this.getABSurname());
		tcs.setABGivname(this.getABGivename());
		tcs.setSourceOfBusiness(this.getSourceOfBusiness());
		tcs.setGlissdate(this.getGlissdate());
		tcs.setGlptype(this.getGlptype());
		tcs.setGlpolnum(this.getGlpolnum());
		tcs.setTranPeriodFrom(this.getTranPeriodFrom());
		tcs.setTranPeriodTo(this.getTranPeriodTo());
		tcs.setPlanPrem(this.getPlanPrem());
		tcs.setPlanComm(this.getPlanComm());
		tcs.setGlinvnum(this.getGlinvnum());
		tcs.setGlplan(this.getGlplan());
		tcs.setGltype(this.getGltype());
		tcs.setGlrenno(this.getGlrenno());
		tcs.setGltranno(this.getGltranno());
		tcs.setMtCurrfrom(this.getMtCurrfrom());
		tcs.setMtValidflag(this.getMtValidflag());
		tcs.setSubsidiaryName(this.getSubsidiaryName());
		tcs.setSubsiCode(this.getSubsiCode());
		tcs.setCostCenterName(this.getCostCenterName());
		tcs.setCostCenterCode(this.getCostCenterCode());
		tcs.setPlanSeqNo(this.getPlanSeqNo());
		tcs.setIsGeneralAgent(this.getIsGeneralAgent());
		return tcs;
	}
	/**
	 * Two statements are equal only when they are the same instance, and no field is
	 * compared. Anything relying on equals, such as contains or remove on a List, acts only on
	 * that exact row.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof ThaiCommissionStatement)) {
			return false;
		}		
		// Only the same instance is equal, which stays consistent with any inherited hashCode.
		return obj == this;
	}
	
	public Integer getPlanSeqNo() {
		return planSeqNo;
	}
	public void setPlanSeqNo(Integer planSeqNo) {
		this.planSeqNo = planSeqNo;
	}
	public String getIsGeneralAgent() {
		return isGeneralAgent;
	}
	public void setIsGeneralAgent(String isGeneralAgent) {
		this.isGeneralAgent = isGeneralAgent;
	}
}
