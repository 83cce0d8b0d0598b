package com.jalrarix.policy.panelschedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.panelschedule.bean.Kscmpf;
import com.jalrarix.policy.schedule.dao.ScheduleHeaderDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * DAO of KSCMPF, the plan master of the panel schedules of a policy year.
 */
public class KscmpfDAObject extends ScheduleHeaderDAO {

    public static final String TABLE_NAME = "KSCMPF";

    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLPLAN" };

    public KscmpfDAObject() {
        super();
    }

    public KscmpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KSCMPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kscmpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLSGCALMTH");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLDEDUCT");
        vecDBColumn.add("GLREIMB");
        vecDBColumn.add("GLMAXAMT");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
    }

    /**
     * Tells whether the plan master of the given bean exists.
     */
    public synchronized boolean checkExist(Kscmpf kscmpf) throws ApplicationException {
        return getNullableObjectByPK(kscmpf) != null;
    }

    /**
     * Returns the plan masters of the policy year.
     */
    public synchronized List getListByPolicyKey(String glpolpfx, String glpolnum, String glpolcoy, Integer glrenno) throws ApplicationException {
        return getListByPolicyKey(glpolpfx, glpolnum, glpolcoy, String.valueOf(glrenno));
    }

    /**
     * Deletes the rows of the policy year written under the transaction number.
     */
    public synchronized int deleteByPolicyKey(String glpolcoy, String glpolpfx, String glpolnum, Integer gltranno, Integer glrenno) throws ApplicationException {
        PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();
        int result = 0;
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append("DELETE FROM " + dbName + "." + baseTableName);
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLTRANNO = ?");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, glpolpfx);
                setPrepareStatement(preStat, i++, glpolcoy);
                setPrepareStatement(preStat, i++, glpolnum);
                setPrepareStatement(preStat, i++, glrenno);
                setPrepareStatement(preStat, i++, gltranno);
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
