/*
 * Holds a claim-maintenance screen's values as strings for a Struts form and converts them to and
 * from a Kcldpf bean. Struts calls reset, then fills the fields through the setters from the
 * request. getFormData then parses each value into the bean's own types: text, integers, doubles,
 * dates in the AS400 format and a timestamp. setFormData formats a loaded bean back into display
 * strings. The invalid flag and the claim status are linked in both directions through the status
 * code "XT". The full-pay methods return matching value and label-key lists, chosen by the invalid
 * flag and by whether the claim is new.
 */
package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.classfactory.BeanFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Every screen value is kept as a String, even amounts, counts and dates, so the form can hold
 * whatever the user typed. Parsing into numbers and dates happens only in getFormData.
 * paidAmountChanged and allowBlankProviderID are the only boolean fields.
 */
public class MaintKcldpfForm extends AbstractActionForm {
	/**
	 * Most fields start as "" so their getters return empty text, not null, before the first reset
	 * or population. getFormData relies on this for fields it dereferences directly.
	 */
	private String glclmpfx = "";
	private String glclmcoy  = "";
	private String glclaim = "";
	private String glcseqno = "";
	private String glvflag = "";
	private String gleffdate = "";
	private String glclmstat = "";
	private String glconsultd = "";
	private String gldischrgd = "";
	private String glrecvdate = "";
	private String glbene = "";
	private String glplan = "";
	private String gldiag = "";
	private String glopercode = "";
	private String glnofday = "";
	private String glorigclm = "";
	private String glclmduct = "";
	private String glclmamt = "";
	private String gltclmamt = "";
	private String glpayamt = "";
	private String gllmtused = "";
	private String glfullpay = "";
	private String glshortfal = "";
	private String gldscamt = "";
	private String gldsalwamt = "";

	/**
	 * These fields are converted in pairs by getFormData and setFormData. glinda and glindb travel
	 * as text, while glamta and glamtb are parsed as doubles.
	 */
	private String glautoaloc = "";
	private String glinda = "";
	private String glindb = "";
	private String glamta = "";
	private String glamtb = "";
	private String glcurr = "";
	
	private String glddeath = "";
	private String gldthcause = "";
	
	/**
	 * The user and approval fields below are text, except glappdate and gldclndate, which go
	 * through the date converters, and glapptime, which is parsed as an integer.
	 */
	private String gldtupuser = "";
	private String gldcluser = "";
	private String glauthuser = "";
	private String glappdate = "";
	private String glapptime = "";
	private String glcdreason = "";
	private String gldclndate = "";
	private String glpdreason = "";
	private String gladvcde = "";
	private String glcntno = "";
	private String glverno = "";
	private String glfscno = "";
	private String glfverno = "";
	private String glremark = "";
	private String glusedduct = "";
	private String glusedpamt = "";
	private String glindc = "";
	private String glindd = "";
	
	/**
	 * glzoautsmm and clmode have no initializer, so the constructor is what gives them "" instead
	 * of null.
	 */
	private String glzoautsmm;
	private String clmode;

	private String gldiagdate = "";
	private String glclmperc = "";
	private String glaccidate = "";

	/**
	 * Kept as "Y" or "N" text on the form, while the bean holds a boolean. See getFormData and
	 * setFormData for the mapping.
	 */
	private String isReinsurance = "";
	private String baseCurr = "";
	private String sumAssured = "";
	private String aging = "";
	private String policyDuration = "";
	private String lagTime = "";
	private String opCodeTable = "";
    /**
     * Neither confirmation string is read or written by reset, getFormData or setFormData. They
     * keep whatever the request or the calling code puts in them.
     */
    private String isIncurredAmtSaveComfirmed  = "";
    private String confirmLargerThanAvailablePayAmount  = "";
    
    /**
     * Of these, only glhospcd, gldiagcde and gladjclm are cleared by reset, and only gldiagcde is
     * copied to and from the bean. glhospcname, gljoindate and glpexist live only on the form.
     */
    private String glhospcd  = "";
    private String glhospcname  = "";
	private String gljoindate = "";
	private String glpexist = "";
	private String gldiagcde = "";
	private String gladjclm = "";
	/**
	 * Cleared to false on every reset, so it is true only when the current request or the caller
	 * sets it again.
	 */
	private boolean paidAmountChanged = false;
	/**
	 * Both fields are carried to and from the bean as text but are not cleared by reset.
	 */
	private String overOpFollowUpPeriodAllowed = "";
	private String latestDischarge  = "";	
	/**
	 * super() runs first because keyFields belongs to the parent form. The two names added here
	 * join whatever key field list the parent keeps.
	 */
	public MaintKcldpfForm() {
		super();
		keyFields.add("SampleHiddenField1");
		keyFields.add("SampleHiddenField2");
		// These fields are declared further down without initializers. Java runs all field
		// initializers before the constructor body, wherever they are declared, so these
		// assignments are what leave them "" rather than null.
		eligiblePercentage = "";
		clmode = "";
		glzoautsmm = "";
		
		glccdate = "";
		glcrdate = "";
		invalid = "";
		classDesc = "";
		gldivcode = "";
		// Starts false so a blank provider ID is not allowed unless the caller turns it on. reset
		// sets it back to false.
		allowBlankProviderID = false;
	}
	
	public String getGlclmpfx() {
		return glclmpfx;
	}
	public void setGlclmpfx(String glclmpfx) {
		this.glclmpfx = glclmpfx;
	}
	public String getGlclmcoy() {
		return glclmcoy;
	}
	public void setGlclmcoy(String glclmcoy) {
		this.glclmcoy = glclmcoy;
	}
	public String getGlclaim() {
		return glclaim;
	}
	public void setGlclaim(String glclaim) {
		this.glclaim = glclaim;
	}
	public String getGlcseqno() {
		return glcseqno;
	}
	public void setGlcseqno(String glcseqno) {
		this.glcseqno = glcseqno;
	}
	public String getGlvflag() {
		return glvflag;
	}
	public void setGlvflag(String glvflag) {
		this.glvflag = glvflag;
	}
	public String getGleffdate() {
		return gleffdate;
	}
	public void setGleffdate(String gleffdate) {
		this.gleffdate = gleffdate;
	}
	public String getGlclmstat() {
		return glclmstat;
	}
	public void setGlclmstat(String glclmstat) {
		this.glclmstat = glclmstat;
	}
	public String getGlconsultd() {
		return glconsultd;
	}
	public void setGlconsultd(String glconsultd) {
		this.glconsultd = glconsultd;
	}
	public String getGldischrgd() {
		return gldischrgd;
	}
	public void setGldischrgd(String gldischrgd) {
		this.gldischrgd = gldischrgd;
	}
	public String getGlrecvdate() {
		return glrecvdate;
	}
	public void setGlrecvdate(String glrecvdate) {
		this.glrecvdate = glrecvdate;
	}
	public String getGlbene() {
		return glbene;
	}
	public void setGlbene(String glbene) {
		this.glbene = glbene;
	}
	public String getGlplan() {
		return glplan;
	}
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}
	public String getGldiag() {
		return gldiag;
	}
	public void setGldiag(String gldiag) {
		this.gldiag = gldiag;
	}
	public String getGlopercode() {
		return glopercode;
	}
	public void setGlopercode(String glopercode) {
		this.glopercode = glopercode;
	}
	public String getGlnofday() {
		return glnofday;
	}
	public void setGlnofday(String glnofday) {
		this.glnofday = glnofday;
	}
	public String getGlorigclm() {
		return glorigclm;
	}
	public void setGlorigclm(String glorigclm) {
		this.glorigclm = glorigclm;
	}
	public String getGlclmduct() {
		return glclmduct;
	}
	public void setGlclmduct(String glclmduct) {
		this.glclmduct = glclmduct;
	}
	public String getGlclmamt() {
		return glclmamt;
	}
	public void setGlclmamt(String glclmamt) {
		this.glclmamt = glclmamt;
	}
	public String getGltclmamt() {
		return gltclmamt;
	}
	public void setGltclmamt(String gltclmamt) {
		this.gltclmamt = gltclmamt;
	}
	public String getGlpayamt() {
		return glpayamt;
	}
	public void setGlpayamt(String glpayamt) {
		this.glpayamt = glpayamt;
	}
	public String getGllmtused() {
		return gllmtused;
	}
	public void setGllmtused(String gllmtused) {
		this.gllmtused = gllmtused;
	}
	public String getGlfullpay() {
		return glfullpay;
	}
	public void setGlfullpay(String glfullpay) {
		this.glfullpay = glfullpay;
	}
	public String getGlshortfal() {
		return glshortfal;
	}
	public void setGlshortfal(String glshortfal) {
		this.glshortfal = glshortfal;
	}
	public String getGlautoaloc() {
		return glautoaloc;
	}

	public void setGlautoaloc(String glautoaloc) {
		this.glautoaloc = glautoaloc;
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

	public String getGlcurr() {
		return glcurr;
	}

	public void setGlcurr(String glcurr) {
		this.glcurr = glcurr;
	}

	public String getGlddeath() {
		return glddeath;
	}
	public void setGlddeath(String glddeath) {
		this.glddeath = glddeath;
	}
	public String getGldthcause() {
		return gldthcause;
	}
	public void setGldthcause(String gldthcause) {
		this.gldthcause = gldthcause;
	}
	public String getGldtupuser() {
		return gldtupuser;
	}
	public void setGldtupuser(String gldtupuser) {
		this.gldtupuser = gldtupuser;
	}
	public String getGldcluser() {
		return gldcluser;
	}
	public void setGldcluser(String gldcluser) {
		this.gldcluser = gldcluser;
	}
	public String getGlauthuser() {
		return glauthuser;
	}
	public void setGlauthuser(String glauthuser) {
		this.glauthuser = glauthuser;
	}
	public String getGlappdate() {
		return glappdate;
	}
	public void setGlappdate(String glappdate) {
		this.glappdate = glappdate;
	}
	public String getGlapptime() {
		return glapptime;
	}
	public void setGlapptime(String glapptime) {
		this.glapptime = glapptime;
	}
	public String getGlcdreason() {
		return glcdreason;
	}
	public void setGlcdreason(String glcdreason) {
		this.glcdreason = glcdreason;
	}
	public String getGldclndate() {
		return gldclndate;
	}
	public void setGldclndate(String gldclndate) {
		this.gldclndate = gldclndate;
	}
	public String getGlpdreason() {
		return glpdreason;
	}
	public void setGlpdreason(String glpdreason) {
		this.glpdreason = glpdreason;
	}
	public String getGlremark() {
		return glremark;
	}
	public void setGlremark(String glremark) {
		this.glremark = glremark;
	}
	public String getGladvcde() {
		return gladvcde;
	}
	public void setGladvcde(String gladvcde) {
		this.gladvcde = gladvcde;
	}
	public String getGlcntno() {
		return glcntno;
	}
	public void setGlcntno(String glcntno) {
		this.glcntno = glcntno;
	}
	public String getGldsalwamt() {
		return gldsalwamt;
	}

	public void setGldsalwamt(String gldsalwamt) {
		this.gldsalwamt = gldsalwamt;
	}

	public String getGldscamt() {
		return gldscamt;
	}
	public void setGldscamt(String gldscamt) {
		this.gldscamt = gldscamt;
	}
	public String getGlfscno() {
		return glfscno;
	}
	public void setGlfscno(String glfscno) {
		this.glfscno = glfscno;
	}
	public String getGlfverno() {
		return glfverno;
	}
	public void setGlfverno(String glfverno) {
		this.glfverno = glfverno;
	}
	public String getGlindc() {
		return glindc;
	}
	public void setGlindc(String glindc) {
		this.glindc = glindc;
	}
	public String getGlindd() {
		return glindd;
	}
	public void setGlindd(String glindd) {
		this.glindd = glindd;
	}
	public String getGlusedduct() {
		return glusedduct;
	}
	public void setGlusedduct(String glusedduct) {
		this.glusedduct = glusedduct;
	}
	public String getGlusedpamt() {
		return glusedpamt;
	}
	public void setGlusedpamt(String glusedpamt) {
		this.glusedpamt = glusedpamt;
	}
	public String getGlverno() {
		return glverno;
	}
	public void setGlverno(String glverno) {
		this.glverno = glverno;
	}

	/**
	 * Override parent class method.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		// The parent's validation result is returned unchanged. This form adds no checks of its
		// own, so any parsing problem in a field only shows up later, when getFormData converts
		// it.
		ActionErrors errors = super.validate(mapping, request);

		return errors;
	}

	/**
	 * Struts calls reset before copying request parameters into the form. Any field cleared here
	 * ends up empty when the request does not send it.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// The parent clears its own state first. userProfile, jobName and datime are then cleared
		// again through the setters below.
		super.reset(mapping, request);
		this.setGlclmpfx("");
		this.setGlclmcoy("");
		this.setGlclaim("");
		this.setGlcseqno("");
		this.setGlvflag("");
		this.setGleffdate("");
		this.setGlclmstat("");
		this.setGlconsultd("");
		this.setGldischrgd("");
		this.setGlrecvdate("");
		this.setGlbene("");
		this.setGlplan("");
		this.setGldiag("");
		this.setGlopercode("");
		this.setGlnofday("");
		this.setGlorigclm("");
		this.setGlclmduct("");
		this.setGlclmamt("");
		this.setGltclmamt("");
		this.setGlpayamt("");
		this.setGllmtused("");
		this.setGlfullpay("");
		this.setGlshortfal("");
		this.setGldscamt("");
		this.setGldsalwamt("");

		this.setGlautoaloc("");
		this.setGlinda("");
		this.setGlindb("");
		this.setGlamta("");
		this.setGlamtb("");
		this.setGlcurr("");
		
		this.setGlddeath("");
		// glaccidate is declared apart from glddeath but is cleared with the other death and
		// accident fields.
		this.setGlaccidate("");
		this.setGldthcause("");
		
		this.setGldtupuser("");
		this.setGldcluser("");
		this.setGlauthuser("");
		this.setGlappdate("");
		this.setGlapptime("");
		this.setGlcdreason("");
		this.setGldclndate("");
		this.setGlpdreason("");
		this.setGladvcde("");
		this.setGlcntno("");
		this.setGlverno("");
		this.setGlfscno("");
		this.setGlfverno("");
		this.setGlremark("");
		this.setGlusedduct("");
		this.setGlusedpamt("");
		this.setGlindc("");
		this.setGlindd("");
			
		// Several fields keep their values across reset because they are not cleared here:
		// glhospcname, gljoindate, glpexist, the two confirmation strings,
		// overOpFollowUpPeriodAllowed, latestDischarge, eligiblePercentage, glccdate, glcrdate,
		// invalid, classDesc and gldivcode.
		this.setUserProfile("");
		this.setJobName("");
		this.setDatime("");
		this.setClmode("");
		this.setGlzoautsmm("");
		// Set on the field directly, since this block uses its boolean setter only for
		// paidAmountChanged.
		allowBlankProviderID = false;
		
		this.setGldiagdate("");
		this.setGlclmperc("");
		
		this.setIsReinsurance("");
		this.setBaseCurr("");
		this.setSumAssured("");
		this.setAging("");
		this.setPolicyDuration("");
		this.setLagTime("");
		this.setOpCodeTable("");
		
		this.setGlhospcd("");
		this.setGldiagcde("");
		this.setGladjclm("");
		// Reset to false here, as unticked checkboxes send nothing in a request. Without this, a
		// true value from an earlier submit of the same form instance could persist.
		this.setPaidAmountChanged(false);
	}

	/**
	 * Transform HTML form to business object
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {

		// A new bean comes from BeanFactory on each call, so the result never shares state with a
		// bean that setFormData read earlier.
		Kcldpf kcldpf = BeanFactory.newKcldpf();
		// Text fields go through safeParseString with "" as the fallback argument. Integer fields
		// use DB_DEFAULT_INTEGER as the fallback, and double fields use DB_DEFAULT_DOUBLE.
		kcldpf.setGlclmpfx(TextUtil.safeParseString(this.getGlclmpfx(), ""));
		kcldpf.setGlclmcoy(TextUtil.safeParseString(this.getGlclmcoy(), ""));
		kcldpf.setGlclaim(TextUtil.safeParseString(this.getGlclaim(), ""));
		// glcseqno is a sequence number and is parsed as an integer. When parsing does not
		// succeed, the helper receives DB_DEFAULT_INTEGER as its fallback.
		kcldpf.setGlcseqno(TextUtil.safeParseInteger(this.getGlcseqno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kcldpf.setGlvflag(TextUtil.safeParseString(this.getGlvflag(), ""));
		// gleffdate is parsed as an integer rather than through the date converter, unlike the
		// other dates. setFormData formats it back with formatInteger, so it round-trips as a
		// number, not as a display date.
		kcldpf.setGleffdate(TextUtil.safeParseInteger(this.getGleffdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		kcldpf.setGlclmstat(TextUtil.safeParseString(this.getGlclmstat(), ""));
		// Display dates in DISPLAY_VIEW_DATE_FORMAT are turned into the AS400 date form for the
		// bean. setFormData uses DateUtil.displayDate with the same format constant to go back.
		kcldpf.setGlconsultd(DateUtil.covertDateToAS400Format(this.getGlconsultd(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kcldpf.setGldischrgd(DateUtil.covertDateToAS400Format(this.getGldischrgd(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kcldpf.setGlrecvdate(DateUtil.covertDateToAS400Format(this.getGlrecvdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kcldpf.setGlbene(TextUtil.safeParseString(this.getGlbene(), ""));
		kcldpf.setGlplan(TextUtil.safeParseString(this.getGlplan(), ""));
		kcldpf.setGldiag(TextUtil.safeParseString(this.getGldiag(), ""));
		kcldpf.setGlopercode(TextUtil.safeParseString(this.getGlopercode(), ""));
		// glnofday is parsed as a double, like the amount fields after it, not as an integer.
		kcldpf.setGlnofday(TextUtil.safeParseDouble(this.getGlnofday(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kcldpf.setGlorigclm(TextUtil.safeParseDouble(this.getGlorigclm(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kcldpf.setGlclmduct(TextUtil.safeParseDouble(this.getGlclmduct(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kcldpf.setGlclmamt(TextUtil.safeParseDouble(this.getGlclmamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kcldpf.setGltclmamt(TextUtil.safeParseDouble(this.getGltclmamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kcldpf.setGlpayamt(TextUtil.safeParseDouble(this.getGlpayamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kcldpf.setGllmtused(TextUtil.safeParseDouble(this.getGllmtused(), GlobalConstant.DB_DEFAULT_DOUBLE));
		// glfullpay stays text: it holds one of the codes from getFullpayValueArray, such as "N",
		// "Y", "A", "D" or "E".
		kcldpf.setGlfullpay(TextUtil.safeParseString(this.getGlfullpay(), ""));
		kcldpf.setGlshortfal(TextUtil.safeParseDouble(this.getGlshortfal(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kcldpf.setGldscamt(TextUtil.safeParseDouble(this.getGldscamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kcldpf.setGldsalwamt(TextUtil.safeParseDouble(this.getGldsalwamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kcldpf.setGlautoaloc(TextUtil.safeParseString(this.getGlautoaloc(), ""));
		kcldpf.setGlinda(TextUtil.safeParseString(this.getGlinda(), ""));
		kcldpf.setGlindb(TextUtil.safeParseString(this.getGlindb(), ""));
		kcldpf.setGlamta(TextUtil.safeParseDouble(this.getGlamta(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kcldpf.setGlamtb(TextUtil.safeParseDouble(this.getGlamtb(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kcldpf.setGlcurr(TextUtil.safeParseString(this.getGlcurr(), ""));
		kcldpf.setGlddeath(DateUtil.covertDateToAS400Format(this.getGlddeath(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kcldpf.setGlaccidate(DateUtil.covertDateToAS400Format(this.getGlaccidate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kcldpf.setGldthcause(TextUtil.safeParseString(this.getGldthcause(), ""));
		kcldpf.setGldtupuser(TextUtil.safeParseString(this.getGldtupuser(), ""));
		kcldpf.setGldcluser(TextUtil.safeParseString(this.getGldcluser(), ""));
		kcldpf.setGlauthuser(TextUtil.safeParseString(this.getGlauthuser(), ""));
		kcldpf.setGlappdate(DateUtil.covertDateToAS400Format(this.getGlappdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		// glapptime goes through the integer parser, not the date converter, even though glappdate
		// on the line above is a date.
		kcldpf.setGlapptime(TextUtil.safeParseInteger(this.getGlapptime(), GlobalConstant.DB_DEFAULT_INTEGER));
		kcldpf.setGlcdreason(TextUtil.safeParseString(this.getGlcdreason(), ""));
		kcldpf.setGldclndate(DateUtil.covertDateToAS400Format(this.getGldclndate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kcldpf.setGlpdreason(TextUtil.safeParseString(this.getGlpdreason(), ""));
		kcldpf.setGladvcde(TextUtil.safeParseString(this.getGladvcde(), ""));
		kcldpf.setGlcntno(TextUtil.safeParseString(this.getGlcntno(), ""));
		kcldpf.setGlverno(TextUtil.safeParseInteger(this.getGlverno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kcldpf.setGlfscno(TextUtil.safeParseString(this.getGlfscno(), ""));
		kcldpf.setGlfverno(TextUtil.safeParseInteger(this.getGlfverno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kcldpf.setGlremark(TextUtil.safeParseString(this.getGlremark(), ""));
		kcldpf.setGlusedduct(TextUtil.safeParseDouble(this.getGlusedduct(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kcldpf.setGlusedpamt(TextUtil.safeParseDouble(this.getGlusedpamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kcldpf.setGlindc(TextUtil.safeParseString(this.getGlindc(), ""));
		kcldpf.setGlindd(TextUtil.safeParseString(this.getGlindd(), ""));
		// userProfile, jobName and datime are inherited from the parent form. They are copied so
		// the bean carries them with the record.
		kcldpf.setUserProfile(TextUtil.safeParseString(this.getUserProfile(), ""));
		kcldpf.setJobName(TextUtil.safeParseString(this.getJobName(), ""));
		// The timestamp is parsed by DateUtil.safeParseTimestamp, and setFormData formats it back
		// with DateUtil.formatTimestamp.
		kcldpf.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));
		kcldpf.setClmode(TextUtil.safeParseString(this.getClmode(), ""));
		kcldpf.setGlzoautsmm(TextUtil.safeParseString(this.getGlzoautsmm(), ""));
		kcldpf.setGldivcode(TextUtil.safeParseString(getGldivcode(), ""));
		// An invalid claim with no status gets the status "XT". For example, invalid "Y" with an
		// empty status gives the bean "XT". Invalid "Y" with status "AP" keeps "AP". Invalid "N"
		// never changes the status. This must come after setGlclmstat, because it reads the status
		// already stored in the bean.
		if (TextUtil.isEmpty(kcldpf.getGlclmstat()) && TextUtil.safeParseString(getInvalid(), "").equals("Y")) {
			kcldpf.setGlclmstat("XT");
		}

		kcldpf.setGldiagdate(DateUtil.covertDateToAS400Format(this.getGldiagdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kcldpf.setGlclmperc(TextUtil.safeParseDouble(this.getGlclmperc(), GlobalConstant.DB_DEFAULT_DOUBLE));
		
		
		// equalsIgnoreCase is called on the field itself, so it must not be null here. "Y" or "y"
		// gives true, and anything else, including "", gives false. The field starts as "" and
		// reset sets it to "".
		kcldpf.setIsReinsurance(getIsReinsurance().equalsIgnoreCase("Y") ? true : false);
		kcldpf.setBaseCurr(TextUtil.safeParseString(this.getBaseCurr(), ""));
		kcldpf.setSumAssured(TextUtil.safeParseDouble(this.getSumAssured(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kcldpf.setAging(TextUtil.safeParseString(this.getAging(), ""));
		kcldpf.setPolicyDuration(TextUtil.safeParseString(this.getPolicyDuration(), ""));
		kcldpf.setLagTime(TextUtil.safeParseString(this.getLagTime(), ""));
		// Several form-only fields are not copied to the bean: glhospcd, glhospcname, gljoindate,
		// glpexist, gladjclm, glccdate, glcrdate, eligiblePercentage, classDesc,
		// allowBlankProviderID, paidAmountChanged and the two confirmation strings.
		kcldpf.setOpCodeTable(TextUtil.safeParseString(this.getOpCodeTable(), ""));
		
		kcldpf.setGldiagcde(TextUtil.safeParseString(this.getGldiagcde(), ""));
		
		kcldpf.setOverOpFollowUpPeriodAllowed(TextUtil.safeParseString(
				getOverOpFollowUpPeriodAllowed(), ""));
		
		kcldpf.setLatestDischarge(TextUtil.safeParseString(getLatestDischarge(), ""));		
		return kcldpf;
	}

	/**
	 * Transform business object to HTML form
	 */
	public void setFormData(AbstractBaseObject baseObject)
			throws ApplicationException {
		
		// The cast throws ClassCastException if the caller passes any other AbstractBaseObject
		// subtype. Only a Kcldpf can be loaded.
		Kcldpf kcldpf = (Kcldpf) baseObject;
		this.setGlclmpfx(TextUtil.safeParseString(kcldpf.getGlclmpfx(), ""));
		this.setGlclmcoy(TextUtil.safeParseString(kcldpf.getGlclmcoy(), ""));
		this.setGlclaim(TextUtil.safeParseString(kcldpf.getGlclaim(), ""));
		// Integer fields are formatted with DB_DEFAULT_INTEGER passed alongside the value. Doubles
		// below go through formatDouble, which takes no default argument.
		this.setGlcseqno(TextUtil.formatInteger(kcldpf.getGlcseqno(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlvflag(TextUtil.safeParseString(kcldpf.getGlvflag(), ""));
		this.setGleffdate(TextUtil.formatInteger(kcldpf.getGleffdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlclmstat(TextUtil.safeParseString(kcldpf.getGlclmstat(), ""));
		this.setGlconsultd(DateUtil.displayDate(kcldpf.getGlconsultd(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		this.setGldischrgd(DateUtil.displayDate(kcldpf.getGldischrgd(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		this.setGlrecvdate(DateUtil.displayDate(kcldpf.getGlrecvdate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		this.setGlbene(TextUtil.safeParseString(kcldpf.getGlbene(), ""));
		this.setGlplan(TextUtil.safeParseString(kcldpf.getGlplan(), ""));
		this.setGldiag(TextUtil.safeParseString(kcldpf.getGldiag(), ""));
		this.setGlopercode(TextUtil.safeParseString(kcldpf.getGlopercode(), ""));
		this.setGlnofday(TextUtil.formatDouble(kcldpf.getGlnofday()));
		this.setGlorigclm(TextUtil.formatDouble(kcldpf.getGlorigclm()));
		this.setGlclmduct(TextUtil.formatDouble(kcldpf.getGlclmduct()));
		this.setGlclmamt(TextUtil.formatDouble(kcldpf.getGlclmamt()));
		this.setGltclmamt(TextUtil.formatDouble(kcldpf.getGltclmamt()));
		this.setGlpayamt(TextUtil.formatDouble(kcldpf.getGlpayamt()));
		this.setGllmtused(TextUtil.formatDouble(kcldpf.getGllmtused()));
		this.setGlfullpay(TextUtil.safeParseString(kcldpf.getGlfullpay(), ""));
		this.setGlshortfal(TextUtil.formatDouble(kcldpf.getGlshortfal()));
		this.setGldscamt(TextUtil.formatDouble(kcldpf.getGldscamt()));
		this.setGldsalwamt(TextUtil.formatDouble(kcldpf.getGldsalwamt()));

		this.setGlautoaloc(TextUtil.safeParseString(kcldpf.getGlautoaloc(), ""));
		this.setGlinda(TextUtil.safeParseString(kcldpf.getGlinda(), ""));
		this.setGlindb(TextUtil.safeParseString(kcldpf.getGlindb(), ""));
		this.setGlamta(TextUtil.formatDouble(kcldpf.getGlamta()));
		this.setGlamtb(TextUtil.formatDouble(kcldpf.getGlamtb()));
		this.setGlcurr(TextUtil.safeParseString(kcldpf.getGlcurr(), ""));
		
		this.setGlddeath(DateUtil.displayDate(kcldpf.getGlddeath(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		this.setGlaccidate(DateUtil.displayDate(kcldpf.getGlaccidate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		this.setGldthcause(TextUtil.safeParseString(kcldpf.getGldthcause(), ""));
		this.setGldtupuser(TextUtil.safeParseString(kcldpf.getGldtupuser(), ""));
		this.setGldcluser(TextUtil.safeParseString(kcldpf.getGldcluser(), ""));
		this.setGlauthuser(TextUtil.safeParseString(kcldpf.getGlauthuser(), ""));
		this.setGlappdate(DateUtil.displayDate(kcldpf.getGlappdate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		this.setGlapptime(TextUtil.formatInteger(kcldpf.getGlapptime(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlcdreason(TextUtil.safeParseString(kcldpf.getGlcdreason(), ""));
		this.setGldclndate(DateUtil.displayDate(kcldpf.getGldclndate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		this.setGlpdreason(TextUtil.safeParseString(kcldpf.getGlpdreason(), ""));
		this.setGladvcde(TextUtil.safeParseString(kcldpf.getGladvcde(), ""));
		this.setGlcntno(TextUtil.safeParseString(kcldpf.getGlcntno(), ""));
		this.setGlverno(TextUtil.formatInteger(kcldpf.getGlverno(),GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlfscno(TextUtil.safeParseString(kcldpf.getGlfscno(), ""));
		this.setGlfverno(TextUtil.formatInteger(kcldpf.getGlfverno(),GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlremark(TextUtil.safeParseString(kcldpf.getGlremark(), ""));
		this.setGlusedduct(TextUtil.formatDouble(kcldpf.getGlusedduct()));
		this.setGlusedpamt(TextUtil.formatDouble(kcldpf.getGlusedpamt()));
		this.setGlindc(TextUtil.safeParseString(kcldpf.getGlindc(), ""));
		this.setGlindd(TextUtil.safeParseString(kcldpf.getGlindd(), ""));
		// userProfile and jobName are copied as they are, without safeParseString. Whatever the
		// bean holds, null included, reaches the form.
		this.setUserProfile(kcldpf.getUserProfile());
		this.setJobName(kcldpf.getJobName());
		this.setDatime(DateUtil.formatTimestamp(kcldpf.getDatime()));
		this.setClmode(TextUtil.safeParseString(kcldpf.getClmode(), ""));
		this.setGlzoautsmm(TextUtil.safeParseString(kcldpf.getGlzoautsmm(), ""));
		// Derived from the status rather than read from a bean field. For example, status "XT"
		// gives invalid "Y", and any other status, including "", gives "N". This lets an invalid
		// claim saved by getFormData come back flagged. The status field itself keeps "XT".
		this.setInvalid(TextUtil.safeParseString(kcldpf.getGlclmstat(), "").equals("XT") ? "Y" : "N");
		this.setGldivcode(TextUtil.safeParseString(kcldpf.getGldivcode(), ""));

		this.setGldiagdate(DateUtil.displayDate(kcldpf.getGldiagdate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		this.setGlclmperc(TextUtil.formatDouble(kcldpf.getGlclmperc()));
		

		// The bean's boolean becomes "Y" or "N". getFormData maps "Y" (either case) back to true,
		// so the flag round-trips.
		this.setIsReinsurance(kcldpf.isReinsurance() ? "Y" : "N");
		this.setBaseCurr(TextUtil.safeParseString(kcldpf.getBaseCurr(), ""));
		this.setSumAssured(TextUtil.formatDouble(kcldpf.getSumAssured()));
		this.setAging(TextUtil.safeParseString(kcldpf.getAging(), ""));
		this.setPolicyDuration(TextUtil.safeParseString(kcldpf.getPolicyDuration(), ""));
		this.setLagTime(TextUtil.safeParseString(kcldpf.getLagTime(), ""));
		this.setOpCodeTable(TextUtil.safeParseString(kcldpf.getOpCodeTable(), ""));

		// As in getFormData, glhospcd, gladjclm and the other form-only fields are not loaded from
		// the bean. They keep their current form values.
		this.setGldiagcde(TextUtil.safeParseString(kcldpf.getGldiagcde(), ""));
		
		this.setOverOpFollowUpPeriodAllowed(TextUtil.safeParseString(
				kcldpf.getOverOpFollowUpPeriodAllowed(), ""));
		
		this.setLatestDischarge(TextUtil.safeParseString(kcldpf.getLatestDischarge(), ""));
	}

	public void setClmode(String clmode) {
		this.clmode = clmode;
	}

	public String getClmode() {
		return clmode;
	}

	public void setGlzoautsmm(String glzoautsmm) {
		this.glzoautsmm = glzoautsmm;
	}

	public String getGlzoautsmm() {
		return glzoautsmm;
	}

	/**
	 * Declared here, away from the other fields, with no initializer. The constructor sets it to
	 * "", but reset does not clear it.
	 */
	private String eligiblePercentage;
	public void setEligiblePercentage(String eligiblePercentage) {
		this.eligiblePercentage = eligiblePercentage;
	}

	public String getEligiblePercentage() {
		return eligiblePercentage;
	}

	private String glccdate;
	public void setGlccdate(String glccdate) {
		this.glccdate = glccdate;
	}

	public String getGlccdate() {
		return glccdate;
	}

	private String glcrdate;
	public void setGlcrdate(String glcrdate) {
		this.glcrdate = glcrdate;
	}

	public String getGlcrdate() {
		return glcrdate;
	}

	/**
	 * Holds "Y" for an invalid claim. getFormData, setFormData and isInvalidClaim all compare it
	 * to "Y" exactly, so "y" counts as not invalid.
	 */
	private String invalid;
	public String getInvalid() {
  		return invalid;
  	}

  	public void setInvalid(String invalid) {
  		this.invalid = invalid;
  	}

  	private String classDesc;
	public String getClassDesc() {
		return classDesc;
	}
	public void setClassDesc(String classDesc) {
		this.classDesc = classDesc;
	}

	private String gldivcode;
  	public String getGldivcode() {
		return gldivcode;
	}
	public void setGldivcode(String gldivcode) {
		this.gldivcode = gldivcode;
	}

	/**
	 * Not copied to or from the bean. Only the constructor, reset and the setter change it.
	 */
	private boolean allowBlankProviderID;
	public boolean getAllowBlankProviderID() {
		return allowBlankProviderID;
	}
	public void setAllowBlankProviderID(boolean allowBlankProviderID) {
		this.allowBlankProviderID = allowBlankProviderID;
	}

	/**
	 * @return payment full status link to a payment type.
	 */
	public String[] getFullpayValueArray(boolean isNewClaim) {
		// The invalid check comes first, so an invalid claim always gets the two-entry list {"N",
		// "Y"}, whatever isNewClaim says.
		if (isInvalidClaim()) {
			return new String[] { "N", "Y" };
		}

		// A new claim gets {"N", "D", "E"}, while an existing one gets {"N", "Y", "A", "D"}. Each
		// position must match the same index in getFullpayLabelArray. For example, index 1 is "D"
		// with the disallow label for a new claim, but "Y" with the yes label for an existing one.
		if (isNewClaim) {
			return new String[] { "N", "D", "E" };
		} else {
			return new String[] { "N", "Y", "A", "D" };
		}
	}

	/**
	 * @return payment full status link to a payment type.
	 */
	public String[] getFullpayLabelArray(boolean isNewClaim) {
		// Returns message keys parallel to getFullpayValueArray: same branch order, same lengths
		// (2, 3 or 4). A change to one method's order or count must be made in the other too, or
		// values and labels fall out of step.
		if (isInvalidClaim()) {
			return new String[] { "claims.label.fullpay_no",
					"claims.label.fullpay_yes" };
		}

		// For a new claim the keys pair with "N", "D" and "E" in that order: no, disallow,
		// eligible.
		if (isNewClaim) {
			return new String[] { "claims.label.fullpay_no",
					"claims.label.fullpay_disallow",
					"claims.label.fullpay_eligible" };
		} else {
			// For an existing claim the keys pair with "N", "Y", "A" and "D": no, yes, adjust paid
			// amount, disallow.
			return new String[] { "claims.label.fullpay_no",
					"claims.label.fullpay_yes",
					"claims.label.fullpay_adjust_paid_amt",
					"claims.label.fullpay_disallow" };
		}
	}
	
	public boolean isInvalidClaim() {
		// The comparison is exact and case-sensitive: "Y" is invalid, and "y", "", "N" or a null
		// run through safeParseString with a "" default are not.
		return TextUtil.safeParseString(getInvalid(), "").equals("Y");
	}
	
	public String getGlclmperc() {
		return glclmperc;
	}
	public void setGlclmperc(String glclmperc) {
		this.glclmperc = glclmperc;
	}
	public String getGldiagdate() {
		return gldiagdate;
	}
	public void setGldiagdate(String gldiagdate) {
		this.gldiagdate = gldiagdate;
	}
	public String getGlaccidate() {
		return glaccidate;
	}
	public void setGlaccidate(String glaccidate) {
		this.glaccidate = glaccidate;
	}
	
	
	public String getIsReinsurance() {
		return isReinsurance;
	}

	public void setIsReinsurance(String isReinsurance) {
		this.isReinsurance = isReinsurance;
	}

	public String getBaseCurr() {
		return baseCurr;
	}

	public void setBaseCurr(String baseCurr) {
		this.baseCurr = baseCurr;
	}

	public String getSumAssured() {
		return sumAssured;
	}

	public void setSumAssured(String sumAssured) {
		this.sumAssured = sumAssured;
	}

	public String getAging() {
		return aging;
	}

	public void setAging(String aging) {
		this.aging = aging;
	}

	public String getLagTime() {
		return lagTime;
	}

	public void setLagTime(String lagTime) {
		this.lagTime = lagTime;
	}
	
	public String getPolicyDuration() {
		return policyDuration;
	}

	public void setPolicyDuration(String policyDuration) {
		this.policyDuration = policyDuration;
	}
	
	public String getOpCodeTable() {
		return opCodeTable;
	}

	public void setOpCodeTable(String opCodeTable) {
		this.opCodeTable = opCodeTable;
	}

	/**
	 * Neither reset nor the bean conversion touches this value, so it carries only what the
	 * request or the caller sets.
	 */
	public String getIsIncurredAmtSaveComfirmed() {
		return isIncurredAmtSaveComfirmed;
	}

	public void setIsIncurredAmtSaveComfirmed(String isIncurredAmtSaveComfirmed) {
		this.isIncurredAmtSaveComfirmed = isIncurredAmtSaveComfirmed;
	}

	public String getConfirmLargerThanAvailablePayAmount() {
		return confirmLargerThanAvailablePayAmount;
	}

	public void setConfirmLargerThanAvailablePayAmount(
			String confirmLargerThanAvailablePayAmount) {
		this.confirmLargerThanAvailablePayAmount = confirmLargerThanAvailablePayAmount;
	}

	public String getGlhospcd() {
		return glhospcd;
	}

	public void setGlhospcd(String glhospcd) {
		this.glhospcd = glhospcd;
	}

	public String getGlhospcname() {
		return glhospcname;
	}

	public void setGlhospcname(String glhospcname) {
		this.glhospcname = glhospcname;
	}

	public String getGljoindate() {
		return gljoindate;
	}

	public void setGljoindate(String gljoindate) {
		this.gljoindate = gljoindate;
	}
	
	public String getGlpexist() {
		return glpexist;
	}

	public void setGlpexist(String glpexist) {
		this.glpexist = glpexist;
	}

	public String getGldiagcde() {
		return gldiagcde;
	}

	public void setGldiagcde(String gldiagcde) {
		this.gldiagcde = gldiagcde;
	}

	public String getGladjclm() {
		return gladjclm;
	}

	public void setGladjclm(String gladjclm) {
		this.gladjclm = gladjclm;
	}

	/**
	 * Reported through an "is" getter, unlike allowBlankProviderID, which uses a "get" getter for
	 * its boolean.
	 */
	public boolean isPaidAmountChanged() {
		return paidAmountChanged;
	}

	public void setPaidAmountChanged(boolean paidAmountChanged) {
		this.paidAmountChanged = paidAmountChanged;
	}

	/**
	 * Passed to and from the bean as plain text through safeParseString, with no date conversion,
	 * unlike the other date-like fields.
	 */
	public String getLatestDischarge() {
		return latestDischarge;
	}

	public void setLatestDischarge(String latestDischarge) {
		this.latestDischarge = latestDischarge;
	}

	/**
	 * Not cleared by reset, so between requests it keeps its last value unless the request
	 * supplies a new one.
	 */
	public String getOverOpFollowUpPeriodAllowed() {
		return overOpFollowUpPeriodAllowed;
	}

	public void setOverOpFollowUpPeriodAllowed(String overOpFollowUpPeriodAllowed) {
		this.overOpFollowUpPeriodAllowed = overOpFollowUpPeriodAllowed;
	}
}
