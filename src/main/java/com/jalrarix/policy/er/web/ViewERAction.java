/*
 * Struts action for viewing ER records, built on StandardAction. It supplies no lock detail, and
 * each of its record operations has an empty body, so none of them reads or writes data.
 */
package com.jalrarix.policy.er.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class ViewERAction extends StandardAction
{

	/**
	 * Returns null, so this action gives no lock detail for any form or request.
	 */
	protected String getLockDetail( AbstractActionForm actionForm, HttpServletRequest request )
	{
		return null;
	}
	
	/**
	 * Create, delete, select and update are all overridden with empty bodies. A request routed to
	 * any of them returns without touching a record.
	 */
	public void createRecord( ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response ) throws ApplicationException
	{
	}

	public void deleteRecord( ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response ) throws ApplicationException
	{
	}

	public void selectRecord( ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response ) throws ApplicationException
	{
	}
	
	public void updateRecord( ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response ) throws ApplicationException
	{
	}
}
