package com.jalrarix.policy.cert.dao;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.ri.bean.Krippf;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class KcerpfDAObject extends AbstractPolicyDAObject
{

	private final String propertyValue = Resource.getProperty(strings[360]);
	protected static final int MAX_REC_TO_DRAW;
	private static String[] strings;
	
	/**
	 * Reads the value from the first row of the query; throws when no row is found.
	 * @param policyAClause
	 * @return value of the first row
	 * @throws ApplicationException
	 */
	public synchronized Integer getCertByMaxSeqWithoutRenno(Kcerpf policyAClause) throws ApplicationException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		int idx = 1;
		Integer obj = GlobalConstant.DB_DEFAULT_INTEGER;
		synchronized (dbConn)
		{
			try
			{
				sql.append(strings[259]);

				sql.append(strings[53]
						+ DB_ENVIRONMENT_NAME_AS400_IGEB + strings[10]);
				sql.append(strings[260]
						+ DB_ENVIRONMENT_NAME_AS400_IGEB + strings[43]);

				sql.append(strings[261]);

				ps = dbConn.prepareStatement(sql.toString());
				setPrepareStatement(ps, idx++, policyAClause.getGlpolpfx());
				setPrepareStatement(ps, idx++, policyAClause.getGlpolcoy());
				setPrepareStatement(ps, idx++, policyAClause.getGlpolnum());
				setPrepareStatement(ps, idx++, policyAClause.getGlcert());
				setPrepareStatement(ps, idx++, policyAClause.getGlcertpfix());
				
				setPrepareStatement(ps, idx++, policyAClause.getGlpolpfx());
				setPrepareStatement(ps, idx++, policyAClause.getGlpolcoy());
				setPrepareStatement(ps, idx++, policyAClause.getGlpolnum());
				setPrepareStatement(ps, idx++, policyAClause.getGlcert());
				setPrepareStatement(ps, idx++, policyAClause.getGlcertpfix());
				
				rs = ps.executeQuery();

				if (rs.next()) // first row
					return getResultSetInteger(rs, strings[14]);
				else
					throw new ApplicationException(strings[100]);
			} catch (ApplicationException e)
			{
				throw e;
			} catch (SQLException e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[17], e);
			} catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally
			{
				try
				{
					rs.close();
					rs = null;
				} catch (Exception ignore)
				{
					;
				}
				try
				{
					ps.close();
					ps = null;
				} catch (Exception ignore)
				{
					;
				}
			}
		}
	}
	
	public synchronized String getMaxCert(String company, String healthPlanAreaCode,
			String groupRef, String healthPlanCode) throws ApplicationException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		int idx = 1;
		String string = "";
		synchronized (dbConn)
		{
			try
			{

				sql.append(strings[438]);

				sql.append(strings[53] + DB_ENVIRONMENT_NAME_AS400_IGEB + strings[10]);
				sql.append(strings[102]);
				ps = dbConn.prepareStatement(sql.toString());
				setPrepareStatement(ps, idx++, company);
				setPrepareStatement(ps, idx++, healthPlanAreaCode);
				setPrepareStatement(ps, idx++, groupRef);
				rs = ps.executeQuery();

				if (rs.next()) // first row
					string = getResultSetString(rs, strings[437]);
			} catch (ApplicationException e)
			{
				throw e;
			} catch (SQLException e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[17], e);
			} catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally
			{
				try
				{
					rs.close();
					rs = null;
				} catch (Exception ignore)
				{
					;
				}
				try
				{
					ps.close();
					ps = null;
				} catch (Exception ignore)
				{
					;
				}
			}
		}
		return string;
	}

	/**
	 * Finds certificates by id or surname, limited to MAX_REC_TO_DRAW rows.
	 */
	public synchronized List getListWithoutPolicyWithRowLimit(
			AbstractBaseObject abstractBaseObject) throws ApplicationException
	{
		return findCertRows(abstractBaseObject, true);
	}

	/**
	 * Finds certificates by id or surname without a row limit.
	 */
	public synchronized List getListWithoutPolicy(
			AbstractBaseObject abstractBaseObject) throws ApplicationException
	{
		return findCertRows(abstractBaseObject, false);
	}

	/**
	 * Finds all certificates by id and/or surname.
	 */
	private synchronized List findCertRows(
			AbstractBaseObject abstractBaseObject, boolean contraintMax) throws ApplicationException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		List list = new ArrayList();
		StringBuffer sql = new StringBuffer();
		Kcerpf aClause = (Kcerpf) abstractBaseObject;
		synchronized (dbConn)
		{
			try
			{
				sql.append(getSelectClause());
				sql.append(strings[284]);
				if ("Y".equals(propertyValue))
				{
					sql.append(strings[277] + aClause.getGlrenno() + " ");
				}
				if (!TextUtil.isEmpty(aClause.getGlid()))
				{
					sql.append(strings[274]
							+ aClause.getGlid().trim().toUpperCase().replace("'", "''")
							+ strings[283]);
				}

				if (!TextUtil.isEmpty(aClause.getGlsurname()))
				{
					sql.append(strings[280]
							+ aClause.getGlsurname().trim().toUpperCase().replace("'", "''")
							+ strings[275]);
					sql.append(strings[282]
							+ aClause.getGlsurname().trim().toUpperCase().replace("'", "''")
							+ strings[276]);
				}
				sql.append(strings[27]);
				if (contraintMax)
				{
					sql.append(strings[278] + MAX_REC_TO_DRAW + strings[279]);
				}
				System.out.println(strings[281]+sql);
				ps = dbConn.prepareStatement(sql.toString());
				setPrepareStatement(ps, 1, Kcerpf.DEFAULT_GLPOLPFX);
				setPrepareStatement(ps, 2, Kcerpf.DEFAULT_GLPOLCOY);

				rs = ps.executeQuery();

				while (rs.next())
				{
					list.add((Kcerpf) getBeanFromResultset(rs));
				}

			} catch (ApplicationException e)
			{
				throw e;
			} catch (SQLException e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[17], e);
			} catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally
			{
				try
				{
					rs.close();
					rs = null;
				} catch (Exception ignore)
				{
					;
				}
				try
				{
					ps.close();
					ps = null;
				} catch (Exception ignore)
				{
					;
				}
			}
		}
		return (ArrayList) list;
	}

	/**
	 * Reads the certificate class and coverage.
	 */
	public synchronized Krippf getCertClassAndRelation(Krippf keyRequest) throws ApplicationException
	{
		PreparedStatement ps 		 = null;
		ResultSet 		  result 	 = null;
		StringBuffer 	  sql  		 = new StringBuffer();
		Krippf 			  clause 	 = new Krippf();
		synchronized (dbConn)
		{
			try
			{
				sql.append(strings[96] 
						+ DB_ENVIRONMENT_NAME_AS400_IGEB + strings[10]);
				sql.append(strings[98]);

				ps = dbConn.prepareStatement(sql.toString());

				int idx = 1;
				setPrepareStatement(ps, idx++, keyRequest.getGlpolpfx());
				setPrepareStatement(ps, idx++, keyRequest.getGlpolcoy());
				setPrepareStatement(ps, idx++, keyRequest.getGlptype());
				setPrepareStatement(ps, idx++, keyRequest.getGlpolnum());
				setPrepareStatement(ps, idx++, keyRequest.getGlrenno());
				setPrepareStatement(ps, idx++, keyRequest.getGlcert());
				setPrepareStatement(ps, idx++, keyRequest.getGlcertpfix());
				setPrepareStatement(ps, idx++, keyRequest.getGlcertseq());
				
				result = ps.executeQuery();
				if (result.next())
				{
					clause.setGlclass	(getResultSetString(result, strings[4]));
					clause.setGlcoverage(getResultSetString(result, strings[2]));
					return clause;
				}
				else
				{
					log.error(strings[38]);
					log.error(strings[29]
							+ this.getClass().getName() + "'");

					log.error(strings[36]
							+ keyRequest.getGlpolpfx() + "'");
					log.error(strings[31]
							+ keyRequest.getGlpolcoy() + "'"); 
					log.error(strings[28]
							+ keyRequest.getGlpolnum() + "'");
					log.error(strings[34] 
							+ keyRequest.getGlrenno() + "'");
					log.error(strings[35] 
							+ keyRequest.getGlcert()    + "'");
					log.error(strings[37] 
							+ keyRequest.getGlcertpfix() + "'");
					log.error(strings[97] 
							+ keyRequest.getGlcertseq() + "'");
					log.error(strings[99] 
							+ keyRequest.getGlptype() + "'");
					log.error(strings[38]);
					throw new ApplicationException(strings[100]);
				}

			} catch (ApplicationException e)
			{
				throw e;
			} catch (SQLException e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[17], e);
			} catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally
			{
				try
				{
					result.close();
					result = null;
				} catch (Exception ignore)
				{
					;
				}
				try
				{
					ps.close();
					ps = null;
				} catch (Exception ignore)
				{
					;
				}
			}
		}
	}

	
    /*
	 * Returns whether a certificate row already exists for the given key.
	 */
	public synchronized boolean certAlreadyCreate(String part1, String partPrefix, String part2, Integer renno) throws ApplicationException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		int idx = 1;
		synchronized (dbConn)
		{
			try
			{
				sql.append(strings[255]);

				sql.append(strings[53]
						+ DB_ENVIRONMENT_NAME_AS400_IGEB + strings[10]);

				sql.append(strings[185]);

				ps = dbConn.prepareStatement(sql.toString());

				setPrepareStatement(ps, idx++, part1);
				setPrepareStatement(ps, idx++, partPrefix);
				setPrepareStatement(ps, idx++, part2);
				setPrepareStatement(ps, idx++, renno);

				rs = ps.executeQuery();

				if (rs.next())
					return true;
				else
					return false;
			} catch (ApplicationException e)
			{
				throw e;
			} catch (SQLException e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[17], e);
			} catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally
			{
				try
				{
					rs.close();
					rs = null;
				} catch (Exception ignore)
				{
					;
				}
				try
				{
					ps.close();
					ps = null;
				} catch (Exception ignore)
				{
					;
				}
			}
		}
	}

	public synchronized List getDistinctCertNo(
			AbstractBaseObject policyAClause) throws ApplicationException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		List list = new ArrayList();
		synchronized (dbConn)
		{
			try
			{
				sql.append(strings[59]);
				sql.append(strings[53]
						+ DB_ENVIRONMENT_NAME_AS400_IGEB + strings[10]);
				sql.append(strings[58]);
				ps = dbConn.prepareStatement(sql.toString());
				setPrepareStatement(ps, 1, ((Kcerpf) policyAClause)
						.getGlpolpfx());
				setPrepareStatement(ps, 2, ((Kcerpf) policyAClause)
						.getGlpolcoy());
				setPrepareStatement(ps, 3, ((Kcerpf) policyAClause)
						.getGlpolnum());
				setPrepareStatement(ps, 4, ((Kcerpf) policyAClause)
						.getGlrenno());
				setPrepareStatement(ps, 5, Chdrpf.DEFAULT_POLICY_CURRTO);

				rs = ps.executeQuery();

				while (rs.next())
				{
					Kcerpf aClause = new Kcerpf();
					aClause.setGlcert (getResultSetString(rs, strings[6]));
					list.add(aClause);
				}
				
				if (list.size() == 0)
				{
					throw new ApplicationException(strings[57]);
				}

			} catch (ApplicationException e)
			{
				throw e;
			} catch (SQLException e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[17], e);
			} catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally
			{
				try
				{
					rs.close();
					rs = null;
				} catch (Exception ignore)
				{
					;
				}
				try
				{
					ps.close();
					ps = null;
				} catch (Exception ignore)
				{
					;
				}
			}
		}
		return (ArrayList) list;
	}

	public synchronized List getCertFamily(
			AbstractBaseObject aBaseObject) throws ApplicationException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		List list = new ArrayList();
		synchronized (dbConn)
		{
			try
			{
				sql.append(getSelectClause());
				sql.append(strings[63]);
				ps = dbConn.prepareStatement(sql.toString());
				setPrepareStatement(ps, 1, ((Kcerpf) aBaseObject).getGlpolpfx());
				setPrepareStatement(ps, 2, ((Kcerpf) aBaseObject).getGlpolcoy());
				setPrepareStatement(ps, 3, ((Kcerpf) aBaseObject).getGlptype());
				setPrepareStatement(ps, 4, ((Kcerpf) aBaseObject).getGlpolnum());
				setPrepareStatement(ps, 5, ((Kcerpf) aBaseObject).getGlrenno());
				setPrepareStatement(ps, 6, ((Kcerpf) aBaseObject).getGlcert());
				
				setPrepareStatement(ps, 7, Chdrpf.DEFAULT_POLICY_CURRTO);
				setPrepareStatement(ps, 8, Kcerpf.ADJTYPE_TERMINATION);
				rs = ps.executeQuery();
				
				while (rs.next())
				{
					list.add((Kcerpf) getBeanFromResultset(rs));
				}

			} catch (ApplicationException e)
			{
				throw e;
			} catch (SQLException e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[17], e);
			} catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally
			{
				try
				{
					rs.close();
					rs = null;
				} catch (Exception ignore)
				{
					;
				}
				try
				{
					ps.close();
					ps = null;
				} catch (Exception ignore)
				{
					;
				}
			}
		}
		return (ArrayList) list;
	}

	/**
	 * Latest certificate with the same prefix, or null.
	 * 
	 * @param paraClause
	 * @return latest certificate or null
	 * @throws ApplicationException
	 */
	public synchronized AbstractBaseObject getNullableLatestCertWithSamePrefix(
			AbstractBaseObject paraClause) throws ApplicationException
	{
		return getNullableLatestCert(paraClause, false, true);
	}

	/**
	 * Latest certificate with any prefix, or null.
	 * 
	 * @param paraClause
	 * @return latest certificate or null
	 * @throws ApplicationException
	 */
	public synchronized AbstractBaseObject getNullableLatestCertWithAnyPrefix(
			AbstractBaseObject paraClause) throws ApplicationException
	{
		return getNullableLatestCert(paraClause, false, false);
	}

}
