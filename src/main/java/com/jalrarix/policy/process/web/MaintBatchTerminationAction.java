package com.jalrarix.policy.process.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.web.MaintKcerpfForm;
import com.jalrarix.policy.process.core.TerminationUtil;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * Batch termination: terminates, at the termination date of the form, the active certificates of
 * the policy that the form selects, without lapsing the policy (TerminationUtil.SOURCE_BATCH_TERM).
 * The request and the forwards are those of MaintLapsationAction.
 */
public class MaintBatchTerminationAction extends MaintLapsationAction
{
	/**
	 * Terminates the selected active certificates of the policy, then updates the policy's
	 * total number of certificates.
	 */
	public void updateRecord(ActionMapping mapping, 
							 AbstractActionForm form, 
						     HttpServletRequest request, 
						     HttpServletResponse response)
		throws ApplicationException
	{
		SessionContext sessionContext = this.getSessionContext(request);
		Connection conn = null;
		try
		{
			conn = this.getConnection(CoreConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
			Kcerpf inputKcerpf = (Kcerpf) ((MaintKcerpfForm) form).getFormData();
			inputKcerpf.setGlcurrto(Chdrpf.DEFAULT_POLICY_CURRTO);
			KcerpfDAObject kcerpfDAO = DAOFactory.newKcerpfDAObject(sessionContext, conn);
			List certList = kcerpfDAO.getActiveCert(inputKcerpf, null, null);
			new TerminationUtil(sessionContext, conn).terminateCerts(inputKcerpf, certList, request, TerminationUtil.SOURCE_BATCH_TERM);
			updateTotalCertificate(sessionContext, conn, inputKcerpf);
			this.commit(conn);
		}
		catch (ApplicationException e)
		{
			this.rollback(conn);
			log.error(e, e);
			throw e;
		}
		catch (Exception e)
		{
			this.rollback(conn);
			log.error(e, e);
			throw new ApplicationException("common.E00009", e);
		}
		finally
		{
			this.closeConnection(conn);
		}
	}

	/**
	 * Updates the total number of certificates of the policy after the termination. The total is
	 * kept only where the policy file holds it (ThaiMaintBatchTerminationAction), as in
	 * MaintCertMassUploadAdjustAction.
	 */
	protected void updateTotalCertificate(SessionContext sessionContext, Connection conn, Kcerpf kcerpf)
		throws ApplicationException
	{
		log.debug("total certificate number not kept for policy " + kcerpf.getGlpolnum());
	}
}
