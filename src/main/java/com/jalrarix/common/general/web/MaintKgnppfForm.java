/*
 * Struts form bean that carries one Kgnppf record between an HTML page and the bean, holding every
 * column as a String so it can be bound to and redisplayed in request parameters. The controller
 * calls reset before filling the fields from a request, and then validate, which adds no checks
 * beyond the superclass. getFormData turns the text into a new Kgnppf, parsing the numeric columns
 * to integers and the datime text to a timestamp. setFormData does the reverse when a record is
 * shown. The audit fields userProfile, jobName and datime are inherited from AbstractActionForm
 * and are copied alongside the record columns.
 */
package com.jalrarix.common.general.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.general.bean.Kgnppf;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintKgnppfForm extends AbstractActionForm
{

  /**
   * Each field starts as an empty string rather than null, so getters return "" on a fresh form
   * until a setter stores something else.
   */
  private String glpolpfx = "";

  private String glpolcoy = "";

  private String glpolnum = "";

  private String gltranno = "";

  private String glcert = "";

  private String glcertpfix = "";

  private String glcertseq = "";

  private String glgenpseq = "";

  private String glpagetype = "";

  private String gltextline = "";

  private String glclmpfx = "";

  private String glclmcoy = "";

  private String glclaim = "";

  private String glcseqno = "";

  /*******************************************************************************************
   ************************************** Setters & getters *********************************
   ******************************************************************************************/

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

  public String getGlcert()
  {
    return glcert;
  }

  public void setGlcert(String glcert)
  {
    this.glcert = glcert;
  }

  public String getGlcertpfix()
  {
    return glcertpfix;
  }

  public void setGlcertpfix(String glcertpfix)
  {
    this.glcertpfix = glcertpfix;
  }

  public String getGlcertseq()
  {
    return glcertseq;
  }

  public void setGlcertseq(String glcertseq)
  {
    this.glcertseq = glcertseq;
  }

  public String getGlgenpseq()
  {
    return glgenpseq;
  }

  public void setGlgenpseq(String glgenpseq)
  {
    this.glgenpseq = glgenpseq;
  }

  public String getGlpagetype()
  {
    return glpagetype;
  }

  public void setGlpagetype(String glpagetype)
  {
    this.glpagetype = glpagetype;
  }

  public String getGltextline()
  {
    return gltextline;
  }

  public void setGltextline(String gltextline)
  {
    this.gltextline = gltextline;
  }

  public String getGlclmpfx()
  {
    return glclmpfx;
  }

  public void setGlclmpfx(String glclmpfx)
  {
    this.glclmpfx = glclmpfx;
  }

  public String getGlclmcoy()
  {
    return glclmcoy;
  }

  public void setGlclmcoy(String glclmcoy)
  {
    this.glclmcoy = glclmcoy;
  }

  public String getGlclaim()
  {
    return glclaim;
  }

  public void setGlclaim(String glclaim)
  {
    this.glclaim = glclaim;
  }

  public String getGlcseqno()
  {
    return glcseqno;
  }

  public void setGlcseqno(String glcseqno)
  {
    this.glcseqno = glcseqno;
  }

  /*******************************************************************************************
   ************************************** End of setters & getters **************************
   ******************************************************************************************/

  /**
   * Constructor
   */
  public MaintKgnppfForm()
  {
    // Adds two names to the keyFields collection inherited from AbstractActionForm, so every
    // instance starts with these same two entries.
    keyFields.add("SampleHiddenField1");
    keyFields.add("SampleHiddenField2");
  }

  /**
   * Validate the properties that have been set from this HTTP request, and return an ActionErrors object that encapsulates any
   * validation errors that have been found.
   * 
   * @param mapping The mapping used to select this instance
   * @param request The servlet request we are processing
   */
  public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
  {
    // No form-specific checks are made; the result is whatever the superclass validation reports.
    ActionErrors errors = super.validate(mapping, request);

    return errors;
  }

  /**
   * Reset bean properties to their default state, as needed. This method is called before the properties are repopulated by the
   * controller.
   */
  public void reset(ActionMapping mapping, HttpServletRequest request)
  {
    // The superclass is reset first, then every field, including the inherited audit fields, goes
    // back to an empty string. This stops values from an earlier request on a reused form from
    // surviving in fields that the new request omits.
    super.reset(mapping, request);

    setGlpolpfx("");
    setGlpolcoy("");
    setGlpolnum("");
    setGltranno("");
    setGlcert("");
    setGlcertpfix("");
    setGlcertseq("");
    setGlgenpseq("");
    setGlpagetype("");
    setGltextline("");
    setGlclmpfx("");
    setGlclmcoy("");
    setGlclaim("");
    setGlcseqno("");

    setUserProfile("");
    setJobName("");
    setDatime("");
  }

  /**
   * Copies the data inside the form into a Kgnppf bean.
   */
  public AbstractBaseObject getFormData() throws ApplicationException
  {
    // A fresh bean is built on each call, so later edits to the form do not reach a bean returned
    // earlier.
    Kgnppf bean = new Kgnppf();
    bean.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(),""));
    bean.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(),""));
    bean.setGlpolnum(TextUtil.safeParseString(getGlpolnum(),""));
    // The gltranno text is parsed as an integer with GlobalConstant.DB_DEFAULT_INTEGER passed as
    // the fallback; glcertseq, glgenpseq and glcseqno get the same fallback.
    bean.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
    bean.setGlcert(TextUtil.safeParseString(getGlcert(),""));
    bean.setGlcertpfix(TextUtil.safeParseString(getGlcertpfix(),""));
    bean.setGlcertseq(TextUtil.safeParseInteger(getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
    bean.setGlgenpseq(TextUtil.safeParseInteger(getGlgenpseq(), GlobalConstant.DB_DEFAULT_INTEGER));
    bean.setGlpagetype(TextUtil.safeParseString(getGlpagetype(),""));
    // gltextline is the only record field passed over unchanged, without the safeParseString step
    // the other string fields go through.
    bean.setGltextline(getGltextline());
    bean.setGlclmpfx(TextUtil.safeParseString(getGlclmpfx(),""));
    bean.setGlclmcoy(TextUtil.safeParseString(getGlclmcoy(),""));
    bean.setGlclaim(TextUtil.safeParseString(getGlclaim(),""));
    bean.setGlcseqno(TextUtil.safeParseInteger(getGlcseqno(), GlobalConstant.DB_DEFAULT_INTEGER));

    bean.setUserProfile(TextUtil.safeParseString(getUserProfile(),""));
    bean.setJobName(TextUtil.safeParseString(getJobName(),""));
    // DateUtil.safeParseTimestamp turns the datime text into a timestamp, and setFormData formats
    // it back with DateUtil.formatTimestamp. The two must agree on the text format for a value to
    // survive a display-and-submit round trip.
    bean.setDatime(DateUtil.safeParseTimestamp(getDatime()));
    return bean;
  }

  /**
   * Repopulate the data into the form from the given bean.
   * 
   * @param formObj - The bean which contains the data to be displayed to the screen.
   */
  public void setFormData(AbstractBaseObject formObj) throws ApplicationException
  {
    // The cast throws ClassCastException when formObj is not a Kgnppf, and a null formObj fails
    // with NullPointerException at the first getter call.
    Kgnppf bean = (Kgnppf) formObj;

    setGlpolpfx(TextUtil.safeParseString(bean.getGlpolpfx(),""));    
    setGlpolcoy(TextUtil.safeParseString(bean.getGlpolcoy(),""));
    setGlpolnum(TextUtil.safeParseString(bean.getGlpolnum(),""));

    // Integer columns go back to text through TextUtil.formatInteger, given the same
    // DB_DEFAULT_INTEGER constant that getFormData uses when parsing.
    setGltranno(TextUtil.formatInteger(bean.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));

    setGlcert(TextUtil.safeParseString(bean.getGlcert(),""));

    setGlcertpfix(TextUtil.safeParseString(bean.getGlcertpfix(),""));

    setGlcertseq(TextUtil.formatInteger(bean.getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));

    setGlgenpseq(TextUtil.formatInteger(bean.getGlgenpseq(), GlobalConstant.DB_DEFAULT_INTEGER));

    setGlpagetype(TextUtil.safeParseString(bean.getGlpagetype(),""));

    setGltextline(bean.getGltextline());

    setGlclmpfx(TextUtil.safeParseString(bean.getGlclmpfx(),""));

    setGlclmcoy(TextUtil.safeParseString(bean.getGlclmcoy(),""));

    setGlclaim(TextUtil.safeParseString(bean.getGlclaim(),""));

    setGlcseqno(TextUtil.formatInteger(bean.getGlcseqno(),GlobalConstant.DB_DEFAULT_INTEGER));

    // userProfile and jobName are copied as they are here, whereas getFormData wraps them in
    // safeParseString.
    setUserProfile(bean.getUserProfile());
    setJobName(bean.getJobName());
    setDatime(DateUtil.formatTimestamp(bean.getDatime()));
  }

}
