/*
 * Serves the panel link maintenance page as a Struts StandardAction. The constructor registers the
 * list name, the success bean name and two key-field arrays, all taken from static string tables
 * built by decodeChars. selectRecord opens a named connection and fills the provider names on the
 * form. It then queries KplkpfDAObject with the form's values as criteria and places the result
 * list in the HTTP session. The create, update and delete handlers and getLockDetail do nothing.
 */
package com.jalrarix.provider.panellink.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.provider.bean.MTProvider;
import com.jalrarix.provider.dao.MTProviderDAObject;
import com.jalrarix.provider.panellink.bean.Kplkpf;
import com.jalrarix.provider.panellink.dao.KplkpfDAObject;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * Action Class to handle the requests for MaintKplkpf.
 *
 */
public class MaintPanellinkAction extends StandardAction {

	/**
	 * Key field name arrays, registered in the inherited keyFieldsArray map by the constructor.
	 */
	static final String[]                       detailKeyFields, summaryKeyFields;

	/**
	 * Indices in use: 0 is the success bean name and 1 is the session list name. 2 and 3 are the
	 * keyFieldsArray keys, 4 is the message given to ApplicationException, and 5 is the connection
	 * name passed to getConnection.
	 */
	private static String[] encodedStrings = new String[]{
		   decodeChars(toObfuscatedChars("")),
		   decodeChars(toObfuscatedChars("")),
		   decodeChars(toObfuscatedChars("")),
		   decodeChars(toObfuscatedChars("")),
		   decodeChars(toObfuscatedChars("")),
		   decodeChars(toObfuscatedChars("")),
	};

	/**
	 * Static initializers run in textual order, so this block runs after encodedStrings has been
	 * built.
	 */
	static
	{
		// Six detail key names and three summary key names, each produced by the same decodeChars
		// path.
		detailKeyFields   = new String[] { decodeChars(toObfuscatedChars("")), decodeChars(toObfuscatedChars("")), decodeChars(toObfuscatedChars("")), decodeChars(toObfuscatedChars("")), decodeChars(toObfuscatedChars("")), decodeChars(toObfuscatedChars("")) };
		summaryKeyFields  = new String[] { decodeChars(toObfuscatedChars("")), decodeChars(toObfuscatedChars("")), decodeChars(toObfuscatedChars("")) };
	}

	/**************************
	 ** Define initial state **
	 **************************/
	public MaintPanellinkAction()
	{
		// listName is also the session attribute under which selectRecord stores its result list.
		listName 			= encodedStrings[1];

		succesInfoBeanName 	= encodedStrings[0];

		// The summary keys go under encodedStrings[3] and the detail keys under encodedStrings[2].
		keyFieldsArray.put(encodedStrings[3], summaryKeyFields);
		keyFieldsArray.put(encodedStrings[2], detailKeyFields);
	}


	public void selectRecord(ActionMapping pMapping, AbstractActionForm pForm, HttpServletRequest pRequest, HttpServletResponse pResponse) throws ApplicationException {
		Connection conn = null;
		// Get Form
		MaintKplkpfForm lForm = (MaintKplkpfForm)pForm;
		try {
			conn = getConnection(encodedStrings[5]);
			SessionContext sessionContext = getSessionContext(pRequest);
			KplkpfDAObject kplkpfDAO = new KplkpfDAObject(sessionContext, conn);

			// Provider names are looked up before the list query, and any ApplicationException
			// during that lookup is absorbed there, so it never stops the search.
			loadProviderNames(lForm, sessionContext, conn);
			// getFormData turns the form's text into the Kplkpf search criteria, with blank fields
			// falling back to "" or DB_DEFAULT_INTEGER.
			List voList  = kplkpfDAO.getList((Kplkpf)lForm.getFormData());
	      	pRequest.getSession().setAttribute(listName,voList);
		}
		catch (ApplicationException ae){
			// Rethrown unchanged so that it is not wrapped a second time by the generic handler
			// below.
			throw ae;
		}
		catch (Exception e) {
			// Any other exception is logged and wrapped in an ApplicationException carrying
			// encodedStrings[4] and the original cause.
			log.error(e);
			throw new ApplicationException(encodedStrings[4], e);
		}
		finally {
			 // The connection is closed on every path, and close errors are swallowed so they
			 // cannot replace an exception already being thrown.
			 try {closeConnection(conn);} catch(Exception err){}
		}
	}
	
	/**
	 * Returns without lookup when the provider id or the glpctno text is empty. On a match, the
	 * provider and glpctno names from MTProvider are copied onto the form.
	 */
	private void loadProviderNames(MaintKplkpfForm form, SessionContext sessionContext, Connection conn) throws ApplicationException {
		if (TextUtil.isEmpty(form.getGlpvdid()) ||
		    TextUtil.isEmpty(form.getGlpctno().toString()))
		    return;

		// The lookup key combines MTProvider's default prefix, company and valid flag with the
		// form's provider id and glpctno parsed to an Integer.
		MTProvider data = new MTProvider();
		data.setGlpvdpfx(MTProvider.DEFAULT_PREFIX);
		data.setGlpvdcoy(MTProvider.DEFAULT_COMPANY);
		data.setGlpvdid(form.getGlpvdid());
		data.setGlpctno(TextUtil.safeParseInteger(form.getGlpctno(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		data.setGlvflag(MTProvider.DEFAULT_VALID_FLAG);
		
		try {
			MTProviderDAObject dao = new MTProviderDAObject(sessionContext, conn);
			data = (MTProvider)dao.getByPK(data);
			// A null result from getByPK leaves the form's names as they were.
			if (data != null) {
				form.setGlpvdname(data.getGlpvdname());
				form.setGlpctname(data.getGlpctname());
			}
		}
		catch (ApplicationException ae){
			// Lookup failure is ignored; the names stay unset
		}
	}

	/**
	 * Returns an empty lock detail for every request.
	 */
	protected String getLockDetail(AbstractActionForm pForm, HttpServletRequest pRequest)
	{
		return "";
	}

	/**
	 * Creating, updating and deleting are no-ops here, so these requests leave the records
	 * unchanged.
	 */
	public void createRecord(ActionMapping pMapping, AbstractActionForm pForm, HttpServletRequest pRequest, HttpServletResponse pResponse) throws ApplicationException {
	}

	public void updateRecord(ActionMapping pMapping, AbstractActionForm pForm, HttpServletRequest pRequest, HttpServletResponse pResponse) throws ApplicationException {
	}

	
	public void deleteRecord(ActionMapping pMapping, AbstractActionForm pForm, HttpServletRequest pRequest, HttpServletResponse pResponse) throws ApplicationException {
	}

	/**
	 * Returns the string's characters as a new array. When the string is shorter than two
	 * characters, the first character is XORed with 29 before being returned.
	 */
	private static char[] toObfuscatedChars(String str)
	{
		char[] chars = str.toCharArray();
		if (chars.length < 2)
			chars[0] ^= 29;
		return chars;
	}

	/**
	 * Changes the given array in place, XORing each character with one of five fixed values chosen
	 * by its index modulo 5. The result is interned, so equal results share one String instance.
	 */
	private static String decodeChars(char[] chars)
	{
		for (int i = 0, j = chars.length; i < j; i++) {
			chars[i] = (char) (chars[i] ^ (i % 5 == 0 ? 93 : i % 5 == 1 ? 64 : i % 5 == 2 ? 74 : i % 5 == 3 ? 101 : 29));
		}
		return new String(chars).intern();
	}
}
