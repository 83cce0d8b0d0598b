package com.jalrarix.gmis.company.bean;

import java.util.Objects;
import com.jalrarix.common.bean.AbstractBaseObject;

import java.sql.Timestamp;

/**
 * Plain data holder for one record. Every field has a matching getter and setter. Equality depends
 * only on fcompany, fprefix, frecnum and ftranno, so those four act as this object's identity.
 * Every other field is payload that can change without affecting equals.
 */
public class Mclntpf extends AbstractBaseObject {

    /**
     * All fields start as null, and each setter stores its argument as given, with no trimming,
     * length check or null check. A caller can therefore leave any field null or empty. Code that
     * reads these values must handle null, because nothing in this class fills in a default.
     */
    private String fcompany = null;

    private String fprefix = null;

    private String frecnum = null;

    /**
     * ftranno is an Integer rather than an int, so null can mean "not set" as distinct from 0. It
     * is the fourth key field in equals, and a null here makes equals return false.
     */
    private Integer ftranno = null;

    private String fsubsidiary1 = null;

    private String fsubsidiary2 = null;

    private String fsubsidiary3 = null;

    private String fclntnum = null;

    private String fclnttyp = null;

    private String fclntstatus = null;

    private String fclntname = null;

    private String fsrctype1 = null;

    private String fsrctype2 = null;

    private String fsrcnum1 = null;

    private String fsrcnum2 = null;

    private String fsrcname1 = null;

    private String fsrcname2 = null;

    /**
     * The amount fields are boxed Doubles, so null stays distinct from 0.0, and calling code that
     * unboxes them must check for null first. Being binary doubles, they do not hold decimal
     * fractions exactly.
     */
    private Double fsrccommpc1 = null;

    private Double fsrccommpc2 = null;

    private String findustry = null;

    private String fsalutation = null;

    private String fcontact = null;

    private String fjobposition = null;

    private String fphoneno = null;

    private String ffaxno = null;

    private String femail = null;

    private String faddrl1 = null;

    private String faddrl2 = null;

    private String faddrl3 = null;

    private String faddrl4 = null;

    private String fgroupsize = null;

    private String fexistinsurer1 = null;

    private String fexistinsurer2 = null;

    /**
     * Timestamp fields are stored and returned as the same object the caller passed in or
     * received. Changing a returned Timestamp in place therefore changes this bean's value without
     * calling the setter.
     */
    private Timestamp frenewdat = null;

    private String ftotpremccy = null;

    private Double ftotpremsize = null;

    private String fquoted = null;

    private String fquotstatus = null;

    private Timestamp frevreqdat = null;

    private Timestamp fsntquodat = null;

    private String fremarks = null;

    private String fprivate = null;

    private String fothercover = null;

    private String fotherreference = null;

    private String fhocompany = null;

    private String fhocountry = null;

    private String fhocontact1 = null;

    private String fhocontact2 = null;

    private String fhopooltyp = null;

    private String fhoexistoffice = null;

    private String fhopooledcountries = null;

    private String fhohandleby = null;

    private String fuseroffice = null;

    private String fusername = null;

    private Timestamp fdatetime = null;

    private Timestamp ffollowup = null;

    private String fintro = null;

    private String fhocontact = null;

    private String freferby = null;

    private String fgebmgr = null;

    private String faction = null;

    private String factionby = null;

    private String frespon = null;

    /**
     * allversion is the only primitive field and defaults to false. It plays no part in equals,
     * toString or clone, so it is lost when an instance is cloned and never appears in the printed
     * form.
     */
    private boolean allversion = false;

    /**
     * Returns the allversion flag of this <tt>Mclntpf</tt>.
     */
    public boolean getAllversion() {
        return allversion;
    }

    /**
     * Sets the <tt>allversion</tt> flag for this <tt>Mclntpf</tt>.
     */
    public void setAllversion(boolean allversion) {
        this.allversion = allversion;
    }

    /**
     * Returns the fcompany associated with this <tt>Mclntpf</tt>.
     */
    public String getFcompany() {
        return this.fcompany;
    }

    /**
     * Sets the <tt>fcompany</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFcompany(String fcompany) {
        this.fcompany = fcompany;
    }

    /**
     * Returns the fprefix associated with this <tt>Mclntpf</tt>.
     */
    public String getFprefix() {
        return this.fprefix;
    }

    /**
     * Sets the <tt>fprefix</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFprefix(String fprefix) {
        this.fprefix = fprefix;
    }

    /**
     * Returns the frecnum associated with this <tt>Mclntpf</tt>.
     */
    public String getFrecnum() {
        return this.frecnum;
    }

    /**
     * Sets the <tt>frecnum</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFrecnum(String frecnum) {
        this.frecnum = frecnum;
    }

    /**
     * Returns the ftranno associated with this <tt>Mclntpf</tt>.
     */
    public Integer getFtranno() {
        return this.ftranno;
    }

    /**
     * Sets the <tt>ftranno</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFtranno(Integer ftranno) {
        this.ftranno = ftranno;
    }

    /**
     * Returns the fsubsidiary1 associated with this <tt>Mclntpf</tt>.
     */
    public String getFsubsidiary1() {
        return this.fsubsidiary1;
    }

    /**
     * Sets the <tt>fsubsidiary1</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFsubsidiary1(String fsubsidiary1) {
        this.fsubsidiary1 = fsubsidiary1;
    }

    /**
     * Returns the fsubsidiary2 associated with this <tt>Mclntpf</tt>.
     */
    public String getFsubsidiary2() {
        return this.fsubsidiary2;
    }

    /**
     * Sets the <tt>fsubsidiary2</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFsubsidiary2(String fsubsidiary2) {
        this.fsubsidiary2 = fsubsidiary2;
    }

    /**
     * Returns the fsubsidiary3 associated with this <tt>Mclntpf</tt>.
     */
    public String getFsubsidiary3() {
        return this.fsubsidiary3;
    }

    /**
     * Sets the <tt>fsubsidiary3</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFsubsidiary3(String fsubsidiary3) {
        this.fsubsidiary3 = fsubsidiary3;
    }

    /**
     * Returns the fclntnum associated with this <tt>Mclntpf</tt>.
     */
    public String getFclntnum() {
        return this.fclntnum;
    }

    /**
     * Sets the <tt>fclntnum</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFclntnum(String fclntnum) {
        this.fclntnum = fclntnum;
    }

    /**
     * Returns the fclnttyp associated with this <tt>Mclntpf</tt>.
     */
    public String getFclnttyp() {
        return this.fclnttyp;
    }

    /**
     * Sets the <tt>fclnttyp</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFclnttyp(String fclnttyp) {
        this.fclnttyp = fclnttyp;
    }

    /**
     * Returns the fclntstatus associated with this <tt>Mclntpf</tt>.
     */
    public String getFclntstatus() {
        return this.fclntstatus;
    }

    /**
     * Sets the <tt>fclntstatus</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFclntstatus(String fclntstatus) {
        this.fclntstatus = fclntstatus;
    }

    /**
     * Returns the fclntname associated with this <tt>Mclntpf</tt>.
     */
    public String getFclntname() {
        return this.fclntname;
    }

    /**
     * Sets the <tt>fclntname</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFclntname(String fclntname) {
        this.fclntname = fclntname;
    }

    /**
     * Returns the fsrctype1 associated with this <tt>Mclntpf</tt>.
     */
    public String getFsrctype1() {
        return this.fsrctype1;
    }

    /**
     * Sets the <tt>fsrctype1</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFsrctype1(String fsrctype1) {
        this.fsrctype1 = fsrctype1;
    }

    /**
     * Returns the fsrctype2 associated with this <tt>Mclntpf</tt>.
     */
    public String getFsrctype2() {
        return this.fsrctype2;
    }

    /**
     * Sets the <tt>fsrctype2</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFsrctype2(String fsrctype2) {
        this.fsrctype2 = fsrctype2;
    }

    /**
     * Returns the fsrcnum1 associated with this <tt>Mclntpf</tt>.
     */
    public String getFsrcnum1() {
        return this.fsrcnum1;
    }

    /**
     * Sets the <tt>fsrcnum1</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFsrcnum1(String fsrcnum1) {
        this.fsrcnum1 = fsrcnum1;
    }

    /**
     * Returns the fsrcnum2 associated with this <tt>Mclntpf</tt>.
     */
    public String getFsrcnum2() {
        return this.fsrcnum2;
    }

    /**
     * Sets the <tt>fsrcnum2</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFsrcnum2(String fsrcnum2) {
        this.fsrcnum2 = fsrcnum2;
    }

    /**
     * Returns the fsrcname1 associated with this <tt>Mclntpf</tt>.
     */
    public String getFsrcname1() {
        return this.fsrcname1;
    }

    /**
     * Sets the <tt>fsrcname1</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFsrcname1(String fsrcname1) {
        this.fsrcname1 = fsrcname1;
    }

    /**
     * Returns the fsrcname2 associated with this <tt>Mclntpf</tt>.
     */
    public String getFsrcname2() {
        return this.fsrcname2;
    }

    /**
     * Sets the <tt>fsrcname2</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFsrcname2(String fsrcname2) {
        this.fsrcname2 = fsrcname2;
    }

    /**
     * Returns the fsrccommpc1 associated with this <tt>Mclntpf</tt>.
     */
    public Double getFsrccommpc1() {
        return this.fsrccommpc1;
    }

    /**
     * Sets the <tt>fsrccommpc1</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFsrccommpc1(Double fsrccommpc1) {
        this.fsrccommpc1 = fsrccommpc1;
    }

    /**
     * Returns the fsrccommpc2 associated with this <tt>Mclntpf</tt>.
     */
    public Double getFsrccommpc2() {
        return this.fsrccommpc2;
    }

    /**
     * Sets the <tt>fsrccommpc2</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFsrccommpc2(Double fsrccommpc2) {
        this.fsrccommpc2 = fsrccommpc2;
    }

    /**
     * Returns the findustry associated with this <tt>Mclntpf</tt>.
     */
    public String getFindustry() {
        return this.findustry;
    }

    /**
     * Sets the <tt>findustry</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFindustry(String findustry) {
        this.findustry = findustry;
    }

    /**
     * Returns the fsalutation associated with this <tt>Mclntpf</tt>.
     */
    public String getFsalutation() {
        return this.fsalutation;
    }

    /**
     * Sets the <tt>fsalutation</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFsalutation(String fsalutation) {
        this.fsalutation = fsalutation;
    }

    /**
     * Returns the fcontact associated with this <tt>Mclntpf</tt>.
     */
    public String getFcontact() {
        return this.fcontact;
    }

    /**
     * Sets the <tt>fcontact</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFcontact(String fcontact) {
        this.fcontact = fcontact;
    }

    /**
     * Returns the fjobposition associated with this <tt>Mclntpf</tt>.
     */
    public String getFjobposition() {
        return this.fjobposition;
    }

    /**
     * Sets the <tt>fjobposition</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFjobposition(String fjobposition) {
        this.fjobposition = fjobposition;
    }

    /**
     * Returns the fphoneno associated with this <tt>Mclntpf</tt>.
     */
    public String getFphoneno() {
        return this.fphoneno;
    }

    /**
     * Sets the <tt>fphoneno</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFphoneno(String fphoneno) {
        this.fphoneno = fphoneno;
    }

    /**
     * Returns the ffaxno associated with this <tt>Mclntpf</tt>.
     */
    public String getFfaxno() {
        return this.ffaxno;
    }

    /**
     * Sets the <tt>ffaxno</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFfaxno(String ffaxno) {
        this.ffaxno = ffaxno;
    }

    /**
     * Returns the femail associated with this <tt>Mclntpf</tt>.
     */
    public String getFemail() {
        return this.femail;
    }

    /**
     * Sets the <tt>femail</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFemail(String femail) {
        this.femail = femail;
    }

    /**
     * Returns the faddrl1 associated with this <tt>Mclntpf</tt>.
     */
    public String getFaddrl1() {
        return this.faddrl1;
    }

    /**
     * Sets the <tt>faddrl1</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFaddrl1(String faddrl1) {
        this.faddrl1 = faddrl1;
    }

    /**
     * Returns the faddrl2 associated with this <tt>Mclntpf</tt>.
     */
    public String getFaddrl2() {
        return this.faddrl2;
    }

    /**
     * Sets the <tt>faddrl2</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFaddrl2(String faddrl2) {
        this.faddrl2 = faddrl2;
    }

    /**
     * Returns the faddrl3 associated with this <tt>Mclntpf</tt>.
     */
    public String getFaddrl3() {
        return this.faddrl3;
    }

    /**
     * Sets the <tt>faddrl3</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFaddrl3(String faddrl3) {
        this.faddrl3 = faddrl3;
    }

    /**
     * Returns the faddrl4 associated with this <tt>Mclntpf</tt>.
     */
    public String getFaddrl4() {
        return this.faddrl4;
    }

    /**
     * Sets the <tt>faddrl4</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFaddrl4(String faddrl4) {
        this.faddrl4 = faddrl4;
    }

    /**
     * Returns the fgroupsize associated with this <tt>Mclntpf</tt>.
     */
    public String getFgroupsize() {
        return this.fgroupsize;
    }

    /**
     * Sets the <tt>fgroupsize</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFgroupsize(String fgroupsize) {
        this.fgroupsize = fgroupsize;
    }

    /**
     * Returns the fexistinsurer1 associated with this <tt>Mclntpf</tt>.
     */
    public String getFexistinsurer1() {
        return this.fexistinsurer1;
    }

    /**
     * Sets the <tt>fexistinsurer1</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFexistinsurer1(String fexistinsurer1) {
        this.fexistinsurer1 = fexistinsurer1;
    }

    /**
     * Returns the fexistinsurer2 associated with this <tt>Mclntpf</tt>.
     */
    public String getFexistinsurer2() {
        return this.fexistinsurer2;
    }

    /**
     * Sets the <tt>fexistinsurer2</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFexistinsurer2(String fexistinsurer2) {
        this.fexistinsurer2 = fexistinsurer2;
    }

    /**
     * Returns the frenewdat associated with this <tt>Mclntpf</tt>.
     */
    public Timestamp getFrenewdat() {
        return this.frenewdat;
    }

    /**
     * Sets the <tt>frenewdat</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFrenewdat(Timestamp frenewdat) {
        this.frenewdat = frenewdat;
    }

    /**
     * Returns the ftotpremccy associated with this <tt>Mclntpf</tt>.
     */
    public String getFtotpremccy() {
        return this.ftotpremccy;
    }

    /**
     * Sets the <tt>ftotpremccy</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFtotpremccy(String ftotpremccy) {
        this.ftotpremccy = ftotpremccy;
    }

    /**
     * Returns the ftotpremsize associated with this <tt>Mclntpf</tt>.
     */
    public Double getFtotpremsize() {
        return this.ftotpremsize;
    }

    /**
     * Sets the <tt>ftotpremsize</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFtotpremsize(Double ftotpremsize) {
        this.ftotpremsize = ftotpremsize;
    }

    /**
     * Returns the fquoted associated with this <tt>Mclntpf</tt>.
     */
    public String getFquoted() {
        return this.fquoted;
    }

    /**
     * Sets the <tt>fquoted</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFquoted(String fquoted) {
        this.fquoted = fquoted;
    }

    /**
     * Returns the fquotstatus associated with this <tt>Mclntpf</tt>.
     */
    public String getFquotstatus() {
        return this.fquotstatus;
    }

    /**
     * Sets the <tt>fquotstatus</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFquotstatus(String fquotstatus) {
        this.fquotstatus = fquotstatus;
    }

    /**
     * Returns the frevreqdat associated with this <tt>Mclntpf</tt>.
     */
    public Timestamp getFrevreqdat() {
        return this.frevreqdat;
    }

    /**
     * Sets the <tt>frevreqdat</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFrevreqdat(Timestamp frevreqdat) {
        this.frevreqdat = frevreqdat;
    }

    /**
     * Returns the fsntquodat associated with this <tt>Mclntpf</tt>.
     */
    public Timestamp getFsntquodat() {
        return this.fsntquodat;
    }

    /**
     * Sets the <tt>fsntquodat</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFsntquodat(Timestamp fsntquodat) {
        this.fsntquodat = fsntquodat;
    }

    /**
     * Returns the fremarks associated with this <tt>Mclntpf</tt>.
     */
    public String getFremarks() {
        return this.fremarks;
    }

    /**
     * Sets the <tt>fremarks</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFremarks(String fremarks) {
        this.fremarks = fremarks;
    }

    /**
     * Returns the fprivate associated with this <tt>Mclntpf</tt>.
     */
    public String getFprivate() {
        return this.fprivate;
    }

    /**
     * Sets the <tt>fprivate</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFprivate(String fprivate) {
        this.fprivate = fprivate;
    }

    /**
     * Returns the fothercover associated with this <tt>Mclntpf</tt>.
     */
    public String getFothercover() {
        return this.fothercover;
    }

    /**
     * Sets the <tt>fothercover</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFothercover(String fothercover) {
        this.fothercover = fothercover;
    }

    /**
     * Returns the fotherreference associated with this <tt>Mclntpf</tt>.
     */
    public String getFotherreference() {
        return this.fotherreference;
    }

    /**
     * Sets the <tt>fotherreference</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFotherreference(String fotherreference) {
        this.fotherreference = fotherreference;
    }

    /**
     * Returns the fhocompany associated with this <tt>Mclntpf</tt>.
     */
    public String getFhocompany() {
        return this.fhocompany;
    }

    /**
     * Sets the <tt>fhocompany</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFhocompany(String fhocompany) {
        this.fhocompany = fhocompany;
    }

    /**
     * Returns the fhocountry associated with this <tt>Mclntpf</tt>.
     */
    public String getFhocountry() {
        return this.fhocountry;
    }

    /**
     * Sets the <tt>fhocountry</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFhocountry(String fhocountry) {
        this.fhocountry = fhocountry;
    }

    /**
     * Returns the fhocontact1 associated with this <tt>Mclntpf</tt>.
     */
    public String getFhocontact1() {
        return this.fhocontact1;
    }

    /**
     * Sets the <tt>fhocontact1</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFhocontact1(String fhocontact1) {
        this.fhocontact1 = fhocontact1;
    }

    /**
     * Returns the fhocontact2 associated with this <tt>Mclntpf</tt>.
     */
    public String getFhocontact2() {
        return this.fhocontact2;
    }

    /**
     * Sets the <tt>fhocontact2</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFhocontact2(String fhocontact2) {
        this.fhocontact2 = fhocontact2;
    }

    /**
     * Returns the fhopooltyp associated with this <tt>Mclntpf</tt>.
     */
    public String getFhopooltyp() {
        return this.fhopooltyp;
    }

    /**
     * Sets the <tt>fhopooltyp</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFhopooltyp(String fhopooltyp) {
        this.fhopooltyp = fhopooltyp;
    }

    /**
     * Returns the fhoexistoffice associated with this <tt>Mclntpf</tt>.
     */
    public String getFhoexistoffice() {
        return this.fhoexistoffice;
    }

    /**
     * Sets the <tt>fhoexistoffice</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFhoexistoffice(String fhoexistoffice) {
        this.fhoexistoffice = fhoexistoffice;
    }

    /**
     * Returns the fhopooledcountries associated with this <tt>Mclntpf</tt>.
     */
    public String getFhopooledcountries() {
        return this.fhopooledcountries;
    }

    /**
     * Sets the <tt>fhopooledcountries</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFhopooledcountries(String fhopooledcountries) {
        this.fhopooledcountries = fhopooledcountries;
    }

    /**
     * Returns the fhohandleby associated with this <tt>Mclntpf</tt>.
     */
    public String getFhohandleby() {
        return this.fhohandleby;
    }

    /**
     * Sets the <tt>fhohandleby</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFhohandleby(String fhohandleby) {
        this.fhohandleby = fhohandleby;
    }

    /**
     * Returns the fuseroffice associated with this <tt>Mclntpf</tt>.
     */
    public String getFuseroffice() {
        return this.fuseroffice;
    }

    /**
     * Sets the <tt>fuseroffice</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFuseroffice(String fuseroffice) {
        this.fuseroffice = fuseroffice;
    }

    /**
     * Returns the fusername associated with this <tt>Mclntpf</tt>.
     */
    public String getFusername() {
        return this.fusername;
    }

    /**
     * Sets the <tt>fusername</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFusername(String fusername) {
        this.fusername = fusername;
    }

    /**
     * Returns the fdatetime associated with this <tt>Mclntpf</tt>.
     */
    public Timestamp getFdatetime() {
        return this.fdatetime;
    }

    /**
     * Sets the <tt>fdatetime</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFdatetime(Timestamp fdatetime) {
        this.fdatetime = fdatetime;
    }

    /**
     * Returns the ffollowup associated with this <tt>Mclntpf</tt>.
     */
    public Timestamp getFfollowup() {
        return this.ffollowup;
    }

    /**
     * Sets the <tt>ffollowup</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFfollowup(Timestamp ffollowup) {
        this.ffollowup = ffollowup;
    }

    /**
     * Returns the fintro associated with this <tt>Mclntpf</tt>.
     */
    public String getFintro() {
        return this.fintro;
    }

    /**
     * Sets the <tt>fintro</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFintro(String fintro) {
        this.fintro = fintro;
    }

    /**
     * Returns the fhocontact associated with this <tt>Mclntpf</tt>.
     */
    public String getFhocontact() {
        return this.fhocontact;
    }

    /**
     * Sets the <tt>fhocontact</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFhocontact(String fhocontact) {
        this.fhocontact = fhocontact;
    }

    /**
     * Returns the freferby associated with this <tt>Mclntpf</tt>.
     */
    public String getFreferby() {
        return this.freferby;
    }

    /**
     * Sets the <tt>freferby</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFreferby(String freferby) {
        this.freferby = freferby;
    }

    /**
     * Returns the fgebmgr associated with this <tt>Mclntpf</tt>.
     */
    public String getFgebmgr() {
        return this.fgebmgr;
    }

    /**
     * Sets the <tt>fgebmgr</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFgebmgr(String fgebmgr) {
        this.fgebmgr = fgebmgr;
    }

    /**
     * Returns the faction associated with this <tt>Mclntpf</tt>.
     */
    public String getFaction() {
        return this.faction;
    }

    /**
     * Sets the <tt>faction</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFaction(String faction) {
        this.faction = faction;
    }

    /**
     * Returns the factionby associated with this <tt>Mclntpf</tt>.
     */
    public String getFactionby() {
        // factionby is part of toString and clone but not of equals. Its setter appears further
        // down, after the frespon accessors.
        return this.factionby;
    }

    /**
     * Returns the frespon associated with this <tt>Mclntpf</tt>.
     */
    public String getFrespon() {
        return this.frespon;
    }

    /**
     * Sets the <tt>frespon</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFrespon(String frespon) {
        this.frespon = frespon;
    }

    /**
     * Sets the <tt>factionby</tt> for this <tt>Mclntpf</tt>.
     */
    public void setFactionby(String factionby) {
        this.factionby = factionby;
    }

    /**
     * Returns a <tt>String</tt> representation of this <tt>Mclntpf</tt>.
     */
    public String toString() {

        // Output has the form class name, then "[", then name:value pairs each followed by "|",
        // then "]". For example, a record with only fcompany set begins
        // "com.jalrarix.gmis.company.bean.Mclntpf[fcompany:" and ends with "userProfile:" followed by
        // its value, "|" and "]". Only the fields appended here are printed. Among those left out
        // are ftranno, fclntnum, fphoneno and ftotpremsize, so two instances that differ only in
        // those fields print identically. A new field must be appended here explicitly to appear
        // in the output.
        StringBuffer buffer = new StringBuffer(this.getClass().getName());
        buffer.append("[");
        buffer.append("fcompany:");
        // Each value goes through the toString(Object) helper inherited from AbstractBaseObject,
        // not through String.valueOf. Any change to null handling in that helper changes every
        // entry printed here.
        buffer.append(this.toString(this.fcompany));
        buffer.append("|");
        buffer.append("fprefix:");
        buffer.append(this.toString(this.fprefix));
        buffer.append("|");
        buffer.append("frecnum:");
        buffer.append(this.toString(this.frecnum));
        buffer.append("|");
        buffer.append("fsubsidiary1:");
        buffer.append(this.toString(this.fsubsidiary1));
        buffer.append("|");
        buffer.append("fsubsidiary2:");
        buffer.append(this.toString(this.fsubsidiary2));
        buffer.append("|");
        buffer.append("fsubsidiary3:");
        buffer.append(this.toString(this.fsubsidiary3));
        buffer.append("|");
        buffer.append("fclnttyp:");
        buffer.append(this.toString(this.fclnttyp));
        buffer.append("|");
        buffer.append("fclntstatus:");
        buffer.append(this.toString(this.fclntstatus));
        buffer.append("|");
        buffer.append("fclntname:");
        buffer.append(this.toString(this.fclntname));
        buffer.append("|");
        buffer.append("fsrctype2:");
        buffer.append(this.toString(this.fsrctype2));
        buffer.append("|");
        buffer.append("fsrcnum1:");
        buffer.append(this.toString(this.fsrcnum1));
        buffer.append("|");
        buffer.append("fsrcnum2:");
        buffer.append(this.toString(this.fsrcnum2));
        buffer.append("|");
        buffer.append("fsrcname2:");
        buffer.append(this.toString(this.fsrcname2));
        buffer.append("|");
        buffer.append("fsrccommpc1:");
        buffer.append(this.toString(this.fsrccommpc1));
        buffer.append("|");
        buffer.append("fsrccommpc2:");
        buffer.append(this.toString(this.fsrccommpc2));
        buffer.append("|");
        buffer.append("fsalutation:");
        buffer.append(this.toString(this.fsalutation));
        buffer.append("|");
        buffer.append("fcontact:");
        buffer.append(this.toString(this.fcontact));
        buffer.append("|");
        buffer.append("fjobposition:");
        buffer.append(this.toString(this.fjobposition));
        buffer.append("|");
        buffer.append("ffaxno:");
        buffer.append(this.toString(this.ffaxno));
        buffer.append("|");
        buffer.append("femail:");
        buffer.append(this.toString(this.femail));
        buffer.append("|");
        buffer.append("faddrl1:");
        buffer.append(this.toString(this.faddrl1));
        buffer.append("|");
        buffer.append("faddrl3:");
        buffer.append(this.toString(this.faddrl3));
        buffer.append("|");
        buffer.append("faddrl4:");
        buffer.append(this.toString(this.faddrl4));
        buffer.append("|");
        buffer.append("fgroupsize:");
        buffer.append(this.toString(this.fgroupsize));
        buffer.append("|");
        buffer.append("fexistinsurer2:");
        buffer.append(this.toString(this.fexistinsurer2));
        buffer.append("|");
        buffer.append("frenewdat:");
        buffer.append(this.toString(this.frenewdat));
        buffer.append("|");
        buffer.append("ftotpremccy:");
        buffer.append(this.toString(this.ftotpremccy));
        buffer.append("|");
        buffer.append("fquoted:");
        buffer.append(this.toString(this.fquoted));
        buffer.append("|");
        buffer.append("fquotstatus:");
        buffer.append(this.toString(this.fquotstatus));
        buffer.append("|");
        buffer.append("frevreqdat:");
        buffer.append(this.toString(this.frevreqdat));
        buffer.append("|");
        buffer.append("fremarks:");
        buffer.append(this.toString(this.fremarks));
        buffer.append("|");
        buffer.append("fprivate:");
        buffer.append(this.toString(this.fprivate));
        buffer.append("|");
        buffer.append("fothercover:");
        buffer.append(this.toString(this.fothercover));
        buffer.append("|");
        buffer.append("fhocompany:");
        buffer.append(this.toString(this.fhocompany));
        buffer.append("|");
        buffer.append("fhocountry:");
        buffer.append(this.toString(this.fhocountry));
        buffer.append("|");
        buffer.append("fhocontact1:");
        buffer.append(this.toString(this.fhocontact1));
        buffer.append("|");
        buffer.append("fhopooltyp:");
        buffer.append(this.toString(this.fhopooltyp));
        buffer.append("|");
        buffer.append("fhoexistoffice:");
        buffer.append(this.toString(this.fhoexistoffice));
        buffer.append("|");
        buffer.append("fhopooledcountries:");
        buffer.append(this.toString(this.fhopooledcountries));
        buffer.append("|");
        buffer.append("fuseroffice:");
        buffer.append(this.toString(this.fuseroffice));
        buffer.append("|");
        buffer.append("fusername:");
        buffer.append(this.toString(this.fusername));
        buffer.append("|");
        buffer.append("fdatetime:");
        buffer.append(this.toString(this.fdatetime));
        buffer.append("|");
        buffer.append("fhocontact:");
        buffer.append(this.toString(this.fhocontact));
        buffer.append("|");
        buffer.append("freferby:");
        buffer.append(this.toString(this.freferby));
        buffer.append("|");
        buffer.append("fgebmgr:");
        buffer.append(this.toString(this.fgebmgr));
        buffer.append("|");
        buffer.append("frespon:");
        buffer.append(this.toString(this.frespon));
        buffer.append("|");
        buffer.append("factionby:");
        buffer.append(this.toString(this.factionby));
        buffer.append("|");
        // jobName and userProfile are inherited from AbstractBaseObject and read directly, so they
        // must remain visible to this subclass. datime is copied by clone but is not printed here.
        buffer.append("jobName:");
        buffer.append(this.toString(jobName));
        buffer.append("|");
        buffer.append("userProfile:");
        buffer.append(this.toString(userProfile));
        buffer.append("|");
        // The last pair also ends with "|", so the text always closes with "|]" rather than with a
        // bare value.
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Builds a new Mclntpf and copies fields through the getters and setters instead of calling
     * super.clone(). The result is therefore always exactly a Mclntpf, even when called on a
     * subclass. Values are copied by reference, so the copy shares the same String, Integer,
     * Double and Timestamp objects as the source. The allversion flag is not copied, so the copy
     * starts with it false whatever the source held. When all four key fields are non-null, the
     * copy equals the source. When any of them is null, it does not.
     */
    public Object clone() {
        Mclntpf object = new Mclntpf();
        object.setFcompany(this.getFcompany());
        object.setFprefix(this.getFprefix());
        object.setFrecnum(this.getFrecnum());
        // Integer and Double are immutable, so sharing these references with the source cannot let
        // either object change the other's value.
        object.setFtranno(this.getFtranno());
        object.setFsubsidiary1(this.getFsubsidiary1());
        object.setFsubsidiary2(this.getFsubsidiary2());
        object.setFsubsidiary3(this.getFsubsidiary3());
        object.setFclntnum(this.getFclntnum());
        object.setFclnttyp(this.getFclnttyp());
        object.setFclntstatus(this.getFclntstatus());
        object.setFclntname(this.getFclntname());
        object.setFsrctype1(this.getFsrctype1());
        object.setFsrctype2(this.getFsrctype2());
        object.setFsrcnum1(this.getFsrcnum1());
        object.setFsrcnum2(this.getFsrcnum2());
        object.setFsrcname1(this.getFsrcname1());
        object.setFsrcname2(this.getFsrcname2());
        object.setFsrccommpc1(this.getFsrccommpc1());
        object.setFsrccommpc2(this.getFsrccommpc2());
        object.setFindustry(this.getFindustry());
        object.setFsalutation(this.getFsalutation());
        object.setFcontact(this.getFcontact());
        object.setFjobposition(this.getFjobposition());
        object.setFphoneno(this.getFphoneno());
        object.setFfaxno(this.getFfaxno());
        object.setFemail(this.getFemail());
        object.setFaddrl1(this.getFaddrl1());
        object.setFaddrl2(this.getFaddrl2());
        object.setFaddrl3(this.getFaddrl3());
        object.setFaddrl4(this.getFaddrl4());
        object.setFgroupsize(this.getFgroupsize());
        object.setFexistinsurer1(this.getFexistinsurer1());
        object.setFexistinsurer2(this.getFexistinsurer2());
        // Timestamp is mutable and only the reference is copied. Calling setTime or setNanos on
        // this value through either object changes it for both.
        object.setFrenewdat(this.getFrenewdat());
        object.setFtotpremccy(this.getFtotpremccy());
        object.setFtotpremsize(this.getFtotpremsize());
        object.setFquoted(this.getFquoted());
        object.setFquotstatus(this.getFquotstatus());
        object.setFrevreqdat(this.getFrevreqdat());
        object.setFsntquodat(this.getFsntquodat());
        object.setFremarks(this.getFremarks());
        object.setFprivate(this.getFprivate());
        object.setFothercover(this.getFothercover());
        object.setFotherreference(this.getFotherreference());
        object.setFhocompany(this.getFhocompany());
        object.setFhocountry(this.getFhocountry());
        object.setFhocontact1(this.getFhocontact1());
        object.setFhocontact2(this.getFhocontact2());
        object.setFhopooltyp(this.getFhopooltyp());
        object.setFhoexistoffice(this.getFhoexistoffice());
        object.setFhopooledcountries(this.getFhopooledcountries());
        object.setFhohandleby(this.getFhohandleby());
        object.setFuseroffice(this.getFuseroffice());
        object.setFusername(this.getFusername());
        object.setFdatetime(this.getFdatetime());
        object.setFfollowup(this.getFfollowup());
        object.setFintro(this.getFintro());
        object.setFhocontact(this.getFhocontact());
        object.setFreferby(this.getFreferby());
        object.setFgebmgr(this.getFgebmgr());
        object.setFaction(this.getFaction());
        object.setFactionby(this.getFactionby());
        object.setFrespon(this.getFrespon());

        // These three values live in AbstractBaseObject and are copied as well, so the clone keeps
        // the same job, user profile and datime as the source.
        object.setJobName(this.getJobName());
        object.setUserProfile(this.getUserProfile());
        object.setDatime(this.getDatime());
        return object;
    }

    /**
     * Two instances are equal only when all four key fields match and the other object is of
     * exactly this class. No other field takes part, so two instances with different client data
     * but the same four key values are equal.
     */
    public boolean equals(Object object) {

        // The instanceof test turns away null and unrelated types before any cast below is
        // attempted. It still admits subclasses, which the class-name check then turns away.
        if (object instanceof Mclntpf) {
            // The key fields of the argument must be non-null. A null in any of them, on either
            // side, makes the result false, because String.equals and Integer.equals return false
            // for a null argument. For example, two instances that both have fcompany "A", fprefix
            // "P", frecnum "1" and ftranno 2 are equal. Changing ftranno to 3 on one of them makes
            // them unequal. An instance whose key fields are still null is not equal to any
            // instance, including itself. The comparison goes by class name rather than instanceof
            // alone, so a subclass instance never equals a Mclntpf even when the key values match.
            return object != null && object.getClass().getName().equals(this.getClass().getName())
                    && ((Mclntpf) object).getFcompany() != null
                    && ((Mclntpf) object).getFcompany().equals(this.getFcompany())
                    && ((Mclntpf) object).getFprefix() != null
                    && ((Mclntpf) object).getFprefix().equals(this.getFprefix())
                    && ((Mclntpf) object).getFrecnum() != null
                    && ((Mclntpf) object).getFrecnum().equals(this.getFrecnum())
                    && ((Mclntpf) object).getFtranno() != null
                    && ((Mclntpf) object).getFtranno().equals(this.getFtranno());
        } else {
            return false;
        }
    }

    /**
     * Returns a hash code built from the same four key fields that equals compares.
     */
    public int hashCode() {
        return Objects.hash(this.fcompany, this.fprefix, this.frecnum, this.ftranno);
    }
}
