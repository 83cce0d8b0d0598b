/*
 * Produces a keyed hash string: one shared MessageDigest is fed the secret bytes and then the
 * input bytes, and the result is Base64 encoded and, by default, shortened and
 * character-substituted by trimDigest. The static initializer builds the digest, encoder and
 * logger once. Both digesting methods are synchronized because they share that one digest object.
 * findMatch separately tests whether a trimmed value equals any delimiter-separated entry of a
 * list.
 */
package com.jalrarix.common;

import com.jalrarix.common.util.TextUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

import java.util.Base64;

public class MD5Util {

  /**
   * Stays null if getInstance fails; every getDigest call then ends in an ApplicationException
   * wrapping the resulting NullPointerException.
   */
  private static MessageDigest digest;
  private static Base64.Encoder encoder;
  protected static Category log;
  private static String[] strings = {
    decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars(""))
  };

  static {
    digest = null;
    encoder = Base64.getEncoder();
    try {
      if (digest == null) {
        digest = MessageDigest.getInstance(decodeString(toChars("")));
      }
    } catch (NoSuchAlgorithmException nosuchalgorithmexception) {
      System.out.println(decodeString(toChars("")) + nosuchalgorithmexception.getMessage());
    }
    log = Category.getInstance(decodeString(toChars("")));
  }

  // Drops the last two characters of the encoded digest and replaces characters in the rest.
  private static String trimDigest(String digest1) {
    // Two characters are always removed; a 16-byte hash, for example, encodes to 24 characters
    // whose last two are padding, leaving 22.
    String strg = digest1.substring(0, digest1.length() - 2);
    strg = TextUtil.replaceString(strg, "", strings[0]);
    strg = TextUtil.replaceString(strg, "", strings[1]);
    return strg;
  }

  public static String getDigest(String strg, String secret) throws ApplicationException {
    return getDigest(strg, secret, true);
  }

  public static synchronized String getDigest(String strg, String secret, boolean trim) throws ApplicationException {
    try {
      // digest() completes the hash over secret plus input and resets the object, so the next
      // caller starts clean; getBytes uses the platform default charset.
      digest.update(secret.getBytes());
      String digest1 = encoder.encodeToString(digest.digest(strg.getBytes()));
      if (trim) {
        digest1 = trimDigest(digest1);
      }
      return digest1;
    } catch (Exception exception) {
      throw new ApplicationException(exception);
    }
  }

  public static synchronized String getDigest(String strg, String secret[]) throws ApplicationException {
    try {
      for (int i = 0; i < secret.length; i++) {
        // Secrets are fed in order with nothing between them, so {"ab","c"} hashes the same as
        // {"a","bc"}.
        digest.update(secret[i].toString().getBytes());
      }

      String digest1 = encoder.encodeToString(digest.digest(strg.getBytes()));
      digest1 = trimDigest(digest1);
      return digest1;
    } catch (Exception exception) {
      throw new ApplicationException(exception);
    }
  }

  public static boolean findMatch(String pword_ref, String list) {
    return findMatch(pword_ref, list, " ");
  }

  /**
   * Recursive: for list "a b c" and reference "b", entry "a" fails, the remainder "b c" is
   * searched and "b" matches; an empty list gives false.
   */
  public static boolean findMatch(String pword_ref, String list, String delim) {
    String ref_trimd = pword_ref.trim();
    if (list.equals("")) {
      return false;
    }
    if (list.indexOf(delim) == -1) {
      return list.trim().equals(ref_trimd);
    }
    if (list.substring(0, list.indexOf(delim)).trim().equals(ref_trimd)) {
      return true;
    } else {
      return findMatch(ref_trimd, list.substring(list.indexOf(delim) + 1), delim);
    }
  }

  public static void main(String args[]) {
    log.log(Priority.ERROR, strings[2]);
  }

  private static char[] toChars(String s) {
    char ac[] = s.toCharArray();
    // A one-character input is XORed with 10 here and with 77 in decodeString, a net XOR of 71.
    if (ac.length < 2) ac[0] = (char)(ac[0] ^ 10);
    return ac;
  }

  // Decodes an encoded string with a repeating five-value XOR key.
  private static String decodeString(char[] ac) {
    char ac1[] = ac;
    int k = ac.length;

    for (int j = 0; k > j; ++j) {
      // Key by position: j=0→77, 1→95, 2→106, 3→80, 4→10, then j=5→77 again.
      ac1[j] = (char)(ac1[j] ^ (0 == j % 5 ? 77 : 1 == j % 5 ? 95 : 2 == j % 5 ? 106 : 3 == j % 5 ? 80 : 10));
    }

    return new String(ac1).intern();
  }
}
