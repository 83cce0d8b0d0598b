package com.jalrarix.claims.util.web;

import com.jalrarix.common.SessionContext;

import java.sql.Connection;

/**
 * Prorata util as BussObjFactory builds it, with the connection and context given to the
 * constructor.
 */
public class ThaiClaimsProrataUtil extends ClaimsProrataUtil {

    public ThaiClaimsProrataUtil(Connection connection, SessionContext sessionContext) {
        super();
        initVariable(connection, sessionContext);
    }
}
