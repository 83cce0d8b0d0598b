package com.jalrarix.claims.web;

import com.jalrarix.claims.util.ThaiReportClaimsSettlementNoticeUtil;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ThaiReportClaimsSettlementNoticeAction extends ReportClaimsSettlementNoticeAction {

	// Strings are stored encoded and decoded once when the class is loaded.
	private static String[] strings;

	static {
		String[] decoded = new String[6];
		decoded[0] = decode("");
		decoded[1] = decode("");
		decoded[2] = decode("");
		decoded[3] = decode("");
		decoded[4] = decode("");
		decoded[5] = decode("");
		strings = decoded;
	}

	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 70;
					break;
				case 1:
					key = 105;
					break;
				case 2:
					key = 102;
					break;
				case 3:
					key = 92;
					break;
				default:
					key = 124;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	public ThaiReportClaimsSettlementNoticeAction() {
		super();
		templateFolder =
			Resource.getProperty(strings[5]);
	}

	/**
	 * This is the main action called from the Struts framework.
	 * @param mapping The ActionMapping used to select this instance.
	 * @param form The ActionForm.
	 * @param request The HTTP request we are processing.
	 * @param response The HTTP response we are processing.
	 * @return the forward to the mapping's input page
	 * @exception ServletException if a servlet exception occurs.
	 */
	public ActionForward performTask(
		final ActionMapping mapping,
		final ActionForm form,
		final HttpServletRequest request,
		final HttpServletResponse response)
		throws ServletException {
		Connection con = null;
		Connection conOracle = null;
		ThaiReportClaimsSettlementNoticeForm reportForm = (ThaiReportClaimsSettlementNoticeForm) form;
		ActionForward actionForward = new ActionForward(mapping.getInput());
		String printType =
			TextUtil.safeParseString(reportForm.getPrintType(), "");
		SessionContext sessionCtx = getSessionContext(request);

		ThaiReportClaimsSettlementNoticeUtil claimsSettlementNoticeUtil =
			new ThaiReportClaimsSettlementNoticeUtil();
		
		try {
			con = getConnection(strings[4]);
			conOracle = getConnection(strings[0]);
			if(printType.equals(strings[1])) {
				claimsSettlementNoticeUtil.generateExcelReportForHolder(
						reportForm,
						response,
						sessionCtx,
						con,
						conOracle,
						true);
			}
			if(printType.equals(strings[2])) {
				claimsSettlementNoticeUtil.generateExcelReportForEOB(
						reportForm,
						response,
						sessionCtx,
						con,
						conOracle,
						true);			
			}
		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception ge) {
			log.error(ge, ge);
			throw new ApplicationException(
				strings[3],
				ge);
		} finally {
			try {
				closeConnection(con);
			} catch (Exception ge) {
			}
			try {
				closeConnection(conOracle);
			} catch (Exception ge) {
			}
		}
		return actionForward;
	}

}
