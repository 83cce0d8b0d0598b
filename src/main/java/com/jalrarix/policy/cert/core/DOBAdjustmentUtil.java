package com.jalrarix.policy.cert.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.ValueObjForDOBAdjustment;
import com.jalrarix.policy.cert.core.calculation.AdjustmentUtil;
import com.jalrarix.policy.cert.core.calculation.dobadjustment.AdjustPremCalForDOBAdjOnPaymodeBase;
import com.jalrarix.policy.cert.core.calculation.dobadjustment.AdjustPremCalForDOBAdjOnYearBase;
import com.jalrarix.policy.cert.core.calculation.dobadjustment.AdjustPremCalculationMethodForDOBAdj;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.web.MaintKcerpfForm;
import com.jalrarix.policy.premium.core.RiderPremiumOverLimitException;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Correction of the date of birth of a member: its checks, a new record of the certificate and
 * the premium at the member's corrected age.
 */
public class DOBAdjustmentUtil {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    protected SessionContext sessionCtx;

    public DOBAdjustmentUtil() {
        super();
    }

    /**
     * Binds the utility to the caller's session.
     */
    public void initVariable(SessionContext sessionCtx) {
        this.sessionCtx = sessionCtx;
    }

    /**
     * Tells whether the date of birth of a member of a policy of the given rating type can be
     * adjusted: only on individual rating, since a family rate does not follow each member's age.
     */
    public boolean isSupportedPolicyRatingType(String glprating) {
        return Kpolpf.INDIVIDUAL_RATING.equals(glprating);
    }

    /**
     * Tells whether the new date of birth is the one already recorded.
     */
    public boolean isDOBAlreadyRecorded(Calendar currentBirthDate, Calendar newBirthDate) {
        return currentBirthDate.equals(newBirthDate);
    }

    /**
     * Tells whether the adjustment takes effect after the new date of birth.
     */
    public boolean isAdjEffectiveStartAfterNewDOB(Calendar adjEffDate, Calendar newBirthDate) {
        return adjEffDate.after(newBirthDate);
    }

    /**
     * Records the new date of birth of the certificate of the form (and the adjustment date) in
     * the given policy under the given adjustment number: a new record of the certificate, the
     * refund of its past premium and its new premium and plans. Returns the new record of the
     * certificate and its plans.
     */
    public Object[] performDOBAdjustment(Connection conn, MaintKcerpfForm form, MTPolicy policy, Hashtable daos,
            String adjNo)
            throws RiderPremiumOverLimitException, ApplicationException {
        Kcerpf kcerpf = (Kcerpf) form.getFormData();
        Integer previousSeq = kcerpf.getGlcertseq();
        CertUtil certUtil = new CertUtil();
        KcerpfDAObject kcerpfDAO = (KcerpfDAObject) daos.get(KcerpfDAObject.class.getName());
        KcrepfDAObject kcrepfDAO = (KcrepfDAObject) daos.get(KcrepfDAObject.class.getName());
        KptxpfDAObject kptxpfDAO = (KptxpfDAObject) daos.get(KptxpfDAObject.class.getName());
        MTPolicyDAObject mtPolicyDAO = (MTPolicyDAObject) daos.get(MTPolicyDAObject.class.getName());

        Kcerpf oldCert = (Kcerpf) kcerpfDAO.getObjectByPK(kcerpf);
        kcerpf.setHashKcrepfGlccdate(kcrepfDAO.getHashKcrepfGlccdate(oldCert));
        Object[] created = BussObjFactory.newAdjustmentUtil().createCertAdj(conn, sessionCtx, kcerpf, daos,
                new Hashtable(), null, Kcerpf.ADJTYPE_CHANGE_DOB, policy.getMtValidflag(), policy.getMtCurrfrom(),
                policy.getMtTranno(), AdjustmentUtil.SOURCE_MASS_CERT_ADJ, true);
        Kcerpf newCert = (Kcerpf) created[0];

        AdjustPremCalculationMethodForDOBAdj calculation = certUtil.isPremiumOnYearBase(policy)
                ? (AdjustPremCalculationMethodForDOBAdj) new AdjustPremCalForDOBAdjOnYearBase(sessionCtx, adjNo)
                : new AdjustPremCalForDOBAdjOnPaymodeBase(sessionCtx, adjNo);
        ValueObjForDOBAdjustment premiums = calculation.performCalForEachCert(policy, oldCert, kcerpf, newCert,
                (List) created[1], kcerpf.getGlccdate(), kcerpf.getGlccdate(), policy.getCrdate(),
                String.valueOf(kcerpf.getGlccdate()), daos);

        List newKptxpfs = new ArrayList(premiums.getRefundKptxpfToCreate());
        newKptxpfs.addAll(premiums.getNewKptxpfToCreate());
        if (!newKptxpfs.isEmpty()) {
            kptxpfDAO.createObjectList(newKptxpfs);
        }
        if (!premiums.getRefundKptxpfToUpdate().isEmpty()) {
            kptxpfDAO.updatePastRec(premiums.getRefundKptxpfToUpdate());
        }
        kcrepfDAO.createObjectList(premiums.getNewKcrepfToCreate());
        certUtil.completeAdjustment(conn, sessionCtx, newCert, previousSeq, policy, mtPolicyDAO, adjNo);
        return new Object[] { newCert, premiums.getNewKcrepfToCreate() };
    }
}
