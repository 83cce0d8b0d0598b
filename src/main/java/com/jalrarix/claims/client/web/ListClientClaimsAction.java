/*
 * Serves a Struts list page of the claims belonging to the logged-in user's own policy and
 * certificate. performTask logs the op and nav values and hands the request to AbstractListAction,
 * turning an ApplicationException into a saved error. getListData opens one connection, creates
 * the DAOs into instance fields, reads the user's Kcuspf record, queries claims with that record's
 * policy and certificate keys, optionally keeps only claims whose details match the requested
 * claim mode, enriches each kept claim and stores the list in the session. createClaimsList and
 * hasSameClaimsType read the DAO fields set by getListData, so they only work inside that call.
 */
package com.jalrarix.claims.client.web;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.client.bean.Kcuspf;
import com.jalrarix.claims.client.dao.KcuspfDAObject;
import com.jalrarix.claims.dao.KcldpfDAObject;
import com.jalrarix.claims.dao.KclmpfDAObject;
import com.jalrarix.claims.util.web.ClaimsStaffUtil;
import com.jalrarix.claims.web.MaintKclmpfForm;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BeanFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.sys.dao.SysTG011DAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ListClientClaimsAction extends AbstractListAction {

	/**
	 * Replaced at the start of every getListData call with the current request's context and
	 * passed to every DAO and to claimsStaffUtil.
	 */
	private SessionContext sessionContext;

	/**
	 * This and the DAO fields below are rebuilt over one shared connection in each getListData
	 * call and then read by createClaimsList and hasSameClaimsType.
	 */
	private MTPolicyDAObject mtPolicyDAObject = null;

	private ClntpfDAObject clntpfDAObject = null;

	private KclmpfDAObject kclmpfDAObject = null;

	private KcldpfDAObject kcldpfDAObject = null;

	private KcerpfDAObject kcerpfDAObject = null;

	private KcuspfDAObject kcuspfDAObject = null;

	private SysTG011DAObject sysTG011DAObject = null;

	/**
	 * Looks up the latest policy, the policy's client and the latest certificate for each claim in
	 * createClaimsList.
	 */
	private ClaimsStaffUtil claimsStaffUtil = null;
	/**
	 * Ten entries filled once by the static initializer; by use, 0 and 3 are the nav and op
	 * parameter names, 1 and 2 log text, 4 the connection name, 5 the error key, 6 the claim
	 * prefix, 7 and 8 parameter names, and 9 the list name.
	 */
	private static String strings[];

	public ListClientClaimsAction() {
		// The static initializer has run before any instance exists, so strings[9] is already set
		// here and becomes the session key for the list.
		listName = strings[9];
		isFrequentlyUpdate = true;
		searchInAbstractListAction = false;
	}

	public ActionForward performTask(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {

		AbstractActionForm theForm = (AbstractActionForm) form;
		// Form values win; only when no form is bound are op and nav read from the request
		// parameters.
		String op = theForm != null ? theForm.getOp() : request.getParameter(strings[3]);
		String nav = theForm != null ? theForm.getNav() : request.getParameter(strings[0]);
		System.out.println((theForm != null ? theForm.getClass().getName()
				: "") + strings[1] + op + strings[2] + nav);

		// An ApplicationException from the list flow is saved on the request as an error instead
		// of propagating; the finally block always re-attaches the request to the session context
		// and ignores any failure doing so.
		try {
			ActionForward forward = super.performTask(mapping, form, request,
					response);
			return forward;

		} catch (ApplicationException ae) {
			saveError(request, ae.getActionError());
			return mapping.findForward("");
		}

		finally {
			try {
				getSessionContext(request).setRequest(request);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Synchronized because the session context and DAO fields live on the shared action instance;
	 * two concurrent requests would otherwise overwrite each other's connection-bound DAOs
	 * mid-run.
	 */
	@SuppressWarnings("rawtypes")
	public synchronized void getListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		this.sessionContext = getSessionContext(request);
		Connection conn = null;
		List resultList = new ArrayList();
		// Both parameters default to an empty string when absent and are only passed along to
		// createClaimsList.
		String planCode = TextUtil.safeParseString(request.getParameter(strings[8]), "");
		String exceptPlan = TextUtil.safeParseString(request.getParameter(strings[7]), "");
		// The form must be a MaintKclmpfForm; its data is the query template, and clmode is read
		// now because kpf is reassigned to each claim in the loop.
		Kclmpf kpf = (Kclmpf) ((MaintKclmpfForm) form)
				.getFormData();
		String clmode = kpf.getClmode();
		BeanFactory.newKcldpf();
		try {
			// One connection serves every DAO below and is closed in the finally block, so no DAO
			// may be used after this method returns.
			conn = getConnection(strings[4]);
			mtPolicyDAObject = DAOFactory
					.newMTPolicyDAObject(this.sessionContext, conn);
			claimsStaffUtil = new ClaimsStaffUtil(this.sessionContext);
			clntpfDAObject = DAOFactory.newClntpfDAObject(
					this.sessionContext, conn);
			kclmpfDAObject = DAOFactory.newKclmpfDAObject(
					this.sessionContext, conn);
			kcldpfDAObject = DAOFactory.newKcldpfDAObject(
					this.sessionContext, conn);
			kcerpfDAObject = DAOFactory.newKcerpfDAObject(
					this.sessionContext, conn);
			kcuspfDAObject = new KcuspfDAObject(this.sessionContext, conn);
			sysTG011DAObject = new SysTG011DAObject(this.sessionContext, conn);

			// If getObjectWhenLogin returns null, the getters below throw, and the generic catch
			// turns that into an ApplicationException with strings[5].
			Kcuspf queryUspf = new Kcuspf();
			queryUspf.setGluserid(this.sessionContext.getUserName());
			Kcuspf currentOprLobObj = (Kcuspf) kcuspfDAObject
					.getObjectWhenLogin(queryUspf);
			// Prefix and company are fixed, while policy and certificate keys come from the user's
			// record, so the query returns only claims on that user's policy and certificate.
			kpf.setGlclmpfx(strings[6]);
			kpf.setGlclmcoy(Kclmpf.DEFAULT_COMPANY);
			kpf.setGlpolpfx(currentOprLobObj.getGlpolpfx());
			kpf.setGlpolcoy(currentOprLobObj.getGlpolcoy());
			kpf.setGlpolnum(currentOprLobObj.getGlpolnum());
			kpf.setGlcert(currentOprLobObj.getGlcert());

			// get all claims of the logged-in user's policy and certificate
			List kps = kclmpfDAObject.getList(kpf);

			for (int i = 0; i < kps.size(); i++) {
				// kpf now points at each fetched claim in turn; the form's template object is not
				// touched again.
				kpf = (Kclmpf) kps.get(i);
				// With a mode, a claim is kept only if one of its details matches; for example, of
				// three claims where only the second has a matching detail, the list ends with one
				// entry.
				if (!TextUtil.isEmpty(clmode)) {
					if (hasSameClaimsType(kpf, planCode, exceptPlan, clmode)) {
						kpf.setClmode(clmode);
						resultList = createClaimsList(resultList, kpf, planCode,
								exceptPlan);
					}

				} else {
					// With no mode every claim is kept and gets the same blank mode written back.
					kpf.setClmode(clmode);
					resultList = createClaimsList(resultList, kpf, planCode,
							exceptPlan);
				}
			}
			// The first result becomes the form data so the page opens on it; an empty result
			// leaves the form as it was.
			if (resultList.size() > 0) {
				((MaintKclmpfForm) form)
						.setFormData((Kclmpf) (resultList.get(0)));
			}
			// The session attribute is replaced on every call, so an empty search clears any
			// earlier list.
			request.getSession().setAttribute(listName, resultList);

		} catch (ApplicationException ae) {
			log.error(ae);
			throw ae;

		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[5], e);
		}

		finally {

			// A failure to close is swallowed so it cannot hide the result or the exception from
			// the try block.
			try {
				closeConnection(conn);
				conn = null;
			} catch (Exception ex1) {
			}
		}

	}

	/**
	 * Fills the claim in a fixed order (latest policy, then that policy's client, then the latest
	 * certificate) and appends it to the same list it returns; if any lookup fails the claim is
	 * not added and the exception aborts the whole listing.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List createClaimsList(List resultList, Kclmpf kpf,
			String planCode, String exceptPlan) throws ApplicationException {
		try {

			Clntpf clntpf = new Clntpf();
			MTPolicy mtPolicy = claimsStaffUtil.getLatestPolicy(kpf,
					mtPolicyDAObject);
			Kcerpf kcerpf = new Kcerpf();

			clntpf = claimsStaffUtil.getClntpf(mtPolicy, clntpfDAObject);
			// Policy type, client names and both policy dates come from the latest policy found
			// for this claim.
			kpf.setGlptype(mtPolicy.getMtCnttype());
			kpf.setClnlsurname(clntpf.getLsurname());
			kpf.setClnlgivname(clntpf.getLgivname());
			kpf.setCcdate(mtPolicy.getCcdate());
			kpf.setCrdate(mtPolicy.getCrdate());

			// add cert info to kpf
			kcerpf = claimsStaffUtil.getLatestCertWithSamePrefix(kpf,
					kcerpfDAObject);
			kpf.setCertlgivname(kcerpf.getGlgivname());
			kpf.setCertlsurname(kcerpf.getGlsurname());
			kpf.setGlccdate(kcerpf.getGlccdate());
			kpf.setGlcrdate(kcerpf.getGlcrdate());
			resultList.add(kpf);

		} catch (ApplicationException ae) {
			log.error(ae);
			throw ae;

		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[5], e);
		}

		return resultList;
	}

	/**
	 * Loads the claim's detail rows by prefix, company and claim number and returns true at the
	 * first row whose benefit code isSamePlanCode accepts against the codes split from clmode; as
	 * a side effect it always sets glplan on the claim.
	 */
	@SuppressWarnings("rawtypes")
	public boolean hasSameClaimsType(Kclmpf kpf, String planCode,
			String exceptPlan, String clmode) throws ApplicationException {
		boolean bothSelect = false;

		try {

			Kcldpf kcldQuery = new Kcldpf();
			kcldQuery.setGlclmpfx(kpf.getGlclmpfx());
			kcldQuery.setGlclmcoy(kpf.getGlclmcoy());
			kcldQuery.setGlclaim(kpf.getGlclaim());
			List kcldList = kcldpfDAObject.getList(kcldQuery);
			// The requested mode becomes the array of plan codes each detail row is tested
			// against.
			String[] planCodeArray = TextUtil.splitString(clmode, "");

			// the plan is taken from the first matching detail, or the last one checked
			Kcldpf kcld = kcldQuery;
			for (int i = 0; i < kcldList.size(); i++) {
				kcld = (Kcldpf) kcldList.get(i);
				bothSelect = sysTG011DAObject.isSamePlanCode(kcld.getGlbene(),
						planCodeArray);
				if (bothSelect) {
					bothSelect = true;
					break;
				}
			}
			// Runs whether or not a row matched, so glplan is also set on claims the caller then
			// drops.
			kpf.setGlplan(sysTG011DAObject.getGlplanCode(kcld.getGlbene()));

		} catch (ApplicationException ae) {
			log.error(ae);
			throw ae;

		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[5], e);
		}

		return bothSelect;
	}
	
	public void deleteListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
	}
	static {
		// Builds the ten-entry table at class load: each entry's characters are XORed with a key
		// that repeats every five positions (27, 26, 111, 37, 72), so position 7 uses 111 because
		// 7 % 5 is 2, then the result is interned.
		String as[] = new String[10];
		char ac[] = "".toCharArray();
		int i = ac.length;
		for (int j = 0; i > j; j++) {
			char c = ac[j];
			int k;
			switch (j % 5) {
			case 0: // '\0'
				k = 27;
				break;

			case 1: // '\001'
				k = 26;
				break;

			case 2: // '\002'
				k = 111;
				break;

			case 3: // '\003'
				k = 37;
				break;

			default:
				k = 72;
				break;
			}
			ac[j] = (char) (c ^ k);
		}

		as[0] = (new String(ac)).intern();
		char ac1[] = "".toCharArray();
		i = ac1.length;
		for (int l = 0; i > l; l++) {
			char c1 = ac1[l];
			int i1;
			switch (l % 5) {
			case 0: // '\0'
				i1 = 27;
				break;

			case 1: // '\001'
				i1 = 26;
				break;

			case 2: // '\002'
				i1 = 111;
				break;

			case 3: // '\003'
				i1 = 37;
				break;

			default:
				i1 = 72;
				break;
			}
			ac1[l] = (char) (c1 ^ i1);
		}

		as[1] = (new String(ac1)).intern();
		char ac2[] = "".toCharArray();
		i = ac2.length;
		for (int j1 = 0; i > j1; j1++) {
			char c2 = ac2[j1];
			int k1;
			switch (j1 % 5) {
			case 0: // '\0'
				k1 = 27;
				break;

			case 1: // '\001'
				k1 = 26;
				break;

			case 2: // '\002'
				k1 = 111;
				break;

			case 3: // '\003'
				k1 = 37;
				break;

			default:
				k1 = 72;
				break;
			}
			ac2[j1] = (char) (c2 ^ k1);
		}

		as[2] = (new String(ac2)).intern();
		char ac3[] = "".toCharArray();
		i = ac3.length;
		for (int l1 = 0; i > l1; l1++) {
			char c3 = ac3[l1];
			int i2;
			switch (l1 % 5) {
			case 0: // '\0'
				i2 = 27;
				break;

			case 1: // '\001'
				i2 = 26;
				break;

			case 2: // '\002'
				i2 = 111;
				break;

			case 3: // '\003'
				i2 = 37;
				break;

			default:
				i2 = 72;
				break;
			}
			ac3[l1] = (char) (c3 ^ i2);
		}

		as[3] = (new String(ac3)).intern();
		char ac4[] = "".toCharArray();
		i = ac4.length;
		for (int j2 = 0; i > j2; j2++) {
			char c4 = ac4[j2];
			int k2;
			switch (j2 % 5) {
			case 0: // '\0'
				k2 = 27;
				break;

			case 1: // '\001'
				k2 = 26;
				break;

			case 2: // '\002'
				k2 = 111;
				break;

			case 3: // '\003'
				k2 = 37;
				break;

			default:
				k2 = 72;
				break;
			}
			ac4[j2] = (char) (c4 ^ k2);
		}

		as[4] = (new String(ac4)).intern();
		char ac5[] = "".toCharArray();
		i = ac5.length;
		for (int l2 = 0; i > l2; l2++) {
			char c5 = ac5[l2];
			int i3;
			switch (l2 % 5) {
			case 0: // '\0'
				i3 = 27;
				break;

			case 1: // '\001'
				i3 = 26;
				break;

			case 2: // '\002'
				i3 = 111;
				break;

			case 3: // '\003'
				i3 = 37;
				break;

			default:
				i3 = 72;
				break;
			}
			ac5[l2] = (char) (c5 ^ i3);
		}

		as[5] = (new String(ac5)).intern();
		char ac6[] = "".toCharArray();
		i = ac6.length;
		for (int j3 = 0; i > j3; j3++) {
			char c6 = ac6[j3];
			int k3;
			switch (j3 % 5) {
			case 0: // '\0'
				k3 = 27;
				break;

			case 1: // '\001'
				k3 = 26;
				break;

			case 2: // '\002'
				k3 = 111;
				break;

			case 3: // '\003'
				k3 = 37;
				break;

			default:
				k3 = 72;
				break;
			}
			ac6[j3] = (char) (c6 ^ k3);
		}

		as[6] = (new String(ac6)).intern();
		char ac7[] = "".toCharArray();
		i = ac7.length;
		for (int l3 = 0; i > l3; l3++) {
			char c7 = ac7[l3];
			int i4;
			switch (l3 % 5) {
			case 0: // '\0'
				i4 = 27;
				break;

			case 1: // '\001'
				i4 = 26;
				break;

			case 2: // '\002'
				i4 = 111;
				break;

			case 3: // '\003'
				i4 = 37;
				break;

			default:
				i4 = 72;
				break;
			}
			ac7[l3] = (char) (c7 ^ i4);
		}

		as[7] = (new String(ac7)).intern();
		char ac8[] = "".toCharArray();
		i = ac8.length;
		for (int j4 = 0; i > j4; j4++) {
			char c8 = ac8[j4];
			int k4;
			switch (j4 % 5) {
			case 0: // '\0'
				k4 = 27;
				break;

			case 1: // '\001'
				k4 = 26;
				break;

			case 2: // '\002'
				k4 = 111;
				break;

			case 3: // '\003'
				k4 = 37;
				break;

			default:
				k4 = 72;
				break;
			}
			ac8[j4] = (char) (c8 ^ k4);
		}

		as[8] = (new String(ac8)).intern();
		char ac9[] = "".toCharArray();
		i = ac9.length;
		for (int l4 = 0; i > l4; l4++) {
			char c9 = ac9[l4];
			int i5;
			switch (l4 % 5) {
			case 0: // '\0'
				i5 = 27;
				break;

			case 1: // '\001'
				i5 = 26;
				break;

			case 2: // '\002'
				i5 = 111;
				break;

			case 3: // '\003'
				i5 = 37;
				break;

			default:
				i5 = 72;
				break;
			}
			ac9[l4] = (char) (c9 ^ i5);
		}

		as[9] = (new String(ac9)).intern();
		// The table is published only after all ten entries are filled, so the constructor and
		// methods never see a partly built array.
		strings = as;
	}
}
