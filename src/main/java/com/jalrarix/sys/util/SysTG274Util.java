package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysTG274;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * SysTG274Util 將 Item 代號與相關資訊放在 AS400 的 SysTG274 Table 中,
 * 透過此 POJO 來進行取得 Item 相關資訊的動作。
 */
public class SysTG274Util {
	private SessionContext session = null;
	protected Log log = new LogFactoryImpl().getInstance(getClass());

	public SysTG274Util(SessionContext session) {
		super();
		this.session = session;
	}

	private SysTG274Util() {
	}

	/**
	 * 依據 code 與 criteria，取得 SysTG274 適用的 Multi
	 * 
	 * @param code
	 *            (大寫字串)
	 * @param criteria
	 * @param value
	 *            (欲匹配的值)
	 * @return Multi(null 代表此區間並未設定 Multi)
	 * @throws ApplicationException
	 */
	public Double getGlmultiByKeys(String code, String criteria, double value)
			throws ApplicationException {
		Hashtable<?, ?> table = session.getApplicationContext()
				.getItemExtraData(SysTG274Util.keys[0], "",
						session.getLoginCompany());
		String itemDesignKey = code + criteria;
		SysTG274 SysTG274 = (SysTG274) table.get(session.getLoginCompany()
				+  SysTG274Util.keys[0] 
				+  session.getLangExpInAS400Format()
				+ itemDesignKey);
		Double multiValue = null;
		if (SysTG274 != null) {
			// MIN與MAX一定同量測數
			Double[] min = SysTG274.getGlfextra();
			Double[] max = SysTG274.getGltextra();
			if (min != null) {
				int amount = min.length; // 無論MIN或MAX都是相同的length
				for (int index = 0; index < amount; index++) {
					if (min[index] <= value && value <= max[index]) {
						multiValue = SysTG274.getGlmulti()[index];
						break;
					}
				}
			}
		}
		return multiValue;
	}

	/**
	 * 依據 glkey 取得對應的 SysTG274 資料
	 * 
	 * @param glkey
	 * @return SysTG274 資料
	 * @throws ApplicationException
	 */
	public SysTG274 getByItem(String glkey) throws ApplicationException {

		SysTG274 item = (SysTG274) session
				.getApplicationContext()
				.getItemExtraData(SysTG274Util.keys[0], "",
						session.getLoginCompany()).get(
						session.getLoginCompany() + SysTG274Util.keys[0]
								+ session.getLangExpInAS400Format()+ glkey);
		if (item != null) {
			return item;
		}
		return null;
	}

	/**
	 * 取得 SysTG274Util 資料集合
	 * 
	 * @return List 資料集合
	 */
	public List getList() {
		Enumeration<?> al = session
				.getApplicationContext()
				.getItemExtraData(SysTG274Util.keys[0], "",
						session.getLoginCompany()).elements();
		List<Object> list = new ArrayList<Object>();
		while (al.hasMoreElements()) {
			list.add(al.nextElement());
		}

		return list;
	}

	/**
	 * 取得欄位條件範圍最小與最大值。
	 * 
	 * @param key
	 *            glkey
	 * @return String
	 * @throws ApplicationException
	 */
	public String getELRange(String key) throws ApplicationException {
		SysTG274 SysTG274 = (SysTG274) session
				.getApplicationContext()
				.getItemExtraData(SysTG274Util.keys[0], "",
						session.getLoginCompany()).get(
						session.getLoginCompany() + SysTG274Util.keys[0]
								+ session.getLangExpInAS400Format()+ key);
		
		Double[] lowerLimits = SysTG274.getGlfextra();
		Double[] upperLimits =SysTG274.getGltextra();

		StringBuffer buf = new StringBuffer();
		for(int i=0; i<lowerLimits.length; i++){
			if(!Objects.equals(lowerLimits[i], upperLimits[i])){ 
				//upper and lower is not the same, use 2 fields to present.
				if(buf.length()!=0) buf.append(SysTG274Util.keys[1]);
				buf.append(lowerLimits[i]).append("").append(upperLimits[i]);
			}else{
				//only one bound, use 1 field to present.
				if(buf.length()!=0) buf.append(SysTG274Util.keys[1]);
				buf.append(lowerLimits[i]);
			}
		}
		return buf.toString();
	}

	/** 以固定的 XOR 遮罩還原字串 */
	private static String decode(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 71;
				break;
			case 1:
				mask = 61;
				break;
			case 2:
				mask = 50;
				break;
			case 3:
				mask = 10;
				break;
			default:
				mask = 13;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}
	

	/** 常數區 */
	private static String[] keys = { decode(""), decode("") };

}
