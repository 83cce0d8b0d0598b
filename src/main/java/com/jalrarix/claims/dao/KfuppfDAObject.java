package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.Kfuppf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KFUPPF, the follow-ups of a claim.
 */
public class KfuppfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KFUPPF";

    public static final String[] KEY_FIELDS = { "GLCLMPFX", "GLCLMCOY", "GLCLAIM", "GLSEQNO" };

    public KfuppfDAObject() {
        super();
    }

    public KfuppfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KFUPPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kfuppf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLCLMPFX");
        vecDBColumn.add("GLCLMCOY");
        vecDBColumn.add("GLCLAIM");
        vecDBColumn.add("GLSEQNO");
        vecDBColumn.add("GLFLUP");
        vecDBColumn.add("GLFLUPSTAT");
        vecDBColumn.add("GLRECDATE");
        vecDBColumn.add("GLREMARK");
        vecDBColumn.add("GLLETTER");
        vecDBColumn.add("GLLET1DTE");
        vecDBColumn.add("GLLET2DTE");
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
     * Returns the follow-ups of the claim of the given bean, in sequence order.
     */
    public synchronized List getList(Kfuppf kfuppf) throws ApplicationException {
        return getListByCondition("WHERE GLCLMPFX = ? AND GLCLMCOY = ? AND GLCLAIM = ? ORDER BY GLSEQNO",
                new Object[] { kfuppf.getGlclmpfx(), kfuppf.getGlclmcoy(), kfuppf.getGlclaim() });
    }
}
