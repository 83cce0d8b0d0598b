package com.jalrarix.policy.report.web;

import com.jalrarix.common.GlobalConstant;

public class ThaiReportUWLetterForm {

	private String statdate = "";

	private String gltitle = "";

	private String glgivname = "";

	private String glsurname = "";

	private String glcert = "";

	private String glcertpfix = "";

	private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glptype = "";

	private String glpolnum = "";

	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;

	private String policyHolderName = "";

	private String effectiveDate = "";

	private String glnewsa = "";

	private String authorizeName = "";

	private String positionName = "";

	private String departmentName = "";

	private String agentHandeller = "";

	private String agentName = "";

	private String initialPerson = "";

	private String userId = "";

	private String reporttype = "";

	private String glpolpfx = "";

	private String glpolcoy = "";

	private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;

	private String gladjustno = "";

	private String option = "";

	private String printtype = "";

	private String substdRemark = "";

	private String approveSA = "";

	private String substdPremRate = "";

	private String stdPremRate = "";

	private String extraRate = "";

	private String annualStdPrem = "";

	private String annualSubstdPrem = "";

	private String annualSubstdPrem2 = "";

	private String approveSA1 = "";

	private String totalSA = "";

	private String annualSA1 = "";

	private String annualSA2 = "";

	private String excessSAFreq1 = "";

	private String excessSAFreq2 = "";

	private String excessSA1 = "";

	private String excessSA2 = "";

	private String totalAnnualSubstdPrem = "";

	private String faxno = "";

	private String phoneno = "";

	private String statdate1 = "";

	private String caseR1 = "";

	private String sa = "";

	private String glplan = "";

	/**
	 * @return Returns the agentHandeller.
	 */
	public String getAgentHandeller() {
		return agentHandeller;
	}

	/**
	 * @return Returns the agentName.
	 */
	public String getAgentName() {
		return agentName;
	}

	/**
	 * @return Returns the annualSA1.
	 */
	public String getAnnualSA1() {
		return annualSA1;
	}

	/**
	 * @return Returns the annualSA2.
	 */
	public String getAnnualSA2() {
		return annualSA2;
	}

	/**
	 * @return Returns the annualStdPrem.
	 */
	public String getAnnualStdPrem() {
		return annualStdPrem;
	}

	/**
	 * @return Returns the annualSubstdPrem.
	 */
	public String getAnnualSubstdPrem() {
		return annualSubstdPrem;
	}

	/**
	 * @return Returns the annualSubstdPrem2.
	 */
	public String getAnnualSubstdPrem2() {
		return annualSubstdPrem2;
	}

	/**
	 * @return Returns the approveSA.
	 */
	public String getApproveSA() {
		return approveSA;
	}

	/**
	 * @return Returns the approveSA1.
	 */
	public String getApproveSA1() {
		return approveSA1;
	}

	/**
	 * @return Returns the authorizeName.
	 */
	public String getAuthorizeName() {
		return authorizeName;
	}

	/**
	 * @return Returns the caseR1.
	 */
	public String getCaseR1() {
		return caseR1;
	}

	/**
	 * @return Returns the departmentName.
	 */
	public String getDepartmentName() {
		return departmentName;
	}

	/**
	 * @return Returns the effectiveDate.
	 */
	public String getEffectiveDate() {
		return effectiveDate;
	}

	/**
	 * @return Returns the excessSA1.
	 */
	public String getExcessSA1() {
		return excessSA1;
	}

	/**
	 * @return Returns the excessSA2.
	 */
	public String getExcessSA2() {
		return excessSA2;
	}

	/**
	 * @return Returns the excessSAFreq1.
	 */
	public String getExcessSAFreq1() {
		return excessSAFreq1;
	}

	/**
	 * @return Returns the excessSAFreq2.
	 */
	public String getExcessSAFreq2() {
		return excessSAFreq2;
	}

	/**
	 * @return Returns the extraRate.
	 */
	public String getExtraRate() {
		return extraRate;
	}

	/**
	 * @return Returns the faxno.
	 */
	public String getFaxno() {
		return faxno;
	}

	/**
	 * @return Returns the gladjustno.
	 */
	public String getGladjustno() {
		return gladjustno;
	}

	/**
	 * @return Returns the glcert.
	 */
	public String getGlcert() {
		return glcert;
	}

	/**
	 * @return Returns the glcertpfix.
	 */
	public String getGlcertpfix() {
		return glcertpfix;
	}

	/**
	 * @return Returns the glcertseq.
	 */
	public Integer getGlcertseq() {
		return glcertseq;
	}

	/**
	 * @return Returns the glgivname.
	 */
	public String getGlgivname() {
		return glgivname;
	}

	/**
	 * @return Returns the glnewsa.
	 */
	public String getGlnewsa() {
		return glnewsa;
	}

	/**
	 * @return Returns the glplan.
	 */
	public String getGlplan() {
		return glplan;
	}

	/**
	 * @return Returns the glpolcoy.
	 */
	public String getGlpolcoy() {
		return glpolcoy;
	}

	/**
	 * @return Returns the glpolnum.
	 */
	public String getGlpolnum() {
		return glpolnum;
	}

	/**
	 * @return Returns the glpolpfx.
	 */
	public String getGlpolpfx() {
		return glpolpfx;
	}

	/**
	 * @return Returns the glptype.
	 */
	public String getGlptype() {
		return glptype;
	}

	/**
	 * @return Returns the glrenno.
	 */
	public Integer getGlrenno() {
		return glrenno;
	}

	/**
	 * @return Returns the glsurname.
	 */
	public String getGlsurname() {
		return glsurname;
	}

	/**
	 * @return Returns the gltitle.
	 */
	public String getGltitle() {
		return gltitle;
	}

	/**
	 * @return Returns the gltranno.
	 */
	public Integer getGltranno() {
		return gltranno;
	}

	/**
	 * @return Returns the initialPerson.
	 */
	public String getInitialPerson() {
		return initialPerson;
	}

	/**
	 * @return Returns the option.
	 */
	public String getOption() {
		return option;
	}

	/**
	 * @return Returns the phoneno.
	 */
	public String getPhoneno() {
		return phoneno;
	}

	/**
	 * @return Returns the policyHolderName.
	 */
	public String getPolicyHolderName() {
		return policyHolderName;
	}

	/**
	 * @return Returns the positionName.
	 */
	public String getPositionName() {
		return positionName;
	}

	/**
	 * @return Returns the printtype.
	 */
	public String getPrinttype() {
		return printtype;
	}

	/**
	 * @return Returns the reporttype.
	 */
	public String getReporttype() {
		return reporttype;
	}

	/**
	 * @return Returns the sa.
	 */
	public String getSa() {
		return sa;
	}

	/**
	 * @return Returns the statdate.
	 */
	public String getStatdate() {
		return statdate;
	}

	/**
	 * @return Returns the statdate1.
	 */
	public String getStatdate1() {
		return statdate1;
	}

	/**
	 * @return Returns the stdPremRate.
	 */
	public String getStdPremRate() {
		return stdPremRate;
	}

	/**
	 * @return Returns the substdPremRate.
	 */
	public String getSubstdPremRate() {
		return substdPremRate;
	}

	/**
	 * @return Returns the substdRemark.
	 */
	public String getSubstdRemark() {
		return substdRemark;
	}

	/**
	 * @return Returns the totalAnnualSubstdPrem.
	 */
	public String getTotalAnnualSubstdPrem() {
		return totalAnnualSubstdPrem;
	}

	/**
	 * @return Returns the totalSA.
	 */
	public String getTotalSA() {
		return totalSA;
	}

	/**
	 * @return Returns the userId.
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param agentHandeller
	 *            The agentHandeller to set.
	 */
	public void setAgentHandeller(String agentHandeller) {
		this.agentHandeller = agentHandeller;
	}

	/**
	 * @param agentName
	 *            The agentName to set.
	 */
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	/**
	 * @param annualSA1
	 *            The annualSA1 to set.
	 */
	public void setAnnualSA1(String annualSA1) {
		this.annualSA1 = annualSA1;
	}

	/**
	 * @param annualSA2
	 *            The annualSA2 to set.
	 */
	public void setAnnualSA2(String annualSA2) {
		this.annualSA2 = annualSA2;
	}

	/**
	 * @param annualStdPrem
	 *            The annualStdPrem to set.
	 */
	public void setAnnualStdPrem(String annualStdPrem) {
		this.annualStdPrem = annualStdPrem;
	}

	/**
	 * @param annualSubstdPrem
	 *            The annualSubstdPrem to set.
	 */
	public void setAnnualSubstdPrem(String annualSubstdPrem) {
		this.annualSubstdPrem = annualSubstdPrem;
	}

	/**
	 * @param annualSubstdPrem2
	 *            The annualSubstdPrem2 to set.
	 */
	public void setAnnualSubstdPrem2(String annualSubstdPrem2) {
		this.annualSubstdPrem2 = annualSubstdPrem2;
	}

	/**
	 * @param approveSA
	 *            The approveSA to set.
	 */
	public void setApproveSA(String approveSA) {
		this.approveSA = approveSA;
	}

	/**
	 * @param approveSA1
	 *            The approveSA1 to set.
	 */
	public void setApproveSA1(String approveSA1) {
		this.approveSA1 = approveSA1;
	}

	/**
	 * @param authorizeName
	 *            The authorizeName to set.
	 */
	public void setAuthorizeName(String authorizeName) {
		this.authorizeName = authorizeName;
	}

	/**
	 * @param caseR1
	 *            The caseR1 to set.
	 */
	public void setCaseR1(String caseR1) {
		this.caseR1 = caseR1;
	}

	/**
	 * @param departmentName
	 *            The departmentName to set.
	 */
	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	/**
	 * @param effectiveDate
	 *            The effectiveDate to set.
	 */
	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/**
	 * @param excessSA1
	 *            The excessSA1 to set.
	 */
	public void setExcessSA1(String excessSA1) {
		this.excessSA1 = excessSA1;
	}

	/**
	 * @param excessSA2
	 *            The excessSA2 to set.
	 */
	public void setExcessSA2(String excessSA2) {
		this.excessSA2 = excessSA2;
	}

	/**
	 * @param excessSAFreq1
	 *            The excessSAFreq1 to set.
	 */
	public void setExcessSAFreq1(String excessSAFreq1) {
		this.excessSAFreq1 = excessSAFreq1;
	}

	/**
	 * @param excessSAFreq2
	 *            The excessSAFreq2 to set.
	 */
	public void setExcessSAFreq2(String excessSAFreq2) {
		this.excessSAFreq2 = excessSAFreq2;
	}

	/**
	 * @param extraRate
	 *            The extraRate to set.
	 */
	public void setExtraRate(String extraRate) {
		this.extraRate = extraRate;
	}

	/**
	 * @param faxno
	 *            The faxno to set.
	 */
	public void setFaxno(String faxno) {
		this.faxno = faxno;
	}

	/**
	 * @param gladjustno
	 *            The gladjustno to set.
	 */
	public void setGladjustno(String gladjustno) {
		this.gladjustno = gladjustno;
	}

	/**
	 * @param glcert
	 *            The glcert to set.
	 */
	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}

	/**
	 * @param glcertpfix
	 *            The glcertpfix to set.
	 */
	public void setGlcertpfix(String glcertpfix) {
		this.glcertpfix = glcertpfix;
	}

	/**
	 * @param glcertseq
	 *            The glcertseq to set.
	 */
	public void setGlcertseq(Integer glcertseq) {
		this.glcertseq = glcertseq;
	}

	/**
	 * @param glgivname
	 *            The glgivname to set.
	 */
	public void setGlgivname(String glgivname) {
		this.glgivname = glgivname;
	}

	/**
	 * @param glnewsa
	 *            The glnewsa to set.
	 */
	public void setGlnewsa(String glnewsa) {
		this.glnewsa = glnewsa;
	}

	/**
	 * @param glplan
	 *            The glplan to set.
	 */
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}

	/**
	 * @param glpolcoy
	 *            The glpolcoy to set.
	 */
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}

	/**
	 * @param glpolnum
	 *            The glpolnum to set.
	 */
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	/**
	 * @param glpolpfx
	 *            The glpolpfx to set.
	 */
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}

	/**
	 * @param glptype
	 *            The glptype to set.
	 */
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	/**
	 * @param glrenno
	 *            The glrenno to set.
	 */
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}

	/**
	 * @param glsurname
	 *            The glsurname to set.
	 */
	public void setGlsurname(String glsurname) {
		this.glsurname = glsurname;
	}

	/**
	 * @param gltitle
	 *            The gltitle to set.
	 */
	public void setGltitle(String gltitle) {
		this.gltitle = gltitle;
	}

	/**
	 * @param gltranno
	 *            The gltranno to set.
	 */
	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}

	/**
	 * @param initialPerson
	 *            The initialPerson to set.
	 */
	public void setInitialPerson(String initialPerson) {
		this.initialPerson = initialPerson;
	}

	/**
	 * @param option
	 *            The option to set.
	 */
	public void setOption(String option) {
		this.option = option;
	}

	/**
	 * @param phoneno
	 *            The phoneno to set.
	 */
	public void setPhoneno(String phoneno) {
		this.phoneno = phoneno;
	}

	/**
	 * @param policyHolderName
	 *            The policyHolderName to set.
	 */
	public void setPolicyHolderName(String policyHolderName) {
		this.policyHolderName = policyHolderName;
	}

	/**
	 * @param positionName
	 *            The positionName to set.
	 */
	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	/**
	 * @param printtype
	 *            The printtype to set.
	 */
	public void setPrinttype(String printtype) {
		this.printtype = printtype;
	}

	/**
	 * @param reporttype
	 *            The reporttype to set.
	 */
	public void setReporttype(String reporttype) {
		this.reporttype = reporttype;
	}

	/**
	 * @param sa
	 *            The sa to set.
	 */
	public void setSa(String sa) {
		this.sa = sa;
	}

	/**
	 * @param statdate
	 *            The statdate to set.
	 */
	public void setStatdate(String statdate) {
		this.statdate = statdate;
	}

	/**
	 * @param statdate1
	 *            The statdate1 to set.
	 */
	public void setStatdate1(String statdate1) {
		this.statdate1 = statdate1;
	}

	/**
	 * @param stdPremRate
	 *            The stdPremRate to set.
	 */
	public void setStdPremRate(String stdPremRate) {
		this.stdPremRate = stdPremRate;
	}

	/**
	 * @param substdPremRate
	 *            The substdPremRate to set.
	 */
	public void setSubstdPremRate(String substdPremRate) {
		this.substdPremRate = substdPremRate;
	}

	/**
	 * @param substdRemark
	 *            The substdRemark to set.
	 */
	public void setSubstdRemark(String substdRemark) {
		this.substdRemark = substdRemark;
	}

	/**
	 * @param totalAnnualSubstdPrem
	 *            The totalAnnualSubstdPrem to set.
	 */
	public void setTotalAnnualSubstdPrem(String totalAnnualSubstdPrem) {
		this.totalAnnualSubstdPrem = totalAnnualSubstdPrem;
	}

	/**
	 * @param totalSA
	 *            The totalSA to set.
	 */
	public void setTotalSA(String totalSA) {
		this.totalSA = totalSA;
	}

	/**
	 * @param userId
	 *            The userId to set.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

}
