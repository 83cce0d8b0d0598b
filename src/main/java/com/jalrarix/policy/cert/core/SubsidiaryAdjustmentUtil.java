package com.jalrarix.policy.cert.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.premium.core.RiderPremiumOverLimitException;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.web.MaintKcerpfForm;
import com.jalrarix.policy.dao.MTPolicyDAObject;

import java.sql.Connection;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Transfer of a certificate to another subsidiary (branch): its check and the adjustment of the
 * certificate and its premium.
 */
public class SubsidiaryAdjustmentUtil {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    protected SessionContext sessionCtx;

    public SubsidiaryAdjustmentUtil() {
        super();
    }

    /**
     * Binds the utility to the caller's session.
     */
    public void initVariable(SessionContext sessionCtx) {
        this.sessionCtx = sessionCtx;
    }

    /**
     * Tells whether a member of the family of the given certificate is in another subsidiary than
     * the certificate's.
     */
    public boolean isCertMemberWithDifferentBranchExist(KcerpfDAObject kcerpfDAO, Kcerpf kcerpf)
            throws ApplicationException {
        return kcerpfDAO.certMemberWithDifferentBranchExists(kcerpf);
    }

    /**
     * Transfers the certificate of the form (holding the new subsidiary and the adjustment date)
     * in the policy version of validflag, currfrom and tranno, under the given adjustment number,
     * and works out its premium. Returns the new record of the certificate and its plans.
     */
    public Object[] performChangeSubsidiary(Connection conn, SessionContext sessionContext, MaintKcerpfForm form,
            Hashtable daos, Object[][] extraReportPara, String adjNo, String adjType, String validflag,
            String currfrom, String tranno, int policyStatementNo)
            throws RiderPremiumOverLimitException, ApplicationException {
        Kcerpf kcerpf = (Kcerpf) form.getFormData();
        CertUtil certUtil = new CertUtil();
        MTPolicy policy = certUtil.getMTPolicy((MTPolicyDAObject) daos.get(MTPolicyDAObject.class.getName()), kcerpf,
                validflag, Integer.valueOf(currfrom), Integer.valueOf(tranno));
        return certUtil.performClassAndSubsidAdjustment(conn, sessionContext, kcerpf, policy, daos, adjNo, adjType);
    }
}
