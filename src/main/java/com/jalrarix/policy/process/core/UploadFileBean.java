/*
 * Holds one row of a member upload file as text, plus per-plan amounts and the messages found for
 * it. The text columns start as "" and hold whatever their setters receive. The per-plan maps go
 * only through getByPlan and setByPlan, which keep nulls out of the Hashtables. Validation fills
 * the errors and warnings in order. UploadReport.generateUploadReport then writes the policy,
 * version, cert_no, cert_pfix and name columns, followed by each error and then each warning of
 * the row.
 */
package com.jalrarix.policy.process.core;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * One row of a member upload file, as read from the spreadsheet: the certificate and member
 * columns as text, the accumulated amount and GIL of each plan keyed by plan code, and the errors
 * and warnings that the validation finds for the row.
 */
public class UploadFileBean {

    /**
     * Every column starts as "", so a column never set reads as empty text; a setter given null
     * stores null, which UploadReport's string concatenation would write as "null".
     */
    private String policy = "";
    private String version = "";
    private String reference = "";
    private String branch = "";
    private String cost_centre = "";
    private String cert_no = "";
    private String cert_pfix = "";
    private String client = "";
    private String title = "";
    private String firstname = "";
    private String lastname = "";
    private String id = "";
    private String dob = "";
    private String sex = "";
    private String glmarital = "";
    private String m_class = "";
    private String esc = "";
    private String acc_no = "";
    private String salary = "";
    private String p_from = "";
    private String p_to = "";
    private String glacdesc = "";
    private String glpayeenam = "";
    private String glemail = "";
    private String gladdr01 = "";
    private String gladdr02 = "";
    private String gladdr03 = "";
    private String gladdr04 = "";
    private String gladdr05 = "";
    private String glphone = "";
    private String glemtype = "";
    private String glmedclm = "";
    private String glvip = "";

    /**
     * Maps plan code to the text of that plan's accumulated amount or GIL; a plan with no entry
     * reads as "".
     */
    private Hashtable accurByPlan = new Hashtable();
    private Hashtable gilByPlan = new Hashtable();

    /**
     * Each entry is one "code message" string; the order of addition is the order the report
     * writes them in.
     */
    private ArrayList errorList = new ArrayList();
    private ArrayList warningList = new ArrayList();

    /**
     * True when the row brings a member that the policy does not hold yet.
     */
    private boolean newMember = false;

    public UploadFileBean() {
    }

    /**
     * Copies the columns of the given row; the errors and warnings start empty.
     */
    public UploadFileBean(UploadFileBean line) {
        // The Strings are shared by reference, which is harmless because String is immutable.
        this.policy = line.policy;
        this.version = line.version;
        this.reference = line.reference;
        this.branch = line.branch;
        this.cost_centre = line.cost_centre;
        this.cert_no = line.cert_no;
        this.cert_pfix = line.cert_pfix;
        this.client = line.client;
        this.title = line.title;
        this.firstname = line.firstname;
        this.lastname = line.lastname;
        this.id = line.id;
        this.dob = line.dob;
        this.sex = line.sex;
        this.glmarital = line.glmarital;
        this.m_class = line.m_class;
        this.esc = line.esc;
        this.acc_no = line.acc_no;
        this.salary = line.salary;
        this.p_from = line.p_from;
        this.p_to = line.p_to;
        this.glacdesc = line.glacdesc;
        this.glpayeenam = line.glpayeenam;
        this.glemail = line.glemail;
        this.gladdr01 = line.gladdr01;
        this.gladdr02 = line.gladdr02;
        this.gladdr03 = line.gladdr03;
        this.gladdr04 = line.gladdr04;
        this.gladdr05 = line.gladdr05;
        this.glphone = line.glphone;
        this.glemtype = line.glemtype;
        this.glmedclm = line.glmedclm;
        this.glvip = line.glvip;
        // New Hashtables are made so that setting a plan on the copy does not change the source
        // row; the value Strings themselves are shared.
        this.accurByPlan = new Hashtable(line.accurByPlan);
        this.gilByPlan = new Hashtable(line.gilByPlan);
        // The new-member flag is copied, so a copy keeps whether the member is absent from the
        // policy.
        this.newMember = line.newMember;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getCost_centre() {
        return cost_centre;
    }

    public void setCost_centre(String cost_centre) {
        this.cost_centre = cost_centre;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getCert_pfix() {
        return cert_pfix;
    }

    public void setCert_pfix(String cert_pfix) {
        this.cert_pfix = cert_pfix;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getGlmarital() {
        return glmarital;
    }

    public void setGlmarital(String glmarital) {
        this.glmarital = glmarital;
    }

    public String getM_class() {
        return m_class;
    }

    public void setM_class(String m_class) {
        this.m_class = m_class;
    }

    public String getEsc() {
        return esc;
    }

    public void setEsc(String esc) {
        this.esc = esc;
    }

    public String getAcc_no() {
        return acc_no;
    }

    public void setAcc_no(String acc_no) {
        this.acc_no = acc_no;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getP_from() {
        return p_from;
    }

    public void setP_from(String p_from) {
        this.p_from = p_from;
    }

    public String getP_to() {
        return p_to;
    }

    public void setP_to(String p_to) {
        this.p_to = p_to;
    }

    public String getGlacdesc() {
        return glacdesc;
    }

    public void setGlacdesc(String glacdesc) {
        this.glacdesc = glacdesc;
    }

    public String getGlpayeenam() {
        return glpayeenam;
    }

    public void setGlpayeenam(String glpayeenam) {
        this.glpayeenam = glpayeenam;
    }

    public String getGlemail() {
        return glemail;
    }

    public void setGlemail(String glemail) {
        this.glemail = glemail;
    }

    public String getGladdr01() {
        return gladdr01;
    }

    public void setGladdr01(String gladdr01) {
        this.gladdr01 = gladdr01;
    }

    public String getGladdr02() {
        return gladdr02;
    }

    public void setGladdr02(String gladdr02) {
        this.gladdr02 = gladdr02;
    }

    public String getGladdr03() {
        return gladdr03;
    }

    public void setGladdr03(String gladdr03) {
        this.gladdr03 = gladdr03;
    }

    public String getGladdr04() {
        return gladdr04;
    }

    public void setGladdr04(String gladdr04) {
        this.gladdr04 = gladdr04;
    }

    public String getGladdr05() {
        return gladdr05;
    }

    public void setGladdr05(String gladdr05) {
        this.gladdr05 = gladdr05;
    }

    public String getGlphone() {
        return glphone;
    }

    public void setGlphone(String glphone) {
        this.glphone = glphone;
    }

    public String getGlemtype() {
        return glemtype;
    }

    public void setGlemtype(String glemtype) {
        this.glemtype = glemtype;
    }

    public String getGlmedclm() {
        return glmedclm;
    }

    public void setGlmedclm(String glmedclm) {
        this.glmedclm = glmedclm;
    }

    public String getGlvip() {
        return glvip;
    }

    public void setGlvip(String glvip) {
        this.glvip = glvip;
    }

    /**
     * @return the accumulated amount given for the plan, "" when none
     */
    public String getAccurByPlan(String glplan) {
        // Example: after setAccurByPlan("P1", "1000"), this returns "1000" for "P1" and "" for
        // "P2" or for null.
        return getByPlan(accurByPlan, glplan);
    }

    public void setAccurByPlan(String glplan, String value) {
        setByPlan(accurByPlan, glplan, value);
    }

    /**
     * @return the GIL given for the plan, "" when none
     */
    public String getGilByPlan(String glplan) {
        return getByPlan(gilByPlan, glplan);
    }

    public void setGilByPlan(String glplan, String value) {
        setByPlan(gilByPlan, glplan, value);
    }

    /**
     * A null plan code short-circuits to "" because Hashtable.get(null) throws
     * NullPointerException; a missing key also gives "".
     */
    protected static String getByPlan(Hashtable byPlan, String glplan) {
        String value = glplan == null ? null : (String) byPlan.get(glplan);
        return value == null ? "" : value;
    }

    /**
     * A null plan code is dropped without effect, and a null value is stored as "", because
     * Hashtable accepts neither null keys nor null values; as a result getByPlan cannot tell an
     * explicit "" from an absent plan.
     */
    protected static void setByPlan(Hashtable byPlan, String glplan, String value) {
        if (glplan != null)
            byPlan.put(glplan, value == null ? "" : value);
    }

    /**
     * Adds an error of the row: its code followed by its message.
     */
    public void addError(String code, String message) {
        // Example: addError("E001", "Invalid date") stores "E001 Invalid date"; a null code or
        // message is written into the string as "null".
        errorList.add(code + " " + message);
    }

    /**
     * Adds a warning of the row: its code followed by its message.
     */
    public void addWarning(String code, String message) {
        warningList.add(code + " " + message);
    }

    /**
     * The live list is returned, so anything a caller adds or removes changes the row's errors.
     */
    public ArrayList getErrorList() {
        return errorList;
    }

    /**
     * Also the live list; UploadReport writes these after the errors of the same row.
     */
    public ArrayList getWarningList() {
        return warningList;
    }

    public boolean isNewMember() {
        return newMember;
    }

    public void setNewMember(boolean newMember) {
        this.newMember = newMember;
    }
}
