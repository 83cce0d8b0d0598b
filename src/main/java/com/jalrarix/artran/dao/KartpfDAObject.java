/*
 * Maps KARTPF onto the Kartpf bean for StandardDAObject, keyed by the three GLAR columns.
 * initDBSetting supplies the table, schema, bean class, keys and ordered columns. The validate
 * hooks accept everything, and the delete overrides forward to the base class.
 */
package com.jalrarix.artran.dao;

import com.jalrarix.artran.bean.Kartpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KARTPF, the accounts receivable transactions: one per invoice, with its premium,
 * commission and the amounts received, paid, written off and adjusted on it.
 */
public class KartpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KARTPF";

    /**
     * The key is prefix, company and number, in that order. The invoice, policy and agent columns
     * are not part of it.
     */
    public static final String[] KEY_FIELDS = { "GLARPFX", "GLARCOY", "GLARNUM" };

    public KartpfDAObject() {
        super();
    }

    /**
     * Binds the DAO to the caller's session and connection through the base constructor.
     */
    public KartpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KARTPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kartpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLARPFX");
        vecDBColumn.add("GLARCOY");
        vecDBColumn.add("GLARNUM");
        vecDBColumn.add("GLARDATE");
        vecDBColumn.add("GLINVPFX");
        vecDBColumn.add("GLINVCOY");
        vecDBColumn.add("GLINVNUM");
        vecDBColumn.add("GLINVDATE");
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPTYPE");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLBRANCH");
        // AGNTPFX, AGNTCOY and AGNTNUM carry the same column names as AgntpfDAObject.KEY_FIELDS,
        // so a transaction's agent can be read back by that key.
        vecDBColumn.add("AGNTPFX");
        vecDBColumn.add("AGNTCOY");
        vecDBColumn.add("AGNTNUM");
        vecDBColumn.add("GLCOVERFM");
        vecDBColumn.add("GLCOVERTO");
        vecDBColumn.add("GLCURR");
        vecDBColumn.add("GLCRATE");
        vecDBColumn.add("GLGROSSPRM");
        vecDBColumn.add("GLGROSSCOM");
        vecDBColumn.add("GLNETPREM");
        vecDBColumn.add("GLRECAMT");
        vecDBColumn.add("GLCOMMPAID");
        vecDBColumn.add("GLCOMMDATE");
        vecDBColumn.add("GLCCOMPAID");
        vecDBColumn.add("GLCCOMDATE");
        vecDBColumn.add("GLLETTERA");
        vecDBColumn.add("GLLETTERB");
        vecDBColumn.add("GLLETTERC");
        vecDBColumn.add("GLLASTREC");
        vecDBColumn.add("GLEXCHDIFF");
        vecDBColumn.add("GLWRITEOFF");
        vecDBColumn.add("GLADJAMT");
        vecDBColumn.add("GLSUSPACC");
        vecDBColumn.add("GLRECDADV");
        vecDBColumn.add("GLGROSSNET");
        vecDBColumn.add("GLTAXCOMM");
        vecDBColumn.add("GLTAXPREM");
        vecDBColumn.add("GLDIVCODE");
        vecDBColumn.add("GLAGNTCLS");
        vecDBColumn.add("GLCEDCPFX");
        vecDBColumn.add("GLCEDCCOY");
        vecDBColumn.add("GLCEDCNUM");
        vecDBColumn.add("GLCEDCOM");
        // USER_PROFILE, JOB_NAME and DATIME end the list here, as they do for AGLFPF and AGNTPF.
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
        // The result and any ApplicationException come straight from delete0.
        return delete0(bvo);
    }

    protected List deleteList(List list) throws ApplicationException {
        // Returns the list it was given, not a copy, once deleteListCore finishes without
        // throwing.
        deleteListCore(list);
        return list;
    }
}
