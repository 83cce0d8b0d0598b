package com.jalrarix.common.scheduler.core;

import com.jalrarix.common.ApplicationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * <p>Base of the Quartz jobs of the application. Quartz calls execute, which logs the run (job,
 * trigger and fire times) and hands over to jobStart, where the subclass does the work; an
 * ApplicationException thrown there is logged and handed back to Quartz as the job's
 * JobExecutionException.</p>
 */
public abstract class AbstractScheduleJobManager implements Job {

	protected Log log = new LogFactoryImpl().getInstance(getClass());

	public void execute(JobExecutionContext context) throws JobExecutionException {
		String jobName = context.getJobDetail().getFullName();
		String triggerName = context.getTrigger().getFullName();
		long started = System.currentTimeMillis();

		log.info("job " + jobName + " started by trigger " + triggerName + ", scheduled for "
				+ context.getScheduledFireTime() + ", fired at " + context.getFireTime());
		try {
			jobStart(context);
			log.info("job " + jobName + " finished in " + (System.currentTimeMillis() - started) + " ms");
		} catch (ApplicationException e) {
			log.error("job " + jobName + " failed after " + (System.currentTimeMillis() - started) + " ms", e);
			throw new JobExecutionException(e);
		}
	}

	/**
	 * The work of the job.
	 *
	 * @param context the Quartz context of this run, with the merged job data map
	 */
	protected abstract void jobStart(JobExecutionContext context) throws ApplicationException;
}
