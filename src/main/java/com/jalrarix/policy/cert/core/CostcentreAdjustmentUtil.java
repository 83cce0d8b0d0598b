package com.jalrarix.policy.cert.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.premium.core.RiderPremiumOverLimitException;
import com.jalrarix.policy.cert.web.MaintKcerpfForm;
import com.jalrarix.policy.dao.MTPolicyDAObject;

import java.sql.Connection;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Transfer of a certificate to another cost centre: the adjustment of the certificate and the
 * transfer of its premium.
 */
public class CostcentreAdjustmentUtil {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    protected SessionContext sessionCtx;

    public CostcentreAdjustmentUtil(SessionContext sessionCtx) {
        super();
        this.sessionCtx = sessionCtx;
    }

    /**
     * Transfers the certificate of the form (holding the new cost centre and the adjustment date)
     * in the policy version of validflag, currfrom and tranno, under the given adjustment number.
     * Returns the new record of the certificate and its plans.
     */
    public Object[] performChangeCostCentre(Connection conn, SessionContext sessionContext, MaintKcerpfForm form,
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
