/*
 * Holds a TG212 item: two numeric amounts, glminamt and glnewcomm, and three ten-slot arrays
 * holding tax codes, tax-on indicators and tax values. Constants name the known codes and
 * indicator letters. Beyond its get/set pairs and a toString that puts the superclass text first,
 * it has no behavior.
 */
package com.jalrarix.sys.bean;

public class SysTG212 extends SysItemcode {
  public static final int POSITION_OF_GLMINAMT = 1;
  public static final int WIDTH_OF_GLMINAMT = 12;

  public static final int POSITION_OF_GLNEWCOMM = 13;
  public static final int WIDTH_OF_GLNEWCOMM = 12;

  /**
   * Layout: glminamt 1–12, glnewcomm 13–24, gltaxcde 25–84 (10×6), gltaxon 85–94 (10×1), gltax
   * 95–194 (10×10). Each start equals the previous start plus width times count.
   */
  public static final int POSITION_OF_GLTAXCDE = 25;
  public static final int WIDTH_OF_GLTAXCDE = 6;
  public static final int CAPACITY_OF_GLTAXCDE = 10;

  public static final int POSITION_OF_GLTAXON = 85;
  public static final int WIDTH_OF_GLTAXON = 1;
  public static final int CAPACITY_OF_GLTAXON = 10;

  public static final int POSITION_OF_GLTAX = 95;
  public static final int WIDTH_OF_GLTAX = 10;
  public static final int CAPACITY_OF_GLTAX = 10;

  /**
   * The ON_PREM codes all end in 1, and the ON_COMM codes end in 2 or 3 except TD1 and SC1. The
   * longest, SHEC1 to SHEC3, use five of the six characters a gltaxcde slot holds.
   */
  public static final String TAX_CODE_ST_ON_PREM = "ST1";
  public static final String TAX_CODE_EC_ON_PREM = "EC1";
  public static final String TAX_CODE_SHEC_ON_PREM = "SHEC1";
  public static final String TAX_CODE_ST_ON_COMM = "ST2";
  public static final String TAX_CODE_EC_ON_COMM = "EC2";
  public static final String TAX_CODE_SHEC_ON_COMM = "SHEC2";
  public static final String TAX_CODE_TDS_ON_COMM = "TD1";
  public static final String TAX_CODE_SUR_ON_COMM = "SC1";
  public static final String TAX_CODE_EC3_ON_COMM = "EC3";
  public static final String TAX_CODE_SHEC3_ON_COMM = "SHEC3";

  /**
   * All five fields stay null until set, and the setters do not check the arrays against their
   * capacity of 10.
   */
  private Double glminamt = null;
  private Double glnewcomm = null;
  private String[] gltaxcde = null;
  private String[] gltaxon = null;
  private Double[] gltax = null;
  
  
  /**
   * One letter each, the width of a gltaxon slot.
   */
  public static final String GLTAXON_COMM = "C";
  public static final String GLTAXON_PREM = "P";

  /**
   * Two characters; no position or width constant refers to it.
   */
  public static final String DESCITEM_IN_BROKER_ROLE = "02";

  /**
   * @return Returns the glminamt.
   */
  public Double getGlminamt() {
    return glminamt;
  }
  /**
   * @param glminamt The glminamt to set.
   */
  public void setGlminamt(Double glminamt) {
    this.glminamt = glminamt;
  }
  /**
   * @return Returns the glnewcomm.
   */
  public Double getGlnewcomm() {
    return glnewcomm;
  }
  /**
   * @param glnewcomm The glnewcomm to set.
   */
  public void setGlnewcomm(Double glnewcomm) {
    this.glnewcomm = glnewcomm;
  }
  /**
   * @return Returns the gltaxcde.
   */
  public String[] getGltaxcde() {
    return gltaxcde;
  }
  /**
   * @param gltaxcde The gltaxcde to set.
   */
  public void setGltaxcde(String[] gltaxcde) {
    this.gltaxcde = gltaxcde;
  }
  /**
   * @return Returns the gltaxon.
   */
  public String[] getGltaxon() {
    return gltaxon;
  }
  /**
   * @param gltaxon The gltaxon to set.
   */
  public void setGltaxon(String[] gltaxon) {
    this.gltaxon = gltaxon;
  }
  /**
   * @return Returns the gltax.
   */
  public Double[] getGltax() {
    return gltax;
  }
  /**
   * @param gltax The gltax to set.
   */
  public void setGltax(Double[] gltax) {
    this.gltax = gltax;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer(this.getClass().getName());
    sb.append("[SuperClass:").append(super.toString());
    sb.append("{ThisClass:");
    sb.append("glminamt:").append(toString(this.glminamt)).append("|");
    sb.append("glnewcomm:").append(toString(this.glnewcomm)).append("|");
    sb.append("gltaxcde:").append(toString(this.gltaxcde)).append("|");
    sb.append("gltaxon:").append(toString(this.gltaxon)).append("|");
    sb.append("gltax:").append(toString(this.gltax)).append("|");
    sb.append("}]");

    return sb.toString();
  }

}
