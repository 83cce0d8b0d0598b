/*
 * Removes duplicates from a collection in place through its iterator, keeping each element's first
 * occurrence; sameness is judged by a TreeSet, so by natural ordering or the comparator, not by
 * equals.
 */
package com.jalrarix.common.util;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class CollectionUtil {

	public static void distinct(Collection c) {
		distinct(c,null);
	}
	
	public static void distinct(Collection c, Comparator comparator) {
		if ((c == null)||(c.size() == 0)) {
			return;
		}
		Set set = null;
		if (comparator == null) {
			set = new TreeSet();	
		}
		else {
			set = new TreeSet(comparator);
		}
		Iterator it = c.iterator();
		Object data = null;
		
		while (it.hasNext()) {
			data = it.next();		
			if (set.contains(data)) {
				it.remove();
			}
			else {
				set.add(data);
			}
		}
	}
}
