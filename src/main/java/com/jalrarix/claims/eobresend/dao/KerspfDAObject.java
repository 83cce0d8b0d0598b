package com.jalrarix.claims.eobresend.dao;

import com.jalrarix.claims.eobresend.bean.Kerspf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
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
        return getListByCondition("WHERE GLPOLCOY = ? AND GLCERT = ? ORDER BY GLRQDATE DESC, GLPOLNUM, GLRENNO DESC, GLCERTPFIX",
                new Object[] { glpolcoy, glcert });
    }

    /**
     * Returns the resend requests made on the given request date, by policy and certificate.
     */
    public synchronized List getListByRequestDate(Integer glrqdate) throws ApplicationException {
        return getListByCondition("WHERE GLRQDATE = ? ORDER BY GLPOLNUM, GLRENNO, GLBRANCH, GLCERT, GLCERTPFIX",
                new Object[] { glrqdate });
    }
}
