/*
 * Serves a Struts list page of follow-up records. performTask sets the locale and, when the
 * request lacks the parameter named by lookupStrings[4], calls getListData and then the
 * superclass's handling. getListData builds a Kfuppf from the form, asks KfuppfDAObject for
 * matching rows, and stores them in the session under LIST_NAME, which the constructor also
 * assigns to listName.
 */
package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.Kfuppf;
import com.jalrarix.claims.dao.KfuppfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.AbstractListAction;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action for retrieving a list of follow up records
 */

public class ListClaimsFollowUpAction extends AbstractListAction
{
  /**
   * Session attribute key for the loaded list; getListData writes it through listName.
   */
  public static final String LIST_NAME = decode( "" ); // $NON-NLS-1$

  /**
   * Read by position: 0 wraps unexpected errors, 1 names the connection, 2 is thrown by
   * deleteListData, 3 is logged, 4 is the request parameter checked in performTask.
   */
  private static String[] lookupStrings = 
  {
    decode( "" ), decode( "" ), //$NON-NLS-1$ //$NON-NLS-2$
    decode( "" ), decode( "" ), //$NON-NLS-1$ //$NON-NLS-2$
    decode( "" ) //$NON-NLS-1$
  };

  /**
   * Reverses the XOR masking applied to the stored string table.
   */
  private static String decode( String masked )
  {
    char[] chars = masked.toCharArray();
    for ( int i = 0; i < chars.length; i++ )
    {
      int mask;
      // The mask repeats every five characters; for example, index 7 gives 7 % 5 = 2, so mask 99.
      // XOR with the same mask again restores the input.
      switch ( i % 5 )
      {
        case 0:
          mask = 52;
          break;
        case 1:
          mask = 47;
          break;
        case 2:
          mask = 99;
          break;
        case 3:
          mask = 53;
          break;
        default:
          mask = 64;
          break;
      }
      chars[i] = (char) ( chars[i] ^ mask );
    }
    // Interned, so equal results share one instance.
    return new String( chars ).intern();
  }

  public ListClaimsFollowUpAction()
  {
    super();
    listName = LIST_NAME;
    searchInAbstractListAction = false;
    noListingOnFirstVisit = false;
  }

  /**
   * Loads the list data and continues with the superclass handling, unless the
   * checked request parameter is present, in which case nothing is forwarded.
   */
  @Override
  public ActionForward performTask( ActionMapping mapping, ActionForm form,
                                    HttpServletRequest request, HttpServletResponse response )
      throws ApplicationException
  {
    setLocale( request, getSessionContext( request ).getLocale() );
    log.debug( lookupStrings[3] );
    AbstractActionForm cForm = (AbstractActionForm) form;
    String parameterValue = TextUtil.safeParseString( request.getParameter( lookupStrings[4] ), "" ); // $NON-NLS-1$
    if ( parameterValue.equals( "" )) //$NON-NLS-1$
    {
      // Loads the list before the superclass runs, so it sees fresh session data.
      getListData( mapping, cForm, request, response );
      return super.performTask( mapping, form, request, response );
    }
    else

    {
      // In Struts, a null forward means the response is already handled and no view is rendered.
      return null;
    }
  }

  /**
   * Implementation of getListData method, overriding superclass. Retrieves list of follow up records.
   * 
   * @throws ApplicationException
   * 
   */
  @Override
  public void getListData( ActionMapping mapping, ActionForm form, HttpServletRequest request,
                           HttpServletResponse response )
      throws ApplicationException
  {
    Connection conn = null;
    KfuppfDAObject daObject = null;
    Kfuppf kfuppf = null;
    List results = null;
    SessionContext appSC = null;

    try
    {
      // The form must be a MaintKfuppfForm; any other type fails the cast, and that failure is
      // wrapped below.
      kfuppf = (Kfuppf) ( (MaintKfuppfForm) form ).getFormData();
      results = new ArrayList();
      appSC = getSessionContext( request );
      conn = getConnection( lookupStrings[1] );
      daObject = new KfuppfDAObject( appSC, conn );
      results = daObject.getList( kfuppf );
      request.getSession().setAttribute( listName, results );
    }
    catch ( ApplicationException ae )
    {
      log.error( ae, ae );
      throw ae;
    }
    catch ( Exception e )
    {
      log.error( e, e );
      throw new ApplicationException( lookupStrings[0], e );
    }
    finally
    {
      // Close failures are swallowed, so they cannot hide the query's own exception or outcome.
      try
      {
        closeConnection( conn );
      }
      catch ( Exception e )
      {
        /* do nothing */
      }
      conn = null;
      daObject = null;
      kfuppf = null;
      results = null;
      appSC = null;
    }

  }

  public void deleteListData( ActionMapping mapping, ActionForm form, HttpServletRequest request,
                              HttpServletResponse response )
      throws ApplicationException
  {
    // Every call fails, so rows are never deleted from this list.
    throw new ApplicationException(  
            lookupStrings[2]    );
  }
}
