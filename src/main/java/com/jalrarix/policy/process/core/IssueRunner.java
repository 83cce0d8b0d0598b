/*
 * Runs one issue of a policy transaction, or its trial bill, on a thread that the constructor
 * starts, so the caller gets control back at once and run reports the outcome only through the
 * log. run first checks the issue periods of IssueScheduler unless in trial mode. It then opens a
 * connection, has BussObjFactory build the issue manager and executes it. The work is committed
 * only outside trial mode, rolled back on any exception, and the connection is closed in every
 * case.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.DBConnectionService;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.policy.bean.Chdrpf;

import java.sql.Connection;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Issues a policy transaction (or builds its trial bill) in a thread of its own, which it starts
 * when constructed: all the certificates of the policy in force are issued through the issue
 * manager of BussObjFactory, within the periods that IssueScheduler allows (a trial bill at any
 * time), and committed together.
 */
public class IssueRunner extends Thread {

    private Log log = new LogFactoryImpl().getInstance(getClass());

    private SessionContext sessionContext = null;
    private String policyNumber = null;
    private String policyType = null;
    private Integer transactionNumber = null;
    private String renewalNumber = null;
    private String policyPrefix = null;
    private String companyCode = null;
    private Integer sequenceNumber = null;
    private String issuerId = null;
    private boolean trialMode = false;

    /**
     * @param sequenceNumber the current-from date of the policy transaction
     */
    public IssueRunner(SessionContext sessionContext, String policyNumber, String policyType, Integer transactionNumber,
            String renewalNumber, String policyPrefix, String companyCode, Integer sequenceNumber, String issuerId,
            boolean trialMode) {
        this.sessionContext = sessionContext;
        this.policyNumber = policyNumber;
        this.policyType = policyType;
        this.transactionNumber = transactionNumber;
        this.renewalNumber = renewalNumber;
        this.policyPrefix = policyPrefix;
        this.companyCode = companyCode;
        this.sequenceNumber = sequenceNumber;
        this.issuerId = issuerId;
        this.trialMode = trialMode;
        // Every field is assigned before start, so the new thread sees them all; constructing the
        // object is enough to launch the issue, and calling start again would throw
        // IllegalThreadStateException.
        this.start();
    }

    public void run() {
        // The key built here only labels the log messages of this run.
        String id = Process.getIssueManagerID(policyNumber, policyType, transactionNumber, renewalNumber, policyPrefix, companyCode);
        // A trial bill skips the schedule check; a refused issue is only logged, before any
        // connection is opened.
        if (!trialMode && !IssueScheduler.isAllowedToIssueNow(sessionContext)) {
            log.warn("issue " + id + " by " + issuerId + " refused: issuing is allowed in "
                    + IssueScheduler.getAuthorizedIssuePeriods(sessionContext, ", "));
            return;
        }
        // Declared outside the try so that the catch and finally blocks can reach it.
        Connection connection = null;
        try {
            connection = DBConnectionService.getConnection(CoreConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
            IssueManager manager = BussObjFactory.newIssueManager(connection, sessionContext, policyNumber, policyType,
                    transactionNumber, renewalNumber, policyPrefix, companyCode, sequenceNumber, Chdrpf.DEFAULT_VALID_FLAG,
                    new ArrayList(), null, true, (byte) 0, false);
            manager.execute(trialMode);
            // A trial bill is never committed, so its changes are not made permanent before the
            // connection is closed.
            if (!trialMode)
                DBConnectionService.commit(connection);
            log.info("issue " + id + " by " + issuerId + " finished: " + manager.getNoOfCertProcessed() + " certificates, "
                    + manager.getNoOfKptxpfGenerated() + " premium transactions" + (trialMode ? " (trial bill)" : ""));
        } catch (Exception e) {
            // Any exception from the connection, the factory or execute ends here, is logged with
            // the key and issuer, and is not rethrown.
            log.error("issue " + id + " by " + issuerId + " failed", e);
            try {
                DBConnectionService.rollback(connection);
            } catch (ApplicationException rollbackFailure) {
                log.error(rollbackFailure, rollbackFailure);
            }
        } finally {
            try {
                DBConnectionService.closeConnection(connection);
            } catch (ApplicationException closeFailure) {
                log.error(closeFailure, closeFailure);
            }
        }
    }
}
