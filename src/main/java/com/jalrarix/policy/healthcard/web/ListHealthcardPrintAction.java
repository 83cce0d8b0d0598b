/*
 * Lists the print records for a certificate. performTask drops the cached list from the session
 * when the form's op matches strings[0], then delegates to AbstractListAction.performTask.
 * getListData uses the form's bean as criteria for MTKmcppfDAObject.getListByCert and stores the
 * result in the session under listName. It closes its connection in finally and reports any
 * failure as ApplicationException. deleteListData does nothing.
 */
package com.jalrarix.policy.healthcard.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.healthcard.bean.Kmcppf;
import com.jalrarix.policy.healthcard.dao.MTKmcppfDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ListHealthcardPrintAction extends AbstractListAction {
    /**
     * Roles by index: 0 is the op that clears the cached list, 1 is the error key for wrapped
     * exceptions, 2 is the connection name and 3 is the session key.
     */
    private static String[] strings = new String[] {
            decryptString(""),
            decryptString(""),
            decryptString(""),
            decryptString(""),
    };

    public ListHealthcardPrintAction()
    {
        // The session key that getListData writes and that performTask removes.
        listName = strings[3];
        isFrequentlyUpdate = false;
        searchInAbstractListAction = true;
        noListingOnFirstVisit = false;
    }

    public ActionForward performTask(ActionMapping mapping
                ,ActionForm form
                ,HttpServletRequest request
                ,HttpServletResponse response
                ) throws ApplicationException
    {
        MaintKmcppfForm kmcppF = (MaintKmcppfForm) form;

        ActionForward af = new ActionForward();
        af.setPath(mapping.getInput());

        // The op passes through TextUtil.safeParseString with an empty default before equals is
        // called on it.
        String op = TextUtil.safeParseString(kmcppF.getOp(), "");
        if (op.equals(strings[0]) == true ) {
	        // Removing the attribute means the session holds no list for this op until getListData
	        // stores a new one.
	        request.getSession().removeAttribute(listName);
        }

        // The form already cast as MaintKmcppfForm is passed on, so the base flow receives the
        // same object.
        return super.performTask(mapping, kmcppF, request, response);
    }

    public void getListData(ActionMapping mapping
                ,ActionForm form
                ,HttpServletRequest request
                ,HttpServletResponse response) throws ApplicationException {

        SessionContext sc = getSessionContext(request);
        MaintKmcppfForm kmcppF = (MaintKmcppfForm) form;

        Connection con = null;
        List<Kmcppf> al = new ArrayList<Kmcppf>();

        try {
            Kmcppf d = (Kmcppf) kmcppF.getFormData();

            // The connection is opened inside the try, so a failure to connect is logged and
            // wrapped like any other error.
            con = getConnection(strings[2]);

            MTKmcppfDAObject mtkmcppfDAO = new MTKmcppfDAObject(sc, con);

            // The query is by certificate, with the form's bean as criteria. The returned list
            // replaces al and is stored in the session.
            al = mtkmcppfDAO.getListByCert(d);
            request.getSession().setAttribute(listName, al);

        } catch (ApplicationException ae) {
            // An ApplicationException is logged and rethrown unchanged, which keeps its own
            // message.
            log.error(ae);
            throw ae;
        } catch(Exception e){
            log.error(e, e);
            //can not throw Exception e,  base class only allow throwing ApplicationException
            throw new ApplicationException(strings[1], e);
        } finally {
            try {
                // closeConnection is called even when con is still null because getConnection
                // failed. Any exception from it is ignored.
                closeConnection(con);
            } catch (Exception e) {
                // failures on close are ignored
            }
            con = null;

            // Only the local reference is cleared. The list stays reachable through the session
            // attribute.
            al = null;
        }
    }

    /**
     * The body is empty, so a delete request leaves both the session list and the data unchanged.
     */
    public void deleteListData(ActionMapping mapping
                ,ActionForm form
                ,HttpServletRequest request
                ,HttpServletResponse response
                ) throws ApplicationException
    {

    }

    // Decodes an XOR-masked string literal.
    private static String decryptString(String s)
    {
        // Same position-based XOR pass as in the other actions, with its own five keys: index 0
        // uses 75 and index 4 uses 1.
        char[] data = s.toCharArray();
        for (int i = 0, n = data.length; i < n; i++)
        {
            switch (i % 5)
            {
            case 0:
                data[i] = (char) (data[i] ^ (char) 75);
                break;
            case 1:
                data[i] = (char) (data[i] ^ (char) 87);
                break;
            case 2:
                data[i] = (char) (data[i] ^ (char) 18);
                break;
            case 3:
                data[i] = (char) (data[i] ^ (char) 67);
                break;
            default:
                data[i] = (char) (data[i] ^ (char) 1);
            }
        }

        return new String(data).intern();
    }
}
