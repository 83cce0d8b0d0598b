/*
 * Renders a JSP select box, or a read-only text rendering, for the entries of one code table held
 * by the application context. doStartTag reads the session context, looks up the table's entry
 * list and extra-data map for the user's locale and company, and optionally sorts and filters the
 * list. It then takes one of three paths: a placeholder select for an empty or unknown table,
 * inline rendering of option elements or view-only text, or delegation to a reflectively loaded
 * renderer when extra data is requested. printSingleValue and printMultipleValues produce the
 * view-only text. Every comparison goes through getItemValue. Tag attributes arrive through the
 * setters before doStartTag runs.
 */
package com.jalrarix.common.web.taglib.framework;

import com.jalrarix.common.ApplicationContext;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.BeansSorter;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.sys.bean.SysItemcode;
import com.jalrarix.sys.util.SysGeneralAreaUtil;
import com.jalrarix.sys.util.SysItemcodeUtil;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class SelectItemTag extends BodyTagSupport {

    /**
     * Written to only by filterItems, when the filter field cannot be read from the list elements.
     */
    protected Log log = new LogFactoryImpl().getInstance(this.getClass());

    /**
     * A property value looked up under a decoded key. doStartTag stores it in valueMode when
     * multiple is set, and the view-only branch compares valueMode against it to pick the
     * per-value rendering.
     */
    private static final String multipleValueMarker = Resource.getProperty(SelectItemTag.unscramble(SelectItemTag.prepareChars("")));

    /**
     * Like multipleValueMarker, a property value. It is stored in valueMode when showSelectAll is
     * set, and it selects printMultipleValues in view-only mode.
     */
    private static final String selectAllMarker = Resource.getProperty(SelectItemTag.unscramble(SelectItemTag.prepareChars("")));

    private String tableName = "";

    private String name = "";

    /**
     * Option value written for the select-all entry when showSimplifiedAll is set.
     * printMultipleValues checks the first submitted value against it to print the select-all
     * message.
     */
    public static final String SELECT_ALL_VALUE = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));

    private String value = "";

    private boolean viewOnly = false;

    private boolean showShortDesc = false;

    private boolean showLongDesc = false;

    private boolean showItemValue = false;

    private String companyNum = "";

    private String size = "";

    private String style = "";

    private String onClick = "";

    private String onChange = "";

    private String onFocus = "";

    private String replaceText = "";

    private boolean containExtraData = false;

    private boolean multiple = false;

    private String valueDelimiter = "";

    /**
     * Together with includeList, this is passed unchanged to SysItemcodeUtil.FilterItemList.
     * Either one alone can enable filtering when filterValue is empty.
     */
    private List exceptList = null;

    private boolean disabled = false;

    private boolean removeLongDescIfSameAsShortDesc = false;

    /**
     * Filtering runs only when filterMode and filterField are both non-empty. The same three
     * values are also forwarded as attributes to the extra-data renderer.
     */
    private String filterMode = null;

    private String filterField = null;

    private String filterValue = null;

    /**
     * Prefix removed from each entry's value by getItemValue. The submitted value must therefore
     * be written in the chopped form to match.
     */
    private String chopItemBy = null;

    private String left = null;

    private String top = null;

    private String backgroundColor = null;

    /**
     * Values whose options get the backgroundColor treatment. Both keys and backgroundColor must
     * be non-null for this to apply.
     */
    private List keys = null;

    private String wayOfPresentation = null;

    private String tabindex = null;

    private boolean showValueInTextField = false;

    /**
     * Default taken from a resource property at construction. It is written into the select markup
     * and into the text-field markup of both print methods.
     */
    private String styleClass = Resource.getProperty(stringTable[20]);

    private String sortAttribute = null;

    private String sortMode = null;

    private boolean showSelectAll = false;

    /**
     * Joins every entry's value into the select-all option, and splits the submitted value in
     * view-only select-all mode. When it is empty, the value is split into single characters
     * instead.
     */
    private String selectAllValueDelimiter = stringTable[19];

    /**
     * Set only inside doStartTag, from one of the two marker properties. When showSelectAll is set
     * it is assigned after multiple, so select-all rendering wins when both flags are on.
     */
    private String valueMode = "";

    /**
     * Limit on how many values printMultipleValues shows in its short text. Values beyond it
     * appear only in the full list placed in the text field.
     */
    private int maxItemToView = 4;

    private boolean selectFirstRecByDefault = false;

    private boolean showSimplifiedAll = false;

    private List includeList = null;

    /**
     * When true, an empty result for the user's locale is retried with an empty locale string. The
     * retried locale is then used for every later lookup in doStartTag.
     */
    private boolean displayDefaultLocaleIfNotFound = false;

    /**
     * When true, a value with no matching entry is printed as the escaped raw value rather than
     * nothing.
     */
    private boolean displayItemcodeIfNotFound = false;

    // Scrambled string constants, decoded once at class load
    private static String[] stringTable = new String[69];
	static {
		// Slots are read by index throughout the class, so each entry's position must stay fixed.
		// For example, slot 27 is the session attribute key in doStartTag, and slot 63 is printed
		// after each select's options.
		stringTable[0] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[1] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[2] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[3] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[4] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[5] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[6] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[7] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[8] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[9] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[10] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[11] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[12] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[13] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[14] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[15] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[16] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[17] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[18] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[19] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[20] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[21] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[22] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[23] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[24] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[25] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[26] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[27] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[28] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[29] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[30] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[31] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[32] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[33] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[34] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[35] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[36] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[37] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[38] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[39] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[40] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[41] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[42] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[43] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[44] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[45] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[46] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[47] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[48] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[49] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[50] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[51] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[52] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[53] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[54] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[55] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[56] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[57] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[58] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[59] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[60] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[61] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[62] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[63] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[64] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[65] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
		stringTable[66] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
        stringTable[67] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
        stringTable[68] = SelectItemTag.unscramble(SelectItemTag.prepareChars(""));
	}

    /**
     * Builds the attribute string once, then writes the complete output for the tag in a single
     * pass. Any exception inside the try block is echoed into the page and rethrown as a
     * JspException.
     */
    public int doStartTag() throws JspException {

        // The session must hold a SessionContext under this key. The company, locale, messages and
        // application context all come from it.
        SessionContext sessionContext = (SessionContext) pageContext.getSession().getAttribute(stringTable[27]);

        String companyNum = this.companyNum;
        // The local copy shadows the field, so falling back to the login company never changes the
        // tag's own attribute.
        if (TextUtil.isEmpty(companyNum))
            companyNum = sessionContext.getLoginCompany();

        JspWriter out = pageContext.getOut();

        String classStr = "";

        StringBuffer selectBoxStart = new StringBuffer();

        // selectBoxStart collects only the attributes of the opening select element. Each optional
        // attribute is appended only when its field is non-empty, and the same buffer is reused in
        // all three output paths.
        selectBoxStart.append(stringTable[67]).append(name).append(classStr);
        
        
        selectBoxStart.append(stringTable[38]).append(styleClass).append(classStr);

        if (!TextUtil.isEmpty(size))
            selectBoxStart.append(stringTable[59]).append(size).append(classStr);

        if (!TextUtil.isEmpty(style))
            selectBoxStart.append(stringTable[60]).append(style).append(classStr);

        if (!TextUtil.isEmpty(onClick))
            selectBoxStart.append(stringTable[45]).append(onClick).append(classStr);

        if (!TextUtil.isEmpty(onChange))
            selectBoxStart.append(stringTable[23]).append(onChange).append(classStr);

        if (!TextUtil.isEmpty(onFocus))
            selectBoxStart.append(stringTable[24]).append(onFocus).append(classStr);

        // The multiple flag affects both the markup and valueMode. valueMode later decides how
        // view-only mode splits the value.
        if (multiple) {
            selectBoxStart.append(stringTable[33]);
            valueMode = multipleValueMarker;
        }

        if (disabled)
            selectBoxStart.append(stringTable[46]);

        if (!TextUtil.isEmpty(tabindex))
            selectBoxStart.append(stringTable[36]).append(tabindex).append(classStr);

       
        String selectAllOptionText = "";
        // The select-all option text is resolved here, before any branch, so both the edit and
        // view-only paths can use it.
        if (showSelectAll) {
            selectAllOptionText = Resource.getMessage(stringTable[10], sessionContext);
            valueMode = selectAllMarker;
        }

        String defaultPleaseSelect = null;

        // The placeholder is the table name between two copies of slot 28, unless replaceText
        // names a message key to resolve.
        if (TextUtil.isEmpty(replaceText)) {
            defaultPleaseSelect = stringTable[28] + tableName + stringTable[28];
        } else {
            defaultPleaseSelect = Resource.getMessage(replaceText, sessionContext);
        }

        try {

            
            List itemcodeList;
            Hashtable itemExtraData;

            
            ApplicationContext applicationContext = sessionContext.getApplicationContext();

            
            String locale = sessionContext.getLangExpInAS400Format();

            // The cast requires the application context to return an ArrayList. Any other List
            // type raises ClassCastException, which the catch block reports.
            itemcodeList = (ArrayList) applicationContext.getItemcodeList(tableName, locale, companyNum);

            itemExtraData = applicationContext.getItemExtraData(tableName, locale, companyNum);

            // The list retry and the extra-data retry are independent. The extra data falls back
            // only when it is empty, but because locale has already been cleared by an empty list,
            // both use the empty locale.
            if (ObjUtil.isEmpty(itemcodeList) && displayDefaultLocaleIfNotFound) {
                locale = "";
                itemcodeList = (ArrayList) applicationContext.getItemcodeList(tableName, locale, companyNum);
            }
            if (ObjUtil.isEmpty(itemExtraData) && displayDefaultLocaleIfNotFound) {
                itemExtraData = applicationContext.getItemExtraData(tableName, locale, companyNum);
            }

            
            // Sorting is descending whenever sortMode is non-empty and differs, ignoring case,
            // from slot 61. An empty sortMode sorts ascending.
            if (!TextUtil.isEmpty(sortAttribute)) {
                boolean descending = !TextUtil.isEmpty(sortMode) && !sortMode.equalsIgnoreCase(stringTable[61]) ? true : false;
                itemcodeList = BeansSorter.sort(itemcodeList, sortAttribute, descending ? BeansSorter.SORT_DESCENDING : BeansSorter.SORT_ASCENDING);

            }

            // First path: the table is known but has no entries in the chosen source, either the
            // list or the extra data depending on containExtraData. A select is printed with a
            // message naming the table, in view-only mode too.
            if ((!containExtraData && applicationContext.itemcodeListExists(tableName, locale, companyNum) && ObjUtil.isEmpty(itemcodeList) && itemcodeList != null)
                    || (containExtraData && applicationContext.itemExtraDataExists(tableName, locale, companyNum) && ObjUtil.isEmpty(itemExtraData) && itemExtraData != null)) {
                out.println(new StringBuffer().append(stringTable[40]).append((Object) selectBoxStart).append(stringTable[55]).toString());
                out.println(new StringBuffer().append(stringTable[35]).append(tableName).append(stringTable[54]).toString());
                out.println(stringTable[63]);
            } else if ((!containExtraData && !applicationContext.itemcodeListExists(tableName, locale, companyNum)) || (containExtraData && !applicationContext.itemExtraDataExists(tableName, locale, companyNum))) {
                if (!viewOnly) {
                    out.println(new StringBuffer().append(stringTable[40]).append((Object) selectBoxStart).append(stringTable[55]).toString());
                    out.println(new StringBuffer().append(stringTable[35]).append(tableName).append(stringTable[49]).toString());
                    out.println(stringTable[63]);
                } else {
                    // Printed escaped, because the value comes from the page and is not matched
                    // against any entry here.
                    out.println(escapeHtml(value));
                }
            } else {
                if (!containExtraData) {

                    
                    // Filtering is skipped for an empty list. filterItems may replace the list
                    // with the extra-data values, which must also be an ArrayList for this cast.
                    if (!ObjUtil.isEmpty(itemcodeList))
                        itemcodeList = (ArrayList) this.filterItems(itemcodeList, itemExtraData, sessionContext);

                    if (viewOnly) {
                        // View-only output depends on valueMode. Select-all splits by
                        // selectAllValueDelimiter and lists the labels; multiple splits by
                        // valueDelimiter and prints one label per value; otherwise a single label
                        // is printed.
                        if (valueMode.equals(selectAllMarker)) {
                            String[] oneValue = null;

                            // With an empty delimiter, each character becomes a separate value.
                            // For example, the value ABC yields A, B and C.
                            if (!TextUtil.isEmpty(selectAllValueDelimiter))
                                oneValue = TextUtil.splitString(value, selectAllValueDelimiter);
                            else
                                oneValue = ObjUtil.charArrayToStringArray(value.toCharArray());

                            if (oneValue != null)
                                printMultipleValues(itemcodeList, oneValue, out, sessionContext);

                        } else if (valueMode.equals(multipleValueMarker)) {
                            String[] oneValue = null;

                            if (!TextUtil.isEmpty(valueDelimiter))
                                oneValue = TextUtil.splitString(value, valueDelimiter);
                            else
                                oneValue = ObjUtil.charArrayToStringArray(value.toCharArray());

                            // An empty line is printed before every value except the first, so
                            // three values give three labels on separate lines.
                            for (int i = 0; i < oneValue.length; i++) {
                                if (i > 0 && i < oneValue.length)
                                    out.println("");
                                printSingleValue(itemcodeList, oneValue[i], out);
                            }
                        } else {
                            printSingleValue(itemcodeList, value, out);
                        }
                    } else {

                        // Edit mode prints the open tag, an optional placeholder option, an
                        // optional select-all option, one option per entry and then the closing
                        // text.
                        out.println(new StringBuffer().append(stringTable[40]).append((Object) selectBoxStart).append(stringTable[55]).toString());

                        // With selectFirstRecByDefault set, no placeholder is written. The browser
                        // then preselects the first real option unless another one is marked.
                        if (!selectFirstRecByDefault)
                            out.println(new StringBuffer().append(stringTable[43]).append(defaultPleaseSelect).append(stringTable[58]).toString());

                        
                        if (showSelectAll) {
                        	
                            StringBuffer selectAllValue = new StringBuffer();
                           
                            // The simplified form submits the single SELECT_ALL_VALUE. Otherwise
                            // the option value lists every entry. For example, with delimiter ","
                            // and entries A, B and C the value is A,B,C, and a delimiter follows
                            // every entry except the last.
                            if(showSimplifiedAll) {
                            	selectAllValue.append(SELECT_ALL_VALUE);
                            }else {
                            	for (int i = 0; i < itemcodeList.size(); i++) {
                            		selectAllValue.append(escapeHtml(getItemValue((SysItemcode) itemcodeList.get(i))));
                            		if (i != itemcodeList.size() - 1)
                            			selectAllValue.append(selectAllValueDelimiter);
                            	}
                            }


                            // Char 34 is the double quote, so the joined value is written between
                            // quotes inside the option markup.
                            int i = 34;
                            out.println(new StringBuffer().append(stringTable[52]).append((char) i).append(selectAllValue.toString()).append((char) i).append(stringTable[57]).append(selectAllOptionText).append(stringTable[25]).toString());
                        }
                        SysItemcode sysItemcodeDetail;
                        
                        // Labels are built from up to three parts: the value, the short
                        // description and the long description. A slot 3 separator is placed only
                        // between parts that are shown. For example, with only the short and long
                        // descriptions shown, the output is short, separator, long.
                        for (int j = 0; j < itemcodeList.size(); j++) {
                            sysItemcodeDetail = (SysItemcode) itemcodeList.get(j);
                            
                            String itemValue = getItemValue(sysItemcodeDetail);
                            // Highlighted options use the background color. They are marked
                            // selected for every key when multiple is set, but otherwise only when
                            // the option also equals value.
                            if ((keys != null) && (backgroundColor != null) && keys.contains(itemValue)) {

                                boolean checked = (keys.contains(itemValue) && (multiple || itemValue.equals(value))) ? true : false;

                                out.println(new StringBuffer().append(stringTable[62]).append(backgroundColor).append(stringTable[39]).append(escapeHtml(itemValue)).append(stringTable[7]).append(checked ? stringTable[64] : "").append("").append(showItemValue ? escapeHtml(itemValue) : "").append(showShortDesc ? new StringBuffer().append(showItemValue ? stringTable[3] : "").append(escapeHtml(sysItemcodeDetail.getShortdesc())).toString() : "").append(showLongDesc ? new StringBuffer().append(!showItemValue && !showShortDesc ? "" : stringTable[3]).append(escapeHtml(sysItemcodeDetail.getLongdesc())).toString() : "").append(stringTable[58]).toString());
                            } else {
                                // Plain options are marked selected only on an exact match with
                                // value. A multiple select therefore preselects nothing through
                                // this path, because value is never split here.
                                out.println(new StringBuffer().append(stringTable[44]).append(escapeHtml(itemValue)).append(stringTable[7]).append(itemValue.equals(value) ? stringTable[64] : "").append("").append(showItemValue ? escapeHtml(itemValue) : "").append(showShortDesc ? new StringBuffer().append(showItemValue ? stringTable[3] : "").append(escapeHtml(sysItemcodeDetail.getShortdesc())).toString() : "").append(showLongDesc ? new StringBuffer().append(!showItemValue && !showShortDesc ? "" : stringTable[3]).append(escapeHtml(sysItemcodeDetail.getLongdesc())).toString() : "").append(stringTable[58]).toString());
                            }
                        }

                        out.println(stringTable[63]);
                        
                    }
                } else {

                    // Hashtable rejects null values with a NullPointerException, so each optional
                    // attribute is stored only when non-null. The keys are whatever slots the
                    // renderer reads.
                    Map attributes = new Hashtable(15);
                    if (name != null)
                        attributes.put(stringTable[30], name);
                    if (size != null)
                        attributes.put(stringTable[68], size);
                    if (style != null)
                        attributes.put(stringTable[47], style);
                    if (onClick != null)
                        attributes.put(stringTable[53], onClick);
                    if (onChange != null)
                        attributes.put(stringTable[48], onChange);
                    if (onFocus != null)
                        attributes.put(stringTable[56], onFocus);

                    // The two flags are always present in the map, as Boolean objects.
                    attributes.put(stringTable[34], new Boolean(multiple));
                    attributes.put(stringTable[51], new Boolean(disabled));

                    if (left != null)
                        attributes.put(stringTable[29], left);
                    if (top != null)
                        attributes.put(stringTable[41], top);

                    if (filterMode != null)
                        attributes.put(stringTable[22], filterMode);
                    if (filterField != null)
                        attributes.put(stringTable[26], filterField);
                    if (filterValue != null)
                        attributes.put(stringTable[37], filterValue);

                    if (backgroundColor != null)
                        attributes.put(stringTable[21], backgroundColor);

                    if (keys != null)
                        attributes.put(stringTable[50], keys);

                    if (wayOfPresentation != null)
                        attributes.put(stringTable[66], wayOfPresentation);

                    // The renderer class for tables with extra data is resolved from the table name
                    String beanName = tableName.toUpperCase();
                    // The renderer class name is a fixed prefix, the upper-cased table name and a
                    // fixed suffix. A missing class, a missing one-argument constructor or a
                    // failure during construction all end in the catch block.
                    Class beanClass = Class.forName(stringTable[32] + beanName + stringTable[65]);

                    Class[] argsClasses = { Class.forName(stringTable[31]) };
                    java.lang.reflect.Constructor beanConstructor = beanClass.getConstructor(argsClasses);

                    // The loaded class must extend SysGeneralAreaUtil; otherwise the cast fails.
                    // It receives the extra-data map and the locale after any fallback.
                    SysGeneralAreaUtil beanForArea = (SysGeneralAreaUtil) beanConstructor.newInstance(sessionContext);

                    beanForArea.printSelectionBox(pageContext, itemExtraData, locale, name, value, viewOnly, showItemValue, showShortDesc, showLongDesc, attributes, defaultPleaseSelect, "");
                }
            }

        } 
        catch (Exception e) {
            // The trace and the message go into the page output. If writing to the page fails, the
            // message is sent to standard error instead. In both cases only the original
            // exception's message is carried into the JspException.
            try {
                e.printStackTrace(new PrintWriter(out));
                out.println(new StringBuffer().append(stringTable[42]).append(e).toString());
            } catch (Exception outException) {
                System.err.println(new StringBuffer().append(stringTable[42]).append(e).toString());
            }
            throw new JspException(e.getMessage());

        } 
        // The tag body is never evaluated. All output comes from this method.
        return SKIP_BODY;
    }

    /**
     * For each wanted value, the first entry with an equal getItemValue result is looked up and
     * its label parts are appended. Two buffers are built: sb1 is the visible text, limited by
     * maxItemToView, and valueSB is the full list. Wanted values with no match add nothing unless
     * the list itself is empty.
     */
    private void printMultipleValues(List itemcodeList, String[] valueToBeChecked, JspWriter out, SessionContext sessionContext) throws Exception {

        String itemValue = null;

        StringBuffer valueSB = new StringBuffer();

        StringBuffer sb1 = null;
        // In text-field mode, sb1 starts with markup that embeds the tag name. The matching
        // closing markup is appended at the end.
        if (showValueInTextField)
            sb1 = new StringBuffer(stringTable[2]).append(name).append(stringTable[1]);
        else
            sb1 = new StringBuffer();

        
        SysItemcode sysItemcode;
        for (int i = 0; i < valueToBeChecked.length; i++) {
            String value = valueToBeChecked[i];

            if (!ObjUtil.isEmpty(itemcodeList)) {

                for (int j = 0; j < itemcodeList.size(); j++) {
                    sysItemcode = (SysItemcode) itemcodeList.get(j);

                    
                    itemValue = getItemValue(sysItemcode);

                    // Only the first matching entry counts. The break stops the inner scan once
                    // its parts are appended.
                    if (itemValue.equals(value)) {

                        if (showItemValue) {
                            // The position i counts wanted values, not matches. For example, with
                            // a limit of 4 and six values, only values 0 to 3 reach sb1.
                            if (i < maxItemToView)
                                sb1.append(TextUtil.safeParseString(escapeHtml(itemValue), stringTable[3]));
                            valueSB.append(TextUtil.safeParseString(escapeHtml(itemValue), stringTable[3]));
                        }

                        if (showShortDesc) {
                            if (showItemValue) {
                                if (i < maxItemToView)
                                    sb1.append(stringTable[3]);
                                valueSB.append(stringTable[3]);
                            }
                            if (i < maxItemToView)
                                sb1.append(TextUtil.safeParseString(escapeHtml(sysItemcode.getShortdesc()), stringTable[3]));
                            valueSB.append(TextUtil.safeParseString(escapeHtml(sysItemcode.getShortdesc()), stringTable[3]));
                        }

                        // getShortdesc is called for every matched entry, even when neither
                        // description is shown, so matched entries need a non-null short
                        // description.
                        if (sysItemcode.getShortdesc().equals(sysItemcode.getLongdesc()) && removeLongDescIfSameAsShortDesc) {
                            
                        } else if (showLongDesc) {
                            if (showItemValue || showShortDesc) {
                                if (i < maxItemToView)
                                    sb1.append(stringTable[3]);
                                valueSB.append(stringTable[3]);
                            }
                            if (i < maxItemToView)
                                sb1.append(TextUtil.safeParseString(escapeHtml(sysItemcode.getLongdesc()), stringTable[3]));
                            valueSB.append(TextUtil.safeParseString(escapeHtml(sysItemcode.getLongdesc()), stringTable[3]));
                        }

                        // No separator follows the last value. sb1 gets separators only when the
                        // whole list fits the limit. For example, with six values and a limit of
                        // 4, sb1 holds four unseparated labels, while valueSB holds all six,
                        // separated.
                        if (i < valueToBeChecked.length - 1) {
                            if (valueToBeChecked.length <= maxItemToView) {
                                sb1.append(stringTable[0]);
                            }
                            valueSB.append(stringTable[0]);
                        }
                        break;
                    }
                }
            } else {
                // This fallback runs only for an empty list, and it appends to sb1 without the
                // limit or separators.
                if (displayItemcodeIfNotFound)
                    sb1.append(escapeHtml(value));
            }
        }

        // The slot 6 text is added after the truncated labels whenever the values exceed the limit
        // and the simplified form is off.
        if (!showSimplifiedAll && valueToBeChecked.length > maxItemToView) {
            sb1.append(stringTable[6]);
        }

        if (showSimplifiedAll) {
            // The array must have at least one element here. A first value of SELECT_ALL_VALUE
            // prints the localized select-all text.
            if (valueToBeChecked[0].equals(SELECT_ALL_VALUE)) {
            	sb1.append(Resource.getMessage(stringTable[10], sessionContext));
            }
        }

        // The full valueSB list is embedded only when values were truncated. The closing markup
        // then carries the tag's style and styleClass.
        if (showValueInTextField) {
            sb1.append("");

            if (valueToBeChecked.length > maxItemToView) {
                sb1.append(stringTable[8]).append(valueSB.toString()).append("");
            }
            sb1.append(stringTable[9]);
            sb1.append(style);
            sb1.append(stringTable[7]);
            sb1.append(stringTable[5]);
            sb1.append(styleClass);
            sb1.append(stringTable[4]);
        }


        out.print(sb1);
    }

    /**
     * Prints the label of the first entry whose chopped value equals valueToBeChecked. The label
     * joins the shown parts with slot 3, like the option labels. In text-field mode it wraps the
     * result in the same markup as printMultipleValues, but closes it with slot 18.
     */
    private void printSingleValue(List itemcodeList, String valueToBeChecked, JspWriter out) throws Exception {

        String itemValue = null;

        StringBuffer sb = null;
        if (showValueInTextField)
            sb = new StringBuffer(stringTable[2]).append(name).append(stringTable[1]);
        else
            sb = new StringBuffer();

        SysItemcode sysItemcode;
        if (!ObjUtil.isEmpty(itemcodeList)) {

            for (int i = 0; i < itemcodeList.size(); i++) {
                sysItemcode = (SysItemcode) itemcodeList.get(i);

                
                itemValue = getItemValue(sysItemcode);

                // As in printMultipleValues, getShortdesc is dereferenced for the matched entry
                // whatever flags are set.
                if (itemValue.equals(valueToBeChecked)) {

                    if (showItemValue)
                        sb.append(TextUtil.safeParseString(escapeHtml(itemValue), stringTable[3]));

                    if (showShortDesc) {
                        if (showItemValue)
                            sb.append(stringTable[3]);
                        sb.append(TextUtil.safeParseString(escapeHtml(sysItemcode.getShortdesc()), stringTable[3]));
                    }

                    if (sysItemcode.getShortdesc().equals(sysItemcode.getLongdesc()) && removeLongDescIfSameAsShortDesc) {
                        
                    } else if (showLongDesc) {
                        if (showItemValue || showShortDesc)
                            sb.append(stringTable[3]);
                        sb.append(TextUtil.safeParseString(escapeHtml(sysItemcode.getLongdesc()), stringTable[3]));
                    }
                    break;
                }
            }
        }

        // The raw escaped value is used when there is no list, or when the buffer is still empty
        // after the scan, for example when no entry matched.
        if (ObjUtil.isEmpty(itemcodeList) || TextUtil.isEmpty(sb)) {
            if (displayItemcodeIfNotFound)
                sb.append(escapeHtml(valueToBeChecked));
        }

        if (showValueInTextField) {
            sb.append(stringTable[18]);
            sb.append(style);
            sb.append(stringTable[7]);
            sb.append(stringTable[5]);
            sb.append(styleClass);
            sb.append(stringTable[4]);
        }

        out.print(sb);
    }

    /**
     * Every comparison, option value and select-all value uses this result. It is the trimmed
     * descitem with a leading chopItemBy (also trimmed) removed. For example, " AB12 " with
     * chopItemBy "AB" gives "12", while "XAB12" is left as is.
     */
    private String getItemValue(SysItemcode sysItemcodeDetail) {
        String itemValue = sysItemcodeDetail.getDescitem().trim();

        if (!TextUtil.isEmpty(chopItemBy)) {
            // The prefix is removed only when it begins at position 0, and only once.
            if (itemValue.indexOf(chopItemBy.trim()) == 0)
                itemValue = itemValue.substring(chopItemBy.trim().length());
        }
        return itemValue;
    }

    /**
     * Returns the list unchanged unless filterMode, filterField and at least one of filterValue,
     * exceptList or includeList are set. In that case the work is delegated to
     * SysItemcodeUtil.FilterItemList.
     */
    private List filterItems(List itemcodeList, Hashtable itemExtraData, SessionContext sessionContext) throws ApplicationException {

        if (!TextUtil.isEmpty(filterMode)) {
            if (!TextUtil.isEmpty(filterField) && (!TextUtil.isEmpty(filterValue) || !ObjUtil.isEmpty(exceptList) || !ObjUtil.isEmpty(includeList))) {
                boolean hasException = false;
                try {
                    // This probe call checks that filterField can be read from the list's
                    // elements. Its result is discarded.
                    ObjUtil.getPropertyList(itemcodeList, filterField);
                } catch (Exception e) {
                    hasException = true;
                    log.warn(stringTable[17]);

                    log.warn(new StringBuffer().append(stringTable[15]).append(this.getClass().getName()).append(stringTable[13]).toString());
                    log.warn(stringTable[12]);
                    log.warn(new StringBuffer().append(stringTable[14]).append(filterField).append(stringTable[16]).toString());
                    log.warn(stringTable[17]);

                }

                if (hasException) {
                    log.warn(stringTable[17]);
                    log.warn(stringTable[11]);
                    log.warn(stringTable[17]);

                    // When the probe fails, the values of the extra-data map are filtered instead,
                    // so the map must be non-null in that case. The warnings are written first.
                    itemcodeList = new ArrayList(itemExtraData.values());
                }

                SysItemcodeUtil itemcodeHelper = new SysItemcodeUtil(sessionContext);

                itemcodeList = itemcodeHelper.FilterItemList(itemcodeList, filterMode, filterField, filterValue, exceptList, includeList);
            }
        }

        return itemcodeList;
    }

    /**
     * Rendering finished in doStartTag, so the rest of the page is always processed.
     */
    public int doEndTag() throws JspException {

        return EVAL_PAGE;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowShortDesc(boolean showShortDesc) {
        this.showShortDesc = showShortDesc;
    }

    public void setShowLongDesc(boolean showLongDesc) {
        this.showLongDesc = showLongDesc;
    }

    public void setViewOnly(boolean viewOnly) {
        this.viewOnly = viewOnly;
    }

    public void setShowItemValue(boolean showItemValue) {
        this.showItemValue = showItemValue;
    }

    public void setCompanyNum(String companyNum) {
        this.companyNum = companyNum;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setOnClick(String onClick) {
        this.onClick = onClick;
    }

    public void setOnChange(String onChange) {
        this.onChange = onChange;
    }

    public void setOnFocus(String onFocus) {
        this.onFocus = onFocus;
    }

    public void setReplaceText(String replaceText) {
        this.replaceText = replaceText;
    }

    public void setContainExtraData(boolean containExtraData) {
        this.containExtraData = containExtraData;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public void setValueDelimiter(String valueDelimiter) {
        this.valueDelimiter = valueDelimiter;
    }

    public void setExceptList(List exceptList) {
        this.exceptList = exceptList;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setFilterMode(String filterMode) {
        this.filterMode = filterMode;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public void setFilterField(String filterField) {
        this.filterField = filterField;
    }

    public void setChopItemBy(String chopItemBy) {
        this.chopItemBy = chopItemBy;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setKeys(List keys) {
        this.keys = keys;
    }

    public void setWayOfPresentation(String wayOfPresentation) {
        this.wayOfPresentation = wayOfPresentation;
    }

    public void setTabindex(String tabindex) {
        this.tabindex = tabindex;
    }

    public void setShowValueInTextField(boolean showValueInTextField) {
        this.showValueInTextField = showValueInTextField;
    }

    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }

    public void setSortAttribute(String sortAttribute) {
        this.sortAttribute = sortAttribute;
    }

    public void setSortMode(String sortMode) {
        this.sortMode = sortMode;
    }

    public String getSelectAllValueDelimiter() {
        return selectAllValueDelimiter;
    }

    public void setSelectAllValueDelimiter(String selectAllValueDelimiter) {
        this.selectAllValueDelimiter = selectAllValueDelimiter;
    }

    public boolean isShowSelectAll() {
        return showSelectAll;
    }

    public void setShowSelectAll(boolean showSelectAll) {
        this.showSelectAll = showSelectAll;
    }

    public void setRemoveLongDescIfSameAsShortDesc(boolean removeLongDescIfSameAsShortDesc) {
        this.removeLongDescIfSameAsShortDesc = removeLongDescIfSameAsShortDesc;
    }

    public boolean isShowSimplifiedAll() {
        return showSimplifiedAll;
    }

    public void setShowSimplifiedAll(boolean showSimplifiedAll) {
        this.showSimplifiedAll = showSimplifiedAll;
    }

    public List getIncludeList() {
        return includeList;
    }

    public void setIncludeList(List includeList) {
        this.includeList = includeList;
    }

    public boolean isDisplayDefaultLocaleIfNotFound() {
        return displayDefaultLocaleIfNotFound;
    }

    public void setDisplayDefaultLocaleIfNotFound(boolean displayDefaultLocaleIfNotFound) {
        this.displayDefaultLocaleIfNotFound = displayDefaultLocaleIfNotFound;
    }

    public boolean isDisplayItemcodeIfNotFound() {
        return displayItemcodeIfNotFound;
    }

    public void setDisplayItemcodeIfNotFound(boolean displayItemcodeIfNotFound) {
        this.displayItemcodeIfNotFound = displayItemcodeIfNotFound;
    }

    /**
     * Clears attribute state when the container releases the handler. Most fields go to null or
     * false, not to their declared defaults. maxItemToView and valueMode are not touched.
     */
    public void release() {
        tableName = null;
        name = null;
        value = null;
        viewOnly = false;
        showShortDesc = false;
        showLongDesc = false;
        style = null;
        size = null;
        onClick = null;
        onChange = null;
        onFocus = null;
        replaceText = null;
        containExtraData = false;

        multiple = false;
        valueDelimiter = null;

        exceptList = null;

        disabled = false;

        removeLongDescIfSameAsShortDesc = false;

        filterMode = null;

        filterValue = null;

        filterField = null;

        chopItemBy = null;

        left = null;

        top = null;

        keys = null;

        backgroundColor = null;

        wayOfPresentation = null;

        tabindex = null;

        showValueInTextField = false;

        styleClass = null;

        sortAttribute = null;

        sortMode = null;

        showSelectAll = false;

        selectAllValueDelimiter = null;

        selectFirstRecByDefault = false;

        showSimplifiedAll = false;

        includeList = null;

        displayDefaultLocaleIfNotFound = false;

        displayItemcodeIfNotFound = false;
    }

    public int getMaxItemToView() {
        return maxItemToView;
    }

    public void setMaxItemToView(int maxItemToView) {
        this.maxItemToView = maxItemToView;
    }

    public boolean isSelectFirstRecByDefault() {
        return selectFirstRecByDefault;
    }

    public void setSelectFirstRecByDefault(boolean selectFirstRecByDefault) {
        this.selectFirstRecByDefault = selectFirstRecByDefault;
    }

    /**
     * Replaces the five HTML-special characters with entities and returns null for null input. It
     * is applied to every value and description written into markup.
     */
    private static String escapeHtml(String s) {
        if (s == null)
            return null;
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '&':
                sb.append("&amp;");
                break;
            case '<':
                sb.append("&lt;");
                break;
            case '>':
                sb.append("&gt;");
                break;
            case '"':
                sb.append("&quot;");
                break;
            case '\'':
                sb.append("&#39;");
                break;
            default:
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * When the array is shorter than two characters, its first character is XORed with the newline
     * character before unscramble runs. Longer input passes through unchanged.
     */
    private static char[] prepareChars(String s) {
        char ac[] = s.toCharArray();
        if (ac.length < 2)
            ac[0] ^= '\n';
        return ac;
    }

    /**
     * XORs each character in place with a key that repeats every five positions. Applying the same
     * call again restores the input.
     */
    private static String unscramble(char ac[]) {
        int i = 0;
        for (int j = ac.length; i < j; i++) {
            int k;
            switch (i % 5) {
            case 0:
                k = 79;
                break;
            case 1:
                k = 8;
                break;
            case 2:
                k = 20;
                break;
            case 3:
                k = 72;
                break;
            case 4:
            default:
                k = 10;
                break;
            }
            ac[i] ^= k;
        }
        // Interning makes equal decoded strings share one instance.
        return (new String(ac)).intern();
    }
}
