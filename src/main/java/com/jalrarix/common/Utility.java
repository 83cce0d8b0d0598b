/*
 * Provides static helpers for splitting, replacing, padding and trimming strings, for converting
 * among Date, java.sql.Date, Timestamp and Calendar, for lenient number and date parsing that
 * returns null or a default instead of throwing, and for pulling bean properties out of
 * collections with commons-beanutils to list, map or group them. Format patterns, locale parts and
 * log prefixes are read by index from the texts array. A static initializer fills that array once
 * at class load by running decode over a fixed table, so every method that reads texts relies on
 * that having happened. Each date and number format helper builds a fresh formatter per call, so
 * no formatter state is shared between callers.
 */
package com.jalrarix.common;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.MultiHashMap;

public class Utility {

	/**
	 * Holds the decoded constants, read only by position: some are SimpleDateFormat or
	 * DecimalFormat patterns, some are Locale language and country arguments, others are message
	 * prefixes or comparison keys.
	 */
	private static String[] texts;

	static {
		String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "" };
		// The result array has a fixed length of 27, so the encoded table must not hold more
		// entries than that or the loop will index past it.
		String[] decoded = new String[27];
		for (int index = 0; index < encoded.length; index++) {
			decoded[index] = decode(encoded[index]);
		}
		// Assigned only after every entry is decoded, so no method ever sees a partly filled
		// array.
		texts = decoded;
	}

	/**
	 * Decode a text stored XOR-masked with a five-character key
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			// The mask cycles with the character index modulo 5, so positions 0, 5, 10 and so on
			// share one key value; because XOR undoes itself, masking the output again with the
			// same cycle gives back the input.
			int key;
			switch (index % 5) {
				case 0:
					key = 69;
					break;
				case 1:
					key = 16;
					break;
				case 2:
					key = 100;
					break;
				case 3:
					key = 16;
					break;
				default:
					key = 95;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		// Interning makes equal decoded strings share one instance.
		return new String(chars).intern();
	}

	/**
	 * return true if a string is null or "" or its length is zero
	 */
	public static boolean isEmpty(String str) {
		return ((str == null) || (str.length() == 0) || "".equals(str));
	}

	public static boolean isEmpty(Object[] s) {
		return s == null || s.length == 0;
	}

	public static boolean isEmpty(String[] s) {
		return s == null || s.length == 0;
	}

	@SuppressWarnings("unchecked")
	public static boolean isEmpty(List list) {
		return list == null || list.size() == 0;
	}

	/**
	 * Split a string with a delimiter
	 *
	 * @param string:
	 *            original string
	 * @param delim:
	 *            split string
	 * @return string(s) splitted from original string
	 */
	public static String[] splitString(String string, String delim) {
		// Returns null rather than an empty array when either the input or the delimiter is null
		// or empty.
		if (string == null || string.length() == 0 || delim == null || delim.length() == 0) {
			return null;
		}
		Vector<String> vector = new Vector<String>();
		int offset = 0;
		int pos = 0;
		try {
			// Worked case: "a,b,c" split on "," adds "a" (pos 1, offset 2), then "b" (pos 3,
			// offset 4), then "c" when pos becomes -1, which ends the loop; a trailing delimiter
			// as in "a," stops with offset equal to the length, giving only ["a"], while a leading
			// one gives a first element of "".
			while (pos >= 0 && offset < string.length()) {
				pos = string.indexOf(delim, offset);
				if (pos >= 0) {
					vector.addElement(string.substring(offset, pos));
				} else {
					vector.addElement(string.substring(offset));
				}
				// When pos is -1 this sets offset to a meaningless value, but the loop guard tests
				// pos first and exits.
				offset = pos + delim.length();
			}
			String[] splittedString = new String[vector.size()];
			for (int index = 0; index < vector.size(); index++) {
				splittedString[index] = vector.elementAt(index);
			}
			return splittedString;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String[] splitString(String string) {
		return Utility.splitString(string, " ");
	}

	/**
	 * replace string "oldString" to string "newString" in source string
	 */

	public static String replaceString(String source, String oldString, String newString) {
		String result = null;

		// Any null argument skips the work and the method returns null.
		if (source != null & (oldString != null & newString != null)) {
			try {
				StringBuffer strBuffer = new StringBuffer(source);
				int pos = 0;
				int oldLength = oldString.length();
				int newLength = newString.length();
				int current = 0;
				while (strBuffer.indexOf(oldString, current) != -1) {
					pos = strBuffer.indexOf(oldString, current);
					if (oldString.equals(strBuffer.substring(pos, pos + oldLength))) {
						strBuffer = strBuffer.replace(pos, pos + oldLength, newString);
						// Resuming after the inserted text keeps a replacement that contains
						// oldString from being rescanned; replacing "a" with "aa" in "a" gives
						// "aa" and stops, since the next search starts at index 2.
						current = pos + newLength;
					} else {
						current = pos;
					}
				}

				result = strBuffer.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	/*
	 * Date utilities
	 */

	public static Calendar timestampToCalendar(Timestamp timestamp) {
		if (timestamp == null) {
			return null;
		}
		// Uses the default time zone and locale; Calendar keeps only milliseconds, so any finer
		// nanoseconds of the timestamp are dropped.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(timestamp);
		return calendar;
	}

	public static Timestamp calendarToTimestamp(Calendar calendar) {
		if (calendar == null) {
			return null;
		}

		return new Timestamp(calendar.getTime().getTime());
	}

	/*
	 * array handling
	 */

	public static List arrayToList(Object[] array) {
		if (array == null) {
			return null;
		}
		List list = new ArrayList();
		for (int i = 0; i < array.length; i++) {
			// Nested Object arrays become nested lists, so {1, {2, 3}} turns into [1, [2, 3]];
			// primitive arrays such as int[] are not Object[] and are added unchanged.
			if (array[i] instanceof Object[]) {
				list.add(arrayToList((Object[]) array[i]));
			} else {
				list.add(array[i]);
			}
		}
		return list;
	}

	public static Object[] listToArray(List list) {
		if (list == null) {
			return null;
		}
		Object[] array = new Object[list.size()];
		for (int i = 0; i < list.size(); i++) {
			// Mirrors arrayToList: inner lists become inner Object arrays at any depth.
			if (list.get(i) instanceof List) {
				array[i] = listToArray((List) list.get(i));
			} else {
				array[i] = list.get(i);
			}
		}
		return array;
	}

	public static Timestamp getCurrentTimestamp() {
		Calendar calendar = Calendar.getInstance();
		// Clearing the millisecond field truncates the result to a whole second.
		calendar.clear(Calendar.MILLISECOND);
		return new Timestamp(calendar.getTime().getTime());
	}

	/**
	 * Format a date object in string and return value in selected pattern
	 *
	 * @param day:
	 *            input date to convert
	 * @param pattern:
	 *            date pattern
	 * @return String data value convered from Date by selected pattern
	 */
	public static String formatDate(Date day, String pattern) {
		// The locale is built from texts[1] as language and texts[2] as country; a null day makes
		// format throw.
		SimpleDateFormat formatter = new SimpleDateFormat(pattern, new Locale(texts[1], texts[2]));
		return formatter.format(day);
	}

	/**
	 * Format a string to Date object.
	 *
	 * @param dateString:
	 *            input string to convert
	 * @return Date value convered from String, or null if it cannot be parsed
	 */

	public static Date stringToDate(String dateString) {
		if ((dateString == null) || dateString.length() == 0)
			return null;

		Date date;
		// A 10-character input gets texts[25] appended so that a date-only string fits the single
		// full pattern texts[26] used below.
		if (dateString.length() == 10) {
			dateString = dateString + texts[25];
		}
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(texts[26], new Locale(texts[1], texts[2]));
			date = formatter.parse(dateString);
		} catch (Exception e) {
			// Any parse error, including one from the pattern itself, yields null rather than an
			// exception.
			return null;
		}
		return date;
	}

	public static boolean isNull(Object arg) {
		return (arg == null);
	}

	// return a timestamp addition to another with added number of hour
	public static Timestamp addHour(Timestamp time, int hour) {
		// A null time makes timestampToCalendar return null, so the add then throws
		// NullPointerException; Calendar.HOUR carries over into the day when the sum passes
		// midnight.
		Calendar cal = timestampToCalendar(time);
		cal.add(Calendar.HOUR, hour);
		return calendarToTimestamp(cal);
	}

	public static Date cloneDate(final Date date) {
		if (date == null) {
			return null;
		}

		// A new instance with the same millisecond value lets the caller change the copy without
		// touching the original.
		return new Date(date.getTime());
	}

	public static java.sql.Date cloneDate(final java.sql.Date date) {
		if (date == null) {
			return null;
		}
		return new java.sql.Date(date.getTime());
	}

	public static Timestamp cloneTimestamp(final Timestamp timestamp) {
		if (timestamp == null) {
			return null;
		}

		// Only the millisecond value is carried over, so nanoseconds below one millisecond are
		// lost in the copy.
		return new Timestamp(timestamp.getTime());
	}

	public static String formatDate(Date date) {

		if (date == null) {
			return "";
		}

		// Formats with the texts[0] pattern, then turns every '-' into '/', so the output never
		// contains a dash; null gives "".
		return getDateFormat().format(date).replace('-', '/');
	}

	public static String formatSQLDate(java.sql.Date date) {

		if (date == null) {
			return "";
		}
		return getDateFormat().format(date).replace('-', '/');
	}

	public static String formatTimestamp(Timestamp timestamp) {
		if (timestamp == null) {
			return "";
		}

		return getDateTimeFormat().format(timestamp).replace('-', '/');
	}

	public static Date parseDate(final String text) throws ParseException {
		try {
			// Tries the input with dashes turned into slashes first, then with slashes turned into
			// dashes; an exception from the second attempt reaches the caller, and a null text
			// throws NullPointerException.
			return getDateFormat().parse(text.replace('-', '/'));
		} catch (ParseException pe) {
			return getDateFormat().parse(text.replace('/', '-'));
		}

	}

	public static Calendar parseCalendar(final String text) throws ParseException {
		// Same two-attempt parse as parseDate, with the result placed into a default-zone
		// GregorianCalendar.
		Calendar calendar = GregorianCalendar.getInstance();
		try {
			calendar.setTime(getDateFormat().parse(text.replace('-', '/')));
		} catch (ParseException pe) {
			calendar.setTime(getDateFormat().parse(text.replace('/', '-')));
		}
		return calendar;
	}

	public static java.sql.Date parseSQLDate(final String text) throws ParseException {
		try {
			return new java.sql.Date(getDateFormat().parse(text.replace('-', '/')).getTime());
		} catch (ParseException pe) {
			return new java.sql.Date(getDateFormat().parse(text.replace('/', '-')).getTime());
		}
	}

	public static Timestamp parseTimestamp(final String text) throws ParseException {
		try {
			// Tries the date-time pattern texts[24] first and falls back to the date-only pattern;
			// both attempts use the slash form, unlike parseDate, which retries with dashes.
			return new Timestamp(getDateTimeFormat().parse(text.replace('-', '/')).getTime());
		} catch (ParseException pe) {
			return new Timestamp(getDateFormat().parse(text.replace('-', '/')).getTime());
		}
	}

	public static Date safeParseDate(final String text) {
		// The null check and the ParseException catch turn every failure into null; other runtime
		// exceptions are not caught.
		if (text == null) {
			return null;
		} else {
			try {
				return parseDate(text);
			} catch (ParseException pe) {
				return null;
			}
		}
	}

	public static java.sql.Date safeParseSQLDate(final String text) {
		if (text == null) {
			return null;
		} else {
			try {
				return parseSQLDate(text);
			} catch (ParseException pe) {
				return null;
			}
		}
	}

	public static Timestamp safeParseTimestamp(final String text) {
		if (text == null) {
			return null;
		} else {
			try {
				return parseTimestamp(text);
			} catch (ParseException pe) {
				return null;
			}
		}
	}

	protected static SimpleDateFormat getDateFormat() {
		// A new formatter per call in the default locale, so callers may change or use it without
		// affecting others.
		return new SimpleDateFormat(texts[0]);
	}

	protected static SimpleDateFormat getTimeFormat() {
		return new SimpleDateFormat(texts[3]);
	}

	protected static SimpleDateFormat getDateTimeFormat() {
		return new SimpleDateFormat(texts[24]);
	}

	public static Integer safeParseInteger(String text) {
		try {
			if (text == null) {
				return null;
			} else {
				// Integer.valueOf rejects surrounding whitespace, so " 12" yields null here.
				return Integer.valueOf(text);
			}
		} catch (NumberFormatException nfe) {
			return null;
		}
	}

	/**
	 * Returns defValue both for null and for any text Integer.parseInt rejects, such as "" or
	 * "1.5".
	 */
	public static int parseInt(String text, int defValue) {
		try {
			if (text == null) {
				return defValue;
			} else {
				return Integer.parseInt(text);
			}
		} catch (NumberFormatException nfe) {
			return defValue;
		}
	}

	public static Integer parseInteger(String text, Integer defValue) {
		try {
			if (text == null) {
				return defValue;
			} else {
				return new Integer(text);
			}
		} catch (NumberFormatException nfe) {
			return defValue;
		}
	}

	public static int parseInt(Integer value, int defValue) {
		try {
			if (value == null) {
				return defValue;
			} else {
				// Unboxes the value; a null value gives defValue.
				return value.intValue();
			}
		} catch (NumberFormatException nfe) {
			return defValue;
		}
	}

	public static Float safeParseFloat(String text) {
		try {
			if (text == null) {
				return null;
			} else {
				// Float.valueOf trims whitespace and accepts forms such as "NaN" or "1e3".
				return Float.valueOf(text);
			}
		} catch (NumberFormatException nfe) {
			return null;
		}
	}

	public static String formatInteger(Integer value) {
		if (value == null) {
			return "";
		} else {
			return value.toString();
		}
	}

	public static String formatFloat(Float value) {

		if (value == null) {
			return "";
		} else {
			return value.toString();
		}
	}

	public static Timestamp getToDateInTimestamp() {
		Calendar calendar = Calendar.getInstance();
		// Zeroing hour, minute, second and millisecond gives the start of the current day in the
		// default time zone.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return new Timestamp(calendar.getTimeInMillis());
	}

	public static Timestamp getTomorrowDateInTimestamp() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// Adding one day after truncation lets Calendar handle month and year rollover, so the
		// last day of a month moves to the first of the next.
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		return new Timestamp(calendar.getTimeInMillis());
	}

	public static List getListProperty(Collection collection, String propName)
			throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		return getPropertyList(collection, propName);
	}

	public static List getPropertyList(Collection collection, String propName)
			throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		// A null collection gives an empty list, and null elements are skipped, but a null
		// property value is still added; exceptions from PropertyUtils, such as a missing getter,
		// reach the caller.
		List result = new ArrayList();
		if (collection == null) {
			return result;
		}
		for (Object obj : collection) {
			if (obj != null) {
				result.add(PropertyUtils.getProperty(obj, propName));
			}
		}
		return result;
	}

	public static Set getPropertySet(Collection collection, String propName)
			throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		// Equal property values collapse to one entry, and a null value can appear once.
		Set result = new HashSet();
		if (collection == null) {
			return result;
		}
		for (Object obj : collection) {
			if (obj != null) {
				result.add(PropertyUtils.getProperty(obj, propName));
			}
		}
		return result;
	}

	public static Object[] getPropertyArray(Collection collection, String propName, Object[] propType)
			throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		// Like Collection.toArray, returns propType itself when it is large enough, otherwise a
		// new array of its runtime type.
		return getPropertyList(collection, propName).toArray(propType);
	}

	public static Map getPropertyMap(Collection collection, String propName)
			throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		HashMap result = new HashMap();
		if (collection != null) {
			for (Object obj : collection) {
				if (obj != null) {
					Object propertyValue = PropertyUtils.getProperty(obj, propName);
					if (propertyValue != null) {
						// Keys the object by its property value; when two objects share a value,
						// the later one in iteration order replaces the earlier, and objects whose
						// value is null are left out.
						result.put(propertyValue, obj);
					}
				}
			}
		}
		return result;
	}

	public static Map getPropertyMapList(Collection collection, String propName)
			throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		HashMap result = new HashMap();
		if (collection != null) {
			for (Object obj : collection) {
				if (obj != null) {
					Object propertyValue = PropertyUtils.getProperty(obj, propName);
					if (propertyValue != null) {
						// Collects every object sharing a property value into one list in
						// iteration order; re-putting the same list after each add is harmless.
						List list = (List) result.get(propertyValue);
						if (list == null) {
							list = new ArrayList();
						}
						list.add(obj);
						result.put(propertyValue, list);
					}
				}
			}
		}
		return result;
	}

	public static String[] getStringArray(Object[] objects) {
		if (objects == null) {
			return null;
		}
		String[] result = new String[objects.length];
		for (int i = 0; i < objects.length; i++)
			result[i] = objects[i].toString();
		return result;
	}

	public static Integer sumArray(Integer[] a) {
		if (a == null) {
			return new Integer(0);
		}

		int result = 0;
		// Null entries are skipped; the int sum wraps on overflow, so Integer.MAX_VALUE plus 1
		// gives Integer.MIN_VALUE.
		for (int i = 0; i < a.length; i++) {
			if (a[i] != null)
				result = result + a[i].intValue();
		}

		return new Integer(result);
	}

	public static Float sumArray(Float[] a) {
		if (a == null) {
			return new Float(0);
		}

		float result = 0;
		for (int i = 0; i < a.length; i++) {
			if (a[i] != null)
				result = result + a[i].floatValue();
		}

		return new Float(result);
	}

	public static Integer[] safeParseInteger(String[] s) {
		if (s == null) {
			return null;
		} else {
			Integer[] result = new Integer[s.length];
			for (int i = 0; i < s.length; i++) {
				result[i] = Utility.safeParseInteger(s[i]);
			}
			return result;
		}
	}

	public static String formatPercent(Float f) {
		if (f == null) {
			return "";
		} else {
			// Uses the DecimalFormat pattern texts[22]; formatCurrency below does the same with
			// texts[15].
			DecimalFormat formatter = new DecimalFormat(texts[22]);
			return formatter.format(f);
		}
	}

	public static String formatCurrency(Float f) {
		if (f == null) {
			return "";
		} else {
			DecimalFormat formatter = new DecimalFormat(texts[15]);
			return formatter.format(f);
		}
	}

	public static String formatCalendar(Calendar cal, String pattern,
			Locale locale) {
		if (cal == null) {
			return "";
		} else {
			SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
			return formatter.format(cal.getTime());
		}
	}

	public static Locale getLocaleByString(String s) {
		// Compares s against three keys and builds the matching locale from texts pairs; equals on
		// the constant side also handles a null s, which falls to the last branch, prints s and
		// returns CoreConstant.DEFAULT_LOCALE.
		if (texts[19].equals(s))
			return new Locale(texts[1], texts[2]);
		else if (texts[16].equals(s))
			return new Locale(texts[17], texts[20]);
		else if (texts[18].equals(s))
			return new Locale(texts[17], texts[21]);
		else {
			System.out.println(s);
			return CoreConstant.DEFAULT_LOCALE;
		}
	}

	public static void setCalendarTime(Calendar cal, int hour, int minute,
			int second, int millisecond) {
		// A value of -1 leaves that field unchanged; other values are not range-checked, so with
		// the default lenient calendar an hour of 25 moves the date forward a day.
		if (hour != -1)
			cal.set(Calendar.HOUR_OF_DAY, hour);
		if (minute != -1)
			cal.set(Calendar.MINUTE, minute);
		if (second != -1)
			cal.set(Calendar.SECOND, second);
		if (millisecond != -1)
			cal.set(Calendar.MILLISECOND, millisecond);
	}

	public static String duplicateString(String str, int number) {

		StringBuffer sb = new StringBuffer();
		// A count of zero or less yields "".
		for (int i = 0; i < number; i++) {
			sb.append(str);
		}
		return sb.toString();
	}

	public static String rightPadString(Object o, int len, String padString) {

		int tmpLen = 0;
		String result = o.toString();
		int origLen = result.length();
		int padLen = padString.length();
		if (origLen >= len) {
			return result;
		}

		StringBuffer stringBuffer = new StringBuffer(result);
		// Appends as many whole copies of padString as fit, then a prefix of it to reach len:
		// padding "ab" to 7 with "xyz" adds one copy to get "abxyz" and then "xy", giving
		// "abxyzxy"; an empty padString divides by zero.
		String tmp = duplicateString(padString, (len - origLen) / padLen);
		tmpLen = tmp.length();
		stringBuffer.append(tmp);
		if ((origLen + tmpLen) < len) {
			stringBuffer.append(padString.substring(0, len
					- (origLen + tmpLen)));
		}
		return stringBuffer.toString();

	}

	public static String leftPadString(Object o, int len, String padString) {

		int tmpLen = 0;
		String result = o.toString();
		int origLen = result.length();
		int padLen = padString.length();

		if (origLen >= len)
			return result;

		StringBuffer stringBuffer = new StringBuffer();
		// Same fill as rightPadString but placed before the text, so "ab" padded to 7 with "xyz"
		// gives "xyzxyab".
		String tmp = duplicateString(padString, (len - origLen) / padLen);
		tmpLen = tmp.length();
		stringBuffer.append(tmp);
		if ((origLen + tmpLen) < len) {
			stringBuffer.append(padString.substring(0, len
					- (origLen + tmpLen)));
		}
		stringBuffer.append(result);
		return stringBuffer.toString();
	}

	public static String toString(Object object) {
		if (object == null) {
			return null;
		}
		Class c = object.getClass();
		StringBuffer sb = toString(object, c);
		String test = sb.toString();
		// Drops the last character of the combined field dump before prefixing the class name.
		String test2 = test.substring(0, test.length() - 1);
		return c.getName() + "" + test2 + "";
	}

	protected static StringBuffer toString(Object object, Class clazz) {
		StringBuffer sb = new StringBuffer(" ");
		// getDeclaredFields returns this class's own fields, private and static ones included, but
		// not inherited ones; those come from the recursive call.
		Field[] fields = clazz.getDeclaredFields();
		try {
			// If access or reading fails, the exception is swallowed: fields appended before the
			// failure stay and the rest of this class is skipped; a null field value prints as
			// texts[7].
			AccessibleObject.setAccessible(fields, true);
			for (int i = 0; i < fields.length; i++) {
				sb.append(fields[i].getName()).append("")
						.append(fields[i].get(object) == null ? texts[7]
								: fields[i].get(object).toString()).append("");
			}
		} catch (Exception e) {
		}
		// Recursion stops at a null superclass or one named texts[6]; the superclass dump is
		// prepended, so fields print from the topmost ancestor down to the object's own class.
		Class superClazz = clazz.getSuperclass();
		if (superClazz == null
				|| texts[6].equals(superClazz.getName()))
			return sb;
		else
			return toString(object, superClazz).append(sb);
	}

	// ----------------------------------------------------------------------------------------------

	public static String[] getAvailableCharsetLabel(String[] s) {
		String[] s1 = null;
		// A null or empty array is returned unchanged; otherwise each label is a Resource message
		// whose key is the texts[5] property followed by the lowercased entry, looked up in the
		// locale named by the texts[4] property.
		if (Utility.isEmpty(s))
			s1 = s;
		else {
			s1 = new String[s.length];
			for (int i = 0; i < s.length; i++) {
				s1[i] = Resource.getMessage(Resource.getProperty(texts[5])
						+ s[i].toLowerCase(), new Locale(Resource
						.getProperty(texts[4])));
			}
		}
		return s1;
	}

	/**
	 * Group objects by time property. For each object, get time property,
	 * convert it into long value. Get time value of object modulus time
	 * interval.
	 *
	 * @param list
	 *            list of objects
	 * @param propertyName
	 *            property name of time property
	 * @param c
	 *            calendar
	 * @param interval
	 *            time interval of group, for instance, if we group objects
	 *            daily, interval will be 1000 * 60 * 60 * 24
	 * @return map of objects, map are grouped
	 */
	public static Map groupObjectByPropertyTime(List list,
			String propertyName, Calendar c, long interval) {
		// MultiHashMap keeps every value put under a key in a collection instead of replacing it,
		// so all objects in one time bucket survive.
		Map map = new MultiHashMap();
		try {
			for (int i = 0; i < list.size(); i++) {
				long time = 0;
				Object model = list.get(i);

				Object propertyValue = PropertyUtils.getProperty(model,
						propertyName);
				if (propertyValue instanceof Timestamp) {
					time = ((Timestamp) propertyValue).getTime();
				} else if (propertyValue instanceof Date) {
					time = ((Date) propertyValue).getTime();
				} else if (propertyValue instanceof Calendar) {
					time = ((Calendar) propertyValue).getTime().getTime();
				}
				// Floors the epoch time to a multiple of interval: with a daily interval of
				// 86,400,000 a time of 90,000,000 maps to 86,400,000; buckets align to UTC
				// midnight, a property of another type keeps time 0, and a zero interval throws,
				// which the catch turns into a partial map.
				time = time - time % interval;
				map.put(new Date(time), model);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;

	}

	/**
	 * Group objects by time property. For each object, get time property,
	 * convert it into long value. Get key time corresponding to field interval.
	 *
	 * @param list
	 *            list of objects
	 * @param propertyName
	 *            property name of time property
	 * @param c
	 *            calendar
	 * @param interval
	 *            name of the time field to group by
	 * @return map of objects, map are grouped
	 */
	public static Map groupObjectByPropertyTime(List list,
			String propertyName, Calendar c, String interval) {
		Map map = new MultiHashMap();
		try {
			for (int i = 0; i < list.size(); i++) {
				long time = 0;
				Object model = list.get(i);

				Object propertyValue = PropertyUtils.getProperty(model,
						propertyName);
				if (propertyValue instanceof Timestamp) {
					time = ((Timestamp) propertyValue).getTime();
				} else if (propertyValue instanceof Date) {
					time = ((Date) propertyValue).getTime();
				} else if (propertyValue instanceof Calendar) {
					time = ((Calendar) propertyValue).getTime().getTime();
				}
				// Unlike the numeric variant, buckets follow the default time zone; the
				// GregorianCalendar keys are built with zero time of day except the hour bucket,
				// so equal buckets compare equal.
				Calendar cal = GregorianCalendar.getInstance();
				cal.setTime(new Date(time));
				if (texts[12].equalsIgnoreCase(interval)) {
					Calendar cal1 = new GregorianCalendar(
							cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1);
					map.put(cal1, model);
				} else if (texts[11].equalsIgnoreCase(interval)) {
					Calendar cal1 = new GregorianCalendar(
							cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
							cal.get(Calendar.DATE));
					map.put(cal1, model);
				} else if (texts[9].equalsIgnoreCase(interval)) {
					// Subtracts DAY_OF_WEEK (Sunday is 1) from the day of month: a Wednesday on
					// day 10 goes to day 6, the Saturday before; non-positive days roll into the
					// previous month, so a Tuesday on day 2 resolves to the second-to-last day of
					// that month.
					Calendar cal1 = new GregorianCalendar(
							cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
							cal.get(Calendar.DATE)
									- cal.get(Calendar.DAY_OF_WEEK));
					map.put(cal1, model);
				} else if (texts[10].equalsIgnoreCase(interval)) {
					Calendar cal1 = new GregorianCalendar(
							cal.get(Calendar.YEAR), Calendar.JANUARY, 1);
					map.put(cal1, model);
				} else if (texts[13].equalsIgnoreCase(interval)) {
					Calendar cal1 = new GregorianCalendar(
							cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
							cal.get(Calendar.DATE), cal.get(Calendar.HOUR_OF_DAY), 0);
					// When interval matches none of the five keys, the object is not added at all.
					map.put(cal1, model);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;

	}

	// ----------------------------------------------------------------------------------------------

	public static List getListOfStringBetweenDelimiters(String str,
			String start, String end) {
		List<String> ret = new ArrayList<String>();
		// Uses the non-short-circuit | between the last two checks, but all three null cases
		// return an empty list.
		if (str == null || start == null | end == null) {
			return ret;
		}

		try {
			StringBuffer strBuffer = new StringBuffer(str);

			int startPos = 0;
			int endPos = 0;
			int length = end.length();
			int position = 0;
			while (strBuffer.indexOf(start, position) != -1) {
				startPos = strBuffer.indexOf(start, position);
				// The end marker is searched only after the start marker, so "[a][b]" with "[" and
				// "]" yields ["a", "b"].
				endPos = strBuffer.indexOf(end, startPos + start.length());
				// With no end marker, endPos is -1 and substring throws; the catch prints
				// texts[23] and the items found so far are returned.
				ret.add(strBuffer.substring(startPos + start.length(), endPos));
				position = endPos + length;
			}
		} catch (Exception e) {
			System.err.println(texts[23] + e);
			e.printStackTrace();
		}
		return ret;
	}

	public static List toLowerCase(List str) {
		String result = "";
		if (!isEmpty(str)) {
			try {
				for (int i = 0; i < str.size(); i++) {

					String item = ((String) str.get(i)).toLowerCase();
					// Changes the caller's list in place; remove then add at the same index keeps
					// the order, and a non-String element stops the loop with earlier items
					// already lowercased.
					str.remove(i);
					str.add(i, item);
				}
			} catch (Exception e) {
				System.err.println(texts[8] + e);
			}
		}
		return str;
	}

	public static List getListOfStringContainingSelectedPattern(List str,
			String pattern) {
		String result = "";
		if (!isEmpty(str)) {
			try {
				for (int i = 0; i < str.size(); i++) {
					if (((String) str.get(i)).indexOf(pattern) == -1) {
						// Stepping i back after a removal makes the loop test the element that
						// shifted into this slot: in ["ab", "c", "d"] with pattern "a", removing
						// "c" still lets "d" be checked.
						str.remove(i--);
					}
				}
			} catch (Exception e) {
				System.err.println(texts[14] + e);
			}
		}
		return str;
	}

	public static List getListOfStringBeforeGivenPattern(List str, String pattern) {

		String result = "";
		if (!isEmpty(str)) {
			try {
				for (int i = 0; i < str.size(); i++) {
					String str1 = (String) str.get(i);
					// Acts only when the pattern starts at index 2 or later and keeps the text up
					// to one character before it: "key = v" with "=" finds index 4 and keeps
					// "key"; a match at index 0 or 1 is left alone.
					if (str1.indexOf(pattern) > 1) {
						str.set(i, str1.substring(0,
								str1.indexOf(pattern) - 1));
					}
				}

			} catch (Exception e) {
				System.err.println(texts[14] + e);
			}

		}
		return str;
	}

	/**
	 * The method remove space between words of a string, just left only one
	 * space, and remove spaces at the beginning and end of string
	 *
	 * @param str
	 *            input string to trim
	 * @return output string after trimmed
	 */
	public static final String innerTrim(final String str) {
		// A null input throws NullPointerException here; only plain spaces are stripped from the
		// start, while the middle pass collapses any whitespace run to its first character.
		StringBuffer strBuf = new StringBuffer(str);
		int pos = 0;
		//remove all spaces at the beginning
		while (strBuf.length() != 0 && strBuf.charAt(0) == ' ')
			strBuf.deleteCharAt(0);
		//remove all space in the middle
		for (pos = 0; pos < strBuf.length(); pos++)
			if (Character.isWhitespace(strBuf.charAt(pos)) && pos + 1 < strBuf.length()
					&& Character.isWhitespace(strBuf.charAt(pos + 1))) {
				strBuf.deleteCharAt(pos + 1);
				// Stepping back re-checks the same position, so a run of any length shrinks to one
				// character: "a \t b  " becomes "a b " in this pass and "a b" after the end step.
				pos--;
			}
		//remove 1 space at the end
		if (strBuf.length() > 0 && strBuf.charAt(strBuf.length() - 1) == ' ')
			strBuf.setLength(strBuf.length() - 1);

		return strBuf.toString();
	}

}
