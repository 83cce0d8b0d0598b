package com.jalrarix.claims.util.web;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.util.core.ClaimsCalculationUtil;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.policy.schedule.bean.ScheduleVO;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

/**
 * Recalculation of a changed claim detail line: the stored line is taken off the benefit usage
 * of the certificate, the line is calculated again and added back.
 */
public class CommonClaimsUpdateCalc implements ClaimsCalculationInterface {

    protected Connection conn = null;

    protected SessionContext sessionCtx = null;

    public CommonClaimsUpdateCalc() {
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
     * Recalculates the detail of the claim and books the change on the benefit usage.
     */
    public Kcldpf performB1(Kclmpf kclmpf, Kcldpf kcldpf, String classPlan) throws ApplicationException {
        ClaimsCalculationUtil util = BussObjFactory.newClaimsCalculationUtil(conn, sessionCtx);
        ScheduleVO schedule = util.getScheduleVO(kclmpf, kcldpf, classPlan, kcldpf.getClmode());
        Kcldpf stored = (Kcldpf) DAOFactory.newKcldpfDAObject(sessionCtx, conn).getNullableObjectByPK(kcldpf);
        if (stored != null) {
            util.addUsage(kclmpf, stored, classPlan, -1);
        }
        util.calculateLine(kclmpf, kcldpf, schedule, classPlan);
        util.addUsage(kclmpf, kcldpf, classPlan, 1);
        return kcldpf;
    }
}
