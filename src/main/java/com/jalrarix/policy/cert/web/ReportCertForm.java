/*
 * Holds no fields of its own for the certificate report: reset only defers to the base form, and
 * both single-object transfer methods always throw an ApplicationException carrying the message
 * key fatal.E00006.
 */
package com.jalrarix.policy.cert.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 *
 * Reporting Certificate Form Bean
 * 
 */
public class ReportCertForm extends AbstractActionForm
{	
	
   public void reset(ActionMapping mapping, HttpServletRequest request)
   {
   		super.reset(mapping, request);
   }
   
   /**
    * Every call fails, so no bean can be copied into or out of this form.
    */
   public void setFormData( AbstractBaseObject anObject) throws ApplicationException
   {
   		//Alert to programmer
   		throw new ApplicationException("fatal.E00006");
   }
   
   public AbstractBaseObject getFormData() throws ApplicationException
   {
	   //Alert to programmer
	   throw new ApplicationException("fatal.E00006");
	}
}
