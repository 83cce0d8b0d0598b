/*
 * Holds one Chdrpf record as Struts form text and converts it in both directions. Every column is
 * a String field that starts empty, has a getter and setter pair used for request population and
 * page rendering, and is cleared again by reset. setFormData fills these strings from a Chdrpf
 * bean: strings pass through unchanged in form, integers are formatted with a shared default
 * constant, and doubles use a per-column pattern read from Resource. getFormData builds a new
 * Chdrpf by parsing the same strings back into strings, integers and doubles. Under Struts, reset
 * runs before request values are copied in and validate runs after, so getFormData sees the
 * submitted text.
 */
package com.jalrarix.policy.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.bean.Chdrpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Because every property is a String, request population can store any submitted text as it is,
 * whether blank, partial or non-numeric, and no conversion error can occur at that stage. Typing
 * is applied only in getFormData, where each column is parsed according to the type its Chdrpf
 * setter takes. The inherited userProfile, jobName and datime properties travel alongside these
 * fields in reset, getFormData and setFormData.
 */
public class MaintChdrpfForm extends AbstractActionForm {

	/*  table fields  */
	
	private String chdrpfx = "";
	/**
	 * chdrcoy and chdrnum, like chdrpfx just above, stay text in both directions. getFormData and
	 * setFormData pass them through TextUtil.safeParseString with an empty-string default, and no
	 * numeric conversion is applied to them anywhere in this class.
	 */
	private String chdrcoy = "";
	private String chdrnum = "";
	private String recode = "";
	private String servunit = "";
	private String cnttype = "";
	/**
	 * tranno is text on the form but an integer on Chdrpf. getFormData parses it with
	 * GlobalConstant.DB_DEFAULT_INTEGER as the default, and setFormData formats it back with the
	 * same constant. Keeping that one constant on both sides is what lets the two methods agree on
	 * the value used for an absent number.
	 */
	private String tranno = "";
	private String tranid = "";
	private String validflag = "";
	/**
	 * currfrom and currto are converted as integers in both directions, unlike the validflag and
	 * tranid strings declared around them.
	 */
	private String currfrom = "";
	private String currto = "";
	/**
	 * proctrancd, procflag and procid all remain strings; only the pairs handled with TextUtil
	 * integer or double calls change type on their way to Chdrpf.
	 */
	private String proctrancd = "";
	private String procflag = "";
	private String procid = "";
	private String statcode = "";
	private String statreasn = "";
	/**
	 * statdate, stattran, tranlused and occdate are mapped to integers, whereas statcode and
	 * statreasn just above them are passed through as strings.
	 */
	private String statdate = "";
	private String stattran = "";
	private String tranlused = "";
	private String occdate = "";
	/**
	 * ccdate and crdate are integer columns on Chdrpf. The two Display fields that follow are
	 * separate properties, not derived from these: each pair is converted on its own and neither
	 * is computed from the other anywhere in this class.
	 */
	private String ccdate = "";
	private String crdate = "";
	/**
	 * ccdateDisplay and crdateDisplay are parsed to integers by getFormData and formatted from
	 * integers by setFormData, exactly like ccdate and crdate. reset clears them with the rest,
	 * but their accessors sit after validate rather than in the main accessor block.
	 */
	private String ccdateDisplay = "";
	private String crdateDisplay = "";
	/**
	 * annamt01 to annamt06 are doubles on Chdrpf. Each has its own format key,
	 * CHDRPF_NUMBER_FORMAT_ANNAMT01 to CHDRPF_NUMBER_FORMAT_ANNAMT06, so the six amounts can be
	 * displayed with different patterns even though they are parsed back identically with
	 * DB_DEFAULT_DOUBLE.
	 */
	private String annamt01 = "";
	private String annamt02 = "";
	private String annamt03 = "";
	private String annamt04 = "";
	private String annamt05 = "";
	private String annamt06 = "";
	/**
	 * rnltype, rnlnots, rnlnotto and rnlattn stay strings, while rnldurn, declared a few lines
	 * below, is the one member of this group that goes through integer conversion.
	 */
	private String rnltype = "";
	private String rnlnots = "";
	private String rnlnotto = "";
	private String rnlattn = "";
	private String rnldurn = "";
	private String reptype = "";
	private String repnum = "";
	/**
	 * cownpfx, cowncoy and cownnum form one pfx/coy/num triple. The same triple shape is used for
	 * payr, desp, asgn, agnt, mpl, poa, fin and clu, and every member of every triple is handled
	 * as a plain string in both conversions.
	 */
	private String cownpfx = "";
	private String cowncoy = "";
	private String cownnum = "";
	/**
	 * jownnum has no pfx or coy companion in this class, unlike the cown triple above; it is still
	 * passed through as a string.
	 */
	private String jownnum = "";
	private String payrpfx = "";
	private String payrcoy = "";
	private String payrnum = "";
	private String desppfx = "";
	private String despcoy = "";
	private String despnum = "";
	private String asgnpfx = "";
	private String asgncoy = "";
	private String asgnnum = "";
	private String cntbranch = "";
	private String agntpfx = "";
	private String agntcoy = "";
	private String agntnum = "";
	/**
	 * cntcurr and acctccy are strings, but crate, which sits between them and payplan, is a double
	 * with its own CHDRPF_NUMBER_FORMAT_CRATE pattern key.
	 */
	private String cntcurr = "";
	private String acctccy = "";
	private String crate = "";
	private String payplan = "";
	private String acctmeth = "";
	private String billfreq = "";
	private String billchnl = "";
	private String collchnl = "";
	/**
	 * billday and billmonth stay strings in both directions, unlike billcd, btdate and ptdate
	 * declared next to them, which are converted as integers. Changing either of these two to a
	 * numeric type would require editing both getFormData and setFormData.
	 */
	private String billday = "";
	private String billmonth = "";
	private String billcd = "";
	private String btdate = "";
	private String ptdate = "";
	private String payflag = "";
	/**
	 * sinstfrom and sinstto are integer columns; the six sinstamt fields that follow are doubles,
	 * each with its own CHDRPF_NUMBER_FORMAT_SINSTAMT key.
	 */
	private String sinstfrom = "";
	private String sinstto = "";
	private String sinstamt01 = "";
	private String sinstamt02 = "";
	private String sinstamt03 = "";
	private String sinstamt04 = "";
	private String sinstamt05 = "";
	private String sinstamt06 = "";
	/**
	 * instfrom and instto are integers, and instbchnl, instcchnl and instfreq are strings. The
	 * insttot and instpast groups below hold six doubles each, every one with its own format key.
	 */
	private String instfrom = "";
	private String instto = "";
	private String instbchnl = "";
	private String instcchnl = "";
	private String instfreq = "";
	private String insttot01 = "";
	private String insttot02 = "";
	private String insttot03 = "";
	private String insttot04 = "";
	private String insttot05 = "";
	private String insttot06 = "";
	private String instpast01 = "";
	private String instpast02 = "";
	private String instpast03 = "";
	private String instpast04 = "";
	private String instpast05 = "";
	private String instpast06 = "";
	private String instjctl = "";
	/**
	 * nofoutinst is an integer and outstamt a double using CHDRPF_NUMBER_FORMAT_OUTSTAMT, so this
	 * adjacent pair follows two different conversion paths.
	 */
	private String nofoutinst = "";
	private String outstamt = "";
	/**
	 * The billdate01 to billdate04 fields are integers, and billamt01 to billamt04 are doubles
	 * keyed by CHDRPF_NUMBER_FORMAT_BILLAMT01 to CHDRPF_NUMBER_FORMAT_BILLAMT04.
	 */
	private String billdate01 = "";
	private String billdate02 = "";
	private String billdate03 = "";
	private String billdate04 = "";
	private String billamt01 = "";
	private String billamt02 = "";
	private String billamt03 = "";
	private String billamt04 = "";
	/**
	 * facthous, bankkey, bankacckey and the four discode fields are strings, copied through
	 * safeParseString with an empty default in both directions.
	 */
	private String facthous = "";
	private String bankkey = "";
	private String bankacckey = "";
	private String discode01 = "";
	private String discode02 = "";
	private String discode03 = "";
	private String discode04 = "";
	private String grupkey = "";
	private String membsel = "";
	/**
	 * aplsupr, aplspfrom and aplspto open a run of seven triples, for apl, bill, comm, laps, mail,
	 * nots and rnwl. In each triple the supr field is a string and the spfrom and spto fields are
	 * integers.
	 */
	private String aplsupr = "";
	private String aplspfrom = "";
	private String aplspto = "";
	private String billsupr = "";
	private String billspfrom = "";
	private String billspto = "";
	private String commsupr = "";
	private String commspfrom = "";
	private String commspto = "";
	private String lapssupr = "";
	private String lapsspfrom = "";
	private String lapsspto = "";
	private String mailsupr = "";
	private String mailspfrom = "";
	private String mailspto = "";
	private String notssupr = "";
	private String notsspfrom = "";
	private String notsspto = "";
	private String rnwlsupr = "";
	private String rnwlspfrom = "";
	private String rnwlspto = "";
	private String campaign = "";
	private String srcebus = "";
	/**
	 * nofrisks is an integer, while campaign, srcebus and jacket around it are strings.
	 */
	private String nofrisks = "";
	private String jacket = "";
	/**
	 * inststamt01 to inststamt06 are doubles, each formatted with its own
	 * CHDRPF_NUMBER_FORMAT_INSTSTAMT key.
	 */
	private String inststamt01 = "";
	private String inststamt02 = "";
	private String inststamt03 = "";
	private String inststamt04 = "";
	private String inststamt05 = "";
	private String inststamt06 = "";
	/**
	 * pstatcode and pstatreasn are strings, and pstattran and pstatdate are integers, which
	 * mirrors the statcode group near the top of the field list.
	 */
	private String pstatcode = "";
	private String pstatreasn = "";
	private String pstattran = "";
	private String pstatdate = "";
	private String pdind = "";
	private String register = "";
	/**
	 * chdrstcda to chdrstcde are five string fields with no conversion beyond safeParseString.
	 */
	private String chdrstcda = "";
	private String chdrstcdb = "";
	private String chdrstcdc = "";
	private String chdrstcdd = "";
	private String chdrstcde = "";
	private String mplpfx = "";
	private String mplcoy = "";
	private String mplnum = "";
	private String poapfx = "";
	private String poacoy = "";
	private String poanum = "";
	private String finpfx = "";
	private String fincoy = "";
	private String finnum = "";
	/**
	 * wvfdat and wvtdat are integers, but wvfind in the same group stays a string.
	 */
	private String wvfdat = "";
	private String wvtdat = "";
	private String wvfind = "";
	private String clupfx = "";
	private String clucoy = "";
	private String clunum = "";
	private String polpln = "";
	private String chgflag = "";
	private String laprind = "";
	private String specind = "";
	/**
	 * dueflg and bfcharge are strings, and dishnrcnt and dishnrdte are integers. stmpdtyamt is a
	 * double using CHDRPF_NUMBER_FORMAT_STMPDTYAMT, while stmpdtydte is an integer.
	 */
	private String dueflg = "";
	private String bfcharge = "";
	private String dishnrcnt = "";
	private String pdtype = "";
	private String dishnrdte = "";
	private String stmpdtyamt = "";
	private String stmpdtydte = "";
	/**
	 * polinc, polsum and nxtsfx are integers; avlisu, which follows them, is a string.
	 */
	private String polinc = "";
	private String polsum = "";
	private String nxtsfx = "";
	private String avlisu = "";
	/**
	 * Despite its camel-case name, statementDate is converted like the other integer columns.
	 * freeSwitchesUsed, freeSwitchesLeft and lastSwitchDate are integers too, while billcurr and
	 * mandref are strings.
	 */
	private String statementDate = "";
	private String billcurr = "";
	private String freeSwitchesUsed = "";
	private String freeSwitchesLeft = "";
	private String lastSwitchDate = "";
	private String mandref = "";
	/**
	 * cntiss and cntrcv are integers; coppn is a double keyed by CHDRPF_NUMBER_FORMAT_COPPN;
	 * dtecan and pndate, further down, are integers.
	 */
	private String cntiss = "";
	private String cntrcv = "";
	private String coppn = "";
	private String cotype = "";
	private String covernt = "";
	private String docnum = "";
	private String dtecan = "";
	private String quoteno = "";
	private String rnlsts = "";
	private String sustrcde = "";
	private String bankcode = "";
	private String pndate = "";
	private String subsflg = "";
	private String hrskind = "";
	private String slrypflg = "";
	private String takovrflg = "";
	private String gprnltyp = "";
	/**
	 * gprmnths is an integer; the flag and type fields around it are strings.
	 */
	private String gprmnths = "";
	private String coysrvac = "";
	private String mrksrvac = "";
	private String polschpflg = "";
	/**
	 * adjdate, ptdateab, lmbrno, lheadno and effdcldt are five consecutive integer columns.
	 * termage, below, is also an integer, while agedef beside it is a string.
	 */
	private String adjdate = "";
	private String ptdateab = "";
	private String lmbrno = "";
	private String lheadno = "";
	private String effdcldt = "";
	private String pntrcde = "";
	private String taxflag = "";
	private String agedef = "";
	private String termage = "";
	private String personcov = "";
	private String enrolltyp = "";
	private String splitsubs = "";
	private String dtlsind = "";
	/**
	 * zrenno and zendno are integers, but the remaining z-prefixed fields that follow are strings.
	 */
	private String zrenno = "";
	private String zendno = "";
	private String zresnpd = "";
	private String zrepolno = "";
	private String zcomtyp = "";
	private String zrinum = "";
	private String zschprt = "";
	private String zpaymode = "";
	
	/**
	 * jobname is a column of this form and is mapped to Chdrpf.setJobname. It is distinct from the
	 * inherited jobName property, which goes to setJobName. reset clears both, so a change to one
	 * does not affect the other.
	 */
	private String jobname = "";


	/* getters and setters */
	
	public String getChdrpfx() {
		// The accessors follow JavaBean naming, which Struts uses to match request parameter names
		// to properties. Renaming a getter or setter pair therefore changes the parameter name
		// that a page must post for that value to arrive.
		return chdrpfx;
	}
	/**
	 * Each setter stores exactly what it is given, with no trimming and no checks. A null passed
	 * in stays null until the next reset or setFormData call replaces it.
	 */
	public void setChdrpfx(String chdrpfx) {
		this.chdrpfx = chdrpfx;
	}
	public String getChdrcoy() {
		return chdrcoy;
	}
	public void setChdrcoy(String chdrcoy) {
		this.chdrcoy = chdrcoy;
	}
	public String getChdrnum() {
		return chdrnum;
	}
	public void setChdrnum(String chdrnum) {
		this.chdrnum = chdrnum;
	}
	public String getRecode() {
		return recode;
	}
	public void setRecode(String recode) {
		this.recode = recode;
	}
	public String getServunit() {
		return servunit;
	}
	public void setServunit(String servunit) {
		this.servunit = servunit;
	}
	public String getCnttype() {
		return cnttype;
	}
	public void setCnttype(String cnttype) {
		this.cnttype = cnttype;
	}
	/**
	 * Returns the raw text as posted or as formatted by setFormData. It may be blank or
	 * non-numeric, because conversion to an integer happens only inside getFormData.
	 */
	public String getTranno() {
		return tranno;
	}
	public void setTranno(String tranno) {
		this.tranno = tranno;
	}
	public String getTranid() {
		return tranid;
	}
	public void setTranid(String tranid) {
		this.tranid = tranid;
	}
	public String getValidflag() {
		return validflag;
	}
	public void setValidflag(String validflag) {
		this.validflag = validflag;
	}
	public String getCurrfrom() {
		return currfrom;
	}
	public void setCurrfrom(String currfrom) {
		this.currfrom = currfrom;
	}
	public String getCurrto() {
		return currto;
	}
	public void setCurrto(String currto) {
		this.currto = currto;
	}
	public String getProctrancd() {
		return proctrancd;
	}
	public void setProctrancd(String proctrancd) {
		this.proctrancd = proctrancd;
	}
	public String getProcflag() {
		return procflag;
	}
	public void setProcflag(String procflag) {
		this.procflag = procflag;
	}
	public String getProcid() {
		return procid;
	}
	public void setProcid(String procid) {
		this.procid = procid;
	}
	public String getStatcode() {
		return statcode;
	}
	public void setStatcode(String statcode) {
		this.statcode = statcode;
	}
	public String getStatreasn() {
		return statreasn;
	}
	public void setStatreasn(String statreasn) {
		this.statreasn = statreasn;
	}
	public String getStatdate() {
		return statdate;
	}
	public void setStatdate(String statdate) {
		this.statdate = statdate;
	}
	public String getStattran() {
		return stattran;
	}
	public void setStattran(String stattran) {
		this.stattran = stattran;
	}
	public String getTranlused() {
		return tranlused;
	}
	public void setTranlused(String tranlused) {
		this.tranlused = tranlused;
	}
	public String getOccdate() {
		return occdate;
	}
	public void setOccdate(String occdate) {
		this.occdate = occdate;
	}
	public String getCcdate() {
		return ccdate;
	}
	public void setCcdate(String ccdate) {
		this.ccdate = ccdate;
	}
	public String getCrdate() {
		return crdate;
	}
	public void setCrdate(String crdate) {
		this.crdate = crdate;
	}
	/**
	 * The text held here is what setFormData produced with the ANNAMT01 pattern, or what the page
	 * posted back. If a pattern adds characters to the number, the same text is later handed to
	 * safeParseDouble in getFormData.
	 */
	public String getAnnamt01() {
		return annamt01;
	}
	public void setAnnamt01(String annamt01) {
		this.annamt01 = annamt01;
	}
	public String getAnnamt02() {
		return annamt02;
	}
	public void setAnnamt02(String annamt02) {
		this.annamt02 = annamt02;
	}
	public String getAnnamt03() {
		return annamt03;
	}
	public void setAnnamt03(String annamt03) {
		this.annamt03 = annamt03;
	}
	public String getAnnamt04() {
		return annamt04;
	}
	public void setAnnamt04(String annamt04) {
		this.annamt04 = annamt04;
	}
	public String getAnnamt05() {
		return annamt05;
	}
	public void setAnnamt05(String annamt05) {
		this.annamt05 = annamt05;
	}
	public String getAnnamt06() {
		return annamt06;
	}
	public void setAnnamt06(String annamt06) {
		this.annamt06 = annamt06;
	}
	public String getRnltype() {
		return rnltype;
	}
	public void setRnltype(String rnltype) {
		this.rnltype = rnltype;
	}
	public String getRnlnots() {
		return rnlnots;
	}
	public void setRnlnots(String rnlnots) {
		this.rnlnots = rnlnots;
	}
	public String getRnlnotto() {
		return rnlnotto;
	}
	public void setRnlnotto(String rnlnotto) {
		this.rnlnotto = rnlnotto;
	}
	public String getRnlattn() {
		return rnlattn;
	}
	public void setRnlattn(String rnlattn) {
		this.rnlattn = rnlattn;
	}
	public String getRnldurn() {
		return rnldurn;
	}
	public void setRnldurn(String rnldurn) {
		this.rnldurn = rnldurn;
	}
	public String getReptype() {
		return reptype;
	}
	public void setReptype(String reptype) {
		this.reptype = reptype;
	}
	public String getRepnum() {
		return repnum;
	}
	public void setRepnum(String repnum) {
		this.repnum = repnum;
	}
	public String getCownpfx() {
		return cownpfx;
	}
	public void setCownpfx(String cownpfx) {
		this.cownpfx = cownpfx;
	}
	public String getCowncoy() {
		return cowncoy;
	}
	public void setCowncoy(String cowncoy) {
		this.cowncoy = cowncoy;
	}
	public String getCownnum() {
		return cownnum;
	}
	public void setCownnum(String cownnum) {
		this.cownnum = cownnum;
	}
	public String getJownnum() {
		return jownnum;
	}
	public void setJownnum(String jownnum) {
		this.jownnum = jownnum;
	}
	public String getPayrpfx() {
		return payrpfx;
	}
	public void setPayrpfx(String payrpfx) {
		this.payrpfx = payrpfx;
	}
	public String getPayrcoy() {
		return payrcoy;
	}
	public void setPayrcoy(String payrcoy) {
		this.payrcoy = payrcoy;
	}
	public String getPayrnum() {
		return payrnum;
	}
	public void setPayrnum(String payrnum) {
		this.payrnum = payrnum;
	}
	public String getDesppfx() {
		return desppfx;
	}
	public void setDesppfx(String desppfx) {
		this.desppfx = desppfx;
	}
	public String getDespcoy() {
		return despcoy;
	}
	public void setDespcoy(String despcoy) {
		this.despcoy = despcoy;
	}
	public String getDespnum() {
		return despnum;
	}
	public void setDespnum(String despnum) {
		this.despnum = despnum;
	}
	public String getAsgnpfx() {
		return asgnpfx;
	}
	public void setAsgnpfx(String asgnpfx) {
		this.asgnpfx = asgnpfx;
	}
	public String getAsgncoy() {
		return asgncoy;
	}
	public void setAsgncoy(String asgncoy) {
		this.asgncoy = asgncoy;
	}
	public String getAsgnnum() {
		return asgnnum;
	}
	public void setAsgnnum(String asgnnum) {
		this.asgnnum = asgnnum;
	}
	public String getCntbranch() {
		return cntbranch;
	}
	public void setCntbranch(String cntbranch) {
		this.cntbranch = cntbranch;
	}
	public String getAgntpfx() {
		return agntpfx;
	}
	public void setAgntpfx(String agntpfx) {
		this.agntpfx = agntpfx;
	}
	public String getAgntcoy() {
		return agntcoy;
	}
	public void setAgntcoy(String agntcoy) {
		this.agntcoy = agntcoy;
	}
	public String getAgntnum() {
		return agntnum;
	}
	public void setAgntnum(String agntnum) {
		this.agntnum = agntnum;
	}
	public String getCntcurr() {
		return cntcurr;
	}
	public void setCntcurr(String cntcurr) {
		this.cntcurr = cntcurr;
	}
	public String getAcctccy() {
		return acctccy;
	}
	public void setAcctccy(String acctccy) {
		this.acctccy = acctccy;
	}
	/**
	 * crate is read back as a double in getFormData, so this getter's text must be something
	 * TextUtil.safeParseDouble can accept, or the DB_DEFAULT_DOUBLE default applies.
	 */
	public String getCrate() {
		return crate;
	}
	public void setCrate(String crate) {
		this.crate = crate;
	}
	public String getPayplan() {
		return payplan;
	}
	public void setPayplan(String payplan) {
		this.payplan = payplan;
	}
	public String getAcctmeth() {
		return acctmeth;
	}
	public void setAcctmeth(String acctmeth) {
		this.acctmeth = acctmeth;
	}
	public String getBillfreq() {
		return billfreq;
	}
	public void setBillfreq(String billfreq) {
		this.billfreq = billfreq;
	}
	public String getBillchnl() {
		return billchnl;
	}
	public void setBillchnl(String billchnl) {
		this.billchnl = billchnl;
	}
	public String getCollchnl() {
		return collchnl;
	}
	public void setCollchnl(String collchnl) {
		this.collchnl = collchnl;
	}
	/**
	 * Unlike btdate and ptdate, this value is never parsed: getFormData copies it to Chdrpf as a
	 * string.
	 */
	public String getBillday() {
		return billday;
	}
	public void setBillday(String billday) {
		this.billday = billday;
	}
	public String getBillmonth() {
		return billmonth;
	}
	public void setBillmonth(String billmonth) {
		this.billmonth = billmonth;
	}
	public String getBillcd() {
		return billcd;
	}
	public void setBillcd(String billcd) {
		this.billcd = billcd;
	}
	public String getBtdate() {
		return btdate;
	}
	public void setBtdate(String btdate) {
		this.btdate = btdate;
	}
	public String getPtdate() {
		return ptdate;
	}
	public void setPtdate(String ptdate) {
		this.ptdate = ptdate;
	}
	public String getPayflag() {
		return payflag;
	}
	public void setPayflag(String payflag) {
		this.payflag = payflag;
	}
	public String getSinstfrom() {
		return sinstfrom;
	}
	public void setSinstfrom(String sinstfrom) {
		this.sinstfrom = sinstfrom;
	}
	public String getSinstto() {
		return sinstto;
	}
	public void setSinstto(String sinstto) {
		this.sinstto = sinstto;
	}
	public String getSinstamt01() {
		return sinstamt01;
	}
	public void setSinstamt01(String sinstamt01) {
		this.sinstamt01 = sinstamt01;
	}
	public String getSinstamt02() {
		return sinstamt02;
	}
	public void setSinstamt02(String sinstamt02) {
		this.sinstamt02 = sinstamt02;
	}
	public String getSinstamt03() {
		return sinstamt03;
	}
	public void setSinstamt03(String sinstamt03) {
		this.sinstamt03 = sinstamt03;
	}
	public String getSinstamt04() {
		return sinstamt04;
	}
	public void setSinstamt04(String sinstamt04) {
		this.sinstamt04 = sinstamt04;
	}
	public String getSinstamt05() {
		return sinstamt05;
	}
	public void setSinstamt05(String sinstamt05) {
		this.sinstamt05 = sinstamt05;
	}
	public String getSinstamt06() {
		return sinstamt06;
	}
	public void setSinstamt06(String sinstamt06) {
		this.sinstamt06 = sinstamt06;
	}
	public String getInstfrom() {
		return instfrom;
	}
	public void setInstfrom(String instfrom) {
		this.instfrom = instfrom;
	}
	public String getInstto() {
		return instto;
	}
	public void setInstto(String instto) {
		this.instto = instto;
	}
	public String getInstbchnl() {
		return instbchnl;
	}
	public void setInstbchnl(String instbchnl) {
		this.instbchnl = instbchnl;
	}
	public String getInstcchnl() {
		return instcchnl;
	}
	public void setInstcchnl(String instcchnl) {
		this.instcchnl = instcchnl;
	}
	public String getInstfreq() {
		return instfreq;
	}
	public void setInstfreq(String instfreq) {
		this.instfreq = instfreq;
	}
	public String getInsttot01() {
		return insttot01;
	}
	public void setInsttot01(String insttot01) {
		this.insttot01 = insttot01;
	}
	public String getInsttot02() {
		return insttot02;
	}
	public void setInsttot02(String insttot02) {
		this.insttot02 = insttot02;
	}
	public String getInsttot03() {
		return insttot03;
	}
	public void setInsttot03(String insttot03) {
		this.insttot03 = insttot03;
	}
	public String getInsttot04() {
		return insttot04;
	}
	public void setInsttot04(String insttot04) {
		this.insttot04 = insttot04;
	}
	public String getInsttot05() {
		return insttot05;
	}
	public void setInsttot05(String insttot05) {
		this.insttot05 = insttot05;
	}
	public String getInsttot06() {
		return insttot06;
	}
	public void setInsttot06(String insttot06) {
		this.insttot06 = insttot06;
	}
	public String getInstpast01() {
		return instpast01;
	}
	public void setInstpast01(String instpast01) {
		this.instpast01 = instpast01;
	}
	public String getInstpast02() {
		return instpast02;
	}
	public void setInstpast02(String instpast02) {
		this.instpast02 = instpast02;
	}
	public String getInstpast03() {
		return instpast03;
	}
	public void setInstpast03(String instpast03) {
		this.instpast03 = instpast03;
	}
	public String getInstpast04() {
		return instpast04;
	}
	public void setInstpast04(String instpast04) {
		this.instpast04 = instpast04;
	}
	public String getInstpast05() {
		return instpast05;
	}
	public void setInstpast05(String instpast05) {
		this.instpast05 = instpast05;
	}
	public String getInstpast06() {
		return instpast06;
	}
	public void setInstpast06(String instpast06) {
		this.instpast06 = instpast06;
	}
	public String getInstjctl() {
		return instjctl;
	}
	public void setInstjctl(String instjctl) {
		this.instjctl = instjctl;
	}
	public String getNofoutinst() {
		return nofoutinst;
	}
	public void setNofoutinst(String nofoutinst) {
		this.nofoutinst = nofoutinst;
	}
	public String getOutstamt() {
		return outstamt;
	}
	public void setOutstamt(String outstamt) {
		this.outstamt = outstamt;
	}
	public String getBilldate01() {
		return billdate01;
	}
	public void setBilldate01(String billdate01) {
		this.billdate01 = billdate01;
	}
	public String getBilldate02() {
		return billdate02;
	}
	public void setBilldate02(String billdate02) {
		this.billdate02 = billdate02;
	}
	public String getBilldate03() {
		return billdate03;
	}
	public void setBilldate03(String billdate03) {
		this.billdate03 = billdate03;
	}
	public String getBilldate04() {
		return billdate04;
	}
	public void setBilldate04(String billdate04) {
		this.billdate04 = billdate04;
	}
	public String getBillamt01() {
		return billamt01;
	}
	public void setBillamt01(String billamt01) {
		this.billamt01 = billamt01;
	}
	public String getBillamt02() {
		return billamt02;
	}
	public void setBillamt02(String billamt02) {
		this.billamt02 = billamt02;
	}
	public String getBillamt03() {
		return billamt03;
	}
	public void setBillamt03(String billamt03) {
		this.billamt03 = billamt03;
	}
	public String getBillamt04() {
		return billamt04;
	}
	public void setBillamt04(String billamt04) {
		this.billamt04 = billamt04;
	}
	public String getFacthous() {
		return facthous;
	}
	public void setFacthous(String facthous) {
		this.facthous = facthous;
	}
	public String getBankkey() {
		return bankkey;
	}
	public void setBankkey(String bankkey) {
		this.bankkey = bankkey;
	}
	public String getBankacckey() {
		return bankacckey;
	}
	public void setBankacckey(String bankacckey) {
		this.bankacckey = bankacckey;
	}
	public String getDiscode01() {
		return discode01;
	}
	public void setDiscode01(String discode01) {
		this.discode01 = discode01;
	}
	public String getDiscode02() {
		return discode02;
	}
	public void setDiscode02(String discode02) {
		this.discode02 = discode02;
	}
	public String getDiscode03() {
		return discode03;
	}
	public void setDiscode03(String discode03) {
		this.discode03 = discode03;
	}
	public String getDiscode04() {
		return discode04;
	}
	public void setDiscode04(String discode04) {
		this.discode04 = discode04;
	}
	public String getGrupkey() {
		return grupkey;
	}
	public void setGrupkey(String grupkey) {
		this.grupkey = grupkey;
	}
	public String getMembsel() {
		return membsel;
	}
	public void setMembsel(String membsel) {
		this.membsel = membsel;
	}
	/**
	 * The supr getters return strings, while the neighbouring spfrom and spto getters return text
	 * that getFormData converts to integers.
	 */
	public String getAplsupr() {
		return aplsupr;
	}
	public void setAplsupr(String aplsupr) {
		this.aplsupr = aplsupr;
	}
	public String getAplspfrom() {
		return aplspfrom;
	}
	public void setAplspfrom(String aplspfrom) {
		this.aplspfrom = aplspfrom;
	}
	public String getAplspto() {
		return aplspto;
	}
	public void setAplspto(String aplspto) {
		this.aplspto = aplspto;
	}
	public String getBillsupr() {
		return billsupr;
	}
	public void setBillsupr(String billsupr) {
		this.billsupr = billsupr;
	}
	public String getBillspfrom() {
		return billspfrom;
	}
	public void setBillspfrom(String billspfrom) {
		this.billspfrom = billspfrom;
	}
	public String getBillspto() {
		return billspto;
	}
	public void setBillspto(String billspto) {
		this.billspto = billspto;
	}
	public String getCommsupr() {
		return commsupr;
	}
	public void setCommsupr(String commsupr) {
		this.commsupr = commsupr;
	}
	public String getCommspfrom() {
		return commspfrom;
	}
	public void setCommspfrom(String commspfrom) {
		this.commspfrom = commspfrom;
	}
	public String getCommspto() {
		return commspto;
	}
	public void setCommspto(String commspto) {
		this.commspto = commspto;
	}
	public String getLapssupr() {
		return lapssupr;
	}
	public void setLapssupr(String lapssupr) {
		this.lapssupr = lapssupr;
	}
	public String getLapsspfrom() {
		return lapsspfrom;
	}
	public void setLapsspfrom(String lapsspfrom) {
		this.lapsspfrom = lapsspfrom;
	}
	public String getLapsspto() {
		return lapsspto;
	}
	public void setLapsspto(String lapsspto) {
		this.lapsspto = lapsspto;
	}
	public String getMailsupr() {
		return mailsupr;
	}
	public void setMailsupr(String mailsupr) {
		this.mailsupr = mailsupr;
	}
	public String getMailspfrom() {
		return mailspfrom;
	}
	public void setMailspfrom(String mailspfrom) {
		this.mailspfrom = mailspfrom;
	}
	public String getMailspto() {
		return mailspto;
	}
	public void setMailspto(String mailspto) {
		this.mailspto = mailspto;
	}
	public String getNotssupr() {
		return notssupr;
	}
	public void setNotssupr(String notssupr) {
		this.notssupr = notssupr;
	}
	public String getNotsspfrom() {
		return notsspfrom;
	}
	public void setNotsspfrom(String notsspfrom) {
		this.notsspfrom = notsspfrom;
	}
	public String getNotsspto() {
		return notsspto;
	}
	public void setNotsspto(String notsspto) {
		this.notsspto = notsspto;
	}
	public String getRnwlsupr() {
		return rnwlsupr;
	}
	public void setRnwlsupr(String rnwlsupr) {
		this.rnwlsupr = rnwlsupr;
	}
	public String getRnwlspfrom() {
		return rnwlspfrom;
	}
	public void setRnwlspfrom(String rnwlspfrom) {
		this.rnwlspfrom = rnwlspfrom;
	}
	public String getRnwlspto() {
		return rnwlspto;
	}
	public void setRnwlspto(String rnwlspto) {
		this.rnwlspto = rnwlspto;
	}
	public String getCampaign() {
		return campaign;
	}
	public void setCampaign(String campaign) {
		this.campaign = campaign;
	}
	public String getSrcebus() {
		return srcebus;
	}
	public void setSrcebus(String srcebus) {
		this.srcebus = srcebus;
	}
	public String getNofrisks() {
		return nofrisks;
	}
	public void setNofrisks(String nofrisks) {
		this.nofrisks = nofrisks;
	}
	public String getJacket() {
		return jacket;
	}
	public void setJacket(String jacket) {
		this.jacket = jacket;
	}
	public String getInststamt01() {
		return inststamt01;
	}
	public void setInststamt01(String inststamt01) {
		this.inststamt01 = inststamt01;
	}
	public String getInststamt02() {
		return inststamt02;
	}
	public void setInststamt02(String inststamt02) {
		this.inststamt02 = inststamt02;
	}
	public String getInststamt03() {
		return inststamt03;
	}
	public void setInststamt03(String inststamt03) {
		this.inststamt03 = inststamt03;
	}
	public String getInststamt04() {
		return inststamt04;
	}
	public void setInststamt04(String inststamt04) {
		this.inststamt04 = inststamt04;
	}
	public String getInststamt05() {
		return inststamt05;
	}
	public void setInststamt05(String inststamt05) {
		this.inststamt05 = inststamt05;
	}
	public String getInststamt06() {
		return inststamt06;
	}
	public void setInststamt06(String inststamt06) {
		this.inststamt06 = inststamt06;
	}
	public String getPstatcode() {
		return pstatcode;
	}
	public void setPstatcode(String pstatcode) {
		this.pstatcode = pstatcode;
	}
	public String getPstatreasn() {
		return pstatreasn;
	}
	public void setPstatreasn(String pstatreasn) {
		this.pstatreasn = pstatreasn;
	}
	public String getPstattran() {
		return pstattran;
	}
	public void setPstattran(String pstattran) {
		this.pstattran = pstattran;
	}
	public String getPstatdate() {
		return pstatdate;
	}
	public void setPstatdate(String pstatdate) {
		this.pstatdate = pstatdate;
	}
	public String getPdind() {
		return pdind;
	}
	public void setPdind(String pdind) {
		this.pdind = pdind;
	}
	public String getRegister() {
		return register;
	}
	public void setRegister(String register) {
		this.register = register;
	}
	public String getChdrstcda() {
		return chdrstcda;
	}
	public void setChdrstcda(String chdrstcda) {
		this.chdrstcda = chdrstcda;
	}
	public String getChdrstcdb() {
		return chdrstcdb;
	}
	public void setChdrstcdb(String chdrstcdb) {
		this.chdrstcdb = chdrstcdb;
	}
	public String getChdrstcdc() {
		return chdrstcdc;
	}
	public void setChdrstcdc(String chdrstcdc) {
		this.chdrstcdc = chdrstcdc;
	}
	public String getChdrstcdd() {
		return chdrstcdd;
	}
	public void setChdrstcdd(String chdrstcdd) {
		this.chdrstcdd = chdrstcdd;
	}
	public String getChdrstcde() {
		return chdrstcde;
	}
	public void setChdrstcde(String chdrstcde) {
		this.chdrstcde = chdrstcde;
	}
	public String getMplpfx() {
		return mplpfx;
	}
	public void setMplpfx(String mplpfx) {
		this.mplpfx = mplpfx;
	}
	public String getMplcoy() {
		return mplcoy;
	}
	public void setMplcoy(String mplcoy) {
		this.mplcoy = mplcoy;
	}
	public String getMplnum() {
		return mplnum;
	}
	public void setMplnum(String mplnum) {
		this.mplnum = mplnum;
	}
	public String getPoapfx() {
		return poapfx;
	}
	public void setPoapfx(String poapfx) {
		this.poapfx = poapfx;
	}
	public String getPoacoy() {
		return poacoy;
	}
	public void setPoacoy(String poacoy) {
		this.poacoy = poacoy;
	}
	public String getPoanum() {
		return poanum;
	}
	public void setPoanum(String poanum) {
		this.poanum = poanum;
	}
	public String getFinpfx() {
		return finpfx;
	}
	public void setFinpfx(String finpfx) {
		this.finpfx = finpfx;
	}
	public String getFincoy() {
		return fincoy;
	}
	public void setFincoy(String fincoy) {
		this.fincoy = fincoy;
	}
	public String getFinnum() {
		return finnum;
	}
	public void setFinnum(String finnum) {
		this.finnum = finnum;
	}
	public String getWvfdat() {
		return wvfdat;
	}
	public void setWvfdat(String wvfdat) {
		this.wvfdat = wvfdat;
	}
	public String getWvtdat() {
		return wvtdat;
	}
	public void setWvtdat(String wvtdat) {
		this.wvtdat = wvtdat;
	}
	public String getWvfind() {
		return wvfind;
	}
	public void setWvfind(String wvfind) {
		this.wvfind = wvfind;
	}
	public String getClupfx() {
		return clupfx;
	}
	public void setClupfx(String clupfx) {
		this.clupfx = clupfx;
	}
	public String getClucoy() {
		return clucoy;
	}
	public void setClucoy(String clucoy) {
		this.clucoy = clucoy;
	}
	public String getClunum() {
		return clunum;
	}
	public void setClunum(String clunum) {
		this.clunum = clunum;
	}
	public String getPolpln() {
		return polpln;
	}
	public void setPolpln(String polpln) {
		this.polpln = polpln;
	}
	public String getChgflag() {
		return chgflag;
	}
	public void setChgflag(String chgflag) {
		this.chgflag = chgflag;
	}
	public String getLaprind() {
		return laprind;
	}
	public void setLaprind(String laprind) {
		this.laprind = laprind;
	}
	public String getSpecind() {
		return specind;
	}
	public void setSpecind(String specind) {
		this.specind = specind;
	}
	public String getDueflg() {
		return dueflg;
	}
	public void setDueflg(String dueflg) {
		this.dueflg = dueflg;
	}
	public String getBfcharge() {
		return bfcharge;
	}
	public void setBfcharge(String bfcharge) {
		this.bfcharge = bfcharge;
	}
	public String getDishnrcnt() {
		return dishnrcnt;
	}
	public void setDishnrcnt(String dishnrcnt) {
		this.dishnrcnt = dishnrcnt;
	}
	public String getPdtype() {
		return pdtype;
	}
	public void setPdtype(String pdtype) {
		this.pdtype = pdtype;
	}
	public String getDishnrdte() {
		return dishnrdte;
	}
	public void setDishnrdte(String dishnrdte) {
		this.dishnrdte = dishnrdte;
	}
	public String getStmpdtyamt() {
		return stmpdtyamt;
	}
	public void setStmpdtyamt(String stmpdtyamt) {
		this.stmpdtyamt = stmpdtyamt;
	}
	public String getStmpdtydte() {
		return stmpdtydte;
	}
	public void setStmpdtydte(String stmpdtydte) {
		this.stmpdtydte = stmpdtydte;
	}
	public String getPolinc() {
		return polinc;
	}
	public void setPolinc(String polinc) {
		this.polinc = polinc;
	}
	public String getPolsum() {
		return polsum;
	}
	public void setPolsum(String polsum) {
		this.polsum = polsum;
	}
	public String getNxtsfx() {
		return nxtsfx;
	}
	public void setNxtsfx(String nxtsfx) {
		this.nxtsfx = nxtsfx;
	}
	public String getAvlisu() {
		return avlisu;
	}
	public void setAvlisu(String avlisu) {
		this.avlisu = avlisu;
	}
	/**
	 * Returns text for a column that becomes an integer on Chdrpf, even though the name looks like
	 * a date.
	 */
	public String getStatementDate() {
		return statementDate;
	}
	public void setStatementDate(String statementDate) {
		this.statementDate = statementDate;
	}
	public String getBillcurr() {
		return billcurr;
	}
	public void setBillcurr(String billcurr) {
		this.billcurr = billcurr;
	}
	public String getFreeSwitchesUsed() {
		return freeSwitchesUsed;
	}
	public void setFreeSwitchesUsed(String freeSwitchesUsed) {
		this.freeSwitchesUsed = freeSwitchesUsed;
	}
	public String getFreeSwitchesLeft() {
		return freeSwitchesLeft;
	}
	public void setFreeSwitchesLeft(String freeSwitchesLeft) {
		this.freeSwitchesLeft = freeSwitchesLeft;
	}
	public String getLastSwitchDate() {
		return lastSwitchDate;
	}
	public void setLastSwitchDate(String lastSwitchDate) {
		this.lastSwitchDate = lastSwitchDate;
	}
	public String getMandref() {
		return mandref;
	}
	public void setMandref(String mandref) {
		this.mandref = mandref;
	}
	public String getCntiss() {
		return cntiss;
	}
	public void setCntiss(String cntiss) {
		this.cntiss = cntiss;
	}
	public String getCntrcv() {
		return cntrcv;
	}
	public void setCntrcv(String cntrcv) {
		this.cntrcv = cntrcv;
	}
	public String getCoppn() {
		return coppn;
	}
	public void setCoppn(String coppn) {
		this.coppn = coppn;
	}
	public String getCotype() {
		return cotype;
	}
	public void setCotype(String cotype) {
		this.cotype = cotype;
	}
	public String getCovernt() {
		return covernt;
	}
	public void setCovernt(String covernt) {
		this.covernt = covernt;
	}
	public String getDocnum() {
		return docnum;
	}
	public void setDocnum(String docnum) {
		this.docnum = docnum;
	}
	public String getDtecan() {
		return dtecan;
	}
	public void setDtecan(String dtecan) {
		this.dtecan = dtecan;
	}
	public String getQuoteno() {
		return quoteno;
	}
	public void setQuoteno(String quoteno) {
		this.quoteno = quoteno;
	}
	public String getRnlsts() {
		return rnlsts;
	}
	public void setRnlsts(String rnlsts) {
		this.rnlsts = rnlsts;
	}
	public String getSustrcde() {
		return sustrcde;
	}
	public void setSustrcde(String sustrcde) {
		this.sustrcde = sustrcde;
	}
	public String getBankcode() {
		return bankcode;
	}
	public void setBankcode(String bankcode) {
		this.bankcode = bankcode;
	}
	public String getPndate() {
		return pndate;
	}
	public void setPndate(String pndate) {
		this.pndate = pndate;
	}
	public String getSubsflg() {
		return subsflg;
	}
	public void setSubsflg(String subsflg) {
		this.subsflg = subsflg;
	}
	public String getHrskind() {
		return hrskind;
	}
	public void setHrskind(String hrskind) {
		this.hrskind = hrskind;
	}
	public String getSlrypflg() {
		return slrypflg;
	}
	public void setSlrypflg(String slrypflg) {
		this.slrypflg = slrypflg;
	}
	public String getTakovrflg() {
		return takovrflg;
	}
	public void setTakovrflg(String takovrflg) {
		this.takovrflg = takovrflg;
	}
	public String getGprnltyp() {
		return gprnltyp;
	}
	public void setGprnltyp(String gprnltyp) {
		this.gprnltyp = gprnltyp;
	}
	public String getGprmnths() {
		return gprmnths;
	}
	public void setGprmnths(String gprmnths) {
		this.gprmnths = gprmnths;
	}
	public String getCoysrvac() {
		return coysrvac;
	}
	public void setCoysrvac(String coysrvac) {
		this.coysrvac = coysrvac;
	}
	public String getMrksrvac() {
		return mrksrvac;
	}
	public void setMrksrvac(String mrksrvac) {
		this.mrksrvac = mrksrvac;
	}
	public String getPolschpflg() {
		return polschpflg;
	}
	public void setPolschpflg(String polschpflg) {
		this.polschpflg = polschpflg;
	}
	public String getAdjdate() {
		return adjdate;
	}
	public void setAdjdate(String adjdate) {
		this.adjdate = adjdate;
	}
	public String getPtdateab() {
		return ptdateab;
	}
	public void setPtdateab(String ptdateab) {
		this.ptdateab = ptdateab;
	}
	public String getLmbrno() {
		return lmbrno;
	}
	public void setLmbrno(String lmbrno) {
		this.lmbrno = lmbrno;
	}
	public String getLheadno() {
		return lheadno;
	}
	public void setLheadno(String lheadno) {
		this.lheadno = lheadno;
	}
	public String getEffdcldt() {
		return effdcldt;
	}
	public void setEffdcldt(String effdcldt) {
		this.effdcldt = effdcldt;
	}
	public String getPntrcde() {
		return pntrcde;
	}
	public void setPntrcde(String pntrcde) {
		this.pntrcde = pntrcde;
	}
	public String getTaxflag() {
		return taxflag;
	}
	public void setTaxflag(String taxflag) {
		this.taxflag = taxflag;
	}
	public String getAgedef() {
		return agedef;
	}
	public void setAgedef(String agedef) {
		this.agedef = agedef;
	}
	public String getTermage() {
		return termage;
	}
	public void setTermage(String termage) {
		this.termage = termage;
	}
	public String getPersoncov() {
		return personcov;
	}
	public void setPersoncov(String personcov) {
		this.personcov = personcov;
	}
	public String getEnrolltyp() {
		return enrolltyp;
	}
	public void setEnrolltyp(String enrolltyp) {
		this.enrolltyp = enrolltyp;
	}
	public String getSplitsubs() {
		return splitsubs;
	}
	public void setSplitsubs(String splitsubs) {
		this.splitsubs = splitsubs;
	}
	public String getDtlsind() {
		return dtlsind;
	}
	public void setDtlsind(String dtlsind) {
		this.dtlsind = dtlsind;
	}
	public String getZrenno() {
		return zrenno;
	}
	public void setZrenno(String zrenno) {
		this.zrenno = zrenno;
	}
	public String getZendno() {
		return zendno;
	}
	public void setZendno(String zendno) {
		this.zendno = zendno;
	}
	public String getZresnpd() {
		return zresnpd;
	}
	public void setZresnpd(String zresnpd) {
		this.zresnpd = zresnpd;
	}
	public String getZrepolno() {
		return zrepolno;
	}
	public void setZrepolno(String zrepolno) {
		this.zrepolno = zrepolno;
	}
	public String getZcomtyp() {
		return zcomtyp;
	}
	public void setZcomtyp(String zcomtyp) {
		this.zcomtyp = zcomtyp;
	}
	public String getZrinum() {
		return zrinum;
	}
	public void setZrinum(String zrinum) {
		this.zrinum = zrinum;
	}
	public String getZschprt() {
		return zschprt;
	}
	public void setZschprt(String zschprt) {
		this.zschprt = zschprt;
	}
	public String getZpaymode() {
		return zpaymode;
	}
	public void setZpaymode(String zpaymode) {
		this.zpaymode = zpaymode;
	}
	/**
	 * Accessor for the form's own jobname column. It is separate from getJobName, the inherited
	 * framework property that getFormData also reads.
	 */
	public String getJobname() {
		return jobname;
	}
	public void setJobname(String jobname) {
		this.jobname = jobname;
	}
	
	
	/**
	 * Adds no checks of its own and returns whatever the superclass produces. Malformed numeric
	 * text is therefore not reported here and reaches the parsing calls in getFormData unchanged.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return super.validate(mapping, request);
	}	
	
	/**
	 * Accessor for a property that reset clears and that both conversion methods treat as an
	 * integer column, just like ccdate.
	 */
	public String getCcdateDisplay() {
		return ccdateDisplay;
	}
	public void setCcdateDisplay(String ccdateDisplay) {
		this.ccdateDisplay = ccdateDisplay;
	}
	
	/**
	 * Same handling as ccdateDisplay: parsed to an integer in getFormData and formatted with
	 * DB_DEFAULT_INTEGER in setFormData.
	 */
	public String getCrdateDisplay() {
		return crdateDisplay;
	}
	public void setCrdateDisplay(String crdateDisplay) {
		this.crdateDisplay = crdateDisplay;
	}
	
	
	
	/* overridden methods */
	
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// The superclass reset runs first, and every field of this class is then set back to an
		// empty string. Because Struts calls reset before copying request parameters, a value the
		// page does not post ends up empty rather than keeping its value from an earlier request.
		super.reset(mapping, request);
		setChdrpfx("");
		setChdrcoy("");
		setChdrnum("");
		setRecode("");
		setServunit("");
		setCnttype("");
		setTranno("");
		setTranid("");
		setValidflag("");
		setCurrfrom("");
		setCurrto("");
		setProctrancd("");
		setProcflag("");
		setProcid("");
		setStatcode("");
		setStatreasn("");
		setStatdate("");
		setStattran("");
		setTranlused("");
		setOccdate("");
		setCcdate("");
		setCrdate("");
		// The two Display fields are cleared along with ccdate and crdate, so none of the four
		// carries text from a previous request.
		setCcdateDisplay("");
		setCrdateDisplay("");
		setAnnamt01("");
		setAnnamt02("");
		setAnnamt03("");
		setAnnamt04("");
		setAnnamt05("");
		setAnnamt06("");
		setRnltype("");
		setRnlnots("");
		setRnlnotto("");
		setRnlattn("");
		setRnldurn("");
		setReptype("");
		setRepnum("");
		setCownpfx("");
		setCowncoy("");
		setCownnum("");
		setJownnum("");
		setPayrpfx("");
		setPayrcoy("");
		setPayrnum("");
		setDesppfx("");
		setDespcoy("");
		setDespnum("");
		setAsgnpfx("");
		setAsgncoy("");
		setAsgnnum("");
		setCntbranch("");
		setAgntpfx("");
		setAgntcoy("");
		setAgntnum("");
		setCntcurr("");
		setAcctccy("");
		setCrate("");
		setPayplan("");
		setAcctmeth("");
		setBillfreq("");
		setBillchnl("");
		setCollchnl("");
		setBillday("");
		setBillmonth("");
		setBillcd("");
		setBtdate("");
		setPtdate("");
		setPayflag("");
		setSinstfrom("");
		setSinstto("");
		setSinstamt01("");
		setSinstamt02("");
		setSinstamt03("");
		setSinstamt04("");
		setSinstamt05("");
		setSinstamt06("");
		setInstfrom("");
		setInstto("");
		setInstbchnl("");
		setInstcchnl("");
		setInstfreq("");
		setInsttot01("");
		setInsttot02("");
		setInsttot03("");
		setInsttot04("");
		setInsttot05("");
		setInsttot06("");
		setInstpast01("");
		setInstpast02("");
		setInstpast03("");
		setInstpast04("");
		setInstpast05("");
		setInstpast06("");
		setInstjctl("");
		setNofoutinst("");
		setOutstamt("");
		setBilldate01("");
		setBilldate02("");
		setBilldate03("");
		setBilldate04("");
		setBillamt01("");
		setBillamt02("");
		setBillamt03("");
		setBillamt04("");
		setFacthous("");
		setBankkey("");
		setBankacckey("");
		setDiscode01("");
		setDiscode02("");
		setDiscode03("");
		setDiscode04("");
		setGrupkey("");
		setMembsel("");
		setAplsupr("");
		setAplspfrom("");
		setAplspto("");
		setBillsupr("");
		setBillspfrom("");
		setBillspto("");
		setCommsupr("");
		setCommspfrom("");
		setCommspto("");
		setLapssupr("");
		setLapsspfrom("");
		setLapsspto("");
		setMailsupr("");
		setMailspfrom("");
		setMailspto("");
		setNotssupr("");
		setNotsspfrom("");
		setNotsspto("");
		setRnwlsupr("");
		setRnwlspfrom("");
		setRnwlspto("");
		setCampaign("");
		setSrcebus("");
		setNofrisks("");
		setJacket("");
		setInststamt01("");
		setInststamt02("");
		setInststamt03("");
		setInststamt04("");
		setInststamt05("");
		setInststamt06("");
		setPstatcode("");
		setPstatreasn("");
		setPstattran("");
		setPstatdate("");
		setPdind("");
		setRegister("");
		setChdrstcda("");
		setChdrstcdb("");
		setChdrstcdc("");
		setChdrstcdd("");
		setChdrstcde("");
		setMplpfx("");
		setMplcoy("");
		setMplnum("");
		setPoapfx("");
		setPoacoy("");
		setPoanum("");
		setFinpfx("");
		setFincoy("");
		setFinnum("");
		setWvfdat("");
		setWvtdat("");
		setWvfind("");
		setClupfx("");
		setClucoy("");
		setClunum("");
		setPolpln("");
		setChgflag("");
		setLaprind("");
		setSpecind("");
		setDueflg("");
		setBfcharge("");
		setDishnrcnt("");
		setPdtype("");
		setDishnrdte("");
		setStmpdtyamt("");
		setStmpdtydte("");
		setPolinc("");
		setPolsum("");
		setNxtsfx("");
		setAvlisu("");
		setStatementDate("");
		setBillcurr("");
		setFreeSwitchesUsed("");
		setFreeSwitchesLeft("");
		setLastSwitchDate("");
		setMandref("");
		setCntiss("");
		setCntrcv("");
		setCoppn("");
		setCotype("");
		setCovernt("");
		setDocnum("");
		setDtecan("");
		setQuoteno("");
		setRnlsts("");
		setSustrcde("");
		setBankcode("");
		setPndate("");
		setSubsflg("");
		setHrskind("");
		setSlrypflg("");
		setTakovrflg("");
		setGprnltyp("");
		setGprmnths("");
		setCoysrvac("");
		setMrksrvac("");
		setPolschpflg("");
		setAdjdate("");
		setPtdateab("");
		setLmbrno("");
		setLheadno("");
		setEffdcldt("");
		setPntrcde("");
		setTaxflag("");
		setAgedef("");
		setTermage("");
		setPersoncov("");
		setEnrolltyp("");
		setSplitsubs("");
		setDtlsind("");
		setZrenno("");
		setZendno("");
		setZresnpd("");
		setZrepolno("");
		setZcomtyp("");
		setZrinum("");
		setZschprt("");
		setZpaymode("");
		// This clears the form's own jobname column; setJobName two lines below clears the
		// separate inherited property.
		setJobname("");
		// These three inherited framework fields are cleared after super.reset has run. Any value
		// the base reset gave them is therefore overwritten with an empty string.
		setUserProfile("");
		setJobName("");
		setDatime("");
	}	

	@Override
	public AbstractBaseObject getFormData() throws ApplicationException {
		// A new Chdrpf is built on every call, so a returned bean shares no state with this form
		// or with earlier results. It is returned as AbstractBaseObject, and callers need a cast
		// to reach Chdrpf members.
		Chdrpf result = new Chdrpf();
		
		/* table fields */
		result.setChdrpfx(TextUtil.safeParseString(getChdrpfx(), ""));
		// String columns pass through TextUtil.safeParseString with an empty-string default, so
		// the bean receives text for them in the same shape the form held.
		result.setChdrcoy(TextUtil.safeParseString(getChdrcoy(), ""));
		result.setChdrnum(TextUtil.safeParseString(getChdrnum(), ""));
		result.setRecode(TextUtil.safeParseString(getRecode(), ""));
		result.setServunit(TextUtil.safeParseString(getServunit(), ""));
		result.setCnttype(TextUtil.safeParseString(getCnttype(), ""));
		// Example: a posted tranno of "7" reaches safeParseInteger as "7", and the parsed value is
		// set on the bean. After reset with no posted value, the text is "" and DB_DEFAULT_INTEGER
		// is the default handed to the call.
		result.setTranno(TextUtil.safeParseInteger(getTranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setTranid(TextUtil.safeParseString(getTranid(), ""));
		result.setValidflag(TextUtil.safeParseString(getValidflag(), ""));
		result.setCurrfrom(TextUtil.safeParseInteger(getCurrfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setCurrto(TextUtil.safeParseInteger(getCurrto(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setProctrancd(TextUtil.safeParseString(getProctrancd(), ""));
		result.setProcflag(TextUtil.safeParseString(getProcflag(), ""));
		result.setProcid(TextUtil.safeParseString(getProcid(), ""));
		result.setStatcode(TextUtil.safeParseString(getStatcode(), ""));
		result.setStatreasn(TextUtil.safeParseString(getStatreasn(), ""));
		result.setStatdate(TextUtil.safeParseInteger(getStatdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setStattran(TextUtil.safeParseInteger(getStattran(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setTranlused(TextUtil.safeParseInteger(getTranlused(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setOccdate(TextUtil.safeParseInteger(getOccdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setCcdate(TextUtil.safeParseInteger(getCcdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setCrdate(TextUtil.safeParseInteger(getCrdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		// ccdateDisplay is parsed to an integer just like ccdate, so the bean receives a number
		// here and not display text.
		result.setCcdateDisplay(TextUtil.safeParseInteger(getCcdateDisplay(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setCrdateDisplay(TextUtil.safeParseInteger(getCrdateDisplay(), GlobalConstant.DB_DEFAULT_INTEGER));
		// Double columns are parsed with DB_DEFAULT_DOUBLE as the default and with no pattern
		// argument. The per-column pattern used in setFormData therefore plays no part on the way
		// back.
		result.setAnnamt01(TextUtil.safeParseDouble(getAnnamt01(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setAnnamt02(TextUtil.safeParseDouble(getAnnamt02(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setAnnamt03(TextUtil.safeParseDouble(getAnnamt03(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setAnnamt04(TextUtil.safeParseDouble(getAnnamt04(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setAnnamt05(TextUtil.safeParseDouble(getAnnamt05(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setAnnamt06(TextUtil.safeParseDouble(getAnnamt06(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setRnltype(TextUtil.safeParseString(getRnltype(), ""));
		result.setRnlnots(TextUtil.safeParseString(getRnlnots(), ""));
		result.setRnlnotto(TextUtil.safeParseString(getRnlnotto(), ""));
		result.setRnlattn(TextUtil.safeParseString(getRnlattn(), ""));
		result.setRnldurn(TextUtil.safeParseInteger(getRnldurn(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setReptype(TextUtil.safeParseString(getReptype(), ""));
		result.setRepnum(TextUtil.safeParseString(getRepnum(), ""));
		result.setCownpfx(TextUtil.safeParseString(getCownpfx(), ""));
		result.setCowncoy(TextUtil.safeParseString(getCowncoy(), ""));
		result.setCownnum(TextUtil.safeParseString(getCownnum(), ""));
		result.setJownnum(TextUtil.safeParseString(getJownnum(), ""));
		result.setPayrpfx(TextUtil.safeParseString(getPayrpfx(), ""));
		result.setPayrcoy(TextUtil.safeParseString(getPayrcoy(), ""));
		result.setPayrnum(TextUtil.safeParseString(getPayrnum(), ""));
		result.setDesppfx(TextUtil.safeParseString(getDesppfx(), ""));
		result.setDespcoy(TextUtil.safeParseString(getDespcoy(), ""));
		result.setDespnum(TextUtil.safeParseString(getDespnum(), ""));
		result.setAsgnpfx(TextUtil.safeParseString(getAsgnpfx(), ""));
		result.setAsgncoy(TextUtil.safeParseString(getAsgncoy(), ""));
		result.setAsgnnum(TextUtil.safeParseString(getAsgnnum(), ""));
		result.setCntbranch(TextUtil.safeParseString(getCntbranch(), ""));
		result.setAgntpfx(TextUtil.safeParseString(getAgntpfx(), ""));
		result.setAgntcoy(TextUtil.safeParseString(getAgntcoy(), ""));
		result.setAgntnum(TextUtil.safeParseString(getAgntnum(), ""));
		result.setCntcurr(TextUtil.safeParseString(getCntcurr(), ""));
		result.setAcctccy(TextUtil.safeParseString(getAcctccy(), ""));
		// crate follows the same double path as the amounts above, with DB_DEFAULT_DOUBLE as the
		// default.
		result.setCrate(TextUtil.safeParseDouble(getCrate(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setPayplan(TextUtil.safeParseString(getPayplan(), ""));
		result.setAcctmeth(TextUtil.safeParseString(getAcctmeth(), ""));
		result.setBillfreq(TextUtil.safeParseString(getBillfreq(), ""));
		result.setBillchnl(TextUtil.safeParseString(getBillchnl(), ""));
		result.setCollchnl(TextUtil.safeParseString(getCollchnl(), ""));
		// billday and billmonth reach the bean as strings, while billcd on the following line is
		// parsed as an integer.
		result.setBillday(TextUtil.safeParseString(getBillday(), ""));
		result.setBillmonth(TextUtil.safeParseString(getBillmonth(), ""));
		result.setBillcd(TextUtil.safeParseInteger(getBillcd(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setBtdate(TextUtil.safeParseInteger(getBtdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setPtdate(TextUtil.safeParseInteger(getPtdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setPayflag(TextUtil.safeParseString(getPayflag(), ""));
		result.setSinstfrom(TextUtil.safeParseInteger(getSinstfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setSinstto(TextUtil.safeParseInteger(getSinstto(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setSinstamt01(TextUtil.safeParseDouble(getSinstamt01(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setSinstamt02(TextUtil.safeParseDouble(getSinstamt02(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setSinstamt03(TextUtil.safeParseDouble(getSinstamt03(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setSinstamt04(TextUtil.safeParseDouble(getSinstamt04(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setSinstamt05(TextUtil.safeParseDouble(getSinstamt05(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setSinstamt06(TextUtil.safeParseDouble(getSinstamt06(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInstfrom(TextUtil.safeParseInteger(getInstfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setInstto(TextUtil.safeParseInteger(getInstto(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setInstbchnl(TextUtil.safeParseString(getInstbchnl(), ""));
		result.setInstcchnl(TextUtil.safeParseString(getInstcchnl(), ""));
		result.setInstfreq(TextUtil.safeParseString(getInstfreq(), ""));
		result.setInsttot01(TextUtil.safeParseDouble(getInsttot01(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInsttot02(TextUtil.safeParseDouble(getInsttot02(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInsttot03(TextUtil.safeParseDouble(getInsttot03(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInsttot04(TextUtil.safeParseDouble(getInsttot04(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInsttot05(TextUtil.safeParseDouble(getInsttot05(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInsttot06(TextUtil.safeParseDouble(getInsttot06(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInstpast01(TextUtil.safeParseDouble(getInstpast01(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInstpast02(TextUtil.safeParseDouble(getInstpast02(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInstpast03(TextUtil.safeParseDouble(getInstpast03(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInstpast04(TextUtil.safeParseDouble(getInstpast04(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInstpast05(TextUtil.safeParseDouble(getInstpast05(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInstpast06(TextUtil.safeParseDouble(getInstpast06(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInstjctl(TextUtil.safeParseString(getInstjctl(), ""));
		result.setNofoutinst(TextUtil.safeParseInteger(getNofoutinst(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setOutstamt(TextUtil.safeParseDouble(getOutstamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setBilldate01(TextUtil.safeParseInteger(getBilldate01(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setBilldate02(TextUtil.safeParseInteger(getBilldate02(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setBilldate03(TextUtil.safeParseInteger(getBilldate03(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setBilldate04(TextUtil.safeParseInteger(getBilldate04(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setBillamt01(TextUtil.safeParseDouble(getBillamt01(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setBillamt02(TextUtil.safeParseDouble(getBillamt02(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setBillamt03(TextUtil.safeParseDouble(getBillamt03(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setBillamt04(TextUtil.safeParseDouble(getBillamt04(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setFacthous(TextUtil.safeParseString(getFacthous(), ""));
		result.setBankkey(TextUtil.safeParseString(getBankkey(), ""));
		result.setBankacckey(TextUtil.safeParseString(getBankacckey(), ""));
		result.setDiscode01(TextUtil.safeParseString(getDiscode01(), ""));
		result.setDiscode02(TextUtil.safeParseString(getDiscode02(), ""));
		result.setDiscode03(TextUtil.safeParseString(getDiscode03(), ""));
		result.setDiscode04(TextUtil.safeParseString(getDiscode04(), ""));
		result.setGrupkey(TextUtil.safeParseString(getGrupkey(), ""));
		result.setMembsel(TextUtil.safeParseString(getMembsel(), ""));
		result.setAplsupr(TextUtil.safeParseString(getAplsupr(), ""));
		// In each suppression triple, the supr field is copied as a string and spfrom and spto are
		// parsed as integers with DB_DEFAULT_INTEGER.
		result.setAplspfrom(TextUtil.safeParseInteger(getAplspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setAplspto(TextUtil.safeParseInteger(getAplspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setBillsupr(TextUtil.safeParseString(getBillsupr(), ""));
		result.setBillspfrom(TextUtil.safeParseInteger(getBillspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setBillspto(TextUtil.safeParseInteger(getBillspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setCommsupr(TextUtil.safeParseString(getCommsupr(), ""));
		result.setCommspfrom(TextUtil.safeParseInteger(getCommspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setCommspto(TextUtil.safeParseInteger(getCommspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setLapssupr(TextUtil.safeParseString(getLapssupr(), ""));
		result.setLapsspfrom(TextUtil.safeParseInteger(getLapsspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setLapsspto(TextUtil.safeParseInteger(getLapsspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setMailsupr(TextUtil.safeParseString(getMailsupr(), ""));
		result.setMailspfrom(TextUtil.safeParseInteger(getMailspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setMailspto(TextUtil.safeParseInteger(getMailspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setNotssupr(TextUtil.safeParseString(getNotssupr(), ""));
		result.setNotsspfrom(TextUtil.safeParseInteger(getNotsspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setNotsspto(TextUtil.safeParseInteger(getNotsspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setRnwlsupr(TextUtil.safeParseString(getRnwlsupr(), ""));
		result.setRnwlspfrom(TextUtil.safeParseInteger(getRnwlspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setRnwlspto(TextUtil.safeParseInteger(getRnwlspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setCampaign(TextUtil.safeParseString(getCampaign(), ""));
		result.setSrcebus(TextUtil.safeParseString(getSrcebus(), ""));
		result.setNofrisks(TextUtil.safeParseInteger(getNofrisks(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setJacket(TextUtil.safeParseString(getJacket(), ""));
		result.setInststamt01(TextUtil.safeParseDouble(getInststamt01(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInststamt02(TextUtil.safeParseDouble(getInststamt02(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInststamt03(TextUtil.safeParseDouble(getInststamt03(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInststamt04(TextUtil.safeParseDouble(getInststamt04(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInststamt05(TextUtil.safeParseDouble(getInststamt05(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setInststamt06(TextUtil.safeParseDouble(getInststamt06(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setPstatcode(TextUtil.safeParseString(getPstatcode(), ""));
		result.setPstatreasn(TextUtil.safeParseString(getPstatreasn(), ""));
		result.setPstattran(TextUtil.safeParseInteger(getPstattran(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setPstatdate(TextUtil.safeParseInteger(getPstatdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setPdind(TextUtil.safeParseString(getPdind(), ""));
		result.setRegister(TextUtil.safeParseString(getRegister(), ""));
		result.setChdrstcda(TextUtil.safeParseString(getChdrstcda(), ""));
		result.setChdrstcdb(TextUtil.safeParseString(getChdrstcdb(), ""));
		result.setChdrstcdc(TextUtil.safeParseString(getChdrstcdc(), ""));
		result.setChdrstcdd(TextUtil.safeParseString(getChdrstcdd(), ""));
		result.setChdrstcde(TextUtil.safeParseString(getChdrstcde(), ""));
		result.setMplpfx(TextUtil.safeParseString(getMplpfx(), ""));
		result.setMplcoy(TextUtil.safeParseString(getMplcoy(), ""));
		result.setMplnum(TextUtil.safeParseString(getMplnum(), ""));
		result.setPoapfx(TextUtil.safeParseString(getPoapfx(), ""));
		result.setPoacoy(TextUtil.safeParseString(getPoacoy(), ""));
		result.setPoanum(TextUtil.safeParseString(getPoanum(), ""));
		result.setFinpfx(TextUtil.safeParseString(getFinpfx(), ""));
		result.setFincoy(TextUtil.safeParseString(getFincoy(), ""));
		result.setFinnum(TextUtil.safeParseString(getFinnum(), ""));
		result.setWvfdat(TextUtil.safeParseInteger(getWvfdat(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setWvtdat(TextUtil.safeParseInteger(getWvtdat(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setWvfind(TextUtil.safeParseString(getWvfind(), ""));
		result.setClupfx(TextUtil.safeParseString(getClupfx(), ""));
		result.setClucoy(TextUtil.safeParseString(getClucoy(), ""));
		result.setClunum(TextUtil.safeParseString(getClunum(), ""));
		result.setPolpln(TextUtil.safeParseString(getPolpln(), ""));
		result.setChgflag(TextUtil.safeParseString(getChgflag(), ""));
		result.setLaprind(TextUtil.safeParseString(getLaprind(), ""));
		result.setSpecind(TextUtil.safeParseString(getSpecind(), ""));
		result.setDueflg(TextUtil.safeParseString(getDueflg(), ""));
		result.setBfcharge(TextUtil.safeParseString(getBfcharge(), ""));
		result.setDishnrcnt(TextUtil.safeParseInteger(getDishnrcnt(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setPdtype(TextUtil.safeParseString(getPdtype(), ""));
		result.setDishnrdte(TextUtil.safeParseInteger(getDishnrdte(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setStmpdtyamt(TextUtil.safeParseDouble(getStmpdtyamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setStmpdtydte(TextUtil.safeParseInteger(getStmpdtydte(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setPolinc(TextUtil.safeParseInteger(getPolinc(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setPolsum(TextUtil.safeParseInteger(getPolsum(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setNxtsfx(TextUtil.safeParseInteger(getNxtsfx(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setAvlisu(TextUtil.safeParseString(getAvlisu(), ""));
		// statementDate goes through integer parsing, like the other date-like columns in this
		// method.
		result.setStatementDate(TextUtil.safeParseInteger(getStatementDate(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setBillcurr(TextUtil.safeParseString(getBillcurr(), ""));
		result.setFreeSwitchesUsed(TextUtil.safeParseInteger(getFreeSwitchesUsed(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setFreeSwitchesLeft(TextUtil.safeParseInteger(getFreeSwitchesLeft(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setLastSwitchDate(TextUtil.safeParseInteger(getLastSwitchDate(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setMandref(TextUtil.safeParseString(getMandref(), ""));
		result.setCntiss(TextUtil.safeParseInteger(getCntiss(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setCntrcv(TextUtil.safeParseInteger(getCntrcv(), GlobalConstant.DB_DEFAULT_INTEGER));
		// coppn is parsed as a double, unlike the integer cntiss and cntrcv just above it.
		result.setCoppn(TextUtil.safeParseDouble(getCoppn(), GlobalConstant.DB_DEFAULT_DOUBLE));
		result.setCotype(TextUtil.safeParseString(getCotype(), ""));
		result.setCovernt(TextUtil.safeParseString(getCovernt(), ""));
		result.setDocnum(TextUtil.safeParseString(getDocnum(), ""));
		result.setDtecan(TextUtil.safeParseInteger(getDtecan(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setQuoteno(TextUtil.safeParseString(getQuoteno(), ""));
		result.setRnlsts(TextUtil.safeParseString(getRnlsts(), ""));
		result.setSustrcde(TextUtil.safeParseString(getSustrcde(), ""));
		result.setBankcode(TextUtil.safeParseString(getBankcode(), ""));
		result.setPndate(TextUtil.safeParseInteger(getPndate(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setSubsflg(TextUtil.safeParseString(getSubsflg(), ""));
		result.setHrskind(TextUtil.safeParseString(getHrskind(), ""));
		result.setSlrypflg(TextUtil.safeParseString(getSlrypflg(), ""));
		result.setTakovrflg(TextUtil.safeParseString(getTakovrflg(), ""));
		result.setGprnltyp(TextUtil.safeParseString(getGprnltyp(), ""));
		result.setGprmnths(TextUtil.safeParseInteger(getGprmnths(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setCoysrvac(TextUtil.safeParseString(getCoysrvac(), ""));
		result.setMrksrvac(TextUtil.safeParseString(getMrksrvac(), ""));
		result.setPolschpflg(TextUtil.safeParseString(getPolschpflg(), ""));
		result.setAdjdate(TextUtil.safeParseInteger(getAdjdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setPtdateab(TextUtil.safeParseInteger(getPtdateab(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setLmbrno(TextUtil.safeParseInteger(getLmbrno(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setLheadno(TextUtil.safeParseInteger(getLheadno(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setEffdcldt(TextUtil.safeParseInteger(getEffdcldt(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setPntrcde(TextUtil.safeParseString(getPntrcde(), ""));
		result.setTaxflag(TextUtil.safeParseString(getTaxflag(), ""));
		result.setAgedef(TextUtil.safeParseString(getAgedef(), ""));
		result.setTermage(TextUtil.safeParseInteger(getTermage(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setPersoncov(TextUtil.safeParseString(getPersoncov(), ""));
		result.setEnrolltyp(TextUtil.safeParseString(getEnrolltyp(), ""));
		result.setSplitsubs(TextUtil.safeParseString(getSplitsubs(), ""));
		result.setDtlsind(TextUtil.safeParseString(getDtlsind(), ""));
		result.setZrenno(TextUtil.safeParseInteger(getZrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setZendno(TextUtil.safeParseInteger(getZendno(), GlobalConstant.DB_DEFAULT_INTEGER));
		result.setZresnpd(TextUtil.safeParseString(getZresnpd(), ""));
		result.setZrepolno(TextUtil.safeParseString(getZrepolno(), ""));
		result.setZcomtyp(TextUtil.safeParseString(getZcomtyp(), ""));
		result.setZrinum(TextUtil.safeParseString(getZrinum(), ""));
		result.setZschprt(TextUtil.safeParseString(getZschprt(), ""));
		result.setZpaymode(TextUtil.safeParseString(getZpaymode(), ""));
		// The jobname column is set on Chdrpf through setJobname, separately from the framework
		// setJobName call below.
		result.setJobname(TextUtil.safeParseString(getJobname(), ""));
		
		/* framework fields */
		result.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
		result.setJobName(TextUtil.safeParseString(getJobName(), ""));
		// datime is converted by DateUtil.safeParseTimestamp with a single argument. Unlike every
		// other property in this method, no default value is supplied at this call.
		result.setDatime(DateUtil.safeParseTimestamp(getDatime()));
		
		// Only the new bean is returned; this form's fields are left as they were, so getFormData
		// can be called repeatedly without side effects on the form.
		return result;
	}

	@Override
	public void setFormData(AbstractBaseObject bean) throws ApplicationException {
		// The cast follows Java rules: a bean that is not a Chdrpf throws ClassCastException here,
		// and a null bean throws NullPointerException at the first obj getter call below.
		Chdrpf obj = (Chdrpf)bean;
		
		/* table fields */
		setChdrpfx(TextUtil.safeParseString(obj.getChdrpfx(), ""));
		setChdrcoy(TextUtil.safeParseString(obj.getChdrcoy(), ""));
		setChdrnum(TextUtil.safeParseString(obj.getChdrnum(), ""));
		setRecode(TextUtil.safeParseString(obj.getRecode(), ""));
		setServunit(TextUtil.safeParseString(obj.getServunit(), ""));
		setCnttype(TextUtil.safeParseString(obj.getCnttype(), ""));
		// Integers are turned into text by formatInteger with DB_DEFAULT_INTEGER as the second
		// argument. This is the same constant getFormData uses as the parse default, which keeps
		// the treatment of an absent number consistent in both directions.
		setTranno(TextUtil.formatInteger(obj.getTranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setTranid(TextUtil.safeParseString(obj.getTranid(), ""));
		setValidflag(TextUtil.safeParseString(obj.getValidflag(), ""));
		setCurrfrom(TextUtil.formatInteger(obj.getCurrfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setCurrto(TextUtil.formatInteger(obj.getCurrto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setProctrancd(TextUtil.safeParseString(obj.getProctrancd(), ""));
		setProcflag(TextUtil.safeParseString(obj.getProcflag(), ""));
		setProcid(TextUtil.safeParseString(obj.getProcid(), ""));
		setStatcode(TextUtil.safeParseString(obj.getStatcode(), ""));
		setStatreasn(TextUtil.safeParseString(obj.getStatreasn(), ""));
		setStatdate(TextUtil.formatInteger(obj.getStatdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setStattran(TextUtil.formatInteger(obj.getStattran(), GlobalConstant.DB_DEFAULT_INTEGER));
		setTranlused(TextUtil.formatInteger(obj.getTranlused(), GlobalConstant.DB_DEFAULT_INTEGER));
		setOccdate(TextUtil.formatInteger(obj.getOccdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setCcdate(TextUtil.formatInteger(obj.getCcdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setCrdate(TextUtil.formatInteger(obj.getCrdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		// The Display fields are formatted from the bean's own Display getters, not from ccdate or
		// crdate, so each pair is set independently.
		setCcdateDisplay(TextUtil.formatInteger(obj.getCcdateDisplay(), GlobalConstant.DB_DEFAULT_INTEGER));
		setCrdateDisplay(TextUtil.formatInteger(obj.getCrdateDisplay(), GlobalConstant.DB_DEFAULT_INTEGER));
		// Each double is formatted with a pattern read through Resource.getProperty under a
		// column-specific key, for example CHDRPF_NUMBER_FORMAT_ANNAMT01 for this line. Changing
		// how one amount is shown means changing that key's value, not this code.
		setAnnamt01(TextUtil.formatDouble(obj.getAnnamt01(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_ANNAMT01")));
		setAnnamt02(TextUtil.formatDouble(obj.getAnnamt02(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_ANNAMT02")));
		setAnnamt03(TextUtil.formatDouble(obj.getAnnamt03(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_ANNAMT03")));
		setAnnamt04(TextUtil.formatDouble(obj.getAnnamt04(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_ANNAMT04")));
		setAnnamt05(TextUtil.formatDouble(obj.getAnnamt05(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_ANNAMT05")));
		setAnnamt06(TextUtil.formatDouble(obj.getAnnamt06(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_ANNAMT06")));
		setRnltype(TextUtil.safeParseString(obj.getRnltype(), ""));
		setRnlnots(TextUtil.safeParseString(obj.getRnlnots(), ""));
		setRnlnotto(TextUtil.safeParseString(obj.getRnlnotto(), ""));
		setRnlattn(TextUtil.safeParseString(obj.getRnlattn(), ""));
		setRnldurn(TextUtil.formatInteger(obj.getRnldurn(), GlobalConstant.DB_DEFAULT_INTEGER));
		setReptype(TextUtil.safeParseString(obj.getReptype(), ""));
		setRepnum(TextUtil.safeParseString(obj.getRepnum(), ""));
		setCownpfx(TextUtil.safeParseString(obj.getCownpfx(), ""));
		setCowncoy(TextUtil.safeParseString(obj.getCowncoy(), ""));
		setCownnum(TextUtil.safeParseString(obj.getCownnum(), ""));
		setJownnum(TextUtil.safeParseString(obj.getJownnum(), ""));
		setPayrpfx(TextUtil.safeParseString(obj.getPayrpfx(), ""));
		setPayrcoy(TextUtil.safeParseString(obj.getPayrcoy(), ""));
		setPayrnum(TextUtil.safeParseString(obj.getPayrnum(), ""));
		setDesppfx(TextUtil.safeParseString(obj.getDesppfx(), ""));
		setDespcoy(TextUtil.safeParseString(obj.getDespcoy(), ""));
		setDespnum(TextUtil.safeParseString(obj.getDespnum(), ""));
		setAsgnpfx(TextUtil.safeParseString(obj.getAsgnpfx(), ""));
		setAsgncoy(TextUtil.safeParseString(obj.getAsgncoy(), ""));
		setAsgnnum(TextUtil.safeParseString(obj.getAsgnnum(), ""));
		setCntbranch(TextUtil.safeParseString(obj.getCntbranch(), ""));
		setAgntpfx(TextUtil.safeParseString(obj.getAgntpfx(), ""));
		setAgntcoy(TextUtil.safeParseString(obj.getAgntcoy(), ""));
		setAgntnum(TextUtil.safeParseString(obj.getAgntnum(), ""));
		setCntcurr(TextUtil.safeParseString(obj.getCntcurr(), ""));
		setAcctccy(TextUtil.safeParseString(obj.getAcctccy(), ""));
		// crate uses its own key, CHDRPF_NUMBER_FORMAT_CRATE, rather than one of the amount keys.
		setCrate(TextUtil.formatDouble(obj.getCrate(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_CRATE")));
		setPayplan(TextUtil.safeParseString(obj.getPayplan(), ""));
		setAcctmeth(TextUtil.safeParseString(obj.getAcctmeth(), ""));
		setBillfreq(TextUtil.safeParseString(obj.getBillfreq(), ""));
		setBillchnl(TextUtil.safeParseString(obj.getBillchnl(), ""));
		setCollchnl(TextUtil.safeParseString(obj.getCollchnl(), ""));
		// billday and billmonth are copied as strings, so no format pattern or integer default
		// applies to them.
		setBillday(TextUtil.safeParseString(obj.getBillday(), ""));
		setBillmonth(TextUtil.safeParseString(obj.getBillmonth(), ""));
		setBillcd(TextUtil.formatInteger(obj.getBillcd(), GlobalConstant.DB_DEFAULT_INTEGER));
		setBtdate(TextUtil.formatInteger(obj.getBtdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPtdate(TextUtil.formatInteger(obj.getPtdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPayflag(TextUtil.safeParseString(obj.getPayflag(), ""));
		setSinstfrom(TextUtil.formatInteger(obj.getSinstfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setSinstto(TextUtil.formatInteger(obj.getSinstto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setSinstamt01(TextUtil.formatDouble(obj.getSinstamt01(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_SINSTAMT01")));
		setSinstamt02(TextUtil.formatDouble(obj.getSinstamt02(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_SINSTAMT02")));
		setSinstamt03(TextUtil.formatDouble(obj.getSinstamt03(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_SINSTAMT03")));
		setSinstamt04(TextUtil.formatDouble(obj.getSinstamt04(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_SINSTAMT04")));
		setSinstamt05(TextUtil.formatDouble(obj.getSinstamt05(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_SINSTAMT05")));
		setSinstamt06(TextUtil.formatDouble(obj.getSinstamt06(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_SINSTAMT06")));
		setInstfrom(TextUtil.formatInteger(obj.getInstfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setInstto(TextUtil.formatInteger(obj.getInstto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setInstbchnl(TextUtil.safeParseString(obj.getInstbchnl(), ""));
		setInstcchnl(TextUtil.safeParseString(obj.getInstcchnl(), ""));
		setInstfreq(TextUtil.safeParseString(obj.getInstfreq(), ""));
		setInsttot01(TextUtil.formatDouble(obj.getInsttot01(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTTOT01")));
		setInsttot02(TextUtil.formatDouble(obj.getInsttot02(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTTOT02")));
		setInsttot03(TextUtil.formatDouble(obj.getInsttot03(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTTOT03")));
		setInsttot04(TextUtil.formatDouble(obj.getInsttot04(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTTOT04")));
		setInsttot05(TextUtil.formatDouble(obj.getInsttot05(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTTOT05")));
		setInsttot06(TextUtil.formatDouble(obj.getInsttot06(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTTOT06")));
		setInstpast01(TextUtil.formatDouble(obj.getInstpast01(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTPAST01")));
		setInstpast02(TextUtil.formatDouble(obj.getInstpast02(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTPAST02")));
		setInstpast03(TextUtil.formatDouble(obj.getInstpast03(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTPAST03")));
		setInstpast04(TextUtil.formatDouble(obj.getInstpast04(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTPAST04")));
		setInstpast05(TextUtil.formatDouble(obj.getInstpast05(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTPAST05")));
		setInstpast06(TextUtil.formatDouble(obj.getInstpast06(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTPAST06")));
		setInstjctl(TextUtil.safeParseString(obj.getInstjctl(), ""));
		setNofoutinst(TextUtil.formatInteger(obj.getNofoutinst(), GlobalConstant.DB_DEFAULT_INTEGER));
		// outstamt uses the CHDRPF_NUMBER_FORMAT_OUTSTAMT key; nofoutinst on the line above uses
		// integer formatting with no pattern.
		setOutstamt(TextUtil.formatDouble(obj.getOutstamt(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_OUTSTAMT")));
		setBilldate01(TextUtil.formatInteger(obj.getBilldate01(), GlobalConstant.DB_DEFAULT_INTEGER));
		setBilldate02(TextUtil.formatInteger(obj.getBilldate02(), GlobalConstant.DB_DEFAULT_INTEGER));
		setBilldate03(TextUtil.formatInteger(obj.getBilldate03(), GlobalConstant.DB_DEFAULT_INTEGER));
		setBilldate04(TextUtil.formatInteger(obj.getBilldate04(), GlobalConstant.DB_DEFAULT_INTEGER));
		setBillamt01(TextUtil.formatDouble(obj.getBillamt01(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_BILLAMT01")));
		setBillamt02(TextUtil.formatDouble(obj.getBillamt02(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_BILLAMT02")));
		setBillamt03(TextUtil.formatDouble(obj.getBillamt03(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_BILLAMT03")));
		setBillamt04(TextUtil.formatDouble(obj.getBillamt04(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_BILLAMT04")));
		setFacthous(TextUtil.safeParseString(obj.getFacthous(), ""));
		setBankkey(TextUtil.safeParseString(obj.getBankkey(), ""));
		setBankacckey(TextUtil.safeParseString(obj.getBankacckey(), ""));
		setDiscode01(TextUtil.safeParseString(obj.getDiscode01(), ""));
		setDiscode02(TextUtil.safeParseString(obj.getDiscode02(), ""));
		setDiscode03(TextUtil.safeParseString(obj.getDiscode03(), ""));
		setDiscode04(TextUtil.safeParseString(obj.getDiscode04(), ""));
		setGrupkey(TextUtil.safeParseString(obj.getGrupkey(), ""));
		setMembsel(TextUtil.safeParseString(obj.getMembsel(), ""));
		setAplsupr(TextUtil.safeParseString(obj.getAplsupr(), ""));
		// Suppression spfrom and spto values are formatted as integers, while their supr partner
		// is copied as a string.
		setAplspfrom(TextUtil.formatInteger(obj.getAplspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setAplspto(TextUtil.formatInteger(obj.getAplspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setBillsupr(TextUtil.safeParseString(obj.getBillsupr(), ""));
		setBillspfrom(TextUtil.formatInteger(obj.getBillspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setBillspto(TextUtil.formatInteger(obj.getBillspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setCommsupr(TextUtil.safeParseString(obj.getCommsupr(), ""));
		setCommspfrom(TextUtil.formatInteger(obj.getCommspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setCommspto(TextUtil.formatInteger(obj.getCommspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setLapssupr(TextUtil.safeParseString(obj.getLapssupr(), ""));
		setLapsspfrom(TextUtil.formatInteger(obj.getLapsspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setLapsspto(TextUtil.formatInteger(obj.getLapsspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setMailsupr(TextUtil.safeParseString(obj.getMailsupr(), ""));
		setMailspfrom(TextUtil.formatInteger(obj.getMailspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setMailspto(TextUtil.formatInteger(obj.getMailspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setNotssupr(TextUtil.safeParseString(obj.getNotssupr(), ""));
		setNotsspfrom(TextUtil.formatInteger(obj.getNotsspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setNotsspto(TextUtil.formatInteger(obj.getNotsspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setRnwlsupr(TextUtil.safeParseString(obj.getRnwlsupr(), ""));
		setRnwlspfrom(TextUtil.formatInteger(obj.getRnwlspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setRnwlspto(TextUtil.formatInteger(obj.getRnwlspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setCampaign(TextUtil.safeParseString(obj.getCampaign(), ""));
		setSrcebus(TextUtil.safeParseString(obj.getSrcebus(), ""));
		setNofrisks(TextUtil.formatInteger(obj.getNofrisks(), GlobalConstant.DB_DEFAULT_INTEGER));
		setJacket(TextUtil.safeParseString(obj.getJacket(), ""));
		setInststamt01(TextUtil.formatDouble(obj.getInststamt01(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTSTAMT01")));
		setInststamt02(TextUtil.formatDouble(obj.getInststamt02(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTSTAMT02")));
		setInststamt03(TextUtil.formatDouble(obj.getInststamt03(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTSTAMT03")));
		setInststamt04(TextUtil.formatDouble(obj.getInststamt04(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTSTAMT04")));
		setInststamt05(TextUtil.formatDouble(obj.getInststamt05(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTSTAMT05")));
		setInststamt06(TextUtil.formatDouble(obj.getInststamt06(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTSTAMT06")));
		setPstatcode(TextUtil.safeParseString(obj.getPstatcode(), ""));
		setPstatreasn(TextUtil.safeParseString(obj.getPstatreasn(), ""));
		setPstattran(TextUtil.formatInteger(obj.getPstattran(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPstatdate(TextUtil.formatInteger(obj.getPstatdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPdind(TextUtil.safeParseString(obj.getPdind(), ""));
		setRegister(TextUtil.safeParseString(obj.getRegister(), ""));
		setChdrstcda(TextUtil.safeParseString(obj.getChdrstcda(), ""));
		setChdrstcdb(TextUtil.safeParseString(obj.getChdrstcdb(), ""));
		setChdrstcdc(TextUtil.safeParseString(obj.getChdrstcdc(), ""));
		setChdrstcdd(TextUtil.safeParseString(obj.getChdrstcdd(), ""));
		setChdrstcde(TextUtil.safeParseString(obj.getChdrstcde(), ""));
		setMplpfx(TextUtil.safeParseString(obj.getMplpfx(), ""));
		setMplcoy(TextUtil.safeParseString(obj.getMplcoy(), ""));
		setMplnum(TextUtil.safeParseString(obj.getMplnum(), ""));
		setPoapfx(TextUtil.safeParseString(obj.getPoapfx(), ""));
		setPoacoy(TextUtil.safeParseString(obj.getPoacoy(), ""));
		setPoanum(TextUtil.safeParseString(obj.getPoanum(), ""));
		setFinpfx(TextUtil.safeParseString(obj.getFinpfx(), ""));
		setFincoy(TextUtil.safeParseString(obj.getFincoy(), ""));
		setFinnum(TextUtil.safeParseString(obj.getFinnum(), ""));
		setWvfdat(TextUtil.formatInteger(obj.getWvfdat(), GlobalConstant.DB_DEFAULT_INTEGER));
		setWvtdat(TextUtil.formatInteger(obj.getWvtdat(), GlobalConstant.DB_DEFAULT_INTEGER));
		setWvfind(TextUtil.safeParseString(obj.getWvfind(), ""));
		setClupfx(TextUtil.safeParseString(obj.getClupfx(), ""));
		setClucoy(TextUtil.safeParseString(obj.getClucoy(), ""));
		setClunum(TextUtil.safeParseString(obj.getClunum(), ""));
		setPolpln(TextUtil.safeParseString(obj.getPolpln(), ""));
		setChgflag(TextUtil.safeParseString(obj.getChgflag(), ""));
		setLaprind(TextUtil.safeParseString(obj.getLaprind(), ""));
		setSpecind(TextUtil.safeParseString(obj.getSpecind(), ""));
		setDueflg(TextUtil.safeParseString(obj.getDueflg(), ""));
		setBfcharge(TextUtil.safeParseString(obj.getBfcharge(), ""));
		setDishnrcnt(TextUtil.formatInteger(obj.getDishnrcnt(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPdtype(TextUtil.safeParseString(obj.getPdtype(), ""));
		setDishnrdte(TextUtil.formatInteger(obj.getDishnrdte(), GlobalConstant.DB_DEFAULT_INTEGER));
		// stmpdtyamt takes its pattern from CHDRPF_NUMBER_FORMAT_STMPDTYAMT, and stmpdtydte on the
		// next line is formatted as an integer.
		setStmpdtyamt(TextUtil.formatDouble(obj.getStmpdtyamt(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_STMPDTYAMT")));
		setStmpdtydte(TextUtil.formatInteger(obj.getStmpdtydte(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPolinc(TextUtil.formatInteger(obj.getPolinc(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPolsum(TextUtil.formatInteger(obj.getPolsum(), GlobalConstant.DB_DEFAULT_INTEGER));
		setNxtsfx(TextUtil.formatInteger(obj.getNxtsfx(), GlobalConstant.DB_DEFAULT_INTEGER));
		setAvlisu(TextUtil.safeParseString(obj.getAvlisu(), ""));
		setStatementDate(TextUtil.formatInteger(obj.getStatementDate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setBillcurr(TextUtil.safeParseString(obj.getBillcurr(), ""));
		setFreeSwitchesUsed(TextUtil.formatInteger(obj.getFreeSwitchesUsed(), GlobalConstant.DB_DEFAULT_INTEGER));
		setFreeSwitchesLeft(TextUtil.formatInteger(obj.getFreeSwitchesLeft(), GlobalConstant.DB_DEFAULT_INTEGER));
		setLastSwitchDate(TextUtil.formatInteger(obj.getLastSwitchDate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setMandref(TextUtil.safeParseString(obj.getMandref(), ""));
		setCntiss(TextUtil.formatInteger(obj.getCntiss(), GlobalConstant.DB_DEFAULT_INTEGER));
		setCntrcv(TextUtil.formatInteger(obj.getCntrcv(), GlobalConstant.DB_DEFAULT_INTEGER));
		// coppn has its own key, CHDRPF_NUMBER_FORMAT_COPPN, which is separate from every other
		// amount key.
		setCoppn(TextUtil.formatDouble(obj.getCoppn(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_COPPN")));
		setCotype(TextUtil.safeParseString(obj.getCotype(), ""));
		setCovernt(TextUtil.safeParseString(obj.getCovernt(), ""));
		setDocnum(TextUtil.safeParseString(obj.getDocnum(), ""));
		setDtecan(TextUtil.formatInteger(obj.getDtecan(), GlobalConstant.DB_DEFAULT_INTEGER));
		setQuoteno(TextUtil.safeParseString(obj.getQuoteno(), ""));
		setRnlsts(TextUtil.safeParseString(obj.getRnlsts(), ""));
		setSustrcde(TextUtil.safeParseString(obj.getSustrcde(), ""));
		setBankcode(TextUtil.safeParseString(obj.getBankcode(), ""));
		setPndate(TextUtil.formatInteger(obj.getPndate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setSubsflg(TextUtil.safeParseString(obj.getSubsflg(), ""));
		setHrskind(TextUtil.safeParseString(obj.getHrskind(), ""));
		setSlrypflg(TextUtil.safeParseString(obj.getSlrypflg(), ""));
		setTakovrflg(TextUtil.safeParseString(obj.getTakovrflg(), ""));
		setGprnltyp(TextUtil.safeParseString(obj.getGprnltyp(), ""));
		setGprmnths(TextUtil.formatInteger(obj.getGprmnths(), GlobalConstant.DB_DEFAULT_INTEGER));
		setCoysrvac(TextUtil.safeParseString(obj.getCoysrvac(), ""));
		setMrksrvac(TextUtil.safeParseString(obj.getMrksrvac(), ""));
		setPolschpflg(TextUtil.safeParseString(obj.getPolschpflg(), ""));
		setAdjdate(TextUtil.formatInteger(obj.getAdjdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPtdateab(TextUtil.formatInteger(obj.getPtdateab(), GlobalConstant.DB_DEFAULT_INTEGER));
		setLmbrno(TextUtil.formatInteger(obj.getLmbrno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setLheadno(TextUtil.formatInteger(obj.getLheadno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setEffdcldt(TextUtil.formatInteger(obj.getEffdcldt(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPntrcde(TextUtil.safeParseString(obj.getPntrcde(), ""));
		setTaxflag(TextUtil.safeParseString(obj.getTaxflag(), ""));
		setAgedef(TextUtil.safeParseString(obj.getAgedef(), ""));
		setTermage(TextUtil.formatInteger(obj.getTermage(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPersoncov(TextUtil.safeParseString(obj.getPersoncov(), ""));
		setEnrolltyp(TextUtil.safeParseString(obj.getEnrolltyp(), ""));
		setSplitsubs(TextUtil.safeParseString(obj.getSplitsubs(), ""));
		setDtlsind(TextUtil.safeParseString(obj.getDtlsind(), ""));
		setZrenno(TextUtil.formatInteger(obj.getZrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setZendno(TextUtil.formatInteger(obj.getZendno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setZresnpd(TextUtil.safeParseString(obj.getZresnpd(), ""));
		setZrepolno(TextUtil.safeParseString(obj.getZrepolno(), ""));
		setZcomtyp(TextUtil.safeParseString(obj.getZcomtyp(), ""));
		setZrinum(TextUtil.safeParseString(obj.getZrinum(), ""));
		setZschprt(TextUtil.safeParseString(obj.getZschprt(), ""));
		setZpaymode(TextUtil.safeParseString(obj.getZpaymode(), ""));
		// The jobname column is copied as a string; the inherited jobName is handled separately
		// under framework fields below.
		setJobname(TextUtil.safeParseString(obj.getJobname(), ""));
		
		/* framework fields */
		setUserProfile(obj.getUserProfile());
		setJobName(obj.getJobName());
		// datime is converted back to text with DateUtil.formatTimestamp, the counterpart of the
		// safeParseTimestamp call in getFormData.
		setDatime(DateUtil.formatTimestamp(obj.getDatime()));
		
	}
}
