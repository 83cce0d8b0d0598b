/*
 * Holds a TG142 item's single numeric factor, a 12-wide slice at position 1, with a get/set pair
 * and a one-field toString.
 */
package com.jalrarix.sys.bean;

public class SysTG142 extends SysItemcode {
  public static final int POSITION_OF_FACTOR = 1;
  public static final int WIDTH_OF_FACTOR = 12;

  private Double factor = null;

  /**
   * @return Returns the factor.
   */
  public Double getFactor() {
    return factor;
  }
  /**
   * @param factor The factor to set.
   */
  public void setFactor(Double factor) {
    this.factor = factor;
  }

  public String toString() {
    return new StringBuffer(this.getClass().getName())
                      .append("[factor:").append(toString(this.factor)).append("]").toString();
  }


}
