package com.jalrarix.claims.util.web;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.util.core.ClaimsCalculationUtil;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;

import java.sql.Connection;

/**
 * Takes a claim detail line that is removed or reversed off the benefit usage of the
 * certificate. The amounts of the line itself stay as they are.
 */
public class CommonClaimsDeleteCalc {

    protected Connection conn = null;

    protected SessionContext sessionCtx = null;

    public CommonClaimsDeleteCalc() {
    }

    public void initValue(Connection connection, SessionContext ctx) {
        this.conn = connection;
        this.sessionCtx = ctx;
    }

    /**
     * Takes the limit used and the amount paid of the detail off the benefit usage.
     */
    public void performC1(Kclmpf kclmpf, Kcldpf kcldpf, String classPlan) throws ApplicationException {
        ClaimsCalculationUtil util = BussObjFactory.newClaimsCalculationUtil(conn, sessionCtx);
        util.getScheduleVO(kclmpf, kcldpf, classPlan, kcldpf.getClmode());
        util.addUsage(kclmpf, kcldpf, classPlan, -1);
    }
}
