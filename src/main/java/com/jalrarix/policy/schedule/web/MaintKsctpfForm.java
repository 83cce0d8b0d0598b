/*
 * Struts ActionForm that holds one schedule record as plain text for a web page and converts it to
 * and from an MTSchedule that bundles a Ksctpf and a Kaabpf. getFormData parses the text fields
 * into typed Ksctpf values, using a fallback constant for each field. It then wraps the Ksctpf
 * with the form's own Kaabpf. setFormData runs the other way, formatting the bean's values back
 * into strings, and reset returns every field to its initial value between requests. The Kaabpf
 * instance is shared: the glnxtben accessors read and write through it, and getKaabpf stamps the
 * form's key fields onto it before handing it out.
 */
package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.schedule.bean.Kaabpf;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.bean.MTSchedule;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * @see com.jalrarix.common.web.AbstractActionForm
 */
public class MaintKsctpfForm extends AbstractActionForm {

    /**
     * Registers two names in the keyFields collection inherited from AbstractActionForm; the
     * superclass decides how these names are used.
     */
    public MaintKsctpfForm() {
        keyFields.add("SampleHiddenField1");
        keyFields.add("SampleHiddenField2");
    }
    
    
    /****************************************
     ** All attributes in MaintKsctpfForm **
    ****************************************/

	private String glptype = "";
	/**
	 * Each text field starts as "" so its getter returns a non-null value until a setter is handed
	 * null; reset restores the same initial values.
	 */
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glpolnum = "";
	private String gltranno = "";
	private String glendtno = "";
	private String glrenno = "";
	private String glcert = "";
	private String glcertpfix = "";
	private String glcertseq = "";
	private String glbranch = "";
	private String glplan = "";
	private String glbene = "";
	private String glclass = "";
	private String glcoverage = "";
	private String gllimtype = "";
	private String gllimit = "";
	private String glmaxatype = "";
	private String glmaxamt = "";
	private String glmaxitype = "";
	private String glmaxiamt = "";
	private String glacmlvl = "";
	private String gleffdays = "";
	private String glwaitpd01 = "";
	private String glwaitpd02 = "";
	private String glreimb = "";
	private String gldeduct = "";
	private String glsalmulti = "";
	private String glrating = "";
	private String glratetab = "";
	private String glpremrate = "";
	private String glminsa = "";
	private String glmaxsa = "";
	private String glgil = "";
	private String glminage = "";
	private String glmaxage = "";
	private String glcomm = "";
	private String glprorata = "";
	private String glbenefact = "";
	private String glbeneadj = "";
	private String glinda = "";
	private String glindb = "";
	private String glindc = "";
	private String glamta = "";
	private String glamtb = "";
	private String glcheckamt = "";
	private String gleffdayd = "";
	private String glflupdays = "";
	/**
	 * Starts as "N" rather than "". reset, getFormData and setFormData all fall back to "N" as
	 * well, so the field is never left blank through those paths.
	 */
	private String glwvprorta = "N";
	private String gllegenty = "";
	private String glremark = "";
	private String glsmmind = "";
	private String glsmmaxamt = "";
	/**
	 * Copied into both the Ksctpf built by getFormData and the Kaabpf stamped by getKaabpf.
	 */
	private String glcoverageKey = "";
	/**
	 * Reached only through its own getter and setter. reset, getFormData and setFormData never
	 * touch it, so its value is not carried into or out of the beans.
	 */
	private String invalid="";
	
	/**
	 * Option lists for the page. getBranchName reads selectionBranch by index. reset nulls
	 * selectionBox and selectionBranch but leaves selectionPremTable as it was.
	 */
	private SelectionBox selectionBox=null;
	private SelectionBox selectionBranch=null;
	private SelectionBox selectionPremTable=null;
	/**
	 * reset sets these arrays back to null. None of the conversion methods read them.
	 */
	private String[] glclassArray=null;
	private String[] glbeneArray=null;
	private String[] glbranchArray=null;
	/**
	 * Created eagerly, but setKaabpf may replace it with null (for example from setFormData). The
	 * glnxtben accessors handle a null by returning "" or by creating a fresh Kaabpf.
	 */
	private Kaabpf kaabpf=new Kaabpf();
	/**
	 * Exposed only through getKpolpf and setKpolpf. reset and both conversion methods leave it
	 * untouched.
	 */
	private Kpolpf kpolpf=new Kpolpf();
	
	/**
	 * Handled last in reset, getFormData and setFormData, after the shared audit fields.
	 */
	private String glexcldsmm="";
	private String glsmmreimb="";
	
    /******************************
     ** All getters and setters **
    ******************************/
    
	public String getGlptype() {
		return glptype;
	}
	/**
	 * Stores whatever it receives, including null. getFormData later passes every field through a
	 * TextUtil call that also receives an explicit fallback.
	 */
	public void setGlptype(String glptype) {
		this.glptype = glptype;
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
	
	public String getGlendtno() {
		 return glendtno;
	}
	public void setGlendtno(String glendtno) {
		this.glendtno = glendtno;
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
	
	public String getGlclass() {
		 return glclass;
	}
	public void setGlclass(String glclass) {
		this.glclass = glclass;
	}
	
	public String getGlcoverage() {
		 return glcoverage;
	}
	public void setGlcoverage(String glcoverage) {
		this.glcoverage = glcoverage;
	}
	
	public String getGllimtype() {
		 return gllimtype;
	}
	public void setGllimtype(String gllimtype) {
		this.gllimtype = gllimtype;
	}
	
	public String getGllimit() {
		 return gllimit;
	}
	public void setGllimit(String gllimit) {
		this.gllimit = gllimit;
	}
	
	public String getGlmaxatype() {
		 return glmaxatype;
	}
	public void setGlmaxatype(String glmaxatype) {
		this.glmaxatype = glmaxatype;
	}
	
	public String getGlmaxamt() {
		 return glmaxamt;
	}
	public void setGlmaxamt(String glmaxamt) {
		this.glmaxamt = glmaxamt;
	}
	
	public String getGlmaxitype() {
		 return glmaxitype;
	}
	public void setGlmaxitype(String glmaxitype) {
		this.glmaxitype = glmaxitype;
	}
	
	public String getGlmaxiamt() {
		 return glmaxiamt;
	}
	public void setGlmaxiamt(String glmaxiamt) {
		this.glmaxiamt = glmaxiamt;
	}
	
	public String getGlacmlvl() {
		 return glacmlvl;
	}
	public void setGlacmlvl(String glacmlvl) {
		this.glacmlvl = glacmlvl;
	}
	
	public String getGleffdays() {
		 return gleffdays;
	}
	public void setGleffdays(String gleffdays) {
		this.gleffdays = gleffdays;
	}
	
	public String getGlreimb() {
		 return glreimb;
	}
	public void setGlreimb(String glreimb) {
		this.glreimb = glreimb;
	}
	
	public String getGldeduct() {
		 return gldeduct;
	}
	public void setGldeduct(String gldeduct) {
		this.gldeduct = gldeduct;
	}
	
	public String getGlsalmulti() {
		 return glsalmulti;
	}
	public void setGlsalmulti(String glsalmulti) {
		this.glsalmulti = glsalmulti;
	}
	
	public String getGlrating() {
		 return glrating;
	}
	public void setGlrating(String glrating) {
		this.glrating = glrating;
	}
	
	public String getGlratetab() {
		 return glratetab;
	}
	public void setGlratetab(String glratetab) {
		this.glratetab = glratetab;
	}
	
	public String getGlpremrate() {
		 return glpremrate;
	}
	public void setGlpremrate(String glpremrate) {
		this.glpremrate = glpremrate;
	}
	
	public String getGlminsa() {
		 return glminsa;
	}
	public void setGlminsa(String glminsa) {
		this.glminsa = glminsa;
	}
	
	public String getGlmaxsa() {
		 return glmaxsa;
	}
	public void setGlmaxsa(String glmaxsa) {
		this.glmaxsa = glmaxsa;
	}
	
	public String getGlgil() {
		 return glgil;
	}
	public void setGlgil(String glgil) {
		this.glgil = glgil;
	}
	
	public String getGlminage() {
		 return glminage;
	}
	public void setGlminage(String glminage) {
		this.glminage = glminage;
	}
	
	public String getGlmaxage() {
		 return glmaxage;
	}
	public void setGlmaxage(String glmaxage) {
		this.glmaxage = glmaxage;
	}
	
	public String getGlcomm() {
		 return glcomm;
	}
	public void setGlcomm(String glcomm) {
		this.glcomm = glcomm;
	}
	
	public String getGlprorata() {
		 return glprorata;
	}
	public void setGlprorata(String glprorata) {
		this.glprorata = glprorata;
	}
	
	public String getGlbenefact() {
		 return glbenefact;
	}
	public void setGlbenefact(String glbenefact) {
		this.glbenefact = glbenefact;
	}
	
	public String getGlbeneadj() {
		 return glbeneadj;
	}
	public void setGlbeneadj(String glbeneadj) {
		this.glbeneadj = glbeneadj;
	}
	
	public String getGlinda() {
		 return glinda;
	}
	public void setGlinda(String glinda) {
		this.glinda = glinda;
	}
	
	public String getGlindb() {
		 return glindb;
	}
	public void setGlindb(String glindb) {
		this.glindb = glindb;
	}
	
	public String getGlindc() {
		 return glindc;
	}
	public void setGlindc(String glindc) {
		this.glindc = glindc;
	}
	
	public String getGlamta() {
		 return glamta;
	}
	public void setGlamta(String glamta) {
		this.glamta = glamta;
	}
	
	public String getGlamtb() {
		 return glamtb;
	}
	public void setGlamtb(String glamtb) {
		this.glamtb = glamtb;
	}
	
	public String getGlcheckamt() {
		 return glcheckamt;
	}
	public void setGlcheckamt(String glcheckamt) {
		this.glcheckamt = glcheckamt;
	}
	
	public String getGlcoverageKey() {
		 return glcoverageKey;
	}
	public void setGlcoverageKey(String glcoverageKey) {
		this.glcoverageKey = glcoverageKey;
	}
	
	public String getGlflupdays() {
		 return glflupdays;
	}
	public void setGlflupdays(String glflupdays) {
		this.glflupdays = glflupdays;
	}
	
	public String getInvalid() {
		 return invalid;
	}
	public void setInvalid(String invalid) {
		this.invalid = invalid;
	}
	
	public String getGlbranch() {
		return glbranch;
	}
	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}
	
	public String getGleffdayd() {
		 return gleffdayd;
	}
	public void setGleffdayd(String gleffdayd) {
		this.gleffdayd = gleffdayd;
	}
	
	public String getGlwvprorta() {
		 return glwvprorta;
	}
	public void setGlwvprorta(String glwvprorta) {
		this.glwvprorta = glwvprorta;
	}
	
	public String getGllegenty() {
		 return gllegenty;
	}
	public void setGllegenty(String gllegenty) {
		this.gllegenty = gllegenty;
	}
	
	public String getGlremark() {
		 return glremark;
	}
	public void setGlremark(String glremark) {
		this.glremark = glremark;
	}
	
	public Kpolpf getKpolpf(){
		return kpolpf;
	}
	public void setKpolpf(Kpolpf kpolpf){
		this.kpolpf=kpolpf;
	}
    /**
     * @see org.apache.struts.action.ActionForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // Adds no checks of its own and returns the superclass's errors unchanged.
        ActionErrors errors = super.validate(mapping,request);
        return errors;
    }
    
    /**
     * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // The superclass is reset first, then every text field is set back to its initializer
        // value. glwvprorta returns to "N" and all the others to "".
        super.reset(mapping,request);

		setGlptype("");
		setGlpolpfx("");
		setGlpolcoy("");
		setGlpolnum("");
		setGltranno("");
		setGlendtno("");
		setGlrenno("");
		setGlcert("");
		setGlcertpfix("");
		setGlcertseq("");
		setGlbranch("");
		setGlplan("");
		setGlbene("");
		setGlclass("");
		setGlcoverage("");
		setGllimtype("");
		setGllimit("");
		setGlmaxatype("");
		setGlmaxamt("");
		setGlmaxitype("");
		setGlmaxiamt("");
		setGlacmlvl("");
		setGleffdays("");
		setGlwaitpd01("");
		setGlwaitpd02("");
		setGlreimb("");
		setGldeduct("");
		setGlsalmulti("");
		setGlrating("");
		setGlratetab("");
		setGlpremrate("");
		setGlminsa("");
		setGlmaxsa("");
		setGlgil("");
		setGlminage("");
		setGlmaxage("");
		setGlcomm("");
		setGlprorata("");
		setGlbenefact("");
		setGlbeneadj("");
		setGlinda("");
		setGlindb("");
		setGlindc("");
		setGlamta("");
		setGlamtb("");
		setGlcheckamt("");
		setGleffdayd("");
		setGlflupdays("");
		setGlwvprorta("N");
		setGllegenty("");
		setGlremark("");
		setGlsmmind("");
		setGlsmmaxamt("");
		
		// These three are inherited from AbstractActionForm and travel with every record through
		// getFormData and setFormData.
		setUserProfile("");
		setJobName("");
		setDatime("");
		setGlcoverageKey("");		
		// The option lists and arrays are dropped so that they do not leak into the next request.
		// selectionPremTable is not included here.
		setSelectionBox(null);
		setGlclassArray(null);
		setGlbeneArray(null);
		setGlbranchArray(null);
		setSelectionBranch(null);
		
		// Clears the glnxtben values on the current Kaabpf instance in place rather than replacing
		// it. Its key fields stay until the next getKaabpf call overwrites them.
		kaabpf.setGlnxtben01("");
		kaabpf.setGlnxtben02("");
		kaabpf.setGlnxtben03("");
		kaabpf.setGlnxtben04("");
		kaabpf.setGlnxtben05("");
		kaabpf.setGlnxtben06("");
		
		setGlexcldsmm("");
		setGlsmmreimb("");
    }
   
    /**
     * @see com.jalrarix.common.web.AbstractActionForm#getFormData()
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
    	// A new Ksctpf is built on every call, so the returned schedule never shares its Ksctpf
    	// with an earlier call.
    	Ksctpf ksctpf = new Ksctpf();
        
	    // Text fields pass "" as the fallback argument to TextUtil.safeParseString.
	    ksctpf.setGlptype(TextUtil.safeParseString(this.getGlptype(),""));
		ksctpf.setGlpolpfx(TextUtil.safeParseString(this.getGlpolpfx(),""));
		ksctpf.setGlpolcoy(TextUtil.safeParseString(this.getGlpolcoy(),""));
		ksctpf.setGlpolnum(TextUtil.safeParseString(this.getGlpolnum(),""));
		// Integer fields pass GlobalConstant.DB_DEFAULT_INTEGER as the fallback that
		// TextUtil.safeParseInteger may return. setFormData hands the same constant to
		// formatInteger when converting back.
		ksctpf.setGltranno(TextUtil.safeParseInteger(this.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		ksctpf.setGlendtno(TextUtil.safeParseInteger(this.getGlendtno(), GlobalConstant.DB_DEFAULT_INTEGER));
		ksctpf.setGlrenno(TextUtil.safeParseInteger(this.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		ksctpf.setGlcert(TextUtil.safeParseString(this.getGlcert(),""));
		ksctpf.setGlcertpfix(TextUtil.safeParseString(this.getGlcertpfix(),""));
		ksctpf.setGlcertseq(TextUtil.safeParseInteger(this.getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
		ksctpf.setGlbranch(TextUtil.safeParseString(this.getGlbranch(),""));
		ksctpf.setGlplan(TextUtil.safeParseString(this.getGlplan(),""));
		ksctpf.setGlbene(TextUtil.safeParseString(this.getGlbene(),""));
		ksctpf.setGlclass(TextUtil.safeParseString(this.getGlclass(),""));
		ksctpf.setGlcoverage(TextUtil.safeParseString(this.getGlcoverage(),""));
		ksctpf.setGllimtype(TextUtil.safeParseString(this.getGllimtype(),""));
		ksctpf.setGllimit(TextUtil.safeParseInteger(this.getGllimit(), GlobalConstant.DB_DEFAULT_INTEGER));
		ksctpf.setGlmaxatype(TextUtil.safeParseString(this.getGlmaxatype(),""));
		// Amount-like fields are parsed as doubles with GlobalConstant.DB_DEFAULT_DOUBLE as the
		// fallback, unlike the integer fields above.
		ksctpf.setGlmaxamt(TextUtil.safeParseDouble(this.getGlmaxamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksctpf.setGlmaxitype(TextUtil.safeParseString(this.getGlmaxitype(),""));
		ksctpf.setGlmaxiamt(TextUtil.safeParseDouble(this.getGlmaxiamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksctpf.setGlacmlvl(TextUtil.safeParseString(this.getGlacmlvl(),""));
		ksctpf.setGleffdays(TextUtil.safeParseInteger(this.getGleffdays(), GlobalConstant.DB_DEFAULT_INTEGER));
		ksctpf.setGlwaitpd01(TextUtil.safeParseInteger(this.getGlwaitpd01(), GlobalConstant.DB_DEFAULT_INTEGER));
		ksctpf.setGlwaitpd02(TextUtil.safeParseInteger(this.getGlwaitpd02(), GlobalConstant.DB_DEFAULT_INTEGER));
		ksctpf.setGlreimb(TextUtil.safeParseDouble(this.getGlreimb(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksctpf.setGldeduct(TextUtil.safeParseDouble(this.getGldeduct(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksctpf.setGlsalmulti(TextUtil.safeParseDouble(this.getGlsalmulti(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksctpf.setGlrating(TextUtil.safeParseString(this.getGlrating(),""));
		ksctpf.setGlratetab(TextUtil.safeParseString(this.getGlratetab(),""));
		ksctpf.setGlpremrate(TextUtil.safeParseDouble(this.getGlpremrate(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksctpf.setGlminsa(TextUtil.safeParseDouble(this.getGlminsa(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksctpf.setGlmaxsa(TextUtil.safeParseDouble(this.getGlmaxsa(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksctpf.setGlgil(TextUtil.safeParseDouble(this.getGlgil(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksctpf.setGlminage(TextUtil.safeParseInteger(this.getGlminage(), GlobalConstant.DB_DEFAULT_INTEGER));
		ksctpf.setGlmaxage(TextUtil.safeParseInteger(this.getGlmaxage(), GlobalConstant.DB_DEFAULT_INTEGER));
		ksctpf.setGlcomm(TextUtil.safeParseDouble(this.getGlcomm(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksctpf.setGlprorata(TextUtil.safeParseString(this.getGlprorata(),""));
		ksctpf.setGlbenefact(TextUtil.safeParseString(this.getGlbenefact(),""));
		ksctpf.setGlbeneadj(TextUtil.safeParseDouble(this.getGlbeneadj(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksctpf.setGlinda(TextUtil.safeParseString(this.getGlinda(),""));
		ksctpf.setGlindb(TextUtil.safeParseString(this.getGlindb(),""));
		ksctpf.setGlindc(TextUtil.safeParseString(this.getGlindc(),""));
		ksctpf.setGlamta(TextUtil.safeParseDouble(this.getGlamta(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksctpf.setGlamtb(TextUtil.safeParseDouble(this.getGlamtb(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksctpf.setGlcheckamt(TextUtil.safeParseDouble(this.getGlcheckamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksctpf.setGleffdayd(TextUtil.safeParseInteger(this.getGleffdayd(), GlobalConstant.DB_DEFAULT_INTEGER));
		ksctpf.setGlflupdays(TextUtil.safeParseInteger(this.getGlflupdays(), GlobalConstant.DB_DEFAULT_INTEGER));
		// Uses an isEmpty test instead of safeParseString, so an empty value becomes "N" rather
		// than "". For example, "" stores "N" and "Y" stores "Y".
		ksctpf.setGlwvprorta(
    		TextUtil.isEmpty(this.getGlwvprorta())? "N" : this.getGlwvprorta());    	    	
    	ksctpf.setGllegenty(TextUtil.safeParseString(this.getGllegenty(),""));
    	ksctpf.setGlremark(TextUtil.safeParseString(this.getGlremark(),""));
    	ksctpf.setGlsmmind(TextUtil.safeParseString(this.getGlsmmind(),""));
    	// Parsed as a double like the other amount fields, although the form holds it as text.
    	ksctpf.setGlsmmaxamt(TextUtil.safeParseDouble(this.getGlsmmaxamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
    	
        // The audit fields come from the superclass. datime is parsed by
        // DateUtil.safeParseTimestamp, which takes no fallback argument.
        ksctpf.setUserProfile(TextUtil.safeParseString(this.getUserProfile(),""));
        ksctpf.setJobName(TextUtil.safeParseString(this.getJobName(),""));
        ksctpf.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));    	
		
		// The same glcoverageKey value also reaches the Kaabpf through getKaabpf below.
		ksctpf.setGlcoverageKey(TextUtil.safeParseString(this.getGlcoverageKey(),""));
		
    	ksctpf.setGlexcldsmm(TextUtil.safeParseString(this.getGlexcldsmm(),""));
    	// Parsed as a double with the same DB_DEFAULT_DOUBLE fallback as the other amounts.
    	ksctpf.setGlsmmreimb(TextUtil.safeParseDouble(this.getGlsmmreimb(),GlobalConstant.DB_DEFAULT_DOUBLE));
		
		// The schedule receives the fresh Ksctpf and the form's own Kaabpf instance, not a copy.
		// Later changes through the glnxtben setters therefore show up in an already returned
		// schedule.
		MTSchedule schedule = new MTSchedule();
		schedule.setKsctpf(ksctpf);
				
		/*
		 * Returns instances of Kaabpf class.
		 */
		schedule.setKaabpf(getKaabpf());
        
        // The declared return type is AbstractBaseObject, so callers must cast the result to
        // MTSchedule to reach its parts.
        return schedule;
    }
    
    /**
     * @see com.jalrarix.common.web.AbstractActionForm#setFormData(com.jalrarix.common.bean.AbstractBaseObject)
     */
    public void setFormData(AbstractBaseObject boObj) throws ApplicationException {
        // The cast throws ClassCastException for any other AbstractBaseObject. A null argument
        // fails on the next line when getKsctpf is called.
        MTSchedule schedule = (MTSchedule)boObj;
        Ksctpf ksctpf = schedule.getKsctpf();

		setGlptype(TextUtil.safeParseString(ksctpf.getGlptype(),""));
		setGlpolpfx(TextUtil.safeParseString(ksctpf.getGlpolpfx(),""));
		setGlpolcoy(TextUtil.safeParseString(ksctpf.getGlpolcoy(),""));
		setGlpolnum(TextUtil.safeParseString(ksctpf.getGlpolnum(),""));
		// formatInteger receives DB_DEFAULT_INTEGER, the same constant getFormData uses as its
		// fallback, so both directions treat that value alike.
		setGltranno(TextUtil.formatInteger(ksctpf.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlendtno(TextUtil.formatInteger(ksctpf.getGlendtno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlrenno(TextUtil.formatInteger(ksctpf.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlcert(TextUtil.safeParseString(ksctpf.getGlcert(),""));
		setGlcertpfix(TextUtil.safeParseString(ksctpf.getGlcertpfix(),""));
		setGlcertseq(TextUtil.formatInteger(ksctpf.getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlbranch(TextUtil.safeParseString(ksctpf.getGlbranch(),""));
		setGlplan(TextUtil.safeParseString(ksctpf.getGlplan(),""));
		setGlbene(TextUtil.safeParseString(ksctpf.getGlbene(),""));
		setGlclass(TextUtil.safeParseString(ksctpf.getGlclass(),""));
		setGlcoverage(TextUtil.safeParseString(ksctpf.getGlcoverage(),""));
		setGllimtype(TextUtil.safeParseString(ksctpf.getGllimtype(),""));
		setGllimit(TextUtil.formatInteger(ksctpf.getGllimit(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlmaxatype(TextUtil.safeParseString(ksctpf.getGlmaxatype(),""));
		// Most doubles use formatDouble with no pattern argument; glcomm below is formatted
		// differently.
		setGlmaxamt(TextUtil.formatDouble(ksctpf.getGlmaxamt()));
		setGlmaxitype(TextUtil.safeParseString(ksctpf.getGlmaxitype(),""));
		setGlmaxiamt(TextUtil.formatDouble(ksctpf.getGlmaxiamt()));
		setGlacmlvl(TextUtil.safeParseString(ksctpf.getGlacmlvl(),""));
		setGleffdays(TextUtil.formatInteger(ksctpf.getGleffdays(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlwaitpd01(TextUtil.formatInteger(ksctpf.getGlwaitpd01(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlwaitpd02(TextUtil.formatInteger(ksctpf.getGlwaitpd02(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlreimb(TextUtil.formatDouble(ksctpf.getGlreimb()));
		setGldeduct(TextUtil.formatDouble(ksctpf.getGldeduct()));
		setGlsalmulti(TextUtil.formatDouble(ksctpf.getGlsalmulti()));
		setGlrating(TextUtil.safeParseString(ksctpf.getGlrating(),""));
		setGlratetab(TextUtil.safeParseString(ksctpf.getGlratetab(),""));
		setGlpremrate(TextUtil.formatDouble(ksctpf.getGlpremrate()));
		setGlminsa(TextUtil.formatDouble(ksctpf.getGlminsa()));
		setGlmaxsa(TextUtil.formatDouble(ksctpf.getGlmaxsa()));
		setGlgil(TextUtil.formatDouble(ksctpf.getGlgil()));
		setGlminage(TextUtil.formatInteger(ksctpf.getGlminage(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlmaxage(TextUtil.formatInteger(ksctpf.getGlmaxage(), GlobalConstant.DB_DEFAULT_INTEGER));
		// glcomm gets a pattern from Resource under the key "KSCTPF_NUMBER_FORMAT_GLCOMM_" joined
		// with Ksctpf.GROSS_PREMIUM_COMMISSION_DECIMAL_PLACE. Changing that constant changes which
		// property key is looked up.
		setGlcomm(TextUtil.formatDouble(ksctpf.getGlcomm(),
			Resource.getProperty("KSCTPF_NUMBER_FORMAT_GLCOMM_" + 
				Ksctpf.GROSS_PREMIUM_COMMISSION_DECIMAL_PLACE)));
		setGlprorata(TextUtil.safeParseString(ksctpf.getGlprorata(),""));
		setGlbenefact(TextUtil.safeParseString(ksctpf.getGlbenefact(),""));
		setGlbeneadj(TextUtil.formatDouble(ksctpf.getGlbeneadj()));
		setGlinda(TextUtil.safeParseString(ksctpf.getGlinda(),""));
		setGlindb(TextUtil.safeParseString(ksctpf.getGlindb(),""));
		setGlindc(TextUtil.safeParseString(ksctpf.getGlindc(),""));
		setGlamta(TextUtil.formatDouble(ksctpf.getGlamta()));
		setGlamtb(TextUtil.formatDouble(ksctpf.getGlamtb()));
		setGlcheckamt(TextUtil.formatDouble(ksctpf.getGlcheckamt()));
		setGleffdayd(TextUtil.formatInteger(ksctpf.getGleffdayd(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlflupdays(TextUtil.formatInteger(ksctpf.getGlflupdays(), GlobalConstant.DB_DEFAULT_INTEGER));
		// Same empty-to-"N" rule as getFormData, so a blank value from the bean is shown as "N".
		setGlwvprorta(
    		TextUtil.isEmpty(ksctpf.getGlwvprorta())? "N" : ksctpf.getGlwvprorta());    	    	
    	setGllegenty(TextUtil.safeParseString(ksctpf.getGllegenty(),""));
    	setGlremark(TextUtil.safeParseString(ksctpf.getGlremark(),""));
    	setGlsmmind(TextUtil.safeParseString(ksctpf.getGlsmmind(),""));	
    	setGlsmmaxamt(TextUtil.formatDouble(ksctpf.getGlsmmaxamt()));
    	
    	// userProfile and jobName are copied as they are, without a safeParseString fallback, so a
    	// null in the bean stays null in the form.
    	setUserProfile(ksctpf.getUserProfile());
        setJobName(ksctpf.getJobName());
        // The timestamp is turned back into text by DateUtil.formatTimestamp, the counterpart of
        // the safeParseTimestamp call in getFormData.
        setDatime(DateUtil.formatTimestamp(ksctpf.getDatime()));	    	
    	
    	setGlexcldsmm(TextUtil.safeParseString(ksctpf.getGlexcldsmm(),""));	
    	// Uses the value's own toString rather than TextUtil.formatDouble, so its text is not
    	// shaped by the formatting the other amounts get.
    	setGlsmmreimb(ksctpf.getGlsmmreimb().toString());
		
		/*
		 * Set instances of KAABPF class.
		 */
		setKaabpf(schedule.getKaabpf());
    }



	/**
	 * The glnxtben values live only in the shared Kaabpf; the form has no separate field for them.
	 * When kaabpf is null this getter returns "" without creating an instance.
	 */
	public String getGlnxtben01(){
		if(kaabpf==null) return "";
		return kaabpf.getGlnxtben01();
	}
	/**
	 * Creates a Kaabpf on first write if the current one is null, for example after setFormData
	 * received a schedule with no Kaabpf.
	 */
	public void setGlnxtben01(String glnxtben01){
		if(kaabpf==null)
			kaabpf= new Kaabpf();
		kaabpf.setGlnxtben01(glnxtben01);
	}
	/**
	 * Same null rule as getGlnxtben01: returns "" when there is no Kaabpf.
	 */
	public String getGlnxtben02(){
		if(kaabpf==null) return "";
		return kaabpf.getGlnxtben02();
	}
	/**
	 * Same lazy creation as setGlnxtben01, so writing any of the six values is enough to bring a
	 * Kaabpf into existence.
	 */
	public void setGlnxtben02(String glnxtben02){
		if(kaabpf==null)
			kaabpf= new Kaabpf();
		kaabpf.setGlnxtben02(glnxtben02);
	}
	public String getGlnxtben03(){
		if(kaabpf==null) return "";
		return kaabpf.getGlnxtben03();
	}
	public void setGlnxtben03(String glnxtben03){
		if(kaabpf==null)
			kaabpf= new Kaabpf();
		kaabpf.setGlnxtben03(glnxtben03);
	}
	public String getGlnxtben04(){
		if(kaabpf==null) return "";
		return kaabpf.getGlnxtben04();
	}
	public void setGlnxtben04(String glnxtben04){
		if(kaabpf==null)
			kaabpf= new Kaabpf();
		kaabpf.setGlnxtben04(glnxtben04);
	}
	public String getGlnxtben05(){
		if(kaabpf==null) return "";
		return kaabpf.getGlnxtben05();
	}
	public void setGlnxtben05(String glnxtben05){
		if(kaabpf==null)
			kaabpf= new Kaabpf();
		kaabpf.setGlnxtben05(glnxtben05);
	}
	public String getGlnxtben06(){
		if(kaabpf==null) return "";
		return kaabpf.getGlnxtben06();
	}
	public void setGlnxtben06(String glnxtben06){
		if(kaabpf==null)
			kaabpf= new Kaabpf();
		kaabpf.setGlnxtben06(glnxtben06);
	}
	
	/**
	 * Replaces the shared instance outright, and null is accepted. Earlier glnxtben values set on
	 * the old instance do not carry over.
	 */
	public void setKaabpf(Kaabpf kaabpf){
		this.kaabpf=kaabpf;
	}
	
	/**
	 * Not a plain getter: every call first copies the form's current key fields onto the shared
	 * Kaabpf and then returns that same instance. getFormData relies on this to keep the Kaabpf
	 * keys in step with the Ksctpf.
	 */
	public Kaabpf getKaabpf(){
		
		kaabpf.setGlpolcoy(this.getGlpolcoy());
		kaabpf.setGlpolpfx(this.getGlpolpfx());
		kaabpf.setGlpolnum(this.getGlpolnum());
		// glrenno is parsed with parseInteger using null as the fallback, whereas getFormData
		// passes DB_DEFAULT_INTEGER. The two beans can therefore differ for the same blank input.
		kaabpf.setGlrenno(TextUtil.parseInteger(this.getGlrenno(),null));
		kaabpf.setGlclass(this.getGlclass());
		kaabpf.setGlbene(this.getGlbene());
		kaabpf.setGlcoverage(this.getGlcoverage());
		kaabpf.setGlcoverageKey(this.getGlcoverageKey());
		
		return kaabpf;
	}
	
	public SelectionBox getSelectionBox(){
		return selectionBox;
	}
	
	public void setSelectionBox(SelectionBox selectionBox){
		this.selectionBox=selectionBox;
	}
	
	public String[] getGlbeneArray(){
		return this.glbeneArray;		
	}
	
	public void setGlbeneArray(String[] glbeneArray){
		this.glbeneArray=glbeneArray;
	}
	
	public String[] getGlclassArray(){
		return this.glclassArray;
	}
			
	public void setGlclassArray(String[] glclassArray){
		this.glclassArray=glclassArray;
	}
	
	public String getGlwaitpd01() {
		return glwaitpd01;
	}
	public void setGlwaitpd01(String glwaitpd01) {
		this.glwaitpd01 = glwaitpd01;
	}
	
	public String getGlwaitpd02() {
		return glwaitpd02;
	}
	public void setGlwaitpd02(String glwaitpd02) {
		this.glwaitpd02 = glwaitpd02;
	}
	
	public String[] getGlbranchArray(){
		return this.glbranchArray;		
	}
	
	public void setGlbranchArray(String[] glbranchArray){
		this.glbranchArray=glbranchArray;
	}
	
	public SelectionBox getSelectionBranch(){
		return selectionBranch;
	}
	
	public void setSelectionBranch(SelectionBox selectionBranch){
		this.selectionBranch=selectionBranch;
	}
	
	/**
	 * Looks up the label of the current glbranch by scanning selectionBranch's values in order,
	 * trimming both sides. It returns the label at the first matching index, or null when nothing
	 * matches. It relies on labels and values being aligned by index, and on selectionBranch being
	 * set, which reset clears. For example, values ["01","02"] with labels ["A","B"] and glbranch
	 * "02 " return "B".
	 */
	public String getBranchName(){
		String branchName=null;
		String values[] =selectionBranch.getValues();
		for(int i=0;i<values.length;i++){
			if(glbranch.trim().equals(values[i].trim())){
				branchName=selectionBranch.getLabels()[i];
				break;
			}
		}
		return branchName;
	}

	/**
	 * The form keeps this as text; getFormData turns it into a double with DB_DEFAULT_DOUBLE as
	 * the fallback.
	 */
	public String getGlsmmaxamt() {
		return glsmmaxamt;
	}
	
	public void setGlsmmaxamt(String glsmmaxamt) {
		this.glsmmaxamt = glsmmaxamt;
	}


	public String getGlsmmind() {
		return glsmmind;
	}
	
	public void setGlsmmind(String glsmmind) {
		this.glsmmind = glsmmind;
	}
	
	/**
	 * Returns the same glsmmind value as getGlsmmind.
	 */
	public String getTest() {
		return glsmmind;
	}
	
	/**
	 * reset does not null this box, so a value set during one request is still there at the start
	 * of the next unless replaced.
	 */
	public SelectionBox getSelectionPremTable() {
		return selectionPremTable;
	}
	public void setSelectionPremTable(SelectionBox selectionPremTable) {
		this.selectionPremTable = selectionPremTable;
	}
	
	public String getGlexcldsmm(){
		return glexcldsmm;
	}
	
	public void setGlexcldsmm(String glexcldsmm){
		this.glexcldsmm=glexcldsmm;
	}
	
	/**
	 * Holds the text built in setFormData by toString, not by formatDouble; getFormData parses it
	 * back as a double.
	 */
	public String getGlsmmreimb(){
		return glsmmreimb;
	}
	
	public void setGlsmmreimb(String glsmmreimb){
		this.glsmmreimb=glsmmreimb;
	}
}
