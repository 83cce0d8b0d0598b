/*
 * Orders SysTG017 records by calling compareTo on the first record's inherited descitem value with
 * the second's.
 */
package com.jalrarix.sys.bean;

import java.util.Comparator;

/**
 * 
 * TG017 Comparator
 * 
 */
public class SysTG017Comparator implements Comparator {

    public SysTG017Comparator() {
        super();
    }

    public int compare(Object o1, Object o2) {
        if ((o1 instanceof SysTG017) && (o2 instanceof SysTG017)) {
            SysTG017 t1 = (SysTG017) o1;
            SysTG017 t2 = (SysTG017) o2;
            return t1.getDescitem().compareTo(t2.getDescitem());
        } else {
            throw new ClassCastException();
        }
    }

}
