package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.sys.bean.SysTG212;

import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * This util class is for the SysTG212.
 */
public class SysTG212Util {
	
	private SessionContext sessionContext = null;
	
	private SysTG212Util() {
	}
	
	protected Log log = new LogFactoryImpl().getInstance(getClass());
	
	public SysTG212Util(SessionContext sessionContext) {
		this.sessionContext = sessionContext;		
	}
	
	static private final String cacheKey;
	static {
		char[] c="".toCharArray();
		int i=0,l=c.length;
		
		for (; i<l; i++){
			c[i]^=
				i%5==0 ? 116 :
				i%5==1 ? 70 :
				i%5==2 ? 27 :
				i%5==3 ? 107 :
				89;
		}
		cacheKey= new String(c).intern();
	}

	/**
	 * The method to retrieve the SysTG212 for the given item 
	 * @param item The item code of the SysTG212 to retrieve.
	 * @return The SysTG212 for the given item, or null if there is none.
	 */
	public SysTG212 getByItem(String item) throws ApplicationException {
		Hashtable sysTG212Detail =
			  this.sessionContext.
				getApplicationContext().
				getItemExtraData(cacheKey,
				  "",
				  this.sessionContext.getLoginCompany());

			List listOfData = (List)
			  sysTG212Detail.
				get(
					new StringBuffer("") 
					  .append(this.sessionContext.getLoginCompany())
					  .append("")
					  .append(cacheKey)
					  .append("")
					  .append(this.sessionContext.getLangExpInAS400Format())
					  .append("")
					  .append(item).toString());

			Integer currentDate = Integer.valueOf(DateUtil.getCurrentDateInAS400Format());

		if (ObjUtil.isEmpty(listOfData))
			return null;

		/*
		 * Picks the entry valid for the current date; if none is,
		 * the last entry is returned.
		 */
		com.jalrarix.sys.bean.SysTG212 sysTG212 = null;
		for (int i=0;
			i<listOfData.size();
			i++) {
			sysTG212 = (com.jalrarix.sys.bean.SysTG212)listOfData.get(i);
			if (sysTG212.getItemFrom().compareTo(currentDate) < 1 &&
				sysTG212.getItemTo().compareTo(currentDate) > -1) {
				break;
			}
		}

		return sysTG212;
	}

}
