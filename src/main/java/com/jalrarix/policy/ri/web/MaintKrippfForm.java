/*
 * Holds one Krippf record as strings, so a Struts page can show and edit it, plus lookup data the
 * page needs to draw its choice lists. setFormData turns a loaded Krippf into text: integers
 * through TextUtil.formatInteger, doubles and the float discount through formatDouble or
 * formatFloat, and the timestamp through DateUtil. getFormData goes the other way and builds a
 * fresh Krippf, parsing each numeric field with a GlobalConstant default as the fallback. reset
 * clears the record fields, the inherited audit fields and most of the lookup data before Struts
 * fills the form again. The lookup tables and selection boxes are never copied into or out of
 * Krippf.
 */
package com.jalrarix.policy.ri.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.ri.bean.Krippf;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Also the base of MaintKrippfRow, so every field, conversion and reset step here applies to each
 * row of the multi-row form as well.
 */
public class MaintKrippfForm extends AbstractActionForm {

  /**
   * Text fields start as the empty string, so a getter returns "" rather than null until a setter
   * stores something else.
   */
  private String glpolpfx = "";
  private String glpolcoy = "";
  private String glpolnum = "";
  private String glrenno = "";
  private String gltranno = "";
  private String glcert = "";
  private String glcertpfix = "";
  private String glcertseq = "";
  private String glripseq = "";
  private String glreinsur = "";
  private String glritype = "";
  private String glplan = "";
  private String glbene = "";
  private String glclass = "";
  private String glrating = "";
  private String glratetab = "";
  private String glpremrate = "";
  private String gldiscount = "";
  private String glripc = "";
  private String glminrisa = "";
  private String glmaxrisa = "";
  private String glricomm = "";
  private String glptype = "";
  private String glcoverage = "";
  private String gldsnpct = "";
  
  /**
   * Page lookup data, not part of the record. reset sets it back to null, so the action must set
   * it again on each request that shows it.
   */
  private Hashtable benefitTable = null;
  
  /**
   * The selection box and both arrays are also nulled by reset and are not read by getFormData or
   * setFormData.
   */
  private SelectionBox selectionBox = null;
  private String[] glclassArray = null;
  private String[] glbeneArray = null;
  
  
  /**
   * reset, getFormData and setFormData never touch these two, so whatever was last set stays on
   * the form.
   */
  private Hashtable glPremTable = null;
  private SelectionBox premTableSelection = null; 

  /**
   * Unlike the record fields, reset does not clear this, and it is not copied to or from Krippf.
   */
  private String glereason = "";  
  
  private SelectionBox rioption = null;  
  
  /**
   * Runs for every instance, including every MaintKrippfRow, since the row constructor calls
   * super().
   */
  public MaintKrippfForm() {
    super();
    // Adds two names to the inherited keyFields collection; what that collection drives is defined
    // in AbstractActionForm.
    keyFields.add("SampleHiddenField1");
    keyFields.add("SampleHiddenField2");
  }
  
  public String getGlpolpfx() {      
    return glpolpfx;
  }
  public void setGlpolpfx(String s) {
    glpolpfx = s;
  }


  public String getGlpolcoy() {
    return glpolcoy;
  }
  public void setGlpolcoy(String s) {
    glpolcoy = s;
  }


  public String getGlpolnum() {
    return glpolnum;
  }
  public void setGlpolnum(String s) {
    glpolnum = s;
  }


  public String getGlrenno() {
    return glrenno;
  }
  public void setGlrenno(String s) {
    glrenno = s;
  }


  public String getGltranno() {
    return gltranno;
  }
  public void setGltranno(String s) {
    gltranno = s;
  }


  public String getGlcert() {
    return glcert;
  }
  public void setGlcert(String s) {
    glcert = s;
  }


  public String getGlcertpfix() {
    return glcertpfix;
  }
  public void setGlcertpfix(String s) {
    glcertpfix = s;
  }


  public String getGlcertseq() {
    return glcertseq;
  }
  public void setGlcertseq(String s) {
    glcertseq = s;
  }


  public String getGlripseq() {
    return glripseq;
  }
  public void setGlripseq(String s) {
    glripseq = s;
  }


  public String getGlreinsur() {
    return glreinsur;
  }
  public void setGlreinsur(String s) {
    glreinsur = s;
  }


  public String getGlritype() {
    return glritype;
  }
  public void setGlritype(String s) {
    glritype = s;
  }


  public String getGlplan() {
    return glplan;
  }
  public void setGlplan(String s) {
    glplan = s;
  }


  public String getGlbene() {
    return glbene;
  }
  public void setGlbene(String s) {
    glbene = s;
  }


  public String getGlclass() {
    return glclass;
  }
  public void setGlclass(String s) {
    glclass = s;
  }


  public String getGlrating() {
    return glrating;
  }
  public void setGlrating(String s) {
    glrating = s;
  }


  public String getGlratetab() {
    return glratetab;
  }
  public void setGlratetab(String s) {
    glratetab = s;
  }


  public String getGlpremrate() {
    return glpremrate;
  }
  public void setGlpremrate(String s) {
    glpremrate = s;
  }


  public String getGldiscount() {
    return gldiscount;
  }
  public void setGldiscount(String s) {
    gldiscount = s;
  }


  public String getGlripc() {
    return glripc;
  }
  public void setGlripc(String s) {
    glripc = s;
  }


  public String getGlminrisa() {
    return glminrisa;
  }
  public void setGlminrisa(String s) {
    glminrisa = s;
  }


  public String getGlmaxrisa() {
    return glmaxrisa;
  }
  public void setGlmaxrisa(String s) {
    glmaxrisa = s;
  }


  public String getGlricomm() {
    return glricomm;
  }
  public void setGlricomm(String s) {
    glricomm = s;
  }


  public String getGlptype() {
    return glptype;
  }
  public void setGlptype(String s) {
    glptype = s;
  }


  public String getGlcoverage() {
    return glcoverage;
  }
  public void setGlcoverage(String s) {
    glcoverage = s;
  }


  /**
   * Adds no checks of its own; all validation comes from AbstractActionForm.
   */
  public ActionErrors validate(
    ActionMapping mapping,
    HttpServletRequest request) {
      return super.validate(mapping, request);
  }

  /**
   * @see org.apache.struts.action.ActionForm#reset(ActionMapping, HttpServletRequest)
   */
  public void reset(ActionMapping mapping, HttpServletRequest request) {

    // The base reset runs first, then this class clears its own fields.
    super.reset(mapping, request);
        
    setGlpolpfx("");
    setGlpolcoy("");
    setGlpolnum("");
    setGlrenno("");
    setGltranno("");
    setGlcert("");
    setGlcertpfix("");
    setGlcertseq("");
    setGlripseq("");
    setGlreinsur("");
    setGlritype("");
    setGlplan("");
    setGlbene("");
    setGlclass("");
    setGlrating("");
    setGlratetab("");
    setGlpremrate("");
    setGldiscount("");
    setGlripc("");
    setGlminrisa("");
    setGlmaxrisa("");
    setGlricomm("");
    setGlptype("");
    // gldsnpct is cleared here with the record fields even though its accessors are declared lower
    // in the class.
    setGldsnpct("");

    // Inherited audit fields, cleared here so that stale values do not carry into the next
    // submission.
    setUserProfile("");
    setJobName("");
    setDatime("");
    setGlcoverage("");
    
    // Nulling the lookup data means a page drawn after reset has no choices until the action
    // supplies them again.
    setBenefitTable(null);
    
    setSelectionBox(null);
    setGlclassArray(null);
    setGlbeneArray(null);
    
    // Only rioption among the later selection boxes is cleared; premTableSelection keeps its
    // value.
    setRioption(null);
    
  } // end reset


  /**
   * @see com.jalrarix.common.web.AbstractActionForm#getFormData()
   */
  public AbstractBaseObject getFormData() throws ApplicationException {
     
    // A new Krippf is built on each call, so changes to the returned bean do not flow back into
    // this form.
    Krippf krippf = new Krippf();
      
    krippf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
    krippf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
    krippf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
    // Integer fields are parsed with GlobalConstant.DB_DEFAULT_INTEGER as the fallback. For
    // example, glrenno "3" becomes 3, while "" takes the path that uses the default.
    krippf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
    krippf.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
    krippf.setGlcert(TextUtil.safeParseString(getGlcert(), ""));
    krippf.setGlcertpfix(TextUtil.safeParseString(getGlcertpfix(), ""));
    krippf.setGlcertseq(TextUtil.safeParseInteger(getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
    krippf.setGlripseq(TextUtil.safeParseInteger(getGlripseq(), GlobalConstant.DB_DEFAULT_INTEGER));
    krippf.setGlreinsur(TextUtil.safeParseString(getGlreinsur(), ""));
    krippf.setGlritype(TextUtil.safeParseString(getGlritype(), ""));
    krippf.setGlplan(TextUtil.safeParseString(getGlplan(), ""));
    krippf.setGlbene(TextUtil.safeParseString(getGlbene(), ""));
    krippf.setGlclass(TextUtil.safeParseString(getGlclass(), ""));
    krippf.setGlrating(TextUtil.safeParseString(getGlrating(), ""));
    krippf.setGlratetab(TextUtil.safeParseString(getGlratetab(), "")); 
    // glpremrate is parsed as a double, but gldiscount on the next line is parsed as a float with
    // DB_DEFAULT_FLOAT, to match the Krippf setter types.
    krippf.setGlpremrate(TextUtil.safeParseDouble(getGlpremrate(), GlobalConstant.DB_DEFAULT_DOUBLE));
    krippf.setGldiscount(TextUtil.safeParseFloat(getGldiscount(), GlobalConstant.DB_DEFAULT_FLOAT));
    krippf.setGlripc(TextUtil.safeParseDouble(getGlripc(), GlobalConstant.DB_DEFAULT_DOUBLE));
    krippf.setGlminrisa(TextUtil.safeParseDouble(getGlminrisa(), GlobalConstant.DB_DEFAULT_DOUBLE));
    krippf.setGlmaxrisa(TextUtil.safeParseDouble(getGlmaxrisa(), GlobalConstant.DB_DEFAULT_DOUBLE));
    krippf.setGlricomm(TextUtil.safeParseDouble(getGlricomm(), GlobalConstant.DB_DEFAULT_DOUBLE));
    krippf.setGlptype(TextUtil.safeParseString(getGlptype(), ""));
    krippf.setGldsnpct(TextUtil.safeParseDouble(getGldsnpct(), GlobalConstant.DB_DEFAULT_DOUBLE));
    krippf.setUserProfile(TextUtil.safeParseString(getUserProfile(),""));
    krippf.setJobName(TextUtil.safeParseString(getJobName(),""));
    // The timestamp is parsed with no default argument, unlike every other field here.
    krippf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
    krippf.setGlcoverage(TextUtil.safeParseString(getGlcoverage(), "")); 

    return krippf;
    
  }


  /**
   * @see com.jalrarix.common.web.AbstractActionForm#setFormData(AbstractBaseObject)
   */
  public void setFormData(AbstractBaseObject object) throws ApplicationException {
    
    // The cast needs a Krippf. Any other type throws ClassCastException, and a null argument fails
    // at the first getter call.
    Krippf krippf = (Krippf)object;
    
    setGlpolpfx(TextUtil.safeParseString(krippf.getGlpolpfx(), ""));    
    setGlpolcoy(TextUtil.safeParseString(krippf.getGlpolcoy(), ""));    
    setGlpolnum(TextUtil.safeParseString(krippf.getGlpolnum(), ""));    
    // Integer fields are turned back into text with DB_DEFAULT_INTEGER passed to formatInteger,
    // the same constant getFormData uses as its fallback.
    setGlrenno(TextUtil.formatInteger(krippf.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));    
    setGltranno(TextUtil.formatInteger(krippf.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));    
    setGlcert(TextUtil.safeParseString(krippf.getGlcert(), ""));    
    setGlcertpfix(TextUtil.safeParseString(krippf.getGlcertpfix(), ""));    
    setGlcertseq(TextUtil.formatInteger(krippf.getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));    
    setGlripseq(TextUtil.formatInteger(krippf.getGlripseq(), GlobalConstant.DB_DEFAULT_INTEGER));    
    setGlreinsur(TextUtil.safeParseString(krippf.getGlreinsur(), ""));    
    setGlritype(TextUtil.safeParseString(krippf.getGlritype(), ""));    
    setGlplan(TextUtil.safeParseString(krippf.getGlplan(), ""));    
    setGlbene(TextUtil.safeParseString(krippf.getGlbene(), ""));    
    setGlclass(TextUtil.safeParseString(krippf.getGlclass(), ""));    
    setGlrating(TextUtil.safeParseString(krippf.getGlrating(), ""));    
    setGlratetab(TextUtil.safeParseString(krippf.getGlratetab(), ""));   
    // Double and float fields are formatted with no default argument, unlike the integer fields
    // above.
    setGlpremrate(TextUtil.formatDouble(krippf.getGlpremrate()));    
    setGldiscount(TextUtil.formatFloat(krippf.getGldiscount()));    
    setGlripc(TextUtil.formatDouble(krippf.getGlripc()));    
    setGlminrisa(TextUtil.formatDouble(krippf.getGlminrisa()));    
    setGlmaxrisa(TextUtil.formatDouble(krippf.getGlmaxrisa()));    
    setGlricomm(TextUtil.formatDouble(krippf.getGlricomm()));    
    setGlptype(TextUtil.safeParseString(krippf.getGlptype(), ""));    
    setGldsnpct(TextUtil.formatDouble(krippf.getGldsnpct()));    
    // userProfile and jobName are copied as they are, without safeParseString, so a null on the
    // bean stays null on the form.
    setUserProfile(krippf.getUserProfile());    
    setJobName(krippf.getJobName());    
    // The timestamp becomes text through DateUtil, the inverse of the safeParseTimestamp call in
    // getFormData.
    setDatime(DateUtil.formatTimestamp(krippf.getDatime()));    
    setGlcoverage(TextUtil.safeParseString(krippf.getGlcoverage(), ""));    
  }

  
  public Hashtable getBenefitTable() {
    return benefitTable;
  }

  /**
   * @param benefitTable The benefitTable to set.
   */
  public void setBenefitTable(Hashtable benefitTable) {
    this.benefitTable = benefitTable;
  }

  public SelectionBox getSelectionBox() {
    return selectionBox;
  }

  /**
   * @param selectionBox The selectionBox to set.
   */
  public void setSelectionBox(SelectionBox selectionBox) {
    this.selectionBox = selectionBox;
  }

  public String[] getGlbeneArray() {
    return glbeneArray;
  }

  public void setGlbeneArray(String[] glbeneArray) {
    this.glbeneArray = glbeneArray;
  }

  public String[] getGlclassArray() {
    return glclassArray;
  }

  public void setGlclassArray(String[] strings) {
    glclassArray = strings;
  }

  public String getGldsnpct() {
    return gldsnpct;
  }

  /**
   * @param gldsnpct The gldsnpct to set.
   */
  public void setGldsnpct(String gldsnpct) {
    this.gldsnpct = gldsnpct;
  }

  /**
   * @return the glPremTable
   */
  public Hashtable getGlPremTable() {
    return glPremTable;
  }

  /**
   * @param glPremTable the glPremTable to set
   */
  public void setGlPremTable(Hashtable glPremTable) {
    this.glPremTable = glPremTable;
  }

  /**
   * @return the premTableSelection
   */
  public SelectionBox getPremTableSelection() {
    return premTableSelection;
  }

  /**
   * @param premTableSelection the premTableSelection to set
   */
  public void setPremTableSelection(SelectionBox premTableSelection) {
    this.premTableSelection = premTableSelection;
  }

  /**
   * @return the glereason
   */
  public String getGlereason() {
    return glereason;
  }

  /**
   * @param glereason the glereason to set
   */
  public void setGlereason(String glereason) {
    this.glereason = glereason;
  }

  /**
   * @return the rioption
   */
  public SelectionBox getRioption() {
    return rioption;
  }

  /**
   * @param rioption the rioption to set
   */
  public void setRioption(SelectionBox rioption) {
    this.rioption = rioption;
  }

} // end class
