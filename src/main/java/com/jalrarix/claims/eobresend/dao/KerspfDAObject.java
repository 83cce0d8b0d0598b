package com.jalrarix.claims.eobresend.dao;

import com.jalrarix.claims.eobresend.bean.Kerspf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of KERSPF, the requests to resend the explanation of benefits of a certificate.
 */
public class KerspfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KERSPF";

    public static final String[] KEY_FIELDS = { "GLPOLCOY", "GLPOLPFX", "GLPOLNUM", "GLRENNO", "GLBRANCH", "GLCERT", "GLCERTPFIX", "GLPROCDATE", "GLRQDATE" };

    public KerspfDAObject() {
        super();
    }

    public KerspfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KERSPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kerspf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLBRANCH");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLPROCDATE");
        vecDBColumn.add("GLRQDATE");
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

    protected List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }

    /**
     * Returns the resend requests of a certificate number in the given policy company,
     * the latest request first.
     */
    public synchronized List getList(String glpolcoy, String glcert) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List list = new ArrayList();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append("WHERE GLPOLCOY = ? AND GLCERT = ? ");
                sqlStat.append("ORDER BY GLRQDATE DESC, GLPOLNUM, GLRENNO DESC, GLCERTPFIX");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, glpolcoy);
                setPrepareStatement(preStat, i++, glcert);
                rs = preStat.executeQuery();
                while (rs.next()) {
                    list.add(getResultsetValues(rs));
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
        return list;
    }

    /**
     * Returns the resend requests made on the given request date, by policy and certificate.
     */
    public synchronized List getListByRequestDate(Integer glrqdate) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List list = new ArrayList();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append("WHERE GLRQDATE = ? ");
                sqlStat.append("ORDER BY GLPOLNUM, GLRENNO, GLBRANCH, GLCERT, GLCERTPFIX");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, glrqdate);
                rs = preStat.executeQuery();
                while (rs.next()) {
                    list.add(getResultsetValues(rs));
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
        return list;
    }
}
