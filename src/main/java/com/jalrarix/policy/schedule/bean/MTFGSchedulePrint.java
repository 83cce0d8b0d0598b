/*
 * Holds the values printed on one schedule: policy and holder details, a five-line address,
 * per-row benefit figures (rbenefits, rnumberofmembers, rtotalsumassured, rpremiums, rlastrow),
 * statement text and a today string, plus plan, rate, retirement and tax fields. Callers fill it
 * through the setters and read it back through the getters, and no method here computes or checks
 * a value. Four JRBeanCollectionDataSourceWrapper fields carry nested collections alongside the
 * flat fields. toString, equals and the copy constructor all work on the same eighteen fields,
 * policynumber through today. hashCode reads only policynumber, so the remaining fields never
 * affect identity, copying or the text form.
 */
package com.jalrarix.policy.schedule.bean;

import java.util.Objects;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.report.core.JRBeanCollectionDataSourceWrapper;

public class MTFGSchedulePrint {
	/**
	 * String fields start as empty strings rather than null, so a bean built with the no-argument
	 * constructor returns non-null text from every String getter until a setter stores null.
	 */
	private String policynumber = "";
	private String policyholder = "";
	private String dateofcommencement = "";
	private String address1 = "";
	private String address2 = "";
	private String address3 = "";
	private String address4 = "";
	private String address5 = "";
	private String frequency = "";
	private String policyterm = "";
	private String rbenefits = "";
	/**
	 * Numeric fields start from the shared GlobalConstant defaults, so an unset count or amount
	 * holds that default rather than null.
	 */
	private Integer rnumberofmembers = GlobalConstant.DB_DEFAULT_INTEGER;
	private Double rtotalsumassured = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double rpremiums = GlobalConstant.DB_DEFAULT_DOUBLE;
	/**
	 * Left null until set, unlike the other row fields; unboxing getRlastrow() into a boolean
	 * before it is set throws NullPointerException.
	 */
	private Boolean rlastrow = null;
	private String statement1 = "";
	private String statement2 = "";
	private String today = ""; 
	private String subsidiary = "";
	private String effdate = "";
	private String renewdate = "";	
	private String generalpage = "";
	private String glgil = "";
	private String glpaymode = "";
	private String paiddate = "";	
	private String prclass = "";
	private String prtype = "";	
	private String retireclass = "";
	private String retiredes = "";
	private String entryage = "";
	private String retireage = "";
	private String plancode = "";
	private String plandes = "";
	private String prate = "";
	private String coverage = "";
	/**
	 * The tax amounts sit outside the eighteen fields used by equals, toString and the copy
	 * constructor, so two beans differing only here compare equal.
	 */
	private Double servicetax = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double educationcess = GlobalConstant.DB_DEFAULT_DOUBLE;	
	private Double highersecondarycess = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	/**
	 * All four wrappers stay null until their setters run; they are neither copied, compared nor
	 * printed, so a bean made with the copy constructor has none of them.
	 */
	private JRBeanCollectionDataSourceWrapper subsidiarywrapper = null;
	private JRBeanCollectionDataSourceWrapper premratewrapper = null;
	private JRBeanCollectionDataSourceWrapper retireagewrapper = null;
	private JRBeanCollectionDataSourceWrapper benepremwrapper = null;
	
	
	public JRBeanCollectionDataSourceWrapper getBenepremwrapper() {
		return benepremwrapper;
	}
	public void setBenepremwrapper(
			JRBeanCollectionDataSourceWrapper benepremwrapper) {
		this.benepremwrapper = benepremwrapper;
	}
	public String getEffdate() {
		return effdate;
	}
	public void setEffdate(String effdate) {
		this.effdate = effdate;
	}
	public String getEntryage() {
		return entryage;
	}
	public void setEntryage(String entryage) {
		this.entryage = entryage;
	}
	public String getGeneralpage() {
		return generalpage;
	}
	public void setGeneralpage(String generalpage) {
		this.generalpage = generalpage;
	}
	public String getGlgil() {
		return glgil;
	}
	public void setGlgil(String glgil) {
		this.glgil = glgil;
	}
	public String getGlpaymode() {
		return glpaymode;
	}
	public void setGlpaymode(String glpaymode) {
		this.glpaymode = glpaymode;
	}
	public String getPaiddate() {
		return paiddate;
	}
	public void setPaiddate(String paiddate) {
		this.paiddate = paiddate;
	}
	public String getPrclass() {
		return prclass;
	}
	public void setPrclass(String prclass) {
		this.prclass = prclass;
	}
	public JRBeanCollectionDataSourceWrapper getPremratewrapper() {
		return premratewrapper;
	}

	public void setPremratewrapper(
			JRBeanCollectionDataSourceWrapper premratewrapper) {
		this.premratewrapper = premratewrapper;
	}
	public String getPrtype() {
		return prtype;
	}
	public void setPrtype(String prtype) {
		this.prtype = prtype;
	}
	public String getRenewdate() {
		return renewdate;
	}
	public void setRenewdate(String renewdate) {
		this.renewdate = renewdate;
	}
	public String getRetireage() {
		return retireage;
	}
	public void setRetireage(String retireage) {
		this.retireage = retireage;
	}
	public JRBeanCollectionDataSourceWrapper getRetireagewrapper() {
		return retireagewrapper;
	}
	public void setRetireagewrapper(
			JRBeanCollectionDataSourceWrapper retireagewrapper) {
		this.retireagewrapper = retireagewrapper;
	}
	public String getRetireclass() {
		return retireclass;
	}
	public void setRetireclass(String retireclass) {
		this.retireclass = retireclass;
	}
	public String getRetiredes() {
		return retiredes;
	}
	public void setRetiredes(String retiredes) {
		this.retiredes = retiredes;
	}
	public String getSubsidiary() {
		return subsidiary;
	}
	public void setSubsidiary(String subsidiary) {
		this.subsidiary = subsidiary;
	}
	/**
	 * Relies entirely on the field initializers for its starting values.
	 */
	public MTFGSchedulePrint() {
	}
	
	public String getAddress1() {
		return address1;
	}
	public void setAddress1(String address1) {
		this.address1 = address1;
	}
	public String getAddress2() {
		return address2;
	}
	public void setAddress2(String address2) {
		this.address2 = address2;
	}
	public String getAddress3() {
		return address3;
	}
	public void setAddress3(String address3) {
		this.address3 = address3;
	}
	public String getAddress4() {
		return address4;
	}
	public void setAddress4(String address4) {
		this.address4 = address4;
	}
	public String getAddress5() {
		return address5;
	}
	public void setAddress5(String address5) {
		this.address5 = address5;
	}
	public String getDateofcommencement() {
		return dateofcommencement;
	}
	public void setDateofcommencement(String dateofcommencement) {
		this.dateofcommencement = dateofcommencement;
	}
	public String getFrequency() {
		return frequency;
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	public String getPolicynumber() {
		return policynumber;
	}
	public void setPolicynumber(String policynumber) {
		this.policynumber = policynumber;
	}
	public String getPolicyterm() {
		return policyterm;
	}
	public void setPolicyterm(String policyterm) {
		this.policyterm = policyterm;
	}
	public String getPolicyholder() {
		return policyholder;
	}
	public void setPolicyholder(String policyholder) {
		this.policyholder = policyholder;
	}
	public String getRbenefits() {
		return rbenefits;
	}
	public void setRbenefits(String rbenefits) {
		this.rbenefits = rbenefits;
	}
	public Integer getRnumberofmembers() {
		return rnumberofmembers;
	}
	/**
	 * Accepts null, which replaces the default; equals still works through Objects.equals, but
	 * unboxing the getter result would then throw NullPointerException.
	 */
	public void setRnumberofmembers(Integer rnumberofmembers) {
		this.rnumberofmembers = rnumberofmembers;
	}
	public Double getRpremiums() {
		return rpremiums;
	}
	public void setRpremiums(Double rpremiums) {
		this.rpremiums = rpremiums;
	}
	
	public Double getRtotalsumassured() {
		return rtotalsumassured;
	}
	public void setRtotalsumassured(Double rtotalsumassured) {
		this.rtotalsumassured = rtotalsumassured;
	}
	
	public Boolean getRlastrow() {
		return rlastrow;
	}
	public void setRlastrow(Boolean rlastrow) {
		this.rlastrow = rlastrow;
	}
	public String getStatement1() {
		return statement1;
	}
	public void setStatement1(String statement1) {
		this.statement1 = statement1;
	}
	public String getStatement2() {
		return statement2;
	}
	public void setStatement2(String statement2) {
		this.statement2 = statement2;
	}
	public String getToday() {
		return today;
	}
	public void setToday(String today) {
		this.today = today;
	}
	
	
	/**
	 * Builds a bracketed, pipe-separated text of the class name and the eighteen fields from
	 * policynumber to today, each passed through TextUtil.toString; for example a bean whose
	 * policynumber is P1 starts with its class name, then [policynumber: and the converted P1. The
	 * subsidiary, date, plan, rate, retirement and tax fields and the wrappers do not appear.
	 */
	public String toString()
	{
		return new StringBuffer()
				.append(getClass().getName())
				.append("[policynumber:").append(TextUtil.toString(policynumber))
				.append("|policyholder:").append(TextUtil.toString(policyholder))
				.append("|dateofcommencement:").append(TextUtil.toString(dateofcommencement))
				.append("|address1:").append(TextUtil.toString(address1))
				.append("|address2:").append(TextUtil.toString(address2))
				.append("|address3:").append(TextUtil.toString(address3))
				.append("|address4:").append(TextUtil.toString(address4))
				.append("|address5:").append(TextUtil.toString(address5))
				.append("|frequency:").append(TextUtil.toString(frequency))
				.append("|policyterm:").append(TextUtil.toString(policyterm))
				.append("|rbenefits:").append(TextUtil.toString(rbenefits))
				.append("|rnumberofmembers:").append(TextUtil.toString(rnumberofmembers))
				.append("|rtotalsumassured:").append(TextUtil.toString(rtotalsumassured))	
				.append("|rpremiums:").append(TextUtil.toString(rpremiums))
				.append("|rlastrow:").append(TextUtil.toString(rlastrow))
				.append("|statement1:").append(TextUtil.toString(statement1))
				.append("|statement2:").append(TextUtil.toString(statement2))
				.append("|today:").append(TextUtil.toString(today))
				.append("]")
				.toString();
	}
	
	/**
	 * Two beans are equal only when they have the same runtime class name and all eighteen fields
	 * from policynumber to today match; Objects.equals lets a null match only another null.
	 */
	public boolean equals(Object o)
	{
        if( !(o instanceof MTFGSchedulePrint) )
            return false;

        // Comparing class names rejects subclasses that passed the instanceof test, so this method
        // returns false for a subclass instance even when every compared field matches.
        if( o == null || !(o.getClass().getName().equals(getClass().getName())) )
            return false;

        MTFGSchedulePrint p = (MTFGSchedulePrint) o;
    // The && chain stops at the first mismatch; for example, beans whose policynumbers differ are
    // rejected without reading any other field.
    return Objects.equals(policynumber, p.policynumber) && Objects.equals(policyholder, p.policyholder)
            && Objects.equals(dateofcommencement, p.dateofcommencement)
            && Objects.equals(address1, p.address1) && Objects.equals(address2, p.address2) && Objects.equals(address3, p.address3)
            && Objects.equals(address4, p.address4) && Objects.equals(address5, p.address5)
            && Objects.equals(frequency, p.frequency) && Objects.equals(policyterm, p.policyterm) && Objects.equals(rbenefits, p.rbenefits)
            && Objects.equals(rnumberofmembers, p.rnumberofmembers) && Objects.equals(rtotalsumassured, p.rtotalsumassured)
            && Objects.equals(rpremiums, p.rpremiums) && Objects.equals(rlastrow, p.rlastrow)
            && Objects.equals(statement1, p.statement1) && Objects.equals(statement2, p.statement2) && Objects.equals(today, p.today);
    }

	/**
	 * Hashes only policynumber, which equals always compares, so equal beans share a hash; beans
	 * with the same policy number but different other fields collide, and a null policy number
	 * hashes to 0.
	 */
	public int hashCode()
	{
		return policynumber == null ? 0 : policynumber.hashCode();
	}

	/**
	 * Copies the eighteen equals fields by reference from src; the other fields keep their
	 * initializer values, so the copy holds empty plan, rate and date strings, default tax amounts
	 * and null wrappers. A null src throws NullPointerException at the first field read.
	 */
	public MTFGSchedulePrint(MTFGSchedulePrint src) {
		super();
		if( this==src )
			return;

		this.policynumber = src.policynumber;
		this.policyholder = src.policyholder;
		this.dateofcommencement = src.dateofcommencement;
		this.address1 = src.address1;
		this.address2 = src.address2;
		this.address3 = src.address3;
		this.address4 = src.address4;
		this.address5 = src.address5;
		this.frequency = src.frequency;
		this.policyterm = src.policyterm;
		this.rbenefits = src.rbenefits;
		this.rnumberofmembers = src.rnumberofmembers;
		this.rtotalsumassured = src.rtotalsumassured;
		this.rpremiums = src.rpremiums;
		this.rlastrow = src.rlastrow;
		this.statement1 = src.statement1;
		this.statement2 = src.statement2;
		this.today = src.today;
}
	
	public JRBeanCollectionDataSourceWrapper getSubsidiarywrapper() {
		return subsidiarywrapper;
	}
	
	public void setSubsidiarywrapper(JRBeanCollectionDataSourceWrapper subsidiarywrapper) {
		this.subsidiarywrapper = subsidiarywrapper;
	}

	public String getPlancode() {
		return plancode;
	}
	public void setPlancode(String plancode) {
		this.plancode = plancode;
	}
	public String getPlandes() {
		return plandes;
	}
	public void setPlandes(String plandes) {
		this.plandes = plandes;
	}
	public String getPrate() {
		return prate;
	}
	public void setPrate(String prate) {
		this.prate = prate;
	}
	public String getCoverage() {
		return coverage;
	}
	public void setCoverage(String coverage) {
		this.coverage = coverage;
	}
	public Double getEducationcess() {
		return educationcess;
	}
	public void setEducationcess(Double educationcess) {
		this.educationcess = educationcess;
	}
	public Double getHighersecondarycess() {
		return highersecondarycess;
	}
	public void setHighersecondarycess(Double highersecondarycess) {
		this.highersecondarycess = highersecondarycess;
	}
	public Double getServicetax() {
		return servicetax;
	}
	public void setServicetax(Double servicetax) {
		this.servicetax = servicetax;
	}
}
