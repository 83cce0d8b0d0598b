package com.jalrarix.policy.process.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.dao.KpolpfDAObject;

import java.sql.Connection;

public class ThaiMaintBatchTerminationAction extends MaintBatchTerminationAction 
{
	
	/**
	 * Update the Total Number of Certificate in Kpolpf
	 * @param sessionContext
	 * @param conn
	 * @param Kcerpf
	 * @throws ApplicationException
	 */
	protected void updateTotalCertificate(SessionContext sessionContext, Connection conn, Kcerpf Kcerpf) 
		throws ApplicationException
	{
		KpolpfDAObject kpolpfDAO = new KpolpfDAObject(sessionContext, conn);
		
		// update the total certificate number of the policy
		kpolpfDAO.updateTotalCertNumber(Kcerpf);

	}
}
