package com.jalrarix.policy.schedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.schedule.bean.Kbgrpf;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of KBGRPF, the benefits of each benefit group of a policy year.
 */
public class KbgrpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KBGRPF";

    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLBRANCH", "GLCLASS", "GLBENEGRP", "GLBENE", "GLCOVERAGE" };

    public KbgrpfDAObject() {
        super();
    }

    public KbgrpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KBGRPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kbgrpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLBRANCH");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLCLASS");
        vecDBColumn.add("GLBENEGRP");
        vecDBColumn.add("GLCOVERAGE");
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
     * Returns the rows of the policy year.
     */
    public synchronized List getListByPolicyKey(String glpolpfx, String glpolnum, String glpolcoy, String glrenno) throws ApplicationException {
        return getListByPolicyKey(glpolpfx, glpolnum, glpolcoy, TextUtil.safeParseInteger(glrenno, GlobalConstant.DB_DEFAULT_INTEGER));
    }

    /**
     * Returns the rows of the policy year.
     */
    public synchronized List getListByPolicyKey(String glpolpfx, String glpolnum, String glpolcoy, Integer glrenno) throws ApplicationException {
        return getListByCondition(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ?"
                + " ORDER BY GLCLASS, GLBENEGRP, GLBENE",
                new Object[] { glpolpfx, glpolcoy, glpolnum, glrenno });
    }

    /**
     * Deletes the rows of the policy year written under the transaction number.
     */
    public synchronized int deleteByPolicyKey(String glpolcoy, String glpolpfx, String glpolnum, Integer gltranno, Integer glrenno) throws ApplicationException {
        return deleteByPolicyYearAndTranno(glpolcoy, glpolpfx, glpolnum, gltranno, glrenno);
    }

    /**
     * Returns the benefit group lines of the policy year, class, benefit and coverage of the
     * given bean.
     */
    public synchronized List getList(Kbgrpf kbgrpf) throws ApplicationException {
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        condition.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCLASS = ? AND GLBENE = ? AND GLCOVERAGE = ?");
        if (Kbgrpf.byBranch) {
            condition.append(" AND GLBRANCH = ?");
        }
        condition.append(" ORDER BY GLBENEGRP");
        values.add(kbgrpf.getGlpolpfx());
        values.add(kbgrpf.getGlpolcoy());
        values.add(kbgrpf.getGlpolnum());
        values.add(kbgrpf.getGlrenno());
        values.add(kbgrpf.getGlclass());
        values.add(kbgrpf.getGlbene());
        values.add(kbgrpf.getGlcoverage());
        if (Kbgrpf.byBranch) {
            values.add(kbgrpf.getGlbranch());
        }
        return getListByCondition(condition.toString(), values.toArray());
    }

    /**
     * Deletes the lines of the benefit group of the given bean (policy year, class and group).
     */
    public synchronized int deleteAll(Kbgrpf kbgrpf) throws ApplicationException {
        StringBuffer sqlStat = new StringBuffer();
        List values = new ArrayList();

        sqlStat.append("DELETE FROM " + dbName + "." + baseTableName);
        sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCLASS = ? AND GLBENEGRP = ?");
        if (Kbgrpf.byBranch) {
            sqlStat.append(" AND GLBRANCH = ?");
        }
        values.add(kbgrpf.getGlpolpfx());
        values.add(kbgrpf.getGlpolcoy());
        values.add(kbgrpf.getGlpolnum());
        values.add(kbgrpf.getGlrenno());
        values.add(kbgrpf.getGlclass());
        values.add(kbgrpf.getGlbenegrp());
        if (Kbgrpf.byBranch) {
            values.add(kbgrpf.getGlbranch());
        }
        return executeUpdate(sqlStat.toString(), values.toArray());
    }
}
