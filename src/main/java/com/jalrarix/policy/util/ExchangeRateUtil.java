/*
 * Resolves exchange rates for a policy and loads policy records through KpolpfDAObject, using the
 * SessionContext given at construction. The connection-taking getRate loads the stored policy by
 * primary key and passes that policy's exchange method and stored rate to the three-argument
 * getRate. That overload either returns the stored rate or asks SysT3629Util for the currency's
 * rate. getKpolpfByKrshpf uses the connection held in the field, which the one-argument
 * constructor leaves null.
 */
package com.jalrarix.policy.util;

import com.jalrarix.claims.receipt.bean.Krshpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.dao.KpolpfDAObject;
import com.jalrarix.sys.util.SysT3629Util;

import java.sql.Connection;

public class ExchangeRateUtil {
	
	private SessionContext sessionContext = null;
	private Connection connection = null;
	
	

	public static final String BY_AGREED_EXCHANGE_RATE = "";
	
	public ExchangeRateUtil(SessionContext sessionContext){
			this.sessionContext = sessionContext;
	}
	
	public ExchangeRateUtil(SessionContext sessionContext, Connection connection){
		this.sessionContext = sessionContext;
		this.connection = connection;
	}
	
	
	/**
	 * 
	 * get Exchange Rate according to policy's exchange method(glexcmth)
	 * 
	 * @param connection
	 * @param sysT3629Util
	 * @param obj
	 * @param currency
	 * @return
	 * @throws ApplicationException
	 */
	public Double getRate(Connection connection , SysT3629Util sysT3629Util, AbstractBaseObject obj , String currency) 
		throws ApplicationException{
			KpolpfDAObject kpolpfDAO = new KpolpfDAObject(sessionContext, connection);
			// Stays 0.0 when no policy row matches the key, so the caller gets zero rather than
			// null.
			Double rate = new Double(0);

			Kpolpf ret;

			// obj must be a Kpolpf, or the cast throws ClassCastException; a matching glvflag is
			// replaced on the caller's own object, so the caller still sees the change after this
			// returns.
			ret = (( Kpolpf )obj);
			if ( ret.getGlvflag().equals(""))
				ret.setGlvflag(Kpolpf.DEFAULT_GLVFLAG);

			// Uses the connection passed to this method, not the one held in the field.
			ret = (( Kpolpf )kpolpfDAO.getNullableObjectByPK(ret));

			if ( ret != null )
				rate = getRate(ret.getGlexcmth(),ret.getGlcrate(),currency);

			return rate;
	}
	
	/**
	 * 
	 * get Exchange Rate according to policy's exchange method(glexcmth)
	 * 
	 * @param glexcmth
	 * @param defaultRate
	 * @param currency
	 * @return
	 * @throws ApplicationException
	 */
	public Double getRate(String glexcmth, Double defaultRate, String currency) throws ApplicationException{
			// When glexcmth matches the compared literal, the caller's defaultRate comes back
			// unchanged; any other method looks up the currency's rate through SysT3629Util.
			if (glexcmth.equals(""))
				return defaultRate;
			else
				return new SysT3629Util(sessionContext).getRate(currency);
	}
	
	/**
	 * 
	 * get Policy by krshpf(shortfall fields)
	 * 
	 * @param krshpf
	 * @return
	 * @throws ApplicationException
	 */
	public Kpolpf getKpolpfByKrshpf(Krshpf krshpf) throws ApplicationException {
		
		Kpolpf kpolpf = new Kpolpf();
		
		try {
			KpolpfDAObject kpolpfDAO = new KpolpfDAObject(sessionContext, connection); 
			
			// Rethrows ApplicationException as it is and wraps any other exception, so callers
			// only ever see ApplicationException.
			kpolpf = (Kpolpf)kpolpfDAO.getObjectbyKrshpf(krshpf);
			
			return kpolpf;
		}catch (ApplicationException appEx) {
			throw appEx;
		}catch (Exception ex) {
			throw new ApplicationException("",ex);
		}
		
	}

	
}
