/*
 * Holds one AGLFPF row in memory as private fields, each with a plain getter and setter, and has
 * no logic beyond defaults and equality. Every field starts non-null: text fields as "" and
 * numbers as the shared DB defaults of GlobalConstant, so a fresh record can be read or compared
 * before any setter runs. Callers fill it field by field. equals identifies a record only by
 * agntcoy and agntnum, so those two must be set before records are compared or matched by
 * equality.
 */
package com.jalrarix.agent.bean;

import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * Table: AGLFPF, the licence record of an agent (appointment, termination and expiry dates,
 * commission tables, tax and payment details), keyed by agent company and agent number.
 */
public class Aglfpf
extends AbstractBaseObject
{
    /**
     * Termination and expiry date of a licence that has not ended (the largest AS400 date).
     */
    public static final Integer DEFAULT_EXP_DATE = CoreConstant.DB_DEFAULT_INTEGER_DATE_MAX;

    /**
     * agntcoy and agntnum are the only fields equals reads. Starting them at "" keeps equals from
     * failing on a new record, and two records with neither key set are equal, since "" equals "".
     */
    private String agntcoy = "";
    private String agntnum = "";
    /**
     * Every text field after the keys also starts as "", not null, so string calls on an unset
     * field work and the field reads as empty rather than absent.
     */
    private String termid = "";
    /**
     * Number fields are boxed, so compare them with equals and not ==. On two Integer objects, ==
     * compares identity and can be false for the same value.
     */
    private Integer transactionDate = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer transactionTime = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer user = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer currfrom = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer currto = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer dteapp = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer dtetrm = GlobalConstant.DB_DEFAULT_INTEGER;
    private String trmcde = "";
    private Integer dteexp = GlobalConstant.DB_DEFAULT_INTEGER;
    private String pftflg = "";
    private String rasflg = "";
    private String bcmtab = "";
    private String rcmtab = "";
    private String scmtab = "";
    private String agentClass = "";
    private String ocmtab = "";
    private String reportag = "";
    /**
     * Six fields are Float (ovcpc, sprprc, intcrd, fixprc, tcolprct, zpenprc) and hold single
     * precision. A double copied into one keeps only about seven significant digits, so 12.3456789
     * reads back near 12.345679.
     */
    private Float ovcpc = GlobalConstant.DB_DEFAULT_FLOAT;
    private String taxmeth = "";
    private String irdno = "";
    private String taxcde = "";
    /**
     * taxalw, minsta and tcolmax are the three Double fields and keep double precision.
     */
    private Double taxalw = GlobalConstant.DB_DEFAULT_DOUBLE;
    private String sprschm = "";
    private Float sprprc = GlobalConstant.DB_DEFAULT_FLOAT;
    private String payclt = "";
    private String paymth = "";
    private String payfrq = "";
    private String facthous = "";
    private String bankkey = "";
    private String bankacckey = "";
    private Integer dtepay = GlobalConstant.DB_DEFAULT_INTEGER;
    private String currcode = "";
    private Float intcrd = GlobalConstant.DB_DEFAULT_FLOAT;
    private Float fixprc = GlobalConstant.DB_DEFAULT_FLOAT;
    private String bmaflg = "";
    private String exclAgmt = "";
    private String houseLoan = "";
    private String computerLoan = "";
    private String carLoan = "";
    private String officeRent = "";
    private String otherLoans = "";
    private String aracde = "";
    private Double minsta = GlobalConstant.DB_DEFAULT_DOUBLE;
    private String zrorcode = "";
    private Integer effdate = GlobalConstant.DB_DEFAULT_INTEGER;
    private String tagsusind = "";
    private String tlaglicno = "";
    private Integer tlicexpdt = GlobalConstant.DB_DEFAULT_INTEGER;
    private Float tcolprct = GlobalConstant.DB_DEFAULT_FLOAT;
    private Double tcolmax = GlobalConstant.DB_DEFAULT_DOUBLE;
    private String tsalesunt = "";
    private String prdagent = "";
    private String agccqind = "";
    private String zprmcltn = "";
    private Float zpenprc = GlobalConstant.DB_DEFAULT_FLOAT;
    /**
     * zpenmin and zpenmax are Integer while zpenprc beside them is Float, so code moving values
     * among the three must convert types.
     */
    private Integer zpenmin = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer zpenmax = GlobalConstant.DB_DEFAULT_INTEGER;

    /**
     * Each getter hands back the field itself, and each setter stores its argument unchecked.
     * Strings and boxed numbers are immutable, so sharing them between records cannot change
     * either one.
     */
    public String getAgntcoy(){ return agntcoy; }
    /**
     * A null given here is stored as is. equals then calls agntcoy.equals and throws
     * NullPointerException, so keep the company non-null on records that are compared.
     */
    public void setAgntcoy(String agntcoy){ this.agntcoy = agntcoy; }

    public String getAgntnum(){ return agntnum; }
    /**
     * The same rule holds as for the company. equals reaches agntnum only after the companies
     * match and then calls equals on it, so it must be non-null by then.
     */
    public void setAgntnum(String agntnum){ this.agntnum = agntnum; }

    public String getTermid(){ return termid; }
    public void setTermid(String termid){ this.termid = termid; }

    public Integer getTransactionDate(){ return transactionDate; }
    public void setTransactionDate(Integer transactionDate){ this.transactionDate = transactionDate; }

    public Integer getTransactionTime(){ return transactionTime; }
    public void setTransactionTime(Integer transactionTime){ this.transactionTime = transactionTime; }

    public Integer getUser(){ return user; }
    public void setUser(Integer user){ this.user = user; }

    public Integer getCurrfrom(){ return currfrom; }
    public void setCurrfrom(Integer currfrom){ this.currfrom = currfrom; }

    public Integer getCurrto(){ return currto; }
    public void setCurrto(Integer currto){ this.currto = currto; }

    public Integer getDteapp(){ return dteapp; }
    public void setDteapp(Integer dteapp){ this.dteapp = dteapp; }

    public Integer getDtetrm(){ return dtetrm; }
    public void setDtetrm(Integer dtetrm){ this.dtetrm = dtetrm; }

    public String getTrmcde(){ return trmcde; }
    public void setTrmcde(String trmcde){ this.trmcde = trmcde; }

    public Integer getDteexp(){ return dteexp; }
    /**
     * Like every setter here, this one takes null as well and replaces the default. Unboxing a
     * null Integer later throws NullPointerException.
     */
    public void setDteexp(Integer dteexp){ this.dteexp = dteexp; }

    public String getPftflg(){ return pftflg; }
    public void setPftflg(String pftflg){ this.pftflg = pftflg; }

    public String getRasflg(){ return rasflg; }
    public void setRasflg(String rasflg){ this.rasflg = rasflg; }

    public String getBcmtab(){ return bcmtab; }
    public void setBcmtab(String bcmtab){ this.bcmtab = bcmtab; }

    public String getRcmtab(){ return rcmtab; }
    public void setRcmtab(String rcmtab){ this.rcmtab = rcmtab; }

    public String getScmtab(){ return scmtab; }
    public void setScmtab(String scmtab){ this.scmtab = scmtab; }

    public String getAgentClass(){ return agentClass; }
    public void setAgentClass(String agentClass){ this.agentClass = agentClass; }

    public String getOcmtab(){ return ocmtab; }
    public void setOcmtab(String ocmtab){ this.ocmtab = ocmtab; }

    public String getReportag(){ return reportag; }
    public void setReportag(String reportag){ this.reportag = reportag; }

    public Float getOvcpc(){ return ovcpc; }
    public void setOvcpc(Float ovcpc){ this.ovcpc = ovcpc; }

    public String getTaxmeth(){ return taxmeth; }
    public void setTaxmeth(String taxmeth){ this.taxmeth = taxmeth; }

    public String getIrdno(){ return irdno; }
    public void setIrdno(String irdno){ this.irdno = irdno; }

    public String getTaxcde(){ return taxcde; }
    public void setTaxcde(String taxcde){ this.taxcde = taxcde; }

    public Double getTaxalw(){ return taxalw; }
    public void setTaxalw(Double taxalw){ this.taxalw = taxalw; }

    public String getSprschm(){ return sprschm; }
    public void setSprschm(String sprschm){ this.sprschm = sprschm; }

    public Float getSprprc(){ return sprprc; }
    public void setSprprc(Float sprprc){ this.sprprc = sprprc; }

    public String getPayclt(){ return payclt; }
    public void setPayclt(String payclt){ this.payclt = payclt; }

    public String getPaymth(){ return paymth; }
    public void setPaymth(String paymth){ this.paymth = paymth; }

    public String getPayfrq(){ return payfrq; }
    public void setPayfrq(String payfrq){ this.payfrq = payfrq; }

    public String getFacthous(){ return facthous; }
    public void setFacthous(String facthous){ this.facthous = facthous; }

    public String getBankkey(){ return bankkey; }
    public void setBankkey(String bankkey){ this.bankkey = bankkey; }

    public String getBankacckey(){ return bankacckey; }
    public void setBankacckey(String bankacckey){ this.bankacckey = bankacckey; }

    public Integer getDtepay(){ return dtepay; }
    public void setDtepay(Integer dtepay){ this.dtepay = dtepay; }

    public String getCurrcode(){ return currcode; }
    public void setCurrcode(String currcode){ this.currcode = currcode; }

    public Float getIntcrd(){ return intcrd; }
    public void setIntcrd(Float intcrd){ this.intcrd = intcrd; }

    public Float getFixprc(){ return fixprc; }
    public void setFixprc(Float fixprc){ this.fixprc = fixprc; }

    public String getBmaflg(){ return bmaflg; }
    public void setBmaflg(String bmaflg){ this.bmaflg = bmaflg; }

    public String getExclAgmt(){ return exclAgmt; }
    public void setExclAgmt(String exclAgmt){ this.exclAgmt = exclAgmt; }

    public String getHouseLoan(){ return houseLoan; }
    public void setHouseLoan(String houseLoan){ this.houseLoan = houseLoan; }

    public String getComputerLoan(){ return computerLoan; }
    public void setComputerLoan(String computerLoan){ this.computerLoan = computerLoan; }

    public String getCarLoan(){ return carLoan; }
    public void setCarLoan(String carLoan){ this.carLoan = carLoan; }

    public String getOfficeRent(){ return officeRent; }
    public void setOfficeRent(String officeRent){ this.officeRent = officeRent; }

    public String getOtherLoans(){ return otherLoans; }
    public void setOtherLoans(String otherLoans){ this.otherLoans = otherLoans; }

    public String getAracde(){ return aracde; }
    public void setAracde(String aracde){ this.aracde = aracde; }

    public Double getMinsta(){ return minsta; }
    public void setMinsta(Double minsta){ this.minsta = minsta; }

    public String getZrorcode(){ return zrorcode; }
    public void setZrorcode(String zrorcode){ this.zrorcode = zrorcode; }

    public Integer getEffdate(){ return effdate; }
    public void setEffdate(Integer effdate){ this.effdate = effdate; }

    public String getTagsusind(){ return tagsusind; }
    public void setTagsusind(String tagsusind){ this.tagsusind = tagsusind; }

    public String getTlaglicno(){ return tlaglicno; }
    public void setTlaglicno(String tlaglicno){ this.tlaglicno = tlaglicno; }

    public Integer getTlicexpdt(){ return tlicexpdt; }
    public void setTlicexpdt(Integer tlicexpdt){ this.tlicexpdt = tlicexpdt; }

    public Float getTcolprct(){ return tcolprct; }
    public void setTcolprct(Float tcolprct){ this.tcolprct = tcolprct; }

    public Double getTcolmax(){ return tcolmax; }
    public void setTcolmax(Double tcolmax){ this.tcolmax = tcolmax; }

    public String getTsalesunt(){ return tsalesunt; }
    public void setTsalesunt(String tsalesunt){ this.tsalesunt = tsalesunt; }

    public String getPrdagent(){ return prdagent; }
    public void setPrdagent(String prdagent){ this.prdagent = prdagent; }

    public String getAgccqind(){ return agccqind; }
    public void setAgccqind(String agccqind){ this.agccqind = agccqind; }

    public String getZprmcltn(){ return zprmcltn; }
    public void setZprmcltn(String zprmcltn){ this.zprmcltn = zprmcltn; }

    public Float getZpenprc(){ return zpenprc; }
    public void setZpenprc(Float zpenprc){ this.zpenprc = zpenprc; }

    public Integer getZpenmin(){ return zpenmin; }
    public void setZpenmin(Integer zpenmin){ this.zpenmin = zpenmin; }

    public Integer getZpenmax(){ return zpenmax; }
    public void setZpenmax(Integer zpenmax){ this.zpenmax = zpenmax; }

    /**
     * Two records are equal when they are of the same class and have the same agent company and
     * agent number.
     */
    public boolean equals(Object obj)
    {
        // The instanceof test rejects null and unrelated types. The class-name test also rejects a
        // subclass of Aglfpf, or this record compared with a subclass, because their runtime class
        // names differ even when both keys match.
        if (!(obj instanceof Aglfpf) || !obj.getClass().getName().equals(getClass().getName()))
        {
            return false;
        }
        // The cast cannot fail after the checks above.
        Aglfpf other = (Aglfpf) obj;
        // Only the keys count, with no trimming or case folding. Company "1" with number "00012"
        // equals another such record whatever their other fields hold, but "00012 " and "00012"
        // differ.
        return agntcoy.equals(other.getAgntcoy()) && agntnum.equals(other.getAgntnum());
    }
}
