/*
 * Struts form bean that carries policy, certificate and member fields as strings between the
 * request and an action. It adds no validation of its own. Its bean accessors always throw, so no
 * domain object can be moved through this form.
 */
package com.jalrarix.policy.healthcard.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintHealthcardForm extends AbstractActionForm
{

	  /**
	   * Every field starts as an empty string rather than null, so each getter returns non-null
	   * until a setter stores null.
	   */
	  private String glptype = "";

	  private String glpolpfx = "";

	  private String glpolcoy = "";

	  private String glpolnum = "";

	  private String glrenno = "";

	  private String glbranch = "";

	  private String glcert = "";

	  private String glcertpfix = "";

	  private String glclass = "";

	  private String glcurrto = "";

	  private String mtTranno = "";
	  
	  private String glcertseq ="";
	  
	  private String mtCurrfrom ="";
	  
	  private String mtValidflag ="";
	  
	  private String glautogen ="";
	  
	  private String statcode ="";
	  
	  private String glgivname ="";
	  
	  private String glsurname ="";
	  

	  public String getGlptype()
	  {
	    return this.glptype;
	  }

	  public void setGlptype(String string) {
	    this.glptype = string;
	  }

	  public String getGlpolpfx() {
	    return this.glpolpfx;
	  }

	  public void setGlpolpfx(String string) {
	    this.glpolpfx = string;
	  }

	  public String getGlpolcoy() {
	    return this.glpolcoy;
	  }

	  public void setGlpolcoy(String string) {
	    this.glpolcoy = string;
	  }

	  public String getGlpolnum() {
	    return this.glpolnum;
	  }

	  public void setGlpolnum(String string) {
	    this.glpolnum = string;
	  }

	  public String getGlrenno() {
	    return this.glrenno;
	  }

	  public void setGlrenno(String string) {
	    this.glrenno = string;
	  }

	  public String getGlbranch() {
	    return this.glbranch;
	  }

	  public void setGlbranch(String string) {
	    this.glbranch = string;
	  }

	  public String getGlcert() {
	    return this.glcert;
	  }

	  public void setGlcert(String string) {
	    this.glcert = string;
	  }

	  public String getGlcertpfix() {
	    return this.glcertpfix;
	  }

	  public void setGlcertpfix(String string) {
	    this.glcertpfix = string;
	  }

	  public String getGlclass() {
	    return this.glclass;
	  }

	  public void setGlclass(String string) {
	    this.glclass = string;
	  }

	  public String getGlcurrto() {
	    return this.glcurrto;
	  }

	  public void setGlcurrto(String string) {
	    this.glcurrto = string;
	  }

	  /**
	   * Adds no checks of its own; the result is whatever the parent's validation returns.
	   */
	  public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	  {
	    return super.validate(mapping, request);
	  }

	public String getGlautogen() {
		return this.glautogen;
	}

	public void setGlautogen(String string) {
		this.glautogen = string;
	}

	public String getGlcertseq() {
		return this.glcertseq;
	}

	public void setGlcertseq(String string) {
		this.glcertseq = string;
	}

	public String getMtCurrfrom() {
		return this.mtCurrfrom;
	}

	public void setMtCurrfrom(String string) {
		this.mtCurrfrom = string;
	}

	public String getMtTranno() {
		return this.mtTranno;
	}

	public void setMtTranno(String string) {
		this.mtTranno = string;
	}

	public String getMtValidflag() {
		return this.mtValidflag;
	}

	public void setMtValidflag(String string) {
		this.mtValidflag = string;
	}
	public String getStatcode() {
		return this.statcode;
	}

	public void setStatcode(String string) {
		this.statcode = string;
	}

	public String getGlgivname() {
		return this.glgivname;
	}

	public void setGlgivname(String string) {
		this.glgivname = string;
	}

	public String getGlsurname() {
		return this.glsurname;
	}

	public void setGlsurname(String string) {
		this.glsurname = string;
	}

  /**
   * Clears ten of this form's fields plus three inherited ones. glcertseq, mtTranno, mtCurrfrom,
   * mtValidflag, glautogen, statcode, glgivname and glsurname are not cleared here, so they keep
   * any value they already hold until a setter changes them.
   */
  public void reset(ActionMapping mapping, HttpServletRequest request) {
	    super.reset(mapping, request);
	    setGlptype("");
	    setGlpolpfx("");
	    setGlpolcoy("");
	    setGlpolnum("");
	    setGlrenno("");
	    setGlbranch("");
	    setGlcert("");
	    setGlcertpfix("");
	    setGlclass("");
	    setGlcurrto("");
	    setUserProfile("");
	    setJobName("");
	    setDatime("");
	  }

	  /**
	   * Unconditionally throws an ApplicationException carrying the fatal code and this class's
	   * name, so a caller that needs a bean must use a different form.
	   */
	  public AbstractBaseObject getFormData() throws ApplicationException
	  {
	    String msg = "fatal.E00006";
	    throw new ApplicationException(msg, getClass().getName());
	  }

	  /**
	   * Throws the same exception as getFormData without storing the bean; the argument is
	   * ignored.
	   */
	  public void setFormData(AbstractBaseObject bean)
	    throws ApplicationException
	  {
	    String msg = "fatal.E00006";
	    throw new ApplicationException(msg, getClass().getName());
	  }
}
