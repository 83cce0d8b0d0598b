package com.jalrarix.artran.dao;

import com.jalrarix.artran.bean.Krthpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KRTHPF, the premium receipt headers (payer, cheque, amounts, suspense reference),
 * keyed by receipt prefix, company and number.
 */
public class KrthpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KRTHPF";

    public static final String[] KEY_FIELDS = { "GLRECPFX", "GLRECCOY", "GLRECNUM" };

    public KrthpfDAObject() {
        super();
    }

    public KrthpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KRTHPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Krthpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLRECCOY");
        vecDBColumn.add("GLRECPFX");
        vecDBColumn.add("GLRECNUM");
        vecDBColumn.add("GLRECDATE");
        vecDBColumn.add("GLPAYRPFX");
        vecDBColumn.add("GLPAYRCOY");
        vecDBColumn.add("GLPAYRNUM");
        vecDBColumn.add("GLGROSSPRM");
        vecDBColumn.add("GLGROSSCOM");
        vecDBColumn.add("GLNETPREM");
        vecDBColumn.add("GLRECAMT");
        vecDBColumn.add("GLEXCHDIFF");
        vecDBColumn.add("GLWRITEOFF");
        vecDBColumn.add("GLCHECKAMT");
        vecDBColumn.add("GLCHQNUM");
        vecDBColumn.add("GLREMARK");
        vecDBColumn.add("GLBANKCDE");
        vecDBColumn.add("GLRECFROM");
        vecDBColumn.add("GLPRTDATE");
        vecDBColumn.add("GLINDA");
        vecDBColumn.add("GLAMTA");
        vecDBColumn.add("GLSAEXTDTE");
        vecDBColumn.add("GLTAXCOMM");
        vecDBColumn.add("GLTAXPREM");
        vecDBColumn.add("GLRFRECPFX");
        vecDBColumn.add("GLRFRECCOY");
        vecDBColumn.add("GLRFRECNUM");
        vecDBColumn.add("GLDIVCODE");
        vecDBColumn.add("GLSUSPACC");
        vecDBColumn.add("GLRECDADV");
        vecDBColumn.add("GLPRTRDATE");
        vecDBColumn.add("BATCACTYR");
        vecDBColumn.add("BATCACTMN");
        vecDBColumn.add("GLADJAMT");
        vecDBColumn.add("GLCHQDATE");
        vecDBColumn.add("GLDRWDATE");
        vecDBColumn.add("GLDRWON");
        vecDBColumn.add("GLCHQSTS");
        vecDBColumn.add("GLCLRDTE");
        vecDBColumn.add("GLRECTYPE");
        vecDBColumn.add("GLRCONTRA");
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
     * Returns the next receipt number under the default receipt prefix and company, and takes it
     * out of ANUMPF, so it is not given again.
     */
    public synchronized String nextNum() throws ApplicationException {
        String recnum = getNextAutonumWithSynLock(Krthpf.RECPFX, Krthpf.RECCOY, CoreConstant.DB_DEFAULT_STRING).trim();
        deleteAutonumAndLock(recnum, Krthpf.RECPFX, Krthpf.RECCOY, CoreConstant.DB_DEFAULT_STRING);
        return recnum;
    }
}
