/*
 * Lists claims for staff screens. getListData takes the form's claim bean as the query, fixes its
 * claim and policy key fields (the policy company comes from the login) and marks it not invalid.
 * It then searches through getSearchList using two request parameters, a key filter and a value.
 * The full result goes into the session under listName, and the first match is copied back into
 * the form. Each call opens its own connection and closes it in finally, and deleting always
 * throws.
 */
package com.jalrarix.claims.staff.web;

import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.dao.MTClaimsDAObject;
import com.jalrarix.claims.web.MaintKclmpfForm;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.bean.Chdrpf;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ListClaimsAction extends AbstractListAction {

	/**
	 * One-element value array that getListData registers in keyFieldsArray under strings[3] on
	 * every call.
	 */
	static final String[] keyFieldValues = { dctx(prepareChars("")) };
	private static String[] strings = {
		dctx(prepareChars("")), dctx(prepareChars("")),
		dctx(prepareChars("")),
		dctx(prepareChars("")),
		dctx(prepareChars("")),
		dctx(prepareChars("")), dctx(prepareChars("")), dctx(prepareChars("")) };

	public ListClaimsAction() {
		super();
		// listName is the session attribute key that getListData writes the result list under.
		listName = strings[7];
		isFrequentlyUpdate = true;
		searchInAbstractListAction = false;
	}

	public void getListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		SessionContext context = getSessionContext(request);
		Connection con = null;
		String KeyFilter = TextUtil.safeParseString(request
				.getParameter(strings[5]), "");
		String filterValue = TextUtil.safeParseString(request
				.getParameter(strings[2]), "");
		MaintKclmpfForm kclmform = (MaintKclmpfForm) form;
		// The bean returned by getFormData is changed in place, so these key settings stay on the
		// form unless a match later replaces it.
		Kclmpf queryPkList = (Kclmpf) kclmform
				.getFormData();
		queryPkList.setGlclmpfx(strings[4]);
		queryPkList.setGlclmcoy(Kclmpf.DEFAULT_COMPANY);
		queryPkList.setGlpolpfx(Chdrpf.DEFAULT_CHDRPFX);
		queryPkList.setGlpolcoy(context.getLoginCompany());
		// ListInvalidClaimsAction builds the same query with this flag set to true.
		queryPkList.setInvalid(false);

		// Registered before the try, so the entry exists even if getting the connection fails.
		keyFieldsArray.put(strings[3], keyFieldValues);
		try {
			con = getConnection(strings[6]);

			List claimsList = getSearchList(context, con, queryPkList,
					KeyFilter, filterValue);

			// An empty result leaves the form's query bean in place. With three matches, the form
			// shows element 0 and the session holds all three.
			if (claimsList.size() > 0) {
				kclmform.setFormData((Kclmpf) claimsList.get(0));
			}
			// Stored even when empty, so a list from an earlier search is always replaced.
			request.getSession().setAttribute(listName, claimsList);

		} catch (ApplicationException ae) {
			// ApplicationException is logged and rethrown unchanged. Any other exception is
			// wrapped with strings[0].
			this.log.error(ae);
			throw ae;
		} catch (Exception e) {
			this.log.error(e, e);
			throw new ApplicationException(strings[0], e);
		} finally {
			// Close failures are swallowed so they cannot hide the result or the exception from
			// the try block.
			try {
				closeConnection(con);
			} catch (Exception e) {
			}
			con = null;
		}
	}

	public void deleteListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		// Deleting from this list is refused on every call.
		throw new ApplicationException(strings[1]);
	}

	/**
	 * Uses the caller's connection and never closes it; the caller owns it.
	 */
	public List getSearchList(SessionContext context, Connection con,
			Kclmpf qForPk, String KeyFilter, String value)
			throws ApplicationException {
		try {
			
			MTClaimsDAObject claimsDao = DAOFactory.newMTClaimsDAObject(
					context, con);
			return claimsDao.searchClaimsByKeyword(qForPk, KeyFilter, value);

		} catch (ApplicationException ae) {
			this.log.error(ae);
			throw ae;
		} catch (Exception e) {
			this.log.error(e, e);
			throw new ApplicationException(strings[0], e);
		}
		

	}

	// first step of decoding an obfuscated literal
	private static char[] prepareChars(String s) {
		char[] chars = s.toCharArray();
		// Only arrays shorter than two get this extra xor. Longer arrays pass through unchanged to
		// dctx.
		if (chars.length < 2)
			chars[0] = ((char) (chars[0] ^ '9'));
			return chars;
	}

	// xors each character with a repeating five-character key
	private static String dctx(char[] chars) {
		int length = chars.length;
		int index = 0;
		for (; length > index; index++) {
			// The key position is index % 5, so index 7 uses position 2, the '9'.
			chars[index] = ((char) (chars[index]
					^ (index % 5 == 0 ? 'J' : index % 5 == 1 ? '8'
							: index % 5 == 2 ? '9' : index % 5 == 3 ? 'l'
									: '9')));
		}
		// intern returns the pooled instance, so equal results share one String object.
		return new String(chars).intern();
	}

}
