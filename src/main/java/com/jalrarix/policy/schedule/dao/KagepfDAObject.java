/*
 * Reads and writes rows of one policy table through JDBC and maps each row to and from a Kagepf
 * bean with fifteen mapped values. The SQL fragments, the table name and the column labels come
 * from a string table decoded when the class loads. The static branchEnabled flag decides whether
 * keyed statements gain a branch condition and one more bound value. The query, insert, update and
 * schedule-delete methods lock the DAO and then the shared connection, build a statement, bind
 * values in a fixed order that must match its placeholders, and turn failures into
 * ApplicationException. Writes put the session user (or a default profile) and one current
 * timestamp on both the row and the returned bean, and all four read methods map rows through
 * getBeanFromResultset.
 */
package com.jalrarix.policy.schedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.schedule.bean.Kagepf;
import com.jalrarix.policy.schedule.bean.Kschpf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Relies on AbstractPolicyDAObject for dbConn, sessionCtx, log, vecDBColumn, baseTableName,
 * oldValue and the setPrepareStatement and getResultSet helpers used throughout.
 */
public class KagepfDAObject extends AbstractPolicyDAObject
{
	/**
	 * Decoded in a static initializer that appears before the string table block, so the name is
	 * ready before any instance method runs; initDBSetting hands it to the base class as the table
	 * name.
	 */
	public static final String TABLE_NAME = decodeChars(prepareChars(""));

	// Scrambled string table, decoded once when the class is loaded
	private static String[] strings;

	/**
	 * Entries are reached only by index, and methods share them, so editing one entry changes
	 * every statement that uses it: for example, entry 4 closes the table-name part of every
	 * statement except the two inserts, which use entries 54 and 67.
	 */
	static
	{
		String[] table = new String[69];
		table[0] = decodeChars(prepareChars(""));
		table[1] = decodeChars(prepareChars(""));
		table[2] = decodeChars(prepareChars(""));
		table[3] = decodeChars(prepareChars(""));
		table[4] = decodeChars(prepareChars(""));
		table[5] = decodeChars(prepareChars(""));
		table[6] = decodeChars(prepareChars(""));
		table[7] = decodeChars(prepareChars(""));
		table[8] = decodeChars(prepareChars(""));
		table[9] = decodeChars(prepareChars(""));
		table[10] = decodeChars(prepareChars(""));
		table[11] = decodeChars(prepareChars(""));
		table[12] = decodeChars(prepareChars(""));
		table[13] = decodeChars(prepareChars(""));
		table[14] = decodeChars(prepareChars(""));
		table[15] = decodeChars(prepareChars(""));
		table[16] = decodeChars(prepareChars(""));
		table[17] = decodeChars(prepareChars(""));
		table[18] = decodeChars(prepareChars(""));
		table[19] = decodeChars(prepareChars(""));
		table[20] = decodeChars(prepareChars(""));
		table[21] = decodeChars(prepareChars(""));
		table[22] = decodeChars(prepareChars(""));
		table[23] = decodeChars(prepareChars(""));
		table[24] = decodeChars(prepareChars(""));
		table[25] = decodeChars(prepareChars(""));
		table[26] = decodeChars(prepareChars(""));
		table[27] = decodeChars(prepareChars(""));
		table[28] = decodeChars(prepareChars(""));
		table[29] = decodeChars(prepareChars(""));
		table[30] = decodeChars(prepareChars(""));
		table[31] = decodeChars(prepareChars(""));
		table[32] = decodeChars(prepareChars(""));
		table[33] = decodeChars(prepareChars(""));
		table[34] = decodeChars(prepareChars(""));
		table[35] = decodeChars(prepareChars(""));
		table[36] = decodeChars(prepareChars(""));
		table[37] = decodeChars(prepareChars(""));
		table[38] = decodeChars(prepareChars(""));
		table[39] = decodeChars(prepareChars(""));
		table[40] = decodeChars(prepareChars(""));
		table[41] = decodeChars(prepareChars(""));
		table[42] = decodeChars(prepareChars(""));
		table[43] = decodeChars(prepareChars(""));
		table[44] = decodeChars(prepareChars(""));
		table[45] = decodeChars(prepareChars(""));
		table[46] = decodeChars(prepareChars(""));
		table[47] = decodeChars(prepareChars(""));
		table[48] = decodeChars(prepareChars(""));
		table[49] = decodeChars(prepareChars(""));
		table[50] = decodeChars(prepareChars(""));
		table[51] = decodeChars(prepareChars(""));
		table[52] = decodeChars(prepareChars(""));
		table[53] = decodeChars(prepareChars(""));
		table[54] = decodeChars(prepareChars(""));
		table[55] = decodeChars(prepareChars(""));
		table[56] = decodeChars(prepareChars(""));
		table[57] = decodeChars(prepareChars(""));
		table[58] = decodeChars(prepareChars(""));
		table[59] = decodeChars(prepareChars(""));
		table[60] = decodeChars(prepareChars(""));
		table[61] = decodeChars(prepareChars(""));
		table[62] = decodeChars(prepareChars(""));
		table[63] = decodeChars(prepareChars(""));
		table[64] = decodeChars(prepareChars(""));
		table[65] = decodeChars(prepareChars(""));
		table[66] = decodeChars(prepareChars(""));
		table[67] = decodeChars(prepareChars(""));
		table[68] = decodeChars(prepareChars(""));
		strings = table;
	}

	/**
	 * Registers fifteen column labels for the base class in the same order in which
	 * getBeanFromResultset reads them and auditTrail lists values, so all three sequences must be
	 * changed together.
	 */
	protected void initDBSetting()
	{
			baseTableName = TABLE_NAME;
			vecDBColumn.add(strings[37]);
			vecDBColumn.add(strings[40]);
			vecDBColumn.add(strings[31]);
			vecDBColumn.add(strings[41]);
			vecDBColumn.add(strings[38]);
			vecDBColumn.add(strings[35]);
			vecDBColumn.add(strings[34]);
			vecDBColumn.add(strings[43]);
			vecDBColumn.add(strings[32]);
			vecDBColumn.add(strings[33]);
			vecDBColumn.add(strings[36]);
			vecDBColumn.add(strings[44]);
			vecDBColumn.add(strings[39]);
			vecDBColumn.add(strings[45]);
			vecDBColumn.add(strings[42]);
	}

	public synchronized AbstractBaseObject getByPK(AbstractBaseObject pk) throws ApplicationException
	{
		// The method is synchronized on this DAO, and this block also locks the connection, so
		// DAOs that share dbConn never run statements on it at the same time.
		synchronized(dbConn)
		{
			PreparedStatement ps = null;
			ResultSet rs = null;
			StringBuffer sbSql = new StringBuffer();
			int i = 1;
			AbstractBaseObject obj = null;

			try
			{
				sbSql.append(strings[55]);
				// The environment name sits between two fixed fragments to form the qualified
				// table name; the same pattern recurs in every statement below.
				sbSql.append(strings[12] + DB_ENVIRONMENT_NAME_AS400_IGEB + strings[4]);
				sbSql.append(strings[58]);
				// The branch condition is appended only when enabled, and the branch value is
				// bound only then, so the placeholder count and the bound count stay equal in both
				// modes: six without the branch, seven with it.
				if(branchEnabled)
					sbSql.append(strings[59]);

				ps = dbConn.prepareStatement(sbSql.toString());

				// Binding order is prefix, company, number, renewal number, plan and escp, and it
				// must follow the placeholder order in entry 58; the branch comes last because its
				// condition is appended last.
				setPrepareStatement(ps, i++, ((Kagepf)pk).getGlpolpfx());
				setPrepareStatement(ps, i++, ((Kagepf)pk).getGlpolcoy());
				setPrepareStatement(ps, i++, ((Kagepf)pk).getGlpolnum());
				setPrepareStatement(ps, i++, ((Kagepf)pk).getGlrenno());
				setPrepareStatement(ps, i++, ((Kagepf)pk).getGlplan());
				setPrepareStatement(ps, i++, ((Kagepf)pk).getGlescp());
				if(branchEnabled)
					setPrepareStatement(ps, i++, ((Kagepf)pk).getGlbranch());

				rs = ps.executeQuery();

				// Only the first matching row is mapped; any further rows that match the key are
				// ignored.
				if(rs.next())
				{
					obj = (Kagepf) getBeanFromResultset(rs);
				}
				else
				{
					// When no row matches, the full key (with the branch only when enabled) goes
					// to the error log between two separator lines before the method throws, so
					// callers never get null from a normal return.
					log.error(strings[22]);
					log.error(strings[57] + this.getClass().getName() + "");
					log.error(strings[20] + ((Kagepf)pk).getGlpolpfx());
					log.error(strings[19] + ((Kagepf)pk).getGlpolcoy());
					log.error(strings[27] + ((Kagepf)pk).getGlpolnum());
					log.error(strings[23] + ((Kagepf)pk).getGlrenno());
					if(branchEnabled)
						log.error(strings[30] + ((Kagepf)pk).getGlbranch());
					log.error(strings[17] + ((Kagepf)pk).getGlplan());
					log.error(strings[21] + ((Kagepf)pk).getGlescp());
					log.error(strings[22]);
					throw new ApplicationException(strings[56]);
				}

			}
			catch(ApplicationException ae)
			{
				// Rethrown unchanged so that the general catch below does not wrap it a second
				// time with a different message.
				throw ae;
			}
			catch(SQLException sqle)
			{
				log.error(sqle, sqle);				
				throw new ApplicationException(strings[1], sqle);
			}
			catch(Exception e)
			{
				log.error(e, e);								
				throw new ApplicationException(strings[10], e);
			}
			finally
			{
				// The empty catches also absorb the NullPointerException raised when rs or ps was
				// never assigned because preparing or running the statement failed, so cleanup
				// never hides the original exception.
				try
				{
					rs.close();
					rs = null;
				}
				catch(Exception e) {}

				try
				{
					ps.close();
					ps = null;
				}
				catch(Exception e) {}
			}
		
			return obj;
		}
	}

	/**
	 * Reads the whole table with no key condition and no branch filter; an empty table gives an
	 * empty list, never null.
	 */
	public synchronized List getList() throws ApplicationException
	{
		synchronized(dbConn)
		{
			PreparedStatement ps = null;
			ResultSet rs = null;
			List retVOList = new ArrayList();
			StringBuffer sbSql = new StringBuffer();

			try
			{
				// Uses the same select and table fragments as getByPK but appends no WHERE part,
				// so no parameters are bound.
				sbSql.append(strings[55]);
				sbSql.append(strings[12] + DB_ENVIRONMENT_NAME_AS400_IGEB + strings[4]);

				ps = dbConn.prepareStatement(sbSql.toString());

				rs = ps.executeQuery();

				while(rs.next())
				{
					retVOList.add((Kagepf)getBeanFromResultset(rs));
				}

			}
			catch(ApplicationException ae)
			{
				throw ae;
			}
			catch(SQLException sqle)
			{
				log.error(sqle, sqle);				
				throw new ApplicationException(strings[1], sqle);
			}
			catch(Exception e)
			{
				log.error(e, e);				
				throw new ApplicationException(strings[10], e);
			}
			finally
			{
				try
				{
					rs.close();
					rs = null;
				}
				catch(Exception e) {}

				try
				{
					ps.close();
					ps = null;
				}
				catch(Exception e) {}
			}
			
			return retVOList;
		}
	}

	/**
	 * The three validation hooks perform no checks, so the base class lets every create, update
	 * and delete through at this stage.
	 */
	protected void validateCreate(AbstractBaseObject obj) throws ApplicationException
	{

	}

	protected void validateUpdate(AbstractBaseObject obj) throws ApplicationException
	{

	}

	protected void validateDelete(AbstractBaseObject obj) throws ApplicationException
	{

	}

	/**
	 * Inserts one row built from a clone of the argument and returns that clone stamped with the
	 * user profile and the timestamp that were written; the argument itself is not stamped.
	 */
	protected synchronized AbstractBaseObject create(AbstractBaseObject obj) throws ApplicationException
	{
		synchronized(dbConn)
		{
			PreparedStatement ps = null;
			StringBuffer sbSql = new StringBuffer();
			Kagepf createObj = (Kagepf)(((Kagepf)obj).clone());
			int i = 1;

			try
			{
				// One timestamp is taken before binding, so the stored row and the returned bean
				// carry the same value.
				Timestamp currentTimestamp = Utility.getCurrentTimestamp();
				sbSql.append(strings[53]);
				sbSql.append(strings[48] + DB_ENVIRONMENT_NAME_AS400_IGEB + strings[54]);
				sbSql.append(strings[50]);
				sbSql.append(strings[51]);
				sbSql.append(strings[49]);
				sbSql.append(strings[47]);
				sbSql.append(strings[46]);

				ps = dbConn.prepareStatement(sbSql.toString());

				setPrepareStatement(ps, i++, createObj.getGlpolpfx());
				setPrepareStatement(ps, i++, createObj.getGlpolcoy());
				setPrepareStatement(ps, i++, createObj.getGlpolnum());
				setPrepareStatement(ps, i++, createObj.getGltranno());
				setPrepareStatement(ps, i++, createObj.getGlrenno());
				// Inserts always bind the branch, whatever branchEnabled is, because the insert
				// text has no optional part; fifteen values in all, ending with user, job name and
				// timestamp.
				setPrepareStatement(ps, i++, createObj.getGlbranch());
				setPrepareStatement(ps, i++, createObj.getGlplan());
				setPrepareStatement(ps, i++, createObj.getGlescp());
				setPrepareStatement(ps, i++, createObj.getGlmintyp());
				setPrepareStatement(ps, i++, createObj.getGlminage());
				setPrepareStatement(ps, i++, createObj.getGlmaxage());
				setPrepareStatement(ps, i++, createObj.getGlcpage());
				// A missing session context falls back to the default profile, and the same choice
				// is repeated below so the bean matches the row.
				setPrepareStatement(ps, i++, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName());
				setPrepareStatement(ps, i++, createObj.getJobName());
				setPrepareStatement(ps, i++, currentTimestamp);

				ps.executeUpdate();

				// Stamping happens only after executeUpdate returns, so a failed insert leaves the
				// clone without these values, and the clone is never returned in that case.
				createObj.setDatime(currentTimestamp);
				createObj.setUserProfile(sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName());
			}
			catch(ApplicationException ae)
			{
				throw ae;
			}
			catch(SQLException sqle)
			{
				log.error(sqle, sqle);				
				throw new ApplicationException(strings[1], sqle);
			}
			catch(Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[52], e);
			}
			finally
			{
				try
				{
					ps.close();
					ps = null;
				}
				catch(Exception e) {}
			}

			return createObj;
		}
	}
	
	/**
	 * Queues one insert per list element on a single prepared statement and sends them all with
	 * one executeBatch; it returns a new list that holds the same element objects, not clones.
	 */
	protected synchronized List createList(List list) throws ApplicationException
	{
		synchronized(dbConn)
		{
			PreparedStatement ps = null;
			StringBuffer sbSql = new StringBuffer();
			Kagepf createObj = null;
			List createList = new ArrayList();
			int i = 1;

			try
			{
				Timestamp currentTimestamp = Utility.getCurrentTimestamp();
				// Built from different fragments than create (entries 67, 68, 64, 65, 66), so its
				// placeholder order can differ, and the binding below follows this text, not
				// create's.
				sbSql.append(strings[53])
					.append(strings[48] + DB_ENVIRONMENT_NAME_AS400_IGEB + strings[67])
					.append(strings[68])
					.append(strings[64])
					.append(strings[65])
					.append(strings[47])
					.append(strings[66]);

				
				ps = dbConn.prepareStatement(sbSql.toString());
				
				for(int index = 0; index < list.size(); index++)
				{
					// Parameter indexes restart at 1 for each element, because each addBatch
					// records a complete set of fifteen values.
					i = 1;
					createObj = (Kagepf)list.get(index);

					setPrepareStatement(ps, i++, createObj.getGlpolpfx());
					setPrepareStatement(ps, i++, createObj.getGlpolcoy());
					setPrepareStatement(ps, i++, createObj.getGlpolnum());
					setPrepareStatement(ps, i++, createObj.getGltranno());
					setPrepareStatement(ps, i++, createObj.getGlrenno());
					// Here the plan is bound before the branch, the reverse of create, to match
					// the column order of this batch insert text.
					setPrepareStatement(ps, i++, createObj.getGlplan());
					setPrepareStatement(ps, i++, createObj.getGlbranch());
					setPrepareStatement(ps, i++, createObj.getGlescp());
					setPrepareStatement(ps, i++, createObj.getGlmintyp());
					setPrepareStatement(ps, i++, createObj.getGlminage());
					setPrepareStatement(ps, i++, createObj.getGlmaxage());
					setPrepareStatement(ps, i++, createObj.getGlcpage());
					setPrepareStatement(ps, i++, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName());
					setPrepareStatement(ps, i++, createObj.getJobName());
					setPrepareStatement(ps, i++, currentTimestamp);

					ps.addBatch();

					// Elements are stamped as they are queued, before executeBatch runs; if the
					// batch then fails, the exception propagates, but the caller's objects already
					// hold the new timestamp and profile.
					createObj.setDatime(currentTimestamp);
					createObj.setUserProfile(sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName());
					
					createList.add(createObj);
				}

				ps.executeBatch();
			}
			catch(ApplicationException ae)
			{
				throw ae;
			}
			catch(SQLException sqle)
			{
				log.error(sqle, sqle);				
				throw new ApplicationException(strings[1], sqle);
			}
			catch(Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[52], e);
			}
			finally
			{
				try
				{
					ps.close();
					ps = null;
				}
				catch(Exception e) {}
			}

			return createList;
		}
	}

	/**
	 * Rewrites every column of the keyed row with the clone's values and returns the clone with
	 * its Datime moved to the new timestamp.
	 */
	protected synchronized AbstractBaseObject update(AbstractBaseObject obj) throws ApplicationException
	{
		synchronized(dbConn)
		{
			PreparedStatement ps = null;
			StringBuffer sbSql = new StringBuffer();
			Kagepf updateObj = (Kagepf)(((Kagepf)obj).clone());
			int i = 1, updateCount = 0;

			try
			{
				Timestamp currentTimestamp = Utility.getCurrentTimestamp();
				// Update text is the update fragment plus the qualified table, four fixed parts
				// for SET and WHERE, and the optional branch condition at the end.
				sbSql.append(strings[8] + DB_ENVIRONMENT_NAME_AS400_IGEB + strings[4]);
				sbSql.append(strings[16]);
				sbSql.append(strings[24]);
				sbSql.append(strings[28]);
				sbSql.append(strings[25]);
				if(branchEnabled)
					sbSql.append(strings[18]);

				ps = dbConn.prepareStatement(sbSql.toString());

				// The first group binds all fifteen SET values, including key columns and the
				// branch, in the insert order used by create.
				setPrepareStatement(ps, i++, updateObj.getGlpolpfx());
				setPrepareStatement(ps, i++, updateObj.getGlpolcoy());
				setPrepareStatement(ps, i++, updateObj.getGlpolnum());
				setPrepareStatement(ps, i++, updateObj.getGltranno());
				setPrepareStatement(ps, i++, updateObj.getGlrenno());
				setPrepareStatement(ps, i++, updateObj.getGlbranch());
				setPrepareStatement(ps, i++, updateObj.getGlplan());
				setPrepareStatement(ps, i++, updateObj.getGlescp());
				setPrepareStatement(ps, i++, updateObj.getGlmintyp());
				setPrepareStatement(ps, i++, updateObj.getGlminage());
				setPrepareStatement(ps, i++, updateObj.getGlmaxage());
				setPrepareStatement(ps, i++, updateObj.getGlcpage());
				setPrepareStatement(ps, i++, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName());
				setPrepareStatement(ps, i++, updateObj.getJobName());
				setPrepareStatement(ps, i++, currentTimestamp);

				// The second group binds the WHERE values: the six key values, the Datime the
				// caller holds, and finally the branch when enabled; with the branch this makes 15
				// + 8 = 23 parameters.
				setPrepareStatement(ps, i++, updateObj.getGlpolpfx());
				setPrepareStatement(ps, i++, updateObj.getGlpolcoy());
				setPrepareStatement(ps, i++, updateObj.getGlpolnum());
				setPrepareStatement(ps, i++, updateObj.getGlrenno());
				setPrepareStatement(ps, i++, updateObj.getGlplan());
				setPrepareStatement(ps, i++, updateObj.getGlescp());					
				setPrepareStatement(ps, i++, updateObj.getDatime());
				if(branchEnabled)
					setPrepareStatement(ps, i++, updateObj.getGlbranch());
				
				updateCount = ps.executeUpdate();

				// Zero updated rows means no row matched the key together with the bound Datime;
				// the key is logged and an ApplicationException is thrown, so the clone keeps its
				// old Datime.
				if(updateCount == 0)
				{
					log.error(strings[22]);
					log.error(strings[29] + this.getClass().getName() + "");
					log.error(strings[20] + updateObj.getGlpolpfx());
					log.error(strings[19] + updateObj.getGlpolcoy());
					log.error(strings[27] + updateObj.getGlpolnum());
					log.error(strings[23] + updateObj.getGlrenno());					
					if(branchEnabled)
						log.error(strings[30] + updateObj.getGlbranch());
					log.error(strings[17] + updateObj.getGlplan());
					log.error(strings[21] + updateObj.getGlescp());
					log.error(strings[22]);
					throw new ApplicationException(strings[26]);
				}

				// Datime moves to the new timestamp only after a successful update, so the next
				// update on the returned bean binds the value now stored.
				updateObj.setDatime(currentTimestamp);
			}
			catch(ApplicationException ae)
			{
				throw ae;
			}
			catch(SQLException sqle)
			{
				log.error(sqle, sqle);				
				throw new ApplicationException(strings[1], sqle);
			}
			catch(Exception e)
			{
				log.error(e, e);				
				throw new ApplicationException(strings[7], e);
			}
			finally
			{
				try
				{
					ps.close();
					ps = null;
				}
				catch(Exception e) {}
			}

			return updateObj;
		}
	}
	
	/**
	 * Batch form of update that uses its own fragments (entries 0, 2, 6, 3 and optionally 5) and
	 * stamps the caller's list elements directly instead of clones.
	 */
	protected synchronized List updateList(List list) throws ApplicationException
	{
		synchronized(dbConn)
		{
			PreparedStatement ps = null;
			StringBuffer sbSql = new StringBuffer();
			Kagepf updateObj = null;
			List updateList = new ArrayList();
			int i = 1;

			try
			{
				Timestamp currentTimestamp = Utility.getCurrentTimestamp();					
				sbSql.append(strings[8] + DB_ENVIRONMENT_NAME_AS400_IGEB + strings[4])
					.append(strings[0])
					.append(strings[2])
					.append(strings[6])
					.append(strings[3]);
				if(branchEnabled)
					sbSql.append(strings[5]);					
				ps = dbConn.prepareStatement(sbSql.toString());
				
				for(int index = 0; index < list.size(); index++)
				{
					i = 1;
					updateObj = (Kagepf)list.get(index);

					setPrepareStatement(ps, i++, updateObj.getGlpolpfx());
					setPrepareStatement(ps, i++, updateObj.getGlpolcoy());
					setPrepareStatement(ps, i++, updateObj.getGlpolnum());
					setPrepareStatement(ps, i++, updateObj.getGltranno());
					setPrepareStatement(ps, i++, updateObj.getGlrenno());
					// As in createList, the plan is bound before the branch in the SET group; the
					// WHERE group keeps the same order as update.
					setPrepareStatement(ps, i++, updateObj.getGlplan());						
					setPrepareStatement(ps, i++, updateObj.getGlbranch());
					setPrepareStatement(ps, i++, updateObj.getGlescp());
					setPrepareStatement(ps, i++, updateObj.getGlmintyp());
					setPrepareStatement(ps, i++, updateObj.getGlminage());
					setPrepareStatement(ps, i++, updateObj.getGlmaxage());
					setPrepareStatement(ps, i++, updateObj.getGlcpage());
					setPrepareStatement(ps, i++, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName());
					setPrepareStatement(ps, i++, updateObj.getJobName());
					setPrepareStatement(ps, i++, currentTimestamp);

					setPrepareStatement(ps, i++, updateObj.getGlpolpfx());
					setPrepareStatement(ps, i++, updateObj.getGlpolcoy());
					setPrepareStatement(ps, i++, updateObj.getGlpolnum());
					setPrepareStatement(ps, i++, updateObj.getGlrenno());
					setPrepareStatement(ps, i++, updateObj.getGlplan());
					setPrepareStatement(ps, i++, updateObj.getGlescp());
					setPrepareStatement(ps, i++, updateObj.getDatime());
					if(branchEnabled)
						setPrepareStatement(ps, i++, updateObj.getGlbranch());					

					ps.addBatch();

					// Datime is changed only after addBatch, so the queued WHERE condition still
					// carries the value the element held before.
					updateObj.setDatime(currentTimestamp);
					updateList.add(updateObj);
				}

				ps.executeBatch();
			}
			catch(ApplicationException ae)
			{
				throw ae;
			}
			catch(SQLException sqle)
			{
				log.error(sqle, sqle);				
				throw new ApplicationException(strings[1], sqle);
			}
			catch(Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[7], e);
			}
			finally
			{
				try
				{
					ps.close();
					ps = null;
				}
				catch(Exception e) {}
			}

			return updateList;
		}
	}

	protected synchronized AbstractBaseObject delete(AbstractBaseObject obj) throws ApplicationException
	{
		System.out.println(strings[15] + this.getClass() + strings[14]);
		return null;
	}

	/**
	 * List deletion is not offered through this method; every call ends in an ApplicationException
	 * carrying entry 63 as its message.
	 */
	protected synchronized List deleteList(List objList) throws ApplicationException
	{
		throw new ApplicationException(strings[63]);
	}

	/**
	 * Single row-to-bean mapping used by every read here; it reads the current row only and does
	 * not move the cursor, so callers drive rs.next().
	 */
	public AbstractBaseObject getBeanFromResultset(ResultSet rs) throws SQLException, Exception
	{
		Kagepf obj = new Kagepf();
		obj.setGlpolpfx(this.getResultSetString(rs, strings[37]));
		obj.setGlpolcoy(this.getResultSetString(rs, strings[40]));
		obj.setGlpolnum(this.getResultSetString(rs, strings[31]));
		// Transaction number, renewal number and the three age values are read as Integer through
		// the base helper, and the other values as strings except the timestamp.
		obj.setGltranno(this.getResultSetInteger(rs, strings[41]));
		obj.setGlrenno(this.getResultSetInteger(rs, strings[38]));		
		obj.setGlbranch(this.getResultSetString(rs, strings[35]));
		obj.setGlplan(this.getResultSetString(rs, strings[34]));		
		obj.setGlescp(this.getResultSetString(rs, strings[43]));
		obj.setGlmintyp(this.getResultSetString(rs, strings[32]));
		obj.setGlminage(this.getResultSetInteger(rs, strings[33]));
		obj.setGlmaxage(this.getResultSetInteger(rs, strings[36]));
		obj.setGlcpage(this.getResultSetInteger(rs, strings[44]));
		obj.setUserProfile(this.getResultSetString(rs, strings[39]));
		obj.setJobName(this.getResultSetString(rs, strings[45]));
		obj.setDatime(this.getResultSetTimestamp(rs, strings[42]));
		return obj;
	}

	/**
	 * Builds parallel lists of fifteen audit values, before and after, in the same order as the
	 * registered columns, and hands both to auditTrailBase.
	 */
	protected synchronized void auditTrail(String actionCode, AbstractBaseObject newValue) throws ApplicationException
	{
		Vector oldValueList = new Vector();
		Vector newValueList = new Vector();
		Kagepf oldValue = (Kagepf)this.oldValue;

		// With no previous value the old list stays empty, and a null newValue likewise leaves the
		// new list empty, so one side can be empty while the other holds all fifteen values.
		if(oldValue != null)
		{
			oldValueList.add(toAuditTrailValue(oldValue.getGlpolpfx()));
			oldValueList.add(toAuditTrailValue(oldValue.getGlpolcoy()));
			oldValueList.add(toAuditTrailValue(oldValue.getGlpolnum()));
			oldValueList.add(toAuditTrailValue(oldValue.getGltranno()));
			oldValueList.add(toAuditTrailValue(oldValue.getGlrenno()));
			oldValueList.add(toAuditTrailValue(oldValue.getGlbranch()));
			oldValueList.add(toAuditTrailValue(oldValue.getGlplan()));
			oldValueList.add(toAuditTrailValue(oldValue.getGlescp()));
			oldValueList.add(toAuditTrailValue(oldValue.getGlmintyp()));
			oldValueList.add(toAuditTrailValue(oldValue.getGlminage()));
			oldValueList.add(toAuditTrailValue(oldValue.getGlmaxage()));
			oldValueList.add(toAuditTrailValue(oldValue.getGlcpage()));			
			oldValueList.add(toAuditTrailValue(oldValue.getUserProfile()));
			oldValueList.add(toAuditTrailValue(oldValue.getJobName()));						
			oldValueList.add(toAuditTrailValue(oldValue.getDatime()));
		}
		Kagepf newValueObj = (Kagepf)newValue;

		if(newValueObj != null)
		{
			newValueList.add(toAuditTrailValue(newValueObj.getGlpolpfx()));
			newValueList.add(toAuditTrailValue(newValueObj.getGlpolcoy()));
			newValueList.add(toAuditTrailValue(newValueObj.getGlpolnum()));
			newValueList.add(toAuditTrailValue(newValueObj.getGltranno()));
			newValueList.add(toAuditTrailValue(newValueObj.getGlrenno()));
			newValueList.add(toAuditTrailValue(newValueObj.getGlbranch()));
			newValueList.add(toAuditTrailValue(newValueObj.getGlplan()));
			newValueList.add(toAuditTrailValue(newValueObj.getGlescp()));
			newValueList.add(toAuditTrailValue(newValueObj.getGlmintyp()));
			newValueList.add(toAuditTrailValue(newValueObj.getGlminage()));
			newValueList.add(toAuditTrailValue(newValueObj.getGlmaxage()));
			newValueList.add(toAuditTrailValue(newValueObj.getGlcpage()));			
			newValueList.add(toAuditTrailValue(newValueObj.getUserProfile()));
			newValueList.add(toAuditTrailValue(newValueObj.getJobName()));						
			newValueList.add(toAuditTrailValue(newValueObj.getDatime()));
		}

		auditTrailBase(actionCode, oldValueList, newValueList);
	}

	/**
	 * Loads every row for one policy and renewal number, across all plans, escps and branches,
	 * into a Hashtable keyed by Kagepf.getAgeKey.
	 */
	public synchronized Hashtable getHashByPolicyKey(String polpfx, String polcoy, String polnum, Integer renno) throws ApplicationException
	{
		synchronized(dbConn)
		{
			PreparedStatement ps = null;
			ResultSet rs = null;
			StringBuffer sbSql = new StringBuffer();
			Hashtable retHash = new Hashtable();
			int i = 1;

			try
			{
				sbSql.append(strings[13]);
				sbSql.append(strings[12] + DB_ENVIRONMENT_NAME_AS400_IGEB + strings[4]);
				sbSql.append(strings[62]);

				ps = dbConn.prepareStatement(sbSql.toString());

				setPrepareStatement(ps, i++, polpfx);
				setPrepareStatement(ps, i++, polcoy);
				setPrepareStatement(ps, i++, polnum);
				setPrepareStatement(ps, i++, renno);

				rs = ps.executeQuery();

				while(rs.next())
				{
					Kagepf resultObj = (Kagepf)getBeanFromResultset(rs);
					// The key combines seven values including the branch, so rows that differ only
					// by branch stay separate; two rows that give the same key leave the later one
					// in the table.
					retHash.put(Kagepf.getAgeKey(resultObj.getGlpolpfx(), resultObj.getGlpolcoy(), resultObj.getGlpolnum(), resultObj.getGlrenno(), resultObj.getGlbranch(), resultObj.getGlplan(), resultObj.getGlescp()), resultObj);
				}

			}
			catch(ApplicationException ae)
			{
				throw ae;
			}
			catch(SQLException sqle)
			{
				log.error(sqle, sqle);				
				throw new ApplicationException(strings[1], sqle);
			}
			catch(Exception e)
			{
				log.error(e, e);				
				throw new ApplicationException(strings[10], e);
			}
			finally
			{
				try
				{
					rs.close();
					rs = null;
				}
				catch(Exception e) {}

				try
				{
					ps.close();
					ps = null;
				}
				catch(Exception e) {}
			}
			
			return retHash;
		}
	}

	/**
	 * Returns the rows of one policy, renewal and plan; the branch argument is used only when
	 * branchEnabled is set and is otherwise ignored.
	 */
	public synchronized List getListInPlanLevel(String polpfx, String polcoy, String polnum, Integer renno, String branch, String plan) throws ApplicationException
	{
		synchronized(dbConn)
		{
			PreparedStatement ps = null;
			ResultSet rs = null;
			StringBuffer sbSql = new StringBuffer();
			List retVOList = new ArrayList();
			int i = 1;

			try
			{
				sbSql.append(strings[13]);
				sbSql.append(strings[12] + DB_ENVIRONMENT_NAME_AS400_IGEB + strings[4]);
				sbSql.append(strings[11]);
				if(branchEnabled)
					sbSql.append(strings[9]);				

				ps = dbConn.prepareStatement(sbSql.toString());

				setPrepareStatement(ps, i++, polpfx);
				setPrepareStatement(ps, i++, polcoy);
				setPrepareStatement(ps, i++, polnum);
				setPrepareStatement(ps, i++, renno);
				setPrepareStatement(ps, i++, plan);
				// Binds the branch as the sixth value, matching the condition appended last above.
				if(branchEnabled)				
				setPrepareStatement(ps, i++, branch);				

				rs = ps.executeQuery();

				while(rs.next())
				{
					retVOList.add((Kagepf)getBeanFromResultset(rs));
				}

			}
			catch(ApplicationException ae)
			{
				throw ae;
			}
			catch(SQLException sqle)
			{
				log.error(sqle, sqle);				
				throw new ApplicationException(strings[1], sqle);
			}
			catch(Exception e)
			{
				log.error(e, e);				
				throw new ApplicationException(strings[10], e);
			}
			finally
			{
				try
				{
					rs.close();
					rs = null;
				}
				catch(Exception e) {}

				try
				{
					ps.close();
					ps = null;
				}
				catch(Exception e) {}
			}
			
			return retVOList;
		}
	}

	/**
	 * Deletes the rows that match five values taken from a Kschpf schedule record; no branch is
	 * bound, whatever branchEnabled is.
	 */
	public synchronized void deleteListBySchedule(Kschpf obj) throws ApplicationException
	{
		synchronized(dbConn)
		{
			PreparedStatement ps = null;
			ResultSet rs = null;
			StringBuffer sbSql = new StringBuffer();
			List retVOList = new ArrayList();
			int i = 1;

			try
			{
				sbSql.append(strings[61] + DB_ENVIRONMENT_NAME_AS400_IGEB + strings[4]);
				sbSql.append(strings[60]);

				ps = dbConn.prepareStatement(sbSql.toString());

				// The order of prefix, company, number, renewal and plan must match the
				// placeholders in entry 60.
				setPrepareStatement(ps, i++, obj.getGlpolpfx());
				setPrepareStatement(ps, i++, obj.getGlpolcoy());
				setPrepareStatement(ps, i++, obj.getGlpolnum());
				setPrepareStatement(ps, i++, obj.getGlrenno());
				setPrepareStatement(ps, i++, obj.getGlplan());

				ps.executeUpdate();
			}
			catch(ApplicationException ae)
			{
				throw ae;
			}
			catch(SQLException sqle)
			{
				log.error(sqle, sqle);				
				throw new ApplicationException(strings[1], sqle);
			}
			catch(Exception e)
			{
				log.error(e, e);				
				throw new ApplicationException(strings[10], e);
			}
			finally
			{
				try
				{
					rs.close();
					rs = null;
				}
				catch(Exception e) {}

				try
				{
					ps.close();
					ps = null;
				}
				catch(Exception e) {}
			}
		}
	}


	/**
	 * A shared static array that every constructor rewrites with the same seven column labels
	 * (prefix, company, number, renewal, branch, plan, escp); its entries stay null until the
	 * first instance is built.
	 */
	public final static String[] KEY_FIELDS = new String[7];

	/**
	 * Passes the session and connection to the base class; the session may be null, and writes
	 * then record the default user profile.
	 */
	public KagepfDAObject(SessionContext ctx, Connection conn)
	{
		super(ctx, conn);
		KEY_FIELDS[0] = strings[37];
		KEY_FIELDS[1] = strings[40];
		KEY_FIELDS[2] = strings[31];
		KEY_FIELDS[3] = strings[38];
		KEY_FIELDS[4] = strings[35];
		KEY_FIELDS[5] = strings[34];
		KEY_FIELDS[6] = strings[43];
	}

	/**
	 * Fills KEY_FIELDS the same way but hands no session or connection to the base class.
	 */
	private KagepfDAObject()
	{
		KEY_FIELDS[0] = strings[37];
		KEY_FIELDS[1] = strings[40];
		KEY_FIELDS[2] = strings[31];
		KEY_FIELDS[3] = strings[38];
		KEY_FIELDS[4] = strings[35];
		KEY_FIELDS[5] = strings[34];
		KEY_FIELDS[6] = strings[43];
	}

	/**
	 * Fixed once at class load from a resource property, so changing that property takes effect
	 * only after the class is loaded again.
	 */
	private static final boolean	branchEnabled;
	static
	{
		branchEnabled = Resource.getProperty(decodeChars(prepareChars(""))).equals("");			
	}

	/**
	 * XORs the first character with 0x56 only when the input is shorter than two characters;
	 * longer inputs pass through unchanged to decodeChars.
	 */
	private static char[] prepareChars(String s)
	{
		char[] chars = s.toCharArray();
		if(chars.length < 2)
			chars[0] ^= 0x56;
		return chars;
	}

	// Undoes the position-keyed XOR scrambling of a string table entry
	private static String decodeChars(char[] chars)
	{
		for(int i = 0; i < chars.length; i++)
		{
			int key;
			// The key repeats every five positions as 105, 6, 23, 106, 86; for example, position 7
			// gives 7 % 5 = 2, so that character is XORed with 23, and running the same cycle a
			// second time restores the input.
			switch(i % 5)
			{
				case 0:
					key = 105;
					break;
				case 1:
					key = 6;
					break;
				case 2:
					key = 23;
					break;
				case 3:
					key = 106;
					break;
				default:
					key = 86;
					break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		// intern() returns the canonical String instance, so equal decoded entries share one
		// object.
		return new String(chars).intern();
	}

	/**
	 * Deletes the age control records of the policy year written under the transaction number.
	 */
	public synchronized int deleteByPolicyKey(String glpolcoy, String glpolpfx, String glpolnum, Integer gltranno, Integer glrenno) throws ApplicationException {
		// The arguments pass through unchanged with company before prefix, so callers must follow
		// this order rather than the prefix-first order used elsewhere in this class.
		return deleteByPolicyYearAndTranno(glpolcoy, glpolpfx, glpolnum, gltranno, glrenno);
	}
}
