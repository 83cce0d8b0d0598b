/*
 * Carries one Kertpf record between a Struts page and the value-object layer, with every record
 * field held as a String so that raw request text can be bound before any parsing happens.
 * getFormData parses those strings into a new Kertpf, turning them into String, Integer, Double
 * and timestamp values. setFormData goes the other way, formatting a Kertpf's values back into
 * text for display. reset blanks the record fields and the inherited userProfile, jobName and
 * datime before request binding. The two extra fields glvalue and glvariable are kept apart from
 * the record: neither conversion nor reset touches them.
 */
package com.jalrarix.policy.er.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.er.bean.Kertpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Each record property has a String getter and setter pair, and the pair's name must match the
 * request parameter or page property Struts binds to it. Renaming one also means changing the
 * matching lines in reset, getFormData and setFormData.
 */
public class MaintKertpfForm extends AbstractActionForm {

	/**
	 * Every record field starts as "" rather than null, so its getter returns an empty string
	 * until a setter is given something else.
	 */
	private String gletxnum = "";
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glptype = "";
	private String glpolnum = "";
	private String gltranno = "";
	private String glrenno = "";
	private String glerf = "";
	/**
	 * gltxdate and gltermdate are dates kept as integers: getFormData parses them with
	 * safeParseInteger and setFormData formats them with formatInteger, not with DateUtil.
	 */
	private String gltxdate = "";
	private String glprod = "";
	private String glervar01 = "";
	private String glervar02 = "";
	private String glervar03 = "";
	private String glervar04 = "";
	private String glervar05 = "";
	private String glervar06 = "";
	private String glervar07 = "";
	private String glervar08 = "";
	private String glervar09 = "";
	private String glervar10 = "";
	/**
	 * The ten glervamt fields and gleramt map to Double properties of Kertpf, so their text must
	 * parse as a number for the value to survive into the value object.
	 */
	private String glervamt01 = "";
	private String glervamt02 = "";
	private String glervamt03 = "";
	private String glervamt04 = "";
	private String glervamt05 = "";
	private String glervamt06 = "";
	private String glervamt07 = "";
	private String glervamt08 = "";
	private String glervamt09 = "";
	private String glervamt10 = "";
	private String gleramt = "";
	private String glinvnum = "";
	private String glstatus = "";
	private String gltermdate = "";

	// Temp Field
	private String glvalue;
	/**
	 * glvalue and glvariable have no initializer here and get their "" only in the constructor;
	 * reset leaves them as they are, and they are never copied to or from Kertpf.
	 */
	private String glvariable;

	/**
	 * The constructor adds two names to the inherited keyFields list after super() has run.
	 */
	public MaintKertpfForm() {
		super();
		// populate this with the list of field names that makes up the key
		// fields
		keyFields.add("SampleHiddenField1");
		keyFields.add("SampleHiddenField2");
		
		// These two assignments are the only place the extra fields are set to "", since reset
		// does not clear them.
		glvalue = "";
		glvariable = "";
	}

	public String getGletxnum() {
		return gletxnum;
	}

	public void setGletxnum(String gletxnum) {
		this.gletxnum = gletxnum;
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

	public String getGltranno() {
		return gltranno;
	}

	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}

	public String getGlrenno() {
		return glrenno;
	}

	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}

	public String getGlerf() {
		return glerf;
	}

	public void setGlerf(String glerf) {
		this.glerf = glerf;
	}

	public String getGltxdate() {
		return gltxdate;
	}

	public void setGltxdate(String gltxdate) {
		this.gltxdate = gltxdate;
	}

	public String getGlprod() {
		return glprod;
	}

	public void setGlprod(String glprod) {
		this.glprod = glprod;
	}

	public String getGlervar01() {
		return glervar01;
	}

	public void setGlervar01(String glervar01) {
		this.glervar01 = glervar01;
	}

	public String getGlervar02() {
		return glervar02;
	}

	public void setGlervar02(String glervar02) {
		this.glervar02 = glervar02;
	}

	public String getGlervar03() {
		return glervar03;
	}

	public void setGlervar03(String glervar03) {
		this.glervar03 = glervar03;
	}

	public String getGlervar04() {
		return glervar04;
	}

	public void setGlervar04(String glervar04) {
		this.glervar04 = glervar04;
	}

	public String getGlervar05() {
		return glervar05;
	}

	public void setGlervar05(String glervar05) {
		this.glervar05 = glervar05;
	}

	public String getGlervar06() {
		return glervar06;
	}

	public void setGlervar06(String glervar06) {
		this.glervar06 = glervar06;
	}

	public String getGlervar07() {
		return glervar07;
	}

	public void setGlervar07(String glervar07) {
		this.glervar07 = glervar07;
	}

	public String getGlervar08() {
		return glervar08;
	}

	public void setGlervar08(String glervar08) {
		this.glervar08 = glervar08;
	}

	public String getGlervar09() {
		return glervar09;
	}

	public void setGlervar09(String glervar09) {
		this.glervar09 = glervar09;
	}

	public String getGlervar10() {
		return glervar10;
	}

	public void setGlervar10(String glervar10) {
		this.glervar10 = glervar10;
	}

	public String getGlervamt01() {
		return glervamt01;
	}

	public void setGlervamt01(String glervamt01) {
		this.glervamt01 = glervamt01;
	}

	public String getGlervamt02() {
		return glervamt02;
	}

	public void setGlervamt02(String glervamt02) {
		this.glervamt02 = glervamt02;
	}

	public String getGlervamt03() {
		return glervamt03;
	}

	public void setGlervamt03(String glervamt03) {
		this.glervamt03 = glervamt03;
	}

	public String getGlervamt04() {
		return glervamt04;
	}

	public void setGlervamt04(String glervamt04) {
		this.glervamt04 = glervamt04;
	}

	public String getGlervamt05() {
		return glervamt05;
	}

	public void setGlervamt05(String glervamt05) {
		this.glervamt05 = glervamt05;
	}

	public String getGlervamt06() {
		return glervamt06;
	}

	public void setGlervamt06(String glervamt06) {
		this.glervamt06 = glervamt06;
	}

	public String getGlervamt07() {
		return glervamt07;
	}

	public void setGlervamt07(String glervamt07) {
		this.glervamt07 = glervamt07;
	}

	public String getGlervamt08() {
		return glervamt08;
	}

	public void setGlervamt08(String glervamt08) {
		this.glervamt08 = glervamt08;
	}

	public String getGlervamt09() {
		return glervamt09;
	}

	public void setGlervamt09(String glervamt09) {
		this.glervamt09 = glervamt09;
	}

	public String getGlervamt10() {
		return glervamt10;
	}

	public void setGlervamt10(String glervamt10) {
		this.glervamt10 = glervamt10;
	}

	public String getGleramt() {
		return gleramt;
	}

	public void setGleramt(String gleramt) {
		this.gleramt = gleramt;
	}

	public String getGlinvnum() {
		return glinvnum;
	}

	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}

	public String getGlstatus() {
		return glstatus;
	}

	public void setGlstatus(String glstatus) {
		this.glstatus = glstatus;
	}

	public String getGltermdate() {
		return gltermdate;
	}

	public void setGltermdate(String gltermdate) {
		this.gltermdate = gltermdate;
	}

	/**
	 * Perform validation on data passed to this form.
	 * 
	 * @param request
	 *            is the incoming http servlet request.
	 * @param mapping
	 *            describes the actionmapping associated with this form.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		// No field of this form is checked here, so the errors returned are whatever the
		// superclass validation produces.
		ActionErrors errors = super.validate(mapping, request);
		return errors;
	}

	/**
	 * Reset the form to initial state.
	 * 
	 * @param request
	 *            is the incoming http servlet request.
	 * @param mapping
	 *            describes the actionmapping associated with this form.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// The superclass reset runs first so that its own state is reset before this form's fields
		// are blanked.
		super.reset(mapping, request);
		// reset this form's value
		setGletxnum("");
		setGlpolpfx("");
		setGlpolcoy("");
		setGlptype("");
		setGlpolnum("");
		setGltranno("");
		setGlrenno("");
		setGlerf("");
		setGltxdate("");
		setGlprod("");
		setGlervar01("");
		setGlervar02("");
		setGlervar03("");
		setGlervar04("");
		setGlervar05("");
		setGlervar06("");
		setGlervar07("");
		setGlervar08("");
		setGlervar09("");
		setGlervar10("");
		setGlervamt01("");
		setGlervamt02("");
		setGlervamt03("");
		setGlervamt04("");
		setGlervamt05("");
		setGlervamt06("");
		setGlervamt07("");
		setGlervamt08("");
		setGlervamt09("");
		setGlervamt10("");
		setGleramt("");
		setGlinvnum("");
		setGlstatus("");
		setGltermdate("");

		// userProfile, jobName and datime are inherited fields, cleared here because getFormData
		// and setFormData also carry them.
		setUserProfile("");
		setJobName("");
		setDatime("");
	}

	/**
	 * Conversion from form data to value object.
	 * 
	 * @return Kertpf value object built from the form fields.
	 * @see Kertpf
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		// A fresh Kertpf is built on each call, so changing the returned object never changes the
		// form's text fields.
		Kertpf vo = new Kertpf();
		// Integer fields go through safeParseInteger with GlobalConstant.DB_DEFAULT_INTEGER passed
		// as the default. A form value of "12" becomes 12, while "" or non-numeric text takes that
		// constant.
		vo.setGletxnum((TextUtil.safeParseInteger(getGletxnum(),GlobalConstant.DB_DEFAULT_INTEGER)));
		// Text fields go through safeParseString with "" as the default, so the value object gets
		// a string even when a form field was set to null.
		vo.setGlpolpfx((TextUtil.safeParseString(getGlpolpfx(),"")));
		vo.setGlpolcoy((TextUtil.safeParseString(getGlpolcoy(),"")));
		vo.setGlptype((TextUtil.safeParseString(getGlptype(),"")));
		vo.setGlpolnum((TextUtil.safeParseString(getGlpolnum(),"")));
		vo.setGltranno((TextUtil.safeParseInteger(getGltranno(),GlobalConstant.DB_DEFAULT_INTEGER)));
		vo.setGlrenno((TextUtil.safeParseInteger(getGlrenno(),GlobalConstant.DB_DEFAULT_INTEGER)));
		vo.setGlerf((TextUtil.safeParseString(getGlerf(),"")));
		vo.setGltxdate((TextUtil.safeParseInteger(getGltxdate(),GlobalConstant.DB_DEFAULT_INTEGER)));
		vo.setGlprod((TextUtil.safeParseString(getGlprod(),"")));
		vo.setGlervar01((TextUtil.safeParseString(getGlervar01(),"")));
		vo.setGlervar02((TextUtil.safeParseString(getGlervar02(),"")));
		vo.setGlervar03((TextUtil.safeParseString(getGlervar03(),"")));
		vo.setGlervar04((TextUtil.safeParseString(getGlervar04(),"")));
		vo.setGlervar05((TextUtil.safeParseString(getGlervar05(),"")));
		vo.setGlervar06((TextUtil.safeParseString(getGlervar06(),"")));
		vo.setGlervar07((TextUtil.safeParseString(getGlervar07(),"")));
		vo.setGlervar08((TextUtil.safeParseString(getGlervar08(),"")));
		vo.setGlervar09((TextUtil.safeParseString(getGlervar09(),"")));
		vo.setGlervar10((TextUtil.safeParseString(getGlervar10(),"")));
		// The amount fields are parsed the same way with GlobalConstant.DB_DEFAULT_DOUBLE as the
		// default. For example "150.5" becomes 150.5, and an empty amount gets the constant.
		vo.setGlervamt01((TextUtil.safeParseDouble(getGlervamt01(),GlobalConstant.DB_DEFAULT_DOUBLE)));
		vo.setGlervamt02((TextUtil.safeParseDouble(getGlervamt02(),GlobalConstant.DB_DEFAULT_DOUBLE)));
		vo.setGlervamt03((TextUtil.safeParseDouble(getGlervamt03(),GlobalConstant.DB_DEFAULT_DOUBLE)));
		vo.setGlervamt04((TextUtil.safeParseDouble(getGlervamt04(),GlobalConstant.DB_DEFAULT_DOUBLE)));
		vo.setGlervamt05((TextUtil.safeParseDouble(getGlervamt05(),GlobalConstant.DB_DEFAULT_DOUBLE)));
		vo.setGlervamt06((TextUtil.safeParseDouble(getGlervamt06(),GlobalConstant.DB_DEFAULT_DOUBLE)));
		vo.setGlervamt07((TextUtil.safeParseDouble(getGlervamt07(),GlobalConstant.DB_DEFAULT_DOUBLE)));
		vo.setGlervamt08((TextUtil.safeParseDouble(getGlervamt08(),GlobalConstant.DB_DEFAULT_DOUBLE)));
		vo.setGlervamt09((TextUtil.safeParseDouble(getGlervamt09(),GlobalConstant.DB_DEFAULT_DOUBLE)));
		vo.setGlervamt10((TextUtil.safeParseDouble(getGlervamt10(),GlobalConstant.DB_DEFAULT_DOUBLE)));
		vo.setGleramt((TextUtil.safeParseDouble(getGleramt(),GlobalConstant.DB_DEFAULT_DOUBLE)));
		vo.setGlinvnum((TextUtil.safeParseString(getGlinvnum(),"")));
		vo.setGlstatus((TextUtil.safeParseString(getGlstatus(),"")));
		vo.setGltermdate((TextUtil.safeParseInteger(getGltermdate(),GlobalConstant.DB_DEFAULT_INTEGER)));

		// The inherited fields are copied last, with datime parsed into a timestamp by DateUtil
		// rather than kept as text.
		vo.setUserProfile(TextUtil.safeParseString(getUserProfile(),""));
		vo.setJobName(TextUtil.safeParseString(getJobName(),""));
		vo.setDatime(DateUtil.safeParseTimestamp(getDatime()));
		return vo;
	}

	/**
	 * Conversion between form data and value object. Requires Kertpf value
	 * object.
	 * 
	 * @param abstractVo
	 *            is input value object to be used to populate the form.
	 */
	public void setFormData(AbstractBaseObject abstractVo)
			throws ApplicationException {
		// The cast needs a Kertpf; any other AbstractBaseObject subclass passed in fails here with
		// a ClassCastException before any field is changed.
		Kertpf vo = (Kertpf) abstractVo;
		// set the value object field into the form field
		setGletxnum((TextUtil.formatInteger(vo.getGletxnum())));
		setGlpolpfx((TextUtil.safeParseString(vo.getGlpolpfx(),"")));
		setGlpolcoy((TextUtil.safeParseString(vo.getGlpolcoy(),"")));
		setGlptype((TextUtil.safeParseString(vo.getGlptype(),"")));
		setGlpolnum((TextUtil.safeParseString(vo.getGlpolnum(),"")));
		setGltranno((TextUtil.formatInteger(vo.getGltranno())));
		setGlrenno((TextUtil.formatInteger(vo.getGlrenno())));
		setGlerf((TextUtil.safeParseString(vo.getGlerf(),"")));
		setGltxdate((TextUtil.formatInteger(vo.getGltxdate())));
		setGlprod((TextUtil.safeParseString(vo.getGlprod(),"")));
		setGlervar01((TextUtil.safeParseString(vo.getGlervar01(),"")));
		setGlervar02((TextUtil.safeParseString(vo.getGlervar02(),"")));
		setGlervar03((TextUtil.safeParseString(vo.getGlervar03(),"")));
		setGlervar04((TextUtil.safeParseString(vo.getGlervar04(),"")));
		setGlervar05((TextUtil.safeParseString(vo.getGlervar05(),"")));
		setGlervar06((TextUtil.safeParseString(vo.getGlervar06(),"")));
		setGlervar07((TextUtil.safeParseString(vo.getGlervar07(),"")));
		setGlervar08((TextUtil.safeParseString(vo.getGlervar08(),"")));
		setGlervar09((TextUtil.safeParseString(vo.getGlervar09(),"")));
		setGlervar10((TextUtil.safeParseString(vo.getGlervar10(),"")));
		// Amounts are formatted by TextUtil.formatDouble, so the text shown is that method's
		// rendering of the Double and need not match what a user first typed.
		setGlervamt01((TextUtil.formatDouble(vo.getGlervamt01())));
		setGlervamt02((TextUtil.formatDouble(vo.getGlervamt02())));
		setGlervamt03((TextUtil.formatDouble(vo.getGlervamt03())));
		setGlervamt04((TextUtil.formatDouble(vo.getGlervamt04())));
		setGlervamt05((TextUtil.formatDouble(vo.getGlervamt05())));
		setGlervamt06((TextUtil.formatDouble(vo.getGlervamt06())));
		setGlervamt07((TextUtil.formatDouble(vo.getGlervamt07())));
		setGlervamt08((TextUtil.formatDouble(vo.getGlervamt08())));
		setGlervamt09((TextUtil.formatDouble(vo.getGlervamt09())));
		setGlervamt10((TextUtil.formatDouble(vo.getGlervamt10())));
		setGleramt((TextUtil.formatDouble(vo.getGleramt())));
		setGlinvnum((TextUtil.safeParseString(vo.getGlinvnum(),"")));
		setGlstatus((TextUtil.safeParseString(vo.getGlstatus(),"")));
		setGltermdate((TextUtil.formatInteger(vo.getGltermdate())));

		// userProfile and jobName are assigned as they come from the value object, without the
		// safeParseString step that getFormData applies to them.
		setUserProfile(vo.getUserProfile());
		setJobName(vo.getJobName());
		// datime is turned back into text with DateUtil.formatTimestamp, the counterpart of
		// safeParseTimestamp in getFormData.
		setDatime(DateUtil.formatTimestamp(vo.getDatime()));
	}

	/**
	 * These accessors serve only the page, because no other method in this form reads or writes
	 * glvalue or glvariable.
	 */
	public String getGlvalue() {
		return glvalue;
	}

	public void setGlvalue(String glvalue) {
		this.glvalue = glvalue;
	}

	public String getGlvariable() {
		return glvariable;
	}

	public void setGlvariable(String glvariable) {
		this.glvariable = glvariable;
	}
	
}
