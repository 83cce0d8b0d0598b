package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.schedule.bean.Kgilpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form for one Kgilpf record. Every field is held as text for the page and is converted to and
 * from the bean in getFormData and setFormData.
 */
public class MaintKgilpfForm extends AbstractActionForm {

	public MaintKgilpfForm() {
		// The key field names are plain strings, and this class declares no property with either
		// name.
		this.keyFields.add("SampleHiddenField1");
		this.keyFields.add("SampleHiddenField2");
	}

	// -------------------------------------------------------- Instance
	// Variables
	// --------------------------------------------------------

	/**
	 * type
	 */
	private String glptype = "";

	/**
	 * policy prefix
	 */
	private String glpolpfx = "";

	/**
	 * policy company number
	 */
	private String glpolcoy = "";

	/**
	 * policy number
	 */
	private String glpolnum = "";

	/**
	 *  renewal number
	 */
	private String glrenno = "";

	/**
	 * transaction number
	 */
	private String gltranno = "";

	/**
	 * plan code
	 */
	private String glplan = "";

	/**
	 * first age
	 */
	private String glage01 = "";

	/**
	 * second age
	 */
	private String glage02 = "";

	/**
	 * gil
	 */
	private String glgil = "";

	// --------------------------------------------------------- Methods
	// --------------------------------------------------------

	/**
	 * get glptype
	 */
	public String getGlptype() {
		return glptype;
	}

	/**
	 * Set glptype
	 * 
	 * @param _GLPTYPE
	 */
	public void setGlptype(String _GLPTYPE) {
		this.glptype = _GLPTYPE;
	}

	/**
	 * get glpolpfx
	 */
	public String getGlpolpfx() {
		return glpolpfx;
	}

	/**
	 * Set the policy prefix
	 * 
	 * @param _GLPOLPFX
	 */
	public void setGlpolpfx(String _GLPOLPFX) {
		this.glpolpfx = _GLPOLPFX;
	}

	/**
	 * get glpolcoy
	 */
	public String getGlpolcoy() {
		return glpolcoy;
	}

	/**
	 * Set the policy company number
	 * 
	 * @param _GLPOLCOY
	 */
	public void setGlpolcoy(String _GLPOLCOY) {
		this.glpolcoy = _GLPOLCOY;
	}

	/**
	 * get glpolnum
	 */
	public String getGlpolnum() {
		return glpolnum;
	}

	/**
	 * Set the policy number
	 * 
	 * @param _GLPOLNUM
	 */
	public void setGlpolnum(String _GLPOLNUM) {
		this.glpolnum = _GLPOLNUM;
	}

	/**
	 * Get the renewal number
	 */
	public String getGlrenno() {
		return glrenno;
	}

	/**
	 * Set the renewal number
	 * 
	 * @param _GLRENNO
	 */
	public void setGlrenno(String _GLRENNO) {
		this.glrenno = _GLRENNO;
	}

	/**
	 * get gltranno
	 */
	public String getGltranno() {
		return gltranno;
	}

	/**
	 * Set the transaction number
	 * 
	 * @param _GLTRANNO
	 */
	public void setGltranno(String _GLTRANNO) {
		this.gltranno = _GLTRANNO;
	}

	/**
	 * Get plan code
	 */
	public String getGlplan() {
		return glplan;
	}

	/**
	 * Set the plan code
	 * 
	 * @param _GLPLAN
	 */
	public void setGlplan(String _GLPLAN) {
		this.glplan = _GLPLAN;
	}

	/**
	 * Get the glage01
	 */
	public String getGlage01() {
		return glage01;
	}

	/**
	 * Set glage01
	 * 
	 * @param _GLAGE01
	 */
	public void setGlage01(String _GLAGE01) {
		this.glage01 = _GLAGE01;
	}

	/**
	 * Get the glage02
	 */
	public String getGlage02() {
		return glage02;
	}

	/**
	 * Set glage02
	 * 
	 * @param _GLAGE02
	 */
	public void setGlage02(String _GLAGE02) {
		this.glage02 = _GLAGE02;
	}

	/**
	 * Get the glgil
	 */
	public String getGlgil() {
		return glgil;
	}

	/**
	 * Set the glgil
	 * 
	 * @param _GLGIL
	 */
	public void setGlgil(String _GLGIL) {
		this.glgil = _GLGIL;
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

		// Only the checks of AbstractActionForm run, so getFormData receives whatever text was
		// posted for these fields.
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

		// Struts calls reset before it fills the form from a request. Every field, including the
		// inherited userProfile, jobName and datime, is cleared to "" so a field left out of the
		// request cannot keep an earlier value. A field added to this class needs a line here, in
		// getFormData and in setFormData.
		super.reset(mapping, request);

		this.setGlptype("");
		this.setGlpolpfx("");
		this.setGlpolcoy("");
		this.setGlpolnum("");
		this.setGlrenno("");
		this.setGltranno("");
		this.setGlplan("");
		this.setGlage01("");
		this.setGlage02("");
		this.setGlgil("");
		this.setUserProfile("");
		this.setJobName("");
		this.setDatime("");
	}

	public AbstractBaseObject getFormData() throws ApplicationException {
		Kgilpf data = new Kgilpf();

		// Text keys stay strings. glrenno, gltranno and both ages become integers and glgil
		// becomes a double, each parser being given the database default as its second argument.
		data.setGlptype(TextUtil.safeParseString(getGlptype(), ""));
		data.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
		data.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
		data.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		data.setGlrenno(TextUtil.safeParseInteger(getGlrenno(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		data.setGltranno(TextUtil.safeParseInteger(getGltranno(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		data.setGlplan(TextUtil.safeParseString(getGlplan(), ""));
		data.setGlage01(TextUtil.safeParseInteger(getGlage01(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		data.setGlage02(TextUtil.safeParseInteger(getGlage02(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		data.setGlgil(TextUtil.safeParseDouble(getGlgil(),
				GlobalConstant.DB_DEFAULT_DOUBLE));
		data.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
		data.setJobName(TextUtil.safeParseString(getJobName(), ""));
		// datime goes through DateUtil rather than TextUtil because the bean holds it as a
		// timestamp.
		data.setDatime(DateUtil.safeParseTimestamp(getDatime()));

		return data;
	}

	public void setFormData(AbstractBaseObject bean) throws ApplicationException {
		// The cast throws ClassCastException for any bean that is not a Kgilpf.
		Kgilpf data = (Kgilpf) bean;

		setGlptype(TextUtil.safeParseString(data.getGlptype(), ""));
		setGlpolpfx(TextUtil.safeParseString(data.getGlpolpfx(), ""));
		setGlpolcoy(TextUtil.safeParseString(data.getGlpolcoy(), ""));
		setGlpolnum(TextUtil.safeParseString(data.getGlpolnum(), ""));
		// Numbers are turned back into text here, the mirror of the parsing in getFormData.
		setGlrenno(TextUtil.formatInteger(data.getGlrenno()));
		setGltranno(TextUtil.formatInteger(data.getGltranno()));
		setGlplan(TextUtil.safeParseString(data.getGlplan(), ""));
		setGlage01(TextUtil.formatInteger(data.getGlage01()));
		setGlage02(TextUtil.formatInteger(data.getGlage02()));
		setGlgil(TextUtil.formatDouble(data.getGlgil()));

		// userProfile and jobName are copied unchanged, without passing through safeParseString.
		setUserProfile(data.getUserProfile());
		setJobName(data.getJobName());
		setDatime(DateUtil.formatTimestamp(data.getDatime()));
	}

}
