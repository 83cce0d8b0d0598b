package com.jalrarix.policy.cert.core;

/**
 * The date of birth adjustment utility that BussObjFactory gives out: DOBAdjustmentUtil as it is.
 */
public class ThaiDOBAdjustmentUtil extends DOBAdjustmentUtil {
}
