package com.jalrarix.common.web.taglib;

import java.util.Iterator;
import java.util.Locale;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

/**
 * Renders the messages stored under the configured attribute key, framed by
 * an optional header and footer taken from the resources.
 * If there are no messages, nothing will be rendered.
 * 
 */

public class MessagesTag extends TagSupport {

  /**
   * The default <code>Locale</code>.
   */
  protected static Locale defaultLocale = Locale.getDefault();

  /**
   * The MessageResources instance for this application.
   */
  protected static MessageResources messages = MessageResources.
      getMessageResources(decode(prepare("")));

  /**
   * Optional bundle configuration.
   */
  protected String bundle = null;

  /**
   * Getter method for the bundle bean property
   */
  public String getBundle() {
    return this.bundle;
  }

  /**
   * Setter method for the bundle bean property
   *
   * @param bundle The bundle used for message content conversion
   */
  public void setBundle(String bundle) {
    this.bundle = bundle;
  }

  /**
   * The message Locale
   */
  protected String locale = strings[4];

  /** Getter method for the locale bean property */ 
  public String getLocale() {
    return this.locale;
  }

  /**
   * Setter method for the locale bean property
   *
   * @param locale
   */
  public void setLocale(String locale) {
    this.locale = locale;
  }

  /**
   * The attribute key under which the messages are stored.
   */
  protected String name = strings[5];

  /**
   * Getter method for the name bean property
   */
  public String getName() {
    return this.name;
  }

  /**
   * Setter method for the name bean property
   *
   * @param name The new attribute key name
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * The property name for which error messages are returned.
   * If not specified, messages for all properties are returned.
   */
  protected String property = null;

  /** Getter method for the property bean property */
  public String getProperty() {
    return this.property;
  }

  /**
   * Setter method for the property bean property
   *
   * @param property The new property name
   */
  public void setProperty(String property) {
    this.property = property;
  }

  // --------------------------------------------------------- Public Methods

  /**
   * Render the messages if there are any.
   *
   * @exception JspException if a JSP exception has occurred
   */
  public int doStartTag() throws JspException {

    // Were any messages specified?
    ActionMessages errors = null;
    try {
      errors = org.apache.struts.util.RequestUtils.
          getActionMessages(pageContext, name);
    }
    catch (JspException e) {
      RequestUtils.saveException(pageContext, e);
      throw e;
    }
    if ((errors == null) || errors.isEmpty()) {
      return (EVAL_BODY_INCLUDE);
    }

    // Check for header and footer keys
    boolean headerPresent = org.apache.struts.util.RequestUtils.present(pageContext, bundle, locale,
        strings[1]);
    boolean footerPresent = org.apache.struts.util.RequestUtils.present(pageContext, bundle, locale,
        strings[0]);

    // Render the message list
    boolean doneFirst = false;
    Iterator messages = null;
    ActionMessage report = null;
    StringBuffer results = new StringBuffer();
    if (property == null) {
      messages = errors.get();
    }
    else {
      messages = errors.get(property);
    }
    while (messages.hasNext()) {
      report = (ActionMessage) messages.next();
      if (!doneFirst) {
        doneFirst = true;
        if (headerPresent) {
          results.append(org.apache.struts.util.RequestUtils.message(pageContext,
              bundle, locale, strings[1]));
          results.append(strings[3]);
        }
      }
      String message = org.apache.struts.util.RequestUtils.message(pageContext, bundle,
          locale, report.getKey(),
          report.getValues());
      if (message != null) {
        results.append(message);
        results.append(strings[2]);
      }
    }
    if (doneFirst && footerPresent) {
      results.append(org.apache.struts.util.RequestUtils.message(pageContext, bundle,
          locale, strings[0]));
      results.append(strings[3]);
    }
    ResponseUtils.write(pageContext, results.toString());
    return (EVAL_BODY_INCLUDE);
  }

  /**
   * Release all allocated resources.
   */
  public void release() {
    super.release();
    bundle = strings[6];
    locale = strings[4];
    name = strings[5];
    property = null;
  }
  
  private static char[] prepare(String s) {
    char[] chars = s.toCharArray();
    if(chars.length < 2)
      chars[0] ^= 0x20;
    return chars;
  }
  
  private static String decode(char chars[]) {
    for(int i = 0; i < chars.length; i++)
      chars[i] ^= i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 32 : 74 : 91 : 54 : 57;
    return (new String(chars)).intern();
    
  }
  private static String strings[] = {
      decode(prepare("")), decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")), decode(prepare("")),
      decode(prepare(""))
  };
}
