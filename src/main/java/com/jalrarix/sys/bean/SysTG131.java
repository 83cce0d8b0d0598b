/*
 * Holds a TG131 item as two String arrays, glbene and glplan, with constants for each array's
 * start, element width and element count.
 */
package com.jalrarix.sys.bean;

public class SysTG131 extends SysItemcode {
  public static final int POSITION_OF_GLBENE = 1;
  public static final int WIDTH_OF_GLBENE = 5;
  public static final int ARRAY_SIZE_OF_GLBENE = 5;
  
  /**
   * glbene spans positions 1 to 25 (5 elements × 5), and glplan spans 31 to 54 (6 × 4).
   */
  public static final int POSITION_OF_GLPLAN = 31;
  public static final int WIDTH_OF_GLPLAN = 4;
  public static final int ARRAY_SIZE_OF_GLPLAN = 6;

  private String[] glbene = null;
  private String[] glplan = null;

  public String[] getGlbene() {
    return glbene;
  }

  public void setGlbene(String[] glbene) {
    this.glbene = glbene;
  }
  
  public String[] getGlplan() {
    return glplan;
  }

  public void setGlplan(String[] glplan) {
    this.glplan = glplan;
  }

  public String toString() {
    return new StringBuffer(this.getClass().getName())
         .append("[glbene:").append(toString(this.glbene))
         .append("|glplan:").append(toString(this.glplan)).append("]").toString();
  }

}
