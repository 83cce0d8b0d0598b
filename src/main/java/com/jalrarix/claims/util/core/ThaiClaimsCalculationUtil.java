package com.jalrarix.claims.util.core;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.bean.ThaiKcldpf;
import com.jalrarix.claims.core.AutoAssignSmmManager;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.policy.schedule.bean.ScheduleVO;

import java.sql.Connection;

/**
 * Claims calculation with two additions: a supplementary major medical line that allows it gets
 * its original incurred amount from the referenced hospital claim (AutoAssignSmmManager) before it
 * is calculated, and the amount paid the system calculates is kept on a ThaiKcldpf line apart from
 * the amount paid that may later be changed by hand.
 */
public class ThaiClaimsCalculationUtil extends ClaimsCalculationUtil {

    public ThaiClaimsCalculationUtil(Connection connection, SessionContext sessionContext) {
        super(connection, sessionContext);
    }

    /**
     * Sets the original incurred amount of an auto-calculated line first, then calculates as the
     * base class does.
     */
    public Kcldpf calculateAndSetGltclmamtAndGlclmamt(Kclmpf claim, int noOfDay) throws ApplicationException {
        if (kcldpf != null && Kcldpf.KCLDPF_GLAUTOALOC_ALLOWED_TO_AUTO_CALCULATE_ORI_INCURR_AMT.equals(kcldpf.getGlautoaloc())) {
            Double origClaim = new AutoAssignSmmManager().calculateGlorigclmForAutoAssignSMM(claim, kcldpf,
                    DAOFactory.newKclmpfDAObject(sessionCtx, conn), DAOFactory.newKcldpfDAObject(sessionCtx, conn),
                    sessionCtx, conn);
            kcldpf.setGlorigclm(origClaim);
            kcldpf.setGltclmamt(origClaim);
        }
        return super.calculateAndSetGltclmamtAndGlclmamt(claim, noOfDay);
    }

    /**
     * Calculates the payment as the base class does and keeps the amount on a ThaiKcldpf line as
     * its system calculated paid amount.
     */
    protected Kcldpf calculatePayment(Kclmpf claim, Kcldpf detail, ScheduleVO scheduleVO, int noOfDay, String classPlan)
            throws ApplicationException {
        Kcldpf result = super.calculatePayment(claim, detail, scheduleVO, noOfDay, classPlan);
        if (result instanceof ThaiKcldpf) {
            ((ThaiKcldpf) result).setSysCalculatedPaidAmt(result.getGlpayamt());
        }
        return result;
    }
}
