package com.jalrarix.policy.healthcard.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.healthcard.bean.Kmcppf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**<p>Class Name: MaintKmcppfForm.java</p>
*
* <p> Description: The struts action form for maintaining Kmcppf record.<p>
*
*/
public class MaintKmcppfForm extends MaintHealthcardForm
{
   /**
    * All fields are held as text and start as empty strings, so a getter never returns null before
    * the first reset. The numeric ones, glrenno and glprtdate, are converted only in getFormData.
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
   private String glprtdate = "";

   /**
    * The default constructor.
    */
   public MaintKmcppfForm()
   {
      super();
   }

   public String getGlptype()
   {
      return this.glptype;
   }

   public void setGlptype(String glptype)
   {
      this.glptype = glptype;
   }

   public String getGlpolpfx()
   {
      return this.glpolpfx;
   }

   public void setGlpolpfx(String glpolpfx)
   {
      this.glpolpfx = glpolpfx;
   }

   public String getGlpolcoy()
   {
      return this.glpolcoy;
   }

   public void setGlpolcoy(String glpolcoy)
   {
      this.glpolcoy = glpolcoy;
   }

   public String getGlpolnum()
   {
      return this.glpolnum;
   }

   public void setGlpolnum(String glpolnum)
   {
      this.glpolnum = glpolnum;
   }

   public String getGlrenno()
   {
      return this.glrenno;
   }

   public void setGlrenno(String glrenno)
   {
      this.glrenno = glrenno;
   }

   public String getGlbranch()
   {
      return this.glbranch;
   }

   public void setGlbranch(String glbranch)
   {
      this.glbranch = glbranch;
   }

   public String getGlcert()
   {
      return this.glcert;
   }

   public void setGlcert(String glcert)
   {
      this.glcert = glcert;
   }

   public String getGlcertpfix()
   {
      return this.glcertpfix;
   }

   public void setGlcertpfix(String glcertpfix)
   {
      this.glcertpfix = glcertpfix;
   }

   public String getGlclass()
   {
      return this.glclass;
   }

   public void setGlclass(String glclass)
   {
      this.glclass = glclass;
   }

   public String getGlprtdate()
   {
      return this.glprtdate;
   }

   public void setGlprtdate(String glprtdate)
   {
      this.glprtdate = glprtdate;
   }

   /**
    * Validation check. It calls its parent validate method.
    *
    * @param mapping The ActionMapping instance.
    * @param request The HttpServletRequest instance.
    * @return ActionErrors The ActionErrors instance.
    */
   public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
   {
      // Invoke super class's validate().
      return super.validate(mapping, request);
   }

   /**
    * Reset all bean properties to their default state.
    * It calls its parent reset method.
    *
    * @param mapping The ActionMapping instance.
    * @param request The HttpServletRequest instance.
    */
   public void reset(ActionMapping mapping, HttpServletRequest request)
   {
      // Invoke super class's reset().
      super.reset(mapping, request);
      // Clear every field declared here back to "", matching the field initialisers, after the
      // parent reset has run.
      setGlptype("");
      setGlpolpfx("");
      setGlpolcoy("");
      setGlpolnum("");
      setGlrenno("");
      setGlbranch("");
      setGlcert("");
      setGlcertpfix("");
      setGlclass("");
      setGlprtdate("");
      // These three fields belong to the parent form but are cleared here as well, so a reused
      // form does not keep the previous record's audit values.
      setUserProfile("");
      setJobName("");
      setDatime("");
   }

   /**
    * Get the form data in Kmcppf object.
    *
    * @return Kmcppf object
    */
   public AbstractBaseObject getFormData() throws ApplicationException
   {
      // Convert String back to proper data type using the TextUtil helper class.
      Kmcppf kmcppf = new Kmcppf();
      // Every text field goes through safeParseString with an empty-string fallback, so the bean
      // receives "" rather than null.
      kmcppf.setGlptype(TextUtil.safeParseString(getGlptype(), ""));
      kmcppf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
      kmcppf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
      kmcppf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
      // The renewal number is an integer on the bean. DB_DEFAULT_INTEGER is the fallback passed in
      // for text that cannot be read as a number.
      kmcppf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
      kmcppf.setGlbranch(TextUtil.safeParseString(getGlbranch(), ""));
      kmcppf.setGlcert(TextUtil.safeParseString(getGlcert(), ""));
      kmcppf.setGlcertpfix(TextUtil.safeParseString(getGlcertpfix(), ""));
      kmcppf.setGlclass(TextUtil.safeParseString(getGlclass(), ""));
      // glprtdate is an integer on the bean rather than a date type, so it goes through
      // safeParseInteger instead of DateUtil.
      kmcppf.setGlprtdate(TextUtil.safeParseInteger(getGlprtdate(), GlobalConstant.DB_DEFAULT_INTEGER));
      kmcppf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
      kmcppf.setJobName(TextUtil.safeParseString(getJobName(), ""));
      // Use DateUtil for the timestamp so it reads the same text format that formatTimestamp
      // writes in setFormData.
      kmcppf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
      return kmcppf;
   }

   /**
    * Set the form data from Kmcppf object.
    *
    * @param formData The AbstractBaseObject object which presents the object with all form data.
    */
   public void setFormData(AbstractBaseObject formData) throws ApplicationException
   {
      // Convert proper data type to String using the TextUtil helper class.
      Kmcppf kmcppf = (Kmcppf)formData;
      // formData must be a Kmcppf. Any other AbstractBaseObject subtype fails this cast with a
      // ClassCastException.
      setGlptype(TextUtil.safeParseString(kmcppf.getGlptype(), ""));
      setGlpolpfx(TextUtil.safeParseString(kmcppf.getGlpolpfx(), ""));
      setGlpolcoy(TextUtil.safeParseString(kmcppf.getGlpolcoy(), ""));
      setGlpolnum(TextUtil.safeParseString(kmcppf.getGlpolnum(), ""));
      // Use the same DB_DEFAULT_INTEGER as getFormData, so an integer field read from the bean and
      // sent back converts the same way in both directions.
      setGlrenno(TextUtil.formatInteger(kmcppf.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
      setGlbranch(TextUtil.safeParseString(kmcppf.getGlbranch(), ""));
      setGlcert(TextUtil.safeParseString(kmcppf.getGlcert(), ""));
      setGlcertpfix(TextUtil.safeParseString(kmcppf.getGlcertpfix(), ""));
      setGlclass(TextUtil.safeParseString(kmcppf.getGlclass(), ""));
      setGlprtdate(TextUtil.formatInteger(kmcppf.getGlprtdate(), GlobalConstant.DB_DEFAULT_INTEGER));
      // Unlike the fields above, these two are not passed through safeParseString. Whatever the
      // bean holds is handed to the setter as is.
      setUserProfile(kmcppf.getUserProfile());
      setJobName(kmcppf.getJobName());
      setDatime(DateUtil.formatTimestamp(kmcppf.getDatime()));
   }

}
