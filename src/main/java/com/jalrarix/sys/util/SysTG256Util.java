package com.jalrarix.sys.util;

import com.jalrarix.common.SessionContext;

/**
 * This util class is for the SysTG256.
 */
public class SysTG256Util extends SysTG011Util {

	public SysTG256Util(SessionContext sessionContext) {
		super(sessionContext);		
	}	
}
