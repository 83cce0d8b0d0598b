/*
 * Sorts SysTG100 items by descitem in string order; a null or any object of another type throws
 * ClassCastException.
 */
package com.jalrarix.sys.bean;

import java.util.Comparator;

/**
 * Comparator for SysTG100
 */
public class SysTG100Comparator implements Comparator {
	public int compare(Object o1, Object o2) {
		if (((!(o1 instanceof SysTG100))
			|| (!(o2 instanceof SysTG100)))) {
			throw new ClassCastException();
		}
		return ((SysTG100) o1).getDescitem().compareTo(
			((SysTG100) o2).getDescitem());
	}
}
