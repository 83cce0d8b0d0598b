/*
 * Extends the coded-table entry with an exchange-rate record: a bank code, a continuation item and
 * a ledger currency, plus parallel arrays of from dates, end dates, rates and upper and lower
 * limits. getExchangeRateInfo scans the date ranges for the first one covering a given date and
 * copies that index's values into an ExchangeRateInfo. The selected getters fill lazily. The first
 * getter to find its field null calls setSelectedValuesByCurrentDate, which runs that lookup for
 * the current date and sets all five selected fields together on the instance.
 */
package com.jalrarix.sys.bean;

import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.util.DateUtil;

import java.text.ParseException;
import java.util.Calendar;

/**
 * <p>
 *  利率表(Exchange Rate Look up Table)
 * </p>
 */

public class SysT3629 extends SysItemcode{


    /**
     * 表名(表名T3629)
     */
    public static final String TABLE_NAME = "T3629";
    
    /**
     * 处理ポジション
     */
    public static final int POSITION_OF_BANKCODE = 1;
    
    /**
     * 处理WIDTH
     */
    public static final int WIDTH_OF_BANKCODE = 2;
    
    
    /**
     * 项目ポジション
     */
    public static final int POSITION_OF_CONTINUATION_ITEM = 3;

    /**
     * 项目WIDTH
     */
    public static final int WIDTH_OF_CONTINUATION_ITEM = 8;
    
    /**
     * 始日ポジション
     */
    public static final int POSITION_OF_FROM_DATE = 11;

    /**
     * 始日WIDTH
     */
    public static final int WIDTH_OF_FROM_DATE = 8;
    
    /**
     * ○帳簿割替通貨ポジション
     */
    public static final int POSITION_OF_LEDGER_CURRENCY = 67;

    /**
     * ○帳簿割替通貨WIDTH
     */
    public static final int WIDTH_OF_LEDGER_CURRENCY = 3;
    
    
    /**
     * 标准率ポジション
     */
    public static final int POSITION_OF_RATE = 70;

    /**
     * 标准率WIDTH
     */
    public static final int WIDTH_OF_RATE = 12;
    
    
    /**
     * 率上限ポジション
     */
    public static final int POSITION_OF_UPPER_LIMIT = 154;

    /**
     * 率上限WIDTH
     */
    public static final int WIDTH_OF_UPPER_LIMIT = 12;
        
    /**
     * 率下限ポジション
     */
    public static final int POSITION_OF_LOWER_LIMIT = 238;

    /**
     * 率下限WIDTH
     */
    public static final int WIDTH_OF_LOWER_LIMIT = 12;


    /**
     * 终日ポジション
     */
    public static final int POSITION_OF_END_DATE = 322;

    /**
     * 终日WIDTH
     */
    public static final int WIDTH_OF_END_DATE = 8;
    

    // DESC(处理)
    private String bankcode = null;
    
    // DESC(项目)
    private String continuationItem = null;
    
    // DESC(开始日)
    private Integer fromDate[] = null;
    
    // DESC(○帳簿割替通貨コード)
    private String ledgerCurrency = null;
    
    // DESC(标准率)
    private Double[] rate = null;
    
    // DESC(率上限)
    private Double[] upperLimit = null;
    
    // DESC(率下限)
    private Double[] lowerLimit = null;
    
    // DESC(终日)
    private Integer[] endDate = null;
    
    // DESC(选択された)の标准率)
    private Double selectedRate = null;
    
    // DESC(选択された)率上限)
    private Double selectedUpperLimit = null;

    // DESC(选択された)率下限)
    private Double selectedLowerLimit = null;
    
    // DESC(选択された)的始日)
    private Integer selectedFromDate = null;
    
    // DESC(选択された)的终日)
    private Integer selectedEndDate = null;
    
    //DESC(现在日)
    private Calendar currentDate =null;

    /**
     * DESC(bankcode)のgetter
     *
     * @return bankcode
     */
    public String getBankcode() {
        return bankcode;
    }


    /**
     * DESC(bankcode)のsetter
     *
     * @param bankcode
     */
    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }
    
    /**
     * DESC(continuationItem)のgetter
     *
     * @return continuationItem
     */
    public String getContinuationItem() {
        return continuationItem;
    }


    /**
     * DESC(continuationItem)のsetter
     *
     * @param continuationItem
     */
    public void setContinuationItem(String continuationItem) {
        this.continuationItem = continuationItem;
    }


    /**
     * DESC(fromDate)のgetter
     *
     * @return fromDate
     */
    public Integer[] getFromDate() {
        return fromDate;
    }


    /**
     * DESC(fromDate)のsetter
     *
     * @param fromDate
     */
    public void setFromDate(Integer[] fromDate) {
        // Layout: the from dates start at 11, after the bank code at 1 (width 2) and the
        // continuation item at 3 (width 8). The gap up to the ledger currency at 67 is 56, which
        // is seven widths of 8.
        this.fromDate = fromDate;
    }


    /**
     * DESC(ledgerCurrency)のgetter
     *
     * @return ledgerCurrency
     */
    public String getLedgerCurrency() {
        return ledgerCurrency;
    }


    /**
     * DESC(ledgerCurrency)のsetter
     *
     * @param ledgerCurrency
     */
    public void setLedgerCurrency(String ledgerCurrency) {
        // The ledger currency sits at 67 with width 3, ending just before the rate at 70.
        this.ledgerCurrency = ledgerCurrency;
    }


    /**
     * DESC(rate)のgetter
     *
     * @return rate
     */
    public Double[] getRate() {
        return rate;
    }


    /**
     * DESC(rate)のsetter
     *
     * @param rate
     */
    public void setRate(Double[] rate) {
        // The rates start at 70. The 84-position gaps to the upper limit at 154, the lower limit
        // at 238 and the end date at 322 are each seven widths of 12.
        this.rate = rate;
    }


    /**
     * DESC(upperLimit)のgetter
     *
     * @return upperLimit
     */
    public Double[] getUpperLimit() {
        return upperLimit;
    }


    /**
     * DESC(upperLimit)のsetter
     *
     * @param upperLimit
     */
    public void setUpperLimit(Double[] upperLimit) {
        this.upperLimit = upperLimit;
    }


    /**
     * DESC(lowerLimit)のgetter
     *
     * @return lowerLimit
     */
    public Double[] getLowerLimit() {
        return lowerLimit;
    }


    /**
     * DESC(lowerLimit)のsetter
     *
     * @param lowerLimit
     */
    public void setLowerLimit(Double[] lowerLimit) {
        this.lowerLimit = lowerLimit;
    }


    /**
     * DESC(endDate)のgetter
     *
     * @return endDate
     */
    public Integer[] getEndDate() {
        return endDate;
    }


    /**
     * DESC(endDate)のsetter
     *
     * @param endDate
     */
    public void setEndDate(Integer[] endDate) {
        // getExchangeRateInfo indexes endDate, rate, upperLimit and lowerLimit with fromDate's
        // indices, so these arrays need at least fromDate's length.
        this.endDate = endDate;
    }


    /**
     * DESC(selectedRate)のgetter
     *
     * @return selectedRate
     */
    public Double getSelectedRate() {
        // A null field triggers the lookup. Once the field is set, the value is reused even after
        // the date has moved on, because the current date is read only during that lookup.
        if(this.selectedRate==null){
            setSelectedValuesByCurrentDate();
        }
        
        return selectedRate;
    }


    /**
     * DESC(selectedRate)のsetter
     *
     * @param selectedRate
     */
    public void setSelectedRate(Double selectedRate) {
        // Setting a non-null value bypasses the lookup. However, another selected getter that
        // still finds its own field null reruns the lookup and overwrites all five fields, this
        // one included. Example: on a fresh object, setSelectedRate(1.5) followed by
        // getSelectedUpperLimit() replaces 1.5 with the looked-up rate.
        this.selectedRate = selectedRate;
    }


    /**
     * DESC(selectedUpperLimit)のgetter
     *
     * @return selectedUpperLimit
     */
    public Double getSelectedUpperLimit() {
        // If the matched entry's limit is null, the field stays null and every call repeats the
        // lookup.
        if(this.selectedUpperLimit==null){
            setSelectedValuesByCurrentDate();
        }     
        return selectedUpperLimit;
    }


    /**
     * DESC(selectedUpperLimit)のsetter
     *
     * @param selectedUpperLimit
     */
    public void setSelectedUpperLimit(Double selectedUpperLimit) {
        this.selectedUpperLimit = selectedUpperLimit;
    }


    /**
     * DESC(selectedLowerLimit)のgetter
     *
     * @return selectedLowerLimit
     */
    public Double getSelectedLowerLimit() {
        if(this.selectedLowerLimit==null){
            setSelectedValuesByCurrentDate();
        }
        return selectedLowerLimit;
    }


    /**
     * DESC(selectedLowerLimit)のsetter
     *
     * @param selectedLowerLimit
     */
    public void setSelectedLowerLimit(Double selectedLowerLimit) {
        this.selectedLowerLimit = selectedLowerLimit;
    }


    /**
     * DESC(selectedFromDate)のgetter
     *
     * @return selectedFromDate
     */
    public Integer getSelectedFromDate() {
        if(this.selectedFromDate==null){
            setSelectedValuesByCurrentDate();
        }
        return selectedFromDate;
    }


    /**
     * DESC(selectedFromDate)のsetter
     *
     * @param selectedFromDate
     */
    public void setSelectedFromDate(Integer selectedFromDate) {
        this.selectedFromDate = selectedFromDate;
    }


    /**
     * DESC(selectedEndDate)のgetter
     *
     * @return selectedEndDate
     */
    public Integer getSelectedEndDate() {
        if(this.selectedEndDate==null){
            setSelectedValuesByCurrentDate();
        }
        return selectedEndDate;
    }


    /**
     * DESC(selectedEndDate)のsetter
     *
     * @param selectedEndDate
     */
    public void setSelectedEndDate(Integer selectedEndDate) {
        this.selectedEndDate = selectedEndDate;
    }
    
    // Fills the selected values from the entry valid today, or -1 when none matches
    private void setSelectedValuesByCurrentDate(){
        // The current date is fetched through DateUtil's AS400-format method, which is the form
        // getExchangeRateInfo parses with parseCalendarInAS400DateFormat.
        String currentDate = DateUtil.getCurrentDateInAS400Format();
        
        ExchangeRateInfo rateInfo = getExchangeRateInfo(currentDate);
        // getExchangeRateInfo also returns null when the base date cannot be parsed or the scan
        // fails before a match, and those cases also end in the -1 values.
        if(rateInfo!=null){
            this.selectedRate = rateInfo.getRate();
            this.selectedUpperLimit = rateInfo.getUpperLimit();
            this.selectedLowerLimit = rateInfo.getLowerLimit();
            this.selectedFromDate = rateInfo.getFromDate();
            this.selectedEndDate = rateInfo.getEndDate();
        }else{
            // -1 is non-null, so after a miss the getters stop retrying for the life of the
            // object.
            Double minusOne = Double.valueOf("-1");
            Integer minusOneI = Integer.valueOf("-1");
            
            this.selectedRate = minusOne ;
            this.selectedUpperLimit = minusOne;
            this.selectedLowerLimit = minusOne;
            this.selectedFromDate = minusOneI;
            this.selectedEndDate = minusOneI;
        }
    }

    
    /**
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    public String toString() {
        
        // Raw and selected fields are read directly rather than through the selected getters, so
        // printing never starts the lookup.
        return new StringBuffer()
            .append(this.getClass().getName())
            .append("[bankcode:").append(toString(this.bankcode))
            .append("|continuationItem:").append(toString(this.continuationItem))
            .append("|fromDate:").append(toString(this.fromDate))
            .append("|ledgerCurrency:").append(toString(this.ledgerCurrency))
            .append("|rate:").append(toString(this.rate))
            .append("|upperLimit:").append(toString(this.upperLimit))
            .append("|lowerLimit:").append(toString(this.lowerLimit))
            .append("|endDate:").append(toString(this.endDate))
            .append("|selectedRate:").append(toString(this.selectedRate))
            .append("|selectedUpperLimit:").append(toString(this.selectedUpperLimit))
            .append("|selectedLowerLimit:").append(toString(this.selectedLowerLimit))
            .append("|selectedFromDate:").append(toString(this.selectedFromDate))
            .append("|selectedEndDate:").append(toString(this.selectedEndDate))
            .append("]").toString();
    }
    
    public ExchangeRateInfo getExchangeRateInfo(String baseDate){
        ExchangeRateInfo rateInfo = null;
        SysT3629 t3629 = this;
        try {
            // An unparsable baseDate jumps to the outer ParseException handler, which logs a
            // warning and returns null without scanning.
            Calendar date = DateUtil.parseCalendarInAS400DateFormat(baseDate);
           		
    		for (int i = 0; i < t3629.fromDate.length; i++) {
        		// Entries whose from date equals 99999999, or is the
        		// CoreConstant.DB_DEFAULT_INTEGER instance, are skipped before any parsing.
        		if(Integer.valueOf("99999999").equals(t3629.fromDate[i]) || t3629.fromDate[i]==CoreConstant.DB_DEFAULT_INTEGER){
        			continue;
        		}
        		try{
					// A null fromDate or endDate element throws NullPointerException here. The
					// inner handler does not catch it, so the outer Exception handler logs it and
					// the scan stops.
					Calendar from = DateUtil.parseCalendarInAS400DateFormat(t3629.fromDate[i].toString());
					Calendar to = DateUtil.parseCalendarInAS400DateFormat(t3629.endDate[i].toString());
					// Both bounds are inclusive: a date strictly between them, or equal to either
					// one, matches. Example: with from 10 and to 20 as days, 10, 15 and 20 match,
					// while 21 does not.
					if ((from.before(date) && to.after(date))||from.equals(date)||to.equals(date)) {
						rateInfo = new ExchangeRateInfo();
						rateInfo.setFromDate(t3629.fromDate[i]);
						rateInfo.setEndDate(t3629.endDate[i]);
						rateInfo.setRate(t3629.rate[i]);
						rateInfo.setUpperLimit(t3629.upperLimit[i]);
						rateInfo.setLowerLimit(t3629.lowerLimit[i]);
						// The first covering index wins, so later overlapping ranges are never
						// reached.
						break;
					}
        		}catch (ParseException e) {
    				// A bad date in one entry is logged with its company, item and index, and the
    				// scan continues with the next entry.
    				log.warn(e,e);
    				this.log.warn("Unparsable Date in SysT3629Util(item:"+t3629.getDescitem()+",company:"+t3629.getDesccoy()+"),fromDate["+i+"]:"+t3629.fromDate[i]+",endDate["+i+"]:"+t3629.endDate[i]+".");
        		}
        	}     
        } catch (ParseException e) {
			log.warn(e,e);
			this.log.warn("Unparsable Date in SysT3629Util(date:"+baseDate+".");
        } catch (Exception e){
		     // Any other exception, such as one from a short or null array, is logged as an error
		     // and ends the scan. rateInfo is then returned as it stands.
		     log.error(e,e);
		}
        // Null when no range covers the date, or when the scan fails before a match.
        return rateInfo;
    }
}
