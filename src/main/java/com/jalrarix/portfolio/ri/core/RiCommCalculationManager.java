package com.jalrarix.portfolio.ri.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.DBConnectionService;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.core.RiCalculationUtil;
import com.jalrarix.policy.ripremium.bean.Krtxpf;
import com.jalrarix.policy.ripremium.dao.KrtxpfDAObject;
import com.jalrarix.portfolio.ri.bean.RiCommCalculationDetail;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Reinsurance commission batch calculation that RiCommCalculationCenter runs: for the RI premium
 * records (KRTXPF) of the policy years with premium in the cover period of the job, of its
 * reinsurer where given, whose cover starts in the period and that carry no commission yet, sets
 * the commission: the RI premium times the commission percentage of the record, or else its fixed
 * amount.
 */
public class RiCommCalculationManager {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    protected SessionContext sessionContext;

    public RiCommCalculationManager(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    /**
     * Runs the commission calculation of the job and returns it with its finish time. Each policy
     * year is committed on its own.
     */
    public RiCommCalculationDetail performRiCommCal(RiCommCalculationDetail detail) throws ApplicationException {
        Connection connection = null;
        try {
            connection = DBConnectionService.getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
            KptxpfDAObject kptxpfDAO = new KptxpfDAObject(sessionContext, connection);
            KrtxpfDAObject krtxpfDAO = new KrtxpfDAObject(sessionContext, connection);
            List policyYears = kptxpfDAO.getPolicyYearsForPeriod(detail.getCoverFrom(), detail.getCoverTo(),
                    detail.getDebugGlpolnum(), detail.getDebugGlrenno());
            for (Iterator it = policyYears.iterator(); it.hasNext();) {
                Kptxpf policyYear = (Kptxpf) it.next();
                Krtxpf key = new Krtxpf();
                key.setGlpolpfx(policyYear.getGlpolpfx());
                key.setGlpolcoy(policyYear.getGlpolcoy());
                key.setGlpolnum(policyYear.getGlpolnum());
                key.setGlrenno(policyYear.getGlrenno());
                List toUpdate = new ArrayList();
                for (Iterator records = krtxpfDAO.getList(key).iterator(); records.hasNext();) {
                    Krtxpf record = (Krtxpf) records.next();
                    if (isToCalculate(record, detail)) {
                        record.setGlricomm(Double.valueOf(calculateCommission(record).toString()));
                        toUpdate.add(record);
                    }
                }
                if (!toUpdate.isEmpty()) {
                    krtxpfDAO.updateObjectList(toUpdate);
                }
                DBConnectionService.commit(connection);
                log.info("RI commission of policy " + policyYear.getGlpolnum() + " renewal " + policyYear.getGlrenno() + ": "
                        + toUpdate.size() + " RI premium transactions");
            }
            detail.setFinishTime(Calendar.getInstance());
            return detail;
        } catch (ApplicationException e) {
            DBConnectionService.rollback(connection);
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            DBConnectionService.rollback(connection);
            throw new ApplicationException("common.E00009", e);
        } finally {
            DBConnectionService.closeConnection(connection);
        }
    }

    /**
     * A record is calculated when its cover starts in the period of the job, it belongs to the
     * reinsurer of the job (any when none is given) and it has no commission yet.
     */
    private boolean isToCalculate(Krtxpf record, RiCommCalculationDetail detail) {
        Integer coverFrom = record.getGlcoverfm();
        return coverFrom != null && coverFrom.compareTo(detail.getCoverFrom()) >= 0 && coverFrom.compareTo(detail.getCoverTo()) <= 0
                && (TextUtil.isEmpty(detail.getReinsurer()) || detail.getReinsurer().equals(record.getGlreinsur()))
                && (record.getGlricomm() == null || record.getGlricomm().doubleValue() == 0);
    }

    /**
     * The commission of an RI premium record: its RI premium times its commission percentage, or
     * its fixed amount when it has no percentage.
     */
    private BigDecimal calculateCommission(Krtxpf record) {
        BigDecimal percentage = RiCalculationUtil.toBigDecimal(record.getGlricompct());
        if (percentage.signum() == 0) {
            return RiCalculationUtil.toBigDecimal(record.getGlrifixamt());
        }
        return RiCalculationUtil.toBigDecimal(record.getGlriprem()).multiply(percentage).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
    }
}
