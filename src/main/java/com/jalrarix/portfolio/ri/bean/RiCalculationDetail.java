/*
 * Job detail bean for a calculation run that keeps its starter, start time and finish time in
 * AbstractJobDetail through inherited accessors. It adds a generated-row count, a cover range, a
 * mode and two debug identifiers. equals treats two details as the same run when the starter and
 * start time match, while getKey uses the starter alone. clone rebuilds a detail from its starter
 * and start time and then copies the other values.
 */
package com.jalrarix.portfolio.ri.bean;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.batchJob.bean.AbstractJobDetail;

import java.util.Calendar;

public class RiCalculationDetail extends AbstractJobDetail{


	private String stoppingReason = null;
	private Integer noOfKrtxpfGenerated = null;
	private Integer coverFrom = null;
	private Integer coverTo = null;
	private String mode = null;
	private String debugGlpolnum = null;
	private String debugGlrenno = null;
	
//	Quota Share Mode
	public static final String MODE_QUOTA_SHARE_MEDICAL   = "QS_MEDI";
	public static final String MODE_QUOTA_SHARE_LIFE_04   = "QS_LIFE_04";
	public static final String MODE_QUOTA_SHARE_LIFE_05   = "QS_LIFE_05";
	
	
	/**
	 * Stores the starter and start time through inherited setters, so equals and clone read them
	 * back through the matching getters.
	 */
	public RiCalculationDetail(String startedBy, Calendar startTime){
		setStartedBy(startedBy);
		setStartTime(startTime);
	}
	public RiCalculationDetail(String startedBy){
		setStartedBy(startedBy);
	}	
	public RiCalculationDetail(){
	}

	public void setNoOfKrtxpfGenerated(Integer noOfKrtxpfGenerated) {
		this.noOfKrtxpfGenerated = noOfKrtxpfGenerated;
	}
	public Integer getNoOfKrtxpfGenerated() {
		return noOfKrtxpfGenerated;
	}
	public void setCoverFrom(Integer coverFrom) {
		this.coverFrom = coverFrom;
	}
	public Integer getCoverFrom() {
		return coverFrom;
	}
	public void setCoverTo(Integer coverTo) {
		this.coverTo = coverTo;
	}
	public Integer getCoverTo() {
		return coverTo;
	}
	
	public void setMode(String mode) {
		this.mode = mode;
	}
	public String getMode() {
		return mode;
	}
	
	public String getDebugGlpolnum() {
		return debugGlpolnum;
	}
	public void setDebugGlpolnum(String debugGlpolnum) {
		this.debugGlpolnum = debugGlpolnum;
	}
	public String getDebugGlrenno() {
		return debugGlrenno;
	}
	public void setDebugGlrenno(String debugGlrenno) {
		this.debugGlrenno = debugGlrenno;
	}
	public String toString(){
		StringBuffer returnString = new StringBuffer(getClass().getName());
		returnString.append("[");
		// Prints the parent's toString first, then this class's fields inside a nested bracket.
		returnString.append("SuperClass:").append(super.toString()).append("|");
		returnString.append("ThisClass[");
		returnString.append("noOfKrtxpfGenerated:").append(noOfKrtxpfGenerated);
		returnString.append("|coverFrom:").append(coverFrom);
		returnString.append("|coverTo:").append(coverTo);
		returnString.append("|mode:").append(mode);
		returnString.append("").append(debugGlpolnum);
		returnString.append("|debugGlrenno:").append(debugGlrenno).append("]");
		returnString.append("]");
		return returnString.toString();
	}
	/**
	 * Equal only for the same concrete class with equal starter and start time. Calendar.equals
	 * also compares time zone and calendar settings, so the same instant in two zones counts as
	 * different.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof RiCalculationDetail)) return false;
		if((obj == null) || !(obj.getClass().getName().equals(this.getClass().getName())))
			return false;
		
        return (((RiCalculationDetail)obj).getStartedBy() != null) && (((RiCalculationDetail)obj).getStartedBy().equals(this.getStartedBy()))
        		&&(((RiCalculationDetail)obj).getStartTime() != null) && (((RiCalculationDetail)obj).getStartTime().equals(this.getStartTime()));
	}	
	/**
	 * Keyed by the starter only, so two runs by one user share a key even though equals tells them
	 * apart.
	 */
	public String getKey()  throws ApplicationException{
		return getStartedBy();
	}
	/**
	 * Builds the copy through the two-argument constructor, then sets the finish time and this
	 * class's own fields through their setters.
	 */
	public Object clone(){
		RiCalculationDetail copy = new RiCalculationDetail(getStartedBy(), getStartTime());
		copy.setFinishTime(getFinishTime());
		copy.setNoOfKrtxpfGenerated(getNoOfKrtxpfGenerated());
		copy.setCoverFrom(getCoverFrom());
		copy.setCoverTo(getCoverTo());
		copy.setMode(getMode());
		copy.setDebugGlpolnum(getDebugGlpolnum());
		copy.setDebugGlrenno(getDebugGlrenno());
		return copy;
	}
}
