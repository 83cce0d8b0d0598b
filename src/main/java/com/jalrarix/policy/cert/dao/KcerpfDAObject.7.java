package com.jalrarix.policy.cert.dao;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.KcerpfForUpload;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * Data access for Kcerpf rows. Every method holds the lock on the shared dbConn from prepare until
 * close, so statements from this class never run on that connection at the same time.
 */
public class KcerpfDAObject extends AbstractPolicyDAObject {

	private final String propertyValue = Resource.getProperty(stringTable[360]);

	private static String[] stringTable;

	/**
	 * Determine whether there are any certs with the same names in this family.
	 * 
	 * @param abstractbaseobject
	 *            Kcerpf with policy keys, cert number and names set
	 * @return true if certs found else false
	 * @throws ApplicationException
	 */
	public synchronized boolean certWithSameNameExistsInThisFamily(
			AbstractBaseObject abstractbaseobject) throws ApplicationException {
		PreparedStatement preparedstatement = null;
		ResultSet resultset = null;
		StringBuffer sql = new StringBuffer();
		synchronized (dbConn) {
			try {
				sql.append(stringTable[55]);
				sql
						.append(stringTable[53]
								+ DB_ENVIRONMENT_NAME_AS400_IGEB + stringTable[10]);
				sql.append(stringTable[202]);

				preparedstatement = dbConn.prepareStatement(sql.toString());

				// JDBC parameter indexes start at 1, and each i++ moves to the next placeholder.
				// These calls must stay in the order of the placeholders in the SQL.
				int i = 1;

				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlpolpfx());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlpolcoy());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlpolnum());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlrenno());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlcert());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlsurname());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlgivname());

				resultset = preparedstatement.executeQuery();

				// One matching row is enough to answer; the finally block still closes the
				// statement on this early return.
				if (resultset.next()) {
					return true;
				}

			} catch (ApplicationException ae) {
				throw ae;
			} catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			} finally {
				// resultset or preparedstatement is still null when an earlier step threw. The
				// exception from close is swallowed so that the original exception is the one that
				// propagates. The return inside the try block also runs this block, so the
				// statement is closed on every path.
				try {
					resultset.close();
					resultset = null;
				} catch (Exception e1) {
					resultset = null;
				}
				try {
					preparedstatement.close();
					preparedstatement = null;
				} catch (Exception e1) {
					preparedstatement = null;
				}

			}
		}
		return false;
		// End of certWithSameNameExistsInThisFamily
	}

	/**
	 * Check whether a member of the same cert exists with a different class
	 * (plan).
	 * 
	 * @param kcerpf
	 *            policy keys, cert number, class and cert prefix
	 * @return boolean true if there is any cert with a different plan, else
	 *         false.
	 * @throws ApplicationException
	 */
	public synchronized boolean certMemberWithDifferentPlanExists(
			Kcerpf kcerpf) throws ApplicationException {
		PreparedStatement preparedstatement = null;
		ResultSet resultset = null;
		StringBuffer sql = new StringBuffer();
		synchronized (dbConn) {
			try {
				sql.append(stringTable[55]);
				sql
						.append(stringTable[53]
								+ DB_ENVIRONMENT_NAME_AS400_IGEB + stringTable[10]);
				sql.append(stringTable[54]);
				sql.append(stringTable[95]);

				preparedstatement = dbConn.prepareStatement(sql.toString());

				int i = 1;

				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlpolpfx());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlpolcoy());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlpolnum());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlrenno());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlcert());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlclass());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlcertpfix());

				resultset = preparedstatement.executeQuery();

				if (resultset.next()) {
					return true;
				}

			} catch (ApplicationException ae) {
				throw ae;
			} catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			} finally {
				try {
					resultset.close();
					resultset = null;
				} catch (Exception e1) {
					resultset = null;
				}
				try {
					preparedstatement.close();
					preparedstatement = null;
				} catch (Exception e1) {
					preparedstatement = null;
				}

			}
		}
		return false;
		// End of certMemberWithDifferentPlanExists
	}

	/**
	 * Check whether a member of the same cert exists with a different branch.
	 * 
	 * @param kcerpf
	 *            policy keys, cert number, branch and cert prefix
	 * @return true if such a cert exists
	 * @throws ApplicationException
	 */
	public synchronized boolean certMemberWithDifferentBranchExists(
			Kcerpf kcerpf) throws ApplicationException {
		PreparedStatement preparedstatement = null;
		ResultSet resultset = null;
		StringBuffer sql = new StringBuffer();
		synchronized (dbConn) {
			try {

				sql.append(stringTable[55]);
				sql
						.append(stringTable[53]
								+ DB_ENVIRONMENT_NAME_AS400_IGEB + stringTable[10]);
				sql.append(stringTable[54]);
				sql.append(stringTable[56]);

				preparedstatement = dbConn.prepareStatement(sql.toString());

				int i = 1;

				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlpolpfx());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlpolcoy());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlpolnum());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlrenno());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlcert());

				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlbranch());

				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlcertpfix());

				resultset = preparedstatement.executeQuery();

				if (resultset.next()) {
					return true;
				}

			} catch (ApplicationException ae) {
				throw ae;
			} catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			} finally {
				try {
					resultset.close();
					resultset = null;
				} catch (Exception e1) {
					resultset = null;
				}
				try {
					preparedstatement.close();
					preparedstatement = null;
				} catch (Exception e1) {
					preparedstatement = null;
				}

			}
		}
		return false;
		// End of certMemberWithDifferentBranchExists
	}

	/**
	 * Get a Hashtable of KcerpfForUpload keyed by policy number, cert number
	 * and cert prefix. Of consecutive rows with the same cert number and cert
	 * prefix only the first one is kept.
	 * 
	 * @param chdrlnbGlpolpfx
	 *            String
	 * @param chdrlnbGlpolcoy
	 *            String
	 * @param chdrlnbGlpolnum
	 *            String
	 * @param Glrenno1
	 *            String
	 * @return Hashtable of KcerpfForUpload
	 * @throws ApplicationException
	 */
	public Hashtable getHashForUploadByFields(String chdrlnbGlpolpfx,
			String chdrlnbGlpolcoy, String chdrlnbGlpolnum, String Glrenno1)
			throws ApplicationException {

		PreparedStatement preparedstatement = null;
		ResultSet resultset = null;
		StringBuffer sql = new StringBuffer();
		// This stays null only when the query fails, and in that case an exception is thrown. A
		// query with no rows returns an empty table.
		Hashtable hashforupdate = null;
		// This method is not synchronized on the object, but taking the dbConn lock still
		// serializes its use of the connection with the other methods.
		synchronized (dbConn) {

			try {
				sql
						.append(stringTable[20])
						.append(
								stringTable[19]
										+ DB_ENVIRONMENT_NAME_AS400_IGEB + stringTable[10])
						.append(stringTable[23])
						.append(stringTable[15]);

				preparedstatement = dbConn.prepareStatement(sql.toString());
				int i = 1;

				// Bind order follows the placeholders of the SQL fragments, not the parameter
				// list: the renewal number is bound before the policy number. Reordering these
				// calls puts values against the wrong columns.
				setPrepareStatement(preparedstatement, i++, chdrlnbGlpolpfx);
				setPrepareStatement(preparedstatement, i++, chdrlnbGlpolcoy);
				setPrepareStatement(preparedstatement, i++, Glrenno1);
				setPrepareStatement(preparedstatement, i++, chdrlnbGlpolnum);
				// The last bound value is read from configuration on every call rather than passed
				// in.
				setPrepareStatement(preparedstatement, i++, Resource.getProperty(stringTable[12]));

				resultset = preparedstatement.executeQuery();
				hashforupdate = new Hashtable();
				KcerpfForUpload kcerupforupdate = null;
				String prevcertnumber = "";
				String prevcertpfix = "";
				while (resultset.next()) {

					// Only consecutive duplicates are skipped, so this relies on the query
					// returning rows grouped by cert number and prefix. A repeat that is not next
					// to its earlier row builds a new bean, and its put replaces the earlier one
					// under the same key.
					if (prevcertnumber.equals(getResultSetString(resultset, stringTable[6]))
							&& prevcertpfix.equals(getResultSetString(resultset, stringTable[5]))) {
						continue;
					}

					kcerupforupdate = new KcerpfForUpload();
					kcerupforupdate.setGlpolpfx(getResultSetString(resultset, stringTable[3]));
					kcerupforupdate.setGlpolcoy(getResultSetString(resultset, stringTable[18]));
					kcerupforupdate.setGlpolnum(getResultSetString(resultset, stringTable[22]));
					kcerupforupdate.setGlrenno(getResultSetInteger(resultset, stringTable[21]));
					kcerupforupdate.setGlcert(getResultSetString(resultset, stringTable[6]));
					kcerupforupdate.setGlcertpfix(getResultSetString(resultset, stringTable[5]));
					kcerupforupdate.setGlcertseq(getResultSetInteger(resultset, stringTable[14]));
					kcerupforupdate.setGlbranch(getResultSetString(resultset, stringTable[16]));
					kcerupforupdate.setGlsurname(getResultSetString(resultset, stringTable[24]));
					kcerupforupdate.setGlgivname(getResultSetString(resultset, stringTable[8]));
					kcerupforupdate.setGlclass(getResultSetString(resultset, stringTable[4]));
					kcerupforupdate.setGlescp(getResultSetString(resultset, stringTable[2]));
					kcerupforupdate.setGlsalary(getResultSetDouble(resultset, stringTable[13]));
					kcerupforupdate.setGlid(getResultSetString(resultset, stringTable[9]));
					kcerupforupdate.setGldbirth(getResultSetInteger(resultset, stringTable[11]));
					kcerupforupdate.setGlsex(getResultSetString(resultset, stringTable[0]));
					kcerupforupdate.setGlptype(getResultSetString(resultset, stringTable[7]));

					prevcertnumber = kcerupforupdate.getGlcert();
					prevcertpfix = kcerupforupdate.getGlcertpfix();

					// For example, policy number "12345", cert "0007" and prefix "A" give the key
					// "12345_0007_A". The policy number comes from the argument, not from the row.
					StringBuffer keyBuffer = new StringBuffer();
					keyBuffer.append(chdrlnbGlpolnum).append("_").append(
							kcerupforupdate.getGlcert()).append("_").append(
							kcerupforupdate.getGlcertpfix());
					hashforupdate.put(keyBuffer.toString(),
							kcerupforupdate);

				}

			} catch (ApplicationException ae) {
				throw ae;
			} catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			} finally {
				try {
					resultset.close();
					resultset = null;
				} catch (Exception e1) {
					resultset = null;
				}
				try {
					preparedstatement.close();
					preparedstatement = null;
				} catch (Exception e1) {
					preparedstatement = null;
				}

			}
		}
		return hashforupdate;
		// End of getHashForUploadByFields
	}

	/**
	 * Get the terminated record with the highest cert sequence for the cert of
	 * the given Kcerpf, with its cert date hash loaded.
	 * 
	 * @param abstractbaseobject
	 *            Kcerpf
	 * @return AbstractBaseObject
	 * @throws ApplicationException
	 */
	public synchronized AbstractBaseObject getLastTerminatedCert(
			AbstractBaseObject abstractbaseobject) throws ApplicationException {
		PreparedStatement preparedstatement = null;
		ResultSet resultset = null;
		StringBuffer sql = new StringBuffer();
		AbstractBaseObject abstractbaseobjectReturn = null;
		Kcerpf kcerpf = null;
		synchronized (dbConn) {
			try {
				sql.append(this.getSelectClause());
				sql.append(stringTable[264]);

				preparedstatement = dbConn.prepareStatement(sql.toString());

				int i = 1;
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlpolpfx());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlpolcoy());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlptype());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlpolnum());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlcert());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlcertpfix());
				setPrepareStatement(preparedstatement, i++,
						Kcerpf.ADJTYPE_TERMINATION);
				setPrepareStatement(preparedstatement, i++,
						Chdrpf.DEFAULT_POLICY_CURRTO);

				resultset = preparedstatement.executeQuery();

				// Rows are not assumed to arrive in sequence order. Every row is scanned, and only
				// a row with a higher sequence is mapped to a bean.
				while (resultset.next()) {
					Integer seq = this.getResultSetInteger(resultset, stringTable[14]);

					// keep the row with the highest cert sequence
					if (kcerpf == null
							|| seq.compareTo(kcerpf.getGlcertseq()) > 0) {
						abstractbaseobjectReturn = this
								.getBeanFromResultset(resultset);
						kcerpf = (Kcerpf) abstractbaseobjectReturn;
					}
				}

				// When no terminated row matches, kcerpf stays null and the method returns null
				// without loading cert hashes.
				if (! ObjUtil.isNull(kcerpf)) {
					kcerpf.setHashKcrepfGlccdate( loadCertHashes(kcerpf) );
				}
					
				
				return kcerpf;
			} catch (ApplicationException ae) {
				throw ae;
			} catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			} finally {
				try {
					resultset.close();
					resultset = null;
				} catch (Exception e1) {
					resultset = null;
				}
				try {
					preparedstatement.close();
					preparedstatement = null;
				} catch (Exception e1) {
					preparedstatement = null;
				}

			}
		}
	}

	/**
	 * Get a Hashtable of cert dates (glcrdate) of terminated certs of the
	 * policy, keyed by the key from
	 * Kcerpf.getCertKeyForLastTerminatedDateCheck. The key is built anew only
	 * when the cert number or cert prefix changes from the previous row.
	 * 
	 * @param polpfx
	 *            String
	 * @param company
	 *            String
	 * @param policyNum
	 *            String
	 * @param planNum
	 *            Integer
	 * @return Hashtable
	 * @throws ApplicationException
	 */
	public Hashtable getHashLastTerminatedCert( String polpfx,  
							String company, String policyNum, Integer planNum) throws ApplicationException {

		PreparedStatement preparedstatement = null;
		ResultSet resultset = null;
		StringBuffer sql = new StringBuffer();
		Kcerpf kcerpfBean = null;
		String armsCertno = "";
		String armsCertpfix = "";
		String certNoKey = "";
		String certPfixKey = null;
		String certKey = null;
		Hashtable hashtable = new Hashtable();
		
		synchronized (dbConn) {

			try {
				int i = 1;
				sql.append(this.getSelectClause());
				sql.append(stringTable[196]);
				sql.append(stringTable[192]);
				preparedstatement = dbConn.prepareStatement(sql.toString());
				log.debug(stringTable[89]);
				log.debug(stringTable[194] + getClass().getName()
						+ stringTable[91]);
				log.debug(stringTable[195] + sql.toString());
				

				// Here too the SQL text sets the bind order, so company is bound before the
				// prefix.
				setPrepareStatement(preparedstatement, i++, company);
				setPrepareStatement(preparedstatement, i++, polpfx);
				setPrepareStatement(preparedstatement, i++, policyNum);
				setPrepareStatement(preparedstatement, i++, planNum);
				setPrepareStatement(preparedstatement, i++,
						Kcerpf.ADJTYPE_TERMINATION);
				setPrepareStatement(preparedstatement, i++, Chdrpf.DEFAULT_POLICY_CURRTO);
				

				resultset = preparedstatement.executeQuery();

				while (resultset.next()) {

					kcerpfBean = (Kcerpf) this.getBeanFromResultset(resultset);

					// Cert number and prefix are read from the row columns to detect a change of
					// cert, while the key itself is built from the bean's fields.
					certNoKey = getResultSetString(resultset, stringTable[6]);
					certPfixKey = getResultSetString(resultset, stringTable[5]);

					// The key is rebuilt only when the cert number or prefix changes. Consecutive
					// rows of one cert therefore share a key, and the date from the last of those
					// rows is what remains in the table.
					if (!certNoKey.equals(armsCertno) || !certPfixKey.equals(armsCertpfix)) {
						certKey = Kcerpf.getCertKeyForLastTerminatedDateCheck(
								kcerpfBean.getGlpolcoy(),
								kcerpfBean.getGlpolnum(),
								kcerpfBean.getGlpolpfx(),
								kcerpfBean.getGlrenno(),
								kcerpfBean.getGlcert(),
								kcerpfBean.getGlcertpfix());
						log.debug(stringTable[193] + certKey);
					}
					// Hashtable rejects null keys and values, so a row with no cert date makes put
					// throw. The whole call then fails with ApplicationException instead of
					// skipping that row.
					hashtable.put(certKey, kcerpfBean.getGlcrdate());
					armsCertno = certNoKey;
					armsCertpfix = certPfixKey;
				}
				log.debug(stringTable[197] + hashtable.size());
			} catch (ApplicationException ae) {
				throw ae;
			} catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			} finally {
				try {
					resultset.close();
					resultset = null;
				} catch (Exception e1) {
					resultset = null;
				}
				try {
					preparedstatement.close();
					preparedstatement = null;
				} catch (Exception e1) {
					preparedstatement = null;
				}

			}
		} // end of synchronized block
		return hashtable;
	}
}
