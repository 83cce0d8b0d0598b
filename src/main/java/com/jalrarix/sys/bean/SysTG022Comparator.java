/*
 * Orders SysTG022 records by calling compareTo on the first record's inherited descitem value with
 * the second's.
 */
package com.jalrarix.sys.bean;

import java.util.Comparator;

/**
 * TG022 Comparator
 */
public class SysTG022Comparator implements Comparator {

    public SysTG022Comparator() {
        super();
    }

    public int compare(Object o1, Object o2) {
        if ((o1 instanceof SysTG022) && (o2 instanceof SysTG022)) {
            SysTG022 t1 = (SysTG022) o1;
            SysTG022 t2 = (SysTG022) o2;
            return t1.getDescitem().compareTo(t2.getDescitem());
        } else {
            throw new ClassCastException();
        }
    }

}
