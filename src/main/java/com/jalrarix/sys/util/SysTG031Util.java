/*
 * Fetches one SysTG031 record by its descitem from the item data the application context returns
 * for tableName, the session language and the login company. The key comes from
 * SysItemcode.constructKey, and a missing entry yields null.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysItemcode;
import com.jalrarix.sys.bean.SysTG031;

import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class SysTG031Util
{
	/* Local class variable */
	private SessionContext session = null;
    private static String tableName = Scrambler.scramble("");
    protected Log log = new LogFactoryImpl().getInstance(this.getClass());

    
    /**
     * Constructor.
     *
     * @param session   The session object.
     */
    public SysTG031Util(SessionContext session) {
        this.session = session;
    }

	
	public SysTG031 getByDescItem(String descItem) throws ApplicationException
	{
		// Unlike getHashItemExtraDataList, getItemExtraData is given the language and login
		// company along with the table name.
		Hashtable tbl = session.getApplicationContext()
								.getItemExtraData(tableName,
								 session.getLangExpInAS400Format(),
								 session.getLoginCompany());
		
		String key = null;
		SysTG031 st031 = null;
		key = SysItemcode.constructKey(tableName, descItem, session);
		st031 = (SysTG031) tbl.get(key);
		key = null;
		return st031;
	}
    
}
