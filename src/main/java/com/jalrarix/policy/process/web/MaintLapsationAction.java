/*
 * Struts action that lapses a policy's certificates. On an update request it reads a Kcerpf from
 * the form, sets its current-to date to the policy default, fetches the active certificates for
 * it, and hands them to TerminationUtil tagged as a lapsation. All of this runs on one connection,
 * which is committed once at the end. performTask runs the update only for one value of a request
 * parameter and turns failures into a saved error or a wrapped ApplicationException. Select,
 * create and delete always throw, and every user-facing text comes from a static table built once
 * when the class loads.
 */
package com.jalrarix.policy.process.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.web.MaintKcerpfForm;
import com.jalrarix.policy.process.core.TerminationUtil;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaintLapsationAction extends StandardAction
{
    int lapseDays = 30;

	/**
	 * Text table shared by all instances and read only by fixed index from 0 to 6, so entries must
	 * keep their positions.
	 */
	private static String[] TEXTS;

	static
	{
		// Seven slots are filled in order; each index is referenced directly by the methods below.
		String[] texts = new String[7];
		texts[0] = decode("");
		texts[1] = decode("");
		texts[2] = decode("");
		texts[3] = decode("");
		texts[4] = decode("");
		texts[5] = decode("");
		texts[6] = decode("");
		TEXTS = texts;
	}

	/**
	 * Restores a stored literal by XOR-ing each character with a repeating five-value key.
	 */
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			// The key cycles with period five by character position: index 0 uses 32, index 6 uses
			// 99 because 6 % 5 = 1, and index 9 falls to the default case and uses 68.
			int key;
			switch (i % 5)
			{
				case 0:
					key = 32;
					break;
				case 1:
					key = 99;
					break;
				case 2:
					key = 118;
					break;
				case 3:
					key = 62;
					break;
				default:
					key = 68;
					break;
			}
			// Characters are replaced in place, and XOR with the same key undoes itself, so
			// running this routine twice on a string returns the original input.
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interning returns the pooled instance, so equal results share a single String object.
		return new String(chars).intern();
	}
	
	/**
	 * @see com.jalrarix.common.web.StandardAction#performTask()
	 */
	public ActionForward performTask(ActionMapping mapping, 
									 ActionForm form, 
									 HttpServletRequest request, 
									 HttpServletResponse response)
		throws ApplicationException
	{
		// Forward returned whenever the update branch below is skipped.
		ActionForward forwardTo = mapping.findForward("");
		
		TextUtil.safeParseString(request.getParameter(TEXTS[6]), "");
		// The parameter named by TEXTS[5] selects the branch, and the second argument is the
		// fallback handed to TextUtil.
		String batchSaveAndIssue = TextUtil.safeParseString(request.getParameter(TEXTS[5]), "");
		
		try
		{
			// The update runs only when that value equals the empty string; any other value
			// returns the first forward without touching data.
			if (batchSaveAndIssue.equals(""))
			{
				this.updateRecord(mapping, (AbstractActionForm) form, request, response);
				((AbstractActionForm) form).setOp("");
				// The success message is saved only after updateRecord returns, which is also
				// after its commit.
				this.saveMessage(request, TEXTS[4]);
				
				forwardTo = mapping.findForward("");
			}
		}
		catch (ApplicationException e)
		{
			// updateRecord has already rolled back and logged, so a business error is shown to the
			// user and the request still ends at a forward instead of propagating.
			this.saveError(request, e.getActionError());
			((AbstractActionForm) form).setOp("");
			forwardTo = mapping.findForward("");
		}
		catch(Exception e) 
		{
			// Any other failure is logged and rethrown wrapped, so callers only ever see
			// ApplicationException.
			log.error(e, e);
			((AbstractActionForm) form).setOp("");
			throw new ApplicationException(TEXTS[1], e);
		}
		
		return forwardTo;
	}
	

	/**
	 * Not supported by this action.
	 */
	public void selectRecord(ActionMapping mapping, 
							 AbstractActionForm form, 
						     HttpServletRequest request, 
						     HttpServletResponse response)
		throws ApplicationException
	{
		// Select is rejected, and the class name is passed with the message.
		throw new ApplicationException(TEXTS[0], null, this.getClass().getName());
	}

	/**
	 * Not supported by this action.
	 */
	public void createRecord(ActionMapping mapping, 
							 AbstractActionForm form, 
						     HttpServletRequest request, 
						     HttpServletResponse response)
		throws ApplicationException
	{
		throw new ApplicationException(TEXTS[0], null, this.getClass().getName());
	}

	/**
	 * Terminates all active certificates of the given policy as lapsed.
	 */
	public void updateRecord(ActionMapping mapping, 
							 AbstractActionForm form, 
						     HttpServletRequest request, 
						     HttpServletResponse response)
		throws ApplicationException
	{
		SessionContext sessionContext = null;
		Connection conn = null;
		
		try
		{
			sessionContext = this.getSessionContext(request);
			
			// The DAO and TerminationUtil below share this one connection, so a single commit or
			// rollback covers the whole lapse.
			conn = this.getConnection(TEXTS[3]);
			
			MaintKcerpfForm kcerForm = (MaintKcerpfForm )form;

			// The form must be a MaintKcerpfForm; any other type fails the cast above and is
			// wrapped by the generic catch after a rollback.
			Kcerpf inputKcerpf = (Kcerpf) kcerForm.getFormData();
							
			// get all active certs under this policy 
			KcerpfDAObject object = DAOFactory.newKcerpfDAObject(sessionContext, conn);
			
			//set default current-to date
			inputKcerpf.setGlcurrto(Chdrpf.DEFAULT_POLICY_CURRTO);
			
			// The current-to date is set before this call, so the same bean passed here and to
			// terminateCerts carries the default date.
			List<Kcerpf> certList = object.getActiveCert(inputKcerpf,null,null);		
			
			//terminate the certs
			TerminationUtil terminator = new TerminationUtil(sessionContext, conn);
			terminator.terminateCerts(inputKcerpf, certList, request, TerminationUtil.SOURCE_LAPSATION);
			
			// Commit comes only after every certificate is terminated; any exception earlier rolls
			// back the whole batch.
			this.commit(conn);
			log.debug(TEXTS[2]);
		}
	    catch(ApplicationException e)
	    {
	    	this.rollback(conn);
			log.error(e, e);
			throw e;
		}
		catch(Exception e)
		{
			this.rollback(conn);
			log.error(e, e);
			throw new ApplicationException(TEXTS[1], e);
		}
		finally
		{
			try
			{
				// Closing in finally releases the connection on both success and failure, and
				// swallowing close errors keeps the original exception as the one thrown.
				this.closeConnection(conn);
			}
			catch (Exception e)
			{
				// closing failures are ignored
			}
			conn = null;
		}	
	}

	/**
	 * Not supported by this action.
	 */
	public void deleteRecord(ActionMapping mapping, 
							 AbstractActionForm form, 
						     HttpServletRequest request,
						     HttpServletResponse response)
		throws ApplicationException
	{
		// Delete is rejected with the message alone, unlike select and create.
		throw new ApplicationException(TEXTS[0]);
	}
	
	/**
	 * No lock detail is produced, so an empty string is returned.
	 */
	protected String getLockDetail(AbstractActionForm form, HttpServletRequest request)
	{
		String lockDetail = "";
		
		return lockDetail;
	}
}
