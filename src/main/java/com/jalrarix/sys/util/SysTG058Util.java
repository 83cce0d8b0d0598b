package com.jalrarix.sys.util;

import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysItemcode;
import com.jalrarix.sys.bean.SysTG058;

import java.util.Hashtable;

/**
 * Looks up the entries of the premium rate table TG058.
 */
public class SysTG058Util {
	private SessionContext session = null;

	private static final String TABLE_NAME = "TG058";

	public SysTG058Util(SessionContext session) {
		this.session = session;
	}

	/**
	 * @param descItem item of TG058
	 * @return the TG058 entry, null when there is none
	 */
	public SysTG058 getByDescItem(String descItem) {
		Hashtable itemExtraDataList = session.getApplicationContext().getHashItemExtraDataList();
		Hashtable sysTG058List = (Hashtable) itemExtraDataList.get(TABLE_NAME);
		return (SysTG058) sysTG058List.get(SysItemcode.constructKey(TABLE_NAME, descItem, session));
	}
}
