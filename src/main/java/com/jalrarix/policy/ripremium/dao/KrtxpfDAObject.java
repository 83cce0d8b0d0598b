package com.jalrarix.policy.ripremium.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.er.bean.Kertpf;
import com.jalrarix.policy.process.core.RiCalculationUtil;
import com.jalrarix.policy.ripremium.bean.Krtxpf;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * DAO of KRTXPF, the RI premium transactions, each under its own transaction number (GLRTXNUM).
 */
public class KrtxpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KRTXPF";

    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLRTXNUM" };

    public KrtxpfDAObject() {
        super();
    }

    public KrtxpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KRTXPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Krtxpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLRTXNUM");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCERTSEQ");
        vecDBColumn.add("GLCERTAGE");
        vecDBColumn.add("GLTCTYPE");
        vecDBColumn.add("GLCOVERFM");
        vecDBColumn.add("GLCOVERTO");
        vecDBColumn.add("GLREINSUR");
        vecDBColumn.add("GLRITYPE");
        vecDBColumn.add("GLCRATE");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLSA");
        vecDBColumn.add("GLRISA");
        vecDBColumn.add("GLRIRATE");
        vecDBColumn.add("GLEXMORTA");
        vecDBColumn.add("GLRIPC");
        vecDBColumn.add("GLRIPREM");
        vecDBColumn.add("GLDSRIPREM");
        vecDBColumn.add("GLDISCOUNT");
        vecDBColumn.add("GLRICOMM");
        vecDBColumn.add("GLPTXNUM");
        vecDBColumn.add("GLPAYDATE");
        vecDBColumn.add("GLPAYCODE");
        vecDBColumn.add("GLDSCDATE");
        vecDBColumn.add("GLSAEXTDTE");
        vecDBColumn.add("GLTPA");
        vecDBColumn.add("GLEAB");
        vecDBColumn.add("GLEFFDATE");
        vecDBColumn.add("GLSUNDTE");
        vecDBColumn.add("GLSABCDTE");
        vecDBColumn.add("GLCOMPCT");
        vecDBColumn.add("GLBRKCOM");
        vecDBColumn.add("GLRICOMPCT");
        vecDBColumn.add("GLRIFIXAMT");
        vecDBColumn.add("GLDIVCODE");
        vecDBColumn.add("BATCACTYR");
        vecDBColumn.add("BATCACTMN");
        vecDBColumn.add("GLFMTRANNO");
        vecDBColumn.add("GLRVDATE");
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
     * Inserts the records each under the next free transaction number (GLRTXNUM), which it sets
     * on the records.
     */
    protected List createList(List list) throws ApplicationException {
        return createList(list, "glrtxnum", 0);
    }

    /**
     * Returns the RI premium transactions of the policy year of the given record, of its
     * certificate when it names one, by transaction number.
     */
    public synchronized List getList(Krtxpf krtxpf) throws ApplicationException {
        boolean byCert = !TextUtil.isEmpty(krtxpf.getGlcert());
        StringBuffer condition = new StringBuffer("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? ");
        List values = new ArrayList();
        values.add(krtxpf.getGlpolpfx());
        values.add(krtxpf.getGlpolcoy());
        values.add(krtxpf.getGlpolnum());
        values.add(krtxpf.getGlrenno());
        if (byCert) {
            condition.append("AND GLCERT = ? AND GLCERTPFIX = ? ");
            values.add(krtxpf.getGlcert());
            values.add(krtxpf.getGlcertpfix());
        }
        condition.append("ORDER BY GLRTXNUM");
        return getListByCondition(condition.toString(), values.toArray());
    }

    /**
     * Returns the RI premium transactions of the certificate's policy year, by transaction
     * number.
     */
    public synchronized List getListFromAdjustment(Kcerpf cert) throws ApplicationException {
        return getListFromAdjustment(cert, null);
    }

    /**
     * Returns the RI premium transactions of the certificate's policy year, of the given plan
     * only unless it is null, by transaction number.
     */
    public synchronized List getListFromAdjustment(Kcerpf cert, String glplan) throws ApplicationException {
        StringBuffer condition = new StringBuffer("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? "
                + "AND GLCERT = ? AND GLCERTPFIX = ? ");
        List values = new ArrayList();
        values.add(cert.getGlpolpfx());
        values.add(cert.getGlpolcoy());
        values.add(cert.getGlpolnum());
        values.add(cert.getGlrenno());
        values.add(cert.getGlcert());
        values.add(cert.getGlcertpfix());
        if (glplan != null) {
            condition.append("AND GLPLAN = ? ");
            values.add(glplan);
        }
        condition.append("ORDER BY GLRTXNUM");
        return getListByCondition(condition.toString(), values.toArray());
    }

    /**
     * Returns the RI premium transactions of the policy year, in lists keyed by certificate,
     * plan and benefit (RiCalculationUtil.getRiRecordKey).
     */
    public synchronized Hashtable getHashRiRecordsForLapsation(String glpolpfx, String glpolcoy, String glpolnum,
            Integer glrenno) throws ApplicationException {
        List list = getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? ORDER BY GLRTXNUM",
                new Object[] { glpolpfx, glpolcoy, glpolnum, glrenno });
        Hashtable riRecords = new Hashtable();
        for (Iterator it = list.iterator(); it.hasNext();) {
            Krtxpf krtxpf = (Krtxpf) it.next();
            String key = RiCalculationUtil.getRiRecordKey(krtxpf.getGlcert(), krtxpf.getGlcertpfix(), krtxpf.getGlplan(),
                    krtxpf.getGlbene());
            List records = (List) riRecords.get(key);
            if (records == null) {
                records = new ArrayList();
                riRecords.put(key, records);
            }
            records.add(krtxpf);
        }
        return riRecords;
    }

    /**
     * Returns the default RI premium (RIP) of an experience rating: the RI premium of the policy
     * year of the given record.
     */
    public synchronized Double getDefaultRIPValue(Kertpf kertpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        BigDecimal total = BigDecimal.valueOf(0);
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT SUM(GLRIPREM) FROM " + dbName + "." + baseTableName + " ");
                sqlStat.append("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ?");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kertpf.getGlpolpfx());
                setPrepareStatement(preStat, i++, kertpf.getGlpolcoy());
                setPrepareStatement(preStat, i++, kertpf.getGlpolnum());
                setPrepareStatement(preStat, i++, kertpf.getGlrenno());
                rs = preStat.executeQuery();
                if (rs.next()) {
                    BigDecimal value = rs.getBigDecimal(1);
                    if (value != null) {
                        total = value;
                    }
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
        return new Double(total.doubleValue());
    }

    /**
     * Stores the pay code each given record holds (the transaction number of the record that
     * adjusts it).
     */
    public synchronized void updatePastRec(List pastRecords) throws ApplicationException {
        for (Iterator it = pastRecords.iterator(); it.hasNext();) {
            Krtxpf krtxpf = (Krtxpf) it.next();
            updatePaycode(krtxpf.getGlpolpfx(), krtxpf.getGlpolcoy(), krtxpf.getGlrtxnum(), krtxpf.getGlpaycode());
        }
    }

    /**
     * Marks the record each given refund refunds (the one whose transaction number is the
     * refund's pay code) with the transaction number of the refund.
     */
    public synchronized void updatePayCode(List refunds) throws ApplicationException {
        for (Iterator it = refunds.iterator(); it.hasNext();) {
            Krtxpf refund = (Krtxpf) it.next();
            updatePaycode(refund.getGlpolpfx(), refund.getGlpolcoy(), Integer.valueOf(refund.getGlpaycode().trim()),
                    refund.getGlrtxnum().toString());
        }
    }

    /**
     * Moves every RI premium transaction of the policy from the certificate number held by the
     * given record to newCertNo, whatever the renewal.
     */
    public synchronized void updateCertNoForAllPolicy(Krtxpf krtxpf, String newCertNo) throws ApplicationException {
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLCERT = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLCERT = ?",
                new Object[] { newCertNo, getProfileName(), Utility.getCurrentTimestamp(), krtxpf.getGlpolpfx(),
                        krtxpf.getGlpolcoy(), krtxpf.getGlpolnum(), krtxpf.getGlcert() });
    }

    /**
     * Sets the pay code of the given transaction.
     */
    private void updatePaycode(String glpolpfx, String glpolcoy, Integer glrtxnum, String glpaycode)
            throws ApplicationException {
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLPAYCODE = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLRTXNUM = ?",
                new Object[] { glpaycode, getProfileName(), Utility.getCurrentTimestamp(), glpolpfx, glpolcoy, glrtxnum });
    }
}
