package com.jalrarix.policy.cert.dao;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.policyclass.bean.Kclspf;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class KcerpfDAObject extends AbstractPolicyDAObject {
	/** Property value loaded on construction of this class */
	private final String propertyValue = Resource.getProperty (stringTable[360]);
	private static String[] stringTable;

	/**
	 * Returns the certs of a policy and class whose cert number contains the given one.
	 */
	public List getListByPolicyAndClass (AbstractBaseObject clazz) throws ApplicationException {
		java.sql.PreparedStatement st = null;
		java.sql.ResultSet rs = null;
		StringBuffer SQLStringBuffer = new StringBuffer ();
		Kcerpf searchCriteria = (Kcerpf)clazz;
		List<AbstractBaseObject> list = new ArrayList<AbstractBaseObject> ();
		int index = 1;
		synchronized (dbConn) {
			try {
				SQLStringBuffer.append (getSelectClause ());
				SQLStringBuffer.append (stringTable[26])
						.append (stringTable[25])
						.append (stringTable[27]);
				st = dbConn.prepareStatement (SQLStringBuffer.toString ());
				// always use the default prefix and company here
				setPrepareStatement (st, index++, Kcerpf.DEFAULT_GLPOLPFX);
				setPrepareStatement (st, index++, Kcerpf.DEFAULT_GLPOLCOY);
				setPrepareStatement (st, index++, searchCriteria.getGlpolnum ());
				setPrepareStatement (st, index++, searchCriteria.getGlrenno ());
				setPrepareStatement (st, index++, "%" + searchCriteria.getGlcert () + "%");
				setPrepareStatement (st, index++, searchCriteria.getGlclass ());
				rs = st.executeQuery ();
				Kcerpf result = null;
				while (rs.next ()) {
					result = (Kcerpf)getBeanFromResultset (rs);
					list.add (result);
				}
			} catch (ApplicationException e) {
				throw e;
			} catch (SQLException e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[17], e);
			} catch (Exception e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[1], e);
			} finally {
				try {
					rs.close ();
				} catch (Exception e) {
					rs = null;
				}
				try {
					st.close ();
				} catch (Exception e) {
					st = null;
				}
			}
		}
		return list;
	}

	/**
	 * Returns a hash table of Kcerpf name data for a policy, keyed on policy number, renewal number, cert, cert
	 * prefix and cert sequence
	 */
	public Hashtable getHashForCertNameByPolicy (String pfx, String coy, String lifepfx, Integer lifeno)
			throws ApplicationException {
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		Hashtable results = null;
		int index = 1;
		StringBuffer sql = new StringBuffer ();
		synchronized (dbConn) {
			try {
				sql.append (stringTable[408]);
				sql.append (stringTable[19]).append (DB_ENVIRONMENT_NAME_AS400_IGEB).append (stringTable[10]);
				sql.append (stringTable[409]);
				if (!TextUtil.isEmpty (lifepfx))
					sql.append (stringTable[410]);
				if (!(Integer.valueOf (stringTable[412]).equals (lifeno)))
					sql.append (stringTable[407]);
				sql.append (stringTable[15]);
				ps = dbConn.prepareStatement (sql.toString ());
				setPrepareStatement (ps, index++, pfx);
				setPrepareStatement (ps, index++, coy);
				if (!TextUtil.isEmpty (lifepfx))
					setPrepareStatement (ps, index++, lifepfx);
				if (!(Integer.valueOf (stringTable[412]).equals (lifeno)))
					setPrepareStatement (ps, index++, lifeno);
				rs = ps.executeQuery ();
				// move all of result to a hash
				results = new java.util.Hashtable ();
				Kcerpf o = null;
				StringBuffer keyBuffer = null;
				log.debug (stringTable[411]);
				while (rs.next ()) {
					o = new Kcerpf ();
					o.setGlpolpfx (getResultSetString (rs, stringTable[3]));
					o.setGlpolcoy (getResultSetString (rs, stringTable[18]));
					o.setGlpolnum (getResultSetString (rs, stringTable[22]));
					o.setGlrenno (getResultSetInteger (rs, stringTable[21]));
					o.setGlcert (getResultSetString (rs, stringTable[6]));
					o.setGlcertpfix (getResultSetString (rs, stringTable[5]));
					o.setGlcertseq (getResultSetInteger (rs, stringTable[14]));
					o.setGlsurname (getResultSetString (rs, stringTable[24]));
					o.setGlgivname (getResultSetString (rs, stringTable[8]));
					o.setGldbirth (getResultSetInteger (rs, stringTable[11]));
					o.setGlsex (getResultSetString (rs, stringTable[0]));
					o.setGlptype (getResultSetString (rs, stringTable[7]));
					keyBuffer = new StringBuffer ();
					keyBuffer.append (o.getGlpolnum ()).append ("_")
							.append (o.getGlrenno ().toString ()).append ("_")
							.append (o.getGlcert ()).append ("_")
							.append (o.getGlcertpfix ()).append ("_")
							.append (o.getGlcertseq ().toString ());
					results.put (keyBuffer.toString (), o);
				}
			} catch (ApplicationException e) {
				throw e;
			} catch (SQLException e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[17], e);
			} catch (Exception e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[1], e);
			} finally {
				try {
					rs.close ();
				} catch (Exception e) {
					rs = null;
				}
				try {
					ps.close ();
				} catch (Exception e) {
					ps = null;
				}
			}
		}
		return results;
	}

	/**
	 * Returns the certs of the policy class described by the given Kclspf
	 */
	public List getListByClass (com.jalrarix.common.bean.AbstractBaseObject clazz) throws ApplicationException {
		java.sql.PreparedStatement st = null;
		java.sql.ResultSet rs = null;
		StringBuffer strSQLString = new StringBuffer ();
		Kclspf searchCriteria = (Kclspf)clazz;
		Kcerpf result = null;
		List list = new ArrayList ();
		int index = 1;
		synchronized (dbConn) {
			try {
				strSQLString.append (getSelectClause ());
				strSQLString.append (stringTable[26])
						.append (stringTable[415])
						.append (stringTable[27]);
				st = dbConn.prepareStatement (strSQLString.toString ());
				setPrepareStatement (st, index++, TextUtil.isEmpty (searchCriteria.getGlpolpfx ())
						? Kclspf.DEFAULT_GLPOLPFX : searchCriteria.getGlpolpfx ());
				setPrepareStatement (st, index++, TextUtil.isEmpty (searchCriteria.getGlpolcoy ())
						? Kclspf.DEFAULT_GLPOLCOY : searchCriteria.getGlpolcoy ());
				setPrepareStatement (st, index++, searchCriteria.getGlpolnum ());
				setPrepareStatement (st, index++, searchCriteria.getGlrenno ());
				setPrepareStatement (st, index++, searchCriteria.getGlclass ());
				rs = st.executeQuery ();
				while (rs.next ()) {
					result = (Kcerpf)getBeanFromResultset (rs);
					list.add (result);
				}
			} catch (ApplicationException e) {
				throw e;
			} catch (SQLException e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[17], e);
			} catch (Exception e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[1], e);
			} finally {
				try {
					rs.close ();
				} catch (Exception e) {
					rs = null;
				}
				try {
					st.close ();
				} catch (Exception e) {
					st = null;
				}
			}
		}
		return list;
	}

	/**
	 * Gets the list of certs for health card printing matching the criteria given
	 */
	public synchronized List getListForHealthcardPrint (AbstractBaseObject object, String checkDate) throws ApplicationException {
		java.sql.PreparedStatement st = null;
		java.sql.ResultSet rs = null;
		List list = new ArrayList ();
		StringBuffer sql = new StringBuffer ();
		Kcerpf searchCriteria = (Kcerpf)object;
		Kcerpf result = null;
		int index = 1;
		synchronized (dbConn) {
			try {
				sql.append (stringTable[314]);
				sql.append (TextUtil.toCommaDelimitedString (vecDBColumn, "A"));
				sql.append (new StringBuffer ().append (stringTable[73]).append (dbName).append (stringTable[329]).toString ());
				if (checkDate.indexOf (stringTable[336]) != -1)
					sql.append (new StringBuffer ().append (stringTable[322]).append (dbName).append (stringTable[318]).toString ());
				sql.append (stringTable[311]);
				sql.append (stringTable[317]);
				sql.append (stringTable[319]).append (Chdrpf.DEFAULT_POLICY_CURRTO);
				// coverage conditions depend on the search criteria
				sql = handleCoverage (searchCriteria, sql);
				if (checkDate.indexOf (stringTable[336]) != -1) {
					sql.append (stringTable[320]);
					sql.append (stringTable[332]);
					sql.append (stringTable[325]);
					sql.append (stringTable[335]);
					sql.append (stringTable[323]);
					sql.append (stringTable[334]);
				}
				sql.append (stringTable[324]);
				sql.append (new StringBuffer ().append (stringTable[73]).append (dbName).append (stringTable[326]).toString ());
				sql.append (stringTable[310]);
				sql.append (stringTable[313]);
				sql.append (stringTable[337]);
				sql.append (stringTable[331]);
				sql.append (stringTable[327]);
				sql.append (stringTable[328]).append ("Y").append (stringTable[248]);
				sql.append (stringTable[312]);
				// optional filters
				if (!TextUtil.isEmpty (searchCriteria.getGlbranch ()))
					sql.append (stringTable[321]);
				if (!TextUtil.isEmpty (searchCriteria.getGlcert ()))
					sql.append (stringTable[330]);
				if (!TextUtil.isEmpty (searchCriteria.getGlcertpfix ()))
					sql.append (stringTable[315]);
				if (!TextUtil.isEmpty (checkDate))
					sql.append (stringTable[333]).append (checkDate);
				else
					sql.append (stringTable[316]);
				st = dbConn.prepareStatement (sql.toString ());
				setPrepareStatement (st, index++, searchCriteria.getGlpolpfx ());
				setPrepareStatement (st, index++, searchCriteria.getGlpolcoy ());
				setPrepareStatement (st, index++, searchCriteria.getGlpolnum ());
				setPrepareStatement (st, index++, searchCriteria.getGlrenno ());
				if (!TextUtil.isEmpty (searchCriteria.getGlbranch ()))
					setPrepareStatement (st, index++, "%" + searchCriteria.getGlbranch () + "%");
				if (!TextUtil.isEmpty (searchCriteria.getGlcert ()))
					setPrepareStatement (st, index++, "%" + searchCriteria.getGlcert () + "%");
				if (!TextUtil.isEmpty (searchCriteria.getGlcertpfix ()))
					setPrepareStatement (st, index++, "%" + searchCriteria.getGlcertpfix () + "%");
				rs = st.executeQuery ();
				while (rs.next ()) {
					result = (Kcerpf)getBeanFromResultset (rs);
					list.add (result);
				}
			} catch (ApplicationException e) {
				throw e;
			} catch (SQLException e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[17], e);
			} catch (Exception e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[1], e);
			} finally {
				try {
					rs.close ();
				} catch (Exception e) {
					rs = null;
				}
				try {
					st.close ();
				} catch (Exception e) {
					st = null;
				}
			}
		}
		return (ArrayList)list;
	}

	/**
	 * Returns the first sequence of the given cert of a policy
	 */
	public synchronized AbstractBaseObject getFirstSeqCert (AbstractBaseObject object) throws com.jalrarix.common.ApplicationException {
		Kcerpf o = null;
		java.sql.PreparedStatement st = null;
		java.sql.ResultSet rs = null;
		StringBuffer SQLStringBuffer = new StringBuffer ();
		synchronized (dbConn) {
			try {
				SQLStringBuffer.append (getSelectClause ());
				SQLStringBuffer.append (stringTable[256]);
				SQLStringBuffer.append (stringTable[257]);
				st = dbConn.prepareStatement (SQLStringBuffer.toString ());
				setPrepareStatement (st, 1, ((Kcerpf)object).getGlpolpfx ());
				setPrepareStatement (st, 2, ((Kcerpf)object).getGlpolcoy ());
				setPrepareStatement (st, 3, ((Kcerpf)object).getGlpolnum ());
				setPrepareStatement (st, 4, ((Kcerpf)object).getGlrenno ());
				setPrepareStatement (st, 5, ((Kcerpf)object).getGlcert ());
				setPrepareStatement (st, 6, ((Kcerpf)object).getGlcertpfix ());
				rs = st.executeQuery ();
				// if no such cert found raise error immediately!
				if (rs.next ())
					o = (Kcerpf)getBeanFromResultset (rs);
				else {
					log.error (stringTable[38]);
					log.error (new StringBuffer ().append (stringTable[29]).append (getClass ().getName ())
							.append ("'").toString ());
					log.error (new StringBuffer ().append (stringTable[36]).append (((Kcerpf)object).getGlpolpfx ())
							.append ("'").toString ());
					log.error (new StringBuffer ().append (stringTable[31]).append (((Kcerpf)object).getGlpolcoy ())
							.append ("'").toString ());
					log.error (new StringBuffer ().append (stringTable[28]).append (((Kcerpf)object).getGlpolnum ())
							.append ("'").toString ());
					log.error (new StringBuffer ().append (stringTable[34]).append (((Kcerpf)object).getGlrenno ())
							.append ("'").toString ());
					log.error (new StringBuffer ().append (stringTable[35]).append (((Kcerpf)object).getGlcert ())
							.append ("'").toString ());
					log.error (new StringBuffer ().append (stringTable[37]).append (((Kcerpf)object).getGlcertpfix ())
							.append ("'").toString ());
					log.error (stringTable[38]);
					throw new ApplicationException (stringTable[100]);
				}
				// retrieve KCREPF details for this cert as well
				o.setHashKcrepfGlccdate (loadCertHashes (o));
			} catch (ApplicationException e) {
				throw e;
			} catch (SQLException e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[17], e);
			} catch (Exception e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[1], e);
			} finally {
				try {
					rs.close ();
				} catch (Exception e) {
					rs = null;
				}
				try {
					st.close ();
				} catch (Exception e) {
					st = null;
				}
			}
		}
		return o;
	}

	/**
	 * Checks if cert already existed in the DB.
	 * Returns 0 if none exists, 1 if only inactive, 2 if only active, 3 if both exist.
	 */
	public synchronized int checkCertExistence (AbstractBaseObject object) throws ApplicationException {
		java.sql.PreparedStatement ps = null;
		int retVal = 0;
		StringBuffer sql = new StringBuffer ();
		ResultSet rs = null;
		Kcerpf searchCriteria = (Kcerpf)object;
		Integer currToDate = null;
		int index = 1;
		// flags to set what is found
		boolean activeExists = false, inactiveExists = false;
		synchronized (dbConn) {
			try {
				sql.append (stringTable[186]);
				sql.append (stringTable[19]).append (DB_ENVIRONMENT_NAME_AS400_IGEB).append (stringTable[10]);
				sql.append (stringTable[185]);
				sql.append (stringTable[184]);
				ps = dbConn.prepareStatement (sql.toString ());
				setPrepareStatement (ps, index++, searchCriteria.getGlpolpfx ());
				setPrepareStatement (ps, index++, searchCriteria.getGlpolcoy ());
				setPrepareStatement (ps, index++, searchCriteria.getGlpolnum ());
				setPrepareStatement (ps, index++, searchCriteria.getGlrenno ());
				setPrepareStatement (ps, index++, searchCriteria.getGlcert ());
				setPrepareStatement (ps, index++, searchCriteria.getGlcertpfix ());
				rs = ps.executeQuery ();
				// note whether active and inactive records exist
				while (rs.next ()) {
					currToDate = super.getResultSetInteger (rs, stringTable[132]);
					if (Kcerpf.GLCURRTO_ACTIVE_CERT.equals (currToDate))
						activeExists = true;
					else
						inactiveExists = true;
				}
				if (!inactiveExists && !activeExists)
					retVal = 0;
				else if (inactiveExists && !activeExists)
					retVal = 1;
				else if (!inactiveExists && activeExists)
					retVal = 2;
				else if (inactiveExists && activeExists)
					retVal = 3;
			} catch (ApplicationException e) {
				throw e;
			} catch (SQLException e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[17], e);
			} catch (Exception e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[51], e);
			} finally {
				try {
					ps.close ();
				} catch (Exception e) {
					ps = null;
				}
			}
		}
		return retVal;
	}

	/**
	 * Returns the in-force certs of a policy and class
	 */
	public List getInforcedCertListByPolicyAndClass (Kcerpf searchCriteria) throws ApplicationException {
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		StringBuffer sql = new StringBuffer ();
		List list = new ArrayList ();
		synchronized (dbConn) {
			try {
				sql.append (getSelectClause ());
				sql.append (stringTable[413]);
				sql.append (stringTable[414]).append (Kcerpf.GLCURRTO_ACTIVE_CERT);
				ps = dbConn.prepareStatement (sql.toString ());
				setPrepareStatement (ps, 1, searchCriteria.getGlpolpfx ());
				setPrepareStatement (ps, 2, searchCriteria.getGlpolcoy());
				setPrepareStatement (ps, 3, searchCriteria.getGlpolnum ());
				setPrepareStatement (ps, 4, searchCriteria.getGlrenno ());
				setPrepareStatement (ps, 5, searchCriteria.getGlclass ());
				rs = ps.executeQuery ();
				while (rs.next ())
					list.add ((Kcerpf)getBeanFromResultset (rs));
			} catch (ApplicationException e) {
				throw e;
			} catch (SQLException e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[17], e);
			} catch (Exception e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[1], e);
			} finally {
				try {
					rs.close ();
				} catch (Exception e) {
					rs = null;
				}
				try {
					ps.close ();
				} catch (Exception e) {
					ps = null;
				}
			}
		}
		return list;
	}

} // end of class KcerpfDAObject
