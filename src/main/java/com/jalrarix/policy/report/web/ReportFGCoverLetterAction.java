/*
 * Jasper report action for a cover letter. The constructor reads the template folder and name from
 * Resource properties and sets the download name. getDataSource builds an MTPolicy from request
 * parameters and queries it through FGCoverLetterUtil on a connection that it opens and closes in
 * finally. It then wraps the returned list as a JRDataSource. Every property key, parameter name
 * and the connection name comes from the static lookupKeys array, which is filled at class load.
 */
package com.jalrarix.policy.report.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.report.util.FGCoverLetterUtil;
import com.jalrarix.report.core.JRBeanCollectionDataSourceWrapper;
import com.jalrarix.report.web.AbstractJasperReportAction;

import javax.servlet.http.HttpServletRequest;

import net.sf.jasperreports.engine.JRDataSource;

import org.apache.struts.action.ActionForm;

public class ReportFGCoverLetterAction extends AbstractJasperReportAction {

	/**
	 * lookupKeys is already filled here, because static initializers run before any constructor.
	 */
	public ReportFGCoverLetterAction() {
		super();
		// Slots 0 and 1 are property keys looked up through Resource, while slot 2 is used
		// directly as the download name.
		templateFolder = Resource.getProperty(lookupKeys[0]);
		templateName = Resource.getProperty(lookupKeys[1]);
		reportNameForDownload = lookupKeys[2];
	}

	// Unmasks the property and parameter keys with a repeating five-value XOR key.
	private static String[] decodeLookupKeys() {
		// Slot use: 0 folder key, 1 template key, 2 download name, 3 chdrnum, 4 tranno, 5 chdrcoy,
		// 6 validflag, 7 connection name, 8 chdrpfx.
		String[] keys = new String[9];
		char[] chars;
		char[] chars1;
		char[] chars2;
		char[] chars3;
		char[] chars4;
		char[] chars5;
		char[] chars6;
		char[] chars7;
		char[] chars8;
		chars = "".toCharArray();

		// All nine blocks use the same five-value mask cycle and restart at index 0 for every key,
		// so position 3 of any key is XORed with 118.
		for (int ix = 0, len=chars.length; ix<len; ix++) {
			  switch (ix%5) {
					case 0:
						chars[ix] ^= 113;
						break;
					case 1:
						chars[ix] ^= 72;
						break;
					case 2:
						chars[ix] ^= 68;
						break;
					case 3:
						chars[ix] ^= 118;
						break;
					default:
						chars[ix] ^= 99;
						break;
			  }
		}
		keys[0] = new String(chars).intern();
		chars1 = "".toCharArray();

		for (int ix1 = 0, len=chars1.length; ix1<len; ix1++) {
			  switch (ix1%5) {
					case 0:
						chars1[ix1] ^= 113;
						break;
					case 1:
						chars1[ix1] ^= 72;
						break;
					case 2:
						chars1[ix1] ^= 68;
						break;
					case 3:
						chars1[ix1] ^= 118;
						break;
					default:
						chars1[ix1] ^= 99;
						break;
			  }
		}
		keys[1] = new String(chars1).intern();
		chars2 = "".toCharArray();

		for (int ix2 = 0, len=chars2.length; ix2<len; ix2++) {
			  switch (ix2%5) {
					case 0:
						chars2[ix2] ^= 113;
						break;
					case 1:
						chars2[ix2] ^= 72;
						break;
					case 2:
						chars2[ix2] ^= 68;
						break;
					case 3:
						chars2[ix2] ^= 118;
						break;
					default:
						chars2[ix2] ^= 99;
						break;
			  }
		}
		keys[2] = new String(chars2).intern();
		chars3 = "".toCharArray();

		for (int ix3 = 0, len=chars3.length; ix3<len; ix3++) {
			  switch (ix3%5) {
					case 0:
						chars3[ix3] ^= 113;
						break;
					case 1:
						chars3[ix3] ^= 72;
						break;
					case 2:
						chars3[ix3] ^= 68;
						break;
					case 3:
						chars3[ix3] ^= 118;
						break;
					default:
						chars3[ix3] ^= 99;
						break;
			  }
		}
		keys[3] = new String(chars3).intern();
		chars4 = "".toCharArray();

		for (int ix4 = 0, len=chars4.length; ix4<len; ix4++) {
			  switch (ix4%5) {
					case 0:
						chars4[ix4] ^= 113;
						break;
					case 1:
						chars4[ix4] ^= 72;
						break;
					case 2:
						chars4[ix4] ^= 68;
						break;
					case 3:
						chars4[ix4] ^= 118;
						break;
					default:
						chars4[ix4] ^= 99;
						break;
			  }
		}
		keys[4] = new String(chars4).intern();
		chars5 = "".toCharArray();

		for (int ix5 = 0, len=chars5.length; ix5<len; ix5++) {
			  switch (ix5%5) {
					case 0:
						chars5[ix5] ^= 113;
						break;
					case 1:
						chars5[ix5] ^= 72;
						break;
					case 2:
						chars5[ix5] ^= 68;
						break;
					case 3:
						chars5[ix5] ^= 118;
						break;
					default:
						chars5[ix5] ^= 99;
						break;
			  }
		}
		keys[5] = new String(chars5).intern();
		chars6 = "".toCharArray();

		for (int ix6 = 0, len=chars6.length; ix6<len; ix6++) {
			  switch (ix6%5) {
					case 0:
						chars6[ix6] ^= 113;
						break;
					case 1:
						chars6[ix6] ^= 72;
						break;
					case 2:
						chars6[ix6] ^= 68;
						break;
					case 3:
						chars6[ix6] ^= 118;
						break;
					default:
						chars6[ix6] ^= 99;
						break;
			  }
		}
		keys[6] = new String(chars6).intern();
		chars7 = "".toCharArray();

		for (int ix7 = 0, len=chars7.length; ix7<len; ix7++) {
			  switch (ix7%5) {
					case 0:
						chars7[ix7] ^= 113;
						break;
					case 1:
						chars7[ix7] ^= 72;
						break;
					case 2:
						chars7[ix7] ^= 68;
						break;
					case 3:
						chars7[ix7] ^= 118;
						break;
					default:
						chars7[ix7] ^= 99;
						break;
			  }
		}
		keys[7] = new String(chars7).intern();
		chars8 = "".toCharArray();

		for (int ix8 = 0, len=chars8.length; ix8<len; ix8++) {
			  switch (ix8%5) {
					case 0:
						chars8[ix8] ^= 113;
						break;
					case 1:
						chars8[ix8] ^= 72;
						break;
					case 2:
						chars8[ix8] ^= 68;
						break;
					case 3:
						chars8[ix8] ^= 118;
						break;
					default:
						chars8[ix8] ^= 99;
						break;
			  }
		}
		keys[8] = new String(chars8).intern();
		return keys;
	}

	private static String[] lookupKeys = decodeLookupKeys(); 

	/**
	 * The body is empty, so no parameter is rejected before getDataSource runs.
	 */
	protected void checkRequiredParameters(HttpServletRequest request) throws ApplicationException {
	}

	protected JRDataSource getDataSource(
			HttpServletRequest request,
			String reportName,
			ActionForm form)
			throws ApplicationException {

		SessionContext ctx =
			getSessionContext(request);

		// Declared outside the try so that finally can reach it; it stays null if getConnection is
		// never reached or fails.
		java.sql.Connection privateConn = null;

		String chdrpfx =
			TextUtil.safeParseString(
				request.getParameter(lookupKeys[8]),
				"");

		String chdrcoy =
			TextUtil.safeParseString(
				request.getParameter(lookupKeys[5]),
				"");

		String tranno =
			TextUtil.safeParseString(
				request.getParameter(lookupKeys[4]),
				"");

		String chdrnum =
			TextUtil.safeParseString(
				request.getParameter(lookupKeys[3]),
				"");

		String validflag =
			TextUtil.safeParseString(
				request.getParameter(lookupKeys[6]),
				"");

		JRBeanCollectionDataSourceWrapper ds = null;
		try {
			FGCoverLetterUtil cons =
				new FGCoverLetterUtil();
			// Opened only after all parameters are read; from here on, any failure still reaches
			// the finally block that closes it.
			privateConn = getConnection(lookupKeys[7]);
			com.jalrarix.common.bean.BasicAuditBean bean = null;
			MTPolicy o =
					new MTPolicy();
			o.setChdrnum(chdrnum);
			o.setChdrcoy(chdrcoy);
			o.setChdrpfx(chdrpfx);
			o.setValidflag(validflag);
			// new Integer parses tranno as a decimal int; a blank or non-numeric value throws
			// NumberFormatException, which the catch below turns into an ApplicationException.
			o.setTranno(new java.lang.Integer(tranno));

			java.util.List list =	cons.getPrintList(ctx, privateConn, o);
			// The list is wrapped only after getPrintList returns; on any failure the method
			// throws instead of returning a null ds.
			ds = new JRBeanCollectionDataSourceWrapper(list);
		} catch (Exception e) {
			// Every exception, including an ApplicationException from getPrintList, is logged at
			// debug level and replaced by a new ApplicationException with no message argument.
			log.debug(e,e);
			throw new ApplicationException();
		} finally {
			// Errors from closing are swallowed, so they cannot replace the returned data source
			// or the exception already in flight; privateConn is nulled either way.
			try{
				closeConnection(privateConn);
				privateConn = null;
			}catch(Exception e){
				privateConn = null;
			}
		}
		return ds;
	}

}
