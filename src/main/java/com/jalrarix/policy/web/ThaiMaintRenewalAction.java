/*
 * Provides two renewal hooks. setPolicyTakeOverCase marks a takeover-case policy by putting the
 * login user id into its change flag. createClassGroup reads the policy's existing class groups
 * through ThaiKclgpfDAObject, using the caller's session context and connection. It then hands
 * those rows, with a from/to sequence range, to the DAO's renewal creation step.
 */
package com.jalrarix.policy.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.policyclass.dao.ThaiKclgpfDAObject;

import java.sql.Connection;
import java.util.List;

public class ThaiMaintRenewalAction extends MaintRenewalAction {
	/**
	 * Log text built once at class load by the static block below; setPolicyTakeOverCase writes it
	 * at debug level.
	 */
	private static String debugMessage;
	static {
		// XOR-decodes the debug message
		byte[] inputFieldKeyString = new byte[] {0, 0, 0, 0, 0};
		byte[] inputFieldKeyStringSrc = new byte[] {};
		int lenEncryptString = inputFieldKeyStringSrc.length;
		// XORs each source byte in place with the five-byte key, cycling through the key with i %
		// 5.
		for (int i = 0; i < lenEncryptString; i++) 
			inputFieldKeyStringSrc[i] = (byte) ((byte) (inputFieldKeyStringSrc[i]) ^ inputFieldKeyString[i % 5]);
		debugMessage = (new String(inputFieldKeyStringSrc)).intern();
	}
  
    protected MTPolicy setPolicyTakeOverCase(MTPolicy policy, String loginUserId)
	{
    	log.debug(debugMessage);
		
		// Changes the policy object passed in and returns that same object, so the caller sees the
		// change whether or not it uses the return value.
		policy.setChgflag(loginUserId);
		return policy;
	}
    
    public void createClassGroup(SessionContext sessionContext, Connection conn, MTPolicy policy, Integer sequenceFrom, Integer sequenceTo) throws ApplicationException{
    	ThaiKclgpfDAObject service = new ThaiKclgpfDAObject(sessionContext, conn);
    	// The lookup is keyed by the policy's contract number, renewal number as a string, prefix
    	// and company; getZrenno must not be null because toString is called on it.
    	List list = service.getClassGroup(policy.getMtChdrnum(), policy.getZrenno().toString(), policy.getMtChdrpfx(), policy.getMtChdrcoy());
		// No renewal rows are created when the lookup finds nothing.
		if (!list.isEmpty())
			service.createClassGroupForRenewal(list,sequenceFrom,sequenceTo);
     }
}
