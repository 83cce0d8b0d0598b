package com.jalrarix.policy.process.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.process.bean.K272pf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * DAO of K272PF, the errors and warnings that the AS/400 upload program reports for the rows of
 * K271PF. An error code (GLERR) starts with ERROR_CODE_PREFIX; any other code is a warning.
 */
public class K272pfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "K272PF";

    public static final String[] KEY_FIELDS = { "GLPOLNUM", "GLRENNO", "GLSEQNO" };

    /**
     * First character of the code of an error; warnings have any other code.
     */
    public static final String ERROR_CODE_PREFIX = "E";

    public K272pfDAObject() {
        super();
    }

    public K272pfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * initializes the database settings for this particular StandardDAO object
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = K272pf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLSEQNO");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLGIVNAME");
        vecDBColumn.add("GLSURNAME");
        vecDBColumn.add("GLERR");
        vecDBColumn.add("GLERRDSC");
    }

    /**
     * Counts the reported errors (isError true) or warnings (isError false).
     *
     * @return the number of K272PF records of that kind
     */
    public int hasErrorOrWarning(boolean isError) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        int count = 0;
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT COUNT(*) FROM ").append(dbName).append(".").append(baseTableName);
                sqlStat.append(isError ? " WHERE GLERR LIKE ?" : " WHERE GLERR NOT LIKE ?");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, 1, ERROR_CODE_PREFIX + "%");
                rs = preStat.executeQuery();
                if (rs.next()) {
                    count = rs.getInt(1);
                }
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    rs.close();
                } catch (Exception ignore) {
                }
                rs = null;
                try {
                    preStat.close();
                } catch (Exception ignore) {
                }
                preStat = null;
            }
        }
        return count;
    }

    /**
     * Returns every error and warning reported for the policy version, grouped by insured.
     *
     * @param policyNo policy number
     * @param renewalNo version (renewal) number
     * @return list of K272pf
     */
    public List getAllRecord(String policyNo, String renewalNo) throws ApplicationException {
        return getListByCondition("WHERE GLPOLNUM = ? AND GLRENNO = ? ORDER BY GLCERT, GLCERTPFIX, GLSEQNO",
                new Object[] { policyNo, TextUtil.safeParseInteger(renewalNo, GlobalConstant.DB_DEFAULT_INTEGER) });
    }

    protected void validateCreate(AbstractBaseObject obj) throws ApplicationException {
        // no validation: the records come from the upload file as they are
    }

    protected void validateUpdate(AbstractBaseObject obj) throws ApplicationException {
        // no validation: the records come from the upload file as they are
    }

    protected void validateDelete(AbstractBaseObject obj) throws ApplicationException {
        // no validation: the records come from the upload file as they are
    }

    protected synchronized AbstractBaseObject delete(AbstractBaseObject obj) throws ApplicationException {
        return deleteCore(obj);
    }

    protected synchronized List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }
}
