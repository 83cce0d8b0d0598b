/*
 * Reads and writes KFSCPF, the fee schedule headers, where each schedule number has numbered
 * versions and each version row has a valid or invalid flag. StandardDAObject supplies the generic
 * reads and writes through the settings made in initDBSetting. The methods here filter valid
 * schedules by prefix, list each valid number once, fetch one valid version, compute the next
 * version number and close a row by flipping its flag. Because GLVFLAG is part of the key, a
 * closed row and a valid row may share number and version. Public methods other than the
 * constructors are synchronized on the DAO, and the hand-written queries also lock the shared
 * connection.
 */
package com.jalrarix.provider.feeschedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.provider.feeschedule.bean.Kfscpf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of KFSCPF, the fee schedule headers and their versions.
 */
public class KfscpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KFSCPF";

    public static final String[] KEY_FIELDS = { "GLFSCNO", "GLFVERNO", "GLVFLAG" };

    public KfscpfDAObject() {
        super();
    }

    public KfscpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KFSCPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        // dbName and baseTableName together give the qualified table name used in the hand-written
        // SQL below.
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kfscpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLFSCNO");
        vecDBColumn.add("GLFVERNO");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLCURRFROM");
        vecDBColumn.add("GLCURRTO");
        vecDBColumn.add("GLEFFDATE");
        vecDBColumn.add("GLEXPDATE");
        vecDBColumn.add("GLFSCDESC");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
    }

    protected void validateCreate(AbstractBaseObject bvo) throws ApplicationException {
        // no check of its own before insert
    }

    protected void validateUpdate(AbstractBaseObject bvo) throws ApplicationException {
        // no check of its own before update
    }

    protected void validateDelete(AbstractBaseObject bvo) throws ApplicationException {
        // no check of its own before delete
    }

    /**
     * Delegates straight to the base class's delete0.
     */
    protected AbstractBaseObject delete(AbstractBaseObject bvo) throws ApplicationException {
        return delete0(bvo);
    }

    /**
     * Deletes through deleteListCore and returns the same list object it was given.
     */
    protected List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }

    /**
     * Throws common.E00006 when a row with the key of the given bean exists already.
     */
    public synchronized void checkDuplicateKey(AbstractBaseObject abo) throws ApplicationException {
        // Matches on the full key, flag included, so a row with the same number and version but
        // the other flag is not a duplicate.
        if (getNullableObjectByPK(abo) != null) {
            throw new ApplicationException("common.E00006");
        }
    }

    /**
     * Returns the valid fee schedules whose number starts with the first key and whose
     * description starts with the second, where given.
     */
    public synchronized List getList(String glfscno, String glfscdesc) throws ApplicationException {
        // Placeholders and values are appended in step, so each value binds to its own
        // placeholder.
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        // The valid flag is always filtered, so closed rows never appear and each optional filter
        // can begin with AND.
        condition.append(" WHERE GLVFLAG = ?");
        values.add(Kfscpf.DEFAULT_VALID_FLAG);
        // An empty number adds no filter; "F1" binds "F1%", which matches F1 and F10 but not AF1.
        // The description filter below works the same way.
        if (!TextUtil.isEmpty(glfscno)) {
            condition.append(" AND GLFSCNO LIKE ?");
            values.add(glfscno + "%");
        }
        if (!TextUtil.isEmpty(glfscdesc)) {
            condition.append(" AND GLFSCDESC LIKE ?");
            values.add(glfscdesc + "%");
        }
        // Orders by number and then version, so all valid versions of a schedule come together.
        condition.append(" ORDER BY GLFSCNO, GLFVERNO");
        return getListByCondition(condition.toString(), values.toArray());
    }

    /**
     * Returns the valid fee schedules.
     */
    public synchronized List getList() throws ApplicationException {
        // Passes null for both keys, so only the valid-flag filter applies, as long as
        // TextUtil.isEmpty counts null as empty.
        return getList(null, null);
    }

    /**
     * Returns the numbers (String) of the valid fee schedules, each once.
     */
    public synchronized List getDistinctList() throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List result = new ArrayList();
        int i = 1;

        synchronized (dbConn) {
            try {
                // DISTINCT collapses the versions of a schedule into one number, so a schedule
                // with three valid versions appears once.
                sqlStat.append("SELECT DISTINCT GLFSCNO FROM " + dbName + "." + baseTableName);
                sqlStat.append(" WHERE GLVFLAG = ? ORDER BY GLFSCNO");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, Kfscpf.DEFAULT_VALID_FLAG);
                rs = preStat.executeQuery();
                while (rs.next()) {
                    // Each number is read by column name and added as a String, not as a bean.
                    result.add(getResultSetString(rs, "GLFSCNO"));
                }
            } catch (ApplicationException appEx) {
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception ignore) {
                    rs = null;
                }
                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
        return result;
    }

    /**
     * Returns the valid version of the fee schedule and version number of the given bean.
     */
    public synchronized AbstractBaseObject getByVersion(Kfscpf kfscpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        AbstractBaseObject result = null;
        int i = 1;

        // Locking the connection keeps other code that locks the same dbConn from using it while
        // this statement and result set are open.
        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(" WHERE GLFSCNO = ? AND GLFVERNO = ? AND GLVFLAG = ?");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kfscpf.getGlfscno());
                setPrepareStatement(preStat, i++, kfscpf.getGlfverno());
                setPrepareStatement(preStat, i++, Kfscpf.DEFAULT_VALID_FLAG);
                rs = preStat.executeQuery();
                // Only the first matching row is used; when there is no valid row for that number
                // and version, common.E00004 is thrown.
                if (rs.next()) {
                    result = getResultsetValues(rs);
                } else {
                    throw new ApplicationException("common.E00004");
                }
            } catch (ApplicationException appEx) {
                // Rethrown unchanged so that the E00004 raised above is not rewrapped as
                // common.E00009 by the Exception catch.
                throw appEx;
            } catch (SQLException sqle) {
                // SQL failures are logged and wrapped as common.E00001.
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                // Separate tries let preStat close even when closing rs fails. When preparation
                // failed, the variables are null, and the NullPointerException from close is
                // absorbed here.
                try {
                    rs.close();
                    rs = null;
                } catch (Exception ignore) {
                    rs = null;
                }
                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
        return result;
    }

    /**
     * Returns the next version number of the fee schedule of the given bean.
     */
    public synchronized Integer getNextVerno(Kfscpf kfscpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        Integer result = null;
        int i = 1;
        // 1 is the version number given to a schedule that has no rows yet.
        result = Integer.valueOf(1);

        synchronized (dbConn) {
            try {
                // MAX counts rows of every flag, so a closed version's number is not handed out
                // again.
                sqlStat.append("SELECT MAX(GLFVERNO) FROM " + dbName + "." + baseTableName);
                sqlStat.append(" WHERE GLFSCNO = ?");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kfscpf.getGlfscno());
                rs = preStat.executeQuery();
                // With no rows, MAX yields a single NULL and the default of 1 stays; stored
                // versions 1 and 3 give 4.
                if (rs.next() && rs.getObject(1) != null) {
                    result = Integer.valueOf(rs.getInt(1) + 1);
                }
            } catch (ApplicationException appEx) {
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception ignore) {
                    rs = null;
                }
                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
        return result;
    }

    /**
     * Closes the current row of the given bean: marks it invalid with the bean's current-to
     * and expiry dates, so that a new version can be written.
     */
    public synchronized int deleteRestore(AbstractBaseObject abo) throws ApplicationException {
        // A bean that is not a Kfscpf fails this cast.
        Kfscpf bean = (Kfscpf) abo;
        // Only the row with the bean's current flag is changed. It gets the invalid flag, the
        // bean's current-to and expiry dates, the session user (or
        // GlobalConstant.DB_DEFAULT_USER_PROFILE when there is no session) and the current
        // timestamp.
        return executeUpdate("UPDATE " + dbName + "." + baseTableName
                + " SET GLVFLAG = ?, GLCURRTO = ?, GLEXPDATE = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLFSCNO = ? AND GLFVERNO = ? AND GLVFLAG = ?",
                new Object[] { Kfscpf.DEFAULT_INVALID_FLAG, bean.getGlcurrto(), bean.getGlexpdate(),
                        sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName(), Utility.getCurrentTimestamp(),
                        bean.getGlfscno(), bean.getGlfverno(), bean.getGlvflag() });
    }
}
