package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.schedule.bean.Kschpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form for one Kschpf schedule record. It also carries a Kpolpf that takes no part in the record
 * conversion.
 */
public class MaintKschpfForm extends AbstractActionForm {

	// -------------------------------------------------------- Instance
	// Variables
	// --------------------------------------------------------

	/** policy prefix */
	private String glpolpfx = "";
	/** policy company number */
	private String glpolcoy = "";
	/** policy number */
	private String glpolnum = "";
	/** transaction number */
	private String gltranno = "";
	/** Endorsement number */
	private String glendtno = "";
	/** renewal number */
	private String glrenno = "";
	/** commencement date */
	private String glccdate = "";
	/** risk cessation date */
	private String glcrdate = "";
	/** certificate number */
	private String glcert = "";
	/** health certificate number prefix */
	private String glcertpfix = "";
	/** health certificate number sequence */
	private String glcertseq = "";
	/** plan code */
	private String glplan = "";
	/** minimum age */
	private String glminage = "";
	/** maximum age */
	private String glmaxage = "";
	/** commission */
	private String glcomm = "";
	/** policy type */
	private String glptype = "";

	/**
	 * These two stay plain strings in both the form and the bean.
	 */
	private String glwvpexist = "";
	private String glsgcalmth = "";
	/** Subday */
	private String glsubday = "";
	/** Deduction */
	private String gldeduct = "";
	/** Reimbursement */
	private String glreimb = "";
	/** Amount */
	private String glmaxamt="";
	/**
	 * reset, getFormData and setFormData never touch kpolpf, so it keeps whatever was last given
	 * to setKpolpf, even across a reset.
	 */
	private Kpolpf kpolpf = new Kpolpf();

	// --------------------------------------------------------- Methods
	// --------------------------------------------------------

	/**
	 * Set property key fields.
	 */
	public MaintKschpfForm() {

		// Key fields are listed by property name, so renaming a getter/setter pair means changing
		// its string here as well. datime is among the keys while glendtno is not.
		this.keyFields.add("glpolpfx");
		this.keyFields.add("glpolcoy");
		this.keyFields.add("glptype");
		this.keyFields.add("gltranno");
		this.keyFields.add("glpolnum");
		this.keyFields.add("glrenno");
		this.keyFields.add("glplan");
		this.keyFields.add("datime");
	}

	/**
	 * Get PolPrefix
	 */
	public String getGlpolpfx() {

		return this.glpolpfx;
	}

	/**
	 * Set PolPrefix
	 * 
	 * @param _GLPOLPFX
	 */
	public void setGlpolpfx(String _GLPOLPFX) {

		this.glpolpfx = _GLPOLPFX;
	}

	/**
	 * Get PolCompNo
	 */
	public String getGlpolcoy() {

		return this.glpolcoy;
	}

	/**
	 * Set PolCompNo
	 * 
	 * @param _GLPOLCOY
	 */
	public void setGlpolcoy(String _GLPOLCOY) {

		this.glpolcoy = _GLPOLCOY;
	}

	/**
	 * Get PolNum
	 */
	public String getGlpolnum() {

		return this.glpolnum;
	}

	/**
	 * Set PolNum
	 * 
	 * @param _GLPOLNUM
	 */
	public void setGlpolnum(String _GLPOLNUM) {

		this.glpolnum = _GLPOLNUM;
	}

	/**
	 * Get TranNo
	 */
	public String getGltranno() {

		return this.gltranno;
	}

	/**
	 * Set TranNo
	 * 
	 * @param _GLTRANNO
	 */
	public void setGltranno(String _GLTRANNO) {

		this.gltranno = _GLTRANNO;
	}

	/**
	 * Get ENDORSEMENT NUMBER
	 */
	public String getGlendtno() {

		return this.glendtno;
	}

	/**
	 * Set ENDORSEMENT NUMBER
	 * 
	 * @param _GLENDTNO
	 */
	public void setGlendtno(String _GLENDTNO) {

		this.glendtno = _GLENDTNO;
	}

	/**
	 * Get RenewalNo
	 */
	public String getGlrenno() {

		return this.glrenno;
	}

	/**
	 * Set RenewalNo
	 * 
	 * @param _GLRENNO
	 */
	public void setGlrenno(String _GLRENNO) {

		this.glrenno = _GLRENNO;
	}

	/**
	 * Get glcert (certificate number)
	 * 
	 * @return
	 */
	public String getGlcert() {
		return glcert;
	}

	/**
	 * Get glcertpfix (health certificate number prefix)
	 * 
	 * @return
	 */
	public String getGlcertpfix() {
		return glcertpfix;
	}

	/**
	 * Get glcertseq (health certificate number sequence)
	 * 
	 * @return
	 */
	public String getGlcertseq() {
		return glcertseq;
	}

	/**
	 * Set glcert (Certificate Number)
	 * 
	 * @param _GLCERT
	 */
	public void setGlcert(String _GLCERT) {
		this.glcert = _GLCERT;
	}

	/**
	 * Set glcertpfix (health certificate number prefix)
	 * 
	 * @param _GLCERTPFIX
	 */
	public void setGlcertpfix(String _GLCERTPFIX) {
		this.glcertpfix = _GLCERTPFIX;
	}

	/**
	 * Set glcertseq (health certificate number sequence)
	 * 
	 * @param _GLCERTSEQ
	 */
	public void setGlcertseq(String _GLCERTSEQ) {
		this.glcertseq = _GLCERTSEQ;
	}

	/**
	 * Get Plan Code
	 */
	public String getGlplan() {

		return this.glplan;
	}

	/**
	 * Set Plan Code
	 * 
	 * @param _GLPLAN
	 */
	public void setGlplan(String _GLPLAN) {

		this.glplan = _GLPLAN;
	}

	/**
	 * Get Minimum Age
	 */
	public String getGlminage() {

		return this.glminage;
	}

	/**
	 * Set Minimum Age
	 * 
	 * @param _GLMINAGE
	 */
	public void setGlminage(String _GLMINAGE) {

		this.glminage = _GLMINAGE;
	}

	/**
	 * Get Maximum Age
	 */
	public String getGlmaxage() {

		return this.glmaxage;
	}

	/**
	 * Set Maximum Age
	 * 
	 * @param _GLMAXAGE
	 */
	public void setGlmaxage(String _GLMAXAGE) {

		this.glmaxage = _GLMAXAGE;
	}

	/**
	 * Get COMMISSION
	 */
	public String getGlcomm() {

		return this.glcomm;
	}

	/**
	 * Set COMMISSION
	 * 
	 * @param _GLCOMM
	 */
	public void setGlcomm(String _GLCOMM) {

		this.glcomm = _GLCOMM;
	}

	/**
	 * Get TYPE OF POLICY
	 */
	public String getGlptype() {

		return this.glptype;
	}

	/**
	 * Set TYPE OF POLICY
	 * 
	 * @param _GLPTYPE
	 */
	public void setGlptype(String _GLPTYPE) {

		this.glptype = _GLPTYPE;
	}

	/**
	 * @return glwvpexist
	 */
	public String getGlwvpexist() {
		return glwvpexist;
	}

	/**
	 * @param glwvpexist
	 *            glwvpexist to set
	 */
	public void setGlwvpexist(String glwvpexist) {
		this.glwvpexist = glwvpexist;
	}

	/**
	 * @return glsgcalmth
	 */
	public String getGlsgcalmth() {
		return glsgcalmth;
	}

	/**
	 * @param glsgcalmth
	 *            glsgcalmth to set
	 */
	public void setGlsgcalmth(String glsgcalmth) {
		this.glsgcalmth = glsgcalmth;
	}

	/**
	 * @return kpolpf
	 */
	public Kpolpf getKpolpf() {
		return kpolpf;
	}

	/**
	 * @param kpolpf
	 *            kpolpf to set
	 */
	public void setKpolpf(Kpolpf kpolpf) {
		this.kpolpf = kpolpf;
	}

	public String getGldeduct() {
		return gldeduct;
	}

	public void setGldeduct(String gldeduct) {
		this.gldeduct = gldeduct;
	}

	public String getGlreimb() {
		return glreimb;
	}

	public void setGlreimb(String glreimb) {
		this.glreimb = glreimb;
	}

	/**
	 * @return Returns the glccdate.
	 */
	public String getGlccdate() {
		return glccdate;
	}

	/**
	 * @param glccdate
	 *            The glccdate to set.
	 */
	public void setGlccdate(String glccdate) {
		this.glccdate = glccdate;
	}

	/**
	 * @return Returns the glcrdate.
	 */
	public String getGlcrdate() {
		return glcrdate;
	}

	/**
	 * @param glcrdate
	 *            The glcrdate to set.
	 */
	public void setGlcrdate(String glcrdate) {
		this.glcrdate = glcrdate;
	}

	public String getGlsubday() {
		return glsubday;
	}

	public void setGlsubday(String glsubday) {
		this.glsubday = glsubday;
	}

	public String getGlmaxamt() {
		return glmaxamt;
	}

	public void setGlmaxamt(String glmaxamt) {
		this.glmaxamt = glmaxamt;
	}

	/**
	 * struts validation, need override
	 * 
	 * @param mapping
	 * @param request
	 * @return ActionErrors errors Validation errors found
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		// Only the checks of AbstractActionForm run; no field of this form is checked here.
		ActionErrors errors = super.validate(mapping, request);

		return errors;
	}

	/**
	 * Reset bean properties to their default state, as needed. Assumes
	 * getter/setter pairs match the bean properties. private properties are
	 * private to the class
	 * 
	 * @param mapping
	 *            current actionMapping
	 * @param request
	 *            current http servlet request
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {

		// Struts calls reset before filling the form from a request. Every field, including the
		// inherited userProfile, jobName and datime, is cleared to "" so an omitted field cannot
		// keep an earlier value. A new field needs a line here, in getFormData and in setFormData.
		super.reset(mapping, request);

		this.setGlpolpfx("");
		this.setGlpolcoy("");
		this.setGlpolnum("");
		this.setGltranno("");
		this.setGlendtno("");
		this.setGlrenno("");
		this.setGlccdate("");
		this.setGlcrdate("");
		this.setGlcert("");
		this.setGlcertpfix("");
		this.setGlcertseq("");
		this.setGlplan("");
		this.setGlminage("");
		this.setGlmaxage("");
		this.setGlcomm("");
		this.setGlptype("");
		this.setUserProfile("");
		this.setJobName("");
		this.setDatime("");
		this.setGlwvpexist("");
		this.setGlsgcalmth("");
		this.setGlsubday("");
		this.setGldeduct("");
		this.setGlreimb("");
		this.setGlmaxamt("");
	}

	public AbstractBaseObject getFormData() throws ApplicationException {
		Kschpf kschpf = new Kschpf();

		kschpf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
		kschpf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
		kschpf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		// gltranno, glendtno, glrenno, glcertseq, both ages and glsubday become integers, each
		// parser given DB_DEFAULT_INTEGER as its second argument.
		kschpf.setGltranno(TextUtil.safeParseInteger(getGltranno(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		kschpf.setGlendtno(TextUtil.safeParseInteger(getGlendtno(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		kschpf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		// The commencement and cessation dates are carried as integers, not through DateUtil. Only
		// datime is a timestamp.
		kschpf.setGlccdate(TextUtil.safeParseInteger(getGlccdate(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		kschpf.setGlcrdate(TextUtil.safeParseInteger(getGlcrdate(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		// The certificate prefix stays text while its sequence becomes an integer.
		kschpf.setGlcert(TextUtil.safeParseString(getGlcert(), ""));
		kschpf.setGlcertpfix(TextUtil.safeParseString(getGlcertpfix(), ""));
		kschpf.setGlcertseq(TextUtil.safeParseInteger(getGlcertseq(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		kschpf.setGlplan(TextUtil.safeParseString(getGlplan(), ""));
		kschpf.setGlminage(TextUtil.safeParseInteger(getGlminage(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		kschpf.setGlmaxage(TextUtil.safeParseInteger(getGlmaxage(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		// glcomm is parsed as a plain double but is written back in setFormData with a configured
		// number pattern.
		kschpf.setGlcomm(TextUtil.safeParseDouble(getGlcomm(),
				GlobalConstant.DB_DEFAULT_DOUBLE));
		kschpf.setGlptype(TextUtil.safeParseString(getGlptype(), ""));
		kschpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
		kschpf.setJobName(TextUtil.safeParseString(getJobName(), ""));
		kschpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
		kschpf.setGlwvpexist(TextUtil.safeParseString(getGlwvpexist(), ""));
		kschpf.setGlsgcalmth(TextUtil.safeParseString(getGlsgcalmth(), ""));
		
		kschpf.setGlsubday(TextUtil.safeParseInteger(getGlsubday(), 
				GlobalConstant.DB_DEFAULT_INTEGER));
		// Deduction, reimbursement and amount are parsed as doubles with DB_DEFAULT_DOUBLE as the
		// second argument.
		kschpf.setGldeduct(TextUtil.safeParseDouble(getGldeduct().toString(), 
				GlobalConstant.DB_DEFAULT_DOUBLE));
		kschpf.setGlreimb(TextUtil.safeParseDouble(getGlreimb().toString(), 
				GlobalConstant.DB_DEFAULT_DOUBLE));
		kschpf.setGlmaxamt(TextUtil.safeParseDouble(getGlmaxamt().toString(), 
				GlobalConstant.DB_DEFAULT_DOUBLE));

		return kschpf;
	}

	public void setFormData(AbstractBaseObject bean) throws ApplicationException {
		// The cast throws ClassCastException for any bean that is not a Kschpf.
		Kschpf kschpf = (Kschpf) bean;

		setGlpolpfx(TextUtil.safeParseString(kschpf.getGlpolpfx(), ""));
		setGlpolcoy(TextUtil.safeParseString(kschpf.getGlpolcoy(), ""));
		setGlpolnum(TextUtil.safeParseString(kschpf.getGlpolnum(), ""));
		// formatInteger receives the same DB_DEFAULT_INTEGER used when parsing, so both directions
		// name one default value.
		setGltranno(TextUtil.formatInteger(kschpf.getGltranno(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		setGlendtno(TextUtil.formatInteger(kschpf.getGlendtno(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		setGlrenno(TextUtil.formatInteger(kschpf.getGlrenno(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		setGlccdate(TextUtil.formatInteger(kschpf.getGlccdate(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		setGlcrdate(TextUtil.formatInteger(kschpf.getGlcrdate(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		setGlcert(TextUtil.safeParseString(kschpf.getGlcert(), ""));
		setGlcertpfix(TextUtil.safeParseString(kschpf.getGlcertpfix(), ""));
		setGlcertseq(TextUtil.formatInteger(kschpf.getGlcertseq(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		setGlplan(TextUtil.safeParseString(kschpf.getGlplan(), ""));
		setGlminage(TextUtil.formatInteger(kschpf.getGlminage(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		setGlmaxage(TextUtil.formatInteger(kschpf.getGlmaxage(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		// The pattern is read from a property whose key ends in
		// Kschpf.GROSS_PREMIUM_COMMISSION_DECIMAL_PLACE. With a value of 2, the key would be
		// KSCHPF_NUMBER_FORMAT_GLCOMM_2. Changing that constant needs a matching entry in the
		// property resource.
		setGlcomm(TextUtil.formatDouble(kschpf.getGlcomm(), Resource
				.getProperty("KSCHPF_NUMBER_FORMAT_GLCOMM_"
						+ Kschpf.GROSS_PREMIUM_COMMISSION_DECIMAL_PLACE)));
		setGlptype(TextUtil.safeParseString(kschpf.getGlptype(), ""));
		// userProfile and jobName are copied unchanged, without passing through safeParseString.
		setUserProfile(kschpf.getUserProfile());
		setJobName(kschpf.getJobName());
		setDatime(DateUtil.formatTimestamp(kschpf.getDatime()));
		setGlwvpexist(TextUtil.safeParseString(kschpf.getGlwvpexist(), ""));
		setGlsgcalmth(TextUtil.safeParseString(kschpf.getGlsgcalmth(), ""));
		
		setGlsubday(TextUtil.formatInteger(kschpf.getGlsubday(), 
				GlobalConstant.DB_DEFAULT_INTEGER));
		// These three return as the bean value's own toString() text, with no number pattern
		// applied, unlike glcomm.
		setGldeduct(TextUtil.safeParseString(kschpf.getGldeduct().toString(), ""));
		setGlreimb(TextUtil.safeParseString(kschpf.getGlreimb().toString(), ""));
		setGlmaxamt(TextUtil.safeParseString(kschpf.getGlmaxamt().toString(), ""));
	}

}
