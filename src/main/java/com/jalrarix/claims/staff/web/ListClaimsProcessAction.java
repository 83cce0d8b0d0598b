/*
 * Sends every request to one fixed Struts forward, ignoring the form and request. The forward's
 * name is built once, in the static block, by dctx.
 */
package com.jalrarix.claims.staff.web;

import com.jalrarix.common.web.AbstractAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ListClaimsProcessAction extends AbstractAction
{

	private static String forwardName;

	static
	{
		forwardName = dctx("".toCharArray());
	}

	public ActionForward performTask(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{
		return mapping.findForward(forwardName);
	}

	// xors each character with a repeating five-character key
	private static String dctx(char[] chars)
	{
		int length = chars.length;
		int index = 0;
		for (; length > index; index++)
		{
			// Index 5 wraps back to key position 0 and is xored with '\n' again.
			chars[index] = ((char) (chars[index]
					^ (index % 5 == 0 ? '\n' : index % 5 == 1 ? 'F'
							: index % 5 == 2 ? 'T' : index % 5 == 3 ? '<'
									: '\u007F')));
		}
		// Interning returns the pooled String for equal contents.
		return new String(chars).intern();
	}
}
