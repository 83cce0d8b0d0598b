/*
 * Loads the health-card list shown on the list screen. The constructor sets the list settings
 * inherited from AbstractListAction. getListData takes the form's bean as the search criteria,
 * runs it through KmcdpfDAObject and stores the result list in the HTTP session under listName.
 * deleteListData has no body.
 */
package com.jalrarix.policy.healthcard.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.healthcard.bean.Kmcdpf;
import com.jalrarix.policy.healthcard.dao.KmcdpfDAObject;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ListHealthcardAction extends AbstractListAction {
    /**
     * Decoded once at class load. Index 0 names the connection that getListData opens, and index 1
     * becomes the session key for the list.
     */
    private static String[] strings = new String[] {
            decryptString(""),
            decryptString(""),
    };

    public
    ListHealthcardAction()
    {
        // getListData stores its result under this key, so any page or code that reads the list
        // must use the same name.
        listName = strings[1];
        isFrequentlyUpdate = true;
        noListingOnFirstVisit = false;
    }

    public void getListData(ActionMapping mapping
                ,ActionForm form
                ,HttpServletRequest request
                ,HttpServletResponse response) throws ApplicationException {

        SessionContext sc = getSessionContext(request);

        // The connection is obtained before the try. If getConnection throws, nothing was opened
        // and the finally block is never reached.
        Connection con = getConnection(strings[0]);

        try {
            // The cast assumes the mapping binds a MaintKmcdpfForm; any other form raises
            // ClassCastException. The form's data bean is the DAO's query criteria.
            MaintKmcdpfForm kmcdpfForm = (MaintKmcdpfForm) form;
            Kmcdpf kmcdpf = (Kmcdpf) kmcdpfForm.getFormData();

            KmcdpfDAObject dao = new KmcdpfDAObject(sc, con);

            List resultList = dao.getHealthcardList(kmcdpf);

            // Each call replaces the list stored by the previous call.
            request.getSession().setAttribute(listName, resultList);
        } finally {
            try {
                // Closing in finally releases the connection whether or not the query throws. A
                // close failure is swallowed so it cannot replace the query's own exception.
                closeConnection(con);
            } catch (Exception e) {
                // failures on close are ignored
            }
        }
    }

    /**
     * The body is empty, so a delete on this list changes nothing.
     */
    public void deleteListData(ActionMapping mapping
                ,ActionForm form
                ,HttpServletRequest request
                ,HttpServletResponse response) throws ApplicationException {
    }

    // Decodes an XOR-masked string literal.
    private static String decryptString(String s)
    {
        // Each character is XORed with one of five fixed keys chosen by its index modulo 5: index
        // 0 uses 124, index 6 falls in case 1 and uses 47. Applying the same pass twice restores
        // the input, and the result is interned.
        char[] data = s.toCharArray();
        for (int i = 0, n = data.length; i < n; i++)
        {
            switch (i % 5)
            {
            case 0:
                data[i] = (char) (data[i] ^ (char) 124);
                break;
            case 1:
                data[i] = (char) (data[i] ^ (char) 47);
                break;
            case 2:
                data[i] = (char) (data[i] ^ (char) 62);
                break;
            case 3:
                data[i] = (char) (data[i] ^ (char) 95);
                break;
            default:
                data[i] = (char) (data[i] ^ (char) 81);
            }
        }

        return new String(data).intern();
    }
}
