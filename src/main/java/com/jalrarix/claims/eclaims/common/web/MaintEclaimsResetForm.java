/*
 * Struts form bean carrying glpolnum, glcert and glemail as strings, each starting out empty.
 * validate and reset only delegate to the base class, so reset does not clear these three fields.
 * The form-data methods convert nothing: getFormData returns null and setFormData ignores its
 * argument.
 */
package com.jalrarix.claims.eclaims.common.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintEclaimsResetForm extends AbstractActionForm {

    /**
     * Starts as an empty string so the getter returns null only after a setter is given null.
     */
    private String glpolnum = "";

    private String glcert = "";

    private String glemail = "";

    /**
     * @return the glemail
     */
    public String getGlemail() {
        return glemail;
    }

    /**
     * @param glemail
     *            the glemail to set
     */
    public void setGlemail(String glemail) {
        this.glemail = glemail;
    }

    public MaintEclaimsResetForm() {

    }

    /**
     * @return Returns the glpolnum.
     */
    public String getGlpolnum() {
        return glpolnum;
    }

    /**
     * @param glpolnum
     *            The glpolnum to set.
     */
    public void setGlpolnum(String glpolnum) {
        this.glpolnum = glpolnum;
    }

    /**
     * @return Returns the glcert.
     */
    public String getGlcert() {
        return glcert;
    }

    /**
     * @param glcert
     *            The glcert to set.
     */
    public void setGlcert(String glcert) {
        this.glcert = glcert;
    }

    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest request) {

        // All validation rules come from the base class; no check is added for these fields.
        return super.validate(actionMapping, request);
    }

    public void reset(ActionMapping actionMapping, HttpServletRequest request) {

        // Only the base class's reset runs, so glpolnum, glcert and glemail keep whatever they
        // last held.
        super.reset(actionMapping, request);
    }

    public void setFormData(AbstractBaseObject object) {
    }

    public AbstractBaseObject getFormData() throws ApplicationException {
        return null;
    }
}
