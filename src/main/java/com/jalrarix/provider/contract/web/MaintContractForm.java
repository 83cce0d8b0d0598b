/*
 * Holds a contract maintenance screen's input as strings and converts it to and from two record
 * beans: a header record (Kcthpf) and a detail record (Kctdpf). Struts fills the string fields
 * from the request after reset clears them. getKcthpf and getKctdpf then parse the strings into
 * typed values, while setKcthpf and setKctdpf format a loaded bean back into strings for display.
 * Contract number, version and the inherited audit fields (user profile, job name, timestamp)
 * belong to both beans, so when both are loaded the one loaded last decides those values.
 */
package com.jalrarix.provider.contract.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.provider.contract.bean.Kctdpf;
import com.jalrarix.provider.contract.bean.Kcthpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintContractForm extends AbstractActionForm {

    /**
     * Every field is text so that whatever the user typed, even text that is not a number, can be
     * held and shown again; conversion to typed values happens only in getKcthpf and getKctdpf.
     */
    private String glcntno    = "";
    private String glverno    = "";
    private String glvflag    = "";
    private String glcntdesc  = "";
    private String glcurrfrom = "";
    private String glcurrto   = "";
    private String gleffdate  = "";
    private String glexpdate  = "";
    /**
     * This is the only field parsed as a floating-point value (safeParseFloat with
     * DB_DEFAULT_FLOAT) on its way into Kcthpf.
     */
    private String glclmperc  = "";
    /**
     * glcnttype, glfscno and glusesg belong to the detail bean only; getKcthpf and setKcthpf never
     * read or write them.
     */
    private String glcnttype  = "";
    private String glfscno    = "";
    private String glusesg    = "";
    /**
     * Filled by setKcthpf and cleared by reset, but never copied into a bean by getKcthpf, so the
     * loaded effective date and the edited gleffdate can both be read after a submit.
     */
    private String oldgleffdate = "";    

    public String getGlcntno() {
        return glcntno;
    }

    public void setGlcntno(String glcntno) {
        this.glcntno = glcntno;
    }

    public String getGlverno() {
        return glverno;
    }

    public void setGlverno(String glverno) {
        this.glverno = glverno;
    }

    public String getGlvflag() {
        return glvflag;
    }

    public void setGlvflag(String glvflag) {
        this.glvflag = glvflag;
    }

    public String getGlcntdesc() {
        return glcntdesc;
    }

    public void setGlcntdesc(String glcntdesc) {
        this.glcntdesc = glcntdesc;
    }

    public String getGlcurrfrom() {
        return glcurrfrom;
    }

    public void setGlcurrfrom(String glcurrfrom) {
        this.glcurrfrom = glcurrfrom;
    }

    public String getGlcurrto() {
        return glcurrto;
    }

    public void setGlcurrto(String glcurrto) {
        this.glcurrto = glcurrto;
    }

    public String getGleffdate() {
        return gleffdate;
    }

    public void setGleffdate(String gleffdate) {
        this.gleffdate = gleffdate;
    }

    public String getGlexpdate() {
        return glexpdate;
    }

    public void setGlexpdate(String glexpdate) {
        this.glexpdate = glexpdate;
    }

    public String getGlclmperc() {
        return glclmperc;
    }

    public void setGlclmperc(String glclmperc) {
        this.glclmperc = glclmperc;
    }

    public String getGlcnttype() {
        return glcnttype;
    }

    public void setGlcnttype(String glcnttype) {
        this.glcnttype = glcnttype;
    }

    public String getGlfscno() {
        return glfscno;
    }

    public void setGlfscno(String glfscno) {
        this.glfscno = glfscno;
    }

    public String getGlusesg() {
        return glusesg;
    }

    public void setGlusesg(String glusesg) {
        this.glusesg = glusesg;
    }

    public String getOldgleffdate() {
        return oldgleffdate;
    }

    public void setOldgleffdate(String oldgleffdate) {
        this.oldgleffdate = oldgleffdate;
    }

    /**
     * Adds no checks of its own; whatever errors the superclass reports are returned unchanged.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return super.validate(mapping, request);
    }

    /**
     * Struts calls reset before copying request parameters, so every field, including the
     * inherited userProfile, jobName and datime, returns to empty text; a field absent from the
     * request then stays empty instead of keeping a value from an earlier use of this form.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        super.reset(mapping, request);
        setGlcntno("");
        setGlverno("");
        setGlvflag("");
        setGlcntdesc("");
        setGlcurrfrom("");
        setGlcurrto("");
        setGleffdate("");
        setGlexpdate("");
        setGlclmperc("");
        setGlcnttype("");
        setGlfscno("");
        setGlusesg("");
        setUserProfile("");
        setJobName("");
        setDatime("");
        setOldgleffdate("");        
    }


    public void setFormData(AbstractBaseObject form) throws ApplicationException {
    }

    public AbstractBaseObject getFormData() throws ApplicationException {
        return null;
    }

    /**
     * Builds a new header bean from the current text. Text fields go through safeParseString with
     * an empty fallback, numeric ones through safeParseInteger or safeParseFloat with the DB
     * default constants as fallback, and datime through DateUtil.safeParseTimestamp. For example,
     * glverno "3" becomes Integer 3. Detail-only fields and oldgleffdate are not used.
     */
    public Kcthpf getKcthpf() throws ApplicationException {
        Kcthpf bean = new Kcthpf();
        bean.setGlcntno(   TextUtil.safeParseString(getGlcntno(), "") );
        bean.setGlverno(   TextUtil.safeParseInteger(getGlverno(), GlobalConstant.DB_DEFAULT_INTEGER) );
        bean.setGlvflag(   TextUtil.safeParseString(getGlvflag(), "") );
        bean.setGlcntdesc( TextUtil.safeParseString(getGlcntdesc(), "") );
        bean.setGlcurrfrom(TextUtil.safeParseInteger(getGlcurrfrom(), GlobalConstant.DB_DEFAULT_INTEGER) );
        bean.setGlcurrto(  TextUtil.safeParseInteger(getGlcurrto(), GlobalConstant.DB_DEFAULT_INTEGER) );
        bean.setGleffdate( TextUtil.safeParseInteger(getGleffdate(), GlobalConstant.DB_DEFAULT_INTEGER) );
        bean.setGlexpdate( TextUtil.safeParseInteger(getGlexpdate(), GlobalConstant.DB_DEFAULT_INTEGER) );
        bean.setGlclmperc( TextUtil.safeParseFloat(getGlclmperc(), GlobalConstant.DB_DEFAULT_FLOAT) );
        bean.setUserProfile( TextUtil.safeParseString(getUserProfile(), "") );
        bean.setJobName(     TextUtil.safeParseString(getJobName(), "") );
        bean.setDatime( DateUtil.safeParseTimestamp(getDatime()) );
        return bean;
    }
    
    /**
     * Same conversion for the detail bean, taking only the shared key and audit fields plus
     * glcnttype, glfscno and glusesg.
     */
    public Kctdpf getKctdpf() throws ApplicationException {
        Kctdpf bean = new Kctdpf();
        bean.setGlcntno(   TextUtil.safeParseString(getGlcntno(), "") );
        bean.setGlverno(   TextUtil.safeParseInteger(getGlverno(), GlobalConstant.DB_DEFAULT_INTEGER) );
        bean.setGlcnttype( TextUtil.safeParseString(getGlcnttype(), "") );
        bean.setGlfscno(   TextUtil.safeParseString(getGlfscno(), "") );
        bean.setGlusesg(   TextUtil.safeParseString(getGlusesg(), "") );
        bean.setUserProfile( TextUtil.safeParseString(getUserProfile(), "") );
        bean.setJobName(     TextUtil.safeParseString(getJobName(), "") );
        bean.setDatime( DateUtil.safeParseTimestamp(getDatime()) );
        return bean;
    }    
    

    /**
     * Reverses getKcthpf for display: integers are formatted with DB_DEFAULT_INTEGER passed
     * alongside, the float goes through formatFloat and the timestamp through
     * DateUtil.formatTimestamp. userProfile and jobName are copied as they are, without an
     * empty-string fallback.
     */
    public void setKcthpf(Kcthpf bean) throws ApplicationException {
        setGlcntno(  TextUtil.safeParseString(bean.getGlcntno(), "") );
        setGlverno(  TextUtil.formatInteger(bean.getGlverno(), GlobalConstant.DB_DEFAULT_INTEGER) );
        setGlvflag(  TextUtil.safeParseString(bean.getGlvflag(), "") );
        setGlcntdesc(TextUtil.safeParseString(bean.getGlcntdesc(), "") );
        setGlcurrfrom(TextUtil.formatInteger(bean.getGlcurrfrom(), GlobalConstant.DB_DEFAULT_INTEGER) );
        setGlcurrto(  TextUtil.formatInteger(bean.getGlcurrto(), GlobalConstant.DB_DEFAULT_INTEGER) );
        setGleffdate( TextUtil.formatInteger(bean.getGleffdate(), GlobalConstant.DB_DEFAULT_INTEGER) );
        setGlexpdate( TextUtil.formatInteger(bean.getGlexpdate(), GlobalConstant.DB_DEFAULT_INTEGER) );
        setGlclmperc( TextUtil.formatFloat(bean.getGlclmperc()) );
        setUserProfile( bean.getUserProfile() );
        setJobName(     bean.getJobName() );
        setDatime( DateUtil.formatTimestamp(bean.getDatime()) );
        // remember the effective date as loaded, before the user edits it
        setOldgleffdate( TextUtil.formatInteger(bean.getGleffdate(), GlobalConstant.DB_DEFAULT_INTEGER) );
    }

    /**
     * Called after setKcthpf, this overwrites glcntno, glverno, userProfile, jobName and datime
     * with the detail bean's values and leaves oldgleffdate untouched.
     */
    public void setKctdpf(Kctdpf bean) throws ApplicationException {
        setGlcntno(   TextUtil.safeParseString(bean.getGlcntno(), "") );
        setGlverno(   TextUtil.formatInteger(bean.getGlverno(), GlobalConstant.DB_DEFAULT_INTEGER) );
        setGlcnttype( TextUtil.safeParseString(bean.getGlcnttype(), "") );
        setGlfscno(   TextUtil.safeParseString(bean.getGlfscno(), "") );
        setGlusesg(   TextUtil.safeParseString(bean.getGlusesg(), "") );
        setUserProfile( bean.getUserProfile() );
        setJobName(     bean.getJobName() );
        setDatime( DateUtil.formatTimestamp(bean.getDatime()) );
    }    
}
