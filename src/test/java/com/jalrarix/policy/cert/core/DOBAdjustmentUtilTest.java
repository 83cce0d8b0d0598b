/*
 * Calls the utility's checks directly with literal rating codes and calendars and asserts only
 * their boolean outcomes.
 */
package com.jalrarix.policy.cert.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * The checks of a date of birth adjustment.
 */
public class DOBAdjustmentUtilTest {

    private final DOBAdjustmentUtil util = new DOBAdjustmentUtil();

    @Test
    public void onlyIndividualRatingIsSupported() {
        assertTrue(util.isSupportedPolicyRatingType("I"));
        assertFalse(util.isSupportedPolicyRatingType("F"));
    }

    @Test
    public void adjustmentMustStartAfterTheNewBirthDate() {
        // GregorianCalendar months count from 0, so this is 15 January 1980, and the dates below
        // are 1 June 2020 and 31 December 1979.
        GregorianCalendar birth = new GregorianCalendar(1980, 0, 15);
        assertTrue(util.isAdjEffectiveStartAfterNewDOB(new GregorianCalendar(2020, 5, 1), birth));
        assertFalse(util.isAdjEffectiveStartAfterNewDOB(new GregorianCalendar(1979, 11, 31), birth));
        // A date exactly one year after the birth date, 15 January 1981, is expected not to count
        // as already recorded.
        assertFalse(util.isDOBAlreadyRecorded(new GregorianCalendar(1981, 0, 15), birth));
    }
}
