/*
 * Holds one claim record as a mutable bean: key fields, policy and certificate links, amounts,
 * payment, adjustment and audit columns, plus working fields such as limits, names, search dates
 * and re-settlement flags that callers fill while they process the claim. Every setter stores its
 * argument as given; nothing here checks, rounds or derives a value. String fields start empty and
 * numeric fields start at the GlobalConstant database defaults. Identity rests on glclmpfx,
 * glclmcoy and glclaim: equals compares only those three, clone copies a fixed list of fields
 * through the accessors, and toString writes a fixed subset as name:value pairs. The constants
 * give callers the codes to store, some read from Resource properties when the class initialises.
 */
package com.jalrarix.claims.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * Extends AbstractBaseObject: toString reads its jobName and datime fields directly and uses its
 * toString helper, and clone carries over its userProfile, jobName and datime through the
 * inherited accessors.
 */
public class Kclmpf extends AbstractBaseObject {

	/**
	 * glclmpfx and glclmcoy start as empty strings, and nothing in this class fills them from
	 * DEFAULT_PERFIX or DEFAULT_COMPANY, so a caller that wants these values must set them itself.
	 */
	public static final String DEFAULT_PERFIX = "CL";
	public static final String DEFAULT_COMPANY = GlobalConstant.COMPANY_NUMBER_DEFAULT;
	
	//claim & claim detail GLVFLAG
	public static final String GLVFLAG_VALID = "1";
	/**
	 * glvflag takes "1" or "2". The boolean invalid and the string validflag are separate fields,
	 * and setting either of them leaves glvflag as it was.
	 */
	public static final String GLVFLAG_INVALID = "2";
	
	//'1'-Pending,
	//'2'-Complete,
	//'3'-Decline,
	//'4'-Cancel,
	//'5'-Invalid,
	//'6'-Withdraw,
	//'7'-Without detail line items
	public static final String PENDING_STATUS = "1";
	/**
	 * The seven codes are the distinct one-character strings "1" to "7". They are text, so callers
	 * must compare them with String.equals; a stored "02" or " 2" matches none of them.
	 */
	public static final String COMPLETE_STATUS = "2";
	public static final String DECLINE_STATUS = "3";
	public static final String CANCEL_STATUS = "4";
	public static final String INVALID_STATUS = "5";
	public static final String WITHDRAW_STATUS = "6";
	public static final String WITHOUT_DETAIL_LINE_STATUS = "7";
	
	/**
	 * NAV_DETAIL_WITHDRAW is two characters long while the other three are one, so any field or
	 * column that takes these codes must allow a length of two.
	 */
	public static final String NAV_APPROVED = "A";
	public static final String NAV_DECLINE = "D";
	public static final String NAV_WITHDRAW = "W";
	public static final String NAV_DETAIL_WITHDRAW = "DW";
	
	/**
	 * Four distinct codes. Nothing in this class computes which one applies or stores the result,
	 * so the choice is made by callers.
	 */
	public static final String AVAILABLE_OSLIMIT = "OL";
	public static final String AVAILABLE_OSAMOUNT = "OA";
	public static final String AVAILABLE_BOTH = "B";
	public static final String AVAILABLE_NOTHING = "N";

	/**
	 * Read from the property CLAIM_PLAN_CODE_OP once, when the class initialises; a later change
	 * to that property does not reach this constant.
	 */
	public static final String GLPLAN_OUT_PATIENT = Resource.getProperty("CLAIM_PLAN_CODE_OP");
	
	/**
	 * Same one-time property lookup, under the key TG035_PANELDOCTOR.
	 */
	public static final String GLPAYMENT_PANEL_DOCTOR_CHEQUE = Resource.getProperty("TG035_PANELDOCTOR");
	
	/**
	 * Upper-case "Y". String.equals is case-sensitive, so a stored "y" does not match it.
	 */
	public static final String GLNETWORK_YES = "Y";

	/**
	 * The three format strings are read once from properties keyed by the field they name. The
	 * class formats nothing itself: callers apply them when printing gltotclamt, gltotpyamt and
	 * glshortfal.
	 */
	public static final String NUMBER_FORMAT_GLTOTCLAMT = Resource.getProperty("KCLMPF_NUMBER_FORMAT_GLTOTCLAMT");
	public static final String NUMBER_FORMAT_GLTOTPYAMT = Resource.getProperty("KCLMPF_NUMBER_FORMAT_GLTOTPYAMT");
	public static final String NUMBER_FORMAT_GLSHORTFAL = Resource.getProperty("KCLMPF_NUMBER_FORMAT_GLSHORTFAL");
	
	/**
	 * The three options are property values fixed at class initialisation. If two of the
	 * properties hold the same text, a caller comparing against these constants cannot tell those
	 * options apart.
	 */
	public static final String INDEPENDENT_CLAIM_MULTI_CLAIMS_ALLOWED = Resource.getProperty("INDEPENDENT_CLAIM_MULTI_CLAIMS_ALLOWED");
	public static final String INDEPENDENT_CLAIM_MULTI_CLAIMS_NOT_ALLOWED = Resource.getProperty("INDEPENDENT_CLAIM_MULTI_CLAIMS_NOT_ALLOWED");
	public static final String INDEPENDENT_CLAIM_MULTI_CLAIMS_ALLOWED_WITH_SHARED_MAX_AMOUNT = Resource.getProperty("INDEPENDENT_CLAIM_MULTI_CLAIMS_ALLOWED_WITH_SHARED_MAX_AMOUNT");
	
	/**
	 * An int scale of 2. No setter here rounds, and the Double amounts are stored exactly as
	 * passed, so applying this scale is left to callers.
	 */
	public static final int DEFAULT_SCALE = 2; 
	
	/**
	 * glclmpfx, glclmcoy and glclaim form the key that equals compares. Since all three start as
	 * "", two freshly built instances are equal to each other until one of these is set to a
	 * different value.
	 */
	private String glclmpfx = "";
	private String glclmcoy = "";
	private String glclaim = "";
	/**
	 * Takes GLVFLAG_VALID or GLVFLAG_INVALID, although the setter accepts any string.
	 */
	private String glvflag = "";
	private String glsrvbrch = "";
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glpolnum = "";
	/**
	 * Integer fields start at GlobalConstant.DB_DEFAULT_INTEGER. Code that checks whether a value
	 * was set must compare against that constant, and must also allow for null, because the
	 * setters accept it.
	 */
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glregdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glprocflg = "";
	private String glbranch = "";
	private String glcert = "";
	private String glcertpfix = "";	
	private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;	
	private String glcurr = "";
	private String glplan = "";
	/**
	 * Amounts are boxed Doubles. A setter accepts null, and unboxing a null Double in arithmetic
	 * throws a NullPointerException, so callers adding these values must guard against it.
	 */
	private Double gltotclamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltotpyamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glshortfal = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glsfrepaid = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glsfautorp = "";
	private Double glphhealth = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Integer glrecvdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Double glbpgpyamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glsmgpyamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glusedduct = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glsmusduct = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	
	/**
	 * glsfpaydte is copied by clone but not written by toString.
	 */
	private Integer glsfpaydte = GlobalConstant.DB_DEFAULT_INTEGER;
	private Double gldscamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gldsalwamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	/**
	 * Of the fields in this group, toString writes glpdoctor, glhospcd, glpaymeth, glpaydate,
	 * glpaypfx and glpaynum, and skips glacmlvl and glpaycoy; clone copies all of them.
	 */
	private String glpdoctor = "";
	private String glhospcd = "";
	private String glacmlvl = "";
	private String glpaymeth = "";
	private Integer glpaydate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glpaypfx = "";
	private String glpaycoy = "";
	private String glpaynum = "";
	private String glclmrpfx = "";
	private String glclmrcoy = "";
	private String glclaimref = "";
	private String glcmpuser = "";
	/**
	 * glcmpdate and glcmptime are two separate Integers. Nothing combines them, so a caller that
	 * needs a single moment must read both.
	 */
	private Integer glcmpdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glcmptime = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glprocdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glsaextdte = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glfilno = "";
	private String gladjrsn = "";
	private Double glrfdamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	/**
	 * A second prefix, company and number triple, separate from the key. equals ignores it, so two
	 * records that differ only here are still equal.
	 */
	private String gladjclmpfx = "";
	private String gladclmcoy = "";
	private String gladjclmno = "";
	private String gladjuser = "";
	private Integer gladjdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String gllegenty = "";
	private String glpvdpfx = "";
	private String glpvdcoy = "";
	private String glpvdid = "";	
	/**
	 * glpctno is an Integer, while the related provider fields glpvdpfx, glpvdcoy and glpvdid are
	 * strings.
	 */
	private Integer glpctno = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glhldnotce = "";
	private String glhardcpy = "";
	private String glautopay = "";
	private String glnetwork = "";
	private Integer gldcextdte = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glreinput = "";
	/**
	 * glinda and glindb are written by toString and copied by clone, as are the amounts glamta and
	 * glamtb.
	 */
	private String glinda = "";
	private String glindb = "";
	private Double glamta = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glamtb = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	/**
	 * clone copies all three, but toString writes only glsmmclamt and glsmmshsfl and leaves out
	 * glsmmpyamt.
	 */
	private Double glsmmclamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glsmmpyamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glsmmshsfl = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	private String glsaexfile = "";
	/**
	 * batcactyr and batcactmn are kept as two separate Integers; nothing in this class checks that
	 * the month falls in a valid range.
	 */
	private Integer batcactyr = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer batcactmn = GlobalConstant.DB_DEFAULT_INTEGER;
	private String gldivcode = "";
	private String glpayename = "";
	
	private String glindc = "";
	private String glindd = "";
	private String glinde = "";
	
	/**
	 * Copied by clone but not written by toString.
	 */
	private String glsmxclmno = "";
	
	/**
	 * glpayamtmb and glmbpayno are copied by clone and left out of toString.
	 */
	private Double glpayamtmb = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	private String glmbpayno = "";
	
	/**
	 * glhspinvno is neither copied by clone nor written by toString, so a clone holds "" here.
	 */
	private String glhspinvno = "";
	
	/**
	 * glreguser is both copied by clone and written by toString.
	 */
	private String glreguser = "";
	
	private String glaoffset = "";
	
	private String glshremark = "";
	
	/**
	 * gltorigclm and gladjclm appear in clone and in toString. glconsultd and glsmmrfclm appear in
	 * neither, so a clone starts them at their declared defaults.
	 */
	private Double gltorigclm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String gladjclm = "";
	private Integer glconsultd = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glsmmrfclm = "";
	
	public String getGlclmpfx() {
		return glclmpfx;
	}
	/**
	 * A key field. The value is stored without checks; a null here makes equals return false
	 * whenever this object is the argument.
	 */
	public void setGlclmpfx(String glclmpfx) {
		this.glclmpfx = glclmpfx;
	}
	public String getGlclmcoy() {
		return glclmcoy;
	}
	/**
	 * A key field, under the same null rule as glclmpfx.
	 */
	public void setGlclmcoy(String glclmcoy) {
		this.glclmcoy = glclmcoy;
	}
	public String getGlclaim() {
		return glclaim;
	}
	/**
	 * The last of the three key fields, under the same null rule.
	 */
	public void setGlclaim(String glclaim) {
		this.glclaim = glclaim;
	}
	public String getGlvflag() {
		return glvflag;
	}
	/**
	 * No check ties the value to GLVFLAG_VALID or GLVFLAG_INVALID; any string is stored.
	 */
	public void setGlvflag(String glvflag) {
		this.glvflag = glvflag;
	}
	public String getGlsrvbrch() {
		return glsrvbrch;
	}
	public void setGlsrvbrch(String glsrvbrch) {
		this.glsrvbrch = glsrvbrch;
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
	public Integer getGlrenno() {
		return glrenno;
	}
	/**
	 * Accepts null as well as a number, like every setter of a boxed type in this class.
	 */
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}
	public Integer getGltranno() {
		return gltranno;
	}
	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}
	public Integer getGlregdate() {
		return glregdate;
	}
	public void setGlregdate(Integer glregdate) {
		this.glregdate = glregdate;
	}
	public String getGlprocflg() {
		return glprocflg;
	}
	public void setGlprocflg(String glprocflg) {
		this.glprocflg = glprocflg;
	}
	public String getGlbranch() {
		return glbranch;
	}
	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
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
	public Integer getGlcertseq() {
		return glcertseq;
	}
	public void setGlcertseq(Integer glcertseq) {
		this.glcertseq = glcertseq;
	}
	public String getGlcurr() {
		return glcurr;
	}
	public void setGlcurr(String glcurr) {
		this.glcurr = glcurr;
	}
	public String getGlplan() {
		return glplan;
	}
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}
	public Double getGltotclamt() {
		return gltotclamt;
	}
	/**
	 * Stored as given. Nothing here reconciles this total with gltotpyamt or glshortfal, so
	 * callers keep the three consistent.
	 */
	public void setGltotclamt(Double gltotclamt) {
		this.gltotclamt = gltotclamt;
	}
	public Double getGltotpyamt() {
		return gltotpyamt;
	}
	public void setGltotpyamt(Double gltotpyamt) {
		this.gltotpyamt = gltotpyamt;
	}
	public Double getGlshortfal() {
		return glshortfal;
	}
	/**
	 * Stored as given, with no link to glsfrepaid or glsfautorp.
	 */
	public void setGlshortfal(Double glshortfal) {
		this.glshortfal = glshortfal;
	}
	public Double getGldsalwamt() {
		return gldsalwamt;
	}
	public void setGldsalwamt(Double gldsalwamt) {
		this.gldsalwamt = gldsalwamt;
	}
	public Double getGldscamt() {
		return gldscamt;
	}
	public void setGldscamt(Double gldscamt) {
		this.gldscamt = gldscamt;
	}
	public String getGlnetwork() {
		return glnetwork;
	}
	/**
	 * Callers compare this value with GLNETWORK_YES. Any other value, including the starting "",
	 * does not match it.
	 */
	public void setGlnetwork(String glnetwork) {
		this.glnetwork = glnetwork;
	}
	public String getGlpdoctor() {
		return glpdoctor;
	}
	public void setGlpdoctor(String glpdoctor) {
		this.glpdoctor = glpdoctor;
	}
	public String getGlhospcd() {
		return glhospcd;
	}
	public void setGlhospcd(String glhospcd) {
		this.glhospcd = glhospcd;
	}
	public String getGlacmlvl() {
		return glacmlvl;
	}
	public void setGlacmlvl(String glacmlvl) {
		this.glacmlvl = glacmlvl;
	}
	public String getGlpaymeth() {
		return glpaymeth;
	}
	public void setGlpaymeth(String glpaymeth) {
		this.glpaymeth = glpaymeth;
	}
	public Integer getGlpaydate() {
		return glpaydate;
	}
	public void setGlpaydate(Integer glpaydate) {
		this.glpaydate = glpaydate;
	}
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
	public String getGlclmrpfx() {
		return glclmrpfx;
	}
	public void setGlclmrpfx(String glclmrpfx) {
		this.glclmrpfx = glclmrpfx;
	}
	public String getGlclmrcoy() {
		return glclmrcoy;
	}
	public void setGlclmrcoy(String glclmrcoy) {
		this.glclmrcoy = glclmrcoy;
	}
	public String getGlclaimref() {
		return glclaimref;
	}
	public void setGlclaimref(String glclaimref) {
		this.glclaimref = glclaimref;
	}
	public String getGlcmpuser() {
		return glcmpuser;
	}
	public void setGlcmpuser(String glcmpuser) {
		this.glcmpuser = glcmpuser;
	}
	public Integer getGlcmpdate() {
		return glcmpdate;
	}
	public void setGlcmpdate(Integer glcmpdate) {
		this.glcmpdate = glcmpdate;
	}
	public Integer getGlcmptime() {
		return glcmptime;
	}
	public void setGlcmptime(Integer glcmptime) {
		this.glcmptime = glcmptime;
	}
	public Integer getGlsaextdte() {
		return glsaextdte;
	}
	public void setGlsaextdte(Integer glsaextdte) {
		this.glsaextdte = glsaextdte;
	}
	public String getGladclmcoy() {
		return gladclmcoy;
	}
	/**
	 * Part of the adjustment reference triple. Like the other two parts, it plays no role in
	 * equals.
	 */
	public void setGladclmcoy(String gladclmcoy) {
		this.gladclmcoy = gladclmcoy;
	}
	public String getGladjclmno() {
		return gladjclmno;
	}
	public void setGladjclmno(String gladjclmno) {
		this.gladjclmno = gladjclmno;
	}
	public String getGladjclmpfx() {
		return gladjclmpfx;
	}
	public void setGladjclmpfx(String gladjclmpfx) {
		this.gladjclmpfx = gladjclmpfx;
	}
	public String getGladjrsn() {
		return gladjrsn;
	}
	public void setGladjrsn(String gladjrsn) {
		this.gladjrsn = gladjrsn;
	}
	public String getGlfilno() {
		return glfilno;
	}
	public void setGlfilno(String glfilno) {
		this.glfilno = glfilno;
	}
	public Integer getGladjdate() {
		return gladjdate;
	}
	public void setGladjdate(Integer gladjdate) {
		this.gladjdate = gladjdate;
	}
	public String getGladjuser() {
		return gladjuser;
	}
	public void setGladjuser(String gladjuser) {
		this.gladjuser = gladjuser;
	}
	public String getGlinda() {
		return glinda;
	}
	/**
	 * Plain storage; the class does not constrain the indicator values.
	 */
	public void setGlinda(String glinda) {
		this.glinda = glinda;
	}
	public String getGlindb() {
		return glindb;
	}
	public void setGlindb(String glindb) {
		this.glindb = glindb;
	}
	public Double getGlamta() {
		return glamta;
	}
	public void setGlamta(Double glamta) {
		this.glamta = glamta;
	}
	public Double getGlamtb() {
		return glamtb;
	}
	public void setGlamtb(Double glamtb) {
		this.glamtb = glamtb;
	}
	public String getGllegenty() {
		return gllegenty;
	}
	public void setGllegenty(String gllegenty) {
		this.gllegenty = gllegenty;
	}
	public String getGlhldnotce() {
		return glhldnotce;
	}
	public void setGlhldnotce(String glhldnotce) {
		this.glhldnotce = glhldnotce;
	}
	public String getGlhardcpy() {
		return glhardcpy;
	}
	public void setGlhardcpy(String glhardcpy) {
		this.glhardcpy = glhardcpy;
	}
	public Integer getGlpctno() {
		return glpctno;
	}
	public void setGlpctno(Integer glpctno) {
		this.glpctno = glpctno;
	}
	public String getGlpvdid() {
		return glpvdid;
	}
	public void setGlpvdid(String glpvdid) {
		this.glpvdid = glpvdid;
	}
	public Double getGlrfdamt() {
		return glrfdamt;
	}
	public void setGlrfdamt(Double glrfdamt) {
		this.glrfdamt = glrfdamt;
	}
	public Integer getGldcextdte() {
		return gldcextdte;
	}
	public void setGldcextdte(Integer gldcextdte) {
		this.gldcextdte = gldcextdte;
	}
	public String getGlpvdcoy() {
		return glpvdcoy;
	}
	public void setGlpvdcoy(String glpvdcoy) {
		this.glpvdcoy = glpvdcoy;
	}
	public String getGlpvdpfx() {
		return glpvdpfx;
	}
	public void setGlpvdpfx(String glpvdpfx) {
		this.glpvdpfx = glpvdpfx;
	}
	public Double getGlsfrepaid() {
		return glsfrepaid;
	}
	/**
	 * Stored as given, with no check against glshortfal.
	 */
	public void setGlsfrepaid(Double glsfrepaid) {
		this.glsfrepaid = glsfrepaid;
	}
	public Integer getGlprocdate() {
		return glprocdate;
	}
	public void setGlprocdate(Integer glprocdate) {
		this.glprocdate = glprocdate;
	}
	public String getGlreinput() {
		return glreinput;
	}
	public void setGlreinput(String glreinput) {
		this.glreinput = glreinput;
	}
	/**
	 * @return Returns the batcactmn.
	 */
	public Integer getBatcactmn() {
		return batcactmn;
	}
	/**
	 * @param batcactmn The batcactmn to set.
	 */
	public void setBatcactmn(Integer batcactmn) {
		// Accepts any Integer, including null and values outside the range of a month.
		this.batcactmn = batcactmn;
	}
	
	/**
	 * @return Returns the batcactyr.
	 */
	public Integer getBatcactyr() {
		return batcactyr;
	}
	/**
	 * @param batcactyr The batcactyr to set.
	 */
	public void setBatcactyr(Integer batcactyr) {
		this.batcactyr = batcactyr;
	}
	
	/**
	 * @return Returns the glindc.
	 */
	public String getGlindc() {
		return glindc;
	}
	/**
	 * @param glindc The glindc to set.
	 */
	public void setGlindc(String glindc) {
		// glindc and glinde are written by toString, but glindd is not; clone copies all three.
		this.glindc = glindc;
	}
	/**
	 * @return Returns the glindd.
	 */
	public String getGlindd() {
		return glindd;
	}
	/**
	 * @param glindd The glindd to set.
	 */
	public void setGlindd(String glindd) {
		this.glindd = glindd;
	}
	/**
	 * @return Returns the glinde.
	 */
	public String getGlinde() {
		return glinde;
	}
	/**
	 * @param glinde The glinde to set.
	 */
	public void setGlinde(String glinde) {
		this.glinde = glinde;
	}
	
	/**
	 * @return Returns the gldivcode.
	 */
	public String getGldivcode() {
		return gldivcode;
	}
	/**
	 * @param gldivcode The gldivcode to set.
	 */
	public void setGldivcode(String gldivcode) {
		this.gldivcode = gldivcode;
	}
	/**
	 * @return Returns the glpayename.
	 */
	public String getGlpayename() {
		return glpayename;
	}
	/**
	 * @param glpayename The glpayename to set.
	 */
	public void setGlpayename(String glpayename) {
		this.glpayename = glpayename;
	}
	
	/**
	 * @return Returns the glsaexfile.
	 */
	public String getGlsaexfile() {
		return glsaexfile;
	}
	/**
	 * @param glsaexfile The glsaexfile to set.
	 */
	public void setGlsaexfile(String glsaexfile) {
		// Copied by clone and written by toString.
		this.glsaexfile = glsaexfile;
	}
	
	/**
	 * @return Returns the glsmmclamt.
	 */
	public Double getGlsmmclamt() {
		return glsmmclamt;
	}
	/**
	 * @param glsmmclamt The glsmmclamt to set.
	 */
	public void setGlsmmclamt(Double glsmmclamt) {
		// Stored as given; the three glsmm amounts are never summed or compared here.
		this.glsmmclamt = glsmmclamt;
	}
	/**
	 * @return Returns the glsmmpyamt.
	 */
	public Double getGlsmmpyamt() {
		return glsmmpyamt;
	}
	/**
	 * @param glsmmpyamt The glsmmpyamt to set.
	 */
	public void setGlsmmpyamt(Double glsmmpyamt) {
		this.glsmmpyamt = glsmmpyamt;
	}
	/**
	 * @return Returns the glsmmshsfl.
	 */
	public Double getGlsmmshsfl() {
		return glsmmshsfl;
	}
	/**
	 * @param glsmmshsfl The glsmmshsfl to set.
	 */
	public void setGlsmmshsfl(Double glsmmshsfl) {
		this.glsmmshsfl = glsmmshsfl;
	}
	public String getGlsfautorp() {
		return glsfautorp;
	}
	public void setGlsfautorp(String glsfautorp) {
		// A plain string with no check on its value.
		this.glsfautorp = glsfautorp;
	}	
	
	
	/**
	 * This group lists the setter before the getter, unlike the earlier accessors; behaviour is
	 * the same plain store and return.
	 */
	public void setGlphhealth(Double glphhealth) {
		this.glphhealth = glphhealth;
	}
	public Double getGlphhealth() {
		return glphhealth;
	}
	public void setGlrecvdate(Integer glrecvdate) {
		this.glrecvdate = glrecvdate;
	}
	public Integer getGlrecvdate() {
		return glrecvdate;
	}
	public void setGlbpgpyamt(Double glbpgpyamt) {
		this.glbpgpyamt = glbpgpyamt;
	}
	public Double getGlbpgpyamt() {
		return glbpgpyamt;
	}
	public void setGlsmgpyamt(Double glsmgpyamt) {
		this.glsmgpyamt = glsmgpyamt;
	}
	public Double getGlsmgpyamt() {
		return glsmgpyamt;
	}
	/**
	 * Stored as given, with no link to glsmusduct.
	 */
	public void setGlusedduct(Double glusedduct) {
		this.glusedduct = glusedduct;
	}
	public Double getGlusedduct() {
		return glusedduct;
	}
	public void setGlsmusduct(Double glsmusduct) {
		this.glsmusduct = glsmusduct;
	}
	public Double getGlsmusduct() {
		return glsmusduct;
	}
	
	
	public Integer getGlsfpaydte() {
		return glsfpaydte;
	}
	/**
	 * glsfpaydte is an Integer like the other date fields and accepts null.
	 */
	public void setGlsfpaydte(Integer glsfpaydte) {
		this.glsfpaydte = glsfpaydte;
	}
		
	/**
	 * Writes a fixed list of fields, not all of them: glvflag, glpolnum and gltotpyamt, for
	 * example, are left out, as is every field declared after equals. A field added to the class
	 * shows up here only if an append line is added for it.
	 */
	public String toString(){
		// The result has the form
		// "com.jalrarix.claims.bean.Kclmpf[glclmpfx:...|glclmcoy:...|...|glshremark:...|]". Each
		// field, including the last, ends with "|" before the closing "]". Values go through the
		// toString helper of the base class.
		StringBuffer buffer = new StringBuffer(getClass().getName());
		buffer.append("[");
		//Key
		buffer.append("glclmpfx:").append(toString(glclmpfx)).append("|");
		buffer.append("glclmcoy:").append(toString(glclmcoy)).append("|");		
		buffer.append("glclaim:").append(toString(glclaim)).append("|");
		//info
		buffer.append("glsrvbrch:").append(toString(glsrvbrch)).append("|");
		buffer.append("glpolpfx:").append(toString(glpolpfx)).append("|");
		buffer.append("glpolcoy:").append(toString(glpolcoy)).append("|");
		buffer.append("glrenno:").append(toString(glrenno)).append("|");
		buffer.append("gltranno:").append(toString(gltranno)).append("|");
		buffer.append("glregdate:").append(toString(glregdate)).append("|");
		buffer.append("glbranch:").append(toString(glbranch)).append("|");
		buffer.append("glcert:").append(toString(glcert)).append("|");
		buffer.append("glcertpfix:").append(toString(glcertpfix)).append("|");
		buffer.append("glcurr:").append(toString(glcurr)).append("|");
		buffer.append("glplan:").append(toString(glplan)).append("|");
		buffer.append("gltotclamt:").append(toString(gltotclamt)).append("|");
		buffer.append("glshortfal:").append(toString(glshortfal)).append("|");
		buffer.append("glsfrepaid:").append(toString(glsfrepaid)).append("|");
		buffer.append("glsfautorp:").append(toString(glsfautorp)).append("|");		
		buffer.append("gldscamt:").append(toString(gldscamt)).append("|");
		buffer.append("gldsalwamt:").append(toString(gldsalwamt)).append("|");
		
		// glsmmpyamt sits between these two in the class but is not written.
		buffer.append("glsmmclamt:").append(toString(glsmmclamt)).append("|");
		buffer.append("glsmmshsfl:").append(toString(glsmmshsfl)).append("|");
		
		buffer.append("glpdoctor:").append(toString(glpdoctor)).append("|");
		buffer.append("glhospcd:").append(toString(glhospcd)).append("|");
		buffer.append("glpaymeth:").append(toString(glpaymeth)).append("|");
		buffer.append("glpaydate:").append(toString(glpaydate)).append("|");
		buffer.append("glpaypfx:").append(toString(glpaypfx)).append("|");
		buffer.append("glpaynum:").append(toString(glpaynum)).append("|");
		buffer.append("glclmrpfx:").append(toString(glclmrpfx)).append("|");
		buffer.append("glclmrcoy:").append(toString(glclmrcoy)).append("|");
		buffer.append("glcmpuser:").append(toString(glcmpuser)).append("|");
		buffer.append("glcmpdate:").append(toString(glcmpdate)).append("|");
		buffer.append("glcmptime:").append(toString(glcmptime)).append("|");
		
		// glsaexfile is written ahead of glsaextdte, in a different order from the field
		// declarations.
		buffer.append("glsaexfile:").append(toString(glsaexfile)).append("|");
		
		buffer.append("glsaextdte:").append(toString(glsaextdte)).append("|");
		buffer.append("glfilno:").append(toString(glfilno)).append("|");
		buffer.append("glrfdamt:").append(toString(glrfdamt)).append("|");
		buffer.append("gladjclmpfx:").append(toString(gladjclmpfx)).append("|");
		buffer.append("gladclmcoy:").append(toString(gladclmcoy)).append("|");
		buffer.append("gladjuser:").append(toString(gladjuser)).append("|");
		buffer.append("gladjdate:").append(toString(gladjdate)).append("|");
		buffer.append("gllegenty:").append(toString(gllegenty)).append("|");
		buffer.append("glpvdcoy:").append(toString(glpvdcoy)).append("|");
		buffer.append("glpvdid:").append(toString(glpvdid)).append("|");
		buffer.append("glpctno:").append(toString(glpctno)).append("|");
		buffer.append("glhardcpy:").append(toString(glhardcpy)).append("|");
		// glautopay and glnetwork are written, but glhldnotce is not.
		buffer.append("glautopay:").append(toString(glautopay)).append("|");
		buffer.append("glnetwork:").append(toString(glnetwork)).append("|");
		buffer.append("glreinput:").append(toString(glreinput)).append("|");
		
		buffer.append("batcactyr:").append(toString(batcactyr)).append("|");
		buffer.append("batcactmn:").append(toString(batcactmn)).append("|");
		
		buffer.append("glinda:").append(toString(glinda)).append("|");
		buffer.append("glindb:").append(toString(glindb)).append("|");
		
		buffer.append("glindc:").append(toString(glindc)).append("|");	
		buffer.append("glinde:").append(toString(glinde)).append("|");	
		buffer.append("glamta:").append(toString(glamta)).append("|");
		buffer.append("glamtb:").append(toString(glamtb)).append("|");
		
		// jobName and datime are inherited fields of AbstractBaseObject, read directly here rather
		// than through getters.
		buffer.append("jobName:").append(toString(jobName)).append("|");
		buffer.append("datime:").append(toString(datime)).append("|");
		
		// These six fields are written after the inherited jobName and datime, so they appear near
		// the end of the output.
		buffer.append("glphhealth:").append(toString(glphhealth)).append("|");
		buffer.append("glrecvdate:").append(toString(glrecvdate)).append("|");
		buffer.append("glbpgpyamt:").append(toString(glbpgpyamt)).append("|");
		buffer.append("glsmgpyamt:").append(toString(glsmgpyamt)).append("|");
		buffer.append("glusedduct:").append(toString(glusedduct)).append("|");
		buffer.append("glsmusduct:").append(toString(glsmusduct)).append("|");
		
		buffer.append("glreguser:").append(toString(glreguser)).append("|");
		
		buffer.append("gltorigclm:").append(toString(gltorigclm)).append("|");
		buffer.append("gladjclm:").append(toString(gladjclm)).append("|");
				
		buffer.append("glaoffset:").append(toString(glaoffset)).append("|");
		
		buffer.append("glshremark:").append(toString(glshremark)).append("|");
		
		buffer.append("]");
		return buffer.toString();
	}
	/**
	 * Builds a new Kclmpf with the default constructor and does not call super.clone, so the copy
	 * is always exactly a Kclmpf, even when this object is a subclass instance. The result is
	 * declared as Object, so callers must cast it.
	 */
	public Object clone()
	{
		// The copy starts at every declared default, and each line below overwrites one field. A
		// field with no line keeps its default, for example invalid, needToSettle,
		// needToSettleShortfall, the name fields, srchFromDate, glhspinvno and glconsultd.
		Kclmpf kclmpf = new Kclmpf();
		// Each value moves through the getter and setter pair, so the copy holds the same String,
		// Integer and Double objects. These types are immutable, so a later setter call on either
		// object does not change the other.
		kclmpf.setGlclmpfx(getGlclmpfx());
		kclmpf.setGlclmcoy(getGlclmcoy());
		kclmpf.setGlclaim(getGlclaim());
		kclmpf.setGlvflag(getGlvflag());
		kclmpf.setGlsrvbrch(getGlsrvbrch());
		kclmpf.setGlpolpfx(getGlpolpfx());
		kclmpf.setGlpolcoy(getGlpolcoy());
		kclmpf.setGlpolnum(getGlpolnum());
		kclmpf.setGlrenno(getGlrenno());
		kclmpf.setGltranno(getGltranno());
		kclmpf.setGlregdate(getGlregdate());
		kclmpf.setGlprocflg(getGlprocflg());
		kclmpf.setGlbranch(getGlbranch());
		kclmpf.setGlcert(getGlcert());
		kclmpf.setGlcertpfix(getGlcertpfix());
		kclmpf.setGlcertseq(getGlcertseq());
		kclmpf.setGlcurr(getGlcurr());
		kclmpf.setGlplan(getGlplan());
		kclmpf.setGltotclamt(getGltotclamt());
		kclmpf.setGltotpyamt(getGltotpyamt());
		kclmpf.setGlshortfal(getGlshortfal());
		kclmpf.setGlsfrepaid(getGlsfrepaid());
		kclmpf.setGlsfautorp(getGlsfautorp());
		
		// These seven values follow the amount block; clone includes them even though toString
		// does not write glsfpaydte.
		kclmpf.setGlphhealth(getGlphhealth());
		kclmpf.setGlrecvdate(getGlrecvdate());
		kclmpf.setGlbpgpyamt(getGlbpgpyamt());
		kclmpf.setGlsmgpyamt(getGlsmgpyamt());
		kclmpf.setGlusedduct(getGlusedduct());
		kclmpf.setGlsmusduct(getGlsmusduct());
		
		kclmpf.setGlsfpaydte(getGlsfpaydte());
		
		kclmpf.setGldscamt(getGldscamt());
		kclmpf.setGldsalwamt(getGldsalwamt());
		
		kclmpf.setGlsmmclamt(getGlsmmclamt());
		kclmpf.setGlsmmpyamt(getGlsmmpyamt());
		kclmpf.setGlsmmshsfl(getGlsmmshsfl());
		
		kclmpf.setGlpdoctor(getGlpdoctor());
		kclmpf.setGlhospcd(getGlhospcd());
		kclmpf.setGlacmlvl(getGlacmlvl());
		kclmpf.setGlpaymeth(getGlpaymeth());
		kclmpf.setGlpaydate(getGlpaydate());
		kclmpf.setGlpaypfx(getGlpaypfx());
		kclmpf.setGlpaycoy(getGlpaycoy());
		kclmpf.setGlpaynum(getGlpaynum());
		kclmpf.setGlclmrpfx(getGlclmrpfx());
		kclmpf.setGlclmrcoy(getGlclmrcoy());
		kclmpf.setGlclaimref(getGlclaimref());
		
		// glsmxclmno is placed here among the reference fields rather than in declaration order.
		kclmpf.setGlsmxclmno(getGlsmxclmno());
		
		kclmpf.setGlcmpuser(getGlcmpuser());
		kclmpf.setGlcmpdate(getGlcmpdate());
		kclmpf.setGlcmptime(getGlcmptime());
		kclmpf.setGlprocdate(getGlprocdate());
		
		kclmpf.setGlsaexfile(getGlsaexfile());
		
		kclmpf.setGlsaextdte(getGlsaextdte());
		kclmpf.setGlfilno(getGlfilno());
		kclmpf.setGladjrsn(getGladjrsn());
		kclmpf.setGlrfdamt(getGlrfdamt());
		kclmpf.setGladjclmpfx(getGladjclmpfx());
		kclmpf.setGladclmcoy(getGladclmcoy());
		kclmpf.setGladjclmno(getGladjclmno());
		kclmpf.setGladjuser(getGladjuser());
		kclmpf.setGladjdate(getGladjdate());
		kclmpf.setGllegenty(getGllegenty());
		kclmpf.setGlpvdpfx(getGlpvdpfx());
		kclmpf.setGlpvdcoy(getGlpvdcoy());
		kclmpf.setGlpvdid(getGlpvdid());	
		kclmpf.setGlpctno(getGlpctno());
		kclmpf.setGlhldnotce(getGlhldnotce());
		kclmpf.setGlhardcpy(getGlhardcpy());
		kclmpf.setGlautopay(getGlautopay());
		kclmpf.setGlnetwork(getGlnetwork());
		kclmpf.setGldcextdte(getGldcextdte());
		kclmpf.setGlreinput(getGlreinput());
		
		kclmpf.setBatcactyr(getBatcactyr());
		kclmpf.setBatcactmn(getBatcactmn());
		
		kclmpf.setGldivcode(getGldivcode());
		kclmpf.setGlpayename(getGlpayename());
		
		kclmpf.setGlinda(getGlinda());
		kclmpf.setGlindb(getGlindb());
		
		kclmpf.setGlindc(getGlindc());
		kclmpf.setGlindd(getGlindd());
		kclmpf.setGlinde(getGlinde());
		kclmpf.setGlamta(getGlamta());
		kclmpf.setGlamtb(getGlamtb());
		
		kclmpf.setGlpayamtmb(getGlpayamtmb());
		kclmpf.setGlmbpayno(getGlmbpayno());
		
		kclmpf.setGlreguser(getGlreguser());
		
		// userProfile, jobName and datime are inherited state, copied through the base-class
		// accessors.
		kclmpf.setUserProfile(getUserProfile());
		
		kclmpf.setJobName(getJobName());
		kclmpf.setDatime(getDatime());
		
		kclmpf.setGltorigclm(getGltorigclm());
		kclmpf.setGladjclm(getGladjclm());
		
		kclmpf.setGlaoffset(getGlaoffset());
		
		kclmpf.setGlshremark(getGlshremark());
		
		return kclmpf;
	}
	
	
	/**
	 * Two records are equal when the argument's class name matches this object's and their
	 * glclmpfx, glclmcoy and glclaim match. For example, two records with glclmpfx "CL", the same
	 * company and glclaim "C1" are equal even when their status and amounts differ.
	 */
	public boolean equals(Object o) 
	{
		if(o instanceof Kclmpf)
		{
			// The class-name check rejects subclass instances that instanceof let through. Each
			// key is read from the argument first, so a null key there gives false without
			// throwing; a null key on this object gives false too, since String.equals(null) is
			// false.
			return o != null && o.getClass().getName().equals(getClass().getName()) 
				&& ((Kclmpf)o).getGlclmpfx()!= null && ((Kclmpf)o).getGlclmpfx().equals(getGlclmpfx())
				&& ((Kclmpf)o).getGlclmcoy()!= null && ((Kclmpf)o).getGlclmcoy().equals(getGlclmcoy())
				&& ((Kclmpf)o).getGlclaim()!= null && ((Kclmpf)o).getGlclaim().equals(getGlclaim()); 
		}
		// Reached for a null argument and for any object that is not a Kclmpf.
		return false;
	}
	
	/**
	 * invalid, needToSettle and needToSettleShortfall exist only in memory. toString, clone and
	 * equals ignore them, so a clone starts with all three false.
	 */
	private boolean invalid = false;
	//Re-Settlement flag
	private boolean needToSettle = false;
	//Re-Settlement shortfall flag
	private boolean needToSettleShortfall = false;
	
	/**
	 * No field declared from here to the end of the class is written by toString, copied by clone
	 * or compared by equals.
	 */
	private String clnlsurname = "";
	private String clnlgivname = "";
	private String certlsurname = "";
	private String certlgivname = "";
	private String clmode = "";
	private Integer ccdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer crdate = GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * glccdate and glcrdate are separate from ccdate and crdate; setting one leaves its
	 * counterpart unchanged.
	 */
	private Integer glccdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glcrdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glclass = "";
	private String glescp = "";
	private String glptype = "";
	private String glcdreason = "";
	/**
	 * Nothing ties currfrom to currto, so a range whose start falls after its end is stored as
	 * given.
	 */
	private Integer currfrom = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer currto = GlobalConstant.DB_DEFAULT_INTEGER;
	private String validflag = "";
	
	private String glbene = "";
	private String gllimtype = "";
	/**
	 * gllimit is an Integer and holds only whole numbers, while gllimitprorata below is a Double
	 * and can keep a fraction.
	 */
	private Integer gllimit = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glmaxatype = "";
	private Double glmaxamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glmaxitype = "";
	private Double glmaxiamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glreimb = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gldeduct = GlobalConstant.DB_DEFAULT_DOUBLE;
	/**
	 * oslimit and osamount are Doubles and unitlimit is a String. None of them is combined with
	 * the others here.
	 */
	private Double oslimit = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String unitlimit = "";
	private Double osamount = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Integer glcseqno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer occdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gloccdate = GlobalConstant.DB_DEFAULT_INTEGER;
	
	private String glscode = "";
	
	//prorate
	private Double gllimitprorata = GlobalConstant.DB_DEFAULT_DOUBLE;
	/**
	 * The three prorated values are stored beside the raw ones, and nothing here calculates them
	 * from gllimit, glmaxamt or glmaxiamt.
	 */
	private Double glmaxamtprorata = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glmaxiamtprorata = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	private String glcoverage = "";
	private String glvip = "";
	private String glpvdname = "";
	private String glpctname = "";	
	/**
	 * Float rather than Double. A Float holds about seven significant digits, and mixing it with
	 * the Double amounts widens it to double.
	 */
	private Float glcopay = GlobalConstant.DB_DEFAULT_FLOAT;	
	private Float glaffcopay = GlobalConstant.DB_DEFAULT_FLOAT;	
	
	/**
	 * statCode is a free string; nothing here checks it against the status constants.
	 */
	private String statCode = "";
	
	//currency rate
	private Double glcrate = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * Sets only this boolean; glvflag and validflag are untouched.
	 */
	public void setInvalid(boolean invalid)
	{
		this.invalid = invalid;
	}

	public boolean getInvalid()
	{
		return invalid;
	}

	public void setCertlsurname(String certlsurname)
	{
		this.certlsurname = certlsurname;
	}

	public String getCertlsurname()
	{
		return certlsurname;
	}

	public void setCertlgivname(String certlgivname)
	{
		this.certlgivname = certlgivname;
	}

	public String getCertlgivname()
	{
		return certlgivname;
	}

	public String getClnlsurname() 
	{
		return clnlsurname;
	}
	public void setClnlsurname(String clnlsurname) 
	{
		this.clnlsurname = clnlsurname;
	}
	public void setClnlgivname(String clnlgivname)
	{
		this.clnlgivname = clnlgivname;
	}
	public String getClnlgivname()
	{
		return clnlgivname;
	}
	public void setClmode(String clmode) 
	{
		this.clmode = clmode;
	}
	public String getClmode() 
	{
		return clmode;
	}
	public void setCcdate(Integer ccdate)
	{
		this.ccdate = ccdate;
	}
	public Integer getCcdate()
	{
		return ccdate;
	}
	public void setGlccdate(Integer glccdate)
	{
		this.glccdate = glccdate;
	}
	public Integer getGlccdate()
	{
		return glccdate;
	}
	public void setCrdate(Integer crdate) 
	{
		this.crdate = crdate;
	}
	public Integer getCrdate() 
	{
		return crdate;
	}
	public void setGlcrdate(Integer glcrdate) 
	{
		this.glcrdate = glcrdate;
	}
	public Integer getGlcrdate() 
	{
		return glcrdate;
	}
	public void setGlclass(String glclass) 
	{
		this.glclass = glclass;
	}
	public String getGlclass() 
	{
		return glclass;
	}
	public void setGlescp(String glescp) 
	{
		this.glescp = glescp;
	}
	public String getGlescp() 
	{
		return glescp;
	}
	public void setGlptype(String glptype) 
	{
		this.glptype = glptype;
	}
	public String getGlptype() 
	{
		return glptype;
	}
	public void setGlcdreason(String glcdreason) 
	{
		this.glcdreason = glcdreason;
	}
	public String getGlcdreason() 
	{
		return glcdreason;
	}
	public Integer getCurrfrom() 
	{
		return currfrom;
	}
	public void setCurrfrom(Integer currfrom) 
	{
		this.currfrom = currfrom;
	}
	public Integer getCurrto() 
	{
		return currto;
	}
	public void setCurrto(Integer currto) 
	{
		this.currto = currto;
	}
	/**
	 * A string separate from glvflag and from the boolean invalid; nothing here keeps the three
	 * consistent.
	 */
	public void setValidflag(String validflag) 
	{
		this.validflag = validflag;
	}
	public String getValidflag() 
	{
		return validflag;
	}
	
	public String getGlbene() {
		return glbene;
	}
	public void setGlbene(String glbene) {
		this.glbene = glbene;
	}
	public String getGllimtype() {	
		return gllimtype;
	}
	
	public void setGllimtype(String gllimtype) {
		this.gllimtype = gllimtype;
	}
	
	/**
	 * Returns a boxed Integer that may be null if a caller stored one.
	 */
	public Integer getGllimit() {
		return gllimit;
	}
	
	public void setGllimit(Integer gllimit) {
		this.gllimit = gllimit;
	}
	
	public String getGlmaxatype() {
		return glmaxatype;
	}
	
	public void setGlmaxatype(String glmaxatype) {
		this.glmaxatype = glmaxatype;
	}
	
	public Double getGlmaxamt() {
		return glmaxamt;
	}
	
	public void setGlmaxamt(Double glmaxamt) {
		this.glmaxamt = glmaxamt;
	}
	
	public Double getGlreimb() {
		return glreimb;
	}
	
	public void setGlreimb(Double glreimb) {
		this.glreimb = glreimb;
	}
	
	public Double getGldeduct() {
		return gldeduct;
	}
	
	public void setGldeduct(Double gldeduct) {
		this.gldeduct = gldeduct;
	}
	
	public String getGlmaxitype() {
		return glmaxitype;
	}
	
	public void setGlmaxitype(String glmaxitype) {
		this.glmaxitype = glmaxitype;
	}
	
	public Double getGlmaxiamt() {
		return glmaxiamt;
	}
	
	public void setGlmaxiamt(Double glmaxiamt) {
		this.glmaxiamt = glmaxiamt;
	}
	
	/**
	 * Stored as given, as are unitlimit and osamount.
	 */
	public Double getOslimit() {
		return oslimit;
	}
	public void setOslimit(Double oslimit) {
		this.oslimit = oslimit;
	}
	
	public String getUnitlimit() {
		return unitlimit;
	}
	public void setUnitlimit(String unitlimit) {
		this.unitlimit = unitlimit;
	}

	public Double getOsamount() {
		return osamount;
	}
	
	public void setOsamount(Double osamount) {
		this.osamount = osamount;
	}
	
	public Integer getGlcseqno() {
		return glcseqno;
	}
	public void setGlcseqno(Integer glcseqno) {
		this.glcseqno = glcseqno;
	}
	
	public Integer getOccdate() {
		return occdate;
	}
	public void setOccdate(Integer occdate) {
		this.occdate = occdate;
	}
	
	public Integer getGloccdate() {
		return gloccdate;
	}
	
	public void setGloccdate(Integer gloccdate) {
		this.gloccdate = gloccdate;
	}
	
	public void setGlscode(String glscode) {
		this.glscode = glscode;
	}
	
	/**
	 * Reads through this.glscode; the result is the same as a plain field read.
	 */
	public String getGlscode() {
		return this.glscode;
	}
	//prorate
	public Double getGllimitprorata() {
		return gllimitprorata;
	}
	public void setGllimitprorata(Double gllimitprorata) {
		this.gllimitprorata = gllimitprorata;
	}
	public Double getGlmaxamtprorata() {
		return glmaxamtprorata;
	}
	public void setGlmaxamtprorata(Double glmaxamtprorata) {
		this.glmaxamtprorata = glmaxamtprorata;
	}
	public Double getGlmaxiamtprorata() {
		return glmaxiamtprorata;
	}
	public void setGlmaxiamtprorata(Double glmaxiamtprorata) {
		this.glmaxiamtprorata = glmaxiamtprorata;
	}
	public String getGlautopay() {
		return glautopay;
	}
	
	public void setGlautopay(String glautopay) {
		this.glautopay = glautopay;
	}
	public String getGlpctname() {
		return glpctname;
	}
	public void setGlpctname(String glpctname) {
		this.glpctname = glpctname;
	}
	public String getGlpvdname() {
		return glpvdname;
	}
	public void setGlpvdname(String glpvdname) {
		this.glpvdname = glpvdname;
	}
	/**
	 * True when re-settlement needs to run.
	 */
	public boolean isNeedToSettle() {		
		// Starts false and is not copied by clone, so a cloned record does not ask for
		// re-settlement until the flag is set again.
		return needToSettle;
	}
	
	/**
	 * Set to true when need to run re-settlement.
	 * @param needToSettle
	 */
	public void setNeedToSettle(boolean needToSettle) {
		this.needToSettle = needToSettle;
	}
	/**
	 * A Float like glcopay. The two are stored independently.
	 */
	public Float getGlaffcopay() {
		return glaffcopay;
	}
	public void setGlaffcopay(Float glaffcopay) {
		this.glaffcopay = glaffcopay;
	}
	public Float getGlcopay() {
		return glcopay;
	}
	public void setGlcopay(Float glcopay) {
		this.glcopay = glcopay;
	}
	public String getGlcoverage() {
		return glcoverage;
	}
	public void setGlcoverage(String glcoverage) {
		this.glcoverage = glcoverage;
	}
	public String getGlvip() {
		return glvip;
	}
	public void setGlvip(String glvip) {
		this.glvip = glvip;
	}
	
	
	/**
	 * Set the Status Code 
	 * @param statCode
	 */
	public void setStatCode(String statCode) {
		this.statCode = statCode;
	}

	/**
	 * Returns "" until a caller sets a code.
	 */
	public String getStatCode() {
		return statCode;
	}
	
	/**
	 * For re-settlement shortfall
	 */
	public boolean isNeedToSettleShortfall() {
		// Independent of needToSettle: either flag can be true while the other is false, and clone
		// copies neither.
		return needToSettleShortfall;
	}
	/**
	 * For re-settlement shortfall
	 * @param needToSettleShortfall
	 */
	public void setNeedToSettleShortfall(boolean needToSettleShortfall) {
		this.needToSettleShortfall = needToSettleShortfall;
	}
	
	/**
	 * A search range held on the record. Nothing checks that srchFromDate comes before
	 * srchThruDate, and neither value is cloned.
	 */
	private Integer srchFromDate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer srchThruDate = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * @return Returns the srchFromDate.
	 */
	public Integer getSrchFromDate() {
		return srchFromDate;
	}
	/**
	 * @param srchFromDate The srchFromDate to set.
	 */
	public void setSrchFromDate(Integer srchFromDate) {
		this.srchFromDate = srchFromDate;
	}
	/**
	 * @return Returns the srchThruDate.
	 */
	public Integer getSrchThruDate() {
		return srchThruDate;
	}
	/**
	 * @param srchThruDate The srchThruDate to set.
	 */
	public void setSrchThruDate(Integer srchThruDate) {
		this.srchThruDate = srchThruDate;
	}
	
	/**
	 * @return Returns the glcrate.
	 */
	public Double getGlcrate() {
		// A Double rate stored as given. Nothing here applies it to any amount.
		return glcrate;
	}
	/**
	 * @param glcrate The glcrate to set.
	 */
	public void setGlcrate(Double glcrate) {
		this.glcrate = glcrate;
	}
	
	/**
	 * @return Returns the glsmxclmno.
	 */ 
	public String getGlsmxclmno() {
		return glsmxclmno;
	}
	
	/**
	 * @param glsmxclmno The glsmxclmno to set.
	 */
	public void setGlsmxclmno(String glsmxclmno) {
		this.glsmxclmno = glsmxclmno;
	}
	
	public Double getGlpayamtmb() {
		return glpayamtmb;
	}
	public void setGlpayamtmb(Double glpayamtmb) {
		this.glpayamtmb = glpayamtmb;
	}
	public String getGlmbpayno() {
		return glmbpayno;
	}
	public void setGlmbpayno(String glmbpayno) {
		this.glmbpayno = glmbpayno;
	}
	/**
	 * familyRating is declared next to its accessors, starts as "", and is left out of clone and
	 * toString.
	 */
	private String familyRating = "";
	public String getFamilyRating() {
		return familyRating;
	}
	public void setFamilyRating(String familyRating) {
		this.familyRating = familyRating;
	}
	
	/**
	 * jacket is declared below its accessors. Java resolves fields across the whole class body, so
	 * that order has no effect.
	 */
	public String getJacket() {
		return jacket;
	}
	public void setJacket(String jacket) {
		this.jacket = jacket;
	}
	private String jacket = "";	
	
	/**
	 * Returns the stored invoice value, which clone does not carry to a copy.
	 */
	public String getGlhspinvno() {
		return glhspinvno;
	}
	public void setGlhspinvno(String glhspinvno) {
		this.glhspinvno = glhspinvno;
	}
	public String getGlreguser() {
		return glreguser;
	}
	public void setGlreguser(String glreguser) {
		this.glreguser = glreguser;
	}
	public Double getGltorigclm() {
		return gltorigclm;
	}
	public void setGltorigclm(Double gltorigclm) {
		this.gltorigclm = gltorigclm;
	}
	public String getGladjclm() {
		return gladjclm;
	}
	public void setGladjclm(String gladjclm) {
		this.gladjclm = gladjclm;
	}
	/**
	 * glconsultd is an Integer that clone does not copy, so a clone returns the declared default
	 * here.
	 */
	public Integer getGlconsultd() {
		return glconsultd;
	}
	public void setGlconsultd(Integer glconsultd) {
		this.glconsultd = glconsultd;
	}
	public String getGlaoffset() {
		return glaoffset;
	}
	public void setGlaoffset(String glaoffset) {
		this.glaoffset = glaoffset;
	}
	public String getGlshremark() {
		return glshremark;
	}
	public void setGlshremark(String glshremark) {
		this.glshremark = glshremark;
	}
	/**
	 * glsmmrfclm is another field that clone does not copy; a clone returns "" here.
	 */
	public String getGlsmmrfclm() {
		return glsmmrfclm;
	}
	public void setGlsmmrfclm(String glsmmrfclm) {
		this.glsmmrfclm = glsmmrfclm;
	}
}
