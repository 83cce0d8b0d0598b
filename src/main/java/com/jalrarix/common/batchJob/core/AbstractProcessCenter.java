package com.jalrarix.common.batchJob.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.batchJob.bean.AbstractJobDetail;

import java.util.Calendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Runs a batch job in a background thread, one run at a time. startJob refuses a second run while
 * one is going on (ERR_CODE_PROCESS_HAVE_BEEN_STARTED_BY_OTHERS), and otherwise starts a thread
 * that calls runCoreJob. The detail of the last finished run, and the error of the last failed
 * one, stay for the status page.
 */
public abstract class AbstractProcessCenter {

	protected Log log = new LogFactoryImpl().getInstance(getClass());

	/** Message code of a start refused because a run is going on; set by the subclass. */
	protected String ERR_CODE_PROCESS_HAVE_BEEN_STARTED_BY_OTHERS = null;

	private Thread jobThread = null;
	private AbstractJobDetail lastFinishedJob = null;
	private ApplicationException lastError = null;

	/**
	 * Starts the job of the given detail in a background thread, stamped with its start time.
	 *
	 * @throws ApplicationException when a run is still going on
	 */
	public synchronized void startJob(final AbstractJobDetail jobDetail, final SessionContext sessionContext)
			throws ApplicationException {
		if (isJobThreadAlive() || isProcessRunning(jobDetail.getKey())) {
			AbstractJobDetail running = getJobDetail(jobDetail.getKey());
			throw new ApplicationException(ERR_CODE_PROCESS_HAVE_BEEN_STARTED_BY_OTHERS,
					running == null ? null : running.getStartedBy());
		}

		jobDetail.setStartTime(Calendar.getInstance());
		jobDetail.setFinishTime(null);
		lastError = null;

		jobThread = new Thread(new Runnable() {
			public void run() {
				runInBackground(jobDetail, sessionContext);
			}
		}, getClass().getName() + "-" + jobDetail.getStartedBy());
		jobThread.setDaemon(true);
		jobThread.start();
		log.info("batch job started: " + jobDetail);
	}

	// body of the background thread
	private void runInBackground(AbstractJobDetail jobDetail, SessionContext sessionContext) {
		try {
			AbstractJobDetail finished = runCoreJob(jobDetail, sessionContext);
			if (finished.getFinishTime() == null) {
				finished.setFinishTime(Calendar.getInstance());
			}
			synchronized (this) {
				lastFinishedJob = finished;
			}
			log.info("batch job finished: " + finished);
		} catch (ApplicationException e) {
			log.error("batch job failed: " + jobDetail, e);
			synchronized (this) {
				lastError = e;
			}
		} catch (RuntimeException e) {
			log.error("batch job failed: " + jobDetail, e);
			synchronized (this) {
				lastError = new ApplicationException("common.E00009", e);
			}
		}
	}

	/**
	 * @return true while the background thread of a run is alive
	 */
	public synchronized boolean isJobThreadAlive() {
		return jobThread != null && jobThread.isAlive();
	}

	/**
	 * @return the detail of the last run that finished, or null
	 */
	public synchronized AbstractJobDetail getLastFinishedJob() {
		return lastFinishedJob;
	}

	/**
	 * @return the error of the last run when it failed, or null
	 */
	public synchronized ApplicationException getLastError() {
		return lastError;
	}

	/**
	 * @return the detail of the run of the given key: the running one, or a new one
	 */
	public abstract AbstractJobDetail getJobDetail(String userId) throws ApplicationException;

	/**
	 * @return true while the core job is running
	 */
	public abstract boolean isProcessRunning(String userId) throws ApplicationException;

	/**
	 * Does the work of the job; runs in the background thread.
	 *
	 * @return the detail of the finished run
	 */
	public abstract AbstractJobDetail runCoreJob(AbstractJobDetail jobDetail, SessionContext sessionContext)
			throws ApplicationException;
}
