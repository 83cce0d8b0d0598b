/*
 * Computes prorata fractions as BigDecimals at a scale of 30 for reinsurance and premium
 * processing, from dates given as Calendars or as AS400-format strings and integers parsed through
 * DateUtil. Several ratio methods first choose the effective date, optionally moving it forward to
 * a per-plan date reached through the getLatestEffDate overloads. They then set every date to
 * midnight, return 0 or 1 when the date lies outside the period, and otherwise divide a remaining
 * or elapsed span (in days or milliseconds) by the period length. The plan-keyed date table is
 * read from Kcerpf or loaded through the Kcrepf DAO, and buildKcrepfGlccdateHash and
 * fillMissingKcrepfGlccdate build and apply such tables. Instances hold no state; the only shared
 * fields are static (logger, scale, message texts), and caught failures are logged and rethrown as
 * ApplicationException.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.ripremium.bean.Krtxpf;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class ProrataUtil {

	/**
	 * Class whose name labels the logger; it is filled in lazily by the initializer of log below
	 * when still null.
	 */
	static Class loggerClass;

	/**
	 * Resolves the logger class through classForName only on first use and reuses it afterwards,
	 * so class loading fails with NoClassDefFoundError if the name cannot be resolved.
	 */
	private static Log log = new LogFactoryImpl().getInstance((loggerClass == null ? (loggerClass = classForName(decrypt(toChars("")))) : loggerClass).getName());

	/**
	 * Number of decimal places kept by every prorata division in this class, always rounded half
	 * up.
	 */
	private static int scale = 30;

	/** Constant value that represents a day in milliseconds. */
	public static final long DAY_IN_MILLIS = 24 * 60 * 60 * 1000;

	/**
	 * Log and exception texts addressed by fixed position throughout the class, so inserting or
	 * reordering entries shifts the meaning of every index used below.
	 */
	private static String[] messages = { decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")),
			decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")),
			decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")),
			decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")),
			decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")),
			decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")) };

	/**
	 * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError so the call
	 * can run inside a static field initializer.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Returns the characters of the string, flipping the bits of the first character with 0x22
	 * when the array is shorter than two.
	 */
	private static char[] toChars(String s) {
		char[] iArray = s.toCharArray();
		if (iArray.length < 2) {
			iArray[0] ^= 0x22;
		}
		return iArray;
	}

	/**
	 * Rewrites the array in place, XOR-ing each character with a key chosen by its position modulo
	 * 5, then interns the resulting string; the passed array is modified, not copied.
	 */
	private static String decrypt(char aaChar[]) {
		int i = 0;
		int j = aaChar.length;
		char aaaChar[] = aaChar;
		for (; --j >= 0;) {
			aaaChar[i] ^= ((i % 5 <= 0) ? '9' : (i % 5 <= 1) ? '\023' : (i % 5 <= 2) ? '7' : (i % 5 <= 3) ? 'A' : '"');
			i++;
		}
		return new String(aaaChar).intern();
	}

	/**
	 * Parses the premium record's effective date and the RI start date, then delegates to
	 * calculateProrataByDates with the RI start date as the period end; asAtDate must actually be
	 * a GregorianCalendar or the cast fails and is wrapped.
	 */
	public BigDecimal getProrataForRiCalculation(Kptxpf kptxpf, Integer ripStartDate, Integer polStartDate, Calendar asAtDate, boolean isSearchLatestEffDate, KcrepfDAObject kcrepfDao, Kcerpf kcerpf, String ccdateKey) throws ApplicationException {
		BigDecimal bdProrata = null;
		GregorianCalendar effDateCal = null;
		try {
			effDateCal = DateUtil.parseGregorianCalendarInAS400DateFormat(kptxpf.getGleffdate().toString());

			bdProrata = calculateProrataByDates(effDateCal, DateUtil.parseGregorianCalendarInAS400DateFormat(ripStartDate.toString()), (GregorianCalendar) asAtDate, polStartDate, isSearchLatestEffDate, kcrepfDao, kcerpf, ccdateKey);
		} catch (ApplicationException e) {
			// ApplicationException from the delegate is rethrown unchanged so its own message is
			// not replaced by messages[2].
			throw e;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messages[2], e);
		}
		return bdProrata;
	}

	/**
	 * Calculates the prorata of the period from the as at date to the day after the period end date, over one policy year
	 * starting at the policy start date. Both periods are taken as milliseconds.
	 * 
	 * @param pStartGCal
	 * @param pEndGCal
	 * @param pAsAtGCal
	 * @param polStartDate
	 * @param isIgnoreCreditCardReinstatedEffDateIfAny
	 * @return prorata
	 * @throws ApplicationException
	 */
	public BigDecimal calculateProrataByDates(GregorianCalendar pStartGCal, GregorianCalendar pEndGCal, GregorianCalendar pAsAtGCal, Integer polStartDate, boolean isIgnoreCreditCardReinstatedEffDateIfAny, KcrepfDAObject kcrepfDao, Kcerpf kcerpf, String ccdateKey) throws ApplicationException {
		BigDecimal proRata = null;
		GregorianCalendar baseDateGCal = null;
		GregorianCalendar cutoffDayCal = null;
		GregorianCalendar yearEndCal = null;

		try {

			// When the flag is set the base date may move forward to the plan's stored date;
			// otherwise a clone is used so the caller's as-at calendar is not altered by the
			// midnight reset below.
			if (isIgnoreCreditCardReinstatedEffDateIfAny) {
				baseDateGCal = (GregorianCalendar) getLatestEffDate(kcrepfDao, pAsAtGCal, kcerpf, ccdateKey);
			} else {
				baseDateGCal = (GregorianCalendar) pAsAtGCal.clone();
			}
			DateUtil.setCalendarTime(baseDateGCal, 0, 0, 0, 0);

			// Need to add 1 day to pEndGCal since the day on the period end date is included.
			cutoffDayCal = (GregorianCalendar) GregorianCalendar.getInstance();
			// Copies only the instant into a fresh default calendar, so the caller's end calendar
			// keeps its time of day.
			cutoffDayCal.setTimeInMillis(pEndGCal.getTimeInMillis());
			DateUtil.setCalendarTime(cutoffDayCal, 0, 0, 0, 0);
			// One day is added after resetting to midnight, so the cutoff is the start of the day
			// after the period end.
			cutoffDayCal.add(Calendar.DAY_OF_MONTH, 1);

			// The policy year runs from the policy start date to 12 months later minus one day,
			// ending at 23:59:59.999, so its length is one full year less one millisecond.
			GregorianCalendar pStartGCal2 = (GregorianCalendar) DateUtil.parseCalendarInAS400DateFormat(polStartDate.toString());
			DateUtil.setCalendarTime(pStartGCal2, 0, 0, 0, 0);
			yearEndCal = (GregorianCalendar) pStartGCal2.clone();
			yearEndCal.add(Calendar.MONTH, 12);
			yearEndCal.add(Calendar.DAY_OF_MONTH, -1);
			DateUtil.setCalendarTime(yearEndCal, 23, 59, 59, 999);

			// The differences are taken from the milliseconds representation of the dates, not through getDateDiff().
			long millisAsAt = baseDateGCal.getTimeInMillis();
			long millisCutoffDay = cutoffDayCal.getTimeInMillis();
			long millisYearEnd = yearEndCal.getTimeInMillis();
			long millisBaseDate = pStartGCal2.getTimeInMillis();

			// Remaining span from the as-at midnight to the cutoff; it becomes negative if the
			// as-at date lies past the day after the period end.
			long millisCutoffPeriodWithUplift = millisCutoffDay - millisAsAt;
			long millisPeriodLength = millisYearEnd - millisBaseDate;

			BigDecimal biPeriodFromAsAt = new BigDecimal(Long.toString(millisCutoffPeriodWithUplift));
			BigDecimal biPeriodLength = new BigDecimal(Long.toString(millisPeriodLength));
			// For a 365-day policy year the divisor is 31,535,999,999 ms; an as-at date 100 days
			// before the cutoff gives 8,640,000,000 ms and a prorata of about 0.2739726.
			proRata = biPeriodFromAsAt.divide(biPeriodLength, ProrataUtil.scale, BigDecimal.ROUND_HALF_UP);
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messages[35], e);
		}

		return proRata;
	}

	/**
	 * Returns the prorata of the remaining cover period as at the effective date, counted in days with both end days
	 * included.
	 * 
	 * @param krtxpf
	 * @param currentEffDate
	 * @param isSearchLatestEffDate
	 * @return prorata
	 * @throws ApplicationException
	 */
	public BigDecimal getProrataForRiPremium(Krtxpf krtxpf, Calendar currentEffDate, boolean isSearchLatestEffDate, KcrepfDAObject kcrepfDao, Kcerpf kcerpf, String ccdateKey) throws ApplicationException {
		BigDecimal prorata;
		String coverFrom = null;
		String coverTo = null;

		// Unwraps the cover-from and cover-to integers of the RI record and delegates to the
		// String overload.
		try {
			coverFrom = krtxpf.getGlcoverfm().toString();
			coverTo = krtxpf.getGlcoverto().toString();
			prorata = getProrataForRiPremium(coverFrom, coverTo, currentEffDate, isSearchLatestEffDate, kcrepfDao, kcerpf, ccdateKey);
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			// Diagnostic lines print the cover dates and the effective date only for failures
			// other than ApplicationException, such as a null cover field.
			log.error(messages[1]);
			log.error(messages[6]);
			log.error(messages[0] + coverFrom);
			log.error(messages[5] + coverTo);
			log.error(messages[4] + DateUtil.formatDate(currentEffDate.getTime(), messages[3]));
			log.error(messages[1]);
			log.error(e, e);
			throw new ApplicationException(messages[2], e);
		}
		return prorata;
	}

	/**
	 * Returns the share of the cover period that remains from the effective date to cover-to,
	 * counting both ends, or 1 before the cover starts and 0 after it ends.
	 */
	public BigDecimal getProrataForRiPremium(String coverFrom, String coverTo, Calendar currentEffDate, boolean isSearchLatestEffDate, KcrepfDAObject kcrepfDao, Kcerpf kcerpf, String ccdateKey) throws ApplicationException {
		BigDecimal prorata = null;
		Calendar coverFromCal = null;
		Calendar coverToCal = null;
		Calendar latestEffDate = null;

		try {
			// Both branches yield a calendar separate from currentEffDate, so the midnight reset
			// below does not change the caller's object.
			if (isSearchLatestEffDate) {
				latestEffDate = getLatestEffDate(kcrepfDao, currentEffDate, kcerpf, ccdateKey);
			} else {
				latestEffDate = (Calendar) currentEffDate.clone();
			}
			coverFromCal = DateUtil.parseCalendarInAS400DateFormat(coverFrom);
			coverToCal = DateUtil.parseCalendarInAS400DateFormat(coverTo);
			DateUtil.setCalendarTime(coverFromCal, 0, 0, 0, 0);
			DateUtil.setCalendarTime(coverToCal, 0, 0, 0, 0);
			DateUtil.setCalendarTime(latestEffDate, 0, 0, 0, 0);

			// The inclusive day ratio applies when the effective date equals either cover bound or
			// falls strictly between them.
			if (coverFromCal.equals(latestEffDate) || coverToCal.equals(latestEffDate) || (coverFromCal.before(latestEffDate) && coverToCal.after(latestEffDate))) {
				long dDaysPassed = DateUtil.getDateDiff(coverToCal, latestEffDate, "");
				long daysInYear = DateUtil.getDateDiff(coverToCal, coverFromCal, "");
				// Adding one to each difference counts both end days: cover dates 364 days apart
				// with the effective date 99 days before cover-to give 100/365, about 0.2739726.
				String dDaysPassedStr = Long.toString(dDaysPassed + 1);
				String daysInYearStr = Long.toString(daysInYear + 1);
				return new BigDecimal(dDaysPassedStr).divide(new BigDecimal(daysInYearStr), scale, BigDecimal.ROUND_HALF_UP);// always round_half_up
			} else {
				// Before the cover starts the whole period remains (1); after it ends nothing
				// remains (0); if neither test holds, null is returned.
				if (latestEffDate.before(coverFromCal)) {
					prorata = new BigDecimal(1);
				} else if (latestEffDate.after(coverToCal)) {
					prorata = BigDecimal.valueOf(0);
				}

			}
		} catch (Exception e) {
			log.error(messages[1]);
			log.error(messages[6]);
			log.error(messages[0] + coverFrom);
			log.error(messages[5] + coverTo);
			if (latestEffDate != null) {
				log.error(messages[4] + DateUtil.formatDate(latestEffDate.getTime(), messages[3]));
			} else {
				log.error(messages[4] + latestEffDate);
			}
			log.error(messages[1]);
			log.error(e, e);
			throw new ApplicationException(messages[2], e);
		}
		return prorata;
	}

	/**
	 * Same remaining-cover ratio as getProrataForRiPremium, except that the effective date is
	 * first raised to minEffDate when it falls earlier.
	 */
	public BigDecimal getRefundProrataForRiPremium(Krtxpf krtxpf, Calendar currentEffDate, boolean isSearchLatestEffDate, KcrepfDAObject kcrepfDao, Kcerpf kcerpf, String ccdateKey, Integer minEffDate) throws ApplicationException {
		BigDecimal prorata = null;
		Calendar coverFromCal = null;
		Calendar coverToCal = null;
		Calendar latestEffDate = null;
		String coverFrom = null;
		String coverTo = null;

		// If the latest effective date is before the minimum effective date, the minimum effective date is used.
		Calendar minEffDateCal;

		try {
			coverFrom = krtxpf.getGlcoverfm().toString();
			coverTo = krtxpf.getGlcoverto().toString();
			if (isSearchLatestEffDate) {
				latestEffDate = getLatestEffDate(kcrepfDao, currentEffDate, kcerpf, ccdateKey);
			} else {
				latestEffDate = (Calendar) currentEffDate.clone();
			}

			// The minimum date is parsed and compared in a single expression; if the effective
			// date is earlier, the parsed minimum replaces it and then takes part in the midnight
			// reset.
			if (latestEffDate.before(minEffDateCal = DateUtil.parseCalendarInAS400DateFormat(minEffDate.toString()))) {
				latestEffDate = minEffDateCal;
			}

			coverFromCal = DateUtil.parseCalendarInAS400DateFormat(coverFrom);
			coverToCal = DateUtil.parseCalendarInAS400DateFormat(coverTo);
			DateUtil.setCalendarTime(coverFromCal, 0, 0, 0, 0);
			DateUtil.setCalendarTime(coverToCal, 0, 0, 0, 0);
			DateUtil.setCalendarTime(latestEffDate, 0, 0, 0, 0);

			// With the floor applied, an effective date before minEffDate is counted from
			// minEffDate, so a floor inside the cover yields a fraction rather than 1.
			if (coverFromCal.equals(latestEffDate) || coverToCal.equals(latestEffDate) || (coverFromCal.before(latestEffDate) && coverToCal.after(latestEffDate))) {
				long dDaysPassed = DateUtil.getDateDiff(coverToCal, latestEffDate, "");
				long daysInYear = DateUtil.getDateDiff(coverToCal, coverFromCal, "");
				String dDaysPassedStr = Long.toString(dDaysPassed + 1);
				String daysInYearStr = Long.toString(daysInYear + 1);
				return new BigDecimal(dDaysPassedStr).divide(new BigDecimal(daysInYearStr), scale, BigDecimal.ROUND_HALF_UP);// always round_half_up
			} else {
				if (latestEffDate.before(coverFromCal)) {
					prorata = BigDecimal.valueOf(1);
				} else if (latestEffDate.after(coverToCal)) {
					prorata = BigDecimal.valueOf(0);
				}

			}
		} catch (Exception e) {
			log.error(messages[1]);
			log.error(messages[6]);
			log.error(messages[0] + coverFrom);
			log.error(messages[5] + coverTo);
			if (latestEffDate != null) {
				log.error(messages[4] + DateUtil.formatDate(latestEffDate.getTime(), messages[3]));
			} else {
				log.error(messages[4] + latestEffDate);
			}
			log.error(messages[1]);
			log.error(e, e);
			throw new ApplicationException(messages[2], e);
		}
		return prorata;
	}

	/**
	 * Prorata calculation for portfolio RI premium transaction based on start and end dates, over one year from the
	 * year start date.
	 * 
	 * @param startDate
	 * @param endDate
	 * @param asAtDate
	 * @param yearStartDate
	 * @return BigDecimal
	 * @throws ApplicationException
	 */
	public BigDecimal getYearBaseProrataForPortfolioRiPremium(String startDate, String endDate, String asAtDate, Integer yearStartDate) throws ApplicationException {

		Calendar startDateCal = null;
		Calendar endDateCal = null;
		Calendar asAtDateCal = null;
		BigDecimal prorata = null;
		Calendar asAtDateCalCopy = null;

		try {

			startDateCal = DateUtil.parseCalendarInAS400DateFormat(startDate);
			endDateCal = DateUtil.parseCalendarInAS400DateFormat(endDate);
			asAtDateCal = DateUtil.parseCalendarInAS400DateFormat(asAtDate);
			asAtDateCalCopy = (Calendar) asAtDateCal.clone();

			// An end date before the start date gives 0 without reading asAt or yearStartDate.
			if (endDateCal.before(startDateCal)) {
				prorata = BigDecimal.valueOf(0);
			} else if (startDateCal.equals(asAtDateCalCopy) || endDateCal.equals(asAtDateCalCopy) || (endDateCal.after(asAtDateCalCopy))) {
				long dDaysPassed = DateUtil.getDateDiff(endDateCal, asAtDateCalCopy, "");
				String dDaysPassedStr = Long.toString(dDaysPassed + 1);

				Calendar yearStartDateCal = DateUtil.parseCalendarInAS400DateFormat(yearStartDate.toString());
				DateUtil.setCalendarTime(yearStartDateCal, 0, 0, 0, 0);
				Calendar yearEndDateCal = (Calendar) yearStartDateCal.clone();
				yearEndDateCal.add(Calendar.MONTH, 12);
				// The divisor is the span from the year start to exactly 12 months later, with no
				// extra day added, so it equals the 365 or 366 days of that year.
				BigDecimal daysPerYear = BigDecimal.valueOf(DateUtil.getDateDiff(yearStartDateCal, yearEndDateCal, ""));

				// For example, 100 remaining inclusive days over a 365-day year give about
				// 0.2739726.
				return new BigDecimal(dDaysPassedStr).divide(daysPerYear, scale, BigDecimal.ROUND_HALF_UP);

			} else {
				// Reaching this branch means asAt lies after the end date, so the result is 0.
				if (asAtDateCalCopy.after(endDateCal)) {
					prorata = BigDecimal.valueOf(0);
				}
			}

		} catch (Exception e) {
			log.error(messages[13]);
			log.error(messages[11]);
			log.error(messages[8] + startDate + "");
			log.error(messages[10] + endDate + "");
			log.error(messages[12] + asAtDateCal + "");
			log.error(messages[13]);
			log.error(e, e);
			throw new ApplicationException(messages[9], e);
		}

		return prorata;
	}

	/**
	 * Prorata calculation for portfolio RI premium transaction based on start and end dates, over the modal period.
	 * 
	 * @param policyStartDate
	 * @param startDate
	 * @param endDate
	 * @param asAtDate
	 * @param periodStartDate
	 * @param periodEndDate
	 * @return BigDecimal
	 * @throws ApplicationException
	 */
	public BigDecimal getModalBaseProrataForPortfolioRiPremium(Integer policyStartDate, String startDate, String endDate, String asAtDate, Integer periodStartDate, Integer periodEndDate) throws ApplicationException {

		Calendar startDateCal = null;
		Calendar endDateCal = null;
		Calendar asAtDateCal = null;
		BigDecimal prorata = null;
		Calendar asAtDateCalCopy = null;

		try {

			startDateCal = DateUtil.parseCalendarInAS400DateFormat(startDate);
			endDateCal = DateUtil.parseCalendarInAS400DateFormat(endDate);
			asAtDateCal = DateUtil.parseCalendarInAS400DateFormat(asAtDate);
			asAtDateCalCopy = (Calendar) asAtDateCal.clone();

			if (endDateCal.before(startDateCal)) {
				prorata = BigDecimal.valueOf(0);
			} else if (startDateCal.equals(asAtDateCalCopy) || endDateCal.equals(asAtDateCalCopy) || (endDateCal.after(asAtDateCalCopy))) {
				// The policy end used for clamping is taken from endDate, so the modal period is
				// limited to the policy start date and the given end date.
				Integer policyStartDateInt = Integer.valueOf(policyStartDate.toString());
				Integer policyEndDateInt = Integer.valueOf(endDate);
				// The dates are compared as plain integers, which relies on the numeric AS400 form
				// sorting in date order.
				if (periodStartDate.compareTo(policyStartDateInt) < 0) {
					periodStartDate = policyStartDateInt;
				}
				if (periodEndDate.compareTo(policyEndDateInt) > 0) {
					periodEndDate = policyEndDateInt;
				}
				// An as-at date before the clamped period start means the whole period remains, so
				// the result is 1.
				if (Integer.valueOf(asAtDate).compareTo(periodStartDate) < 0) {
					prorata = BigDecimal.valueOf(1);
				} else {

					long dDaysPassed = DateUtil.getDateDiff(endDateCal, asAtDateCalCopy, "");
					String dDaysPassedStr = Long.toString(dDaysPassed + 1);

					Calendar periodStartDateCal = DateUtil.parseCalendarInAS400DateFormat(periodStartDate.toString());
					DateUtil.setCalendarTime(periodStartDateCal, 0, 0, 0, 0);
					Calendar periodEndDateCal = DateUtil.parseCalendarInAS400DateFormat(periodEndDate.toString());
					DateUtil.setCalendarTime(periodEndDateCal, 0, 0, 0, 0);
					// The divisor adds one day so both period ends count: a period 30 days apart
					// is 31 days, and 10 remaining inclusive days give 10/31, about 0.3225806.
					BigDecimal daysPerPeriod = BigDecimal.valueOf(1 + DateUtil.getDateDiff(periodStartDateCal, periodEndDateCal, ""));

					return new BigDecimal(dDaysPassedStr).divide(daysPerPeriod, scale, BigDecimal.ROUND_HALF_UP);

				}
			}

		} catch (Exception e) {
			log.error(messages[13]);
			log.error(messages[11]);
			log.error(messages[8] + startDate + "");
			log.error(messages[10] + endDate + "");
			log.error(messages[12] + asAtDateCal + "");
			log.error(messages[13]);
			log.error(e, e);
			throw new ApplicationException(messages[9], e);
		}

		return prorata;
	}

	/**
	 * Calculating prorata from given two dates.
	 * 
	 * @param startDate
	 * @param endDate
	 * @param currentEffDate
	 * @param isSearchLatestEffDate
	 * @return BigDecimal
	 * @throws ApplicationException
	 */
	public BigDecimal getProrata(String startDate, String endDate, Calendar currentEffDate, boolean isSearchLatestEffDate, KcrepfDAObject kcrepfDao, Kcerpf kcerpf, String ccdateKey) throws ApplicationException {

		Calendar startDateCal = null;
		Calendar endDateCal = null;
		BigDecimal prorata = null;
		Calendar latestEffDate = null;

		// Only ParseException is converted; other runtime failures propagate unwrapped, while
		// ApplicationException from getLatestEffDate passes through the throws clause.
		try {
			if (isSearchLatestEffDate) {
				latestEffDate = getLatestEffDate(kcrepfDao, currentEffDate, kcerpf, ccdateKey);
			} else {
				latestEffDate = (Calendar) currentEffDate.clone();
			}
			startDateCal = DateUtil.parseCalendarInAS400DateFormat(startDate);
			endDateCal = DateUtil.parseCalendarInAS400DateFormat(endDate);
			DateUtil.setCalendarTime(startDateCal, 0, 0, 0, 0);
			DateUtil.setCalendarTime(endDateCal, 0, 0, 0, 0);
			DateUtil.setCalendarTime(latestEffDate, 0, 0, 0, 0);

			// Counts elapsed inclusive days from startDate to the effective date over the
			// inclusive length of the period, with no check that the date lies within the period.
			long dDaysPassed = DateUtil.getDateDiff(startDateCal, latestEffDate, "");
			long daysInYear = DateUtil.getDateDiff(startDateCal, endDateCal, "");
			String dDaysPassedStr = Long.toString(dDaysPassed + 1);
			String daysInYearStr = Long.toString(daysInYear + 1);
			// For a period 364 days apart and an effective date 99 days after the start, the
			// result is 100/365.
			prorata = new BigDecimal(dDaysPassedStr).divide(new BigDecimal(daysInYearStr), scale, BigDecimal.ROUND_HALF_UP);// always round_half_up
		} catch (ParseException e) {
			log.error(e, e);
			throw new ApplicationException(messages[52], e);
		}
		return prorata;
	}

	/**
	 * Prorata calculation for adjustment based on start and end dates.
	 * 
	 * @param startDate
	 * @param endDate
	 * @param currentEffDate
	 * @param isSearchLatestEffDate
	 * @return BigDecimal
	 * @throws ApplicationException
	 */
	public BigDecimal calculateProrataForAdjustment(String startDate, String endDate, Calendar currentEffDate, boolean isSearchLatestEffDate, KcrepfDAObject kcrepfDao, Kcerpf kcerpf, String ccdateKey) throws ApplicationException {

		Calendar startDateCal = null;
		Calendar endDateCal = null;
		// Starts at 0, although every path through the try block assigns a value before returning.
		BigDecimal prorata = BigDecimal.valueOf(0);
		Calendar latestEffDate = null;

		try {
			if (isSearchLatestEffDate) {
				latestEffDate = getLatestEffDate(kcrepfDao, currentEffDate, kcerpf, ccdateKey);
			} else {
				latestEffDate = (Calendar) currentEffDate.clone();
			}

			startDateCal = DateUtil.parseCalendarInAS400DateFormat(startDate);
			endDateCal = DateUtil.parseCalendarInAS400DateFormat(endDate);

			DateUtil.setCalendarTime(latestEffDate, 0, 0, 0, 0);
			DateUtil.setCalendarTime(startDateCal, 0, 0, 0, 0);
			DateUtil.setCalendarTime(endDateCal, 0, 0, 0, 0);

			// Returns 0 when the effective date is after startDate and 1 when it is before
			// endDate; the day ratio is used only when neither test holds.
			if (latestEffDate.after(startDateCal)) {
				prorata = BigDecimal.valueOf(0);
			} else if (latestEffDate.before(endDateCal)) {
				prorata = BigDecimal.valueOf(1);
			} else {
				// In the ratio branch both differences are measured from startDate and then
				// incremented, following the same inclusive counting as getProrata.
				long dDaysPassed = DateUtil.getDateDiff(startDateCal, latestEffDate, "");
				long daysInYear = DateUtil.getDateDiff(startDateCal, endDateCal, "");
				String dDaysPassedStr = Long.toString(dDaysPassed + 1);
				String daysInYearStr = Long.toString(daysInYear + 1);
				prorata = new BigDecimal(dDaysPassedStr).divide(new BigDecimal(daysInYearStr), scale, BigDecimal.ROUND_HALF_UP);// always round_half_up
			}
		} catch (ParseException e) {
			log.error(e, e);
			throw new ApplicationException(messages[15], e);
		}
		return prorata;
	}

	/**
	 * Calculate prorata for lapsation and termination.
	 * 
	 * @param periodStartDate
	 * @param periodEndDate
	 * @param currentEffDate
	 * @return
	 * @throws ApplicationException
	 */
	public BigDecimal calculateProrataForLapsationAndTermination(Integer periodStartDate, Integer periodEndDate, Calendar currentEffDate) throws ApplicationException {

		Calendar startDateCal = null;
		Calendar endDateCal = null;
		BigDecimal bdProrata = null;

		try {
			endDateCal = DateUtil.parseCalendarInAS400DateFormat(periodEndDate.toString());
			startDateCal = DateUtil.parseCalendarInAS400DateFormat(periodStartDate.toString());

			DateUtil.setCalendarTime(endDateCal, 0, 0, 0, 0);
			DateUtil.setCalendarTime(startDateCal, 0, 0, 0, 0);
			// The midnight reset is applied to the caller's currentEffDate itself, so the caller
			// sees its time of day cleared after this call.
			DateUtil.setCalendarTime(currentEffDate, 0, 0, 0, 0);

			// Inside or on the bounds of the period, the result is the remaining inclusive days
			// from the effective date to the period end over the inclusive period length.
			if (startDateCal.equals(currentEffDate) || endDateCal.equals(currentEffDate) || (startDateCal.before(currentEffDate) && endDateCal.after(currentEffDate))) {
				long dDaysPassed = DateUtil.getDateDiff(endDateCal, currentEffDate, "");
				long daysInYear = DateUtil.getDateDiff(endDateCal, startDateCal, "");
				String dDaysPassedStr = Long.toString(dDaysPassed + 1);
				String daysInYearStr = Long.toString(daysInYear + 1);
				bdProrata = new BigDecimal(dDaysPassedStr).divide(new BigDecimal(daysInYearStr), ProrataUtil.scale, BigDecimal.ROUND_HALF_UP);// always round_half_up
			} else {
				// Before the period the full fraction 1 applies; after it 0 applies.
				if (currentEffDate.before(startDateCal)) {
					bdProrata = BigDecimal.valueOf(1);
				} else if (currentEffDate.after(endDateCal)) {
					bdProrata = BigDecimal.valueOf(0);
				}
			}
		} catch (ParseException e) {
			log.error(e, e);
			log.error(messages[23]);
			log.error(messages[25]);
			log.error(messages[21] + periodEndDate + "");
			log.error(messages[24] + periodStartDate + "");
			log.error(messages[19] + DateUtil.formatDate(currentEffDate.getTime(), messages[18]) + "");
			log.error(messages[23]);
			throw new ApplicationException(messages[22], e);
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messages[20], e);
		}
		return bdProrata;
	}

	/**
	 * This is to support the adjustment new premium and old premium calculation, where calculation may need to apply the prorata on different policy start date/end date to follow the premium payable amount, in
	 * order to cope the same prorata method, we re-calculate the prorata on the start/end date of term used for adjustment calculation
	 * 
	 * @param pBaseGCal
	 *            - base date of the prorata
	 * @param pEndGCal
	 *            - end date of prorata
	 * @param pYearStartDate
	 *            - start date of term
	 * @param isIgnoreCreditCardReinstatedEffDateIfAny
	 * @return prorata - the prorata calculation in same basis
	 * @throws ApplicationException
	 */
	public BigDecimal calculateNewPremProrataOnYearBaseForAdj(Calendar pBaseGCal, GregorianCalendar pEndGCal, String pYearStartDate, boolean isIgnoreCreditCardReinstatedEffDateIfAny, KcrepfDAObject kcrepfDao, Kcerpf kcerpf, String ccdateKey) throws ApplicationException {
		BigDecimal proRata = null;
		Calendar baseDate = null;

		try {
			long millisAsAt = 0L;
			long millisYearEnd = 0L;

			// The base date is either the stored later date or a clone, so the midnight reset does
			// not touch pBaseGCal.
			if (isIgnoreCreditCardReinstatedEffDateIfAny) {
				baseDate = getLatestEffDate(kcrepfDao, pBaseGCal, kcerpf, ccdateKey);
			} else {
				baseDate = (Calendar) pBaseGCal.clone();
			}
			DateUtil.setCalendarTime(baseDate, 0, 0, 0, 0);

			// The year start is used as parsed, and the year end is 12 months later minus one day
			// at 23:59:59.999, as in calculateProrataByDates.
			GregorianCalendar lastPolicyYearGCal = (GregorianCalendar) DateUtil.parseCalendarInAS400DateFormat(pYearStartDate);
			GregorianCalendar polYearEndCal = (GregorianCalendar) lastPolicyYearGCal.clone(); 
			polYearEndCal.add(Calendar.MONTH, 12);
			polYearEndCal.add(Calendar.DAY_OF_MONTH, -1);
			DateUtil.setCalendarTime(polYearEndCal, 23, 59, 59, 999);

			// The numerator runs from the base midnight to pEndGCal exactly as passed, without
			// resetting its time, so a time of day on pEndGCal adds to the span.
			millisAsAt = pEndGCal.getTimeInMillis() - baseDate.getTimeInMillis();
			// The denominator is one policy year in milliseconds starting from the term start, so
			// both premiums are prorated on the same yearly basis.
			millisYearEnd = polYearEndCal.getTimeInMillis() - lastPolicyYearGCal.getTimeInMillis();

			BigDecimal biPeriodFromAsAt = new BigDecimal(Long.toString(millisAsAt));
			BigDecimal biPeriodLength = new BigDecimal(Long.toString(millisYearEnd));
			proRata = biPeriodFromAsAt.divide(biPeriodLength, ProrataUtil.scale, BigDecimal.ROUND_HALF_UP);
		} catch (ParseException e) {
			log.error(e, e);
			throw new ApplicationException(messages[17], e);
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messages[16], e);
		}
		return proRata;
	}

	/**
	 * Returns the prorata of the remaining period from the effective date to the cover-to date as at the accounting
	 * month, counted in days with both end days included.
	 * 
	 * @param kptxpf
	 * @param acctMonthAsAtInt
	 * @param isSearchLatestEffDate
	 * @return prorata
	 * @throws ApplicationException
	 */
	public BigDecimal calculateProrataForAdjPremiumRefund(Kptxpf kptxpf, Integer acctMonthAsAtInt, boolean isSearchLatestEffDate, KcrepfDAObject kcrepfDao, Kcerpf kcerpf, String ccdateKey) throws ApplicationException {
		BigDecimal prorata = null;
		Calendar coverFromCal = null;
		Calendar coverToCal = null;
		Calendar acctMonthAsAtCal = null;
		Calendar latestEffDate = null;

		try {
			// The remaining span starts at the premium record's effective date, not a cover-from
			// field, and ends at its cover-to date.
			coverFromCal = DateUtil.parseCalendarInAS400DateFormat(kptxpf.getGleffdate().toString());
			coverToCal = DateUtil.parseCalendarInAS400DateFormat(kptxpf.getGlcoverto().toString());
			acctMonthAsAtCal = DateUtil.parseCalendarInAS400DateFormat(acctMonthAsAtInt.toString());

			// The accounting month as-at date serves as the effective date, optionally raised to
			// the plan's stored date.
			if (isSearchLatestEffDate) {
				latestEffDate = getLatestEffDate(kcrepfDao, acctMonthAsAtCal, kcerpf, ccdateKey);
			} else {
				latestEffDate = (Calendar) acctMonthAsAtCal.clone();
			}

			DateUtil.setCalendarTime(coverFromCal, 0, 0, 0, 0);
			DateUtil.setCalendarTime(coverToCal, 0, 0, 0, 0);
			DateUtil.setCalendarTime(latestEffDate, 0, 0, 0, 0);

			// After cover-to the result is 0, before the effective date it is 1, and otherwise it
			// is the inclusive remaining days over the inclusive cover length.
			if (latestEffDate.after(coverToCal)) {
				prorata = BigDecimal.valueOf(0);
			} else if (latestEffDate.before(coverFromCal)) {
				prorata = BigDecimal.valueOf(1);
			} else {

				long dDaysPassed = DateUtil.getDateDiff(coverToCal, latestEffDate, "");

				long daysInYear = DateUtil.getDateDiff(coverToCal, coverFromCal, "");
				String dDaysPassedStr = Long.toString(dDaysPassed + 1);
				String daysInYearStr = Long.toString(daysInYear + 1);
				prorata = new BigDecimal(dDaysPassedStr).divide(new BigDecimal(daysInYearStr), scale, BigDecimal.ROUND_HALF_UP);// always round_half_up
			}
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messages[14], e);

		}
		return prorata;
	}

	/**
	 * Calculate the prorata of the instalment period over the total period, based on instalmentEnd >= instalmentStart,
	 * totalStart <= instalmentStart and totalEnd >= instalmentEnd
	 * 
	 * @param instalmentStart
	 * @param instalmentEnd
	 * @param totalStart
	 * @param totalEnd
	 * @return
	 * @throws ApplicationException
	 */
	public BigDecimal calculateInstalmentPeriodProrata(Calendar instalmentStart, Calendar instalmentEnd, Calendar totalStart, Calendar totalEnd) throws ApplicationException {

		BigDecimal prorata = null;
		Calendar instalStart = null;
		Calendar instalEnd = null;
		Calendar totalSt = null;
		Calendar totalEn = null;
		BigDecimal instalDiff = null;
		BigDecimal totalDiff = null;
		BigDecimal totalDay = null;

		try {
			// Fresh calendars are filled from each input's instant, so the callers' calendars keep
			// their time of day.
			instalStart = Calendar.getInstance();
			instalStart.setTime(instalmentStart.getTime());
			DateUtil.setCalendarTime(instalStart, 0, 0, 0, 0);

			instalEnd = Calendar.getInstance();
			instalEnd.setTime(instalmentEnd.getTime());
			DateUtil.setCalendarTime(instalEnd, 0, 0, 0, 0);
			// Both end dates move one day past midnight so the end day itself falls inside each
			// span.
			instalEnd.add(Calendar.DATE, 1);

			totalSt = Calendar.getInstance();
			totalSt.setTime(totalStart.getTime());
			DateUtil.setCalendarTime(totalSt, 0, 0, 0, 0);

			totalEn = Calendar.getInstance();
			totalEn.setTime(totalEnd.getTime());
			DateUtil.setCalendarTime(totalEn, 0, 0, 0, 0);
			totalEn.add(Calendar.DATE, 1);

			// end + 1 to total as one day difference is lost.
			totalDiff = BigDecimal.valueOf(DateUtil.getDateDiff(totalSt, totalEn, messages[27]));
			instalDiff = BigDecimal.valueOf(DateUtil.getDateDiff(instalStart, instalEnd, messages[27]));
			prorata = instalDiff.divide(totalDiff, scale, BigDecimal.ROUND_HALF_UP);

			// print out for log
			log.debug(messages[30]);
			log.debug(messages[33]);
			log.debug(messages[32] + totalDiff + "");
			log.debug(messages[29] + instalDiff + "");
			// The second argument of this divide overload is a rounding mode, and 4 is
			// ROUND_HALF_UP, so the quotient keeps totalDiff's scale; the value feeds only the
			// debug output.
			totalDay = totalDiff.divide(new BigDecimal(24 * 60 * 60 * 1000), 4);
			String amtTotalDay = TextUtil.formatDouble(new Double(totalDay.doubleValue()), messages[28]);
			log.debug(messages[31] + amtTotalDay + "");
			log.debug(messages[34] + prorata + "");
			log.debug(messages[30]);

		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messages[26], e);

		}
		return prorata;
	}

	/**
	 * Returns whichever of the two calendars is later, as a midnight-reset copy; when compareCal
	 * is null, baseCal itself is returned unchanged and not copied.
	 */
	public Calendar getLatestEffDate(Calendar baseCal, Calendar compareCal) throws ApplicationException {
		Calendar latestEffDate = null;
		Calendar baseCalCopy = null;
		Calendar compareCalCopy = null;

		try {
			if (ObjUtil.isNull(compareCal)) {
				latestEffDate = baseCal;
			} else {
				baseCalCopy = (Calendar) baseCal.clone();
				compareCalCopy = (Calendar) compareCal.clone();
				DateUtil.setCalendarTime(baseCalCopy, 0, 0, 0, 0);
				DateUtil.setCalendarTime(compareCalCopy, 0, 0, 0, 0);

				// Equal dates return the base copy.
				if (baseCalCopy.after(compareCalCopy)) {
					latestEffDate = baseCalCopy;
				} else if (compareCalCopy.after(baseCalCopy)) {
					latestEffDate = compareCalCopy;
				} else {
					// dates are equal so it doesn't matter
					latestEffDate = baseCalCopy;
				}
			}
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messages[7], e);
		}
		return latestEffDate;
	}

	/**
	 * Treats a null integer, the database default integer or a value not in AS400 form as no
	 * comparison date and returns a midnight copy of baseCal.
	 */
	public Calendar getLatestEffDate(Calendar baseCal, Integer dateInt) throws ApplicationException {
		Calendar latestEffDate = null;

		try {
			Calendar baseCalCopy = null;
			Calendar compareCalCopy = null;
			if (ObjUtil.isNull(dateInt) || dateInt.equals(GlobalConstant.DB_DEFAULT_INTEGER) || !DateUtil.isInAS400DateFormat(dateInt.toString())) {
				latestEffDate = (Calendar) baseCal.clone();
				DateUtil.setCalendarTime(latestEffDate, 0, 0, 0, 0);
			} else {
				baseCalCopy = (Calendar) baseCal.clone();
				compareCalCopy = DateUtil.parseCalendarInAS400DateFormat(dateInt.toString());
				latestEffDate = getLatestEffDate(baseCalCopy, compareCalCopy);
			}
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messages[7], e);
		}
		return latestEffDate;
	}

	/**
	 * Looks the comparison date up by key in the table; a missing entry is replaced by the
	 * database default integer, which is used only if it passes the AS400 format check.
	 */
	public Calendar getLatestEffDate(Calendar baseCal, Hashtable compareHash, String buildCompareKeyInteger) throws ApplicationException {
		Calendar latestEffDate = null;

		try {
			Calendar compareCalCopy = null;
			String dateStr = ObjUtil.isNull(compareHash.get(buildCompareKeyInteger)) ? GlobalConstant.DB_DEFAULT_INTEGER.toString() : ((Integer) compareHash.get(buildCompareKeyInteger)).toString();
			// When the looked-up value is not a valid date, the comparison uses a copy of baseCal,
			// so the result is simply baseCal at midnight.
			if (!DateUtil.isInAS400DateFormat(dateStr)) {
				compareCalCopy = (Calendar) baseCal.clone();
			} else {
				compareCalCopy = DateUtil.parseCalendarInAS400DateFormat(dateStr);
			}

			latestEffDate = getLatestEffDate(baseCal, compareCalCopy);
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messages[7], e);
		}
		return latestEffDate;
	}

	/**
	 * Parses both integers; without a valid comparison date the base date is returned at midnight,
	 * otherwise the later of the two.
	 */
	public Calendar getLatestEffDate(Integer baseInt, Integer compareInt) throws ApplicationException {
		Calendar latestEffDate = null;

		try {
			Calendar baseCalCopy = null;
			Calendar compareCalCopy = null;
			if (ObjUtil.isNull(compareInt) || !DateUtil.isInAS400DateFormat(compareInt.toString())) {
				baseCalCopy = DateUtil.parseCalendarInAS400DateFormat(baseInt.toString());
				DateUtil.setCalendarTime(baseCalCopy, 0, 0, 0, 0);
				latestEffDate = baseCalCopy;
			} else {
				baseCalCopy = DateUtil.parseCalendarInAS400DateFormat(baseInt.toString());
				compareCalCopy = DateUtil.parseCalendarInAS400DateFormat(compareInt.toString());
				latestEffDate = getLatestEffDate(baseCalCopy, compareCalCopy);
			}
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messages[7], e);
		}
		return latestEffDate;
	}

	/**
	 * Parses the integer base date and delegates to the DAO-backed overload, converting parse
	 * failures to ApplicationException.
	 */
	public Calendar getLatestEffDate(KcrepfDAObject kcrepfDao, Integer baseInt, Kcerpf kcerpf, String buildCompareKeyChar) throws ApplicationException {
		Calendar latestEffDate = null;
		Calendar baseCal = null;
		try {

			baseCal = DateUtil.parseCalendarInAS400DateFormat(baseInt.toString());
			latestEffDate = getLatestEffDate(kcrepfDao, baseCal, kcerpf, buildCompareKeyChar);

		} catch (ApplicationException e) {
			throw e;
		} catch (ParseException e) {
			log.error(e, e);
			throw new ApplicationException(messages[7], e);
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messages[7], e);
		}
		return latestEffDate;
	}

	/**
	 * Raises baseCal to the plan's stored date when the table holds a valid date for ccdateKey;
	 * the result is a new calendar, not necessarily reset to midnight, so callers reset it
	 * themselves.
	 */
	public Calendar getLatestEffDate(KcrepfDAObject kcrepfDao, Calendar baseCal, Kcerpf kcerpf, String ccdateKey) throws ApplicationException {
		Calendar latestEffDate = null;
		Hashtable hashKcrepfGlccdate = null;
		Integer ccdate = null;
		boolean isExistedKey = false;

		try {

			hashKcrepfGlccdate = kcerpf.getHashKcrepfGlccdate();
			// The table cached on kcerpf is used only if it already holds the key; otherwise it is
			// loaded through the DAO for this call.
			if (ObjUtil.isNull(hashKcrepfGlccdate) || !hashKcrepfGlccdate.containsKey(ccdateKey)) {
				hashKcrepfGlccdate = kcrepfDao.getHashKcrepfGlccdate(kcerpf);
			}
			isExistedKey = hashKcrepfGlccdate.containsKey(ccdateKey);

			// The debug block records whether the key was found and the certificate identifiers
			// used for the lookup.
			log.debug(messages[44]);
			log.debug(messages[38] + getClass().getName() + messages[47]);
			if (isExistedKey) {
				log.debug(messages[42] + ccdateKey + messages[46]);
			} else {
				log.debug(messages[42] + ccdateKey + messages[41]);
			}
			log.debug(messages[37]);
			log.debug(messages[50] + kcerpf.getGlpolpfx() + "");
			log.debug(messages[39] + kcerpf.getGlpolnum() + "");
			log.debug(messages[48] + kcerpf.getGlpolcoy() + "");
			log.debug(messages[51] + kcerpf.getGlptype() + "");
			log.debug(messages[36] + kcerpf.getGlrenno() + "");
			log.debug(messages[45] + kcerpf.getGltranno() + "");
			log.debug(messages[43] + kcerpf.getGlcert() + "");
			log.debug(messages[40] + kcerpf.getGlcertpfix() + "");
			log.debug(messages[49] + kcerpf.getGlcertseq() + "");
			log.debug(messages[44]);

			if (isExistedKey) {
				ccdate = (Integer) hashKcrepfGlccdate.get(ccdateKey);
				// A stored value that is not a valid AS400 date, such as the default integer put
				// in by buildKcrepfGlccdateHash, leaves the base date unchanged.
				if (DateUtil.isInAS400DateFormat(ccdate.toString())) {
					latestEffDate = getLatestEffDate(baseCal, DateUtil.parseCalendarInAS400DateFormat(ccdate.toString()));
				} else {
					latestEffDate = (Calendar) baseCal.clone();
				}
			} else {
				latestEffDate = (Calendar) baseCal.clone();
			}

		} catch (ApplicationException e) {
			throw e;
		} catch (ParseException e) {
			log.error(e, e);
			throw new ApplicationException(messages[7], e);
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messages[7], e);
		}
		return latestEffDate;
	}

	/**
	 * Mirror of the integer getLatestEffDate, returning the earlier date, or the base date at
	 * midnight when the comparison integer is null or invalid.
	 */
	public Calendar getEarliestEffDate(Integer baseInt, Integer compareInt) throws ApplicationException {
		Calendar earliestEffDate = null;

		try {
			Calendar baseCalCopy = null;
			Calendar compareCalCopy = null;
			if (ObjUtil.isNull(compareInt) || !DateUtil.isInAS400DateFormat(compareInt.toString())) {
				baseCalCopy = DateUtil.parseCalendarInAS400DateFormat(baseInt.toString());
				DateUtil.setCalendarTime(baseCalCopy, 0, 0, 0, 0);
				earliestEffDate = baseCalCopy;
			} else {
				baseCalCopy = DateUtil.parseCalendarInAS400DateFormat(baseInt.toString());
				compareCalCopy = DateUtil.parseCalendarInAS400DateFormat(compareInt.toString());
				earliestEffDate = getEarliestEffDate(baseCalCopy, compareCalCopy);
			}
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messages[7], e);
		}
		return earliestEffDate;
	}

	/**
	 * Returns the earlier of the two as a midnight-reset copy; a null compareCal returns baseCal
	 * itself without copying or resetting it.
	 */
	public Calendar getEarliestEffDate(Calendar baseCal, Calendar compareCal) throws ApplicationException {
		Calendar earliestEffDate = null;
		Calendar baseCalCopy = null;
		Calendar compareCalCopy = null;

		try {
			if (ObjUtil.isNull(compareCal)) {
				earliestEffDate = baseCal;
			} else {
				baseCalCopy = (Calendar) baseCal.clone();
				compareCalCopy = (Calendar) compareCal.clone();
				DateUtil.setCalendarTime(baseCalCopy, 0, 0, 0, 0);
				DateUtil.setCalendarTime(compareCalCopy, 0, 0, 0, 0);

				if (baseCalCopy.after(compareCalCopy)) {
					earliestEffDate = compareCalCopy;
				} else if (compareCalCopy.after(baseCalCopy)) {
					earliestEffDate = baseCalCopy;
				} else {
					// dates are equal so it doesn't matter
					earliestEffDate = baseCalCopy;
				}
			}
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(messages[7], e);
		}
		return earliestEffDate;
	}

	/**
	 * Build Kcerpf from Kptxpf
	 * 
	 * @param kptxpf
	 * @return Kcerpf from Kptxpf
	 */
	public Kcerpf buildKcerpf(Kptxpf kptxpf) {
		// Copies the policy and certificate key fields from the premium record so the result can
		// serve as the key for the per-plan date lookup.
		Kcerpf kcerpf = new Kcerpf();
		kcerpf.setGlpolpfx(kptxpf.getGlpolpfx());
		kcerpf.setGlpolnum(kptxpf.getGlpolnum());
		kcerpf.setGlpolcoy(kptxpf.getGlpolcoy());
		kcerpf.setGlptype(kptxpf.getGlptype());
		kcerpf.setGlrenno(kptxpf.getGlrenno());
		kcerpf.setGltranno(kptxpf.getGltranno());
		kcerpf.setGlcert(kptxpf.getGlcert());
		kcerpf.setGlcertpfix(kptxpf.getGlcertpfix());
		kcerpf.setGlcertseq(kptxpf.getGlcertseq());
		return kcerpf;
	}

	/**
	 * Builds a plan-to-date table from Kcrepf rows; a null or empty list yields an empty table
	 * rather than null.
	 */
	public Hashtable buildKcrepfGlccdateHash(List kcrepfList) {
		Kcrepf kcrepf = null;
		Hashtable hashKcrepfGlccdate = null;
		Integer ccdate = null;
		String plan = null;

		hashKcrepfGlccdate = new Hashtable();

		if (!ObjUtil.isNull(kcrepfList) && !kcrepfList.isEmpty()) {
			for (int i = 0; i < kcrepfList.size(); i++) {
				kcrepf = (Kcrepf) kcrepfList.get(i);
				plan = kcrepf.getGlplan();
				// Rows without a plan are skipped, and a later row with the same plan overwrites
				// the earlier one.
				if (!ObjUtil.isNull(plan)) {
					ccdate = kcrepf.getGlccdate();
					// A missing date is stored as the database default integer because Hashtable
					// rejects null values.
					if (ObjUtil.isNull(ccdate)) {
						ccdate = GlobalConstant.DB_DEFAULT_INTEGER;
					}
					hashKcrepfGlccdate.put(plan, ccdate);
				}
			}
		}
		return hashKcrepfGlccdate;
	}

	/**
	 * Copies the table's date onto each row whose plan has an entry, changing the row objects in
	 * place and returning the same list; every row needs a non-null plan because Hashtable.get
	 * rejects null keys.
	 */
	public List fillMissingKcrepfGlccdate(List kcrepfList, Hashtable hashKcrepfGlccdate) {
		Kcrepf kcrepf = null;

		for (int i = 0; i < kcrepfList.size(); i++) {
			kcrepf = (Kcrepf) kcrepfList.get(i);
			if (!ObjUtil.isNull(hashKcrepfGlccdate.get(kcrepf.getGlplan()))) {
				kcrepf.setGlccdate((Integer) hashKcrepfGlccdate.get(kcrepf.getGlplan()));
			}
			// Writes back the same object, so the list's contents do not change.
			kcrepfList.set(i, kcrepf);
		}
		return kcrepfList;
	}
}
