/*
 * Produces display text for pages from code tables and label resources. getItemLongDesc and
 * getItemShortDesc are fixed flag presets of getItemDesc, which builds text from the first
 * matching entry in the application context's item code list. getSelectedValue maps a selected
 * value to its label through Resource.getMessage. errorMessageKey, built once at class load, is
 * the message key used when the value and label arrays differ in length.
 */
package com.jalrarix.common.web;

import com.jalrarix.common.ApplicationContext;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.sys.bean.SysItemcode;

import java.util.ArrayList;

/**
 * ViewHelper.java.<br>
 */
public class ViewHelper {
  private static String errorMessageKey = null; 
  static {
    // Each character is XORed in place with a key picked by its index mod 5, and the result is
    // interned into errorMessageKey, which nothing else assigns.
    char[] _chars = "".toCharArray();
    for (int i = 0, len = _chars.length; i < len; i++) {
        int key;
        switch (i % 5) {
            case 0:
                key = 56;
                break;
            case 1:
                key = 108;
                break;
            case 2:
                key = 106;
                break;
            case 3:
                key = 118;
                break;
            default:
                key = 126;
                break;
        }
        _chars[i] = (char)(_chars[i] ^ key);
    }
    errorMessageKey = new String(_chars).intern();
  }
  /**
   * Constructor.
   */
  public ViewHelper() {

  }

  /**
   * コードから詳細な名称を取得する。<br>
   * 
   * @param sessionContext セッションコンテキスト
   * @param itemType アイテムタイプ
   * @param companyCode 会社コード
   * @param itemCode アイテムコード
   * @return String 詳細名称
   * @throws ApplicationException 
   */
  public static String getItemLongDesc(SessionContext sessionContext,
                                       String itemType,
                                       String companyCode,
                                       String itemCode) throws ApplicationException {
    // Only the long-description flag is set, so the result is the long text of the matching entry,
    // or an empty string when no entry matches.
    return getItemDesc(sessionContext, itemType, companyCode, itemCode, false, false, true, false);
  }
  /**
   * コードから略称を取得する。<br>
   * 
   * @param sessionContext セッションコンテキスト
   * @param itemType アイテムタイプ
   * @param companyCode 会社コード
   * @param itemCode アイテムコード
   * @return String 略称
   * @throws ApplicationException 
   */
  public static String getItemShortDesc(SessionContext sessionContext,
                                        String itemType,
                                        String companyCode,
                                        String itemCode) throws ApplicationException {
    // Only the short flag is set; because isNeedLongDesc is false, the loop breaks before any long
    // text is appended.
    return getItemDesc(sessionContext, itemType, companyCode, itemCode, false, true, false, false);
  }
  /**
   * コードから略称+詳細名称を取得する。<br>
   * 
   * @param sessionContext セッションコンテキスト
   * @param itemType アイテムタイプ
   * @param companyCode 会社コード
   * @param itemCode アイテムコード
   * @return 略称-詳細名称
   * 
   * @throws ApplicationException
   */
  public static String getItemDesc(SessionContext sessionContext,
                                   String itemType,
                                   String companyCode,
                                   String itemCode,
                                   boolean isNeedItemCode,
                                   boolean isNeedShortDesc,
                                   boolean isNeedLongDesc,
                                   boolean isNeedMinifest) throws ApplicationException {
    
    ApplicationContext applicationContext = sessionContext.getApplicationContext();
    
    // An empty company code, as judged by TextUtil.isEmpty, falls back to the logged-in company.
    if (TextUtil.isEmpty(companyCode)) {
      companyCode = sessionContext.getLoginCompany();
    }
    ArrayList itemcodeList = (ArrayList) applicationContext.getItemcodeList(itemType,
    		   sessionContext.getLangExpInAS400Format(),
                                companyCode);
    SysItemcode itemcode   = null;
    StringBuffer buffer = new StringBuffer("");
    
    // Only the first entry whose trimmed descitem equals itemCode is used; itemCode itself is not
    // trimmed, so a padded code matches nothing and the result is empty.
    for (int index = 0; index < itemcodeList.size(); index++) {
      itemcode = (SysItemcode) itemcodeList.get(index);
      
      if (!itemcode.getDescitem().trim().equals(itemCode)) {
        continue;
      }
      
      if (isNeedItemCode) {
        buffer.append(TextUtil.safeParseString(itemcode.getDescitem(), ""));
      }
      if (isNeedShortDesc) {
        if (isNeedItemCode) {
          buffer.append("");
        }
        buffer.append(TextUtil.safeParseString(itemcode.getShortdesc(), ""));
      }
      // The long text is skipped when it is not wanted, or when isNeedMinifest is set and the
      // short and long texts are equal; e.g. with both equal to "A" and flags (false, true, true,
      // true), the result is just "A".
      if ((itemcode.getShortdesc().equals(itemcode.getLongdesc())
           && isNeedMinifest)
          || !isNeedLongDesc) {
        break;
      }
      if (isNeedItemCode || isNeedShortDesc) {
        buffer.append("");
      }
      buffer.append(TextUtil.safeParseString(itemcode.getLongdesc(), ""));
      
      break;
      
    }
    return buffer.toString();
  }
  /**
   * ラジオボタンの選択値からラベルを取得する。<br>
   * 
   * @param sessionContext セッションコンテキスト
   * @param value value種類
   * @param labelId labelId種類
   * @param current value値
   * @return ラベル
   * @throws ApplicationException 
   */
  public static String getSelectedValue(SessionContext sessionContext,
                         String[] value,
                         String[] labelId,
                         String current) throws ApplicationException {
    // Throws when the arrays differ in length; otherwise returns the label for the first value
    // whose trimmed text equals current, or an empty string if none does.
    StringBuffer buffer = new StringBuffer();
    if (value.length != labelId.length) {
      throw new ApplicationException(errorMessageKey);
    }
    else {
	    for (int i = 0; i < value.length; i++) {
	      if (value[i].trim().equals(current)) {
	        buffer.append(Resource.getMessage(labelId[i], sessionContext));
	        break;
	      }
	    }
    }
    
    return buffer.toString();
  }
}
