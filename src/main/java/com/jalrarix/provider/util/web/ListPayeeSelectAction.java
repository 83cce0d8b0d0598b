/*
 * Loads a Kpyepf list into the session for two request parameters (labels[1] and labels[3]) so it
 * can be selected from. The constructor sets the session list name and the AbstractListAction
 * flags. getListData queries KpyepfDAObject only when both parameters are present and non-empty;
 * otherwise it stores null under the list name. deleteListData does nothing.
 */
package com.jalrarix.provider.util.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.provider.payee.dao.KpyepfDAObject;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ListPayeeSelectAction extends AbstractListAction {

	/**
	 * Index table: 0 is the connection name, 1 and 3 the request parameter names, 2 the error key
	 * and 4 the session list name.
	 */
	private static String[] labels = {
		decodeChars("".toCharArray()),  //0
		decodeChars("".toCharArray()),  //1
	    decodeChars("".toCharArray()),  //2
		decodeChars("".toCharArray()),  //3
		decodeChars("".toCharArray()),  //4
	};

	public ListPayeeSelectAction() {

		this.listName = labels[4];

		this.isFrequentlyUpdate = true;
		this.searchInAbstractListAction  = false;
	}

	public void getListData(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		SessionContext sessionContext = getSessionContext(request);

		Connection connection = null;
		List list = null;

		// The values are read with a fallback default, but the emptiness check below tests the raw
		// parameters again.
		String glnbr = TextUtil.safeParseString(request.getParameter(labels[1]), "");
		String contorg = TextUtil.safeParseString(request.getParameter(labels[3]), "");

		try {
			connection = getConnection(labels[0]);
			// If either parameter is missing, list stays null and null replaces any earlier list
			// in the session.
			if (!TextUtil.isEmpty(request.getParameter(labels[1]))&&!TextUtil.isEmpty(request.getParameter(labels[3]))) {
				KpyepfDAObject dao = new KpyepfDAObject(sessionContext, connection);
				// The DAO takes contorg first, followed by glnbr.
				list = dao.getList(contorg, glnbr);
			}
			request.getSession().setAttribute(this.listName, list);
		} catch (ApplicationException e) {
			// ApplicationException is printed, logged and rethrown; any other exception is logged
			// and wrapped with the labels[2] key.
			e.printStackTrace();
			this.log.error(e);
			throw e;
		} catch (Exception e) {
			this.log.error(e, e);
			throw new ApplicationException(labels[2], e);
		} finally {
			try {
				closeConnection(connection);
			} catch (Exception ex) {
				// a failure to close the connection is ignored
			}
			connection = null;
		}
	}

	/**
	 * Empty: this action keeps no list data of its own to remove.
	 */
	public void deleteListData(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {

	}

	/**
	 * Same per-index XOR scheme as the other actions, with its own five values; for example, index
	 * 8 gives 8 % 5 = 3 and uses 111.
	 */
	private static String decodeChars(char[] c) {
		for (int i = 0, l = c.length; i < l; i++) {
			switch (i%5) {
				case 0: c[i] = (char)((int)c[i] ^ 118);
					break;
				case 1: c[i] = (char)((int)c[i] ^ 44);
					break;
				case 2: c[i] = (char)((int)c[i] ^ 86);
					break;
				case 3: c[i] = (char)((int)c[i] ^ 111);
					break;
				default: c[i] = (char)((int)c[i] ^ 70);
			}
		}			
		return new String(c).intern();
	}
}
