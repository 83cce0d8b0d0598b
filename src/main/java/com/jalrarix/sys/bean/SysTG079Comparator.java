/*
 * Sorts SysTG079 items by longdesc, not descitem, in string order; a null or any other type throws
 * ClassCastException.
 */
package com.jalrarix.sys.bean;

import java.util.Comparator;

/**
 * Comparator for SysTG079
 */
public class SysTG079Comparator implements Comparator {
	public int compare(Object o1, Object o2) {
		if ((!(o1 instanceof SysTG079)) || (!(o2 instanceof SysTG079))) {
			throw new ClassCastException();
		}
		return ((SysTG079) o1).getLongdesc().compareTo(
				((SysTG079) o2).getLongdesc());
	}
}
