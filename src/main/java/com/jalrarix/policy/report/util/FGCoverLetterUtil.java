/*
 * Fetches the records that a cover letter prints for one policy. It hands a filled MTPolicy to the
 * DAO that DAOFactory builds for the given session and connection. Any failure that is not already
 * an ApplicationException becomes one carrying errorMessage, which is unmasked once when the class
 * loads.
 */
package com.jalrarix.policy.report.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.policy.bean.MTPolicy;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class FGCoverLetterUtil {

	protected Log log = (new LogFactoryImpl()).getInstance(getClass());

	// Unmasks the error message text with a repeating five-value XOR key.
	private static java.lang.String decodeErrorMessage() {
		char[] chars="".toCharArray();

		// Position ix takes its mask from ix%5, so the five values repeat; for example, ix=7 gives
		// 7%5=2 and is XORed with 79.
		for (int ix = 0, len=chars.length; ix<len; ix++) {
			  switch (ix%5) {
					case 0:
						chars[ix] ^= 2;
						break;
					case 1:
						chars[ix] ^= 6;
						break;
					case 2:
						chars[ix] ^= 79;
						break;
					case 3:
						chars[ix] ^= 55;
						break;
					default:
						chars[ix] ^= 35;
						break;
			  }
		}
		return new String(chars).intern();
	}

	/**
	 * Set once at class load, so every instance throws the same text.
	 */
	private static String errorMessage = decodeErrorMessage();

	public java.util.List getPrintList(SessionContext ctx, java.sql.Connection privateConn, MTPolicy o)
			 throws com.jalrarix.common.ApplicationException {
		java.util.List ret = new java.util.ArrayList();

		try {
			java.util.List listview = DAOFactory.newMTPolicyDAObject(ctx, privateConn).getListForCoverLetter(o);
			// The DAO's list is returned as it comes, with no copy and no filtering.
			ret = listview;
		} catch (ApplicationException ae) {
			// An ApplicationException passes through unchanged, so its own message survives; only
			// other exceptions are logged and replaced.
			throw ae;
		} catch (Exception e) {
			log.debug(e,e);
			throw new ApplicationException(errorMessage);
		}
		return ret;
	}
}
