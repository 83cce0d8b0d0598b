/*
 * Orders SysTG028 records by calling compareTo on the first record's inherited descitem value with
 * the second's.
 */
package com.jalrarix.sys.bean;

import java.util.Comparator;

/**
 * TG028 Comparator
 */
public class SysTG028Comparator implements Comparator {

    public SysTG028Comparator() {
        super();
    }

    public int compare(Object o1, Object o2) {
        if ((o1 instanceof SysTG028) && (o2 instanceof SysTG028)) {
            SysTG028 t1 = (SysTG028) o1;
            SysTG028 t2 = (SysTG028) o2;
            return t1.getDescitem().compareTo(t2.getDescitem());
        } else {
            throw new ClassCastException();
        }
    }

}
