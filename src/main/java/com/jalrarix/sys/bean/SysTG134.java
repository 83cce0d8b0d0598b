/*
 * Holds a TG134 item: a numeric gltpa and two code arrays, glplan and glrein. Each array has a
 * membership test that passes the lookup to ArrayUtil.objExistsInArray. The tests read whatever
 * array is stored at the time of the call, so the arrays must be set first.
 */
package com.jalrarix.sys.bean;

import com.jalrarix.common.util.ArrayUtil;

public class SysTG134 extends SysItemcode {
  public static final int POSITION_OF_GLTPA = 1;
  public static final int WIDTH_OF_GLTPA = 10;
  
  /**
   * gltpa fills positions 1 to 10, so glplan starts at 11. Its 20 codes × 4 end at 90, so glrein
   * starts at 91, and its 10 × 6 run to 150.
   */
  public static final int POSITION_OF_GLPLAN = 11;
  public static final int WIDTH_OF_GLPLAN = 4;
  public static final int CAPACITY_OF_GLPLAN = 20;

  public static final int POSITION_OF_GLREIN = 91;
  public static final int WIDTH_OF_GLREIN = 6;
  public static final int CAPACITY_OF_GLREIN = 10;

  private Double gltpa = null;
  private String[] glplan = null;
  private String[] glrein = null;

  public Double getGltpa() {
    return gltpa;
  }

  public void setGltpa(Double gltpa) {
    this.gltpa = gltpa;
  }

  public String[] getGlplan() {
    return glplan;
  }

  public void setGlplan(String[] glplan) {
    this.glplan = glplan;
  }

  public String[] getGlrein() {
    return glrein;
  }

  public void setGlrein(String[] glrein) {
    this.glrein = glrein;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer(this.getClass().getName());
    sb.append("[SuperClass:").append(super.toString());
    sb.append("{ThisClass:");
    sb.append("gltpa:").append(toString(this.gltpa)).append("|");
    sb.append("glplan:").append(toString(this.glplan)).append("|");
    sb.append("glrein:").append(toString(this.glrein)).append("|");
    sb.append("}]");

    return sb.toString();
  }

  /**
   * How values are matched, and what a null array gives, are decided by ArrayUtil.
   */
  public boolean glplanContains(String plan) {
    return ArrayUtil.objExistsInArray(glplan, plan);
  }

  public boolean glreinContains(String rein) {
    return ArrayUtil.objExistsInArray(glrein, rein);
  }

}
