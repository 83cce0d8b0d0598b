/*
 * Struts action that shows a logged-in claims user the payment records of the policy and
 * certificate held on their session. A request with no op parameter loads the latest policy
 * snapshot and fills the form with policy details and with renewal-year, member and sort selection
 * boxes. A request whose list op matches OP_SEARCH_LIST queries the matching payments, stores them
 * in the HTTP session under listName and refills the boxes; any other op refills the boxes and
 * hands over to AbstractListAction. Snapshots and boxes are kept in four static Hashtables shared
 * by every request and thread, keyed by policy, renewal number, certificate and language, and
 * emptied together by resetRecCache. Messages, resource keys and request parameter names are read
 * from stringTable, which the static initializer fills when the class loads.
 */
package com.jalrarix.claims.eclaims.web;

import com.jalrarix.claims.bean.Claimspayment;
import com.jalrarix.claims.eclaims.bean.EclaimsInquiry;
import com.jalrarix.claims.eclaims.bean.PolicySnap;
import com.jalrarix.claims.eclaims.common.util.EclaimsUtil;
import com.jalrarix.claims.eclaims.dao.PolicySnapDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ErrorUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.cert.dao.SQLKcerpfDAObject;
import com.jalrarix.user.bean.EclaimUser;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <pre>
 * ListEclaimsPaymentAction.java
 *
 * Description: Action class for List Eclaims payment
 * </pre>
 */
public class ListEclaimsPaymentAction extends AbstractListAction {
	/**
	 * Value of the list-op request parameter that selects the search branch in performTask; it is
	 * compared with equals, so it must match exactly.
	 */
	public static final String OP_SEARCH_LIST = decryptString(toXorChars(""));
	/**
	 * Session attribute name under which getListData records the chosen sort order, and whose
	 * previous value it logs first.
	 */
	public static final String SORT_ATTRIBUTE = decryptString(toXorChars(""));

	/**
	 * Read once at class load from a configuration property. A limited cache accepts a new entry
	 * only while its size is at most this value, so it can reach cacheLimit + 1 entries: a limit
	 * of 100 still allows a put at size 100, giving 101.
	 */
	private static final int cacheLimit = Resource.getPropertyInt(decryptString(toXorChars("")));
	/**
	 * Renewal-year boxes keyed by getPolicyYearKey; like the three caches below it is static, so
	 * all requests and threads share it, and Hashtable locks each single get, put or containsKey
	 * call.
	 */
	private static Hashtable yearSelectionCache = new Hashtable();
	/**
	 * Latest endorsement snapshots keyed by policy number only; getSchemeData fills it, and
	 * prepareFormData compares its size with cacheLimit to decide whether to bypass the caches.
	 */
	private static Hashtable policySnapCache = new Hashtable();
	private static Hashtable memberSelectionCache = new Hashtable();
	/**
	 * Sort boxes keyed by language alone, so it holds one entry per distinct language seen;
	 * getSchemeData puts into it without the cacheLimit check.
	 */
	private static Hashtable sortSelectionCache = new Hashtable();

	/**
	 * Configures inherited AbstractListAction settings, including the list name that getListData
	 * also uses as the HTTP session key for its results, and a key-field entry mapped to
	 * KEYS_FOR_NAV_LIST.
	 */
	public ListEclaimsPaymentAction() {
		listName = stringTable[2];
		isFrequentlyUpdate = false;
		searchInAbstractListAction = true;
		noListingOnFirstVisit = true;
		keyFieldsArray.put(stringTable[1], KEYS_FOR_NAV_LIST);
	}

	/**
	 * Process the specified HTTP request, and create the corresponding HTTP response (or forward to another web component that will create it).
	 * Return an ActionForward instance describing where and how control should be forwarded.
	 * 
	 * @param mapping
	 *            The ActionMapping used to select this instance
	 * @param form
	 *            The ActionForm bean for this request (if any)
	 * @param request
	 *            The HTTP request we are processing
	 * @param response
	 *            The HTTP response we are creating
	 */
	public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		// Default forward, returned unless the initial-load or search branch picks another.
		ActionForward forward = mapping.findForward("");

		// Set language for the error;
		setLocale(request, getSessionContext(request).getLocale());

		// Both parameters fall back to an empty string when absent, so a request without op always
		// takes the getSchemeData branch.
		String op = TextUtil.safeParseString(request.getParameter(stringTable[69]), "");
		String listOp = TextUtil.safeParseString(request.getParameter(stringTable[71]), "");

		log.debug(stringTable[72] + op);
		log.debug(stringTable[70] + listOp);

		try {
			if (op.equals("")) {
				getSchemeData(mapping, form, request, response);
				forward = mapping.findForward("");
			} else {
				// Order matters: getListData reads the submitted criteria from the form first, and
				// only afterwards does prepareFormData reset the three selection boxes from the
				// caches or the database.
				if (listOp.equals(OP_SEARCH_LIST)) {
					// in case of search list
					getListData(mapping, form, request, response);
					prepareFormData(mapping, form, request, response);
					((AbstractActionForm) form).setNav("");
					forward = mapping.findForward("");
				} else {
					// Any other op: the boxes are refilled first, then AbstractListAction
					// processes the request.
					prepareFormData(mapping, form, request, response);
					// normal list data process
					super.performTask(mapping, form, request, response);
				}
			}
		} // try

		catch (ApplicationException ae) {
			// Application errors are saved through their own action error; the method still
			// returns the current forward instead of throwing.
			log.error(ae, ae);
			this.saveError(request, ae.getActionError());
		} // applicationException
		catch (Exception e) {
			// Unexpected exceptions are reduced to an error code taken from the session context;
			// that code is logged with the stack trace and saved as the user-visible error.
			String errMsg = ErrorUtil.getErrorCode(getSessionContext(request));
			log.error(stringTable[73] + errMsg, e);
			this.saveError(request, errMsg);
		} finally {
			// Runs on every outcome and stores this request in the session context; any failure
			// here is swallowed so it cannot replace the forward or the saved error.
			try {
				getSessionContext(request).setRequest(request);
			} catch (Exception e1) {
			}
		} // end finally
		return (forward);
	}

	/**
	 * Prepare the common form data
	 * 
	 * @param mapping
	 *            The ActionMapping used to select this instance
	 * @param form
	 *            The ActionForm bean for this request (if any)
	 * @param request
	 *            The HTTP request we are processing
	 * @param response
	 *            The HTTP response we are creating
	 */
	public void prepareFormData(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		// Opened only on the database path; on the cache path it is still null when the finally
		// block runs.
		Connection conn = null;
		// Start processing ...
		try {
			SessionContext sessionCntxt = getSessionContext(request);
			// Get the policy number from session
			String glpolnum = sessionCntxt.getEclaimUser().getGlpolnum();
			String glcert = sessionCntxt.getEclaimUser().getGlcert();
			String language = getLocale(request).getLanguage();
			ListEclaimsInquiryForm theForm = (ListEclaimsInquiryForm) form;
			// Keys use the renewal number on the form, so they hit the entries getSchemeData
			// stored only when the form's number equals the snapshot zrenno that getSchemeData
			// used.
			String policyYearKey = getPolicyYearKey(glpolnum, new Integer(theForm.getGlrenno()), glcert, language);

			String memberKey = getMemberKey(glpolnum, new Integer(theForm.getGlrenno()), glcert, language);
			// The database path is taken when the snapshot cache has grown past cacheLimit or when
			// any of the three boxes is missing. Boxes built here are set on the form but not put
			// into the caches, so a miss repeats the queries on every call.
			if (policySnapCache.size() > cacheLimit || !yearSelectionCache.containsKey(policyYearKey)
					|| !memberSelectionCache.containsKey(memberKey) || !sortSelectionCache.containsKey(language)) {
				// cache is full or does not hold this user's boxes, so read from DB
				conn = getConnection(stringTable[10]);
				PolicySnapDAObject policySnapDAO = new PolicySnapDAObject(sessionCntxt, conn);
				SQLKcerpfDAObject kcerDAObject = new SQLKcerpfDAObject();
				kcerDAObject.initVariable(sessionCntxt, conn);
				// Reads the latest snapshot directly, ignoring policySnapCache; the member list is
				// then fetched for that snapshot's zrenno rather than for the form's renewal
				// number.
				PolicySnap policySnap = (PolicySnap) policySnapDAO.getLatestEndorsementRecord(glpolnum);
				theForm.setYearSelectionBox(this.getRenewalYearSelectionBox(sessionCntxt, policySnap, policySnapDAO));
				theForm.setMemberSelectionBox(this.getMemberSelectionBox(this.getMemberNameList(kcerDAObject, policySnap, glpolnum, glcert, policySnap.getZrenno()), sessionCntxt));
				theForm.setSortSelectionBox(this.getSortBySelectionBox(sessionCntxt));
				
			} else {
				// Cache path: no connection is opened, and the same SelectionBox objects are
				// shared with every other user whose keys match, so they must not be modified
				// through the form.
				theForm.setYearSelectionBox((SelectionBox) yearSelectionCache.get(policyYearKey));
				theForm.setMemberSelectionBox((SelectionBox) memberSelectionCache.get(memberKey));
				theForm.setSortSelectionBox((SelectionBox) sortSelectionCache.get(language));
			}
		} catch (ApplicationException ae) {
			// Logged and rethrown unchanged; performTask turns it into a saved error.
			ae.printStackTrace();
			log.error(ae);
			throw ae;
		} catch (Exception e) {
			log.error(e, e);
			// Any other failure, such as a missing session user or a form of the wrong class, is
			// wrapped in an ApplicationException with a fixed message key.
			throw new ApplicationException(stringTable[17], e);
		} finally {
			try {
				// Close errors are ignored so they cannot hide an exception already in flight.
				closeConnection(conn);
				conn = null;
			} catch (Exception e) {
			}
		}

		return;
	}

	/**
	 * Prepare the Scheme Data to display
	 * 
	 * @param mapping
	 *            The ActionMapping used to select this instance
	 * @param form
	 *            The ActionForm bean for this request (if any)
	 * @param request
	 *            The HTTP request we are processing
	 * @param response
	 *            The HTTP response we are creating
	 */
	public void getSchemeData(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		SessionContext sessionCntxt = getSessionContext(request);
		Connection mainconn = null;
		Connection context400Conn = null;
		// Start processing ...
		try {
			// One connection serves both DAOs below. It is opened even when the snapshot and all
			// boxes come from the caches, because the subscriber name is always read from the
			// database.
			mainconn = getConnection(stringTable[10]);
			// get language information
			String language = getLocale(request).getLanguage();
			String glpolnum;
			PolicySnapDAObject policySnapDAO = null;
			String glcert = null;

			glpolnum = sessionCntxt.getEclaimUser().getGlpolnum();
			glcert = sessionCntxt.getEclaimUser().getGlcert();
			ListEclaimsInquiryForm theForm = (ListEclaimsInquiryForm) form;
			// Policy and certificate come from the logged-in user, never from request parameters.
			theForm.setGlpolnum(glpolnum);
			theForm.setGlcert(glcert);

			log.debug(stringTable[35] + glpolnum + "");
			log.debug(stringTable[55] + glcert + "");

			policySnapDAO = new PolicySnapDAObject(sessionCntxt, mainconn);
			SQLKcerpfDAObject kcerDAObject = new SQLKcerpfDAObject();
			kcerDAObject.initVariable(sessionCntxt, mainconn);

			// Looked up by policy number only; an entry stays until resetRecCache, so a later
			// endorsement is not seen until the caches are cleared.
			PolicySnap policySnap = (PolicySnap) policySnapCache.get(glpolnum);
			if (policySnap == null) {
				policySnap = (PolicySnap) policySnapDAO.getLatestEndorsementRecord(glpolnum);
				// No snapshot for the policy: the method logs and returns normally, leaving the
				// form with only policy and certificate set and no selection boxes, and
				// performTask still takes its initial-load forward.
				if (policySnap == null) {
					log.debug(stringTable[18]);
					log.debug(stringTable[62]);
					log.debug(stringTable[18]);
					log.debug(stringTable[59] + glpolnum + "");
					log.debug(stringTable[67] + glcert + "");
					return;
				} else {
					// Cached only while the cache holds at most cacheLimit entries; beyond that,
					// each request reads the database again.
					if (policySnapCache.size() <= cacheLimit) {
						policySnapCache.put(glpolnum, policySnap);
					}
					log.debug(stringTable[18]);
					log.debug(stringTable[64]);
					log.debug(stringTable[18]);
					log.debug(stringTable[59] + glpolnum + "");
					log.debug(stringTable[67] + glcert + "");
					log.debug(stringTable[58] + policySnap.getZrenno() + "");
					log.debug(stringTable[54] + policySnap.getCcdate() + "");
					log.debug(stringTable[56] + policySnap.getCrdate() + "");
					log.debug(stringTable[60] + policySnap.getGlcurr() + "");
					log.debug(stringTable[57] + policySnap.getHoldername() + "");
					log.debug(stringTable[18]);
				}
			}
			// The snapshot's renewal number drives the subscriber name, the member list and both
			// cache keys below.
			Integer glrenno = policySnap.getZrenno();
			log.debug(stringTable[61] + glrenno + "");

			String name = kcerDAObject.getSubscriberName(glpolnum, glcert, glrenno);
			if (TextUtil.isEmpty(name)) {
				// An empty subscriber name aborts with an ApplicationException before any
				// selection box is built.
				throw new ApplicationException(stringTable[66]);
			}
			// getListData reads the form data back as an EclaimsInquiry, so whatever is set here
			// must be of that type.
			theForm.setFormData(getInitiatedForm(glcert, name, policySnap));
			context400Conn = null;
			SelectionBox yearBox = new SelectionBox();
			String policyYearKey = "";

			// -------------------------------
			// processing renewal year
			// -------------------------------
			policyYearKey = getPolicyYearKey(glpolnum, policySnap.getZrenno(), glcert, language);
			log.debug(stringTable[65] + policyYearKey);
			if (ObjUtil.isEmpty(yearSelectionCache) == false && yearSelectionCache.containsKey(policyYearKey)) {
				yearBox = (SelectionBox) yearSelectionCache.get(policyYearKey);
			} else {
				yearBox = this.getRenewalYearSelectionBox(sessionCntxt, policySnap, policySnapDAO);
				if (yearSelectionCache.size() <= cacheLimit) {
					yearSelectionCache.put(policyYearKey, yearBox);
				}
			}
			theForm.setYearSelectionBox(yearBox);
			if (yearBox == null)
				log.debug(stringTable[63]);

			// -------------------------------
			// processing member selection box
			// -------------------------------
			String memberKey = getMemberKey(glpolnum, policySnap.getZrenno(), glcert, language);
			Object memberSelectionKey = null;
			SelectionBox memberBox = null;
			if (ObjUtil.isEmpty(memberSelectionCache) == false && memberSelectionCache.containsKey(memberKey)) {
				memberBox = (SelectionBox) memberSelectionCache.get(memberKey);
			} else {
				// On a miss, the member list may fall back to the previous renewal year, and it
				// throws when both years are empty, so a policy with no members fails here.
				memberBox = this.getMemberSelectionBox(this.getMemberNameList(kcerDAObject, policySnap, glpolnum, glcert, glrenno), sessionCntxt);
				if (memberSelectionCache.size() <= cacheLimit) {
					memberSelectionCache.put(memberKey, memberBox);
				}
			}
			theForm.setMemberSelectionBox(memberBox);

			// Both plan kinds are offered in a fixed order: INCLUDE_OP, then INCLUDE_HOSP.
			List OPHospList = new ArrayList();
			OPHospList.add(EclaimsInquiry.INCLUDE_OP);
			OPHospList.add(EclaimsInquiry.INCLUDE_HOSP);
			theForm.setAllPlanList(OPHospList);

			// The sort box depends only on language, so one entry per language serves every
			// policy.
			if (ObjUtil.isEmpty(sortSelectionCache) == false && sortSelectionCache.containsKey(language)) {
				theForm.setSortSelectionBox((SelectionBox) sortSelectionCache.get(language));
			} else {
				theForm.setSortSelectionBox(this.getSortBySelectionBox(sessionCntxt));
				sortSelectionCache.put(language, theForm.getSortSelectionBox());
			}
		} catch (ApplicationException ae) {
			ae.printStackTrace();
			log.error(ae);
			throw ae;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(stringTable[17], e);
		} finally {
			try {
				// The two connections are closed in separate try blocks so a failure on one does
				// not skip the other.
				closeConnection(mainconn);
				mainconn = null;
			} catch (Exception e) {
			}
			try {
				closeConnection(context400Conn);
				context400Conn = null;
			} catch (Exception e) {
			}
		}

		return;
	}

	/**
	 * get the renewal year selection box
	 * 
	 * @param sessionCntxt
	 * @param policySnap
	 * @param policySnapDAO
	 * @return SelectionBox
	 */
	public SelectionBox getRenewalYearSelectionBox(SessionContext sessionCntxt, PolicySnap policySnap, PolicySnapDAObject policySnapDAO) throws ApplicationException {
		int j = 0;
		// -------------------------------
		// Getting Renewal Year
		// -------------------------------
		List policySnapList = new ArrayList();
		PolicySnap previousPolicySnap = null;
		// The previous renewal is queried only when the latest renewal number is above
		// GlobalConstant.DB_DEFAULT_INTEGER; otherwise the box holds just the latest year.
		if (policySnap.getZrenno().compareTo(GlobalConstant.DB_DEFAULT_INTEGER) > 0) {
			previousPolicySnap = (PolicySnap) policySnapDAO.getPreviousRenewalRec(policySnap.getChdrnum(), policySnap.getZrenno());
		}
		// Index 0 is the latest snapshot, which getYearDesc labels with the cpltd prefix, and
		// index 1 is the previous one. Example: latest zrenno 3 with a previous record at zrenno 2
		// gives the values "3" and "2".
		policySnapList.add(policySnap);
		if (previousPolicySnap != null) {
			policySnapList.add(previousPolicySnap);
		} else
			log.debug(stringTable[39]);
		previousPolicySnap = null;
		if (ObjUtil.isEmpty(policySnapList) == false) {
			String desc;
			// Prefix text for the first entry, looked up from message resources through the
			// session context.
			String cpltd = Resource.getMessage(stringTable[38], sessionCntxt);
			if (ObjUtil.isEmpty(policySnapList) == false) {
				j = policySnapList.size();
			}
			// Label and value arrays are parallel: entry i of each describes the same snapshot.
			String[] yearSelection = new String[j];
			String[] renn33No = new String[j];
			PolicySnap aRec = null;
			String strPolicyChgDate = "";
			String strPolicyCrDate = "";
			for (int i = 0; i < policySnapList.size(); i++) {
				aRec = (PolicySnap) policySnapList.get(i);
				// Both dates use DEFAULT_PRINT_DATE_FORMAT and are joined by getYearDesc into a
				// range label.
				strPolicyChgDate = DateUtil.displayDate(aRec.getCcdate(), GlobalConstant.DEFAULT_PRINT_DATE_FORMAT);
				strPolicyCrDate = DateUtil.displayDate(aRec.getCrdate(), GlobalConstant.DEFAULT_PRINT_DATE_FORMAT);
				desc = getYearDesc(i, aRec.getZrenno(), strPolicyChgDate, strPolicyCrDate, cpltd);
				yearSelection[i] = desc;
				renn33No[i] = aRec.getZrenno().toString();
			} // for (int i = 0; i < policySnapList.size(); i++)
			// Values are renewal numbers as strings, so a selection yields a renewal number.
			return new SelectionBox(yearSelection, renn33No);

		}
		else {
			log.error(stringTable[37]);
			log.error(stringTable[35] + policySnap.getChdrnum() + "");
			throw new ApplicationException(stringTable[36]);
		}
	}

	/**
	 * Get the Year Desc of the Renewal Year
	 * 
	 * @param i
	 *            index of the record in the policy snap list
	 * @param glrenno
	 *            renewal number of the ith record
	 * @param strPolicyChgDate
	 *            formated ccdate
	 * @param strPolicyCrDate
	 *            formated crdate
	 * @param cpltd
	 *            message prefixed to the first record
	 */
	public String getYearDesc(int i, Integer glrenno, String strPolicyChgDate, String strPolicyCrDate, String cpltd) throws ApplicationException {
		String desc = "";
		// The test reduces to i == 0 and glrenno >= 0: only the first record with a non-negative
		// renewal number gets the cpltd prefix and the extra separator. Example: i 0 with glrenno
		// 0 gives the prefixed form; i 1 with glrenno 2 gives the plain date range.
		if ((i == 0 && glrenno.intValue() == 0) || (i == 0 && glrenno.intValue() > 0)) {
			desc = cpltd + stringTable[32] + strPolicyChgDate + stringTable[31] + strPolicyCrDate + "";
		} else {
			desc = strPolicyChgDate + stringTable[31] + strPolicyCrDate;
		}
		return desc;
	}

	/**
	 * get the member selection box
	 * 
	 * @param memberListAO
	 * @param sessionCntxt
	 * @return SelectionBox
	 */
	public SelectionBox getMemberSelectionBox(List memberListAO, SessionContext sessionCntxt) throws ApplicationException {
		// Arrays are one longer than the member list because slot 0 holds a fixed leading option:
		// two members give three options, and an empty list gives only the leading one.
		String[] traninum = new String[memberListAO.size() + 1];
		String[] traninums = new String[memberListAO.size() + 1];

		Claimspayment aRec = null;
		// The leading option's label comes from message resources, and its value is a fixed
		// stringTable entry.
		traninum[0] = Resource.getMessage(stringTable[34], sessionCntxt);
		traninums[0] = stringTable[33];

		for (int i = 0; i < memberListAO.size(); i++) {
			aRec = (Claimspayment) memberListAO.get(i);
			// Member i goes to slot i + 1. The label joins the certificate prefix, a separator,
			// the surname and the given name; the value is the certificate prefix alone, so that
			// prefix must differ between members for a choice to be unambiguous.
			traninum[i + 1] = aRec.getPatGlcertpfix() + stringTable[31] + aRec.getPatGlsurname() + " " + aRec.getPatGlgivname();
			traninums[i + 1] = aRec.getPatGlcertpfix();

		}

		return new SelectionBox(traninum, traninums);

	}

	/**
	 * get the sort by selection box
	 * 
	 * @param sessionCntxt
	 * @return SelectionBox
	 */
	public SelectionBox getSortBySelectionBox(SessionContext sessionCntxt) throws ApplicationException {
		// Exactly two options in fixed order, SORT_BY_DATE then SORT_BY_TYPE, with labels from
		// message resources; getListData compares the chosen value with SORT_BY_DATE.
		String[] traninum = new String[2];
		String[] traninums = new String[2];
		traninum[0] = Resource.getMessage(stringTable[30], sessionCntxt);
		traninum[1] = Resource.getMessage(stringTable[29], sessionCntxt);

		traninums[0] = EclaimsInquiry.SORT_BY_DATE;
		traninums[1] = EclaimsInquiry.SORT_BY_TYPE;
		return new SelectionBox(traninum, traninums);
	}

	/**
	 * deleteListData Description: deleting list data is not supported
	 */
	public void deleteListData(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		// Always throws; this list supports no delete.
		throw new ApplicationException(stringTable[68]);
	}

	/**
	 * getListData Description: Get the list data
	 * @param mapping 
	 * @param form 
	 * @param request 
	 * @param response 
	 * @exception ApplicationException 
	 */
	public void getListData(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		SessionContext sessionCntxt = getSessionContext(request);
		Connection conn = null;
		try {
			conn = getConnection(stringTable[10]);
			String local = getLocale(request).getLanguage();

			List listData = null;
			ListEclaimsInquiryForm theForm = (ListEclaimsInquiryForm) form;
			log.debug(stringTable[3]);
			log.debug(stringTable[20] + this.getClass().getName() + stringTable[4]);
			log.debug(stringTable[18]);
			log.debug(stringTable[11] + theForm.getGlpolnum() + "");
			log.debug(stringTable[26] + theForm.getGlrenno() + "");
			log.debug(stringTable[25] + theForm.getPolicyHolder() + "");
			log.debug(stringTable[24] + theForm.getCoverPeriod() + "");
			log.debug(stringTable[9] + theForm.getGlcert() + "");
			log.debug(stringTable[12] + theForm.getSubscriberName() + "");
			log.debug(stringTable[8] + theForm.getCurrency() + "");
			log.debug(stringTable[14] + theForm.getRenewalYear() + "");
			log.debug(stringTable[16] + theForm.getMember() + "");
			log.debug(stringTable[6] + theForm.getPlanType() + "");
			log.debug(stringTable[19] + theForm.getSortBy() + "");
			log.debug(stringTable[28] + theForm.getGlccdate() + "");
			log.debug(stringTable[21] + theForm.getGlcrdate() + "");
			// Logs the sort order stored by the previous search before this call overwrites it.
			log.debug(stringTable[22] + sessionCntxt.getSession().getAttribute(SORT_ATTRIBUTE));

			EclaimUser eclaimUser = sessionCntxt.getEclaimUser();
			EclaimsInquiry inquiry = (EclaimsInquiry) theForm.getFormData();

			log.debug(stringTable[15] + eclaimUser.getGlpolnum() + "");
			log.debug(stringTable[27] + eclaimUser.getGlcert() + "");
			// The criteria always use the session user's policy and certificate, overriding
			// whatever the submitted form holds.
			inquiry.setGlpolnum(eclaimUser.getGlpolnum());
			inquiry.setGlcert(eclaimUser.getGlcert());

			// The loop below writes rows back with set, so the list returned by the DAO must be
			// modifiable.
			listData = DAOFactory.newClaimspaymentDAObject(sessionCntxt, conn).getEclaimsPaymentListByCriteria(inquiry);
			for (int i = 0; i < listData.size(); i++) {
				Claimspayment temp = (Claimspayment) listData.get(i);
				// Rows with empty network and inda codes and a zero shortfall have their claimed
				// and paid amounts replaced before display.
				if (temp.getGlnetwork().equals("") && temp.getGlinda().equals("") && temp.getGlshortfal().intValue() == 0) {
					temp.setGltclmamt(new Double(""));
					temp.setGlpayamt(new Double(""));
					listData.set(i, temp);
				}
			}

			// process sorting
			if (theForm.getSortBy().equals(EclaimsInquiry.SORT_BY_DATE)) {
				// sort by default/ date
				sessionCntxt.getSession().setAttribute(SORT_ATTRIBUTE, stringTable[7]);
			} else {
				// Any sort value other than SORT_BY_DATE, including an unrecognised one, stores
				// the stringTable[13] marker instead of stringTable[7].
				sessionCntxt.getSession().setAttribute(SORT_ATTRIBUTE, stringTable[13]);
			}
			// add the updated date and time of the data
			//get the current date time
			Calendar currentDateCal = Calendar.getInstance();
			//get the check 3:00 calendar
			Calendar check400CheckCal = Calendar.getInstance();
			// The displayed retrieval time is not the current time: it is 3:00 of today, or of
			// yesterday when the request comes before that hour.
			DateUtil.setCalendarTime(check400CheckCal, 3, 0, 0, 0);
			//get the real data retrieved date calendar
			Calendar retrievedCal = Calendar.getInstance();
			DateUtil.setCalendarTime(retrievedCal, 3, 0, 0, 0);
			// Example: at 02:30 the stamp becomes the previous day at 03:00, and at 09:15 it stays
			// the same day at 03:00; exactly 03:00 is not before the check, so it keeps the same
			// day.
			if (currentDateCal.before(check400CheckCal)) {
				//if current time before 3am, set the date to one day less
				retrievedCal.add(Calendar.DATE, -1);
			}
			// Formatted with DEFAULT_PRINT_DATE_TIME_FORMAT in the session locale.
			String strDateString = DateUtil.formatDate(retrievedCal.getTime(), GlobalConstant.DEFAULT_PRINT_DATE_TIME_FORMAT, sessionCntxt.getLocale());
			log.debug(stringTable[5] + strDateString + "");
			theForm.setRetrievedTime(strDateString);
			log.debug(stringTable[23] + listData.size() + "");
			log.debug(stringTable[3]);
			// Stored in the HTTP session under listName, which the constructor sets, replacing any
			// earlier result for this session.
			request.getSession().setAttribute(listName, listData);

		} catch (ApplicationException ae) {
			ae.printStackTrace();
			log.error(ae);
			throw ae;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(stringTable[17], e);
		} finally {
			try {
				closeConnection(conn);
				conn = null;
			} catch (Exception e) {
			}
		}
		return;
	}

	// Return keys for caching the policy year data
	public static String getPolicyYearKey(String glpolnum, Integer glrenno, String glcert, String language) {
		// The parts are joined directly: policy P1, renewal 2, certificate C3 and language en give
		// "P12C3en". A null renewal number throws NullPointerException from toString.
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(glpolnum + "");
		strBuffer.append(glrenno.toString() + "");
		strBuffer.append(glcert + "");
		strBuffer.append(language);
		return strBuffer.toString();
	}

	// Return keys for caching the member data
	public static String getMemberKey(String glpolnum, Integer glrenno, String glcert, String language) {
		// Builds exactly the same string as getPolicyYearKey for the same arguments; only the
		// separate caches keep the two kinds of entry apart.
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(glpolnum + "");
		strBuffer.append(glrenno.toString() + "");
		strBuffer.append(glcert + "");
		strBuffer.append(language);
		return strBuffer.toString();
	}

	// Return keys for caching the currency data
	public static String getCurrencyKey(String glpolnum, Integer glrenno) {
		// Unlike the other keys, append(Object) turns a null renewal number into the text "null"
		// instead of throwing, and no certificate or language is included.
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(glpolnum + "");
		strBuffer.append(glrenno);
		return strBuffer.toString();

	}

	/**
	 * Validate the system is denied by the filter
	 */
	protected boolean systemAccessDenied(SessionContext sessionCntxt, HttpServletRequest request) {
		log.debug(stringTable[0]);
		// Denial is decided entirely by EclaimsUtil.isValidLoginDenied from the session context
		// and request.
		return EclaimsUtil.isValidLoginDenied(sessionCntxt, request);
	}

	/**
	 * purge the cache data
	 *  
	 */
	public static void resetRecCache() {
		// A static method has no instance logger, so it builds one for the class named in
		// stringTable[46], loading that class once and keeping it in logClass.
		Log log = new LogFactoryImpl().getInstance(logClass == null ? (logClass = loadClass(stringTable[46])) : logClass);
		log.debug(stringTable[3]);
		log.debug(stringTable[43]);
		log.debug(stringTable[18]);
		log.debug(stringTable[47] + yearSelectionCache.size() + "");
		log.debug(stringTable[53] + policySnapCache.size() + "");
		log.debug(stringTable[52] + memberSelectionCache.size() + "");
		log.debug(stringTable[50] + sortSelectionCache.size() + "");

		log.debug(stringTable[18]);
		// Memory figures are byte counts divided by 1,000,000 with integer division, so 52,428,800
		// free bytes log as 52.
		log.debug(stringTable[42] + Runtime.getRuntime().freeMemory() / 1000000 + "" + Runtime.getRuntime().totalMemory() / 1000000 + "" + Runtime.getRuntime().maxMemory() / 1000000);
		log.debug(stringTable[49]);
		// All four caches are cleared together, so the next requests rebuild snapshots and boxes
		// from the database.
		yearSelectionCache.clear();
		policySnapCache.clear();
		memberSelectionCache.clear();
		sortSelectionCache.clear();
		log.debug(stringTable[48] + yearSelectionCache.size() + "");
		log.debug(stringTable[45] + policySnapCache.size() + "");
		log.debug(stringTable[51] + memberSelectionCache.size() + "");
		log.debug(stringTable[41] + sortSelectionCache.size() + "");
		// System.gc only requests a collection, so the memory figures logged afterwards may not
		// reflect the freed entries.
		System.gc();

		log.debug(stringTable[40]);
		log.debug(stringTable[44] + Runtime.getRuntime().freeMemory() / 1000000 + "" + Runtime.getRuntime().totalMemory() / 1000000 + "" + Runtime.getRuntime().maxMemory() / 1000000);

		log.debug(stringTable[3]);

	}

	/**
	 * @param glcert
	 * @param name
	 * @param policySnap
	 * @return
	 */
	public EclaimsInquiry getInitiatedForm(String glcert, String name, PolicySnap policySnap) {
		EclaimsInquiry inquiry = new EclaimsInquiry();
		// The policy number comes from the snapshot's chdrnum, while the certificate and
		// subscriber name come from the arguments.
		inquiry.setGlpolnum(policySnap.getChdrnum());
		inquiry.setGlrenno(policySnap.getZrenno());
		// The cover period joins the raw date values with the separator instead of applying
		// DEFAULT_PRINT_DATE_FORMAT as the year box does, so its text follows the dates' own
		// string form.
		inquiry.setCoverPeriod(policySnap.getCcdate() + stringTable[31] + policySnap.getCrdate());
		inquiry.setPolicyHolder(policySnap.getHoldername());
		inquiry.setGlcert(glcert);
		inquiry.setSubscriberName(name);
		inquiry.setCurrency(policySnap.getGlcurr());
		return inquiry;
	} // public EclaimsInquiry getInitiatedForm

	/**
	 * get the member List of the latest renewal year, if no member exists, then get the member list of the preivous renewal year
	 * @param kcerDAObject DAObject that handle the operations to th coverage details
	 * @param policySnap latest snapshot of the policy
	 * @param glpolnum policy number
	 * @param glcert certificate number
	 * @param glrenno renewal number
	 * @return member list of the latest renewal year (or the previous one)
	 * @throws ApplicationException
	 */
	public List getMemberNameList(SQLKcerpfDAObject kcerDAObject, PolicySnap policySnap, String glpolnum, String glcert, Integer glrenno) throws ApplicationException {
		try {
			List memberNMList = null;
			Claimspayment cp = new Claimspayment();
			// One Claimspayment carries the lookup criteria; only its renewal number changes for
			// the retry.
			cp.setGlpolnum(glpolnum);
			cp.setGlcert(glcert);
			cp.setGlrenno(glrenno);
			memberNMList = kcerDAObject.getMemberNameList(cp);
			if (ObjUtil.isEmpty(memberNMList)) {
				//if no member exists, get the previous policy year. 
				if (policySnap.getZrenno().compareTo(GlobalConstant.DB_DEFAULT_INTEGER) > 0) {
					Integer previousrenewalyear = new Integer(glrenno.intValue() - 1);
					cp.setGlrenno(previousrenewalyear);
					memberNMList = kcerDAObject.getMemberNameList(cp);
				}
			}
			// Still empty after any fallback: the logged criteria are the last ones used, so the
			// logged renewal number is the previous one when the retry ran, and the
			// ApplicationException aborts the caller.
			if (ObjUtil.isEmpty(memberNMList)) {
				log.error(stringTable[77]);
				log.error(stringTable[78] + cp.getGlpolnum() + "");
				log.error(stringTable[75] + cp.getGlrenno() + "");
				log.error(stringTable[74] + cp.getGlcert() + "");
				throw new ApplicationException(stringTable[76]);
			}
			return memberNMList;
		} catch (ApplicationException e) {
			throw e;
		}
	} // public List getMemberNameList
	
	
	/**
	 * Cached Class for resetRecCache's logger; null until the first reset loads it.
	 */
	static Class logClass;

	static Class loadClass(String s)
	{
		try
		{
			// ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked error, so
			// resetRecCache needs no throws clause.
			return Class.forName(s);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
	/**
	 * Static initializers run in source order, so this array exists before the static block below
	 * fills it; moving the declaration after that block would leave it null while the block runs.
	 */
	private static String[] stringTable = new String[79];
	private static char[] toXorChars(String source){
		char tempArray[] = source.toCharArray();
		// An array shorter than two characters has its first character XORed with 0x55 before
		// decryptString applies its own key; longer arrays pass through unchanged.
		if(tempArray.length < 2){
			tempArray[0] = (char)(0x55 ^ tempArray[0]);
		}
		return tempArray;
	}
	// XOR each character with a repeating five-value key
	private static String decryptString(char charArray[]){
		int len = charArray.length;
		for(int i = 0; i < len; i++){
			char c = charArray[i];
			// Position modulo 5 picks the key value, so characters 0 and 5 share one value, 1 and
			// 6 the next, and so on; XOR is its own inverse, so applying the same key twice
			// restores the input.
			switch(i%5){
			case 0:{
				c = (char)(c^40);
				break;
			}
			case 1:{
				c = (char)(c^20);
				break;
			}
			case 2:{
				c = (char)(c^99);
				break;
			}
			case 3:{
				c = (char)(c^52);
				break;
			}
			default:{
				c = (char)(c^85);
				break;
			}
			}
			// Writes back into the caller's array, so the input array is changed in place.
			charArray[i] = c;
		}
		// Interned, so equal results share one String instance.
		return (new String(charArray)).intern();
	}
	static {
		// Fills all 79 entries at class load; the constructor and the methods index into this
		// table by fixed position, so entries must keep their positions.
		stringTable[0] = decryptString(toXorChars(""));
		stringTable[1] = decryptString(toXorChars(""));
		stringTable[2] = decryptString(toXorChars(""));
		stringTable[3] = decryptString(toXorChars(""));
		stringTable[4] = decryptString(toXorChars(""));
		stringTable[5] = decryptString(toXorChars(""));
		stringTable[6] = decryptString(toXorChars(""));
		stringTable[7] = decryptString(toXorChars(""));
		stringTable[8] = decryptString(toXorChars(""));
		stringTable[9] = decryptString(toXorChars(""));
		stringTable[10] = decryptString(toXorChars(""));
		stringTable[11] = decryptString(toXorChars(""));
		stringTable[12] = decryptString(toXorChars(""));
		stringTable[13] = decryptString(toXorChars(""));
		stringTable[14] = decryptString(toXorChars(""));
		stringTable[15] = decryptString(toXorChars(""));
		stringTable[16] = decryptString(toXorChars(""));
		stringTable[17] = decryptString(toXorChars(""));
		stringTable[18] = decryptString(toXorChars(""));
		stringTable[19] = decryptString(toXorChars(""));
		stringTable[20] = decryptString(toXorChars(""));
		stringTable[21] = decryptString(toXorChars(""));
		stringTable[22] = decryptString(toXorChars(""));
		stringTable[23] = decryptString(toXorChars(""));
		stringTable[24] = decryptString(toXorChars(""));
		stringTable[25] = decryptString(toXorChars(""));
		stringTable[26] = decryptString(toXorChars(""));
		stringTable[27] = decryptString(toXorChars(""));
		stringTable[28] = decryptString(toXorChars(""));
		stringTable[29] = decryptString(toXorChars(""));
		stringTable[30] = decryptString(toXorChars(""));
		stringTable[31] = decryptString(toXorChars(""));
		stringTable[32] = decryptString(toXorChars(""));
		stringTable[33] = decryptString(toXorChars(""));
		stringTable[34] = decryptString(toXorChars(""));
		stringTable[35] = decryptString(toXorChars(""));
		stringTable[36] = decryptString(toXorChars(""));
		stringTable[37] = decryptString(toXorChars(""));
		stringTable[38] = decryptString(toXorChars(""));
		stringTable[39] = decryptString(toXorChars(""));
		stringTable[40] = decryptString(toXorChars(""));
		stringTable[41] = decryptString(toXorChars(""));
		stringTable[42] = decryptString(toXorChars(""));
		stringTable[43] = decryptString(toXorChars(""));
		stringTable[44] = decryptString(toXorChars(""));
		stringTable[45] = decryptString(toXorChars(""));
		stringTable[46] = decryptString(toXorChars(""));
		stringTable[47] = decryptString(toXorChars(""));
		stringTable[48] = decryptString(toXorChars(""));
		stringTable[49] = decryptString(toXorChars(""));
		stringTable[50] = decryptString(toXorChars(""));
		stringTable[51] = decryptString(toXorChars(""));
		stringTable[52] = decryptString(toXorChars(""));
		stringTable[53] = decryptString(toXorChars(""));
		stringTable[54] = decryptString(toXorChars(""));
		stringTable[55] = decryptString(toXorChars(""));
		stringTable[56] = decryptString(toXorChars(""));
		stringTable[57] = decryptString(toXorChars(""));
		stringTable[58] = decryptString(toXorChars(""));
		stringTable[59] = decryptString(toXorChars(""));
		stringTable[60] = decryptString(toXorChars(""));
		stringTable[61] = decryptString(toXorChars(""));
		stringTable[62] = decryptString(toXorChars(""));
		stringTable[63] = decryptString(toXorChars(""));
		stringTable[64] = decryptString(toXorChars(""));
		stringTable[65] = decryptString(toXorChars(""));
		stringTable[66] = decryptString(toXorChars(""));
		stringTable[67] = decryptString(toXorChars(""));
		stringTable[68] = decryptString(toXorChars(""));
		stringTable[69] = decryptString(toXorChars(""));
		stringTable[70] = decryptString(toXorChars(""));
		stringTable[71] = decryptString(toXorChars(""));
		stringTable[72] = decryptString(toXorChars(""));
		stringTable[73] = decryptString(toXorChars(""));
		stringTable[74] = decryptString(toXorChars(""));
		stringTable[75] = decryptString(toXorChars(""));
		stringTable[76] = decryptString(toXorChars(""));
		stringTable[77] = decryptString(toXorChars(""));
		stringTable[78] = decryptString(toXorChars(""));
	}

}
