/*
 * Holds the entries of the health card extraction report: the policy year key, certificate, branch
 * and print choices, plus the branch lists offered for selection. It only stores and returns
 * values and checks none of them.
 */
package com.jalrarix.policy.healthcard.web;

import com.jalrarix.report.web.AbstractReportForm;

/**
 * Report form of the health card extraction: the policy year whose cards are printed, the print
 * type and sort order, and the subsidiaries (branches) of the policy year for the selection.
 */
public class ExtractHealthcardForm extends AbstractReportForm {

    /**
     * Every String field starts as an empty string rather than null, so a getter returns "" until
     * a setter stores something else, null included.
     */
    private String op = "";

    private String printType = "";

    private String sortBy = "";

    /**
     * The fields from here to glcertpfix carry the GL column names that the certificate query of
     * MTKmcppfDAObject binds, apart from gltranno, mtValidflag and glbranch, which that query does
     * not use.
     */
    private String glpolpfx = "";

    private String glpolcoy = "";

    private String glptype = "";

    private String glpolnum = "";

    private String glrenno = "";

    private String gltranno = "";

    private String mtValidflag = "";

    private String glbranch = "";

    private String glcert = "";

    private String glcertpfix = "";

    /**
     * The three branch arrays start null, unlike the Strings, so code reading them must test for
     * null before taking a length or an index.
     */
    private String[] branchValues = null;

    private String[] branchNames = null;

    private String[] branchLabels = null;

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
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

    public String getGltranno() {
        return gltranno;
    }

    public void setGltranno(String gltranno) {
        this.gltranno = gltranno;
    }

    public String getMtValidflag() {
        return mtValidflag;
    }

    public void setMtValidflag(String mtValidflag) {
        this.mtValidflag = mtValidflag;
    }

    public String getGlbranch() {
        return glbranch;
    }

    public void setGlbranch(String glbranch) {
        this.glbranch = glbranch;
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

    /**
     * Hands out the stored array itself, so changes the caller makes to its elements show in the
     * form.
     */
    public String[] getBranchValues() {
        return branchValues;
    }

    /**
     * Keeps the caller's array as given, without copying.
     */
    public void setBranchValues(String[] branchValues) {
        this.branchValues = branchValues;
    }

    public String[] getBranchNames() {
        return branchNames;
    }

    public void setBranchNames(String[] branchNames) {
        this.branchNames = branchNames;
    }

    public String[] getBranchLabels() {
        return branchLabels;
    }

    public void setBranchLabels(String[] branchLabels) {
        this.branchLabels = branchLabels;
    }
}
