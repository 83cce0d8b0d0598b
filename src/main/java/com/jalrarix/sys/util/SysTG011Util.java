package com.jalrarix.sys.util;

import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysItemcode;
import com.jalrarix.sys.bean.SysTG011;

import java.util.Hashtable;

/**
 * Looks up the entries of the scheduled benefit table TG011 by benefit code.
 */
public class SysTG011Util {
	private SessionContext session = null;

	public SysTG011Util(SessionContext session) {
		this.session = session;
	}

	/**
	 * @param glbene benefit code
	 * @return the TG011 entry of the benefit, null when there is none
	 */
	public SysTG011 getDetail(String glbene) {
		Hashtable itemExtraDataList = session.getApplicationContext().getHashItemExtraDataList();
		Hashtable sysTG011List = (Hashtable) itemExtraDataList.get(SysTG011.TABLE_NAME);
		return (SysTG011) sysTG011List.get(SysItemcode.constructKey(SysTG011.TABLE_NAME, glbene, session));
	}
}
