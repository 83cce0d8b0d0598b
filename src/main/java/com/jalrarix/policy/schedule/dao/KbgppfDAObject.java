package com.jalrarix.policy.schedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.schedule.bean.Kbgppf;
import com.jalrarix.policy.schedule.bean.Kbgrpf;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * DAO of KBGPPF, the benefit groups (shared limits) of each class of a policy year.
 */
public class KbgppfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KBGPPF";

    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLBRANCH", "GLCLASS", "GLBENEGRP" };

    public KbgppfDAObject() {
        super();
    }

    public KbgppfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KBGPPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kbgppf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLENDTNO");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLBRANCH");
        vecDBColumn.add("GLCLASS");
        vecDBColumn.add("GLBENEGRP");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLCOVERAGE");
        vecDBColumn.add("GLLIMTYPE");
        vecDBColumn.add("GLLIMIT");
        vecDBColumn.add("GLMAXATYPE");
        vecDBColumn.add("GLMAXAMT");
        vecDBColumn.add("GLMAXITYPE");
        vecDBColumn.add("GLMAXIAMT");
        vecDBColumn.add("GLEFFDAYS");
        vecDBColumn.add("GLINDA");
        vecDBColumn.add("GLINDB");
        vecDBColumn.add("GLAMTA");
        vecDBColumn.add("GLAMTB");
        vecDBColumn.add("GLWVPRORTA");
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
     * Returns the rows of the policy year.
     */
    public synchronized List getListByPolicyKey(String glpolpfx, String glpolnum, String glpolcoy, String glrenno) throws ApplicationException {
        return getListByPolicyKey(glpolpfx, glpolnum, glpolcoy, TextUtil.safeParseInteger(glrenno, GlobalConstant.DB_DEFAULT_INTEGER));
    }

    /**
     * Returns the rows of the policy year.
     */
    public synchronized List getListByPolicyKey(String glpolpfx, String glpolnum, String glpolcoy, Integer glrenno) throws ApplicationException {
        return getListByCondition(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? ORDER BY GLCLASS, GLBENEGRP",
                new Object[] { glpolpfx, glpolcoy, glpolnum, glrenno });
    }

    /**
     * Deletes the rows of the policy year written under the transaction number.
     */
    public synchronized int deleteByPolicyKey(String glpolcoy, String glpolpfx, String glpolnum, Integer gltranno, Integer glrenno) throws ApplicationException {
        return deleteByPolicyYearAndTranno(glpolcoy, glpolpfx, glpolnum, gltranno, glrenno);
    }

    /**
     * Returns the benefit groups of the group lines (Kbgrpf) of the list, for the coverage.
     */
    public synchronized List getListByKbgrpf(List kbgrpfList, String glcoverage) throws ApplicationException {
        List result = new ArrayList();
        for (Iterator it = kbgrpfList.iterator(); it.hasNext();) {
            result.addAll(getListByGroup((Kbgrpf) it.next(), glcoverage));
        }
        return result;
    }

    /**
     * Returns the benefit groups of the policy year, class and benefit group of the group line
     * whose coverage holds the given one.
     */
    protected synchronized List getListByGroup(Kbgrpf kbgrpf, String glcoverage) throws ApplicationException {
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        condition.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCLASS = ? AND GLBENEGRP = ? AND GLCOVERAGE LIKE ?");
        if (Kbgppf.byBranch) {
            condition.append(" AND GLBRANCH = ?");
        }
        values.add(kbgrpf.getGlpolpfx());
        values.add(kbgrpf.getGlpolcoy());
        values.add(kbgrpf.getGlpolnum());
        values.add(kbgrpf.getGlrenno());
        values.add(kbgrpf.getGlclass());
        values.add(kbgrpf.getGlbenegrp());
        values.add("%" + glcoverage + "%");
        if (Kbgppf.byBranch) {
            values.add(kbgrpf.getGlbranch());
        }
        return getListByCondition(condition.toString(), values.toArray());
    }
}
