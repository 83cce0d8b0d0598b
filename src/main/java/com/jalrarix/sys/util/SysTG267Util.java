/*
 * Reads SysTG267 records from the application context's item extra data for the session's login
 * company, either one record by key or every record as a list. Both methods ask the session for
 * the company, and getByItem also adds its AS400-format language, so results follow the session
 * given to the constructor.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysTG267;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * SysTG267 Table 
 */
public class SysTG267Util  {
	private SessionContext session = null;
	protected Log log = new LogFactoryImpl().getInstance(getClass());

	public SysTG267Util(SessionContext session) {
		super();
		this.session = session;
	}

	/**
	 * Being private, this constructor leaves session null and can only be called inside the class.
	 */
	private SysTG267Util() {
	}

	/**
	 * 依據 pk 取得對應的 SysTG267 資料
	 * 
	 * @param pk
	 * @return SysTG267 資料
	 * @throws ApplicationException
	 */
	public SysTG267 getByItem(String pk) throws ApplicationException {

		// The lookup key is company + itemKey + language + pk, so company C1, language L and pk 42
		// give C1 + itemKey + L + 42; a key with no entry returns null.
		SysTG267 item = (SysTG267) session
				.getApplicationContext()
				.getItemExtraData(SysTG267Util.itemKey, "",
						session.getLoginCompany()).get(
						session.getLoginCompany() + SysTG267Util.itemKey
								+ session.getLangExpInAS400Format()+ pk);
		if (item != null) {
			return item;
		}
		return null;
	}
	/**
	 * 取得 SysTG267 資料集合
	 * @return List 資料集合
	 */
	public List getList() {
		Enumeration<?> al = session
				.getApplicationContext()
				.getItemExtraData(SysTG267Util.itemKey, "",
						session.getLoginCompany()).elements();
		List<Object> list = new ArrayList<Object>();
		// Copies the elements in enumeration order; empty data gives an empty list.
		while (al.hasMoreElements()) {
			list.add(al.nextElement());
		}

		return list;
	}

	/** 以固定的 XOR 遮罩還原字串 */
	private static String decode(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 118;
				break;
			case 1:
				mask = 2;
				break;
			case 2:
				mask = 101;
				break;
			case 3:
				mask = 39;
				break;
			default:
				mask = 85;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}
	
	/**常數區*/
	private static String itemKey = decode("");
	
	
}
