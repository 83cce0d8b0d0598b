/*
 * Holds one invoice record of type Kinhpf as a set of strings for a Struts maintenance screen, and
 * converts it in both directions. getFormData builds a new Kinhpf from the form: text fields pass
 * through TextUtil with an empty-string default, numeric fields are parsed to integers or doubles
 * with the GlobalConstant database defaults, and four date fields are converted from the display
 * date format to the AS400 format. setFormData does the reverse, formatting each bean value back
 * into a display string. reset blanks the fields before a new request populates the form, and
 * validate adds nothing to the superclass checks.
 */
package com.jalrarix.policy.invoice.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.invoice.bean.Kinhpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Title: MaintKinhpfForm </p>
 */

public class MaintKinhpfForm
    extends AbstractActionForm {
  public static final String NAV_LIST_PREF_2 = "L2";
  public static final String NAV_LIST_PREF_2_DETAIL = "LD";

  /**
   * Every field here is a String, whatever its type in Kinhpf, so the form can hold exactly what
   * the user typed; conversion happens only in getFormData and setFormData. Starting each one at
   * "" means a new form returns empty strings rather than null.
   */
  private String glinvpfx = "";
  private String glinvcoy = "";
  private String glinvnum = "";
  private String glptype = "";
  private String glpolpfx = "";
  private String glpolcoy = "";
  private String glpolnum = "";
  private String glrenno = "";
  private String gltranno = "";
  private String glbranch = "";
  private String glchrgto = "";
  private String glcert = "";
  private String glcertpfix = "";
  private String glcertseq = "";
  private String glinvdate = "";
  private String glinvtype = "";
  private String glinvstat = "";
  private String glcoverfm = "";
  private String glcoverto = "";
  private String glcontra = "";
  private String glrefund = "";
  private String glreserve = "";
  private String glibnr = "";
  private String glcurr = "";
  private String glcrate = "";
  private String glarnum = "";
  private String glardate = "";
  private String glnewprem = "";
  private String glnewcomm = "";
  private String glsaextdte = "";
  private String glstaxdate = "";
  private String glridate = "";
  private String glrtxnum = "";
  private String gltotcert = "";
  private String glricdte = "";
  private String glripdte = "";
  private String gldivcode = "";
  private String glagntcls = "";
  private String glsundte = "";
  private String glissuser = "";
  /**
   * ccdate, crdate, isORCedComm and isInward live only on the form: reset does not clear them, and
   * neither getFormData nor setFormData copies them, so their values change only through their own
   * setters.
   */
  private String ccdate = "";
  private String crdate = "";
  private boolean isORCedComm = false;
  private String isInward = "";

  public String getGlinvpfx() {
    return glinvpfx;
  }

  public void setGlinvpfx(String glinvpfx) {
    this.glinvpfx = glinvpfx;
  }

  public String getGlinvcoy() {
    return glinvcoy;
  }

  public void setGlinvcoy(String glinvcoy) {
    this.glinvcoy = glinvcoy;
  }

  public String getGlinvnum() {
    return glinvnum;
  }

  public void setGlinvnum(String glinvnum) {
    this.glinvnum = glinvnum;
  }

  public String getGlptype() {
    return glptype;
  }

  public void setGlptype(String glptype) {
    this.glptype = glptype;
  }

  public String getGlpolpfx() {
    return glpolpfx;
  }

  public void setGlpolpfx(String glpolpfx) {
    this.glpolpfx = glpolpfx;
  }

  public String getGlpolcoy() {
    return glpolcoy;
  }

  public void setGlpolcoy(String glpolcoy) {
    this.glpolcoy = glpolcoy;
  }

  public String getGlpolnum() {
    return glpolnum;
  }

  public void setGlpolnum(String glpolnum) {
    this.glpolnum = glpolnum;
  }

  public String getGlrenno() {
    return glrenno;
  }

  public void setGlrenno(String glrenno) {
    this.glrenno = glrenno;
  }

  public String getGltranno() {
    return gltranno;
  }

  public void setGltranno(String gltranno) {
    this.gltranno = gltranno;
  }

  public String getGlbranch() {
    return glbranch;
  }

  public void setGlbranch(String glbranch) {
    this.glbranch = glbranch;
  }

  public String getGlchrgto() {
    return glchrgto;
  }

  public void setGlchrgto(String glchrgto) {
    this.glchrgto = glchrgto;
  }

  public String getGlcert() {
    return glcert;
  }

  public void setGlcert(String glcert) {
    this.glcert = glcert;
  }

  public String getGlcertpfix() {
    return glcertpfix;
  }

  public void setGlcertpfix(String glcertpfix) {
    this.glcertpfix = glcertpfix;
  }

  public String getGlcertseq() {
    return glcertseq;
  }

  public void setGlcertseq(String glcertseq) {
    this.glcertseq = glcertseq;
  }

  public String getGlinvdate() {
    return glinvdate;
  }

  public void setGlinvdate(String glinvdate) {
    this.glinvdate = glinvdate;
  }

  public String getGlinvtype() {
    return glinvtype;
  }

  public void setGlinvtype(String glinvtype) {
    this.glinvtype = glinvtype;
  }

  public String getGlinvstat() {
    return glinvstat;
  }

  public void setGlinvstat(String glinvstat) {
    this.glinvstat = glinvstat;
  }

  public String getGlcoverfm() {
    return glcoverfm;
  }

  public void setGlcoverfm(String glcoverfm) {
    this.glcoverfm = glcoverfm;
  }

  public String getGlcoverto() {
    return glcoverto;
  }

  public void setGlcoverto(String glcoverto) {
    this.glcoverto = glcoverto;
  }

  public String getGlcontra() {
    return glcontra;
  }

  public void setGlcontra(String glcontra) {
    this.glcontra = glcontra;
  }

  public String getGlrefund() {
    return glrefund;
  }

  public void setGlrefund(String glrefund) {
    this.glrefund = glrefund;
  }

  public String getGlreserve() {
    return glreserve;
  }

  public void setGlreserve(String glreserve) {
    this.glreserve = glreserve;
  }

  public String getGlibnr() {
    return glibnr;
  }

  public void setGlibnr(String glibnr) {
    this.glibnr = glibnr;
  }

  public String getGlcurr() {
    return glcurr;
  }

  public void setGlcurr(String glcurr) {
    this.glcurr = glcurr;
  }

  public String getGlcrate() {
    return glcrate;
  }

  public void setGlcrate(String glcrate) {
    this.glcrate = glcrate;
  }

  public String getGlarnum() {
    return glarnum;
  }

  public void setGlarnum(String glarnum) {
    this.glarnum = glarnum;
  }

  public String getGlardate() {
    return glardate;
  }

  public void setGlardate(String glardate) {
    this.glardate = glardate;
  }

  public String getGlnewprem() {
    return glnewprem;
  }

  public void setGlnewprem(String glnewprem) {
    this.glnewprem = glnewprem;
  }

  public String getGlnewcomm() {
    return glnewcomm;
  }

  public void setGlnewcomm(String glnewcomm) {
    this.glnewcomm = glnewcomm;
  }

  public String getGlsaextdte() {
    return glsaextdte;
  }

  public void setGlsaextdte(String glsaextdte) {
    this.glsaextdte = glsaextdte;
  }

  public String getGlstaxdate() {
    return glstaxdate;
  }

  public void setGlstaxdate(String glstaxdate) {
    this.glstaxdate = glstaxdate;
  }

  public String getGlridate() {
    return glridate;
  }

  public void setGlridate(String glridate) {
    this.glridate = glridate;
  }

  public String getGlrtxnum() {
    return glrtxnum;
  }

  public void setGlrtxnum(String glrtxnum) {
    this.glrtxnum = glrtxnum;
  }

  public String getGltotcert() {
    return gltotcert;
  }

  public void setGltotcert(String gltotcert) {
    this.gltotcert = gltotcert;
  }

  public String getGlricdte() {
    return glricdte;
  }

  public void setGlricdte(String glricdte) {
    this.glricdte = glricdte;
  }

  public String getGlripdte() {
    return glripdte;
  }

  public void setGlripdte(String glripdte) {
    this.glripdte = glripdte;
  }

  public String getGlagntcls() {
    return glagntcls;
  }

  public void setGlagntcls(String glagntcls) {
    this.glagntcls = glagntcls;
  }

  public String getGlsundte() {
    return glsundte;
  }

  public void setGlsundte(String glsundte) {
    this.glsundte = glsundte;
  }

  public String getGldivcode() {
    return gldivcode;
  }

  public void setGldivcode(String gldivcode) {
    this.gldivcode = gldivcode;
  }

  /**
   * The boolean getter uses a "get" prefix, which JavaBeans introspection accepts for booleans, so
   * the property is exposed as isORCedComm and pairs with setIsORCedComm.
   */
  public boolean getIsORCedComm() {
    return isORCedComm;
  }

  public void setIsORCedComm(boolean isORCedComm) {
    this.isORCedComm = isORCedComm;
  }

  /**
   * Unlike isORCedComm, this flag is held as a String, so its values are whatever text the page or
   * caller supplies.
   */
  public String getIsInward() {
    return isInward;
  }

  public void setIsInward(String isInward) {
    this.isInward = isInward;
  }

  /**
       * Method validate
       *
       * @param mapping ActionMapping
       * @param request HttpServletRequest
       * @return ActionErrors
       */
      public ActionErrors validate(ActionMapping mapping,
                                   HttpServletRequest request) {
        //delegate the validation to the AbstractActionForm
        ActionErrors errors = super.validate(mapping, request);

        // The superclass result is returned unchanged, so this form adds no field checks of its
        // own; numeric and date text is first interpreted later, in getFormData.
        return errors;
      }

      /**
       * Method reset
       *
       * @param mapping ActionMapping
       * @param request HttpServletRequest
       */
      public void reset(ActionMapping mapping, HttpServletRequest request) {
        // Delegate the reset to the AbstractActionForm
        super.reset(mapping, request);

        // Struts calls reset before it copies request parameters into the form, so blanking every
        // field here stops values from a previous request from leaking into fields the new request
        // leaves out. The superclass reset runs first, then these fields are cleared.
        setGlinvpfx("");
        setGlinvcoy("");
        setGlinvnum("");
        setGlptype("");
        setGlpolpfx("");
        setGlpolcoy("");
        setGlpolnum("");
        setGlrenno("");
        setGltranno("");
        setGlbranch("");
        setGlchrgto("");
        setGlcert("");
        setGlcertpfix("");
        setGlcertseq("");
        setGlinvdate("");
        setGlinvtype("");
        setGlinvstat("");
        setGlcoverfm("");
        setGlcoverto("");
        setGlcontra("");
        setGlrefund("");
        setGlreserve("");
        setGlibnr("");
        setGlcurr("");
        setGlcrate("");
        setGlarnum("");
        setGlardate("");
        setGlnewprem("");
        setGlnewcomm("");
        setGlsaextdte("");
        setGlstaxdate("");
        setGlridate("");
        setGlrtxnum("");
        setGltotcert("");
        setGlricdte("");
        setGlripdte("");


        // The display-only fields declared near the end of the class are cleared along with the
        // record fields, because setFormData fills them and they would otherwise persist.
        setLsurname("");
        setAgntnum("");
        setDescStatus("");
        setAgnt_nm("");
        setPoholder_nm("");



        // These four fields are declared with the others but cleared here after the display
        // fields; glissuser's accessors sit at the bottom of the class.
        setGldivcode("");
        setGlagntcls("");
        setGlsundte("");
        setGlissuser("");

        // Auditing data
        setUserProfile("");
        // userProfile, jobName and datime are not declared in this class, so these setters come
        // from AbstractActionForm.
        setJobName("");
        setDatime("");
      }

      /**
       * Method getFormData
       *
       * @return Kinhpf
       */

      public AbstractBaseObject getFormData() throws ApplicationException
      {
        // A fresh Kinhpf is built on every call, so the returned bean shares no state with the
        // form, and changing one afterwards does not affect the other.
        Kinhpf kinhpf = new Kinhpf();

        // Text fields go through TextUtil.safeParseString with "" as the second argument; every
        // other text field below follows the same pattern.
        kinhpf.setGlinvpfx(TextUtil.safeParseString(this.getGlinvpfx(),""));
        kinhpf.setGlinvcoy(TextUtil.safeParseString(this.getGlinvcoy(),""));
        kinhpf.setGlinvnum(TextUtil.safeParseString(this.getGlinvnum(),""));
        kinhpf.setGlptype(TextUtil.safeParseString(this.getGlptype(),""));
        kinhpf.setGlpolpfx(TextUtil.safeParseString(this.getGlpolpfx(),""));
        kinhpf.setGlpolcoy(TextUtil.safeParseString(this.getGlpolcoy(),""));
        kinhpf.setGlpolnum(TextUtil.safeParseString(this.getGlpolnum(),""));
        // Counter-like fields are parsed to integers, with GlobalConstant.DB_DEFAULT_INTEGER
        // passed as the default, so the form text "3" becomes the integer 3 in the bean.
        kinhpf.setGlrenno(TextUtil.safeParseInteger(this.getGlrenno(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        kinhpf.setGltranno(TextUtil.safeParseInteger(this.getGltranno(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        kinhpf.setGlbranch(TextUtil.safeParseString(this.getGlbranch(),""));
        kinhpf.setGlchrgto(TextUtil.safeParseString(this.getGlchrgto(),""));
        kinhpf.setGlcert(TextUtil.safeParseString(this.getGlcert(),""));
        kinhpf.setGlcertpfix(TextUtil.safeParseString(this.getGlcertpfix(),""));
        kinhpf.setGlcertseq(TextUtil.safeParseInteger(this.getGlcertseq(),
          GlobalConstant.DB_DEFAULT_INTEGER));

        // Only glinvdate, glcoverfm, glcoverto and glardate are typed in
        // GlobalConstant.DISPLAY_VIEW_DATE_FORMAT and converted here to the AS400 form; the other
        // date-named fields further down are parsed as plain integers instead.
        kinhpf.setGlinvdate(DateUtil.covertDateToAS400Format(this.getGlinvdate(),
          GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        kinhpf.setGlinvtype(TextUtil.safeParseString(this.getGlinvtype(),""));
        kinhpf.setGlinvstat(TextUtil.safeParseString(this.getGlinvstat(),""));
        kinhpf.setGlcoverfm(DateUtil.covertDateToAS400Format(this.getGlcoverfm(),
            GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        kinhpf.setGlcoverto(DateUtil.covertDateToAS400Format(this.getGlcoverto(),
            GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));

        kinhpf.setGlcontra(TextUtil.safeParseString(this.getGlcontra(),""));
        // Amount fields are parsed to doubles, with GlobalConstant.DB_DEFAULT_DOUBLE as the
        // default, so text such as "125.50" becomes the double 125.5.
        kinhpf.setGlrefund(TextUtil.safeParseDouble(this.getGlrefund(),
          GlobalConstant.DB_DEFAULT_DOUBLE));
        kinhpf.setGlreserve(TextUtil.safeParseDouble(this.getGlreserve(),
          GlobalConstant.DB_DEFAULT_DOUBLE));
        kinhpf.setGlibnr(TextUtil.safeParseDouble(this.getGlibnr(),
          GlobalConstant.DB_DEFAULT_DOUBLE));
        kinhpf.setGlcurr(TextUtil.safeParseString(this.getGlcurr(),""));
        kinhpf.setGlcrate(TextUtil.safeParseDouble(this.getGlcrate(),
          GlobalConstant.DB_DEFAULT_DOUBLE));
        kinhpf.setGlarnum(TextUtil.safeParseString(this.getGlarnum(),""));

        // glardate follows the same display-to-AS400 date conversion as glinvdate, with the same
        // display format.
        kinhpf.setGlardate(DateUtil.covertDateToAS400Format(this.getGlardate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));

        kinhpf.setGlnewprem(TextUtil.safeParseDouble(this.getGlnewprem(),
          GlobalConstant.DB_DEFAULT_DOUBLE));
        kinhpf.setGlnewcomm(TextUtil.safeParseDouble(this.getGlnewcomm(),
          GlobalConstant.DB_DEFAULT_DOUBLE));
        // These date-named fields get no date-format conversion: the text is parsed straight to an
        // integer, so it must already be in the stored numeric form. setFormData formats them back
        // with formatInteger, so a value read from the bean round-trips unchanged.
        kinhpf.setGlsaextdte(TextUtil.safeParseInteger(this.getGlsaextdte(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        kinhpf.setGlstaxdate(TextUtil.safeParseInteger(this.getGlstaxdate(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        kinhpf.setGlridate(TextUtil.safeParseInteger(this.getGlridate(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        kinhpf.setGlrtxnum(TextUtil.safeParseInteger(this.getGlrtxnum(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        kinhpf.setGltotcert(TextUtil.safeParseInteger(this.getGltotcert(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        kinhpf.setGlricdte(TextUtil.safeParseInteger(this.getGlricdte(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        kinhpf.setGlripdte(TextUtil.safeParseInteger(this.getGlripdte(),
          GlobalConstant.DB_DEFAULT_INTEGER));
       //for display
        kinhpf.setLsurname(TextUtil.safeParseString(this.getLsurname(),""));
        // The display fields are copied into the bean too, so a Kinhpf produced here still carries
        // the names and status text that were shown on the screen.
        kinhpf.setAgntnum(TextUtil.safeParseString(this.getAgntnum(),""));
        kinhpf.setDescStatus(TextUtil.safeParseString(this.getDescStatus(),""));
        kinhpf.setAgnt_nm(TextUtil.safeParseString(this.getAgnt_nm(),""));
        kinhpf.setPoholder_nm(TextUtil.safeParseString(this.getPoholder_nm(),""));


        // glsundte is another date-named field handled as a plain integer, like glsaextdte above.
        kinhpf.setGldivcode(TextUtil.safeParseString(this.getGldivcode(),""));
        kinhpf.setGlagntcls(TextUtil.safeParseString(this.getGlagntcls(),""));
        kinhpf.setGlsundte(TextUtil.safeParseInteger(this.getGlsundte(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        kinhpf.setGlissuser(TextUtil.safeParseString(this.getGlissuser(),""));

        // The audit fields come from the superclass; datime is the one field parsed into a
        // timestamp by DateUtil.safeParseTimestamp, which takes no default argument.
        kinhpf.setUserProfile(TextUtil.safeParseString(this.getUserProfile(),""));
        kinhpf.setJobName(TextUtil.safeParseString(this.getJobName(),""));
        kinhpf.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));

        return kinhpf;
      }

      /**
       * Method setFormData
       *
       * @param kinhpfObj Kinhpf
       */

      public void setFormData(AbstractBaseObject kinhpfObj) throws ApplicationException
      {

        // The cast means any AbstractBaseObject that is not a Kinhpf fails with a
        // ClassCastException, and a null argument fails with a NullPointerException on the first
        // getter call below.
        Kinhpf aKinhpf = (Kinhpf)kinhpfObj;

        this.setGlinvpfx(TextUtil.safeParseString(aKinhpf.getGlinvpfx(), ""));
        this.setGlinvcoy(TextUtil.safeParseString(aKinhpf.getGlinvcoy(), ""));
        this.setGlinvnum(TextUtil.safeParseString(aKinhpf.getGlinvnum(), ""));
        this.setGlptype(TextUtil.safeParseString(aKinhpf.getGlptype(), ""));
        this.setGlpolpfx(TextUtil.safeParseString(aKinhpf.getGlpolpfx(), ""));
        this.setGlpolcoy(TextUtil.safeParseString(aKinhpf.getGlpolcoy(), ""));
        this.setGlpolnum(TextUtil.safeParseString(aKinhpf.getGlpolnum(), ""));
        // Integer fields are turned back into text with TextUtil.formatInteger, given the same
        // DB_DEFAULT_INTEGER constant that getFormData uses when parsing, so the two methods treat
        // that value the same way.
        this.setGlrenno(TextUtil.formatInteger(aKinhpf.getGlrenno(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        this.setGltranno(TextUtil.formatInteger(aKinhpf.getGltranno(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        this.setGlbranch(TextUtil.safeParseString(aKinhpf.getGlbranch(), ""));
        this.setGlchrgto(TextUtil.safeParseString(aKinhpf.getGlchrgto(), ""));
        this.setGlcert(TextUtil.safeParseString(aKinhpf.getGlcert(), ""));
        this.setGlcertpfix(TextUtil.safeParseString(aKinhpf.getGlcertpfix(), ""));
        this.setGlcertseq(TextUtil.formatInteger(aKinhpf.getGlcertseq(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        // Dates stored in AS400 form are rendered in DISPLAY_VIEW_DATE_FORMAT, the same format
        // getFormData expects when converting back, so a record loaded here and saved without
        // edits keeps its dates.
        this.setGlinvdate(DateUtil.displayDate(aKinhpf.getGlinvdate(),
          GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        this.setGlinvtype(TextUtil.safeParseString(aKinhpf.getGlinvtype(), ""));
        this.setGlinvstat(TextUtil.safeParseString(aKinhpf.getGlinvstat(), ""));
        this.setGlcoverfm(DateUtil.displayDate(aKinhpf.getGlcoverfm(),
          GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        this.setGlcoverto(DateUtil.displayDate(aKinhpf.getGlcoverto(),
          GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        this.setGlcontra(TextUtil.safeParseString(aKinhpf.getGlcontra(), ""));
        // Doubles are formatted with TextUtil.formatDouble, which, unlike formatInteger, receives
        // no default constant.
        this.setGlrefund(TextUtil.formatDouble(aKinhpf.getGlrefund()));
        this.setGlreserve(TextUtil.formatDouble(aKinhpf.getGlreserve()));
        this.setGlibnr(TextUtil.formatDouble(aKinhpf.getGlibnr()));
        this.setGlcurr(TextUtil.safeParseString(aKinhpf.getGlcurr(), ""));
        this.setGlcrate(TextUtil.formatDouble(aKinhpf.getGlcrate()));
        this.setGlarnum(TextUtil.safeParseString(aKinhpf.getGlarnum(), ""));
        // glardate uses the same display format as the other three converted dates.
        this.setGlardate(DateUtil.displayDate(aKinhpf.getGlardate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));

        this.setGlnewprem(TextUtil.formatDouble(aKinhpf.getGlnewprem()));
        this.setGlnewcomm(TextUtil.formatDouble(aKinhpf.getGlnewcomm()));
        // The date-named integer fields are shown as plain numbers, matching how getFormData
        // parses them rather than the date conversion used for glinvdate.
        this.setGlsaextdte(TextUtil.formatInteger(aKinhpf.getGlsaextdte(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        this.setGlstaxdate(TextUtil.formatInteger(aKinhpf.getGlstaxdate(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        this.setGlridate(TextUtil.formatInteger(aKinhpf.getGlridate(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        this.setGlrtxnum(TextUtil.formatInteger(aKinhpf.getGlrtxnum(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        this.setGltotcert(TextUtil.formatInteger(aKinhpf.getGltotcert(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        this.setGlricdte(TextUtil.formatInteger(aKinhpf.getGlricdte(),
          GlobalConstant.DB_DEFAULT_INTEGER));
        this.setGlripdte(TextUtil.formatInteger(aKinhpf.getGlripdte(),
          GlobalConstant.DB_DEFAULT_INTEGER));

        //for display
       this.setLsurname(TextUtil.safeParseString(aKinhpf.getLsurname(), ""));
       // The display-only values are copied from the bean so the page can show them; the bean side
       // decides their content.
       this.setAgntnum(TextUtil.safeParseString(aKinhpf.getAgntnum(), ""));
       this.setDescStatus(TextUtil.safeParseString(aKinhpf.getDescStatus(), ""));
       this.setAgnt_nm(TextUtil.safeParseString(aKinhpf.getAgnt_nm(), ""));
       this.setPoholder_nm(TextUtil.safeParseString(aKinhpf.getPoholder_nm(), ""));



       // The trailing fields get the same treatment as the earlier ones: text with an empty
       // default, and glsundte as a formatted integer.
       this.setGldivcode(TextUtil.safeParseString(aKinhpf.getGldivcode(), ""));
       this.setGlagntcls(TextUtil.safeParseString(aKinhpf.getGlagntcls(), ""));
       this.setGlsundte(TextUtil.formatInteger(aKinhpf.getGlsundte(),
         GlobalConstant.DB_DEFAULT_INTEGER));
       this.setGlissuser(TextUtil.safeParseString(aKinhpf.getGlissuser(), ""));


      // userProfile and jobName are copied directly, without safeParseString, so whatever the bean
      // returns, including null, reaches the form as-is.
      this.setUserProfile(aKinhpf.getUserProfile());
      this.setJobName(aKinhpf.getJobName());
      // datime is turned into text by DateUtil.formatTimestamp, the counterpart of
      // safeParseTimestamp in getFormData.
      this.setDatime(DateUtil.formatTimestamp(aKinhpf.getDatime()));
      }

      //for display ====================================================
      private String lsurname = "";
      /**
       * These display fields are not columns converted by type; reset clears them, and both copy
       * methods pass them through as text, so they travel with the record for the screen.
       */
      private String agntnum = "";
      private String descStatus = "";

      private String agnt_nm = "";

      private String poholder_nm = "";


      /**
       * Struts creates form beans by reflection, which needs this public no-argument constructor;
       * the field initializers supply the empty-string starting values.
       */
      public MaintKinhpfForm() {
      }

       public String getLsurname()
      {
          return lsurname;
      }

      public void setLsurname(String aLsurname)
      {
          lsurname = aLsurname;
      }

      public String getAgntnum()
      {
          return agntnum;
      }

      public void setAgntnum(String aAgntnum)
      {
          agntnum = aAgntnum;
      }

      public String getDescStatus()
      {
          return descStatus;
      }

      public void setDescStatus(String aDescStatus)
      {
          descStatus = aDescStatus;
      }


      public String getAgnt_nm() {
            return agnt_nm;
      }
      public void setAgnt_nm(String agnt_nm) {
             this.agnt_nm = agnt_nm;
      }

      public String getPoholder_nm() {
            return poholder_nm;
      }

       public void setPoholder_nm(String poholder_nm) {
               this.poholder_nm = poholder_nm;
       }


      public String getCcdate() {
            return ccdate;
      }

      public void setCcdate(String ccdate) {
           this.ccdate = ccdate;
      }

      public String getCrdate() {
          return crdate;
      }

      public void setCrdate(String crdate) {
          this.crdate = crdate;
      }

       /**
        * glissuser is declared with the other record fields; reset blanks it, and both getFormData
        * and setFormData copy it as text.
        */
       public String getGlissuser() {
              return glissuser;
       }

       public void setGlissuser(String glissuser) {
            this.glissuser = glissuser;
       }

}
