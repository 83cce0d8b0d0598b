/*
 * Sorts SysTG036 items by descitem in string order; a null or any object of another type throws
 * ClassCastException.
 */
package com.jalrarix.sys.bean;

import java.util.Comparator;

/**
 * Comparator for SysTG036
 */
public class SysTG036Comparator implements Comparator {
	public int compare(Object o1, Object o2) {
		if (((!(o1 instanceof SysTG036))
			|| (!(o2 instanceof SysTG036)))) {
			throw new ClassCastException();
		}
		return ((SysTG036) o1).getDescitem().compareTo(
			((SysTG036) o2).getDescitem());
	}
}
