package com.jalrarix.policy.process.core;

import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.policy.process.bean.DependantOverLimitErrorBean;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;

import org.apache.struts.action.ActionError;

/**
 * Carries dependant over limit errors.
 */
public class DependantOverLimitException extends ServletException
{
	
	private List dependantOverLimitErrorBeanList = null;
	
	private List actionErrorList = null;

	private int noOfErrorCert = 0;
	
	public DependantOverLimitException()
	{
		super();
		actionErrorList = new ArrayList();
		dependantOverLimitErrorBeanList = new ArrayList();
	}
	
	public DependantOverLimitException(List dependantOverLimitErrorBeanList)
	{
		super();
		actionErrorList = new ArrayList();
		this.dependantOverLimitErrorBeanList = dependantOverLimitErrorBeanList;
	}
	
	/**
	 * Set List of DependantOverLimitErrorBean object.
	 * 
	 * @param dependantOverLimitErrorBeanList List consists of 
	 * DependantOverLimitErrorBean object.
	 */
	public void setDependantOverLimitErrorBeanList(List dependantOverLimitErrorBeanList)
	{
		this.dependantOverLimitErrorBeanList = dependantOverLimitErrorBeanList;
	}
	
	/**
	 * Get List of DependantOverLimitErrorBean object.
	 * 
	 * @return dependantOverLimitErrorBeanList
	 */
	public List getDependantOverLimitErrorBeanList()
	{
		return dependantOverLimitErrorBeanList;
	}
	
	/**
	 * Set ActionErrorList, consists of error from action-error in Struts
	 * framework.
	 * 
	 * @param actionErrorList List consists of ActionError object
	 */
	public void setActionErrorList(List actionErrorList)
	{
		this.actionErrorList = actionErrorList;
	}
	
	/**
	 * Get ActionErrorList, consists of error from action-error in Struts
	 * framework.
	 * 
	 * @return actionErrorList List consists of ActionError object
	 */
	public List getActionErrorList()
	{
		return actionErrorList;
	}
	
	
	public int getNoOfError()
	{
		if (ObjUtil.isNull(dependantOverLimitErrorBeanList)) return 0;
		
		return dependantOverLimitErrorBeanList.size();
	}
	
	public void setNoOfErrorCert(int noOfErrorCert)
	{
		this.noOfErrorCert = noOfErrorCert;
	}
	
	public int getNoOfErrorCert()
	{
		return noOfErrorCert;
	}
	
	public void addActionError(ActionError actionError)
	{
		if (ObjUtil.isNull(actionErrorList))
		{
			actionErrorList = new ArrayList();
		}
		
		actionErrorList.add(actionError);
	}
	
	
	public void addActionError(List actionError)
	{
		if (ObjUtil.isNull(actionErrorList))
		{
			actionErrorList = new ArrayList();
		}
		
		actionErrorList.addAll(actionError);
	}
	
	
	/**
	 * Add dependantOverLimitErrorBean object to field dependantOverLimitErrorBeanList.
	 * 
	 * @param dependantOverLimitErrorBean DependantOverLimitErrorBean
	 */
	public void addDependantOverLimitErrorBean(DependantOverLimitErrorBean dependantOverLimitErrorBean)
	{
		if (ObjUtil.isNull(dependantOverLimitErrorBeanList))
		{
			dependantOverLimitErrorBeanList = new ArrayList();
		}
		
		dependantOverLimitErrorBeanList.add(dependantOverLimitErrorBean);
	}
	
	
	
	/**
	 * Add list of dependantOverLimitErrorBean object to field
	 * dependantOverLimitErrorBeanList.
	 * 
	 * @param dependantOverLimitErrorBeanList List of DependantOverLimitErrorBean
	 */
	public void addDependantOverLimitErrorBean(List dependantOverLimitErrorBeanList)
	{
		if (ObjUtil.isNull(this.dependantOverLimitErrorBeanList))
		{
			this.dependantOverLimitErrorBeanList = new ArrayList();
		}
		
		this.dependantOverLimitErrorBeanList.addAll(dependantOverLimitErrorBeanList);
	}
	
	
	/**
	 * Add the DependantOverLimitException object to current object.
	 * 
	 * @param dependantOverLimitException DependantOverLimitException
	 */
	public void add(DependantOverLimitException dependantOverLimitException)
	{
		addDependantOverLimitErrorBean(dependantOverLimitException.getDependantOverLimitErrorBeanList());
		addActionError(dependantOverLimitException.getActionErrorList());
	}
	
	/**
	 * Check whether this exception object had dependent over limit error or not.
	 * 
	 * @return boolean True if have at least an instance of error bean.
	 */
	public boolean hasErrorBean()
	{
		if (!ObjUtil.isNull(dependantOverLimitErrorBeanList) && dependantOverLimitErrorBeanList.size() > 0)
		{
			return true;
		}
		
		return false;
	}
}
