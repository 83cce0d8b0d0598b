package com.jalrarix.claims.staff.web;

import com.jalrarix.claims.web.MaintKclmpfForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class MaintClaimsCopyForm extends MaintKclmpfForm {

private String policyNo = "";
private String certNo = "";

/**
 * Prepare the object for a reuse. Clear all object states
 * @param mapping  ActionMapping used to select this instance
 * @param request The HTTP Request we are processing
 */
public void reset(ActionMapping mapping, HttpServletRequest request) {
    super.reset(mapping,request);

    policyNo = "";
    certNo = "";

}

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

}
