package com.jalrarix.claims.receipt.dao;

import com.jalrarix.claims.receipt.bean.Krsdpf;
import com.jalrarix.claims.receipt.bean.Krshpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KRSDPF, the claims a claims receipt is allocated to.
 */
public class KrsdpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KRSDPF";

    public static final String[] KEY_FIELDS = { "GLRECPFX", "GLRECCOY", "GLRECNUM", "GLCLMPFX", "GLCLMCOY", "GLCLAIM" };

    public KrsdpfDAObject() {
        super();
    }

    public KrsdpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KRSDPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Krsdpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLRECPFX");
        vecDBColumn.add("GLRECCOY");
        vecDBColumn.add("GLRECNUM");
        vecDBColumn.add("GLCLMPFX");
        vecDBColumn.add("GLCLMCOY");
        vecDBColumn.add("GLCLAIM");
        vecDBColumn.add("GLCURR");
        vecDBColumn.add("GLCRATE");
        vecDBColumn.add("GLPAYAMT");
        vecDBColumn.add("GLSHORTFAL");
        vecDBColumn.add("GLRECAMT");
        vecDBColumn.add("GLEXCHDIFF");
        vecDBColumn.add("GLWRITEOFF");
        vecDBColumn.add("GLBANKCHRG");
        vecDBColumn.add("GLSTTYPE");
        vecDBColumn.add("GLSUSPACC");
        vecDBColumn.add("GLCLPREPAID");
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
     * Returns the allocations of the receipt of the given header, in claim order.
     */
    public synchronized List getList(Krshpf krshpf) throws ApplicationException {
        return getListByCondition("WHERE GLRECPFX = ? AND GLRECCOY = ? AND GLRECNUM = ? ORDER BY GLCLMPFX, GLCLMCOY, GLCLAIM",
                new Object[] { krshpf.getGlrecpfx(), krshpf.getGlreccoy(), krshpf.getGlrecnum() });
    }
}
