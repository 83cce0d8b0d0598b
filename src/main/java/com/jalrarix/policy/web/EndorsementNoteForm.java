package com.jalrarix.policy.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.bean.EndorsementNoteBean;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Struts form that holds the endorsement note fields as plain strings and converts them to and
 * from EndorsementNoteBean. Dates and numbers stay as text here. No parsing or validation happens
 * in this class.
 */
public class EndorsementNoteForm extends AbstractActionForm {

	/**
	 * Every field starts as "" rather than null, and reset restores "" for all but pt and format.
	 * The setters below store whatever they are given, null included. A getter can therefore
	 * return null only if a caller passed null in directly.
	 */
	private String endorsementNo = "";
	private String systemDate = "";
	private String policyType = "";
	private String policyNo = "";
	private String renewalNo = "";
	private String policyHolder = "";
	private String policyPeriodFrom = "";
	private String policyPeriodTo = "";
	private String renewalDate = "";
	/**
	 * desc1 to desc10 are ten separate fields, each with its own getter, setter, reset line and
	 * copy in both directions. Adding an eleventh means touching all five places.
	 */
	private String desc1 = "";
	private String desc2="";
	private String desc3="";
	private String desc4="";
	private String desc5="";
	private String desc6="";
	private String desc7="";
	private String desc8="";
	private String desc9="";
	private String desc10="";
	
	
	private String glpolpfx = "";
	private String glpolnum = "";
	private String glpolcoy = "";
	private String gltranno = "";
	private String glptype = "";
	private String glrenno = "";
	
	/**
	 * mtCurrfrom and mtValidflag are copied, reset and exposed exactly like the fields above them.
	 */
	private String mtCurrfrom = "";
	private String mtValidflag = "";
	
	
	
	/**
	 * pt and format are not touched by reset, getFormData or setFormData. They keep whatever was
	 * last set on this form instance and never reach or come from EndorsementNoteBean. Anything
	 * that needs them on the bean has to be copied separately.
	 */
	private String pt = "";
	private String format = "";
	
	/**
	 * super.reset runs first so the base form clears its own state before these fields are
	 * blanked. Every field that getFormData copies is set back to "" here. pt and format are the
	 * exceptions and keep their values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		setEndorsementNo("");
		setSystemDate("");
		setPolicyType("");
		setPolicyNo("");
		setRenewalNo("");
		setPolicyHolder("");
		setPolicyPeriodFrom("");
		setPolicyPeriodTo("");
		setRenewalDate("");
		setDesc1("");
		setDesc2("");
		setDesc3("");
		setDesc4("");
		setDesc5("");
		setDesc6("");
		setDesc7("");
		setDesc8("");
		setDesc9("");
		setDesc10("");
		// The order of these setters carries no meaning. Each one writes only its own field, so
		// they can be reordered or grouped freely.
		setGlpolcoy("");
		setGlpolnum("");
		setGlpolpfx("");
		setGlptype("");
		setGlrenno("");
		setGltranno("");
		
		setMtCurrfrom("");
		setMtValidflag("");
	}
	
	/**
	 * Builds a new EndorsementNoteBean on every call, so changes to the returned bean do not flow
	 * back into the form. Each copied field here must also appear in setFormData and reset.
	 * Otherwise a field added to one direction only will drop silently on a round trip.
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		EndorsementNoteBean endorsement = new EndorsementNoteBean();
		endorsement.setEndorsementNo(TextUtil.safeParseString(getEndorsementNo(), ""));
		endorsement.setSystemDate(TextUtil.safeParseString(getSystemDate(), ""));
		endorsement.setPolicyType(TextUtil.safeParseString(getPolicyType(), ""));
		endorsement.setPolicyNo(TextUtil.safeParseString(getPolicyNo(), ""));
		endorsement.setRenewalNo(TextUtil.safeParseString(getRenewalNo(), ""));
		endorsement.setPolicyHolder(TextUtil.safeParseString(getPolicyHolder(), ""));
		endorsement.setPolicyPeriodFrom(TextUtil.safeParseString(getPolicyPeriodFrom(), ""));
		endorsement.setPolicyPeriodTo(TextUtil.safeParseString(getPolicyPeriodTo(), ""));
		endorsement.setRenewalDate(TextUtil.safeParseString(getRenewalDate(), ""));
		endorsement.setDesc1(TextUtil.safeParseString(getDesc1(), ""));
		endorsement.setDesc2(TextUtil.safeParseString(getDesc2(), ""));
		endorsement.setDesc3(TextUtil.safeParseString(getDesc3(), ""));
		endorsement.setDesc4(TextUtil.safeParseString(getDesc4(), ""));
		endorsement.setDesc5(TextUtil.safeParseString(getDesc5(), ""));
		endorsement.setDesc6(TextUtil.safeParseString(getDesc6(), ""));
		endorsement.setDesc7(TextUtil.safeParseString(getDesc7(), ""));
		endorsement.setDesc8(TextUtil.safeParseString(getDesc8(), ""));
		endorsement.setDesc9(TextUtil.safeParseString(getDesc9(), ""));
		endorsement.setDesc10(TextUtil.safeParseString(getDesc10(), ""));
		endorsement.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
		endorsement.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		endorsement.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
		endorsement.setGlptype(TextUtil.safeParseString(getGlptype(), ""));
		endorsement.setGlrenno(TextUtil.safeParseString(getGlrenno(), ""));
		endorsement.setGltranno(TextUtil.safeParseString(getGltranno(), ""));
		endorsement.setMtCurrfrom(TextUtil.safeParseString(getMtCurrfrom(), ""));
		endorsement.setMtValidflag(TextUtil.safeParseString(getMtValidflag(), ""));
		
		return endorsement;
	}
	
		/**
		 * Copies the bean's values into this form, field for field, mirroring getFormData. Each
		 * value goes through TextUtil.safeParseString with "" as the second argument, the same
		 * call used in the other direction. pt and format are left as they were.
		 */
		public void setFormData(AbstractBaseObject formData) throws ApplicationException {
		// The cast throws ClassCastException if formData is any other AbstractBaseObject subtype.
		// A null argument fails with NullPointerException at the first getter below, before any
		// field is set.
		EndorsementNoteBean endorsement = (EndorsementNoteBean) formData;
		setEndorsementNo(TextUtil.safeParseString(endorsement.getEndorsementNo(), ""));
		setSystemDate(TextUtil.safeParseString(endorsement.getSystemDate(), ""));
		setPolicyType(TextUtil.safeParseString(endorsement.getPolicyType(), ""));
		setPolicyNo(TextUtil.safeParseString(endorsement.getPolicyNo(), ""));
		setRenewalNo(TextUtil.safeParseString(endorsement.getRenewalNo(), ""));
		setPolicyHolder(TextUtil.safeParseString(endorsement.getPolicyHolder(), ""));
		setPolicyPeriodFrom(TextUtil.safeParseString(endorsement.getPolicyPeriodFrom(), ""));
		setPolicyPeriodTo(TextUtil.safeParseString(endorsement.getPolicyPeriodTo(), ""));
		setRenewalDate(TextUtil.safeParseString(endorsement.getRenewalDate(), ""));
		setDesc1(TextUtil.safeParseString(endorsement.getDesc1(), ""));
		setDesc2(TextUtil.safeParseString(endorsement.getDesc2(), ""));
		setDesc3(TextUtil.safeParseString(endorsement.getDesc3(), ""));
		setDesc4(TextUtil.safeParseString(endorsement.getDesc4(), ""));
		setDesc5(TextUtil.safeParseString(endorsement.getDesc5(), ""));
		setDesc6(TextUtil.safeParseString(endorsement.getDesc6(), ""));
		setDesc7(TextUtil.safeParseString(endorsement.getDesc7(), ""));
		setDesc8(TextUtil.safeParseString(endorsement.getDesc8(), ""));
		setDesc9(TextUtil.safeParseString(endorsement.getDesc9(), ""));
		setDesc10(TextUtil.safeParseString(endorsement.getDesc10(), ""));
		setGlpolcoy(TextUtil.safeParseString(endorsement.getGlpolcoy(), ""));
		setGlpolnum(TextUtil.safeParseString(endorsement.getGlpolnum(), ""));
		setGlpolpfx(TextUtil.safeParseString(endorsement.getGlpolpfx(), ""));
		setGlptype(TextUtil.safeParseString(endorsement.getGlptype(), ""));
		setGlrenno(TextUtil.safeParseString(endorsement.getGlrenno(), ""));
		setGltranno(TextUtil.safeParseString(endorsement.getGltranno(), ""));
		setMtCurrfrom(TextUtil.safeParseString(endorsement.getMtCurrfrom(), ""));
		setMtValidflag(TextUtil.safeParseString(endorsement.getMtValidflag(), ""));
	}

	/**
	 * @param endorsementNo The endorsementNo to set.
	 */
	public void setEndorsementNo(String endorsementNo) {
		this.endorsementNo = endorsementNo;
	}
	/**
	 * @param systemDate The systemDate to set.
	 */
	public void setSystemDate(String systemDate) {
		this.systemDate = systemDate;
	}
	/**
	 * @param policyType The policyType to set.
	 */
	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}
	/**
	 * @param policyNo The policyNo to set.
	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}
	/**
	 * @param renewalNo The renewalNo to set.
	 */
	public void setRenewalNo(String renewalNo) {
		this.renewalNo = renewalNo;
	}
	/**
	 * @param policyHolder The policyHolder to set.
	 */
	public void setPolicyHolder(String policyHolder) {
		this.policyHolder = policyHolder;
	}
	/**
	 * @param policyPeriodFrom The policyPeriodFrom to set.
	 */
	public void setPolicyPeriodFrom(String policyPeriodFrom) {
		this.policyPeriodFrom = policyPeriodFrom;
	}
	/**
	 * @param policyPeriodTo The policyPeriodTo to set.
	 */
	public void setPolicyPeriodTo(String policyPeriodTo) {
		this.policyPeriodTo = policyPeriodTo;
	}
	/**
	 * @param renewalDate The renewalDate to set.
	 */
	public void setRenewalDate(String renewalDate) {
		this.renewalDate = renewalDate;
	}
	/**
	 * @param desc1 The desc1 to set.
	 */
	public void setDesc1(String desc1) {
		this.desc1 = desc1;
	}
	/**
	 * @param desc2 The desc2 to set.
	 */
	public void setDesc2(String desc2) {
		this.desc2 = desc2;
	}
	/**
	 * @param desc3 The desc3 to set.
	 */
	public void setDesc3(String desc3) {
		this.desc3 = desc3;
	}
	/**
	 * @param desc4 The desc4 to set.
	 */
	public void setDesc4(String desc4) {
		this.desc4 = desc4;
	}
	/**
	 * @param desc5 The desc5 to set.
	 */
	public void setDesc5(String desc5) {
		this.desc5 = desc5;
	}
	/**
	 * @param desc6 The desc6 to set.
	 */
	public void setDesc6(String desc6) {
		this.desc6 = desc6;
	}
	/**
	 * @param desc7 The desc7 to set.
	 */
	public void setDesc7(String desc7) {
		this.desc7 = desc7;
	}
	/**
	 * @param desc8 The desc8 to set.
	 */
	public void setDesc8(String desc8) {
		this.desc8 = desc8;
	}
	/**
	 * @param desc9 The desc9 to set.
	 */
	public void setDesc9(String desc9) {
		this.desc9 = desc9;
	}
	/**
	 * @param desc10 The desc10 to set.
	 */
	public void setDesc10(String desc10) {
		this.desc10 = desc10;
	}
	/**
	 * @param glpolpfx the glpolpfx to set
	 */
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}
	/**
	 * @param glpolnum the glpolnum to set
	 */
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	/**
	 * @param glpolcoy the glpolcoy to set
	 */
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}
	/**
	 * @param gltranno the gltranno to set
	 */
	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}
	/**
	 * @param glptype the glptype to set
	 */
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}
	/**
	 * @param glrenno the glrenno to set
	 */
	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}
	/**
	 * @param mtCurrfrom the mtCurrfrom to set
	 */
	public void setMtCurrfrom(String mtCurrfrom) {
		this.mtCurrfrom = mtCurrfrom;
	}
	/**
	 * @param mtValidflag the mtValidflag to set
	 */
	public void setMtValidflag(String mtValidflag) {
		this.mtValidflag = mtValidflag;
	}
	/**
	 * @param pt the pt to set
	 */
	public void setPt(String pt) {
		this.pt = pt;
	}
	/**
	 * @param format the format to set
	 */
	public void setFormat(String format) {
		this.format = format;
	}
	
	/**
	 * @return the mtCurrfrom
	 */
	public String getMtCurrfrom() {
		return mtCurrfrom;
	}
	/**
	 * @return the mtValidflag
	 */
	public String getMtValidflag() {
		return mtValidflag;
	}
	
	/**
	 * @return the glpolpfx
	 */
	public String getGlpolpfx() {
		return glpolpfx;
	}
	/**
	 * @return the glpolnum
	 */
	public String getGlpolnum() {
		return glpolnum;
	}
	/**
	 * @return the glpolcoy
	 */
	public String getGlpolcoy() {
		return glpolcoy;
	}
	/**
	 * @return the gltranno
	 */
	public String getGltranno() {
		return gltranno;
	}
	/**
	 * @return the glptype
	 */
	public String getGlptype() {
		return glptype;
	}
	/**
	 * @return the glrenno
	 */
	public String getGlrenno() {
		return glrenno;
	}
	
	
	/**
	 * @return Returns the endorsementNo.
	 */
	public String getEndorsementNo() {
		return endorsementNo;
	}
	/**
	 * @return Returns the systemDate.
	 */
	public String getSystemDate() {
		return systemDate;
	}
	/**
	 * @return Returns the policyType.
	 */
	public String getPolicyType() {
		return policyType;
	}
	/**
	 * @return Returns the policyNo.
	 */
	public String getPolicyNo() {
		return policyNo;
	}
	/**
	 * @return Returns the renewalNo.
	 */
	public String getRenewalNo() {
		return renewalNo;
	}
	/**
	 * @return Returns the policyHolder.
	 */
	public String getPolicyHolder() {
		return policyHolder;
	}
	/**
	 * @return Returns the policyPeriodFrom.
	 */
	public String getPolicyPeriodFrom() {
		return policyPeriodFrom;
	}
	/**
	 * @return Returns the policyPeriodTo.
	 */
	public String getPolicyPeriodTo() {
		return policyPeriodTo;
	}
	/**
	 * @return Returns the renewalDate.
	 */
	public String getRenewalDate() {
		return renewalDate;
	}
	
	/**
	 * @return Returns the desc1.
	 */
	public String getDesc1() {
		return desc1;
	}
	/**
	 * @return Returns the desc2.
	 */
	public String getDesc2() {
		return desc2;
	}
	/**
	 * @return Returns the desc3.
	 */
	public String getDesc3() {
		return desc3;
	}
	/**
	 * @return Returns the desc4.
	 */
	public String getDesc4() {
		return desc4;
	}
	/**
	 * @return Returns the desc5.
	 */
	public String getDesc5() {
		return desc5;
	}
	/**
	 * @return Returns the desc6.
	 */
	public String getDesc6() {
		return desc6;
	}
	/**
	 * @return Returns the desc7.
	 */
	public String getDesc7() {
		return desc7;
	}
	/**
	 * @return Returns the desc8.
	 */
	public String getDesc8() {
		return desc8;
	}
	/**
	 * @return Returns the desc9.
	 */
	public String getDesc9() {
		return desc9;
	}
	/**
	 * @return Returns the desc10.
	 */
	public String getDesc10() {
		return desc10;
	}
	
	/**
	 * @return the pt
	 */
	public String getPt() {
		return pt;
	}
	/**
	 * @return the format
	 */
	public String getFormat() {
		return format;
	}
	
}
