package com.jalrarix.artran.dao;

import com.jalrarix.agent.dao.AgntpfDAObject;
import com.jalrarix.artran.bean.MTKartpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.NumberUtil;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the accounts receivable transactions as listed (MTKartpf): the KARTPF record with the
 * names of its agent and policyholder and its outstanding premium and commission.
 */
public class MTKartpfDAObject extends KartpfDAObject {

    /**
     * Conditions on KARTPF (alias K) of a transaction with premium, or commission, outstanding.
     */
    protected static final String PREMIUM_OUTSTANDING = "K.GLGROSSPRM - K.GLRECAMT <> 0";
    protected static final String COMMISSION_OUTSTANDING = "K.GLGROSSCOM - K.GLCOMMPAID - K.GLCCOMPAID <> 0";

    public MTKartpfDAObject() {
        super();
    }

    public MTKartpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the settings of KARTPF with MTKartpf as the bean read.
     */
    protected void initDBSetting() {
        super.initDBSetting();
        beanClass = MTKartpf.class;
    }

    /**
     * Returns the transaction of the given key (prefix, company and AR number). Throws E00004
     * when there is none.
     */
    public synchronized AbstractBaseObject getByPK(AbstractBaseObject obj) throws ApplicationException {
        MTKartpf key = (MTKartpf) obj;
        List list = getListByCondition("WHERE K.GLARPFX = ? AND K.GLARCOY = ? AND K.GLARNUM = ?",
                new Object[] { key.getGlarpfx(), key.getGlarcoy(), key.getGlarnum() }, 0);
        if (list.isEmpty()) {
            log.error("No AR transaction " + key.getGlarpfx() + "/" + key.getGlarcoy() + "/" + key.getGlarnum() + " in "
                    + getClass().getName());
            throw new ApplicationException("common.E00004");
        }
        return (AbstractBaseObject) list.get(0);
    }

    /**
     * Returns the transactions of the invoices of the given list, a comma separated list of
     * invoice numbers (each may be quoted), by invoice number.
     */
    public synchronized List getListByInvoiceList(String invoiceList) throws ApplicationException {
        String[] tokens = TextUtil.safeParseString(invoiceList, "").split(",");
        List invoices = new ArrayList();
        for (int i = 0; i < tokens.length; i++) {
            String invoice = tokens[i].replace('\'', ' ').trim();
            if (!TextUtil.isEmpty(invoice)) {
                invoices.add(invoice);
            }
        }
        if (invoices.isEmpty()) {
            return new ArrayList();
        }
        StringBuffer condition = new StringBuffer("WHERE K.GLINVNUM IN (");
        for (int i = 0; i < invoices.size(); i++) {
            condition.append(i == 0 ? "?" : ", ?");
        }
        condition.append(") ORDER BY K.GLINVNUM");
        return getListByCondition(condition.toString(), invoices.toArray(), 0);
    }

    /**
     * Returns the transactions that match the search values of the given bean, by invoice number:
     * all of them when listAll is set, otherwise at most the configured number of rows.
     */
    public synchronized List getList(MTKartpf obj, boolean listAll) throws ApplicationException {
        List values = new ArrayList();
        StringBuffer condition = getCriteria(obj, values);
        condition.append(" ORDER BY K.GLINVNUM");
        return getListByCondition(condition.toString(), values.toArray(), listAll ? 0 : MAX_REC_TO_DRAW);
    }

    /**
     * Returns the transactions that match the search values of the given bean and have premium
     * (MTKartpf.OSPREM), commission (MTKartpf.OSCOMM) or, for any other type, either of them
     * outstanding, by agent name and invoice number.
     */
    public synchronized List getOsList(MTKartpf obj, String osType) throws ApplicationException {
        List values = new ArrayList();
        StringBuffer condition = getCriteria(obj, values);
        if (MTKartpf.OSPREM.equals(osType)) {
            condition.append(" AND ").append(PREMIUM_OUTSTANDING);
        } else if (MTKartpf.OSCOMM.equals(osType)) {
            condition.append(" AND ").append(COMMISSION_OUTSTANDING);
        } else {
            condition.append(" AND (").append(PREMIUM_OUTSTANDING).append(" OR ").append(COMMISSION_OUTSTANDING).append(")");
        }
        condition.append(" ORDER BY AGNT_NM, K.GLINVNUM");
        return getListByCondition(condition.toString(), values.toArray(), 0);
    }

    /**
     * Returns the WHERE clause of the search values set on the given bean (agent, policy,
     * invoice, branch, division and the range of the AR date), adding their values to the list.
     */
    protected StringBuffer getCriteria(MTKartpf obj, List values) {
        StringBuffer condition = new StringBuffer("WHERE 1 = 1");
        String[][] fields = { { "K.GLARPFX", obj.getGlarpfx() }, { "K.GLARCOY", obj.getGlarcoy() },
                { "K.AGNTPFX", obj.getAgntpfx() }, { "K.AGNTCOY", obj.getAgntcoy() }, { "K.AGNTNUM", obj.getAgntnum() },
                { "K.GLPOLNUM", obj.getGlpolnum() }, { "K.GLINVNUM", obj.getGlinvnum() }, { "K.GLBRANCH", obj.getGlbranch() },
                { "K.GLDIVCODE", obj.getGldivcode() } };
        for (int i = 0; i < fields.length; i++) {
            if (!TextUtil.isEmpty(fields[i][1])) {
                condition.append(" AND ").append(fields[i][0]).append(" = ?");
                values.add(fields[i][1].trim());
            }
        }
        if (obj.getTranDateFrom() != null && !GlobalConstant.DB_DEFAULT_INTEGER.equals(obj.getTranDateFrom())) {
            condition.append(" AND K.GLARDATE >= ?");
            values.add(obj.getTranDateFrom());
        }
        if (obj.getTranDateTo() != null && !GlobalConstant.DB_DEFAULT_INTEGER.equals(obj.getTranDateTo())) {
            condition.append(" AND K.GLARDATE <= ?");
            values.add(obj.getTranDateTo());
        }
        return condition;
    }

    /**
     * Returns the transactions (KARTPF, alias K) that meet the given condition, each with its
     * agent and policyholder names and outstanding amounts, at most maxRows of them unless
     * maxRows is 0.
     */
    protected List getListByCondition(String condition, Object[] values, int maxRows) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();
        String clntTable = dbName + "." + ClntpfDAObject.TABLE_NAME;

        synchronized (dbConn) {
            try {
                String selectClause = getSelectClause();
                sqlStat.append(selectClause.substring(0, selectClause.indexOf(" FROM ")));
                sqlStat.append(", (SELECT MAX(TRIM(C.LSURNAME) || ' ' || TRIM(C.LGIVNAME)) FROM ");
                sqlStat.append(dbName).append(".").append(AgntpfDAObject.TABLE_NAME).append(" A INNER JOIN ").append(clntTable);
                sqlStat.append(" C ON C.CLNTPFX = A.CLNTPFX AND C.CLNTCOY = A.CLNTCOY AND C.CLNTNUM = A.CLNTNUM");
                sqlStat.append(" WHERE A.AGNTPFX = K.AGNTPFX AND A.AGNTCOY = K.AGNTCOY AND A.AGNTNUM = K.AGNTNUM) AS AGNT_NM");
                sqlStat.append(", (SELECT MAX(TRIM(C.LSURNAME) || ' ' || TRIM(C.LGIVNAME)) FROM ");
                sqlStat.append(dbName).append(".KBRCPF B INNER JOIN ").append(clntTable);
                sqlStat.append(" C ON C.CLNTPFX = B.GLCLNTPFX AND C.CLNTCOY = B.GLCLNTCOY AND C.CLNTNUM = B.GLCLNTNUM");
                sqlStat.append(" WHERE B.GLPOLPFX = K.GLPOLPFX AND B.GLPOLCOY = K.GLPOLCOY AND B.GLPOLNUM = K.GLPOLNUM");
                sqlStat.append(" AND B.GLRENNO = K.GLRENNO AND B.GLBRANCH = K.GLBRANCH) AS POHOLDER_NM");
                sqlStat.append(" FROM ").append(dbName).append(".").append(baseTableName).append(" K ");
                sqlStat.append(condition);

                preStat = dbConn.prepareStatement(sqlStat.toString());
                if (maxRows > 0) {
                    preStat.setMaxRows(maxRows);
                }
                for (int i = 0; i < values.length; i++) {
                    setPrepareStatementValues(preStat, i + 1, values[i]);
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    MTKartpf mtKartpf = (MTKartpf) getResultsetValues(rs);
                    mtKartpf.setAgnt_nm(TextUtil.safeParseString(getResultSetString(rs, "AGNT_NM"), ""));
                    mtKartpf.setPoholder_nm(TextUtil.safeParseString(getResultSetString(rs, "POHOLDER_NM"), ""));
                    mtKartpf.setOs_prem(NumberUtil.subtract(mtKartpf.getGlgrossprm(), mtKartpf.getGlrecamt()));
                    mtKartpf.setNetos_prem(NumberUtil.subtract(mtKartpf.getGlnetprem(), mtKartpf.getGlrecamt()));
                    mtKartpf.setOs_comm(NumberUtil.subtract(NumberUtil.subtract(mtKartpf.getGlgrosscom(), mtKartpf.getGlcommpaid()),
                            mtKartpf.getGlccompaid()));
                    list.add(mtKartpf);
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
