/*
 * Reads and writes the KCTHPF table, where each contract number has numbered versions and each
 * version row has a valid or invalid flag. StandardDAObject does the generic reads and writes from
 * the table, bean and columns set in initDBSetting. The methods here add prefix-filtered lists, a
 * lookup of one valid version, the next free version number, a check that a number exists and the
 * closing of a row. GLVFLAG is part of the key, so closing a row with deleteRestore lets a valid
 * row with the same number and version exist beside it. Each public method other than the
 * constructors is synchronized on the DAO, and each hand-written query also locks the shared
 * connection.
 */
package com.jalrarix.provider.contract.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.provider.contract.bean.Kcthpf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of KCTHPF, the provider contract headers and their versions.
 */
public class KcthpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KCTHPF";

    /**
     * With GLVFLAG in the key, a valid row and an invalid row may share a contract number and
     * version, so a lookup by key has to state the flag it wants.
     */
    public static final String[] KEY_FIELDS = { "GLCNTNO", "GLVERNO", "GLVFLAG" };

    public KcthpfDAObject() {
        super();
    }

    public KcthpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KCTHPF.
     */
    protected void initDBSetting() {
        // dbName and baseTableName together also form the qualified table name that the
        // hand-written SQL below builds by concatenation.
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kcthpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLCNTNO");
        vecDBColumn.add("GLVERNO");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLCNTDESC");
        vecDBColumn.add("GLCURRFROM");
        vecDBColumn.add("GLCURRTO");
        vecDBColumn.add("GLEFFDATE");
        vecDBColumn.add("GLEXPDATE");
        vecDBColumn.add("GLCLMPERC");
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
     * Deletes through deleteListCore and hands back the same list object it was given, not a new
     * one.
     */
    protected List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }

    /**
     * Throws common.E00006 when a row with the key of the given bean exists already.
     */
    public synchronized void checkDuplicateKey(AbstractBaseObject abo) throws ApplicationException {
        // A row found by the bean's full key, flag included, counts as a duplicate; a row with the
        // same number and version but the other flag does not.
        if (getNullableObjectByPK(abo) != null) {
            throw new ApplicationException("common.E00006");
        }
    }

    /**
     * Returns the valid contracts whose number starts with the first key and whose description
     * starts with the second, where given.
     */
    public synchronized List getList(String glcntno, String glcntdesc) throws ApplicationException {
        // Condition text and bind values are appended in step, so the n-th value in values fills
        // the n-th placeholder.
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        // The valid-flag filter is always present, so closed rows never appear here and each
        // optional filter can start with AND.
        condition.append(" WHERE GLVFLAG = ?");
        values.add(Kcthpf.DEFAULT_VALID_FLAG);
        // An empty key adds no filter; otherwise it becomes a prefix match: "C12" binds "C12%",
        // which matches C120 and C12A but not AC12.
        if (!TextUtil.isEmpty(glcntno)) {
            condition.append(" AND GLCNTNO LIKE ?");
            values.add(glcntno + "%");
        }
        if (!TextUtil.isEmpty(glcntdesc)) {
            condition.append(" AND GLCNTDESC LIKE ?");
            values.add(glcntdesc + "%");
        }
        // Sorting by number and then version lists each contract's valid versions together, in
        // ascending version order.
        condition.append(" ORDER BY GLCNTNO, GLVERNO");
        return getListByCondition(condition.toString(), values.toArray());
    }

    /**
     * Returns the valid version of the contract and version number of the given bean.
     */
    public synchronized AbstractBaseObject getByVersion(Kcthpf kcthpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        AbstractBaseObject result = null;
        // JDBC parameter indexes start at 1; i++ moves on to the next placeholder after each bind.
        int i = 1;

        // Locking the connection keeps other code that locks the same dbConn from using it while
        // this statement and result set are open.
        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(" WHERE GLCNTNO = ? AND GLVERNO = ? AND GLVFLAG = ?");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kcthpf.getGlcntno());
                setPrepareStatement(preStat, i++, kcthpf.getGlverno());
                setPrepareStatement(preStat, i++, Kcthpf.DEFAULT_VALID_FLAG);
                rs = preStat.executeQuery();
                // Only the first matching row is read; when no row matches, common.E00004 is
                // thrown.
                if (rs.next()) {
                    result = getResultsetValues(rs);
                } else {
                    throw new ApplicationException("common.E00004");
                }
            } catch (ApplicationException appEx) {
                // Rethrown unchanged so that the E00004 raised above is not caught by the generic
                // Exception handler and rewrapped as common.E00009.
                throw appEx;
            } catch (SQLException sqle) {
                // Database errors are logged and wrapped as common.E00001; any other exception
                // becomes common.E00009.
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                // Each close has its own try, so a failure closing rs still lets preStat close.
                // When preparing the statement failed, rs and preStat are still null, and the
                // resulting NullPointerException is absorbed by the same catch.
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
        // On a normal return this is never null, because a missing row has already thrown.
        return result;
    }

    /**
     * Returns the next version number of the contract of the given bean.
     */
    public synchronized Integer getNextVerno(Kcthpf kcthpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        Integer result = null;
        int i = 1;
        // 1 is the version number given to a contract that has no rows yet.
        result = Integer.valueOf(1);

        synchronized (dbConn) {
            try {
                // MAX runs over every row of the contract whatever its flag, so numbers of closed
                // versions are not handed out again.
                sqlStat.append("SELECT MAX(GLVERNO) FROM " + dbName + "." + baseTableName);
                sqlStat.append(" WHERE GLCNTNO = ?");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kcthpf.getGlcntno());
                rs = preStat.executeQuery();
                // A contract with no rows still yields one row holding NULL, and the getObject
                // check keeps the default of 1; with versions 1, 2 and 5 stored, the result is 6.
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
        // A bean of any other type fails this cast with ClassCastException.
        Kcthpf bean = (Kcthpf) abo;
        // The WHERE clause matches the bean's current flag, so only the row in that state changes.
        // That row gets the invalid flag, the bean's current-to and expiry dates, the session user
        // (or the default profile when there is no session) and the current timestamp.
        return executeUpdate("UPDATE " + dbName + "." + baseTableName
                + " SET GLVFLAG = ?, GLCURRTO = ?, GLEXPDATE = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLCNTNO = ? AND GLVERNO = ? AND GLVFLAG = ?",
                new Object[] { Kcthpf.DEFAULT_INVALID_FLAG, bean.getGlcurrto(), bean.getGlexpdate(),
                        sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName(), Utility.getCurrentTimestamp(),
                        bean.getGlcntno(), bean.getGlverno(), bean.getGlvflag() });
    }

    /**
     * Tells whether a valid contract with the number of the given bean exists.
     */
    public synchronized boolean isContractNoExists(Kcthpf kcthpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        boolean result = false;
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                // Only the number and the valid flag are matched, so any valid version of the
                // contract counts.
                sqlStat.append(" WHERE GLCNTNO = ? AND GLVFLAG = ?");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kcthpf.getGlcntno());
                setPrepareStatement(preStat, i++, Kcthpf.DEFAULT_VALID_FLAG);
                rs = preStat.executeQuery();
                // True when at least one valid row exists; the row's contents are never read.
                result = rs.next();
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
}
