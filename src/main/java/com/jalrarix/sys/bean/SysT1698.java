/*
 * Extends the coded-table entry with parallel string arrays of accounting periods, years, status
 * flags, from dates and to dates, plus one continuation item. The layout constants give each field
 * a start position and width, and give each array field a capacity of 13. getAccountingPeriodInfo
 * scans the from/to dates for the range that covers a YYYYMMDD date. It then packs the period,
 * year and flag at that index into an AccountingPeriodInfo.
 */
package com.jalrarix.sys.bean;

/**
 * DESC(t1698表ITEM&object)
 */

public class SysT1698 extends SysItemcode{
    /**
     * 会计期ポジション
     */
    public static final int POSITION_OF_ACCT_PERIODS = 1;

    /**
     * 会计期WIDTH
     */
    public static final int WIDTH_OF_ACCT_PERIODS = 2;

    /**
     * 会计期最大数
     */
    public static final int CAPACITY_OF_ACCT_PERIODS = 13;

    /**
     * 会计年度ポジション
     */
    public static final int POSITION_OF_ACCT_YEARS = 27;

    /**
     * 会计年度WIDTH
     */
    public static final int WIDTH_OF_ACCT_YEARS = 4;

    /**
     * 会计年度最大数
     */
    public static final int CAPACITY_OF_ACCT_YEARS = 13;
    
    /**
     *期间状态ポジション
     */
    public static final int POSITION_OF_PRO_FLAGS = 79;

    /**
     * 期间状态WIDTH
     */
    public static final int WIDTH_OF_PRO_FLAGS = 1;

    /**
     * 期间状态最大数
     */
    public static final int CAPACITY_OF_PRO_FLAGS = 13;
    
    /**
     * 项目ポジション
     */
    public static final int POSITION_OF_CONTINUATION_ITEM = 92;

    /**
     * 项目WIDTH
     */
    public static final int WIDTH_OF_CONTINUATION_ITEM = 8;
    
    /**
     * 开始日ポジション
     */
    public static final int POSITION_OF_FROM_DATE =100;

    /**
     * 开始日WIDTH
     */
    public static final int WIDTH_OF_FROM_DATE = 8;
    
    /**
     * 开始日最大数
     */
    public static final int CAPACITY_OF_FROM_DATE = 13;
    
    /**
     * 结束日ポジション
     */
    public static final int POSITION_OF_TO_DATES =204;
 
    /**
     * 结束日WIDTH
     */
    public static final int WIDTH_OF_TO_DATES = 8;
    
    /**
     * 结束日最大数
     */
    public static final int CAPACITY_OF_TO_DATES = 13;
    
    // DESC(会计期))
    private String[] acctPeriods = null;

    // DESC(会计会计年度)
    private String[] acctYears = null;
    
    // DESC(期间状态)
    private String[] proFlags =null;

    // DESC(项目)
    private String continuationItem = null;
    
    // DESC(开始日)
    private String[] fromDates =null;
    
    // DESC(结束日)
    private String[] toDates = null;

    /**
     * DESC(acctPeriods)的getter
     *
     * @return acctPeriods
     */
    public String[] getAcctPeriods() {
        return acctPeriods;
    }
    
    /**
     * DESC(acctPeriods)的setter
     *
     * @param acctPeriods
     */
    public void setAcctPeriods(String[] acctPeriods) {
        // Layout: 13 periods of width 2 starting at position 1 fill positions 1 to 26, which is
        // why the years start at 27.
        this.acctPeriods = acctPeriods;
    }


    /**
     * DESC(acctYears)的getter
     *
     * @return acctYears
     */
    public String[] getAcctYears() {
        return acctYears;
    }


    /**
     * DESC(acctYears)的setter
     *
     * @param acctYears
     */
    public void setAcctYears(String[] acctYears) {
        // 13 years of width 4 take 52 positions, and 27 + 52 = 79, where the status flags begin.
        this.acctYears = acctYears;
    }


    /**
     * DESC(proFlags)的getter
     *
     * @return proFlags
     */
    public String[] getProFlags() {
        return proFlags;
    }


    /**
     * DESC(proFlags)的setter
     *
     * @param proFlags
     */
    public void setProFlags(String[] proFlags) {
        // 13 flags of width 1 end at 91. The continuation item therefore starts at 92, and with
        // its width of 8 the from dates start at 100.
        this.proFlags = proFlags;
    }


    /**
     * DESC(continuationItem)的getter
     *
     * @return continuationItem
     */
    public String getContinuationItem() {
        return continuationItem;
    }


    /**
     * DESC(continuationItem)的setter
     *
     * @param continuationItem
     */
    public void setContinuationItem(String continuationItem) {
        this.continuationItem = continuationItem;
    }


    /**
     * DESC(fromDates)的getter
     *
     * @return fromDates
     */
    public String[] getFromDates() {
        return fromDates;
    }


    /**
     * DESC(fromDates)的setter
     *
     * @param fromDates
     */
    public void setFromDates(String[] fromDates) {
        // 13 from dates of width 8 take 104 positions, and 100 + 104 = 204, the start of the to
        // dates. Entries must be numeric text because getAccountingPeriodInfo runs Integer.valueOf
        // on them.
        this.fromDates = fromDates;
    }


    /**
     * DESC(toDates)的getter
     *
     * @return toDates
     */
    public String[] getToDates() {
        return toDates;
    }


    /**
     * DESC(toDates)的setter
     *
     * @param toDates
     */
    public void setToDates(String[] toDates) {
        // toDates must be at least as long as fromDates because it is read at every scanned index.
        // acctPeriods, acctYears and proFlags must reach any index that can match.
        this.toDates = toDates;
    }
    
    /**
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer sBuffer = new StringBuffer(getClass().getName());
        sBuffer.append("[SuperClass:").append(super.toString());
        sBuffer.append("{ThisClass:");
        // The arrays go through the inherited toString helper, and the superclass part already
        // holds the base fields.
        sBuffer.append("acctPeriods:").append(toString(this.acctPeriods)).append("|");
        sBuffer.append("acctYears:").append(toString(this.acctYears)).append("|");
        sBuffer.append("proFlags:").append(toString(this.proFlags)).append("|");
        sBuffer.append("fromDates:").append(toString(this.fromDates)).append("|");
        sBuffer.append("toDates:").append(toString(this.toDates)).append("|");
        sBuffer.append("continuationItem:").append(toString(this.continuationItem)).append("|");       
        sBuffer.append("}]");
        return sBuffer.toString();
    }

    /**
     * 从T1698チェックして、該当する会计年度、会计期を取得
     * 
     * @param ymdate 年月日（YYYYMMDD）
     * @return　AccountingPeriodInfo 會計期情報
     */
    public AccountingPeriodInfo getAccountingPeriodInfo(String ymdate) {
        AccountingPeriodInfo accountingPeriodInfo = null;
        SysT1698 t1698 = this;
        // Integer.valueOf throws NumberFormatException for null or non-numeric input, and this
        // method does not catch it.
        Integer currentDate = Integer.valueOf(ymdate);
        // The loop bound is fromDates.length, so a null fromDates throws NullPointerException.
        for (int i = 0; i < t1698.fromDates.length; i++) {
            Integer fromDate = Integer.valueOf(t1698.fromDates[i]);
            Integer toDate = Integer.valueOf(t1698.toDates[i]);
            
            // compareTo(...) < 1 means fromDate <= date, and > -1 means toDate >= date, so both
            // ends are inclusive. Example: from 10 and to 20 match 10, 15 and 20 but not 21.
            if(fromDate.compareTo(currentDate)<1 && toDate.compareTo(currentDate)>-1){
                accountingPeriodInfo = new AccountingPeriodInfo();
                accountingPeriodInfo.setAcctPeriod(t1698.acctPeriods[i]);
                accountingPeriodInfo.setAcctYear(t1698.acctYears[i]);
                accountingPeriodInfo.setProFlag(t1698.proFlags[i]);
                // The first covering index wins, so overlapping ranges resolve to the lowest
                // index.
                break;
            }
        }
        // Null when no range covers the date, which includes the case of an empty fromDates.
        return accountingPeriodInfo;
    }
    
}
