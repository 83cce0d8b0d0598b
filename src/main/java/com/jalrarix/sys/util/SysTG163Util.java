/*
 * Looks up a SysTG163 record for an item code in a table held in the session's application
 * context, and logs a block of warnings and returns null when none is found. A static initializer
 * decodes a fixed set of strings once per class load. One of them, passed through loadClass, names
 * the logger; getDetail uses the others as the table key and as warning text.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysItemcode;
import com.jalrarix.sys.bean.SysTG163;

import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class SysTG163Util {

	private SessionContext sessionContext = null;

	public SysTG163Util(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}
	
	private static Log log;
	
	private static String[] decodedStrings;

	static Class loadedClass;

	static {
		String s[] = {"", "", "", "", "", ""};
		decodedStrings = new String[s.length];
		for (int i=0;i<s.length;i++) {
			// decodeString rewrites the array it is given, so each entry gets its own fresh copy
			// from toCharArray.
			decodedStrings[i]=new String(decodeString(s[i].toCharArray())).intern();

		}
		log = new LogFactoryImpl().getInstance(loadedClass == null ? (loadedClass = loadClass(decodedStrings[1])).getName(): loadedClass.getName());

	}

	static private String decodeString( char[] keyChars ) {
		// Each character is XORed with one of five values chosen by its position modulo 5, so
		// positions 0 and 5 share a value; running the same XOR twice restores the input.
		for( int pos = 0, l = keyChars.length;
			l > pos;
			pos++ )
			keyChars[ pos ] ^=
				pos % 5 == 0 ? 48 :
				pos % 5 == 1 ? 83 :
				pos % 5 == 2 ? 34 :
				pos % 5 == 3 ? 126 :
				61;
		
		return new String( keyChars ).intern();
	}




	/**
	 * The method to retrieve the SysTG163 for the given item 
	 * @param item The item code of the SysTG163 to retrieve.
	 * @return The SysTG163 for the given item, or null if there is none.
	 */
	public SysTG163 getDetail(String item) throws ApplicationException {
		SysTG163 sysTG163 = (SysTG163)
		  ( (Hashtable) 
			sessionContext.
			getApplicationContext().
			getHashItemExtraDataList().
			get(decodedStrings[2])
		  ).
		  get(
			SysItemcode.
			constructKey(decodedStrings[2], item,sessionContext));
			
		if (sysTG163 != null)
			return sysTG163;
		else {
			log.warn(decodedStrings[5]);
			// Reuses the shared static loadedClass when it is already set and loads it by name
			// only when it is still null.
			log.warn(decodedStrings[0]+(loadedClass == null ? (loadedClass = loadClass(decodedStrings[1])) :loadedClass).getName() );
			log.warn(decodedStrings[3]+SysItemcode.constructKey(decodedStrings[2], item, sessionContext));
			log.warn(decodedStrings[4]);
			log.warn(decodedStrings[5]);
			return null;
		}
	}
	
	
	static Class loadClass(String className)
  {
	try
	{
	  return Class.forName(className);
	}
    catch (ClassNotFoundException ex)
	{
	  throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
