/*
 * Serves a Struts list page of client records. performTask may release a record lock named by a
 * request parameter, runs the inherited list handling, and may then swap the forward. getListData
 * builds a Clntpf search from the form's client type and the request's search parameters, then
 * queries by client number, surname or surname prefix. It copies each result's bank details from
 * its Clbapf row and stores the list in the session under listName. Both DAOs share one connection
 * that getListData opens and closes; parameter names and other text come from the strings table,
 * built when the class loads.
 */
package com.jalrarix.client.web;

import com.jalrarix.client.bean.Clbapf;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.ClbapfDAObject;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.recordlock.core.RecordLockManager;
import com.jalrarix.common.util.SystemUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ListClientAction extends AbstractListAction {
    /**
     * Filled once at class load by decryptString, and indexed by position throughout the class, so
     * changing the order of entries changes which parameter or name each index means.
     */
    private static String[] strings = {
        decryptString(toXOR("")), decryptString(toXOR("")), decryptString(toXOR("")), decryptString(toXOR("")),
        decryptString(toXOR("")), decryptString(toXOR("")), decryptString(toXOR("")),
        decryptString(toXOR("")), decryptString(toXOR("")), decryptString(toXOR("")),
        decryptString(toXOR("")), decryptString(toXOR("")), decryptString(toXOR(""))
    };

    /**
     * Key field names for this list, registered under strings[5] by the constructor.
     */
    static final String[] keyFields = {decryptString(toXOR(""))};

    /**
     * constructor
     */
    public ListClientAction() {
        // The constructor sets the inherited list settings that AbstractListAction fields hold for
        // this page.
        listName = strings[4];
        isFrequentlyUpdate = true;
        searchInAbstractListAction = false;
        noListingOnFirstVisit = true;
        keyFieldsArray.put(strings[5], keyFields);
    }

    /**
     * this method executes the action
     *
     * @param mapping  defined the Actionmapping
     * @param form  ActionForm used in this action
     * @param request  HttpServletRequest
     * @param response  HttpServletResponse
     * @return ActionForward
     * @exception ApplicationException
     */
    public ActionForward performTask(ActionMapping mapping, ActionForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response) throws
            ApplicationException {
        SessionContext sessionContext = getSessionContext(
                request);

        /* Release the locked record when requested */
        RecordLockManager rlManager = new RecordLockManager(
                sessionContext, null);
        // The lock is released only when the parameter is present and empty; a missing parameter
        // gives null, which does not match.
        if ("".equals(request.getParameter(strings[2]))) {
            rlManager.releaseRec(request.getParameter(strings[3]));
        }

        // The lock is released before the inherited handling runs, so that handling never sees the
        // record still locked.
        ActionForward actionForward = super.performTask(mapping, form, request,
                response);

        // forward elsewhere when the request parameter asks for it
        if (!TextUtil.isEmpty(request.getParameter(strings[0])) && strings[1].
            equals(
                request.getParameter(strings[0]))) {
            // The inherited forward is replaced only when the strings[0] parameter equals
            // strings[1]; the forward looked up has that same name.
            actionForward = mapping.findForward(strings[1]);
        }

        return actionForward;
    }

    /**
     * this method stores the clntpf records in the session
     *
     * @param mapping ActionMapping
     * @param form ActionForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @exception ApplicationException
     */
    public void getListData(ActionMapping mapping, ActionForm form,
                            HttpServletRequest request,
                            HttpServletResponse response)
            throws ApplicationException {
        SessionContext sessionContext = getSessionContext(request);
        Connection sqlConn = null;
        // The form must be a MaintClntpfForm or the cast throws; its client type goes into every
        // search below, so results are limited to that type.
        String clttype = ( (MaintClntpfForm) form).getClttype();

        try {

            List tempList = new ArrayList();

            // The connection opened here is closed in the finally block whether the search
            // succeeds or fails.
            sqlConn = getConnection(strings[6]);

            ClntpfDAObject clientDAO = DAOFactory.newClntpfDAObject(
                    sessionContext, sqlConn);
            ClbapfDAObject clbaDAO = new ClbapfDAObject(sessionContext,
                    sqlConn);

            Clntpf clntpf = new Clntpf();
            clntpf.setClttype(clttype);
            // A query runs only when the search value is non-blank and the search-type parameter
            // is non-empty; otherwise tempList stays empty and an empty list is stored.
            if (!TextUtil.isEmpty(request.getParameter(strings[12])) &&
                !request.getParameter(strings[9]).toString().equals("") &&
                !request.getParameter(strings[12]).toString().trim().equals(
                    "")) {
                // When the search type equals strings[11], the search is by client number, trimmed
                // and upper-cased.
                if (request.getParameter(strings[9]).toString().equals(strings[
                        11])) {
                    clntpf.setClntnum(request.getParameter(strings[12]).trim().
                                      toUpperCase());
                    // Both the number and the surname search use a separate DAO method when the
                    // login company is a Genis system.
                    if (SystemUtil.isGenisSystem(
                            sessionContext.getLoginCompany())) {
                        tempList = clientDAO.getListByFieldsForGenis(clntpf, 99);
                    }
                    else {
                        tempList = clientDAO.getListByFields(clntpf);
                    }
                }
                else if (request.getParameter(strings[9]).toString().equals(
                        strings[10])) {
                    clntpf.setLsurname(request.getParameter(strings[12]).trim().
                                       toUpperCase());
                    if (SystemUtil.isGenisSystem(
                            sessionContext.getLoginCompany())) {
                        tempList = clientDAO.getListByFieldsForGenis(clntpf, 99);
                    }
                    else {
                        tempList = clientDAO.getListByFields(clntpf);
                    }
                }
                else if (request.getParameter(strings[9]).toString().equals(
                        strings[7])) {
                    clntpf.setLsurname(request.getParameter(strings[12]).trim().
                                       toUpperCase());

                    tempList = clientDAO.getListByFieldsStartWith(clntpf);
                }
            }

            Clntpf clnt = null;
            Clbapf clba = null;
            // Each client is looked up in Clbapf by prefix, company and client number; when no row
            // exists, its bank fields are left as they were.
            for (int i = 0; i < tempList.size(); i++) {
                clnt = (Clntpf) tempList.get(i);

                clba = new Clbapf();
                clba.setClntpfx(clnt.getClntpfx());
                clba.setClntcoy(clnt.getClntcoy());
                clba.setClntnum(clnt.getClntnum());
                clba = (Clbapf) clbaDAO.getNullableObjectByPK(clba);

               if (clba != null) {
                    clnt.setBankkey(clba.getBankkey());
                    clnt.setBankacckey(clba.getBankacckey());
                    clnt.setBankaccdsc(clba.getBankaccdsc());
                }

                tempList.set(i, clnt);

            }

            // Setting the session attribute replaces any list stored earlier under listName.
            request.getSession().setAttribute(listName, tempList);
        }
        catch (ApplicationException ae) {
            // An ApplicationException is logged and rethrown unchanged; any other exception is
            // logged and wrapped with the strings[8] message.
            log.error(ae);
            throw ae;
        }
        catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(strings[8], e);
        }
        finally {
            try {
                // An error while closing is swallowed, so it cannot hide an exception already
                // thrown from the try block.
                closeConnection(sqlConn);
                sqlConn = null;
            }
            catch (Exception ex) {
                sqlConn = null;
            }
            finally {
                sqlConn = null;
            }
        }

    }

    /**
     * this method does nothing; list data is not deleted here
     *
     * @param mapping ActionMapping
     * @param form ActionForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @exception ApplicationException
     */
    public void deleteListData(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response) throws
            ApplicationException {
    }

    //______________________________________________________
    private static char[] toXOR(String s) {
        // Only input shorter than two characters gets this extra XOR on its first character;
        // longer input is returned as its plain char array.
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] = (char) (chars[0] ^ 114);
        }
        return chars;
    }

    private static String decryptString(char[] chars) {
        int leng = chars.length;

        // Each character is XORed with one of five keys, picked by its index modulo 5, so the keys
        // repeat every five characters.
        for (int i = 0; leng > i; i++) {
            int key = 0;
            switch (i % 5) {
                case 0: key = 81; break;
                case 1: key = 8; break;
                case 2: key = 21; break;
                case 3: key = 15; break;
                default: key = 114;

            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning makes equal decoded strings share one instance.
        return (new String(chars)).intern();
    }

}
