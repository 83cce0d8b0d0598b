/*
 * Orders SysTG016 objects by the natural String order of their descitem values; a null or
 * differently typed argument causes a ClassCastException.
 */
package com.jalrarix.sys.bean;

import java.util.Comparator;

/**
 * Comparator for SysTG016
 *
 */
public class SysTG016Comparator implements Comparator {

	public SysTG016Comparator() {
		super();
	}

	/**
	 * @see java.util.Comparator#compare(Object, Object)
	 */
	public int compare(Object first, Object second) {
		if (first instanceof SysTG016 && second instanceof SysTG016) {
			
			return ((SysTG016)first).getDescitem().compareTo(((SysTG016)second).getDescitem());
			
		} else {
			throw new ClassCastException();
		}

	}

}
