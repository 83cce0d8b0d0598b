package com.jalrarix.policy.dao;

import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.receipt.bean.Krshpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of KPOLPF, the policy details kept beside each CHDRPF transaction record.
 */
public class KpolpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KPOLPF";

    /**
     * Prefix, company, number, valid flag and transaction number name one record; the callers
     * look records up by these without the contract type.
     */
    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLVFLAG", "GLTRANNO" };

    public KpolpfDAObject() {
        super();
    }

    public KpolpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KPOLPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kpolpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPTYPE");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLCURRFM");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLEREASON");
        vecDBColumn.add("GLISSDATE");
        vecDBColumn.add("GLISSUSER");
        vecDBColumn.add("GLSTATETO");
        vecDBColumn.add("GLCHRGTO");
        vecDBColumn.add("GLNOCLASS");
        vecDBColumn.add("GLCURR");
        vecDBColumn.add("GLCRATE");
        vecDBColumn.add("GLPAYMODE");
        vecDBColumn.add("GLMEDCLM");
        vecDBColumn.add("GLLIFECLM");
        vecDBColumn.add("GLGIL");
        vecDBColumn.add("GLPRATING");
        vecDBColumn.add("GLADMIN");
        vecDBColumn.add("GLCHANDLER");
        vecDBColumn.add("GLBHANDLER");
        vecDBColumn.add("GLOLDPOL");
        vecDBColumn.add("GLRICODE");
        vecDBColumn.add("GLAUTOGEN");
        vecDBColumn.add("GLER");
        vecDBColumn.add("GLMEDCARD");
        vecDBColumn.add("GLTOTCERT");
        vecDBColumn.add("GLGWG");
        vecDBColumn.add("GLPOLISEQ");
        vecDBColumn.add("GLCOUNTRY");
        vecDBColumn.add("GLUSRPRF");
        vecDBColumn.add("GLJOBNAME");
        vecDBColumn.add("GLDATIME");
        vecDBColumn.add("GLJOBNM");
        vecDBColumn.add("GLLASTCERT");
        vecDBColumn.add("GLLASTADJ");
        vecDBColumn.add("GLLASTSSTD");
        vecDBColumn.add("GLACNO");
        vecDBColumn.add("GLACDESC");
        vecDBColumn.add("GLPUBIND");
        vecDBColumn.add("GLPUBAMT");
        vecDBColumn.add("GLERFORM");
        vecDBColumn.add("GLCREMTYPE");
        vecDBColumn.add("GLEMTYPE");
        vecDBColumn.add("GLEMAIL");
        vecDBColumn.add("GLEMAILA");
        vecDBColumn.add("GLEMAILB");
        vecDBColumn.add("GLDIVISION");
        vecDBColumn.add("BATCACTYR");
        vecDBColumn.add("BATCACTMN");
        vecDBColumn.add("GLCEDCPFX");
        vecDBColumn.add("GLCEDCCOY");
        vecDBColumn.add("GLCEDCNUM");
        vecDBColumn.add("GLBUSTYP");
        vecDBColumn.add("GLPROMTH");
        vecDBColumn.add("GLEXCMTH");
        vecDBColumn.add("GLLER");
        vecDBColumn.add("GLMER");
        vecDBColumn.add("GLEMCCBK");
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
     * Returns the policy record that an upload names by policy number, type, transaction number,
     * valid flag and current-from date, under the default prefix and the login company, or null.
     */
    public synchronized AbstractBaseObject getForUploadByPK(AbstractBaseObject vo) throws ApplicationException {
        Kpolpf bean = (Kpolpf) vo;
        List list = getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLPTYPE = ? "
                + "AND GLTRANNO = ? AND GLVFLAG = ? AND GLCURRFM = ? ",
                new Object[] { Kpolpf.DEFAULT_GLPOLPFX, sessionCtx.getLoginCompany(), bean.getGlpolnum(),
                        bean.getGlptype(), bean.getGltranno(), bean.getGlvflag(), bean.getGlcurrfm() });
        return list.isEmpty() ? null : (AbstractBaseObject) list.get(0);
    }

    /**
     * Returns the latest record (highest transaction number) of the policy a claims receipt is
     * for. Throws E00004 when the policy has no record.
     */
    public synchronized AbstractBaseObject getObjectbyKrshpf(Krshpf krshpf) throws ApplicationException {
        List list = getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? ORDER BY GLTRANNO DESC ",
                new Object[] { krshpf.getGlpolpfx(), krshpf.getGlpolcoy(), krshpf.getGlpolnum() });
        if (list.isEmpty()) {
            log.error("No KPOLPF record of policy " + krshpf.getGlpolpfx() + "/" + krshpf.getGlpolcoy() + "/"
                    + krshpf.getGlpolnum() + " in " + getClass().getName());
            throw new ApplicationException("common.E00004");
        }
        return (AbstractBaseObject) list.get(0);
    }

    /**
     * Returns every record of the policy of the given claim, the latest transaction first.
     */
    public synchronized List getListByPolicyKey(Kclmpf key) throws ApplicationException {
        return getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? ORDER BY GLTRANNO DESC ",
                new Object[] { key.getGlpolpfx(), key.getGlpolcoy(), key.getGlpolnum() });
    }

    /**
     * Deletes the record of the given policy transaction.
     */
    public synchronized void deleteByPolicyKey(String chdrcoy, String chdrpfx, String chdrnum, Integer tranno)
            throws ApplicationException {
        executeUpdate("DELETE FROM " + dbName + "." + baseTableName
                + " WHERE GLPOLCOY = ? AND GLPOLPFX = ? AND GLPOLNUM = ? AND GLTRANNO = ?",
                new Object[] { chdrcoy, chdrpfx, chdrnum, tranno });
    }

    /**
     * Stores the last certificate number of the given policy record, leaving its other fields.
     */
    public synchronized void updateLastCertNo(Kpolpf kpolpf) throws ApplicationException {
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLLASTCERT = ?, USER_PROFILE = ?, DATIME = ?"
                + getWhereClauseByPK(),
                new Object[] { kpolpf.getGllastcert(), getProfileName(), Utility.getCurrentTimestamp(),
                        kpolpf.getGlpolpfx(), kpolpf.getGlpolcoy(), kpolpf.getGlpolnum(), kpolpf.getGlvflag(),
                        kpolpf.getGltranno() });
    }

    /**
     * Sets the total certificate number of the latest record of the policy of the given
     * certificate to the number of its active certificates in the certificate's renewal year
     * (current-to date open and not terminated).
     */
    public synchronized void updateTotalCertNumber(Kcerpf kcerpf) throws ApplicationException {
        String certTable = dbName + "." + KcerpfDAObject.TABLE_NAME;
        String policyTable = dbName + "." + baseTableName;
        executeUpdate("UPDATE " + policyTable + " SET GLTOTCERT = (SELECT COUNT(*) FROM " + certTable
                + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCURRTO = ? AND GLSCODE <> ?)"
                + ", USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLTRANNO = (SELECT MAX(GLTRANNO) FROM "
                + policyTable + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ?)",
                new Object[] { kcerpf.getGlpolpfx(), kcerpf.getGlpolcoy(), kcerpf.getGlpolnum(), kcerpf.getGlrenno(),
                        Kcerpf.GLCURRTO_ACTIVE_CERT, Kcerpf.GLSCODE_STATUS_TERMINATED, getProfileName(),
                        Utility.getCurrentTimestamp(), kcerpf.getGlpolpfx(), kcerpf.getGlpolcoy(), kcerpf.getGlpolnum(),
                        kcerpf.getGlpolpfx(), kcerpf.getGlpolcoy(), kcerpf.getGlpolnum() });
    }
}
