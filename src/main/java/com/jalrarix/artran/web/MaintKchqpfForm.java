/*
 * Holds every column of a Kchqpf record as a String so it can be bound to request parameters and
 * shown on a page. getFormData turns these strings into a new Kchqpf, converting text, whole
 * numbers, the amount, dates and the timestamp each with its own TextUtil or DateUtil routine.
 * setFormData runs the opposite formatting, so when a column is added, both methods and reset must
 * be extended field for field. reset blanks every field, including the inherited userProfile,
 * jobName and datime, before Struts fills the form from the next request.
 */
package com.jalrarix.artran.web;

import com.jalrarix.artran.bean.Kchqpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Each field starts as empty text, so every getter returns a non-null string until a caller stores
 * null through a setter.
 */
public class MaintKchqpfForm extends AbstractActionForm {
	
	private String glpaypfx = "";
	
	private String glpaycoy = "";
	
	private String glpaynum = "";
	
	private String glsrvbrch = "";
	
	private String glpaystat = "";
	
	private String glpaymeth = "";
	
	/**
	 * Kept as text on the form; getFormData parses it with safeParseDouble using
	 * GlobalConstant.DB_DEFAULT_DOUBLE as the fallback, and setFormData turns the record's double
	 * back into text with TextUtil.formatDouble.
	 */
	private String glpayamt = "";
	
	private String glcurr = "";
	
	private String glbankcode = "";
	
	/**
	 * Six fields hold dates in GlobalConstant.DISPLAY_VIEW_DATE_FORMAT: glpaydate, glauthdate,
	 * glprtdate, gldcextdte, glcandate and glappdate. getFormData converts each with
	 * covertDateToAS400Format, and setFormData converts it back with displayDate.
	 */
	private String glpaydate = "";
	
	private String glpayename = "";
	
	private String glchqnum = "";
	
	private String glauthuser = "";
	
	private String glauthdate = "";
	
	/**
	 * Four fields are whole numbers held as text: glauthtime, gljobno, glchqseq and glcantime.
	 * They are parsed with safeParseInteger and formatted with formatInteger, both given
	 * GlobalConstant.DB_DEFAULT_INTEGER.
	 */
	private String glauthtime = "";
	
	private String glprtdate = "";
	
	private String gljobno = "";
	
	private String glchqseq = "";
	
	private String glclntpfx = "";
	
	private String glclntcoy = "";
	
	private String glclntnum = "";
	
	private String glrefno = "";
	
	private String glacno = "";
	
	private String glfacthous = "";
	
	private String gldcextdte = "";
	
	private String glcanuser = "";
	
	private String glcandate = "";
	
	private String glcantime = "";
	
	private String glcanreasn = "";
	
	private String glclaim = "";
	
	private String glpolnum = "";
	
	private String glappuser = "";//审批人
	
	private String glappdate = "";//审批日期
	
	/**
	 * Unlike glauthtime and glcantime, this value is never converted to an integer; both
	 * conversion methods pass it through as text.
	 */
	private String glapptime = "";//审批时间
	
	private String glpdreason = "";//支付方式修改原因

	/**
	 * 创建 MaintKchqpfForm 类
	 */
	public MaintKchqpfForm() {
		super();
		//设置主键字段
		this.keyFields.add("SampleHiddenField1");
		this.keyFields.add("SampleHiddenField2");
	}

	/**
	 * The accessors do no trimming or checking, so whatever Struts binds from the request reaches
	 * getFormData exactly as typed.
	 */
	public String getGlpaypfx() {
		return glpaypfx;
	}
	
	public void setGlpaypfx(String glpaypfx) {
		this.glpaypfx = glpaypfx;
	}
	
	public String getGlpaycoy() {
		return glpaycoy;
	}
	
	public void setGlpaycoy(String glpaycoy) {
		this.glpaycoy = glpaycoy;
	}
	
	public String getGlpaynum() {
		return glpaynum;
	}
	
	public void setGlpaynum(String glpaynum) {
		this.glpaynum = glpaynum;
	}
	
	public String getGlsrvbrch() {
		return glsrvbrch;
	}
	
	public void setGlsrvbrch(String glsrvbrch) {
		this.glsrvbrch = glsrvbrch;
	}
	
	public String getGlpaystat() {
		return glpaystat;
	}
	
	public void setGlpaystat(String glpaystat) {
		this.glpaystat = glpaystat;
	}
	
	public String getGlpaymeth() {
		return glpaymeth;
	}
	
	public void setGlpaymeth(String glpaymeth) {
		this.glpaymeth = glpaymeth;
	}
	
	public String getGlpayamt() {
		return glpayamt;
	}
	
	public void setGlpayamt(String glpayamt) {
		this.glpayamt = glpayamt;
	}
	
	public String getGlcurr() {
		return glcurr;
	}
	
	public void setGlcurr(String glcurr) {
		this.glcurr = glcurr;
	}
	
	public String getGlbankcode() {
		return glbankcode;
	}
	
	public void setGlbankcode(String glbankcode) {
		this.glbankcode = glbankcode;
	}
	
	public String getGlpaydate() {
		return glpaydate;
	}
	
	public void setGlpaydate(String glpaydate) {
		this.glpaydate = glpaydate;
	}
	
	public String getGlpayename() {
		return glpayename;
	}
	
	public void setGlpayename(String glpayename) {
		this.glpayename = glpayename;
	}
	
	public String getGlchqnum() {
		return glchqnum;
	}
	
	public void setGlchqnum(String glchqnum) {
		this.glchqnum = glchqnum;
	}
	
	public String getGlauthuser() {
		return glauthuser;
	}
	
	public void setGlauthuser(String glauthuser) {
		this.glauthuser = glauthuser;
	}
	
	public String getGlauthdate() {
		return glauthdate;
	}
	
	public void setGlauthdate(String glauthdate) {
		this.glauthdate = glauthdate;
	}
	
	public String getGlauthtime() {
		return glauthtime;
	}
	
	public void setGlauthtime(String glauthtime) {
		this.glauthtime = glauthtime;
	}
	
	public String getGlprtdate() {
		return glprtdate;
	}
	
	public void setGlprtdate(String glprtdate) {
		this.glprtdate = glprtdate;
	}
	
	public String getGljobno() {
		return gljobno;
	}
	
	public void setGljobno(String gljobno) {
		this.gljobno = gljobno;
	}
	
	public String getGlchqseq() {
		return glchqseq;
	}
	
	public void setGlchqseq(String glchqseq) {
		this.glchqseq = glchqseq;
	}
	
	public String getGlclntpfx() {
		return glclntpfx;
	}
	
	public void setGlclntpfx(String glclntpfx) {
		this.glclntpfx = glclntpfx;
	}
	
	public String getGlclntcoy() {
		return glclntcoy;
	}
	
	public void setGlclntcoy(String glclntcoy) {
		this.glclntcoy = glclntcoy;
	}
	
	public String getGlclntnum() {
		return glclntnum;
	}
	
	public void setGlclntnum(String glclntnum) {
		this.glclntnum = glclntnum;
	}
	
	public String getGlrefno() {
		return glrefno;
	}
	
	public void setGlrefno(String glrefno) {
		this.glrefno = glrefno;
	}
	
	public String getGlacno() {
		return glacno;
	}
	
	public void setGlacno(String glacno) {
		this.glacno = glacno;
	}
	
	public String getGlfacthous() {
		return glfacthous;
	}
	
	public void setGlfacthous(String glfacthous) {
		this.glfacthous = glfacthous;
	}
	
	public String getGldcextdte() {
		return gldcextdte;
	}
	
	public void setGldcextdte(String gldcextdte) {
		this.gldcextdte = gldcextdte;
	}
	
	public String getGlcandate() {
		return glcandate;
	}
	
	public void setGlcandate(String glcandate) {
		this.glcandate = glcandate;
	}
	
	public String getGlcanuser() {
		return glcanuser;
	}
	
	public void setGlcanuser(String glcanuser) {
		this.glcanuser = glcanuser;
	}
	
	public String getGlcantime() {
		return glcantime;
	}
	
	public void setGlcantime(String glcantime) {
		this.glcantime = glcantime;
	}
	
	public String getGlcanreasn() {
		return glcanreasn;
	}
	
	public void setGlcanreasn(String glcanreasn) {
		this.glcanreasn = glcanreasn;
	}
	
	public String getGlclaim() {
		return glclaim;
	}
	
	public void setGlclaim(String glclaim) {
		this.glclaim = glclaim;
	}
	
	public String getGlpolnum() {
		return glpolnum;
	}
	
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
		
	/**
	 * Adds no rules of its own and returns the inherited result, so malformed numbers or dates are
	 * not rejected here and are left to the parsing in getFormData.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return super.validate(mapping, request);
	}
	
	/**
	 * Struts calls reset before it populates the form from a request. Clearing every field keeps a
	 * value from an earlier request from lingering in a field that the new request does not send.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		this.setGlpaypfx("");
		this.setGlpaycoy("");
		this.setGlpaynum("");
		this.setGlsrvbrch("");
		this.setGlpaystat("");
		this.setGlpaymeth("");
		this.setGlpayamt("");
		this.setGlcurr("");
		this.setGlbankcode("");
		this.setGlpaydate("");
		this.setGlpayename("");
		this.setGlchqnum("");
		this.setGlauthuser("");
		this.setGlauthdate("");
		this.setGlauthtime("");
		this.setGlprtdate("");
		this.setGljobno("");
		this.setGlchqseq("");
		this.setGlclntpfx("");
		this.setGlclntcoy("");
		this.setGlclntnum("");
		this.setGlrefno("");
		this.setGlacno("");
		this.setGlfacthous("");
		this.setGldcextdte("");
		// These three fields are inherited rather than declared here. They are cleared too because
		// both conversion methods carry them into and out of the record along with the Kchqpf
		// columns.
		this.setUserProfile("");
		this.setJobName("");
		this.setDatime("");
		this.setGlcandate("");
		this.setGlcanreasn("");
		this.setGlcantime("");
		this.setGlcanuser("");
		this.setGlpolnum("");
		this.setGlclaim("");
		this.setGlappdate("");
		this.setGlapptime("");
		this.setGlappuser("");
		this.setGlpdreason("");
	}

	/**
	 * Builds a new Kchqpf on every call instead of reusing one, so each caller owns its result. No
	 * setter reads another field's result, so the order of the lines below does not matter.
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		Kchqpf claimChequePayment = new Kchqpf() ;
		claimChequePayment.setGlpaypfx(TextUtil.safeParseString(this.getGlpaypfx(), "")) ;
		claimChequePayment.setGlpaycoy(TextUtil.safeParseString(this.getGlpaycoy(), "")) ;
		claimChequePayment.setGlpaynum(TextUtil.safeParseString(this.getGlpaynum(), "")) ;
		claimChequePayment.setGlsrvbrch(TextUtil.safeParseString(this.getGlsrvbrch(), "")) ;
		claimChequePayment.setGlpaystat(TextUtil.safeParseString(this.getGlpaystat(), "")) ;
		claimChequePayment.setGlpaymeth(TextUtil.safeParseString(this.getGlpaymeth(), "")) ;
		// This is the only double column, and the fallback passed to safeParseDouble decides what
		// an empty or unreadable amount becomes.
		claimChequePayment.setGlpayamt(TextUtil.safeParseDouble(this.getGlpayamt(), GlobalConstant.DB_DEFAULT_DOUBLE)) ;
		claimChequePayment.setGlcurr(TextUtil.safeParseString(this.getGlcurr(), "")) ;
		claimChequePayment.setGlbankcode(TextUtil.safeParseString(this.getGlbankcode(), "")) ;
		// The date is taken as typed in DISPLAY_VIEW_DATE_FORMAT and rewritten into the stored
		// form. If that constant changes, both this call and the displayDate calls in setFormData
		// change with it.
		claimChequePayment.setGlpaydate(DateUtil.covertDateToAS400Format(this.getGlpaydate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)) ;
		claimChequePayment.setGlpayename(TextUtil.safeParseString(this.getGlpayename(), "")) ;
		claimChequePayment.setGlchqnum(TextUtil.safeParseString(this.getGlchqnum(), "")) ;
		claimChequePayment.setGlauthuser(TextUtil.safeParseString(this.getGlauthuser(), "")) ;
		claimChequePayment.setGlauthdate(DateUtil.covertDateToAS400Format(this.getGlauthdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)) ;
		claimChequePayment.setGlauthtime(TextUtil.safeParseInteger(this.getGlauthtime(), GlobalConstant.DB_DEFAULT_INTEGER)) ;
		claimChequePayment.setGlprtdate(DateUtil.covertDateToAS400Format(this.getGlprtdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)) ;
		claimChequePayment.setGljobno(TextUtil.safeParseInteger(this.getGljobno(), GlobalConstant.DB_DEFAULT_INTEGER)) ;
		claimChequePayment.setGlchqseq(TextUtil.safeParseInteger(this.getGlchqseq(), GlobalConstant.DB_DEFAULT_INTEGER)) ;
		claimChequePayment.setGlclntpfx(TextUtil.safeParseString(this.getGlclntpfx(), "")) ;
		claimChequePayment.setGlclntcoy(TextUtil.safeParseString(this.getGlclntcoy(), "")) ;
		claimChequePayment.setGlclntnum(TextUtil.safeParseString(this.getGlclntnum(), "")) ;
		claimChequePayment.setGlrefno(TextUtil.safeParseString(this.getGlrefno(), "")) ;
		claimChequePayment.setGlacno(TextUtil.safeParseString(this.getGlacno(), "")) ;
		claimChequePayment.setGlfacthous(TextUtil.safeParseString(this.getGlfacthous(), "")) ;
		claimChequePayment.setGldcextdte(DateUtil.covertDateToAS400Format(this.getGldcextdte(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)) ;
		// These are the inherited audit columns: userProfile and jobName go through
		// safeParseString, while datime is read by safeParseTimestamp and written back in
		// setFormData by formatTimestamp.
		claimChequePayment.setUserProfile(TextUtil.safeParseString(this.getUserProfile(), "")) ;
		claimChequePayment.setJobName(TextUtil.safeParseString(this.getJobName(), "")) ;
		claimChequePayment.setDatime(DateUtil.safeParseTimestamp(this.getDatime())) ;
		claimChequePayment.setGlcandate(DateUtil.covertDateToAS400Format(this.getGlcandate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)) ;
		claimChequePayment.setGlcanreasn(TextUtil.safeParseString(this.getGlcanreasn(), "")) ;
		claimChequePayment.setGlcantime(TextUtil.safeParseInteger(this.getGlcantime(), GlobalConstant.DB_DEFAULT_INTEGER)) ;
		claimChequePayment.setGlcanuser(TextUtil.safeParseString(this.getGlcanuser(), "")) ;
		claimChequePayment.setGlpolnum(TextUtil.safeParseString(this.getGlpolnum(), "")) ;
		claimChequePayment.setGlclaim(TextUtil.safeParseString(this.getGlclaim(), "")) ;
		claimChequePayment.setGlappdate(DateUtil.covertDateToAS400Format(this.getGlappdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		// Read as plain text, matching the String handling of glapptime in setFormData.
		claimChequePayment.setGlapptime(TextUtil.safeParseString(this.getGlapptime(), ""));
		claimChequePayment.setGlappuser(TextUtil.safeParseString(this.getGlappuser(), ""));
		claimChequePayment.setGlpdreason(TextUtil.safeParseString(this.getGlpdreason(), ""));
		return claimChequePayment ;
	}
	
	/**
	 * Casts its argument to Kchqpf, so any other AbstractBaseObject causes a ClassCastException
	 * before any field changes. Each column is then formatted into the same string shape that
	 * getFormData parses.
	 */
	public void setFormData(AbstractBaseObject formData) throws ApplicationException {
		Kchqpf claimChequePayment = (Kchqpf)formData ;
		this.setGlpaypfx(TextUtil.safeParseString(claimChequePayment.getGlpaypfx(),"")) ;
		this.setGlpaycoy(TextUtil.safeParseString(claimChequePayment.getGlpaycoy(),"")) ;
		this.setGlpaynum(TextUtil.safeParseString(claimChequePayment.getGlpaynum(),"")) ;
		this.setGlsrvbrch(TextUtil.safeParseString(claimChequePayment.getGlsrvbrch(),"")) ;
		this.setGlpaystat(TextUtil.safeParseString(claimChequePayment.getGlpaystat(),"")) ;
		this.setGlpaymeth(TextUtil.safeParseString(claimChequePayment.getGlpaymeth(),"")) ;
		// The amount is formatted with a pattern fetched through Resource.getProperty rather than
		// a fixed GlobalConstant.
		this.setGlpayamt(TextUtil.formatDouble(claimChequePayment.getGlpayamt(), Resource.getProperty(""))) ;
		this.setGlcurr(TextUtil.safeParseString(claimChequePayment.getGlcurr(),"")) ;
		this.setGlbankcode(TextUtil.safeParseString(claimChequePayment.getGlbankcode(),"")) ;
		this.setGlpaydate(DateUtil.displayDate(claimChequePayment.getGlpaydate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)) ;
		this.setGlpayename(TextUtil.safeParseString(claimChequePayment.getGlpayename(),"")) ;
		this.setGlchqnum(TextUtil.safeParseString(claimChequePayment.getGlchqnum(),"")) ;
		this.setGlauthuser(TextUtil.safeParseString(claimChequePayment.getGlauthuser(),"")) ;
		this.setGlauthdate(DateUtil.displayDate(claimChequePayment.getGlauthdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)) ;
		this.setGlauthtime(TextUtil.formatInteger(claimChequePayment.getGlauthtime(), GlobalConstant.DB_DEFAULT_INTEGER)) ;
		this.setGlprtdate(DateUtil.displayDate(claimChequePayment.getGlprtdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)) ;
		this.setGljobno(TextUtil.formatInteger(claimChequePayment.getGljobno(), GlobalConstant.DB_DEFAULT_INTEGER)) ;
		this.setGlchqseq(TextUtil.formatInteger(claimChequePayment.getGlchqseq(), GlobalConstant.DB_DEFAULT_INTEGER)) ;
		this.setGlclntpfx(TextUtil.safeParseString(claimChequePayment.getGlclntpfx(),"")) ;
		this.setGlclntcoy(TextUtil.safeParseString(claimChequePayment.getGlclntcoy(),"")) ;
		this.setGlclntnum(TextUtil.safeParseString(claimChequePayment.getGlclntnum(),"")) ;
		this.setGlrefno(TextUtil.safeParseString(claimChequePayment.getGlrefno(),"")) ;
		this.setGlacno(TextUtil.safeParseString(claimChequePayment.getGlacno(),"")) ;
		this.setGlfacthous(TextUtil.safeParseString(claimChequePayment.getGlfacthous(),"")) ;
		this.setGldcextdte(DateUtil.displayDate(claimChequePayment.getGldcextdte(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)) ;
		// Unlike the other text columns, userProfile and jobName are copied with no
		// safeParseString fallback, so a null from the record reaches the form as null until the
		// next reset.
		this.setUserProfile(claimChequePayment.getUserProfile()) ;
		this.setJobName(claimChequePayment.getJobName()) ;
		// The timestamp goes through formatTimestamp, the counterpart of the safeParseTimestamp
		// call in getFormData.
		this.setDatime(DateUtil.formatTimestamp(claimChequePayment.getDatime())) ;
		this.setGlcandate(DateUtil.displayDate(claimChequePayment.getGlcandate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)) ;
		this.setGlcanreasn(TextUtil.safeParseString(claimChequePayment.getGlcanreasn(),"")) ;
		this.setGlcantime(TextUtil.formatInteger(claimChequePayment.getGlcantime(), GlobalConstant.DB_DEFAULT_INTEGER)) ;
		this.setGlcanuser(TextUtil.safeParseString(claimChequePayment.getGlcanuser(),"")) ;
		this.setGlpolnum(TextUtil.safeParseString(claimChequePayment.getGlpolnum(),"")) ;
		this.setGlclaim(TextUtil.safeParseString(claimChequePayment.getGlclaim(),"")) ;
		this.setGlappdate(DateUtil.displayDate(claimChequePayment.getGlappdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)) ;
		this.setGlapptime(TextUtil.safeParseString(claimChequePayment.getGlapptime(),"")) ;
		this.setGlappuser(TextUtil.safeParseString(claimChequePayment.getGlappuser(),"")) ;
		this.setGlpdreason(TextUtil.safeParseString(claimChequePayment.getGlpdreason(),"")) ;
	}

	/**
	 * This and the accessors below serve glappdate, glapptime, glappuser and glpdreason. Both
	 * conversion methods and reset handle these fields just like the ones declared earlier.
	 */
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

	public String getGlappuser() {
		return glappuser;
	}

	public void setGlappuser(String glappuser) {
		this.glappuser = glappuser;
	}
	
	public String getGlpdreason() {
		return glpdreason;
	}

	public void setGlpdreason(String glpdreason) {
		this.glpdreason = glpdreason;
	}
}
