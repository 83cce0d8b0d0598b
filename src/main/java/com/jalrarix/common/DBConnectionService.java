package com.jalrarix.common;

import com.ibm.as400.access.AS400JDBCConnectionHandle;
import com.ibm.as400.access.AS400JDBCConnectionPool;
import com.ibm.as400.access.AS400JDBCConnectionPoolDataSource;
import com.jalrarix.common.bean.ConnectionInfo;
import com.jalrarix.common.bean.ConnectionPoolInfo;
import com.jalrarix.common.debug.DebugConnection;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.EncryptionUtil;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.dbcp.PoolingDriver;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * DBConnectionService handles the underlying database connections of the
 * application.
 */
public class DBConnectionService
{
	static Class appLogClass;
	
	static Class connLogClass;	

	// Must be initialized before the fields below, which read from it
    private static String[] obfuscatedStrings = 
    	{ 
    		xorDecodeToString(toXorChars("")),
    		xorDecodeToString(toXorChars("")),
    		xorDecodeToString(toXorChars("")),
    		xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars("")),
    	    xorDecodeToString(toXorChars(""))
    	};

	/**
	 * Pool Driver store for jdbc connection object
	 */
	protected static HashMap poolMap = new HashMap();

	/**
	 * Synchronized Operation
	 */
	protected static Object lock = new Object();

	private static boolean commitExecutedTransaction = ("".equals(Resource
			.getProperty(xorDecodeToString(toXorChars("")))));

	public static boolean DEBUG_CONNECTION = ("".equals(Resource
			.getProperty(xorDecodeToString(toXorChars("")))));

	public static final int DB_CONNECTION_BORROW_HISTORY_TO_KEEP_AS400 = 
		Resource.getPropertyInt(xorDecodeToString(toXorChars("")));
	
	private static Log appLog = new LogFactoryImpl().getInstance((appLogClass == null
			? (appLogClass = classForName(obfuscatedStrings[0])) : appLogClass).getName());
	
	private static Log connLog = new LogFactoryImpl().getInstance((connLogClass == null
			? (connLogClass = classForName(xorDecodeToString(toXorChars("")))) : connLogClass).getName());
	
	private static Hashtable connLogBook = new Hashtable();
	
	private static List connBorrowHistory = new ArrayList();

	private static ObjectPool genericPool;

	

	/**
	 * Close AS400 JDBC pool connection
	 * 
	 * @param oSessionContext
	 * @return ConnectionPoolInfo bean
	 */
	public static final ConnectionPoolInfo closeUnusedAS400Conn(
			SessionContext oSessionContext)
	{
		String sUserName = oSessionContext.getUserName();
		String sUserIPAddress = oSessionContext.getUserIPAddresss();
		return closeAS400Pool(sUserName, sUserIPAddress);
	}

	/**
	 * Close AS400 JDBC pool connection
	 * 
	 * @param userContext
	 *            Previous application user context
	 * @return ConnectionPoolInfo
	 */
	public static final ConnectionPoolInfo closeUnusedAS400Conn(
			UserContext userContext)
	{
		String sUserName = userContext.getUserName();
		String sUserIPAddress = obfuscatedStrings[14];

		return closeAS400Pool(sUserName, sUserIPAddress);
	}

	/**
	 * Closes the AS400 pool and logs its state before and after.
	 * 
	 * @param userName
	 *            logged in userName
	 * @param userIPAddress
	 *            logged in userIPAddress
	 * @return ConnectionPoolInfo of the closed pool
	 */
	private static final ConnectionPoolInfo closeAS400Pool(String userName,
			String userIPAddress)
	{
		AS400JDBCConnectionPool as400pool = null;
		synchronized (lock)
		{
			// Get the AS400 pool
			as400pool = (AS400JDBCConnectionPool) poolMap
					.get(obfuscatedStrings[34]);
			// Print Pool Status before closing
			appLog.debug(obfuscatedStrings[35]);
			appLog
					.debug(obfuscatedStrings[8] + userName + ""
							+ userIPAddress + obfuscatedStrings[42]);
			appLog.debug(obfuscatedStrings[36]);
			appLog.debug(obfuscatedStrings[38]);
			appLog.debug(obfuscatedStrings[41]
							+ as400pool.getActiveConnectionCount()
							+ "");
			appLog.debug(obfuscatedStrings[40]
							+ as400pool.getAvailableConnectionCount()
							+ "");
			// Closing the pool
			as400pool.close();
			appLog.debug(obfuscatedStrings[39]);
			// Print Pool Status after closing
			appLog.debug(obfuscatedStrings[37]);
			appLog.debug(obfuscatedStrings[41]
							+ as400pool.getActiveConnectionCount()
							+ "");
			appLog.debug(obfuscatedStrings[40]
							+ as400pool.getAvailableConnectionCount()
							+ "");
			appLog.debug(obfuscatedStrings[35]);
		}
		return new ConnectionPoolInfo(as400pool);
	}

	/**
	 * Gets the state of the AS400 connection pool.
	 * 
	 * @return ConnectionPoolInfo
	 */
	public static final ConnectionPoolInfo getAS400ConnectionPoolInfo()
	{
		AS400JDBCConnectionPool as400pool = (AS400JDBCConnectionPool) poolMap
				.get(obfuscatedStrings[34]);

		return new ConnectionPoolInfo(as400pool);
	}

	/**
	 * Initializes the connection pool on first use and returns a jdbc
	 * connection, retrying on failure.
	 * 
	 * @param pool_name
	 *            DataSource name
	 * @param retryCount
	 *            number of attempts already made
	 * @return Connection object
	 * @throws ApplicationException
	 */
	public static Connection initAndGetConnection(String pool_name, int retryCount)
			throws ApplicationException
	{
		Connection conn = null;

		try
		{
			synchronized (lock)
			{
				if (poolMap.get(pool_name) == null)
				{
					if (pool_name.equals(obfuscatedStrings[34]))
					{
						AS400JDBCConnectionPoolDataSource poolDS = DataSourceService
								.findDataSource();

						AS400JDBCConnectionPool conPool = new AS400JDBCConnectionPool(
								poolDS);

						// Pool Properties
						Long cleanupInterval = Resource
								.getPropertyLong(obfuscatedStrings[50]);
						Integer maxConnections = Resource
								.getPropertyInteger(obfuscatedStrings[53]);
						Long maxConnectionInactivity = Resource
								.getPropertyLong(obfuscatedStrings[64]);
						Long maxConnectionLifetime = Resource
								.getPropertyLong(obfuscatedStrings[56]);
						Integer maxConnectionUseCount = Resource
								.getPropertyInteger(obfuscatedStrings[57]);
						Long maxConnectionUseTime = Resource
								.getPropertyLong(obfuscatedStrings[52]);

						conPool.setCleanupInterval(cleanupInterval);
						conPool.setMaxConnections(maxConnections);
						conPool.setMaxInactivity(maxConnectionInactivity);
						conPool.setMaxLifetime(maxConnectionLifetime);
						conPool.setMaxUseCount(maxConnectionUseCount);
						conPool.setMaxUseTime(maxConnectionUseTime);

						poolMap.put(pool_name, conPool);
					}
					else
					{
						if (pool_name.startsWith(obfuscatedStrings[15]))
						{
							String strDriver = Resource
									.getProperty(obfuscatedStrings[58]
											+ pool_name);
							Class.forName(
									Resource.getProperty(obfuscatedStrings[51])).newInstance();
							setupDriver(pool_name, strDriver);
							poolMap.put(pool_name, new Object());
						}
					}
					
					appLog.debug(obfuscatedStrings[63] + pool_name
							+ obfuscatedStrings[54]);
				}
			}// end lock block

			if (pool_name.equals(obfuscatedStrings[34]))
			{
				AS400JDBCConnectionPool conPool = (AS400JDBCConnectionPool) poolMap
						.get(pool_name);
				appLog.debug(obfuscatedStrings[47]
						+ conPool.getActiveConnectionCount()
						+ ""
						+ conPool.getAvailableConnectionCount());
				conn = conPool.getConnection(); // Invoking AS400 Connection
												// Pool
			}
			else
			{
				conn = DriverManager
						.getConnection(obfuscatedStrings[55] + pool_name);
			}

			conn.setAutoCommit(false);
		}
		catch (Exception e)
		{
			appLog
					.error(obfuscatedStrings[62]
							+ retryCount + obfuscatedStrings[59] + e, e);
			e.printStackTrace();

			if (retryCount >= 10)
			{
				appLog.error(obfuscatedStrings[35]);
				appLog.error(obfuscatedStrings[61]
								+ (appLogClass == null ? (appLogClass = classForName(obfuscatedStrings[0])) : appLogClass).getName() + "");
				appLog.error(obfuscatedStrings[36]);
				appLog.error(obfuscatedStrings[60] + retryCount + obfuscatedStrings[48] + pool_name + obfuscatedStrings[46]);
				appLog.error(obfuscatedStrings[35]);

				throw new ApplicationException(obfuscatedStrings[49]);
			}

			try
			{
				Thread.sleep(2000); // Pause Execution Before Retrying
			}
			catch (Exception ex)
			{
			}

			retryCount++;
			conn = initAndGetConnection(pool_name, retryCount);
		}
		return conn;
	}

	/**
	 * Gets a connection for the pool_name and records it in a log with the
	 * time of request and the time spent to get the connection.
	 * 
	 * @param pool_name
	 * @return Connection
	 * @throws ApplicationException
	 */
	public static Connection getConnection(String pool_name)
			throws ApplicationException
	{
		Connection conn = null;
		Calendar requestTime = Calendar.getInstance();
		
		conn = initAndGetConnection(pool_name, 0); // Establish Connection
		
		if (DEBUG_CONNECTION)
		{
			conn = new DebugConnection(conn, pool_name);
		}
		
        String serverJobIdentifier = getServerJobIdentifier( conn );
        
		connLog.debug(obfuscatedStrings[24] + serverJobIdentifier
				+ obfuscatedStrings[23]);
		
		/** Summary of Connection **/
		long timespent_to_connect = DateUtil.getDateDiff( requestTime, 
				Calendar.getInstance(), obfuscatedStrings[22] );
		
		ConnectionInfo connInfo = new ConnectionInfo();
			connInfo.setConnRequestTime(requestTime.getTime());
			connInfo.setTimeSpentToGetConn(new Long(timespent_to_connect));
			connInfo.setConnHashCode( new Integer( conn.hashCode() ) );
		
		connLogBook.put( String.valueOf( conn.hashCode() ), connInfo );
		
		return conn;
	}

	/**
	 * Closes the connection and moves its usage information to the borrow
	 * history
	 * 
	 * @param conn
	 * @throws ApplicationException
	 */
	public static synchronized void closeConnection(Connection conn)
			throws ApplicationException
	{
		try
		{
			if (conn == null)
			{
				connLog.warn(obfuscatedStrings[71]);
				return;
			}
			
			if (conn.isClosed())
			{
				connLog.warn(obfuscatedStrings[75]);
				return;
			}
			
            String serverJobIdentifier = getServerJobIdentifier( conn );
			
            connLog.debug(obfuscatedStrings[24] + serverJobIdentifier
					+ obfuscatedStrings[70]);
			conn.close();
			
			ConnectionInfo connInfo = (ConnectionInfo) 
					connLogBook.get(String.valueOf(conn.hashCode()));
			
			if(connInfo != null)
			{
				Calendar connUsedCal = Calendar.getInstance();
				Calendar connRequestCal = 
					Calendar.getInstance(); 
					connRequestCal.setTime( connInfo.getConnRequestTime() );
				
				// Time the connection was out
				long connPacketDuration = DateUtil.getDateDiff( connRequestCal, 
						connUsedCal, obfuscatedStrings[22]);
				
				connInfo.setConnOutDuration( new Long( connPacketDuration ) );
				
				// Check the Max Connection History Size
				if( connBorrowHistory.size() >= DB_CONNECTION_BORROW_HISTORY_TO_KEEP_AS400 )
				{
					appLog.debug(obfuscatedStrings[74] + connBorrowHistory + "");
					// Clear the Old Connection Info in the List
					connBorrowHistory.clear();
				}
				// Save Connection Info to the Log Bean
				connBorrowHistory.add( connInfo );
				// Remove the Stored Connection Info
				connLogBook.remove(String.valueOf(conn.hashCode()));
			}
			else
			{
				connLog.warn(obfuscatedStrings[73] + conn.hashCode() + "");
			}
			
		}
		catch (Exception e)
		{
			connLog.error(obfuscatedStrings[69] + e);
			connLog.error(e, e);
			e.printStackTrace(System.err);
			throw new ApplicationException(obfuscatedStrings[72],e);
		}
		finally
		{
			conn = null;
		}
	}

	/**
	 * Commits the connection, or rolls it back when committing is disabled,
	 * and closes it.
	 * 
	 * @param conn
	 *            Connection to be committed
	 * 
	 * @throws ApplicationException
	 *             if the connection is unable to be committed
	 */
	public static synchronized void commit(Connection conn)
			throws ApplicationException
	{
		String serverJobIdentifier = getServerJobIdentifier( conn );
		try
		{
			if( commitExecutedTransaction )
			{
				conn.commit();
				connLog.debug(obfuscatedStrings[33] + serverJobIdentifier
						+ obfuscatedStrings[28]);
			}
			else
			{
				conn.rollback();
				connLog
						.warn(obfuscatedStrings[29]
								+ serverJobIdentifier
								+ obfuscatedStrings[28]);
			}
		}
		catch (Exception e)
		{
			appLog.error(obfuscatedStrings[12]);
			appLog.error(obfuscatedStrings[31]
							        + (appLogClass == null ? (appLogClass = classForName(obfuscatedStrings[0])) : appLogClass).getName() + obfuscatedStrings[4]);
			appLog.error(obfuscatedStrings[9]);
			appLog.error(obfuscatedStrings[24]
							        + serverJobIdentifier
									+ obfuscatedStrings[32]);
			appLog.error(obfuscatedStrings[12]);
			appLog.error(e, e);

			throw new ApplicationException(obfuscatedStrings[30]);
		}
		finally
		{
			try
			{
				closeConnection(conn);
			}
			catch (Exception e1)
			{
			}
			conn = null;
		}
	}

	/**
	 * Rolls back the connection and closes it.
	 * 
	 * @param conn
	 *            Connection to be rolled back
	 * 
	 * @throws ApplicationException
	 *             if the connection is unable to rollback
	 */
	public static synchronized void rollback(Connection conn)
			throws ApplicationException
	{
		try
		{
			conn.rollback();
			connLog.warn(obfuscatedStrings[25] + conn.hashCode()
					+ obfuscatedStrings[28]);
		}
		catch (Exception e)
		{
			connLog.error(obfuscatedStrings[27] + e, e);
			throw new ApplicationException(obfuscatedStrings[26]);
		}
		finally
		{
			try
			{
				closeConnection(conn);
			}
			catch (Exception e1)
			{
			}
			conn = null;
		}
	}


	/**
	 * Creates a pooled driver for the given pool name and registers it with
	 * the PoolingDriver.
	 * 
	 * @param pool_name
	 * @param pool_uri
	 */
	public static void setupDriver(String pool_name, String pool_uri)
			throws Exception
	{
		String temp = pool_name;

		if (pool_name.startsWith(obfuscatedStrings[15]))
		{
			temp = obfuscatedStrings[15];
		}
		
		String pool_size_str = 
			Resource.getProperty(obfuscatedStrings[20] + temp);
		int pool_size = TextUtil.parseInt(pool_size_str, 0);
		String max_pool_size_str = 
			Resource.getProperty(obfuscatedStrings[17] + temp);
		int max_pool_size = TextUtil.parseInt(max_pool_size_str, 0); 
		String idle_timeout_str = 
			Resource.getProperty(obfuscatedStrings[17] + temp);
		int idle_timeout = TextUtil.parseInt(idle_timeout_str, 0);

		long connIdleTimeoutInMinutes = 60 * 1000L;

		String connDeclaredTimeoutInMinutes = 
			Resource.getProperty(obfuscatedStrings[21] + temp);
		int time_left_str = TextUtil.parseInt(connDeclaredTimeoutInMinutes,
				0);

		// Create an instance of GenericObjectPool that holds our
		// pool of connections object.
		genericPool = new GenericObjectPool(null, pool_size, // maxActive
				GenericObjectPool.WHEN_EXHAUSTED_BLOCK, // whenExhaustedAction
				10000L, // maxWait
				10, // maxIdle
				true, // testOnBorrow
				true, // testOnReturn
				connIdleTimeoutInMinutes, // timeBetweenEvictionRunsMillis
				-1, // numTestsPerEvictionRun
				60000L, // minEvictableIdleTimeMillis
				true); // testWhileIdle

		String user = "";
		String pass = "";

		if (EncryptionUtil.isEncryptionActivated())
		{
			user = EncryptionUtil.decrypt( Resource.getProperty( 
				obfuscatedStrings[19] + pool_name + obfuscatedStrings[18] ) );
			
			pass = EncryptionUtil.decrypt( Resource.getProperty( 
				obfuscatedStrings[16] + pool_name + obfuscatedStrings[18] ) );
		}
		else
		{
			user = Resource.getProperty(obfuscatedStrings[19] + pool_name);
			pass = Resource.getProperty(obfuscatedStrings[16] + pool_name);
		}

		// Create a DriverManager-based ConnectionFactory
		org.apache.commons.dbcp.DriverManagerConnectionFactory driverConnFactory = new org.apache.commons.dbcp.DriverManagerConnectionFactory(
				pool_uri, user, pass);

		// A PoolableConnectionFactory wraps around the "real" connection
		// Each time the factory "makes" a connection, it's really
		// asking the driver to make a new connection, then wrapping
		// that connection inside a PoolableConnection.
		org.apache.commons.dbcp.PoolableConnectionFactory poolConnFactory = new org.apache.commons.dbcp.PoolableConnectionFactory(
				driverConnFactory, // ConnectionFactory
				genericPool, // GenericObjectPool
				null, // KeyedObjectPoolFactory
				null, // validationQuery
				false, // defaultReadOnly
				true); // defaultAutoCommit

		// Create a driver to manage the pools for us.
		PoolingDriver driver = new PoolingDriver();

		// Register the pool we just created with the driver under the
		// specified name.
		driver.registerPool(pool_name, genericPool);
	}


	/**
	 * Generates cloned copy of the connLogBook. Caution: the clone is shallow,
	 * the ConnectionInfo beans in it are shared.
	 */
	public static Hashtable getConnLogBook()
	{
		return (Hashtable) connLogBook.clone();
	}

	/**
	 * Generates a copy of connBorrowHistory
	 * 
	 * @return List
	 */
	public static List getConnBorrowHistory()
	{
		return new ArrayList(connBorrowHistory);
	}

	/**
	 * Enable/disable of connection commit
	 * 
	 * @param commitExecutedTransaction
	 * @throws ApplicationException
	 */
	public static void setCommitExecutedTransaction(
			boolean commitExecutedTransaction, SessionContext sessionContext)
			throws ApplicationException
	{
		// Admin List users
		List adminList = ApplicationContext.getAdminList();
		String admin_enabled = Resource
				.getProperty(obfuscatedStrings[3]);
		if (TextUtil.isEmpty(admin_enabled))
		{
			throw new ApplicationException(obfuscatedStrings[7]);
		}

		String active = Resource
				.getProperty(obfuscatedStrings[1]);

		if (admin_enabled.equals(active)
				&& !adminList.contains(sessionContext.getUserName()))
		{
			appLog.error(obfuscatedStrings[12]);
			appLog.error(obfuscatedStrings[6]
							+ (appLogClass == null ? (appLogClass = classForName(obfuscatedStrings[0])) : appLogClass).getName() + obfuscatedStrings[4]);
			appLog.error(obfuscatedStrings[9]);
			appLog.error(obfuscatedStrings[8]
							+ sessionContext.getUserName()
							+ ""
							+ sessionContext.getUserIPAddresss()
							+ obfuscatedStrings[11]);
			appLog.error(obfuscatedStrings[12]);
			throw new ApplicationException(obfuscatedStrings[10]);
		}

		appLog.debug(obfuscatedStrings[2]);
		appLog
				.debug(obfuscatedStrings[13]
						+ sessionContext.getUserName() + ""
						+ sessionContext.getUserIPAddresss()
						+ obfuscatedStrings[5] + commitExecutedTransaction);
		appLog.debug(obfuscatedStrings[2]);

		DBConnectionService.commitExecutedTransaction = commitExecutedTransaction;
	}

	/**
	 * Gets the commitExecutedTransaction
	 * 
	 * @return The commitExecutedTransaction
	 */
	public static boolean getCommitExecutedTransaction()
	{
		return commitExecutedTransaction;
	}

	/**
	 * Sets the debug output for DebugConnection
	 * Used for performance testing connection out durations
	 * 
	 * @param debug_connection
	 * @throws ApplicationException
	 */
	public static void setDebugConnection(boolean debug_connection, SessionContext sessionContext)
			throws ApplicationException
	{
		List adminList = ApplicationContext.getAdminList();
		
		if ( adminList.contains(sessionContext.getUserName()) )
		{
			appLog.debug(obfuscatedStrings[2]);
			appLog
					.debug(obfuscatedStrings[13]
							+ sessionContext.getUserName()
							+ "" + sessionContext.getUserIPAddresss()
							+ obfuscatedStrings[65] + debug_connection);
			appLog.debug(obfuscatedStrings[2]);
	
			DBConnectionService.DEBUG_CONNECTION = debug_connection;
		}
		else
		{
			appLog.error(obfuscatedStrings[12]);
			appLog.error(obfuscatedStrings[67]
							+ (appLogClass == null ? (appLogClass = classForName(obfuscatedStrings[0])) : appLogClass).getName() + obfuscatedStrings[4]);
			appLog.error(obfuscatedStrings[9]);
			appLog.error(obfuscatedStrings[8]
							+ sessionContext.getUserName()
							+ ""
							+ sessionContext.getUserIPAddresss()
							+ obfuscatedStrings[68]);
			appLog.error(obfuscatedStrings[12]);
			throw new ApplicationException(obfuscatedStrings[66]);
		}
	}

	/**
	 * Gets the debug connection state
	 * 
	 * @return debug_connection
	 */
	public static boolean getDebugConnection()
	{
		return DEBUG_CONNECTION;
	}
	
	
	/**
	 * Gets the server job identifier
	 * AS400 connection handle - connection.getServerJobIdentifier()
	 * AS400 DebugConnection - server job identifier and used time
	 * Others - connection.hashCode()
	 * 
	 * @param conn connection
	 * @return String server job identifier
	 */
	public static String getServerJobIdentifier(Connection conn) 
	{
        String serverJobIdentifier = null;
        
        try {
	    	if( conn.getClass().toString().indexOf(obfuscatedStrings[43]) > 0 )
	    	{
	    		serverJobIdentifier = ((AS400JDBCConnectionHandle) conn)
	        		.getServerJobIdentifier();
	    	}
	    	else if( conn instanceof DebugConnection )
	    	{
	    		// Only for the AS400 pool
	    		if( ((DebugConnection) conn).getPoolName().equals(obfuscatedStrings[34]) )
	    		{
	    			// Get AS400 connection job id and time spent while used
	    			// Need to display this information for pool debug purpose
	    			StringBuffer sbServerJobId = 
	    				new StringBuffer( ((DebugConnection) conn).getServerJobIdentifier() );
	    				sbServerJobId.append( "" )
	    					.append(((DebugConnection) conn).getUsedTime());
	    			serverJobIdentifier = sbServerJobId.toString();
	    		}
	    		
	    	}
	    } catch (SQLException ex) {
	    	
	    	connLog.error(obfuscatedStrings[12]);
			connLog.error(
							obfuscatedStrings[44] 
							+ (appLogClass == null ? (appLogClass = classForName(obfuscatedStrings[0])) : appLogClass).getName() 
							+ obfuscatedStrings[4]);
			connLog.error(obfuscatedStrings[9]);
			connLog.error(obfuscatedStrings[45] 
							+ conn + obfuscatedStrings[46]);
			connLog.error(obfuscatedStrings[12]);
			connLog.error(ex, ex);
	    }
	    
	    if( serverJobIdentifier == null ){
			serverJobIdentifier = String.valueOf(conn.hashCode());
		}
	    return serverJobIdentifier;
	}
	
	
	/**
	 * @param className
	 * @return Class
	 */
	static Class classForName( String className )
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    private static char[] toXorChars( String args ) {
        char[] cps = args.toCharArray();
        // Single characters get an extra XOR
        if( cps.length < 2 ) {
        	cps[0] = (char) ( cps[0] ^ 0x29 );
        }
        return cps;
    }
    private static String xorDecodeToString( char[] csps ) {
        int iLen = csps.length;
        int i = 0;
        char[] cps = csps;
        while( iLen > i ) {
            char[] xORCharArray = cps;
            int xORCharIndex = i;
            char xORCharacter = xORCharArray[ xORCharIndex ];
            int k = 0;
            switch( i%5 ) {
            case 0:
                k = 0x22;
                break;
            case 1:
                k = 0x67;
                break;
            case 2:
                k = 0x6b;
                break;
            case 3:
                k = 0x18;
                break;
            default:
                k = 0x29;
                break;
            }
            xORCharArray[ xORCharIndex ] = (char) ( xORCharacter ^ k );
            iLen = xORCharArray.length;
            i++;
        }
        return new String( cps ).intern();
    }
}
