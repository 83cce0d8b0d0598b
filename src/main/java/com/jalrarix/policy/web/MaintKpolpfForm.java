/*
 * Struts form bean that holds one KPOLPF record as strings for a web page and converts it to and
 * from the Kpolpf business object. Request values arrive through the setters. getFormData parses
 * the numeric and timestamp fields and builds a new Kpolpf. setFormData formats a Kpolpf's values
 * back into strings for display. reset clears every field, including the inherited user profile,
 * job name and datime, and returns glemccbk to "N". That is the same value the constructor gives
 * it, so a reset form and a new one agree on that flag.
 */
package com.jalrarix.policy.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.bean.Kpolpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * 与KPOLPF相关的信息。
 */
public class MaintKpolpfForm extends AbstractActionForm {
	/**
	 * Every string field starts as "", so a getter never returns null unless a setter was passed
	 * null.
	 */
	private String glpolpfx = "";

	private String glpolcoy = "";

	private String glptype = "";

	private String glpolnum = "";

	private String glvflag = "";

	/**
	 * Kept as text here; getFormData parses it as an integer and setFormData formats it back with
	 * formatInteger.
	 */
	private String glcurrfm = "";

	/**
	 * Integer on the business object. A form value of "12" goes to safeParseInteger, with
	 * DB_DEFAULT_INTEGER passed as the fallback argument.
	 */
	private String gltranno = "";

	private String glereason = "";

	/**
	 * Held as text but converted with the integer parse, not DateUtil, so whatever the page posts
	 * must be an integer form.
	 */
	private String glissdate = "";

	private String glissuser = "";

	private String glstateto = "";

	private String glchrgto = "";

	/**
	 * Converted as an integer in both directions, using the same DB_DEFAULT_INTEGER argument as
	 * the other integer fields.
	 */
	private String glnoclass = "";

	private String glcurr = "";

	/**
	 * Decimal field. getFormData uses safeParseDouble with DB_DEFAULT_DOUBLE. setFormData formats
	 * it with the pattern stored under the KPOLPF_NUMBER_FORMAT_GLCRATE resource key, so the
	 * displayed text depends on that property.
	 */
	private String glcrate = "";

	private String glpaymode = "";

	private String glmedclm = "";

	private String gllifeclm = "";

	/**
	 * Decimal like glcrate, but formatted for display with the KPOLPF_NUMBER_FORMAT_GLGIL resource
	 * pattern.
	 */
	private String glgil = "";

	private String glprating = "";

	private String gladmin = "";

	private String glchandler = "";

	private String glbhandler = "";

	private String gloldpol = "";

	private String glricode = "";

	private String glautogen = "";

	private String gler = "";

	private String glmedcard = "";

	/**
	 * Integer on the business object, parsed and formatted like the other integer fields.
	 */
	private String gltotcert = "";

	private String glgwg = "";

	/**
	 * Integer on the business object, parsed and formatted like the other integer fields.
	 */
	private String glpoliseq = "";

	private String glcountry = "";

	private String glusrprf = "";

	private String gljobname = "";

	/**
	 * Handled as plain text in both directions. It is separate from the inherited datime, which
	 * goes through DateUtil's timestamp parse and format.
	 */
	private String gldatime = "";
	
	/**
	 * Distinct from gljobname and from the inherited job name; all three are copied independently.
	 */
	private String gljobnm = "";

	/**
	 * This and the next two fields are all converted as integers, with DB_DEFAULT_INTEGER as the
	 * fallback and format argument.
	 */
	private String gllastcert = "";

	private String gllastadj = "";

	private String gllastsstd = "";

	/**
	 * Its accessors sit after setFormData; reset, getFormData and setFormData all treat it as a
	 * plain string.
	 */
	private String glexcmth = "";
	
	/**
	 * No initializer; the constructor sets it to "N".
	 */
	private String glemccbk;

	/**
	 * Constructor
	 */
	public MaintKpolpfForm() {
		// The superclass constructor runs first, so the inherited keyFields collection already
		// exists when the two names are added.
		super();
		// Adds two names to the inherited keyFields collection; how they are used is decided by
		// the superclass.
		keyFields.add("SampleHiddenField1"); //hidden field for Key
		keyFields.add("SampleHiddenField2"); //hidden field for Key
		// Its default is "N" rather than "". reset and both conversion methods use "N" as well, so
		// a new form, a reset form and a missing value all give "N".
		glemccbk = "N";
	}

	/**
	 * Plain accessors follow for each field. They store values exactly as given, with no trimming
	 * or null check, so a null set here reaches getFormData unchanged.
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

	public String getGlptype() {
		return glptype;
	}

	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	public String getGlpolnum() {
		return glpolnum;
	}

	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	public String getGlvflag() {
		return glvflag;
	}

	public void setGlvflag(String glvflag) {
		this.glvflag = glvflag;
	}

	public String getGlcurrfm() {
		return glcurrfm;
	}

	public void setGlcurrfm(String glcurrfm) {
		this.glcurrfm = glcurrfm;
	}

	public String getGltranno() {
		return gltranno;
	}

	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}

	public String getGlereason() {
		return glereason;
	}

	public void setGlereason(String glereason) {
		this.glereason = glereason;
	}

	public String getGlissdate() {
		return glissdate;
	}

	public void setGlissdate(String glissdate) {
		this.glissdate = glissdate;
	}

	public String getGlissuser() {
		return glissuser;
	}

	public void setGlissuser(String glissuser) {
		this.glissuser = glissuser;
	}

	public String getGlstateto() {
		return glstateto;
	}

	public void setGlstateto(String glstateto) {
		this.glstateto = glstateto;
	}

	public String getGlchrgto() {
		return glchrgto;
	}

	public void setGlchrgto(String glchrgto) {
		this.glchrgto = glchrgto;
	}

	public String getGlnoclass() {
		return glnoclass;
	}

	public void setGlnoclass(String glnoclass) {
		this.glnoclass = glnoclass;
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

	public String getGlpaymode() {
		return glpaymode;
	}

	public void setGlpaymode(String glpaymode) {
		this.glpaymode = glpaymode;
	}

	public String getGlmedclm() {
		return glmedclm;
	}

	public void setGlmedclm(String glmedclm) {
		this.glmedclm = glmedclm;
	}

	public String getGllifeclm() {
		return gllifeclm;
	}

	public void setGllifeclm(String gllifeclm) {
		this.gllifeclm = gllifeclm;
	}

	public String getGlgil() {
		return glgil;
	}

	public void setGlgil(String glgil) {
		this.glgil = glgil;
	}

	public String getGlprating() {
		return glprating;
	}

	public void setGlprating(String glprating) {
		this.glprating = glprating;
	}

	public String getGladmin() {
		return gladmin;
	}

	public void setGladmin(String gladmin) {
		this.gladmin = gladmin;
	}

	public String getGlchandler() {
		return glchandler;
	}

	public void setGlchandler(String glchandler) {
		this.glchandler = glchandler;
	}

	public String getGlbhandler() {
		return glbhandler;
	}

	public void setGlbhandler(String glbhandler) {
		this.glbhandler = glbhandler;
	}

	public String getGloldpol() {
		return gloldpol;
	}

	public void setGloldpol(String gloldpol) {
		this.gloldpol = gloldpol;
	}

	public String getGlricode() {
		return glricode;
	}

	public void setGlricode(String glricode) {
		this.glricode = glricode;
	}

	public String getGlautogen() {
		return glautogen;
	}

	public void setGlautogen(String glautogen) {
		this.glautogen = glautogen;
	}

	public String getGler() {
		return gler;
	}

	public void setGler(String gler) {
		this.gler = gler;
	}

	public String getGlmedcard() {
		return glmedcard;
	}

	public void setGlmedcard(String glmedcard) {
		this.glmedcard = glmedcard;
	}

	public String getGltotcert() {
		return gltotcert;
	}

	public void setGltotcert(String gltotcert) {
		this.gltotcert = gltotcert;
	}

	public String getGlgwg() {
		return glgwg;
	}

	public void setGlgwg(String glgwg) {
		this.glgwg = glgwg;
	}

	public String getGlpoliseq() {
		return glpoliseq;
	}

	public void setGlpoliseq(String glpoliseq) {
		this.glpoliseq = glpoliseq;
	}

	public String getGlcountry() {
		return glcountry;
	}

	public void setGlcountry(String glcountry) {
		this.glcountry = glcountry;
	}

	public String getGlusrprf() {
		return glusrprf;
	}

	public void setGlusrprf(String glusrprf) {
		this.glusrprf = glusrprf;
	}

	public String getGljobname() {
		return gljobname;
	}

	public void setGljobname(String gljobname) {
		this.gljobname = gljobname;
	}

	public String getGldatime() {
		return gldatime;
	}

	public void setGldatime(String gldatime) {
		this.gldatime = gldatime;
	}

	public String getGljobnm() {
		return gljobnm;
	}

	public void setGljobnm(String gljobnm) {
		this.gljobnm = gljobnm;
	}

	public String getGllastcert() {
		return gllastcert;
	}

	public void setGllastcert(String gllastcert) {
		this.gllastcert = gllastcert;
	}

	public String getGllastadj() {
		return gllastadj;
	}

	public void setGllastadj(String gllastadj) {
		this.gllastadj = gllastadj;
	}

	public String getGllastsstd() {
		return gllastsstd;
	}

	public void setGllastsstd(String gllastsstd) {
		this.gllastsstd = gllastsstd;
	}

	/**
	 * @see com.jalrarix.common.web.AbstractActionForm#validate(ActionMapping, HttpServletRequest)
	 */
	public ActionErrors validate(
			ActionMapping mapping,
			HttpServletRequest request) {
		// Adds no checks of its own, so a value like "abc" in an integer field is not rejected
		// here. It reaches the parse calls in getFormData.
		return super.validate(mapping, request);
	}

	/**
	 * @see com.jalrarix.common.web.AbstractActionForm#reset(ActionMapping, HttpServletRequest)
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// The superclass reset runs before the form's own fields are cleared.
		super.reset(mapping, request);

		setGlpolpfx("");
		setGlpolcoy("");
		setGlptype("");
		setGlpolnum("");
		setGlvflag("");
		setGlcurrfm("");
		setGltranno("");
		setGlereason("");
		setGlissdate("");
		setGlissuser("");
		setGlstateto("");
		setGlchrgto("");
		setGlnoclass("");
		setGlcurr("");
		setGlcrate("");
		setGlpaymode("");
		setGlmedclm("");
		setGllifeclm("");
		setGlgil("");
		setGlprating("");
		setGladmin("");
		setGlchandler("");
		setGlbhandler("");
		setGloldpol("");
		setGlricode("");
		setGlautogen("");
		setGler("");
		setGlmedcard("");
		setGltotcert("");
		setGlgwg("");
		setGlpoliseq("");
		setGlcountry("");
		setGlusrprf("");
		setGljobname("");
		setGldatime("");
		setGljobnm("");
		setGllastcert("");
		setGllastadj("");
		setGllastsstd("");
		setGlexcmth("");
		// The inherited user profile, job name and datime are cleared through their setters too.
		// After reset, every field this form knows about is "" except glemccbk.
		setUserProfile("");
		setJobName("");
		setDatime("");
		// Restores the "N" the constructor set, not an empty string.
		setGlemccbk("N");
	}

	/**
	 * Convert Formdata to BO Object
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		// A new Kpolpf is built on each call, so changes to the returned object do not flow back
		// into the form.
		Kpolpf kpolpf = new Kpolpf();

		// Each string field goes through safeParseString with "" as the fallback argument. This
		// mirrors the "" that reset and the field initializers use.
		kpolpf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
		kpolpf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
		kpolpf.setGlptype(TextUtil.safeParseString(getGlptype(), ""));
		kpolpf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		kpolpf.setGlvflag(TextUtil.safeParseString(getGlvflag(), ""));
		// Integer fields pass GlobalConstant.DB_DEFAULT_INTEGER as the fallback. After a reset,
		// every integer field hands "" to the parse with that default.
		kpolpf.setGlcurrfm(TextUtil.safeParseInteger(getGlcurrfm(), GlobalConstant.DB_DEFAULT_INTEGER));
		kpolpf.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kpolpf.setGlereason(TextUtil.safeParseString(getGlereason(), ""));
		kpolpf.setGlissdate(TextUtil.safeParseInteger(getGlissdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		kpolpf.setGlissuser(TextUtil.safeParseString(getGlissuser(), ""));
		kpolpf.setGlstateto(TextUtil.safeParseString(getGlstateto(), ""));
		kpolpf.setGlchrgto(TextUtil.safeParseString(getGlchrgto(), ""));
		kpolpf.setGlnoclass(TextUtil.safeParseInteger(getGlnoclass(), GlobalConstant.DB_DEFAULT_INTEGER));
		kpolpf.setGlcurr(TextUtil.safeParseString(getGlcurr(), ""));
		// Decimal fields pass GlobalConstant.DB_DEFAULT_DOUBLE as the fallback, matching glgil
		// below.
		kpolpf.setGlcrate(TextUtil.safeParseDouble(getGlcrate(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kpolpf.setGlpaymode(TextUtil.safeParseString(getGlpaymode(), ""));
		kpolpf.setGlmedclm(TextUtil.safeParseString(getGlmedclm(), ""));
		kpolpf.setGllifeclm(TextUtil.safeParseString(getGllifeclm(), ""));
		kpolpf.setGlgil(TextUtil.safeParseDouble(getGlgil(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kpolpf.setGlprating(TextUtil.safeParseString(getGlprating(), ""));
		kpolpf.setGladmin(TextUtil.safeParseString(getGladmin(), ""));
		kpolpf.setGlchandler(TextUtil.safeParseString(getGlchandler(), ""));
		kpolpf.setGlbhandler(TextUtil.safeParseString(getGlbhandler(), ""));
		kpolpf.setGloldpol(TextUtil.safeParseString(getGloldpol(), ""));
		kpolpf.setGlricode(TextUtil.safeParseString(getGlricode(), ""));
		kpolpf.setGlautogen(TextUtil.safeParseString(getGlautogen(), ""));
		kpolpf.setGler(TextUtil.safeParseString(getGler(), ""));
		kpolpf.setGlmedcard(TextUtil.safeParseString(getGlmedcard(), ""));
		kpolpf.setGltotcert(TextUtil.safeParseInteger(getGltotcert(), GlobalConstant.DB_DEFAULT_INTEGER));
		kpolpf.setGlgwg(TextUtil.safeParseString(getGlgwg(), ""));
		kpolpf.setGlpoliseq(TextUtil.safeParseInteger(getGlpoliseq(), GlobalConstant.DB_DEFAULT_INTEGER));
		kpolpf.setGlcountry(TextUtil.safeParseString(getGlcountry(), ""));
		kpolpf.setGlusrprf(TextUtil.safeParseString(getGlusrprf(), ""));
		kpolpf.setGljobname(TextUtil.safeParseString(getGljobname(), ""));
		kpolpf.setGldatime(TextUtil.safeParseString(getGldatime(), ""));
		kpolpf.setGljobnm(TextUtil.safeParseString(getGljobnm(), ""));
		kpolpf.setGllastcert(TextUtil.safeParseInteger(getGllastcert(), GlobalConstant.DB_DEFAULT_INTEGER));
		kpolpf.setGllastadj(TextUtil.safeParseInteger(getGllastadj(), GlobalConstant.DB_DEFAULT_INTEGER));
		kpolpf.setGllastsstd(TextUtil.safeParseInteger(getGllastsstd(), GlobalConstant.DB_DEFAULT_INTEGER));
		kpolpf.setGlexcmth(TextUtil.safeParseString(getGlexcmth(), ""));
		// The inherited user profile and job name are carried over with the same "" fallback as
		// the record's own string fields.
		kpolpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
		kpolpf.setJobName(TextUtil.safeParseString(getJobName(), ""));
		// The inherited datime text is parsed with DateUtil into the timestamp held by the
		// business object; no default argument is passed here.
		kpolpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
		// Uses "N" as the fallback, unlike the other string fields, keeping the flag's default
		// consistent with the constructor and reset.
		kpolpf.setGlemccbk(TextUtil.safeParseString(getGlemccbk(), "N"));
		return kpolpf;
	}

	/**
	 * Convert BO Object to Formdata
	 */
	public void setFormData(AbstractBaseObject boObject) throws ApplicationException {
		// The cast throws ClassCastException if boObject is not a Kpolpf. A null boObject fails
		// with NullPointerException at the first getter call.
		Kpolpf kpolpf = (Kpolpf)boObject;

		// String values pass through safeParseString with "" as the fallback, the same pairing
		// getFormData uses in the other direction.
		setGlpolpfx(TextUtil.safeParseString(kpolpf.getGlpolpfx(), ""));
		setGlpolcoy(TextUtil.safeParseString(kpolpf.getGlpolcoy(), ""));
		setGlptype(TextUtil.safeParseString(kpolpf.getGlptype(), ""));
		setGlpolnum(TextUtil.safeParseString(kpolpf.getGlpolnum(), ""));
		setGlvflag(TextUtil.safeParseString(kpolpf.getGlvflag(), ""));
		// Integer values are turned back into text with formatInteger, which receives
		// DB_DEFAULT_INTEGER as its second argument.
		setGlcurrfm(TextUtil.formatInteger(kpolpf.getGlcurrfm(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGltranno(TextUtil.formatInteger(kpolpf.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlereason(TextUtil.safeParseString(kpolpf.getGlereason(), ""));
		setGlissdate(TextUtil.formatInteger(kpolpf.getGlissdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlissuser(TextUtil.safeParseString(kpolpf.getGlissuser(), ""));
		setGlstateto(TextUtil.safeParseString(kpolpf.getGlstateto(), ""));
		setGlchrgto(TextUtil.safeParseString(kpolpf.getGlchrgto(), ""));
		setGlnoclass(TextUtil.formatInteger(kpolpf.getGlnoclass(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlcurr(TextUtil.safeParseString(kpolpf.getGlcurr(), ""));
		// Unlike the integer fields, the decimal is formatted with a resource pattern and no DB
		// default argument.
		setGlcrate(TextUtil.formatDouble(kpolpf.getGlcrate(), Resource.getProperty("KPOLPF_NUMBER_FORMAT_GLCRATE")));
		setGlpaymode(TextUtil.safeParseString(kpolpf.getGlpaymode(), ""));
		setGlmedclm(TextUtil.safeParseString(kpolpf.getGlmedclm(), ""));
		setGllifeclm(TextUtil.safeParseString(kpolpf.getGllifeclm(), ""));
		setGlgil(TextUtil.formatDouble(kpolpf.getGlgil(), Resource.getProperty("KPOLPF_NUMBER_FORMAT_GLGIL")));
		setGlprating(TextUtil.safeParseString(kpolpf.getGlprating(), ""));
		setGladmin(TextUtil.safeParseString(kpolpf.getGladmin(), ""));
		setGlchandler(TextUtil.safeParseString(kpolpf.getGlchandler(), ""));
		setGlbhandler(TextUtil.safeParseString(kpolpf.getGlbhandler(), ""));
		setGloldpol(TextUtil.safeParseString(kpolpf.getGloldpol(), ""));
		setGlricode(TextUtil.safeParseString(kpolpf.getGlricode(), ""));
		setGlautogen(TextUtil.safeParseString(kpolpf.getGlautogen(), ""));
		setGler(TextUtil.safeParseString(kpolpf.getGler(), ""));
		setGlmedcard(TextUtil.safeParseString(kpolpf.getGlmedcard(), ""));
		setGltotcert(TextUtil.formatInteger(kpolpf.getGltotcert(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlgwg(TextUtil.safeParseString(kpolpf.getGlgwg(), ""));
		setGlpoliseq(TextUtil.formatInteger(kpolpf.getGlpoliseq(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlcountry(TextUtil.safeParseString(kpolpf.getGlcountry(), ""));
		setGlusrprf(TextUtil.safeParseString(kpolpf.getGlusrprf(), ""));
		setGljobname(TextUtil.safeParseString(kpolpf.getGljobname(), ""));
		setGldatime(TextUtil.safeParseString(kpolpf.getGldatime(), ""));
		setGljobnm(TextUtil.safeParseString(kpolpf.getGljobnm(), ""));
		setGllastcert(TextUtil.formatInteger(kpolpf.getGllastcert(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGllastadj(TextUtil.formatInteger(kpolpf.getGllastadj(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGllastsstd(TextUtil.formatInteger(kpolpf.getGllastsstd(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlexcmth(TextUtil.safeParseString(kpolpf.getGlexcmth(), ""));
		// User profile and job name are copied as returned, without the safeParseString wrapper
		// used for the record's own strings.
		setUserProfile(kpolpf.getUserProfile());
		setJobName(kpolpf.getJobName());
		// The timestamp is turned back into text by DateUtil, the reverse of the
		// safeParseTimestamp call in getFormData.
		setDatime(DateUtil.formatTimestamp(kpolpf.getDatime()));
		// Passes "N" as the fallback, as getFormData does for this field.
		setGlemccbk(TextUtil.safeParseString(kpolpf.getGlemccbk(), "N"));
	}

	/**
	 * Accessors for glexcmth, which reset clears to "" and both conversion methods treat as a
	 * plain string.
	 */
	public String getGlexcmth() {
		return glexcmth;
	}

	public void setGlexcmth(String glexcmth) {
		this.glexcmth = glexcmth;
	}

	/**
	 * Accessors for the flag whose default is "N" everywhere in this form, not "".
	 */
	public String getGlemccbk() {
		return glemccbk;
	}

	public void setGlemccbk(String glemccbk) {
		this.glemccbk = glemccbk;
	}

}
