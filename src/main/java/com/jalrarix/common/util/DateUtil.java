package com.jalrarix.common.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.bean.Period;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * <p>Utility class for Dates.
 */
public class DateUtil {
    protected static Log log;
    
    public final static String UNIT_TO_RETURN_DAY = "";
    
    public final static String UNIT_TO_RETURN_SECOND = "";
    
    public final static String UNIT_TO_RETURN_MINUTE = "";
    
    public final static String UNIT_TO_RETURN_MILLISECOND;
    
    public final static String INPUT_DAY_VALUE_SUFFIX;
    
    public final static String INPUT_MONTH_VALUE_SUFFIX;
    
    public final static String INPUT_YEAR_VALUE_SUFFIX;
    
    public final static String DATE_MAX_VALUE;
    
    static Class dateUtilClass;
    
    private static String[] decodedStrings;
    
    static {
        String[] strings = new String[33];
        UNIT_TO_RETURN_MILLISECOND = decodeChars(toMaskedChars(""));
        INPUT_MONTH_VALUE_SUFFIX = decodeChars(toMaskedChars(""));
        INPUT_DAY_VALUE_SUFFIX = decodeChars(toMaskedChars(""));
        INPUT_YEAR_VALUE_SUFFIX = decodeChars(toMaskedChars(""));
        DATE_MAX_VALUE = decodeChars(toMaskedChars(""));
        strings[0] = decodeChars(toMaskedChars(""));
        strings[1] = decodeChars(toMaskedChars(""));
        strings[2] = decodeChars(toMaskedChars(""));
        strings[3] = decodeChars(toMaskedChars(""));
        strings[4] = decodeChars(toMaskedChars(""));
        strings[5] = decodeChars(toMaskedChars(""));
        strings[6] = decodeChars(toMaskedChars(""));
        strings[7] = decodeChars(toMaskedChars(""));
        strings[8] = decodeChars(toMaskedChars(""));
        strings[9] = decodeChars(toMaskedChars(""));
        strings[10] = decodeChars(toMaskedChars(""));
        strings[11] = decodeChars(toMaskedChars(""));
        strings[12] = decodeChars(toMaskedChars(""));
        strings[13] = decodeChars(toMaskedChars(""));
        strings[14] = decodeChars(toMaskedChars(""));
        strings[15] = decodeChars(toMaskedChars(""));
        strings[16] = decodeChars(toMaskedChars(""));
        strings[17] = decodeChars(toMaskedChars(""));
        strings[18] = decodeChars(toMaskedChars(""));
        strings[19] = decodeChars(toMaskedChars(""));
        strings[20] = decodeChars(toMaskedChars(""));
        strings[21] = decodeChars(toMaskedChars(""));
        strings[22] = decodeChars(toMaskedChars(""));
        strings[23] = decodeChars(toMaskedChars(""));
        strings[24] = decodeChars(toMaskedChars(""));
        strings[25] = decodeChars(toMaskedChars(""));
        strings[26] = decodeChars(toMaskedChars(""));
        strings[27] = decodeChars(toMaskedChars(""));
        strings[28] = decodeChars(toMaskedChars(""));
        strings[29] = decodeChars(toMaskedChars(""));
        strings[30] = decodeChars(toMaskedChars(""));
        strings[31] = decodeChars(toMaskedChars(""));
        strings[32] = decodeChars(toMaskedChars(""));
        decodedStrings = strings;
        log = new LogFactoryImpl().getInstance((dateUtilClass == null
                ? (dateUtilClass = loadClassByName(decodeChars(toMaskedChars(""))))
                : dateUtilClass).getName());
    }

    /**
     * Convert from Timestamp -> Calendar, e.g. for assembling Period from 2 separate fields.
     * @param timestamp to convert
     * @return Calendar generated
     */
    public static Calendar timestampToCalendar(Timestamp timestamp) {
        if (timestamp == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(timestamp);
        return calendar;
    }

    /**
     * Convert from Calendar -> Timstamp.
     * @param calendar to convert
     * @return Timestamp generated
     */
    public static Timestamp calendarToTimestamp(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        return new Timestamp(calendar.getTime().getTime());
    }
    
    /**
     * Get the current date in the default date format.
     * @return current date
     */
    public static String getCurrentDateInDefaultDateFormat() {
        return formatDate(getCurrentTimestamp(), decodedStrings[3]);
    }
    
    /**
     * Get the current date in the default print date format.
     * @return current date
     */
    public static String getCurrentDateInDefaultPrintDateFormat() {
        return formatDate(getCurrentTimestamp(), CoreConstant.DEFAULT_PRINT_DATE_FORMAT);
    }

    /**
     * Get the current date but without the full time (clearing ms from timestamp partly).
     * @return current date with exact time
     */
    public static Timestamp getCurrentTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear(Calendar.MILLISECOND);
        return new Timestamp(calendar.getTime().getTime());
    }

    /**
     * Get the current date but without the full time (clearing ms from timestamp fully).
     * @return current date with exact time
     */
    public static Timestamp getCurrentTimestampWithExactDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear(Calendar.HOUR_OF_DAY);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        return new Timestamp(calendar.getTime().getTime());
    }
    
    /**
     * Format a date object according to the given pattern.
     * @param date to format
     * @param pattern to use for format
     * @return string format
     */
    public static String formatDate(Date date, String pattern) {
        final SimpleDateFormat formatter = 
            new SimpleDateFormat(pattern, 
                    new Locale(decodedStrings[13], decodedStrings[12]));
        return formatter.format(date);
    }
    
    /**
     * Format a date object according to the given pattern and locale.
     * @param date to format, pattern, location
     * @return string format
     */
    public static String formatDate(Date date, String pattern, Locale location) {
        final SimpleDateFormat formatter = new SimpleDateFormat(pattern, location);
        return formatter.format(date);
    }

    /**
     * Format the given date in the print format: PRINT_DATE_FORMAT.
     * @param dateAS400 to format
     * @return string format
     * @throws ParseException 
     */
    public static String formatDateToPrintFormat(Integer dateAS400) throws ParseException {
        return formatDate(dateAS400, CoreConstant.DEFAULT_PRINT_DATE_FORMAT);
    }
    
    /**
     * Format the given date in the <code>AS400DateFormat</code> in the given format
     * @param dateAS400
     * @return String format
     * @throws ParseException
     */
    public static String formatDate(Integer dateAS400, String pattern) throws ParseException {
        return formatDate(dateAS400.toString(), pattern);
    }

    /**
     * Format the given date in the <code>AS400DateFormat</code> in the given format.
     * @param dateAS400
     * @return String format
     * @throws ParseException
     */
    public static String formatDate(String dateAS400, String pattern) throws ParseException {
        final Calendar calendar = DateUtil.parseCalendarInAS400DateFormat(dateAS400.toString());
        final SimpleDateFormat sdf = 
            new SimpleDateFormat(pattern, 
                    new Locale(decodedStrings[13], decodedStrings[12]));
        return sdf.format(calendar.getTime());
    }
    
    /**
     * Parse the given date text to a date.
     * @param dateString to parse.
     * @return Date parsed, or null if it can not be parsed.
     */
    public static Date stringToDate(String dateString) {
        if (dateString == null || dateString.length() == 0) {
            return null;
        }
        if (dateString.length() == 10) {
            dateString = dateString.concat(decodedStrings[27]);
        }
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat(
                    decodedStrings[28], new Locale(decodedStrings[13], decodedStrings[12]));
            return sdf.parse(dateString);
        } catch (Exception e) {
            return null;
        }
    } 
    
    /**
     * Adding <code>amount</code> of <code>hour</code> to the given <code>timestamp</code>.
     * @param timestamp
     * @param hour
     * @return Timestamp
     */
    public static Timestamp addHour(Timestamp timestamp, int hour) {
        final Calendar calendar = timestampToCalendar(timestamp);
        calendar.add(Calendar.HOUR, hour);
        return calendarToTimestamp(calendar);
    }
    
    /**
     * Create a clone of a Date object. If the date passed is null, a null is returned.
     * @param date the date to clone.
     * @return a clone date or a null date.
     */
    public static Date cloneDate(Date date) {
        if (date == null) {
            return null;
        }
        return new Date(date.getTime());
    }
    
    /**
     * Create a clone of a Date object. If the date passed is null, a null is returned.
     * @param date the date to clone.
     * @return a clone date or a null date.
     */
    public static java.sql.Date cloneDate(java.sql.Date date) {
        if (date == null) {
            return null;
        }
        return new java.sql.Date(date.getTime());
    }
    
    /**
     * Create a clone of a <code>Timestamp</code> object. If the date passed is null, a null is returned.
     * @param date the date to clone.
     * @return a clone date or a null date.
     */
    public static Timestamp cloneTimestamp(Timestamp date) {
        if (date == null) {
            return null;
        }
        return new Timestamp(date.getTime());
    }
    
    /**
     * Get the current date in <code>AS400DateFormat</code>.
     * @return current date
     */
    public static String getCurrentDateInAS400Format() {
        return formatDate(getCurrentTimestamp(), decodedStrings[2]);
    }
    
    /**
     * Get the current date in <code>DDMMYYYY</code> format.
     * @return current date
     */
    public static String getCurrentDateInDDMMYYYYFormat() {
        return formatDate(getCurrentTimestamp(), CoreConstant.DDMMYYYY);
    }
    
    /**
     * Get the beginning date of the current year in <code>AS400DateFormat</code>.
     * @return
     * @throws ApplicationException
     */
    public static String getCurrentYearBeginDateInAS400Format() 
    throws ApplicationException {
        try {
            final Calendar calendat = Calendar.getInstance();
            Integer as400Date = new Integer(calendat.get(Calendar.YEAR) + decodedStrings[10]);
            return formatDate(as400Date, decodedStrings[2]);
        } catch (ParseException e) {
            throw new ApplicationException(decodedStrings[11]);
        }
    }
    
    /**
     * Get the beginning date of the current month in <code>AS400DateFormat</code>.
     * @return
     * @throws ApplicationException
     */
    public static String getCurrentMonthBeginDateInAS400Format() 
    throws ApplicationException {
        try {
            final Calendar calendat = Calendar.getInstance();
            Integer as400Date = new Integer(calendat.get(Calendar.YEAR) + Integer.toString(calendat.get(Calendar.MONTH)) + decodedStrings[0]);
            return formatDate(as400Date, decodedStrings[2]);
        } catch (ParseException e) {
            throw new ApplicationException(decodedStrings[1]);
        }
    }
    
    /**
     * Get the current time in AS400 time format.
     * @return current time
     */
    public static String getCurrentTimeInAS400Format() {
        return formatDate(getCurrentTimestamp(), decodedStrings[32]);
    }
    
    /**
     * Formats a <code>java.util.Date</code> according to the default date format.
     *
     * @param  date <code>java.util.Date</code> object
     * @return pattern formated date as a string
     */
    public static String formatDate(Date date) {
        return date == null ? "" : getDateFormat().format(date).replace('-', '/');
    }

    /**
     * Formats a <code>java.sql.Date</code> according to the default date format.
     *
     * @param  date <code>java.sql.Date</code> object
     * @return pattern formated date as a string
     */
    public static String formatSQLDate(java.sql.Date date) {
        return date == null ? "" : getDateFormat().format(date).replace('-', '/');
    }

    /**
     * <p>This method used for converting String date format to another Date format.</p>
     * @param dateAsString format e.g. 20040917
     * @param PatternString ("MM/dd/yyyy")
     * @return formated date as a string
     */
    public static String getDateByStringFromProvidedFormat(String dateAsString, String PatternString) {
        Timestamp finalDate = null;
        System.out.println(decodedStrings[17] + dateAsString);
        if (dateAsString == null) return "";
        if (dateAsString.length() < 8) return decodedStrings[15];
        try {
            SimpleDateFormat formatter = new SimpleDateFormat (PatternString);
            Date currentDate = formatter.parse(dateAsString, new ParsePosition(0));
            finalDate = new Timestamp(currentDate.getTime());
        } catch (Exception e) {
            System.out.println(decodedStrings[16] + e);
        }
        System.out.println(decodedStrings[18] + finalDate);
        return formatDate(finalDate, decodedStrings[3]);
    }
    
    /**
     * Check the given date if it is in <code>AS400DateFormat</code>.
     * @param dateTime
     * @return
     */
    public static boolean isInAS400DateFormat(String dateTime) throws ApplicationException {
        try {
            parseCalendarInAS400DateFormat(dateTime);
            return true;
        } catch (ParseException pe) {
            return false;
        } catch (Exception e) {
            throw new ApplicationException();
        }
    }
    
    /**
     * Format a string in the <code>AS400DateFormat</code> to the default date format.
     * @param dateTime
     * @return Formated date as a string
     */
    public static String formatStringToDefaultDateFormat(String dateTime) throws ParseException {
        Calendar cal = parseCalendarInAS400DateFormat(dateTime);
        return formatDate(new Date(cal.getTimeInMillis()), decodedStrings[3]);
    }
    
    /**
     * Format a string in the <code>AS400DateFormat</code> to the default date format.
     * @param dateTime
     * @param defaultString return value when exception 
     * @return Formated date as a string
     */
    public static String formatStringToDefaultDateFormat(String dateTime, String defaultString) {
        try {
            Calendar cal = parseCalendarInAS400DateFormat(dateTime);
            return formatDate(new Date(cal.getTimeInMillis()), decodedStrings[3]);
        } catch (Exception e) {
            return defaultString;
        }
    }
    
    /**
     * Check the given string if in <code>AS400DateFormat</code> then format it to the default date format. 
     * Otherwise, it will return the same string.
     * @param as400Date
     * @return date in default date format
     * @throws ParseException
     * @throws ApplicationException
     */
    public static String checkAndFormatStringToDefaultDateFormat(String as400Date) 
    throws ParseException, ApplicationException {
        if (as400Date == null) {
            return null;
        } else if (isInAS400DateFormat(as400Date)) {
            Calendar cal = parseCalendarInAS400DateFormat(as400Date);
            return formatDate(new Date(cal.getTimeInMillis()), decodedStrings[3]);
        }
        return as400Date.toString();
    }

    /**
     * Formats a <code>java.sql.Timestanp</code> according to the default date time format.
     *
     * @param  date <code>java.util.Timestanp</code> object
     * @return pattern formated date as a string
     */
    public static String formatTimestamp(Timestamp date) {
        return date == null ? "" : getDateTimeFormat().format(date).replace('-', '/');
    }

    /**
     * Formats a <code>java.sql.Timestanp</code> according to the given pattern.
     *
     * @param  date <code>java.util.Timestanp</code> object
     * @param  pattern date expression pattern
     * @return pattern formated date as a string
     */
    public static String formatTimestamp(Timestamp date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, new Locale(decodedStrings[13], decodedStrings[12])).format(date);
    }

    /**
     * Parses a date from a String.
     * @param dateTime
     * @return Date
     * @throws ParseException
     */
    public static Date parseDate(String dateTime)
    throws ParseException {
        return parseDate(dateTime, "");
    }
    
    /**
     * Parses a date from a String including all patterns.
     *
     * @param  dateTime date expression
     * @param  pattern date expression pattern
     * @return parsed date
     *
     * @exception ParseException thrown if date expression can not be parsed
     *          by dateFormat.
     */
    public static Date parseDate(String dateTime, String pattern)
    throws ParseException {
        Date date = null;

        try {
            date = (TextUtil.isEmpty(pattern) ? 
                    new SimpleDateFormat(decodedStrings[2]) : getDateFormat()).parse(dateTime.replace('-', '/'));
        } catch (ParseException e) {
            throw e;
        }

        return date;
    }

    /**
     * Parses a date in <code>AS400DateFormat</code>.
     *
     * @param  dateTime, 
     *
     * @return parsed date
     *
     * @exception ParseException thrown if date expression can not be parsed
     *          by dateFormat.
     */
    public static Calendar parseCalendarInAS400DateFormat(String dateTime) 
    throws ParseException {
        Calendar calendar = null;
        if (!TextUtil.isEmpty(dateTime)) {
            calendar = GregorianCalendar.getInstance();
            if (dateTime.length() == 7) {
                dateTime = "".concat(dateTime);
            }
            if (dateTime.equals(DATE_MAX_VALUE)) {
                calendar.set(9999, 12, 31, 23, 59, 59);
            } else {
                try {
                    Date date = getAS400DateFormat().parse(dateTime);
                    // need this check to throw incorrect date exception
                    if (!getAS400DateFormat().format(date).equals(dateTime)) {
                        throw new ParseException(dateTime, 0);
                    }
                    calendar.setTime(date);
                } catch (ParseException e) {
                    throw e;
                }
            }
        }
        return calendar;
    }

    /**
     * Parses a date in <code>AS400DateFormat</code> and return <code>GregorianCalendar</code>.
     *
     * @param  dateTime, 
     *
     * @return parsed date
     *
     * @exception ParseException thrown if date expression can not be parsed
     *          by dateFormat.
     */
    public static GregorianCalendar parseGregorianCalendarInAS400DateFormat(String dateTime) 
    throws ParseException {
        GregorianCalendar calendar = new GregorianCalendar();
        try {
            Date date = getAS400DateFormat().parse(dateTime);
            calendar.setTime(date);
        } catch (ParseException e) {
            throw e;
        }

        return calendar;
    }

    /**
     * Parses a date from a String with the default date format, trying both
     * date separators.
     *
     * @param  dateTime date expression
     * @return parsed date
     *
     * @exception ParseException thrown if date expression can not be parsed
     *          by dateFormat.
     */
    public static Calendar parseCalendar(String dateTime) 
    throws ParseException {

        Calendar calendar = GregorianCalendar.getInstance();

        if (!TextUtil.isEmpty(dateTime) && dateTime.length() == 7) {
            dateTime = "".concat(dateTime);
        }

        try {
            calendar.setTime(getDateFormat().parse(dateTime.replace('-', '/')));
        } catch (ParseException e) {
            // parse invalid date again by another single character,
            // for the purpose of retaining the real exception.
            calendar.setTime(getDateFormat().parse(dateTime.replace('/', '-')));
        }
        return calendar;
    }
    
    /**
     * Parses a date from a String with the given pattern, or in <code>AS400DateFormat</code>
     * if the pattern is empty.
     */
    public static Calendar parseCalendar(String dateTime, String pattern) 
    throws ParseException {

        Calendar calendar = Calendar.getInstance();

        if (!TextUtil.isEmpty(dateTime) && dateTime.length() == 7) {
            dateTime = "".concat(dateTime);
        }
        
        if (TextUtil.isEmpty(pattern)) {
            calendar = parseCalendarInAS400DateFormat(dateTime);
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            calendar.setTime(dateFormat.parse(dateTime));
        }
        return calendar;
    }

    /**
     * Parses a date from a String including all patterns. 
     * @param  dateTime date expression
     * @return parsed date
     *
     * @exception ParseException thrown if date expression can not be parsed
     *          by dateFormat.
     */
    public static java.sql.Date parseSQLDate(String dateTime) 
    throws ParseException {

        java.util.Date date;
        try {
            date = getDateFormat().parse(dateTime.replace('-', '/'));
        } catch (ParseException e) {
            // parse invalid date again by another single character,
            // for the purpose of retaining the real exception.
            date = getDateFormat().parse(dateTime.replace('/', '-'));
        }
        return new java.sql.Date(date.getTime());
    }

    /**
     * Parses a timestamp from a String with the date time format, falling back
     * to the date format.
     *
     * @param  dateTime date expression
     * @return Timestamp of the date
     * @exception ParseException if the date expression can not be parsed
     */
    public static Timestamp parseTimestamp(String dateTime) 
    throws ParseException {

        Date date;
        try {
            date = getDateTimeFormat().parse(dateTime.replace('-', '/'));
        } catch (ParseException e) {
            date = getDateFormat().parse(dateTime.replace('-', '/'));
        }
        return new Timestamp(date.getTime());
    }

    /**
     * Parses a date from a String including all patterns
     *
     * @param  dateTime date expression
     * @return parsed date or null if date expression can not be parsed
     *          by dateFormat nor ISO format.
     */
    public static Date safeParseDate(String dateTime) {
        Date date;
        if (dateTime == null) {
            return null;
        }
        try {
            date = parseDate(dateTime);
        } catch (ParseException e) {
            return null;
        }
        return date;
    }

    /**
     * Parses a date from a String including all patterns
     *
     * @param  dateTime date expression
     * @return parsed date or null if date expression can not be parsed
     *          by dateFormat nor ISO format.
     */
    public static java.sql.Date safeParseSQLDate(String dateTime) {
        java.sql.Date date;
        if (dateTime == null) {
            return null;
        }
        try {
            date = parseSQLDate(dateTime);
        } catch (ParseException e) {
            return null;
        }
        return date;
    }

    /**
     * Parses a date from a String including all patterns
     *
     * @param  dateTime date expression
     * @return parsed date or null if date expression can not be parsed
     *          by dateFormat nor ISO format.
     */
    public static Timestamp safeParseTimestamp(String dateTime) {
        Timestamp timestamp;
        if (dateTime == null) {
            return null;
        }
        try {
            timestamp = parseTimestamp(dateTime);
        } catch (ParseException e) {
            return null;
        }
        return timestamp;
    }

    /**
     * Parses a date from a String using a defined pattern. If the pattern is null empty then default 
     * pattern is used.
     * @param dateTime
     * @param pattern
     * @return Parsed date or null if date expression can not be parsed by dateFormat nor ISO format.
     */
    public static Timestamp safeParseTimestamp(String dateTime, String pattern) {
        Timestamp time = null;
        if (dateTime == null) {
            return null;
        }
        try {
            Calendar cal = parseCalendar(dateTime, pattern);
            time = new Timestamp(cal.getTimeInMillis());
        } catch (ParseException e) {
            return null;
        }
        return time;
    }
    
    /**
     * Creates a new formatter for the default date format.
     *
     * @return the date format
     */
    protected static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat(decodedStrings[3]);
    }

    /**
     * Creates a new formatter for the <code>AS400DateFormat</code>.
     *
     * @return the date format
     */
    protected static SimpleDateFormat getAS400DateFormat() {
        return new SimpleDateFormat(decodedStrings[2]);
    }
    
    /**
     * Creates a new formatter for the time format.
     *
     * @return the time format
     */
    protected static SimpleDateFormat getTimeFormat() {
        return new SimpleDateFormat(decodedStrings[19]);
    }

    /**
     * Creates a new formatter for the date time format.
     *
     * @return the date time format
     */
    protected static SimpleDateFormat getDateTimeFormat() {
        return new SimpleDateFormat(decodedStrings[5]);
    }
    
    /**
     * Get today date in timestamp dataType <code>Timestamp</code> with all fields with less resolution than day set to 0,
     * including time of the day and seconds and ms.
     * @return todate
     */
    public static Timestamp getToDateInTimestamp() {
        Calendar todayTime = Calendar.getInstance();
        todayTime.set(Calendar.HOUR_OF_DAY, 0);
        todayTime.set(Calendar.MINUTE, 0);
        todayTime.set(Calendar.SECOND, 0);
        todayTime.set(Calendar.MILLISECOND, 0);
        return new Timestamp(todayTime.getTimeInMillis());
    }

    /**
     * Get todate's date plus one day in timestamp dataType <code>Timestamp</code> with all fields with less resolution than day set to 0,
     * including time of the day and seconds and ms.
     * @return tomorrow date
     */
    public static Timestamp getTomorrowDateInTimestamp() {
        Calendar todayTime = Calendar.getInstance();
        todayTime.set(Calendar.HOUR_OF_DAY, 0);
        todayTime.set(Calendar.MINUTE, 0);
        todayTime.set(Calendar.SECOND, 0);
        todayTime.set(Calendar.MILLISECOND, 0);
        todayTime.add(Calendar.DATE, 1);
        return new Timestamp(todayTime.getTimeInMillis());
    }

    /**
     * Get todate's date minuse one day in timestamp dataType <code>Timestamp</code> with all fields with less resolution than day set to 0,
     * including time of the day and seconds and ms.
     * @return yesterday date
     */
    public static Timestamp getYesterdayDateInTimestamp() {
        Calendar todayTime = Calendar.getInstance();
        todayTime.set(Calendar.HOUR_OF_DAY, 0);
        todayTime.set(Calendar.MINUTE, 0);
        todayTime.set(Calendar.SECOND, 0);
        todayTime.set(Calendar.MILLISECOND, 0);
        todayTime.add(Calendar.DATE, -1);
        return new Timestamp(todayTime.getTimeInMillis());
    }

    
    /**
     * Set the time into a calendar, excluding value <code>-1</code> for time set.
     * @param calendar
     * @param hour
     * @param minute
     * @param second
     * @param ms
     */
    public static void setCalendarTime(Calendar calendar, int hour, int minute, int second, int ms) {
        if (hour != -1) calendar.set(Calendar.HOUR_OF_DAY, hour);
        if (minute != -1) calendar.set(Calendar.MINUTE, minute);
        if (second != -1) calendar.set(Calendar.SECOND, second);
        if (ms != -1) calendar.set(Calendar.MILLISECOND, ms);
    }
    
    /**
     * Get the difference between 2 calendars based on the unit to be returned. The unit must be static final 
     * values in the current class.
     * @param fromCalendar
     * @param toCalendar
     * @param unitToReturn unit to return
     * @return difference between the 2 calendars
     */
    public static long getDateDiff(Calendar fromCalendar, Calendar toCalendar, String unitToReturn) {
        long diff = 0; //return the differnce
        
        if (fromCalendar.before(toCalendar)) {
            diff = toCalendar.getTimeInMillis() - fromCalendar.getTimeInMillis();
        } else if (toCalendar.before(fromCalendar)) {
            diff = fromCalendar.getTimeInMillis() - toCalendar.getTimeInMillis();
        }
        if (unitToReturn.equals(UNIT_TO_RETURN_DAY)) {
            diff = (diff / 1000) / 60 / 60 / 24;
        } else if (unitToReturn.equals(UNIT_TO_RETURN_SECOND)) {
            diff = diff / 1000;
        } else if (unitToReturn.equals(UNIT_TO_RETURN_MINUTE)) {
            diff = (diff / 1000) / 60; 
        }
        
        return diff;
    }
    
    public static long getDateDiff(GregorianCalendar cal, Calendar cal2, String unit) {
        GregorianCalendar cal_gmt = cal;
        return getDateDiff((Calendar) cal_gmt, cal2, unit);
    }
    
    /**
     * Get the difference between 2 dates in <code>AS400DateFormat</code> based on the unit to be returned.
     * The unit must be static final values in the current class.
     * @param fromDate
     * @param toDate
     * @param unit
     * @return difference between the 2 dates.
     * @throws ParseException 
     */
    public static long getDateDiff(Integer fromDate, Integer toDate, String unit) 
    throws ParseException {
        final Calendar fromCal = parseCalendarInAS400DateFormat(Integer.toString(fromDate.intValue()));
        final Calendar toCal = parseCalendarInAS400DateFormat(Integer.toString(toDate.intValue()));
        return getDateDiff(fromCal, toCal, unit);
    }

    /**
     * Get the difference between 2 dates in <code>AS400DateFormat</code> based on the unit to be returned.
     * The unit must be static final values in the current class.
     * @param fromDate
     * @param toDate string in <code>AS400DateFormat</code>
     * @param unit
     * @return difference between the 2 dates
     * @throws ParseException 
     */
    public static long getDateDiff(Integer fromDate, String toDate, String unit) 
    throws ParseException {
        final Calendar fromCal = parseCalendarInAS400DateFormat(Integer.toString(fromDate.intValue()));
        final Calendar toCal = parseCalendarInAS400DateFormat(toDate);
        return getDateDiff(fromCal, toCal, unit);
    }

    /**
     * Adds the specified (signed) amount of time to the given calendar field of a date in
     * <code>AS400DateFormat</code>, based on the calendar's rules. 
     * For example,
     * to add 5 days to the date, you can achieve it by calling: 
     * <code>add(dateText, Calendar.DAY_OF_MONTH, 5).</code>
     * @param dateText
     * @param field
     * @param amount
     * @return
     * @throws ApplicationException
     */
    public static String add(String dateText, int field, int amount)
    throws ApplicationException {
        try {
            final Calendar calendar = parseCalendarInAS400DateFormat(dateText);
            calendar.add(field, amount);
            return formatDate(calendar.getTime(), decodedStrings[2]);
        } catch (ParseException e) {
            throw new ApplicationException(e);
        }
    }
    
    /**
     * <P>Get the date from the HttpRequest object with 3 required fields for day, month and year.</P>
     * @param predix to use in the request to get all above 3 fields
     * @param request
     * @param mfzPrepend in the request to store the error message and shown in the UI to the user
     * @param errorInputPrefix used to get the prefix of UI input client id
     * @return the date in <code>AS400DateFormat</code> if the 3 parameter fields exists in the request
     * 
     * @throws ApplicationException if any error occurs.
     */
    public static String getDateFromRequest(
            String predix, 
            HttpServletRequest request, 
            String mfzPrepend, 
            String errorInputPrefix) 
    throws ApplicationException {
        String returnDate = "";
        final int day = TextUtil.parseInt(
                request.getParameter(predix 
                        + INPUT_DAY_VALUE_SUFFIX 
                        + (TextUtil.isEmpty(errorInputPrefix) ? "" : errorInputPrefix)), -1);
        final int month = TextUtil.parseInt(
                request.getParameter(predix 
                        + INPUT_MONTH_VALUE_SUFFIX 
                        + (TextUtil.isEmpty(errorInputPrefix) ? "" : errorInputPrefix)), -1);
        final int year = TextUtil.parseInt(
                request.getParameter(predix 
                        + INPUT_YEAR_VALUE_SUFFIX 
                        + (TextUtil.isEmpty(errorInputPrefix) ? "" : errorInputPrefix)), -1);
        if (day == -1 || month == -1 || year == -1) {
            throw new ApplicationException(
                    TextUtil.isEmpty(mfzPrepend) ? decodedStrings[24] : mfzPrepend);
        }
        try {
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.set(year, month, day);
            returnDate = getAS400DateFormat().format(cal.getTime());
            return returnDate;
        } catch (Exception e) {
            System.err.println(decodedStrings[25]+ e);
            throw new ApplicationException(TextUtil.isEmpty(mfzPrepend) 
                    ? decodedStrings[24] 
                    : mfzPrepend);
        }
    }

    /**
     * Get part of the date specified as a string with specifying the pattern.
     * @param date
     * @param pattern
     * @param field such as <code>Calendar.YEAR</code>, <code>Calendar.MONTH</code>
     * @return
     * @throws ParseException
     */
    public static String getValue(String date, String pattern, int field) 
    throws ParseException {
        final Calendar cal = parseCalendar(date, pattern);
        return Integer.toString(cal.get(field));
    }

    /**
     * Cover the given date from pattern specified to <code>AS400DateFormat</code>.
     * @param duplicatedDate
     * @param oldPatternCode
     * @return
     * @throws ApplicationException
     */
    public static Integer covertDateToAS400Format(String duplicatedDate, String oldPatternCode) 
    throws ApplicationException {
        Integer duplicatedNewDate = CoreConstant.DB_DEFAULT_INTEGER;
        try {
            if (TextUtil.isEmpty(duplicatedDate) 
                    || duplicatedDate.equals("") 
                    || duplicatedDate.equals(DATE_MAX_VALUE)) {
                duplicatedNewDate = TextUtil.safeParseInteger(
                        duplicatedDate, CoreConstant.DB_DEFAULT_INTEGER);
            } else {
                if(duplicatedDate.length() == 7) {
                    duplicatedDate = "".concat(duplicatedDate);
                }
                final SimpleDateFormat sdf = new SimpleDateFormat(oldPatternCode);
                duplicatedNewDate = new Integer(formatDate(sdf.parse(duplicatedDate), decodedStrings[2]));
            }
            return duplicatedNewDate;
        } catch (ParseException e) {
            throw new ApplicationException(decodedStrings[29]);
        }
    }
    
    /**
     * Covert the integer value as a string date by the format defined.
     * @param value
     * @param newFormatCode
     * @return
     * @throws ApplicationException
     */
    public static String displayDate(Integer value, String newFormatCode) 
    throws ApplicationException {
        String result = "";
        if (value != null 
                && !value.equals(CoreConstant.DB_DEFAULT_INTEGER) 
                && !value.equals(new Integer(DATE_MAX_VALUE))) {
            result = formatDate(safeParseDate(value.toString()), newFormatCode);
        }
        return result;
    }

    /**
     * get Date's YY MM DD HHMM (YYMMDDHHMM) as string
     *
     * @return String
     */
    public static String getYYMMDDHHMMDate() {
        Calendar cal = Calendar.getInstance();
        int    year  = cal.get(Calendar.YEAR);
        String yearS = "" + year;
        yearS = yearS.substring(2);
        String monthS = "";
        int month = cal.get(Calendar.MONTH);
        month++;
        if (month < 10) {
            monthS = "" + month;
        } else {
            monthS = "" + month;
        }
        String dayS = "";
        int day = cal.get(Calendar.DAY_OF_MONTH);
        if (day < 10) {
            dayS = "" + day;
        } else {
            dayS = "" + day;
        }
        String hourS = "";
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        if (hour < 10) {
            hourS = "" + hour;
        } else {
            hourS = "" + hour;
        }
        String minuteS = "";
        int minute = cal.get(Calendar.MINUTE);
        if (minute < 10) {
            minuteS = "" + minute;
        } else {
            minuteS = "" + minute;
        }
        return (yearS + monthS + dayS + hourS + minuteS);
    }

    /**
     * get Date's YY MM DD HHMM SS(YYMMDDHHMMSS) as string
     *
     * @return String
     */
    public static String getFullDate() {
        //getting yymmddhhmm 
        Calendar cal = Calendar.getInstance();
        String tmp = getYYMMDDHHMMDate();

        //getting ss
        String secondS = "";
        int second = cal.get(Calendar.SECOND);
        if (second < 10) {
            secondS = "" + second;
        } else {
            secondS = "" + second;
        }
        return (tmp + secondS);
    }

    /**
     * Check if a day is between 2 dates. Be aware this function DOESN'T exclude beginning date and
     * ending date itself, which means when the beginning date equals to day, then return true; when 
     * ending date equals to day then return true, too.
     * @param beginningDate
     * @param endDate
     * @param dateToCheck day to check in the dates
     * @return true if date to check between.
     * @throws ApplicationException 
     */
    public static boolean dateIsBetween(Integer beginningDate, Integer endDate, Integer dateToCheck)
    throws ApplicationException {
        return dateIsBetween(beginningDate, endDate, 0, 0, dateToCheck); 
    }
    
    /**
     * Check if a day is between 2 dates with adding days to the 2 dates provided respectively. Be aware
     * this function DOESN'T exclude beginning date and ending date itself. Days are only added to the
     * end date if it is not <code>DATE_MAX_VALUE</code> or the days to add are not positive.
     * @param beginningDate this date will be added with <code>quantityBeginningDateAddDays</code> days before compared to day provided.
     * @param endDate this date will be added with <code>quantityEndDateAddDays</code> days before compared to day provided.
     * @param quantityBeginningDateAddDays days to be added with the beginning date to give real beginningDate
     * @param quantityEndDateAddDays days to be added with end date
     * @param dateToCheck to check if between the beginning date and end date
     * @return true if day between, otherwise false.
     * @throws ApplicationException 
     */
    public static boolean dateIsBetween(
            Integer beginningDate, 
            Integer endDate, 
            int quantityBeginningDateAddDays, 
            int quantityEndDateAddDays, 
            Integer dateToCheck)
    throws ApplicationException {
        Calendar startingCal = null;
        Calendar endCal = null;
        Calendar dayToCheckCal = null;
        
        try {
            startingCal = parseCalendarInAS400DateFormat(beginningDate.toString());
            startingCal.add(Calendar.DAY_OF_MONTH, quantityBeginningDateAddDays);
            endCal = parseCalendarInAS400DateFormat(endDate.toString());
            //do not add positive days to end date when end date is equal to DATE_MAX_VALUE
            if (!(endDate.toString().equals(DATE_MAX_VALUE) && quantityEndDateAddDays > 0)) {
                endCal.add(Calendar.DAY_OF_MONTH, quantityEndDateAddDays);
            }
            dayToCheckCal = parseCalendarInAS400DateFormat(dateToCheck.toString());
            if ((startingCal.before(dayToCheckCal) && endCal.after(dayToCheckCal))
                    || startingCal.equals(dayToCheckCal) 
                    || endCal.equals(dayToCheckCal)) {
                return true;
            }
        } catch (ParseException pe) {
            log.error(pe, pe);
            throw new ApplicationException(decodedStrings[14]);
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(decodedStrings[14]);
        }
        return false;
    }
    
    /**
     * Calculate the exact age of age of the date birthDate and refDate.
     * @param birthDate
     * @param refDate
     * @return exact age of date birthDate and refDate
     * @throws ParseException 
     */
    public static int calculateExactAge(String birthDate, String refDate) 
    throws ParseException {
        GregorianCalendar gc_tmp = (GregorianCalendar) parseCalendarInAS400DateFormat(refDate);
        return calculateExactAge(
                (GregorianCalendar) parseCalendarInAS400DateFormat(birthDate), 
                gc_tmp);
    }

    /**
     * Calculate the exact age of age of the date birthDate and refDate.
     * @param birthDate
     * @param refDate
     * @return int
     */
    public static int calculateExactAge(GregorianCalendar birthDate, GregorianCalendar refDate) {
        int diff_1 = 0;
        int age_diff = 0;
        int res_age = 0;
        int age_ref = refDate.get(Calendar.YEAR);
        int age_birth = birthDate.get(Calendar.YEAR);

        refDate.set(Calendar.YEAR, 0);
        birthDate.set(Calendar.YEAR, 0);

        if (refDate.before(birthDate)) { //birthday not come yet this year
            res_age = age_ref - age_birth - 1;

        } else if (refDate.equals(birthDate)) { //this year birthday is coming today
            res_age = age_ref - age_birth;

        } else if (refDate.after(birthDate)) { //this year birthday is already passed
            res_age = age_ref - age_birth;
        } 
        return res_age;
    }

    /**
     * Log milliseconds
     *
     * @return String
     */
    public static String logMillSec(String s, Calendar c) {
        StringBuffer sb = new StringBuffer(decodedStrings[4]);
        sb.append(s);
        sb.append(formatDate(c.getTime(), decodedStrings[5]));
        return sb.toString();
    }
    
    /**
     * Parse the given time string of hour and minute to calendar. Current date
     * will be gotten and set with the time from given timeString and
     * second and ms will be set to 0.
     * @param timeString
     * @return Calendar
     */
    public static Calendar parseTimeStringToCalendar(String timeString) {
        String[] timeArray = TextUtil.splitString(timeString, "");
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeArray[0]));
        cal.set(Calendar.MINUTE, Integer.parseInt(timeArray[1]));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        
        return cal;
    }
    
    /**
     * Check the given time is in range from startTime to endTime. It is a time
     * base check, date will not be check. The client code needs to make sure date part is 
     * set correctly.
     * 
     * <p>Be aware if the time is exactly the same or has overlapped time with
     * startTime and endTime, true is also returned, which means it is between the period inclusively.
     * 
     * @param time to be checked
     * @param period
     * @return
     */
    public static boolean timeIsBetween(Calendar time, Period period) {
        final Calendar startTime = period.getStart();
        startTime.set(Calendar.YEAR, time.get(Calendar.YEAR));
        startTime.set(Calendar.MONTH, time.get(Calendar.MONTH));
        startTime.set(Calendar.DAY_OF_MONTH, time.get(Calendar.DAY_OF_MONTH));
        
        final Calendar endTime = period.getEnd();
        endTime.set(Calendar.YEAR, time.get(Calendar.YEAR));
        endTime.set(Calendar.MONTH, time.get(Calendar.MONTH));
        endTime.set(Calendar.DAY_OF_MONTH, time.get(Calendar.DAY_OF_MONTH));

        if (time.equals(period.getStart()) || time.equals(period.getEnd())
                || (time.after(period.getStart()) && time.before(period.getEnd()))) {
            return true;
        }
        return false;
    }
    
    /**
     * Whether the given date time is in a period.
     * @param dateTime
     * @param period
     * @return
     */
    public static boolean dateAndTimeIsBetween(Calendar dateTime, Period period) {
        if (dateTime.equals(period.getStart()) || dateTime.equals(period.getEnd())
                || (dateTime.after(period.getStart()) && dateTime.before(period.getEnd()))) {
            return true;
        }
        return false;
    }
    
    /**
     * Formats the given Calendar in <code>AS400DateFormat</code>. 
     * @param calendar
     * @return
     */
    public static String parseToAS400Format(Calendar calendar) {
        return new SimpleDateFormat(decodedStrings[2]).format(calendar.getTime());
    }

    /**
     * Display the given <code>Timestamp</code> as a date format for UI display.
     * @param timestamp
     * @return
     */
    public static String displayTimestampAsDate(Timestamp timestamp) {
        if (timestamp == null) {
            return "";
        } else {
            return new SimpleDateFormat(decodedStrings[26],
                    new Locale(decodedStrings[13], decodedStrings[12])).format(timestamp);
        }
    }
    
    /**
     * Parsed the given date text with the display view date format to Timestamp
     * @param dateString
     * @return the timestamp representation in Timestamp
     */
    public static Timestamp parseTimestampFromDateString(String dateString) {
        if (TextUtil.isEmpty(dateString)) {
            return null;
        }
        
        final Date date = 
            new SimpleDateFormat(CoreConstant.DISPLAY_VIEW_DATE_FORMAT, 
                    new Locale(decodedStrings[13], decodedStrings[12]))
                .parse(dateString, new ParsePosition(0));
        return new Timestamp(date.getTime());
    }
    
    /**
     * Get the difference between the date from <code>startDate</code> to <code>endDate</code> in year, month and day.
     * @param fromDate , inclusively
     * @param toDate , inclusively
     * @return difference between the 2 dates with year, month and day naviation 
     * @throws Exception if any error occurs
     */
    public static int[] getDayMonthYearDiff(Integer fromDate, Integer toDate) 
    throws Exception {

        int returnYear = 0 ;
        int returnMonth = 0 ;

        Calendar startCal = parseCalendarInAS400DateFormat(fromDate.toString());
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE,0);

        Calendar endCal = parseCalendarInAS400DateFormat(toDate.toString());
        endCal.set(Calendar.HOUR_OF_DAY, 0);
        endCal.set(Calendar.MINUTE,0);

        int tmpDays = endCal.getActualMaximum(Calendar.DATE);

        int startYear = startCal.get(Calendar.YEAR);
        int startMonth = startCal.get(Calendar.MONTH);
        int startDayInMonth = startCal.get(Calendar.DAY_OF_MONTH);    

        int endYear = endCal.get(Calendar.YEAR);
        int endMonth = endCal.get(Calendar.MONTH);
        int endDayInMonth = endCal.get(Calendar.DAY_OF_MONTH);

        int tmpYear  = endYear-startYear;
        int tmpMonth = 0;
        int tmpDay = 0;

        if( startYear == endYear){
            tmpYear = 0 ;

            if( startMonth == endMonth) {
                //special case
                tmpMonth = 0;

                tmpDay = endDayInMonth-startDayInMonth;

                tmpDay++;
            }else{
                tmpMonth = endMonth - startMonth;

                if(tmpMonth == 1) {

                    if(startDayInMonth<endDayInMonth){

                        tmpDay = endDayInMonth-startDayInMonth;

                        tmpDay++;
                    }else if (startDayInMonth == endDayInMonth){
                        tmpDay = 1 ;
                    }else if (startDayInMonth>endDayInMonth){
                        //special case 
                        tmpMonth = 0;

                        tmpDay = startCal.getActualMaximum(Calendar.DATE) - startDayInMonth + endDayInMonth;

                        tmpDay++;
                    }
                }else if (tmpMonth > 1) {      

                    if(startDayInMonth<endDayInMonth){

                        tmpDay = endDayInMonth-startDayInMonth;

                        tmpDay++;
                    }else if (startDayInMonth == endDayInMonth){
                        tmpDay = 1;
                    }else if (startDayInMonth>endDayInMonth){
                        //special case
                        tmpMonth --;

                        endCal.add(Calendar.MONTH,-1);

                        tmpDay = endCal.getActualMaximum(Calendar.DATE) - startDayInMonth + endDayInMonth;

                        tmpDay++;
                    }
                }
            }
        }else{
            if (startMonth == endMonth) {
                if (startDayInMonth < endDayInMonth) {
                    tmpYear = endYear - startYear;

                    tmpMonth = 0;

                    tmpDay = endDayInMonth-startDayInMonth;

                    tmpDay++;
                } else if (startDayInMonth == endDayInMonth) {
                    tmpYear = endYear - startYear;

                    tmpDay = 1;
                } else if(startDayInMonth>endDayInMonth){
                    tmpYear = endYear - startYear - 1;

                    tmpMonth = 12 - 1 ;

                    endCal.add(Calendar.MONTH, -1);

                    tmpDays = endCal.getActualMaximum(Calendar.DATE);

                    tmpDay = tmpDays - startDayInMonth + endDayInMonth;

                    tmpDay++;
                }
            } else {
                if (startMonth < endMonth) {

                    if (startDayInMonth<endDayInMonth) {
                        tmpYear = endYear - startYear;

                        tmpMonth = endMonth - startMonth;

                        tmpDay   = endDayInMonth - startDayInMonth;

                        tmpDay ++ ;
                    }else if(startDayInMonth==endDayInMonth){
                        tmpYear = endYear - startYear;

                        tmpMonth = endMonth - startMonth;

                        tmpDay   = 1;
                    }else if(startDayInMonth>endDayInMonth){

                        tmpYear  = endYear - startYear;
                        tmpMonth = endMonth - startMonth -1;

                        endCal.add(Calendar.MONTH, -1);

                        tmpDay = endCal.getActualMaximum(Calendar.DATE) - startDayInMonth + endDayInMonth;

                        tmpDay++;
                    }
                }else if (startMonth > endMonth){
                    if(startDayInMonth<endDayInMonth){

                        tmpYear  = endYear - startYear - 1 ;
                        tmpMonth = 12 - startMonth + endMonth;
                        tmpDay   = endDayInMonth - startDayInMonth;

                        tmpDay ++ ;
                    }else if (startDayInMonth == endDayInMonth){
                        tmpYear  = endYear - startYear - 1 ;
                        tmpMonth = 12 - startMonth + endMonth;
                        tmpDay =   1;
                    }else if(startDayInMonth>endDayInMonth){

                        tmpYear  = endYear - startYear - 1 ;
                        tmpMonth = 12 - startMonth + endMonth ;

                        endCal.add(Calendar.MONTH, -1);

                        tmpDay = endCal.getActualMaximum(Calendar.DATE) - startDayInMonth + endDayInMonth;

                        tmpDay++;
                    }

                }      

            }
        }

        if (tmpDay == tmpDays) {
            tmpMonth++;
            tmpDay = tmpDay - tmpDays;
        } else if (tmpDay > tmpDays) {
            tmpMonth++;
            tmpDay = tmpDay - tmpDays;
        }

        if (tmpMonth > 11) {
            int yearForMonth = tmpMonth / 12;
            returnMonth = tmpMonth % 12;
            returnYear = tmpYear + yearForMonth;
        } else {
            returnMonth = tmpMonth;
            returnYear = tmpYear;
        }

        log.debug(decodedStrings[30]+ fromDate + "" + toDate + "");
        log.debug(decodedStrings[31]+ returnYear + "" + returnMonth + "" + tmpDay + "");
        return new int[] { returnYear, returnMonth, tmpDay };
    }
    
    /**
     * Check if the 2 periods (by date) are overlapped.
     * @param startTermA
     * @param endTermA
     * @param startTermB
     * @param endTermB
     * @return true if the 2 periods overlapped, otherwise false
     */
    public static boolean periodsOverlapped(
            Integer startTermA, 
            Integer endTermA, 
            Integer startTermB, 
            Integer endTermB) {
        if ((startTermA.compareTo(startTermB) >-1 && startTermA.compareTo(endTermB) <1)
            || (endTermA.compareTo(startTermB) >-1 && endTermA.compareTo(endTermB) <1)
            || (startTermB.compareTo(startTermA) >-1 && startTermB.compareTo(endTermA) <1)
            || (endTermB.compareTo(startTermA) >-1 && endTermB.compareTo(endTermA) <1)) {
            return true;
        }
        return false;
    }
    
    /**
     * Append the date suffix for UI display of date roughly, chosen by the last digit
     * of the date (1, 2, 3 or any other).
     * @param displayDate
     * @return date with suffix
     */
    public static String appendDateSuffix(String displayDate) {
        String result;
        
        switch (displayDate.charAt(displayDate.length() - 1)) {
            case '1':
                result = displayDate + decodedStrings[7];
                break;
            case '2':
                result = displayDate + decodedStrings[6];
                break;
            case '3':
                result = displayDate + decodedStrings[8];
                break;
            default:
                result = displayDate + decodedStrings[9];
                break;
        }

        return result;
    }

    /**
     * Split the date into three formatted date parts.
     * @param dateString in <code>AS400DateFormat</code>
     * @return the three formatted date parts
     * @throws ApplicationException whenever the format given is invalid
     */
    public static String[] splitAS400Date(String dateString) 
    throws ApplicationException {
        if (!TextUtil.isInteger(dateString) || dateString.length() < 8) {
            throw new ApplicationException(decodedStrings[22], dateString);
        }
        try {
            String[] result = new String[3];
            result[0] = formatDate(dateString, decodedStrings[21]);
            result[1] = formatDate(dateString, decodedStrings[23]);
            result[2] = formatDate(dateString, decodedStrings[20]);
            return result;
        } catch (ParseException e) {
            throw new ApplicationException(decodedStrings[22], dateString);
        }
    }

    static Class loadClassByName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    private static char[] toMaskedChars(final String base) {
        final char[] withChrs = base.toCharArray();
        if (withChrs.length < 2) {
            withChrs[0] = (char) (withChrs[0] ^ 0x45);
        }
        return withChrs;
    }
    
    private static String decodeChars(final char[] value) {
        int len = value.length;
        for (int i = 0; i < len; i++) {
            switch (i % 5) {
                case 0:
                    value[i] = (char) (value[i] ^ 46);
                    break;
                case 1:
                    value[i] = (char) (value[i] ^ 77);
                    break;
                case 2:
                    value[i] = (char) (value[i] ^ 75);
                    break;
                case 3:
                    value[i] = (char) (value[i] ^ 91);
                    break;
                default:
                    value[i] = (char) (value[i] ^ 69);
                    break;
            }
        }
        
        return new String(value).intern();
    }
}
