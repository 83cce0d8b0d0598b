/*
 * Orders ThaiMemberListingReport rows by glpolnum, glrenno, glbranch and, unless the first row's
 * break setting is "SUB", glccrnum. It then orders by glclass, escpOrder and planSeqNo. Any null
 * field or break setting throws NullPointerException. A non-report argument prints both class
 * names and throws ClassCastException.
 */
package com.jalrarix.policy.cert.bean;

import java.util.Comparator;

public class ThaiMemberListRptClassListComparator implements Comparator {

public ThaiMemberListRptClassListComparator() {
	super();
}

public int compare(Object obj1, Object obj2) {
		
	if ((obj1 instanceof ThaiMemberListingReport) && (obj2 instanceof ThaiMemberListingReport)) {
		ThaiMemberListingReport t1 = (ThaiMemberListingReport)obj1;
		ThaiMemberListingReport t2 = (ThaiMemberListingReport)obj2;
		
		int ret = compareFields(t1.getGlpolnum(),t2.getGlpolnum());
		if(ret!=0) return ret;

		ret = compareFields(t1.getGlrenno(),t2.getGlrenno());
		if(ret!=0) return ret;

		// Only t1's break setting is read. Both branches compare glbranch, so "SUB" only skips the
		// glccrnum step.
		if(t1.getReportBreakBy().equals("SUB")) {
			ret = compareFields(t1.getGlbranch(),t2.getGlbranch());
			if(ret!=0) return ret;
		} else {
			ret = compareFields(t1.getGlbranch(),t2.getGlbranch());
			if(ret!=0) return ret;

			ret = compareFields(t1.getGlccrnum(),t2.getGlccrnum());
			if(ret!=0) return ret;
		}

		ret = compareFields(t1.getGlclass(), t2.getGlclass());
		if(ret!=0) return ret;

		ret = compareFields(t1.getEscpOrder(), t2.getEscpOrder());
		if(ret!=0) return ret;
		
	    ret = compareFields(t1.getPlanSeqNo(), t2.getPlanSeqNo());
	    if(ret!=0) return ret;
        return ret;
	}
	
	System.out.println("\t\t"+obj1.getClass().getName());
	System.out.println("\t\t"+obj2.getClass().getName());
	
	throw(new ClassCastException());
}

public int compareFields(String str1, String str2) {
	return str1.compareTo(str2);
}

public int compareFields(Integer val1, Integer val2) {
	return val1.compareTo(val2);
}
}
