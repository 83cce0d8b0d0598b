package com.jalrarix.sys.bean;

/**
 * Fixed-width record layout for table T3688. Positions start at 1 and each field begins where the
 * previous one ends: bank account key 1–20, bank key 21–30, cdcontot 31–32, currency code 33–35.
 */
public class SysT3688 extends SysItemcode	{

  public SysT3688() {
  }

  /** data definition for Bank Account Key */
  public static final int POSITION_OF_BANK_ACC_KEY = 1;
  public static final int WIDTH_OF_BANK_ACC_KEY = 20;
  /** data definition for Bank Key */
  public static final int POSITION_OF_BANK_KEY = 21;
  public static final int WIDTH_OF_BANK_KEY = 10;
  /** data definition for cdcontot */
  public static final int POSITION_OF_CDCONTOT = 31;
  public static final int WIDTH_OF_CDCONTOT = 2;
  /** data definition for Currency Code */
  public static final int POSITION_OF_CURR_CODE = 33;
  public static final int WIDTH_OF_CURR_CODE = 3;
  /** data definition for General Ledger Mapping */
  public static final int POSITION_OF_GLMAP = 36;
  public static final int WIDTH_OF_GLMAP = 14;
  public static final int CAPACITY_OF_GLMAP = 8;
  /** data definition for Sign */
  public static final int POSITION_OF_SIGN = 148;
  public static final int WIDTH_OF_SIGN = 1;
  public static final int CAPACITY_OF_SIGN = 8;


  private String bankAccKey = null;
  private String bankKey = null;
  private String cdcontot = null;
  private String currCode = null;
  private String[] glmap = null;
  private String[] sign = null;

  public static final String BANKCODE = "CHKS";

  /**
   * Returns the bankAccKey.
   */
  public String getBankAccKey() {
    return bankAccKey;
  }

  /**
   * Sets the bankAccKey.
   * @param bankAccKey The bankAccKey to set
   */
  public void setBankAccKey(String bankAccKey) {
    this.bankAccKey = bankAccKey;
  }

  /**
   * Returns the bankKey.
   */
  public String getBankKey() {
    return bankKey;
  }

  /**
   * Sets the bankKey.
   * @param bankKey The bankKey to set
   */
  public void setBankKey(String bankKey) {
    this.bankKey = bankKey;
  }

  /**
   * Returns the cdcontot.
   */
  public String getCdcontot() {
    return cdcontot;
  }

  /**
   * Sets the cdcontot.
   * @param cdcontot The cdcontot to set
   */
  public void setCdcontot(String cdcontot) {
    this.cdcontot = cdcontot;
  }

  /**
   * Returns the currCode.
   */
  public String getCurrCode() {
    return currCode;
  }

  /**
   * Sets the currCode.
   * @param currCode The currCode to set
   */
  public void setCurrCode(String currCode) {
    this.currCode = currCode;
  }

  /**
   * Returns the glmap.
   */
  public String[] getGlmap() {
    return glmap;
  }

  /**
   * Sets the glmap.
   * @param glmap The glmap to set
   */
  public void setGlmap(String[] glmap) {
    // The array reference is stored as given, so later changes the caller makes to that array show
    // through getGlmap().
    this.glmap = glmap;
  }

  /**
   * Returns the sign.
   */
  public String[] getSign() {
    return sign;
  }

  /**
   * Sets the sign.
   * @param sign The sign to set
   */
  public void setSign(String[] sign) {
    // As with glmap, the caller's array is kept rather than copied.
    this.sign = sign;
  }


  /**
   * This method gets the string representation of this object.
   * @return String.
   */
  public String toString() {
    // Output nests the superclass text first, then each field of this class followed by "|".
    StringBuffer returnValue = new StringBuffer(this.getClass().getName());
    returnValue.append("[SuperClass:").append(super.toString());
    returnValue.append("{ThisClass:");
    returnValue.append("bankAccKey:").append(toString(bankAccKey)).append("|");
    returnValue.append("bankKey:").append(toString(bankKey)).append("|");
    returnValue.append("cdcontot:").append(toString(cdcontot)).append("|");
    returnValue.append("currCode:").append(toString(currCode)).append("|");
    returnValue.append("glmap:").append(toString(glmap)).append("|");
    returnValue.append("sign:").append(toString(sign)).append("|");
    returnValue.append("}]");
    return returnValue.toString();
  }
}
