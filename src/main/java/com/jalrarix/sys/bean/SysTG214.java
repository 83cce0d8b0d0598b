/*
 * Holds a TG214 item's single three-character glbankc code at position 1, with a get/set pair and
 * a toString that puts the superclass text first.
 */
package com.jalrarix.sys.bean;

public class SysTG214 extends SysItemcode {
  public static final int POSITION_OF_GLBANKC = 1;
  public static final int WIDTH_OF_GLBANKC = 3;

  private String glbankc = null;

  public String getGlbankc() {
    return glbankc;
  }

  public void setGlbankc(String glbankc) {
    this.glbankc = glbankc;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer(this.getClass().getName());
    sb.append("[SuperClass:").append(super.toString());
    sb.append("{ThisClass:");
    sb.append("glbankc:").append(toString(this.glbankc)).append("|");
    sb.append("}]");

    return sb.toString();
  }

}
