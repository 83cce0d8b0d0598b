/*
 * Small working replacement for the pager tag library (com.jsptags.navigation.pager). The registry
 * serves it only as version 2.0, whose PagerTag and ItemTag are final, while
 * com.jalrarix.common.web.taglib extends both. It holds what those subclasses call: a pager that
 * shows maxPageItems items from the offset given in the request parameter "<id>.offset".
 */
package com.jsptags.navigation.pager;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class PagerTag extends TagSupport {

    public static final String DEFAULT_ID = "pager";

    protected int maxPageItems = 10;

    protected int offset = 0;

    protected int itemCount = 0;

    public void setMaxPageItems(int maxPageItems) {
        this.maxPageItems = maxPageItems;
    }

    public int doStartTag() throws JspException {
        String name = (getId() == null ? DEFAULT_ID : getId()) + ".offset";
        String value = pageContext.getRequest().getParameter(name);
        try {
            offset = value == null ? 0 : Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            offset = 0;
        }
        itemCount = 0;
        return EVAL_BODY_INCLUDE;
    }

    /**
     * Counts one item and tells whether it falls on the page shown.
     */
    protected boolean nextItem() {
        boolean shown = itemCount >= offset && itemCount < offset + maxPageItems;
        itemCount++;
        return shown;
    }

    public void release() {
        maxPageItems = 10;
        offset = 0;
        itemCount = 0;
        super.release();
    }
}
