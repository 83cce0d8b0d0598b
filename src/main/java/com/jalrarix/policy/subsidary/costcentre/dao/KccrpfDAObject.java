package com.jalrarix.policy.subsidary.costcentre.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.subsidary.costcentre.bean.Kccrpf;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KCCRPF, the cost centres of the subsidiaries of a policy year.
 */
public class KccrpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KCCRPF";

    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLBRANCH", "GLCCRPFX", "GLCCRCOY", "GLCCRNUM" };

    public KccrpfDAObject() {
        super();
    }

    public KccrpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KCCRPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kccrpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLBRANCH");
        vecDBColumn.add("GLCCRPFX");
        vecDBColumn.add("GLCCRCOY");
        vecDBColumn.add("GLCCRNUM");
        vecDBColumn.add("GLCCRDSC");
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
     * Returns the cost centres of the policy year of the given policy, by branch and number.
     */
    public synchronized List getListByPolicyKey(MTPolicy policy) throws ApplicationException {
        return getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? "
                + "ORDER BY GLBRANCH, GLCCRNUM",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getZrenno() });
    }

    /**
     * Returns the cost centres of the given branch of a policy year, by number.
     */
    public synchronized List getListByFields(String glpolpfx, String glpolcoy, String glpolnum, String glrenno,
            String glbranch) throws ApplicationException {
        return getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLBRANCH = ? "
                + "ORDER BY GLCCRNUM",
                new Object[] { glpolpfx, glpolcoy, glpolnum, TextUtil.safeParseInteger(glrenno, GlobalConstant.DB_DEFAULT_INTEGER),
                        glbranch });
    }

    /**
     * Tells whether the branch of the given cost centre has any cost centre in its policy year.
     */
    public synchronized boolean isCostCentreExist(Kccrpf kccrpf) throws ApplicationException {
        return !getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLBRANCH = ?",
                new Object[] { kccrpf.getGlpolpfx(), kccrpf.getGlpolcoy(), kccrpf.getGlpolnum(), kccrpf.getGlrenno(),
                        kccrpf.getGlbranch() }).isEmpty();
    }

    /**
     * Tells whether the branch of the given cost centre has a cost centre of its number in its
     * policy year.
     */
    public synchronized boolean isCostCentreNumExist(Kccrpf kccrpf) throws ApplicationException {
        return !getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLBRANCH = ? "
                + "AND GLCCRNUM = ?",
                new Object[] { kccrpf.getGlpolpfx(), kccrpf.getGlpolcoy(), kccrpf.getGlpolnum(), kccrpf.getGlrenno(),
                        kccrpf.getGlbranch(), kccrpf.getGlccrnum() }).isEmpty();
    }

    /**
     * Deletes the cost centres of the given policy year.
     */
    public synchronized void deleteByPolicyKey(String chdrcoy, String chdrpfx, String chdrnum, Integer zrenno)
            throws ApplicationException {
        deleteByPolicyYear(chdrcoy, chdrpfx, chdrnum, zrenno);
    }
}
