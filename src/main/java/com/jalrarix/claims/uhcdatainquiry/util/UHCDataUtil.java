/*
 * Converts date text from a source pattern into DEFAULT_DATE_FORMAT, and parses default-format
 * text into java.sql.Date. Both patterns are decoded into public static fields by the static block
 * at class load, so they are set before any method runs. Failures never throw: stringToSqlDate
 * yields null and toDefaultDateFormat yields an empty string.
 */
package com.jalrarix.claims.uhcdatainquiry.util;

import com.jalrarix.common.util.TextUtil;

import java.text.SimpleDateFormat;

public class UHCDataUtil
{
    /**
     * These fields are public and not final, so reassigning either one changes parsing and
     * formatting for every later caller.
     */
    public static String UHC_DATE_FORMAT;
    public static String DEFAULT_DATE_FORMAT;
    
    public UHCDataUtil()
    {
    }
    
    public static java.sql.Date stringToSqlDate(String aDate)
    {
        try
        {
            // A new SimpleDateFormat per call means no formatter instance is shared between
            // threads. Any failure returns null, including null input or text that doesn't match
            // the pattern.
            SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
            return new java.sql.Date(sdf.parse(aDate).getTime());
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Shorthand for converting text written in UHC_DATE_FORMAT.
     */
    public static String toDefaultDateFormat(String uhcDateFormat)
    {
        return toDefaultDateFormat(uhcDateFormat, UHC_DATE_FORMAT);
    }

    

    public static String toDefaultDateFormat(String sourceDateFormatString, String sourceDatePatternString)
    {
        try
        {
            // Blank input short-circuits to an empty string before any pattern is used.
            if (TextUtil.isEmpty(sourceDateFormatString))
            {
                return "";
            }

            // Trimming lets padded values parse. SimpleDateFormat.parse also accepts text that has
            // trailing characters after a matching prefix.
            sourceDateFormatString = sourceDateFormatString.trim();

            SimpleDateFormat uhcFormat = new SimpleDateFormat(sourceDatePatternString);
            java.util.Date uhcDate = uhcFormat.parse(sourceDateFormatString);

            SimpleDateFormat defaultDateFormat = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
            String defaultDate = defaultDateFormat.format(uhcDate);

            return defaultDate;
        }
        catch (Exception e)
        {
            return "";
        }
    }    
    

    /**
     * Decodes both patterns by XOR with a key chosen by index mod 5 (0x25, 0x5d, 0x49, 0x50,
     * 0x49). For example, index 6 gives 6 % 5 = 1, so key 0x5d.
     */
    static
    {
        char a0[] = "".toCharArray();
        int i;
        for(i = 0; i < a0.length; i++)
            switch(i % 5)
            {
            case 0:
                a0[i] ^= 0x25;
                break;

            case 1:
                a0[i] ^= 0x5d;
                break;

            case 2:
                a0[i] ^= 0x49;
                break;

            case 3:
                a0[i] ^= 0x50;
                break;

            default:
                a0[i] ^= 0x49;
                break;
            }

        UHC_DATE_FORMAT = (new String(a0)).intern();
        char a1[] = "".toCharArray();
        for(i = 0; i < a1.length; i++)
            switch(i % 5)
            {
            case 0:
                a1[i] ^= 0x25;
                break;

            case 1:
                a1[i] ^= 0x5d;
                break;

            case 2:
                a1[i] ^= 0x49;
                break;

            case 3:
                a1[i] ^= 0x50;
                break;

            default:
                a1[i] ^= 0x49;
                break;
            }

        DEFAULT_DATE_FORMAT = (new String(a1)).intern();
    }
}
