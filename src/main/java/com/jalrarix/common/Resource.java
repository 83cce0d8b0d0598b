/*
 * Static access point for configuration and localized text: raw properties come from a
 * ResourceBundle, typed getters parse them, and message and error texts come from two Struts
 * MessageResources. init stores both resource sets and an ApplicationContext; the session-based
 * lookups instead fetch a missing resource set from a servlet context attribute and cache it in
 * the static field, while the Locale-based lookups use the fields as they are. Lookup failures are
 * logged as framed blocks through the commons-logging Log and turned into sentinel returns (null,
 * -1, false or "").
 */
package com.jalrarix.common;

import com.jalrarix.common.util.ArrayUtil;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;

import java.util.Calendar;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.struts.util.MessageResources;

/**
 * <p>Title: Resource</p>
 * <p>Description: Storage for common resources.
 * Generic class used to access all resource files.</p>
 */
public class Resource
{

  /**
   * Built once in the static initializer from a class loaded by name.
   */
  protected static Log log;
  /**
   * Set by init or filled by the first session-based getMessage call, then reused by every later
   * caller.
   */
  protected static MessageResources messageResources;
  /**
   * Set by init or filled by the first session-based getErrorMessage call, then shared by all
   * callers.
   */
  protected static MessageResources errorResources;
  protected static ApplicationContext appCtx;
  /**
   * Holds the Class used to name the logger so loadClass runs only when it is still null.
   */
  static Class logClass;
  /**
   * Log fragments and lookup names decoded at class load; indexes are fixed: 3 frames each error
   * block, 1 separates a key from the exception message, 13 and 8 are the servlet-context
   * attribute names for message and error resources, and 25 is the bundle base name.
   */
  private static String[] strings = {
    decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")),
    decodeString(toChars("")),
    decodeString(toChars("")),
    decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")),
    decodeString(toChars("")),
    decodeString(toChars("")),
    decodeString(toChars("")),
    decodeString(toChars("")), decodeString(toChars("")),
    decodeString(toChars("")),
    decodeString(toChars("")),
    decodeString(toChars("")), decodeString(toChars("")),
    decodeString(toChars("")),
    decodeString(toChars("")),
    decodeString(toChars("")),
    decodeString(toChars("")),
    decodeString(toChars("")),
    decodeString(toChars("")), decodeString(toChars("")),
    decodeString(toChars("")),
    decodeString(toChars(""))
  };

  static
  {
    // A ClassNotFoundException becomes a NoClassDefFoundError here, so the whole class fails to
    // initialize.
    log = new LogFactoryImpl().getInstance(logClass == null
        ? (logClass = loadClass(decodeString(toChars(""))))
        : logClass);
  }

  /**
   *  Initial startup Resources
   *
   * @param messageResources
   * @param errorResources
   * @param appCtx
   */
  public static void init(MessageResources messageResources, MessageResources errorResources, ApplicationContext appCtx)
  {
    // Overwrites any resources picked up lazily earlier; must run before the Locale-based
    // overloads, which have no fallback.
    Resource.messageResources = messageResources;
    Resource.errorResources = errorResources;
    Resource.appCtx = appCtx;
  }

  /**
   * Returns the ApplicationContext set by init.
   *
   * @return  The stored ApplicationContext.
   */
  public static ApplicationContext getApplicationContext()
  {
    return appCtx;
  }

  /*
   *  Property Resources
   */

  public static String[] getPropertyArray(String propkey)
  {
    // A missing property passes null on to TextUtil.splitString.
    return TextUtil.splitString(getProperty(propkey), "");
  }

  public static Calendar getPropertyTime(String propkey)
  {
    try
    {
      // Any failure, including a missing property, is logged and yields null.
      return DateUtil.parseTimeStringToCalendar(getProperty(propkey));
    }
    catch (Exception e)
    {
      log.error(strings[3]);
      log.error(strings[19] + propkey + strings[1] + e.getMessage());
      log.error(strings[5]);
      log.error(strings[3]);
      return null;
    }
  }

  public static int getPropertyInt(String propkey)
  {
    // -1 is returned when the value is missing or not numeric, for example "abc" or null; callers
    // cannot tell it from a stored -1.
    int intVal = -1;

    try
    {
      intVal = Integer.parseInt(getProperty(propkey));
    }
    catch (Exception e)
    {
      log.error(strings[3]);
      log.error(strings[17] + propkey + strings[1] + e.getMessage());
      log.error(strings[18]);
      log.error(strings[3]);
    }
    return intVal;
  }

  public static Integer getPropertyInteger(String propkey)
  {
    Integer intValInt = null;
    try
    {
      // Integer.valueOf does not trim, so " 5" fails and yields null, as does a missing key.
      intValInt = Integer.valueOf(getProperty(propkey));
    }
    catch (Exception e)
    {
      log.error(strings[3]);
      log.error(strings[14] + propkey + strings[1] + e.getMessage());
      log.error(strings[5]);
      log.error(strings[3]);
    }
    return intValInt;
  }

  public static Long getPropertyLong(String propkey)
  {
    try
    {
      // Same rules as getPropertyInteger, with null on failure.
      return Long.valueOf(getProperty(propkey));
    }
    catch (Exception e)
    {
      log.error(strings[3]);
      log.error(strings[9] + propkey + strings[1] + e.getMessage());
      log.error(strings[5]);
      log.error(strings[3]);
    }
    return null;
  }

  public static boolean getPropertyBoolean(String propkey)
  {
    boolean boolVal = false;
    try
    {
      // equalsIgnoreCase(null) returns false without throwing, so a missing property gives false
      // and this catch is not reached on that path.
      boolVal = "".equalsIgnoreCase(getProperty(propkey));
    }
    catch (Exception e)
    {
      log.error(strings[3]);
      log.error(strings[21] + propkey + strings[1] + e.getMessage());
      log.error(strings[20]);
      log.error(strings[3]);
    }
    return boolVal;
  }

  /**
   * Internal method to provide the property resources.
   *
   * @param propkey
   */
  public static String getProperty(String propkey)
  {
    try
    {
      // getBundle uses the default locale; a missing bundle or key throws
      // MissingResourceException, which is logged here before returning null, and typed getters
      // that then fail on null log a second block.
      return ResourceBundle.getBundle(strings[25]).getString(propkey);
    }
    catch (Exception e)
    {
      log.error(strings[3]);
      log.error(strings[24] + propkey + strings[1] + e.getMessage());
      log.error(strings[5]);
      log.error(strings[3]);
    }
    return null;
  }

  /********************************************************
   *  Message Resources                                   *
   ********************************************************/

  /**
   *  Get Resources for a session.
   * @param key
   * @param arg0
   * @param sessionContext
   */
  public static String getMessage(String key, String arg0, SessionContext sessionContext)
  {
    try
    {
      if (messageResources == null)
      {
        // Fetched from the servlet context only while the static field is empty; the cached
        // instance then serves every session.
        messageResources = (MessageResources) sessionContext.getSession().getServletContext().getAttribute(strings[13]);
      }
      // A null argument selects the lookup without substitution values.
      if (arg0 == null)
      {
        return messageResources.getMessage(sessionContext.getLocale(), key);
      }
      return messageResources.getMessage(sessionContext.getLocale(), key, arg0);
    }
    catch (Exception exception)
    {
      log.error(strings[3]);
      log.error(strings[10] + key + strings[1] + exception.getMessage());
      log.error(strings[12] + arg0);
      log.error(strings[11]);
      log.error(strings[3]);
    }
    // Failures return an empty string rather than null.
    return "";
  }

  /**
   *  Get Resources for a session.
   * @param key
   * @param args
   * @param sessionContext
   */
  public static String getMessage(String key, SessionContext sessionContext, String[] args)
  {
    String returnString = "";
    try
    {
      if (messageResources == null)
      {
        messageResources = (MessageResources) sessionContext.getSession().getServletContext().getAttribute(strings[13]);
      }
      if (args == null)
      {
        // A null array selects the plain lookup; a failure leaves returnString as the empty
        // default.
        return messageResources.getMessage(sessionContext.getLocale(), key);
      }
      returnString = messageResources.getMessage(sessionContext.getLocale(), key, args);
    }
    catch (Exception e)
    {
      log.error(strings[3]);
      log.error(strings[14] + key + strings[1] + e.getMessage());
      ArrayUtil.printArrayValues(log, args, strings[15]);
      log.error(strings[5]);
      log.error(strings[3]);
    }
    return returnString;
  }

  /**
   *  Get Resources for a session.
   * @param key
   * @param arg0
   * @param arg1
   * @param sessionContext
   */
  public static String getMessage(String key, String arg0, String arg1, SessionContext sessionContext)
  {
    try
    {
      if (messageResources == null)
      {
        messageResources = (MessageResources) sessionContext.getSession().getServletContext().getAttribute(strings[13]);
      }
      // Both null gives the plain lookup, only arg1 null gives one argument, and otherwise both
      // are passed, so arg0 may reach the lookup as null when arg1 is set.
      if (arg0 == null && arg1 == null)
      {
        return messageResources.getMessage(sessionContext.getLocale(), key);
      }
      else if (arg1 == null)
      {
        return messageResources.getMessage(sessionContext.getLocale(), key, arg0);
      }
      else
      {
        return messageResources.getMessage(sessionContext.getLocale(), key, arg0, arg1);
      }
    }
    catch (Exception exception)
    {
      log.error(strings[3]);
      log.error(strings[14] + key + strings[1] + exception.getMessage());
      log.error(strings[23] + arg0 + "");
      log.error(strings[22] + arg1 + "");
      log.error(strings[5]);
      log.error(strings[3]);
    }
    // Unlike the other session-based getMessage overloads, failure here returns null.
    return null;
  }

  /**
   *
   * @param key
   * @param locale
   * @param values
   */
  public static String getMessage(String key, Locale locale, String[] values)
  {
    String returnString = "";
    try
    {
      // No servlet-context fallback: if init has not run, messageResources is null and the
      // resulting exception is logged, returning the empty default.
      if (values == null)
      {
        return messageResources.getMessage(locale, key);
      }
      returnString = messageResources.getMessage(locale, key, values);
    }
    catch (Exception e)
    {
      log.error(strings[3]);
      log.error(strings[14] + key + strings[1] + e.getMessage());
      log.error(strings[16] + locale + "");
      ArrayUtil.printArrayValues(log, values, strings[15]);
      log.error(strings[5]);
      log.error(strings[3]);
    }
    return returnString;
  }

  /**
   *  Output message without any implicit session.
   *  This assumes a static, built-in resource is defined.
   * @param key
   */
  public static String getMessage(String key, String key1, Locale locale)
  {
    try
    {
      // Any exception here is swallowed without logging and an empty string is returned.
      if (key1 == null)
      {
        return messageResources.getMessage(locale, key);
      }
      return messageResources.getMessage(locale, key, key1);
    }
    catch (Exception e)
    {
    }
    return "";
  }

  /**
   *  Output message without any implicit session.
   *  This assumes a static, built-in resource is defined.
   * @param key
   */
  public static String getMessage(String key, Locale locale)
  {
    // Passing key1 as null selects the plain lookup in the three-argument form.
    return getMessage(key, null, locale);
  }

  /**
   *  Output message, retrieving the locale from the session context.
   * @param key
   * @param sessionContext
   * @return String
   */
  public static String getMessage(String key, SessionContext sessionContext)
  {
    // The null literal resolves to the (String, String, SessionContext) overload, which then takes
    // the no-argument lookup.
    return getMessage(key, null, sessionContext);
  }

  /********************************************************
   *  Error Resources                                     *
   ********************************************************/

  /**
   * Looks up the error text for the locale of the session.
   *
   * @param errorKey - Enumerated key which the display text is stored.
   * @param sessionContext - The SessionContext containing the user locale.
   * @return String - Localized error text.
   */
  public static String getErrorMessage(String errorKey, SessionContext sessionContext)
  {
    try
    {
      if (errorResources == null)
      {
        // Same lazy fetch as for message resources, but under the error-resource attribute name.
        errorResources = (MessageResources) sessionContext.getSession().getServletContext().getAttribute(strings[8]);
      }
      return errorResources.getMessage(sessionContext.getLocale(), errorKey);
    }
    catch (Exception exception)
    {
      log.error(strings[3]);
      log.error(strings[4] + errorKey + strings[1] + exception.getMessage());
      log.error(strings[5]);
      log.error(strings[3]);
    }
    return null;
  }

  /**
   *  Get ErrorCode Resources for a session.
   *
   * @param errorKey
   * @param invParam1
   * @param invParam2
   * @param sessionContext
   */
  public static String getErrorMessage(String errorKey, String invParam1, String invParam2, SessionContext sessionContext)
  {
    try
    {
      if (errorResources == null)
      {
        errorResources = (MessageResources) sessionContext.getSession().getServletContext().getAttribute(strings[8]);
      }
      String errorText = "";
      // Same argument selection as the two-argument getMessage: only non-null trailing parameters
      // are passed on.
      if (invParam1 == null && invParam2 == null)
      {
        errorText = errorResources.getMessage(sessionContext.getLocale(), errorKey);
      }
      else if (invParam2 == null)
      {
        errorText = errorResources.getMessage(sessionContext.getLocale(), errorKey, invParam1);
      }
      else
      {
        errorText = errorResources.getMessage(sessionContext.getLocale(), errorKey, invParam1, invParam2);
      }
      return errorText;
    }
    catch (Exception exception)
    {
      log.error(strings[3]);
      log.error(strings[4] + errorKey + strings[1] + exception.getMessage());
      log.error(strings[7] + invParam1);
      log.error(strings[6] + invParam2);
      log.error(strings[5]);
      log.error(strings[3]);
    }
    return null;
  }

  /**
   *  Get ErrorCode Resources for a session.
   *
   * @param errorKey
   * @param values
   * @param sessionContext
   */
  public static String getErrorMessage(String errorKey, String[] values, SessionContext sessionContext)
  {
    try
    {
      if (errorResources == null)
      {
        errorResources = (MessageResources) sessionContext.getSession().getServletContext().getAttribute(strings[8]);
      }
      // values is passed as-is, so a null array reaches MessageResources.
      return errorResources.getMessage(sessionContext.getLocale(), errorKey, values);
    }
    catch (Exception exception)
    {
      log.error(strings[3]);
      log.error(strings[4] + errorKey + strings[1] + exception.getMessage());
      // Each value is logged on its own line with its index after the label fragment.
      if (values != null)
      {
        for (int i = 0; i < values.length; i++)
        {
          log.error(strings[2] + i + "" + values[i]);
        }
      }
      else
      {
        log.error(strings[0] + values);
      }
      log.error(strings[5]);
      log.error(strings[3]);
    }
    return null;
  }

  /**
   *  Output error message without any implicit session.
   *  This assumes a static, built-in resource is defined.
   * @param errorKey
   */
  public static String getErrorMessage(String errorKey, Locale locale)
  {
    try
    {
      // No fallback: without init, errorResources is null and the exception is logged before
      // returning null.
      return errorResources.getMessage(locale, errorKey);
    }
    catch (Exception exception)
    {
      log.error(strings[3]);
      log.error(strings[4] + errorKey + strings[1] + exception.getMessage());
      log.error(strings[5]);
      log.error(strings[3]);
    }
    return null;
  }

  /**
   *  Output error message without any implicit session.
   *  Multiple values are injected into the message.
   * @param errorKey
   */
  public static String getErrorMessage(String errorKey, String[] values, Locale locale)
  {
    try
    {
      // Same rules as the Locale overload above, with values injected into the message.
      return errorResources.getMessage(locale, errorKey, values);
    }
    catch (Exception exception)
    {
      log.error(strings[3]);
      log.error(strings[4] + errorKey + strings[1] + exception.getMessage());
      if (values != null)
      {
        for (int i = 0; i < values.length; i++)
        {
          log.error(strings[2] + i + "" + values[i]);
        }
      }
      else
      {
        log.error(strings[0] + values);
      }
      log.error(strings[5]);
      log.error(strings[3]);
    }
    return null;
  }

  /** Load the class **/
  static Class loadClass(String s) {
    try {
        // Rethrown as an Error so the static initializer can call this inside an expression
        // without a try block.
        return Class.forName(s);
    } catch (ClassNotFoundException classnotfoundexception) {
        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
}
  private static char[] toChars(String s) {
    char ac[] = s.toCharArray();
    // A one-character input is XORed with 0x7d here and with 123 in decodeString, a net XOR of 6.
    if (ac.length < 2) ac[0] = (char)(ac[0] ^ 0x7d);
    return ac;
  }

  // Decodes an encoded string with a repeating five-value XOR key.
  private static String decodeString(char[] ac) {
    // ac1 aliases ac, so the caller's array is decoded in place.
    char ac1[] = ac;
    int k = ac.length;

    for (int j = 0; k > j; ++j) {
      // Key by position: j=0→123, 1→107, 2→122, 3→73, 4→125; j=6, for example, uses 107.
      ac1[j] = (char)(ac1[j] ^ (0 == j % 5 ? 123 : 1 == j % 5 ? 107 : 2 == j % 5 ? 122 : 3 == j % 5 ? 73 : 125));
    }

    return new String(ac1).intern();
  }
}
