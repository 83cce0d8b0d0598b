/*
 * Builds an error code for a session: its user name, or defaultUserName when that is empty,
 * followed by MD5Util.getDigest over the user name plus the current timestamp, keyed by the
 * session's encryption seed. The logger name and the default name are produced at class load by
 * XORing characters against a five-key cycle.
 */
package com.jalrarix.common.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.MD5Util;
import com.jalrarix.common.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class ErrorUtil {
    protected static Log log = new LogFactoryImpl().getInstance(decryptString(stringToChars("")));

    public static String getErrorCode(SessionContext inCurrentSession) {
        StringBuffer lErrorCodeBuffer = new StringBuffer(!TextUtil.isEmpty(inCurrentSession.getUserName()) ? inCurrentSession
                        .getUserName() : defaultUserName);
        String lDigestString = "";
        try {
            String lSystemDateString = String.valueOf(DateUtil.getCurrentTimestamp());
            // The digest input uses the raw session user name, not the prefix chosen above, and
            // the timestamp makes the input differ between calls.
            lDigestString = MD5Util.getDigest(inCurrentSession.getUserName() + lSystemDateString, inCurrentSession
                    .getEncryptionSeed());
        } catch (ApplicationException ex) {
            log.error(ex, ex);
            // When the digest call fails, the suffix becomes the text of a random double in [0,1).
            lDigestString = String.valueOf(Math.random());
        }

        lErrorCodeBuffer.append("");
        lErrorCodeBuffer.append(lDigestString);

        return lErrorCodeBuffer.toString();
    }

    private static String defaultUserName = decryptString(stringToChars(""));

    private static char[] stringToChars(String s) {
        char[] c = s.toCharArray();
        if (c.length < 2)
            c[0] = (char) (c[0] ^ 4);
        return c;
    }

    private static String decryptString(char[] c) {
        // Character i is XORed with xorKey(i % 5); for i = 7 that is position 2, key 104.
        for (int n = c.length, i = 0; i < n; ++i)
            c[i] = (char) (c[i] ^ xorKey(i % 5));
        return (new String(c)).intern();
    }

    // Key value for the given position in the five-step cycle
    private static int xorKey(int position) {
        switch (position) {
            case 0:
                return 83;
            case 1:
                return 49;
            case 2:
                return 104;
            case 3:
                return 40;
            default:
                return 4;
        }
    }
}
