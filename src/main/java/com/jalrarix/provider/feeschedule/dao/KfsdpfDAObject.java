package com.jalrarix.provider.feeschedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.provider.feeschedule.bean.Kfscpf;
import com.jalrarix.provider.feeschedule.bean.Kfsdpf;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KFSDPF, the lines of each fee schedule version.
 */
public class KfsdpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KFSDPF";

    public static final String[] KEY_FIELDS = { "GLFSCNO", "GLFVERNO", "GLPLAN", "GLBENE", "GLSURG" };

    public KfsdpfDAObject() {
        super();
    }

    public KfsdpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KFSDPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kfsdpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLFSCNO");
        vecDBColumn.add("GLFVERNO");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLSURG");
        vecDBColumn.add("GLMAXAMT");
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
     * Returns the lines of the fee schedule version of the given header.
     */
    public synchronized List getList(Kfscpf kfscpf) throws ApplicationException {
        return getListByCondition(" WHERE GLFSCNO = ? AND GLFVERNO = ? ORDER BY GLPLAN, GLBENE, GLSURG",
                new Object[] { kfscpf.getGlfscno(), kfscpf.getGlfverno() });
    }
}
