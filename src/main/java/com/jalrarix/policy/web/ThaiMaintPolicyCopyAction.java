/*
 * Copies a stored group policy to a new policy number and renewal number, or prepares the form for
 * that copy. performTask reads request parameters and takes one of three paths. It can run the
 * copy through performOpTask, re-fetch client and agent details for redisplay, or load the stored
 * policy and reset its payment and claim defaults. performOpTask loads the source policy and
 * creates the new one, then copies classes, class groups, schedules, subsidiaries, cost centres
 * and RI setup on one connection, committing only at the end. Each path puts the form back into
 * the request under the same attribute key.
 */
package com.jalrarix.policy.web;

import com.jalrarix.agent.bean.Agntpf;
import com.jalrarix.agent.dao.AgntpfDAObject;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.policyclass.bean.Kclgpf;
import com.jalrarix.policy.policyclass.dao.ThaiKclgpfDAObject;
import com.jalrarix.policy.schedule.dao.KschpfDAObject;
import com.jalrarix.sys.bean.SysTG029;
import com.jalrarix.sys.bean.SysTG030;
import com.jalrarix.sys.bean.SysTG035;
import com.jalrarix.sys.bean.SysTG036;
import com.jalrarix.sys.util.SysTG196Util;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ThaiMaintPolicyCopyAction  extends CopyPolicyAction {
	
	/**
	 * Filled once by the static block and read by index (0 to 12) for request parameter names, the
	 * connection name, property names, attribute and message keys and the default status code.
	 */
	private static String[] lookupKeys;

	static {
		// Each entry is decoded once at class load, so the array length fixes how many keys exist;
		// a new key needs a new entry here and is read by its new index.
		String[] encoded = new String[] { "", "", "", "", "", "", "", "", "", "", "", "", "" };
		String[] keys = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			keys[i] = unscramble(encoded[i]);
		}
		lookupKeys = keys;
	}

	/**
	 * Decodes a stored key by XOR-ing each character with a repeating five-value pattern.
	 */
	private static String unscramble(String value) {
		char[] chars = value.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			// The mask depends only on the position modulo 5, so the pattern restarts every five
			// characters; because XOR undoes itself, applying the same masks again returns the
			// stored form.
			switch (i % 5) {
				case 0:
					mask = 65;
					break;
				case 1:
					mask = 3;
					break;
				case 2:
					mask = 8;
					break;
				case 3:
					mask = 96;
					break;
				default:
					mask = 91;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		// Interning lets each decoded key share one instance with any equal string.
		return new String(chars).intern();
	}
	
	/**
	 * Override procedure for select record method 
	 */
	public void selectRecord(ActionMapping mapping,
							 AbstractActionForm form,
							 HttpServletRequest req,
							 HttpServletResponse res)
			throws ApplicationException
	{
		
	}
    
     /**
      * Override procedure for create record method 
      */
	public void createRecord(ActionMapping mapping,
							AbstractActionForm form,
							HttpServletRequest req,
							HttpServletResponse res)
			throws ApplicationException
	{
		
	}	
		
	/**
	 * Override procedure for update record method 
	 */
	public void updateRecord(ActionMapping mapping,
						    AbstractActionForm form,
						    HttpServletRequest req,
						    HttpServletResponse res)
			throws ApplicationException
	{


	}


	/**
	 * Returning an empty detail means this action supplies no lock description of its own.
	 */
	protected String getLockDetail(AbstractActionForm form, HttpServletRequest req) {
	   return "";
	}

		/**
		 * Override procedure for delete record method 
		 */
	public void deleteRecord(ActionMapping mapping,
							AbstractActionForm form,
							HttpServletRequest req,
							HttpServletResponse res)
			throws ApplicationException
	{
	
	}
	
	/**
	 * perform action for copy policy
	 */
	
    public ActionForward performTask(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
    throws ApplicationException
    
    {
      // This forward is returned whenever no branch replaces it, including after the exceptions
      // caught at the bottom of the method.
      ActionForward action_forward = null;
	   action_forward = mapping.findForward( "" );    
	   String currentOperation="";
	   
	   try
	   {
		   // Each parameter is parsed with an empty-string fallback before the branch tests below.
		   currentOperation = TextUtil.safeParseString((request.getParameter(lookupKeys[5])),"");
		   String ombankcode = TextUtil.safeParseString((request.getParameter(lookupKeys[3])),"");
		   String glacno = TextUtil.safeParseString((request.getParameter(lookupKeys[2])),"");
		   
		   ThaiMaintPolicyRenewalForm maintPolicyForm = (ThaiMaintPolicyRenewalForm) form;
		   MTPolicy MTPolicy = (MTPolicy) maintPolicyForm.getFormData();
		   Connection connection = null;
		   
		   // When the operation parameter matches, the copy itself runs and its forward replaces
		   // the default.
		   if(currentOperation != null && currentOperation.equalsIgnoreCase(""))
		   {								
				action_forward = performOpTask( currentOperation,
												mapping, 
												form,
												request,
												response);
	        }
	        else if(!TextUtil.isEmpty(ombankcode) && !ombankcode.equals("") ||
	        		(!TextUtil.isEmpty(glacno) && glacno.equalsIgnoreCase("")))
	        {
	        	// This path only refreshes owner-client and agent details from the policy already
	        	// held in the form, so the page can redisplay; it writes nothing and never
	        	// commits.
	        	try{
	        		connection = getConnection(lookupKeys[4]);

					SessionContext context = getSessionContext(request);

						// The client lookup runs only when an owner number is present; the form's
						// existing Clntpf is reused as the key holder and then replaced by the
						// stored record.
						if(MTPolicy.getChdrpf().getCownnum() != null && !MTPolicy.getChdrpf().getCownnum().equals("") )
							
						{
							String clntnum = MTPolicy.getChdrpf().getCownnum();	
							ClntpfDAObject clntpfDAObject = DAOFactory.newClntpfDAObject(context, connection);
							
						
							Clntpf clntpf = maintPolicyForm.getClntpf();
							clntpf.setClntnum(clntnum);
							maintPolicyForm.setClntpf((Clntpf)clntpfDAObject.getObjectByPK(clntpf));
							
						}
						
						// The agent key is built from the policy's agent number and agent company
						// plus the default agent prefix.
						if(MTPolicy.getAgntnum() != null && !MTPolicy.getAgntnum().equals("")) {
							
							String aglnum = MTPolicy.getAgntnum();	
		                	AgntpfDAObject aglpfDAObject = new AgntpfDAObject(context, connection);
					            
							Agntpf aglpf = maintPolicyForm.getAgntpf();          
							aglpf.setAgntnum(aglnum);
							aglpf.setAgntpfx(Agntpf.DEFAULT_AGNTPFX);
							aglpf.setAgntcoy(MTPolicy.getAgntcoy());
							
				            maintPolicyForm.setAgntpf((Agntpf)aglpfDAObject.getObjectByPK(aglpf));
				            
						}

						//Default status code of new maintenance.
						MTPolicy.setStatcode(lookupKeys[0]);
	        	}						
				catch(ApplicationException e)
				{
					// An ApplicationException is saved for the page and rethrown; the outer catch
					// then only logs it, so the caller still receives the default forward.
					rollback(connection);
					e.printStackTrace();
					log.debug(e,e);
					saveError(request, e.getActionError());
					throw e;
				} catch (Exception e) {
					// Other failures are only logged, and the form data is still written back
					// below.
					rollback(connection);
					e.printStackTrace();
					log.debug(e,e);
				} finally {
					try {
				   	closeConnection(connection);	   
				} catch (Exception e1) {//do nothing							
							}		
				}
				// This runs after the finally block even when a non-application exception was
				// swallowed, so the view gets the form either way.
				maintPolicyForm.setFormData(MTPolicy);//set policy form data
				request.setAttribute(lookupKeys[1], form);//set request attributes

		   }
		   else
           {
			   try
	   			{
					// The default path reads the stored policy only for its country; the other
					// general-ledger fields are reset to fixed holder, beneficiary and autopay
					// values for the new copy.
					connection = getConnection(lookupKeys[4]);
					
					//Select the policy data
					SessionContext context = getSessionContext(request);
					MTPolicyDAObject policyDAO = DAOFactory.newMTPolicyDAObject(context, connection);
					// The form's policy serves as the primary-key holder for this read.
					MTPolicy MTPolicy1 = (MTPolicy) policyDAO.getByPK(MTPolicy); 
					
					MTPolicy.setGlpaymode("");
					MTPolicy.setGlchrgto(SysTG030.HOLDER);
					MTPolicy.setGlstateto(SysTG029.HOLDER);
					MTPolicy.setGllifeclm(SysTG036.BENEFICIARY);
					MTPolicy.setGlmedclm(SysTG035.AUTOPAY);
					MTPolicy.setGlcountry(MTPolicy1.getGlcountry());
					
					//Default status code of new copy.
					MTPolicy.setStatcode(lookupKeys[0]);
	        	}						
				catch(ApplicationException e)
				{
					rollback(connection);
					e.printStackTrace();
					log.debug(e,e);
					saveError(request, e.getActionError());
					throw e;
				} 
				catch (Exception e) {
					rollback(connection);
					e.printStackTrace();
					log.debug(e,e);
				} finally {
					try {
				   	closeConnection(connection);	   
				} catch (Exception e1) {//do nothing							
							}		
				}
				maintPolicyForm.setFormData(MTPolicy);//set policy form data
				request.setAttribute(lookupKeys[1], form);//set request attributes
			}
	   }
	   
	   catch(ApplicationException e)
	   {
		   log.debug(e,e);
	   }
	   
	   catch(Exception ex)
	   {
		   
	   }
	   return action_forward; 
    }
    
    

    public ActionForward performOpTask(String operation,
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
				throws ApplicationException{
    	
    	Connection connection = null;    	
    	ThaiMaintPolicyRenewalForm maintPolicyForm = (ThaiMaintPolicyRenewalForm) form;
    	
    	ActionForward action_forward = mapping.findForward( operation );
    	
    	try {

    		// Every read, create and copy below shares this one connection, so the single commit
    		// or rollback covers them all.
    		connection = getConnection(lookupKeys[4]);

    		//Select the stored policy data into the MTPolicy1 object.
			SessionContext context = getSessionContext(request);
    		MTPolicyDAObject policyDAO = DAOFactory.newMTPolicyDAObject(context, connection);
    		MTPolicy MTPolicy = (MTPolicy) maintPolicyForm.getFormData();
    		// MTPolicy1 is read before the form's policy receives the target number, so it stays
    		// the source for every copy step while MTPolicy becomes the new record.
    		MTPolicy MTPolicy1 = (MTPolicy) policyDAO.getByPK(MTPolicy);
    		
    		//Set the default values of new copying data.
    		MTPolicy.setStatcode(lookupKeys[0]);
    		MTPolicy.setMtTranno(MTPolicy.DEFAULT_POLICY_TRAN_NO);
    		MTPolicy.setCurrto(Chdrpf.DEFAULT_POLICY_CURRTO);
    		// Both the original commencement and the current-from dates take the commencement
    		// date, so the copy starts its own history from ccdate.
    		MTPolicy.setOccdate(MTPolicy.getCcdate());
    		MTPolicy.setMtCurrfrom(MTPolicy.getCcdate());
    		
    		// In the matching region, bank code and branch are padded to 3 and 4 characters and
    		// prefixed to the account, e.g. "12", "345", "678" give "12 345 678", which the fixed
    		// offsets after the create split back.
    		String region = Resource.getProperty(lookupKeys[12]);
    		if(region.equalsIgnoreCase(lookupKeys[10])) {
    			
    			String bankCode = TextUtil.rightPadString(maintPolicyForm.getBankCode(), 3, " ");
    			String bankBranchCode = TextUtil.rightPadString(maintPolicyForm.getBankBranchCode(), 4, " ");
    			String accountNo = maintPolicyForm.getGlacno();
    			
    			MTPolicy.setGlacno(bankCode+bankBranchCode+accountNo);
    			
    		}
    		
    		KschpfDAObject kschpfDAO = DAOFactory.newKschpfDAObject(context, connection);
        	
    		// The source schedules are fetched once, keyed by the source policy, and reused for
    		// both the division lookup and copySchedule.
    		ArrayList kschpfMTPolicy1List = (ArrayList)kschpfDAO.getListByPolicyKey(MTPolicy1.getMtChdrpfx(), MTPolicy1.getMtChdrnum(),
    				MTPolicy1.getMtChdrcoy(), MTPolicy1.getZrenno().toString());
    		
    		String tableName = Resource.getProperty(lookupKeys[7]);
    		
    		// When the property equals the compared literal, the division is derived from the plan
    		// values of the source schedules and the commencement date.
    		if("".equals(tableName)){
    			SysTG196Util sysTG196Util = new SysTG196Util(context);
            	String policyDivision = sysTG196Util.getPolicyDivisionByPlanList(ObjUtil.getPropertyList(kschpfMTPolicy1List, lookupKeys[8]), MTPolicy.getCcdate());
            	MTPolicy.setGldivision(policyDivision);
        	}
    		
    		MTPolicy.setMtChdrnum(maintPolicyForm.getTomtChdrnum());
    		// Integer.valueOf throws on a blank or non-numeric target renewal number; the generic
    		// catch then rolls back and wraps the error.
    		MTPolicy.setZrenno(Integer.valueOf(maintPolicyForm.getTozrenno()));

    		if(!MTPolicy.getZrenno().toString().equalsIgnoreCase(""))
    		{
    			MTPolicy.setStatcode(Chdrpf.PR_STATUS);
    		}

    		// The returned object replaces MTPolicy, so later steps and the form use the values as
    		// stored.
    		MTPolicy = (MTPolicy) policyDAO.createWithPolicyNumber(MTPolicy);

    		//copy the class details
    		copyClass(MTPolicy1, MTPolicy, context, connection);

    		//copy the class group details
    		createClassGroupByPolicy(MTPolicy1, MTPolicy, connection, context);

    		//copy the schedule data
    		copySchedule(MTPolicy1, MTPolicy, context, connection, kschpfDAO, kschpfMTPolicy1List);

    		//copy the MTPolicy subsidiary details
    		copySubsidiary(MTPolicy1, MTPolicy, context, connection);

    		//copy the MTPolicy cost centre details
    		copyCostCentre(MTPolicy1, MTPolicy, context, connection);

    		//RI Set up
    		copyRISetup(MTPolicy1, MTPolicy, context, connection);

    		//Select the client details
    		String clntnum = MTPolicy.getChdrpf().getCownnum();	
    		// Unlike performTask, these lookups run without first checking for an empty owner or
    		// agent number.
    		ClntpfDAObject clntpfDAObject = DAOFactory.newClntpfDAObject(context, connection);

    		Clntpf clntpf = maintPolicyForm.getClntpf();
    		clntpf.setClntnum(clntnum);
    		maintPolicyForm.setClntpf((Clntpf)clntpfDAObject.getObjectByPK(clntpf));

    		//Select the agent details
    		String aglnum = MTPolicy.getAgntnum();	
    		AgntpfDAObject aglpfDAObject = new AgntpfDAObject(context, connection);

    		Agntpf aglpf = maintPolicyForm.getAgntpf();          
    		aglpf.setAgntnum(aglnum);
    		aglpf.setAgntpfx(Agntpf.DEFAULT_AGNTPFX);
    		aglpf.setAgntcoy(MTPolicy.getAgntcoy());
    		
            maintPolicyForm.setAgntpf((Agntpf)aglpfDAObject.getObjectByPK(aglpf));
            
            region = Resource.getProperty(lookupKeys[12]);
            // The split mirrors the earlier composition: offsets 0 to 3 give "12 ", 3 to 7 give
            // "345 " and the rest "678", which alone stays in the policy for display.
            if(region.equalsIgnoreCase(lookupKeys[10]) && MTPolicy.getGlacno().length()>0) {
    			maintPolicyForm.setBankCode(MTPolicy.getGlacno().substring(0,3));
    			maintPolicyForm.setBankBranchCode(MTPolicy.getGlacno().substring(3,7));
    			maintPolicyForm.setGlacno(MTPolicy.getGlacno().substring(7,MTPolicy.getGlacno().length()));
    			
    			MTPolicy.setGlacno((MTPolicy.getGlacno().substring(7,MTPolicy.getGlacno().length())));
    		}

    		// The commit comes after the lookups, so a failure in any copy or lookup rolls back
    		// the new policy and every copied row.
    		commit(connection);
    		maintPolicyForm.setFormData(MTPolicy);

			MaintPolicyForm newMaintPolicyForm = new MaintPolicyForm();
            newMaintPolicyForm.setFormData(maintPolicyForm.getFormData());

			//Set the form into request
			request.setAttribute(lookupKeys[1], maintPolicyForm);

			//Set the key to success messages
			request.setAttribute(succesInfoBeanName, succesInfoBeanName);
			// The success forward replaces the one found by operation name.
			action_forward = mapping.findForward("");

    		// The message argument joins contract type, new policy number and renewal number with
    		// nothing between them.
    		saveMessage(request, lookupKeys[11], MTPolicy.getMtCnttype()+""+MTPolicy.getMtChdrnum()+""+MTPolicy.getZrenno());

		} catch(ApplicationException e) {
			rollback(connection);
			e.printStackTrace();
			log.debug(e,e);
			saveError(request, e.getActionError());
			throw e;			
		} catch (Exception e) {
			rollback(connection);
			e.printStackTrace();
			log.error(e,e);
			// Non-application failures are wrapped so the caller always sees an
			// ApplicationException after the rollback.
			throw new ApplicationException(lookupKeys[9], e);
		} finally{
			try {
				closeConnection(connection);	   
			} catch (Exception e1) {//do nothing							
			}
		}

    	return 	 action_forward;
    }
    
  /**
   * Reads the class groups of the first policy and creates one new Kclgpf per group under the
   * second policy's prefix, company, number, type, transaction and renewal numbers, keeping only
   * group code and description. performOpTask passes the source first and the new policy second,
   * whatever the parameter names suggest.
   */
  public void createClassGroupByPolicy(
          MTPolicy MTPolicy,
          MTPolicy MTPolicy1,
          Connection connection,
          SessionContext context
  ) throws ApplicationException {

      ThaiKclgpfDAObject kclgpfDAObject = new ThaiKclgpfDAObject(context,connection);      
      List classGroupList = kclgpfDAObject.getClassGroup( MTPolicy.getMtChdrnum(),MTPolicy.getZrenno().toString()
    		  											,MTPolicy.getMtChdrpfx(),MTPolicy.getMtChdrcoy());
      
      if (!classGroupList.isEmpty()){
         
          // The count is logged only when at least one group will be copied.
          log.debug(lookupKeys[6] + classGroupList.size());
          for ( int i = 0; i<classGroupList.size() ; i++){
       
              Kclgpf classGroup = (Kclgpf)classGroupList.get(i);
              Kclgpf classGroupNew = new Kclgpf();
              classGroupNew.setGlpolpfx(MTPolicy1.getMtChdrpfx());
              classGroupNew.setGlpolcoy(MTPolicy1.getMtChdrcoy());
              classGroupNew.setGlpolnum(MTPolicy1.getMtChdrnum());
              classGroupNew.setGlptype(MTPolicy1.getMtCnttype());
              classGroupNew.setGltranno(MTPolicy1.getMtTranno());
              classGroupNew.setGlrenno(MTPolicy1.getZrenno());
              classGroupNew.setGlclsgrp(classGroup.getGlclsgrp());
              classGroupNew.setGldesc(classGroup.getGldesc());
          
              kclgpfDAObject.createObject(classGroupNew);
          }
      }
  }
}
