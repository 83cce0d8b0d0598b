/*
 * Struts action that maintains an agent's detail records across Agntpf, Agplpf, Clbapf, Clntpf and
 * optionally Aglfpf through DAO objects that share one connection per request. performTask either
 * handles one special task code itself or hands off to StandardAction, which dispatches to the
 * select, create and update handlers. Create and update write every record on the same connection,
 * then commit once and refresh the list; any failure rolls back and is rethrown as an
 * ApplicationException. Delete is refused outright. The static string table and the key-field
 * arrays are built at class load and registered in the constructor.
 */
package com.jalrarix.agent.web;

import com.jalrarix.agent.bean.Aglfpf;
import com.jalrarix.agent.bean.Agntpf;
import com.jalrarix.agent.bean.Agplpf;
import com.jalrarix.agent.bean.MTAgent;
import com.jalrarix.agent.dao.AglfpfDAObject;
import com.jalrarix.agent.dao.AgntpfDAObject;
import com.jalrarix.agent.dao.AgplpfDAObject;
import com.jalrarix.client.bean.Clbapf;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.core.ClientManager;
import com.jalrarix.client.dao.ClbapfDAObject;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.bean.Chdrpf;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *  Struts action maintaining Agent Detail records.
 */
public class MaintAgentAction extends StandardAction {
	// static final: Aglfpf compile flag
	private static final boolean aglfpfEnabled;	
	
	/**
	 * Four key field names, starting with strings[5], which is also the request parameter
	 * createRecord reads the agent number from.
	 */
	static final String[] fullKeyFields;

	/**
	 * Single key field name, strings[5], registered as the short key alternative to fullKeyFields.
	 */
	static final String[] shortKeyFields;

	// encoded string table
	private static String[] strings = {
			decodeString(encodeString("")),
			decodeString(encodeString("")),
			decodeString(encodeString("")),
			decodeString(encodeString("")),
			decodeString(encodeString("")),
			decodeString(encodeString("")),
			decodeString(encodeString("")),
			decodeString(encodeString("")),
			decodeString(encodeString("")),
			decodeString(encodeString("")),
	};
	
	static {
		// set static variable: this compile flag is used to enables and disables maintenance of 
		// Aglfpf records
		aglfpfEnabled = TextUtil.safeParseString(
				Resource.getProperty(decodeString(encodeString(""))), "")
				.equals("");
		
		// fullKeyFields reads strings[5], so the string table must be initialised before this
		// static block, which its textual order guarantees.
		fullKeyFields = new String[] { strings[5],
				decodeString(encodeString("")),
				decodeString(encodeString("")),
				decodeString(encodeString("")), };

		shortKeyFields = new String[] { strings[5], };
	}

	/**
	 * MaintAgentAction constructor.
	 */
	public MaintAgentAction() {
		super();

		// Inherited fields are set only after super() so the StandardAction state they write into
		// already exists.
		succesInfoBeanName = strings[0];

		// Two key sets are registered under separate names so the base class can pick either the
		// one-field or the four-field key.
		keyFieldsArray.put(strings[1], shortKeyFields);
		keyFieldsArray.put(strings[2], fullKeyFields);
	}

	/**
	 * Performs the requested task. When the task parameter is empty the
	 * client name is copied into the form and the default forward is returned,
	 * otherwise the standard processing is used.
	 * 
	 * @param mapping
	 *            org.apache.struts.action.ActionMapping
	 * @param form
	 *            org.apache.struts.action.ActionForm
	 * @param request
	 *            javax.servlet.http.HttpServletRequest
	 * @param response
	 *            javax.servlet.http.HttpServletResponse
	 * @exception com.jalrarix.common.ApplicationException
	 *                if the task fails.
	 */
	public ActionForward performTask(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws ApplicationException {
		ActionForward forward = new ActionForward();

		try {
			// A missing task parameter is turned into a default string by safeParseString rather
			// than left null, so the comparison below cannot throw.
			String taskCode = TextUtil.safeParseString(
					request.getParameter(strings[9]), "");

			// For this one task code the standard dispatch is skipped: the surname is reset, the
			// client name is copied into givname, and a named forward is returned directly.
			if (taskCode.equalsIgnoreCase("")) {
				MaintAgentForm maintAgentForm = (MaintAgentForm) form;

				maintAgentForm.setLsurname("");

				maintAgentForm.setGivname(maintAgentForm.getClientName());

				forward = mapping.findForward("");
			} else
				forward = super.performTask(mapping, form, request, response);
		} catch (ApplicationException e) {
			// ApplicationExceptions are passed on unchanged; anything else is logged and wrapped
			// with the strings[6] message.
			throw e;
		}

		catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[6], e);
		}

		return forward;
	}

	/**
	 * select an Agent Detail record
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws ApplicationException
	 */
	public void selectRecord(
			ActionMapping mapping,
			AbstractActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws ApplicationException {
		Connection connection = null;
		MaintAgentForm maintAgentForm = (MaintAgentForm) form;

		try {
			SessionContext sessionContext = getSessionContext(request);
			connection = getConnection(strings[4]);

			AgntpfDAObject agntpfDAO = new AgntpfDAObject(sessionContext,
					connection);
			ClntpfDAObject clntpfDAO = DAOFactory.newClntpfDAObject(
					sessionContext, connection);
			AgplpfDAObject agplpfDAO = new AgplpfDAObject(sessionContext,
					connection);
			ClbapfDAObject clbapfDAO = new ClbapfDAObject(sessionContext,
					connection);

			MTAgent mtAgent = (MTAgent) maintAgentForm
					.getFormData(sessionContext);
			Agntpf agntpf = mtAgent.getAgntpf();

			// Prefix and branch complete the primary key before the lookup; the branch falls back
			// to Agntpf.DEFAULT_AGNTBR when the login branch is empty.
			agntpf.setAgntpfx(Agntpf.DEFAULT_AGNTPFX);
			agntpf.setAgntbr(TextUtil.isEmpty(sessionContext.getLoginBranch())
					? Agntpf.DEFAULT_AGNTBR
					: sessionContext.getLoginBranch());

			// The client number of the loaded agent drives the Clntpf lookup, so the agent must be
			// read first.
			agntpf = (Agntpf) agntpfDAO.getObjectByPK(agntpf);

			Clntpf key = new Clntpf();
			key.setClntnum(agntpf.getClntnum());

			Clntpf clntpf = (Clntpf) clntpfDAO.getObjectByPK(key);

			Agplpf agplpf = mtAgent.getAgplpf();
			agplpf.setAgntpfx(Agplpf.DEFAULT_AGNTPFX);

			// retrieve Agplpf record
			agplpf = (Agplpf) agplpfDAO.getObjectByPK(agplpf);

			mtAgent.setAgntpf(agntpf);
			// When no Agplpf row is found, the form's own Agplpf object stays in mtAgent.
			if (agplpf != null)
				mtAgent.setAgplpf(agplpf);

			maintAgentForm.setFormData(mtAgent);

			// The Clbapf key is read from the form after setFormData, and a missing row yields
			// null rather than an error.
			Clbapf clbapf = (Clbapf) clbapfDAO.getNullableObjectByPK(maintAgentForm.getClbapfKey());

			maintAgentForm.setLsurname(clntpf.getLsurname());
			maintAgentForm.setLgivname(clntpf.getLgivname());

			// Under the configured mode, a stored account key of at least 7 characters is split:
			// for example "1234567890" gives bank code "123", branch code "4567" and account
			// "890"; exactly 7 characters leaves an empty account.
			if (Resource.getProperty(strings[7]).equalsIgnoreCase(strings[8]) && maintAgentForm.getBankacckey().length() >= 7) {
				maintAgentForm.setBankCode(maintAgentForm.getBankacckey().substring(0, 3));
				maintAgentForm.setBankBranchCode(maintAgentForm.getBankacckey().substring(3, 7));
				maintAgentForm.setBankacckey(maintAgentForm.getBankacckey().substring(7, maintAgentForm.getBankacckey().length()));
			}
									
			if(clbapf != null) maintAgentForm.setClbapf(clbapf);
				
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error(e);
			throw new ApplicationException(strings[6], e);
		} finally {
			// Select does no writes, so it neither commits nor rolls back; the connection is only
			// closed, and any failure while closing is ignored.
			try {
				closeConnection(connection);
			} catch (Exception e) {
				// Ignore
			} finally {
				connection = null;
			}
		}
	}

	/**
	 * create a new Agent Detail record
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws ApplicationException
	 */
	public void createRecord(
			ActionMapping mapping,
			AbstractActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws ApplicationException {
		Connection connection = null;

		try {
			MaintAgentForm maintAgentForm = (MaintAgentForm) form;
			connection = getConnection(strings[4]);
			SessionContext sessionContext = getSessionContext(request);

			AgntpfDAObject agntpfDAO = new AgntpfDAObject(sessionContext,
					connection);

			AgplpfDAObject agplpfDAO = new AgplpfDAObject(sessionContext,
					connection);

			MTAgent mtAgent = (MTAgent) maintAgentForm
					.getFormData(sessionContext);
			Agntpf agntpf = mtAgent.getAgntpf();

			agntpf.setValidflag(Chdrpf.DEFAULT_VALID_FLAG);
			agntpf.setAgntpfx(Agntpf.DEFAULT_AGNTPFX);
			// The agent number comes from the strings[5] request parameter, the same name that
			// leads both key field arrays.
			agntpf.setAgntnum(TextUtil.safeParseString(request
					.getParameter(strings[5]), ""));

			agntpf = (Agntpf) agntpfDAO.createObject(agntpf);

			Agplpf agplpf = mtAgent.getAgplpf();

			agplpf.setAgntpfx(Agntpf.DEFAULT_AGNTPFX);
			// Agplpf takes its agent number from the Agntpf returned by createObject, so the two
			// rows share one key.
			agplpf.setAgntnum(agntpf.getAgntnum());

			agplpf = (Agplpf) agplpfDAO.createObject(agplpf);

			mtAgent.setAgntpf(agntpf);
			mtAgent.setAgplpf(agplpf);
			
			Clbapf clbapf = saveClbapf(maintAgentForm, sessionContext, connection);

			// aglfpfEnabled is fixed at class load, so changing the property needs a reload before
			// Aglfpf rows start or stop being written.
			if(aglfpfEnabled) {
				Aglfpf aglfpf = (Aglfpf)maintAgentForm.getAglfpf();
				AglfpfDAObject aglfpfDAO = new AglfpfDAObject(sessionContext,
						connection);
				aglfpf.setAgntcoy(agntpf.getAgntcoy());
				aglfpf.setAgntnum(agntpf.getAgntnum());
				
				// Terminal id is the current system name cut to its first four characters:
				// "ABCDEF" becomes "ABCD", while shorter names are kept whole.
				aglfpf.setTermid(sessionContext.getCurrentSystem().length() > 4 ? sessionContext.getCurrentSystem().substring(0,4) : sessionContext.getCurrentSystem());
				// The first two characters of the formatted date are dropped before parsing; a
				// non-numeric result throws NumberFormatException, which the generic handler turns
				// into a rollback.
				aglfpf.setTransactionDate(Integer.valueOf(DateUtil.getCurrentDateInAS400Format().substring(2)));
				aglfpf.setTransactionTime(Integer.valueOf(DateUtil.getCurrentTimeInAS400Format()));
				aglfpf.setUser(sessionContext.getUserNum());
				aglfpf.setDtetrm(Aglfpf.DEFAULT_EXP_DATE);
				aglfpf.setDteexp(Aglfpf.DEFAULT_EXP_DATE);
				aglfpfDAO.createObject(aglfpf);
			}
			
			ClientManager clientManager = new ClientManager();
			clientManager.createClientDetails(sessionContext, agntpf, connection);

			maintAgentForm.setFormData(mtAgent);
			
			if(clbapf != null) maintAgentForm.setClbapf(clbapf);

			// Commit comes after every write, including the client details, so a failure at any
			// step rolls back the whole creation.
			commit(connection);
			// The list is refreshed only after a successful commit.
			refreshList(request, "", mtAgent);
		} catch (ApplicationException e) {
			rollback(connection);
			throw e;
		}

		catch (Exception e) {
			log.error(e, e);
			rollback(connection);
			throw new ApplicationException(strings[6], e);
		} finally {
			try {
				closeConnection(connection);
			} catch (Exception e) {
				// Ignore
			} finally {
				connection = null;
			}
		}
	}

	/**
	 * update an existing Agent Detail record
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws ApplicationException
	 */
	public void updateRecord(
			ActionMapping mapping,
			AbstractActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws ApplicationException {
		Connection connection = null;

		try {
			MaintAgentForm maintAgentForm = (MaintAgentForm) form;
			connection = getConnection(strings[4]);
			SessionContext sessionContext = getSessionContext(request);

			AgntpfDAObject agntpfDAO = new AgntpfDAObject(sessionContext,
					connection);
			ClntpfDAObject clntpfDAO = DAOFactory.newClntpfDAObject(
					sessionContext, connection);
			AgplpfDAObject agplpfDAO = new AgplpfDAObject(sessionContext,
					connection);

			MTAgent mtAgent = (MTAgent) maintAgentForm
					.getFormData(sessionContext);

			// The Agntpf returned by updateObject supplies the client number and agent number used
			// by every later step.
			Agntpf agntpf = (Agntpf) agntpfDAO.updateObject(mtAgent.getAgntpf());

			Clntpf key = new Clntpf();
			key.setClntnum(agntpf.getClntnum());

			Clntpf clntpf = (Clntpf) clntpfDAO.getObjectByPK(key);
			
 			// Clbapf is written before Agplpf and the client details; a failure in any later step
 			// still rolls it back, since nothing is committed before the final commit.
 			Clbapf clbapf = saveClbapf(maintAgentForm, sessionContext, connection);

			Agplpf agplpf = mtAgent.getAgplpf();
			agplpf.setAgntpfx(Agntpf.DEFAULT_AGNTPFX);
			agplpf.setAgntnum(agntpf.getAgntnum());

			agplpf = (Agplpf) agplpfDAO.updateObject(agplpf);
			mtAgent.setAgplpf(agplpf);

			// update/insert Client details
			ClientManager clientManager = new ClientManager();
			clientManager.updateClientDetails(sessionContext, agntpf, connection);

			// The display names come from the Clntpf read before updateClientDetails ran.
			maintAgentForm.setLsurname(clntpf.getLsurname());
			maintAgentForm.setLgivname(clntpf.getLgivname());

			mtAgent.setAgntpf(agntpf);

			maintAgentForm.setFormData(mtAgent);
			

			if(clbapf != null) maintAgentForm.setClbapf(clbapf);

			commit(connection);
			refreshList(request, "", mtAgent);
		} catch (ApplicationException e) {
			rollback(connection);
			throw e;
		} catch (Exception e) {
			log.error(e);
			rollback(connection);
			throw new ApplicationException(strings[6], e);
		} finally {
			try {
				closeConnection(connection);
			} catch (Exception e) {
				// Ignore
			} finally {
				connection = null;
			}
		}
	}
	
	/**
	 * Update/insert Clbapf records
	 * 
	 * @param maintAgentForm the form data
	 * @param sessionContext the current session context
	 * @param connection current database connection 
	 * @return the updated or created Clbapf record
	 * @throws ApplicationException 
	 */
	private Clbapf saveClbapf(MaintAgentForm maintAgentForm,
			SessionContext sessionContext, Connection connection)
			throws ApplicationException {

		// Uses the caller's connection and leaves commit and rollback to the caller.
		ClbapfDAObject clbapfDAO = new ClbapfDAObject(sessionContext, connection);
		Clbapf key = maintAgentForm.getClbapfKey();
		
		Clbapf clbapf = (Clbapf) clbapfDAO.getNullableObjectByPK(key);	
		
		boolean recordExists = false;
		
		// With no existing row the key object itself becomes the record to insert, so its key
		// fields carry into the new row.
		if(clbapf == null) {
			recordExists = false;
			clbapf = key;
		} else recordExists = true;
		
		// The record is handed to the form's getClbapf before it is written.
		maintAgentForm.getClbapf(clbapf);

		// The write is an update when the lookup found a row and a create otherwise; the DAO's
		// returned object is what the caller puts on the form.
		if(recordExists)
			clbapf = (Clbapf) clbapfDAO.updateObject(clbapf);
		else
			clbapf = (Clbapf) clbapfDAO.createObject(clbapf);
		
		return clbapf;
	}

	/**
	 * delete an existing Agent Details record.
	 * 
	 * Delete is not implemented for Agent Maintenance.
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws ApplicationException
	 *             error if invoked.
	 */
	public void deleteRecord(
			ActionMapping mapping,
			AbstractActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws ApplicationException {
		// Every call throws with the strings[3] message, so no agent record can be deleted through
		// this action.
		throw new ApplicationException(strings[3]);
	}
	
	/**
	 * Returns a fixed literal whatever the form or request holds.
	 */
	protected String getLockDetail(AbstractActionForm form,
			HttpServletRequest request) {
		return "";
	}
	
	// string decoding helpers
	private static char[] encodeString(String theString) {
		// A single-character input has its first char XORed; inputs of two or more characters come
		// back as an unchanged char array.
		char p[] = theString.toCharArray();
		if (p.length<2) 
			p[0] = (char)(p[0] ^ 'e');  //Default encoding
		return p; 			
	}

	private static String decodeString(char[] p) {

		  // Each char is XORed with one of five key values chosen by its position modulo 5, so
		  // applying the same pass twice restores the input.
		  for(int i=0, len=p.length; i<len; ++i) {
		    switch(i%5) {
			    case 0:
			      p[i] = (char)(p[i] ^ 'l');
			      break;
			    case 1:
			      p[i] = (char)(p[i] ^ 'a');
			      break;
			    case 2:
			      p[i] = (char)(p[i] ^ 'I');
			      break;
			    case 3:
			      p[i] = (char)(p[i] ^ 27);
			      break;
			    default:
			      p[i] = (char)(p[i] ^ 'e');
			      break;
			    }
		   }

		  // The decoded text is interned, so equal table entries share one String instance.
		  return new String(p).intern();

		}
}
