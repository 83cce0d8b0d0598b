/*
 * Extends an instalment Period with a prorata factor and the cover dates it was computed from. All
 * three start as null and are set only by calculateProrata, so the getters return null until it
 * runs. toString also depends on that call having been made first.
 */
package com.jalrarix.policy.process.bean;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.Period;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.policy.process.core.ProrataUtil;

import java.math.BigDecimal;
import java.util.Calendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class InstalmentPeriodWithProrata extends Period {
    /**
     * Logger for this class.
     */
    protected Log log = new LogFactoryImpl().getInstance(getClass());

    /**
     * Stays null until calculateProrata has run; afterwards it is 1, 0 or the value returned by
     * ProrataUtil.
     */
    private BigDecimal prorata = null;
    private Calendar coverStartDate = null;
    private Calendar coverEndDate = null;

    public InstalmentPeriodWithProrata(Calendar startCalendar, Calendar endCalendar) {
        super(startCalendar, endCalendar);
    }

    public BigDecimal getProrata() {
        return prorata;
    }

    public Calendar getCoverStartDate() {
        return coverStartDate;
    }

    public Calendar getCoverEndDate() {
        return coverEndDate;
    }

    /**
     * Stores the given cover dates as they are, then picks a case from the cover start alone.
     * Example with an instalment from Jan 1 to Feb 1: a cover start of Dec 15 or Jan 1 gives 1,
     * Feb 1 or later gives 0, and Jan 15 goes to ProrataUtil. coverEndDate affects only that last
     * case.
     */
    public void calculateProrata(ProrataUtil util, Calendar coverStartDate, Calendar coverEndDate)
            throws ApplicationException {
        this.coverStartDate = coverStartDate;
        this.coverEndDate = coverEndDate;
        Calendar instalmentStartDate = getStart();
        Calendar instalmentEndDate = getEnd();
        if (coverStartDate.equals(instalmentStartDate) || coverStartDate.before(instalmentStartDate)) {
            // if cert cover start date on the begin of instalment start date or before it
            // the prorata equals to 1
            prorata = BigDecimal.valueOf(1);
        } else {
            if (coverStartDate.equals(instalmentEndDate) || coverStartDate.after(instalmentEndDate)) {
                // if cert cover start date on the end of instalment end date or after it
                // the prorata equals to 0
                prorata = BigDecimal.valueOf(0);
            } else {
                // otherwise calculate prorata
                if (ObjUtil.isNull(util)) {
                    // A null util is replaced by a new ProrataUtil on every call that reaches this
                    // branch.
                    util = new ProrataUtil();
                }
                prorata = util.calculateInstalmentPeriodProrata(
                        coverStartDate, coverEndDate, getStart(), getEnd());
            }
        }
    }

    public String toString() {
        StringBuffer objectInfo = new StringBuffer(this.getClass().getName());

        objectInfo.append("[prorata:");
        objectInfo.append(getProrata());
        objectInfo.append("|coverStartDate:");
        // Calls getTime on the cover dates, so calling toString before calculateProrata throws a
        // NullPointerException.
        objectInfo.append(getCoverStartDate().getTime());
        objectInfo.append("|coverEndDate:");
        objectInfo.append(getCoverEndDate().getTime());
        objectInfo.append(",Superclass:");
        objectInfo.append(super.toString());
        objectInfo.append("]");

        return objectInfo.toString();
    }
}
