/*
 * Turns a long amount into words by looking up a converter class name for the requested word type,
 * loading and instantiating that class by reflection, and calling its ToWords.toWords method. The
 * type-to-class table is built lazily on the first toWords call, and the two public wrappers only
 * change the case of its result. All fixed text, including the converter class names, comes from
 * the messages table, which xorDecode fills when the class loads.
 */
package com.jalrarix.common.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.util.amountInWord.AmericanEnglish;
import com.jalrarix.common.util.amountInWord.ToWords;

import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class AmountInWordUtil {
	protected static Log log = new LogFactoryImpl().getInstance(xorDecode(toCharArrayXor("")));
	/**
	 * Word type codes; toWords looks them up by their decimal string form, so 1 is looked up as
	 * "1".
	 */
	public static final int WORD_AMERICAN = 0;
	public static final int WORD_BRITISH = 1;
	
	/**
	 * Stays null until the first toWords call; it maps the string form of a word type to a
	 * converter class name.
	 */
	private static Hashtable wordConverters = null;

	/**
	 * Entries 8 and 9 are used as converter class names; the others serve as exception text and as
	 * decimalDescToNumber's wrapping text.
	 */
	private static String[] messages = new String[] {
		xorDecode(toCharArrayXor("")),
		xorDecode(toCharArrayXor("")),		
		xorDecode(toCharArrayXor("")),
		xorDecode(toCharArrayXor("")),		
		xorDecode(toCharArrayXor("")),
		xorDecode(toCharArrayXor("")),
		xorDecode(toCharArrayXor("")),
		xorDecode(toCharArrayXor("")),
		xorDecode(toCharArrayXor("")),
		xorDecode(toCharArrayXor(""))
	};

	/**
	 * Keys must be built with Integer.toString, as toWords does, or the containsKey lookup would
	 * miss them.
	 */
	private static void initWordConverters()
	{
		wordConverters = new Hashtable();
		wordConverters.put(Integer.toString(WORD_AMERICAN), messages[9]);
		wordConverters.put(Integer.toString(WORD_BRITISH), messages[8]);
	}
	
	public static String toWordsWithCapitalFirst(int wordType, long amount) throws ApplicationException
	{
		return TextUtil.capitalFirstChar(toWords(wordType, amount));
	}
	/**
	 * Upper-cases every character of the toWords result using the default locale.
	 */
	public static String toWordsWithCapitalAll(int wordType, long amount) throws ApplicationException
	{
		return toWords(wordType, amount).toUpperCase();
	}		
	
	public static String toWords(int wordType, long amount) throws ApplicationException
	{
		String s = null;
		AmericanEnglish au = null;
		ToWords c = null;
		Class clz = null;
		
		if (wordConverters == null) initWordConverters();
		
		try {
			if (wordConverters.containsKey(Integer.toString(wordType)))
			{
				au = new AmericanEnglish();
				// The class is loaded and instantiated again on every call; only its name is
				// cached.
				clz = Class.forName(wordConverters.get(Integer.toString(wordType)).toString());
				// The converter needs a public no-argument constructor, and the class must
				// implement ToWords or the cast fails.
				c = (ToWords)clz.getConstructor(null).newInstance(null);
				s = c.toWords(amount);
			}
			else throw new ApplicationException(messages[7]);
		}
		catch (ClassNotFoundException e) 
		{
			// A missing converter class is logged and reported with messages[5].
			log.error(e,e); throw new ApplicationException(messages[5]);
		}
		catch (Exception e2)
		{
			// Any other reflection or conversion failure is logged and reported with messages[6].
			log.error(e2,e2); throw new ApplicationException(messages[6]);
		}
		
		return s;
	}

	/**
	*	Takes the part after the last separator and wraps it in fixed text,
	*	keeping at most four of its characters.
	*/
	public static String decimalDescToNumber(String sDesc)
	{
		String sRet = "";
			
		if (sDesc.lastIndexOf("") != -1)
		{
			sRet = sDesc.substring(sDesc.lastIndexOf("") + 1);
			
			if (sRet.length() > 0)
			{
				// The length of the tail picks the closing text: "5" gives
				// messages[1]+"5"+messages[3], while a tail of five or more characters such as
				// "12345" keeps only "1234" and closes with messages[0].
				if (sRet.length() == 1) sRet = messages[1] + sRet + messages[3];
				else if (sRet.length() == 2) sRet = messages[1] + sRet + messages[2];
				else if (sRet.length() == 3) sRet = messages[1] + sRet + messages[4];
				else sRet = messages[1] + sRet.substring(0, 4) + messages[0];				
			}
		}		
		
		return sRet;
	}	
	/**
	 * A one-character string has its only character XORed with 0x39. Longer strings pass through
	 * unchanged.
	 */
	private static char[] toCharArrayXor(String s)
	{
		char[] cs = s.toCharArray();
		if (cs.length < 2) cs[0] = (char)(cs[0] ^ 0x39);
		return cs;
	}
	
	/**
	 * XORs each character in place with one of five keys picked by index mod 5 (index 7 uses key
	 * 0x25) and returns the interned result.
	 */
	private static String xorDecode(char[] chs)
	{
		int n = chs.length; 
		for (int i = 0; i < n; i = i + 1){
			char c = chs[i];
			int j = i % 5;
			if (j == 0) c = (char)(c ^ 0x2b);
			else if (j == 1) c = (char)(c ^ 0x46);
			else if (j == 2) c = (char)(c ^ 0x25);
			else if (j == 3) c = (char)(c ^ 0x7);
			else c = (char)(c ^ 0x39);
			chs[i] = c;
		}
		return new String(chs).intern();
	}
}
