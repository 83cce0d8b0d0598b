/*
 * Carries the certificate values of one record to upload. Each value sits in an m_-prefixed
 * private field and is reached only through a get and set pair named without the prefix. Strings
 * start empty and the Integer and Double fields start at the GlobalConstant database defaults, so
 * a value never set reads back as that default rather than null. The setters store whatever they
 * are given, including null, without checks.
 */
package com.jalrarix.policy.cert.bean;

import com.jalrarix.common.GlobalConstant;

/**
 * Unlike KcerpfForFGIMemberList and KcerpfWithPolicy, it extends no base class and defines no
 * toString or equals. Instances therefore use Object's identity equality and default string form.
 */
public class KcerpfForUpload {

  //--  kcerpf field -- 
  private String m_glpolpfx = "";
  /** Company Number */
  private String m_glpolcoy = "";
  /** Policy Type */
  private String m_glptype = "";
  /** Policy Number */
  private String m_glpolnum = "";
  /** Renewal Number */
  private Integer m_glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
  /** Certificate number */
  private String m_glcert = "";
  /** Certificate prefix */
  private String m_glcertpfix = "";
  /** Certificate no. seq */
  private Integer m_glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;
  private String m_glclass = "";
  /** Date of Birth */
  private Integer m_gldbirth = GlobalConstant.DB_DEFAULT_INTEGER;
  /** Surname */
  private String m_glsurname = "";
  /** Given Name */
  private String m_glgivname = "";
  /** Salary */
  private Double m_glsalary = GlobalConstant.DB_DEFAULT_DOUBLE;
  /** Branch */
  private String m_glbranch = "";
  /** Sex */
  private String m_glsex = "";
  private String m_glid = "";
  private String m_glescp = "";
  // -- kcerpf field --
  
  public void setGlpolpfx(String m_glpolpfx) {
    this.m_glpolpfx = m_glpolpfx;
  }

  public void setGlpolcoy(String m_glpolcoy) {
    this.m_glpolcoy = m_glpolcoy;
  }

  public void setGlptype(String m_glptype) {
    this.m_glptype = m_glptype;
  }

  public void setGlpolnum(String m_glpolnum) {
    this.m_glpolnum = m_glpolnum;
  }

  /**
   * Accepts null, which replaces the DB_DEFAULT_INTEGER start value. The same holds for the other
   * Integer setters and for setGlsalary with its Double default.
   */
  public void setGlrenno(Integer m_glrenno) {
    this.m_glrenno = m_glrenno;
  }

  public void setGlcert(String m_glcert) {
    this.m_glcert = m_glcert;
  }

  public void setGlcertpfix(String m_glcertpfix) {
    this.m_glcertpfix = m_glcertpfix;
  }

  public void setGlcertseq(Integer m_glcertseq) {
    this.m_glcertseq = m_glcertseq;
  }

  public void setGlclass(String m_glclass) {
    this.m_glclass = m_glclass;
  }

  public void setGldbirth(Integer m_gldbirth) {
    this.m_gldbirth = m_gldbirth;
  }

  public void setGlsurname(String m_glsurname) {
    this.m_glsurname = m_glsurname;
  }

  public void setGlgivname(String m_glgivname) {
    this.m_glgivname = m_glgivname;
  }

  /**
   * Kept as a Double, so the value carries binary floating-point rounding, unlike the BigDecimal
   * amounts of KcerpfForFGIMemberList.
   */
  public void setGlsalary(Double m_glsalary) {
    this.m_glsalary = m_glsalary;
  }

  public void setGlbranch(String m_glbranch) {
    this.m_glbranch = m_glbranch;
  }

  public void setGlsex(String m_glsex) {
    this.m_glsex = m_glsex;
  }

  public void setGlid(String m_glid) {
    this.m_glid = m_glid;
  }

  public void setGlescp(String m_glescp) {
    this.m_glescp = m_glescp;
  }

 
  /**
   * Getters return the stored reference directly. Since String, Integer and Double are immutable,
   * callers cannot change the bean through them.
   */
  public String getGlpolpfx() {
    return this.m_glpolpfx;
  }

  public String getGlpolcoy() {
    return this.m_glpolcoy;
  }

  public String getGlptype() {
    return this.m_glptype;
  }

  public String getGlpolnum() {
    return this.m_glpolnum;
  }

  public Integer getGlrenno() {
    return this.m_glrenno;
  }

  public String getGlcert() {
    return this.m_glcert;
  }

  public String getGlcertpfix() {
    return this.m_glcertpfix;
  }

  public Integer getGlcertseq() {
    return this.m_glcertseq;
  }

  public String getGlclass() {
    return this.m_glclass;
  }

  public Integer getGldbirth() {
    return this.m_gldbirth;
  }

  public String getGlsurname() {
    return this.m_glsurname;
  }

  public String getGlgivname() {
    return this.m_glgivname;
  }

  public Double getGlsalary() {
    return this.m_glsalary;
  }

  public String getGlbranch() {
    return this.m_glbranch;
  }

  public String getGlsex() {
    return this.m_glsex;
  }

  public String getGlid() {
    return this.m_glid;
  }

  public String getGlescp() {
    return this.m_glescp;
  }
}
