package com.jalrarix.common.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * <p>
 * TextUtil class.
 * </p>
 * 
 */
public class TextUtil {

    /** Constant <code>log</code> */
    protected static Log log = new LogFactoryImpl().getInstance(xorDecode(xorToChars("")));

    static protected String defaultDoubleFormat = xorDecode(xorToChars(""));

    private static String[] encodedStrings = new String[] { //
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")),
            xorDecode(xorToChars("")) //
    };

    /*
     * Strings handlers
     */

    /**
     * <p>
     * isEmpty
     * </p>
     * 
     * @param s
     *            a {@link java.lang.String} object.
     * @return a boolean.
     */
    public static boolean isEmpty(String s) {
        return (s == null || s.length() == 0 || "".equals(s.trim()));
    }

    /**
     * <p>
     * isEmpty
     * </p>
     * 
     * @param s
     *            a {@link java.lang.StringBuffer} object.
     * @return a boolean.
     */
    public static boolean isEmpty(StringBuffer s) {
        return isEmpty(s.toString());
    }

    /**
     * <p>
     * isDouble
     * </p>
     * 
     * @param s
     *            a {@link java.lang.String} object.
     * @return a boolean.
     */
    public static boolean isDouble(String s) {
        if (isEmpty(s)) {
            return false;
        } else {
            try {
                new Double(s); // If no exception, s is a Double number!
                return true;
            } catch (NumberFormatException nfe) {
                return false;
            }
        }
    }

    /**
     * <p>
     * isInteger
     * </p>
     * 
     * @param s
     *            a {@link java.lang.String} object.
     * @return a boolean.
     */
    public static boolean isInteger(String s) {
        if (isEmpty(s)) {
            return false;
        } else {
            try {
                new Integer(s); // If no exception, s is an Integer!
                return true;
            } catch (NumberFormatException nfe) {
                return false;
            }
        }
    }

    /**
     * <p>
     * containNewLine
     * </p>
     * 
     * @param s
     *            a {@link java.lang.String} object.
     * @return a boolean.
     */
    public static boolean containNewLine(String s) {
        if (s.indexOf("\n") == -1) {// char 0X0A -> new line.
            return false;
        } else {
            return true;
        }
    }

    /**
     * <p>
     * containNewLine
     * </p>
     * 
     * @param s
     *            a {@link java.lang.StringBuffer} object.
     * @return a boolean.
     */
    public static boolean containNewLine(StringBuffer s) {
        return containNewLine(s.toString());
    }

    /**
     * Splits a string into an array of strings based upon a specified delimiter string.
     * 
     * @param s
     *            String to be split.
     * @param delimiter
     *            Use this string as the delimiter to split the string.
     * @return Array of String objects.
     */
    public static String[] splitString(String s, String delimiter) {
        if (s == null || s.length() == 0 || delimiter == null || delimiter.length() == 0) {
            return null;
        }

        int start = 0;
        final int string_length = s.length();
        int next_delimiter = 0;

        final Vector vString = new Vector();
        try {
            while ((next_delimiter >= 0) && (start < string_length)) {
                // find the next occurence of the delimiter
                next_delimiter = s.indexOf(delimiter, start);

                // if there are no more delimiters, add the rest of the string
                // and finish
                if (next_delimiter < 0) {
                    vString.addElement(s.substring(start));
                } else {
                    // otherwise, get the string uptil next delimiter and add
                    // that
                    vString.addElement(s.substring(start, next_delimiter));
                }

                start = next_delimiter + delimiter.length();
            }

            // copy the vector into an array
            final String[] retString = new String[vString.size()];
            for (int i = 0; i < vString.size(); i++) {
                retString[i] = (String) vString.elementAt(i);
            }

            return retString;
        }
        // handle any exception
        catch (final Exception error) {
            error.printStackTrace();
            return null;
        }
    }

    /**
     * Splits a string into an array of strings by using one-space as delimiter. For example, using this method, the
     * \"abcd de \" can be splitted as: \"abcd\" , \"de\", \"\"
     * 
     * @param s
     *            a {@link java.lang.String} object.
     * @return an array of {@link java.lang.String} objects.
     */
    public static String[] splitString(String s) {
        return splitString(s, " "); //$NON-NLS-1$
    }

    /**
     * Replaces all occurrences of oldStr with new newStr in string s.
     * 
     * @param s
     *            A source string.
     * @param oldStr
     *            A string to be replaced.
     * @param newStr
     *            A string that all occurrences of oldStr will be replaced with.
     * @return A string with oldStr replaced by newStr.
     */
    public static String replaceString(String s, String oldStr, String newStr) {
        String retStr = null;

        if (s != null & oldStr != null & newStr != null) {
            try {
                // handle generic exception caused by indexOf & substring
                final StringBuffer strBuf = new StringBuffer(s);
                int firstIdx = 0;
                int lastIdx = 0;
                final int oldStrLen = oldStr.length();
                final int newStrLen = newStr.length();
                firstIdx = 0;

                while (strBuf.indexOf(oldStr, firstIdx) != -1) {
                    // get the start and end index for old string, which is to
                    // be replaced
                    firstIdx = strBuf.indexOf(oldStr, firstIdx);
                    lastIdx = firstIdx + oldStrLen;

                    // make sure the condition is true and
                    // replace old string with new string
                    if (oldStr.equals(strBuf.substring(firstIdx, lastIdx))) {
                        strBuf.replace(firstIdx, lastIdx, newStr);
                        firstIdx = firstIdx + newStrLen;
                    } else {
                        firstIdx = firstIdx;
                    }
                }
                retStr = strBuf.toString();
            } catch (final Exception error) {
                error.printStackTrace();
            }
        }
        return retStr;
    }

    /**
     * <p>
     * replaceText
     * </p>
     * 
     * @param text
     *            a {@link java.lang.String} object.
     * @param oldStr
     *            a {@link java.lang.String} object.
     * @param newStr
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String replaceText(String text, String oldStr, String newStr) {
        return StringUtils.replace(text, oldStr, newStr);
    }

    /**
     * <p>
     * startWith
     * </p>
     * 
     * @param sSource
     *            a {@link java.lang.String} object.
     * @param sMatch
     *            a {@link java.lang.String} object.
     * @return a boolean.
     */
    public static boolean startWith(String sSource, String sMatch) {
        return (sSource.indexOf(sMatch) == 0);
    }

    /**
     * <p>
     * startWith
     * </p>
     * 
     * @param sSource
     *            a {@link java.lang.StringBuffer} object.
     * @param sMatch
     *            a {@link java.lang.String} object.
     * @return a boolean.
     */
    public static boolean startWith(StringBuffer sSource, String sMatch) {
        return startWith(sSource.toString(), sMatch);
    }

    /*
     * Some basic numeric handling functions
     */

    /**
     * Attempts to safely trim a string.
     * 
     * @param stringVal
     *            The string value to trim.
     * @param defaultVal
     *            The default value to return if stringVal is null.
     * @return The trimmed value of stringVal, or defaultVal if stringVal could not be trimmed.
     */
    public static String safeParseString(final String stringVal, final String defaultVal) {
        String val = stringVal;
        if (val == null) {
            return defaultVal;
        }
        try {
            val = val.trim();
        } catch (final Exception e) {

            return defaultVal;
        }
        return val;
    }

    /**
     * <p>
     * safeParseIntegerWithRounding
     * </p>
     * 
     * @param intVal
     *            a {@link java.lang.String} object.
     * @param defaultVal
     *            a {@link java.lang.Integer} object.
     * @return a {@link java.lang.Integer} object.
     */
    public static Integer safeParseIntegerWithRounding(String intVal, Integer defaultVal) {
        if (isEmpty(intVal)) {
            return defaultVal;
        }
        try {
            DecimalFormat decimalFormat = new DecimalFormat(encodedStrings[25]);
            return Integer.valueOf(decimalFormat.format(Double.valueOf(intVal).doubleValue()));
        } catch (NumberFormatException e) {
            return defaultVal;
        }
    }

    /**
     * Attempts to safely convert a string into a Integer object, and returns a default value.
     * 
     * @param intVal
     *            The string value to parse into an Integer.
     * @return The parsed string value of intVal, or defaultVal if stringVal could not be parsed.
     */
    public static Integer safeParseInteger(final String intVal, final Integer defaultVal) {
        if (isEmpty(intVal)) {
            return defaultVal;
        }
        try {
            return Integer.valueOf(intVal);
        } catch (final NumberFormatException e) {
            System.err.println(encodedStrings[6] + intVal + encodedStrings[5] + e);
        }
        return defaultVal;
    }

    /**
     * <p>
     * safeParseInteger
     * </p>
     * 
     * @param intVal
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.Integer} object.
     */
    public static Integer safeParseInteger(final String intVal) {
        if (isEmpty(intVal)) {
            return null;
        }
        try {
            return Integer.valueOf(intVal);
        } catch (final NumberFormatException e) {
            return null;
        }
    }

    /**
     * Attempts to safely convert a string into a Long object.
     * 
     * @param longVal
     *            The string value to parse into an Long.
     * @return The parsed string value of longVal, or defaultVal if stringVal could not be parsed.
     */
    public static Long safeParseLong(final String longVal, final Long defaultVal) {
        if (isEmpty(longVal)) {
            return defaultVal;
        }
        try {
            return Long.valueOf(longVal);
        } catch (final NumberFormatException e) {
            System.err.println(encodedStrings[15] + longVal + encodedStrings[5] + e);
        }
        return defaultVal;
    }

    /*
     * Attempts to safely convert a string into a long value.
     */
    public static Long safeParseLong(final String longVal) {
        if (isEmpty(longVal)) {
            return null;
        }
        try {
            return Long.valueOf(longVal);
        } catch (final NumberFormatException e) {
        }
        return null;
    }

    /*
     * Attempts to safely replace the primitive int and default value
     */
    /**
     * <p>
     * parseInt
     * </p>
     * 
     * @param intVal
     *            a {@link java.lang.String} object.
     * @param defaultVal
     *            a int.
     * @return a int.
     */
    public static int parseInt(final String intVal, final int defaultVal) {
        if (isEmpty(intVal)) {
            return defaultVal;
        }
        try {
            return Integer.parseInt(intVal);
        } catch (final NumberFormatException e) {
        }
        return defaultVal;
    }

    /*
     * Attempts to safely replace the by a given default value
     */
    /**
     * <p>
     * parseInteger
     * </p>
     * 
     * @param intVal
     *            a {@link java.lang.String} object.
     * @param defaultVal
     *            a {@link java.lang.Integer} object.
     * @return a {@link java.lang.Integer} object.
     */
    public static Integer parseInteger(final String intVal, final Integer defaultVal) {
        if (isEmpty(intVal)) {
            return defaultVal;
        }
        try {
            return new Integer(intVal);
        } catch (final NumberFormatException e) {
        }
        return defaultVal;
    }

    // Some functions support primitive data type, e.g. int, long, float, double...
    // Some also need to handle Wrapper data type, e.g. Integer, Double, Float, Long ...

    /**
     * <p>
     * parseInt
     * </p>
     * 
     * @param object
     *            a {@link java.lang.Integer} object.
     * @param defaultValue
     *            a int.
     * @return a int.
     */
    public static int parseInt(Integer object, int defaultValue) {
        if (object == null) {
            return defaultValue;
        }
        try {
            return object.intValue();
        } catch (final NumberFormatException e) {
        }
        return defaultValue;
    }

    /*
     * Attempts to safely replace the primitive double and default value
     */
    /**
     * <p>
     * parseDouble
     * </p>
     * 
     * @param doubleVal
     *            a {@link java.lang.String} object.
     * @param defaultVal
     *            a double.
     * @return a double.
     */
    public static double parseDouble(final String doubleVal, final double defaultVal) {
        if (isEmpty(doubleVal)) {
            return defaultVal;
        }
        try {
            return Double.parseDouble(doubleVal);
        } catch (final NumberFormatException e) {
        }
        return defaultVal;
    }

    /*
     * Attempts to safely replace the primitive double and default value
     */
    /**
     * <p>
     * parseFormattedDouble
     * </p>
     * 
     * @param doubleVal
     *            a {@link java.lang.String} object.
     * @param defaultVal
     *            a double.
     * @return a double.
     */
    public static double parseFormattedDouble(final String doubleVal, final double defaultVal) {
        if (isEmpty(doubleVal)) {
            return defaultVal;
        }

        try {
            return Double.parseDouble(TextUtil.replaceText(doubleVal, "", ""));
        } catch (final NumberFormatException e) {
        }
        return defaultVal;
    }

    /**
     * <p>
     * parseDouble
     * </p>
     * 
     * @param doubleVal
     *            a {@link java.lang.Double} object.
     * @param defaultVal
     *            a double.
     * @return a double.
     */
    public static double parseDouble(Double doubleVal, double defaultVal) {
        if (doubleVal == null) {
            return defaultVal;
        }
        try {
            return Double.parseDouble(doubleVal.toString());
        } catch (final NumberFormatException e) {

        }
        return defaultVal;
    }

    /**
     * <p>
     * safeParseFloat
     * </p>
     * 
     * @param floatVal
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.Float} object.
     */
    public static Float safeParseFloat(final String floatVal) {
        if (isEmpty(floatVal)) {
            return null;
        }
        try {
            return Float.valueOf(floatVal);
        } catch (final NumberFormatException e) {
            return null;
        }
    }

    /**
     * Attempts to safely convert a Float string into a Float object, and returns a default value.
     * 
     * @param floatVal
     *            The string value to parse into an Float.
     * @return The parsed string value of floatVal, or defaultVal if stringVal could not be parsed.
     */
    public static Float safeParseFloat(final String floatVal, final Float defaultVal) {
        if (isEmpty(floatVal)) {
            return defaultVal;
        }
        String value = floatVal;
        try {
            value = replaceText(value, "", "");
            return Float.valueOf(value);
        } catch (final NumberFormatException e) {
            System.err.println(encodedStrings[1] + value + encodedStrings[26] + e);
            return defaultVal;
        }
    }

    /*
     * Attempts to safely convert into a Double object
     */
    /**
     * <p>
     * safeParseDouble
     * </p>
     * 
     * @param doubleVal
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.Double} object.
     */
    public static Double safeParseDouble(final String doubleVal) {
        if (isEmpty(doubleVal)) {
            return null;
        }
        try {
            return Double.valueOf(doubleVal);
        } catch (final NumberFormatException e) {
            return null;
        }
    }

    /**
     * 
     * <p>
     * safeParseDoubleWithIgnore.
     * </p>
     * 
     * @param str
     *            a {@link java.lang.String} object.
     * @param regularExpression1
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.Double} object.
     */
    public static Double safeParseDoubleWithIgnore(final String str, final String regularExpression1) {
        if (isEmpty(str)) {
            return null;
        }

        try {
            return Double.valueOf(str.replaceAll(regularExpression1, ""));
        } catch (final NumberFormatException e) {
            return null;
        }
    }

    /**
     * Attempts to safely convert a Double string into a Double object, and returns a default value.
     * 
     * @param doubleVal
     *            The string value to parse into an Double.
     * @return The parsed string value of floatVal, or defaultVal if stringVal could not be parsed.
     */
    public static Double safeParseDouble(final String doubleVal, final Double defaultVal) {
        if (isEmpty(doubleVal)) {
            return defaultVal;
        }
        String value = doubleVal;
        try {
            value = replaceText(value, "", "");
            return Double.valueOf(value);
        } catch (final NumberFormatException e) {
            System.err.println(encodedStrings[1] + value + encodedStrings[3] + e);
            return defaultVal;
        }
    }

    /**
     * <p>
     * safeParseBigDecimal
     * </p>
     * 
     * @param bigDecimalVal
     *            a {@link java.lang.String} object.
     * @param defaultVal
     *            a {@link java.math.BigDecimal} object.
     * @return a {@link java.math.BigDecimal} object.
     */
    public static BigDecimal safeParseBigDecimal(final String bigDecimalVal, final BigDecimal defaultVal) {
        if (isEmpty(bigDecimalVal)) {
            return defaultVal;
        }
        String value = bigDecimalVal;
        try {
            value = replaceText(value, "", "");
            return new BigDecimal(value);
        } catch (final NumberFormatException e) {
            System.err.println(encodedStrings[1] + value + encodedStrings[3] + e);
            return defaultVal;
        }
    }

    /**
     * Attempts to safely convert a string into a boolean value.
     * 
     * @param b
     *            The string value to parse into a boolean.
     * @param defaultVal
     *            The default value to return if <code>b</code> cannot be parsed.
     * @return The parsed string value of <code>b</code>, or <code>defaultVal</code> if <code>b</code> could not be
     *         parsed.
     */
    public static boolean safeParseBoolean(final String b, final boolean defaultVal) {

        if (b == null) {
            return defaultVal;
        }
        try {
            return new Boolean(b).booleanValue();
        } catch (final Exception e) {
            System.err.println(encodedStrings[1] + b + encodedStrings[0] + e);
            return defaultVal;
        }
    }

    /**
     * <p>
     * formatInteger
     * </p>
     * 
     * @param i
     *            a {@link java.lang.Integer} object.
     * @return a {@link java.lang.String} object.
     */
    public static String formatInteger(Integer i) {
        if (i == null) {
            return "";
        } else {
            return i.toString();
        }
    }

    /**
     * <p>
     * formatInteger
     * </p>
     * 
     * @param i
     *            a {@link java.lang.Integer} object.
     * @param defaultValue
     *            a {@link java.lang.Integer} object.
     * @return a {@link java.lang.String} object.
     */
    public static String formatInteger(Integer i, Integer defaultValue) {
        if (i == null) {
            return defaultValue.toString();
        } else {
            return i.toString();
        }
    }

    /**
     * <p>
     * formatInteger
     * </p>
     * 
     * @param i
     *            a {@link java.lang.Integer} object.
     * @param format
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String formatInteger(Integer i, String format) {
        if (i == null) {
            return null;
        }
        DecimalFormat formatter = null;
        if (TextUtil.isEmpty(format)) {
            formatter = new DecimalFormat(encodedStrings[4]);
        } else {
            formatter = new DecimalFormat(format);
        }
        return formatter.format(Integer.parseInt(i.toString()));
    }

    /**
     * <p>
     * formatLong
     * </p>
     * 
     * @param i
     *            a {@link java.lang.Long} object.
     * @return a {@link java.lang.String} object.
     */
    public static String formatLong(Long i) {
        if (i == null) {
            return "";
        } else {
            return i.toString();
        }
    }

    /**
     * <p>
     * formatLong
     * </p>
     * 
     * @param i
     *            a {@link java.lang.Long} object.
     * @param defaultValue
     *            a {@link java.lang.Long} object.
     * @return a {@link java.lang.String} object.
     */
    public static String formatLong(Long i, Long defaultValue) {
        if (i == null) {
            return defaultValue.toString();
        } else {
            return i.toString();
        }
    }

    /**
     * <p>
     * formatFloat
     * </p>
     * 
     * @param newValue
     *            a {@link java.lang.Float} object.
     * @return a {@link java.lang.String} object.
     */
    public static String formatFloat(Float newValue) {
        if (newValue == null) {
            return "";
        } else {
            return newValue.toString();
        }
    }

    /**
     * <p>
     * formatFloat
     * </p>
     * 
     * @param i
     *            a {@link java.lang.Float} object.
     * @param defaultValue
     *            a {@link java.lang.Float} object.
     * @return a {@link java.lang.String} object.
     */
    public static String formatFloat(Float i, Float defaultValue) {
        if (i == null) {
            return defaultValue.toString();
        } else {
            return i.toString();
        }
    }

    /**
     * <p>
     * formatFloat
     * </p>
     * 
     * @param i
     *            a {@link java.lang.Float} object.
     * @param format
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String formatFloat(Float i, String format) {
        if (i == null) {
            return null;
        }
        DecimalFormat formatter = null;
        if (TextUtil.isEmpty(format)) {
            formatter = new DecimalFormat(encodedStrings[2]);
        } else {
            formatter = new DecimalFormat(format);
        }
        return formatter.format(i.floatValue());
    }

    /**
     * <p>
     * formatDouble
     * </p>
     * 
     * @param newValue
     *            a {@link java.lang.Double} object.
     * @return a {@link java.lang.String} object.
     */
    public static String formatDouble(Double newValue) {
        if (newValue == null) {
            return "";
        } else {
            return formatDouble(newValue, defaultDoubleFormat);
        }
    }

    /**
     * <p>
     * formatDouble
     * </p>
     * 
     * @param newValue
     *            a {@link java.lang.Double} object.
     * @param defaultValue
     *            a {@link java.lang.Double} object.
     * @return a {@link java.lang.String} object.
     */
    public static String formatDouble(Double newValue, Double defaultValue) {
        if (newValue == null) {
            return defaultValue.toString();
        } else {
            return formatDouble(newValue, defaultDoubleFormat);
        }
    }

    /**
     * <p>
     * formatDouble
     * </p>
     * 
     * @param i
     *            a {@link java.lang.Double} object.
     * @param format
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String formatDouble(Double i, String format) {
        if (i == null) {
            return null;
        }
        DecimalFormat formatter = null;
        if (TextUtil.isEmpty(format)) {
            formatter = new DecimalFormat(encodedStrings[2]);
        } else {
            formatter = new DecimalFormat(format);
        }
        return formatter.format(i.doubleValue());
    }

    /**
     * <p>
     * formatBigDecimal
     * </p>
     * 
     * @param i
     *            a {@link java.math.BigDecimal} object.
     * @param format
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String formatBigDecimal(BigDecimal i, String format) {
        if (i == null) {
            return null;
        }
        DecimalFormat formatter = null;
        if (TextUtil.isEmpty(format)) {
            formatter = new DecimalFormat(encodedStrings[2]);
        } else {
            formatter = new DecimalFormat(format);
        }
        return formatter.format(Double.parseDouble(i.toString()));

    }

    /**
     * <p>
     * formatPercent
     * </p>
     * 
     * @param newValue
     *            a {@link java.lang.Float} object.
     * @return a {@link java.lang.String} object.
     */
    public static String formatPercent(Float newValue) {
        if (newValue == null) {
            return "";
        } else {
            DecimalFormat percent = new DecimalFormat(encodedStrings[4]);

            return percent.format(newValue);
        }

    }

    /**
     * <p>
     * formatCurrency
     * </p>
     * 
     * @param newValue
     *            a {@link java.lang.Float} object.
     * @return a {@link java.lang.String} object.
     */
    public static String formatCurrency(Float newValue) {
        if (newValue == null) {
            return "";
        } else {
            DecimalFormat currency = new DecimalFormat(encodedStrings[2]);

            return currency.format(newValue);
        }

    }

    /**
     * <p>
     * formatCalendar
     * </p>
     * 
     * @param cal
     *            a {@link java.util.Calendar} object.
     * @param dateFormat
     *            a {@link java.lang.String} object.
     * @param locale
     *            a {@link java.util.Locale} object.
     * @return a {@link java.lang.String} object.
     */
    public static String formatCalendar(Calendar cal, String dateFormat, Locale locale) {

        if (cal == null) {
            return "";
        } else {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, locale);
            return format.format(cal.getTime());
        }
    }

    /**
     * <p>
     * getLocaleByString
     * </p>
     * 
     * @param locale
     *            a {@link java.lang.String} object.
     * @return a {@link java.util.Locale} object.
     */
    public static Locale getLocaleByString(String locale) {
        if (encodedStrings[12].equals(locale)) {
            return new Locale(encodedStrings[14], encodedStrings[10]);
        } else if (encodedStrings[13].equals(locale)) {
            return new Locale(encodedStrings[8], encodedStrings[11]);
        } else if (encodedStrings[9].equals(locale)) {
            return new Locale(encodedStrings[8], encodedStrings[7]);
        } else {
            System.out.println(locale);
            return CoreConstant.DEFAULT_LOCALE;
        }
    }

    /*
     * Helper functions to deal with padding
     */

    /**
     * <p>
     * duplicateString
     * </p>
     * 
     * @param str
     *            a {@link java.lang.String} object.
     * @param size
     *            a int.
     * @return a {@link java.lang.String} object.
     */
    public static String duplicateString(String str, int size) {
        StringBuffer buf;

        buf = new StringBuffer();
        for (int i = 0; i < size; i++) {
            buf.append(str);
        }
        return (buf.toString());
    }

    /**
     * <p>
     * rightPadString
     * </p>
     * 
     * @param obj
     *            a {@link java.lang.Object} object.
     * @param size
     *            a int.
     * @param padStr
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String rightPadString(Object obj, int size, final String padStr) {
        String str = obj.toString();
        int strLen;
        int padLen;
        int numRemainingPad = 0;
        int numFullPads = 0;
        int numFullAndRemainingPad = 0;
        StringBuffer result;
        String lastPad;

        strLen = str.length();
        padLen = padStr.length();
        if (strLen >= size) {
            return str;
        } else {
            numFullPads = (size - strLen) / padLen;
            result = new StringBuffer(str);
            lastPad = TextUtil.duplicateString(padStr, numFullPads);
            numFullAndRemainingPad = lastPad.length();
            result.append(lastPad);
            if (strLen + numFullAndRemainingPad < size) {
                numRemainingPad = size - (strLen + numFullAndRemainingPad);
                result.append(padStr.substring(0, numRemainingPad));
            }
        }
        return result.toString();
    }

    /**
     * <p>
     * leftPadString
     * </p>
     * 
     * @param obj
     *            a {@link java.lang.Object} object.
     * @param size
     *            a int.
     * @param padStr
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String leftPadString(Object obj, int size, final String padStr) {
        String str = obj.toString();

        int strLen;
        int padLen;
        int numRemainingPad = 0;
        int numFullPads = 0;
        int numFullAndRemainingPad = 0;
        StringBuffer result;
        String lastPad;

        strLen = str.length();
        padLen = padStr.length();
        if (strLen >= size) {
            return str;
        } else {
            numFullPads = (size - strLen) / padLen;
            result = new StringBuffer();
            lastPad = TextUtil.duplicateString(padStr, numFullPads);
            numFullAndRemainingPad = lastPad.length();
            result.append(lastPad);
            if (strLen + numFullAndRemainingPad < size) {
                numRemainingPad = size - (strLen + numFullAndRemainingPad);
                result.append(padStr.substring(0, numRemainingPad));
            }
            result.append(str);
        }
        return result.toString();
    }

    /*
     * Methods for retrieving field values for any bean class.
     */

    /**
     * <p>
     * toString
     * </p>
     * 
     * @param obj
     *            a {@link java.lang.Object} object.
     * @return a {@link java.lang.String} object.
     */
    public static String toString(Object obj) {
        if (obj == null)
            return null;

        Class clazz = obj.getClass();
        String d = toString(obj, clazz).toString();

        d = d.substring(0, d.length() - 1);

        StringBuffer buf = new StringBuffer();
        buf.append(clazz.getName()).append("");
        buf.append(d);
        buf.append("");
        return buf.toString();
    }

    /**
     * <p>
     * toString
     * </p>
     * 
     * @param obj
     *            a {@link java.lang.Object} object.
     * @param clazz
     *            a {@link java.lang.Class} object.
     * @return a {@link java.lang.StringBuffer} object.
     */
    protected static StringBuffer toString(Object obj, Class clazz) {
        final StringBuffer buf = new StringBuffer(" "); //$NON-NLS-1$
        final Field[] field = clazz.getDeclaredFields();
        try {
            AccessibleObject.setAccessible(field, true);
            for (int i = 0; i < field.length; i++) {
                buf.append(field[i].getName()).append("")
                        .append(field[i].get(obj) == null ? encodedStrings[18] : field[i].get(obj).toString())
                        .append("");
            }
        } catch (final Exception e) {
        }
        Class superClass = clazz.getSuperclass();
        if (!(superClass == null || encodedStrings[17].equals(superClass.getName()))) {
            return (toString(obj, superClass).append(buf));
        }
        return buf;
    }

    /**
     * <p>
     * innerTrim
     * </p>
     * 
     * @param original
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static final String innerTrim(String original) {
        int i;
        StringBuffer source = new StringBuffer(original);

        i = 0;
        while (0 != source.length()) {
            if (' ' == source.charAt(0)) {
                source.deleteCharAt(0);
            } else {
                break;
            }
        }

        for (i = 0; i < source.length(); i++) {
            if (Character.isWhitespace(source.charAt(i))) {
                if ((i + 1 < source.length()) && Character.isWhitespace(source.charAt(i + 1))) {
                    source.deleteCharAt(i + 1);
                    i--;
                }
            }
        }
        if (source.length() > 0) {
            int a = source.length() - 1;
            if (source.charAt(a) == ' ') {
                source.setLength(a);
            }
        }
        return source.toString();
    }

    /**
     * <p>
     * rtrim
     * </p>
     * 
     * @param s
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String rtrim(String s) {
        int a = s.lastIndexOf(" ");
        String reString = "";
        if (a == s.length() - 1) {
            for (int i = 1; i <= a; i++) {
                if (s.substring(a - i).trim().length() > 0) {
                    i--;
                    return s.substring(0, a - i);
                }
            }
            return reString;
        } else {
            reString = s;
            return reString;
        }
    }

    /**
     * <p>
     * filterStr
     * </p>
     * 
     * @param input
     *            a {@link java.lang.String} object.
     * @param toFilter
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String filterStr(String input, String toFilter) {
        String restr = "";
        for (int i = 0; i < input.length(); i++) {
            if (toFilter.indexOf(input.charAt(i)) == -1) {
                restr += input.charAt(i);
            }
        }
        return restr;
    }

    /**
     * <p>
     * capitalFirstChar
     * </p>
     * 
     * @param name
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String capitalFirstChar(String name) {
        if (isEmpty(name)) {
            return name;
        } else {
            if (name.trim().indexOf(" ") != -1) {
                String[] names = splitString(name, " ");
                StringBuffer buf = new StringBuffer();
                for (int i = 0; i < names.length; i++) {
                    buf.append(" " + capitalFirstChar(names[i].toLowerCase()));
                }
                return buf.toString();
            } else {
                return Character.toUpperCase(name.charAt(0)) + name.toLowerCase().substring(1);
            }
        }

    }

    /**
     * Splits a long string into chunks of at most the given length.
     * 
     * @param input
     *            a {@link java.lang.String} object.
     * @param length
     *            maximum length of each chunk.
     * @return a {@link java.util.List} object.
     */
    public static List splitStringWithSpecifiedLength(String input, int length) {
        List result = new ArrayList();
        String remainder = null;
        List toSplit = new ArrayList();

        if (input.trim().length() > 0)
            toSplit = splitByLength(input, length, remainder);

        return toSplit;
    }

    /**
     * Cuts a string into consecutive pieces of at most iWidth characters.
     * 
     * @param astr
     * @param iWidth
     *            maximum length
     * @param remainder
     * @return List
     */
    private static List splitByLength(String astr, int iWidth, String remainder) {
        List astrList = new ArrayList();
        int number = astr.length() / iWidth;
        int index = number;
        if (astr.length() % iWidth > 0)
            index = number + 1;
        for (int j = 0; j < index; j++) {
            int start = 0, end = 0;
            String splitStr = "";
            start = iWidth * j;
            if ((astr.length() - start) > iWidth) {
                end = iWidth + start;
                splitStr = astr.substring(start, end);
            } else {
                splitStr = astr.substring(start);
            }

            astrList.add(splitStr);
        }
        return astrList;
    }

    /**
     * <p>
     * removeFormatDouble
     * </p>
     * 
     * @param doublestr
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.Double} object.
     * @throws com.jalrarix.common.ApplicationException
     *             if any.
     */
    public static Double removeFormatDouble(String doublestr) throws ApplicationException {
        String str = doublestr;
        try {
            str = replaceString(str, "", "");
            str = replaceString(str, "", "");

            return Double.valueOf(str);
        } catch (Exception ex) {
            log.error(ex, ex);
            throw new ApplicationException(encodedStrings[16], ex, str);
        }

    }

    /**
     * <p>
     * strContainsBothUpperLowerCase
     * </p>
     * 
     * @param str
     *            a {@link java.lang.String} object.
     * @return a boolean.
     */
    public static boolean strContainsBothUpperLowerCase(String str) {
        int a = str.compareTo(str.toUpperCase());
        int b = str.compareTo(str.toLowerCase());
        if ((a != 0) && (b != 0)) {
            return true;
        }
        return false;
    }

    /**
     * <p>
     * countOccurance
     * </p>
     * 
     * @param stringToBeCount
     *            a {@link java.lang.String} object.
     * @param stringToSearch
     *            a {@link java.lang.String} object.
     * @return a int.
     */
    public static int countOccurance(String stringToBeCount, String stringToSearch) {
        int index = stringToBeCount.indexOf(stringToSearch);
        int occuranceNum = 0;
        while (index != -1) {
            index = stringToBeCount.indexOf(stringToSearch, index + 1);
            occuranceNum++;
        }
        return occuranceNum;
    }

    /**
     * Parses a fixed-length string into a Double, splitting it after intLength characters.
     * 
     * @param string
     * @param intLength
     * @param decLength
     * @return Double
     */
    public static Double parseStringToDouble(String string, int intLength, int decLength) throws ApplicationException {
        return parseStringToDouble(string, intLength, decLength, false);
    }

    /**
     * Parses a fixed-length string into a Double, splitting it after intLength characters.
     * 
     * @param string
     * @param intLength
     * @param decLength
     * @param isHasNeg
     * @return Double
     */
    public static Double parseStringToDouble(
            String string,
            int intLength,
            int decLength,
            boolean isHasNeg) throws ApplicationException {

        int length = intLength + decLength;
        if (string == null)
            return null;
        if (string.length() != length) {
            log.error(encodedStrings[21]);
            log.error(encodedStrings[24]);
            log.error(encodedStrings[19] + string + ""); //$NON-NLS-1$
            log.error(encodedStrings[23] + string.length());

            log.error(encodedStrings[22] + length);
            log.error(encodedStrings[21]);

            throw new ApplicationException(encodedStrings[20]);
        }
        StringBuffer buf = new StringBuffer();
        if (isHasNeg) {
            buf.append(""); //$NON-NLS-1$
        }
        buf.append(string.substring(0, intLength)); //$NON-NLS-1$
        buf.append(""); //$NON-NLS-1$
        buf.append(string.substring(intLength));
        return Double.valueOf(buf.toString());
    }

    /**
     * <p>
     * splitParagraph
     * </p>
     * 
     * @param paragraph
     *            a {@link java.lang.String} object.
     * @param maxLength
     *            a int.
     * @return a {@link java.util.List} object.
     */
    public static List splitParagraph(String paragraph, int maxLength) {
        List lines = new ArrayList();
        if (!isEmpty(paragraph)) {
            StringBuffer remainder = new StringBuffer();
            String[] linesString = splitString(paragraph, "\r");
            for (int i = 0; i < linesString.length; i++) {
                if (linesString[i].length() > maxLength) {
                    lines.addAll(wrapWords(linesString[i], maxLength));
                } else {
                    lines.add(linesString[i]);
                }
            }
        }
        return lines;
    }

    /**
     * Wraps a line at spaces so that each resulting line is at most maxLength characters.
     * 
     * @param string
     * @param maxLength
     * @return List
     */
    private static List wrapWords(String string, int maxLength) {
        String[] words = splitString(string);
        List lines = new ArrayList();
        StringBuffer addingBuffer = new StringBuffer(words[0]);
        String pastLine = null;
        for (int i = 1; i < words.length; i++) {
            pastLine = addingBuffer.toString();
            addingBuffer.append(" ").append(words[i]);

            if (addingBuffer.length() > maxLength) {
                lines.add(pastLine);
                addingBuffer.setLength(0);
                addingBuffer.append(words[i]);
            }
        }
        if (addingBuffer.length() <= maxLength)
            lines.add(addingBuffer.toString());
        return lines;
    }

    /**
     * Handles commas and quotes.
     * 
     * @param token
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String toCSVToken(String token) {
        if (isEmpty(token))
            return "";

        boolean hasComma = token.indexOf(',') != -1;
        boolean hasQuote = token.indexOf('"') != -1;

        // if the token contains none of the special characters then return as is
        if (!(hasComma || hasQuote))
            return token;

        // otherwise we have some work to do
        StringBuffer sb = new StringBuffer(token);

        if (hasQuote) {
            // insert a preceding double quote wherever we find a double quote
            int index = -2;
            while ((index = sb.toString().indexOf('"', index + 2)) != -1) {
                sb = sb.insert(index, '"');
            }
        }

        // append and preceed with double quotes
        sb.insert(0, '"');
        sb.append('"');

        return sb.toString();
    }

    /**
     * <p>
     * toFieldName
     * </p>
     * 
     * @param colName
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String toFieldName(String colName) {

        StringBuffer buf = new StringBuffer();

        StringTokenizer stk = new StringTokenizer(colName, "");

        int words = 0;
        while (stk.hasMoreTokens()) {
            String word = stk.nextToken().toLowerCase();
            if (words++ > 0) {
                word = new StringBuffer().append(word.substring(0, 1).toUpperCase())
                        .append(word.length() > 1 ? word.substring(1) : "").toString();
            }
            buf.append(word);
        }

        return buf.toString();
    }

    /**
     * <p>
     * toCommaDelimitedString
     * </p>
     * 
     * @param list
     *            a {@link java.util.Vector} object.
     * @param prefix
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String toCommaDelimitedString(Vector list, String prefix) {

        String pre = prefix;
        if (isEmpty(prefix))
            pre = "";
        else
            pre = new StringBuffer().append(prefix).append("").toString();

        StringBuffer strVal = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            strVal.append(pre).append(list.get(i));
            if (i < list.size() - 1)
                strVal.append("");
        }

        return strVal.toString();
    }

    /**
     * convert object to string, use the comma separated method.
     * 
     * @param collection
     *            a collection of objects to convert
     * @param separator
     *            the string which used to separate the current element
     * @param quote
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String toCommaDelimitedString(Collection collection, String separator, String quote) {
        String pre = "";
        if (isEmpty(separator))
            pre = "";
        else
            pre = new StringBuffer().append(separator).append("").toString();

        StringBuffer strVal = new StringBuffer();

        for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
            if (isEmpty(quote))
                strVal.append(pre).append(iterator.next());
            else
                strVal.append(pre).append(quote).append(iterator.next()).append(quote);
            strVal.append("");
        }
        if ((strVal.lastIndexOf("")) == strVal.length() - 1)
            strVal.setLength(strVal.length() - 1);

        return strVal.toString();
    }

    /**
     * convert object to string, use the comma separated method.
     * 
     * @param collection
     *            a collection of objects to convert
     * @param separator
     *            the string which used to separate the current element
     * @param quote
     *            a {@link java.lang.String} object.
     * @param keepLast
     *            a boolean.
     * @return a {@link java.lang.String} object.
     */
    public static String toCommaDelimitedString(
            Collection collection,
            String separator,
            String quote,
            boolean keepLast) {
        String pre = "";
        if (isEmpty(separator))
            pre = "";
        else
            pre = new StringBuffer().append(separator).append("").toString();

        StringBuffer strVal = new StringBuffer();

        for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
            if (isEmpty(quote))
                strVal.append(pre).append(iterator.next());
            else
                strVal.append(pre).append(quote).append(iterator.next()).append(quote);
            strVal.append("");
        }
        if (((strVal.lastIndexOf("")) == strVal.length() - 1) && !keepLast)
            strVal.setLength(strVal.length() - 1);

        return strVal.toString();
    }

    /**
     * <p>
     * toCommaDelimitedString
     * </p>
     * 
     * @param list
     *            a {@link java.util.Vector} object.
     * @return a {@link java.lang.String} object.
     */
    public static String toCommaDelimitedString(Vector list) {
        return toCommaDelimitedString(list, "");
    }

    /**
     * <p>
     * toCommaDelimitedString
     * </p>
     * 
     * @param list
     *            a {@link java.util.List} object.
     * @return a {@link java.lang.String} object.
     */
    public static String toCommaDelimitedString(List list) {
        return toCommaDelimitedString(list, "",
                "");
    }

    /**
     * The field is zero? return true.
     * 
     * @param fieldValue
     *            a {@link java.lang.Double} object.
     * @param scale
     *            a int.
     * @return a boolean.
     */
    public static boolean isZero(Double fieldValue, int scale) {
        return NumberUtil.isZero(fieldValue, scale);
    }

    /**
     * <p>
     * isZero
     * </p>
     * 
     * @param fieldValue
     *            a {@link java.lang.Double} object.
     * @return a boolean.
     */
    public static boolean isZero(Double fieldValue) {
        return NumberUtil.isZero(fieldValue, 0);
    }

    /**
     * negate the fieldValue.
     * 
     * @param fieldValue
     *            a {@link java.lang.Double} object.
     * @return a {@link java.lang.Double} object.
     */
    public static Double negate(Double fieldValue) {
        if (fieldValue == null)
            return fieldValue;
        return NumberUtil.negate(fieldValue);
    }

    /**
     * negate the fieldValue.
     * 
     * @param fieldValue
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String negate(String fieldValue) {
        if (isEmpty(fieldValue))
            return fieldValue;
        return NumberUtil.negate(fieldValue);
    }

    /**
     * Remove the leading zeros.
     * 
     * @param s
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String trimLeadingZero(String s) {
        String trimedStr = s;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) != '0') {
                trimedStr = s.substring(i, s.length());
                break;
            }
        }
        return trimedStr;
    }

    /**
     * concat the given string, which is separated with separator.
     * 
     * @param list
     *            a {@link java.util.Collection} object.
     * @param separator
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String concat(Collection list, String separator) {
        return StringUtils.join(list.iterator(), separator);
    }

    /**
     * concat the given string array, which is separated with separator.
     * 
     * @param array
     *            an array of {@link java.lang.Object} objects.
     * @param separator
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String concat(Object[] array, String separator) {
        return StringUtils.join(array, separator);
    }

    /**
     * <p>
     * substring.
     * </p>
     * 
     * @param str
     *            a {@link java.lang.String} object.
     * @param beginIndex
     *            a int.
     * @param maxLength
     *            a int.
     * @return a {@link java.lang.String} object.
     */
    public static String substring(String str, int beginIndex, int maxLength) {
        final int len = str.length();
        if (beginIndex >= len) {
            return "";
        } else {
            return str.substring(beginIndex, Math.min(len, beginIndex + maxLength));
        }
    }

    /**
     * <p>
     * trimToEmpty
     * </p>
     * 
     * @param s
     *            a {@link java.lang.Object} object.
     * @return a {@link java.lang.String} object.
     */
    public static String trimToEmpty(Object s) {
        if (s == null) {
            return "";
        } else {
            String s2 = s.toString();
            return s2.trim();
        }
    }

    /**
     * <p>
     * trimToEmpty
     * </p>
     * 
     * @param s
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String trimToEmpty(String s) {
        if (s == null) {
            return "";
        } else {
            return s.trim();
        }
    }

    /**
     * After trim, check the flag. if the flag isCaseSensitive, then handle the case sensitive check.
     * 
     * @param value1
     *            a {@link java.lang.String} object.
     * @param value2
     *            a {@link java.lang.String} object.
     * @param isCaseSensitive
     *            a boolean.
     * @return a boolean.
     */
    public static boolean isTrimEqual(String value1, String value2, boolean isCaseSensitive) {
        value1 = value1.trim();
        value2 = value2.trim();
        if (!isCaseSensitive) {
            value1 = value1.toLowerCase();
            value2 = value2.toLowerCase();
        }
        return value1.equals(value2);
    }

    /**
     * After trim, check the flag. if the flag isCaseSensitive, then handle the case sensitive check.
     * 
     * @param value1
     *            a {@link java.lang.String} object.
     * @param value2
     *            a {@link java.lang.String} object.
     * @param isCaseSensitive
     *            a boolean.
     * @param isTrim
     *            a boolean.
     * @return a boolean.
     */
    public static boolean endsWithAndNonEmpty(
            String value1,
            String value2,
            boolean isCaseSensitive,
            boolean isTrim) {

        if (!isCaseSensitive) {
            value1 = value1.toLowerCase();
            value2 = value2.toLowerCase();
        }

        if (isTrim) {
            value1 = value1.trim();
            value2 = value2.trim();
        }
        return value1.endsWith(value2);
    }

    /**
     * After trim, check if values contain value in the given value array.
     * 
     * @param values
     *            an array of {@link java.lang.String} objects.
     * @param value
     *            a {@link java.lang.String} object.
     * @param isCaseSensitive
     *            a boolean.
     * @return a boolean.
     */
    public static boolean trimContain(String[] values, String value, boolean isCaseSensitive) {
        value = value.trim();
        for (int i = 0; i < values.length; i++) {
            String v = values[i];
            if (!TextUtil.isEmpty(v)) {
                v = v.trim();
                if (!isCaseSensitive) {
                    if (v.equalsIgnoreCase(value))
                        return true;
                } else {
                    if (v.equals(value))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * <p>
     * trimToZero
     * </p>
     * 
     * @param s
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String trimToZero(String s) {
        String s2 = TextUtil.trimToEmpty(s);
        if (s2.length() == 0) {
            return "";
        } else {
            return s2;
        }
    }

    /**
     * String to array and Array to List.
     * 
     * @param s
     *            a {@link java.lang.String} object.
     * @param delim
     *            a {@link java.lang.String} object.
     * @return a {@link java.util.List} object.
     */
    public static List stringToList(String s, String delim) {
        return ObjUtil.arrayToList(splitString(s, delim));

    }

    // first stage of string decoding: single-character strings get an extra XOR
    private static char[] xorToChars(String str) {
        char[] chars = str.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 70;
        }
        return chars;
    }

    // second stage of string decoding: XOR with a five-value rotating key
    private static String xorDecode(char[] encodedChar) {

        char[] decodeChars = encodedChar;

        for (int i = 0, len = decodeChars.length; i < len; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 34;
                    break;
                case 1:
                    key = 125;
                    break;
                case 2:
                    key = 89;
                    break;
                case 3:
                    key = 13;
                    break;
                default:
                    key = 70;
                    break;
            }
            decodeChars[i] = (char) (decodeChars[i] ^ key);
        }
        return new String(decodeChars).intern();

    }
}
