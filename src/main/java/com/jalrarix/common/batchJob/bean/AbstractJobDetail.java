package com.jalrarix.common.batchJob.bean;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;

import java.util.Calendar;

/**
 * Detail of one run of a batch job: who started it, when it started and when it finished. A
 * process center runs one job per key (getKey) at a time.
 */
public abstract class AbstractJobDetail extends AbstractBaseObject {

	private String startedBy = null;
	private Calendar startTime = null;
	private Calendar finishTime = null;

	public String getStartedBy() {
		return startedBy;
	}

	public void setStartedBy(String startedBy) {
		this.startedBy = startedBy;
	}

	public Calendar getStartTime() {
		return startTime;
	}

	public void setStartTime(Calendar startTime) {
		this.startTime = startTime;
	}

	public Calendar getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(Calendar finishTime) {
		this.finishTime = finishTime;
	}

	/**
	 * @return the key under which the process center runs and reports the job
	 */
	public abstract String getKey() throws ApplicationException;

	public String toString() {
		StringBuffer returnString = new StringBuffer(AbstractJobDetail.class.getName());
		returnString.append("[");
		returnString.append("startedBy:").append(startedBy);
		returnString.append("|startTime:").append(startTime == null ? null : startTime.getTime());
		returnString.append("|finishTime:").append(finishTime == null ? null : finishTime.getTime());
		returnString.append("]");
		return returnString.toString();
	}
}
