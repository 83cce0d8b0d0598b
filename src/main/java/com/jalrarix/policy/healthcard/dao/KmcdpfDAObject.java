package com.jalrarix.policy.healthcard.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.healthcard.bean.Kmcdpf;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KMCDPF, the health card set-up (benefits, co-payments and messages printed) of each class
 * and coverage of a policy year.
 */
public class KmcdpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KMCDPF";

    public static final String[] KEY_FIELDS = { "GLPTYPE", "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLCLASS", "GLCOVERAGE" };

    public KmcdpfDAObject() {
        super();
    }

    public KmcdpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KMCDPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kmcdpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPTYPE");
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLCLASS");
        vecDBColumn.add("GLSEQNUM01");
        vecDBColumn.add("GLSEQNUM02");
        vecDBColumn.add("GLSEQNUM03");
        vecDBColumn.add("GLSEQNUM04");
        vecDBColumn.add("GLSEQNUM05");
        vecDBColumn.add("GLSEQNUM06");
        vecDBColumn.add("GLSEQNUM07");
        vecDBColumn.add("GLSEQNUM08");
        vecDBColumn.add("GLSEQNUM09");
        vecDBColumn.add("GLBENE01");
        vecDBColumn.add("GLBENE02");
        vecDBColumn.add("GLBENE03");
        vecDBColumn.add("GLBENE04");
        vecDBColumn.add("GLBENE05");
        vecDBColumn.add("GLBENE06");
        vecDBColumn.add("GLBENE07");
        vecDBColumn.add("GLBENE08");
        vecDBColumn.add("GLBENE09");
        vecDBColumn.add("GLABBR01");
        vecDBColumn.add("GLABBR02");
        vecDBColumn.add("GLABBR03");
        vecDBColumn.add("GLABBR04");
        vecDBColumn.add("GLABBR05");
        vecDBColumn.add("GLABBR06");
        vecDBColumn.add("GLABBR07");
        vecDBColumn.add("GLABBR08");
        vecDBColumn.add("GLABBR09");
        vecDBColumn.add("GLCOPAY01");
        vecDBColumn.add("GLCOPAY02");
        vecDBColumn.add("GLCOPAY03");
        vecDBColumn.add("GLCOPAY04");
        vecDBColumn.add("GLCOPAY05");
        vecDBColumn.add("GLCOPAY06");
        vecDBColumn.add("GLCOPAY07");
        vecDBColumn.add("GLCOPAY08");
        vecDBColumn.add("GLCOPAY09");
        vecDBColumn.add("GLINPAT");
        vecDBColumn.add("GLSPMSG");
        vecDBColumn.add("GLPANELX");
        vecDBColumn.add("GLPRTDATE");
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
     * Tells whether the health card set-up of the given key exists.
     */
    public synchronized boolean existsByPK(Kmcdpf kmcdpf) throws ApplicationException {
        return getNullableObjectByPK(kmcdpf) != null;
    }

    /**
     * Tells whether the health card set-up of the given key exists for the given coverage (the
     * employee, spouse or child coverage of a certificate).
     */
    public synchronized boolean existsByPKandGlescp(Kmcdpf kmcdpf, String glescp) throws ApplicationException {
        return getNullableObjectByPK(withCoverage(kmcdpf, glescp)) != null;
    }

    /**
     * Returns the health card set-up of the given key for the given coverage. Throws E00004 when
     * there is none.
     */
    public synchronized Kmcdpf getByPKandGlescp(Kmcdpf kmcdpf, String glescp) throws ApplicationException {
        return (Kmcdpf) getObjectByPK(withCoverage(kmcdpf, glescp));
    }

    /**
     * Returns the health card set-ups of the policy year of the given record, by class and
     * coverage.
     */
    public synchronized List getHealthcardList(Kmcdpf kmcdpf) throws ApplicationException {
        return getListByCondition("WHERE GLPTYPE = ? AND GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? "
                + "ORDER BY GLCLASS, GLCOVERAGE",
                new Object[] { kmcdpf.getGlptype(), kmcdpf.getGlpolpfx(), kmcdpf.getGlpolcoy(), kmcdpf.getGlpolnum(),
                        kmcdpf.getGlrenno() });
    }

    /**
     * Returns the health card set-ups of the policy year of the given policy.
     */
    public synchronized List getHealthcardListByPolicyKey(MTPolicy policy) throws ApplicationException {
        return getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? "
                + "ORDER BY GLCLASS, GLCOVERAGE",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getZrenno() });
    }

    /**
     * Deletes the health card set-ups of the given policy year.
     */
    public synchronized void deleteByPolicyKey(String chdrcoy, String chdrpfx, String chdrnum, Integer zrenno)
            throws ApplicationException {
        deleteByPolicyYear(chdrcoy, chdrpfx, chdrnum, zrenno);
    }

    /**
     * Returns a copy of the given key set to the given coverage.
     */
    private Kmcdpf withCoverage(Kmcdpf kmcdpf, String glescp) {
        Kmcdpf key = (Kmcdpf) kmcdpf.clone();
        key.setGlcoverage(glescp);
        return key;
    }
}
