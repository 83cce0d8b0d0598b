package com.jalrarix.claims.util.core;

import com.jalrarix.claims.bean.Kcbfpf;
import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.dao.KcbfpfDAObject;
import com.jalrarix.claims.util.web.ClaimsStaffUtil;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.panelschedule.dao.KscppfDAObject;
import com.jalrarix.policy.process.core.FamilyRateUtil;
import com.jalrarix.policy.schedule.bean.ScheduleVO;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Calendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Calculation of one claim detail line against the schedule of its benefit. getScheduleVO finds
 * the schedule, getNoOfDay counts the days of the line, calculateAndSetGltclmamtAndGlclmamt sets
 * the incurred and claimable amounts, calculatePayment the amount paid and the shortfall, and
 * addUsage books the limit used and the amount paid of the line on the benefit usage of the
 * certificate (KCBFPF). The line and the schedule of the last getScheduleVO / getNoOfDay call are
 * kept for the calls that follow.
 */
public class ClaimsCalculationUtil {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    protected Connection conn = null;

    protected SessionContext sessionCtx = null;

    /* detail line and schedule being calculated */
    protected Kcldpf kcldpf = null;

    protected ScheduleVO schedule = null;

    private static final BigDecimal HUNDRED = new BigDecimal("100");

    public ClaimsCalculationUtil(Connection connection, SessionContext sessionContext) {
        this.conn = connection;
        this.sessionCtx = sessionContext;
    }

    /**
     * Returns the schedule of the benefit of the detail for the certificate of the claim: the
     * panel schedule for a network claim, the certificate schedule otherwise. Under a family
     * rating (classPlan) the family coverage of the certificate is used. The referral type is
     * not part of the schedule key.
     */
    public ScheduleVO getScheduleVO(Kclmpf claim, Kcldpf detail, String classPlan, String refertype) throws ApplicationException {
        KcerpfDAObject certDao = DAOFactory.newKcerpfDAObject(sessionCtx, conn);
        Kcerpf cert = new ClaimsStaffUtil(sessionCtx).getCert(claim, certDao);
        if (Kpolpf.FAMILY_RATING.equals(classPlan)) {
            cert.setGlescp(new FamilyRateUtil(sessionCtx).getFamilyCoverage(cert, certDao));
        }
        ScheduleVO result = null;
        if (isNetwork(claim)) {
            result = (ScheduleVO) new KscppfDAObject(sessionCtx, conn).getByCertandBene(cert, detail.getGlbene(), true);
        } else {
            result = (ScheduleVO) new KsctpfDAObject(sessionCtx, conn).getByCertandBene(cert, detail.getGlbene(), false);
        }
        if (result == null) {
            log.error("No schedule for benefit " + detail.getGlbene() + " of certificate " + cert.getGlcert()
                    + cert.getGlcertpfix() + " of policy " + cert.getGlpolnum());
            throw new ApplicationException("common.E00004");
        }
        this.kcldpf = detail;
        this.schedule = result;
        return result;
    }

    /**
     * Returns the number of days of the detail: its number of days when given, else the days from
     * the consultation to the discharge date (both included), else one. Days beyond the day
     * limit of the schedule are cut off and the detail is marked as exceeding the limit.
     */
    public int getNoOfDay(Kcldpf detail, ScheduleVO scheduleVO) throws ApplicationException {
        this.kcldpf = detail;
        this.schedule = scheduleVO;
        int days = 1;
        if (detail.getGlnofday() != null && detail.getGlnofday().doubleValue() > 0) {
            days = (int) Math.ceil(detail.getGlnofday().doubleValue());
        } else if (isDate(detail.getGlconsultd()) && isDate(detail.getGldischrgd())) {
            days = daysBetween(detail.getGlconsultd(), detail.getGldischrgd()) + 1;
        }
        detail.setExceedDayLimit(false);
        if (hasDayLimit(scheduleVO) && days > scheduleVO.getGllimit().intValue()) {
            detail.setExceedDayLimit(true);
            days = scheduleVO.getGllimit().intValue();
        }
        return days;
    }

    /**
     * Sets the incurred amount (GLTCLMAMT) and the claimable amount (GLCLMAMT) of the detail of
     * the last getNoOfDay call. The incurred amount keyed in, or the original claim amount when
     * none is, is cut to the daily maximum of the schedule times the days (the detail is then
     * marked as adjusted and keeps the amount keyed in as its original); the claimable amount is
     * the incurred amount less the deductible of the line.
     */
    public Kcldpf calculateAndSetGltclmamtAndGlclmamt(Kclmpf claim, int noOfDay) throws ApplicationException {
        if (kcldpf == null) {
            throw new ApplicationException("common.E00009");
        }
        BigDecimal keyedIn = amount(kcldpf.getGltclmamt());
        if (keyedIn.signum() == 0) {
            keyedIn = amount(kcldpf.getGlorigclm());
        }
        kcldpf.setGltclmamtOriginal(toDouble(keyedIn));
        kcldpf.setIncurredAmtAdjusted(false);
        BigDecimal incurred = keyedIn;
        if (schedule != null && amount(schedule.getGlmaxiamt()).signum() > 0 && noOfDay > 0) {
            BigDecimal dailyCap = amount(schedule.getGlmaxiamt()).multiply(new BigDecimal(noOfDay));
            if (incurred.compareTo(dailyCap) > 0) {
                incurred = dailyCap;
                kcldpf.setIncurredAmtAdjusted(true);
            }
        }
        kcldpf.setGltclmamt(toDouble(incurred));
        BigDecimal claimable = incurred.subtract(amount(kcldpf.getGlclmduct()));
        if (claimable.signum() < 0) {
            claimable = BigDecimal.valueOf(0);
        }
        kcldpf.setGlclmamt(toDouble(claimable));
        return kcldpf;
    }

    /**
     * Calculates the detail on the given schedule: its days, incurred and claimable amounts,
     * amount paid, shortfall and limit used.
     */
    public Kcldpf calculateLine(Kclmpf claim, Kcldpf detail, ScheduleVO scheduleVO, String classPlan) throws ApplicationException {
        int days = getNoOfDay(detail, scheduleVO);
        calculateAndSetGltclmamtAndGlclmamt(claim, days);
        return calculatePayment(claim, detail, scheduleVO, days, classPlan);
    }

    /**
     * Sets the amount paid, the shortfall and the limit used of the detail: the claimable amount
     * at the reimbursement rate of the schedule, cut to what is left of the maximum amount of the
     * benefit after the amounts already paid to the certificate; the limit used is the days of a
     * day-limited benefit, one for any other limited benefit.
     */
    protected Kcldpf calculatePayment(Kclmpf claim, Kcldpf detail, ScheduleVO scheduleVO, int noOfDay, String classPlan)
            throws ApplicationException {
        BigDecimal claimable = amount(detail.getGlclmamt());
        BigDecimal payable = claimable;
        if (amount(scheduleVO.getGlreimb()).signum() > 0) {
            payable = claimable.multiply(amount(scheduleVO.getGlreimb())).divide(HUNDRED, Kcldpf.DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP);
        }
        if (amount(scheduleVO.getGlmaxamt()).signum() > 0) {
            Kcbfpf usage = getUsage(claim, detail, classPlan);
            BigDecimal remaining = amount(scheduleVO.getGlmaxamt());
            if (usage != null) {
                remaining = remaining.subtract(amount(usage.getGlpaidamta()));
            }
            if (remaining.signum() < 0) {
                remaining = BigDecimal.valueOf(0);
            }
            if (payable.compareTo(remaining) > 0) {
                payable = remaining;
            }
        }
        payable = payable.setScale(Kcldpf.DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP);
        detail.setGlpayamt(toDouble(payable));
        detail.setGlshortfal(toDouble(amount(detail.getGltclmamt()).subtract(payable)));
        if (hasDayLimit(scheduleVO)) {
            detail.setGllmtused(new Double(noOfDay));
        } else if (scheduleVO.getGllimit() != null && scheduleVO.getGllimit().intValue() > 0) {
            detail.setGllmtused(new Double(1));
        } else {
            detail.setGllmtused(GlobalConstant.DB_DEFAULT_DOUBLE);
        }
        return detail;
    }

    /**
     * Adds (sign 1) or takes back (sign -1) the limit used and the amount paid of the detail on
     * the benefit usage of the certificate, kept on the employee certificate under a family
     * rating. A usage record is created when a first amount is added.
     */
    public void addUsage(Kclmpf claim, Kcldpf detail, String classPlan, int sign) throws ApplicationException {
        KcbfpfDAObject usageDao = new KcbfpfDAObject(sessionCtx, conn);
        Kcbfpf key = getUsageKey(claim, detail, classPlan);
        Kcbfpf usage = (Kcbfpf) usageDao.getByPKAndDiagnosticCode(key);
        BigDecimal factor = new BigDecimal(sign);
        BigDecimal limitUsed = amount(detail.getGllmtused()).multiply(factor);
        BigDecimal paid = amount(detail.getGlpayamt()).multiply(factor);
        if (usage == null) {
            if (sign < 0) {
                return;
            }
            key.setGltranno(claim.getGltranno());
            key.setGlcertseq(claim.getGlcertseq());
            key.setGlvflag(Kclmpf.GLVFLAG_VALID);
            key.setGlplan(detail.getGlplan());
            key.setGlopercode(detail.getGlopercode());
            key.setGlccdate(claim.getGlccdate());
            key.setGlcrdate(claim.getGlcrdate());
            if (schedule != null) {
                key.setGllimtype(schedule.getGllimtype());
                key.setGlmaxatype(schedule.getGlmaxatype());
                key.setGlmaxitype(schedule.getGlmaxitype());
            }
            key.setGllmtused(toDouble(limitUsed));
            key.setGlpaidamta(toDouble(paid));
            key.setGlpaidamtb(TextUtil.isEmpty(key.getGlmaxitype()) ? GlobalConstant.DB_DEFAULT_DOUBLE : toDouble(paid));
            usageDao.createObject(key);
        } else {
            usage.setGllmtused(toDouble(amount(usage.getGllmtused()).add(limitUsed)));
            usage.setGlpaidamta(toDouble(amount(usage.getGlpaidamta()).add(paid)));
            if (!TextUtil.isEmpty(usage.getGlmaxitype())) {
                usage.setGlpaidamtb(toDouble(amount(usage.getGlpaidamtb()).add(paid)));
            }
            usageDao.updateObject(usage);
        }
    }

    /**
     * Returns the benefit usage of the certificate for the benefit of the detail, or null.
     */
    protected Kcbfpf getUsage(Kclmpf claim, Kcldpf detail, String classPlan) throws ApplicationException {
        return (Kcbfpf) new KcbfpfDAObject(sessionCtx, conn).getByPKAndDiagnosticCode(getUsageKey(claim, detail, classPlan));
    }

    private Kcbfpf getUsageKey(Kclmpf claim, Kcldpf detail, String classPlan) {
        Kcbfpf key = new Kcbfpf();
        key.setGlpolpfx(claim.getGlpolpfx());
        key.setGlpolcoy(claim.getGlpolcoy());
        key.setGlpolnum(claim.getGlpolnum());
        key.setGlrenno(claim.getGlrenno());
        key.setGlcert(claim.getGlcert());
        key.setGlcertpfix(Kpolpf.FAMILY_RATING.equals(classPlan) ? Kcerpf.CERT_PREFIX_EMPLOYEE : claim.getGlcertpfix());
        key.setGlclmpfx(claim.getGlclmpfx());
        key.setGlclmcoy(claim.getGlclmcoy());
        key.setGlclaim(TextUtil.isEmpty(claim.getGlclaimref()) ? claim.getGlclaim() : claim.getGlclaimref());
        key.setGlnetwork(claim.getGlnetwork());
        key.setGlbene(detail.getGlbene());
        key.setGlinda(schedule == null ? "" : TextUtil.safeParseString(schedule.getGlinda(), ""));
        return key;
    }

    /**
     * True for a claim paid through the provider network.
     */
    protected boolean isNetwork(Kclmpf claim) {
        return Kclmpf.GLNETWORK_YES.equals(TextUtil.safeParseString(claim.getGlnetwork(), "").trim());
    }

    private boolean hasDayLimit(ScheduleVO scheduleVO) {
        return scheduleVO != null && !TextUtil.isEmpty(scheduleVO.getGllimtype()) && scheduleVO.getGllimit() != null
                && scheduleVO.getGllimit().intValue() > 0;
    }

    /**
     * @return true when the AS/400 date (yyyyMMdd) is given: not null and above zero
     */
    public static boolean isDate(Integer as400Date) {
        return as400Date != null && as400Date.intValue() > 0;
    }

    private int daysBetween(Integer fromDate, Integer toDate) throws ApplicationException {
        try {
            Calendar from = DateUtil.parseCalendarInAS400DateFormat(fromDate.toString());
            Calendar to = DateUtil.parseCalendarInAS400DateFormat(toDate.toString());
            DateUtil.setCalendarTime(from, 12, 0, 0, 0);
            DateUtil.setCalendarTime(to, 12, 0, 0, 0);
            long days = (to.getTimeInMillis() - from.getTimeInMillis()) / (24L * 60L * 60L * 1000L);
            return days < 0 ? 0 : (int) days;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        }
    }

    protected static BigDecimal amount(Number value) {
        return value == null ? BigDecimal.valueOf(0) : new BigDecimal(value.toString());
    }

    protected static Double toDouble(BigDecimal value) {
        return new Double(value.setScale(Kcldpf.DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue());
    }
}
