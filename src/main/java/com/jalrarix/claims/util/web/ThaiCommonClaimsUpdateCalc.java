package com.jalrarix.claims.util.web;

import com.jalrarix.common.SessionContext;

import java.sql.Connection;

/**
 * Update calculation as BussObjFactory sets it up, through initVariable.
 */
public class ThaiCommonClaimsUpdateCalc extends CommonClaimsUpdateCalc {

    public ThaiCommonClaimsUpdateCalc() {
        super();
    }

    public void initVariable(Connection connection, SessionContext ctx) {
        initValue(connection, ctx);
    }
}
