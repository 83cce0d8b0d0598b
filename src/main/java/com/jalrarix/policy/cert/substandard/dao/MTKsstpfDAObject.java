/*
 * Lists the substandard records of one policy year together with the member details of each
 * record's certificate and the gil of its plan, reading each row into an MTSubStd. initDBSetting
 * keeps the parent's table and column setup and only swaps the bean class. getListByPolicyKey
 * builds one SQL join over KSSTPF, KCERPF and KCREPF, binds the four policy-key values and turns
 * each row into a bean with the certificate name filled in.
 */
package com.jalrarix.policy.cert.substandard.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.cert.substandard.bean.MTSubStd;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * KsstpfDAObject whose rows (MTSubStd) also carry the certificate (KCERPF) of each substandard
 * record: the member's name, birth date, sex, class, subsidiary and cost centre, and the gil of
 * the plan (KCREPF).
 */
public class MTKsstpfDAObject extends KsstpfDAObject {

    public MTKsstpfDAObject() {
        super();
    }

    public MTKsstpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the columns of KSSTPF, read into MTSubStd.
     */
    protected void initDBSetting() {
        // The parent must run first, because it sets beanClass itself; setting MTSubStd afterwards
        // is what makes the override stick.
        super.initDBSetting();
        beanClass = MTSubStd.class;
    }

    /**
     * Returns the substandard records of the policy year with their members, by certificate and
     * sequence.
     */
    public synchronized List getListByPolicyKey(String glpolpfx, String glpolcoy, String glpolnum, Integer glrenno)
            throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();
        int i = 1;

        // Together with the synchronized method, this serializes use of the shared connection with
        // any other code that locks the same connection object.
        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT S.*, C.GLSURNAME, C.GLGIVNAME, C.GLDBIRTH, C.GLSEX, C.GLCLASS, C.GLBRANCH, ");
                // GLCCRNUM is returned under the label COSTCENTRE, not under its own column name.
                sqlStat.append("C.GLCCRNUM AS COSTCENTRE, R.GLGIL FROM ").append(dbName).append(".").append(baseTableName);
                // The inner join drops any substandard row that has no certificate matching on all
                // seven key columns, including GLCERTSEQ.
                sqlStat.append(" S INNER JOIN ").append(dbName).append(".KCERPF C ON C.GLPOLPFX = S.GLPOLPFX ");
                sqlStat.append("AND C.GLPOLCOY = S.GLPOLCOY AND C.GLPOLNUM = S.GLPOLNUM AND C.GLRENNO = S.GLRENNO ");
                sqlStat.append("AND C.GLCERT = S.GLCERT AND C.GLCERTPFIX = S.GLCERTPFIX AND C.GLCERTSEQ = S.GLCERTSEQ ");
                // The outer join keeps a row when KCREPF has no record for that certificate and
                // the substandard row's GLPLAN; GLGIL is then null.
                sqlStat.append("LEFT OUTER JOIN ").append(dbName).append(".KCREPF R ON R.GLPOLPFX = C.GLPOLPFX ");
                sqlStat.append("AND R.GLPOLCOY = C.GLPOLCOY AND R.GLPOLNUM = C.GLPOLNUM AND R.GLRENNO = C.GLRENNO ");
                sqlStat.append("AND R.GLCERT = C.GLCERT AND R.GLCERTPFIX = C.GLCERTPFIX AND R.GLCERTSEQ = C.GLCERTSEQ ");
                sqlStat.append("AND R.GLPLAN = S.GLPLAN ");
                sqlStat.append("WHERE S.GLPOLPFX = ? AND S.GLPOLCOY = ? AND S.GLPOLNUM = ? AND S.GLRENNO = ? ");
                sqlStat.append("ORDER BY S.GLCERT, S.GLCERTPFIX, S.GLSEQNO, S.GLBENE");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                // i starts at 1 and advances once per bind, matching the order of the four
                // placeholders in the WHERE clause.
                setPrepareStatement(preStat, i++, glpolpfx);
                setPrepareStatement(preStat, i++, glpolcoy);
                setPrepareStatement(preStat, i++, glpolnum);
                setPrepareStatement(preStat, i++, glrenno);
                rs = preStat.executeQuery();
                while (rs.next()) {
                    MTSubStd subStd = new MTSubStd();
                    getBeanFromResultsetMetaData(subStd, rs);
                    // This runs after the bean is filled, because it needs the surname and given
                    // name that were just read from the joined certificate columns.
                    subStd.setCertname(subStd.getGlsurname(), subStd.getGlgivname());
                    list.add(subStd);
                }
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                // SQL failures map to common.E00001 and any other failure to common.E00009, and
                // each is logged first.
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    // rs or preStat is still null if prepare or execute failed; the catch blocks
                    // absorb that, so cleanup never throws out of finally.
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
        // Returns an empty list when no record matches the key.
        return list;
    }
}
