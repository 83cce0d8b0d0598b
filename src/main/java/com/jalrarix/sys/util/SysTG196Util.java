/*
 * Resolves divisions and GL plan codes from SysTG196 entries, each valid over an inclusive
 * ItemFrom to ItemTo range of integer dates. The entries come from the table given to the
 * two-argument constructor or, when that is null, from the session's application context under a
 * decoded key. getPolicyDivisionByPlan delegates to getDivisionByPlan, getPolicyDivisionByPlanList
 * joins the divisions matched by a list of plans, and getPlanListByDivision maps the other way.
 * Each lookup logs an error block and throws ApplicationException when nothing matches, using
 * strings decoded once in the static initializer.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.sys.bean.SysTG196;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class SysTG196Util {
	
	private SessionContext sessionContext = null;
	
	public SysTG196Util(SessionContext sessionContext) {
		this.sessionContext = sessionContext;		
	}
	
	/**
	 * Optional preloaded table; when it is non-null, every lookup method reads it in place of the
	 * application context.
	 */
	private Hashtable itemTable = null;
	
	/**
	 * Uses the given table of SysTG196 instead of reading it from the application context.
	 * If the table is null this is equivalent to SysTG196Util(SessionContext sessionContext).
	 */ 
	public SysTG196Util(SessionContext sessionContext, Hashtable hashTable) {
		this.sessionContext = sessionContext;		
		this.itemTable = hashTable;
	}

	private static Log log;
	
	private static String[] decodedStrings;

	static Class loadedClass;

	static {

		// Each entry passes through toKeyChars here and then through decodeString in the loop
		// below, so both transforms apply to every string.
		String s[] = {(new String(toKeyChars("")))
			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))

			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))

			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))

			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))

			,(new String(
			toKeyChars("")))
			,(new String(
			toKeyChars("")))
			};
		decodedStrings = new String[s.length];
		for (int i=0;i<s.length;i++) {
			decodedStrings[i]=new String(decodeString(s[i].toCharArray())).intern();

		}
		// The logger name comes from a class loaded by name; a ClassNotFoundException surfaces as
		// NoClassDefFoundError and stops the class from initialising.
		log = new LogFactoryImpl().getInstance(loadedClass == null? (loadedClass = loadClass(decodeString(toKeyChars("")))).getName(): loadedClass.getName());

	}

	static private char[] toKeyChars( String string ) {
		char[] chars = string.toCharArray();
		// Only strings shorter than two characters are changed, and only their first character is
		// XORed with 93.
		if ( chars.length < 2 )
			chars[0] ^= 93;
		return chars;
	}

	static private String decodeString( char[] keyChars ) {
		// Uses the same position-modulo-5 XOR scheme as SysTG163Util's decoder with its own five
		// values, and rewrites the given array in place.
		for( int pos = 0, l = keyChars.length;
			l > pos;
			pos++ )
			keyChars[ pos ] ^=
				pos % 5 == 0 ? 46 :
				pos % 5 == 1 ? 105 :
				pos % 5 == 2 ? 39 :
				pos % 5 == 3 ? 13 :
				93;
		
		return new String( keyChars ).intern();
	}




	/**
	 * The method to retrieve the appropriate Division from the SysTG196 entries, which GLPlan contains  
	 * the plan and which ItemFrom and ItemTo cover the receipt date.
	 * @param plan The GL plan code.
	 * @param receiptDate The receipt date of the document, in the format of Integer.
	 * @return The Descitem of the matching SysTG196.
	 * @throws ApplicationException if no SysTG196 matches.
	 */ 
	public String getPolicyDivisionByPlan(String plan, Integer receiptDate) throws ApplicationException {
		// Passing an empty default forces the table scan in getDivisionByPlan.
		return getDivisionByPlan(plan, receiptDate, "");
	}

	/**
	 * The method to retrieve the appropriate Division from the SysTG196 entries, which GLPlan contains  
	 * the plan and which ItemFrom and ItemTo cover the receipt date.
	 * @param plan The GL plan code.
	 * @param receiptDate The receipt date of the document, in the format of Integer.
	 * @param defaultDivision Returned as it is when it is exactly one character long.
	 * @return The Descitem of the matching SysTG196, or the defaultDivision.
	 * @throws ApplicationException if no SysTG196 matches.
	 */ 
	public String getDivisionByPlan(String plan, Integer receiptDate, String defaultDivision) throws ApplicationException {

		String division = null;
		// A default of exactly one character skips the lookup: "X" is returned unchanged, while ""
		// or "XY" fall through to the scan.
		if(!TextUtil.isEmpty(defaultDivision) && defaultDivision.length()<=1) {
			division = defaultDivision;
		} else {
			Integer itemFrom = null, itemTo = null;
			String[] values = null;

			Hashtable applicableSysTG196List = this.itemTable != null ? this.itemTable
					: (Hashtable) sessionContext.getApplicationContext().getHashItemExtraDataList().get(decodedStrings[2]);

			// Hashtable enumeration order is unspecified, so when several entries cover the date
			// and list the plan, which Descitem is returned is not fixed.
			for (Enumeration en = applicableSysTG196List.elements();
			en.hasMoreElements();) {
				SysTG196 sysTG196 = (SysTG196) en.nextElement();
				itemFrom = sysTG196.getItemFrom();
				itemTo = sysTG196.getItemTo();

				// Both bounds are inclusive: an entry running from 20200101 to 20201231 covers a
				// receipt date of 20201231.
				boolean itemSpanned = itemFrom.compareTo(receiptDate) <= 0
				&& itemTo.compareTo(receiptDate) >= 0;
				if (itemSpanned) {
					values = sysTG196.getGlplan();
					if (ObjUtil.stringExistsInArray(plan, values)) {
						division = sysTG196.getDescitem();
						break;
					}
				}
			}
			// When the scan finds no match, division stays null and this branch throws with the
			// plan and the date as message arguments.
			if (TextUtil.isEmpty(division)) {
				log.error(decodedStrings[0]);
				log.error(decodedStrings[4] + this.getClass().getName()+"");
				log.error(decodedStrings[7]);
				log.error(decodedStrings[3]);
				log.error(decodedStrings[6]+plan+"");
				log.error(decodedStrings[1]+receiptDate+"");
				log.error(decodedStrings[0]);
				throw new ApplicationException(decodedStrings[5], new String[] {plan, receiptDate.toString()});
			}
			else
				return division;
		}
		// Reached only on the one-character default path.
		return division;
	}

	/**
	 * 功能同getPolicyDivisionByPlan,差別在於傳入的參數不是單一保項的代碼,
	 * 而是保項代碼的List
	 */
	public String getPolicyDivisionByPlanList(java.util.List list,
			Integer receiptDate) throws ApplicationException {

		Hashtable it = this.itemTable != null ? this.itemTable : (Hashtable) sessionContext.getApplicationContext()
				.getHashItemExtraDataList().get(decodedStrings[2]);

		Integer itemFrom = null, itemTo = null;
		SysTG196 sysTG196 = null;

		int i = 0;
		String glplan = null;
		StringBuffer div = new StringBuffer();

		// The plan code named by a configuration property is removed from the caller's own list,
		// so the caller sees one occurrence disappear.
		String ignoredPolicyCode = Resource.getProperty(decodedStrings[10]);
		if (list.contains(ignoredPolicyCode)) {
			list.remove(ignoredPolicyCode);
		}

		// An empty list is only logged here; the scan then matches nothing, and the empty-result
		// branch below throws.
		if (ObjUtil.isEmpty(list)) {
			log.error(decodedStrings[8]);
			log.error(decodedStrings[14] + this.getClass().getName() + decodedStrings[16]);
			log.error(decodedStrings[15]);
			log.error(decodedStrings[12]);
			log.error(decodedStrings[8]);
		}

		for (Enumeration en = it.elements(); en.hasMoreElements();) {
			sysTG196 = (SysTG196) en.nextElement();
			itemFrom = sysTG196.getItemFrom();
			itemTo = sysTG196.getItemTo();
			if (!(itemFrom.compareTo(receiptDate) <= 0 && itemTo
					.compareTo(receiptDate) >= 0)) {

			} else {
				// For each entry covering the date, the first list plan found in its GLPlan
				// appends that entry's Descitem once, so matches from different entries are
				// concatenated.
				for (i = 0; i < list.size(); i++) {
					glplan = (String) list.get(i);
					if (ObjUtil.stringExistsInArray(glplan, sysTG196
							.getGlplan())) {
						div.append(sysTG196.getDescitem());
						break;
					}
				}
			}
		}
		if (TextUtil.isEmpty(div)) {
			log.error(decodedStrings[0]);
			log.error(decodedStrings[4] + this.getClass().getName()+"");
			log.error(decodedStrings[7]);
			log.error(decodedStrings[3]);
			log.error(decodedStrings[6]+list+"");
			log.error(decodedStrings[1]+receiptDate+"");
			log.error(decodedStrings[0]);
			throw new ApplicationException(decodedStrings[9],
					new String[] { receiptDate.toString() });
		} else if (div.length() > 2) {
			log.error(decodedStrings[0]);
			log.error(decodedStrings[4] + this.getClass().getName()+"");
			log.error(decodedStrings[7]);
			log.error(decodedStrings[17]);
			log.error(decodedStrings[6]+glplan+"");
			log.error(decodedStrings[1]+receiptDate+"");
			log.error(decodedStrings[13]+div+"");
			log.error(decodedStrings[0]);
			throw new ApplicationException(decodedStrings[11],
					new String[] { div.toString(), glplan, receiptDate.toString() });
		}

		return div.toString();
	}

	/**
	 * 取得指定Division在receiptDate有效的GLPlan
	 * 
	 * @param division
	 *            SysTG196的Descitem
	 * @param receiptDate
	 *            須落在ItemFrom與ItemTo之間的日期
	 * @return 該SysTG196的GLPlan
	 * @throws ApplicationException
	 *             找不到符合的SysTG196時
	 */
	public String[] getPlanListByDivision(String division,
			Integer receiptDate) throws ApplicationException {
		Hashtable applicableSysTG196List = this.itemTable != null ? this.itemTable : (Hashtable) sessionContext
				.getApplicationContext().getHashItemExtraDataList().get(
						decodedStrings[2]);

		Integer itemFrom = null, itemTo = null;
		SysTG196 sysTG196 = null;
		boolean itemSpanned = false;

		String[] values = null;

		for (Enumeration en = applicableSysTG196List.elements(); en
				.hasMoreElements();) {
			sysTG196 = (SysTG196) en.nextElement();
			itemFrom = sysTG196.getItemFrom();
			itemTo = sysTG196.getItemTo();
			// This lookup needs an exact Descitem match as well as a covering date range, and the
			// first such entry ends the scan.
			itemSpanned = sysTG196.getDescitem().equals(division)
					&& itemFrom.compareTo(receiptDate) <= 0
					&& itemTo.compareTo(receiptDate) >= 0;

			if (itemSpanned) {
				values = sysTG196.getGlplan();
				break;
			}
		}

		// A matching entry whose GLPlan is null or empty also lands here, because the scan already
		// stopped on it.
		if (values == null || values.length == 0) {
			log.error(decodedStrings[0]);
			log.error(decodedStrings[18] + this.getClass().getName()+"");
			log.error(decodedStrings[7]);
			log.error(decodedStrings[21]);
			log.error(decodedStrings[20]+division+"");
			log.error(decodedStrings[1]+receiptDate+"");
			log.error(decodedStrings[0]);
			throw new ApplicationException(decodedStrings[19], new String[] {
					division, receiptDate.toString() });
		} else
			return values;
	}
	
	
	/**
	 * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError that carries the same
	 * message, so callers need no throws clause.
	 */
	static Class loadClass(String className)
  {
	try
	{
	  return Class.forName(className);
	}
    catch (ClassNotFoundException ex)
	{
	  throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
