package com.jalrarix.claims.staff.web;

import com.jalrarix.artran.bean.Kchqpf;
import com.jalrarix.artran.dao.KchqpfDAObject;
import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.dao.KcldpfDAObject;
import com.jalrarix.claims.dao.KclmpfDAObject;
import com.jalrarix.claims.util.web.ClaimsStaffUtil;
import com.jalrarix.claims.web.MaintKclmpfForm;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BeanFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.sys.dao.SysTG011DAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ListClaimsDetailsAction extends AbstractListAction {

	private static String updateOp;
	private static String[] strings = {
		dctx(prepareChars("")), dctx(prepareChars("")),
		dctx(prepareChars("")), dctx(prepareChars("")),
		dctx(prepareChars("")), dctx(prepareChars("")),
		dctx(prepareChars("")),
		dctx(prepareChars("")),
		dctx(prepareChars("")) };

	static {
		updateOp = dctx(prepareChars(""));
	}

	public ListClaimsDetailsAction() {
		super();
		listName = strings[8];
		isFrequentlyUpdate = true;
		searchInAbstractListAction = false;
		noListingOnFirstVisit = false;
	}

	public ActionForward performTask(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		MaintKclmpfForm kclmform = (MaintKclmpfForm) form;
		String op = TextUtil.safeParseString(kclmform.getOp(), "");
		ActionForward resultPage = new ActionForward(mapping.getInput());

		try {
			if (op.equals(updateOp)) {
				resultPage = updateClaim(mapping, kclmform, request, response);
			} else {
				resultPage = super.performTask(mapping, kclmform, request,
						response);
			}
		} catch (ApplicationException appEx) {
			saveError(request, appEx.getActionError());
			return mapping.findForward("");
		} finally {
			try {
				getSessionContext(request).setRequest(request);
			} catch (Exception e) {
			}
		}

		return resultPage;
	}

	private ActionForward updateClaim(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		Connection con = null;
		try {
			con = getConnection(strings[1]);
			SessionContext context = getSessionContext(request);
			MaintKclmpfForm kclmform = (MaintKclmpfForm) form;

			getListData(mapping, form, request, response);

			Integer ctransDate = new Integer(DateUtil
					.getCurrentDateInAS400Format());
			Integer ctempTime = new Integer(DateUtil
					.getCurrentTimeInAS400Format());

			Kclmpf kclmpf = (Kclmpf) kclmform.getFormData();
			kclmpf.setGlprocflg("");
			kclmpf.setGlcmpuser(context.getUserName());
			kclmpf.setGlcmpdate(ctransDate);
			kclmpf.setGlcmptime(ctempTime);

			List detailList = (List) request.getSession().getAttribute(
					listName);

			Iterator i = detailList.iterator();

			Kcldpf detail = null;

			while (i.hasNext()) {
				detail = (Kcldpf) i.next();

				detail.setGlclmstat(strings[6]);
				detail.setGldclndate(ctransDate);
				detail.setGldcluser(context.getUserName());
			}

			KclmpfDAObject kclm = DAOFactory
					.newKclmpfDAObject(context, con);
			KcldpfDAObject kcld = DAOFactory
					.newKcldpfDAObject(context, con);

			kclm.updateObject(kclmpf);
			kcld.updateObjectList(detailList);

			List param = new ArrayList();
			param.add(kclmpf);

			kclm.updateTotalPayment(param);

			commit(con);

			kclmform.setFormData(kclmpf);
			kclmform.setInvalid("");
			saveMessage(request, MESSAGE_RECORD_UPDATED);
			return mapping.findForward("");
		} catch (ApplicationException ae) {
			rollback(con);
			throw ae;
		} catch (Exception e) {
			this.log.error(e);
			rollback(con);
			throw new ApplicationException(strings[7], e);
		} finally {
			try {
				closeConnection(con);
			} catch (Exception e) {
			}
			con = null;
		}
	}

	public void getListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		SessionContext sessionContext = getSessionContext(request);
		Connection con = null;
		KclmpfDAObject kclmDao = null;
		ClaimsStaffUtil claimUtil = null;
		KcerpfDAObject kcerpfDao = null;
		SysTG011DAObject systba046Dao = null;

		List kcldList = new ArrayList();

		Kclmpf kclmpf = (Kclmpf) ((MaintKclmpfForm) form).getFormData();
		Kclmpf kclmpf2;

		String paraMode = kclmpf.getClmode();
		

		try {
			con = getConnection(strings[1]);

			claimUtil = new ClaimsStaffUtil(sessionContext);

			kclmDao = DAOFactory
					.newKclmpfDAObject(sessionContext, con);
			kcerpfDao = DAOFactory
					.newKcerpfDAObject(sessionContext, con);
			systba046Dao = new SysTG011DAObject(sessionContext, con);

			kclmpf2 = (Kclmpf) kclmDao.getObjectByPK(kclmpf);
			Kcerpf kcerpf = claimUtil.getCert(kclmpf2, kcerpfDao);

			kclmpf2.setCertlgivname(kcerpf.getGlgivname());
			kclmpf2.setCertlsurname(kcerpf.getGlsurname());
			kclmpf2.setGlclass(kcerpf.getGlclass());
			kclmpf2.setGlescp(kcerpf.getGlescp());
			kclmpf2.setGlvip(kcerpf.getGlvip());
			Kcldpf kcldpf = BeanFactory.newKcldpf();
			kcldpf.setGlclmcoy(kclmpf2.getGlclmcoy());
			kcldpf.setGlclmpfx(kclmpf2.getGlclmpfx());
			kcldpf.setGlclaim(kclmpf2.getGlclaim());
			kcldList = getDetailAndSetHeaderValue(sessionContext, con, kcldpf,
					kclmpf2, kcerpf, paraMode, form);
			
			// check payment status when has payment no
			
			if (!TextUtil.isEmpty(kclmpf2.getGlpaynum()))
				((MaintKclmpfForm) form)
						.setAllowAdjustment(isChequePaid(request, kclmpf2));
			((MaintKclmpfForm) form).setFormData(kclmpf2);

			request.getSession().setAttribute(listName, kcldList);

		} catch (ApplicationException ae) {
			this.log.error(ae);
			throw ae;
		} catch (Exception e) {
			this.log.error(e, e);
			throw new ApplicationException(strings[5], e);
		} finally {
			try {
				closeConnection(con);
			} catch (Exception e) {
			}
			con = null;
		}

	} // getListData

	public void deleteListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		// do nothing
	}

	private boolean isChequePaid(HttpServletRequest request,
			Kclmpf search) throws ApplicationException {
		SessionContext sessionContext = getSessionContext(request);
		Connection con = null;
		boolean result = false;

		try {
			con = getConnection(strings[1]);
			KchqpfDAObject chqDao = DAOFactory
					.newKchqpfDAObject(sessionContext, con);
			Kchqpf chq = new Kchqpf();
			chq.setGlpaypfx(strings[4]);
			chq.setGlpaycoy(sessionContext.getDefaultCompany());
			chq.setGlpaynum(search.getGlpaynum());
			chq.setGlsrvbrch(sessionContext.getLoginBranch());

			Kchqpf chkrecord = (Kchqpf) chqDao
					.getObjectByPK(chq);

			if (!ObjUtil.isNull(chkrecord)) {
				result = chkrecord.getGlpaystat().equalsIgnoreCase(strings[3]);
			}
		} catch (ApplicationException ae) {
			this.log.error(ae);
			throw ae;
		} catch (Exception e) {
			this.log.error(e, e);
			throw new ApplicationException(strings[2], e);
		} finally {
			try {
				closeConnection(con);
			} catch (Exception e) {
			}
			con = null;
		}

		return result;
	}

	protected List getDetailAndSetHeaderValue(SessionContext context,
			Connection con, Kcldpf kldpf, Kclmpf kclmpf, Kcerpf kcerpf,
			String mode, ActionForm form) throws ApplicationException {
		List detailList = new ArrayList();

		KcldpfDAObject detailDao = null;
		SysTG011DAObject planDao = null;

		detailDao = DAOFactory.newKcldpfDAObject(context, con);
		planDao = new SysTG011DAObject(context, con);

		// prepare detail---------------------
		log.debug(strings[0]);

		detailList = detailDao.getList(kldpf);

		if (detailList.size() > 0) {
			kclmpf.setGlplan(planDao
					.getGlplanCode(((Kcldpf) detailList.get(0)).getGlbene()));
		}

		kclmpf.setClmode(mode);
		return detailList;
	}

	// first step of decoding an obfuscated literal
	private static char[] prepareChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2)
			chars[0] = ((char) (chars[0] ^ 's'));
		return chars;
	}

	// xors each character with a repeating five-character key
	private static String dctx(char[] chars) {
		int length = chars.length;
		int index = 0;
		for (; length > index; index++) {
			chars[index] = ((char) (chars[index]
					^ (index % 5 == 0 ? '8' : index % 5 == 1 ? 'V'
							: index % 5 == 2 ? '\u000B'
									: index % 5 == 3 ? '\u0019' : 's')));
		}
		return new String(chars).intern();
	}

}
