/*
 * Returns fields of SysTG024 entries stored in the application item cache under tableName. Each
 * single-value lookup builds the entry key from tableName, the contract type and the session
 * through SysItemcode.constructKey, and returns null when no entry matches.
 * getBusinessTypeAndContractTypeMapping instead walks the whole cached table and builds a new map
 * from each entry's descitem to its ZBusType.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysItemcode;
import com.jalrarix.sys.bean.SysTG024;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Looks up SysTG024 entries by contract type.
 */
public class SysTG024Util {
	private SessionContext session = null;
     /**
      * Names the nested table in the item cache and is also passed into each entry key.
      */
     private static String tableName = Scrambler.scramble("");

	public SysTG024Util(SessionContext session) {
		this.session = session;
	}

	/**
	 * Expects the table to be loaded in the cache already; if it is absent, the chained get runs
	 * on null and throws NullPointerException.
	 */
	public Double getMinPremByContractType(String contractType) throws ApplicationException {
		Hashtable itemExtraDataList = this.session.getApplicationContext().getHashItemExtraDataList();
		SysTG024 tableEntry = (SysTG024) ((Hashtable) itemExtraDataList.get(tableName)).get(SysItemcode.constructKey(tableName, contractType, session));
		return tableEntry == null ? null : tableEntry.getMinPrem();
	}

    public String getProductCodeByContractType(String contractType) throws ApplicationException {
		Hashtable itemExtraDataList = this.session.getApplicationContext().getHashItemExtraDataList();
		SysTG024 tableEntry = (SysTG024) ((Hashtable) itemExtraDataList.get(tableName)).get(SysItemcode.constructKey(tableName, contractType, session));
		return tableEntry == null ? null : tableEntry.getProductCode();
	}
    
    public String getBusinessTypeByContractType(String contractType) throws ApplicationException {
		Hashtable itemExtraDataList = this.session.getApplicationContext().getHashItemExtraDataList();
		SysTG024 tableEntry = (SysTG024) ((Hashtable) itemExtraDataList.get(tableName)).get(SysItemcode.constructKey(tableName, contractType, session));
		return tableEntry == null ? null : tableEntry.getZBusType();
	}
    
    public Hashtable getBusinessTypeAndContractTypeMapping() throws ApplicationException {
        Hashtable itemExtraDataList = this.session.getApplicationContext().getHashItemExtraDataList();
        Hashtable contractTypeBusTypeHash = (Hashtable)itemExtraDataList.get(tableName);
        List keys = null;
        Hashtable busTypeContractHash = new Hashtable();
        
        // Reads every cached entry, whatever its company or language, because it does not filter
        // by key.
        keys = new ArrayList(contractTypeBusTypeHash.keySet());
        if (keys != null) {
            for (int i=0; i<keys.size(); i++) {
                String key = keys.get(i).toString();
                // If two entries share a descitem, the one visited later overwrites the earlier
                // one, and Hashtable iteration order is unspecified. Hashtable rejects null keys
                // and values, so a null descitem or ZBusType makes put throw NullPointerException.
                busTypeContractHash.put(
                    ((SysTG024)contractTypeBusTypeHash.get(key)).getDescitem(), 
                    ((SysTG024)contractTypeBusTypeHash.get(key)).getZBusType()
                    );
            }
        }
        else
            return null;
        
        // Returns a new map, so changing it leaves the cached table untouched.
        return busTypeContractHash;
    }
}
