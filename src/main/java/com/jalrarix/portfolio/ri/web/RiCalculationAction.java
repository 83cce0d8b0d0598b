/*
 * Configures AbstractBatchJobAction for one batch job. The constructor fills four inherited
 * settings, which are two message codes, a process center name and an enabled-check attribute
 * name, from the static decodedStrings array. getJobKey derives the job's key from the session
 * user name through RiCalculationDetail.
 */
package com.jalrarix.portfolio.ri.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.batchJob.web.AbstractBatchJobAction;
import com.jalrarix.portfolio.ri.bean.RiCalculationDetail;

import javax.servlet.http.HttpServletRequest;

public class RiCalculationAction extends AbstractBatchJobAction {
	public RiCalculationAction() {
		// Assigns indexes 2, 1, 3 and 0 to the four settings, so changing an index moves a value
		// into a different setting.
		this.MSG_CODE_FOR_JOB_HAVE_BEEN_STARTED = decodedStrings[2];
		this.MSG_CODE_FOR_JOB_IS_NOT_RUNNING = decodedStrings[1];
		this.PROCESS_CENTER_NAME = decodedStrings[3];
		this.ATTRIBUTE_NAME_TO_CHECK_ENABLED = decodedStrings[0];
	}
	protected String getJobKey(HttpServletRequest request) throws ApplicationException {
		SessionContext sContext = getSessionContext(request);
		// The key comes from a RiCalculationDetail built with the current session's user name.
		return new RiCalculationDetail(sContext.getUserName()).getKey();
	}
	/**
	 * Filled once when the class loads, before any constructor reads it; every entry is built by
	 * decodeString with the same five-element key.
	 */
	private static String[] decodedStrings = {
		decodeString("".toCharArray(), new int[]{0x32,72,0x3c,0x71,113}),
		decodeString("".toCharArray(), new int[]{0x32,72,0x3c,0x71,113}),
		decodeString("".toCharArray(), new int[]{0x32,72,0x3c,0x71,113}),
		decodeString("".toCharArray(), new int[]{0x32,72,0x3c,0x71,113})
	};
	
	// XOR-decodes the characters with a repeating key
	private static String decodeString(char[] chars, int[] keys){
		for (int i = 0, len = chars.length; i < len; i++) {
		   // Each char is combined with keys[i % keys.length], so the key repeats every five
		   // positions; the array passed in is changed in place.
		   chars[i] ^= keys[i % keys.length];
		}
		return new String(chars).intern();
	}
}
