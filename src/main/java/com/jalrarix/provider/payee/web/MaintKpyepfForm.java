/*
 * Carries the payee maintenance screen's input as plain strings and converts it to and from a
 * Kpyepf bean. setFormData loads a bean into the fields, formatting numbers as text, and also
 * keeps the loaded effective date in oldgleffdate; getFormData parses the fields back into a new
 * bean, using defaults where text is missing or does not parse. reset clears every field, the
 * inherited ones included, so a reused form instance carries nothing over between requests.
 * Validation is left entirely to AbstractActionForm.
 */
package com.jalrarix.provider.payee.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.provider.payee.bean.Kpyepf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintKpyepfForm extends com.jalrarix.common.web.AbstractActionForm {
	
   private String GLPAYE = "";
   private String GLVFLAG = "";
   /**
    * Numeric columns are held as text here; parsing to Integer happens only in getFormData, so bad
    * input is caught there and not when the field is set.
    */
   private String GLCURRFROM = "";
   private String GLCURRTO = "";
   private String GLEFFDATE = "";
   private String GLPAYENAME = "";
   private String GLACNO = "";
   private String GLACDESC = "";
   private String GLPHONE = "";
   private String GLFAX = "";
   private String GLCONTACT = "";
   private String GLADDR01 = "";
   private String GLADDR02 = "";
   private String GLADDR03 = "";
   private String GLADDR04 = "";
   private String GLADDR05 = "";
   /**
    * Only setFormData fills this value, with the effective date as loaded, and only reset clears
    * it; getFormData does not copy it into the bean, so it survives edits to gleffdate on the
    * form.
    */
   private String oldgleffdate = "";
   

   /**
    * Registers the composite key field names in the inherited keyFields list.
    */
   public MaintKpyepfForm(){
	   //add all composite keys fields to the list

          keyFields.add("SampleHiddenField1");
          keyFields.add("SampleHiddenField2");
   }


   public String getGlpaye() {
       return GLPAYE;
   }

   public void setGlpaye(String GLPAYE) {
       this.GLPAYE = GLPAYE;
   }

   public String getGlvflag() {
       return GLVFLAG;
   }

   public void setGlvflag(String GLVFLAG) {
       this.GLVFLAG = GLVFLAG;
   }

   public String getGlcurrfrom() {
       return GLCURRFROM;
   }

   public void setGlcurrfrom(String GLCURRFROM) {
       this.GLCURRFROM = GLCURRFROM;
   }

   public String getGlcurrto() {
       return GLCURRTO;
   }

   public void setGlcurrto(String GLCURRTO) {
       this.GLCURRTO = GLCURRTO;
   }

   public String getGleffdate() {
       return GLEFFDATE;
   }

   public void setGleffdate(String GLEFFDATE) {
       this.GLEFFDATE = GLEFFDATE;
   }

   public String getGlpayename() {
       return GLPAYENAME;
   }

   public void setGlpayename(String GLPAYENAME) {
       this.GLPAYENAME = GLPAYENAME;
   }

   public String getGlacno() {
       return GLACNO;
   }

   public void setGlacno(String GLACNO) {
       this.GLACNO = GLACNO;
   }

   public String getGlacdesc() {
       return GLACDESC;
   }

   public void setGlacdesc(String GLACDESC) {
       this.GLACDESC = GLACDESC;
   }

   public String getGlphone() {
       return GLPHONE;
   }

   public void setGlphone(String GLPHONE) {
       this.GLPHONE = GLPHONE;
   }

   public String getGlfax() {
       return GLFAX;
   }

   public void setGlfax(String GLFAX) {
       this.GLFAX = GLFAX;
   }

   public String getGlcontact() {
       return GLCONTACT;
   }

   public void setGlcontact(String GLCONTACT) {
       this.GLCONTACT = GLCONTACT;
   }

   public String getGladdr01() {
       return GLADDR01;
   }

   public void setGladdr01(String GLADDR01) {
       this.GLADDR01 = GLADDR01;
   }

   public String getGladdr02() {
       return GLADDR02;
   }

   public void setGladdr02(String GLADDR02) {
       this.GLADDR02 = GLADDR02;
   }

   public String getGladdr03() {
       return GLADDR03;
   }

   public void setGladdr03(String GLADDR03) {
       this.GLADDR03 = GLADDR03;
   }

   public String getGladdr04() {
       return GLADDR04;
   }

   public void setGladdr04(String GLADDR04) {
       this.GLADDR04 = GLADDR04;
   }

   public String getGladdr05() {
       return GLADDR05;
   }

   public void setGladdr05(String GLADDR05) {
       this.GLADDR05 = GLADDR05;
   }

       public String getOldgleffdate() {
           return oldgleffdate;
       }
       
       public void setOldgleffdate(String oldgleffdate) {
           this.oldgleffdate = oldgleffdate;
       }
  	             
	/**
	 * Adds no checks of its own; the fields are validated only by the parent class.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)  {
	    return super.validate(mapping, request);
	}
    
	/**
	 * Calls the parent reset first, then sets every field of this form, together with the
	 * inherited userProfile, jobName and datime, to an empty string.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
	    super.reset(mapping, request);
		setGlpaye("");
		setGlvflag("");
		setGlcurrfrom("");
		setGlcurrto("");
		setGleffdate("");
		setGlpayename("");
		setGlacno("");
		setGlacdesc("");
		setGlphone("");
		setGlfax("");
		setGlcontact("");
		setGladdr01("");
		setGladdr02("");
		setGladdr03("");
		setGladdr04("");
		setGladdr05("");
            setUserProfile("");
            setJobName("");
            setDatime("");
                setOldgleffdate("");
	}

	/**
	 * Returns a new Kpyepf on each call; the form keeps no reference to it.
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {

		Kpyepf bean = new Kpyepf();
		 bean.setGlpaye(TextUtil.safeParseString(getGlpaye(),""));
		 bean.setGlvflag(TextUtil.safeParseString(getGlvflag(),""));
		 // Text that is blank or not a valid integer becomes DB_DEFAULT_INTEGER, the same value a
		 // fresh bean holds, so for example "abc" and "" both yield the bean default.
		 bean.setGlcurrfrom(TextUtil.safeParseInteger(getGlcurrfrom(),
                                                                    GlobalConstant.DB_DEFAULT_INTEGER));
		 bean.setGlcurrto(TextUtil.safeParseInteger(getGlcurrto(),
                                                                    GlobalConstant.DB_DEFAULT_INTEGER));
		 bean.setGleffdate(TextUtil.safeParseInteger(getGleffdate(),
                                                                    GlobalConstant.DB_DEFAULT_INTEGER));
		 bean.setGlpayename(TextUtil.safeParseString(getGlpayename(),""));
		 bean.setGlacno(TextUtil.safeParseString(getGlacno(),""));
		 bean.setGlacdesc(TextUtil.safeParseString(getGlacdesc(),""));
		 bean.setGlphone(TextUtil.safeParseString(getGlphone(),""));
		 bean.setGlfax(TextUtil.safeParseString(getGlfax(),""));
		 bean.setGlcontact(TextUtil.safeParseString(getGlcontact(),""));
		 bean.setGladdr01(TextUtil.safeParseString(getGladdr01(),""));
		 bean.setGladdr02(TextUtil.safeParseString(getGladdr02(),""));
		 bean.setGladdr03(TextUtil.safeParseString(getGladdr03(),""));
		 bean.setGladdr04(TextUtil.safeParseString(getGladdr04(),""));
		 bean.setGladdr05(TextUtil.safeParseString(getGladdr05(),""));
         bean.setUserProfile(TextUtil.safeParseString(getUserProfile(),""));
         bean.setJobName(TextUtil.safeParseString(getJobName(),""));
        // datime is parsed into a timestamp by DateUtil, unlike the other inherited fields, which
        // are copied as text.
        bean.setDatime(DateUtil.safeParseTimestamp(getDatime()));

		return bean;
	}    

	/**
	 * Override to set the form data from the data object passed in
	 * 
	 * @param data AbstractBaseObject
	 * @throws ApplicationException
	 */
	public void setFormData(AbstractBaseObject data) throws ApplicationException {
		// The cast throws ClassCastException if the data passed in is not a Kpyepf.
		Kpyepf bean = (Kpyepf)data; 
		 setGlpaye(TextUtil.safeParseString(bean.getGlpaye(),""));
		 setGlvflag(TextUtil.safeParseString(bean.getGlvflag(),""));
		 // Turns the Integer back into text, with DB_DEFAULT_INTEGER passed as the default marker
		 // for formatInteger.
		 setGlcurrfrom(TextUtil.formatInteger(bean.getGlcurrfrom(),
                                                                    GlobalConstant.DB_DEFAULT_INTEGER));
		 setGlcurrto(TextUtil.formatInteger(bean.getGlcurrto(),
                                                                    GlobalConstant.DB_DEFAULT_INTEGER));
		 setGleffdate(TextUtil.formatInteger(bean.getGleffdate(),
                                                                    GlobalConstant.DB_DEFAULT_INTEGER));
		 setGlpayename(TextUtil.safeParseString(bean.getGlpayename(),""));
		 setGlacno(TextUtil.safeParseString(bean.getGlacno(),""));
		 setGlacdesc(TextUtil.safeParseString(bean.getGlacdesc(),""));
		 setGlphone(TextUtil.safeParseString(bean.getGlphone(),""));
		 setGlfax(TextUtil.safeParseString(bean.getGlfax(),""));
		 setGlcontact(TextUtil.safeParseString(bean.getGlcontact(),""));
		 setGladdr01(TextUtil.safeParseString(bean.getGladdr01(),""));
		 setGladdr02(TextUtil.safeParseString(bean.getGladdr02(),""));
		 setGladdr03(TextUtil.safeParseString(bean.getGladdr03(),""));
		 setGladdr04(TextUtil.safeParseString(bean.getGladdr04(),""));
		 setGladdr05(TextUtil.safeParseString(bean.getGladdr05(),""));
         	// userProfile and jobName are copied as they are, without the empty-string fallback
         	// the payee fields get.
         	setUserProfile(bean.getUserProfile());
         	setJobName(bean.getJobName());
         	setDatime(DateUtil.formatTimestamp(bean.getDatime()));
		// Formatted from the same bean value as gleffdate, so right after loading both fields hold
		// the same text.
		setOldgleffdate(TextUtil.formatInteger(bean.getGleffdate(),
                                                                    GlobalConstant.DB_DEFAULT_INTEGER));

	}
}
