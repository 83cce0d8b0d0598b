package com.jalrarix.gmis.company.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.gmis.company.bean.Mclntpf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of MCLNTPF, the company (prospect and client) records of the marketing system: each
 * record number keeps one row per transaction (version).
 */
public class MclntpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "MCLNTPF";

    public static final String[] KEY_FIELDS = { "FCOMPANY", "FPREFIX", "FRECNUM", "FTRANNO" };

    public MclntpfDAObject() {
        super();
    }

    public MclntpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of MCLNTPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_MSSQL_GMIS;
        beanClass = Mclntpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("FCOMPANY");
        vecDBColumn.add("FPREFIX");
        vecDBColumn.add("FRECNUM");
        vecDBColumn.add("FTRANNO");
        vecDBColumn.add("FSUBSIDIARY1");
        vecDBColumn.add("FSUBSIDIARY2");
        vecDBColumn.add("FSUBSIDIARY3");
        vecDBColumn.add("FCLNTNUM");
        vecDBColumn.add("FCLNTTYP");
        vecDBColumn.add("FCLNTSTATUS");
        vecDBColumn.add("FCLNTNAME");
        vecDBColumn.add("FSRCTYPE1");
        vecDBColumn.add("FSRCTYPE2");
        vecDBColumn.add("FSRCNUM1");
        vecDBColumn.add("FSRCNUM2");
        vecDBColumn.add("FSRCNAME1");
        vecDBColumn.add("FSRCNAME2");
        vecDBColumn.add("FSRCCOMMPC1");
        vecDBColumn.add("FSRCCOMMPC2");
        vecDBColumn.add("FINDUSTRY");
        vecDBColumn.add("FSALUTATION");
        vecDBColumn.add("FCONTACT");
        vecDBColumn.add("FJOBPOSITION");
        vecDBColumn.add("FPHONENO");
        vecDBColumn.add("FFAXNO");
        vecDBColumn.add("FEMAIL");
        vecDBColumn.add("FADDRL1");
        vecDBColumn.add("FADDRL2");
        vecDBColumn.add("FADDRL3");
        vecDBColumn.add("FADDRL4");
        vecDBColumn.add("FGROUPSIZE");
        vecDBColumn.add("FEXISTINSURER1");
        vecDBColumn.add("FEXISTINSURER2");
        vecDBColumn.add("FRENEWDAT");
        vecDBColumn.add("FTOTPREMCCY");
        vecDBColumn.add("FTOTPREMSIZE");
        vecDBColumn.add("FQUOTED");
        vecDBColumn.add("FQUOTSTATUS");
        vecDBColumn.add("FREVREQDAT");
        vecDBColumn.add("FSNTQUODAT");
        vecDBColumn.add("FREMARKS");
        vecDBColumn.add("FPRIVATE");
        vecDBColumn.add("FOTHERCOVER");
        vecDBColumn.add("FOTHERREFERENCE");
        vecDBColumn.add("FHOCOMPANY");
        vecDBColumn.add("FHOCOUNTRY");
        vecDBColumn.add("FHOCONTACT1");
        vecDBColumn.add("FHOCONTACT2");
        vecDBColumn.add("FHOPOOLTYP");
        vecDBColumn.add("FHOEXISTOFFICE");
        vecDBColumn.add("FHOPOOLEDCOUNTRIES");
        vecDBColumn.add("FHOHANDLEBY");
        vecDBColumn.add("FUSEROFFICE");
        vecDBColumn.add("FUSERNAME");
        vecDBColumn.add("FDATETIME");
        vecDBColumn.add("FFOLLOWUP");
        vecDBColumn.add("FINTRO");
        vecDBColumn.add("FHOCONTACT");
        vecDBColumn.add("FREFERBY");
        vecDBColumn.add("FGEBMGR");
        vecDBColumn.add("FACTION");
        vecDBColumn.add("FACTIONBY");
        vecDBColumn.add("FRESPON");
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
     * Returns every transaction of the given company record (its company, prefix and record
     * number), the first transaction first.
     */
    public synchronized List getListByFRECNUM(Mclntpf mclntpf) throws ApplicationException {
        return getListByCondition("WHERE FCOMPANY = ? AND FPREFIX = ? AND FRECNUM = ? ORDER BY FTRANNO",
                new Object[] { mclntpf.getFcompany(), mclntpf.getFprefix(), mclntpf.getFrecnum() });
    }

    /**
     * Returns the highest record number under the company and prefix of the given record, or null
     * when there is no record yet.
     */
    public synchronized String getMaxFRECNUM(Mclntpf mclntpf) throws ApplicationException {
        return getStringValue("SELECT MAX(CAST(FRECNUM AS INT)) FROM " + dbName + "." + baseTableName
                + " WHERE FCOMPANY = ? AND FPREFIX = ?", new Object[] { mclntpf.getFcompany(), mclntpf.getFprefix() });
    }

    /**
     * Returns the highest transaction number of the given company record, or null when the
     * record has no transaction yet.
     */
    public synchronized String getMaxFTRANNO(Mclntpf mclntpf) throws ApplicationException {
        return getStringValue("SELECT MAX(FTRANNO) FROM " + dbName + "." + baseTableName
                + " WHERE FCOMPANY = ? AND FPREFIX = ? AND FRECNUM = ?",
                new Object[] { mclntpf.getFcompany(), mclntpf.getFprefix(), mclntpf.getFrecnum() });
    }

    /**
     * Returns the company records that match the search values set on the given record: the text
     * fields contain the value, the code fields and the renewal date equal it. Unless allversion
     * is set, only the latest transaction of each record is returned.
     */
    public synchronized List getList(Mclntpf client) throws ApplicationException {
        StringBuffer condition = new StringBuffer("M WHERE 1 = 1");
        List values = new ArrayList();
        String[][] textFields = { { "FUSERNAME", client.getFusername() }, { "FACTIONBY", client.getFactionby() },
                { "FHOCOUNTRY", client.getFhocountry() }, { "FSRCNAME1", client.getFsrcname1() },
                { "FSUBSIDIARY1", client.getFsubsidiary1() }, { "FHOCOMPANY", client.getFhocompany() },
                { "FREMARKS", client.getFremarks() }, { "FACTION", client.getFaction() } };
        String[][] codeFields = { { "FINTRO", client.getFintro() }, { "FCLNTTYP", client.getFclnttyp() },
                { "FCLNTSTATUS", client.getFclntstatus() }, { "FQUOTSTATUS", client.getFquotstatus() } };

        for (int i = 0; i < textFields.length; i++) {
            if (!TextUtil.isEmpty(textFields[i][1])) {
                condition.append(" AND UPPER(").append(textFields[i][0]).append(") LIKE ?");
                values.add("%" + textFields[i][1].trim().toUpperCase() + "%");
            }
        }
        for (int i = 0; i < codeFields.length; i++) {
            if (!TextUtil.isEmpty(codeFields[i][1])) {
                condition.append(" AND ").append(codeFields[i][0]).append(" = ?");
                values.add(codeFields[i][1]);
            }
        }
        if (client.getFrenewdat() != null) {
            condition.append(" AND FRENEWDAT = ?");
            values.add(client.getFrenewdat());
        }
        if (!client.getAllversion()) {
            condition.append(" AND FTRANNO = (SELECT MAX(X.FTRANNO) FROM ").append(dbName).append(".").append(baseTableName);
            condition.append(" X WHERE X.FCOMPANY = M.FCOMPANY AND X.FPREFIX = M.FPREFIX AND X.FRECNUM = M.FRECNUM)");
        }
        condition.append(" ORDER BY FRECNUM, FTRANNO");
        return getListByCondition(condition.toString(), values.toArray());
    }

    /**
     * Returns the first column of the first row the given query selects, or null when it selects
     * none or the value is null.
     */
    private String getStringValue(String sql, Object[] values) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;

        synchronized (dbConn) {
            try {
                preStat = dbConn.prepareStatement(sql);
                for (int i = 0; i < values.length; i++) {
                    setPrepareStatementValues(preStat, i + 1, values[i]);
                }
                rs = preStat.executeQuery();
                return rs.next() ? getResultSetString(rs, 1) : null;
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
    }
}
