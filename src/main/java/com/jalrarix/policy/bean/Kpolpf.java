/*
 * Holds one policy record as mutable fields with getters and setters, alongside shared code
 * constants that are either fixed letters or values read from Resource properties when the class
 * loads. Every field starts at an empty string or a GlobalConstant database default, except the
 * chdrpf Timestamp, which starts as null. Record identity rests on six key fields: equals compares
 * glpolpfx, glpolcoy, glptype, glpolnum, glvflag and gltranno, and hashCode hashes the same six.
 * clone copies every field declared here into a fresh instance through the setters, and toString
 * renders a subset of the fields.
 */
package com.jalrarix.policy.bean;

import java.util.Objects;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

import java.sql.Timestamp;

/**
 * <p>Entity Class : this class is used for map data from table KPOLPF.</p>
 */
public class Kpolpf extends AbstractBaseObject {

	/**
	 * Property-backed constants are read once, during class initialization, through
	 * Resource.getProperty. Their values come from configuration, not from this code, and they
	 * cannot change afterwards because the fields are static final.
	 */
	public static final String DEFAULT_GLPOLPFX = Resource
			.getProperty("DEFAULT_POLICY_PREFIX");

	public static final String DEFAULT_GLPOLCOY = GlobalConstant.COMPANY_NUMBER_DEFAULT;

	public static final String DEFAULT_GLVFLAG = Resource
			.getProperty("DEFAULT_POLICY_KPOLPF_GLVFLAG");

	public static final String DEFAULT_POLICY_PRORATA_MODE = Resource
			.getProperty("DEFAULT_POLICY_PRORATA_MODE");

	public static final String CHARGE_TO_CERT_EMPLOYEE = Resource
			.getProperty("POLICY_CHARGE_TO_CERT_EMPLOYEE");

	public static final String CHARGE_TO_CERT_INDIVIDUAL = Resource
			.getProperty("POLICY_CHARGE_TO_CERT_INDIVIDUAL");

	public static final String CHARGE_TO_SUBSIDARY = Resource
			.getProperty("POLICY_CHARGE_TO_SUBSIDARY");

	public static final String CHARGE_TO_HOLDER = Resource
			.getProperty("POLICY_CHARGE_TO_HOLDER");

	public static final String CHARGE_TO_COSTCENTRE = Resource
			.getProperty("POLICY_CHARGE_TO_COSTCENTRE");

	/**
	 * Fixed one-letter codes. The same letter recurs under different names: "S" is used by
	 * SIMPLIFY_ADMIN, GLPAYMODE_SEMI_ANNUALLY and GLADMIN_SIMIPIFIED_ADMIN, and "A", "I", "M" and
	 * "N" repeat in the same way. A stored letter therefore means something only together with the
	 * field it sits in, and comparing against a constant meant for another field can still match.
	 */
	public static final String FAMILY_RATING = "F";

	public static final String INDIVIDUAL_RATING = "I";

	public static final String NORMAL_ADMIN = "N";

	public static final String SIMPLIFY_ADMIN = "S";

	public static final String DEFAULT_ADJUSTMENT_NO = "1";

	public static final String GLPAYMODE_ANNUALLY = "A";

	public static final String GLPAYMODE_SEMI_ANNUALLY = "S";

	public static final String GLPAYMODE_QUARTERLY = "Q";

	public static final String GLPAYMODE_MONTHLY = "M";

	public static final String GLADMIN_SIMIPIFIED_ADMIN = "S";

	public static final String GLDIVISION_IS_LIFE = "L";

	public static final String GLDIVISION_IS_MEDICAL = "N";

	public static final String GLDIVISION_IS_DEFAULT = "A";

	public static final String GLBUSTYP_INWARD = "I";

	public static final String GLPROMTH_CAL_IN_MODAL = "M";

	public static final String GLPROMTH_CAL_IN_ANNUAL = "A";

	public static final String GLEREASON_CHANGE_SCHEDULE = Resource
			.getProperty("ENDORSEMENT_CHANGE_SCHEDULE");

	public static final String GLEREASON_CHANGE_SCHEDULE_CLAIMS = Resource
			.getProperty("ENDORSEMENT_CHANGE_SCHEDULE_CLAIMS");

	public static final String GLEREASON_CHANGE_SCHEDULE_COMMISSION = Resource
			.getProperty("ENDORSEMENT_CHANGE_SCHEDULE_COMMISSION");

	public static final String GLEREASON_ADD_RI_POLICY = Resource
			.getProperty("ENDORSEMENT_ADD_RI_POLICY");

	public static final String POLICY_EXCHANGE_METHOD_DEFAULT = Resource
			.getProperty("POLICY_DEFAULT_EXCHANGE_METHOD");

	public static final String POILCY_EXCHANGE_METHOD_ENABLE = Resource
			.getProperty("POLICY_ENABLE_EXCHANGE_METHOD");

	public static final String ENABLE = "Y";

	/**
	 * Holds the boxed value 1, parsed from the string "1". gltranno is also an Integer, so the two
	 * compare with equals, the way equals() below compares gltranno.
	 */
	public static final Integer DEFAULT_GLTRANNO = Integer.valueOf("1");

	/**
	 * String fields start as "" rather than null, so a newly built record already passes the
	 * non-null checks that equals() makes on its key fields. A field becomes null again only if a
	 * setter is called with null.
	 */
	private String glpolpfx = "";

	private String glpolcoy = "";

	private String glptype = "";

	private String glpolnum = "";

	private String glvflag = "";

	/**
	 * Numeric fields start at the GlobalConstant database defaults instead of null, and a new
	 * record keeps those defaults until a setter replaces them.
	 */
	private Integer glcurrfm = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * gltranno is the sixth key field. Two records that differ only here are unequal in equals()
	 * and usually hash differently.
	 */
	private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glereason = "";

	private Integer glissdate = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glissuser = "";

	private String glstateto = "";

	private String glchrgto = "";

	private Integer glnoclass = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glcurr = "";

	private Double glcrate = GlobalConstant.DB_DEFAULT_DOUBLE;

	private String glpaymode = "";

	private String glmedclm = "";

	private String gllifeclm = "";

	private Double glgil = GlobalConstant.DB_DEFAULT_DOUBLE;

	private String glprating = "";

	private String gladmin = "";

	private String glchandler = "";

	private String glbhandler = "";

	private String gloldpol = "";

	private String glricode = "";

	private String glautogen = "";

	private String gler = "";

	private String glmedcard = "";

	private Integer gltotcert = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glgwg = "";

	private Integer glpoliseq = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glcountry = "";

	/**
	 * glusrprf is a separate value from the inherited userProfile. toString prints glusrprf, and
	 * clone copies both.
	 */
	private String glusrprf = "";

	/**
	 * gljobname, gljobnm and the inherited jobName are three separate values. toString prints
	 * gljobname and jobName, and clone copies all three.
	 */
	private String gljobname = "";

	/**
	 * gldatime is a String, separate from the inherited datime and from the Timestamp
	 * datimeOfChdrpf. toString prints gldatime and datime, while clone copies gldatime and
	 * datimeOfChdrpf.
	 */
	private String gldatime = "";

	private String gljobnm = "";

	private Integer gllastcert = GlobalConstant.DB_DEFAULT_INTEGER;

	private Integer gllastadj = GlobalConstant.DB_DEFAULT_INTEGER;

	private Integer gllastsstd = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glacno = "";

	private String glacdesc = "";

	private String glpubind = "";

	private Double glpubamt = GlobalConstant.DB_DEFAULT_DOUBLE;

	private String glerform = "";

	private String glcremtype = "";

	private String glemtype = "";

	private String glemail = "";

	private String glemaila = "";

	private String glemailb = "";

	private String gldivision = "";

	private Integer batcactyr = GlobalConstant.DB_DEFAULT_INTEGER;

	private Integer batcactmn = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glcedcpfx = "";

	private String glcedccoy = "";

	private String glcedcnum = "";

	private String glbustyp = "";
	
	/**
	 * The accessors for glpromth, glexcmth, gller, glmer and glemccbk are near the end of the
	 * class rather than with the others. clone copies all five.
	 */
	private String glpromth="";
	
	private String glexcmth="";

	private String gller="";
	
	private String glmer="";

	private String glemccbk="";

	/**
	 * Accessors read and write the fields directly, with no checks. equals() treats a null key
	 * field on either record as a mismatch, so passing null to a key-field setter (glpolpfx,
	 * glpolcoy, glptype, glpolnum, glvflag, gltranno) makes that record unequal to every other
	 * record.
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

	public String getGlvflag() {
		return glvflag;
	}

	public void setGlvflag(String glvflag) {
		this.glvflag = glvflag;
	}

	public Integer getGlcurrfm() {
		return glcurrfm;
	}

	public void setGlcurrfm(Integer glcurrfm) {
		this.glcurrfm = glcurrfm;
	}

	public Integer getGltranno() {
		return gltranno;
	}

	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}

	public String getGlereason() {
		return glereason;
	}

	public void setGlereason(String glereason) {
		this.glereason = glereason;
	}

	public Integer getGlissdate() {
		return glissdate;
	}

	public void setGlissdate(Integer glissdate) {
		this.glissdate = glissdate;
	}

	public String getGlissuser() {
		return glissuser;
	}

	public void setGlissuser(String glissuser) {
		this.glissuser = glissuser;
	}

	public String getGlstateto() {
		return glstateto;
	}

	public void setGlstateto(String glstateto) {
		this.glstateto = glstateto;
	}

	public String getGlchrgto() {
		return glchrgto;
	}

	public void setGlchrgto(String glchrgto) {
		this.glchrgto = glchrgto;
	}

	public Integer getGlnoclass() {
		return glnoclass;
	}

	public void setGlnoclass(Integer glnoclass) {
		this.glnoclass = glnoclass;
	}

	public String getGlcurr() {
		return glcurr;
	}

	public void setGlcurr(String glcurr) {
		this.glcurr = glcurr;
	}

	public Double getGlcrate() {
		return glcrate;
	}

	public void setGlcrate(Double glcrate) {
		this.glcrate = glcrate;
	}

	public String getGlpaymode() {
		return glpaymode;
	}

	public void setGlpaymode(String glpaymode) {
		this.glpaymode = glpaymode;
	}

	public String getGlmedclm() {
		return glmedclm;
	}

	public void setGlmedclm(String glmedclm) {
		this.glmedclm = glmedclm;
	}

	public String getGllifeclm() {
		return gllifeclm;
	}

	public void setGllifeclm(String gllifeclm) {
		this.gllifeclm = gllifeclm;
	}

	public Double getGlgil() {
		return glgil;
	}

	public void setGlgil(Double glgil) {
		this.glgil = glgil;
	}

	public String getGlprating() {
		return glprating;
	}

	public void setGlprating(String glprating) {
		this.glprating = glprating;
	}

	public String getGladmin() {
		return gladmin;
	}

	public void setGladmin(String gladmin) {
		this.gladmin = gladmin;
	}

	public String getGlchandler() {
		return glchandler;
	}

	public void setGlchandler(String glchandler) {
		this.glchandler = glchandler;
	}

	public String getGlbhandler() {
		return glbhandler;
	}

	public void setGlbhandler(String glbhandler) {
		this.glbhandler = glbhandler;
	}

	public String getGloldpol() {
		return gloldpol;
	}

	public void setGloldpol(String gloldpol) {
		this.gloldpol = gloldpol;
	}

	public String getGlricode() {
		return glricode;
	}

	public void setGlricode(String glricode) {
		this.glricode = glricode;
	}

	public String getGlautogen() {
		return glautogen;
	}

	public void setGlautogen(String glautogen) {
		this.glautogen = glautogen;
	}

	public String getGler() {
		return gler;
	}

	public void setGler(String gler) {
		this.gler = gler;
	}

	public String getGlmedcard() {
		return glmedcard;
	}

	public void setGlmedcard(String glmedcard) {
		this.glmedcard = glmedcard;
	}

	public Integer getGltotcert() {
		return gltotcert;
	}

	public void setGltotcert(Integer gltotcert) {
		this.gltotcert = gltotcert;
	}

	public String getGlgwg() {
		return glgwg;
	}

	public void setGlgwg(String glgwg) {
		this.glgwg = glgwg;
	}

	public Integer getGlpoliseq() {
		return glpoliseq;
	}

	public void setGlpoliseq(Integer glpoliseq) {
		this.glpoliseq = glpoliseq;
	}

	public String getGlcountry() {
		return glcountry;
	}

	public void setGlcountry(String glcountry) {
		this.glcountry = glcountry;
	}

	public String getGlusrprf() {
		return glusrprf;
	}

	public void setGlusrprf(String glusrprf) {
		this.glusrprf = glusrprf;
	}

	public String getGljobname() {
		return gljobname;
	}

	public void setGljobname(String gljobname) {
		this.gljobname = gljobname;
	}

	public String getGldatime() {
		return gldatime;
	}

	public void setGldatime(String gldatime) {
		this.gldatime = gldatime;
	}

	public String getGljobnm() {
		return gljobnm;
	}

	public void setGljobnm(String gljobnm) {
		this.gljobnm = gljobnm;
	}

	public Integer getGllastcert() {
		return gllastcert;
	}

	public void setGllastcert(Integer gllastcert) {
		this.gllastcert = gllastcert;
	}

	public Integer getGllastadj() {
		return gllastadj;
	}

	public void setGllastadj(Integer gllastadj) {
		this.gllastadj = gllastadj;
	}

	public Integer getGllastsstd() {
		return gllastsstd;
	}

	public void setGllastsstd(Integer gllastsstd) {
		this.gllastsstd = gllastsstd;
	}

	public String getGlacno() {
		return glacno;
	}

	public void setGlacno(String glacno) {
		this.glacno = glacno;
	}

	public String getGlacdesc() {
		return glacdesc;
	}

	public void setGlacdesc(String glacdesc) {
		this.glacdesc = glacdesc;
	}

	public String getGlpubind() {
		return glpubind;
	}

	public void setGlpubind(String glpubind) {
		this.glpubind = glpubind;
	}

	public Double getGlpubamt() {
		return glpubamt;
	}

	public void setGlpubamt(Double glpubamt) {
		this.glpubamt = glpubamt;
	}

	public String getGlerform() {
		return glerform;
	}

	public void setGlerform(String glerform) {
		this.glerform = glerform;
	}

	public String getGlcremtype() {
		return glcremtype;
	}

	public void setGlcremtype(String glcremtype) {
		this.glcremtype = glcremtype;
	}

	public String getGlemtype() {
		return glemtype;
	}

	public void setGlemtype(String glemtype) {
		this.glemtype = glemtype;
	}

	public String getGlemail() {
		return glemail;
	}

	public void setGlemail(String glemail) {
		this.glemail = glemail;
	}

	public String getGlemaila() {
		return glemaila;
	}

	public void setGlemaila(String glemaila) {
		this.glemaila = glemaila;
	}

	public String getGlemailb() {
		return glemailb;
	}

	public void setGlemailb(String glemailb) {
		this.glemailb = glemailb;
	}

	public String getGldivision() {
		return gldivision;
	}

	public void setGldivision(String gldivision) {
		this.gldivision = gldivision;
	}

	public Integer getBatcactyr() {
		return batcactyr;
	}

	public void setBatcactyr(Integer batcactyr) {
		this.batcactyr = batcactyr;
	}

	public Integer getBatcactmn() {
		return batcactmn;
	}

	public void setBatcactmn(Integer batcactmn) {
		this.batcactmn = batcactmn;
	}

	public String getGlcedcpfx() {
		return glcedcpfx;
	}

	public void setGlcedcpfx(String glcedcpfx) {
		this.glcedcpfx = glcedcpfx;
	}

	public String getGlcedccoy() {
		return glcedccoy;
	}

	public void setGlcedccoy(String glcedccoy) {
		this.glcedccoy = glcedccoy;
	}

	public String getGlcedcnum() {
		return glcedcnum;
	}

	public void setGlcedcnum(String glcedcnum) {
		this.glcedcnum = glcedcnum;
	}

	public String getGlbustyp() {
		return glbustyp;
	}

	public void setGlbustyp(String glbustyp) {
		this.glbustyp = glbustyp;
	}

	/**
	 * Starts with the runtime class name and appends label:value pairs, separated by "|", inside
	 * square brackets. Each value is converted through the inherited single-argument toString
	 * overloads. Only a subset of fields is printed; glpolnum, glpaymode and glemccbk, for
	 * example, do not appear.
	 */
	public String toString() {
		// The result begins "com.jalrarix.policy.bean.Kpolpf[glpolpfx:" and ends with "|]",
		// because every appended group ends with its own separator.
		StringBuffer str = new StringBuffer(this.getClass().getName());
		str.append("[");
		str.append("glpolpfx:").append(toString(this.glpolpfx)).append("|")
				.append("glpolcoy:").append(toString(this.glpolcoy)).append(
						"|").append("glptype:").append(toString(this.glptype))
				.append("|");
		str.append("glvflag:").append(toString(this.glvflag)).append("|")
				.append("glcurrfm:").append(toString(this.glcurrfm)).append(
						"|").append("gltranno:").append(
						toString(this.gltranno)).append("|");
		str.append("glissdate:").append(toString(this.glissdate)).append("|")
				.append("glissuser:").append(toString(this.glissuser)).append(
						"|").append("glstateto:").append(
						toString(this.glstateto)).append("|");
		str.append("glnoclass:").append(toString(this.glnoclass)).append("|")
				.append("glcurr:").append(toString(this.glcurr)).append("|")
				.append("glcrate:").append(toString(this.glcrate)).append("|");
		str.append("glmedclm:").append(toString(this.glmedclm)).append("|")
				.append("gllifeclm:").append(toString(this.gllifeclm)).append(
						"|").append("glgil:").append(toString(this.glgil))
				.append("|");
		str.append("gladmin:").append(toString(this.gladmin)).append("|")
				.append("glchandler:").append(toString(this.glchandler))
				.append("|").append("glbhandler:").append(
						toString(this.glbhandler)).append("|");
		str.append("glricode:").append(toString(this.glricode)).append("|")
				.append("glautogen:").append(toString(this.glautogen))
				.append("|").append("gler:").append(toString(this.gler))
				.append("|");
		str.append("gltotcert:").append(toString(this.gltotcert)).append("|")
				.append("glgwg:").append(toString(this.glgwg)).append("|")
				.append("glpoliseq:").append(toString(this.glpoliseq))
				.append("|");
		str.append("glusrprf:").append(toString(this.glusrprf)).append("|")
				.append("gljobname:").append(toString(this.gljobname))
				.append("|").append("gldatime:").append(
						toString(this.gldatime)).append("|");
		str.append("gllastcert:").append(toString(this.gllastcert)).append("|")
				.append("gllastadj:").append(toString(this.gllastadj)).append(
						"|").append("gllastsstd:").append(
						toString(this.gllastsstd)).append("|");
		str.append("glacdesc:").append(toString(this.glacdesc)).append("|")
				.append("glpubind:").append(toString(this.glpubind)).append(
						"|").append("glpubamt:").append(
						toString(this.glpubamt)).append("|");
		str.append("gldivision:").append(toString(this.gldivision)).append("|")
				.append("batcactyr:").append(toString(this.batcactyr)).append(
						"|").append("batcactmn:").append(
						toString(this.batcactmn)).append("|");
		str.append("glcedcpfx:").append(toString(this.glcedcpfx)).append("|")
				.append("glcedccoy:").append(toString(this.glcedccoy))
				.append("|").append("glcedcnum:").append(
						toString(this.glcedcnum)).append("|");
		// jobName and datime are not declared in this class. They are read directly from
		// AbstractBaseObject, so they must stay accessible there for this line to compile.
		str
				.append("jobName:").append(toString(this.jobName)).append("|")
				.append("datime:").append(toString(this.datime)).append("|")
				.append("glpromth:").append(toString(this.glpromth)).append("|");
		str.append("gller").append(toString(this.gller)).append("|").append(
				"glmer").append(toString(this.glmer)).append("|").append(
				"glexcmth").append(toString(this.glexcmth)).append("|");
		str.append("]");
		return str.toString();
	}

	/**
	 * Builds the copy from a new instance and the setters instead of calling super.clone(). As a
	 * result no CloneNotSupportedException can arise and Cloneable plays no part. Callers must
	 * cast the Object result to Kpolpf.
	 */
	public Object clone() {
		Kpolpf kpolpf = new Kpolpf();
		kpolpf.setGlpolpfx(this.getGlpolpfx());
		kpolpf.setGlpolcoy(this.getGlpolcoy());
		kpolpf.setGlptype(this.getGlptype());
		kpolpf.setGlpolnum(this.getGlpolnum());
		kpolpf.setGlvflag(this.getGlvflag());
		kpolpf.setGlcurrfm(this.getGlcurrfm());
		kpolpf.setGltranno(this.getGltranno());
		kpolpf.setGlereason(this.getGlereason());
		kpolpf.setGlissdate(this.getGlissdate());
		kpolpf.setGlissuser(this.getGlissuser());
		kpolpf.setGlstateto(this.getGlstateto());
		kpolpf.setGlchrgto(this.getGlchrgto());
		kpolpf.setGlnoclass(this.getGlnoclass());
		kpolpf.setGlcurr(this.getGlcurr());
		kpolpf.setGlcrate(this.getGlcrate());
		kpolpf.setGlpaymode(this.getGlpaymode());
		kpolpf.setGlmedclm(this.getGlmedclm());
		kpolpf.setGllifeclm(this.getGllifeclm());
		kpolpf.setGlgil(this.getGlgil());
		kpolpf.setGlprating(this.getGlprating());
		kpolpf.setGladmin(this.getGladmin());
		kpolpf.setGlchandler(this.getGlchandler());
		kpolpf.setGlbhandler(this.getGlbhandler());
		kpolpf.setGloldpol(this.getGloldpol());
		kpolpf.setGlricode(this.getGlricode());
		kpolpf.setGlautogen(this.getGlautogen());
		kpolpf.setGler(this.getGler());
		kpolpf.setGlmedcard(this.getGlmedcard());
		kpolpf.setGltotcert(this.getGltotcert());
		kpolpf.setGlgwg(this.getGlgwg());
		kpolpf.setGlpoliseq(this.getGlpoliseq());
		kpolpf.setGlcountry(this.getGlcountry());
		kpolpf.setGlusrprf(this.getGlusrprf());
		kpolpf.setGljobname(this.getGljobname());
		kpolpf.setGldatime(this.getGldatime());
		kpolpf.setGljobnm(this.getGljobnm());
		kpolpf.setGllastcert(this.getGllastcert());
		kpolpf.setGllastadj(this.getGllastadj());
		kpolpf.setGllastsstd(this.getGllastsstd());
		kpolpf.setGlacno(this.getGlacno());
		kpolpf.setGlacdesc(this.getGlacdesc());
		kpolpf.setGlpubind(this.getGlpubind());
		kpolpf.setGlpubamt(this.getGlpubamt());
		kpolpf.setGlerform(this.getGlerform());
		kpolpf.setGlcremtype(this.getGlcremtype());
		kpolpf.setGlemtype(this.getGlemtype());
		kpolpf.setGlemail(this.getGlemail());
		kpolpf.setGlemaila(this.getGlemaila());
		kpolpf.setGlemailb(this.getGlemailb());
		kpolpf.setGldivision(this.getGldivision());
		kpolpf.setBatcactyr(this.getBatcactyr());
		kpolpf.setBatcactmn(this.getBatcactmn());
		kpolpf.setGlcedcpfx(this.getGlcedcpfx());
		kpolpf.setGlcedccoy(this.getGlcedccoy());
		kpolpf.setGlcedcnum(this.getGlcedcnum());
		kpolpf.setGlbustyp(this.getGlbustyp());
		kpolpf.setGlexcmth(this.getGlexcmth());
		// Of the superclass state, only userProfile and jobName are carried over here, through the
		// superclass accessors.
		kpolpf.setUserProfile(this.getUserProfile());
		kpolpf.setJobName(this.getJobName());
		// The setter stores the same Timestamp object, so the original and the copy share one
		// mutable instance. Changing that object through either record changes it for both.
		kpolpf.setDatimeOfChdrpf(this.getDatimeOfChdrpf());
		kpolpf.setGlpromth(this.getGlpromth());
		kpolpf.setGller(this.getGller());
		kpolpf.setGlmer(this.getGlmer());
		kpolpf.setGlemccbk(this.getGlemccbk());
		return kpolpf;
	}

	/**
	 * Checks that o is a Kpolpf and that its runtime class name matches this one, so a subclass
	 * instance never equals a plain Kpolpf. It then checks each of o's six key fields. All other
	 * fields are ignored. For example, records with the same prefix, company, type, number and
	 * flag but gltranno 1 and 2 are unequal, while records with matching keys but different glcurr
	 * are equal.
	 */
	public boolean equals(Object o) {
		if (o instanceof Kpolpf) {
			boolean isEquals = false;
			// && short-circuits, so the first mismatch ends the test. Each non-null check on o's
			// field runs before that field's equals call, which keeps the comparison from throwing
			// NullPointerException.
			if ((o != null)
					&& (o.getClass().getName()
							.equals(this.getClass().getName()))
					&& (((Kpolpf) o).getGlpolpfx() != null)
					&& (((Kpolpf) o).getGlpolpfx().equals(this.getGlpolpfx()))
					&& (((Kpolpf) o).getGlpolcoy() != null)
					&& (((Kpolpf) o).getGlpolcoy().equals(this.getGlpolcoy()))
					&& (((Kpolpf) o).getGlptype() != null)
					&& (((Kpolpf) o).getGlptype().equals(this.getGlptype()))
					&& (((Kpolpf) o).getGlpolnum() != null)
					&& (((Kpolpf) o).getGlpolnum().equals(this.getGlpolnum()))
					&& (((Kpolpf) o).getGlvflag() != null)
					&& (((Kpolpf) o).getGlvflag().equals(this.getGlvflag()))
					&& (((Kpolpf) o).getGltranno() != null)
					&& (((Kpolpf) o).getGltranno().equals(this.getGltranno()))) {
				isEquals = true;
			}
			return isEquals;
		} else {
			return false;
		}
	}
	
	/**
	 * The hash uses the same six key columns as equals, so equal records hash alike.
	 */
	public int hashCode() {
		// Objects.hash combines the six values in argument order and treats null as 0, so it never
		// throws. If a key field changes while the record is held in a HashSet or used as a
		// HashMap key, the record stays filed under its old hash.
		return Objects.hash(getGlpolpfx(), getGlpolcoy(), getGlptype(), getGlpolnum(), getGlvflag(), getGltranno());
	}

	/**
	 * Like the other static finals, this constant is initialized in textual order during class
	 * loading, so its position after the methods makes no difference to when it is available.
	 */
	public static final String GLEREASON_ADD_CLASS_SCHEDULE_RISETUP = Resource
	.getProperty("ENDORSEMENT_ADD_CLASS_SCHEDULE_RISETUP");
	
	/**
	 * This is the only field that starts as null, and it is not part of equals, hashCode or
	 * toString.
	 */
	private Timestamp datimeOfChdrpf = null;
	
	 public Timestamp getDatimeOfChdrpf() {
   		return datimeOfChdrpf;
   	}

   	/**
   	 * Stores the caller's Timestamp itself, so later changes the caller makes to that object show
   	 * up in this record.
   	 */
   	public void setDatimeOfChdrpf(Timestamp datimeOfChdrpf) {
   		this.datimeOfChdrpf = datimeOfChdrpf;
   	}

	public void setGller(String gller) {
		this.gller = gller;
	}

	public String getGller() {
		return gller;
	}

	public void setGlmer(String glmer) {
		this.glmer = glmer;
	}

	public String getGlmer() {
		return glmer;
	}

	public String getGlpromth() {
		return glpromth;
	}

	public void setGlpromth(String glpromth) {
		this.glpromth = glpromth;
	}

	public String getGlexcmth() {
		return glexcmth;
	}

	public void setGlexcmth(String glexcmth) {
		this.glexcmth = glexcmth;
	}

	/**
	 * glemccbk is copied by clone, but it is not printed by toString and takes no part in
	 * equality.
	 */
	public String getGlemccbk() {
		return glemccbk;
	}

	public void setGlemccbk(String glemccbk) {
		this.glemccbk = glemccbk;
	}

}
