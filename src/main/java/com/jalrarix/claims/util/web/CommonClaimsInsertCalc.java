package com.jalrarix.claims.util.web;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.util.core.ClaimsCalculationUtil;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.policy.schedule.bean.ScheduleVO;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

/**
 * Calculation of a new claim detail line: the line is calculated on the schedule of its benefit
 * and its limit used and amount paid are added to the benefit usage of the certificate.
 */
public class CommonClaimsInsertCalc implements ClaimsCalculationInterface {

    protected Connection conn = null;

    protected SessionContext sessionCtx = null;

    public CommonClaimsInsertCalc() {
    }

    public void initValue(Connection connection, SessionContext ctx) {
        this.conn = connection;
        this.sessionCtx = ctx;
    }

    /**
     * Same as initValue(Connection, SessionContext); the calculation needs nothing of the request.
     */
    public void initValue(Connection connection, SessionContext ctx, HttpServletRequest request) {
        initValue(connection, ctx);
    }

    /**
     * Calculates the new detail of the claim and books it on the benefit usage.
     */
    public Kcldpf perform1(Kclmpf kclmpf, Kcldpf kcldpf, String classPlan, String refertype) throws ApplicationException {
        ClaimsCalculationUtil util = BussObjFactory.newClaimsCalculationUtil(conn, sessionCtx);
        ScheduleVO schedule = util.getScheduleVO(kclmpf, kcldpf, classPlan, refertype);
        util.calculateLine(kclmpf, kcldpf, schedule, classPlan);
        util.addUsage(kclmpf, kcldpf, classPlan, 1);
        return kcldpf;
    }
}
