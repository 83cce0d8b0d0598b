/*
 * Maps KSCPPF, the panel benefit schedule rows of a policy year, and reads them by plan or by
 * class for the health card. initDBSetting fills the table name, bean class, key and column list
 * that the inherited reads and writes work from. Both readers pass a WHERE and ORDER BY text, with
 * values in placeholder order, to the inherited getListByCondition. The health card reader adds
 * the branch condition only while ScheduleVO.byBranch is set. A key lookup that throws
 * common.E00006 guards against duplicate rows.
 */
package com.jalrarix.policy.panelschedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.panelschedule.bean.Kscmpf;
import com.jalrarix.policy.panelschedule.bean.Kscppf;
import com.jalrarix.policy.schedule.bean.ScheduleVO;
import com.jalrarix.policy.schedule.dao.ScheduleDAO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of KSCPPF, the panel (family rate) benefit schedule of a policy year.
 */
public class KscppfDAObject extends ScheduleDAO {

    public static final String TABLE_NAME = "KSCPPF";

    /**
     * Ten key columns; because GLTRANNO is among them, two rows that differ only in transaction
     * number are distinct rows of the same benefit.
     */
    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLBRANCH", "GLCLASS", "GLCOVERAGE", "GLPLAN", "GLBENE", "GLTRANNO" };

    public KscppfDAObject() {
        super();
    }

    public KscppfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KSCPPF.
     */
    protected void initDBSetting() {
        // The table, library, bean class and key must be set here before any read or write of this
        // DAO uses them.
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kscppf.class;
        keyFields = KEY_FIELDS;
        // Every key column appears in the list together with the limit, waiting-period,
        // reimbursement and co-pay values and the audit columns USER_PROFILE, JOB_NAME and DATIME;
        // a column left off is not part of the listed columns.
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLBRANCH");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLCLASS");
        vecDBColumn.add("GLCOVERAGE");
        vecDBColumn.add("GLLIMTYPE");
        vecDBColumn.add("GLLIMIT");
        vecDBColumn.add("GLMAXATYPE");
        vecDBColumn.add("GLMAXAMT");
        vecDBColumn.add("GLMAXITYPE");
        vecDBColumn.add("GLMAXIAMT");
        vecDBColumn.add("GLACMLVL");
        vecDBColumn.add("GLEFFDAYS");
        vecDBColumn.add("GLWAITPD01");
        vecDBColumn.add("GLWAITPD02");
        vecDBColumn.add("GLREIMB");
        vecDBColumn.add("GLDEDUCT");
        vecDBColumn.add("GLBENEFACT");
        vecDBColumn.add("GLBENEADJ");
        vecDBColumn.add("GLINDA");
        vecDBColumn.add("GLINDB");
        vecDBColumn.add("GLINDC");
        vecDBColumn.add("GLAMTA");
        vecDBColumn.add("GLAMTB");
        vecDBColumn.add("GLFLUPDAYS");
        vecDBColumn.add("GLWVPRORTA");
        vecDBColumn.add("GLLEGENTY");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLCOPAY");
        vecDBColumn.add("GLAFFCOPAY");
        vecDBColumn.add("GLSMMAXAMT");
        vecDBColumn.add("GLEXCLDSMM");
        vecDBColumn.add("GLSMMREIMB");
        vecDBColumn.add("GLPLINK");
        vecDBColumn.add("GLAFFLINK");
        vecDBColumn.add("GLCLMCAT");
        vecDBColumn.add("GLHCDIND");
        vecDBColumn.add("GLSHRMAX");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
    }

    /**
     * Throws common.E00006 when a row with the key of the given bean exists already.
     */
    public synchronized void checkDuplicatRecord(AbstractBaseObject abo) throws ApplicationException {
        // getNullableObjectByPK gives null when no row has the bean's ten key values, so only an
        // existing key makes this throw.
        if (getNullableObjectByPK(abo) != null) {
            throw new ApplicationException("common.E00006");
        }
    }

    /**
     * Returns the panel schedules of the policy year for the plan of the given plan master.
     */
    public synchronized List getListByPlan(Kscmpf kscmpf) throws ApplicationException {
        // The five values follow the placeholder order: prefix, company, number, renewal, plan.
        // Rows come grouped by class and then by benefit.
        return getListByCondition(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLPLAN = ?"
                + " ORDER BY GLCLASS, GLBENE",
                new Object[] { kscmpf.getGlpolpfx(), kscmpf.getGlpolcoy(), kscmpf.getGlpolnum(), kscmpf.getGlrenno(),
                        kscmpf.getGlplan() });
    }

    /**
     * Returns the panel schedules of the policy year and class of the given bean for its health
     * card, in plan and benefit order.
     */
    public synchronized List getListForHealthCard(Kscppf kscppf) throws ApplicationException {
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        condition.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCLASS = ?");
        // The branch becomes a filter only while schedules are kept by branch. The value list
        // below adds the branch under the same test, so the count of ? marks and the count of
        // values always match.
        if (ScheduleVO.byBranch) {
            condition.append(" AND GLBRANCH = ?");
        }
        // ORDER BY goes after every condition, so it must be appended after the optional branch
        // test.
        condition.append(" ORDER BY GLPLAN, GLBENE");
        values.add(kscppf.getGlpolpfx());
        values.add(kscppf.getGlpolcoy());
        values.add(kscppf.getGlpolnum());
        values.add(kscppf.getGlrenno());
        values.add(kscppf.getGlclass());
        if (ScheduleVO.byBranch) {
            values.add(kscppf.getGlbranch());
        }
        // toArray keeps the add order, which is the placeholder order. For example, with byBranch
        // set there are six values and the branch is the last; without it there are five.
        return getListByCondition(condition.toString(), values.toArray());
    }
}
