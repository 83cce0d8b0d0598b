/*
 * Struts action that does no processing and only forwards to one fixed named forward. The
 * forward's name is decoded once when the class loads.
 */
package com.jalrarix.policy.agent.web;

import com.jalrarix.common.web.AbstractAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ListPolicyAgentAction extends AbstractAction{
    /**
     * Decoded at class load and shared by every request this action handles.
     */
    private static String forwardName
    	= xorDecode("".toCharArray());

    /**
     * Ignores the form, request and response; if the mapping defines no forward with this name,
     * Struts findForward returns null.
     */
    public ActionForward performTask(ActionMapping mapping, ActionForm form,
    		HttpServletRequest req, HttpServletResponse res) {
        return mapping.findForward(forwardName);
    }
    // XOR-decodes an obfuscated string constant with a five-char key
    private static String xorDecode(char[] cs) {
		// Rewrites the array in place with its own five-value XOR cycle keyed by index modulo 5.
		for(int index = 0, len = cs.length; index < len; index ++) {
			char idx = cs[index];
			switch(index % 5) {
				case 0: cs[index] = (char)(idx ^ 0x0D); break;
				case 1: cs[index] = (char)(idx ^ 0x3B); break;
				case 2: cs[index] = (char)(idx ^ 0x16); break;
				case 3: cs[index] = (char)(idx ^ 0x01); break;
				default: cs[index] = (char)(idx ^ 0x2E); break;
			}
		}
		return new String(cs).intern();
	}
}
