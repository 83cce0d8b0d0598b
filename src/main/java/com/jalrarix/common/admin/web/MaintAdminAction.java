package com.jalrarix.common.admin.web;

import com.jalrarix.common.web.AbstractAction;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaintAdminAction extends AbstractAction {

	/**
	 * Override Action.performTask
	 *
	 * @param mapping the action mapping 
	 * @param form the action form
	 * @param request the http request
	 * @param response the http response
	 * @return the action forward
	 * @throws ServletException servletexception
	 */
	public ActionForward performTask(ActionMapping mapping,
									 ActionForm form,
									 HttpServletRequest request,
									 HttpServletResponse response)
			throws ServletException {

		String result = "";
		
		return mapping.findForward(result);
	}
}
