/*
 * Handles a Struts request for maintaining Kbgppf records. performTask reads two request
 * parameters and sends the request to a lookup, a form-only refresh, an update or a create, then
 * picks the forward. Each worker method opens its own connection named by strings[2], turns the
 * form into a Kbgppf bean and does its database work through KbgppfDAObject. When the static
 * Kbgppf.byBranch flag is set, the branch chosen in the request goes into the bean and
 * findBranchName builds a display name from a KbrcpfDAObject lookup. Writes commit on success and
 * roll back on any exception.
 */
package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.schedule.bean.Kbgppf;
import com.jalrarix.policy.schedule.dao.KbgppfDAObject;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaintBenefitGrpAction extends StandardAction
{
	/**
	 * Decoded once when the class loads. Index 0 is the select parameter name, 1 the save
	 * parameter name, 2 the connection name, 3 the message for wrapped errors, 4 the branch
	 * parameter name, 5 the update success message and 6 the delete error.
	 */
	private static String[] strings = new String[] {
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
	};

	/**
	 * Unmasks a string stored XOR-ed with a repeating five-value key.
	 */
	private static String decode(String value)
	{
		char[] chars = value.toCharArray();
		int i = 0;
		for (int max = chars.length; max > i; ++i)
		{
			int key;
			// The key cycles with the character position: i % 5 picks 107, 97, 59, 23 or 111.
			// Position 7 (7 % 5 = 2) is XOR-ed with 59, and position 10 starts the cycle again
			// with 107.
			switch (i % 5)
			{
				case 0:
					key = 107;
					break;
				case 1:
					key = 97;
					break;
				case 2:
					key = 59;
					break;
				case 3:
					key = 23;
					break;
				default:
					key = 111;
					break;
			}
			// XOR is its own inverse, so passing the result through decode again gives back the
			// input.
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * Default constructor.
	 */
	public MaintBenefitGrpAction()
	{
		succesInfoBeanName = "";
	}
	
	public ActionForward performTask(ActionMapping mapping, ActionForm form,
		HttpServletRequest request, HttpServletResponse response)
		throws ApplicationException
	{
		ActionForward forward;

		try
		{
			String select = 
				TextUtil.safeParseString(request.getParameter(strings[0]), ""); //$NON-NLS-1$
			String save =
				TextUtil.safeParseString(request.getParameter(strings[1]), ""); //$NON-NLS-1$
			
			// select is tested before save, so when both parameters arrive the request is treated
			// as a lookup and nothing is saved.
			if (!TextUtil.isEmpty(select))
			{
				if (select.equals(""))
				{
					selectRecord(mapping, (AbstractActionForm) form, request, response);
					forward = mapping.findForward("");
				}
				else
				{
					if (select.equals(""))
					{
						selectRecord(mapping, (AbstractActionForm) form, request, response);
						forward = mapping.findForward("");
					}
					else
					{
						displayFieldOnly(mapping, (AbstractActionForm) form, request, response);
						forward = mapping.findForward("");
					}
				}
			}
			else if (!TextUtil.isEmpty(save))
			{
				// Both write paths share one forward. A failure in update or create skips that
				// forward and propagates from the catch below.
				if (save.equals(""))
				{
					updateRecord(mapping, (AbstractActionForm) form, request, response);					
				}
				else
				{
					createRecord(mapping, (AbstractActionForm) form, request, response);
				}				
				
				forward = mapping.findForward("");
			}
			else
			{
				forward = mapping.findForward("");
			}

			return forward;
		}
		catch (ApplicationException ae)
		{
			// Only ApplicationException is logged and rethrown here; runtime exceptions leave this
			// method without being logged by it.
			log.error(ae, ae);
			throw ae;
		}
		finally
		{
			// Runs on every exit, including failures, so the session context always receives this
			// request. Any error from this step is dropped so it cannot replace the outcome above.
			try
			{
				getSessionContext(request).setRequest(request);
			}
			catch (Exception e)
			{}
		}
	}
	
	public void displayFieldOnly(ActionMapping mapping, AbstractActionForm form,
		HttpServletRequest request, HttpServletResponse response) throws ApplicationException
	{
		Connection conn = getConnection(strings[2]);

		try
		{
			// The form is turned into a bean and straight back without any database call, so the
			// form is redisplayed as that round trip leaves it.
			MaintKbgppfForm actionForm = (MaintKbgppfForm)form;
			Kbgppf dataBean = (Kbgppf) actionForm.getFormData();			
			actionForm.setFormData(dataBean);	
		}
		catch (ApplicationException ae)
		{
			throw ae;
		}
		catch (Exception e)
		{
			// Any exception other than ApplicationException is logged and wrapped with strings[3],
			// so callers only ever receive ApplicationException.
			log.error(e);
			throw new ApplicationException(strings[3], e);
		}
		finally
		{ 
			try { closeConnection(conn); } catch (Exception e) {}
		} 
	}
	
	public void selectRecord(ActionMapping mapping, AbstractActionForm form,
		HttpServletRequest request, HttpServletResponse response) throws ApplicationException
	{
		Connection conn = getConnection(strings[2]);

		try
		{
			SessionContext context = getSessionContext(request);
			String branchSelection = TextUtil.safeParseString(request.getParameter(strings[4]), "");
			
			MaintKbgppfForm actionForm = (MaintKbgppfForm)form;
			Kbgppf info = (Kbgppf) actionForm.getFormData();
			String branchName = null;
			// With byBranch set, the branch from the request replaces the form's branch before the
			// primary-key lookup below.
			if(Kbgppf.byBranch){				
				info.setGlbranch(branchSelection);
				KbrcpfDAObject branch = new KbrcpfDAObject(context, conn);
				branchName=findBranchName(branch, info.getGlpolnum(), "", info.getGlrenno(), info.getGlpolpfx(), info.getGlpolcoy());
		}
			KbgppfDAObject dao = new KbgppfDAObject(context, conn);
			// The bean built from the form serves only as the key here; the stored record then
			// replaces the form data.
			Kbgppf dataBean = (Kbgppf) dao.getObjectByPK(info);
			actionForm.setFormData(dataBean);	
			if(Kbgppf.byBranch){				
				actionForm.setBranchName(branchName);
		}
		}
		catch (ApplicationException ae)
		{
			throw ae;
		}
		catch (Exception e)
		{
			log.error(e);
			throw new ApplicationException(strings[3], e);
		}
		finally
		{ 
			try { closeConnection(conn); } catch (Exception e) {}
		} 
	}
	
	
	public void createRecord(ActionMapping mapping, AbstractActionForm form,
		HttpServletRequest request, HttpServletResponse response) throws ApplicationException
	{
		Connection conn = getConnection(strings[2]);

		try
		{
			SessionContext context = getSessionContext(request);
			String branchSelection = TextUtil.safeParseString(request.getParameter(strings[4]),"");
			String branchName = null;
			MaintKbgppfForm actionForm = (MaintKbgppfForm)form;
			Kbgppf info = (Kbgppf) actionForm.getFormData();
			if(Kbgppf.byBranch){
				info.setGlbranch(branchSelection);
				KbrcpfDAObject branch = new KbrcpfDAObject(context, conn);
				branchName=findBranchName(branch, info.getGlpolnum(), "", info.getGlrenno(), info.getGlpolpfx(), info.getGlpolcoy());
				actionForm.setBranchName(branchName);
			}
			KbgppfDAObject dao = new KbgppfDAObject(context, conn);
			// If checkDuplicateKey throws, createObject is never reached and the catch rolls back.
			dao.checkDuplicateKey(info);
			dao.createObject(info);	
			commit(conn);
		}
		catch (ApplicationException ae)
		{
			rollback(conn);
			throw ae;
		}
		catch (Exception e)
		{
			log.error(e);
			rollback(conn);
			throw new ApplicationException(strings[3], e);
		}
		finally
		{ 
			try { closeConnection(conn); } catch (Exception e) {}
		}
	}
	
	public void updateRecord(ActionMapping mapping, AbstractActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws ApplicationException
	{
		Connection conn = getConnection(strings[2]);

		try
		{
			SessionContext context = getSessionContext(request);
			String branchSelection = TextUtil.safeParseString(request.getParameter(strings[4]),"");
			String branchName = null;
			MaintKbgppfForm actionForm = (MaintKbgppfForm)form;
			Kbgppf info = (Kbgppf) actionForm.getFormData();
			if(Kbgppf.byBranch){				
				info.setGlbranch(branchSelection);
				KbrcpfDAObject branch = new KbrcpfDAObject(context, conn);
				branchName=findBranchName(branch, info.getGlpolnum(), "", info.getGlrenno(), info.getGlpolpfx(), info.getGlpolcoy());
				actionForm.setBranchName(branchName);
			}
			
			KbgppfDAObject dao = new KbgppfDAObject(context, conn);
			dao.updateObject(info);
			commit(conn);
			
			// The success message is saved only after the commit, so a failed update never reports
			// success.
			saveMessage(request, strings[5]);
		}
		catch (ApplicationException ae)
		{
			rollback(conn);
			throw ae;
		}
		catch (Exception e)
		{
			log.error(e);
			rollback(conn);
			throw new ApplicationException(strings[3], e);
		}
		finally
		{ 
			try { closeConnection(conn); } catch (Exception e) {}
		}
	}

	private String findBranchName(KbrcpfDAObject branch, String policyNo, String option, Integer renewalNo, String ppfx, String pcoy) throws ApplicationException{
		// Returns null when the lookup yields no rows. Otherwise the name joins the branch code
		// and surname of the first row.
		String branchName=null;
		Kbrcpf  branchBean= null;
		List result = null;
		result=branch.getlistByFields(policyNo, option, renewalNo, ppfx, pcoy);
		for(int i=0;i<result.size();i++){
			branchBean=(Kbrcpf) result.get(0);
			branchName=(branchBean.getGlbranch())+("")+(branchBean.getLsurname());
			}
		
		return branchName;
	}
	public void deleteRecord(ActionMapping mapping, AbstractActionForm form,
		HttpServletRequest request, HttpServletResponse response) throws ApplicationException
	{
		// This action does not support deletion: every call throws with the message in strings[6].
		throw new ApplicationException(strings[6]);
	}
	
	protected String getLockDetail(AbstractActionForm form, HttpServletRequest request)
	{
		return "";
	}

}
