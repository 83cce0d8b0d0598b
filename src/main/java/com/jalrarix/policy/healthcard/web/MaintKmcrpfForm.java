package com.jalrarix.policy.healthcard.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.healthcard.bean.Kmcrpf;
import com.jalrarix.policy.policyclass.bean.Kclspf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**<p>Class Name: MaintKmcrpfForm.java</p>
*
* <p> Description: The struts action form for maintaining Kmcrpf record.<p>
*
*/
public class MaintKmcrpfForm extends MaintHealthcardForm
{
   /**
    * All fields are held as text and start as empty strings. glrenno, glseqno and glrqdate become
    * integers only in getFormData.
    */
   private String glsrvbrch = "";
   private String glpolpfx = "";
   private String glpolcoy = "";
   private String glpolnum = "";
   private String glrenno = "";
   private String glbranch = "";
   private String glcert = "";
   private String glcertpfix = "";
   private String glseqno = "";
   private String glrqdate = "";
   private String gluserid = "";
   private String glscode = "";

   /**
    * The default constructor.
    */
   public MaintKmcrpfForm()
   {
      super();
   }

   public String getGlsrvbrch()
   {
      return this.glsrvbrch;
   }

   public void setGlsrvbrch(String glsrvbrch)
   {
      this.glsrvbrch = glsrvbrch;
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

   public String getGlseqno()
   {
      return this.glseqno;
   }

   public void setGlseqno(String glseqno)
   {
      this.glseqno = glseqno;
   }

   public String getGlrqdate()
   {
      return this.glrqdate;
   }

   public void setGlrqdate(String glrqdate)
   {
      this.glrqdate = glrqdate;
   }

   public String getGluserid()
   {
      return this.gluserid;
   }

   public void setGluserid(String gluserid)
   {
      this.gluserid = gluserid;
   }

   public String getGlscode()
   {
      return this.glscode;
   }

   public void setGlscode(String glscode)
   {
      this.glscode = glscode;
   }

   /**
    * This panel flag is not carried by getFormData or setFormData. It lives only on the form and
    * is cleared by reset.
    */
   private boolean isGeneraliPanel = false;
   /**
    * Returns true if selected principal is Generali panel,
    * @return boolean
    */
   public boolean isGeneraliPanel() {
      return isGeneraliPanel;
   }

   /**
    * Set true if selected principal is Generali panel,
    * @param b
    */
   public void setGeneraliPanel(boolean b) {
      isGeneraliPanel = b;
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
      setGlsrvbrch("");
      setGlpolpfx("");
      setGlpolcoy("");
      setGlpolnum("");
      setGlrenno("");
      setGlbranch("");
      setGlcert("");
      setGlcertpfix("");
      setGlseqno("");
      setGlrqdate("");
      setGluserid("");
      setGlscode("");
      // These three fields belong to the parent form but are cleared here as well, so a reused
      // form does not keep the previous record's audit values.
      setUserProfile("");
      setJobName("");
      setDatime("");
      // Clear the panel flag too. Struts calls reset before populating a reused form, so without
      // this a true value would carry over to the next request.
      setGeneraliPanel(false);
   }

   /**
    * Get the form data in Kmcrpf object.
    *
    * @return Kmcrpf object
    */
   public AbstractBaseObject getFormData() throws ApplicationException
   {
      // Convert String back to proper data type using the TextUtil helper class.
      Kmcrpf kmcrpf = new Kmcrpf();
      kmcrpf.setGlsrvbrch(TextUtil.safeParseString(getGlsrvbrch(), ""));
      kmcrpf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
      kmcrpf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
      kmcrpf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
      kmcrpf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
      kmcrpf.setGlbranch(TextUtil.safeParseString(getGlbranch(), ""));
      kmcrpf.setGlcert(TextUtil.safeParseString(getGlcert(), ""));
      kmcrpf.setGlcertpfix(TextUtil.safeParseString(getGlcertpfix(), ""));
      // The sequence number and request date are integers on the bean. Each gets
      // DB_DEFAULT_INTEGER as the fallback for text that cannot be parsed.
      kmcrpf.setGlseqno(TextUtil.safeParseInteger(getGlseqno(), GlobalConstant.DB_DEFAULT_INTEGER));
      kmcrpf.setGlrqdate(TextUtil.safeParseInteger(getGlrqdate(), GlobalConstant.DB_DEFAULT_INTEGER));
      kmcrpf.setGluserid(TextUtil.safeParseString(getGluserid(), ""));
      kmcrpf.setGlscode(TextUtil.safeParseString(getGlscode(), ""));
      kmcrpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
      kmcrpf.setJobName(TextUtil.safeParseString(getJobName(), ""));
      kmcrpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
      return kmcrpf;
   }

   /**
    * Set the form data from Kmcrpf object.
    *
    * @param formData The AbstractBaseObject object which presents the object with all form data.
    */
   public void setFormData(AbstractBaseObject formData) throws ApplicationException
   {
      // Convert proper data type to String using the TextUtil helper class.
      Kmcrpf kmcrpf = (Kmcrpf)formData;
      setGlsrvbrch(TextUtil.safeParseString(kmcrpf.getGlsrvbrch(), ""));
      setGlpolpfx(TextUtil.safeParseString(kmcrpf.getGlpolpfx(), ""));
      setGlpolcoy(TextUtil.safeParseString(kmcrpf.getGlpolcoy(), ""));
      setGlpolnum(TextUtil.safeParseString(kmcrpf.getGlpolnum(), ""));
      // Use the same DB_DEFAULT_INTEGER as getFormData, so an integer field read from the bean and
      // sent back converts the same way in both directions.
      setGlrenno(TextUtil.formatInteger(kmcrpf.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
      setGlbranch(TextUtil.safeParseString(kmcrpf.getGlbranch(), ""));
      setGlcert(TextUtil.safeParseString(kmcrpf.getGlcert(), ""));
      setGlcertpfix(TextUtil.safeParseString(kmcrpf.getGlcertpfix(), ""));
      setGlseqno(TextUtil.formatInteger(kmcrpf.getGlseqno(), GlobalConstant.DB_DEFAULT_INTEGER));
      setGlrqdate(TextUtil.formatInteger(kmcrpf.getGlrqdate(), GlobalConstant.DB_DEFAULT_INTEGER));
      setGluserid(TextUtil.safeParseString(kmcrpf.getGluserid(), ""));
      setGlscode(TextUtil.safeParseString(kmcrpf.getGlscode(), ""));
      // Unlike the fields above, these two are not passed through safeParseString. Whatever the
      // bean holds is handed to the setter as is.
      setUserProfile(kmcrpf.getUserProfile());
      setJobName(kmcrpf.getJobName());
      setDatime(DateUtil.formatTimestamp(kmcrpf.getDatime()));
   }

   /**
    * Returns the Kclspf key built from the policy and class fields of this form.
    * @return AbstractBaseObject
    */
   public AbstractBaseObject getKclspfKey() throws ApplicationException
   {
      // Build the key with the same parsing and fallbacks as getFormData, so its policy fields
      // match the values written to a Kmcrpf. This form declares no glclass field, so getGlclass
      // here is the inherited getter.
      Kclspf kclspf = new Kclspf();
      kclspf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
      kclspf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
      kclspf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
      kclspf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
      kclspf.setGlclass(TextUtil.safeParseString(getGlclass(), ""));
      return kclspf;
   }
   
   /**
    * Returns the readable request type description for specified GLSCODE.
    * @param scode
    * @param sessionContext
    * @return String
    */
   public String getReqTypeDesc(String scode, SessionContext sessionContext) {
      // An empty string is returned for any code that matches none of the four Kmcrpf constants.
      String desc = "";
      
      // scode must not be null, because equals is called on it and a null would throw
      // NullPointerException. The branches are exclusive, and only the first matching constant
      // picks the message key.
      if (scode.equals(Kmcrpf.GLSCODE_ADJ_ADD)) {
         desc = Resource.getMessage("healthcard.print.label.req_type_adj_add", sessionContext);
      }
      else if (scode.equals(Kmcrpf.GLSCODE_ADJ_CHANGE)) {
         desc = Resource.getMessage("healthcard.print.label.req_type_change", sessionContext);
      }
      else if (scode.equals(Kmcrpf.GLSCODE_ADJ_REISSUE)) {
         desc = Resource.getMessage("healthcard.print.label.req_type_reissue", sessionContext);
      }
      else if (scode.equals(Kmcrpf.GLSCODE_ADJ_CHANGE_CLASS)) {
         desc = Resource.getMessage("healthcard.print.label.req_type_change_class", sessionContext);
      }
      
      return desc;
   }
}
