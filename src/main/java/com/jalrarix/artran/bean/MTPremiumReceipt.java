/*
 * Holds in flat fields the values of three related records, Krthpf, Krttpf and Kintpf, and
 * converts between the flat form and the three bean objects. Each bean getter creates its bean on
 * first use, then overwrites the bean's mapped fields from the flat fields on every call. Each
 * bean setter copies the bean's mapped fields into the flat fields and keeps the bean itself. Key
 * fields are shared between the mappings, so whichever setter runs last decides them. equals
 * compares the three refreshed beans, and clone copies the flat fields and then the cached beans.
 */
package com.jalrarix.artran.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.policy.invoice.bean.Kintpf;

public class MTPremiumReceipt extends AbstractBaseObject{

  /**
   * Together with glreccoy and glrecnum, this key goes into both Krthpf and Krttpf, and either
   * bean setter overwrites it. The three also form getKrthpfKey.
   */
  private String glrecpfx="";
  private String glreccoy="";
  private String glrecnum="";
  /**
   * The payer fields and glchqnum through glcheckamt map to Krthpf only.
   */
  private String glpayrpfx="";
  private String glpayrcoy="";
  private String glpayrnum="";
  private String glchqnum="";
  private Integer glprtrdate=GlobalConstant.DB_DEFAULT_INTEGER;
  private Integer glrecdate=GlobalConstant.DB_DEFAULT_INTEGER;
  private Double glcheckamt=GlobalConstant.DB_DEFAULT_DOUBLE;

  // KRTTPF Invoice
  private String glinvpfx="";
  /**
   * With glinvpfx and glinvnum, this key is written into both Krttpf and Kintpf, so setKrttpf and
   * setKintpf each overwrite it.
   */
  private String glinvcoy="";
  private String glinvnum="";

  /**
   * Everything from glplan through gltax10 maps to Kintpf only.
   */
  private String glplan="";
  private Double glnewprem = GlobalConstant.DB_DEFAULT_DOUBLE;
  private Double glexprem = GlobalConstant.DB_DEFAULT_DOUBLE;
  /**
   * The ten codes pair with the ten gltax amounts by suffix. getGltaxcdeArray and getGltaxArray
   * keep that pairing at equal indexes, so code 03 and amount 03 both sit at index 2.
   */
  private String gltaxcde01 = "";
  private String gltaxcde02 = "";
  private String gltaxcde03 = "";
  private String gltaxcde04 = "";
  private String gltaxcde05 = "";
  private String gltaxcde06 = "";
  private String gltaxcde07 = "";
  private String gltaxcde08 = "";
  private String gltaxcde09 = "";
  private String gltaxcde10 = "";
  private Double gltax01 = GlobalConstant.DB_DEFAULT_DOUBLE;
  private Double gltax02 = GlobalConstant.DB_DEFAULT_DOUBLE;
  private Double gltax03 = GlobalConstant.DB_DEFAULT_DOUBLE;
  private Double gltax04 = GlobalConstant.DB_DEFAULT_DOUBLE;
  private Double gltax05 = GlobalConstant.DB_DEFAULT_DOUBLE;
  private Double gltax06 = GlobalConstant.DB_DEFAULT_DOUBLE;
  private Double gltax07 = GlobalConstant.DB_DEFAULT_DOUBLE;
  private Double gltax08 = GlobalConstant.DB_DEFAULT_DOUBLE;
  private Double gltax09 = GlobalConstant.DB_DEFAULT_DOUBLE;
  private Double gltax10 = GlobalConstant.DB_DEFAULT_DOUBLE;
  /**
   * Declared apart from the other Krthpf fields, but getKrthpf and setKrthpf carry the cheque
   * date, the draw date and gldrwon.
   */
  private Integer glchqdate = GlobalConstant.DB_DEFAULT_INTEGER;
  private Integer gldrwdate = GlobalConstant.DB_DEFAULT_INTEGER;
  private String gldrwon = "";
  /**
   * Lives only on this object. No bean getter or setter reads or writes it, and equals ignores it.
   */
  private String glplandes = "";

  /**
   * The product term and period fields are likewise outside every bean mapping and outside equals.
   */
  private Integer productTerm = GlobalConstant.DB_DEFAULT_INTEGER;
  private String productPeriodFrom = "";
  private String productPeriodTo = "";

  /**
   * Cached bean instances, null until the matching getter or setter first runs. The getters return
   * the same instance each time, so a caller holding a returned bean sees later refreshes made by
   * another getter call.
   */
  private Krthpf krthpf = null;
  private Krttpf krttpf = null;
  private Kintpf kintpf = null;

  public String getGlrecpfx() {
    return glrecpfx;
  }

  public String getGlreccoy() {
    return glreccoy;
  }

  public String getGlrecnum() {
    return glrecnum;
  }

  public String getGlpayrpfx() {
    return glpayrpfx;
  }

  public String getGlpayrcoy() {
    return glpayrcoy;
  }

  public String getGlpayrnum() {
    return glpayrnum;
  }

  public String getGlchqnum() {
    return glchqnum;
  }

  public Integer getGlprtrdate() {
    return glprtrdate;
  }

  public Integer getGlrecdate() {
    return glrecdate;
  }

  public Double getGlcheckamt() {
    return glcheckamt;
  }

  public String getGlinvpfx() {
    return glinvpfx;
  }

  public String getGlinvcoy() {
    return glinvcoy;
  }

  public String getGlinvnum() {
    return glinvnum;
  }

  public String getGlplan() {
    return glplan;
  }

  public Double getGlnewprem() {
    return glnewprem;
  }

  public Double getGlexprem() {
    return glexprem;
  }

  public String getGltaxcde01() {
    return gltaxcde01;
  }

  public String getGltaxcde02() {
    return gltaxcde02;
  }

  public String getGltaxcde03() {
    return gltaxcde03;
  }

  public String getGltaxcde04() {
    return gltaxcde04;
  }

  public String getGltaxcde05() {
    return gltaxcde05;
  }

  public String getGltaxcde06() {
    return gltaxcde06;
  }

  public String getGltaxcde07() {
    return gltaxcde07;
  }

  public String getGltaxcde08() {
    return gltaxcde08;
  }

  public String getGltaxcde09() {
    return gltaxcde09;
  }

  public String getGltaxcde10() {
    return gltaxcde10;
  }

  public Double getGltax01() {
    return gltax01;
  }

  public Double getGltax02() {
    return gltax02;
  }

  public Double getGltax03() {
    return gltax03;
  }

  public Double getGltax04() {
    return gltax04;
  }

  public Double getGltax05() {
    return gltax05;
  }

  public Double getGltax06() {
    return gltax06;
  }

  public Double getGltax07() {
    return gltax07;
  }

  public Double getGltax08() {
    return gltax08;
  }

  public Double getGltax09() {
    return gltax09;
  }

  public Double getGltax10() {
    return gltax10;
  }

  public String getProductPeriodFrom() {
    return productPeriodFrom;
  }

  public String getProductPeriodTo() {
    return productPeriodTo;
  }

  public Integer getProductTerm() {
    return productTerm;
  }
  
  public void setGlrecpfx(String glrecpfx) {
    this.glrecpfx = glrecpfx;
  }

  public void setGlreccoy(String glreccoy) {
    this.glreccoy = glreccoy;
  }

  public void setGlrecnum(String glrecnum) {
    this.glrecnum = glrecnum;
  }

  public void setGlpayrpfx(String glpayrpfx) {
    this.glpayrpfx = glpayrpfx;
  }

  public void setGlpayrcoy(String glpayrcoy) {
    this.glpayrcoy = glpayrcoy;
  }

  public void setGlpayrnum(String glpayrnum) {
    this.glpayrnum = glpayrnum;
  }

  public void setGlchqnum(String glchqnum) {
    this.glchqnum = glchqnum;
  }

  public void setGlprtrdate(Integer glprtrdate) {
    this.glprtrdate = glprtrdate;
  }

  public void setGlrecdate(Integer glrecdate) {
    this.glrecdate = glrecdate;
  }

  public void setGlcheckamt(Double glcheckamt) {
    this.glcheckamt = glcheckamt;
  }

  public void setGlinvpfx(String glinvpfx) {
    this.glinvpfx = glinvpfx;
  }

  public void setGlinvcoy(String glinvcoy) {
    this.glinvcoy = glinvcoy;
  }

  public void setGlinvnum(String glinvnum) {
    this.glinvnum = glinvnum;
  }

  public void setGlplan(String glplan) {
    this.glplan = glplan;
  }

  public void setGlnewprem(Double glnewprem) {
    this.glnewprem = glnewprem;
  }

  public void setGlexprem(Double glexprem) {
    this.glexprem = glexprem;
  }

  public void setGltaxcde01(String gltaxcde01) {
    this.gltaxcde01 = gltaxcde01;
  }

  public void setGltaxcde02(String gltaxcde02) {
    this.gltaxcde02 = gltaxcde02;
  }

  public void setGltaxcde03(String gltaxcde03) {
    this.gltaxcde03 = gltaxcde03;
  }

  public void setGltaxcde04(String gltaxcde04) {
    this.gltaxcde04 = gltaxcde04;
  }

  public void setGltaxcde05(String gltaxcde05) {
    this.gltaxcde05 = gltaxcde05;
  }

  public void setGltaxcde06(String gltaxcde06) {
    this.gltaxcde06 = gltaxcde06;
  }

  public void setGltaxcde07(String gltaxcde07) {
    this.gltaxcde07 = gltaxcde07;
  }

  public void setGltaxcde08(String gltaxcde08) {
    this.gltaxcde08 = gltaxcde08;
  }

  public void setGltaxcde09(String gltaxcde09) {
    this.gltaxcde09 = gltaxcde09;
  }

  public void setGltaxcde10(String gltaxcde10) {
    this.gltaxcde10 = gltaxcde10;
  }

  public void setGltax01(Double gltax01) {
    this.gltax01 = gltax01;
  }

  public void setGltax02(Double gltax02) {
    this.gltax02 = gltax02;
  }

  public void setGltax03(Double gltax03) {
    this.gltax03 = gltax03;
  }

  public void setGltax04(Double gltax04) {
    this.gltax04 = gltax04;
  }

  public void setGltax05(Double gltax05) {
    this.gltax05 = gltax05;
  }

  public void setGltax06(Double gltax06) {
    this.gltax06 = gltax06;
  }

  public void setGltax07(Double gltax07) {
    this.gltax07 = gltax07;
  }

  public void setGltax08(Double gltax08) {
    this.gltax08 = gltax08;
  }

  public void setGltax09(Double gltax09) {
    this.gltax09 = gltax09;
  }

  public void setGltax10(Double gltax10) {
    this.gltax10 = gltax10;
  }

  public void setProductPeriodFrom(String productPeriodFrom) {
    this.productPeriodFrom = productPeriodFrom;
  }

  public void setProductPeriodTo(String productPeriodTo) {
    this.productPeriodTo = productPeriodTo;
  }

  public void setProductTerm(Integer productTerm) {
    this.productTerm = productTerm;
  }
  
  /**
   * Overwrites the bean's thirteen mapped fields on every call, so the result always reflects the
   * current flat fields. Krthpf fields outside this list keep whatever the cached instance held,
   * for example from the bean passed to setKrthpf.
   */
  public Krthpf getKrthpf() {
    krthpf = ObjUtil.isNull(krthpf) ? new Krthpf() : krthpf;
    krthpf.setGlrecpfx(glrecpfx);
    krthpf.setGlreccoy(glreccoy);
    krthpf.setGlrecnum(glrecnum);
    krthpf.setGlpayrpfx(glpayrpfx);
    krthpf.setGlpayrcoy(glpayrcoy);
    krthpf.setGlpayrnum(glpayrnum);
    krthpf.setGlchqnum(glchqnum);
    krthpf.setGlprtrdate(glprtrdate);
    krthpf.setGlrecdate(glrecdate);
    krthpf.setGlcheckamt(glcheckamt);
    krthpf.setGlchqdate(glchqdate);
    krthpf.setGldrwdate(gldrwdate);
    krthpf.setGldrwon(gldrwon);
    return krthpf;
  }

  /**
   * Writes only the six key fields. Other Krttpf values stay as they were in the instance given to
   * setKrttpf, or at Krttpf defaults when the getter created the bean.
   */
  public Krttpf getKrttpf() {
    krttpf = ObjUtil.isNull(krttpf) ? new Krttpf() : krttpf;
    krttpf.setGlrecpfx(glrecpfx);
    krttpf.setGlreccoy(glreccoy);
    krttpf.setGlrecnum(glrecnum);
    krttpf.setGlinvpfx(glinvpfx);
    krttpf.setGlinvcoy(glinvcoy);
    krttpf.setGlinvnum(glinvnum);
    return krttpf;
  }

  /**
   * Refreshes 26 fields: the invoice key, the plan, the two premiums, and the ten tax codes and
   * amounts.
   */
  public Kintpf getKintpf() {
    kintpf = ObjUtil.isNull(kintpf) ? new Kintpf() : kintpf;
    kintpf.setGlinvpfx(glinvpfx);
    kintpf.setGlinvcoy(glinvcoy);
    kintpf.setGlinvnum(glinvnum);
    kintpf.setGlplan(glplan);
    kintpf.setGlnewprem(glnewprem);
    kintpf.setGlexprem(glexprem);
    kintpf.setGltaxcde01(gltaxcde01);
    kintpf.setGltaxcde02(gltaxcde02);
    kintpf.setGltaxcde03(gltaxcde03);
    kintpf.setGltaxcde04(gltaxcde04);
    kintpf.setGltaxcde05(gltaxcde05);
    kintpf.setGltaxcde06(gltaxcde06);
    kintpf.setGltaxcde07(gltaxcde07);
    kintpf.setGltaxcde08(gltaxcde08);
    kintpf.setGltaxcde09(gltaxcde09);
    kintpf.setGltaxcde10(gltaxcde10);
    kintpf.setGltax01(gltax01);
    kintpf.setGltax02(gltax02);
    kintpf.setGltax03(gltax03);
    kintpf.setGltax04(gltax04);
    kintpf.setGltax05(gltax05);
    kintpf.setGltax06(gltax06);
    kintpf.setGltax07(gltax07);
    kintpf.setGltax08(gltax08);
    kintpf.setGltax09(gltax09);
    kintpf.setGltax10(gltax10);
    return kintpf;
  }

  /**
   * A null argument throws NullPointerException on the first read. Because the receipt key is
   * shared, a later setKrttpf replaces it: if this bean has glrecnum "A" and a Krttpf with "B" is
   * set afterwards, getKrthpf returns glrecnum "B".
   */
  public void setKrthpf(Krthpf krthpf) {
    this.glrecpfx = krthpf.getGlrecpfx();
    this.glreccoy = krthpf.getGlreccoy();
    this.glrecnum = krthpf.getGlrecnum();
    this.glpayrpfx = krthpf.getGlpayrpfx();
    this.glpayrcoy = krthpf.getGlpayrcoy();
    this.glpayrnum = krthpf.getGlpayrnum();
    this.glchqnum = krthpf.getGlchqnum();
    this.glprtrdate = krthpf.getGlprtrdate();
    this.glrecdate = krthpf.getGlrecdate();
    this.glcheckamt = krthpf.getGlcheckamt();
    this.glchqdate = krthpf.getGlchqdate();
    this.gldrwdate = krthpf.getGldrwdate();
    this.gldrwon = krthpf.getGldrwon();
    this.krthpf = krthpf;
  }

  /**
   * Overwrites both the receipt key shared with Krthpf and the invoice key shared with Kintpf.
   */
  public void setKrttpf(Krttpf krttpf) {
    this.glrecpfx = krttpf.getGlrecpfx();
    this.glreccoy = krttpf.getGlreccoy();
    this.glrecnum = krttpf.getGlrecnum();
    this.glinvpfx = krttpf.getGlinvpfx();
    this.glinvcoy = krttpf.getGlinvcoy();
    this.glinvnum = krttpf.getGlinvnum();
    this.krttpf = krttpf;
  }

  /**
   * Replaces the invoice key last set by setKrttpf. After setKrttpf with glinvnum "X" then
   * setKintpf with "Y", getKrttpf also reports "Y".
   */
  public void setKintpf(Kintpf kintpf) {
    this.glinvpfx = kintpf.getGlinvpfx();
    this.glinvcoy = kintpf.getGlinvcoy();
    this.glinvnum = kintpf.getGlinvnum();
    this.glplan = kintpf.getGlplan();
    this.glnewprem = kintpf.getGlnewprem();
    this.glexprem = kintpf.getGlexprem();
    this.gltaxcde01 = kintpf.getGltaxcde01();
    this.gltaxcde02 = kintpf.getGltaxcde02();
    this.gltaxcde03 = kintpf.getGltaxcde03();
    this.gltaxcde04 = kintpf.getGltaxcde04();
    this.gltaxcde05 = kintpf.getGltaxcde05();
    this.gltaxcde06 = kintpf.getGltaxcde06();
    this.gltaxcde07 = kintpf.getGltaxcde07();
    this.gltaxcde08 = kintpf.getGltaxcde08();
    this.gltaxcde09 = kintpf.getGltaxcde09();
    this.gltaxcde10 = kintpf.getGltaxcde10();
    this.gltax01 = kintpf.getGltax01();
    this.gltax02 = kintpf.getGltax02();
    this.gltax03 = kintpf.getGltax03();
    this.gltax04 = kintpf.getGltax04();
    this.gltax05 = kintpf.getGltax05();
    this.gltax06 = kintpf.getGltax06();
    this.gltax07 = kintpf.getGltax07();
    this.gltax08 = kintpf.getGltax08();
    this.gltax09 = kintpf.getGltax09();
    this.gltax10 = kintpf.getGltax10();
    this.kintpf = kintpf;
  }

  /**
   * The class-name check rejects subclasses, so only objects of exactly the same runtime class can
   * match. Comparison goes through the getters on both sides, which creates and refreshes the
   * beans of both objects as a side effect. The plan description and product fields take no part.
   */
  public boolean equals(Object obj) {
    if (!ObjUtil.isNull(obj) && obj instanceof MTPremiumReceipt && obj.getClass().getName().equals(this.getClass().getName())
        && this.getKrthpf().equals(((MTPremiumReceipt) obj).getKrthpf()) && this.getKrttpf().equals(((MTPremiumReceipt) obj).getKrttpf())
        && this.getKintpf().equals(((MTPremiumReceipt) obj).getKintpf())) {
      return true;
    }
    return false;
  }

  public Object clone() {
    MTPremiumReceipt tran = new MTPremiumReceipt();
    tran.setGlrecpfx(new String(this.glrecpfx));
    tran.setGlreccoy(new String(this.glreccoy));
    tran.setGlrecnum(new String(this.glrecnum));
    tran.setGlpayrpfx(new String(this.glpayrpfx));
    tran.setGlpayrcoy(new String(this.glpayrcoy));
    tran.setGlpayrnum(new String(this.glpayrnum));
    tran.setGlchqnum(new String(this.glchqnum));
    // new Integer and new Double unbox their argument, and new String needs a non-null value, so
    // clone throws NullPointerException if any copied field was set to null.
    tran.setGlprtrdate(new Integer(this.glprtrdate));
    tran.setGlrecdate(new Integer(this.glrecdate));
    tran.setGlcheckamt(new Double(this.glcheckamt));
    tran.setGlchqdate(new Integer(this.glchqdate));
    tran.setGldrwdate(new Integer(this.gldrwdate));
    tran.setGldrwon(new String(this.gldrwon));
    tran.setGlinvpfx(new String(this.glinvpfx));
    tran.setGlinvcoy(new String(this.glinvcoy));
    tran.setGlinvnum(new String(this.glinvnum));
    tran.setGlplan(new String(this.glplan));
    tran.setGlnewprem(new Double(this.glnewprem));
    tran.setGlexprem(new Double(this.glexprem));
    tran.setGltaxcde01(new String(this.gltaxcde01));
    tran.setGltaxcde02(new String(this.gltaxcde02));
    tran.setGltaxcde03(new String(this.gltaxcde03));
    tran.setGltaxcde04(new String(this.gltaxcde04));
    tran.setGltaxcde05(new String(this.gltaxcde05));
    tran.setGltaxcde06(new String(this.gltaxcde06));
    tran.setGltaxcde07(new String(this.gltaxcde07));
    tran.setGltaxcde08(new String(this.gltaxcde08));
    tran.setGltaxcde09(new String(this.gltaxcde09));
    tran.setGltaxcde10(new String(this.gltaxcde10));
    tran.setGltax01(new Double(this.gltax01));
    tran.setGltax02(new Double(this.gltax02));
    tran.setGltax03(new Double(this.gltax03));
    tran.setGltax04(new Double(this.gltax04));
    tran.setGltax05(new Double(this.gltax05));
    tran.setGltax06(new Double(this.gltax06));
    tran.setGltax07(new Double(this.gltax07));
    tran.setGltax08(new Double(this.gltax08));
    tran.setGltax09(new Double(this.gltax09));
    tran.setGltax10(new Double(this.gltax10));

    // Order matters here. Each setter overwrites the flat fields just copied with the cloned
    // bean's values, after its getter has refreshed it from the flat fields. A bean that was never
    // created stays null in the copy.
    if (!ObjUtil.isNull(krthpf)) {
      tran.setKrthpf((Krthpf)this.getKrthpf().clone());
    }
    if (!ObjUtil.isNull(krttpf)) {
      tran.setKrttpf((Krttpf)this.getKrttpf().clone());
    }
    if (!ObjUtil.isNull(kintpf)) {
      tran.setKintpf((Kintpf)this.getKintpf().clone());
    }
    return tran;
  }

  /**
   * Concatenates the three parts with no separator. The parts ("AB", "C", "1") and ("A", "BC",
   * "1") both give "ABC1".
   */
  public String getKrthpfKey() {
    StringBuffer sb = new StringBuffer();
    sb.append(glrecpfx).append(glreccoy).append(glrecnum);
    return sb.toString();
  }

  /**
   * Builds a new array on each call, so writing into it leaves the fields unchanged. Index 0 holds
   * gltaxcde01 and index 9 holds gltaxcde10.
   */
  public String[] getGltaxcdeArray() {
    return new String[] {
        gltaxcde01,
        gltaxcde02,
        gltaxcde03,
        gltaxcde04,
        gltaxcde05,
        gltaxcde06,
        gltaxcde07,
        gltaxcde08,
        gltaxcde09,
        gltaxcde10
    };
  }

  /**
   * Also a fresh array in suffix order. An element is null if the matching setter received null.
   */
  public Double[] getGltaxArray() {
    return new Double[] {
        gltax01,
        gltax02,
        gltax03,
        gltax04,
        gltax05,
        gltax06,
        gltax07,
        gltax08,
        gltax09,
        gltax10
    };
  }

  public String getGlplandes() {
    return glplandes;
  }

  public void setGlplandes(String glplandes) {
    this.glplandes = glplandes;
  }

  /**
   * glchqdate and gldrwdate are carried into and out of Krthpf, and clone copies them too.
   */
  public Integer getGlchqdate() {
    return glchqdate;
  }

  public void setGlchqdate(Integer glchqdate) {
    this.glchqdate = glchqdate;
  }

  public Integer getGldrwdate() {
    return gldrwdate;
  }

  public void setGldrwdate(Integer gldrwdate) {
    this.gldrwdate = gldrwdate;
  }

  /**
   * gldrwon travels with the Krthpf mapping, as the two dates above do.
   */
  public String getGldrwon() {
    return gldrwon;
  }

  public void setGldrwon(String gldrwon) {
    this.gldrwon = gldrwon;
  }

}
