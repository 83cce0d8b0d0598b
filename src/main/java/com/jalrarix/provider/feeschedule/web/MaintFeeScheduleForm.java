/*
 * Holds the fee schedule maintenance screen's values as strings and converts them to and from the
 * header bean (Kfscpf) and the detail bean (Kfsdpf). getKfscpf and getKfsdpf build a new bean from
 * the current strings, parsing numeric text with default values, while setKfscpf and setKfsdpf
 * copy a bean's values back as formatted text. Both beans share glfscno and glfverno, so loading
 * either one overwrites those two keys. Struts reset clears every field, including the audit
 * fields inherited from AbstractActionForm.
 */
package com.jalrarix.provider.feeschedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.provider.feeschedule.bean.Kfscpf;
import com.jalrarix.provider.feeschedule.bean.Kfsdpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintFeeScheduleForm extends AbstractActionForm {
	/**
	 * Every field stays text so that the form accepts raw request input; glfverno, glcurrfrom,
	 * glcurrto, gleffdate and glexpdate become integers and glmaxamt a double only inside
	 * getKfscpf and getKfsdpf.
	 */
	private String glfscno;
    private String glfverno;
    private String glvflag;
    private String glcurrfrom;
    private String glcurrto;
    private String gleffdate;
    private String glexpdate;
    private String glfscdesc;
    private String glplan;
    private String glbene;
    private String glsurg;
    private String glmaxamt;
    
    /**
     * Holds the header's effective date as last loaded by setKfscpf; no bean conversion here reads
     * it back.
     */
    private String oldgleffdate;

	/**
	 * Every field starts as an empty string, so the getters return "" rather than null until
	 * something is bound.
	 */
	public MaintFeeScheduleForm() {
		super();
		glfscno = "";
        glfverno = "";
        glvflag = "";
        glcurrfrom = "";
        glcurrto = "";
        gleffdate = "";
        glexpdate = "";
        glfscdesc = "";
        glplan = "";
        glbene = "";
        glsurg = "";
        glmaxamt = "";
        	   
        oldgleffdate = "";
	}
    
    /**
	 * @return the glfscno
	 */
	public String getGlfscno() {
		return glfscno;
	}

	/**
	 * @param glfscno the glfscno to set
	 */
	public void setGlfscno(String glfscno) {
		this.glfscno = glfscno;
	}

	/**
	 * @return the glfverno
	 */
	public String getGlfverno() {
		return glfverno;
	}

	/**
	 * @param glfverno the glfverno to set
	 */
	public void setGlfverno(String glfverno) {
		this.glfverno = glfverno;
	}

	/**
	 * @return the glvflag
	 */
	public String getGlvflag() {
		return glvflag;
	}

	/**
	 * @param glvflag the glvflag to set
	 */
	public void setGlvflag(String glvflag) {
		this.glvflag = glvflag;
	}

	/**
	 * @return the glcurrfrom
	 */
	public String getGlcurrfrom() {
		return glcurrfrom;
	}

	/**
	 * @param glcurrfrom the glcurrfrom to set
	 */
	public void setGlcurrfrom(String glcurrfrom) {
		this.glcurrfrom = glcurrfrom;
	}

	/**
	 * @return the glcurrto
	 */
	public String getGlcurrto() {
		return glcurrto;
	}

	/**
	 * @param glcurrto the glcurrto to set
	 */
	public void setGlcurrto(String glcurrto) {
		this.glcurrto = glcurrto;
	}

	/**
	 * @return the gleffdate
	 */
	public String getGleffdate() {
		return gleffdate;
	}

	/**
	 * @param gleffdate the gleffdate to set
	 */
	public void setGleffdate(String gleffdate) {
		this.gleffdate = gleffdate;
	}

	/**
	 * @return the glexpdate
	 */
	public String getGlexpdate() {
		return glexpdate;
	}

	/**
	 * @param glexpdate the glexpdate to set
	 */
	public void setGlexpdate(String glexpdate) {
		this.glexpdate = glexpdate;
	}

	/**
	 * @return the glfscdesc
	 */
	public String getGlfscdesc() {
		return glfscdesc;
	}

	/**
	 * @param glfscdesc the glfscdesc to set
	 */
	public void setGlfscdesc(String glfscdesc) {
		this.glfscdesc = glfscdesc;
	}

	/**
	 * @return the glplan
	 */
	public String getGlplan() {
		return glplan;
	}

	/**
	 * @param glplan the glplan to set
	 */
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}

	/**
	 * @return the glbene
	 */
	public String getGlbene() {
		return glbene;
	}

	/**
	 * @param glbene the glbene to set
	 */
	public void setGlbene(String glbene) {
		this.glbene = glbene;
	}

	/**
	 * @return the glsurg
	 */
	public String getGlsurg() {
		return glsurg;
	}

	/**
	 * @param glsurg the glsurg to set
	 */
	public void setGlsurg(String glsurg) {
		this.glsurg = glsurg;
	}

	/**
	 * @return the glmaxamt
	 */
	public String getGlmaxamt() {
		return glmaxamt;
	}

	/**
	 * @param glmaxamt the glmaxamt to set
	 */
	public void setGlmaxamt(String glmaxamt) {
		this.glmaxamt = glmaxamt;
	}

	/**
	 * @return the oldgleffdate
	 */
	public String getOldgleffdate() {
		return oldgleffdate;
	}

	/**
	 * @param oldgleffdate the oldgleffdate to set
	 */
	public void setOldgleffdate(String oldgleffdate) {
		this.oldgleffdate = oldgleffdate;
	}

	/**
	 * Delegates to the parent unchanged; this form adds no field checks of its own.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return super.validate(mapping, request);
	}
	
	/**
	 * Struts calls reset before filling the form from a request, so fields that a request omits
	 * end up as "" rather than keeping earlier values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		setGlfscno("");
        setGlfverno("");
        setGlvflag("");
        setGlcurrfrom("");
        setGlcurrto("");
        setGleffdate("");
        setGlexpdate("");
        setGlfscdesc("");
        setGlplan("");
        setGlbene("");
        setGlsurg("");
        setGlmaxamt("");
        
        // The inherited audit fields are cleared here too, because both bean conversions copy
        // them.
        setUserProfile("");
		setJobName(""); 
		setDatime("");
		
		setOldgleffdate("");
	}


	/**
	 * Returns no object; the actions build beans through getKfscpf and getKfsdpf instead.
	 */
	@Override
	public AbstractBaseObject getFormData() throws ApplicationException {
		return null;
	}

	/**
	 * Does nothing; values are loaded through setKfscpf and setKfsdpf.
	 */
	@Override
	public void setFormData(AbstractBaseObject object)
			throws ApplicationException {

	}
    
   
  
    /**
     * Builds a new header bean on each call, so changes the caller makes to it do not reach the
     * form until setKfscpf is called.
     */
    public Kfscpf getKfscpf()
        throws ApplicationException
    {
    	Kfscpf kfscpf = new Kfscpf();
        kfscpf.setGlfscno(TextUtil.safeParseString(getGlfscno(), ""));
        // Numeric fields pass GlobalConstant.DB_DEFAULT_INTEGER as the fallback for text that does
        // not parse as an integer.
        kfscpf.setGlfverno(TextUtil.safeParseInteger(getGlfverno(), GlobalConstant.DB_DEFAULT_INTEGER));
        kfscpf.setGlvflag(TextUtil.safeParseString(getGlvflag(), ""));
        kfscpf.setGlcurrfrom(TextUtil.safeParseInteger(getGlcurrfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
        kfscpf.setGlcurrto(TextUtil.safeParseInteger(getGlcurrto(), GlobalConstant.DB_DEFAULT_INTEGER));
        kfscpf.setGleffdate(TextUtil.safeParseInteger(getGleffdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        kfscpf.setGlexpdate(TextUtil.safeParseInteger(getGlexpdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        kfscpf.setGlfscdesc(TextUtil.safeParseString(getGlfscdesc(), ""));        
        kfscpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
        kfscpf.setJobName(TextUtil.safeParseString(getJobName(), ""));
        // The timestamp text comes from setKfscpf or setKfsdpf, which format it with
        // DateUtil.formatTimestamp.
        kfscpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
        return kfscpf;
    }

    /**
     * Builds a new detail bean from the two shared key fields, the detail fields and the audit
     * fields; header-only fields such as gleffdate are not used.
     */
    public Kfsdpf getKfsdpf()
        throws ApplicationException
    {
    	Kfsdpf kfsdpf = new Kfsdpf();
        kfsdpf.setGlfscno(TextUtil.safeParseString(getGlfscno(), ""));
        kfsdpf.setGlfverno(TextUtil.safeParseInteger(getGlfverno(), GlobalConstant.DB_DEFAULT_INTEGER));
        // The action handlers replace this glplan with a code looked up from glbene before
        // creating or updating the row.
        kfsdpf.setGlplan(TextUtil.safeParseString(getGlplan(), ""));
        kfsdpf.setGlbene(TextUtil.safeParseString(getGlbene(), ""));
        kfsdpf.setGlsurg(TextUtil.safeParseString(getGlsurg(), ""));
        // The double fallback is GlobalConstant.DB_DEFAULT_DOUBLE.
        kfsdpf.setGlmaxamt(TextUtil.safeParseDouble(getGlmaxamt(), GlobalConstant.DB_DEFAULT_DOUBLE));        
        kfsdpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
        kfsdpf.setJobName(TextUtil.safeParseString(getJobName(), ""));
        kfsdpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
        return kfsdpf;
    }

    /**
     * Overwrites the shared keys, the header fields and the audit fields, but leaves glplan,
     * glbene, glsurg and glmaxamt as they were.
     */
    public void setKfscpf(Kfscpf kfscpf)
        throws ApplicationException
    {
    	setGlfscno(TextUtil.safeParseString(kfscpf.getGlfscno(), ""));
        // Integer values are formatted back to text with the same default constant that getKfscpf
        // uses when parsing.
        setGlfverno(TextUtil.formatInteger(kfscpf.getGlfverno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlvflag(TextUtil.safeParseString(kfscpf.getGlvflag(), ""));
        setGlcurrfrom(TextUtil.formatInteger(kfscpf.getGlcurrfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlcurrto(TextUtil.formatInteger(kfscpf.getGlcurrto(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGleffdate(TextUtil.formatInteger(kfscpf.getGleffdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlexpdate(TextUtil.formatInteger(kfscpf.getGlexpdate(), GlobalConstant.DB_DEFAULT_INTEGER)); 
        setGlfscdesc(TextUtil.safeParseString(kfscpf.getGlfscdesc(), ""));          
        // The audit values are copied without a safeParseString fallback, unlike the header's text
        // fields.
        setUserProfile(kfscpf.getUserProfile());
        setJobName(kfscpf.getJobName());
        setDatime(DateUtil.formatTimestamp(kfscpf.getDatime()));
        
        // Takes a second copy of the loaded effective date, so a later edit to gleffdate can be
        // compared with the stored value.
        setOldgleffdate(TextUtil.formatInteger(kfscpf.getGleffdate(), GlobalConstant.DB_DEFAULT_INTEGER));
    }

    /**
     * Overwrites the shared keys, the detail fields and the audit fields; the header-only fields
     * and oldgleffdate keep their values.
     */
    public void setKfsdpf(Kfsdpf kfsdpf)
        throws ApplicationException
    {
    	setGlfscno(TextUtil.safeParseString(kfsdpf.getGlfscno(), ""));
        setGlfverno(TextUtil.formatInteger(kfsdpf.getGlfverno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlplan(TextUtil.safeParseString(kfsdpf.getGlplan(), ""));
        setGlbene(TextUtil.safeParseString(kfsdpf.getGlbene(), ""));
        setGlsurg(TextUtil.safeParseString(kfsdpf.getGlsurg(), ""));
        // Unlike the integer fields, glmaxamt is formatted by formatDouble with no default value
        // argument.
        setGlmaxamt(TextUtil.formatDouble(kfsdpf.getGlmaxamt()));
        setUserProfile(kfsdpf.getUserProfile());
        setJobName(kfsdpf.getJobName());
        setDatime(DateUtil.formatTimestamp(kfsdpf.getDatime()));
    }

	
}
