/*
 * Handles the accumulation inquiry screen in Struts. performTask routes on the form's op value to
 * a summary search, a detail lookup or the inherited list handling, and chooses the page to
 * forward to. Each lookup opens a connection from UHCConnectionManager and hands the form's
 * UHCInquiryCriteria to MTUHCInquiryDAO. It then stores the result list in the HTTP session under
 * a fixed attribute name and closes the connection. Deletion is refused. Messages, the detail op
 * name and both session attribute names come from the strings table decoded at class load.
 */
package com.jalrarix.claims.uhcdatainquiry.web;

import com.jalrarix.claims.uhcdatainquiry.dao.MTUHCInquiryDAO;
import com.jalrarix.claims.uhcdatainquiry.dao.UHCInquiryCriteria;
import com.jalrarix.claims.uhcdatainquiry.util.UHCConnectionManager;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UHCAccumInquiryAction extends AbstractListAction
{
    /**
     * Op value that selects the detail lookup in performTask.
     */
    private String detailOp;
    /**
     * Session attribute name for detail results. It is kept apart from listName so the summary and
     * detail lists coexist in the session.
     */
    private String accumDetailAttr;

	public UHCAccumInquiryAction()
	{
		// strings is static and filled by the static block when the class loads. Its decoded
		// values are therefore ready here even though the field is declared further down.
		this.detailOp = strings[2];
	    this.accumDetailAttr = strings[4];

		this.listName = strings[3];
		isFrequentlyUpdate = false;
        this.searchInAbstractListAction = false;		

	}

	public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
		throws ApplicationException
	{
		UHCInquiryForm theForm = (UHCInquiryForm) form;

		// op and nav are read with an empty-string default.
		String op = TextUtil.safeParseString(theForm.getOp(), "");
		String nextPageId = TextUtil.safeParseString(theForm.getNav(), "");
		// The default destination is the mapping's input page. A non-empty nav replaces it with
		// the forward of that name.
		ActionForward forward = new ActionForward(mapping.getInput());

		try
		{
			if (!TextUtil.isEmpty(nextPageId))
			{
				forward = mapping.findForward(theForm.getNav());
			}

			// An empty op runs the summary search, and an op matching detailOp (case ignored) runs
			// the detail lookup. Any other op goes to the inherited handler, whose forward
			// replaces the one chosen from nav.
			if (op.equals(""))
			{
				this.getListData(mapping, theForm, request, response); // search
			} 
			else 	if (op.equalsIgnoreCase(this.detailOp))
			{
			    
				this.getDetailListData(mapping, theForm, request, response);				
			}
            else 
	        {
                forward = super.performTask(mapping, theForm, request, response);
        	}
	
			return forward;
		}
		catch (ApplicationException ice)
		{
			// Known failures are logged, saved as an error on the request and sent to a fixed
			// named forward instead of propagating.
			log.error(ice, ice);
			saveError(request, ice.getActionError());
			return mapping.findForward("");
		}
		catch (Exception e)
		{
			// Any other exception is wrapped in an ApplicationException built with the message in
			// strings[1].
			log.error(e, e);
			throw new ApplicationException(strings[1],e);
		}
	}

	/**
	 * Runs the summary search with the form's criteria and stores the result list in the session
	 * under listName, replacing any earlier result. Nothing is returned to the caller.
	 */
	public void getListData(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws ApplicationException
	{
		Connection con = null;
		UHCInquiryForm theForm = (UHCInquiryForm)form;

		try
		{
			// Driver or connection errors (ClassNotFoundException, SQLException) fall to the
			// generic catch below and are wrapped.
			con = UHCConnectionManager.getConnection();
			SessionContext sc = getSessionContext(request);
			UHCInquiryCriteria criteria = (UHCInquiryCriteria)theForm.getFormData();
			MTUHCInquiryDAO dao = new MTUHCInquiryDAO(sc, con);

			List results = dao.searchAccumulation(criteria); 

			request.getSession().setAttribute(listName, results);
		}
		catch (ApplicationException ice)
		{
			// Rethrown unchanged so performTask can save its own error for the page.
			log.error(ice);
			throw ice;
		}
		catch (Exception e)
		{
			log.error(e,e);
			throw new ApplicationException(strings[1], e);
		}
		finally
		{
			// Runs on success and on failure. con may still be null if getConnection threw, and
			// closeConnection swallows that case.
			UHCConnectionManager.closeConnection(con);
			con = null;
		}
	}
	
	/**
	 * Same steps as getListData, but it calls getAccumDetailList and stores the result under
	 * accumDetailAttr, leaving the summary list in the session untouched.
	 */
	public void getDetailListData(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws ApplicationException
	{
		Connection con = null;
		UHCInquiryForm theForm = (UHCInquiryForm)form;
        
		try
		{
			con = UHCConnectionManager.getConnection();
			SessionContext sc = getSessionContext(request);
			UHCInquiryCriteria criteria = (UHCInquiryCriteria)theForm.getFormData();
			MTUHCInquiryDAO dao = new MTUHCInquiryDAO(sc, con);

			List results = dao.getAccumDetailList(criteria); 

			request.getSession().setAttribute(accumDetailAttr, results);
		}
		catch (ApplicationException ice)
		{
			log.error(ice);
			throw ice;
		}
		catch (Exception e)
		{
			log.error(e,e);
			throw new ApplicationException(strings[1], e);
		}
		finally
		{
			UHCConnectionManager.closeConnection(con);
			con = null;
		}
	}

	public void deleteListData(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException
	{
		// Always throws, so this action never deletes list entries.
		throw new ApplicationException(strings[0]); 
	}


    /**
     * Index 0 holds the delete refusal message, 1 the wrap message for unexpected errors, 2 the
     * detail op, 3 the summary list attribute and 4 the detail attribute. The initial values are
     * overwritten by the static block below.
     */
    private static String[] strings = new String[] {"".intern(), "".intern(), "".intern(), "".intern(), "".intern()} ;
    static 
    {
        // Each entry is decoded by XOR with a key picked by index mod 5 (0x53, 0x30, 0x1a, 0x1e,
        // 0x21). For example, index 8 gives 8 % 5 = 3, so key 0x1e.
        char a0[] = "".toCharArray();
        int i;
        for(i = 0; i < a0.length; i++)
            switch(i % 5)
            {
            case 0:
                a0[i] ^= 0x53;
                break;

            case 1:
                a0[i] ^= 0x30;
                break;

            case 2:
                a0[i] ^= 0x1a;
                break;

            case 3:
                a0[i] ^= 0x1e;
                break;

            default:
                a0[i] ^= 0x21;
                break;
            }

        strings[0] = (new String(a0)).intern();
        char a1[] = "".toCharArray();
        for(i = 0; i < a1.length; i++)
            switch(i % 5)
            {
            case 0:
                a1[i] ^= 0x53;
                break;

            case 1:
                a1[i] ^= 0x30;
                break;

            case 2:
                a1[i] ^= 0x1a;
                break;

            case 3:
                a1[i] ^= 0x1e;
                break;

            default:
                a1[i] ^= 0x21;
                break;
            }

        strings[1] = (new String(a1)).intern();
        char a2[] = "".toCharArray();
        for(i = 0; i < a2.length; i++)
            switch(i % 5)
            {
            case 0:
                a2[i] ^= 0x53;
                break;

            case 1:
                a2[i] ^= 0x30;
                break;

            case 2:
                a2[i] ^= 0x1a;
                break;

            case 3:
                a2[i] ^= 0x1e;
                break;

            default:
                a2[i] ^= 0x21;
                break;
            }

        strings[2] = (new String(a2)).intern();
        char a3[] = "".toCharArray();
        for(i = 0; i < a3.length; i++)
            switch(i % 5)
            {
            case 0:
                a3[i] ^= 0x53;
                break;

            case 1:
                a3[i] ^= 0x30;
                break;

            case 2:
                a3[i] ^= 0x1a;
                break;

            case 3:
                a3[i] ^= 0x1e;
                break;

            default:
                a3[i] ^= 0x21;
                break;
            }

        strings[3] = (new String(a3)).intern();
        char a4[] = "".toCharArray();
        for(i = 0; i < a4.length; i++)
            switch(i % 5)
            {
            case 0:
                a4[i] ^= 0x53;
                break;

            case 1:
                a4[i] ^= 0x30;
                break;

            case 2:
                a4[i] ^= 0x1a;
                break;

            case 3:
                a4[i] ^= 0x1e;
                break;

            default:
                a4[i] ^= 0x21;
                break;
            }

        strings[4] = (new String(a4)).intern();
    }    

}
