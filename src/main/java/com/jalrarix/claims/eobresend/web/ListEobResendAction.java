/*
 * Loads EOB resend records for one company and certificate number taken from request parameters,
 * and stores the result in the session under listName for a maintenance screen to pick rows from
 * by index. getListData opens a named connection, queries through KerspfDAObject only when both
 * parameters are present, and closes the connection on every path. Deleting from the list always
 * fails.
 */
package com.jalrarix.claims.eobresend.web;

import com.jalrarix.claims.eobresend.dao.KerspfDAObject;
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

/**
 * List Action class for EOB Resend.
 *
 */

public class ListEobResendAction extends AbstractListAction {

	static final  String[] noKeyFields = new String[0];

	// string constants, decoded when the class is loaded
	private static String[] strings = {
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode("")
	};

	/**
	 * XORs each character with one of five keys picked by index mod 5, e.g. index 7 gives 7 % 5 =
	 * 2 and key 7; XOR undoes itself, so this pass restores the text, and interning lets equal
	 * constants share one instance.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 27;
					break;
				case 1:
					key = 24;
					break;
				case 2:
					key = 7;
					break;
				case 3:
					key = 8;
					break;
				default:
					key = 1;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	// constructor
	public ListEobResendAction() {

		listName                         =  strings[0];
		isFrequentlyUpdate               =  true;
		searchInAbstractListAction       =  false;  // instead using keyFieldsArray  
		// The list key strings[1] is registered with an empty key-field array, so no fields act as
		// search keys.
		keyFieldsArray.put(strings[1], noKeyFields);

	}


	/**
	 * Retrieve list data from DB
	 *
	 * @param form
	 * @param request
	 * @param response
	 * @throws ApplicationException
	 */
	public void getListData(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	throws ApplicationException {

		Connection connection = null;

		try {
			connection = getConnection(strings[5]);

			SessionContext context = getSessionContext(request);
			String pCoy = TextUtil.safeParseString(request.getParameter(strings[4]), "");
			String pCertNo = TextUtil.safeParseString(request.getParameter(strings[3]), "");

			// search only when both parameters are given
			List  list = null;
			// Emptiness is tested on the raw parameters, not the parsed copies; if either one is
			// missing, list stays null.
			if(!TextUtil.isEmpty(request.getParameter(strings[3]))) {
				if(!TextUtil.isEmpty(request.getParameter(strings[4]))) {
					KerspfDAObject dao = new KerspfDAObject(context, connection);
					list = dao.getList(pCoy, pCertNo);
				}
				
			}		
			// Stored even when null, which under the servlet API removes the attribute, so an
			// earlier result does not outlive an incomplete search.
			request.getSession().setAttribute(listName, list);


		} catch (ApplicationException ae) {
			log.error(ae);
			throw ae;
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new ApplicationException(strings[2] , ex);
		} finally {
			try {
				// A failure while closing is swallowed so it cannot replace the result or an
				// exception already in flight.
				closeConnection(connection);  connection = null;
			} catch (Exception ex) {
				connection = null;
			}
		}
	}

	public void deleteListData(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	throws ApplicationException {
		
		// Every delete request from the list is rejected.
		throw new ApplicationException(strings[6]);
		
	}

}
