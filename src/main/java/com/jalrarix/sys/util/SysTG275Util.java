/*
 * Computes a per-unit premium rate from a SysTG275 record held in the application context's item
 * extra data for the session's login company. The record is looked up by company, itemKey, the
 * session's AS400-format language and a key made from the company and the code. Its premium rate
 * at the given index is then divided by its unit and by its premium unit.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysTG275;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * SysTG275Util 將 Item 代號與相關資訊放在 AS400 的 SysTG275 Table 中,
 * 透過此 POJO 來進行取得 Item 相關資訊的動作。
 */
public class SysTG275Util  {
	private SessionContext session = null;
	protected Log log = new LogFactoryImpl().getInstance(getClass());

	public SysTG275Util(SessionContext session) {
		super();
		this.session = session;
	}

	private SysTG275Util() {
	}

	/**
	 * 取得 PremRate
	 * @param code
	 * @param index
	 * @return PremRate 除以 Unit 與 PremUnit 後的值
	 * @throws ApplicationException
	 */
	public BigDecimal getGlpremrateByKeys(String code,int index)
			throws ApplicationException {
		Hashtable<?, ?> table = session.getApplicationContext().getItemExtraData(SysTG275Util.itemKey, "",session.getLoginCompany());
		// The company is prepended here as well as at the start of the full key, so it appears
		// twice in the lookup key.
		String itemDesignKey = session.getLoginCompany() + code;
		SysTG275 SysTG275 = (SysTG275) table.get(session.getLoginCompany()  + SysTG275Util.itemKey
				+ session.getLangExpInAS400Format()+ itemDesignKey);
		// All three values are turned into BigDecimal before dividing, so the arithmetic is
		// decimal and not binary floating point.
		BigDecimal premUnitDec = new BigDecimal(SysTG275.getPremUnit());
		BigDecimal unitDec = new BigDecimal(SysTG275.getUnit());
		BigDecimal premRateDec = new BigDecimal(SysTG275.getPremRate(index));
		// Each division keeps 30 decimal places, rounding half up; rate 12, unit 2 and premUnit 3
		// give 6, then 2 at scale 30. A zero divisor makes divide throw ArithmeticException.
		premRateDec=premRateDec.divide(unitDec,30,BigDecimal.ROUND_HALF_UP);
		premRateDec=premRateDec.divide(premUnitDec,30,BigDecimal.ROUND_HALF_UP);
		return premRateDec;
	}

	/** 以固定的 XOR 遮罩還原字串 */
	private static String decode(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 12;
				break;
			case 1:
				mask = 46;
				break;
			case 2:
				mask = 123;
				break;
			case 3:
				mask = 92;
				break;
			default:
				mask = 110;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}
	
	/**常數區*/
	private static String itemKey = decode("");
	
	
}
