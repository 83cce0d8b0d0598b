package com.jalrarix.policy.cert.core;

/**
 * The class adjustment utility that BussObjFactory gives out: ClassAdjustmentUtil as it is.
 */
public class ThaiClassAdjustmentUtil extends ClassAdjustmentUtil {
}
