/*
 * Handles the claims advanced-search request for this screen variant. performTask reads the form's
 * op value: when it is blank it runs getListData, which turns the form into a search bean, queries
 * claims through a DAO on a named connection, passes the rows through fillPolicyInfo and stores
 * the list in the HTTP session under listName before forwarding. Any other op is handed to the
 * parent action. Log texts and the connection name come from the messages table, which is built
 * once when the class loads.
 */
package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.ThaiClaimsAdvanceSearchBean;
import com.jalrarix.claims.dao.ThaiMTClaimsDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BeanFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ThaiListClaimsAdvanceSearchAction extends ListClaimsAdvanceSearchAction {
    /**
     * Filled once by the static initializer. Index 0 is the text for wrapped errors, 1 to 4 are
     * debug log texts, and 5 is the name passed to getConnection.
     */
    private static String[] messages;

    static {
        String[] decoded = new String[6];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        decoded[3] = decode("");
        decoded[4] = decode("");
        decoded[5] = decode("");
        messages = decoded;
    }

    // XOR-decodes a string with the repeating key 76, 26, 28, 18, 4
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 76;
                    break;
                case 1:
                    key = 26;
                    break;
                case 2:
                    key = 28;
                    break;
                case 3:
                    key = 18;
                    break;
                default:
                    key = 4;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public ActionForward performTask(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws ApplicationException {
        // The form must be a ThaiMaintClaimsAdvanceSearchForm; this cast sits outside the try, so
        // a wrong type fails with ClassCastException and is not logged here.
        ThaiMaintClaimsAdvanceSearchForm thaiMaintClaimsAdvanceSearchForm = (ThaiMaintClaimsAdvanceSearchForm) actionForm;
        this.log.debug(messages[2]);
        // op is normalized with an empty default, so the blank test below picks the list path.
        String safeParseString = TextUtil.safeParseString(thaiMaintClaimsAdvanceSearchForm.getOp(), "");
        try {
            if (safeParseString.equals("")) {
                getListData(actionMapping, thaiMaintClaimsAdvanceSearchForm, httpServletRequest, httpServletResponse);
                return actionMapping.findForward("");
            }
            this.log.debug(messages[1]);
            return super.performTask(actionMapping, thaiMaintClaimsAdvanceSearchForm, httpServletRequest, httpServletResponse);
        } catch (ApplicationException e) {
            e.printStackTrace();
            this.log.error(e);
            saveError(httpServletRequest, e.getActionError());
            return actionMapping.findForward("");
        } catch (Exception e2) {
            e2.printStackTrace();
            this.log.error(e2, e2);
            throw new ApplicationException(messages[0], e2);
        }
    }

    /**
     * The result goes into the session, not the request, so the list outlives this request and is
     * replaced by each new search.
     */
    public void getListData(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws ApplicationException {
        Connection connection = null;
        try {
            try {
                this.log.debug(messages[3]);
                ThaiMaintClaimsAdvanceSearchForm thaiMaintClaimsAdvanceSearchForm = (ThaiMaintClaimsAdvanceSearchForm) actionForm;
                SessionContext sessionContext = getSessionContext(httpServletRequest);
                ArrayList arrayList = new ArrayList();
                ThaiClaimsAdvanceSearchBean thaiClaimsAdvanceSearchBean = (ThaiClaimsAdvanceSearchBean) BeanFactory.newClaimsAdvanceSearchBean();
                ThaiClaimsAdvanceSearchBean thaiClaimsAdvanceSearchBean2 = (ThaiClaimsAdvanceSearchBean) thaiMaintClaimsAdvanceSearchForm.getFormData();
                // Once opened, the connection has to be closed on every path: the success path
                // closes it below, and the outer catch closes it whenever anything is thrown.
                connection = getConnection(messages[5]);
                // The criteria come from the form's getFormData. The DAO is cast to
                // ThaiMTClaimsDAObject, and fillPolicyInfo reuses the same session context and
                // connection.
                List fillPolicyInfo = fillPolicyInfo(((ThaiMTClaimsDAObject) DAOFactory.newMTClaimsDAObject(sessionContext, connection)).getListByAdvanceSearchCriteria(thaiClaimsAdvanceSearchBean2), sessionContext, connection);
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(messages[4]);
                stringBuffer.append(fillPolicyInfo.size());
                this.log.debug(stringBuffer.toString());
                httpServletRequest.getSession().setAttribute(this.listName, fillPolicyInfo);
                // A close failure is swallowed, so a list that is already stored is not lost over
                // a cleanup error.
                try {
                    closeConnection(connection);
                } catch (Exception e) {
                }
            } catch (ApplicationException e2) {
                this.log.error(e2);
                throw e2;
            } catch (Exception e3) {
                this.log.error(e3, e3);
                throw new ApplicationException(messages[0], e3);
            }
        } catch (Throwable th) {
            try {
                closeConnection(connection);
            } catch (Exception e4) {
            }
            throw th;
        }
    }
}
