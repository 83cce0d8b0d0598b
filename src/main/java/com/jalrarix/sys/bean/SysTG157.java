/*
 * Holds a TG157 item: a numeric gleab and a glreins array of codes. glreinContains tests
 * membership in glreins through ArrayUtil. toString puts the superclass text ahead of both fields.
 */
package com.jalrarix.sys.bean;

import com.jalrarix.common.util.ArrayUtil;

public class SysTG157 extends SysItemcode {
  public static final int POSITION_OF_GLEAB = 1;
  public static final int WIDTH_OF_GLEAB = 10;
  
  /**
   * gleab fills positions 1 to 10, so glreins starts at 11, and its 5 codes × 6 run to position
   * 40.
   */
  public static final int POSITION_OF_GLREINS = 11;
  public static final int WIDTH_OF_GLREINS = 6;
  public static final int CAPACITY_OF_GLREINS = 5;

  private Double gleab = null;
  private String[] glreins = null;

  public Double getGleab() {
    return gleab;
  }

  public void setGleab(Double gleab) {
    this.gleab = gleab;
  }

  public String[] getGlreins() {
    return glreins;
  }

  public void setGlreins(String[] glreins) {
    this.glreins = glreins;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer(this.getClass().getName());
    sb.append("[SuperClass:").append(super.toString());
    sb.append("{ThisClass:");
    sb.append("gleab:").append(toString(this.gleab)).append("|");
    sb.append("glreins:").append(toString(this.glreins)).append("|");
    sb.append("}]");

    return sb.toString();
  }

  /**
   * Reads the glreins field, despite the method's singular name.
   */
  public boolean glreinContains(String rein) {
    return ArrayUtil.objExistsInArray(glreins, rein);
  }

}
