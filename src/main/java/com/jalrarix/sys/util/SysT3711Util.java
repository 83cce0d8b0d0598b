/*
 * Reads a SysT3711 record from the item cache held by the session's application context, and looks
 * up the base currency in the database. getDetail only reads the cache. getBaseCurr opens a
 * connection, asks SysT3711DAObject for the default country and currency record, and keeps its
 * base currency in a static field that every instance shares. Later calls return that stored value
 * without opening a connection.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.DBConnectionService;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysT3711;
import com.jalrarix.sys.dao.SysT3711DAObject;

import java.sql.Connection;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Util class that retrieves the cached SysT3711 entity and the base currency.
 *
 */
public class SysT3711Util {
    /**
     * Each entry is read by a fixed index below as a cache key, connection name or message, so
     * reordering the entries changes which value each call receives.
     */
    private static String[] stringTable = {
        Scrambler.scramble(""),
        Scrambler.scramble(""),
        Scrambler.scramble(""),
        Scrambler.scramble(""),
        Scrambler.scramble(""),
        Scrambler.scramble(""),
    };
	private Log log = new LogFactoryImpl().getInstance(this.getClass());
	private SessionContext session = null;

	public SysT3711Util(SessionContext session) {
		super();
		this.session = session;
	}
	
	/**
	 * Takes the nested table stored under stringTable[5] and returns its entry at stringTable[4],
	 * or null when that entry is absent.
	 */
	public SysT3711 getDetail(String whereClause) throws ApplicationException
	{
            SysT3711 sysT3711 = null;
            Hashtable itemExtraDataList =
                session.getApplicationContext().getHashItemExtraDataList();
            Hashtable sysT3711HashTable = (Hashtable) itemExtraDataList.get(stringTable[5]);
            sysT3711 = (SysT3711) sysT3711HashTable.get(stringTable[4]);
            if (sysT3711 != null) {
                return sysT3711;
            }
            return null;
	}
	
    // Base currency, cached after the first successful lookup
    private static String baseCurr = null;

	public String getBaseCurr() throws ApplicationException
	{
		if (baseCurr != null)
		{
			return baseCurr;
		}

        // The finally block closes this connection on every path, and any error raised while
        // closing is discarded so it cannot replace the result or the original exception.
        Connection con = null;
        try {
            con = DBConnectionService.getConnection(stringTable[1]);

            if (con == null) {
                log.error(stringTable[0]);
                throw new ApplicationException(stringTable[2]);
            }
            SysT3711DAObject st3711DAO =
                new SysT3711DAObject(session, con);
            SysT3711 sysT3711 = st3711DAO.getDefaultCountryAndDefaultCurrency();

            // Storing the value before returning is what lets later calls skip the database; if
            // the DAO record's base currency is null, the next call queries again.
            baseCurr = sysT3711.getBaseCurr();
            return baseCurr;
        } catch (ApplicationException ae) {
            throw ae;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(stringTable[3], e);
        } finally {
            try {
                DBConnectionService.closeConnection(con);
            } catch (Exception ce) {
            }
            con = null;
        }
    }
}
