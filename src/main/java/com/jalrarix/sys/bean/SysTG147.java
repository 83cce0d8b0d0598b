/*
 * Reuses all of SysTG129's layout and accessors, adding only a VAT descitem constant.
 */
package com.jalrarix.sys.bean;

public class SysTG147 extends SysTG129 {

  public static final String DESCITEM_VAT = "VAT";
}
