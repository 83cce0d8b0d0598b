/*
 * Carries the key and status values for one batch reversal as plain strings, each starting as an
 * empty string and never null unless a setter stores null. Form conversion is not supported:
 * getFormData and setFormData both throw ApplicationException with code "fatal.E00006" and the
 * class name, whatever the input. reset clears most fields back to empty strings, but not every
 * one, so a reused instance can keep earlier values. Equality is by object identity only.
 */
package com.jalrarix.policy.process.bean;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class BatchReversal extends AbstractBaseObject {
    // **********************************************************************
    // Batch type
    // **********************************************************************
    public static final String BATCH_REVERSAL = "BR";

    // **********************************************************************
    // fields for BatchReversal
    // **********************************************************************
    private String glpolpfx = "";
    private String glpolcoy = "";
    private String gltranno = "";
    private String glpolnum = "";
    private String glrenno = "";
    private String glptype = "";
    private String mtValidflag = "";
    private String mtCurrfrom = "";
    private String statcode = "";
    private String mtTranno = "";
    /**
     * Not cleared by reset, so a batch number set earlier survives a reset and is still returned
     * by getBatchNo.
     */
    private String batchNo = "";
    /**
     * Also left untouched by reset, like batchNo; only the other ten fields are cleared there.
     */
    private String glcert = "";
    
    public String getGlcert() {
		return glcert;
	}
	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}
	public String getBatchNo() {
		return batchNo;
	}
	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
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
    
    public String getGltranno() {
        return gltranno;
    }
    
    public void setGltranno(String gltranno) {
        this.gltranno = gltranno;
    }
    
    public String getGlpolnum() {
        return glpolnum;
    }
    
    public void setGlpolnum(String glpolnum) {
        this.glpolnum = glpolnum;
    }
    
    public String getGlrenno() {
        return glrenno;
    }
    
    public void setGlrenno(String glrenno) {
        this.glrenno = glrenno;
    }
    
    public String getGlptype() {
        return glptype;
    }
    
    public void setGlptype(String glptype) {
        this.glptype = glptype;
    }
    
    public String getMtValidflag() {
        return mtValidflag;
    }
    
    public void setMtValidflag(String mtValidflag) {
        this.mtValidflag = mtValidflag;
    }
    
    public String getMtCurrfrom() {
        return mtCurrfrom;
    }
    
    public void setMtCurrfrom(String mtCurrfrom) {
        this.mtCurrfrom = mtCurrfrom;
    }
    
    public String getStatcode() {
        return statcode;
    }
    
    public void setStatcode(String statcode) {
        this.statcode = statcode;
    }
    
    public String getMtTranno() {
        return mtTranno;
    }
    
    public void setMtTranno(String mtTranno) {
        this.mtTranno = mtTranno;
    }
    
    // -----------------------------------------------------------------------------------------
    // AbstractBaseObject method
    // -----------------------------------------------------------------------------------------
    public AbstractBaseObject getFormData() throws ApplicationException {
        // Always throws, so code that treats every AbstractBaseObject as convertible must not call
        // this on a BatchReversal.
        throw new ApplicationException("fatal.E00006", this.getClass().getName());
    }
    
    /**
     * Always throws; abo is ignored, so even null input gives the same ApplicationException.
     */
    public void setFormData(AbstractBaseObject abo) throws ApplicationException {
        throw new ApplicationException("fatal.E00006", this.getClass().getName());
    }
    
    /**
     * Sets ten fields back to "" and skips batchNo and glcert; any new field added to the class
     * also needs a line here to be cleared.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        glpolpfx = "";
        glpolcoy = "";
        gltranno = "";
        glpolnum = "";
        glrenno = "";
        glptype = "";
        mtValidflag = "";
        mtCurrfrom = "";
        statcode = "";
        mtTranno = "";
    }
    
    public boolean equals(Object obj) {
        // Two instances with identical field values are still unequal; only the same reference
        // matches.
        return this == obj;
    }
}
