/*
 * Carries a Krtxpf record as plain strings for a Struts form and converts it in both directions.
 * getFormData parses each text field into a new Krtxpf, choosing string, integer, double or float
 * parsing per field, each with its own default. setFormData formats a Krtxpf back into text. reset
 * blanks all 38 own fields and three inherited ones. ListRipremiumAction uses getFormData's result
 * as its query criteria.
 */
package com.jalrarix.policy.ripremium.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.ripremium.bean.Krtxpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintKrtxpfForm extends AbstractActionForm {

	/**
	 * Each field starts as an empty string, so a getter returns "" until a setter runs. The field
	 * is always text, whatever Krtxpf type the value becomes.
	 */
	private String glpolpfx = "";

	private String glpolcoy = "";

	/**
	 * Integer-valued in both directions with DB_DEFAULT_INTEGER. The same holds for gltranno,
	 * glrenno, glcertseq, glcertage, gltctype, glcoverfm, glcoverto, glptxnum, glpaydate,
	 * gldscdate, glsaextdte, gleffdate and glsundte, which makes 14 integer fields in all.
	 */
	private String glrtxnum = "";

	private String glpolnum = "";

	private String gltranno = "";

	private String glrenno = "";

	/**
	 * String-valued through safeParseString with "" as the default, like glpolpfx, glpolcoy,
	 * glpolnum, glcertpfix, glreinsur, glritype, glplan, glbene and glpaycode, which makes ten
	 * string fields.
	 */
	private String glcert = "";

	private String glcertpfix = "";

	private String glcertseq = "";

	private String glcertage = "";

	private String gltctype = "";

	private String glcoverfm = "";

	private String glcoverto = "";

	private String glreinsur = "";

	private String glritype = "";

	/**
	 * Double-valued, as are glsa, glrisa, glrirate, glexmorta, glripc, glriprem, gldsriprem,
	 * glricomm, gltpa, gleab, glricompct and glrifixamt. All 13 are parsed with DB_DEFAULT_DOUBLE
	 * and written back with formatDouble.
	 */
	private String glcrate = "";

	private String glplan = "";

	private String glbene = "";

	private String glsa = "";

	private String glrisa = "";

	private String glrirate = "";

	private String glexmorta = "";

	private String glripc = "";

	private String glriprem = "";

	private String gldsriprem = "";

	/**
	 * The only float-valued field. It parses with safeParseFloat and DB_DEFAULT_FLOAT and is
	 * written back with formatFloat, so a type change in Krtxpf must touch both conversions.
	 */
	private String gldiscount = "";

	private String glricomm = "";

	private String glptxnum = "";

	/**
	 * Despite the name, this travels as an integer, as do gldscdate, glsaextdte, gleffdate and
	 * glsundte. Only the inherited datime goes through DateUtil.
	 */
	private String glpaydate = "";

	private String glpaycode = "";

	private String gldscdate = "";

	private String glsaextdte = "";

	private String gltpa = "";

	private String gleab = "";

	private String gleffdate = "";

	private String glsundte = "";

	private String glricompct = "";

	private String glrifixamt = "";

	/**
	 * Struts binds request parameters to these accessors by property name, so renaming a getter or
	 * setter pair changes which parameter fills the field.
	 */
	public String getGlpolpfx() {
		return this.glpolpfx;
	}

	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}

	public String getGlpolcoy() {
		return this.glpolcoy;
	}

	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}

	public String getGlrtxnum() {
		return this.glrtxnum;
	}

	public void setGlrtxnum(String glrtxnum) {
		this.glrtxnum = glrtxnum;
	}

	public String getGlpolnum() {
		return this.glpolnum;
	}

	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	public String getGltranno() {
		return this.gltranno;
	}

	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}

	public String getGlrenno() {
		return this.glrenno;
	}

	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}

	public String getGlcert() {
		return this.glcert;
	}

	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}

	public String getGlcertpfix() {
		return this.glcertpfix;
	}

	public void setGlcertpfix(String glcertpfix) {
		this.glcertpfix = glcertpfix;
	}

	public String getGlcertseq() {
		return this.glcertseq;
	}

	public void setGlcertseq(String glcertseq) {
		this.glcertseq = glcertseq;
	}

	public String getGlcertage() {
		return this.glcertage;
	}

	public void setGlcertage(String glcertage) {
		this.glcertage = glcertage;
	}

	public String getGltctype() {
		return this.gltctype;
	}

	public void setGltctype(String gltctype) {
		this.gltctype = gltctype;
	}

	public String getGlcoverfm() {
		return this.glcoverfm;
	}

	public void setGlcoverfm(String glcoverfm) {
		this.glcoverfm = glcoverfm;
	}

	public String getGlcoverto() {
		return this.glcoverto;
	}

	public void setGlcoverto(String glcoverto) {
		this.glcoverto = glcoverto;
	}

	public String getGlreinsur() {
		return this.glreinsur;
	}

	public void setGlreinsur(String glreinsur) {
		this.glreinsur = glreinsur;
	}

	public String getGlritype() {
		return this.glritype;
	}

	public void setGlritype(String glritype) {
		this.glritype = glritype;
	}

	public String getGlcrate() {
		return this.glcrate;
	}

	public void setGlcrate(String glcrate) {
		this.glcrate = glcrate;
	}

	public String getGlplan() {
		return this.glplan;
	}

	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}

	public String getGlbene() {
		return this.glbene;
	}

	public void setGlbene(String glbene) {
		this.glbene = glbene;
	}

	public String getGlsa() {
		return this.glsa;
	}

	public void setGlsa(String glsa) {
		this.glsa = glsa;
	}

	public String getGlrisa() {
		return this.glrisa;
	}

	public void setGlrisa(String glrisa) {
		this.glrisa = glrisa;
	}

	public String getGlrirate() {
		return this.glrirate;
	}

	public void setGlrirate(String glrirate) {
		this.glrirate = glrirate;
	}

	public String getGlexmorta() {
		return this.glexmorta;
	}

	public void setGlexmorta(String glexmorta) {
		this.glexmorta = glexmorta;
	}

	public String getGlripc() {
		return this.glripc;
	}

	public void setGlripc(String glripc) {
		this.glripc = glripc;
	}

	public String getGlriprem() {
		return this.glriprem;
	}

	public void setGlriprem(String glriprem) {
		this.glriprem = glriprem;
	}

	public String getGldsriprem() {
		return this.gldsriprem;
	}

	public void setGldsriprem(String gldsriprem) {
		this.gldsriprem = gldsriprem;
	}

	public String getGldiscount() {
		return this.gldiscount;
	}

	public void setGldiscount(String gldiscount) {
		this.gldiscount = gldiscount;
	}

	public String getGlricomm() {
		return this.glricomm;
	}

	public void setGlricomm(String glricomm) {
		this.glricomm = glricomm;
	}

	public String getGlptxnum() {
		return this.glptxnum;
	}

	public void setGlptxnum(String glptxnum) {
		this.glptxnum = glptxnum;
	}

	public String getGlpaydate() {
		return this.glpaydate;
	}

	public void setGlpaydate(String glpaydate) {
		this.glpaydate = glpaydate;
	}

	public String getGlpaycode() {
		return this.glpaycode;
	}

	public void setGlpaycode(String glpaycode) {
		this.glpaycode = glpaycode;
	}

	public String getGldscdate() {
		return this.gldscdate;
	}

	public void setGldscdate(String gldscdate) {
		this.gldscdate = gldscdate;
	}

	public String getGlsaextdte() {
		return this.glsaextdte;
	}

	public void setGlsaextdte(String glsaextdte) {
		this.glsaextdte = glsaextdte;
	}

	public String getGltpa() {
		return this.gltpa;
	}

	public void setGltpa(String gltpa) {
		this.gltpa = gltpa;
	}

	public String getGleab() {
		return this.gleab;
	}

	public void setGleab(String gleab) {
		this.gleab = gleab;
	}

	public String getGleffdate() {
		return this.gleffdate;
	}

	public void setGleffdate(String gleffdate) {
		this.gleffdate = gleffdate;
	}

	public String getGlsundte() {
		return this.glsundte;
	}

	public void setGlsundte(String glsundte) {
		this.glsundte = glsundte;
	}

	public String getGlricompct() {
		return this.glricompct;
	}

	public void setGlricompct(String glricompct) {
		this.glricompct = glricompct;
	}

	public String getGlrifixamt() {
		return this.glrifixamt;
	}

	public void setGlrifixamt(String glrifixamt) {
		this.glrifixamt = glrifixamt;
	}

	/**
	 * Each instance adds the same two names to its inherited keyFields collection.
	 */
	public MaintKrtxpfForm() {
		super();
		keyFields.add("SampleHiddenField1");
		keyFields.add("SampleHiddenField2");

	}

	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		// Adds no checks of its own, so malformed numeric text is not reported here and is left to
		// the safeParse calls in getFormData.
		ActionErrors errors = super.validate(mapping, request);

		return errors;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// The parent reset runs first, then each own field goes back to the empty string it was
		// declared with.
		super.reset(mapping, request);
		this.setGlpolpfx("");
		this.setGlpolcoy("");
		this.setGlrtxnum("");
		this.setGlpolnum("");
		this.setGltranno("");
		this.setGlrenno("");
		this.setGlcert("");
		this.setGlcertpfix("");
		this.setGlcertseq("");
		this.setGlcertage("");
		this.setGltctype("");
		this.setGlcoverfm("");
		this.setGlcoverto("");
		this.setGlreinsur("");
		this.setGlritype("");
		this.setGlcrate("");
		this.setGlplan("");
		this.setGlbene("");
		this.setGlsa("");
		this.setGlrisa("");
		this.setGlrirate("");
		this.setGlexmorta("");
		this.setGlripc("");
		this.setGlriprem("");
		this.setGldsriprem("");
		this.setGldiscount("");
		this.setGlricomm("");
		this.setGlptxnum("");
		this.setGlpaydate("");
		this.setGlpaycode("");
		this.setGldscdate("");
		this.setGlsaextdte("");
		this.setGltpa("");
		this.setGleab("");
		this.setGleffdate("");
		this.setGlsundte("");
		this.setGlricompct("");
		this.setGlrifixamt("");
		// The three inherited fields are cleared too, because getFormData and setFormData carry
		// them along with the record.
		this.setUserProfile("");
		this.setJobName("");
		this.setDatime("");
	}

	@Override
	public AbstractBaseObject getFormData() throws ApplicationException {
		// Each call builds a new Krtxpf, so changing the returned bean leaves this form's fields
		// as they were.
		Krtxpf formData = new Krtxpf();
		formData.setGlpolpfx(TextUtil.safeParseString(this.getGlpolpfx(),
				""));
		formData
				.setGlpolcoy(TextUtil.safeParseString(this.getGlpolcoy(), ""));
		// The second argument is the default handed to safeParseInteger. setFormData passes the
		// same constant to formatInteger, so the two directions agree on it.
		formData.setGlrtxnum(TextUtil.safeParseInteger(this.getGlrtxnum(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		formData
				.setGlpolnum(TextUtil.safeParseString(this.getGlpolnum(), ""));
		formData
				.setGltranno(TextUtil.safeParseInteger(this.getGltranno(),
						GlobalConstant.DB_DEFAULT_INTEGER));
		formData.setGlrenno(TextUtil.safeParseInteger(this.getGlrenno(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		formData
				.setGlcert(TextUtil.safeParseString(this.getGlcert(), ""));
		formData.setGlcertpfix(TextUtil.safeParseString(this.getGlcertpfix(),
				""));
		formData.setGlcertseq(TextUtil.safeParseInteger(this.getGlcertseq(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		formData.setGlcertage(TextUtil.safeParseInteger(this.getGlcertage(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		formData.setGltctype(TextUtil.safeParseInteger(this.getGltctype(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		formData.setGlcoverfm(TextUtil.safeParseInteger(this.getGlcoverfm(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		formData.setGlcoverto(TextUtil.safeParseInteger(this.getGlcoverto(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		formData.setGlreinsur(TextUtil.safeParseString(this.getGlreinsur(),
				""));
		formData
				.setGlritype(TextUtil.safeParseString(this.getGlritype(), ""));
		// Double parses take DB_DEFAULT_DOUBLE as their default, but the matching formatDouble
		// calls in setFormData take no default argument.
		formData.setGlcrate(TextUtil.safeParseDouble(this.getGlcrate(),
				GlobalConstant.DB_DEFAULT_DOUBLE));
		formData
				.setGlplan(TextUtil.safeParseString(this.getGlplan(), ""));
		formData
				.setGlbene(TextUtil.safeParseString(this.getGlbene(), ""));
		formData.setGlsa(TextUtil.safeParseDouble(this.getGlsa(),
				GlobalConstant.DB_DEFAULT_DOUBLE));
		formData.setGlrisa(TextUtil.safeParseDouble(this.getGlrisa(),
				GlobalConstant.DB_DEFAULT_DOUBLE));
		formData.setGlrirate(TextUtil.safeParseDouble(this.getGlrirate(),
				GlobalConstant.DB_DEFAULT_DOUBLE));
        formData.setGlexmorta(TextUtil.safeParseDouble(this.getGlexmorta(),
                GlobalConstant.DB_DEFAULT_DOUBLE));
		formData.setGlripc(TextUtil.safeParseDouble(this.getGlripc(),
				GlobalConstant.DB_DEFAULT_DOUBLE));
		formData.setGlriprem(TextUtil.safeParseDouble(this.getGlriprem(),
				GlobalConstant.DB_DEFAULT_DOUBLE));
		formData.setGldsriprem(TextUtil.safeParseDouble(this.getGldsriprem(),
				GlobalConstant.DB_DEFAULT_DOUBLE));
		// The single float conversion, paired with formatFloat.
		formData.setGldiscount(TextUtil.safeParseFloat(this.getGldiscount(),
				GlobalConstant.DB_DEFAULT_FLOAT));
		formData.setGlricomm(TextUtil.safeParseDouble(this.getGlricomm(),
				GlobalConstant.DB_DEFAULT_DOUBLE));
		formData.setGlptxnum(TextUtil.safeParseInteger(this
				.getGlptxnum(), GlobalConstant.DB_DEFAULT_INTEGER));
		formData.setGlpaydate(TextUtil.safeParseInteger(this.getGlpaydate(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		formData.setGlpaycode(TextUtil.safeParseString(this.getGlpaycode(),
				""));
		formData.setGldscdate(TextUtil.safeParseInteger(this.getGldscdate(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		formData.setGlsaextdte(TextUtil.safeParseInteger(this
				.getGlsaextdte(), GlobalConstant.DB_DEFAULT_INTEGER));
		formData.setGltpa(TextUtil.safeParseDouble(this.getGltpa(),
				GlobalConstant.DB_DEFAULT_DOUBLE));
		formData.setGleab(TextUtil.safeParseDouble(this.getGleab(),
				GlobalConstant.DB_DEFAULT_DOUBLE));
		formData.setGleffdate(TextUtil.safeParseInteger(this.getGleffdate(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		formData.setGlsundte(TextUtil.safeParseInteger(this.getGlsundte(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		formData.setGlricompct(TextUtil.safeParseDouble(this.getGlricompct(),
				GlobalConstant.DB_DEFAULT_DOUBLE));
		formData.setGlrifixamt(TextUtil.safeParseDouble(this.getGlrifixamt(),
				GlobalConstant.DB_DEFAULT_DOUBLE));
		// Inherited fields go through safeParseString here, but setFormData copies userProfile and
		// jobName back without that step.
		formData.setUserProfile(TextUtil.safeParseString(this.getUserProfile(),
				""));
		formData.setJobName(TextUtil.safeParseString(this.getJobName(), ""));
		// Datime is the only value converted by DateUtil, parsed here into a timestamp and
		// formatted back in setFormData.
		formData.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));
		return formData;
	}

	@Override
	public void setFormData(AbstractBaseObject abstractBaseObject)
			throws ApplicationException {
		// A non-Krtxpf argument throws ClassCastException here, before any field of the form
		// changes.
		Krtxpf formData = (Krtxpf) abstractBaseObject;

		this.setGlpolpfx(TextUtil
				.safeParseString(formData.getGlpolpfx(), ""));
		this.setGlpolcoy(TextUtil.safeParseString(formData.getGlpolcoy(), ""));
		// Integers are formatted with the same DB_DEFAULT_INTEGER used for parsing in getFormData.
		this.setGlrtxnum(TextUtil.formatInteger(formData.getGlrtxnum(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlpolnum(TextUtil
				.safeParseString(formData.getGlpolnum(), ""));
		this.setGltranno(TextUtil.formatInteger(formData.getGltranno(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlrenno(TextUtil.formatInteger(formData.getGlrenno(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlcert(TextUtil.safeParseString(formData.getGlcert(), ""));
		this.setGlcertpfix(TextUtil
				.safeParseString(formData.getGlcertpfix(), ""));
		this.setGlcertseq(TextUtil.formatInteger(formData.getGlcertseq(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlcertage(TextUtil.formatInteger(formData.getGlcertage(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGltctype(TextUtil.formatInteger(formData.getGltctype(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlcoverfm(TextUtil.formatInteger(formData.getGlcoverfm(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlcoverto(TextUtil.formatInteger(formData.getGlcoverto(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlreinsur(TextUtil
				.safeParseString(formData.getGlreinsur(), ""));
		this.setGlritype(TextUtil.safeParseString(formData.getGlritype(), ""));
		// Doubles are formatted without a default argument, unlike the integer fields.
		this.setGlcrate(TextUtil.formatDouble(formData.getGlcrate()));
		this.setGlplan(TextUtil.safeParseString(formData.getGlplan(), ""));
		this.setGlbene(TextUtil.safeParseString(formData.getGlbene(), ""));
		this.setGlsa(TextUtil.formatDouble(formData.getGlsa()));
		this.setGlrisa(TextUtil.formatDouble(formData.getGlrisa()));
		this.setGlrirate(TextUtil.formatDouble(formData.getGlrirate()));
		this.setGlexmorta(TextUtil.formatDouble(formData.getGlexmorta()));
		this.setGlripc(TextUtil.formatDouble(formData.getGlripc()));
		this.setGlriprem(TextUtil.formatDouble(formData.getGlriprem()));
		this.setGldsriprem(TextUtil.formatDouble(formData.getGldsriprem()));
		// Pairs with safeParseFloat in getFormData and is the only float in the record.
		this.setGldiscount(TextUtil.formatFloat(formData.getGldiscount()));
		this.setGlricomm(TextUtil.formatDouble(formData.getGlricomm()));
		this.setGlptxnum(TextUtil.formatInteger(formData.getGlptxnum(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlpaydate(TextUtil.formatInteger(formData.getGlpaydate(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlpaycode(TextUtil
				.safeParseString(formData.getGlpaycode(), ""));
		this.setGldscdate(TextUtil.formatInteger(formData.getGldscdate(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlsaextdte(TextUtil.formatInteger(formData
				.getGlsaextdte(), GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGltpa(TextUtil.formatDouble(formData.getGltpa()));
		this.setGleab(TextUtil.formatDouble(formData.getGleab()));
		this.setGleffdate(TextUtil.formatInteger(formData.getGleffdate(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlsundte(TextUtil.formatInteger(formData.getGlsundte(),
				GlobalConstant.DB_DEFAULT_INTEGER));
		this.setGlricompct(TextUtil.formatDouble(formData.getGlricompct()));
		this.setGlrifixamt(TextUtil.formatDouble(formData.getGlrifixamt()));
		// Copied directly, with no safeParseString pass, unlike the other string fields.
		this.setUserProfile(formData.getUserProfile());
		this.setJobName(formData.getJobName());
		// Pairs with DateUtil.safeParseTimestamp in getFormData, so datime makes the round trip as
		// formatted text.
		this.setDatime(DateUtil.formatTimestamp(formData.getDatime()));
	}

}
