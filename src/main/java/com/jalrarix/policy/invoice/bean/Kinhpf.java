/*
 * Holds one invoice journal record as a mutable bean of String, Integer and Double fields, each
 * read and written through its own getter and setter with no checks on the values passed in.
 * Callers fill a bean field by field. clone copies every field declared here, plus userProfile,
 * jobName and datime, into a new instance. equals treats two beans as the same record when their
 * invoice prefix, company and number match, and toString renders a fixed subset of fields as text.
 * Static String constants supply single-letter codes and default values.
 */
package com.jalrarix.policy.invoice.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;

/**
 * Invoice Journal Details
 */
public class Kinhpf extends AbstractBaseObject {

	//Data Member
	/**
	 * Prefix
	 */
    private String glinvpfx = "";
    /**
     * Company
     */
	private String glinvcoy = "";
	/**
	 * Invoice no
	 */
	private String glinvnum = "";
	/**
	 * Like those above, each field from here on starts at "" for text or at
	 * GlobalConstant.DB_DEFAULT_INTEGER or DB_DEFAULT_DOUBLE for numbers, so a new bean holds no
	 * nulls until a setter is given one.
	 */
	private String glptype = "";
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glpolnum = "";
	/**
	 * Numbers use Integer and Double wrappers rather than primitives, so a setter can store null;
	 * a caller that unboxes such a value then gets a NullPointerException.
	 */
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glbranch = "";
	private String glccrnum = "";
	private String glchrgto = "";
	private String glcert = "";
	private String glcertpfix = "";
	private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glinvdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glinvtype = "";
	private String glinvstat = "";
	private Integer glcoverfm = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glcoverto = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glcontra = "";
	private Double glrefund = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glreserve = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glibnr = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glcurr = "";
	private Double glcrate = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glarnum = "";
	private Integer glardate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Double glnewprem = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glnewcomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Integer glsaextdte = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glstaxdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glridate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glrtxnum = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gltotcert = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glricdte = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glripdte = GlobalConstant.DB_DEFAULT_INTEGER;
	private String gldivcode = "";
	private String glagntcls = "";
	private String glcedcpfx = "";
	private String glcedccoy = "";
	private String glcedcnum = "";
	private String glissuser = "";
	private Integer batcactyr = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer batcactmn = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glsundte = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glrvdate = GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * Single-letter codes named for glinvtype; setGlinvtype stores any string, so matching against
	 * these is left to callers.
	 */
	public static final String GLINVTYPE_Y =  "Y";
	public static final String GLINVTYPE_X =  "X";
	
	//Default Member
	public static final String DEFAULT_GLINVPFX = Resource.getProperty("DEFAULT_INVOICE_PREFIX");
	/**
	 * Not applied by the constructor, so a new bean still has an empty glinvcoy until setGlinvcoy
	 * is called.
	 */
	public static final String DEFAULT_GLINVCOY = GlobalConstant.COMPANY_NUMBER_DEFAULT;
	/**
	 * Takes its value from Kbrcpf.BASE_BRANCH_CODE, so it follows whatever that class defines.
	 */
	public static final String DEFAULT_BRANCH_FOR_HOLDER = Kbrcpf.BASE_BRANCH_CODE;
	
    public static final String LIST_SCHEDULE = "LS";
    
    //Constant For Invoice Type
    public static final String GLINVTYPE_ER = "E";
    public static final String INVOICE_CONTRA_TYPE = "C";
    public static final String INVOICE_ER_TYPE = "E";
	public static final String INVOICE_OR_COMM_TYPE = "O";
    
	/**
	 * Leaves every field at its declared initial value; none of the DEFAULT_ constants is assigned
	 * here.
	 */
	public Kinhpf(){
	}
	
	public String getGlinvpfx() {
		return glinvpfx;
	}

	/**
	 * Stores the value as given, null included; this field is part of the equals key, so changing
	 * it on a bean already held in a collection changes which beans it matches.
	 */
	public void setGlinvpfx(String glinvpfx) {
		this.glinvpfx = glinvpfx;
	}

	public String getGlinvcoy() {
		return glinvcoy;
	}

	/**
	 * Second part of the equals key, after glinvpfx; a null here makes this bean unequal to any
	 * bean it is passed to.
	 */
	public void setGlinvcoy(String glinvcoy) {
		this.glinvcoy = glinvcoy;
	}

	public String getGlinvnum() {
		return glinvnum;
	}

	/**
	 * Third and last part of the equals key; the beans "P","1","100" and "P","1","101" are unequal
	 * even if every other field matches.
	 */
	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}

	public String getGlptype() {
		return glptype;
	}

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

	/**
	 * Returns the stored wrapper. Because the field starts at DB_DEFAULT_INTEGER, a caller cannot
	 * tell an unset value from one explicitly set to that same number.
	 */
	public Integer getGlrenno() {
		return glrenno;
	}

	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}

	public Integer getGltranno() {
		return gltranno;
	}

	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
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

	public String getGlchrgto() {
		return glchrgto;
	}

	public void setGlchrgto(String glchrgto) {
		this.glchrgto = glchrgto;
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

	public Integer getGlinvdate() {
		return glinvdate;
	}

	public void setGlinvdate(Integer glinvdate) {
		this.glinvdate = glinvdate;
	}

	public String getGlinvtype() {
		return glinvtype;
	}

	public void setGlinvtype(String glinvtype) {
		this.glinvtype = glinvtype;
	}

	public String getGlinvstat() {
		return glinvstat;
	}

	public void setGlinvstat(String glinvstat) {
		this.glinvstat = glinvstat;
	}

	public Integer getGlcoverfm() {
		return glcoverfm;
	}

	public void setGlcoverfm(Integer glcoverfm) {
		this.glcoverfm = glcoverfm;
	}

	public Integer getGlcoverto() {
		return glcoverto;
	}

	public void setGlcoverto(Integer glcoverto) {
		this.glcoverto = glcoverto;
	}

	public String getGlcontra() {
		return glcontra;
	}

	public void setGlcontra(String glcontra) {
		this.glcontra = glcontra;
	}

	/**
	 * Returns the Double exactly as stored, with no rounding; clone passes this same boxed value
	 * to the copy.
	 */
	public Double getGlrefund() {
		return glrefund;
	}

	public void setGlrefund(Double glrefund) {
		this.glrefund = glrefund;
	}

	public Double getGlreserve() {
		return glreserve;
	}

	public void setGlreserve(Double glreserve) {
		this.glreserve = glreserve;
	}

	public Double getGlibnr() {
		return glibnr;
	}

	public void setGlibnr(Double glibnr) {
		this.glibnr = glibnr;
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

	public String getGlarnum() {
		return glarnum;
	}

	public void setGlarnum(String glarnum) {
		this.glarnum = glarnum;
	}

	public Integer getGlardate() {
		return glardate;
	}

	public void setGlardate(Integer glardate) {
		this.glardate = glardate;
	}

	public Double getGlnewprem() {
		return glnewprem;
	}

	public void setGlnewprem(Double glnewprem) {
		this.glnewprem = glnewprem;
	}

	public Double getGlnewcomm() {
		return glnewcomm;
	}

	public void setGlnewcomm(Double glnewcomm) {
		this.glnewcomm = glnewcomm;
	}

	public Integer getGlsaextdte() {
		return glsaextdte;
	}

	public void setGlsaextdte(Integer glsaextdte) {
		this.glsaextdte = glsaextdte;
	}

	public Integer getGlstaxdate() {
		return glstaxdate;
	}

	public void setGlstaxdate(Integer glstaxdate) {
		this.glstaxdate = glstaxdate;
	}

	public Integer getGlridate() {
		return glridate;
	}

	public void setGlridate(Integer glridate) {
		this.glridate = glridate;
	}

	public Integer getGlrtxnum() {
		return glrtxnum;
	}

	public void setGlrtxnum(Integer glrtxnum) {
		this.glrtxnum = glrtxnum;
	}

	public Integer getGltotcert() {
		return gltotcert;
	}

	public void setGltotcert(Integer gltotcert) {
		this.gltotcert = gltotcert;
	}

	public Integer getGlricdte() {
		return glricdte;
	}

	public void setGlricdte(Integer glricdte) {
		this.glricdte = glricdte;
	}

	public Integer getGlripdte() {
		return glripdte;
	}

	public void setGlripdte(Integer glripdte) {
		this.glripdte = glripdte;
	}
	
	public String getGldivcode() {
		return gldivcode;
	}

	public void setGldivcode(String gldivcode) {
		this.gldivcode = gldivcode;
	}

	public String getGlagntcls() {
		return glagntcls;
	}

	public void setGlagntcls(String glagntcls) {
		this.glagntcls = glagntcls;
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

	public String getGlissuser() {
		return glissuser;
	}

	public void setGlissuser(String glissuser) {
		this.glissuser = glissuser;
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

	public Integer getGlsundte() {
		return glsundte;
	}

	public void setGlsundte(Integer glsundte) {
		this.glsundte = glsundte;
	}

	/**
	 * Writes the class name and then name:value pairs, each ending in "|", inside brackets, e.g.
	 * "com.jalrarix.policy.invoice.bean.Kinhpf[glinvpfx:...|...|datime:...|]". Only the listed fields
	 * appear. glptype, glrenno, glchrgto, glinvdate, glcoverto, glibnr, glardate, glstaxdate,
	 * glricdte, glcedcpfx, batcactmn, glsundte and the transient fields are left out, so two beans
	 * with equal output can still differ.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer(this.getClass().getName());
		buffer.append("[");
		// toString(value) is the one-argument overload inherited from AbstractBaseObject, so how
		// null or numbers appear in the text is decided there.
		buffer.append("glinvpfx:").append(toString(glinvpfx)).append(
				"|");
		buffer.append("glinvcoy:").append(toString(glinvcoy)).append(
				"|");
		buffer.append("glinvnum:").append(toString(glinvnum)).append(
		"|");
		buffer.append("glpolpfx:").append(toString(glpolpfx)).append(
				"|");
		buffer.append("glpolcoy:").append(toString(glpolcoy)).append(
				"|");
		buffer.append("glpolnum:").append(toString(glpolnum)).append(
				"|");
		buffer.append("gltranno:").append(toString(gltranno)).append(
		"|");
		buffer.append("glbranch:").append(toString(glbranch)).append(
				"|");
		buffer.append("glccrnum:").append(toString(glccrnum)).append(
				"|");		
		buffer.append("glcert:").append(toString(glcert)).append(
				"|");
		buffer.append("glcertpfix:").append(toString(glcertpfix)).append(
				"|");
		buffer.append("glcertseq:").append(toString(glcertseq)).append(
				"|");		
		buffer.append("glinvtype:").append(toString(glinvtype)).append(
				"|");
		buffer.append("glinvstat:").append(toString(glinvstat)).append(
				"|");
		buffer.append("glcoverfm:").append(toString(glcoverfm)).append(
				"|");
		buffer.append("glcontra:").append(toString(glcontra)).append(
				"|");		
		buffer.append("glrefund:").append(toString(glrefund)).append(
				"|");
		buffer.append("glreserve:").append(toString(glreserve)).append(
				"|");
		buffer.append("glcurr:").append(toString(glcurr)).append(
		"|");		
		buffer.append("glcrate:").append(toString(glcrate)).append(
				"|");
		buffer.append("glarnum:").append(toString(glarnum)).append(
				"|");
		buffer.append("glnewprem:").append(toString(glnewprem)).append(
		"|");
		buffer.append("glnewcomm:").append(toString(glnewcomm)).append(
				"|");
		buffer.append("glsaextdte:").append(toString(glsaextdte)).append(
				"|");
		buffer.append("glridate:").append(toString(glridate)).append(
		"|");
		buffer.append("glrtxnum:").append(toString(glrtxnum)).append(
				"|");
		buffer.append("gltotcert:").append(toString(gltotcert)).append(
				"|");
		buffer.append("glripdte:").append(toString(glripdte)).append(
		"|");
		buffer.append("gldivcode:").append(toString(gldivcode)).append(
				"|");
		buffer.append("glagntcls:").append(toString(glagntcls)).append(
				"|");
		buffer.append("glcedccoy:").append(toString(glcedccoy)).append(
		"|");
		buffer.append("glcedcnum:").append(toString(glcedcnum)).append(
				"|");
		buffer.append("glissuser:").append(toString(glissuser)).append(
				"|");
		buffer.append("batcactyr:").append(toString(batcactyr)).append(
		"|");
		// userProfile and jobName are inherited fields. Here and below they are mixed in among
		// this class's own fields, so the output does not follow declaration order.
		buffer.append("userProfile:").append(toString(userProfile)).append(
				"|");
		buffer.append("jobName:").append(toString(jobName)).append(
				"|");
		// glrvdate is written between jobName and datime rather than beside the other gl fields,
		// so code that splits the text on "|" cannot rely on field position.
		buffer.append("glrvdate:").append(toString(glrvdate)).append(
		"|");
		buffer.append("datime:").append(toString(datime)).append(
				"|");
		buffer.append("]");
		
		return buffer.toString();
	}

	/**
	 * Builds the copy with new Kinhpf() and the setters instead of super.clone(), so no
	 * CloneNotSupportedException can arise. The copy is always a plain Kinhpf, even when called on
	 * a subclass; equals then returns false for that pair because the class names differ.
	 */
	public Object clone() {
		Kinhpf kinhpf = new Kinhpf();
		// Each value copied is a String, Integer or Double, all immutable, so the original and the
		// copy share references yet stay independent: a later setter on one leaves the other
		// unchanged.
		kinhpf.setGlinvpfx(this.getGlinvpfx());
		kinhpf.setGlinvcoy(this.getGlinvcoy());
		kinhpf.setGlinvnum(this.getGlinvnum());
		kinhpf.setGlptype(this.getGlptype());
		kinhpf.setGlpolpfx(this.getGlpolpfx());
		kinhpf.setGlpolcoy(this.getGlpolcoy());
		kinhpf.setGlpolnum(this.getGlpolnum());
		kinhpf.setGlrenno(this.getGlrenno());
		kinhpf.setGltranno(this.getGltranno());
		kinhpf.setGlbranch(this.getGlbranch());
		kinhpf.setGlccrnum(this.getGlccrnum());
		kinhpf.setGlchrgto(this.getGlchrgto());
		kinhpf.setGlcert(this.getGlcert());
		kinhpf.setGlcertpfix(this.getGlcertpfix());
		kinhpf.setGlcertseq(this.getGlcertseq());
		kinhpf.setGlinvdate(this.getGlinvdate());
		kinhpf.setGlinvtype(this.getGlinvtype());
		kinhpf.setGlinvstat(this.getGlinvstat());
		kinhpf.setGlcoverfm(this.getGlcoverfm());
		kinhpf.setGlcoverto(this.getGlcoverto());
		kinhpf.setGlcontra(this.getGlcontra());
		kinhpf.setGlrefund(this.getGlrefund());
		kinhpf.setGlreserve(this.getGlreserve());
		kinhpf.setGlibnr(this.getGlibnr());
		kinhpf.setGlcurr(this.getGlcurr());
		kinhpf.setGlcrate(this.getGlcrate());
		kinhpf.setGlarnum(this.getGlarnum());
		kinhpf.setGlardate(this.getGlardate());
		kinhpf.setGlnewprem(this.getGlnewprem());
		kinhpf.setGlnewcomm(this.getGlnewcomm());
		kinhpf.setGlsaextdte(this.getGlsaextdte());
		kinhpf.setGlstaxdate(this.getGlstaxdate());
		kinhpf.setGlridate(this.getGlridate());
		kinhpf.setGlrtxnum(this.getGlrtxnum());
		kinhpf.setGltotcert(this.getGltotcert());
		kinhpf.setGlricdte(this.getGlricdte());
		kinhpf.setGlripdte(this.getGlripdte());
		// The five transient display fields are copied as well, although equals and toString never
		// read them.
		kinhpf.setLsurname(this.getLsurname());
		kinhpf.setAgntnum(this.getAgntnum());
		kinhpf.setDescStatus(this.getDescStatus());
		kinhpf.setAgnt_nm(this.getAgnt_nm());
		kinhpf.setPoholder_nm(this.getPoholder_nm());
		kinhpf.setGldivcode(this.getGldivcode());
		kinhpf.setGlagntcls(this.getGlagntcls());
		kinhpf.setGlcedcpfx(this.getGlcedcpfx());
		kinhpf.setGlcedccoy(this.getGlcedccoy());
		kinhpf.setGlcedcnum(this.getGlcedcnum());
		kinhpf.setGlissuser(this.getGlissuser());
		kinhpf.setBatcactyr(this.getBatcactyr());
		kinhpf.setBatcactmn(this.getBatcactmn());
		kinhpf.setGlsundte(this.getGlsundte());
		// Of the inherited state, only these three values are carried over; any other inherited
		// field keeps the new bean's initial value.
		kinhpf.setUserProfile(this.getUserProfile());
		kinhpf.setJobName(this.getJobName());
		kinhpf.setDatime(this.getDatime());
		kinhpf.setGlrvdate(this.getGlrvdate());
		return kinhpf;
	}
	
	/**
	 * Matches on invoice prefix, company and number alone, so two beans with glinvpfx "P",
	 * glinvcoy "1" and glinvnum "100" are equal even when their amounts, status or dates differ.
	 */
	public boolean equals(Object obj) {
		// instanceof is false for null, so a null argument returns false here before any cast is
		// attempted.
		if (obj instanceof Kinhpf == false) {
			return false;
		}
		// obj != null always holds by this point. The class-name test rejects a subclass instance
		// that passed instanceof. Each key field of obj must be non-null, so a null key on the
		// argument makes the result false whatever this bean holds.
		return 	obj != null &&
		obj.getClass().getName().equals(this.getClass().getName()) &&
		((Kinhpf)obj).getGlinvpfx() != null &&
		((Kinhpf)obj).getGlinvpfx().equals(this.getGlinvpfx()) &&
		((Kinhpf)obj).getGlinvcoy() != null &&
		((Kinhpf)obj).getGlinvcoy().equals(this.getGlinvcoy()) &&
		((Kinhpf)obj).getGlinvnum() != null &&
		((Kinhpf)obj).getGlinvnum().equals(this.getGlinvnum());		
	}

	//Transient member
	
	/**
	 * Holder Last Name
	 */
	private String lsurname = "";
	/**
	 * Agent Client No
	 */
	private String agntnum = "";
	/**
	 * Status Description
	 */
	private String descStatus = "";
	/**
	 * Agent Name
	 */
	private String agnt_nm = "";
	/**
	 * Holder Name
	 */
	private String poholder_nm = "";
	
	/**
	 * lsurname and the four fields after it are set and read only through these accessors and
	 * clone; changing them never affects equals or toString.
	 */
	public String getLsurname() {
		return lsurname;
	}

	public void setLsurname(String lsurname) {
		this.lsurname = lsurname;
	}

	public String getAgntnum() {
		return agntnum;
	}

	public void setAgntnum(String agntnum) {
		this.agntnum = agntnum;
	}

	public String getDescStatus() {
		return descStatus;
	}

	public void setDescStatus(String descStatus) {
		this.descStatus = descStatus;
	}

	public String getAgnt_nm() {
		return agnt_nm;
	}

	public void setAgnt_nm(String agnt_nm) {
		this.agnt_nm = agnt_nm;
	}

	public String getPoholder_nm() {
		return poholder_nm;
	}

	public void setPoholder_nm(String poholder_nm) {
		this.poholder_nm = poholder_nm;
	}

	/**
	 * glrvdate is declared with the other gl fields, but its accessors sit here. toString writes
	 * it and clone copies it, but equals ignores it.
	 */
	public Integer getGlrvdate() {
		return glrvdate;
	}

	public void setGlrvdate(Integer glrvdate) {
		this.glrvdate = glrvdate;
	}

	
}
