package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KCLDPF, the detail lines (one per benefit and claim sequence) of a claim.
 */
public class KcldpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KCLDPF";

    public static final String[] KEY_FIELDS = { "GLCLMPFX", "GLCLMCOY", "GLCLAIM", "GLCSEQNO" };

    public KcldpfDAObject() {
        super();
    }

    public KcldpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the session context and connection of a DAO built with the no-argument constructor.
     */
    public void initVariable(SessionContext sessionContext, Connection conn) {
        this.sessionCtx = sessionContext;
        this.dbConn = conn;
    }

    /**
     * Sets the table, bean class, key fields and columns of KCLDPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kcldpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLCLMPFX");
        vecDBColumn.add("GLCLMCOY");
        vecDBColumn.add("GLCLAIM");
        vecDBColumn.add("GLCSEQNO");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLEFFDATE");
        vecDBColumn.add("GLCLMSTAT");
        vecDBColumn.add("GLCONSULTD");
        vecDBColumn.add("GLDISCHRGD");
        vecDBColumn.add("GLRECVDATE");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLDIAG");
        vecDBColumn.add("GLOPERCODE");
        vecDBColumn.add("GLNOFDAY");
        vecDBColumn.add("GLORIGCLM");
        vecDBColumn.add("GLCLMDUCT");
        vecDBColumn.add("GLCLMAMT");
        vecDBColumn.add("GLTCLMAMT");
        vecDBColumn.add("GLPAYAMT");
        vecDBColumn.add("GLLMTUSED");
        vecDBColumn.add("GLFULLPAY");
        vecDBColumn.add("GLSHORTFAL");
        vecDBColumn.add("GLDSCAMT");
        vecDBColumn.add("GLDSALWAMT");
        vecDBColumn.add("GLAUTOALOC");
        vecDBColumn.add("GLINDA");
        vecDBColumn.add("GLINDB");
        vecDBColumn.add("GLAMTA");
        vecDBColumn.add("GLAMTB");
        vecDBColumn.add("GLCURR");
        vecDBColumn.add("GLDDEATH");
        vecDBColumn.add("GLDTHCAUSE");
        vecDBColumn.add("GLDTUPUSER");
        vecDBColumn.add("GLDCLUSER");
        vecDBColumn.add("GLAUTHUSER");
        vecDBColumn.add("GLAPPDATE");
        vecDBColumn.add("GLAPPTIME");
        vecDBColumn.add("GLCDREASON");
        vecDBColumn.add("GLDCLNDATE");
        vecDBColumn.add("GLPDREASON");
        vecDBColumn.add("GLADVCDE");
        vecDBColumn.add("GLCNTNO");
        vecDBColumn.add("GLVERNO");
        vecDBColumn.add("GLFSCNO");
        vecDBColumn.add("GLFVERNO");
        vecDBColumn.add("GLREMARK");
        vecDBColumn.add("GLUSEDDUCT");
        vecDBColumn.add("GLUSEDPAMT");
        vecDBColumn.add("GLINDC");
        vecDBColumn.add("GLINDD");
        vecDBColumn.add("GLACCIDATE");
        vecDBColumn.add("GLDIAGDATE");
        vecDBColumn.add("GLCLMPERC");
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
     * Returns the details of the claim of the given bean, in claim sequence order.
     */
    public synchronized List getList(Kcldpf kcldpf) throws ApplicationException {
        return getListByCondition("WHERE GLCLMPFX = ? AND GLCLMCOY = ? AND GLCLAIM = ? ORDER BY GLCSEQNO",
                new Object[] { kcldpf.getGlclmpfx(), kcldpf.getGlclmcoy(), kcldpf.getGlclaim() });
    }

    /**
     * Returns the details of the claim held by the given header that are booked under the given
     * plan code, in claim sequence order.
     */
    public synchronized List getObjectByReferenceClaimNo(Kclmpf kclmpf, String planCode) throws ApplicationException {
        return getListByCondition("WHERE GLCLMPFX = ? AND GLCLMCOY = ? AND GLCLAIM = ? AND GLPLAN = ? ORDER BY GLCSEQNO",
                new Object[] { kclmpf.getGlclmpfx(), kclmpf.getGlclmcoy(), kclmpf.getGlclaim(), planCode });
    }
}
