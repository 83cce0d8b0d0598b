package com.jalrarix.policy.cert.core.calculation;

/**
 * The adjustment utility that BussObjFactory gives out: AdjustmentUtil as it is.
 */
public class ThaiAdjustmentUtil extends AdjustmentUtil {
}
