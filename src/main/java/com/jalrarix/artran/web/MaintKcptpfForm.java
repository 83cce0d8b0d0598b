package com.jalrarix.artran.web;

import com.jalrarix.artran.bean.Kcptpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form bean for maintaining Kcptpf records.
 */
public class MaintKcptpfForm extends AbstractActionForm {
  // --------------------------------------------------------- Instance
    // Variables

    private String glpaypfx = "";

    private String glpaycoy = "";

    private String glpaynum = "";

    private String glinvpfx = "";

    private String glinvcoy = "";

    private String glinvnum = "";

    private String glnewcomm = "";

    /**
     * Held as text like the other amounts and converted to double only when copied to or from
     * Kcptpf.
     */
    private String glpayamt = "";
    
    private String glremark = "";

    private String gltaxcomm = "";

    private String glpaywtax = "";

    /**
     * Constructor
     */

    public MaintKcptpfForm() {
        super();

        // Add your key fields by calling keyFields.add("fieldName"). If the
        // generated method name is equal to the javabean attribute name, put
        // in double quote, e.g. keyFields.add("itemName");
        
        keyFields.add("SampleHiddenField1");
        keyFields.add("SampleHiddenField2");
    }

    /**
     * Getter for glpaypfx
     * 
     * @return glpaypfx
     */
    public String getGlpaypfx() {
        return glpaypfx;
    }

    /**
     * Setter for glpaypfx
     * 
     * @param glpaypfx
     *            - glpaypfx
     */
    public void setGlpaypfx(String glpaypfx) {
        this.glpaypfx = glpaypfx;
    }

    /**
     * Getter for glpaycoy
     * 
     * @return glpaycoy
     */
    public String getGlpaycoy() {
        return glpaycoy;
    }

    /**
     * Setter for glpaycoy
     * 
     * @param glpaycoy
     *            - glpaycoy
     */
    public void setGlpaycoy(String glpaycoy) {
        this.glpaycoy = glpaycoy;
    }

    /**
     * Getter for glpaynum
     * 
     * @return glpaynum
     */
    public String getGlpaynum() {
        return glpaynum;
    }

    /**
     * Setter for glpaynum
     * 
     * @param glpaynum
     *            - glpaynum
     */
    public void setGlpaynum(String glpaynum) {
        this.glpaynum = glpaynum;
    }

    /**
     * Getter for glinvpfx
     * 
     * @return glinvpfx
     */
    public String getGlinvpfx() {
        return glinvpfx;
    }

    /**
     * Setter for glinvpfx
     * 
     * @param glinvpfx
     *            - glinvpfx
     */
    public void setGlinvpfx(String glinvpfx) {
        this.glinvpfx = glinvpfx;
    }

    /**
     * Getter for glinvcoy
     * 
     * @return glinvcoy
     */
    public String getGlinvcoy() {
        return glinvcoy;
    }

    /**
     * Setter for glinvcoy
     * 
     * @param glinvcoy
     *            - glinvcoy
     */
    public void setGlinvcoy(String glinvcoy) {
        this.glinvcoy = glinvcoy;
    }

    /**
     * Getter for glinvnum
     * 
     * @return glinvnum
     */
    public String getGlinvnum() {
        return glinvnum;
    }

    /**
     * Setter for glinvnum
     * 
     * @param glinvnum
     *            - glinvnum
     */
    public void setGlinvnum(String glinvnum) {
        this.glinvnum = glinvnum;
    }

    /**
     * Getter for glnewcomm
     * 
     * @return glnewcomm
     */
    public String getGlnewcomm() {
        return glnewcomm;
    }

    /**
     * Setter for glnewcomm
     * 
     * @param glnewcomm
     *            - glnewcomm
     */
    public void setGlnewcomm(String glnewcomm) {
        this.glnewcomm = glnewcomm;
    }

    /**
     * Getter for glpayamt
     * 
     * @return glpayamt
     */
    public String getGlpayamt() {
        return glpayamt;
    }

    /**
     * Setter for glpayamt
     * 
     * @param glpayamt
     *            - glpayamt
     */
    public void setGlpayamt(String glpayamt) {
        this.glpayamt = glpayamt;
    }

    /**
     * Getter for glremark
     * 
     * @return glremark
     */
    public String getGlremark() {
        return glremark;
    }

    /**
     * Setter for glremark
     * 
     * @param glremark
     *            - glremark
     */
    public void setGlremark(String glremark) {
        this.glremark = glremark;
    }
    
    /**
     * Getter for gltaxcomm
     * 
     * @return gltaxcomm
     */
    public String getGltaxcomm() {
        return gltaxcomm;
    }

    /**
     * Setter for gltaxcomm
     * 
     * @param gltaxcomm
     *            - gltaxcomm
     */
    public void setGltaxcomm(String gltaxcomm) {
        this.gltaxcomm = gltaxcomm;
    }

   

    /**
     * Form Validation
     * 
     * @param mapping
     *            - ActionMapping
     * @param request
     *            - HttpServletRequest
     * @return ActionErrors
     */

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // This form adds no checks of its own, and all validation comes from the superclass.
        return super.validate(mapping, request);
    }

    /**
     * Reset form fields
     * 
     * @param mapping
     *            - ActionMapping
     * @param request
     *            - HttpServletRequest
     */

    public void reset(ActionMapping mapping, HttpServletRequest request) {
        super.reset(mapping, request);

        // Reset your fields here
        setGlpaypfx("");
        // Struts calls reset before copying request parameters into the form, so every listed
        // field starts blank. This includes the inherited userProfile, jobName and datime. A field
        // missing from the request stays empty instead of keeping an earlier value.
        setGlpaycoy("");
        setGlpaynum("");
        setGlinvpfx("");
        setGlinvcoy("");
        setGlinvnum("");
        setGlnewcomm("");
        setGlpayamt("");
        setUserProfile("");
        setJobName("");
        setDatime("");
        setGlremark("");
        setGltaxcomm("");
    }

    /**
     * Get form data from form bean
     * 
     * @return AbstractBaseObject
     * @throws ApplicationException - ApplicationException
     */

    public AbstractBaseObject getFormData() throws ApplicationException {
        // A new Kcptpf is built on each call, and all text fields fall back to an empty string
        // rather than null.
        Kcptpf kcptpf = new Kcptpf();

        kcptpf.setGlpaypfx(TextUtil.safeParseString(getGlpaypfx(), ""));
        kcptpf.setGlpaycoy(TextUtil.safeParseString(getGlpaycoy(), ""));
        kcptpf.setGlpaynum(TextUtil.safeParseString(getGlpaynum(), ""));
        kcptpf.setGlinvpfx(TextUtil.safeParseString(getGlinvpfx(), ""));
        kcptpf.setGlinvcoy(TextUtil.safeParseString(getGlinvcoy(), ""));
        kcptpf.setGlinvnum(TextUtil.safeParseString(getGlinvnum(), ""));
        // Amounts are held as text in the form. They become doubles here, with
        // GlobalConstant.DB_DEFAULT_DOUBLE passed as the fallback for each one, so an empty field
        // still yields a value.
        kcptpf.setGlnewcomm(TextUtil.safeParseDouble(getGlnewcomm(), GlobalConstant.DB_DEFAULT_DOUBLE));
        kcptpf.setGlpayamt(TextUtil.safeParseDouble(getGlpayamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
        kcptpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
        kcptpf.setJobName(TextUtil.safeParseString(getJobName(), ""));
        kcptpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
        kcptpf.setGlremark(TextUtil.safeParseString(getGlremark(), ""));
        kcptpf.setGltaxcomm(TextUtil.safeParseDouble(getGltaxcomm(), GlobalConstant.DB_DEFAULT_DOUBLE));

        return kcptpf;
    }

    /**
     * Fill form bean with entity data
     * 
     * @param entity
     *            - AbstractBaseObject
     * @throws ApplicationException - ApplicationException
     */

    public void setFormData(AbstractBaseObject entity) throws ApplicationException {
        // entity must be a Kcptpf. Any other type fails this cast with ClassCastException, and a
        // null entity fails with NullPointerException at the first getter below.
        Kcptpf kcptpf = (Kcptpf) entity;

        setGlpaypfx(TextUtil.safeParseString(kcptpf.getGlpaypfx(), ""));
        setGlpaycoy(TextUtil.safeParseString(kcptpf.getGlpaycoy(), ""));
        setGlpaynum(TextUtil.safeParseString(kcptpf.getGlpaynum(), ""));
        setGlinvpfx(TextUtil.safeParseString(kcptpf.getGlinvpfx(), ""));
        setGlinvcoy(TextUtil.safeParseString(kcptpf.getGlinvcoy(), ""));
        setGlinvnum(TextUtil.safeParseString(kcptpf.getGlinvnum(), ""));
        // Doubles are turned back into text here. getFormData parses them again with
        // safeParseDouble, so the two methods must keep the same set of numeric fields.
        setGlnewcomm(TextUtil.formatDouble(kcptpf.getGlnewcomm()));
        setGlpayamt(TextUtil.formatDouble(kcptpf.getGlpayamt()));
        // userProfile and jobName are copied as they are, without the empty-string fallback used
        // for the other text fields, so a null on the entity stays null in the form.
        setUserProfile(kcptpf.getUserProfile());
        setJobName(kcptpf.getJobName());
        // datime is kept as text in the form and is rebuilt into a timestamp by
        // DateUtil.safeParseTimestamp in getFormData.
        setDatime(DateUtil.formatTimestamp(kcptpf.getDatime()));
        setGlremark(TextUtil.safeParseString(kcptpf.getGlremark(), ""));
        setGltaxcomm(TextUtil.formatDouble(kcptpf.getGltaxcomm()));
    }

	public String getGlpaywtax() {
		return glpaywtax;
	}

	public void setGlpaywtax(String glpaywtax) {
		this.glpaywtax = glpaywtax;
	}
  
}
