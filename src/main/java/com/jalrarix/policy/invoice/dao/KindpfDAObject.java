package com.jalrarix.policy.invoice.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.invoice.bean.Kindpf;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KINDPF, the free description lines of an invoice.
 */
public class KindpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KINDPF";

    public static final String[] KEY_FIELDS = { "GLINVPFX", "GLINVCOY", "GLINVNUM", "GLINDLINE" };

    public KindpfDAObject() {
        super();
    }

    public KindpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KINDPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kindpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLINVPFX");
        vecDBColumn.add("GLINVCOY");
        vecDBColumn.add("GLINVNUM");
        vecDBColumn.add("GLINDLINE");
        vecDBColumn.add("GLINDDESC");
        vecDBColumn.add("GLINDAMT");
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
     * Returns the description lines of the invoice of the given line, in line order.
     */
    public synchronized List getList(Kindpf kindpf) throws ApplicationException {
        return getListByCondition("WHERE GLINVPFX = ? AND GLINVCOY = ? AND GLINVNUM = ? ORDER BY GLINDLINE",
                new Object[] { kindpf.getGlinvpfx(), kindpf.getGlinvcoy(), kindpf.getGlinvnum() });
    }

    /**
     * Returns GlobalConstant.YES when the invoice of the given line has description lines, else
     * GlobalConstant.NO.
     */
    public synchronized String isRecordExist(Kindpf kindpf) throws ApplicationException {
        return getList(kindpf).isEmpty() ? GlobalConstant.NO : GlobalConstant.YES;
    }
}
