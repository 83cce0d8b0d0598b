package com.jalrarix.claims.eclaims.common.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.user.bean.EclaimUser;

/**
 * Login form of the e-claims website: policy number, member id (certificate) and password, and
 * the access status action the login page was called with.
 */
public class EclaimsLoginForm extends AbstractActionForm {

    private String policyNo = "";

    private String memberId = "";

    private String loginPwd = "";

    private String action = "";

    public EclaimsLoginForm() {
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Fills the policy number and member id from the e-claims user.
     */
    public void setFormData(AbstractBaseObject abstractBaseObject) throws ApplicationException {
        EclaimUser eclaimUser = (EclaimUser) abstractBaseObject;
        setPolicyNo(TextUtil.safeParseString(eclaimUser.getGlpolnum(), ""));
        setMemberId(TextUtil.safeParseString(eclaimUser.getGlcert(), ""));
    }

    /**
     * Returns the e-claims user of the login: policy number, certificate and password.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        EclaimUser eclaimUser = new EclaimUser();
        eclaimUser.setGlpolnum(TextUtil.safeParseString(getPolicyNo(), ""));
        eclaimUser.setGlcert(TextUtil.safeParseString(getMemberId(), ""));
        eclaimUser.setPasswd(TextUtil.safeParseString(getLoginPwd(), ""));
        return eclaimUser;
    }
}
