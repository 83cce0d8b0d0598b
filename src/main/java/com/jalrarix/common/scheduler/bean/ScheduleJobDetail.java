/*
 * Wraps a Quartz JobDetail with extra settings kept for it: class name, default cron expression
 * and time, status, a scheduled job count, two extra data lists, an action path and a note.
 * Identity comes from the wrapped JobDetail, whose name and group decide equals. getJobName,
 * getJobGroup, clone and toString all dereference the JobDetail. They throw NullPointerException
 * until setJobDetail supplies a non-null value. clone copies the JobDetail but shares both lists,
 * and toString joins every field with ScheduleJobConstant.KEY_SEPARATOR.
 */
package com.jalrarix.common.scheduler.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

import java.util.List;

import org.quartz.JobDetail;

/**
 * <p><code>ScheduleJobDetail.java</code> </p>
 */
public class ScheduleJobDetail extends AbstractBaseObject{
	/**
	 * Null until setJobDetail is called; while it is null, equals returns false.
	 */
	private JobDetail jobDetail = null;
	private String jobClassName = "";
	private String defaultCronExpression = null;
	
	private String defaultScheduledTime = null;
	private String jobStatus = "";
	private int numOfScheduledJob = 0;
	private List defaultExtraData = null;
	private List extraDataConfigList = null;
	private String actionPath = null;
	private String scheduleTimeNote = null;
	
	public String getScheduleTimeNote() {
		return scheduleTimeNote;
	}
	public void setScheduleTimeNote(String scheduleTimeNote) {
		this.scheduleTimeNote = scheduleTimeNote;
	}
	public String getActionPath() {
		return actionPath;
	}
	public void setActionPath(String actionPath) {
		this.actionPath = actionPath;
	}
	public String getDefaultCronExpression() {
		return defaultCronExpression;
	}
	public void setDefaultCronExpression(String defaultCronExpression) {
		this.defaultCronExpression = defaultCronExpression;
	}
	public JobDetail getJobDetail() {
		return jobDetail;
	}
	public void setJobDetail(JobDetail jobDetail) {
		this.jobDetail = jobDetail;
	}
	public String getJobStatus() {
		return jobStatus;
	}
	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}
	public int getNumOfScheduledJob() {
		return numOfScheduledJob;
	}
	public void setNumOfScheduledJob(int numOfScheduledJob) {
		this.numOfScheduledJob = numOfScheduledJob;
	}
	public String getDefaultScheduledTime() {
		return defaultScheduledTime;
	}
	public void setDefaultScheduledTime(String defaultScheduledTime) {
		this.defaultScheduledTime = defaultScheduledTime;
	}
	public List getDefaultExtraData() {
		return defaultExtraData;
	}
	public void setDefaultExtraData(List defaultExtraData) {
		this.defaultExtraData = defaultExtraData;
	}
	public List getExtraDataConfigList() {
		return extraDataConfigList;
	}
	public void setExtraDataConfigList(List extraDataConfigList) {
		this.extraDataConfigList = extraDataConfigList;
	}
	
	/**
	 * Two details are equal when their JobDetails share both name and group. The result is false
	 * if obj is null or either side has no JobDetail, so an instance without one is not even equal
	 * to itself. An argument that is not a ScheduleJobDetail fails the cast with
	 * ClassCastException.
	 */
	public boolean equals(Object obj) {
		//唯一值是jobDetail的名称与组
		if(obj == null || jobDetail == null)return false;
		JobDetail lJobDetail = ((ScheduleJobDetail)obj).getJobDetail();
		if(lJobDetail == null)return false;
		if(lJobDetail.getName().equals(jobDetail.getName()) && lJobDetail.getGroup().equals(jobDetail.getGroup())){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * The JobDetail is cloned, but defaultExtraData and extraDataConfigList are handed over as the
	 * same List objects, so adding to a list through the copy changes the original too. The String
	 * fields need no copying because strings are immutable.
	 */
	public Object clone(){
		ScheduleJobDetail lScheduleJobDetail  = new ScheduleJobDetail();
		
		lScheduleJobDetail.setJobDetail((JobDetail)jobDetail.clone());
		lScheduleJobDetail.setJobClassName(this.jobClassName);
		lScheduleJobDetail.setDefaultCronExpression(defaultCronExpression);
		lScheduleJobDetail.setDefaultExtraData(defaultExtraData);
		lScheduleJobDetail.setExtraDataConfigList(extraDataConfigList);
		lScheduleJobDetail.setDefaultScheduledTime(defaultScheduledTime);
		lScheduleJobDetail.setJobStatus(jobStatus);
		lScheduleJobDetail.setNumOfScheduledJob(numOfScheduledJob);
		lScheduleJobDetail.setActionPath(actionPath);
		lScheduleJobDetail.setScheduleTimeNote(scheduleTimeNote);
		return lScheduleJobDetail;
	}
	
	/**
	 * The result has the shape ClassName[jobDetail:...|jobClassName:...|...|scheduleTimeNote:...],
	 * with no separator after the last field. A null jobDetail throws NullPointerException, while
	 * any other null field prints as null.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append(this.getClass().getName());
		sb.append("[");
		sb.append("jobDetail:").append(jobDetail.toString()).append(ScheduleJobConstant.KEY_SEPARATOR);
		sb.append("jobClassName:").append(jobClassName).append(ScheduleJobConstant.KEY_SEPARATOR);
		sb.append("defaultCronExpression:").append(defaultCronExpression).append(ScheduleJobConstant.KEY_SEPARATOR);
		sb.append("defaultExtraData:").append(defaultExtraData).append(ScheduleJobConstant.KEY_SEPARATOR);
		sb.append("extraDataConfigList:").append(extraDataConfigList).append(ScheduleJobConstant.KEY_SEPARATOR);
		sb.append("defaultScheduledTime:").append(defaultScheduledTime).append(ScheduleJobConstant.KEY_SEPARATOR);
		sb.append("jobStatus:").append(jobStatus).append(ScheduleJobConstant.KEY_SEPARATOR);
		sb.append("numOfScheduledJob:").append(numOfScheduledJob).append(ScheduleJobConstant.KEY_SEPARATOR);
		sb.append("actionPath:").append(actionPath).append(ScheduleJobConstant.KEY_SEPARATOR);
		sb.append("scheduleTimeNote:").append(scheduleTimeNote);
		sb.append("]");
		return sb.toString();
	}
	
	


	/**
	 * Job status labels. Nothing in this class assigns them, so jobStatus holds whatever
	 * setJobStatus was last given.
	 */
	public final static String STATUS_SCHEDULED = "SCHEDULED";
	public final static String STATUS_PAUSED = "PAUSED";
	public final static String STATUS_NOT_SCHEDULED = "NOT_SCHEDULED";
	public final static String STATUS_ERROR = "ERROR";
	public final static String STATUS_UNAVAILABLE = "UNAVAILABLE";
	
	/**
	 * Both accessors read through jobDetail, so they throw NullPointerException while it is unset.
	 */
	public String getJobName(){
		return jobDetail.getName();
	}
	public String getJobGroup(){
		return jobDetail.getGroup();
	}
	public String getJobClassName() {
		return jobClassName;
	}
	public void setJobClassName(String jobClassName) {
		this.jobClassName = jobClassName;
	}
}
