/*
 * Runs the advance claims search for a Struts page. An empty op calls getListData, which builds
 * criteria from the form and adjusts them by search mode. It then queries the claims DAO, enriches
 * each claim through fillPolicyInfo, and stores the list in the session under listName.
 * fillPolicyInfo uses the same connection for policy and client lookups and caches client records
 * by policy number for one call. A claim whose policy cannot be found aborts the whole search with
 * an ApplicationException. Any other op is handled by the parent.
 */
package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.ClaimsAdvanceSearchBean;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.util.web.ClaimsStaffUtil;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.dao.MTPolicyDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Lists the claims matching an advance search, filled with the policy holder
 * names and policy type.
 */
public class ListClaimsAdvanceSearchAction extends AbstractListAction {

	/**
	 * These are public session keys for claim lists; the constructor picks the pending-claims key
	 * as this action's listName.
	 */
	public static final String LIST_NAME_FOR_PENDING_CLAIMS = decode(prepare("")); //$NON-NLS-1$

	public static final String LIST_NAME_FOR_ALL_CLAIMS = decode(prepare("")); //$NON-NLS-1$

	public ListClaimsAdvanceSearchAction() {
		super();
		listName = LIST_NAME_FOR_PENDING_CLAIMS;
		isFrequentlyUpdate = true;

		searchInAbstractListAction = false;

	}

	public ActionForward performTask(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		// Both branches assign forward, and the error path replaces it.
		ActionForward forward = null;
		MaintClaimsAdvanceSearchForm claimsAdvanceSearchForm = (MaintClaimsAdvanceSearchForm) form;
		String op = TextUtil.safeParseString(claimsAdvanceSearchForm.getOp(),
				"");
		Connection conn = null;

		try {
			// A search always goes to the same named forward that the error path uses.
			if (op.equals("")) {
				getListData(mapping, claimsAdvanceSearchForm, request, response);
				forward = mapping.findForward("");
			} else {
				forward = super.performTask(mapping, form, request, response);
			}
		} catch (ApplicationException e) {
			log.error(e, e);
			saveError(request, e.getActionError());
			forward = mapping.findForward("");
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[1], e);
		}

		return forward;
	}

	public void getListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		Connection conn = null;

		try {

			MaintClaimsAdvanceSearchForm claimsListForm = (MaintClaimsAdvanceSearchForm) form;

			SessionContext sessionContext = getSessionContext(request);

			List searchResult = new ArrayList();

			ClaimsAdvanceSearchBean searchCriteria = (ClaimsAdvanceSearchBean) claimsListForm
					.getFormData();

			// Runs before the connection opens and the query executes, so the DAO receives the
			// criteria as changed by this step.
			searchCriteria.setSearchValueAccordingToSearchMode();

			conn = getConnection(strings[0]);

			List list = DAOFactory.newMTClaimsDAObject(sessionContext, conn)
					.getListByAdvanceSearchCriteria(searchCriteria);

			// The same connection is passed on so the enrichment lookups run on it before the
			// finally block closes it.
			list = fillPolicyInfo(list, sessionContext, conn);

			request.getSession().setAttribute(listName, list);
		} catch (ApplicationException e) {
			log.error(e);
			throw e;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[1], e);
		} finally {
			try {
				closeConnection(conn);
				conn = null;
			} catch (Exception e) { // hide exception
				conn = null;
			}
		}
	}

	public List fillPolicyInfo(List mtClaims, SessionContext sessionContext,
			Connection conn) throws ApplicationException {

		ClaimsStaffUtil claimsStaffUtil = new ClaimsStaffUtil(sessionContext);

		MTPolicyDAObject mtPolicyDAObject = DAOFactory.newMTPolicyDAObject(
				sessionContext, conn);
		ClntpfDAObject clntpfDAObject = DAOFactory.newClntpfDAObject(
				sessionContext, conn);

		MTPolicy mtPolicy = null;
		Clntpf clntpf = null;
		// The cache is local to one call, so client records are never reused across requests.
		Hashtable clntpfHashtable = new Hashtable();

		for (int i = 0; i < mtClaims.size(); i++) {

			Kclmpf mtClaim = (Kclmpf) mtClaims.get(i);

			// Policies are looked up once per claim; only client records are cached.
			mtPolicy = claimsStaffUtil.getPolicy(mtClaim, mtPolicyDAObject);

			if (mtPolicy != null) {
				clntpf = getCachedClntpf(claimsStaffUtil, mtPolicy,
						clntpfDAObject, clntpfHashtable);
			} else {
				// log the policy keys of the claim before failing
				log.error(strings[5]);
				log.error(strings[3]);
				log.error(strings[6] + mtClaim.getGlpolcoy());
				log.error(strings[2] + mtClaim.getGlpolnum());
				log.error(strings[4] + mtClaim.getGlpolpfx());
				log.error(strings[7] + mtClaim.getGltranno());
				log.error(strings[5]);
				// One claim without a policy fails the whole list, and getListData rethrows before
				// setAttribute, so the session list is left unchanged.
				throw new ApplicationException(strings[8]);
			}

			mtClaim.setClnlsurname(clntpf.getLsurname());
			mtClaim.setClnlgivname(clntpf.getLgivname());
			mtClaim.setGlptype(mtPolicy.getMtCnttype());
			// Caching after each claim lets later claims on the same policy skip the lookup; for
			// claims A and B on policy P, A fetches the client through ClaimsStaffUtil and B reads
			// it from the table.
			clntpfHashtable.put(mtPolicy.getPolicyNumber(), clntpf);
			// The list is updated in place and the same instance is returned.
			mtClaims.set(i, mtClaim);
		}

		return mtClaims;
	}

	private Clntpf getCachedClntpf(ClaimsStaffUtil claimsStaffUtil,
			MTPolicy mtPolicy, ClntpfDAObject clntpfDAObject,
			Hashtable clntpfHashtable) throws ApplicationException {

		Clntpf clntpf = null;

		// The table is keyed by policy number, the same key that fillPolicyInfo uses when it
		// stores entries.
		if (clntpfHashtable.get(mtPolicy.getPolicyNumber()) != null) {
			clntpf = (Clntpf) clntpfHashtable
					.get(mtPolicy.getPolicyNumber());
		} else {
			clntpf = claimsStaffUtil.getClntpf(mtPolicy, clntpfDAObject);
		}

		return clntpf;
	}

	public void deleteListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		// Deletion is not offered for this list; every call fails with the strings[9] key.
		throw new ApplicationException(strings[9]);
	}

	/**
	 * A char array shorter than 2 has its first character XORed with 0x13 before decode runs;
	 * longer arrays pass through unchanged.
	 */
	private static char[] prepare(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x13;
		}
		return chars;
	}

	// XOR with a mask cycling over five values
	private static String decode(char[] chars) {
		for (int i=0, len=chars.length; i<len; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 111;
				break;
			case 1:
				mask = 54;
				break;
			case 2:
				mask = 12;
				break;
			case 3:
				mask = 72;
				break;
			default:
				mask = 19;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}

	private static String[] strings;
	static final String[] keys;
	static {
		// Used as follows: 0 is the connection argument, 1 the error key, 2 to 7 are log prefixes,
		// 8 the missing-policy error key, and 9 the delete error key.
		String[] decoded = new String[10];

		decoded[0] = decode(prepare("")); //$NON-NLS-1$
		decoded[1] = decode(prepare("")); //$NON-NLS-1$
		decoded[2] = decode(prepare("")); //$NON-NLS-1$
		decoded[3] = decode(prepare("")); //$NON-NLS-1$
		decoded[4] = decode(prepare("")); //$NON-NLS-1$
		decoded[5] = decode(prepare("")); //$NON-NLS-1$
		decoded[6] = decode(prepare("")); //$NON-NLS-1$
		decoded[7] = decode(prepare("")); //$NON-NLS-1$
		decoded[8] = decode(prepare("")); //$NON-NLS-1$
		decoded[9] = decode(prepare("")); //$NON-NLS-1$
		strings = decoded;
		keys = new String[] { decode(prepare("")) }; //$NON-NLS-1$
	}
}
