/*
 * Reads SysTG036 records from the application item cache under tableName. getListOfTG036 returns
 * all cached entries, unfiltered, sorted with SysTG036Comparator. getDetail looks up one record by
 * a key made of the login company, tableName, the session language and the caller's item, and
 * returns null when none matches. printSelectionBox has an empty body to satisfy
 * SysGeneralAreaUtil.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysTG036;
import com.jalrarix.sys.bean.SysTG036Comparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.PageContext;

public class SysTG036Util implements SysGeneralAreaUtil
{
	/* Local class variable */
	private SessionContext session = null;
	
	private static String tableName = Scrambler.scramble("");
	
	public SysTG036Util(SessionContext session) 
	{
		this.session = session;
	}
	
	/**
	 * The table must already be in the cache; a missing table leaves sysTG036List null and
	 * values() throws NullPointerException.
	 */
	public List getListOfTG036()
	{
		Hashtable itemExtraDataList = session.getApplicationContext().getHashItemExtraDataList();
		Hashtable sysTG036List = (Hashtable)itemExtraDataList.get(tableName);
		
		Comparator comp = new SysTG036Comparator();
		
		return sortedValues(sysTG036List.values(), comp);
	}
	
	
	public SysTG036 getDetail(String whereClause) throws ApplicationException
	{
		Hashtable itemExtraDataList = session.getApplicationContext().getHashItemExtraDataList();
		Hashtable sysTG036List = (Hashtable)itemExtraDataList.get(tableName); 
		
		// The key is built in the same segment order as the sibling table utilities, and the
		// cached entries must be keyed to match.
		StringBuffer sb = new StringBuffer();
		sb.append(session.getLoginCompany()).append("");
		sb.append(tableName).append("");
		sb.append(session.getLangExpInAS400Format()).append("");
		sb.append(whereClause);
		String key = sb.toString();
		
		SysTG036 detailObj = null;
		// Returns the cached object itself, so changes made by the caller are visible to later
		// readers of the cache.
		detailObj = (SysTG036)sysTG036List.get(key);
		
		if(detailObj != null) {
			return detailObj;
		} else {
			return null;
		} 
	}
	
		
	public void printSelectionBox(PageContext arg0, Hashtable arg1, String arg2, 
								String arg3, String arg4, boolean arg5, boolean arg6, 
								boolean arg7, boolean arg8, Map arg9, String arg10, 
								String arg11) throws ApplicationException 
	{
	}
	
	/**
	 * Copies into an ArrayList so Collections.sort can reorder it without touching the cache.
	 */
	private List sortedValues(Collection values, Comparator comparator) {
        List asList = new ArrayList(values);
        Collections.sort(asList, comparator);
        return asList;
    }
}
