/*
 * Drives the policy maintenance screen of a Struts application. performTask sends each request to
 * navigation handling, to operation handling or to StandardAction. The record methods load,
 * create, update or delete a policy together with its dependent records on connections taken from
 * the base action. Data moves from the MaintPolicyForm's MTPolicy bean through date, exchange-rate
 * and reporting-indicator checks into the DAOs. The form is then refilled with the agent, the
 * owner client, the split bank-account parts and the neighbouring policies for redisplay. Write
 * paths commit once at the end, roll back on any failure and close their connection in a finally
 * block.
 */
package com.jalrarix.policy.web;

import com.jalrarix.agent.bean.Agntpf;
import com.jalrarix.agent.dao.AgntpfDAObject;
import com.jalrarix.claims.bean.Khclpf;
import com.jalrarix.claims.dao.KhclpfDAObject;
import com.jalrarix.claims.util.web.ClaimsStaffUtil;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.core.ClientManager;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.general.dao.KgnppfDAObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ErrorUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.agent.util.MTAgentUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.beneficiary.dao.KbfypfDAObject;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.cert.web.MaintKcerpfForm;
import com.jalrarix.policy.dao.ChdrpfDAObject;
import com.jalrarix.policy.dao.KpolpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.healthcard.dao.KmcdpfDAObject;
import com.jalrarix.policy.healthcard.dao.KmcppfDAObject;
import com.jalrarix.policy.healthcard.dao.KmcrpfDAObject;
import com.jalrarix.policy.panelschedule.dao.KscmpfDAObject;
import com.jalrarix.policy.panelschedule.dao.KscppfDAObject;
import com.jalrarix.policy.policyclass.dao.KclspfDAObject;
import com.jalrarix.policy.ri.dao.KrippfDAObject;
import com.jalrarix.policy.schedule.bean.Kschpf;
import com.jalrarix.policy.schedule.dao.KaabpfDAObject;
import com.jalrarix.policy.schedule.dao.KagepfDAObject;
import com.jalrarix.policy.schedule.dao.KbgppfDAObject;
import com.jalrarix.policy.schedule.dao.KbgrpfDAObject;
import com.jalrarix.policy.schedule.dao.KgilpfDAObject;
import com.jalrarix.policy.schedule.dao.KschpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;
import com.jalrarix.policy.subsidary.costcentre.dao.KccrpfDAObject;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;
import com.jalrarix.policy.util.PolicyUtil;
import com.jalrarix.sys.bean.ExchangeRateInfo;
import com.jalrarix.sys.bean.SysTG029;
import com.jalrarix.sys.bean.SysTG030;
import com.jalrarix.sys.bean.SysTG035;
import com.jalrarix.sys.bean.SysTG036;
import com.jalrarix.sys.util.SysT3629Util;
import com.jalrarix.sys.util.SysTG024Util;
import com.jalrarix.sys.util.SysTG196Util;

import java.sql.Connection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaintPolicyAction extends StandardAction {
	
	/**
	 * Table of message keys, property names and parameter names, built once at class load by
	 * passing each literal through toCharArray and then xorDecode. The rest of the class reads
	 * entries only by index, so inserting or reordering an entry shifts every use of the entries
	 * after it.
	 */
	private static String[] strTable = { 
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray(""))
	};
	
	/**
	 * Key field names registered with the base action in the constructor. The last two entries
	 * reuse strTable[16] and strTable[14], which getPolicyClaim also reads as request parameter
	 * names. Static initialisers run in textual order, so this array must stay below strTable;
	 * otherwise those lookups would run against a table that is still null.
	 */
	static final String[] keyFields = {
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		xorDecode(toCharArray("")),
		strTable[16],
		strTable[14]
	};
	
	/**
	 * Read once when the class loads. select, create and update only maintain the multi-agent list
	 * through MTAgentUtil when this value is greater than 1, so a change to the property takes
	 * effect only after the class is loaded again.
	 */
	static final int agentListLevel	= Resource.getPropertyInt(xorDecode(toCharArray("")));
	
	/** Creates new MaintPolicyAction */
	public MaintPolicyAction() {
		// Both fields are inherited from StandardAction: the success bean name, and the key-field
		// array registered under strTable[5], configure how the base class treats this action.
		succesInfoBeanName 	= strTable[6];
		
		keyFieldsArray.put(strTable[5],keyFields);
	}
	
	/**
	 * A non-empty nav key or nav parameter wins and goes to performNavTask. Otherwise a non-empty
	 * op key goes to performOpTask, and everything else falls through to StandardAction. The op
	 * and nav keys come from the form when one is bound, and from request parameters when the form
	 * is null.
	 */
	public ActionForward performTask(ActionMapping mapping, ActionForm form, 
	HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		
		ActionForward forward = null;
		SessionContext context = getSessionContext(request);
		Locale locale = context.getLocale();
		setLocale(request,locale);
		
		AbstractActionForm aForm = (AbstractActionForm)form;
		String opKey = (aForm != null) ? aForm.getOp() :
		request.getParameter(strTable[17]);
		
		String navKey = (aForm != null) ? aForm.getNav() :
		request.getParameter(strTable[25]);
		
		String navParam = TextUtil.safeParseString(request.getParameter(strTable[19]),"");
		
		try {
			if ( (!TextUtil.isEmpty(navKey)) || (!TextUtil.isEmpty(navParam)) ) {
				forward = performNavTask(navKey,mapping,form,request,response);
			}else if((!TextUtil.isEmpty(opKey)) && (TextUtil.isEmpty(navKey))
					&& (TextUtil.isEmpty(navParam)) ) {
				forward = performOpTask(opKey,mapping,form,request,response);
			}else{
				forward = super.performTask(mapping,form,request,response);
			}
		}catch(ApplicationException ae){
			log.error(ae,ae);
			throw ae;
		}catch(Exception e){
			// Unexpected exceptions are logged with a generated error code and rethrown as an
			// ApplicationException that carries the same code, so the error shown to the user can
			// be matched to the log entry. An ApplicationException is logged and passed through
			// unchanged.
			String errorCode = ErrorUtil.getErrorCode(getSessionContext(request));
			log.error(strTable[24]+errorCode,e);
			throw new ApplicationException(strTable[26],e,errorCode);
			
		}finally{
			
			// The request is stored back on the session context whatever the outcome. Any failure
			// here is swallowed so that it cannot replace an exception that is already
			// propagating.
			try{
				
				getSessionContext(request).setRequest(request);
				
			}catch (Exception _ex){
				
			}
		}
		
		return forward;
	}
	
	/** Performs the navigation tasks of the policy maintenance.
	 * @param navTask
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return forward
	 * @throws ServletException
	 */
	protected ActionForward performNavTask(String navTask, ActionMapping mapping,ActionForm form,
	HttpServletRequest request,HttpServletResponse response) throws ServletException {
		
		// navParam is tested before navTask. With no nav parameter, the form is reloaded and
		// NAV_NEW is shown. The task named by strTable[18] also reloads, but forwards to its own
		// mapping. Any other task that is not NAV_NEW goes to StandardAction. NAV_NEW with a nav
		// parameter seeds a fresh policy with defaults.
		ActionForward forward 		= null;
		
		MaintPolicyForm policyForm 	= (MaintPolicyForm)form;
		MTPolicy policyData		   	= (MTPolicy)policyForm.getFormData();
		
		String navParam = TextUtil.safeParseString(request.getParameter(strTable[19]),"");
		String op_key = TextUtil.safeParseString(request.getParameter(strTable[17]),"");
		
		if (navParam.equalsIgnoreCase("")){
			
			// loadPolicyDetails refills the agent, the owner client and the business type from the
			// keys already on the form. setReloadedPage marks the form so that the page treats it
			// as a redisplay rather than a fresh entry.
			MTPolicy refPolicyData		= loadPolicyDetails(getSessionContext(request),form);
			
			refPolicyData.setGlcountry(refPolicyData.getGlcountry());
			
			((MaintPolicyForm)form).setReloadedPage(true);
			((MaintPolicyForm)form).setFormData(refPolicyData);
			forward = mapping.findForward(NAV_NEW);
		}else if (!TextUtil.isEmpty(navTask) && !NAV_NEW.equals(navTask)) {
			if (navTask.equals(strTable[18])){
				
				MTPolicy refPolicyData		= loadPolicyDetails(getSessionContext(request),form);
				
				refPolicyData.setGlcountry(refPolicyData.getGlcountry());
				
				((MaintPolicyForm)form).setReloadedPage(true);
				((MaintPolicyForm)form).setFormData(refPolicyData);
				forward = mapping.findForward(strTable[18]);
				
			} else {
				forward = super.performNavTask(navTask,mapping,form,request,response);
			}
		} else {
			// Defaults for a new policy: blank payment mode, charges and statements directed to
			// the holder, life claims paid to the beneficiary and medical claims on auto-pay.
			policyData.setGlpaymode("");
			policyData.setGlchrgto(SysTG030.HOLDER);
			policyData.setGlstateto(SysTG029.HOLDER);
			policyData.setGllifeclm(SysTG036.BENEFICIARY);
			policyData.setGlmedclm(SysTG035.AUTOPAY);
			((MaintPolicyForm)form).setFormData(policyData);
			forward = mapping.findForward(NAV_NEW);
		}
		
		return forward;
	}
	
	
	
	/** 
	 * Performs operations.
	 * @param op_key
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return forward
	 * @throws ServletException
	 */
	protected ActionForward performOpTask(String op_key,ActionMapping mapping,ActionForm form,
	HttpServletRequest request,HttpServletResponse response) throws ServletException {
		// The first branch deletes and reports any error on the page instead of throwing it. The
		// second branch runs the month-duration warning check before handing the save to the base
		// class. Every other op goes straight to StandardAction.
		ActionForward forward = null;
		if ("".equalsIgnoreCase(op_key)) {
			AbstractActionForm aForm = (AbstractActionForm)form;
			
			try{
				// A failed delete is shown through saveError instead of being propagated, so the
				// user stays on the same screen. The deleted-record message is saved only when
				// deleteRecord returns normally.
				deleteRecord(mapping,aForm,request,response);
				saveMessage(request,MESSAGE_RECORD_DELETED);
				forward = mapping.findForward("");
			}catch(ApplicationException ae){
				log.error(ae,ae);
				saveError(request,ae.getActionError());
				forward = mapping.findForward("");
			}
			
		}else if ( (op_key.equals("")) || (op_key.equals("")) )
		{
			Connection con  = null;
			forward = null;
			
			try {
				SessionContext sessionContext = getSessionContext(request);
				
				MaintPolicyForm maintPolicyForm = (MaintPolicyForm) form;
				
				//prepare for warning
				maintPolicyForm = prepareWarningForm(sessionContext, maintPolicyForm);
				
				//reload the policy details into form if warning
				if (maintPolicyForm.getShowWarning()) {
					MTPolicy policy = (MTPolicy) maintPolicyForm.getFormData();
					
					con = getConnection(strTable[4]);
					
					buildPolicyWhenThrowException(sessionContext, con, policy, maintPolicyForm, request);
					
					policy.setGlcountry(policy.getGlcountry());
					
					maintPolicyForm.setReloadedPage(true);
					maintPolicyForm.setFormData(policy);
					
					forward = mapping.findForward("");
					
				} else 
				{
					forward = super.performOpTask(op_key,mapping,maintPolicyForm,request,response);
				}
				
			} catch(ApplicationException ae) {
				throw ae;
			} catch(Exception e) {
				log.error(e,e);
				throw new ApplicationException(strTable[38],e);
			} finally {
				try {
					// The connection is opened only on the warning path, so con may still be null
					// when this runs. Failures while closing are ignored.
					closeConnection(con);
				} catch(Exception ex) {
				}
			}
			
		}else {
			
			forward = super.performOpTask(op_key,mapping,form,request,response);
			
		}
		
		return forward;
	}
	
	
	/** Retrieve details.
	 * @param form
	 * @param request
	 * @throws ApplicationException
	 */
	public void selectRecord(ActionMapping mapping,AbstractActionForm form,HttpServletRequest request,HttpServletResponse response)
	throws ApplicationException{
		
		Connection con  = getConnection(strTable[4]);
		
		try {
			
			SessionContext sessionContext = getSessionContext(request);
			MaintPolicyForm maintPolicyForm = (MaintPolicyForm)form;
			MTPolicy policyData = (MTPolicy) maintPolicyForm.getFormData();
			
			MTPolicyDAObject mtPolicyDAObject = DAOFactory.newMTPolicyDAObject(sessionContext, con);
			
			// The key fields on the form's MTPolicy bean are used to read the full stored record,
			// which replaces the form data before any other form field is read below.
			policyData = (MTPolicy) mtPolicyDAObject.getByPK(policyData);
			
			maintPolicyForm.setFormData(policyData);
			
			
			//Update Other form fields
			
			//Populate the data for the agent
			String agntnum = maintPolicyForm.getAgntnum();
			
			// The agent key combines the agent number from the form, the default agent prefix and
			// the agent company of the freshly loaded policy.
			AgntpfDAObject agntpfDAObject = new AgntpfDAObject(sessionContext, con);
			Agntpf _agntpf = maintPolicyForm.getAgntpf();
			_agntpf.setAgntnum(agntnum);
			_agntpf.setAgntpfx(Agntpf.DEFAULT_AGNTPFX);
			_agntpf.setAgntcoy(policyData.getAgntcoy());
			
			_agntpf = (Agntpf) agntpfDAObject.getObjectByPK(_agntpf);
			
			maintPolicyForm.setAgntpf(_agntpf);
			
			//Population data for client
			String clientnum = policyData.getChdrpf().getCownnum();
			
			ClntpfDAObject _clntpfDAO = DAOFactory.newClntpfDAObject(sessionContext, con);
			Clntpf _clntpf = maintPolicyForm.getClntpf();
			_clntpf.setClntnum(clientnum);
			
			_clntpf = (Clntpf) _clntpfDAO.getObjectByPK(_clntpf);
			
			maintPolicyForm.setClntpf(_clntpf);
			
			KpolpfDAObject kpolpfDAObject = new KpolpfDAObject(sessionContext,con);
			
			// Copies the exchange method from the policy's Kpolpf part onto the top-level bean so
			// that the form field shows it.
			policyData.setGlexcmth(policyData.getKpolpf().getGlexcmth());
			
			//Date should be displayed for Late Acceptance
			String statcode = maintPolicyForm.getStatcode();
			
			// Only LA-status policies get the current-to date formatted for display. For other
			// statuses the form's currto is left as it was.
			if (statcode.equals(Chdrpf.LA_STATUS)) {
				maintPolicyForm.setCurrto(
						DateUtil.displayDate(policyData.getChdrpf().getCurrto(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
			}
			
			// get Prev and Next Policy Details.
			setPrevNextPolicy(request,form,policyData);
			
			//set agent
			if (agentListLevel > 1){
				// The multi-agent list is read only when agentListLevel is above 1. Otherwise the
				// agent list already on the form is left untouched.
				MTAgentUtil mtAgentUtil = new MTAgentUtil();
				List newAgentList = mtAgentUtil.selectPolicyAgent(policyData,con, sessionContext);
				
				//to display the agent list in the GUI
				maintPolicyForm.setMTPolicyAgentList(newAgentList);
			}
			
			//keep the original special indicator to detect a change on update
			maintPolicyForm.setOriSpecind(maintPolicyForm.getSpecind());
			
			// getAgentSurname returns null when the stored policy already has a business type. In
			// that case the ceding agent description on the form becomes null.
			policyData.setGlcedcdesc(
					getAgentSurname(request, sessionContext, con, (MaintPolicyForm)form, policyData.getGlcedcnum()));
			
			maintPolicyForm.setFormData(policyData);
			
			// When the configured property matches, glacno is stored as a 3-character bank code,
			// then a 4-character branch code, then the account number. A value of at least 7
			// characters is split back: for example "ABC1234567890" gives bank "ABC", branch
			// "1234" and account "567890". A shorter value stays whole in glacno.
			if (Resource.getProperty(strTable[13]).equalsIgnoreCase(strTable[9])) {
				if(maintPolicyForm.getGlacno().length() >= 7){
					maintPolicyForm.setBankCode(maintPolicyForm.getGlacno().substring(0,3));
					maintPolicyForm.setBankBranchCode(maintPolicyForm.getGlacno().substring(3,7));
					maintPolicyForm.setGlacno(maintPolicyForm.getGlacno().substring(7,maintPolicyForm.getGlacno().length()));
				}
			}
			
			
		}catch(ApplicationException ae){
			throw ae;
		}catch(Exception e){
			log.error(e,e);
			throw new ApplicationException(strTable[1],e);
		}finally{
			
			try {
				
				closeConnection(con);
				
			}catch(Exception ex){
			}
			
		}
		
	}
	
	/** Saves the details to the database.
	 * @param form
	 * @param request
	 * @throws ApplicationException
	 */
	public void createRecord(ActionMapping mapping,AbstractActionForm form,HttpServletRequest request,HttpServletResponse response)
	throws ApplicationException{
		
		// The connection is obtained before the try block, and every exit path closes it in the
		// finally block below.
		Connection con  	 = getConnection(strTable[4]);
		MaintPolicyForm policyForm   = (MaintPolicyForm)form;
		
		try {
			
			SessionContext sessionContext = getSessionContext(request);
			
			MTPolicy       policyData     = (MTPolicy)policyForm.getFormData();
			
			// A risk date before or equal to the commencement date is rejected. The agent and
			// client are reloaded first so that the page can show them alongside the error.
			// Nothing has been written at this point.
			if ((new ClaimsStaffUtil().dateIsBefore(policyData.getCrdate(), policyData.getCcdate()))
					|| Objects.equals(policyData.getCrdate(), policyData.getCcdate())) {
				
				buildPolicyWhenThrowException(sessionContext, con, policyData, policyForm, request);
				
				throw new ApplicationException(strTable[12]);
			}
			
			// validate the exchange rate
			if ( !isExchangeRateValid(sessionContext, policyData.getGlcurr(), policyData.getGlcrate())) {
				// A rate outside the band configured for the policy currency stops the create
				// before any write.
				throw new ApplicationException(strTable[10]);
			}
			
			// isGEBReportingIndicatorValid always returns true in this class. It is public, so a
			// subclass can override it to supply a real check.
			if( !isGEBReportingIndicatorValid(policyData, sessionContext, con) ){
				throw new ApplicationException(strTable[11]);
			}
			
			//Creates database level policy creation bean
			MTPolicyDAObject policyDAO = DAOFactory.newMTPolicyDAObject(sessionContext, con);
			
			//Set the default value for the new policy
			
			String glbankacc = "";
			if (Resource.getProperty(strTable[13]).equalsIgnoreCase(strTable[9])) {
				// The bank and branch codes are padded to widths 3 and 4 so that the combined
				// value lines up with offsets 0–3 and 3–7, which selectRecord and updateRecord use
				// to split it. glbankacc keeps the bare account number for redisplay at the end.
				String bankCode = TextUtil.rightPadString(policyForm.getBankCode(),3," ");
				String bankBranCode = TextUtil.rightPadString(policyForm.getBankBranchCode(),4," ");
				glbankacc = policyForm.getGlacno();
				
				policyData.setGlacno(bankCode + bankBranCode +glbankacc);
			}
			
			// A new policy starts at the default transaction number in PN status, with
			// current-from and original commencement both equal to the commencement date. It also
			// gets the default current-to date and valid flag, the configured contract branch and
			// the default service unit.
			policyData.setMtCurrfrom(policyData.getCcdate());
			policyData.setOccdate(policyData.getCcdate());
			policyData.setMtTranno(MTPolicy.DEFAULT_POLICY_TRAN_NO);
			policyData.setStatcode(MTPolicy.PN_STATUS);
			policyData.setCurrto(Chdrpf.DEFAULT_POLICY_CURRTO);
			policyData.setMtValidflag(MTPolicy.DEFAULT_VALID_FLAG);
			policyData.setCntbranch(Resource.getProperty(strTable[35]));
			policyData.setServunit(Chdrpf.DEFAULT_CHDRPF_SERVUNIT);
			
			//policyData defined for policy data
			policyData = (MTPolicy) policyDAO.createObject(policyData);
			
			//bean for chdrpf data
			Chdrpf chdrpfData = policyData.getChdrpf();
			
			//bean for kpolpf data
			Kpolpf kpolpfData = policyData.getKpolpf();
			
			//Populate the data for the agent
			AgntpfDAObject agntpfDAObject = new AgntpfDAObject(sessionContext, con);
			// On create, the agent prefix and company come from request parameters, while the
			// agent number comes from the contract header that createObject returned.
			Agntpf _agntpf = policyForm.getAgntpf();
			
			_agntpf.setAgntpfx(request.getParameter(strTable[3]));
			_agntpf.setAgntcoy(request.getParameter(strTable[2]));
			_agntpf.setAgntnum(chdrpfData.getAgntnum());
			
			_agntpf = (Agntpf)agntpfDAObject.getObjectByPK(_agntpf);
			
			policyForm.setAgntpf(_agntpf);
			
			String cownnum = policyData.getChdrpf().getCownnum();
			ClntpfDAObject _clntpfDAO = DAOFactory.newClntpfDAObject(sessionContext, con);
			Clntpf _clntpf = policyForm.getClntpf();
			
			// The owner client is looked up under the default client prefix and company, using the
			// owner number stored on the new contract header.
			_clntpf.setClntpfx(Clntpf.DEFAULT_CLNTPFX);
			_clntpf.setClntcoy(Clntpf.DEFAULT_CLNTCOY);
			_clntpf.setClntnum(cownnum);
			
			_clntpf = (Clntpf) _clntpfDAO.getObjectByPK(_clntpf);
			
			policyForm.setClntpf(_clntpf);
			
			//Creates database level KBRCPF policy creation bean
			Kbrcpf kbrcpfData = new Kbrcpf();
			
			// A base-branch subsidiary record is written for the new policy. It is keyed by the
			// header's prefix, company, number, renewal and transaction numbers plus the policy
			// type from Kpolpf, and it carries the owner client key and the value copied from
			// Kpolpf's glemccbk.
			kbrcpfData.setGlpolpfx(chdrpfData.getChdrpfx());
			kbrcpfData.setGlpolcoy(chdrpfData.getChdrcoy());
			kbrcpfData.setGlptype(kpolpfData.getGlptype());
			kbrcpfData.setGlpolnum(chdrpfData.getChdrnum());
			kbrcpfData.setGlrenno(chdrpfData.getZrenno());
			kbrcpfData.setGltranno(chdrpfData.getTranno());
			kbrcpfData.setGlbranch(Kbrcpf.BASE_BRANCH_CODE);
			kbrcpfData.setGlclntpfx(chdrpfData.getCownpfx());
			kbrcpfData.setGlclntcoy(chdrpfData.getCowncoy());
			kbrcpfData.setGlclntnum(chdrpfData.getCownnum());
			
			kbrcpfData.setGlemccbk(kpolpfData.getGlemccbk());
			
			// Both branch date hooks are empty in this class. A subclass can fill the effective
			// and expiry dates here, before the record is written.
			setBranchEffDate(kbrcpfData, policyData);
			
			setBranchExpDate(kbrcpfData, policyData);
			
			KbrcpfDAObject kbrcpfDAO = new KbrcpfDAObject(sessionContext,con);
			kbrcpfData = (Kbrcpf) kbrcpfDAO.createObject(kbrcpfData);
			
			ClientManager clntManager = new ClientManager();
			// Client details for the new contract header are written on the same connection, so
			// they commit or roll back together with the policy.
			clntManager.createClientDetails(sessionContext, chdrpfData, con);
			
			policyData.setKpolpf(kpolpfData);
			policyData.setChdrpf(chdrpfData);
			
			//set agent
			if (agentListLevel > 1){
				MTAgentUtil mtAgentUtil = new MTAgentUtil();
				
				List newAgentList = mtAgentUtil.createPolicyAgent(mtAgentUtil.getListFromRequest(policyData, request), con, sessionContext);
				
				//to display the agent list in the GUI
				policyForm.setMTPolicyAgentList(newAgentList);
			}
			
			// Only the bare account part goes back into the form data, so the page shows bank,
			// branch and account in their separate fields.
			policyData.setGlacno(glbankacc);
			
			policyForm.setFormData(policyData);
			// This single commit covers the policy, the subsidiary record, the client details and
			// the agent list. refreshList runs after it so that the list reflects the stored
			// record.
			commit(con);
			refreshList(request, "", policyData);
			
		}catch(ApplicationException ae){
			// Any failure rolls back every write made above on this connection before the
			// exception leaves the method.
			rollback(con);
			throw ae;
		}catch(Exception e){
			log.error(e,e);
			rollback(con);
			throw new ApplicationException(strTable[1],e);
		}finally{
			try {
				closeConnection(con);
			}catch(Exception ex){
			}
		}
		
	}
	
	
	/**
	 * Reads the policy's plans using only prefix, number, company and renewal number. It then
	 * reduces each plan to the property named by strTable[22] and asks SysTG196Util for the
	 * division in force at the commencement date. When the policy has no plans, the division is
	 * set to the blank literal.
	 */
	private MTPolicy loadPolicyDivision(SessionContext context, Connection con, MTPolicy policyData) throws ApplicationException {
		try{
			
			//Load all plans of the policy.
			List planList = null;
			String policyDivision = "";
			
			Kschpf kschpf = new Kschpf();
			kschpf.setGlpolpfx(policyData.getMtChdrpfx());
			kschpf.setGlpolnum(policyData.getMtChdrnum());
			kschpf.setGlpolcoy(policyData.getMtChdrcoy());
			kschpf.setGlrenno(policyData.getChdrpf().getZrenno());
			kschpf.setGltranno(policyData.getMtTranno());
			kschpf.setGlptype(policyData.getMtCnttype());
			
			KschpfDAObject kschpfDAObject = DAOFactory.newKschpfDAObject(context, con);
			planList = kschpfDAObject.getListByPolicyKey(kschpf.getGlpolpfx(), 
														kschpf.getGlpolnum(), 
														kschpf.getGlpolcoy(), 
														kschpf.getGlrenno().toString());
			
			if(!ObjUtil.isEmpty(planList)){
				
				//prepare the property list of the plans
				String property = strTable[22];
				planList = ObjUtil.getPropertyList(planList, property);
				
				//derive the policy division from the plans
				SysTG196Util sysTG196Util = new SysTG196Util(context);
				policyDivision = sysTG196Util.getPolicyDivisionByPlanList(planList,policyData.getCcdate());
			}
			
			policyData.setGldivision(policyDivision);
			
		}catch(ApplicationException ae){
			log.error(ae,ae);
			throw ae;
		}catch(Exception e){
			log.error(e,e);
			// Any other failure is logged and replaced by an ApplicationException that does not
			// carry the original exception as its cause.
			throw new ApplicationException(strTable[23]);
		}
		return policyData;
	}
	
	
	
	/** Commits the updated details to the database.
	 * @param form
	 * @param request
	 * @throws ApplicationException
	 */
	public void updateRecord(ActionMapping mapping,AbstractActionForm form,HttpServletRequest request,HttpServletResponse response)
	throws ApplicationException{
		
		System.out.println( strTable[8] );
		
		Connection con   = null;
		
		MaintPolicyForm policyForm = (MaintPolicyForm)form;
		
		try {
			
			// The same three checks as createRecord — date order, exchange-rate band and reporting
			// indicator — run before any write on this connection.
			con = getConnection(strTable[4]);
			
			SessionContext sessionContext = getSessionContext(request);
			
			MTPolicyDAObject policyDAO = DAOFactory.newMTPolicyDAObject(sessionContext, con);
			MTPolicy policyData = (MTPolicy)policyForm.getFormData();
			
			//reject the update if the dates are invalid
			if ((new ClaimsStaffUtil().dateIsBefore(policyData.getCrdate(), policyData.getCcdate()))
					|| Objects.equals(policyData.getCrdate(), policyData.getCcdate())) {
				
				buildPolicyWhenThrowException(sessionContext, con, policyData, policyForm, request);
				
				throw new ApplicationException(strTable[12]);
			}
			
			// validate the exchange rate
			if ( !isExchangeRateValid(sessionContext, policyData.getGlcurr(), policyData.getGlcrate())) {
				throw new ApplicationException(strTable[10]);
			}
			
			if( !isGEBReportingIndicatorValid(policyData, sessionContext, con) ){
				throw new ApplicationException(strTable[11]);
			}
			
			
			if (Resource.getProperty(strTable[13]).equalsIgnoreCase(strTable[9])) {
				String bankCode 	= TextUtil.rightPadString(policyForm.getBankCode(),3," ");
				String bankBranCode = TextUtil.rightPadString(policyForm.getBankBranchCode(),4," ");
				String accNo 		= policyForm.getGlacno();
				
				policyData.setGlacno(bankCode + bankBranCode +accNo);
			}
			
			
			// The policy division is recomputed from the stored plans only when the property
			// looked up here equals the empty literal.
			if ("".equals(Resource.getProperty(strTable[7]))){
				policyData = loadPolicyDivision(sessionContext, con, policyData);
			}
			
			// In-force policies go through updateInforcePolicy. Every other status is updated in
			// place, with its control fields taken from the stored record rather than from the
			// form.
			if(policyData.getStatcode().equals(Chdrpf.IF_STATUS)){
				policyData = (MTPolicy) policyDAO.updateInforcePolicy(policyData);
			}else{
				
				//load the stored policy
				MTPolicy prevPolicyData = (MTPolicy)policyDAO.getByPK(policyData);
				
				// Only the dates come from the form: current-from and original commencement follow
				// the submitted commencement date. Transaction number, status, current-to, valid
				// flag, renewal number and branch are copied from the stored record, so an edited
				// or stale form cannot change them.
				policyData.setMtCurrfrom(policyData.getCcdate());
				policyData.setOccdate(policyData.getCcdate());
				policyData.setMtTranno(prevPolicyData.getMtTranno());
				policyData.setStatcode(prevPolicyData.getStatcode());
				policyData.setCurrto(prevPolicyData.getCurrto());
				policyData.setMtValidflag(prevPolicyData.getMtValidflag());
				policyData.setZrenno(prevPolicyData.getZrenno());
				policyData.setCntbranch(prevPolicyData.getCntbranch());
				
				policyData = (MTPolicy) policyDAO.updateObject(policyData);
				
				// This comparison needs prevPolicyData, which was read before updateObject. When
				// either the commencement date or the risk date changed, every certificate under
				// the stored policy key and renewal number receives the four new dates in one
				// batch update.
				if ( (!prevPolicyData.getCcdate().equals(policyData.getCcdate()))  ||
						(!prevPolicyData.getCrdate().equals(policyData.getCrdate())) ) {
					
					//dates changed, update the dates of the policy's certificates
					KcerpfDAObject kcerpfDAObject = DAOFactory.newKcerpfDAObject(sessionContext, con);
					
					Kcerpf kcerpfKey = new Kcerpf();
					kcerpfKey.setGlpolpfx(prevPolicyData.getMtChdrpfx());
					kcerpfKey.setGlpolcoy(prevPolicyData.getMtChdrcoy());
					kcerpfKey.setGlpolnum(prevPolicyData.getMtChdrnum());
					kcerpfKey.setGlrenno(prevPolicyData.getZrenno());
					List certList = kcerpfDAObject.getListByPolicyNoAndRenno(kcerpfKey);
					
					for (int i=0; i<certList.size(); i++){
						Kcerpf certOld = (Kcerpf) certList.get(i);
						//update the new values to the list
						certOld.setGlccdate(policyData.getCcdate());
						certOld.setGlcurrfrom(policyData.getMtCurrfrom());
						certOld.setGloccdate(policyData.getOccdate());
						certOld.setGlcrdate(policyData.getCrdate());
					}
					
					kcerpfDAObject.updateObjectList(certList);
					
				}
				
				//Update the client data
				ClientManager clntManager = new ClientManager();
				// Client details are updated only on this non-in-force path. In-force policies
				// leave the client update to updateInforcePolicy.
				clntManager.updateClientDetails(sessionContext, policyData, con);
			}
			
			//Populate the data for the agent
			AgntpfDAObject agntpfDAObject = new AgntpfDAObject(sessionContext, con);
			Agntpf _agntpf = policyForm.getAgntpf();
			
			// Unlike createRecord, the agent key here comes entirely from the policy data rather
			// than from request parameters.
			_agntpf.setAgntpfx(policyData.getAgntpfx());
			_agntpf.setAgntcoy(policyData.getAgntcoy());
			_agntpf.setAgntnum(policyData.getAgntnum());
			
			_agntpf = (Agntpf)agntpfDAObject.getObjectByPK(_agntpf);
			policyForm.setAgntpf(_agntpf);
			
			//Population data for client
			String cownnum = policyData.getChdrpf().getCownnum();
			ClntpfDAObject _clntpfDAO = DAOFactory.newClntpfDAObject(sessionContext, con);
			Clntpf _clntpf = policyForm.getClntpf();
			_clntpf.setClntnum(cownnum);
			_clntpf = (Clntpf) _clntpfDAO.getObjectByPK(_clntpf);
			policyForm.setClntpf(_clntpf);
			
			// Only PN-status policies have their base-branch subsidiary record rewritten, using
			// the same key and client fields as on create.
			if( (policyData.getStatcode()).equals(Chdrpf.PN_STATUS) ){
				
				//bean for chdrpf data
				Chdrpf chdrpfData = policyData.getChdrpf();
				
				//bean for kpolpf data
				Kpolpf kpolpfData = policyData.getKpolpf();
				
				Kbrcpf kbrcpfData = new Kbrcpf();
				
				kbrcpfData.setGlpolpfx(chdrpfData.getChdrpfx());
				kbrcpfData.setGlpolcoy(chdrpfData.getChdrcoy());
				kbrcpfData.setGlptype(kpolpfData.getGlptype());
				kbrcpfData.setGlpolnum(chdrpfData.getChdrnum());
				kbrcpfData.setGlrenno(chdrpfData.getZrenno());
				kbrcpfData.setGltranno(chdrpfData.getTranno());
				kbrcpfData.setGlbranch(Kbrcpf.BASE_BRANCH_CODE);
				kbrcpfData.setGlclntpfx(chdrpfData.getCownpfx());
				kbrcpfData.setGlclntcoy(chdrpfData.getCowncoy());
				kbrcpfData.setGlclntnum(chdrpfData.getCownnum());
				
				kbrcpfData.setGlemccbk(kpolpfData.getGlemccbk());
				
				KbrcpfDAObject kbrcpfDAO = new KbrcpfDAObject(sessionContext,con);
				kbrcpfData = (Kbrcpf) kbrcpfDAO.updateObject(kbrcpfData);
				
			}
			
			//set agent
			if (agentListLevel > 1){
				MTAgentUtil mtAgentUtil = new MTAgentUtil();
				
				List newAgentList = mtAgentUtil.updatePolicyAgent(mtAgentUtil.getListFromRequest(policyData, request), policyData, con, sessionContext);
				
				//to display the agent list in the GUI
				policyForm.setMTPolicyAgentList(newAgentList);
			}
			
			// Runs before commit, so that a change to the special-indicator record is part of the
			// same transaction as the policy update.
			saveSpecialIndicator(policyForm, sessionContext, con);
			
			commit(con);
			
			// After commit, the stored combined account is split back for display. For example,
			// "XY 0001987" gives bank "XY ", branch "0001" and account "987". The form data keeps
			// only the account part.
			if (Resource.getProperty(strTable[13]).equalsIgnoreCase(strTable[9])) {
				if(policyData.getGlacno().length() > 0){
					
					policyForm.setBankCode(policyData.getGlacno().substring(0,3));
					policyForm.setBankBranchCode(policyData.getGlacno().substring(3,7));
					policyForm.setGlacno(policyData.getGlacno().substring(7,policyData.getGlacno().length()));
					
					policyData.setGlacno(policyData.getGlacno().substring(7,policyData.getGlacno().length()));
				}
			}
			
			
			policyForm.setFormData(policyData);
			refreshList(request, "", policyData);
			
		}catch(ApplicationException ae){
			rollback(con);
			throw ae;
		}catch(Exception e){
			log.error(e,e);
			rollback(con);
			throw new ApplicationException(strTable[1],e);
		}finally{
			try {
				closeConnection(con);
			}catch(Exception ex){
			}
		}
	}
	
	/**
	 * Writes only when the indicator differs from the value that selectRecord captured on the
	 * form. The hold record is keyed by login branch, policy company, prefix, number and renewal
	 * number. It is stamped with today's date in AS400 format, the contract branch and the user,
	 * and is created or updated depending on whether a row with that key already exists.
	 */
	private void saveSpecialIndicator(MaintPolicyForm policyForm, SessionContext sessionContext, Connection con) throws ApplicationException {
		
		if (  !(policyForm.getOriSpecind().equals(policyForm.getSpecind()))){
			MTPolicy policyData = (MTPolicy) policyForm.getFormData();
			
			Khclpf khclpf = new Khclpf();
			
			//set khclpf key
			khclpf.setGlsrvbrch(sessionContext.getLoginBranch());
			
			khclpf.setGlpolcoy(policyData.getMtChdrcoy());
			khclpf.setGlpolpfx(policyData.getMtChdrpfx());
			khclpf.setGlpolnum(policyData.getMtChdrnum());
			khclpf.setGlrenno(policyData.getZrenno());
			khclpf.setGlinda("");
			
			khclpf.setGltxdate(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
			khclpf.setGlbranch(policyData.getCntbranch());
			khclpf.setGlhldclm(policyData.getSpecind());
			khclpf.setGluserid(sessionContext.getUserName());
			
			KhclpfDAObject khclpfDAO = new KhclpfDAObject(sessionContext, con);
			Khclpf khclpfData = (Khclpf) khclpfDAO.getNullableObjectByPK(khclpf);
			
			if (khclpfData == null) {
				khclpfDAO.createObject(khclpf);
			} else {
				khclpfDAO.updateObject(khclpf);
			}
			
			
		}
		
	}
	
	/**
	 * Reloads the agent and owner client beans onto the form from the policy data, so that the
	 * page can be redisplayed after a rejected save. Callers use it before throwing a date-order
	 * error and when showing the month-duration warning. The form must be a MaintPolicyForm, and
	 * the agent prefix and company come from request parameters.
	 */
	public AbstractActionForm buildPolicyWhenThrowException(SessionContext sessionContext, Connection con, 
			MTPolicy policyData, AbstractActionForm form, HttpServletRequest request ) throws ApplicationException{
		
		System.out.println( strTable[0] );
		
		try {
			
			AgntpfDAObject agntpfDAObject = new AgntpfDAObject(sessionContext, con);
			Agntpf _agntpf = ((MaintPolicyForm)form).getAgntpf();
			_agntpf.setAgntpfx(request.getParameter(strTable[3]));
			_agntpf.setAgntcoy(request.getParameter(strTable[2]));
			_agntpf.setAgntnum(policyData.getAgntnum());
			_agntpf = (Agntpf)agntpfDAObject.getObjectByPK(_agntpf);
			
			((MaintPolicyForm)form).setAgntpf(_agntpf);
			
			String cownnum = policyData.getChdrpf().getCownnum();
			ClntpfDAObject _clntpfDAO = DAOFactory.newClntpfDAObject(sessionContext, con);
			Clntpf _clntpf = ((MaintPolicyForm)form).getClntpf();
			
			_clntpf.setClntpfx(Clntpf.DEFAULT_CLNTPFX);
			_clntpf.setClntcoy(Clntpf.DEFAULT_CLNTCOY);
			
			_clntpf.setClntnum(cownnum);
			_clntpf = (Clntpf) _clntpfDAO.getObjectByPK(_clntpf);
			((MaintPolicyForm)form).setClntpf(_clntpf);
			
		} catch(ApplicationException ae){
			throw ae;
		} catch(Exception e){
			log.error(e,e);
			throw new ApplicationException(strTable[1],e);
		}
		
		return form;
	}
	
	/**
	 * Loads the Kpolpf row for the certificate's policy key. The current-from date and valid flag
	 * come from request parameters; an absent or non-numeric current-from becomes
	 * DB_DEFAULT_INTEGER. The connection is committed even though only a read runs.
	 */
	public Kpolpf getPolicyClaim(MaintKcerpfForm form,HttpServletRequest request) throws ApplicationException {
		
		Connection con   = null;
		System.out.println( strTable[15] );
		
		try
		{
			con = getConnection(strTable[4]);
			
			SessionContext context = getSessionContext(request);
			KpolpfDAObject kpolpfDAObject = new KpolpfDAObject(context, con);
			
			Kcerpf cert = (Kcerpf)form.getFormData();
			Kpolpf _kpolpf = new Kpolpf();
			
			_kpolpf.setGlpolpfx(cert.getGlpolpfx());
			_kpolpf.setGlpolcoy(cert.getGlpolcoy());
			_kpolpf.setGlpolnum(cert.getGlpolnum());
			_kpolpf.setGlptype(cert.getGlptype());
			_kpolpf.setGltranno(cert.getGltranno());
			
			Integer currfm = TextUtil.safeParseInteger(request.getParameter(strTable[14]), GlobalConstant.DB_DEFAULT_INTEGER);
			
			_kpolpf.setGlcurrfm(currfm);
			_kpolpf.setGlvflag(TextUtil.safeParseString(request.getParameter(strTable[16]),""));
			
			_kpolpf = (Kpolpf) kpolpfDAObject.getObjectByPK(_kpolpf);
			
			commit(con);
			
			return _kpolpf;
		}catch(ApplicationException ae){
			rollback(con);
			throw ae;
		}catch(Exception e){
			log.error(e,e);
			rollback(con);
			throw new ApplicationException(strTable[1],e);
		}finally{
			try {
				closeConnection(con);
			}catch(Exception ex){
			}
		}
	}
	
	/** Deletes Policy details from the database.
	 * @param form
	 * @param request
	 * @throws ApplicationException
	 */
	public void deleteRecord(ActionMapping mapping,AbstractActionForm form,HttpServletRequest request,HttpServletResponse response)
	throws ApplicationException {
		
		Connection con = getConnection(strTable[4]);
		
		try {
			
			SessionContext sessionContext = getSessionContext(request);
			
			MaintPolicyForm policyForm  = (MaintPolicyForm)form;
			MTPolicy	    policyData  = (MTPolicy)form.getFormData();
			
			// key fields for deleting
			String chdrcoy 	 	= policyForm.getMtChdrcoy();
			String chdrpfx 	 	= policyForm.getMtChdrpfx();
			String chdrnum 	 	= policyForm.getMtChdrnum();
			// A non-numeric transaction or renewal number on the form makes Integer.valueOf throw.
			// The generic catch below rolls back and wraps that exception in an
			// ApplicationException.
			Integer chdrtranno 	= Integer.valueOf(policyForm.getMtTranno());
			Integer zrenno	 	= Integer.valueOf(policyForm.getZrenno());
			String cnttype 		= policyForm.getMtCnttype();
			String statcode		= policyForm.getStatcode();
			
			log.debug(strTable[27]+policyData+"");
			log.debug(strTable[29]+chdrcoy+"");
			log.debug(strTable[33]+chdrpfx+"");
			log.debug(strTable[30]+chdrnum+"");
			log.debug(strTable[28]+chdrtranno+"");
			log.debug(strTable[32]+zrenno+"");
			log.debug(strTable[31]+cnttype+"");
			log.debug(strTable[34]+statcode+"");
			
			// Comparison is case-insensitive. Any status other than PE or PR returns without
			// deleting, without an error and without a commit.
			boolean isPropose		= Chdrpf.PE_STATUS.equalsIgnoreCase(statcode);
			boolean isPrCerti	 	= Chdrpf.PR_STATUS.equalsIgnoreCase(statcode);
			
			//Only policies in PE or PR status can be deleted
			if (isPrCerti || isPropose) {
				
				// Create Managed DAOs
				ChdrpfDAObject 		 chdrpfDAO 	  = DAOFactory.newChdrpfDAObject(sessionContext,con);
				KpolpfDAObject 		 kpolpfDAO 	  = new KpolpfDAObject(sessionContext,con);
				KschpfDAObject 		 kschpfDAO 	  = DAOFactory.newKschpfDAObject(sessionContext,con);
				KsctpfDAObject 		 ksctpfDAO    = new KsctpfDAObject(sessionContext,con);
				KaabpfDAObject 		 kaabpfDAO    = new KaabpfDAObject(sessionContext,con);
				KclspfDAObject 		 kclspfDAO    = new KclspfDAObject(sessionContext,con);
				KbrcpfDAObject 		 kbrcpfDAO    = new KbrcpfDAObject(sessionContext,con);
				KrippfDAObject 		 krippfDAO    = new KrippfDAObject(sessionContext,con);
				KcerpfDAObject 		 kcerpfDAO    = DAOFactory.newKcerpfDAObject(sessionContext,con); 
				KcrepfDAObject	     kcrepfDAO    = DAOFactory.newKcrepfDAObject(sessionContext,con);
				KscmpfDAObject 		 kscmpfDAO    = new KscmpfDAObject(sessionContext,con);
				KscppfDAObject 		 kscppfDAO    = new KscppfDAObject(sessionContext,con);
				KbgrpfDAObject 		 kbgrpfDAO    = new KbgrpfDAObject(sessionContext,con);
				KbgppfDAObject 		 kbgppfDAO    = new KbgppfDAObject(sessionContext,con);
				KagepfDAObject 		 kagepfDAO    = new KagepfDAObject(sessionContext,con);
				KbfypfDAObject 		 kbfypfDAO    = new KbfypfDAObject(sessionContext,con);
				KgnppfDAObject 		 kgnppfDAO    = DAOFactory.newKgnppfDAObject(sessionContext,con);
				KsstpfDAObject 		 ksstpfDAO    = DAOFactory.newKsstpfDAObject(sessionContext,con);
				KmcdpfDAObject 		 kmcdpfDAO    = new KmcdpfDAObject(sessionContext,con);
				KmcppfDAObject 		 kmcppfDAO    = new KmcppfDAObject(sessionContext,con);
				KmcrpfDAObject 		 kmcrpfDAO    = new KmcrpfDAObject(sessionContext,con);
				KccrpfDAObject 		 kccrpfDAO    = new KccrpfDAObject(sessionContext,con); 
				KgilpfDAObject		 kgilpfDAO	  = new KgilpfDAObject(sessionContext,con); 
				
				// Delete all policy relevant records
				chdrpfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				
				// The kpolpf and kgnppf deletes take no renewal number. All the other deletes in
				// this group use the full key, including both the transaction and the renewal
				// number.
				kpolpfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno);
				kschpfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				ksctpfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				kclspfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				kbrcpfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				krippfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				kcerpfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				kcrepfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				kscmpfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				kscppfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				kbgrpfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				kbgppfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				kagepfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				kbfypfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				kgnppfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno);
				ksstpfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				kgilpfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,chdrtranno,zrenno);
				
				// PR-status policies also lose their cost-centre, schedule and health-card rows,
				// matched by renewal number alone with no transaction number.
				if (isPrCerti) {
					kccrpfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,zrenno);
					kaabpfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,zrenno);
					kmcdpfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,zrenno);
					kmcppfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,zrenno);
					kmcrpfDAO.deleteByPolicyKey(chdrcoy,chdrpfx,chdrnum,zrenno);
				}
				
				// Reset the current-to date of the previous transaction
				Integer previousTranno= new Integer(chdrtranno.intValue()-1);
				// The previous transaction's current-to date is reset to the default so that it
				// becomes the current version again. For example, deleting transaction 5 reopens
				// transaction 4 under the same company, prefix, number and contract type.
				Chdrpf chdrpfData = new Chdrpf();
				
				chdrpfData.setCurrto(Chdrpf.DEFAULT_POLICY_CURRTO);
				chdrpfData.setChdrcoy(chdrcoy);
				chdrpfData.setChdrpfx(chdrpfx);
				chdrpfData.setChdrnum(chdrnum);
				chdrpfData.setCnttype(cnttype);
				chdrpfData.setTranno(previousTranno);
				chdrpfData.setValidflag(Chdrpf.DEFAULT_VALID_FLAG);
				
				chdrpfDAO.updateCurrto(chdrpfData);
				
				//PR status: update the certificates with the previous renewal number
				if(isPrCerti) {
					// Certificates move back to the previous renewal number; for example, a PR
					// policy at renewal 2 has its certificates set to renewal 1.
					kcerpfDAO.updateCertForDeletePRPolicy(chdrpfx,chdrcoy,chdrnum,new Integer(zrenno.intValue()-1));
				}
				
				//Select Previous Transaction
				chdrpfData = (Chdrpf)chdrpfDAO.getByPK(chdrpfData);
				
				//Sets form - Current From Date & Transaction No
				policyForm.setMtCurrfrom(chdrpfData.getCurrfrom().toString());
				// The form now points at the previous transaction's current-from date and number,
				// so the selectRecord call below reloads that version. It runs before this method
				// commits.
				policyForm.setMtTranno(previousTranno.toString());
				
				selectRecord(mapping,form,request,response);
				
				commit(con);
			}
		}catch(ApplicationException ae){
			rollback(con);
			throw ae;
		}catch(Exception e){
			log.error(e,e);
			rollback(con);
			throw new ApplicationException(strTable[1],e);
		}finally{
			try{
				closeConnection(con);
			}catch(Exception ex){
			}
		}
		
	}
	
	// this part to determine selected object out of object list
	/**
	 * method to set Previous and Next Policy
	 * based on the current selected object
	 * with respect to current list
	 * @param request
	 * @param form
	 * @param selPolicy
	 */
	private void setPrevNextPolicy(HttpServletRequest request,AbstractActionForm form,MTPolicy selPolicy) {
		
		// The policy list is read from the session under strTable[36]. An absent or empty list
		// leaves the form's previous and next policies as they were.
		List polList	= (List) request.getSession().getAttribute(strTable[36]);
		MTPolicy reqPolicy	= null;
		MTPolicy prevPolicy = null;
		MTPolicy nextPolicy = null;
		
		if (polList!=null && polList.size()>0) {
			
			int selIndex = -1;
			int size 	 = polList.size();
			
			for (int i=0; i<size;i++) {
				reqPolicy = (MTPolicy)polList.get(i);
				
				// A match requires all seven key fields to agree: the five text fields compared
				// case-insensitively, and the transaction number and current-from date compared by
				// int value.
				if (	reqPolicy.getMtChdrpfx().equalsIgnoreCase(selPolicy.getMtChdrpfx())
						&& 	reqPolicy.getMtChdrcoy().equalsIgnoreCase(selPolicy.getMtChdrcoy())
						&&	reqPolicy.getMtChdrnum().equalsIgnoreCase(selPolicy.getMtChdrnum())
						&&	reqPolicy.getMtCnttype().equalsIgnoreCase(selPolicy.getMtCnttype())
						&&	reqPolicy.getMtTranno().intValue()		 == selPolicy.getMtTranno().intValue()
						&& 	reqPolicy.getMtValidflag().equalsIgnoreCase(selPolicy.getMtValidflag())
						&& 	reqPolicy.getMtCurrfrom().intValue()  == selPolicy.getMtCurrfrom().intValue() ) {
					selIndex = i;
					
					break;
				}
			}
			
			// For example, in a list of three entries, index 0 sets only the next policy, index 2
			// sets only the previous one, and index 1 sets both. An unmatched policy (index -1)
			// sets neither, and old values on the form are never cleared.
			if (selIndex > 0 && polList.size()>1) {	// there is prev policy
				prevPolicy = (MTPolicy)polList.get(selIndex-1);
				((MaintPolicyForm)form).setPrevPolicy(prevPolicy);
			}
			
			if (selIndex >= 0  && (selIndex < polList.size()-1) ) { // there is next policy
				nextPolicy = (MTPolicy)polList.get(selIndex+1);
				((MaintPolicyForm)form).setNextPolicy(nextPolicy);
			}
			
			prevPolicy = null;
			nextPolicy = null;
			reqPolicy  = null;
			polList	   = null;
		}
		
	}
	
	/* (non-Javadoc)
	 * @see com.jalrarix.common.web.StandardAction#getLockDetail(com.jalrarix.common.web.AbstractActionForm, javax.servlet.http.HttpServletRequest)
	 */
	protected String getLockDetail(AbstractActionForm form, HttpServletRequest request) {
		return "";
	}
	
	/**
	 * Prepare set warning form for the Wizard to use
	 * 
	 * @param sessionContext
	 * @param maintPolicyForm
	 * @return maintPolicyForm
	 * @throws ApplicationException
	 */
	private MaintPolicyForm prepareWarningForm(SessionContext sessionContext, MaintPolicyForm maintPolicyForm) throws ApplicationException {
		
		// Until the user confirms the bypass, the commencement and risk dates are checked with
		// isValidMonthDuration, and a failure switches the form into warning mode with its
		// message. Once the bypass is confirmed, the form is initialised with the flag set, so
		// performOpTask proceeds to the save.
		try {
			PolicyUtil policyUtil = new PolicyUtil();
			
			//Display warning message
			if (!maintPolicyForm.getConfirmToBypassWarningMsg()) {
				
				MTPolicy maintPolicyFormData = (MTPolicy) maintPolicyForm.getFormData();
				
				//Check for Valid Month Duration
				if (!policyUtil.isValidMonthDuration(maintPolicyFormData.getCcdate(), maintPolicyFormData.getCrdate())) {
					maintPolicyForm = policyUtil.initFormForWarning(maintPolicyForm, false);
					maintPolicyForm = policyUtil.prepareFormForInvalidMonthDurationWarning(sessionContext, maintPolicyForm);
				}
				
			} else
			{
				maintPolicyForm = policyUtil.initFormForWarning(maintPolicyForm, true);
			}
			
		} catch(ApplicationException ae){
			throw ae;
		} catch(Exception e){
			log.error(e,e);
			throw new ApplicationException(strTable[37],e);
		}
		
		return maintPolicyForm;
	}
	
	private MTPolicy loadPolicyDetails(SessionContext sessionContext, ActionForm form) throws ApplicationException {
		MTPolicy _policy = null;
		Connection con = null;
		
		// Opened outside the try block and closed in the finally block. There is no catch, so an
		// ApplicationException from a lookup reaches the caller unchanged.
		con  = getConnection(strTable[4]);
		
		try {
			_policy = (MTPolicy) ((MaintPolicyForm)form).getFormData();
		
			//Retrieve the business type from the contract type
			SysTG024Util sysTG024Util = new SysTG024Util(sessionContext);
		
			//Populate the data for the agent
			String agntnum = ((MaintPolicyForm)form).getAgntnum();
		
			// The agent and owner client are each looked up only when their number on the form is
			// non-empty. Otherwise the beans on the form are left as they were.
			if (!TextUtil.isEmpty(agntnum)){
				AgntpfDAObject agntpfDAObject = new AgntpfDAObject(sessionContext, con);
				Agntpf _agntpf = ((MaintPolicyForm)form).getAgntpf();
				_agntpf.setAgntnum(agntnum);
				_agntpf.setAgntpfx(Agntpf.DEFAULT_AGNTPFX);
				_agntpf.setAgntcoy(_policy.getAgntcoy());
			
				_agntpf = (Agntpf) agntpfDAObject.getObjectByPK(_agntpf);
			
				((MaintPolicyForm)form).setAgntpf(_agntpf);
			}
		
			//Population data for client
			String cownnum = _policy.getChdrpf().getCownnum();
			if (!TextUtil.isEmpty(cownnum)){
				ClntpfDAObject _clntpfDAO = DAOFactory.newClntpfDAObject(sessionContext, con);
				Clntpf _clntpf = ((MaintPolicyForm)form).getClntpf();
				_clntpf.setClntnum(cownnum);
			
				_clntpf = (Clntpf) _clntpfDAO.getObjectByPK(_clntpf);
			
				((MaintPolicyForm)form).setClntpf(_clntpf);
			}
		
			//Set the business type from the contract type
			Hashtable businessTypeAndContractTypeMappingList = sysTG024Util.getBusinessTypeAndContractTypeMapping();
		
			Set businessTypeAndContractTypeMappingListKey = businessTypeAndContractTypeMappingList.keySet();
			Iterator iterator = businessTypeAndContractTypeMappingListKey.iterator();
			Object key = null;
		
			// A blank contract type sets the business type to the blank literal. A contract type
			// found among the mapping keys takes the mapped business type. Any other value leaves
			// the existing business type in place.
			if ( TextUtil.isEmpty(_policy.getMtCnttype()) ){
				_policy.setGlbustyp("");
			}
		
			while(iterator.hasNext()){
				key = iterator.next();
				if(_policy.getMtCnttype().equals(key.toString())){
					_policy.setGlbustyp(businessTypeAndContractTypeMappingList.get(key.toString()).toString());
				}
			}
			
			return _policy;
		} finally {
			try {
				closeConnection(con);
			} catch(Exception ex) {
			}
		}
	}
	
	/**
	 * Reads the stored Kpolpf row for the form's key, parsing tranno and currfrom with
	 * DB_DEFAULT_INTEGER as the fallback. It then looks up the ceding agent in the login branch,
	 * follows that agent to its client record, and returns the client's surname.
	 */
	private String getAgentSurname(HttpServletRequest request, SessionContext sessionContext, Connection con, 
			MaintPolicyForm maintPolicyForm, String agentClassCode) throws ApplicationException {
		
		//Retrieve the originating agent then search for the agent details
		Clntpf clntpfKey;
		try{
			
			KpolpfDAObject kpolpfDAO   = new KpolpfDAObject(sessionContext, con);
			Kpolpf kpolpfData = new Kpolpf();
			
			kpolpfData.setGlpolpfx(TextUtil.safeParseString(maintPolicyForm.getMtChdrpfx(),""));
			kpolpfData.setGlpolcoy(TextUtil.safeParseString(maintPolicyForm.getMtChdrcoy(),""));
			kpolpfData.setGlpolnum(TextUtil.safeParseString(maintPolicyForm.getMtChdrnum(),""));
			kpolpfData.setGlptype(TextUtil.safeParseString(maintPolicyForm.getMtCnttype(),""));
			kpolpfData.setGltranno(TextUtil.safeParseInteger(maintPolicyForm.getMtTranno(), GlobalConstant.DB_DEFAULT_INTEGER));
			kpolpfData.setGlcurrfm(TextUtil.safeParseInteger(maintPolicyForm.getMtCurrfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
			kpolpfData.setGlvflag(TextUtil.safeParseString(maintPolicyForm.getMtValidflag(),""));
			
			kpolpfData = (Kpolpf) kpolpfDAO.getObjectByPK(kpolpfData);
			
			//If the business type is not blank then do nothing
			if (!kpolpfData.getGlbustyp().equalsIgnoreCase("")) {
				// A policy that already has a business type gets no ceding agent lookup, and the
				// caller receives null.
				return null;
			}
			
			//Need to make sure the agent is from the same branch.
			AgntpfDAObject agntpfDAO = new AgntpfDAObject(sessionContext, con);
			
			Agntpf agntpfKey = new Agntpf();
			agntpfKey.setAgntpfx(kpolpfData.getGlcedcpfx());
			agntpfKey.setAgntcoy(kpolpfData.getGlcedccoy());
			agntpfKey.setAgntnum(kpolpfData.getGlcedcnum());
			// Adding the login branch to the key restricts the lookup to an agent registered in
			// the user's own branch.
			agntpfKey.setAgntbr(sessionContext.getLoginBranch());
			
			agntpfKey = (Agntpf) agntpfDAO.getObjectByPK(agntpfKey);
			
			//Retrieve the client details
			ClntpfDAObject clntpfDAO = DAOFactory.newClntpfDAObject(sessionContext, con);
			clntpfKey = new Clntpf();
			clntpfKey.setClntpfx(agntpfKey.getClntpfx());
			clntpfKey.setClntcoy(agntpfKey.getClntcoy());
			clntpfKey.setClntnum(agntpfKey.getClntnum());
			
			clntpfKey = (Clntpf) clntpfDAO.getObjectByPK(clntpfKey);
			
		}catch(ApplicationException ae){
			throw ae;
		}catch(Exception e){
			log.error(e,e);
			throw new ApplicationException(strTable[20],e);
		}
		
		return clntpfKey.getLsurname();
	}
	
	
	/**
	 * Looks up the rate table for the session's language and company, then searches it for the
	 * currency. When no entry is found, the rate counts as valid. Otherwise both limits are
	 * inclusive: with limits 3.0 and 4.5, a rate of 4.5 passes and 4.6 fails.
	 */
	private boolean isExchangeRateValid(SessionContext sessionContext, String currencyCode, Double glcrate) throws ApplicationException{
		
		boolean isValid = true;
		try{
			Hashtable exchangeRateList = new Hashtable();
			ExchangeRateInfo exchangeRateInfo = null;
			
			SysT3629Util sysT3629Util = new SysT3629Util(sessionContext);
			String languageCode = sessionContext.getLangExpInAS400Format();
			String companyCode 	= sessionContext.getLoginCompany();
			exchangeRateList 	= sessionContext.getApplicationContext().getItemExtraData(strTable[21], languageCode, companyCode);
			
			exchangeRateInfo = sysT3629Util.recursiveSearchRate(exchangeRateList, currencyCode);
			
			if (exchangeRateInfo != null) {
				if (!((glcrate.compareTo(exchangeRateInfo.getLowerLimit()) >= 0) && (glcrate.compareTo(exchangeRateInfo.getUpperLimit()) <= 0))) {
					isValid = false;
				}
			}
			
		}catch(ApplicationException ae){
			throw ae;
		}catch(Exception e){
			log.error(e,e);
			throw new ApplicationException(strTable[20],e);
		}
		
		return isValid;
	}
	
	/**
	 * Empty hook, called by createRecord just before the subsidiary record is written. A subclass
	 * can set the branch effective date here.
	 */
	protected void setBranchEffDate(Kbrcpf kbrcpfData, MTPolicy policyData) {}
	
	
	/**
	 * Empty hook, called right after setBranchEffDate. A subclass can set the branch expiry date
	 * here.
	 */
	protected void setBranchExpDate(Kbrcpf kbrcpfData, MTPolicy policyData) {}
	
	public boolean isGEBReportingIndicatorValid(MTPolicy policyData, SessionContext sessionContext, Connection con) throws ApplicationException{ 
		return true;
	}
	
	/**
	 * A string of length one also has its first character XORed with 'o', ahead of xorDecode's own
	 * pass. Longer strings are returned as plain character arrays.
	 */
	private static char[] toCharArray(String str) {
		char[] chars = str.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 'o';
		}
		return chars;
	}
	
	/**
	 * XORs each character in place with a key that repeats every five positions. The result is
	 * then interned, so equal table entries share one String instance.
	 */
	private static String xorDecode(char[] chars) {
		for (int i = 0, len = chars.length; i < len; i++) {
			chars[i] ^= (i % 5) == 0 ? 118
			: (i % 5) == 1 ? 'b'
			: (i % 5) == 2 ? 2
			: (i % 5) == 3 ? 38
			: 'o';
		}
		return new String(chars).intern();
	}
	
}
