/*
 * Job detail bean for a commission calculation run. It keeps its own startedBy, startTime and
 * finishTime fields behind accessors with the same signatures that RiCalculationDetail uses from
 * AbstractJobDetail. Calls to those methods on this type therefore read and write the fields here.
 * It adds a commission method, a reinsurer, a cover range and two debug identifiers. Identity and
 * copying follow RiCalculationDetail: equals uses starter and start time, getKey uses the starter,
 * and clone rebuilds and then copies. toString and getFormatterStartTime format the times through
 * DateUtil.
 */
package com.jalrarix.portfolio.ri.bean;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.batchJob.bean.AbstractJobDetail;
import com.jalrarix.common.util.DateUtil;

import java.util.Calendar;

public class RiCommCalculationDetail extends AbstractJobDetail{

	/**
	 * The accessors below override the inherited ones, so this class reads and writes these fields
	 * directly.
	 */
	private String startedBy = null;
	private String stoppingReason = null;
	private Calendar startTime = null;
	private Calendar finishTime = null;
	private String commMethod = null;
	private String reinsurer = null;
	private Integer coverFrom = null;
	private Integer coverTo = null;
	private String debugGlpolnum = null;
	private String debugGlrenno = null;
	
	/**
	 * Assigns the fields directly; the parent gets only its implicit no-argument constructor call.
	 */
	public RiCommCalculationDetail(String startedBy, Calendar startTime){
		this.startedBy = startedBy;
		this.startTime = startTime;
	}
	public RiCommCalculationDetail(String startedBy){
		this.startedBy = startedBy;
	}
	public RiCommCalculationDetail(){}
	public String getStartedBy() {
		return startedBy;
	}
	public void setStartedBy(String startedBy) {
		this.startedBy = startedBy;
	}
	public void setStartTime(Calendar startTime) {
		this.startTime = startTime;
	}
	public Calendar getStartTime() {
		return startTime;
	}
	public void setFinishTime(Calendar finishTime) {
		this.finishTime = finishTime;
	}
	public Calendar getFinishTime() {
		return finishTime;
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
	public void setReinsurer(String reinsurer) {
		this.reinsurer = reinsurer;
	}
	public String getReinsurer() {
		return reinsurer;
	}
	public void setCommMethod(String commMethod) {
		this.commMethod = commMethod;
	}
	public String getCommMethod() {
		return commMethod;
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
        returnString.append("startedBy:").append(startedBy);
        returnString.append("|commMethod:").append(commMethod);
        returnString.append("|reinsurer:").append(reinsurer);
        returnString.append("|coverFrom:").append(coverFrom);
        returnString.append("|coverTo:").append(coverTo);
        returnString.append("|startTime:");
        // Each time is checked for null before getTime() is called, and the word null is printed
        // in its place.
        if(startTime !=null)
        	returnString.append(DateUtil.formatDate(startTime.getTime(),""));
        else
        	returnString.append("null");
        returnString.append("|finishTime:");
        if(finishTime !=null)
        	returnString.append(DateUtil.formatDate(finishTime.getTime(),""));
        else
        	returnString.append("null");
		returnString.append("").append(debugGlpolnum);
		returnString.append("|debugGlrenno:").append(debugGlrenno);
		returnString.append("]");
		return returnString.toString();
	}
	/**
	 * Uses the same identity as RiCalculationDetail. Commission method, reinsurer and cover range
	 * are ignored, so two runs that differ only in those are equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof RiCommCalculationDetail)) return false;
		if((obj == null) || !(obj.getClass().getName().equals(this.getClass().getName())))
			return false;
		
        return (((RiCommCalculationDetail)obj).getStartedBy() != null) && (((RiCommCalculationDetail)obj).getStartedBy().equals(this.getStartedBy()))
        		&&(((RiCommCalculationDetail)obj).getStartTime() != null) && (((RiCommCalculationDetail)obj).getStartTime().equals(this.getStartTime()));
	}	
	/**
	 * Keyed by the starter only, the same as RiCalculationDetail.
	 */
	public String getKey()  throws ApplicationException{
		return getStartedBy();
	}
	/**
	 * Builds the copy from the starter and start time, then copies the finish time and this
	 * class's other fields through their setters.
	 */
	public Object clone(){
		RiCommCalculationDetail copy = new RiCommCalculationDetail(getStartedBy(), getStartTime());
		copy.setFinishTime(getFinishTime());
		copy.setCommMethod(getCommMethod());
		copy.setReinsurer(getReinsurer());
		copy.setCoverFrom(getCoverFrom());
		copy.setCoverTo(getCoverTo());
		copy.setDebugGlpolnum(getDebugGlpolnum());
		copy.setDebugGlrenno(getDebugGlrenno());
		return copy;
	}
	/**
	 * Needs a start time to be set. Unlike toString there is no null check here, so an unset start
	 * time ends in a NullPointerException.
	 */
	public String getFormatterStartTime(){
		return DateUtil.formatDate(this.startTime.getTime(), "");
	}	
}
