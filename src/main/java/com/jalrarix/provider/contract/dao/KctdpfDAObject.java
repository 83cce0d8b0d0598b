package com.jalrarix.provider.contract.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.provider.contract.bean.Kctdpf;
import com.jalrarix.provider.contract.bean.Kcthpf;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KCTDPF, the fee schedules of each provider contract version.
 */
public class KctdpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KCTDPF";

    public static final String[] KEY_FIELDS = { "GLCNTNO", "GLVERNO", "GLFSCNO" };

    public KctdpfDAObject() {
        super();
    }

    public KctdpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KCTDPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kctdpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLCNTNO");
        vecDBColumn.add("GLVERNO");
        vecDBColumn.add("GLCNTTYPE");
        vecDBColumn.add("GLFSCNO");
        vecDBColumn.add("GLUSESG");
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
     * Returns the fee schedules of the contract version of the given header.
     */
    public synchronized List getList(Kcthpf kcthpf) throws ApplicationException {
        return getListByCondition(" WHERE GLCNTNO = ? AND GLVERNO = ? ORDER BY GLCNTTYPE, GLFSCNO",
                new Object[] { kcthpf.getGlcntno(), kcthpf.getGlverno() });
    }
}
