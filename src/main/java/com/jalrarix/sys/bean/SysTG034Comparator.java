/*
 * Orders SysTG034 items by the string order of their descitem values; a null or any other type
 * throws ClassCastException.
 */
package com.jalrarix.sys.bean;

import java.util.Comparator;

/**
 * Comparator for SysTG034
 */
public class SysTG034Comparator implements Comparator {
    public int compare(Object o1, Object o2) {
        if ((!(o1 instanceof SysTG034)) || (!(o2 instanceof SysTG034))) {
            throw new ClassCastException();
        }
        return ((SysTG034) o1).getDescitem().compareTo(((SysTG034) o2).getDescitem());
    }
}
