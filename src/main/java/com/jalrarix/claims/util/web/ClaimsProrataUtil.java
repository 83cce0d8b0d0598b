package com.jalrarix.claims.util.web;

import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.util.core.ClaimsCalculationUtil;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.schedule.bean.Kbgppf;
import com.jalrarix.policy.schedule.bean.ScheduleVO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Calendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Prorates the limits of a benefit schedule or of a benefit group to the part of the policy
 * year the member is covered for: limit, maximum amount and maximum item amount are multiplied by
 * the covered days over the days of the policy year. A schedule that waives the prorata
 * (GLWVPRORTA "Y") keeps its full limits, and so does a member covered the whole year.
 */
public class ClaimsProrataUtil {

    /**
     * GLWVPRORTA value of a schedule whose limits are not prorated.
     */
    public static final String WAIVE_PRORATA = "Y";

    private static final long DAY_IN_MILLIS = 24L * 60L * 60L * 1000L;

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    protected Connection conn = null;

    protected SessionContext sessionCtx = null;

    public ClaimsProrataUtil() {
    }

    public void initVariable(Connection connection, SessionContext sessionContext) {
        this.conn = connection;
        this.sessionCtx = sessionContext;
    }

    /**
     * Sets the prorated limit, maximum amount and maximum item amount of the schedule.
     */
    public void applyProrata(Chdrpf policy, Kclmpf claim, ScheduleVO schedule) throws ApplicationException {
        BigDecimal factor = WAIVE_PRORATA.equals(schedule.getGlwvprorta()) ? BigDecimal.valueOf(1) : getProrataFactor(policy, claim);
        schedule.setGllimitprorata(prorate(schedule.getGllimit(), factor));
        schedule.setGlmaxamtprorata(prorate(schedule.getGlmaxamt(), factor));
        schedule.setGlmaxiamtprorata(prorate(schedule.getGlmaxiamt(), factor));
    }

    /**
     * Sets the prorated limit, maximum amount and maximum item amount of the benefit group.
     */
    public void applyProrata(Chdrpf policy, Kclmpf claim, Kbgppf benefitGroup) throws ApplicationException {
        BigDecimal factor = WAIVE_PRORATA.equals(benefitGroup.getGlwvprorta()) ? BigDecimal.valueOf(1) : getProrataFactor(policy, claim);
        benefitGroup.setGllimitprorata(prorate(benefitGroup.getGllimit(), factor));
        benefitGroup.setGlmaxamtprorata(prorate(benefitGroup.getGlmaxamt(), factor));
        benefitGroup.setGlmaxiamtprorata(prorate(benefitGroup.getGlmaxiamt(), factor));
    }

    /**
     * Returns the covered days of the member (certificate dates of the claim, within the policy
     * year) over the days of the policy year, at most one; one when a date is missing.
     */
    protected BigDecimal getProrataFactor(Chdrpf policy, Kclmpf claim) throws ApplicationException {
        if (!ClaimsCalculationUtil.isDate(policy.getCcdate()) || !ClaimsCalculationUtil.isDate(policy.getCrdate())) {
            return BigDecimal.valueOf(1);
        }
        int from = ClaimsCalculationUtil.isDate(claim.getGlccdate()) ? Math.max(claim.getGlccdate().intValue(), policy.getCcdate().intValue())
                : policy.getCcdate().intValue();
        int to = ClaimsCalculationUtil.isDate(claim.getGlcrdate()) ? Math.min(claim.getGlcrdate().intValue(), policy.getCrdate().intValue())
                : policy.getCrdate().intValue();
        long yearDays = days(policy.getCcdate().intValue(), policy.getCrdate().intValue());
        long coveredDays = to < from ? 0 : days(from, to);
        if (yearDays <= 0 || coveredDays >= yearDays) {
            return BigDecimal.valueOf(1);
        }
        return new BigDecimal(coveredDays).divide(new BigDecimal(yearDays), 10, BigDecimal.ROUND_HALF_UP);
    }

    private Double prorate(Number value, BigDecimal factor) {
        BigDecimal full = value == null ? BigDecimal.valueOf(0) : new BigDecimal(value.toString());
        return new Double(full.multiply(factor).setScale(Kclmpf.DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * Days from one date to the other, both included.
     */
    private long days(int fromDate, int toDate) throws ApplicationException {
        try {
            Calendar from = DateUtil.parseCalendarInAS400DateFormat(String.valueOf(fromDate));
            Calendar to = DateUtil.parseCalendarInAS400DateFormat(String.valueOf(toDate));
            DateUtil.setCalendarTime(from, 12, 0, 0, 0);
            DateUtil.setCalendarTime(to, 12, 0, 0, 0);
            return (to.getTimeInMillis() - from.getTimeInMillis()) / DAY_IN_MILLIS + 1;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        }
    }
}
