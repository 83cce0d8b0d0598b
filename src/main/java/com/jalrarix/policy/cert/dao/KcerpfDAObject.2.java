package com.jalrarix.policy.cert.dao;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Data Access Object for KCERPF - Certificate
 */
public class KcerpfDAObject extends AbstractPolicyDAObject {
	public static final String TABLE_NAME;
	/**
	 * The property is read each time an instance is created.
	 */
	private final String configValue = Resource.getProperty(KcerpfDAObject.strings[360]);
	public static final String[] KEY_FIELDS;
	static Class beanClassCache;
	private static String[] strings;
/**
* Sets the key field names.
*/
	public KcerpfDAObject() {
		// KEY_FIELDS is a static array shared by all instances; each constructor writes the same
		// seven names into it.
		KEY_FIELDS[0] = strings[3];
		KEY_FIELDS[1] = strings[18];
		KEY_FIELDS[2] = strings[22];
		KEY_FIELDS[3] = strings[21];
		KEY_FIELDS[4] = strings[6];
		KEY_FIELDS[5] = strings[5];
		KEY_FIELDS[6] = strings[14];
	}
/**
* Sets the session context and the database connection.
*/
	public void initVariable(SessionContext sessionCtx, Connection dbConn) {
		//設定sessioContext
		this.sessionCtx = sessionCtx;
		//設定AS400 JDBC
		this.dbConn = dbConn;
	}
/**
* Sets the table, database, bean class, key fields and columns.
*/
	protected void initDBSetting() {
		baseTableName = TABLE_NAME;
		dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
		// The bean class is resolved by name once and the cached class is reused by later
		// instances.
		beanClass = (beanClassCache == null) ? (beanClassCache = classForName(strings[114])) : beanClassCache;
		// keyFields refers to the shared static array rather than a copy, so a change through
		// keyFields is seen by every instance.
		keyFields = KEY_FIELDS;
		// Column names are appended in this order, and the key fields appear among them as well.
		vecDBColumn.add(strings[7]);
		vecDBColumn.add(strings[3]);
		vecDBColumn.add(strings[18]);
		vecDBColumn.add(strings[22]);
		vecDBColumn.add(strings[110]);
		vecDBColumn.add(strings[21]);
		vecDBColumn.add(strings[129]);
		vecDBColumn.add(strings[6]);
		vecDBColumn.add(strings[5]);
		vecDBColumn.add(strings[14]);
		vecDBColumn.add(strings[16]);
		vecDBColumn.add(strings[123]);
		vecDBColumn.add(strings[112]);
		vecDBColumn.add(strings[131]);
		vecDBColumn.add(strings[124]);
		vecDBColumn.add(strings[107]);
		vecDBColumn.add(strings[119]);
		vecDBColumn.add(strings[24]);
		vecDBColumn.add(strings[8]);
		vecDBColumn.add(strings[106]);
		vecDBColumn.add(strings[139]);
		vecDBColumn.add(strings[144]);
		vecDBColumn.add(strings[111]);
		vecDBColumn.add(strings[126]);
		vecDBColumn.add(strings[142]);
		vecDBColumn.add(strings[4]);
		vecDBColumn.add(strings[2]);
		vecDBColumn.add(strings[13]);
		vecDBColumn.add(strings[9]);
		vecDBColumn.add(strings[11]);
		vecDBColumn.add(strings[0]);
		vecDBColumn.add(strings[133]);
		vecDBColumn.add(strings[104]);
		vecDBColumn.add(strings[130]);
		vecDBColumn.add(strings[150]);
		vecDBColumn.add(strings[113]);
		vecDBColumn.add(strings[141]);
		vecDBColumn.add(strings[146]);
		vecDBColumn.add(strings[155]);
		vecDBColumn.add(strings[109]);
		vecDBColumn.add(strings[132]);
		vecDBColumn.add(strings[154]);
		vecDBColumn.add(strings[148]);
		vecDBColumn.add(strings[103]);
		vecDBColumn.add(strings[115]);
		vecDBColumn.add(strings[134]);
		vecDBColumn.add(strings[122]);
		vecDBColumn.add(strings[147]);
		vecDBColumn.add(strings[145]);
		vecDBColumn.add(strings[128]);
		vecDBColumn.add(strings[105]);
		vecDBColumn.add(strings[152]);
		vecDBColumn.add(strings[153]);
		vecDBColumn.add(strings[127]);
		vecDBColumn.add(strings[125]);
		vecDBColumn.add(strings[120]);
		vecDBColumn.add(strings[137]);
		vecDBColumn.add(strings[135]);
		vecDBColumn.add(strings[149]);
		vecDBColumn.add(strings[143]);
		vecDBColumn.add(strings[138]);
		vecDBColumn.add(strings[118]);
		vecDBColumn.add(strings[140]);
		vecDBColumn.add(strings[116]);
		vecDBColumn.add(strings[121]);
		vecDBColumn.add(strings[108]);
		vecDBColumn.add(strings[151]);
		vecDBColumn.add(strings[136]);
		vecDBColumn.add(strings[117]);
	}

	/**
	 * Get Cert with Maximum Cert Seq Number by Primary Key
	 * @param abo
	 * @return the certificate with the highest sequence number, or null if none is found
	 * @throws ApplicationException
	 */
	public synchronized AbstractBaseObject getCertWithMaxCertSeqNoByPK(AbstractBaseObject abo) throws ApplicationException {
		PreparedStatement stmt = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		Kcerpf aCert = null;
		int index;

		// Statements on the shared connection are serialized across every DAO that holds the same
		// dbConn; the synchronized method alone locks only this instance.
		synchronized (dbConn) {
			try {
				index = 1;
				sql.append(getSelectClause());

				// The six placeholders are bound below in this order: policy prefix, company,
				// policy type, policy number, cert and cert prefix.
				sql.append(strings[359]);

				//建立查詢物件
				stmt = dbConn.prepareStatement(sql.toString());

				// Set Policy Record ID
				setPrepareStatement(stmt, index++, ((Kcerpf) abo).getGlpolpfx());
				setPrepareStatement(stmt, index++, ((Kcerpf) abo).getGlpolcoy());
				setPrepareStatement(stmt, index++, ((Kcerpf) abo).getGlptype());
				setPrepareStatement(stmt, index++, ((Kcerpf) abo).getGlpolnum());

				// Set Life Record ID
				setPrepareStatement(stmt, index++, ((Kcerpf) abo).getGlcert());
				setPrepareStatement(stmt, index++, ((Kcerpf) abo).getGlcertpfix());

				//執行 SELECT
				rs = stmt.executeQuery();

				//取出查詢結果
				while (rs.next()) {
					Kcerpf thisCert = new Kcerpf();
					// Only the sequence is read at first, so the full row is copied only when it
					// becomes the new maximum.
					thisCert.setGlcertseq(getResultSetInteger(rs, strings[14]));

					// The first row is taken as it stands, and a later row replaces it only when
					// its sequence is strictly greater, so on equal sequence numbers the earliest
					// row wins.
					if (aCert == null) { // if first time set as the max one
						aCert = thisCert;
						// The bean is filled while the cursor is still on this row; it must be
						// called before the next rs.next().
						getBeanFromResultset(rs, aCert);
					} else if (thisCert.getGlcertseq().compareTo(aCert.getGlcertseq()) > 0) { // compare with current max one
						aCert = thisCert;
						getBeanFromResultset(rs, aCert);
					}
				}
				// Hashes are loaded only for the winning cert; with no rows the method returns
				// null without any further query.
				if(!ObjUtil.isNull(aCert)){
					aCert.setHashKcrepfGlccdate(loadCertHashes(aCert));
				}
			} catch (ApplicationException e) {
				// ApplicationException is rethrown as is, so the generic Exception handler below
				// does not wrap it a second time.
				throw e;
			} catch (SQLException e) {
				log.error(e, e);
				throw new ApplicationException(strings[17], e);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally {
				// If preparing or executing failed, rs or stmt is still null and the resulting
				// exception is swallowed here, leaving the original exception to propagate.
				try {
					rs.close();
					rs = null;
				} catch (Exception e) {
				}
				try {
					stmt.close();
					stmt = null;
				} catch (Exception e) {
				}
			}
		}
		return aCert;
	}

	/**
	 * Check if the given list holds an employee record ("E") of the same policy, renewal number and cert
	 * @param abo
	 * @param listOfCert
	 * @return true if such a record is found
	 * @throws ApplicationException
	 */	
	private boolean containsEmployeeRecord(AbstractBaseObject abo, List listOfCert) throws ApplicationException{
		Kcerpf thisCertRec = (Kcerpf)abo;
		Kcerpf eachCertRec = null;
		
		// An empty list returns false.
		for (int i = 0; i < listOfCert.size(); i++) {
			eachCertRec = (Kcerpf) listOfCert.get(i);

			// A null policy number, renewal number or cert on abo, or on a list entry that gets
			// this far, throws NullPointerException; GLESCP is checked only when the other three
			// already match.
			if (thisCertRec.getGlpolnum().equals(eachCertRec.getGlpolnum()) &&
					thisCertRec.getGlrenno().equals(eachCertRec.getGlrenno()) &&
					thisCertRec.getGlcert().equals(eachCertRec.getGlcert()) &&
					eachCertRec.getGlescp().equals("E")) {
				return true;
			}	
		}
		
		return false;
	}
	
	/**
	 *  check for employee record exist
	 * @param abo
	 */
	public synchronized void employeeExist(AbstractBaseObject abo) throws ApplicationException{
		Kcerpf aCert = (Kcerpf)abo;

		// Certs with the employee prefix need no lookup; any other cert must have an employee
		// record, otherwise the call fails.
		if(!aCert.getGlcertpfix().equals(Kcerpf.CERT_PREFIX_EMPLOYEE) && !isEmployeeExist(abo))
			throw new ApplicationException(strings[345]);
	}
	
	/**
	 *  check for employee record exist, return boolean, no exception
	 * @param abo
	 */
    public synchronized boolean isEmployeeExist(AbstractBaseObject abo) throws ApplicationException{
        PreparedStatement stmt = null;
        StringBuffer sql = new StringBuffer();
        ResultSet rs = null;

        Kcerpf aCert = (Kcerpf)abo;
        int index = 1;

        synchronized (dbConn) {
            try {
                sql.append(strings[243]+DB_ENVIRONMENT_NAME_AS400_IGEB+strings[200]);
                sql.append(strings[201]);
                sql.append(strings[244]);
                //建立查詢物件
                stmt = dbConn.prepareStatement(sql.toString());

                // Set Policy Record ID
                setPrepareStatement(stmt, index++, aCert.getGlpolpfx());
                setPrepareStatement(stmt, index++, aCert.getGlpolcoy());
                setPrepareStatement(stmt, index++, aCert.getGlpolnum());

                // Set Life Record ID
                setPrepareStatement(stmt, index++, aCert.getGlrenno());
                setPrepareStatement(stmt, index++, aCert.getGlcert());
                
                setPrepareStatement(stmt, index++, "0");

                //執行 SELECT
                rs = stmt.executeQuery();
                //取出查詢結果
                while (rs.next()) {
                    // The first row is enough; the finally block still closes the statement before
                    // the value is returned.
                    return true;
                }
            } catch (ApplicationException e) {
                throw e;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(strings[17], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(strings[51], e);
            } finally {
                try {
                    stmt.close();
                    stmt = null;
                }
                catch (Exception e) {}
            }
        }//end of synchronized
        // Reached only when the query returns no rows.
        return false;
    }

	/**
	 *  check for duplicate key
	 * @param abo 公共物件
	 * @return 不重複 true ,重複 false
	 * @throws ApplicationException,Exception,SQLException
	 */
    public synchronized boolean checkDuplicateKeyForUpload(AbstractBaseObject abo)throws ApplicationException{
        PreparedStatement stmt = null;
        StringBuffer sql = new StringBuffer();
        ResultSet rs = null;

        Kcerpf aCert = (Kcerpf) ((Kcerpf)abo).clone();
        int index = 1;

        synchronized (dbConn) {
            try {
                // 檢查重複sql語法
                sql.append(strings[48]+DB_ENVIRONMENT_NAME_AS400_IGEB+strings[75]);
                sql.append(strings[76]);
                //建立查詢物件
                stmt = dbConn.prepareStatement(sql.toString());

                // Set Policy Record ID
                setPrepareStatement(stmt, index++, aCert.getGlpolpfx());
                setPrepareStatement(stmt, index++, aCert.getGlpolcoy());
                setPrepareStatement(stmt, index++, aCert.getGlpolnum());

                // Set Life Record ID
                setPrepareStatement(stmt, index++, aCert.getGlrenno());
                setPrepareStatement(stmt, index++, aCert.getGlcert());
                setPrepareStatement(stmt, index++, aCert.getGlcertpfix());
                setPrepareStatement(stmt, index++, aCert.getGlptype());
                //執行 SELECT
                rs = stmt.executeQuery();
                //取出查詢結果
                if (rs.next()) {
                    // The sense is inverted: false means a matching key already exists, and true
                    // means the key is free.
                    return false;
                }
            } catch (ApplicationException e) {
                throw e;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(strings[17], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(strings[51], e);
            } finally {
                try {
                    stmt.close();
                    stmt = null;
                }
                catch (Exception e) {}
            }
        }//end of synchronized
        return true;
    }

	/**
	 *  Cert Partial Check Duplicate Key
	 * @param abo 公共物件
	 * @return 重複 true ,否false
	 * @throws ApplicationException,Exception,SQLException
	 */
    public synchronized boolean checkDuplicateKeyByPartial(AbstractBaseObject abo)throws ApplicationException{
        PreparedStatement stmt = null;
        StringBuffer sql = new StringBuffer();
        ResultSet rs = null;

        Kcerpf aCert = (Kcerpf) ((Kcerpf)abo).clone();
        int index = 1;
        boolean reValue = false ;
        String tmpStr ;  //比較用變數
        List tmpList = new ArrayList();
        
        synchronized (dbConn) {
            try {
                // 重複Sql語法
                sql.append(strings[305]+DB_ENVIRONMENT_NAME_AS400_IGEB+strings[10]);
                sql.append(strings[185]);
                sql.append(strings[302]);
                //建立查詢物件
                stmt = dbConn.prepareStatement(sql.toString());

                // Set Policy Record ID
                setPrepareStatement(stmt, index++, aCert.getGlpolpfx());
                setPrepareStatement(stmt, index++, aCert.getGlpolcoy());
                setPrepareStatement(stmt, index++, aCert.getGlpolnum());

                // Set Life Record ID
                setPrepareStatement(stmt, index++, aCert.getGlrenno());
                // The cert is wrapped in % on both sides, so LIKE also matches certs that merely
                // contain it; the exact comparison below decides whether it counts as a duplicate.
                setPrepareStatement(stmt, index++, "%"+TextUtil.trimLeadingZero(aCert.getGlcert())+"%");
                //執行 SELECT
                rs = stmt.executeQuery();
                //取出查詢結果
                if (rs.next()) {
                	// Only the first returned row is read, so tmpList never holds more than one
                	// entry and the loop below compares just that row.
                	tmpList.add(getResultSetString(rs, strings[6])); //儲存被比較的REC
                    log.debug(strings[300]);
                    log.debug(strings[301]);
                    log.debug(strings[299]);
                    log.debug(strings[306]+ aCert.getGlpolpfx()+"'");
                    log.debug(strings[297]+ aCert.getGlpolcoy()+"'");
                    log.debug(strings[298]+ aCert.getGlpolnum()+"'");
                    log.debug(strings[304]+ aCert.getGlrenno()+"'");
                    log.debug(strings[303]+ aCert.getGlcert()+"'");
                    log.debug(strings[300]);
                	// 開始比較
                	for(int i=0; i<tmpList.size(); i++){
                		// The stored value is trimmed so surrounding blanks in the column do not
                		// make an equal cert compare as different.
                		tmpStr = ((String)tmpList.get(i)).trim();
                		// Both sides pass through trimLeadingZero, the same way the LIKE pattern
                		// was built, so the match does not depend on how the cert was padded.
                		reValue = TextUtil.trimLeadingZero(aCert.getGlcert()).equals(TextUtil.trimLeadingZero(tmpStr));
                		//只要有一個相同 true
                		if(reValue){break;}
                	}          	
                }
            } catch (ApplicationException e) {
                throw e;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(strings[17], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(strings[51], e);
            } finally {
                try {
                    stmt.close();
                    stmt = null;
                }
                catch (Exception e) {}
            }
        }//end of synchronized
        // Stays false when no row matches the pattern or the one row read differs after trimming.
        return reValue;
    }

	/**
	 *  check for duplicate key
	 * @param abo 公共物件
	 * @return 不重複 true ,重複時拋出 ApplicationException
	 * @throws ApplicationException,Exception,SQLException
	 */
    public synchronized boolean checkDuplicateKey(AbstractBaseObject abo)throws ApplicationException{
        PreparedStatement stmt = null;
        StringBuffer sql = new StringBuffer();
        ResultSet rs = null;

        Kcerpf aCert = (Kcerpf) ((Kcerpf)abo).clone();
        int index = 1;
        synchronized (dbConn) {
            try {
                // 檢查重複sql語法
                sql.append(strings[402]+DB_ENVIRONMENT_NAME_AS400_IGEB+strings[75]);
                sql.append(strings[401]);
                // 依 GLSCODE 組成不同 sql
                if(aCert.getGlscode().equals("1") || aCert.getGlscode().equals(strings[398])){
                    sql.append(strings[397]);
                }
                //建立查詢物件
                stmt = dbConn.prepareStatement(sql.toString());

                // Set Policy Record ID
                setPrepareStatement(stmt, index++, aCert.getGlpolpfx());
                setPrepareStatement(stmt, index++, aCert.getGlpolcoy());
                setPrepareStatement(stmt, index++, aCert.getGlpolnum());

                // Set Life Record ID
                setPrepareStatement(stmt, index++, aCert.getGlrenno());
                setPrepareStatement(stmt, index++, aCert.getGlcert());
                setPrepareStatement(stmt, index++, aCert.getGlcertpfix());
                // Unlike the upload check, the sequence number is part of the key here, so another
                // sequence of the same cert is not a duplicate.
                setPrepareStatement(stmt, index++, aCert.getGlcertseq());
                setPrepareStatement(stmt, index++, aCert.getGlptype());
                // This must test the same condition as the SQL branch above, or the bound
                // parameters and the placeholders no longer line up and the statement fails.
                if(aCert.getGlscode().equals("1") || aCert.getGlscode().equals(strings[398])){
                    setPrepareStatement(stmt, index++, Kcerpf.GLCURRTO_ACTIVE_CERT);
                }
                //執行 SELECT
                rs = stmt.executeQuery();
                //取出查詢結果
                if (rs.next()) {
                    log.debug(strings[300]);
                    log.debug(strings[301]);
                    log.debug(strings[299]);
                    log.debug(strings[306]+ aCert.getGlpolpfx()+"'");
                    log.debug(strings[297]+ aCert.getGlpolcoy()+"'");
                    log.debug(strings[298]+ aCert.getGlpolnum()+"'");
                    log.debug(strings[304]+ aCert.getGlrenno()+"'");
                    log.debug(strings[303]+ aCert.getGlcert()+"'");
                    log.debug(strings[403]+ aCert.getGlcertpfix()+"'");
                    log.debug(strings[399]+ aCert.getGlcertseq()+"'");
                    log.debug(strings[396]+ aCert.getGlptype()+"'");
                    log.debug(strings[300]);
                    // A duplicate is reported by throwing, so this method only ever returns true.
                    throw new ApplicationException(strings[400]);
                }
            } catch (ApplicationException e) {
                throw e;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(strings[17], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(strings[51], e);
            } finally {
                try {
                    stmt.close();
                    stmt = null;
                }
                catch (Exception e) {}
            }
        }//end of synchronized
        return true;
    }

	/**
	 * check whether a termination record exists for the cert
	 * @param abo 公共物件
	 * @return 存在 true ,否false
	 * @throws ApplicationException,Exception,SQLException
	 */

    public synchronized boolean certJoinAfterTerminate(AbstractBaseObject abo)throws ApplicationException{
        PreparedStatement stmt = null;
        StringBuffer sql = new StringBuffer();
        ResultSet rs = null;

        Kcerpf aCert = (Kcerpf) ((Kcerpf)abo).clone();

        int index = 1;
        synchronized (dbConn) {
            try {
                sql.append(strings[48]+DB_ENVIRONMENT_NAME_AS400_IGEB+strings[75]);
                sql.append(strings[258]);

                //建立查詢物件
                stmt = dbConn.prepareStatement(sql.toString());

                // Set Policy Record ID
                setPrepareStatement(stmt, index++, aCert.getGlpolpfx());
                setPrepareStatement(stmt, index++, aCert.getGlpolcoy());
                setPrepareStatement(stmt, index++, aCert.getGlpolnum());

                // Set Life Record ID
                setPrepareStatement(stmt, index++, aCert.getGlrenno());
                setPrepareStatement(stmt, index++, aCert.getGlcert());
                setPrepareStatement(stmt, index++, aCert.getGlcertpfix());
                // The last two placeholders restrict the search to termination records whose
                // CURRTO equals the default policy value.
                setPrepareStatement(stmt, index++, Kcerpf.ADJTYPE_TERMINATION);
                setPrepareStatement(stmt, index++, Chdrpf.DEFAULT_POLICY_CURRTO);
                //執行 SELECT
                rs = stmt.executeQuery() ;
                //取出查詢結果
                if (rs.next()) {
                	// Any single matching row is enough to report that a termination exists.
                	return true ;
                }
            } catch (ApplicationException e) {
                throw e;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(strings[17], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(strings[51], e);
            } finally {
                try {
                    stmt.close();
                    stmt = null;
                }
                catch (Exception e) {}
            }
        }//end of synchronized
        return false;
    }
}
