package com.jalrarix.agent.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;

/**代理BEAN对象
 * 注意由于信息量大,所以决不公开任何的字段来完成.
 */
public class MTAgent extends AbstractBaseObject {
	
	///////////////////////字段从物理表中来////////////////////////////////////////////
   private String agntpfx = "";
   /**
    * Every String field starts as "" and every Integer field as GlobalConstant.DB_DEFAULT_INTEGER,
    * so an unset field never reads as null. The setters do no checks, so a null passed to one is
    * stored and returned as given.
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
   private Integer replvl = GlobalConstant.DB_DEFAULT_INTEGER;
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

   /**
    * From here to zstaffcd the fields are copied to and from Agntpf. Of these,
    * accountReconciliation, statementReqd, crlimit, stlbasis, expiryNotice, licence, rlrpfx,
    * rlrcoy and rlracc are also copied to and from Agplpf, as are startDate and dateend above, so
    * a single value serves both records.
    */
   private String accountReconciliation = "";
   private String statementReqd = "";
   /**
    * crterm is a String. credittrm and credterm below are separate Integer fields: credittrm is
    * copied to Agntpf and credterm to Agplpf.
    */
   private String crterm = "";
   private Integer crlimit = GlobalConstant.DB_DEFAULT_INTEGER;
   private String stlbasis = "";
   private String expiryNotice = "";
   private String licence = "";
   /**
    * Holds the AGNT ridesc only; the AGPL value is kept in agpl_ridesc.
    */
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
   ////////////////////////////AGPLPF/////////////////////////////////
   private Integer credterm = GlobalConstant.DB_DEFAULT_INTEGER;
   /**
    * agpl_ridesc, like credterm above and the two fields below, is read and written only by the
    * Agplpf methods and clone. getAgntpf and setAgntpf never touch these four.
    */
   private String agpl_ridesc = "";
   private String zstmtosind = "";
   private String ztoflg = "";
   //end of agplpf
   ///////////////////////////////////////////////////////////////////
   private SessionContext sessionCtx = null;
///////////////////////////////////////////////////////////////////////
   
   public MTAgent() {
	  
   }
   
   /**
    * The session context is passed unchanged to every Agntpf, Agplpf and clone built from this
    * bean. The no-argument constructor leaves it null.
    */
   public MTAgent(SessionContext sessionCtx)
   {
      this.sessionCtx = sessionCtx;
   }
   
	/**
	 * @return the agntpfx
	 */
	public String getAgntpfx() {
		return agntpfx;
	}
	/**
	 * @param agntpfx the agntpfx to set
	 */
	public void setAgntpfx(String agntpfx) {
		this.agntpfx = agntpfx;
	}
	/**
	 * @return the agntcoy
	 */
	public String getAgntcoy() {
		return agntcoy;
	}
	/**
	 * @param agntcoy the agntcoy to set
	 */
	public void setAgntcoy(String agntcoy) {
		this.agntcoy = agntcoy;
	}
	/**
	 * @return the agntnum
	 */
	public String getAgntnum() {
		return agntnum;
	}
	/**
	 * @param agntnum the agntnum to set
	 */
	public void setAgntnum(String agntnum) {
		this.agntnum = agntnum;
	}
	/**
	 * @return the tranid
	 */
	public String getTranid() {
		return tranid;
	}
	/**
	 * @param tranid the tranid to set
	 */
	public void setTranid(String tranid) {
		this.tranid = tranid;
	}
	/**
	 * @return the validflag
	 */
	public String getValidflag() {
		return validflag;
	}
	/**
	 * @param validflag the validflag to set
	 */
	public void setValidflag(String validflag) {
		this.validflag = validflag;
	}
	/**
	 * @return the clntpfx
	 */
	public String getClntpfx() {
		return clntpfx;
	}
	/**
	 * @param clntpfx the clntpfx to set
	 */
	public void setClntpfx(String clntpfx) {
		this.clntpfx = clntpfx;
	}
	/**
	 * @return the clntcoy
	 */
	public String getClntcoy() {
		return clntcoy;
	}
	/**
	 * @param clntcoy the clntcoy to set
	 */
	public void setClntcoy(String clntcoy) {
		this.clntcoy = clntcoy;
	}
	/**
	 * @return the clntnum
	 */
	public String getClntnum() {
		return clntnum;
	}
	/**
	 * @param clntnum the clntnum to set
	 */
	public void setClntnum(String clntnum) {
		this.clntnum = clntnum;
	}
	/**
	 * @return the agntrel
	 */
	public String getAgntrel() {
		return agntrel;
	}
	/**
	 * @param agntrel the agntrel to set
	 */
	public void setAgntrel(String agntrel) {
		this.agntrel = agntrel;
	}
	/**
	 * @return the agtype
	 */
	public String getAgtype() {
		return agtype;
	}
	/**
	 * @param agtype the agtype to set
	 */
	public void setAgtype(String agtype) {
		this.agtype = agtype;
	}
	/**
	 * @return the agntbr
	 */
	public String getAgntbr() {
		return agntbr;
	}
	/**
	 * @param agntbr the agntbr to set
	 */
	public void setAgntbr(String agntbr) {
		this.agntbr = agntbr;
	}
	/**
	 * @return the replvl
	 */
	public Integer getReplvl() {
		return replvl;
	}
	/**
	 * @param replvl the replvl to set
	 */
	public void setReplvl(Integer replvl) {
		this.replvl = replvl;
	}
	/**
	 * @return the repagent01
	 */
	public String getRepagent01() {
		return repagent01;
	}
	/**
	 * @param repagent01 the repagent01 to set
	 */
	public void setRepagent01(String repagent01) {
		this.repagent01 = repagent01;
	}
	/**
	 * @return the repagent02
	 */
	public String getRepagent02() {
		return repagent02;
	}
	/**
	 * @param repagent02 the repagent02 to set
	 */
	public void setRepagent02(String repagent02) {
		this.repagent02 = repagent02;
	}
	/**
	 * @return the repagent03
	 */
	public String getRepagent03() {
		return repagent03;
	}
	/**
	 * @param repagent03 the repagent03 to set
	 */
	public void setRepagent03(String repagent03) {
		this.repagent03 = repagent03;
	}
	/**
	 * @return the repagent04
	 */
	public String getRepagent04() {
		return repagent04;
	}
	/**
	 * @param repagent04 the repagent04 to set
	 */
	public void setRepagent04(String repagent04) {
		this.repagent04 = repagent04;
	}
	/**
	 * @return the repagent05
	 */
	public String getRepagent05() {
		return repagent05;
	}
	/**
	 * @param repagent05 the repagent05 to set
	 */
	public void setRepagent05(String repagent05) {
		this.repagent05 = repagent05;
	}
	/**
	 * @return the repagent06
	 */
	public String getRepagent06() {
		return repagent06;
	}
	/**
	 * @param repagent06 the repagent06 to set
	 */
	public void setRepagent06(String repagent06) {
		this.repagent06 = repagent06;
	}
	/**
	 * @return the reportag01
	 */
	public String getReportag01() {
		return reportag01;
	}
	/**
	 * @param reportag01 the reportag01 to set
	 */
	public void setReportag01(String reportag01) {
		this.reportag01 = reportag01;
	}
	/**
	 * @return the reportag02
	 */
	public String getReportag02() {
		return reportag02;
	}
	/**
	 * @param reportag02 the reportag02 to set
	 */
	public void setReportag02(String reportag02) {
		this.reportag02 = reportag02;
	}
	/**
	 * @return the reportag03
	 */
	public String getReportag03() {
		return reportag03;
	}
	/**
	 * @param reportag03 the reportag03 to set
	 */
	public void setReportag03(String reportag03) {
		this.reportag03 = reportag03;
	}
	/**
	 * @return the reportag04
	 */
	public String getReportag04() {
		return reportag04;
	}
	/**
	 * @param reportag04 the reportag04 to set
	 */
	public void setReportag04(String reportag04) {
		this.reportag04 = reportag04;
	}
	/**
	 * @return the reportag05
	 */
	public String getReportag05() {
		return reportag05;
	}
	/**
	 * @param reportag05 the reportag05 to set
	 */
	public void setReportag05(String reportag05) {
		this.reportag05 = reportag05;
	}
	/**
	 * @return the reportag06
	 */
	public String getReportag06() {
		return reportag06;
	}
	/**
	 * @param reportag06 the reportag06 to set
	 */
	public void setReportag06(String reportag06) {
		this.reportag06 = reportag06;
	}
	/**
	 * @return the fgagnt
	 */
	public String getFgagnt() {
		return fgagnt;
	}
	/**
	 * @param fgagnt the fgagnt to set
	 */
	public void setFgagnt(String fgagnt) {
		this.fgagnt = fgagnt;
	}
	/**
	 * @return the fgcommtabl
	 */
	public String getFgcommtabl() {
		return fgcommtabl;
	}
	/**
	 * @param fgcommtabl the fgcommtabl to set
	 */
	public void setFgcommtabl(String fgcommtabl) {
		this.fgcommtabl = fgcommtabl;
	}
	/**
	 * @return the lifagnt
	 */
	public String getLifagnt() {
		return lifagnt;
	}
	/**
	 * @param lifagnt the lifagnt to set
	 */
	public void setLifagnt(String lifagnt) {
		this.lifagnt = lifagnt;
	}
	/**
	 * @return the chdrstcda
	 */
	public String getChdrstcda() {
		return chdrstcda;
	}
	/**
	 * @param chdrstcda the chdrstcda to set
	 */
	public void setChdrstcda(String chdrstcda) {
		this.chdrstcda = chdrstcda;
	}
	/**
	 * @return the chdrstcdb
	 */
	public String getChdrstcdb() {
		return chdrstcdb;
	}
	/**
	 * @param chdrstcdb the chdrstcdb to set
	 */
	public void setChdrstcdb(String chdrstcdb) {
		this.chdrstcdb = chdrstcdb;
	}
	/**
	 * @return the chdrstcdc
	 */
	public String getChdrstcdc() {
		return chdrstcdc;
	}
	/**
	 * @param chdrstcdc the chdrstcdc to set
	 */
	public void setChdrstcdc(String chdrstcdc) {
		this.chdrstcdc = chdrstcdc;
	}
	/**
	 * @return the chdrstcdd
	 */
	public String getChdrstcdd() {
		return chdrstcdd;
	}
	/**
	 * @param chdrstcdd the chdrstcdd to set
	 */
	public void setChdrstcdd(String chdrstcdd) {
		this.chdrstcdd = chdrstcdd;
	}
	/**
	 * @return the chdrstcde
	 */
	public String getChdrstcde() {
		return chdrstcde;
	}
	/**
	 * @param chdrstcde the chdrstcde to set
	 */
	public void setChdrstcde(String chdrstcde) {
		this.chdrstcde = chdrstcde;
	}
	/**
	 * @return the startDate
	 */
	public Integer getStartDate() {
		return startDate;
	}
	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(Integer startDate) {
		this.startDate = startDate;
	}
	/**
	 * @return the dateend
	 */
	public Integer getDateend() {
		return dateend;
	}
	/**
	 * @param dateend the dateend to set
	 */
	public void setDateend(Integer dateend) {
		this.dateend = dateend;
	}
	/**
	 * @return the contpers
	 */
	public String getContpers() {
		return contpers;
	}
	/**
	 * @param contpers the contpers to set
	 */
	public void setContpers(String contpers) {
		this.contpers = contpers;
	}
	/**
	 * @return the takoagnt
	 */
	public String getTakoagnt() {
		return takoagnt;
	}
	/**
	 * @param takoagnt the takoagnt to set
	 */
	public void setTakoagnt(String takoagnt) {
		this.takoagnt = takoagnt;
	}
	/**
	 * @return the accountReconciliation
	 */
	public String getAccountReconciliation() {
		return accountReconciliation;
	}
	/**
	 * @param accountReconciliation the accountReconciliation to set
	 */
	public void setAccountReconciliation(String accountReconciliation) {
		this.accountReconciliation = accountReconciliation;
	}
	/**
	 * @return the statementReqd
	 */
	public String getStatementReqd() {
		return statementReqd;
	}
	/**
	 * @param statementReqd the statementReqd to set
	 */
	public void setStatementReqd(String statementReqd) {
		this.statementReqd = statementReqd;
	}
	/**
	 * @return the crterm
	 */
	public String getCrterm() {
		return crterm;
	}
	/**
	 * @param crterm the crterm to set
	 */
	public void setCrterm(String crterm) {
		this.crterm = crterm;
	}
	/**
	 * @return the crlimit
	 */
	public Integer getCrlimit() {
		return crlimit;
	}
	/**
	 * @param crlimit the crlimit to set
	 */
	public void setCrlimit(Integer crlimit) {
		this.crlimit = crlimit;
	}
	/**
	 * @return the stlbasis
	 */
	public String getStlbasis() {
		return stlbasis;
	}
	/**
	 * @param stlbasis the stlbasis to set
	 */
	public void setStlbasis(String stlbasis) {
		this.stlbasis = stlbasis;
	}
	/**
	 * @return the expiryNotice
	 */
	public String getExpiryNotice() {
		return expiryNotice;
	}
	/**
	 * @param expiryNotice the expiryNotice to set
	 */
	public void setExpiryNotice(String expiryNotice) {
		this.expiryNotice = expiryNotice;
	}
	/**
	 * @return the licence
	 */
	public String getLicence() {
		return licence;
	}
	/**
	 * @param licence the licence to set
	 */
	public void setLicence(String licence) {
		this.licence = licence;
	}
	/**
	 * @return the ridesc
	 */
	public String getRidesc() {
		return ridesc;
	}
	/**
	 * @param ridesc the ridesc to set
	 */
	public void setRidesc(String ridesc) {
		this.ridesc = ridesc;
	}
	/**
	 * @return the rlrpfx
	 */
	public String getRlrpfx() {
		return rlrpfx;
	}
	/**
	 * @param rlrpfx the rlrpfx to set
	 */
	public void setRlrpfx(String rlrpfx) {
		this.rlrpfx = rlrpfx;
	}
	/**
	 * @return the rlrcoy
	 */
	public String getRlrcoy() {
		return rlrcoy;
	}
	/**
	 * @param rlrcoy the rlrcoy to set
	 */
	public void setRlrcoy(String rlrcoy) {
		this.rlrcoy = rlrcoy;
	}
	/**
	 * @return the rlracc
	 */
	public String getRlracc() {
		return rlracc;
	}
	/**
	 * @param rlracc the rlracc to set
	 */
	public void setRlracc(String rlracc) {
		this.rlracc = rlracc;
	}
	/**
	 * @return the msagnt
	 */
	public String getMsagnt() {
		return msagnt;
	}
	/**
	 * @param msagnt the msagnt to set
	 */
	public void setMsagnt(String msagnt) {
		this.msagnt = msagnt;
	}
	/**
	 * @return the reportto
	 */
	public String getReportto() {
		return reportto;
	}
	/**
	 * @param reportto the reportto to set
	 */
	public void setReportto(String reportto) {
		this.reportto = reportto;
	}
	/**
	 * @return the credittrm
	 */
	public Integer getCredittrm() {
		return credittrm;
	}
	/**
	 * @param credittrm the credittrm to set
	 */
	public void setCredittrm(Integer credittrm) {
		this.credittrm = credittrm;
	}
	/**
	 * @return the zbkind
	 */
	public String getZbkind() {
		return zbkind;
	}
	/**
	 * @param zbkind the zbkind to set
	 */
	public void setZbkind(String zbkind) {
		this.zbkind = zbkind;
	}
	/**
	 * @return the zdistrict
	 */
	public String getZdistrict() {
		return zdistrict;
	}
	/**
	 * @param zdistrict the zdistrict to set
	 */
	public void setZdistrict(String zdistrict) {
		this.zdistrict = zdistrict;
	}
	/**
	 * @return the zfgcmtbn
	 */
	public String getZfgcmtbn() {
		return zfgcmtbn;
	}
	/**
	 * @param zfgcmtbn the zfgcmtbn to set
	 */
	public void setZfgcmtbn(String zfgcmtbn) {
		this.zfgcmtbn = zfgcmtbn;
	}
	/**
	 * @return the zstaffcd
	 */
	public String getZstaffcd() {
		return zstaffcd;
	}
	/**
	 * @param zstaffcd the zstaffcd to set
	 */
	public void setZstaffcd(String zstaffcd) {
		this.zstaffcd = zstaffcd;
	}
	/**
	 * @return the credterm
	 */
	public Integer getCredterm() {
		return credterm;
	}
	/**
	 * @param credterm the credterm to set
	 */
	public void setCredterm(Integer credterm) {
		this.credterm = credterm;
	}
	/**
	 * @return the zstmtosind
	 */
	public String getZstmtosind() {
		return zstmtosind;
	}
	/**
	 * @param zstmtosind the zstmtosind to set
	 */
	public void setZstmtosind(String zstmtosind) {
		this.zstmtosind = zstmtosind;
	}
	/**
	 * @return the ztoflg
	 */
	public String getZtoflg() {
		return ztoflg;
	}
	/**
	 * @param ztoflg the ztoflg to set
	 */
	public void setZtoflg(String ztoflg) {
		this.ztoflg = ztoflg;
	}
	/**
	 * @return the agpl_ridesc
	 */
	public String getAgpl_ridesc() {
		return agpl_ridesc;
	}
	/**
	 * @param agpl_ridesc the agpl_ridesc to set
	 */
	public void setAgpl_ridesc(String agpl_ridesc) {
		this.agpl_ridesc = agpl_ridesc;
	}
	
	/**
	 * Lists every field as name and value between '|' separators, including the inherited
	 * userProfile, jobName and datime; sessionCtx is not printed. Each value goes through the
	 * inherited toString helper.
	 */
	public String toString()
	{
	    return  getClass().getName() +
	            "[agntpfx:"+toString(agntpfx)+
	            "|agntcoy:"+toString(agntcoy)+
	            "|agntnum:"+toString(agntnum)+
	            "|tranid:"+toString(tranid)+
	            "|validflag:"+toString(validflag)+
	            "|clntpfx:"+toString(clntpfx)+
	            "|clntcoy:"+toString(clntcoy)+
	            "|clntnum:"+toString(clntnum)+
	            "|agntrel:"+toString(agntrel)+
	            "|agtype:"+toString(agtype)+
	            "|agntbr:"+toString(agntbr)+
	            "|replvl:"+toString(replvl)+
	            "|repagent01:"+toString(repagent01)+
	            "|repagent02:"+toString(repagent02)+
	            "|repagent03:"+toString(repagent03)+
	            "|repagent04:"+toString(repagent04)+
	            "|repagent05:"+toString(repagent05)+
	            "|repagent06:"+toString(repagent06)+
	            "|reportag01:"+toString(reportag01)+
	            "|reportag02:"+toString(reportag02)+
	            "|reportag03:"+toString(reportag03)+
	            "|reportag04:"+toString(reportag04)+
	            "|reportag05:"+toString(reportag05)+
	            "|reportag06:"+toString(reportag06)+
	            "|fgagnt:"+toString(fgagnt)+
	            "|fgcommtabl:"+toString(fgcommtabl)+
	            "|lifagnt:"+toString(lifagnt)+
	            "|chdrstcda:"+toString(chdrstcda)+
	            "|chdrstcdb:"+toString(chdrstcdb)+
	            "|chdrstcdc:"+toString(chdrstcdc)+
	            "|chdrstcdd:"+toString(chdrstcdd)+
	            "|chdrstcde:"+toString(chdrstcde)+
	            "|startDate:"+toString(startDate)+
	            "|dateend:"+toString(dateend)+
	            "|contpers:"+toString(contpers)+
	            "|takoagnt:"+toString(takoagnt)+
	            "|accountReconciliation:"+toString(accountReconciliation)+
	            "|statementReqd:"+toString(statementReqd)+
	            "|crterm:"+toString(crterm)+
	            "|crlimit:"+toString(crlimit)+
	            "|stlbasis:"+toString(stlbasis)+
	            "|expiryNotice:"+toString(expiryNotice)+
	            "|licence:"+toString(licence)+
	            "|ridesc:"+toString(ridesc)+
	            "|rlrpfx:"+toString(rlrpfx)+
	            "|rlrcoy:"+toString(rlrcoy)+
	            "|rlracc:"+toString(rlracc)+
	            "|msagnt:"+toString(msagnt)+
	            "|reportto:"+toString(reportto)+
	            "|credittrm:"+toString(credittrm)+
	            "|zbkind:"+toString(zbkind)+
	            "|zdistrict:"+toString(zdistrict)+
	            "|zfgcmtbn:"+toString(zfgcmtbn)+
	            "|zstaffcd:"+toString(zstaffcd)+
	            "|userProfile:"+toString(userProfile)+
	            "|jobName:"+toString(jobName)+
	            "|datime:"+toString(datime)+
	            "|credterm:"+toString(credterm)+
	            "|zstmtosind:"+toString(zstmtosind)+
	            "|ztoflg"+toString(ztoflg)+
	            "|agpl_ridesc"+toString(agpl_ridesc)+
	            "|"
	            ;
	}
	
	/**
	 * Copies field by field into a new instance instead of calling super.clone(), so the copy
	 * shares this bean's sessionCtx reference. Every field declared here is a String or an
	 * Integer, both immutable, so changing the copy through its setters never alters this bean.
	 */
	public Object clone()
	{
		MTAgent agent = new MTAgent(sessionCtx);
		agent.setAgntpfx(this.getAgntpfx());
		agent.setAgntcoy(this.getAgntcoy());
		agent.setAgntnum(this.getAgntnum());
		agent.setTranid(this.getTranid());
		agent.setValidflag(this.getValidflag());
		agent.setClntpfx(this.getClntpfx());
		agent.setClntcoy(this.getClntcoy());
		agent.setClntnum(this.getClntnum());
		agent.setAgntrel(this.getAgntrel());
		agent.setAgtype(this.getAgtype());
		agent.setAgntbr(this.getAgntbr());
		agent.setReplvl(this.getReplvl());
		agent.setRepagent01(this.getRepagent01());
		agent.setRepagent02(this.getRepagent02());
		agent.setRepagent03(this.getRepagent03());
		agent.setRepagent04(this.getRepagent04());
		agent.setRepagent05(this.getRepagent05());
		agent.setRepagent06(this.getRepagent06());
		agent.setReportag01(this.getReportag01());
		agent.setReportag02(this.getReportag02());
		agent.setReportag03(this.getReportag03());
		agent.setReportag04(this.getReportag04());
		agent.setReportag05(this.getReportag05());
		agent.setReportag06(this.getReportag06());
		agent.setFgagnt(this.getFgagnt());
		agent.setFgcommtabl(this.getFgcommtabl());
		agent.setLifagnt(this.getLifagnt());
		agent.setChdrstcda(this.getChdrstcda());
		agent.setChdrstcdb(this.getChdrstcdb());
		agent.setChdrstcdc(this.getChdrstcdc());
		agent.setChdrstcdd(this.getChdrstcdd());
		agent.setChdrstcde(this.getChdrstcde());
		agent.setStartDate(this.getStartDate());
		agent.setDateend(this.getDateend());
		agent.setContpers(this.getContpers());
		agent.setTakoagnt(this.getTakoagnt());
		agent.setAccountReconciliation(this.getAccountReconciliation());
		agent.setStatementReqd(this.getStatementReqd());
		agent.setCrterm(this.getCrterm());
		agent.setCrlimit(this.getCrlimit());
		agent.setStlbasis(this.getStlbasis());
		agent.setExpiryNotice(this.getExpiryNotice());
		agent.setLicence(this.getLicence());
		agent.setRidesc(this.getRidesc());
		agent.setRlrpfx(this.getRlrpfx());
		agent.setRlrcoy(this.getRlrcoy());
		agent.setRlracc(this.getRlracc());
		agent.setMsagnt(this.getMsagnt());
		agent.setReportto(this.getReportto());
		agent.setCredittrm(this.getCredittrm());
		agent.setZbkind(this.getZbkind());
		agent.setZdistrict(this.getZdistrict());
		agent.setZfgcmtbn(this.getZfgcmtbn());
		agent.setZstaffcd(this.getZstaffcd());
		// userProfile, jobName and datime are not declared in this class and are set through
		// inherited setters, so they are copied here along with the class's own fields.
		agent.setUserProfile(this.getUserProfile());
		agent.setJobName(this.getJobName());
		agent.setDatime(this.getDatime());
		agent.setCredterm(this.getCredterm());
		agent.setZstmtosind(this.getZstmtosind());
		agent.setZtoflg(this.getZtoflg());
		agent.setAgpl_ridesc(this.getAgpl_ridesc());
		
		
		return agent;
	}
	
	/**
	 * 要比较该类的逻辑,必须代理类的新增和修改项目
	 */
	public boolean equals(Object o)
	{
		return this == o;
	}
	
	//////////////////AGNTPF 对应代码//////////////////
	public Agntpf getAgntpf()
	{
		// Builds a new Agntpf from this bean's current values, leaving out credterm, zstmtosind,
		// ztoflg and agpl_ridesc. The record gets this bean's sessionCtx, which is null if the
		// no-argument constructor was used.
		Agntpf agntpf = new Agntpf(sessionCtx);
		agntpf.setAgntpfx(this.getAgntpfx());
		agntpf.setAgntcoy(this.getAgntcoy());
		agntpf.setAgntnum(this.getAgntnum());
		agntpf.setTranid(this.getTranid());
		agntpf.setValidflag(this.getValidflag());
		agntpf.setClntpfx(this.getClntpfx());
		agntpf.setClntcoy(this.getClntcoy());
		agntpf.setClntnum(this.getClntnum());
		agntpf.setAgntrel(this.getAgntrel());
		agntpf.setAgtype(this.getAgtype());
		agntpf.setAgntbr(this.getAgntbr());
		agntpf.setReplvl(this.getReplvl());
		agntpf.setRepagent01(this.getRepagent01());
		agntpf.setRepagent02(this.getRepagent02());
		agntpf.setRepagent03(this.getRepagent03());
		agntpf.setRepagent04(this.getRepagent04());
		agntpf.setRepagent05(this.getRepagent05());
		agntpf.setRepagent06(this.getRepagent06());
		agntpf.setReportag01(this.getReportag01());
		agntpf.setReportag02(this.getReportag02());
		agntpf.setReportag03(this.getReportag03());
		agntpf.setReportag04(this.getReportag04());
		agntpf.setReportag05(this.getReportag05());
		agntpf.setReportag06(this.getReportag06());
		agntpf.setFgagnt(this.getFgagnt());
		agntpf.setFgcommtabl(this.getFgcommtabl());
		agntpf.setLifagnt(this.getLifagnt());
		agntpf.setChdrstcda(this.getChdrstcda());
		agntpf.setChdrstcdb(this.getChdrstcdb());
		agntpf.setChdrstcdc(this.getChdrstcdc());
		agntpf.setChdrstcdd(this.getChdrstcdd());
		agntpf.setChdrstcde(this.getChdrstcde());
		agntpf.setStartDate(this.getStartDate());
		agntpf.setDateend(this.getDateend());
		agntpf.setContpers(this.getContpers());
		agntpf.setTakoagnt(this.getTakoagnt());
		agntpf.setAccountReconciliation(this.getAccountReconciliation());
		agntpf.setStatementReqd(this.getStatementReqd());
		agntpf.setCrterm(this.getCrterm());
		agntpf.setCrlimit(this.getCrlimit());
		agntpf.setStlbasis(this.getStlbasis());
		agntpf.setExpiryNotice(this.getExpiryNotice());
		agntpf.setLicence(this.getLicence());
		agntpf.setRidesc(this.getRidesc());
		agntpf.setRlrpfx(this.getRlrpfx());
		agntpf.setRlrcoy(this.getRlrcoy());
		agntpf.setRlracc(this.getRlracc());
		agntpf.setMsagnt(this.getMsagnt());
		agntpf.setReportto(this.getReportto());
		agntpf.setCredittrm(this.getCredittrm());
		agntpf.setZbkind(this.getZbkind());
		agntpf.setZdistrict(this.getZdistrict());
		agntpf.setZfgcmtbn(this.getZfgcmtbn());
		agntpf.setZstaffcd(this.getZstaffcd());
		agntpf.setUserProfile(this.getUserProfile());
		agntpf.setJobName(this.getJobName());
		agntpf.setDatime(this.getDatime());
		
		return agntpf;
	}
	
	/**
	 * Copies every AGNT column into this bean, while credterm, zstmtosind, ztoflg and agpl_ridesc
	 * keep their current values. Shared fields are overwritten, so calling this after setAgplpf
	 * replaces what that call loaded. A null agntpf throws NullPointerException on the first
	 * getter, before any field changes.
	 */
	public void setAgntpf(Agntpf agntpf)
	{
		this.setAgntpfx(agntpf.getAgntpfx());
		this.setAgntcoy(agntpf.getAgntcoy());
		this.setAgntnum(agntpf.getAgntnum());
		this.setTranid(agntpf.getTranid());
		this.setValidflag(agntpf.getValidflag());
		this.setClntpfx(agntpf.getClntpfx());
		this.setClntcoy(agntpf.getClntcoy());
		this.setClntnum(agntpf.getClntnum());
		this.setAgntrel(agntpf.getAgntrel());
		this.setAgtype(agntpf.getAgtype());
		this.setAgntbr(agntpf.getAgntbr());
		this.setReplvl(agntpf.getReplvl());
		this.setRepagent01(agntpf.getRepagent01());
		this.setRepagent02(agntpf.getRepagent02());
		this.setRepagent03(agntpf.getRepagent03());
		this.setRepagent04(agntpf.getRepagent04());
		this.setRepagent05(agntpf.getRepagent05());
		this.setRepagent06(agntpf.getRepagent06());
		this.setReportag01(agntpf.getReportag01());
		this.setReportag02(agntpf.getReportag02());
		this.setReportag03(agntpf.getReportag03());
		this.setReportag04(agntpf.getReportag04());
		this.setReportag05(agntpf.getReportag05());
		this.setReportag06(agntpf.getReportag06());
		this.setFgagnt(agntpf.getFgagnt());
		this.setFgcommtabl(agntpf.getFgcommtabl());
		this.setLifagnt(agntpf.getLifagnt());
		this.setChdrstcda(agntpf.getChdrstcda());
		this.setChdrstcdb(agntpf.getChdrstcdb());
		this.setChdrstcdc(agntpf.getChdrstcdc());
		this.setChdrstcdd(agntpf.getChdrstcdd());
		this.setChdrstcde(agntpf.getChdrstcde());
		this.setStartDate(agntpf.getStartDate());
		this.setDateend(agntpf.getDateend());
		this.setContpers(agntpf.getContpers());
		this.setTakoagnt(agntpf.getTakoagnt());
		this.setAccountReconciliation(agntpf.getAccountReconciliation());
		this.setStatementReqd(agntpf.getStatementReqd());
		this.setCrterm(agntpf.getCrterm());
		this.setCrlimit(agntpf.getCrlimit());
		this.setStlbasis(agntpf.getStlbasis());
		this.setExpiryNotice(agntpf.getExpiryNotice());
		this.setLicence(agntpf.getLicence());
		this.setRidesc(agntpf.getRidesc());
		this.setRlrpfx(agntpf.getRlrpfx());
		this.setRlrcoy(agntpf.getRlrcoy());
		this.setRlracc(agntpf.getRlracc());
		this.setMsagnt(agntpf.getMsagnt());
		this.setReportto(agntpf.getReportto());
		this.setCredittrm(agntpf.getCredittrm());
		this.setZbkind(agntpf.getZbkind());
		this.setZdistrict(agntpf.getZdistrict());
		this.setZfgcmtbn(agntpf.getZfgcmtbn());
		this.setZstaffcd(agntpf.getZstaffcd());
		this.setUserProfile(agntpf.getUserProfile());
		this.setJobName(agntpf.getJobName());
		this.setDatime(agntpf.getDatime());
	}
	//////////////////////////////////////////////////
	
	//////////////////AGPLPF 对应代码/////////////////
	public Agplpf getAgplpf()
	{
		// Builds a new Agplpf holding only the agent key and the AGPL columns. Fields it shares
		// with getAgntpf, such as crlimit and startDate, are read from the same bean fields, so
		// both records are written with the same values for them.
		Agplpf agplpf = new Agplpf(sessionCtx);
		agplpf.setAgntpfx(getAgntpfx());
		agplpf.setAgntcoy(getAgntcoy());
		agplpf.setAgntnum(getAgntnum());
		agplpf.setAccountReconciliation(this.getAccountReconciliation());
		agplpf.setCrlimit(this.getCrlimit());
		// credterm, not credittrm or crterm. Each is a separate field here, and only credterm goes
		// to the AGPL record.
		agplpf.setCredterm(this.getCredterm());
		agplpf.setExpiryNotice(this.getExpiryNotice());
		agplpf.setLicence(this.getLicence());
		// The AGPL record's ridesc is taken from agpl_ridesc, not from ridesc, so the two tables
		// keep separate descriptions. Mapping it to getRidesc() would write the AGNT value into
		// the AGPL record.
		agplpf.setRidesc(this.getAgpl_ridesc());
		agplpf.setRlrpfx(this.getRlrpfx());
		agplpf.setRlrcoy(this.getRlrcoy());
		agplpf.setRlracc(this.getRlracc());
		agplpf.setStlbasis(this.getStlbasis());
		agplpf.setStatementReqd(this.getStatementReqd());
		agplpf.setStartDate(this.getStartDate());
		agplpf.setDateend(this.getDateend());
		agplpf.setZstmtosind(this.getZstmtosind());
		agplpf.setZtoflg(this.getZtoflg());
		agplpf.setUserProfile(getUserProfile());
		agplpf.setJobName(getJobName());
		agplpf.setDatime(getDatime());
		return agplpf;
	}
	
	/**
	 * Overwrites this bean's copy of every field the two records share: the agent key,
	 * accountReconciliation, crlimit, expiryNotice, licence, rlrpfx, rlrcoy, rlracc, stlbasis,
	 * statementReqd, startDate, dateend and the inherited userProfile, jobName and datime. When
	 * both records are loaded, whichever setter runs last decides those values. A null agplpf
	 * throws NullPointerException on the first getter, before any field changes.
	 */
	public void setAgplpf(Agplpf agplpf)
	{
		// The key fields are replaced too. After this call the bean names the agent of this AGPL
		// record, even if setAgntpf had loaded a different one.
		setAgntpfx(agplpf.getAgntpfx());
		setAgntcoy(agplpf.getAgntcoy());
		setAgntnum(agplpf.getAgntnum());
		setAccountReconciliation(agplpf.getAccountReconciliation());
		setCrlimit(agplpf.getCrlimit());
		setCredterm(agplpf.getCredterm());
		setExpiryNotice(agplpf.getExpiryNotice());
		setLicence(agplpf.getLicence());
		// Stored in agpl_ridesc so that loading the AGPL record leaves the ridesc read from AGNT
		// untouched.
		setAgpl_ridesc(agplpf.getRidesc());
		setRlrpfx(agplpf.getRlrpfx());
		setRlrcoy(agplpf.getRlrcoy());
		setRlracc(agplpf.getRlracc());
		setStlbasis(agplpf.getStlbasis());
		setStatementReqd(agplpf.getStatementReqd());
		setStartDate(agplpf.getStartDate());
		setDateend(agplpf.getDateend());
		setZstmtosind(agplpf.getZstmtosind());
		setZtoflg(agplpf.getZtoflg());
		setUserProfile(agplpf.getUserProfile());
		setJobName(agplpf.getJobName());
		setDatime(agplpf.getDatime());
	}
}
