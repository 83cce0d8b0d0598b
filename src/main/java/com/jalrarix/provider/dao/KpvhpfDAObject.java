package com.jalrarix.provider.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.provider.bean.Kpvhpf;
import com.jalrarix.provider.bean.MTProvider;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.List;

/**
 * DAO of KPVHPF, the provider headers.
 */
public class KpvhpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KPVHPF";

    public static final String[] KEY_FIELDS = { "GLPVDPFX", "GLPVDID", "GLVFLAG" };

    public KpvhpfDAObject() {
        super();
    }

    public KpvhpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KPVHPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kpvhpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPVDPFX");
        vecDBColumn.add("GLPVDCOY");
        vecDBColumn.add("GLPVDID");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLPVDBR");
        vecDBColumn.add("GLPVDTYPE");
        vecDBColumn.add("GLPVDNAME");
        vecDBColumn.add("GLCURRFROM");
        vecDBColumn.add("GLCURRTO");
        vecDBColumn.add("GLEFFDATE");
        vecDBColumn.add("GLEXPDATE");
        vecDBColumn.add("GLSEX");
        vecDBColumn.add("GLGPREGNO");
        vecDBColumn.add("GLSPREGNO");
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
     * Closes the current row of the given bean: marks it invalid with the bean's current-to
     * and expiry dates, so that a new version can be written.
     */
    public synchronized int deleteRestore(AbstractBaseObject abo) throws ApplicationException {
        Kpvhpf bean = (Kpvhpf) abo;
        return executeUpdate("UPDATE " + dbName + "." + baseTableName
                + " SET GLVFLAG = ?, GLCURRTO = ?, GLEXPDATE = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPVDPFX = ? AND GLPVDID = ? AND GLVFLAG = ?",
                new Object[] { MTProvider.DEFAULT_INVALID_FLAG, bean.getGlcurrto(), bean.getGlexpdate(),
                        sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName(), Utility.getCurrentTimestamp(),
                        bean.getGlpvdpfx(), bean.getGlpvdid(), bean.getGlvflag() });
    }
}
