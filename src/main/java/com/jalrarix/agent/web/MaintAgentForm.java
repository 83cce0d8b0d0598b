package com.jalrarix.agent.web;

import com.jalrarix.agent.bean.Aglfpf;
import com.jalrarix.agent.bean.MTAgent;
import com.jalrarix.client.bean.Clbapf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form for the agent maintenance screen. Every field is held as text; getFormData and
 * setFormData convert to and from MTAgent, getAglfpf builds the matching Aglfpf record, and the
 * Clbapf methods handle the client bank details.
 */
public class MaintAgentForm extends MaintAgntpfForm {
   /**
    * Every field starts as an empty string, so a new form returns "" rather than null until a
    * setter is given null.
    */
   private String agntpfx = "";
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
   private String replvl = "";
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
   private String startDate = "";
   private String dateend = "";
   private String contpers = "";
   private String takoagnt = "";
   private String accountReconciliation = "";
   private String statementReqd = "";
   private String crterm = "";
   private String crlimit = "";
   private String stlbasis = "";
   private String expiryNotice = "";
   private String licence = "";
   private String ridesc = "";
   private String rlrpfx = "";
   private String rlrcoy = "";
   private String rlracc = "";
   private String msagnt = "";
   private String reportto = "";
   private String credittrm = "";
   private String zbkind = "";
   private String zdistrict = "";
   private String zfgcmtbn = "";
   private String zstaffcd = "";
   private String agpl_ridesc = "";
   private String credterm = "";
   private String zstmtosind = "";
   private String ztoflg = "";

   /**
    * These bank fields and clientName are not copied by getFormData or setFormData. The bank
    * values go through getClbapf and setClbapf instead, and clientName is only reset here.
    */
   private String bankkey = "";
   private String bankacckey = "";
   private String bankaccdsc = "";
   private String clientName = "";
   private String bankCode= "";
   private String bankBranchCode= "";

   /**
    *  Constructor for the MaintAgentForm object
    */
   public MaintAgentForm() {
      super();
      // Registers agntnum in the key field list inherited from MaintAgntpfForm; the agent number
      // is the only key this subclass adds.
      keyFields.add("agntnum");
   }

   /**
    *  Gets the agntpfx attribute of the MaintAgentForm object
    *
    *@return    The agntpfx value
    */
   public String getAgntpfx() {
      return agntpfx;
   }

   /**
    *  Sets the agntpfx attribute of the MaintAgentForm object
    *
    *@param  value  The new agntpfx value
    */
   public void setAgntpfx(String value) {
      agntpfx = value;
   }

   /**
    *  Gets the agntcoy attribute of the MaintAgentForm object
    *
    *@return    The agntcoy value
    */
   public String getAgntcoy() {
      return agntcoy;
   }

   /**
    *  Sets the agntcoy attribute of the MaintAgentForm object
    *
    *@param  value  The new agntcoy value
    */
   public void setAgntcoy(String value) {
      agntcoy = value;
   }

   /**
    *  Gets the agntnum attribute of the MaintAgentForm object
    *
    *@return    The agntnum value
    */
   public String getAgntnum() {
      return agntnum;
   }

   /**
    *  Sets the agntnum attribute of the MaintAgentForm object
    *
    *@param  value  The new agntnum value
    */
   public void setAgntnum(String value) {
      agntnum = value;
   }

   /**
    *  Gets the tranid attribute of the MaintAgentForm object
    *
    *@return    The tranid value
    */
   public String getTranid() {
      return tranid;
   }

   /**
    *  Sets the tranid attribute of the MaintAgentForm object
    *
    *@param  value  The new tranid value
    */
   public void setTranid(String value) {
      tranid = value;
   }

   /**
    *  Gets the validflag attribute of the MaintAgentForm object
    *
    *@return    The validflag value
    */
   public String getValidflag() {
      return validflag;
   }

   /**
    *  Sets the validflag attribute of the MaintAgentForm object
    *
    *@param  value  The new validflag value
    */
   public void setValidflag(String value) {
      validflag = value;
   }

   /**
    *  Gets the clntpfx attribute of the MaintAgentForm object
    *
    *@return    The clntpfx value
    */
   public String getClntpfx() {
      return clntpfx;
   }

   /**
    *  Sets the clntpfx attribute of the MaintAgentForm object
    *
    *@param  value  The new clntpfx value
    */
   public void setClntpfx(String value) {
      clntpfx = value;
   }

   /**
    *  Gets the clntcoy attribute of the MaintAgentForm object
    *
    *@return    The clntcoy value
    */
   public String getClntcoy() {
      return clntcoy;
   }

   /**
    *  Sets the clntcoy attribute of the MaintAgentForm object
    *
    *@param  value  The new clntcoy value
    */
   public void setClntcoy(String value) {
      clntcoy = value;
   }

   /**
    *  Gets the clntnum attribute of the MaintAgentForm object
    *
    *@return    The clntnum value
    */
   public String getClntnum() {
      return clntnum;
   }

   /**
    *  Sets the clntnum attribute of the MaintAgentForm object
    *
    *@param  value  The new clntnum value
    */
   public void setClntnum(String value) {
      clntnum = value;
   }

   /**
    *  Gets the agntrel attribute of the MaintAgentForm object
    *
    *@return    The agntrel value
    */
   public String getAgntrel() {
      return agntrel;
   }

   /**
    *  Sets the agntrel attribute of the MaintAgentForm object
    *
    *@param  value  The new agntrel value
    */
   public void setAgntrel(String value) {
      agntrel = value;
   }

   /**
    *  Gets the agtype attribute of the MaintAgentForm object
    *
    *@return    The agtype value
    */
   public String getAgtype() {
      return agtype;
   }

   /**
    *  Sets the agtype attribute of the MaintAgentForm object
    *
    *@param  value  The new agtype value
    */
   public void setAgtype(String value) {
      agtype = value;
   }

   /**
    *  Gets the agntbr attribute of the MaintAgentForm object
    *
    *@return    The agntbr value
    */
   public String getAgntbr() {
      return agntbr;
   }

   /**
    *  Sets the agntbr attribute of the MaintAgentForm object
    *
    *@param  value  The new agntbr value
    */
   public void setAgntbr(String value) {
      agntbr = value;
   }

   /**
    *  Gets the replvl attribute of the MaintAgentForm object
    *
    *@return    The replvl value
    */
   public String getReplvl() {
      return replvl;
   }

   /**
    *  Sets the replvl attribute of the MaintAgentForm object
    *
    *@param  value  The new replvl value
    */
   public void setReplvl(String value) {
      replvl = value;
   }

   /**
    *  Gets the repagent01 attribute of the MaintAgentForm object
    *
    *@return    The repagent01 value
    */
   public String getRepagent01() {
      return repagent01;
   }

   /**
    *  Sets the repagent01 attribute of the MaintAgentForm object
    *
    *@param  value  The new repagent01 value
    */
   public void setRepagent01(String value) {
      repagent01 = value;
   }

   /**
    *  Gets the repagent02 attribute of the MaintAgentForm object
    *
    *@return    The repagent02 value
    */
   public String getRepagent02() {
      return repagent02;
   }

   /**
    *  Sets the repagent02 attribute of the MaintAgentForm object
    *
    *@param  value  The new repagent02 value
    */
   public void setRepagent02(String value) {
      repagent02 = value;
   }

   /**
    *  Gets the repagent03 attribute of the MaintAgentForm object
    *
    *@return    The repagent03 value
    */
   public String getRepagent03() {
      return repagent03;
   }

   /**
    *  Sets the repagent03 attribute of the MaintAgentForm object
    *
    *@param  value  The new repagent03 value
    */
   public void setRepagent03(String value) {
      repagent03 = value;
   }

   /**
    *  Gets the repagent04 attribute of the MaintAgentForm object
    *
    *@return    The repagent04 value
    */
   public String getRepagent04() {
      return repagent04;
   }

   /**
    *  Sets the repagent04 attribute of the MaintAgentForm object
    *
    *@param  value  The new repagent04 value
    */
   public void setRepagent04(String value) {
      repagent04 = value;
   }

   /**
    *  Gets the repagent05 attribute of the MaintAgentForm object
    *
    *@return    The repagent05 value
    */
   public String getRepagent05() {
      return repagent05;
   }

   /**
    *  Sets the repagent05 attribute of the MaintAgentForm object
    *
    *@param  value  The new repagent05 value
    */
   public void setRepagent05(String value) {
      repagent05 = value;
   }

   /**
    *  Gets the repagent06 attribute of the MaintAgentForm object
    *
    *@return    The repagent06 value
    */
   public String getRepagent06() {
      return repagent06;
   }

   /**
    *  Sets the repagent06 attribute of the MaintAgentForm object
    *
    *@param  value  The new repagent06 value
    */
   public void setRepagent06(String value) {
      repagent06 = value;
   }

   /**
    *  Gets the reportag01 attribute of the MaintAgentForm object
    *
    *@return    The reportag01 value
    */
   public String getReportag01() {
      return reportag01;
   }

   /**
    *  Sets the reportag01 attribute of the MaintAgentForm object
    *
    *@param  value  The new reportag01 value
    */
   public void setReportag01(String value) {
      reportag01 = value;
   }

   /**
    *  Gets the reportag02 attribute of the MaintAgentForm object
    *
    *@return    The reportag02 value
    */
   public String getReportag02() {
      return reportag02;
   }

   /**
    *  Sets the reportag02 attribute of the MaintAgentForm object
    *
    *@param  value  The new reportag02 value
    */
   public void setReportag02(String value) {
      reportag02 = value;
   }

   /**
    *  Gets the reportag03 attribute of the MaintAgentForm object
    *
    *@return    The reportag03 value
    */
   public String getReportag03() {
      return reportag03;
   }

   /**
    *  Sets the reportag03 attribute of the MaintAgentForm object
    *
    *@param  value  The new reportag03 value
    */
   public void setReportag03(String value) {
      reportag03 = value;
   }

   /**
    *  Gets the reportag04 attribute of the MaintAgentForm object
    *
    *@return    The reportag04 value
    */
   public String getReportag04() {
      return reportag04;
   }

   /**
    *  Sets the reportag04 attribute of the MaintAgentForm object
    *
    *@param  value  The new reportag04 value
    */
   public void setReportag04(String value) {
      reportag04 = value;
   }

   /**
    *  Gets the reportag05 attribute of the MaintAgentForm object
    *
    *@return    The reportag05 value
    */
   public String getReportag05() {
      return reportag05;
   }

   /**
    *  Sets the reportag05 attribute of the MaintAgentForm object
    *
    *@param  value  The new reportag05 value
    */
   public void setReportag05(String value) {
      reportag05 = value;
   }

   /**
    *  Gets the reportag06 attribute of the MaintAgentForm object
    *
    *@return    The reportag06 value
    */
   public String getReportag06() {
      return reportag06;
   }

   /**
    *  Sets the reportag06 attribute of the MaintAgentForm object
    *
    *@param  value  The new reportag06 value
    */
   public void setReportag06(String value) {
      reportag06 = value;
   }

   /**
    *  Gets the fgagnt attribute of the MaintAgentForm object
    *
    *@return    The fgagnt value
    */
   public String getFgagnt() {
      return fgagnt;
   }

   /**
    *  Sets the fgagnt attribute of the MaintAgentForm object
    *
    *@param  value  The new fgagnt value
    */
   public void setFgagnt(String value) {
      fgagnt = value;
   }

   /**
    *  Gets the fgcommtabl attribute of the MaintAgentForm object
    *
    *@return    The fgcommtabl value
    */
   public String getFgcommtabl() {
      return fgcommtabl;
   }

   /**
    *  Sets the fgcommtabl attribute of the MaintAgentForm object
    *
    *@param  value  The new fgcommtabl value
    */
   public void setFgcommtabl(String value) {
      fgcommtabl = value;
   }

   /**
    *  Gets the lifagnt attribute of the MaintAgentForm object
    *
    *@return    The lifagnt value
    */
   public String getLifagnt() {
      return lifagnt;
   }

   /**
    *  Sets the lifagnt attribute of the MaintAgentForm object
    *
    *@param  value  The new lifagnt value
    */
   public void setLifagnt(String value) {
      lifagnt = value;
   }

   /**
    *  Gets the chdrstcda attribute of the MaintAgentForm object
    *
    *@return    The chdrstcda value
    */
   public String getChdrstcda() {
      return chdrstcda;
   }

   /**
    *  Sets the chdrstcda attribute of the MaintAgentForm object
    *
    *@param  value  The new chdrstcda value
    */
   public void setChdrstcda(String value) {
      chdrstcda = value;
   }

   /**
    *  Gets the chdrstcdb attribute of the MaintAgentForm object
    *
    *@return    The chdrstcdb value
    */
   public String getChdrstcdb() {
      return chdrstcdb;
   }

   /**
    *  Sets the chdrstcdb attribute of the MaintAgentForm object
    *
    *@param  value  The new chdrstcdb value
    */
   public void setChdrstcdb(String value) {
      chdrstcdb = value;
   }

   /**
    *  Gets the chdrstcdc attribute of the MaintAgentForm object
    *
    *@return    The chdrstcdc value
    */
   public String getChdrstcdc() {
      return chdrstcdc;
   }

   /**
    *  Sets the chdrstcdc attribute of the MaintAgentForm object
    *
    *@param  value  The new chdrstcdc value
    */
   public void setChdrstcdc(String value) {
      chdrstcdc = value;
   }

   /**
    *  Gets the chdrstcdd attribute of the MaintAgentForm object
    *
    *@return    The chdrstcdd value
    */
   public String getChdrstcdd() {
      return chdrstcdd;
   }

   /**
    *  Sets the chdrstcdd attribute of the MaintAgentForm object
    *
    *@param  value  The new chdrstcdd value
    */
   public void setChdrstcdd(String value) {
      chdrstcdd = value;
   }

   /**
    *  Gets the chdrstcde attribute of the MaintAgentForm object
    *
    *@return    The chdrstcde value
    */
   public String getChdrstcde() {
      return chdrstcde;
   }

   /**
    *  Sets the chdrstcde attribute of the MaintAgentForm object
    *
    *@param  value  The new chdrstcde value
    */
   public void setChdrstcde(String value) {
      chdrstcde = value;
   }

   /**
    *  Gets the startDate attribute of the MaintAgentForm object
    *
    *@return    The startDate value
    */
   public String getStartDate() {
      return startDate;
   }

   /**
    *  Sets the startDate attribute of the MaintAgentForm object
    *
    *@param  value  The new startDate value
    */
   public void setStartDate(String value) {
      startDate = value;
   }

   /**
    *  Gets the dateend attribute of the MaintAgentForm object
    *
    *@return    The dateend value
    */
   public String getDateend() {
      return dateend;
   }

   /**
    *  Sets the dateend attribute of the MaintAgentForm object
    *
    *@param  value  The new dateend value
    */
   public void setDateend(String value) {
      dateend = value;
   }

   /**
    *  Gets the contpers attribute of the MaintAgentForm object
    *
    *@return    The contpers value
    */
   public String getContpers() {
      return contpers;
   }

   /**
    *  Sets the contpers attribute of the MaintAgentForm object
    *
    *@param  value  The new contpers value
    */
   public void setContpers(String value) {
      contpers = value;
   }

   /**
    *  Gets the takoagnt attribute of the MaintAgentForm object
    *
    *@return    The takoagnt value
    */
   public String getTakoagnt() {
      return takoagnt;
   }

   /**
    *  Sets the takoagnt attribute of the MaintAgentForm object
    *
    *@param  value  The new takoagnt value
    */
   public void setTakoagnt(String value) {
      takoagnt = value;
   }

   /**
    *  Gets the accountReconciliation attribute of the MaintAgentForm object
    *
    *@return    The accountReconciliation value
    */
   public String getAccountReconciliation() {
      return accountReconciliation;
   }

   /**
    *  Sets the accountReconciliation attribute of the MaintAgentForm object
    *
    *@param  value  The new accountReconciliation value
    */
   public void setAccountReconciliation(String value) {
      accountReconciliation = value;
   }

   /**
    *  Gets the statementReqd attribute of the MaintAgentForm object
    *
    *@return    The statementReqd value
    */
   public String getStatementReqd() {
      return statementReqd;
   }

   /**
    *  Sets the statementReqd attribute of the MaintAgentForm object
    *
    *@param  value  The new statementReqd value
    */
   public void setStatementReqd(String value) {
      statementReqd = value;
   }

   /**
    *  Gets the crterm attribute of the MaintAgentForm object
    *
    *@return    The crterm value
    */
   public String getCrterm() {
      return crterm;
   }

   /**
    *  Sets the crterm attribute of the MaintAgentForm object
    *
    *@param  value  The new crterm value
    */
   public void setCrterm(String value) {
      crterm = value;
   }

   /**
    *  Gets the crlimit attribute of the MaintAgentForm object
    *
    *@return    The crlimit value
    */
   public String getCrlimit() {
      return crlimit;
   }

   /**
    *  Sets the crlimit attribute of the MaintAgentForm object
    *
    *@param  value  The new crlimit value
    */
   public void setCrlimit(String value) {
      crlimit = value;
   }

   /**
    *  Gets the stlbasis attribute of the MaintAgentForm object
    *
    *@return    The stlbasis value
    */
   public String getStlbasis() {
      return stlbasis;
   }

   /**
    *  Sets the stlbasis attribute of the MaintAgentForm object
    *
    *@param  value  The new stlbasis value
    */
   public void setStlbasis(String value) {
      stlbasis = value;
   }

   /**
    *  Gets the expiryNotice attribute of the MaintAgentForm object
    *
    *@return    The expiryNotice value
    */
   public String getExpiryNotice() {
      return expiryNotice;
   }

   /**
    *  Sets the expiryNotice attribute of the MaintAgentForm object
    *
    *@param  value  The new expiryNotice value
    */
   public void setExpiryNotice(String value) {
      expiryNotice = value;
   }

   /**
    *  Gets the licence attribute of the MaintAgentForm object
    *
    *@return    The licence value
    */
   public String getLicence() {
      return licence;
   }

   /**
    *  Sets the licence attribute of the MaintAgentForm object
    *
    *@param  value  The new licence value
    */
   public void setLicence(String value) {
      licence = value;
   }

   /**
    *  Gets the ridesc attribute of the MaintAgentForm object
    *
    *@return    The ridesc value
    */
   public String getRidesc() {
      return ridesc;
   }

   /**
    *  Sets the ridesc attribute of the MaintAgentForm object
    *
    *@param  value  The new ridesc value
    */
   public void setRidesc(String value) {
      ridesc = value;
   }

   /**
    *  Gets the rlrpfx attribute of the MaintAgentForm object
    *
    *@return    The rlrpfx value
    */
   public String getRlrpfx() {
      return rlrpfx;
   }

   /**
    *  Sets the rlrpfx attribute of the MaintAgentForm object
    *
    *@param  value  The new rlrpfx value
    */
   public void setRlrpfx(String value) {
      rlrpfx = value;
   }

   /**
    *  Gets the rlrcoy attribute of the MaintAgentForm object
    *
    *@return    The rlrcoy value
    */
   public String getRlrcoy() {
      return rlrcoy;
   }

   /**
    *  Sets the rlrcoy attribute of the MaintAgentForm object
    *
    *@param  value  The new rlrcoy value
    */
   public void setRlrcoy(String value) {
      rlrcoy = value;
   }

   /**
    *  Gets the rlracc attribute of the MaintAgentForm object
    *
    *@return    The rlracc value
    */
   public String getRlracc() {
      return rlracc;
   }

   /**
    *  Sets the rlracc attribute of the MaintAgentForm object
    *
    *@param  value  The new rlracc value
    */
   public void setRlracc(String value) {
      rlracc = value;
   }

   /**
    *  Gets the msagnt attribute of the MaintAgentForm object
    *
    *@return    The msagnt value
    */
   public String getMsagnt() {
      return msagnt;
   }

   /**
    *  Sets the msagnt attribute of the MaintAgentForm object
    *
    *@param  value  The new msagnt value
    */
   public void setMsagnt(String value) {
      msagnt = value;
   }

   /**
    *  Gets the reportto attribute of the MaintAgentForm object
    *
    *@return    The reportto value
    */
   public String getReportto() {
      return reportto;
   }

   /**
    *  Sets the reportto attribute of the MaintAgentForm object
    *
    *@param  value  The new reportto value
    */
   public void setReportto(String value) {
      reportto = value;
   }

   /**
    *  Gets the credittrm attribute of the MaintAgentForm object
    *
    *@return    The credittrm value
    */
   public String getCredittrm() {
      return credittrm;
   }

   /**
    *  Sets the credittrm attribute of the MaintAgentForm object
    *
    *@param  value  The new credittrm value
    */
   public void setCredittrm(String value) {
      credittrm = value;
   }

   /**
    *  Gets the zbkind attribute of the MaintAgentForm object
    *
    *@return    The zbkind value
    */
   public String getZbkind() {
      return zbkind;
   }

   /**
    *  Sets the zbkind attribute of the MaintAgentForm object
    *
    *@param  value  The new zbkind value
    */
   public void setZbkind(String value) {
      zbkind = value;
   }

   /**
    *  Gets the zdistrict attribute of the MaintAgentForm object
    *
    *@return    The zdistrict value
    */
   public String getZdistrict() {
      return zdistrict;
   }

   /**
    *  Sets the zdistrict attribute of the MaintAgentForm object
    *
    *@param  value  The new zdistrict value
    */
   public void setZdistrict(String value) {
      zdistrict = value;
   }

   /**
    *  Gets the zfgcmtbn attribute of the MaintAgentForm object
    *
    *@return    The zfgcmtbn value
    */
   public String getZfgcmtbn() {
      return zfgcmtbn;
   }

   /**
    *  Sets the zfgcmtbn attribute of the MaintAgentForm object
    *
    *@param  value  The new zfgcmtbn value
    */
   public void setZfgcmtbn(String value) {
      zfgcmtbn = value;
   }

   /**
    *  Gets the zstaffcd attribute of the MaintAgentForm object
    *
    *@return    The zstaffcd value
    */
   public String getZstaffcd() {
      return zstaffcd;
   }

   /**
    *  Sets the zstaffcd attribute of the MaintAgentForm object
    *
    *@param  value  The new zstaffcd value
    */
   public void setZstaffcd(String value) {
      zstaffcd = value;
   }

   /**
    *  Gets the credterm attribute of the MaintAgentForm object
    *
    *@return    The credterm value
    */
   public String getCredterm() {
      return credterm;
   }

   /**
    *  Sets the credterm attribute of the MaintAgentForm object
    *
    *@param  value  The new credterm value
    */
   public void setCredterm(String value) {
      credterm = value;
   }

   /**
    *  Gets the zstmtosind attribute of the MaintAgentForm object
    *
    *@return    The zstmtosind value
    */
   public String getZstmtosind() {
      return zstmtosind;
   }

   /**
    *  Sets the zstmtosind attribute of the MaintAgentForm object
    *
    *@param  value  The new zstmtosind value
    */
   public void setZstmtosind(String value) {
      zstmtosind = value;
   }

   /**
    *  Gets the ztoflg attribute of the MaintAgentForm object
    *
    *@return    The ztoflg value
    */
   public String getZtoflg() {
      return ztoflg;
   }

   /**
    *  Sets the ztoflg attribute of the MaintAgentForm object
    *
    *@param  value  The new ztoflg value
    */
   public void setZtoflg(String value) {
      ztoflg = value;
   }

   /**
    *  Gets the agpl_ridesc attribute of the MaintAgentForm object
    *
    *@return    The agpl_ridesc value
    */
   public String getAgpl_ridesc() {
      return agpl_ridesc;
   }

   /**
    *  Sets the agpl_ridesc attribute of the MaintAgentForm object
    *
    *@param  value  The new agpl_ridesc value
    */
   public void setAgpl_ridesc(String value) {
      agpl_ridesc = value;
   }

   /**
    *  Gets the bankaccdsc attribute of the MaintAgentForm object
    *
    *@return    The bankaccdsc value
    */
   public String getBankaccdsc() {
      return bankaccdsc;
   }

   /**
    *  Sets the bankaccdsc attribute of the MaintAgentForm object
    *
    *@param  value  The new bankaccdsc value
    */
   public void setBankaccdsc(String value) {
      bankaccdsc = value;
   }

   /**
    *  Gets the bankacckey attribute of the MaintAgentForm object
    *
    *@return    The bankacckey value
    */
   public String getBankacckey() {
      return bankacckey;
   }

   /**
    *  Sets the bankacckey attribute of the MaintAgentForm object
    *
    *@param  value  The new bankacckey value
    */
   public void setBankacckey(String value) {
      bankacckey = value;
   }

   /**
    *  Gets the bankkey attribute of the MaintAgentForm object
    *
    *@return    The bankkey value
    */
   public String getBankkey() {
      return bankkey;
   }

   /**
    *  Sets the bankkey attribute of the MaintAgentForm object
    *
    *@param  value  The new bankkey value
    */
   public void setBankkey(String value) {
      bankkey = value;
   }



   /**
    * Adds no checks of its own, so validation is whatever MaintAgntpfForm.validate does.
    */
   public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
      return super.validate(mapping, request);
   }

   /**
    * Struts calls reset before populating the form from a request, so any field the request leaves
    * out is submitted as "" rather than a stale value from an earlier request.
    */
   public void reset(ActionMapping mapping, HttpServletRequest request) {
      // The parent is reset first, so the explicit clears below win for the inherited fields set
      // here as well.
      super.reset(mapping, request);
      setAgntpfx("");
      setAgntcoy("");
      setAgntnum("");
      setTranid("");
      setValidflag("");
      setClntpfx("");
      setClntcoy("");
      setClntnum("");
      setAgntrel("");
      setAgtype("");
      setAgntbr("");
      setReplvl("");
      setRepagent01("");
      setRepagent02("");
      setRepagent03("");
      setRepagent04("");
      setRepagent05("");
      setRepagent06("");
      setReportag01("");
      setReportag02("");
      setReportag03("");
      setReportag04("");
      setReportag05("");
      setReportag06("");
      setFgagnt("");
      setFgcommtabl("");
      setLifagnt("");
      setChdrstcda("");
      setChdrstcdb("");
      setChdrstcdc("");
      setChdrstcdd("");
      setChdrstcde("");
      setStartDate("");
      setDateend("");
      setContpers("");
      setTakoagnt("");
      setAccountReconciliation("");
      setStatementReqd("");
      setCrterm("");
      setCrlimit("");
      setStlbasis("");
      setExpiryNotice("");
      setLicence("");
      setRidesc("");
      setRlrpfx("");
      setRlrcoy("");
      setRlracc("");
      setMsagnt("");
      setReportto("");
      setCredittrm("");
      setZbkind("");
      setZdistrict("");
      setZfgcmtbn("");
      setZstaffcd("");
      // userProfile, jobName and datime are inherited fields. They are cleared here because
      // getFormData and getAglfpf both copy them into the records they build.
      setUserProfile("");
      setJobName("");
      setDatime("");
      setAgpl_ridesc("");
      setCredterm("");
      setZstmtosind("");
      setZtoflg("");
      // The bank and client name fields have no place in MTAgent, but they are cleared too so a
      // bank key split by setClbapf does not carry over into the next request.
      setBankkey("");
      setBankCode("");
      setBankBranchCode("");
      setBankacckey("");
      setBankaccdsc("");
      setClientName("");

   }

   /**
    *  Gets the formData attribute of the MaintAgentForm object
    *
    *@param  session         The session context
    *@return                 The formData value
    *@exception  ApplicationException
    */
   public AbstractBaseObject getFormData(SessionContext session) throws ApplicationException {
      // Builds a new MTAgent for the session from the current form text. Each string field is
      // passed through safeParseString with an empty string fallback.
      MTAgent mta = new MTAgent(session);

      mta.setAgntpfx(TextUtil.safeParseString(getAgntpfx(), ""));
      mta.setAgntcoy(TextUtil.safeParseString(getAgntcoy(), ""));
      mta.setAgntnum(TextUtil.safeParseString(getAgntnum(), ""));
      mta.setTranid(TextUtil.safeParseString(getTranid(), ""));
      mta.setValidflag(TextUtil.safeParseString(getValidflag(), ""));

      mta.setClntpfx(TextUtil.safeParseString(getClntpfx(), ""));
      mta.setClntcoy(TextUtil.safeParseString(getClntcoy(), ""));
      mta.setClntnum(TextUtil.safeParseString(getClntnum(), ""));
      mta.setAgntrel(TextUtil.safeParseString(getAgntrel(), ""));
      mta.setAgtype(TextUtil.safeParseString(getAgtype(), ""));
      mta.setAgntbr(TextUtil.safeParseString(getAgntbr(), ""));
      // replvl, crlimit, credittrm and credterm are the numeric columns. They are parsed as
      // integers, and GlobalConstant.DB_DEFAULT_INTEGER is the fallback when the text does not
      // parse. crterm stays a string even though credterm is an integer.
      mta.setReplvl(TextUtil.safeParseInteger(getReplvl(), GlobalConstant.DB_DEFAULT_INTEGER));
      mta.setRepagent01(TextUtil.safeParseString(getRepagent01(), ""));
      mta.setRepagent02(TextUtil.safeParseString(getRepagent02(), ""));
      mta.setRepagent03(TextUtil.safeParseString(getRepagent03(), ""));
      mta.setRepagent04(TextUtil.safeParseString(getRepagent04(), ""));
      mta.setRepagent05(TextUtil.safeParseString(getRepagent05(), ""));
      mta.setRepagent06(TextUtil.safeParseString(getRepagent06(), ""));
      mta.setReportag01(TextUtil.safeParseString(getReportag01(), ""));
      mta.setReportag02(TextUtil.safeParseString(getReportag02(), ""));
      mta.setReportag03(TextUtil.safeParseString(getReportag03(), ""));
      mta.setReportag04(TextUtil.safeParseString(getReportag04(), ""));
      mta.setReportag05(TextUtil.safeParseString(getReportag05(), ""));
      mta.setReportag06(TextUtil.safeParseString(getReportag06(), ""));
      mta.setFgagnt(TextUtil.safeParseString(getFgagnt(), ""));
      mta.setFgcommtabl(TextUtil.safeParseString(getFgcommtabl(), ""));
      mta.setLifagnt(TextUtil.safeParseString(getLifagnt(), ""));
      mta.setChdrstcda(TextUtil.safeParseString(getChdrstcda(), ""));
      mta.setChdrstcdb(TextUtil.safeParseString(getChdrstcdb(), ""));
      mta.setChdrstcdc(TextUtil.safeParseString(getChdrstcdc(), ""));
      mta.setChdrstcdd(TextUtil.safeParseString(getChdrstcdd(), ""));
      mta.setChdrstcde(TextUtil.safeParseString(getChdrstcde(), ""));
      // Start and end dates are entered in GlobalConstant.DISPLAY_VIEW_DATE_FORMAT and stored in
      // AS400 format. setFormData uses the same format constant to display them, so the two must
      // stay the same.
      mta.setStartDate(DateUtil.covertDateToAS400Format(getStartDate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
      mta.setDateend(DateUtil.covertDateToAS400Format(getDateend(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
      mta.setContpers(TextUtil.safeParseString(getContpers(), ""));
      mta.setTakoagnt(TextUtil.safeParseString(getTakoagnt(), ""));
      mta.setAccountReconciliation(TextUtil.safeParseString(getAccountReconciliation(), ""));
      mta.setStatementReqd(TextUtil.safeParseString(getStatementReqd(), ""));
      mta.setCrterm(TextUtil.safeParseString(getCrterm(), ""));
      mta.setCrlimit(TextUtil.safeParseInteger(getCrlimit(), GlobalConstant.DB_DEFAULT_INTEGER));
      mta.setStlbasis(TextUtil.safeParseString(getStlbasis(), ""));
      mta.setExpiryNotice(TextUtil.safeParseString(getExpiryNotice(), ""));
      mta.setLicence(TextUtil.safeParseString(getLicence(), ""));
      mta.setRidesc(TextUtil.safeParseString(getRidesc(), ""));
      mta.setRlrpfx(TextUtil.safeParseString(getRlrpfx(), ""));
      mta.setRlrcoy(TextUtil.safeParseString(getRlrcoy(), ""));
      mta.setRlracc(TextUtil.safeParseString(getRlracc(), ""));
      mta.setMsagnt(TextUtil.safeParseString(getMsagnt(), ""));
      mta.setReportto(TextUtil.safeParseString(getReportto(), ""));
      mta.setCredittrm(TextUtil.safeParseInteger(getCredittrm(), GlobalConstant.DB_DEFAULT_INTEGER));
      mta.setZbkind(TextUtil.safeParseString(getZbkind(), ""));
      mta.setZdistrict(TextUtil.safeParseString(getZdistrict(), ""));
      mta.setZfgcmtbn(TextUtil.safeParseString(getZfgcmtbn(), ""));
      mta.setZstaffcd(TextUtil.safeParseString(getZstaffcd(), ""));
      mta.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
      mta.setJobName(TextUtil.safeParseString(getJobName(), ""));
      // datime is parsed back into a timestamp. setFormData formats it with
      // DateUtil.formatTimestamp, so the text form of datime must survive that round trip.
      mta.setDatime(DateUtil.safeParseTimestamp(getDatime()));
      mta.setAgpl_ridesc(TextUtil.safeParseString(getAgpl_ridesc(), ""));
      mta.setCredterm(TextUtil.safeParseInteger(getCredterm(), GlobalConstant.DB_DEFAULT_INTEGER));
      mta.setZstmtosind(TextUtil.safeParseString(getZstmtosind(), ""));
      mta.setZtoflg(TextUtil.safeParseString(getZtoflg(), ""));

      return mta;
   }

   /**
    *  Sets the formData attribute of the MaintAgentForm object
    *
    *@param  data            The new formData value
    *@exception  ApplicationException
    */
   public void setFormData(AbstractBaseObject data) throws ApplicationException {
      // Any object other than an MTAgent fails this cast with a ClassCastException before a single
      // field is copied.
      MTAgent mta = (MTAgent) data;

      setAgntpfx(TextUtil.safeParseString(mta.getAgntpfx(), ""));
      setAgntcoy(TextUtil.safeParseString(mta.getAgntcoy(), ""));
      setAgntnum(TextUtil.safeParseString(mta.getAgntnum(), ""));
      setTranid(TextUtil.safeParseString(mta.getTranid(), ""));
      setValidflag(TextUtil.safeParseString(mta.getValidflag(), ""));

      setClntpfx(TextUtil.safeParseString(mta.getClntpfx(), ""));
      setClntcoy(TextUtil.safeParseString(mta.getClntcoy(), ""));
      setClntnum(TextUtil.safeParseString(mta.getClntnum(), ""));
      setAgntrel(TextUtil.safeParseString(mta.getAgntrel(), ""));
      setAgtype(TextUtil.safeParseString(mta.getAgtype(), ""));
      setAgntbr(TextUtil.safeParseString(mta.getAgntbr(), ""));
      // This mirrors the integer parsing in getFormData. The stored integer is formatted back to
      // text with the same DB_DEFAULT_INTEGER, so that value maps in both directions.
      setReplvl(TextUtil.formatInteger(mta.getReplvl(), GlobalConstant.DB_DEFAULT_INTEGER));
      setRepagent01(TextUtil.safeParseString(mta.getRepagent01(), ""));
      setRepagent02(TextUtil.safeParseString(mta.getRepagent02(), ""));
      setRepagent03(TextUtil.safeParseString(mta.getRepagent03(), ""));
      setRepagent04(TextUtil.safeParseString(mta.getRepagent04(), ""));
      setRepagent05(TextUtil.safeParseString(mta.getRepagent05(), ""));
      setRepagent06(TextUtil.safeParseString(mta.getRepagent06(), ""));
      setReportag01(TextUtil.safeParseString(mta.getReportag01(), ""));
      setReportag02(TextUtil.safeParseString(mta.getReportag02(), ""));
      setReportag03(TextUtil.safeParseString(mta.getReportag03(), ""));
      setReportag04(TextUtil.safeParseString(mta.getReportag04(), ""));
      setReportag05(TextUtil.safeParseString(mta.getReportag05(), ""));
      setReportag06(TextUtil.safeParseString(mta.getReportag06(), ""));
      setFgagnt(TextUtil.safeParseString(mta.getFgagnt(), ""));
      setFgcommtabl(TextUtil.safeParseString(mta.getFgcommtabl(), ""));
      setLifagnt(TextUtil.safeParseString(mta.getLifagnt(), ""));
      setChdrstcda(TextUtil.safeParseString(mta.getChdrstcda(), ""));
      setChdrstcdb(TextUtil.safeParseString(mta.getChdrstcdb(), ""));
      setChdrstcdc(TextUtil.safeParseString(mta.getChdrstcdc(), ""));
      setChdrstcdd(TextUtil.safeParseString(mta.getChdrstcdd(), ""));
      setChdrstcde(TextUtil.safeParseString(mta.getChdrstcde(), ""));
      // Dates come back from AS400 format into the same display format that getFormData parses.
      setStartDate(DateUtil.displayDate(mta.getStartDate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
      setDateend(DateUtil.displayDate(mta.getDateend(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
      setContpers(TextUtil.safeParseString(mta.getContpers(), ""));
      setTakoagnt(TextUtil.safeParseString(mta.getTakoagnt(), ""));
      setAccountReconciliation(TextUtil.safeParseString(mta.getAccountReconciliation(), ""));
      setStatementReqd(TextUtil.safeParseString(mta.getStatementReqd(), ""));
      setCrterm(TextUtil.safeParseString(mta.getCrterm(), ""));
      setCrlimit(TextUtil.formatInteger(mta.getCrlimit(), GlobalConstant.DB_DEFAULT_INTEGER));
      setStlbasis(TextUtil.safeParseString(mta.getStlbasis(), ""));
      setExpiryNotice(TextUtil.safeParseString(mta.getExpiryNotice(), ""));
      setLicence(TextUtil.safeParseString(mta.getLicence(), ""));
      setRidesc(TextUtil.safeParseString(mta.getRidesc(), ""));
      setRlrpfx(TextUtil.safeParseString(mta.getRlrpfx(), ""));
      setRlrcoy(TextUtil.safeParseString(mta.getRlrcoy(), ""));
      setRlracc(TextUtil.safeParseString(mta.getRlracc(), ""));
      setMsagnt(TextUtil.safeParseString(mta.getMsagnt(), ""));
      setReportto(TextUtil.safeParseString(mta.getReportto(), ""));
      setCredittrm(TextUtil.formatInteger(mta.getCredittrm(), GlobalConstant.DB_DEFAULT_INTEGER));
      setZbkind(TextUtil.safeParseString(mta.getZbkind(), ""));
      setZdistrict(TextUtil.safeParseString(mta.getZdistrict(), ""));
      setZfgcmtbn(TextUtil.safeParseString(mta.getZfgcmtbn(), ""));
      setZstaffcd(TextUtil.safeParseString(mta.getZstaffcd(), ""));
      // userProfile and jobName are copied as they are, without the empty string fallback used for
      // the other fields, so a null here stays null on the form.
      setUserProfile(mta.getUserProfile());
      setJobName(mta.getJobName());
      setDatime(DateUtil.formatTimestamp(mta.getDatime()));
      setAgpl_ridesc(TextUtil.safeParseString(mta.getAgpl_ridesc(), ""));
      setCredterm(TextUtil.formatInteger(mta.getCredterm(), GlobalConstant.DB_DEFAULT_INTEGER));
      setZstmtosind(TextUtil.safeParseString(mta.getZstmtosind(), ""));
      setZtoflg(TextUtil.safeParseString(mta.getZtoflg(), ""));

   }


   /**
    * Builds the agent licence record that pairs with the agent held in this form. Only the
    * company, agent number, audit fields and appointment date come from the form; every other
    * column is set to a fixed default.
    */
   public AbstractBaseObject getAglfpf() throws ApplicationException {
      Aglfpf aglfpf = new Aglfpf();

      aglfpf.setAgntcoy(TextUtil.safeParseString(getAgntcoy(), ""));
      aglfpf.setAgntnum(TextUtil.safeParseString(getAgntnum(), ""));

      // termid, transactionDate, transactionTime and user are inherited form fields. The last
      // three are parsed as integers with DB_DEFAULT_INTEGER as the fallback.
      aglfpf.setTermid(TextUtil.safeParseString(getTermid(), ""));
      aglfpf.setTransactionDate(TextUtil.safeParseInteger(getTransactionDate(), GlobalConstant.DB_DEFAULT_INTEGER));
      aglfpf.setTransactionTime(TextUtil.safeParseInteger(getTransactionTime(), GlobalConstant.DB_DEFAULT_INTEGER));
      aglfpf.setUser(TextUtil.safeParseInteger(getUser(), GlobalConstant.DB_DEFAULT_INTEGER));
      // The currency window, termination, expiry, pay date and effective date columns all start at
      // DB_DEFAULT_INTEGER. The rate and amount columns start at the float or double defaults, and
      // the text columns start at "".
      aglfpf.setCurrfrom(GlobalConstant.DB_DEFAULT_INTEGER);
      aglfpf.setCurrto(GlobalConstant.DB_DEFAULT_INTEGER);
      // The appointment date is the agent start date, converted exactly as in getFormData, so
      // dteapp matches the start date on the MTAgent.
      aglfpf.setDteapp(DateUtil.covertDateToAS400Format(getStartDate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
      aglfpf.setDtetrm(GlobalConstant.DB_DEFAULT_INTEGER);
      aglfpf.setTrmcde("");
      aglfpf.setDteexp(GlobalConstant.DB_DEFAULT_INTEGER);
      aglfpf.setPftflg("");
      aglfpf.setRasflg("");
      aglfpf.setBcmtab("");
      aglfpf.setRcmtab("");
      aglfpf.setScmtab("");
      aglfpf.setAgentClass("");
      aglfpf.setOcmtab("");
      aglfpf.setReportag("");
      aglfpf.setOvcpc(GlobalConstant.DB_DEFAULT_FLOAT);
      aglfpf.setTaxmeth("");
      aglfpf.setIrdno("");
      aglfpf.setTaxcde("");
      aglfpf.setTaxalw(GlobalConstant.DB_DEFAULT_DOUBLE);
      aglfpf.setSprschm("");
      aglfpf.setSprprc(GlobalConstant.DB_DEFAULT_FLOAT);
      aglfpf.setPayclt("");
      aglfpf.setPaymth("");
      aglfpf.setPayfrq("");
      aglfpf.setFacthous("");
      // Bank details are left empty on this record; the agent's bank key and account are written
      // through getClbapf instead.
      aglfpf.setBankkey("");
      aglfpf.setBankacckey("");
      aglfpf.setDtepay(GlobalConstant.DB_DEFAULT_INTEGER);
      aglfpf.setCurrcode("");
      aglfpf.setIntcrd(GlobalConstant.DB_DEFAULT_FLOAT);
      aglfpf.setFixprc(GlobalConstant.DB_DEFAULT_FLOAT);
      aglfpf.setBmaflg("");
      aglfpf.setExclAgmt("");
      aglfpf.setHouseLoan("");
      aglfpf.setComputerLoan("");
      aglfpf.setCarLoan("");
      aglfpf.setOfficeRent("");
      aglfpf.setOtherLoans("");
      aglfpf.setAracde("");
      aglfpf.setMinsta(GlobalConstant.DB_DEFAULT_DOUBLE);
      aglfpf.setZrorcode("");
      aglfpf.setEffdate(GlobalConstant.DB_DEFAULT_INTEGER);
      aglfpf.setTagsusind("");
      aglfpf.setTlaglicno("");
      aglfpf.setTlicexpdt(GlobalConstant.DB_DEFAULT_INTEGER);
      aglfpf.setTcolprct(GlobalConstant.DB_DEFAULT_FLOAT);
      aglfpf.setTcolmax(GlobalConstant.DB_DEFAULT_DOUBLE);
      aglfpf.setTsalesunt("");
      aglfpf.setPrdagent("");
      aglfpf.setAgccqind("");
      aglfpf.setZprmcltn("");
      aglfpf.setZpenprc(GlobalConstant.DB_DEFAULT_FLOAT);
      aglfpf.setZpenmin(GlobalConstant.DB_DEFAULT_INTEGER);
      aglfpf.setZpenmax(GlobalConstant.DB_DEFAULT_INTEGER);
      aglfpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
      aglfpf.setJobName(TextUtil.safeParseString(getJobName(), ""));
      aglfpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));

      return aglfpf;
   }


   /**
    * @return the client bank key built from the client fields
    * @exception ApplicationException
    */
   public Clbapf getClbapfKey() throws ApplicationException {

      // Only the three client key fields are set, enough to look up the client bank record. All
      // other Clbapf fields keep whatever a new Clbapf holds.
      Clbapf clbapf = new Clbapf();
      // Primary Keys
      clbapf.setClntpfx(TextUtil.safeParseString(getClntpfx(), ""));
      clbapf.setClntcoy(TextUtil.safeParseString(getClntcoy(), ""));
      clbapf.setClntnum(TextUtil.safeParseString(getClntnum(), ""));

      return clbapf;
   }


   /**
    * @param clbapf the client bank record to fill from this form
    * @exception ApplicationException
    */
   public void getClbapf(Clbapf clbapf) throws ApplicationException {

      // Copies the bank details from the form into the given record, which the caller owns;
      // nothing is returned.
      clbapf.setBankkey(TextUtil.safeParseString(getBankkey(), ""));
      // THAI format: account key = 3-char bank code + 4-char branch code + account number
      if (Resource.getProperty("BANK_CODE_FORMAT").equalsIgnoreCase("THAI")){
         // In THAI format this pads the form's own bankCode and bankBranchCode as well. After the
         // call they hold the padded values, not what was typed.
         setBankCode(TextUtil.rightPadString(getBankCode(), 3, " "));
         setBankBranchCode(TextUtil.rightPadString(getBankBranchCode(), 4, " "));
         // Worked example: bank code "2" becomes "2  ", branch "15" becomes "15  ", and account
         // "9876" gives the 11-character key "2  15  9876". setClbapf splits at positions 3 and 7,
         // so these widths must stay in step with it.
         clbapf.setBankacckey(getBankCode()+getBankBranchCode()+getBankacckey());
      }else{
         // Any other format value stores the account key as entered, and bankCode and
         // bankBranchCode are ignored.
         clbapf.setBankacckey(TextUtil.safeParseString(getBankacckey(), ""));
      }
      // The account description is copied in both formats.
      clbapf.setBankaccdsc(TextUtil.safeParseString(getBankaccdsc(), ""));

   }

   /**
    * @param clbapf the client bank record to copy into this form
    * @exception ApplicationException
    */
   public void setClbapf(Clbapf clbapf) throws ApplicationException {

      // Fills the form from a client bank record, the reverse of getClbapf.
      setBankkey(TextUtil.safeParseString(clbapf.getBankkey(), ""));
      // The comparison ignores case, so "thai" also selects the split layout. A key shorter than 7
      // characters cannot hold both prefixes, so it falls through to the plain copy.
      if (Resource.getProperty("BANK_CODE_FORMAT").equalsIgnoreCase("THAI")
              && clbapf.getBankacckey() != null && clbapf.getBankacckey().length() >= 7){
         // For "2  15  9876" the split gives bank code "2  " and branch "15  ", keeping the
         // padding spaces, and account "9876".
         setBankCode(clbapf.getBankacckey().substring(0,3));
         setBankBranchCode(clbapf.getBankacckey().substring(3,7));
         // A key of exactly 7 characters leaves an empty account number.
         setBankacckey(clbapf.getBankacckey().substring(7, clbapf.getBankacckey().length()));
      }else{
         // On this path bankCode and bankBranchCode are not touched, so they keep whatever values
         // they had before.
         setBankacckey(TextUtil.safeParseString(clbapf.getBankacckey(), ""));
      }
      setBankaccdsc(TextUtil.safeParseString(clbapf.getBankaccdsc(), ""));

   }

   public String getBankBranchCode() {
      return bankBranchCode;
   }

   public void setBankBranchCode(String string) {
      bankBranchCode = string;
   }

   public String getBankCode() {
      return bankCode;
   }

   public void setBankCode(String string) {
      bankCode = string;
   }

   public String getClientName() {
      return clientName;
   }

   public void setClientName(String string) {
      clientName = string;
   }

}
