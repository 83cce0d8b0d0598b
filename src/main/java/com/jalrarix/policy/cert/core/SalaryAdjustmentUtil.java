/*
 * Changes a certificate's salary and reprices each of its plans. The adjustment utility from
 * BussObjFactory creates the new certificate record and its plans, and the matching policy version
 * is then loaded for that record. A year-base or payment-mode calculation runs once for each plan
 * that has a schedule and collects premium and substandard records into shared lists. Those lists
 * are written only after every plan has been processed. The policy's last substandard number is
 * then advanced and the adjustment completed. initVariable must be called before
 * performChangeSalSA, since the session is handed to every step.
 */
package com.jalrarix.policy.cert.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.core.calculation.AdjustmentUtil;
import com.jalrarix.policy.cert.core.calculation.salaryadjustment.AdjustPremCalForSalaryAdjOnPaymodeBase;
import com.jalrarix.policy.cert.core.calculation.salaryadjustment.AdjustPremCalForSalaryAdjOnYearBase;
import com.jalrarix.policy.cert.core.calculation.salaryadjustment.AdjustPremCalculationMethodForSalaryAdj;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.cert.web.MaintKcerpfForm;
import com.jalrarix.policy.premium.core.RiderPremiumOverLimitException;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Change of the salary (and so of the sum assured) of a certificate: a new record of the
 * certificate, the premium of each of its plans at the new sum assured and the substandard
 * records that follow.
 */
public class SalaryAdjustmentUtil {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    /**
     * Set only by initVariable; performChangeSalSA passes it to createCertAdj, to the calculation
     * and to completeAdjustment.
     */
    protected SessionContext sessionCtx;

    public SalaryAdjustmentUtil() {
        super();
    }

    /**
     * Binds the utility to the caller's session.
     */
    public void initVariable(SessionContext sessionCtx) {
        this.sessionCtx = sessionCtx;
    }

    /**
     * Changes the salary of the certificate of the form (holding the new salary and the adjustment
     * date) in the policy version of validflag, currfrom and tranno, under the given adjustment
     * number, with the DAOs and utilities of daos keyed by class name. Returns the new record of
     * the certificate and its plans.
     */
    public Object[] performChangeSalSA(Connection conn, MaintKcerpfForm form, Hashtable daos,
            Object[][] extraReportPara, int policyStatementNo, String adjNo, String adjType, String validflag,
            String currfrom, String tranno)
            throws RiderPremiumOverLimitException, ApplicationException {
        Kcerpf kcerpf = (Kcerpf) form.getFormData();
        // Read before createCertAdj runs, so completeAdjustment receives the sequence the form's
        // certificate held before the new record was made.
        Integer previousSeq = kcerpf.getGlcertseq();
        CertUtil certUtil = new CertUtil();
        // Each DAO and the KptxpfBuilder is looked up by fully qualified class name; Hashtable.get
        // gives null for a key the caller did not put in.
        MTPolicyDAObject mtPolicyDAO = (MTPolicyDAObject) daos.get(MTPolicyDAObject.class.getName());
        KptxpfDAObject kptxpfDAO = (KptxpfDAObject) daos.get(KptxpfDAObject.class.getName());
        KmpbpfDAObject kmpbpfDAO = (KmpbpfDAObject) daos.get(KmpbpfDAObject.class.getName());
        KsstpfDAObject ksstpfDAO = (KsstpfDAObject) daos.get(KsstpfDAObject.class.getName());
        KcrepfDAObject kcrepfDAO = (KcrepfDAObject) daos.get(KcrepfDAObject.class.getName());
        KcerpfDAObject kcerpfDAO = (KcerpfDAObject) daos.get(KcerpfDAObject.class.getName());
        KsctpfDAObject ksctpfDAO = (KsctpfDAObject) daos.get(KsctpfDAObject.class.getName());
        KptxpfBuilder kptxpfBuilder = (KptxpfBuilder) daos.get(KptxpfBuilder.class.getName());

        // Element 0 of the result is the new certificate record and element 1 is its plan list.
        // Integer.valueOf throws NumberFormatException if currfrom or tranno is not numeric.
        Object[] created = BussObjFactory.newAdjustmentUtil().createCertAdj(conn, sessionCtx, kcerpf, daos,
                new Hashtable(), null, adjType, validflag, Integer.valueOf(currfrom), Integer.valueOf(tranno),
                AdjustmentUtil.SOURCE_MASS_CERT_ADJ, true);
        Kcerpf newCert = (Kcerpf) created[0];
        List kcrepfs = (List) created[1];
        // Loaded for the new record rather than the form's certificate, so the calculation works
        // against the policy version named by validflag, currfrom and tranno.
        MTPolicy policy = certUtil.getMTPolicy(mtPolicyDAO, newCert, validflag, Integer.valueOf(currfrom),
                Integer.valueOf(tranno));

        int lastSubStd = policy.getGllastsstd().intValue();
        // Both calculations take the same arguments; isPremiumOnYearBase alone decides which one
        // runs.
        AdjustPremCalculationMethodForSalaryAdj calculation = certUtil.isPremiumOnYearBase(policy)
                ? (AdjustPremCalculationMethodForSalaryAdj) new AdjustPremCalForSalaryAdjOnYearBase(policy, newCert,
                        adjNo, sessionCtx, kptxpfDAO, kmpbpfDAO, ksstpfDAO, kcrepfDAO, kcerpfDAO, kptxpfBuilder,
                        lastSubStd)
                : new AdjustPremCalForSalaryAdjOnPaymodeBase(policy, newCert, adjNo, sessionCtx, kptxpfDAO, kmpbpfDAO,
                        ksstpfDAO, kcrepfDAO, kcerpfDAO, kptxpfBuilder, lastSubStd);

        List schedules = ksctpfDAO.getList(newCert);
        List endedKsstpfs = new ArrayList();
        List newKptxpfs = new ArrayList();
        List newKsstpfs = new ArrayList();
        for (int i = 0; i < kcrepfs.size(); i++) {
            Kcrepf kcrepf = (Kcrepf) kcrepfs.get(i);
            for (Iterator it = schedules.iterator(); it.hasNext();) {
                Ksctpf ksctpf = (Ksctpf) it.next();
                if (ksctpf.getGlplan().equals(kcrepf.getGlplan())) {
                    calculation.performCalForEachPlan(kcrepf, ksctpf, new ArrayList(), kcrepfs, endedKsstpfs,
                            newKptxpfs, newKsstpfs, i);
                    break;
                }
            }
        }

        // Written only after the loop, so whatever the calculations set on the plan records is
        // what gets stored. Unlike the lists below, this write runs even when the list is empty.
        kcrepfDAO.createObjectList(kcrepfs);
        if (!newKptxpfs.isEmpty()) {
            kptxpfDAO.createObjectList(newKptxpfs);
        }
        if (!endedKsstpfs.isEmpty()) {
            ksstpfDAO.updateObjectList(endedKsstpfs);
        }
        if (!newKsstpfs.isEmpty()) {
            ksstpfDAO.createObjectList(newKsstpfs);
        }
        // Set before completeAdjustment, which receives this policy.
        policy.setGllastsstd(new Integer(calculation.getMaxGlseqno()));
        certUtil.completeAdjustment(conn, sessionCtx, newCert, previousSeq, policy, mtPolicyDAO, adjNo);
        // Returns the same pair as createCertAdj: the new record and its plans.
        return new Object[] { newCert, kcrepfs };
    }
}
