/*
 * Struts form bean that carries one policy's posting inputs between the request and a
 * PostingDetail value object. Struts fills the text fields and the three arrays from request
 * parameters. getFormData copies them into a new PostingDetail and parses the two numeric fields
 * to integers, while setFormData copies the other way and formats those integers back to text.
 * reset clears every field so values from an earlier request do not carry over when the form bean
 * is reused.
 */
package com.jalrarix.policy.process.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.process.bean.PostingDetail;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * The FormBean holding posting details.
 * 
 * @see org.apache.struts.action.ActionForm
 */
public class MaintPostingForm extends AbstractActionForm
{

	/**
	 * Scalar fields hold raw submitted text and start as empty strings, not null, so getters
	 * return empty text before any population.
	 */
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glptype = "";
	private String glpolnum = "";
	private String glrenno="";
	private String gltranno="";
	private String mtValidflag="";
	private String mtCurrfrom="";
	
	/**
	 * The arrays stay null until set, and getFormData and setFormData hand on the same array
	 * references without making copies.
	 */
	private String[] gladjustno=null;
	private String[] postPremium=null;
	private String[] glnewprem=null;
	
	public String getGlpolpfx() 
	{
		return glpolpfx;
	}

	public void setGlpolpfx(String glpolpfx) 
	{
		this.glpolpfx = glpolpfx;
	}

	public String getGlpolcoy() 
	{
		return glpolcoy;
	}

	public void setGlpolcoy(String glpolcoy)
	{
		this.glpolcoy = glpolcoy;
	}

	public String getGlptype() 
	{
		return glptype;
	}

	public void setGlptype(String glptype) 
	{
		this.glptype = glptype;
	}
	
	public String getGlpolnum() 
	{
		return glpolnum;
	}

	public void setGlpolnum(String glpolnum)
	{
		this.glpolnum = glpolnum;
	}
	
	public String getGltranno() 
	{
		return gltranno;
	}
	
	public void setGltranno(String gltranno) 
	{
		this.gltranno = gltranno;
	}
	
	public String getGlrenno() 
	{
		return glrenno;
	}
	
	public void setGlrenno(String glrenno) 
	{
		this.glrenno = glrenno;
	}
	
	public String getMtValidflag() 
	{
		return mtValidflag;
	}

	public void setMtValidflag(String mtValidflag)
	{
		this.mtValidflag = mtValidflag;
	}
	
	public String getMtCurrfrom() 
	{
		return mtCurrfrom;
	}

	public void setMtCurrfrom(String mtCurrfrom)
	{
		this.mtCurrfrom = mtCurrfrom;
	}
	
	public String[] getGladjustno() 
	{
		return gladjustno;
	}

	public void setGladjustno(String []gladjustno)
	{
		this.gladjustno = gladjustno;
	}
	
	public String[] getPostPremium() 
	{
		return postPremium;
	}

	public void setPostPremium(String []postPremium)
	{
		this.postPremium = postPremium;
	}
	
	public String[] getGlnewprem() 
	{
		return glnewprem;
	}

	public void setGlnewprem(String []glnewprem)
	{
		this.glnewprem = glnewprem;
	}
	
	/**
	 * Validates form input through the base form.
	 *  
	 * @param request 	An http servlet request.
	 * 
	 * @return actionErrors An ActionErrors object that encapsulates any validation error
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) 
	{
		// Validation is delegated entirely; this form adds no checks of its own.
		return super.validate(mapping, request);
	}
	
	/**
	 * Resets all fields to their default values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) 
	{
		// The base reset runs first, then every field of this form is cleared.
		super.reset(mapping, request);
		
		setGlpolpfx("");
		setGlpolcoy("");
		setGlptype("");
		setGlpolnum("");
		setMtCurrfrom("");
		setGltranno("");
		setGlrenno("");			
		setMtValidflag("");
		
		// Arrays return to null rather than empty arrays, so code reading them must handle null.
		setGladjustno(null);
		setPostPremium(null);
		setGlnewprem(null);
		
	}
		
	/**
	 * Implements this method to return a ValueObject by this formbean.
	 * 
	 * @return A ValueObject object.
	 * 
	 * @exception ApplicationException
	 */
	public AbstractBaseObject getFormData() 
		throws ApplicationException
	{
		PostingDetail postingDetail = new PostingDetail();
		
		postingDetail.setGlpolpfx(TextUtil.safeParseString(this.getGlpolpfx(), ""));
		postingDetail.setGlpolcoy(TextUtil.safeParseString(this.getGlpolcoy(), ""));
		postingDetail.setGlptype(TextUtil.safeParseString(this.getGlptype(), ""));
		postingDetail.setGlpolnum(TextUtil.safeParseString(this.getGlpolnum(), ""));
		// mtCurrfrom and gltranno are the only fields converted to integers, and
		// DB_DEFAULT_INTEGER is passed as the fallback for each; every other field stays text.
		postingDetail.setMtCurrfrom(TextUtil.safeParseInteger(this.getMtCurrfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		postingDetail.setGltranno(TextUtil.safeParseInteger(this.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		postingDetail.setGlrenno(TextUtil.safeParseString(this.getGlrenno(), ""));
		postingDetail.setMtValidflag(TextUtil.safeParseString(this.getMtValidflag(), ""));
		
		// The arrays are passed as the same references, so later changes through either object
		// show in both.
		postingDetail.setGladjustno(gladjustno);
		postingDetail.setPostPremium(postPremium);
		postingDetail.setGlnewprem(glnewprem);
		
		
		return postingDetail;
	}

	/**
	 * This method filled the value object data to form
	 */
	public void setFormData(AbstractBaseObject VO)
	throws ApplicationException
	{
		// The argument must be a PostingDetail; any other AbstractBaseObject causes a
		// ClassCastException here.
		PostingDetail postingDetail = (PostingDetail) VO;
	    
		this.setGlpolpfx(TextUtil.safeParseString(postingDetail.getGlpolpfx(), ""));
		this.setGlpolcoy(TextUtil.safeParseString(postingDetail.getGlpolcoy(), ""));
		this.setGlptype(TextUtil.safeParseString(postingDetail.getGlptype(), ""));
		this.setGlpolnum(TextUtil.safeParseString(postingDetail.getGlpolnum(), ""));
		// This reverses the parsing in getFormData, turning the two integer fields back into text
		// with the same default.
		this.setMtCurrfrom(TextUtil.formatInteger(postingDetail.getMtCurrfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGltranno(TextUtil.formatInteger(postingDetail.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlrenno(TextUtil.safeParseString(postingDetail.getGlrenno(), ""));
		this.setMtValidflag(TextUtil.safeParseString(postingDetail.getMtValidflag(), ""));
		
		// The arrays come back as references from the value object, again without copying.
		this.setGladjustno(postingDetail.getGladjustno());
		this.setPostPremium(postingDetail.getPostPremium());		
		this.setGlnewprem(postingDetail.getGlnewprem());
		
		
	}	

}
