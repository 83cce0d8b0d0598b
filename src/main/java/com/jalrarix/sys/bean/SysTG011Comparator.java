/*
 * Orders SysTG011 objects by the natural String order of their descitem values, and throws
 * ClassCastException if either argument is null or another type.
 */
package com.jalrarix.sys.bean;

import java.util.Comparator;

public class SysTG011Comparator implements Comparator {

	/**
	 * @see java.util.Comparator#compare(Object, Object)
	 */
	public int compare(Object first, Object second) {
		if (first instanceof SysTG011 && second instanceof SysTG011) {
			
			return ((SysTG011)first).getDescitem().compareTo(((SysTG011)second).getDescitem());
			
		} else {
			throw new ClassCastException();
		}

	}

}
