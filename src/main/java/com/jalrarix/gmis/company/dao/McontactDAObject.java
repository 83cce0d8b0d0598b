package com.jalrarix.gmis.company.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.gmis.company.bean.Mclntpf;
import com.jalrarix.gmis.company.bean.Mcontact;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of MCONTACT, the contacts of a company record transaction, numbered by sequence.
 */
public class McontactDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "MCONTACT";

    public static final String[] KEY_FIELDS = { "FCOMPANY", "FPREFIX", "FRECNUM", "FTRANNO", "FSEQNO" };

    public McontactDAObject() {
        super();
    }

    public McontactDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of MCONTACT.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_MSSQL_GMIS;
        beanClass = Mcontact.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("FCOMPANY");
        vecDBColumn.add("FPREFIX");
        vecDBColumn.add("FRECNUM");
        vecDBColumn.add("FTRANNO");
        vecDBColumn.add("FSEQNO");
        vecDBColumn.add("FSURNAME");
        vecDBColumn.add("FNAME");
        vecDBColumn.add("FMAIN");
        vecDBColumn.add("FPHONE");
        vecDBColumn.add("FMOBILE");
        vecDBColumn.add("FEMAIL");
        vecDBColumn.add("FPOSITION");
        vecDBColumn.add("FRESPONSE");
        vecDBColumn.add("FOTHER");
        vecDBColumn.add("FACTION");
        vecDBColumn.add("FCRTDATE");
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
     * Returns the contacts of the given company record (its company, prefix, record number and
     * transaction number), ordered by contact sequence number.
     */
    public synchronized List getListByParent(Mclntpf parent) throws ApplicationException {
        return getListByCondition("WHERE FCOMPANY = ? AND FPREFIX = ? AND FRECNUM = ? AND FTRANNO = ? ORDER BY FSEQNO",
                new Object[] { parent.getFcompany(), parent.getFprefix(), parent.getFrecnum(), parent.getFtranno() });
    }

    /**
     * Deletes the contacts of the given company record.
     */
    public synchronized void deleteListByParent(Mclntpf parent) throws ApplicationException {
        executeUpdate("DELETE FROM " + dbName + "." + baseTableName
                + " WHERE FCOMPANY = ? AND FPREFIX = ? AND FRECNUM = ? AND FTRANNO = ?",
                new Object[] { parent.getFcompany(), parent.getFprefix(), parent.getFrecnum(), parent.getFtranno() });
    }

    /**
     * Returns the records that meet the given condition (a WHERE clause and its ORDER BY after
     * the select clause), binding the given values in order.
     */
    private List getListByCondition(String condition, Object[] values) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(condition);

                preStat = dbConn.prepareStatement(sqlStat.toString());
                for (int i = 0; i < values.length; i++) {
                    setPrepareStatementValues(preStat, i + 1, values[i]);
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    list.add(getResultsetValues(rs));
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
     * Runs the given INSERT, UPDATE or DELETE statement with the given values and returns the
     * number of rows it changed.
     */
    private int executeUpdate(String sql, Object[] values) throws ApplicationException {
        PreparedStatement preStat = null;

        synchronized (dbConn) {
            try {
                preStat = dbConn.prepareStatement(sql);
                for (int i = 0; i < values.length; i++) {
                    setPrepareStatementValues(preStat, i + 1, values[i]);
                }
                return preStat.executeUpdate();
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
    }
}
