/*
 * Holds a TG158 banded table: an exchange rate, a currency, a glplan list, and premFrom/premTo
 * bands, each band with a fixed amount and a rate. convertValuesWithExchangeRate must run first.
 * It checks that the four band arrays are present and equally long, then multiplies premFrom,
 * premTo and fixedAmount by the rate into the *Converted arrays. compareAndGetRiCommSettings then
 * finds the converted band holding a sum insured. It returns that band's converted fixed amount
 * and its unconverted rate.
 */
package com.jalrarix.sys.bean;

import com.jalrarix.common.ApplicationException;

import java.math.BigDecimal;

public class SysTG158 extends SysItemcode {

  /**
   * Layout: rate 1–12, currency 13–15, premFrom 16–135 (10×12), premTo 136–255, glplan 256–287
   * (8×4), fixedAmount 288–407 (10×12), premRate 408–467 (10×6).
   */
  public static final int POSITION_OF_EXCHANGE_RATE = 1;
  public static final int WIDTH_OF_EXCHANGE_RATE = 12;
  
  public static final int POSITION_OF_CURRENCY = 13;
  public static final int 	WIDTH_OF_CURRENCY = 3;
  
  public static final int POSITION_OF_PREM_FROM = 16;
  public static final int WIDTH_OF_PREM_FROM = 12;
  public static final int CAPACITY_OF_PREM_FROM = 10;
  
  public static final int POSITION_OF_PREM_TO = 136;
  public static final int WIDTH_OF_PREM_TO = 12;
  public static final int CAPACITY_OF_PREM_TO = 10;
  
  public static final int POSITION_OF_GLPLAN = 256;
  public static final int WIDTH_OF_GLPLAN = 4;
  public static final int CAPACITY_OF_GLPLAN = 8;

  /**
   * Declared before FIXED_AMOUNT but placed after it in the data: 288+10×12=408.
   */
  public static final int POSITION_OF_PREM_RATE = 408;
  public static final int WIDTH_OF_PREM_RATE = 6;
  public static final int CAPACITY_OF_PREM_RATE = 10;

  public static final int POSITION_OF_FIXED_AMOUNT = 288;
  public static final int WIDTH_OF_FIXED_AMOUNT = 12;
  public static final int CAPACITY_OF_FIXED_AMOUNT = 10;



  private Double exchangeRate = null;
  private String currency = null;
  private Double[] premTo = null;
  private Double[] premFrom = null;
  private String[] glplan = null;
  private Double[] premRate = null ;
  private Double[] fixedAmount = null ;


  /**
   * @return Returns the exchangeRate.
   */
  public Double getExchangeRate() {
    return exchangeRate;
  }
  /**
   * @param exchangeRate The exchangeRate to set.
   */
  public void setExchangeRate(Double exchangeRate) {
    this.exchangeRate = exchangeRate;
  }
  /**
   * @return Returns the currency.
   */
  public String getCurrency() {
    return currency;
  }
  /**
   * @param currency The currency to set.
   */
  public void setCurrency(String currency) {
    this.currency = currency;
  }
  /**
   * @return Returns the premTo.
   */
  public Double[] getPremTo() {
    return premTo;
  }
  /**
   * @param premTo The premTo to set.
   */
  public void setPremTo(Double[] premTo) {
    this.premTo = premTo;
  }
  /**
   * @return Returns the premFrom.
   */
  public Double[] getPremFrom() {
    return premFrom;
  }
  /**
   * @param premFrom The premFrom to set.
   */
  public void setPremFrom(Double[] premFrom) {
    this.premFrom = premFrom;
  }

  /**
   * @return Returns the glplan.
   */
  public String[] getGlplan() {
    return glplan;
  }
  /**
   * @param glplan The glplan to set.
   */
  public void setGlplan(String[] glplan) {
    this.glplan = glplan;
  }
  /**
   * @return Returns the premRate.
   */
  public Double[] getPremRate() {
    return premRate;
  }
  /**
   * @param premRate The premRate to set.
   */
  public void setPremRate(Double[] premRate) {
    this.premRate = premRate;
  }
  /**
   * @return Returns the fixedAmount.
   */
  public Double[] getFixedAmount() {
    return fixedAmount;
  }
  /**
   * @param fixedAmount The fixedAmount to set.
   */
  public void setFixedAmount(Double[] fixedAmount) {
    this.fixedAmount = fixedAmount;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer(this.getClass().getName());
    sb.append("[SuperClass:").append(super.toString());
    sb.append("{ThisClass:");
    sb.append("exchangeRate:").append(toString(this.exchangeRate)).append("|");
    sb.append("currency:").append(toString(this.currency)).append("|");
    sb.append("premTo:").append(toString(this.premTo)).append("|");
    sb.append("premFrom:").append(toString(this.premFrom)).append("|");
    sb.append("glplan:").append(toString(this.glplan)).append("|");
    sb.append("premRate:").append(toString(this.premRate)).append("|");
    sb.append("fixedAmount:").append(toString(this.fixedAmount)).append("|");
    sb.append("premToConverted:").append(toString(this.premToConverted)).append("|");
    sb.append("premFromConverted:").append(toString(this.premFromConverted)).append("|");
    sb.append("fixedAmountConverted:").append(toString(this.fixedAmountConverted)).append("|");
    sb.append("}]");

    return sb.toString();
  }



  /**
   * Filled by convertValuesWithExchangeRate and null until it runs; toString prints them as they
   * stand.
   */
  private Double[] premToConverted = null;
  private Double[] premFromConverted = null;
  private Double[] fixedAmountConverted = null;


  /**
   * @return Returns the premToConverted.
   */
  public Double[] getPremToConverted() {
    return premToConverted;
  }
  /**
   * @param premToConverted The premToConverted to set.
   */
  public void setPremToConverted(Double[] premToConverted) {
    this.premToConverted = premToConverted;
  }
  /**
   * @return Returns the premFromConverted.
   */
  public Double[] getPremFromConverted() {
    return premFromConverted;
  }
  /**
   * @param premFromConverted The premFromConverted to set.
   */
  public void setPremFromConverted(Double[] premFromConverted) {
    this.premFromConverted = premFromConverted;
  }
  /**
   * @return Returns the fixedAmountConverted.
   */
  public Double[] getFixedAmountConverted() {
    return fixedAmountConverted;
  }
  /**
   * @param fixedAmountConverted The fixedAmountConverted to set.
   */
  public void setFixedAmountConverted(Double[] fixedAmountConverted) {
    this.fixedAmountConverted = fixedAmountConverted;
  }



  /**
   * Checks the conditions for conversion: premFrom, premTo, fixedAmount and premRate must all be
   * non-null and the same length. Otherwise it logs the item's keys and the failing values and
   * throws ApplicationException with key item.TG158.E00001. exchangeRate, glplan and the array
   * elements are not checked here.
   */
  private void validateDataRetrieved() throws ApplicationException {
    if((premFrom != null) && (premTo != null)
            && (fixedAmount != null) && (premRate != null)) {

      // The non-short-circuit | evaluates all three comparisons, which works here because every
      // array is already known to be non-null. Lengths 10, 10, 10, 9 fail on the last comparison.
      if((premFrom.length != premTo.length)
            | (premTo.length != fixedAmount.length)
            | (fixedAmount.length != premRate.length)) {
            //Throw error for Array size is not correctly defined
            log.error("################################");
            log.error("### TG158 Item table values is not valid:");
            log.error("#-------------------------------------------------");
            log.error("# descItem:" + this.getDescitem() + "'");
            log.error("# company:" + this.getDesccoy() + "'");
            log.error("# itemFrom:" + this.getItemFrom() + "'");
            log.error("# itemTo:" + this.getItemTo() + "'");
            log.error("#-------------------------------------------------");
            log.error("# Array size defined is not consistent:");
            log.error("# premFrom length:" + premFrom.length + "'");
            log.error("# premTo length:" + premTo.length + "'");
            log.error("# fixedAmount length:" + fixedAmount.length + "'");
            log.error("# premRate length:" + premRate.length + "'");
            log.error("################################");
            throw new ApplicationException("item.TG158.E00001");
      }

    } else {
      //Throw error for one of the fields is null
      log.error("################################");
      log.error("### TG158 Item table values is not valid:");
      log.error("#-------------------------------------------------");
      log.error("# descItem:" + this.getDescitem() + "'");
      log.error("# company:" + this.getDesccoy() + "'");
      log.error("# itemFrom:" + this.getItemFrom() + "'");
      log.error("# itemTo:" + this.getItemTo() + "'");
      log.error("#-------------------------------------------------");
      log.error("# one of the value is null below:");
      log.error("# premFrom:" + premFrom + "'");
      log.error("# premTo:" + premTo + "'");
      log.error("# fixedAmount:" + fixedAmount + "'");
      log.error("# premRate:" + premRate + "'");
      log.error("################################");
      throw new ApplicationException("item.TG158.E00001");
    }
  }

  /**
   * Must run before compareAndGetRiCommSettings. A null exchangeRate passes validation and then
   * throws NullPointerException when the BigDecimal is built.
   */
  public void convertValuesWithExchangeRate() throws ApplicationException {
    validateDataRetrieved();

    // Building the BigDecimal from Double.toString keeps the decimal as printed: 0.1 stays 0.1
    // rather than its exact binary expansion.
    BigDecimal exchangeRateBD = new BigDecimal(this.exchangeRate.toString());

    // premRate is left unconverted; only the three amount arrays are scaled.
    this.setPremFromConverted(convert(this.premFrom, exchangeRateBD));

    this.setPremToConverted(convert(this.premTo, exchangeRateBD));

    this.setFixedAmountConverted(convert(this.fixedAmount, exchangeRateBD));

  }


  /**
   * Returns a new array of the same length, with each element multiplied exactly as a BigDecimal
   * and turned back into a Double. For example, 1000.0 × 1.5 gives 1500.00, which reads back as
   * 1500.0. An empty input gives an empty result, and a null element throws NullPointerException.
   */
  private Double[] convert(Double[] amount, BigDecimal exchangeRate) {

    Double[] convedAmount = new Double[amount.length];

    for(int i=0; i<amount.length; i++) {
      convedAmount[i] = Double.valueOf(
              (new BigDecimal(amount[i].toString()))
              .multiply(exchangeRate)
              .toString());
    }

    return convedAmount;

  }


  /**
   * Scans the bands in order and stops at the first one whose converted bounds both include
   * sumInsured, with both ends inclusive. It returns fixedAmountConverted and premRate at that
   * index. With bands 0–1000 and 1000–5000, a sum of 1000 matches the first band, because a shared
   * boundary goes to the earlier band.
   */
  public Double[] compareAndGetRiCommSettings(Double sumInsured) throws ApplicationException {

    int index = 0;
    // When no band matches, index ends equal to the array length and the access below throws
    // ArrayIndexOutOfBoundsException. A null sumInsured throws NullPointerException from
    // compareTo.
    for(index=0; index<this.premFromConverted.length; index++) {
      if(premFromConverted[index].compareTo(sumInsured) <= 0 ) {
        if(premToConverted[index].compareTo(sumInsured) >= 0) {
          break;
        }
      }
    }

    // Relies on validation having made the source arrays the same length, so the index found in
    // premFromConverted is in range for fixedAmountConverted and premRate.
    return new Double[] {this.fixedAmountConverted[index], premRate[index]};
  }
}
