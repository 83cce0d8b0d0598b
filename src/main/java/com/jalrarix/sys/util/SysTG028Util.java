package com.jalrarix.sys.util;

import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysItemcode;
import com.jalrarix.sys.bean.SysTG028;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Looks up the reinsurance treaty settings of TG028.
 */
public class SysTG028Util {
	private SessionContext session = null;

	private static final String TABLE_NAME = "TG028";

	public SysTG028Util(SessionContext session) {
		this.session = session;
	}

	/**
	 * @param riType reinsurance type
	 * @return the RI ceding method (GLRICEDMTH) of the TG028 entry of the login company and
	 *         language with this RI type, "" when there is none
	 */
	public String getCalculationMethodByRiType(String riType) {
		Hashtable itemExtraDataList = session.getApplicationContext().getHashItemExtraDataList();
		Hashtable sysTG028List = (Hashtable) itemExtraDataList.get(TABLE_NAME);
		String keyHeader = SysItemcode.constructKey(TABLE_NAME, "", session);

		for (Enumeration keys = sysTG028List.keys(); keys.hasMoreElements();) {
			String key = (String) keys.nextElement();
			SysTG028 sysTG028 = (SysTG028) sysTG028List.get(key);
			if (key.startsWith(keyHeader) && riType.equals(sysTG028.getGlritype())) {
				return sysTG028.getGlricedmth();
			}
		}
		return "";
	}
}
