/*
 * Returns the GIL amount held on a certificate record; initVariable can first store a session
 * context for later use.
 */
package com.jalrarix.policy.schedule.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.schedule.dao.KgilpfDAObject;

public class MaintGilUtil {	
	public MaintGilUtil() {
		super();
	}
		
	protected SessionContext sessionCtx;

	public void initVariable(SessionContext sessionCtx) {
		this.sessionCtx = sessionCtx;					
	}
	
	/**
	 * The result is whatever kcrepf.getGlgil() returns, including null, and a null kcrepf throws
	 * NullPointerException.
	 */
	public Double getGilbyCert (KgilpfDAObject kgilpfDAObj, Kcrepf kcrepf, Kcerpf kcerpf) throws ApplicationException {		
		Double gilamt = null;
		gilamt = kcrepf.getGlgil();		
		return gilamt;		
	}
}
