/*
 * Small working replacement for the pager tag library: the item tag, whose body is shown only
 * when the item falls on the page of its enclosing PagerTag. See PagerTag.
 */
package com.jsptags.navigation.pager;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

public class ItemTag extends TagSupport {

    public int doStartTag() throws JspException {
        PagerTag pager = (PagerTag) findAncestorWithClass(this, PagerTag.class);
        if (pager == null) {
            throw new JspTagException("item tag outside of a pager tag");
        }
        return pager.nextItem() ? EVAL_BODY_INCLUDE : SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        return EVAL_PAGE;
    }
}
