/*
 * Holds one policy invoice record as a mutable bean: invoice, policy and certificate identifiers,
 * holder and agent details, cover and transaction dates, sums assured and premiums, each with a
 * getter and setter. Dates and the process type are kept as Integer fields, each with a separate
 * String field beside it, and the class never converts between the two, so callers must fill both.
 * clone copies field by field through the accessors, toString prints a pipe-separated subset for
 * logs, and equals matches records on invoice and policy number alone. String fields start as
 * empty strings rather than null, and numeric fields start at the GlobalConstant database
 * defaults.
 */
package com.jalrarix.policy.invoice.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * Extends AbstractBaseObject, whose toString helper is called once per field when toString below
 * builds its text.
 */
public class K228pf extends AbstractBaseObject {

	/**
	 * Invoice number and policy number together are the whole identity used by equals, so changing
	 * either on an object already held in a list changes what contains or indexOf will find for
	 * it.
	 */
	private String glinvnum = ""; // Invoice number
	private String glptype = ""; // Product code
	private String glpolnum = ""; // Policy number
	/**
	 * Integer and Double fields are boxed, and the setters accept null without a check, so any
	 * reader that unboxes one of them into an int or double must allow for a NullPointerException.
	 */
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER; // Reference number
	private String glbranch = ""; // Branch
	private String glccrnum = ""; // Cedant
	private String glholder = ""; // Direct holder
	private String glbname = ""; // Holder name
	private String glccrdsc = "";// Description
	private String glagntnum = ""; // Agent code
	private String glbroker = ""; // Broker
	/**
	 * Dates are held as Integer values; the matching ...Str field further down holds a text form
	 * that is set on its own and is never derived from this value.
	 */
	private Integer glccdate = GlobalConstant.DB_DEFAULT_INTEGER; // Cedant M/S date
	private Integer glcrdate = GlobalConstant.DB_DEFAULT_INTEGER; // Creation date
	private Integer glinvdate = GlobalConstant.DB_DEFAULT_INTEGER; // Invoice date
	private String glcert = ""; // Certificate number
	private String glcertpfix = ""; // Prefix of certificate number
	private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER; // Running sequence of certificate number
	private String glsurname = ""; // Life assured name1
	private String glgivname = ""; // Life assured name2
	private String glplan = ""; // Plan
	private String glclass = ""; // Class
	private String glcoverage = ""; // Coverage
	private Integer gltxdate = GlobalConstant.DB_DEFAULT_INTEGER; // Date of transaction
	private Integer gleffdate = GlobalConstant.DB_DEFAULT_INTEGER; // Date of effective
	private Integer glcoverfm = GlobalConstant.DB_DEFAULT_INTEGER; // Cover date from
	private Integer glcoverto = GlobalConstant.DB_DEFAULT_INTEGER; // Cover date to
	private Integer gldays = GlobalConstant.DB_DEFAULT_INTEGER; // No. of days
	private Integer gltctype = GlobalConstant.DB_DEFAULT_INTEGER; // Type of process
	/**
	 * Sums assured and premiums are Double, so any arithmetic on them carries binary
	 * floating-point rounding rather than exact decimal cents.
	 */
	private Double glsa01 = GlobalConstant.DB_DEFAULT_DOUBLE; // Sum assure class 1
	private Double glsa02 = GlobalConstant.DB_DEFAULT_DOUBLE; // Sum assure class 2
	private Double glprem01 = GlobalConstant.DB_DEFAULT_DOUBLE; // Gross premium MYR (net of tax)
	private Double glprem02 = GlobalConstant.DB_DEFAULT_DOUBLE; // Gross premium USD
	private Double glprem03 = GlobalConstant.DB_DEFAULT_DOUBLE; // Premium for endorsement process type 023/024
	/**
	 * Payment mode has no Integer counterpart; clone copies it, but toString leaves it out.
	 */
	private String glpaymode = "";
	/**
	 * Text forms of the date and process-type fields above. Nothing in this class fills them from
	 * the Integer fields, and clone does not copy them, so a cloned record holds empty strings
	 * here until a caller sets them again.
	 */
	private String glccdateStr = "";
	private String glcrdateStr = "";
	private String glinvdateStr = "";
	private String gltxdateStr = "";
	private String gleffdateStr = "";
	private String glcoverfmStr = "";
	private String glcovertoStr = "";
	private String gltctypeStr = "";

	/**
	 * The sequence number is copied by clone and printed by toString but plays no part in equals,
	 * so two records that differ only here still compare equal.
	 */
	private String seqno = "";
	/**
	 * Carried across by clone but never printed by toString.
	 */
	private String glissuser = "";
	/**
	 * Neither copied by clone nor printed by toString, so it exists only on the instance where it
	 * was set.
	 */
	private String lholder = "";

	public String getLholder() {
		return lholder;
	}

	public void setLholder(String lholder) {
		this.lholder = lholder;
	}

	public String getGlissuser() {
		return glissuser;
	}

	public void setGlissuser(String glissuser) {
		this.glissuser = glissuser;
	}

	public String getGlinvnum() {
		return glinvnum;
	}

	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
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

	public Integer getGlrenno() {
		return glrenno;
	}

	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}

	public String getGlbranch() {
		return glbranch;
	}

	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}

	public String getGlccrnum() {
		return glccrnum;
	}

	public void setGlccrnum(String glccrnum) {
		this.glccrnum = glccrnum;
	}

	public String getGlholder() {
		return glholder;
	}

	public void setGlholder(String glholder) {
		this.glholder = glholder;
	}

	public String getGlbname() {
		return glbname;
	}

	public void setGlbname(String glbname) {
		this.glbname = glbname;
	}

	public String getGlccrdsc() {
		return glccrdsc;
	}

	public void setGlccrdsc(String glccrdsc) {
		this.glccrdsc = glccrdsc;
	}

	public String getGlagntnum() {
		return glagntnum;
	}

	public void setGlagntnum(String glagntnum) {
		this.glagntnum = glagntnum;
	}

	public String getGlbroker() {
		return glbroker;
	}

	public void setGlbroker(String glbroker) {
		this.glbroker = glbroker;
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

	public String getGlsurname() {
		return glsurname;
	}

	public void setGlsurname(String glsurname) {
		this.glsurname = glsurname;
	}

	public String getGlgivname() {
		return glgivname;
	}

	public void setGlgivname(String glgivname) {
		this.glgivname = glgivname;
	}

	public String getGlplan() {
		return glplan;
	}

	public void setGlplan(String glplan) {
		this.glplan = glplan;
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

	public Integer getGldays() {
		return gldays;
	}

	public void setGldays(Integer gldays) {
		this.gldays = gldays;
	}

	public Double getGlsa01() {
		return glsa01;
	}

	public void setGlsa01(Double glsa01) {
		this.glsa01 = glsa01;
	}

	public Double getGlsa02() {
		return glsa02;
	}

	public void setGlsa02(Double glsa02) {
		this.glsa02 = glsa02;
	}

	public Double getGlprem01() {
		return glprem01;
	}

	public void setGlprem01(Double glprem01) {
		this.glprem01 = glprem01;
	}

	public Double getGlprem02() {
		return glprem02;
	}

	public void setGlprem02(Double glprem02) {
		this.glprem02 = glprem02;
	}
	
	/**
	 * Builds text of the form ClassName[name:value|...|] for logging. Only the fields listed below
	 * appear: glrenno, glbname, glccdate, glcertpfix, glplan, gleffdate, gltctype, glprem02,
	 * glpaymode, glissuser, lholder and every ...Str field are left out, so two records that
	 * differ only in those print identical text.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer(this.getClass().getName());
		ret.append("[");
		ret.append("glinvnum:").append(toString(glinvnum)).append("|")
		.append("glptype:").append(toString(glptype)).append("|")
		.append("glpolnum:").append(toString(glpolnum)).append("|");
		ret.append("glbranch:").append(toString(glbranch)).append("|")
		.append("glccrnum:").append(toString(glccrnum)).append("|")
		.append("glholder:").append(toString(glholder)).append("|");
		ret.append("glccrdsc:").append(toString(glccrdsc)).append("|")
		.append("glagntnum:").append(toString(glagntnum)).append("|")
		.append("glbroker:").append(toString(glbroker)).append("|");
		ret.append("glcrdate:").append(toString(glcrdate)).append("|")
		.append("glinvdate:").append(toString(glinvdate)).append("|")
		.append("glcert:").append(toString(glcert)).append("|");
		ret.append("glcertseq:").append(toString(glcertseq)).append("|")
		.append("glsurname:").append(toString(glsurname)).append("|")
		.append("glgivname:").append(toString(glgivname)).append("|");
		ret.append("glclass:").append(toString(glclass)).append("|")
		.append("glcoverage:").append(toString(glcoverage)).append("|")
		.append("gltxdate:").append(toString(gltxdate)).append("|");
		ret.append("glcoverfm:").append(toString(glcoverfm)).append("|")
		.append("glcoverto:").append(toString(glcoverto)).append("|")
		.append("gldays:").append(toString(gldays)).append("|");
		ret.append("glsa01:").append(toString(glsa01)).append("|")
		.append("glsa02:").append(toString(glsa02)).append("|")
		.append("glprem01:").append(toString(glprem01)).append("|");
		ret.append("glprem03:").append(toString(glprem03)).append("|");
		ret.append("seqno:").append(toString(seqno)).append("|");
		// Every entry, the last one included, ends with a bar, so the text always closes as "|]".
		ret.append("]");
		return ret.toString();
	}

	/**
	 * Returns a new K228pf filled through the setters instead of calling super.clone(), so cloning
	 * a subclass instance yields a plain K228pf, and that copy then fails equals against its
	 * source on the class-name test. String, Integer and Double are immutable, so sharing their
	 * references gives an independent copy of those fields. The copy keeps initial values for
	 * every field not set here: lholder, the ...Str fields, and the base-class userProfile,
	 * jobName and datime, which Kindpf's clone does copy.
	 */
	public Object clone() {
		K228pf newData = new K228pf();
		newData.setGlinvnum(getGlinvnum());
		newData.setGlptype(getGlptype());
		newData.setGlpolnum(getGlpolnum());
		newData.setGlrenno(getGlrenno());
		newData.setGlbranch(getGlbranch());
		newData.setGlccrnum(getGlccrnum());
		newData.setGlholder(getGlholder());
		newData.setGlbname(getGlbname());
		newData.setGlccrdsc(getGlccrdsc());
		newData.setGlagntnum(getGlagntnum());
		newData.setGlbroker(getGlbroker());
		newData.setGlccdate(getGlccdate());
		newData.setGlcrdate(getGlcrdate());
		newData.setGlinvdate(getGlinvdate());
		newData.setGlcert(getGlcert());
		newData.setGlcertpfix(getGlcertpfix());
		newData.setGlcertseq(getGlcertseq());
		newData.setGlsurname(getGlsurname());
		newData.setGlgivname(getGlgivname());
		newData.setGlplan(getGlplan());
		newData.setGlclass(getGlclass());
		newData.setGlcoverage(getGlcoverage());
		newData.setGltxdate(getGltxdate());
		newData.setGleffdate(getGleffdate());
		newData.setGlcoverfm(getGlcoverfm());
		newData.setGlcoverto(getGlcoverto());
		newData.setGldays(getGldays());
		newData.setGltctype(getGltctype());
		newData.setGlsa01(getGlsa01());
		newData.setGlsa02(getGlsa02());
		newData.setGlprem01(getGlprem01());
		newData.setGlprem02(getGlprem02());
		newData.setGlpaymode(getGlpaymode());
		newData.setGlprem03(getGlprem03());
		newData.setSeqno(getSeqno());
		newData.setGlissuser(getGlissuser());
		return newData;
	}

	/**
	 * Equality rests on the runtime class, the invoice number and the policy number. Other
	 * invoice data is not compared. A subclass instance passes the instanceof test but fails the
	 * class-name test, so it never equals a plain K228pf.
	 */
	public boolean equals(Object object) {
		if (object instanceof K228pf) {
			K228pf obj = (K228pf) object;
			// Each key comparison is null-safe in both directions: when both invoice numbers are
			// null they match, and a null on one side only fails the test. The policy number
			// follows the same rule, so a fresh pair of beans with empty-string keys compares
			// equal.
			if (obj != null
				&& obj.getClass().getName().equals(this.getClass().getName())
				&& (glinvnum == null ? obj.glinvnum == null : glinvnum.equals(obj.glinvnum))
				&& (glpolnum == null ? obj.glpolnum == null : glpolnum.equals(obj.glpolnum))) {
				return true;
			}
			return false;
		}
		return false;
	}

	public Integer getGlccdate() {
		return glccdate;
	}

	public void setGlccdate(Integer glccdate) {
		this.glccdate = glccdate;
	}

	public String getGlccdateStr() {
		return glccdateStr;
	}

	public void setGlccdateStr(String glccdateStr) {
		this.glccdateStr = glccdateStr;
	}

	public Integer getGlcoverfm() {
		return glcoverfm;
	}

	public void setGlcoverfm(Integer glcoverfm) {
		this.glcoverfm = glcoverfm;
	}

	public String getGlcoverfmStr() {
		return glcoverfmStr;
	}

	public void setGlcoverfmStr(String glcoverfmStr) {
		this.glcoverfmStr = glcoverfmStr;
	}

	public Integer getGlcoverto() {
		return glcoverto;
	}

	public void setGlcoverto(Integer glcoverto) {
		this.glcoverto = glcoverto;
	}

	public String getGlcovertoStr() {
		return glcovertoStr;
	}

	public void setGlcovertoStr(String glcovertoStr) {
		this.glcovertoStr = glcovertoStr;
	}

	public Integer getGlcrdate() {
		return glcrdate;
	}

	public void setGlcrdate(Integer glcrdate) {
		this.glcrdate = glcrdate;
	}

	public String getGlcrdateStr() {
		return glcrdateStr;
	}

	public void setGlcrdateStr(String glcrdateStr) {
		this.glcrdateStr = glcrdateStr;
	}

	public Integer getGleffdate() {
		return gleffdate;
	}

	public void setGleffdate(Integer gleffdate) {
		this.gleffdate = gleffdate;
	}

	public String getGleffdateStr() {
		return gleffdateStr;
	}

	public void setGleffdateStr(String gleffdateStr) {
		this.gleffdateStr = gleffdateStr;
	}

	public Integer getGlinvdate() {
		return glinvdate;
	}

	public void setGlinvdate(Integer glinvdate) {
		this.glinvdate = glinvdate;
	}

	public String getGlinvdateStr() {
		return glinvdateStr;
	}

	public void setGlinvdateStr(String glinvdateStr) {
		this.glinvdateStr = glinvdateStr;
	}

	public Integer getGltctype() {
		return gltctype;
	}

	public void setGltctype(Integer gltctype) {
		this.gltctype = gltctype;
	}

	public String getGltctypeStr() {
		return gltctypeStr;
	}

	public void setGltctypeStr(String gltctypeStr) {
		this.gltctypeStr = gltctypeStr;
	}

	public Integer getGltxdate() {
		return gltxdate;
	}

	public void setGltxdate(Integer gltxdate) {
		this.gltxdate = gltxdate;
	}

	public String getGltxdateStr() {
		return gltxdateStr;
	}

	public void setGltxdateStr(String gltxdateStr) {
		this.gltxdateStr = gltxdateStr;
	}

	public String getGlpaymode() {
		return glpaymode;
	}

	public void setGlpaymode(String glpaymode) {
		this.glpaymode = glpaymode;
	}

	public Double getGlprem03() {
		return glprem03;
	}

	public void setGlprem03(Double glprem03) {
		this.glprem03 = glprem03;
	}

	public String getSeqno() {
		return seqno;
	}

	public void setSeqno(String seqno) {
		this.seqno = seqno;
	}
}
