package com.jalrarix.policy.agent.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.agent.bean.Kagtpf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of KAGTPF, the agents of a policy transaction with their shares.
 */
public class KagtpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KAGTPF";

    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLTRANNO", "AGNTPFX", "AGNTCOY", "AGNTNUM" };

    public KagtpfDAObject() {
        super();
    }

    public KagtpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KAGTPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kagtpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("AGNTPFX");
        vecDBColumn.add("AGNTCOY");
        vecDBColumn.add("AGNTNUM");
        vecDBColumn.add("GLSHARE");
        vecDBColumn.add("GLREMARK");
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
     * Returns the agents of the given policy transaction, by agent number. The renewal and
     * transaction numbers are given as text.
     */
    public synchronized List getListByFields(String glpolpfx, String glpolcoy, String glpolnum, String glrenno,
            String gltranno) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLTRANNO = ? ");
                sqlStat.append("ORDER BY AGNTNUM");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, glpolpfx);
                setPrepareStatement(preStat, i++, glpolcoy);
                setPrepareStatement(preStat, i++, glpolnum);
                setPrepareStatement(preStat, i++, TextUtil.safeParseInteger(glrenno, GlobalConstant.DB_DEFAULT_INTEGER));
                setPrepareStatement(preStat, i++, TextUtil.safeParseInteger(gltranno, GlobalConstant.DB_DEFAULT_INTEGER));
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
