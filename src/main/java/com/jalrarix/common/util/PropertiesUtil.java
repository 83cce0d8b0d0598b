/*
 * Loads a java.util.Properties from a file path and reads single values from it. A static logger
 * is created when the class loads, using a Class that loadClass resolves by name. The error
 * message text is built once by passing a char array through scrambleChars and then unscramble.
 * Load failures are logged and rethrown as ApplicationException carrying the file path.
 */
package com.jalrarix.common.util;

import com.jalrarix.common.ApplicationException;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class PropertiesUtil {
	/** Commons logging instance */
	protected static Log log;

	/** Cached class used to obtain the logger */
	static Class logClass;
	
	private static String errorMessage = 
		/* 00 */ unscramble(scrambleChars(""));

	static {
		// The logClass field is reused if already set; otherwise loadClass resolves the class and
		// caches it there.
		log = new LogFactoryImpl().getInstance(logClass == null ? (logClass = loadClass(unscramble(scrambleChars("")))) : logClass);
	}
	
	/**
	 * Retreive the properties object for the specified filepath
	 * 
	 * @param filePath
	 * @return Properties
	 * @throws ApplicationException
	 */
	public static Properties getProperties(String filePath) throws ApplicationException {
		Properties rtnProperties = new Properties();

		try {
			// Any exception from opening the file or parsing its contents falls through to the
			// catch below.
			rtnProperties.load(new BufferedInputStream(new FileInputStream(filePath)));
		} catch (Exception e) {
			log.error(e, e);
			
			throw new ApplicationException(errorMessage, filePath);
		}

		return rtnProperties;
	}

	/** 
	 * Retrieves a specified property value
	 * 
	 * @param rtnProperties
	 * @param name
	 * @return String
	 */
	public static String getProperty(Properties rtnProperties, String name) {
		// Returns null when the name is absent from the given properties.
		return rtnProperties.getProperty(name);
	}
	
	static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Rethrows as an Error so static initializers can call this without declaring a
            // checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	
	private static char[] scrambleChars (String inStr) {
		char[] retStr = inStr.toCharArray();
		
		if (retStr.length < 2) {
			retStr[0] ^= 0x1c;
		}
		
		return retStr;
	}

	private static String unscramble (char[] inStr) {
		int typeFlag;
		char[] x = inStr;
		
		// Each char is XORed with one of five values chosen by its index modulo 5. For example,
		// index 7 gives 7 % 5 = 2, so that char uses 0x44. The passed-in array is changed in
		// place.
		for (int i = 0, n = (x = inStr).length; i < n; i++) {
			switch (i % 5) {
				case 0:  typeFlag = 0x0a; break;
				case 1:  typeFlag = 0x76; break;
				case 2:  typeFlag = 0x44; break;
				case 3:  typeFlag = 0x39; break;
				default: typeFlag = 0x1c;
			}

			x[i] ^= typeFlag;
		}
		
		return new String(x).intern();
	}
}
