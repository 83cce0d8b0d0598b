/*
 * Maps AGLFPF onto the Aglfpf bean for StandardDAObject. initDBSetting names the table, schema,
 * bean class, key columns and the ordered column list that the inherited code works from. The
 * three validate hooks accept everything, and the two delete overrides only forward to the base
 * class's delete0 and deleteListCore.
 */
package com.jalrarix.agent.dao;

import com.jalrarix.agent.bean.Aglfpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of AGLFPF, the licence record of an agent, keyed by agent company and agent number.
 */
public class AglfpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "AGLFPF";

    /**
     * These are the same two columns, in the same order, as the fields Aglfpf.equals compares, so
     * two beans equal by equals share one key.
     */
    public static final String[] KEY_FIELDS = { "AGNTCOY", "AGNTNUM" };

    public AglfpfDAObject() {
        super();
    }

    /**
     * Binds the DAO to the caller's session and connection through the base constructor.
     */
    public AglfpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of AGLFPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Aglfpf.class;
        keyFields = KEY_FIELDS;
        // Columns run in the order of Aglfpf's fields, with underscored names matching camel-case
        // fields, such as TRANSACTION_DATE for transactionDate and AGENT_CLASS for agentClass.
        // Keeping both lists in step keeps that correspondence when a column is added.
        vecDBColumn.add("AGNTCOY");
        vecDBColumn.add("AGNTNUM");
        vecDBColumn.add("TERMID");
        vecDBColumn.add("TRANSACTION_DATE");
        vecDBColumn.add("TRANSACTION_TIME");
        vecDBColumn.add("USER");
        vecDBColumn.add("CURRFROM");
        vecDBColumn.add("CURRTO");
        vecDBColumn.add("DTEAPP");
        vecDBColumn.add("DTETRM");
        vecDBColumn.add("TRMCDE");
        vecDBColumn.add("DTEEXP");
        vecDBColumn.add("PFTFLG");
        vecDBColumn.add("RASFLG");
        vecDBColumn.add("BCMTAB");
        vecDBColumn.add("RCMTAB");
        vecDBColumn.add("SCMTAB");
        vecDBColumn.add("AGENT_CLASS");
        vecDBColumn.add("OCMTAB");
        vecDBColumn.add("REPORTAG");
        vecDBColumn.add("OVCPC");
        vecDBColumn.add("TAXMETH");
        vecDBColumn.add("IRDNO");
        vecDBColumn.add("TAXCDE");
        vecDBColumn.add("TAXALW");
        vecDBColumn.add("SPRSCHM");
        vecDBColumn.add("SPRPRC");
        vecDBColumn.add("PAYCLT");
        vecDBColumn.add("PAYMTH");
        vecDBColumn.add("PAYFRQ");
        vecDBColumn.add("FACTHOUS");
        vecDBColumn.add("BANKKEY");
        vecDBColumn.add("BANKACCKEY");
        vecDBColumn.add("DTEPAY");
        vecDBColumn.add("CURRCODE");
        vecDBColumn.add("INTCRD");
        vecDBColumn.add("FIXPRC");
        vecDBColumn.add("BMAFLG");
        vecDBColumn.add("EXCL_AGMT");
        vecDBColumn.add("HOUSE_LOAN");
        vecDBColumn.add("COMPUTER_LOAN");
        vecDBColumn.add("CAR_LOAN");
        vecDBColumn.add("OFFICE_RENT");
        vecDBColumn.add("OTHER_LOANS");
        vecDBColumn.add("ARACDE");
        vecDBColumn.add("MINSTA");
        vecDBColumn.add("ZRORCODE");
        vecDBColumn.add("EFFDATE");
        vecDBColumn.add("TAGSUSIND");
        vecDBColumn.add("TLAGLICNO");
        vecDBColumn.add("TLICEXPDT");
        vecDBColumn.add("TCOLPRCT");
        vecDBColumn.add("TCOLMAX");
        vecDBColumn.add("TSALESUNT");
        vecDBColumn.add("PRDAGENT");
        vecDBColumn.add("AGCCQIND");
        vecDBColumn.add("ZPRMCLTN");
        vecDBColumn.add("ZPENPRC");
        vecDBColumn.add("ZPENMIN");
        vecDBColumn.add("ZPENMAX");
        // USER_PROFILE, JOB_NAME and DATIME close the list but are not declared in Aglfpf itself.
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
        // This adds no check of its own. The result and any ApplicationException come straight
        // from delete0.
        return delete0(bvo);
    }

    protected List deleteList(List list) throws ApplicationException {
        // Hands back the same list it was given, not a new one, once deleteListCore has returned
        // without throwing.
        deleteListCore(list);
        return list;
    }
}
