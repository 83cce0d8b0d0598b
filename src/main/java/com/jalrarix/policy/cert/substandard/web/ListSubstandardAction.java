/*
 * Loads the substandard records that match the maintenance form's criteria and stores them in the
 * session under listName. When the request's reference parameter equals Chdrpf.IF_STATUS, it first
 * looks up the certificate record and stores its getGlcurrto value in the session. Both reads
 * share one connection, which is closed in the finally block. deleteListData does nothing.
 */
package com.jalrarix.policy.cert.substandard.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.substandard.bean.Ksstpf;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Lists the substandard records of a certificate.
 */
public class ListSubstandardAction extends AbstractListAction {
	
	/**
	 * Keys used by index: 0 names the reference parameter, 1 is the wrapped exception's message, 2
	 * the session attribute for the certificate value, 3 the connection name, 4 the glptype
	 * parameter, 5 the list name.
	 */
	private static String[] lookupStrings = {
		"", // 0
		"", // 1
		"", // 2
		"", // 3
		"", // 4
		""	// 5
	};

	{
		listName = lookupStrings[5];

		isFrequentlyUpdate=true;
		noListingOnFirstVisit = false;
	}
	
	
	public ListSubstandardAction() {
		super();
	}
	
	@Override
	public void getListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		
		SessionContext sessionContext = getSessionContext(request);

		Connection conn = null;
		
		String referenceFrom = TextUtil.safeParseString(request.getParameter(lookupStrings[0]), "");

		try {

			conn = getConnection(lookupStrings[3]);

			/* Retrieve list data from the DAO. */
			KsstpfDAObject dao = DAOFactory.newKsstpfDAObject(sessionContext, conn);

			// A form that isn't a MaintKsstpfForm throws ClassCastException here, which the
			// generic catch wraps into an ApplicationException.
			Ksstpf criteria = (Ksstpf)((MaintKsstpfForm) form).getFormData();
			
			if (referenceFrom.equals(Chdrpf.IF_STATUS))
			{
				KcerpfDAObject kcerpfDAObject = DAOFactory.newKcerpfDAObject(sessionContext, conn);
				Kcerpf kcerpf = new Kcerpf();
				kcerpf.setGlpolpfx(criteria.getGlpolpfx());
				kcerpf.setGlpolcoy(criteria.getGlpolcoy());
				kcerpf.setGlpolnum(criteria.getGlpolnum());
				// Every key part comes from the criteria except glptype, which is read straight
				// from the request.
				kcerpf.setGlptype(request.getParameter(lookupStrings[4]));
				kcerpf.setGlcert(criteria.getGlcert());
				kcerpf.setGlcertpfix(criteria.getGlcertpfix());
				kcerpf.setGlcertseq(criteria.getGlcertseq());
				kcerpf.setGlrenno(criteria.getGlrenno());

				kcerpf = (Kcerpf)kcerpfDAObject.getObjectByPK(kcerpf);
				
				request.getSession().setAttribute(lookupStrings[2], kcerpf.getGlcurrto());
			}
			
			
			// The list is fetched whether or not the certificate lookup ran.
			List listData = dao.getList(criteria);
			
			/* Replace the list data in the session scope. */
			request.getSession().setAttribute(listName, listData);
			
		} catch (ApplicationException e) {
			/* No modification needed. Just rethrow. */
			log.error(e);
			throw e;
			
		} catch (Exception e) {
			/* Wrap all the other exceptions. */
			log.error(e, e);
			// Wraps runtime failures too, such as a failed cast, so callers only ever see
			// ApplicationException.
			throw new ApplicationException(lookupStrings[1], e);

		} finally {
			// Runs on success and on failure, and a failed close is swallowed so it can't hide the
			// exception already in flight.
			try { 
				closeConnection(conn); 
				conn = null;
			} catch (Exception e) { /* Do Nothing */ }
		}
		
		return;
	}

	
	/**
	 * Deleting is not supported from this list, so the call returns without touching data or
	 * session.
	 */
	public void deleteListData(ActionMapping mapping, ActionForm form,
			                      HttpServletRequest request, HttpServletResponse response)
									  throws ApplicationException {
		/* Do nothing! */
		return;
	}
	
}
