/*
 * Serves a claims balance enquiry screen as a Struts action. performTask dispatches on op: an
 * empty op runs getListData, which queries the DAO with criteria copied from the form and stores
 * the rows in the session under listName. The detail op runs getDetailListData, which reads back
 * the row at viewIdx from that same session list and stores its detail rows under detailListName.
 * A detail request therefore depends on an earlier search in the same session. Any other op goes
 * to AbstractListAction, and deleteListData always throws.
 */
package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.ClaimsBalanceEnquiryVO;
import com.jalrarix.claims.dao.ClaimsBalanceEnquiryCriteria;
import com.jalrarix.claims.dao.ClaimsBalanceEnquiryDAO;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ClaimsBalanceEnquiryAction extends AbstractListAction {

	/**
	 * Instance initializers can read strings because the static block fills it at class
	 * initialization, before any constructor runs; detailOp is matched case-insensitively in
	 * performTask.
	 */
	private String detailOp = strings[4];

	// session attribute holding the detail list of the selected row
	private String detailListName = strings[5];

	public ClaimsBalanceEnquiryAction() {
		super();

		// listName is the session key shared by getListData (writer) and getDetailListData
		// (reader), so both must use the same value.
		listName = strings[3];
		isFrequentlyUpdate = false;

		searchInAbstractListAction = false;

		noListingOnFirstVisit = true;
	}

	/**
	  * Dispatches on the op parameter: an empty op runs the search, the detail
	  * op loads the details of the selected row, any other op is handled by
	  * the parent.
	  */
	@Override
	public ActionForward performTask(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		ClaimsBalanceEnquiryForm beforeCastForm = (ClaimsBalanceEnquiryForm) form;
		// The second argument is the fallback, which lets a missing op reach the search branch
		// below.
		String op = TextUtil.safeParseString(beforeCastForm.getOp(), "");
		String nav = TextUtil.safeParseString(((ClaimsBalanceEnquiryForm) form)
				.getNav(), "");
		// The mapping input is the default target; a non-empty nav replaces it, and the parent's
		// forward replaces both in the else branch.
		ActionForward forward = new ActionForward(mapping.getInput());

		try {
			// The forward lookup passes the raw getNav() value, not the defaulted nav local.
			if (!TextUtil.isEmpty(nav)) {
				forward = mapping.findForward(((ClaimsBalanceEnquiryForm) form)
						.getNav());
			}

			if (op.equals("")) { // search op
				getListData(mapping, beforeCastForm, request, response);
			} else if (op.equalsIgnoreCase(detailOp)) { // detail op
				getDetailListData(mapping, (ClaimsBalanceEnquiryForm) form,
						request, response);
			} else {
				// For ops this class does not handle, the parent's forward wins over any nav
				// forward chosen above.
				forward = super.performTask(mapping, form, request, response);
			}
		} catch (ApplicationException e) {
			log.error(e, e);
			saveError(request, e.getActionError());
			forward = mapping.findForward("");
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[0], e);
		}

		return forward;
	}

	/**
	  * Searches the claims balances and stores the result list in the session.
	  */
	@Override
	public void getListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		Connection conn = null;
		ClaimsBalanceEnquiryForm claimsBalanceEnquiryForm = (ClaimsBalanceEnquiryForm) form;

		try {
			// The connection is opened before the DAO is built and released in the finally block
			// on every path.
			conn = getConnection(strings[1]);
			SessionContext sessionContext = getSessionContext(request);
			ClaimsBalanceEnquiryCriteria criteria = (ClaimsBalanceEnquiryCriteria) claimsBalanceEnquiryForm
					.getFormData();
			ClaimsBalanceEnquiryDAO spDAO = new ClaimsBalanceEnquiryDAO(
					sessionContext, conn);

			List list = spDAO.searchClaimsBalance(criteria);

			// Each search overwrites the previous session list, so detail indexes always refer to
			// the latest search.
			request.getSession().setAttribute(listName, list);
		} catch (ApplicationException e) {
			// Rethrown unchanged so performTask can save its action error for the page.
			log.error(e);
			throw e;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[0], e);
		} finally {
			// Failures while closing are swallowed so they cannot replace the search result or the
			// original exception.
			try {
				closeConnection(conn);
				conn = null;
			} catch (Exception e) { // hide exception
				conn = null;
			}
		}
	}

	/**
	  * Loads the balance details of the row chosen by viewIdx from the session
	  * list and stores them in the session.
	  */
	public void getDetailListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		Connection conn = null;
		ClaimsBalanceEnquiryForm claimsBalanceEnquiryForm = (ClaimsBalanceEnquiryForm) form;
		try {
			conn = getConnection(strings[1]);
			SessionContext sessionContext = getSessionContext(request);
			// viewIdx arrives as text and is parsed into a row index, with
			// GlobalConstant.DB_DEFAULT_INTEGER as the fallback.
			int idx = TextUtil.safeParseInteger(claimsBalanceEnquiryForm
					.getViewIdx(), GlobalConstant.DB_DEFAULT_INTEGER);
			List list = (List) request.getSession().getAttribute(listName);
			List detailList = new ArrayList();
			// With no session list, or an index at or past its end, detailList stays empty; for
			// example, with 3 rows and viewIdx "3", the check 3 > 3 fails and no DAO call is made.
			if (list != null && list.size() > idx) {
				ClaimsBalanceEnquiryVO vo = (ClaimsBalanceEnquiryVO) list
						.get(idx);
				// Detail rows are fetched with the current form criteria together with the
				// selected row, so changed search fields affect the details.
				ClaimsBalanceEnquiryCriteria criteria = (ClaimsBalanceEnquiryCriteria) claimsBalanceEnquiryForm
						.getFormData();
				ClaimsBalanceEnquiryDAO spDAO = new ClaimsBalanceEnquiryDAO(
						sessionContext, conn);
				detailList = spDAO.getBalanceDetailList(criteria, vo);
			}

			// Stored even when empty, so a stale detail list from an earlier row is always
			// replaced.
			request.getSession().setAttribute(detailListName, detailList);
		} catch (ApplicationException e) {
			log.error(e);
			throw e;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[0], e);
		} finally {
			try {
				closeConnection(conn);
				conn = null;
			} catch (Exception e) { // hide exception
				conn = null;
			}
		}
	}

	public void deleteListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		// Deletion is not offered on this screen; every call fails with the strings[2] key.
		throw new ApplicationException(strings[2]);
	}

	// XOR mask of the string table, cycling over five values
	private static int mask(int i) {
		switch (i % 5) {
		case 0:
			return 114;
		case 1:
			return 60;
		case 2:
			return 117;
		case 3:
			return 105;
		default:
			return 53;
		}
	}

	/**
	 * Holds six entries used as follows: 0 is the error key, 1 the connection argument, 2 the
	 * delete error key, 3 the list name, 4 the detail op, and 5 the detail list name.
	 */
	private static String[] strings;
	static {
		String[] decoded = new String[6];

		// Each entry restarts its index at 0, so a character's mask depends only on its position
		// within that entry; position 7 uses mask(7 % 5 = 2), which is 117.
		char[] string1 = "".toCharArray(); //$NON-NLS-1$
		for (int i=0, len=string1.length; i<len; i++)
			string1[i] = (char) (string1[i] ^ mask(i));
		decoded[0] = new String(string1).intern();

		char[] string2 = "".toCharArray(); //$NON-NLS-1$
		for (int i=0, len=string2.length; i<len; i++)
			string2[i] = (char) (string2[i] ^ mask(i));
		decoded[1] = new String(string2).intern();

		char[] string3 = "".toCharArray(); //$NON-NLS-1$
		for (int i=0, len=string3.length; i<len; i++)
			string3[i] = (char) (string3[i] ^ mask(i));
		decoded[2] = new String(string3).intern();

		char[] string4 = "".toCharArray(); //$NON-NLS-1$
		for (int i=0, len=string4.length; i<len; i++)
			string4[i] = (char) (string4[i] ^ mask(i));
		decoded[3] = new String(string4).intern();

		char[] string5 = "".toCharArray(); //$NON-NLS-1$
		for (int i=0, len=string5.length; i<len; i++)
			string5[i] = (char) (string5[i] ^ mask(i));
		decoded[4] = new String(string5).intern();

		char[] string6 = "".toCharArray(); //$NON-NLS-1$
		for (int i=0, len=string6.length; i<len; i++)
			string6[i] = (char) (string6[i] ^ mask(i));
		decoded[5] = new String(string6).intern();
		// The array is published only after all six entries are built.
		strings = decoded;
	}
}
