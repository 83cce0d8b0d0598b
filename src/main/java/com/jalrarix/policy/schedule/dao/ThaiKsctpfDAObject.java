/*
 * Runs one prepared query for each MTRiSetup found in the lists held as values of the given
 * Hashtable. It binds seven fields of each entry's Krippf as parameters and gathers every returned
 * Ksctpf into one Hashtable keyed by getScheduleKeyInBenefitLevel. The SQL is the parent's select
 * clause followed by three fragments from the static texts table, which is filled once at class
 * load. The other two entries are used as error messages. The method locks both the DAO and the
 * shared connection, so calls on either run one at a time.
 */
package com.jalrarix.policy.schedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.ri.bean.Krippf;
import com.jalrarix.policy.ri.bean.MTRiSetup;
import com.jalrarix.policy.schedule.bean.Ksctpf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public class ThaiKsctpfDAObject extends KsctpfDAObject {
	// encoded SQL clauses and error messages, decoded once at class load
	private static String[] texts;

	static {
		String[] decoded = new String[5];
		decoded[0] = decode("");
		decoded[1] = decode("");
		decoded[2] = decode("");
		decoded[3] = decode("");
		decoded[4] = decode("");
		texts = decoded;
	}

	/**
	 * Each character is XORed with a key picked by its position modulo 5, so applying the routine
	 * twice returns the input; the result is interned.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 52;
					break;
				case 1:
					key = 44;
					break;
				case 2:
					key = 3;
					break;
				case 3:
					key = 18;
					break;
				default:
					key = 43;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	public ThaiKsctpfDAObject() {
		super();
	}
	
	public  ThaiKsctpfDAObject(SessionContext sessionCtx, Connection conn) {
		super(sessionCtx, conn);
	}

	/**
	 * Input holding no lists, or only null lists, yields an empty Hashtable; a null argument fails
	 * inside the try and surfaces as ApplicationException with texts[0].
	 */
	synchronized public Hashtable getHashSchedule(Hashtable riSetupHashtable) throws ApplicationException{
		PreparedStatement prep = null;
		ResultSet rs = null;
		Hashtable scheduleList 		= new Hashtable();
		Ksctpf ksctpf; 
		StringBuffer strBuf = new StringBuffer();
		List riSetupList = null;
		MTRiSetup mtRiSetup = null;
		Krippf krippf = null;
		int i = 0;
		int index = 0;
			
		synchronized (dbConn) {	
			try {													
				// The fragments are appended in the order 4, 3, 2, and the bind indexes below
				// follow the placeholders in that order.
				strBuf.append(getSelectClause()).append(texts[4]);
				strBuf.append(texts[3]);
				strBuf.append(texts[2]);
				prep = dbConn.prepareStatement(strBuf.toString());
				for (Enumeration e = riSetupHashtable.elements();e.hasMoreElements();) {
					riSetupList = (List) e.nextElement();
					if (riSetupList !=null) {
						for (i=0; i < riSetupList.size() ; i++) {
							mtRiSetup = (MTRiSetup) riSetupList.get(i);
							krippf = mtRiSetup.getKrippf();
							// The index restarts at 1 for each entry, so the one prepared
							// statement is rebound with parameters 1 to 7 and run again.
							index = 1;																	
							setPrepareStatement(prep, index++, krippf.getGlpolpfx());
							setPrepareStatement(prep, index++, krippf.getGlpolcoy());
							setPrepareStatement(prep, index++, krippf.getGlpolnum());
							setPrepareStatement(prep, index++, krippf.getGlrenno());
							setPrepareStatement(prep, index++, krippf.getGlclass());
							setPrepareStatement(prep, index++, krippf.getGlplan());
							setPrepareStatement(prep, index++, krippf.getGlbene());							
							rs = prep.executeQuery();							
							while (rs.next()) {
								ksctpf = (Ksctpf) getResultsetValues(rs);
								// A repeated schedule key, within one entry or across entries,
								// replaces the earlier record, so only the last row per key is
								// kept.
								scheduleList.put(ksctpf.getScheduleKeyInBenefitLevel(), ksctpf);							
							}	
						}// for records						
					}// if != null 
				}// for all elements
			}catch (ApplicationException e) {
				// ApplicationException is rethrown as is, so the generic handler below does not
				// wrap it a second time.
				throw (e);
			} catch (SQLException e) {
				log.error(e,e);
				// SQL failures and other failures are logged and wrapped with different messages,
				// texts[1] and texts[0].
				throw  new ApplicationException(texts[1],e);
			} catch (Exception e) {
				log.error(e,e);
				throw  new ApplicationException(texts[0],e);	
			}finally {				
				// Each close has its own try, so a failure closing the result set still lets the
				// statement close.
				try { 
					rs.close();
					rs = null;    
					} catch (Exception ex) {}				
				try { 
					prep.close();	    		
					prep = null;    		
					} catch (Exception ex) {}
			}				
			return scheduleList;
		}//sync
	}//end
}
