/*
 * Wraps a Quartz Trigger with strings and flags kept about it: next, previous and scheduled fire
 * times, a status, a creation time, the names and groups of related triggers, and whether it is
 * the main trigger or a default one. The wrapped trigger's name and group define equality. clone
 * copies the Trigger and gives the copy its own clone of the trigger's JobDataMap. The remaining
 * fields are strings and booleans and are carried over directly.
 */
package com.jalrarix.common.scheduler.bean;

import org.quartz.JobDataMap;
import org.quartz.Trigger;

public class ScheduleJobTrigger {

	/**
	 * Null until setTrigger is called; while it is null, equals returns false and clone throws
	 * NullPointerException.
	 */
	private Trigger trigger = null;

	/**
	 * The fire times are held as strings that the setters supply; this class never derives them
	 * from the trigger.
	 */
	private String nextFireTimeString = "";
	private String previousFireTimeString = "";
	private String scheduledFireTimeString = "";

	private String triggerStatus = "";

	public final static String STATUS_SCHEDULED = "SCHEDULED";
	public final static String STATUS_PAUSED = "PAUSED";
	public final static String STATUS_ERROR = "ERROR";
	public final static String STATUS_RUNNING = "RUNNING";
	public final static String STATUS_BLOCKED = "BLOCKED";
	/**
	 * Unlike the other status values, this one contains a space, so compare against the constant
	 * rather than a typed literal.
	 */
	public final static String STATUS_NOT_EXISTS = "NOT EXISTS";
	
	/** 默认的trigger名字前缀，用于判断是否是默认 */
	public final static String DEFAULT_NAME = "DEFAULT";
	
	/** 相关的具有相同Job的其他Trigger分组 */
	private String relatedTriggerNameString = null;
	private String relatedTriggerGroupString = null;

	/** 标明是需要在后台显示的trigger */
	private boolean mainTriggerOfScheduledJob = true;
	
	/**
	 * A new wrapper counts as a main, non-default trigger, because this flag starts false and
	 * mainTriggerOfScheduledJob starts true, until the setters change them.
	 */
	private boolean defaultTrigger = false;

	private String createTime = "";

	/**
	 * @return Returns the triggerStatus.
	 */
	public String getTriggerStatus() {
		return triggerStatus;
	}
	/**
	 * @param scheduleStatus
	 *            The triggerStatus to set.
	 */
	public void setTriggerStatus(String scheduleStatus) {
		this.triggerStatus = scheduleStatus;
	}
	

	public String getNextFireTimeString() {
		return nextFireTimeString;
	}
	public void setNextFireTimeString(String nextFireTimeString) {
		this.nextFireTimeString = nextFireTimeString;
	}
	public String getPreviousFireTimeString() {
		return previousFireTimeString;
	}
	public void setPreviousFireTimeString(String previousFireTimeString) {
		this.previousFireTimeString = previousFireTimeString;
	}
	public String getScheduledFireTimeString() {
		return scheduledFireTimeString;
	}
	public void setScheduledFireTimeString(String scheduledFireTimeString) {
		this.scheduledFireTimeString = scheduledFireTimeString;
	}
	public Trigger getTrigger() {
		return trigger;
	}
	public void setTrigger(Trigger trigger) {
		this.trigger = trigger;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
	public String getRelatedTriggerGroupString() {
		return relatedTriggerGroupString;
	}
	public void setRelatedTriggerGroupString(String queryTriggerGroupString) {
		this.relatedTriggerGroupString = queryTriggerGroupString;
	}
	public String getRelatedTriggerNameString() {
		return relatedTriggerNameString;
	}
	public void setRelatedTriggerNameString(String queryTriggerNameString) {
		this.relatedTriggerNameString = queryTriggerNameString;
	}
	public boolean isMainTriggerOfScheduledJob() {
		return mainTriggerOfScheduledJob;
	}
	public void setMainTriggerOfScheduledJob(boolean mainToDisplayOnPage) {
		this.mainTriggerOfScheduledJob = mainToDisplayOnPage;
	}
	public boolean isDefaultTrigger() {
		return defaultTrigger;
	}
	public void setDefaultTrigger(boolean defaultTrigger) {
		this.defaultTrigger = defaultTrigger;
	}
	
	/**
	 * Uses the same identity rule as ScheduleJobDetail: the Trigger name and group must both
	 * match. A null obj or a missing Trigger on either side gives false, and an argument that is
	 * not a ScheduleJobTrigger fails the cast with ClassCastException.
	 */
	public boolean equals(Object obj) {
		//唯一值是trigger的名称与组
		if(obj == null || trigger == null)return false;
		Trigger lTrigger = ((ScheduleJobTrigger)obj).getTrigger();
		if(lTrigger == null)return false;
		if(lTrigger.getName().equals(trigger.getName()) && lTrigger.getGroup().equals(trigger.getGroup())){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * The JobDataMap is read from the original, then its clone is set on the copied Trigger. After
	 * that, adding or removing entries in the copy's map leaves the original's map unchanged.
	 */
	public Object clone(){
		ScheduleJobTrigger lScheduleJobTrigger  = new ScheduleJobTrigger();
		JobDataMap jobDataMap = trigger.getJobDataMap();
		Trigger lTrigger = (Trigger)trigger.clone();
		lTrigger.setJobDataMap((JobDataMap)jobDataMap.clone());
		lScheduleJobTrigger.setTrigger(lTrigger);
		lScheduleJobTrigger.setCreateTime(createTime);
		lScheduleJobTrigger.setNextFireTimeString(nextFireTimeString);
		lScheduleJobTrigger.setPreviousFireTimeString(previousFireTimeString);
		lScheduleJobTrigger.setScheduledFireTimeString(scheduledFireTimeString);
		lScheduleJobTrigger.setTriggerStatus(triggerStatus);
		lScheduleJobTrigger.setRelatedTriggerGroupString(relatedTriggerGroupString);
		lScheduleJobTrigger.setRelatedTriggerNameString(relatedTriggerNameString);
		lScheduleJobTrigger.setMainTriggerOfScheduledJob(mainTriggerOfScheduledJob);
		lScheduleJobTrigger.setDefaultTrigger(defaultTrigger);
		return lScheduleJobTrigger;
	}
}
