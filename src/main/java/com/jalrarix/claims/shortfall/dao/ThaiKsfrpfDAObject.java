/*
 * Looks up a single shortfall row by its policy and certificate key, reusing the base shortfall
 * DAO's select clause, parameter binding, row mapping, connection and logger. The SQL is the base
 * select clause followed by six fragments from a static string table built once at class load,
 * with the six key fields of the passed Ksfrpf bound as parameters 1 to 6. Failures are logged and
 * wrapped in ApplicationException with messages from the same table.
 */
package com.jalrarix.claims.shortfall.dao;

import com.jalrarix.claims.shortfall.bean.Ksfrpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 
 * <p>
 * Title: ThaiKsfrpfDAObject
 * </p>
 * 
 */
public class ThaiKsfrpfDAObject extends KsfrpfDAObject {

	/**
	 * Constructor
	 * 
	 * @param sessionContext
	 * @param dateConn
	 */
	public ThaiKsfrpfDAObject(SessionContext sessionContext, Connection dateConn) {
		super(sessionContext, dateConn);
	}

	/*
	 * Finds the shortfall record matching the given policy and certificate key.
	 */
	public synchronized Ksfrpf getObjByPolicyAndCertKey(Ksfrpf obj) throws ApplicationException {
		// ksfrpf stays null unless a row is read, and null is what the caller gets when no row
		// matches.
		PreparedStatement pstmt = null;
		StringBuffer sqlstr = new StringBuffer();
		ResultSet rs = null;
		Ksfrpf ksfrpf = null;

		// Besides the method's lock on this DAO, the connection's monitor is held for the whole
		// query, so other code synchronizing on the same connection object waits until the
		// statement is closed.
		synchronized (dbConn) {
			try {
                sqlstr.append(getSelectClause());
                // Table slots 7, 2, 5, 1, 4 and 3 follow the select clause in this order, and the
                // placeholders they carry must line up with the six bindings below.
                sqlstr.append(decodedStrings[7]);
                sqlstr.append(decodedStrings[2]);
                sqlstr.append(decodedStrings[5]);
                sqlstr.append(decodedStrings[1]);
                sqlstr.append(decodedStrings[4]);
                sqlstr.append(decodedStrings[3]);
                pstmt = dbConn.prepareStatement(sqlstr.toString());
                // Bindings go in the fixed order glpolpfx, glpolcoy, glpolnum, glrenno, glcert,
                // glcertpfix at positions 1 to 6.
                int index = 1;
                setPrepareStatement(pstmt, index++, obj.getGlpolpfx());
                setPrepareStatement(pstmt, index++, obj.getGlpolcoy());
                setPrepareStatement(pstmt, index++, obj.getGlpolnum());
                setPrepareStatement(pstmt, index++, obj.getGlrenno());
                setPrepareStatement(pstmt, index++, obj.getGlcert());
                setPrepareStatement(pstmt, index++, obj.getGlcertpfix());
                rs = pstmt.executeQuery();
				// Each row overwrites ksfrpf, so when several rows match, the result is the last
				// one the driver returns.
				while (rs.next()) {
					ksfrpf = (Ksfrpf) getResultsetValues(rs);
				}
			} catch (ApplicationException ex) {
				// An ApplicationException is rethrown as is, so the general catch below does not
				// wrap it a second time.
				throw ex;
            } catch (SQLException ex) {
                log.error(ex, ex);
                // SQL failures are wrapped with message slot 6, keeping the SQLException as the
                // cause, while other exceptions below use slot 0.
                throw new ApplicationException(decodedStrings[6], ex);
			} catch (Exception ex) {
				log.error(ex, ex);
				throw new ApplicationException(decodedStrings[0], ex);
			} finally {
				// Under JDBC rules, closing the statement also closes rs, and a failure while
				// closing is ignored so it cannot replace the result or an exception already in
				// flight.
				try {
					pstmt.close();
				} catch (Exception ex) {
				}
			}
		}

		return ksfrpf;
	}

    /**
     * Filled once by the static initializer. Slots 0 and 6 are error messages, and the rest are
     * SQL fragments.
     */
    private static String[] decodedStrings;

    // XOR-decode the string table with a five-value repeating key
    static {
            // Each of the eight blocks below turns one literal into a char array, changes it in
            // place (cs1 and its peers alias the same array), interns the result and stores it in
            // the next slot of _ss.
            String[] _ss = new String[8];
        char[] cs0 = "".toCharArray();

      
        for (int idx0 = 0, len0 = cs0.length;len0 > idx0;idx0++) {
            char[] cs1 = cs0;
            int mod0 = idx0 % 5;
            // The key is chosen by position. An index mod 5 of 0, 1, 2, 3 or 4 selects 0x27, 0x3f,
            // 0x5f, 0x7f or 0x3e, so character 7 uses the same key as character 2.
            cs1[idx0] = (char) (cs1[idx0] ^ (mod0 == 0?(char) 0x27 : (mod0== 3 ? (char) 0x7f :(mod0 == 2 ? (char) 0x5f : (mod0 == 1 ? (char) 0x3f : (char) 0x3e)))));
         
        }
        _ss[0] = new String(cs0).intern();
        char[] cs2 = "".toCharArray();

      
        for (int idx2 = 0, len2 = cs2.length;len2 > idx2;idx2++) {
            char[] cs3 = cs2;
            int mod2 = idx2 % 5;
            cs3[idx2] = (char) (cs3[idx2] ^ (mod2 == 0?(char) 0x27 : (mod2== 3 ? (char) 0x7f :(mod2 == 2 ? (char) 0x5f : (mod2 == 1 ? (char) 0x3f : (char) 0x3e)))));
         
        }
        _ss[1] = new String(cs2).intern();
        char[] cs4 = "".toCharArray();

      
        for (int idx4 = 0, len4 = cs4.length;len4 > idx4;idx4++) {
            char[] cs5 = cs4;
            int mod4 = idx4 % 5;
            cs5[idx4] = (char) (cs5[idx4] ^ (mod4 == 0?(char) 0x27 : (mod4== 3 ? (char) 0x7f :(mod4 == 2 ? (char) 0x5f : (mod4 == 1 ? (char) 0x3f : (char) 0x3e)))));
         
        }
        _ss[2] = new String(cs4).intern();
        char[] cs6 = "".toCharArray();

      
        for (int idx6 = 0, len6 = cs6.length;len6 > idx6;idx6++) {
            char[] cs7 = cs6;
            int mod6 = idx6 % 5;
            cs7[idx6] = (char) (cs7[idx6] ^ (mod6 == 0?(char) 0x27 : (mod6== 3 ? (char) 0x7f :(mod6 == 2 ? (char) 0x5f : (mod6 == 1 ? (char) 0x3f : (char) 0x3e)))));
         
        }
        _ss[3] = new String(cs6).intern();
        char[] cs8 = "".toCharArray();

      
        for (int idx8 = 0, len8 = cs8.length;len8 > idx8;idx8++) {
            char[] cs9 = cs8;
            int mod8 = idx8 % 5;
            cs9[idx8] = (char) (cs9[idx8] ^ (mod8 == 0?(char) 0x27 : (mod8== 3 ? (char) 0x7f :(mod8 == 2 ? (char) 0x5f : (mod8 == 1 ? (char) 0x3f : (char) 0x3e)))));
         
        }
        _ss[4] = new String(cs8).intern();
        char[] cs10 = "".toCharArray();

      
        for (int idx10 = 0, len10 = cs10.length;len10 > idx10;idx10++) {
            char[] cs11 = cs10;
            int mod10 = idx10 % 5;
            cs11[idx10] = (char) (cs11[idx10] ^ (mod10 == 0?(char) 0x27 : (mod10== 3 ? (char) 0x7f :(mod10 == 2 ? (char) 0x5f : (mod10 == 1 ? (char) 0x3f : (char) 0x3e)))));
         
        }
        _ss[5] = new String(cs10).intern();
        char[] cs12 = "".toCharArray();

      
        for (int idx12 = 0, len12 = cs12.length;len12 > idx12;idx12++) {
            char[] cs13 = cs12;
            int mod12 = idx12 % 5;
            cs13[idx12] = (char) (cs13[idx12] ^ (mod12 == 0?(char) 0x27 : (mod12== 3 ? (char) 0x7f :(mod12 == 2 ? (char) 0x5f : (mod12 == 1 ? (char) 0x3f : (char) 0x3e)))));
         
        }
        _ss[6] = new String(cs12).intern();
        char[] cs14 = "".toCharArray();

      
        for (int idx14 = 0, len14 = cs14.length;len14 > idx14;idx14++) {
            char[] cs15 = cs14;
            int mod14 = idx14 % 5;
            cs15[idx14] = (char) (cs15[idx14] ^ (mod14 == 0?(char) 0x27 : (mod14== 3 ? (char) 0x7f :(mod14 == 2 ? (char) 0x5f : (mod14 == 1 ? (char) 0x3f : (char) 0x3e)))));
         
        }
        _ss[7] = new String(cs14).intern();
        
            // The table is assigned only after all eight slots are filled, within class
            // initialization.
            decodedStrings = _ss;
    }
}
