package com.jalrarix.policy.cert.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.premium.core.RiderPremiumOverLimitException;
import com.jalrarix.policy.cert.core.BankAccAdjustmentUtil;
import com.jalrarix.policy.cert.core.CertUtil;
import com.jalrarix.policy.cert.core.CostcentreAdjustmentUtil;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcqspfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.core.ProcessUtil;
import com.jalrarix.policy.process.core.ProrataUtil;
import com.jalrarix.policy.ripremium.dao.KrtxpfDAObject;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.schedule.dao.MTKsctpfDAObject;
import com.jalrarix.sys.util.SysTG011Util;
import com.jalrarix.sys.util.SysTG196Util;

import java.sql.Connection;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Adjustment of a certificate (MaintKcerpfForm): the change of class (or class group), salary,
 * subsidiary, cost centre, date of birth or bank account that the op of the form names. Each
 * adjustment makes a new record of the certificate under the next adjustment number of its
 * policy version, saves the remark of the form on it and updates the policy's number of
 * certificates. The market subclass gives the class group ops, the remark and the count.
 */
public abstract class CertAdjustmentAction extends MaintCertAction {

    /**
     * Forward to the page of the class group change.
     */
    public static final String FORWARD_CHANGE_CLASS_GROUP = "changeClassGroup";

    /**
     * Forward after an adjustment.
     */
    public static final String FORWARD_ADJUSTED = "adjusted";

    /**
     * Error of class group keys that do not match the submitted ones.
     */
    public static final String ERROR_INVALID_CLASS_GROUP_KEYS = "cert.E00106";

    public CertAdjustmentAction() {
        super();
    }

    /**
     * Runs the adjustment the op of the form names; any other op as StandardAction does. A rider
     * premium over its limit brings the edit page back with the errors.
     */
    public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        MaintKcerpfForm kcerpfForm = (MaintKcerpfForm) form;
        String op = kcerpfForm.getOp();
        if (isPreChangeClassGroup(op)) {
            if (!isSubmitedKeyPairsIsValidClassGroup(request, kcerpfForm)) {
                throw new ApplicationException(ERROR_INVALID_CLASS_GROUP_KEYS);
            }
            selectRecord(mapping, kcerpfForm, request, response);
            return mapping.findForward(FORWARD_CHANGE_CLASS_GROUP);
        }
        if (isChangeClassGroup(op) || Kcerpf.OP_ADJUSTMENT_CHANGE_CLASS.equals(op)
                || Kcerpf.OP_ADJUSTMENT_CHANGE_SALARY_SA.equals(op) || Kcerpf.OP_ADJUSTMENT_SUBSIDIARY_TRANSFER.equals(op)
                || Kcerpf.OP_ADJUSTMENT_COSTCENTRE_TRANSFER.equals(op) || Kcerpf.OP_ADJUSTMENT_CHANGE_DOB.equals(op)
                || Kcerpf.OP_ADJUSTMENT_CHANGE_BANK_ACC.equals(op)) {
            try {
                adjust(kcerpfForm, request, op);
            } catch (RiderPremiumOverLimitException e) {
                saveErrorList(request, e.getActionErrorList());
                return mapping.findForward(NAV_EDIT);
            }
            return mapping.findForward(FORWARD_ADJUSTED);
        }
        return super.performTask(mapping, form, request, response);
    }

    /**
     * Runs the adjustment op of the certificate of the form, in one transaction.
     */
    protected void adjust(MaintKcerpfForm form, HttpServletRequest request, String op)
            throws RiderPremiumOverLimitException, ApplicationException {
        Connection conn = null;
        SessionContext sessionContext = getSessionContext(request);
        try {
            conn = getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
            Kcerpf kcerpf = (Kcerpf) form.getFormData();
            MTPolicyDAObject mtPolicyDAO = DAOFactory.newMTPolicyDAObject(sessionContext, conn);
            MTPolicy policy = getMTPolicy(kcerpf, request, mtPolicyDAO);
            Hashtable daos = getDAOs(sessionContext, conn, mtPolicyDAO);
            String adjNo = String.valueOf(policy.getGllastadj().intValue() + 1);
            String validflag = policy.getMtValidflag();
            String currfrom = String.valueOf(policy.getMtCurrfrom());
            String tranno = String.valueOf(policy.getMtTranno());
            Object[] adjusted = null;

            if (isChangeClassGroup(op)) {
                adjusted = BussObjFactory.newClassAdjustmentUtil(sessionContext).performChangeClass(conn, form, policy,
                        daos, null, adjNo, Kcerpf.ADJTYPE_CHANGE_CLASS_GROUP, op, validflag, currfrom, tranno, true);
            } else if (Kcerpf.OP_ADJUSTMENT_CHANGE_CLASS.equals(op)) {
                adjusted = BussObjFactory.newClassAdjustmentUtil(sessionContext).performChangeClass(conn, form, policy,
                        daos, null, adjNo, Kcerpf.ADJTYPE_CHANGE_CLASS, op, validflag, currfrom, tranno, false);
            } else if (Kcerpf.OP_ADJUSTMENT_CHANGE_SALARY_SA.equals(op)) {
                adjusted = BussObjFactory.newSalaryAdjustmentUtil(sessionContext).performChangeSalSA(conn, form, daos,
                        null, 1, adjNo, Kcerpf.ADJTYPE_CHANGE_SALARY_SA, validflag, currfrom, tranno);
            } else if (Kcerpf.OP_ADJUSTMENT_SUBSIDIARY_TRANSFER.equals(op)) {
                adjusted = BussObjFactory.newSubsidiaryAdjustmentUtil(sessionContext).performChangeSubsidiary(conn,
                        sessionContext, form, daos, null, adjNo, Kcerpf.ADJTYPE_SUBSIDIARY_TRANSFER, validflag,
                        currfrom, tranno, 1);
            } else if (Kcerpf.OP_ADJUSTMENT_COSTCENTRE_TRANSFER.equals(op)) {
                adjusted = new CostcentreAdjustmentUtil(sessionContext).performChangeCostCentre(conn, sessionContext,
                        form, daos, null, adjNo, Kcerpf.ADJTYPE_COSTCENTRE_TRANSFER, validflag, currfrom, tranno, 1);
            } else if (Kcerpf.OP_ADJUSTMENT_CHANGE_DOB.equals(op)) {
                adjusted = BussObjFactory.newDOBAdjustmentUtil(sessionContext).performDOBAdjustment(conn, form, policy,
                        daos, adjNo);
            } else {
                adjusted = new BankAccAdjustmentUtil(sessionContext).performChangeBankAcc(conn, sessionContext, form,
                        policy, daos, adjNo, validflag, currfrom, tranno, 1);
            }

            Kcerpf newCert = (Kcerpf) adjusted[0];
            createGltextlineOfCert(form, sessionContext, conn, newCert);
            updateTotalCertificate(sessionContext, conn, newCert);
            commit(conn);
            form.setFormData(newCert);
            setGltextlineToEmpty(form);
        } catch (RiderPremiumOverLimitException e) {
            rollback(conn);
            throw e;
        } catch (ApplicationException e) {
            rollback(conn);
            throw e;
        } finally {
            closeConnection(conn);
        }
    }

    /**
     * The DAOs and utilities of an adjustment, keyed by class name as AdjustmentUtil and the
     * premium calculations look them up.
     */
    protected Hashtable getDAOs(SessionContext sessionContext, Connection conn, MTPolicyDAObject mtPolicyDAO)
            throws ApplicationException {
        Hashtable daos = new Hashtable();
        daos.put(MTPolicyDAObject.class.getName(), mtPolicyDAO);
        daos.put(KcerpfDAObject.class.getName(), DAOFactory.newKcerpfDAObject(sessionContext, conn));
        daos.put(KcrepfDAObject.class.getName(), DAOFactory.newKcrepfDAObject(sessionContext, conn));
        daos.put(KsstpfDAObject.class.getName(), DAOFactory.newKsstpfDAObject(sessionContext, conn));
        daos.put(KcqspfDAObject.class.getName(), new KcqspfDAObject(sessionContext, conn));
        daos.put(KptxpfDAObject.class.getName(), DAOFactory.newKptxpfDAObject(sessionContext, conn));
        daos.put(KrtxpfDAObject.class.getName(), new KrtxpfDAObject(sessionContext, conn));
        daos.put(KsctpfDAObject.class.getName(), new KsctpfDAObject(sessionContext, conn));
        daos.put(MTKsctpfDAObject.class.getName(), new MTKsctpfDAObject(sessionContext, conn));
        daos.put(KmpbpfDAObject.class.getName(), new KmpbpfDAObject(sessionContext, conn));
        daos.put(KptxpfBuilder.class.getName(), new KptxpfBuilder());
        daos.put(CertUtil.class.getName(), BussObjFactory.newCertUtil());
        daos.put(ProcessUtil.class.getName(), new ProcessUtil(sessionContext));
        daos.put(ProrataUtil.class.getName(), new ProrataUtil());
        daos.put(SysTG011Util.class.getName(), new SysTG011Util(sessionContext));
        daos.put(SysTG196Util.class.getName(), new SysTG196Util(sessionContext));
        return daos;
    }

    /**
     * Updates the number of certificates of the policy of the given certificate.
     */
    protected abstract void updateTotalCertificate(SessionContext sessionContext, Connection connection,
            Kcerpf kcerpf) throws ApplicationException;

    /**
     * Saves the remark (text line) of the form on the given new certificate record.
     */
    protected abstract void createGltextlineOfCert(MaintKcerpfForm form, SessionContext sessionContext,
            Connection connection, Kcerpf kcerpf) throws ApplicationException;

    /**
     * Clears the remark of the form once it is saved.
     */
    protected abstract void setGltextlineToEmpty(MaintKcerpfForm form);

    /**
     * Tells whether op opens the change of class group.
     */
    protected abstract boolean isPreChangeClassGroup(String op);

    /**
     * Tells whether op changes the class group.
     */
    protected abstract boolean isChangeClassGroup(String op);

    /**
     * Tells whether the keys of the class group change submitted with the request are valid.
     */
    protected abstract boolean isSubmitedKeyPairsIsValidClassGroup(HttpServletRequest request,
            AbstractActionForm form) throws ApplicationException;
}
