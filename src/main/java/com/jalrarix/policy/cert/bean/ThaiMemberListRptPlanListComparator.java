/*
 * Orders ThaiMemberListingReport rows by comparing keys in a fixed order and returning the first
 * non-zero difference, or 0 when every key matches. The key order is policy number, renewal number
 * and branch, then cost-centre number unless the first row's reportBreakBy is "SUB", then plan
 * sequence, class and escpOrder.
 */
package com.jalrarix.policy.cert.bean;

import java.util.Comparator;

public class ThaiMemberListRptPlanListComparator implements Comparator {

	public int compare(Object obj1,Object obj2) {
		
		// If either argument is not a ThaiMemberListingReport, both class names are printed to
		// standard output and ClassCastException is thrown; a null obj1 throws
		// NullPointerException from getClass instead.
		if ( ! (obj1 instanceof ThaiMemberListingReport) ) {
			System.out.println("\t\t"+obj1.getClass().getName());
			System.out.println("\t\t"+obj2.getClass().getName());
			throw new ClassCastException();					
		}

		if ( ! (obj2 instanceof ThaiMemberListingReport) ) {
			System.out.println("\t\t"+obj1.getClass().getName());
			System.out.println("\t\t"+obj2.getClass().getName());
			throw new ClassCastException();					
		}
		
		ThaiMemberListingReport wObj1 = (ThaiMemberListingReport)obj1;
		ThaiMemberListingReport wObj2 = (ThaiMemberListingReport)obj2;
		int gldiff = 
		
			compareFields( wObj1.getGlpolnum() , wObj2.getGlpolnum() );	
		if (gldiff != 0) {
			return gldiff;
		}

		gldiff = 
		
			compareFields( wObj1.getGlrenno() , wObj2.getGlrenno() );	
		if (gldiff != 0) {
			return gldiff;
		}
		
		// Only obj1's reportBreakBy picks the keys. For example, with "SUB", equal policy and
		// renewal, and branches "B01" and "B02", the result is -1 and the cost centre is never
		// read.
		if (((ThaiMemberListingReport) obj1).getReportBreakBy().equals("SUB")){
			gldiff = 
			
				compareFields( wObj1.getGlbranch() , wObj2.getGlbranch() );	
			if (gldiff != 0) {
				return gldiff;
			}
		}else{
			gldiff = 
		
					compareFields( wObj1.getGlbranch() , wObj2.getGlbranch() );	
				if (gldiff != 0) {
					return gldiff;
				}
				
			gldiff = 
			
					compareFields( wObj1.getGlccrnum() , wObj2.getGlccrnum() );	
				if (gldiff != 0) {
					return gldiff;
				}	
		}
		
		gldiff = 
		
			compareFields( wObj1.getPlanSeqNo() , wObj2.getPlanSeqNo() );	
		if (gldiff != 0) {
			return gldiff;
		}

		gldiff = 
		
			compareFields( wObj1.getGlclass() , wObj2.getGlclass() );	
		if (gldiff != 0) {
			return gldiff;
		}
		
		gldiff = compareFields( wObj1.getEscpOrder() , wObj2.getEscpOrder() );	
		
		if (gldiff != 0) {
			return gldiff;
		}	
		
			return gldiff;
	}	

	/**
	 * String keys use String.compareTo, so a null on either side throws NullPointerException.
	 */
	public int compareFields( String field1 , String field2 ) {
		return field1.compareTo(field2);
	}

	public int compareFields( Integer field1 , Integer field2 ) {
		return field1.compareTo(field2);
	}	

}
