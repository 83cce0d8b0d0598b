package com.jalrarix.policy.cert.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.premium.core.RiderPremiumOverLimitException;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.web.MaintKcerpfForm;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Change of the class of a certificate: its checks, the plans of the new class and the
 * adjustment of the certificate and its premium.
 */
public class ClassAdjustmentUtil {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    protected SessionContext sessionCtx;

    public ClassAdjustmentUtil() {
        super();
    }

    /**
     * Binds the utility to the caller's session.
     */
    public void initVariable(SessionContext sessionCtx) {
        this.sessionCtx = sessionCtx;
    }

    /**
     * Tells whether a member of the family of the given certificate (of its class) holds a plan
     * the certificate does not.
     */
    public boolean isCertMemberWithDifferentPlanExist(KcerpfDAObject kcerpfDAO, Kcerpf kcerpf)
            throws ApplicationException {
        return kcerpfDAO.certMemberWithDifferentPlanExists(kcerpf);
    }

    /**
     * Returns the plans of the given certificate in its new class: one for each plan of the
     * schedule of the class, keeping the cover start date and sum assured (as the old sum assured)
     * of a plan the certificate already holds; a new plan starts at the class change.
     */
    public List createNewKcrepfForClassChanged(KcrepfDAObject kcrepfDAO, KsctpfDAObject ksctpfDAO, Kcerpf kcerpf)
            throws ApplicationException {
        Hashtable currentPlans = new Hashtable();
        for (Iterator it = kcrepfDAO.getList(kcerpf).iterator(); it.hasNext();) {
            Kcrepf kcrepf = (Kcrepf) it.next();
            currentPlans.put(kcrepf.getGlplan(), kcrepf);
        }
        List plans = new ArrayList();
        List newKcrepfs = new ArrayList();
        for (Iterator it = ksctpfDAO.getList(kcerpf).iterator(); it.hasNext();) {
            Ksctpf ksctpf = (Ksctpf) it.next();
            if (plans.contains(ksctpf.getGlplan())) {
                continue;
            }
            plans.add(ksctpf.getGlplan());
            Kcrepf kcrepf = new Kcrepf();
            kcrepf.setGlpolpfx(kcerpf.getGlpolpfx());
            kcrepf.setGlpolcoy(kcerpf.getGlpolcoy());
            kcrepf.setGlptype(kcerpf.getGlptype());
            kcrepf.setGlpolnum(kcerpf.getGlpolnum());
            kcrepf.setGltranno(kcerpf.getGltranno());
            kcrepf.setGlrenno(kcerpf.getGlrenno());
            kcrepf.setGlcert(kcerpf.getGlcert());
            kcrepf.setGlcertpfix(kcerpf.getGlcertpfix());
            kcrepf.setGlcertseq(kcerpf.getGlcertseq());
            kcrepf.setGlplan(ksctpf.getGlplan());
            kcrepf.setGlgil(ksctpf.getGlgil());
            Kcrepf current = (Kcrepf) currentPlans.get(ksctpf.getGlplan());
            if (current != null) {
                kcrepf.setGlccdate(current.getGlccdate());
                kcrepf.setGloldsa(current.getGlsa());
                kcrepf.setGlcovered(current.getGlcovered());
            } else {
                kcrepf.setGlccdate(kcerpf.getGlccdate());
            }
            newKcrepfs.add(kcrepf);
        }
        return newKcrepfs;
    }

    /**
     * Changes the class of the certificate of the form (holding the new class and the adjustment
     * date) under the given policy and adjustment number, and works out its premium. Returns the
     * new record of the certificate and its plans.
     */
    public Object[] performChangeClass(Connection conn, MaintKcerpfForm form, MTPolicy policy, Hashtable daos,
            Object[][] extraReportPara, String adjNo, String adjType, String opCode, String validflag,
            String currfrom, String tranno, boolean isClassGroup)
            throws RiderPremiumOverLimitException, ApplicationException {
        Kcerpf kcerpf = (Kcerpf) form.getFormData();
        return new CertUtil().performClassAndSubsidAdjustment(conn, sessionCtx, kcerpf, policy, daos, adjNo, adjType);
    }
}
