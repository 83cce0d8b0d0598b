/*
 * Struts action that reads one request parameter and then returns the forward its mapping finds
 * under a fixed name. The parameter's name is XOR-unmasked once, when the class loads, and all
 * instances share it.
 */
package com.jalrarix.policy.report.web;

import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractAction;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PolicyReportAction extends AbstractAction {
	// Unmasks the request parameter name with a repeating five-value XOR key.
	private static String decodeParamName() {
		char[] chars="".toCharArray();

		// Each character is XORed with the mask at index ix%5; for example, ix=6 gives 6%5=1 and
		// takes 112.
		for (int ix = 0, len=chars.length; ix<len; ix++) {
			  switch (ix%5) {
					case 0:
						chars[ix] ^= 61;
						break;
					case 1:
						chars[ix] ^= 112;
						break;
					case 2:
						chars[ix] ^= 118;
						break;
					case 3:
						chars[ix] ^= 60;
						break;
					default:
						chars[ix] ^= 95;
						break;
			  }
		}
		return new String(chars).intern();
	}

	private static String paramName = decodeParamName();

	public ActionForward performTask(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws ServletException {

		TextUtil.safeParseString(
			request.getParameter(paramName),
			"");

		ActionForward actf = null;
		// Struts returns null from findForward when no forward of that name is configured, and
		// that null is then returned as it is.
		actf = mapping.findForward("");

		return actf;
	}
}
