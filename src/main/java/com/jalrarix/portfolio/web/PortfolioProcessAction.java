/*
 * Picks the Struts forward to return for a request. The forward is looked up from the mapping by
 * the first entry of a four-entry key table, which the static initializer builds once. The
 * submitted form is read as a StandardDynaActionForm, and its status field is compared with that
 * same key. If anything in the form step throws, the exception is logged and saved as a request
 * error, and the forward chosen at the start is still returned.
 */
package com.jalrarix.portfolio.web;

import com.jalrarix.common.web.AbstractAction;
import com.jalrarix.common.web.StandardDynaActionForm;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PortfolioProcessAction extends AbstractAction {
    /** コンストラクタ。*/
    public PortfolioProcessAction() {
        super();
    }

    /**
     * 処理を実装します。
     *
     * @param mapping            アクションマッピング
     * @param form               アクションフォーム
     * @param request            サーブレットリクエスト
     * @param response           サーブレットレスポンス
     * @return 次のアクションフォワード
     * @throws javax.servlet.ServletException サーブレット例外
     */
    public ActionForward performTask(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws ServletException {

        // The forward is resolved before the try block, so a forward is still returned when the
        // cast or the form reads below throw.
        ActionForward target = mapping.findForward(stringKeys[0]);
        
        try {
            // The cast throws ClassCastException when the mapping supplies a different form type,
            // and the catch below handles it like any other failure.
            StandardDynaActionForm f = (StandardDynaActionForm) form;
            f.getString(stringKeys[2]);
            // Reads the status value from the form field named by key index 3.
            String status = f.getString(stringKeys[3]);
            // Calling equals on the key rather than on status means a null status just fails the
            // test instead of throwing. On a match, the same forward name as the initial lookup is
            // resolved.
            if (stringKeys[0].equals(status)){
                target = mapping.findForward(stringKeys[0]);
            }
        } catch (Exception e) {
            // Logs the exception as both the message and the cause, then stores key index 1
            // through saveError so the next page can report it. The target chosen before the try
            // stays unchanged.
            log.error(e, e);
            saveError(request, stringKeys[1]);
        }
        
        return target;
    }
    /**
     * Holds the four lookup strings shared by every instance. Index 0 names the forward and the
     * status to match, 1 is the error key, and 2 and 3 are form field names. The static
     * initializer fills the table once, before performTask can run.
     */
    private static String[] stringKeys;
    static {
       String[] keys = new String[4];
       int length = 0;
       char[] chars;
       int index;
       // Each of the four keys is built the same way: the characters of a source literal are
       // transformed in place, then wrapped in a String and interned.
       char[] source0 = "".toCharArray();
       for (index = 0, chars = source0, length = chars.length; index < length; index++) {
        char ch = chars[index];
        // Each character is XORed with a mask chosen by its position modulo 5. Positions 0, 5, 10
        // use 4, positions 1, 6, 11 use 127, then 2 uses 18, 3 uses 109 and 4 uses 88. For
        // example, index 7 gives 7 % 5 = 2 and takes mask 18.
        switch (index%5) {
        case 0:
          ch = (char) (ch ^ 4);
          break;
        case 1:
          ch = (char) (ch ^ 127);
          break;
        case 2:
          ch = (char) (ch ^ 18);
          break;
        case 3:
          ch = (char) (ch ^ 109);
          break;
        default:
          ch = (char) (ch ^ 88);
          break;
        }
        // toCharArray returns a fresh array, so writing back here changes only that copy and
        // leaves the literal untouched.
        chars[index] = ch;
      }
      // intern returns the pooled canonical instance, so equal strings built here share one
      // object.
      keys[0] = new String(chars).intern();
       char[] source1 = "".toCharArray();
       for (index = 0, chars = source1, length = chars.length; index < length; index++) {
        char ch = chars[index];
        switch (index%5) {
        case 0:
          ch = (char) (ch ^ 4);
          break;
        case 1:
          ch = (char) (ch ^ 127);
          break;
        case 2:
          ch = (char) (ch ^ 18);
          break;
        case 3:
          ch = (char) (ch ^ 109);
          break;
        default:
          ch = (char) (ch ^ 88);
          break;
        }
        chars[index] = ch;
      }
      keys[1] = new String(chars).intern();
       char[] source2 = "".toCharArray();
       for (index = 0, chars = source2, length = chars.length; index < length; index++) {
        char ch = chars[index];
        switch (index%5) {
        case 0:
          ch = (char) (ch ^ 4);
          break;
        case 1:
          ch = (char) (ch ^ 127);
          break;
        case 2:
          ch = (char) (ch ^ 18);
          break;
        case 3:
          ch = (char) (ch ^ 109);
          break;
        default:
          ch = (char) (ch ^ 88);
          break;
        }
        chars[index] = ch;
      }
      keys[2] = new String(chars).intern();
       char[] source3 = "".toCharArray();
       for (index = 0, chars = source3, length = chars.length; index < length; index++) {
        char ch = chars[index];
        switch (index%5) {
        case 0:
          ch = (char) (ch ^ 4);
          break;
        case 1:
          ch = (char) (ch ^ 127);
          break;
        case 2:
          ch = (char) (ch ^ 18);
          break;
        case 3:
          ch = (char) (ch ^ 109);
          break;
        default:
          ch = (char) (ch ^ 88);
          break;
        }
        chars[index] = ch;
      }
      keys[3] = new String(chars).intern();
       // The shared field is assigned only after all four entries are set.
       stringKeys = keys;
    }

}
