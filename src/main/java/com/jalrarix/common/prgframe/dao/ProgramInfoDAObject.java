/*
 * Loads the program framework's program definitions from PROGRAMINFO into ProgramInfo beans.
 * initDBSetting gives the inherited StandardDAObject machinery the table, bean class, key and
 * columns. getProgramsInfo appends an ordering to getSelectClause, runs the query while holding
 * the connection's monitor, and maps each row through getResultsetValues into a Hashtable keyed by
 * ProgramInfo.getKey. The validate hooks accept everything, and the delete methods only serialize
 * calls to the inherited core methods.
 */
package com.jalrarix.common.prgframe.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.prgframe.bean.ProgramInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.List;

/**
 * DAO of PROGRAMINFO, the programs of the program framework: for a region (company and branch),
 * system, module and program name, the class that implements it and the ids of its parameter
 * lists.
 */
public class ProgramInfoDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "PROGRAMINFO";

    /**
     * The five columns that identify one program; REGION_ID is read but is not part of the key.
     */
    public static final String[] KEY_FIELDS = { "REGION_COMPANY", "REGION_BRANCH", "SYSTEM_NAME", "MODULE_NAME",
            "PROGRAM_NAME" };

    public ProgramInfoDAObject() {
        super();
    }

    public ProgramInfoDAObject(Connection conn) {
        super(conn);
    }

    public ProgramInfoDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * initializes the database settings for this particular StandardDAO object
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = ProgramInfo.class;
        keyFields = KEY_FIELDS;
        // The twelve columns listed here are the same twelve that getResultsetValues reads.
        vecDBColumn.add("REGION_ID");
        vecDBColumn.add("REGION_COMPANY");
        vecDBColumn.add("REGION_BRANCH");
        vecDBColumn.add("SYSTEM_NAME");
        vecDBColumn.add("MODULE_NAME");
        vecDBColumn.add("PROGRAM_NAME");
        vecDBColumn.add("CLASS_PATH_AND_NAME");
        vecDBColumn.add("PARAM_ID");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
        vecDBColumn.add("CREATION_DATIME");
    }

    /**
     * @return all programs, keyed by ProgramInfo.getKey()
     */
    public Hashtable getProgramsInfo() throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        Hashtable programsInfo = new Hashtable();
        StringBuffer sqlStat = new StringBuffer();

        // The whole query runs under the connection's lock, so code that also synchronizes on
        // dbConn cannot interleave statements on it.
        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                // Rows come sorted by the same five columns as KEY_FIELDS, so rows with the same
                // key arrive one after another.
                sqlStat.append("ORDER BY REGION_COMPANY, REGION_BRANCH, SYSTEM_NAME, MODULE_NAME, PROGRAM_NAME");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                rs = preStat.executeQuery();
                ProgramInfo programInfo = null;
                while (rs.next()) {
                    programInfo = (ProgramInfo) getResultsetValues(rs);
                    // When two rows give the same getKey, put replaces the earlier entry, so the
                    // last row read wins; a null key makes Hashtable throw NullPointerException,
                    // which the generic catch below turns into common.E00009.
                    programsInfo.put(programInfo.getKey(), programInfo);
                }
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                // Database failures are reported as common.E00001; any other failure, such as a
                // bad cast or a null key, is reported as common.E00009.
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    // If prepareStatement or executeQuery failed, rs or preStat is still null, and
                    // the empty catch absorbs the resulting NullPointerException so the original
                    // exception propagates.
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
        // With no rows, the Hashtable is returned empty rather than null.
        return programsInfo;
    }

    /**
     * Reads one row column by column.
     */
    protected AbstractBaseObject getResultsetValues(ResultSet rs) throws SQLException, Exception {
        ProgramInfo programInfo = new ProgramInfo();
        programInfo.setRegionID(getResultSetInteger(rs, "REGION_ID"));
        programInfo.setRegionCompany(getResultSetString(rs, "REGION_COMPANY"));
        programInfo.setRegionBranch(getResultSetString(rs, "REGION_BRANCH"));
        programInfo.setSystemName(getResultSetString(rs, "SYSTEM_NAME"));
        programInfo.setModuleName(getResultSetString(rs, "MODULE_NAME"));
        programInfo.setProgramName(getResultSetString(rs, "PROGRAM_NAME"));
        programInfo.setClassPathAndName(getResultSetString(rs, "CLASS_PATH_AND_NAME"));
        programInfo.setParamID(getResultSetString(rs, "PARAM_ID"));
        programInfo.setUserProfile(getResultSetString(rs, "USER_PROFILE"));
        programInfo.setJobName(getResultSetString(rs, "JOB_NAME"));
        programInfo.setDatime(getResultSetTimestamp(rs, "DATIME"));
        programInfo.setCreationDatime(getResultSetTimestamp(rs, "CREATION_DATIME"));
        return programInfo;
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

    /**
     * Synchronized on this DAO instance, so deletes through the same instance run one at a time.
     */
    protected synchronized AbstractBaseObject delete(AbstractBaseObject obj) throws ApplicationException {
        return deleteCore(obj);
    }

    /**
     * Returns the list that was passed in, not a result produced by deleteListCore.
     */
    protected synchronized List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }
}
