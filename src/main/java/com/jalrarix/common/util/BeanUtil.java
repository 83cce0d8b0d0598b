/*
 * Copies JavaBean properties from one object onto another, using commons-beanutils PropertyUtils
 * and matching properties by name. Each source property is skipped, copied as-is, or converted
 * through ConvertUtils, with Timestamp targets parsed by DateUtil. Class objects for the logger,
 * String and Timestamp are loaded once through classForName and then cached in static fields.
 */
package com.jalrarix.common.util;

import com.jalrarix.common.ApplicationException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class BeanUtil {
  protected static Log log;
  /**
   * These Class objects are loaded lazily through classForName on first use and reused afterwards.
   */
  static Class loggerClass;
  static Class stringClass;
  static Class timestampClass;
  
	private static String[] messages = new String[] {
		xorDecode(toCharArrayXor("")),
		xorDecode(toCharArrayXor("")),
		xorDecode(toCharArrayXor("")),
		xorDecode(toCharArrayXor("")),
		xorDecode(toCharArrayXor("")),
		xorDecode(toCharArrayXor(""))
	};

  static {
    // loggerClass is still null while this static block runs, so the class is always loaded here,
    // and the logger is named after that class.
    log = new LogFactoryImpl().getInstance((loggerClass == null ? (loggerClass = classForName(xorDecode(toCharArrayXor(""))))  : loggerClass).getName());
  }
	
	/**
	 * Properties are taken from snakeObject's descriptors and written to camelObject. A
	 * NoSuchMethodException or InvocationTargetException on one property is swallowed so the loop
	 * goes on. Any other exception stops the copy, and properties already set stay set.
	 */
	public static void copyProperties(Object camelObject, Object snakeObject) throws ApplicationException
	{
		/*
		* Copies the properties of snakeObject onto the matching properties
		* of camelObject, converting the value where the types differ.
		*/
		
		if (camelObject == null) throw new ApplicationException(messages[5]);
		if (snakeObject == null) throw new ApplicationException(messages[4]);
		
		PropertyDescriptor[] pds = null;
		Class srcClz = null;
		Class declaredClz = null;
		Object valFromData = null;
		
		try
		{
			pds = PropertyUtils.getPropertyDescriptors(snakeObject);
			for (int n = 0; n < pds.length; n++)
			{
				String propertyName = pds[n].getName();				
				srcClz = PropertyUtils.getPropertyType(snakeObject, propertyName);
				
				// The property named by messages[3] is never copied.
				if (!propertyName.equals(messages[3]))
				{
					// Source properties that the target does not describe are skipped.
					if (PropertyUtils.getPropertyDescriptor(camelObject, propertyName) != null)
					{
						declaredClz = PropertyUtils.getPropertyType(camelObject, propertyName);
						try
						{
							// Identical types copy the value reference without conversion.
							if (srcClz == declaredClz) 
							{
								PropertyUtils.setSimpleProperty(camelObject, propertyName, 
									PropertyUtils.getSimpleProperty(snakeObject, propertyName));
							}
							else if (srcClz == (stringClass == null ? (stringClass = classForName(messages[1])) :stringClass))
							{
								// A String source is parsed with DateUtil.safeParseTimestamp for a
								// Timestamp target, and with ConvertUtils for any other target
								// type.
								String srcObjectValue = (String)PropertyUtils.getSimpleProperty(snakeObject, propertyName);
								if (declaredClz == (timestampClass == null ? (timestampClass = classForName(messages[2])) : timestampClass))
								{
									valFromData = DateUtil.safeParseTimestamp(srcObjectValue);
								}
								else
								{
									valFromData = ConvertUtils.convert(srcObjectValue, declaredClz);
								}
								PropertyUtils.setSimpleProperty(camelObject, propertyName, valFromData);
							}
							else
							{
								// Any other type mismatch goes through a String: for example, an
								// Integer 5 becomes "5", which is then converted to the target's
								// declared type.
								Object srcObjectValue = PropertyUtils.getSimpleProperty(snakeObject, propertyName);
								valFromData = ConvertUtils.convert(srcObjectValue);
								PropertyUtils.setSimpleProperty(camelObject, propertyName
										, ConvertUtils.convert((String)valFromData, declaredClz));
							}
						}				
						catch (NoSuchMethodException nsme){}
						catch (InvocationTargetException ite){}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Logged, then wrapped with messages[0].
			log.error(e,e); throw new ApplicationException(messages[0]);
		}
	}
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the call can
	 * sit inside static initializers and conditional expressions.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		}
		catch(ClassNotFoundException l) {
			throw new NoClassDefFoundError(l.getMessage());
		}
	}
	/**
	 * A one-character string has its only character XORed with 0x4a. Longer strings pass through
	 * unchanged.
	 */
	private static char[] toCharArrayXor(String s)
	{
		char[] cs = s.toCharArray();
		if (cs.length < 2) cs[0] = (char)(cs[0] ^ 0x4a);
		return cs;
	}
	
	/**
	 * XORs each character in place with one of five keys cycled by index mod 5, then interns the
	 * result.
	 */
	private static String xorDecode(char[] chs)
	{
		int n = chs.length; 
		for (int i = 0; i < n; i = i + 1){
			char c = chs[i];
			int j = i % 5;
			if (j == 0) c = (char)(c ^ 0x23);
			else if (j == 1) c = (char)(c ^ 0x43);
			else if (j == 2) c = (char)(c ^ 0x1f);
			else if (j == 3) c = (char)(c ^ 0x79);
			else c = (char)(c ^ 0x4a);
			chs[i] = c;
		}
		return new String(chs).intern();
	}
}
