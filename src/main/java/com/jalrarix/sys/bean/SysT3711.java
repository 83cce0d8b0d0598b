package com.jalrarix.sys.bean;

import com.jalrarix.common.Resource;
import com.jalrarix.common.util.TextUtil;

public class SysT3711 extends SysItemcode {

  /** data definition of base currency in the record*/
  public static final int POSITION_OF_BASECURR = TextUtil.safeParseInteger( Resource.getProperty("T3711_POSITION_OF_BASECURR"),Integer.valueOf("20"));
  public static final int WIDTH_OF_BASECURR = 3;
  
  /** data definition of default country in the record*/
  public static final int POSITION_OF_DEFAULT_COUNTRY = TextUtil.safeParseInteger( Resource.getProperty("T3711_POSITION_OF_DEFAULT_COUNTRY"),Integer.valueOf("3"));
  public static final int WIDTH_OF_DEFAULT_COUNTRY = 3;

  /** attribute of base currency*/
  private String baseCurr;
  private String defCountry;
  private SysT3711 sysT3711;

  /**
   * @return Returns the baseCurr.
   */
  public String getBaseCurr() {
    return baseCurr;
  }
  /**
   * @param baseCurr The baseCurr to set.
   */
  public void setBaseCurr(String baseCurr) {
    this.baseCurr = baseCurr;
  }
  
  /**
   * @return Returns the defCountry.
   */
  public String getDefCountry() {
    return defCountry;
  }

  /**
   * @param defCountry The defCountry to set.
   */
  public void setDefCountry(String defCountry) {
    this.defCountry = defCountry;
  }
  /**
   * @return Returns the sysT3711.
   */
  public SysT3711 getSysT3711() {
    return sysT3711;
  }
  /**
   * @param sysT3711 The sysT3711 to set.
   */
  public void setSysT3711(SysT3711 sysT3711) {
    this.sysT3711 = sysT3711;
  }
}
