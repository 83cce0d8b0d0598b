package com.jalrarix.provider.panellink.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.provider.panellink.bean.Kplkpf;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.List;

/**
 * DAO of KPLKPF, the panel links of the provider contacts.
 */
public class KplkpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KPLKPF";

    public static final String[] KEY_FIELDS = { "GLPVDPFX", "GLPVDCOY", "GLPVDID", "GLPCTNO", "GLPLINK", "GLVFLAG" };

    public KplkpfDAObject() {
        super();
    }

    public KplkpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KPLKPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kplkpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPVDPFX");
        vecDBColumn.add("GLPVDCOY");
        vecDBColumn.add("GLPVDID");
        vecDBColumn.add("GLPCTNO");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLPLINK");
        vecDBColumn.add("GLPANEL");
        vecDBColumn.add("GLEFFDATE");
        vecDBColumn.add("GLEXPDATE");
        vecDBColumn.add("GLCURRFROM");
        vecDBColumn.add("GLCURRTO");
        vecDBColumn.add("GLDESC");
        vecDBColumn.add("GLPARSTS");
        vecDBColumn.add("GLCNTNO");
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
     * Returns the valid panel links of the provider contact of the given bean.
     */
    public synchronized List getList(Kplkpf kplkpf) throws ApplicationException {
        return getListByCondition(" WHERE GLPVDPFX = ? AND GLPVDCOY = ? AND GLPVDID = ? AND GLPCTNO = ? AND GLVFLAG = ? ORDER BY GLPLINK",
                new Object[] { kplkpf.getGlpvdpfx(), kplkpf.getGlpvdcoy(), kplkpf.getGlpvdid(), kplkpf.getGlpctno(),
                        Kplkpf.DEFAULT_VALID_FLAG });
    }

    /**
     * Updates the row of the original key of the given bean (glvflagkey holds the original valid
     * flag) with the bean's values, its valid flag included.
     */
    public synchronized int updateWithKeyChanged(Kplkpf kplkpf) throws ApplicationException {
        return executeUpdate("UPDATE " + dbName + "." + baseTableName
                + " SET GLVFLAG = ?, GLPANEL = ?, GLEFFDATE = ?, GLEXPDATE = ?, GLCURRFROM = ?, GLCURRTO = ?, GLDESC = ?, GLPARSTS = ?, GLCNTNO = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPVDPFX = ? AND GLPVDCOY = ? AND GLPVDID = ? AND GLPCTNO = ? AND GLPLINK = ? AND GLVFLAG = ?",
                new Object[] { kplkpf.getGlvflag(), kplkpf.getGlpanel(), kplkpf.getGleffdate(), kplkpf.getGlexpdate(),
                        kplkpf.getGlcurrfrom(), kplkpf.getGlcurrto(), kplkpf.getGldesc(), kplkpf.getGlparsts(), kplkpf.getGlcntno(),
                        sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName(), Utility.getCurrentTimestamp(),
                        kplkpf.getGlpvdpfx(), kplkpf.getGlpvdcoy(), kplkpf.getGlpvdid(), kplkpf.getGlpctno(), kplkpf.getGlplink(),
                        kplkpf.getGlvflagkey() });
    }
}
