package com.jalrarix.policy.cert.dao;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Class Name: KcerpfDAObject.java
 **/
public class KcerpfDAObject extends AbstractPolicyDAObject
{
	/**
	 * Generate a HashTable<br>
	 * Hashtable key = policy and certificate key fields joined by "_", value = Kcerpf Bean <br>
	 * Runs one select per batch of where clauses to fill the hashtable.
	 * 
	 * @return a Hashtable
	 * @throws ApplicationException
	 * @see com.jalrarix.policy.cert.bean.Kcerpf
	 **/
	public Hashtable getHashKcerpfForBrokerStatement(Hashtable hashPolicy, List listBatch) throws ApplicationException
	{
		Hashtable hashKcerpf = new Hashtable();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		StringBuffer sbWhereClause = new StringBuffer();
		try
		{
			// An empty batch list runs no query and returns an empty table.
			List listInvoiceBatches = buildInvoiceBatches(hashPolicy, listBatch);
			for (int i = 0; i < listInvoiceBatches.size(); i++)
			{
				sbWhereClause.append(getSelectClause());
				sbWhereClause.append(stringTable[163]);
				sbWhereClause.append(listInvoiceBatches.get(i));
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				rs = pstmt.executeQuery();
				while (rs.next())
				{
					Kcerpf objKcerpf = new Kcerpf();
					getBeanFromResultset(rs, objKcerpf);
					// The key joins policy prefix, company, number, renewal, certificate,
					// certificate prefix and sequence with "_", for example "P_1_123_0_C_A_3". A
					// later row with the same seven values replaces the earlier one in the table.
					hashKcerpf.put(new StringBuffer().append(objKcerpf.getGlpolpfx()).append("_").append(objKcerpf.getGlpolcoy()).append("_").append(objKcerpf.getGlpolnum()).append("_").append(
							objKcerpf.getGlrenno()).append("_").append(objKcerpf.getGlcert()).append("_").append(objKcerpf.getGlcertpfix()).append("_").append(objKcerpf.getGlcertseq()).toString(),
							objKcerpf);
				}
				// Resets the buffer so the next batch starts a fresh statement. Without this, the
				// second query would follow the first one's full SQL text.
				sbWhereClause.setLength(0);
			}
		}
		catch (ApplicationException ex)
		{
			// ApplicationException is rethrown as is so that the generic Exception handler below
			// does not wrap it a second time. This catch must stay ahead of that one.
			throw ex;
		}
		catch (java.sql.SQLException sqle)
		{
			log.error(sqle, sqle);
			throw new ApplicationException(stringTable[17], sqle);
		}
		catch (Exception e)
		{
			log.error(e, e);
			throw new ApplicationException(stringTable[1], e);
		}
		finally
		{
			// Close failures are ignored so they cannot replace the result or the exception
			// already being thrown.
			try
			{
				if (rs != null)
				{
					rs.close();
				}
				rs = null;
			}
			catch (Exception e)
			{
			}
			try
			{
				if (pstmt != null)
				{
					pstmt.close();
				}
				pstmt = null;
			}
			catch (Exception e)
			{
			}
		}
		return hashKcerpf;
	}

	/**
	 * Get List of Kcerpf By Policy, Certificate Sequence and Class
	 * 
	 * @param objKcerpf -
	 *            the object
	 * @return List
	 * @see com.jalrarix.policy.cert.bean.Kcerpf
	 */
	public synchronized List getByPolicyAndClassAndCertseq(Kcerpf objKcerpf) throws ApplicationException
	{
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		// JDBC parameter indexes start at 1. Each bind below takes the next index, so binds must
		// follow placeholder order in the SQL.
		int iColCount = 1;
		List listKcerpf = new ArrayList();
		StringBuffer sbWhereClause = new StringBuffer();
		// Holding the shared connection's lock keeps prepare, bind and read of this statement from
		// interleaving with other callers using dbConn.
		synchronized (dbConn)
		{
			try
			{
				sbWhereClause.append(getSelectClause());
				sbWhereClause.append(stringTable[268]);
				// The class condition and its bind below must stay paired. An empty class adds
				// neither the placeholder nor the value.
				if (!TextUtil.isEmpty(objKcerpf.getGlclass()))
				{
					sbWhereClause.append(stringTable[269]);
				}
				sbWhereClause.append(stringTable[270]);
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolpfx());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolcoy());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolnum());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlrenno());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcertseq());
				if (!TextUtil.isEmpty(objKcerpf.getGlclass()))
				{
					setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlclass());
				}
				rs = pstmt.executeQuery();
				while (rs.next())
				{
					listKcerpf.add((Kcerpf) getBeanFromResultset(rs));
				}
			}
			catch (ApplicationException ex)
			{
				throw ex;
			}
			catch (java.sql.SQLException sqle)
			{
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			}
			catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			}
			finally
			{
				try
				{
					rs.close();
					rs = null;
				}
				catch (Exception e)
				{
				}
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (Exception e)
				{
				}
			}
			return listKcerpf;
		}
	}

	/**
	 * Get Max Certificate Sequence number
	 * 
	 * @return the certificate sequence number read, or null when no row is found
	 */
	public synchronized Integer getMaxGlcertseq(Kcerpf objKcerpf) throws ApplicationException
	{
		Integer iGlcertseq = null;
		StringBuffer sbWhereClause = new StringBuffer();
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		int iColCount = 1;
		synchronized (dbConn)
		{
			try
			{
				sbWhereClause.append(stringTable[385]);
				sbWhereClause.append(new StringBuffer().append(stringTable[53]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(stringTable[10]).toString());
				sbWhereClause.append(stringTable[185]);
				// A non-empty certificate takes precedence, and the class is then ignored. The
				// class filter applies only when the certificate is empty.
				if (!TextUtil.isEmpty(objKcerpf.getGlcert()))
				{
					sbWhereClause.append(stringTable[384]);
				}
				else if (!TextUtil.isEmpty(objKcerpf.getGlclass()))
				{
					sbWhereClause.append(stringTable[269]);
				}
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolpfx());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolcoy());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolnum());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlrenno());
				// This must follow the same branch as the clause above. The certificate path binds
				// two values, certificate then prefix, while the class path binds one.
				if (!TextUtil.isEmpty(objKcerpf.getGlcert()))
				{
					setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcert());
					setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcertpfix());
				}
				else if (!TextUtil.isEmpty(objKcerpf.getGlclass()))
				{
					setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlclass());
				}
				rs = pstmt.executeQuery();
				// Only the first row is read. The result stays null when nothing matches.
				if (rs.next())
				{
					iGlcertseq = getResultSetInteger(rs, stringTable[14]);
				}
			}
			catch (ApplicationException ex)
			{
				throw ex;
			}
			catch (java.sql.SQLException sqle)
			{
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			}
			catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			}
			finally
			{
				try
				{
					rs.close();
					rs = null;
				}
				catch (Exception e)
				{
				}
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (Exception e)
				{
				}
			}
			return iGlcertseq;
		}
	}

	/**
	 * Get the list of certificate prefixes of a policy certificate
	 * 
	 * @param objKcerpfInput -
	 *            the object
	 * @return List
	 * @see com.jalrarix.policy.cert.bean.Kcerpf
	 */
	public synchronized List getGlcertpfixList(AbstractBaseObject objKcerpfInput) throws ApplicationException
	{
		StringBuffer sbWhereClause = new StringBuffer();
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		int iColCount = 1;
		List listKcerpf = new ArrayList();
		Kcerpf objKcerpf = (Kcerpf) objKcerpfInput;
		synchronized (dbConn)
		{
			try
			{
				sbWhereClause.append(stringTable[82]);
				sbWhereClause.append(stringTable[19]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(baseTableName);
				sbWhereClause.append(stringTable[26]);
				sbWhereClause.append(stringTable[81]);
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolpfx());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolcoy());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolnum());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlrenno());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcert());
				rs = pstmt.executeQuery();
				while (rs.next())
				{
					// The list holds prefix strings read from one column, not Kcerpf beans.
					listKcerpf.add(getResultSetString(rs, stringTable[5]));
				}
			}
			catch (ApplicationException ex)
			{
				throw ex;
			}
			catch (java.sql.SQLException sqle)
			{
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			}
			catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(stringTable[51], e);
			}
			finally
			{
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (Exception e)
				{
				}
			}
			return listKcerpf;
		}
	}

	/**
	 * Get Certificate Sequence Range by certificate
	 * 
	 * @param objKcerpfInput -
	 *            the object
	 * @param sDocCat -
	 *            Integer
	 * @return Array of Integer
	 * @see com.jalrarix.policy.cert.bean.Kcerpf
	 */
	public synchronized Integer[] getCertSeqRangeByCert(AbstractBaseObject objKcerpfInput, Integer sDocCat) throws ApplicationException
	{
		StringBuffer sbWhereClause = new StringBuffer();
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		Kcerpf objKcerpf = (Kcerpf) objKcerpfInput;
		int iColCount = 1;
		// This is the start value returned when no row matches the document category.
		Integer iInitCertseq = GlobalConstant.DB_DEFAULT_INTEGER;
		Integer iMaxCertseq = objKcerpf.getGlcertseq();
		Integer iEndCertseq = objKcerpf.getGlcertseq();
		synchronized (dbConn)
		{
			try
			{
				sbWhereClause.append(stringTable[355]);
				sbWhereClause.append(stringTable[19]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(TABLE_NAME);
				sbWhereClause.append(stringTable[26]);
				sbWhereClause.append(stringTable[354]);
				sbWhereClause.append(stringTable[353]);
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolpfx());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolcoy());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolnum());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlrenno());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcertseq());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcert());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcertpfix());
				setPrepareStatement(pstmt, iColCount++, sDocCat);
				rs = pstmt.executeQuery();
				while (rs.next())
				{
					Integer iGlcertseq = getResultSetInteger(rs, stringTable[217]);
					Integer iRowDocCat = getResultSetInteger(rs, stringTable[352]);
					// Rows of another document category are skipped. A null category in a row
					// throws here and is reported as an ApplicationException.
					if (!iRowDocCat.equals(sDocCat))
					{
						continue;
					}
					// The start tracks the latest matching row. It stops at the first one whose
					// sequence is not above the input sequence. For example, with input 5 and
					// matching rows 9, 7, 4 in that order, the result is {4, 5}.
					iInitCertseq = iGlcertseq;
					if (iMaxCertseq.intValue() >= iInitCertseq.intValue())
					{
						break;
					}
				}
			}
			catch (ApplicationException ex)
			{
				throw ex;
			}
			catch (java.sql.SQLException sqle)
			{
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			}
			catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(stringTable[51], e);
			}
			finally
			{
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (Exception e)
				{
				}
			}
			// The end of the range is always the input certificate sequence.
			return new Integer[] { iInitCertseq, iEndCertseq };
		}
	}

	/**
	 * Check that if a certificate sequence is now in claim process<br>
	 * 
	 * @param objKcerpf -
	 *            the object
	 * @return AbstractBaseObject
	 * @see com.jalrarix.policy.cert.bean.Kcerpf
	 */
	public synchronized AbstractBaseObject getCertInClaims(Kcerpf objKcerpf) throws ApplicationException
	{
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		StringBuffer sbWhereClause = new StringBuffer();
		int iColCount = 1;
		Kcerpf objKcerpfOutput = null;
		synchronized (dbConn)
		{
			try
			{
				sbWhereClause.append(getSelectClause());
				sbWhereClause.append(stringTable[85]);
				sbWhereClause.append(stringTable[87]);
				sbWhereClause.append(stringTable[90]);
				sbWhereClause.append(stringTable[66]);
				sbWhereClause.append(stringTable[92]);
				sbWhereClause.append(stringTable[94]);
				sbWhereClause.append(stringTable[86]);
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				log.debug(stringTable[89]);
				log.debug(new StringBuffer().append(stringTable[93]).append(this.getClass().getName()).append(stringTable[91]).toString());
				log.debug(stringTable[84]);
				log.debug(new StringBuffer().append(stringTable[88]).append(sbWhereClause.toString()).append("'").toString());
				log.debug(stringTable[89]);
				// Prefix and company come from the Kcerpf defaults, not the argument. Only number,
				// certificate and certificate prefix are taken from it.
				setPrepareStatement(pstmt, iColCount++, Kcerpf.DEFAULT_GLPOLPFX);
				setPrepareStatement(pstmt, iColCount++, Kcerpf.DEFAULT_GLPOLCOY);
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolnum());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcert());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcertpfix());
				rs = pstmt.executeQuery();
				// Only the first row is used, and null is returned when there is none.
				if (rs.next())
				{
					objKcerpfOutput = (Kcerpf) getBeanFromResultset(rs);
				}
			}
			catch (ApplicationException ex)
			{
				throw ex;
			}
			catch (java.sql.SQLException sqle)
			{
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			}
			catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			}
			finally
			{
				try
				{
					rs.close();
					rs = null;
				}
				catch (Exception e)
				{
				}
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (Exception e)
				{
				}
			}
			return objKcerpfOutput;
		}
	}

	/**
	 * Get Certificate Sequence Range For Change Coverage<br>
	 * 
	 * @param objKcerpfInput -
	 *            the object
	 * @param objKcrepf -
	 *            the object
	 * @param parrCertseqRange -
	 *            the start and end certificate sequence
	 * @return Array of Integer
	 * @see com.jalrarix.policy.cert.bean.Kcerpf
	 * @see com.jalrarix.policy.cert.bean.Kcrepf
	 */
	public synchronized Integer[] getCertSeqRangeOfChangeCoverage(AbstractBaseObject objKcerpfInput, Kcrepf objKcrepf, Integer[] parrCertseqRange) throws ApplicationException
	{
		StringBuffer sbWhereClause = new StringBuffer();
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		int iColCount = 1;
		Kcerpf objKcerpf = (Kcerpf) objKcerpfInput;
		Integer iInitCertseq = GlobalConstant.DB_DEFAULT_INTEGER;
		Integer iMaxCertseq = objKcerpf.getGlcertseq();
		boolean blnNoFlagFound = false;
		synchronized (dbConn)
		{
			try
			{
				sbWhereClause.append(stringTable[210]);
				sbWhereClause.append(stringTable[19]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(TABLE_NAME).append(stringTable[208]);
				sbWhereClause.append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(stringTable[218]);
				sbWhereClause.append(stringTable[212]);
				sbWhereClause.append(stringTable[215]);
				sbWhereClause.append(stringTable[209]);
				sbWhereClause.append(stringTable[213]);
				sbWhereClause.append(stringTable[220]);
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				setPrepareStatement(pstmt, iColCount++, objKcrepf.getGlplan());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolpfx());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolcoy());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolnum());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlrenno());
				// The range array must hold at least two elements, start then end.
				setPrepareStatement(pstmt, iColCount++, parrCertseqRange[0]);
				setPrepareStatement(pstmt, iColCount++, parrCertseqRange[1]);
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcert());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcertpfix());
				setPrepareStatement(pstmt, iColCount++, Kcerpf.ADJTYPE_CHANGE_COVERAGE_INT);
				rs = pstmt.executeQuery();
				log.debug(stringTable[223]);
				log.debug(stringTable[219]);
				log.debug(new StringBuffer().append(stringTable[211]).append(objKcrepf.getGlplan()).toString());
				while (rs.next())
				{
					Integer iGlcertseq = getResultSetInteger(rs, stringTable[217]);
					String sRowFlag = getResultSetString(rs, stringTable[221]);
					log.debug(stringTable[223]);
					log.debug(new StringBuffer().append(stringTable[216]).append(iGlcertseq).toString());
					log.debug(stringTable[223]);
					// Reading stops at the first row flagged "N". The start keeps the sequence of
					// the last row seen before it. A null flag throws and is reported as an
					// ApplicationException.
					if (sRowFlag.equals("N"))
					{
						blnNoFlagFound = true;
						break;
					}
					iInitCertseq = iGlcertseq;
				}
				log.debug(new StringBuffer().append(stringTable[222]).append(iInitCertseq).toString());
				// If the first row read is already "N", the start becomes the input sequence. For
				// example, rows 3 Y, 4 Y, 5 N give start 4, while 5 N first gives the input
				// sequence.
				if (iInitCertseq.equals(GlobalConstant.DB_DEFAULT_INTEGER) && blnNoFlagFound)
				{
					iInitCertseq = iMaxCertseq;
				}
				else if (!blnNoFlagFound)
				{
					iInitCertseq = parrCertseqRange[0];
				}
				log.debug(new StringBuffer().append(stringTable[214]).append(iInitCertseq).toString());
				log.debug(stringTable[223]);
			}
			catch (ApplicationException ex)
			{
				throw ex;
			}
			catch (java.sql.SQLException sqle)
			{
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			}
			catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(stringTable[51], e);
			}
			finally
			{
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (Exception e)
				{
				}
			}
			// The end is the input sequence, not parrCertseqRange[1].
			return new Integer[] { iInitCertseq, iMaxCertseq };
		}
	}

	/**
	 * Get Previous Certificate based on the current certificate sequence<br>
	 * 
	 * @param objKcerpfInput -
	 *            the object
	 * @return AbstractBaseObject
	 * @see com.jalrarix.policy.cert.bean.Kcerpf
	 */
	public synchronized AbstractBaseObject getPreviousCert(AbstractBaseObject objKcerpfInput) throws ApplicationException
	{
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		int iColCount = 1;
		StringBuffer sbWhereClause = new StringBuffer();
		Kcerpf objKcerpf = (Kcerpf) objKcerpfInput;
		Kcerpf objKcerpfOutput = new Kcerpf();
		synchronized (dbConn)
		{
			try
			{
				sbWhereClause.append(getSelectClause());
				sbWhereClause.append(getWhereClauseByPK());
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolpfx());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolcoy());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolnum());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlrenno());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcert());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcertpfix());
				// The previous certificate is the row with sequence one lower; input 7 looks up 6.
				// A null sequence throws and is reported as an ApplicationException.
				setPrepareStatement(pstmt, iColCount++, new Integer(objKcerpf.getGlcertseq().intValue() - 1));
				rs = pstmt.executeQuery();
				log.debug(stringTable[223]);
				log.debug(stringTable[262]);
				while (rs.next())
				{
					// Each row is loaded into the same bean, so the last row wins. With no row, an
					// empty Kcerpf is returned rather than null.
					getBeanFromResultset(rs, objKcerpfOutput);
					log.debug(new StringBuffer().append(stringTable[263]).append(objKcerpfOutput.toString()).toString());
				}
				log.debug(stringTable[223]);
			}
			catch (ApplicationException ex)
			{
				throw ex;
			}
			catch (java.sql.SQLException sqle)
			{
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			}
			catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(stringTable[51], e);
			}
			finally
			{
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (Exception e)
				{
				}
			}
			return objKcerpfOutput;
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error so callers need no throws clause.
	 */
	static Class classForName(String x)
	{
		try
		{
			return Class.forName(x);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static char[] scrambleChars(String value)
	{
		char[] chars = value.toCharArray();
		if (chars.length < 2)
		{
			chars[0] = (char) (chars[0] ^ 58);
		}
		return chars;
	}

	// XORs each char with a key cycling over five values
	private static String unscrambleString(char[] chars)
	{
		for (int i = 0, length = chars.length; i < length; ++i)
		{
			// The key depends on position mod 5: 91, 2, 18, 8, 58. For example, index 6 uses 2.
			// Since XOR undoes itself, applying this twice restores the input. The array is
			// changed in place.
			chars[i] = (char) (chars[i] ^ (i % 5 != 0 ? (i % 5 != 1 ? (i % 5 != 2 ? (i % 5 != 3 ? 58 : 8) : 18)
					: 2) : 91));
		}
		return (new String(chars)).intern();
	}

	/**
	 * Read once per instance when it is constructed.
	 */
	private final String propertyValue = Resource.getProperty(KcerpfDAObject.stringTable[360]);
	/**
	 * TABLE NAME for Kcerpf
	 */
	public static final String TABLE_NAME;
	private static String[] stringTable;
}
