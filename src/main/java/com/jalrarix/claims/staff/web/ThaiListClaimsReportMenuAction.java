/*
 * Struts action that builds a list of users' full names for a claims report menu and stores it in
 * the HTTP session. ThaiUfawpfDAObject, on a first connection, fetches users for the default
 * company number and a register name from stringTable. ThaiUserRecordDAObject, on a second
 * connection, turns that list into full names. Connection names, log text, the session key and the
 * forward name all come from stringTable, which the static block fills once when the class loads.
 * Any caught exception is logged rather than rethrown, both connections are closed in finally, and
 * the same forward is returned either way.
 */
package com.jalrarix.claims.staff.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.web.AbstractAction;
import com.jalrarix.user.dao.ThaiUfawpfDAObject;
import com.jalrarix.user.dao.ThaiUserRecordDAObject;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ThaiListClaimsReportMenuAction extends AbstractAction {
	/**
	 * Nine entries filled by the static block. Index 0 is the forward name, 2 and 6 are connection
	 * names, 7 is the session attribute key, 8 is the register name, and 1, 3, 4 and 5 are log
	 * text.
	 */
	private static String[] stringTable;
	public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		// The same session context goes to both DAOs.
		SessionContext sessionContext = this.getSessionContext(request);
		// Both connections are declared before the try so finally can reach them; either may still
		// be null there if an earlier step threw.
		Connection connection = null;
		Connection connUser = null;
		try{

            // The first connection is used only for the register-name lookup.
            connection = this.getConnection(stringTable[2]);
            ThaiUfawpfDAObject ufawpfDAObject = new ThaiUfawpfDAObject(sessionContext, connection);

            log.debug(stringTable[1]+GlobalConstant.COMPANY_NUMBER_DEFAULT+stringTable[4]+stringTable[8]);

			// Filters by the default company number and stringTable[8]; the result is the input to
			// getFullUserNameList below.
			List userList = ufawpfDAObject.getListByRegisterName(GlobalConstant.COMPANY_NUMBER_DEFAULT, stringTable[8]);
			// Opened only after the first query returns, so if that query throws, connUser is
			// never opened.
			connUser = this.getConnection(stringTable[6]);
			ThaiUserRecordDAObject thaiUserRecordDAO = new ThaiUserRecordDAObject(sessionContext, connUser);
			// Resolves full names on the second connection from the list fetched on the first.
			List userListFullName = thaiUserRecordDAO.getFullUserNameList(userList);

			log.debug(stringTable[3] + userList.size());
			log.debug(stringTable[5] + userListFullName.size());

			// The list lives in the session rather than the request. If any earlier step throws,
			// this line is skipped and a value from an earlier request stays in place.
			request.getSession().setAttribute(stringTable[7], userListFullName);

		}catch(ApplicationException e){
			// ApplicationException is logged from the exception alone, while other exceptions
			// below also pass the throwable as a second argument.
			log.error(e);
		}catch(Exception e){
			log.error(e,e);
		}finally {
			// failures while closing are ignored
			try {
				// Each close has its own try, so a failure closing the first connection does not
				// stop the second from being closed.
				this.closeConnection(connection);
			} catch (Exception e) {
			}
			try {
				this.closeConnection(connUser);
			} catch (Exception e) {
			}
		}

		// Reached after success and after any caught exception, so the same forward is used in
		// both cases.
		return mapping.findForward(stringTable[0]);

	}

	static {
		// Each of the nine entries is built the same way: every character is XORed with a key
		// character chosen by its position modulo 5 from 'h', 'J', '5', 'L', 'D'. For example,
		// index 7 gives 7 % 5 = 2 and uses '5', and index 10 gives 0 and uses 'h'.
		String[] s = new String[9];
		String name = "" +
 			"" +
 				"" +
 				"";
 				String prefix0 = "";
 				char[] c0 = (prefix0 + name).toCharArray();
 				for (int i = 0, l = c0.length; i < l; i++) {
 					char c = c0[i];
 					// The key repeats every five characters, so the result depends only on each
 					// character and its position.
 					int m = i % 5;
 					int a;
 					switch(m) {
 						case 0: a = 'h'; break;
 						case 1: a = 'J'; break;
 						case 2: a = '5'; break;
 						case 3: a = 'L'; break;
 						default: a = 'D'; break;
 					}
 					c0[i] = (char) (c ^ a);
 				}
 				// The decoded text is interned, so equal entries share one String instance.
 				String str = new String(c0).intern();
 				s[0] = str;

 				// Same transform as entry 0, written to index 1.
 				String name1 = "" +
 					"" +
 					"" +
 					"";
 					String prefix1 = "";
 					char[] c2 = (prefix1 + name1).toCharArray();
 					for (int i = 0, l = c2.length; i < l; i++) {
 						char c = c2[i];
 						int m = i % 5;
 						int a;
 						switch(m) {
 							case 0: a = 'h'; break;
 							case 1: a = 'J'; break;
 							case 2: a = '5'; break;
 							case 3: a = 'L'; break;
 							default: a = 'D'; break;
 						}
 						c2[i] = (char) (c ^ a);
 					}
 					String str1 = new String(c2).intern();
 					s[1] = str1;

 					String name2 = "" +
 						"" +
 						"" +
 						"";
 						String prefix2 = "";
 						char[] c4 = (prefix2 + name2).toCharArray();
 						for (int i = 0, l = c4.length; i < l; i++) {
 							char c = c4[i];
 							int m = i % 5;
 							int a;
 							switch(m) {
 								case 0: a = 'h'; break;
 								case 1: a = 'J'; break;
 								case 2: a = '5'; break;
 								case 3: a = 'L'; break;
 								default: a = 'D'; break;
 							}
 							c4[i] = (char) (c ^ a);
 						}
 						String str2 = new String(c4).intern();
 						s[2] = str2;

 						// Entry 3 is log text used before the size of the first list.
 						String name3 = "" +
 							"" +
 							"" +
 							"";
 							String prefix3 = "";
 							char[] c6 = (prefix3 + name3).toCharArray();
 							for (int i = 0, l = c6.length; i < l; i++) {
 								char c = c6[i];
 								int m = i % 5;
 								int a;
 								switch(m) {
 									case 0: a = 'h'; break;
 									case 1: a = 'J'; break;
 									case 2: a = '5'; break;
 									case 3: a = 'L'; break;
 									default: a = 'D'; break;
 								}
 								c6[i] = (char) (c ^ a);
 							}
 							String str3 = new String(c6).intern();
 							s[3] = str3;

 							String name4 = "" +
 								"" +
 								"" +
 								"";
 								String prefix4 = "";
 								char[] c8 = (prefix4 + name4).toCharArray();
 								for (int i = 0, l = c8.length; i < l; i++) {
 									char c = c8[i];
 									int m = i % 5;
 									int a;
 									switch(m) {
 										case 0: a = 'h'; break;
 										case 1: a = 'J'; break;
 										case 2: a = '5'; break;
 										case 3: a = 'L'; break;
 										default: a = 'D'; break;
 									}
 									c8[i] = (char) (c ^ a);
 								}
 								String str4 = new String(c8).intern();
 								s[4] = str4;

 								String name5 = "" +
 									"" +
 									"" +
 									"";
 									String prefix5 = "";
 									char[] c10 = (prefix5 + name5).toCharArray();
 									for (int i = 0, l = c10.length; i < l; i++) {
 										char c = c10[i];
 										int m = i % 5;
 										int a;
 										switch(m) {
 											case 0: a = 'h'; break;
 											case 1: a = 'J'; break;
 											case 2: a = '5'; break;
 											case 3: a = 'L'; break;
 											default: a = 'D'; break;
 										}
 										c10[i] = (char) (c ^ a);
 									}
 									String str5 = new String(c10).intern();
 									s[5] = str5;

 									// Entry 6 names the second connection, the one that opens the
 									// user-record DAO.
 									String name6 = "" +
 										"" +
 										"" +
 										"";
 										String prefix6 = "";
 										char[] c12 = (prefix6 + name6).toCharArray();
 										for (int i = 0, l = c12.length; i < l; i++) {
 											char c = c12[i];
 											int m = i % 5;
 											int a;
 											switch(m) {
 												case 0: a = 'h'; break;
 												case 1: a = 'J'; break;
 												case 2: a = '5'; break;
 												case 3: a = 'L'; break;
 												default: a = 'D'; break;
 											}
 											c12[i] = (char) (c ^ a);
 										}
 										String str6 = new String(c12).intern();
 										s[6] = str6;

 										String name7 = "" +
 											"" +
 											"" +
 											"";
 											String prefix7 = "";
 											char[] c14 = (prefix7 + name7).toCharArray();
 											for (int i = 0, l = c14.length; i < l; i++) {
 												char c = c14[i];
 												int m = i % 5;
 												int a;
 												switch(m) {
 													case 0: a = 'h'; break;
 													case 1: a = 'J'; break;
 													case 2: a = '5'; break;
 													case 3: a = 'L'; break;
 													default: a = 'D'; break;
 												}
 												c14[i] = (char) (c ^ a);
 											}
 											String str7 = new String(c14).intern();
 											s[7] = str7;

 											// Entry 8 is both the register-name query argument and
 											// part of the debug line before the query.
 											String name8 = "" +
 												"" +
 												"" +
 												"";
 												String prefix8 = "";
 												char[] c16 = (prefix8 + name8).toCharArray();
 												for (int i = 0, l = c16.length; i < l; i++) {
 													char c = c16[i];
 													int m = i % 5;
 													int a;
 													switch(m) {
 														case 0: a = 'h'; break;
 														case 1: a = 'J'; break;
 														case 2: a = '5'; break;
 														case 3: a = 'L'; break;
 														default: a = 'D'; break;
 													}
 													c16[i] = (char) (c ^ a);
 												}
 												String str8 = new String(c16).intern();
 												s[8] = str8;

 												// The field is assigned only after all nine entries
 												// are built, so performTask never sees a partly
 												// filled array.
 												stringTable = s;}
}
