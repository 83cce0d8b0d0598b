package com.jalrarix.claims.util.web;

/**
 * Type of the claims calculations that add a claim detail line (CommonClaimsInsertCalc) or
 * recalculate one (CommonClaimsUpdateCalc), as PerformCalculation hands them out.
 */
public interface ClaimsCalculationInterface {
}
