package com.jalrarix.policy.schedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.schedule.bean.Kaabpf;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KAABPF, the benefits assigned to the SMM of each benefit of a class.
 */
public class KaabpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KAABPF";

    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLCLASS", "GLCOVERAGE", "GLBENE" };

    public KaabpfDAObject() {
        super();
    }

    public KaabpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KAABPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kaabpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLCLASS");
        vecDBColumn.add("GLCOVERAGE");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLNXTBEN01");
        vecDBColumn.add("GLNXTBEN02");
        vecDBColumn.add("GLNXTBEN03");
        vecDBColumn.add("GLNXTBEN04");
        vecDBColumn.add("GLNXTBEN05");
        vecDBColumn.add("GLNXTBEN06");
        vecDBColumn.add("GLNXTPLN01");
        vecDBColumn.add("GLNXTPLN02");
        vecDBColumn.add("GLNXTPLN03");
        vecDBColumn.add("GLNXTPLN04");
        vecDBColumn.add("GLNXTPLN05");
        vecDBColumn.add("GLNXTPLN06");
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
     * Deletes the rows of the policy year.
     */
    public synchronized int deleteByPolicyKey(String glpolcoy, String glpolpfx, String glpolnum, Integer glrenno) throws ApplicationException {
        return deleteByPolicyYear(glpolcoy, glpolpfx, glpolnum, glrenno);
    }

    /**
     * Returns the SMM benefit assignment of the policy year, class, coverage (glcoverageKey) and
     * benefit of the given bean, or null when there is none.
     */
    public synchronized AbstractBaseObject getBenefitCodesAssignedForSMM(Kaabpf kaabpf) throws ApplicationException {
        List list = getListByCondition(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCLASS = ? AND GLCOVERAGE = ? AND GLBENE = ?",
                new Object[] { kaabpf.getGlpolpfx(), kaabpf.getGlpolcoy(), kaabpf.getGlpolnum(), kaabpf.getGlrenno(),
                        kaabpf.getGlclass(), kaabpf.getGlcoverageKey(), kaabpf.getGlbene() });
        return list.isEmpty() ? null : (AbstractBaseObject) list.get(0);
    }
}
