package com.jalrarix.policy.process.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.dao.KpolpfDAObject;

import java.sql.Connection;

public class ThaiMaintCertMassUploadAdjustAction extends MaintCertMassUploadAdjustAction 
{
	
	/**
	 * Update the Total Number of Certificate in Kpolpf
	 * @param sessionContext
	 * @param conn
	 * @param form
	 * @throws ApplicationException
	 */
	protected void updateTotalCertificate(SessionContext sessionContext, Connection conn, MaintCertMassUploadAdjustForm form) 
		throws ApplicationException
	{
		Kcerpf kcerpf = null;
		
		kcerpf = new Kcerpf();
		
		KpolpfDAObject kpolpfDAO = new KpolpfDAObject(sessionContext, conn);
		
		kcerpf.setGlpolnum(form.getGlpolnum());
		kcerpf.setGlrenno(new Integer(form.getGlrenno()));
		
		// update the total certificate number of the policy
		kpolpfDAO.updateTotalCertNumber(kcerpf);

	}
}
