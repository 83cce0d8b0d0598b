/*
 * MTKartpf extends the Kartpf record with data for lookups and display: agent, cedant and
 * policyholder names and addresses, outstanding premium and commission amounts, receipt, payment
 * and certificate references, a transaction date range, original currency and rate, payment mode,
 * product, bank and business type. The static string flags give callers shared codes, and nothing
 * in this class acts on them. equals keys on the inherited glarpfx, glarcoy and glarnum. clone
 * copies inherited and own fields through setters, and MTKartpfComparator orders instances by
 * agent name and invoice number.
 */
package com.jalrarix.artran.bean;

import com.jalrarix.common.GlobalConstant;

public class MTKartpf extends Kartpf {

	//the different navigation flag
	public static final String NAV_SELECT_LIST = "SL";
	public static final String ALL = "ALL";
	public static final String OSALL = "OSALL";
	public static final String OSPREM = "OSPREM";
	public static final String OSCOMM = "OSCOMM";
	public static final String POLICYHOLDER = "PH";
	public static final String BROKER = "BK";

	/**
	 * Every string field starts as "" and every number as a GlobalConstant default. A fresh
	 * instance therefore prints no "null" in toString, and the comparator can trim agnt_nm without
	 * a NullPointerException until a setter stores null there.
	 */
	private String agnt_nm = "";
	private String agnt_addr = "";
	private String cedantName = "";
	private String cedantAddr = "";
	private String poholder_nm = "";
	private String poholder_addr = "";
	private String policy_no = "";
	private String stateTo = "";
	private Double os_prem = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double os_comm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double os_cedcomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double netos_prem = GlobalConstant.DB_DEFAULT_DOUBLE;
	/**
	 * Receipt and payment references are kept as separate prefix and number strings. Neither takes
	 * part in equals.
	 */
	private String glrecnum = "";
	private String glpaynum = "";
	private String glrecpfx = "";
	private String glpaypfx = "";
	private String glchrgto = "";
	private String glcert = "";
	private String glcertpfix = "";
	private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * Bounds of a transaction date range, held as Integer values and stored exactly as given.
	 */
	private Integer tranDateFrom = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer tranDateTo = GlobalConstant.DB_DEFAULT_INTEGER;
	private String origCurr = "";
	private Double origCrate = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glpaymode = "";
	private String productCode = "";
	private String glbankcde = "";
	private String glbustyp = "";


	/**
	 * MTKartpf gets/sets start here
	 */
	public String getAgnt_nm() {
		return agnt_nm;
	}
	public void setAgnt_nm(String agnt_nm) {
		this.agnt_nm = agnt_nm;
	}

	public String getAgnt_addr() {
		return agnt_addr;
	}
	public void setAgnt_addr(String agnt_addr) {
		this.agnt_addr = agnt_addr;
	}

	public String getCedantAddr() {
		return cedantAddr;
	}
	public void setCedantAddr(String cedantAddr) {
		this.cedantAddr = cedantAddr;
	}

	public String getCedantName() {
		return cedantName;
	}
	public void setCedantName(String cedantName) {
		this.cedantName = cedantName;
	}

	public String getPoholder_nm() {
		return poholder_nm;
	}
	public void setPoholder_nm(String poholder_nm) {
		this.poholder_nm = poholder_nm;
	}

	public String getPoholder_addr() {
		return poholder_addr;
	}
	public void setPoholder_addr(String poholder_addr) {
		this.poholder_addr = poholder_addr;
	}


	public String getPolicy_no() {
		return policy_no;
	}
	public void setPolicy_no(String policy_no) {
		this.policy_no = policy_no;
	}

	public String getStateTo() {
		return stateTo;
	}
	public void setStateTo(String stateTo) {
		this.stateTo = stateTo;
	}

	public Double getOs_prem() {
		return os_prem;
	}
	public void setOs_prem(Double os_prem) {
		this.os_prem = os_prem;
	}

	public Double getNetos_prem() {
		return netos_prem;
	}
	public void setNetos_prem(Double netos_prem) {
		this.netos_prem = netos_prem;
	}

	public Double getOs_comm() {
		return os_comm;
	}
	public void setOs_comm(Double os_comm) {
		this.os_comm = os_comm;
	}

	public Double getOs_cedcomm() {
		return os_cedcomm;
	}
	public void setOs_cedcomm(Double os_cedcomm) {
		this.os_cedcomm = os_cedcomm;
	}

	public String getGlrecnum() {
		return glrecnum;
	}
	public void setGlrecnum(String glrecnum) {
		this.glrecnum = glrecnum;
	}

	public String getGlrecpfx() {
		return glrecpfx;
	}
	public void setGlrecpfx(String glrecpfx) {
		this.glrecpfx = glrecpfx;
	}

	public String getGlpaynum() {
		return glpaynum;
	}
	public void setGlpaynum(String glpaynum) {
		this.glpaynum = glpaynum;
	}

	public String getGlpaypfx() {
		return glpaypfx;
	}
	public void setGlpaypfx(String glpaypfx) {
		this.glpaypfx = glpaypfx;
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

	public Integer getTranDateFrom() {
		return tranDateFrom;
	}
	public void setTranDateFrom(Integer tranDateFrom) {
		this.tranDateFrom = tranDateFrom;
	}

	public Integer getTranDateTo() {
		return tranDateTo;
	}
	public void setTranDateTo(Integer tranDateTo) {
		this.tranDateTo = tranDateTo;
	}

	public String getOrigCurr() {
		return origCurr;
	}
	public void setOrigCurr(String origCurr) {
		this.origCurr = origCurr;
	}

	public Double getOrigCrate() {
		return origCrate;
	}
	public void setOrigCrate(Double origCrate) {
		this.origCrate = origCrate;
	}

	public String getGlpaymode() {
		return glpaymode;
	}

	public void setGlpaymode(String glpaymode) {
		this.glpaymode = glpaymode;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getGlbankcde() {
		return glbankcde;
	}
	public void setGlbankcde(String glbankcde) {
		this.glbankcde = glbankcde;
	}

	public String getGlbustyp() {
		return glbustyp;
	}

	public void setGlbustyp(String glbustyp) {
		this.glbustyp = glbustyp;
	}

	/**
	 * Concatenates the fields directly, so a null field prints as "null". Only some of this
	 * class's own fields appear, so inherited keys such as glarnum must be logged separately.
	 */
	public String toString() {
		return 	getClass().getName()
				+ "|agnt_nm:" + agnt_nm
				+ "|agnt_addr:" + agnt_addr
				+ "|poholder_nm:" + poholder_nm
				+ "|poholder_addr:" + poholder_addr
				+ "|policy_no:" + policy_no
				+ "|os_prem:" + os_prem
				+ "|netos_prem:" + netos_prem
				+ "|glrecnum:" + glrecnum
				+ "|glpaynum:" + glpaynum
				+ "|glrecpfx:" + glrecpfx
				+ "|glpaypfx:" + glpaypfx
				+ "|glchrgto:" + glchrgto
				+ "|glcert:" + glcert
				+ "|glcertpfix:" + glcertpfix
				+ "|glcertseq:" +  glcertseq
				+ "|tranDateFrom:" + tranDateFrom
				+ "|tranDateTo:" + tranDateTo
				+ "|origCurr:" + origCurr
				+ "|origCrate:" + origCrate
				+ "|glpaymode:" + glpaymode
				+ "|productCode:" + productCode
				+ "|glbankcde:" + glbankcde
				+ "]";
	}
	/**
	 * Builds the copy by passing getters to setters, first for the fields inherited from Kartpf
	 * and for userProfile, jobName and datime. Each copied value is an immutable String, Double or
	 * Integer, so the two objects change independently afterwards. A field added to either class
	 * keeps its default in the copy unless a matching line is added.
	 */
	public Object clone() {

		MTKartpf o = new MTKartpf();
		o.setGlarpfx(getGlarpfx());
		o.setGlarcoy(getGlarcoy());
		o.setGlarnum(getGlarnum());
		o.setGlardate(getGlardate());
		o.setGlinvpfx(getGlinvpfx());
		o.setGlinvcoy(getGlinvcoy());
		o.setGlinvnum(getGlinvnum());
		o.setGlinvdate(getGlinvdate());
		o.setGlpolpfx(getGlpolpfx());
		o.setGlpolcoy(getGlpolcoy());
		o.setGlptype(getGlptype());
		o.setGlpolnum(getGlpolnum());
		o.setGltranno(getGltranno());
		o.setGlrenno(getGlrenno());
		o.setGlbranch(getGlbranch());
		o.setAgntpfx(getAgntpfx());
		o.setAgntcoy(getAgntcoy());
		o.setAgntnum(getAgntnum());
		o.setGlcoverfm(getGlcoverfm());
		o.setGlcoverto(getGlcoverto());
		o.setGlcurr(getGlcurr());
		o.setGlcrate(getGlcrate());
		o.setGlgrossprm(getGlgrossprm());
		o.setGlgrosscom(getGlgrosscom());
		o.setGltaxcomm(getGltaxcomm());
		o.setGltaxprem(getGltaxprem());
		o.setGlnetprem(getGlnetprem());
		o.setGlrecamt(getGlrecamt());
		o.setGlcommpaid(getGlcommpaid());
		o.setGlcommdate(getGlcommdate());
		o.setGllettera(getGllettera());
		o.setGlletterb(getGlletterb());
		o.setGlletterc(getGlletterc());
		o.setGllastrec(getGllastrec());
		o.setGlexchdiff(getGlexchdiff());
		o.setGlwriteoff(getGlwriteoff());
		o.setGlgrossnet(getGlgrossnet());
		o.setUserProfile(getUserProfile());
		o.setJobName(getJobName());
		o.setDatime(getDatime());

		// Second block: this class's own fields, followed by the inherited glsuspacc, glrecdadv,
		// gldivcode and glagntcls, then glbustyp.
		o.setAgnt_nm(getAgnt_nm());
		o.setAgnt_addr(getAgnt_addr());
		o.setCedantName(getCedantName());
		o.setCedantAddr(getCedantAddr());
		o.setPoholder_nm(getPoholder_nm());
		o.setPoholder_addr(getPoholder_addr());
		o.setPolicy_no(getPolicy_no());
		o.setStateTo(getStateTo());
		o.setOs_prem(getOs_prem());
		o.setOs_comm(getOs_comm());
		o.setOs_cedcomm(getOs_cedcomm());
		o.setGlrecnum(getGlrecnum());
		o.setGlpaynum(getGlpaynum());
		o.setGlrecpfx(getGlrecpfx());
		o.setGlpaypfx(getGlpaypfx());
		o.setGlchrgto(getGlchrgto());
		o.setGlcert(getGlcert());
		o.setGlcertpfix(getGlcertpfix());
		o.setGlcertseq(getGlcertseq());
		o.setTranDateFrom(getTranDateFrom());
		o.setTranDateTo(getTranDateTo());
		o.setOrigCurr(getOrigCurr());
		o.setOrigCrate(getOrigCrate());
		o.setGlpaymode(getGlpaymode());
		o.setProductCode(getProductCode());
		o.setGlbankcde(getGlbankcde());
		o.setGlsuspacc(getGlsuspacc());
		o.setGlrecdadv(getGlrecdadv());
		o.setGldivcode(getGldivcode());
		o.setGlagntcls(getGlagntcls());
		o.setGlbustyp(getGlbustyp());
		return o;
	}

	/**
	 * Two instances are equal only if their class names match exactly and the argument's glarpfx,
	 * glarcoy and glarnum are non-null and equal to this object's. Names, amounts and every other
	 * field are ignored. For example, two rows with glarnum "000123" under the same prefix and
	 * company but different agnt_nm are equal. They may still sort apart in MTKartpfComparator,
	 * which compares agnt_nm and glinvnum instead.
	 */
	public boolean equals(Object o) {

		if (o instanceof MTKartpf) {
			return (o != null && o.getClass().getName().equals(getClass().getName())
				&& ((MTKartpf) o).getGlarpfx() != null && ((MTKartpf) o).getGlarpfx().equals(getGlarpfx())
				&& ((MTKartpf) o).getGlarcoy() != null && ((MTKartpf) o).getGlarcoy().equals(getGlarcoy())
				&& ((MTKartpf) o).getGlarnum() != null && ((MTKartpf) o).getGlarnum().equals(getGlarnum()));
		} else {
			// Reached for null and for any object that is not an MTKartpf.
			return false;
		}
	}
}
