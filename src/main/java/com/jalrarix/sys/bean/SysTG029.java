/*
 * Exposes three TG029 code values read by key through Resource.getProperty when the class
 * initializes; the private constructor keeps it from being instantiated outside the class.
 */
package com.jalrarix.sys.bean;

import com.jalrarix.common.Resource;

public class SysTG029 extends SysItemcode {

    /** TG029:Broker */
    public static final String BROKER = Resource.getProperty("TG029_BROKER");

    /** TG029:Holder */
    public static final String HOLDER = Resource.getProperty("TG029_HOLDER");

    /** TG029:Subsidiary */
    public static final String SUBSID = Resource.getProperty("TG029_SUBSID");

    private SysTG029() {
        super();
    }
}
