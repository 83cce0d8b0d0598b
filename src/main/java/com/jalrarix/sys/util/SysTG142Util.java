package com.jalrarix.sys.util;

import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysItemcode;
import com.jalrarix.sys.bean.SysTG142;

import java.util.Hashtable;

/**
 * Looks up the entries of TG142 (factor of a plan and table item).
 */
public class SysTG142Util {
	private SessionContext session = null;

	private static final String TABLE_NAME = "TG142";

	public SysTG142Util(SessionContext session) {
		this.session = session;
	}

	/**
	 * @param item item of TG142
	 * @return the TG142 entry, null when there is none
	 */
	public SysTG142 getDetail(String item) {
		Hashtable itemExtraDataList = session.getApplicationContext().getHashItemExtraDataList();
		Hashtable sysTG142List = (Hashtable) itemExtraDataList.get(TABLE_NAME);
		return (SysTG142) sysTG142List.get(SysItemcode.constructKey(TABLE_NAME, item, session));
	}
}
