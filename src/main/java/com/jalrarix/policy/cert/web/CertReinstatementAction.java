package com.jalrarix.policy.cert.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;

import java.sql.Connection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Reinstatement of a terminated certificate (MaintKcerpfForm, op Kcerpf.OP_REINSTATEMENT): a new
 * record of the certificate in force again from the date of the form to the end of the policy
 * version, with the plans of its last terminated record; the issue run then bills it. The market
 * subclass updates the policy's number of certificates.
 */
public abstract class CertReinstatementAction extends MaintCertAction {

    /**
     * Forward after a reinstatement.
     */
    public static final String FORWARD_REINSTATED = "reinstated";

    public CertReinstatementAction() {
        super();
    }

    /**
     * Reinstates the certificate of the form for op Kcerpf.OP_REINSTATEMENT; any other op as
     * StandardAction does.
     */
    public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        MaintKcerpfForm kcerpfForm = (MaintKcerpfForm) form;
        if (Kcerpf.OP_REINSTATEMENT.equals(kcerpfForm.getOp())) {
            reinstate(kcerpfForm, request);
            return mapping.findForward(FORWARD_REINSTATED);
        }
        return super.performTask(mapping, form, request, response);
    }

    /**
     * Creates the reinstated record of the certificate of the form (whose GLCCDATE is the
     * reinstatement date) and its plans, in one transaction.
     */
    protected void reinstate(MaintKcerpfForm form, HttpServletRequest request) throws ApplicationException {
        Connection conn = null;
        SessionContext sessionContext = getSessionContext(request);
        try {
            conn = getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
            Kcerpf requestCert = (Kcerpf) form.getFormData();
            KcerpfDAObject kcerpfDAO = DAOFactory.newKcerpfDAObject(sessionContext, conn);
            KcrepfDAObject kcrepfDAO = DAOFactory.newKcrepfDAObject(sessionContext, conn);
            MTPolicy policy = getMTPolicy(requestCert, request, DAOFactory.newMTPolicyDAObject(sessionContext, conn));

            Kcerpf terminated = (Kcerpf) kcerpfDAO.getLastTerminatedCert(requestCert);
            Kcerpf maxCert = (Kcerpf) kcerpfDAO.getCertByMaxSeq(requestCert);
            Kcerpf reinstated = (Kcerpf) terminated.clone();
            reinstated.setGlcertseq(new Integer(maxCert.getGlcertseq().intValue() + Integer.parseInt(Kcerpf.CERT_SEQNO)));
            reinstated.setGltranno(policy.getMtTranno());
            reinstated.setGlccdate(requestCert.getGlccdate());
            reinstated.setGlcrdate(policy.getCrdate());
            reinstated.setGlcurrfrom(requestCert.getGlccdate());
            reinstated.setGlcurrto(Kcerpf.GLCURRTO_ACTIVE_CERT);
            reinstated.setGltermdate(GlobalConstant.DB_DEFAULT_INTEGER);
            reinstated.setGltrmtyp("");
            reinstated.setGlscode(Kcerpf.ADJTYPE_ADDITION);
            reinstated = (Kcerpf) kcerpfDAO.createObject(reinstated);

            List plans = kcrepfDAO.getList(terminated);
            for (Iterator it = plans.iterator(); it.hasNext();) {
                Kcrepf kcrepf = (Kcrepf) it.next();
                kcrepf.setGltranno(reinstated.getGltranno());
                kcrepf.setGlcertseq(reinstated.getGlcertseq());
                kcrepf.setGlccdate(reinstated.getGlccdate());
            }
            kcrepfDAO.createObjectList(plans);

            updateTotalCertificate(sessionContext, conn, reinstated);
            commit(conn);
            form.setFormData(reinstated);
        } catch (ApplicationException e) {
            rollback(conn);
            throw e;
        } finally {
            closeConnection(conn);
        }
    }

    /**
     * Updates the number of certificates of the policy of the given certificate.
     */
    protected abstract void updateTotalCertificate(SessionContext sessionContext, Connection connection,
            Kcerpf kcerpf) throws ApplicationException;
}
