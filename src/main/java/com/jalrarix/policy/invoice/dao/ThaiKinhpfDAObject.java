/*
 * Reads invoice header and detail rows through the connection, select clause and row mappers
 * inherited from KinhpfDAObject, appending fixed SQL fragments built at class load. Both queries
 * bind their keys by position, hold the lock on dbConn while the statement runs, and close the
 * result set and statement in finally. getKintpfListFromInvoice returns the details of one
 * invoice, and getInvoiceListByPolicyKeys returns the invoices of one policy.
 */
package com.jalrarix.policy.invoice.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.invoice.bean.Kinhpf;
import com.jalrarix.policy.invoice.bean.Kintpf;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ThaiKinhpfDAObject extends KinhpfDAObject  {
	/**
	 * Filled once by the static block below. Indices 0, 2, 4, 5, 6 and 7 are appended to SQL, and
	 * 1 and 3 are error messages.
	 */
	private static String[] strings;

	static {
		strings = new String[] {
				decode(""),
				decode(""),
				decode(""),
				decode(""),
				decode(""),
				decode(""),
				decode(""),
				decode("")
		};
	}

	/**
	 * Each character is XORed with a key that cycles through five values by index mod 5, and the
	 * result is interned.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 55;
					break;
				case 1:
					key = 65;
					break;
				case 2:
					key = 77;
					break;
				case 3:
					key = 8;
					break;
				default:
					key = 36;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * Binds invoice number, company and prefix in that order. Each mapped row is cast to Kintpf,
	 * and no matching rows gives an empty list. Every exception is wrapped in an
	 * ApplicationException.
	 */
	public List getKintpfListFromInvoice(Kinhpf inKinhpfInfo) throws ApplicationException {
		List list = new ArrayList();
		ResultSet rs			= null;
		PreparedStatement ps	= null;
		int idx = 1;
		// Only serializes use of the connection against other code that locks the same dbConn
		// object.
		synchronized (dbConn){
			try {
				StringBuffer sbSQL = new StringBuffer(getSelectClause());
				sbSQL.append(strings[7]);
				ps = dbConn.prepareStatement(sbSQL.toString());
				ps.setString(idx++, inKinhpfInfo.getGlinvnum());
				ps.setString(idx++, inKinhpfInfo.getGlinvcoy());
				ps.setString(idx++, inKinhpfInfo.getGlinvpfx());
				rs = ps.executeQuery();
				while(rs.next()) {
					list.add((Kintpf)getResultsetValues(rs));
				}
				
			} catch (SQLException e) {
				throw new ApplicationException(e);
			} catch (Exception e) {
				throw new ApplicationException(e);
			} finally {
				// Close failures are swallowed, including a null result set when preparing fails,
				// so the exception from the try block is the one that propagates.
				try {
					rs.close();
					rs = null;
				} catch (Exception e){
					rs = null;
				}
				try {
					ps.close();
					ps = null;
				} catch (Exception e){
					ps = null;
				}
			}
		}
		
		return list;
	}

	/**
	 * Locks both this object and dbConn. Binds chdrpfx, chdrcoy, chdrnum and zrenno in that order.
	 */
	public synchronized List getInvoiceListByPolicyKeys(Chdrpf chdrpf) throws ApplicationException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		List kinhpfList = new ArrayList();
		StringBuffer sql = new StringBuffer();
		synchronized(dbConn){
			try {
				sql.append(getSelectClause());
				sql.append(strings[0]);
				sql.append(strings[6]);
				// The environment name goes into the SQL text itself, between fragments 4 and 2,
				// rather than being bound as a parameter.
				sql.append(new StringBuffer(strings[4]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(strings[2]).toString());
				sql.append(strings[5]);
				
				ps = dbConn.prepareStatement(sql.toString());
				int count = 1;
				setPrepareStatement(ps, count++, chdrpf.getChdrpfx());
				setPrepareStatement(ps, count++, chdrpf.getChdrcoy());
				setPrepareStatement(ps, count++, chdrpf.getChdrnum());
				setPrepareStatement(ps, count++, chdrpf.getZrenno());
				rs = ps.executeQuery();	
				while (rs.next()) {
					kinhpfList.add((Kinhpf)getBeanFromResultset(rs));
				}
				return kinhpfList;
			} catch (ApplicationException e){
				throw e;
			} catch (SQLException e) {
				log.error(e, e);
				throw new ApplicationException(strings[3], e);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally {
				try {
					rs.close();
					rs = null;
				} catch (Exception e){
					rs = null;
				}
				try {
					ps.close();
					ps = null;
				} catch (Exception e){
					ps = null;
				}
			}
		}
	}
}
