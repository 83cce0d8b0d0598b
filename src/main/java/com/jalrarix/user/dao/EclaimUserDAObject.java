/*
 * Maps ECLAIMUSER rows to EclaimUser beans through StandardDAObject, whose create, update and
 * delete checks are left empty here. It also adds one hand-written UPDATE that records a login
 * attempt. updateLoginInfo writes the failure count, last status, locale, LAST_LOGIN and DATIME of
 * the row matching both key fields, then stamps the same time onto the bean.
 */
package com.jalrarix.user.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.user.bean.EclaimUser;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

/**
 * DAO of ECLAIMUSER, the e-claims login account of a member, keyed by policy number and
 * member (certificate) number.
 */
public class EclaimUserDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "ECLAIMUSER";

    /**
     * The order matches the WHERE clause of updateLoginInfo: policy number first, then member
     * number.
     */
    public static final String[] KEY_FIELDS = { "GLPOLNUM", "GLCERT" };

    public EclaimUserDAObject() {
        super();
    }

    public EclaimUserDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of ECLAIMUSER.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        // updateLoginInfo uses dbName as the prefix of the table name in its own SQL.
        dbName = DB_ENVIRONMENT_NAME_MSSQL_IGEB;
        beanClass = EclaimUser.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("PASS_CHG_DATE");
        vecDBColumn.add("STATUS");
        vecDBColumn.add("NUM_OF_FAIL");
        vecDBColumn.add("MAX_ATTEMPT");
        vecDBColumn.add("PASSWD");
        vecDBColumn.add("CREATE_DATIME");
        vecDBColumn.add("LAST_LOGIN");
        vecDBColumn.add("LAST_STATUS");
        vecDBColumn.add("LOCALE");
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
     * Returns the same list it was given, after deleteListCore has processed it.
     */
    protected List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }

    /**
     * Stores the outcome of a login attempt on the given account: its failure count, last
     * status and locale, with the time of the attempt as last login. Throws E00005 when the
     * account does not exist.
     */
    public synchronized void updateLoginInfo(EclaimUser eclaimUser) throws ApplicationException {
        PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();
        // A single timestamp is taken up front so that LAST_LOGIN, DATIME and the bean all carry
        // the same instant.
        Timestamp currTime = Utility.getCurrentTimestamp();

        // The method-level lock only serialises calls on this DAO instance. Locking dbConn also
        // serialises statement use with any other code that locks the same connection object.
        synchronized (dbConn) {
            try {
                sqlStat.append("UPDATE ").append(dbName).append(".").append(baseTableName);
                sqlStat.append(" SET NUM_OF_FAIL = ?, LAST_STATUS = ?, LOCALE = ?, LAST_LOGIN = ?, DATIME = ?");
                sqlStat.append(" WHERE GLPOLNUM = ? AND GLCERT = ?");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                // JDBC parameters start at 1. The seven values must follow the placeholders: the
                // five SET columns, then GLPOLNUM and GLCERT.
                int i = 1;
                setPrepareStatement(preStat, i++, eclaimUser.getNumOfFail());
                setPrepareStatement(preStat, i++, eclaimUser.getLastStatus());
                setPrepareStatement(preStat, i++, eclaimUser.getLocale());
                setPrepareStatement(preStat, i++, currTime);
                setPrepareStatement(preStat, i++, currTime);
                setPrepareStatement(preStat, i++, eclaimUser.getGlpolnum());
                setPrepareStatement(preStat, i++, eclaimUser.getGlcert());

                // executeUpdate returns the number of rows changed, so zero means no row has both
                // key values.
                if (preStat.executeUpdate() == 0) {
                    log.error("No account of policy " + eclaimUser.getGlpolnum() + " member " + eclaimUser.getGlcert()
                            + " to update in " + getClass().getName());
                    throw new ApplicationException("common.E00005");
                }
                // The bean is changed only after the row was updated, so on any failure it keeps
                // its old times.
                eclaimUser.setLastLogin(currTime);
                eclaimUser.setDatime(currTime);
            } catch (ApplicationException appEx) {
                // Rethrown as it is, because otherwise the generic Exception catch below would
                // wrap it as E00009.
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    // When prepareStatement failed, preStat is still null. The
                    // NullPointerException from close then lands in the catch below and is
                    // ignored.
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
    }
}
