/*
 * Maps KCUSPF rows, one per claims user keyed by GLUSERID, to Kcuspf beans for the inherited
 * StandardDAObject operations, using the table, key and columns set in initDBSetting. The validate
 * hooks add no checks, and deletes go straight to the inherited delete0 and deleteListCore.
 * getObjectWhenLogin runs its own query with the inherited select clause under a lock on the
 * connection. It returns the first matching row, or throws common.E00004 when the user id has
 * none.
 */
package com.jalrarix.claims.client.dao;

import com.jalrarix.claims.client.bean.Kcuspf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * DAO of KCUSPF, the claims users and the policy and certificate each of them may see.
 */
public class KcuspfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KCUSPF";

    /**
     * The user id alone identifies a row; getObjectWhenLogin looks users up by this column.
     */
    public static final String[] KEY_FIELDS = { "GLUSERID" };

    public KcuspfDAObject() {
        super();
    }

    public KcuspfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KCUSPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kcuspf.class;
        keyFields = KEY_FIELDS;
        // getObjectWhenLogin builds its query from getSelectClause and maps the row through
        // getResultsetValues.
        vecDBColumn.add("GLUSERID");
        vecDBColumn.add("GLUSRGRP");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLUSRTYP");
        vecDBColumn.add("GLUSRCOY");
        vecDBColumn.add("GLBRANCH");
        vecDBColumn.add("GLAUTHLMT");
        vecDBColumn.add("GLINDA");
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCLNTPFX");
        vecDBColumn.add("GLCLNTCOY");
        vecDBColumn.add("GLCLNTNUM");
        vecDBColumn.add("GLLMTIND");
        vecDBColumn.add("GLAMTIND");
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

    protected AbstractBaseObject delete(AbstractBaseObject bvo) throws ApplicationException {
        return delete0(bvo);
    }

    /**
     * Returns the same list it was given, after deleteListCore has deleted its rows.
     */
    protected List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }

    /**
     * Returns the record of the user who logs in, found by user id.
     * Throws common.E00004 when the user has no record.
     */
    public synchronized AbstractBaseObject getObjectWhenLogin(Kcuspf kcuspf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        Kcuspf result = null;
        int i = 1;

        // The method is synchronized on this object, and this block also locks the connection.
        // Other code that locks the same connection cannot run statements on it while this query
        // is open.
        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append("WHERE GLUSERID = ? ");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                // JDBC parameters count from 1, so the user id binds to the single placeholder.
                setPrepareStatement(preStat, i++, kcuspf.getGluserid());
                rs = preStat.executeQuery();
                if (rs.next()) {
                    result = (Kcuspf) getResultsetValues(rs);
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
                // If prepareStatement or executeQuery failed, rs is still null. rs.close() then
                // throws a NullPointerException, which the catch absorbs, and preStat is still
                // closed.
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
        // The check is made after the lock is released. A user id with no row gives common.E00004
        // rather than a null return.
        if (result == null) {
            throw new ApplicationException("common.E00004");
        }
        return result;
    }
}
