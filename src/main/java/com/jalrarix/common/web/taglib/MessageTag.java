package com.jalrarix.common.web.taglib;

import javax.servlet.jsp.JspException;

import org.apache.struts.util.ResponseUtils;

/**
 *
 * Extends the Struts bean MessageTag so that when rendering the message fails
 * a prefix and the key name are displayed instead of the message.
 * 
 */


public class MessageTag extends org.apache.struts.taglib.bean.MessageTag {
  
  public int doStartTag() throws JspException {
    try {
      return super.doStartTag();
    } catch (Exception e) {
      ResponseUtils.write(pageContext, prefix + key);
      return SKIP_BODY;
    }
  }
  private static String prefix;
  
  // Decode the obfuscated prefix
  static {
    char[] chars = "".toCharArray();
    for(int i = 0; i < chars.length; i++)
      chars[i] ^= i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 76 : 83 : 22 : 44 : 5;

    prefix = (new String(chars)).intern();
  }
  
}
