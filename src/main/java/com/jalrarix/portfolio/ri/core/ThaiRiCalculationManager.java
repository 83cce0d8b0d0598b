/*
 * Supplies Thai-specific data access objects. Each of the three factory methods overrides one in
 * RiCalculationManager and returns the Thai subclass of the expected DAO type, built with the same
 * session context and connection it receives.
 */
package com.jalrarix.portfolio.ri.core;

import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.cert.dao.MTCertDAObject;
import com.jalrarix.policy.cert.dao.ThaiMTCertDAObject;
import com.jalrarix.policy.invoice.dao.MTInvoiceDAObject;
import com.jalrarix.policy.invoice.dao.ThaiMTInvoiceDAObject;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.premium.dao.ThaiKptxpfDAObject;

import java.sql.Connection;

public class ThaiRiCalculationManager extends RiCalculationManager
{
	private static String messages = "".intern ();
    
    // decodes the encoded message with a five-character XOR key
    static
    {
        char[] a = messages.toCharArray ();
        for (int i = 0, n = a.length; i < n; i++)
            a[i] = (char)(a[i] ^ "[\".~T".charAt (i % 5));
        messages = new String (a).intern ();
    }
    
	protected MTInvoiceDAObject getNewMTInvoiceDAObject (SessionContext sessionContext, Connection connection) 
	{
		// Only the invoice factory logs anything: a debug message followed by the runtime class
		// name.
		log.debug(messages+this.getClass().getName());
		return new ThaiMTInvoiceDAObject(sessionContext, connection);
	}

	protected KptxpfDAObject getNewKptxpfDAObject(SessionContext sessionContext, Connection connection) 
	{
		return new ThaiKptxpfDAObject(sessionContext, connection);
	}
	
	protected MTCertDAObject getNewMTCertDAObject (SessionContext sessionContext, Connection connection)
	{
		return new ThaiMTCertDAObject(sessionContext, connection);
	}
}
