/*
 * Orders ArrayLists of SysTG014 by the descitem of each list's first element, using natural String
 * order; if either argument is not an ArrayList, it prints both class names to standard output and
 * throws ClassCastException.
 */
package com.jalrarix.sys.bean;

import java.util.ArrayList;
import java.util.Comparator;

public class SysTG014Comparator implements Comparator {

	/**
	 * @see java.util.Comparator#compare(Object, Object)
	 */
	public int compare(Object first, Object second) {
		if (first instanceof ArrayList && second instanceof ArrayList) {

			SysTG014 sysTG014 = null;
			SysTG014 shd_sysTG014 = null;

			if ((ArrayList)first == null || (ArrayList)second == null) {
				return 1;
			}

			ArrayList arrayList0 = (ArrayList)first;
			ArrayList arrayList1 = (ArrayList)second;

			// Empty lists sort after non-empty lists; two empty lists are equal.
			if (arrayList0.size() == 0 || arrayList1.size() == 0) {
				if (arrayList0.size() == arrayList1.size()) {
					return 0;
				}
				return arrayList0.size() == 0 ? 1 : -1;
			}

			// Only element 0 of each list is compared; the cast throws ClassCastException if that
			// element is another type.
			sysTG014 = (SysTG014)arrayList0.get(0);
			shd_sysTG014 = (SysTG014)arrayList1.get(0);

			return sysTG014.getDescitem().compareTo(shd_sysTG014.getDescitem());

		} else {
            System.out.println("\t\t"+first.getClass().getName());
            System.out.println("\t\t"+second.getClass().getName());
			throw new ClassCastException();
		}

	}

}
