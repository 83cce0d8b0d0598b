/*
 * Exposes four TG030 code values, each read once by key through Resource.getProperty when the
 * class initializes; the private constructor means no instances are created outside the class.
 */
package com.jalrarix.sys.bean;

import com.jalrarix.common.Resource;

public class SysTG030 extends SysItemcode {

    /** Holder */
    public final static String HOLDER = Resource.getProperty("TG030_HOLDER");

    /** Subsidiary */
    public final static String SUBSIDIARY = Resource
            .getProperty("TG030_SUBSIDIARY");

    public final static String INDIVIDUAL = Resource
            .getProperty("TG030_INDIVIDUAL");

    public final static String EMPLOYEE = Resource
            .getProperty("TG030_EMPLOYEE");

    private SysTG030() {
        super();
    }

}
