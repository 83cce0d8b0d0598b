package com.jalrarix.artran.dao;

import com.jalrarix.artran.bean.Kcphpf;
import com.jalrarix.artran.bean.Kcptpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KCPTPF, the commission payment details: the commission paid on each invoice of a
 * payment.
 */
public class KcptpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KCPTPF";

    public static final String[] KEY_FIELDS = { "GLPAYPFX", "GLPAYCOY", "GLPAYNUM", "GLINVPFX", "GLINVCOY", "GLINVNUM" };

    public KcptpfDAObject() {
        super();
    }

    public KcptpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KCPTPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kcptpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPAYPFX");
        vecDBColumn.add("GLPAYCOY");
        vecDBColumn.add("GLPAYNUM");
        vecDBColumn.add("GLINVPFX");
        vecDBColumn.add("GLINVCOY");
        vecDBColumn.add("GLINVNUM");
        vecDBColumn.add("GLNEWCOMM");
        vecDBColumn.add("GLPAYAMT");
        vecDBColumn.add("GLTAXCOMM");
        vecDBColumn.add("GLADJAMT");
        vecDBColumn.add("GLREMARK");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLPAYWTAX");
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
     * Returns the details (invoices paid) of the given commission payment, by invoice number.
     */
    public synchronized List getListByPayment(Kcphpf kcphpf) throws ApplicationException {
        return getListByCondition("WHERE GLPAYPFX = ? AND GLPAYCOY = ? AND GLPAYNUM = ? ORDER BY GLINVNUM",
                new Object[] { kcphpf.getGlpaypfx(), kcphpf.getGlpaycoy(), kcphpf.getGlpaynum() });
    }
}
