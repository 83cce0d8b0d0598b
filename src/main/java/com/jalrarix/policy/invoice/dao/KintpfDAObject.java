/*
 * Maps the invoice line table KINTPF for the generic DAO base: one row per plan of an invoice,
 * with premium, commission and ten numbered GLTAXCDE, GLTAX and GLTAXON columns. Besides the
 * inherited operations it returns the lines of one invoice. It also checks, with a single COUNT
 * query, whether any line of an invoice has the VAT value in any of its GLTAXON slots.
 */
package com.jalrarix.policy.invoice.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.invoice.bean.Kintpf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * DAO of KINTPF, the invoice lines (one for each plan) with their premium, commission and taxes.
 */
public class KintpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KINTPF";

    /**
     * GLPLAN completes the key, so an invoice holds at most one line per plan.
     */
    public static final String[] KEY_FIELDS = { "GLINVPFX", "GLINVCOY", "GLINVNUM", "GLPLAN" };

    public KintpfDAObject() {
        super();
    }

    public KintpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KINTPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kintpf.class;
        keyFields = KEY_FIELDS;
        // The tax columns come in three groups of ten that share the suffixes 01 to 10, one suffix
        // per tax slot.
        vecDBColumn.add("GLINVPFX");
        vecDBColumn.add("GLINVCOY");
        vecDBColumn.add("GLINVNUM");
        vecDBColumn.add("GLPLAN");
        vecDBColumn.add("GLNEWPREM");
        vecDBColumn.add("GLNEWCOMM");
        vecDBColumn.add("GLNEWSA");
        vecDBColumn.add("GLEXPREM");
        vecDBColumn.add("GLEXCOMM");
        vecDBColumn.add("GLTAXCDE01");
        vecDBColumn.add("GLTAXCDE02");
        vecDBColumn.add("GLTAXCDE03");
        vecDBColumn.add("GLTAXCDE04");
        vecDBColumn.add("GLTAXCDE05");
        vecDBColumn.add("GLTAXCDE06");
        vecDBColumn.add("GLTAXCDE07");
        vecDBColumn.add("GLTAXCDE08");
        vecDBColumn.add("GLTAXCDE09");
        vecDBColumn.add("GLTAXCDE10");
        vecDBColumn.add("GLTAX01");
        vecDBColumn.add("GLTAX02");
        vecDBColumn.add("GLTAX03");
        vecDBColumn.add("GLTAX04");
        vecDBColumn.add("GLTAX05");
        vecDBColumn.add("GLTAX06");
        vecDBColumn.add("GLTAX07");
        vecDBColumn.add("GLTAX08");
        vecDBColumn.add("GLTAX09");
        vecDBColumn.add("GLTAX10");
        vecDBColumn.add("GLTAXON01");
        vecDBColumn.add("GLTAXON02");
        vecDBColumn.add("GLTAXON03");
        vecDBColumn.add("GLTAXON04");
        vecDBColumn.add("GLTAXON05");
        vecDBColumn.add("GLTAXON06");
        vecDBColumn.add("GLTAXON07");
        vecDBColumn.add("GLTAXON08");
        vecDBColumn.add("GLTAXON09");
        vecDBColumn.add("GLTAXON10");
        vecDBColumn.add("GLRTXNUM");
        vecDBColumn.add("GLWOCOMM");
        vecDBColumn.add("GLFIXCOM");
        vecDBColumn.add("GLCEDCOM");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
    }

    /**
     * All three validate hooks are empty, so lines are written without a check of their own.
     */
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
     * Returns the lines of the invoice of the given line.
     */
    public synchronized List getList(Kintpf kintpf) throws ApplicationException {
        // Only the invoice part of the given line's key is used. Its GLPLAN is ignored, and every
        // line of that invoice comes back in plan order.
        return getListByCondition("WHERE GLINVPFX = ? AND GLINVCOY = ? AND GLINVNUM = ? ORDER BY GLPLAN",
                new Object[] { kintpf.getGlinvpfx(), kintpf.getGlinvcoy(), kintpf.getGlinvnum() });
    }

    /**
     * Tells whether a line of the given invoice (default prefix and company) carries a tax
     * charged on VAT, in any of its tax slots.
     */
    public synchronized boolean isInvoiceWithTaxOnVatComm(String glinvnum) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT COUNT(*) FROM " + dbName + "." + baseTableName + " ");
                sqlStat.append("WHERE GLINVPFX = ? AND GLINVCOY = ? AND GLINVNUM = ? AND (");
                // Builds one "NAME = ?" term per tax slot from Kintpf.taxonFieldNames, uppercased,
                // and joins them with OR. With three slots this gives "(A = ? OR B = ? OR C = ?)".
                // At least one slot is needed, since none would leave empty parentheses.
                for (int slot = 0; slot < Kintpf.NO_OF_TAX_FIELDS; slot++) {
                    if (slot > 0) {
                        sqlStat.append(" OR ");
                    }
                    sqlStat.append(Kintpf.taxonFieldNames[slot].toUpperCase()).append(" = ?");
                }
                sqlStat.append(")");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                // The prefix and company are the Kintpf defaults, not arguments, so the same
                // number under another prefix or company is not seen.
                setPrepareStatement(preStat, i++, Kintpf.DEFAULT_GLINVPFX);
                setPrepareStatement(preStat, i++, Kintpf.DEFAULT_GLINVCOY);
                setPrepareStatement(preStat, i++, glinvnum);
                // This loop must run the same count as the one that built the clause, binding
                // Kintpf.GLTAXON_VAT once per term, or placeholders and values fall out of step.
                for (int slot = 0; slot < Kintpf.NO_OF_TAX_FIELDS; slot++) {
                    setPrepareStatement(preStat, i++, Kintpf.GLTAXON_VAT);
                }
                rs = preStat.executeQuery();
                // COUNT(*) returns one row even when nothing matches, so the answer is false for a
                // count of 0 and true for any line found. The finally block still closes both
                // objects after this return.
                return rs.next() && rs.getInt(1) > 0;
            } catch (ApplicationException appEx) {
                // Binding errors already raised as ApplicationException pass through unchanged.
                // SQL errors become common.E00001 and others common.E00009.
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    // A null rs or preStat after a failed prepare makes close throw here. The
                    // exception is absorbed and only the reference is cleared.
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
