package com.jalrarix.provider.payee.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.provider.payee.bean.Kpyepf;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of KPYEPF, the payees of the providers.
 */
public class KpyepfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KPYEPF";

    public static final String[] KEY_FIELDS = { "GLPAYE", "GLVFLAG" };

    public KpyepfDAObject() {
        super();
    }

    public KpyepfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KPYEPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kpyepf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPAYE");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLCURRFROM");
        vecDBColumn.add("GLCURRTO");
        vecDBColumn.add("GLEFFDATE");
        vecDBColumn.add("GLPAYENAME");
        vecDBColumn.add("GLACNO");
        vecDBColumn.add("GLACDESC");
        vecDBColumn.add("GLPHONE");
        vecDBColumn.add("GLFAX");
        vecDBColumn.add("GLCONTACT");
        vecDBColumn.add("GLADDR01");
        vecDBColumn.add("GLADDR02");
        vecDBColumn.add("GLADDR03");
        vecDBColumn.add("GLADDR04");
        vecDBColumn.add("GLADDR05");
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
     * Throws common.E00006 when a row with the key of the given bean exists already.
     */
    public synchronized void checkDuplicateKey(AbstractBaseObject abo) throws ApplicationException {
        if (getNullableObjectByPK(abo) != null) {
            throw new ApplicationException("common.E00006");
        }
    }

    /**
     * Returns the valid payees whose code lies between the two keys, where given.
     */
    public synchronized List getList(String fromPaye, String toPaye) throws ApplicationException {
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        condition.append(" WHERE GLVFLAG = ?");
        values.add(Kpyepf.DEFAULT_VALID_FLAG);
        if (!TextUtil.isEmpty(fromPaye)) {
            condition.append(" AND GLPAYE >= ?");
            values.add(fromPaye);
        }
        if (!TextUtil.isEmpty(toPaye)) {
            condition.append(" AND GLPAYE <= ?");
            values.add(toPaye);
        }
        condition.append(" ORDER BY GLPAYE");
        return getListByCondition(condition.toString(), values.toArray());
    }

    /**
     * Closes the current row of the given bean: marks it invalid with the bean's current-to
     * and expiry dates, so that a new version can be written.
     */
    public synchronized int deleteRestore(AbstractBaseObject abo) throws ApplicationException {
        Kpyepf bean = (Kpyepf) abo;
        return executeUpdate("UPDATE " + dbName + "." + baseTableName
                + " SET GLVFLAG = ?, GLCURRTO = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPAYE = ? AND GLVFLAG = ?",
                new Object[] { Kpyepf.DEFAULT_INVALID_FLAG, bean.getGlcurrto(),
                        sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName(), Utility.getCurrentTimestamp(),
                        bean.getGlpaye(), bean.getGlvflag() });
    }
}
