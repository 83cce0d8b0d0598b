/*
 * Holds a TG129 item: a repeated two-character agtype code, a one-letter glinda indicator and a
 * percentage. Constants give their layout and the known glinda values. toString puts the
 * superclass text ahead of this class's fields.
 */
package com.jalrarix.sys.bean;

public class SysTG129 extends SysItemcode {
  public static final int POSITION_OF_AGTYPE = 1;
  public static final int WIDTH_OF_AGTYPE = 2;
  /**
   * Three agtype occurrences of width 2 fill positions 1 to 6, so GLINDA starts at 1+2×3=7 and
   * GLPERCENT at 7+1=8.
   */
  public static final int OCCURRENCE_OF_AGTYPE = 3;
  public static final int POSITION_OF_GLINDA = 7;
  public static final int WIDTH_OF_GLINDA = 1;
  public static final int POSITION_OF_GLPERCENT = 8;
  public static final int WIDTH_OF_GLPERCENT = 5;

  private String[] agtype = null;
  private String glinda = null;  //P - Premium, C - Commision, S - Stamp Duty, V - Gross Comm, VAT
  private Double glpercent = null;

  /**
   * Each indicator value is one character, matching WIDTH_OF_GLINDA.
   */
  public static final String GLINDA_PREMIUM = "P";
  public static final String GLINDA_COMMISSION = "C";
  public static final String GLINDA_STAMP_TAX = "S";
  public static final String GLINDA_COMMISSION_AND_VAT = "V";

  /**
   * Two characters, the same as WIDTH_OF_AGTYPE.
   */
  public static final String AGTYPE_WILD_CARD = "**";

  public String[] getAgtype() {
    return agtype;
  }

  public void setAgtype(String[] agtype) {
    this.agtype = agtype;
  }

  public String getGlinda() {
		return glinda;
	}

	public void setGlinda(String glinda) {
		this.glinda = glinda;
	}

	public Double getGlpercent() {
		return glpercent;
	}

	public void setGlpercent(Double glpercent) {
		this.glpercent = glpercent;
	}

  public String toString() {
    StringBuffer sb = new StringBuffer(this.getClass().getName());
    sb.append("[SuperClass:").append(super.toString());
    sb.append("ThisClass:{");
    sb.append("agtype:").append(toString(this.agtype));
    sb.append("|glinda:").append(toString(this.glinda));
    sb.append("|glpercent:").append(toString(this.glpercent));
    sb.append("}]");

    return sb.toString();
  }

}
