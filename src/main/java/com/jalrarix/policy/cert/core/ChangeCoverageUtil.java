package com.jalrarix.policy.cert.core;

import com.jalrarix.common.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Utility of the change of coverage of a certificate, bound to the caller's session by the
 * business object factories.
 */
public class ChangeCoverageUtil {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    protected SessionContext sessionCtx;

    public ChangeCoverageUtil() {
        super();
    }

    /**
     * Binds the utility to the caller's session.
     */
    public void initVariable(SessionContext sessionCtx) {
        this.sessionCtx = sessionCtx;
    }
}
