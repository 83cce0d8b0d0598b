package com.jalrarix.client.dao;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.dao.ChdrpfDAObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of CLNTPF, the client record. A key without prefix or company is read under the default
 * client prefix and company, and a client created without a number gets the next client number.
 */
public class ClntpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "CLNTPF";

    public static final String[] KEY_FIELDS = { "CLNTPFX", "CLNTCOY", "CLNTNUM" };

    public ClntpfDAObject() {
        super();
    }

    public ClntpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Binds the DAO to the caller's session and connection, as the DAO factories do.
     */
    public void initVariable(SessionContext sessionContext, Connection conn) {
        sessionCtx = sessionContext;
        dbConn = conn;
    }

    /**
     * Sets the table, bean class, key fields and columns of CLNTPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Clntpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("CLNTPFX");
        vecDBColumn.add("CLNTCOY");
        vecDBColumn.add("CLNTNUM");
        vecDBColumn.add("VALIDFLAG");
        vecDBColumn.add("CLTTYPE");
        vecDBColumn.add("SURNAME");
        vecDBColumn.add("GIVNAME");
        vecDBColumn.add("LSURNAME");
        vecDBColumn.add("LGIVNAME");
        vecDBColumn.add("CLTADDR01");
        vecDBColumn.add("CLTADDR02");
        vecDBColumn.add("CLTADDR03");
        vecDBColumn.add("CLTADDR04");
        vecDBColumn.add("CLTADDR05");
        vecDBColumn.add("PAYROLLNO");
        vecDBColumn.add("FAXNO");
        vecDBColumn.add("SERVBRH");
        vecDBColumn.add("ROLEFLAG02");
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
     * Reads the client of the given key; a blank prefix or company is taken as the default client
     * prefix or company, since most callers know the client number only.
     */
    protected synchronized AbstractBaseObject getByPK(AbstractBaseObject obj) throws ApplicationException {
        return super.getByPK(withDefaultKey((Clntpf) obj));
    }

    protected synchronized AbstractBaseObject getNullableByPK(AbstractBaseObject obj) throws ApplicationException {
        return super.getNullableByPK(withDefaultKey((Clntpf) obj));
    }

    /**
     * Inserts the client. A client without a number is created under the default client prefix
     * and company with the next client number, which is then taken out of ANUMPF.
     */
    protected synchronized AbstractBaseObject create(AbstractBaseObject obj) throws ApplicationException {
        Clntpf clntpf = withDefaultKey((Clntpf) obj);
        if (!TextUtil.isEmpty(clntpf.getClntnum())) {
            return super.create(clntpf);
        }
        String clntnum = getNextAutonumWithSynLock(clntpf.getClntpfx(), clntpf.getClntcoy(), CoreConstant.DB_DEFAULT_STRING);
        clntpf.setClntnum(clntnum.trim());
        AbstractBaseObject result = super.create(clntpf);
        deleteAutonumAndLock(clntnum.trim(), clntpf.getClntpfx(), clntpf.getClntcoy(), CoreConstant.DB_DEFAULT_STRING);
        return result;
    }

    /**
     * Returns the clients of the client type of the given bean whose number and surname, where
     * given, contain the bean's values.
     */
    public synchronized List getListByFields(Clntpf clntpf) throws ApplicationException {
        return getListByFields(dbName, clntpf, SEARCH_MODE_CONTAINS, 0);
    }

    /**
     * Returns the clients of the client type of the given bean whose number and surname, where
     * given, start with the bean's values.
     */
    public synchronized List getListByFieldsStartWith(Clntpf clntpf) throws ApplicationException {
        return getListByFields(dbName, clntpf, SEARCH_MODE_START_WITH, 0);
    }

    /**
     * Returns at most maxRows clients of the GENIS system that match the given bean as
     * getListByFields does.
     */
    public synchronized List getListByFieldsForGenis(Clntpf clntpf, int maxRows) throws ApplicationException {
        return getListByFields(DB_ENVIRONMENT_NAME_AS400_GENIS, clntpf, SEARCH_MODE_CONTAINS, maxRows);
    }

    /**
     * Returns the clients with the same surname and given name as the given client.
     */
    public synchronized List checkDuplicateName(Clntpf clntpf) throws ApplicationException {
        return getListByCondition(dbName, "WHERE LSURNAME = ? AND LGIVNAME = ? ORDER BY CLNTNUM",
                new Object[] { TextUtil.safeParseString(clntpf.getLsurname(), "").trim(),
                        TextUtil.safeParseString(clntpf.getLgivname(), "").trim() }, 0);
    }

    /**
     * Returns the clients of the given prefix and company whose numbers are in the given list of
     * client numbers.
     */
    public synchronized List getListByPKs(String clntpfx, String clntcoy, List clntnums) throws ApplicationException {
        if (clntnums.isEmpty()) {
            return new ArrayList();
        }
        StringBuffer condition = new StringBuffer("WHERE CLNTPFX = ? AND CLNTCOY = ? AND CLNTNUM IN (");
        Object[] values = new Object[clntnums.size() + 2];
        values[0] = clntpfx;
        values[1] = clntcoy;
        for (int i = 0; i < clntnums.size(); i++) {
            condition.append(i == 0 ? "?" : ", ?");
            values[i + 2] = clntnums.get(i);
        }
        condition.append(") ORDER BY CLNTNUM");
        return getListByCondition(dbName, condition.toString(), values, 0);
    }

    /**
     * Returns the owner client of the policy record of the given prefix, company, number,
     * transaction number and valid flag, or null when there is none.
     */
    public synchronized AbstractBaseObject getNullableObjectByPolicyKey(Chdrpf chdrpf) throws ApplicationException {
        StringBuffer condition = new StringBuffer();
        condition.append("C WHERE EXISTS (SELECT 1 FROM ").append(dbName).append(".").append(ChdrpfDAObject.TABLE_NAME).append(" A");
        condition.append(" WHERE A.COWNPFX = C.CLNTPFX AND A.COWNCOY = C.CLNTCOY AND A.COWNNUM = C.CLNTNUM");
        condition.append(" AND A.CHDRPFX = ? AND A.CHDRCOY = ? AND A.CHDRNUM = ? AND A.TRANNO = ? AND A.VALIDFLAG = ?)");
        List list = getListByCondition(dbName, condition.toString(), new Object[] { chdrpf.getChdrpfx(),
                chdrpf.getChdrcoy(), chdrpf.getChdrnum(), chdrpf.getTranno(), chdrpf.getValidflag() }, 0);
        return list.isEmpty() ? null : (AbstractBaseObject) list.get(0);
    }

    /**
     * Sets the default client prefix and company on a key that has none, and returns it.
     */
    protected Clntpf withDefaultKey(Clntpf clntpf) {
        if (TextUtil.isEmpty(clntpf.getClntpfx())) {
            clntpf.setClntpfx(Clntpf.DEFAULT_CLNTPFX);
        }
        if (TextUtil.isEmpty(clntpf.getClntcoy())) {
            clntpf.setClntcoy(Clntpf.DEFAULT_CLNTCOY);
        }
        return clntpf;
    }

    /**
     * Returns the clients of the given library that match the client type (exactly), number and
     * surname of the given bean, the number and surname containing or starting with the bean's
     * values by search mode; maxRows 0 reads every match.
     */
    private List getListByFields(String library, Clntpf clntpf, int searchMode, int maxRows) throws ApplicationException {
        StringBuffer condition = new StringBuffer("WHERE 1 = 1");
        List values = new ArrayList();
        String prefix = searchMode == SEARCH_MODE_START_WITH ? "" : "%";
        if (!TextUtil.isEmpty(clntpf.getClttype())) {
            condition.append(" AND CLTTYPE = ?");
            values.add(clntpf.getClttype());
        }
        if (!TextUtil.isEmpty(clntpf.getClntnum())) {
            condition.append(" AND CLNTNUM LIKE ?");
            values.add(prefix + clntpf.getClntnum().trim() + "%");
        }
        if (!TextUtil.isEmpty(clntpf.getLsurname())) {
            condition.append(" AND LSURNAME LIKE ?");
            values.add(prefix + clntpf.getLsurname().trim() + "%");
        }
        condition.append(" ORDER BY LSURNAME, LGIVNAME, CLNTNUM");
        return getListByCondition(library, condition.toString(), values.toArray(), maxRows);
    }

    /**
     * Returns the clients of the given library that meet the given condition, at most maxRows
     * of them unless maxRows is 0.
     */
    protected List getListByCondition(String library, String condition, Object[] values, int maxRows) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                String selectClause = getSelectClause();
                sqlStat.append(selectClause.substring(0, selectClause.indexOf(" FROM ")));
                sqlStat.append(" FROM ").append(library).append(".").append(baseTableName).append(" ");
                sqlStat.append(condition);

                preStat = dbConn.prepareStatement(sqlStat.toString());
                if (maxRows > 0) {
                    preStat.setMaxRows(maxRows);
                }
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
}
