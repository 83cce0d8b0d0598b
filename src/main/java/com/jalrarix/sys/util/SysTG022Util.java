/*
 * Filters the application-wide TG022 cache down to the entries whose key starts with the prefix of
 * the session's company and language, then sorts them with SysTG022Comparator.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysItemcode;
import com.jalrarix.sys.bean.SysTG022Comparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Lists the family coverages of TG022.
 */
public class SysTG022Util {
	private SessionContext session = null;

	private static final String TABLE_NAME = "TG022";

	public SysTG022Util(SessionContext session) {
		this.session = session;
	}

	/**
	 * @return the TG022 entries (SysTG022) of the login company and language, by item
	 */
	public List getListOfTG022() {
		Hashtable itemExtraDataList = session.getApplicationContext().getHashItemExtraDataList();
		Hashtable sysTG022List = (Hashtable) itemExtraDataList.get(TABLE_NAME);
		// An empty item gives the key prefix shared by every TG022 key of this company and
		// language.
		String keyHeader = SysItemcode.constructKey(TABLE_NAME, "", session);

		List list = new ArrayList();
		for (Enumeration keys = sysTG022List.keys(); keys.hasMoreElements();) {
			String key = (String) keys.nextElement();
			if (key.startsWith(keyHeader)) {
				list.add(sysTG022List.get(key));
			}
		}
		// Hashtable enumerates its keys in no fixed order, so the sort is what gives callers a
		// stable sequence.
		Collections.sort(list, new SysTG022Comparator());
		return list;
	}
}
