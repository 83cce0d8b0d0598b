package com.jalrarix.policy.cert.dao;

import com.jalrarix.claims.bean.Claimspayment;
import com.jalrarix.claims.eclaims.common.bean.EclaimKcerpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.policy.cert.bean.Kcerpf;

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
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        condition.append("WHERE GLPOLNUM = ? AND GLCERT = ? AND GLCURRTO = ? ");
        values.add(glpolnum);
        values.add(glcert);
        values.add(Kcerpf.GLCURRTO_ACTIVE_CERT);
        if (glrenno != null) {
            condition.append("AND GLRENNO = ? ");
            values.add(glrenno);
        }
        if (glcertpfix != null) {
            condition.append("AND GLCERTPFIX = ? ");
            values.add(glcertpfix);
        }
        condition.append("ORDER BY GLCERTPFIX, GLRENNO DESC");
        return getListByCondition(condition.toString(), values.toArray());
    }
}
