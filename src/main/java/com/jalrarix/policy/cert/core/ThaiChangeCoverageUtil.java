package com.jalrarix.policy.cert.core;

/**
 * The change of coverage utility that BussObjFactory gives out: ChangeCoverageUtil as it is.
 */
public class ThaiChangeCoverageUtil extends ChangeCoverageUtil {
}
