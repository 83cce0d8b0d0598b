/*
 * Exposes five TG032 rate-type values, each read by key through Resource.getProperty at class
 * initialization; the private constructor stops instances being made outside the class.
 */
package com.jalrarix.sys.bean;

import com.jalrarix.common.Resource;

public class SysTG032 extends SysItemcode {

    /** Flat Rate */
    public static final String FLATRATE = Resource.getProperty("TG032_FLAT_RATE");

    /** Tab Flat Rate */
    public static final String TABFLAT = Resource.getProperty("TG032_TAB_FLAT");

    /** Rate */
    public static final String RATE = Resource.getProperty("TG032_RATE");

    /** Rate Tab-Next */
    public static final String TABNEXT = Resource.getProperty("TG032_TAB_NEXT");

    /** Rate Tab-Exact */
    public static final String TABEXACT = Resource.getProperty("TG032_TAB_EXACT");

    private SysTG032() {
        super();
    }
}
