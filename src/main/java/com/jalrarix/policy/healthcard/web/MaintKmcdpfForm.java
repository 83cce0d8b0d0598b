/*
 * Struts form bean that carries the text a maintenance page posts for one Kmcdpf record: key
 * fields, nine numbered slots each for seqnum, bene, abbr and copay, some single fields, and page
 * helpers such as class choice arrays and coverage keys. A request typically runs reset first,
 * which clears the posted text fields to empty strings. getFormData then converts the strings into
 * a new Kmcdpf by parsing them into integers, floats and a timestamp. setFormData does the
 * reverse, formatting a Kmcdpf back into strings. The exists and changeClass flags must be set
 * before setFormData runs, because they decide whether key fields, coverage and three single
 * fields are overwritten from the record.
 */
package com.jalrarix.policy.healthcard.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.healthcard.bean.Kmcdpf;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Every data field is a String because the page posts text; the typing into integers, floats and a
 * timestamp happens only in getFormData and setFormData, so a new field needs matching lines in
 * reset, getFormData and setFormData.
 */
public class MaintKmcdpfForm extends AbstractActionForm {
	/**
	 * Key fields glptype through glclass are filled from a record by setFormData only when
	 * isExisting() is true; glrenno is among them and is the only one parsed as an integer.
	 */
	private String glptype = "";
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glpolnum = "";
	private String glrenno = "";
	private String glclass = "";
		/**
		 * The nine glseqnum slots hold integers as text; getFormData parses each with
		 * safeParseInteger and GlobalConstant.DB_DEFAULT_INTEGER as the fallback, and setFormData
		 * formats them back with formatInteger.
		 */
		private String glseqnum01 = "";
	private String glseqnum02 = "";
	private String glseqnum03 = "";
	private String glseqnum04 = "";
	private String glseqnum05 = "";
	private String glseqnum06 = "";
	private String glseqnum07 = "";
	private String glseqnum08 = "";
	private String glseqnum09 = "";
		/**
		 * The nine glbene slots are plain strings that pass through safeParseString with an
		 * empty-string fallback in both directions.
		 */
		private String glbene01 = "";
	private String glbene02 = "";
	private String glbene03 = "";
	private String glbene04 = "";
	private String glbene05 = "";
	private String glbene06 = "";
	private String glbene07 = "";
	private String glbene08 = "";
	private String glbene09 = "";
		/**
		 * The nine glabbr slots follow the same string handling as glbene.
		 */
		private String glabbr01 = "";
	private String glabbr02 = "";
	private String glabbr03 = "";
	private String glabbr04 = "";
	private String glabbr05 = "";
	private String glabbr06 = "";
	private String glabbr07 = "";
	private String glabbr08 = "";
	private String glabbr09 = "";
		/**
		 * The nine glcopay slots hold floats as text, parsed with safeParseFloat and
		 * GlobalConstant.DB_DEFAULT_FLOAT as the fallback, then formatted back with formatFloat,
		 * which takes no fallback argument.
		 */
		private String glcopay01 = "";
	private String glcopay02 = "";
	private String glcopay03 = "";
	private String glcopay04 = "";
	private String glcopay05 = "";
	private String glcopay06 = "";
	private String glcopay07 = "";
	private String glcopay08 = "";
	private String glcopay09 = "";
		private String glinpat = "";
	private String glspmsg = "";
	private String glpanelx = "";
	/**
	 * glprtdate is carried as integer text, parsed like the seqnum slots, not through DateUtil.
	 */
	private String glprtdate = "";

	/**
	 * glcoverage is copied from a record only for existing records, and the page's key list is
	 * derived from it character by character on each getter call.
	 */
	private String glcoverage = "";	
	private String glcoverageKey = "";
	private String glcoverageJSPTagHelper_name[];
	private List glcoverageJSPTagHelper_key = new ArrayList();
	/**
	 * glprating is not cleared by reset and is not copied by either conversion method, so it keeps
	 * whatever its setter last stored.
	 */
	private String glprating = ""; 

		private String withPlan = ""; 
	// set when the form is reloaded after a class change, so glinpat/glspmsg/glpanelx are kept
	private boolean changeClass = false;
	/**
	 * gltranno, mtValidflag and mtCurrfrom are neither cleared by reset nor touched by getFormData
	 * or setFormData; their values come only from their setters.
	 */
	private String gltranno = "";
	private String mtValidflag = "";
	private String mtCurrfrom = "";
	/**
	 * Read by isExisting, which treats only a case-insensitive "Y" as an existing record; reset
	 * leaves it unchanged.
	 */
	private String exists = "";
	/**
	 * lsClass, classLabels and classValues hold class choices for the page and are not cleared by
	 * reset, so they survive a repopulation of the posted fields.
	 */
	private List lsClass = new ArrayList();
	String[] classLabels;
	String[] classValues;
	
	/**
	 * pgAction starts as null rather than an empty string, unlike the data fields, and reset does
	 * not change it.
	 */
	private String pgAction;

	/**
	 * Adds two entries to the inherited keyFields list on every construction.
	 */
	public MaintKmcdpfForm() {
		this.keyFields.add("SampleHiddenField1");
		this.keyFields.add("SampleHiddenField2");
	}
	
	public String getGlptype() {
		return this.glptype;
	}

	public void setGlptype(String val) {
		this.glptype = val;
	}
	
	public String getGlpolpfx() {
		return this.glpolpfx;
	}

	public void setGlpolpfx(String val) {
		this.glpolpfx = val;
	}
	
	public String getGlpolcoy() {
		return this.glpolcoy;
	}

	public void setGlpolcoy(String val) {
		this.glpolcoy = val;
	}
	
	public String getGlpolnum() {
		return this.glpolnum;
	}

	public void setGlpolnum(String val) {
		this.glpolnum = val;
	}
	
	public String getGlrenno() {
		return this.glrenno;
	}

	public void setGlrenno(String val) {
		this.glrenno = val;
	}
	
	public String getGlclass() {
		return this.glclass;
	}

	public void setGlclass(String val) {
		this.glclass = val;
	}
	
		public String getGlseqnum01() {
		return this.glseqnum01;
	}

	public void setGlseqnum01(String val) {
		this.glseqnum01 = val;
	}
	
	public String getGlseqnum02() {
		return this.glseqnum02;
	}

	public void setGlseqnum02(String val) {
		this.glseqnum02 = val;
	}
	
	public String getGlseqnum03() {
		return this.glseqnum03;
	}

	public void setGlseqnum03(String val) {
		this.glseqnum03 = val;
	}
	
	public String getGlseqnum04() {
		return this.glseqnum04;
	}

	public void setGlseqnum04(String val) {
		this.glseqnum04 = val;
	}
	
	public String getGlseqnum05() {
		return this.glseqnum05;
	}

	public void setGlseqnum05(String val) {
		this.glseqnum05 = val;
	}
	
	public String getGlseqnum06() {
		return this.glseqnum06;
	}

	public void setGlseqnum06(String val) {
		this.glseqnum06 = val;
	}
	
	public String getGlseqnum07() {
		return this.glseqnum07;
	}

	public void setGlseqnum07(String val) {
		this.glseqnum07 = val;
	}
	
	public String getGlseqnum08() {
		return this.glseqnum08;
	}

	public void setGlseqnum08(String val) {
		this.glseqnum08 = val;
	}
	
	public String getGlseqnum09() {
		return this.glseqnum09;
	}

	public void setGlseqnum09(String val) {
		this.glseqnum09 = val;
	}
	
		public String getGlbene01() {
		return this.glbene01;
	}

	public void setGlbene01(String val) {
		this.glbene01 = val;
	}
	
	public String getGlbene02() {
		return this.glbene02;
	}

	public void setGlbene02(String val) {
		this.glbene02 = val;
	}
	
	public String getGlbene03() {
		return this.glbene03;
	}

	public void setGlbene03(String val) {
		this.glbene03 = val;
	}
	
	public String getGlbene04() {
		return this.glbene04;
	}

	public void setGlbene04(String val) {
		this.glbene04 = val;
	}
	
	public String getGlbene05() {
		return this.glbene05;
	}

	public void setGlbene05(String val) {
		this.glbene05 = val;
	}
	
	public String getGlbene06() {
		return this.glbene06;
	}

	public void setGlbene06(String val) {
		this.glbene06 = val;
	}
	
	public String getGlbene07() {
		return this.glbene07;
	}

	public void setGlbene07(String val) {
		this.glbene07 = val;
	}
	
	public String getGlbene08() {
		return this.glbene08;
	}

	public void setGlbene08(String val) {
		this.glbene08 = val;
	}
	
	public String getGlbene09() {
		return this.glbene09;
	}

	public void setGlbene09(String val) {
		this.glbene09 = val;
	}
	
		public String getGlabbr01() {
		return this.glabbr01;
	}

	public void setGlabbr01(String val) {
		this.glabbr01 = val;
	}
	
	public String getGlabbr02() {
		return this.glabbr02;
	}

	public void setGlabbr02(String val) {
		this.glabbr02 = val;
	}
	
	public String getGlabbr03() {
		return this.glabbr03;
	}

	public void setGlabbr03(String val) {
		this.glabbr03 = val;
	}
	
	public String getGlabbr04() {
		return this.glabbr04;
	}

	public void setGlabbr04(String val) {
		this.glabbr04 = val;
	}
	
	public String getGlabbr05() {
		return this.glabbr05;
	}

	public void setGlabbr05(String val) {
		this.glabbr05 = val;
	}
	
	public String getGlabbr06() {
		return this.glabbr06;
	}

	public void setGlabbr06(String val) {
		this.glabbr06 = val;
	}
	
	public String getGlabbr07() {
		return this.glabbr07;
	}

	public void setGlabbr07(String val) {
		this.glabbr07 = val;
	}
	
	public String getGlabbr08() {
		return this.glabbr08;
	}

	public void setGlabbr08(String val) {
		this.glabbr08 = val;
	}
	
	public String getGlabbr09() {
		return this.glabbr09;
	}

	public void setGlabbr09(String val) {
		this.glabbr09 = val;
	}
	
		public String getGlcopay01() {
		return this.glcopay01;
	}

	public void setGlcopay01(String val) {
		this.glcopay01 = val;
	}
	
	public String getGlcopay02() {
		return this.glcopay02;
	}

	public void setGlcopay02(String val) {
		this.glcopay02 = val;
	}
	
	public String getGlcopay03() {
		return this.glcopay03;
	}

	public void setGlcopay03(String val) {
		this.glcopay03 = val;
	}
	
	public String getGlcopay04() {
		return this.glcopay04;
	}

	public void setGlcopay04(String val) {
		this.glcopay04 = val;
	}
	
	public String getGlcopay05() {
		return this.glcopay05;
	}

	public void setGlcopay05(String val) {
		this.glcopay05 = val;
	}
	
	public String getGlcopay06() {
		return this.glcopay06;
	}

	public void setGlcopay06(String val) {
		this.glcopay06 = val;
	}
	
	public String getGlcopay07() {
		return this.glcopay07;
	}

	public void setGlcopay07(String val) {
		this.glcopay07 = val;
	}
	
	public String getGlcopay08() {
		return this.glcopay08;
	}

	public void setGlcopay08(String val) {
		this.glcopay08 = val;
	}
	
	public String getGlcopay09() {
		return this.glcopay09;
	}

	public void setGlcopay09(String val) {
		this.glcopay09 = val;
	}
	
		public String getGlinpat() {
		return this.glinpat;
	}

	public void setGlinpat(String val) {
		this.glinpat = val;
	}
	
	public String getGlspmsg() {
		return this.glspmsg;
	}

	public void setGlspmsg(String val) {
		this.glspmsg = val;
	}
	
	public String getGlpanelx() {
		return this.glpanelx;
	}

	public void setGlpanelx(String val) {
		this.glpanelx = val;
	}
	
	public String getGlprtdate() {
		return this.glprtdate;
	}

	public void setGlprtdate(String val) {
		this.glprtdate = val;
	}
	
	
	public String[] getClassLabels() {
		return classLabels;
	}
	
	public void setClassLabels(String[] classLabels) {
		this.classLabels = classLabels;
	}
	
	public String[] getClassValues() {
		return classValues;
	}
	
	public void setClassValues(String[] classValues) {
		this.classValues = classValues;
	}	
	
	public String getExists() {
		return exists;
	}
	
	public void setExists(String exists) {
		this.exists = exists;
	}		
	
	public String getGltranno() {
		return gltranno;
	}

	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}	

	public List getLsClass() {
		return lsClass;
	}

	public void setLsClass(List lsClass) {
		this.lsClass = lsClass;
	}	
	
	public String getMtCurrfrom() {
		return mtCurrfrom;
	}

	public void setMtCurrfrom(String mtCurrfrom) {
		this.mtCurrfrom = mtCurrfrom;
	}
	
	public String getMtValidflag() {
		return mtValidflag;
	}

	public void setMtValidflag(String mtValidflag) {
		this.mtValidflag = mtValidflag;
	}	
	
	public String getPgAction() {
		return pgAction;
	}

	public void setPgAction(String pgAction) {
		this.pgAction = pgAction;
	}	

	public String getGlcoverage() {
		return this.glcoverage;
	}

	public void setGlcoverage(String val) {
		this.glcoverage = val;
	}

	// one key per character of glcoverage
	public List getGlcoverageJSPTagHelper_key() {
		// The list is rebuilt from glcoverage on every call, so changing glcoverage changes the
		// keys at once; for example, glcoverage "ABC" split with length 1 gives the three entries
		// "A", "B" and "C".
		return TextUtil.splitStringWithSpecifiedLength(this.glcoverage,1);
	}

	/**
	 * This array is only set by its setter; reset does not clear it and neither conversion method
	 * reads it.
	 */
	public String[] getGlcoverageJSPTagHelper_name() {
		return this.glcoverageJSPTagHelper_name;
	}

	public void setGlcoverageJSPTagHelper_name(String[] valArr) {
		this.glcoverageJSPTagHelper_name = valArr;
	}

	/**
	 * glcoverageKey is cleared by reset and written into the record by getFormData, but
	 * setFormData never copies it back from a record.
	 */
	public String getGlcoverageKey() {
		return glcoverageKey;
	}

	public void setGlcoverageKey(String val) {
		glcoverageKey = val;
	}	
	
	public String getGlprating() {
		return this.glprating;
	}

	public void setGlprating(String val) {
		this.glprating = val;
	}

	public String getWithPlan() {
		return withPlan;
	}

	public void setWithPlan(String val) {
		this.withPlan = val;
	}	
	
	/**
	 * changeClass is not cleared by reset, so once set true it stays true until a caller sets it
	 * back.
	 */
	public boolean isChangeClass() {
		return changeClass;
	}

	public void setChangeClass(boolean changeClass) {
		this.changeClass = changeClass;
	}	

	/**
	 * Adds no form-specific checks; the result is whatever the superclass validation returns.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return super.validate(mapping, request);
	}

	/**
	 * Struts calls reset before populating the form from a request, so any posted field not in
	 * this list would keep its previous value; the flags, class lists, gltranno, mtValidflag,
	 * mtCurrfrom, withPlan, glprating and pgAction are deliberately absent.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// The superclass reset runs first, so the inherited userProfile, jobName and datime set to
		// empty strings further down end with the values this method gives them.
		super.reset(mapping, request);
		//reinitialize form fields to default value
		
		setGlptype("");
		
		setGlpolpfx("");
		
		setGlpolcoy("");
		
		setGlpolnum("");
		
		setGlrenno("");
		
		setGlclass("");
		
				
		setGlseqnum01("");
		
		setGlseqnum02("");
		
		setGlseqnum03("");
		
		setGlseqnum04("");
		
		setGlseqnum05("");
		
		setGlseqnum06("");
		
		setGlseqnum07("");
		
		setGlseqnum08("");
		
		setGlseqnum09("");
		
				
		setGlbene01("");
		
		setGlbene02("");
		
		setGlbene03("");
		
		setGlbene04("");
		
		setGlbene05("");
		
		setGlbene06("");
		
		setGlbene07("");
		
		setGlbene08("");
		
		setGlbene09("");
		
				
		setGlabbr01("");
		
		setGlabbr02("");
		
		setGlabbr03("");
		
		setGlabbr04("");
		
		setGlabbr05("");
		
		setGlabbr06("");
		
		setGlabbr07("");
		
		setGlabbr08("");
		
		setGlabbr09("");
		
				
		setGlcopay01("");
		
		setGlcopay02("");
		
		setGlcopay03("");
		
		setGlcopay04("");
		
		setGlcopay05("");
		
		setGlcopay06("");
		
		setGlcopay07("");
		
		setGlcopay08("");
		
		setGlcopay09("");
		
				
		setGlinpat("");
		
		setGlspmsg("");
		
		setGlpanelx("");
		
		setGlprtdate("");
		
		// userProfile, jobName and datime are inherited fields cleared here together with this
		// form's own fields.
		setUserProfile("");
		
		setGlcoverage("");
		setGlcoverageKey("");
		setJobName("");
		setDatime("");


	}

	/**
	 * Builds a fresh Kmcdpf on every call and fills it field by field; helper state such as the
	 * class lists, flags, glprating, withPlan and gltranno is not carried into it.
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {	    
		Kmcdpf dataObject = new Kmcdpf();

		dataObject.setGlptype(TextUtil.safeParseString(this.getGlptype(), ""));
		 
		dataObject.setGlpolpfx(TextUtil.safeParseString(this.getGlpolpfx(), ""));
		 
		dataObject.setGlpolcoy(TextUtil.safeParseString(this.getGlpolcoy(), ""));
		 
		dataObject.setGlpolnum(TextUtil.safeParseString(this.getGlpolnum(), ""));
		 
		// glrenno is held as text but stored as an integer, with GlobalConstant.DB_DEFAULT_INTEGER
		// handed to the parser as its fallback.
		dataObject.setGlrenno(TextUtil.safeParseInteger(this.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		 
		dataObject.setGlclass(TextUtil.safeParseString(this.getGlclass(), ""));
		 
				
		dataObject.setGlseqnum01(TextUtil.safeParseInteger(this.getGlseqnum01(), GlobalConstant.DB_DEFAULT_INTEGER));
		 
		dataObject.setGlseqnum02(TextUtil.safeParseInteger(this.getGlseqnum02(), GlobalConstant.DB_DEFAULT_INTEGER));
		 
		dataObject.setGlseqnum03(TextUtil.safeParseInteger(this.getGlseqnum03(), GlobalConstant.DB_DEFAULT_INTEGER));
		 
		dataObject.setGlseqnum04(TextUtil.safeParseInteger(this.getGlseqnum04(), GlobalConstant.DB_DEFAULT_INTEGER));
		 
		dataObject.setGlseqnum05(TextUtil.safeParseInteger(this.getGlseqnum05(), GlobalConstant.DB_DEFAULT_INTEGER));
		 
		dataObject.setGlseqnum06(TextUtil.safeParseInteger(this.getGlseqnum06(), GlobalConstant.DB_DEFAULT_INTEGER));
		 
		dataObject.setGlseqnum07(TextUtil.safeParseInteger(this.getGlseqnum07(), GlobalConstant.DB_DEFAULT_INTEGER));
		 
		dataObject.setGlseqnum08(TextUtil.safeParseInteger(this.getGlseqnum08(), GlobalConstant.DB_DEFAULT_INTEGER));
		 
		dataObject.setGlseqnum09(TextUtil.safeParseInteger(this.getGlseqnum09(), GlobalConstant.DB_DEFAULT_INTEGER));
		 
				
		dataObject.setGlbene01(TextUtil.safeParseString(this.getGlbene01(), ""));
		 
		dataObject.setGlbene02(TextUtil.safeParseString(this.getGlbene02(), ""));
		 
		dataObject.setGlbene03(TextUtil.safeParseString(this.getGlbene03(), ""));
		 
		dataObject.setGlbene04(TextUtil.safeParseString(this.getGlbene04(), ""));
		 
		dataObject.setGlbene05(TextUtil.safeParseString(this.getGlbene05(), ""));
		 
		dataObject.setGlbene06(TextUtil.safeParseString(this.getGlbene06(), ""));
		 
		dataObject.setGlbene07(TextUtil.safeParseString(this.getGlbene07(), ""));
		 
		dataObject.setGlbene08(TextUtil.safeParseString(this.getGlbene08(), ""));
		 
		dataObject.setGlbene09(TextUtil.safeParseString(this.getGlbene09(), ""));
		 
				
		dataObject.setGlabbr01(TextUtil.safeParseString(this.getGlabbr01(), ""));
		 
		dataObject.setGlabbr02(TextUtil.safeParseString(this.getGlabbr02(), ""));
		 
		dataObject.setGlabbr03(TextUtil.safeParseString(this.getGlabbr03(), ""));
		 
		dataObject.setGlabbr04(TextUtil.safeParseString(this.getGlabbr04(), ""));
		 
		dataObject.setGlabbr05(TextUtil.safeParseString(this.getGlabbr05(), ""));
		 
		dataObject.setGlabbr06(TextUtil.safeParseString(this.getGlabbr06(), ""));
		 
		dataObject.setGlabbr07(TextUtil.safeParseString(this.getGlabbr07(), ""));
		 
		dataObject.setGlabbr08(TextUtil.safeParseString(this.getGlabbr08(), ""));
		 
		dataObject.setGlabbr09(TextUtil.safeParseString(this.getGlabbr09(), ""));
		 
				
		// Each copay string is parsed as a float, for example "12.5" in glcopay01 goes through
		// safeParseFloat with GlobalConstant.DB_DEFAULT_FLOAT as its fallback.
		dataObject.setGlcopay01(TextUtil.safeParseFloat(this.getGlcopay01(), GlobalConstant.DB_DEFAULT_FLOAT));
		 
		dataObject.setGlcopay02(TextUtil.safeParseFloat(this.getGlcopay02(), GlobalConstant.DB_DEFAULT_FLOAT));
		 
		dataObject.setGlcopay03(TextUtil.safeParseFloat(this.getGlcopay03(), GlobalConstant.DB_DEFAULT_FLOAT));
		 
		dataObject.setGlcopay04(TextUtil.safeParseFloat(this.getGlcopay04(), GlobalConstant.DB_DEFAULT_FLOAT));
		 
		dataObject.setGlcopay05(TextUtil.safeParseFloat(this.getGlcopay05(), GlobalConstant.DB_DEFAULT_FLOAT));
		 
		dataObject.setGlcopay06(TextUtil.safeParseFloat(this.getGlcopay06(), GlobalConstant.DB_DEFAULT_FLOAT));
		 
		dataObject.setGlcopay07(TextUtil.safeParseFloat(this.getGlcopay07(), GlobalConstant.DB_DEFAULT_FLOAT));
		 
		dataObject.setGlcopay08(TextUtil.safeParseFloat(this.getGlcopay08(), GlobalConstant.DB_DEFAULT_FLOAT));
		 
		dataObject.setGlcopay09(TextUtil.safeParseFloat(this.getGlcopay09(), GlobalConstant.DB_DEFAULT_FLOAT));
		 
				
		dataObject.setGlinpat(TextUtil.safeParseString(this.getGlinpat(), ""));
		 
		dataObject.setGlspmsg(TextUtil.safeParseString(this.getGlspmsg(), ""));
		 
		dataObject.setGlpanelx(TextUtil.safeParseString(this.getGlpanelx(), ""));
		 
		// glprtdate goes through the integer parser, not the timestamp parser used for datime.
		dataObject.setGlprtdate(TextUtil.safeParseInteger(this.getGlprtdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		 
		
		// The inherited userProfile and jobName get empty-string fallbacks, while datime goes
		// through DateUtil.safeParseTimestamp, which takes no fallback argument.
		dataObject.setUserProfile(TextUtil.safeParseString(this.getUserProfile(),""));
		dataObject.setJobName(TextUtil.safeParseString(this.getJobName(),""));
		dataObject.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));		
		
		// Only the coverage string and its single selected key are stored; the per-character key
		// list is not transferred to the record.
		dataObject.setGlcoverage(TextUtil.safeParseString(this.getGlcoverage(),""));		
		
		dataObject.setGlcoverageKey(TextUtil.safeParseString(this.getGlcoverageKey(),""));	
		

		// The concrete Kmcdpf is returned as its AbstractBaseObject supertype to match the
		// inherited signature.
		return (AbstractBaseObject) dataObject;
	}

	
	/**
	 * The cast requires the argument to be a Kmcdpf; any other AbstractBaseObject subtype makes
	 * the cast throw ClassCastException before any field changes.
	 */
	public void setFormData(AbstractBaseObject dataObject) throws ApplicationException {
		Kmcdpf myDataObject = (Kmcdpf) dataObject;
		
		// key fields and coverage are only copied for existing records
		if (isExisting()) {
		
			setGlptype(TextUtil.safeParseString(myDataObject.getGlptype(), ""));
			setGlpolpfx(TextUtil.safeParseString(myDataObject.getGlpolpfx(), ""));
			setGlpolcoy(TextUtil.safeParseString(myDataObject.getGlpolcoy(), ""));
			setGlpolnum(TextUtil.safeParseString(myDataObject.getGlpolnum(), ""));
			// formatInteger is the reverse of safeParseInteger, given the same DB_DEFAULT_INTEGER
			// constant so the default can be recognised on the way back.
			setGlrenno(TextUtil.formatInteger(myDataObject.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
			setGlclass(TextUtil.safeParseString(myDataObject.getGlclass(), ""));
			
			setGlcoverage(TextUtil.safeParseString(myDataObject.getGlcoverage(), ""));
		}
		// The seqnum, bene, abbr and copay slots are copied whatever isExisting returns, so every
		// call overwrites them from the record.
		setGlseqnum01(TextUtil.formatInteger(myDataObject.getGlseqnum01(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlseqnum02(TextUtil.formatInteger(myDataObject.getGlseqnum02(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlseqnum03(TextUtil.formatInteger(myDataObject.getGlseqnum03(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlseqnum04(TextUtil.formatInteger(myDataObject.getGlseqnum04(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlseqnum05(TextUtil.formatInteger(myDataObject.getGlseqnum05(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlseqnum06(TextUtil.formatInteger(myDataObject.getGlseqnum06(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlseqnum07(TextUtil.formatInteger(myDataObject.getGlseqnum07(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlseqnum08(TextUtil.formatInteger(myDataObject.getGlseqnum08(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlseqnum09(TextUtil.formatInteger(myDataObject.getGlseqnum09(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlbene01(TextUtil.safeParseString(myDataObject.getGlbene01(), ""));
		setGlbene02(TextUtil.safeParseString(myDataObject.getGlbene02(), ""));
		setGlbene03(TextUtil.safeParseString(myDataObject.getGlbene03(), ""));
		setGlbene04(TextUtil.safeParseString(myDataObject.getGlbene04(), ""));
		setGlbene05(TextUtil.safeParseString(myDataObject.getGlbene05(), ""));
		setGlbene06(TextUtil.safeParseString(myDataObject.getGlbene06(), ""));
		setGlbene07(TextUtil.safeParseString(myDataObject.getGlbene07(), ""));
		setGlbene08(TextUtil.safeParseString(myDataObject.getGlbene08(), ""));
		setGlbene09(TextUtil.safeParseString(myDataObject.getGlbene09(), ""));
		setGlabbr01(TextUtil.safeParseString(myDataObject.getGlabbr01(), ""));
		setGlabbr02(TextUtil.safeParseString(myDataObject.getGlabbr02(), ""));
		setGlabbr03(TextUtil.safeParseString(myDataObject.getGlabbr03(), ""));
		setGlabbr04(TextUtil.safeParseString(myDataObject.getGlabbr04(), ""));
		setGlabbr05(TextUtil.safeParseString(myDataObject.getGlabbr05(), ""));
		setGlabbr06(TextUtil.safeParseString(myDataObject.getGlabbr06(), ""));
		setGlabbr07(TextUtil.safeParseString(myDataObject.getGlabbr07(), ""));
		setGlabbr08(TextUtil.safeParseString(myDataObject.getGlabbr08(), ""));
		setGlabbr09(TextUtil.safeParseString(myDataObject.getGlabbr09(), ""));
		// Copay floats are turned back into text through formatFloat without a fallback value.
		setGlcopay01(TextUtil.formatFloat(myDataObject.getGlcopay01()));
		setGlcopay02(TextUtil.formatFloat(myDataObject.getGlcopay02()));
		setGlcopay03(TextUtil.formatFloat(myDataObject.getGlcopay03()));
		setGlcopay04(TextUtil.formatFloat(myDataObject.getGlcopay04()));
		setGlcopay05(TextUtil.formatFloat(myDataObject.getGlcopay05()));
		setGlcopay06(TextUtil.formatFloat(myDataObject.getGlcopay06()));
		setGlcopay07(TextUtil.formatFloat(myDataObject.getGlcopay07()));
		setGlcopay08(TextUtil.formatFloat(myDataObject.getGlcopay08()));
		setGlcopay09(TextUtil.formatFloat(myDataObject.getGlcopay09()));

		// When changeClass is true, glinpat, glspmsg and glpanelx are not overwritten from the
		// record and keep the values the form already had.
		if (isChangeClass() == false) {
			setGlinpat(TextUtil.safeParseString(myDataObject.getGlinpat(), ""));
			setGlspmsg(TextUtil.safeParseString(myDataObject.getGlspmsg(), ""));
			setGlpanelx(TextUtil.safeParseString(myDataObject.getGlpanelx(), ""));
		}
		// glprtdate is always refreshed from the record, whatever changeClass holds.
		setGlprtdate(TextUtil.formatInteger(myDataObject.getGlprtdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		 
		
		// userProfile and jobName are copied as the record returns them, without the
		// safeParseString fallback used for the other string fields.
		setUserProfile(myDataObject.getUserProfile());
		setJobName(myDataObject.getJobName());
		// datime is turned from the record's timestamp back into text by DateUtil.formatTimestamp.
		setDatime(DateUtil.formatTimestamp(myDataObject.getDatime()));

	}
	

	/**
	 * Returns true only for "Y" in any case: "y" gives true, while "N" or an empty string gives
	 * false; the && means equalsIgnoreCase runs only after isEmpty has returned false.
	 */
	public boolean isExisting() {

		return !(TextUtil.isEmpty(exists)) && exists.equalsIgnoreCase("Y");
	}


}
