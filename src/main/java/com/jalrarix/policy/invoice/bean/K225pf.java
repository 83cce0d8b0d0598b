/*
 * Holds the fields of one invoice record as a bean, with strings defaulting to empty text and
 * numbers to GlobalConstant defaults. Five of the Integer dates also have a String twin, and the
 * two are set separately, so a caller filling one must fill the other itself. clone copies every
 * field into a new object through the setters, toString lists a subset of them, and equals
 * compares only the runtime class, not the field values.
 */
package com.jalrarix.policy.invoice.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * The toString(value) calls below are inherited from AbstractBaseObject, since this class declares
 * no such helper.
 */
public class K225pf extends AbstractBaseObject  {
	
	/**
	 * A field added to this list also needs a line in clone, or copies will keep only its default.
	 */
	private String        glinvnum  = "";  //청구번호
	private String        glptype   = "";  //인보이스구분
	private String        glpolnum  = "";  //증권번호
	/**
	 * The renewal number is an Integer here while the command beans carry it as a String, so
	 * moving it between them takes a conversion.
	 */
	private Integer       glrenno   = GlobalConstant.DB_DEFAULT_INTEGER;  //갱신차수
	private String        glbranch  = "";  //원래의지사
	private String        glccrnum  = "";  //신용카드번호
	/**
	 * Its text form lives in glccdateStr and is never derived from this value.
	 */
	private Integer       glccdate  = GlobalConstant.DB_DEFAULT_INTEGER;  //신용카드만기일
	private Integer       glcrdate  = GlobalConstant.DB_DEFAULT_INTEGER;  //리바이벌일자
	private String        glholder  = "";  //계약자번호
	private String        glbname   = "";  //계약자명
	private String        glccrdsc  = "";  //신용카드종류
	private String        glagntnum = "";  //모집인번호
	private String        glbroker  = "";  //중개인번호
	/**
	 * gleffdate is the only Integer date here with no matching String field.
	 */
	private Integer       gleffdate = GlobalConstant.DB_DEFAULT_INTEGER;  //원래의계약일자
	private Integer       glinvdate = GlobalConstant.DB_DEFAULT_INTEGER;  //인보이스일자
	private Integer       glcoverfm = GlobalConstant.DB_DEFAULT_INTEGER;  //보장시작일자
	private Integer       glcoverto = GlobalConstant.DB_DEFAULT_INTEGER;  //보장종료일자
	private String        glplan    = "";  //계획번호
	private String        glclass   = "";  //상품코드
	private String        glcoverage= "";  //위험률
	/**
	 * Per the labels, 01 is the main contract sum and 02 to 04 are optional rider sums, all
	 * Double.
	 */
	private Double        glsa01    = GlobalConstant.DB_DEFAULT_DOUBLE;  //주계약SA
	private Double        glsa02    = GlobalConstant.DB_DEFAULT_DOUBLE;  //선택특약SA1
	private Double        glsa03    = GlobalConstant.DB_DEFAULT_DOUBLE;  //선택특약SA2
	private Double        glsa04    = GlobalConstant.DB_DEFAULT_DOUBLE;  //선택특약SA3
	private Integer       gllives01 = GlobalConstant.DB_DEFAULT_INTEGER;  //주생명
	private Integer       gllives02 = GlobalConstant.DB_DEFAULT_INTEGER;  //보조생명
	private Integer       gllives03 = GlobalConstant.DB_DEFAULT_INTEGER;  //관계1
	private Integer       gllives04 = GlobalConstant.DB_DEFAULT_INTEGER;  //관계2
	private Double        glpremrate= GlobalConstant.DB_DEFAULT_DOUBLE;  //단수보월납환산보험료
	/**
	 * The total and monthly premiums are stored independently; nothing here derives one from the
	 * other or from glpremrate.
	 */
	private Double        glprem01  = GlobalConstant.DB_DEFAULT_DOUBLE;  //총보험료
	private Double        glprem02  = GlobalConstant.DB_DEFAULT_DOUBLE;  //월보험료
	private String        glprod    = "";  //상품구분
	private String        glpaymode = "";  //납입방법
	private String        lbranch   = "";  //발행지사
	/**
	 * These String dates are separate from the Integer fields above: setting glinvdate leaves
	 * glinvdateStr unchanged and the reverse, so both must be filled where both are read.
	 */
	private String        glinvdateStr = "";  //인보이스발행일자
	private String        glcoverfmStr = "";  //보장시작일자
	private String        glcovertoStr = "";  //보장종료일자
	private String        glccdateStr  = "";  //신용카드만기일
	private String        glcrdateStr  = "";  //부활일
	private String        seqno    = "";  //발행순번
	private String        glissuser = "";  //인보이스발행자
	private String        lholder   = "";  //수취인
	
	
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

	public String getSeqno() {
		return seqno;
	}
	
	public void setSeqno(String seqno) {
		this.seqno = seqno;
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
	
	/**
	 * Like every setter here, stores the argument without checking it, so passing null replaces
	 * the GlobalConstant default with null.
	 */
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
	
	public Integer getGlccdate() {
		return glccdate;
	}
	
	public void setGlccdate(Integer glccdate) {
		this.glccdate = glccdate;
	}
	
	public Integer getGlcrdate() {
		return glcrdate;
	}
	
	public void setGlcrdate(Integer glcrdate) {
		this.glcrdate = glcrdate;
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
	
	public Integer getGleffdate() {
		return gleffdate;
	}
	
	public void setGleffdate(Integer gleffdate) {
		this.gleffdate = gleffdate;
	}
	
	public Integer getGlinvdate() {
		return glinvdate;
	}
	
	public void setGlinvdate(Integer glinvdate) {
		this.glinvdate = glinvdate;
	}
	
	public Integer getGlcoverfm() {
		return glcoverfm;
	}
	
	/**
	 * Changing glcoverfm leaves glcoverfmStr as it was; both are copied by clone but neither
	 * appears in toString.
	 */
	public void setGlcoverfm(Integer glcoverfm) {
		this.glcoverfm = glcoverfm;
	}
	
	public Integer getGlcoverto() {
		return glcoverto;
	}
	
	public void setGlcoverto(Integer glcoverto) {
		this.glcoverto = glcoverto;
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
	
	public Double getGlsa03() {
		return glsa03;
	}
	
	public void setGlsa03(Double glsa03) {
		this.glsa03 = glsa03;
	}
	
	public Double getGlsa04() {
		return glsa04;
	}
	
	public void setGlsa04(Double glsa04) {
		this.glsa04 = glsa04;
	}
	
	public Integer getGllives01() {
		return gllives01;
	}
	
	public void setGllives01(Integer gllives01) {
		this.gllives01 = gllives01;
	}
	
	public Integer getGllives02() {
		return gllives02;
	}
	
	public void setGllives02(Integer gllives02) {
		this.gllives02 = gllives02;
	}
	
	public Integer getGllives03() {
		return gllives03;
	}
	
	public void setGllives03(Integer gllives03) {
		this.gllives03 = gllives03;
	}
	
	public Integer getGllives04() {
		return gllives04;
	}
	
	public void setGllives04(Integer gllives04) {
		this.gllives04 = gllives04;
	}
	
	public Double getGlpremrate() {
		return glpremrate;
	}
	
	public void setGlpremrate(Double glpremrate) {
		this.glpremrate = glpremrate;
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
	
	public String getGlprod() {
		return glprod;
	}
	
	public void setGlprod(String glprod) {
		this.glprod = glprod;
	}
	
	public String getGlpaymode() {
		return glpaymode;
	}
	
	public void setGlpaymode(String glpaymode) {
		this.glpaymode = glpaymode;
	}
	
	public String getGlccdateStr() {
		return glccdateStr;
	}

	/**
	 * Stores the text as given; no format is checked and glccdate is not updated from it.
	 */
	public void setGlccdateStr(String glccdateStr) {
		this.glccdateStr = glccdateStr;
	}

	public String getGlcoverfmStr() {
		return glcoverfmStr;
	}
	
	public void setGlcoverfmStr(String glcoverfmStr) {
		this.glcoverfmStr = glcoverfmStr;
	}
	
	public String getGlcovertoStr() {
		return glcovertoStr;
	}
	
	public void setGlcovertoStr(String glcovertoStr) {
		this.glcovertoStr = glcovertoStr;
	}
	
	public String getGlcrdateStr() {
		return glcrdateStr;
	}
	
	public void setGlcrdateStr(String glcrdateStr) {
		this.glcrdateStr = glcrdateStr;
	}
	
	public String getGlinvdateStr() {
		return glinvdateStr;
	}
	
	public void setGlinvdateStr(String glinvdateStr) {
		this.glinvdateStr = glinvdateStr;
	}
	
	public String getLbranch() {
		return lbranch;
	}
	
	public void setLbranch(String lbranch) {
		this.lbranch = lbranch;
	}
	
	/**
	 * Starts from the runtime class name, so a subclass prints its own name, then writes
	 * label:value pairs each followed by "|", leaving "|]" at the end. Left out are glrenno,
	 * glcrdate, glagntnum, glcoverfm, glcoverage, glsa04, gllives04, glprod, glissuser, lholder
	 * and all five String dates.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer( getClass().getName() );
		sb.append("[")
		.append("glinvnum:").append(toString(glinvnum)).append("|")
		.append("glptype:").append(toString(glptype)).append("|")
		.append("glpolnum:").append(toString(glpolnum)).append("|")
		.append("glbranch:").append(toString(glbranch)).append("|")
		.append("glccrnum:").append(toString(glccrnum)).append("|")
		.append("glccdate:").append(toString(glccdate)).append("|")
		.append("glholder:").append(toString(glholder)).append("|")
		.append("glbname:").append(toString(glbname)).append("|")
		.append("glccrdsc:").append(toString(glccrdsc)).append("|")
		.append("glbroker:").append(toString(glbroker)).append("|")
		.append("gleffdate:").append(toString(gleffdate)).append("|")
		.append("glinvdate:").append(toString(glinvdate)).append("|")
		.append("glcoverto:").append(toString(glcoverto)).append("|")
		.append("glplan:").append(toString(glplan)).append("|")
		.append("glclass:").append(toString(glclass)).append("|")
		.append("glsa01:").append(toString(glsa01)).append("|")
		.append("glsa02:").append(toString(glsa02)).append("|")
		.append("glsa03:").append(toString(glsa03)).append("|")
		.append("gllives01:").append(toString(gllives01)).append("|")
		.append("gllives02:").append(toString(gllives02)).append("|")
		.append("gllives03:").append(toString(gllives03)).append("|")
		.append("glpremrate:").append(toString(glpremrate)).append("|")
		.append("glprem01:").append(toString(glprem01)).append("|")
		.append("glprem02:").append(toString(glprem02)).append("|")
		.append("glpaymode:").append(toString(glpaymode)).append("|")
		.append("seqno:").append(toString(seqno)).append("|")
		.append("lbranch:").append(toString(lbranch)).append("|")
		.append("]");
		return sb.toString();
	}
	
	@Override
	public Object clone() {
		// Builds the copy with the no-argument constructor instead of super.clone(), so the result
		// is a K225pf even when called on a subclass, and only the fields declared in this class
		// are carried over.
		K225pf rtn = new K225pf();
		// Each of the 42 fields is copied through its getter and setter; the values are String,
		// Integer or Double, which cannot change in place, so sharing them keeps the copy
		// independent of this object.
		rtn.setGlinvnum(getGlinvnum());
		rtn.setGlptype(getGlptype());
		rtn.setGlpolnum(getGlpolnum());
		rtn.setGlrenno(getGlrenno());
		rtn.setGlbranch(getGlbranch());
		rtn.setGlccrnum(getGlccrnum());
		rtn.setGlccdate(getGlccdate());
		rtn.setGlcrdate(getGlcrdate());
		rtn.setGlholder(getGlholder());
		rtn.setGlbname(getGlbname());
		rtn.setGlccrdsc(getGlccrdsc());
		rtn.setGlagntnum(getGlagntnum());
		rtn.setGlbroker(getGlbroker());
		rtn.setGleffdate(getGleffdate());
		rtn.setGlinvdate(getGlinvdate());
		rtn.setGlcoverfm(getGlcoverfm());
		rtn.setGlcoverto(getGlcoverto());
		rtn.setGlplan(getGlplan());
		rtn.setGlclass(getGlclass());
		rtn.setGlcoverage(getGlcoverage());
		rtn.setGlsa01(getGlsa01());
		rtn.setGlsa02(getGlsa02());
		rtn.setGlsa03(getGlsa03());
		rtn.setGlsa04(getGlsa04());
		rtn.setGllives01(getGllives01());
		rtn.setGllives02(getGllives02());
		rtn.setGllives03(getGllives03());
		rtn.setGllives04(getGllives04());
		rtn.setGlpremrate(getGlpremrate());
		rtn.setGlprem01(getGlprem01());
		rtn.setGlprem02(getGlprem02());
		rtn.setGlprod(getGlprod());
		rtn.setGlpaymode(getGlpaymode());
		rtn.setSeqno(getSeqno());
		rtn.setGlissuser(getGlissuser());
		rtn.setLbranch(getLbranch());
		rtn.setLholder(getLholder());
		rtn.setGlinvdateStr(getGlinvdateStr());
		rtn.setGlcoverfmStr(getGlcoverfmStr());
		rtn.setGlcovertoStr(getGlcovertoStr());
		rtn.setGlccdateStr(getGlccdateStr());
		rtn.setGlcrdateStr(getGlcrdateStr());
		
		return rtn;		
	}
	
	
	@Override
	public boolean equals(Object other) {
		// Any two K225pf objects whose runtime class names match are equal whatever their fields
		// hold: records with glinvnum A001 and B002 compare equal, while a K225pf compared with a
		// subclass instance does not, because the names differ.
		if(other instanceof K225pf) {
			if(other == null) return false;
			return other.getClass().getName().equals( getClass().getName() );
		}
		return false;
	}

}
