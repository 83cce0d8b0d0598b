/*
 * Computes installment windows, prorated periods, sums assured and premiums for group-policy
 * certificates. Dates arrive as AS400-format integers and are parsed into calendars through
 * DateUtil. A pay mode sets how many windows a year has and their length in months (1×12, 2×6, 4×3
 * or 12×1). The date methods find the window that holds a paid-to or effective date and check a
 * cover date against it through validateInstallmentDates. calculatePremiumAndCoverDates chains the
 * latest effective date, the prorata and calculatePremium, and the rate-table lookups read the
 * SessionContext given to the constructor.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.Period;
import com.jalrarix.common.bean.Periods;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.process.bean.InstalmentPeriodWithProrata;
import com.jalrarix.policy.schedule.bean.Kmpbpf;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;
import com.jalrarix.sys.bean.SysTG058;
import com.jalrarix.sys.bean.SysTG142;
import com.jalrarix.sys.util.SysTG014Util;
import com.jalrarix.sys.util.SysTG058Util;
import com.jalrarix.sys.util.SysTG142Util;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Instances carry an optional session context for the rate-table lookups; static state is limited
 * to the logger, the scale and the message tables built at class load.
 */
public class ProcessUtil {
  // Scale used for the rate divisions.
  static int scale;
  /**
   * Named after this class, which is resolved by name in the static block before the logger is
   * created.
   */
  private static Log log;

  /**
   * Passed to the SysTG058, SysTG142 and SysTG014 utilities; it stays null when the no-argument
   * constructor is used.
   */
  private SessionContext sessionContext = null;

  /**
   * Four messages, built in the static block alongside the matching error-code array below.
   */
  public static final String[] MESSAGES_FOR_ISSUE_POLICY;
  /**
   * Six error codes, filled in the static block.
   */
  public static final String[] ERR_CODES_FOR_ISSUE_POLICY;
  /**
   * Four messages, filled in the static block.
   */
  public static final String[] MESSAGES_FOR_ISSUE_TRIAL_BILL;
  /**
   * Four error codes, filled in the static block.
   */
  public static final String[] ERR_CODES_FOR_ISSUE_TRIAL_BILL;

  /**
   * Caches the Class object resolved by loadClass so the name lookup in the static block runs at
   * most once.
   */
  static Class processUtilClass;

  // Encoded message and key table.
  private static String[] strings = {
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
      decodeString(stringToChars(""))
  };

  static {
    // Thirty decimal places keep the chained rate divisions (rate ÷ unit ÷ premium unit) precise
    // before the result is multiplied into a premium.
    scale = 30;
    // The class is resolved by name and cached in processUtilClass, and its name is used as the
    // logger category.
    log = new LogFactoryImpl()
        .getInstance((processUtilClass == null
            ? (processUtilClass = loadClass(decodeString(stringToChars("")))) : processUtilClass)
            .getName());
    MESSAGES_FOR_ISSUE_POLICY = new String[] {decodeString(stringToChars("")),
        decodeString(stringToChars("")),
        decodeString(stringToChars("")),
        decodeString(stringToChars(""))};
    ERR_CODES_FOR_ISSUE_POLICY = new String[] {decodeString(stringToChars("")), decodeString(stringToChars("")),
        decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
        decodeString(stringToChars(""))};
    MESSAGES_FOR_ISSUE_TRIAL_BILL = new String[] {decodeString(stringToChars("")),
        decodeString(stringToChars("")),
        decodeString(stringToChars("")),
        decodeString(stringToChars(""))};
    ERR_CODES_FOR_ISSUE_TRIAL_BILL = new String[] {decodeString(stringToChars("")), decodeString(stringToChars("")),
        decodeString(stringToChars("")), decodeString(stringToChars(""))};
  }

  /**
   * Use this constructor when the premium methods are needed, because they pass sessionContext to
   * the table utilities.
   */
  public ProcessUtil(SessionContext sessionContext) {
    this.sessionContext = sessionContext;
  }

  /**
   * Leaves sessionContext null; getTableGlPremiumRate builds one this way only to call the age
   * methods, which use no table.
   */
  public ProcessUtil() {
  }

  /**
   * Moves checkDate to 23:59:59.999, which changes the caller's calendar, and then chooses between
   * the two dates. When isExpiredPeriod is false it returns the earlier of checkDate and
   * defaultDate; when it is true, the two tests together cover every ordering, so checkDate is
   * returned. Example: a window end on day 30 of month 6 and a contract end on day 31 of month 12
   * give the window end when the flag is false and the contract end when it is true.
   */
  private Calendar pickBoundaryDate(Calendar checkDate, boolean isExpiredPeriod, Calendar defaultDate) {
    DateUtil.setCalendarTime(checkDate, 23, 59, 59, 999);
    if ((checkDate.before(defaultDate)) || (checkDate.equals(defaultDate))) {
      defaultDate = checkDate;
    }
    if ((isExpiredPeriod) &&
        ((checkDate.after(defaultDate)) || (checkDate.equals(defaultDate)))) {
      defaultDate = checkDate;
    }
    return defaultDate;
  }


  /**
   * Passes no paid-to date, cover date or certificate, so no cover-date check runs and the first
   * window is chosen; the contract's paid-to date can still push the end date later.
   */
  public GregorianCalendar[] getInstallmentStartAndEndDateForNewBusiness(Chdrpf chdrpf, Kpolpf kpolpf)
      throws ApplicationException, ParseException {
    return getInstallmentStartAndEndDate(chdrpf, kpolpf, null, null, null);
  }


  /**
   * The contract's paid-to date selects the window. A termination tests the certificate's glcrdate
   * against that window, and any other adjustment tests its glccdate.
   */
  public GregorianCalendar[] getInstallmentStartAndEndDateForAdjustment(Chdrpf chdrpf, Kpolpf kpolpf, Kcerpf kcerpf)
      throws ApplicationException, ParseException {
    Integer coverDate = null;
    if (kcerpf.getGlscode().equals(Kcerpf.ADJTYPE_TERMINATION)) {
      return getInstallmentStartAndEndDate(chdrpf, kpolpf, chdrpf.getPtdate(), kcerpf.getGlcrdate(), kcerpf);
    }
    return getInstallmentStartAndEndDate(chdrpf, kpolpf, chdrpf.getPtdate(), kcerpf.getGlccdate(), kcerpf);
  }


  /**
   * Takes the pay mode from kpolpf and the start and end dates from chdrpf. The contract paid-to
   * date is passed as the last argument, where it can only extend the returned end date; the
   * ptdate argument is the one that chooses the window.
   */
  public GregorianCalendar[] getInstallmentStartAndEndDate(Chdrpf chdrpf, Kpolpf kpolpf, Integer ptdate, Integer coverDate, Kcerpf kcerpf)
      throws ApplicationException, ParseException {
    return getInstallmentStartAndEndDate(kpolpf.getGlpaymode(), chdrpf.getCcdate(), chdrpf.getCrdate(), ptdate, coverDate, kcerpf, chdrpf.getPtdate());
  }

  /**
   * Works on clones, so shifting the dates never changes the caller's calendars. The check runs
   * only when both a cover date and a check-init date exist. It throws when the cover date is
   * after the window end (plus one day for a termination) or before the check-init date. The
   * exception message carries the cover date, and also the certificate number when a certificate
   * is given.
   */
  private void validateInstallmentDates(Calendar coverDateAS400Format, Calendar startDate, Calendar checkInitDate, Calendar endDate, Kcerpf kcerpf)
      throws ApplicationException {
    Calendar startDateCopy = (Calendar) startDate.clone();
    Calendar endDateCopy = (Calendar) endDate.clone();
    if ((coverDateAS400Format != null) && (checkInitDate != null)) {
      Calendar checkInitDateCopy = (Calendar) checkInitDate.clone();
      int dayOffset = 0;
      if ((kcerpf != null) &&
          (Kcerpf.ADJTYPE_TERMINATION.equals(kcerpf.getGlscode()))) {
        dayOffset = 1;
      }
      // Field 5 is Calendar.DAY_OF_MONTH. For a termination the end moves from day 30 23:59:59.999
      // to day 31 23:59:59.999, so a cover date on the day after the window still passes.
      endDateCopy.add(5, dayOffset);
      startDateCopy.add(5, dayOffset);

      // Every comparison uses the full timestamp, so the end-of-day time that callers set on
      // window ends lets any time on the last day pass.
      if ((endDateCopy.before(coverDateAS400Format)) || (checkInitDateCopy.after(coverDateAS400Format))) {
        log.error(strings[66]);
        log.error(strings[65]);
        log.error(strings[68]
            + DateUtil.formatDate(endDateCopy.getTime(),
            GlobalConstant.DEFAULT_DATE_FROMAT_IN_DDMMMYYYY));

        log.error(strings[62]
            + DateUtil.formatDate(checkInitDateCopy.getTime(),
            GlobalConstant.DEFAULT_DATE_FROMAT_IN_DDMMMYYYY));

        log.error(strings[61]
            + DateUtil.formatDate(coverDateAS400Format.getTime(),
            GlobalConstant.DEFAULT_DATE_FROMAT_IN_DDMMMYYYY));

        if (kcerpf != null) {
          // Joins the certificate number and prefix into one string that is used in both the log
          // line and the exception parameters.
          StringBuffer certNumber = new StringBuffer(kcerpf.getGlcert());
          certNumber.append("");
          certNumber.append(kcerpf.getGlcertpfix());
          log.error(strings[63]
              + certNumber);

          log.error(strings[66]);
          // The two-parameter form gives the message both the formatted cover date and the
          // certificate number.
          throw new ApplicationException(strings[67],
              new String[] {DateUtil.formatDate(coverDateAS400Format.getTime()),
              certNumber.toString()});
        }
        log.error(strings[66]);
        throw new ApplicationException(strings[64], DateUtil.formatDate(coverDateAS400Format.getTime()));
      }
    }
  }

  /**
   * Builds the pay-mode windows from ccdate and picks the first window whose end is on or after
   * ptDate, after checking the cover date against it. Choosing the last window sets checkCRDate,
   * so pickBoundaryDate puts crdate in place of the window end. Without ptDate the first window is
   * used and no check runs. The final ptdate argument only moves the end later when it falls after
   * the chosen end. The result is [window start, end].
   */
  public GregorianCalendar[] getInstallmentStartAndEndDate(String paymode, Integer ccdate, Integer crdate, Integer ptDate, Integer coverDate, Kcerpf kcerpf, Integer ptdate)
      throws ApplicationException, ParseException {
    GregorianCalendar ccdateAS400Format = (GregorianCalendar) DateUtil.parseCalendarInAS400DateFormat(ccdate.toString());

    GregorianCalendar crdateAS400Format = (GregorianCalendar) DateUtil.parseCalendarInAS400DateFormat(crdate.toString());

    GregorianCalendar checkInitDateAS400Format = null;
    GregorianCalendar coverDateAS400Format = null;
    GregorianCalendar ptDateAS400Format = null;
    boolean checkCRDate = false;
    // Zero is treated like null for the optional dates, so zero-filled database values are not
    // parsed.
    if ((coverDate != null) && (coverDate.intValue() != 0)) {
      coverDateAS400Format = (GregorianCalendar) DateUtil.parseCalendarInAS400DateFormat(coverDate.toString());
    }


    if ((kcerpf != null) && (kcerpf.getCheckInitDate().intValue() != 0)) {
      checkInitDateAS400Format = (GregorianCalendar) DateUtil.parseCalendarInAS400DateFormat(kcerpf.getCheckInitDate().toString());
    }


    if ((ptDate != null) && (ptDate.intValue() != 0)) {
      ptDateAS400Format = (GregorianCalendar) DateUtil.parseCalendarInAS400DateFormat(ptDate.toString());
    }

    GregorianCalendar checkInitDate = null;
    GregorianCalendar coverDate2 = null;
    GregorianCalendar[] installmentStartAndEndDate = new GregorianCalendar[2];
    // Single-period branch: the window is the whole term from ccdate to crdate. checkCRDate is set
    // so that crdate, moved to end of day, becomes the end.
    if (paymode.equals("")) {
      checkCRDate = true;
      GregorianCalendar crdate1 = (GregorianCalendar) crdateAS400Format.clone();
      GregorianCalendar startDate = (GregorianCalendar) ccdateAS400Format.clone();
      validateInstallmentDates(coverDateAS400Format, ccdateAS400Format, checkInitDateAS400Format, crdate1, kcerpf);

      checkInitDate = startDate;
      coverDate2 = crdate1;


    } else if (paymode.equals(""))
    {
      GregorianCalendar[] startDates = new GregorianCalendar[2];
      GregorianCalendar[] endDates = new GregorianCalendar[2];
      startDates[0] = ((GregorianCalendar) ccdateAS400Format.clone());
      endDates[0] = ((GregorianCalendar) ccdateAS400Format.clone());
      // Field 2 is Calendar.MONTH. Adding six months and then subtracting one day makes a start on
      // day 15 of month 1 end on day 14 of month 7.
      endDates[0].add(2, 6);
      endDates[0].add(5, -1);

      DateUtil.setCalendarTime(endDates[0], 23, 59, 59, 999);
      // The second half starts six months after ccdate rather than one day after the first end, so
      // both halves are measured from the same anchor.
      startDates[1] = ((GregorianCalendar) ccdateAS400Format.clone());
      startDates[1].add(2, 6);
      endDates[1] = ((GregorianCalendar) startDates[1].clone());
      endDates[1].add(2, 6);
      endDates[1].add(5, -1);

      DateUtil.setCalendarTime(endDates[0], 23, 59, 59, 999);
      if (ptDateAS400Format != null) {
        // The second half is chosen only when ptDate falls strictly after the end of the first
        // half. Being the last window, it also sets checkCRDate.
        if ((!ptDateAS400Format.before(endDates[0])) && (!ptDateAS400Format.equals(endDates[0])))
        {
          checkCRDate = true;
          validateInstallmentDates(coverDateAS400Format, ccdateAS400Format, checkInitDateAS400Format, endDates[1], kcerpf);

          checkInitDate = startDates[1];
          coverDate2 = endDates[1];
        }
        else
        {
          validateInstallmentDates(coverDateAS400Format, ccdateAS400Format, checkInitDateAS400Format, endDates[0], kcerpf);

          checkInitDate = startDates[0];
          coverDate2 = endDates[0];
        }
      }
      else
      {
        // With no paid-to date the first half is returned and the cover-date check is skipped.
        checkInitDate = startDates[0];
        coverDate2 = endDates[0];
      }

    }
    else if (paymode.equals(""))
    {
      GregorianCalendar[] startDates = new GregorianCalendar[4];
      GregorianCalendar[] endDates = new GregorianCalendar[4];
      startDates[0] = ((GregorianCalendar) ccdateAS400Format.clone());
      endDates[0] = ((GregorianCalendar) ccdateAS400Format.clone());
      endDates[0].add(2, 3);
      endDates[0].add(5, -1);

      DateUtil.setCalendarTime(endDates[0], 23, 59, 59, 999);
      // Each quarter starts three months after the previous start and ends one day before the next
      // three-month step, at end of day.
      for (int index = 1; index < 4; index++) {
        startDates[index] = ((GregorianCalendar) startDates[(index - 1)].clone());
        startDates[index].add(2, 3);
        endDates[index] = ((GregorianCalendar) startDates[index].clone());
        endDates[index].add(2, 3);
        endDates[index].add(5, -1);

        DateUtil.setCalendarTime(endDates[index], 23, 59, 59, 999);
      }
      if (ptDateAS400Format != null) {
        for (int index = 0; index < 4; index++) {
          // Skips quarters that end before ptDate; the first quarter ending on or after it is
          // taken. Index 3 is the last quarter, which hands the end over to crdate.
          if ((!ptDateAS400Format.before(endDates[index])) && (!ptDateAS400Format.equals(endDates[index]))) {
            continue;
          }
          if (index == 3) {
            checkCRDate = true;
          }
          validateInstallmentDates(coverDateAS400Format, ccdateAS400Format, checkInitDateAS400Format, endDates[index], kcerpf);

          checkInitDate = startDates[index];
          coverDate2 = endDates[index];
          break;
        }
      }
      else {
        checkInitDate = startDates[0];
        coverDate2 = endDates[0];
      }
    }
    else if (paymode.equals(""))
    {
      GregorianCalendar[] startDates = new GregorianCalendar[12];
      GregorianCalendar[] endDates = new GregorianCalendar[12];
      startDates[0] = ((GregorianCalendar) ccdateAS400Format.clone());
      endDates[0] = ((GregorianCalendar) ccdateAS400Format.clone());
      endDates[0].add(2, 1);
      endDates[0].add(5, -1);

      DateUtil.setCalendarTime(endDates[0], 23, 59, 59, 999);
      // Twelve monthly windows, each started one month after the previous start and closed at end
      // of day on the day before the next month step.
      for (int index = 1; index < 12; index++) {
        startDates[index] = ((GregorianCalendar) startDates[(index - 1)].clone());
        startDates[index].add(2, 1);
        endDates[index] = ((GregorianCalendar) startDates[index].clone());
        endDates[index].add(2, 1);
        endDates[index].add(5, -1);

        DateUtil.setCalendarTime(endDates[index], 23, 59, 59, 999);
      }
      if (ptDateAS400Format != null) {
        for (int index = 0; index < 12; index++) {
          if ((!ptDateAS400Format.before(endDates[index])) && (!ptDateAS400Format.equals(endDates[index]))) {
            continue;
          }
          // Index 11 is the final month, so its end is replaced by crdate in the same way as the
          // last quarter or half.
          if (index == 11) {
            checkCRDate = true;
          }
          validateInstallmentDates(coverDateAS400Format, ccdateAS400Format, checkInitDateAS400Format, endDates[index], kcerpf);

          checkInitDate = startDates[index];
          coverDate2 = endDates[index];
          break;
        }
      }
      else {
        checkInitDate = startDates[0];
        coverDate2 = endDates[0];
      }
    }
    // pickBoundaryDate also moves crdateAS400Format itself to 23:59:59.999.
    GregorianCalendar installmentEndDate = (GregorianCalendar) pickBoundaryDate(crdateAS400Format, checkCRDate, coverDate2);

    installmentStartAndEndDate[0] = checkInitDate;

    // The end is only moved later: a paid-to date after the chosen end takes its place, and an
    // earlier one is ignored.
    if ((ptdate != null) && (ptdate.intValue() != 0)) {
      GregorianCalendar tmpPtDateFor = (GregorianCalendar) DateUtil.parseCalendarInAS400DateFormat(ptdate.toString());

      if (installmentEndDate.before(tmpPtDateFor)) {
        installmentEndDate = tmpPtDateFor;
      }
    }
    installmentStartAndEndDate[1] = installmentEndDate;
    return installmentStartAndEndDate;
  }

  /**
   * The next period starts the day after asAtDate and runs 6, 3 or 1 months less a day, capped at
   * the contract end date. Example: asAtDate on the last day of month 3 gives a start on day 1 of
   * month 4, and in the six-month branch an end on the last day of month 9. If no branch matches
   * the pay mode, both entries stay null.
   */
  public GregorianCalendar[] getNextInstallmentPeriod(Kpolpf kpolpf, Chdrpf chdrpf, Integer asAtDate, Integer chdrRiderCcdate)
      throws ParseException {
    GregorianCalendar[] dates = new GregorianCalendar[2];
    GregorianCalendar asAtDateAS400Format = (GregorianCalendar) DateUtil.parseCalendarInAS400DateFormat(asAtDate.toString());

    GregorianCalendar ccdateAS400Format = (GregorianCalendar) DateUtil.parseCalendarInAS400DateFormat(chdrRiderCcdate.toString());

    GregorianCalendar crdateAS400Format = (GregorianCalendar) DateUtil.parseCalendarInAS400DateFormat(chdrpf.getCrdate().toString());

    if (kpolpf.getGlpaymode().equals("")) {
      asAtDateAS400Format.add(5, 1);

      dates[0] = ((GregorianCalendar) asAtDateAS400Format.clone());
      asAtDateAS400Format.add(2, 6);
      asAtDateAS400Format.add(5, -1);
      // The cap returns the parsed crdate unchanged, with no end-of-day time, unlike the
      // window-based methods.
      if (asAtDateAS400Format.after(crdateAS400Format))
        dates[1] = crdateAS400Format;
      else
        dates[1] = asAtDateAS400Format;
    }
    else if (kpolpf.getGlpaymode().equals("")) {
      asAtDateAS400Format.add(5, 1);

      dates[0] = ((GregorianCalendar) asAtDateAS400Format.clone());
      asAtDateAS400Format.add(2, 3);
      asAtDateAS400Format.add(5, -1);
      if (asAtDateAS400Format.after(crdateAS400Format))
        dates[1] = crdateAS400Format;
      else
        dates[1] = asAtDateAS400Format;
    }
    else if (kpolpf.getGlpaymode().equals("")) {
      asAtDateAS400Format.add(5, 1);

      dates[0] = ((GregorianCalendar) asAtDateAS400Format.clone());
      asAtDateAS400Format.add(2, 1);
      asAtDateAS400Format.add(5, -1);
      if (asAtDateAS400Format.after(crdateAS400Format))
        dates[1] = crdateAS400Format;
      else {
        dates[1] = asAtDateAS400Format;
      }
    }
    return dates;
  }

  /**
   * Returns [prorata, window start, window end]. New-business contracts (PN status) use the first
   * window; all others use the adjustment rules, where the contract paid-to date picks the window.
   * The prorata is measured from the certificate's termination date for terminations and from
   * effectDate otherwise.
   */
  public Object[] calculateProrataAndCoverDates(KcrepfDAObject kcrepfDao, ProrataUtil prorataUtil, Chdrpf chdrpf, Kpolpf kpolpf, Kcerpf kcerpf, String glplan, Calendar effectDate)
      throws Exception
  {
    GregorianCalendar installmentStartDate = null;
    GregorianCalendar crdate = null;
    Object[] prorataAndDates = new Object[3];
    Object coverDate = null;
    Object startTmp = null;
    Object endTmp = null;
    Object prorataTmp = null;

    GregorianCalendar[] startAndEndDates = null;
    if (chdrpf.getStatcode().equals(Chdrpf.PN_STATUS)) {
      startAndEndDates = getInstallmentStartAndEndDateForNewBusiness(chdrpf, kpolpf);
    }
    else {
      startAndEndDates = getInstallmentStartAndEndDateForAdjustment(chdrpf, kpolpf, kcerpf);
    }

    installmentStartDate = startAndEndDates[0];
    crdate = startAndEndDates[1];
    BigDecimal prorata = null;
    if (kcerpf.getGlscode().equals(Kcerpf.ADJTYPE_TERMINATION)) {
      prorata = prorataUtil.calculateProrataByDates(installmentStartDate, crdate, (GregorianCalendar) DateUtil.parseCalendarInAS400DateFormat(kcerpf.getGlcrdate().toString()), chdrpf.getCcdate(), false, null, null, null);
    }
    else
    {
      // Passes a clone so that the calendar handed to ProrataUtil is not the caller's own object.
      prorata = prorataUtil.calculateProrataByDates(installmentStartDate, crdate, (GregorianCalendar) effectDate.clone(), chdrpf.getCcdate(), false, null, null, null);
    }

    prorataAndDates[0] = prorata;
    prorataAndDates[1] = installmentStartDate;
    prorataAndDates[2] = crdate;

    return prorataAndDates;
  }

  /**
   * Returns false at the first missing value instead of throwing. Text values must be non-empty by
   * TextUtil, chdrnum must be strictly positive, and glccdate must pass the DateUtil AS400 format
   * check.
   */
  public static boolean issueParameterCheckPassed(String sessionCompany, String chdrpfx, Integer chdrnum, String glplan, String glbene, String glclass, Integer glccdate, String glpremcode, String glratecode)
      throws ApplicationException
  {
    if (TextUtil.isEmpty(sessionCompany))
      return false;
    if (TextUtil.isEmpty(chdrpfx))
      return false;
    // The two tests together reject zero and negative numbers, so only positive contract numbers
    // pass.
    if ((null == chdrnum) || (chdrnum.intValue() < 0) || (chdrnum.intValue() == 0))
    {
      return false;
    }
    if (TextUtil.isEmpty(glplan))
      return false;
    if (TextUtil.isEmpty(glbene)) {
      return false;
    }
    if (TextUtil.isEmpty(glclass)) {
      return false;
    }
    if ((null == glccdate) || (!DateUtil.isInAS400DateFormat(glccdate.toString()))) {
      return false;
    }
    if (TextUtil.isEmpty(glpremcode)) {
      return false;
    }
    if (TextUtil.isEmpty(glratecode)) {
      return false;
    }
    return true;
  }

  /**
   * Applies the same checks as issueParameterCheckPassed except for the rate code, which posting
   * does not require.
   */
  public static boolean postingParameterCheckPassed(String sessionCompany, String chdrpfx, Integer chdrnum, String glplan, String glbene, String glclass, Integer glccdate, String glpremcode)
      throws ApplicationException
  {
    if (TextUtil.isEmpty(sessionCompany))
      return false;
    if (TextUtil.isEmpty(chdrpfx))
      return false;
    if ((null == chdrnum) || (chdrnum.intValue() < 0) || (chdrnum.intValue() == 0))
    {
      return false;
    }
    if (TextUtil.isEmpty(glplan))
      return false;
    if (TextUtil.isEmpty(glbene)) {
      return false;
    }
    if (TextUtil.isEmpty(glclass)) {
      return false;
    }
    if ((null == glccdate) || (!DateUtil.isInAS400DateFormat(glccdate.toString()))) {
      return false;
    }
    if (TextUtil.isEmpty(glpremcode)) {
      return false;
    }
    return true;
  }

  /**
   * Adds one to the completed age from DateUtil; for example, 34 completed years give 35. A date
   * parse failure is logged and rethrown wrapped in ApplicationException.
   */
  protected int calculateAgeOnNextBirthday(Integer glDBIRTH, Integer glCCDATE) throws ApplicationException {
    log.debug(strings[69]);
    int l_age = 0;
    try {
      l_age = DateUtil.calculateExactAge(glDBIRTH.toString(), glCCDATE.toString()) + 1;
    }
    catch (ParseException e) {
      log.debug(e, e);
      throw new ApplicationException(e);
    }
    return l_age;
  }

  /**
   * Clamps the amount to the schedule limits, where a limit of zero means no limit. The maximum is
   * applied first and the minimum second, so the minimum wins when it is above the maximum.
   * Example: 150000 with a maximum of 100000 and a minimum of 0 gives 100000.
   */
  public static double adjustSumAssuredWithMaxMinValue(double calculateSA, Ksctpf ksctpf) {
    double adjustSA = calculateSA;
    if ((ksctpf.getGlmaxsa().doubleValue() != 0.0D) && (adjustSA > ksctpf.getGlmaxsa().doubleValue())) {
      adjustSA = ksctpf.getGlmaxsa().doubleValue();
    }
    if ((ksctpf.getGlminsa().doubleValue() != 0.0D) && (adjustSA < ksctpf.getGlminsa().doubleValue())) {
      adjustSA = ksctpf.getGlminsa().doubleValue();
    }
    return adjustSA;
  }

  /**
   * Computes salary × salary multiple − accumulated amount, built from toString values so that the
   * BigDecimal arithmetic is decimal. A negative result becomes zero; otherwise the schedule
   * limits apply, then the GIL cap when useGil is set. Example: 5000 × 24 − 20000 = 100000, which
   * a maximum of 80000 lowers to 80000 and a GIL of 60000 lowers to 60000. Without kcrepf, or when
   * the covered-flag test fails, the result is zero.
   */
  public BigDecimal calculateSumAssured(Ksctpf ksctpf, Kcerpf kcerpf, Kcrepf kcrepf, boolean useGil)
      throws ApplicationException {
    BigDecimal glsa = BigDecimal.valueOf(0L);

    if ((kcrepf != null) && (kcrepf.getGlcovered().equals(""))) {
      BigDecimal glsumins = new BigDecimal(kcerpf.getGlsalary().toString());
      BigDecimal salmulti = new BigDecimal(ksctpf.getGlsalmulti().toString());

      BigDecimal glaccuramt = new BigDecimal(kcrepf.getGlaccuramt().toString());


      glsa = glsumins.multiply(salmulti).subtract(glaccuramt);
      if (glsa.doubleValue() < 0.0D) {
        glsa = BigDecimal.valueOf(0L);
      }
      else
      {
        // The clamp works in double, and the result is rebuilt from Double.toString so the
        // BigDecimal takes the short decimal form of that double.
        glsa = new BigDecimal(Double.toString(adjustSumAssuredWithMaxMinValue(glsa.doubleValue(), ksctpf)));


        if ((useGil) && (glsa.doubleValue() > kcrepf.getGlgil().doubleValue())) {
          glsa = new BigDecimal(kcrepf.getGlgil().toString());
        }
      }
    }
    else {
      glsa = BigDecimal.valueOf(0L);
    }
    return glsa;
  }

  /**
   * Counts the completed years from birth to the rider effective date and takes one off when that
   * year's birthday has not yet been reached; a birthday on the effective date counts as reached.
   * Example: born day 20 of month 5 and effective day 19 of month 5 gives the year difference
   * minus one. A result of zero or less is logged with the certificate details at debug level but
   * is still returned.
   */
  public int calculateExactAge(Kcerpf kcerpf, Integer riderEffectiveDate) throws ParseException {
    log.debug(strings[52]);

    Calendar riderEffectiveCalendar = DateUtil.parseCalendarInAS400DateFormat(riderEffectiveDate.toString());


    Calendar birthtCalendar = DateUtil.parseCalendarInAS400DateFormat(kcerpf.getGldbirth().toString());


    // Fields 5, 2 and 1 are Calendar.DAY_OF_MONTH, MONTH and YEAR.
    int riderEffectiveDay = riderEffectiveCalendar.get(5);
    int riderEffectiveMonth = riderEffectiveCalendar.get(2);
    int riderEffectiveYear = riderEffectiveCalendar.get(1);
    int birthDay = birthtCalendar.get(5);
    int birthMonth = birthtCalendar.get(2);
    int birthYear = birthtCalendar.get(1);
    int age = 0;
    if (riderEffectiveMonth > birthMonth)
      age = 0;
    else if (riderEffectiveMonth < birthMonth)
      age = -1;
    else if (riderEffectiveMonth == birthMonth) {
      if (riderEffectiveDay > birthDay)
        age = 0;
      else if (riderEffectiveDay < birthDay)
        age = -1;
      else if (riderEffectiveDay == birthDay) {
        age = 0;
      }
    }
    int exactAge = riderEffectiveYear - birthYear + age;
    if (exactAge <= 0) {
      log.debug(strings[54]);


      log.debug(strings[56]);


      log.debug(strings[51]);


      log.debug(strings[55]
          + kcerpf.getGlcert() + "");


      log.debug(strings[57]
          + kcerpf.getGlcertpfix() + "");


      log.debug(strings[59]
          + kcerpf.getGlcertseq() + "");


      log.debug(strings[60]
          + kcerpf.getGlccdate() + "");


      log.debug(strings[53]
          + kcerpf.getGldbirth() + "");


      log.debug(strings[58]
          + exactAge + "");


      log.debug(strings[54]);
    }
    return exactAge;
  }

  /**
   * Looks up the benefit row by plan, accommodation level, deductible and maximum amount. It then
   * reads the reimbursement factor from TG142 and the age rate from TG058, keyed by sex plus rate
   * table. Premium = row rate × factor × (rate(age) ÷ unit ÷ premium unit) × premiumCalcFactor.
   * Example: a rate of 12 with unit 1 and premium unit 1000 gives 0.012, and 500 × 1.0 × 0.012 ×
   * 0.5 = 3.
   */
  public BigDecimal calculatePremiumForMedicalIndependentPlan(KmpbpfDAObject kmpbDao, Ksctpf ksctpf, Kcerpf kcerpf, BigDecimal premiumCalcFactor, Integer riderEffectiveDate)
      throws ApplicationException
  {
    Kmpbpf kmpbpf = new Kmpbpf();
    kmpbpf.setGlplan(ksctpf.getGlplan());
    kmpbpf.setGlacmlvl(ksctpf.getGlacmlvl());
    kmpbpf.setGldeduct(ksctpf.getGldeduct());
    kmpbpf.setGlmaxamt(ksctpf.getGlmaxamt());
    kmpbpf = (Kmpbpf) kmpbDao.getByKeyAndGlplan(kmpbpf);

    // Second lookup: the accommodation level is reset and the deductible set to the database
    // default double, while the plan and maximum amount are kept. A miss here logs the original
    // key and throws.
    if (kmpbpf == null) {
      kmpbpf = new Kmpbpf();
      kmpbpf.setGlplan(ksctpf.getGlplan());
      kmpbpf.setGlacmlvl("");
      kmpbpf.setGldeduct(GlobalConstant.DB_DEFAULT_DOUBLE);
      kmpbpf.setGlmaxamt(ksctpf.getGlmaxamt());
      kmpbpf = (Kmpbpf) kmpbDao.getByKeyAndGlplan(kmpbpf);

      if (kmpbpf == null) {
        log.error(strings[16]);
        log.error(strings[7]);
        log.error(strings[10]);
        log.error(strings[24]
            + ksctpf.getGlplan() + "");


        log.error(strings[4]
            + ksctpf.getGlacmlvl() + "");


        log.error(strings[12]
            + ksctpf.getGldeduct() + "");


        log.error(strings[5]
            + ksctpf.getGlmaxamt() + "");


        log.error(strings[16]);

        throw new ApplicationException(strings[6]);
      }
    }
    log.debug(strings[17]
        + kmpbpf);

    // The TG142 item key is the plan followed by this reimbursement item text.
    String tableIdItemNumber = ksctpf.getGlreimb().toString();
    if ((!TextUtil.isEmpty(tableIdItemNumber)) && (tableIdItemNumber.indexOf("") != -1)) {
      tableIdItemNumber = tableIdItemNumber.substring(0, tableIdItemNumber.indexOf(""));
    }
    SysTG142Util sysTG142Util = new SysTG142Util(sessionContext);

    SysTG142 sysTG142 = sysTG142Util.getDetail(ksctpf.getGlplan() + tableIdItemNumber);

    log.debug(strings[14]
        + tableIdItemNumber + "");
    if (sysTG142 == null) {
      log.error(strings[16]);
      log.error(strings[8]);
      log.error(strings[10]);
      log.error(strings[14]
          + tableIdItemNumber + "");


      log.error(strings[16]);

      throw new ApplicationException(strings[3]);
    }

    SysTG058Util sysTG058Util = new SysTG058Util(sessionContext);
    SysTG058 sysTG058 = sysTG058Util.getByDescItem(kcerpf.getGlsex() + ksctpf.getGlratetab());

    if (sysTG058 == null) {
      log.error(strings[16]);
      log.error(strings[20]);
      log.error(strings[10]);
      log.error(strings[9]
          + kcerpf.getGlsex() + "");


      log.error(strings[23]
          + ksctpf.getGlratetab() + "");


      log.error(strings[16]);

      throw new ApplicationException(strings[11]);
    }
    // Any failure while computing the age, including a date that cannot be parsed, becomes an
    // ApplicationException.
    int age = 0;
    try {
      age = calculateExactAge(kcerpf, riderEffectiveDate);
    }
    catch (Exception e) {
      log.error(e, e);
      throw new ApplicationException(strings[15]);
    }
    BigDecimal premiumUnit = new BigDecimal(sysTG058.getPremiumUnit());

    BigDecimal unit = new BigDecimal(sysTG058.getUnit());

    BigDecimal premiumRate = new BigDecimal(sysTG058.getPremiumRate(age));


    // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, applied at 30 decimal places.
    BigDecimal ratePerUnitOfSA = premiumRate.divide(unit, scale, 4);


    BigDecimal rateFactor = ratePerUnitOfSA.divide(premiumUnit, scale, 4);


    BigDecimal premRate = new BigDecimal(kmpbpf.getGlpremrate().toString());


    BigDecimal glFactor = new BigDecimal(sysTG142.getFactor().toString());


    log.debug(strings[13]
        + premRate + "");


    log.debug(strings[25]
        + age + "");


    log.debug(strings[19]
        + glFactor + "");


    log.debug(strings[21]
        + rateFactor + "");


    log.debug(strings[18]
        + premiumCalcFactor + "");


    BigDecimal premium = premRate.multiply(glFactor).multiply(rateFactor).multiply(premiumCalcFactor);


    log.debug(strings[22]
        + premium + "");


    return premium;
  }

  /**
   * Returns rate(age) ÷ unit ÷ premium unit from TG058. The rating code decides between age next
   * birthday and exact age, and whether a row keyed by glescp plus rate table is tried before the
   * sex-plus-table row. ApplicationException is logged and rethrown as it is. Any other exception
   * is logged with the certificate, sex and rate table and is replaced by an ApplicationException.
   */
  public BigDecimal getTableGlPremiumRate(String glratetab, Kcerpf kcerpf, String fetchItem, Integer effectiveDate)
      throws ApplicationException
  {
    BigDecimal premiumRate = BigDecimal.valueOf(0L);
    BigDecimal unit = BigDecimal.valueOf(0L);
    BigDecimal premiumUnit = BigDecimal.valueOf(0L);
    BigDecimal glPremiumRate = BigDecimal.valueOf(0L);
    ProcessUtil processUtil = new ProcessUtil();
    try {
      int age = 0;
      if (fetchItem.equals("")) {
        age = processUtil.calculateAgeOnNextBirthday(kcerpf.getGldbirth(), effectiveDate);
      }
      else {
        age = processUtil.calculateExactAge(kcerpf, effectiveDate);
      }

      SysTG058Util sysTG058Util = new SysTG058Util(sessionContext);
      SysTG058 sysTG058 = null;
      if (fetchItem.equals("")) {
        sysTG058 = sysTG058Util.getByDescItem(kcerpf.getGlescp() + glratetab);
      }

      // The sex-keyed row is read whenever the first lookup was skipped or returned nothing.
      if (sysTG058 == null) {
        sysTG058 = sysTG058Util.getByDescItem(kcerpf.getGlsex() + glratetab);

      }

      premiumUnit = new BigDecimal(sysTG058.getPremiumUnit());

      unit = new BigDecimal(sysTG058.getUnit());

      premiumRate = new BigDecimal(sysTG058.getPremiumRate(age));


      BigDecimal ratePerUnitOfRegularPremium = premiumRate.divide(unit, scale, 4);


      glPremiumRate = ratePerUnitOfRegularPremium.divide(premiumUnit, scale, 4);
    }
    catch (ApplicationException e)
    {
      log.error(e, e);
      throw e;
    } catch (Exception e) {
      log.error(strings[50]);
      log.error(strings[47]);
      log.error(strings[46]
          + kcerpf.getGlcert() + "");


      log.error(strings[45]
          + kcerpf.getGlsex() + "");


      log.error(strings[49]
          + glratetab + "");


      log.error(strings[50]);
      log.error(e, e);
      throw new ApplicationException(strings[48]);
    }

    return glPremiumRate;
  }

  /**
   * Dispatches on the rating code. The flat branch uses premrate × factor. The sum-assured branch
   * uses SA × premrate × factor ÷ the divisor held in strings[2]. The table branch uses the table
   * rate × factor, multiplied by SA when TG014 marks the plan as sum-assured. The benefit-table
   * branch is the medical-plan method. A code that matches no branch gives zero.
   */
  public BigDecimal calculatePremium(Ksctpf ksctpf, Kcerpf kcerpf, BigDecimal premiumCalcFactor, BigDecimal glsa, KmpbpfDAObject kmpbDao, Integer riderEffectiveDate)
      throws ApplicationException
  {
    BigDecimal premium = BigDecimal.valueOf(0L);

    if (ksctpf.getGlrating().equals(""))
    {
      premium = new BigDecimal(ksctpf.getGlpremrate().toString()).multiply(premiumCalcFactor);
    }
    else if (ksctpf.getGlrating().equals(""))
    {
      // The division keeps 30 places with half-up rounding, the same as the rate divisions.
      premium = glsa.multiply(new BigDecimal(ksctpf.getGlpremrate().toString())).multiply(premiumCalcFactor).divide(new BigDecimal(strings[2]), scale, 4);
    }
    else if ((ksctpf.getGlrating().equals("")) || (ksctpf.getGlrating().equals("")) || (ksctpf.getGlrating().equals("")))
    {
      BigDecimal premiumRate = getTableGlPremiumRate(ksctpf.getGlratetab(), kcerpf, ksctpf.getGlrating(), riderEffectiveDate);


      SysTG014Util sysTG014Util = new SysTG014Util(sessionContext);
      boolean isSumAssuredPlan = sysTG014Util.isSumAssured(ksctpf.getGlplan());
      if (isSumAssuredPlan)
      {
        premium = glsa.multiply(premiumRate).multiply(premiumCalcFactor);
      }
      else {
        premium = premiumRate.multiply(premiumCalcFactor);
      }
    }
    else if (ksctpf.getGlrating().equals(""))
    {
      premium = calculatePremiumForMedicalIndependentPlan(kmpbDao, ksctpf, kcerpf, premiumCalcFactor, riderEffectiveDate);
    }

    return premium;
  }

  /**
   * Keeps the rows whose coverage contains planPrefix. Non-life rows that have no rate table and
   * whose rate equals premRate are flat-rate rows: they are de-duplicated by plan and coverage,
   * with the first row kept. Such a row is appended after the other rows only when no other row
   * with that key was kept. The output lists the other rows in schedule order, then the surviving
   * flat rows in first-seen order.
   */
  public List filterScheduleForSpecificCert(List schedule, String planPrefix, Double premRate)
  {
    int scheduleSize = 0;
    String key = null;
    List filteredSchedule = new ArrayList();
    Hashtable temp = new Hashtable();
    Object previousKey = null;
    List flatRateKeys = new ArrayList();
    StringBuffer addedKeys = new StringBuffer();
    StringBuffer tempKey = new StringBuffer();

    scheduleSize = schedule.size();

    for (int i = 0; i < scheduleSize; i++) {
      Ksctpf ksctpf = (Ksctpf) schedule.get(i);
      if (ksctpf.getGlcoverage().indexOf(planPrefix) != -1)
      {
        tempKey.setLength(0);
        tempKey.append(ksctpf.getGlplan()).append(ksctpf.getGlcoverage()).append("");


        key = tempKey.toString();
        if ((ksctpf.getIsLifePlan().equals(Boolean.FALSE)) && (ksctpf.getGlpremrate().equals(premRate)) && (TextUtil.isEmpty(ksctpf.getGlratetab())))
        {
          if (!flatRateKeys.contains(key)) {
            temp.put(key, ksctpf);
            flatRateKeys.add(key);
          }
        } else {
          filteredSchedule.add(ksctpf);
          addedKeys.append(key);
        }
      }
    }
    previousKey = null;
    for (int i = 0; i < flatRateKeys.size(); i++) {
      key = flatRateKeys.get(i).toString();
      // Keys are matched by a substring search of the concatenated buffer of kept keys, not by
      // equality.
      if (addedKeys.indexOf(key) == -1) {
        filteredSchedule.add(temp.get(key));
      }
    }
    return filteredSchedule;
  }

  /**
   * Convenience overload that passes no DAO and no plan; both are unused in the main overload.
   */
  public Periods getInstallmentPeriodsWithProrata(String paymode, Integer rcdate, Integer crdate, Integer periodDate, Kcerpf kcerpf, Integer actualCheckRdate)
      throws ApplicationException, ParseException
  {
    return getInstallmentPeriodsWithProrata((KcrepfDAObject)null, paymode, rcdate, crdate, periodDate, kcerpf, actualCheckRdate, null);
  }

  /**
   * Requires a real period date and a certificate. It parses the term start, the term end at
   * 23:59:59.999, the certificate's check-init date and the actual paid-to date, then builds the
   * periods for the pay mode. When no pay-mode branch matches, the result is null.
   */
  public Periods getInstallmentPeriodsWithProrata(KcrepfDAObject kcrepfDao, String paymode, Integer rcdate, Integer crdate, Integer periodDate, Kcerpf kcerpf, Integer actualCheckRdate, String tempPlan)
      throws ApplicationException, ParseException
  {
    if ((ObjUtil.isNull(periodDate)) || (periodDate.equals(GlobalConstant.DB_DEFAULT_INTEGER))) {
      throw new ApplicationException(strings[0]);
    }

    if (ObjUtil.isNull(kcerpf)) {
      throw new ApplicationException(strings[1]);
    }
    Periods result = null;

    Object startTmp = null;
    Object endTmp = null;
    Object prorataTmp = null;
    Object periodTmp = null;
    Calendar itemRcdateAS400Format = null;
    Calendar tmpCrdate = null;
    Calendar tmpProRataEffectiveDate = null;
    Calendar effectiveStartDate = null;
    Calendar ptDateAS400Format = null;

    itemRcdateAS400Format = DateUtil.parseCalendarInAS400DateFormat(rcdate.toString());

    tmpCrdate = DateUtil.parseCalendarInAS400DateFormat(crdate.toString());

    DateUtil.setCalendarTime(tmpCrdate, 23, 59, 59, 999);

    Integer checkInitDate = kcerpf.getCheckInitDate();
    if ((!ObjUtil.isNull(checkInitDate)) && (!checkInitDate.equals(GlobalConstant.DB_DEFAULT_INTEGER))) {
      tmpProRataEffectiveDate = DateUtil.parseCalendarInAS400DateFormat(checkInitDate.toString());
    }


    if ((!ObjUtil.isNull(actualCheckRdate)) && (!actualCheckRdate.equals(GlobalConstant.DB_DEFAULT_INTEGER)))
    {
      ptDateAS400Format = DateUtil.parseCalendarInAS400DateFormat(actualCheckRdate.toString());
    }

    ProrataUtil prorataUtil = new ProrataUtil();
    Calendar periodDateAS400Format = DateUtil.parseCalendarInAS400DateFormat(periodDate.toString());


    if (paymode.equals("")) {
      result = buildPeriods(prorataUtil, 1, 12, ptDateAS400Format, periodDateAS400Format, tmpCrdate, itemRcdateAS400Format, tmpProRataEffectiveDate, kcerpf);
    }
    else if (paymode.equals("")) {
      result = buildPeriods(prorataUtil, 2, 6, ptDateAS400Format, periodDateAS400Format, tmpCrdate, itemRcdateAS400Format, tmpProRataEffectiveDate, kcerpf);
    }
    else if (paymode.equals("")) {
      result = buildPeriods(prorataUtil, 4, 3, ptDateAS400Format, periodDateAS400Format, tmpCrdate, itemRcdateAS400Format, tmpProRataEffectiveDate, kcerpf);
    }
    else if (paymode.equals("")) {
      result = buildPeriods(prorataUtil, 12, 1, ptDateAS400Format, periodDateAS400Format, tmpCrdate, itemRcdateAS400Format, tmpProRataEffectiveDate, kcerpf);
    }

    return result;
  }
  /**
   * Builds the pay-mode windows from itemRcdate. With a paid-to date, it adds one prorated period
   * for each window from the one holding periodDate through the one holding the paid-to date. The
   * first period is prorated from periodDate, each later one from its own start, and the last
   * window of the year is prorated to the contract end. Example: quarterly, with periodDate in
   * quarter 2 and the paid-to date in quarter 3, gives two periods. The cover date is then checked
   * against the last period added. Without a paid-to date, the first window is prorated from
   * periodDate.
   */
  private Periods buildPeriods(ProrataUtil prorataUtil, int paymode, int month, Calendar actualCheckRdate, Calendar periodDate, Calendar tmpCrdate, Calendar itemRcdate, Calendar checkInitDate, Kcerpf kcerpf) throws ApplicationException
  {
    Calendar endTmp = null;
    Calendar[] startDate = new Calendar[paymode];
    Calendar[] endDate = new Calendar[paymode];
    startDate[0] = ((Calendar) itemRcdate.clone());
    endDate[0] = ((Calendar) itemRcdate.clone());
    endDate[0].add(2, month);
    endDate[0].add(5, -1);


    DateUtil.setCalendarTime(endDate[0], 23, 59, 59, 999);
    for (int index = 1; index < paymode; index++) {
      startDate[index] = ((Calendar) startDate[(index - 1)].clone());
      startDate[index].add(2, month);
      endDate[index] = ((Calendar) startDate[index].clone());
      endDate[index].add(2, month);
      endDate[index].add(5, -1);


      DateUtil.setCalendarTime(endDate[index], 23, 59, 59, 999);
    }
    Periods periods = new Periods();
    InstalmentPeriodWithProrata installmentPeriodWithProrata = null;
    boolean isAfterPt = false;
    if (actualCheckRdate != null) {
      for (int index = 0; index < paymode; index++) {
        // Windows that end before periodDate are skipped, so the first period added is the one
        // containing periodDate.
        if ((!periodDate.before(endDate[index])) && (!periodDate.equals(endDate[index])))
        {
          continue;
        }

        endTmp = endDate[index];

        // Once the paid-to date falls within this window, the period is still added and the loop
        // then stops.
        if ((actualCheckRdate.before(endDate[index])) || (actualCheckRdate.equals(endDate[index]))) {
          isAfterPt = true;
        }

        if (index == paymode - 1) {
          // With the flag set, pickBoundaryDate returns the contract end, so the final window is
          // prorated to crdate whether it ends before or after the calendar window.
          endTmp = pickBoundaryDate(tmpCrdate, true, endTmp);
        }

        installmentPeriodWithProrata = new InstalmentPeriodWithProrata(startDate[index], endDate[index]);

        // Only the first period added starts its prorata at periodDate; later periods are whole
        // windows measured from their own starts.
        if (periods.getSize() == 0)
          installmentPeriodWithProrata.calculateProrata(prorataUtil, periodDate, endTmp);
        else {
          installmentPeriodWithProrata.calculateProrata(prorataUtil, startDate[index], endTmp);
        }

        periods.setPeriod(installmentPeriodWithProrata);

        // Stop once the period reaching the paid-to date has been added.
        if (isAfterPt) {
          break;
        }
      }

      // periodDate acts as the cover date here, and itemRcdate is passed as the start date.
      validateInstallmentDates(periodDate, itemRcdate, checkInitDate, installmentPeriodWithProrata.getEnd(), kcerpf);
    }
    else
    {
      installmentPeriodWithProrata = new InstalmentPeriodWithProrata(startDate[0], endDate[0]);

      installmentPeriodWithProrata.calculateProrata(prorataUtil, periodDate, endDate[0]);
      periods.setPeriod(installmentPeriodWithProrata);
    }

    return periods;
  }

  /**
   * Returns [premium, window start, window end, effective date]. The latest effective date comes
   * from ProrataUtil. Its AS400 integer form feeds the age calculation, and the calendar itself
   * feeds the prorata, which becomes the premium factor. A schedule row with no rating code is
   * logged with its key fields and rejected. Other non-application exceptions are logged and
   * replaced by one ApplicationException.
   */
  public Object[] calculatePremiumAndCoverDates(Ksctpf ksctpf, Kcerpf kcerpf, BigDecimal sa, Chdrpf chdrpf, Kpolpf kpolpf, KmpbpfDAObject kmpbDao, KcrepfDAObject kcrepfDao, ProrataUtil prorataUtil)
      throws ApplicationException
  {
    BigDecimal prorata = BigDecimal.valueOf(0L);
    BigDecimal calculatePremium = BigDecimal.valueOf(0L);
    GregorianCalendar installmentStartDate = null;
    Object[] calculatePremiumAndPeriod = new Object[4];
    Object coverDate = null;
    Object endTmp = null;
    Calendar effectiveDate = null;
    try {
      effectiveDate = prorataUtil.getLatestEffDate(kcrepfDao, kcerpf.getGlccdate(), kcerpf, ksctpf.getGlplan());

      // The effective date is turned back into an AS400 integer because the age and rate methods
      // take dates in that form.
      Integer riderEffectiveDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(effectiveDate), null);
      Object[] prorataAndDates = calculateProrataAndCoverDates(kcrepfDao, prorataUtil, chdrpf, kpolpf, kcerpf, ksctpf.getGlplan(), effectiveDate);


      prorata = (BigDecimal)prorataAndDates[0];

      BigDecimal premiumCalcFactor = prorata;
      if (TextUtil.isEmpty(ksctpf.getGlrating()))
      {
        log.error(strings[44]);
        log.error(strings[41]
            + getClass().getName() + "");


        log.error(strings[40]);


        log.error(strings[42]
            + ksctpf.getGlpolcoy() + "");


        log.error(strings[39]
            + ksctpf.getGlpolpfx() + "");


        log.error(strings[34]
            + ksctpf.getGlpolnum() + "");


        log.error(strings[36]
            + ksctpf.getGlplan() + "");


        log.error(strings[37]
            + ksctpf.getGlbene() + "");


        log.error(strings[43]
            + ksctpf.getGlclass() + "");


        log.error(strings[44]);

        throw new ApplicationException(strings[38]);
      }

      calculatePremium = calculatePremium(ksctpf, kcerpf, premiumCalcFactor, sa, kmpbDao, riderEffectiveDate);

      calculatePremiumAndPeriod[0] = calculatePremium;
      calculatePremiumAndPeriod[1] = prorataAndDates[1];
      calculatePremiumAndPeriod[2] = prorataAndDates[2];
      calculatePremiumAndPeriod[3] = effectiveDate;
      return calculatePremiumAndPeriod;
    }
    catch (ApplicationException e)
    {
      log.error(e, e);
      throw e;
    } catch (Exception e) {
      log.error(e, e);
      throw new ApplicationException(strings[35]);
    }
  }

  /**
   * Parses the start from an AS400 string and the contract start from text. It then asks
   * ProrataUtil for the fraction between the start and periodDate, using Crdate as the effective
   * date; Crdate must be a GregorianCalendar for the cast to succeed.
   */
  public BigDecimal calculateProrataByDates(String tmpProRataEffectiveDate, GregorianCalendar periodDate, String tmpCCDate, Calendar Crdate)
      throws ApplicationException, ParseException
  {
    BigDecimal result = null;

    Object startTmp = null;
    Object endTmp = null;
    Object prorataTmp = null;
    GregorianCalendar itemRcdateAS400Format = null;
    Integer ccdate = null;


    itemRcdateAS400Format = DateUtil.parseGregorianCalendarInAS400DateFormat(tmpProRataEffectiveDate);

    ccdate = TextUtil.safeParseInteger(tmpCCDate, null);

    ProrataUtil prorataUtil = new ProrataUtil();
    BigDecimal prorata = null;

    prorata = prorataUtil.calculateProrataByDates(itemRcdateAS400Format, periodDate, (GregorianCalendar)

        Crdate, ccdate, false, null, null, null);

    result = prorata;
    return result;
  }

  /**
   * Requires the certificate's own start date, then finds the latest effective date for the plan
   * and locates the contract window that contains it.
   */
  public Period getInstallmentPeriodByEffectiveDate(KcrepfDAObject kcrepfDao, String paymode, Chdrpf chdrpf, Kcerpf kcerpf, String tmpGlplan, ProrataUtil prorataUtil)
      throws ApplicationException
  {
    Integer ccdate = kcerpf.getGlccdate();
    if ((ObjUtil.isNull(ccdate)) || (ccdate.equals(GlobalConstant.DB_DEFAULT_INTEGER))) {
      throw new ApplicationException(strings[0]);
    }

    if (ObjUtil.isNull(kcerpf)) {
      throw new ApplicationException(strings[1]);
    }

    Calendar effectiveDate = prorataUtil.getLatestEffDate(kcrepfDao, kcerpf.getGlccdate(), kcerpf, tmpGlplan);

    return getInstallmentPeriodByEffectiveDate(effectiveDate, paymode, chdrpf);
  }

  /**
   * Parses the contract start, the end (at 23:59:59.999) and the paid-to date, then finds the
   * pay-mode window holding effectiveDate. A parse failure is only logged, which leaves the
   * affected calendar null; the result is null when no pay-mode branch matches.
   */
  public Period getInstallmentPeriodByEffectiveDate(Calendar effectiveDate, String paymode, Chdrpf chdrpf)
      throws ApplicationException
  {
    Integer rcdate = chdrpf.getCcdate();
    Integer tempCrdate = chdrpf.getCrdate();
    Integer tempCCDate = chdrpf.getPtdate();
    Period result = null;

    Calendar itemRcdateAS400Format = null;
    Calendar tmpCrdate = null;
    Calendar tmpProRataEffectiveDate = null;
    try
    {
      itemRcdateAS400Format = DateUtil.parseCalendarInAS400DateFormat(rcdate.toString());

      tmpCrdate = DateUtil.parseCalendarInAS400DateFormat(tempCrdate.toString());

      DateUtil.setCalendarTime(tmpCrdate, 23, 59, 59, 999);
      // The paid-to date controls buildPeriod: when present the windows are searched, and
      // otherwise the first window is returned.
      if ((!ObjUtil.isNull(tempCCDate)) && (!tempCCDate.equals(GlobalConstant.DB_DEFAULT_INTEGER))) {
        tmpProRataEffectiveDate = DateUtil.parseCalendarInAS400DateFormat(tempCCDate.toString());
      }
    }
    catch (ParseException pe)
    {
      log.error(strings[29]);
      log.error(strings[28]
          + getClass().getName() + "");


      log.error(strings[33]);


      log.error(strings[26]);


      log.error(strings[32]
          + rcdate + "");


      log.error(strings[30]
          + tempCrdate + "");


      log.error(strings[27]
          + tempCCDate + "");


      log.error(strings[31]
          + effectiveDate + "");


      log.error(strings[29]);
      log.error(pe, pe);
    }

    if (paymode.equals("")) {
      result = buildPeriod(1, 12, tmpProRataEffectiveDate, effectiveDate, tmpCrdate, itemRcdateAS400Format);
    }
    else if (paymode.equals("")) {
      result = buildPeriod(2, 6, tmpProRataEffectiveDate, effectiveDate, tmpCrdate, itemRcdateAS400Format);
    }
    else if (paymode.equals("")) {
      result = buildPeriod(4, 3, tmpProRataEffectiveDate, effectiveDate, tmpCrdate, itemRcdateAS400Format);
    }
    else if (paymode.equals("")) {
      result = buildPeriod(12, 1, tmpProRataEffectiveDate, effectiveDate, tmpCrdate, itemRcdateAS400Format);
    }

    return result;
  }

  /**
   * Returns the window with start ≤ effectiveDate ≤ end. When several match, the last one found is
   * kept, and when none matches the result is null. Example: monthly windows from day 1, with
   * effectiveDate on day 10 of month 3, give the third window. Without a paid-to date the first
   * window is returned and effectiveDate is ignored.
   */
  private Period buildPeriod(int paymode, int month, Calendar actualCheckRdate, Calendar effectiveDate, Calendar tmpCrdate, Calendar itemRcdateAS400Format)
      throws ApplicationException
  {
    Calendar[] startDate = new Calendar[paymode];
    Calendar[] endDate = new Calendar[paymode];
    startDate[0] = ((Calendar) itemRcdateAS400Format.clone());
    endDate[0] = ((Calendar) itemRcdateAS400Format.clone());
    endDate[0].add(2, month);
    endDate[0].add(5, -1);


    DateUtil.setCalendarTime(endDate[0], 23, 59, 59, 999);
    for (int index = 1; index < paymode; index++) {
      startDate[index] = ((Calendar) startDate[(index - 1)].clone());
      startDate[index].add(2, month);
      endDate[index] = ((Calendar) startDate[index].clone());
      endDate[index].add(2, month);
      endDate[index].add(5, -1);


      DateUtil.setCalendarTime(endDate[index], 23, 59, 59, 999);
    }

    InstalmentPeriodWithProrata installmentPeriodWithProrata = null;
    if (actualCheckRdate != null) {
      for (int index = 0; index < paymode; index++) {
        if ((effectiveDate.after(startDate[index])) || (effectiveDate.equals(startDate[index])))
        {
          if ((effectiveDate.before(endDate[index])) || (effectiveDate.equals(endDate[index])))
          {
            installmentPeriodWithProrata = new InstalmentPeriodWithProrata(startDate[index], endDate[index]);
          }
        }
      }
    }
    else {
      installmentPeriodWithProrata = new InstalmentPeriodWithProrata(startDate[0], endDate[0]);
    }

    return installmentPeriodWithProrata;
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can run
   * inside the static initializer.
   */
  static Class loadClass(String s)
  {
    try
    {
      return Class.forName(s);
    } catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  // Reverses the XOR encoding of the string table entries.
  private static String decodeString(char[] source) {
    char[] destination = source;
    int destinationLength = destination.length;
    for (int index = 0; destinationLength > index; index++) {
      int key;
      // The key depends on the position modulo 5, so the key sequence repeats every five
      // characters.
      switch (index % 5) {
        case 0:
          key = 20;
          break;
        case 1:
          key = 58;
          break;
        case 2:
          key = 9;
          break;
        case 3:
          key = 11;
          break;
        default:
          key = 109;
          break;
      }
      destination[index] = ((char)(destination[index] ^ key));
    }
    return new String(destination).intern();
  }

  /**
   * Returns the string's characters for decodeString; a one-character input also has its single
   * character XORed with 0x6D first.
   */
  private static char[] stringToChars(String source) {
    char[] destination = source.toCharArray();
    if (destination.length < 2) destination[0] = ((char)(destination[0] ^ 0x6D));
    return destination;
  }
}
