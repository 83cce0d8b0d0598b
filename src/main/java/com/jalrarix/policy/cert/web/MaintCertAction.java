package com.jalrarix.policy.cert.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.core.CertUtil;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * Maintenance of a certificate record (KCERPF) of a policy: select, create, update and delete
 * through MaintKcerpfForm.
 */
public class MaintCertAction extends StandardAction {

    /**
     * Request parameters naming the policy version of a certificate.
     */
    public static final String PARAM_VALIDFLAG = "validflag";
    public static final String PARAM_CURRFROM = "currfrom";
    public static final String PARAM_TRANNO = "tranno";

    public MaintCertAction() {
        super();
    }

    /**
     * Returns the policy version of the given certificate that the request names (its valid
     * flag, current-from date and, when given, transaction number; the certificate's transaction
     * number otherwise).
     */
    public static MTPolicy getMTPolicy(Kcerpf kcerpf, HttpServletRequest request, MTPolicyDAObject mtPolicyDAO)
            throws ApplicationException {
        String validflag = TextUtil.safeParseString(request.getParameter(PARAM_VALIDFLAG), "");
        Integer currfrom = TextUtil.safeParseInteger(request.getParameter(PARAM_CURRFROM), null);
        Integer tranno = TextUtil.safeParseInteger(request.getParameter(PARAM_TRANNO), kcerpf.getGltranno());
        return new CertUtil().getMTPolicy(mtPolicyDAO, kcerpf, validflag, currfrom, tranno);
    }

    /**
     * Loads the certificate record the form names into the form.
     */
    public void selectRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        Connection conn = null;
        try {
            conn = getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
            KcerpfDAObject kcerpfDAO = DAOFactory.newKcerpfDAObject(getSessionContext(request), conn);
            form.setFormData(kcerpfDAO.getObjectByPK(form.getFormData()));
        } finally {
            closeConnection(conn);
        }
    }

    /**
     * Creates the certificate record of the form.
     */
    public void createRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        Connection conn = null;
        try {
            conn = getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
            KcerpfDAObject kcerpfDAO = DAOFactory.newKcerpfDAObject(getSessionContext(request), conn);
            form.setFormData(kcerpfDAO.createObject(form.getFormData()));
            commit(conn);
        } catch (ApplicationException e) {
            rollback(conn);
            throw e;
        } finally {
            closeConnection(conn);
        }
    }

    /**
     * Updates the certificate record of the form.
     */
    public void updateRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        Connection conn = null;
        try {
            conn = getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
            KcerpfDAObject kcerpfDAO = DAOFactory.newKcerpfDAObject(getSessionContext(request), conn);
            form.setFormData(kcerpfDAO.updateObject(form.getFormData()));
            commit(conn);
        } catch (ApplicationException e) {
            rollback(conn);
            throw e;
        } finally {
            closeConnection(conn);
        }
    }

    /**
     * Deletes the certificate record of the form.
     */
    public void deleteRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        Connection conn = null;
        try {
            conn = getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
            SessionContext sessionContext = getSessionContext(request);
            DAOFactory.newKcerpfDAObject(sessionContext, conn).deleteObject(form.getFormData());
            commit(conn);
        } catch (ApplicationException e) {
            rollback(conn);
            throw e;
        } finally {
            closeConnection(conn);
        }
    }

    /**
     * A certificate is maintained without a record lock, so there is no lock detail.
     */
    protected String getLockDetail(AbstractActionForm form, HttpServletRequest request) {
        return "";
    }
}
