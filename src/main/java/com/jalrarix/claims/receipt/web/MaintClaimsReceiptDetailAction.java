package com.jalrarix.claims.receipt.web;

import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.receipt.bean.Krsdpf;
import com.jalrarix.claims.receipt.bean.Krshpf;
import com.jalrarix.claims.receipt.dao.KrsdpfDAObject;
import com.jalrarix.claims.receipt.util.ClaimsReceiptUtil;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.dao.KpolpfDAObject;
import com.jalrarix.policy.util.ExchangeRateUtil;
import com.jalrarix.sys.util.SysT3629Util;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The Class MaintClaimsReceiptDetailAction.
 * @Description The Action Class for maintain ClaimsReceiptDetail Action.
 */
public class MaintClaimsReceiptDetailAction extends StandardAction {

	static final String[] receiptKeyFields = new String[] { decodeString(toChars("")), decodeString(toChars("")), 
		decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")) };
	
	static final String[] lineKeyFields = new String[] {decodeString(toChars("")), decodeString(toChars("")) };
	
	/** Stores the string table */
	private static String stringTable[] = { decodeString(toChars("")),decodeString(toChars("")),decodeString(toChars("")),
		decodeString(toChars("")),decodeString(toChars("")),decodeString(toChars("")),decodeString(toChars("")),
		decodeString(toChars("")),decodeString(toChars("")),decodeString(toChars("")) };

	/**
	 * Instantiates a new maint claims receipt detail action.
	 */
	public MaintClaimsReceiptDetailAction() {
		listName = stringTable[9];
		succesInfoBeanName = stringTable[7];
		keyFieldsArray.put(stringTable[8], lineKeyFields);
		keyFieldsArray.put(stringTable[6], receiptKeyFields);
	}

	/**
	 * Perform task.
	 * @param actionMapping the action mapping
	 * @param actionForm the action form
	 * @param request the request
	 * @param response the response
	 * @return the action forward
	 * @throws ApplicationException the application exception
	 */
	public ActionForward performTask(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		Connection connection = null;
		MaintClaimsReceiptForm form = (MaintClaimsReceiptForm) actionForm;
		ActionForward forward = new ActionForward(actionMapping.getInput());

		if (!TextUtil.isEmpty(form.getNav())) {
			actionMapping.findForward(form.getNav());
		}
		try {
			String nav = TextUtil.safeParseString(form.getNav(), "");
			if (nav.equals("")) {
				connection = this.getConnection(stringTable[1]);
				SessionContext ctx = this.getSessionContext(request);
				ClaimsReceiptUtil util = new ClaimsReceiptUtil();
				SysT3629Util sys3629util = new SysT3629Util(ctx);
				ExchangeRateUtil rateUtil = new ExchangeRateUtil(ctx);
				Kclmpf key = new Kclmpf();
				key.setGlpolnum(form.getGlpolnum());
				key.setGlpolpfx(form.getGlpolpfx());
				key.setGlpolcoy(form.getGlpolcoy());
				KpolpfDAObject polDao = new KpolpfDAObject(ctx, connection);
				List polList = polDao.getListByPolicyKey(key);
				if (polList != null && !polList.isEmpty()){
					Kpolpf pol = (Kpolpf)polList.get(0);
					form.setGlcrate(rateUtil.getRate(pol.getGlexcmth(), pol.getGlcrate(), 
							pol.getGlcurr()).toString());						
				}
				util.retrieveClaimsOsAmounts(form, connection, ctx);
			}
			forward = super.performTask(actionMapping, form, request, response);
			String gldivcode = TextUtil.safeParseString(form.getGldivcode(), "");
			if(gldivcode.equals("")){
				form.setLabelCurrentAccount(stringTable[4]);
			}else{
				form.setLabelCurrentAccount(stringTable[5]);				
			}
			
		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(stringTable[0], e);
		} finally {
			try {
				this.closeConnection(connection);
				connection = null;
			} catch (Exception e) {
				connection = null;
			}
		}
		return forward;
	}
	
	/**
	 * Select record.
	 *
	 * @param actionMapping the action mapping
	 * @param actionForm the action form
	 * @param request the request
	 * @param response the response
	 * @throws ApplicationException the application exception
	 */
	public void selectRecord(ActionMapping actionMapping,
			AbstractActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		Connection connection = null;
		MaintClaimsReceiptForm form = (MaintClaimsReceiptForm) actionForm;
		try {
			connection = this.getConnection(stringTable[1]);
			SessionContext ctx = this.getSessionContext(request);
			KrsdpfDAObject dao = new KrsdpfDAObject(ctx, connection);
			ClaimsReceiptUtil util = new ClaimsReceiptUtil();
			form.setKrsdpf((Krsdpf)dao.getObjectByPK(form.getKrsdpf()));
			util.retrieveClaimsOsAmounts(form, connection, ctx);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception e) {
			log.error(e);
			throw new ApplicationException(stringTable[0], e);
		} finally {
			try {
				this.closeConnection(connection);
				connection = null;
			} catch (Exception e) {
				connection = null;
			}
		}
	}
	/**
	 * Creates the record.
	 *
	 * @param actionMapping the action mapping
	 * @param actionForm the action form
	 * @param request the request
	 * @param response the response
	 * @throws ApplicationException the application exception
	 */
	public void createRecord(ActionMapping actionMapping,
			AbstractActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		Connection connection = null;
		MaintClaimsReceiptForm form = (MaintClaimsReceiptForm) actionForm;

		try {
			connection = this.getConnection(stringTable[1]);
			SessionContext ctx = this.getSessionContext(request);
			KrsdpfDAObject dao = new KrsdpfDAObject(ctx, connection);
			ClaimsReceiptUtil util = new ClaimsReceiptUtil();
			validateSettlement(form, connection, ctx, true);
			Krsdpf krsdpf = (Krsdpf)dao.createObject(form.getKrsdpf());
			util.updateHeaderTotal(form, connection, ctx);
			util.retrieveClaimsOsAmounts(form, connection, ctx);
			List list = dao.getList(form.getKrshpf());

			this.commit(connection);
			request.getSession().setAttribute(listName, list);
			form.setKrsdpf(krsdpf);
		} catch (ApplicationException ae) {
			this.rollback(connection);
			throw ae;
		} catch (Exception e) {
			log.error(e, e);
			this.rollback(connection);
			throw new ApplicationException(stringTable[0], e);
		} finally {
			try {
				this.closeConnection(connection);
				connection = null;
			} catch (Exception e) {
				connection = null;
			}
		}
	}

	/**
	 * Update record.
	 * 
	 * @param actionMapping
	 *            the action mapping
	 * @param actionForm
	 *            the action form
	 * @param request
	 *            the request
	 * @param response
	 *            the response
	 * @throws ApplicationException
	 *             the application exception
	 */
	public void updateRecord(ActionMapping actionMapping,
			AbstractActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		Connection connection = null;
		MaintClaimsReceiptForm form = (MaintClaimsReceiptForm) actionForm;

		try {
			connection = this.getConnection(stringTable[1]);
			SessionContext ctx = this.getSessionContext(request);
			KrsdpfDAObject dao = new KrsdpfDAObject(ctx, connection);
			ClaimsReceiptUtil util = new ClaimsReceiptUtil();
			validateSettlement(form, connection, ctx, false);
			Krsdpf krsdpf = (Krsdpf)dao.updateObject(form.getKrsdpf());
			util.updateHeaderTotal(form, connection, ctx);
			util.retrieveClaimsOsAmounts(form, connection, ctx);

			this.commit(connection);
			form.setKrsdpf(krsdpf);
		} catch (ApplicationException ae) {
			this.rollback(connection);
			throw ae;
		} catch (Exception e) {
			log.error(e);
			this.rollback(connection);
			throw new ApplicationException(stringTable[0], e);
		} finally {
			try {
				this.closeConnection(connection);
				connection = null;
			} catch (Exception e) {
				connection = null;
			}
			form.setNav("");
		}
	}

	/**
	 * Delete record.
	 *
	 * @param actionMapping the action mapping
	 * @param actionForm the action form
	 * @param request the request
	 * @param response the response
	 * @throws ApplicationException the application exception
	 */
	public void deleteRecord(ActionMapping actionMapping,
			AbstractActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		Connection connection = null;
		MaintClaimsReceiptForm form = (MaintClaimsReceiptForm) actionForm;

		try {
			connection = this.getConnection(stringTable[1]);
			SessionContext ctx = this.getSessionContext(request);
			KrsdpfDAObject dao = new KrsdpfDAObject(ctx, connection);
			ClaimsReceiptUtil util = new ClaimsReceiptUtil();
			dao.deleteObject(form.getKrsdpf());
			util.updateHeaderTotal(form, connection, ctx);
			Krshpf krshpf = form.getKrshpf();
			List list = dao.getList(krshpf);

			this.commit(connection);
			request.getSession().setAttribute(listName, list);
			form.setKrshpf(krshpf);
		} catch (ApplicationException ae) {
			this.rollback(connection);
			throw ae;
		} catch (Exception e) {
			log.error(e);
			this.rollback(connection);
			throw new ApplicationException(stringTable[0], e);
		} finally {
			try {
				this.closeConnection(connection);
				connection = null;
			} catch (Exception e) {
				connection = null;
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.jalrarix.common.web.StandardAction#getLockDetail(com.jalrarix.common.web.AbstractActionForm, javax.servlet.http.HttpServletRequest)
	 */
	protected String getLockDetail(AbstractActionForm form, 
			HttpServletRequest request) {
		String detail = "";
		return detail;
	}
	
	
	/**
	 * Validates the detail against its settlement type. Shortfall details are
	 * checked by the claims receipt util; adjust/refund details must not leave a
	 * positive outstanding claim amount and must not have a claim pay date.
	 *
	 * @param form
	 * @param conn
	 * @param ctx
	 * @param isCreate true when creating a new detail, false when updating
	 * @throws ApplicationException
	 */
	private void validateSettlement(AbstractActionForm form, Connection conn, SessionContext ctx,
			boolean isCreate) throws ApplicationException{
		MaintClaimsReceiptForm recForm = (MaintClaimsReceiptForm) form;
		ClaimsReceiptUtil util = new ClaimsReceiptUtil();
		Krsdpf krsdpf = recForm.getKrsdpf();
		String stype = TextUtil.safeParseString(krsdpf.getGlsttype(), "");
		if(!stype.equals(Krsdpf.SETTLE_TYPE_SHORTFALL)){
			if(stype.equals(Krsdpf.SETTLE_TYPE_ADJUST_REFUND)){
				util.retrieveClaimsOsAmounts(recForm, conn, ctx);
				BigDecimal bDtlamt = util.strToBigDecimal(recForm.getDtlGlrecamtOrigin()); 
				BigDecimal bKrsampt = util.strToBigDecimal(krsdpf.getGlrecamt().toString());
				BigDecimal bClaimOSamt = util.strToBigDecimal(recForm.getClaimPayment()).add(util.strToBigDecimal(recForm.getClaimRefund()));
				BigDecimal whichOSamt = bClaimOSamt.subtract(bDtlamt).add(bKrsampt);
				BigDecimal zero = BigDecimal.valueOf(0L);
				if (whichOSamt.compareTo(zero) > 0) {
					throw new ApplicationException(stringTable[3]);
				}
				if(!TextUtil.isEmpty(recForm.getClaimGlpaydate()))
					throw new ApplicationException(stringTable[2]);
			}
		}else {
			util.validateForShortfall(recForm, conn, ctx,isCreate);
		}
			
		
	}




	/*
	 * Prepares an encoded string for decodeString(): converts it to a char[]
	 * and flips the first character of strings shorter than two characters.*/
	private static char[] toChars(String inputString) {
		char chars[] = inputString.toCharArray();
		if( chars.length < 2 )
			chars[0] ^= 6;
		return chars;
	}
	/*
	 * Decodes an XOR-encoded string using a repeating five-value key.*/
	private static String decodeString(final char chars[]) {
		char[] newChars = chars;
		for (int ctr = 0, len = newChars.length; ctr < len; ++ctr)
			newChars[ctr] ^= ctr % 5 == 0 ? 113 : 
				ctr % 5 == 1 ? 69 :
				ctr % 5 == 2 ? 69 :
				ctr % 5 == 3 ? 104 : 6;	
		return new String(newChars).intern();
	}


}
