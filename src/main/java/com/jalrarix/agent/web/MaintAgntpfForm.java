/*
 * Holds the text values of an Agntpf record for the web layer, in a Struts form that extends
 * MaintClntpfForm, and converts them to and from an Agntpf bean. Struts calls reset before it
 * fills the setters from request parameters, and then validate, which here only delegates to the
 * parent. getFormData turns the strings into a new Agntpf bound to the session context: most
 * values stay strings, five go through integer parsing and datime goes through timestamp parsing.
 * setFormData does the reverse, formatting the same five integers and the timestamp back to text,
 * so each conversion must match its counterpart in the other direction.
 */
package com.jalrarix.agent.web;

import com.jalrarix.agent.bean.Agntpf;
import com.jalrarix.client.web.MaintClntpfForm;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * MaintAgntpf Form for web layer.
 */
public class MaintAgntpfForm extends MaintClntpfForm {

    /**
     * Every field starts as an empty string, so a getter returns "" and never null until a setter
     * stores something else. Setters do no checks and accept null or any text.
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
    /**
     * The six numbered repagent fields and the six numbered reportag fields are separate slots,
     * each bound, reset and copied one by one, with no array or loop. Adding a seventh slot means
     * touching all four places.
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
    /**
     * These five fields differ only by their last letter, a to e. Each maps one-to-one onto the
     * bean setter of the same name.
     */
    private String chdrstcda = "";
    private String chdrstcdb = "";
    private String chdrstcdc = "";
    private String chdrstcdd = "";
    private String chdrstcde = "";
    /**
     * startDate and dateend are held as text here, but getFormData hands them to the bean through
     * safeParseInteger, so the bean side is integer-typed.
     */
    private String startDate = "";
    private String dateend = "";
    private String contpers = "";
    private String takoagnt = "";
    private String accountReconciliation = "";
    private String statementReqd = "";
    /**
     * crterm stays a string on both sides, while credittrm further down goes through integer
     * parsing. The two fields are converted differently and should not be merged.
     */
    private String crterm = "";
    /**
     * crlimit is one of the five fields parsed to an integer on the way into the bean and
     * formatted back on the way out.
     */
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
    /**
     * credittrm is converted through safeParseInteger and formatInteger, unlike the similarly
     * named crterm above.
     */
    private String credittrm = "";
    /**
     * The four z-prefixed fields are plain strings in both directions and follow the same reset
     * and copy pattern as the rest.
     */
    private String zbkind = "";
    private String zdistrict = "";
    private String zfgcmtbn = "";
    private String zstaffcd = "";

    /**
     * The getter and setter names must match the request parameter and page property names,
     * because Struts binds them through JavaBeans introspection. Renaming one pair silently stops
     * that field from being filled.
     */
    public String getAgntpfx() {
        return this.agntpfx;
    }

    /**
     * Stores the value as given. Null is not replaced here, though getFormData later passes it
     * through safeParseString with an empty-string fallback.
     */
    public void setAgntpfx(String p) {
        this.agntpfx = p;
    }

    public String getAgntcoy() {
        return this.agntcoy;
    }

    public void setAgntcoy(String p) {
        this.agntcoy = p;
    }

    public String getAgntnum() {
        return this.agntnum;
    }

    public void setAgntnum(String p) {
        this.agntnum = p;
    }

    public String getTranid() {
        return this.tranid;
    }

    public void setTranid(String p) {
        this.tranid = p;
    }

    public String getValidflag() {
        return this.validflag;
    }

    public void setValidflag(String p) {
        this.validflag = p;
    }

    public String getClntpfx() {
        return this.clntpfx;
    }

    public void setClntpfx(String p) {
        this.clntpfx = p;
    }

    public String getClntcoy() {
        return this.clntcoy;
    }

    public void setClntcoy(String p) {
        this.clntcoy = p;
    }

    public String getClntnum() {
        return this.clntnum;
    }

    public void setClntnum(String p) {
        this.clntnum = p;
    }

    public String getAgntrel() {
        return this.agntrel;
    }

    public void setAgntrel(String p) {
        this.agntrel = p;
    }

    public String getAgtype() {
        return this.agtype;
    }

    public void setAgtype(String p) {
        this.agtype = p;
    }

    public String getAgntbr() {
        return this.agntbr;
    }

    public void setAgntbr(String p) {
        this.agntbr = p;
    }

    /**
     * replvl is text in the form, but it is one of the integer-converted fields in getFormData and
     * setFormData.
     */
    public String getReplvl() {
        return this.replvl;
    }

    public void setReplvl(String p) {
        this.replvl = p;
    }

    public String getRepagent01() {
        return this.repagent01;
    }

    public void setRepagent01(String p) {
        this.repagent01 = p;
    }

    public String getRepagent02() {
        return this.repagent02;
    }

    public void setRepagent02(String p) {
        this.repagent02 = p;
    }

    public String getRepagent03() {
        return this.repagent03;
    }

    public void setRepagent03(String p) {
        this.repagent03 = p;
    }

    public String getRepagent04() {
        return this.repagent04;
    }

    public void setRepagent04(String p) {
        this.repagent04 = p;
    }

    public String getRepagent05() {
        return this.repagent05;
    }

    public void setRepagent05(String p) {
        this.repagent05 = p;
    }

    public String getRepagent06() {
        return this.repagent06;
    }

    public void setRepagent06(String p) {
        this.repagent06 = p;
    }

    public String getReportag01() {
        return this.reportag01;
    }

    public void setReportag01(String p) {
        this.reportag01 = p;
    }

    public String getReportag02() {
        return this.reportag02;
    }

    public void setReportag02(String p) {
        this.reportag02 = p;
    }

    public String getReportag03() {
        return this.reportag03;
    }

    public void setReportag03(String p) {
        this.reportag03 = p;
    }

    public String getReportag04() {
        return this.reportag04;
    }

    public void setReportag04(String p) {
        this.reportag04 = p;
    }

    public String getReportag05() {
        return this.reportag05;
    }

    public void setReportag05(String p) {
        this.reportag05 = p;
    }

    public String getReportag06() {
        return this.reportag06;
    }

    public void setReportag06(String p) {
        this.reportag06 = p;
    }

    public String getFgagnt() {
        return this.fgagnt;
    }

    public void setFgagnt(String p) {
        this.fgagnt = p;
    }

    public String getFgcommtabl() {
        return this.fgcommtabl;
    }

    public void setFgcommtabl(String p) {
        this.fgcommtabl = p;
    }

    public String getLifagnt() {
        return this.lifagnt;
    }

    public void setLifagnt(String p) {
        this.lifagnt = p;
    }

    public String getChdrstcda() {
        return this.chdrstcda;
    }

    public void setChdrstcda(String p) {
        this.chdrstcda = p;
    }

    public String getChdrstcdb() {
        return this.chdrstcdb;
    }

    public void setChdrstcdb(String p) {
        this.chdrstcdb = p;
    }

    public String getChdrstcdc() {
        return this.chdrstcdc;
    }

    public void setChdrstcdc(String p) {
        this.chdrstcdc = p;
    }

    public String getChdrstcdd() {
        return this.chdrstcdd;
    }

    public void setChdrstcdd(String p) {
        this.chdrstcdd = p;
    }

    public String getChdrstcde() {
        return this.chdrstcde;
    }

    public void setChdrstcde(String p) {
        this.chdrstcde = p;
    }

    /**
     * The property name here is startDate, while the matching end value is named dateend. Page
     * bindings must use these exact spellings.
     */
    public String getStartDate() {
        return this.startDate;
    }

    public void setStartDate(String p) {
        this.startDate = p;
    }

    public String getDateend() {
        return this.dateend;
    }

    public void setDateend(String p) {
        this.dateend = p;
    }

    public String getContpers() {
        return this.contpers;
    }

    public void setContpers(String p) {
        this.contpers = p;
    }

    public String getTakoagnt() {
        return this.takoagnt;
    }

    public void setTakoagnt(String p) {
        this.takoagnt = p;
    }

    public String getAccountReconciliation() {
        return this.accountReconciliation;
    }

    public void setAccountReconciliation(String p) {
        this.accountReconciliation = p;
    }

    public String getStatementReqd() {
        return this.statementReqd;
    }

    public void setStatementReqd(String p) {
        this.statementReqd = p;
    }

    public String getCrterm() {
        return this.crterm;
    }

    public void setCrterm(String p) {
        this.crterm = p;
    }

    /**
     * crlimit accepts any text. Whether non-numeric input survives depends on safeParseInteger in
     * getFormData, since validate adds no checks of its own.
     */
    public String getCrlimit() {
        return this.crlimit;
    }

    public void setCrlimit(String p) {
        this.crlimit = p;
    }

    public String getStlbasis() {
        return this.stlbasis;
    }

    public void setStlbasis(String p) {
        this.stlbasis = p;
    }

    public String getExpiryNotice() {
        return this.expiryNotice;
    }

    public void setExpiryNotice(String p) {
        this.expiryNotice = p;
    }

    public String getLicence() {
        return this.licence;
    }

    public void setLicence(String p) {
        this.licence = p;
    }

    public String getRidesc() {
        return this.ridesc;
    }

    public void setRidesc(String p) {
        this.ridesc = p;
    }

    public String getRlrpfx() {
        return this.rlrpfx;
    }

    public void setRlrpfx(String p) {
        this.rlrpfx = p;
    }

    public String getRlrcoy() {
        return this.rlrcoy;
    }

    public void setRlrcoy(String p) {
        this.rlrcoy = p;
    }

    public String getRlracc() {
        return this.rlracc;
    }

    public void setRlracc(String p) {
        this.rlracc = p;
    }

    public String getMsagnt() {
        return this.msagnt;
    }

    public void setMsagnt(String p) {
        this.msagnt = p;
    }

    public String getReportto() {
        return this.reportto;
    }

    public void setReportto(String p) {
        this.reportto = p;
    }

    public String getCredittrm() {
        return this.credittrm;
    }

    public void setCredittrm(String p) {
        this.credittrm = p;
    }

    public String getZbkind() {
        return this.zbkind;
    }

    public void setZbkind(String p) {
        this.zbkind = p;
    }

    public String getZdistrict() {
        return this.zdistrict;
    }

    public void setZdistrict(String p) {
        this.zdistrict = p;
    }

    public String getZfgcmtbn() {
        return this.zfgcmtbn;
    }

    public void setZfgcmtbn(String p) {
        this.zfgcmtbn = p;
    }

    public String getZstaffcd() {
        return this.zstaffcd;
    }

    public void setZstaffcd(String p) {
        this.zstaffcd = p;
    }

    /**
     * Validates the fields of the form for the request.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest req) {
        // Only the parent's checks run. None of the fields declared in this class, including the
        // five integer-backed ones, are validated here, so their text reaches getFormData
        // unchecked.
        return super.validate(mapping, req);
    }

    /**
     * Reset properties of this form.
     * This is called before the properties of this form are repopulated
     * with the current request parameters.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // The parent resets its own state first. This method then clears each field it declares
        // and three inherited ones explicitly.
        super.reset(mapping, request);

        // Each field declared above is cleared here. A field left off this list would keep its old
        // value whenever the form instance is reused and the request lacks that parameter.
        this.setAgntpfx("");
        this.setAgntcoy("");
        this.setAgntnum("");
        this.setTranid("");
        this.setValidflag("");
        this.setClntpfx("");
        this.setClntcoy("");
        this.setClntnum("");
        this.setAgntrel("");
        this.setAgtype("");
        this.setAgntbr("");
        this.setReplvl("");
        this.setRepagent01("");
        this.setRepagent02("");
        this.setRepagent03("");
        this.setRepagent04("");
        this.setRepagent05("");
        this.setRepagent06("");
        this.setReportag01("");
        this.setReportag02("");
        this.setReportag03("");
        this.setReportag04("");
        this.setReportag05("");
        this.setReportag06("");
        this.setFgagnt("");
        this.setFgcommtabl("");
        this.setLifagnt("");
        this.setChdrstcda("");
        this.setChdrstcdb("");
        this.setChdrstcdc("");
        this.setChdrstcdd("");
        this.setChdrstcde("");
        this.setStartDate("");
        this.setDateend("");
        this.setContpers("");
        this.setTakoagnt("");
        this.setAccountReconciliation("");
        this.setStatementReqd("");
        this.setCrterm("");
        this.setCrlimit("");
        this.setStlbasis("");
        this.setExpiryNotice("");
        this.setLicence("");
        this.setRidesc("");
        this.setRlrpfx("");
        this.setRlrcoy("");
        this.setRlracc("");
        this.setMsagnt("");
        this.setReportto("");
        this.setCredittrm("");
        this.setZbkind("");
        this.setZdistrict("");
        this.setZfgcmtbn("");
        this.setZstaffcd("");

        // userProfile, jobName and datime come from the parent but are cleared here as well. After
        // reset they are therefore empty whatever super.reset does with them.
        this.setUserProfile("");
        this.setJobName("");
        this.setDatime("");
    }

    /**
     * Get form data from the form fields.
     */
    public AbstractBaseObject getFormData(SessionContext sessionCtx) throws ApplicationException {
        // A new Agntpf is built for each call, bound to the given session context, and filled only
        // from this form's current values. No earlier bean is reused.
        Agntpf bo = new Agntpf(sessionCtx);

        // Each string field goes through safeParseString with "" as its fallback argument, the
        // same call and fallback used for every plain string field below.
        bo.setAgntpfx(TextUtil.safeParseString(this.getAgntpfx(), ""));
        bo.setAgntcoy(TextUtil.safeParseString(this.getAgntcoy(), ""));
        bo.setAgntnum(TextUtil.safeParseString(this.getAgntnum(), ""));
        bo.setTranid(TextUtil.safeParseString(this.getTranid(), ""));
        bo.setValidflag(TextUtil.safeParseString(this.getValidflag(), ""));
        bo.setClntpfx(TextUtil.safeParseString(this.getClntpfx(), ""));
        bo.setClntcoy(TextUtil.safeParseString(this.getClntcoy(), ""));
        bo.setClntnum(TextUtil.safeParseString(this.getClntnum(), ""));
        bo.setAgntrel(TextUtil.safeParseString(this.getAgntrel(), ""));
        bo.setAgtype(TextUtil.safeParseString(this.getAgtype(), ""));
        bo.setAgntbr(TextUtil.safeParseString(this.getAgntbr(), ""));
        // replvl is the first of five fields parsed with safeParseInteger, with
        // GlobalConstant.DB_DEFAULT_INTEGER as the fallback argument. setFormData formats it back
        // with formatInteger and the same constant, so the two directions share one default.
        bo.setReplvl(TextUtil.safeParseInteger(this.getReplvl(), GlobalConstant.DB_DEFAULT_INTEGER));
        bo.setRepagent01(TextUtil.safeParseString(this.getRepagent01(), ""));
        bo.setRepagent02(TextUtil.safeParseString(this.getRepagent02(), ""));
        bo.setRepagent03(TextUtil.safeParseString(this.getRepagent03(), ""));
        bo.setRepagent04(TextUtil.safeParseString(this.getRepagent04(), ""));
        bo.setRepagent05(TextUtil.safeParseString(this.getRepagent05(), ""));
        bo.setRepagent06(TextUtil.safeParseString(this.getRepagent06(), ""));
        bo.setReportag01(TextUtil.safeParseString(this.getReportag01(), ""));
        bo.setReportag02(TextUtil.safeParseString(this.getReportag02(), ""));
        bo.setReportag03(TextUtil.safeParseString(this.getReportag03(), ""));
        bo.setReportag04(TextUtil.safeParseString(this.getReportag04(), ""));
        bo.setReportag05(TextUtil.safeParseString(this.getReportag05(), ""));
        bo.setReportag06(TextUtil.safeParseString(this.getReportag06(), ""));
        bo.setFgagnt(TextUtil.safeParseString(this.getFgagnt(), ""));
        bo.setFgcommtabl(TextUtil.safeParseString(this.getFgcommtabl(), ""));
        bo.setLifagnt(TextUtil.safeParseString(this.getLifagnt(), ""));
        bo.setChdrstcda(TextUtil.safeParseString(this.getChdrstcda(), ""));
        bo.setChdrstcdb(TextUtil.safeParseString(this.getChdrstcdb(), ""));
        bo.setChdrstcdc(TextUtil.safeParseString(this.getChdrstcdc(), ""));
        bo.setChdrstcdd(TextUtil.safeParseString(this.getChdrstcdd(), ""));
        bo.setChdrstcde(TextUtil.safeParseString(this.getChdrstcde(), ""));
        // Both date fields go to the bean as integers, not dates, using the same integer parse and
        // default constant as replvl. Only datime below uses DateUtil.
        bo.setStartDate(TextUtil.safeParseInteger(this.getStartDate(), GlobalConstant.DB_DEFAULT_INTEGER));
        bo.setDateend(TextUtil.safeParseInteger(this.getDateend(), GlobalConstant.DB_DEFAULT_INTEGER));
        bo.setContpers(TextUtil.safeParseString(this.getContpers(), ""));
        bo.setTakoagnt(TextUtil.safeParseString(this.getTakoagnt(), ""));
        bo.setAccountReconciliation(TextUtil.safeParseString(this.getAccountReconciliation(), ""));
        bo.setStatementReqd(TextUtil.safeParseString(this.getStatementReqd(), ""));
        bo.setCrterm(TextUtil.safeParseString(this.getCrterm(), ""));
        // crlimit is parsed to an integer here. A form value such as "500" is handed to
        // safeParseInteger unchanged, with no trimming or validation in this class.
        bo.setCrlimit(TextUtil.safeParseInteger(this.getCrlimit(), GlobalConstant.DB_DEFAULT_INTEGER));
        bo.setStlbasis(TextUtil.safeParseString(this.getStlbasis(), ""));
        bo.setExpiryNotice(TextUtil.safeParseString(this.getExpiryNotice(), ""));
        bo.setLicence(TextUtil.safeParseString(this.getLicence(), ""));
        bo.setRidesc(TextUtil.safeParseString(this.getRidesc(), ""));
        bo.setRlrpfx(TextUtil.safeParseString(this.getRlrpfx(), ""));
        bo.setRlrcoy(TextUtil.safeParseString(this.getRlrcoy(), ""));
        bo.setRlracc(TextUtil.safeParseString(this.getRlracc(), ""));
        bo.setMsagnt(TextUtil.safeParseString(this.getMsagnt(), ""));
        bo.setReportto(TextUtil.safeParseString(this.getReportto(), ""));
        // credittrm is the last of the five integer fields. The others are replvl, startDate,
        // dateend and crlimit, and each is matched by a formatInteger call in setFormData.
        bo.setCredittrm(TextUtil.safeParseInteger(this.getCredittrm(), GlobalConstant.DB_DEFAULT_INTEGER));
        bo.setZbkind(TextUtil.safeParseString(this.getZbkind(), ""));
        bo.setZdistrict(TextUtil.safeParseString(this.getZdistrict(), ""));
        bo.setZfgcmtbn(TextUtil.safeParseString(this.getZfgcmtbn(), ""));
        bo.setZstaffcd(TextUtil.safeParseString(this.getZstaffcd(), ""));

        // These three values come from inherited getters and are set on the bean after this
        // class's own fields.
        bo.setUserProfile(TextUtil.safeParseString(this.getUserProfile(), ""));
        bo.setJobName(TextUtil.safeParseString(this.getJobName(), ""));
        // datime is the only field parsed with DateUtil.safeParseTimestamp. Its text must
        // therefore be in a form that method reads, such as the output of DateUtil.formatTimestamp
        // in setFormData.
        bo.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));


        // lsurname and lgivname come from inherited getters and are copied so the returned bean
        // carries them alongside this class's fields.
        bo.setLsurname(TextUtil.safeParseString(this.getLsurname(), ""));
        bo.setLgivname(TextUtil.safeParseString(this.getLgivname(), ""));
        // The caller receives the bean as an AbstractBaseObject and must cast it to Agntpf to use
        // the specific setters' values.
        return bo;
    }

    /**
     * Set form data to the form fields.
     */
    public void setFormData(AbstractBaseObject value) throws ApplicationException {
        // The cast throws ClassCastException for any other AbstractBaseObject subtype. That
        // happens before any field is changed, so the form keeps its previous values in that case.
        Agntpf bo = (Agntpf) value;

        // String values from the bean pass through safeParseString with "" as the fallback,
        // mirroring getFormData.
        this.setAgntpfx(TextUtil.safeParseString(bo.getAgntpfx(), ""));
        this.setAgntcoy(TextUtil.safeParseString(bo.getAgntcoy(), ""));
        this.setAgntnum(TextUtil.safeParseString(bo.getAgntnum(), ""));
        this.setTranid(TextUtil.safeParseString(bo.getTranid(), ""));
        this.setValidflag(TextUtil.safeParseString(bo.getValidflag(), ""));
        this.setClntpfx(TextUtil.safeParseString(bo.getClntpfx(), ""));
        this.setClntcoy(TextUtil.safeParseString(bo.getClntcoy(), ""));
        this.setClntnum(TextUtil.safeParseString(bo.getClntnum(), ""));
        this.setAgntrel(TextUtil.safeParseString(bo.getAgntrel(), ""));
        this.setAgtype(TextUtil.safeParseString(bo.getAgtype(), ""));
        this.setAgntbr(TextUtil.safeParseString(bo.getAgntbr(), ""));
        // replvl is turned back into text with formatInteger and DB_DEFAULT_INTEGER, the same
        // constant passed to safeParseInteger in getFormData.
        this.setReplvl(TextUtil.formatInteger(bo.getReplvl(), GlobalConstant.DB_DEFAULT_INTEGER));
        this.setRepagent01(TextUtil.safeParseString(bo.getRepagent01(), ""));
        this.setRepagent02(TextUtil.safeParseString(bo.getRepagent02(), ""));
        this.setRepagent03(TextUtil.safeParseString(bo.getRepagent03(), ""));
        this.setRepagent04(TextUtil.safeParseString(bo.getRepagent04(), ""));
        this.setRepagent05(TextUtil.safeParseString(bo.getRepagent05(), ""));
        this.setRepagent06(TextUtil.safeParseString(bo.getRepagent06(), ""));
        this.setReportag01(TextUtil.safeParseString(bo.getReportag01(), ""));
        this.setReportag02(TextUtil.safeParseString(bo.getReportag02(), ""));
        this.setReportag03(TextUtil.safeParseString(bo.getReportag03(), ""));
        this.setReportag04(TextUtil.safeParseString(bo.getReportag04(), ""));
        this.setReportag05(TextUtil.safeParseString(bo.getReportag05(), ""));
        this.setReportag06(TextUtil.safeParseString(bo.getReportag06(), ""));
        this.setFgagnt(TextUtil.safeParseString(bo.getFgagnt(), ""));
        this.setFgcommtabl(TextUtil.safeParseString(bo.getFgcommtabl(), ""));
        this.setLifagnt(TextUtil.safeParseString(bo.getLifagnt(), ""));
        this.setChdrstcda(TextUtil.safeParseString(bo.getChdrstcda(), ""));
        this.setChdrstcdb(TextUtil.safeParseString(bo.getChdrstcdb(), ""));
        this.setChdrstcdc(TextUtil.safeParseString(bo.getChdrstcdc(), ""));
        this.setChdrstcdd(TextUtil.safeParseString(bo.getChdrstcdd(), ""));
        this.setChdrstcde(TextUtil.safeParseString(bo.getChdrstcde(), ""));
        // Both date fields come back as formatted integers, matching how getFormData parsed them.
        this.setStartDate(TextUtil.formatInteger(bo.getStartDate(), GlobalConstant.DB_DEFAULT_INTEGER));
        this.setDateend(TextUtil.formatInteger(bo.getDateend(), GlobalConstant.DB_DEFAULT_INTEGER));
        this.setContpers(TextUtil.safeParseString(bo.getContpers(), ""));
        this.setTakoagnt(TextUtil.safeParseString(bo.getTakoagnt(), ""));
        this.setAccountReconciliation(TextUtil.safeParseString(bo.getAccountReconciliation(), ""));
        this.setStatementReqd(TextUtil.safeParseString(bo.getStatementReqd(), ""));
        this.setCrterm(TextUtil.safeParseString(bo.getCrterm(), ""));
        // crlimit is formatted with the same constant used when parsing it, keeping the round trip
        // symmetric.
        this.setCrlimit(TextUtil.formatInteger(bo.getCrlimit(), GlobalConstant.DB_DEFAULT_INTEGER));
        this.setStlbasis(TextUtil.safeParseString(bo.getStlbasis(), ""));
        this.setExpiryNotice(TextUtil.safeParseString(bo.getExpiryNotice(), ""));
        this.setLicence(TextUtil.safeParseString(bo.getLicence(), ""));
        this.setRidesc(TextUtil.safeParseString(bo.getRidesc(), ""));
        this.setRlrpfx(TextUtil.safeParseString(bo.getRlrpfx(), ""));
        this.setRlrcoy(TextUtil.safeParseString(bo.getRlrcoy(), ""));
        this.setRlracc(TextUtil.safeParseString(bo.getRlracc(), ""));
        this.setMsagnt(TextUtil.safeParseString(bo.getMsagnt(), ""));
        this.setReportto(TextUtil.safeParseString(bo.getReportto(), ""));
        // credittrm completes the five integer fields formatted on the way back to the form.
        this.setCredittrm(TextUtil.formatInteger(bo.getCredittrm(), GlobalConstant.DB_DEFAULT_INTEGER));
        this.setZbkind(TextUtil.safeParseString(bo.getZbkind(), ""));
        this.setZdistrict(TextUtil.safeParseString(bo.getZdistrict(), ""));
        this.setZfgcmtbn(TextUtil.safeParseString(bo.getZfgcmtbn(), ""));
        this.setZstaffcd(TextUtil.safeParseString(bo.getZstaffcd(), ""));

        // userProfile and jobName are passed straight from the bean, without the safeParseString
        // wrapping used for the other string fields, so the form receives whatever the bean
        // getters return.
        this.setUserProfile(bo.getUserProfile());
        this.setJobName(bo.getJobName());
        // datime is turned into text with DateUtil.formatTimestamp, the counterpart of
        // safeParseTimestamp in getFormData.
        this.setDatime(DateUtil.formatTimestamp(bo.getDatime()));


        // The two inherited name fields are set last, with the same safeParseString wrapping as in
        // getFormData.
        this.setLsurname(TextUtil.safeParseString(bo.getLsurname(), ""));
        this.setLgivname(TextUtil.safeParseString(bo.getLgivname(), ""));
    }
}
