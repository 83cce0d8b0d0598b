/*
 * Struts form bean for the password-change page, holding the current password, the new password
 * and its retype, plus policyNo and memberId fields. MaintEclaimsChangePwdAction casts to this
 * type and reads passwd and newPasswd. validate runs the base validation only when the request's
 * op parameter is empty. reset returns every field, including inherited ones, to an empty string.
 */
package com.jalrarix.claims.eclaims.common.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintEclaimsChangePwdForm extends AbstractActionForm {

    private String policyNo = "";

    private String memberId = "";

    private String passwd = "";

    public MaintEclaimsChangePwdForm() {

    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest request) {
        // A missing parameter becomes an empty string, so an absent op counts as empty.
        String pageOP = TextUtil.safeParseString(request.getParameter("op"), "");
        String pageNav = TextUtil.safeParseString(request.getParameter("nav"), "");

        log.debug("# In Validate of MaintUserRecordForm(op:" + pageOP + ",nav:" + pageNav + ").");
        // Returning null means no errors, so any request with an op skips base validation
        // entirely.
        if (!"".equals(pageOP))
            return null;

        log.debug("# Validate MaintUserRecordForm now.....");
        return super.validate(actionMapping, request);
    }

    public void reset(ActionMapping actionMapping, HttpServletRequest request) {

        // Struts calls reset before populating a form, so clearing fields here keeps a reused bean
        // from carrying values over from an earlier request.
        super.reset(actionMapping, request);
        setPolicyNo("");
        setPasswd("");
        setMemberId("");
        setUserProfile("");
        setJobName("");
        setDatime("");
        setNewPasswd("");
        setNewPasswdReType("");
    }

    /**
     * No conversion to a data object happens here: getFormData returns null and setFormData
     * ignores its argument.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        return null;
    }

    public void setFormData(AbstractBaseObject object) throws ApplicationException {

    }

    private String newPasswd = "";

    private String newPasswdReType = "";

    public String getNewPasswd() {
        return newPasswd;
    }

    public void setNewPasswd(String newPassword) {
        this.newPasswd = newPassword;
    }

    public String getNewPasswdReType() {
        return newPasswdReType;
    }

    public void setNewPasswdReType(String newPasswordReType) {
        this.newPasswdReType = newPasswordReType;
    }
}
