/*
 * Overrides the reinstatement action's total-certificate update step, handing the given
 * certificate to a KpolpfDAObject built on the caller's session context and connection.
 */
package com.jalrarix.policy.cert.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.dao.KpolpfDAObject;

import java.sql.Connection;

public class ThaiCertReinstatementAction extends CertReinstatementAction{

	// **********************************************************************************************
	// Protected methods
	// **********************************************************************************************
	/**
	 * This method aims to update total cert number.
	 */
	protected void updateTotalCertificate(SessionContext sessionContext, Connection connection,
		Kcerpf kcerpf) throws ApplicationException {
			KpolpfDAObject kpolpfDAObject = null;
			// Uses the connection passed in and never closes it; opening and closing it stay with
			// the caller.
			kpolpfDAObject = new KpolpfDAObject(sessionContext, connection);
			// Nothing here catches errors from the update, so they reach the caller as thrown.
			kpolpfDAObject.updateTotalCertNumber(kcerpf);
	}	
}
