/*
 * Sorts SysTG035 items by descitem in string order; a null or any object of another type throws
 * ClassCastException.
 */
package com.jalrarix.sys.bean;

import java.util.Comparator;

/**
 * Comparator for SysTG035
 */
public class SysTG035Comparator implements Comparator {
	public int compare(Object o1, Object o2) {
		if (((!(o1 instanceof SysTG035))
			|| (!(o2 instanceof SysTG035)))) {
			throw new ClassCastException();
		}
		return ((SysTG035) o1).getDescitem().compareTo(
			((SysTG035) o2).getDescitem());
	}
}
