/*
 * Maintains one Krshpf receipt header and its Krsdpf allocation lines through a StandardAction
 * screen. performTask handles one operation itself: it prepares a blank entry form with a bank
 * selection box and today's receipt date. Every other operation is passed to
 * StandardAction.performTask. selectRecord, createRecord, updateRecord and deleteRecord each open
 * their own connection, do their DAO work, commit or roll back, and close the connection in
 * finally. Select, create and update also recompute the exchange rate from the linked Kpolpf
 * policy record. The allocation list lives in the HTTP session under listName, or under
 * attributeName in deleteRecord.
 */
package com.jalrarix.claims.receipt.web;

import com.jalrarix.claims.dao.KclmpfDAObject;
import com.jalrarix.claims.receipt.bean.Krsdpf;
import com.jalrarix.claims.receipt.bean.Krshpf;
import com.jalrarix.claims.receipt.dao.KrsdpfDAObject;
import com.jalrarix.claims.receipt.dao.KrshpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.dao.KpolpfDAObject;
import com.jalrarix.policy.util.ExchangeRateUtil;
import com.jalrarix.sys.bean.SysT3688;
import com.jalrarix.sys.util.SysT3629Util;
import com.jalrarix.sys.util.SysT3688GISUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaintClaimsReceiptAction extends StandardAction {

	/****************************************************************************/
	/** Class Attributes **/
	/****************************************************************************/
	private String attributeName = strings[17];

	/**
	 * Three key fields for the detail list, registered in the constructor under strings[13].
	 */
	static final String[] detailKeyFields;

	static {
		detailKeyFields = new String[3];
		detailKeyFields[0] = decodeString(prepareChars(""));
		detailKeyFields[1] = decodeString(prepareChars(""));
		detailKeyFields[2] = decodeString(prepareChars(""));
	}

	/**
	 * A single key field for the header, registered in the constructor under strings[15].
	 */
	static final String[] headerKeyFields; 

	static { 
		headerKeyFields = new String[1];
		headerKeyFields[0] = decodeString(prepareChars(""));
	}

	/**
	 * Holds the connection name, message codes, a resource property name, a date pattern, labels
	 * and session attribute names. Each entry is decoded once at class initialisation.
	 */
	private static String[] strings = {
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars(""))
	};


	/****************************************************************************/
	/** Constructor **/
	/****************************************************************************/

	/**
	 * The Constructor
	 */
	public MaintClaimsReceiptAction() {
		super();
		listName = strings[14];
		// succesInfoBeanName is a field of the StandardAction base class. Here it is set from the
		// strings table.
		succesInfoBeanName = strings[16];

		keyFieldsArray.put(strings[15], headerKeyFields);
		keyFieldsArray.put(strings[13], detailKeyFields);
	}

	/****************************************************************************/
	/** Public Function **/
	/****************************************************************************/ 

	/**
	 * To perform the task for request
	 */

	public ActionForward performTask(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
					throws ApplicationException {
		Connection conn = null;
		MaintClaimsReceiptForm actionForm = (MaintClaimsReceiptForm) form;

		// By default the action returns to the input page. A non-empty nav value on the form
		// overrides this with a named forward.
		ActionForward actionForward = new ActionForward(mapping.getInput());
		if (!TextUtil.isEmpty(actionForm.getNav())) {
			actionForward = mapping.findForward(actionForm.getNav());
		}

		try {
			String op = TextUtil.safeParseString(actionForm.getOp(), ""); // Get
			// operation

			SessionContext sessionContext = getSessionContext(request);
			// This operation loads no record. It only needs a connection to build the bank
			// selection box, and it pre-fills the receipt date with the current timestamp
			// formatted using pattern strings[12].
			if (op.equals(strings[11])) {
				conn = getConnection(strings[0]);
				loadBankSelection((ActionForm) actionForm, sessionContext, conn);

				actionForm.setGlrecdate(DateUtil.formatDate(DateUtil
						.getCurrentTimestamp(), strings[12]));
			} else {

				// Every other operation goes through StandardAction. The forward it returns
				// replaces the one chosen above.
				actionForward = super.performTask(mapping, actionForm, request,
						response);
			} 

			// set the label of the current account
			if (TextUtil.safeParseString(actionForm.getGldivcode(), "").equals(
					"")) {
				actionForm.setLabelCurrentAccount(strings[10]);
			} else {
				actionForm.setLabelCurrentAccount(strings[9]);
			}

		} catch (ApplicationException ae) {
			// Business errors are turned into a saved message code and do not propagate, so the
			// page is shown again with the chosen forward. Unexpected exceptions are wrapped and
			// rethrown.
			log.error(ae, ae);
			saveError(request, ae.getMsgCode());
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[1], e); 
		} finally {
			try {
				closeConnection(conn);
			} catch (Exception e) {
			}
		}

		return actionForward;
	}

	/**
	 * Loads the selected receipt header with its allocations
	 */

	public void selectRecord(ActionMapping mapping, AbstractActionForm form,
			HttpServletRequest request, HttpServletResponse response)
					throws ApplicationException {
		Connection conn = null;
		MaintClaimsReceiptForm actionForm = (MaintClaimsReceiptForm) form;

		try {

			conn = getConnection(strings[0]);
			SessionContext sessionContext = getSessionContext(request);
			KrshpfDAObject krshpfDAO = new KrshpfDAObject(sessionContext, conn);
			KrsdpfDAObject krsdpfDAO = new KrsdpfDAObject(sessionContext, conn);
			KpolpfDAObject kpolpfDAO = new KpolpfDAObject(sessionContext,conn);

			new SysT3629Util(sessionContext);
			ExchangeRateUtil excRateUtil = new ExchangeRateUtil(sessionContext);

			Krshpf bean = actionForm.getKrshpf();
			// The form supplies only the receipt number. The default prefix and the login company
			// complete the primary key before the lookup.
			bean.setGlrecpfx(Krshpf.DEFAULT_PREFIX);
			bean.setGlreccoy(sessionContext.getLoginCompany());
			Krshpf krshpf = (Krshpf) krshpfDAO.getObjectByPK(bean);
			Kpolpf kpolpf = (Kpolpf)kpolpfDAO.getObjectbyKrshpf(krshpf);
			
			// The stored rate is replaced by one that ExchangeRateUtil derives from the policy's
			// exchange method and rate and the receipt currency.
			krshpf.setGlcrate(excRateUtil.getRate(kpolpf.getGlexcmth(),kpolpf.getGlcrate(),krshpf.getGlcurr()));
			List allocList = krsdpfDAO.getList(krshpf);

			// The page reads the allocation rows from the session under listName.
			request.getSession().setAttribute(listName, allocList);

			actionForm.setKrshpf(krshpf);
			// The bank selection box is rebuilt for the division code of the record just loaded.
			loadBankSelection(actionForm, sessionContext, conn);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception e) {
			log.error(e);
			throw new ApplicationException(strings[1],e);
		} finally {
			try {
				closeConnection(conn);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * To create a record
	 */

	public void createRecord(ActionMapping mapping, AbstractActionForm form,
			HttpServletRequest request, HttpServletResponse response)
					throws ApplicationException {
		Connection conn = null;
		MaintClaimsReceiptForm actionForm = (MaintClaimsReceiptForm) form;

		try {
			conn = getConnection(strings[0]);
			SessionContext sessionContext = getSessionContext(request);
			KrshpfDAObject krshpfDao = new KrshpfDAObject(sessionContext, conn);
			KpolpfDAObject kpolpfDAO = new KpolpfDAObject(sessionContext,conn);

			new SysT3629Util(sessionContext);
			ExchangeRateUtil excRateUtil = new ExchangeRateUtil(sessionContext);

			// The bank selection box is loaded before validation, so the redisplayed form still
			// has its options if validateReceipt throws.
			loadBankSelection(actionForm, sessionContext, conn);
			validateReceipt((ActionForm) form, request, krshpfDao,
					sessionContext);

			Krshpf bean = actionForm.getKrshpf();
			// The policy prefix and login company are set first so that getObjectbyKrshpf can find
			// the policy that supplies the exchange-rate inputs.
			bean.setGlpolpfx(Chdrpf.DEFAULT_CHDRPFX);
			bean.setGlpolcoy(sessionContext.getLoginCompany());
			
			Kpolpf kpolpf = (Kpolpf)kpolpfDAO.getObjectbyKrshpf(bean);
			bean.setGlcrate(excRateUtil.getRate(kpolpf.getGlexcmth(),kpolpf.getGlcrate(),bean.getGlcurr()));
			
			Krshpf krshpf = (Krshpf) krshpfDao.createObject(bean);
			// The commit runs only after the insert succeeds. A new receipt has no allocations, so
			// the session list is reset to empty.
			commit(conn);
			request.getSession().setAttribute(listName, new ArrayList());

			actionForm.setKrshpf(krshpf);

		} catch (ApplicationException ae) {
			// Any failure undoes the insert before the exception is rethrown.
			rollback(conn);
			throw ae;
		} catch (Exception e) {
			log.error(e, e);
			rollback(conn);
			throw new ApplicationException(strings[1],e);
		} finally {
			try {
				closeConnection(conn);
			} catch (Exception e) {
			}

			// reset the navigation variable
			actionForm.setNav("");
		}

	}

	/**
	 * To update a record and reload its allocations
	 */
	public void updateRecord(ActionMapping mapping, AbstractActionForm form,
			HttpServletRequest request, HttpServletResponse response)
					throws ApplicationException {
		Connection conn = null;
		MaintClaimsReceiptForm actionForm = (MaintClaimsReceiptForm) form;

		try {
			conn = getConnection(strings[0]);
			SessionContext sessionContext = getSessionContext(request);
			KrshpfDAObject krshpfDao = new KrshpfDAObject(sessionContext, conn);
			KpolpfDAObject kpolpfDAO = new KpolpfDAObject(sessionContext,conn);

			loadBankSelection(actionForm, sessionContext, conn);
			validateReceipt((ActionForm) form, request, krshpfDao,
					sessionContext);
			ExchangeRateUtil excRateUtil = new ExchangeRateUtil(sessionContext);
			KrsdpfDAObject krsdpfDAO = new KrsdpfDAObject(sessionContext, conn);
			new SysT3629Util(sessionContext);
			
			Krshpf bean = actionForm.getKrshpf();
			Kpolpf kpolpf = (Kpolpf)kpolpfDAO.getObjectbyKrshpf(bean);
			bean.setGlcrate(excRateUtil.getRate(kpolpf.getGlexcmth(),kpolpf.getGlcrate(),bean.getGlcurr()));
			
			// The allocations are re-read after the update and before the commit, so the read
			// happens on the same connection and transaction.
			Krshpf krshpf = (Krshpf) krshpfDao.updateObject(bean);
			List allocList = krsdpfDAO.getList(krshpf);
			request.getSession().setAttribute(listName, allocList);
			// The commit comes after the session list is set. A failure in either step rolls back
			// the update.
			commit(conn);

			actionForm.setKrshpf(krshpf);
			
		} catch (ApplicationException ae) {
			rollback(conn);
			throw ae;

		} catch (Exception e) {
			log.error(e);
			rollback(conn);
			throw new ApplicationException(strings[1],e);
		} finally {
			try {
				closeConnection(conn);
			} catch (Exception e) {
			} 
			// reset the navigation variable
			actionForm.setNav("");
		}
	}

	/**
	 * Delete record is called
	 */
	public void deleteRecord(ActionMapping mapping, AbstractActionForm form,
			HttpServletRequest request, HttpServletResponse response)
					throws ApplicationException {
		Connection conn = null;
		MaintClaimsReceiptForm actionForm = (MaintClaimsReceiptForm) form;

		try {

			conn = getConnection(strings[0]);
			SessionContext sessionContext = getSessionContext(request);
			KrshpfDAObject krshpfDAO = new KrshpfDAObject(sessionContext, conn);
			KrsdpfDAObject krsdpfDAO = new KrsdpfDAObject(sessionContext, conn);
			KclmpfDAObject kclmpfDAO = DAOFactory.newKclmpfDAObject(sessionContext,conn);
		
			Krshpf bean = actionForm.getKrshpf();
			// Two separate lists of allocations are read. childList goes to the delete call, and
			// krsdList is kept for the claim updates that follow.
			List childList = krsdpfDAO.getList(bean);
			List krsdList = krsdpfDAO.getList(bean);
			// Details are removed before their header. The claim updates then run once per deleted
			// allocation, and all of it is committed together.
			krsdpfDAO.deleteObjectList(childList);
			krshpfDAO.deleteObject(bean);
			// A null list from getList skips the claim updates instead of failing.
			for(int i = 0; krsdList != null && i < krsdList.size();i++)
				kclmpfDAO.updateOsSettleAmount((Krsdpf)krsdList.get(i));

			commit(conn); 
			// set the list as empty
			request.getSession().setAttribute(attributeName, new ArrayList());
		} catch (ApplicationException ae) {
			rollback(conn);
			throw ae;
		} catch (Exception e) {
			log.error(e);
			rollback(conn);
			throw new ApplicationException(strings[1],e);
		} finally {
			try {
				closeConnection(conn);
			} catch (Exception e) {
			}

		}
	}
	private void loadBankSelection(ActionForm form, SessionContext sessionContext,
			Connection conn) throws ApplicationException {
		// When the resource property strings[8] has a non-empty value, no bank selection is
		// loaded. Otherwise the box is built for the form's division code.
		if(!Resource.getProperty(strings[8]).equals(""))
			return;
		MaintClaimsReceiptForm actionForm = (MaintClaimsReceiptForm) form;

		SysT3688GISUtil bankUtil = new SysT3688GISUtil(sessionContext, conn);
		actionForm.setSbBankCode(bankUtil.getSelectionBoxByDivision(actionForm
				.getGldivcode()));
	}

	private void validateReceipt(ActionForm form, HttpServletRequest request,
			KrshpfDAObject krshpfDao, SessionContext sessionContext)
					throws ApplicationException {
		MaintClaimsReceiptForm actionForm = (MaintClaimsReceiptForm) form;
		// The same resource property that turns off bank selection also skips all receipt
		// validation.
		if(!Resource.getProperty(strings[8]).equals(""))
			return;
		// a bank whose map entry 6 is blank requires a reference receipt number
		if (!TextUtil.isEmpty(actionForm.getGlbankcde())
				&& ((SysT3688) sessionContext
						.getApplicationContext()
						.getItemExtraData(
								strings[3],
								sessionContext.getLangExpInAS400Format(),
								sessionContext.getLoginCompany())
						.get(
								(Object) (sessionContext
										.getLoginCompany()
										+ strings[7] + sessionContext
										.getLangExpInAS400Format() + "" + actionForm
										.getGlbankcde()))).getGlmap()[6].trim().equals("")
				&& TextUtil.isEmpty(actionForm.getGlrfrecnum()))
			throw new ApplicationException(strings[4]);
		// A reference receipt number must point to an existing receipt, found under the default
		// prefix and the login company. A failed lookup is reported with the reference number.
		if (!TextUtil.isEmpty(actionForm.getGlrfrecnum())) {
			Krshpf rec = new Krshpf();
			rec.setGlrecpfx(Krshpf.DEFAULT_PREFIX);
			rec.setGlreccoy(sessionContext.getLoginCompany());
			rec.setGlrecnum(actionForm.getGlrfrecnum());
			Krshpf refRec;
			try {
			 refRec = (Krshpf) krshpfDao.getObjectByPK(rec);
			} catch (ApplicationException ae) {
				throw new ApplicationException(strings[5],actionForm.getGlrfrecnum());
			}
			// The referenced receipt's suspense amount must exactly equal the cheque amount
			// entered. For example, 100.00 matches 100.0, but 100.01 is rejected. An unparsable
			// amount falls back to DB_DEFAULT_DOUBLE.
			if (refRec.getGlsuspacc().compareTo(
					TextUtil.safeParseDouble(actionForm.getGlcheckamt(),
							GlobalConstant.DB_DEFAULT_DOUBLE)) != 0) {
				throw new ApplicationException(strings[2],actionForm.getGlrfrecnum());
			} else if (!refRec.getGlchqnum().equals(actionForm.getGlchqnum())) {
				throw new ApplicationException(strings[6],refRec.getGlchqnum());
			}
		}
	}

	/**
	 * No lock detail is provided for this screen
	 */

	protected String getLockDetail(AbstractActionForm form,
			HttpServletRequest request) {

		// An empty string is returned, so this screen supplies no lock detail.
		return "";

	}  
	private static char[] prepareChars(String string) {
		char[] c = string.toCharArray();
		// A string shorter than two characters has its first character XORed with 31 before
		// decodeString runs.
		if (c.length < 2) {
			c[0] ^= 31;
		}
		return c;
	}

	/**
	 * This uses the same position-modulo-5 scheme as the list action but with different keys. For
	 * example, index 8 gives 8 % 5 = 3 and key 113. The input array is changed in place, and the
	 * result is interned.
	 */
	private static String decodeString(char[] s) {
		for (int i = 0; i < s.length; ++i) {
			switch (i % 5) {
			case 0:	s[i] ^= 29; break;
			case 1:	s[i] ^= 14; break;
			case 2:	s[i] ^= 6; break;
			case 3:	s[i] ^= 113; break;
			default: s[i] ^= 31;
			}
		}
		return new String(s).intern();
	}
}
