package com.jalrarix.common.util;

import com.jalrarix.common.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Common utilities class to perform application performance logging.
 */
public class PerformanceUtil {

    /** Flag to enable/disable logging. */
    private static final boolean enabled;

    /** Apache commons logging. */
    protected static Log log;

    /** Texts used to build the log messages. */
    private static String[] logTexts = new String[] {
        decode(unmask("")),
        decode(unmask(""))
    };


    static {
        enabled = "".equals(
        Resource.getProperty(
        decode(unmask(""))));
        log = (new LogFactoryImpl()).getInstance(
        decode(unmask("")));
    }


    /**
     * Logs performance.
     * <p>Usage:
     * <pre>
     * for (int i = 0; i &lt; 100; i++) {
     *     start = PerformanceUtil.log(1, "connected to the database", start);
     * }
     * </pre>
     *
     * @param intent indention level
     * @param text message
     * @param start start time
     * @return long beginning time
     */
    public static final long log(int intent, String text, long start) {
        if (enabled) {
            long elapsed = System.currentTimeMillis() - start;
            String space = logTexts[0];

            // format message
            StringBuffer msg = new StringBuffer();
            msg.append(logTexts[1]);
            for (int i = 0; i < intent; i++) {
                msg.append(space);
            }
            msg.append(Long.toString(elapsed));
            msg.append(" ");
            msg.append(text);

            log.debug(msg.toString());

            start = System.currentTimeMillis();
        }
        return start;
    }

    /**
     * First step of decoding an embedded text: a single character text
     * gets its character masked.
     */
    private static char[] unmask(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x24;
        }
        return chars;
    }

    /**
     * Second step of decoding an embedded text: xors each character
     * with a repeating five value key.
     */
    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 14;
                    break;
                case 1:
                    key = 32;
                    break;
                case 2:
                    key = 107;
                    break;
                case 3:
                    key = 96;
                    break;
                default:
                    key = 36;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
