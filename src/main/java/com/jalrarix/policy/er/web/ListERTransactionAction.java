package com.jalrarix.policy.er.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.er.bean.Kertpf;
import com.jalrarix.policy.er.dao.KertpfDAObject;
import com.jalrarix.policy.er.util.ERUtil;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ListERTransactionAction extends AbstractListAction {
	private static final String LIST_NAME = decode("");
	private static final String ERROR_MESSAGE = decode("");
	private static final String PARAM_GLPOLNUM = decode("");
	private static final String PARAM_GLPOLPFX = decode("");
	private static final String PARAM_GLPOLCOY = decode("");
	private static final String CONNECTION_NAME = decode("");
	private static final String PARAM_GLRENNO = decode("");

	public ListERTransactionAction() {
		listName = LIST_NAME;
		isFrequentlyUpdate = true;
		noListingOnFirstVisit = false;
	}

	// reverses the XOR encoding of the string constants
	private static String decode(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 37;
				break;
			case 1:
				key = 7;
				break;
			case 2:
				key = 39;
				break;
			case 3:
				key = 60;
				break;
			default:
				key = 65;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * Retrieves the list data.
	 * 
	 * @param request
	 *            the http request
	 * @param mapping
	 *            the action mapping in use
	 * @param response
	 *            the http response
	 * @param form
	 *            action form
	 * @throws ApplicationException
	 *             if the retrieval fails
	 */
	public void getListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		SessionContext sessionContext = getSessionContext(request);

		Connection cConn = null;

		// getting the parameters
		String glpolpfx = TextUtil.safeParseString(request.getParameter(PARAM_GLPOLPFX),"");
		String glpolnum = TextUtil.safeParseString(request.getParameter(PARAM_GLPOLNUM),"");
		String glpolcoy = TextUtil.safeParseString(request.getParameter(PARAM_GLPOLCOY),"");
		Integer glrenno = TextUtil.safeParseInteger(request.getParameter(PARAM_GLRENNO), GlobalConstant.DB_DEFAULT_INTEGER);
		
		ERUtil erUtil = new ERUtil(sessionContext);
		try {
			cConn = getConnection(CONNECTION_NAME);
			
			KertpfDAObject transactionDAO = new KertpfDAObject(sessionContext, cConn); 
			Kertpf kertpf = new Kertpf();
			kertpf.setGlpolpfx(glpolpfx);
			kertpf.setGlpolnum(glpolnum);
			kertpf.setGlpolcoy(glpolcoy);
			kertpf.setGlrenno(glrenno);
			
			List kertpfList = transactionDAO.getAllTransaction(kertpf);
			
			// putting the converted list data into the session
			request.getSession().setAttribute(listName, erUtil.covertKertpfToMTKertpf(kertpfList));

		} catch (ApplicationException ae) {
			log.error(ae);
			throw ae;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(ERROR_MESSAGE, e);
		} finally {
			try {
				closeConnection(cConn);
				cConn = null;
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Delete operation; does nothing here.
	 * 
	 * @param request
	 *            the http request
	 * @param mapping
	 *            the action mapping in use
	 * @param response
	 *            the http response
	 * @param form
	 *            action form
	 */
	public void deleteListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
	}

}
