/*
 * Renders the Struts action messages stored under a page-context name as one block of text written
 * to the JSP output. doStartTag looks up the ActionMessages and walks either all of them or only
 * those for one property. It builds the output from a bundle-resolved header, an optional
 * per-message prefix, each message text and a footer. Attribute defaults, the fixed bundle keys
 * and the separators come from a static string table that the static initializer fills once;
 * release resets attributes from the same table.
 */
package com.jalrarix.common.web.taglib.html;

import java.util.Iterator;
import java.util.Locale;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

public class MessagesTag extends TagSupport {
    protected String bundle = null;
    protected static Locale defaultLocale;

    public String getBundle() {
        return bundle;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    /**
     * The initial locale and name values come from the shared string table, which the static
     * initializer fills before any instance exists.
     */
    protected String locale = strings[2];
    protected static MessageResources messages;

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    protected String name = strings[1];

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    protected String property = null;

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    protected String noFormatting = null;

    public String getNoFormatting() {
        return noFormatting;
    }

    public void setNoFormatting(String noFormatting) {
        this.noFormatting = noFormatting;
    }

    protected String noMessagesPrefix = null;
    private static String[] strings;

    public String getNoMessagesPrefix() {
        return noMessagesPrefix;
    }

    public void setNoMessagesPrefix(String noMessagesPrefix) {
        this.noMessagesPrefix = noMessagesPrefix;
    }

    public int doStartTag() throws JspException {
        ActionMessages messages = null;

        try {
            // A failed lookup is recorded with saveException before it is rethrown, so error
            // handling further up the page can find it.
            messages = RequestUtils.getActionMessages(pageContext, name);
        } catch (JspException e) {
            RequestUtils.saveException(pageContext, e);
            throw e;
        }

        // Nothing is written when there are no messages, so a header or footer never appears on
        // its own.
        if (messages != null && !messages.isEmpty()) {
            // Only presence is checked here; the header and footer texts are fetched later and
            // only if they will be used.
            boolean headerPresent = RequestUtils.present(pageContext, bundle, locale, strings[9]);
            boolean footerPresent = RequestUtils.present(pageContext, bundle, locale, strings[7]);
            StringBuffer results = new StringBuffer();
            boolean first = false;
            String headerValue = null;
            String footerValue = null;
            Iterator reports;
            // A null property selects every message; otherwise only the messages filed under that
            // property are walked.
            if (property == null) {
                reports = messages.get();
            } else {
                reports = messages.get(property);
            }

            while(reports.hasNext()) {
                ActionMessage report = (ActionMessage)reports.next();
                // first becomes true on the first message and stays true, so the header is handled
                // once. Header and footer text go into the output only when noFormatting equals
                // strings[5].
                if (!first) {
                    first = true;
                    if (headerPresent) {
                        headerValue = RequestUtils.message(pageContext, bundle, locale, strings[9]);
                        if (strings[5].equals(noFormatting)) {
                            results.append(headerValue);
                            results.append(strings[8]);
                        }
                    }
                }

                // The prefix goes before every message unless noMessagesPrefix matches strings[4]
                // or the bundle lacks the prefix key.
                if (!strings[4].equals(noMessagesPrefix) && RequestUtils.present(pageContext, bundle, locale, strings[6])) {
                    results.append(RequestUtils.message(pageContext, bundle, locale, strings[6]));
                }

                // Resolves the message key with its replacement values; a null result leaves that
                // message's text out.
                String value = RequestUtils.message(pageContext, bundle, locale, report.getKey(), report.getValues());
                if (value != null) {
                    results.append(value);
                    if (strings[5].equals(noFormatting)) {
                        results.append(strings[3]);
                    }
                }
            }

            // first also records that the loop ran, so a property with no messages produces no
            // footer and writes an empty string.
            if (first && footerPresent) {
                footerValue = RequestUtils.message(pageContext, bundle, locale, strings[7]);
                if (strings[5].equals(noFormatting)) {
                    results.append(footerValue);
                    results.append(strings[8]);
                }
            }

            // The whole block is written in one call after the loop.
            ResponseUtils.write(pageContext, results.toString());
        }

        // 1 is EVAL_BODY_INCLUDE, so the tag body is processed as well.
        return 1;
    }

    public void release() {
        super.release();
        // name and locale go back to their initial table values, bundle to strings[0] and the rest
        // to null, so a pooled handler carries no attributes into its next use.
        bundle = strings[0];
        locale = strings[2];
        name = strings[1];
        property = null;
        noFormatting = null;
        noMessagesPrefix = null;
    }

    // Decodes an XOR-obfuscated string in place
    private static String decrypt(char[] chars) {
        int length = chars.length;

        for(int i = 0; length > i; ++i) {
            char[] target = chars;
            int index = i;
            char c = chars[i];
            byte key;
            // Each char is XORed with a key chosen by its position modulo 5 and written back into
            // the passed array. For example, index 7 gives 7 % 5 = 2, so key 23 is used. The
            // result is interned.
            switch(i % 5) {
                case 0:
                    key = 97;
                break;
                case 1:
                    key = 112;
                break;
                case 2:
                    key = 23;
                break;
                case 3:
                    key = 111;
                break;
                default:
                    key = 1;
            }

            target[index] = (char)(c ^ key);
        }

        return (new String(chars)).intern();
    }

    private static char[] prepare(String str) {
        char[] chars = str.toCharArray();
        // A single-character input has its char XORed with 1 before decrypt applies its own key;
        // longer input passes through unchanged.
        if (chars.length < 2) {
            chars[0] ^= 1;
        }

        return chars;
    }

    static {
        defaultLocale = Locale.getDefault();
        // The static messages field is loaded by a decoded name and is separate from the local
        // messages variable in doStartTag.
        messages = MessageResources.getMessageResources(decrypt(prepare("")));
        // Entries are used by index: 0, 1 and 2 as the bundle, name and locale defaults; 9, 7 and
        // 6 as the header, footer and prefix keys; 3 and 8 as separators appended to the output; 5
        // and 4 as the values compared with noFormatting and noMessagesPrefix.
        String[] res = new String[]{decrypt(prepare("")), decrypt(prepare("")), decrypt(prepare("")), decrypt(prepare(""))
                , decrypt(prepare("")), decrypt(prepare("")), decrypt(prepare("")), decrypt(prepare(""))
                , decrypt(prepare("")), decrypt(prepare(""))};
        strings = res;
    }
}
