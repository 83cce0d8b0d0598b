/*
 * Holds a TG151 item's glbenf array of up to 50 five-character codes, covering positions 1 to 250.
 */
package com.jalrarix.sys.bean;

import com.jalrarix.common.Resource;

public class SysTG151 extends SysItemcode {

  public static final int POSITION_OF_GLBENF = 1;
  public static final int WIDTH_OF_GLBENF = 5;

  public static final int CAPACITY_OF_GLBENF = 50;
  /**
   * Because it is static final, the property is read once when the class initializes, and later
   * changes to the property do not reach this constant.
   */
  public static final String TABLE_NAME
                       = Resource.getProperty("CLAIM_BENEFIT_TABLE");

  private String[] glbenf = null;

  public String[] getGlbenf() {
    return glbenf;
  }

  public void setGlbenf(String[] glbenf) {
    this.glbenf = glbenf;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer(this.getClass().getName());
    sb.append("[SuperClass:").append(super.toString());
    sb.append("{ThisClass:");
    sb.append("glbenf:").append(toString(this.glbenf)).append("|");
    sb.append("}]");

    return sb.toString();
  }

}
