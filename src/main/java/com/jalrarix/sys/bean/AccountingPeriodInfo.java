/*
 * Carries one accounting-period match as three strings: the period, the year and the period
 * status. SysT1698.getAccountingPeriodInfo creates one when a date falls inside one of its from/to
 * ranges, and it copies all three values from the same index of its parallel arrays. Every field
 * stays null until it is set.
 */
package com.jalrarix.sys.bean;

import java.io.Serializable;

/**
 * DESC(t1698表ITEM&object)
*/

public class AccountingPeriodInfo implements Serializable {

    // DESC(会计期)
    private String acctPeriod = null;
    
    // DESC(会计年度)
    private String acctYear = null;
    
    // DESC(期间状态)
    private String proFlag = null;
    

    public AccountingPeriodInfo() {
        super();
    }



    /**
     * DESC(acctPeriod)的getter
     *
     * @return acctPeriod
     */
    public String getAcctPeriod() {
        return acctPeriod;
    }


    /**
     * DESC(acctPeriod)的setter
     *
     * @param acctPeriod
     */
    public void setAcctPeriod(String acctPeriod) {
        this.acctPeriod = acctPeriod;
    }


    /**
     * DESC(acctYear)的getter
     *
     * @return acctYear
     */
    public String getAcctYear() {
        return acctYear;
    }


    /**
     * DESC(acctYear)的setter
     *
     * @param acctYear
     */
    public void setAcctYear(String acctYear) {
        this.acctYear = acctYear;
    }


    /**
     * DESC(proFlag)的getter
     *
     * @return proFlag
     */
    public String getProFlag() {
        return proFlag;
    }


    /**
     * DESC(proFlag)的setter
     *
     * @param proFlag
     */
    public void setProFlag(String proFlag) {
        this.proFlag = proFlag;
    }

    
    /**
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // The superclass is Object, so the SuperClass part is the class name plus the identity
        // hash, and the class name appears twice in the output. A null field is printed as the
        // text null.
        StringBuffer sBuffer = new StringBuffer(getClass().getName());
        sBuffer.append("[SuperClass:").append(super.toString());
        sBuffer.append("{ThisClass:");
        sBuffer.append("acctPeriod:").append(acctPeriod).append("|");
        sBuffer.append("acctYear:").append(acctYear).append("|");
        sBuffer.append("proFlag:").append(proFlag).append("|");
        sBuffer.append("}]");
        return sBuffer.toString();
    }
    
}
