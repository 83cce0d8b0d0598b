package com.jalrarix.gmis.company.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.gmis.company.bean.Mclntpf;
import com.jalrarix.gmis.company.bean.Mcoverpf;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of MCOVERPF, the covers (coverage codes) of a company record transaction.
 */
public class McoverpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "MCOVERPF";

    public static final String[] KEY_FIELDS = { "FCOMPANY", "FPREFIX", "FRECNUM", "FTRANNO", "FCOVER" };

    public McoverpfDAObject() {
        super();
    }

    public McoverpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of MCOVERPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_MSSQL_GMIS;
        beanClass = Mcoverpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("FCOMPANY");
        vecDBColumn.add("FPREFIX");
        vecDBColumn.add("FRECNUM");
        vecDBColumn.add("FTRANNO");
        vecDBColumn.add("FCOVER");
        vecDBColumn.add("FUSERNAME");
        vecDBColumn.add("FDATETIME");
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
     * Returns the covers of the given company record (its company, prefix, record number and
     * transaction number), ordered by cover code.
     */
    public synchronized List getListByParent(Mclntpf parent) throws ApplicationException {
        return getListByCondition("WHERE FCOMPANY = ? AND FPREFIX = ? AND FRECNUM = ? AND FTRANNO = ? ORDER BY FCOVER",
                new Object[] { parent.getFcompany(), parent.getFprefix(), parent.getFrecnum(), parent.getFtranno() });
    }

    /**
     * Deletes the covers of the given company record.
     */
    public synchronized void deleteListByParent(Mclntpf parent) throws ApplicationException {
        executeUpdate("DELETE FROM " + dbName + "." + baseTableName
                + " WHERE FCOMPANY = ? AND FPREFIX = ? AND FRECNUM = ? AND FTRANNO = ?",
                new Object[] { parent.getFcompany(), parent.getFprefix(), parent.getFrecnum(), parent.getFtranno() });
    }
}
