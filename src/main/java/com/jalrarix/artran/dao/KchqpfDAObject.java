package com.jalrarix.artran.dao;

import com.jalrarix.artran.bean.Kchqpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KCHQPF, the cheque payments (claims payments) with their payment status, payee and
 * approval, keyed by payment prefix, company, number and service branch.
 */
public class KchqpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KCHQPF";

    public static final String[] KEY_FIELDS = { "GLPAYPFX", "GLPAYCOY", "GLPAYNUM", "GLSRVBRCH" };

    public KchqpfDAObject() {
        super();
    }

    public KchqpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Binds the DAO to the caller's session and connection, as the DAO factories do.
     */
    public void initVariable(SessionContext sessionContext, Connection conn) {
        sessionCtx = sessionContext;
        dbConn = conn;
    }

    /**
     * Sets the table, bean class, key fields and columns of KCHQPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kchqpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPAYPFX");
        vecDBColumn.add("GLPAYCOY");
        vecDBColumn.add("GLPAYNUM");
        vecDBColumn.add("GLSRVBRCH");
        vecDBColumn.add("GLPAYSTAT");
        vecDBColumn.add("GLPAYMETH");
        vecDBColumn.add("GLPAYAMT");
        vecDBColumn.add("GLCURR");
        vecDBColumn.add("GLBANKCODE");
        vecDBColumn.add("GLPAYDATE");
        vecDBColumn.add("GLPAYENAME");
        vecDBColumn.add("GLCHQNUM");
        vecDBColumn.add("GLAUTHUSER");
        vecDBColumn.add("GLAUTHDATE");
        vecDBColumn.add("GLAUTHTIME");
        vecDBColumn.add("GLPRTDATE");
        vecDBColumn.add("GLJOBNO");
        vecDBColumn.add("GLCHQSEQ");
        vecDBColumn.add("GLCLNTPFX");
        vecDBColumn.add("GLCLNTCOY");
        vecDBColumn.add("GLCLNTNUM");
        vecDBColumn.add("GLREFNO");
        vecDBColumn.add("GLACNO");
        vecDBColumn.add("GLFACTHOUS");
        vecDBColumn.add("GLDCEXTDTE");
        vecDBColumn.add("GLCANUSER");
        vecDBColumn.add("GLCANDATE");
        vecDBColumn.add("GLCANTIME");
        vecDBColumn.add("GLCANREASN");
        vecDBColumn.add("GLCLAIM");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLHOSPCD");
        vecDBColumn.add("GLAPPUSER");
        vecDBColumn.add("GLAPPDATE");
        vecDBColumn.add("GLAPPTIME");
        vecDBColumn.add("GLPDREASON");
        vecDBColumn.add("GLAUTOPAY");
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
}
