package com.jalrarix.common.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Base of the maintenance actions of one record. A request with a navigation code (the form's
 * nav) opens a page: NAV_NEW an empty one, any other code the page of that name filled by
 * selectRecord. A request with an operation code (the form's op) creates, updates or deletes the
 * record through createRecord, updateRecord and deleteRecord, saves the matching message and goes
 * on to the view page, or back to the new or edit page with the error.
 */
public abstract class StandardAction extends AbstractAction {

    /** Forward of the page that creates a record. */
    protected String NAV_NEW = CoreConstant.NAV_NEW;

    /** Forward of the page that edits a record, also taken when an update fails. */
    protected String NAV_EDIT = CoreConstant.NAV_EDIT;

    public StandardAction() {
        super();
    }

    public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        AbstractActionForm actionForm = (AbstractActionForm) form;
        String nav = (actionForm != null) ? actionForm.getNav() : null;
        String op = (actionForm != null) ? actionForm.getOp() : null;

        try {
            if (!TextUtil.isEmpty(nav)) {
                return performNavTask(nav, mapping, form, request, response);
            } else if (!TextUtil.isEmpty(op)) {
                return performOpTask(op, mapping, form, request, response);
            }
            return mapping.findForward(NAV_NEW);
        } catch (ApplicationException e) {
            throw e;
        } catch (ServletException e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        }
    }

    /**
     * Opens the page of the navigation code: NAV_NEW as it is, any other page with the record that
     * selectRecord loads into the form.
     */
    protected ActionForward performNavTask(String nav, ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws ServletException {
        if (NAV_NEW.equals(nav)) {
            return mapping.findForward(NAV_NEW);
        }
        try {
            selectRecord(mapping, (AbstractActionForm) form, request, response);
        } catch (ApplicationException e) {
            log.error(e, e);
            saveError(request, e.getActionError());
            return mapping.findForward(CoreConstant.OP_ERROR);
        }
        return mapping.findForward(nav);
    }

    /**
     * Creates, updates or deletes the record of the form. After a create or an update the request
     * carries the success info bean name and the view page follows; after a delete, the list.
     */
    protected ActionForward performOpTask(String op, ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws ServletException {
        AbstractActionForm actionForm = (AbstractActionForm) form;

        if (CoreConstant.OP_CREATE.equals(op)) {
            try {
                createRecord(mapping, actionForm, request, response);
                saveMessage(request, MESSAGE_RECORD_CREATED);
                markSuccess(request);
                return mapping.findForward(CoreConstant.NAV_VIEW);
            } catch (ApplicationException e) {
                log.error(e, e);
                saveError(request, e.getActionError());
                return mapping.findForward(NAV_NEW);
            }
        } else if (CoreConstant.OP_UPDATE.equals(op)) {
            try {
                updateRecord(mapping, actionForm, request, response);
                saveMessage(request, MESSAGE_RECORD_UPDATED);
                markSuccess(request);
                return mapping.findForward(CoreConstant.NAV_VIEW);
            } catch (ApplicationException e) {
                log.error(e, e);
                saveError(request, e.getActionError());
                return mapping.findForward(NAV_EDIT);
            }
        } else if (CoreConstant.OP_DELETE.equals(op)) {
            try {
                deleteRecord(mapping, actionForm, request, response);
                saveMessage(request, MESSAGE_RECORD_DELETED);
                return mapping.findForward(CoreConstant.NAV_LIST);
            } catch (ApplicationException e) {
                log.error(e, e);
                saveError(request, e.getActionError());
                return mapping.findForward(NAV_EDIT);
            }
        }

        log.error("unknown operation " + op + " for " + getClass().getName());
        saveError(request, "common.E00009");
        return mapping.findForward(CoreConstant.OP_ERROR);
    }

    /**
     * Puts the created or updated record into the list kept in the session under listName: it
     * replaces the entry equal to it (same key), or is added when there is none. Nothing happens
     * when the session holds no such list.
     */
    protected void refreshList(HttpServletRequest request, String listName, AbstractBaseObject record) {
        if (TextUtil.isEmpty(listName) || record == null) {
            return;
        }
        List list = (List) request.getSession().getAttribute(listName);
        if (list == null) {
            return;
        }
        int index = list.indexOf(record);
        if (index >= 0) {
            list.set(index, record);
        } else {
            list.add(record);
        }
    }

    // tells the page that the operation succeeded
    private void markSuccess(HttpServletRequest request) {
        if (!TextUtil.isEmpty(succesInfoBeanName)) {
            request.setAttribute(succesInfoBeanName, succesInfoBeanName);
        }
    }

    /**
     * Loads the record of the form's key into the form.
     */
    public abstract void selectRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException;

    /**
     * Creates the record held by the form.
     */
    public abstract void createRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException;

    /**
     * Updates the record held by the form.
     */
    public abstract void updateRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException;

    /**
     * Deletes the record of the form's key.
     */
    public abstract void deleteRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException;

    /**
     * Text describing the record of the form for a lock on it; actions that lock no record
     * return an empty string.
     */
    protected abstract String getLockDetail(AbstractActionForm form, HttpServletRequest request);
}
