package com.jalrarix.gmis.company.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.gmis.company.bean.Mclntpf;
import com.jalrarix.gmis.company.bean.Mcontact;

import java.sql.Connection;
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
}
