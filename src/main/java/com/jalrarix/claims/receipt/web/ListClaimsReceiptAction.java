/*
 * Loads a list of Krshpf records matching a policy number and a cheque number, both taken from
 * request parameters, for a list screen built on AbstractListAction. The constructor sets the base
 * class's list name and flags and registers an empty key-field array. getListData reads the two
 * parameters, queries KrshpfDAObject and stores the result in the HTTP session under listName.
 * deleteListData always rejects the request. All parameter names, message codes and the connection
 * name come from the strings table, which decodeString fills once when the class loads.
 */
package com.jalrarix.claims.receipt.web;

import com.jalrarix.claims.receipt.dao.KrshpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ListClaimsReceiptAction extends AbstractListAction {

	/****************************************************************************/
	/** Class Attributes **/
	/****************************************************************************/

	static final String[] noKeyFields;
	static {

		// This list key is registered with no key fields at all.
		noKeyFields = new String[] { };
	}
	/**
	 * Holds the list name, request parameter names, connection name and message codes, each
	 * decoded by decodeString when the class is initialised.
	 */
	private static String[] strings = {
			decodeString("".toCharArray()),
			decodeString("".toCharArray()),
			decodeString("".toCharArray()),
			decodeString("".toCharArray()),
			decodeString("".toCharArray()),
			decodeString("".toCharArray()),
			decodeString("".toCharArray())
	};


	/****************************************************************************/
	/** Constructor **/
	/****************************************************************************/

	/**
	 * The constructor
	 */
	public ListClaimsReceiptAction() {
		super();
		// listName is also the session attribute that getListData writes to, so the page reads its
		// rows from there.
		listName = strings[6];
		isFrequentlyUpdate = true;
		searchInAbstractListAction = false;

		keyFieldsArray.put(strings[5], noKeyFields);		
	}

	/****************************************************************************/
	/** Public Function **/
	/****************************************************************************/
	/**
	 * Getting list of data in the action
	 */
	public void getListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
					throws ApplicationException {
		SessionContext sessionContext = getSessionContext(request);
		Connection conn = null;

		try {
			List krshpfList = null;

			conn = getConnection(strings[3]);
			String glpolnum = TextUtil.safeParseString(request
					.getParameter(strings[1]), "");
			String glcheckno = TextUtil.safeParseString(request
					.getParameter(strings[4]), "");
			// Both parameters must be non-empty before any query runs. If either is blank,
			// krshpfList stays null.
			if(!TextUtil.isEmpty(request.getParameter(strings[4]))&&!TextUtil.isEmpty(request.getParameter(strings[1])))
				
				krshpfList = new KrshpfDAObject(sessionContext, conn).getList(
						glpolnum, glcheckno);
			// The attribute is written even when krshpfList is null, so a search with a missing
			// parameter replaces any earlier list in the session with null.
			request.getSession().setAttribute(listName, krshpfList);
		} catch (ApplicationException ae) {
			log.error(ae);
			throw ae;

		} catch (Exception e) {
			log.error(e, e);
			// Any other failure is logged and wrapped with a fixed message code, so callers only
			// ever see ApplicationException.
			throw new ApplicationException(strings[2],e); 
		} finally {
			try {
				// Errors from closing are swallowed so they cannot replace the exception already
				// being thrown.
				closeConnection(conn);
			} catch (Exception e) {
			} 

		}

	} 

	public void deleteListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
					throws ApplicationException {     
		// Deletion from this list is not supported, and every call ends in this exception.
		throw new ApplicationException(strings[0]);    
	}

	/**
	 * Each character is XORed with a key chosen by its position modulo 5, so index 7 uses 7 % 5 =
	 * 2 and key 126. The array passed in is changed in place, and the result is interned.
	 */
	private static String decodeString(char[] s) {
		for (int i = 0; i < s.length; ++i) {
			switch (i % 5) {
			case 0:	s[i] ^= 6; break;
			case 1:	s[i] ^= 19; break;
			case 2:	s[i] ^= 126; break;
			case 3:	s[i] ^= 111; break;
			default: s[i] ^= 43;
			}
		}
		return new String(s).intern();
	}
}
