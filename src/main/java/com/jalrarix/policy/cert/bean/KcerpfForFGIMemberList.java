/*
 * Holds one member row for the FGI member list: record fields copied from a certificate row,
 * client fields copied from a Clntpf, the amounts as BigDecimal values, and string fields that
 * hold their display form. A caller fills the record fields and the BigDecimal amounts through
 * setters, then calls formatForFGIMemberList, which derives gender, dateOfBirth, benefit and the
 * three amount strings from them. Until that call those display fields keep their empty defaults.
 * setClntpf copies the client fields in one step and does nothing for a null client. Two beans are
 * equal only when they are the same object.
 */
package com.jalrarix.policy.cert.bean;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.sys.util.SysItemcodeUtil;

import java.math.BigDecimal;

/**
 * Extends AbstractBaseObject, which supplies the log field used in formatForFGIMemberList, since
 * no such field is declared here.
 */
public class KcerpfForFGIMemberList
    extends AbstractBaseObject {
  /**
   * Constant for Company Number
   */
  public static final String T3582_COMPANY_NUMBER = Resource.getProperty("T3582_COMPANY_NUMBER");  
  /**
   * Both property lookups run once, when the class is initialised. formatForFGIMemberList passes
   * this value as the table for the gender description lookup and T3582_COMPANY_NUMBER as the
   * company.
   */
  public static final String CERT_SEX_TABLE = Resource.getProperty("CERT_SEX_TABLE");  
  /**
   * Start value of every BigDecimal amount, so formatForFGIMemberList can add and format amounts
   * that were never set.
   */
  private static final BigDecimal ZERO = BigDecimal.valueOf(0);

  /**
   * Display fields start empty. gender, dateOfBirth, benefit and the three amount strings are
   * overwritten by formatForFGIMemberList. locationUnit, category, employeeId and both name fields
   * change only through their setters.
   */
  private String locationUnit = "";
  private String category = "";
  private String employeeId = "";
  private String employeeFirstName = "";
  private String employeeSecondName = "";
  private String gender = "";
  private String dateOfBirth = "";
  private String benefit = "";
  /**
   * Formatted copy of bdSumAssuredRequested, written by formatForFGIMemberList with the Kptxpf sum
   * assured pattern.
   */
  private String sumAssuredRequested = "";
  private String sumAssuredOffered = "";
  private String premium = "";

  private Integer intDateOfBirth = GlobalConstant.DB_DEFAULT_INTEGER;
  /**
   * Any value set here is replaced by formatForFGIMemberList with bdSumAssuredOffered plus
   * bdSumAssuredOS.
   */
  private BigDecimal bdSumAssuredRequested = ZERO;
  private BigDecimal bdSumAssuredOffered = ZERO;
  /**
   * Added to bdSumAssuredOffered to give the requested amount. Both must be non-null when
   * formatting, since BigDecimal.add rejects a null argument.
   */
  private BigDecimal bdSumAssuredOS = ZERO;
  private BigDecimal bdPremium = ZERO;

  // ----- START OF KCERPF Field----------------------------------------------
  private String glpolpfx = "";
  /**
   * Of these record fields, formatForFGIMemberList reads only glsex, gldbirth and glplan. The rest
   * are carried for callers and appear in toString.
   */
  private String glpolcoy = "";
  private String glpolnum = "";
  private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
  private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
  private String glccrnum = "";
  private String glcert = "";
  private String glcertpfix = "";
  private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;
  private String glbranch = "";
  private String gldepart = "";
  private String glclntnum = "";
  private String glsurname = "";
  private String glgivname = "";
  private Integer glccdate = GlobalConstant.DB_DEFAULT_INTEGER;
  private Integer glcrdate = GlobalConstant.DB_DEFAULT_INTEGER;
  private String glclass = "";
  private String glescp = "";
  private Double glsalary = GlobalConstant.DB_DEFAULT_DOUBLE;
  /**
   * Kept as an integer. formatForFGIMemberList formats it only after its decimal string passes
   * DateUtil's AS400 date format check.
   */
  private Integer gldbirth = GlobalConstant.DB_DEFAULT_INTEGER;
  private String glsex = "";
  private String glmarital = "";
  private Integer glcurrfrom = GlobalConstant.DB_DEFAULT_INTEGER;
  private Integer glcurrto = GlobalConstant.DB_DEFAULT_INTEGER;
  private String glptype = "";
  private String glclntcoy = "";
  private String glclntpfx = "";
  private String glplan = "";
  // ----- END OF KCERPF Field------------------------------------------------

  // ----- START OF CLNTPF Field----------------------------------------------
  private String clntpfx = "";
  /**
   * Client fields are filled only through setClntpf or their own setters, and toString leaves them
   * out.
   */
  private String clntcoy = "";
  private String clntnum = "";
  private String clttype = "";
  private String surname = "";
  private String givname = "";
  private String servbrh = "";
  private String lsurname = "";
  private String lgivname = "";
  // ----- END OF CLNTPF Field------------------------------------------------  

  // ----- START OF Getter ---------------------------------------------------
  public String getLocationUnit() {
    return locationUnit;
  }

  public String getCategory() {
    return category;
  }

  public String getEmployeeId() {
    return employeeId;
  }

  public String getEmployeeFirstName() {
    return employeeFirstName;
  }

  public String getEmployeeSecondName() {
    return employeeSecondName;
  }

  public String getGender() {
    return gender;
  }

  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public String getBenefit() {
    return benefit;
  }

  public String getSumAssuredRequested() {
    return sumAssuredRequested;
  }

  public String getSumAssuredOffered() {
    return sumAssuredOffered;
  }

  public String getPremium() {
    return premium;
  }

  public Integer getIntDateOfBirth() {
    return intDateOfBirth;
  }

  public BigDecimal getBdSumAssuredRequested() {
    return bdSumAssuredRequested;
  }

  public BigDecimal getBdSumAssuredOffered() {
    return bdSumAssuredOffered;
  }

  public BigDecimal getBdSumAssuredOS() {
    return bdSumAssuredOS;
  }

  public BigDecimal getBdPremium() {
    return bdPremium;
  }

  public String getGlpolpfx() {
    return glpolpfx;
  }

  public String getGlpolcoy() {
    return glpolcoy;
  }

  public String getGlpolnum() {
    return glpolnum;
  }

  public Integer getGltranno() {
    return gltranno;
  }

  public Integer getGlrenno() {
    return glrenno;
  }

  public String getGlccrnum() {
    return glccrnum;
  }

  public String getGlcert() {
    return glcert;
  }

  public String getGlcertpfix() {
    return glcertpfix;
  }

  public Integer getGlcertseq() {
    return glcertseq;
  }

  public String getGlbranch() {
    return glbranch;
  }

  public String getGldepart() {
    return gldepart;
  }

  public String getGlclntnum() {
    return glclntnum;
  }

  public String getGlsurname() {
    return glsurname;
  }

  public String getGlgivname() {
    return glgivname;
  }

  public Integer getGlccdate() {
    return glccdate;
  }

  public Integer getGlcrdate() {
    return glcrdate;
  }

  public String getGlclass() {
    return glclass;
  }

  public String getGlescp() {
    return glescp;
  }

  public Double getGlsalary() {
    return glsalary;
  }

  public Integer getGldbirth() {
    return gldbirth;
  }

  public String getGlsex() {
    return glsex;
  }

  public String getGlmarital() {
    return glmarital;
  }

  public Integer getGlcurrfrom() {
    return glcurrfrom;
  }

  public Integer getGlcurrto() {
    return glcurrto;
  }

  public String getGlptype() {
    return glptype;
  }

  public String getGlclntcoy() {
    return glclntcoy;
  }

  public String getGlclntpfx() {
    return glclntpfx;
  }

  public String getGlplan() {
    return glplan;
  }

  public String getClntpfx() {
    return clntpfx;
  }

  public String getClntcoy() {
    return clntcoy;
  }

  public String getClntnum() {
    return clntnum;
  }

  public String getClttype() {
    return clttype;
  }

  public String getSurname() {
    return surname;
  }

  public String getGivname() {
    return givname;
  }

  public String getServbrh() {
    return servbrh;
  }

  public String getLsurname() {
    return lsurname;
  }

  public String getLgivname() {
    return lgivname;
  }
  // ----- END OF Getter ---------------------------------------------------

  // ----- START OF Setter ---------------------------------------------------
  public void setLocationUnit(String locationUnit) {
    this.locationUnit = locationUnit;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setEmployeeId(String employeeId) {
    this.employeeId = employeeId;
  }

  public void setEmployeeFirstName(String employeeFirstName) {
    this.employeeFirstName = employeeFirstName;
  }

  public void setEmployeeSecondName(String employeeSecondName) {
    this.employeeSecondName = employeeSecondName;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public void setDateOfBirth(String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public void setBenefit(String benefit) {
    this.benefit = benefit;
  }

  public void setSumAssuredRequested(String sumAssuredRequested) {
    this.sumAssuredRequested = sumAssuredRequested;
  }

  public void setSumAssuredOffered(String sumAssuredOffered) {
    this.sumAssuredOffered = sumAssuredOffered;
  }

  public void setPremium(String premium) {
    this.premium = premium;
  }

  public void setIntDateOfBirth(Integer intDateOfBirth) {
    this.intDateOfBirth = intDateOfBirth;
  }

  public void setBdSumAssuredRequested(BigDecimal bdSumAssuredRequested) {
    this.bdSumAssuredRequested = bdSumAssuredRequested;
  }

  /**
   * Must be set before formatForFGIMemberList, which formats it as the offered amount and also
   * uses it as the base of the requested amount.
   */
  public void setBdSumAssuredOffered(BigDecimal bdSumAssuredOffered) {
    this.bdSumAssuredOffered = bdSumAssuredOffered;
  }

  /**
   * Must be set before formatForFGIMemberList, which adds it to the offered amount. It is not
   * formatted on its own.
   */
  public void setBdSumAssuredOS(BigDecimal bdSumAssuredOS) {
    this.bdSumAssuredOS = bdSumAssuredOS;
  }

  public void setBdPremium(BigDecimal bdPremium) {
    this.bdPremium = bdPremium;
  }

  public void setGlpolpfx(String glpolpfx) {
    this.glpolpfx = glpolpfx;
  }

  public void setGlpolcoy(String glpolcoy) {
    this.glpolcoy = glpolcoy;
  }

  public void setGlpolnum(String glpolnum) {
    this.glpolnum = glpolnum;
  }

  public void setGltranno(Integer gltranno) {
    this.gltranno = gltranno;
  }

  public void setGlrenno(Integer glrenno) {
    this.glrenno = glrenno;
  }

  public void setGlccrnum(String glccrnum) {
    this.glccrnum = glccrnum;
  }

  public void setGlcert(String glcert) {
    this.glcert = glcert;
  }

  public void setGlcertpfix(String glcertpfix) {
    this.glcertpfix = glcertpfix;
  }

  public void setGlcertseq(Integer glcertseq) {
    this.glcertseq = glcertseq;
  }

  public void setGlbranch(String glbranch) {
    this.glbranch = glbranch;
  }

  public void setGldepart(String gldepart) {
    this.gldepart = gldepart;
  }

  public void setGlclntnum(String glclntnum) {
    this.glclntnum = glclntnum;
  }

  public void setGlsurname(String glsurname) {
    this.glsurname = glsurname;
  }

  public void setGlgivname(String glgivname) {
    this.glgivname = glgivname;
  }

  public void setGlccdate(Integer glccdate) {
    this.glccdate = glccdate;
  }

  public void setGlcrdate(Integer glcrdate) {
    this.glcrdate = glcrdate;
  }

  public void setGlclass(String glclass) {
    this.glclass = glclass;
  }

  public void setGlescp(String glescp) {
    this.glescp = glescp;
  }

  public void setGlsalary(Double glsalary) {
    this.glsalary = glsalary;
  }

  public void setGldbirth(Integer gldbirth) {
    this.gldbirth = gldbirth;
  }

  public void setGlsex(String glsex) {
    this.glsex = glsex;
  }

  public void setGlmarital(String glmarital) {
    this.glmarital = glmarital;
  }

  public void setGlcurrfrom(Integer glcurrfrom) {
    this.glcurrfrom = glcurrfrom;
  }

  public void setGlcurrto(Integer glcurrto) {
    this.glcurrto = glcurrto;
  }

  public void setGlptype(String glptype) {
    this.glptype = glptype;
  }

  public void setGlclntcoy(String glclntcoy) {
    this.glclntcoy = glclntcoy;
  }

  public void setGlclntpfx(String glclntpfx) {
    this.glclntpfx = glclntpfx;
  }

  public void setGlplan(String glplan) {
    this.glplan = glplan;
  }

  public void setClntpfx(String clntpfx) {
    this.clntpfx = clntpfx;
  }

  public void setClntcoy(String clntcoy) {
    this.clntcoy = clntcoy;
  }

  public void setClntnum(String clntnum) {
    this.clntnum = clntnum;
  }

  public void setClttype(String clttype) {
    this.clttype = clttype;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  public void setGivname(String givname) {
    this.givname = givname;
  }

  public void setServbrh(String servbrh) {
    this.servbrh = servbrh;
  }

  public void setLsurname(String lsurname) {
    this.lsurname = lsurname;
  }

  public void setLgivname(String lgivname) {
    this.lgivname = lgivname;
  }
  // ----- END OF Setter ---------------------------------------------------

  public String toString() {
    // Lists the display, amount and record fields in declaration order, separated by '|'. Each
    // Integer, Double and BigDecimal field is rendered through its own toString(), so those fields
    // must be non-null here, as they are by default.
    StringBuffer buffer = new StringBuffer();
    buffer.append(this.getClass().getName());
    buffer.append("[locationUnit:").append(locationUnit);
    buffer.append("|category:").append(category);
    buffer.append("|employeeId:").append(employeeId);
    buffer.append("|employeeFirstName:").append(employeeFirstName);
    buffer.append("|employeeSecondName:").append(employeeSecondName);
    buffer.append("|gender:").append(gender);
    buffer.append("|dateOfBirth:").append(dateOfBirth);
    buffer.append("|benefit:").append(benefit);
    buffer.append("|sumAssuredRequested:")
        .append(sumAssuredRequested.toString());
    buffer.append("|sumAssuredOffered:").append(sumAssuredOffered.toString());
    buffer.append("|premium:").append(premium.toString());
    buffer.append("|intDateOfBirth:").append(intDateOfBirth.toString());
    buffer.append("|bdSumAssuredRequested:")
        .append(bdSumAssuredRequested.toString());
    buffer.append("|bdSumAssuredOffered:").append(
        bdSumAssuredOffered.toString());
    buffer.append("|bdSumAssuredOS:").append(bdSumAssuredOS.toString());
    buffer.append("|bdPremium:").append(bdPremium.toString());
    buffer.append("|glpolpfx:").append(glpolpfx);
    buffer.append("|glpolcoy:").append(glpolcoy);
    buffer.append("|glpolnum:").append(glpolnum);
    buffer.append("|gltranno:").append(gltranno.toString());
    buffer.append("|glrenno:").append(glrenno.toString());
    buffer.append("|glccrnum:").append(glccrnum);
    buffer.append("|glcert:").append(glcert);
    buffer.append("|glcertpfix:").append(glcertpfix);
    buffer.append("|glcertseq:").append(glcertseq.toString());
    buffer.append("|glbranch:").append(glbranch);
    buffer.append("|gldepart:").append(gldepart);
    buffer.append("|glclntnum:").append(glclntnum);
    buffer.append("|glsurname:").append(glsurname);
    buffer.append("|glgivname:").append(glgivname);
    buffer.append("|glccdate:").append(glccdate.toString());
    buffer.append("|glcrdate:").append(glcrdate.toString());
    buffer.append("|glclass:").append(glclass);
    buffer.append("|glescp:").append(glescp);
    buffer.append("|glsalary:").append(glsalary.toString());
    buffer.append("|gldbirth:").append(gldbirth.toString());
    buffer.append("|glsex:").append(glsex);
    buffer.append("|glmarital:").append(glmarital);
    buffer.append("|glcurrfrom:").append(glcurrfrom.toString());
    buffer.append("|glcurrto:").append(glcurrto.toString());
    buffer.append("|glptype:").append(glptype);
    buffer.append("|glclntcoy:").append(glclntcoy);
    buffer.append("|glclntpfx:").append(glclntpfx);
    buffer.append("|glplan:").append(glplan);
    buffer.append("|]");
    return buffer.toString();
  }

  public Object clone() {
    return null;
  }

  /**
   * Identity comparison, so two distinct beans with the same field values are not equal.
   */
  public boolean equals(Object o) {
    return this == o;
  }

  /**
   * format for FGI member list
   * 
   * @param context SessionContext
   * @param sysItemcodeUtil SysItemcodeUtil
   * @throws ApplicationException
   */
  public void formatForFGIMemberList(SessionContext context, SysItemcodeUtil sysItemcodeUtil) throws ApplicationException {
    // Any ApplicationException from the helpers passes through unchanged. Every other Exception is
    // logged and wrapped under the message key report.cert.E00003, so callers see only
    // ApplicationException. The gender description is looked up from glsex, with the table and
    // company taken from the two class constants.
    try {

      /*Format GENDER*/
      gender = sysItemcodeUtil.getItemDesc(CERT_SEX_TABLE, glsex, "S", null, T3582_COMPANY_NUMBER);

      /*Format Born Date*/
      if((ObjUtil.isNull(gldbirth)) || (!DateUtil.isInAS400DateFormat(gldbirth.toString())) ){
        // Reached when gldbirth is null or its decimal string is not in AS400 date format. The
        // null test comes first in the short-circuit ||, so toString() is never called on null,
        // and the row shows a blank date instead of failing.
        this.dateOfBirth = "";
      }else{
        // Only a value that passed the AS400 format check reaches the print formatter.
        this.dateOfBirth = DateUtil.formatDateToPrintFormat(gldbirth);
      }
      
      /*Format BENEFIT*/
      benefit = glplan;

      /*Format SUM ASSURED REQUESTED*/
      bdSumAssuredRequested = bdSumAssuredOffered.add(bdSumAssuredOS);
      // The requested amount is derived just above as offered plus OS. For example, offered 100000
      // and OS 50000 give 150000. It is formatted with the same Kptxpf sum assured pattern as the
      // offered amount, while the premium uses Kptxpf's separate premium pattern.
      sumAssuredRequested = TextUtil.formatBigDecimal(bdSumAssuredRequested, Kptxpf.NUMBER_FORMAT_SUMGLNEWSA);
      sumAssuredOffered = TextUtil.formatBigDecimal(bdSumAssuredOffered, Kptxpf.NUMBER_FORMAT_SUMGLNEWSA);
      premium = TextUtil.formatBigDecimal(bdPremium, Kptxpf.NUMBER_FORMAT_SUMGLNEWPREM);

    } catch (ApplicationException ex) {
      // Rethrown as is, so its own message key is kept rather than replaced by the generic one
      // below.
      throw ex;
    } catch (Exception ex) {
      // The cause is logged and also chained into the new exception, so its stack trace survives
      // in both places.
      log.error(ex, ex);
      throw new ApplicationException("report.cert.E00003", ex);
    }
  }

  /**
   * Copies the client fields from the given Clntpf, if it is not null.
   * @param clntpf
   */
  public void setClntpf(Clntpf clntpf) {
    // A null client leaves all nine client fields at their current values, empty strings by
    // default. Otherwise each value is copied as its getter returns it, so a null getter result
    // replaces the empty default with null.
    if (!ObjUtil.isNull(clntpf)) {
      this.clntpfx = clntpf.getClntpfx();
      this.clntcoy = clntpf.getClntcoy();
      this.clntnum = clntpf.getClntnum();
      this.clttype = clntpf.getClttype();
      this.surname = clntpf.getSurname();
      this.givname = clntpf.getGivname();
      this.servbrh = clntpf.getServbrh();
      this.lsurname = clntpf.getLsurname();
      this.lgivname = clntpf.getLgivname();
    }
  }
}
