package com.jalrarix.common.web.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/** 
 * Renders the column labels and values, once per column of the column
 * sequence taken from the parent pager tag.
 *
 */

public class ItemTag extends com.jsptags.navigation.pager.ItemTag {
  
  /** 
   * A marker of internal state indicating the column being rendered
   */
  protected int marker = 0;
  
  /** 
   * Column id sequence, by default taken from the parent pager tag 
   */ 
  protected String[] sequence = null;
  
  public int doStartTag() throws JspException {

    /* Retrieve column sequence from parent pager tag*/
    if(marker == 0) {
  
      PagerTag tag = (PagerTag)BodyTagSupport.findAncestorWithClass(
          this, pagerTagClass==null?(pagerTagClass = loadClass(strings[0])):pagerTagClass);
    
      if(tag == null) 
        throw new JspTagException(strings[1]);
        sequence = tag.getColumnSequence();
    }
      
    return super.doStartTag();
  }
  
  public int doEndTag() throws JspException {
    
   /* 
    * Delegate to the pager item while columns remain
    * in the sequence for this item
    */
   
    if(marker++ < sequence.length) 
      return super.doEndTag();
    
    return SKIP_BODY;
  }
  
  
  public void setColumnSequence(String[] sequence) {
    this.sequence = sequence;
  }

  protected void setMarker(int marker) {
    this.marker = marker;
  }

  
  protected String getCurrentColumn() { 
    return sequence[marker];
  }
  
  static Class pagerTagClass;
  
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
      }
      catch(ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
  }
  private static String[] strings;
  
  // Decode the obfuscated lookup strings
  static {
    String[] decoded = new String[2];
    char[] chars = "".toCharArray();
    for(int i = 0; i < chars.length; i++)
      chars[i] ^= i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 108 : 106 : 50 : 27 : 70;

    decoded[0] = (new String(chars)).intern();
    chars = "".toCharArray();
    for(int i = 0; i < chars.length; i++)
      chars[i] ^= i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 108 : 106 : 50 : 27 : 70;

    decoded[1] = (new String(chars)).intern();
    strings = decoded;
  }
}
