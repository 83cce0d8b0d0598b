/*
 * Carries the fields of a Kplkpf record between the MaintKplkpf page and the action as text.
 * Struts fills the string fields from the request after reset clears them. getFormData then parses
 * them into a new Kplkpf, turning display-format dates into the integer form and blanks into
 * defaults. setFormData does the reverse for a loaded record and keeps the raw effective date in
 * oldgleffdate. glpvdname and glpctname are filled by MaintPanellinkAction.loadProviderNames and
 * are not mapped to the value object.
 */
package com.jalrarix.provider.panellink.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.provider.panellink.bean.Kplkpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form bean for the MaintKplkpf page.
 *
 */
public class MaintKplkpfForm extends AbstractActionForm{

    /**
     * Every form field is a String, including numeric and date ones. Parsing and formatting happen
     * only in getFormData and setFormData.
     */
    private String glpvdpfx =  "";
    private String glpvdcoy =  "";
    private String glpvdid =  "";
    private String glpctno =  "";
    private String glvflag =  "";
    private String glplink =  "";
    private String glpanel =  "";
    private String gleffdate =  "";
    private String glexpdate =  "";
    private String glcurrfrom =  "";
    private String glcurrto =  "";
    private String gldesc =  "";
    private String glparsts =  "";
    private String glcntno =  "";
    /**
     * Display-only names that getFormData and setFormData never touch. reset does not clear them
     * either.
     */
    private String glpvdname="";
    private String glpctname="";
    /**
     * Holds gleffdate in the stored integer form as of the last setFormData call, while gleffdate
     * itself holds the display-formatted text. getFormData does not read it.
     */
    private String oldgleffdate ="";

    /**
     * Registers two names in the inherited keyFields collection each time a form instance is
     * created.
     */
    public MaintKplkpfForm() {
        keyFields.add("SampleHiddenField1");
        keyFields.add("SampleHiddenField2");
    }

    public String getGlpvdpfx() {
        return glpvdpfx;
    }

    public void setGlpvdpfx(String glpvdpfx) {
        this.glpvdpfx = glpvdpfx;
    }

    public String getGlpvdcoy() {
        return glpvdcoy;
    }

    public void setGlpvdcoy(String glpvdcoy) {
        this.glpvdcoy = glpvdcoy;
    }

    public String getGlpvdid() {
        return glpvdid;
    }

    public void setGlpvdid(String glpvdid) {
        this.glpvdid = glpvdid;
    }

    public String getGlpctno() {
        return glpctno;
    }

    public void setGlpctno(String glpctno) {
        this.glpctno = glpctno;
    }

    public String getGlvflag() {
        return glvflag;
    }

    public void setGlvflag(String glvflag) {
        this.glvflag = glvflag;
    }

    public String getGlplink() {
        return glplink;
    }

    public void setGlplink(String glplink) {
        this.glplink = glplink;
    }

    public String getGlpanel() {
        return glpanel;
    }

    public void setGlpanel(String glpanel) {
        this.glpanel = glpanel;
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

    public String getGldesc() {
        return gldesc;
    }

    public void setGldesc(String gldesc) {
        this.gldesc = gldesc;
    }

    public String getGlparsts() {
        return glparsts;
    }

    public void setGlparsts(String glparsts) {
        this.glparsts = glparsts;
    }

    public String getGlcntno() {
        return glcntno;
    }

    public void setGlcntno(String glcntno) {
        this.glcntno = glcntno;
    }

    /**
     * Adds no checks of its own; all validation comes from AbstractActionForm.
     */
    public ActionErrors validate(ActionMapping pMapping, HttpServletRequest pRequest) {
        return super.validate(pMapping, pRequest);
    }

    /**
     * Clears every mapped field, the inherited audit fields and oldgleffdate back to "" after the
     * superclass reset, so values from an earlier request do not survive into the next population.
     */
    public void reset(ActionMapping pMapping, HttpServletRequest pRequest) {
        super.reset(pMapping, pRequest);
        setGlpvdpfx("");
        setGlpvdcoy("");
        setGlpvdid("");
        setGlpctno("");
        setGlvflag("");
        setGlplink("");
        setGlpanel("");
        setGleffdate("");
        setGlexpdate("");
        setGlcurrfrom("");
        setGlcurrto("");
        setGldesc("");
        setGlparsts("");
        setGlcntno("");
        setUserProfile("");
        setJobName("");
        setDatime("");
        setOldgleffdate("");
    }

    /**
     * Builds a new Kplkpf from the current text. Each string goes through TextUtil.safeParseString
     * with "" as the fallback argument, and each integer goes through safeParseInteger with
     * DB_DEFAULT_INTEGER.
     */
    public AbstractBaseObject getFormData() throws ApplicationException{
        Kplkpf pojo = new Kplkpf();
        pojo.setGlpvdpfx(TextUtil.safeParseString(getGlpvdpfx(),""));
        pojo.setGlpvdcoy(TextUtil.safeParseString(getGlpvdcoy(),""));
        pojo.setGlpvdid(TextUtil.safeParseString(getGlpvdid(),""));
        pojo.setGlpctno(TextUtil.safeParseInteger(getGlpctno(),GlobalConstant.DB_DEFAULT_INTEGER));
        pojo.setGlvflag(TextUtil.safeParseString(getGlvflag(),""));
        pojo.setGlplink(TextUtil.safeParseInteger(getGlplink(),GlobalConstant.DB_DEFAULT_INTEGER));
        pojo.setGlpanel(TextUtil.safeParseString(getGlpanel(),""));
        // The effective and expiry dates are read as text in
        // GlobalConstant.DISPLAY_VIEW_DATE_FORMAT and stored in the integer form the value object
        // uses.
        pojo.setGleffdate(DateUtil.covertDateToAS400Format(getGleffdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        pojo.setGlexpdate(DateUtil.covertDateToAS400Format(getGlexpdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        pojo.setGlcurrfrom(TextUtil.safeParseInteger(getGlcurrfrom(),GlobalConstant.DB_DEFAULT_INTEGER));
        pojo.setGlcurrto(TextUtil.safeParseInteger(getGlcurrto(),GlobalConstant.DB_DEFAULT_INTEGER));
        pojo.setGldesc(TextUtil.safeParseString(getGldesc(),""));
        pojo.setGlparsts(TextUtil.safeParseString(getGlparsts(),""));
        pojo.setGlcntno(TextUtil.safeParseString(getGlcntno(),""));
        pojo.setUserProfile(TextUtil.safeParseString(getUserProfile(),""));
        pojo.setJobName(TextUtil.safeParseString(getJobName(),""));
        // datime goes back to a timestamp through DateUtil.safeParseTimestamp rather than the
        // string helpers.
        pojo.setDatime(DateUtil.safeParseTimestamp(getDatime()));

        return pojo;
    }

    /**
     * The argument is cast to Kplkpf, so any other AbstractBaseObject subtype fails here with a
     * ClassCastException.
     */
    public void setFormData(AbstractBaseObject pVO) throws ApplicationException {
        Kplkpf pojo = (Kplkpf)pVO;
        setGlpvdpfx(TextUtil.safeParseString(pojo.getGlpvdpfx(),""));
        setGlpvdcoy(TextUtil.safeParseString(pojo.getGlpvdcoy(),""));
        setGlpvdid(TextUtil.safeParseString(pojo.getGlpvdid(),""));
        // Integer fields become text through TextUtil.formatInteger, which is given
        // DB_DEFAULT_INTEGER as its second argument.
        setGlpctno(TextUtil.formatInteger(pojo.getGlpctno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlvflag(TextUtil.safeParseString(pojo.getGlvflag(),""));
        setGlplink(TextUtil.formatInteger(pojo.getGlplink(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlpanel(TextUtil.safeParseString(pojo.getGlpanel(),""));
        setGleffdate(DateUtil.displayDate(pojo.getGleffdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        setGlexpdate(DateUtil.displayDate(pojo.getGlexpdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        setGlcurrfrom(TextUtil.formatInteger(pojo.getGlcurrfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlcurrto(TextUtil.formatInteger(pojo.getGlcurrto(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGldesc(TextUtil.safeParseString(pojo.getGldesc(),""));
        setGlparsts(TextUtil.safeParseString(pojo.getGlparsts(),""));
        setGlcntno(TextUtil.safeParseString(pojo.getGlcntno(),""));
        // userProfile and jobName are copied as-is, without safeParseString, so a null on the
        // value object stays null on the form.
        setUserProfile(pojo.getUserProfile());
        setJobName(pojo.getJobName());
        setDatime(DateUtil.formatTimestamp(pojo.getDatime()));
        // Stores the effective date as the plain integer string, not in the display format used
        // for gleffdate above. A later edit of gleffdate on the page leaves this value unchanged.
        setOldgleffdate(TextUtil.formatInteger(pojo.getGleffdate(), GlobalConstant.DB_DEFAULT_INTEGER));
    }

	public String getGlpctname() {
		return glpctname;
	}

	public void setGlpctname(String glpctname) {
		this.glpctname = glpctname;
	}

	public String getGlpvdname() {
		return glpvdname;
	}

	public void setGlpvdname(String glpvdname) {
		this.glpvdname = glpvdname;
	}

	public String getOldgleffdate() {
		return oldgleffdate;
	}

	public void setOldgleffdate(String oldgleffdate) {
		this.oldgleffdate = oldgleffdate;
	}
}
