/*
 * Subclass of MaintClaimsDetailAction that overrides the detail-list hook. Every call creates a
 * new ThaiListClaimsDetailsUtil, passes all arguments through unchanged and returns its list; an
 * ApplicationException from the util propagates to the caller.
 */
package com.jalrarix.claims.staff.web;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.util.ThaiListClaimsDetailsUtil;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.cert.bean.Kcerpf;

import java.sql.Connection;
import java.util.List;

import org.apache.struts.action.ActionForm;

public class ThaiMaintClaimsDetailAction extends MaintClaimsDetailAction {

	protected List getDetailAndSetHeaderValue(SessionContext context, Connection connection, Kcldpf kcldpf, Kclmpf kclmpf, Kcerpf kcerpf, String value, ActionForm form) throws ApplicationException
	{
		// A new util per call means the action keeps no state between requests.
		ThaiListClaimsDetailsUtil thaiListClaimsDetailsUtil = new ThaiListClaimsDetailsUtil();
		return thaiListClaimsDetailsUtil.getDetailAndSetHeaderValue(context, connection, kcldpf, kclmpf, kcerpf, value, form);
	}

}
