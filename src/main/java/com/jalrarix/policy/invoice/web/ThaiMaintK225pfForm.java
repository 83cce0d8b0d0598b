/*
 * Holds every column of one K225pf record as form text and converts between that text and the
 * typed bean. getFormData builds a new K225pf, sending each string, integer or double column
 * through the matching TextUtil parse with an empty-string or GlobalConstant default, and
 * setFormData makes the reverse trip with TextUtil and DateUtil formatting. reset empties all 34
 * column fields, plus the user profile, job name and datime properties inherited from the parent
 * form. selectionGlinvnum is only stored and returned; no conversion or reset touches it.
 */
package com.jalrarix.policy.invoice.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.invoice.bean.K225pf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Every field is a String that starts as the empty string, whatever its column type in K225pf;
 * text becomes a number only inside getFormData, and a number becomes text only inside
 * setFormData.
 */
public class ThaiMaintK225pfForm extends AbstractActionForm {
    private String glinvnum = "";
    private String glptype = "";
    private String glpolnum = "";
    private String glrenno = "";
    private String glbranch = "";
    private String glccrnum = "";
    /**
     * glccdate, glcrdate, gleffdate, glinvdate, glcoverfm and glcoverto are parsed as integers,
     * not through DateUtil; only the inherited datime goes through DateUtil.
     */
    private String glccdate = "";
    private String glcrdate = "";
    private String glholder = "";
    private String glbname = "";
    private String glccrdsc = "";
    private String glagntnum = "";
    private String glbroker = "";
    private String gleffdate = "";
    private String glinvdate = "";
    private String glcoverfm = "";
    private String glcoverto = "";
    private String glplan = "";
    private String glclass = "";
    private String glcoverage = "";
    /**
     * The four glsa fields are parsed as doubles, while the four gllives fields below are parsed
     * as integers.
     */
    private String glsa01 = "";
    private String glsa02 = "";
    private String glsa03 = "";
    private String glsa04 = "";
    private String gllives01 = "";
    private String gllives02 = "";
    private String gllives03 = "";
    private String gllives04 = "";
    /**
     * glpremrate, glprem01 and glprem02 complete the seven double columns, together with glsa01 to
     * glsa04.
     */
    private String glpremrate = "";
    private String glprem01 = "";
    private String glprem02 = "";
    private String glprod = "";
    private String glpaymode = "";
    /**
     * glissuser is declared here, but its accessors sit at the end of the class; reset and both
     * conversions still include it.
     */
    private String glissuser = "";
    /**
     * This box is not a K225pf column, so getFormData, setFormData and reset leave it untouched,
     * and it keeps whatever the caller last set.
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
    public String getGleffdate() {
        return gleffdate;
    }
    public void setGleffdate(String gleffdate) {
        this.gleffdate = gleffdate;
    }
    public String getGlinvdate() {
        return glinvdate;
    }
    public void setGlinvdate(String glinvdate) {
        this.glinvdate = glinvdate;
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
    public String getGlsa03() {
        return glsa03;
    }
    public void setGlsa03(String glsa03) {
        this.glsa03 = glsa03;
    }
    public String getGlsa04() {
        return glsa04;
    }
    public void setGlsa04(String glsa04) {
        this.glsa04 = glsa04;
    }
    public String getGllives01() {
        return gllives01;
    }
    public void setGllives01(String gllives01) {
        this.gllives01 = gllives01;
    }
    public String getGllives02() {
        return gllives02;
    }
    public void setGllives02(String gllives02) {
        this.gllives02 = gllives02;
    }
    public String getGllives03() {
        return gllives03;
    }
    public void setGllives03(String gllives03) {
        this.gllives03 = gllives03;
    }
    public String getGllives04() {
        return gllives04;
    }
    public void setGllives04(String gllives04) {
        this.gllives04 = gllives04;
    }
    public String getGlpremrate() {
        return glpremrate;
    }
    public void setGlpremrate(String glpremrate) {
        this.glpremrate = glpremrate;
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

	public SelectionBox getSelectionGlinvnum() {
		return selectionGlinvnum;
	}

	public void setSelectionGlinvnum(SelectionBox selectionGlinvnum) {
		this.selectionGlinvnum = selectionGlinvnum;
	}

    /**
     * Adds no checks of its own and passes on the parent's result unchanged, so text in the
     * integer and double fields is not checked for numeric form here.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return super.validate(mapping, request);
    }

    /**
     * The parent reset runs first, and every assignment below comes after it, so the empty strings
     * replace anything the parent left in these properties.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        super.reset(mapping, request);

        setGlinvnum("");
        setGlptype("");
        setGlpolnum("");
        setGlrenno("");
        setGlbranch("");
        setGlccrnum("");
        setGlccdate("");
        setGlcrdate("");
        setGlholder("");
        setGlbname("");
        setGlccrdsc("");
        setGlagntnum("");
        setGlbroker("");
        setGleffdate("");
        setGlinvdate("");
        setGlcoverfm("");
        setGlcoverto("");
        setGlplan("");
        setGlclass("");
        setGlcoverage("");
        setGlsa01("");
        setGlsa02("");
        setGlsa03("");
        setGlsa04("");
        setGllives01("");
        setGllives02("");
        setGllives03("");
        setGllives04("");
        setGlpremrate("");
        setGlprem01("");
        setGlprem02("");
        setGlprod("");
        setGlpaymode("");
        // glissuser is cleared along with the other columns, even though its setter is declared
        // after setFormData.
        setGlissuser("");

        // These three properties belong to AbstractActionForm; clearing them here keeps the audit
        // values from one record out of the next.
        setUserProfile("");
        setJobName("");
        setDatime("");
    }

    /**
     * Builds a fresh K225pf on each call, so later edits to the returned bean do not flow back
     * into this form. Each column goes through one helper chosen by its bean type: safeParseString
     * with "" as the second argument, safeParseInteger with GlobalConstant.DB_DEFAULT_INTEGER, or
     * safeParseDouble with GlobalConstant.DB_DEFAULT_DOUBLE.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        K225pf bean = new K225pf();

        bean.setGlinvnum(TextUtil.safeParseString(getGlinvnum(), ""));
        bean.setGlptype(TextUtil.safeParseString(getGlptype(), ""));
        bean.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
        // glrenno is the first of eleven integer columns. Text such as "3" is passed with
        // DB_DEFAULT_INTEGER, and the result goes to setGlrenno. Changing a column's type in
        // K225pf means changing its helper here and its formatter in setFormData together.
        bean.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
        bean.setGlbranch(TextUtil.safeParseString(getGlbranch(), ""));
        bean.setGlccrnum(TextUtil.safeParseString(getGlccrnum(), ""));
        // glccdate and glcrdate are parsed as integers with the same default, as are the four
        // other date-named columns further down.
        bean.setGlccdate(TextUtil.safeParseInteger(getGlccdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        bean.setGlcrdate(TextUtil.safeParseInteger(getGlcrdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        bean.setGlholder(TextUtil.safeParseString(getGlholder(), ""));
        bean.setGlbname(TextUtil.safeParseString(getGlbname(), ""));
        bean.setGlccrdsc(TextUtil.safeParseString(getGlccrdsc(), ""));
        bean.setGlagntnum(TextUtil.safeParseString(getGlagntnum(), ""));
        bean.setGlbroker(TextUtil.safeParseString(getGlbroker(), ""));
        bean.setGleffdate(TextUtil.safeParseInteger(getGleffdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        bean.setGlinvdate(TextUtil.safeParseInteger(getGlinvdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        bean.setGlcoverfm(TextUtil.safeParseInteger(getGlcoverfm(), GlobalConstant.DB_DEFAULT_INTEGER));
        bean.setGlcoverto(TextUtil.safeParseInteger(getGlcoverto(), GlobalConstant.DB_DEFAULT_INTEGER));
        bean.setGlplan(TextUtil.safeParseString(getGlplan(), ""));
        bean.setGlclass(TextUtil.safeParseString(getGlclass(), ""));
        bean.setGlcoverage(TextUtil.safeParseString(getGlcoverage(), ""));
        // The first of the double columns; each gets DB_DEFAULT_DOUBLE as its second argument
        // instead of the integer default.
        bean.setGlsa01(TextUtil.safeParseDouble(getGlsa01(), GlobalConstant.DB_DEFAULT_DOUBLE));
        bean.setGlsa02(TextUtil.safeParseDouble(getGlsa02(), GlobalConstant.DB_DEFAULT_DOUBLE));
        bean.setGlsa03(TextUtil.safeParseDouble(getGlsa03(), GlobalConstant.DB_DEFAULT_DOUBLE));
        bean.setGlsa04(TextUtil.safeParseDouble(getGlsa04(), GlobalConstant.DB_DEFAULT_DOUBLE));
        bean.setGllives01(TextUtil.safeParseInteger(getGllives01(), GlobalConstant.DB_DEFAULT_INTEGER));
        bean.setGllives02(TextUtil.safeParseInteger(getGllives02(), GlobalConstant.DB_DEFAULT_INTEGER));
        bean.setGllives03(TextUtil.safeParseInteger(getGllives03(), GlobalConstant.DB_DEFAULT_INTEGER));
        bean.setGllives04(TextUtil.safeParseInteger(getGllives04(), GlobalConstant.DB_DEFAULT_INTEGER));
        bean.setGlpremrate(TextUtil.safeParseDouble(getGlpremrate(), GlobalConstant.DB_DEFAULT_DOUBLE));
        bean.setGlprem01(TextUtil.safeParseDouble(getGlprem01(), GlobalConstant.DB_DEFAULT_DOUBLE));
        bean.setGlprem02(TextUtil.safeParseDouble(getGlprem02(), GlobalConstant.DB_DEFAULT_DOUBLE));
        bean.setGlprod(TextUtil.safeParseString(getGlprod(), ""));
        bean.setGlpaymode(TextUtil.safeParseString(getGlpaymode(), ""));
        bean.setGlissuser(TextUtil.safeParseString(getGlissuser(), ""));

        // The inherited audit fields are copied into the bean as well; datime is the only
        // timestamp, and its DateUtil call takes no default argument.
        bean.setUserProfile(TextUtil.safeParseString(getUserProfile(),""));
        bean.setJobName(TextUtil.safeParseString(getJobName(),""));
        bean.setDatime(DateUtil.safeParseTimestamp(getDatime()));

        return bean;
    }

    /**
     * The cast throws ClassCastException for any AbstractBaseObject that is not a K225pf, before
     * any field of this form is changed.
     */
    public void setFormData(AbstractBaseObject aboj) throws ApplicationException {
    	K225pf bean = (K225pf) aboj;

        // String columns pass through safeParseString again with "" as the second argument, the
        // same call getFormData uses in the other direction.
        setGlinvnum(TextUtil.safeParseString(bean.getGlinvnum(), ""));
        setGlptype(TextUtil.safeParseString(bean.getGlptype(), ""));
        setGlpolnum(TextUtil.safeParseString(bean.getGlpolnum(), ""));
        // Integer columns return to text through TextUtil.formatInteger, which pairs with
        // safeParseInteger in getFormData; a field that uses one helper on the way in must use its
        // counterpart on the way out.
        setGlrenno(TextUtil.formatInteger(bean.getGlrenno()));
        setGlbranch(TextUtil.safeParseString(bean.getGlbranch(), ""));
        setGlccrnum(TextUtil.safeParseString(bean.getGlccrnum(), ""));
        setGlccdate(TextUtil.formatInteger(bean.getGlccdate()));
        setGlcrdate(TextUtil.formatInteger(bean.getGlcrdate()));
        setGlholder(TextUtil.safeParseString(bean.getGlholder(), ""));
        setGlbname(TextUtil.safeParseString(bean.getGlbname(), ""));
        setGlccrdsc(TextUtil.safeParseString(bean.getGlccrdsc(), ""));
        setGlagntnum(TextUtil.safeParseString(bean.getGlagntnum(), ""));
        setGlbroker(TextUtil.safeParseString(bean.getGlbroker(), ""));
        setGleffdate(TextUtil.formatInteger(bean.getGleffdate()));
        setGlinvdate(TextUtil.formatInteger(bean.getGlinvdate()));
        setGlcoverfm(TextUtil.formatInteger(bean.getGlcoverfm()));
        setGlcoverto(TextUtil.formatInteger(bean.getGlcoverto()));
        setGlplan(TextUtil.safeParseString(bean.getGlplan(), ""));
        setGlclass(TextUtil.safeParseString(bean.getGlclass(), ""));
        setGlcoverage(TextUtil.safeParseString(bean.getGlcoverage(), ""));
        // The seven double columns parsed with safeParseDouble in getFormData come back through
        // TextUtil.formatDouble.
        setGlsa01(TextUtil.formatDouble(bean.getGlsa01()));
        setGlsa02(TextUtil.formatDouble(bean.getGlsa02()));
        setGlsa03(TextUtil.formatDouble(bean.getGlsa03()));
        setGlsa04(TextUtil.formatDouble(bean.getGlsa04()));
        setGllives01(TextUtil.formatInteger(bean.getGllives01()));
        setGllives02(TextUtil.formatInteger(bean.getGllives02()));
        setGllives03(TextUtil.formatInteger(bean.getGllives03()));
        setGllives04(TextUtil.formatInteger(bean.getGllives04()));
        setGlpremrate(TextUtil.formatDouble(bean.getGlpremrate()));
        setGlprem01(TextUtil.formatDouble(bean.getGlprem01()));
        setGlprem02(TextUtil.formatDouble(bean.getGlprem02()));
        setGlprod(TextUtil.safeParseString(bean.getGlprod(), ""));
        setGlpaymode(TextUtil.safeParseString(bean.getGlpaymode(), ""));
        setGlissuser(TextUtil.safeParseString(bean.getGlissuser(), ""));

        // Unlike every other string here, userProfile and jobName are set straight from the bean
        // without going through safeParseString.
        setUserProfile(bean.getUserProfile());
        setJobName(bean.getJobName());
        // datime is the only field formatted by DateUtil.formatTimestamp, which pairs with
        // safeParseTimestamp in getFormData.
        setDatime(DateUtil.formatTimestamp(bean.getDatime()));
    }
    /**
     * These accessors belong with the other column accessors; reset, getFormData and setFormData
     * all call them.
     */
    public String getGlissuser() {
		return glissuser;
	}
	public void setGlissuser(String glissuser) {
		this.glissuser = glissuser;
	}
	
}
