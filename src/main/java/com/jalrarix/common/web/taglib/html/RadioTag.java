/*
 * Extends the Struts radio tag. When an enclosing form tag has change tracing enabled, it puts a
 * fixed script fragment in front of the onchange handler. The value saved at the start is put back
 * in doEndTag, so a reused handler starts from the page's own onchange.
 */
package com.jalrarix.common.web.taglib.html;

import javax.servlet.jsp.JspException;

public class RadioTag extends org.apache.struts.taglib.html.RadioTag implements BaseHandlerSupport
{
	static Class formTagClass;
	// onchange as the page set it, given back at the end of the tag for the next use of a pooled handler
	private String pageOnchange;
	private static String[] strings;

	static
	{
		String[] str = new String[2];
		str[0] = decrypt("");
		str[1] = decrypt("");
		strings = str;
	}

	public int doStartTag() throws JspException
	{
		pageOnchange = super.getOnchange();
		// The form tag class named by strings[1] is resolved once and kept in the static
		// formTagClass.
		FormTag formTag = (FormTag) findAncestorWithClass(this, (formTagClass == null ? (formTagClass = classForName(strings[1])) : formTagClass));
		if (formTag != null && formTag.getTraceChange())
		{
			String onchange = super.getOnchange();
			if (onchange == null)
				onchange = "";
			super.setOnchange(new StringBuffer().append(strings[0]).append(onchange).toString());
		}
		// The parent's return value is dropped and 1, EVAL_BODY_INCLUDE, is always returned.
		super.doStartTag();
		return 1;
	}

	public int doEndTag() throws JspException
	{
		int result = super.doEndTag();
		super.setOnchange(pageOnchange);
		return result;
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// ClassNotFoundException becomes an unchecked NoClassDefFoundError.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// Decodes an XOR-obfuscated string
	private static String decrypt(String encoded)
	{
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			// The key repeats every five chars through 123, 73, 30, 12 and 94; index 9 gives 9 % 5
			// = 4, so key 94 is used.
			switch (i % 5)
			{
				case 0:
					key = 123;
					break;
				case 1:
					key = 73;
					break;
				case 2:
					key = 30;
					break;
				case 3:
					key = 12;
					break;
				default:
					key = 94;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
