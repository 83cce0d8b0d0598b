/*
 * Holds one substandard-underwriting record for a certificate as a mutable bean, with a getter and
 * setter per column and fixed status and job-name codes. Each field starts from a non-null
 * default, either an empty string or a GlobalConstant database default. clone copies every field
 * one by one through the setters, along with the userProfile, jobName and datime values inherited
 * from AbstractBaseObject. equals compares only eight identifying fields, so two records that
 * differ only in rates, dates or status count as equal. toString prints a fixed subset of fields
 * in a fixed order.
 */
package com.jalrarix.policy.cert.substandard.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * No toString(Object) is defined in this class, so the one-argument toString used below is
 * inherited from AbstractBaseObject, as are the userProfile, datime and jobName values that clone
 * and toString read.
 */
public class Ksstpf extends AbstractBaseObject {
	// *****************************************************************************
	// CHECK UNDERWRITE STATUS NAD REVERSAL ADJ JOBNAME
	public static final String UW_STATUS_P1 = "P1";//Loading Pending Underwriting Requested
	
	//For Addition
	public static final String UW_STATUS_R1 = "R1";//UW Pending Review By Prev Admin or Edited Agreed By Agt/Employee
	public static final String UW_STATUS_A1 = "A1";//UW Approved Pending Reviewer Confirm
	public static final String UW_STATUS_U1 = "U1";//UW Approved 
	public static final String UW_STATUS_L1 = "L1";//UW Approved, Let Letter
	public static final String UW_STATUS_L2 = "L2";//UW Approved, Let Letter Bought Out By Employee
	
	//For Amendment
	public static final String UW_STATUS_D1 = "D1";//UW Declined
	public static final String UW_STATUS_D2 = "D2";//UW Declined, Letter Sent
	// *****************************************************************************
	// REVERSAL ADJ JOBNAME
	public static final String REVERSAL_TERMINATION_JOBNAME = "RVTERM";
	public static final String REVERSAL_SUBSTANDARD_JOBNAME = "RVSSTD";
	public static final String REVERSAL_CHANGE_CLASS_JOBNAME = "RVCHGCLS";
	public static final String REVERSAL_CHANGE_COVERAGE_N_JOBNAME = "RVCHGCOVYN";
	public static final String REVERSAL_CHANGE_COVERAGE_Y_JOBNAME = "RVCHGCOVNY";
	public static final String REVERSAL_ADDITION_JOBNAME = "RVADD";
	public static final String REVERSAL_CHANGE_DOB = "RVCHGDOB";
	public static final String REVERSAL_CAHNGE_SA = "RVCHGSA";
	public static final String REVERSAL_CAHNGE_SUBSIDIARY = "RVCHGBRC";
	public static final String REVERSAL_CAHNGE_COSTCENTRE = "RVCHGCC";

	// BUSINESS ATTRIBUTES
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glpolnum = "";
	/**
	 * Integer attributes start at GlobalConstant.DB_DEFAULT_INTEGER rather than null, so a freshly
	 * built record already passes the null checks on glrenno and glseqno in equals.
	 */
	private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glendno = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glcert = "";
	private String glcertpfix = "";
	private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glseqno = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glbene = "";
	private String glplan = "";
	/**
	 * The date fields are held as Integer and no conversion happens in this class. Any date format
	 * is fixed by whatever fills these fields.
	 */
	private Integer glrepdate = GlobalConstant.DB_DEFAULT_INTEGER; // Report Dt
																	// at
																	// Receive
	private Integer gleffdate = GlobalConstant.DB_DEFAULT_INTEGER; // Effective
																	// Date
	private Integer glaprdate = GlobalConstant.DB_DEFAULT_INTEGER; // Approval
																	// Date
	private Double glsa = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glemrcls = "";
	private Double glexmorta = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glpremrate = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glstdrate = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Integer glfmadjno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glfmtranno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gltoadjno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gltotranno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gllet1date = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gllet2date = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gllet3date = GlobalConstant.DB_DEFAULT_INTEGER;
	private String gllet1cde = "";
	private String gllet2cde = "";
	private Integer glsetdate = GlobalConstant.DB_DEFAULT_INTEGER; // Termination
																	// Settlement
																	// Date
	private String glstatus = "";
	private Integer gltermdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gltrmseq = GlobalConstant.DB_DEFAULT_INTEGER;
	private Double gltotsa = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gloldsa = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glappsa = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glempct = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String gltrmtyp = "";
	private String glaprtyp = "";
	private Double glnewsa = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glnewprate = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glsstdrate = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glmulti = GlobalConstant.DB_DEFAULT_DOUBLE;
	/**
	 * The accessors for gltoseqno sit at the end of the class, after the status constants. The
	 * field is still copied by clone and printed by toString.
	 */
	private Integer gltoseqno = GlobalConstant.DB_DEFAULT_INTEGER; //from price seq no
	private Double glssrate01 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glssrate02 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glssrate03 = GlobalConstant.DB_DEFAULT_DOUBLE;

	public String getGlpolpfx() {
		return glpolpfx;
	}

	/**
	 * The parameter name differs from the field, but the value is stored as given. Storing null
	 * here makes equals return false for this record against any other record, and even against
	 * itself.
	 */
	public void setGlpolpfx(String ksotpfx) {
		this.glpolpfx = ksotpfx;
	}

	public String getGlpolcoy() {
		return glpolcoy;
	}

	public void setGlpolcoy(String ksotcoy) {
		this.glpolcoy = ksotcoy;
	}

	public String getGlpolnum() {
		return glpolnum;
	}

	/**
	 * glpolnum is one of the eight fields that equals compares, together with glpolpfx, glpolcoy,
	 * glrenno, glcert, glcertpfix, glseqno and glbene.
	 */
	public void setGlpolnum(String ksotnum) {
		this.glpolnum = ksotnum;
	}

	public Integer getGltranno() {
		return gltranno;
	}

	/**
	 * gltranno is not part of equals and does not appear in toString. Changing it alters neither
	 * result, though clone still copies it.
	 */
	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}

	public Integer getGlrenno() {
		return glrenno;
	}

	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}

	public Integer getGlendno() {
		return glendno;
	}

	/**
	 * glendno appears in toString but not in equals. Two records with glendno 1 and 2 and the same
	 * eight key fields still compare equal.
	 */
	public void setGlendno(Integer glendno) {
		this.glendno = glendno;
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

	/**
	 * glcertpfix is compared in equals but left out of toString. Two printed records can therefore
	 * look the same while comparing unequal.
	 */
	public void setGlcertpfix(String glcertpfix) {
		this.glcertpfix = glcertpfix;
	}

	public Integer getGlcertseq() {
		return glcertseq;
	}

	public void setGlcertseq(Integer glcertseq) {
		this.glcertseq = glcertseq;
	}

	public Integer getGlseqno() {
		return glseqno;
	}

	public void setGlseqno(Integer glseqno) {
		this.glseqno = glseqno;
	}

	public String getGlbene() {
		return glbene;
	}

	/**
	 * glbene is the last field compared in equals. Because of the && chain it is only reached when
	 * the other seven key fields already match.
	 */
	public void setGlbene(String glbene) {
		this.glbene = glbene;
	}

	public String getGlplan() {
		return glplan;
	}

	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}

	public Integer getGlrepdate() {
		return glrepdate;
	}

	public void setGlrepdate(Integer glrepdate) {
		this.glrepdate = glrepdate;
	}

	public Integer getGleffdate() {
		return gleffdate;
	}

	public void setGleffdate(Integer gleffdate) {
		this.gleffdate = gleffdate;
	}

	public Integer getGlaprdate() {
		return glaprdate;
	}

	public void setGlaprdate(Integer glaprdate) {
		this.glaprdate = glaprdate;
	}

	/**
	 * glsa is copied by clone but is not printed by toString and not compared by equals.
	 */
	public Double getGlsa() {
		return glsa;
	}

	public void setGlsa(Double glsa) {
		this.glsa = glsa;
	}

	public String getGlemrcls() {
		return glemrcls;
	}

	public void setGlemrcls(String glemrcls) {
		this.glemrcls = glemrcls;
	}

	public Double getGlexmorta() {
		return glexmorta;
	}

	public void setGlexmorta(Double glexmorta) {
		this.glexmorta = glexmorta;
	}

	public Double getGlpremrate() {
		return glpremrate;
	}

	public void setGlpremrate(Double glpremrate) {
		this.glpremrate = glpremrate;
	}

	public Double getGlstdrate() {
		return glstdrate;
	}

	public void setGlstdrate(Double glstdrate) {
		this.glstdrate = glstdrate;
	}

	public Integer getGlfmadjno() {
		return glfmadjno;
	}

	public void setGlfmadjno(Integer glfmadjno) {
		this.glfmadjno = glfmadjno;
	}

	public Integer getGlfmtranno() {
		return glfmtranno;
	}

	public void setGlfmtranno(Integer glfmtranno) {
		this.glfmtranno = glfmtranno;
	}

	public Integer getGltoadjno() {
		return gltoadjno;
	}

	public void setGltoadjno(Integer gltoadjno) {
		this.gltoadjno = gltoadjno;
	}

	public Integer getGltotranno() {
		return gltotranno;
	}

	public void setGltotranno(Integer gltotranno) {
		this.gltotranno = gltotranno;
	}

	public Integer getGllet1date() {
		return gllet1date;
	}

	public void setGllet1date(Integer gllet1date) {
		this.gllet1date = gllet1date;
	}

	public Integer getGllet2date() {
		return gllet2date;
	}

	public void setGllet2date(Integer gllet2date) {
		this.gllet2date = gllet2date;
	}

	public Integer getGllet3date() {
		return gllet3date;
	}

	public void setGllet3date(Integer gllet3date) {
		this.gllet3date = gllet3date;
	}

	public String getGllet1cde() {
		return gllet1cde;
	}

	public void setGllet1cde(String gllet1cde) {
		this.gllet1cde = gllet1cde;
	}

	public String getGllet2cde() {
		return gllet2cde;
	}

	public void setGllet2cde(String gllet2cde) {
		this.gllet2cde = gllet2cde;
	}

	public Integer getGlsetdate() {
		return glsetdate;
	}

	public void setGlsetdate(Integer glsetdate) {
		this.glsetdate = glsetdate;
	}

	public String getGlstatus() {
		return glstatus;
	}

	/**
	 * glstatus is outside the equality key. A record in status "P1" and its copy moved to "U1"
	 * still compare equal, so equals alone cannot tell the two states apart.
	 */
	public void setGlstatus(String glstatus) {
		this.glstatus = glstatus;
	}

	public Integer getGltermdate() {
		return gltermdate;
	}

	public void setGltermdate(Integer gltermdate) {
		this.gltermdate = gltermdate;
	}

	public Double getGltotsa() {
		return gltotsa;
	}

	public void setGltotsa(Double gltotsa) {
		this.gltotsa = gltotsa;
	}

	public Double getGloldsa() {
		return gloldsa;
	}

	public void setGloldsa(Double gloldsa) {
		this.gloldsa = gloldsa;
	}

	public Double getGlappsa() {
		return glappsa;
	}

	public void setGlappsa(Double glappsa) {
		this.glappsa = glappsa;
	}

	public Double getGlempct() {
		return glempct;
	}

	public void setGlempct(Double glempct) {
		this.glempct = glempct;
	}

	public String getGltrmtyp() {
		return gltrmtyp;
	}

	public void setGltrmtyp(String gltrmtyp) {
		this.gltrmtyp = gltrmtyp;
	}

	public String getGlaprtyp() {
		return glaprtyp;
	}

	public void setGlaprtyp(String glaprtyp) {
		this.glaprtyp = glaprtyp;
	}

	public Double getGlnewsa() {
		return glnewsa;
	}

	public void setGlnewsa(Double glnewsa) {
		this.glnewsa = glnewsa;
	}

	public Double getGlnewprate() {
		return glnewprate;
	}

	public void setGlnewprate(Double glnewprate) {
		this.glnewprate = glnewprate;
	}

	public Double getGlsstdrate() {
		return glsstdrate;
	}

	public void setGlsstdrate(Double glsstdrate) {
		this.glsstdrate = glsstdrate;
	}

	public Double getGlmulti() {
		return glmulti;
	}

	public void setGlmulti(Double glmulti) {
		this.glmulti = glmulti;
	}

	public Double getGlssrate01() {
		return glssrate01;
	}

	public void setGlssrate01(Double glssrate01) {
		this.glssrate01 = glssrate01;
	}

	public Double getGlssrate02() {
		return glssrate02;
	}

	public void setGlssrate02(Double glssrate02) {
		this.glssrate02 = glssrate02;
	}

	public Double getGlssrate03() {
		return glssrate03;
	}

	public void setGlssrate03(Double glssrate03) {
		this.glssrate03 = glssrate03;
	}

	/**
	 * The gltrmseq accessors follow the rate accessors instead of sitting next to gltermdate. They
	 * behave like the other simple accessors.
	 */
	public Integer getGltrmseq() {
		return gltrmseq;
	}

	public void setGltrmseq(Integer gltrmseq) {
		this.gltrmseq = gltrmseq;
	}

	/**
	 * Builds the class name, then "name:value|" pairs for the fields appended below, each value
	 * formatted by the inherited toString(Object). Only those fields appear, so gltranno, glsa,
	 * glplan and several others are absent from the text.
	 */
	public String toString() {
		// A single local StringBuffer gathers the pieces. It is never shared, so appending adds no
		// cross-thread concern.
		StringBuffer sb = new StringBuffer(getClass().getName());
		sb.append("[");
		sb.append("glpolpfx:").append(toString(glpolpfx)).append("|");
		sb.append("glpolcoy:").append(toString(glpolcoy)).append("|");
		sb.append("glpolnum:").append(toString(glpolnum)).append("|");
		sb.append("glrenno:").append(toString(glrenno)).append("|");
		sb.append("glendno:").append(toString(glendno)).append("|");
		sb.append("glcert:").append(toString(glcert)).append("|");
		sb.append("glcertseq:").append(toString(glcertseq)).append("|");
		sb.append("glseqno:").append(toString(glseqno)).append("|");
		sb.append("glbene:").append(toString(glbene)).append("|");
		sb.append("glrepdate:").append(toString(glrepdate)).append("|");
		sb.append("gleffdate:").append(toString(gleffdate)).append("|");
		sb.append("glaprdate:").append(toString(glaprdate)).append("|");
		sb.append("glemrcls:").append(toString(glemrcls)).append("|");
		sb.append("glexmorta:").append(toString(glexmorta)).append("|");
		sb.append("glpremrate:").append(toString(glpremrate)).append("|");
		sb.append("glfmadjno:").append(toString(glfmadjno)).append("|");
		sb.append("glfmtranno:").append(toString(glfmtranno)).append("|");
		sb.append("gltoadjno:").append(toString(gltoadjno)).append("|");
		sb.append("gllet1date:").append(toString(gllet1date)).append("|");
		sb.append("gllet2date:").append(toString(gllet2date)).append("|");
		sb.append("gllet3date:").append(toString(gllet3date)).append("|");
		sb.append("gllet2cde:").append(toString(gllet2cde)).append("|");
		sb.append("glsetdate:").append(toString(glsetdate)).append("|");
		sb.append("glstatus:").append(toString(glstatus)).append("|");
		sb.append("gltrmseq:").append(toString(gltrmseq)).append("|");
		sb.append("gltotsa:").append(toString(gltotsa)).append("|");
		sb.append("gloldsa:").append(toString(gloldsa)).append("|");
		sb.append("glappsa:").append(toString(glappsa)).append("|");
		sb.append("gltrmtyp:").append(toString(gltrmtyp)).append("|");
		sb.append("glaprtyp:").append(toString(glaprtyp)).append("|");
		sb.append("glnewsa:").append(toString(glnewsa)).append("|");
		sb.append("glsstdrate:").append(toString(glsstdrate)).append("|");
		sb.append("glmulti:").append(toString(glmulti)).append("|");
		// userProfile and datime come from the base class and are mixed in among this class's own
		// fields, so the output order differs from the field declaration order.
		sb.append("userProfile:").append(toString(userProfile)).append("|");
		sb.append("glssrate01:").append(toString(glssrate01)).append("|");
		sb.append("glssrate02:").append(toString(glssrate02)).append("|");
		sb.append("glssrate03:").append(toString(glssrate03)).append("|");
		sb.append("gltoseqno:").append(toString(gltoseqno)).append("|");
		sb.append("datime:").append(toString(datime)).append("|");
		// Every pair ends with "|", so the text always closes with "|]". For example, a record
		// would print as "...Ksstpf[glpolpfx:...|...|datime:...|]".
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Creates a fresh Ksstpf and copies each of the 47 declared fields plus userProfile, jobName
	 * and datime through the setters. It does not call super.clone. The String, Integer and Double
	 * values are immutable, so later setter calls on either object do not affect the other.
	 */
	public Object clone() {
		Ksstpf obj = new Ksstpf();
		obj.setGlpolpfx(getGlpolpfx());
		obj.setGlpolcoy(getGlpolcoy());
		obj.setGlpolnum(getGlpolnum());
		obj.setGltranno(getGltranno());
		obj.setGlrenno(getGlrenno());
		obj.setGlendno(getGlendno());
		obj.setGlcert(getGlcert());
		obj.setGlcertpfix(getGlcertpfix());
		obj.setGlcertseq(getGlcertseq());
		obj.setGlseqno(getGlseqno());
		obj.setGlbene(getGlbene());
		obj.setGlplan(getGlplan());
		obj.setGlrepdate(getGlrepdate());
		obj.setGleffdate(getGleffdate());
		obj.setGlaprdate(getGlaprdate());
		obj.setGlsa(getGlsa());
		obj.setGlemrcls(getGlemrcls());
		obj.setGlexmorta(getGlexmorta());
		obj.setGlpremrate(getGlpremrate());
		obj.setGlstdrate(getGlstdrate());
		obj.setGlfmadjno(getGlfmadjno());
		obj.setGlfmtranno(getGlfmtranno());
		obj.setGltoadjno(getGltoadjno());
		obj.setGltotranno(getGltotranno());
		obj.setGllet1date(getGllet1date());
		obj.setGllet2date(getGllet2date());
		obj.setGllet3date(getGllet3date());
		obj.setGllet1cde(getGllet1cde());
		obj.setGllet2cde(getGllet2cde());
		obj.setGlsetdate(getGlsetdate());
		obj.setGlstatus(getGlstatus());
		obj.setGltermdate(getGltermdate());
		obj.setGltrmseq(getGltrmseq());
		obj.setGltotsa(getGltotsa());
		obj.setGloldsa(getGloldsa());
		obj.setGlappsa(getGlappsa());
		obj.setGlempct(getGlempct());
		obj.setGltrmtyp(getGltrmtyp());
		obj.setGlaprtyp(getGlaprtyp());
		obj.setGlnewsa(getGlnewsa());
		obj.setGlnewprate(getGlnewprate());
		obj.setGlsstdrate(getGlsstdrate());
		obj.setGlmulti(getGlmulti());
		// These three setters carry over the inherited state. The copy refers to the same
		// userProfile object as the source, and what that object is depends on the base class.
		obj.setUserProfile(getUserProfile());
		obj.setJobName(getJobName());
		obj.setGlssrate01(getGlssrate01());
		obj.setGlssrate02(getGlssrate02());
		obj.setGlssrate03(getGlssrate03());
		obj.setGltoseqno(getGltoseqno());
		obj.setDatime(getDatime());
		return obj;
	}

	/**
	 * Equality rests on eight identifying fields, all taken as strings or boxed numbers and
	 * compared with equals. None of the rate, date, amount or status fields take part.
	 */
	public boolean equals(Object obj) {
		// instanceof is false for null, so equals(null) returns false here before any cast is
		// attempted.
		if (!(obj instanceof Ksstpf))
			return false;

		// The class-name check makes a subclass instance unequal to a plain Ksstpf in both
		// directions. The null checks apply only to the other record's fields, but this record's
		// null key fields also fail, because equals on a non-null value returns false when given
		// null.
		return (obj != null && obj.getClass().getName().equals(
				getClass().getName())
				&& ((Ksstpf) obj).getGlpolpfx() != null
				&& ((Ksstpf) obj).getGlpolpfx().equals(getGlpolpfx())
				&& ((Ksstpf) obj).getGlpolcoy() != null
				&& ((Ksstpf) obj).getGlpolcoy().equals(getGlpolcoy())
				&& ((Ksstpf) obj).getGlpolnum() != null
				&& ((Ksstpf) obj).getGlpolnum().equals(getGlpolnum())
				&& ((Ksstpf) obj).getGlrenno() != null
				&& ((Ksstpf) obj).getGlrenno().equals(getGlrenno())
				&& ((Ksstpf) obj).getGlcert() != null
				&& ((Ksstpf) obj).getGlcert().equals(getGlcert())
				&& ((Ksstpf) obj).getGlcertpfix() != null
				&& ((Ksstpf) obj).getGlcertpfix().equals(getGlcertpfix())
				&& ((Ksstpf) obj).getGlseqno() != null
				&& ((Ksstpf) obj).getGlseqno().equals(getGlseqno())
				&& ((Ksstpf) obj).getGlbene() != null && ((Ksstpf) obj)
				.getGlbene().equals(getGlbene()));
	}
	/**
	 * Resource.getProperty is read once, when the class is initialized. The value stays fixed
	 * after that, unlike the literal codes declared next to it.
	 */
	public static final String TERMINATE_STATUS = Resource.getProperty("TERMINATE_STATUS");
	/**
	 * These single-letter codes are literals and fixed at compile time, in contrast to
	 * TERMINATE_STATUS, which comes from configuration.
	 */
	public static final String OP_TERMINATE = "T";
	public static final String CANCEL_STATUS = "C";
	public static final String STATUS_S = "S";
	/**
	 * gltoseqno is not part of equals, but both clone and toString include it.
	 */
	public Integer getGltoseqno() {
		return gltoseqno;
	}

	public void setGltoseqno(Integer gltoseqno) {
		this.gltoseqno = gltoseqno;
	}
}
