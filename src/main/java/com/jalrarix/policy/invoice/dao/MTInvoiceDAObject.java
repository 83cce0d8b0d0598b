/*
 * Reads invoice headers of KINHPF together with their KINTPF lines to total the taxes of a policy
 * year. The base settings point at the header table and key taken from KinhpfDAObject, so the
 * inherited operations are set up for Kinhpf headers. getTaxTotal joins the lines by invoice key
 * in its own SQL and stores the sums in an MTFGSchedulePrint.
 */
package com.jalrarix.policy.invoice.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.invoice.bean.Kinhpf;
import com.jalrarix.policy.schedule.bean.MTFGSchedulePrint;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * DAO of the invoices of a policy read as header (KINHPF) and lines (KINTPF) together.
 */
public class MTInvoiceDAObject extends AbstractPolicyDAObject {

    public MTInvoiceDAObject() {
        super();
    }

    public MTInvoiceDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the header table, its bean class and key fields; the lines are joined in the finders.
     */
    protected void initDBSetting() {
        // The table name and key come from the KinhpfDAObject constants, so a change there carries
        // over here.
        baseTableName = KinhpfDAObject.TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kinhpf.class;
        keyFields = KinhpfDAObject.KEY_FIELDS;
    }

    protected void validateCreate(AbstractBaseObject bvo) throws ApplicationException {
        // the invoices are written through KinhpfDAObject and KintpfDAObject
    }

    protected void validateUpdate(AbstractBaseObject bvo) throws ApplicationException {
        // the invoices are written through KinhpfDAObject and KintpfDAObject
    }

    protected void validateDelete(AbstractBaseObject bvo) throws ApplicationException {
        // the invoices are written through KinhpfDAObject and KintpfDAObject
    }

    protected AbstractBaseObject delete(AbstractBaseObject bvo) throws ApplicationException {
        return delete0(bvo);
    }

    protected List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }

    /**
     * Returns the taxes invoiced for the policy year of the given policy: service tax, education
     * cess and higher secondary cess, which fill the tax slots 01, 02 and 03 of the invoice
     * lines in that order.
     */
    public synchronized MTFGSchedulePrint getTaxTotal(MTPolicy policy) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        MTFGSchedulePrint taxTotal = new MTFGSchedulePrint();
        int i = 1;

        synchronized (dbConn) {
            try {
                // Each SUM adds one tax slot over every joined line: slot 01 as service tax, 02 as
                // education cess and 03 as higher secondary cess. Each line joins its single
                // header by the full invoice key, so no line is counted twice.
                sqlStat.append("SELECT SUM(T.GLTAX01) AS SERVICETAX, SUM(T.GLTAX02) AS EDUCATIONCESS, ");
                sqlStat.append("SUM(T.GLTAX03) AS HIGHERSECONDARYCESS ");
                sqlStat.append("FROM " + dbName + "." + baseTableName + " H INNER JOIN " + dbName + "." + KintpfDAObject.TABLE_NAME);
                sqlStat.append(" T ON T.GLINVPFX = H.GLINVPFX AND T.GLINVCOY = H.GLINVCOY AND T.GLINVNUM = H.GLINVNUM ");
                // Headers are chosen by prefix, company, number and renewal with no policy type,
                // so all invoices of that policy year count.
                sqlStat.append("WHERE H.GLPOLPFX = ? AND H.GLPOLCOY = ? AND H.GLPOLNUM = ? AND H.GLRENNO = ?");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                // The policy supplies its Mt contract prefix, company and number and its Zrenno
                // for the four placeholders, in that order.
                setPrepareStatement(preStat, i++, policy.getMtChdrpfx());
                setPrepareStatement(preStat, i++, policy.getMtChdrcoy());
                setPrepareStatement(preStat, i++, policy.getMtChdrnum());
                setPrepareStatement(preStat, i++, policy.getZrenno());
                rs = preStat.executeQuery();
                // An aggregate without GROUP BY returns one row. When a sum comes back null
                // because no line matched, its setter is skipped and the new bean keeps its own
                // starting value. For lines with slot 01 amounts of 100 and 50, servicetax becomes
                // 150.0.
                if (rs.next()) {
                    Double serviceTax = getResultSetDouble(rs, "SERVICETAX");
                    Double educationCess = getResultSetDouble(rs, "EDUCATIONCESS");
                    Double higherSecondaryCess = getResultSetDouble(rs, "HIGHERSECONDARYCESS");
                    if (serviceTax != null) {
                        taxTotal.setServicetax(serviceTax);
                    }
                    if (educationCess != null) {
                        taxTotal.setEducationcess(educationCess);
                    }
                    if (higherSecondaryCess != null) {
                        taxTotal.setHighersecondarycess(higherSecondaryCess);
                    }
                }
            } catch (SQLException sqle) {
                // There is no separate ApplicationException branch here, so one raised while
                // binding is logged and wrapped again as common.E00009. SQL errors become
                // common.E00001.
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    // Close failures are absorbed so that any earlier exception survives,
                    // including the throw on a null rs or preStat after a failed prepare.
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
        // The bean is returned even when nothing was invoiced, never null.
        return taxTotal;
    }
}
