/*
 * Holds the panel schedule screen's values as strings for a Struts form, and converts them to and
 * from typed records. The record builders are getKscmpf, getKscppf, getKbgppf and getKbgrpf. They
 * read the shared fields through the getters, parse numbers with TextUtil and timestamps with
 * DateUtil, and fall back to GlobalConstant defaults. setKscmpf and setKscppf go the other way,
 * formatting record values back into the same fields. reset clears most fields between requests.
 * getBranchName only works after selectionBranch has been filled and glbranch set.
 */
package com.jalrarix.policy.panelschedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.panelschedule.bean.Kscmpf;
import com.jalrarix.policy.panelschedule.bean.Kscppf;
import com.jalrarix.policy.schedule.bean.Kbgppf;
import com.jalrarix.policy.schedule.bean.Kbgrpf;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/** 
 * Form bean for maintaining panel schedules.
 */
public class MaintPanelScheduleForm extends AbstractActionForm 
{  
	/**
	 * Text fields start as empty strings rather than null, so a new form's getters return "" until
	 * a setter stores something else. Numeric values are kept as text here and only become numbers
	 * in the record builders below.
	 */
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String	glpolnum = "";
	private String	glrenno = "";
	private String	glbranch = "";
	private String	glplink = "";
	private String	glplan = "";
	private String glbene = "";
	private String glclass = "";
	private String glcoverage = "";
	private String glreimb = "";
	private String glcopay =  "";
	private String gllimtype = "";
	private String	gllimit = "";
	private String glmaxatype = "";
	private String glmaxamt = "";
	private String glmaxitype = "";
	private String glmaxiamt = "";
	private String gldeduct = "";
	private String glaffcopay = "";
	private String glafflink = "";
	private String glclmcat = "";
	private String glacmlvl = "";
	private String	gleffdays = "";
	private String glflupdays = "";
	private String glbenefact = "";
	private String glbeneadj = "";
	private String glhcdind = "";
	private String glinda = "";
	private String	glindb = "";
	private String	glindc = "";
	private String	glamta = "";
	private String glamtb = "";
	/**
	 * Starts as "N", and reset restores "N". getKscppf and getKbgppf also put "N" on the record
	 * when this field is empty, so the record never gets an empty value from it.
	 */
	private String glwvprorta = "N";
	private String	gllegenty = "";
	/**
	 * Starts as "Y", and reset restores "Y". isSharedMax tests this field, so a new or reset form
	 * counts as shared. getKscppf sends "Y" when the field is empty.
	 */
	private String glshrmax = "Y";
	/**
	 * Held as text but parsed to an integer in getKscppf. setKscppf formats it back with
	 * formatInteger.
	 */
	private String glwaitpd01 = "";// int
	private String glwaitpd02 = "";// int
	/**
	 * Sent as the coverage key by getKscppf and getKbgrpf. setKscppf fills it from the record's
	 * getGlcoverage value, so after a load it equals glcoverage.
	 */
	private String glcoverageKey = "";   
	private String glptype = "";
	/**
	 * Parsed to an integer by every record builder. reset clears it along with the other text
	 * fields.
	 */
	private String gltranno = "";// int
	private String glprating = "";
	private String mtCurrfrom = "";   
	private String mtValidflag = "";
	private String statcode ="";
	private String glsgcalmth = "";
	/**
	 * Starts as "N" and is not touched by reset. The same holds for mtCurrfrom, mtValidflag,
	 * statcode, glptype, glprating, keys, selectionBranch and glbranchArray, so these keep their
	 * values across a reset.
	 */
	private String hasSchedule = "N";
	/**
	 * Raw List; nothing in this class reads its elements or fixes their type.
	 */
	private List keys = null;
	/**
	 * Set to null by reset, so readers must allow for null after a reset.
	 */
	private SelectionBox selectionBox = null;
	/**
	 * Source of the values and labels that getBranchName searches. reset does not clear it, and it
	 * must be non-null before getBranchName is called.
	 */
	private SelectionBox selectionBranch = null;
	/**
	 * Unlike glclassArray and glbeneArray, reset leaves this array in place.
	 */
	private String[] glbranchArray = null;
	
	/**
	 * reset sets this and glbeneArray to null, not to empty arrays.
	 */
	private String[] glclassArray = null;
	private String[] glbeneArray = null;
	
	/**
	 * Parsed as a double only in getKscppf, and formatted back in setKscppf. reset clears it to
	 * "".
	 */
	private String glsmmaxamt = "";
	
  /**
   * Adds two names to the keyFields collection inherited from AbstractActionForm. How those names
   * are used is decided by the superclass.
   */
  public MaintPanelScheduleForm() {
    keyFields.add("SampleHiddenField1");
    keyFields.add("SampleHiddenField2");
  }
  
  	/**
  	 * The accessors from here on store and return values with no conversion or checking. A setter
  	 * given null stores null, which replaces the empty-string default.
  	 */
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
	
	public String getGlbranch() {
		return glbranch;
	}
	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}
	public String getGlplink() {
		return glplink;
	}
	public void setGlplink(String glplink) {
		this.glplink = glplink;
	}
	public String getGlplan() {
		return glplan;
	}
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}
	public String getGlsgcalmth() {
		return glsgcalmth;
	}
	public void setGlsgcalmth(String glsgcalmth) {
		this.glsgcalmth = glsgcalmth;
	}
	public String getGlbene() {
		return glbene;
	}
	public void setGlbene(String glbene) {
		this.glbene = glbene;
	}
	public String getGlclass() {
		return glclass;
	}
	public void setGlclass(String glclass) {
		this.glclass = glclass;
	}
	public String getGlcoverage() {
		return glcoverage;
	}
	public void setGlcoverage(String glcoverage) {
		this.glcoverage = glcoverage;
	}
	public String getGlreimb() {
		return glreimb;
	}
	public void setGlreimb(String glreimb) {
		this.glreimb = glreimb;
	}
	public String getGlcopay() {
		return glcopay;
	}
	
	public void setGlcopay(String glcopay) {
		this.glcopay = glcopay;
	}
	public String getGllimtype() {
		return gllimtype;
	}
	
	public void setGllimtype(String gllimtype) {
		this.gllimtype = gllimtype;
	}
	
	public String getGllimit() {
		return gllimit;
	}
	public void setGllimit(String gllimit) {
		this.gllimit = gllimit;
	}
	public String getGlmaxatype() {
		return glmaxatype;
	}
	public void setGlmaxatype(String glmaxatype) {
		this.glmaxatype = glmaxatype;
	}
	public String getGlmaxamt() {
		return glmaxamt;
	}
	
	public void setGlmaxamt(String glmaxamt) {
		this.glmaxamt = glmaxamt;
	}
	
	public String getGlmaxitype() {
		return glmaxitype;
	}
	public void setGlmaxitype(String glmaxitype) {
		this.glmaxitype = glmaxitype;
	}
	public String getGlmaxiamt() {
		return glmaxiamt;
	}
	
	public void setGlmaxiamt(String glmaxiamt) {
		this.glmaxiamt = glmaxiamt;
	}
	
	public String getGldeduct() {
		return gldeduct;
	}
	
	public void setGldeduct(String gldeduct) {
		this.gldeduct = gldeduct;
	}
	
	public String getGlaffcopay() {
		return glaffcopay;
	}
	
	public void setGlaffcopay(String glaffcopay) {
		this.glaffcopay = glaffcopay;
	}
	
	public String getGlafflink() {
		return glafflink;
	}
	
	public void setGlafflink(String glafflink) {
		this.glafflink = glafflink;
	}
	
	public String getGlclmcat() {
		return glclmcat;
	}
	
	public void setGlclmcat(String glclmcat) {
		this.glclmcat = glclmcat;
	}
	
	public String getGlacmlvl() {
		return glacmlvl;
	}
	
	public void setGlacmlvl(String glacmlvl) {
		this.glacmlvl = glacmlvl;
	}
	
	public String getGleffdays() {
		return gleffdays;
	}
	
	public void setGleffdays(String gleffdays) {
		this.gleffdays = gleffdays;
	}
	
	public String getGlflupdays() {
		return glflupdays;
	}
	
	public void setGlflupdays(String glflupdays) {
		this.glflupdays = glflupdays;
	}
	
	public String getGlbenefact() {
		return glbenefact;
	}
	
	public void setGlbenefact(String glbenefact) {
		this.glbenefact = glbenefact;
	}
	
	public String getGlbeneadj() {
		return glbeneadj;
	}
	
	public void setGlbeneadj(String glbeneadj) {
		this.glbeneadj = glbeneadj;
	}
	
	public String getGlhcdind() {
		return glhcdind;
	}
	
	public void setGlhcdind(String glhcdind) {
		this.glhcdind = glhcdind;
	}
	
	public String getGlinda() {
		return glinda;
	}
	
	public void setGlinda(String glinda) {
		this.glinda = glinda;
	}
	
	public String getGlindb() {
		return glindb;
	}
	
	public void setGlindb(String glindb) {
		this.glindb = glindb;
	}
	
	public String getGlindc() {
		return glindc;
	}
	
	public void setGlindc(String glindc) {
		this.glindc = glindc;
	}
	
	public String getGlamta() {
		return glamta;
	}
	
	public void setGlamta(String glamta) {
		this.glamta = glamta;
	}
	
	public String getGlamtb() {
		return glamtb;
	}
	
	public void setGlamtb(String glamtb) {
		this.glamtb = glamtb;
	}
	
	public String getGlwvprorta() {
		return glwvprorta;
	}
	
	public void setGlwvprorta(String glwvprorta) {
		this.glwvprorta = glwvprorta;
	}
	
	public String getGllegenty() {
		return gllegenty;
	}
	
	public void setGllegenty(String gllegenty) {
		this.gllegenty = gllegenty;
	}
	
	public String getGlshrmax() {
		return glshrmax;
	}
	
	public void setGlshrmax(String glshrmax) {
		this.glshrmax = glshrmax;
	}
	
	public String getGlcoverageKey() {
		return glcoverageKey;
	}
	
	public void setGlcoverageKey(String glcoverageKey) {
		this.glcoverageKey = glcoverageKey;
	}
	
	public String getGlptype() {
		return glptype;
	}
	
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}
	
	public String getGltranno() {
		return gltranno;
	}
	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}
	public String getGlprating() {
		return glprating;
	}
	public void setGlprating(String glprating) {
		this.glprating = glprating;
	}
	public String getMtCurrfrom() {
		return mtCurrfrom;
	}
	public void setMtCurrfrom(String mtCurrfrom) {
		this.mtCurrfrom = mtCurrfrom;
	}
	public String getMtValidflag() {
		return mtValidflag;
	}
	public void setMtValidflag(String mtValidflag) {
		this.mtValidflag = mtValidflag;
	}
	public String getStatcode() {
		return statcode;
	}
	public void setStatcode(String statcode) {
		this.statcode = statcode;
	}
	
	public String getHasSchedule() {
		return hasSchedule;
	}
	
	public void setHasSchedule(String hasSchedule) {
		this.hasSchedule = hasSchedule;
	}
	
	public List getKeys() {
		return keys;
	}
	
	public void setKeys(List keys) {
		this.keys = keys;
	}
	
	/**
	 * Delegates entirely to the superclass; this class adds no field checks of its own. Text such
	 * as "abc" in a numeric field therefore reaches the TextUtil parsing in the record builders
	 * unchecked.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return super.validate(mapping, request);
	}
	
	/**
	 * @return Returns the selectionBox.
	 */
	public SelectionBox getSelectionBox() {
		return selectionBox;
	}
	/**
	 * @param selectionBox The selectionBox to set.
	 */
	public void setSelectionBox(SelectionBox selectionBox) {
		this.selectionBox = selectionBox;
	}
	
	/**
	 * @return Returns the glbeneArray.
	 */
	public String[] getGlbeneArray() {
		return glbeneArray;
	}
	/**
	 * @param glbeneArray The glbeneArray to set.
	 */
	public void setGlbeneArray(String[] glbeneArray) {
		this.glbeneArray = glbeneArray;
	}

	/**
	 * @return Returns the glclassArray.
	 */
	public String[] getGlclassArray() {
		return glclassArray;
	}
	/**
	 * @param glclassArray The glclassArray to set.
	 */
	public void setGlclassArray(String[] glclassArray) {
		this.glclassArray = glclassArray;
	}
	
	/**
	 * Runs the superclass reset first, then restores each listed field to its initial value.
	 * Struts calls reset before copying request parameters into the form, so fields the request
	 * omits end up at these defaults rather than at stale values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		setGlpolpfx("");
		setGlpolcoy("");
		setGlpolnum("");
		setGlrenno("");
		setGltranno("");
		setGlbranch("");	
		setGlplink("");
		setGlplan("");
		setGlsgcalmth("");
		setGlbene("");
		setGlclass("");
		setGlcoverage("");
		setGlreimb("");
		setGlcopay("");
		setGllimtype("");	
		setGllimit("");
		setGlmaxatype("");
		setGlmaxamt("");
		setGlmaxitype("");
		setGlmaxiamt("");
		setGldeduct("");
		setGlaffcopay("");
		setGlafflink("");
		setGlclmcat("");
		setGlacmlvl("");
		setGleffdays("");	
		setGlwaitpd01("");
		setGlwaitpd02("");
		setGlflupdays("");
		setGlbenefact("");	
		setGlbeneadj("");	
		setGlhcdind("");	
		setGlinda("");	
		setGlindb("");	
		setGlindc("");	
		setGlamta("");	
		setGlamtb("");	
		// These two restore the non-empty initial values "N" and "Y". A reset form then matches a
		// newly built one, and isSharedMax returns true.
		setGlwvprorta("N");	
		setGllegenty("");	
		setGlshrmax("Y");
		// Clears the inherited userProfile, jobName and datime. The record builders copy these
		// onto every record they produce.
		setUserProfile("");
		setJobName("");
		setGlcoverageKey("");
		setDatime("");		
	  // Options and multi-select arrays go back to null, so page code reading them after reset
	  // must allow for null.
	  setSelectionBox(null);
	  setGlclassArray(null);
	  setGlbeneArray(null);
	  setGlsmmaxamt("");
	}
	/**
	 * Not used by this form; always returns null.
	 */  
	public AbstractBaseObject getFormData() throws ApplicationException {
		return null;
	}	
	
	/**
	 * Not used by this form; does nothing.
	 */
	public void setFormData(AbstractBaseObject formData) throws ApplicationException 
	{
	}	
	
	/**
	 * Builds a Kscmpf record from the form fields.
	 */
	public Kscmpf getKscmpf()throws ApplicationException{
		// Copies only the policy key fields, glrenno, gltranno, glplan, glsgcalmth and the
		// inherited userProfile, jobName and datime; all other form fields are ignored. Text goes
		// through safeParseString with "" as the fallback. The two integers get DB_DEFAULT_INTEGER
		// as their fallback. datime is turned back into a timestamp by DateUtil.
		Kscmpf kscmpf = new Kscmpf();
		kscmpf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
		kscmpf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
		kscmpf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		kscmpf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kscmpf.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kscmpf.setGlplan(TextUtil.safeParseString(getGlplan(), ""));
		kscmpf.setGlsgcalmth(TextUtil.safeParseString(getGlsgcalmth(), ""));
		kscmpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
		kscmpf.setJobName(TextUtil.safeParseString(getJobName(), ""));			
		kscmpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
		return kscmpf;
	}
	
	/**
	 * The reverse of getKscmpf for the same subset of fields; every other form field keeps its
	 * current value. kscmpf is dereferenced on the first line, so passing null throws
	 * NullPointerException. Integers are written back as text with formatInteger, given the same
	 * DB_DEFAULT_INTEGER used when parsing.
	 */
	public void setKscmpf(Kscmpf kscmpf)throws ApplicationException{
        setGlpolpfx(TextUtil.safeParseString(kscmpf.getGlpolpfx(), ""));
        setGlpolcoy(TextUtil.safeParseString(kscmpf.getGlpolcoy(), ""));
        setGlpolnum(TextUtil.safeParseString(kscmpf.getGlpolnum(), ""));
        setGlrenno(TextUtil.formatInteger(kscmpf.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGltranno(TextUtil.formatInteger(kscmpf.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlplan(TextUtil.safeParseString(kscmpf.getGlplan(), ""));
        setGlsgcalmth(TextUtil.safeParseString(kscmpf.getGlsgcalmth(), ""));
        // userProfile and jobName are copied as-is, without safeParseString, so a null on the
        // record becomes null on the form.
        setUserProfile(kscmpf.getUserProfile());
        setJobName(kscmpf.getJobName());
        setDatime(DateUtil.formatTimestamp(kscmpf.getDatime()));
	}
	
	/**
	 * Builds a full record from the form. Integers: renno, tranno, plink, limit, afflink, effdays,
	 * waitpd01/02, flupdays. Doubles: reimb, maxamt, maxiamt, deduct, beneadj, amta, amtb,
	 * smmaxamt. Floats: copay, affcopay. Every other field stays text. Each numeric parse gets the
	 * matching GlobalConstant DB_DEFAULT_* value as its fallback.
	 */
	public Kscppf getKscppf()throws ApplicationException{
		Kscppf kscppf = new Kscppf();
		kscppf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
		kscppf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
		kscppf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		kscppf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kscppf.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kscppf.setGlbranch(TextUtil.safeParseString(getGlbranch(), ""));
		// glplink is kept as text on the form but goes to the record as an integer.
		kscppf.setGlplink(TextUtil.safeParseInteger(getGlplink(), GlobalConstant.DB_DEFAULT_INTEGER));
		kscppf.setGlplan(TextUtil.safeParseString(getGlplan(), ""));
		kscppf.setGlbene(TextUtil.safeParseString(getGlbene(), ""));
		kscppf.setGlclass(TextUtil.safeParseString(getGlclass(), ""));
		kscppf.setGlcoverage(TextUtil.safeParseString(getGlcoverage(), ""));
		kscppf.setGlreimb(TextUtil.safeParseDouble(getGlreimb(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kscppf.setGlcopay(TextUtil.safeParseFloat(getGlcopay(), GlobalConstant.DB_DEFAULT_FLOAT));
		kscppf.setGllimtype(TextUtil.safeParseString(getGllimtype(), ""));
		kscppf.setGllimit(TextUtil.safeParseInteger(getGllimit(), GlobalConstant.DB_DEFAULT_INTEGER));
		kscppf.setGlmaxatype(TextUtil.safeParseString(getGlmaxatype(), ""));
		kscppf.setGlmaxamt(TextUtil.safeParseDouble(getGlmaxamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kscppf.setGlmaxitype(TextUtil.safeParseString(getGlmaxitype(), ""));
		kscppf.setGlmaxiamt(TextUtil.safeParseDouble(getGlmaxiamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kscppf.setGldeduct(TextUtil.safeParseDouble(getGldeduct(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kscppf.setGlaffcopay(TextUtil.safeParseFloat(getGlaffcopay(), GlobalConstant.DB_DEFAULT_FLOAT));
		kscppf.setGlafflink(TextUtil.safeParseInteger(getGlafflink(), GlobalConstant.DB_DEFAULT_INTEGER));
		kscppf.setGlclmcat(TextUtil.safeParseString(getGlclmcat(), ""));
		kscppf.setGlacmlvl(TextUtil.safeParseString(getGlacmlvl(), ""));
		kscppf.setGleffdays(TextUtil.safeParseInteger(getGleffdays(), GlobalConstant.DB_DEFAULT_INTEGER));
		kscppf.setGlwaitpd01(TextUtil.safeParseInteger(getGlwaitpd01(), GlobalConstant.DB_DEFAULT_INTEGER));
		kscppf.setGlwaitpd02(TextUtil.safeParseInteger(getGlwaitpd02(), GlobalConstant.DB_DEFAULT_INTEGER));
		kscppf.setGlflupdays(TextUtil.safeParseInteger(getGlflupdays(), GlobalConstant.DB_DEFAULT_INTEGER));
		kscppf.setGlbenefact(TextUtil.safeParseString(getGlbenefact(), ""));
		kscppf.setGlbeneadj(TextUtil.safeParseDouble(getGlbeneadj(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kscppf.setGlhcdind(TextUtil.safeParseString(getGlhcdind(), ""));
		kscppf.setGlinda(TextUtil.safeParseString(getGlinda(), ""));
		kscppf.setGlindb(TextUtil.safeParseString(getGlindb(), ""));
		kscppf.setGlindc(TextUtil.safeParseString(getGlindc(), ""));
		kscppf.setGlamta(TextUtil.safeParseDouble(getGlamta(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kscppf.setGlamtb(TextUtil.safeParseDouble(getGlamtb(), GlobalConstant.DB_DEFAULT_DOUBLE));
		// An empty value becomes "N"; any other value is passed through unchanged and is not
		// limited to Y/N. For example, "" gives "N" and "Y" stays "Y".
		kscppf.setGlwvprorta((TextUtil.isEmpty(getGlwvprorta()))? "N" : getGlwvprorta());
		kscppf.setGllegenty(TextUtil.safeParseString(getGllegenty(), ""));
		// Same pattern with "Y" as the fallback, matching the initial value of glshrmax.
		kscppf.setGlshrmax((TextUtil.isEmpty(getGlshrmax()))? "Y" : getGlshrmax());
		kscppf.setGlcoverageKey(TextUtil.safeParseString(getGlcoverageKey(), ""));
		kscppf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
		kscppf.setJobName(TextUtil.safeParseString(getJobName(), ""));
		// Parses the text that setKscppf wrote with DateUtil.formatTimestamp, so a load followed
		// by a save carries the same timestamp through.
		kscppf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
		kscppf.setGlsmmaxamt(TextUtil.safeParseDouble(getGlsmmaxamt(), GlobalConstant.DB_DEFAULT_DOUBLE));

	     return kscppf;
	      
	}
	
		/**
		 * The reverse of getKscppf. Integers are formatted with a DB_DEFAULT_INTEGER argument,
		 * while doubles and floats go through formatDouble and formatFloat with no default
		 * argument. kscppf must be non-null, since it is dereferenced at once.
		 */
		public void setKscppf(Kscppf kscppf)throws ApplicationException{
	        setGlpolpfx(TextUtil.safeParseString(kscppf.getGlpolpfx(), ""));
	        setGlpolcoy(TextUtil.safeParseString(kscppf.getGlpolcoy(), ""));
	        setGlpolnum(TextUtil.safeParseString(kscppf.getGlpolnum(), ""));
	        setGlrenno(TextUtil.formatInteger(kscppf.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
	        setGltranno(TextUtil.formatInteger(kscppf.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
	        setGlbranch(TextUtil.safeParseString(kscppf.getGlbranch(), ""));
	        setGlplink(TextUtil.formatInteger(kscppf.getGlplink(), GlobalConstant.DB_DEFAULT_INTEGER));
	        setGlplan(TextUtil.safeParseString(kscppf.getGlplan(), ""));
	        setGlbene(TextUtil.safeParseString(kscppf.getGlbene(), ""));
	        setGlclass(TextUtil.safeParseString(kscppf.getGlclass(), ""));
	        setGlcoverage(TextUtil.safeParseString(kscppf.getGlcoverage(), ""));
	        setGlreimb(TextUtil.formatDouble(kscppf.getGlreimb()));
	        setGlcopay(TextUtil.formatFloat(kscppf.getGlcopay()));
	        setGllimtype(TextUtil.safeParseString(kscppf.getGllimtype(), ""));
	        setGllimit(TextUtil.formatInteger(kscppf.getGllimit(), GlobalConstant.DB_DEFAULT_INTEGER));
	        setGlmaxatype(TextUtil.safeParseString(kscppf.getGlmaxatype(), ""));
	        setGlmaxamt(TextUtil.formatDouble(kscppf.getGlmaxamt()));
	        setGlmaxitype(TextUtil.safeParseString(kscppf.getGlmaxitype(), ""));
	        setGlmaxiamt(TextUtil.formatDouble(kscppf.getGlmaxiamt()));
	        setGldeduct(TextUtil.formatDouble(kscppf.getGldeduct()));
	        setGlaffcopay(TextUtil.formatFloat(kscppf.getGlaffcopay()));
	        setGlafflink(TextUtil.formatInteger(kscppf.getGlafflink(), GlobalConstant.DB_DEFAULT_INTEGER));
	        setGlclmcat(TextUtil.safeParseString(kscppf.getGlclmcat(), ""));
	        setGlacmlvl(TextUtil.safeParseString(kscppf.getGlacmlvl(), ""));
	        setGleffdays(TextUtil.formatInteger(kscppf.getGleffdays(), GlobalConstant.DB_DEFAULT_INTEGER));
	        setGlwaitpd01(TextUtil.formatInteger(kscppf.getGlwaitpd01(), GlobalConstant.DB_DEFAULT_INTEGER));
	        setGlwaitpd02(TextUtil.formatInteger(kscppf.getGlwaitpd02(), GlobalConstant.DB_DEFAULT_INTEGER));
	        setGlflupdays(TextUtil.formatInteger(kscppf.getGlflupdays(), GlobalConstant.DB_DEFAULT_INTEGER));
	        setGlbenefact(TextUtil.safeParseString(kscppf.getGlbenefact(), ""));
	        setGlbeneadj(TextUtil.formatDouble(kscppf.getGlbeneadj()));
	        setGlhcdind(TextUtil.safeParseString(kscppf.getGlhcdind(), ""));
	        setGlinda(TextUtil.safeParseString(kscppf.getGlinda(), ""));
	        setGlindb(TextUtil.safeParseString(kscppf.getGlindb(), ""));
	        setGlindc(TextUtil.safeParseString(kscppf.getGlindc(), ""));
	        setGlamta(TextUtil.formatDouble(kscppf.getGlamta()));
	        setGlamtb(TextUtil.formatDouble(kscppf.getGlamtb()));
	        // An empty value on the record shows as "N" on the form, so an empty value is not
	        // reproduced exactly when the form is saved again.
	        setGlwvprorta((TextUtil.isEmpty(kscppf.getGlwvprorta()))? "N" : kscppf.getGlwvprorta());
	        setGllegenty(TextUtil.safeParseString(kscppf.getGllegenty(), ""));
	        setGlshrmax((TextUtil.isEmpty(kscppf.getGlshrmax()))? "Y" :kscppf.getGlshrmax());
	        // Copied without safeParseString, so nulls on the record carry over to the form as
	        // null.
	        setUserProfile(kscppf.getUserProfile());
	        setJobName(kscppf.getJobName());
	        setDatime(DateUtil.formatTimestamp(kscppf.getDatime()));
	        // The key is taken from the record's coverage value, not from a separate key getter.
	        setGlcoverageKey(TextUtil.safeParseString(kscppf.getGlcoverage(), ""));
	        setGlsmmaxamt(TextUtil.formatDouble(kscppf.getGlsmmaxamt()));
		}
		
	/**
	 * Builds a narrower record than getKscppf. It has no copay, deduct, glindc, glshrmax,
	 * glsmmaxamt or wait-period fields. Parsing and fallbacks follow the same pattern.
	 */
	public Kbgppf getKbgppf() throws ApplicationException
	{
		Kbgppf kbgppf = new Kbgppf();
		
		kbgppf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
		kbgppf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
		kbgppf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		kbgppf.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kbgppf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kbgppf.setGlbranch(TextUtil.safeParseString(getGlbranch(), ""));		
		kbgppf.setGlclass(TextUtil.safeParseString(getGlclass(), ""));
		// The form's glbene value goes into the record's benegrp field; this record gets no
		// separate glbene.
		kbgppf.setGlbenegrp(TextUtil.safeParseString(getGlbene(), ""));
		kbgppf.setGlplan(TextUtil.safeParseString(getGlplan(), ""));
		kbgppf.setGlcoverage(TextUtil.safeParseString(getGlcoverage(), ""));				
		kbgppf.setGllimtype(TextUtil.safeParseString(getGllimtype(), ""));
		kbgppf.setGllimit(TextUtil.safeParseInteger(getGllimit(), GlobalConstant.DB_DEFAULT_INTEGER));
		kbgppf.setGlmaxatype(TextUtil.safeParseString(getGlmaxatype(), ""));
		kbgppf.setGlmaxamt(TextUtil.safeParseDouble(getGlmaxamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kbgppf.setGlmaxitype(TextUtil.safeParseString(getGlmaxitype(), ""));
		kbgppf.setGlmaxiamt(TextUtil.safeParseDouble(getGlmaxiamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kbgppf.setGleffdays(TextUtil.safeParseInteger(getGleffdays(), GlobalConstant.DB_DEFAULT_INTEGER));
		kbgppf.setGlinda(TextUtil.safeParseString(getGlinda(), ""));
		kbgppf.setGlindb(TextUtil.safeParseString(getGlindb(), ""));
		kbgppf.setGlamta(TextUtil.safeParseDouble(getGlamta(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kbgppf.setGlamtb(TextUtil.safeParseDouble(getGlamtb(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kbgppf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));		
		kbgppf.setJobName(TextUtil.safeParseString(getJobName(), ""));
		kbgppf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
		// Applies the same empty-to-"N" rule as getKscppf.
		kbgppf.setGlwvprorta((TextUtil.isEmpty(getGlwvprorta()))? "N" : getGlwvprorta());
		
		return kbgppf;
	}
	
	/**
	 * Copies only key, branch, benefit, class, coverage and the inherited fields, with no parsing
	 * other than the two integers and datime.
	 */
	public Kbgrpf getKbgrpf() throws ApplicationException
	{
		Kbgrpf kbgrpf = new Kbgrpf();
		
		kbgrpf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
		kbgrpf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
		kbgrpf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		kbgrpf.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kbgrpf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kbgrpf.setGlbranch(TextUtil.safeParseString(getGlbranch(), ""));
		kbgrpf.setGlbene(TextUtil.safeParseString(getGlbene(), ""));
		kbgrpf.setGlclass(TextUtil.safeParseString(getGlclass(), ""));
		// glbene is written twice, as glbene and as glbenegrp, so both always hold the same value.
		kbgrpf.setGlbenegrp(TextUtil.safeParseString(getGlbene(), ""));
		kbgrpf.setGlcoverage(TextUtil.safeParseString(getGlcoverage(), ""));
		kbgrpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));		
		kbgrpf.setJobName(TextUtil.safeParseString(getJobName(), ""));
		kbgrpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
		// Sends glcoverageKey; after setKscppf this equals the coverage value.
		kbgrpf.setGlcoverageKey(TextUtil.safeParseString(getGlcoverageKey(), ""));
		
		return kbgrpf;
	}
	
	/**
	 * The test is case-sensitive and does not trim. "Y" gives true, while "y", " Y" and "" give
	 * false. With the initial value "Y", a new or reset form reports true.
	 */
	public boolean isSharedMax()
	{
		return TextUtil.safeParseString(this.getGlshrmax(), "").equals("Y");		
	}
	
	public String getGlwaitpd01() {
		return glwaitpd01;
	}
	public void setGlwaitpd01(String glwaitpd01) {
		this.glwaitpd01 = glwaitpd01;
	}
	public String getGlwaitpd02() {
		return glwaitpd02;
	}
	public void setGlwaitpd02(String glwaitpd02) {
		this.glwaitpd02 = glwaitpd02;
	}
	public String[] getGlbranchArray() {
		return glbranchArray;
	}
	public void setGlbranchArray(String[] glbranchArray) {
		this.glbranchArray = glbranchArray;
	}
	public SelectionBox getSelectionBranch() {
		return selectionBranch;
	}
	public void setSelectionBranch(SelectionBox selectionBranch) {
		this.selectionBranch = selectionBranch;
	}


	public String getGlsmmaxamt() {
		return glsmmaxamt;
	}

	public void setGlsmmaxamt(String glsmmaxamt) {
		this.glsmmaxamt = glsmmaxamt;
	}

	/**
	 * Searches selectionBranch's values for glbranch and returns the label at the same index, or
	 * null if nothing matches. Requires selectionBranch, its values and glbranch to be non-null.
	 * The labels array must be at least as long as the values array.
	 */
	public String getBranchName()
	{
		String retVal = null;
		String[] values = this.selectionBranch.getValues();
		for(int i=0; i<values.length; i++) // loop branch options
		{			
			// Both sides are trimmed before comparing. For example, glbranch " 01" with values
			// ["01 ", "02"] matches at index 0 and returns labels[0]. The comparison is still
			// case-sensitive.
			if(this.glbranch.trim().equals(values[i].trim())) // first match wins
			{				
				retVal = this.selectionBranch.getLabels()[i]; // label at the same index
				break;
			}			
		}
		// Still null when no value matched or the values array was empty.
		return retVal;
	}
}
