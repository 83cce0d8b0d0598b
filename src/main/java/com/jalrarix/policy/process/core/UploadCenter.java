package com.jalrarix.policy.process.core;

import com.jalrarix.common.ApplicationContext;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;

import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Keeps the member uploads that are running, one per policy transaction (the upload manager id),
 * so that a second upload of the same policy transaction is refused while the first runs.
 */
public class UploadCenter {

    /**
     * Message code of the refusal of an upload whose policy transaction is already uploading.
     */
    public static final String UPLOAD_RUNNING_ERROR_CODE = "process_upload.E00001";

    private Log log = new LogFactoryImpl().getInstance(getClass());

    /**
     * Running upload managers keyed by their id.
     */
    private Hashtable runningUploads = new Hashtable();

    /**
     * The form that SystemUtil.loadComponents creates a component of the application context in.
     */
    public UploadCenter(ApplicationContext applicationContext) {
    }

    public synchronized void registerUpload(UploadManager manager, SessionContext sessionContext) throws ApplicationException {
        register(manager.getID(), manager, sessionContext);
    }

    /**
     * Removes the upload from the running ones. A plain manager was never registered (its upload
     * failed before), so the upload running under its id, if any, stays.
     */
    public synchronized void uploadFinished(UploadManager manager, SessionContext sessionContext, boolean plainManager) throws ApplicationException {
        finish(manager.getID(), plainManager, sessionContext);
    }

    protected void register(String id, Object manager, SessionContext sessionContext) throws ApplicationException {
        if (runningUploads.containsKey(id)) {
            log.warn("Upload " + id + " refused for " + sessionContext.getUserName() + ": it is already running");
            throw new ApplicationException(UPLOAD_RUNNING_ERROR_CODE);
        }
        runningUploads.put(id, manager);
        log.debug("Upload " + id + " registered for " + sessionContext.getUserName());
    }

    protected void finish(String id, boolean plainManager, SessionContext sessionContext) {
        if (!plainManager) {
            runningUploads.remove(id);
        }
        log.debug("Upload " + id + " finished for " + sessionContext.getUserName());
    }
}
