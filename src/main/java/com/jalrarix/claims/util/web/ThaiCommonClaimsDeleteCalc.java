package com.jalrarix.claims.util.web;

import com.jalrarix.common.SessionContext;

import java.sql.Connection;

/**
 * Delete calculation as BussObjFactory builds it, with the context and connection given to the
 * constructor.
 */
public class ThaiCommonClaimsDeleteCalc extends CommonClaimsDeleteCalc {

    public ThaiCommonClaimsDeleteCalc(SessionContext ctx, Connection connection) {
        super();
        initValue(connection, ctx);
    }
}
