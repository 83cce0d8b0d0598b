package com.jalrarix.policy.agent.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.agent.bean.Kagtpf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;

import java.sql.Connection;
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
        return getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLTRANNO = ? "
                + "ORDER BY AGNTNUM",
                new Object[] { glpolpfx, glpolcoy, glpolnum,
                        TextUtil.safeParseInteger(glrenno, GlobalConstant.DB_DEFAULT_INTEGER),
                        TextUtil.safeParseInteger(gltranno, GlobalConstant.DB_DEFAULT_INTEGER) });
    }
}
