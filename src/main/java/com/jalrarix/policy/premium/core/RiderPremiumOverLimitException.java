/*
 * Collects rider premium and sum-assured limit errors in a ServletException so they can be thrown
 * together. One list holds RiderPremiumErrorBean entries and another holds Struts ActionError
 * entries, and a separate certificate error count is set by callers. Each add method creates its
 * list if it is missing before appending, and add(exception) merges another instance's two lists
 * into this one. The error count comes from the bean list size only.
 */
package com.jalrarix.policy.premium.core;

import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.policy.premium.bean.RiderPremiumErrorBean;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;

import org.apache.struts.action.ActionError;

/**
 *      Exception class carrying the errors regarding over value rider premium/sum assured.
 */
public class RiderPremiumOverLimitException extends ServletException {
    private List riderPremiumErrorBeanList = null;
    private List actionErrorList = null;
    private int noOfErrorCert = 0;

    public RiderPremiumOverLimitException() {
        super();
        actionErrorList = new ArrayList();
        riderPremiumErrorBeanList = new ArrayList();
    }

    /**
     * The given list is stored by reference, so later additions through this exception also show
     * up in the caller's list; a null argument is tolerated because the add methods recreate the
     * list.
     */
    public RiderPremiumOverLimitException(List list) {
        super();
        actionErrorList = new ArrayList();
        this.riderPremiumErrorBeanList = list;
    }

    public void setRiderPremiumErrorBeanList(List riderPremiumErrorBeanList) {
        this.riderPremiumErrorBeanList = riderPremiumErrorBeanList;
    }

    public List getRiderPremiumErrorBeanList() {
        return riderPremiumErrorBeanList;
    }

    public void setActionErrorList(List actionErrorList) {
        this.actionErrorList = actionErrorList;
    }

    public List getActionErrorList() {
        return actionErrorList;
    }

    /**
     * Counts only rider premium error beans and returns 0 when the bean list has been set to null;
     * action errors are not counted.
     */
    public int getNoOfError() {
        if (ObjUtil.isNull(riderPremiumErrorBeanList)) {
            return 0;
        }

        return riderPremiumErrorBeanList.size();
    }

    /**
     * This count is separate from getNoOfError, and nothing in this class updates it, so callers
     * must set it themselves.
     */
    public void setNoOfErrorCert(int value) {
        noOfErrorCert = value;
    }

    public int getNoOfErrorCert() {
        return noOfErrorCert;
    }

    public void addActionError(ActionError error) {
        if (ObjUtil.isNull(actionErrorList)) {
            actionErrorList = new ArrayList();
        }

        actionErrorList.add(error);
    }

    public void addActionError(List list) {
        if (ObjUtil.isNull(actionErrorList)) {
            actionErrorList = new ArrayList();
        }

        actionErrorList.addAll(list);
    }

    public void addRiderPremiumErrorBean(RiderPremiumErrorBean riderPremiumErrorBean) {
        if (ObjUtil.isNull(riderPremiumErrorBeanList)) {
            riderPremiumErrorBeanList = new ArrayList();
        }

        riderPremiumErrorBeanList.add(riderPremiumErrorBean);
    }

    public void addRiderPremiumErrorBean(List list) {
        if (ObjUtil.isNull(riderPremiumErrorBeanList)) {
            riderPremiumErrorBeanList = new ArrayList();
        }

        riderPremiumErrorBeanList.addAll(list);
    }

    /**
     * Merges both lists of the other exception through addAll, so neither of the other exception's
     * lists may have been set to null.
     */
    public void add(RiderPremiumOverLimitException exception) {
        addRiderPremiumErrorBean(exception.getRiderPremiumErrorBeanList());
        addActionError(exception.getActionErrorList());
    }

    /**
     * True only when the bean list exists and has at least one entry; action errors on their own
     * do not make this true.
     */
    public boolean hasErrorBean() {
        if (!ObjUtil.isNull(riderPremiumErrorBeanList) && riderPremiumErrorBeanList.size() > 0) {
            return true;
        }

        return false;
    }
}
