package com.jalrarix.claims.bean;

import java.util.Objects;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

import java.math.BigDecimal;

/**
 * Bean for one claim record. equals treats glclmpfx, glclmcoy, glclaim and glcseqno as its
 * identity, and the other fields are plain data carried alongside.
 */
public class Kcldpf extends AbstractBaseObject {

	/**
	 * These codes are the values held in glclmstat. Compare them with equals(), since the field is
	 * a String that a setter may replace with any text.
	 */
	public static final String KCLDPF_GLCLMSTAT_PENDING = "PN";
	public static final String KCLDPF_GLCLMSTAT_APPROVED = "AP";
	public static final String KCLDPF_GLCLMSTAT_DECLINE = "DC";
	public static final String KCLDPF_GLCLMSTAT_INVALID = "XT";
	public static final String KCLDPF_GLCLMSTAT_WITHDRAW = "WT";
	public static final String KCLDPF_GLCLMSTAT_EXGRATIA = "EG";

	/**
	 * These codes are the values held in glautoaloc. "A" also appears below as a glfullpay code.
	 * Always test a field against the constant group made for that field, not against the bare
	 * letter.
	 */
	public static final String KCLDPF_GLAUTOALOC_ALLOWED_TO_AUTO_ASSIGN = "Y";
	public static final String KCLDPF_GLAUTOALOC_ALLOWED_TO_BE_AUTO_ASSIGNED = "A";
	public static final String KCLDPF_GLAUTOALOC_ALLOWED_TO_AUTO_CALCULATE_ORI_INCURR_AMT = "X";

	/**
	 * These codes are the values held in glfullpay. The letter "A" here means something different
	 * from the glautoaloc "A" above.
	 */
	public static final String KCLDPF_GLFULLPAY_ADJUSTMENT = "A";
	public static final String KCLDPF_GLFULLPAY_DISALLOW = "D";
	public static final String KCLDPF_GLFULLPAY_ELIGIBLE = "E";
	public static final String KCLDPF_GLFULLPAY_NO = "N";

	/**
	 * Boxed Integer 1. Compare it to glcseqno with equals(), because both sides are Integer
	 * objects.
	 */
	public static final Integer KCLDPF_GLCSEQNO_INITIAL_NO = Integer.valueOf("1");

	/**
	 * Read as a BigDecimal scale, 2 keeps two digits after the point. For example, 10.5 at this
	 * scale is 10.50.
	 */
	public final static int DEFAULT_SCALE = 2;

	/**
	 * String fields start as "" and number fields start as the GlobalConstant DB defaults. A new
	 * bean therefore holds no nulls until a setter stores one.
	 */
	private String glclmpfx = "";

	private String glclmcoy = "";

	private String glclaim = "";

	private Integer glcseqno = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glvflag = "";

	private Integer gleffdate = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glclmstat = "";

	private Integer glconsultd = GlobalConstant.DB_DEFAULT_INTEGER;

	private Integer gldischrgd = GlobalConstant.DB_DEFAULT_INTEGER;

	private Integer glrecvdate = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glbene = "";

	private String glplan = "";

	private String gldiag = "";

	private String glopercode = "";

	private Double glnofday = GlobalConstant.DB_DEFAULT_DOUBLE;

	private Double glorigclm = GlobalConstant.DB_DEFAULT_DOUBLE;

	private Double glclmduct = GlobalConstant.DB_DEFAULT_DOUBLE;

	private Double glclmamt = GlobalConstant.DB_DEFAULT_DOUBLE;

	private Double gltclmamt = GlobalConstant.DB_DEFAULT_DOUBLE;

	private Double glpayamt = GlobalConstant.DB_DEFAULT_DOUBLE;

	private Double gllmtused = GlobalConstant.DB_DEFAULT_DOUBLE;

	private String glfullpay = "";

	private Double glshortfal = GlobalConstant.DB_DEFAULT_DOUBLE;

	private Double gldscamt = GlobalConstant.DB_DEFAULT_DOUBLE;

	private Double gldsalwamt = GlobalConstant.DB_DEFAULT_DOUBLE;

	private String glautoaloc = "";

	private String glinda = "";

	private String glindb = "";

	private Double glamta = GlobalConstant.DB_DEFAULT_DOUBLE;

	private Double glamtb = GlobalConstant.DB_DEFAULT_DOUBLE;

	private String glcurr = "";

	private Integer glddeath = GlobalConstant.DB_DEFAULT_INTEGER;

	private String gldthcause = "";

	private String gldtupuser = "";

	private String gldcluser = "";

	private String glauthuser = "";

	private Integer glappdate = GlobalConstant.DB_DEFAULT_INTEGER;

	private Integer glapptime = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glcdreason = "";

	private Integer gldclndate = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glpdreason = "";

	private String gladvcde = "";

	private String glcntno = "";

	private Integer glverno = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glfscno = "";

	private Integer glfverno = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glremark = "";

	private Double glusedduct = GlobalConstant.DB_DEFAULT_DOUBLE;

	private Double glusedpamt = GlobalConstant.DB_DEFAULT_DOUBLE;

	private String glindc = "";

	private String glindd = "";

	private Integer glaccidate = GlobalConstant.DB_DEFAULT_INTEGER;

	private Integer gldiagdate = GlobalConstant.DB_DEFAULT_INTEGER;

	private Double glclmperc = GlobalConstant.DB_DEFAULT_DOUBLE;

	private String clmode = "";

	/**
	 * Primitive flags default to false and can never be null, unlike the boxed fields.
	 */
	private boolean isNewKCBF = false;
	private boolean isReinsurance;
	private String baseCurr = "";
	private Double sumAssured = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String aging = "";
	private String policyDuration = "";
	private String lagTime = "";
	private String opCodeTable = "";
	private String gldiagcde = "";
	/**
	 * Starts at zero with scale 0. BigDecimal.equals also compares scale, so 0 and 0.00 are not
	 * equal. Use compareTo for zero or amount checks.
	 */
	private BigDecimal totalSmmReimbInsurAmt = BigDecimal.valueOf(0);
	private String overOpFollowUpPeriodAllowed = "";
	private String latestDischarge = "";

	public Kcldpf() {
		super();
	}

	/**
	 * @return Returns the glclmpfx.
	 */
	public String getGlclmpfx() {
		return glclmpfx;
	}

	/**
	 * @param glclmpfx
	 *            The glclmpfx to set.
	 */
	public void setGlclmpfx(String glclmpfx) {
		this.glclmpfx = glclmpfx;
	}

	/**
	 * @return Returns the glclmcoy.
	 */
	public String getGlclmcoy() {
		return glclmcoy;
	}

	/**
	 * @param glclmcoy
	 *            The glclmcoy to set.
	 */
	public void setGlclmcoy(String glclmcoy) {
		this.glclmcoy = glclmcoy;
	}

	/**
	 * @return Returns the glclaim.
	 */
	public String getGlclaim() {
		return glclaim;
	}

	/**
	 * @param glclaim
	 *            The glclaim to set.
	 */
	public void setGlclaim(String glclaim) {
		this.glclaim = glclaim;
	}

	/**
	 * @return Returns the glcseqno.
	 */
	public Integer getGlcseqno() {
		return glcseqno;
	}

	/**
	 * @param glcseqno
	 *            The glcseqno to set.
	 */
	public void setGlcseqno(Integer glcseqno) {
		this.glcseqno = glcseqno;
	}

	/**
	 * @return Returns the glvflag.
	 */
	public String getGlvflag() {
		return glvflag;
	}

	/**
	 * @param glvflag
	 *            The glvflag to set.
	 */
	public void setGlvflag(String glvflag) {
		this.glvflag = glvflag;
	}

	/**
	 * @return Returns the gleffdate.
	 */
	public Integer getGleffdate() {
		return gleffdate;
	}

	/**
	 * @param gleffdate
	 *            The gleffdate to set.
	 */
	public void setGleffdate(Integer gleffdate) {
		this.gleffdate = gleffdate;
	}

	/**
	 * @return Returns the glclmstat.
	 */
	public String getGlclmstat() {
		return glclmstat;
	}

	/**
	 * @param glclmstat
	 *            The glclmstat to set.
	 */
	public void setGlclmstat(String glclmstat) {
		this.glclmstat = glclmstat;
	}

	/**
	 * @return Returns the glconsultd.
	 */
	public Integer getGlconsultd() {
		return glconsultd;
	}

	/**
	 * @param glconsultd
	 *            The glconsultd to set.
	 */
	public void setGlconsultd(Integer glconsultd) {
		this.glconsultd = glconsultd;
	}

	/**
	 * @return Returns the gldischrgd.
	 */
	public Integer getGldischrgd() {
		return gldischrgd;
	}

	/**
	 * @param gldischrgd
	 *            The gldischrgd to set.
	 */
	public void setGldischrgd(Integer gldischrgd) {
		this.gldischrgd = gldischrgd;
	}

	/**
	 * @return Returns the glrecvdate.
	 */
	public Integer getGlrecvdate() {
		return glrecvdate;
	}

	/**
	 * @param glrecvdate
	 *            The glrecvdate to set.
	 */
	public void setGlrecvdate(Integer glrecvdate) {
		this.glrecvdate = glrecvdate;
	}

	/**
	 * @return Returns the glbene.
	 */
	public String getGlbene() {
		return glbene;
	}

	/**
	 * @param glbene
	 *            The glbene to set.
	 */
	public void setGlbene(String glbene) {
		this.glbene = glbene;
	}

	/**
	 * @return Returns the glplan.
	 */
	public String getGlplan() {
		return glplan;
	}

	/**
	 * @param glplan
	 *            The glplan to set.
	 */
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}

	/**
	 * @return Returns the gldiag.
	 */
	public String getGldiag() {
		return gldiag;
	}

	/**
	 * @param gldiag
	 *            The gldiag to set.
	 */
	public void setGldiag(String gldiag) {
		this.gldiag = gldiag;
	}

	/**
	 * @return Returns the glopercode.
	 */
	public String getGlopercode() {
		return glopercode;
	}

	/**
	 * @param glopercode
	 *            The glopercode to set.
	 */
	public void setGlopercode(String glopercode) {
		this.glopercode = glopercode;
	}

	/**
	 * @return Returns the glnofday.
	 */
	public Double getGlnofday() {
		return glnofday;
	}

	/**
	 * @param glnofday
	 *            The glnofday to set.
	 */
	public void setGlnofday(Double glnofday) {
		this.glnofday = glnofday;
	}

	/**
	 * @return Returns the glorigclm.
	 */
	public Double getGlorigclm() {
		return glorigclm;
	}

	/**
	 * @param glorigclm
	 *            The glorigclm to set.
	 */
	public void setGlorigclm(Double glorigclm) {
		this.glorigclm = glorigclm;
	}

	/**
	 * @return Returns the glclmduct.
	 */
	public Double getGlclmduct() {
		return glclmduct;
	}

	/**
	 * @param glclmduct
	 *            The glclmduct to set.
	 */
	public void setGlclmduct(Double glclmduct) {
		this.glclmduct = glclmduct;
	}

	/**
	 * @return Returns the glclmamt.
	 */
	public Double getGlclmamt() {
		return glclmamt;
	}

	/**
	 * @param glclmamt
	 *            The glclmamt to set.
	 */
	public void setGlclmamt(Double glclmamt) {
		this.glclmamt = glclmamt;
	}

	/**
	 * @return Returns the gltclmamt.
	 */
	public Double getGltclmamt() {
		return gltclmamt;
	}

	/**
	 * @param gltclmamt
	 *            The gltclmamt to set.
	 */
	public void setGltclmamt(Double gltclmamt) {
		this.gltclmamt = gltclmamt;
	}

	/**
	 * @return Returns the glpayamt.
	 */
	public Double getGlpayamt() {
		return glpayamt;
	}

	/**
	 * @param glpayamt
	 *            The glpayamt to set.
	 */
	public void setGlpayamt(Double glpayamt) {
		this.glpayamt = glpayamt;
	}

	/**
	 * @return Returns the gllmtused.
	 */
	public Double getGllmtused() {
		return gllmtused;
	}

	/**
	 * @param gllmtused
	 *            The gllmtused to set.
	 */
	public void setGllmtused(Double gllmtused) {
		this.gllmtused = gllmtused;
	}

	/**
	 * @return Returns the glfullpay.
	 */
	public String getGlfullpay() {
		return glfullpay;
	}

	/**
	 * @param glfullpay
	 *            The glfullpay to set.
	 */
	public void setGlfullpay(String glfullpay) {
		this.glfullpay = glfullpay;
	}

	/**
	 * @return Returns the glshortfal.
	 */
	public Double getGlshortfal() {
		return glshortfal;
	}

	/**
	 * @param glshortfal
	 *            The glshortfal to set.
	 */
	public void setGlshortfal(Double glshortfal) {
		this.glshortfal = glshortfal;
	}

	/**
	 * @return Returns the glautoaloc.
	 */
	public String getGlautoaloc() {
		return glautoaloc;
	}

	/**
	 * @param glautoaloc
	 *            The glautoaloc to set.
	 */
	public void setGlautoaloc(String glautoaloc) {
		this.glautoaloc = glautoaloc;
	}

	/**
	 * @return Returns the glinda.
	 */
	public String getGlinda() {
		return glinda;
	}

	/**
	 * @param glinda
	 *            The glinda to set.
	 */
	public void setGlinda(String glinda) {
		this.glinda = glinda;
	}

	/**
	 * @return Returns the glindb.
	 */
	public String getGlindb() {
		return glindb;
	}

	/**
	 * @param glindb
	 *            The glindb to set.
	 */
	public void setGlindb(String glindb) {
		this.glindb = glindb;
	}

	/**
	 * @return Returns the glamta.
	 */
	public Double getGlamta() {
		return glamta;
	}

	/**
	 * @param glamta
	 *            The glamta to set.
	 */
	public void setGlamta(Double glamta) {
		this.glamta = glamta;
	}

	/**
	 * @return Returns the glamtb.
	 */
	public Double getGlamtb() {
		return glamtb;
	}

	/**
	 * @param glamtb
	 *            The glamtb to set.
	 */
	public void setGlamtb(Double glamtb) {
		this.glamtb = glamtb;
	}

	/**
	 * @return Returns the glcurr.
	 */
	public String getGlcurr() {
		return glcurr;
	}

	/**
	 * @param glcurr
	 *            The glcurr to set.
	 */
	public void setGlcurr(String glcurr) {
		this.glcurr = glcurr;
	}

	/**
	 * @return Returns the glddeath.
	 */
	public Integer getGlddeath() {
		return glddeath;
	}

	/**
	 * @param glddeath
	 *            The glddeath to set.
	 */
	public void setGlddeath(Integer glddeath) {
		this.glddeath = glddeath;
	}

	/**
	 * @return Returns the gldthcause.
	 */
	public String getGldthcause() {
		return gldthcause;
	}

	/**
	 * @param gldthcause
	 *            The gldthcause to set.
	 */
	public void setGldthcause(String gldthcause) {
		this.gldthcause = gldthcause;
	}

	/**
	 * @return Returns the gldtupuser.
	 */
	public String getGldtupuser() {
		return gldtupuser;
	}

	/**
	 * @param gldtupuser
	 *            The gldtupuser to set.
	 */
	public void setGldtupuser(String gldtupuser) {
		this.gldtupuser = gldtupuser;
	}

	/**
	 * @return Returns the gldcluser.
	 */
	public String getGldcluser() {
		return gldcluser;
	}

	/**
	 * @param gldcluser
	 *            The gldcluser to set.
	 */
	public void setGldcluser(String gldcluser) {
		this.gldcluser = gldcluser;
	}

	/**
	 * @return Returns the glauthuser.
	 */
	public String getGlauthuser() {
		return glauthuser;
	}

	/**
	 * @param glauthuser
	 *            The glauthuser to set.
	 */
	public void setGlauthuser(String glauthuser) {
		this.glauthuser = glauthuser;
	}

	/**
	 * @return Returns the glappdate.
	 */
	public Integer getGlappdate() {
		return glappdate;
	}

	/**
	 * @param glappdate
	 *            The glappdate to set.
	 */
	public void setGlappdate(Integer glappdate) {
		this.glappdate = glappdate;
	}

	/**
	 * @return Returns the glapptime.
	 */
	public Integer getGlapptime() {
		return glapptime;
	}

	/**
	 * @param glapptime
	 *            The glapptime to set.
	 */
	public void setGlapptime(Integer glapptime) {
		this.glapptime = glapptime;
	}

	/**
	 * @return Returns the glcdreason.
	 */
	public String getGlcdreason() {
		return glcdreason;
	}

	/**
	 * @param glcdreason
	 *            The glcdreason to set.
	 */
	public void setGlcdreason(String glcdreason) {
		this.glcdreason = glcdreason;
	}

	/**
	 * @return Returns the gldclndate.
	 */
	public Integer getGldclndate() {
		return gldclndate;
	}

	/**
	 * @param gldclndate
	 *            The gldclndate to set.
	 */
	public void setGldclndate(Integer gldclndate) {
		this.gldclndate = gldclndate;
	}

	/**
	 * @return Returns the glpdreason.
	 */
	public String getGlpdreason() {
		return glpdreason;
	}

	/**
	 * @param glpdreason
	 *            The glpdreason to set.
	 */
	public void setGlpdreason(String glpdreason) {
		this.glpdreason = glpdreason;
	}

	/**
	 * @return Returns the glremark.
	 */
	public String getGlremark() {
		return glremark;
	}

	/**
	 * @param glremark
	 *            The glremark to set.
	 */
	public void setGlremark(String glremark) {
		this.glremark = glremark;
	}

	/**
	 * @return Returns the gladvcde.
	 */
	public String getGladvcde() {
		return gladvcde;
	}

	/**
	 * @param gladvcde
	 *            The gladvcde to set.
	 */
	public void setGladvcde(String gladvcde) {
		this.gladvcde = gladvcde;
	}

	/**
	 * @return Returns the glcntno.
	 */
	public String getGlcntno() {
		return glcntno;
	}

	/**
	 * @param glcntno
	 *            The glcntno to set.
	 */
	public void setGlcntno(String glcntno) {
		this.glcntno = glcntno;
	}

	/**
	 * @return Returns the gldsalwamt.
	 */
	public Double getGldsalwamt() {
		return gldsalwamt;
	}

	/**
	 * @param gldsalwamt
	 *            The gldsalwamt to set.
	 */
	public void setGldsalwamt(Double gldsalwamt) {
		this.gldsalwamt = gldsalwamt;
	}

	/**
	 * @return Returns the gldscamt.
	 */
	public Double getGldscamt() {
		return gldscamt;
	}

	/**
	 * @param gldscamt
	 *            The gldscamt to set.
	 */
	public void setGldscamt(Double gldscamt) {
		this.gldscamt = gldscamt;
	}

	/**
	 * @return Returns the glfscno.
	 */
	public String getGlfscno() {
		return glfscno;
	}

	/**
	 * @param glfscno
	 *            The glfscno to set.
	 */
	public void setGlfscno(String glfscno) {
		this.glfscno = glfscno;
	}

	/**
	 * @return Returns the glfverno.
	 */
	public Integer getGlfverno() {
		return glfverno;
	}

	/**
	 * @param glfverno
	 *            The glfverno to set.
	 */
	public void setGlfverno(Integer glfverno) {
		this.glfverno = glfverno;
	}

	/**
	 * @return Returns the glindc.
	 */
	public String getGlindc() {
		return glindc;
	}

	/**
	 * @param glindc
	 *            The glindc to set.
	 */
	public void setGlindc(String glindc) {
		this.glindc = glindc;
	}

	/**
	 * @return Returns the glindd.
	 */
	public String getGlindd() {
		return glindd;
	}

	/**
	 * @param glindd
	 *            The glindd to set.
	 */
	public void setGlindd(String glindd) {
		this.glindd = glindd;
	}

	/**
	 * @return Returns the glusedduct.
	 */
	public Double getGlusedduct() {
		return glusedduct;
	}

	/**
	 * @param glusedduct
	 *            The glusedduct to set.
	 */
	public void setGlusedduct(Double glusedduct) {
		this.glusedduct = glusedduct;
	}

	/**
	 * @return Returns the glusedpamt.
	 */
	public Double getGlusedpamt() {
		return glusedpamt;
	}

	/**
	 * @param glusedpamt
	 *            The glusedpamt to set.
	 */
	public void setGlusedpamt(Double glusedpamt) {
		this.glusedpamt = glusedpamt;
	}

	/**
	 * @return Returns the glverno.
	 */
	public Integer getGlverno() {
		return glverno;
	}

	/**
	 * @param glverno
	 *            The glverno to set.
	 */
	public void setGlverno(Integer glverno) {
		this.glverno = glverno;
	}

	public void setClmode(String clmode) {
		this.clmode = clmode;
	}

	public String getClmode() {
		return clmode;
	}

	/**
	 * JavaBeans introspection pairs isNewKCBF() with a setter named setNewKCBF. Tools that copy
	 * properties by name therefore see this setter as a separate "isNewKCBF" property.
	 */
	public void setIsNewKCBF(boolean isNewKCBF) {
		this.isNewKCBF = isNewKCBF;
	}

	public boolean isNewKCBF() {
		return isNewKCBF;
	}

	public boolean isReinsurance() {
		return isReinsurance;
	}

	/**
	 * The same naming split applies here. The getter maps to property "reinsurance" and this
	 * setter maps to "isReinsurance", so name-based property copying does not pair them.
	 */
	public void setIsReinsurance(boolean isReinsurance) {
		this.isReinsurance = isReinsurance;
	}

	public String getBaseCurr() {
		return baseCurr;
	}

	public void setBaseCurr(String baseCurr) {
		this.baseCurr = baseCurr;
	}

	public Double getSumAssured() {
		return sumAssured;
	}

	public void setSumAssured(Double sumAssured) {
		this.sumAssured = sumAssured;
	}

	public String getAging() {
		return aging;
	}

	public void setAging(String aging) {
		this.aging = aging;
	}

	public String getLagTime() {
		return lagTime;
	}

	public void setLagTime(String lagTime) {
		this.lagTime = lagTime;
	}

	public String getPolicyDuration() {
		return policyDuration;
	}

	public void setPolicyDuration(String policyDuration) {
		this.policyDuration = policyDuration;
	}

	public String getOpCodeTable() {
		return opCodeTable;
	}

	public void setOpCodeTable(String opCodeTable) {
		this.opCodeTable = opCodeTable;
	}

	/*************************************************************************
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Produces ClassName[name:value|name:value|...|]. The trailing "|" before "]" comes from
		// every entry ending with a separator.
		StringBuffer buff = new StringBuffer();
		buff.append(getClass().getName()).append("[");
		buff.append("glclmpfx:").append(toString(glclmpfx)).append("|");
		buff.append("glclmcoy:").append(toString(glclmcoy)).append("|");
		buff.append("glclaim:").append(toString(glclaim)).append("|");
		buff.append("glcseqno:").append(toString(glcseqno)).append("|");
		buff.append("glvflag:").append(toString(glvflag)).append("|");
		buff.append("gleffdate:").append(toString(gleffdate)).append("|");
		buff.append("glclmstat:").append(toString(glclmstat)).append("|");
		buff.append("glconsultd:").append(toString(glconsultd)).append("|");
		buff.append("gldischrgd:").append(toString(gldischrgd)).append("|");
		buff.append("glrecvdate:").append(toString(glrecvdate)).append("|");
		buff.append("glbene:").append(toString(glbene)).append("|");
		buff.append("glplan:").append(toString(glplan)).append("|");
		buff.append("gldiag:").append(toString(gldiag)).append("|");
		buff.append("gldiagcde:").append(toString(gldiagcde)).append("|");
		buff.append("glopercode:").append(toString(glopercode)).append("|");
		buff.append("glnofday:").append(toString(glnofday)).append("|");
		buff.append("glorigclm:").append(toString(glorigclm)).append("|");
		buff.append("glclmduct:").append(toString(glclmduct)).append("|");
		buff.append("glclmamt:").append(toString(glclmamt)).append("|");
		buff.append("gltclmamt:").append(toString(gltclmamt)).append("|");
		buff.append("glpayamt:").append(toString(glpayamt)).append("|");
		buff.append("gllmtused:").append(toString(gllmtused)).append("|");
		buff.append("glfullpay:").append(toString(glfullpay)).append("|");
		buff.append("glshortfal:").append(toString(glshortfal)).append("|");
		buff.append("gldscamt:").append(toString(gldscamt)).append("|");
		buff.append("gldsalwamt:").append(toString(gldsalwamt)).append("|");
		buff.append("glautoaloc:").append(toString(glautoaloc)).append("|");
		buff.append("glinda:").append(toString(glinda)).append("|");
		buff.append("glindb:").append(toString(glindb)).append("|");
		buff.append("glamta:").append(toString(glamta)).append("|");
		buff.append("glamtb:").append(toString(glamtb)).append("|");
		buff.append("glcurr:").append(toString(glcurr)).append("|");
		buff.append("glddeath:").append(toString(glddeath)).append("|");
		buff.append("gldthcause:").append(toString(gldthcause)).append("|");
		buff.append("gldtupuser:").append(toString(gldtupuser)).append("|");
		buff.append("gldcluser:").append(toString(gldcluser)).append("|");
		buff.append("glauthuser:").append(toString(glauthuser)).append("|");
		buff.append("glappdate:").append(toString(glappdate)).append("|");
		buff.append("glapptime:").append(toString(glapptime)).append("|");
		buff.append("glcdreason:").append(toString(glcdreason)).append("|");
		buff.append("gldclndate:").append(toString(gldclndate)).append("|");
		buff.append("glpdreason:").append(toString(glpdreason)).append("|");
		buff.append("gladvcde:").append(toString(gladvcde)).append("|");
		buff.append("glcntno:").append(toString(glcntno)).append("|");
		buff.append("glverno:").append(toString(glverno)).append("|");
		buff.append("glfscno:").append(toString(glfscno)).append("|");
		buff.append("glfverno:").append(toString(glfverno)).append("|");
		buff.append("glremark:").append(toString(glremark)).append("|");
		buff.append("glusedduct:").append(toString(glusedduct)).append("|");
		buff.append("glusedpamt:").append(toString(glusedpamt)).append("|");
		buff.append("glindc:").append(toString(glindc)).append("|");
		buff.append("glindd:").append(toString(glindd)).append("|");
		buff.append("gldivcode:").append(toString(gldivcode)).append("|");
		// userProfile, jobName and datime are not declared in this class. They are read from the
		// inherited AbstractBaseObject fields.
		buff.append("userProfile:").append(toString(userProfile)).append("|");
		buff.append("jobName:").append(toString(jobName)).append("|");
		buff.append("datime:").append(toString(datime)).append("|");
		buff.append("]");
		return buff.toString();
	}

	/*************************************************************************
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
		// Builds a plain Kcldpf and lets cloneObj fill it in. A subclass that needs a copy of its
		// own type must create its own instance and pass it to cloneObj.
		Kcldpf bean = new Kcldpf();
		return cloneObj(bean);
	}

	/*************************************************************************
	 * Copies the fields of this bean into the given bean.
	 * 
	 * @param bean
	 * @return the given bean
	 */
	protected Object cloneObj(Kcldpf bean) {
		// The copy is field by field through setters, so both beans share the same String,
		// Integer, Double and BigDecimal objects. These types are immutable, so a later setter
		// call on either bean replaces a reference without changing the other bean.
		bean.setGlclmpfx(getGlclmpfx());
		bean.setGlclmcoy(getGlclmcoy());
		bean.setGlclaim(getGlclaim());
		bean.setGlcseqno(getGlcseqno());
		bean.setGlvflag(getGlvflag());
		bean.setGleffdate(getGleffdate());
		bean.setGlclmstat(getGlclmstat());
		bean.setGlconsultd(getGlconsultd());
		bean.setGldischrgd(getGldischrgd());
		bean.setGlrecvdate(getGlrecvdate());
		bean.setGlbene(getGlbene());
		bean.setGlplan(getGlplan());
		bean.setGldiag(getGldiag());
		bean.setGlopercode(getGlopercode());
		bean.setGlnofday(getGlnofday());
		bean.setGlorigclm(getGlorigclm());
		bean.setGlclmduct(getGlclmduct());
		bean.setGlclmamt(getGlclmamt());
		bean.setGltclmamt(getGltclmamt());
		bean.setGlpayamt(getGlpayamt());
		bean.setGllmtused(getGllmtused());
		bean.setGlfullpay(getGlfullpay());
		bean.setGlshortfal(getGlshortfal());
		bean.setGldscamt(getGldscamt());
		bean.setGldsalwamt(getGldsalwamt());
		bean.setGlautoaloc(getGlautoaloc());
		bean.setGlinda(getGlinda());
		bean.setGlindb(getGlindb());
		bean.setGlamta(getGlamta());
		bean.setGlamtb(getGlamtb());
		bean.setGlcurr(getGlcurr());
		bean.setGlddeath(getGlddeath());
		bean.setGlaccidate(getGlaccidate());
		bean.setGldthcause(getGldthcause());
		bean.setGldtupuser(getGldtupuser());
		bean.setGldcluser(getGldcluser());
		bean.setGlauthuser(getGlauthuser());
		bean.setGlappdate(getGlappdate());
		bean.setGlapptime(getGlapptime());
		bean.setGlcdreason(getGlcdreason());
		bean.setGldclndate(getGldclndate());
		bean.setGlpdreason(getGlpdreason());
		bean.setGladvcde(getGladvcde());
		bean.setGlcntno(getGlcntno());
		bean.setGlverno(getGlverno());
		bean.setGlfscno(getGlfscno());
		bean.setGlfverno(getGlfverno());
		bean.setGlremark(getGlremark());
		bean.setGlusedduct(getGlusedduct());
		bean.setGlusedpamt(getGlusedpamt());
		bean.setGlindc(getGlindc());
		bean.setGlindd(getGlindd());
		// Inherited bookkeeping fields are copied too, so the clone carries the same user, job and
		// timestamp values as the source.
		bean.setUserProfile(getUserProfile());
		bean.setJobName(getJobName());
		bean.setDatime(getDatime());
		bean.setClmode(getClmode());
		// Fields without a getter call are read directly. The result is the same as using their
		// getters, since those getters only return the field.
		bean.setGlzoautsmm(glzoautsmm);
		bean.setSumOfTotalPayAmt(sumOfTotalPayAmt);
		bean.setGldivcode(gldivcode);
		bean.setGlclmperc(getGlclmperc());
		bean.setGldiagdate(getGldiagdate());
		bean.setIsReinsurance(isReinsurance());
		bean.setBaseCurr(getBaseCurr());
		bean.setSumAssured(getSumAssured());
		bean.setAging(getAging());
		bean.setPolicyDuration(getPolicyDuration());
		bean.setLagTime(getLagTime());
		bean.setOpCodeTable(opCodeTable);

		bean.setGldiagcde(getGldiagcde());
		bean.setTotalSmmReimbInsurAmt(getTotalSmmReimbInsurAmt());
		bean.setOverOpFollowUpPeriodAllowed(overOpFollowUpPeriodAllowed);
		bean.setLatestDischarge(latestDischarge);
		bean.setGlcopay(getGlcopay());
		bean.setGlaffcopay(getGlaffcopay());
		bean.setGltclmamtOriginal(getGltclmamtOriginal());
		bean.setTmpNetworkPayAmt(getTmpNetworkPayAmt());
		bean.setIncurredAmtAdjusted(isIncurredAmtAdjusted());

		// Returns the bean that was passed in, now filled, typed as Object to match clone().
		return bean;
	}

	/*************************************************************************
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Equality depends only on the four key fields. Two beans with the same key but different
		// status or amounts compare equal, so in a list lookup or contains() check either one
		// stands for the other.
		if (obj instanceof Kcldpf) {
			// The runtime class names must match. A subclass instance and a plain Kcldpf never
			// compare equal in either direction, which keeps equals symmetric across the
			// hierarchy.
			if (obj != null && obj.getClass().getName().equals(getClass().getName())) {
				// Each key field is taken from the other bean and must be non-null. A bean with
				// any null key field compares unequal to every bean, itself included.
				if (((Kcldpf) obj).getGlclmpfx() != null && ((Kcldpf) obj).getGlclmpfx().equals(getGlclmpfx())) {
					if (((Kcldpf) obj).getGlclmcoy() != null && ((Kcldpf) obj).getGlclmcoy().equals(getGlclmcoy())) {
						if (((Kcldpf) obj).getGlclaim() != null && ((Kcldpf) obj).getGlclaim().equals(getGlclaim())) {
							// glcseqno is an Integer, so Integer.equals is used. Sequence 2
							// matches 2 whatever the boxing, where == would compare object
							// references.
							if (((Kcldpf) obj).getGlcseqno() != null && ((Kcldpf) obj).getGlcseqno().equals(getGlcseqno())) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	/*************************************************************************
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		return Objects.hash(getGlclmpfx(), getGlclmcoy(), getGlclaim(), getGlcseqno());
	}

	private String glzoautsmm = "";

	public String getGlzoautsmm() {
		return glzoautsmm;
	}

	public void setGlzoautsmm(String glzoautsmm) {
		this.glzoautsmm = glzoautsmm;
	}

	/**
	 * Unlike the other amounts, this starts as null rather than the DB default. Callers must check
	 * for null before unboxing or doing arithmetic.
	 */
	private Double sumOfTotalPayAmt = null;

	private boolean exceedDayLimit = false;

	/**
	 * Indicate whether the incurred amount for the claim sequence has been adjusted
	 */
	private boolean isIncurredAmtAdjusted = false;

	/**
	 * Preserve the original total claim amount
	 */
	private Double gltclmamtOriginal = GlobalConstant.DB_DEFAULT_DOUBLE;

	/*
	 * store the calculated net payable amt
	 */
	private Double tmpNetworkPayAmt = GlobalConstant.DB_DEFAULT_DOUBLE;

	/*
	 * store the copay % for the claim sequence
	 */
	private Float glcopay = GlobalConstant.DB_DEFAULT_FLOAT;


	/*
	 * store the affiliate copay % for the claim sequence
	 */
	private Float glaffcopay = GlobalConstant.DB_DEFAULT_FLOAT;

	/*
	 * store the division code
	 */
	private String gldivcode = "";

	/**
	 * May return null if it was never set.
	 */
	public Double getSumOfTotalPayAmt() {
		return sumOfTotalPayAmt;
	}

	/**
	 * @param sumOfTotalPayAmt
	 */
	public void setSumOfTotalPayAmt(Double sumOfTotalPayAmt) {
		this.sumOfTotalPayAmt = sumOfTotalPayAmt;

	}


	public boolean isExceedDayLimit() {
		return exceedDayLimit;
	}

	/**
	 * @param exceedDayLimit
	 */
	public void setExceedDayLimit(boolean exceedDayLimit) {
		this.exceedDayLimit = exceedDayLimit;
	}

	/**
	 * Returns whatever was last stored. Nothing in this class fills it from gltclmamt
	 * automatically.
	 */
	public Double getGltclmamtOriginal() {
		return gltclmamtOriginal;
	}

	public void setGltclmamtOriginal(Double gltclmamtOriginal) {
		this.gltclmamtOriginal = gltclmamtOriginal;
	}

	public Double getTmpNetworkPayAmt() {
		return tmpNetworkPayAmt;
	}

	public void setTmpNetworkPayAmt(Double tmpNetworkPayAmt) {
		this.tmpNetworkPayAmt = tmpNetworkPayAmt;
	}

	public boolean isIncurredAmtAdjusted() {
		return isIncurredAmtAdjusted;
	}

	public void setIncurredAmtAdjusted(boolean isIncurredAmtAdjusted) {
		this.isIncurredAmtAdjusted = isIncurredAmtAdjusted;
	}

	/**
	 * Copay values are held as Float while the other amounts are Double. Widening to double keeps
	 * the float's binary value, so 0.1f reads back as about 0.10000000149.
	 */
	public Float getGlcopay() {
		return glcopay;
	}

	public void setGlcopay(Float glcopay) {
		this.glcopay = glcopay;
	}

	public Float getGlaffcopay() {
		return glaffcopay;
	}

	public void setGlaffcopay(Float glaffcopay) {
		this.glaffcopay = glaffcopay;
	}

	public String getGldivcode() {
		return gldivcode;
	}

	public void setGldivcode(String gldivcode) {
		this.gldivcode = gldivcode;
	}

	public Double getGlclmperc() {
		return glclmperc;
	}

	public void setGlclmperc(Double glclmperc) {
		this.glclmperc = glclmperc;
	}

	public Integer getGldiagdate() {
		return gldiagdate;
	}

	public void setGldiagdate(Integer gldiagdate) {
		this.gldiagdate = gldiagdate;
	}

	public Integer getGlaccidate() {
		return glaccidate;
	}

	public void setGlaccidate(Integer glaccidate) {
		this.glaccidate = glaccidate;
	}

	public String getGldiagcde() {
		return gldiagcde;
	}

	public void setGldiagcde(String gldiagcde) {
		this.gldiagcde = gldiagcde;
	}

	/**
	 * Never null on a new bean, but the setter accepts null. cloneObj passes the same BigDecimal
	 * instance to the copy.
	 */
	public BigDecimal getTotalSmmReimbInsurAmt() {
		return totalSmmReimbInsurAmt;
	}

	public void setTotalSmmReimbInsurAmt(BigDecimal totalSmmReimbInsurAmt) {
		this.totalSmmReimbInsurAmt = totalSmmReimbInsurAmt;
	}

	/**
	 * Builds a key of the four record key fields plus glbene, joined with "_". For example,
	 * glclmpfx "CL", glclmcoy "1", glclaim "00012345", glcseqno 2 and glbene "HOSP" give
	 * "CL_1_00012345_2_HOSP".
	 */
	public String getKeyInBenefitLevel() {
		StringBuffer str = new StringBuffer();
		// StringBuffer.append writes a null field as the text "null", so a null key part does not
		// throw. It yields a key such as "CL_1_null_2_HOSP".
		str.append(glclmpfx).
				append("_").
				append(glclmcoy).
				append("_").
				append(glclaim).
				append("_").
				append(glcseqno).
				append("_").
				append(glbene);

		return str.toString();

	}

	/**
	 * Stored and copied as a String. No parsing or format check happens in this class.
	 */
	public String getLatestDischarge() {
		return latestDischarge;
	}

	public void setLatestDischarge(String latestDischarge) {
		this.latestDischarge = latestDischarge;
	}

	/**
	 * Stored as a String flag with no fixed code set in this class, and copied as-is by cloneObj.
	 */
	public String getOverOpFollowUpPeriodAllowed() {
		return overOpFollowUpPeriodAllowed;
	}

	public void setOverOpFollowUpPeriodAllowed(String overOpFollowUpPeriodAllowed) {
		this.overOpFollowUpPeriodAllowed = overOpFollowUpPeriodAllowed;
	}
	
}
