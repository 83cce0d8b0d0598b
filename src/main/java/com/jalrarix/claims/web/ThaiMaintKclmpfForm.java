/*
 * Struts form for a single claim record backed by Kclmpf, with a few extra string fields for
 * dates, a diagnosis and a registering user. Validation and the conversion to and from the bean
 * are left entirely to the parent. The extra fields live only on the form: getFormData and
 * setFormData neither read nor write them, and reset clears all of them except kcldpfGldclndate.
 */
package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class ThaiMaintKclmpfForm extends MaintKclmpfForm {
    /**
     * The extra fields start empty, and their setters store any value, including null.
     */
    private String glreguser = "";
    private String kcldpfGlaccidate = "";
    private String kcldpfGlconsultd = "";
    private String kcldpfGldclndate = "";
    private String kcldpfGldiag = "";
    private String kcldpfGldischrgd = "";
    private String kcldpfGlrecvdate = "";

    /**
     * Adds no checks of its own; the result is whatever the parent's validation returns.
     */
    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
        return super.validate(actionMapping, httpServletRequest);
    }

    /**
     * Runs the parent reset first, then clears five date and diagnosis fields plus glreguser.
     * kcldpfGldclndate is not cleared here, so it keeps its value across a reset.
     */
    public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
        super.reset(actionMapping, httpServletRequest);
        setKcldpfGlaccidate("");
        setKcldpfGlconsultd("");
        setKcldpfGldischrgd("");
        setKcldpfGldiag("");
        setKcldpfGlrecvdate("");
        setGlreguser("");
    }

    /**
     * The cast means the parent must produce a Kclmpf, or this call throws ClassCastException; the
     * extra fields are not added to the bean.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        return (Kclmpf) super.getFormData();
    }

    /**
     * Only the parent loads data from the bean, so the extra fields here keep their current
     * values.
     */
    public void setFormData(AbstractBaseObject abstractBaseObject) throws ApplicationException {
        super.setFormData(abstractBaseObject);
    }

    public String getGlreguser() {
        return this.glreguser;
    }

    public void setGlreguser(String str) {
        this.glreguser = str;
    }

    public String getKcldpfGlaccidate() {
        return this.kcldpfGlaccidate;
    }

    public void setKcldpfGlaccidate(String str) {
        this.kcldpfGlaccidate = str;
    }

    public String getKcldpfGlconsultd() {
        return this.kcldpfGlconsultd;
    }

    public void setKcldpfGlconsultd(String str) {
        this.kcldpfGlconsultd = str;
    }

    /**
     * Read and written only through these accessors within this class.
     */
    public String getKcldpfGldclndate() {
        return this.kcldpfGldclndate;
    }

    public void setKcldpfGldclndate(String str) {
        this.kcldpfGldclndate = str;
    }

    public String getKcldpfGldiag() {
        return this.kcldpfGldiag;
    }

    public void setKcldpfGldiag(String str) {
        this.kcldpfGldiag = str;
    }

    public String getKcldpfGldischrgd() {
        return this.kcldpfGldischrgd;
    }

    public void setKcldpfGldischrgd(String str) {
        this.kcldpfGldischrgd = str;
    }

    public String getKcldpfGlrecvdate() {
        return this.kcldpfGlrecvdate;
    }

    public void setKcldpfGlrecvdate(String str) {
        this.kcldpfGlrecvdate = str;
    }
}
