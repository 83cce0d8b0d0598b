/*
 * Reads SysTG279 records from the application context's item extra data for the session's login
 * company. getByItem returns one record found by a key built from the company, itemKey, the
 * session's AS400-format language and the caller's key. getList copies every record of that
 * company into a new list.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysTG279;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * SysTG279Util 
 * 
 */
public class SysTG279Util  {
	private SessionContext session = null;
	protected Log log = new LogFactoryImpl().getInstance(getClass());

	public SysTG279Util(SessionContext session) {
		super();
		this.session = session;
	}

	private SysTG279Util() {
	}

	/**
	 * 依據 key 取得對應的 SysTG279 資料
	 * 
	 * @param key
	 * @return SysTG279 資料
	 * @throws ApplicationException
	 */
	public SysTG279 getByItem(String key) throws ApplicationException {

		// Company C1, language L and key K give the lookup key C1 + itemKey + L + K; a key with no
		// entry returns null.
		SysTG279 item = (SysTG279) session
				.getApplicationContext()
				.getItemExtraData(SysTG279Util.itemKey, "",
						session.getLoginCompany()).get(
						session.getLoginCompany() + SysTG279Util.itemKey
								+ session.getLangExpInAS400Format()+ key);
		if (item != null) {
			return item;
		}
		return null;
	}
	
	/**
	 * 取得 SysTG279 資料集合
	 * @return List 資料集合
	 */
	public List getList() {
		Enumeration<?> al = session
				.getApplicationContext()
				.getItemExtraData(SysTG279Util.itemKey, "",
						session.getLoginCompany()).elements();
		// A fresh list is filled on each call, so callers may change it without touching the
		// cached data.
		List<Object> list = new ArrayList<Object>();
		while (al.hasMoreElements()) {
			list.add(al.nextElement());
		}

		return list;
	}

	/** 以固定的 XOR 遮罩還原字串 */
	private static String decode(String text) {
		char[] chars = text.toCharArray();
		// Each character is XORed with one of five masks chosen by index mod 5, so indexes 0 and 5
		// share a mask, and running the method twice returns the input.
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 121;
				break;
			case 1:
				mask = 119;
				break;
			case 2:
				mask = 39;
				break;
			case 3:
				mask = 11;
				break;
			default:
				mask = 19;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}
	
	/**常數區*/
	private static String itemKey = decode("");
	
	
}
