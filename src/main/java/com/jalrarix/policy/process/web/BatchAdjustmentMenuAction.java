/*
 * Struts action that reads a batch-number request parameter and answers with a forward looked up
 * from its mapping. The parameter name lives in a static field that is built once, at class load,
 * by XOR-ing each character of a literal with a rotating key.
 */
package com.jalrarix.policy.process.web;

import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractAction;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BatchAdjustmentMenuAction extends AbstractAction {
	private static String	BATCH_NO;

	// Request parameter name, stored XOR-encoded
	static {
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// The key repeats every five characters and is chosen by i % 5; for example, index 7
			// gives 7 % 5 = 2, so it uses 57.
			switch (i % 5) {
				case 0:
					key = 119;
					break;
				case 1:
					key = 92;
					break;
				case 2:
					key = 57;
					break;
				case 3:
					key = 97;
					break;
				default:
					key = 65;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// The name is interned so every request shares one pooled instance.
		BATCH_NO = new String(chars).intern();
	}

	/* (non-Javadoc)
	 * @see com.jalrarix.common.web.AbstractAction#performTask(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward performTask(
			ActionMapping mapping, 
			ActionForm form,
			HttpServletRequest request, 
			HttpServletResponse response) throws ServletException {
		
		String batchNo = TextUtil.safeParseString(request.getParameter(BATCH_NO), "");
		
		ActionForward forward = null;
		
		// In Struts, findForward returns null when the mapping has no forward of that name, and
		// that null is returned to the framework as is.
		forward = mapping.findForward("");
		
		return forward;
	}
}
