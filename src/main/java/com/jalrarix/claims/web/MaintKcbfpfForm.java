/*
 * Holds the screen values of one Kcbfpf record as strings and converts them to and from the Kcbfpf
 * bean. Struts fills the fields through the setters. reset clears them to empty strings before
 * that happens, and validate only returns the inherited result. getFormData builds a new bean by
 * parsing the strings into text, integers, doubles, AS400-format dates and a timestamp.
 * setFormData does the reverse, formatting the bean's values back into display text. The field
 * list, reset and both conversion methods must name the same columns, so adding one means touching
 * the field, its accessors and all three methods.
 */
package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.Kcbfpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Each of the 27 private fields keeps its value as text, so numbers and dates typed by the user
 * stay as entered until getFormData parses them.
 */
public class MaintKcbfpfForm extends AbstractActionForm {
   /**
    * Fields start as empty strings rather than null, so a newly built form hands empty text, not
    * null, to the parsers in getFormData.
    */
   private String glinda = "";
   private String glpolpfx = "";
   private String glpolcoy = "";
   private String glpolnum = "";
   private String gltranno = "";
   private String glrenno = "";
   private String glcert = "";
   private String glcertpfix = "";
   private String glcertseq = "";
   private String glclmpfx = "";
   private String glclmcoy = "";
   private String glclaim = "";
   private String glvflag = "";
   private String glnetwork = "";
   private String glbene = "";
   private String glplan = "";
   private String gldiag = "";
   private String glopercode = "";
   private String glccdate = "";
   private String glcrdate = "";
   private String gllimtype = "";
   private String gllmtused = "";
   private String glmaxatype = "";
   private String glpaidamta = "";
   private String glmaxitype = "";
   private String glpaidamtb = "";
   private String glbenegrp = "";

   public MaintKcbfpfForm() {
      // Adds two names to the keyFields collection inherited from AbstractActionForm on every new
      // instance; nothing else in this class reads that collection.
      this.keyFields.add("SampleHiddenField1");
      this.keyFields.add("SampleHiddenField2");
   }

   public String getGlinda() {
      return glinda;
   }

   public void setGlinda(String string) {
      glinda = string;
   }

   public String getGlpolpfx() {
      return glpolpfx;
   }

   public void setGlpolpfx(String string) {
      glpolpfx = string;
   }

   public String getGlpolcoy() {
      return glpolcoy;
   }

   public void setGlpolcoy(String string) {
      glpolcoy = string;
   }

   public String getGlpolnum() {
      return glpolnum;
   }

   public void setGlpolnum(String string) {
      glpolnum = string;
   }

   public String getGltranno() {
      return gltranno;
   }

   public void setGltranno(String string) {
      gltranno = string;
   }

   public String getGlrenno() {
      return glrenno;
   }

   public void setGlrenno(String string) {
      glrenno = string;
   }

   public String getGlcert() {
      return glcert;
   }

   public void setGlcert(String string) {
      glcert = string;
   }

   public String getGlcertpfix() {
      return glcertpfix;
   }

   public void setGlcertpfix(String string) {
      glcertpfix = string;
   }

   public String getGlcertseq() {
      return glcertseq;
   }

   public void setGlcertseq(String string) {
      glcertseq = string;
   }

   public String getGlclmpfx() {
      return glclmpfx;
   }

   public void setGlclmpfx(String string) {
      glclmpfx = string;
   }

   public String getGlclmcoy() {
      return glclmcoy;
   }

   public void setGlclmcoy(String string) {
      glclmcoy = string;
   }

   public String getGlclaim() {
      return glclaim;
   }

   public void setGlclaim(String string) {
      glclaim = string;
   }

   public String getGlvflag() {
      return glvflag;
   }

   public void setGlvflag(String string) {
      glvflag = string;
   }

   public String getGlbene() {
      return glbene;
   }

   public void setGlbene(String string) {
      glbene = string;
   }

   public String getGlplan() {
      return glplan;
   }

   public void setGlplan(String string) {
      glplan = string;
   }

   public String getGldiag() {
      return gldiag;
   }

   public void setGldiag(String string) {
      gldiag = string;
   }

   public String getGlopercode() {
      return glopercode;
   }

   public void setGlopercode(String string) {
      glopercode = string;
   }

   public String getGlccdate() {
      return glccdate;
   }

   public void setGlccdate(String string) {
      glccdate = string;
   }

   public String getGlcrdate() {
      return glcrdate;
   }

   public void setGlcrdate(String string) {
      glcrdate = string;
   }

   public String getGllimtype() {
      return gllimtype;
   }

   public void setGllimtype(String string) {
      gllimtype = string;
   }

   public String getGllmtused() {
      return gllmtused;
   }

   public void setGllmtused(String string) {
      gllmtused = string;
   }

   public String getGlmaxatype() {
      return glmaxatype;
   }

   public void setGlmaxatype(String string) {
      glmaxatype = string;
   }

   public String getGlpaidamta() {
      return glpaidamta;
   }

   public void setGlpaidamta(String string) {
      glpaidamta = string;
   }

   public String getGlmaxitype() {
      return glmaxitype;
   }

   public void setGlmaxitype(String string) {
      glmaxitype = string;
   }

   public String getGlpaidamtb() {
      return glpaidamtb;
   }

   public void setGlpaidamtb(String string) {
      glpaidamtb = string;
   }

   public String getGlnetwork() {
      return glnetwork;
   }

   public void setGlnetwork(String string) {
      glnetwork = string;
   }

   public String getGlbenegrp() {
      return glbenegrp;
   }

   public void setGlbenegrp(String string) {
      glbenegrp = string;
   }

   /**
    * Adds no checks for these fields and returns whatever the inherited validation produces.
    */
   public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
      return super.validate(mapping, request);
   }

   /* (non-Javadoc)
    * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
    */
   public void reset(ActionMapping mapping, HttpServletRequest request) {
      // super.reset runs first; then every form field, plus the inherited userProfile, jobName and
      // datime, is set back to an empty string. This stops values from an earlier request from
      // carrying over when Struts reuses the same form instance.
      super.reset(mapping, request);
      setGlinda("");
      setGlpolpfx("");
      setGlpolcoy("");
      setGlpolnum("");
      setGltranno("");
      setGlrenno("");
      setGlcert("");
      setGlcertpfix("");
      setGlcertseq("");
      setGlclmpfx("");
      setGlclmcoy("");
      setGlclaim("");
      setGlvflag("");
      setGlnetwork("");
      setGlbene("");
      setGldiag("");
      setGlopercode("");
      setGlccdate("");
      setGlcrdate("");
      setGllimtype("");
      setGllmtused("");
      setGlmaxatype("");
      setGlpaidamta("");
      setGlmaxitype("");
      setGlpaidamtb("");
      setUserProfile("");
      setJobName("");
      setDatime("");
      setGlbenegrp("");
      setGlplan("");
   }

   /**
    * @throws ApplicationException
    * @return AbstractBaseObject
    */
   public AbstractBaseObject getFormData() throws ApplicationException {
      // A new bean is built on each call, so changes made to the returned object never flow back
      // into the form's strings.
      Kcbfpf obj = new Kcbfpf();
      // Text columns go through TextUtil.safeParseString with an empty-string fallback, the same
      // fallback setFormData uses when copying the bean's values back.
      obj.setGlinda(TextUtil.safeParseString(this.getGlinda(), ""));
      obj.setGlpolpfx(TextUtil.safeParseString(this.getGlpolpfx(), ""));
      obj.setGlpolcoy(TextUtil.safeParseString(this.getGlpolcoy(), ""));
      obj.setGlpolnum(TextUtil.safeParseString(this.getGlpolnum(), ""));
      // The integer columns gltranno, glrenno and glcertseq fall back to
      // GlobalConstant.DB_DEFAULT_INTEGER rather than the empty string used for text columns.
      obj.setGltranno(TextUtil.safeParseInteger(this.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
      obj.setGlrenno(TextUtil.safeParseInteger(this.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
      obj.setGlcert(TextUtil.safeParseString(this.getGlcert(), ""));
      obj.setGlcertpfix(TextUtil.safeParseString(this.getGlcertpfix(), ""));
      obj.setGlcertseq(TextUtil.safeParseInteger(this.getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
      obj.setGlclmpfx(TextUtil.safeParseString(this.getGlclmpfx(), ""));
      obj.setGlclmcoy(TextUtil.safeParseString(this.getGlclmcoy(), ""));
      obj.setGlclaim(TextUtil.safeParseString(this.getGlclaim(), ""));
      obj.setGlvflag(TextUtil.safeParseString(this.getGlvflag(), ""));
      obj.setGlnetwork(TextUtil.safeParseString(this.getGlnetwork(), ""));
      obj.setGlbene(TextUtil.safeParseString(this.getGlbene(), ""));
      obj.setGldiag(TextUtil.safeParseString(this.getGldiag(), ""));
      obj.setGlopercode(TextUtil.safeParseString(this.getGlopercode(), ""));
      // Both date fields are read as text in GlobalConstant.DISPLAY_VIEW_DATE_FORMAT and converted
      // to the AS400 date form the bean stores. setFormData reverses this with displayDate and the
      // same pattern constant, so both directions agree on one pattern.
      obj.setGlccdate(
         DateUtil.covertDateToAS400Format(
            this.getGlccdate(),
            GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
      obj.setGlcrdate(
         DateUtil.covertDateToAS400Format(
            this.getGlcrdate(),
            GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
      obj.setGllimtype(TextUtil.safeParseString(this.getGllimtype(), ""));
      // The amount fields gllmtused, glpaidamta and glpaidamtb fall back to
      // GlobalConstant.DB_DEFAULT_DOUBLE. On the way back they are formatted with per-field
      // patterns from Resource, so a change in one direction needs a matching change in the other.
      obj.setGllmtused(TextUtil.safeParseDouble(this.getGllmtused(), GlobalConstant.DB_DEFAULT_DOUBLE));
      obj.setGlmaxatype(TextUtil.safeParseString(this.getGlmaxatype(), ""));
      obj.setGlpaidamta(TextUtil.safeParseDouble(this.getGlpaidamta(), GlobalConstant.DB_DEFAULT_DOUBLE));
      obj.setGlmaxitype(TextUtil.safeParseString(this.getGlmaxitype(), ""));
      obj.setGlpaidamtb(TextUtil.safeParseDouble(this.getGlpaidamtb(), GlobalConstant.DB_DEFAULT_DOUBLE));
      // The audit fields inherited from AbstractActionForm are copied into the bean as well;
      // datime is parsed into a timestamp by DateUtil.safeParseTimestamp.
      obj.setUserProfile(TextUtil.safeParseString(this.getUserProfile(),""));
      obj.setJobName(TextUtil.safeParseString(this.getJobName(),"")); 
      obj.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));  
      obj.setGlbenegrp(TextUtil.safeParseString(this.getGlbenegrp(), ""));
      obj.setGlplan(TextUtil.safeParseString(this.getGlplan(), ""));
      return obj;
   }

   /**
    * @throws ApplicationException
    * @param obj the Kcbfpf bean to copy into the form
    */
   public void setFormData(AbstractBaseObject obj) throws ApplicationException {
      // The cast requires a Kcbfpf; passing any other AbstractBaseObject throws ClassCastException
      // before any form field is changed.
      Kcbfpf t = (Kcbfpf) obj;
      this.setGlinda(TextUtil.safeParseString(t.getGlinda(),""));
      this.setGlpolpfx(TextUtil.safeParseString(t.getGlpolpfx(),""));
      this.setGlpolcoy(TextUtil.safeParseString(t.getGlpolcoy(),""));
      this.setGlpolnum(TextUtil.safeParseString(t.getGlpolnum(),""));
      // Integers are turned back into text by formatInteger with DB_DEFAULT_INTEGER, the same
      // constant getFormData uses as its fallback, so both directions agree on that value.
      this.setGltranno(TextUtil.formatInteger(t.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
      this.setGlrenno(TextUtil.formatInteger(t.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
      this.setGlcert(TextUtil.safeParseString(t.getGlcert(),""));
      this.setGlcertpfix(TextUtil.safeParseString(t.getGlcertpfix(),""));
      this.setGlcertseq(TextUtil.formatInteger(t.getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
      this.setGlclmpfx(TextUtil.safeParseString(t.getGlclmpfx(),""));
      this.setGlclmcoy(TextUtil.safeParseString(t.getGlclmcoy(),""));
      this.setGlclaim(TextUtil.safeParseString(t.getGlclaim(),""));
      this.setGlvflag(TextUtil.safeParseString(t.getGlvflag(),""));
      this.setGlnetwork(TextUtil.safeParseString(t.getGlnetwork(),""));
      this.setGlbene(TextUtil.safeParseString(t.getGlbene(),""));
      this.setGldiag(TextUtil.safeParseString(t.getGldiag(),""));
      this.setGlopercode(TextUtil.safeParseString(t.getGlopercode(),""));
      
      // Dates come back as display text in DISPLAY_VIEW_DATE_FORMAT, matching the pattern
      // getFormData expects when it converts them to the AS400 form again.
      this.setGlccdate(DateUtil.displayDate(t.getGlccdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
      this.setGlcrdate(DateUtil.displayDate(t.getGlcrdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
      
      this.setGllimtype(TextUtil.safeParseString(t.getGllimtype(),""));
      // Each amount's display pattern is looked up by property key on every call; for example,
      // gllmtused uses KCBFPF_NUMBER_FORMAT_GLLMTUSED, so editing that property changes how the
      // stored double appears without touching this code.
      this.setGllmtused(TextUtil.formatDouble(t.getGllmtused(),Resource.getProperty("KCBFPF_NUMBER_FORMAT_GLLMTUSED")));
      this.setGlmaxatype(TextUtil.safeParseString(t.getGlmaxatype(),""));
      this.setGlpaidamta(TextUtil.formatDouble(t.getGlpaidamta(),Resource.getProperty("KCBFPF_NUMBER_FORMAT_GLPAIDAMTA")));
      this.setGlmaxitype(TextUtil.safeParseString(t.getGlmaxitype(),""));
      this.setGlpaidamtb(TextUtil.formatDouble(t.getGlpaidamtb(),Resource.getProperty("KCBFPF_NUMBER_FORMAT_GLPAIDAMTB")));
      // userProfile and jobName are passed directly from the bean rather than through
      // safeParseString, unlike the other text fields; datime is turned back into text by
      // DateUtil.formatTimestamp.
      this.setUserProfile(t.getUserProfile()); 
      this.setJobName(t.getJobName()); 
      this.setDatime(DateUtil.formatTimestamp(t.getDatime())); 
      this.setGlbenegrp(TextUtil.safeParseString(t.getGlbenegrp(),""));
      // glplan and glbenegrp are set last here and in getFormData, but each copy is independent,
      // so the order of these calls carries no dependency.
      this.setGlplan(TextUtil.safeParseString(t.getGlplan(), ""));
   }
}
