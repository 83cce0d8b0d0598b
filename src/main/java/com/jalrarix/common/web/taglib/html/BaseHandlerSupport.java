package com.jalrarix.common.web.taglib.html;

/**
 * Marks the form element tags (select, radio, multibox) that report a change of their value to
 * the page when their enclosing FormTag traces changes: such a tag puts its change handler in
 * front of the element's own onchange.
 */
public interface BaseHandlerSupport
{
}
