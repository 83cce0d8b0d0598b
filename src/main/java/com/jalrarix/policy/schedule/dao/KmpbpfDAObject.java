package com.jalrarix.policy.schedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.policy.schedule.bean.Kmpbpf;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KMPBPF, the medical premium rates by plan, accumulation level, deductible and maximum amount.
 */
public class KmpbpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KMPBPF";

    public static final String[] KEY_FIELDS = { "GLPLAN", "GLBENE", "GLACMLVL", "GLDEDUCT", "GLMAXAMT" };

    public KmpbpfDAObject() {
        super();
    }

    public KmpbpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KMPBPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kmpbpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLACMLVL");
        vecDBColumn.add("GLDEDUCT");
        vecDBColumn.add("GLMAXAMT");
        vecDBColumn.add("GLPREMRATE");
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
     * Returns the medical premium rate of the plan, accumulation level, deductible and maximum
     * amount of the given bean, or null when there is none.
     */
    public synchronized AbstractBaseObject getByKeyAndGlplan(Kmpbpf kmpbpf) throws ApplicationException {
        List list = getListByCondition(" WHERE GLPLAN = ? AND GLACMLVL = ? AND GLDEDUCT = ? AND GLMAXAMT = ? ORDER BY GLBENE",
                new Object[] { kmpbpf.getGlplan(), kmpbpf.getGlacmlvl(), kmpbpf.getGldeduct(), kmpbpf.getGlmaxamt() });
        return list.isEmpty() ? null : (AbstractBaseObject) list.get(0);
    }
}
