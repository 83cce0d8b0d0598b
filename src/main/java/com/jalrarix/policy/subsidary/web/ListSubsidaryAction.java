package com.jalrarix.policy.subsidary.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Lists the subsidiaries (branches) of a policy year into the rows of MaintKbrcpfForm: the branch,
 * its client's name and address, its mail and bank account details and its effective and expiry
 * dates. The date rows are built through the protected hooks, which a localised subclass changes.
 */
public class ListSubsidaryAction extends AbstractListAction {

    public ListSubsidaryAction() {
        listName = "subsidaryList";
        isFrequentlyUpdate = true;
        noListingOnFirstVisit = false;
        searchInAbstractListAction = false;
    }

    /**
     * Reads the subsidiaries of the policy year the form names, puts them in the session list and
     * fills the rows of the form from them.
     */
    public void getListData(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        MaintKbrcpfForm subsidaryForm = (MaintKbrcpfForm) form;
        Connection conn = null;
        try {
            SessionContext sessionContext = getSessionContext(request);
            conn = getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);

            List subsidaries = new KbrcpfDAObject(sessionContext, conn).getlistByFields(subsidaryForm.getGlpolnum(),
                    subsidaryForm.getGlptype(), TextUtil.safeParseInteger(subsidaryForm.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER),
                    subsidaryForm.getGlpolpfx(), subsidaryForm.getGlpolcoy());

            subsidaryForm.setFormData(subsidaries);
            fillRows(subsidaryForm, subsidaries, request);
            subsidaryForm.setNoOfSubsidary(String.valueOf(subsidaries.size()));

            request.getSession().setAttribute(listName, subsidaries);
        } catch (ApplicationException ae) {
            throw ae;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        } finally {
            try {
                closeConnection(conn);
                conn = null;
            } catch (Exception e) {
                conn = null;
            }
        }
    }

    /**
     * Subsidiaries are ended through a policy endorsement, not deleted from this list.
     */
    public void deleteListData(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        throw new ApplicationException("fatal.E00006", getClass().getName());
    }

    /**
     * Returns the array of the effective dates of the given number of rows.
     */
    protected String[] createArrayOfEffDate(int arrayLength) {
        return new String[arrayLength];
    }

    /**
     * Returns the array of the expiry dates of the given number of rows.
     */
    protected String[] createArrayOfExpDate(int arrayLength) {
        return new String[arrayLength];
    }

    /**
     * Returns the effective dates with row i set for display; here it keeps the stored date.
     */
    protected String[] fillArrayOfEffDate(HttpServletRequest request, String[] glccdate, int i) {
        glccdate[i] = TextUtil.safeParseString(glccdate[i], "");
        return glccdate;
    }

    /**
     * Returns the expiry dates with row i set for display; here it keeps the stored date.
     */
    protected String[] fillArrayOfExpDate(HttpServletRequest request, String[] glcrdate, int i) {
        glcrdate[i] = TextUtil.safeParseString(glcrdate[i], "");
        return glcrdate;
    }

    /**
     * Sets the effective date of the subsidiary as the text to display.
     */
    protected void setGlccdatetoDisplay(Kbrcpf dataBean) throws ApplicationException {
        dataBean.setGlccdateStr(DateUtil.displayDate(dataBean.getGlccdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
    }

    /**
     * Fills the rows of the form, whose arrays setFormData made, from the subsidiaries, and then
     * the date rows through the hooks. With the Thai bank code format the account number holds the
     * bank code (3) and bank branch code (4) before the account itself.
     */
    private void fillRows(MaintKbrcpfForm form, List subsidaries, HttpServletRequest request) throws ApplicationException {
        boolean thaiBankCode = "THAI".equalsIgnoreCase(Resource.getProperty("BANK_CODE_FORMAT"));
        String[] glccdate = createArrayOfEffDate(subsidaries.size());
        String[] glcrdate = createArrayOfExpDate(subsidaries.size());

        for (int i = 0; i < subsidaries.size(); i++) {
            Kbrcpf kbrcpf = (Kbrcpf) subsidaries.get(i);
            form.getGlbranch()[i] = kbrcpf.getGlbranch();
            form.getGlclntpfx()[i] = kbrcpf.getGlclntpfx();
            form.getGlclntcoy()[i] = kbrcpf.getGlclntcoy();
            form.getGlclntnum()[i] = kbrcpf.getGlclntnum();
            form.getLsurname()[i] = kbrcpf.getLsurname();
            form.getCltaddr01()[i] = kbrcpf.getCltaddr01();
            form.getCltaddr02()[i] = kbrcpf.getCltaddr02();
            form.getCltaddr03()[i] = kbrcpf.getCltaddr03();
            form.getCltaddr04()[i] = kbrcpf.getCltaddr04();
            form.getCltaddr05()[i] = kbrcpf.getCltaddr05();
            form.getGlcremtype()[i] = kbrcpf.getGlcremtype();
            form.getGlemtype()[i] = kbrcpf.getGlemtype();
            form.getGlemail()[i] = kbrcpf.getGlemail();
            form.getGlemaila()[i] = kbrcpf.getGlemaila();
            form.getGlemailb()[i] = kbrcpf.getGlemailb();
            form.getGlacdesc()[i] = kbrcpf.getGlacdesc();
            form.getGlstatus()[i] = kbrcpf.getGlstatus();
            form.getGlemccbk()[i] = kbrcpf.getGlemccbk();

            String glacno = TextUtil.safeParseString(kbrcpf.getGlacno(), "");
            if (thaiBankCode && glacno.length() >= 7) {
                form.getBankCode()[i] = glacno.substring(0, 3);
                form.getBankBranchCode()[i] = glacno.substring(3, 7);
                glacno = glacno.substring(7);
            }
            form.getGlacno()[i] = glacno;

            setGlccdatetoDisplay(kbrcpf);
            glccdate[i] = kbrcpf.getGlccdateStr();
            kbrcpf.setGlcrdateStr(DateUtil.displayDate(kbrcpf.getGlcrdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
            glcrdate[i] = kbrcpf.getGlcrdateStr();
        }

        for (int i = 0; i < glccdate.length; i++) {
            glccdate = fillArrayOfEffDate(request, glccdate, i);
        }
        for (int i = 0; i < glcrdate.length; i++) {
            glcrdate = fillArrayOfExpDate(request, glcrdate, i);
        }
        form.setGlccdate(glccdate);
        form.setGlcrdate(glcrdate);
    }
}
