package com.jalrarix.common.prgframe.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.prgframe.bean.ParamDefinition;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.List;

/**
 * DAO of PARAMDEFINITION, the parameter types of the program framework: a type name and the fully
 * qualified Java class it stands for.
 */
public class ParamDefinitionDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "PARAMDEFINITION";

    public static final String[] KEY_FIELDS = { "PARAM_NAME" };

    public ParamDefinitionDAObject() {
        super();
    }

    public ParamDefinitionDAObject(Connection conn) {
        super(conn);
    }

    public ParamDefinitionDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * initializes the database settings for this particular StandardDAO object
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = ParamDefinition.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("PARAM_NAME");
        vecDBColumn.add("PARAM_FULL_PACKAGE");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
        vecDBColumn.add("CREATION_DATIME");
    }

    /**
     * @return the class name of every parameter type, keyed by the type name
     */
    public Hashtable getParamDefinitions() throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        Hashtable paramDefinitions = new Hashtable();
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());

                preStat = dbConn.prepareStatement(sqlStat.toString());
                rs = preStat.executeQuery();
                ParamDefinition paramDefinition = null;
                while (rs.next()) {
                    paramDefinition = (ParamDefinition) getResultsetValues(rs);
                    paramDefinitions.put(paramDefinition.getParamName(), paramDefinition.getParamFullPackage());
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
        return paramDefinitions;
    }

    /**
     * Reads one row column by column.
     */
    protected AbstractBaseObject getResultsetValues(ResultSet rs) throws SQLException, Exception {
        ParamDefinition paramDefinition = new ParamDefinition();
        paramDefinition.setParamName(getResultSetString(rs, "PARAM_NAME"));
        paramDefinition.setParamFullPackage(getResultSetString(rs, "PARAM_FULL_PACKAGE"));
        paramDefinition.setUserProfile(getResultSetString(rs, "USER_PROFILE"));
        paramDefinition.setJobName(getResultSetString(rs, "JOB_NAME"));
        paramDefinition.setDatime(getResultSetTimestamp(rs, "DATIME"));
        paramDefinition.setCreationDatime(getResultSetTimestamp(rs, "CREATION_DATIME"));
        return paramDefinition;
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
