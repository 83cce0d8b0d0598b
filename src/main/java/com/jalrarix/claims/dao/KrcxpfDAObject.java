package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.Krcxpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * DAO of KRCXPF, the reinsurance recoveries of the claims of a certificate.
 */
public class KrcxpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KRCXPF";

    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLRTXNUM", "GLPOLNUM", "GLRENNO", "GLCERT", "GLCERTPFIX" };

    public KrcxpfDAObject() {
        super();
    }

    public KrcxpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KRCXPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Krcxpf.class;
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
        vecDBColumn.add("GLCOVERFM");
        vecDBColumn.add("GLCOVERTO");
        vecDBColumn.add("GLREINSUR");
        vecDBColumn.add("GLRITYPE");
        vecDBColumn.add("GLCRATE");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLBENE");
        vecDBColumn.add("GLSA");
        vecDBColumn.add("GLRIREFUND");
        vecDBColumn.add("GLRIPC");
        vecDBColumn.add("GLCLMPFX");
        vecDBColumn.add("GLCLMCOY");
        vecDBColumn.add("GLCLAIM");
        vecDBColumn.add("GLCSEQNO");
        vecDBColumn.add("GLRIREFNO");
        vecDBColumn.add("GLRIDATE");
        vecDBColumn.add("GLVFLAG");
        vecDBColumn.add("GLSAEXTDTE");
        vecDBColumn.add("GLDIVCODE");
        vecDBColumn.add("GLINDA");
        vecDBColumn.add("GLAMTA");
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
     * Returns the reinsurance recovery of the claim, benefit and claim sequence of the given
     * bean, or null.
     */
    public synchronized Krcxpf getByClaimNo(Krcxpf krcxpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        Krcxpf result = null;
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append("WHERE GLCLAIM = ? AND GLBENE = ? AND GLCSEQNO = ? ");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, krcxpf.getGlclaim());
                setPrepareStatement(preStat, i++, krcxpf.getGlbene());
                setPrepareStatement(preStat, i++, krcxpf.getGlcseqno());
                rs = preStat.executeQuery();
                if (rs.next()) {
                    result = (Krcxpf) getResultsetValues(rs);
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
        return result;
    }

    /**
     * Moves every row of the policy from the original certificate number to the certificate
     * number held by the bean, whatever the renewal.
     */
    public synchronized void updateCertNoForAllPolicy(AbstractBaseObject abstractBaseObject, String originalCertNo) throws ApplicationException {
        Krcxpf bean = (Krcxpf) abstractBaseObject;
        executeUpdate("UPDATE " + dbName + "." + baseTableName + " SET GLCERT = ?, USER_PROFILE = ?, DATIME = ?"
                + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLCERT = ?",
                new Object[] { bean.getGlcert(), sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName(),
                        Utility.getCurrentTimestamp(), bean.getGlpolpfx(), bean.getGlpolcoy(), bean.getGlpolnum(), originalCertNo });
    }
}
