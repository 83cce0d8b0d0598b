/*
 * Carries one K228pf record between a web page and the bean layer, holding every column as a
 * String so the form can take any typed text. Struts fills the fields from the request after reset
 * has cleared them, and getFormData then turns them into a new K228pf with text, integer, double
 * and timestamp values. setFormData does the reverse, formatting a K228pf's values back into the
 * same string fields for display. Besides these fields, the three methods also move the inherited
 * userProfile, jobName and datime values, while selectionGlinvnum is set only through its own
 * setter.
 */
package com.jalrarix.policy.invoice.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.invoice.bean.K228pf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * The parent class supplies the userProfile, jobName and datime accessors that reset, getFormData
 * and setFormData use alongside the fields declared here.
 */
public class ThaiMaintK228pfForm extends AbstractActionForm {

    private String glinvnum = ""; // Invoice number
    private String glptype = ""; // Prefix type
    private String glpolnum = ""; // Policy number
    /**
     * Kept as text so the page can hold anything typed, and getFormData turns it into an integer.
     */
    private String glrenno = ""; // Renewal number
    private String glbranch = ""; // Branch
    private String glccrnum = ""; // CCR number
    private String glholder = ""; // Policy holder
    private String glbname = ""; // Branch name
    private String glccrdsc = ""; // CCR description
    private String glagntnum = ""; // Agent number
    private String glbroker = ""; // Broker
    /**
     * Held as text and turned into an integer by getFormData, in the same way as the other
     * date-named fields.
     */
    private String glccdate = "";
    private String glcrdate = ""; // Creation date
    private String glinvdate = ""; // Invoice date
    private String glcert = ""; // Certificate number
    private String glcertpfix = ""; // Certificate prefix
    private String glcertseq = ""; // Certificate sequence
    private String glsurname = ""; // Surname
    private String glgivname = ""; // Given name
    private String glplan = ""; // Plan
    private String glclass = ""; // Class
    private String glcoverage = ""; // Coverage
    private String gltxdate = ""; // Transaction date
    private String gleffdate = ""; // Effective date
    private String glcoverfm = ""; // Coverage from
    private String glcoverto = ""; // Coverage to
    private String gldays = ""; // No of days
    /**
     * Held as text, but getFormData parses it as an integer, not a string, so only digit text maps
     * to a real value.
     */
    private String gltctype = "";
    /**
     * The amount fields from here to glprem02, plus glprem03, are parsed as doubles, so decimal
     * text such as "1500.25" is kept with its fraction.
     */
    private String glsa01 = ""; // Sum insured 01
    private String glsa02 = ""; // Sum insured 02
    private String glprem01 = ""; // Premium 01
    private String glprem02 = ""; // Premium 02
    private String glpaymode = ""; // Payment mode
    /**
     * Held as text and copied as a string in both directions, like glpaymode.
     */
    private String glissuser = "";
    /**
     * An amount field like glprem01 and glprem02, but declared apart from them and handled last in
     * every conversion method.
     */
    private String glprem03 = "";

    /**
     * Starts as null and is not touched by reset, getFormData or setFormData, so it keeps whatever
     * box was last set until the setter replaces it.
     */
    private SelectionBox selectionGlinvnum = null;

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

    public String getGlrenno() {
        return glrenno;
    }

    public void setGlrenno(String glrenno) {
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

    public String getGlccdate() {
        return glccdate;
    }

    public void setGlccdate(String glccdate) {
        this.glccdate = glccdate;
    }

    public String getGlcrdate() {
        return glcrdate;
    }

    public void setGlcrdate(String glcrdate) {
        this.glcrdate = glcrdate;
    }

    public String getGlinvdate() {
        return glinvdate;
    }

    public void setGlinvdate(String glinvdate) {
        this.glinvdate = glinvdate;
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

    public String getGlcertseq() {
        return glcertseq;
    }

    public void setGlcertseq(String glcertseq) {
        this.glcertseq = glcertseq;
    }

    public String getGlsurname() {
        return glsurname;
    }

    public void setGlsurname(String glsurname) {
        this.glsurname = glsurname;
    }

    public String getGlgivname() {
        return glgivname;
    }

    public void setGlgivname(String glgivname) {
        this.glgivname = glgivname;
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

    public String getGltxdate() {
        return gltxdate;
    }

    public void setGltxdate(String gltxdate) {
        this.gltxdate = gltxdate;
    }

    public String getGleffdate() {
        return gleffdate;
    }

    public void setGleffdate(String gleffdate) {
        this.gleffdate = gleffdate;
    }

    public String getGlcoverfm() {
        return glcoverfm;
    }

    public void setGlcoverfm(String glcoverfm) {
        this.glcoverfm = glcoverfm;
    }

    public String getGlcoverto() {
        return glcoverto;
    }

    public void setGlcoverto(String glcoverto) {
        this.glcoverto = glcoverto;
    }

    public String getGldays() {
        return gldays;
    }

    public void setGldays(String gldays) {
        this.gldays = gldays;
    }

    public String getGltctype() {
        return gltctype;
    }

    public void setGltctype(String gltctype) {
        this.gltctype = gltctype;
    }

    public String getGlsa01() {
        return glsa01;
    }

    public void setGlsa01(String glsa01) {
        this.glsa01 = glsa01;
    }

    public String getGlsa02() {
        return glsa02;
    }

    public void setGlsa02(String glsa02) {
        this.glsa02 = glsa02;
    }

    public String getGlprem01() {
        return glprem01;
    }

    public void setGlprem01(String glprem01) {
        this.glprem01 = glprem01;
    }

    public String getGlprem02() {
        return glprem02;
    }

    public void setGlprem02(String glprem02) {
        this.glprem02 = glprem02;
    }

    /**
     * Adds no checks of its own and returns the parent's result, so invalid numeric text is not
     * reported here; it only meets the parse calls in getFormData.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return super.validate(mapping, request);
    }

    /**
     * Struts calls reset before it copies request parameters into the form, so clearing every
     * field here stops values from an earlier request showing up when a parameter is absent. The
     * parent reset runs first, and then each string field declared in this class is set to an
     * empty string.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        super.reset(mapping, request);
        setGlinvnum("");
        setGlptype("");
        setGlpolnum("");
        setGlrenno("");
        setGlbranch("");
        setGlccrnum("");
        setGlholder("");
        setGlbname("");
        setGlccrdsc("");
        setGlagntnum("");
        setGlbroker("");
        setGlccdate("");
        setGlcrdate("");
        setGlinvdate("");
        setGlcert("");
        setGlcertpfix("");
        setGlcertseq("");
        setGlsurname("");
        setGlgivname("");
        setGlplan("");
        setGlclass("");
        setGlcoverage("");
        setGltxdate("");
        setGleffdate("");
        setGlcoverfm("");
        setGlcoverto("");
        setGldays("");
        setGltctype("");
        setGlsa01("");
        setGlsa02("");
        setGlprem01("");
        setGlprem02("");
        // The inherited userProfile, jobName and datime values are cleared here as well, so stale
        // audit values do not travel into the next getFormData call.
        setUserProfile("");
        setJobName("");
        setDatime("");
        setGlpaymode("");
        setGlissuser("");
        setGlprem03("");
    }

    /**
     * Builds a fresh K228pf on every call and fills it column by column from the current field
     * text. Each call passes a fallback: an empty string for text columns, DB_DEFAULT_INTEGER for
     * whole-number columns and DB_DEFAULT_DOUBLE for amounts. Changing a column's type in K228pf
     * means changing the matching parse call here and the matching format call in setFormData.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {

        K228pf aK228pf = new K228pf();

        aK228pf.setGlinvnum(TextUtil.safeParseString(this.getGlinvnum(), ""));
        aK228pf.setGlptype(TextUtil.safeParseString(this.getGlptype(), ""));
        aK228pf.setGlpolnum(TextUtil.safeParseString(this.getGlpolnum(), ""));
        // Uses an integer parse, not a string copy, so "3" in the form becomes the integer 3 on
        // the bean.
        aK228pf.setGlrenno(TextUtil.safeParseInteger(this.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
        aK228pf.setGlbranch(TextUtil.safeParseString(this.getGlbranch(), ""));
        aK228pf.setGlccrnum(TextUtil.safeParseString(this.getGlccrnum(), ""));
        aK228pf.setGlholder(TextUtil.safeParseString(this.getGlholder(), ""));
        aK228pf.setGlbname(TextUtil.safeParseString(this.getGlbname(), ""));
        aK228pf.setGlccrdsc(TextUtil.safeParseString(this.getGlccrdsc(), ""));
        aK228pf.setGlagntnum(TextUtil.safeParseString(this.getGlagntnum(), ""));
        aK228pf.setGlbroker(TextUtil.safeParseString(this.getGlbroker(), ""));
        // The date columns (glccdate, glcrdate, glinvdate, and later gltxdate, gleffdate,
        // glcoverfm and glcoverto) go to the bean as integers, not as date objects, using the same
        // parse as glrenno.
        aK228pf.setGlccdate(TextUtil.safeParseInteger(this.getGlccdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        aK228pf.setGlcrdate(TextUtil.safeParseInteger(this.getGlcrdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        aK228pf.setGlinvdate(TextUtil.safeParseInteger(this.getGlinvdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        aK228pf.setGlcert(TextUtil.safeParseString(this.getGlcert(), ""));
        aK228pf.setGlcertpfix(TextUtil.safeParseString(this.getGlcertpfix(), ""));
        // The certificate sequence is numeric on the bean, even though the certificate and its
        // prefix on the lines around it stay as text.
        aK228pf.setGlcertseq(TextUtil.safeParseInteger(this.getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
        aK228pf.setGlsurname(TextUtil.safeParseString(this.getGlsurname(), ""));
        aK228pf.setGlgivname(TextUtil.safeParseString(this.getGlgivname(), ""));
        aK228pf.setGlplan(TextUtil.safeParseString(this.getGlplan(), ""));
        aK228pf.setGlclass(TextUtil.safeParseString(this.getGlclass(), ""));
        aK228pf.setGlcoverage(TextUtil.safeParseString(this.getGlcoverage(), ""));
        aK228pf.setGltxdate(TextUtil.safeParseInteger(this.getGltxdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        aK228pf.setGleffdate(TextUtil.safeParseInteger(this.getGleffdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        aK228pf.setGlcoverfm(TextUtil.safeParseInteger(this.getGlcoverfm(), GlobalConstant.DB_DEFAULT_INTEGER));
        aK228pf.setGlcoverto(TextUtil.safeParseInteger(this.getGlcoverto(), GlobalConstant.DB_DEFAULT_INTEGER));
        aK228pf.setGldays(TextUtil.safeParseInteger(this.getGldays(), GlobalConstant.DB_DEFAULT_INTEGER));
        // gltctype is parsed as an integer here, and setFormData formats it back with
        // formatInteger.
        aK228pf.setGltctype(TextUtil.safeParseInteger(this.getGltctype(), GlobalConstant.DB_DEFAULT_INTEGER));
        // The sum and premium fields go through a double parse with DB_DEFAULT_DOUBLE as the
        // fallback.
        aK228pf.setGlsa01(TextUtil.safeParseDouble(this.getGlsa01(), GlobalConstant.DB_DEFAULT_DOUBLE));
        aK228pf.setGlsa02(TextUtil.safeParseDouble(this.getGlsa02(), GlobalConstant.DB_DEFAULT_DOUBLE));
        aK228pf.setGlprem01(TextUtil.safeParseDouble(this.getGlprem01(), GlobalConstant.DB_DEFAULT_DOUBLE));
        aK228pf.setGlprem02(TextUtil.safeParseDouble(this.getGlprem02(), GlobalConstant.DB_DEFAULT_DOUBLE));
        aK228pf.setUserProfile(TextUtil.safeParseString(this.getUserProfile(), ""));
        aK228pf.setJobName(TextUtil.safeParseString(this.getJobName(), ""));
        // The only field converted by DateUtil, and the call passes no fallback value, unlike
        // every other conversion in this method.
        aK228pf.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));
        aK228pf.setGlpaymode(TextUtil.safeParseString(this.getGlpaymode(), ""));
        aK228pf.setGlissuser(TextUtil.safeParseString(this.getGlissuser(), ""));
        // Handled after glpaymode and glissuser, in the same order as reset and setFormData, which
        // keeps the three methods easy to compare line by line.
        aK228pf.setGlprem03(TextUtil.safeParseDouble(this.getGlprem03(), GlobalConstant.DB_DEFAULT_DOUBLE));
        return aK228pf;
    }

    /**
     * Casts the argument straight to K228pf, so passing any other AbstractBaseObject subtype
     * throws a ClassCastException, and a null argument fails with a NullPointerException at the
     * first getter. Each field is then filled as the inverse of getFormData: text columns are
     * copied with an empty-string fallback, whole numbers go through formatInteger, amounts
     * through formatDouble, and the timestamp through DateUtil.formatTimestamp.
     */
    public void setFormData(AbstractBaseObject abstractBaseObject) throws ApplicationException {

        K228pf aK228pf = (K228pf) abstractBaseObject;

        this.setGlinvnum(TextUtil.safeParseString(aK228pf.getGlinvnum(), ""));
        this.setGlptype(TextUtil.safeParseString(aK228pf.getGlptype(), ""));
        this.setGlpolnum(TextUtil.safeParseString(aK228pf.getGlpolnum(), ""));
        // formatInteger turns the integer renewal number back into text for display; a round trip
        // through getFormData only returns the same value if its output can be parsed again by
        // safeParseInteger.
        this.setGlrenno(TextUtil.formatInteger(aK228pf.getGlrenno()));
        this.setGlbranch(TextUtil.safeParseString(aK228pf.getGlbranch(), ""));
        this.setGlccrnum(TextUtil.safeParseString(aK228pf.getGlccrnum(), ""));
        this.setGlholder(TextUtil.safeParseString(aK228pf.getGlholder(), ""));
        this.setGlbname(TextUtil.safeParseString(aK228pf.getGlbname(), ""));
        this.setGlccrdsc(TextUtil.safeParseString(aK228pf.getGlccrdsc(), ""));
        this.setGlagntnum(TextUtil.safeParseString(aK228pf.getGlagntnum(), ""));
        this.setGlbroker(TextUtil.safeParseString(aK228pf.getGlbroker(), ""));
        // The date columns come back through formatInteger, so they are shown in whatever text
        // form that helper produces, not as calendar dates.
        this.setGlccdate(TextUtil.formatInteger(aK228pf.getGlccdate()));
        this.setGlcrdate(TextUtil.formatInteger(aK228pf.getGlcrdate()));
        this.setGlinvdate(TextUtil.formatInteger(aK228pf.getGlinvdate()));
        this.setGlcert(TextUtil.safeParseString(aK228pf.getGlcert(), ""));
        this.setGlcertpfix(TextUtil.safeParseString(aK228pf.getGlcertpfix(), ""));
        this.setGlcertseq(TextUtil.formatInteger(aK228pf.getGlcertseq()));
        this.setGlsurname(TextUtil.safeParseString(aK228pf.getGlsurname(), ""));
        this.setGlgivname(TextUtil.safeParseString(aK228pf.getGlgivname(), ""));
        this.setGlplan(TextUtil.safeParseString(aK228pf.getGlplan(), ""));
        this.setGlclass(TextUtil.safeParseString(aK228pf.getGlclass(), ""));
        this.setGlcoverage(TextUtil.safeParseString(aK228pf.getGlcoverage(), ""));
        this.setGltxdate(TextUtil.formatInteger(aK228pf.getGltxdate()));
        this.setGleffdate(TextUtil.formatInteger(aK228pf.getGleffdate()));
        this.setGlcoverfm(TextUtil.formatInteger(aK228pf.getGlcoverfm()));
        this.setGlcoverto(TextUtil.formatInteger(aK228pf.getGlcoverto()));
        this.setGldays(TextUtil.formatInteger(aK228pf.getGldays()));
        this.setGltctype(TextUtil.formatInteger(aK228pf.getGltctype()));
        // The amounts are formatted with formatDouble, the counterpart of the double parse in
        // getFormData.
        this.setGlsa01(TextUtil.formatDouble(aK228pf.getGlsa01()));
        this.setGlsa02(TextUtil.formatDouble(aK228pf.getGlsa02()));
        this.setGlprem01(TextUtil.formatDouble(aK228pf.getGlprem01()));
        this.setGlprem02(TextUtil.formatDouble(aK228pf.getGlprem02()));
        // userProfile and jobName are copied exactly as the bean returns them, with no
        // empty-string fallback, unlike the other text columns in this method.
        this.setUserProfile(aK228pf.getUserProfile());
        this.setJobName(aK228pf.getJobName());
        // Uses formatTimestamp, the counterpart of DateUtil.safeParseTimestamp in getFormData.
        this.setDatime(DateUtil.formatTimestamp(aK228pf.getDatime()));
        this.setGlpaymode(TextUtil.safeParseString(aK228pf.getGlpaymode(), ""));
        this.setGlissuser(TextUtil.safeParseString(aK228pf.getGlissuser(), ""));
        // glprem03 is formatted as an amount like the other premium fields, despite being handled
        // after the non-amount glpaymode and glissuser.
        this.setGlprem03(TextUtil.formatDouble(aK228pf.getGlprem03()));
    }

    public SelectionBox getSelectionGlinvnum() {
        return selectionGlinvnum;
    }

    /**
     * Nothing in this class fills the selection box, so whatever code prepares the page has to
     * supply it through this setter.
     */
    public void setSelectionGlinvnum(SelectionBox selectionGlinvnum) {
        this.selectionGlinvnum = selectionGlinvnum;
    }

    /**
     * Placed after the selection accessors but treated like the earlier columns: reset clears it,
     * and it crosses to and from the bean as plain text.
     */
    public String getGlpaymode() {
        return glpaymode;
    }

    public void setGlpaymode(String glpaymode) {
        this.glpaymode = glpaymode;
    }

    /**
     * Returns the raw text; the conversion to a double happens only in getFormData.
     */
    public String getGlprem03() {
        return glprem03;
    }

    public void setGlprem03(String glprem03) {
        this.glprem03 = glprem03;
    }

    public String getGlissuser() {
        return glissuser;
    }

    /**
     * The issuing-user text is copied unchanged to the bean and back, with an empty-string
     * fallback in both directions.
     */
    public void setGlissuser(String glissuser) {
        this.glissuser = glissuser;
    }

}
