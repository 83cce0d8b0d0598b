package com.jalrarix.common.prgframe.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.prgframe.bean.ProgramParam;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * DAO of PROGRAMPARAM, the parameter lists of the program framework: for a list id, one row per
 * constructor parameter with its position (ORDERING, from 0) and its parameter type name.
 */
public class ProgramParamDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "PROGRAMPARAM";

    public static final String[] KEY_FIELDS = { "ID", "ORDERING" };

    public ProgramParamDAObject() {
        super();
    }

    public ProgramParamDAObject(Connection conn) {
        super(conn);
    }

    public ProgramParamDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * initializes the database settings for this particular StandardDAO object
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = ProgramParam.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("ID");
        vecDBColumn.add("ORDERING");
        vecDBColumn.add("PARAM_TYPE");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
        vecDBColumn.add("CREATION_DATIME");
    }

    /**
     * @return the parameters of every list, keyed by the list id: a List of ProgramParam in the
     *         order of the parameters
     */
    public Hashtable getProgramParams() throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        Hashtable programParams = new Hashtable();
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append("ORDER BY ID, ORDERING");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                rs = preStat.executeQuery();
                ProgramParam programParam = null;
                List params = null;
                while (rs.next()) {
                    programParam = (ProgramParam) getResultsetValues(rs);
                    params = (List) programParams.get(programParam.getID());
                    if (params == null) {
                        params = new ArrayList();
                        programParams.put(programParam.getID(), params);
                    }
                    params.add(programParam);
                }
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    rs.close();
                } catch (Exception ignore) {
                }
                rs = null;
                try {
                    preStat.close();
                } catch (Exception ignore) {
                }
                preStat = null;
            }
        }
        return programParams;
    }

    /**
     * Reads one row column by column.
     */
    protected AbstractBaseObject getResultsetValues(ResultSet rs) throws SQLException, Exception {
        ProgramParam programParam = new ProgramParam();
        programParam.setID(getResultSetString(rs, "ID"));
        programParam.setOrdering(getResultSetInteger(rs, "ORDERING"));
        programParam.setParamType(getResultSetString(rs, "PARAM_TYPE"));
        programParam.setUserProfile(getResultSetString(rs, "USER_PROFILE"));
        programParam.setJobName(getResultSetString(rs, "JOB_NAME"));
        programParam.setDatime(getResultSetTimestamp(rs, "DATIME"));
        programParam.setCreationDatime(getResultSetTimestamp(rs, "CREATION_DATIME"));
        return programParam;
    }

    protected void validateCreate(AbstractBaseObject obj) throws ApplicationException {
        // the program settings are maintained on the database side; the framework only reads them
    }

    protected void validateUpdate(AbstractBaseObject obj) throws ApplicationException {
        // the program settings are maintained on the database side; the framework only reads them
    }

    protected void validateDelete(AbstractBaseObject obj) throws ApplicationException {
        // the program settings are maintained on the database side; the framework only reads them
    }

    protected synchronized AbstractBaseObject delete(AbstractBaseObject obj) throws ApplicationException {
        return deleteCore(obj);
    }

    protected synchronized List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }
}
