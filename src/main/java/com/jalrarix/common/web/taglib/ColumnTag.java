package com.jalrarix.common.web.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/** 
 * Renders the body content of the tag only if its id matches the column
 * currently being rendered by the enclosing item tag.
 *
 */

public class ColumnTag extends BodyTagSupport {

  /**
   * Controls column display
   */
  protected boolean visible;
  
  /**
   * Column id
   */
  protected String id;
  private static String[] strings;
  public int doStartTag() throws JspException {
    
    com.jalrarix.common.web.taglib.ItemTag tag = (com.jalrarix.common.web.taglib.ItemTag)BodyTagSupport.findAncestorWithClass(
        this, itemTagClass==null?(itemTagClass = loadClass(strings[0])):itemTagClass);
    
    if(tag == null) 
      throw new JspTagException(strings[1]);
      
    if(id.equals(tag.getCurrentColumn())){
      return EVAL_BODY_INCLUDE;
    }
    return SKIP_BODY;
  }
  
  public int doEndTag() throws JspException {
    return EVAL_PAGE;
  }
  
  public void release() {
    id = null;
    super.release();
  }
  
  /** Set the column id */
  public void setID(String id) {
    this.id = id;
  }

  /** Set the column visibility */
  public void setVisible(boolean visible) {
    this.visible = visible;
  }
  
  
  static Class itemTagClass;
  
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  // Decode the obfuscated lookup strings
  static {
    String[] decoded = new String[2];
    char[] chars = "".toCharArray();
    for(int i = 0; i < chars.length; i++)
      chars[i] ^= i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 38 : 110 : 45 : 44 : 127;

    decoded[0] = (new String(chars)).intern();
    chars = "".toCharArray();
    for(int i = 0; i < chars.length; i++)
      chars[i] ^= i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 38 : 110 : 45 : 44 : 127;

    decoded[1] = (new String(chars)).intern();
    strings = decoded;
  }
}
