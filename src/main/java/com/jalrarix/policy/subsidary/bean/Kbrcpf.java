/*
 * Holds one subsidiary record: the policy key, the client key, email addresses and type, account
 * and bank details, two dates in integer and string form, and a status, on top of the fields
 * inherited from Clntpf. Policy prefix and company start from configured defaults, and the renewal
 * number and both integer dates start at the database default integer. clone rebuilds a new bean
 * through the setters, and equals decides identity by five policy-key fields only. toString writes
 * most fields as one pipe-separated line.
 */
package com.jalrarix.policy.subsidary.bean;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;

public class Kbrcpf  extends Clntpf{
	
	/**
	 * Each constant is read from Resource once, when the class is loaded, so later property
	 * changes are not seen.
	 */
	public final static String SUBSIDIARY_ADJUSTMENT_REFUND_PREMIUM = Resource.getProperty("SUBSIDIARY_ADJUSTMENT_REFUND_PREMIUM_TYPE");
	public final static String SUBSIDIARY_ADJUSTMENT_NEW_PREMIUM = Resource.getProperty("SUBSIDIARY_ADJUSTMENT_NEW_PREMIUM_TYPE");	
	public final static String DEFAULT_GLPOLPFX = Resource.getProperty("DEFAULT_POLICY_PREFIX");
	public final static String DEFAULT_GLPOLCOY = GlobalConstant.COMPANY_NUMBER_DEFAULT;
	public final static String BASE_BRANCH_CODE = Resource.getProperty("BASE_BRANCH_CODE");

    /**
     * New beans take the configured default policy prefix and company; callers only need to set
     * these when they differ.
     */
    private String glpolpfx = DEFAULT_GLPOLPFX;
    private String glpolcoy = DEFAULT_GLPOLCOY;
    private String glptype = "";
    private String glpolnum = "";
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
    /**
     * The transaction number starts at 1, not at the database default used for the renewal number.
     */
    private Integer gltranno = new Integer(1);
    private String glbranch = "";
    private String glclntpfx = "";
    private String glclntcoy = "";
    private String glclntnum = "";
    private String glcremtype = "";
    private String glemtype = "";
    private String glemail = "";
    private String glemaila = "";
    private String glemailb = "";
    private String glacno = "";
    private String glacdesc = "";
    private String bankCode = "";
    private String bankBranchCode = "";
    private Integer glccdate = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glcrdate = GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * These string forms of the two dates are kept separately from the Integer values and are left
	 * out of toString and equals.
	 */
	private String glccdateStr = "";
	private String glcrdateStr = "";
    private String glstatus = "";
    private String glemccbk = "";
    
    public Kbrcpf() {
      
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

	public String getGlptype() {
		return glptype;
	}

	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	public String getGlpolnum() {
		return glpolnum;
	}

	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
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

	public String getGlbranch() {
		return glbranch;
	}

	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}

	public String getGlclntpfx() {
		return glclntpfx;
	}

	public void setGlclntpfx(String glclntpfx) {
		this.glclntpfx = glclntpfx;
	}

	public String getGlclntcoy() {
		return glclntcoy;
	}

	public void setGlclntcoy(String glclntcoy) {
		this.glclntcoy = glclntcoy;
	}

	public String getGlclntnum() {
		return glclntnum;
	}

	public void setGlclntnum(String glclntnum) {
		this.glclntnum = glclntnum;
	}

	public String getGlcremtype() {
		return glcremtype;
	}

	public void setGlcremtype(String glcremtype) {
		this.glcremtype = glcremtype;
	}
	
	public String getGlemtype() {
		return glemtype;
	}
	
	public void setGlemtype(String glemtype) {
		this.glemtype = glemtype;
	}

	public String getGlemail() {
		return glemail;
	}

	public void setGlemail(String glemail) {
		this.glemail = glemail;
	}

	public String getGlemaila() {
		return glemaila;
	}

	public void setGlemaila(String glemaila) {
		this.glemaila = glemaila;
	}
	
	public String getGlemailb() {
		return glemailb;
	}

	public void setGlemailb(String glemailb) {
		this.glemailb = glemailb;
	}

	public String getGlacdesc() {
		return glacdesc;
	}

	public void setGlacdesc(String glacdesc) {
		this.glacdesc = glacdesc;
	}

	public String getGlacno() {
		return glacno;
	}

	public void setGlacno(String glacno) {
		this.glacno = glacno;
	}

	public String getGlstatus() {
		return glstatus;
	}

	public void setGlstatus(String glstatus) {
		this.glstatus = glstatus;
	}
	
    /**
     * Uses the toString helpers inherited from Clntpf for each value, and ends with the inherited
     * userProfile, jobName and datime.
     */
    public String toString(){

	     StringBuffer bf = new StringBuffer(this.getClass().getName());

	     bf.append("[");
	     // Fields with an empty label, such as the policy prefix and number, client key parts and
	     // account number, appear as bare values between the pipes.
	     bf.append("").append(toString(glpolpfx)).append("|")
		 .append("glpolcoy:").append(toString(glpolcoy)).append("|")
		 .append("glptype:").append(toString(glptype)).append("|")
		 .append("").append(toString(glpolnum)).append("|")
		 .append("glrenno:").append(toString(glrenno)).append("|")
		 .append("gltranno:").append(toString(gltranno)).append("|")
		 
		 .append("glbranch:").append(toString(glbranch)).append("|")
		 .append("").append(toString(glclntpfx)).append("|")
		 .append("").append(toString(glclntcoy)).append("|")
		 .append("").append(toString(glclntnum)).append("|")
		 .append("glemtype:").append(toString(glemtype)).append("|")
		 .append("glemail:").append(toString(glemail)).append("|")
		 .append("glemaila:").append(toString(glemaila)).append("|")
		 .append("glemailb:").append(toString(glemailb)).append("|")
		 .append("").append(toString(glacno)).append("|")
		 .append("glacdesc:").append(toString(glacdesc)).append("|")
		  
		 .append("glstatus:").append(toString(glstatus)).append("|")
		 .append("glccdate:").append(toString(glccdate)).append("|")
		 .append("glcrdate:").append(toString(glcrdate)).append("|")
		 
		 .append("userProfile:").append(toString(userProfile)).append("|")
		 .append("jobName:").append(toString(jobName)).append("|")
		 .append("datime:").append(toString(datime));
	     
		 bf.append("]");

	     return bf.toString();
    }
    
    /**
     * Copies each value through its setter into a fresh bean, including the inherited userProfile,
     * jobName and datime; the references are shared, not duplicated. The two date-string fields
     * are not copied, so the clone keeps them empty.
     */
    public Object clone(){
    	Kbrcpf bean = new Kbrcpf();
    	bean.setGlpolpfx(getGlpolpfx());
    	bean.setGlpolcoy(getGlpolcoy());
    	bean.setGlptype(getGlptype());
    	bean.setGlpolnum(getGlpolnum());
    	bean.setGlrenno(getGlrenno());
    	bean.setGltranno(getGltranno()); 
    	bean.setGlbranch(getGlbranch());
    	bean.setGlclntpfx(getGlclntpfx());
    	bean.setGlclntcoy(getGlclntcoy());
    	bean.setGlclntnum(getGlclntnum());
    	bean.setGlcremtype(getGlcremtype());
    	bean.setGlemtype(getGlemtype());
    	bean.setGlemail(getGlemail());
    	bean.setGlemaila(getGlemaila());
    	bean.setGlemailb(getGlemailb());
    	bean.setGlacno(getGlacno());
    	bean.setBankCode(getBankCode());
    	bean.setBankBranchCode(getBankBranchCode());
    	bean.setGlacdesc(getGlacdesc());
    	bean.setGlstatus(getGlstatus());
    	bean.setUserProfile(getUserProfile());
    	bean.setJobName(getJobName());
    	bean.setDatime(getDatime());
    	
		bean.setGlccdate(getGlccdate());
		bean.setGlcrdate(getGlcrdate());
		bean.setGlemccbk(getGlemccbk());
    	
    	return bean;
    }
    
    /**
     * Two beans are equal when prefix, company, policy number, renewal number and branch all
     * match; email, account, dates and status are ignored.
     */
    public boolean equals(Object object){

		     if (object instanceof Kbrcpf) {
		               // Cast the object to the right type for comparison
		               Kbrcpf o = (Kbrcpf) object;
		               // Comparing class names makes an instance of a subclass unequal to a plain
		               // Kbrcpf. Each key field must be non-null on the argument, and a null on
		               // this side makes equals on that field false, so a bean with any null key
		               // field is never equal to another.
		               return (
						object != null && getClass().getName().equals(o
	                            .getClass().getName()) && 
	                    o.getGlpolpfx()!=null && o.getGlpolpfx().equals(this.getGlpolpfx())
	                    && o.getGlpolcoy()!=null && o.getGlpolcoy().equals(this.getGlpolcoy())
	                    && o.getGlpolnum()!=null && o.getGlpolnum().equals(this.getGlpolnum())
	                    && o.getGlrenno()!=null && o.getGlrenno().equals(this.getGlrenno())
	                    && o.getGlbranch()!=null && o.getGlbranch().equals(this.getGlbranch())
	                    );

               
		     		} else {
		           return false;
		     	}
	   }

	/**
	 * The bank code and branch are copied by clone, but toString does not print them and equals
	 * does not compare them.
	 */
	public String getBankBranchCode() {
		return bankBranchCode;
	}

	public void setBankBranchCode(String bankBranchCode) {
		this.bankBranchCode = bankBranchCode;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	/**
	 * Stored as an Integer; the matching string form is held separately in glccdateStr and is not
	 * derived from it here.
	 */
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

	public String getGlccdateStr() {
		return glccdateStr;
	}

	public void setGlccdateStr(String glccdateStr) {
		this.glccdateStr = glccdateStr;
	}

	public String getGlcrdateStr() {
		return glcrdateStr;
	}

	public void setGlcrdateStr(String glcrdateStr) {
		this.glcrdateStr = glcrdateStr;
	}

	/**
	 * Copied by clone but not printed by toString and not part of equals.
	 */
	public String getGlemccbk() {
		return glemccbk;
	}

	public void setGlemccbk(String glemccbk) {
		this.glemccbk = glemccbk;
	}

}
