/*
 * Answers whether a general page (Kgnppf) record exists for a policy transaction or for a
 * certificate. Each of the three overloads follows the same sequence: it opens a connection named
 * by lookupStrings[0], builds a Kgnppf key from the form's data, and asks a DAO created for that
 * call and connection. On failure it rolls back and rethrows as ApplicationException, and in every
 * case it closes the connection in finally. The overloads share the static lookupStrings table and
 * no other per-call state.
 */
package com.jalrarix.policy.general.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.general.bean.Kgnppf;
import com.jalrarix.common.general.web.AbstractMaintGeneralPageAction;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.web.MaintKcerpfForm;
import com.jalrarix.policy.web.MaintPolicyForm;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class MaintPolicyGeneralAction extends AbstractMaintGeneralPageAction
{
	List records = null;
	/**
	 * Index roles: 0 is the connection name, 1 the message for wrapped exceptions, 2 and 5 are log
	 * or print prefixes, 3 the success bean name, and 4 the request parameter holding the tranno.
	 */
	private static String lookupStrings[] = { "".intern(), "".intern(), "".intern(), "".intern(),"".intern(), "".intern() };
	public MaintPolicyGeneralAction()
	{

		// Sets the inherited success bean name once, at construction.
		succesInfoBeanName = lookupStrings[3];

	}

	/**
	 * Policy-level check with no page type. The key holds only policy prefix, company, number and
	 * tranno.
	 */
	public boolean isRecordExist( MaintPolicyForm actionForm, HttpServletRequest request ) throws ApplicationException
	{
		boolean boolRet = false;
		Connection conn = null;

		try
		{
			conn = getConnection(lookupStrings[0]);
			SessionContext sessionContext = getSessionContext( request );
			MTPolicy mtPolicy = ( MTPolicy ) actionForm.getFormData();
			
			Kgnppf generalPage = new Kgnppf();
			generalPage.setGlpolpfx(mtPolicy.getMtChdrpfx());
			generalPage.setGlpolcoy(mtPolicy.getMtChdrcoy());  
			generalPage.setGlpolnum(mtPolicy.getMtChdrnum());
			generalPage.setGltranno(mtPolicy.getMtTranno());
			// A blank certificate, a blank certificate prefix and the default sequence mark the
			// key as policy-level rather than tied to a certificate.
			generalPage.setGlcert("");
			generalPage.setGlcertpfix("");
			generalPage.setGlcertseq( GlobalConstant.DB_DEFAULT_INTEGER );
			
			boolRet = DAOFactory.newKgnppfDAObject( sessionContext, conn ).isRecordExist( generalPage );

		}
		catch ( ApplicationException aplExpe )
		{
			rollback( conn );
			throw aplExpe;

		}
		catch ( Exception exp )
		{
			log.error( exp );
			rollback( conn );
			// Any other exception is logged and wrapped, so callers only ever see
			// ApplicationException.
			throw new ApplicationException( lookupStrings[1], exp );
		}
		finally
		{
			// A failure while closing is swallowed, so it cannot replace the returned result or an
			// exception already thrown.
			try
			{
				closeConnection( conn );
			}
			catch ( Exception exp )
			{

			}
		}
		return boolRet;
	}

	/**
	 * Certificate-level check. The key carries the certificate fields from the Kcerpf form data,
	 * and the caller's page type narrows the lookup.
	 */
	public boolean isRecordExist( MaintKcerpfForm actionForm, HttpServletRequest request, String pageType ) throws ApplicationException
	{
		boolean boolRet = false;
		Connection conn = null;

		try
		{
			conn = getConnection(lookupStrings[0]);
			SessionContext sessionContext = getSessionContext( request );
			Kcerpf kcerpf = ( Kcerpf ) actionForm.getFormData();
			
			Kgnppf generalPage = new Kgnppf();
			generalPage.setGlpolpfx( kcerpf.getGlpolpfx() );
			generalPage.setGlpolcoy( kcerpf.getGlpolcoy() );
			generalPage.setGlpolnum( kcerpf.getGlpolnum() );
			// tranno from the request parameter, falling back to the form's value
			generalPage.setGltranno( TextUtil.safeParseInteger( request.getParameter(lookupStrings[4]), kcerpf.getGltranno() ) );
			generalPage.setGlcert( kcerpf.getGlcert() );
			generalPage.setGlcertpfix( kcerpf.getGlcertpfix() );
			generalPage.setGlcertseq( kcerpf.getGlcertseq() );
			generalPage.setGlpagetype( pageType );
			
			boolRet = DAOFactory.newKgnppfDAObject( sessionContext, conn ).isRecordExist( generalPage );

		}
		catch ( ApplicationException aplExpe )
		{
			rollback( conn );
			// Logs the application exception at debug level before rethrowing it unchanged.
			log.debug(lookupStrings[5] + aplExpe);
			throw aplExpe;

		}
		catch ( Exception exp )
		{
			log.error( exp );
			rollback( conn );
			throw new ApplicationException( lookupStrings[1], exp );
		}
		finally
		{
			try
			{
				// The connection is closed only if getConnection returned one.
				if (conn != null) {
					closeConnection( conn );
				}
			}
			catch ( Exception exp )
			{

			}
		}
		return boolRet;
	}


	/**
	 * Same key as the first overload, plus a page type filter. The result is also printed to
	 * standard output.
	 */
	public boolean isRecordExist( MaintPolicyForm actionForm, HttpServletRequest request, String pageType ) throws ApplicationException
	{
		boolean boolRet = false;
		Connection conn = null;

		try
		{
			conn = getConnection(lookupStrings[0]);
			SessionContext sessionContext = getSessionContext( request );
			MTPolicy mtPolicy = ( MTPolicy ) actionForm.getFormData();

			Kgnppf generalPage = new Kgnppf();
			generalPage.setGlpolpfx(mtPolicy.getMtChdrpfx());
			generalPage.setGlpolcoy(mtPolicy.getMtChdrcoy());
			generalPage.setGlpolnum(mtPolicy.getMtChdrnum());
			generalPage.setGltranno(mtPolicy.getMtTranno());
			generalPage.setGlcert("");
			generalPage.setGlcertpfix("");
			generalPage.setGlcertseq( GlobalConstant.DB_DEFAULT_INTEGER );
			generalPage.setGlpagetype(pageType);

			boolRet = DAOFactory.newKgnppfDAObject( sessionContext, conn ).isRecordExist( generalPage );

			System.out.println(lookupStrings[2] + boolRet);
		}
		catch ( ApplicationException aplExpe )
		{
			rollback( conn );
			throw aplExpe;

		}
		catch ( Exception exp )
		{
			log.error( exp );
			rollback( conn );
			throw new ApplicationException( lookupStrings[1], exp );
		}
		finally
		{
			try
			{
				closeConnection( conn );
			}
			catch ( Exception exp )
			{

			}
		}
		return boolRet;
	}
}
