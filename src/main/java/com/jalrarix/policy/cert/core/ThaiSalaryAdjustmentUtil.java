package com.jalrarix.policy.cert.core;

/**
 * The salary adjustment utility that BussObjFactory gives out: SalaryAdjustmentUtil as it is.
 */
public class ThaiSalaryAdjustmentUtil extends SalaryAdjustmentUtil {
}
