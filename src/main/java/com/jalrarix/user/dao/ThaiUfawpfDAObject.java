package com.jalrarix.user.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.user.bean.Ufawpf;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of UFAWPF, the underwriting authority of users by company, contract type and risk type.
 * The Thai finder lists the users of a register (risk type).
 */
public class ThaiUfawpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "UFAWPF";

    public static final String[] KEY_FIELDS = { "USERID", "COMPANY", "ZCNTTYP" };

    public ThaiUfawpfDAObject() {
        super();
    }

    public ThaiUfawpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of UFAWPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Ufawpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("USERID");
        vecDBColumn.add("COMPANY");
        vecDBColumn.add("ZCNTTYP");
        vecDBColumn.add("ZRSKTYP");
        vecDBColumn.add("UNDLIMIT");
        vecDBColumn.add("VALID_FLAG");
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
     * Returns the authority records of the given company registered under the given risk
     * type register (for example the approvers' register), ordered by user id.
     */
    public synchronized List getListByRegisterName(String company, String registerName) throws ApplicationException {
        return getListByCondition("WHERE COMPANY = ? AND ZRSKTYP = ? ORDER BY USERID",
                new Object[] { company, registerName });
    }
}
