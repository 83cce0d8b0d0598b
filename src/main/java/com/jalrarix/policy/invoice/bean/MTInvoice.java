/*
 * Holds one invoice record: two row objects of types Kinhpf and Kintpf, two codes, and a set of
 * invoice amounts, dates and tax figures that start at the GlobalConstant database defaults.
 * Callers build it with one of three constructors and fill the other fields through setters.
 * Nothing here computes or checks a value. equals depends only on the two row objects, while
 * toString and clone carry only those two plus gladmin and glpromth.
 */
package com.jalrarix.policy.invoice.bean;

import com.jalrarix.common.GlobalConstant;

public class MTInvoice {
	/**
	 * These stay null after the no-argument constructor. equals then treats such an instance as
	 * unequal to everything, itself included, because it requires the other side's row objects to
	 * be non-null.
	 */
	private Kinhpf kinhpf = null;
	private Kintpf kintpf = null;
  /**
   * These stay null unless the four-argument constructor or their setters supply them. The
   * two-argument constructor leaves them unset.
   */
  private String gladmin = null;
  private String glpromth = null;

  /**
   * String fields start empty and numeric fields at the GlobalConstant defaults, so getters return
   * non-null values until a setter stores null.
   */
  private String glinvnum = "";
  private String glchrgto = "";
  private String glbranch = "";
  private String glccrnum = "";
  private Integer glinvdate = GlobalConstant.DB_DEFAULT_INTEGER;
  private Integer glcoverfm = GlobalConstant.DB_DEFAULT_INTEGER;
  private Integer glcoverto = GlobalConstant.DB_DEFAULT_INTEGER;
  private String glinvtype = "";
  private Double glpremium = GlobalConstant.DB_DEFAULT_DOUBLE;
  private Double glcomm = GlobalConstant.DB_DEFAULT_DOUBLE;
  private Integer glardate = GlobalConstant.DB_DEFAULT_INTEGER;
  private String glbrcdsc = "";
  private String glccrdsc = "";
  private Double glrecamt = GlobalConstant.DB_DEFAULT_DOUBLE;

  /**
   * These two-letter codes are public constants, and no member of this class reads them.
   */
  public static final String NAV_LIST_INVOICE = "LI";
  public static final String NAV_LIST_INVOICE_DETAIL = "LD";

  /**
   * The premium-side and commission-side tax figures are plain stored values. No method here
   * derives one from another or from glpremium or glcomm.
   */
  private Double stOnPrem = GlobalConstant.DB_DEFAULT_DOUBLE; 
  private Double ecOnPrem = GlobalConstant.DB_DEFAULT_DOUBLE; 
  private Double shecOnPrem = GlobalConstant.DB_DEFAULT_DOUBLE; 

  private Double stOnComm = GlobalConstant.DB_DEFAULT_DOUBLE; 
  private Double ecOnComm = GlobalConstant.DB_DEFAULT_DOUBLE; 
  private Double shecOnComm = GlobalConstant.DB_DEFAULT_DOUBLE;
  
  private Double tdsOnComm = GlobalConstant.DB_DEFAULT_DOUBLE;
  private Double scOnComm = GlobalConstant.DB_DEFAULT_DOUBLE;
  private Double ec3OnComm = GlobalConstant.DB_DEFAULT_DOUBLE;
  private Double shec3OnComm = GlobalConstant.DB_DEFAULT_DOUBLE;
  
  public MTInvoice(){}
  /**
   * Sets the four values that toString and clone draw on. Every other field keeps its initializer.
   */
  public MTInvoice(Kinhpf kinhpf, Kintpf kintpf, String gladmin, String glpromth){

  	this.kinhpf = kinhpf;
  	this.kintpf = kintpf;
  	this.gladmin = gladmin;
  	this.glpromth = glpromth;

  }
  /**
   * Leaves gladmin and glpromth null, so clone on such an instance throws NullPointerException
   * until both setters have been called.
   */
  public MTInvoice(Kinhpf kinhpf, Kintpf kintpf){
		this.kinhpf = kinhpf;
  	this.kintpf = kintpf;  	
  }
	public Kinhpf getKinhpf() {
		return kinhpf;
	}
	public void setKinhpf(Kinhpf kinhpf) {
		this.kinhpf = kinhpf;
	}
	public Kintpf getKintpf() {
		return kintpf;
	}
	public void setKintpf(Kintpf kintpf) {
		this.kintpf = kintpf;
	}

	public String getGladmin() {
		return gladmin;
	}
	public void setGladmin(String agentCode) {
		this.gladmin = agentCode;
	}
	/**
	 * Prints only kinhpf, kintpf, gladmin and glpromth, and writes the text null for any missing
	 * value. For example, with both rows null and gladmin A1, it ends in
	 * kinhpf:null|kintpf:null|gladmin:A1|glpromth:null].
	 */
	public String toString(){
		return 
			getClass().getName() +
			"[" +
			"kinhpf:" + 
			(kinhpf == null ? "null" : kinhpf.toString()) +
			"|" +
			"kintpf:" + 
			(kintpf == null ? "null" : kintpf.toString()) +
			"|" +			
			"gladmin:" +
			gladmin +
			"|" +
			"glpromth:" +
			glpromth +
			"]";
	}
	/**
	 * Copies the two row objects through their own clone methods and the two strings into new
	 * String instances, then builds the copy with the four-argument constructor. Every other field
	 * of the copy starts at its declared default. All four source values must be non-null, or this
	 * throws NullPointerException.
	 */
	public Object clone(){
		Kinhpf kinhpf2 = (Kinhpf) kinhpf.clone();
  	  	Kintpf kintpf2 =  (Kintpf) kintpf.clone();
  	  	String gladmin2 = new String(gladmin);
  	  	String glpromth2 = new String(glpromth);
  	  	
  	  	return new MTInvoice(kinhpf2,kintpf2,gladmin2,glpromth2);
	}
	/**
	 * Two invoices are equal when they have the same runtime class and the other's kinhpf and
	 * kintpf are non-null and equal to this one's. gladmin, glpromth and every amount are ignored.
	 */
	public boolean equals(Object obj){
		boolean equals = true;
		if (!(obj instanceof MTInvoice)){
			return false;
		}		
		// The class-name test makes a subclass instance unequal to a plain MTInvoice even after
		// instanceof has passed. The row comparison calls equals on the other object's values.
		if (!(obj != null && obj.getClass().getName().equals(getClass().getName()) &&  
			((MTInvoice) obj).getKinhpf() != null &&
			((MTInvoice) obj).getKinhpf().equals(getKinhpf()) &&
			((MTInvoice) obj).getKintpf() != null &&
			((MTInvoice) obj).getKintpf().equals(getKintpf()) )){
			equals = false;				
		}
		return equals;
	}
	public String getGlbrcdsc() {
		return glbrcdsc;
	}
	public void setGlbrcdsc(String glbrcdsc) {
		this.glbrcdsc = glbrcdsc;
	}
	public String getGlccrdsc() {
		return glccrdsc;
	}
	public void setGlccrdsc(String glccrdsc) {
		this.glccrdsc = glccrdsc;
	}
	public Double getGlrecamt() {
		return glrecamt;
	}
	public void setGlrecamt(Double glrecamt) {
		this.glrecamt = glrecamt;
	}
	public String getGlinvnum() {
		return glinvnum;
	}
	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}
	public Integer getGlardate() {
		return glardate;
	}
	public void setGlardate(Integer glardate) {
		this.glardate = glardate;
	}
	public String getGlbranch() {
		return glbranch;
	}
	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}
	public String getGlccrnum() {
		return glccrnum;
	}
	public void setGlccrnum(String glccrnum) {
		this.glccrnum = glccrnum;
	}
	public String getGlchrgto() {
		return glchrgto;
	}
	public void setGlchrgto(String glchrgto) {
		this.glchrgto = glchrgto;
	}

	public Double getGlcomm() {
		return glcomm;
	}
	public void setGlcomm(Double glcomm) {
		this.glcomm = glcomm;
	}
	public Integer getGlcoverfm() {
		return glcoverfm;
	}
	public void setGlcoverfm(Integer glcoverfm) {
		this.glcoverfm = glcoverfm;
	}
	public Integer getGlcoverto() {
		return glcoverto;
	}
	public void setGlcoverto(Integer glcoverto) {
		this.glcoverto = glcoverto;
	}
	public Integer getGlinvdate() {
		return glinvdate;
	}
	public void setGlinvdate(Integer glinvdate) {
		this.glinvdate = glinvdate;
	}
	public String getGlinvtype() {
		return glinvtype;
	}
	public void setGlinvtype(String glinvtype) {
		this.glinvtype = glinvtype;
	}
	public Double getGlpremium() {
		return glpremium;
	}
	public void setGlpremium(Double glpremium) {
		this.glpremium = glpremium;
	}
    public Double getEcOnComm() {
        return ecOnComm;
    }
    public void setEcOnComm(Double ecOnComm) {
        this.ecOnComm = ecOnComm;
    }
    public Double getEcOnPrem() {
        return ecOnPrem;
    }
    public void setEcOnPrem(Double ecOnPrem) {
        this.ecOnPrem = ecOnPrem;
    }
    public Double getShecOnComm() {
        return shecOnComm;
    }
    public void setShecOnComm(Double shecOnComm) {
        this.shecOnComm = shecOnComm;
    }
    public Double getScOnComm() {
        return scOnComm;
    }
    public void setScOnComm(Double scOnComm) {
        this.scOnComm = scOnComm;
    }
    public Double getShecOnPrem() {
        return shecOnPrem;
    }
    public void setShecOnPrem(Double shecOnPrem) {
        this.shecOnPrem = shecOnPrem;
    }
    public Double getStOnComm() {
        return stOnComm;
    }
    public void setStOnComm(Double stOnComm) {
        this.stOnComm = stOnComm;
    }
    public Double getStOnPrem() {
        return stOnPrem;
    }
    public void setStOnPrem(Double stOnPrem) {
        this.stOnPrem = stOnPrem;
    }
    public Double getTdsOnComm() {
        return tdsOnComm;
    }
    public void setTdsOnComm(Double tdsOnComm) {
        this.tdsOnComm = tdsOnComm;
    }
    public Double getEc3OnComm() {
        return ec3OnComm;
    }
    public void setEc3OnComm(Double ec3OnComm) {
        this.ec3OnComm = ec3OnComm;
    }
    public Double getShec3OnComm() {
        return shec3OnComm;
    }
    public void setShec3OnComm(Double shec3OnComm) {
        this.shec3OnComm = shec3OnComm;
    }  
    public String getGlpromth() {
        return glpromth;
    }
    public void setGlpromth(String glpromth) {
        this.glpromth = glpromth;
    }

}
