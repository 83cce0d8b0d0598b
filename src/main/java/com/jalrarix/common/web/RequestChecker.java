/*
 * Checks that a Struts request carries an intact digest of its form values before an action goes
 * on. A caller builds a RequestChecker from the request, form, field map and session context, then
 * calls isValidRequest, which routes by request method to checkPostRequest or checkGetRequest.
 * Each path picks a key from the seq, lid or fid parameter, looks up the property names for it in
 * fieldMap, and reads those properties by reflection. It then hashes them with MD5Util and the
 * session's encryption seed, and compares the result in digestEquals. All literal texts come from
 * the static strings table, which unscramble builds at class load.
 */
package com.jalrarix.common.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.MD5Util;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SecurityCheckException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.struts.action.ActionForm;

/**
 * HTTP-Request security checking helper class.<br>
 */
public class RequestChecker {
  HttpServletRequest request = null;
  ActionForm         form    = null;
  /**
   * Keys are an identifier prefix from strings plus the seq, lid or fid value; values must be
   * String[] of form property names, because every lookup casts without a check.
   */
  Hashtable          fieldMap= null;
  /**
   * Supplies the encryption seed that salts every digest computed here.
   */
  SessionContext     context = null;
  /*
   * フォーム識別子を持たないPOSTリクエストを許可するURI｡
   */
  static final String defaultUri =
                      Resource.getProperty(unscramble(toChars(""))) +
                      unscramble(toChars(""));

  protected static Log log = new LogFactoryImpl().getInstance(unscramble(toChars("")));
  /**
   * Entries are read only by fixed index (0 to 31 are in use), so inserting or reordering one
   * changes the text seen at every call site.
   */
  private static String[] strings = {
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
      unscramble(toChars("")),
  };
  
  /**
   * unused.
   */
  private RequestChecker() {};
  
  /**
   * Sets the strings[2] attribute to the same empty value that isValidRequest tests for, so
   * isValidRequest returns true for this request without any digest check; returns the same
   * object.
   */
  public static HttpServletRequest makeRequestByPassRequestCheck(HttpServletRequest req) {
    req.setAttribute(strings[2], "");
    return req;
  }
  
  /**
   * Constructor with parameters.
   * @param req ServletRequest instance
   * @param fm ActionForm instance
   * @param map 
   *          key    <function ID, group ID, or subwindow ID>
   *          value  <Array of field names>
   * @param cxt a SessionContext.
   */
  public RequestChecker(HttpServletRequest req, ActionForm fm, Hashtable map, SessionContext cxt) {
    this.request  = req;
    this.form     = fm;
    this.fieldMap = map;
    this.context  = cxt;
  }

  /**
   * 現在のHTTP-Requestが正常かどうかを確認する.
   * 具体的には、<br>
   * FiledMapに記述されているField名に従い、Formから値を取得し、<br>
   * その値とログインSeedを足した文字列を対象として、<br>
   * WEB画面から伝搬されたダイジェストとを比較し、<br>
   * 一致すれば、「正常なリクエスト/セッション」とみなし、Actionの処理を続行し、<br>
   * 不一致であれば「不正なリクエスト?」とみなし、処理を中断する。<br>
   * @return boolean 確認結果
   */
  public boolean isValidRequest() throws NoSuchMethodException,
                                         IllegalAccessException,
                                         InvocationTargetException,
                                         SecurityCheckException,
                                         ApplicationException {
    
    String query  = request.getQueryString();
    String method = request.getMethod();
    
    // The bypass attribute is checked before method dispatch; a null or any other attribute value
    // falls through to the real checks.
    if ("".equals((String)request.getAttribute(strings[2]))) {
    	return true; //本checkerが使用されていない場合は、確認処理を行わない
    }
    
    // The comparison ignores case; a method matching neither strings[1] nor strings[0] throws
    // SecurityCheckException instead of returning false.
    if (method.equalsIgnoreCase(strings[1])) {
      return checkPostRequest(request, form);
    }
    else if (method.equalsIgnoreCase(strings[0])) {
      return checkGetRequest(request, form);
    }
    else {
      throw new SecurityCheckException();
    }
  }

  /**
   * Returns true on a digest match or an allowed unkeyed case and false on a mismatch; reflection
   * failures reach the caller unwrapped, unlike in encryptFormData.
   */
  private boolean checkPostRequest(HttpServletRequest req, ActionForm fm)
  throws NoSuchMethodException,
         IllegalAccessException,
         InvocationTargetException,
         SecurityCheckException,
         ApplicationException {
    // When several identifiers are present, seq wins over lid and lid over fid; bid is read only
    // when all three are empty.
    String seq = TextUtil.safeParseString(request.getParameter(strings[8]), "");
    String lid = TextUtil.safeParseString(request.getParameter(strings[19]), "");
    String fid = TextUtil.safeParseString(request.getParameter(strings[20]), "");
    String bid = TextUtil.safeParseString(request.getParameter(strings[5]), "");
    String dig = TextUtil.safeParseString(request.getParameter(""), "");
    String euc = "";
    
    String[]   names     = null;
    String     fieldName = null;
    String     fieldValue = null;
    Method     method    = null;
    // The hashed text starts with the request URI, so a digest made for one URI fails on another
    // even when the form values are identical.
    StringBuffer  sb     = new StringBuffer(request.getRequestURI());
        sb.append(euc);
        if (!TextUtil.isEmpty(seq)) {
          names = (String[])fieldMap.get(strings[12]+seq);
          sb.append(strings[26]+seq);
        }
        else if (!TextUtil.isEmpty(lid)) {
          names = (String[])fieldMap.get(strings[7]+lid);
          sb.append(strings[30]+lid);
        }
        else if (!TextUtil.isEmpty(fid)) {
          names = (String[])fieldMap.get(strings[4]+fid);
          sb.append(strings[31]+fid);
        }
        else {
          // With no seq, lid or fid, the request is still accepted if bid equals strings[18] or
          // strings[6], or if the URI is exactly defaultUri; anything else throws.
          if (!TextUtil.isEmpty(bid) && (bid.equals(strings[18])||bid.equals(strings[6]))) {
            return true;
          }
          if (defaultUri.equals(request.getRequestURI())) {
        	return true;  
          }
          //本checkerが対応していないフォームが処理対象画面で使用されている場合
          throw new SecurityCheckException();
        }
        method    = null;
        fieldName = null;
        fieldValue= null;
        // names is null only when fieldMap has no entry for the chosen key, which raises
        // ApplicationException rather than returning false.
        if ( names != null ) {
          for (int i=0; i<names.length; i++) {
	        // The getter name is strings[1] followed by the property name with its first letter
	        // upper-cased, e.g. userId gives strings[1] then UserId; an empty name throws on
	        // charAt(0).
	        fieldName = strings[1]+Character.
                               toUpperCase(names[i].charAt(0))+
                               names[i].substring(1);
	        method    = fm.getClass().getMethod(fieldName, null);
	        Object value = method.invoke(fm, null);
	        fieldValue= (value != null) ? value.toString() : euc;
	        // Each property adds its name and value in the order of names, so reordering the array
	        // changes the digest.
	        sb.append(euc).append(names[i]).append(euc).append(fieldValue);
	        log.debug(strings[25]+sb);
	      }
        }
        else {
          log.error(strings[15]);
          log.error(strings[27]+getClass().getName()+euc);
          log.error(strings[9]);
          log.error(strings[13]+req.getRequestURI()+strings[22]);
          log.error(strings[11]);
          log.error(strings[24]+seq+euc);
          log.error(strings[14]+lid+euc);
          log.error(strings[17]+fid+euc);
          log.error(strings[15]);
          throw new ApplicationException(strings[3]);
        }
        if (digestEquals(MD5Util.getDigest(sb.toString(), context.getEncryptionSeed()), dig)) {
          log.debug(strings[29]);
          return true;
        }
        else {
          log.debug(strings[28]);
          return false;
        }
  }
  
  /**
   * Mirrors checkPostRequest, but the expected digest comes from encryptFormData, which starts
   * from the identifier rather than the URI, and there is no defaultUri fallback.
   */
  private boolean checkGetRequest(HttpServletRequest req, ActionForm fm) 
          throws ApplicationException {
    log.debug(strings[23]+DateUtil.getCurrentTimestamp());
    String seq = TextUtil.safeParseString(request.getParameter(strings[8]), "");
    String lid = TextUtil.safeParseString(request.getParameter(strings[19]), "");
    String fid = TextUtil.safeParseString(request.getParameter(strings[20]), "");
    String bid = TextUtil.safeParseString(request.getParameter(strings[5]), "");
    
    String encKeyName = "";
    String encKeyValue = "";
    String decKeyValue = "";
    String[]      names = null;
    if (!TextUtil.isEmpty(seq)) {
      encKeyName = "";
      encKeyValue = TextUtil.safeParseString(request.getParameter(encKeyName+seq), "");
      names =	(String[])fieldMap.get(strings[12]+seq);

      if (names == null) {
    	  log.error(strings[15]);
          log.error(strings[16]+getClass().getName()+encKeyName);
          log.error(strings[9]);
          log.error(strings[13]+req.getRequestURI()+strings[22]);
          log.error(strings[11]);
          log.error(strings[24]+seq+encKeyName);
          log.error(strings[15]);
          throw new ApplicationException(strings[3]);
      }
      decKeyValue = encryptFormData(seq, fm, names, context);
    }
    else if (!TextUtil.isEmpty(lid)) {
      encKeyName = "";
      encKeyValue = TextUtil.safeParseString(request.getParameter(encKeyName+lid), "");
      names =	(String[])fieldMap.get(strings[7]+lid);
      if (names == null) {
    	  log.error(strings[15]);
          log.error(strings[16]+getClass().getName()+encKeyName);
          log.error(strings[9]);
          log.error(strings[13]+req.getRequestURI()+strings[22]);
          log.error(strings[11]);
          log.error(strings[14]+lid+encKeyName);
          log.error(strings[15]);
          throw new ApplicationException(strings[3]);
      }
      decKeyValue = encryptFormData(lid, fm, names, context);
    }
    else if (!TextUtil.isEmpty(fid)) {
      encKeyName = "";
      encKeyValue = TextUtil.safeParseString(request.getParameter(encKeyName+fid), "");
      names =	(String[])fieldMap.get(strings[4]+fid);
      if (names == null) {
    	  log.error(strings[15]);
          log.error(strings[16]+getClass().getName()+encKeyName);
          log.error(strings[9]);
          log.error(strings[13]+req.getRequestURI()+strings[22]);
          log.error(strings[11]);
          log.error(strings[17]+fid+encKeyName);
          log.error(strings[15]);
          throw new ApplicationException(strings[3]);
      }
      decKeyValue = encryptFormData(fid, fm, names, context);
    }
    else {
      //本checkerが対応していないフォームが処理対象画面で使用されている場合
      if (!TextUtil.isEmpty(bid) && (bid.equals(strings[18])||bid.equals(strings[6]))) {
        return true;
      }
      // Unlike the POST path, an unkeyed request with any other bid is rejected even when its URI
      // equals defaultUri.
      throw new SecurityCheckException();
    }
    if (digestEquals(decKeyValue, encKeyValue)) {
      log.debug(strings[21]);
      return true;
    }
    else {
      log.debug(strings[10]);
      return false;
    }
  }
  
  /**
   * Hashes the identifier followed by each property name and its getter value, salted with the
   * session seed. Being public and static, it can produce the same digest without a
   * RequestChecker. Any failure, such as a missing getter, is logged and rethrown as a plain
   * ApplicationException.
   */
  public static String encryptFormData(String seq, ActionForm fm, String[] names, SessionContext cxt) 
                                     throws ApplicationException {
    StringBuffer   sb = new StringBuffer(seq);
    String euc = "";
    String     fieldName = null;
    String     fieldValue= null;
    Object     value     = null;
    Method     method    = null;
    Class fmCls = fm.getClass();

    try {
      for (int i=0; i<names.length; i++) {
        fieldName = strings[1]+Character.
                           toUpperCase(names[i].charAt(0))+
                           names[i].substring(1);
        method    = fmCls.getMethod(fieldName, null);
        value     = method.invoke(fm, null);
        if (value != null) {
          fieldValue= value.toString();
        }
        else {
          fieldValue= euc;
        }
        sb.append(euc).append(names[i]).append(euc).append(fieldValue);
      }
      return MD5Util.getDigest(sb.toString(), cxt.getEncryptionSeed());
    } catch (Exception ex) {
      log.error(ex, ex);
      throw new ApplicationException();
    }
  }
  
    /**
     * Returns true only for equal-length strings with identical characters. The loop ORs the XOR
     * of each character pair into diff and never exits early; e.g. "ab" against "ac" gives 'b'^'c'
     * = 1, so the result is false. A null argument throws NullPointerException.
     */
    private static boolean digestEquals(String expected, String actual) {
        if (expected.length() != actual.length()) {
            return false;
        }
        int diff = 0;
        for (int i = 0; i < expected.length(); i++) {
            diff |= expected.charAt(i) ^ actual.charAt(i);
        }
        return diff == 0;
    }
    /**
     * Returns a new array holding the characters of str; an array shorter than two has its first
     * character XORed once more before unscramble applies its own keys.
     */
    private static char[] toChars(String str) {
        char[] chars = str.toCharArray();
        if (chars.length < 2) { // single characters get an extra XOR
            chars[0] ^= 0x75;
        }
        return chars;
    }
    /**
     * XORs each character in place with one of five keys chosen by index mod 5, so indexes 0 and 5
     * share a key and index 6 uses the second one. The argument array is changed, and the result
     * is interned.
     */
    private static String unscramble(char[] chars) {
        char[] buf = chars;
        for (int i = 0, len = chars.length; i < len; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 73;
                    break;
                case 1:
                    key = 1;
                    break;
                case 2:
                    key = 112;
                    break;
                case 3:
                    key = 55;
                    break;
                default:
                    key = 117;
                    break;
            }
            buf[i] = (char)(buf[i] ^ key);
        }
        return new String(buf).intern();
    }
}
