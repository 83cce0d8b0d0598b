/*
 * A mutable holder for one payment record's values, extending AbstractBaseObject, from which it
 * inherits the userProfile, jobName and datime fields and a toString(Object) helper. Callers fill
 * it through setters and read it through getters, in any order. The other methods build on those
 * accessors: toString writes most fields as labelled text, clone copies every field into a new
 * instance, and equals compares only glpaypfx, glpaycoy, glpaynum and glsrvbrch. No method
 * validates, converts or cross-checks field values.
 */
package com.jalrarix.artran.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kchqpf extends AbstractBaseObject {

	/* Public attributes */
	public static final String DEFAULT_PAYPFX = "PY";
	public static final String PAY_STAT = "PR";
	public static final String CANCELLED_CLAIM = "RC";

	/* Private attributes */
	private String glpaypfx = "";
	private String glpaycoy = "";
	private String glpaynum = "";
	private String glsrvbrch = "";
	private String glpaystat = "";
	private String glpaymeth = "";
	/**
	 * The amount is a boxed Double, so setGlpayamt(null) is accepted. It starts at
	 * GlobalConstant.DB_DEFAULT_DOUBLE, not at null.
	 */
	private Double glpayamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glcurr = "";
	private String glbankcode = "";
	/**
	 * Dates and times in this group are Integers. Nothing here checks their format or range.
	 */
	private Integer glpaydate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glpayename = "";
	private String glchqnum = "";
	private String glauthuser = "";
	private Integer glauthdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glauthtime = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glprtdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gljobno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glchqseq = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glclntpfx = "";
	private String glclntcoy = "";
	private String glclntnum = "";
	private String glrefno = "";
	private String glacno = "";
	private String glfacthous = "";
	private Integer gldcextdte = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glcanuser = "";
	private Integer glcandate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glcantime = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glcanreasn = "";
	private String glclaim = "";
	private String glpolnum = "";
	private String glhospcd = "";
	/**
	 * These range bounds are Strings, while glpaydate is an Integer; nothing in this class
	 * converts between them. Like showCancelledClaim and exactMatch below, they take no part in
	 * equals or toString, but clone copies them.
	 */
	private String glpaydateFrom = "";
	private String glpaydateTo = "";
	private String glpaynumFrom = "";
	private String glpaynumTo = "";
	private String showCancelledClaim = "";
	private String exactMatch = "";
	private String glappuser = "";
	private Integer glappdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glapptime = "";
	private String glpdreason = "";
	private String glautopay = "";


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

	public String getGlsrvbrch() {
		return glsrvbrch;
	}

	public void setGlsrvbrch(String glsrvbrch) {
		this.glsrvbrch = glsrvbrch;
	}

	public String getGlpaystat() {
		return glpaystat;
	}

	public void setGlpaystat(String glpaystat) {
		this.glpaystat = glpaystat;
	}

	public String getGlpaymeth() {
		return glpaymeth;
	}

	public void setGlpaymeth(String glpaymeth) {
		this.glpaymeth = glpaymeth;
	}

	public Double getGlpayamt() {
		return glpayamt;
	}

	public void setGlpayamt(Double glpayamt) {
		this.glpayamt = glpayamt;
	}

	public String getGlcurr() {
		return glcurr;
	}

	public void setGlcurr(String glcurr) {
		this.glcurr = glcurr;
	}

	public String getGlbankcode() {
		return glbankcode;
	}

	public void setGlbankcode(String glbankcode) {
		this.glbankcode = glbankcode;
	}

	public Integer getGlpaydate() {
		return glpaydate;
	}

	public void setGlpaydate(Integer glpaydate) {
		this.glpaydate = glpaydate;
	}

	public String getGlpayename() {
		return glpayename;
	}

	public void setGlpayename(String glpayename) {
		this.glpayename = glpayename;
	}

	public String getGlchqnum() {
		return glchqnum;
	}

	public void setGlchqnum(String glchqnum) {
		this.glchqnum = glchqnum;
	}

	public String getGlauthuser() {
		return glauthuser;
	}

	public void setGlauthuser(String glauthuser) {
		this.glauthuser = glauthuser;
	}

	public Integer getGlauthdate() {
		return glauthdate;
	}

	public void setGlauthdate(Integer glauthdate) {
		this.glauthdate = glauthdate;
	}

	public Integer getGlauthtime() {
		return glauthtime;
	}

	public void setGlauthtime(Integer glauthtime) {
		this.glauthtime = glauthtime;
	}

	public Integer getGlprtdate() {
		return glprtdate;
	}

	public void setGlprtdate(Integer glprtdate) {
		this.glprtdate = glprtdate;
	}

	public Integer getGljobno() {
		return gljobno;
	}

	public void setGljobno(Integer gljobno) {
		this.gljobno = gljobno;
	}

	public Integer getGlchqseq() {
		return glchqseq;
	}

	public void setGlchqseq(Integer glchqseq) {
		this.glchqseq = glchqseq;
	}

	public String getGlclntpfx() {
		return glclntpfx;
	}

	public void setGlclntpfx(String glclntpfx) {
		this.glclntpfx = glclntpfx;
	}

	public String getGlclntcoy() {
		return glclntcoy;
	}

	public void setGlclntcoy(String glclntcoy) {
		this.glclntcoy = glclntcoy;
	}

	public String getGlclntnum() {
		return glclntnum;
	}

	public void setGlclntnum(String glclntnum) {
		this.glclntnum = glclntnum;
	}

	public String getGlrefno() {
		return glrefno;
	}

	public void setGlrefno(String glrefno) {
		this.glrefno = glrefno;
	}

	public String getGlacno() {
		return glacno;
	}

	public void setGlacno(String glacno) {
		this.glacno = glacno;
	}

	public String getGlfacthous() {
		return glfacthous;
	}

	public void setGlfacthous(String glfacthous) {
		this.glfacthous = glfacthous;
	}

	public Integer getGldcextdte() {
		return gldcextdte;
	}

	public void setGldcextdte(Integer gldcextdte) {
		this.gldcextdte = gldcextdte;
	}

	public Integer getGlcandate() {
		return glcandate;
	}

	public void setGlcandate(Integer glcandate) {
		this.glcandate = glcandate;
	}

	public String getGlcanuser() {
		return glcanuser;
	}

	public void setGlcanuser(String glcanuser) {
		this.glcanuser = glcanuser;
	}

	public Integer getGlcantime() {
		return glcantime;
	}

	public void setGlcantime(Integer glcantime) {
		this.glcantime = glcantime;
	}

	public String getGlcanreasn() {
		return glcanreasn;
	}

	public void setGlcanreasn(String glcanreasn) {
		this.glcanreasn = glcanreasn;
	}

	public String getGlclaim() {
		return glclaim;
	}

	public void setGlclaim(String glclaim) {
		this.glclaim = glclaim;
	}

	public String getGlpolnum() {
		return glpolnum;
	}

	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	/**
	 * Builds the text field by field in a fixed order. The result starts with the class name,
	 * wraps the values in square brackets, writes each as label:value and ends every value with
	 * "|". For example, a fresh object with glpaypfx "PY" gives
	 * com.jalrarix.artran.bean.Kchqpf[glpaypfx:PY|glpaycoy:|...|datime:...|]. Each value goes
	 * through the inherited toString(Object) helper.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getClass().getName()).append("[");
		buffer.append("glpaypfx:").append(toString(this.glpaypfx)).append("|");
		buffer.append("glpaycoy:").append(toString(this.glpaycoy)).append("|");
		buffer.append("glpaynum:").append(toString(this.glpaynum)).append("|");
		buffer.append("glsrvbrch:").append(toString(this.glsrvbrch)).append("|");
		buffer.append("glpaystat:").append(toString(this.glpaystat)).append("|");
		buffer.append("glpaymeth:").append(toString(this.glpaymeth)).append("|");
		buffer.append("glpayamt:").append(toString(this.glpayamt)).append("|");
		buffer.append("glcurr:").append(toString(this.glcurr)).append("|");
		buffer.append("glbankcode:").append(toString(this.glbankcode)).append("|");
		buffer.append("glpaydate:").append(toString(this.glpaydate)).append("|");
		buffer.append("glpayename:").append(toString(this.glpayename)).append("|");
		buffer.append("glchqnum:").append(toString(this.glchqnum)).append("|");
		buffer.append("glauthuser:").append(toString(this.glauthuser)).append("|");
		buffer.append("glauthdate:").append(toString(this.glauthdate)).append("|");
		buffer.append("glauthtime:").append(toString(this.glauthtime)).append("|");
		buffer.append("glprtdate:").append(toString(this.glprtdate)).append("|");
		buffer.append("gljobno:").append(toString(this.gljobno)).append("|");
		buffer.append("glchqseq:").append(toString(this.glchqseq)).append("|");
		buffer.append("glclntpfx:").append(toString(this.glclntpfx)).append("|");
		buffer.append("glclntcoy:").append(toString(this.glclntcoy)).append("|");
		buffer.append("glclntnum:").append(toString(this.glclntnum)).append("|");
		buffer.append("glrefno:").append(toString(this.glrefno)).append("|");
		buffer.append("glacno:").append(toString(this.glacno)).append("|");
		buffer.append("glfacthous:").append(toString(this.glfacthous)).append("|");
		// toString writes no glclaim, glpolnum, glhospcd, approval, glpdreason, glautopay, range,
		// showCancelledClaim or exactMatch values. A field added to this class shows up here only
		// if it gets its own append line.
		buffer.append("glcanuser:").append(toString(this.glcanuser)).append("|");
		buffer.append("glcandate:").append(toString(this.glcandate)).append("|");
		buffer.append("glcantime:").append(toString(this.glcantime)).append("|");
		buffer.append("glcanreasn:").append(toString(this.glcanreasn)).append("|");
		buffer.append("gldcextdte:").append(toString(this.gldcextdte)).append("|");
		// These three values are fields inherited from AbstractBaseObject, which is why they are
		// read directly rather than through getters.
		buffer.append("userProfile:").append(toString(this.userProfile)).append("|");
		buffer.append("jobName:").append(toString(this.jobName)).append("|");
		buffer.append("datime:").append(toString(this.datime)).append("|");
		// The last value also ends in "|", so the text closes with "|]".
		buffer.append("]");

		return buffer.toString();
	}

	/**
	 * Builds the copy with new Kchqpf() instead of super.clone(), so the result is always a plain
	 * Kchqpf even when the source is a subclass. Each value is copied as a reference through its
	 * setter. For the String, Integer and Double fields this gives an independent copy, because
	 * those types are immutable. A field added to the class must also get a line here, or the copy
	 * keeps that field's default.
	 */
	public Object clone() {
		Kchqpf object = new Kchqpf();
		
		object.setGlpaypfx(this.getGlpaypfx());
		object.setGlpaycoy(this.getGlpaycoy());
		object.setGlpaynum(this.getGlpaynum());
		object.setGlsrvbrch(this.getGlsrvbrch());
		object.setGlpaystat(this.getGlpaystat());
		object.setGlpaymeth(this.getGlpaymeth());
		object.setGlpayamt(this.getGlpayamt());
		object.setGlcurr(this.getGlcurr());
		object.setGlbankcode(this.getGlbankcode());
		object.setGlpaydate(this.getGlpaydate());
		object.setGlpayename(this.getGlpayename());
		object.setGlchqnum(this.getGlchqnum());
		object.setGlauthuser(this.getGlauthuser());
		object.setGlauthdate(this.getGlauthdate());
		object.setGlauthtime(this.getGlauthtime());
		object.setGlprtdate(this.getGlprtdate());
		object.setGljobno(this.getGljobno());
		object.setGlchqseq(this.getGlchqseq());
		object.setGlclntpfx(this.getGlclntpfx());
		object.setGlclntcoy(this.getGlclntcoy());
		object.setGlclntnum(this.getGlclntnum());
		object.setGlrefno(this.getGlrefno());
		object.setGlacno(this.getGlacno());
		object.setGlfacthous(this.getGlfacthous());
		object.setGldcextdte(this.getGldcextdte());
		// The inherited audit values are copied too, through the setters AbstractBaseObject
		// provides.
		object.setUserProfile(this.getUserProfile());
		object.setJobName(this.getJobName());
		object.setDatime(this.getDatime());
		object.setGlcandate(this.getGlcandate());
		object.setGlcanreasn(this.getGlcanreasn());
		object.setGlcantime(this.getGlcantime());
		object.setGlcanuser(this.getGlcanuser());
		object.setGlpolnum(this.getGlpolnum());
		object.setGlclaim(this.getGlclaim());
		object.setGlappuser(this.getGlappuser());
		object.setGlappdate(this.getGlappdate());
		object.setGlapptime(this.getGlapptime());
		object.setGlpdreason(this.getGlpdreason());
		object.setGlhospcd(this.getGlhospcd());
		object.setGlpaydateFrom(this.getGlpaydateFrom());
		object.setGlpaydateTo(this.getGlpaydateTo());
		object.setGlpaynumFrom(this.getGlpaynumFrom());
		object.setGlpaynumTo(this.getGlpaynumTo());
		object.setGlautopay(this.getGlautopay());
		object.setShowCancelledClaim(this.getShowCancelledClaim());
		object.setExactMatch(this.getExactMatch());
		
		return object;
				
	}
	
	/**
	 * Equality rests on a four-part key: glpaypfx, glpaycoy, glpaynum and glsrvbrch. Every other
	 * field is ignored, so two records with the same key but different amounts are equal. Each key
	 * field of o must be non-null, and it is compared with o's value as the receiver of equals().
	 * If any key field of o is null, the result is false, even when o is this object. Requiring
	 * the exact same class name means a subclass instance never equals a Kchqpf.
	 */
	public boolean equals(Object o) {
		if (o instanceof Kchqpf) {
			// Example: this = (PY, 1, 00012345, 10) and o = (PY, 1, 00012345, 10) gives true.
			// Changing o's branch to 20 gives false at the last comparison, before any other field
			// matters.
			return o != null
					&& o.getClass().getName().equals(this.getClass().getName())
					&& ((Kchqpf) o).getGlpaypfx() != null
					&& ((Kchqpf) o).getGlpaypfx().equals(this.getGlpaypfx())
					&& ((Kchqpf) o).getGlpaycoy() != null
					&& ((Kchqpf) o).getGlpaycoy().equals(this.getGlpaycoy())
					&& ((Kchqpf) o).getGlpaynum() != null
					&& ((Kchqpf) o).getGlpaynum().equals(this.getGlpaynum())
					&& ((Kchqpf) o).getGlsrvbrch() != null
					&& ((Kchqpf) o).getGlsrvbrch().equals(this.getGlsrvbrch());
		} else {
			return false;
		}
	}

	public Integer getGlappdate() {
		return glappdate;
	}

	public void setGlappdate(Integer glappdate) {
		this.glappdate = glappdate;
	}

	public String getGlapptime() {
		return glapptime;
	}

	public void setGlapptime(String glapptime) {
		this.glapptime = glapptime;
	}

	public String getGlappuser() {
		return glappuser;
	}

	public void setGlappuser(String glappuser) {
		this.glappuser = glappuser;
	}

	public String getGlpdreason() {
		return glpdreason;
	}

	public void setGlpdreason(String glpdreason) {
		this.glpdreason = glpdreason;
	}

	public String getGlhospcd() {
		return glhospcd;
	}

	public void setGlhospcd(String glhospcd) {
		this.glhospcd = glhospcd;
	}

	/**
	 * Returns the stored text unchanged. Any parsing into the Integer form used by glpaydate
	 * happens outside this class.
	 */
	public String getGlpaydateFrom() {
		return glpaydateFrom;
	}

	public void setGlpaydateFrom(String glpaydateFrom) {
		this.glpaydateFrom = glpaydateFrom;
	}

	public String getGlpaydateTo() {
		return glpaydateTo;
	}

	public void setGlpaydateTo(String glpaydateTo) {
		this.glpaydateTo = glpaydateTo;
	}

	public String getGlpaynumFrom() {
		return glpaynumFrom;
	}

	public void setGlpaynumFrom(String glpaynumFrom) {
		this.glpaynumFrom = glpaynumFrom;
	}

	public String getGlpaynumTo() {
		return glpaynumTo;
	}

	public void setGlpaynumTo(String glpaynumTo) {
		this.glpaynumTo = glpaynumTo;
	}

	public String getShowCancelledClaim() {
		return showCancelledClaim;
	}

	public void setShowCancelledClaim(String showCancelledClaim) {
		this.showCancelledClaim = showCancelledClaim;
	}

	public String getExactMatch() {
		return exactMatch;
	}

	public void setExactMatch(String exactMatch) {
		this.exactMatch = exactMatch;
	}

	public String getGlautopay() {
		return glautopay;
	}

	public void setGlautopay(String glautopay) {
		this.glautopay = glautopay;
	}


}
