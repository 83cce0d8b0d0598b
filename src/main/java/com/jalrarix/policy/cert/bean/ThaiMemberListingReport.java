/*
 * Holds one row of the Thai member listing report: certificate fields (gl-prefixed) plus
 * report-only values such as names, age and date text, plan, sum assured, life counts, lists and
 * nested data-source wrappers. The fields are plain state behind getters and setters.
 * ThaiMemberListRptPlanListComparator reads glpolnum, glrenno, glbranch, glccrnum, planSeqNo,
 * glclass, escpOrder and reportBreakBy to order rows. toString and clone both cover the same set
 * of certificate fields plus the inherited userProfile, jobName and datime. equals matches rows on
 * eight of those fields.
 */
package com.jalrarix.policy.cert.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.report.core.JRBeanCollectionDataSourceWrapper;

import java.util.List;

/**
 * Thai Member Listing Report
 *
 */
public class ThaiMemberListingReport  extends AbstractBaseObject {
	
	public static final String[]  ESCP_SHORT_DESC_ARRAY = {"E","S","C","P"};
	
	
	/**
	 * String fields start as "" rather than null. As a result, the comparator's compareTo calls
	 * and the non-null checks in equals pass on rows whose setters were never called.
	 */
	private String glpolpfx = "";                                           
    private String glpolcoy = "";                                           
    /**
     * First sort key and one of the equals keys.
     */
    private String glpolnum = "";
    private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
    /**
     * Second sort key, compared as an Integer, so renewal 2 sorts before renewal 10, unlike a text
     * comparison.
     */
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
    /**
     * Compared after glbranch, and only when reportBreakBy is not "SUB".
     */
    private String glccrnum = "";
        
    private String glcert = "";                                              
    private String glcertpfix = "";                                          
    private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;               
    /**
     * Third sort key on both comparator paths.
     */
    private String glbranch = "";                                          
    private String gldepart = "";                                            
    private String glclntnum = "";                                           
    private String glsurname = "";                                           
    private String glgivname = "";                                           
    private Integer glccdate = GlobalConstant.DB_DEFAULT_INTEGER;                
    private Integer glcrdate = GlobalConstant.DB_DEFAULT_INTEGER;                
    /**
     * Sort key after planSeqNo and one of the equals keys.
     */
    private String glclass = "";                                             
    private String glescp = "";
    
    
    private Double glsalary = GlobalConstant.DB_DEFAULT_DOUBLE;               
    private Integer gldbirth = GlobalConstant.DB_DEFAULT_INTEGER;                
    private String glsex = "";                                               
    private String glmarital = "";                                           
    private Integer glcurrfrom = GlobalConstant.DB_DEFAULT_INTEGER;              
    private Integer glcurrto = GlobalConstant.DB_DEFAULT_INTEGER;                
    private String glptype = "";
    
    
    private String glclntcoy = "";
    private String glclntpfx = ""; 
    
    private String subsidiaryname = "";
    private String subsidiaryfullname = "";
    private String holdername = "";
    private String glccrdsc = "";
    private String costcenterfullname = "";    
    private String asofdate = "";    
           
    private String age = "";
    /**
     * Read by the comparator from the first row only. "SUB" orders by branch alone. Any other
     * value, including the default "", orders by branch and then glccrnum. A null here makes the
     * comparator throw NullPointerException.
     */
    private String reportBreakBy = "";
    private String glplan = "";
    private Double sumAssured = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Integer noOfLives =  GlobalConstant.DB_DEFAULT_INTEGER;
    /**
     * Starts at the same default as noOfLives; nothing in this class derives one count from the
     * other.
     */
    private Integer totNoOfLives =  GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer subsidaryCount =  GlobalConstant.DB_DEFAULT_INTEGER;
    /**
     * All four wrappers stay null until set and are left out of toString, clone and equals.
     */
    private JRBeanCollectionDataSourceWrapper  certWrapper = null; 
    private JRBeanCollectionDataSourceWrapper  classWrapper = null; 
    private JRBeanCollectionDataSourceWrapper  planWrapper = null; 
    private JRBeanCollectionDataSourceWrapper  glescpWrapper = null; 
    
    private String products = "";
    /**
     * These are String fields next to the Integer gldbirth and glccdate. Nothing in this class
     * converts between them, so each pair changes independently.
     */
    private String birth = "";
    private String ccDate = "";
    /**
     * Flag string that defaults to "N", as isNewMember does.
     */
    private  String showProductsOnly = "N";
    /**
     * Last sort key. Two rows equal on every earlier key and on this one compare as 0.
     */
    private Integer escpOrder = GlobalConstant.DB_DEFAULT_INTEGER;
    /**
     * Compared after branch and cost centre and before glclass.
     */
    private Integer planSeqNo = GlobalConstant.DB_DEFAULT_INTEGER;
    private String planDesc = "";
    
    /**
     * Kept separately from reportBreakBy; the comparator reads only reportBreakBy, so setting
     * these two does not change the sort order.
     */
    private String rptBreakBySubsidiary = "";
    private String rptBreakByCostCentre = "";
    
    private String isNewMember = "N";
    
    /**
     * These lists are null until set. The getters hand back the stored List itself, so changes a
     * caller makes to it show in this row.
     */
    private List classList = null;
    private List planList = null;
    private List glescpList = null;
    
    private String underwritingStatus = "";
    
    private String glclsgrp = "";
    
	public List getClassList() {
		return classList;
	}
	public void setClassList(List classList) {
		this.classList = classList;
	}
	
	public List getGlescpList() {
		return glescpList;
	}
	public void setGlescpList(List glescpList) {
		this.glescpList = glescpList;
	}
	
	public List getPlanList() {
		return planList;
	}
	public void setPlanList(List planList) {
		this.planList = planList;
	}
	
	
	public String getBirth() {
		return birth;
	}
	public void setBirth(String birth) {
		this.birth = birth;
	}
	public String getCcDate() {
		return ccDate;
	}
	public void setCcDate(String ccDate) {
		this.ccDate = ccDate;
	}
	/**
	 * A setter called after a list has been sorted does not re-sort it; the value only matters
	 * when the comparator runs.
	 */
	public String getReportBreakBy() {
		return reportBreakBy;
	}
	public void setReportBreakBy(String reportBreakBy) {
		this.reportBreakBy = reportBreakBy;
	}
	public String getGlpolpfx() {
		return glpolpfx;
	}
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}
	public String getGlpolcoy() {
		return glpolcoy;
	}
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}
	public String getGlpolnum() {
		return glpolnum;
	}
	/**
	 * Storing null here makes the comparator throw and makes equals return false.
	 */
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	public Integer getGltranno() {
		return gltranno;
	}
	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}
	public String getGlccrnum() {
		return glccrnum;
	}
	public void setGlccrnum(String glccrnum) {
		this.glccrnum = glccrnum;
	}
	public Integer getGlrenno() {
		return glrenno;
	}
	/**
	 * Null here has the same effect as for glpolnum, because Integer.compareTo is called on it.
	 */
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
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
	public String getGlbranch() {
		return glbranch;
	}
	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}
	public String getGldepart() {
		return gldepart;
	}
	public void setGldepart(String gldepart) {
		this.gldepart = gldepart;
	}
	public String getGlclntnum() {
		return glclntnum;
	}
	public void setGlclntnum(String glclntnum) {
		this.glclntnum = glclntnum;
	}
	public String getGlsurname() {
		return glsurname;
	}
	public void setGlsurname(String glsurname) {
		this.glsurname = glsurname;
	}
	public String getGlgivname() {
		return glgivname;
	}
	public void setGlgivname(String glgivname) {
		this.glgivname = glgivname;
	}
	public Integer getGlccdate() {
		return glccdate;
	}
	public void setGlccdate(Integer glccdate) {
		this.glccdate = glccdate;
	}
	public Integer getGlcrdate() {
		return glcrdate;
	}
	public void setGlcrdate(Integer glcrdate) {
		this.glcrdate = glcrdate;
	}
	public String getGlclass() {
		return glclass;
	}
	public void setGlclass(String glclass) {
		this.glclass = glclass;
	}
	public String getGlescp() {
		return glescp;
	}
	public void setGlescp(String glescp) {
		this.glescp = glescp;
	}
	public Double getGlsalary() {
		return glsalary;
	}
	public void setGlsalary(Double glsalary) {
		this.glsalary = glsalary;
	}
	public Integer getGldbirth() {
		return gldbirth;
	}
	public void setGldbirth(Integer gldbirth) {
		this.gldbirth = gldbirth;
	}
	public String getGlsex() {
		return glsex;
	}
	public void setGlsex(String glsex) {
		this.glsex = glsex;
	}
	public String getGlmarital() {
		return glmarital;
	}
	public void setGlmarital(String glmarital) {
		this.glmarital = glmarital;
	}
	public Integer getGlcurrfrom() {
		return glcurrfrom;
	}
	public void setGlcurrfrom(Integer glcurrfrom) {
		this.glcurrfrom = glcurrfrom;
	}
	public Integer getGlcurrto() {
		return glcurrto;
	}
	public void setGlcurrto(Integer glcurrto) {
		this.glcurrto = glcurrto;
	}
	
	public String getGlptype() {
		return glptype;
	}
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}
	
	public String getGlclntcoy() {
		return glclntcoy;
	}
	public void setGlclntcoy(String glclntcoy) {
		this.glclntcoy = glclntcoy;
	}
	public String getGlclntpfx() {
		return glclntpfx;
	}
	public void setGlclntpfx(String glclntpfx) {
		this.glclntpfx = glclntpfx;
	}
	/**
	 * Builds a single line in the form class name, then "[glptype:...|glpolpfx:...", ending with
	 * "|]". Each value goes through the inherited one-argument toString helper. Report-only fields
	 * such as glplan, sumAssured, the lists and the wrappers are not printed.
	 */
	public String toString() {
		
		return new StringBuffer()
			.append(this.getClass().getName())
			
			.append("[glptype:"	+	toString(this.glptype))			
			.append("|glpolpfx:"	+	toString(this.glpolpfx))
			.append("|glpolcoy:"	+	toString(this.glpolcoy))
			.append("|glpolnum:"	+	toString(this.glpolnum))
			.append("|gltranno:"	+	toString(this.gltranno))
			.append("|glccrnum:"	+	toString(this.glccrnum))	
			.append("|glrenno:"	+	toString(this.glrenno))
			.append("|glcert:"	+	toString(this.glcert))			
			.append("|glcertpfix:"	+	toString(this.glcertpfix))
			.append("|glcertseq:"	+	toString(this.glcertseq))
			.append("|glbranch:"	+	toString(this.glbranch))
			.append("|gldepart:"	+	toString(this.gldepart))		
			.append("|glclntpfx:"	+	toString(this.glclntpfx))
			.append("|glclntcoy:"	+	toString(this.glclntcoy))
			
				
			.append("|glclntnum:"	+	toString(this.glclntnum))
			.append("|glsurname:"	+	toString(this.glsurname))
			.append("|glgivname:"	+	toString(this.glgivname))
			
			.append("|glccdate:"	+	toString(this.glccdate))
			.append("|glcrdate:"	+	toString(this.glcrdate))
			.append("|glclass:"	+	toString(this.glclass))
			.append("|glescp:"	+	toString(this.glescp))
			
			.append("|glsalary:"	+	toString(this.glsalary))
			.append("|gldbirth:"	+	toString(this.gldbirth))
			
			.append("|glsex:"	+	toString(this.glsex))
			
			.append("|glmarital:"	+	toString(this.glmarital))
			.append("|glcurrfrom:"	+	toString(this.glcurrfrom))
			.append("|glcurrto:"	+	toString(this.glcurrto))
			
			.append("|userProfile:"	+	toString(this.userProfile))
			.append("|jobName:"	+	toString(this.jobName))
			
			.append("|datime:"	+	toString(this.datime))	
			.append("|]")	
			.toString();						
	}
	
	/**
	 * Builds and returns a new Kcerpf filled through its setters from the same fields toString
	 * prints. Report-only values such as names, plan, sums, counts, lists and wrappers are not
	 * carried over.
	 */
	public Object clone() {
		
		Kcerpf kcerpf = new Kcerpf();
		kcerpf.setGlpolpfx(this.getGlpolpfx());
		kcerpf.setGlpolcoy(this.getGlpolcoy());
		kcerpf.setGlpolnum(this.getGlpolnum());				
										
		kcerpf.setGltranno(this.getGltranno());

		kcerpf.setGlccrnum(this.getGlccrnum());
		
		kcerpf.setGlrenno(this.getGlrenno());
		kcerpf.setGlcert(this.getGlcert());
		kcerpf.setGlcertpfix(this.getGlcertpfix());				
		
		kcerpf.setGlcertseq(this.getGlcertseq());
		kcerpf.setGlbranch(this.getGlbranch());
		kcerpf.setGldepart(this.getGldepart());			
		
		kcerpf.setGlclntnum(this.getGlclntnum());
	
		kcerpf.setGlsurname(this.getGlsurname());
		kcerpf.setGlgivname(this.getGlgivname());
		
		kcerpf.setGlccdate(this.getGlccdate());				
		kcerpf.setGlcrdate(this.getGlcrdate());
		kcerpf.setGlclass(this.getGlclass());
		kcerpf.setGlescp(this.getGlescp());		
		
		kcerpf.setGlsalary(this.getGlsalary());
		kcerpf.setGldbirth(this.getGldbirth());
		kcerpf.setGlsex(this.getGlsex());
		
		kcerpf.setGlmarital(this.getGlmarital());
		kcerpf.setGlcurrfrom(this.getGlcurrfrom());
		kcerpf.setGlcurrto(this.getGlcurrto());
		kcerpf.setGlptype(this.getGlptype());
		
		kcerpf.setUserProfile(this.getUserProfile());
		kcerpf.setJobName(this.getJobName());
		kcerpf.setDatime(this.getDatime());
		
		kcerpf.setGlclntcoy(this.getGlclntcoy());
		kcerpf.setGlclntpfx(this.getGlclntpfx());
		
		kcerpf.setGlccrnum(this.getGlccrnum());
				
		return kcerpf;
	}
	
	/**
	 * The result is false for null and for anything that is not a ThaiMemberListingReport. Otherwise the class
	 * names must match, and glpolpfx, glpolcoy, glptype, glpolnum, glcert, glcertpfix, glrenno and
	 * glclass must all be equal. If any of those is null on the argument, the result is false
	 * rather than an exception.
	 */
	public boolean equals (Object obj) {		
		boolean result = false;
		if ( obj instanceof ThaiMemberListingReport ) {
			result = 
				obj != null &&
				obj.getClass().getName().equals(this.getClass().getName()) &&
				((ThaiMemberListingReport)obj).getGlpolpfx() != null &&
				((ThaiMemberListingReport)obj).getGlpolpfx().equals(this.getGlpolpfx()) &&
				((ThaiMemberListingReport)obj).getGlpolcoy() != null &&
				((ThaiMemberListingReport)obj).getGlpolcoy().equals(this.getGlpolcoy()) &&
				((ThaiMemberListingReport)obj).getGlptype() != null &&
				((ThaiMemberListingReport)obj).getGlptype().equals(this.getGlptype()) &&
				((ThaiMemberListingReport)obj).getGlpolnum() != null &&
				((ThaiMemberListingReport)obj).getGlpolnum().equals(this.getGlpolnum()) &&								
				((ThaiMemberListingReport)obj).getGlcert() != null &&
				((ThaiMemberListingReport)obj).getGlcert().equals(this.getGlcert()) &&
				((ThaiMemberListingReport)obj).getGlcertpfix() != null &&
				((ThaiMemberListingReport)obj).getGlcertpfix().equals(this.getGlcertpfix()) &&
				((ThaiMemberListingReport)obj).getGlrenno() != null &&
				((ThaiMemberListingReport)obj).getGlrenno().equals(this.getGlrenno()) &&
				((ThaiMemberListingReport)obj).getGlclass() != null &&
				((ThaiMemberListingReport)obj).getGlclass().equals(this.getGlclass())
				;
		}
		
		return result;
	}
	public String getAsofdate() {
		return asofdate;
	}
	public void setAsofdate(String asofdate) {
		this.asofdate = asofdate;
	}
	public String getGlccrdsc() {
		return glccrdsc;
	}
	public void setGlccrdsc(String glccrdsc) {
		this.glccrdsc = glccrdsc;
	}
	public String getHoldername() {
		return holdername;
	}
	public void setHoldername(String holdername) {
		this.holdername = holdername;
	}
	public String getSubsidiaryname() {
		return subsidiaryname;
	}
	public void setSubsidiaryname(String subsidiaryname) {
		this.subsidiaryname = subsidiaryname;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getGlplan() {
		return glplan;
	}
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}
	public Integer getNoOfLives() {
		return noOfLives;
	}
	public void setNoOfLives(Integer noOfLives) {
		this.noOfLives = noOfLives;
	}
	public Double getSumAssured() {
		return sumAssured;
	}
	public void setSumAssured(Double sumAssured) {
		this.sumAssured = sumAssured;
	}
	public Integer getSubsidaryCount() {
		return subsidaryCount;
	}
	public void setSubsidaryCount(Integer subsidaryCount) {
		this.subsidaryCount = subsidaryCount;
	}
	/**
	 * The wrapper accessors only store and return references; nothing here builds a wrapper from
	 * classList, planList or glescpList.
	 */
	public JRBeanCollectionDataSourceWrapper getCertWrapper() {
		return certWrapper;
	}
	public void setCertWrapper(JRBeanCollectionDataSourceWrapper certWrapper) {
		this.certWrapper = certWrapper;
	}
	public JRBeanCollectionDataSourceWrapper getClassWrapper() {
		return classWrapper;
	}
	public void setClassWrapper(JRBeanCollectionDataSourceWrapper classWrapper) {
		this.classWrapper = classWrapper;
	}
	public JRBeanCollectionDataSourceWrapper getPlanWrapper() {
		return planWrapper;
	}
	public void setPlanWrapper(JRBeanCollectionDataSourceWrapper planWrapper) {
		this.planWrapper = planWrapper;
	}
	public JRBeanCollectionDataSourceWrapper getGlescpWrapper() {
		return glescpWrapper;
	}
	public void setGlescpWrapper(
			JRBeanCollectionDataSourceWrapper glescpWrapper) {
		this.glescpWrapper = glescpWrapper;
	}
	public String getCostcenterfullname() {
		return costcenterfullname;
	}
	public void setCostcenterfullname(String costcenterfullname) {
		this.costcenterfullname = costcenterfullname;
	}
	public String getSubsidiaryfullname() {
		return subsidiaryfullname;
	}
	public void setSubsidiaryfullname(String subsidiaryfullname) {
		this.subsidiaryfullname = subsidiaryfullname;
	}
	public String getProducts() {
		return products;
	}
	public void setProducts(String products) {
		this.products = products;
	}
	public String getPlanDesc() {
		return planDesc;
	}
	public void setPlanDesc(String planDesc) {
		this.planDesc = planDesc;
	}
	public Integer getEscpOrder() {
		return escpOrder;
	}
	/**
	 * Integer order applies, so a row with escpOrder 1 sorts before one with 3 when all earlier
	 * keys tie.
	 */
	public void setEscpOrder(Integer escpOrder) {
		this.escpOrder = escpOrder;
	}
	public Integer getPlanSeqNo() {
		return planSeqNo;
	}
	/**
	 * Sorting uses Integer order: planSeqNo 2 comes before 10. A null value throws in the
	 * comparator.
	 */
	public void setPlanSeqNo(Integer planSeqNo) {
		this.planSeqNo = planSeqNo;
	}
	public String getShowProductsOnly() {
		return showProductsOnly;
	}
	public void setShowProductsOnly(String showProductsOnly) {
		this.showProductsOnly = showProductsOnly;
	}
	public String getRptBreakByCostCentre() {
		return rptBreakByCostCentre;
	}
	public void setRptBreakByCostCentre(String rptBreakByCostCentre) {
		this.rptBreakByCostCentre = rptBreakByCostCentre;
	}
	public String getRptBreakBySubsidiary() {
		return rptBreakBySubsidiary;
	}
	public void setRptBreakBySubsidiary(String rptBreakBySubsidiary) {
		this.rptBreakBySubsidiary = rptBreakBySubsidiary;
	}
	public String getIsNewMember() {
		return isNewMember;
	}
	public void setIsNewMember(String isNewMember) {
		this.isNewMember = isNewMember;
	}
	public Integer getTotNoOfLives() {
		return totNoOfLives;
	}
	/**
	 * The only way this count changes is through this setter.
	 */
	public void setTotNoOfLives(Integer totNoOfLives) {
		this.totNoOfLives = totNoOfLives;
	}
	public String getUnderwritingStatus() {
		return underwritingStatus;
	}
	public void setUnderwritingStatus(String underwritingStatus) {
		this.underwritingStatus = underwritingStatus;
	}
	/**
	 * glclsgrp is not part of toString, clone, equals or the comparator.
	 */
	public String getGlclsgrp() {
		return glclsgrp;
	}
	public void setGlclsgrp(String glclsgrp) {
		this.glclsgrp = glclsgrp;
	}
	
	
}
