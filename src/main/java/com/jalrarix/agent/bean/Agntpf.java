/*
 * Holds one agent record as a mutable bean extending the client bean, with its columns in private
 * fields, most of them behind a plain getter and setter declared here. The session-aware
 * constructor picks the agent company from configuration or from the login session, while the
 * no-arg constructor leaves it empty. toString and clone walk the columns in declaration order and
 * reach userProfile, jobName and datime through inherited accessors rather than the same-named
 * fields here. equals treats two beans as the same record when company, prefix and number match,
 * so callers must set those three fields before comparing.
 */
package com.jalrarix.agent.bean;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;

import java.sql.Timestamp;

/**
 * The Agntpf bean corresponding to the AGNTPF table.
 */

public class Agntpf extends Clntpf {

	/**
	 * Each Resource-backed constant here is read once, at class initialization, so later edits to
	 * the property source are not seen until the class is loaded again.
	 */
	public final static String DEFAULT_AGNTPFX = Resource.getProperty("DEFAULT_AGENT_PREFIX");
	/**
	 * DEFAULT_AGNTCOY is the company the session-aware constructor uses when
	 * AGNTPF_INIT_WITH_DEFAULT_COMPANY is exactly "Y".
	 */
	public final static String DEFAULT_AGNTCOY = Resource.getProperty("DEFAULT_AGENT_COMPANY_NUMBER");
	public final static String DEFAULT_AGNTBR = Resource.getProperty("DEFAULT_AGENT_BRANCH_CODE");
	public final static String AGTYPE_DIRECT_CLIENT = Resource.getProperty("AGNTPF_AGTYPE_DIRECT_CLIENT");
	public final static String AGNTPF_AGTYPE_INWARD = Resource.getProperty("AGNTPF_AGTYPE_INWARD");
	public final static String NAV_SELECT_LIST = "SL";
	public final static String NAV_SELECT_LIST_AR = "SLAR";
	/**
	 * Compared with "Y" by String.equals, so the match is case-sensitive: "y" or "Yes" falls
	 * through to the login company.
	 */
	public final static String AGNTPF_INIT_WITH_DEFAULT_COMPANY = Resource.getProperty("AGNTPF_INIT_WITH_DEFAULT_COMPANY");

	// table columns
	private String agntpfx = "";
	/**
	 * agntcoy, agntpfx and agntnum together form the key that equals compares; all three start as
	 * "", so two fresh no-arg beans compare equal.
	 */
	private String agntcoy = "";
	private String agntnum = "";
	private String tranid = "";
	private String validflag = "";
	private String clntpfx = "";
	private String clntcoy = "";
	private String clntnum = "";
	private String agntrel = "";
	private String agtype = "";
	private String agntbr = "";
	/**
	 * Integer columns start at GlobalConstant.DB_DEFAULT_INTEGER rather than null, and clone
	 * copies them without change.
	 */
	private Integer replvl = GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * repagent01 to repagent06 and reportag01 to reportag06 are two groups of six numbered slots,
	 * each kept as a separate field; toString and clone handle them one by one in slot order.
	 */
	private String repagent01 = "";
	private String repagent02 = "";
	private String repagent03 = "";
	private String repagent04 = "";
	private String repagent05 = "";
	private String repagent06 = "";
	private String reportag01 = "";
	private String reportag02 = "";
	private String reportag03 = "";
	private String reportag04 = "";
	private String reportag05 = "";
	private String reportag06 = "";
	private String fgagnt = "";
	private String fgcommtabl = "";
	private String lifagnt = "";
	private String chdrstcda = "";
	private String chdrstcdb = "";
	private String chdrstcdc = "";
	private String chdrstcdd = "";
	private String chdrstcde = "";
	private Integer startDate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer dateend = GlobalConstant.DB_DEFAULT_INTEGER;
	private String contpers = "";
	private String takoagnt = "";
	private String accountReconciliation = "";
	private String statementReqd = "";
	private String crterm = "";
	private Integer crlimit = GlobalConstant.DB_DEFAULT_INTEGER;
	private String stlbasis = "";
	private String expiryNotice = "";
	private String licence = "";
	private String ridesc = "";
	private String rlrpfx = "";
	private String rlrcoy = "";
	private String rlracc = "";
	private String msagnt = "";
	private String reportto = "";
	private Integer credittrm = GlobalConstant.DB_DEFAULT_INTEGER;
	private String zbkind = "";
	private String zdistrict = "";
	private String zfgcmtbn = "";
	private String zstaffcd = "";
	private String userProfile = "";
	private String jobName = "";
	private java.sql.Timestamp datime = DateUtil.getCurrentTimestamp();

	/**
	 * Set only by the session-aware constructor or copied over by clone; with the no-arg
	 * constructor it stays null.
	 */
	private SessionContext sessionCtx = null;

	/**
	 * Leaves sessionCtx null and agntcoy empty.
	 */
	public Agntpf() {

	}

	/**
	 * Needs a non-null context whenever the flag is not "Y", because getLoginCompany is then
	 * called on it; with "Y" a null context is stored without error.
	 */
	public Agntpf(SessionContext sessionCtx) {
		this.sessionCtx = sessionCtx;
		// use the configured default company, otherwise the login company
		if (AGNTPF_INIT_WITH_DEFAULT_COMPANY.equals("Y")) {
			// Goes through the setter, so a subclass that overrides setAgntcoy sees the initial
			// company during construction.
			setAgntcoy(DEFAULT_AGNTCOY);
		} else {
			// Copies whatever getLoginCompany returns; if that is null, equals returns false
			// against any bean, even this bean itself, since the argument's company is
			// null-checked.
			setAgntcoy(sessionCtx.getLoginCompany());
		}
	}

	/** Data getters and setter */

	public String getAgntpfx() {
		// Getters return the field as stored, so a null passed to a setter comes back as null.
		return this.agntpfx;
	}

	/**
	 * Stores the value as given, null included; a null prefix makes equals false and makes clone
	 * throw at its upper-casing step.
	 */
	public void setAgntpfx(String agntpfx) {
		this.agntpfx = agntpfx;
	}

	public String getAgntcoy() {
		return this.agntcoy;
	}

	/**
	 * No trimming or case change: "a1" and "A1" are different companies to equals, though clone
	 * turns "a1" into "A1".
	 */
	public void setAgntcoy(String agntcoy) {
		this.agntcoy = agntcoy;
	}

	public String getAgntnum() {
		return this.agntnum;
	}

	/**
	 * Key field; because equals is case-sensitive, a bean with agntnum "ab001" does not equal its
	 * own clone, whose agntnum is "AB001".
	 */
	public void setAgntnum(String agntnum) {
		this.agntnum = agntnum;
	}

	public String getTranid() {
		return this.tranid;
	}

	public void setTranid(String tranid) {
		this.tranid = tranid;
	}

	public String getValidflag() {
		return this.validflag;
	}

	public void setValidflag(String validflag) {
		this.validflag = validflag;
	}

	public String getClntpfx() {
		return this.clntpfx;
	}

	public void setClntpfx(String clntpfx) {
		this.clntpfx = clntpfx;
	}

	public String getClntcoy() {
		return this.clntcoy;
	}

	public void setClntcoy(String clntcoy) {
		this.clntcoy = clntcoy;
	}

	public String getClntnum() {
		return this.clntnum;
	}

	public void setClntnum(String clntnum) {
		this.clntnum = clntnum;
	}

	public String getAgntrel() {
		return this.agntrel;
	}

	public void setAgntrel(String agntrel) {
		this.agntrel = agntrel;
	}

	public String getAgtype() {
		return this.agtype;
	}

	public void setAgtype(String agtype) {
		this.agtype = agtype;
	}

	public String getAgntbr() {
		return this.agntbr;
	}

	public void setAgntbr(String agntbr) {
		this.agntbr = agntbr;
	}

	public Integer getReplvl() {
		return this.replvl;
	}

	/**
	 * Accepts null; clone passes the same Integer on, and toString prints it through the inherited
	 * helper.
	 */
	public void setReplvl(Integer replvl) {
		this.replvl = replvl;
	}

	public String getRepagent01() {
		return this.repagent01;
	}

	public void setRepagent01(String repagent01) {
		this.repagent01 = repagent01;
	}

	public String getRepagent02() {
		return this.repagent02;
	}

	public void setRepagent02(String repagent02) {
		this.repagent02 = repagent02;
	}

	public String getRepagent03() {
		return this.repagent03;
	}

	public void setRepagent03(String repagent03) {
		this.repagent03 = repagent03;
	}

	public String getRepagent04() {
		return this.repagent04;
	}

	public void setRepagent04(String repagent04) {
		this.repagent04 = repagent04;
	}

	public String getRepagent05() {
		return this.repagent05;
	}

	public void setRepagent05(String repagent05) {
		this.repagent05 = repagent05;
	}

	public String getRepagent06() {
		return this.repagent06;
	}

	public void setRepagent06(String repagent06) {
		this.repagent06 = repagent06;
	}

	public String getReportag01() {
		return this.reportag01;
	}

	public void setReportag01(String reportag01) {
		this.reportag01 = reportag01;
	}

	public String getReportag02() {
		return this.reportag02;
	}

	public void setReportag02(String reportag02) {
		this.reportag02 = reportag02;
	}

	public String getReportag03() {
		return this.reportag03;
	}

	public void setReportag03(String reportag03) {
		this.reportag03 = reportag03;
	}

	public String getReportag04() {
		return this.reportag04;
	}

	public void setReportag04(String reportag04) {
		this.reportag04 = reportag04;
	}

	public String getReportag05() {
		return this.reportag05;
	}

	public void setReportag05(String reportag05) {
		this.reportag05 = reportag05;
	}

	public String getReportag06() {
		return this.reportag06;
	}

	public void setReportag06(String reportag06) {
		this.reportag06 = reportag06;
	}

	public String getFgagnt() {
		return this.fgagnt;
	}

	public void setFgagnt(String fgagnt) {
		this.fgagnt = fgagnt;
	}

	public String getFgcommtabl() {
		return this.fgcommtabl;
	}

	public void setFgcommtabl(String fgcommtabl) {
		this.fgcommtabl = fgcommtabl;
	}

	public String getLifagnt() {
		return this.lifagnt;
	}

	public void setLifagnt(String lifagnt) {
		this.lifagnt = lifagnt;
	}

	public String getChdrstcda() {
		return this.chdrstcda;
	}

	public void setChdrstcda(String chdrstcda) {
		this.chdrstcda = chdrstcda;
	}

	public String getChdrstcdb() {
		return this.chdrstcdb;
	}

	public void setChdrstcdb(String chdrstcdb) {
		this.chdrstcdb = chdrstcdb;
	}

	public String getChdrstcdc() {
		return this.chdrstcdc;
	}

	public void setChdrstcdc(String chdrstcdc) {
		this.chdrstcdc = chdrstcdc;
	}

	public String getChdrstcdd() {
		return this.chdrstcdd;
	}

	public void setChdrstcdd(String chdrstcdd) {
		this.chdrstcdd = chdrstcdd;
	}

	public String getChdrstcde() {
		return this.chdrstcde;
	}

	public void setChdrstcde(String chdrstcde) {
		this.chdrstcde = chdrstcde;
	}

	public Integer getStartDate() {
		return this.startDate;
	}

	/**
	 * startDate and dateend are held as Integer, not as date types, and clone copies them without
	 * the upper-casing applied to String columns.
	 */
	public void setStartDate(Integer startDate) {
		this.startDate = startDate;
	}

	public Integer getDateend() {
		return this.dateend;
	}

	public void setDateend(Integer dateend) {
		this.dateend = dateend;
	}

	public String getContpers() {
		return this.contpers;
	}

	public void setContpers(String contpers) {
		this.contpers = contpers;
	}

	public String getTakoagnt() {
		return this.takoagnt;
	}

	public void setTakoagnt(String takoagnt) {
		this.takoagnt = takoagnt;
	}

	public String getAccountReconciliation() {
		return this.accountReconciliation;
	}

	public void setAccountReconciliation(String accountReconciliation) {
		this.accountReconciliation = accountReconciliation;
	}

	public String getStatementReqd() {
		return this.statementReqd;
	}

	public void setStatementReqd(String statementReqd) {
		this.statementReqd = statementReqd;
	}

	public String getCrterm() {
		return this.crterm;
	}

	public void setCrterm(String crterm) {
		this.crterm = crterm;
	}

	public Integer getCrlimit() {
		return this.crlimit;
	}

	/**
	 * crlimit and credittrm are the other Integer columns and are likewise copied unchanged by
	 * clone.
	 */
	public void setCrlimit(Integer crlimit) {
		this.crlimit = crlimit;
	}

	public String getStlbasis() {
		return this.stlbasis;
	}

	public void setStlbasis(String stlbasis) {
		this.stlbasis = stlbasis;
	}

	public String getExpiryNotice() {
		return this.expiryNotice;
	}

	public void setExpiryNotice(String expiryNotice) {
		this.expiryNotice = expiryNotice;
	}

	public String getLicence() {
		return this.licence;
	}

	public void setLicence(String licence) {
		this.licence = licence;
	}

	public String getRidesc() {
		return this.ridesc;
	}

	public void setRidesc(String ridesc) {
		this.ridesc = ridesc;
	}

	public String getRlrpfx() {
		return this.rlrpfx;
	}

	public void setRlrpfx(String rlrpfx) {
		this.rlrpfx = rlrpfx;
	}

	public String getRlrcoy() {
		return this.rlrcoy;
	}

	public void setRlrcoy(String rlrcoy) {
		this.rlrcoy = rlrcoy;
	}

	public String getRlracc() {
		return this.rlracc;
	}

	public void setRlracc(String rlracc) {
		this.rlracc = rlracc;
	}

	public String getMsagnt() {
		return this.msagnt;
	}

	public void setMsagnt(String msagnt) {
		this.msagnt = msagnt;
	}

	public String getReportto() {
		return this.reportto;
	}

	public void setReportto(String reportto) {
		this.reportto = reportto;
	}

	public Integer getCredittrm() {
		return this.credittrm;
	}

	public void setCredittrm(Integer credittrm) {
		this.credittrm = credittrm;
	}

	public String getZbkind() {
		return this.zbkind;
	}

	public void setZbkind(String zbkind) {
		this.zbkind = zbkind;
	}

	public String getZdistrict() {
		return this.zdistrict;
	}

	public void setZdistrict(String zdistrict) {
		this.zdistrict = zdistrict;
	}

	public String getZfgcmtbn() {
		return this.zfgcmtbn;
	}

	public void setZfgcmtbn(String zfgcmtbn) {
		this.zfgcmtbn = zfgcmtbn;
	}

	public String getZstaffcd() {
		return this.zstaffcd;
	}

	public void setZstaffcd(String zstaffcd) {
		this.zstaffcd = zstaffcd;
	}

	/**
	 * Lists every column as name:value with a "|" after each pair, the last one included, e.g.
	 * "com.jalrarix.agent.bean.Agntpf[agntpfx:X|agntcoy:Y|...|datime:T|]". Values go through the
	 * inherited toString helper.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// getClass().getName() gives the runtime class, so a subclass prints its own name while
		// this method still lists only the columns declared here.
		buffer.append(getClass().getName());
		buffer.append("[");
		// The pairs follow the field declaration order, so a new column needs its pair added at
		// the matching point to keep the output aligned with the fields.
		buffer.append("agntpfx:").append(toString(agntpfx));
		buffer.append("|");
		buffer.append("agntcoy:").append(toString(agntcoy));
		buffer.append("|");
		buffer.append("agntnum:").append(toString(agntnum));
		buffer.append("|");
		buffer.append("tranid:").append(toString(tranid));
		buffer.append("|");
		buffer.append("validflag:").append(toString(validflag));
		buffer.append("|");
		buffer.append("clntpfx:").append(toString(clntpfx));
		buffer.append("|");
		buffer.append("clntcoy:").append(toString(clntcoy));
		buffer.append("|");
		buffer.append("clntnum:").append(toString(clntnum));
		buffer.append("|");
		buffer.append("agntrel:").append(toString(agntrel));
		buffer.append("|");
		buffer.append("agtype:").append(toString(agtype));
		buffer.append("|");
		buffer.append("agntbr:").append(toString(agntbr));
		buffer.append("|");
		buffer.append("replvl:").append(toString(replvl));
		buffer.append("|");
		buffer.append("repagent01:").append(toString(repagent01));
		buffer.append("|");
		buffer.append("repagent02:").append(toString(repagent02));
		buffer.append("|");
		buffer.append("repagent03:").append(toString(repagent03));
		buffer.append("|");
		buffer.append("repagent04:").append(toString(repagent04));
		buffer.append("|");
		buffer.append("repagent05:").append(toString(repagent05));
		buffer.append("|");
		buffer.append("repagent06:").append(toString(repagent06));
		buffer.append("|");
		buffer.append("reportag01:").append(toString(reportag01));
		buffer.append("|");
		buffer.append("reportag02:").append(toString(reportag02));
		buffer.append("|");
		buffer.append("reportag03:").append(toString(reportag03));
		buffer.append("|");
		buffer.append("reportag04:").append(toString(reportag04));
		buffer.append("|");
		buffer.append("reportag05:").append(toString(reportag05));
		buffer.append("|");
		buffer.append("reportag06:").append(toString(reportag06));
		buffer.append("|");
		buffer.append("fgagnt:").append(toString(fgagnt));
		buffer.append("|");
		buffer.append("fgcommtabl:").append(toString(fgcommtabl));
		buffer.append("|");
		buffer.append("lifagnt:").append(toString(lifagnt));
		buffer.append("|");
		buffer.append("chdrstcda:").append(toString(chdrstcda));
		buffer.append("|");
		buffer.append("chdrstcdb:").append(toString(chdrstcdb));
		buffer.append("|");
		buffer.append("chdrstcdc:").append(toString(chdrstcdc));
		buffer.append("|");
		buffer.append("chdrstcdd:").append(toString(chdrstcdd));
		buffer.append("|");
		buffer.append("chdrstcde:").append(toString(chdrstcde));
		buffer.append("|");
		buffer.append("startDate:").append(toString(startDate));
		buffer.append("|");
		buffer.append("dateend:").append(toString(dateend));
		buffer.append("|");
		buffer.append("contpers:").append(toString(contpers));
		buffer.append("|");
		buffer.append("takoagnt:").append(toString(takoagnt));
		buffer.append("|");
		buffer.append("accountReconciliation:").append(toString(accountReconciliation));
		buffer.append("|");
		buffer.append("statementReqd:").append(toString(statementReqd));
		buffer.append("|");
		buffer.append("crterm:").append(toString(crterm));
		buffer.append("|");
		buffer.append("crlimit:").append(toString(crlimit));
		buffer.append("|");
		buffer.append("stlbasis:").append(toString(stlbasis));
		buffer.append("|");
		buffer.append("expiryNotice:").append(toString(expiryNotice));
		buffer.append("|");
		buffer.append("licence:").append(toString(licence));
		buffer.append("|");
		buffer.append("ridesc:").append(toString(ridesc));
		buffer.append("|");
		buffer.append("rlrpfx:").append(toString(rlrpfx));
		buffer.append("|");
		buffer.append("rlrcoy:").append(toString(rlrcoy));
		buffer.append("|");
		buffer.append("rlracc:").append(toString(rlracc));
		buffer.append("|");
		buffer.append("msagnt:").append(toString(msagnt));
		buffer.append("|");
		buffer.append("reportto:").append(toString(reportto));
		buffer.append("|");
		buffer.append("credittrm:").append(toString(credittrm));
		buffer.append("|");
		buffer.append("zbkind:").append(toString(zbkind));
		buffer.append("|");
		buffer.append("zdistrict:").append(toString(zdistrict));
		buffer.append("|");
		buffer.append("zfgcmtbn:").append(toString(zfgcmtbn));
		buffer.append("|");
		buffer.append("zstaffcd:").append(toString(zstaffcd));
		buffer.append("|");
		buffer.append("userProfile:").append(toString(getUserProfile()));
		buffer.append("|");
		buffer.append("jobName:").append(toString(getJobName()));
		buffer.append("|");
		// Reads datime, userProfile and jobName through the getters, the same way clone does.
		buffer.append("datime:").append(toString(getDatime()));
		buffer.append("|");
		buffer.append("]");
		return buffer.toString();
	}

	/**
	 * Builds the copy with the no-arg constructor and hands it the same session context, so a
	 * bean without a context can be copied too; the company is copied with the rest. Every
	 * String field is upper-cased, e.g. agntnum "ab001" becomes "AB001", so the copy is not
	 * field-for-field identical. Any String field set to null makes this throw, because the
	 * setters accept null. Integer and Timestamp values are passed over as the same references.
	 */
	public Object clone() {
		// Skips both branches of the session-aware constructor, so neither the configuration flag
		// nor getLoginCompany is consulted while copying.
		Agntpf obj = new Agntpf();
		obj.sessionCtx = this.sessionCtx;
		// toUpperCase() uses the default locale, so the copied text can differ between locales,
		// for example for "i" under a Turkish locale.
		obj.setAgntpfx(getAgntpfx().toUpperCase());
		obj.setAgntcoy(getAgntcoy().toUpperCase());
		obj.setAgntnum(getAgntnum().toUpperCase());
		obj.setTranid(getTranid().toUpperCase());
		obj.setValidflag(getValidflag().toUpperCase());
		obj.setClntpfx(getClntpfx().toUpperCase());
		obj.setClntcoy(getClntcoy().toUpperCase());
		obj.setClntnum(getClntnum().toUpperCase());
		obj.setAgntrel(getAgntrel().toUpperCase());
		obj.setAgtype(getAgtype().toUpperCase());
		obj.setAgntbr(getAgntbr().toUpperCase());
		// Integer is immutable, so handing over the same reference cannot let a change in one bean
		// show up in the other.
		obj.setReplvl(getReplvl());
		obj.setRepagent01(getRepagent01().toUpperCase());
		obj.setRepagent02(getRepagent02().toUpperCase());
		obj.setRepagent03(getRepagent03().toUpperCase());
		obj.setRepagent04(getRepagent04().toUpperCase());
		obj.setRepagent05(getRepagent05().toUpperCase());
		obj.setRepagent06(getRepagent06().toUpperCase());
		obj.setReportag01(getReportag01().toUpperCase());
		obj.setReportag02(getReportag02().toUpperCase());
		obj.setReportag03(getReportag03().toUpperCase());
		obj.setReportag04(getReportag04().toUpperCase());
		obj.setReportag05(getReportag05().toUpperCase());
		obj.setReportag06(getReportag06().toUpperCase());
		obj.setFgagnt(getFgagnt().toUpperCase());
		obj.setFgcommtabl(getFgcommtabl().toUpperCase());
		obj.setLifagnt(getLifagnt().toUpperCase());
		obj.setChdrstcda(getChdrstcda().toUpperCase());
		obj.setChdrstcdb(getChdrstcdb().toUpperCase());
		obj.setChdrstcdc(getChdrstcdc().toUpperCase());
		obj.setChdrstcdd(getChdrstcdd().toUpperCase());
		obj.setChdrstcde(getChdrstcde().toUpperCase());
		obj.setStartDate(getStartDate());
		obj.setDateend(getDateend());
		obj.setContpers(getContpers().toUpperCase());
		obj.setTakoagnt(getTakoagnt().toUpperCase());
		obj.setAccountReconciliation(getAccountReconciliation().toUpperCase());
		obj.setStatementReqd(getStatementReqd().toUpperCase());
		obj.setCrterm(getCrterm().toUpperCase());
		obj.setCrlimit(getCrlimit());
		obj.setStlbasis(getStlbasis().toUpperCase());
		obj.setExpiryNotice(getExpiryNotice().toUpperCase());
		obj.setLicence(getLicence().toUpperCase());
		obj.setRidesc(getRidesc().toUpperCase());
		obj.setRlrpfx(getRlrpfx().toUpperCase());
		obj.setRlrcoy(getRlrcoy().toUpperCase());
		obj.setRlracc(getRlracc().toUpperCase());
		obj.setMsagnt(getMsagnt().toUpperCase());
		obj.setReportto(getReportto().toUpperCase());
		obj.setCredittrm(getCredittrm());
		obj.setZbkind(getZbkind().toUpperCase());
		obj.setZdistrict(getZdistrict().toUpperCase());
		obj.setZfgcmtbn(getZfgcmtbn().toUpperCase());
		obj.setZstaffcd(getZstaffcd().toUpperCase());
		// userProfile and jobName come from the inherited getters and go back through the
		// inherited setters, upper-cased like the columns above; a null from either getter throws
		// here as well.
		obj.setUserProfile(getUserProfile().toUpperCase());
		obj.setJobName(getJobName().toUpperCase());
		// java.sql.Timestamp is mutable, so a setTime or setNanos on one bean's timestamp is also
		// seen by the other bean.
		obj.setDatime(getDatime());
		return obj;
	}

	/** Primary key equals method */

	public boolean equals(Object obj) {
		// A null argument fails instanceof and drops straight to the final false.
		if (obj instanceof Agntpf) {
			Agntpf bean = (Agntpf) obj;
			// Comparing runtime class names makes a subclass instance unequal to a plain Agntpf
			// with the same key, in both directions, since each side checks its own class against
			// the other's.
			if (obj == null || obj.getClass().getName().equals(this.getClass().getName())) {
				// Only the argument's key fields are null-checked; with agntcoy "01", agntpfx "AG"
				// and agntnum "00001" on both beans the result is true whatever the other columns
				// hold, while "ag" against "AG" gives false.
				return bean.getAgntcoy() != null && bean.getAgntcoy().equals(this.getAgntcoy())
						&& bean.getAgntpfx() != null && bean.getAgntpfx().equals(this.getAgntpfx())
						&& bean.getAgntnum() != null && bean.getAgntnum().equals(this.getAgntnum());
			}
		}
		// Reached for null, for objects that are not Agntpf, and for Agntpf beans whose runtime
		// classes differ.
		return false;
	}
}
