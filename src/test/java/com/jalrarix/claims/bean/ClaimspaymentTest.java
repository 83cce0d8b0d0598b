/*
 * Builds payments that share renewal and sequence number 1 and differ only in policy or claim
 * number, then expects a change in either number to break equality, while identical fields give
 * equal objects with equal hash codes.
 */
package com.jalrarix.claims.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * A claims payment is told apart by its key: policy, renewal, claim and sequence number.
 */
public class ClaimspaymentTest {

    private static Claimspayment payment(String glpolnum, String glclaim) {
        Claimspayment payment = new Claimspayment();
        payment.setGlpolnum(glpolnum);
        // Renewal and sequence number are fixed at 1, so only the two arguments can make two
        // payments differ.
        payment.setGlrenno(Integer.valueOf(1));
        payment.setGlclaim(glclaim);
        payment.setGlcseqno(Integer.valueOf(1));
        return payment;
    }

    @Test
    public void paymentsOfOtherClaimsOrPoliciesDiffer() {
        assertFalse(payment("P0001", "C0001").equals(payment("P0001", "C0002")));
        assertFalse(payment("P0001", "C0001").equals(payment("P0002", "C0001")));
        assertEquals(payment("P0001", "C0001"), payment("P0001", "C0001"));
        assertEquals(payment("P0001", "C0001").hashCode(), payment("P0001", "C0001").hashCode());
    }
}
