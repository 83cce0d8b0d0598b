/*
 * Fetches one SysTG285 record from the application context's item extra data for the session's
 * login company. The lookup key is built from the company, itemKey, the session's AS400-format
 * language and the caller's key. The class has only the public constructor, so its session comes
 * from there.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysTG285;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * 	SysTG285Util
 */
public class SysTG285Util  {
	private SessionContext session = null;
	protected Log log = new LogFactoryImpl().getInstance(getClass());

	public SysTG285Util(SessionContext session) {
		super();
		this.session = session;
	}

	/**
	 * 依據 key 取得對應的 SysTG285 資料
	 * 
	 * @param key
	 * @return SysTG285 資料
	 * @throws ApplicationException
	 */
	public SysTG285 getByItem(String key) throws ApplicationException {

		// A key with no matching entry yields null, not an exception.
		SysTG285 item = (SysTG285) session
				.getApplicationContext()
				.getItemExtraData(SysTG285Util.itemKey, "",
						session.getLoginCompany()).get(
						session.getLoginCompany() + SysTG285Util.itemKey
								+ session.getLangExpInAS400Format()+ key);
		if (item != null) {
			return item;
		}
		return null;
	}

	/** 以固定的 XOR 遮罩還原字串 */
	private static String decode(String text) {
		char[] chars = text.toCharArray();
		// Each character is XORed with a mask picked by its index mod 5, and the result is
		// interned so equal keys share one String instance.
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 29;
				break;
			case 1:
				mask = 91;
				break;
			case 2:
				mask = 3;
				break;
			case 3:
				mask = 90;
				break;
			default:
				mask = 119;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}
	
	
	/**常數區*/
	private static String itemKey = decode("");
	
	
}
