/*
 * Serves the share-maximum view on top of the benefit-group action. When the form's op matches
 * OP_VIEW_SHARE_MAX, it copies glbene into glbenegrp, loads the record through selectRecord, falls
 * back to displayFieldOnly if that throws ApplicationException, then clears nav. Any other op is
 * handed to MaintBenefitGrpAction.performTask. ApplicationException is logged and rethrown, and
 * the request is stored back in the session context afterwards in every case.
 */
package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.util.TextUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaintShareMaxAction extends MaintBenefitGrpAction{

	public static String OP_VIEW_SHARE_MAX;

	// decodes the operation name with a repeating XOR key
	static {
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// The five keys repeat by position, so character 7 uses the same key as character 2.
			switch (i % 5) {
				case 0:
					key = 124;
					break;
				case 1:
					key = 62;
					break;
				case 2:
					key = 107;
					break;
				case 3:
					key = 1;
					break;
				default:
					key = 37;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		OP_VIEW_SHARE_MAX = new String(chars).intern();
	}

	
	public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		ActionForward forward = new ActionForward(mapping.getInput());
		try {
			MaintKbgppfForm frm = (MaintKbgppfForm) form;

			String navigator = TextUtil.safeParseString(frm.getNav(), "");
			String op = TextUtil.safeParseString(frm.getOp(), "");

			if(!TextUtil.isEmpty(navigator)){
				forward = mapping.findForward(navigator);
			}
			if(op.equalsIgnoreCase(OP_VIEW_SHARE_MAX)) {
				// Set before selectRecord and displayFieldOnly run, so both see the copied value.
				frm.setGlbenegrp(frm.getGlbene());
				// 1. select KBGPPF (selectRecord or displayFieldOnly)
				try {
					selectRecord(mapping, frm, request, response);
				} catch (ApplicationException e1) {
					// Exceptions from this fallback are not caught here and reach the outer
					// handler.
					displayFieldOnly(mapping, frm, request, response);
				}
				frm.setNav("");
				forward = mapping.findForward("");
			} else {
				forward = super.performTask(mapping, frm, request, response);
			}
		} 
		catch (ApplicationException ae) {
			log.error(ae, ae);
			throw ae;
		}
		finally{
			// Runs on success and failure alike; any exception here is swallowed so it cannot
			// replace the rethrown ApplicationException or the returned forward.
			try {
				this.getSessionContext(request).setRequest(request);
			} catch (Exception ex) {}
		}
		return forward;
	}
}
