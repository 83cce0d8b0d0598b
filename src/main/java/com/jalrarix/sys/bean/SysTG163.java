/*
 * Holds a TG163 item's single one-character refund flag at position 1, with a get/set pair and a
 * toString that puts the superclass text first.
 */
package com.jalrarix.sys.bean;

/** JavaBean for GB Table: TG163
 *
 */
public class SysTG163 extends SysItemcode {
  public static final int POSITION_OF_REFUND = 1;
  public static final int WIDTH_OF_REFUND = 1;
  
  /**
   * Stored as given; the setter accepts any length, although the layout reserves one character.
   */
  private String refund = null;

  
  public String getRefund() {
    return refund;
  }

  public void setRefund(String refund) {
    this.refund = refund;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer(this.getClass().getName());
    sb.append("[SuperClass:").append(super.toString());
    sb.append("{ThisClass:");
    sb.append("refund:").append(toString(this.refund)).append("|");
    sb.append("}]");

    return sb.toString();
  }

}
