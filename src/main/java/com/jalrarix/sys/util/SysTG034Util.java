/*
 * Lists and looks up SysTG034 records in the application item cache for the current login company
 * and language. getSysTG034List keeps the entries whose keys start with the company, TABLENAME and
 * language, then sorts them with SysTG034Comparator. getSysTG034HashByDescitem reindexes that
 * sorted list by descitem, and getSysTG034 builds the full key with a version number at the end.
 * printSelectionBox fulfils SysGeneralAreaUtil and does nothing.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysTG034;
import com.jalrarix.sys.bean.SysTG034Comparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.PageContext;

public class SysTG034Util implements SysGeneralAreaUtil{
	//	Local class variable
	private SessionContext session = null;
	/**
	 * Public, so other classes can use the same name; it selects the nested cache table and is
	 * also a segment of every entry key.
	 */
	public static final String TABLENAME = Scrambler.scramble("");
	

	public SysTG034Util(SessionContext session) {
		this.session = session;
	}

	public List getSysTG034List(){
		String key = null;
		Comparator comp = null;

		Hashtable itemExtraDataList = session.getApplicationContext().getHashItemExtraDataList();
		Hashtable TG034 = (Hashtable)itemExtraDataList.get(TABLENAME);
		
		StringBuffer sb = new StringBuffer();
		sb.append(session.getLoginCompany()).append("");
		sb.append(TABLENAME).append("");
		sb.append(session.getLangExpInAS400Format());
		// keyHeader is the key prefix shared by every entry of this company and language; only the
		// trailing item segment is left out.
		String keyHeader = sb.toString();
		
		Hashtable sysTG034Hash = new Hashtable();
		
		for (Enumeration keys = TG034.keys(); keys.hasMoreElements(); ) {
            key = (String)keys.nextElement();
            // This prefix test drops entries that belong to other companies or languages but sit
            // in the same cached table.
            if (key.startsWith(keyHeader)) {
            	sysTG034Hash.put(key, TG034.get(key)) ;
            }
        }
		
		comp = new SysTG034Comparator();
		return sortedValues(sysTG034Hash.values(), comp);
	}
	
	public Hashtable getSysTG034HashByDescitem(){
		SysTG034 sysTG034 = null;
		int i = -1;
		List TG034List = null;
		TG034List = getSysTG034List();
		Hashtable sysTG034Hash = new Hashtable();
		// Iterating in sorted order means that when descitems repeat, the entry last in comparator
		// order wins. A null descitem makes Hashtable.put throw NullPointerException.
		for (i = 0; i < TG034List.size(); i ++){
			sysTG034 = (SysTG034)TG034List.get(i);
			sysTG034Hash.put(sysTG034.getDescitem(), sysTG034);
		}
		return sysTG034Hash;
	}
	
	public SysTG034 getSysTG034(String vrsnno) throws ApplicationException{
		String key = null;
		Hashtable itemExtraDataList = session.getApplicationContext().getHashItemExtraDataList();
		Hashtable TG034 = (Hashtable)itemExtraDataList.get(TABLENAME);
		
		StringBuffer sb = new StringBuffer();
		sb.append(session.getLoginCompany()).append("");
		sb.append(TABLENAME).append("");
		sb.append(session.getLangExpInAS400Format()).append("");
		// The full key is the prefix used in getSysTG034List followed by vrsnno, and null is
		// returned when no such entry is cached.
		sb.append(vrsnno);
		key = sb.toString();
		return  (SysTG034)TG034.get(key);
	}
	
	public void printSelectionBox(PageContext arg0, Hashtable arg1, String arg2, String arg3, String arg4,
			boolean arg5, boolean arg6, boolean arg7, boolean arg8, Map arg9, String arg10, String arg11)
			throws ApplicationException {
	}
	
	/**
	 * Copies the values into a new ArrayList because Collections.sort needs a List; the cached
	 * values view is not reordered.
	 */
	private List sortedValues(Collection values, Comparator comparator) {
        List asList = new ArrayList(values);
        Collections.sort(asList, comparator);
        return asList;
    }

}
