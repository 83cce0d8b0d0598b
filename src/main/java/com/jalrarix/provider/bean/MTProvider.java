/*
 * Holds one provider as a single flat bean that joins the fields of a Kpvhpf record and a Kpvdpf
 * record, so screens and services can work with one object. getKpvhpf and getKpvdpf split the bean
 * back into the two records, and setKpvhpf and setKpvdpf fill it from them. Fields ending in h go
 * to the Kpvhpf side and fields ending in d go to the Kpvdpf side, each onto a same-named
 * unsuffixed field there. The key fields, the valid flag and the inherited userProfile, jobName
 * and datime are read back only from Kpvhpf, so a full load needs setKpvhpf as well as setKpvdpf.
 */
package com.jalrarix.provider.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

public class MTProvider extends AbstractBaseObject {

	/**
	 * Company Number
	 */
	public final static String DEFAULT_COMPANY = GlobalConstant.COMPANY_NUMBER_DEFAULT;
	
	public final static String NAV_NEW_PRACTICE                =    "NP";

	/**
	 * These are read through Resource.getProperty once, when the class is initialised, and are
	 * final, so a later change to the property source has no effect until the class is loaded
	 * again.
	 */
	public final static String DEFAULT_PREFIX                 = Resource.getProperty("DEFAULT_PROVIDER_PREFIX");
	public final static String DEFAULT_VALID_FLAG             = Resource.getProperty("DEFAULT_VALID_FLAG");
	public final static String DEFAULT_INVALID_FLAG           = Resource.getProperty("DEFAULT_INVALID_FLAG");
	public final static String DEFAULT_CURR_TO                = Resource.getProperty("DEFAULT_PROVIDER_CURRTO");
	public final static String DEFAULT_EXP_DATE               = Resource.getProperty("DEFAULT_PROVIDER_EXPDATE");
	public final static String DEFAULT_GLPCTNO                = Resource.getProperty("DEFAULT_GLPCTNO");
	
	/**
	 * The prefix, company and id are the key shared by both records; getKpvhpf and getKpvdpf both
	 * copy them out, but only setKpvhpf reads them back in. They start as empty strings rather
	 * than null, which matters to equals, where a null on the compared object gives false.
	 */
	private String 	glpvdpfx                         = "";
	private String 	glpvdcoy                         = "";
	private String 	glpvdid                          = "";
	
    /**
     * The valid flag is written to both records, but it is only read back from Kpvhpf. A flag held
     * on a Kpvdpf is therefore dropped by setKpvdpf.
     */
    private String 	glvflag                          = "";     // Valid Flag
    
	// KPVHPF Details
	private String 	glpvdbr                          = "";
	private String 	glpvdtype                        = "";
	private String 	glpvdname                        = "";
	
	/**
	 * These Kpvhpf-side dates start at the shared database default rather than null. Because they
	 * are boxed, the setters still accept null, and getKpvhpf passes a null straight through to
	 * the record.
	 */
	private Integer glcurrfromh                      = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glcurrtoh                        = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer	gleffdateh                       = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer	glexpdateh                       = GlobalConstant.DB_DEFAULT_INTEGER;
	
	private String	glsex                            = "";
	
	private String	glgpregno                        = "";
	private String	glspregno                        = "";
	
	// KPVDPF Details
    private Integer glpctno                          = GlobalConstant.DB_DEFAULT_INTEGER;
	private String 	glpctname                        = "";
	
	/**
	 * These are the Kpvdpf-side counterparts of the h-suffixed dates. Mixing the two sets up would
	 * write one record's period onto the other, since both records use the same unsuffixed field
	 * names.
	 */
	private Integer glcurrfromd                      = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glcurrtod                        = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer	gleffdated                       = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer	glexpdated                       = GlobalConstant.DB_DEFAULT_INTEGER;
	
	private String	glsptya                          = "";
	private String	glsptyb                          = "";
	private String	glcontact                        = "";
	
	private String	glphone01                        = "";
	private String	glphone02                        = "";
	private String	glfax                            = "";
	
	private String	gladdr01                        = "";
	private String	gladdr02                        = "";
	private String	gladdr03                        = "";
	private String	gladdr04                        = "";
	private String	gladdr05                        = "";
	
	private String	glcity                          = "";
	private String	glpostcde                       = "";
	private String	glcountry                       = "";
	
	private String	glpaye                          = "";
	
	/**
	 * glpanel, glplink, glparsts, glcntno and payename appear in neither record mapping. They
	 * survive clone and the setters, but getKpvhpf and getKpvdpf leave them out, and setKpvhpf and
	 * setKpvdpf never change them.
	 */
	private String  glpanel                         = "";
	private Integer glplink                         = GlobalConstant.DB_DEFAULT_INTEGER;
	private String  glparsts                        = "";
	
	private String glcntno						  	= "";
	
	/**
	 * Pay to
	 */
	private String payename                         =  "";
	
	public MTProvider() {
		super();
	}
	

	// GLPVDPFX
	public String getGlpvdpfx() {
		return glpvdpfx;
	}
	public void setGlpvdpfx(String glpvdpfx) {
		this.glpvdpfx = glpvdpfx;
	}
	
	// GLPVDCOY
	public String getGlpvdcoy() {
		return glpvdcoy;
	}
	public void setGlpvdcoy(String glpvdcoy) {
		this.glpvdcoy = glpvdcoy;
	}
	
	// GLPVDID
	public String getGlpvdid() {
		return glpvdid;
	}
	public void setGlpvdid(String glpvdid) {
		this.glpvdid = glpvdid;
	}
	
	// GLVFLAG
	public String getGlvflag() {
		return glvflag;
	}
	public void setGlvflag(String glvflag) {
		this.glvflag = glvflag;
	}

	
	// GLPVDBR
	public String getGlpvdbr() {
		return glpvdbr;
	}
	public void setGlpvdbr(String glpvdbr) {
		this.glpvdbr = glpvdbr;
	}
	
	// GLPVDTYPE
	public String getGlpvdtype() {
		return glpvdtype;
	}
	public void setGlpvdtype(String glpvdtype) {
		this.glpvdtype = glpvdtype;
	}

	
	// GLPVDNAME
	public String getGlpvdname() {
		return glpvdname;
	}
	public void setGlpvdname(String glpvdname) {
		this.glpvdname = glpvdname;
	}

	
	// GLCURRFROMH
	public Integer getGlcurrfromh() {
		return glcurrfromh;
	}
	public void setGlcurrfromh(Integer glcurrfromh) {
		this.glcurrfromh = glcurrfromh;
	}

	
	// GLCURRTOH
	public Integer getGlcurrtoh() {
		return glcurrtoh;
	}
	public void setGlcurrtoh(Integer glcurrtoh) {
		this.glcurrtoh = glcurrtoh;
	}

	
	// GLEFFDATEH
	public Integer getGleffdateh() {
		return gleffdateh;
	}
	public void setGleffdateh(Integer gleffdateh) {
		this.gleffdateh = gleffdateh;
	}

	
	// GLEXPDATEH
	public Integer getGlexpdateh() {
		return glexpdateh;
	}
	public void setGlexpdateh(Integer glexpdateh) {
		this.glexpdateh = glexpdateh;
	}

	
	// GLSEX
	public String getGlsex() {
		return glsex;
	}
	public void setGlsex(String glsex) {
		this.glsex = glsex;
	}

	
	// GLGPREGNO
	public String getGlgpregno() {
		return glgpregno;
	}
	public void setGlgpregno(String glgpregno) {
		this.glgpregno = glgpregno;
	}

	
	// GLSPREGNO
	public String getGlspregno() {
		return glspregno;
	}
	public void setGlspregno(String glspregno) {
		this.glspregno = glspregno;
	}


	// GLPCTNO
	public Integer getGlpctno() {
		return glpctno;
	}
	public void setGlpctno(Integer glpctno) {
		this.glpctno = glpctno;
	}

	
	// GLPCTNAME
	public String getGlpctname() {
		return glpctname;
	}
	public void setGlpctname(String glpctname) {
		this.glpctname = glpctname;
	}

	
	// GLCURRFROMD
	public Integer getGlcurrfromd() {
		return glcurrfromd;
	}
	public void setGlcurrfromd(Integer glcurrfromd) {
		this.glcurrfromd = glcurrfromd;
	}

	
	// GLCURRTOD
	public Integer getGlcurrtod() {
		return glcurrtod;
	}
	public void setGlcurrtod(Integer glcurrtod) {
		this.glcurrtod = glcurrtod;
	}

	
	// GLEFFDATED
	public Integer getGleffdated() {
		return gleffdated;
	}
	public void setGleffdated(Integer gleffdated) {
		this.gleffdated = gleffdated;
	}

	
	// GLEXPDATED
	public Integer getGlexpdated() {
		return glexpdated;
	}
	public void setGlexpdated(Integer glexpdated) {
		this.glexpdated = glexpdated;
	}


	// GLSPTYA
	public String getGlsptya() {
		return glsptya;
	}
	public void setGlsptya(String glsptya) {
		this.glsptya = glsptya;
	}

	
	// GLSPTYB
	public String getGlsptyb() {
		return glsptyb;
	}
	public void setGlsptyb(String glsptyb) {
		this.glsptyb = glsptyb;
	}


	// GLCONTACT
	public String getGlcontact() {
		return glcontact;
	}
	public void setGlcontact(String glcontact) {
		this.glcontact = glcontact;
	}

	
	// GLPHONE01
	public String getGlphone01() {
		return glphone01;
	}
	public void setGlphone01(String glphone01) {
		this.glphone01 = glphone01;
	}
	
	
	// GLPHONE02	
	public String getGlphone02() {
		return glphone02;
	}
	public void setGlphone02(String glphone02) {
		this.glphone02 = glphone02;
	}

	
	// GLFAX
	public String getGlfax() {
		return glfax;
	}
	public void setGlfax(String glfax) {
		this.glfax = glfax;
	}


	// GLADDR01
	public String getGladdr01() {
		return gladdr01;
	}
	public void setGladdr01(String gladdr01) {
		this.gladdr01 = gladdr01;
	}


	// GLADDR02
	public String getGladdr02() {
		return gladdr02;
	}
	public void setGladdr02(String gladdr02) {
		this.gladdr02 = gladdr02;
	}


	// GLADDR03
	public String getGladdr03() {
		return gladdr03;
	}
	public void setGladdr03(String gladdr03) {
		this.gladdr03 = gladdr03;
	}

	
	// GLADDR04
	public String getGladdr04() {
		return gladdr04;
	}
	public void setGladdr04(String gladdr04) {
		this.gladdr04 = gladdr04;
	}
	
	
	// GLADDR05
	public String getGladdr05() {
		return gladdr05;
	}
	public void setGladdr05(String gladdr05) {
		this.gladdr05 = gladdr05;
	}
	
	
	// GLCITY
	public String getGlcity() {
		return glcity;
	}
	public void setGlcity(String glcity) {
		this.glcity = glcity;
	}

	
	// GLPOSTCDE
	public String getGlpostcde() {
		return glpostcde;
	}
	public void setGlpostcde(String glpostcde) {
		this.glpostcde = glpostcde;
	}

	
	// GLCOUNTRY
	public String getGlcountry() {
		return glcountry;
	}
	public void setGlcountry(String glcountry) {
		this.glcountry = glcountry;
	}


	// GLPAYE
	public String getGlpaye() {
		return glpaye;
	}
	public void setGlpaye(String glpaye) {
		this.glpaye = glpaye;
	}
	

	// GLPANEL
	public String getGlpanel() {
		return glpanel;
	}
	public void setGlpanel(String glpanel) {
		this.glpanel = glpanel;
	}
	
	
	// GLPLINK
	public Integer getGlplink() {
		return glplink;
	}
	public void setGlplink(Integer glplink) {
		this.glplink = glplink;
	}


	// GLPARSTS
	public String getGlparsts() {
		return glparsts;
	}
	public void setGlparsts(String glparsts) {
		this.glparsts = glparsts;
	}


	// GLCNTNO
	public String getGlcntno() {
		return glcntno;
	}
	public void setGlcntno(String glcntno) {
		this.glcntno = glcntno;
	}
	
	public String getPayename() {
		return payename;
	}
	public void setPayename(String payename) {
		this.payename = payename;
	}
	
	
	/**
	 * Builds the class name followed by a bracketed, pipe-separated list of name:value pairs,
	 * ending in "|]", for example "...MTProvider[glpvdpfx:X|...|datime:Y|]". Each value passes
	 * through the inherited toString helper. Only the keys, the practice number, the flag, the
	 * Kpvhpf name and type fields, both pairs of curr dates and the audit fields are listed; the
	 * effective and expiry dates and the contact and address fields are omitted.
	 */
	public String toString() {

		return new StringBuffer()
		    .append(getClass().getName())
			.append( "[glpvdpfx:" 		+ toString(glpvdpfx)        +
					"|glpvdcoy:"         + toString(glpvdcoy)        +
					"|glpvdid:"          + toString(glpvdid)         +
				    "|glpctno:"       	 + toString(glpctno)         + 
					"|glvflag:"          + toString(glvflag)         +
					"|glpvdbr:"          + toString(glpvdbr)         +
					"|glpvdtype:"        + toString(glpvdtype)       +
					"|glpvdname:"        + toString(glpvdname)       +
					"|glcurrfromh:"      + toString(glcurrfromh)     +
					"|glcurrtoh:"        + toString(glcurrtoh)       +
					"|glcurrfromd:"      + toString(glcurrfromd)     +
					"|glcurrtod:"        + toString(glcurrtod)     	 +
					"|glsex:"            + toString(glsex)           +
					"|glgpregno:"        + toString(glgpregno)       +
					"|glspregno:"        + toString(glspregno)       +
					"|userProfile:"      + toString(userProfile)     +
				    "|jobName:"          + toString(jobName)         +
				    "|datime:"           + toString(datime)          +
		            "|]").toString();

	}
	
	
	/**
	 * Builds a fresh MTProvider through its setters instead of calling super.clone, so a subclass
	 * instance clones to a plain MTProvider. Every field is copied, including the inherited audit
	 * fields and the five fields that neither record mapping carries. String and Integer values
	 * are immutable, so a later setter call on the copy leaves the original unchanged.
	 */
	public Object clone() {
		
		MTProvider mt = new MTProvider();
		
		mt.setGlpvdpfx(this.getGlpvdpfx());
		mt.setGlpvdcoy(this.getGlpvdcoy());
		mt.setGlpvdid(this.getGlpvdid());
		mt.setGlvflag(this.getGlvflag());
		mt.setGlpvdbr(this.getGlpvdbr());
		mt.setGlpvdtype(this.getGlpvdtype());
		mt.setGlpvdname(this.getGlpvdname());
		mt.setGlcurrfromh(this.getGlcurrfromh());
		mt.setGlcurrtoh(this.getGlcurrtoh());
		mt.setGleffdateh(this.getGleffdateh());
		mt.setGlexpdateh(this.getGlexpdateh());
		mt.setGlsex(this.getGlsex());
		mt.setGlgpregno(this.getGlgpregno());
		mt.setGlspregno(this.getGlspregno());
		
		mt.setUserProfile(this.getUserProfile());
		mt.setJobName(this.getJobName());

		mt.setDatime(this.getDatime());
		
		mt.setGlpctno(this.getGlpctno());
		mt.setGlpctname(this.getGlpctname());
		mt.setGlcurrfromd(this.getGlcurrfromd());
		mt.setGlcurrtod(this.getGlcurrtod());
		mt.setGleffdated(this.getGleffdated());
		mt.setGlexpdated(this.getGlexpdated());
		mt.setGlsptya(this.getGlsptya());
		mt.setGlsptyb(this.getGlsptyb());
		mt.setGlcontact(this.getGlcontact());
		mt.setGlphone01(this.getGlphone01());
		mt.setGlphone02(this.getGlphone02());
		mt.setGlfax(this.getGlfax());
		mt.setGladdr01(this.getGladdr01());
		mt.setGladdr02(this.getGladdr02());
		mt.setGladdr03(this.getGladdr03());
		mt.setGladdr04(this.getGladdr04());
		mt.setGladdr05(this.getGladdr05());
		mt.setGlcity(this.getGlcity());
		mt.setGlpostcde(this.getGlpostcde());
		mt.setGlcountry(this.getGlcountry());
		mt.setGlpaye(this.getGlpaye());
		mt.setGlpanel(this.getGlpanel());
		mt.setGlplink(this.getGlplink());
		mt.setGlparsts(this.getGlparsts());
		mt.setGlcntno(this.getGlcntno());
		mt.setPayename(this.getPayename());
		
		
		return mt;
		
	}
	
	
	/*
	 * MTProvider -> Kpvhpf (KPVHPF Details Portion)
	 */
	public Kpvhpf getKpvhpf() {
		
		// A new Kpvhpf is built on each call, so changing the returned record does not write back
		// into this bean.
		Kpvhpf kpvhpf = new Kpvhpf();
		
		kpvhpf.setGlpvdpfx(this.getGlpvdpfx());
		kpvhpf.setGlpvdcoy(this.getGlpvdcoy());
		kpvhpf.setGlpvdid(this.getGlpvdid());
		kpvhpf.setGlvflag(this.getGlvflag());
		kpvhpf.setGlpvdbr(this.getGlpvdbr());
		kpvhpf.setGlpvdtype(this.getGlpvdtype());
		kpvhpf.setGlpvdname(this.getGlpvdname());
		
		// The h suffix is dropped here, so for example glcurrfromh becomes the record's
		// glcurrfrom. The Kpvdpf side uses the same unsuffixed name, which is filled from
		// glcurrfromd instead.
		kpvhpf.setGlcurrfrom(this.getGlcurrfromh());
		kpvhpf.setGlcurrto(this.getGlcurrtoh());
		
		kpvhpf.setGleffdate(this.getGleffdateh());
		kpvhpf.setGlexpdate(this.getGlexpdateh());
		
		kpvhpf.setGlsex(this.getGlsex());
		kpvhpf.setGlgpregno(this.getGlgpregno());
		kpvhpf.setGlspregno(this.getGlspregno());

		kpvhpf.setUserProfile(this.getUserProfile());
		kpvhpf.setJobName(this.getJobName());
		
		kpvhpf.setDatime(this.getDatime());
		
		return kpvhpf;
		
	}
	
	
	/*
	 * Kpvhpf -> MTProvider
	 */
	public void setKpvhpf(Kpvhpf kpvhpf) {

		// Overwrites the key, the valid flag, the Kpvhpf fields and the audit fields, and leaves
		// every d-suffixed and contact field as it was. A null argument throws
		// NullPointerException on this first read, before any field has changed.
		this.setGlpvdpfx(kpvhpf.getGlpvdpfx());
		this.setGlpvdcoy(kpvhpf.getGlpvdcoy());
		this.setGlpvdid(kpvhpf.getGlpvdid());
		this.setGlvflag(kpvhpf.getGlvflag());
		this.setGlpvdbr(kpvhpf.getGlpvdbr());
		this.setGlpvdtype(kpvhpf.getGlpvdtype());
		this.setGlpvdname(kpvhpf.getGlpvdname());
		
		this.setGlcurrfromh(kpvhpf.getGlcurrfrom());
		this.setGlcurrtoh(kpvhpf.getGlcurrto());
		this.setGleffdateh(kpvhpf.getGleffdate());
		this.setGlexpdateh(kpvhpf.getGlexpdate());
		
		this.setGlsex(kpvhpf.getGlsex());
		this.setGlgpregno(kpvhpf.getGlgpregno());
		this.setGlspregno(kpvhpf.getGlspregno());

		this.setUserProfile(kpvhpf.getUserProfile());
		this.setJobName(kpvhpf.getJobName());
		
		// datime is taken from the Kpvhpf record, so calling setKpvhpf after setKpvdpf leaves the
		// bean carrying the Kpvhpf audit stamp. setKpvdpf does not copy audit fields at all.
		this.setDatime(kpvhpf.getDatime());
		
	}
	
	
    /*
     * MTProvider -> Kpvdpf
     */
	public Kpvdpf getKpvdpf() {
		
		// The key and the valid flag come from this bean, so the returned Kpvdpf carries the same
		// key as a Kpvhpf built from the same bean. Like getKpvhpf, it builds a new record on each
		// call.
		Kpvdpf kpvdpf = new Kpvdpf();
		
		kpvdpf.setGlpvdpfx(this.getGlpvdpfx());
		kpvdpf.setGlpvdcoy(this.getGlpvdcoy());
		kpvdpf.setGlpvdid(this.getGlpvdid());
		
		kpvdpf.setGlpctno(this.getGlpctno());
		kpvdpf.setGlvflag(this.getGlvflag());
		
		kpvdpf.setGlcurrfrom(this.getGlcurrfromd());
		kpvdpf.setGlcurrto(this.getGlcurrtod());
		
		kpvdpf.setGleffdate(this.getGleffdated());
		kpvdpf.setGlexpdate(this.getGlexpdated());
		
		kpvdpf.setGlpctname(this.getGlpctname());
		kpvdpf.setGlsptya(this.getGlsptya());
		kpvdpf.setGlsptyb(this.getGlsptyb());
		
		kpvdpf.setGlcontact(this.getGlcontact());
	
		kpvdpf.setGlphone01(this.getGlphone01());
		kpvdpf.setGlphone02(this.getGlphone02());
		
		kpvdpf.setGlfax(this.getGlfax());
		
		kpvdpf.setGladdr01(this.getGladdr01());
		kpvdpf.setGladdr02(this.getGladdr02());
		kpvdpf.setGladdr03(this.getGladdr03());
		kpvdpf.setGladdr04(this.getGladdr04());
		kpvdpf.setGladdr05(this.getGladdr05());
		
		kpvdpf.setGlcity(this.getGlcity());
		kpvdpf.setGlpostcde(this.getGlpostcde());
		kpvdpf.setGlcountry(this.getGlcountry());
		
		kpvdpf.setGlpaye(this.getGlpaye());

		// The audit fields are the same values given to Kpvhpf, so both records built from one
		// bean carry one userProfile, jobName and datime.
		kpvdpf.setUserProfile(this.getUserProfile());
		kpvdpf.setJobName(this.getJobName());
		
		kpvdpf.setDatime(this.getDatime());

		return kpvdpf;
		
	}
	
	
	/*
	 * Kpvdpf -> MTProvider
	 */
	public void setKpvdpf(Kpvdpf kpvdpf) {
		
		// Only the Kpvdpf-specific fields are read. The record's prefix, company, id, valid flag
		// and audit fields are ignored, so the bean keeps whatever key setKpvhpf or the setters
		// gave it. A null argument throws NullPointerException on this first read, with nothing
		// changed.
		this.setGlpctno(kpvdpf.getGlpctno());
		this.setGlcurrfromd(kpvdpf.getGlcurrfrom());
		this.setGlcurrtod(kpvdpf.getGlcurrto());
		
		this.setGleffdated(kpvdpf.getGleffdate());
		this.setGlexpdated(kpvdpf.getGlexpdate());
		
		this.setGlpctname(kpvdpf.getGlpctname());
		this.setGlsptya(kpvdpf.getGlsptya());
		this.setGlsptyb(kpvdpf.getGlsptyb());
		
		this.setGlcontact(kpvdpf.getGlcontact());
	
		this.setGlphone01(kpvdpf.getGlphone01());
		this.setGlphone02(kpvdpf.getGlphone02());
		
		this.setGlfax(kpvdpf.getGlfax());
		
		this.setGladdr01(kpvdpf.getGladdr01());
		this.setGladdr02(kpvdpf.getGladdr02());
		this.setGladdr03(kpvdpf.getGladdr03());
		this.setGladdr04(kpvdpf.getGladdr04());
		this.setGladdr05(kpvdpf.getGladdr05());
		
		this.setGlcity(kpvdpf.getGlcity());
		this.setGlpostcde(kpvdpf.getGlpostcde());
		this.setGlcountry(kpvdpf.getGlcountry());
		
		this.setGlpaye(kpvdpf.getGlpaye());

	}


	/**
	 * Two beans are equal when they have the same class name and match on prefix, id, practice
	 * number and valid flag; the company, the branch, the names and the dates play no part. For
	 * example, two beans with prefix "PV", id "A1", practice number 3 and flag "Y" are equal even
	 * when their names differ. A null in any of those four fields on obj makes the result false.
	 */
	public boolean equals(Object obj) {

		if (obj instanceof MTProvider) {
			// Comparing class names means a subclass instance is never equal to a plain
			// MTProvider, even when all four compared fields match.
			return ((obj != null && obj.getClass().getName().equals(this.getClass().getName()))
					&& (((MTProvider)obj).getGlpvdpfx() != null && ((MTProvider)obj).getGlpvdpfx().equals(this.getGlpvdpfx()))
					&&
					(((MTProvider)obj).getGlpvdid() != null && ((MTProvider)obj).getGlpvdid().equals(this.getGlpvdid()))
					&&
					(((MTProvider)obj).getGlpctno() != null && ((MTProvider)obj).getGlpctno().equals(this.getGlpctno()))
					&&
					(((MTProvider)obj).getGlvflag() != null && ((MTProvider)obj).getGlvflag().equals(this.getGlvflag())));
					
		}

		// This is reached for null and for any object that is not an MTProvider.
		return false;

	}
	
	
}
