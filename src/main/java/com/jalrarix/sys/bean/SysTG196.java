/*
 * Holds a TG196 item as two code arrays, glplan and gltbank, with layout constants and get/set
 * pairs. toString puts the superclass text ahead of both arrays.
 */
package com.jalrarix.sys.bean;

public class SysTG196 extends SysItemcode {
  public static final int POSITION_OF_GLPLAN = 1;
  public static final int WIDTH_OF_GLPLAN = 4;
  public static final int CAPACITY_OF_GLPLAN = 20;

  /**
   * glplan's 20 codes × 4 fill positions 1 to 80, so gltbank starts at 81, and its 10 × 5 run to
   * 130.
   */
  public static final int POSITION_OF_GLTBANK = 81;
  public static final int WIDTH_OF_GLTBANK = 5;
  public static final int CAPACITY_OF_GLTBANK = 10;
  
  private String[] glplan = null;
  private String[] gltbank = null;
  
  public String[] getGlplan() {
    return glplan;
  }

  public void setGlplan(String[] glplan) {
    this.glplan = glplan;
  }

  public String[] getGltbank() {
    return gltbank;
  }

  public void setGltbank(String[] gltbank) {
    this.gltbank = gltbank;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer(this.getClass().getName());
    sb.append("[SuperClass:").append(super.toString());
    sb.append("{ThisClass:");
    sb.append("glplan:").append(toString(this.glplan)).append("|");
    sb.append("gltbank:").append(toString(this.gltbank)).append("|");
    sb.append("}]");

    return sb.toString();
  }

}
