/*
 * Gives the claims web module its shared helpers: login and expiry checks, notification mail,
 * password generation and file downloads. Login checks go through one static LoginUtil, and the
 * grace period comes from a property read once when the class loads. Two-locale mail bodies are
 * built by buildMailBody and sent by sendEmail. The two download methods stream a configured file
 * to the HTTP response. A string table built at class load supplies property keys, message keys,
 * log text and header values for every method.
 */
package com.jalrarix.claims.eclaims.common.util;

import com.jalrarix.claims.eclaims.common.bean.EclaimKcerpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.MD5Util;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.LoginUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.FileDownloader;
import com.jalrarix.mail.bean.SimplifiedMailMessage;
import com.jalrarix.mail.core.MailManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Instance methods need an object because they log through the per-instance log field; the checks
 * are static and need none.
 */
public class EclaimsUtil {
  /**
   * One instance is shared by every caller and thread; it is set in the static block.
   */
  private static LoginUtil loginUtil;

 /**
  * Looked up through getClass(), so a subclass logs under its own class name.
  */
 protected Log log = new org.apache.commons.logging.impl.LogFactoryImpl()
   .getInstance(getClass());

  /**
   * Final and assigned only in the static block, so a later change to the property is not seen
   * until the class is loaded again.
   */
  private static final long expiryDays;

  // Encoded string table, decoded once at class load
  private static String[] encodedStrings = {
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")), decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")), decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars(""))};

  static {
    // Static initializers run in textual order, so the string table above is already filled when
    // this block runs.
    loginUtil = new LoginUtil();
    expiryDays = Resource
        .getPropertyLong(decodeString(decodeChars("")));
  }

  /**
   * Returns true only for a valid login whose status matches neither of the two checked values and
   * whose login company is empty; an invalid login always gives false.
   */
  public static boolean isValidLoginDenied(SessionContext context, HttpServletRequest request) {
    if (loginUtil.isValidLogin(request)) {
      if (context.getLoginStatus().equals(
          encodedStrings[13])) {
        return false;
      } else if (context.getLoginStatus().equals(
          "")) {
        return false;
      } else {
          return TextUtil.isEmpty(context.getLoginCompany());
      }
    }
    return false;
  }

  /**
   * Returns true when the split yields at least two pieces and the first two are non-empty; a null
   * email throws NullPointerException at the split.
   */
  public static boolean isValidEmailFormat(String email) {
    String[] array = email.split("");
    if (array != null && array.length >= 2 && !TextUtil.isEmpty(array[0])
        && !TextUtil.isEmpty(array[1])) {
      return true;
    }
    return false;
  }

  /**
   * An expiry date counts as expired only once today is after it and the day difference exceeds
   * the configured grace. For example, with expiryDays 30, a difference of 31 returns true and 30
   * returns false.
   */
  public static boolean isExpired(Integer expiryDate) throws ParseException {
    Integer currentDate = new Integer(DateUtil.getCurrentDateInAS400Format());
    long diffDays = DateUtil.getDateDiff(currentDate, expiryDate, "");
    // The compareTo check rules out dates that are today or later, whatever sign getDateDiff gives
    // its result.
    if (currentDate.compareTo(expiryDate) > 0 && diffDays > expiryDays) {
      return true;
    }
    return false;
  }

  /**
   * Same test as isExpired but with no grace period: any later day with a positive difference
   * counts as expired.
   */
  public static boolean isRegistrationExpired(Integer regisDate) throws ParseException {
    Integer currentDate = new Integer(DateUtil.getCurrentDateInAS400Format());
    long diffDays = DateUtil.getDateDiff(currentDate, regisDate, "");
    if (currentDate.compareTo(regisDate) > 0 && diffDays > 0) {
      return true;
    }
    return false;
  }

  /**
   * Builds one body per locale from contents1 and contents2, joins them with a separator string
   * and sends a single message. The policyholder's stored address is the recipient unless a
   * test-recipient property overrides it.
   */
  public void sendEmail(String subject, String contents1, String contents2, EclaimKcerpf eclaimKcerpf)
      throws ApplicationException {
    String email1 = buildMailBody(Utility
        .getLocaleByString(encodedStrings[14]), contents1);
    String email2 = buildMailBody(Utility
        .getLocaleByString(encodedStrings[15]), contents2);
    String email = email1 + encodedStrings[20] + email2;

    SimplifiedMailMessage message = new SimplifiedMailMessage();
    String externalRecipientsTest = Resource.getProperty(encodedStrings[18]);
    // When the override property is set, every mail goes to that address instead of the
    // policyholder.
    if (TextUtil.isEmpty(externalRecipientsTest)) {
      message.setRecipient(eclaimKcerpf.getGlemail());
    } else {
      message.setRecipient(externalRecipientsTest);
    }
    message.setSubject(subject);
    message.setContent(email);
    message.setSenderEmail(Resource.getProperty(encodedStrings[17]));
    message.setSenderName(Resource.getProperty(encodedStrings[19]));
    message.setBccRecipient(Resource.getProperty(encodedStrings[16]));
    new MailManager().sendSimplifiedMail(message, false);
  }

  /**
   * The body is a header message, the memo, then closing messages, each looked up in the given
   * locale. Only the locale that sendEmail uses for contents2 gets a different order for the final
   * parts and an extra message.
   */
  private String buildMailBody(Locale locale, String memo)
      throws ApplicationException {
    StringBuffer mb = new StringBuffer();

    mb.append(Resource.getMessage(
        encodedStrings[28], locale));
    mb.append("\n");
    mb.append(memo);
    mb.append("\n");
    mb.append(Resource.getMessage(
        encodedStrings[29], locale));
    mb.append("\n");
    mb.append(Resource.getMessage(encodedStrings[24], locale));
    mb.append("\n");
    mb.append(Resource.getMessage(encodedStrings[23], locale));
    // Equality with that second locale picks the trailer order; any other locale takes the else
    // branch.
    if (locale.equals(Utility.getLocaleByString(encodedStrings[15]))) {
      mb.append(Resource.getMessage(encodedStrings[27], locale));
      mb.append(encodedStrings[26]);
      mb.append(Resource.getMessage(encodedStrings[22], locale));
      mb.append(Resource.getMessage(encodedStrings[25], locale));
    } else {
      mb.append(Resource.getMessage(encodedStrings[22], locale));
      mb.append(Resource.getMessage(encodedStrings[27], locale));
    }
    return mb.toString();
  }

  /**
   * The seed joins policy number and certificate, so null fields become the text "null". The salt
   * joins the current timestamp with a random long, and the result is the first eight characters
   * of the MD5 digest.
   */
  public String generatePassword(EclaimKcerpf eclaim)
      throws ApplicationException {
    String seed = eclaim.getGlpolnum() + eclaim.getGlcert();
    Calendar now = Calendar.getInstance();
    java.sql.Timestamp stamp = new java.sql.Timestamp(now.getTime().getTime());
    // Random part keeps the password from being derivable from policy data and time
    String salt = stamp.toString() + new SecureRandom().nextLong();
    // Throws StringIndexOutOfBoundsException if the digest text is shorter than eight characters.
    return MD5Util.getDigest(salt, seed).substring(0, 8);
  }

  /**
   * The path is location, file name, the session locale's language and extension, so each language
   * needs its own file. The stream and byte count are handed to FileDownloader, which writes them
   * to the response.
   */
  public void downloadManual(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response,
      SessionContext context) throws ApplicationException {
    // Declared outside the try so the finally block can close it after any failure.
    FileInputStream flInput = null;
    try {
      String readFileLocation = Resource.getProperty(encodedStrings[9]);
      String readFileName = Resource.getProperty(encodedStrings[8]);
      String lang = context.getLocale().getLanguage();
      String ext = Resource.getProperty(encodedStrings[10]);

      log.info(encodedStrings[2]);
      log.info(encodedStrings[3]);
      log.info(encodedStrings[1] + readFileLocation + "");
      log.info(encodedStrings[11] + readFileName + "");
      log.info(encodedStrings[7] + lang + "");
      log.info(encodedStrings[12] + ext + "");
      log.info(encodedStrings[2]);

      StringBuffer flPath = new StringBuffer();
      flPath.append(readFileLocation).append("").append(readFileName).append("").append(lang).append("").append(ext);
      // A missing file throws FileNotFoundException here, which the generic catch wraps in an
      // ApplicationException.
      flInput = new FileInputStream(flPath.toString());
      File f = new File(flPath.toString());

      FileDownloader fileDownload = new FileDownloader();
      fileDownload.setFileName(flPath.toString());
      fileDownload.setContentType(encodedStrings[4]);
      fileDownload.setInputStream(flInput);
      // File.length() is a long; the int cast keeps the low 32 bits.
      fileDownload.setSize((int) f.length());

      // Clears buffered output and headers so only the download header is sent; on a committed
      // response it throws IllegalStateException, which the generic catch wraps.
      response.reset();
      StringBuffer headerNAme = new StringBuffer();
      headerNAme.append(encodedStrings[6]).append(readFileName).append("").append(lang).append("").append(ext).append("");
      response.setHeader(encodedStrings[0], headerNAme.toString());
      fileDownload.setResponse(response);
      fileDownload.operate();

    } catch (ApplicationException appEx) {
      appEx.printStackTrace();
      log.error(appEx);
      throw appEx;
    } catch (Exception e) {
      log.error(e, e);
      throw new ApplicationException(encodedStrings[5], e);
    }
    finally {
      // A close failure is swallowed so it cannot replace an exception already thrown from the
      // try.
      try {
        if (flInput != null) {
          flInput.close();
        }
      } catch (IOException ioe) {}
    }
  }

  /**
   * Same flow as downloadManual, but the name comes from another property and has no language
   * part, so one file serves every locale.
   */
  public void downloadUserGuide(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response,
      SessionContext context) throws ApplicationException {

    FileInputStream flInput = null;
    try {

      String readFileLocation = Resource.getProperty(encodedStrings[9]);
      String readFileName = Resource.getProperty(encodedStrings[21]);
      String ext = Resource.getProperty(encodedStrings[10]);

      log.info(encodedStrings[2]);
      log.info(encodedStrings[3]);
      log.info(encodedStrings[1] + readFileLocation + "");
      log.info(encodedStrings[11] + readFileName + "");
      log.info(encodedStrings[12] + ext + "");
      log.info(encodedStrings[2]);

      StringBuffer flPath = new StringBuffer();
      flPath.append(readFileLocation).append("").append(readFileName).append("").append(ext);
      flInput = new FileInputStream(flPath.toString());
      File f = new File(flPath.toString());

      FileDownloader fileDownload = new FileDownloader();
      fileDownload.setFileName(flPath.toString());
      fileDownload.setContentType(encodedStrings[4]);
      fileDownload.setInputStream(flInput);
      fileDownload.setSize((int) f.length());

      response.reset();
      StringBuffer headerNAme = new StringBuffer();
      headerNAme.append(encodedStrings[6]).append(readFileName).append("").append(ext).append("");
      response.setHeader(encodedStrings[0], headerNAme.toString());
      fileDownload.setResponse(response);
      fileDownload.operate();

    } catch (ApplicationException appEx) {
      appEx.printStackTrace();
      log.error(appEx);
      throw appEx;
    } catch (Exception e) {
      log.error(e, e);
      throw new ApplicationException(encodedStrings[5], e);
    }
    finally {
      try {
        if (flInput != null) {
          flInput.close();
        }
      } catch (IOException ioe) {}
    }
  }

  // First step of string decoding: single-character strings get an extra XOR
  private static char[] decodeChars(String s) {
    // Modifies and returns the same array, so decodeString receives the already adjusted
    // characters.
    char[] b = s.toCharArray();
    if (b.length < 2) {
      b[0] = ((char) (b[0] ^ '<'));
    }
    return b;
  }

  // Second step of string decoding: XOR with a repeating five-value key
  private static String decodeString(char[] b) {
    // The loop works in place on the passed array; i % 5 cycles through the five key values, so
    // character 5 uses the same key value as character 0.
    for (int i = 0, imax = b.length; i < imax; i++) {
      b[i] = ((char) (b[i] ^ (char) (new int[] {98, 29, 88, 41, 60}[(i % 5)])));
    }
    // Interning returns the canonical instance, so equal table entries share one String object.
    return new String(b).intern();
  }

}
