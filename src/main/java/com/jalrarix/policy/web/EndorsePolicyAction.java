/*
 * Handles policy endorsements in a Struts action: it loads a policy for display, records an
 * endorsement as a new policy transaction, or changes the endorsed field on the stored policy.
 * Each request path opens a connection from DATA_SOURCE_B, reads an MTPolicy through the DAOs,
 * fills MaintPolicyForm with the policy, its agent record and its owner client record, and then
 * commits or rolls back before closing. Creating first checks the effective date and the
 * transaction number. It then closes the current header row at the effective date and inserts new
 * header and Kpol rows with higher transaction and endorsement numbers, copying schedules when the
 * reason calls for it. When agentMode is above 1, agent role lists are loaded, created or updated
 * through MTAgentUtil, and delete always fails.
 */
package com.jalrarix.policy.web;

import com.jalrarix.agent.bean.Agntpf;
import com.jalrarix.agent.dao.AgntpfDAObject;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.agent.util.MTAgentUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.dao.ChdrpfDAObject;
import com.jalrarix.policy.dao.KpolpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.panelschedule.bean.Kscppf;
import com.jalrarix.policy.panelschedule.dao.KscppfDAObject;
import com.jalrarix.policy.process.core.ProcessUtil;
import com.jalrarix.policy.schedule.bean.Kschpf;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.bean.ScheduleVO;
import com.jalrarix.policy.schedule.dao.KschpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * StandardAction's performTask handles any request that none of the parameter tests below claims.
 */
public class EndorsePolicyAction extends StandardAction {


	/**
	 * Routes on the status-code parameter first, then the record-action parameter, to
	 * selectRecord, createRecord or updateRecord, and forwards through the mapping; an
	 * ApplicationException from any branch is logged and saved as a request error instead of being
	 * thrown on.
	 */
	public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws ApplicationException {
		try {
			// A request that carries both parameters is handled as a select, because this test
			// runs first.
			if (!TextUtil.isEmpty(request.getParameter(STATUSCODE)) && request.getParameter(STATUSCODE).equals("")) { 
				selectRecord(mapping, (AbstractActionForm)form, request, response);
				return mapping.findForward("");
			} else if (!TextUtil.isEmpty(request.getParameter(RECORD_ACTION)) && request.getParameter(RECORD_ACTION).equals("")) {
				createRecord(mapping, (AbstractActionForm)form, request, response);
				return mapping.findForward("");
			}

			if (!TextUtil.isEmpty(request.getParameter(STATUSCODE)) && request.getParameter(STATUSCODE).equals("")) { 
				selectRecord(mapping, (AbstractActionForm)form, request, response);
				return mapping.findForward("");
			} else if (!TextUtil.isEmpty(request.getParameter(RECORD_ACTION)) && request.getParameter(RECORD_ACTION).equals("")) {
				updateRecord(mapping, (AbstractActionForm)form, request, response);
				return mapping.findForward("");
			} 

			// Requests whose parameters match neither test get the base class's default handling.
			return super.performTask(mapping, form, request, response);
		} catch(ApplicationException aex) {
			log.error(aex,aex);
			// Only the exception's message code goes to the page; the stack trace stays in the
			// log.
			saveError(request, aex.getMsgCode()); 
			return mapping.findForward("");
		}
	}

	/**
	 * Loads the policy together with its agent, owner client and, if enabled, agent roles.
	 */	
	public void selectRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {

		// The connection is taken before the try, so if getConnection itself fails, the finally
		// block that closes it never runs.
		Connection        con    = getConnection(DATA_SOURCE_B);

		try {
			SessionContext sctx=getSessionContext(request);

			// The form's MTPolicy supplies the key, and getObjectByPK returns the stored policy
			// that replaces it as the form data.
			MTPolicy quo = (MTPolicy)((MaintPolicyForm)form).getFormData();
			MTPolicyDAObject quoDAO = DAOFactory.newMTPolicyDAObject(sctx,con);

			MTPolicy quoVO = (MTPolicy)quoDAO.getObjectByPK(quo);

			// A status-code request shows the policy as pending (PE_STATUS); this changes only the
			// displayed object, and nothing is written.
			if (!TextUtil.isEmpty(request.getParameter(STATUSCODE)) && request.getParameter(STATUSCODE).equals("")) { 
				quoVO.setStatcode(Chdrpf.PE_STATUS);
			}

			((MaintPolicyForm)form).setFormData(quoVO);


			// The agent number comes from the form, while the agent company below comes from the
			// loaded policy.
			String agntnum = ((MaintPolicyForm)form).getAgntnum();

			AgntpfDAObject agntDAO = new AgntpfDAObject(sctx,con);
			Agntpf agntpf = ((MaintPolicyForm)form).getAgntpf();
			// The lookup key is built on the form's existing Agntpf object, and the DAO result
			// then replaces it on the form.
			agntpf.setAgntpfx(Agntpf.DEFAULT_AGNTPFX);
			agntpf.setAgntcoy(quoVO.getAgntcoy());
			agntpf.setAgntnum(agntnum);
			agntpf = (Agntpf)agntDAO.getObjectByPK(agntpf);

			((MaintPolicyForm)form).setAgntpf(agntpf);


			// The owner client number is read from the contract header held by the loaded policy.
			String cownnum = quoVO.getChdrpf().getCownnum();

			ClntpfDAObject clntDAO = DAOFactory.newClntpfDAObject(sctx,con);
			Clntpf clntpf = ((MaintPolicyForm)form).getClntpf();
			clntpf.setClntnum(cownnum);
			clntpf = (Clntpf)clntDAO.getObjectByPK(clntpf);

			((MaintPolicyForm)form).setClntpf(clntpf);


			// The agent role list is loaded only in the agent mode read at class load.
			if (agentMode > 1) {
				MTAgentUtil mTAgentUtil = new MTAgentUtil();
				List agentlist = mTAgentUtil.selectPolicyAgent(quoVO, con, sctx);
				((MaintPolicyForm)form).setMTPolicyAgentList(agentlist);		
			}




		} catch (ApplicationException sex) {
			// ApplicationExceptions pass through unchanged so their message code reaches
			// performTask; any other failure is logged and wrapped as UNA_EXCEPTION.
			throw sex;
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new ApplicationException(UNA_EXCEPTION, ex);
		} finally {
			// Errors while closing are ignored so they cannot hide the outcome of the try block.
			try {
				con.close();
				con = null;
			} catch (Exception ex) {
				con = null;
			}
		}
	}



	/**
	 * Creates the endorsement as a new policy transaction.
	 */	
	public void createRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {

		Connection        con    = getConnection(DATA_SOURCE_B);

		try {

			SessionContext sctx=getSessionContext(request);

			MTPolicy quo = (MTPolicy)((MaintPolicyForm)form).getFormData();
			MTPolicyDAObject quoDAObject = DAOFactory.newMTPolicyDAObject(sctx,con);
			// This is the stored policy that becomes the new transaction; the form entry quo only
			// supplies the endorsement reason and the endorsed values.
			MTPolicy selectedVO = (MTPolicy)quoDAObject.getByPK(quo);

			//validate effective date
			String effectiveDateStr = request.getParameter(EFFECTIVEDATE);
			
			// A missing or out-of-range effective date throws here, before anything is written.
			validateEffectiveDate(effectiveDateStr, request, selectedVO);

			//
			//1. check tranno
			//
			checkTrannoNotDuplicate((MaintPolicyForm)form,selectedVO, request);
			
			//
			//2. prepare tranno data
			//
			int oldMtTranno =selectedVO.getMtTranno().intValue();
			// The new transaction number is the current mtTranno plus DEFAULT_POLICY_TRAN_NO, and
			// the endorsement number rises by exactly one, for example 2 to 3; oldMtTranno is kept
			// so the schedule copy can still find the rows under the old number.
			int newMtTranno = selectedVO.getMtTranno().intValue()+ Chdrpf.DEFAULT_POLICY_TRAN_NO; 
			int newZendno = selectedVO.getZendno().intValue()+1; 
			
			//
			//3. update previous physical record CHDR currto
			//

			ChdrpfDAObject chdrDAO = DAOFactory.newChdrpfDAObject(sctx,con);
			Chdrpf oldChdrVO = selectedVO.getChdrpf();

			// The effective date, converted from display format to AS400 format, ends the current
			// header row's period.
			oldChdrVO.setCurrto(DateUtil.covertDateToAS400Format(request.getParameter(EFFECTIVEDATE), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
			// Ending the old row is a separate update, written before the new row is inserted.
			chdrDAO.updateCurrto(oldChdrVO);

			//
			//4. prepare new virtual record data
			//
			selectedVO.setMtTranno(new Integer(newMtTranno));
			selectedVO.setZendno(new Integer(newZendno));
			// The new row's period starts on the same effective date that ends the old one, so the
			// two periods meet.
			selectedVO.setMtCurrfrom(DateUtil.covertDateToAS400Format(request.getParameter(EFFECTIVEDATE), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)); 


			// The new transaction starts as pending.
			selectedVO.setStatcode(Chdrpf.PE_STATUS);


			// The reason must be set before applyEndorsementFields, because that method chooses
			// which field to copy by reading the destination's glereason.
			selectedVO.setGlereason(quo.getGlereason());
			// The new row takes the default currto instead of any closing date set for the old
			// row.
			selectedVO.setCurrto(Chdrpf.DEFAULT_POLICY_CURRTO);
			applyEndorsementFields(quo, selectedVO);

			// The returned header row is kept because its datime and agent number are used below
			// and it replaces the header on the displayed policy.
			Chdrpf chdrpf = (Chdrpf)chdrDAO.createWithPolicyNumber(selectedVO.getChdrpf());

			KpolpfDAObject kpolDAO = new KpolpfDAObject(sctx, con);
			Kpolpf kpolpf = selectedVO.getKpolpf();

			//get CDatime of CHDR record and set to KPOL
			kpolpf.setDatime(chdrpf.getDatime());
			// The Kpol row is inserted only after the header exists, since it carries the header's
			// datime.
			kpolpf = (Kpolpf)kpolDAO.createObject(kpolpf);

			//if schedule is endorsed and schedule is designed to created separately then copy and append existing schedules
			if (ScheduleVO.multiSetSchedule) { 
				// Schedules are copied only when multi-set schedules are enabled and the
				// endorsement reason is the schedule-change reason; safeParseString falls back to
				// an empty string.
				if (TextUtil.safeParseString(Kpolpf.GLEREASON_CHANGE_SCHEDULE,"").equals(selectedVO.getGlereason())) {
					copyPolicySchedules(con, request, chdrpf, oldMtTranno, selectedVO.getMtTranno().intValue());
				}
			}

			//proceed if create new agent role
			if (agentMode > 1) {

				MTAgentUtil mTAgentUtil = new MTAgentUtil();
				List mTPolicyAgents = mTAgentUtil.getListFromRequest(selectedVO, request);
				// Each agent role from the request is given the new transaction number before
				// being passed to createPolicyAgent.
				ObjUtil.setPropertyCollection(mTPolicyAgents, AGENT_TRANNO_PROPERTY, new Integer(newMtTranno));

				log.debug(NEW_AGENT_LIST_LOG + newMtTranno);

				//Iterate all role and decide what to do
				List processedPolicyAgent = mTAgentUtil.createPolicyAgent(mTPolicyAgents,con, sctx);
				((MaintPolicyForm)form).setMTPolicyAgentList(processedPolicyAgent);	
			}

			//set the agent object to display
			AgntpfDAObject agntDAO = new AgntpfDAObject(sctx,con);
			Agntpf agntpf = ((MaintPolicyForm)form).getAgntpf();
			agntpf.setAgntpfx(Agntpf.DEFAULT_AGNTPFX);
			agntpf.setAgntcoy(selectedVO.getAgntcoy());
			// The agent is looked up by the new header's agent number, so an agent endorsement
			// shows the new agent.
			agntpf.setAgntnum(chdrpf.getAgntnum());
			agntpf = (Agntpf)agntDAO.getObjectByPK(agntpf);

			((MaintPolicyForm)form).setAgntpf(agntpf);

			//set the client object to display
			String cownnum = selectedVO.getChdrpf().getCownnum();
			ClntpfDAObject clntDAO = DAOFactory.newClntpfDAObject(sctx,con);
			Clntpf clntpf = ((MaintPolicyForm)form).getClntpf();
			clntpf.setClntnum(cownnum);
			clntpf = (Clntpf)clntDAO.getObjectByPK(clntpf);

			((MaintPolicyForm)form).setClntpf(clntpf);
	
			// The form is given the rows as written, so the page shows what was inserted.
			selectedVO.setKpolpf(kpolpf);      
			selectedVO.setChdrpf(chdrpf);

			form.setFormData(selectedVO);
			
			// A single commit covers the old-row update, the new header and Kpol rows, the
			// schedule copies and the agent roles, all of which run on this connection.
			commit(con);
			
		} catch (ApplicationException sex) {
			// Any failure rolls back every write made on this connection.
			rollback(con);
			throw sex;			
		} catch (Exception ex) {
			log.error(ex, ex);
			rollback(con);
			throw new ApplicationException(UNA_EXCEPTION, ex);
		} finally {
			try {
				con.close();
				con = null;
			} catch (Exception ex) {
				con = null;
			}
		}

	}

	/**
	 * Changes the endorsed field on the stored policy without creating a new transaction, then
	 * reloads the agent, client and agent roles for display, commits, and refreshes the list.
	 */
	public void updateRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {

		Connection con = null;


		try {
			con = getConnection(DATA_SOURCE_B);
			SessionContext sctx=getSessionContext(request);

			MTPolicyDAObject quoDAO = DAOFactory.newMTPolicyDAObject(sctx,con);

			MTPolicy quoEntry = (MTPolicy)((MaintPolicyForm)form).getFormData();
			// The stored record is the one changed, so the endorsement reason used by
			// applyEndorsementFields is the stored one, not the submitted one.
			MTPolicy quo = (MTPolicy)quoDAO.getByPK(quoEntry);

			applyEndorsementFields(quoEntry, quo); 


			// The object returned by updateObject replaces quo, so later lookups and the form use
			// it.
			quo = (MTPolicy)quoDAO.updateObject(quo);




			AgntpfDAObject agntDAO = new AgntpfDAObject(sctx,con);
			Agntpf agntpf = ((MaintPolicyForm)form).getAgntpf();
			agntpf.setAgntpfx(Agntpf.DEFAULT_AGNTPFX);
			agntpf.setAgntcoy(quo.getAgntcoy());
			// The agent is looked up from the updated policy, so an agent endorsement shows the
			// new agent.
			agntpf.setAgntnum(quo.getAgntnum());
			agntpf = (Agntpf)agntDAO.getObjectByPK(agntpf);

			((MaintPolicyForm)form).setAgntpf(agntpf);

			//set the client object to display
			String cownnum = quo.getChdrpf().getCownnum();

			ClntpfDAObject clntDAO = DAOFactory.newClntpfDAObject(sctx,con);
			Clntpf clntpf = ((MaintPolicyForm)form).getClntpf();
			clntpf.setClntnum(cownnum);
			clntpf = (Clntpf)clntDAO.getObjectByPK(clntpf);

			((MaintPolicyForm)form).setClntpf(clntpf);

			//proceed if create new agent role
			if (agentMode > 1) {
				MTAgentUtil mTAgentUtil = new MTAgentUtil();
				List mTPolicyAgents = mTAgentUtil.getListFromRequest(quo, request);
				//Iterate all role and decide what to do
				List processedPolicyAgent = mTAgentUtil.updatePolicyAgent(mTPolicyAgents, quo, con, sctx);
				((MaintPolicyForm)form).setMTPolicyAgentList(processedPolicyAgent);     	
			}



			form.setFormData(quo);


			commit(con);
			// The list is refreshed only after the commit has succeeded.
			refreshList(request, "", quo);
		} catch (ApplicationException sex) {
			rollback(con);
			throw sex;
		} catch (Exception ex) {
			log.error(ex, ex);
			rollback(con); 
			throw new ApplicationException(UNA_EXCEPTION, ex);
		} finally {
			try {
				con.close();
				con = null;
			} catch (Exception ex) {
				con = null;
			}
		}
	}

	/**
	 * Delete is not supported; logs and throws.
	 */	
	public void deleteRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		// Writes a four-line error block naming the runtime class, then throws UNS_EXCEPTION;
		// nothing is deleted.
		log.error(DELETE_LOG_LINE);
		log.error(DELETE_LOG_PREFIX + this.getClass().getName() + "");
		log.error(DELETE_LOG_DETAIL);
		log.error(DELETE_LOG_LINE);
		throw new ApplicationException(UNS_EXCEPTION);
	}


	/**
	 * Copies from sqo to dqo only the field or fields chosen by dqo's glereason, which must be
	 * non-null. The medical and life claim reasons also copy the account number and description,
	 * the ER reason copies three fields, and the commission and branch reasons, like any unmatched
	 * reason, copy nothing.
	 */
	private void applyEndorsementFields(MTPolicy sqo, MTPolicy dqo) {
		if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_COUNTRY)) {
			dqo.setGlcountry(sqo.getGlcountry());
		} else if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_AGNTNUM)) {
			dqo.setAgntnum(sqo.getAgntnum());
		} else if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_CLNTNUM)) {
			dqo.setCownnum(sqo.getCownnum());
		} else if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_OLDPOL)) {
			dqo.setGloldpol(sqo.getGloldpol());
		} else if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_MEDCARD)) {
			dqo.setGlmedcard(sqo.getGlmedcard());
		} else if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_TOTCERT)) {
			dqo.setGltotcert(sqo.getGltotcert());
		} else if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_CHRGTO)) {
			dqo.setGlchrgto(sqo.getGlchrgto());
		} else if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_STATETO)) {
			dqo.setGlstateto(sqo.getGlstateto());
		} else if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_GWG)) {
			dqo.setGlgwg(sqo.getGlgwg());
		} else if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_MEDCLM)) {
			dqo.setGlmedclm(sqo.getGlmedclm());
			dqo.setGlacno(sqo.getGlacno());
			dqo.setGlacdesc(sqo.getGlacdesc());
		} else if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_LIFECLM)) {
			dqo.setGllifeclm(sqo.getGllifeclm());
			dqo.setGlacno(sqo.getGlacno());
			dqo.setGlacdesc(sqo.getGlacdesc());
		} else if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_ER)) {
			dqo.setGler(sqo.getGler());
			dqo.setGller(sqo.getGller());
			dqo.setGlmer(sqo.getGlmer());
		} else if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_RICODE)) {
			dqo.setGlricode(sqo.getGlricode());
		} else if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_CHANDLER)) {
			dqo.setGlchandler(sqo.getGlchandler());
		} else if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_BHANDLER)) {
			dqo.setGlbhandler(sqo.getGlbhandler());
		} else if (dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_COMM) ||
				dqo.getGlereason().equals(MTPolicy.ENDORSEMENT_BRANCH)) {
		
		}


	}

	/** 
	 * Endorsement effective date must be between policy commencement date and installment next due day
	 */
	private void validateEffectiveDate(String effectiveDateStr, HttpServletRequest request,MTPolicy selectedVO) throws ApplicationException {
		
		
		// All three dates are compared as Calendars once they have been parsed.
		ProcessUtil pcUtil = new ProcessUtil();
		
		Calendar ccDate = null;
		Calendar prevPtDate = null;
		Calendar currEffDate=null;
		
		Connection eocon = null;
		
		
		// A missing date throws EFFECTIVE_DATE_REQUIRED with the raw value as its argument.
		if (TextUtil.isEmpty(effectiveDateStr) || effectiveDateStr.equals("")) {
			
			throw new ApplicationException(EFFECTIVE_DATE_REQUIRED,new String[] {effectiveDateStr});
			
		} else {
			try {

				eocon = getConnection(DATA_SOURCE_B);
				// The installment helper is given the policy's pay mode, ccdate, crdate and
				// ptdate, with ptdate passed twice and two nulls; element 1 of the result is the
				// upper bound.
				GregorianCalendar[] calPeriodPtAndDueDate =
					pcUtil.getInstallmentStartAndEndDate(selectedVO.getGlpaymode(),selectedVO.getCcdate(),selectedVO.getCrdate(),
							selectedVO.getPtdate(),null,null,selectedVO.getPtdate());
				
				// ccdate is read through its string form in AS400 format and becomes the lower
				// bound.
				ccDate = DateUtil.parseCalendarInAS400DateFormat(selectedVO.getCcdate().toString());
				
				prevPtDate=calPeriodPtAndDueDate[1];
				// The entered date goes from display format to AS400 format to a Calendar, so it
				// can be compared with the two bounds.
				currEffDate=DateUtil.parseCalendarInAS400DateFormat(DateUtil.covertDateToAS400Format(effectiveDateStr, GlobalConstant.DISPLAY_VIEW_DATE_FORMAT).toString());
						
							
			} catch(ApplicationException aex) {
				throw aex;
			}   
			catch (Exception ex) {
				log.error(ex,ex);
				// Any parse or calculation failure is reported as INVALID_EFFECTIVE_DATE rather
				// than the generic error.
				throw new ApplicationException(INVALID_EFFECTIVE_DATE); 
			} finally {
				try {
					closeConnection(eocon);
					eocon = null;
				} catch (Exception ex) {
					eocon = null;
				}
			}
		}
		// Both bounds are inclusive because before and after are strict: a date equal to ccDate or
		// prevPtDate passes, and one a day outside either bound throws EFFECTIVE_DATE_RANGE.
		if (currEffDate.before(ccDate) || currEffDate.after(prevPtDate)) {
			throw new ApplicationException(EFFECTIVE_DATE_RANGE);
			
		}
		
	}
	/**
	 * Uses its own connection and only reads; when obtainMaxTranno returns false, it fills the
	 * form with the policy, agent and client so the page can be shown again, then throws.
	 */
	private void checkTrannoNotDuplicate(MaintPolicyForm form, MTPolicy selectedVO, HttpServletRequest request) throws ApplicationException {
		Connection  con = null;
		try {
			con = getConnection(DATA_SOURCE_B);
			SessionContext sctx=getSessionContext(request);
			
			MTPolicyDAObject quoDAO = DAOFactory.newMTPolicyDAObject(sctx,con);
			
			boolean tranNoDuplicated = !quoDAO.obtainMaxTranno(selectedVO);
			if (tranNoDuplicated) {
				form.setFormData(selectedVO);
				
				AgntpfDAObject agntDAO = new AgntpfDAObject(sctx,con);
				Agntpf agntpf = form.getAgntpf();
				agntpf.setAgntpfx(Agntpf.DEFAULT_AGNTPFX);
				agntpf.setAgntcoy(selectedVO.getAgntcoy());
				agntpf.setAgntnum(selectedVO.getAgntnum());
				agntpf = (Agntpf)agntDAO.getObjectByPK(agntpf);

				form.setAgntpf(agntpf);


				String cownnum = selectedVO.getChdrpf().getCownnum();

				ClntpfDAObject clntDAO = DAOFactory.newClntpfDAObject(sctx,con);
				Clntpf clntpf = form.getClntpf();
				clntpf.setClntnum(cownnum);
				clntpf = (Clntpf)clntDAO.getObjectByPK(clntpf);

				form.setClntpf(clntpf);
				
				// The error argument is the policy's tranno, not its mtTranno.
				throw new ApplicationException(INVALID_MT_TRANNO,selectedVO.getTranno().toString()); 
			}
			
		} catch (ApplicationException sex) {
			throw sex;
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new ApplicationException(UNA_EXCEPTION, ex);
		} finally {
			try {
				con.close();
				con = null;
			} catch (Exception ex) {
				con = null;
			}
		}
	}

	/**
	 * Always returns an empty string, whatever the form or request.
	 */
	protected String getLockDetail(AbstractActionForm form, HttpServletRequest request) {
		return "";
	}

	/**
	 * A string shorter than two characters has its first character XORed with a constant before
	 * the array is returned.
	 */
	private static char[] toCharArrayXor(String src) {
		char[] x = src.toCharArray();
		if(x.length < 2)
			x[0]^=118;

		return x;

	}

	/**
	 * Each character is XORed in place with a value chosen by its position modulo 5, and the
	 * result is interned.
	 */
	private static String decodeString(char[] x) {
		for (int n = 0, m = x.length; n < m; n++){
			switch(n % 5) {
			case 3: x[n]^= 111; break;
			case 0: x[n]^= 108; break;
			case 1: x[n]^=  87; break;
			case 2: x[n]^=  15; break;
			case 4: x[n]^= 118; break;
			}
		}
		return new String(x).intern();
	}

	/**
	 * These constants are worked out once, when the class loads.
	 */
	private static final String STATUSCODE = decodeString(toCharArrayXor(""));
	private static final String EFFECTIVEDATE = decodeString(toCharArrayXor(""));
	private static final String RECORD_ACTION = decodeString(toCharArrayXor(""));
	
	//custom resources
	static final int agentMode;
	/**
	 * Every getConnection call in this class uses this data source name.
	 */
	private static final String DATA_SOURCE_B = decodeString(toCharArrayXor(""));
	private static final String INVALID_MT_TRANNO = decodeString(toCharArrayXor(""));
	private static final String EFFECTIVE_DATE_RANGE = decodeString(toCharArrayXor(""));

	private static final String INVALID_EFFECTIVE_DATE = decodeString(toCharArrayXor(""));
	private static final String EFFECTIVE_DATE_REQUIRED = decodeString(toCharArrayXor(""));
	private static final String UNA_EXCEPTION = decodeString(toCharArrayXor(""));
	private static final String UNS_EXCEPTION = decodeString(toCharArrayXor(""));

	private static final String DELETE_LOG_LINE = decodeString(toCharArrayXor(""));
	private static final String DELETE_LOG_PREFIX = decodeString(toCharArrayXor(""));
	private static final String DELETE_LOG_DETAIL = decodeString(toCharArrayXor(""));
	private static final String AGENT_TRANNO_PROPERTY = decodeString(toCharArrayXor(""));
	private static final String NEW_AGENT_LIST_LOG = decodeString(toCharArrayXor(""));

	private static final String KSCH_COUNT_LOG = decodeString(toCharArrayXor(""));
	private static final String KSCT_COUNT_LOG = decodeString(toCharArrayXor(""));
	private static final String KSCP_COUNT_LOG = decodeString(toCharArrayXor(""));
	private static final String COPY_SCHEDULES_LOG = decodeString(toCharArrayXor(""));


	static {
		// agentMode is read once from a Resource property when the class loads, so later changes
		// to the property are not seen by this class.
		agentMode = Resource.getPropertyInt(decodeString(toCharArrayXor(""))); 
	}


	//Close the current schedules and copy them, with their ksct and kscp records, to the new transaction number
	private void copyPolicySchedules(Connection eocon, HttpServletRequest request, Chdrpf chdr, int oldMttranno, int newMttranno) throws ApplicationException {
		// Runs on the caller's connection and neither commits nor closes it, so createRecord's
		// commit or rollback covers every row written here.
		List schdrList = null;
		List schdrNewList = null;
		List ksctList = null;
		List kscpList = null;
		try {
			SessionContext sctx = getSessionContext(request);
			KschpfDAObject kschpfDAO = DAOFactory.newKschpfDAObject(sctx, eocon);

			KsctpfDAObject ksctpfDAObject = new KsctpfDAObject(sctx, eocon);
			KscppfDAObject kscppfDAObject = new KscppfDAObject(sctx, eocon);
			Integer mttranno = new Integer(oldMttranno);
			Integer newmttranno = new Integer(newMttranno);

			//Fetch all policy schedule records
			log.debug(COPY_SCHEDULES_LOG);

			// Schedules are selected by policy prefix, company, number and the old transaction
			// number.
			Kschpf schedkey = new Kschpf();
			schedkey.setGlpolpfx(chdr.getChdrpfx());
			schedkey.setGlpolcoy(chdr.getChdrcoy());
			schedkey.setGlpolnum(chdr.getChdrnum());
			schedkey.setGltranno(mttranno);

			Kschpf valueObject = null;
			schdrList = new ArrayList();
			List schdrNewListOld = new ArrayList();
			schdrNewList = new ArrayList();

			schdrList = kschpfDAO.getListKschpf(schedkey);
			log.debug(KSCH_COUNT_LOG+schdrList.size());

			if (!schdrList.isEmpty()) {
				for (int n = 0; n < schdrList.size(); n++) {
					valueObject = (Kschpf)schdrList.get(n);
					// First pass: each existing schedule's glcrdate is set to one day before the
					// new header's currfrom, so it ends just before the endorsement takes effect.
					valueObject.setGlcrdate(new Integer(DateUtil.add(chdr.getCurrfrom().toString(), Calendar.DAY_OF_MONTH, -1)));
					schdrNewListOld.add(valueObject);
				}
				// The update must run before the second loop, because that loop changes these same
				// objects into the new rows.
				kschpfDAO.updateObjectList(schdrNewListOld);

			}
		

			if (!schdrList.isEmpty()) {
				for (int n = 0; n < schdrList.size(); n++) {
					valueObject = (Kschpf)schdrList.get(n);
					// Second pass: the same objects take the new header's currfrom and crdate and
					// the new transaction number, and are inserted as new rows.
					valueObject.setGlccdate(chdr.getCurrfrom());
					valueObject.setGlcrdate(chdr.getCrdate());
					valueObject.setGltranno(newmttranno);
					schdrNewList.add(valueObject);
				}
				kschpfDAO.createObjectList(schdrNewList);
			}

			Ksctpf ksctkey = new Ksctpf();
			ksctkey.setGlpolpfx(chdr.getChdrpfx());
			ksctkey.setGlpolcoy(chdr.getChdrcoy());
			ksctkey.setGlpolnum(chdr.getChdrnum());
			ksctkey.setGltranno(mttranno);
			Ksctpf ksctValueObject = null;

			List ksctNewList = new ArrayList();

			// Ksct rows under the old number are copied with only the transaction number changed;
			// the old rows are not updated.
			ksctList = ksctpfDAObject.getListByPolicyTranNo(ksctkey);
			log.debug(KSCT_COUNT_LOG+ksctList.size());

			if (!ksctList.isEmpty()) {
				for (int n = 0; n < ksctList.size(); n++) {
					ksctValueObject = (Ksctpf)ksctList.get(n);
					ksctValueObject.setGltranno(newmttranno);
					ksctNewList.add(ksctValueObject);
				}
				ksctpfDAObject.createObjectList(ksctNewList);
			}

			Kscppf panelkey = new Kscppf();
			panelkey.setGlpolpfx(chdr.getChdrpfx());
			panelkey.setGlpolcoy(chdr.getChdrcoy());
			panelkey.setGlpolnum(chdr.getChdrnum());
			panelkey.setGltranno(mttranno);
			Kscppf panelValueObject = null;

			List kscpNewList = new ArrayList();
			// Kscp rows are copied the same way, keyed and changed only by transaction number.
			kscpList = kscppfDAObject.getListByPolicyTranNo(panelkey);
			log.debug(KSCP_COUNT_LOG+kscpList.size());

			if (!kscpList.isEmpty()) {
				for (int n = 0; n < kscpList.size(); n++) {
					panelValueObject = (Kscppf)kscpList.get(n);
					panelValueObject.setGltranno(newmttranno);
					kscpNewList.add(panelValueObject);
				}
				kscppfDAObject.createObjectList(kscpNewList);
			}



		} catch (ApplicationException sex) {
			// ApplicationExceptions pass through unchanged, and any other failure is logged and
			// wrapped, so the caller rolls everything back.
			throw sex;
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new ApplicationException(UNA_EXCEPTION, ex);
		} 

	}


}
