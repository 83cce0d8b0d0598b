/*
 * Lists claims flagged invalid. getListData takes the form's claim bean as the query, fixes its
 * claim and policy key fields, sets the invalid flag to true and searches the claims DAO with a
 * key filter and a value from the request. The result is stored in the session under listName, and
 * the form data is not replaced. Deleting always throws, and each call closes its own connection
 * in finally.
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
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ListInvalidClaimsAction extends AbstractListAction {

	/**
	 * One-element value array that getListData registers in keyFieldsArray under strings[7].
	 */
	static final String[] keyFieldValues = { dctx(prepareChars("")) };
	private static String[] strings = {
		dctx(prepareChars("")),
		dctx(prepareChars("")),
		dctx(prepareChars("")),
		dctx(prepareChars("")),
		dctx(prepareChars("")), dctx(prepareChars("")), dctx(prepareChars("")),
		dctx(prepareChars("")) };

	
	

	public ListInvalidClaimsAction()
	{
		super();
		// listName is the session key that getListData stores the result list under.
		listName = strings[0];
		isFrequentlyUpdate = true;
		searchInAbstractListAction = false;
	}

	public void getListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException
	{
		Connection con = null;
		MTClaimsDAObject dao = null;

		// Set before the try, so the entry exists even if the connection cannot be opened.
		keyFieldsArray.put(strings[7], keyFieldValues);

		try
		{
			//get session parameter
			SessionContext context = getSessionContext(request);

			//get the connection and instantiate claims dao object
			con = getConnection(strings[3]);
			// The DAO is built directly on this connection instead of through a helper, and it is
			// used only inside this call.
			dao = DAOFactory.newMTClaimsDAObject(context,
					con);

			String KeyFilter = TextUtil.safeParseString(request
					.getParameter(strings[2]), "");
			String value = TextUtil.safeParseString(request
					.getParameter(strings[6]), "");

			MaintKclmpfForm kclmform = (MaintKclmpfForm) form;

			// This empty list is always replaced by the search result below.
			List claimsList = new ArrayList();
			//set the parameter
			Kclmpf queryPkList = (Kclmpf) kclmform.getFormData();
			queryPkList.setGlclmpfx(strings[5]);
			queryPkList.setGlclmcoy(Kclmpf.DEFAULT_COMPANY);
			queryPkList.setGlpolpfx(Chdrpf.DEFAULT_CHDRPFX);//prefix for policy
			queryPkList.setGlpolcoy(context.getLoginCompany());//get the current login company
			queryPkList.setClmode("");
			// The counterpart in ListClaimsAction sets false, so the same search serves both
			// lists.
			queryPkList.setInvalid(true);

			claimsList = dao.searchClaimsByKeyword(queryPkList, KeyFilter, value);

			// Unlike ListClaimsAction, no match is copied back into the form; only the session
			// list changes, even when it is empty.
			request.getSession().setAttribute(listName, claimsList);
		} catch (ApplicationException ae)
		{
			log.error(ae);
			throw ae;
		} catch (Exception e)
		{
			log.error(e, e);
			throw new ApplicationException(strings[4], e);
		} finally
		{
			try
			{
				// Close failures are ignored so they cannot mask the search result or an earlier
				// exception.
				closeConnection(con);
			} catch (Exception e)
			{
			}
			con = null;
		}
	}

	public void deleteListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException
	{
		// Deleting invalid claims from this list is refused on every call.
		throw new ApplicationException(strings[1]);
	}

	// first step of decoding an obfuscated literal
	private static char[] prepareChars(String s)
	{
		char[] chars = s.toCharArray();
		// Only arrays shorter than two are changed here. Longer arrays go to dctx unchanged.
		if (chars.length < 2)
			chars[0] = ((char) (chars[0] ^ '\u001E'));
		return chars;
	}

	// xors each character with a repeating five-character key
	private static String dctx(char[] chars)
	{
		int length = chars.length;
		int index = 0;
		for (; length > index; index++)
		{
			// Key position is index % 5; index 8 uses position 3, the '\t'.
			chars[index] = ((char) (chars[index]
					^ (index % 5 == 0 ? 'G' : index % 5 == 1 ? '9'
							: index % 5 == 2 ? 'e' : index % 5 == 3 ? '\t'
									: '\u001E')));
		}
		return new String(chars).intern();
	}

}
