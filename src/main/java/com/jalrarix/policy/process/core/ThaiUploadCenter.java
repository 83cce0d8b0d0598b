/*
 * Registers and finishes upload managers of the Thai layout through the same id-keyed running
 * table as UploadCenter, so a Thai upload whose id is already running is refused with
 * UPLOAD_RUNNING_ERROR_CODE.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.ApplicationContext;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;

/**
 * Keeps the running member uploads of the Thai layout (ThaiUploadManager), one per policy
 * transaction.
 */
public class ThaiUploadCenter extends UploadCenter {

    public ThaiUploadCenter(ApplicationContext applicationContext) {
        super(applicationContext);
    }

    /**
     * Synchronized on this center, the same monitor as the inherited methods, so the check and put
     * inside register cannot interleave with another register or finish.
     */
    public synchronized void registerUpload(ThaiUploadManager manager, SessionContext sessionContext) throws ApplicationException {
        register(manager.getID(), manager, sessionContext);
    }

    public synchronized void uploadFinished(ThaiUploadManager manager, SessionContext sessionContext, boolean plainManager) throws ApplicationException {
        finish(manager.getID(), plainManager, sessionContext);
    }
}
