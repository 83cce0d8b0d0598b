package com.jalrarix.policy.cert.dao;

import com.jalrarix.claims.bean.Claimspayment;
import com.jalrarix.claims.eclaims.common.bean.EclaimKcerpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.policy.cert.bean.Kcerpf;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * KcerpfDAObject on the copy of KCERPF in the SQL Server database of the e-claims website: the
 * members of a policy that may log in and claim.
 */
public class SQLKcerpfDAObject extends KcerpfDAObject {

    /**
     * Reads the certificates from the SQL Server database.
     */
    protected void initDBSetting() {
        super.initDBSetting();
        dbName = DB_ENVIRONMENT_NAME_MSSQL_IGEB;
    }

    /**
     * Returns the active employee record of the policy number and certificate of the given bean
     * as an e-claims member, or null when there is none.
     */
    public synchronized EclaimKcerpf getSQLKcerpf(EclaimKcerpf member) throws ApplicationException {
        List certs = getActiveCerts(member.getGlpolnum(), member.getGlcert(), null, Kcerpf.CERT_PREFIX_EMPLOYEE);
        if (certs.isEmpty()) {
            return null;
        }
        Kcerpf kcerpf = (Kcerpf) certs.get(0);
        EclaimKcerpf eclaimKcerpf = new EclaimKcerpf();
        eclaimKcerpf.setGlpolnum(kcerpf.getGlpolnum());
        eclaimKcerpf.setGlcert(kcerpf.getGlcert());
        eclaimKcerpf.setGlemail(kcerpf.getGlemail());
        eclaimKcerpf.setGlcrdate(kcerpf.getGlcrdate());
        return eclaimKcerpf;
    }

    /**
     * Returns the name (surname and given name) of the employee of the given certificate in the
     * given policy year, or "" when there is none.
     */
    public synchronized String getSubscriberName(String glpolnum, String glcert, Integer glrenno)
            throws ApplicationException {
        List certs = getActiveCerts(glpolnum, glcert, glrenno, Kcerpf.CERT_PREFIX_EMPLOYEE);
        if (certs.isEmpty()) {
            return "";
        }
        Kcerpf kcerpf = (Kcerpf) certs.get(0);
        return new StringBuffer().append(kcerpf.getGlsurname()).append(" ").append(kcerpf.getGlgivname()).toString()
                .trim();
    }

    /**
     * Returns the members (the employee and the dependants) of the certificate of the given
     * payment in its policy year, each as a Claimspayment holding the member's certificate
     * prefix and names, by prefix.
     */
    public synchronized List getMemberNameList(Claimspayment claimspayment) throws ApplicationException {
        List members = new ArrayList();
        List certs = getActiveCerts(claimspayment.getGlpolnum(), claimspayment.getGlcert(),
                claimspayment.getGlrenno(), null);
        for (int i = 0; i < certs.size(); i++) {
            Kcerpf kcerpf = (Kcerpf) certs.get(i);
            Claimspayment member = new Claimspayment();
            member.setPatGlcert(kcerpf.getGlcert());
            member.setPatGlcertpfix(kcerpf.getGlcertpfix());
            member.setPatGlsurname(kcerpf.getGlsurname());
            member.setPatGlgivname(kcerpf.getGlgivname());
            members.add(member);
        }
        return members;
    }

    /**
     * The active records of the given certificate of the policy, by prefix and latest year first;
     * only of the given year and prefix when they are given.
     */
    private List getActiveCerts(String glpolnum, String glcert, Integer glrenno, String glcertpfix)
            throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append("WHERE GLPOLNUM = ? AND GLCERT = ? AND GLCURRTO = ? ");
                if (glrenno != null) {
                    sqlStat.append("AND GLRENNO = ? ");
                }
                if (glcertpfix != null) {
                    sqlStat.append("AND GLCERTPFIX = ? ");
                }
                sqlStat.append("ORDER BY GLCERTPFIX, GLRENNO DESC");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, glpolnum);
                setPrepareStatement(preStat, i++, glcert);
                setPrepareStatement(preStat, i++, Kcerpf.GLCURRTO_ACTIVE_CERT);
                if (glrenno != null) {
                    setPrepareStatement(preStat, i++, glrenno);
                }
                if (glcertpfix != null) {
                    setPrepareStatement(preStat, i++, glcertpfix);
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    list.add(getResultsetValues(rs));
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
        return list;
    }
}
