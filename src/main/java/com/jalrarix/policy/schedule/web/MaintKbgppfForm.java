/*
 * Holds one Kbgppf record as editable text and converts it to and from the Kbgppf bean.
 * getFormData builds a new Kbgppf from the strings, parsing the numeric fields into integers or
 * doubles and the datime text into a timestamp. setFormData does the reverse, formatting the
 * bean's numbers and timestamp back into text. reset, which Struts calls before filling the form
 * from a request, blanks the same fields the two conversions copy and puts glwvprorta back to "N".
 * The three selection boxes, branchName, currentPolicyTranno and the plain glbene field are
 * reached only through their accessors and take no part in either conversion or in reset.
 */
package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.schedule.bean.Kbgppf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintKbgppfForm extends AbstractActionForm {

    /**
     * Every record field is held as text, including numeric ones such as gltranno and glmaxamt, so
     * the form holds whatever the request submitted; conversion to numbers happens only in
     * getFormData.
     */
    private String glpolpfx = "";
    private String glpolcoy = "";
    private String glpolnum = "";
    private String gltranno = "";
    private String glendtno = "";
    private String glrenno = "";
    private String glclass = "";
    private String glbenegrp = "";
    private String glbranch = "";
    private String glplan = "";
    private String glcoverage = "";
    private String gllimtype = "";
    private String gllimit = "";
    private String glmaxatype = "";
    private String glmaxamt = "";
    private String glmaxitype = "";
    private String glmaxiamt = "";
    private String gleffdays = "";
    private String glinda = "";
    private String glindb = "";
    private String glamta = "";
    private String glamtb = "";
    /**
     * Starts as "N" rather than empty. reset, getFormData and setFormData all restore "N" whenever
     * the value is blank, so from this form the flag is never passed on empty.
     */
    private String glwvprorta = "N";
    private String ksctpf_glbene = "";
    private String tg100_glbene = "";
    private String tg100_longdesc = "";
    private String ksctpf_longdesc = "";
    /**
     * Not cleared by reset and not copied by getFormData or setFormData; only getGlbene and
     * setGlbene read or write it.
     */
    private String glbene = "";
    /**
     * Like branchName and the selection boxes, it is set only through its accessors, and reset
     * leaves it unchanged.
     */
    private String currentPolicyTranno = "";
    /**
     * These selection boxes start as null and nothing in this class fills them, so a page that
     * reads one before a caller sets it gets null.
     */
    private SelectionBox benefitGroupSelectionBox = null;
    private SelectionBox glclassSelectionBox = null;
    private SelectionBox subsidiarySelectionBox = null;
    private String branchName = "";

    /**
     * Adds two names to keyFields, a collection inherited from AbstractActionForm; this class
     * never reads it again.
     */
    public MaintKbgppfForm() {
        super();

        keyFields.add("SampleHiddenField1");
        keyFields.add("SampleHiddenField2");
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

    public String getGltranno() {
        return gltranno;
    }

    public void setGltranno(String gltranno) {
        this.gltranno = gltranno;
    }

    public String getGlendtno() {
        return glendtno;
    }

    public void setGlendtno(String glendtno) {
        this.glendtno = glendtno;
    }

    public String getGlrenno() {
        return glrenno;
    }

    public void setGlrenno(String glrenno) {
        this.glrenno = glrenno;
    }

    public String getGlclass() {
        return glclass;
    }

    public void setGlclass(String glclass) {
        this.glclass = glclass;
    }

    public String getGlbenegrp() {
        return glbenegrp;
    }

    public void setGlbenegrp(String glbenegrp) {
        this.glbenegrp = glbenegrp;
    }

    public String getGlplan() {
        return glplan;
    }

    public void setGlplan(String glplan) {
        this.glplan = glplan;
    }

    public String getGlcoverage() {
        return glcoverage;
    }

    public void setGlcoverage(String glcoverage) {
        this.glcoverage = glcoverage;
    }

    public String getGllimtype() {
        return gllimtype;
    }

    public void setGllimtype(String gllimtype) {
        this.gllimtype = gllimtype;
    }

    public String getGllimit() {
        return gllimit;
    }

    public void setGllimit(String gllimit) {
        this.gllimit = gllimit;
    }

    public String getGlmaxatype() {
        return glmaxatype;
    }

    public void setGlmaxatype(String glmaxatype) {
        this.glmaxatype = glmaxatype;
    }

    public String getGlmaxamt() {
        return glmaxamt;
    }

    public void setGlmaxamt(String glmaxamt) {
        this.glmaxamt = glmaxamt;
    }

    public String getGlmaxitype() {
        return glmaxitype;
    }

    public void setGlmaxitype(String glmaxitype) {
        this.glmaxitype = glmaxitype;
    }

    public String getGlmaxiamt() {
        return glmaxiamt;
    }

    public void setGlmaxiamt(String glmaxiamt) {
        this.glmaxiamt = glmaxiamt;
    }

    public String getGleffdays() {
        return gleffdays;
    }

    public void setGleffdays(String gleffdays) {
        this.gleffdays = gleffdays;
    }

    public String getGlinda() {
        return glinda;
    }

    public void setGlinda(String glinda) {
        this.glinda = glinda;
    }

    public String getGlindb() {
        return glindb;
    }

    public void setGlindb(String glindb) {
        this.glindb = glindb;
    }

    public String getGlamta() {
        return glamta;
    }

    public void setGlamta(String glamta) {
        this.glamta = glamta;
    }

    public String getGlamtb() {
        return glamtb;
    }

    public void setGlamtb(String glamtb) {
        this.glamtb = glamtb;
    }

    public String getGlwvprorta() {
        return glwvprorta;
    }

    public void setGlwvprorta(String glwvprorta) {
        this.glwvprorta = glwvprorta;
    }

    public String getTG100_Glbene() {
        return tg100_glbene;
    }

    public void setTG100_Glbene(String tg100_glbene) {
        this.tg100_glbene = tg100_glbene;
    }

    public String getKsctpf_Glbene() {
        return ksctpf_glbene;
    }

    public void setKsctpf_Glbene(String ksctpf_glbene) {
        this.ksctpf_glbene = ksctpf_glbene;
    }

    public String getTG100_LongDesc() {
        return tg100_longdesc;
    }

    public void setTG100_LongDesc(String tg100_longdesc) {
        this.tg100_longdesc = tg100_longdesc;
    }

    public String getKsctpf_LongDesc() {
        return ksctpf_longdesc;
    }

    public void setKsctpf_LongDesc(String ksctpf_longdesc) {
        this.ksctpf_longdesc = ksctpf_longdesc;
    }

    public String getGlbene() {
        return glbene;
    }

    public void setGlbene(String glbene) {
        this.glbene = glbene;
    }

    /**
     * Adds no checks of its own and returns whatever ActionErrors the superclass produces, so no
     * numeric text field is checked for format in this class before getFormData parses it.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return super.validate(mapping, request);
    }

    /**
     * Calls the superclass first, then blanks every field that getFormData copies and sets
     * glwvprorta back to "N". glbene, currentPolicyTranno, branchName and the three selection
     * boxes are left as they were.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        super.reset(mapping, request);
        setGlpolpfx("");
        setGlpolcoy("");
        setGlpolnum("");
        setGltranno("");
        setGlendtno("");
        setGlrenno("");
        setGlclass("");
        setGlbenegrp("");
        setGlbranch("");
        setGlplan("");
        setGlcoverage("");
        setGllimtype("");
        setGllimit("");
        setGlmaxatype("");
        setGlmaxamt("");
        setGlmaxitype("");
        setGlmaxiamt("");
        setGleffdays("");
        setGlinda("");
        setGlindb("");
        setGlamta("");
        setGlamtb("");
        setTG100_Glbene("");
        setKsctpf_Glbene("");
        setTG100_LongDesc("");
        setKsctpf_LongDesc("");
        setUserProfile("");
        setJobName("");
        setDatime("");
        setGlwvprorta("N");
    }

    /**
     * Builds a fresh Kbgppf on each call, so later edits to the form do not reach a bean already
     * returned. Text fields go through safeParseString with an empty-string fallback. gltranno,
     * glendtno, glrenno, gllimit and gleffdays go through safeParseInteger, and glmaxamt,
     * glmaxiamt, glamta and glamtb go through safeParseDouble, each with the matching
     * GlobalConstant DB default as its fallback.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        Kbgppf kbgppf = new Kbgppf();

        kbgppf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
        kbgppf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
        kbgppf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
        kbgppf.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
        kbgppf.setGlendtno(TextUtil.safeParseInteger(getGlendtno(), GlobalConstant.DB_DEFAULT_INTEGER));
        kbgppf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
        kbgppf.setGlclass(TextUtil.safeParseString(getGlclass(), ""));
        kbgppf.setGlbenegrp(TextUtil.safeParseString(getGlbenegrp(), ""));
        kbgppf.setGlbranch(TextUtil.safeParseString(getGlbranch(), ""));
        kbgppf.setGlplan(TextUtil.safeParseString(getGlplan(), ""));
        kbgppf.setGlcoverage(TextUtil.safeParseString(getGlcoverage(), ""));
        kbgppf.setGllimtype(TextUtil.safeParseString(getGllimtype(), ""));
        kbgppf.setGllimit(TextUtil.safeParseInteger(getGllimit(), GlobalConstant.DB_DEFAULT_INTEGER));
        kbgppf.setGlmaxatype(TextUtil.safeParseString(getGlmaxatype(), ""));
        kbgppf.setGlmaxamt(TextUtil.safeParseDouble(getGlmaxamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
        kbgppf.setGlmaxitype(TextUtil.safeParseString(getGlmaxitype(), ""));
        kbgppf.setGlmaxiamt(TextUtil.safeParseDouble(getGlmaxiamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
        kbgppf.setGleffdays(TextUtil.safeParseInteger(getGleffdays(), GlobalConstant.DB_DEFAULT_INTEGER));
        kbgppf.setGlinda(TextUtil.safeParseString(getGlinda(), ""));
        kbgppf.setGlindb(TextUtil.safeParseString(getGlindb(), ""));
        kbgppf.setGlamta(TextUtil.safeParseDouble(getGlamta(), GlobalConstant.DB_DEFAULT_DOUBLE));
        kbgppf.setGlamtb(TextUtil.safeParseDouble(getGlamtb(), GlobalConstant.DB_DEFAULT_DOUBLE));
        // Only the TG100_ and Ksctpf_ variants are sent to the bean; the plain glbene field is not
        // copied.
        kbgppf.setTG100_Glbene(TextUtil.safeParseString(getTG100_Glbene(), ""));
        kbgppf.setKsctpf_Glbene(TextUtil.safeParseString(getKsctpf_Glbene(), ""));
        kbgppf.setTG100_LongDesc(TextUtil.safeParseString(getTG100_LongDesc(), ""));
        kbgppf.setKsctpf_LongDesc(TextUtil.safeParseString(getKsctpf_LongDesc(), ""));
        kbgppf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
        kbgppf.setJobName(TextUtil.safeParseString(getJobName(), ""));
        // Pairs with DateUtil.formatTimestamp in setFormData, which produced this text when the
        // record was loaded into the form.
        kbgppf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
        // A request that posts glwvprorta with no value leaves "" in the form, and the bean still
        // receives "N".
        kbgppf.setGlwvprorta(TextUtil.isEmpty(getGlwvprorta()) ? "N" : getGlwvprorta());

        return kbgppf;
    }

    /**
     * Casts the argument to Kbgppf, so any other AbstractBaseObject subtype throws
     * ClassCastException, and null fails at the first getter call. Every field that getFormData
     * reads is overwritten here, with the bean's numbers and timestamp turned back into text.
     */
    public void setFormData(AbstractBaseObject object) throws ApplicationException {
        Kbgppf kbgppf = (Kbgppf) object;

        setGlpolpfx(TextUtil.safeParseString(kbgppf.getGlpolpfx(), ""));
        setGlpolcoy(TextUtil.safeParseString(kbgppf.getGlpolcoy(), ""));
        setGlpolnum(TextUtil.safeParseString(kbgppf.getGlpolnum(), ""));
        // formatInteger is given DB_DEFAULT_INTEGER, the same constant that getFormData passes as
        // its parse fallback, so both directions use one default value.
        setGltranno(TextUtil.formatInteger(kbgppf.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlendtno(TextUtil.formatInteger(kbgppf.getGlendtno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlrenno(TextUtil.formatInteger(kbgppf.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlclass(TextUtil.safeParseString(kbgppf.getGlclass(), ""));
        setGlbenegrp(TextUtil.safeParseString(kbgppf.getGlbenegrp(), ""));
        setGlbranch(TextUtil.safeParseString(kbgppf.getGlbranch(), ""));
        setGlplan(TextUtil.safeParseString(kbgppf.getGlplan(), ""));
        setGlcoverage(TextUtil.safeParseString(kbgppf.getGlcoverage(), ""));
        setGllimtype(TextUtil.safeParseString(kbgppf.getGllimtype(), ""));
        setGllimit(TextUtil.formatInteger(kbgppf.getGllimit(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlmaxatype(TextUtil.safeParseString(kbgppf.getGlmaxatype(), ""));
        // Unlike the other amounts, glmaxamt is formatted with a pattern looked up from Resource
        // under KSCTPF_NUMBER_FORMAT_GLMAXAMT, so its text follows that property. glmaxiamt,
        // glamta and glamtb use the one-argument formatDouble.
        setGlmaxamt(TextUtil.formatDouble(kbgppf.getGlmaxamt(), Resource.getProperty("KSCTPF_NUMBER_FORMAT_GLMAXAMT")));
        setGlmaxitype(TextUtil.safeParseString(kbgppf.getGlmaxitype(), ""));
        setGlmaxiamt(TextUtil.formatDouble(kbgppf.getGlmaxiamt()));
        setGleffdays(TextUtil.formatInteger(kbgppf.getGleffdays(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlinda(TextUtil.safeParseString(kbgppf.getGlinda(), ""));
        setGlindb(TextUtil.safeParseString(kbgppf.getGlindb(), ""));
        setGlamta(TextUtil.formatDouble(kbgppf.getGlamta()));
        setGlamtb(TextUtil.formatDouble(kbgppf.getGlamtb()));
        setTG100_Glbene(TextUtil.safeParseString(kbgppf.getTG100_Glbene(), ""));
        setKsctpf_Glbene(TextUtil.safeParseString(kbgppf.getKsctpf_Glbene(), ""));
        setTG100_LongDesc(TextUtil.safeParseString(kbgppf.getTG100_LongDesc(), ""));
        setKsctpf_LongDesc(TextUtil.safeParseString(kbgppf.getKsctpf_LongDesc(), ""));
        // userProfile and jobName are copied as returned, without safeParseString, so a null from
        // the bean stays null in the form.
        setUserProfile(kbgppf.getUserProfile());
        setJobName(kbgppf.getJobName());
        setDatime(DateUtil.formatTimestamp(kbgppf.getDatime()));
        // Mirrors getFormData: a blank flag on the bean shows as "N" in the form.
        setGlwvprorta(TextUtil.isEmpty(kbgppf.getGlwvprorta()) ? "N" : kbgppf.getGlwvprorta());
    }

    /**
     * @return Returns the ksctpf_glbene.
     */
    public String getKsctpf_glbene() {
        // Shares the ksctpf_glbene field with getKsctpf_Glbene, so both property spellings expose
        // one stored value, and writing through either setter changes what both getters return.
        return ksctpf_glbene;
    }

    /**
     * @param ksctpf_glbene The ksctpf_glbene to set.
     */
    public void setKsctpf_glbene(String ksctpf_glbene) {
        this.ksctpf_glbene = ksctpf_glbene;
    }

    /**
     * @return Returns the ksctpf_longdesc.
     */
    public String getKsctpf_longdesc() {
        // Reads the same field as getKsctpf_LongDesc, so either spelling returns the one stored
        // value.
        return ksctpf_longdesc;
    }

    /**
     * @param ksctpf_longdesc The ksctpf_longdesc to set.
     */
    public void setKsctpf_longdesc(String ksctpf_longdesc) {
        this.ksctpf_longdesc = ksctpf_longdesc;
    }

    /**
     * @return Returns the currentPolicyTranno.
     */
    public String getCurrentPolicyTranno() {
        return currentPolicyTranno;
    }

    /**
     * @param currentPolicyTranno The currentPolicyTranno to set.
     */
    public void setCurrentPolicyTranno(String currentPolicyTranno) {
        this.currentPolicyTranno = currentPolicyTranno;
    }

    /**
     * @return Returns the benefitGroupSelectionBox.
     */
    public SelectionBox getBenefitGroupSelectionBox() {
        // Returns null until a caller sets the box; neither reset nor setFormData assigns it.
        return benefitGroupSelectionBox;
    }

    /**
     * @param benefitGroupSelectionBox The benefitGroupSelectionBox to set.
     */
    public void setBenefitGroupSelectionBox(SelectionBox benefitGroupSelectionBox) {
        this.benefitGroupSelectionBox = benefitGroupSelectionBox;
    }

    /**
     * @return Returns the glclassSelectionBox.
     */
    public SelectionBox getGlclassSelectionBox() {
        return glclassSelectionBox;
    }

    /**
     * @param glclassSelectionBox The glclassSelectionBox to set.
     */
    public void setGlclassSelectionBox(SelectionBox glclassSelectionBox) {
        this.glclassSelectionBox = glclassSelectionBox;
    }

    /**
     * @return Returns the subsidiarySelectionBox.
     */
    public SelectionBox getSubsidiarySelectionBox() {
        return subsidiarySelectionBox;
    }

    /**
     * @param subsidiarySelectionBox The subsidiarySelectionBox to set.
     */
    public void setSubsidiarySelectionBox(SelectionBox subsidiarySelectionBox) {
        this.subsidiarySelectionBox = subsidiarySelectionBox;
    }

    /**
     * @return Returns the glbranch.
     */
    public String getGlbranch() {
        // Although it sits with the extra accessors, glbranch is reset, parsed in getFormData and
        // filled in setFormData like the other record fields.
        return glbranch;
    }

    /**
     * @param glbranch The glbranch to set.
     */
    public void setGlbranch(String glbranch) {
        this.glbranch = glbranch;
    }

    /**
     * @return Returns the branchName.
     */
    public String getBranchName() {
        // Only these accessors touch branchName; it is neither reset nor copied to or from the
        // bean.
        return branchName;
    }

    /**
     * @param branchName The branchName to set.
     */
    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

}
