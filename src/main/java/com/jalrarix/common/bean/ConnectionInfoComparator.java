/*
 * Orders ConnectionInfo objects by request time, earliest first; both request times must be
 * non-null, and any other type throws ClassCastException.
 */
package com.jalrarix.common.bean;

import java.util.Comparator;

public class ConnectionInfoComparator implements Comparator {
    public int compare(Object obj1, Object obj2) {
        if ((obj1 instanceof ConnectionInfo) && (obj2 instanceof ConnectionInfo)) {
            return ((ConnectionInfo) obj1).getConnRequestTime().compareTo(((ConnectionInfo) obj2).getConnRequestTime());
        } else {
            throw new ClassCastException();
        }
    }
}
