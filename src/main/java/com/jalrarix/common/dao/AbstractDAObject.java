package com.jalrarix.common.dao;

import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.DBConnectionService;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.UserContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public abstract class AbstractDAObject implements Serializable {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    static Class cachedClass;

    private static Log logger = new LogFactoryImpl().getInstance((cachedClass == null
            ? (cachedClass = loadClassByName(decodeToString(toCharsForDecode(""))))
            : cachedClass).getName());

    /**
     * see <B>SessionContext</B>
     */
    protected SessionContext sessionCtx = null;

    protected AbstractBaseObject oldValue = null;

    /**
     * see <B>Connection</B>
     */
    protected Connection dbConn = null;

    /**
     * Database environment names
     */
    public static final String DB_ENVIRONMENT_NAME_AS400_IGEB = CoreConstant.DB_ENVIRONMENT_NAME_AS400_IGEB;
    public static final String DB_ENVIRONMENT_NAME_AS400_GENIS = CoreConstant.DB_ENVIRONMENT_NAME_AS400_GENIS;
    public static final String DB_ENVIRONMENT_NAME_MSSQL_IGEB = CoreConstant.DB_ENVIRONMENT_NAME_MSSQL_IGEB;
    public static final String DB_ENVIRONMENT_NAME_MSSQL_GMIS = CoreConstant.DB_ENVIRONMENT_NAME_MSSQL_GMIS;
    public static final String DB_ENVIRONMENT_NAME_MSSQL_UHCDATA = CoreConstant.DB_ENVIRONMENT_NAME_MSSQL_UHCDATA;

    /**
     * Search criteria mode, "Contains" mode
     */
    public static final int SEARCH_MODE_CONTAINS = 0;

    /**
     * Search criteria mode, "StartWith" mode
     */
    public static final int SEARCH_MODE_START_WITH = 1;

    public static final String DATE_FORMAT_OF_AS400 = Resource.getProperty(decodeToString(toCharsForDecode("")));

    public static final String TIME_FORMAT_OF_AS400 = Resource.getProperty(decodeToString(toCharsForDecode("")));

    public static final boolean DEBUG = "".equals(Resource.getProperty(decodeToString(toCharsForDecode(""))));

    /**
     * Constructor used to set environment value without user context
     **/
    public AbstractDAObject() {
        super();
    }

    /**
     * Constructor used to set environment value without database connection
     *
     * @param userContext see <B>UserContext</B>
     */
    public AbstractDAObject(UserContext userContext) {
        this();
        sessionCtx = new SessionContext(userContext);
    }

    /**
     * Constructor used to set database connection only
     *
     * @param conn see <B>Connection </B>
     */
    public AbstractDAObject(Connection conn) {
        this();
        sessionCtx = new SessionContext();
        dbConn = conn;
    }

    /**
     * Constructor used to set both database connection and environment value
     *
     * @param userContext see <B>UserContext</B>
     * @param dbConn      see <B>Connection </B>
     */
    public AbstractDAObject(UserContext userContext, Connection dbConn) {
        this();
        sessionCtx = new SessionContext(userContext);
        this.dbConn = dbConn;

        if (DBConnectionService.DEBUG_CONNECTION) {
            String serverJobIdentifier = DBConnectionService.getServerJobIdentifier(dbConn);
            logger.debug(stringTable[12] + getClass().getName() + stringTable[13] + sessionCtx.getUserName() + "" + sessionCtx.getUserIPAddresss() + "" + serverJobIdentifier + "");
        }
    }

    /**
     * To set run time environment value.
     *
     * @param sessionCtx see <B>SessionContext</B>
     */
    public void setSessionCtx(SessionContext sessionCtx) {
        this.sessionCtx = sessionCtx;
    }

    /**
     * To get run time environment value.
     *
     * @return see <B>SessionContext</B>
     */
    public SessionContext getSessionCtx() {
        return sessionCtx;
    }

    /**
     * To set database connection.
     * @param dbConn The dbConn to set.
     */
    public void setDbConn(Connection dbConn) {
        this.dbConn = dbConn;
    }

    /**
     * To get database connection.
     * @return Returns the dbConn.
     */
    public Connection getDbConn() {
        return dbConn;
    }

    /**
     * Database Data Type, for all SET
     *
     * @param prepareStatement see<B>PreparedStatement</B>
     * @param conNumber,       seq no
     * @param   value           to set
     * @throws Exception, SQLException
     */
    public void setPrepareStatement(PreparedStatement prepareStatement, int conNumber, Integer value)
            throws Exception {
        if (value == null)
            prepareStatement.setNull(conNumber, java.sql.Types.NUMERIC);
        else
            if (DEBUG) {
                try {
                    prepareStatement.setInt(conNumber, value.intValue());
                } catch (Exception e) {
                    log.error(stringTable[2]);
                    log.error(stringTable[0] + conNumber + stringTable[1] + value + stringTable[3]);
                    log.error(stringTable[2]);
                    throw e;
                }
            } else
                prepareStatement.setInt(conNumber, value.intValue());
    }

    /**
     * Database Data Type, for all SET
     *
     * @param prepareStatement see<B>PreparedStatement</B>
     * @param conNumber,       seq no
     * @param value to set
     * @throws Exception, SQLException
     */
    public void setPrepareStatement(PreparedStatement prepareStatement, int conNumber, Long value)
            throws Exception {
        if (value == null)
            prepareStatement.setNull(conNumber, java.sql.Types.NUMERIC);
        else
            if (DEBUG) {
                try {
                    prepareStatement.setLong(conNumber, value.longValue());
                } catch (Exception e) {
                    log.error(stringTable[2]);
                    log.error(stringTable[21] + conNumber + stringTable[1] + value + stringTable[3]);
                    log.error(stringTable[2]);
                    throw e;
                }
            } else
                prepareStatement.setLong(conNumber, value.longValue());
    }

    /**
     * Database Data Type, for all SET
     *
     * @param prepareStatement see<B>PreparedStatement</B>
     * @param conNumber,       seq no
     * @param   value to set
     * @throws Exception, SQLException
     */
    public void setPrepareStatement(PreparedStatement prepareStatement, int conNumber, Float value)
            throws Exception {
        if (value == null)
            prepareStatement.setNull(conNumber, java.sql.Types.NUMERIC);
        else
            if (DEBUG) {
                try {
                    prepareStatement.setFloat(conNumber, value.floatValue());
                } catch (Exception e) {
                    log.error(stringTable[2]);
                    log.error(stringTable[15] + conNumber + stringTable[1] + value + stringTable[3]);
                    log.error(stringTable[2]);
                    throw e;
                }
            } else
                prepareStatement.setFloat(conNumber, value.floatValue());
    }

    /**
     * Database Data Type, for all SET
     *
     * @param prepareStatement see<B>PreparedStatement</B>
     * @param conNumber,       seq no
     * @param   value to set
     * @throws Exception, SQLException
     */
    public void setPrepareStatement(PreparedStatement prepareStatement, int conNumber, Double value)
            throws Exception {
        if (value == null)
            prepareStatement.setNull(conNumber, java.sql.Types.NUMERIC);
        else
            if (DEBUG) {
                try {
                    prepareStatement.setDouble(conNumber, value.doubleValue());
                } catch (Exception e) {
                    log.error(stringTable[2]);
                    log.error(stringTable[14] + conNumber + stringTable[1] + value + stringTable[3]);
                    log.error(stringTable[2]);
                    throw e;
                }
            } else
                prepareStatement.setDouble(conNumber, value.doubleValue());
    }

    /**
     * Database Data Type, for all SET
     *
     * @param prepareStatement see<B>PreparedStatement</B>
     * @param conNumber,       seq no
     * @param value to set
     * @throws Exception, SQLException
     */
    public void setPrepareStatement(PreparedStatement prepareStatement, int conNumber, Date value)
            throws Exception {
        if (value == null)
            prepareStatement.setNull(conNumber, java.sql.Types.DATE);
        else
            if (DEBUG) {
                try {
                    prepareStatement.setDate(conNumber, value);
                } catch (Exception e) {
                    log.error(stringTable[2]);
                    log.error(stringTable[22] + conNumber + stringTable[1] + value + stringTable[3]);
                    log.error(stringTable[2]);
                    throw e;
                }
            } else
                prepareStatement.setDate(conNumber, value);
    }

    /**
     * Database Data Type, for all SET
     *
     * @param prepareStatement see<B>PreparedStatement</B>
     * @param conNumber,       seq no
     * @param value
     *            to set
     * @throws Exception, SQLException
     */
    public void setPrepareStatement(PreparedStatement prepareStatement, int conNumber, Timestamp value)
            throws Exception {
        if (value == null)
            prepareStatement.setNull(conNumber, java.sql.Types.TIMESTAMP);
        else
            if (DEBUG) {
                try {
                    prepareStatement.setTimestamp(conNumber, value);
                } catch (Exception e) {
                    log.error(stringTable[2]);
                    log.error(stringTable[20] + conNumber + stringTable[1] + value + stringTable[3]);
                    log.error(stringTable[2]);
                    throw e;
                }
            } else
                prepareStatement.setTimestamp(conNumber, value);
    }

    /**
     * Database Data Type, for all SET
     *
     * @param prepareStatement see<B>PreparedStatement</B>
     * @param conNumber,       seq no
     * @param value to set
     * @throws Exception, SQLException
     */
    public void setPrepareStatement(PreparedStatement prepareStatement, int conNumber, String value)
            throws Exception {
        if (value == null)
            prepareStatement.setNull(conNumber, java.sql.Types.VARCHAR);
        else
            if (DEBUG) {
                try {
                    prepareStatement.setString(conNumber, value);
                } catch (Exception e) {
                    log.error(stringTable[2]);
                    log.error(stringTable[19] + conNumber + stringTable[1] + value + stringTable[3]);
                    log.error(stringTable[2]);
                    throw e;
                }
            } else
                prepareStatement.setString(conNumber, value);
    }

    public void setPrepareStatement(PreparedStatement prepareStatement, int conNumber, Object value)
            throws Exception {
        if (value == null)
            prepareStatement.setNull(conNumber, java.sql.Types.BINARY);
        else {
            ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            oos.flush();
            prepareStatement.setBytes(conNumber, bos.toByteArray());

        }
    }

    public int setPrepareStatement(PreparedStatement prepareStatement, int conNumber, Integer[] values)
            throws Exception {
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                this.setPrepareStatement(prepareStatement, conNumber++, values[i]);
            }
        }
        return conNumber;
    }

    public int setPrepareStatement(PreparedStatement prepareStatement, int conNumber, String[] values)
            throws Exception {
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                this.setPrepareStatement(prepareStatement, conNumber++, values[i]);
            }
        }
        return conNumber;
    }

    public int setPrepareStatement(PreparedStatement prepareStatement, int conNumber, Float[] values)
            throws Exception {
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                this.setPrepareStatement(prepareStatement, conNumber++, values[i]);
            }
        }
        return conNumber;
    }

    public int setPrepareStatement(PreparedStatement prepareStatement, int conNumber, Double[] values)
            throws Exception {
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                this.setPrepareStatement(prepareStatement, conNumber++, values[i]);
            }
        }
        return conNumber;
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet  see<B> ResultSet</B>
     * @param columnIndex, column index
     * @return ls Integer ;
     * @throws Exception, SQLException
     */
    protected Integer getResultSetInteger(ResultSet resultSet, int columnIndex) throws Exception {
        int ls = resultSet.getInt(columnIndex);
        if (resultSet.wasNull())
            return null;
        else
            return new Integer(ls);
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see<B>ResultSet</B>
     * @param columnIndex, column index
     * @return ls java.lang.Long
     * @throws Exception, SQLException
     */
    protected Long getResultSetLong(ResultSet resultSet, int columnIndex) throws Exception {
        long ls = resultSet.getLong(columnIndex);
        if (resultSet.wasNull())
            return null;
        else
            return new Long(ls);
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see<B>ResultSet</B>
     * @param columnIndex, column index
     * @return ls java.lang.Float
     * @throws Exception, SQLException
     */
    protected Float getResultSetFloat(ResultSet resultSet, int columnIndex) throws Exception {
        float ls = resultSet.getFloat(columnIndex);
        if (resultSet.wasNull())
            return null;
        else
            return new Float(ls);
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see<B>ResultSet</B>
     * @param columnIndex, column index
     * @return ls java.lang.Double
     * @throws Exception, SQLException
     */
    protected Double getResultSetDouble(ResultSet resultSet, int columnIndex) throws Exception {
        double ls = resultSet.getDouble(columnIndex);
        if (resultSet.wasNull())
            return null;
        else
            return new Double(ls);
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see<B>ResultSet</B>
     * @param columnIndex, column index
     * @return ls java.sql.Date
     * @throws Exception, SQLException
     */
    protected Date getResultSetDate(ResultSet resultSet, int columnIndex) throws Exception {
        return resultSet.getDate(columnIndex);
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see<B>ResultSet</B>
     * @param columnIndex, column index
     * @return ls java.sql.Timestamp
     * @throws Exception, SQLException
     */
    protected Timestamp getResultSetTimestamp(ResultSet resultSet, int columnIndex) throws Exception {
        return resultSet.getTimestamp(columnIndex);
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see<B>ResultSet</B>
     * @param columnIndex, column index
     * @return ls java.lang.String
     * @throws Exception, SQLException
     */
    protected String getResultSetString(ResultSet resultSet, int columnIndex) throws Exception {
        return resultSet.getString(columnIndex);
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet, see<B>ResultSet</B>
     * @param columnIndex, column index
     * @return ls java.lang.Object
     * @throws Exception, SQLException
     */
    protected Object getResultSetObject(ResultSet resultSet, int columnIndex) throws Exception {
        InputStream in = resultSet.getBinaryStream(columnIndex);
        if (in == null)
            return null;
        ObjectInputStream ois = new ObjectInputStream(in);
        Object object = ois.readObject();
        ois.close();
        return object;
    }

    //************************************************************ GET with column name
    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see<B>ResultSet</B>
     * @param columnName, column name
     * @return ls java.lang.Integer
     * @throws Exception, SQLException
     */
    protected Integer getResultSetInteger(ResultSet resultSet, String columnName) throws Exception {
        int ls = resultSet.getInt(columnName);
        if (resultSet.wasNull())
            return null;
        else
            return new Integer(ls);
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see<B>ResultSet</B>
     * @param columnName, column name
     * @return ls java.lang.Long
     * @throws Exception, SQLException
     */
    protected Long getResultSetLong(ResultSet resultSet, String columnName) throws Exception {
        long ls = resultSet.getLong(columnName);
        if (resultSet.wasNull())
            return null;
        else
            return new Long(ls);
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see<B>ResultSet</B>
     * @param columnName, column name
     * @return ls java.lang.Float
     * @throws Exception, SQLException
     */
    protected Float getResultSetFloat(ResultSet resultSet, String columnName) throws Exception {
        float ls = resultSet.getFloat(columnName);
        if (resultSet.wasNull())
            return null;
        else
            return new Float(ls);
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see<B>ResultSet</B>
     * @param columnName, column name
     * @return ls java.lang.Double
     * @throws Exception, SQLException
     */
    protected Double getResultSetDouble(ResultSet resultSet, String columnName) throws Exception {
        double ls = resultSet.getDouble(columnName);
        if (resultSet.wasNull())
            return null;
        else
            return new Double(ls);
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see<B>ResultSet</B>
     * @param columnName, column name
     * @return ls java.math.BigDecimal
     * @throws Exception, SQLException
     */
    protected BigDecimal getResultSetBigDecmial(ResultSet resultSet, String columnName) throws Exception {
        BigDecimal bg = resultSet.getBigDecimal(columnName);
        if (resultSet.wasNull())
            return null;
        else
            return bg;
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see <B>ResultSet</B>
     * @param columnName, column name
     * @return ls java.sql.Date
     * @throws Exception, SQLException
     */
    protected Date getResultSetDate(ResultSet resultSet, String columnName) throws Exception {
        return resultSet.getDate(columnName);
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see <B>ResultSet</B>
     * @param columnName, column name
     * @return ls java.sql.Timestamp
     * @throws Exception, SQLException
     */
    protected Timestamp getResultSetTimestamp(ResultSet resultSet, String columnName) throws Exception {
        return resultSet.getTimestamp(columnName);
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see <B>ResultSet</B>
     * @param columnName,   column name
     * @return ls java.lang.String
     * @throws Exception, SQLException
     */
    protected String getResultSetString(ResultSet resultSet, String columnName) throws Exception {
        return TextUtil.safeParseString(resultSet.getString(columnName), null);
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see <B>ResultSet</B>
     * @param columnIndex,   column name
     * @return ls java.lang.String
     * @throws Exception, SQLException
     */
    protected String getResultSetStringWithoutTrim(ResultSet resultSet, String columnIndex) throws Exception {
        return resultSet.getString(columnIndex);
    }

    /**
     * Database Data Type, for all GET
     *
     * @param resultSet see<B>ResultSet</B>
     * @param columnName, column name
     * @return ls java.lang.Object
     * @throws Exception, SQLException
     */
    protected Object getResultSetObject(ResultSet resultSet, String columnName) throws Exception {
        InputStream in = resultSet.getBinaryStream(columnName);
        if (in == null)
            return null;
        ObjectInputStream ois = new ObjectInputStream(in);
        Object object = ois.readObject();
        ois.close();
        return object;
    }

    /**
     * Just used by ResultSet has boolean column
     *
     * @param resultSet see<B>ResultSet</B>
     * @param columnName,   column name
     * @return ls java.lang.Boolean
     * @throws Exception, SQLException
     */
    protected Boolean getResultSetBoolean(ResultSet resultSet, String columnName) throws Exception {
        String ls = TextUtil.safeParseString(resultSet.getString(columnName), null);
        if (resultSet.wasNull())
            return null;
        else
            return Boolean.valueOf(ls);
    }

    /**
     * Composes a sub-SQL fragment with one condition on the given column per element of the input array,
     * wrapped by the left and right parameters. Returns an empty string for an empty array.
     */
    protected String composeORSubSQL(Object[] inputArr, String pkColumnName, String leftParam, String rightParam) {
        StringBuffer sbuf = new StringBuffer();
        if (!Utility.isEmpty(inputArr)) {
            sbuf.append(" ").append(leftParam).append(stringTable[17]);

            for (int i = 0; i < inputArr.length; i++) {
                sbuf.append(" ").append(pkColumnName).append(stringTable[18]);
            }
            int iLength = sbuf.length();
            sbuf.delete(iLength - 2, iLength);
            sbuf.append(stringTable[16]).append(rightParam);
        }

        return sbuf.toString();
    }

    /**
     * @param preparedStatement, SQL PreparedStatemnt
     * @param conNumber,         conNumber
     * @param value              Object anyType
     * @throws Exception, SQLException
     */
    protected void setPrepareStatementValues(PreparedStatement preparedStatement, int conNumber, Object value)
            throws Exception {
        if (value instanceof String)
            setPrepareStatement(preparedStatement, conNumber, (String) value);
        else
            if (value instanceof java.lang.Integer)
                setPrepareStatement(preparedStatement, conNumber, (Integer) value);
            else
                if (value instanceof java.lang.Long)
                    setPrepareStatement(preparedStatement, conNumber, (Long) value);
                else
                    if (value instanceof Float)
                        setPrepareStatement(preparedStatement, conNumber, (Float) value);
                    else
                        if (value instanceof Double)
                            setPrepareStatement(preparedStatement, conNumber, (Double) value);
                        else
                            if (value instanceof Date)
                                setPrepareStatement(preparedStatement, conNumber, (Date) value);
                            else
                                if (value instanceof Timestamp)
                                    setPrepareStatement(preparedStatement, conNumber, (Timestamp) value);
                                else {
                                    setPrepareStatement(preparedStatement, conNumber, value);
                                }
    }

    /**
     * To Set Bean value by ResultFromMetaData
     *
     * @param abstractBaseObject see <B>AbstractBaseObject</B>
     * @param resultFromMetaData see <B>ResultSet</B>
     * @throws SQLException
     */
    protected void getBeanFromResultsetMetaData(AbstractBaseObject abstractBaseObject, ResultSet resultFromMetaData)
            throws SQLException {
        String sColumnName = null;
        String sMethodName = null;
        Class clsPropertyType = null;
        Object objValue = null;

        ResultSetMetaData resultFromMetaData1 = resultFromMetaData.getMetaData();
        int iColumnCount = resultFromMetaData1.getColumnCount();
        for (int jChar = 1; jChar <= iColumnCount; jChar++) {
            sColumnName = resultFromMetaData1.getColumnName(jChar);
            sMethodName = TextUtil.toFieldName(sColumnName);

            try {
                clsPropertyType = PropertyUtils.getPropertyType(abstractBaseObject, sMethodName);
                String resultSetString = getResultSetString(resultFromMetaData, sColumnName);
                if (resultSetString == null)
                    PropertyUtils.setSimpleProperty(abstractBaseObject, sMethodName, null);
                else
                    PropertyUtils.setSimpleProperty(abstractBaseObject, sMethodName, ConvertUtils.convert(
                            resultSetString, clsPropertyType));
            } catch (Exception e) {// ignore the exception, the bean may not have a property for this column
            }
        }
    }


    protected void finalize() throws Throwable {
        if (DBConnectionService.DEBUG_CONNECTION) {
            StringBuffer sb = new StringBuffer(stringTable[11]).append(getClass().getName()).append(stringTable[6]).append(
                    sessionCtx.getUserName()).append("").append(sessionCtx.getUserIPAddresss());

            try {
                if (dbConn.isClosed())
                    sb.append(stringTable[5]);
                else {
                    String id = DBConnectionService.getServerJobIdentifier(dbConn);
                    sb.append("").append(id);
                }
            } catch (SQLException se) {
                logger.error(stringTable[4]);
                logger.error(stringTable[7] + getClass().getName() + stringTable[9]);
                logger.error(stringTable[10]);
                logger.error(stringTable[8] + dbConn + stringTable[3]);
                logger.error(stringTable[4]);
                logger.error(se, se);
            }

            logger.debug(sb);
        }

        super.finalize();
    }

    static Class loadClassByName(String className) {
        try {return Class.forName(className);}
        catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
    }

    private static String[] stringTable = new String[]{
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode("")),
            decodeToString(toCharsForDecode(""))
    };

    private static char[] toCharsForDecode(String in) {
        char[] chars = in.toCharArray();

        if (chars.length < 2)
            chars[0] = (char)(chars[0] ^ 0x60);

        return chars;
    }

    // XORs each character with a five-step repeating key
    private static String decodeToString(char[] in) {
        int len = in.length;

        for (int i = 0; i < len; i++) {
            int key;

            switch (i % 5) {
                case  0:
                    key = 0x49;
                    break;
                case  1:
                    key = 0x42;
                    break;
                case  2:
                    key = 0x7F;
                    break;
                case  3:
                    key = 0x5;
                    break;
                default:
                    key = 0x60;
                    break;
            }
            in[i] = (char)(in[i] ^ key);
        }

        return new String(in).intern();
    }
}
