/*
 * Serves a list page for Krtxpf records. getListData turns the MaintKrtxpfForm into query
 * criteria, fetches matching rows through KrtxpfDAObject on a connection it opens and closes
 * itself, and stores the list in the HTTP session under listName. The static block fills
 * stringTable when the class initializes, before any constructor runs, so the constructor and both
 * overridden methods can read it by index. Deletion from this list is always refused.
 */
package com.jalrarix.policy.ripremium.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.ripremium.bean.Krtxpf;
import com.jalrarix.policy.ripremium.dao.KrtxpfDAObject;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ListRipremiumAction extends AbstractListAction {

    /**
     * Read by index: 0 is the session attribute name, 1 the argument to getConnection, 2 the
     * message for wrapped unexpected errors, and 3 the message for refused deletes.
     */
    private static String[] stringTable;

    @Override
    public void getListData(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        SessionContext sessionContext = this.getSessionContext(request);

        // Declared outside the try so the finally block can close it even when the query throws.
        // If getConnection itself fails, conn is still null when closeConnection is called.
        Connection conn = null;
        try {
            conn = this.getConnection(stringTable[1]);
            // A form of any other type raises ClassCastException, which the generic catch below
            // wraps.
            List list = (new KrtxpfDAObject(sessionContext, conn))
                    .getList((Krtxpf) ((MaintKrtxpfForm) form).getFormData());
            // Stored in the session rather than the request, so the list outlives this request.
            request.getSession().setAttribute(this.listName, list);

        } catch (ApplicationException e) {
            log.error(e);
            // Rethrown as is, so an ApplicationException is not wrapped a second time.
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            // Any other failure is wrapped with stringTable[2], and the original is kept as the
            // cause.
            throw new ApplicationException(stringTable[2], e);
        } finally {
            try {
                // Errors from closing are swallowed, so they cannot replace the result or the
                // exception already in flight.
                this.closeConnection(conn);
                conn = null;
            } catch (Exception e) {
                conn = null;
            }
        }
    }

    public ListRipremiumAction() {
        this.listName = stringTable[0];
        this.isFrequentlyUpdate = true;
        this.noListingOnFirstVisit = false;
    }

    @Override
    public void deleteListData(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        // Every delete request fails with stringTable[3].
        throw new ApplicationException(stringTable[3]);
    }

    // Decodes the XOR-obfuscated string table.
    static {
        // The key repeats every five characters through k % 5. For example, the character at index
        // 7 is XORed with key[2] = 99.
        int[] key = {45, 47, 99, 1, 16};
        String as[] = new String[4];
        char ac[] = "".toCharArray();
        int j = ac.length;
        for (int k = 0; j > k; k++)
            ac[k] ^= key[k % 5];

        as[0] = (new String(ac)).intern();
        ac = "".toCharArray();
        j = ac.length;
        for (int l = 0; j > l; l++)
            ac[l] ^= key[l % 5];

        as[1] = (new String(ac)).intern();
        ac = "".toCharArray();
        j = ac.length;
        for (int i1 = 0; j > i1; i1++)
            ac[i1] ^= key[i1 % 5];

        as[2] = (new String(ac)).intern();
        ac = "".toCharArray();
        j = ac.length;
        for (int j1 = 0; j > j1; j1++)
            ac[j1] ^= key[j1 % 5];

        as[3] = (new String(ac)).intern();
        // The table is published only after all four entries are built.
        stringTable = as;
    }
}
