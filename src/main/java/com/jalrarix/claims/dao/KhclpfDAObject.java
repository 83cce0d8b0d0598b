package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.Khclpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KHCLPF, the hold-claim settings of a policy or certificate by transaction date.
 */
public class KhclpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KHCLPF";

    public static final String[] KEY_FIELDS = { "GLSRVBRCH", "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLBRANCH", "GLCERT", "GLCERTPFIX", "GLTXDATE", "GLINDA" };

    public KhclpfDAObject() {
        super();
    }

    public KhclpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KHCLPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Khclpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLSRVBRCH");
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLBRANCH");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLTXDATE");
        vecDBColumn.add("GLINDA");
        vecDBColumn.add("GLHLDCLM");
        vecDBColumn.add("GLUSERID");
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
}
