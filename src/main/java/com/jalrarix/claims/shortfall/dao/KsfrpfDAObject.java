/*
 * Maps KSFRPF rows in the AS400 IGEB database to Ksfrpf beans through StandardDAObject.
 * initDBSetting names the table, key and columns the base class uses for every read and write. The
 * validate hooks are empty, so create, update and delete go to the base class with no extra
 * checks. Single and list deletes are passed to delete0 and deleteListCore.
 */
package com.jalrarix.claims.shortfall.dao;

import com.jalrarix.claims.shortfall.bean.Ksfrpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KSFRPF, the shortfall of a claim to be settled automatically.
 */
public class KsfrpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KSFRPF";

    /**
     * The key is the claim prefix, company and number, so each claim has at most one shortfall
     * row.
     */
    public static final String[] KEY_FIELDS = { "GLCLMPFX", "GLCLMCOY", "GLCLAIM" };

    public KsfrpfDAObject() {
        super();
    }

    public KsfrpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KSFRPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Ksfrpf.class;
        keyFields = KEY_FIELDS;
        // Key columns need not come first in this list, because keyFields names them separately.
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCLMPFX");
        vecDBColumn.add("GLCLMCOY");
        vecDBColumn.add("GLCLAIM");
        vecDBColumn.add("GLTOTPYAMT");
        vecDBColumn.add("GLSHORTFAL");
        vecDBColumn.add("GLSFREPAID");
        vecDBColumn.add("GLSFPAYDTE");
        vecDBColumn.add("GLPAYMETH");
        vecDBColumn.add("GLPAYPFX");
        vecDBColumn.add("GLPAYCOY");
        vecDBColumn.add("GLPAYNUM");
        vecDBColumn.add("GLDIVCODE");
        vecDBColumn.add("BATCACTYR");
        vecDBColumn.add("BATCACTMN");
        vecDBColumn.add("GLSAEXTDTE");
        // The same three audit columns close the list here as in the other DAOs.
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
    }

    /**
     * Left empty, so an insert runs without a check of its own.
     */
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
        // Deletes through the base delete0 and returns its result unchanged.
        return delete0(bvo);
    }

    protected List deleteList(List list) throws ApplicationException {
        // The same list instance is returned after deleteListCore has run on it.
        deleteListCore(list);
        return list;
    }
}
