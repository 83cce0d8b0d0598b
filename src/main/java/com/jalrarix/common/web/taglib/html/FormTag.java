package com.jalrarix.common.web.taglib.html;

/**
 * Struts form tag with the attribute traceChange: when it is true, the element tags inside that
 * implement BaseHandlerSupport report every change of their value to the page.
 */
public class FormTag extends org.apache.struts.taglib.html.FormTag
{
	protected boolean traceChange = false;

	public boolean getTraceChange()
	{
		return traceChange;
	}

	public void setTraceChange(boolean traceChange)
	{
		this.traceChange = traceChange;
	}

	public void release()
	{
		super.release();
		traceChange = false;
	}
}
