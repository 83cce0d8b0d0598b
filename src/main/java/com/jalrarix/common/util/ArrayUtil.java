/*
 * Static helpers for arrays that mostly accept null: an emptiness test, conversion to strings,
 * null-skipping sums, element-wise integer parsing, a membership test, debug logging of one or two
 * parallel arrays, and reflective creation and growth of typed arrays. The fixed log and exception
 * text comes from the messages table, which xorDecode fills when the class loads.
 */
package com.jalrarix.common.util;

import com.jalrarix.common.ApplicationException;

import java.lang.reflect.Array;

import org.apache.commons.logging.Log;

public class ArrayUtil {
	
	/**
	 * Index 6 brackets the printArrayValues output, 4 and 5 frame each logged line, and pairs 0/1
	 * and 2/3 are passed to ApplicationException.
	 */
	private static String[] messages = new String[] {
		xorDecode("".toCharArray()),
		xorDecode("".toCharArray()),
		xorDecode("".toCharArray()),
		xorDecode("".toCharArray()),
		xorDecode("".toCharArray()),
		xorDecode("".toCharArray()),
		xorDecode("".toCharArray())
	};
	
	/**
	 * Treats null and zero-length arrays alike.
	 */
	public static boolean isEmpty(Object[] array__)
	{
		return (array__ == null || array__.length == 0);
	}

	/**
	 * A null array gives null back. Every element must be non-null, because each one is converted
	 * with toString.
	 */
	public static String[] getStringArray(Object[] objs)
	{
		String[] ss = null;
		
		if (objs == null) return null;
		else
		{
			ss = new String[objs.length];
			for (int i = 0; i < objs.length; i++) ss[i] = objs[i].toString();
			return ss; 
		}
	}

	/**
	 * A null array sums to 0 and null elements are skipped, so {2, null, 3} gives 5. The int total
	 * wraps on overflow.
	 */
	public static Integer sumArray(Integer[] iArray) 
	{
		int ret = 0;
		if (iArray == null) return new Integer(ret);
		for (int i = 0; i < iArray.length; i++)
		{
			if (iArray[i] != null) ret += iArray[i].intValue();
		}
		return new Integer(ret);
	}	

	/**
	 * Same rules as the Integer version, summed in float precision.
	 */
	public static Float sumArray(Float[] iArray) 
	{
		float ret = 0;
		if (iArray == null) return new Float(ret);
		for (int i = 0; i < iArray.length; i++)
		{
			if (iArray[i] != null) ret += iArray[i].floatValue();
		}
		return new Float(ret);
	}
	
	/**
	 * The result has the input's length, with each slot holding TextUtil.safeParseInteger of the
	 * matching string. A null array gives null.
	 */
	public static Integer[] safeParseInteger(String[] sArray)
	{
		if (sArray == null) return null;
		
		Integer[] iArray = new Integer[sArray.length];
		for (int i = 0; i < sArray.length; i++)
		{
			iArray[i] = TextUtil.safeParseInteger(sArray[i]);
		}
		
		return iArray;
	}
	
	
	
	/**
	 * Compares with objToFind.equals, so null elements in the array are simply not matched. A null
	 * target gives false.
	 */
	public static boolean objExistsInArray(Object[] objArray, Object objToFind)
	{
		if (ObjUtil.isEmpty(objArray) || objToFind == null) return false;
		
		for (int i = 0; i < objArray.length; i++)
		{
			if (objToFind.equals((objArray[i]))) return true;
		}
		
		return false;
	}
		
	/**
	 * Logs one array alone by passing no second array.
	 */
	public static void printArrayValues(Log log, String[] array, String title)
	{
		printArrayValues(log, array, title, null, null);
	}
	
	/**
	 * The second array is logged at each index only when it is non-null and title2 is not empty.
	 * It must then be at least as long as array1.
	 */
	public static void printArrayValues(Log log, String[] array1, String title1, 
			String[] array2, String title2)
	{
		log.debug(messages[6]);
		
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < array1.length; i++)
		{
			sb.setLength(0);
			sb.append(messages[4]).append(title1)
				.append("").append(i).append(messages[5])
				.append(array1[i]).append("");
			log.debug(sb.toString());

			if (array2 != null && !TextUtil.isEmpty(title2)) 
			{
				sb.setLength(0);
				sb.append(messages[4]).append(title2)
					.append("").append(i).append(messages[5])
					.append(array2[i]).append("");
				log.debug(sb.toString());
			}
		}
		
		log.debug(messages[6]);
	}
	
	public static Object[] createInstance(Class clz, int n) throws ApplicationException
	{
		// Rejects a negative length before Array.newInstance is called.
		if (n < 0) throw new ApplicationException(messages[3], messages[2]);
		return (Object[])Array.newInstance(clz, n);
	}
	
	/**
	 * Returns a new array one slot longer, typed by newItem's runtime class, so length 2 becomes
	 * length 3 with newItem at index 2. The input array is not changed.
	 */
	public static Object[] append(Object[] array, Object newItem) throws ApplicationException
	{
		// With both arguments null there is no class to type the new array.
		if (array == null && newItem == null) throw new ApplicationException(messages[0], messages[1]); 
		
		Object[] newArray;
		if (array == null) 
		{
			newArray = createInstance(newItem.getClass(), 1);
			newArray[0] = newItem;
		}
		else
		{
			newArray = createInstance(newItem.getClass(), array.length + 1);
			// Copies the old elements first, so their order is kept and the new item takes the
			// last slot.
			System.arraycopy(array, 0, newArray, 0, array.length);
			newArray[(newArray.length - 1)] = newItem;
		}
		return newArray;
	}
	
	/**
	 * Same in-place five-key XOR as other helpers, but with this class's own keys.
	 */
	private static String xorDecode(char[] chs)
	{
		int n = chs.length; 
		for (int i = 0; i < n; i = i + 1){
			char c = chs[i];
			int j = i % 5;
			if (j == 0) c = (char)(c ^ 0x6e);
			else if (j == 1) c = (char)(c ^ 0x79);
			else if (j == 2) c = (char)(c ^ 0x2);
			else if (j == 3) c = (char)(c ^ 0x69);
			else c = (char)(c ^ 0x60);
			chs[i] = c;
		}
		return new String(chs).intern();
	}
}
