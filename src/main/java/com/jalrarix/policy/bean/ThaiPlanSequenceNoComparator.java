/*
 * Orders beans by their Integer planSeqNo property, which it reads reflectively through
 * PropertyUtils, so any bean type exposing that getter can be sorted.
 */
package com.jalrarix.policy.bean;

import java.util.Comparator;

import org.apache.commons.beanutils.PropertyUtils;

public class ThaiPlanSequenceNoComparator implements Comparator{
    private final String DEFAULT_PROPERTY_NAME = "planSeqNo";
    public int compare(Object doa, Object dob) {
        int returnNumber = -1;
        Integer doaPlanNo = null;
        Integer dobPlanNo = null;

        try {

            doaPlanNo = (Integer) PropertyUtils.getSimpleProperty(doa, DEFAULT_PROPERTY_NAME);
            dobPlanNo = (Integer) PropertyUtils.getSimpleProperty(dob, DEFAULT_PROPERTY_NAME);
            returnNumber = compareFields(doaPlanNo, dobPlanNo);
        } catch (Exception e) {
            // unreadable or missing plan numbers count as equal
            returnNumber = 0;
        }
        return returnNumber;
    }

    public int compareFields(Integer doaPlanNo, Integer dobPlanNo) {
        // Called directly, a null first argument throws NullPointerException. Through compare,
        // that exception is caught and the result is 0.
        return (doaPlanNo.compareTo(dobPlanNo));
    }
    
}
