/*
 * Reads and writes KPVDPF, the contact rows of each provider, keyed by provider prefix, provider
 * id, contact number and valid flag. StandardDAObject does the generic work from the settings made
 * in initDBSetting. The methods here hand out the next contact number, close a contact row by
 * flipping its flag, and list the valid, current contacts of one provider header. The flag and
 * current-to values they use come from MTProvider constants. Each public method other than the
 * constructors is synchronized, and each hand-written query also locks the shared connection.
 */
package com.jalrarix.provider.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.provider.bean.Kpvdpf;
import com.jalrarix.provider.bean.Kpvhpf;
import com.jalrarix.provider.bean.MTProvider;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of KPVDPF, the contact details of the providers.
 */
public class KpvdpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KPVDPF";

    /**
     * Because GLVFLAG is part of the key, a closed contact row and a valid one may share prefix,
     * id and contact number.
     */
    public static final String[] KEY_FIELDS = { "GLPVDPFX", "GLPVDID", "GLPCTNO", "GLVFLAG" };

    public KpvdpfDAObject() {
        super();
    }

    public KpvdpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KPVDPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kpvdpf.class;
        keyFields = KEY_FIELDS;
        // GLPVDCOY is mapped as a column but is not among the key fields, so key lookups ignore
        // it.
        vecDBColumn.add("GLPVDPFX");
        vecDBColumn.add("GLPVDCOY");
        vecDBColumn.add("GLPVDID");
        vecDBColumn.add("GLPCTNO");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLCURRFROM");
        vecDBColumn.add("GLCURRTO");
        vecDBColumn.add("GLEFFDATE");
        vecDBColumn.add("GLEXPDATE");
        vecDBColumn.add("GLPCTNAME");
        vecDBColumn.add("GLSPTYA");
        vecDBColumn.add("GLSPTYB");
        vecDBColumn.add("GLCONTACT");
        vecDBColumn.add("GLPHONE01");
        vecDBColumn.add("GLPHONE02");
        vecDBColumn.add("GLFAX");
        vecDBColumn.add("GLADDR01");
        vecDBColumn.add("GLADDR02");
        vecDBColumn.add("GLADDR03");
        vecDBColumn.add("GLADDR04");
        vecDBColumn.add("GLADDR05");
        vecDBColumn.add("GLCITY");
        vecDBColumn.add("GLPOSTCDE");
        vecDBColumn.add("GLCOUNTRY");
        vecDBColumn.add("GLPAYE");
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
     * Deletes the rows through deleteListCore and returns the list it was given.
     */
    protected List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }

    /**
     * Returns the next contact number of the provider of the given detail.
     */
    public synchronized Integer getNextPctno(Kpvdpf kpvdpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        Integer result = null;
        int i = 1;
        // 1 is the first contact number of a provider that has no contact rows yet.
        result = Integer.valueOf(1);

        synchronized (dbConn) {
            try {
                // MAX covers the provider's rows of every flag, so numbers of closed contacts are
                // not reused.
                sqlStat.append("SELECT MAX(GLPCTNO) FROM " + dbName + "." + baseTableName);
                sqlStat.append(" WHERE GLPVDPFX = ? AND GLPVDID = ?");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kpvdpf.getGlpvdpfx());
                setPrepareStatement(preStat, i++, kpvdpf.getGlpvdid());
                rs = preStat.executeQuery();
                // A provider with no rows still yields one row holding NULL, which keeps the
                // default of 1; stored contacts 1, 2 and 4 give 5.
                if (rs.next() && rs.getObject(1) != null) {
                    result = Integer.valueOf(rs.getInt(1) + 1);
                }
            } catch (ApplicationException appEx) {
                // Passes any ApplicationException through unchanged, instead of letting the
                // Exception catch below rewrap it as common.E00009.
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                // When the prepare step failed, rs and preStat are null. The NullPointerException
                // from close is caught here, so a close error never replaces the exception already
                // on its way out.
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
        // A bean of any other type fails this cast. The flags written and matched come from
        // MTProvider, the same constants that getList filters on.
        Kpvdpf bean = (Kpvdpf) abo;
        // Matches the bean's current flag as well as prefix, id and contact number. It then writes
        // the invalid flag, the bean's current-to and expiry dates, the session user (or the
        // default profile) and the current timestamp.
        return executeUpdate("UPDATE " + dbName + "." + baseTableName
                + " SET GLVFLAG = ?, GLCURRTO = ?, GLEXPDATE = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPVDPFX = ? AND GLPVDID = ? AND GLPCTNO = ? AND GLVFLAG = ?",
                new Object[] { MTProvider.DEFAULT_INVALID_FLAG, bean.getGlcurrto(), bean.getGlexpdate(),
                        sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName(), Utility.getCurrentTimestamp(),
                        bean.getGlpvdpfx(), bean.getGlpvdid(), bean.getGlpctno(), bean.getGlvflag() });
    }

    /**
     * Returns the valid, current details of the provider of the given header.
     */
    public synchronized List getList(Kpvhpf kpvhpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        // Starts empty, so a provider with no matching contacts yields an empty list rather than
        // null.
        List result = new ArrayList();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                // A row must match both the valid flag and the current-to value
                // MTProvider.DEFAULT_CURR_TO, so a valid row whose current-to holds another value
                // is left out.
                sqlStat.append(" WHERE GLPVDPFX = ? AND GLPVDID = ? AND GLVFLAG = ? AND GLCURRTO = ?");
                sqlStat.append(" ORDER BY GLPCTNO");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kpvhpf.getGlpvdpfx());
                setPrepareStatement(preStat, i++, kpvhpf.getGlpvdid());
                setPrepareStatement(preStat, i++, MTProvider.DEFAULT_VALID_FLAG);
                setPrepareStatement(preStat, i++, Integer.valueOf(MTProvider.DEFAULT_CURR_TO));
                rs = preStat.executeQuery();
                // Each row is turned into a bean by getResultsetValues and added in contact-number
                // order.
                while (rs.next()) {
                    result.add(getResultsetValues(rs));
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
}
