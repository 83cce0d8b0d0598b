/*
 * Lists print requests for a certificate and records new ones. performTask loads the class record
 * for the form's class key and sets the form's panel flag from that record's panel field. It then
 * dispatches on op: strings[2] clears the session list and runs the base list flow, OP_REQUEST
 * inserts a request through performRequest, and any other value runs the base flow. performRequest
 * inserts the form's bean, commits, and refreshes the session list through getListData. Each
 * method opens its own connection and closes it in finally. deleteListData refuses deletes by
 * throwing.
 */
package com.jalrarix.policy.healthcard.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.healthcard.bean.Kmcrpf;
import com.jalrarix.policy.healthcard.dao.KmcrpfDAObject;
import com.jalrarix.policy.policyclass.bean.Kclspf;
import com.jalrarix.policy.policyclass.dao.KclspfDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ListHealthcardPrintRequestAction extends AbstractListAction
{
    /**
     * Roles by index: 0 is the session key, 1 is the general error key, 2 is the op that resets
     * the list, 3 is the connection name, 4 is the delete-refusal key and 5 is the list-query
     * error key.
     */
    private static String[] strings = new String[] {
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
    };

    /**
     * The op value that performTask routes to performRequest. It is decoded once at class load
     * and, as a non-final public static, can be reassigned from outside.
     */
    public static String OP_REQUEST = decryptString(toXorChars(""));

    public
    ListHealthcardPrintRequestAction()
    {
        listName = strings[0];
        isFrequentlyUpdate = false;
        searchInAbstractListAction = true;
        noListingOnFirstVisit = false;
    }

    public ActionForward performTask(ActionMapping mapping
            ,ActionForm form
            ,HttpServletRequest request
            ,HttpServletResponse response)
            throws ApplicationException
    {
        Connection con = null;
        ActionForward af = null;

        try {
            // This connection stays open for the whole dispatch, including performRequest and
            // getListData, which open their own connections. An OP_REQUEST call therefore holds up
            // to three connections at once.
            con = getConnection(strings[3]);
            SessionContext sc = getSessionContext(request);
            MaintKmcrpfForm kmcrpfF = (MaintKmcrpfForm) form;

            af = new ActionForward();
            af.setPath(mapping.getInput());

            String op = TextUtil.safeParseString(kmcrpfF.getOp(), "");

            KclspfDAObject dao = new KclspfDAObject(sc, con);
            // If getObjectByPK returns null, the call to getGlextpanel below throws. The generic
            // catch then logs it and wraps it with strings[1].
            Kclspf c = (Kclspf) dao.getObjectByPK(kmcrpfF.getKclspfKey());

            String glextpanel = TextUtil.safeParseString(c.getGlextpanel(), "");

            // The flag is set before dispatch, so the page receives it whichever branch runs.
            if (glextpanel.indexOf("") != -1) {
                kmcrpfF.setGeneraliPanel(true);
            } else {
                kmcrpfF.setGeneraliPanel(false);
            }

            // Comparing op.equals(constant) is null-free here because op was normalised above.
            if (op.equals(strings[2]) == true ) {
                request.getSession().removeAttribute(listName);
                af = super.performTask(mapping, kmcrpfF, request, response);
            } else if (op.equals(OP_REQUEST) == true ) {
                // On this branch af remains the input-path forward built above. After the insert
                // the user returns to the mapping's input page without running the base list flow.
                performRequest(mapping, form, request, response);
            } else {
                af = super.performTask(mapping, kmcrpfF, request, response);
            }

        } catch (ApplicationException ae) {
            // ApplicationException passes through unwrapped. Anything else is logged and wrapped
            // with strings[1].
            throw ae;
        } catch(Exception e){
            log.error(e);
            throw new ApplicationException(strings[1], e);
        } finally {
            try {
                closeConnection(con);
            } catch (Exception e) {
                // failures on close are ignored
            }
            con = null;
        }

        // af is the base flow's forward on two branches and the input-path forward on the request
        // branch.
        return af;
    }

    protected void performRequest(ActionMapping mapping
            ,ActionForm form
            ,HttpServletRequest request
            ,HttpServletResponse response
            ) throws ApplicationException
    {
        Connection con = null;

        try {
            con = getConnection(strings[3]);
            SessionContext sc = getSessionContext(request);

            MaintKmcrpfForm kmcrpfF = (MaintKmcrpfForm) form;

            KmcrpfDAObject dao = new KmcrpfDAObject(sc, con);
            // The form's bean is inserted as it stands. Any check of its fields happens only in
            // KmcrpfDAObject.createObject.
            Kmcrpf f = (Kmcrpf) kmcrpfF.getFormData();

            //insert into db
            dao.createObject(f);
            commit(con);
            //update the list, read on a connection of its own once the new row is committed
            getListData(mapping, form, request, response);

            // The success message is saved only after the insert, the commit and the list refresh
            // have all returned.
            saveMessage(request, MESSAGE_RECORD_CREATED);

        } catch (ApplicationException ae) {
            // A failure in createObject is rolled back before the exception is rethrown. If
            // getListData fails after commit(con), the same catch runs rollback(con) and the
            // caller sees an error even though the insert was already committed.
            rollback(con);
            throw ae;
        } catch(Exception e){
            log.error(e);
            rollback(con);
            throw new ApplicationException(strings[1], e);
        } finally {
            try {
                closeConnection(con);
            } catch (Exception e) {
                // failures on close are ignored
            }
            con = null;
        }
    }

    public void getListData(ActionMapping mapping
                ,ActionForm form
                ,HttpServletRequest request
                ,HttpServletResponse response) throws ApplicationException {

        SessionContext sc = getSessionContext(request);
        MaintKmcrpfForm kmcrpfF = (MaintKmcrpfForm) form;

        Connection con = null;
        List<Kmcrpf> al = new ArrayList<Kmcrpf>();

        try {
            Kmcrpf d = (Kmcrpf) kmcrpfF.getFormData();

            con = getConnection(strings[3]);

            KmcrpfDAObject kmcrpfDAO = new KmcrpfDAObject(sc, con);

            // The refreshed list replaces the session attribute. This is how a newly committed
            // request appears on the page.
            al = kmcrpfDAO.getListByCert(d);
            request.getSession().setAttribute(listName, al);

        } catch (ApplicationException ae) {
            log.error(ae);
            throw ae;
        } catch(Exception e){
            log.error(e, e);
            //can not throw Exception e,  base class only allow throwing ApplicationException
            throw new ApplicationException(strings[5], e);
        } finally {
            try {
                closeConnection(con);
            } catch (Exception e) {
                // failures on close are ignored
            }
            con = null;
            // Only the local reference is cleared. The session still holds the list.
            al = null;
        }
    }

    public void deleteListData(ActionMapping mapping
                ,ActionForm form
                ,HttpServletRequest request
                ,HttpServletResponse response
                ) throws ApplicationException
    {
        // The class name is passed as the detail, so a delete through the base flow surfaces as an
        // error instead of silently doing nothing.
        throw new ApplicationException(strings[4], getClass().getName());
    }

    private static char[] toXorChars(String c)
    {
        // A one-character input has its character XORed with 7 here and then with 119 in
        // decryptString, giving a combined mask of 119 ^ 7 = 112. Longer inputs pass through
        // unchanged.
        char[] newChars = c.toCharArray();
        if (newChars.length < 2)
            newChars[0] = (char) (newChars[0] ^ (char) 7);
        return newChars;
    }

    private static String decryptString(char[] data)
    {
        // The array is changed in place. Each caller passes the new array that toXorChars got from
        // toCharArray, so no shared data is altered. Keys cycle by index modulo 5: index 5 reuses
        // 119.
        for (int i = 0, n = data.length; i < n; i++)
        {
            switch (i % 5)
            {
            case 0:
                data[i] = (char) (data[i] ^ (char) 119);
                break;
            case 1:
                data[i] = (char) (data[i] ^ (char) 14);
                break;
            case 2:
                data[i] = (char) (data[i] ^ (char) 56);
                break;
            case 3:
                data[i] = (char) (data[i] ^ (char) 82);
                break;
            default:
                data[i] = (char) (data[i] ^ (char) 7);
            }
        }

        // Interning lets equal decoded values share one instance.
        return new String(data).intern();
    }
    
}
