/*
 * Reads item code entries, which are SysItemcode lists the ApplicationContext returns per item
 * code name, language expression and company. It finds one entry by its descitem, returns an
 * entry's short or long description, or reports whether an entry is present. Short overloads pull
 * language, company and application context from the session context and delegate to the
 * eight-argument getItemDesc or the five-argument itemLoaded, which fill empty arguments from the
 * session or CoreConstant.COMPANY_NUMBER_DEFAULT. Static helpers filter lists by a bean property,
 * turn numbers whose last character carries the sign into Double, and read int fields by
 * reflection. Log prefixes, message keys and class name parts come from a static string table
 * built at class load through unscrambleString.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationContext;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.sys.bean.SysItemcode;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * This class provides methods to read entries from the table Theitemcode
 * 
 */
public class SysItemcodeUtil
{

	// ##########################################################################
	// ###################### Declare the Constacne #############################
	// ##########################################################################

	public static final String DESCRIPTION_MODE_SHORT = "";

	public static final String DESCRIPTION_MODE_LONG = "";

	/**
	 * Holds the Class whose name the logger uses; it is filled the first time the logger
	 * initializer runs.
	 */
	static Class logClass;

  /**
   * Static fields initialize in textual order, so loadClass runs here before the string table
   * exists; a missing class surfaces as NoClassDefFoundError and fails class initialization.
   */
  protected static Log log =new LogFactoryImpl().getInstance((logClass == null ? (logClass = loadClass(unscrambleString(toScrambledChars(""))))
                                    : logClass).getName());

	/**
	 * Index i of this table stands for digit i in the last position of a negative number: '}'
	 * means 0, 'J' means 1, up to 'R' meaning 9. For example, "12J" is read as -121 before
	 * scaling.
	 */
	public static final char ItemcodeCharForNegativeValue[] =
	{ '}', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R' };
	/**
	 * Message key handed to Resource.getMessage when getItemDesc finds no description.
	 */
	public static final String NO_DESC_FOUND_MSG_PREFIX = unscrambleString(toScrambledChars(""));

	// ##########################################################################
	// ################# Declare the instruments and variable ###################
	// ##########################################################################
	private SessionContext sessionContext = null;
	/**
	 * Methods index this table directly for log prefixes, exception keys and class or field name
	 * parts, so reordering entries changes every message and reflective lookup that uses them.
	 */
	private static String strings[] =
	{ unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")),
			unscrambleString(toScrambledChars("")) };

	// ##########################################################################
	// ################ Constructor Oup side to set the values ##################
	// ##########################################################################
	/**
	 * This is the constructor.
	 * 
	 * @param sessionContext
	 */
	public SysItemcodeUtil(SessionContext sessionContext)
	{
		// Null is accepted here; each method below decides on its own how to treat a missing
		// session context.
		this.sessionContext = sessionContext;
	}

	/**
	 * Get Item value from the table theitemcode via sessionContext
	 * 
	 * @param itemcodeName :
	 *            name of the itemcode
	 * @param descItem :
	 *            description item
	 * @return SysItemcode
	 * @throws ApplicationException
	 */
	public SysItemcode getItem(String itemcodeName, String descItem) throws ApplicationException
	{
		SysItemcode sysItemcode = null;
		String langExp = "";
		// Lookups here always use the default company, never the login company.
		String company = CoreConstant.COMPANY_NUMBER_DEFAULT;
		Object itemcodeList = null;
		ApplicationException ae;

		// extract information from session context
		if (sessionContext != null
				&& !TextUtil.isEmpty(sessionContext.getLangExpInAS400Format()))
		{
			langExp = sessionContext.getLangExpInAS400Format();
		}

		  // The application context holds the cached item code lists; without it the method throws
		  // with message key strings[9].
		  ApplicationContext ac = sessionContext.getApplicationContext();
		if (ac != null)
		{
			// The first entry whose descitem equals descItem exactly (case-sensitive) wins; a null
			// list skips the loop and leaves the result null.
			itemcodeList = ac.getItemcodeList(itemcodeName, langExp, company);
			for (int i = 0; itemcodeList != null && i < ((ArrayList) itemcodeList).size(); i++)
			{
				SysItemcode item = (SysItemcode) ((ArrayList) itemcodeList).get(i);
				if (item.getDescitem().equals(descItem))
				{
					sysItemcode = item;
					break;
				}
			}
		} else
		{
			ae = new ApplicationException(strings[9]);
			log.error(ae);
			throw ae;
		}

		// A miss is not an error here: a framed block of diagnostics is logged and null is
		// returned.
		if (ObjUtil.isNull(sysItemcode))
		{
			log.error(strings[8]);
			log.error(strings[7] + itemcodeName);
			log.error(strings[6] + descItem);
			log.error(strings[5] + langExp);
			log.error(strings[4] + company);
			log.error(strings[10] + (ac == null));
			log.error(strings[8]);
		}
		return sysItemcode;
	}

	/**
	 * Returns the first entry of the given item code list.
	 * 
	 * @param itemcodeName
	 * @return the first SysItemcode of the list
	 * @throws ApplicationException
	 */
	public SysItemcode getFirstItemInList(String itemcodeName) throws ApplicationException
	{
		SysItemcode sysItemcode = null;
		String langExp = "";
		String company = CoreConstant.COMPANY_NUMBER_DEFAULT;
		Object itemcodeList = null;
		ApplicationException ae;

		// extract information from session context
		if (sessionContext != null
				&& !TextUtil.isEmpty(sessionContext.getLangExpInAS400Format()))
		{
			langExp = sessionContext.getLangExpInAS400Format();
		}

		 ApplicationContext ac = sessionContext.getApplicationContext();
		if (ac != null)
		{
			itemcodeList = ac.getItemcodeList(itemcodeName, langExp, company);
			// The first element is taken without a size check, so an empty list throws
			// IndexOutOfBoundsException from get(0) before the null check below runs.
			sysItemcode = (SysItemcode) ((ArrayList) itemcodeList).get(0);
		} else
		{
			ae = new ApplicationException(strings[9]);
			log.error(ae);
			throw ae;
		}

		// Reached with null only when the stored first element itself is null.
		if (ObjUtil.isNull(sysItemcode))
		{
			log.error(strings[8]);
			log.error(strings[7] + itemcodeName);
			log.error(strings[5] + langExp);
			log.error(strings[4] + company);
			log.error(strings[10] + (ac == null));
			log.error(strings[8]);
		}
		return sysItemcode;
	}

	/**
	 * 查詢指定項目的項目代碼短說明
	 * 
	 * @param itemcodeName
	 * @param descItem
	 * @return
	 * @throws ApplicationException
	 */
	public String getItemDesc(String itemcodeName, String descItem) throws ApplicationException
	{
		// Without a session context, the ApplicationException carries both names as message
		// parameters; otherwise the short description is read using the session language and login
		// company.
		if (sessionContext == null)
		{
			throw new ApplicationException(strings[2], new String[]
			{ itemcodeName, descItem });
		}
		 ApplicationContext ac = sessionContext.getApplicationContext();
		return getItemDesc(itemcodeName, descItem, DESCRIPTION_MODE_SHORT, sessionContext
				.getLangExpInAS400Format(), sessionContext.getLoginCompany(), ac);
	}

	/**
	 * 查詢指定項目的項目代碼說明，依據所指定的說明模式決定回傳數值為短說明或長說明。
	 * 
	 * @param itemcodeName
	 * @param descItem
	 * @param descMode
	 * @return
	 * @throws ApplicationException
	 */
	public String getItemDesc(String itemcodeName, String descItem, String descMode)
			throws ApplicationException
	{
		// Same as the two-argument form, except that the caller picks the description mode.
		if (sessionContext == null)
		{
			throw new ApplicationException(strings[2], new String[]
			{ itemcodeName, descItem });
		}
		 ApplicationContext ac = sessionContext.getApplicationContext();
		return getItemDesc(itemcodeName, descItem, descMode, sessionContext
				.getLangExpInAS400Format(), sessionContext.getLoginCompany(), ac);
	}

	public String getItemDesc(String itemcodeName, String descItem, String descMode,
			boolean useLangExpChWhenNotFound, boolean returnDescItemWhenNotFound)
			throws ApplicationException
	{
		// Passes the two fallback flags through to the eight-argument form; without a session it
		// throws like the other session overloads.
		if (sessionContext == null)
		{
			throw new ApplicationException(strings[2], new String[]
			{ itemcodeName, descItem });
		}
		 ApplicationContext ac = sessionContext.getApplicationContext();
		return getItemDesc(itemcodeName, descItem, descMode,
				sessionContext.getLangExpInAS400Format(), sessionContext.getLoginCompany(), ac,
				useLangExpChWhenNotFound, returnDescItemWhenNotFound);
	}

	/**
	 * 查詢指定項目是否存在於code list，當 Applicaiton 之 code list 讀取失敗或不完整時, 應該要使用這個
	 * 
	 * @param itemcodeName
	 * @param descItem
	 * @return
	 * @throws ApplicationException
	 */
	public boolean itemLoaded(String itemcodeName, String descItem) throws ApplicationException
	{
		// Throws without a session context; otherwise it checks presence using the session's
		// language, company and application context.
		if (sessionContext == null)
		{
			throw new ApplicationException(strings[2], new String[]
			{ itemcodeName, descItem });
		}

		 ApplicationContext ac = sessionContext.getApplicationContext();
		return itemLoaded(itemcodeName, descItem, sessionContext.getLangExpInAS400Format(),
				sessionContext.getLoginCompany(), ac);
	}

	public String getItemDesc(String itemcodeName, String descItem, String descMode,
			String languageExp, String company) throws ApplicationException
	{
		// Unlike the overloads above, a missing session context yields the strings[14] value
		// instead of an exception.
		if (sessionContext == null)
		{
			return strings[14];
		}

		 ApplicationContext ac = sessionContext.getApplicationContext();
		return getItemDesc(itemcodeName, descItem, descMode, languageExp, company, ac);
	}

	/**
	 * Returns the description of an item from the given application context.
	 * 
	 * @param itemcodeName
	 * @param descItem
	 * @param descMode
	 * @param languageExp
	 * @param company
	 * @param ac
	 * @return
	 * @throws ApplicationException
	 */
	public String getItemDesc(String itemcodeName, String descItem, String descMode,
			String languageExp, String company, ApplicationContext ac) throws ApplicationException
	{
		// Both fallbacks are off, so an empty list for the requested language throws instead of
		// retrying or echoing descItem.
		return getItemDesc(itemcodeName, descItem, descMode, languageExp, company, ac, false, false);
	}

	public String getItemDesc(String itemcodeName, String descItem, String descMode,
			String languageExp, String company, ApplicationContext ac,
			boolean useLangExpChWhenNotFound, boolean returnDescItemWhenNotFound)
			throws ApplicationException
	{
		// extract information from session context
		String langExp = languageExp;
		// An empty language argument falls back to the session language, or to "" when there is no
		// session or it has none.
		if (TextUtil.isEmpty(languageExp))
		{
			if (sessionContext != null
					&& !TextUtil.isEmpty(sessionContext.getLangExpInAS400Format()))
			{
				langExp = sessionContext.getLangExpInAS400Format();
			} else
			{
				langExp = "";
			}
		}// end if
		String companyNo = company;
		// An empty company argument means the default company number.
		if (TextUtil.isEmpty(company))
		{
			companyNo = CoreConstant.COMPANY_NUMBER_DEFAULT;
		}
		ArrayList itemcodeList = null;
		;
		// A missing application context returns the strings[14] value rather than throwing.
		if (ac == null)
		{
			return strings[14];
		} else
		{
			itemcodeList = (ArrayList) ac.getItemcodeList(itemcodeName, langExp, companyNo);
			
			// Fallback order on an empty list: first retry with language "" if allowed, then
			// return descItem itself if allowed, otherwise log and throw with key strings[18].
			// With both flags true and no list under either language, the result is descItem
			// unchanged.
			if (ObjUtil.isEmpty(itemcodeList))
			{
				if (useLangExpChWhenNotFound)
				{
					itemcodeList = (ArrayList) ac.getItemcodeList(itemcodeName, "", companyNo);
				}
				if (ObjUtil.isEmpty(itemcodeList))
				{
					if (returnDescItemWhenNotFound)
					{
						return descItem;
					}
					log.error(strings[8]);
					log.error(strings[11] + itemcodeName);
					log.error(strings[6] + descItem);
					log.error(strings[15] + descMode);
					// These diagnostics print the arguments as passed, not the resolved langExp
					// and companyNo.
					log.error(strings[5] + languageExp);
					log.error(strings[4] + company);
					log.error(strings[10] + (ac == null));
					log.error(strings[8]);

					throw new ApplicationException(strings[18]);
				}
			}
		}// end

		String returnValue = null;
		SysItemcode itemcode = null;
		// get the particular description item if it exists
		for (int i = 0; i < itemcodeList.size(); i++)
		{
			itemcode = (SysItemcode) itemcodeList.get(i);
			if (itemcode.getDescitem().equals(descItem))
			{
				if (descMode.equals(DESCRIPTION_MODE_SHORT))
					returnValue = itemcode.getShortdesc();
				else if (descMode.equals(DESCRIPTION_MODE_LONG))
					returnValue = itemcode.getLongdesc();
				break;
			}
		}
		// No match, an unknown mode and a blank stored description all end here; the text returned
		// is whatever Resource.getMessage builds from the no-description key, descItem and
		// itemcodeName.
		if (TextUtil.isEmpty(returnValue))
		{
			log.error(strings[8]);
			log
					.error(strings[13] + itemcodeName
							+ strings[12]);
			log.error(strings[6] + descItem);
			log.error(strings[15] + descMode);
			log.error(strings[5] + languageExp);
			log.error(strings[4] + company);
			log.error(strings[10] + (ac == null));
			log.error(strings[17] + descItem);
			log.error(strings[16] + itemcodeName);
			log.error(strings[8]);
			returnValue = Resource.getMessage(NO_DESC_FOUND_MSG_PREFIX, descItem, itemcodeName,
					sessionContext);
		} // end of if
		return returnValue;
	} // end of getItemDesc

	/**
	 * Resolves language and company the same way getItemDesc does, but throws a message-less
	 * ApplicationException when the context is missing. An empty list logs and returns false
	 * instead of throwing.
	 */
	public boolean itemLoaded(String itemcodeName, String descItem, String languageExp,
			String company, ApplicationContext ac) throws ApplicationException
	{
		// extract information from session context
		String langExp = languageExp;
		if (TextUtil.isEmpty(languageExp))
		{
			if (sessionContext != null
					&& !TextUtil.isEmpty(sessionContext.getLangExpInAS400Format()))
			{
				langExp = sessionContext.getLangExpInAS400Format();
			} else
			{
				langExp = "";
			}
		}// end if
		String companyNo = company;
		if (TextUtil.isEmpty(company))
		{
			companyNo = CoreConstant.COMPANY_NUMBER_DEFAULT;
		}
		ArrayList itemcodeList = null;
		;
		if (ac == null)
		{
			throw new ApplicationException();
		} else
		{
			itemcodeList = (ArrayList) ac.getItemcodeList(itemcodeName, langExp, companyNo);
			if (ObjUtil.isEmpty(itemcodeList))
			{
				log.error(strings[8]);
				log.error(strings[11] + itemcodeName);
				log.error(strings[6] + descItem);
				log.error(strings[5] + languageExp);
				log.error(strings[4] + company);
				log.error(strings[10] + (ac == null));
				log.error(strings[8]);
				return false;
			}
		}// end

		SysItemcode itemcode = null;
		boolean returnValue = false;
		// get the particular description item if it exists
		for (int i = 0; i < itemcodeList.size(); i++)
		{
			itemcode = (SysItemcode) itemcodeList.get(i);
			if (itemcode.getDescitem().equals(descItem))
			{
				returnValue = true;
				break;
			}
		}
		return returnValue;
	} // end of itemLoaded

	/**
	 * filter a ItemcodeList by parameters mode, propertyName, value;
	 * 
	 * @param ItemcodeList
	 * @param mode:
	 *            the filter mode: any (prefix match), equal or not equal;
	 * @param propertyName:
	 *            the property name of the totallist, the name of the property
	 *            should abide by the bean pattern;
	 * @param value:
	 *            the value which to be filter.
	 * @return the new ItemcodeList after filtered.
	 */
	public List FilterItemList(List ItemcodeList, String mode, String propertyName, String value)
			throws ApplicationException
	{
		// Passes null include and exclude lists, so every branch compares against value alone.
		return FilterItemList(ItemcodeList, mode, propertyName, value, null, null);
	}

	public List FilterItemList(List ItemcodeList, String mode, String propertyName, String value,
			List excludeValueList, List includeValueList) throws ApplicationException
	{
		List fList = null;
		List tempList = new ArrayList();
		try
		{
			// propertyList holds one value per ItemcodeList entry at the same index, which every
			// loop below relies on when pairing values with entries.
			List propertyList = ObjUtil.getPropertyList(ItemcodeList, propertyName);

			if (mode.equals(""))
			{
				for (int i = 0; i < ItemcodeList.size(); i++)
				{
					if (ObjUtil.isEmpty(includeValueList))
					{
						// Prefix match on the raw toString of the property, with no trimming and
						// case-sensitive; a non-empty includeValueList replaces this test with
						// membership of the trimmed, upper-cased property.
						if (propertyList.get(i).toString().startsWith(value))
						{
							tempList.add(ItemcodeList.get(i));
						}
					} else
					{
						if (includeValueList.contains(propertyList.get(i).toString().trim()
								.toUpperCase()))
						{
							tempList.add(ItemcodeList.get(i));
						}
					}
				}
			}// end if any
			else if (mode.equals(""))
			{
				for (int i = 0; i < ItemcodeList.size(); i++)
				{
					if (ObjUtil.isEmpty(includeValueList))
					{
						// Both sides are trimmed and upper-cased, so value " ab " keeps entries
						// whose property is "AB".
						if (value.trim().toUpperCase().equals(
								propertyList.get(i).toString().trim().toUpperCase()))
						{							
							tempList.add(ItemcodeList.get(i));
						}
					} else
					{
						if (includeValueList.contains(propertyList.get(i).toString().trim()
								.toUpperCase()))
						{
							tempList.add(ItemcodeList.get(i));
						}
					}
				}
			}// end if equal
			else if (mode.equals(""))
			{
				if (!ObjUtil.isEmpty(excludeValueList))
				{
					for (int i = 0; i < excludeValueList.size(); i++)
					{
						// The caller's exclude list is rewritten in place to trimmed upper case,
						// so the caller sees the normalized values afterwards.
						excludeValueList.set(i, excludeValueList.get(i).toString().trim()
								.toUpperCase());
					}
				} else
				{
					// With no exclude list given, only value itself (trimmed, upper-cased) is
					// excluded; includeValueList is ignored in this branch.
					excludeValueList = new ArrayList();
					excludeValueList.add(value.trim().toUpperCase());
				}

				for (int i = 0; i < ItemcodeList.size(); i++)
				{
					if (excludeValueList.contains(propertyList.get(i).toString().trim().toUpperCase()))
					{
						continue;
					} else
					{
						tempList.add(ItemcodeList.get(i));
					}
				}
			}// end if notequal
			// A mode that matches no branch yields an empty list, never the input list.
			fList = tempList;
		} catch (NoSuchMethodException me)
		{
			log.error(strings[25]);
			log.error(strings[20] + getClass().getName()
					+ strings[22]);
			log.error(strings[24]);
			log.error(strings[23] + ItemcodeList + "");
			log.error(strings[21] + propertyName + "");
			log.error(strings[25]);
			log.error(me, me);
			throw new ApplicationException(strings[19], me);
		} catch (Exception ex)
		{
			log.error(ex, ex);
			throw new ApplicationException(strings[19], ex);
		}

		return fList;
	}

	public static Double parseNumericValueWithSpecialCharToDouble(String chineseNumValue,
			int length, int prec) throws ApplicationException
	{
		// An empty string throws StringIndexOutOfBoundsException here; a trailing digit means the
		// value is positive and left as is.
		char lastChar = chineseNumValue.charAt(chineseNumValue.length() - 1);
		boolean isNegative = false;
		if (!Character.isDigit(lastChar))
		{
			isNegative = true;
			// map the sign character back to its digit
			int revInt;
			for (revInt = 0; revInt < ItemcodeCharForNegativeValue.length; revInt++)
			{
				if (ItemcodeCharForNegativeValue[revInt] == lastChar)
				{
					break;
				}
			}// end for
			// replace swaps every occurrence of the sign character, not only the last. For
			// example, "0012J" becomes "00121" with isNegative true, and TextUtil then applies
			// length and prec.
			chineseNumValue = chineseNumValue.replace(lastChar, (String.valueOf(revInt)).charAt(0));
		}// end if
		return TextUtil.parseStringToDouble(chineseNumValue, length, prec, isNegative);
	}// end method

  public static final int getExtraDataWidthDef(String packageName, String classFileName)
		throws ApplicationException
	{
		try
		{
			// The class name is strings[1] plus packageName; it is instantiated through its
			// no-argument constructor to read a public int field named strings[0] plus
			// classFileName.
			Class c = Class.forName(strings[1]
				+ packageName);
			int ret = c.getField(strings[0]
					+ classFileName).getInt(c.newInstance());
			return ret;
		} catch (Exception e)
		{
			// Any reflection failure, including a missing field or a non-int value, is logged and
			// wrapped in ApplicationException.
			log.error(e, e);
			throw new ApplicationException(e);
		}
	}

	public static final int getExtraDataPositionDef(String packageName, String classFileName)
			throws ApplicationException
	{
		try
		{
			// Same lookup as getExtraDataWidthDef, except that the field name starts with
			// strings[3] instead of strings[0].
			Class c = Class.forName(strings[1]
					+ packageName);
			int ret = c.getField(strings[3]
							+ classFileName)
					.getInt(c.newInstance());
			return ret;
		} catch (Exception e)
		{
			log.error(e, e);
			throw new ApplicationException(e);
		}
	}

	// ##########################################################################
	// ################################## Private Method#########################
	// #####################################

	// ##########################################################################
	// ###################### SCRAMBLER INFRASTRUCTURE #######################
	// ##########################################################################

	static Class loadClass(String pClassName)
	{
		try
		{
			// The checked ClassNotFoundException becomes NoClassDefFoundError so this can be
			// called from a static field initializer.
			return Class.forName(pClassName);
		} catch (ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	// Decoding of the scrambled string constants
	private static char[] toScrambledChars(String str)
	{
		// Arrays of fewer than two characters get their first character XORed with 82; longer ones
		// are returned unchanged.
		char ac[] = str.toCharArray();
		if (ac.length < 2)
			ac[0] ^= 82;
		return ac;
	}

	private static String unscrambleString(char ac[])
	{
		int i = ac.length;
		for (int j = 0; j < i; j++)
		{
			int key;
			// The key cycles with period five through 73, 19, 1, 14, 82; for example, position 7
			// gives 7 % 5 = 2 and key 1.
			switch (j % 5)
			{
			case 0:
				key = 73;
				break;
			case 1:
				key = 19;
				break;
			case 2:
				key = 1;
				break;
			case 3:
				key = 14;
				break;
			default:
				key = 82;
				break;
			}
			// The array is changed in place, so the caller's array no longer holds its input.
			ac[j] = (char) (ac[j] ^ key);
		}

		// Interning makes equal results share one String instance.
		return (new String(ac)).intern();
	}

}// end of class
