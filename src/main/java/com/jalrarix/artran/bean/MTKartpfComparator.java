/*
 * Orders MTKartpf objects for a collection sort by agent name, then invoice number.
 */
package com.jalrarix.artran.bean;

import java.util.Comparator;

/**
 * Compare method to use with the Java Collection Sort method
 *
 */
public class MTKartpfComparator implements Comparator {

    public MTKartpfComparator() {}
    
    /**
     * Compares the trimmed, upper-cased agnt_nm followed by glinvnum as strings, so "
     * smith"/"00012" becomes "SMITH00012" and sorts after "Smith"/"00010". Anything other than two
     * MTKartpf objects throws ClassCastException.
     */
    public int compare(Object o1, Object o2) {
        if (o1 instanceof MTKartpf) {
            if(o2 instanceof MTKartpf) {
                StringBuffer o1Buff = new StringBuffer();
                StringBuffer o2Buff = new StringBuffer();
                o1Buff.append(((MTKartpf)o1).getAgnt_nm().trim().toUpperCase()).append(((MTKartpf)o1).getGlinvnum());
                o2Buff.append(((MTKartpf)o2).getAgnt_nm().trim().toUpperCase()).append(((MTKartpf)o2).getGlinvnum());
                return o1Buff.toString().compareTo(o2Buff.toString());
            }
        }
        throw new ClassCastException();
    }
}
