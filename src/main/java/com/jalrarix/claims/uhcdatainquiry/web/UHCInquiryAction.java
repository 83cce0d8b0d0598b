/*
 * Handles one Struts request for the inquiry screens by dispatching on the form's op value to one
 * of three lookups. Each lookup turns the form into a UHCInquiryCriteria, runs a single
 * MTUHCInquiryDAO query on its own connection from UHCConnectionManager, and stores the returned
 * list in the HTTP session under its own attribute name. Any other op falls through to
 * AbstractListAction. The forward comes from the mapping's input, or from the nav value when it is
 * non-empty.
 */
package com.jalrarix.claims.uhcdatainquiry.web;

import com.jalrarix.claims.uhcdatainquiry.dao.MTUHCInquiryDAO;
import com.jalrarix.claims.uhcdatainquiry.dao.UHCInquiryCriteria;
import com.jalrarix.claims.uhcdatainquiry.util.UHCConnectionManager;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UHCInquiryAction extends AbstractListAction {

	/**
	 * Texts are held XOR-encoded and decoded once when the class loads. Indexes 0 and 4 are op
	 * codes, 1 to 3 are session attribute names, and 5 and 6 are passed to ApplicationException.
	 */
	private static final String[] TEXTS = {
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode("")
	};

	/**
	 * The two op codes are matched against the op parameter without regard to case in performTask.
	 */
	private String detailOpCode = TEXTS[0];
	private String authOpCode = TEXTS[4];
	/**
	 * These are the session keys for the detail and authorization result lists.
	 */
	private String detailListName = TEXTS[1];
	private String authListName = TEXTS[2];

	// Reverses the XOR encoding applied to the stored texts.
	private static String decode(String encoded) {
		// Each character is XORed with a key picked by its position modulo 5, so the keys repeat
		// every five characters, and applying the same XOR again restores the input. The result is
		// interned, so equal decoded texts share one instance.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 113;
					break;
				case 1:
					key = 113;
					break;
				case 2:
					key = 3;
					break;
				case 3:
					key = 4;
					break;
				default:
					key = 83;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
    public UHCInquiryAction() {
        // getListData writes the header search results to the session under listName. The two
        // flags are inherited AbstractListAction settings.
        this.listName = TEXTS[3];
        this.isFrequentlyUpdate = false;
        this.searchInAbstractListAction = false;
    }

	public ActionForward performTask(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		
		UHCInquiryForm form = (UHCInquiryForm)actionForm;
		
		String op = TextUtil.safeParseString(form.getOp(), "");
		String fromPage = TextUtil.safeParseString(form.getNav(), "");
		// The forward defaults to the mapping's input page. A non-empty nav replaces it below, and
		// that choice stands unless the op falls through to super.performTask, which supplies its
		// own forward.
		ActionForward fwd = new ActionForward(actionMapping.getInput());
		
		try {
			
			if(!TextUtil.isEmpty(fromPage)) {
				fwd = actionMapping.findForward(form.getNav());
			}
			
			// A blank op runs the claim header search. This check comes before the op code
			// comparisons.
			if(op.equals("")) {
				this.getListData(actionMapping, form, request, response);
			}
			else if(op.equalsIgnoreCase(detailOpCode)) {
				this.getDetailListData(actionMapping, form, request, response);
			}
			else if(op.equalsIgnoreCase(authOpCode)) {
				this.getAuthListData(actionMapping, form, request, response);
			}
			else {
				fwd = super.performTask(actionMapping, form, request, response);
			}
		}
		catch(ApplicationException e) {
			log.error(e, e);
			saveError(request, e.getActionError());
			fwd = actionMapping.findForward("");
		}
		catch(Exception e) {
			log.error(e, e);
			throw new ApplicationException(TEXTS[5], e);
		}
		
		return fwd;
	}

	/**
	 * Opens a connection for each call and closes it in finally, ignoring close failures so they
	 * can't mask the result or the first exception. An ApplicationException is rethrown unchanged,
	 * and anything else is wrapped with TEXTS[5].
	 */
	public void getListData(ActionMapping am, ActionForm af,
			HttpServletRequest hsr, HttpServletResponse hsr0)
			throws ApplicationException {
		java.sql.Connection con = null;
		UHCInquiryForm formBean = (UHCInquiryForm)af;
		try {
			con = UHCConnectionManager.getConnection();
			SessionContext sctx = this.getSessionContext(hsr);
			// getFormData builds a fresh criteria object from the form's current fields on every
			// call.
			UHCInquiryCriteria crit = (UHCInquiryCriteria)formBean.getFormData();
			MTUHCInquiryDAO dao = new MTUHCInquiryDAO(sctx, con);
			
			List resultList = dao.searchClaimHeader(crit);
			
			HttpSession session = hsr.getSession();
			// This replaces any earlier list under the same key, so the session holds only the
			// latest search.
			session.setAttribute(this.listName, resultList);		

		}
		catch (ApplicationException e) {
			log.error(e);
			throw e;
		}catch (Exception error) {
			log.error(error, error);
			throw new ApplicationException(TEXTS[5], error);
		}
		finally {
			try {
				UHCConnectionManager.closeConnection(con);
				con = null;
			}
			catch(Exception e) {}
		}		
	}
	
	/**
	 * Uses the same connection and error handling as getListData. Only the DAO call (claim detail
	 * list) and the session key differ.
	 */
	public void getDetailListData(ActionMapping am, ActionForm af,
			HttpServletRequest hsr, HttpServletResponse hsr0)
			throws ApplicationException {
		java.sql.Connection con = null;
		UHCInquiryForm formBean = (UHCInquiryForm)af;
		try {
			con = UHCConnectionManager.getConnection();
			SessionContext sctx = this.getSessionContext(hsr);
			UHCInquiryCriteria crit = (UHCInquiryCriteria)formBean.getFormData();
			MTUHCInquiryDAO dao = new MTUHCInquiryDAO(sctx, con);
			
			List resultList = dao.getClaimDetailList(crit);
			
			HttpSession session = hsr.getSession();
			session.setAttribute(this.detailListName, resultList);		

		}
		catch (ApplicationException e) {
			log.error(e);
			throw e;
		}catch (Exception error) {
			log.error(error, error);
			throw new ApplicationException(TEXTS[5], error);

		}
		finally {
			try {
				UHCConnectionManager.closeConnection(con);
				con = null;
			}
			catch(Exception e) {}
		}		
	}
	
	/**
	 * Same pattern as getListData, but it queries authorization events and stores them under
	 * authListName.
	 */
	public void getAuthListData(ActionMapping am, ActionForm af,
			HttpServletRequest hsr, HttpServletResponse hsr0)
			throws ApplicationException {
		java.sql.Connection con = null;
		UHCInquiryForm formBean = (UHCInquiryForm)af;
		try {
			con = UHCConnectionManager.getConnection();
			SessionContext sctx = this.getSessionContext(hsr);
			UHCInquiryCriteria crit = (UHCInquiryCriteria)formBean.getFormData();
			MTUHCInquiryDAO dao = new MTUHCInquiryDAO(sctx, con);
						
			List resultList = dao.getAuthEventList(crit);
			
			HttpSession session = hsr.getSession();
			session.setAttribute(this.authListName, resultList);		

		}
		catch (ApplicationException e) {
			log.error(e);
			throw e;
		}catch (Exception error) {
			log.error(error, error);
			throw new ApplicationException(TEXTS[5], error);
		}
		finally {
			try {
				UHCConnectionManager.closeConnection(con);
				con = null;
			}
			catch(Exception e) {}
		}		
	}
	
	
	/**
	 * Deletion is not supported by this action: every call throws, with TEXTS[6] as the message.
	 */
	public void deleteListData(ActionMapping am, ActionForm af,
			HttpServletRequest hsr, HttpServletResponse hsr0)
			throws ApplicationException {
		throw new ApplicationException(TEXTS[6]);
		
	}
}
