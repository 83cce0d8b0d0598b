/*
 * Holds the data for one endorsement note on a policy as a flat set of String properties, each
 * reached through a setter and a getter that store and return the value unchanged. Every field
 * starts as an empty string, so a bean built with the no-argument constructor reads as empty
 * rather than null until a setter stores null. No method derives one field from another, so
 * setters may be called in any order. Equality compares twenty-seven of the thirty fields by value
 * and leaves out the year, month and day difference fields.
 */
package com.jalrarix.policy.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class EndorsementNoteBean extends AbstractBaseObject {
	
	/**
	 * Each field defaults to an empty string instead of null, so a bean that was never filled
	 * still passes the non-null checks in equals, and two fresh beans compare equal.
	 */
	private String  endorsementNo   = ""; //	Endorsement No.	       	
    private String  systemDate  	= ""; //	System Date	           	
    private String  policyType  	= ""; //	Policy Type	           	
    private String  policyNo     	= ""; //	Policy No.	           	
    private String  renewalNo  		= ""; //	Renewal No.	           	
    private String  policyHolder   	= ""; //	Policy Holder	       	
    private String  policyPeriodFrom= ""; //	Policy Period		   	
    private String  policyPeriodTo  = ""; //	Policy Period To	   	
    private String  renewalDate  	= ""; //	Renewal Date	       	
    /**
     * The ten description fields are independent slots with no ordering or length rule in this
     * class; an unused slot stays an empty string.
     */
    private String  desc1    	 	= ""; //	Description 1	       	
    private String  desc2    	 	= ""; //	Description 2	       	
    private String  desc3    	 	= ""; //	Description 3	       	
    private String  desc4    	 	= ""; //	Description 4	       	
    private String  desc5    	 	= ""; //	Description 5	       	
    private String  desc6    	 	= ""; //	Description 6	       	
    private String  desc7    	 	= ""; //	Description 7	       	
    private String  desc8    	 	= ""; //	Description 8	       	
    private String  desc9    	 	= ""; //	Description 9	       	
    private String  desc10   	 	= ""; //	Description 10	       	
    /**
     * The six gl-prefixed fields are kept under these names as given; equals compares all six,
     * though not in the order they are declared here.
     */
    private String  glpolpfx    	= ""; //	glpolpfx     	
	private String 	glpolnum		= ""; //	glpolnum				
	private String 	glpolcoy		= ""; //	glpolcoy				
	private String 	gltranno		= ""; //	gltranno					
	private String 	glptype			= ""; //	glptype					
	private String 	glrenno			= ""; //	glrenno	
	
	/**
	 * mtCurrfrom and mtValidflag are stored and compared like the other fields; this class reads
	 * no meaning into their contents.
	 */
	private String 	mtCurrfrom		= ""; //	mtCurrfrom
	private String 	mtValidflag		= ""; //	mtValidflag
	
	/**
	 * yearDiff, monthDiff and dayDiff have no comments and no part in equals, so two beans that
	 * differ only in these three fields still compare equal.
	 */
	private String 	yearDiff		= "";
    private String 	monthDiff		= "";
    private String 	dayDiff	   		= "";
    /**
     * The constructor does nothing beyond the field initialisers, so every property starts as an
     * empty string.
     */
    public EndorsementNoteBean() {
        
    }

	/**
	 * Setters assign the argument as given with no check, so a null passed here is stored and
	 * later makes equals return false for any bean it is compared against.
	 */
	public void setEndorsementNo(String endorsementNo) {
		this.endorsementNo = endorsementNo;
	}

	public void setSystemDate(String systemDate) {
		this.systemDate = systemDate;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public void setRenewalNo(String renewalNo) {
		this.renewalNo = renewalNo;
	}

	public void setPolicyHolder(String policyHolder) {
		this.policyHolder = policyHolder;
	}

	public void setPolicyPeriodFrom(String policyPeriodFrom) {
		this.policyPeriodFrom = policyPeriodFrom;
	}

	public void setPolicyPeriodTo(String policyPeriodTo) {
		this.policyPeriodTo = policyPeriodTo;
	}

	public void setRenewalDate(String renewalDate) {
		this.renewalDate = renewalDate;
	}

	public void setDesc1(String desc1) {
		this.desc1 = desc1;
	}

	public void setDesc2(String desc2) {
		this.desc2 = desc2;
	}

	public void setDesc3(String desc3) {
		this.desc3 = desc3;
	}

	public void setDesc4(String desc4) {
		this.desc4 = desc4;
	}

	public void setDesc5(String desc5) {
		this.desc5 = desc5;
	}

	public void setDesc6(String desc6) {
		this.desc6 = desc6;
	}

	public void setDesc7(String desc7) {
		this.desc7 = desc7;
	}

	public void setDesc8(String desc8) {
		this.desc8 = desc8;
	}

	public void setDesc9(String desc9) {
		this.desc9 = desc9;
	}

	public void setDesc10(String desc10) {
		this.desc10 = desc10;
	}

	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}

	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}

	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}

	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}

	public void setMtCurrfrom(String mtCurrfrom) {
		this.mtCurrfrom = mtCurrfrom;
	}

	public void setMtValidflag(String mtValidflag) {
		this.mtValidflag = mtValidflag;
	}

	
	/**
	 * The difference values are stored as Strings that a caller supplies; nothing in this class
	 * computes them from the policy dates.
	 */
	public void setYearDiff(String yearDiff) {
		this.yearDiff = yearDiff;
	}

	public void setMonthDiff(String monthDiff) {
		this.monthDiff = monthDiff;
	}

	public void setDayDiff(String dayDiff) {
		this.dayDiff = dayDiff;
	}

	/**
	 * Getters return the stored reference directly; they never substitute a default, so a field
	 * set to null reads back as null.
	 */
	public String getDayDiff() {
		return dayDiff;
	}

	public String getYearDiff() {
		return yearDiff;
	}

	public String getMonthDiff() {
		return monthDiff;
	}

	public String getMtCurrfrom() {
		return mtCurrfrom;
	}

	public String getMtValidflag() {
		return mtValidflag;
	}

	public String getGlpolpfx() {
		return glpolpfx;
	}

	public String getGlpolnum() {
		return glpolnum;
	}

	public String getGlpolcoy() {
		return glpolcoy;
	}

	public String getGltranno() {
		return gltranno;
	}

	public String getGlptype() {
		return glptype;
	}

	public String getGlrenno() {
		return glrenno;
	}

	public String getEndorsementNo() {
		return endorsementNo;
	}

	public String getSystemDate() {
		return systemDate;
	}

	public String getPolicyType() {
		return policyType;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public String getRenewalNo() {
		return renewalNo;
	}

	public String getPolicyHolder() {
		return policyHolder;
	}

	public String getPolicyPeriodFrom() {
		return policyPeriodFrom;
	}

	public String getPolicyPeriodTo() {
		return policyPeriodTo;
	}

	public String getRenewalDate() {
		return renewalDate;
	}

	public String getDesc1() {
		return desc1;
	}

	public String getDesc2() {
		return desc2;
	}

	public String getDesc3() {
		return desc3;
	}

	public String getDesc4() {
		return desc4;
	}

	public String getDesc5() {
		return desc5;
	}

	public String getDesc6() {
		return desc6;
	}

	public String getDesc7() {
		return desc7;
	}

	public String getDesc8() {
		return desc8;
	}

	public String getDesc9() {
		return desc9;
	}

	public String getDesc10() {
		return desc10;
	}

	/**
	 * Two beans are equal only when the other object has the same runtime class name and each of
	 * the twenty-seven compared fields on it is non-null and equal to this bean's value. For
	 * example, if both hold policyNo "P1" but the other has desc3 null, the result is false even
	 * when this bean's desc3 is also null.
	 */
	public boolean equals(Object obj) {
      // The instanceof test guards the casts below; anything that is not an EndorsementNoteBean,
      // including null, goes straight to the else branch.
      if (obj instanceof EndorsementNoteBean) {                 
         // Comparing getClass().getName() makes a subclass instance unequal to a plain
         // EndorsementNoteBean even though instanceof accepts it. The chain of && stops at the
         // first field that is null on the other bean or differs, so later fields are not read.
         return (obj != null) && 
                obj.getClass().getName().equals(getClass().getName()) &&                                 
                (((EndorsementNoteBean) obj).getEndorsementNo() != null && ((EndorsementNoteBean) obj).getEndorsementNo().equals(getEndorsementNo())) &&              
                (((EndorsementNoteBean) obj).getSystemDate() != null && ((EndorsementNoteBean) obj).getSystemDate().equals(getSystemDate())) &&              
                (((EndorsementNoteBean) obj).getPolicyType() != null && ((EndorsementNoteBean) obj).getPolicyType().equals(getPolicyType())) &&              
                (((EndorsementNoteBean) obj).getPolicyNo() != null && ((EndorsementNoteBean) obj).getPolicyNo().equals(getPolicyNo())) &&              
                (((EndorsementNoteBean) obj).getRenewalNo() != null && ((EndorsementNoteBean) obj).getRenewalNo().equals(getRenewalNo())) && 
                (((EndorsementNoteBean) obj).getPolicyHolder() != null && ((EndorsementNoteBean) obj).getPolicyHolder().equals(getPolicyHolder())) &&
				(((EndorsementNoteBean) obj).getPolicyPeriodFrom() != null && ((EndorsementNoteBean) obj).getPolicyPeriodFrom().equals(getPolicyPeriodFrom())) &&
				(((EndorsementNoteBean) obj).getPolicyPeriodTo() != null && ((EndorsementNoteBean) obj).getPolicyPeriodTo().equals(getPolicyPeriodTo())) &&								
				(((EndorsementNoteBean) obj).getRenewalDate() != null && ((EndorsementNoteBean) obj).getRenewalDate().equals(getRenewalDate())) &&								
				(((EndorsementNoteBean) obj).getDesc1() != null && ((EndorsementNoteBean) obj).getDesc1().equals(getDesc1())) &&								
				(((EndorsementNoteBean) obj).getDesc2() != null && ((EndorsementNoteBean) obj).getDesc2().equals(getDesc2())) &&								
				(((EndorsementNoteBean) obj).getDesc3() != null && ((EndorsementNoteBean) obj).getDesc3().equals(getDesc3())) &&								
				(((EndorsementNoteBean) obj).getDesc4() != null && ((EndorsementNoteBean) obj).getDesc4().equals(getDesc4())) &&								
				(((EndorsementNoteBean) obj).getDesc5() != null && ((EndorsementNoteBean) obj).getDesc5().equals(getDesc5())) &&								
				(((EndorsementNoteBean) obj).getDesc6() != null && ((EndorsementNoteBean) obj).getDesc6().equals(getDesc6())) &&								
				(((EndorsementNoteBean) obj).getDesc7() != null && ((EndorsementNoteBean) obj).getDesc7().equals(getDesc7())) &&								
				(((EndorsementNoteBean) obj).getDesc8() != null && ((EndorsementNoteBean) obj).getDesc8().equals(getDesc8())) &&								
				(((EndorsementNoteBean) obj).getDesc9() != null && ((EndorsementNoteBean) obj).getDesc9().equals(getDesc9())) &&
				(((EndorsementNoteBean) obj).getDesc10() != null && ((EndorsementNoteBean) obj).getDesc10().equals(getDesc10())) &&				
				(((EndorsementNoteBean) obj).getGlpolcoy() != null && ((EndorsementNoteBean) obj).getGlpolcoy().equals(getGlpolcoy())) && 				
				
				(((EndorsementNoteBean) obj).getGlpolnum() != null && ((EndorsementNoteBean) obj).getGlpolnum().equals(getGlpolnum())) &&				
				(((EndorsementNoteBean) obj).getGlpolpfx() != null && ((EndorsementNoteBean) obj).getGlpolpfx().equals(getGlpolpfx())) && 				
				(((EndorsementNoteBean) obj).getGlptype() != null && ((EndorsementNoteBean) obj).getGlptype().equals(getGlptype())) && 
				
				(((EndorsementNoteBean) obj).getGlrenno() != null && ((EndorsementNoteBean) obj).getGlrenno().equals(getGlrenno())) && 
					
				(((EndorsementNoteBean) obj).getGltranno() != null && ((EndorsementNoteBean) obj).getGltranno().equals(getGltranno())) && 
				
				(((EndorsementNoteBean) obj).getMtCurrfrom() != null && ((EndorsementNoteBean) obj).getMtCurrfrom().equals(getMtCurrfrom())) && 	
					
				(((EndorsementNoteBean) obj).getMtValidflag() != null && ((EndorsementNoteBean) obj).getMtValidflag().equals(getMtValidflag())); 				
      } else {
      	// This branch covers null and any object of an unrelated type.
      	return false;
      }
   }


}
