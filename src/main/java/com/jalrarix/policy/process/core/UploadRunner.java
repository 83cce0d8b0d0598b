/*
 * Runs one upload on its own thread, which starts as soon as the object is constructed. run
 * obtains an UploadManager, registers it with the UploadCenter kept in the application context,
 * and runs either the original or the new business check depending on the configured check mode.
 * On any exception it falls back to a plain manager and finalizes that manager with the exception.
 * Afterwards it always deletes the uploaded temp file, tells the center the upload finished, and
 * logs counts and elapsed time.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.policy.process.bean.UploadDetail;
import com.jalrarix.policy.process.web.UploadForm;

import java.io.File;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class UploadRunner extends Thread
{
	/**
	 *  ==================================
	 * 		Logger
	 *	==================================
	 */
	private Log log = new LogFactoryImpl().getInstance(getClass());

	/**
	 * Log labels and message pieces, plus RUNNER, the application-context attribute name for the
	 * UploadCenter, and BIZ_CHECK_MODE, the resource key for the check mode. All are set by
	 * decodeString at class load.
	 */
	private static final String FORMAT;
	private static final String TO;
	private static final String CHOICE;
	private static final String IP;
	private static final String TOTAL_TIME;
	private static final String SUCCESS_UPLOAD_COUNT;
	private static final String NO_UPLOAD_NEC;
	private static final String RUNNER;
	private static final String UPLOAD_SOLV;
	private static final String FINISHED_MANAGER_ID;
	private static final String MANAGER;
	private static final String FINISHED_USER;
	private static final String UPLOAD_MANAGER_ID;
	private static final String USER;
	private static final String BIZ_CHECK_MODE;

	/**
	 * Read once in the static initializer, so changing the property later has no effect on runners
	 * already loaded.
	 */
	private static String bizCheckMode;

	static
	{
		FORMAT                      = decodeString(toXorChars(""));
		TO                          = decodeString(toXorChars(""));
		CHOICE                      = decodeString(toXorChars(""));
		IP                          = decodeString(toXorChars(""));
		TOTAL_TIME                  = decodeString(toXorChars(""));
		SUCCESS_UPLOAD_COUNT        = decodeString(toXorChars(""));
		NO_UPLOAD_NEC               = decodeString(toXorChars(""));
		RUNNER                      = decodeString(toXorChars(""));
		UPLOAD_SOLV                 = decodeString(toXorChars(""));
		FINISHED_MANAGER_ID         = decodeString(toXorChars(""));
		MANAGER                     = decodeString(toXorChars(""));
		FINISHED_USER               = decodeString(toXorChars(""));
		UPLOAD_MANAGER_ID           = decodeString(toXorChars(""));
		USER                        = decodeString(toXorChars(""));
		BIZ_CHECK_MODE              = decodeString(toXorChars(""));
		bizCheckMode                = Resource.getProperty(BIZ_CHECK_MODE);
	}

	/**
	 *  ==================================
	 * 		Data value placeholders
	 *	==================================
	 */
	private SessionContext sessionContext  = null;
	/**
	 * Assigned only in the constructor and read by run on the new thread.
	 */
	private String policy                  = null;
	private String version                 = null;
	private Integer branch                 = null;
	private String costCentre              = null;
	private String sourceName              = null;
	private String userType                = null;
	private UploadForm uploadForm          = null;
	private String uploadFilePath          = null;

	public UploadRunner ( SessionContext sessionContext, String policy, String version, Integer branch, String costCentre, String sourceName, String userType, UploadForm uploadForm, String uploadFilePath )
	{
		this.sessionContext         = sessionContext;
		this.policy                 = policy;
		this.version                = version;
		this.branch                 = branch;
		this.costCentre             = costCentre;
		this.sourceName             = sourceName;
		this.userType               = userType;
		this.uploadForm             = uploadForm;
		this.uploadFilePath 		= uploadFilePath;
		// Started after every field is assigned, so run sees complete state; the log lines that
		// follow may interleave with run's output.
		this.start();

		log.info(MANAGER);
		log.info(USER + sessionContext.getUserName() + "" + sessionContext.getUserIPAddresss() + IP);
		// The same ID is logged again in run's finally block, which links the start and finish log
		// lines of one upload.
		log.info(UPLOAD_MANAGER_ID + Process.getUploadManagerID(this.policy, this.version, this.branch, this.costCentre, this.sourceName, this.userType));
		log.info(MANAGER);
	}
	public void run()
	{
		// Looked up from the shared application context, so every runner reports to the same
		// center.
		UploadCenter center     = (UploadCenter) sessionContext.getApplicationContext().getAttribute(UploadRunner.RUNNER);
		UploadManager manager   = null;
		// Stays true until registerUpload succeeds, and it tells uploadFinished whether the
		// manager was ever registered.
		boolean       plainMgr  = true;

		try
		{
			manager = UploadManager.getInstance(this.policy,
												this.version,
												this.branch,
												this.costCentre,
												this.sourceName,
												this.userType,
												this.uploadForm,
												this.sessionContext);
			center.registerUpload(manager, sessionContext);
			plainMgr = false;
			// The configured mode selects performBizCheck or performNewBizCheck; both receive the
			// temp file path and session.
			if (bizCheckMode.equals("")) {
				// no check mode configured: use the original business check
				manager.performBizCheck(this.uploadFilePath,sessionContext);
			}else{
				log.debug(CHOICE+this.uploadForm.getChoice());
				manager.performNewBizCheck(this.uploadFilePath,sessionContext);
			}
		}
		catch ( ApplicationException exception )
		{
			log.error(exception, exception);
			// Null here means getInstance itself failed, so a plain instance is created just so
			// the failure can be finalized.
			if ( manager == null )
			{
				manager = UploadManager.getPlainInstance(this.policy,
														 this.version,
														 this.branch,
														 this.costCentre,
														 this.sourceName,
														 this.userType,
														 this.uploadForm,
														 this.sessionContext);
			}
			// Errors are recorded on the manager rather than rethrown, so the finally block still
			// runs its cleanup and reporting.
			manager.finalizeWithException(exception);
		}
		catch ( Exception exception )
		{
			log.error(exception, exception);
			if ( manager == null )
			{
				manager = UploadManager.getPlainInstance(this.policy,
														 this.version,
														 this.branch,
														 this.costCentre,
														 this.sourceName,
														 this.userType,
														 this.uploadForm,
														 this.sessionContext);
			}
			manager.finalizeWithException(exception);
		}
		finally
		{
			try
			{
				// The temp file is removed whether the check succeeded or failed.
				File tmpFile = new File(this.uploadFilePath);
				if ( tmpFile != null && tmpFile.exists() ) {
					tmpFile.delete();
				}
				// An ApplicationException from this call is only logged, so the report below is
				// still written.
				center.uploadFinished(manager, sessionContext, plainMgr);
			}
			catch ( ApplicationException exception )
			{
				log.error(exception, exception);
			}
			// reporting
			UploadDetail detail = manager.getUploadDetail();
			// Upload counts come from the manager's UploadDetail: certificates to upload and
			// certificates saved.
			log.info(UploadRunner.MANAGER);
			log.info(UploadRunner.FINISHED_USER + sessionContext.getUserName() + "" + sessionContext.getUserIPAddresss() + UploadRunner.IP);
			log.info(UploadRunner.FINISHED_MANAGER_ID + Process.getUploadManagerID(this.policy, this.version, this.branch, this.costCentre, this.sourceName, this.userType));
			log.info(UploadRunner.NO_UPLOAD_NEC + detail.getNoOfCertsToUpload());
			log.info(UploadRunner.SUCCESS_UPLOAD_COUNT + detail.getNoOfCertsToSave());

			StringBuffer buf = new StringBuffer();
			// Elapsed time is logged only when both start and finish times are set, which a
			// manager that never ran may lack.
			if ( manager.getStartTime() != null && manager.getFinishTime() != null )
			{
				buf.setLength(0);
				buf.append(UploadRunner.TOTAL_TIME);
				buf.append(DateUtil.getDateDiff(manager.getStartTime(), manager.getFinishTime(), ""));
				buf.append(UploadRunner.UPLOAD_SOLV);
				buf.append(DateUtil.formatDate(manager.getStartTime().getTime(), UploadRunner.FORMAT));
				buf.append(UploadRunner.TO);
				buf.append(DateUtil.formatDate(manager.getFinishTime().getTime(), UploadRunner.FORMAT));
				log.info(buf.toString());
			}
			log.info(UploadRunner.MANAGER);
		}
	}
	/**
	 * An input shorter than two characters has its first char XORed with 0x6e, the same value as
	 * decodeString's c1. Longer inputs are returned unchanged.
	 */
	private static char[] toXorChars(String s)
	{
		char[] chars = s.toCharArray();
		if ( chars.length < 2 )
			chars[0] ^= (char) 0x6e;
		return chars;
	}
	/**
	 * XORs each char in place by position mod 5: positions 0, 1, 2, 3 and 4 use c5, c4, c3, c2 and
	 * c1. A one-character input from toXorChars is therefore XORed with 0x6e and then with c5.
	 */
	private static String decodeString(char[] chars)
	{
		char c1 = 0x6e;
		char c2 = 0x2c;
		char c3 = 0x5f;
		char c4 = 0x32;
		char c5 = 0x7f;

		for ( int i = 0; i < chars.length; i++ )
		{
			switch( i%5 )
			{
			case 0:  chars[i] ^= c5; break;
			case 1:  chars[i] ^= c4; break;
			case 2:  chars[i] ^= c3; break;
			case 3:  chars[i] ^= c2; break;
			default: chars[i] ^= c1; break;
			}
		}
		return (new String(chars)).intern();
	}
}
