/*
 * Holds a claims receipt screen's data as strings and converts it to and from two record beans: a
 * receipt header (Krshpf) and a receipt detail line (Krsdpf). getKrshpf and getKrsdpf parse the
 * strings into typed values, passing GlobalConstant defaults and turning display-format dates into
 * AS400 numeric dates; setKrshpf and setKrsdpf do the reverse for display. Both directions share
 * the receipt key fields and the userProfile, jobName and datime audit fields, so whichever set
 * method runs last decides those values. setClaims fills a separate group of claim summary figures
 * from a Kclmpf, and reset clears the editable header and detail fields.
 */
package com.jalrarix.claims.receipt.web;

import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.receipt.bean.Krsdpf;
import com.jalrarix.claims.receipt.bean.Krshpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * This is the Form class of class MaintClaimsReceipt.
 */
public class MaintClaimsReceiptForm extends AbstractActionForm {
    /**
     * Receipt key fields; getKrshpf and getKrsdpf both copy these three, so a header and a detail
     * bean built from one form carry the same receipt key.
     */
    private String glrecpfx = "";
    private String glreccoy = "";
    private String glrecnum = "";
    /**
     * Header-only values, read by getKrshpf and written by setKrshpf; amounts and dates stay
     * display strings here and are parsed when the bean is built.
     */
    private String glsrvbrch = "";
    private String glrecfrtyp = "";
    private String glpolpfx = "";
    private String glpolcoy = "";
    private String glpolnum = "";
    private String glcert = "";
    private String glcertpfix = "";
    /**
     * glrecdate and glsaextdte are held as text in GlobalConstant.DISPLAY_VIEW_DATE_FORMAT;
     * getKrshpf and setKrshpf convert them with that one constant in both directions, which keeps
     * the round trip consistent.
     */
    private String glrecdate = "";
    private String glcurr = "";
    private String glrecamt = "";
    private String glexchdiff = "";
    private String glwriteoff = "";
    private String glbankchrg = "";
    private String glchqcurr = "";
    private String glcheckamt = "";
    private String glchqnum = "";
    private String glbankcde = "";
    private String glsaextdte = "";
    private String glremark = "";
    private String glsuspacc = "";
    /**
     * Accounting year and month as strings; getKrshpf turns them into integers, passing
     * GlobalConstant.DB_DEFAULT_INTEGER as the default argument.
     */
    private String batcactyr = "";
    private String batcactmn = "";
    private String gldivcode = "";
    private String glclprepaid = "";
    /**
     * Copied as plain text between the form and the header bean in both directions, with no checks
     * in this class.
     */
    private String glrfrecpfx = "";
    private String glrfreccoy = "";
    private String glrfrecnum = "";
    /**
     * Detail-line fields from here down to dtlGlclprepaid are read by getKrsdpf and written by
     * setKrsdpf, not by the header methods.
     */
    private String glclmpfx = "";
    private String glclmcoy = "";
    private String glclaim = "";
    /**
     * The dtl prefix keeps the detail line's currency and amounts apart from header fields that
     * share the same bean property names; getKrsdpf maps dtlGlcurr to Krsdpf.glcurr, dtlGlrecamt
     * to Krsdpf.glrecamt and so on.
     */
    private String dtlGlcurr = "";
    /**
     * Detail-only values with no header counterpart, so they need no dtl prefix.
     */
    private String glcrate = "";
    private String glpayamt = "";
    private String glshortfal = "";
    private String dtlGlrecamt = "";
    private String dtlGlexchdiff = "";
    private String dtlGlwriteoff = "";
    private String dtlGlbankchrg = "";
    private String glsttype = "";
    private String dtlGlsuspacc = "";
    private String dtlGlclprepaid = "";
    /**
     * Settle type choices, paired by index with paymentTypeLabels: entry i here belongs to label
     * i, so both arrays must keep the same length and order.
     */
    private String[] paymentTypeValues = { Krsdpf.SETTLE_TYPE_SHORTFALL,
        Krsdpf.SETTLE_TYPE_ADJUST_REFUND };
    private String[] paymentTypeLabels = {
        "claims.receipt.label.settle_type_shortfall",
        "claims.receipt.label.settle_type_adjust_refund" };
    /**
     * Claim summary figures filled by setClaims from a Kclmpf; neither getKrshpf nor getKrsdpf
     * reads them, and reset leaves them unchanged.
     */
    private String claimShortfal = "";
    private String claimShortfalRepaid = "";
    private String claimOsShortfal = "";
    private String claimRefund = "";
    private String claimPayment = "";
    private String claimGladjclmno = "";
    private String claimGladjdate = "";
    private String claimGlpaydate = "";
    /**
     * Copy of the detail receipt amount as loaded by setKrsdpf; getKrsdpf reads dtlGlrecamt
     * instead, so this field keeps the loaded value after dtlGlrecamt is replaced by later request
     * data.
     */
    private String dtlGlrecamtOrigin = "";
    /**
     * Not touched by reset or by any of the bean mapping methods, so it keeps whatever value was
     * last set on this form instance.
     */
    private String glrenno = "";
    /**
     * Starts as a new SelectionBox; reset neither replaces nor clears it, so its contents carry
     * over across resets of the same form instance.
     */
    private SelectionBox sbBankCode = new SelectionBox();
    /**
     * Also left alone by reset and by the bean mapping methods.
     */
    private String labelCurrentAccount = "";

    public MaintClaimsReceiptForm() {
        super();
    }

    public String getDtlGlcurr() {
        return dtlGlcurr;
    }

    public void setDtlGlcurr(String dtlGlcurr) {
        this.dtlGlcurr = dtlGlcurr;
    }

    public String getDtlGlexchdiff() {
        return dtlGlexchdiff;
    }

    public void setDtlGlexchdiff(String dtlGlexchdiff) {
        this.dtlGlexchdiff = dtlGlexchdiff;
    }

    public String getDtlGlrecamt() {
        return dtlGlrecamt;
    }

    public void setDtlGlrecamt(String dtlGlrecamt) {
        this.dtlGlrecamt = dtlGlrecamt;
    }

    public String getDtlGlwriteoff() {
        return dtlGlwriteoff;
    }

    public void setDtlGlwriteoff(String dtlGlwriteoff) {
        this.dtlGlwriteoff = dtlGlwriteoff;
    }

    public String getDtlGlbankchrg() {
        return dtlGlbankchrg;
    }

    public void setDtlGlbankchrg(String dtlGlbankchrg) {
        this.dtlGlbankchrg = dtlGlbankchrg;
    }

    public String getGlbankcde() {
        return glbankcde;
    }

    public void setGlbankcde(String glbankcde) {
        this.glbankcde = glbankcde;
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

    public String getGlcheckamt() {
        return glcheckamt;
    }

    public void setGlcheckamt(String glcheckamt) {
        this.glcheckamt = glcheckamt;
    }

    public String getGlchqcurr() {
        return glchqcurr;
    }

    public void setGlchqcurr(String glchqcurr) {
        this.glchqcurr = glchqcurr;
    }

    public String getGlchqnum() {
        return glchqnum;
    }

    public void setGlchqnum(String glchqnum) {
        this.glchqnum = glchqnum;
    }

    public String getGlclaim() {
        return glclaim;
    }

    public void setGlclaim(String glclaim) {
        this.glclaim = glclaim;
    }

    public String getGlclmcoy() {
        return glclmcoy;
    }

    public void setGlclmcoy(String glclmcoy) {
        this.glclmcoy = glclmcoy;
    }

    public String getGlclmpfx() {
        return glclmpfx;
    }

    public void setGlclmpfx(String glclmpfx) {
        this.glclmpfx = glclmpfx;
    }

    public String getGlcrate() {
        return glcrate;
    }

    public void setGlcrate(String glcrate) {
        this.glcrate = glcrate;
    }

    public String getGlcurr() {
        return glcurr;
    }

    public void setGlcurr(String glcurr) {
        this.glcurr = glcurr;
    }

    public String getGlexchdiff() {
        return glexchdiff;
    }

    public void setGlexchdiff(String glexchdiff) {
        this.glexchdiff = glexchdiff;
    }

    public String getGlpayamt() {
        return glpayamt;
    }

    public void setGlpayamt(String glpayamt) {
        this.glpayamt = glpayamt;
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

    public String getGlpolpfx() {
        return glpolpfx;
    }

    public void setGlpolpfx(String glpolpfx) {
        this.glpolpfx = glpolpfx;
    }

    public String getGlrecamt() {
        return glrecamt;
    }

    public void setGlrecamt(String glrecamt) {
        this.glrecamt = glrecamt;
    }

    public String getGlreccoy() {
        return glreccoy;
    }

    public void setGlreccoy(String glreccoy) {
        this.glreccoy = glreccoy;
    }

    public String getGlrecdate() {
        return glrecdate;
    }

    public void setGlrecdate(String glrecdate) {
        this.glrecdate = glrecdate;
    }

    public String getGlrecfrtyp() {
        return glrecfrtyp;
    }

    public void setGlrecfrtyp(String glrecfrtyp) {
        this.glrecfrtyp = glrecfrtyp;
    }

    public String getGlrecnum() {
        return glrecnum;
    }

    public void setGlrecnum(String glrecnum) {
        this.glrecnum = glrecnum;
    }

    public String getGlsrvbrch() {
        return glsrvbrch;
    }

    public void setGlsrvbrch(String glsrvbrch) {
        this.glsrvbrch = glsrvbrch;
    }

    public String getGlrecpfx() {
        return glrecpfx;
    }

    public void setGlrecpfx(String glrecpfx) {
        this.glrecpfx = glrecpfx;
    }

    public String getGlremark() {
        return glremark;
    }

    public void setGlremark(String glremark) {
        this.glremark = glremark;
    }

    public String getGlsaextdte() {
        return glsaextdte;
    }

    public void setGlsaextdte(String glsaextdte) {
        this.glsaextdte = glsaextdte;
    }

    public String getGlshortfal() {
        return glshortfal;
    }

    public void setGlshortfal(String glshortfal) {
        this.glshortfal = glshortfal;
    }

    public String getGlsttype() {
        return glsttype;
    }

    public void setGlsttype(String glsttype) {
        this.glsttype = glsttype;
    }

    public String getGlwriteoff() {
        return glwriteoff;
    }

    public void setGlwriteoff(String glwriteoff) {
        this.glwriteoff = glwriteoff;
    }

    public String getGlbankchrg() {
        return glbankchrg;
    }

    public void setGlbankchrg(String glbankchrg) {
        this.glbankchrg = glbankchrg;
    }

    public String getBatcactmn() {
        return batcactmn;
    }

    public void setBatcactmn(String batcactmn) {
        this.batcactmn = batcactmn;
    }

    public String getBatcactyr() {
        return batcactyr;
    }

    public void setBatcactyr(String batcactyr) {
        this.batcactyr = batcactyr;
    }

    public String getDtlGlclprepaid() {
        return dtlGlclprepaid;
    }

    public void setDtlGlclprepaid(String dtlGlclprepaid) {
        this.dtlGlclprepaid = dtlGlclprepaid;
    }

    public String getDtlGlsuspacc() {
        return dtlGlsuspacc;
    }

    public void setDtlGlsuspacc(String dtlGlsuspacc) {
        this.dtlGlsuspacc = dtlGlsuspacc;
    }

    public String getGlclprepaid() {
        return glclprepaid;
    }

    public void setGlclprepaid(String glclprepaid) {
        this.glclprepaid = glclprepaid;
    }

    public String getGldivcode() {
        return gldivcode;
    }

    public void setGldivcode(String gldivcode) {
        this.gldivcode = gldivcode;
    }

    public String getGlrfreccoy() {
        return glrfreccoy;
    }

    public void setGlrfreccoy(String glrfreccoy) {
        this.glrfreccoy = glrfreccoy;
    }

    public String getGlrfrecnum() {
        return glrfrecnum;
    }

    public void setGlrfrecnum(String glrfrecnum) {
        this.glrfrecnum = glrfrecnum;
    }

    public String getGlrfrecpfx() {
        return glrfrecpfx;
    }

    public void setGlrfrecpfx(String glrfrecpfx) {
        this.glrfrecpfx = glrfrecpfx;
    }

    public String getGlsuspacc() {
        return glsuspacc;
    }

    public void setGlsuspacc(String glsuspacc) {
        this.glsuspacc = glsuspacc;
    }

    /**
     * Adds no checks of its own: the errors returned are exactly those from
     * AbstractActionForm.validate.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return super.validate(mapping, request);
    }

    /**
     * Puts every header and detail field back to an empty string before Struts populates the form
     * from the next request, so values from an earlier request do not reach getKrshpf or getKrsdpf
     * unless they are resubmitted.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        super.reset(mapping, request);

        // Header and key fields; the claim summary fields, glrenno, sbBankCode,
        // labelCurrentAccount and the settle type arrays are not cleared anywhere in this method.
        this.setGlrecpfx("");
        this.setGlreccoy("");
        this.setGlrecnum("");
        this.setGlsrvbrch("");
        this.setGlrecfrtyp("");
        this.setGlpolpfx("");
        this.setGlpolcoy("");
        this.setGlpolnum("");
        this.setGlcert("");
        this.setGlcertpfix("");
        this.setGlrecdate("");
        this.setGlcurr("");
        this.setGlrecamt("");
        this.setGlexchdiff("");
        this.setGlwriteoff("");
        this.setGlbankchrg("");
        this.setGlsuspacc("");
        this.setGlchqcurr("");
        this.setGlcheckamt("");
        this.setGlchqnum("");
        this.setGlbankcde("");
        this.setBatcactyr("");
        this.setBatcactmn("");
        this.setGlsaextdte("");
        this.setGldivcode("");
        this.setGlclprepaid("");
        this.setGlrfrecpfx("");
        this.setGlrfreccoy("");
        this.setGlrfrecnum("");
        this.setGlremark("");
        this.setUserProfile("");
        this.setJobName("");
        this.setDatime("");

        // Detail-line fields; the key fields they share with the header were already cleared
        // above.
        this.setGlclmpfx("");
        this.setGlclmcoy("");
        this.setGlclaim("");
        this.setDtlGlcurr("");
        this.setGlcrate("");
        this.setGlpayamt("");
        this.setGlshortfal("");
        this.setDtlGlrecamt("");
        this.setDtlGlexchdiff("");
        this.setDtlGlwriteoff("");
        this.setDtlGlbankchrg("");
        this.setGlsttype("");
        this.setDtlGlsuspacc("");
        this.setDtlGlclprepaid("");
        this.setUserProfile("");
        this.setJobName("");
        this.setDatime("");
        
        // Cleared too; within this class a later setKrsdpf call is what puts a loaded amount back
        // here.
        this.setDtlGlrecamtOrigin("");
    }

    public AbstractBaseObject getFormData() throws ApplicationException {
        return null;
    }

    public void setFormData(AbstractBaseObject formData) throws ApplicationException {
    }

    /**
     * Builds a new header bean from the header fields. Text fields go through
     * TextUtil.safeParseString with an empty-string default argument, amounts through
     * safeParseDouble with GlobalConstant.DB_DEFAULT_DOUBLE, year and month through
     * safeParseInteger with DB_DEFAULT_INTEGER, and the two dates through the AS400 date
     * conversion. None of the dtl-prefixed, detail-only or claim fields are read.
     */
    public Krshpf getKrshpf() throws ApplicationException {
        Krshpf Krshpf = new Krshpf();
        Krshpf.setGlrecpfx(TextUtil.safeParseString(this.getGlrecpfx(), ""));
        Krshpf.setGlreccoy(TextUtil.safeParseString(this.getGlreccoy(), ""));
        Krshpf.setGlrecnum(TextUtil.safeParseString(this.getGlrecnum(), ""));
        Krshpf.setGlsrvbrch(TextUtil.safeParseString(this.getGlsrvbrch(), ""));
        Krshpf.setGlrecfrtyp(TextUtil.safeParseString(this.getGlrecfrtyp(), ""));
        Krshpf.setGlpolpfx(TextUtil.safeParseString(this.getGlpolpfx(), ""));
        Krshpf.setGlpolcoy(TextUtil.safeParseString(this.getGlpolcoy(), ""));
        Krshpf.setGlpolnum(TextUtil.safeParseString(this.getGlpolnum(), ""));
        Krshpf.setGlcert(TextUtil.safeParseString(this.getGlcert(), ""));
        Krshpf.setGlcertpfix(TextUtil.safeParseString(this.getGlcertpfix(), ""));

        // convert the displayed date string to the AS400 numeric date
        Krshpf.setGlrecdate(DateUtil.covertDateToAS400Format(this.getGlrecdate(),
            GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));

        Krshpf.setGlcurr(TextUtil.safeParseString(this.getGlcurr(), ""));
        // Header amounts: these read the non-dtl fields, so values entered in the detail amount
        // fields never reach the header bean.
        Krshpf.setGlrecamt(TextUtil.safeParseDouble(this.getGlrecamt(),
            GlobalConstant.DB_DEFAULT_DOUBLE));
        Krshpf.setGlexchdiff(TextUtil.safeParseDouble(this.getGlexchdiff(),
            GlobalConstant.DB_DEFAULT_DOUBLE));
        Krshpf.setGlwriteoff(TextUtil.safeParseDouble(this.getGlwriteoff(),
            GlobalConstant.DB_DEFAULT_DOUBLE));
        Krshpf.setGlbankchrg(TextUtil.safeParseDouble(this.getGlbankchrg(),
            GlobalConstant.DB_DEFAULT_DOUBLE));
        Krshpf.setGlsuspacc(TextUtil.safeParseDouble(this.getGlsuspacc(),
            GlobalConstant.DB_DEFAULT_DOUBLE));
        Krshpf.setGlchqcurr(TextUtil.safeParseString(this.getGlchqcurr(), ""));
        Krshpf.setGlcheckamt(TextUtil.safeParseDouble(this.getGlcheckamt(),
            GlobalConstant.DB_DEFAULT_DOUBLE));
        Krshpf.setGlchqnum(TextUtil.safeParseString(this.getGlchqnum(), ""));
        Krshpf.setGlbankcde(TextUtil.safeParseString(this.getGlbankcde(), ""));
        // Year and month become integers here, and setKrshpf turns them back with formatInteger
        // and the same DB_DEFAULT_INTEGER constant, keeping the two directions paired.
        Krshpf.setBatcactyr(TextUtil.safeParseInteger(this.getBatcactyr(),
            GlobalConstant.DB_DEFAULT_INTEGER));
        Krshpf.setBatcactmn(TextUtil.safeParseInteger(this.getBatcactmn(),
            GlobalConstant.DB_DEFAULT_INTEGER));

        // convert the displayed date string to the AS400 numeric date
        Krshpf.setGlsaextdte(DateUtil.covertDateToAS400Format(this.getGlsaextdte(),
            GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));

        Krshpf.setGldivcode(TextUtil.safeParseString(this.getGldivcode(), ""));
        Krshpf.setGlclprepaid(TextUtil.safeParseDouble(this.getGlclprepaid(),
            GlobalConstant.DB_DEFAULT_DOUBLE));
        Krshpf.setGlrfrecpfx(TextUtil.safeParseString(this.getGlrfrecpfx(), ""));
        Krshpf.setGlrfreccoy(TextUtil.safeParseString(this.getGlrfreccoy(), ""));
        Krshpf.setGlrfrecnum(TextUtil.safeParseString(this.getGlrfrecnum(), ""));
        Krshpf.setGlremark(TextUtil.safeParseString(this.getGlremark(), ""));

        // Audit fields shared with getKrsdpf: both beans receive the same userProfile, jobName and
        // datime from this one form.
        Krshpf.setUserProfile(TextUtil.safeParseString(this.getUserProfile(), ""));
        Krshpf.setJobName(TextUtil.safeParseString(this.getJobName(), ""));

        // datime is kept on the form as a string; setKrshpf and setKrsdpf produce it with
        // DateUtil.formatTimestamp, so that call and safeParseTimestamp here must agree on format
        // for the value to survive a round trip.
        Krshpf.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));

        return Krshpf;
    }

    /**
     * Builds a new detail-line bean. The receipt key comes from the same three fields the header
     * uses, the claim key from glclmpfx, glclmcoy and glclaim, and the currency and every amount
     * from dtl-prefixed or detail-only fields, with the same default arguments as getKrshpf.
     * dtlGlrecamtOrigin is not read, so the amount placed in the bean is the current dtlGlrecamt.
     */
    public Krsdpf getKrsdpf() throws ApplicationException {
        Krsdpf Krsdpf = new Krsdpf();
        Krsdpf.setGlrecpfx(TextUtil.safeParseString(this.getGlrecpfx(), ""));
        Krsdpf.setGlreccoy(TextUtil.safeParseString(this.getGlreccoy(), ""));
        Krsdpf.setGlrecnum(TextUtil.safeParseString(this.getGlrecnum(), ""));
        Krsdpf.setGlclmpfx(TextUtil.safeParseString(this.getGlclmpfx(), ""));
        Krsdpf.setGlclmcoy(TextUtil.safeParseString(this.getGlclmcoy(), ""));
        Krsdpf.setGlclaim(TextUtil.safeParseString(this.getGlclaim(), ""));
        // Krsdpf.glcurr takes the detail currency, not the header glcurr; the same swap applies to
        // each dtl-prefixed amount below.
        Krsdpf.setGlcurr(TextUtil.safeParseString(this.getDtlGlcurr(), ""));
        Krsdpf.setGlcrate(TextUtil.safeParseDouble(this.getGlcrate(),
            GlobalConstant.DB_DEFAULT_DOUBLE));
        Krsdpf.setGlpayamt(TextUtil.safeParseDouble(this.getGlpayamt(),
            GlobalConstant.DB_DEFAULT_DOUBLE));
        Krsdpf.setGlshortfal(TextUtil.safeParseDouble(this.getGlshortfal(),
            GlobalConstant.DB_DEFAULT_DOUBLE));
        // Example: with dtlGlrecamt "150.00" and glrecamt "500.00", the detail bean's glrecamt is
        // parsed from "150.00", while "500.00" is used only by getKrshpf.
        Krsdpf.setGlrecamt(TextUtil.safeParseDouble(this.getDtlGlrecamt(),
            GlobalConstant.DB_DEFAULT_DOUBLE));
        Krsdpf.setGlexchdiff(TextUtil.safeParseDouble(this.getDtlGlexchdiff(),
            GlobalConstant.DB_DEFAULT_DOUBLE));
        Krsdpf.setGlwriteoff(TextUtil.safeParseDouble(this.getDtlGlwriteoff(),
            GlobalConstant.DB_DEFAULT_DOUBLE));
        Krsdpf.setGlbankchrg(TextUtil.safeParseDouble(this.getDtlGlbankchrg(),
            GlobalConstant.DB_DEFAULT_DOUBLE));
        Krsdpf.setGlsttype(TextUtil.safeParseString(this.getGlsttype(), ""));
        Krsdpf.setGlsuspacc(TextUtil.safeParseDouble(this.getDtlGlsuspacc(),
            GlobalConstant.DB_DEFAULT_DOUBLE));
        Krsdpf.setGlclprepaid(TextUtil.safeParseDouble(this.getDtlGlclprepaid(),
            GlobalConstant.DB_DEFAULT_DOUBLE));

        // Same audit sources as the header bean, so a header and detail pair built from one form
        // carry one shared stamp.
        Krsdpf.setUserProfile(TextUtil.safeParseString(this.getUserProfile(), ""));
        Krsdpf.setJobName(TextUtil.safeParseString(this.getJobName(), ""));

        Krsdpf.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));
        return Krsdpf;
    }

    /**
     * Loads a header bean into the form for display, the reverse of getKrshpf: text through
     * safeParseString, amounts through TextUtil.formatDouble, year and month through
     * formatInteger, dates through DateUtil.displayDate. Detail and claim fields keep their
     * values, but the receipt key and audit fields are overwritten, so a later setKrsdpf call
     * replaces them with the detail bean's values. The argument must not be null, since its
     * getters are called directly.
     */
    public void setKrshpf(Krshpf Krshpf) throws ApplicationException {
        this.setGlrecpfx(TextUtil.safeParseString(Krshpf.getGlrecpfx(), ""));
        this.setGlreccoy(TextUtil.safeParseString(Krshpf.getGlreccoy(), ""));
        this.setGlrecnum(TextUtil.safeParseString(Krshpf.getGlrecnum(), ""));
        this.setGlsrvbrch(TextUtil.safeParseString(Krshpf.getGlsrvbrch(), ""));
        this.setGlrecfrtyp(TextUtil.safeParseString(Krshpf.getGlrecfrtyp(), ""));
        this.setGlpolpfx(TextUtil.safeParseString(Krshpf.getGlpolpfx(), ""));
        this.setGlpolcoy(TextUtil.safeParseString(Krshpf.getGlpolcoy(), ""));
        this.setGlpolnum(TextUtil.safeParseString(Krshpf.getGlpolnum(), ""));
        this.setGlcert(TextUtil.safeParseString(Krshpf.getGlcert(), ""));
        this.setGlcertpfix(TextUtil.safeParseString(Krshpf.getGlcertpfix(), ""));

        // convert the AS400 numeric date to the displayed date string
        this.setGlrecdate(DateUtil.displayDate(Krshpf.getGlrecdate(),
            GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));

        this.setGlcurr(TextUtil.safeParseString(Krshpf.getGlcurr(), ""));
        // Amounts become display strings through formatDouble; getKrshpf parses them back with
        // safeParseDouble when the form is submitted.
        this.setGlrecamt(TextUtil.formatDouble(Krshpf.getGlrecamt()));
        this.setGlexchdiff(TextUtil.formatDouble(Krshpf.getGlexchdiff()));
        this.setGlwriteoff(TextUtil.formatDouble(Krshpf.getGlwriteoff()));
        this.setGlbankchrg(TextUtil.formatDouble(Krshpf.getGlbankchrg()));
        this.setGlsuspacc(TextUtil.formatDouble(Krshpf.getGlsuspacc()));
        this.setGlchqcurr(TextUtil.safeParseString(Krshpf.getGlchqcurr(), ""));
        this.setGlcheckamt(TextUtil.formatDouble(Krshpf.getGlcheckamt()));
        this.setGlchqnum(TextUtil.safeParseString(Krshpf.getGlchqnum(), ""));
        this.setGlbankcde(TextUtil.safeParseString(Krshpf.getGlbankcde(), ""));
        this.setBatcactyr(TextUtil.formatInteger(Krshpf.getBatcactyr(),
            GlobalConstant.DB_DEFAULT_INTEGER));
        this.setBatcactmn(TextUtil.formatInteger(Krshpf.getBatcactmn(),
            GlobalConstant.DB_DEFAULT_INTEGER));

        // convert the AS400 numeric date to the displayed date string
        this.setGlsaextdte(DateUtil.displayDate(Krshpf.getGlsaextdte(),
            GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));

        this.setGldivcode(TextUtil.safeParseString(Krshpf.getGldivcode(), ""));
        this.setGlclprepaid(TextUtil.formatDouble(Krshpf.getGlclprepaid()));
        this.setGlrfrecpfx(TextUtil.safeParseString(Krshpf.getGlrfrecpfx(), ""));
        this.setGlrfreccoy(TextUtil.safeParseString(Krshpf.getGlrfreccoy(), ""));
        this.setGlrfrecnum(TextUtil.safeParseString(Krshpf.getGlrfrecnum(), ""));
        this.setGlremark(TextUtil.safeParseString(Krshpf.getGlremark(), ""));

        // userProfile and jobName are copied as returned by the bean, without the safeParseString
        // step applied to the other text fields above.
        this.setUserProfile(Krshpf.getUserProfile());
        this.setJobName(Krshpf.getJobName());
        this.setDatime(DateUtil.formatTimestamp(Krshpf.getDatime()));
    }

    /**
     * Loads a detail-line bean, the reverse of getKrsdpf: its glcurr and amounts go into the
     * dtl-prefixed fields, so header values already on the form stay as they are. Header-only
     * fields are untouched, but the receipt key and audit fields are overwritten, which makes the
     * last of setKrshpf and setKrsdpf to run the source of userProfile, jobName and datime.
     */
    public void setKrsdpf(Krsdpf Krsdpf) throws ApplicationException {
        this.setGlrecpfx(TextUtil.safeParseString(Krsdpf.getGlrecpfx(), ""));
        this.setGlreccoy(TextUtil.safeParseString(Krsdpf.getGlreccoy(), ""));
        this.setGlrecnum(TextUtil.safeParseString(Krsdpf.getGlrecnum(), ""));
        this.setGlclmpfx(TextUtil.safeParseString(Krsdpf.getGlclmpfx(), ""));
        this.setGlclmcoy(TextUtil.safeParseString(Krsdpf.getGlclmcoy(), ""));
        this.setGlclaim(TextUtil.safeParseString(Krsdpf.getGlclaim(), ""));
        this.setDtlGlcurr(TextUtil.safeParseString(Krsdpf.getGlcurr(), ""));
        this.setGlcrate(TextUtil.formatDouble(Krsdpf.getGlcrate()));
        this.setGlpayamt(TextUtil.formatDouble(Krsdpf.getGlpayamt()));
        this.setGlshortfal(TextUtil.formatDouble(Krsdpf.getGlshortfal()));
        this.setDtlGlrecamt(TextUtil.formatDouble(Krsdpf.getGlrecamt()));
        this.setDtlGlexchdiff(TextUtil.formatDouble(Krsdpf.getGlexchdiff()));
        this.setDtlGlwriteoff(TextUtil.formatDouble(Krsdpf.getGlwriteoff()));
        this.setDtlGlbankchrg(TextUtil.formatDouble(Krsdpf.getGlbankchrg()));
        this.setGlsttype(TextUtil.safeParseString(Krsdpf.getGlsttype(), ""));
        this.setDtlGlsuspacc(TextUtil.formatDouble(Krsdpf.getGlsuspacc()));
        this.setDtlGlclprepaid(TextUtil.formatDouble(Krsdpf.getGlclprepaid()));

        this.setUserProfile(Krsdpf.getUserProfile());
        this.setJobName(Krsdpf.getJobName());
        this.setDatime(DateUtil.formatTimestamp(Krsdpf.getDatime()));
        
        // Same formatted amount as dtlGlrecamt above; getKrsdpf never reads this copy, so it keeps
        // the loaded value even when dtlGlrecamt changes later.
        this.setDtlGlrecamtOrigin(TextUtil.formatDouble(Krsdpf.getGlrecamt()));
    }

    /**
     * Fills the claim summary fields from a claim bean; no receipt field is changed. Both
     * shortfall getters must return non-null values, because doubleValue() is called on them and a
     * null would throw NullPointerException.
     */
    public void setClaims(Kclmpf kclmpf) throws ApplicationException {
        
        Double glshortfal = kclmpf.getGlshortfal();
        Double glsfrepaid = kclmpf.getGlsfrepaid();

        // Outstanding shortfall is shortfall minus the amount already repaid, subtracted as
        // BigDecimal and turned back into a Double for formatting. new BigDecimal(double) keeps
        // each operand's exact binary value. Example: shortfall 1000.50 and repaid 400.25 give
        // 600.25; with shortfall 100 and repaid 150 no clamping is applied, so -50 is passed to
        // formatDouble.
        BigDecimal decimal = new BigDecimal(glshortfal.doubleValue()).subtract(new BigDecimal(glsfrepaid.doubleValue()));
        this.setClaimOsShortfal(TextUtil.formatDouble(new Double(decimal.doubleValue())));

        // The two inputs of the subtraction are also stored, formatted the same way as the result.
        this.setClaimShortfal(TextUtil.formatDouble(glshortfal));
        this.setClaimShortfalRepaid(TextUtil.formatDouble(glsfrepaid));

        // Total payment and refund amounts go straight through formatDouble with no arithmetic.
        this.setClaimPayment(TextUtil.formatDouble(kclmpf.getGltotpyamt()));
        this.setClaimRefund(TextUtil.formatDouble(kclmpf.getGlrfdamt()));

        // Adjustment claim number plus the adjustment and payment dates, the dates converted with
        // the same display format constant used for the receipt dates.
        this.setClaimGladjclmno(TextUtil.safeParseString(kclmpf.getGladjclmno(), ""));
        this.setClaimGladjdate(DateUtil.displayDate(kclmpf.getGladjdate(),
            GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        this.setClaimGlpaydate(DateUtil.displayDate(kclmpf.getGlpaydate(),
            GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
    }
    
    /**
     * Returns the array itself, not a copy, so changes made through the returned reference alter
     * this form's labels.
     */
    public String[] getPaymentTypeLabels() {
        return paymentTypeLabels;
    }

    public void setPaymentTypeLabels(String[] paymentTypeLabels) {
        this.paymentTypeLabels = paymentTypeLabels;
    }

    /**
     * As with the labels, the stored array is returned directly; replacing it through
     * setPaymentTypeValues without a matching setPaymentTypeLabels call breaks the index pairing.
     */
    public String[] getPaymentTypeValues() {
        return paymentTypeValues;
    }

    public void setPaymentTypeValues(String[] paymentTypeValues) {
        this.paymentTypeValues = paymentTypeValues;
    }    

    /**
     * Derived value: setClaims computes it as shortfall minus repaid, while this setter stores
     * whatever string it is given with no recalculation.
     */
    public String getClaimOsShortfal() {
        return claimOsShortfal;
    }

    public void setClaimOsShortfal(String claimOsShortfal) {
        this.claimOsShortfal = claimOsShortfal;
    }

    public String getClaimPayment() {
        return claimPayment;
    }

    public void setClaimPayment(String claimPayment) {
        this.claimPayment = claimPayment;
    }

    public String getClaimRefund() {
        return claimRefund;
    }

    public void setClaimRefund(String claimRefund) {
        this.claimRefund = claimRefund;
    }

    /**
     * Holds the detail amount as last loaded by setKrsdpf and formatted by TextUtil.formatDouble,
     * or an empty string after reset.
     */
    public String getDtlGlrecamtOrigin() {
        return dtlGlrecamtOrigin;
    }

    public void setDtlGlrecamtOrigin(String dtlGlrecamtOrigin) {
        this.dtlGlrecamtOrigin = dtlGlrecamtOrigin;
    }

    public String getClaimShortfal() {
        return claimShortfal;
    }

    public void setClaimShortfal(String claimShortfal) {
        this.claimShortfal = claimShortfal;
    }

    public String getClaimShortfalRepaid() {
        return claimShortfalRepaid;
    }

    public void setClaimShortfalRepaid(String claimShortfalRepaid) {
        this.claimShortfalRepaid = claimShortfalRepaid;
    }

    public String getClaimGladjclmno() {
        return claimGladjclmno;
    }

    public void setClaimGladjclmno(String claimGladjclmno) {
        this.claimGladjclmno = claimGladjclmno;
    }

    public String getClaimGladjdate() {
        return claimGladjdate;
    }

    public void setClaimGladjdate(String claimGladjdate) {
        this.claimGladjdate = claimGladjdate;
    }

    public String getClaimGlpaydate() {
        return claimGlpaydate;
    }

    public void setClaimGlpaydate(String claimGlpaydate) {
        this.claimGlpaydate = claimGlpaydate;
    }

    public String getGlrenno() {
        return glrenno;
    }

    public void setGlrenno(String glrenno) {
        this.glrenno = glrenno;
    }

    /**
     * Returns the SelectionBox instance held by the form, so callers that modify it change the
     * form's own copy.
     */
    public SelectionBox getSbBankCode() {
        return sbBankCode;
    }

    public void setSbBankCode(SelectionBox sbBankCode) {
        this.sbBankCode = sbBankCode;
    }

    /**
     * Plain string holder; nothing in this class derives or clears it.
     */
    public String getLabelCurrentAccount() {
        return labelCurrentAccount;
    }

    public void setLabelCurrentAccount(String labelCurrentAccount) {
        this.labelCurrentAccount = labelCurrentAccount;
    }

}
