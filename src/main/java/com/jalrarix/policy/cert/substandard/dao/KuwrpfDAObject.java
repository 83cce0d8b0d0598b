package com.jalrarix.policy.cert.substandard.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.cert.substandard.bean.Kuwrpf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KUWRPF, the underwriting requirements of each certificate: one row for each sequence and
 * level, with the requirement, its letter and its status.
 */
public class KuwrpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KUWRPF";

    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLCERT", "GLCERTPFIX",
            "GLSEQNO", "GLEVELS" };

    public KuwrpfDAObject() {
        super();
    }

    public KuwrpfDAObject(SessionContext sessionContext, Connection conn) {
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
     * Sets the table, bean class, key fields and columns of KUWRPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kuwrpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPTYPE");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCERTSEQ");
        vecDBColumn.add("GLLETDATE");
        vecDBColumn.add("GLSEQNO");
        vecDBColumn.add("GLEVELS");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLUWREQ");
        vecDBColumn.add("GLUWREQT");
        vecDBColumn.add("GLDESC");
        vecDBColumn.add("GLLET1DATE");
        vecDBColumn.add("GLLET1CDE");
        vecDBColumn.add("GLUWCODE");
        vecDBColumn.add("GLAMRDTE01");
        vecDBColumn.add("GLAMRDTE02");
        vecDBColumn.add("GLAMRDTE03");
        vecDBColumn.add("GLAMRDTE04");
        vecDBColumn.add("GLAMRDTE05");
        vecDBColumn.add("GLRECDATE");
        vecDBColumn.add("GLPVDID");
        vecDBColumn.add("GLPVDCOY");
        vecDBColumn.add("GLPVDPFX");
        vecDBColumn.add("GLAMTA");
        vecDBColumn.add("GLSTATUS");
        vecDBColumn.add("GLREASON");
        vecDBColumn.add("GLCOMPDATE");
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
