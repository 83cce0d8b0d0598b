/*
 * Reads and deletes the subsidiary (branch) rows of a policy year in KBRCPF. initDBSetting sets
 * the table, library, bean class, key and column list. The three list methods pass a WHERE clause
 * and its values to getListWithClientName. That method joins each row to its client in CLNTPF and
 * copies the client's names and address onto the Kbrcpf bean. getBranchByPolicyKey then reduces
 * those beans to report lines that hold only the subsidiary's name.
 */
package com.jalrarix.policy.subsidary.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.schedule.bean.MTFGSchedulePrint;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * DAO of KBRCPF, the subsidiaries (branches) of a policy year, each held by a client.
 */
public class KbrcpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KBRCPF";

    /**
     * These five columns are the key handed to the base class. GLPTYPE and GLTRANNO are mapped
     * columns but are not part of it.
     */
    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLBRANCH" };

    public KbrcpfDAObject() {
        super();
    }

    public KbrcpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KBRCPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kbrcpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPTYPE");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLBRANCH");
        vecDBColumn.add("GLCLNTPFX");
        vecDBColumn.add("GLCLNTCOY");
        vecDBColumn.add("GLCLNTNUM");
        vecDBColumn.add("GLCREMTYPE");
        vecDBColumn.add("GLEMTYPE");
        vecDBColumn.add("GLEMAIL");
        vecDBColumn.add("GLEMAILA");
        vecDBColumn.add("GLEMAILB");
        vecDBColumn.add("GLACNO");
        vecDBColumn.add("GLACDESC");
        vecDBColumn.add("GLCCDATE");
        vecDBColumn.add("GLCRDATE");
        vecDBColumn.add("GLSTATUS");
        vecDBColumn.add("GLEMCCBK");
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
     * Returns the subsidiaries of the policy year of the given policy, by branch.
     */
    public synchronized List getListByPolicyKey(MTPolicy policy) throws ApplicationException {
        // The values must follow the order of the placeholders, so getZrenno binds GLRENNO as the
        // fourth parameter.
        return getListWithClientName("WHERE K.GLPOLPFX = ? AND K.GLPOLCOY = ? AND K.GLPOLNUM = ? AND K.GLRENNO = ? "
                + "ORDER BY K.GLBRANCH",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getZrenno() });
    }

    /**
     * Returns the subsidiaries of the policy type and year, by branch, each with the names of its
     * client.
     */
    public synchronized List getlistByFields(String glpolnum, String glptype, Integer glrenno, String glpolpfx,
            String glpolcoy) throws ApplicationException {
        // The values array follows the placeholder order of the WHERE text, not the method's
        // parameter order. glrenno is third here and glpolpfx fourth, so a change to either must
        // keep the two in step.
        return getListWithClientName("WHERE K.GLPOLNUM = ? AND K.GLPTYPE = ? AND K.GLRENNO = ? AND K.GLPOLPFX = ? "
                + "AND K.GLPOLCOY = ? ORDER BY K.GLBRANCH",
                new Object[] { glpolnum, glptype, glrenno, glpolpfx, glpolcoy });
    }

    /**
     * Returns the subsidiaries of the policy year for the schedule report: one line for each,
     * holding the subsidiary's name.
     */
    public synchronized List getBranchByPolicyKey(String glpolpfx, String glpolnum, String glpolcoy, Integer glrenno)
            throws ApplicationException {
        // Here the parameters come as prefix, number, company, renewal, which is also the
        // placeholder order.
        List branches = getListWithClientName("WHERE K.GLPOLPFX = ? AND K.GLPOLNUM = ? AND K.GLPOLCOY = ? AND K.GLRENNO = ? "
                + "ORDER BY K.GLBRANCH",
                new Object[] { glpolpfx, glpolnum, glpolcoy, glrenno });
        List lines = new ArrayList();
        for (Iterator it = branches.iterator(); it.hasNext();) {
            // Each subsidiary gives one schedule line, in branch order. Only the client's LSURNAME
            // is carried over, so the other joined names and address are read but dropped.
            MTFGSchedulePrint line = new MTFGSchedulePrint();
            line.setSubsidiary(((Kbrcpf) it.next()).getLsurname());
            lines.add(line);
        }
        return lines;
    }

    /**
     * Tells whether the branch of the given subsidiary is a subsidiary of its policy year.
     */
    public synchronized boolean isValidBranch(Kbrcpf kbrcpf) throws ApplicationException {
        // The branch is valid exactly when a row exists for the key fields of kbrcpf. Only those
        // fields need to be set on it.
        return getNullableObjectByPK(kbrcpf) != null;
    }

    /**
     * Deletes the subsidiaries of the given policy transaction.
     */
    public synchronized void deleteByPolicyKey(String chdrcoy, String chdrpfx, String chdrnum, Integer tranno, Integer zrenno)
            throws ApplicationException {
        // The arguments go through in the caller's order, company before prefix, then number,
        // transaction number and renewal.
        deleteByPolicyYearAndTranno(chdrcoy, chdrpfx, chdrnum, tranno, zrenno);
    }

    /**
     * Returns the subsidiaries that meet the given condition (on KBRCPF as K), each with the
     * names and address of its client (CLNTPF).
     */
    private List getListWithClientName(String condition, Object[] values) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();

        // The methods are synchronized on this DAO. Other DAOs may share the same connection, and
        // this lock keeps their statements on it from interleaving with this one.
        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT K.*, C.SURNAME, C.GIVNAME, C.LSURNAME, C.LGIVNAME, C.CLTADDR01, C.CLTADDR02, C.CLTADDR03, ");
                // dbName and baseTableName come from initDBSetting, so the query reads the KBRCPF
                // and CLNTPF tables of the same library.
                sqlStat.append("C.CLTADDR04, C.CLTADDR05 FROM " + dbName + "." + baseTableName);
                // The outer join keeps a subsidiary whose client is missing from CLNTPF. Its
                // client columns then come back as SQL NULL, which the TextUtil.safeParseString
                // calls below receive with an empty default.
                sqlStat.append(" K LEFT OUTER JOIN " + dbName + ".CLNTPF C ON C.CLNTPFX = K.GLCLNTPFX AND C.CLNTCOY = K.GLCLNTCOY");
                sqlStat.append(" AND C.CLNTNUM = K.GLCLNTNUM ");
                // The condition is appended as is. It must begin with WHERE and name KBRCPF
                // columns through the alias K.
                sqlStat.append(condition);

                preStat = dbConn.prepareStatement(sqlStat.toString());
                // JDBC parameters are numbered from 1, so values[0] binds the first "?" and
                // values[4] binds the fifth.
                for (int i = 0; i < values.length; i++) {
                    setPrepareStatementValues(preStat, i + 1, values[i]);
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    Kbrcpf kbrcpf = (Kbrcpf) getResultsetValues(rs);
                    // The client columns are read by name after getResultsetValues has built the
                    // bean from the same row.
                    kbrcpf.setSurname(TextUtil.safeParseString(getResultSetString(rs, "SURNAME"), ""));
                    kbrcpf.setGivname(TextUtil.safeParseString(getResultSetString(rs, "GIVNAME"), ""));
                    kbrcpf.setLsurname(TextUtil.safeParseString(getResultSetString(rs, "LSURNAME"), ""));
                    kbrcpf.setLgivname(TextUtil.safeParseString(getResultSetString(rs, "LGIVNAME"), ""));
                    kbrcpf.setCltaddr01(TextUtil.safeParseString(getResultSetString(rs, "CLTADDR01"), ""));
                    kbrcpf.setCltaddr02(TextUtil.safeParseString(getResultSetString(rs, "CLTADDR02"), ""));
                    kbrcpf.setCltaddr03(TextUtil.safeParseString(getResultSetString(rs, "CLTADDR03"), ""));
                    kbrcpf.setCltaddr04(TextUtil.safeParseString(getResultSetString(rs, "CLTADDR04"), ""));
                    kbrcpf.setCltaddr05(TextUtil.safeParseString(getResultSetString(rs, "CLTADDR05"), ""));
                    list.add(kbrcpf);
                }
            } catch (ApplicationException appEx) {
                // An ApplicationException is rethrown unchanged, so the general catch below does
                // not wrap it again as common.E00009.
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                // If prepareStatement or executeQuery failed, rs or preStat is still null. Calling
                // close on it then throws a NullPointerException, which the empty catch absorbs,
                // so the first exception still reaches the caller.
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
        // The list is empty, not null, when no row meets the condition.
        return list;
    }
}
