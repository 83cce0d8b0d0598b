/*
 * Configures AbstractBatchJobAction for the commission calculation job. The constructor sets four
 * inherited values, two message codes, a process center name and an enabled-check attribute name,
 * from the static decodedStrings array. getJobKey bases the job key on the session user name,
 * passed through RiCommCalculationDetail.
 */
package com.jalrarix.portfolio.ri.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.batchJob.web.AbstractBatchJobAction;
import com.jalrarix.portfolio.ri.bean.RiCommCalculationDetail;

import javax.servlet.http.HttpServletRequest;

public class RiCommCalculationAction extends AbstractBatchJobAction {
	public RiCommCalculationAction() {
		// Uses indexes 1, 3, 0 and 2 for the four settings, an order that differs from
		// RiCalculationAction's, so each index must stay matched to its setting.
		this.MSG_CODE_FOR_JOB_HAVE_BEEN_STARTED = decodedStrings[1];
		this.MSG_CODE_FOR_JOB_IS_NOT_RUNNING = decodedStrings[3];
		this.PROCESS_CENTER_NAME = decodedStrings[0];
		this.ATTRIBUTE_NAME_TO_CHECK_ENABLED = decodedStrings[2];
	}
	protected String getJobKey(HttpServletRequest request) throws ApplicationException {
		SessionContext sContext = getSessionContext(request);
		// Key for this user's job, taken from a RiCommCalculationDetail constructed with the
		// session user name.
		return new RiCommCalculationDetail(sContext.getUserName()).getKey();
	}
	
	/**
	 * Built once at class initialisation, ahead of any constructor call; all four entries share
	 * one five-element key.
	 */
	private static String[] decodedStrings = {
		decodeString("".toCharArray(), new int[]{0x07,114,0x27,0x25,54}),
		decodeString("".toCharArray(), new int[]{0x07,114,0x27,0x25,54}),
		decodeString("".toCharArray(), new int[]{0x07,114,0x27,0x25,54}),
		decodeString("".toCharArray(), new int[]{0x07,114,0x27,0x25,54})
	};

	// XOR-decodes the characters with a repeating key
	private static String decodeString(char[] chars, int[] keys){
		for (int i = 0, len = chars.length; i < len; i++) {
		   // The index modulo the key length makes the key repeat every five chars; the input
		   // array is overwritten, and the result is interned on return.
		   chars[i] ^= keys[i % keys.length];
		}
		return new String(chars).intern();
	}
}
