/*
 * A Struts list action that loads rows through KfscpfDAObject for two request parameters and
 * stores the resulting list in the HTTP session under listName. The constructor sets the inherited
 * list settings. getListData opens a connection, queries only when both parameters are non-empty,
 * and closes the connection in its finally block. deleteListData refuses every delete by throwing.
 * All literal text used here (list name, parameter names, connection name, log and error text)
 * comes from decodedStrings, which the static block fills at class load by XORing each character
 * with a key that repeats every five positions.
 */
package com.jalrarix.provider.feeschedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.provider.feeschedule.dao.KfscpfDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ListFeeScheduleAction extends AbstractListAction {
	/**
	 * ===========================================================
	 * Constructor
	 * ===========================================================
	 */
	public ListFeeScheduleAction() {
            // decodedStrings is already filled here, because static initialisation completes
            // before any constructor runs. The same listName is the session key that getListData
            // writes.
            listName = decodedStrings[1];
              // These two flags are fields of AbstractListAction, and their effect is defined
              // there.
              isFrequentlyUpdate = true;
              searchInAbstractListAction = false;
              // Registers an empty key-field array under decodedStrings[0], so this list declares
              // no key fields for that entry.
              keyFieldsArray.put(decodedStrings[0], emptyKeyFields2);
	}

	/**
	 * ===========================================================
	 * Public Method
	 * ===========================================================
	 */

	/**************************************************************************
	 * Override Method
	 **************************************************************************/
	public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		// Adds no behaviour of its own and only delegates to the base class.
		return super.performTask(mapping, form, request, response);
	}

	/**
	 * The result is not returned. It is written to the session, replacing whatever list was stored
	 * there under listName before.
	 */
	public void getListData(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		// retrieve Session Context
		SessionContext userSession = getSessionContext(request);
		// Starts as null so the finally block can still pass it to closeConnection.
		Connection srConn = null;
		// Starts empty, so when either parameter is missing an empty list of size 0 is still
		// logged and stored.
		List reList = new ArrayList();
		
		try {

			// The connection name comes from decodedStrings[7].
			srConn = getConnection(decodedStrings[7]);

		      // Both values are read with an empty-string default.
		      String _agyLvElCode = TextUtil.safeParseString(request.getParameter(decodedStrings[6]), "");
				String _addrId = TextUtil.safeParseString(request.getParameter(decodedStrings[4]), "");
				// The guard tests the raw request parameters, not the parsed values. Both must be
				// non-empty before the DAO is called. For example, if only the decodedStrings[4]
				// parameter is sent, reList stays empty.
				if (!TextUtil.isEmpty(request.getParameter(decodedStrings[4])) && !TextUtil.isEmpty(request.getParameter(decodedStrings[6])))
				{
				// The DAO shares this request's session context and connection. It is not closed
				// on its own; the connection is released in finally.
				KfscpfDAObject glvDAObject = new KfscpfDAObject(userSession, srConn);

			      // Argument order matters: the decodedStrings[6] value goes first and the
			      // decodedStrings[4] value second.
			      reList = glvDAObject.getList(_agyLvElCode,_addrId); 
				}

			// Logs the number of rows found, which is 0 when the guard skipped the query.
			log.debug(decodedStrings[3] + reList.size());
			// put the list into session
			request.getSession().setAttribute(listName, reList);

		} catch (ApplicationException ae) {
			// An ApplicationException is logged and rethrown unchanged, so its own message reaches
			// the caller.
			log.error(ae);
			throw ae;

		} catch (Exception e) {
			log.error(e, e);
			// Any other failure is wrapped with decodedStrings[5] as its text, keeping the cause.
			ApplicationException ae = new ApplicationException(decodedStrings[5], e);
			throw ae;
		} finally {
			// A failure while closing is swallowed so it cannot replace the exception already
			// being thrown or spoil a successful load.
			try {
				closeConnection(srConn);
			} catch (Exception ex) {
			} finally {
				srConn = null;
			}
		}
	}
	    
	/**
	 * Always throws, so this list supports no delete.
	 */
	public void deleteListData(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		throw new ApplicationException(decodedStrings[2]);
	}

/**
 * A shared, zero-length key-field array registered by the constructor.
 */
static final String emptyKeyFields2[] = {};

/**
 * Assigned once by the static block below, with eight entries at indexes 0 to 7.
 */
private static String[] decodedStrings;
// decode the XOR-masked string constants
static {
    // Slot i receives the result of the i-th block below.
    String[] strArray = new String[8];

	// Each block follows the same steps: take the literal's characters, XOR them in place, then
	// build and intern a String.
	String encoded0 = "".intern();
	char[] chars0 = encoded0.toCharArray();
	int length0 = chars0.length;
	// toCharArray returns a new array, so changing the buffer leaves the literal itself untouched.
	char[] buffer0 = chars0;
	
	// The key depends only on the position modulo 5. For example, position 7 gives 7 % 5 = 2 and
	// so key 93, and position 10 gives 0 and so key 80.
	for (int i = 0; length0 > i; i++) {
            char[] target = buffer0;
            int pos = i;
            char c = target[pos];
            
            int key;
            switch (i % 5) {
            case 0:
                key = 80;
                break;
            case 1:
                key = 92;
                break;
            case 2:
                key = 93;
                break;
            case 3:
                key = 41;
                break;
            default:
                key = 9;
                break;
            }
            
            // XOR is its own inverse, so applying the same key to a character twice returns the
            // original character.
            target[pos] = (char) (c ^ key);
        }
	
	// new String copies the buffer, and intern returns the canonical instance of that text.
	String decoded0 = new String(buffer0).intern();
	strArray[0] = decoded0;
	
	
	// The same routine with the same five keys, filling slot 1.
	String encoded1 = "".intern();
	char[] chars1 = encoded1.toCharArray();
	int length1 = chars1.length;
	char[] buffer1 = chars1;
	
	for (int i = 0; length1 > i; i++) {
            char[] target = buffer1;
            int pos = i;
            char c = target[pos];
            
            int key;
            switch (i % 5) {
            case 0:
                key = 80;
                break;
            case 1:
                key = 92;
                break;
            case 2:
                key = 93;
                break;
            case 3:
                key = 41;
                break;
            default:
                key = 9;
                break;
            }
            
            target[pos] = (char) (c ^ key);
        }
	
	String decoded1 = new String(buffer1).intern();
	strArray[1] = decoded1;
	
	
	// The same routine, filling slot 2.
	String encoded2 = "".intern();
	char[] chars2 = encoded2.toCharArray();
	int length2 = chars2.length;
	char[] buffer2 = chars2;
	
	for (int i = 0; length2 > i; i++) {
            char[] target = buffer2;
            int pos = i;
            char c = target[pos];
            
            int key;
            switch (i % 5) {
            case 0:
                key = 80;
                break;
            case 1:
                key = 92;
                break;
            case 2:
                key = 93;
                break;
            case 3:
                key = 41;
                break;
            default:
                key = 9;
                break;
            }
            
            target[pos] = (char) (c ^ key);
        }
	
	String decoded2 = new String(buffer2).intern();
	strArray[2] = decoded2;
	
	
	// The same routine, filling slot 3.
	String encoded3 = "".intern();
	char[] chars3 = encoded3.toCharArray();
	int length3 = chars3.length;
	char[] buffer3 = chars3;
	
	for (int i = 0; length3 > i; i++) {
            char[] target = buffer3;
            int pos = i;
            char c = target[pos];
            
            int key;
            switch (i % 5) {
            case 0:
                key = 80;
                break;
            case 1:
                key = 92;
                break;
            case 2:
                key = 93;
                break;
            case 3:
                key = 41;
                break;
            default:
                key = 9;
                break;
            }
            
            target[pos] = (char) (c ^ key);
        }
	
	String decoded3 = new String(buffer3).intern();
	strArray[3] = decoded3;
	
	
	// The same routine, filling slot 4.
	String encoded4 = "".intern();
	char[] chars4 = encoded4.toCharArray();
	int length4 = chars4.length;
	char[] buffer4 = chars4;
	
	for (int i = 0; length4 > i; i++) {
            char[] target = buffer4;
            int pos = i;
            char c = target[pos];
            
            int key;
            switch (i % 5) {
            case 0:
                key = 80;
                break;
            case 1:
                key = 92;
                break;
            case 2:
                key = 93;
                break;
            case 3:
                key = 41;
                break;
            default:
                key = 9;
                break;
            }
            
            target[pos] = (char) (c ^ key);
        }
	
	String decoded4 = new String(buffer4).intern();
	strArray[4] = decoded4;
	
	
	// The same routine, filling slot 5.
	String encoded5 = "".intern();
	char[] chars5 = encoded5.toCharArray();
	int length5 = chars5.length;
	char[] buffer5 = chars5;
	
	for (int i = 0; length5 > i; i++) {
            char[] target = buffer5;
            int pos = i;
            char c = target[pos];
            
            int key;
            switch (i % 5) {
            case 0:
                key = 80;
                break;
            case 1:
                key = 92;
                break;
            case 2:
                key = 93;
                break;
            case 3:
                key = 41;
                break;
            default:
                key = 9;
                break;
            }
            
            target[pos] = (char) (c ^ key);
        }
	
	String decoded5 = new String(buffer5).intern();
	strArray[5] = decoded5;
	
	
	// The same routine, filling slot 6.
	String encoded6 = "".intern();
	char[] chars6 = encoded6.toCharArray();
	int length6 = chars6.length;
	char[] buffer6 = chars6;
	
	for (int i = 0; length6 > i; i++) {
            char[] target = buffer6;
            int pos = i;
            char c = target[pos];
            
            int key;
            switch (i % 5) {
            case 0:
                key = 80;
                break;
            case 1:
                key = 92;
                break;
            case 2:
                key = 93;
                break;
            case 3:
                key = 41;
                break;
            default:
                key = 9;
                break;
            }
            
            target[pos] = (char) (c ^ key);
        }
	
	String decoded6 = new String(buffer6).intern();
	strArray[6] = decoded6;
	
	
	// The same routine, filling slot 7.
	String encoded7 = "".intern();
	char[] chars7 = encoded7.toCharArray();
	int length7 = chars7.length;
	char[] buffer7 = chars7;
	
	for (int i = 0; length7 > i; i++) {
            char[] target = buffer7;
            int pos = i;
            char c = target[pos];
            
            int key;
            switch (i % 5) {
            case 0:
                key = 80;
                break;
            case 1:
                key = 92;
                break;
            case 2:
                key = 93;
                break;
            case 3:
                key = 41;
                break;
            default:
                key = 9;
                break;
            }
            
            target[pos] = (char) (c ^ key);
        }
	
	String decoded7 = new String(buffer7).intern();
	strArray[7] = decoded7;
	
    // Published only after all eight slots are filled.
    decodedStrings = strArray;
}
}
