package com.jalrarix.artran.dao;

import com.jalrarix.artran.bean.Kcphpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KCPHPF, the commission payment headers (agent, cheque, amounts, completion and
 * authorisation), keyed by payment prefix, company and number.
 */
public class KcphpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KCPHPF";

    public static final String[] KEY_FIELDS = { "GLPAYPFX", "GLPAYCOY", "GLPAYNUM" };

    public KcphpfDAObject() {
        super();
    }

    public KcphpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KCPHPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kcphpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPAYPFX");
        vecDBColumn.add("GLPAYCOY");
        vecDBColumn.add("GLPAYNUM");
        vecDBColumn.add("GLPAYDATE");
        vecDBColumn.add("AGNTPFX");
        vecDBColumn.add("AGNTCOY");
        vecDBColumn.add("AGNTNUM");
        vecDBColumn.add("GLCHECKAMT");
        vecDBColumn.add("GLCHQNUM");
        vecDBColumn.add("GLREMARK");
        vecDBColumn.add("GLBANKCDE");
        vecDBColumn.add("GLTAXCOMM");
        vecDBColumn.add("BATCACTYR");
        vecDBColumn.add("BATCACTMN");
        vecDBColumn.add("GLSAEXTDTE");
        vecDBColumn.add("GLDIVCODE");
        vecDBColumn.add("GLADJAMT");
        vecDBColumn.add("GLCMPUSER");
        vecDBColumn.add("GLCMPDATE");
        vecDBColumn.add("GLCMPTIME");
        vecDBColumn.add("GLAUTHUSER");
        vecDBColumn.add("GLAUTHDATE");
        vecDBColumn.add("GLAUTHTIME");
        vecDBColumn.add("GLPAYTYPE");
        vecDBColumn.add("GLCONTRA");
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
     * Returns the next payment number under the default payment prefix and company, and takes it
     * out of ANUMPF, so it is not given again.
     */
    public synchronized String nextNum() throws ApplicationException {
        Kcphpf key = new Kcphpf();
        String paynum = getNextAutonumWithSynLock(key.getGlpaypfx(), key.getGlpaycoy(), CoreConstant.DB_DEFAULT_STRING).trim();
        deleteAutonumAndLock(paynum, key.getGlpaypfx(), key.getGlpaycoy(), CoreConstant.DB_DEFAULT_STRING);
        return paynum;
    }
}
