package com.jalrarix.policy.subsidary.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form for the "Insured Detail"
 * 
 */
public class MaintKbrcpfForm extends AbstractActionForm {
//	 fields - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  	
	/** Contract policy prefix      */
    private String glpolpfx = "";
    /** Contract policy company number*/
    private String glpolcoy = "";
    /** Contract policy type   */
    private String glptype = "";
    /** Contract policy number */
    private String glpolnum = "";
    /** Contract policy rename number */
    private String glrenno = "";
    /** Contract policy transaction number */
    private String gltranno = "";
    /** Contract policy branch number */
    private String[] glbranch = null;
    /** Insure client prefix*/
    private String[] glclntpfx = null;
    /** Insure client company number*/
    private String[] glclntcoy = null;
    /** Insure client number*/
    private String[] glclntnum = null;
    /** Insure surname*/
    private String[] lsurname = null;
    /** insure address 01*/
    private String[] cltaddr01 = null;
    /** insure address 02*/
    private String[] cltaddr02 = null;
    /** insure address 03*/
    private String[] cltaddr03 = null;
    /** insure address 04*/
    private String[] cltaddr04 = null;
    /** insure address 05*/
    private String[] cltaddr05 = null;
    /** client remark type*/
    private String[] glcremtype = null;
    /** client E-mail flag*/
    private String[] glemtype = null;
    /** client email address*/
    private String[] glemail = null;
    /** client email address a*/
    private String[] glemaila = null;
    /** client email address b */
    private String[] glemailb = null;
    /** insure bank account number*/
    private String[] glacno = null;
    /** insure bank account description*/
    private String[] glacdesc = null;
    /** client bank status*/
    private String[] glstatus = null;
    /** number of subsidary to display*/
    private String noOfSubsidary = null;
    /** bank code */
    private String[] bankCode = null;
    /** bank branch code */
    private String[] bankBranchCode = null;
    
    /** client bank effective date */
    private String[] glccdate = null;
    /** client bank expire date */
    private String[] glcrdate = null;
    /** Client bank email address */
    private String[] glemccbk = null;
//	 accessors and mutators - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    
   
   
	
    public String[] getGlacdesc() {
        return glacdesc;
    }
    public String getGlacdesc(int index) {
        return glacdesc[index];
    }
    public void setGlacdesc(String[] glacdesc) {
        this.glacdesc = glacdesc;
    }
    public String[] getGlacno() {
        return glacno;
    }
    public String getGlacno(int index) {
        return glacno[index];
    }
    public void setGlacno(String[] glacno) {
        this.glacno = glacno;
    }
    public String[] getGlstatus() {
        return glstatus;
    }
    public String getGlstatus(int index) {
        return glstatus[index];
    }
    public void setGlstatus(String[] glstatus) {
        this.glstatus = glstatus;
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
    public String getGlrenno() {
        return glrenno;
    }
    public void setGlrenno(String glrenno) {
        this.glrenno = glrenno;
    }
    public String getGltranno() {
        return gltranno;
    }
    public void setGltranno(String gltranno) {
        this.gltranno = gltranno;
    }
    public String getNoOfSubsidary() {
        return noOfSubsidary;
    }
    public void setNoOfSubsidary(String noOfSubsidary) {
        this.noOfSubsidary = noOfSubsidary;
    }
    public String[] getGlbranch() {
        return glbranch;
    }
    public String getGlbranch(int index) {
        return glbranch[index];
    }
    public void setGlbranch(String[] glbranch) {
        this.glbranch = glbranch;
    }
   
    public String[] getGlclntpfx() {
        return glclntpfx;
    }
    public String getGlclntpfx(int index) {
        return glclntpfx[index];
    }
    public void setGlclntpfx(String[] glclntpfx) {
        this.glclntpfx = glclntpfx;
    }
    public String[] getGlclntcoy() {
        return glclntcoy;
    }
    public String getGlclntcoy(int index) {
        return glclntcoy[index];
    }
    public void setGlclntcoy(String[] glclntcoy) {
        this.glclntcoy = glclntcoy;
    }
    public String[] getGlclntnum() {
        return glclntnum;
    }
    public String getGlclntnum(int index) {
        return glclntnum[index];
    }
    public void setGlclntnum(String[] glclntnum) {
        this.glclntnum = glclntnum;
    }
    
    public String[] getLsurname() {
        return lsurname;
    }
    public String getLsurname(int index) {
        return lsurname[index];
    }
    public void setLsurname(String[] lsurname) {
        this.lsurname = lsurname;
    }
    public String[] getCltaddr01() {
        return cltaddr01;
    }
    public String getCltaddr01(int index) {
        return cltaddr01[index];
    }
    public void setCltaddr01(String[] cltaddr01) {
        this.cltaddr01 = cltaddr01;
    }


    public String[] getCltaddr02() {
        return cltaddr02;
    }
    public String getCltaddr02(int index) {
        return cltaddr02[index];
    }
    public void setCltaddr02(String[] cltaddr02) {
        this.cltaddr02 = cltaddr02;
    }


    public String[] getCltaddr03() {
        return cltaddr03;
    }
    public String getCltaddr03(int index) {
        return cltaddr03[index];
    }
    public void setCltaddr03(String[] cltaddr03) {
        this.cltaddr03 = cltaddr03;
    }

    public String[] getCltaddr04() {
        return cltaddr04;
    }
    public String getCltaddr04(int index) {
        return cltaddr04[index];
    }
    public void setCltaddr04(String[] cltaddr04) {
        this.cltaddr04 = cltaddr04;
    }

    public String[] getCltaddr05() {
        return cltaddr05;
    }
    public String getCltaddr05(int index) {
        return cltaddr05[index];
    }
    public void setCltaddr05(String[] cltaddr05) {
        this.cltaddr05 = cltaddr05;
    }
    public String[] getGlcremtype() {
        return glcremtype;
    }
    public String getGlcremtype(int index) {
        return glcremtype[index];
    }
    public void setGlcremtype(String[] glcremtype) {
        this.glcremtype = glcremtype;
    }
    public String[] getGlemtype() {
        return glemtype;
    }
    public String getGlemtype(int index) {
        return glemtype[index];
    }
    public void setGlemtype(String[] glemtype) {
        this.glemtype = glemtype;
    }
	public String[] getGlemail() {
		return glemail;
	}
    public String getGlemail(int index) {
        return glemail[index];
    }
	public void setGlemail(String[] glemail) {
		this.glemail = glemail;
	}
	public String[] getGlemaila() {
		return glemaila;
	}
    public String getGlemaila(int index) {
        return glemaila[index];
    }
	public void setGlemaila(String[] glemaila) {
		this.glemaila = glemaila;
	}
	public String[] getGlemailb() {
		return glemailb;
	}
    public String getGlemailb(int index) {
        return glemailb[index];
    }
	public void setGlemailb(String[] glemailb) {
		this.glemailb = glemailb;
	}
	 /**
     * validate the form data comes from the insured details screen
     * 
     * @param mapping action mapping for the form bean
     * @param request Servlet request
     * @return ActionErrors
     */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = super.validate(mapping,request);
		return errors;
	
	
		
	}

	/**
	 * Implemented reset method for reseting the form bean.
	 * 
	 * @param request Servlet request.
	 * @param mapping action mapping for the form bean.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {

		super.reset(mapping, request);
		setGlpolpfx("");
		setGlpolcoy("");
		setGlptype("");
		setGlpolnum("");
		setGlrenno("");
		setGltranno("");

		setGlbranch(null);
		setGlclntpfx(null);
		setGlclntcoy(null);
		setGlclntnum(null);
		setUserProfile("");
		setJobName("");
		setDatime("");

		setLsurname(null);
		setCltaddr01(null);
		setCltaddr02(null);
		setCltaddr03(null);
		setCltaddr04(null);
		setCltaddr05(null);
		setGlcremtype(null);
		setGlemtype(null);
		setGlemail(null);
		setGlemaila(null);
		setGlemailb(null);

		setGlacno(null);
		setBankBranchCode(null);
		setBankCode(null);
		setGlacdesc(null);
		setGlstatus(null);
		setGlccdate(null);
		setGlcrdate(null);
		setGlemccbk(null);

		
	}

	/**
	 * Implemented getFormData method for converting Form attributes from Form
	 * Bean to data Bean.
	 * 
	 * @throws Application Exception.
	 */

	public AbstractBaseObject getFormData() throws ApplicationException

	{
		throw new ApplicationException("This is a Depreciated Method !, use 'getFormArrayData' instead !");
	}

   /**
	 * Implemented getFormArrayData method for converting Form attributes from
	 * Form Bean to List of data Bean.
	 * 
	 * @throws Application Exception.
	 **/
	 public List getFormArrayData() throws ApplicationException
	{	

	    List dataList = new ArrayList();  
		Kbrcpf dataBean = null;
		// No of record to be copied
        int arrayLength = 0;
        if(glbranch != null)
            arrayLength = glbranch.length;
		
		for ( int index=0; index < arrayLength; index++ )
		{   
		    dataBean = new Kbrcpf();
            /* Contract policy prefix */
            dataBean.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(),""));
            /* Contract policy company number */
            dataBean.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(),""));
            /* Contract policy type */
            dataBean.setGlptype(TextUtil.safeParseString(getGlptype(),""));
            /* Contract policy number */
            dataBean.setGlpolnum(TextUtil.safeParseString(getGlpolnum(),""));
            /* Contract policy rename number*/
            dataBean.setGlrenno(TextUtil.safeParseInteger(getGlrenno(),GlobalConstant.DB_DEFAULT_INTEGER));
            /* Contract policy transaction number */
            dataBean.setGltranno(TextUtil.safeParseInteger(getGltranno(),GlobalConstant.DB_DEFAULT_INTEGER));
            /* Contract member branch number */
            dataBean.setGlbranch(TextUtil.safeParseString(getGlbranch(index),""));
            /*  Insure client prefix*/
            dataBean.setGlclntpfx(TextUtil.safeParseString(getGlclntpfx(index),""));
            /* Insure client company number */
            dataBean.setGlclntcoy(TextUtil.safeParseString(getGlclntcoy(index),""));
            /* Insure client number */
            dataBean.setGlclntnum(TextUtil.safeParseString(getGlclntnum(index),""));
            
            dataBean.setUserProfile(TextUtil.safeParseString(getUserProfile(),""));
            dataBean.setJobName(TextUtil.safeParseString(getJobName(),"")); 
            dataBean.setDatime(DateUtil.safeParseTimestamp(getDatime()));
            
            /* Insure surname*/
            dataBean.setLsurname(TextUtil.safeParseString(getLsurname(index),""));
            /* insure address 01*/
            dataBean.setCltaddr01(TextUtil.safeParseString(getCltaddr01(index),""));
            /* insure address 02*/
            dataBean.setCltaddr02(TextUtil.safeParseString(getCltaddr02(index),""));
            /* insure address 03*/
            dataBean.setCltaddr03(TextUtil.safeParseString(getCltaddr03(index),""));
            /* insure address 04*/
            dataBean.setCltaddr04(TextUtil.safeParseString(getCltaddr04(index),""));
            /* insure address 05*/
            dataBean.setCltaddr05(TextUtil.safeParseString(getCltaddr05(index),""));
                                                            
            /* client remark type */
            dataBean.setGlcremtype(TextUtil.safeParseString(getGlcremtype(index),""));
            /* client E-mail flag*/
            dataBean.setGlemtype(TextUtil.safeParseString(getGlemtype(index),""));
            dataBean.setGlemail(TextUtil.safeParseString(getGlemail(index),""));
            dataBean.setGlemaila(TextUtil.safeParseString(getGlemaila(index),""));
            dataBean.setGlemailb(TextUtil.safeParseString(getGlemailb(index),""));
            
            if (Resource.getProperty("BANK_CODE_FORMAT").equalsIgnoreCase("THAI")){
                dataBean.setBankCode(TextUtil.safeParseString(getBankCode(index),""));
                dataBean.setBankBranchCode(TextUtil.safeParseString(getBankBranchCode(index),""));
                
            }
            
            /* insure bank account number*/
            dataBean.setGlacno(TextUtil.safeParseString(getGlacno(index),""));
            /* insure bank account description*/
            dataBean.setGlacdesc(TextUtil.safeParseString(getGlacdesc(index),""));
            /* client bank status*/
            dataBean.setGlstatus(TextUtil.safeParseString(getGlstatus(index),""));
            dataBean.setGlccdateStr(TextUtil.safeParseString(getGlccdate(index),""));
            dataBean.setGlcrdateStr(TextUtil.safeParseString(getGlcrdate(index),""));
            dataBean.setGlccdate(com.jalrarix.common.util.DateUtil.covertDateToAS400Format(dataBean.getGlccdateStr(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
            dataBean.setGlcrdate(com.jalrarix.common.util.DateUtil.covertDateToAS400Format(dataBean.getGlcrdateStr(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
            dataBean.setGlemccbk(TextUtil.safeParseString(getGlemccbk(index),""));
            dataList.add(dataBean);	
		}
		return dataList; 
	}

	/**
	 * Implemented setFormData method for converting data from bean to Form
	 * Bean.
	 * 
	 * @param dataBean Transaction Bean containing details of Insured.
	 * @throws Application Exception.
	 */
    public void setFormData(AbstractBaseObject dataBean)
    throws ApplicationException {
        throw new ApplicationException("This is a Depreciated Method !, use 'setFormArrayData' instead !");
    }

	/**
	 * Implemented setFormData method for converting data from List of bean to
	 * Form Bean.
	 * 
	 * @param dataList Transaction Beans containing details of Insured.
	 * @throws Application Exception.
	 * 
	 */
	public void setFormData(List dataList) throws ApplicationException 
	{	
	    
	    try {
	        
	    	if (!ObjUtil.isNull(dataList))
	    	{        
		        int arrayLength = dataList.size();
		        if (arrayLength <= 0 )
		            return;
		        Kbrcpf dataBean = (Kbrcpf) dataList.get(0);            
		         // Contract policy prefix	            
	            setGlpolpfx(dataBean.getGlpolpfx());          
	            // Contract policy company number	            
	            setGlpolcoy(dataBean.getGlpolcoy()); 
	            // Contract policy type
	            setGlptype(dataBean.getGlptype()); 
	            // Contract policy number	            
	            setGlpolnum(dataBean.getGlpolnum());       
	            // Contract policy rename number
	            setGlrenno(TextUtil.formatInteger(dataBean.getGlrenno()));                      
	            // Contract policy transaction number
	            setGltranno(TextUtil.formatInteger(dataBean.getGltranno()));
	            
	            glbranch = new String[arrayLength];             
	            glclntpfx = new String[arrayLength];
	            glclntcoy = new String[arrayLength];
	            glclntnum = new String[arrayLength];            
	            
	            lsurname = new String[arrayLength];
	            cltaddr01 = new String[arrayLength];
	            cltaddr02 = new String[arrayLength];
	            cltaddr03 = new String[arrayLength];
	            cltaddr04 = new String[arrayLength];
	            cltaddr05 = new String[arrayLength];
	            glcremtype = new String[arrayLength];
	            glemtype = new String[arrayLength];
	            glemail = new String[arrayLength];
	            glemaila = new String[arrayLength];
	            glemailb = new String[arrayLength];
	            
	            glacno  = new String[arrayLength];
	            glacdesc = new String[arrayLength];
	            glstatus = new String[arrayLength];
	            
	            bankBranchCode = new String[arrayLength];
	            bankCode = new String[arrayLength];
	          
	            setUserProfile(dataBean.getUserProfile());
	            setJobName(dataBean.getJobName());
	            setDatime(DateUtil.formatTimestamp(dataBean.getDatime()));
	            
	            glccdate = new String[arrayLength];
	            glcrdate = new String[arrayLength];
	            glemccbk = new String[arrayLength];
	    	}
        }
        catch (Exception e) {
            log.error("Error=" + e);
        }
	}
	   
    public String getBankBranchCode(int index){
        return bankBranchCode[index];
    }
    
    /**
     * @return Returns the bankBranchCode.
     */
    public String[] getBankBranchCode() {
        return bankBranchCode;
    }
    /**
     * @param bankBranchCode The bankBranchCode to set.
     */
    public void setBankBranchCode(String[] bankBranchCode) {
        this.bankBranchCode = bankBranchCode;
    }
    
    public String getBankCode(int index){
        return bankCode[index];
    }
    
    /**
     * @return Returns the bankCode.
     */
    public String[] getBankCode() {
        return bankCode;
    }
    /**
     * @param bankCode The bankCode to set.
     */
    public void setBankCode(String[] bankCode) {
        this.bankCode = bankCode;
    }
    
    public String getGlccdate(int index){        
        return null;
    }
    
    /**
     * @return Returns the glccdate.
     */
    public String[] getGlccdate() {
        return glccdate;
    }
    /**
     * @param glccdate The glccdate to set.
     */
    public void setGlccdate(String[] glccdate) {
        this.glccdate = glccdate;
    }
    public String getGlcrdate(int index){        
        return null;
    }
    
    /**
     * @return Returns the glcrdate.
     */
    public String[] getGlcrdate() {
        return glcrdate;
    }
    /**
     * @param glcrdate The glcrdate to set.
     */
    public void setGlcrdate(String[] glcrdate) {
        this.glcrdate = glcrdate;
    }
    public String getGlemccbk(int index){
        return glemccbk[index];
    }
    
    /**
     * @return Returns the glemccbk.
     */
    public String[] getGlemccbk() {
        return glemccbk;
    }
    /**
     * @param glemccbk The glemccbk to set.
     */
    public void setGlemccbk(String[] glemccbk) {
        this.glemccbk = glemccbk;
    }
}
