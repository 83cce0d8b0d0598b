/*
 * Holds one Kbgrpf record as form text and converts it to and from the Kbgrpf bean. getFormData
 * builds a new Kbgrpf, parsing gltranno and glrenno into integers and datime into a timestamp, and
 * passes every other field through as text. setFormData formats the bean's values back into the
 * same fields. reset blanks every field declared here plus the inherited userProfile, jobName and
 * datime, so reset and both conversions all cover the same set of fields.
 */
package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.schedule.bean.Kbgrpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintKbgrpfForm extends AbstractActionForm {

    private String glpolpfx = "";
    private String glpolcoy = "";
    private String glpolnum = "";
    private String gltranno = "";
    private String glrenno = "";
    private String glbene = "";
    private String glclass = "";
    private String glbenegrp = "";   
    private String ksctpf_glbene = "";
    private String longdesc = "";
    private String ksctpf_longdesc = "";

    /**
     * Adds the same two names to the inherited keyFields collection as MaintKbgppfForm does;
     * nothing else in this class reads them.
     */
    public MaintKbgrpfForm() {
        super();

        keyFields.add("SampleHiddenField1");
        keyFields.add("SampleHiddenField2");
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

    public String getGlpolnum() {
        return glpolnum;
    }

    public void setGlpolnum(String glpolnum) {
        this.glpolnum = glpolnum;
    }

    public String getGltranno() {
        return gltranno;
    }

    public void setGltranno(String gltranno) {
        this.gltranno = gltranno;
    }

    public String getGlrenno() {
        return glrenno;
    }

    public void setGlrenno(String glrenno) {
        this.glrenno = glrenno;
    }

    public String getGlbene() {
        return glbene;
    }

    public void setGlbene(String glbene) {
        this.glbene = glbene;
    }

    public String getGlclass() {
        return glclass;
    }

    public void setGlclass(String glclass) {
        this.glclass = glclass;
    }

    public String getGlbenegrp() {
        return glbenegrp;
    }

    public void setGlbenegrp(String glbenegrp) {
        this.glbenegrp = glbenegrp;
    }

   

    public String getKsctpf_Glbene() {
        return ksctpf_glbene;
    }

    public void setKsctpf_Glbene(String ksctpf_glbene) {
        this.ksctpf_glbene = ksctpf_glbene;
    }

    public String getLongDesc() {
        return longdesc;
    }

    public void setLongDesc(String longdesc) {
        this.longdesc = longdesc;
    }

    public String getKsctpf_LongDesc() {
        return ksctpf_longdesc;
    }

    public void setKsctpf_LongDesc(String ksctpf_longdesc) {
        this.ksctpf_longdesc = ksctpf_longdesc;
    }

    /**
     * Delegates entirely to the superclass, so the gltranno and glrenno text is not checked here
     * before getFormData parses it.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return super.validate(mapping, request);
    }

    /**
     * No field here has a non-empty default, so every field, including the inherited userProfile,
     * jobName and datime, goes back to an empty string.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        super.reset(mapping, request);
        setGlpolpfx("");
        setGlpolcoy("");
        setGlpolnum("");
        setGltranno("");
        setGlrenno("");
        setGlbene("");
        setGlclass("");
        setGlbenegrp("");       
       
        setKsctpf_Glbene("");
        setLongDesc("");
        setKsctpf_LongDesc("");
        setUserProfile("");
        setJobName("");
        setDatime("");
    }

    /**
     * Creates a new Kbgrpf on each call. Only gltranno and glrenno are numeric and are parsed with
     * DB_DEFAULT_INTEGER as the fallback; this form carries no amounts or limits.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        Kbgrpf kbgrpf = new Kbgrpf();

        kbgrpf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
        kbgrpf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
        kbgrpf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
        kbgrpf.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
        kbgrpf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
        kbgrpf.setGlbene(TextUtil.safeParseString(getGlbene(), ""));
        kbgrpf.setGlclass(TextUtil.safeParseString(getGlclass(), ""));
        kbgrpf.setGlbenegrp(TextUtil.safeParseString(getGlbenegrp(), ""));
		
            // Both the plain glbene and the Ksctpf_ variant are copied here, whereas
            // MaintKbgppfForm sends only the prefixed variants.
            kbgrpf.setKsctpf_Glbene(TextUtil.safeParseString(getKsctpf_Glbene(), ""));
        
        kbgrpf.setLongDesc(TextUtil.safeParseString(getLongDesc(), ""));
        kbgrpf.setKsctpf_LongDesc(TextUtil.safeParseString(getKsctpf_LongDesc(), ""));
        kbgrpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
        kbgrpf.setJobName(TextUtil.safeParseString(getJobName(), ""));
        kbgrpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));

        return kbgrpf;
    }

    /**
     * Casts to Kbgrpf, so a different subtype throws ClassCastException, and null fails at the
     * first getter call.
     */
    public void setFormData(AbstractBaseObject object) throws ApplicationException {
        Kbgrpf kbgrpf = (Kbgrpf) object;

        setGlpolpfx(TextUtil.safeParseString(kbgrpf.getGlpolpfx(), ""));
        setGlpolcoy(TextUtil.safeParseString(kbgrpf.getGlpolcoy(), ""));
        setGlpolnum(TextUtil.safeParseString(kbgrpf.getGlpolnum(), ""));
        setGltranno(TextUtil.formatInteger(kbgrpf.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlrenno(TextUtil.formatInteger(kbgrpf.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlbene(TextUtil.safeParseString(kbgrpf.getGlbene(), ""));
        setGlclass(TextUtil.safeParseString(kbgrpf.getGlclass(), ""));
        setGlbenegrp(TextUtil.safeParseString(kbgrpf.getGlbenegrp(), ""));
       
            setKsctpf_Glbene(TextUtil.safeParseString(kbgrpf.getKsctpf_Glbene(), ""));
        
        setLongDesc(TextUtil.safeParseString(kbgrpf.getLongDesc(), ""));
        setKsctpf_LongDesc(TextUtil.safeParseString(kbgrpf.getKsctpf_LongDesc(), ""));
        // userProfile and jobName bypass safeParseString, so a null from the bean reaches the form
        // unchanged.
        setUserProfile(kbgrpf.getUserProfile());
        setJobName(kbgrpf.getJobName());
        // The timestamp is turned back into text with DateUtil.formatTimestamp, which pairs with
        // the safeParseTimestamp call in getFormData.
        setDatime(DateUtil.formatTimestamp(kbgrpf.getDatime()));
    }

}
