package com.jalrarix.portfolio.ri.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.DBConnectionService;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.dao.MTCertDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.invoice.dao.MTInvoiceDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.core.RiCalculationUtil;
import com.jalrarix.policy.ripremium.dao.KrtxpfDAObject;
import com.jalrarix.portfolio.ri.bean.RiCalculationDetail;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Reinsurance premium batch calculation that RiCalculationCenter runs: for each premium
 * transaction effective in the cover period of the job that has no reinsurance record yet, builds
 * the reinsurance records of the arrangements of its policy (RiCalculationUtil) and writes them to
 * KRTXPF, one policy year at a time. The DAOs come from the getNew* methods, which the Thai
 * manager overrides.
 */
public class RiCalculationManager {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    protected SessionContext sessionContext;

    public RiCalculationManager() {
        super();
    }

    public void initVariable(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    /**
     * Runs the calculation of the cover period (and of the debug policy and renewal, where given) of
     * the job and returns the job with the number of reinsurance records written and its finish
     * time. Each policy year is committed on its own; a failing one is rolled back and stops the run.
     */
    public RiCalculationDetail performRiCal(RiCalculationDetail detail) throws ApplicationException {
        Connection connection = null;
        int generated = 0;
        try {
            connection = DBConnectionService.getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
            KptxpfDAObject kptxpfDAO = getNewKptxpfDAObject(sessionContext, connection);
            MTPolicyDAObject policyDAO = new MTPolicyDAObject(sessionContext, connection);
            KrtxpfDAObject krtxpfDAO = new KrtxpfDAObject(sessionContext, connection);
            RiCalculationUtil riCalculationUtil = new RiCalculationUtil(sessionContext, connection);

            List premiums = kptxpfDAO.getListForRiCalculation(detail.getCoverFrom(), detail.getCoverTo(),
                    detail.getDebugGlpolnum(), detail.getDebugGlrenno());
            int from = 0;
            while (from < premiums.size()) {
                // the premiums come in policy year and certificate order
                Kptxpf first = (Kptxpf) premiums.get(from);
                int to = from;
                while (to < premiums.size() && isSamePolicyYear(first, (Kptxpf) premiums.get(to))) {
                    to++;
                }
                MTPolicy key = new MTPolicy();
                key.setMtChdrpfx(first.getGlpolpfx());
                key.setMtChdrcoy(first.getGlpolcoy());
                key.setMtChdrnum(first.getGlpolnum());
                key.setZrenno(first.getGlrenno());
                MTPolicy policy = (MTPolicy) policyDAO.getLatestPolicy(key);

                List riPremiums = new ArrayList();
                int certFrom = from;
                while (certFrom < to) {
                    Kptxpf certPremium = (Kptxpf) premiums.get(certFrom);
                    List premiumsOfCert = new ArrayList();
                    int certTo = certFrom;
                    while (certTo < to && isSameCert(certPremium, (Kptxpf) premiums.get(certTo))) {
                        premiumsOfCert.add(premiums.get(certTo));
                        certTo++;
                    }
                    riCalculationUtil.calculateAndPutRecToRiPremiumList(policy.getChdrpf(), policy.getKpolpf(), premiumsOfCert,
                            riPremiums, policy.getCrdate(), policy.getCcdate(), toCert(certPremium), null);
                    certFrom = certTo;
                }
                if (!riPremiums.isEmpty()) {
                    krtxpfDAO.createObjectList(riPremiums);
                }
                DBConnectionService.commit(connection);
                generated += riPremiums.size();
                log.info("RI calculation of policy " + first.getGlpolnum() + " renewal " + first.getGlrenno() + ": "
                        + riPremiums.size() + " RI premium transactions");
                from = to;
            }
            detail.setNoOfKrtxpfGenerated(Integer.valueOf(generated));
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

    private boolean isSamePolicyYear(Kptxpf a, Kptxpf b) {
        return a.getGlpolpfx().equals(b.getGlpolpfx()) && a.getGlpolcoy().equals(b.getGlpolcoy())
                && a.getGlpolnum().equals(b.getGlpolnum()) && a.getGlrenno().equals(b.getGlrenno());
    }

    private boolean isSameCert(Kptxpf a, Kptxpf b) {
        return a.getGlcert().equals(b.getGlcert()) && a.getGlcertpfix().equals(b.getGlcertpfix());
    }

    /**
     * The certificate of a premium transaction as the transaction records it.
     */
    private Kcerpf toCert(Kptxpf premium) {
        Kcerpf cert = new Kcerpf();
        cert.setGlpolpfx(premium.getGlpolpfx());
        cert.setGlpolcoy(premium.getGlpolcoy());
        cert.setGlptype(premium.getGlptype());
        cert.setGlpolnum(premium.getGlpolnum());
        cert.setGlrenno(premium.getGlrenno());
        cert.setGlcert(premium.getGlcert());
        cert.setGlcertpfix(premium.getGlcertpfix());
        cert.setGlcertseq(premium.getGlcertseq());
        cert.setGlclass(premium.getGlnewcls());
        return cert;
    }

    /**
     * The invoice DAO of the calculation.
     */
    protected MTInvoiceDAObject getNewMTInvoiceDAObject(SessionContext sessionContext, Connection connection) {
        return new MTInvoiceDAObject(sessionContext, connection);
    }

    /**
     * The premium transaction DAO of the calculation.
     */
    protected KptxpfDAObject getNewKptxpfDAObject(SessionContext sessionContext, Connection connection) {
        return new KptxpfDAObject(sessionContext, connection);
    }

    /**
     * The certificate DAO of the calculation.
     */
    protected MTCertDAObject getNewMTCertDAObject(SessionContext sessionContext, Connection connection) {
        return new MTCertDAObject(sessionContext, connection);
    }
}
