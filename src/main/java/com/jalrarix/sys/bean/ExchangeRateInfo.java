/*
 * Holds one exchange-rate entry chosen by SysT3629.getExchangeRateInfo: the entry's from and end
 * dates as integers whose decimal text DateUtil.parseCalendarInAS400DateFormat parses, its rate,
 * and its upper and lower limits. All five values come from the same index of SysT3629's parallel
 * arrays, and each field is null until it is set.
 */
package com.jalrarix.sys.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ExchangeRateInfo implements Serializable {

    /**
     * Start of the matched entry's range; SysT3629 counts a base date equal to it as inside the
     * range.
     */
    private Integer fromDate = null;
    
    /**
     * End of the range, also inclusive: a base date equal to it matches.
     */
    private Integer endDate = null;
    
    private Double rate = null;
    
    private Double upperLimit = null;
    
    private Double lowerLimit = null;
    
    public ExchangeRateInfo() {
        super();
    }

    /**
     * DESC(endDate)的getter
     * 
     * @return endDate
     */
    public Integer getEndDate() {
        return endDate;
    }

    /**
     * DESC(endDate)的setter
     * 
     * @param endDate
     */
    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    /**
     * DESC(fromDate)的getter
     * 
     * @return fromDate
     */
    public Integer getFromDate() {
        return fromDate;
    }

    /**
     * DESC(fromDate)的setter
     * 
     * @param fromDate
     */
    public void setFromDate(Integer fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * DESC(lowerLimit)的getter
     * 
     * @return lowerLimit
     */
    public Double getLowerLimit() {
        return lowerLimit;
    }

    /**
     * DESC(lowerLimit)的setter
     * 
     * @param lowerLimit
     */
    public void setLowerLimit(Double lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    /**
     * DESC(rate)的getter
     * 
     * @return rate
     */
    public Double getRate() {
        return rate;
    }

    /**
     * DESC(rate)的setter
     * 
     * @param rate
     */
    public void setRate(Double rate) {
        this.rate = rate;
    }

    /**
     * DESC(upperLimit)的getter
     * 
     * @return upperLimit
     */
    public Double getUpperLimit() {
        return upperLimit;
    }

    /**
     * DESC(upperLimit)的setter
     * 
     * @param upperLimit
     */
    public void setUpperLimit(Double upperLimit) {
        this.upperLimit = upperLimit;
    }
    
    /**
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // No fields are appended, so ToStringBuilder's default style gives the class name and
        // identity hash followed by empty brackets, and no field values are printed.
        return new ToStringBuilder(this).toString();
    }


}
