package com.jalrarix.policy.process.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.process.bean.BatchReversal;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Class to handle the populating/ retrieving of request values and mapping of
 * these values to the bean
 */
public class BatchReversalForm extends AbstractActionForm {
	public static final String BATCH_REVERSAL = "";
    
	private String glpolpfx="";

    private String glcert="";

	private String glpolcoy="";

	private String gltranno="";

	private String glpolnum="";

	private String glrenno="";

	private String glptype="";

	private String mtValidflag="";

	private String mtCurrfrom="";

	private String statcode="";

	private String mtTranno="";
	
	private String batchNo="";
	
	public String getGlcert() {
		return glcert;
	}
	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}
	/**
	 * @return Returns the batchNo.
	 * 
	 */
	public String getBatchNo() {
		return batchNo;
	}
	/**
	 * @param batchNo The batchNo to set.
	 * 
	 */
	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}
	/**
	 * @return Returns the glpolpfx.
	 * 
	 */
	public String getGlpolpfx() {
		return glpolpfx;
	}
	/**
	 * @param glpolpfx The glpolpfx to set.
	 * 
	 */
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}
	/**
	 * @return Returns the glpolcoy.
	 * 
	 */
	public String getGlpolcoy() {
		return glpolcoy;
	}
	/**
	 * @param glpolcoy The glpolcoy to set.
	 * 
	 */
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}
	/**
	 * @return Returns the gltranno.
	 * 
	 */
	public String getGltranno() {
		return gltranno;
	}
	/**
	 * @param gltranno The gltranno to set.
	 * 
	 */
	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}
	/**
	 * @return Returns the glpolnum.
	 * 
	 */
	public String getGlpolnum() {
		return glpolnum;
	}
	/**
	 * @param glpolnum The glpolnum to set.
	 * 
	 */
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	/**
	 * @return Returns the glrenno.
	 * 
	 */
	public String getGlrenno() {
		return glrenno;
	}
	/**
	 * @param glrenno The glrenno to set.
	 * 
	 */
	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}
	/**
	 * @return Returns the glptype.
	 * 
	 */
	public String getGlptype() {
		return glptype;
	}
	/**
	 * @param glptype The glptype to set.
	 * 
	 */
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}
	/**
	 * @return Returns the mtValidflag.
	 * 
	 */
	public String getMtValidflag() {
		return mtValidflag;
	}
	/**
	 * @param mtValidflag The mtValidflag to set.
	 * 
	 */
	public void setMtValidflag(String mtValidflag) {
		this.mtValidflag = mtValidflag;
	}
	/**
	 * @return Returns the mtCurrfrom.
	 * 
	 */
	public String getMtCurrfrom() {
		return mtCurrfrom;
	}
	/**
	 * @param mtCurrfrom The mtCurrfrom to set.
	 * 
	 */
	public void setMtCurrfrom(String mtCurrfrom) {
		this.mtCurrfrom = mtCurrfrom;
	}
	/**
	 * @return Returns the statcode.
	 * 
	 */
	public String getStatcode() {
		return statcode;
	}
	/**
	 * @param statcode The statcode to set.
	 * 
	 */
	public void setStatcode(String statcode) {
		this.statcode = statcode;
	}
	/**
	 * @return Returns the mtTranno.
	 * 
	 */
	public String getMtTranno() {
		return mtTranno;
	}
	/**
	 * @param mtTranno The mtTranno to set.
	 * 
	 */
	public void setMtTranno(String mtTranno) {
		this.mtTranno = mtTranno;
	}
	public AbstractBaseObject getFormData() throws ApplicationException {
		BatchReversal bean = new BatchReversal();
		bean.setGlpolpfx(this.getGlpolpfx());
		bean.setGlpolcoy(this.getGlpolcoy());
		bean.setGltranno(this.getGltranno());
		bean.setGlpolnum(this.getGlpolnum());
		bean.setGlrenno(this.getGlrenno());
		bean.setGlptype(this.getGlptype());
		bean.setMtValidflag(this.getMtValidflag());
		bean.setMtCurrfrom(this.getMtCurrfrom());
		bean.setStatcode(this.getStatcode());
		bean.setMtTranno(this.getMtTranno());
		bean.setBatchNo(this.getBatchNo());
		bean.setGlcert(this.getGlcert());
		return bean;
	}

	public void setFormData(AbstractBaseObject aBaseObj) throws ApplicationException {
		BatchReversal bean = (BatchReversal) aBaseObj;
		this.setGlpolpfx(bean.getGlpolpfx());
		this.setGlpolcoy(bean.getGlpolcoy());
		this.setGltranno(bean.getGltranno());
		this.setGlpolnum(bean.getGlpolnum());
		this.setGlrenno(bean.getGlrenno());
		this.setGlptype(bean.getGlptype());
		this.setMtValidflag(bean.getMtValidflag());
		this.setMtCurrfrom(bean.getMtCurrfrom());
		this.setStatcode(bean.getStatcode());
		this.setMtTranno(bean.getMtTranno());
		this.setBatchNo(bean.getBatchNo());
		this.setGlcert(bean.getGlcert());
	}

	/* (non-Javadoc)
	 * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Basic fields initial set up
		glpolpfx="";
		glpolcoy="";
		gltranno="";
		glpolnum="";
		glrenno="";
		glptype="";
		mtValidflag="";
		mtCurrfrom="";
		statcode="";
		mtTranno="";
	}
}
