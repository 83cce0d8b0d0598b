package com.jalrarix.common.batchJob.web;

import com.jalrarix.common.ApplicationContext;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.batchJob.bean.AbstractJobDetail;
import com.jalrarix.common.batchJob.core.AbstractProcessCenter;
import com.jalrarix.common.web.AbstractAction;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Base of the actions that start a batch job and show its state. The job runs in the process
 * center named by PROCESS_CENTER_NAME (the center's class, built with the ApplicationContext and
 * kept under that name in the application scope, so that every user sees the same run). The
 * operation OP_START_JOB starts a run with the job detail of the form; any other request shows
 * the running job, or the last finished one. The request attribute ATTRIBUTE_NAME_TO_CHECK_ENABLED
 * tells the page whether a new run may be started.
 */
public abstract class AbstractBatchJobAction extends AbstractAction {

	/** Operation that starts a run. */
	public static final String OP_START_JOB = "START";

	/** Message saved while a run is going on; set by the subclass. */
	protected String MSG_CODE_FOR_JOB_HAVE_BEEN_STARTED = null;

	/** Message saved when no run is going on; set by the subclass. */
	protected String MSG_CODE_FOR_JOB_IS_NOT_RUNNING = null;

	/** Class name of the process center; set by the subclass. */
	protected String PROCESS_CENTER_NAME = null;

	/** Request attribute (Boolean) telling whether a new run may be started; set by the subclass. */
	protected String ATTRIBUTE_NAME_TO_CHECK_ENABLED = null;

	public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		AbstractActionForm actionForm = (AbstractActionForm) form;
		SessionContext sessionContext = getSessionContext(request);
		AbstractProcessCenter center = getProcessCenter(sessionContext);
		String jobKey = getJobKey(request);

		try {
			if (OP_START_JOB.equals(actionForm.getOp())) {
				AbstractJobDetail jobDetail = (AbstractJobDetail) actionForm.getFormData();
				jobDetail.setStartedBy(sessionContext.getUserName());
				center.startJob(jobDetail, sessionContext);
			}
		} catch (ApplicationException e) {
			log.error(e, e);
			saveError(request, e.getActionError());
		}

		boolean running = center.isJobThreadAlive() || center.isProcessRunning(jobKey);
		if (running) {
			saveMessage(request, MSG_CODE_FOR_JOB_HAVE_BEEN_STARTED);
			actionForm.setFormData(center.getJobDetail(jobKey));
		} else {
			saveMessage(request, MSG_CODE_FOR_JOB_IS_NOT_RUNNING);
			if (center.getLastError() != null) {
				saveError(request, center.getLastError().getActionError());
			}
			if (center.getLastFinishedJob() != null) {
				actionForm.setFormData(center.getLastFinishedJob());
			}
		}
		request.setAttribute(ATTRIBUTE_NAME_TO_CHECK_ENABLED, Boolean.valueOf(!running));

		return mapping.findForward(CoreConstant.NAV_VIEW);
	}

	// the application's one center of PROCESS_CENTER_NAME, built on first use
	private AbstractProcessCenter getProcessCenter(SessionContext sessionContext) throws ApplicationException {
		ServletContext application = getServlet().getServletContext();
		synchronized (application) {
			AbstractProcessCenter center = (AbstractProcessCenter) application.getAttribute(PROCESS_CENTER_NAME);
			if (center == null) {
				try {
					center = (AbstractProcessCenter) Class.forName(PROCESS_CENTER_NAME)
							.getConstructor(new Class[] { ApplicationContext.class })
							.newInstance(new Object[] { sessionContext.getApplicationContext() });
				} catch (Exception e) {
					log.error("process center " + PROCESS_CENTER_NAME + " could not be built", e);
					throw new ApplicationException("common.E00009", e);
				}
				application.setAttribute(PROCESS_CENTER_NAME, center);
			}
			return center;
		}
	}

	/**
	 * @return the key of the job of the requesting user
	 */
	protected abstract String getJobKey(HttpServletRequest request) throws ApplicationException;
}
