/*
 * Orders ThaiCommissionStatement rows by ascending planSeqNo for raw collection sorts. Any other
 * argument type is printed to standard output and rejected with ClassCastException.
 */
package com.jalrarix.policy.invoice.bean;

import java.util.Comparator;

public class ThaiCommissionStatementPlanComparator implements Comparator {
	
    public int compare(Object object1, Object object2) {
    	if (object1 instanceof ThaiCommissionStatement && object2 instanceof ThaiCommissionStatement) {
    		
    		ThaiCommissionStatement tcsA = (ThaiCommissionStatement) object1;
    		ThaiCommissionStatement tcsB = (ThaiCommissionStatement) object2;
    		int compare = compareFields(tcsA.getPlanSeqNo(), tcsB.getPlanSeqNo());
    		if (compare != 0) {
    			return compare;
    		} else {
    			return compare;
    		}
    		
    	} else {
    		System.out.println("\t\t" + object1.getClass().getName());
    		System.out.println("\t\t" + object2.getClass().getName());
    		throw new ClassCastException();
    	}
    }
    
    /**
     * Integer.compareTo ranks 1 against 3 as negative. A null first argument throws
     * NullPointerException.
     */
    public int compareFields(Integer a, Integer b) {
    	return a.compareTo(b);
    }
}
