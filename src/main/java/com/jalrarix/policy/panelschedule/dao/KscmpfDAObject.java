package com.jalrarix.policy.panelschedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.panelschedule.bean.Kscmpf;
import com.jalrarix.policy.schedule.dao.ScheduleHeaderDAO;

import java.sql.Connection;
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
        return deleteByPolicyYearAndTranno(glpolcoy, glpolpfx, glpolnum, gltranno, glrenno);
    }
}
