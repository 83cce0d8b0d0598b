/*
 * Reads and deletes K271PF records through the inherited DAO helpers, which are configured by the
 * table, database, bean class, key and column list set in initDBSetting. getListOfSuccessRecords
 * starts from the inherited select clause and adds a correlated NOT EXISTS against K272PF. It
 * keeps the rows that have no error-coded record with the same four key values. The validation
 * hooks accept everything. Deletes are synchronized on the DAO and passed straight to the core
 * delete helpers.
 */
package com.jalrarix.policy.process.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.process.bean.K271pf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of K271PF, the member upload work file: one record per uploaded row, checked by the AS/400
 * upload program, which writes its errors and warnings of each row to K272PF.
 */
public class K271pfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "K271PF";

    /**
     * The same four columns are matched against K272PF in the subquery and used for sorting;
     * K272PF's own key adds a sequence number instead, so one K271PF row can have many K272PF
     * records.
     */
    public static final String[] KEY_FIELDS = { "GLPOLNUM", "GLRENNO", "GLCERT", "GLCERTPFIX" };

    public K271pfDAObject() {
        super();
    }

    public K271pfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * initializes the database settings for this particular StandardDAO object
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = K271pf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLREFNO");
        vecDBColumn.add("GLBRANCH");
        vecDBColumn.add("GLCCRNUM");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCLNTNUM");
        vecDBColumn.add("GLTITLE");
        vecDBColumn.add("GLSURNAME");
        vecDBColumn.add("GLGIVNAME");
        vecDBColumn.add("GLID");
        vecDBColumn.add("GLDBIRTH");
        vecDBColumn.add("GLSEX");
        vecDBColumn.add("GLCLASS");
        vecDBColumn.add("GLESCP");
        vecDBColumn.add("GLACNO");
        vecDBColumn.add("GLSALARY");
        vecDBColumn.add("GLACCUR01");
        vecDBColumn.add("GLACCUR02");
        vecDBColumn.add("GLACCUR03");
        vecDBColumn.add("GLACCUR04");
        vecDBColumn.add("GLACCUR05");
        vecDBColumn.add("GLACCUR06");
        vecDBColumn.add("GLACCUR07");
        vecDBColumn.add("GLACCUR08");
        vecDBColumn.add("GLCCDATE");
        vecDBColumn.add("GLCRDATE");
        vecDBColumn.add("GLGIL01");
        vecDBColumn.add("GLGIL02");
        vecDBColumn.add("GLGIL03");
        vecDBColumn.add("GLGIL04");
        vecDBColumn.add("GLGIL05");
        vecDBColumn.add("GLGIL06");
        vecDBColumn.add("GLGIL07");
        vecDBColumn.add("GLGIL08");
        vecDBColumn.add("GLACDESC");
        vecDBColumn.add("GLPAYEENAM");
        vecDBColumn.add("GLEMAIL");
        vecDBColumn.add("GLADDR01");
        vecDBColumn.add("GLADDR02");
        vecDBColumn.add("GLADDR03");
        vecDBColumn.add("GLADDR04");
        vecDBColumn.add("GLADDR05");
        vecDBColumn.add("GLPHONE");
        vecDBColumn.add("GLEMTYPE");
        vecDBColumn.add("GLMEDCLM");
        vecDBColumn.add("GLVIP");
    }

    /**
     * Returns the uploaded rows for which the upload program reported no error in K272PF (a row
     * with warnings only is a success).
     *
     * @return list of K271pf
     */
    public List getListOfSuccessRecords() throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();

        // Statements on the shared connection are serialized by locking dbConn, the same lock
        // K272pfDAObject.hasErrorOrWarning takes.
        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                // Example: a row whose K272PF records are all "W01" is returned; a row that also
                // has an "E05" record is left out; a row with no K272PF record at all is returned.
                sqlStat.append("WHERE NOT EXISTS (SELECT 1 FROM ").append(dbName).append(".").append(K272pfDAObject.TABLE_NAME).append(" E");
                sqlStat.append(" WHERE E.GLPOLNUM = ").append(baseTableName).append(".GLPOLNUM");
                sqlStat.append(" AND E.GLRENNO = ").append(baseTableName).append(".GLRENNO");
                sqlStat.append(" AND E.GLCERT = ").append(baseTableName).append(".GLCERT");
                sqlStat.append(" AND E.GLCERTPFIX = ").append(baseTableName).append(".GLCERTPFIX");
                // The single placeholder is bound to ERROR_CODE_PREFIX + "%", so only codes
                // starting with "E" count as errors.
                sqlStat.append(" AND E.GLERR LIKE ?)");
                // The ORDER BY sits after the subquery's closing parenthesis, so its columns refer
                // to the outer K271PF rows.
                sqlStat.append(" ORDER BY GLPOLNUM, GLRENNO, GLCERT, GLCERTPFIX");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, 1, K272pfDAObject.ERROR_CODE_PREFIX + "%");
                rs = preStat.executeQuery();
                while (rs.next()) {
                    // Each result row becomes one K271pf bean through the inherited mapping, in
                    // key order.
                    list.add(getResultsetValues(rs));
                }
            } catch (ApplicationException appEx) {
                // Rethrown unchanged so it is not rewrapped as common.E00009 by the generic catch
                // below.
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                // SQL failures map to common.E00001; any other exception maps to common.E00009
                // with the cause attached.
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    // rs or preStat is still null when prepare or execute failed; the
                    // NullPointerException that close then throws is swallowed so the original
                    // exception propagates.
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
        // An empty list means no row passed, or K271PF is empty.
        return list;
    }

    /**
     * Creates, updates and deletes run with no field checks here.
     */
    protected void validateCreate(AbstractBaseObject obj) throws ApplicationException {
        // no validation: the records come from the upload file as they are
    }

    protected void validateUpdate(AbstractBaseObject obj) throws ApplicationException {
        // no validation: the records come from the upload file as they are
    }

    protected void validateDelete(AbstractBaseObject obj) throws ApplicationException {
        // no validation: the records come from the upload file as they are
    }

    /**
     * Synchronized on this DAO instance, so concurrent deletes through one DAO run one at a time.
     */
    protected synchronized AbstractBaseObject delete(AbstractBaseObject obj) throws ApplicationException {
        return deleteCore(obj);
    }

    /**
     * The list passed in is returned as given.
     */
    protected synchronized List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }
}
