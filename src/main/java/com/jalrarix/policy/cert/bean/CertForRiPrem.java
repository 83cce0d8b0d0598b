/*
 * Extends the single Kcerpf/Kcrepf holder with many Integer, Double, String and boolean values,
 * plus an InvoiceForRiPrem and a Kptxpf reference. Every Integer and Double field starts at a
 * GlobalConstant database default and every String at "". Only the two object references start as
 * null. toString lists the fields declared here and then appends the superclass text. clone and
 * equals are not overridden, so the CertWithSingleDetail versions apply and see only the Kcerpf
 * and the Kcrepf.
 */
package com.jalrarix.policy.cert.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.policy.invoice.bean.InvoiceForRiPrem;
import com.jalrarix.policy.premium.bean.Kptxpf;

public class CertForRiPrem extends CertWithSingleDetail{
	
	private Integer glcoverfm = GlobalConstant.DB_DEFAULT_INTEGER;
	
	/**
	 * Kept separately from glcoverfm with the same default; nothing here links the two, and
	 * toString prints both.
	 */
	private Integer glcoverfmOriginal = GlobalConstant.DB_DEFAULT_INTEGER;
	
	private Integer glcoverto = GlobalConstant.DB_DEFAULT_INTEGER;
		
	private Double glcrate = GlobalConstant.DB_DEFAULT_DOUBLE;
		
	private String glplan = "";
		
	private Integer glptxnum = GlobalConstant.DB_DEFAULT_INTEGER;
	
	private String glinvnum = "";
		
	private Integer gltctype = GlobalConstant.DB_DEFAULT_INTEGER;
	
	private Integer gleffdate = GlobalConstant.DB_DEFAULT_INTEGER;
	
	private Double glnewsa = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	private Double gloldsa = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	private InvoiceForRiPrem invoiceForRiPrem = null;
	
	/**
	 * False until set; nothing in this class derives it from the Kptxpf.
	 */
	private boolean kptxpfPremiumIsZero = false;
	
	private Integer chdrpfCcdate = GlobalConstant.DB_DEFAULT_INTEGER;
	
	/**
	 * The only boolean here that starts true, so a caller must clear it explicitly to turn it off.
	 */
	private boolean needCalRiPremRefund = true;
	
    private boolean isTermAfterReverse = false;
    
    /**
     * The three kptxpf-prefixed numbers are independent of the kptxpf reference; setKptxpf does
     * not fill them.
     */
    private Integer kptxpfGlfmtranno = GlobalConstant.DB_DEFAULT_INTEGER;
    
    private Integer kptxpfGlptxnum = GlobalConstant.DB_DEFAULT_INTEGER;
    
    private Integer kptxpfGlrvdate = GlobalConstant.DB_DEFAULT_INTEGER;
    
    /**
     * Left out of toString, unlike the three kptxpf-prefixed numbers above.
     */
    private Kptxpf kptxpf = null;
    
	
	/**
	 * All defaults come from the field initialisers; the inherited Kcerpf and Kcrepf stay null
	 * until set.
	 */
	public CertForRiPrem(){}		

	public Integer getGlcoverfm() {
		return glcoverfm;
	}	
	
	public void setGlcoverfm(Integer glcoverfm) {
		this.glcoverfm = glcoverfm;
	}
	
	public Integer getGlcoverfmOriginal() {
		return glcoverfmOriginal;
	}
	
	public void setGlcoverfmOriginal(Integer glcoverfmOriginal) {
		this.glcoverfmOriginal = glcoverfmOriginal;
	}
	
	public Integer getGlcoverto() {
		return glcoverto;
	}

	public void setGlcoverto(Integer glcoverto) {
		this.glcoverto = glcoverto;
	}

	public Double getGlcrate() {
		return glcrate;
	}

	public void setGlcrate(Double glcrate) {
		this.glcrate = glcrate;
	}

	public String getGlplan() {
		return glplan;
	}

	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}

	public Integer getGlptxnum() {
		return glptxnum;
	}

	public void setGlptxnum(Integer glptxnum) {
		this.glptxnum = glptxnum;
	}
		
	public String getGlinvnum() {
		return glinvnum;
	}

	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}	
	
	public Integer getGltctype() {
		return gltctype;
	}

	public void setGltctype(Integer gltctype) {
		this.gltctype = gltctype;
	}

	public Integer getGleffdate() {
		return gleffdate;
	}

	public void setGleffdate(Integer gleffdate) {
		this.gleffdate = gleffdate;
	}
	
	public Double getGloldsa() {
		return gloldsa;
	}

	public void setGloldsa(Double gloldsa) {
		this.gloldsa = gloldsa;
	}
		
	public Double getGlnewsa() {
		return glnewsa;
	}

	public void setGlnewsa(Double glnewsa) {
		this.glnewsa = glnewsa;
	}
	
	/**
	 * Returns null until setInvoiceForRiPrem is called.
	 */
	public InvoiceForRiPrem getInvoiceForRiPrem() {
		return invoiceForRiPrem;
	}

	public void setInvoiceForRiPrem(InvoiceForRiPrem invoiceForRiPrem) {
		this.invoiceForRiPrem = invoiceForRiPrem;
	}	
	
	/**
	 * Returns false on a fresh instance.
	 */
	public boolean getKptxpfPremiumIsZero()
	{
		return kptxpfPremiumIsZero;
	}
	
	public void setKptxpfPremiumIsZero(boolean kptxpfPremiumIsZero)
	{
		this.kptxpfPremiumIsZero = kptxpfPremiumIsZero;
	}
	
	public Integer getChdrpfCcdate()
	{
	    return chdrpfCcdate;
	}
	
    public void setChdrpfCcdate(Integer chdrpfCcdate)
    {
        this.chdrpfCcdate = chdrpfCcdate;
    }
    
    public boolean getNeedCalRiPremRefund()
    {
        return needCalRiPremRefund;
    }
    
    public void setNeedCalRiPremRefund(boolean needCalRiPremRefund)
    {
        this.needCalRiPremRefund = needCalRiPremRefund;
    }
    
    public boolean getIsTermAfterReverse()
    {
        return isTermAfterReverse;
    }
    
    public void setIsTermAfterReverse(boolean isTermAfterReverse)
    {
        this.isTermAfterReverse = isTermAfterReverse;
    }
    
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Builds "class[name:value|...]" with one pair per field. A null object field such as
		// invoiceForRiPrem is printed as "null" by StringBuffer.append.
		StringBuffer strBuff = new StringBuffer(this.getClass().getName());
        
        strBuff.append("[glcoverfm:");
        strBuff.append(glcoverfm);
        
        strBuff.append("|glcoverfmOriginal:");
        strBuff.append(glcoverfmOriginal);
        
        strBuff.append("|glcoverto:");
        strBuff.append(glcoverto);
        
        strBuff.append("|glcrate:");
        strBuff.append(glcrate);
        
        strBuff.append("|glplan:");
        strBuff.append(glplan);
        
        strBuff.append("|glptxnum:");
        strBuff.append(glptxnum);
        
        strBuff.append("|glinvnum:");
        strBuff.append(glinvnum);
        
        strBuff.append("|gltctype:");
        strBuff.append(gltctype);
        
        strBuff.append("|gleffdate:");
        strBuff.append(gleffdate);
        
        strBuff.append("|glnewsa:");
        strBuff.append(glnewsa);
        
        strBuff.append("|gloldsa:");
        strBuff.append(gloldsa);
        
        strBuff.append("|kptxpfPremiumIsZero:");
        strBuff.append(kptxpfPremiumIsZero);
        
        strBuff.append("|invoiceForRiPrem:");
        strBuff.append(invoiceForRiPrem);
        
        strBuff.append("|chdrpfCcdate:");
        strBuff.append(chdrpfCcdate);
		
        strBuff.append("|needCalRiPremRefund:");
        strBuff.append(needCalRiPremRefund);
        
        strBuff.append("|isTermAfterReverse:");
        strBuff.append(isTermAfterReverse);
        
        strBuff.append("|kptxpfGlfmtranno:");
        strBuff.append(kptxpfGlfmtranno);
        
        strBuff.append("|kptxpfGlptxnum:");
        strBuff.append(kptxpfGlptxnum);
        
        strBuff.append("|kptxpfGlrvdate:");
        strBuff.append(kptxpfGlrvdate);
        
		strBuff.append("|superclass:");
		// super.toString() also starts with getClass().getName(), which is still this runtime
		// class. The output therefore nests as
		// "...CertForRiPrem[glcoverfm:...|superclass:...CertForRiPrem[kcerpf:...|kcrepf:...]]".
		strBuff.append(super.toString());
        
        strBuff.append("]");
		return strBuff.toString();
	}
	
	public Integer getKptxpfGlptxnum()
	{
	    return kptxpfGlptxnum;
	}
	
    public void setKptxpfGlptxnum(Integer kptxpfGlptxnum)
    {
        this.kptxpfGlptxnum = kptxpfGlptxnum;
    }
    
    public Integer getKptxpfGlfmtranno()
    {
        return kptxpfGlfmtranno;
    }
    
    public void setKptxpfGlfmtranno(Integer kptxpfGlfmtranno)
    {
        this.kptxpfGlfmtranno = kptxpfGlfmtranno;
    }

    public Integer getKptxpfGlrvdate()
    {
        return kptxpfGlrvdate;
    }
    
    public void setKptxpfGlrvdate(Integer kptxpfGlrvdate)
    {
        this.kptxpfGlrvdate = kptxpfGlrvdate;
    }
    
    /**
     * Returns null until setKptxpf is called.
     */
    public Kptxpf getKptxpf()
    {
        return kptxpf;
    }
    
    public void setKptxpf(Kptxpf kptxpf)
    {
        this.kptxpf = kptxpf;
    }	

}
