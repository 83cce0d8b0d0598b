/*
 * Shared base for premium adjustments when a subsidiary's cost centre changes: subclasses supply
 * the new-premium path and the prorata factor, while this class supplies the refund path.
 * createRefundPremium walks the old transactions in order, choosing the schedule code to use,
 * looking up the commission rate and pricing a refund per transaction. It clones each transaction
 * and fills the clone through the builder, then saves the results and links each old transaction
 * to its new counterpart. The policy, adjustment number and type, DAOs and helpers are set once in
 * the constructor and read by every call.
 */
package com.jalrarix.policy.cert.core.calculation.costcentretransfer;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.core.ProcessUtil;
import com.jalrarix.policy.process.core.ProrataUtil;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.sys.util.SysTG014Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public abstract class AdjustPremCalculationMethodForCostcentreTransfer
{
    protected Log log = new LogFactoryImpl().getInstance(getClass());
    protected Integer adjNo = null;
    protected MTPolicy mtPolicy = null;
    protected SessionContext sessionCtx = null;
    protected ProcessUtil processUtil = null;
    protected ProrataUtil prorataUtil = null;

    protected KptxpfDAObject kptxpfDAO = null;
    protected KsctpfDAObject ksctpfDAO = null;
    protected KcrepfDAObject kcrepfDAO = null;

    protected KptxpfBuilder kptxpfBuilder = null;

    /**
     * Scale for the commission division in createRefundPremium. It is package-private, unlike the
     * other fields.
     */
    int decimalScale = 30;
    protected Integer currDate = null;
    protected String adjType = null;
    protected SysTG014Util sysTG014Util = null;

    /**
     * Constructor of AdjustPremCalculationMethodForCostcentreTransfer
     * 
     * @param sessionContext
     */
    public AdjustPremCalculationMethodForCostcentreTransfer(MTPolicy mtPolicy,
                                                            String adjNo,
                                                            SessionContext sessionContext,
                                                            KptxpfDAObject kptxpfDAO,
                                                            KsctpfDAObject ksctpfDAO,
                                                            KcrepfDAObject kcrepfDAO,
                                                            KptxpfBuilder kptxpfBuilder,
                                                            String adjType)
    {
        this.sessionCtx = sessionContext;
        this.kptxpfDAO = kptxpfDAO;
        this.ksctpfDAO = ksctpfDAO;
        // Integer.valueOf throws NumberFormatException here if adjNo is null or not numeric, so
        // construction fails before the later helpers are created.
        this.adjNo = Integer.valueOf(adjNo);
        this.mtPolicy = mtPolicy;
        this.processUtil = new ProcessUtil(sessionContext);
        this.kptxpfBuilder = kptxpfBuilder;
        this.adjType = adjType;
        try
        {
            this.sysTG014Util = new SysTG014Util(sessionContext);
        }
        catch (Exception e)
        {
            log.error(e, e);
            // A failure to build the SysTG014Util helper is logged and rethrown as
            // IllegalArgumentException, so no instance exists without it.
            throw new IllegalArgumentException(AdjustPremCalculationMethodForCostcentreTransfer.messages[0]
                                            + getClass().getName() + AdjustPremCalculationMethodForCostcentreTransfer.messages[1] + e);
        }
        // Captured once per instance; createRefundPremium reads the current date again rather than
        // using this field.
        this.currDate = Integer.valueOf(DateUtil.getCurrentDateInAS400Format());
        this.prorataUtil = new ProrataUtil();
        this.kcrepfDAO = kcrepfDAO;
    }

    /**
     * Method to process the adjustment calculation for each subsidiary which costcentre changes.
     * 
     * @param oldCert
     * @param newCert
     * @param oldTxns
     * @param newTxns
     * @return list ,the newly created adjustment rate transactions
     * @throws ApplicationException
     */
    public abstract List createNewPremium(Kcerpf oldCert, Kcerpf newCert, List oldTxns, List newTxns) throws ApplicationException;

    /**
     * Builds and saves one refund transaction per entry in oldTxns and returns the saved list. An
     * empty oldTxns returns an empty list without touching the DAOs. oldCert is changed in place:
     * after the call its glescp holds whatever the last transaction selected.
     */
    public List createRefundPremium(Kcerpf oldCert,
                                    Calendar yearMonthCal,
                                    Hashtable latestDates,
                                    List oldTxns,
                                    Kcerpf adjCert,
                                    String newAgentDefaultSCP,
                                    KsctpfDAObject ksctpfDao,
                                    KptxpfDAObject kptxpfDao) throws ApplicationException
    {
        BigDecimal prorataMMToday = BigDecimal.valueOf(0l);
        BigDecimal prem = BigDecimal.valueOf(0l);
        BigDecimal comm = BigDecimal.valueOf(0l);
        List newTxnList = new ArrayList();
        // Saved before the loop because the loop overwrites oldCert's glescp on each pass and
        // sum-assured benefits must keep the original value.
        String oldAgentPayScp = oldCert.getGlescp();
        Kptxpf kptxpf = null;
        Integer today = Integer.valueOf(DateUtil.getCurrentDateInAS400Format());
        Kptxpf newKptxpf = null;
        Ksctpf ksctpf = null;
        Kcrepf kcrepf = new Kcrepf();
        try
        {

            if (oldTxns.size() > 0)
            {

                for (int i = 0; i < oldTxns.size(); i++)
                {
                    kptxpf = (Kptxpf) oldTxns.get(i);
                    String benefitType = kptxpf.getGlplan();

                    // Sum-assured benefits keep the old agent's schedule code and all other
                    // benefits switch to the new agent default. The schedule lookup just below
                    // reads the certificate with this value set.
                    if (sysTG014Util.isSumAssured(benefitType))
                    {
                        oldCert.setGlescp(oldAgentPayScp);
                    }
                    else
                    {
                        oldCert.setGlescp(newAgentDefaultSCP);
                    }

                    ksctpf = (Ksctpf) ksctpfDao.getByCertandBene(oldCert, kptxpf.getGlbene());
                    // A benefit type with no entry in latestDates falls back to the database
                    // default integer. The value only feeds the date set on kcrepf before the
                    // builder call.
                    Integer effDate = ObjUtil.isNull(latestDates.get(benefitType)) ? GlobalConstant.DB_DEFAULT_INTEGER
                                                                                   : (Integer) latestDates.get(benefitType);
                    // The subclass turns the latest effective date for this benefit type into the
                    // fraction applied to the premium difference.
                    prorataMMToday = this.getProrataForPremRefund(kptxpf,
                                                                  prorataUtil.getLatestEffDate(yearMonthCal, latestDates, benefitType));

                    BigDecimal newSA = null;
                    // Sum-assured change is new minus old for non-instalment transactions, for
                    // example 50000 - 30000 = 20000. Instalment transactions carry a change of
                    // zero.
                    if (!kptxpf.getGltctype().equals(Kptxpf.GLTCTYPE_INSTALLMENT))
                    {
                        newSA = (new BigDecimal(kptxpf.getGlnewsa().toString())).subtract(new BigDecimal(kptxpf.getGloldsa().toString()));
                    }
                    else
                    {
                        newSA = BigDecimal.valueOf(0l);
                    }
                    if (mtPolicy.getGladmin().equals(""))
                    {
                        // prem = refund prem * prorata
                        prem = (new BigDecimal(kptxpf.getGlnewprem().toString())).subtract(new BigDecimal(kptxpf.getGloldprem().toString()))
                                                                                 .multiply(prorataMMToday);

                    }
                    // Commission is premium times the schedule's percentage over 100, rounded
                    // half-up to 30 decimals. For example 200 * 15 / 100 = 30.
                    comm = prem.multiply(new BigDecimal(ksctpf.getGlcomm().toString())).divide(BigDecimal.valueOf(100),
                                                                                               this.decimalScale,
                                                                                               BigDecimal.ROUND_HALF_UP);

                    // The clone is filled, so the old transaction object keeps its fields until
                    // applyTxnNumbers sets its reference number.
                    newKptxpf = (Kptxpf) kptxpf.clone();

                    // The same kcrepf instance is reused on every pass, with only its date reset
                    // before each builder call.
                    kcrepf.setGlccdate(effDate);
                    newTxnList.add(this.kptxpfBuilder.fillKptxpfForSubsidCostcentTransferAdjRefund(newKptxpf,
                                                                                                   mtPolicy,
                                                                                                   adjNo,
                                                                                                   adjType,
                                                                                                   adjCert,
                                                                                                   kcrepf,
                                                                                                   prorataMMToday,
                                                                                                   newSA,
                                                                                                   prem,
                                                                                                   comm,
                                                                                                   today,
                                                                                                   sessionCtx,
                                                                                                   prorataUtil));

                }
            }
            if (newTxnList.size() > 0)
            {
                // The list is replaced by the DAO's returned objects so that applyTxnNumbers can
                // read their transaction numbers.
                newTxnList = kptxpfDao.createObjectList(newTxnList);
                // Past records are updated only after the new ones are saved, since each one needs
                // the new record's number.
                kptxpfDao.updatePastRec(applyTxnNumbers(newTxnList, oldTxns));
            }
        }
        catch (ApplicationException e)
        {
            // Application exceptions pass through unchanged. Any other exception is logged and
            // wrapped so callers see a single checked type.
            throw e;
        }
        catch (Exception e)
        {
            log.error(e, e);
            throw new ApplicationException(AdjustPremCalculationMethodForCostcentreTransfer.messages[2], e);
        }

        return newTxnList;
    }



    /**
     * Links each past transaction to the newly created one at the same position
     * by setting its reference transaction number.
     */
    private List applyTxnNumbers(List newTxnList, List txnNumList)
    {

        // The entries of txnNumList are modified in place and the same objects are returned. The
        // new list holds references, not copies.
        List newKptxpfList = new ArrayList();
        int indexForTxn0 = 0;
        for (int i = 0; i < txnNumList.size(); i++)
        {
            Kptxpf kptxpf = new Kptxpf();
            kptxpf = (Kptxpf) txnNumList.get(i);
            // Pairing is by position alone: the old transaction at index i points to the new one
            // at index i, so both lists must line up in length and order.
            kptxpf.setGlrptxnum(((Kptxpf) newTxnList.get(indexForTxn0++)).getGlptxnum());
            newKptxpfList.add(kptxpf);
        }
        return newKptxpfList;
    }

    /**
     * Subclasses return the multiplier for the premium difference, given the latest effective date
     * for the transaction's benefit type.
     */
    abstract BigDecimal getProrataForPremRefund(Kptxpf kptxpf, Calendar yearMonthCal) throws ApplicationException;

    private static String[] messages =
                              {
                               "".intern(),
                               "".intern(),
                               "".intern() };
}
