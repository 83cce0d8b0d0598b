/*
 * Orders SysTG014 objects by ascending sequence number using Integer.compareTo; for any other
 * argument type it prints both class names to standard error and throws ClassCastException.
 */
package com.jalrarix.sys.bean;

import java.util.Comparator;

public class SysTG014SequenceComparator implements Comparator {

    /**
     * @see java.util.Comparator#compare(Object, Object)
     */
    public int compare(Object first, Object second) {
        if (first instanceof SysTG014 && second instanceof SysTG014) {
            SysTG014 side1 = (SysTG014)first;
            SysTG014 side2 = (SysTG014)second;
            
            return side1.getSequenceNo().compareTo(side2.getSequenceNo());
        } else {
            System.err.println("\t\t"+first.getClass().getName());
            System.err.println("\t\t"+second.getClass().getName());
            throw new ClassCastException();
        }

    }

}
