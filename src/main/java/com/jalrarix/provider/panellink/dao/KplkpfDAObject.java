package com.jalrarix.provider.panellink.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.provider.panellink.bean.Kplkpf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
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
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List result = new ArrayList();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(" WHERE GLPVDPFX = ? AND GLPVDCOY = ? AND GLPVDID = ? AND GLPCTNO = ? AND GLVFLAG = ?");
                sqlStat.append(" ORDER BY GLPLINK");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kplkpf.getGlpvdpfx());
                setPrepareStatement(preStat, i++, kplkpf.getGlpvdcoy());
                setPrepareStatement(preStat, i++, kplkpf.getGlpvdid());
                setPrepareStatement(preStat, i++, kplkpf.getGlpctno());
                setPrepareStatement(preStat, i++, Kplkpf.DEFAULT_VALID_FLAG);
                rs = preStat.executeQuery();
                while (rs.next()) {
                    result.add(getResultsetValues(rs));
                }
            } catch (ApplicationException appEx) {
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception ignore) {
                    rs = null;
                }
                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
        return result;
    }

    /**
     * Updates the row of the original key of the given bean (glvflagkey holds the original valid
     * flag) with the bean's values, its valid flag included.
     */
    public synchronized int updateWithKeyChanged(Kplkpf kplkpf) throws ApplicationException {
        PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();
        int result = 0;
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append("UPDATE " + dbName + "." + baseTableName);
                sqlStat.append(" SET GLVFLAG = ?, GLPANEL = ?, GLEFFDATE = ?, GLEXPDATE = ?, GLCURRFROM = ?, GLCURRTO = ?, GLDESC = ?, GLPARSTS = ?, GLCNTNO = ?, USER_PROFILE = ?, DATIME = ?");
                sqlStat.append(" WHERE GLPVDPFX = ? AND GLPVDCOY = ? AND GLPVDID = ? AND GLPCTNO = ? AND GLPLINK = ? AND GLVFLAG = ?");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kplkpf.getGlvflag());
                setPrepareStatement(preStat, i++, kplkpf.getGlpanel());
                setPrepareStatement(preStat, i++, kplkpf.getGleffdate());
                setPrepareStatement(preStat, i++, kplkpf.getGlexpdate());
                setPrepareStatement(preStat, i++, kplkpf.getGlcurrfrom());
                setPrepareStatement(preStat, i++, kplkpf.getGlcurrto());
                setPrepareStatement(preStat, i++, kplkpf.getGldesc());
                setPrepareStatement(preStat, i++, kplkpf.getGlparsts());
                setPrepareStatement(preStat, i++, kplkpf.getGlcntno());
                setPrepareStatement(preStat, i++, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName());
                setPrepareStatement(preStat, i++, Utility.getCurrentTimestamp());
                setPrepareStatement(preStat, i++, kplkpf.getGlpvdpfx());
                setPrepareStatement(preStat, i++, kplkpf.getGlpvdcoy());
                setPrepareStatement(preStat, i++, kplkpf.getGlpvdid());
                setPrepareStatement(preStat, i++, kplkpf.getGlpctno());
                setPrepareStatement(preStat, i++, kplkpf.getGlplink());
                setPrepareStatement(preStat, i++, kplkpf.getGlvflagkey());
                result = preStat.executeUpdate();
            } catch (ApplicationException appEx) {
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00011", e);
            } finally {
                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
        return result;
    }
}
