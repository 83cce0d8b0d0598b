/*
 * Struts form that holds every Kuwrpf field as text, so the page can bind to it through plain
 * getters and setters. getFormData builds a new Kuwrpf from that text and parses the numeric
 * fields into integers; setFormData does the reverse, formatting the DTO's integers and timestamp
 * back into strings. reset clears every field, including the inherited userProfile, jobName and
 * datime, so one request's values don't carry over into the next.
 */
package com.jalrarix.policy.cert.substandard.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.cert.substandard.bean.Kuwrpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * This is the ActionForm bean for the Kuwrpf object.
 */
public class MaintKuwrpfForm extends AbstractActionForm {

	/**
	 * Each field starts as an empty string, so the getters never return null unless a setter
	 * stores one.
	 */
	private String glpolpfx = ""; 
	private String glpolcoy = ""; 
	private String glptype = ""; 
	private String glpolnum = ""; 
	/**
	 * Held as text but parsed to an integer in getFormData, like glrenno, glcertseq, glletdate,
	 * glseqno, glevels, gllet1date and the five glamrdte fields; the rest stay strings.
	 */
	private String gltranno = ""; 
	private String glrenno = ""; 
	private String glcert = ""; 
	private String glcertpfix = ""; 
	private String glcertseq = ""; 
	private String glletdate = ""; 
	private String glseqno = ""; 
	private String glevels = ""; 
	private String glplan = ""; 
	private String glbene = ""; 
	private String gluwreq = "";
	private String gluwreqt = "";
	private String gldesc = "";
	private String gllet1date = "";
	private String gllet1cde = "";
	private String gluwcode = ""; 
	/**
	 * The five glamrdte fields are handled one by one in reset, getFormData and setFormData, so a
	 * new one must be added in all three places.
	 */
	private String glamrdte01 = ""; 
	private String glamrdte02 = ""; 
	private String glamrdte03 = ""; 
	private String glamrdte04 = ""; 
	private String glamrdte05 = ""; 
	
    /**
     * Plain accessors; Struts fills the form through these setters, matching request parameters to
     * property names.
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
	public String getGlletdate() {
		return glletdate;
	}
	public void setGlletdate(String glletdate) {
		this.glletdate = glletdate;
	}
	public String getGlseqno() {
		return glseqno;
	}
	public void setGlseqno(String glseqno) {
		this.glseqno = glseqno;
	}
	public String getGlevels() {
		return glevels;
	}
	public void setGlevels(String glevels) {
		this.glevels = glevels;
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
	public String getGluwreq() {
		return gluwreq;
	}
	public void setGluwreq(String gluwreq) {
		this.gluwreq = gluwreq;
	}
	public String getGluwreqt() {
		return gluwreqt;
	}
	public void setGluwreqt(String gluwreqt) {
		this.gluwreqt = gluwreqt;
	}
	public String getGldesc() {
		return gldesc;
	}
	public void setGldesc(String gldesc) {
		this.gldesc = gldesc;
	}
	public String getGllet1cde() {
		return gllet1cde;
	}
	public void setGllet1cde(String gllet1cde) {
		this.gllet1cde = gllet1cde;
	}
	public String getGllet1date() {
		return gllet1date;
	}
	public void setGllet1date(String gllet1date) {
		this.gllet1date = gllet1date;
	}
	public String getGluwcode() {
		return gluwcode;
	}
	public void setGluwcode(String gluwcode) {
		this.gluwcode = gluwcode;
	}
	public String getGlamrdte01() {
		return glamrdte01;
	}
	public void setGlamrdte01(String glamrdte01) {
		this.glamrdte01 = glamrdte01;
	}
	public String getGlamrdte02() {
		return glamrdte02;
	}
	public void setGlamrdte02(String glamrdte02) {
		this.glamrdte02 = glamrdte02;
	}
	public String getGlamrdte03() {
		return glamrdte03;
	}
	public void setGlamrdte03(String glamrdte03) {
		this.glamrdte03 = glamrdte03;
	}
	public String getGlamrdte04() {
		return glamrdte04;
	}
	public void setGlamrdte04(String glamrdte04) {
		this.glamrdte04 = glamrdte04;
	}
	public String getGlamrdte05() {
		return glamrdte05;
	}
	public void setGlamrdte05(String glamrdte05) {
		this.glamrdte05 = glamrdte05;
	}
	
	   /**
     * Standard editing method. Do NOT change.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // No field checks of its own; all validation is left to the parent form.
        return super.validate(mapping, request);
    }

	/**
	 * Standard reset method. Do NOT change order of the string value.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// The parent reset runs first, then every field is cleared.
		super.reset(mapping, request);
		
		setGlpolpfx("");
		setGlpolcoy("");
		setGlptype("");
		setGlpolnum("");
		setGltranno("");
		setGlrenno("");
		setGlcert("");
		setGlcertpfix("");
		setGlcertseq("");
		setGlletdate("");
		setGlseqno("");
		setGlevels("");
		setGlplan("");
		setGlbene("");
		setGluwreq("");
		setGluwreqt("");
		setGldesc("");
		setGllet1date("");
		setGllet1cde("");
		setGluwcode("");
		setGlamrdte01("");
		setGlamrdte02("");
		setGlamrdte03("");
		setGlamrdte04("");
		setGlamrdte05("");
		// These three inherited fields are cleared too, because getFormData and setFormData carry
		// them alongside the Kuwrpf fields.
		setUserProfile("");
		setJobName("");
		setDatime("");
	}

    /**
     * Standard method. Do NOT change.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        // A fresh DTO on every call, so changing it doesn't change the form.
        Kuwrpf dto = new Kuwrpf();
        // Text fields go through safeParseString with an empty-string default, as every text field
        // below does.
        dto.setGlpolpfx( TextUtil.safeParseString( getGlpolpfx(), "") );
        dto.setGlpolcoy( TextUtil.safeParseString( getGlpolcoy(), "") );
        dto.setGlptype( TextUtil.safeParseString( getGlptype(), "") );
        dto.setGlpolnum( TextUtil.safeParseString( getGlpolnum(), "") );
        // Numeric fields go through safeParseInteger with GlobalConstant.DB_DEFAULT_INTEGER as the
        // default argument; every integer field below follows the same pattern.
        dto.setGltranno( TextUtil.safeParseInteger( getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER) );
        dto.setGlrenno( TextUtil.safeParseInteger( getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER) );
        dto.setGlcert( TextUtil.safeParseString( getGlcert(), "") );
        dto.setGlcertpfix( TextUtil.safeParseString( getGlcertpfix(), "") );
        dto.setGlcertseq( TextUtil.safeParseInteger( getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER) );
        dto.setGlletdate( TextUtil.safeParseInteger( getGlletdate(), GlobalConstant.DB_DEFAULT_INTEGER) );
        dto.setGlseqno( TextUtil.safeParseInteger( getGlseqno(), GlobalConstant.DB_DEFAULT_INTEGER) );
        dto.setGlevels( TextUtil.safeParseInteger( getGlevels(), GlobalConstant.DB_DEFAULT_INTEGER) );
        dto.setGlplan( TextUtil.safeParseString( getGlplan(), "") );
        dto.setGlbene( TextUtil.safeParseString( getGlbene(), "") );
        dto.setGluwreq( TextUtil.safeParseString( getGluwreq(), "") );
        dto.setGluwreqt( TextUtil.safeParseString( getGluwreqt(), "") );
        dto.setGldesc( TextUtil.safeParseString( getGldesc(), "") );
        dto.setGllet1date( TextUtil.safeParseInteger( getGllet1date(), GlobalConstant.DB_DEFAULT_INTEGER) );
        dto.setGllet1cde( TextUtil.safeParseString( getGllet1cde(), "") );
        dto.setGluwcode( TextUtil.safeParseString( getGluwcode(), "") );
     	// Same integer conversion for glamrdte01 through glamrdte05, each read from its own field.
     	dto.setGlamrdte01( TextUtil.safeParseInteger( getGlamrdte01(), GlobalConstant.DB_DEFAULT_INTEGER) );
        dto.setGlamrdte02( TextUtil.safeParseInteger( getGlamrdte02(), GlobalConstant.DB_DEFAULT_INTEGER) );
        dto.setGlamrdte03( TextUtil.safeParseInteger( getGlamrdte03(), GlobalConstant.DB_DEFAULT_INTEGER) );
        dto.setGlamrdte04( TextUtil.safeParseInteger( getGlamrdte04(), GlobalConstant.DB_DEFAULT_INTEGER) );
        dto.setGlamrdte05( TextUtil.safeParseInteger( getGlamrdte05(), GlobalConstant.DB_DEFAULT_INTEGER) );
        // userProfile and jobName are also wrapped in safeParseString here, though setFormData
        // copies them back unwrapped.
        dto.setUserProfile( TextUtil.safeParseString( getUserProfile(), "") );
        dto.setJobName( TextUtil.safeParseString( getJobName(), "") );
        // datime is the only timestamp; it goes through DateUtil.safeParseTimestamp, which takes
        // no default argument.
        dto.setDatime( DateUtil.safeParseTimestamp( getDatime() ) );
        
        
		// The caller gets a Kuwrpf typed as AbstractBaseObject and must cast it back.
		return dto;
	}
    
    /**
     * Standard method. Do NOT change.
     */
	public void setFormData(AbstractBaseObject d) throws ApplicationException {
		// Anything other than a Kuwrpf throws ClassCastException here, and this method doesn't
		// catch it.
		Kuwrpf dto = (Kuwrpf) d;
		setGlpolpfx( TextUtil.safeParseString( dto.getGlpolpfx(), "") );
		setGlpolcoy( TextUtil.safeParseString( dto.getGlpolcoy(), "") );
		setGlptype( TextUtil.safeParseString( dto.getGlptype(), "") );
		setGlpolnum( TextUtil.safeParseString( dto.getGlpolnum(), "") );
		// Integer fields are turned back to text with TextUtil.formatInteger, the counterpart of
		// the parsing in getFormData.
		setGltranno( TextUtil.formatInteger( dto.getGltranno() ) );
		setGlrenno( TextUtil.formatInteger( dto.getGlrenno() ) );
		setGlcert( TextUtil.safeParseString( dto.getGlcert(), "") );
		setGlcertpfix( TextUtil.safeParseString( dto.getGlcertpfix(), "") );
		setGlcertseq( TextUtil.formatInteger( dto.getGlcertseq() ) );
		setGlletdate( TextUtil.formatInteger( dto.getGlletdate() ) );
		setGlseqno( TextUtil.formatInteger( dto.getGlseqno() ) );
		setGlevels( TextUtil.formatInteger( dto.getGlevels() ) );		
		setGlplan( TextUtil.safeParseString( dto.getGlplan(), "") );
		setGlbene( TextUtil.safeParseString( dto.getGlbene(), "") );
		setGluwreq( TextUtil.safeParseString( dto.getGluwreq(), "") );
		setGluwreqt( TextUtil.safeParseString( dto.getGluwreqt(), "") );
		setGldesc( TextUtil.safeParseString( dto.getGldesc(), "") );
		setGllet1date( TextUtil.formatInteger( dto.getGllet1date() ) );
		setGllet1cde( TextUtil.safeParseString( dto.getGllet1cde(), "") );
		setGluwcode( TextUtil.safeParseString( dto.getGluwcode(), "") );
		setGlamrdte01( TextUtil.formatInteger( dto.getGlamrdte01() ) );
		setGlamrdte02( TextUtil.formatInteger( dto.getGlamrdte02() ) );
		setGlamrdte03( TextUtil.formatInteger( dto.getGlamrdte03() ) );
		setGlamrdte04( TextUtil.formatInteger( dto.getGlamrdte04() ) );
		setGlamrdte05( TextUtil.formatInteger( dto.getGlamrdte05() ) );
		
		// Unlike the other text fields, userProfile and jobName are passed on as they are, without
		// safeParseString.
		setUserProfile( dto.getUserProfile() );
	    setJobName( dto.getJobName() );
	    // The timestamp is turned back into the text form that getFormData parses again through
	    // DateUtil.safeParseTimestamp.
	    setDatime( DateUtil.formatTimestamp( dto.getDatime() ) );
	}
	
}
