/*
 * Loads the list from a DAO search. getListData opens a connection, asks the subclass for a DAO
 * and a criteria map, runs the search, lets the subclass format the results, and stores the list
 * in the session under listName even when an exception is thrown, before closing the connection.
 * Subclasses implement getCriteriaMap and initDAObject and may override formatResultSearchList.
 */
package com.jalrarix.common.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.dao.ExtendedStandardDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public abstract class AbstractSearchAction  extends AbstractListAction {
    /**
     * The returned map is passed as is to getListForSearchByCriteria.
     */
    protected abstract HashMap getCriteriaMap( ActionForm form, SessionContext sessionContext)
        throws ApplicationException;

    /**
     * The given connection is closed when getListData finishes, so the DAO must not keep using it
     * afterwards.
     */
    protected abstract ExtendedStandardDAObject initDAObject(SessionContext sessionContext, Connection con);

    /**
     * Called with the connection still open. Changes made to resultList's contents appear in the
     * stored session list; the default does nothing.
     */
    protected void formatResultSearchList( ActionForm form, List resultList, SessionContext sessionContext,
        Connection con) throws ApplicationException {
     }

    public void getListData(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response)throws ApplicationException {
        ExtendedStandardDAObject dao = null;
        Connection con = null;
		List result_search_list = new ArrayList();
		SessionContext sessionContext = getSessionContext( request );
        try {
            // Opens the connection named by lookupStrings[1].
            con = getConnection(lookupStrings[1]);
            dao = initDAObject(sessionContext, con);
            HashMap selectionCriteria = getCriteriaMap( form, sessionContext );
            result_search_list = dao.getListForSearchByCriteria(selectionCriteria);
           	formatResultSearchList(form, result_search_list, sessionContext, con);

        } catch ( ApplicationException appex ) {
        	// An ApplicationException is rethrown unchanged; any other exception is wrapped with
        	// the key lookupStrings[0].
        	log.error( appex );
        	throw appex;
        } catch (Exception ex) {
            log.error(ex, ex);
            throw new ApplicationException(lookupStrings[0], ex);
            
        } finally {
        	// Runs on failure too, so the stored list is never null afterwards. If the search
        	// failed, it is the empty list created at the start.
        	request.getSession().setAttribute(listName,result_search_list);
        	try {
				closeConnection(con);
            } catch (Exception e) {
			    // A failure to close is ignored.
			    con = null;
	        }
        }
    }    

    /**
     * This array is separate from AbstractListAction's and is filled by this class's own
     * decryptString.
     */
    private static String[] lookupStrings = new String[]
    {
        decryptString("".toCharArray()), decryptString("".toCharArray())
    };

    /**
     * Same scheme as in AbstractListAction, but the key cycle is 17, 43, 80, 43 and 47.
     */
    private static String decryptString(char[] encryptedVal) {
        int cnt = encryptedVal.length;
        for (int i = 0; i < cnt; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 17;
                    break;
                case 1:
                    key = 43;
                    break;
                case 2:
                    key = 80;
                    break;
                case 3:
                    key = 43;
                    break;
                default:
                    key = 47;
                    break;
            }
            encryptedVal[i] = (char) (encryptedVal[i] ^ key);
        }
        return new String(encryptedVal).intern();
    }
}
