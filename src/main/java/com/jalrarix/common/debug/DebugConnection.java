/*
 * Wraps one JDBC connection, records the pool name and the moment of wrapping, and passes every
 * Connection call straight to the wrapped connection. The clock starts in the constructor, so
 * getUsedTime, toString and the close log all measure from the wrap, not from when the pool opened
 * the physical connection. getServerJobIdentifier looks through a DBCP DelegatingConnection to the
 * innermost driver connection before asking the IBM Toolbox classes for the server job. unwrap and
 * isWrapperFor answer for the wrapper itself first and only then ask the wrapped connection.
 */
package com.jalrarix.common.debug;

import com.ibm.as400.access.AS400JDBCConnection;
import com.ibm.as400.access.AS400JDBCConnectionHandle;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.apache.commons.dbcp.DelegatingConnection;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;


/**
 * Connection that DBConnectionService hands out instead of the pooled one while DEBUG_CONNECTION
 * is on. It remembers the pool the connection came from and when it was handed out, so the
 * connection log can show the AS/400 server job and how long the connection has been in use.
 * Every java.sql.Connection call is passed on to the pooled connection.
 */
public class DebugConnection implements Connection {

    /**
     * A logger is made for the runtime class of each instance, so a subclass logs under its own
     * name; only close writes to it, at debug level.
     */
    protected Log log = new LogFactoryImpl().getInstance(getClass());

    /**
     * The wrapped connection is never checked for null, so it must be non-null, or every
     * delegating method throws NullPointerException.
     */
    private final Connection connection;
    private final String poolName;
    /**
     * Set once in the constructor; getUsedTime subtracts it from the current time on each call.
     */
    private final long borrowedAt;

    public DebugConnection(Connection connection, String poolName) {
        this.connection = connection;
        this.poolName = poolName;
        this.borrowedAt = System.currentTimeMillis();
    }

    public String getPoolName() {
        return poolName;
    }

    /**
     * @return milliseconds since the connection was handed out
     */
    public long getUsedTime() {
        // Example: wrapped at 1,000,000 ms and asked at 1,002,500 ms, this gives 2500.
        return System.currentTimeMillis() - borrowedAt;
    }

    /**
     * @return the job of the AS/400 server that serves this connection, or the hash code of the
     *         underlying connection when it is no AS/400 connection
     */
    public String getServerJobIdentifier() throws SQLException {
        // Starts from the wrapped connection and, for a DBCP DelegatingConnection, moves to its
        // innermost delegate, because only the driver's own connection can report the server job.
        Connection physical = connection;
        if (physical instanceof DelegatingConnection) {
            Connection innermost = ((DelegatingConnection) physical).getInnermostDelegate();
            // When no innermost delegate is returned, the outer connection is kept, so the type
            // checks below still work on a non-null object.
            if (innermost != null) {
                physical = innermost;
            }
        }
        // A Toolbox connection handle and a plain Toolbox connection each expose the server job. A
        // connection of any other driver falls through to the hash code.
        if (physical instanceof AS400JDBCConnectionHandle) {
            return ((AS400JDBCConnectionHandle) physical).getServerJobIdentifier();
        }
        if (physical instanceof AS400JDBCConnection) {
            return ((AS400JDBCConnection) physical).getServerJobIdentifier();
        }
        // This hash code only tells connections apart inside this JVM; it names no job on the
        // server.
        return String.valueOf(physical.hashCode());
    }

    public String toString() {
        // Example: pool "P" used for 2500 ms gives
        // "com.jalrarix.common.debug.DebugConnection[pool:P|usedTime:2500|connection:" followed by
        // the wrapped connection's toString and "]".
        return new StringBuffer(getClass().getName()).append("[pool:").append(poolName)
            .append("|usedTime:").append(getUsedTime()).append("|connection:").append(connection)
            .append("]").toString();
    }

    /**
     * This and the following methods only delegate. Statements are created by the wrapped
     * connection, so their getConnection returns that connection, not this wrapper.
     */
    public Statement createStatement() throws SQLException {
        return connection.createStatement();
    }

    public PreparedStatement prepareStatement(String sql) throws SQLException {
        return connection.prepareStatement(sql);
    }

    public CallableStatement prepareCall(String sql) throws SQLException {
        return connection.prepareCall(sql);
    }

    public String nativeSQL(String sql) throws SQLException {
        return connection.nativeSQL(sql);
    }

    public void setAutoCommit(boolean autoCommit) throws SQLException {
        connection.setAutoCommit(autoCommit);
    }

    public boolean getAutoCommit() throws SQLException {
        return connection.getAutoCommit();
    }

    public void commit() throws SQLException {
        connection.commit();
    }

    public void rollback() throws SQLException {
        connection.rollback();
    }

    public void close() throws SQLException {
        // The elapsed time is logged before delegating, so it is recorded even when the close
        // below throws. For a pooled connection, this close normally hands the connection back to
        // its pool.
        log.debug("closing connection of pool " + poolName + " after " + getUsedTime() + " ms");
        connection.close();
    }

    public boolean isClosed() throws SQLException {
        return connection.isClosed();
    }

    public DatabaseMetaData getMetaData() throws SQLException {
        return connection.getMetaData();
    }

    public void setReadOnly(boolean readOnly) throws SQLException {
        connection.setReadOnly(readOnly);
    }

    public boolean isReadOnly() throws SQLException {
        return connection.isReadOnly();
    }

    public void setCatalog(String catalog) throws SQLException {
        connection.setCatalog(catalog);
    }

    public String getCatalog() throws SQLException {
        return connection.getCatalog();
    }

    public void setTransactionIsolation(int level) throws SQLException {
        connection.setTransactionIsolation(level);
    }

    public int getTransactionIsolation() throws SQLException {
        return connection.getTransactionIsolation();
    }

    public SQLWarning getWarnings() throws SQLException {
        return connection.getWarnings();
    }

    public void clearWarnings() throws SQLException {
        connection.clearWarnings();
    }

    public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
        return connection.createStatement(resultSetType, resultSetConcurrency);
    }

    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
            throws SQLException {
        return connection.prepareStatement(sql, resultSetType, resultSetConcurrency);
    }

    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
        return connection.prepareCall(sql, resultSetType, resultSetConcurrency);
    }

    public Map<String, Class<?>> getTypeMap() throws SQLException {
        return connection.getTypeMap();
    }

    public void setTypeMap(Map<String, Class<?>> map) throws SQLException {
        connection.setTypeMap(map);
    }

    public void setHoldability(int holdability) throws SQLException {
        connection.setHoldability(holdability);
    }

    public int getHoldability() throws SQLException {
        return connection.getHoldability();
    }

    public Savepoint setSavepoint() throws SQLException {
        return connection.setSavepoint();
    }

    public Savepoint setSavepoint(String name) throws SQLException {
        return connection.setSavepoint(name);
    }

    public void rollback(Savepoint savepoint) throws SQLException {
        connection.rollback(savepoint);
    }

    public void releaseSavepoint(Savepoint savepoint) throws SQLException {
        connection.releaseSavepoint(savepoint);
    }

    public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability)
            throws SQLException {
        return connection.createStatement(resultSetType, resultSetConcurrency, resultSetHoldability);
    }

    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency,
            int resultSetHoldability) throws SQLException {
        return connection.prepareStatement(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
    }

    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency,
            int resultSetHoldability) throws SQLException {
        return connection.prepareCall(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
    }

    public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException {
        return connection.prepareStatement(sql, autoGeneratedKeys);
    }

    public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException {
        return connection.prepareStatement(sql, columnIndexes);
    }

    public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {
        return connection.prepareStatement(sql, columnNames);
    }

    public Clob createClob() throws SQLException {
        return connection.createClob();
    }

    public Blob createBlob() throws SQLException {
        return connection.createBlob();
    }

    public NClob createNClob() throws SQLException {
        return connection.createNClob();
    }

    public SQLXML createSQLXML() throws SQLException {
        return connection.createSQLXML();
    }

    public boolean isValid(int timeout) throws SQLException {
        return connection.isValid(timeout);
    }

    /**
     * Declared with the narrower SQLClientInfoException, as java.sql.Connection declares it; any
     * such exception from the wrapped connection passes through unchanged.
     */
    public void setClientInfo(String name, String value) throws SQLClientInfoException {
        connection.setClientInfo(name, value);
    }

    public void setClientInfo(Properties properties) throws SQLClientInfoException {
        connection.setClientInfo(properties);
    }

    public String getClientInfo(String name) throws SQLException {
        return connection.getClientInfo(name);
    }

    public Properties getClientInfo() throws SQLException {
        return connection.getClientInfo();
    }

    public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
        return connection.createArrayOf(typeName, elements);
    }

    public Struct createStruct(String typeName, Object[] attributes) throws SQLException {
        return connection.createStruct(typeName, attributes);
    }

    public void setSchema(String schema) throws SQLException {
        connection.setSchema(schema);
    }

    public String getSchema() throws SQLException {
        return connection.getSchema();
    }

    public void abort(Executor executor) throws SQLException {
        connection.abort(executor);
    }

    public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException {
        connection.setNetworkTimeout(executor, milliseconds);
    }

    public int getNetworkTimeout() throws SQLException {
        return connection.getNetworkTimeout();
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        // A request for a type this wrapper already is, such as Connection or DebugConnection,
        // returns the wrapper itself. Example: unwrap(Connection.class) gives this object, not the
        // pooled connection; any other type is looked up on the wrapped connection.
        if (iface.isInstance(this)) {
            return iface.cast(this);
        }
        return connection.unwrap(iface);
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        // Keeps the same order as unwrap, so isWrapperFor(X) is true exactly when unwrap(X) is
        // expected to succeed.
        return iface.isInstance(this) || connection.isWrapperFor(iface);
    }
}
