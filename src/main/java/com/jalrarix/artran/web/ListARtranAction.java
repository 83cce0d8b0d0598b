package com.jalrarix.artran.web;

import com.jalrarix.artran.bean.MTKartpf;
import com.jalrarix.artran.dao.MTKartpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Lists the accounts receivable transactions that match the search values of the form. The
 * receipt and payment actions put the transactions they have just updated under the same list
 * name, so the listing shows them after a save.
 */
public class ListARtranAction extends AbstractListAction {

    /**
     * Session attribute of the listed transactions.
     */
    public static final String artranListName = "artranList";

    /**
     * Request parameter of the kind of list: MTKartpf.ALL (every match), MTKartpf.OSALL,
     * MTKartpf.OSPREM or MTKartpf.OSCOMM (the matches with something outstanding); by default
     * the first matches up to the configured number of rows.
     */
    public static final String PARAM_LIST_TYPE = "listType";

    public ListARtranAction() {
        listName = artranListName;
        isFrequentlyUpdate = true;
        noListingOnFirstVisit = true;
    }

    /**
     * Reads the transactions that match the search values of the form into the session list.
     */
    public void getListData(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        SessionContext sessionContext = getSessionContext(request);
        Connection con = null;
        try {
            con = getConnection(CoreConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
            MTKartpf obj = (MTKartpf) ((MaintARtranForm) form).getFormData();
            List list = getList(sessionContext, con, request, new MTKartpfDAObject(sessionContext, con), obj);
            request.getSession().setAttribute(listName, list);
        } catch (ApplicationException e) {
            log.error(e);
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        } finally {
            try {
                closeConnection(con);
                con = null;
            } catch (Exception e) {
                con = null;
            }
        }
    }

    /**
     * Returns the transactions that match the given search values, of the kind of list the
     * request asks for.
     */
    public List getList(SessionContext sessionContext, Connection con, HttpServletRequest request,
            MTKartpfDAObject daObject, MTKartpf obj) throws ApplicationException {
        String listType = TextUtil.safeParseString(request.getParameter(PARAM_LIST_TYPE), "");
        if (MTKartpf.OSALL.equals(listType) || MTKartpf.OSPREM.equals(listType) || MTKartpf.OSCOMM.equals(listType)) {
            return daObject.getOsList(obj, listType);
        }
        return daObject.getList(obj, MTKartpf.ALL.equals(listType));
    }

    /**
     * Transactions are not deleted from the listing: a delete request is refused.
     */
    public void deleteListData(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        throw new ApplicationException("artran.error.list.delete");
    }
}
