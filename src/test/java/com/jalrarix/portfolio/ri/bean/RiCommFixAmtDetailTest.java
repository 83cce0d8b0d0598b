/*
 * Builds two separate details with the same key and the same two integer dates, such as 20200101,
 * and expects the second to be found in a set holding the first, which needs equals and hashCode
 * to agree.
 */
package com.jalrarix.portfolio.ri.bean;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * Details of the same policy key and period count as one in a hash set.
 */
public class RiCommFixAmtDetailTest {

    private static RiCommFixAmtDetail detail(String key, int ccdate, int crdate) {
        RiCommFixAmtDetail detail = new RiCommFixAmtDetail();
        detail.setCombinedPolicyKey(key);
        detail.setCcdate(Integer.valueOf(ccdate));
        detail.setCrdate(Integer.valueOf(crdate));
        return detail;
    }

    @Test
    public void equalDetailIsFoundInHashSet() {
        Set details = new HashSet();
        details.add(detail("P_001_1", 20200101, 20201231));
        assertTrue(details.contains(detail("P_001_1", 20200101, 20201231)));
    }
}
