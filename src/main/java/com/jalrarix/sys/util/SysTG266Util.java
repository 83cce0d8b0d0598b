package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysTG266;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * SysTG266Util 將 Item 代號與相關資訊放在 AS400 的 SysTG266 Table 中,
 * 透過此 POJO 來進行取得 Item 相關資訊的動作。
 */
public class SysTG266Util  {
	private SessionContext session = null;
	protected Log log = new LogFactoryImpl().getInstance(getClass());

	public SysTG266Util(SessionContext session) {
		super();
		this.session = session;
	}

	private SysTG266Util() {
	}

	/**
	 * 依據 varKey 取得對應的 SysTG266 資料
	 * 
	 * @param varKey
	 * @return SysTG266 資料
	 * @throws ApplicationException
	 */
	public SysTG266 getByItem(String varKey) throws ApplicationException {

		SysTG266 item = (SysTG266) session
				.getApplicationContext()
				.getItemExtraData(SysTG266Util.keys[0], "",
						session.getLoginCompany()).get(
						session.getLoginCompany() + SysTG266Util.keys[0]
								+ session.getLangExpInAS400Format()+ varKey);
		if (item != null) {
			return item;
		}
		return null;
	}
	/**
	 * 取得 SysTG266 資料集合
	 * @return List 資料集合
	 */
	public List getList() {
		Enumeration<?> al = session
				.getApplicationContext()
				.getItemExtraData(SysTG266Util.keys[0], "",
						session.getLoginCompany()).elements();
		List<Object> list = new ArrayList<Object>();
		while (al.hasMoreElements()) {
			list.add(al.nextElement());
		}

		return list;
	}
	
	/**
	 * 取得 SysTG266 整個 table 資料筆數
	 * @return int
	 */
	public int getSize() {
		return getList().size();
    }
	
	/**
	 * 判斷 SysTG266 Table, 其 varKey 是否包含 ADM 代號
	 * @param varKey
	 * @return false 沒包含 ADM 代號
	 */
	public boolean isADMExistInFormula(String varKey) throws ApplicationException{
		
		String[] formulaGenString = getByItem(varKey).getGlervar();
		boolean isAdmExist = false;
		for (int i = 0; i < formulaGenString.length; i++) {
			if (formulaGenString[i].equals(SysTG266Util.keys[1])) {
				isAdmExist = true;
				break;
			}
		}
		return isAdmExist;
	}

	/** 以固定的 XOR 遮罩還原字串 */
	private static String decode(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 1;
				break;
			case 1:
				mask = 108;
				break;
			case 2:
				mask = 45;
				break;
			case 3:
				mask = 34;
				break;
			default:
				mask = 111;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}
	
	/**常數區*/
	private static String[] keys = { decode(""), decode("") };
	
	
}
