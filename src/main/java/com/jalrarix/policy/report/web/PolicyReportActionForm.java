/*
 * Struts form for the policy report that holds no fields of its own. reset only defers to the base
 * class, and setFormData and getFormData both always throw ApplicationException with key
 * fatal.E00006. It therefore cannot carry data between a bean and the form.
 */
package com.jalrarix.policy.report.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class PolicyReportActionForm extends AbstractActionForm {

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);

	}
	
	/* (non-Javadoc)
	 * @see com.jalrarix.common.web.AbstractActionForm#setFormData(com.jalrarix.common.bean.AbstractBaseObject)
	 */
	public void setFormData(AbstractBaseObject obj) throws ApplicationException {
		// Throws for every argument, including null.
		throw new ApplicationException("fatal.E00006");
	}

	/* (non-Javadoc)
	 * @see com.jalrarix.common.web.AbstractActionForm#getFormData()
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		throw new ApplicationException("fatal.E00006");
	}
}
