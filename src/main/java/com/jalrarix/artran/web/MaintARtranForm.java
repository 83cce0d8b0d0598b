/*
 * Carries one receivable transaction record between a Struts page and the MTKartpf bean, holding
 * every value as page text so that half-typed or empty input survives a round trip to the page.
 * getFormData builds a fresh MTKartpf by parsing the text fields into strings, integers, doubles,
 * converted dates and a timestamp, and setFormData fills the text fields from an MTKartpf using
 * the matching display conversions. reset blanks the text fields before Struts copies request
 * parameters in, and validate adds no checks of its own. The nested Kcerpf and Clntpf objects and
 * the isInward flag live only on the form and are not carried by either conversion method.
 */
package com.jalrarix.artran.web;

import com.jalrarix.artran.bean.MTKartpf;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.cert.bean.Kcerpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Struts fills these properties through setters whose names match request parameter names, so
 * renaming an accessor changes the parameter the page must send. Every field starts as "" rather
 * than null, so getters return "" until a setter stores something else, but setters accept null
 * unchanged.
 */
public class MaintARtranForm extends AbstractActionForm
{
	/**
	 * Plain text fields like this one pass through TextUtil.safeParseString in both directions and
	 * stay strings on MTKartpf as well.
	 */
	private String glarpfx = "";
	private String glarcoy = "";
	private String glarnum = "";
	/**
	 * Date fields hold text in GlobalConstant.DISPLAY_VIEW_DATE_FORMAT; getFormData converts them
	 * with DateUtil.covertDateToAS400Format and setFormData renders them back with
	 * DateUtil.displayDate, so both sides must keep using the same format constant.
	 */
	private String glardate = "";
	private String glinvpfx = "";
	private String glinvcoy = "";
	private String glinvnum = "";
	private String glinvdate = "";
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glptype = "";
	private String glpolnum = "";
	/**
	 * Together with glrenno, this is held as text but stored on MTKartpf as an integer via
	 * TextUtil.safeParseInteger, with GlobalConstant.DB_DEFAULT_INTEGER as its second argument.
	 */
	private String gltranno = "";
	private String glrenno = "";
	private String glbranch = "";
	private String agntpfx = "";
	private String agntcoy = "";
	private String agntnum = "";
	private String glcoverfm = "";
	private String glcoverto = "";
	private String glcurr  = "";
	/**
	 * From here the amount and rate fields are text on the form but doubles on MTKartpf, parsed
	 * with TextUtil.safeParseDouble and GlobalConstant.DB_DEFAULT_DOUBLE and written back with
	 * TextUtil.formatDouble.
	 */
	private String glcrate = "";
	private String glgrossprm = "";
	private String glgrosscom = "";
	private String glnetprem = "";
	private String glrecamt = "";
	private String glcommpaid = "";
	/**
	 * Unlike the other date-like fields, this one is parsed as an integer and not passed through
	 * the date conversion, so the page must supply it in the numeric form the bean stores.
	 */
	private String glcommdate = "";
	/**
	 * These three letter fields and gllastrec are treated as dates, converted with the display
	 * date format in both directions.
	 */
	private String gllettera = "";
	private String glletterb = "";
	private String glletterc = "";
	private String gllastrec = "";
	private String glexchdiff = "";
	private String glwriteoff = "";
	/**
	 * Stays a string on MTKartpf, although the neighbouring fields are parsed as doubles.
	 */
	private String glgrossnet = "";
	private String gltaxcomm = "";
	private String glsuspacc = "";
	private String glrecdadv = "";
	private String gldivcode = "";
	private String glagntcls = "";
	/**
	 * These underscore names are the bean property names too, so the request parameters must be
	 * spelled agnt_nm, poholder_nm and so on.
	 */
	private String agnt_nm = "";
	private String poholder_nm = "";
	private String policy_no = "";
	/**
	 * The outstanding amounts in this group are doubles on MTKartpf, handled like the other
	 * amounts.
	 */
	private String os_prem = "";
	private String os_comm = "";
	private String netos_prem = "";
	private String glrecnum = "";
	private String glchrgto = "";
	private String glcert = "";
	private String glcertpfix = "";
	private String glcertseq = "";
	/**
	 * The transaction date range is parsed as integers, not through the date conversion, so the
	 * form must already hold numeric text for it.
	 */
	private String tranDateFrom = "";
	private String tranDateTo = "";
	private String glbankcde = "";
	/**
	 * These objects are created with the form and exposed through their getters for nested page
	 * properties, but getFormData, setFormData and reset leave them untouched.
	 */
	private Kcerpf kcerpf = new Kcerpf();
	private Clntpf clntpf = new Clntpf();
	/**
	 * Only reset and its own setter change this flag; it is not copied to or from MTKartpf.
	 */
	private String isInward = "";
	
	

    
	/**
	 * Each getter and setter pair below only reads or stores its field; all conversion happens in
	 * getFormData and setFormData.
	 */
	public String getGlarpfx() {
		return glarpfx;
	}
	public void setGlarpfx(String glarpfx) {
		this.glarpfx = glarpfx;
	}
	public String getGlarcoy() {
		return glarcoy;
	}
	public void setGlarcoy(String glarcoy) {
		this.glarcoy = glarcoy;
	}
	public String getGlarnum() {
		return glarnum;
	}
	public void setGlarnum(String glarnum) {
		this.glarnum = glarnum;
	}
	public String getGlardate() {
		return glardate;
	}
	public void setGlardate(String glardate) {
		this.glardate = glardate;
	}
	public String getGlinvpfx() {
		return glinvpfx;
	}
	public void setGlinvpfx(String glinvpfx) {
		this.glinvpfx = glinvpfx;
	}
	public String getGlinvcoy() {
		return glinvcoy;
	}
	public void setGlinvcoy(String glinvcoy) {
		this.glinvcoy = glinvcoy;
	}
	public String getGlinvnum() {
		return glinvnum;
	}
	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}
	public String getGlinvdate() {
		return glinvdate;
	}
	public void setGlinvdate(String glinvdate) {
		this.glinvdate = glinvdate;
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
	public String getGlbranch() {
		return glbranch;
	}
	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}
	public String getAgntpfx() {
		return agntpfx;
	}
	public void setAgntpfx(String agntpfx) {
		this.agntpfx = agntpfx;
	}
	public String getAgntcoy() {
		return agntcoy;
	}
	public void setAgntcoy(String agntcoy) {
		this.agntcoy = agntcoy;
	}
	public String getAgntnum() {
		return agntnum;
	}
	public void setAgntnum(String agntnum) {
		this.agntnum = agntnum;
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
	public String getGlgrossprm() {
		return glgrossprm;
	}
	public void setGlgrossprm(String glgrossprm) {
		this.glgrossprm = glgrossprm;
	}
	public String getGlgrosscom() {
		return glgrosscom;
	}
	public void setGlgrosscom(String glgrosscom) {
		this.glgrosscom = glgrosscom;
	}
	public String getGlnetprem() {
		return glnetprem;
	}
	public void setGlnetprem(String glnetprem) {
		this.glnetprem = glnetprem;
	}
	public String getGlrecamt() {
		return glrecamt;
	}
	public void setGlrecamt(String glrecamt) {
		this.glrecamt = glrecamt;
	}
	public String getGlcommpaid() {
		return glcommpaid;
	}
	public void setGlcommpaid(String glcommpaid) {
		this.glcommpaid = glcommpaid;
	}
	public String getGlcommdate() {
		return glcommdate;
	}
	public void setGlcommdate(String glcommdate) {
		this.glcommdate = glcommdate;
	}
	public String getGllettera() {
		return gllettera;
	}
	public void setGllettera(String gllettera) {
		this.gllettera = gllettera;
	}
	public String getGlletterb() {
		return glletterb;
	}
	public void setGlletterb(String glletterb) {
		this.glletterb = glletterb;
	}
	public String getGlletterc() {
		return glletterc;
	}
	public void setGlletterc(String glletterc) {
		this.glletterc = glletterc;
	}
	public String getGllastrec() {
		return gllastrec;
	}
	public void setGllastrec(String gllastrec) {
		this.gllastrec = gllastrec;
	}
	public String getGlexchdiff() {
		return glexchdiff;
	}
	public void setGlexchdiff(String glexchdiff) {
		this.glexchdiff = glexchdiff;
	}
	public String getGlwriteoff() {
		return glwriteoff;
	}
	public void setGlwriteoff(String glwriteoff) {
		this.glwriteoff = glwriteoff;
	}
	public String getGlgrossnet() {
		return glgrossnet;
	}
	public void setGlgrossnet(String glgrossnet) {
		this.glgrossnet = glgrossnet;
	}
	public String getGltaxcomm() {
		return gltaxcomm;
	}
	public void setGltaxcomm(String gltaxcomm) {
		this.gltaxcomm = gltaxcomm;
	}
	
	/**
	 * The getter and setter names keep the underscore, which is what makes the JavaBeans property
	 * name agnt_nm rather than a camel-case form.
	 */
	public String getAgnt_nm() {
		return agnt_nm;
	}
	public void setAgnt_nm(String agnt_nm) {
		this.agnt_nm = agnt_nm;
	}
	public String getPoholder_nm() {
		return poholder_nm;
	}
	public void setPoholder_nm(String poholder_nm) {
		this.poholder_nm = poholder_nm;
	}
	public String getPolicy_no() {
		return policy_no;
	}
	public void setPolicy_no(String policy_no) {
		this.policy_no = policy_no;
	}
	public String getOs_prem() {
		return os_prem;
	}
	public void setOs_prem(String os_prem) {
		this.os_prem = os_prem;
	}
	public String getNetos_prem() {
		return netos_prem;
	}
	public void setNetos_prem(String netos_prem) {
		this.netos_prem = netos_prem;
	}
	public String getOs_comm() {
		return os_comm;
	}
	public void setOs_comm(String os_comm) {
		this.os_comm = os_comm;
	}
	public String getGlrecnum() {
		return glrecnum;
	}
	public void setGlrecnum(String glrecnum) {
		this.glrecnum = glrecnum;
	}
	public String getGlchrgto() {
		return glchrgto;
	}
	public void setGlchrgto(String glchrgto) {
		this.glchrgto = glchrgto;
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
	/**
	 * Returns the form's own Kcerpf instance, so changes made through a nested property write
	 * straight into it.
	 */
	public Kcerpf getKcerpf() {
		return kcerpf;
	}
	public void setKcerpf(Kcerpf kcerpf) {
		this.kcerpf = kcerpf;
	}
	/**
	 * Returns the form's own Clntpf instance, the same way as getKcerpf.
	 */
	public Clntpf getClntpf() {
		return clntpf;
	}
	public void setClntpf(Clntpf clntpf) {
		this.clntpf = clntpf;
	}
	public String getGlagntcls() {
		return glagntcls;
	}
	public void setGlagntcls(String glagntcls) {
		this.glagntcls = glagntcls;
	}
	
	
	public String getGldivcode() {
		return gldivcode;
	}
	public void setGldivcode(String gldivcode) {
		this.gldivcode = gldivcode;
	}
	public String getGlrecdadv() {
		return glrecdadv;
	}
	public void setGlrecdadv(String glrecdadv) {
		this.glrecdadv = glrecdadv;
	}
	public String getGlsuspacc() {
		return glsuspacc;
	}
	public void setGlsuspacc(String glsuspacc) {
		this.glsuspacc = glsuspacc;
	}
	/**
	 * Only the parent's checks run here; malformed numbers or dates are not rejected at this point
	 * and reach getFormData as they were typed.
	 */
	public ActionErrors validate(ActionMapping mapping,HttpServletRequest request) {
        return super.validate(mapping,request);
    }
	
	/**
	 * Struts calls reset before copying request parameters in, so blanking each field here means
	 * any field absent from the submitted page ends up as "" instead of keeping a value left from
	 * an earlier request.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request){
		super.reset(mapping,request);
		setGlarpfx("");
		setGlarcoy("");
		setGlarnum("");
		setGlardate("");
		setGlinvpfx("");
		setGlinvcoy("");
		setGlinvnum("");
		setGlinvdate("");
		setGlpolpfx("");
		setGlpolcoy("");
		setGlptype("");
		setGlpolnum("");
		setGltranno("");
		setGlrenno("");
		setGlbranch("");
		setAgntpfx("");
		setAgntcoy("");
		setAgntnum("");
		setGlcoverfm("");
		setGlcoverto("");
		setGlcurr("");
		setGlcrate("");
		setGlgrossprm("");
		setGlgrosscom("");
		setGlnetprem("");
		setGlrecamt("");
		setGlcommpaid("");
		setGlcommdate("");
		setGllettera("");
		setGlletterb("");
		setGlletterc("");
		setGllastrec("");
		setGlexchdiff("");
		setGlwriteoff("");
		setGlsuspacc("");
		setGlrecdadv("");
		setGlgrossnet("");
		setGltaxcomm("");
		setGldivcode("");
		setGlagntcls("");
		// These audit fields are inherited from AbstractActionForm and are blanked with the form's
		// own fields.
		setUserProfile("");
    	setJobName("");
    	setDatime("");
    	setAgnt_nm("");
    	setPoholder_nm("");
    	setPolicy_no("");
    	setOs_prem("");
    	setNetos_prem("");
    	setOs_comm("");
    	setGlrecnum("");
    	setGlchrgto("");
    	setGlcert("");
    	setGlcertpfix("");
    	setGlcertseq("");
    	// The transaction date range is cleared as well, so a search range does not carry over
    	// between requests.
    	setTranDateFrom("");
		setTranDateTo("");
		setGlbankcde("");
		// kcerpf and clntpf are not cleared here, so any values set on them remain across resets
		// of the same form instance.
		setIsInward("");
	}

	/**
	 * Builds a new MTKartpf on each call, so later changes to the form do not reach a bean already
	 * returned.
	 */
	@Override
    public AbstractBaseObject getFormData() throws ApplicationException 
    {
		// Fields are copied one at a time, each with the conversion that matches its type on
		// MTKartpf; a field left out here never reaches the bean.
		MTKartpf mtKartpf = new MTKartpf();
		mtKartpf.setGlarpfx(TextUtil.safeParseString(getGlarpfx(),""));
		mtKartpf.setGlarcoy(TextUtil.safeParseString(getGlarcoy(),""));
		mtKartpf.setGlarnum(TextUtil.safeParseString(getGlarnum(),""));
		// Converts the display-format date text into the stored date form; setFormData reverses
		// this with displayDate using the same format.
		mtKartpf.setGlardate(DateUtil.covertDateToAS400Format(getGlardate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		mtKartpf.setGlinvpfx(TextUtil.safeParseString(getGlinvpfx(),""));
		mtKartpf.setGlinvcoy(TextUtil.safeParseString(getGlinvcoy(),""));
		mtKartpf.setGlinvnum(TextUtil.safeParseString(getGlinvnum(),""));
		mtKartpf.setGlinvdate(DateUtil.covertDateToAS400Format(getGlinvdate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		mtKartpf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(),""));
		mtKartpf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(),""));
		mtKartpf.setGlptype(TextUtil.safeParseString(getGlptype(),""));
		mtKartpf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(),""));
		// Numeric text is turned into an integer, with GlobalConstant.DB_DEFAULT_INTEGER passed as
		// the fallback argument.
		mtKartpf.setGltranno(TextUtil.safeParseInteger(getGltranno(),GlobalConstant.DB_DEFAULT_INTEGER));
		mtKartpf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(),GlobalConstant.DB_DEFAULT_INTEGER));
		mtKartpf.setGlbranch(TextUtil.safeParseString(getGlbranch(),""));
		mtKartpf.setAgntpfx(TextUtil.safeParseString(getAgntpfx(),""));
		mtKartpf.setAgntcoy(TextUtil.safeParseString(getAgntcoy(),""));
		mtKartpf.setAgntnum(TextUtil.safeParseString(getAgntnum(),""));
		mtKartpf.setGlcoverfm(DateUtil.covertDateToAS400Format(getGlcoverfm(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		mtKartpf.setGlcoverto(DateUtil.covertDateToAS400Format(getGlcoverto(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		mtKartpf.setGlcurr(TextUtil.safeParseString(getGlcurr(),""));
		// Amounts and rates are parsed with safeParseDouble and GlobalConstant.DB_DEFAULT_DOUBLE
		// as the fallback argument.
		mtKartpf.setGlcrate(TextUtil.safeParseDouble(getGlcrate(),GlobalConstant.DB_DEFAULT_DOUBLE));
		mtKartpf.setGlgrossprm(TextUtil.safeParseDouble(getGlgrossprm(),GlobalConstant.DB_DEFAULT_DOUBLE));
		mtKartpf.setGlgrosscom(TextUtil.safeParseDouble(getGlgrosscom(),GlobalConstant.DB_DEFAULT_DOUBLE));
		mtKartpf.setGlnetprem(TextUtil.safeParseDouble(getGlnetprem(),GlobalConstant.DB_DEFAULT_DOUBLE));
		mtKartpf.setGlrecamt(TextUtil.safeParseDouble(getGlrecamt(),GlobalConstant.DB_DEFAULT_DOUBLE));
		mtKartpf.setGlcommpaid(TextUtil.safeParseDouble(getGlcommpaid(),GlobalConstant.DB_DEFAULT_DOUBLE));
		// Goes through integer parsing instead of the date conversion used for the other dates.
		mtKartpf.setGlcommdate(TextUtil.safeParseInteger(getGlcommdate(),GlobalConstant.DB_DEFAULT_INTEGER));
		mtKartpf.setGllettera(DateUtil.covertDateToAS400Format(getGllettera(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		mtKartpf.setGlletterb(DateUtil.covertDateToAS400Format(getGlletterb(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		mtKartpf.setGlletterc(DateUtil.covertDateToAS400Format(getGlletterc(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		mtKartpf.setGllastrec(DateUtil.covertDateToAS400Format(getGllastrec(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		mtKartpf.setGlexchdiff(TextUtil.safeParseDouble(getGlexchdiff(),GlobalConstant.DB_DEFAULT_DOUBLE));
		mtKartpf.setGlwriteoff(TextUtil.safeParseDouble(getGlwriteoff(),GlobalConstant.DB_DEFAULT_DOUBLE));
		// Copied as a string, in contrast with the surrounding amount fields.
		mtKartpf.setGlgrossnet(TextUtil.safeParseString(getGlgrossnet(),""));
		mtKartpf.setGltaxcomm(TextUtil.safeParseDouble(getGltaxcomm(),GlobalConstant.DB_DEFAULT_DOUBLE));
		// The audit fields inherited from the parent form are copied into the bean alongside the
		// record's own fields.
		mtKartpf.setUserProfile(TextUtil.safeParseString(getUserProfile(),""));
		mtKartpf.setJobName(TextUtil.safeParseString(getJobName(),""));
		// The timestamp text is parsed by DateUtil.safeParseTimestamp; setFormData turns it back
		// into text with DateUtil.formatTimestamp.
		mtKartpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
		mtKartpf.setGlsuspacc(TextUtil.safeParseDouble(getGlsuspacc(),GlobalConstant.DB_DEFAULT_DOUBLE));
		mtKartpf.setGlrecdadv(TextUtil.safeParseDouble(getGlrecdadv(),GlobalConstant.DB_DEFAULT_DOUBLE));
		mtKartpf.setGldivcode(TextUtil.safeParseString(getGldivcode(),""));
		mtKartpf.setGlagntcls(TextUtil.safeParseString(getGlagntcls(),""));
		// The display-name and outstanding-amount fields are copied too, so the bean carries the
		// same values the page showed.
		mtKartpf.setAgnt_nm(TextUtil.safeParseString(getAgnt_nm(),""));
		mtKartpf.setPoholder_nm(TextUtil.safeParseString(getPoholder_nm(),""));
		mtKartpf.setPolicy_no(TextUtil.safeParseString(getPolicy_no(),""));
		mtKartpf.setOs_prem(TextUtil.safeParseDouble(getOs_prem(),GlobalConstant.DB_DEFAULT_DOUBLE));
		mtKartpf.setNetos_prem(TextUtil.safeParseDouble(getNetos_prem(),GlobalConstant.DB_DEFAULT_DOUBLE));
		mtKartpf.setOs_comm(TextUtil.safeParseDouble(getOs_comm(),GlobalConstant.DB_DEFAULT_DOUBLE));
		mtKartpf.setGlrecnum(TextUtil.safeParseString(getGlrecnum(),""));
		mtKartpf.setGlchrgto(TextUtil.safeParseString(getGlchrgto(),""));
		mtKartpf.setGlcert(TextUtil.safeParseString(getGlcert(),""));
		mtKartpf.setGlcertpfix(TextUtil.safeParseString(getGlcertpfix(),""));
		mtKartpf.setGlcertseq(TextUtil.safeParseInteger(getGlcertseq(),GlobalConstant.DB_DEFAULT_INTEGER));
		// The date range is sent as integers, parsed like the other integer fields rather than
		// converted as dates.
		mtKartpf.setTranDateFrom(TextUtil.safeParseInteger(getTranDateFrom(),GlobalConstant.DB_DEFAULT_INTEGER));
		mtKartpf.setTranDateTo(TextUtil.safeParseInteger(getTranDateTo(),GlobalConstant.DB_DEFAULT_INTEGER));
		mtKartpf.setGlbankcde(TextUtil.safeParseString(getGlbankcde(),""));
		
		// isInward, kcerpf and clntpf have no counterpart set on the returned bean.
		return mtKartpf;
		
    }
    
    /**
     * Reverses getFormData: stored values become display text. The argument must be an MTKartpf;
     * any other type fails the cast with a ClassCastException, and null fails on the first getter
     * call.
     */
    public void setFormData(AbstractBaseObject obj) throws ApplicationException 
    {
    	// The cast is unchecked beforehand, so callers must pass the bean type this form was built
    	// for.
    	MTKartpf mtKartpf = (MTKartpf)obj;
    	setGlarpfx(TextUtil.safeParseString(mtKartpf.getGlarpfx(),""));
    	setGlarcoy(TextUtil.safeParseString(mtKartpf.getGlarcoy(),""));
    	setGlarnum(TextUtil.safeParseString(mtKartpf.getGlarnum(),""));
    	// Stored dates are rendered in DISPLAY_VIEW_DATE_FORMAT, the same format getFormData
    	// expects when it converts them back.
    	setGlardate(DateUtil.displayDate(mtKartpf.getGlardate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
    	setGlinvpfx(TextUtil.safeParseString(mtKartpf.getGlinvpfx(),""));
    	setGlinvcoy(TextUtil.safeParseString(mtKartpf.getGlinvcoy(),""));
    	setGlinvnum(TextUtil.safeParseString(mtKartpf.getGlinvnum(),""));
    	setGlinvdate(DateUtil.displayDate(mtKartpf.getGlinvdate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
    	setGlpolpfx(TextUtil.safeParseString(mtKartpf.getGlpolpfx(),""));
    	setGlpolcoy(TextUtil.safeParseString(mtKartpf.getGlpolcoy(),""));
    	setGlptype(TextUtil.safeParseString(mtKartpf.getGlptype(),""));
    	setGlpolnum(TextUtil.safeParseString(mtKartpf.getGlpolnum(),""));
    	// Integers are formatted with GlobalConstant.DB_DEFAULT_INTEGER as the second argument,
    	// the same constant getFormData passes when parsing them.
    	setGltranno(TextUtil.formatInteger(mtKartpf.getGltranno(),GlobalConstant.DB_DEFAULT_INTEGER));
    	setGlrenno(TextUtil.formatInteger(mtKartpf.getGlrenno(),GlobalConstant.DB_DEFAULT_INTEGER));
    	setGlbranch(TextUtil.safeParseString(mtKartpf.getGlbranch(),""));
    	setAgntpfx(TextUtil.safeParseString(mtKartpf.getAgntpfx(),""));
    	setAgntcoy(TextUtil.safeParseString(mtKartpf.getAgntcoy(),""));
    	setAgntnum(TextUtil.safeParseString(mtKartpf.getAgntnum(),""));
    	setGlcoverfm(DateUtil.displayDate(mtKartpf.getGlcoverfm(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
    	setGlcoverto(DateUtil.displayDate(mtKartpf.getGlcoverto(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
    	setGlcurr(TextUtil.safeParseString(mtKartpf.getGlcurr(),""));
    	// Doubles go through TextUtil.formatDouble with no default argument, unlike the integer
    	// fields above.
    	setGlcrate(TextUtil.formatDouble(mtKartpf.getGlcrate()));
    	setGlgrossprm(TextUtil.formatDouble(mtKartpf.getGlgrossprm()));
    	setGlgrosscom(TextUtil.formatDouble(mtKartpf.getGlgrosscom()));
    	setGlnetprem(TextUtil.formatDouble(mtKartpf.getGlnetprem()));
    	setGlrecamt(TextUtil.formatDouble(mtKartpf.getGlrecamt()));
    	setGlcommpaid(TextUtil.formatDouble(mtKartpf.getGlcommpaid()));
    	// This value is formatted as an integer, matching the integer parsing in getFormData.
    	setGlcommdate(TextUtil.formatInteger(mtKartpf.getGlcommdate(),GlobalConstant.DB_DEFAULT_INTEGER));
    	setGllettera(DateUtil.displayDate(mtKartpf.getGllettera(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
    	setGlletterb(DateUtil.displayDate(mtKartpf.getGlletterb(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
    	setGlletterc(DateUtil.displayDate(mtKartpf.getGlletterc(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
    	setGllastrec(DateUtil.displayDate(mtKartpf.getGllastrec(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
    	setGlexchdiff(TextUtil.formatDouble(mtKartpf.getGlexchdiff()));
    	setGlwriteoff(TextUtil.formatDouble(mtKartpf.getGlwriteoff()));
    	// Copied back as plain text, as in getFormData.
    	setGlgrossnet(TextUtil.safeParseString(mtKartpf.getGlgrossnet(),""));
    	setGltaxcomm(TextUtil.formatDouble(mtKartpf.getGltaxcomm()));
    	// User profile and job name are stored as returned by MTKartpf, without the
    	// safeParseString step used for the other strings.
    	setUserProfile(mtKartpf.getUserProfile());
		setJobName(mtKartpf.getJobName());
		// The bean's timestamp is written as text, which getFormData parses again with
		// safeParseTimestamp.
		setDatime(DateUtil.formatTimestamp(mtKartpf.getDatime()));
		setGlsuspacc(TextUtil.formatDouble(mtKartpf.getGlsuspacc()));
		setGlrecdadv(TextUtil.formatDouble(mtKartpf.getGlrecdadv()));
		// The remaining strings go through safeParseString and the amounts through formatDouble,
		// in the same order as getFormData.
		setGldivcode(TextUtil.safeParseString(mtKartpf.getGldivcode(),""));
		setGlagntcls(TextUtil.safeParseString(mtKartpf.getGlagntcls(),""));
		setAgnt_nm(TextUtil.safeParseString(mtKartpf.getAgnt_nm(),""));
		setPoholder_nm(TextUtil.safeParseString(mtKartpf.getPoholder_nm(),""));
		setPolicy_no(TextUtil.safeParseString(mtKartpf.getPolicy_no(),""));
		setOs_prem(TextUtil.formatDouble(mtKartpf.getOs_prem()));
		setNetos_prem(TextUtil.formatDouble(mtKartpf.getNetos_prem()));
		setOs_comm(TextUtil.formatDouble(mtKartpf.getOs_comm()));
		setGlrecnum(TextUtil.safeParseString(mtKartpf.getGlrecnum(),""));
		setGlchrgto(TextUtil.safeParseString(mtKartpf.getGlchrgto(),""));
		setGlcert(TextUtil.safeParseString(mtKartpf.getGlcert(),""));
		setGlcertpfix(TextUtil.safeParseString(mtKartpf.getGlcertpfix(),""));
		// The certificate sequence and the date range come back through formatInteger, the reverse
		// of their integer parsing.
		setGlcertseq(TextUtil.formatInteger(mtKartpf.getGlcertseq(),GlobalConstant.DB_DEFAULT_INTEGER));
		setTranDateFrom(TextUtil.formatInteger(mtKartpf.getTranDateFrom(),GlobalConstant.DB_DEFAULT_INTEGER));
		setTranDateTo(TextUtil.formatInteger(mtKartpf.getTranDateTo(),GlobalConstant.DB_DEFAULT_INTEGER));
		// isInward, kcerpf and clntpf are left as they were, because MTKartpf supplies no values
		// for them here.
		setGlbankcde(TextUtil.safeParseString(mtKartpf.getGlbankcde(),""));
    }
    
	/**
	 * These accessors follow the same plain pattern as the ones above; glbankcde is mapped as a
	 * string by both conversion methods.
	 */
	public String getGlbankcde() {
		return glbankcde;
	}
	public void setGlbankcde(String glbankcde) {
		this.glbankcde = glbankcde;
	}
	/**
	 * The date range properties hold integer text that getFormData parses with safeParseInteger
	 * and setFormData writes back with formatInteger.
	 */
	public String getTranDateFrom() {
		return tranDateFrom;
	}
	public void setTranDateFrom(String tranDateFrom) {
		this.tranDateFrom = tranDateFrom;
	}
	public String getTranDateTo() {
		return tranDateTo;
	}
	public void setTranDateTo(String tranDateTo) {
		this.tranDateTo = tranDateTo;
	}
	/**
	 * The isInward property is held only on the form, so its value lasts only as long as this form
	 * instance and is not saved with the record.
	 */
	public String getIsInward() {
		return isInward;
	}
	public void setIsInward(String isInward) {
		this.isInward = isInward;
	}
}
