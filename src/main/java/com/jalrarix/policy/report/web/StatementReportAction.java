/*
 * Struts action that reads neither form nor request and returns the forward its mapping finds
 * under a fixed name, or null when none is configured.
 */
package com.jalrarix.policy.report.web;

import com.jalrarix.common.web.AbstractAction;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StatementReportAction extends AbstractAction {

	public ActionForward performTask(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws ServletException {

		ActionForward actf = null;
		actf = mapping.findForward("");
		return actf;
	}
}
