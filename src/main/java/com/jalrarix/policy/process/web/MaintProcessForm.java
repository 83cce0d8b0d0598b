/*
 * Struts form bean holding a confirmation value and an issue-success flag, with no value object
 * behind it: getFormData returns null and setFormData ignores its argument.
 */
package com.jalrarix.policy.process.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintProcessForm extends AbstractActionForm
{
	private String isConfirmed = "";
	/**
	 * As a primitive boolean field, the flag starts false until it is set.
	 */
	private boolean isIssueSucceeded;
	
	public String getIsConfirmed() 
	{
		return isConfirmed;
	}

	public void setIsConfirmed(String isConfirmed) 
	{
		this.isConfirmed = isConfirmed;
	}
	
	public boolean isIssueSucceeded() 
	{
		return isIssueSucceeded;
	}

	public void setIsIssueSucceeded(boolean isIssueSucceeded) 
	{
		this.isIssueSucceeded = isIssueSucceeded;
	}
	
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) 
	{
		return super.validate(mapping, request);
	}
	
	public void reset(ActionMapping mapping, HttpServletRequest request) 
	{
		// This reset clears neither field of this form itself.
		super.reset(mapping, request);
	}
			
	/**
	 * This form has no backing value object.
	 * 
	 * @return Always null.
	 * 
	 * @exception ApplicationException
	 */
	public AbstractBaseObject getFormData() 
		throws ApplicationException
	{
		return null;
	}

	/**
	 * This form has no backing value object, so nothing is filled.
	 */
	public void setFormData(AbstractBaseObject VO)
	throws ApplicationException
	{
	}	
}
