package com.jalrarix.policy.cert.core;

/**
 * The subsidiary transfer utility that BussObjFactory gives out: SubsidiaryAdjustmentUtil as it is.
 */
public class ThaiSubsidiaryAdjustmentUtil extends SubsidiaryAdjustmentUtil {
}
