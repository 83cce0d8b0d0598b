/*
 * Decides whether the session user may issue a policy at the current moment and lists the weekday
 * issue periods as text. isAllowedToIssueNow checks, in order, a property override, the
 * exempt-user list, a Saturday or Sunday window built from properties, and finally the weekday
 * periods. Both public methods share the static periods cache, which is filled lazily by
 * loadPeriods on first use. The logger is set up once in the static initializer.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.Period;
import com.jalrarix.common.bean.Periods;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;

import java.util.Calendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class IssueScheduler
{	

	protected static Log log; 	
	
	private static Periods periods = null;
	/**
	 * Read once at class initialization, so later property changes do not reach this list.
	 */
	private static final String[] exemptUsers = Resource.getPropertyArray(decodeString(prepareChars("")));
	
	private static String encodedStrings[] = {
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars(""))
	};
	
	 /**
	  * Resolves the logger's class by name through loadClass and caches it in loggerClass before
	  * the logger is created.
	  */
	 static
	    {
	        log = new LogFactoryImpl ().getInstance ((IssueScheduler.loggerClass == null
	                ? (loggerClass = loadClass (decodeString(prepareChars(""))))
	                : IssueScheduler.loggerClass).getName ());
	    }

	public static boolean isAllowedToIssueNow(SessionContext sessionContext)
	{		
		boolean isExemptUser = false;
		
		// Any property value that differs from the compared literal allows issuing at once, before
		// periods are loaded or the exempt list is consulted.
		if (!"".equals (Resource.getProperty (encodedStrings[7])))
			return true;

	
		// Loads the shared cache on first use; getAuthorizedIssuePeriods relies on the same cache.
		if (periods == null)
			loadPeriods ();
		
		// Exempt users may issue at any time
		isExemptUser = ObjUtil.stringExistsInArray (sessionContext.getUserName (), exemptUsers);

		// Exempt users are logged between two separator lines, with their name and IP address, and
		// then allowed at any time.
		if (isExemptUser)
		{
			log.warn (encodedStrings[10]);
			log.warn (encodedStrings[5] + sessionContext.getUserName () + "" + sessionContext.getUserIPAddresss () + encodedStrings[3]);
			log.warn (encodedStrings[10]);
			return true;
		}		
		

		Period period = null; 

		Calendar cal = Calendar.getInstance ();

		// Saturday and Sunday each use one window read from properties, and their branches return
		// without looking at the weekday periods.
		if (Calendar.SATURDAY == cal.get (Calendar.DAY_OF_WEEK))
		{
			period = new Period (
				Resource.getPropertyTime (encodedStrings[8]), 
				Resource.getPropertyTime (encodedStrings[4]));		
			
			log.debug (encodedStrings[9] + period);
			return DateUtil.timeIsBetween (cal, period);
		}
		
		
		else if (Calendar.SUNDAY == cal.get (Calendar.DAY_OF_WEEK))
		{
			period = new Period (
				Resource.getPropertyTime (encodedStrings[0]), 
				Resource.getPropertyTime (encodedStrings[11]));		
			
			log.debug (encodedStrings[6] + period);
			return DateUtil.timeIsBetween (cal, period);
		}
		

		log.debug (encodedStrings[2] + periods.getSize ());
		
		// Returns true at the first period that contains the current time and false when none
		// does, so the order of periods never changes the result.
		for (int i = 0; i < periods.getSize (); i++)
		{
			period = periods.getPeriod (i);
			log.debug (encodedStrings[12] + period);
			
			log.debug (encodedStrings[1] + DateUtil.timeIsBetween (cal, period));
			
			if (DateUtil.timeIsBetween (cal, period))
				return true;
		}
		
		return false;
	}


	/**
	 * Only indexes 1 to 5 are read, and an index whose start property is missing is skipped. For
	 * example, if only indexes 1 and 3 are set, the cache holds two periods.
	 */
	private static void loadPeriods ()
	{
		periods = new Periods ();
		Period period = null;

		for (int i = 1; i < 6; i++)
		{
			if (Resource.getProperty (encodedStrings[13] + i) == null)
				continue;

			period = new Period (
				Resource.getPropertyTime (encodedStrings[13] + i), 
				Resource.getPropertyTime (encodedStrings[14] + i));

			periods.setPeriod (period);
		}
	}


	public static String getAuthorizedIssuePeriods (SessionContext ctx, String delimiter)
	{
		if (periods == null)
			loadPeriods ();
		
		Period period = null;
		StringBuffer periodsText = new StringBuffer ();

		// Each entry is the start time, the localized message, and the end time, followed by the
		// delimiter.
		for (int i = 0; i < periods.getSize (); i++)
		{
			period = periods.getPeriod (i);
			periodsText.append (period.getFormattedStartDatetime());
			periodsText.append(" ");
			periodsText.append(Resource.getMessage(encodedStrings[15], ctx));
			periodsText.append(" ");
			periodsText.append(period.getFormattedEndDatetime());
			periodsText.append (delimiter);
		}

		// Every entry ends with the delimiter, so deleting delimiter.length() characters from the
		// end removes only the last one; with no periods the method returns empty text.
		int delSize = delimiter.length ();
		int inputSize = periodsText.length ();

		// Strip the trailing delimiter
		if (inputSize > 0)
			return periodsText.delete (inputSize - delSize, inputSize).toString (); 

		return "";
	}
	
	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError so the static initializer can use
	 * this without a checked exception.
	 */
	static Class loadClass (String className) {
        try {
            return Class.forName (className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }
	
	static Class loggerClass;
	
	// Decoding helpers for the obfuscated string literals
	private static char[] prepareChars (final String value) {
        // Single-character values get one extra XOR before decodeString is applied.
        final char[] chars = value.toCharArray ();
        if (chars.length < 2)
            chars[0] ^= (char)0x6e;
        return chars;
    }

    /**
     * XORs each character with one of five keys chosen by its index modulo 5, then interns the
     * resulting string.
     */
    private static String decodeString (final char[] chars) {
        for (int i = 0, x = chars.length; i < x; ++i)
            switch (i % 5) {
                case 0:
                    chars[i] ^= (char)0x21;
                    break;
                case 1:
                    chars[i] ^= (char)0x23;
                    break;
                case 2:
                    chars[i] ^= (char)0x3c;
                    break;
                case 3:
                    chars[i] ^= (char)110;
                    break;
                default:
                    chars[i] ^= (char)110;
            }
        return new String (chars).intern ();
    }

}
