package com.jalrarix.claims.util.web;

import com.jalrarix.common.SessionContext;

import java.sql.Connection;

/**
 * Insert calculation as BussObjFactory sets it up, through initVariable.
 */
public class ThaiCommonClaimsInsertCalc extends CommonClaimsInsertCalc {

    public ThaiCommonClaimsInsertCalc() {
        super();
    }

    public void initVariable(Connection connection, SessionContext ctx) {
        initValue(connection, ctx);
    }
}
