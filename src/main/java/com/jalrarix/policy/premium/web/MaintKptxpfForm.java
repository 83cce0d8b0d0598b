/*
 * Carries one premium transaction record (Kptxpf) between a Struts screen and the bean layer,
 * holding every column as text on the web side. Struts fills the String properties through the
 * setters and calls reset to clear them. getFormData turns the text into a new typed Kptxpf, and
 * setFormData fills the text back from a loaded one. The two conversion methods mirror each other
 * field by field, so adding a column means touching the field, its accessors, reset, getFormData
 * and setFormData together.
 */
package com.jalrarix.policy.premium.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.premium.bean.Kptxpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Every property is a String set to empty, so the form holds whatever text the request supplies.
 * Typed conversion happens only in getFormData, and the reverse formatting only in setFormData.
 */
public class MaintKptxpfForm extends AbstractActionForm {
	/**
	 * Starting at "" rather than null means a getter returns empty text before any binding or
	 * setFormData call, and getFormData always hands the safeParse helpers a non-null value.
	 */
	private String glpolpfx = "";
	private String glpolcoy = "";
	/**
	 * getFormData reads this text as an integer, and setFormData writes it back through
	 * formatInteger, so it round-trips as a whole number rather than free text.
	 */
	private String glptxnum = "";
	private String glpolnum = "";
	private String gltranno = "";
	private String gladjustno = "";
	private String glrenno = "";
	private String glcert = "";
	private String glcertpfix = "";
	private String glcertseq = "";
	/**
	 * Although gleffdate and gltxdate look like dates, getFormData converts them with
	 * safeParseInteger, not DateUtil. Only datime goes through the timestamp helpers.
	 */
	private String gleffdate = "";
	private String gltxdate = "";
	/**
	 * gltctype is converted as an integer, while gltrftype next to it stays a plain string in both
	 * directions.
	 */
	private String gltctype = "";
	private String gltrftype = "";
	/**
	 * glcoverfm and glcoverto are integers on the bean, like the other date-style fields.
	 */
	private String glcoverfm = "";
	private String glcoverto = "";
	private String glcurr = "";
	/**
	 * glcrate is the first of the double-valued fields. It is parsed with safeParseDouble and
	 * shown again with the one-argument formatDouble.
	 */
	private String glcrate = "";
	private String glplan = "";
	private String glbene = "";
	private String glsstdseq = "";
	/**
	 * glexmorta and glsstdrate are doubles, but glsstdseq between them is an integer.
	 */
	private String glexmorta = "";
	private String glsstdrate = "";
	/**
	 * The new and old groups mirror each other: cls and brch are strings, and prem, comm and sa
	 * are doubles. Only glnewprem and glnewsa get a configurable display format in setFormData;
	 * the old values use default formatting.
	 */
	private String glnewcls = "";
	private String glnewbrch = "";
	private String glnewprem = "";
	private String glnewcomm = "";
	private String glnewsa = "";
	private String gloldcls = "";
	private String gloldbrch = "";
	private String gloldprem = "";
	private String gloldcomm = "";
	private String gloldsa = "";
	/**
	 * glinvnum stays a string, while the following glrtxnum and glrptxnum are integers.
	 */
	private String glinvnum = "";
	private String glrtxnum = "";
	private String glrptxnum = "";
	/**
	 * glptype is a string on the bean. reset clears it out of declaration order, which is harmless
	 * because each setter touches only its own field.
	 */
	private String glptype = "";
	private String glrefdate = "";
	
	public MaintKptxpfForm(){
		//Define Key Fields for this screen
		keyFields.add("SampleHiddenField1");
		keyFields.add("SampleHiddenField2");
	}
	
	/**
	 * The accessors below pass values through with no trimming or checks. Struts binds request
	 * parameters through these setters, so bad numeric text is stored as is and only meets
	 * conversion in getFormData.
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
	
	public String getGlptxnum() {
		return glptxnum;
	}
	
	public void setGlptxnum(String glptxnum) {
		this.glptxnum = glptxnum;
	}
	
	public String getGlpolnum() {
		return glpolnum;
	}
	
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	
	public String getGltranno() {
		return gltranno;
	}
	
	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}
	
	public String getGladjustno() {
		return gladjustno;
	}
	
	public void setGladjustno(String gladjustno) {
		this.gladjustno = gladjustno;
	}
	
	public String getGlrenno() {
		return glrenno;
	}
	
	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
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
	
	public String getGleffdate() {
		return gleffdate;
	}
	
	public void setGleffdate(String gleffdate) {
		this.gleffdate = gleffdate;
	}
	
	public String getGltxdate() {
		return gltxdate;
	}
	
	public void setGltxdate(String gltxdate) {
		this.gltxdate = gltxdate;
	}
	
	public String getGltctype() {
		return gltctype;
	}
	
	public void setGltctype(String gltctype) {
		this.gltctype = gltctype;
	}
	
	public String getGltrftype() {
		return gltrftype;
	}
	
	public void setGltrftype(String gltrftype) {
		this.gltrftype = gltrftype;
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
	
	public String getGlplan() {
		return glplan;
	}
	
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}
	
	public String getGlbene() {
		return glbene;
	}
	
	public void setGlbene(String glbene) {
		this.glbene = glbene;
	}
	
	public String getGlsstdseq() {
		return glsstdseq;
	}
	
	public void setGlsstdseq(String glsstdseq) {
		this.glsstdseq = glsstdseq;
	}
	
	public String getGlexmorta() {
		return glexmorta;
	}
	
	public void setGlexmorta(String glexmorta) {
		this.glexmorta = glexmorta;
	}
	
	public String getGlsstdrate() {
		return glsstdrate;
	}
	
	public void setGlsstdrate(String glsstdrate) {
		this.glsstdrate = glsstdrate;
	}
	
	public String getGlnewcls() {
		return glnewcls;
	}
	
	public void setGlnewcls(String glnewcls) {
		this.glnewcls = glnewcls;
	}
	
	public String getGlnewbrch() {
		return glnewbrch;
	}
	
	public void setGlnewbrch(String glnewbrch) {
		this.glnewbrch = glnewbrch;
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
	
	public String getGlnewsa() {
		return glnewsa;
	}
	
	public void setGlnewsa(String glnewsa) {
		this.glnewsa = glnewsa;
	}
	
	public String getGloldcls() {
		return gloldcls;
	}
	
	public void setGloldcls(String gloldcls) {
		this.gloldcls = gloldcls;
	}
	
	public String getGloldbrch() {
		return gloldbrch;
	}
	
	public void setGloldbrch(String gloldbrch) {
		this.gloldbrch = gloldbrch;
	}
	
	public String getGloldprem() {
		return gloldprem;
	}
	
	public void setGloldprem(String gloldprem) {
		this.gloldprem = gloldprem;
	}
	
	public String getGloldcomm() {
		return gloldcomm;
	}
	
	public void setGloldcomm(String gloldcomm) {
		this.gloldcomm = gloldcomm;
	}
	
	public String getGloldsa() {
		return gloldsa;
	}
	
	public void setGloldsa(String gloldsa) {
		this.gloldsa = gloldsa;
	}
	
	public String getGlinvnum() {
		return glinvnum;
	}
	
	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}
	
	public String getGlrtxnum() {
		return glrtxnum;
	}
	
	public void setGlrtxnum(String glrtxnum) {
		this.glrtxnum = glrtxnum;
	}
	
	public String getGlrptxnum() {
		return glrptxnum;
	}
	
	public void setGlrptxnum(String glrptxnum) {
		this.glrptxnum = glrptxnum;
	}
	
	public String getGlptype() {
		return glptype;
	}
	
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}
	
	public String getGlrefdate() {
		return glrefdate;
	}
	
	public void setGlrefdate(String glrefdate) {
		this.glrefdate = glrefdate;
	}
	
	/**
	 * Adds no field checks of its own, so any result comes only from the superclass. Malformed
	 * numbers are not reported here and reach getFormData unchanged.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return super.validate(mapping, request);
	}
	
	/**
	 * Struts calls reset before it fills the form from a request. Clearing every field here stops
	 * values left from earlier use from surviving when a parameter is absent. super.reset runs
	 * first so the local clears are applied after any inherited resetting.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		// Each field declared above must be cleared in this list; a field left out would keep its
		// old text between requests.
		setGlpolpfx("");
		setGlpolcoy("");
		setGlptxnum("");
		setGlpolnum("");
		setGltranno("");
		setGladjustno("");
		setGlrenno("");
		setGlcert("");
		setGlcertpfix("");
		setGlcertseq("");
		setGleffdate("");
		setGltxdate("");
		setGltctype("");
		setGltrftype("");
		setGlcoverfm("");
		setGlcoverto("");
		setGlcurr("");
		setGlcrate("");
		setGlplan("");
		setGlbene("");
		setGlsstdseq("");
		setGlexmorta("");
		setGlsstdrate("");
		setGlnewcls("");
		setGlnewbrch("");
		setGlnewprem("");
		setGlnewcomm("");
		setGlnewsa("");
		setGloldcls("");
		setGlptype("");
		setGloldbrch("");
		setGloldprem("");
		setGloldcomm("");
		setGloldsa("");
		setGlinvnum("");
		setGlrtxnum("");
		setGlrptxnum("");
		setGlrefdate("");
		// Also clears the three inherited properties, since getFormData and setFormData carry them
		// along with the columns.
		setUserProfile("");
		setJobName("");
		setDatime("");
	}
	
	/**
	 * Builds a fresh Kptxpf on every call, so changes to the returned bean never flow back into
	 * the form. Each line takes one getter's text and stores it in the bean's setter of the same
	 * name, converted to the bean's type.
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		Kptxpf premiumTransaction = new Kptxpf();
		// String columns go through safeParseString with "" as the fallback argument, matching the
		// empty initial values above.
		premiumTransaction.setGlpolpfx(TextUtil.safeParseString(this.getGlpolpfx(), ""));
		premiumTransaction.setGlpolcoy(TextUtil.safeParseString(this.getGlpolcoy(), ""));
		// Integer columns pass GlobalConstant.DB_DEFAULT_INTEGER as the fallback argument. For
		// example, glptxnum text "12" is handed to safeParseInteger and the integer result is set
		// on the bean.
		premiumTransaction.setGlptxnum(TextUtil.safeParseInteger(this.getGlptxnum(), GlobalConstant.DB_DEFAULT_INTEGER));
		premiumTransaction.setGlptype(TextUtil.safeParseString(this.getGlptype(), ""));
		premiumTransaction.setGlpolnum(TextUtil.safeParseString(this.getGlpolnum(), ""));
		premiumTransaction.setGltranno(TextUtil.safeParseInteger(this.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		premiumTransaction.setGladjustno(TextUtil.safeParseInteger(this.getGladjustno(), GlobalConstant.DB_DEFAULT_INTEGER));
		premiumTransaction.setGlrenno(TextUtil.safeParseInteger(this.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		premiumTransaction.setGlcert(TextUtil.safeParseString(this.getGlcert(), ""));
		premiumTransaction.setGlcertpfix(TextUtil.safeParseString(this.getGlcertpfix(), ""));
		premiumTransaction.setGlcertseq(TextUtil.safeParseInteger(this.getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
		// gleffdate and gltxdate are stored on the bean as integers, using the same integer path
		// as the numeric keys.
		premiumTransaction.setGleffdate(TextUtil.safeParseInteger(this.getGleffdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		premiumTransaction.setGltxdate(TextUtil.safeParseInteger(this.getGltxdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		// gltctype uses the integer path despite its type-style name, while gltrftype on the next
		// line keeps the string path.
		premiumTransaction.setGltctype(TextUtil.safeParseInteger(this.getGltctype(), GlobalConstant.DB_DEFAULT_INTEGER));
		premiumTransaction.setGltrftype(TextUtil.safeParseString(this.getGltrftype(), ""));
		premiumTransaction.setGlcoverfm(TextUtil.safeParseInteger(this.getGlcoverfm(), GlobalConstant.DB_DEFAULT_INTEGER));
		premiumTransaction.setGlcoverto(TextUtil.safeParseInteger(this.getGlcoverto(), GlobalConstant.DB_DEFAULT_INTEGER));
		premiumTransaction.setGlcurr(TextUtil.safeParseString(this.getGlcurr(), ""));
		// Double columns pass GlobalConstant.DB_DEFAULT_DOUBLE as the fallback argument. This
		// covers glcrate, glexmorta, glsstdrate and the prem, comm and sa values.
		premiumTransaction.setGlcrate(TextUtil.safeParseDouble(this.getGlcrate(), GlobalConstant.DB_DEFAULT_DOUBLE));
		premiumTransaction.setGlplan(TextUtil.safeParseString(this.getGlplan(), ""));
		premiumTransaction.setGlbene(TextUtil.safeParseString(this.getGlbene(), ""));
		premiumTransaction.setGlsstdseq(TextUtil.safeParseInteger(this.getGlsstdseq(), GlobalConstant.DB_DEFAULT_INTEGER));
		premiumTransaction.setGlexmorta(TextUtil.safeParseDouble(this.getGlexmorta(), GlobalConstant.DB_DEFAULT_DOUBLE));
		premiumTransaction.setGlsstdrate(TextUtil.safeParseDouble(this.getGlsstdrate(), GlobalConstant.DB_DEFAULT_DOUBLE));
		premiumTransaction.setGlnewcls(TextUtil.safeParseString(this.getGlnewcls(), ""));
		premiumTransaction.setGlnewbrch(TextUtil.safeParseString(this.getGlnewbrch(), ""));
		// The parse here is plain safeParseDouble with no format pattern, even though setFormData
		// may have written glnewprem and glnewsa with a configured pattern.
		premiumTransaction.setGlnewprem(TextUtil.safeParseDouble(this.getGlnewprem(), GlobalConstant.DB_DEFAULT_DOUBLE));
		premiumTransaction.setGlnewcomm(TextUtil.safeParseDouble(this.getGlnewcomm(), GlobalConstant.DB_DEFAULT_DOUBLE));
		premiumTransaction.setGlnewsa(TextUtil.safeParseDouble(this.getGlnewsa(), GlobalConstant.DB_DEFAULT_DOUBLE));
		premiumTransaction.setGloldcls(TextUtil.safeParseString(this.getGloldcls(), ""));
		premiumTransaction.setGloldbrch(TextUtil.safeParseString(this.getGloldbrch(), ""));
		premiumTransaction.setGloldprem(TextUtil.safeParseDouble(this.getGloldprem(), GlobalConstant.DB_DEFAULT_DOUBLE));
		premiumTransaction.setGloldcomm(TextUtil.safeParseDouble(this.getGloldcomm(), GlobalConstant.DB_DEFAULT_DOUBLE));
		premiumTransaction.setGloldsa(TextUtil.safeParseDouble(this.getGloldsa(), GlobalConstant.DB_DEFAULT_DOUBLE));
		premiumTransaction.setGlinvnum(TextUtil.safeParseString(this.getGlinvnum(), ""));
		premiumTransaction.setGlrtxnum(TextUtil.safeParseInteger(this.getGlrtxnum(), GlobalConstant.DB_DEFAULT_INTEGER));
		premiumTransaction.setGlrptxnum(TextUtil.safeParseInteger(this.getGlrptxnum(), GlobalConstant.DB_DEFAULT_INTEGER));
		premiumTransaction.setGlrefdate(TextUtil.safeParseInteger(this.getGlrefdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		// The inherited userProfile and jobName are copied as strings, the same way as the
		// columns.
		premiumTransaction.setUserProfile(TextUtil.safeParseString(this.getUserProfile(), ""));
		premiumTransaction.setJobName(TextUtil.safeParseString(this.getJobName(), ""));
		// datime is the only value converted through DateUtil. No default is passed, unlike the
		// text and number fields.
		premiumTransaction.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));
		return premiumTransaction;
	}
	
	/**
	 * The cast needs the argument to be a Kptxpf; any other AbstractBaseObject raises
	 * ClassCastException before a field is copied. Fields are overwritten one by one with no reset
	 * first, so every property the bean carries is replaced.
	 */
	public void setFormData(AbstractBaseObject bean) throws ApplicationException {
		Kptxpf premiumTransaction = (Kptxpf) bean;
		// String columns are wrapped in safeParseString with "", the same calls getFormData uses.
		this.setGlpolpfx(TextUtil.safeParseString(premiumTransaction.getGlpolpfx(), ""));
		this.setGlpolcoy(TextUtil.safeParseString(premiumTransaction.getGlpolcoy(), ""));
		// formatInteger receives DB_DEFAULT_INTEGER alongside the value, the same constant
		// getFormData passes when parsing, which keeps the two directions paired.
		this.setGlptxnum(TextUtil.formatInteger(premiumTransaction.getGlptxnum(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlptype(TextUtil.safeParseString(premiumTransaction.getGlptype(), ""));
		this.setGlpolnum(TextUtil.safeParseString(premiumTransaction.getGlpolnum(), ""));
		this.setGltranno(TextUtil.formatInteger(premiumTransaction.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGladjustno(TextUtil.formatInteger(premiumTransaction.getGladjustno(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlrenno(TextUtil.formatInteger(premiumTransaction.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlcert(TextUtil.safeParseString(premiumTransaction.getGlcert(), ""));
		this.setGlcertpfix(TextUtil.safeParseString(premiumTransaction.getGlcertpfix(), ""));
		this.setGlcertseq(TextUtil.formatInteger(premiumTransaction.getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGleffdate(TextUtil.formatInteger(premiumTransaction.getGleffdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGltxdate(TextUtil.formatInteger(premiumTransaction.getGltxdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGltctype(TextUtil.formatInteger(premiumTransaction.getGltctype(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGltrftype(TextUtil.safeParseString(premiumTransaction.getGltrftype(), ""));
		this.setGlcoverfm(TextUtil.formatInteger(premiumTransaction.getGlcoverfm(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlcoverto(TextUtil.formatInteger(premiumTransaction.getGlcoverto(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlcurr(TextUtil.safeParseString(premiumTransaction.getGlcurr(), ""));
		// Doubles without a configured pattern use the one-argument formatDouble.
		this.setGlcrate(TextUtil.formatDouble(premiumTransaction.getGlcrate()));
		this.setGlplan(TextUtil.safeParseString(premiumTransaction.getGlplan(), ""));
		this.setGlbene(TextUtil.safeParseString(premiumTransaction.getGlbene(), ""));
		this.setGlsstdseq(TextUtil.formatInteger(premiumTransaction.getGlsstdseq(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlexmorta(TextUtil.formatDouble(premiumTransaction.getGlexmorta()));
		this.setGlsstdrate(TextUtil.formatDouble(premiumTransaction.getGlsstdrate()));
		this.setGlnewcls(TextUtil.safeParseString(premiumTransaction.getGlnewcls(), ""));
		this.setGlnewbrch(TextUtil.safeParseString(premiumTransaction.getGlnewbrch(), ""));
		// glnewprem is formatted with the pattern stored under this Resource key, looked up on
		// every call. Renaming the key means changing the matching resource entry too.
		this.setGlnewprem(TextUtil.formatDouble(premiumTransaction.getGlnewprem(),
        	Resource.getProperty("KPTXPF_NUMBER_FORMAT_GLNEWPREM")));
		this.setGlnewcomm(TextUtil.formatDouble(premiumTransaction.getGlnewcomm()));
		// glnewsa uses its own Resource key in the same way. The other new and old amounts keep
		// the default formatting.
		this.setGlnewsa(TextUtil.formatDouble(premiumTransaction.getGlnewsa(),
        	Resource.getProperty("KPTXPF_NUMBER_FORMAT_GLNEWSA")));
		this.setGloldcls(TextUtil.safeParseString(premiumTransaction.getGloldcls(), ""));
		this.setGloldbrch(TextUtil.safeParseString(premiumTransaction.getGloldbrch(), ""));
		this.setGloldprem(TextUtil.formatDouble(premiumTransaction.getGloldprem()));
		this.setGloldcomm(TextUtil.formatDouble(premiumTransaction.getGloldcomm()));
		this.setGloldsa(TextUtil.formatDouble(premiumTransaction.getGloldsa()));
		this.setGlinvnum(TextUtil.safeParseString(premiumTransaction.getGlinvnum(), ""));
		this.setGlrtxnum(TextUtil.formatInteger(premiumTransaction.getGlrtxnum(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlrptxnum(TextUtil.formatInteger(premiumTransaction.getGlrptxnum(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlrefdate(TextUtil.formatInteger(premiumTransaction.getGlrefdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		// userProfile and jobName are passed straight from the bean, not wrapped in
		// safeParseString like the column strings, so the form holds whatever the bean returns.
		this.setUserProfile(premiumTransaction.getUserProfile());
		this.setJobName(premiumTransaction.getJobName());
		// datime is written back through DateUtil.formatTimestamp, the counterpart of the
		// safeParseTimestamp call in getFormData.
		this.setDatime(DateUtil.formatTimestamp(premiumTransaction.getDatime()));
	}
}
